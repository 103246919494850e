/*
 * Runs a password-reset form. The user enters an owner ID, and task "33003" looks up the reserved
 * phone number and two flags. The activity then either asks the user to confirm that phone in a
 * popup or sends them to the "vininput_action" form, whose answer comes back through a local
 * broadcast. Confirming the phone, or receiving that broadcast, starts a 60-second countdown on
 * the get-code button and requests a code through task "34001", which stores INFO_ID. Submitting
 * checks the inputs and sends task "33002". The phone, isMember, infoId and time fields carry
 * state between these steps, so submit only sends once infoId has been filled.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ForgotPasswordConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.view.PasswordEditText;
import cn.co.alridor.smartGLINKSHIJI.view.ResizeLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as the click listener for its own buttons and for the popup's YES and cancel views;
 * onClick dispatches them all by view id.
 */
public class ForgotPasswordActivity extends BaseFormActivity {

	private EditText input_id,input_getCode, input_phone;// 手机号码
	private PasswordEditText input_password, input_password_again;// 新密码,确认密码
	private TextView textPrompt, GBook_Promotion;// 升级G book

	private Button getCode, update_password_ok;// 获取验证码，确认修改密码按钮
	private ImageView page_back;
	private LinearLayout G_book_layout;
	private ScrollView scrollView;
	/**
	 * Filled only from the INFO_ID of a successful code request; sendPassword refuses to submit
	 * while it is empty.
	 */
	private String infoId = "";
	/**
	 * Set from TEL_NO in a lookup response or from MOBILE_PHONE in the broadcast; it is sent to
	 * both the code request and the final submit.
	 */
	private String phone = "";
	/**
	 * Set only by VINReceiver; when non-empty, the popup's cancel path forwards vin and phone to
	 * the next form.
	 */
	private String vin = "";
	private String carId = "";

	/**
	 * True only when G_BOOK_FLG is "1". It picks the password rule in isPassword, the "type" extra
	 * (1 or 0) and the "1"/"0" flag sent on submit.
	 */
	private boolean isMember;
	/**
	 * True only when TEL_FLG is "0"; together with a non-empty phone it selects the confirm popup
	 * over the hint.
	 */
	private boolean isHasPhone;

	/**
	 * Countdown seconds shared by the startTime thread and the response handlers, which set it to
	 * 0 to end the countdown early.
	 */
	private int time;
	private final int TIMENUM = 60;
	
	private PopupWindow window;
	private String IDENTIFYING_CODE;

