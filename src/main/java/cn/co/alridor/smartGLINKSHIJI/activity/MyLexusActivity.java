/*
 * Shows a header image downloaded from the URL of service "30001" above a list of text entries.
 * The entries are read from the server file "My-e-LEXUSDescription" through request "31001". All
 * setup happens in resetControls, which binds the views, adds the header and starts the fetch. The
 * main-thread handler decodes the returned text with Utility.decode, parses it into GroupUser
 * items and binds them through UserTextAdapter. Any other status shows "E99999" and closes on OK,
 * and a failed task closes at once.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.UserTextAdapter;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.GroupUser;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.httpClientUtils;

import java.util.ArrayList;

public class MyLexusActivity extends BaseFormActivity{

    private ListView lexus_user_info_list;
    private UserTextAdapter adapter;
    private ImageView lexus_user_info_image;
    private ImageView lexus_back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only delegates to the base class; view binding and the fetch live in resetControls.
        super.onCreate(savedInstanceState);
    }

    protected void resetControls(){
        super.resetControls();

        lexus_back = (ImageView) findViewById(R.id.lexus_back);
        lexus_user_info_list = (ListView) findViewById(R.id.lexus_user_info_list);
        // Inflated without a parent, so the image is looked up inside the header view rather than
        // in the activity layout.
        View headerView = View.inflate(this, R.layout.item_image_head,null);
        lexus_user_info_image = headerView.findViewById(R.id.lexus_user_info_image);
        // The image is sized through DisplayUtil before the header goes into the list.
        DisplayUtil.setAdaptationView(MyLexusActivity.this, lexus_user_info_image, 176);
        // The header is added before getDataList sets an adapter, so it sits above every text row.
        lexus_user_info_list.addHeaderView(headerView);
        httpClientUtils.getInstance().httpClientDownImage(MyLexusActivity.this, GbmoInterface.getServiceUrl("30001"),lexus_user_info_image);

        lexus_back.setOnClickListener(this);
        getDataList();
    }

    private void getDataList() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                // A task that did not report TASK_OK closes the screen without a dialog.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                } else {
                    StringBuilder sb = new StringBuilder();
                    // The text body is written into sb, and the returned status alone decides
                    // success ("031000").
                    String result = ToolBoxConnector.getInstance().receiveGetCommonQuestionText((String) msg.obj, sb);
                    if (result.equals("031000")) {

                        // An empty body leaves the list with only its header and no adapter.
                        if (sb.toString() == null || sb.toString().equals("")) {
                            return;
                        }
                        String temp = Utility.decode(sb.toString());
                        ArrayList<GroupUser> userList = new ArrayList<GroupUser>();
                        // Fills userList from the decoded text before it is handed to the adapter.
                        ToolBoxConnector.getInstance().receiveSetTextUser(temp, userList);

                        adapter = new UserTextAdapter(MyLexusActivity.this,2);
                        adapter.setShow2(true);
                        adapter.setList(userList);
                        lexus_user_info_list.setAdapter(adapter);
                    } else {
                        // Every non-success status shows the generic message "E99999" and closes
                        // the screen on OK.
                        DialogHint.showPromptDialog(MyLexusActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                finish();
                            }
                        }, "E99999");
                    }
                }
            }
        };

        // The request body is a fixed XML document naming the file to fetch, and execute gets no
        // extra arguments.
        new AsyncTaskManager(MyLexusActivity.this, "31001", handler,
                "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
                        "<SPML><COMMON></COMMON>" +
                        "<FILE_NAME>My-e-LEXUSDescription</FILE_NAME>" +
                        "</SPML>"
        ).execute(new String[]{});
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lexus_back:
                this.finish();
                break;
            default:
                break;
        }
    }
}
