/*
 * Activates an account for a user with no car, using an ID number, a phone number and an SMS
 * verification code; the ID number can be typed in or filled by an ID recognition form. The user
 * first requests a code with task "B1001", then submits everything with task "99003". On a
 * successful reply, the screen stores the user and login state, adjusts the Bluetooth preferences,
 * fetches account info and shows a dialog that leads to the no-car password form. The field pageId
 * is shared state: it is set before each navigation, sent as an extra by prepareNextFormParams,
 * and read back in onRestart. Views are bound in resetControls only when a login status exists.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push.SetPushToken;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.LoginStatus;
import cn.co.alridor.smartGLINKSHIJI.util.CountdownHelp;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class AccountActivationNoCarActivity extends BaseFormActivity {
	
	/**
	 * 0 at start, 8 while away at ID recognition and 9 when moving on to password setup; onRestart
	 * only fills the ID field when this is 8.
	 */
	private int pageId = 0;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The timer is created here because the code-request handler, onStop and onRestart all use
		// it.
		countDown = new CountdownHelp(this);
	}
	
	private EditText iCardEdit;//身份证
	private EditText userPhoneEdit;
	private EditText authCodeEdit;
	private TextView getAuthCodeText;
	private Button confirmBtn;
	private CountdownHelp countDown;
	private LoginStatus loginStatus = null;
	@Override
	protected void resetControls() {
		super.resetControls();

		// Without a login status the method returns before any view is found or listener attached,
		// so every view field stays null.
		loginStatus = AppMain.getLoginStatus();
		if (loginStatus == null) {
			return;
		}
		// 证件号
		iCardEdit = (EditText) findViewById(R.id.edit_activenocar_identitycard);
		RelativeLayout certificates = (RelativeLayout) findViewById(R.id.relative_activenocar_certificates);
		certificates.setOnClickListener(this);
		// 手机号
		userPhoneEdit = (EditText) findViewById(R.id.edit_activenocar_phonenum);
		authCodeEdit = (EditText) findViewById(R.id.edit_activenocar_authcode);
		//获取验证码
		getAuthCodeText = (TextView) findViewById(R.id.btn_activenocar_getauthcode);
		getAuthCodeText.setOnClickListener(this);
		//确认
		confirmBtn = (Button) findViewById(R.id.btn_activenocar_confirm);
		confirmBtn.setOnClickListener(this);
		// Only the phone and code fields get watchers, so typing in the ID field never changes
		// whether the confirm button is enabled.
		userPhoneEdit.addTextChangedListener(new EditListener());
		authCodeEdit.addTextChangedListener(new EditListener());
		ImageView img_activation_nocar_back = (ImageView) findViewById(R.id.img_activation_nocar_back);
		img_activation_nocar_back.setOnClickListener(this);
	}
	
	/**
	 * onTextChanged saves the full new text and afterTextChanged acts on it. Empty text disables
	 * confirm and, if the ID field is also empty, clears discernCode so onRestart will not refill
	 * it. Any other text calls ConfirmBtnEnabled.
	 */
	class EditListener implements TextWatcher{
		String editStr;
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			editStr = s.toString();
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int after,
				int count) {
		}
		@Override
		public void afterTextChanged(Editable s) {
			if(editStr.equals("")){
				ConfirmBtnDisEnabled();
				if(iCardEdit.getText().toString().equals(""))
					AppMain.getInstance().discernCode="";
			}else {
				ConfirmBtnEnabled();
			}
		}	
	}	
	/**
	 * Enables only when both fields are non-empty and otherwise leaves the button as it is. For
	 * example, a phone number with an empty code changes nothing, so disabling is left to
	 * ConfirmBtnDisEnabled.
	 */
	private void ConfirmBtnEnabled(){
		if(!userPhoneEdit.getText().toString().equals("")&&
				!authCodeEdit.getText().toString().equals(""))
			confirmBtn.setEnabled(true);
	}
	private void ConfirmBtnDisEnabled(){
			confirmBtn.setEnabled(false);
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.img_activation_nocar_back://返回
				finish();
				break;
			case R.id.relative_activenocar_certificates:
			case R.id.img_activenocar_discern://证件识别
				//照相机权限
				boolean isCameraPer = PermissionHelp.checkPrivacyPermission(this, "CAMERA");
				// The camera permission is requested first. Storage is requested only when the
				// camera is already granted, so one tap asks for at most one permission. The form
				// opens only when both checks pass, which means the user taps again after
				// granting.
				boolean isSavePer = true;
				if(!isCameraPer){
					isCameraPer = false;
					PermissionHelp.requestPrivacyPermission(this, "CAMERA", getResources().getString(R.string.text_permission_6),null);
				}
				isSavePer = PermissionHelp.checkStoragePermission(this, 2);
				if(!isSavePer){
					if (isCameraPer) {//相机已申请保存未申请
						PermissionHelp.requestPrivacyPermission(this,"IMAGES_VIDEO",getResources().getString(R.string.text_permission_1),null);
					}
				}
				if(isCameraPer&&isSavePer){//都已申请
					pageId = 8;
					FormItem item = new FormItem("number-discern");
					Bundle params= prepareNextFormParams(item);
					ActivityFactory.getInstance().gotoNextForm(AccountActivationNoCarActivity.this,params,true);
				}	
				break;
			case R.id.btn_activenocar_getauthcode://获取验证码
				
				// The code request is sent only when Utils.isFastClickTwo returns true.
				if(Utils.isFastClickTwo()){
					getAuthCode();
				}
				break;
			case R.id.btn_activenocar_confirm://账户激活

				accountActiving();
			break;
			default:
			break;
		}
	}
	//点击屏幕键盘消失执行函数
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that no view consumed land here. When an input method manager exists, the
		// keyboard is hidden and its result returned, and the superclass is skipped.
		if (getCurrentFocus() != null) {
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			if (inputMethodManager != null) {
				return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
			}
		}
		return super.onTouchEvent(event);
	}
	private void hideKeyboard(IBinder token) {  
		if (token != null) {  
			InputMethodManager impm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);  
			if (impm != null) {  
				impm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);  
			}  
		}  
	}  		  
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN is checked. The event is always passed on, so the touched view still
		// receives it.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideKeyboard(v, ev)) {
				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}
	/**
	 * The raw touch point is compared with the focused EditText's window bounds, and the strict
	 * inequalities treat an edge hit as outside. For a field at left 40, top 200, width 300 and
	 * height 50, a touch at (100, 260) lies below 250, so the keyboard hides. A null focus or a
	 * non-EditText focus returns false.
	 */
	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		if ((v != null) && (v instanceof EditText)) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0];
			int top = l[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			if ((event.getX() > left) && (event.getX() < right) && (event.getY() > top) && (event.getY() < bottom)) {// 保留点击EditText的事件
				return false;
			} else {
				return true;
			}
		}
		return false;
	}
	@Override
	protected Bundle prepareNextFormParams(FormItem nextFormItem) {
		// Whatever pageId holds at call time is sent, which is why callers assign it first.
		Bundle extras = super.prepareNextFormParams(nextFormItem);
		extras.putInt("pageId", pageId);
		return extras;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the screen, and menu is consumed without any action.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			return true;
		case KeyEvent.KEYCODE_MENU:
			return true;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * 获取身份验证码（验证码通过短信发送）
	 */
	private void getAuthCode() {
		//获取验证码回调
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// Any status other than TASK_OK closes the whole screen.
				if (msg.what != AsyncTaskManager.TASK_OK) {
					finish();
					return;
				}
				HashMap<String, String> userData = new HashMap<String, String>();
				AuthConnector authConnector = AuthConnector.getInstance(); 
				String result = authConnector.receiveLoginAuthCode((String) msg.obj, userData);
				// "0B1000" disables the request link and starts the "账户激活" countdown on it. Any
				// other non-empty result is shown as a dialog, and a null or empty result shows
				// "E99999".
				if ("0B1000".equals(result)) {
					getAuthCodeText.setEnabled(false);
					countDown.setType("账户激活");
					countDown.setTextView(getAuthCodeText);
					countDown.startTimer();
				} else if (result != null && !result.equals("")) {
					DialogHint.showPromptDialogBlueBtn(AccountActivationNoCarActivity.this, null, result);
				} else {
					
					DialogHint.showPromptDialog(AccountActivationNoCarActivity.this, null, "E99999");
				}
			}
		};
		String phoneString = userPhoneEdit.getText().toString();
		StringBuffer sbXml = new StringBuffer();
		sbXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		sbXml.append("<SPML>");
		sbXml.append("<ISLOGIN>2</ISLOGIN>");
		// The phone number is HTML-encoded so that characters like < or & cannot break the XML.
		// ISLOGIN is fixed at 2.
		sbXml.append("<MOBILE_PHONE>"+TextUtils.htmlEncode(phoneString)+"</MOBILE_PHONE>");
		sbXml.append("</SPML>");
		AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "B1001", handler, sbXml.toString(), true);
		asyncTaskManager.execute();
	}
	
	/**
	 * 账户激活
	 */
	String userName="";
	/**
	 * These hold the last submitted values. userName is never assigned in this class, so its
	 * element is sent empty.
	 */
	String idCard = "";
	String userPhone = "";
	String authcode ="";
	private void accountActiving() {
		// The flag is set before the request, whatever the outcome.
		AppMain.getInstance().userAllowedGetDeviceInfo = true;

		// 回调
		Handler handler = new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message msg) {
				// A failed task returns silently here, unlike the code request, which closes the
				// screen.
				if (msg.what != AsyncTaskManager.TASK_OK) {
					return;
				}
				handleLoginResponse((String) msg.obj);
			}
		};
		idCard = iCardEdit.getText().toString();
		userPhone = userPhoneEdit.getText().toString();
		authcode = authCodeEdit.getText().toString();

		// The phone is saved Base64-encoded as "lastLoginNum" before the request goes out, so it
		// is stored even if activation fails. apply writes in the background.
		SharedPreferences shared = getSharedPreferences("tellnum", MODE_PRIVATE);
		String utnum = Base64.encodeToString(userPhone.getBytes(), Base64.DEFAULT);
		SharedPreferences.Editor editor = shared.edit();
		// 保存最后登录帐号
		editor.putString("lastLoginNum", utnum);
		editor.apply();

		// 用户输入做XML转义
		StringBuffer paramXmlString = new StringBuffer();
		paramXmlString.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		paramXmlString.append("<SPML>");
		paramXmlString.append("<COMMON></COMMON>");
		paramXmlString.append("<USER_NAME>" + userName + "</USER_NAME>");
		paramXmlString.append("<ID_CARD>" + TextUtils.htmlEncode(idCard) + "</ID_CARD>");
		paramXmlString.append("<USER_PHONE>" + TextUtils.htmlEncode(userPhone) + "</USER_PHONE>");
		paramXmlString.append("<VERIFICATIONCODE>" + TextUtils.htmlEncode(authcode) + "</VERIFICATIONCODE>");
		paramXmlString.append("<ID_TYPE>0</ID_TYPE>");//传默认值0
		paramXmlString.append("</SPML>");

		AsyncTaskManager asyncTaskManager = new AsyncTaskManager(AccountActivationNoCarActivity.this, "99003", handler, paramXmlString.toString(), true);
		// 发送请求
		asyncTaskManager.execute(userPhone, "sms" + authcode, "false", "0");
	}
	
	private void handleLoginResponse(String data) {
		AuthConnector authConnector = AuthConnector.getInstance();
		final GBookUser user = new GBookUser();
		// The parsed user is set globally before the result is checked, so a failed reply still
		// replaces it.
		final String result = authConnector.receiveLogin(data, user);
		AppMain.setGBookUser(user);
		if(result.equals("0F1000")) {
			//设置推送抽象接口
			if (AppMain.getInstance().pushDeviceId != null && !"".equals(AppMain.getInstance().pushDeviceId)) {
				SetPushToken.SetPushTokenToBda(AccountActivationNoCarActivity.this,	AppMain.getInstance().pushDeviceId);
			}
			AppMain.getInstance().isLogin = true;
			//登陆成功后获取DKToken
			DkHelp.getDkToken(getApplicationContext());
			// 自动登录
			if (loginStatus.isAutoLoginEnabled()) {
				loginStatus.setAuthorized(true);
				authConnector.saveLastAutoLogin(this);
			}
			authConnector.saveGBookUser(this, user);

			loginStatus.setAuthorized(true);
			AppMain.setLoginStatus(loginStatus);
			authConnector.updateLoginStatus(this, loginStatus.getStatus());

			//蓝牙设置
			//读取用户配置
			SharedPreferences shared= this.getSharedPreferences("PrefSettings", MODE_PRIVATE);
			// "settingsBluetoothTarget" marks that this code itself switched Bluetooth on. A
			// target device that is not yet marked gets both keys set to 1. A non-target device
			// that was marked gets both reset to -1, so a manual user setting is left alone.
			// commit writes synchronously.
			int bluetoothSwitch = shared.getInt("settingsBluetoothTarget", -1);
			if (AppMain.isBluetoothTargetDevice()) {
				//无该蓝牙设置，为车主添加该蓝牙设置
				if (bluetoothSwitch != 1) {
					Log4z.trace("### LoginActivity.handleLoginResponse: Enabled bluetooth");
					SharedPreferences.Editor editor = shared.edit();
					editor.putInt("settingsBluetooth", 1);
					editor.putInt("settingsBluetoothTarget", 1);
					editor.commit();
				}
			} else { 
				//移除车主自动获取的该蓝牙设置
				if (bluetoothSwitch == 1) {
					Log4z.trace("### LoginActivity.handleLoginResponse: Disabled bluetooth");
					SharedPreferences.Editor editor = shared.edit();
					editor.putInt("settingsBluetooth", -1);
					editor.putInt("settingsBluetoothTarget", -1);
					editor.commit();
				}
			}			

			//获取账户基本信息
			getZenryokuUserInfo(this, true, new Handler(Looper.getMainLooper()) {
				@Override
				public void handleMessage(Message msg) {
					// All three branches clear the startup mode, so any non-empty startup action
					// is simply reset.
					String startUpAction = ActivityFactory.getInstance()
							.getStartUpAction();
					if (!startUpAction.equals("")) {
						if (startUpAction.equals("menu")) {
							AppMain.setStartUpMode("");

						} else if (startUpAction.equals("operator-service")) {
							AppMain.setStartUpMode("");
						} else {
							AppMain.setStartUpMode("");
						}
					}
				

					// The server result is shown, and OK sets pageId to 9 before building params,
					// opens "passwordset_nocar" and closes this screen.
					DialogHint.showPromptDialogBlueBtn(AccountActivationNoCarActivity.this, 
							new DialogHint.OnClickOKListener() {
						@Override
						public void onClickOK() {
							//跳转至无车设置密码
							FormItem item = new FormItem("passwordset_nocar");
							pageId = 9;
							Bundle params= prepareNextFormParams(item);
							ActivityFactory.getInstance().gotoNextForm(AccountActivationNoCarActivity.this,params,true);
							finish();
							
						}
					}, result);
				}
			});
			
			String authOpsUse = AppMain.getGBookUser().getAuthOpsUse();
			String authOpsExpelDate = AppMain.getGBookUser().getAuthOpsExpDate();// 获取失效的时间
			if (authOpsExpelDate != null && authOpsExpelDate.length() > 0) {
				SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
				Integer currentDateVal = Integer.parseInt(df.format(new Date()));
				Integer authOpsExpelDateVal = Integer.parseInt(authOpsExpelDate);
			}
			if ("0".equals(authOpsUse)) {
			} else {
			}
		} else if (!result.equals("")) {
			DialogHint.showPromptDialogBlueBtn(this,null, result);
		} else {
			DialogHint.showPromptDialogBlueBtn(this, null, "E99999");
		}
		// The SSO service is restarted after every reply, including failures.
		ActivityFactory.getInstance().stopSSOService(this);
		ActivityFactory.getInstance().startSSOService(this);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_MENU:
			// Menu key-up returns false without reaching the superclass.
			return false;
		default:
			return super.onKeyUp(keyCode, event);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The countdown is cancelled while the screen is hidden, and onRestart resumes it.
		if (countDown != null) countDown.cancelTimer();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		countDown.restartTimer();
		String discernCode = AppMain.getInstance().discernCode;
		// Coming back from recognition with a non-empty code fills the ID field with it.
		if(pageId==8&&discernCode!=null&&!discernCode.equals("")){
			iCardEdit.setText(discernCode);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		loginStatus = null;
	}
	@Override
	protected boolean hasAuthorizedInfo() {
		// Always reports authorized info as present.
		return true;
	}
}
