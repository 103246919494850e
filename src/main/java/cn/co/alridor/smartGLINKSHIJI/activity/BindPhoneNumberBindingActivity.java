/*
 * Changes the account's phone number in two steps: first it requests a verification code for the
 * typed number, then it submits that number with the six-digit code. A tap on either get-code
 * control calls sendCode, which sends the "B1002" request; when the reply is "0B1000" it swaps the
 * phone panel for the code panel and starts the countdown. Each character typed into etCodeInput
 * is copied into one of six boxes, and once six are present BindPhoneNumber sends "66001" with the
 * number and the joined boxes. The Back control and the back key return from the code panel to the
 * phone panel before leaving the screen.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.CommonResultActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.ToastHelp;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.DlrSearchNearConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CountdownHelp;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.MsgBean;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;
import cn.co.alridor.smartGLINKSHIJI.util.NetWorkErrorNotice;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;

import java.util.HashMap;

/**
 * 绑定手机号码
 */
public class BindPhoneNumberBindingActivity extends BaseFormActivity
{
	private EditText etphone;
	private CountdownHelp countDown;
	private LinearLayout phoneLin, codeLin;
	private TextView getCodeTv, phoneTv;
	private TextView psd1, psd2, psd3, psd4, psd5, psd6;
	private EditText etCodeInput;
	private String phone;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// A restored instance returns here before any view lookup or listener setup, so all the
		// view fields stay null for it.
		if (savedInstanceState != null)
		{
			return;
		}

		ImageView btnPageBack = findViewById(R.id.page_back_binding);
		etphone = findViewById(R.id.bind_phone_number_binding);

		Button btnGetVerificationCode = findViewById(R.id.bind_phone_number_code_get);

		btnPageBack.setOnClickListener(this);
		btnGetVerificationCode.setOnClickListener(this);
		// Not tied to a TextView yet; sendCode binds it to getCodeTv before starting the timer.
		countDown = new CountdownHelp(this);
		phoneLin = findViewById(R.id.lin_phone);
		codeLin = findViewById(R.id.lin_check);
		getCodeTv = findViewById(R.id.tv_bind_getcode);
		getCodeTv.setOnClickListener(this);

