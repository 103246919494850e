/*
 * Shows user information in a ListView through UserTextAdapter. A fresh onCreate binds the list
 * and calls getDataList, which sets up a main-thread Handler. On message what 0 it parses msg.obj
 * as reply text into GroupUser entries; any other what finishes the screen. Either way the
 * auto-login flag is cleared afterwards.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ListView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.UserTextAdapter;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.GroupUser;

import java.util.ArrayList;

public class DisclaimerActivity extends BaseFormActivity{
	private ListView lexus_user_info_list;
	private UserTextAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// A restored instance returns before the list is bound or any data is requested.
			return;
		}
		lexus_user_info_list=(ListView) findViewById(R.id.lexus_user_info_list);
		TextView InfoExplainText=(TextView) findViewById(R.id.InfoExplainText);
		getDataList();
	}
	/**
	 * 根据UserSetText返回数据生成列表
	 */
	private void getDataList() {
		// Binding the handler to the main looper lets it set the adapter on the list directly from
		// handleMessage.
		new Handler(Looper.getMainLooper())
		{
			@Override
			public void handleMessage(Message msg) {
					switch (msg.what) {
						case 0:// 用户信息
							ArrayList<GroupUser> userInfoList = new ArrayList<>();// "用户登录的个人信息"
							ToolBoxConnector.getInstance().receiveSetTextUser((String) msg.obj, userInfoList);
							adapter = new UserTextAdapter(DisclaimerActivity.this, 2);
							adapter.setList(userInfoList);
							lexus_user_info_list.setAdapter(adapter);
							break;
						default:// 数据请求失败
							DisclaimerActivity.this.finish();
							break;
					}
					// Runs after both branches, so auto-login is switched off whether the list
					// loaded or the screen finished.
					AppMain.setNowUnderAutoLogin(false);
				}
		};

	}

	@Override
	protected boolean hasAuthorizedInfo() {
		return true;
	}
}
