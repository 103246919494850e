/*
 * Fetches a help text from the server and shows it as HTML in a WebView, or falls back to the
 * layout's plain TextView when the reply carries no usable text. resetControls binds the back
 * button and both views, sets up the WebView, and only then calls getDataList, so the views exist
 * before any reply arrives. The request is sent through AsyncTaskManager. Its reply reaches a
 * Handler on the main looper, which decides from the result code which of the two views stays
 * visible.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

public class LoginHelpActivity extends BaseFormActivity {

    private TextView displayText;
    private ImageView pagebackImg;
    private WebView displayWeb;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        pagebackImg = (ImageView) findViewById(R.id.page_back);
        pagebackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                LoginHelpActivity.this.finish();
            }
        });
        displayText = (TextView) findViewById(R.id.text_loginhelp_string);
        displayWeb = (WebView) findViewById(R.id.web_loginhelp);
        // A color value of 0 is fully transparent ARGB, so the layout background shows through the
        // page.
        displayWeb.setBackgroundColor(0); // 设置背景色  
        displayWeb.getSettings().setDefaultTextEncodingName("UTF-8");
        getDataList();
    }

    private void getDataList() {
        // The Handler is bound to the main looper, so handleMessage may change view visibility
        // whatever thread AsyncTaskManager reports from.
        Handler addResultListHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    StringBuilder responseMsg = new StringBuilder();
                    ToolBoxConnector connector = ToolBoxConnector.getInstance();
                    // The connector fills responseMsg with the text body and returns the server's
                    // result code. The code alone picks the branch below.
                    String recode = connector.receiveGetCommonQuestionText((String) msg.obj, responseMsg);

                    // Only "063000" counts as success. Any other code hides the WebView and leaves
                    // the static text showing.
                    if(recode.equals("063000")){
                        if(responseMsg.toString() != null && !responseMsg.toString().equals("")) {
                            // The body is passed through Utility.decode before it is loaded. The
                            // loaded data is text/html read as UTF-8, with no base URL and no
                            // history URL.
                            String s = Utility.decode(responseMsg.toString());
                            displayWeb.loadDataWithBaseURL(null, s,
                                    "text/html", "UTF-8", null);
                            displayWeb.setVisibility(View.VISIBLE);
                            displayText.setVisibility(View.GONE);
                        }else{
                            displayWeb.setVisibility(View.GONE);
                            displayText.setVisibility(View.VISIBLE);
                        }
                    }else{
                        displayWeb.setVisibility(View.GONE);
                        displayText.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A task that did not end with TASK_OK closes the screen without showing
                    // either view.
                    LoginHelpActivity.this.finish();
                }

            }
        };

        //创建异步连接对象
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(LoginHelpActivity.this, "63002", addResultListHandler
                , "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>"
                + "<SPML><COMMON></COMMON><TEXT_TYPE>说明</TEXT_TYPE></SPML>", true);
        //执行异步连接
        asyncTaskManager.execute();
    }
    /**
     * Returning false for a MENU key-up stops the event here. All other keys go to the base class.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly. The MENU key-down is consumed, so no options menu
        // opens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }else if(keyCode == KeyEvent.KEYCODE_MENU){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Always returns true, so any check the base class makes through this hook passes for this
     * screen.
     */
    @Override
    protected boolean hasAuthorizedInfo() {
        return true;
    }
}
