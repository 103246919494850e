/*
 * Fetches explanatory text from the server when the screen is first created and shows it as a
 * list. The request runs through AsyncTaskManager, and its response string comes back to a
 * main-looper Handler. That Handler parses it with ToolBoxConnector, decodes the payload with
 * Utility.decode, turns it into GroupUser entries and binds them to the ListView through a
 * UserTextAdapter. A failed status code ends in an error dialog whose callback closes the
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

public class MyCarSettingRemoteExplanationActivity extends BaseFormActivity
{
    private ListView lexus_user_info_list;
    private UserTextAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // On a restored instance onCreate returns right after super, so neither the view lookup
        // nor the request happens.
        if (savedInstanceState != null)
        {
            return;
        }

        this.lexus_user_info_list = (ListView)findViewById(R.id.lexus_user_info_list);

        // 获取、显示常用问题
        getRemoteExplainText();
    }

    /**
     * 从服务器取得常用问题
     */
    private void getRemoteExplainText()
    {
        Handler callback = new Handler(Looper.getMainLooper())
        {
            @Override
            public void handleMessage(Message msg)
            {
                // Any task result other than TASK_OK closes the screen without showing a dialog.
                if (msg.what != AsyncTaskManager.TASK_OK)
                {
                    finish();
                    return;
                }

                StringBuilder xmldata = new StringBuilder();
                // The connector returns a status code and appends the payload into xmldata; only
                // "011000" leads to populating the list.
                String code = ToolBoxConnector.getInstance().receiveGetCommonQuestionText((String)msg.obj, xmldata);
                if (code.equals("011000"))
                {
                    // An empty payload leaves the list without an adapter but still returns
                    // without an error dialog.
                    if (xmldata.toString() != null && !xmldata.toString().equals(""))
                    {
                        String getUserText = Utility.decode(xmldata.toString());
                        ArrayList<GroupUser> list = new ArrayList<GroupUser>();
                        ToolBoxConnector.getInstance().receiveSetTextUser(getUserText, list);

                        adapter = new UserTextAdapter(MyCarSettingRemoteExplanationActivity.this,
                                        2);
                        adapter.setList(list);
                        lexus_user_info_list.setAdapter(adapter);
                    }
                    return;
                }
                else if (code.equals("211000") || code.equals("211004") || code.equals("211401"))
                {
                    int errorcode = DialogFactory.getErrMeg(code);
                    handleError(errorcode);
                }
                else
                {
                    handleError(R.string.dlg_msg_error_default);
                }
            }
        };

        AsyncTaskManager asyncTask = new AsyncTaskManager(this, "11009", callback);
        asyncTask.execute();
    }

    /**
     * 错误处理
     *
     * @param msgId 错误信息的字符串资源ID
     */
    private void handleError(int msgId)
    {
        // The dialog is given this handler, so the activity finishes once the handler receives its
        // message.
        Handler callback = new Handler(Looper.getMainLooper())
        {
            @Override
            public void handleMessage(Message msg)
            {
                // 关闭当前画面
                finish();
            }
        };

        DialogFactory.show(this, DialogFactory.DialogType.ERROR, msgId, callback);
    }
}
