/*
 * Lets the user register a phone number and a mail-notification choice. updateData fills the
 * fields from the G-Book user's mail address, the device phone number and the radio choice saved
 * in "PrefSettings". A click on the register button runs checkInput, then registOpsSetup sends the
 * trimmed values through AsyncTaskManager. Its main-looper handler parses the reply with
 * AuthConnector. On "001000" it saves the radio choice and shows a completion dialog; any other
 * reply shows an error dialog that closes the screen, and a failed task closes the screen at once.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

/**
 * 【预约】服务预约设定
 */
public class OpsSetupActivity extends BaseFormActivity {

	// 电话号码的标准前缀
	public static final String TELNO_PREFIX = "0";

	// 电话号码的标准长度
	public static final int TELNO_LENGTH = 11; 
	/**
	 * Sent as the third task parameter: "1" when the On radio is checked, "0" otherwise.
	 */
	private final String MAIL_SEND_FLG_ON = "1";
	private final String MAIL_SEND_FLG_OFF = "0";

	/**
	 * Activity 首次创建
	 * 
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	/**
	 * 事件处理
	 * @param v
	 */
	@Override
	public void onClick(View v) {

		// 阻止用户频繁点击
		if (isProcessing) {
			// Checked before super.onClick, so taps are dropped entirely while isProcessing is
			// set.
			return;
		}
		
		super.onClick(v);
		
		int id = v.getId();
		
		// 关闭键盘
		EditText mailAddressEdit = (EditText)findViewById(R.id.EditTextReceiveMailAddress);
		// The keyboard is hidden on every click, before the button ID is checked.
		AppMain.hideKeyboard(mailAddressEdit.getWindowToken());
		
		if (id == R.id.ButtonRegistSetting) {
			
			if (this.checkInput()) 
			{
				// 构建提交数据
				final EditText telNoEdit = (EditText) this.findViewById(R.id.EditTextTelNo);
				final EditText mailEdit = (EditText) this.findViewById(R.id.EditTextReceiveMailAddress);
				final RadioButton onMailRadio = (RadioButton) ((RadioGroup) 
						this.findViewById(R.id.RadioGroupReceiveMail))
						.findViewById(R.id.RadioButtonOn);
				// 去除输入值的空格
				String strTelNo = Utility.trim(this, telNoEdit.getText().toString()); 
				String strMailAddress = Utility.trim(this, mailEdit.getText().toString());
				// Starts as the "off" flag and becomes "on" only if the On radio is checked.
				String mailSendFlg = MAIL_SEND_FLG_OFF;
				if (onMailRadio.isChecked()) {
					mailSendFlg = MAIL_SEND_FLG_ON;
				}
				
				// 执行提交
				this.registOpsSetup(strTelNo,strMailAddress,mailSendFlg);
			}

		}
		
	}

	
	
	
	@Override
	protected void resetControls() {
		super.resetControls();
		
		// 按钮点击监听处理
		((Button) this.findViewById(R.id.ButtonRegistSetting)).setOnClickListener(this);
	}

	/**
	 * 更新数据分
	 */
	@Override
	protected void updateData() {
		super.updateData();
		
		//联系方式
		final GBookUser user = AppMain.getGBookUser();
		String mailAddressG = "";
		if (user!=null){
			mailAddressG = user.getGlinkMailAddress();
		}
		
		//获取手机号码
		final String telNo = AppMain.getTelephoneNumber();
		
		//ui赋值
		((EditText)this.findViewById(R.id.EditTextTelNo)).setText(telNo);
		//接收邮件的机型radio
		RadioGroup onMailRadioGrp = (RadioGroup)this.findViewById(R.id.RadioGroupReceiveMail);
		int checkedRadioId = 0;
		SharedPreferences locDate = this.getSharedPreferences(
				"PrefSettings", 0);
		// The stored value is a view resource ID; the default 0 matches neither radio, so the Off
		// radio is checked until a registration succeeds.
		checkedRadioId = locDate.getInt("settingsReceiveMail",
				0);
		if (checkedRadioId == R.id.RadioButtonOn) {
			onMailRadioGrp.check(R.id.RadioButtonOn);
		} else {
			onMailRadioGrp.check(R.id.RadioButtonOff);
		}
		
		//邮箱地址
		EditText receiveMailEdit = (EditText)this.findViewById(R.id.EditTextReceiveMailAddress);
		// The mail field is filled only from the G-Book user; with no user or an empty address it
		// is cleared in both branches.
		if (!mailAddressG.equals("")) {
			receiveMailEdit.setText(mailAddressG);
		} else{
			if (AppMain.isAccountManagerEnabled()){
				receiveMailEdit.setText("");
			} else {
				receiveMailEdit.setText("");
			}
		}
		
		
	}
	

