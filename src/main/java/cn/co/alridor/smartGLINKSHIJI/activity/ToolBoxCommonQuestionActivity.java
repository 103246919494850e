/*
 * Shows a list of common-question texts fetched from the server when the screen is first created.
 * getQuestionText starts an async request. Its main-looper handler parses the reply through
 * ToolBoxConnector, decodes the text, turns it into GroupUser entries and fills the ListView
 * through UserTextAdapter. Two listed codes map to their own error messages, and any other code
 * maps to a default one. The error dialog gets a handler that finishes the activity, and a task
 * result other than TASK_OK finishes it directly.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.UserTextAdapter;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.GroupUser;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.util.ArrayList;

public class ToolBoxCommonQuestionActivity extends BaseFormActivity {
	private UserTextAdapter adapter;
	private ListView lexus_user_info_list;
	private ImageView page_back;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When restoring from saved state, the tab bar and the fetch are skipped.
		if (savedInstanceState != null) {
			return;
		}
		// 设置tap页按钮
		super.setTabMenuBar(AppMain.getContractForm());
		getQuestionText();
	}

	protected void resetControls() {
		super.resetControls();
		lexus_user_info_list = (ListView) findViewById(R.id.lexus_user_info_list);
		page_back=(ImageView) findViewById(R.id.page_back);
		page_back.setOnClickListener(this);
		
	}

	private void getQuestionText() {
		Handler handler = new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:
					String xml = (String) msg.obj;
				
					StringBuilder sb=new StringBuilder();
					// The parser writes the payload into sb and returns the status code. Only the
					// first listed code fills the list, and an empty payload leaves the list
					// empty.
					String ret = ToolBoxConnector.getInstance().receiveGetCommonQuestionText(xml,sb);
					if (ret.equals("014000")) {
						String strObj =sb.toString();
						if(strObj!=null&&!strObj.equals("")){
							strObj=Utility.decode(strObj);
							ArrayList<GroupUser> tempList=new ArrayList<GroupUser>();
							ToolBoxConnector.getInstance().receiveSetTextUser(strObj,tempList);
							adapter=new UserTextAdapter(ToolBoxCommonQuestionActivity.this,2);
							adapter.setList(tempList);
							lexus_user_info_list.setAdapter(adapter);
						}
					} else if (ret.equals("214110")
							||ret.equals("214401")) {
						int errMeg=DialogFactory.getErrMeg(ret);
						handleError(errMeg);
					} else {

						handleError(R.string.dlg_msg_error_default);
					}

					break;
				// Any task result other than TASK_OK closes the screen without a message.
				default:
					finish();
				}
			}
		};
		new AsyncTaskManager(this,"14001", handler).execute();

	}
	
	private void handleError(int resId) {
		Handler handler = new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message message) {
				ToolBoxCommonQuestionActivity.this.finish();
			}
		};
		DialogFactory.show(this, DialogFactory.DialogType.ERROR, resId, handler);

	}	
	
	@Override
	public void onClick(View eventSender) {
		int senderId = eventSender.getId();
		
		if(senderId == R.id.page_back) {
			finish();
		}
	}

	/**
	 * Returns true unconditionally, with no user data needed.
	 */
	protected boolean hasAuthorizedInfo() {
		return true;
	}
}
