/*
 * Sets a new password for a user without a car. resetControls binds the fields and buttons,
 * onCreate sets a fixed info text, and confirm sends both entered passwords as an SPML request
 * through AsyncTaskManager as API G1031. A main-looper Handler parses the reply into a
 * PasswordSetNoCarBean. On the expected code it puts the new password and user name in the global
 * user, restarts the GAT service when a user id came back, shows the success layout, and saves the
 * Base64 password in the tellnum preferences. Skip opens the userinfoperect_nocar form.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.PasswordSetNoCarBean;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 无车用户设置新密码Activity
 */
public class PasswordSetNoCarActivity extends BaseFormActivity {
	/** 设置密码的布局 */
	private LinearLayout setLinear;
	/** 密码设置成功后显示的布局 */
	private LinearLayout succeedLinear;
	
	/** 新密码编辑框 */
	private EditText newPsdEdit1;
	/** 新密码确认编辑框 */
	private EditText newPsdEdit2;
	/** 说明文本 */
	private TextView infoText;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The text is set only on a fresh start; infoText must already be bound by resetControls
		// at this point, or the call throws.
		if (savedInstanceState != null) {
		}
		else
		{
			infoText.setText(R.string.psdsetting_text_info1);
		}
	}

	@Override
	protected void resetControls() {
		super.resetControls();
		
		setLinear = (LinearLayout)findViewById(R.id.linear_psdsetting_layout1);
		succeedLinear = (LinearLayout)findViewById(R.id.linear_psdsetting_layout2);
		newPsdEdit1 = (EditText)findViewById(R.id.edit_psdsetting_psd1);
		newPsdEdit2 = (EditText)findViewById(R.id.edit_psdsetting_psd2);
		infoText = (TextView)findViewById(R.id.text_psdsetting_info);
		
		Button mButton = (Button) findViewById(R.id.btn_psdsetting_confirm);
		mButton.setOnClickListener(this);
		mButton = (Button) findViewById(R.id.btn_psdsetting_skip);
		mButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.btn_psdsetting_confirm:
			if (AppMain.onOff.equals("1")) {
				TrackHelper.track().screen(AppMain.getPiwikPath("/shezhimima/queren")).title("queren").dimension(2, "queren").with(getTracker());
			}
			setPassWord();
			break;

		case R.id.btn_psdsetting_skip:
			// Skipping finishes this form after opening userinfoperect_nocar, so Back cannot
			// return here.
			gotoNextForm(new FormItem("userinfoperect_nocar"));
			finish();
			break;

		 default:
			break;
		}
	}
	
	/**
	 * 设置密码
	 */
	private void setPassWord() {
				// 服务器通信
				Handler handler = new Handler(Looper.getMainLooper()) {
					// 接收服务器的通信结果
					@Override
					public void handleMessage(Message msg) {
						// A non-OK result closes the activity silently; only TASK_OK brings a
						// reply string in msg.obj.
						if (msg.what != AsyncTaskManager.TASK_OK) {
							finish();
							return;
						}
						String apiId = "";
						PasswordSetNoCarBean vo = new PasswordSetNoCarBean();
						// This connector overload takes the context before the bean; its returned
						// code decides the branch below.
						apiId = InsurancePointConnector.getInstance().receivePasswordSet((String) msg.obj, PasswordSetNoCarActivity.this, vo);
						if (apiId.equals("0G1000")) {
							String userId =  vo.getUserId();
							// The plain password from the first field is kept in the global user,
							// besides the encoded copy saved below.
							AppMain.getGBookUser().setUserPassword(newPsdEdit1.getText().toString());
							AppMain.getGBookUser().setUserName(vo.getUserName());
							if(userId != null && !"".equals(userId)) {
								ActivityFactory.getInstance().stopGATService(PasswordSetNoCarActivity.this);
								ActivityFactory.getInstance().startGATService(PasswordSetNoCarActivity.this);
							}
							// 修改页面显示
							setLinear.setVisibility(View.GONE);
							succeedLinear.setVisibility(View.VISIBLE);
							String str = newPsdEdit1.getText().toString();
							str = Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
							SharedPreferences prefs = getSharedPreferences("tellnum",
									Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = prefs.edit();
							editor.putString("string", str);
							// Only a non-empty lastLoginNum is copied to lastLoginId; an empty one
							// leaves lastLoginId as it was.
							String lastLoginNum = prefs.getString("lastLoginNum", "");
							if (!lastLoginNum.equals("")) {
								editor.putString("lastLoginId", lastLoginNum);
							}
							// commit() writes synchronously on the main thread before the handler
							// returns.
							editor.commit();
						} else {
							// An empty code shows the generic E99999 prompt; any other code is
							// shown as its own message, with an OK callback that does nothing.
							if (apiId.equals("") || apiId == null) {
								DialogHint.showPromptDialog(PasswordSetNoCarActivity.this, null, "E99999");
							} else {
								DialogHint.showPromptDialogBlueBtn(PasswordSetNoCarActivity.this, new DialogHint.OnClickOKListener() {
									@Override
									public void onClickOK() {
									}
								}, apiId);
							}
						}
					}
				};

        /* 通信参数 */
				StringBuffer buffer = new StringBuffer();
				buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>");

				buffer.append("<COMMON></COMMON>");
				// Both values are HTML-escaped, so characters such as & or < become entities and
				// keep the XML well formed.
				buffer.append("<NEWPASSWORD>");
				buffer.append(TextUtils.htmlEncode(newPsdEdit1.getText().toString()));
				buffer.append("</NEWPASSWORD>");
				buffer.append("<CONFIRMPASSWORD>");
				buffer.append(TextUtils.htmlEncode(newPsdEdit2.getText().toString()));
				buffer.append("</CONFIRMPASSWORD>");

				buffer.append("</SPML>");
				// G1031 gets only the two passwords, with no no-car or TOKEN elements; the reply
				// comes back to the handler above.
				new AsyncTaskManager(PasswordSetNoCarActivity.this, "G1031", handler, buffer.toString(), true).execute();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the activity chain through closeActivities and Menu is consumed; any other
		// key goes to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			closeActivities();
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override  
	public boolean onKeyUp(int keyCode, KeyEvent event) {  
		if (keyCode == KeyEvent.KEYCODE_MENU) {  
			return false;  
		}  
		return super.onKeyUp(keyCode, event);  
	}  
}
