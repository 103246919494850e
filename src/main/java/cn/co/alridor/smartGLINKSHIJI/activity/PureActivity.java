/*
 * Detail page that shows a server-configured web page and offers two exits: a shop button and a
 * store button. initView wires the buttons and loads the URL the HttpConnector gives for service
 * "22001" into a JavaScript-enabled WebView with wide viewport and zoom turned off. The shop
 * button opens the nearby-dealer map only when both location permissions are granted, and
 * otherwise requests them. The store button opens the "22101" URL in an external app and falls
 * back to "22102" when that throws.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.HttpConnector;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;

/**
 * 详细信息
 */
public class PureActivity extends BaseFormActivity {
    /**
     * 详细图片(返回)
     */
    private ImageView image_back;

    private TextView pure_button_shop;

    private WebView pure_webview;

    private Button button_pure_tianmao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate ( savedInstanceState );

        if (savedInstanceState != null) return;

        initView ();
    }

    private void initView() {
        // 返回ImageView
        image_back = (ImageView) findViewById(R.id.pure_images_back);

        image_back.setOnClickListener(this);

        //天猫按钮
        button_pure_tianmao = (Button) findViewById ( R.id.button_pure_tianmao);

        button_pure_tianmao.setOnClickListener ( this );
        //保养店铺按钮
        pure_button_shop = (TextView) findViewById(R.id.pure_button_shop);

        pure_button_shop.setOnClickListener ( this );

        pure_webview = (WebView) findViewById ( R.id.pure_webview );

        // CommonWebViewClient keeps the base WebViewClient URL handling, so links load inside this
        // WebView.
        pure_webview.setWebViewClient ( new CommonWebViewClient () );

        //重新获得焦点
        pure_webview.requestFocus ( View.FOCUS_DOWN );

        pure_webview.getSettings().setJavaScriptEnabled ( true );

        // 初始大小
        pure_webview.getSettings().setBuiltInZoomControls(false);
        //setSupportZoom
        pure_webview.getSettings().setSupportZoom(false);
        //setLoadWithOverviewMode
        pure_webview.getSettings().setLoadWithOverviewMode(true);
        //setUseWideViewPort 支持使用html标签进行缩放
        pure_webview.getSettings().setUseWideViewPort(true);

        String url = HttpConnector.getInstance().getServiceUrl("22001");
        // A null or empty service URL leaves the WebView blank rather than loading an empty
        // address.
        if (url != null && !url.equals(""))
        {
            pure_webview.loadUrl(url);
        }
        pure_webview.setWebViewClient(new CommonWebViewClient());
        //重新获得焦点
        pure_webview.requestFocus ( View.FOCUS_DOWN );
    }

    /**
     * 页面点击事件方法
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        int vId = v.getId();

        if (vId == R.id.pure_images_back) {//点击返回
            finish();
        } else if (vId == R.id.pure_button_shop) {
            //点击进入4S店查找的画面
            if (PermissionHelp.checkPrivacyPermission(PureActivity.this, "FINE_LOCATION") &&
                    PermissionHelp.checkPrivacyPermission(PureActivity.this, "COARSE_LOCATION")){
                // 跳转4S店定位
                Bundle nextParams = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("dlrsearch-nearmap"));
                // The map form receives the current GBook and Zenryoku users as Serializable
                // extras.
                nextParams.putSerializable("gBookUser", AppMain.getGBookUser());
                nextParams.putSerializable("zenryokuUser", AppMain.getZenryokuUser());
                ActivityFactory.getInstance().gotoNextForm(this, nextParams);
            }else {
                // Asks for the LOCATION permission with the text_permission_3 message as the
                // explanation and no result listener.
                PermissionHelp.requestPrivacyPermission
                        (
                                PureActivity.this,
                                "LOCATION",
                                getResources().getString(R.string.text_permission_3),
                                null
                        );
            }
        } else if (vId == R.id.button_pure_tianmao) {
            //点击天猫超市图标
            try {
                // An empty or null URL does nothing, so no fallback is tried in that case.
                String turanCode = HttpConnector.getInstance().getServiceUrl("22101");
                if (turanCode != null && !turanCode.equals("")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(turanCode));
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // 打开失败时使用备用地址
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                String turanAlibaHttps = HttpConnector.getInstance().getServiceUrl("22102");
                if (turanAlibaHttps != null && !turanAlibaHttps.equals("")) {
                    intent.setData(Uri.parse(turanAlibaHttps));
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Overrides onPageFinished with an empty body and leaves URL handling to WebViewClient's
     * default.
     */
    private class CommonWebViewClient extends WebViewClient{
        @Override
        public void onPageFinished(WebView view, String url) {
        }
    }
}
