/*
 * Runs an SMS-code login screen. The user enters a phone number, requests a verification code,
 * then logs in with the number and the code. resetControls binds the views and restores the last
 * saved number from the "tellnum" preferences. onClick routes the login, code-request and link
 * buttons, each gated on network availability. Both network calls go through AsyncTaskManager with
 * main-looper Handlers that parse the response on TASK_OK; handleLoginResponse then stores the
 * user, aligns the Bluetooth preferences and picks the next form from the user's identity,
 * activation and startup action.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.LoginSplashAgreementsActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push.SetPushToken;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.LoginStatus;
import cn.co.alridor.smartGLINKSHIJI.util.CountdownHelp;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.Util;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;
import cn.co.alridor.smartGLINKSHIJI.view.ClearEditText;
import cn.co.alridor.smartGLINKSHIJI.view.ResizeLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.piwik.sdk.extra.TrackHelper;

/**
 * ログイン画面
 */
public class LoginMsgActivity extends BaseFormActivity  {

	/**
	 * Disabled by loginRegular while a login request is in flight. Its handler and every
	 * validation early-return enable it again.
	 */
	private Button buttonLogin = null;					// ログインボタン

	private ScrollView login_Scroll;
	private ResizeLayout resizeLayout;
	private RelativeLayout layoutLoginId = null;
	private RelativeLayout layoutAuthCode = null;		// 认证码控件

	private RelativeLayout rl_auto_login = null;		// 自動ログイン
	/**
	 * Both flags are set true in onResume; only isAutoLoginSelectClick is read, in loginRegular,
	 * to choose the auto-login argument of the request.
	 */
	private boolean isAutoLoginSelectClickControl = false;
	private boolean isAutoLoginSelectClick = false;

	private LoginStatus loginStatus = null;				// ログイン状態
	private ClearEditText textId;						// 手机号
	private ImageView helpImg;							// 帮助
	/**
	 * Mirrors the afterInputted value reported by textId's focus listener.
	 */
	private boolean IDeditState = false;				// IDが入力中の判断フラグ
	private boolean PSeditState = false;				// パスワードが入力中の判断フラグ

	// 短信登陆, 验证码,获取验证码
	private ClearEditText textAuthCode;
	private TextView getAuthCodeText;
	private TextView text_login_logo;

	// 二次优化部分控件
	private LinearLayout G_book_layout;
	/**
	 * True when the last checked id was all digits; it decides whether an id is saved under
	 * "lastLoginId" or "lastLoginNum".
	 */
	private boolean isPhone;
	private String phone;
	private String authCode;
	/**
	 * Created in onCreate only when there is no saved state. getAuthCode starts it, onStop cancels
	 * it and onRestart restarts it.
	 */
	private CountdownHelp countDown;
	private TextView buttonPromotion;
	/**
	 * Must be checked before onClick lets a login proceed.
	 */
	private CheckBox loginCheck;//隐私协议checkbox

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// A window feature has to be requested before any content is set, so this runs before
		// super.onCreate.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// FLAG_SECURE blocks screenshots of this window and blanks it in the recent-apps preview.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		// Not call setContentView()

		if (savedInstanceState != null) {
			// On recreation from saved state the method returns here, so countDown is not created
			// and the static flags below are left as they were.
			return;
		}
		countDown = new CountdownHelp(this);

		// Resets the two static flags of GBookTopNewActivity to "0" on every fresh login screen.
		GBookTopNewActivity.isfirst = "0";
		GBookTopNewActivity.issecond = "0";

