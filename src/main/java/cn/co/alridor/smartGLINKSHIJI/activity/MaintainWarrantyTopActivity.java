/*
 * Loads warranty content from the server into a WebView, following the same request and reply
 * pattern as the other maintenance page. resetControls binds the back image and WebView and takes
 * the request type from the maintainwarranty string resource. onCreate then calls getDataList,
 * which wraps that type in an SPML body and sends it as service "63001". The main-looper handler
 * either renders the decoded HTML or opens a prompt dialog that finishes the activity when
 * confirmed.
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

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

public class MaintainWarrantyTopActivity extends BaseFormActivity {

    private ImageView page_back;
    private String type;
    private WebView webView_maintainarry;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When restored from saved state, the request is skipped and the page stays blank.
        if (null != savedInstanceState) {
            return;
        }
        getDataList();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        page_back = (ImageView) findViewById(R.id.page_back_vehicle_warranty);
        webView_maintainarry = (WebView) findViewById(R.id.webView_maintainarry);
        // The back image reports clicks to this activity, and onClick below turns them into
        // finish().
        page_back.setOnClickListener(this);
        // This value decides which text the server returns, and it must be read before getDataList
        // composes the request.
        type = getString(R.string.maintainwarranty);
        // A color value of 0 is fully transparent ARGB, so the layout background shows through the
        // page.
        webView_maintainarry.setBackgroundColor(0); // 设置背景色  
        webView_maintainarry.getSettings().setDefaultTextEncodingName("UTF-8");

    }

    public void onClick(View v) {
        // The base class sees each click first. Only page_back_vehicle_warranty is acted on here.
        super.onClick(v);
        int id = v.getId();
        switch (id) {
            case R.id.page_back_vehicle_warranty:
                finish();
                break;
            default:
                break;
        }
    }

    private void getDataList() {
        // The Handler is bound to the main looper, so WebView calls and dialogs are made on the UI
        // thread.
        Handler addResultListHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    StringBuilder responseMsg = new StringBuilder();
                    ToolBoxConnector connector = ToolBoxConnector.getInstance();
                    String recode = connector.receiveGetCommonQuestionText((String) msg.obj, responseMsg);

                    // Only "063000" renders content. An empty body on success shows nothing and
                    // raises no dialog.
                    if(recode.equals("063000")){
                        if(responseMsg.toString() != null && !responseMsg.toString().equals("")) {
                            // The decoded body is loaded as text/html in UTF-8, with no base URL
                            // and no history URL.
                            String s = Utility.decode(responseMsg.toString());
                            webView_maintainarry.loadDataWithBaseURL(null, s,
                                    "text/html", "UTF-8", null);
                        }
                    }else if(!recode.equals("") && recode != null){
                        DialogHint.showPromptDialogBlueBtn(MaintainWarrantyTopActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                finish();
                            }
                        }, recode);
                    }else{
                        if(!recode.equals("") && recode !=""){
                            if (recode.contains("777")) {
                                DialogHint.showPromptDialogBlueBtn(MaintainWarrantyTopActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        finish();
                                    }
                                }, recode);
                            } else {
                                DialogHint.showPromptDialog(MaintainWarrantyTopActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        finish();
                                    }
                                }, "E99999");
                            }
                        }else{
                            // With an empty result code, control lands here. The generic "E99999"
                            // prompt appears, and OK finishes the activity.
                            DialogHint.showPromptDialog(MaintainWarrantyTopActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    finish();
                                }
                            }, "E99999");
                        }
                    }
                } else {
                    // When the task does not end with TASK_OK, the screen closes silently.
                    MaintainWarrantyTopActivity.this.finish();
                }

            }
        };
        // For a type value of X, the request reads
        // <SPML><COMMON></COMMON><TEXT_TYPE>X</TEXT_TYPE></SPML> after the XML declaration.
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        strBuffer.append("<SPML><COMMON></COMMON>");
        strBuffer.append("<TEXT_TYPE>"+ type+ "</TEXT_TYPE>");
        strBuffer.append("</SPML>");

        //创建异步连接对象
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(MaintainWarrantyTopActivity.this, "63001", addResultListHandler
                ,strBuffer.toString(), true);
        //执行异步连接
        asyncTaskManager.execute();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity, MENU is swallowed, and everything else goes to the base
        // class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }else if(keyCode == KeyEvent.KEYCODE_MENU){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