	/**
	 * 登记预约设定
	 * @param strTelNo
	 * @param strMailAddress
	 * @param mailSendFlg
	 */
	private void registOpsSetup(String strTelNo,String strMailAddress,String mailSendFlg) {
		// 定义回调
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				
				// 执行成功的情况
				if (message.what == AsyncTaskManager.TASK_OK) {
					
					//认证用户
					final GBookUser user = AppMain.getGBookUser();
					// 解析返回数据
					String result = AuthConnector.getInstance().receiveEntry((String)message.obj,user);
					
					// Only the exact result "001000" saves the preference. The saved choice is
					// read from the radio group when the reply arrives, not taken from the
					// mailSendFlg that was sent.
					if (result.equals("001000")) {
						SharedPreferences locData = getSharedPreferences("PrefSettings",
								0);
						final SharedPreferences.Editor edit = locData.edit();
						RadioGroup onMailRadioGrp = (RadioGroup)OpsSetupActivity.this.findViewById(R.id.RadioGroupReceiveMail);
						RadioButton onMailRadio = (RadioButton) onMailRadioGrp.findViewById(R.id.RadioButtonOn);
						if (onMailRadio.isChecked()) {
							edit.putInt("settingsReceiveMail", R.id.RadioButtonOn);
						} else {
							edit.putInt("settingsReceiveMail", R.id.RadioButtonOff);
						}
						// commit writes synchronously, so the next updateData reads the new
						// choice.
						edit.commit();
						
						// 显示完成信息
						DialogFactory.show(OpsSetupActivity.this, DialogFactory.DialogType.INFORMATION,
								R.string.dlg_msg_register_completed_lx);	
					}else{
						OpsSetupActivity.this.handleError(R.string.dlg_msg_error_default);
					}
				
				} else {
					// Any status other than TASK_OK closes the screen without showing a dialog.
					OpsSetupActivity.this.finish();
				}

			}

		};

		//异步调用GLINK
		new AsyncTaskManager(this, "01002", handler).execute(new String[]{strTelNo,strMailAddress,mailSendFlg});
	}

	/**
	 * 错误处理
	 * 
	 * @param content
	 */
	private void handleError(int content) {
		// Unlike handleWarning, this dialog's handler finishes the activity when it receives a
		// message.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				OpsSetupActivity.this.finish();
			}
		};
		// 显示提示对话框
		DialogFactory.show(this, DialogFactory.DialogType.ERROR, content,
				handler);
	}

	/**
	 * 检查输入 - 电话号码和邮件地址
	 * 
	 * @return 不合格时返回假
	 */
	private boolean checkInput() {
		
		EditText telNoEdit = (EditText) this.findViewById(R.id.EditTextTelNo);
		EditText mailEdit = (EditText) this.findViewById(R.id.EditTextReceiveMailAddress);
		RadioButton onMailRadio = (RadioButton) ((RadioGroup) this.findViewById(R.id.RadioGroupReceiveMail)).findViewById(R.id.RadioButtonOn);

		// Phone checks run in order: empty, non-digits, not starting with TELNO_PREFIX, length not
		// TELNO_LENGTH. For example, "0123456789" passes the first three and fails on length 10.
		// Each failure shows one dialog and stops.
		String telNo = Utility.trim(this, telNoEdit.getText().toString());
		String mailAddress = Utility.trim(this, mailEdit.getText().toString());
		
		// 检查
		if (telNoEdit.getText() == null) {
			this.handleWarning(R.string.form_msg_tel_edit, R.string.dlg_msg_error_no_input);
			return false;
		}
		
		if (telNo.equals("")) {
			this.handleWarning(R.string.form_msg_tel_edit, R.string.dlg_msg_error_no_input);
			return false;
		}

		if(!Utility.isNum(telNo))// 如果不是数字
		{
			handleWarning(R.string.dlg_msg_error_wrong_input, R.string.form_msg_tel_edit);
			return false;
		}
		if( !telNo.startsWith(TELNO_PREFIX))// 如果不是0开头
		{
			handleWarning(R.string.dlg_msg_error_wrong_input, R.string.form_msg_tel_edit);
			return false;
		}
		if (telNo.length() != TELNO_LENGTH)// 检验长度
		{
			handleWarning(R.string.dlg_msg_error_wrong_input,R.string.form_msg_tel_edit);
			return false;
		}

		// The mail address is checked only when the On radio is checked; with Off, any text is
		// accepted.
		if (onMailRadio.isChecked()) {
			
			// 检查邮件地址
			if (mailEdit.getText() == null) {
				this.handleWarning(R.string.dlg_msg_error_no_input, R.string.form_msg_gazoo_mail);
				return false;
			}
			if (mailAddress.equals("")) {
				this.handleWarning(R.string.dlg_msg_error_no_input, R.string.form_msg_gazoo_mail);
				return false;
			}
			if(!Utility.isValidEmailAddress(mailAddress))
			{
				handleWarning(R.string.dlg_msg_error_wrong_input, R.string.form_msg_gazoo_mail);
				return false;
			}
		}
		
		return true;
	}

	/**
	 * 警告处理 - 弹出对话框
	 * 
	 * @param title	提示的标题
	 * @param content 提示的内容
	 */
	private void handleWarning(int title, int content) {
		
		// 显示提示对话框
		DialogFactory.show(this, DialogFactory.DialogType.ERROR, title, content);		
	}
	/**
	 * 拦截Menu键
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Returning false without calling super swallows the menu key.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			return false;
		}
		return super.onKeyUp(keyCode, event);
	}
	
}
