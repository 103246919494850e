/*
 * Shows one of three warranty documents in a WebView. onCreate reads the document type from the
 * "formParams" bundle and sets the title, the language-switch visibility and the server file name.
 * getData then sends a request naming that file, and a main-looper handler parses the reply and
 * loads the HTML. The warranty manual text goes through Utility.decode, and the other two
 * documents are decompressed with GZipUtils. For the warranty manual the switch image swaps the
 * file between its _CN and _EN names and fetches again. The switch in onCreate needs titleText and
 * switchImg already bound by resetControls.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.GZipUtils;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

/**
 * 电子保修手册详情
 */
public class ElectronicManualDetailActivity extends BaseFormActivity{

    // 无忧承诺卡
    public static final String TYPE_COMMITMENT_CARD = "commitmentCard";
    // 电子保修手册
    public static final String TYPE_WARRANTY_MANUAL = "warrantyManual";
    // 三包凭证
    public static final String TYPE_GUARANTEE_VOUCHER = "guaranteeVoucher";
    /**
     * Holds one of the three TYPE_ constants, or stays null when the intent carries no usable
     * bundle.
     */
    private String emType;
    private WebView webView;
    /**
     * Name of the server-side document; getData and the language toggle both read it.
     */
    private String fileName;
    private TextView errormsgTv;

    private TextView titleText;
    private ImageView switchImg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation from saved state the page does no setup and no fetch.
        if (savedInstanceState != null) return;

        if (getIntent().getExtras() != null) {
            // A missing "formParams" bundle shows a dialog that closes the page on OK, but
            // execution continues with emType null, so no title is set and getData still runs.
            Bundle mBundle = getIntent().getExtras().getBundle("formParams");
            if (mBundle != null){
                emType = mBundle.getString("electronicmanual_type");
            } else {
                // 获取值异常，提示消息窗口，点击OK 关闭当前业务页面
                DialogHint.showRemindingDialog(ElectronicManualDetailActivity.this,
                        getResources().getString(R.string.text_dialog_default),
                        "OK",
                        0,
                        new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                finish();
                            }
                        });
            }
        }

        // Switching on a string matches with equals; an unrecognised type leaves the title and
        // fileName unchanged.
        if (emType != null && !emType.equals("")) {
            switch (emType) {
                case TYPE_COMMITMENT_CARD:
                    titleText.setText(R.string.commitment_card_title);
                    // The switch image is hidden for the card and the voucher because only the
                    // warranty manual has _CN and _EN variants.
                    switchImg.setVisibility(View.GONE);
                    fileName = "WorryFreePromiseCardContent";
                    break;
                case TYPE_WARRANTY_MANUAL:
                    titleText.setText(R.string.btn_warranty_manual);
                    // The warranty manual opens in its _CN variant; onClick toggles between the
                    // two suffixes.
                    fileName = "ElectronicWarrantyContent_CN";
                    break;
                case TYPE_GUARANTEE_VOUCHER:
                    titleText.setText(R.string.guarantee_voucher_title);
                    fileName = "ThreePackagesContent";
                    switchImg.setVisibility(View.GONE);
                    break;
            }
        }

        getData();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        ImageView backImg = this.findViewById(R.id.img_emdetail_back);
        backImg.setOnClickListener(this);

        webView = this.findViewById(R.id.web_emdetail);
        titleText = this.findViewById(R.id.text_emdetail_title);
        switchImg = this.findViewById(R.id.img_emdetail_lanswitch);
        switchImg.setOnClickListener(this);

        // JavaScript and file access are enabled for the loaded HTML, and with wide viewport off
        // the page is laid out to the view's own width.
        WebSettings mSettings = webView.getSettings();
        mSettings.setJavaScriptEnabled(true);
        mSettings.setAllowFileAccess(true);
        mSettings.setBuiltInZoomControls(false); // 关闭内置缩放控件
        mSettings.setUseWideViewPort(false);

        errormsgTv = this.findViewById(R.id.tv_emdetail_errormsg);
    }

    /**
     * 获取数据接口
     */
    private void getData() {

        // A new handler is made per request and tied to the main looper, so handleMessage runs on
        // the UI thread and may change views.
        @SuppressLint("HandlerLeak") Handler handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                //数据返回之后处理
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    StringBuilder strWebText = new StringBuilder();
                    // The parser fills strWebText with the document body and returns a result
                    // code; "0E6000" marks success.
                    String rtn = ToolBoxConnector.getInstance().receiveGetCommonQuestionText((String)msg.obj,strWebText);

                    if (rtn.equals("0E6000")) {
                        webView.setVisibility(View.VISIBLE);
                        errormsgTv.setVisibility(View.GONE);
                        // An empty body still leaves the WebView visible, with whatever it showed
                        // before.
                        if (!strWebText.toString().equals("")) {
                            // Both the _CN and _EN warranty names match here, so either language
                            // takes the Utility.decode path rather than decompression.
                            if (fileName.contains("ElectronicWarrantyContent")) {
                                String detailText = Utility.decode(strWebText.toString());
                                // Scrolling to the top first means a language switch shows the new
                                // text from its start.
                                webView.scrollTo(0, 0);
                                webView.loadDataWithBaseURL(null, detailText, "text/html", "utf-8",null);
                            } else {
                                String detailText = GZipUtils.StrDecompressionToString(strWebText.toString());
                                // If decompression yields null, the WebView keeps its previous
                                // content.
                                if (detailText != null){
                                    webView.loadDataWithBaseURL(null, detailText, "text/html", "utf-8",null);
                                }
                            }
                        }
                    } else {
                        errormsgTv.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        // On failure the language switch is also hidden, so no refetch can be
                        // started from this page.
                        switchImg.setVisibility(View.GONE);
                        if (emType != null && !emType.equals("")) {
                            switch (emType) {
                                case TYPE_COMMITMENT_CARD:
                                    errormsgTv.setText(R.string.text_electronicmanual_2);
                                    break;
                                case TYPE_GUARANTEE_VOUCHER:
                                    errormsgTv.setText(R.string.text_electronicmanual_3);
                                    break;
                                case TYPE_WARRANTY_MANUAL:
                                    errormsgTv.setText(R.string.text_electronicmanual_1);
                                    break;
                            }
                        }
                    }

                } else {
                    // Any task result other than TASK_OK closes the page.
                    finish();
                }
            }
        };

        // The request body carries only the file name inside FILE_NAME, with an empty COMMON
        // element.
        String xmlStr = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>"
                + "<SPML><COMMON></COMMON><FILE_NAME>"
                + fileName
                + "</FILE_NAME></SPML>";
        new AsyncTaskManager(this,"E6002", handler,xmlStr).execute();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.img_emdetail_back:
                finish();
                break;
            case R.id.img_emdetail_lanswitch:
                // Only the two warranty names are toggled, e.g. "ElectronicWarrantyContent_CN"
                // becomes "ElectronicWarrantyContent_EN"; any other name is refetched unchanged.
                if (fileName.equals("ElectronicWarrantyContent_CN")){
                    fileName = "ElectronicWarrantyContent_EN";
                }else if (fileName.equals("ElectronicWarrantyContent_EN")){
                    fileName = "ElectronicWarrantyContent_CN";
                }
                getData();
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the page itself and returns false, so the event is not reported as
        // consumed.
        if(keyCode == KeyEvent.KEYCODE_BACK){ // 返回键关闭当前页面
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
