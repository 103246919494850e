/*
 * Shows the warranty-document menu. resetControls binds the buttons and then reads an ErrorCode
 * from the "formParams" bundle: "0E6000" shows the menu and starts an E6015 request, and any other
 * code hides it and shows a looked-up error text. The reply handler shows the warranty manual
 * button and, depending on "1" flags, the commitment card and guarantee voucher buttons. It also
 * turns the EW_PIC string into a bitmap for tableImg. Each button opens
 * ElectronicManualDetailActivity with the matching type. Tapping the image opens a popup given the
 * raw picture string, and onDestroy recycles the bitmap.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.ElectronicManualMenuBean;
import cn.co.alridor.smartGLINKSHIJI.util.GZipUtils;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.view.ElectronicWarrantyCardPopupWindow;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 电子保修手册菜单
 */
public class ElectronicManualMenuActivity extends BaseFormActivity{

    private Button ccBtn;
    private Button gvBtn;
    private Button emBtn;
    private ImageView tableImg;
    /**
     * Raw EW_PIC string from the last successful reply; it stays null until then and is handed
     * unchanged to the popup.
     */
    private String ewImg_base64;
    /**
     * Kept in a field so onDestroy can recycle it.
     */
    private Bitmap bitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation from saved state the screen event is not sent again.
        if (savedInstanceState != null) return;

        if (AppMain.onOff.equals("1")){
            //SmartGLINK(tracker).piwik
            TrackHelper.track().screen(AppMain.getPiwikPath("/dianzibaoxiushouce")).title("dianzibaoxiushouce").dimension(2,"dianzibaoxiushouce").with(getTracker());
        }
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        ImageView backImg = this.findViewById(R.id.img_emanualmenu_back);
        backImg.setOnClickListener(this);
        ccBtn = this.findViewById(R.id.btn_cc);
        gvBtn = this.findViewById(R.id.btn_gv);
        emBtn = this.findViewById(R.id.btn_em);
        ccBtn.setOnClickListener(this);
        gvBtn.setOnClickListener(this);
        emBtn.setOnClickListener(this);
        tableImg = this.findViewById(R.id.raimg_emdetail);
        tableImg.setOnClickListener(this);
        DisplayUtil.setAdaptationWebView(this,tableImg);

        ConstraintLayout content = findViewById(R.id.csl_emanualmenu);
        TextView msg_error = findViewById(R.id.tv_emdetail_errormsg);

        if (getIntent().getExtras() != null) {
            Bundle mBundle = getIntent().getExtras().getBundle("formParams");
            if (mBundle != null) {
                // A missing code defaults to "", which is not "0E6000" and so takes the error
                // branch.
                String ErrorCode = mBundle.getString("ErrorCode","");
                if (ErrorCode.equals("0E6000")){
                    content.setVisibility(View.VISIBLE);
                    msg_error.setVisibility(View.GONE);
                    getElectronicManualMenuInfo();
                }else {
                    content.setVisibility(View.GONE);
                    msg_error.setVisibility(View.VISIBLE);
                    // The error text is looked up by code; a null or empty result falls back to
                    // the default dialog text and stops here.
                    String content_msg = MessageHelp.getMsgContent(ErrorCode);
                    if (content_msg == null || content_msg.isEmpty()){
                        msg_error.setText(R.string.text_dialog_default);
                        return;
                    }
                    // Only the part before the first "§" is shown. For example
                    // "Line1\\nLine2§more" gives "Line1\\nLine2", and the literal backslash-n pair
                    // is then turned into a real line break.
                    String[] msg = content_msg.split("§");

                    if (msg.length > 0 && msg[0].contains("\\n")){
                        msg[0] = msg[0].replace("\\n", "\n");
                        msg_error.setText(msg[0]);
                    }else {
                        msg_error.setText(msg[0]);
                    }
                }
            } else {
                // 获取值异常，提示消息窗口，点击OK 关闭当前业务页面
                DialogHint.showRemindingDialog(ElectronicManualMenuActivity.this,
                        getResources().getString(R.string.text_dialog_default),
                        "OK",
                        0,
                        () -> finish());
            }
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int tagId = v.getId();
        // Clicks are handled only when Utils.isFastClick returns true; otherwise the tap is
        // ignored.
        if (Utils.isFastClick()) {
            Bundle bundle;
            switch (tagId){
                case R.id.img_emanualmenu_back:
                    finish();
                    break;
                case R.id.btn_em:
                    if (AppMain.onOff.equals("1")){
                        //SmartGLINK(tracker).piwik
                        TrackHelper.track().screen(AppMain.getPiwikPath("/dianzibaoxiushouce/baoxiushouce")).title("baoxiushouce").dimension(2,"baoxiushouce").with(getTracker());
                    }
                    // Each document button builds the next form's bundle through the overload
                    // below, which adds the type that the detail page reads.
                    bundle = prepareNextFormParams( new FormItem("electronic_manual_detail"),ElectronicManualDetailActivity.TYPE_WARRANTY_MANUAL);
                    ActivityFactory.getInstance().gotoNextFormTop(this, bundle,false);
                break;
                case R.id.btn_gv:
                    if (AppMain.onOff.equals("1")){
                        //SmartGLINK(tracker).piwik
                        TrackHelper.track().screen(AppMain.getPiwikPath("/dianzibaoxiushouce/sanbaopingzheng")).title("sanbaopingzheng").dimension(2,"sanbaopingzheng").with(getTracker());
                    }
                    bundle = prepareNextFormParams( new FormItem("electronic_manual_detail"),ElectronicManualDetailActivity.TYPE_GUARANTEE_VOUCHER);
                    ActivityFactory.getInstance().gotoNextFormTop(this, bundle,false);
                    break;
                case R.id.btn_cc:
                    if (AppMain.onOff.equals("1")){
                        //SmartGLINK(tracker).piwik
                        TrackHelper.track().screen(AppMain.getPiwikPath("/dianzibaoxiushouce/wuyouchengnuo")).title("wuyouchengnuo").dimension(2,"wuyouchengnuo").with(getTracker());
                    }
                    bundle = prepareNextFormParams( new FormItem("electronic_manual_detail"),ElectronicManualDetailActivity.TYPE_COMMITMENT_CARD);
                    ActivityFactory.getInstance().gotoNextFormTop(this, bundle,false);
                    break;
                case R.id.raimg_emdetail:

                    // The popup gets the raw picture string, which is null if the menu fetch has
                    // not succeeded, and is shown at offset 0,0 against the title view.
                    new ElectronicWarrantyCardPopupWindow(this,ewImg_base64).showAtLocation((View) findViewById(R.id.relative_title),
                            Gravity.NO_GRAVITY, 0, 0);
                    break;
            }
        }
    }

