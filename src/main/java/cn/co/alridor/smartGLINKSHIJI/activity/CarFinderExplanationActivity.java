/*
 * Shows explanatory text for the car-finder feature as a list. onCreate starts an asynchronous
 * request with task code "11020". A main-thread handler then parses the reply, decodes the text
 * into GroupUser entries and binds them through a UserTextAdapter. Known error codes map to
 * specific messages and all others to a default one; closing the error dialog finishes the
 * activity.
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
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.GroupUser;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.util.ArrayList;

public class CarFinderExplanationActivity extends BaseFormActivity {
    private UserTextAdapter adapter;
    private  ListView lexus_user_info_list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated from saved state it returns here, so no request is sent
        // and the list is not filled.
        if (savedInstanceState != null) {
            return;
        }
        lexus_user_info_list = findViewById(R.id.lexus_user_info_list);
        getExplainText();
    }

    /**
     * 取得说明文字
     */
    private void getExplainText() {
        Handler handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message messageGetTel) {
                switch (messageGetTel.what) {
                    case AsyncTaskManager.TASK_OK:

                        // receiveGetCommonQuestionText returns a result code and writes the text
                        // body into this builder.
                        StringBuilder sb = new StringBuilder();
                        String result = ToolBoxConnector.getInstance().receiveGetCommonQuestionText((String) messageGetTel.obj, sb);
                        // "011000" is the success code; an empty body leaves the list without an
                        // adapter.
                        if (result.equals("011000")) {
                            if (sb.toString() != null && !sb.toString().equals("")) {
                                String text = Utility.decode(sb.toString());
                                ArrayList<GroupUser> groupUsers = new ArrayList<GroupUser>();
                                ToolBoxConnector.getInstance().receiveSetTextUser(text,groupUsers);
                                adapter = new UserTextAdapter(CarFinderExplanationActivity.this, 2);
                                adapter.setList(groupUsers);
                                lexus_user_info_list.setAdapter(adapter);
                            }
                        } else if (result.equals("211000") || result.equals("211004")) {
                            int errMegId = DialogFactory.getErrMeg(result);
                            handleError(errMegId);
                        } else {
                            handleError(R.string.dlg_msg_error_default);
                        }
                        break;
                    // Any message other than TASK_OK closes the screen without showing a dialog.
                    default:
                        finish();
                }
            }
        };
        new AsyncTaskManager(this,"11020",handler).execute();
    }

    /**
     * 显示指定代码相应的错误消息
     */
    private void handleError(int errMegId) {
        // Whatever message the dialog posts back ends the activity.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message messageError) {
                finish();
            }
        };
        DialogFactory.show(CarFinderExplanationActivity.this, DialogFactory.DialogType.ERROR, errMegId, handler);

    }
}