		AppMain.getInstance().isShowConnectPrivary = false;
		AppMain.initAuthorizationChecked();
		AppMain.getInstance().isShowRealNameAuthDialog = true;
	}

	/**
	 * 检查网络状态
	 */
	public boolean checkNetState() {
		// Returns false when there is no active network at all, otherwise the connected state;
		// onRestart uses it to close the screen when offline.
		boolean netstate = false;
		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		if (info != null) {
			netstate = info.isConnected();
		}
		return netstate;
	}

	/**
	 * 隐藏键盘
	 * @param ev
	 * @return
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only a touch-down is checked, and the event is always passed on to super, so taps still
		// reach their views.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideKeyboard(v, ev)) {
				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Returns true only when the focused view is an EditText and the touch lies strictly outside
	 * its window rectangle. For example, a field at left 40 with width 200 spans 40 to 240: a
	 * touch at x 250 hides the keyboard, and a touch exactly at x 40 also counts as outside
	 * because the comparisons are strict.
	 */
	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			//点击EditText的事件，忽略它。
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
			return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
		}
		return false;
	}

	/**
	 * hideKeyboard
	 *
	 * @param token
	 */
	private void hideKeyboard(IBinder token) {
		// A null token means the view has no window, so there is nothing to hide.
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * 点击空白区域,关闭键盘
	 *
	 * @param event
	 * @return
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// While any view has focus, the hide result is returned and super is skipped.
		if (getCurrentFocus() != null) {
			return ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}
		return super.onTouchEvent(event);
	}


	@Override
	protected void resetControls() {
		// Without a login status, no view is bound and no listener is set.
		loginStatus = AppMain.getLoginStatus();
		if (loginStatus == null) return;

		helpImg = (ImageView) findViewById(R.id.img_loginmsg_help);
		helpImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the "login-help" form only when a network is available; otherwise it shows
				// the no-network tips dialog.
				if (MvUtils.checkNetState(LoginMsgActivity.this)) {
					FormItem item = new FormItem("login-help");
					gotoNextForm(item);
				} else {
					DialogHint.showTipsDialogConfirmBtn(LoginMsgActivity.this,null,"NONETWORK", LoginMsgActivity.this.getResources().getString(R.string.text_nonetwork));
				}
			}
		});

		// 获取用户Id
		layoutLoginId = (RelativeLayout) findViewById(R.id.Linear_msglogin_userid);
		// 获取验证码
		layoutAuthCode = (RelativeLayout) findViewById(R.id.Linear_msglogin_authcode);
		text_login_logo = (TextView) findViewById(R.id.text_msglogin_log);
		login_Scroll = (ScrollView) findViewById(R.id.scroll_msglogin);
		resizeLayout = (ResizeLayout) findViewById(R.id.resize_msglogin);
		G_book_layout = (LinearLayout) findViewById(R.id.linear_msglogin_lexus);
		// 账号登录按钮
		View pswLogin = findViewById(R.id.text_msglogin_pswlogin);
		// Switches to the "login" form and closes this one. A typed id is first saved
		// Base64-encoded, under the key chosen by isPhone as last set, not by a fresh digit check
		// of this text.
		pswLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (MvUtils.checkNetState(LoginMsgActivity.this)) {
					String userId = textId.getText().toString();
					if (userId.equals("")) {
						FormItem item = new FormItem("login");
						gotoNextForm(item);
						finish();
					} else {
						// 用户Id vlaue
						SharedPreferences getShare = getSharedPreferences("tellnum", Context.MODE_PRIVATE);
						SharedPreferences.Editor mEditor_phone = getShare.edit();
						if (isPhone) {
							mEditor_phone.putString("lastLoginId", Base64.encodeToString(userId.getBytes(), Base64.DEFAULT));
						} else {
							mEditor_phone.putString("lastLoginNum", Base64.encodeToString(userId.getBytes(), Base64.DEFAULT));
						}
						// commit writes synchronously, so the value is stored before the next form
						// starts and this activity finishes.
						mEditor_phone.commit();
						FormItem item = new FormItem("login");
						gotoNextForm(item);
						finish();
					}
				} else {
					DialogHint.showTipsDialogConfirmBtn(LoginMsgActivity.this, null, "NONETWORK", LoginMsgActivity.this.getResources().getString(R.string.text_nonetwork));
				}
			}
		});

		if (loginStatus != null) {
			// The login type is passed, but changeLoginOperationSelected only makes both input
			// rows visible.
			changeLoginOperationSelected(loginStatus.getLoginType());
		}

		buttonLogin = (Button) findViewById(R.id.btn_msglogin_login);
		getAuthCodeText = (TextView) findViewById(R.id.btn_msglogin_get);
		buttonPromotion = (TextView) findViewById(R.id.text_msglogin_lexus);
		// The activity itself handles these three buttons; see onClick.
		buttonLogin.setOnClickListener(this);
		getAuthCodeText.setOnClickListener(this);
		buttonPromotion.setOnClickListener(this);

		// 客户id
		textId = (ClearEditText) findViewById(R.id.edit_msglogin_userid);
		// The focus callback stores afterInputted directly into IDeditState.
		textId.setOnEditFocusChangeListener(new ClearEditText.OnEditFocusChangeListener() {
			@Override
			public void onFocusChange(boolean afterInputted) {
				if (afterInputted) {
					IDeditState = true;//焦点修改
				} else {
					IDeditState = false;

				}
			}
		});
		// 用户id保存,用户是否在数字登录,匹配id
		SharedPreferences getShare = getSharedPreferences("tellnum", Context.MODE_PRIVATE);
		// Ids are stored Base64-encoded, so the value is decoded before use.
		String userId = getShare.getString("lastLoginId", "");
		userId = new String(Base64.decode(userId, Base64.DEFAULT));
		if (!userId.equals("")) {
			// matches() needs the whole string to fit "[0-9]*". So "13800" sets isPhone true and
			// prefills the field, while "abc1" sets it false and leaves the field empty.
			Pattern pattern = Pattern.compile("[0-9]*");
			Matcher matcher = pattern.matcher(userId);
			boolean isNum = matcher.matches();
			isPhone = isNum;

			if (isPhone) {
				textId.setText(userId);
			}
		}
		// 短信登录
		textAuthCode = (ClearEditText) findViewById(R.id.edit_msglogin_authcode);

		// 忘记账号
		TextView findPassword = (TextView) findViewById(R.id.text_msglogin_findPassword);
		// Opens the "findid" form. A typed id is always saved under "lastLoginId", whatever
		// isPhone holds.
		findPassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (MvUtils.checkNetState(LoginMsgActivity.this)) {
					String userId = textId.getText().toString();
					if (userId.equals("")) {
						FormItem item = new FormItem("findid");
						gotoNextForm(item);
						finish();
					} else {
						SharedPreferences getShare = getSharedPreferences("tellnum",
								Context.MODE_PRIVATE);
						userId = Base64.encodeToString(userId.getBytes(), Base64.DEFAULT);

						SharedPreferences.Editor mEditor_phone = getShare.edit();
						mEditor_phone.putString("lastLoginId", userId);
						mEditor_phone.commit();

						FormItem item = new FormItem("findid");
						gotoNextForm(item);
						finish();
					}
				} else {
					DialogHint.showTipsDialogConfirmBtn(LoginMsgActivity.this, null, "NONETWORK", LoginMsgActivity.this.getResources().getString(R.string.text_nonetwork));
				}
			}
		});
		// 为隐私协议设置点击事件
		TextView privacy = (TextView)findViewById(R.id.text_login_msg_privacy);
		// The spans use fixed offsets. Characters 13 to 20 open the user agreement and characters
		// 2 to 12 open the privacy policy, so the resource text must be at least 20 characters
		// long or setSpan throws IndexOutOfBoundsException.
		SpannableString str = new SpannableString(getResources().getString(R.string.text_login_privacy));
		str.setSpan(new UserAgreementCheckTextView(LoginMsgActivity.this), 13, 20, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		str.setSpan(new SecretAgreementCheckTextView(LoginMsgActivity.this), 2, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Spans only receive clicks once LinkMovementMethod is set. A highlight color of 0 is
		// transparent, so a tapped link is not tinted.
		privacy.setText(str);
		//措置链接
		privacy.setMovementMethod(LinkMovementMethod.getInstance());
		//取消后背高亮
		privacy.setHighlightColor(0);
		loginCheck = (CheckBox)findViewById(R.id.check_login_msg_privacy);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each time the screen resumes, auto-login is switched back on and the request flag is set
		// to true.
		isAutoLoginSelectClickControl = true;
		if (loginStatus != null) {
			loginStatus.setAutoLoginEnabled(true);
		}
		isAutoLoginSelectClick = true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Drops the view and status references when the activity is destroyed.
		layoutLoginId = null;
		layoutAuthCode = null;
		rl_auto_login = null;
		loginStatus = null;
	}

	@Override
	public void onClick(View view) {
		// The keyboard is hidden first. All three buttons then need a network connection, or the
		// no-network tips dialog is shown instead.
		super.onClick(view);

		AppMain.hideKeyboard(view.getWindowToken());
		if (MvUtils.checkNetState(LoginMsgActivity.this)) {
			int id = view.getId();
			if (id == R.id.btn_msglogin_login) {
				// Login proceeds only after the privacy checkbox is ticked; otherwise a prompt
				// asks the user to accept both agreements.
				if (loginCheck.isChecked()) {
					// ログインボタン

					if (AppMain.onOff.equals("1")) {
						TrackHelper.track().screen(
								AppMain.getPiwikPath("/duanxindenglu/denglu"))
								.title("denglu")
								.dimension(2, "denglu")
								.with(getTracker());
					}

					// 用户id保存,用户是否在数字登录,匹配id
					SharedPreferences getShare = getSharedPreferences("tellnum", Context.MODE_PRIVATE);
					SharedPreferences.Editor mEditor_phone = getShare.edit();
					// The typed id is re-checked for digits before saving. If it is empty, isPhone
					// keeps its previous value and the empty id is saved under that key.
					if (textId.getText() == null) {
						if (isPhone) {
							mEditor_phone.putString("lastLoginId", "");
						} else {
							mEditor_phone.putString("lastLoginNum", "");
						}
					} else {
						String userId = textId.getText().toString();
						if (!userId.equals("")) {
							Pattern pattern = Pattern.compile("[0-9]*");
							Matcher matcher = pattern.matcher(userId);
							boolean isNum = matcher.matches();
							isPhone = isNum;
						}

						if (isPhone) {
							mEditor_phone.putString("lastLoginId", Base64.encodeToString(textId.getText().toString().getBytes(), Base64.DEFAULT));
						} else {
							mEditor_phone.putString("lastLoginNum", Base64.encodeToString(textId.getText().toString().getBytes(), Base64.DEFAULT));
						}
					}
					// The id is committed before loginRegular starts the request.
					mEditor_phone.commit();

					loginRegular();
				} else {
					DialogHint.showTipsDialogDefault(LoginMsgActivity.this, null, "", "请先阅读并同意个人信息保护政策和用户使用协议");
				}
			} else if (id == R.id.text_msglogin_lexus) {
				// 手机链接
				FormItem item = new FormItem(
						"smart-g-link-and-the");
				gotoNextForm(item);
			} else if (id == R.id.btn_msglogin_get) {
				// getAuthCode runs only when Utils.isFastClickTwo returns true.
				if (Utils.isFastClickTwo()) {
					// 获取验证码
					getAuthCode();
				}
			}
		} else {
			DialogHint.showTipsDialogConfirmBtn(LoginMsgActivity.this,null,"NONETWORK",LoginMsgActivity.this.getResources().getString(R.string.text_nonetwork));
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stops the countdown while the screen is hidden; onRestart resumes it.
		if (countDown != null) {
			countDown.cancelTimer();
		}

		// 统计改造
		String diau = GbmoInterface.getServiceVal("C2001");
		if (diau != null && !diau.equals("")) {
			AppMain.onOff = diau;
		}
		if (AppMain.onOff.equals("1")) {
			String Sid = GbmoInterface.getServiceSId("C2001");
			int intsId = -1;
			if (Sid != null && !Sid.equals("")) {
				intsId = Integer.parseInt(Sid);
			}
			String url = GbmoInterface.getServiceUrl("C2001");
			if (url != null && !url.equals("") && intsId != -1) {
				AppMain.analysisId = intsId;
				AppMain.analysisUrl = url;
				AppMain.getInstance().initAnalysis();
			}
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Returning false for the menu key stops super from handling it.
		if ( keyCode == KeyEvent.KEYCODE_MENU ) {
			return false;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * 获取验证码
	 */
	private void getAuthCode() {
		// Runs on the main thread so it can change the button and show dialogs.
		final Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				switch (msg.what) {
					// リクエストの実行
					case AsyncTaskManager.TASK_OK :
						String resCode;

						HashMap<String, String> authInfo = new HashMap<>();
						resCode = AuthConnector.getInstance().receiveLoginAuthCode((String)msg.obj,
								authInfo);
						// "0B1000" means the code was sent: the button is disabled and the
						// countdown drives its label. Any other non-empty code is shown as is, and
						// a null or empty code falls back to "E99999".
						if ("0B1000".equals(resCode)) {

							// 发送验证码,按钮disable
							getAuthCodeText.setEnabled(false);
							countDown.setType("登录");
							countDown.setText("重新发送");
							countDown.setTextView(getAuthCodeText);
							countDown.startTimer();
						} else {
							if (resCode != null && !resCode.equals("")) {
								DialogHint.showPromptDialogBlueBtn(LoginMsgActivity.this, null, resCode);
							} else {
								DialogHint.showPromptDialog(LoginMsgActivity.this, null,"E99999");
							}
						}
						break;
					case AsyncTaskManager.TASK_OUT_OF_SERVICE :
						// When the service is unavailable, the login screen closes.
						finish();
						break;
					default :
						break;
				}
			}
		};
		// phone holds the raw field text; it is escaped only inside the request body built below.
		phone = textId.getText().toString();

		StringBuffer reqBuf = new StringBuffer();
		reqBuf.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>");
		reqBuf.append("<COMMON></COMMON>");
		reqBuf.append("<ISLOGIN>0</ISLOGIN>");
		// The phone text is HTML-escaped so characters such as & or < cannot alter the XML
		// request. For example, "a&b" is sent as "a&amp;b".
		reqBuf.append("<MOBILE_PHONE>" + TextUtils.htmlEncode(phone) + "</MOBILE_PHONE>");
		reqBuf.append("</SPML>");
		// Sends the XML body as request "B1001"; the handler above receives the outcome.
		new AsyncTaskManager(this, "B1001", handler, reqBuf.toString(),true).execute();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back on the "login" form closes the activity stack and consumes the key. From any other
		// form it opens the "login" form, finishes this one and still passes the key to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (formParams.getString("formId").equals("login")) {
				closeActivities();
			} else {
				FormItem item = new FormItem("login");
				gotoNextForm(item);
				finish();
				return super.onKeyDown(keyCode, event);
			}

			return true;
		}
		else if ( keyCode == KeyEvent.KEYCODE_MENU ) {
			// The menu key is consumed so super never sees it.
			return true;
		}
		else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * 改变登录操作选择
	 * @param type
	 */
	private void changeLoginOperationSelected(LoginStatus.LoginType type) {
		// Both the id row and the code row are always shown, whatever the type.
		layoutLoginId.setVisibility(View.VISIBLE);
		layoutAuthCode.setVisibility(View.VISIBLE);
	}

	/**
	 * 短信验证码登录方法,没有接入密码复杂程度验证了
	 */
	private void loginRegular() {
		// ログイン处理
		AppMain appmain = AppMain.getInstance();
		// Sets AppMain's userAllowedGetDeviceInfo flag to true before the login request.
		appmain.userAllowedGetDeviceInfo = true;

		// Any message enables the button again, but only TASK_OK passes the response on to
		// handleLoginResponse.
		final Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					// リクエストの実行
					case AsyncTaskManager.TASK_OK :
						buttonLogin.setEnabled(true);
						handleLoginResponse((String)msg.obj);
						break;
					default :
						buttonLogin.setEnabled(true);
						break;
				}
			}
		};
		// The button is disabled before validation, so every early return below has to enable it
		// again.
		buttonLogin.setEnabled(false);

		String UserId = textId.getText().toString();
		// 空返回
		if (textId.getText() == null) {
			// 用户id为空
			Util.setLoginTextLog(text_login_logo, getString(R.string.dlg_msg_error_no_input) + getString(R.string.form_msg_loginid1),R.drawable.login_text_log);
			buttonLogin.setEnabled(true);
			return;
		}
		// 用户id是否为空
		String loginid = Utility.trim(this, textId.getText().toString());
		if (loginid.equals("")) {
			Util.setLoginTextLog(text_login_logo, getString(R.string.dlg_msg_error_no_input) + getString(R.string.form_msg_loginid1),R.drawable.login_text_log );
			buttonLogin.setEnabled(true);
			return;
		}
		// 是否全角
		if (Utility.isZenkakuIncluded(loginid)) {
			Util.setLoginTextLog(text_login_logo, "ID格式不正确", R.drawable.login_text_log);
			buttonLogin.setEnabled(true);
			return;
		}

		// Always true here, because an empty id has already returned above.
		if (!loginid.equals("")) {

			// 验证码空
			if (textAuthCode.getText() == null) {
				Util.setLoginTextLog(text_login_logo, getString(R.string.input_get_code),R.drawable.login_text_log);
				buttonLogin.setEnabled(true);
				return;
			}
			// 验证码是否空
			String authCode = Utility.trim(this, textAuthCode.getText().toString());
			if (authCode.equals("")) {
				Util.setLoginTextLog(text_login_logo, getString(R.string.dlg_msg_error_no_input) + getString(R.string.dlg_msg_login_authcode),R.drawable.login_text_log);
				buttonLogin.setEnabled(true);
				return;
			}

			// 自動ログイン
			String autoLogin = isAutoLoginSelectClick ? "ture":"false";

			Util.setLoginTextLog(text_login_logo, "正在获取用户信息",R.drawable.login_text_log_green);
			// The arguments are the trimmed id, the code prefixed with "sms" (for example "123456"
			// becomes "sms123456"), the auto-login string and "2".
			new AsyncTaskManager(this, "serviceLoginRegular",handler, false).execute(loginid, "sms" + authCode, autoLogin,"2");
		}
	}

	@Override
	protected void onRestart() {
		// countDown exists only when onCreate ran without saved state. If there is no network on
		// return, the screen closes.
		super.onRestart();
		countDown.restartTimer();
		if(!checkNetState()){
			finish();
		}
	}


	/**
	 * 登陆返回处理
	 *
	 * @param response
	 */
	private void handleLoginResponse(String response) {
		// The response is parsed into a new GBookUser, and it is stored globally before the code
		// is checked, so failed logins also replace the stored user.
		final GBookUser gBookUser = new GBookUser();
		String resCode = AuthConnector.getInstance().receiveLogin(response, gBookUser);
		AppMain.setGBookUser(gBookUser);
		// "001000" is success. Token, SDK set-up, service data, push token, login flags, the saved
		// user and the Bluetooth preferences are all handled before navigation.
		if (resCode.equals("001000")) {
			getToken();
			// 三方第三方 初始化
			AppMain.getInstance().initOthersSdk();

			GbookServiceHelp helper = new GbookServiceHelp();
			helper.addServiceDataLogin(response);

			// The push token is sent only when a device id exists.
			if (AppMain.getInstance().pushDeviceId != null && !"".equals(AppMain.getInstance().pushDeviceId)) {
				SetPushToken.SetPushTokenToBda(this, AppMain.getInstance().pushDeviceId);
			}

			AppMain.getInstance().isLogin = true;
			DkHelp.DkLoginOut();
			DkHelp.getDkToken(getApplicationContext());

			// When auto-login is enabled, the status is marked authorized and saved as the last
			// auto-login before the user is saved.
			if (this.loginStatus != null && this.loginStatus.isAutoLoginEnabled()) {
				this.loginStatus.setAuthorized(true);
				AuthConnector.getInstance().saveLastAutoLogin(this);
			}
			AuthConnector.getInstance().saveGBookUser(LoginMsgActivity.this, gBookUser);

			getSharedPreferences("PrefAuth", Context.MODE_PRIVATE).edit().putBoolean("isHasGbookData", true).apply();

			if (this.loginStatus != null) {
				this.loginStatus.setAuthorized(true);
			}
			AppMain.setLoginStatus(this.loginStatus);
			if (this.loginStatus != null) {
				AuthConnector.getInstance().updateLoginStatus(this, this.loginStatus.getStatus());
			}

			// ----- 蓝牙状态检查
			SharedPreferences mSharedPreferences = getSharedPreferences("PrefSettings", Context.MODE_PRIVATE);
			int settingsBluetoothTarget = mSharedPreferences.getInt("settingsBluetoothTarget", -1);

			if (AppMain.isBluetoothTargetDevice()) {
				if (settingsBluetoothTarget != 1) {
					Log4z.trace("### LoginActivity.handleLoginResponse: Enabled bluetooth");
					SharedPreferences.Editor e = mSharedPreferences.edit();
					e.putInt("settingsBluetooth", 1);
					e.putInt("settingsBluetoothTarget", 1);
					e.commit();
				}
			} else {
				if (settingsBluetoothTarget == 1) {
					Log4z.trace("### LoginActivity.handleLoginResponse: Disabled bluetooth");
					SharedPreferences.Editor e = mSharedPreferences.edit();
					e.putInt("settingsBluetooth", -1);
					e.putInt("settingsBluetoothTarget", -1);
					e.commit();
				}
			}

			// Navigation waits for the user-info fetch. Identity "5" goes to "menulist_nocar" and
			// finishes. An activated value of "0" goes to "account_activation". Otherwise the
			// startup action and the vehicle data choose the form.
			getZenryokuUserInfo(this, true, new Handler(Looper.getMainLooper()) {
				@Override
				public void handleMessage(Message msg) {
					FormItem item = null;
					String startupAction = ActivityFactory.getInstance().getStartUpAction();
					String userIdentity = gBookUser.getUserIdentity();

					if (userIdentity != null && userIdentity.equals("5")) {
						FormItem item2 = new FormItem("menulist_nocar");
						gotoNextForm(item2);
						finish();
						return;
					}

					if (AppMain.getGBookUser().getActivated().equals("0")) {
						item = new FormItem("account_activation");
						gotoNextForm(item);
						return;
					}

					if (startupAction.equals("")) {
						// This is the vehicle check: identity is not "3", DCM type is "1" or "2",
						// and ConversionTools.compareResult accepts the model year. Navi status
						// "1" with navi plan "0" then opens "action_vehicle_home" and finishes;
						// otherwise "g-book" is opened, and a user who fails the check gets
						// "menu".
						if (!"3".equals(userIdentity) && ("1".equals(gBookUser.getDcmType()) || "2".equals(gBookUser.getDcmType())) && ConversionTools.compareResult(gBookUser.getDcmModelYear())) {
							if ("1".equals(gBookUser.getNaviStatus()) && "0".equals(gBookUser.getAuthNaviPlan())) {
								item = new FormItem("action_vehicle_home");
								gotoNextForm(item);
								finish();
								return;
							} else {
								item = new FormItem("g-book");
							}
						} else {
							item = new FormItem("menu");
						}
						gotoNextForm(item);
						return;
					} else {
						// A startup action of "menu" or "operator-service" opens "menu" and clears
						// the startup mode.
						if (startupAction.equals("menu")) {
							item = new FormItem("menu");
							gotoNextForm(item);
							AppMain.setStartUpMode("");
							return;
						} else if (startupAction.equals("operator-service")) {
							item = new FormItem("menu");
							gotoNextForm(item);
							AppMain.setStartUpMode("");
							return;
						} else {
							// Other startup actions use the same vehicle check. Vehicle home is
							// opened with the action stacked on top of it. Otherwise only "g-book"
							// is opened, or for users who fail the check, "menu" is opened with
							// the action on top.
							if (!"3".equals(userIdentity) && ("1".equals(gBookUser.getDcmType()) || "2".equals(gBookUser.getDcmType())) && ConversionTools.compareResult(gBookUser.getDcmModelYear())) {
								if ("1".equals(gBookUser.getNaviStatus()) && "0".equals(gBookUser.getAuthNaviPlan())) {
									item = new FormItem("action_vehicle_home");
									gotoNextForm(item);
									gotoNextForm(new FormItem(startupAction));
									finish();
									AppMain.setStartUpMode("");
									return;
								}
								item = new FormItem("g-book");
							} else {
								item = new FormItem("menu");
								gotoNextForm(item);
								item = new FormItem(startupAction);
							}
						}
					}
					// The item chosen by the branches that fall through is opened here, and the
					// startup mode is then cleared.
					gotoNextForm(item);
					AppMain.setStartUpMode("");
				}
			});

			String authOpsUse = AppMain.getGBookUser().getAuthOpsUse();
			String authOpsExpDate = AppMain.getGBookUser().getAuthOpsExpDate();
			// The expiry string is parsed as an integer, so a non-numeric value throws
			// NumberFormatException here.
			if (authOpsExpDate != null && authOpsExpDate.length() > 0) {
				Date nowDate = new Date();
				SimpleDateFormat simpleDateFormat;
				simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
				int DateNow = Integer.parseInt(simpleDateFormat.format(nowDate));
				int DateExp = Integer.parseInt(authOpsExpDate);
			}
		} else if (resCode.equals(Integer.toString(30))) {
			// Code "30" goes to handleError.
			handleError(resCode);
		} else if (resCode.equals("101001")) // ロックされている
		{
			Util.setLoginTextLog(text_login_logo, getString(R.string.dlg_msg_error_account_locked_l),R.drawable.login_text_log);
		} else if (resCode.equals("101002")) // ID不正
		{
			Util.setLoginTextLog(text_login_logo, getString(R.string.dlg_msg_error_wrong_id1),R.drawable.login_text_log);
		} else if (resCode.equals("101005")) // 自動ログイン
		{
			// "101005" marks the status authorized when auto-login is on, stores it, and continues
			// through entry to "menu".
			if (this.loginStatus != null && this.loginStatus.isAutoLoginEnabled()) {
				this.loginStatus.setAuthorized(true);
			}
			AppMain.setLoginStatus(this.loginStatus);
			if (this.loginStatus != null) {
				AuthConnector.getInstance().updateLoginStatus(this, this.loginStatus.getStatus());
			}
			entry("menu");
		} else if (resCode.equals("101008")) // 電話番号を入力してください
		{
			// Enters the menu when the app has no phone number, when the user's number is
			// unregistered, or when it is enabled and equals the app's number. In every other case
			// a not-updated warning is shown.
			String gcallTelNo = AppMain.getTelephoneNumber();
			if (gcallTelNo.equals("")) {
				entry("menu");
			} else if (gBookUser.isTelNoUnregistered()) {
				entry("menu");
			} else if (!gBookUser.isTelNoDisabled()) {
				if (gcallTelNo.equals(gBookUser.getGlinkTelNo())) {
					entry("menu");
				} else {
					handleWarning(R.string.dlg_msg_error_not_updated);
				}
			} else {
				handleWarning(R.string.dlg_msg_error_not_updated);
			}
		} else if (resCode.equals("101009")) // 電話番号を入力してください
		{
			String gcallTelNo = AppMain.getTelephoneNumber();
			// Here only an empty app phone number lets the user into the menu.
			if (gcallTelNo.equals("")) {
				entry("menu");
			} else {
				handleWarning(R.string.dlg_msg_error_not_updated);
			}
		} else if (resCode.equals("101010")) // 更新されていません (認証結果)
		{
			String gcallTelNo = AppMain.getTelephoneNumber();
			if (gcallTelNo.equals("")) {
				entry("menu");
			} else if (gBookUser.isTelNoUnregistered()) {
				entry("menu");
			} else if (!gBookUser.isTelNoDisabled()) {
				if (gcallTelNo.equals(gBookUser.getGlinkTelNo())) {
					entry("menu");
				} else {
					handleWarning(R.string.dlg_msg_error_not_updated);
				}
			} else {
				handleWarning(R.string.dlg_msg_error_not_updated);
			}
		} else if (resCode.equals("101015")) // ask for user to read agreement
		{
			entry("menu");
		} else if (resCode.equals("101016")) // When update user agreed failed.
		{
			handleError(resCode);
		} else if (resCode.equals("201001")) // システムエラー
		{
			handleError(resCode);
		} else if (resCode.equals("201110")) {
			// Each of these server codes ends in handleError with the same code.
			DialogFactory.getErrMeg(resCode);
			handleError(resCode);
		} else if (resCode.equals("201122")) {
			DialogFactory.getErrMeg(resCode);
			handleError(resCode);
		} else if (resCode.equals("201201")) {
			DialogFactory.getErrMeg(resCode);
			handleError(resCode);
		} else if (resCode.equals("201202")) {
			DialogFactory.getErrMeg(resCode);
			handleError(resCode);
		} else if (resCode.equals("211501")) {
			DialogFactory.getErrMeg(resCode);
			handleError(resCode);
		} else if (resCode.equals("101006")) // VINが不正
		{
			handleInfomation(R.string.dlg_msg_vehicle_not_found2);
		}else if(resCode.equals("101017")) {
			handleInfomation(R.string.dlg_msg_info_no_audience);
		}else if (resCode != null && !resCode.equals("")) {
			DialogHint.showPromptDialogBlueBtn(LoginMsgActivity.this, null, resCode);
		}else {
			handleError(resCode);
		}

		// Both service pairs are stopped and restarted after every response, whether the login
		// succeeded or failed.
		ActivityFactory.getInstance().stopSSOService(this);
		ActivityFactory.getInstance().startSSOService(this);
		ActivityFactory.getInstance().stopGATService(this);
		ActivityFactory.getInstance().startGATService(this);
	}

	/**
	 * ログイン確認、車両情報取得
	 *
	 * @param action
	 *            次画面、画面ID
	 */
	private void entry(final String action) {
		// Sends request "01002" with no parameters. On "001000" it saves the updated user and the
		// settings, fetches the user info, and then opens "menu" under the requested form unless
		// the action is "menu" itself. Any other code goes to handleError.
		final Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				GBookUser gBookUser = AppMain.getGBookUser();
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK :
						String resCode = AuthConnector.getInstance().receiveEntry((String)msg.obj, gBookUser);

						if (resCode.equals("001000")) {
							AppMain.setGBookUser(gBookUser);
							AuthConnector.getInstance().saveGBookUser(LoginMsgActivity.this, gBookUser);

							// bluetooth状態
							SharedPreferences settings = getSharedPreferences("PrefSettings", Context.MODE_PRIVATE);
							SharedPreferences.Editor e = settings.edit();
							e.putInt("settingsReceiveMail", 2131296342);

							// Unlike the login path, this always writes both Bluetooth keys, to 1
							// on a target device and to -1 otherwise.
							if (AppMain.isBluetoothTargetDevice()) {
								e.putInt("settingsBluetooth", 1);
								e.putInt("settingsBluetoothTarget", 1);
							} else {
								e.putInt("settingsBluetooth", -1);
								e.putInt("settingsBluetoothTarget", -1);
							}
							e.commit();

							Handler zhandler = new Handler(Looper.getMainLooper()) {
								@Override
								public void handleMessage(Message msg) {
									if (!action.equals("menu")) {
										FormItem item1 = new FormItem("menu");
										gotoNextForm(item1);
									}

									FormItem item = new FormItem(action);
									gotoNextForm(item);
								}
							};

							getZenryokuUserInfo(LoginMsgActivity.this, true, zhandler);
						} else if (resCode.equals(Integer.toString(30))) {
							handleError(resCode);
						} else {
							handleError(resCode);
						}

						break;
					default :
						break;
				}
			}
		};
		new AsyncTaskManager(this, "01002", handler, true,false).execute(null, null, null);
	}


	/**
	 * エラーダイアログ、サーバメッセージをダイアログに表示
	 *
	 * @param errId
	 */
	private void handleError(String errId) {
		// Shows only the text before the first "§". For example, "Login failed§detail" shows
		// "Login failed". A missing or empty message falls back to the "E99999" text.
		String errMsg = MessageHelp.getMsgContent(errId);
		if (errMsg != null && !errMsg.isEmpty()) {
			String errAlert;
			int idx = errMsg.contains("§") ? errMsg.split("§")[0].length() : -1;
			if (idx != -1) {
				errAlert = errMsg.split("§")[0];
			} else {
				errAlert = errMsg;
			}
			DialogFactory.show(this, DialogFactory.DialogType.ERROR, errAlert);
		} else {
			DialogFactory.show(this, DialogFactory.DialogType.ERROR, MessageHelp.getMsgContent("E99999"));
		}
	}

	/**
	 * エラーダイアログ、指定文字列を表示
	 *
	 * @param messageId
	 */
	private void handleWarning(int messageId) {
		// Shows the string resource in an information-style dialog.
		DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, messageId);
	}

	/**
	 * エラーダイアログ、指定文字列を表示
	 *
	 * @param message
	 */
	private void handleWarning(int message, int description) {
		// Passes both resource ids to an information dialog.
		DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, message, description);
	}

	/**
	 * 异常处理
	 *
	 * @param message
	 */
	private void handleInfomation(int message) {
		// Shows the message as an information dialog; used for the unknown-vehicle and no-audience
		// codes.
		DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, message);
	}

	@Override
	protected void doWithZenryokuStatus(String from, String nextStep) {
		// Only "operator-service" is handled, by opening "ops-call-smartphone"; other sources do
		// nothing.
		if (from.equals("operator-service")) {
			FormItem item = new FormItem("ops-call-smartphone");
			gotoNextForm(item);
		}
	}

	@Override
	protected boolean hasAuthorizedInfo() {
		// Always reports authorized info to the base class.
		return true;
	}

	@Override
	protected void showComUpdateDialog() {
	}

	@Override
	protected boolean showUpdateDialog() {
		// Always returns false, and showComUpdateDialog above does nothing.
		return false;
	}

	/**
	 * The clickable span for the user agreement opens LoginSplashAgreementsActivity with
	 * AgreementType "web_protocol" when a network is available. It draws in white without an
	 * underline.
	 */
	private class UserAgreementCheckTextView extends ClickableSpan {

		private Context context;
		public UserAgreementCheckTextView(Context context) {
			this.context = context;
		}
		@Override
		public void onClick(View v) {
			if (MvUtils.checkNetState(LoginMsgActivity.this)) {
				Intent intent = new Intent(LoginMsgActivity.this, LoginSplashAgreementsActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("AgreementType", "web_protocol");
				intent.putExtras(bundle);
				startActivity(intent);
			} else {
				DialogHint.showTipsDialogConfirmBtn(LoginMsgActivity.this, null, "NONETWORK", LoginMsgActivity.this.getResources().getString(R.string.text_nonetwork));
			}
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			ds.setColor(Color.WHITE);
			ds.setUnderlineText(false);
		}
	}

	/**
	 * The same as the user-agreement span, but it opens the privacy policy with AgreementType
	 * "web_policy".
	 */
	private class SecretAgreementCheckTextView extends ClickableSpan {
		private Context context;
		public SecretAgreementCheckTextView(Context context) {
			this.context = context;
		}
		@Override
		public void onClick(View v) {
			if (MvUtils.checkNetState(LoginMsgActivity.this)) {
				Intent intent = new Intent(LoginMsgActivity.this, LoginSplashAgreementsActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("AgreementType", "web_policy");
				intent.putExtras(bundle);
				startActivity(intent);
			} else {
				DialogHint.showTipsDialogConfirmBtn(LoginMsgActivity.this, null, "NONETWORK", LoginMsgActivity.this.getResources().getString(R.string.text_nonetwork));
			}
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			ds.setColor(Color.WHITE);
			ds.setUnderlineText(false);
		}
	}
}