    /**
     * Adds "electronicmanual_type" to the base bundle; ElectronicManualDetailActivity reads this
     * key from "formParams" to pick the title and file. A value other than the three TYPE_
     * constants adds nothing.
     */
    protected Bundle prepareNextFormParams(FormItem item, String param) {
        Bundle bundle  = super.prepareNextFormParams(item);

        switch (param){
            case ElectronicManualDetailActivity.TYPE_COMMITMENT_CARD:
                bundle.putString("electronicmanual_type", ElectronicManualDetailActivity.TYPE_COMMITMENT_CARD);
                break;
            case ElectronicManualDetailActivity.TYPE_WARRANTY_MANUAL:
                bundle.putString("electronicmanual_type", ElectronicManualDetailActivity.TYPE_WARRANTY_MANUAL);
                break;
            case ElectronicManualDetailActivity.TYPE_GUARANTEE_VOUCHER:
                bundle.putString("electronicmanual_type", ElectronicManualDetailActivity.TYPE_GUARANTEE_VOUCHER);
                break;
        }

        return bundle;
    }

    /**
     * 获取电子保修手册菜单
     */
    private void getElectronicManualMenuInfo() {

        // A handler tied to the main looper, so the reply is processed on the UI thread and may
        // change views.
        @SuppressLint("HandlerLeak") Handler handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                //数据返回之后处理
                if (msg.what == AsyncTaskManager.TASK_OK) {

                    ElectronicManualMenuBean getData = new ElectronicManualMenuBean();

                    // The parser fills the bean from the reply and returns a result code; "0E6000"
                    // is success.
                    String rtn = InsurancePointConnector.getInstance().receiveElectronicManualMenu((String)msg.obj, getData);

                    if(rtn.equals("0E6000")){

                        String WfcCardView = getData.getWFCCARDVIEW_FLAG();
                        String TPCardView = getData.getTPCARDVIEW_FLAG();
                        ewImg_base64 = getData.getEW_PIC();
                        //电子保修手册(默认显示)
                        emBtn.setVisibility(View.VISIBLE);
                        // Comparing from the literal side means a null flag counts as "not 1"; a
                        // button whose flag is not "1" keeps its layout visibility.
                        if("1".equals(WfcCardView)){
                            ccBtn.setVisibility(View.VISIBLE);
                        }
                        if("1".equals(TPCardView)){
                            gvBtn.setVisibility(View.VISIBLE);
                        }
                        if (ewImg_base64 != null && !ewImg_base64.isEmpty()){
                            // The string is turned into bytes by GZipUtils, and BitmapFactory
                            // decodes them into the image shown in tableImg.
                            byte[] bytes = GZipUtils.decompressionToString(ewImg_base64);
                            bitmap = BitmapFactory.decodeByteArray(bytes,0, bytes.length);
                            tableImg.setImageBitmap(bitmap);
                        }

                    }else{
                        // A non-empty failure code is shown in a blue-button dialog; an empty code
                        // is replaced by the generic "E99999".
                        if (!rtn.isEmpty()) {
                            DialogHint.showPromptDialogBlueBtn(ElectronicManualMenuActivity.this,
                                    null,
                                    rtn);
                        }else {
                            DialogHint.showPromptDialog(ElectronicManualMenuActivity.this,null,"E99999");
                        }
                    }
                } else {
                    finish();
                }
            }
        };

        String xmlStr = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON></SPML>";
        // The request has an empty COMMON element; its result is delivered to the handler above.
        new AsyncTaskManager(this,"E6015", handler,xmlStr,true).execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycling frees the bitmap's pixel memory once the activity is gone and tableImg no
        // longer draws it.
        if (bitmap != null){
            bitmap.recycle();
        }
        if (ewImg_base64 != null && !ewImg_base64.isEmpty()){
            // Dropping the picture string lets its memory be released along with the activity.
            ewImg_base64 = "";
        }
    }
}