	private VINReceiver vinReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered here and unregistered in onDestroy, so the vin-input result reaches this
		// screen only while it exists.
		vinReceiver = new VINReceiver();
		LocalBroadcastManager.getInstance(this).registerReceiver(vinReceiver, new IntentFilter(ActivityFactory.ACTION_VININPUT));
	}

	/**
	 * 收起键盘
	 */
	private void hideKeyboard(IBinder token) {
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// HIDE_NOT_ALWAYS leaves a keyboard open if the user forced it open explicitly.
			im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		LocalBroadcastManager.getInstance(this).unregisterReceiver(vinReceiver);
	}
	
	@Override
	protected void resetControls() {
		super.resetControls();
		
		input_id = (EditText) findViewById(R.id.input_id);
		
		input_getCode = (EditText) findViewById(R.id.input_getCode);
		input_password = (PasswordEditText) findViewById(R.id.input_password);
		input_password_again = (PasswordEditText) findViewById(R.id.input_password_again);
		input_phone = (EditText) findViewById(R.id.input_phone);
		textPrompt = (TextView) findViewById(R.id.textPrompt);
		getCode = (Button) findViewById(R.id.getCode);
		update_password_ok = (Button) findViewById(R.id.update_password_ok);
		page_back = (ImageView) findViewById(R.id.page_back);
		GBook_Promotion = (TextView) findViewById(R.id.GBook_Promotion);

		page_back.setOnClickListener(this);
		getCode.setOnClickListener(this);
		update_password_ok.setOnClickListener(this);
		GBook_Promotion.setOnClickListener(this);
		
		// Shows the pin5 text in red on the first line and the pin4 text on the line below.
		textPrompt.setText(Html.fromHtml("<font color='#fb5758'>"+getString(R.string.form_msg_setting_pin5)+"</font><br>" + getString(R.string.form_msg_setting_pin4)));

		G_book_layout = (LinearLayout) findViewById(R.id.G_book_layout);
		scrollView = (ScrollView) findViewById(R.id.password_Scroll);
		ResizeLayout rl = (ResizeLayout) findViewById(R.id.ResizeLayout);
		// A shrinking height is taken as the keyboard opening. A growing height posts message 1 to
		// the main handler after 20 ms, which shows the layout again.
		rl.setOnResizeListener(new ResizeLayout.OnResizeListener() {

			@Override
			public void OnResize(int w, int h, int oldw, int oldh) {
				// 键盘弹出时隐藏升级G book布局
				if (h < oldh) {
					G_book_layout.setVisibility(View.GONE);
				} else {
					handler.sendEmptyMessageDelayed(1, 20);
				}
			}
		});
		// Returning false keeps the scroll view's normal touch handling while any touch also
		// closes the keyboard.
		scrollView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hideKeyboard(v.getWindowToken());
				return false;
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.page_back:
			finish();
			break;
		case R.id.getCode:
			getPhone();
			hideKeyboard(v.getWindowToken());
			break;
		case R.id.update_password_ok:
			sendPassword();
			break;
		case R.id.GBook_Promotion:
			gotoNextForm(new FormItem("smart-g-link-and-the"));
			break;
		// The countdown starts before the request so the button is disabled at once; the owner ID
		// entered now is kept in carId.
		case R.id.YES:
			startTime();
			sendCode();
			this.carId = input_id.getText().toString();
			window.dismiss();
			break;
		case R.id.cancel:
			// Opens the vin-input form with the membership type and owner ID; vin and phone go
			// along only when an earlier broadcast supplied a vin.
			Bundle params = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("vininput_action"));
			params.putInt("type", isMember ? 1 : 0);
			params.putString("carId", input_id.getText().toString().trim());
			if (vin != null && !"".equals(vin)) {
				params.putString("vin", vin);
				params.putString("phone", phone);
			}

			ActivityFactory.getInstance().gotoNextForm(
					ForgotPasswordActivity.this, params);
			window.dismiss();
			break;
		}
	}
	
	/**
	 * 获取手机号
	 */
	@SuppressLint("HandlerLeak")
	private void getPhone() {
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:
					Map<String, String> response = new HashMap<String, String>();
					String resultCode = ForgotPasswordConnector.getInstance()
							.receiveGetPhoneForgotPassword(
									(String) msg.obj, response);
					// Trace: code "033000" with TEL_FLG "0" and a non-empty TEL_NO opens the
					// confirm popup. With TEL_FLG "1", or with TEL_NO empty, the hint links to the
					// vin-input form. A missing TEL_FLG keeps the previous isHasPhone.
					if ("033000".equals(resultCode)) {
						if (response.containsKey("TEL_NO")) {
							phone = response.get("TEL_NO");
						}
						if (response.containsKey("G_BOOK_FLG")) {
							// Any value other than "1", including "0", yields false.
							isMember = "1".equals(response.get("G_BOOK_FLG")) ? true
									: "0".equals(response.get("G_BOOK_FLG")) ? false
											: false;
						}
						if (response.containsKey("TEL_FLG")) {
							isHasPhone = "0".equals(response.get("TEL_FLG"))? true
											: "1".equals(response.get("TEL_FLG")) ? false
													: false;
						}
						if (isHasPhone && phone != null && !"".equals(phone)) {
							openWindow();
						}else {
							ForgotPasswordConnector.openWindowHint(ForgotPasswordActivity.this,
									getCode,"未查询到您的预留手机号码,\n请输入您的号码。", new View.OnClickListener() {
										
										@Override
										public void onClick(View v) {
											Bundle params = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("vininput_action"));
											params.putInt("type", isMember ? 1 : 0);
											params.putString("carId", input_id.getText().toString().trim());
											
											ActivityFactory.getInstance().gotoNextForm(ForgotPasswordActivity.this, params);
											
										}
									});
						}
					} else {
						// 当 RESULT_CODE == 133002 的时候弹出信息框
						if ("133002".equals(resultCode)) {
							if (response.containsKey("TEL_NO")) {
								phone = response.get("TEL_NO");
							}
							if (response.containsKey("G_BOOK_FLG")) {
								isMember = "1".equals(response.get("G_BOOK_FLG")) ? true
										: "0".equals(response.get("G_BOOK_FLG")) ? false
												: false;
							}
							if (response.containsKey("TEL_FLG")) {
								isHasPhone = "0".equals(response
										.get("TEL_FLG")) ? true : "1"
										.equals(response.get("TEL_FLG")) ? false
										: false;
							}
							ForgotPasswordConnector.openWindowHint(ForgotPasswordActivity.this,
									getCode,"未查询到您的预留手机号码,\n请输入您的号码。", new View.OnClickListener() {
										
										@Override
										public void onClick(View v) {
											Bundle params = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("vininput_action"));
											params.putInt("type", isMember ? 1 : 0);
											params.putString("carId", input_id.getText().toString().trim());
											
											ActivityFactory.getInstance().gotoNextForm(ForgotPasswordActivity.this, params);
											
										}
									});

						} 
							// 当 RESULT_CODE == 133003 的时候弹出信息框
							else if ("133003".equals(resultCode)) {
							// For 133003 the plain window is shown, with no follow-up action.
							ForgotPasswordConnector.openWindow(
									ForgotPasswordActivity.this,
									getCode,
									"车主ID不正确，\n请确认后重新输入。");
							
							
							
						} else {
							ForgotPasswordConnector.openWindowHint(
									ForgotPasswordActivity.this,
									getCode, getResources()
											.getString(
													R.string.dlg_msg_error_result_code_1VV002));
						}
					}
					// Runs after every TASK_OK outcome, so both password fields follow the latest
					// isMember even when the lookup reported an error.
					input_password.setMember(isMember);
					input_password_again.setMember(isMember);
					break;
				// An out-of-service result closes the screen instead of showing a hint.
				case AsyncTaskManager.TASK_OUT_OF_SERVICE:
					finish();
					break;

				}
			}
		};

		// 调用异步访问网络
		AsyncTaskManager task = new AsyncTaskManager(ForgotPasswordActivity.this,
				"33003", handler, true);
		// This local shadows the phone field and holds the owner ID text, which is the only
		// request parameter.
		String phone = input_id.getText().toString().trim();
		// 请求远程API
		if (!phone.contains("&") && !phone.contains("'") && !phone.contains(">") && !phone.contains("<") && !phone.contains("\"")){
			if(phone != null && !"".equals(phone) && phone.length() > 0){
				String[] params = { phone };
				task.execute(params);
			} else {
				ForgotPasswordConnector.openWindowHint(ForgotPasswordActivity.this,
						getCode,"请填写车主ID。");
			}
		}else{
			ForgotPasswordConnector.openWindowHint(ForgotPasswordActivity.this,
					getCode,"车主ID不匹配");
		}
	}
	/**
	 * 发送验证码
	 */
	private void sendCode() {
		// Locks the owner ID field once a code has been requested.
		input_id.setFocusable(false);
		@SuppressLint("HandlerLeak")
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:

					Map<String, String> rp = new HashMap<String, String>();
					String resultCode = ForgotPasswordConnector.getInstance()
							.receiveGetVIN((String) msg.obj, rp);
					
					// "034000" with INFO_ID stores it. Every failure shows a hint and posts
					// message 0 with arg1 0, which restores the button label at once; time = 0
					// ends the countdown loop after its current sleep.
					if ("034000".equals(resultCode)) {
						if (rp.containsKey("INFO_ID")) {
							infoId = rp.get("INFO_ID");
						} else {
							String hintMsg = getResources().getString(
									R.string.dlg_msg_error_result_code_1VV002);
							ForgotPasswordConnector.openWindowHint(ForgotPasswordActivity.this,
									getCode, hintMsg);
							time = 0;
							ForgotPasswordActivity.this.handler.sendMessage(ForgotPasswordActivity.this.handler.obtainMessage(0,
									time, 0));
						}

					} else if (resultCode!=null && resultCode.startsWith("1")) {
						// 请输入正确的的车主信息
						String hintMsg = "您输入的信息不正确, \n请确认后重新输入。";
						ForgotPasswordConnector.openWindowHint(ForgotPasswordActivity.this,
								getCode, hintMsg);
						time = 0;
						ForgotPasswordActivity.this.handler.sendMessage(ForgotPasswordActivity.this.handler.obtainMessage(0,
								time, 0));
					} else {
						String hintMsg = getResources().getString(
								R.string.dlg_msg_error_result_code_1VV002);
						ForgotPasswordConnector.openWindowHint(ForgotPasswordActivity.this,
								getCode, hintMsg);
						time = 0;
						ForgotPasswordActivity.this.handler.sendMessage(ForgotPasswordActivity.this.handler.obtainMessage(0,
								time, 0));
					}
					break;
				case AsyncTaskManager.TASK_OUT_OF_SERVICE:
					finish();
					break;
				}
			}
		};
		// 调用异步访问网络
		AsyncTaskManager task = new AsyncTaskManager(ForgotPasswordActivity.this,
				"34001", handler, false);
		// 请求远程API
		String[] params = { phone};
		task.execute(params);
	}

	/**
	 * 确认密码修改
	 */
	private void sendPassword() {
		@SuppressLint("HandlerLeak")
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:
					Map<String, String> rp = new HashMap<String, String>();
					String resultCode = ForgotPasswordConnector.getInstance()
							.receiveGetVIN((String) msg.obj, rp);
					// "033000" here means the reset succeeded, and the screen closes.
					if ("033000".equals(resultCode)) {
						finish();
					} else if (resultCode!=null && resultCode.startsWith("1")) {
						// 请输入正确的的车主信息
						String hintMsg = "您输入的信息不正确, \n请确认后重新输入。";
						ForgotPasswordConnector.openWindowHint(ForgotPasswordActivity.this,
								getCode, hintMsg);
					} else {
						String hintMsg = getResources().getString(
								R.string.dlg_msg_error_result_code_1VV002);
						ForgotPasswordConnector.openWindowHint(ForgotPasswordActivity.this,
								getCode, hintMsg);
					}
					break;
				case AsyncTaskManager.TASK_OUT_OF_SERVICE:
					finish();
					break;
				}
			}
		};
		// All values are read before validation; only the owner ID and the code are trimmed, and
		// passwords are compared exactly.
		String code = input_getCode.getText().toString().trim();
		String password = input_password.getText().toString();
		String passwordAgain = input_password_again.getText().toString();
		String isMember = this.isMember ? "1" : "0";
		String phone = this.phone;
		String infoId = this.infoId;
		String carId = input_id.getText().toString().trim();

		// Checks run in order: owner ID non-empty, code exactly 6 characters, password rule, both
		// entries equal, infoId present. The first failure shows its hint and nothing is sent. For
		// example, the code "12345" stops at the second check.
		if(carId != null && !"".equals(carId)){
			if(code!=null && code.length()==6){
				
				if(true == isPassword(password)){
					
					if(password.equals(passwordAgain)){
						if(infoId!=null && infoId.length()>0){
							// 调用异步访问网络
							AsyncTaskManager task = new AsyncTaskManager(ForgotPasswordActivity.this,
									"33002", handler, true);
							// 请求远程API
							String[] params = { passwordAgain, isMember, phone, code, infoId, carId};
							task.execute(params);
							
						}else{
							String hintMsg = "您输入的信息不正确, \n请确认后重新输入。";
							ForgotPasswordConnector.openWindowHint(ForgotPasswordActivity.this,
									getCode, hintMsg);
						}
					}else{
						String hintMsg = "变更后的密码两次输入不一致。";
						ForgotPasswordConnector.openWindowHint(ForgotPasswordActivity.this,
								getCode, hintMsg);
					}
					
				}else{
					String hintMsg = "变更后的密码输入有误，请确认。";
					ForgotPasswordConnector.openWindowHint(ForgotPasswordActivity.this,
							getCode, hintMsg);
				}
				
			}else{
				String hintMsg = "验证码输入有误，请确认。";
				ForgotPasswordConnector.openWindowHint(ForgotPasswordActivity.this,
						getCode, hintMsg);
			}
		}else{
			String hintMsg = "请填写车主ID。";
			ForgotPasswordConnector.openWindowHint(ForgotPasswordActivity.this,
					getCode, hintMsg);
		}
	}

	/**
	 * 号码确认的框
	 */
	private void openWindow() {
		// Builds a 260 x 177 dp confirmation popup showing the masked phone; its YES and cancel
		// views route back to onClick.
		window = new PopupWindow(ForgotPasswordActivity.this);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.window_confirm_phone_layout,
				null);

		TextView window_info = (TextView) layout.findViewById(R.id.window_info);
		TextView window_phone = (TextView) layout
				.findViewById(R.id.window_phone);
		TextView window_YES = (TextView) layout.findViewById(R.id.YES);
		TextView window_cancel = (TextView) layout.findViewById(R.id.cancel);

		window_info
				.setText(Html
						.fromHtml("此处显示手机号码是您购车时的留存号码, 确定向此号码发送验证码请点击<font color='#BDB06A'>【是】</font>, 如需向其他号码发送请点击<font color='#BDB06A'>【否】</font>, 并录入正确号码。"));
		window_phone
				.setText(changeMoibleNoHideMidlleAsterisk(phone));

		window_YES.setOnClickListener(this);
		window_cancel.setOnClickListener(this);

		window.setContentView(layout);
		window.setWidth(DisplayUtil
				.dip2px(ForgotPasswordActivity.this, 260));
		window.setHeight(DisplayUtil.dip2px(ForgotPasswordActivity.this,
				177));
		// Not focusable, so the popup does not take key input from the activity.
		window.setFocusable(false);
		window.setBackgroundDrawable(new ColorDrawable(
				0x00000000));

		// Dims the activity to alpha 0.8 while the popup is shown; the dismiss listener restores
		// 1.
		WindowManager.LayoutParams params = getWindow()
				.getAttributes();
		params.alpha = 0.8f;
		getWindow().setAttributes(params);
		window.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				WindowManager.LayoutParams params = getWindow()
						.getAttributes();
				params.alpha = 1f;
				getWindow().setAttributes(params);
			}
		});

		// Centered in the window that holds the get-code button.
		window.showAtLocation(getCode, Gravity.CENTER,
				0, 0);
	}



	/**
	 * 按钮不能重复点击
	 */
	private Handler handler = new Handler(Looper.getMainLooper()) {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 0:
				if (msg.arg1 < TIMENUM && msg.arg1 > 0) {
					getCode.setText("" + msg.arg1);
					getCode.setEnabled(false);
					break;
				}
				getCode.setText(R.string.vin_get_code);
				getCode.setEnabled(true);
				break;
			case 1:
				// Message 1 comes from the resize listener once the keyboard has closed.
				G_book_layout.setVisibility(View.VISIBLE);
				break;
			}
		};
	};

	/**
	 * Posts time to the handler and then decrements it about once per second, from 60 down to 0.
	 * The last message, 0, re-enables the button. Each pass rereads the shared time, so setting it
	 * to 0 elsewhere stops the loop.
	 */
	private void startTime() {
		time = TIMENUM;
		new Thread() {
			public void run() {
				while (time >= 0) {
					handler.sendMessage(handler.obtainMessage(0, time, 0));
					try {
						sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					time--;
				}
			}
		}.start();
	}
	
	/**
	 * 隐藏手机号码中间4位
	 */
	public static String changeMoibleNoHideMidlleAsterisk(String mobileNo) {
		// Masks the middle digits only for numbers isMobileNo accepts. For example, "13812345678"
		// becomes "138****5678". Any other input, null included, is returned unchanged.
		String sencreMobileNo = mobileNo;
		if (isMobileNo(mobileNo)) {
			try {
				sencreMobileNo = mobileNo.substring(0, 3) + "****"
						+ mobileNo.substring(7, 11);
			} catch (Exception e) {
			}
		}
		return sencreMobileNo;
	}
	
	/**
	 * 判断手机号码的正确性
	 */
	public static boolean isMobileNo(String mobileNo) {
		boolean isMobileNo = false;
		try {
			// Requires one or more 1s, one or more of 3, 5, 7 or 8, then exactly 9 digits. A null
			// input makes matcher throw; the throw is caught and gives false.
			Pattern p = Pattern.compile("^1+[3578]+\\d{9}$");
			Matcher m = p.matcher(mobileNo);
			isMobileNo = m.matches();
		} catch (Exception e) {
		}
		return isMobileNo;
	}
	
	/**
	 * 判断密码的正确性
	 */
	public boolean isPassword(String password){
		// Members need exactly 6 characters of any kind. Non-members need 6 to 20 letters or
		// digits, so "abc123" passes both rules while "abc-123" fails the second.
		if(isMember){
			if(password !=null && password.length()==6){
			return true;
			}
			return false;
		}else{
			try {
				Pattern p = Pattern.compile("^[0-9A-Za-z]{6,20}$");
				Matcher m = p.matcher(password);
				return m.matches();
			} catch (Exception e) {}
		}
		return false;
	}
	
	/**
	 * 获取车辆信息后的广播
	 */
	public class VINReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

			// Reads the MOBILE_PHONE, VIN and CARID extras. The phone field is shown only for
			// non-members, and the countdown and code request then start just as the popup's YES
			// does.
			String phone = intent.getExtras().getString("MOBILE_PHONE");
			vin = intent.getExtras().getString("VIN");
			carId = intent.getExtras().getString("CARID");
			
			ForgotPasswordActivity.this.phone = phone;
			input_phone.setText(ForgotPasswordActivity.this.phone);
			if(!isMember){
				input_phone.setVisibility(View.VISIBLE);
			}else{
				input_phone.setVisibility(View.GONE);
			}
			
			startTime();
			sendCode();
		}

	}
	
	@Override
	protected boolean hasAuthorizedInfo() {
		return true;
	}

}
