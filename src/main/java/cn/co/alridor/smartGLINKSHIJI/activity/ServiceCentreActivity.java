/*
 * WebView screen for the service centre. resetControls picks the URL in one of two ways. With no
 * "formParams" bundle, it fills the service URL template "25003" with the user's id, name and VIN,
 * the dealer code, the device model, the app version and a timestamp. Otherwise it uses the
 * bundle's "skipUrl", but only if its scheme is http or https. The page loads with JavaScript on
 * and file access off. The back icon and the back key step back through WebView history before
 * finishing. The call text, hidden when the dealer has no phone number, opens the dialer after a
 * confirmation dialog.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.util.DateUtils;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;

/**
 * Description:  主页  服务中心
 */
public class ServiceCentreActivity extends BaseFormActivity {

    private ImageView iamge_back;
    private WebView web_content;
    private TextView text_call;

    /**
     * Only read by prepareNextFormParams, which forwards it under "url".
     */
    private String skipUrl; //跳转URL
    /**
     * Final address to load; when it ends up empty, nothing is loaded.
     */
    private String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        iamge_back = (ImageView) findViewById(R.id.centre_image_back);
        text_call = (TextView) findViewById(R.id.centre_text_call);
        web_content = (WebView) findViewById(R.id.centre_list_content);
        // An absent or empty dealer phone number hides the call button, so the call case in
        // onClick is reached only when a number exists.
        String str_phoneNum = AppMain.dealer_Info.get("phone_number");
        if (str_phoneNum == null || "".equals(str_phoneNum)) {
            text_call.setVisibility(View.GONE);
        }
        //取得前一画面送过来的参数
        Bundle para = getIntent().getExtras().getBundle("formParams");
        // getExtras() must return a bundle here; a missing "formParams" entry in it selects the
        // template path.
        if (para == null) {
            String DlrCode = AppMain.dealer_Info.get("staff_tel");
            // The template holds $…$ placeholders; each replace below swaps every occurrence, and
            // a placeholder that is absent leaves url unchanged.
            url = GbmoInterface.getServiceUrl("25003");
            // 取不到URL时重复获取
            if (url == null || "".equals(url)) {
                // Retries once; if the URL is still missing it is left empty, so nothing loads.
                url = GbmoInterface.getServiceUrl("25003");
                // Normalising null to "" lets the replace chain run on an empty string instead of
                // null.
                if (url == null) {
                    url = "";
                }
            }
            url = url.replace("$ownersid$", AppMain.getGBookUser().getUserId()); //ID
            url = url.replace("$userName$", AppMain.getGBookUser().getLastNameKnj() + AppMain.getGBookUser().getFirstNameKnj());//用户名
            // Without a dealer code the literal "$DlrCode$" stays in the URL.
            if (DlrCode != null && !"".equals(DlrCode)){
                url = url.replace("$DlrCode$",DlrCode); //DlrCode
            }
            url = url.replace("$VIN$", AppMain.getGBookUser().getVIN());//VIN
            // deviceName
            Build bd = new Build();
            // MODEL is a static field of Build, so the instance only serves as a way to reach it.
            String model = bd.MODEL;//获取手机的型号 设备名称
            url = url.replace("$deviceName$", model);//设备名
            // appVer
            url = url.replace("$appVer$", AppMain.getUpdateVersion());//App版本
            // strTime
            String strTime = DateUtils.getDate("yyyyMMddHHmmss");  // yyyyMMddHHmmss 时间格式
            // The timestamp is fourteen digits, year down to second, following the pattern above.
            url = url.replace("$strTime$", strTime);//时间转换
        } else {
            url = para.getString("skipUrl", "");
            // Any other scheme, for example file: or javascript:, is replaced by "" so nothing is
            // loaded.
            if (!isWebUrl(url)) {
                url = "";
            }
        }
        WebSettings settings = web_content.getSettings();
        settings.setJavaScriptEnabled(true);          //可以运行脚本
        // Together with the next two settings, this stops pages from reading local files or
        // reaching other origins through file URLs.
        settings.setAllowFileAccess(false);           //不访问本地文件
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setBuiltInZoomControls(true);        // 可以缩放
        String DlrCode = AppMain.dealer_Info.get("staff_tel");
        // An empty url leaves the WebView blank.
        if (url != null && !"".equals(url)) {
            web_content.loadUrl(url);
        }
        // Links then open inside this WebView instead of an external browser.
        web_content.setWebViewClient(new webViewClient());
        iamge_back.setOnClickListener(this);
        text_call.setOnClickListener(this);
    }

    @Override
    public void onClick(View arg0) {
        super.onClick(arg0);
        switch (arg0.getId()) {

            case R.id.centre_image_back:
                // Mirrors the back-key handling below: step back through page history first, close
                // the screen only when there is none.
                if (web_content.canGoBack()) {
                    web_content.goBack();//返回上个页面
                } else {
                    finish();
                }
                break;

            case R.id.centre_text_call:
                final String tel = AppMain.dealer_Info.get("phone_number");
                DialogHint.OnClickOKListener listener = new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        Intent phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                        startActivity(phone);
                    }
                };
                DialogHint.showCustomService(this, this.getString(R.string.form_carlife_text_call_phone), tel, 60, listener);
                break;
        }
    }

    /**
     * Returns true only for non-empty strings whose parsed scheme is http or https, in any letter
     * case.
     */
    private static boolean isWebUrl(String value) {
        if (value == null || "".equals(value)) {
            return false;
        }
        String scheme = Uri.parse(value).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    //重写webview的方法  点击连接在webview中运行
    private class webViewClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false lets the WebView load the requested URL itself.
            return false;
        }
    }

    // 设置回退
    // 覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // A back press first walks back through the page history and consumes the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && web_content.canGoBack()) {

            web_content.goBack();

            return true;
        }

        if ((keyCode == KeyEvent.KEYCODE_BACK) && !web_content.canGoBack()) {
            finish();
            // With no history left, the screen is finished, and false reports the key as not
            // consumed.
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Cache and history are cleared before destroy; the field is then nulled so the destroyed
        // view is not used again.
        if (web_content != null) {
            web_content.clearCache(true);
            web_content.clearHistory();
            web_content.destroy();
            web_content = null;
        }
        super.onDestroy();
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem item) {
        // Adds "url" (from skipUrl) and a "from" marker of "active" to the base parameters.
        Bundle para = super.prepareNextFormParams(item);
        para.putString("url", skipUrl);
        para.putString("from", "active");
        return para;
    }

}
