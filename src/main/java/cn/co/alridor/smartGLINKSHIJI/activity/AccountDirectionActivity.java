/*
 * Shows a usage-instructions page whose text comes from the server, with a button that moves on to
 * account activation. resetControls sets up a transparent WebView that decodes UTF-8, then sends
 * request 63001 with an XML body asking for the 用户使用说明 text type. On result 063000 with non-empty
 * text, the text goes through Utility.decode and is loaded as HTML. Back closes the page and Menu
 * key presses are consumed.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

public class AccountDirectionActivity extends BaseFormActivity {
    private WebView displayWeb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void resetControls() {
        super.resetControls();

        Button btn = (Button) findViewById(R.id.btn_direction);
        btn.setOnClickListener(this);
        displayWeb = (WebView) findViewById(R.id.web_direction);
        // Colour 0 is fully transparent ARGB, so the layout behind the WebView shows through.
        displayWeb.setBackgroundColor(0); // 设置背景色
        displayWeb.getSettings().setDefaultTextEncodingName("UTF-8");
        // The request is sent from resetControls, so each call of resetControls fetches the text
        // again.
        getDataList();
    }

    private void getDataList() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Any task status other than TASK_OK closes the page.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                StringBuilder typeText = new StringBuilder();
                // The parser fills typeText and returns a result code; any other code, or empty
                // text, leaves the WebView blank without a prompt.
                String result = ToolBoxConnector.getInstance().receiveGetCommonQuestionText((String) msg.obj, typeText);
                if (result.equals("063000") && !typeText.toString().equals("")) {
                    String userName = typeText.toString();
                    String html = Utility.decode(userName);
                        displayWeb.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

                }
            }
        };
        String dxType = "63001";
        String requestXml = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
                "<SPML><COMMON></COMMON><TEXT_TYPE>用户使用说明</TEXT_TYPE></SPML>";
        AsyncTaskManager asyncTask = new AsyncTaskManager(this, dxType, handler, requestXml, true);
        asyncTask.execute();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_direction: //使能界面
                FormItem nextFormItem = new FormItem("account_activation");
                gotoNextForm(nextFormItem);
                // Finishing right after starting the activation form removes this page from the
                // back stack, so Back from activation does not return here.
                AccountDirectionActivity.this.finish();
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back closes the page and consumes the event; a Menu press is also consumed, so
            // neither reaches super.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
            case KeyEvent.KEYCODE_MENU:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Menu key-up returns false without calling super, while other keys fall through to
            // super.onKeyUp.
            case KeyEvent.KEYCODE_MENU:
                return false;
        }
        return super.onKeyUp(keyCode, event);
    }
}
