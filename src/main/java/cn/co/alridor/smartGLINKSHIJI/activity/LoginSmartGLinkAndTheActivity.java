/*
 * Fills a ListView with explanation items fetched from the server. When the server answers with
 * any code other than "0E6000", the items come from a bundled asset instead. onCreate finds the
 * list and starts the server request. The main-looper handler parses the decoded reply into
 * GroupUser items with ToolBoxConnector.receiveSetTextUser and installs a fresh UserTextAdapter.
 * The fallback getExplainText reads the asset on a worker thread, posts the text back to its own
 * handler, builds the list the same way, and then clears AppMain's auto-login flag.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.ListView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.UserTextAdapter;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.GroupUser;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class LoginSmartGLinkAndTheActivity extends BaseFormActivity {

    private UserTextAdapter adapter;
    private ListView lexus_user_info_list;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated from saved state, this returns before the list is looked
        // up, so no request is made and lexus_user_info_list stays unset.
        if (null != savedInstanceState) {
            return;
        }
        lexus_user_info_list = (ListView) findViewById(R.id.lexus_user_info_list);
        getWebExplainText();
    }

    // Fallback: loads the explanation text from the bundled asset file
    private void getExplainText(){
        // what == 0 is the only value the worker thread below sends. If reading the asset fails,
        // nothing is posted and the list is never filled.
        final Handler explainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if(msg.what == 0){
                    final ArrayList<GroupUser> textList = new ArrayList<GroupUser>();
                    ToolBoxConnector connector = ToolBoxConnector.getInstance();
                    connector.receiveSetTextUser((String)msg.obj,textList);
                    // The adapter is built with the same argument 2 as on the server path, so both
                    // sources render the items alike.
                    adapter = new UserTextAdapter(LoginSmartGLinkAndTheActivity.this,2);
                    adapter.setList(textList);
                    lexus_user_info_list.setAdapter(adapter);
                }else{
                    LoginSmartGLinkAndTheActivity.this.finish();
                }
                // Runs after either branch, so the auto-login flag is cleared whether the list was
                // filled or the screen closed.
                AppMain.setNowUnderAutoLogin(false);
            }
        };
        Thread localThread = new Thread() {
            @Override
            public void run() {
                try {
                    String str = null;
                    // Reads "15001.xml" from the APK assets on this worker thread to keep file I/O
                    // off the main thread.
                    InputStream in = getAssets().open("15001.xml");
                    // The buffer is sized from in.available() and filled by a single read, then
                    // decoded as UTF-8.
                    byte[] buffer = new byte[in.available()];
                    in.read(buffer);
                    in.close();
                    str = new String(buffer, "UTF-8");
                    // obtainMessage(0, str) sets what to 0 and obj to the text, which is exactly
                    // what handleMessage checks and casts.
                    Message msg = explainHandler.obtainMessage(0, str);
                    explainHandler.sendMessage(msg);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        localThread.start();
    }

    private void getWebExplainText(){
        final Handler explainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    StringBuilder responseMsg = new StringBuilder();
                    ToolBoxConnector connector = ToolBoxConnector.getInstance();
                    String recode = connector.receiveGetCommonQuestionText((String) msg.obj, responseMsg);
                    // "0E6000" is the success code here. With success and an empty body, nothing
                    // is shown and the asset fallback is not tried.
                    if(recode.equals("0E6000")){
                        if(responseMsg.toString() != null && !responseMsg.toString().equals("")){
                            String s = Utility.decode(responseMsg.toString());
                            final ArrayList<GroupUser> textList = new ArrayList<GroupUser>();
                            // The decoded body uses the same text format as the asset, so the same
                            // parser turns it into GroupUser items.
                            connector.receiveSetTextUser(s,textList);
                            adapter = new UserTextAdapter(LoginSmartGLinkAndTheActivity.this,2);
                            adapter.setList(textList);
                            lexus_user_info_list.setAdapter(adapter);
                        }
                    }else{
                        // Any other result code switches to the bundled asset text.
                        getExplainText();
                    }
                } else {
                    // A failed task closes the screen without trying the asset.
                    LoginSmartGLinkAndTheActivity.this.finish();
                }

            }
        };

        //创建异步连接对象
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(LoginSmartGLinkAndTheActivity.this,"E6010", explainHandler
                , "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>"
                + "<SPML><COMMON></COMMON><TEXT_TYPE>WHATISMYLEXUS</TEXT_TYPE></SPML>", true);
        //执行异步连接
        asyncTaskManager.execute();
    }

    /**
     * Returning false for a MENU key-up stops the event here. Other keys go to the base class.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }
    /**
     * Always true, so any authorization check the base class makes through this hook passes here.
     */
    @Override
    protected boolean hasAuthorizedInfo() {
        return true;
    }
}
