/*
 * Shows a web page whose address comes from the launching intent's "formParams" bundle, with a
 * drop-down menu that can ask the server for a contact phone number, share the page, or save it
 * remotely. After each page load, injected JavaScript hands the text of the page's AppShareInfo
 * element to the InJavaScriptLocalObj bridge, which parses it as JSON into shareTitle, sharePic
 * and shareDescription. Every share target reads those fields. The QQ target passes the picture
 * URL straight through, while the other three first download the picture in BimapAsyncTask and
 * then branch on the shared type field. onActivityResult uses shareType, set when a share starts,
 * to route the result to the QQ or Weibo helper.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.sharehelp.QqHelp;
import cn.co.alridor.smartGLINKSHIJI.sharehelp.WbHelp;
import cn.co.alridor.smartGLINKSHIJI.sharehelp.WxHelp;
import cn.co.alridor.smartGLINKSHIJI.util.CarLifePhoneBean;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.HttpClientForSave;
import cn.co.alridor.smartGLINKSHIJI.util.ShareInfoBean;
import cn.co.alridor.smartGLINKSHIJI.util.Util;
import cn.co.alridor.smartGLINKSHIJI.view.MenuPopupWindow;
import cn.co.alridor.smartGLINKSHIJI.view.SharePopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.tauth.Tencent;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.piwik.sdk.extra.TrackHelper;

/**
 * Implements three listener interfaces: menu clicks from MenuPopupWindow, target clicks from
 * SharePopupWindow, and Weibo share results.
 */
public class CarLifeDetailsActivity extends BaseFormActivity implements MenuPopupWindow.OnMenuClickListener,SharePopupWindow.OnShareListener,WbShareCallback{

    private ImageView backImg;
    private ImageView menuImg;
    private TextView titleText;
    private TextView saveOkText;
    private WebView infoWeb;
    /**
     * Stays "" until resetControls reads it. It is compared with "product", "active" and "mystore"
     * to pick the title and the menu mode.
     */
    private String from = "";
    /**
     * Page address loaded into the web view. It is also the link sent with every share and the
     * body posted by SaveAsyncTask. It stays null when the intent carries no "formParams" bundle.
     */
    private String url;
    private MenuPopupWindow mPopuWindow = null;
    private SharePopupWindow sPopuWindow = null;
    /**
     * Overwritten with each title the page reports through webChromeClient.
     */
    private String pageTitle = "";
    /**
     * Chooses the target in BimapAsyncTask.onPostExecute: 0 and 1 go to WxHelp with the last
     * argument true and false, and 2 goes to WbHelp. It is -1 until a picture-based share is
     * picked.
     */
    private int type = -1;
    /**
     * These three are written only by the JavaScript bridge, so they stay null until a loaded page
     * supplies valid share JSON.
     */
    private String shareTitle;
    private String sharePic;
    private String shareDescription;
    private QqHelp qq = null;
    private WbHelp wb = null;
    /**
     * 0 after a QQ share and 1 after a Weibo share; the WxHelp targets leave it unchanged.
     * onActivityResult checks it to decide which helper receives the result.
     */
    private int shareType = -1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views and the page are set up in the resetControls override, not here.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void resetControls() {
        super.resetControls();

        // getExtras() is dereferenced directly, so the intent must carry extras. A missing
        // "formParams" bundle leaves from as "" and url null.
        Bundle bl = this.getIntent().getExtras().getBundle("formParams");
        if ( bl != null ) {
            from = bl.getString("from", "");
            url = bl.getString("url", "");
        }

        backImg = (ImageView) this.findViewById(R.id.img_productdetails_back);
        menuImg = (ImageView) this.findViewById(R.id.img_productdetails_menu);
        titleText = (TextView) this.findViewById(R.id.text_productdetails_title);
        saveOkText = (TextView) this.findViewById(R.id.text_save_ok);
        infoWeb = (WebView) this.findViewById(R.id.web_productdetails);
        // Any other value of from keeps the title the layout defines.
        if(from.equals("product")){
            titleText.setText(R.string.text_productdetails_title);
        }else if(from.equals("active")){
            titleText.setText(R.string.form_carlife_text_service_info);
        }
        else if(from.equals("mystore")){
            titleText.setText(R.string.text_productdetails_title);
        }

        WebSettings settings = infoWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        // Registers the bridge as "java_obj", the name the scripts injected in onPageFinished call
        // through window.java_obj.
        infoWeb.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);

