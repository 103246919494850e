/*
 * Lets a user choose a new password. resetControls binds the two password fields and the confirm
 * and skip buttons. onCreate reads an optional page id and no-car user values from the launching
 * intent. Confirm sends both passwords as an SPML XML request through AsyncTaskManager as API
 * E9002. A main-looper Handler parses the reply into a PasswordSetBean; on the expected code it
 * swaps to the success layout, saves the Base64 password and login id in the tellnum preferences,
 * and refreshes services and tokens.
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
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push.SetPushToken;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.PasswordSetBean;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 设置新密码Activity
 */
public class PasswordSetActivity extends BaseFormActivity {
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
	/** 无车用户Guid */
	private String nocarUserGuid = "";
	/** 无车用户手机号 */
	private String nocarUserPhone = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Parameters are read only on a fresh start; after a restore the no-car fields are back at
		// their empty initial values, and the info text is not set.
		if (savedInstanceState == null) {
			// 取得参数
			Bundle formParams = getIntent().getExtras().getBundle("formParams");
			int pageId = 0;
			if (formParams != null) {
				pageId = formParams.getInt("pageId");
				// Both keys must be present for either value to be taken; with only one, both stay
				// empty and setPassWord leaves the no-car elements out of the request.
				if(formParams.containsKey("nocaruser_guid") && formParams.containsKey("nocaruser_phone")) {
					nocarUserGuid = formParams.getString("nocaruser_guid");
					nocarUserPhone = formParams.getString("nocaruser_phone");
				}
			}
			// Only pageId 9 and 10 change the text; any other value, including the default 0,
			// keeps the layout's text. infoText must already be bound by resetControls here, or
			// this call throws.
			if (pageId == 9) {
				infoText.setText(R.string.psdsetting_text_info1);
			} else if (pageId == 10) {
				infoText.setText(R.string.psdsetting_text_info5);
			}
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
			// Analytics run only when AppMain.onOff is exactly "1"; the password request is sent
			// either way.
			if (AppMain.onOff.equals("1")) {
				TrackHelper.track().screen(AppMain.getPiwikPath("/shezhimima/queren")).title("queren").dimension(2, "queren").with(getTracker());
			}

			setPassWord();
			break;

		case R.id.btn_psdsetting_skip:
			// Skipping finishes this form after opening userinfo_perfect, so Back cannot return
			// here.
			gotoNextForm(new FormItem("userinfo_perfect"));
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
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// 服务器通信
				Handler handler = new Handler(Looper.getMainLooper()) {
					// 接收服务器的通信结果
					@Override
					public void handleMessage(Message msg) {
						// Any non-OK result closes the activity without a dialog; only a TASK_OK
						// message carries the reply string in msg.obj.
						if (msg.what != AsyncTaskManager.TASK_OK) {
							finish();
							return;
						}
						String apiId = "";
						PasswordSetBean vo = new PasswordSetBean();
						// The returned code picks the branch: "0E9000" updates state and the
						// layout, an empty code shows the generic E99999 prompt, and any other
						// code is shown as its own message.
						apiId = InsurancePointConnector.getInstance().receivePasswordSet((String) msg.obj, vo, PasswordSetActivity.this);
						if (apiId.equals("0E9000")) {
							AppMain.getGBookUser().setUserName(vo.getUserName());
							String userId = vo.getUserId();
							// The GAT service is stopped and started again only when the reply
							// holds a non-empty user id.
							if (userId != null && !"".equals(userId)) {
								ActivityFactory.getInstance().stopGATService(PasswordSetActivity.this);
								ActivityFactory.getInstance().startGATService(PasswordSetActivity.this);
							}
							// 修改页面显示
							setLinear.setVisibility(View.GONE);
							succeedLinear.setVisibility(View.VISIBLE);
							// The saved password comes from the first field, not the confirmation
							// field; Base64.DEFAULT adds a trailing newline, so "abc" is stored as
							// "YWJj\n".
							String str = newPsdEdit1.getText().toString();
							str = Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
							SharedPreferences prefs = getSharedPreferences("tellnum", Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = prefs.edit();
							editor.putString("string", str);
							// A phone in the reply becomes lastLoginId after Base64 encoding;
							// otherwise the stored lastLoginNum is copied unchanged, and if that
							// is empty too lastLoginId keeps its old value.
							if (vo.getPhone() != null && !vo.getPhone().equals("")) {
								String phone = vo.getPhone();
								editor.putString("lastLoginId", Base64.encodeToString(phone.getBytes(), Base64.DEFAULT));
							} else {
								String lastLoginNum = prefs.getString("lastLoginNum", "");
								if (!lastLoginNum.equals("")) {
									editor.putString("lastLoginId", lastLoginNum);
								}
							}
							// apply() updates the preferences in memory at once and writes them to
							// disk in the background.
							editor.apply();
							
							if(AppMain.getInstance().pushDeviceId != null && !"".equals(AppMain.getInstance().pushDeviceId)) {
								SetPushToken.SetPushTokenToBda(PasswordSetActivity.this, AppMain
										.getInstance().pushDeviceId);
							}
							DkHelp.getDkToken(getApplicationContext());
						} else {
							if (apiId.equals("")) {
								DialogHint.showPromptDialog(PasswordSetActivity.this, null, "E99999");
							} else {
								DialogHint.showPromptDialogBlueBtn(PasswordSetActivity.this, new DialogHint.OnClickOKListener() {
									@Override
									public void onClickOK() {
									}
								}, apiId);
								
							}
						}
					}
				};

				// 通信参数
				StringBuffer buffer = new StringBuffer();
				buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>");

				buffer.append("<COMMON></COMMON>");
				// Each typed value is HTML-escaped before it goes between tags, so a password such
				// as a&b is sent as a&amp;b and cannot break the XML.
				buffer.append("<NEWPASSWORD>" + TextUtils.htmlEncode(newPsdEdit1.getText().toString()) + "</NEWPASSWORD>");
				buffer.append("<CONFIRMPASSWORD>" + TextUtils.htmlEncode(newPsdEdit2.getText().toString()) + "</CONFIRMPASSWORD>");
				// The no-car elements are sent only when onCreate received both values.
				if (!nocarUserPhone.equals("") && !nocarUserGuid.equals("")) {
					buffer.append("<NOCARUSER_PHONE>" + TextUtils.htmlEncode(nocarUserPhone) + "</NOCARUSER_PHONE>");
					buffer.append("<NOCARUSER_GUID>" + TextUtils.htmlEncode(nocarUserGuid) + "</NOCARUSER_GUID>");
				}
				buffer.append("<TOKEN></TOKEN>");

				buffer.append("</SPML>");
				new AsyncTaskManager(PasswordSetActivity.this, "E9002", handler, buffer.toString(), true).execute();
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the activity chain through closeActivities instead of returning to the
		// previous screen. Menu presses are consumed so nothing else handles them.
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