		phoneTv = findViewById(R.id.tv_bindphone_phone);
		psd1 = findViewById(R.id.tv_check_psd1);
		psd2 = findViewById(R.id.tv_check_psd2);
		psd3 = findViewById(R.id.tv_check_psd3);
		psd4 = findViewById(R.id.tv_check_psd4);
		psd5 = findViewById(R.id.tv_check_psd5);
		psd6 = findViewById(R.id.tv_check_psd6);
		// Array order maps character index to box: character 0 goes to psd1, character 5 to psd6.
		TextView[] tvs = { psd1, psd2, psd3, psd4, psd5, psd6 };
		etCodeInput = findViewById(R.id.et_code_input);
		etCodeInput.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
			{

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
			{

			}

			@Override
			public void afterTextChanged(Editable editable)
			{
				// Example: with "123" typed, psd1 to psd3 show 1, 2 and 3 with the black divider,
				// and psd4 to psd6 are cleared and get the gray divider.
				for (int i = 0; i < 6; i++) {
					if (i < editable.length()) {
						tvs[i].setText(String.valueOf(editable.charAt(i)));
						setDividerDrawable(tvs[i],R.drawable.icon_divider_black);
					}else {
						tvs[i].setText("");
						setDividerDrawable(tvs[i],R.drawable.icon_divider_gray);
					}
				}
				// The boxes must be filled before this call, because BindPhoneNumber reads the
				// code back from the six boxes and not from etCodeInput.
				if (editable.length()>=6){
					BindPhoneNumber();
				}
			}
		});
	}

	/**
	 * Only the bottom compound drawable is set; passing null for the other three clears any left,
	 * top or right drawable.
	 */
	private void setDividerDrawable(TextView textView, int drawable){
		textView.setCompoundDrawablesWithIntrinsicBounds(null,null,null, ContextCompat.getDrawable(BindPhoneNumberBindingActivity.this,drawable));
	}

	private void sendCode(){
		// Runs on the main looper so the panel swap and the timer start happen on the UI thread;
		// any message other than TASK_OK is ignored.
		Handler checkVerificationCodeHandler = new Handler(Looper.getMainLooper())
		{
			@Override
			public void handleMessage(Message msg)
			{
				switch (msg.what)
				{
					case AsyncTaskManager.TASK_OK:
					{

						AuthConnector reciver = AuthConnector.getInstance();
						HashMap<String, String> params = new HashMap<>();
						String errorCode = reciver.receiveLoginAuthCode((String) msg.obj, params);
						// Only "0B1000" moves to the code panel; any other non-empty code is shown
						// as it is, and a null or empty code is shown as "E99999".
						if ("0B1000".equals(errorCode)){
							// phone was trimmed and stored when the request was built, so the
							// masked text matches the number that was sent.
							String str =  getResources().getString(R.string.text_login_10)+changeMoibleNoHideMidlleAsterisk(phone);
							phoneTv.setText(str);
							phoneLin.setVisibility(View.GONE);
							codeLin.setVisibility(View.VISIBLE);
							countDown.setTextView(getCodeTv);
							countDown.startTimer();
						}else {
							if (errorCode != null && !errorCode.isEmpty()) {
								NetWorkErrorNotice.showErrorNotice(BindPhoneNumberBindingActivity.this, errorCode,"","");
							} else {
								NetWorkErrorNotice.showErrorNotice(BindPhoneNumberBindingActivity.this, "E99999","","");
							}
						}
						break;
					}
				}
			}
		};
		// 获取输入的手机号
		phone = etphone.getText().toString().trim();

		// 组装请求参数
		String challengeSpml =
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
						"<SPML>" +
						"<COMMON></COMMON>" +
						"<ISLOGIN>1</ISLOGIN>" +
						"<MOBILE_PHONE>" + TextUtils.htmlEncode(phone) + "</MOBILE_PHONE>" +
						"</SPML>";

		// "B1002" request carrying the SPML body with ISLOGIN 1; the number is HTML-encoded so
		// characters such as < or & cannot break the XML.
		AsyncTaskManager tskMng = new AsyncTaskManager(BindPhoneNumberBindingActivity.this,
				"B1002",
				checkVerificationCodeHandler,
				challengeSpml,
				true);
		tskMng.execute();
	}

	/**
	 * Submits the typed number with the code in the six boxes; on success it saves the number
	 * locally and opens the result screen.
	 */
	private void BindPhoneNumber(){
		Handler checkVerificationCodeHandler = new Handler(Looper.getMainLooper())
		{
			@Override
			public void handleMessage(Message msg)
			{
				switch (msg.what)
				{
					case AsyncTaskManager.TASK_OK:
					{
						MyAddress changePhoneNumber = new MyAddress();
						// An empty reply ends handling without any message to the user.
						if (msg.obj == null)
						{
							return;
						}
						DlrSearchNearConnector reciver = DlrSearchNearConnector.getInstance();
						String errorcode =  reciver.receiveBindPhoneNumberBinding((String) msg.obj, changePhoneNumber);

						// Any result other than "066000" clears the code input, and the watcher
						// then blanks all six boxes.
						if (!errorcode.equals("066000")){
							etCodeInput.getText().clear();
						}
						if (errorcode.equals("066000")) {
							// 将修改之后的手机号保存到本地
							SharedPreferences sp = getSharedPreferences("tellnum", 0);
							// Saves the untrimmed field text, not the trimmed value that was sent;
							// Base64 DEFAULT output ends in a newline, and
							// BindPhoneNumberTopActivity decodes it with the same flag.
							String Id = etphone.getText().toString();
							String userId = Base64.encodeToString(Id.getBytes(), Base64.DEFAULT);
							SharedPreferences.Editor editor = sp.edit();
							//存入数据
							editor.putString("lastLoginId", userId);

							//提交修改
							editor.apply();
							// Success opens the result screen with TYPE_CHANGE_PHONE_OK and closes
							// this one.
							Intent intent = new Intent(BindPhoneNumberBindingActivity.this, CommonResultActivity.class);
							intent.putExtra("ResultType",CommonResultActivity.TYPE_CHANGE_PHONE_OK);
							startActivity(intent);
							finish();

						} else {
							// The popup type picks how the error is shown: "1" and any unlisted
							// type show a toast with the text before the first "§", "2" opens a
							// dialog, and "3" opens the error result screen with the code. A code
							// with no message entry gets a fixed toast.
							MsgBean msgBean = MessageHelp.getMsgBean(errorcode);
							if (msgBean != null) {
								if (msgBean.getPopupType() != null && msgBean.getPopupType().equals("1")) {
									ToastHelp.showToast(BindPhoneNumberBindingActivity.this, msgBean.getMsgContent().split("§")[0]);
								} else if (msgBean.getPopupType() != null && msgBean.getPopupType().equals("2")) {
									DialogHint.showOntBtnTipsDialogNdms(BindPhoneNumberBindingActivity.this, null, errorcode, msgBean.getMsgContent());
								}else if (msgBean.getPopupType() != null && msgBean.getPopupType().equals("3")) { // 3-error报错独立页面
									Intent intent = new Intent(BindPhoneNumberBindingActivity.this, CommonResultActivity.class);
									intent.putExtra("ResultType",CommonResultActivity.TYPE_CHANGE_PHONE_ERROR);
									intent.putExtra("code", MvUtils.nullSafe(errorcode));
									startActivity(intent);
									finish();
								}else {
									ToastHelp.showToast(BindPhoneNumberBindingActivity.this, msgBean.getMsgContent().split("§")[0]);
								}
							} else {
								ToastHelp.showToast(BindPhoneNumberBindingActivity.this, "抱歉，手机号修改失败");
							}
						}
						break;
					}
					// Any task result other than TASK_OK closes the screen.
					default:
						finish();
						break;
				}
			}
		};

		// Unlike sendCode, the request body is built from the two execute arguments: the trimmed
		// phone number and the six box texts joined in order.
		AsyncTaskManager tskMng = new AsyncTaskManager(BindPhoneNumberBindingActivity.this,
				"66001",
				checkVerificationCodeHandler,
				true);
		tskMng.execute(etphone.getText().toString().trim(), psd1.getText().toString()+ psd2.getText().toString()+ psd3.getText().toString()
				+ psd4.getText().toString()+ psd5.getText().toString()+ psd6.getText().toString());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// A touch no view consumes hides the keyboard when something has focus, and the hide
		// result is returned instead of the default handling.
		if (this.getCurrentFocus() != null)
		{
			InputMethodManager inputManager = (InputMethodManager) getSystemService(
					Context.INPUT_METHOD_SERVICE);
			if (inputManager != null)
			{
				return inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
			}
		}

		return super.onTouchEvent(event);
	}

	private void hideKeyboard(IBinder token)
	{
		if (token != null)
		{
			InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			if (im != null)
			{
				im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		// Only ACTION_DOWN is checked, and the event is always passed on, so hiding the keyboard
		// never swallows the touch.
		if (ev.getAction() == MotionEvent.ACTION_DOWN)
		{
			View v = getCurrentFocus();
			if (isShouldHideKeyboard(v, ev))
			{
				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	private boolean isShouldHideKeyboard(View v, MotionEvent event)
	{
		if (v instanceof EditText)
		{
			// Bounds are exclusive. Example: an EditText at left 40 and 200 wide spans x from 41
			// to 239, so a touch at x 240 counts as outside and hides the keyboard.
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom)
			{
				// 点击EditText的事件，忽略它。
				return false;
			}
			else
			{
				return true;
			}
		}
		// 如果焦点不是EditText则忽略
		return false;
	}

	//电话号隐藏保护
	public static String changeMoibleNoHideMidlleAsterisk(String str){

		// Input that fails the mobile-number check comes back unchanged.
		if(!ForgotPasswordActivity.isMobileNo(str)){
			return str;
		}
		String res = str;

		try {
			// Example: an 11-digit input "12345678901" becomes "123****8901"; characters past
			// index 10 are dropped, and on an exception the unmasked input is returned.
			res = str.substring(0, 3) + "****" + str.substring(7, 11);
		} catch (Exception e) {
		}

		return res;
	}

	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		switch (v.getId())
		{
			case R.id.tv_bind_getcode:
			case R.id.bind_phone_number_code_get:
				// Only a minimum length of 11 is checked here; longer input passes.
				if (etphone.getText() == null || etphone.getText().toString().isEmpty() || etphone.getText().toString().length() < 11)
				{
					ToastHelp.showToast(this, "手机号错误");
				}
				else if (Utils.isFastClickTwo())
				{
					// 获取验证码
					etCodeInput.getText().clear();
					// Resets every box to empty with the gray divider before a new code is
					// requested.
					TextView[] tvs = { psd1, psd2, psd3, psd4, psd5, psd6 };
					for (int i = 0;i < 6;i++){
						tvs[i].setText("");
						setDividerDrawable(tvs[i],R.drawable.icon_divider_gray);
					}
					sendCode();
				}
				break;
			case R.id.page_back_binding:
				// From the code panel, Back clears both inputs and shows the phone panel again;
				// from the phone panel it opens the "bind_phone_number_verification" form and
				// closes this screen.
				if (codeLin.getVisibility() == View.VISIBLE){
					etphone.setText("");
					codeLin.setVisibility(View.GONE);
					phoneLin.setVisibility(View.VISIBLE);
					etCodeInput.setText("");
				} else {
					gotoNextForm(new FormItem("bind_phone_number_verification"));
					finish();
				}
		}
	}

	@Override
	protected boolean hasAuthorizedInfo(){
		// Adds nothing to the inherited check.
		Boolean result = super.hasAuthorizedInfo();

		return result;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		switch (keyCode)
		{
			// 返回键
			case KeyEvent.KEYCODE_BACK:
				// Same two-step behaviour as the Back control in onClick.
				if (codeLin.getVisibility() == View.VISIBLE){
					etphone.setText("");
					codeLin.setVisibility(View.GONE);
					phoneLin.setVisibility(View.VISIBLE);
					etCodeInput.setText("");
				} else {
					gotoNextForm(new FormItem("bind_phone_number_verification"));
					finish();
				}
				return true;
			//menu
			case KeyEvent.KEYCODE_MENU:
				// The menu key is consumed and does nothing.
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}


	@Override
	protected void onRestart() {
		super.onRestart();
		// The null check covers a restored instance, whose onCreate returned before countDown was
		// created; the timer is cancelled in onStop and resumed here.
		if (countDown != null) {
			countDown.restartTimer();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (countDown != null) {
			countDown.cancelTimer();
		}
	}
}
