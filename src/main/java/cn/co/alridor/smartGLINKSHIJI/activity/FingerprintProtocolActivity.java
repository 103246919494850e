/*
 * Shows the fingerprint agreement text. Set-up makes the web view transparent and UTF-8, then
 * sends a request of type 63001 whose XML asks for the text type 指纹相关协议. The handler parses the
 * reply into a builder. When the returned code is 063000 and the text is non-empty, it decodes the
 * text and loads it as HTML. Any task status other than TASK_OK closes the screen. Back and the
 * back icon also close it, and Menu is swallowed.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

public class FingerprintProtocolActivity extends BaseFormActivity {
    //声明
    private ImageView backImg;
    private WebView displayaWeb;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void resetControls(){
        super.resetControls();
        backImg = (ImageView) findViewById(R.id.page_back);
        backImg.setOnClickListener(this);
        displayaWeb = (WebView) findViewById(R.id.web_fingerPro);
        // Colour 0 is fully transparent ARGB, so the page background shows through behind the web
        // content.
        displayaWeb.setBackgroundColor(0);
        WebSettings set = displayaWeb.getSettings();
        set.setDefaultTextEncodingName("UTF-8");
        getDataList();
    }

    // 网络请求
    private void getDataList() {
        // Bound to the main looper, so the web view is touched on the UI thread whichever thread
        // sends the message.
        Handler dataHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    StringBuilder builderInfo = new StringBuilder();
                    String result = ToolBoxConnector.getInstance().receiveGetCommonQuestionText((String) msg.obj, builderInfo);
                    // Any other code leaves the page blank but open, unlike a failed task, which
                    // finishes the activity.
                    if (result.equals("063000")) {
                        if (builderInfo.toString() != null && !builderInfo.toString().equals("")) {
                            final String data = Utility.decode(builderInfo.toString());
                            // With a null base URL, the decoded HTML loads with no origin for
                            // resolving relative links.
                            displayaWeb.loadDataWithBaseURL(null, data, "text/html", "UTF-8",null);
                        }

                    }
                } else {
                    FingerprintProtocolActivity.this.finish();
                }
            }
        };
        //获取指纹协议的内容
        String messageParams = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>"+ "<TEXT_TYPE>指纹相关协议</TEXT_TYPE></SPML>";
        AsyncTaskManager mgr = new AsyncTaskManager(this, "63001", dataHandler, messageParams, true);
        mgr.execute();
    }
    @Override
    public void onClick(View v){
        super.onClick(v);
        switch (v.getId()) {
            case R.id.page_back:
                finish();
                break;
            default: break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if(keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            return true;
        }else if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Returning true consumes Menu, so no options menu opens.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