        infoWeb.loadUrl(url);
        infoWeb.setWebChromeClient(new webChromeClient());
        infoWeb.setWebViewClient(new webViewClient());
        // The back arrow steps back through web history first and closes the activity only when
        // there is no earlier page.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (infoWeb.canGoBack()) {
                    infoWeb.goBack();
                } else {
                    finish();
                }
            }
        });
        menuImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "mystore" builds the menu with mode 1 and every other source with mode 0;
                // MenuPopupWindow decides what each mode shows.
                if(from.equals("mystore")){
                    mPopuWindow = new MenuPopupWindow(CarLifeDetailsActivity.this, 1);
                }else{
                    mPopuWindow = new MenuPopupWindow(CarLifeDetailsActivity.this, 0);
                }

                mPopuWindow.setOnMenuClickListener(CarLifeDetailsActivity.this);
                // Moves the drop-down 44 dp to the left of the menu icon. Util.dip2px converts the
                // 44 dp to pixels for the screen density.
                int xoff = Util.dip2px(CarLifeDetailsActivity.this,44);
                int yoff = 0;
                mPopuWindow.showAsDropDown(menuImg, -xoff, yoff);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key after going back in history. When there is no
        // history, the activity finishes and the method returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            if(infoWeb.canGoBack()){
                infoWeb.goBack();
                return true;
            }else{
                finish();
                return false;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void OnMenuClick(View v) {
        // The menu is dismissed before acting, so the dialog or popup that follows does not open
        // beneath it.
        mPopuWindow.dismiss();

        switch (v.getId()) {
        case R.id.text_menupop_refer:
            getPhone();
            break;
        case R.id.text_menupop_share:
            sPopuWindow = new SharePopupWindow(CarLifeDetailsActivity.this);
            sPopuWindow .setOnShareListener(CarLifeDetailsActivity.this);
            sPopuWindow .showAtLocation(getWindow().getDecorView(),
                    Gravity.NO_GRAVITY, 0, 0);
            break;
        case R.id.text_menupop_store:
            // Tracking is sent only when AppMain.onOff is "1".
            if(AppMain.onOff.equals("1")){
                TrackHelper.track().screen(AppMain.getPiwikPath("/chanpinxiangqing/shoucang")).title("shoucang").dimension(2, "shoucang").with(getTracker());
            }

            // SaveAsyncTask.onPostExecute dismisses this wait dialog in every outcome.
            DialogHint.showWaitDialog(this);
            new SaveAsyncTask().execute();
            break;

        default:
            break;
        }

    }

    // 通过接口获取联系电话
    private void getPhone() {
        // Receives the request's result message. It is bound to the main looper so the dialogs it
        // opens run on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                // Any status other than TASK_OK closes the whole activity instead of showing an
                // error.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    CarLifeDetailsActivity.this.finish();
                    return;
                }
                CarLifePhoneBean bean = new CarLifePhoneBean();
                // receiveCarLifePhone parses the response in msg.obj into bean and returns a
                // status string. "0D1000" opens the call dialog with bean's phone, any other
                // non-empty string is shown as a prompt, and "" shows the generic "E99999" prompt.
                String result = InsurancePointConnector.getInstance()
                        .receiveCarLifePhone((String) msg.obj ,bean);
                if (result.equals("0D1000")) {

                    DialogHint.showCallService(
                            CarLifeDetailsActivity.this, "MS11201",
                            bean.getPhone(), new DialogHint.OnClickOKListener() {
                                public void onClickOK() {
                                    // ACTION_DIAL opens the dialer with the number filled in; it
                                    // does not place the call.
                                    Intent intent = new Intent(
                                            Intent.ACTION_DIAL, Uri
                                                    .parse("tel:" + bean.getPhone()));

                                    startActivity(intent);
                                }
                            });
                }else if(!result.equals("")){
                    DialogHint.showPromptDialogBlueBtn(CarLifeDetailsActivity.this,
                            null, result);
                }else {
                    DialogHint.showPromptDialog(CarLifeDetailsActivity.this, null,
                            "E99999");
                }
            }
        };

        // Requests service "D1001" with an XML envelope whose COMMON section is empty.
        AsyncTaskManager proxy = new AsyncTaskManager(this,
                "D1001", handler,
                "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON></SPML>", true);

        proxy.execute();
    }


    @Override
    public void share(View view) {
         // Each picture-based target sets type, closes the popup, shows a wait dialog and
         // downloads sharePic. BimapAsyncTask.onPostExecute dismisses the dialog and performs the
         // actual share.
         switch (view.getId()) {
        case R.id.img_pop_share1:
           type =0;
           dimissPopup();
           DialogHint.showWaitDialog(this);
           new BimapAsyncTask().execute(sharePic);
            break;
        case R.id.img_pop_share2:
            type =1;
            dimissPopup();
            DialogHint.showWaitDialog(this);
            new BimapAsyncTask().execute(sharePic);
            break;
        case R.id.img_pop_share3:
            // Sets shareType to 0 so onActivityResult forwards the result to QQ. The QqHelp
            // instance is created once and reused because onActivityResult needs its share
            // listener.
            shareType=0;
            dimissPopup();
            if(qq ==null)
              qq = new QqHelp(this);
            if (qq.isQQInstall()) {
                qq.shareToQQ(url, shareTitle, shareDescription,sharePic);
            } else {
                DialogHint.showPromptDialogBlueBtn(
                        this, null, "WM0001");
            }
            break;
        case R.id.img_pop_share4:
            type =2;
            // The Weibo target sets type 2 for the download step and shareType 1 for
            // onActivityResult.
            shareType=1;
            dimissPopup();
            DialogHint.showWaitDialog(this);
            new BimapAsyncTask().execute(sharePic);
            break;
        case R.id.text_pop_cancel:
            sPopuWindow.dismiss();
            break;
        default:
            break;
        }

    }

    /**
     * Skips dismissal when the share popup was never created or is already hidden.
     */
    private void dimissPopup(){
        if(sPopuWindow != null&& sPopuWindow.isShowing()){
            sPopuWindow.dismiss();
        }
    }
    private class webChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            pageTitle = title;
        }
    }

    private class webViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // After every page load, two scripts run. The first passes the meta description to
            // showDescription, which ignores it; the second passes the innerText of the element
            // with id AppShareInfo to getDivContent. If either element is missing, its script
            // throws inside the page, the bridge is not called, and the share fields keep their
            // earlier values.
            view.loadUrl("javascript:window.java_obj.showDescription("
                            + "document.querySelector('meta[name=\"description\"]').getAttribute('content')" + ");");
            view.loadUrl("javascript:window.java_obj.getDivContent("+ "document.getElementById('AppShareInfo').innerText"+ ");");
            super.onPageFinished(view, url);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

             // Returning false lets the web view load every navigation itself.
             return false;

        }
    }

    class SaveAsyncTask extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(Void... params) {

            // Runs off the UI thread and posts the current page url to the endpoint configured for
            // "H5003".
            return HttpClientForSave.httpPost(
                    GbmoInterface.getServiceUrl("H5003"), url);

        }

        @Override
        protected void onPostExecute(String result) {
            DialogHint.DismissWaitDialog();
            // Only the reply "0" counts as saved. A null or any other reply shows the "WM0002"
            // prompt.
            if(result!=null&&result.equals("0")){
                Util.setSaveOkTextLog(saveOkText);
            }else{
                DialogHint.showPromptDialogBlueBtn(CarLifeDetailsActivity.this, null,
                        "WM0002");
            }

        }

    }
    public final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void showDescription(String description) {

        }

        @JavascriptInterface
        public void getDivContent(String divContent){
            ShareInfoBean shareInfo;
            try {
                // Malformed JSON returns early and keeps the earlier share values. Gson returns
                // null for null input, which the next check handles.
                shareInfo = new Gson().fromJson(divContent, ShareInfoBean.class);
            } catch (JsonParseException e) {
                return;
            }
            if (shareInfo == null) {
                return;
            }
            // All three fields are replaced together, so after a successful parse they always come
            // from the same page.
            shareTitle = shareInfo.getTitle();
            sharePic = shareInfo.getPic();
            shareDescription  = shareInfo.getDescription();
        }
    }

    /**
     * Downloads the picture at the given URL and returns the decoded bitmap, or null on any
     * failure.
     */
    class BimapAsyncTask extends AsyncTask<String, Void, Bitmap> {

        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap bitmap = null;
            InputStream in = null;
            HttpURLConnection connection = null;
            try {
                // A null or malformed sharePic throws here. The catch blocks absorb it, so the
                // task returns null and the "WM0001" prompt follows.
                URL url = new URL(params[0]);
                connection = (HttpURLConnection) url.openConnection();
                // Connecting and reading are each limited to 5000 ms.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.setRequestMethod("GET");
                connection.connect();
                // Only HTTP 200 is decoded; any other code leaves bitmap null. decodeStream also
                // returns null for data it cannot decode.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    in = connection.getInputStream();
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The connection is disconnected and the stream closed on every path, including
                // after exceptions.
                if (connection != null) {
                    connection.disconnect();
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception e) {
                    }
                }
            }
            return bitmap;
        }

        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            DialogHint.DismissWaitDialog();
            // A null bitmap shows the same "WM0001" prompt that is used when the target app is
            // missing.
            if (result != null) {
                switch (type) {
                case 0:
                    // A new WxHelp is created for each share; only the final boolean differs
                    // between type 0 and type 1.
                    WxHelp wx = new WxHelp(CarLifeDetailsActivity.this);
                    if (wx.isWxInstall()) {
                        wx.shareToWX(url, shareTitle,shareDescription,result,true);
                    } else {
                        DialogHint.showPromptDialogBlueBtn(
                                CarLifeDetailsActivity.this, null,
                                "WM0001");
                    }
                    break;
                case 1:
                    WxHelp w = new WxHelp(CarLifeDetailsActivity.this);
                    if (w.isWxInstall()) {
                        w.shareToWX(url, shareTitle,shareDescription,result,false);
                    } else {
                        DialogHint.showPromptDialogBlueBtn(
                                CarLifeDetailsActivity.this, null,
                                "WM0001");
                    }
                    break;
                case 2:

                    // WbHelp is kept in a field because onActivityResult must hand the share
                    // result to the same instance.
                    if(wb ==null)
                        wb = new WbHelp(CarLifeDetailsActivity.this);
                    if (wb.isWbInstall()) {
                        wb.sendMultiMessage( url, shareTitle,
                                shareDescription, result);
                    } else {
                        DialogHint.showPromptDialogBlueBtn(
                                CarLifeDetailsActivity.this, null, "WM0001");
                    }
                    break;
                default:
                    break;
                }
            } else {
                DialogHint.showPromptDialogBlueBtn(CarLifeDetailsActivity.this,
                        null, "WM0001");
            }
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The QQ result is forwarded only when the last share was QQ and its helper holds a
        // listener.
        if(qq !=null &&qq.getShareListener() != null&& shareType ==0){
            Tencent.onActivityResultData(requestCode,resultCode,data,qq.getShareListener());
        }
        // The Weibo result is handled only after a Weibo share, and only if its helper exists.
        if(shareType ==1){
        if(wb !=null)
            wb.handleShareResult(data, this);
        }

    }
    /**
     * The Weibo callbacks below are empty, so share outcomes produce no UI here.
     */
    @Override
    public void onError(UiError error) {

    }


    @Override
    public void onCancel() {

    }


    @Override
    public void onComplete() {

    }

}
