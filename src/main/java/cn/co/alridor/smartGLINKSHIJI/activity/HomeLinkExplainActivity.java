/*
 * Shows a description page loaded from the server in a WebView and lets the user agree or refuse.
 * onCreate binds the two buttons, enables JavaScript, file access and zoom, then requests the
 * page. The agree button sends a status-change request; when its reply arrives the activity
 * finishes, either directly or after a prompt dialog. The refuse button finishes at once.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.baidulink.HomeLinkConnector;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

public class HomeLinkExplainActivity extends BaseFormActivity {

    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the method returns here, so the buttons stay unbound and the page is not
        // requested again.
        if (savedInstanceState != null) {
            return;
        }
        Button agreeBtn = (Button) findViewById(R.id.btn_baidulink_agree);
        Button refuseBtn = (Button) findViewById(R.id.btn_baidulink_refuse);
        webView = (WebView) findViewById(R.id.web_baidulink_explain);

        agreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeAgreementStatus();
            }
        });
        refuseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebSettings settings = webView.getSettings();

        //启用或禁用JavaScript，此设置将同时应用于普通页面和弹出窗口(默认值false)
        settings.setJavaScriptEnabled(true);
        //启用或禁用WebView访问文件数据
        settings.setAllowFileAccess(true);
        //是否支持画面缩放
        settings.setBuiltInZoomControls(true);

        getDataList();
    }

    private void getDataList() {
        // Any message other than TASK_OK finishes the activity.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case AsyncTaskManager.TASK_OK:
                        // 向成功消息返回数据
                        String xml = (String) message.obj;

                        ToolBoxConnector ioEI = ToolBoxConnector.getInstance();
                        StringBuilder context = new StringBuilder();

                        // The connector writes the page body into the builder and returns a result
                        // code.
                        String error = ioEI.receiveGetCommonQuestionText(xml, context);

                        // 无错误
                        if (error.equals("031000")) {
                            // The WebView is loaded only when the result code matches and the body
                            // is non-empty; otherwise the page stays blank but the activity stays
                            // open.
                            if (context.toString() != null && !context.toString().equals("")) {
                                String outString = Utility.decode(context.toString());
                                // The decoded text is loaded as HTML with no base URL.
                                webView.loadDataWithBaseURL(null, outString, "text/html", "utf-8", null);
                            }

                        }
                        break;
                    default:
                        finish();
                        break;
                }
            }
        };
        // The request body names the description file to fetch.
        AsyncTaskManager task = new AsyncTaskManager(this, "31001", handler, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON><FILE_NAME>BaiduHomeLinkDescription</FILE_NAME></SPML>");
        task.execute();
    }

    private void changeAgreementStatus() {
        Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case AsyncTaskManager.TASK_OK:
                        //向成功消息返回数据
                        String xml = (String) message.obj;
                        HomeLinkConnector ioEI = HomeLinkConnector.getInstance();

                        String error = ioEI.ReceiveChangeAgreementStatus(xml);

                        // A matching code finishes at once. Any other code shows prompt "E99999",
                        // and the activity finishes when OK is pressed.
                        if (error.equals("0B2000")) {
                            finish();

                        } else {
                            DialogHint.showPromptDialog(HomeLinkExplainActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    finish();
                                }
                            }, "E99999");
                        }
                        break;
                    default:
                        finish();
                        break;
                }
            }

        };

        AsyncTaskManager task = new AsyncTaskManager(this, "B2003", handler, true);
        task.execute();

    }

}
