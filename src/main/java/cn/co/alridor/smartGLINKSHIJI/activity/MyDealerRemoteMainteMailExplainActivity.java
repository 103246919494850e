/*
 * Fetches explanatory text for the maintenance mail feature with service code "12009" and shows it
 * as a list. The mail connector parses the reply into an encoded XML string. The string is
 * decoded, turned into GroupUser items by the tool box connector, and handed to a UserTextAdapter
 * on the list view. Every error result shows a dialog whose handler closes the screen.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ListView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.UserTextAdapter;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyDealerRemoteMainteMailConnector;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.GroupUser;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.util.ArrayList;

/**
 * 维修邮件说明画面
 *
 */
public class MyDealerRemoteMainteMailExplainActivity extends BaseFormActivity {

    private UserTextAdapter adapter;
    private ListView lexus_user_info_list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is restored, no new request is made and the list view field stays
        // null.
        if (savedInstanceState != null) {
            return;
        }

        // The list view must be found before the request starts, because the callback sets its
        // adapter.
        lexus_user_info_list = (ListView) findViewById(R.id.lexus_user_info_list);
        getMainteMailExplainText();
    }

    private void getMainteMailExplainText() {

        Handler callback = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:

                        StringBuilder stringXml = new StringBuilder();
                        // 解析返回结果
                        String resultCode = MyDealerRemoteMainteMailConnector.getInstance().receiveGetExplainText((String) msg.obj, stringXml);
                        // A success code with empty text leaves the list empty and shows no error.
                        if (resultCode.equals("015000")) {
                            // 画面设置：显示说明文本

                            if (stringXml.toString() != null && !stringXml.toString().equals("")) {

                                // The payload is decoded before parsing, and receiveSetTextUser
                                // fills user_info in place.
                                String xml = Utility.decode(stringXml.toString());
                                ArrayList<GroupUser> user_info = new ArrayList<GroupUser>();
                                ToolBoxConnector.getInstance().receiveSetTextUser(xml, user_info);
                                adapter = new UserTextAdapter(MyDealerRemoteMainteMailExplainActivity.this,
                                        2);
                                adapter.setList(user_info);
                                lexus_user_info_list.setAdapter(adapter);
                            }

                        } else if (resultCode.equals("215110") ||
                                resultCode.equals("215401") ||
                                resultCode.equals("215999")) {

                            // These three codes map to specific messages and any other code gets
                            // the generic one; both paths close the screen.
                            int messageResId = DialogFactory.getErrMeg(resultCode);
                            handleError(messageResId);

                        } else {
                            handleError(R.string.dlg_msg_error_default);
                        }

                        break;
                    // Any outcome other than TASK_OK, such as a cancel, closes the screen without
                    // a dialog.
                    default:
                        finish();
                        break;
                }
            }
        };
        String reqServiceCd = "12009";

        AsyncTaskManager myAsyncTask = new AsyncTaskManager(this, reqServiceCd, callback);

        // The service takes no parameters, so an empty argument array is passed.
        myAsyncTask.execute(new String[0]);

    }

    private void handleError(int messageResId) {
        // The handler finishes the activity on any message from the dialog.
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                finish();
            }
        };
        DialogFactory.show(MyDealerRemoteMainteMailExplainActivity.this,
                DialogFactory.DialogType.ERROR,
                messageResId,
                handler);
    }
}
