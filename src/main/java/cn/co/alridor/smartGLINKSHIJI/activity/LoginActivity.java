/*
 * Runs the login screen. It gates the screen behind an agreement dialog on a fresh start, checks
 * the ID and password the user enters, sends the login request and routes to the next form
 * according to the returned result code. onCreate decides whether the agreement is still pending,
 * and an acceptance triggers the message-version check (57001), which may download a new message
 * list (57002). resetControls, an override from the base form, binds the views and listeners. From
 * there, clicks go through onClick to loginRegular, whose response reaches handleLoginResponse and
 * from it entry, GetPhone or an error dialog. The shared flag isShowLogin blocks every click
 * handler until the agreement is accepted. The "tellnum" preferences keep the last entered ID
 * Base64-encoded.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.net.LoginStatus;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.FindIdPasswordBean;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.MsgVerBean;
import cn.co.alridor.smartGLINKSHIJI.util.Util;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;
import cn.co.alridor.smartGLINKSHIJI.view.ClearEditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.piwik.sdk.extra.TrackHelper;

public class LoginActivity extends BaseFormActivity implements RadioGroup.OnCheckedChangeListener {

	/**
	 * Read from AppMain in resetControls and changed by EditListener and the login responses. It
	 * is stored back through AppMain.setLoginStatus and cleared in onDestroy.
	 */
	private LoginStatus loginStatus = null;
	/**
	 * Mirrors whether the ID field has focus; only its focus listener writes it.
	 */
	private boolean IDeditState = false;

    /** 确认登录按钮. */
    private Button buttonLogin; // 登录按钮
    private CheckBox loginCheck;// 隐私协议同意勾选框
    /** 手机号输入框. */
    private ClearEditText textId = null;
    /** 密码输入框. */
    private ClearEditText textPassword = null;

    /**
     * Message version parsed from the 57001 response and compared with the "msgVer" value kept in
     * preferences.
     */
    private float newVer;

    /**
     * False while the agreement dialog is unanswered. Every click handler checks it first, so taps
     * do nothing until the user agrees.
     */
    private boolean isShowLogin = true;

    /** 登录提示信息. */
    private TextView text_login_logo;
	private RelativeLayout layoutLoginId = null;
	private RelativeLayout layoutPassword = null;
	/**
	 * Set by EditListener: true when the ID is empty or is all digits starting with "1", false
	 * otherwise.
	 */
	private boolean isPhoneNum = true;//判断页面输入有无输入手机号
    /**
     * Value last pushed into loginStatus.setAutoLoginEnabled; it always changes together with
     * isAutoLoginSelectClick.
     */
    private boolean isAutoLoginSelectClickControl = false;
    /**
     * Decides the auto-login parameter that loginRegular sends with the request.
     */
    private boolean isAutoLoginSelectClick = false;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to be called before content is added to the window, which is
		// why it precedes super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 画面タイトル非表示
		super.onCreate(savedInstanceState);
		// FLAG_SECURE stops the window, including the typed ID and password, from appearing in
		// screenshots or on non-secure displays.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

		// On recreation from saved state the global resets and the agreement dialog are skipped,
		// so they run only on a fresh start.
		if (savedInstanceState != null) {
			return;
		}

		GBookTopNewActivity.isfirst = "0";
		GBookTopNewActivity.issecond = "0";
		AppMain.getInstance().isShowConnectPrivary = false;
		AppMain.initAuthorizationChecked();
		AppMain.getInstance().isShowRealNameAuthDialog = true;
		// The "msgVer" file holds the agreement state and the agreed document versions as well as
		// the message-list version.
		final SharedPreferences preferences = getSharedPreferences("msgVer", 0);
		// A missing key and "0" both mean not yet agreed. isShowLogin is lowered so the form stays
		// inert behind the dialog.
		if (!preferences.contains("AgreementState") || "0".equals(preferences.getString("AgreementState", "0"))) {
			//第一次启动，或不同意隐私协议和使用协议
            isShowLogin = false;
			// The first callback runs on acceptance: it reopens the form, starts the message check
			// and records the agreement with its document versions. The second runs on decline and
			// offers the confirmation dialog as a second chance.
			new DialogHint().showAgreementRemindDialog(this, () -> {
                isShowLogin = true;
				getMsgVerInfo();
				AppMain.getInstance().isFirstLoginPrivacyAgree = true;
				preferences.edit().putString("AgreementState", "1").apply();
				preferences.edit().putBoolean("isRefuseAgreement", false).apply();
				preferences.edit().putString("PrivacyAgreementVer", "1.4").apply();
				preferences.edit().putString("UsageAgreementVer", "1.1").apply();
			},
					() -> showConfirmDialog(preferences),
					true,
					true, false);
		} else {
			isShowLogin = true;
		}
	}

	/**
	 * Second-chance dialog with three outcomes. Agree does the same writes as the first dialog.
	 * Refuse closes the login pages. Browse only opens OnlyBrowseActivity without logging in.
	 */
	public void showConfirmDialog(SharedPreferences preferences) {
		new DialogHint().showAgreementRemindAgainDialog(this, () -> {
            isShowLogin = true;
			getMsgVerInfo();
			AppMain.getInstance().isFirstLoginPrivacyAgree = true;
			preferences.edit().putString("AgreementState", "1").apply();
			preferences.edit().putBoolean("isRefuseAgreement", false).apply();
			preferences.edit().putString("PrivacyAgreementVer", "1.4").apply();
			preferences.edit().putString("UsageAgreementVer", "1.1").apply();
		}, () -> {
			// The refusal is recorded before the login-related pages are closed and this screen
			// finishes.
			preferences.edit().putBoolean("isRefuseAgreement", true).apply();
			ShiJiUtils.killPagesAboutLogin();
			finish();
		}, () -> {
			// The browse-only path also clears isFirstLoginPrivacyAgree, and the intent extra
			// tells OnlyBrowseActivity that it was reached by declining.
			AppMain.getInstance().isFirstLoginPrivacyAgree = false;
			preferences.edit().putBoolean("isRefuseAgreement", true).apply();
            Intent intent = new Intent(LoginActivity.this, OnlyBrowseActivity.class);
            intent.putExtra("fromDisagreeProtocol", true);
			startActivity(intent);
			finish();
		});
	}

	/**
	 * Asks the server (57001) for the current message-list version. When that version is newer
	 * than the stored one, the list is downloaded through getMsgInfo. Otherwise the list saved in
	 * app files is loaded, with the copy bundled in assets as fallback. Any result other than
	 * TASK_OK closes the screen.
	 */
	private void getMsgVerInfo(){
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				String responseData;
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						responseData = (String) msg.obj;
						MsgVerBean mMsgVerBean = new MsgVerBean();
						String resultServiceCode = InsurancePointConnector.getInstance().receiveMsgVerInfo(responseData, mMsgVerBean);

                        // "057000" marks a successful version reply; any other code loads the
                        // local list exactly like the not-newer case.
                        if (resultServiceCode.equals("057000")) {
                            // A non-numeric version makes Float.parseFloat throw
                            // NumberFormatException, and nothing in this handler catches it.
                            newVer = Float.parseFloat(MvUtils.nullSafe(mMsgVerBean.getMsgVer()));
                            SharedPreferences msgVer = getSharedPreferences("msgVer", 0);
                            float oldVerInt;
                            String oldVer = msgVer.getString("msgVer", "0.00");
                            // A missing or empty stored version counts as 0, so any positive
                            // server version triggers a download. For example, stored "1.20"
                            // against server 1.30 gives 1.30 > 1.20, and getMsgInfo runs.
                            if ("0.00".equals(oldVer) || "".equals(oldVer)) {
                                oldVerInt = 0.00f;
                            } else {
                                oldVerInt = Float.parseFloat(MvUtils.nullSafe(oldVer));
                            }
                            if (newVer > oldVerInt) {
                                getMsgInfo();
                            }else {
                                try {
                                    // loadXML returns false when the saved copy cannot be loaded;
                                    // only then is the bundled asset opened.
                                    if(!MessageHelp.loadXML(LoginActivity.this.getFileStreamPath("MessageList.xml")))
                                        MessageHelp.loadXML(getAssets().open("MessageList.xml"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            try {
                                if(!MessageHelp.loadXML(LoginActivity.this.getFileStreamPath("MessageList.xml")))
                                    MessageHelp.loadXML(getAssets().open("MessageList.xml"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
						break;
					default:
						LoginActivity.this.finish();
						break;
				}
			}
		};

			AsyncTaskManager mAsyncTaskManager = new AsyncTaskManager(LoginActivity.this, "57001", handler, true);
			mAsyncTaskManager.execute();
	}

	/**
	 * Downloads the message list (57002). If the returned XML loads, it is also written to app
	 * storage, where getMsgVerInfo looks first on later runs. If it does not load, the bundled
	 * asset is loaded instead. Failure of the request closes the screen.
	 */
	private void getMsgInfo(){
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				String responseData;
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						responseData = (String) msg.obj;
						try {
							if(MessageHelp.loadXML(responseData)){
								MessageHelp.saveMessageXML(LoginActivity.this, responseData);
							}else{
								MessageHelp.loadXML(getAssets().open("MessageList.xml"));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
					default:
						LoginActivity.this.finish();
						break;
				}
			}
		};

		AsyncTaskManager mAsyncTaskManager = new AsyncTaskManager(LoginActivity.this, "57002", handler, true);
		mAsyncTaskManager.execute();
	}

    /**
	 * @see Activity#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * ネットワーク有効状態を判定する。
	 * @return ネットワーク有効／無効
	 */
	public boolean checkNetState() {
        // With no active network getActiveNetworkInfo returns null, and the result stays false.
        boolean netstate = false;
        ConnectivityManager manager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		if(info != null) {
			netstate = info.isConnected();
		}
		return netstate;
	}

	/**
	 * Activity再開時に呼び出される。
	 */
	@Override
	protected void onRestart() {
		// Returning to this screen unticks the agreement box, so the user must tick it again
		// before logging in. Losing the network closes the screen.
		super.onRestart();
		if(loginCheck != null){
			loginCheck.setChecked(false);
		}
		if(!checkNetState()){
			finish();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Runs on each ACTION_DOWN before children see the touch. The event is still passed to
		// super, so the tap itself is not swallowed.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View view = getCurrentFocus();
			if (isShouldHideKeyboard(view, ev)) {
				hideKeyboard(view.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 点击EditText以外的区域隐藏键盘
	 * @param v
	 * @param event
	 * @return
	 */
	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		// Compares the touch with the focused field's window bounds. For a field at left 40, top
		// 200, width 600 and height 100, a touch at x 700 lies past right 640 and returns true.
		// The comparisons are strict, so a touch exactly on an edge also counts as outside.
		if (v instanceof EditText) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
			return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
		}
		// Null focus or a focused view that is not an EditText never hides the keyboard. This also
		// keeps dispatchTouchEvent from reading a token from a null view.
		return false;
	}

	/**
	 * 隐藏键盘
	 * @param token
	 */
	private void hideKeyboard(IBinder token) {
		// A view no longer attached to a window has a null token; in that case nothing is hidden.
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}

	}
	/**
	 * 手机点击屏幕其他位置，收起键盘
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Reached only for touches that no child consumed. With something focused, the result of
		// hiding the keyboard is returned instead of the default handling.
		if (getCurrentFocus() != null) {
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}
		return super.onTouchEvent(event);
	}

	/**
	 * コントロールを再設定する。
	 */
	@Override
	protected void resetControls() {
        // ログイン状態の取得
        loginStatus = AppMain.getLoginStatus();
        // Without a LoginStatus in AppMain nothing below is bound, so textId, textPassword,
        // buttonLogin and loginCheck stay null.
        if(loginStatus == null) {
            return;
        }

		ImageView img_login_helpImageView = (ImageView)this.findViewById(R.id.img_login_help);
		img_login_helpImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Help icon: offline shows the no-network dialog. Online opens the "login-help"
				// form, but only after the agreement is accepted.
				if (MvUtils.checkNetState(LoginActivity.this)) {
					if (isShowLogin) {
						FormItem formItem = new FormItem("login-help");
						gotoNextForm(formItem);
					}
				}else {
					Resources res = LoginActivity.this.getResources();
					DialogHint.showTipsDialogConfirmBtn(LoginActivity.this,null,"NONETWORK",res.getString(R.string.text_nonetwork));
				}
			}
		});
		layoutLoginId = (RelativeLayout) this
		.findViewById(R.id.LinearlayoutPin);
		layoutPassword = (RelativeLayout) this.findViewById(R.id.LinearlayoutPassword);
		text_login_logo = (TextView) this.findViewById(R.id.login_text_log);
		View tv_login_free_statement = this.findViewById(R.id.tv_login_free_statement);
		tv_login_free_statement.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (MvUtils.checkNetState(LoginActivity.this)) {
					if (isShowLogin) {
						// textId is assigned further down this method, but a click can only arrive
						// after resetControls has finished, by which time it is set.
						if (textId.getText()!=null){
							String phoneNum = textId.getText().toString();
							// With an empty ID nothing is saved, so any ID stored earlier under
							// "lastLoginId" remains for the prefill.
							if(phoneNum.equals("")){
								FormItem formItem = new FormItem("login-msg");
								gotoNextForm(formItem);
								finish();
							}else{
								//把用户输入的手机号码保存
								SharedPreferences preferences = getSharedPreferences("tellnum", 0);
								// The ID is stored Base64-encoded under "lastLoginId", where
								// resetControls reads it back to prefill the field.
								String tellnum = Base64.encodeToString(phoneNum.getBytes(), Base64.DEFAULT);
								SharedPreferences.Editor editor = preferences.edit();
								editor.putString("lastLoginId",tellnum);

								// commit writes synchronously, so the value is stored before this
								// screen finishes.
								editor.commit();
								FormItem formItem = new FormItem("login-msg");
								gotoNextForm(formItem);
								finish();
							}
						}
					}
				}else {
					Resources res = LoginActivity.this.getResources();
					DialogHint.showTipsDialogConfirmBtn(LoginActivity.this,null,"NONETWORK",res.getString(R.string.text_nonetwork));
				}

			}
		});

		if(loginStatus != null) {
			// Makes both input rows visible; see changeLoginOperationSelected.
			changeLoginOperationSelected(loginStatus.getLoginType());
		}

        // Auto-login starts enabled. EditListener recomputes it as soon as the restored ID is set
        // below.
        isAutoLoginSelectClickControl = true;
        if (loginStatus != null) {
            loginStatus.setAutoLoginEnabled(isAutoLoginSelectClickControl);
        }
        isAutoLoginSelectClick = true;

        buttonLogin = (Button) findViewById(R.id.ButtonLogin);
		buttonLogin.setOnClickListener(this);
		Button button = (Button) findViewById(R.id.ButtonPrevious);
		if (button != null) {
			button.setOnClickListener(this);
		}
        ((TextView) findViewById(R.id.ButtonGBookPromotion))
                .setOnClickListener(this);
        //获取上次登录的手机号
        SharedPreferences sharedPreferences = getSharedPreferences("tellnum", Context.MODE_PRIVATE);
        // Written by the free-statement and find-password handlers and by the login button, always
        // Base64-encoded.
        String lastid = sharedPreferences.getString("lastLoginId","");

		String ss =  new String(Base64.decode(lastid,Base64.DEFAULT));
        textId = (ClearEditText) findViewById(R.id.EditTextPin);
		// The watcher is attached before setText, so restoring the saved ID runs EditListener and
		// sets the auto-login flags for that ID.
		textId.addTextChangedListener(new EditListener());

		textId.setText(ss);
		textId.setOnEditFocusChangeListener(new ClearEditText.OnEditFocusChangeListener() {
			@Override
			public void onFocusChange(boolean hasFocus) {
				if(hasFocus){
					IDeditState = true;
				}else{
					IDeditState = false;
				}
			}
		});
        textPassword = (ClearEditText) findViewById(R.id.EditTextPassword);
		//不选择，当时输入时，不显示密码
		textPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
		textPassword.setTransformationMethod(new PasswordTransformationMethod());
		//显示密码
		final ImageView seePassword = (ImageView) findViewById(R.id.iv_seePasswrod);
		// Press-and-hold reveal: a long press shows the password as plain text, and lifting or
		// cancelling the touch masks it again.
		seePassword.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				textPassword.setInputType(InputType.TYPE_CLASS_TEXT);
				textPassword.setTransformationMethod(new HideReturnsTransformationMethod());
				return true;
			}
		});
		seePassword.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()){
					case MotionEvent.ACTION_UP:
						textPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
						textPassword.setTransformationMethod(new PasswordTransformationMethod());
						break;
					case MotionEvent.ACTION_CANCEL:
						textPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
						textPassword.setTransformationMethod(new PasswordTransformationMethod());
						break;
					default:
						break;
				}
				// Returning false lets the view keep handling the touch, which long-press
				// detection needs.
				return false;
			}
		});

		TextView tv_login_findPassword = (TextView) findViewById(R.id.tv_login_findPassword);
		tv_login_findPassword.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (MvUtils.checkNetState(LoginActivity.this)) {
					if (isShowLogin) {
						//获取用户输入的手机号
						String phoneNum = textId.getText().toString();
						if(phoneNum.equals("")){
							FormItem formItem = new FormItem("findid");
						gotoNextForm(formItem);
					finish();
				}else{
					//把用户输入的手机号码保存
					SharedPreferences preferences = getSharedPreferences("tellnum", 0);
					String tellnum = Base64.encodeToString(phoneNum.getBytes(),Base64.DEFAULT);
					SharedPreferences.Editor editor = preferences.edit();
					editor.putString("lastLoginId",tellnum);
					editor.commit();
					FormItem formItem = new FormItem("findid");
					gotoNextForm(formItem);
					finish();
						}
					}
				}else {
					Resources res = LoginActivity.this.getResources();
					DialogHint.showTipsDialogConfirmBtn(LoginActivity.this,null,"NONETWORK",res.getString(R.string.text_nonetwork));
				}
			}
		});


		// This local formParams is separate from the formParams read in onKeyDown. An ID or
		// password passed by the previous form overrides the restored ID, and empty values leave
		// the fields as they are.
		Bundle formParams = getIntent().getExtras().getBundle("formParams");
		if(formParams != null){
			String loginId = formParams.getString("ownersid","");
			String loginPassword = formParams.getString("password","");
			if(!loginId.equals("")){
			textId.setText(loginId);
			}
			if(!loginPassword.equals("")){
				textPassword.setText(loginPassword);
			}
		}

		TextView tv_login_nocar = (TextView) this.findViewById(R.id.tv_login_nocar);
		tv_login_nocar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (MvUtils.checkNetState(LoginActivity.this)) {
					if (isShowLogin) {
						// The no-car entry also requires the agreement box. AppMain.isClickNoCar
						// records that this path was taken.
						if (loginCheck.isChecked()){
							AppMain.getInstance().isClickNoCar = true;
							FormItem formItem = new FormItem("activation_nocar");
							gotoNextForm(formItem);
						}else {
							DialogHint.showTipsDialogDefault(LoginActivity.this,null,"","请先阅读并同意个人信息保护政策和用户使用协议");

						}
					}
				}else {
					Resources res = LoginActivity.this.getResources();
					DialogHint.showTipsDialogConfirmBtn(LoginActivity.this,null,"NONETWORK",res.getString(R.string.text_nonetwork));
				}
			}
		});
		TextView text_login_privacy = this.findViewById(R.id.text_login_privacy);
		SpannableString text_login_privacy_string = new SpannableString(this.getResources().getString(R.string.text_login_privacy));
		// Spans are placed by character index into the R.string.text_login_privacy text, with the
		// end index exclusive. 2 to 12 covers the ten characters at indices 2 through 11 and opens
		// the policy page; 13 to 20 opens the user agreement. Changing that string means moving
		// these indices.
		text_login_privacy_string.setSpan(new UserAgreementCheckTextView(this), 13, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		text_login_privacy_string.setSpan(new SecretAgreementCheckTextView(this), 2, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		text_login_privacy.setText(text_login_privacy_string);
		// LinkMovementMethod is what delivers taps to the ClickableSpans. The transparent
		// highlight hides the press highlight.
		text_login_privacy.setMovementMethod(LinkMovementMethod.getInstance());
		text_login_privacy.setHighlightColor(Color.TRANSPARENT);

		// Bound last, which is why onRestart checks loginCheck for null.
		loginCheck = this.findViewById(R.id.check_login_privacy);
		// 游客模式登陆
		TextView touristView = (TextView) findViewById(R.id.tv_login_tourist);
		touristView.setOnClickListener(this);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		layoutLoginId = null;
		layoutPassword = null;
		loginStatus = null;
	}

	/**
	 * Recomputes auto-login from the ID text after every edit. Empty, or all digits starting with
	 * "1" (for example "138…"), enables it. Digits with another first character, such as "0755",
	 * or any non-digit, such as "abc1", disable it.
	 */
	class EditListener implements TextWatcher {

		String idStr;

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
								  int count) {
			// onTextChanged always runs before afterTextChanged for the same edit, so idStr holds
			// the text being checked.
			idStr = s.toString();
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {
		}

		@Override
		public void afterTextChanged(Editable editable) {
			if (!editable.toString().equals("")){
				// "[0-9]*" also matches the empty string, but the empty case is already handled by
				// the outer else branch.
				Pattern pattern = Pattern.compile("[0-9]*");
				Matcher isNum = pattern.matcher(idStr);
				if (isNum.matches()) {
					if (editable.toString().startsWith("1")) {
						isPhoneNum = true;
						isAutoLoginSelectClickControl = true;
						loginStatus.setAutoLoginEnabled(isAutoLoginSelectClickControl);
						isAutoLoginSelectClick = true;
					}else {
						isPhoneNum = false;
						isAutoLoginSelectClickControl = false;
						loginStatus.setAutoLoginEnabled(isAutoLoginSelectClickControl);
						isAutoLoginSelectClick = false;
					}
				}else {
					isPhoneNum = false;
					isAutoLoginSelectClickControl = false;
					loginStatus.setAutoLoginEnabled(isAutoLoginSelectClickControl);
					isAutoLoginSelectClick = false;
				}

			}else if(editable.toString().equals("")) {
				isPhoneNum = true;
				isAutoLoginSelectClickControl = true;
				loginStatus.setAutoLoginEnabled(isAutoLoginSelectClickControl);
				isAutoLoginSelectClick = true;
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onStop() {
		super.onStop();
		// Reads the "C2001" service settings. A non-empty switch value replaces AppMain.onOff.
		// When the switch is "1" and both the ID and the URL are non-empty, they are stored and
		// analysis is initialised.
		String onOff = GbmoInterface.getServiceVal("C2001");
		if(onOff!=null&&!onOff.equals("")){
			AppMain.onOff = onOff;
		}
		if(AppMain.onOff.equals("1")) {
			String id = GbmoInterface.getServiceSId("C2001");
			// An empty ID leaves sid at -1, which skips initialisation. A non-numeric ID makes
			// parseInt throw.
			int sid = -1;
			if(id!=null&&!id.equals("")){
				sid = Integer.parseInt(id);
			}
			String url = GbmoInterface.getServiceUrl("C2001");
			if(url!=null&&!url.equals("")){
				if(sid!=-1) {
					AppMain.analysisId = sid;
					AppMain.analysisUrl = url;
					AppMain.getInstance().initAnalysis();
				}
			}
		}
	}

	/**
	 * ボタン押下時に発生するイベントの処理を行う。
	 */
	@Override
	public void onClick(View v) {
		// Shared handler for the login, previous, promotion and tourist views. The keyboard is
		// hidden first. Nothing else happens until the agreement is accepted, and offline every
		// one of them, even "previous", only shows the no-network dialog.
		super.onClick(v);

		AppMain.hideKeyboard(v.getWindowToken()); // キーボード非表示
		if (isShowLogin){
			if(MvUtils.checkNetState(LoginActivity.this)){
				FormItem formItem;
				int id = v.getId();
				if (id == R.id.ButtonLogin) {
						if (loginCheck.isChecked()){
							if(AppMain.onOff.equals("1")) {
								// Tracked only when the analytics switch set in onStop is "1".
								TrackHelper.track().screen(AppMain.getPiwikPath("/denglu/denglu"))
										.title("denglu")
										.dimension(2, "denglu")
										.with(getTracker());
							}
							//存放用户刚刚输入的手机号，以便用于登录失败后
							SharedPreferences sharedPreferences = getSharedPreferences("tellnum",Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = sharedPreferences.edit();
							// The raw ID is saved before validation, so a failed login still
							// leaves it to prefill next time.
							if (textId.getText()==null){
								editor.putString("lastLoginId","");
							}else {
								editor.putString("lastLoginId", Base64.encodeToString(textId.getText().toString().getBytes(), Base64.DEFAULT));
							}
							editor.commit();
							loginRegular();
						}else {
							DialogHint.showTipsDialogDefault(LoginActivity.this,null,"","请先阅读并同意个人信息保护政策和用户使用协议");
							}
				} else if (id == R.id.ButtonPrevious) {
						finish();
				} else if (id == R.id.ButtonGBookPromotion) {
						formItem = new FormItem("smart-g-link-and-the");
						gotoNextForm(formItem);
				} else if (id == R.id.tv_login_tourist) {
						formItem = new FormItem("menulist_tourist");
						gotoNextForm(formItem);
				}
			}else {
				Resources res = LoginActivity.this.getResources();
				DialogHint.showTipsDialogConfirmBtn(LoginActivity.this,null,"NONETWORK",res.getString(R.string.text_nonetwork));
			}
		}
	}

	/**
	 * キーアップ時に発生するイベントの処理を行う。
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The menu key is answered false here without reaching super.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			return false;
		}
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * キーダウン時に発生するイベントの処理を行う。
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back on the "login" form closes the activities through closeActivities instead of the
		// default back handling. The menu key is consumed.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (formParams.getString("formId").equals("login"))) {
			closeActivities();
			return true;
		}else if (keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * ログインID・パスワード入力欄を表示する。
	 * @param type ログイン操作種別
	 */
	private void changeLoginOperationSelected(LoginStatus.LoginType type) {
		// The LoginType argument does not affect the result: both the ID row and the password row
		// are always shown.
		layoutLoginId.setVisibility(View.VISIBLE);
		layoutPassword.setVisibility(View.VISIBLE);
	}

    /**
     * Validates the id and then the password, showing the first problem in text_login_logo. The
     * button is disabled during the request. Every early return re-enables it, and so does
     * every response.
     */
    private void loginRegular() {
        // Trimming only decides whether the fields are accepted; the trimmed values are what get
        // sent.
        AppMain.getInstance().userAllowedGetDeviceInfo = true;//手动点击登录，允许获取设备信息
        Handler requestHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                String responseData;
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        buttonLogin.setEnabled(true);
                        responseData = (String) msg.obj;
                        handleLoginResponse(responseData);
                        break;
                    default:
                        buttonLogin.setEnabled(true);
                        break;
                }
            }
        };
        buttonLogin.setEnabled(false);

        String trimmedId;
        String trimmedPassword;

        // 手机号チェック
        if (textId.getText() == null) {
            Util.setLoginTextLog(text_login_logo, getString(R.string.dlg_msg_error_no_input) + getString(R.string.form_msg_loginid), R.drawable.login_text_log);
            buttonLogin.setEnabled(true);
            return;
        }

        trimmedId = Utility.trim(this, textId.getText().toString());
        if (trimmedId.equals("")) {
            Util.setLoginTextLog(text_login_logo, getString(R.string.dlg_msg_error_no_input) + getString(R.string.form_msg_loginid), R.drawable.login_text_log);
            buttonLogin.setEnabled(true);
            return;
        } else if (Utility.isZenkakuIncluded(trimmedId)) {
            Util.setLoginTextLog(text_login_logo, "ID格式不正确", R.drawable.login_text_log);
            buttonLogin.setEnabled(true);
            return;
        }

		// パスワードチェック
		if (textPassword.getText() == null) {
			Util.setLoginTextLog(text_login_logo,getString(R.string.dlg_msg_error_no_input)+getString(R.string.dlg_msg_login_password), R.drawable.login_text_log);
			buttonLogin.setEnabled(true);
			return;
		}
		trimmedPassword = Utility.trim(this, textPassword.getText().toString());
		if (trimmedPassword.equals("")) {
			Util.setLoginTextLog(text_login_logo,getString(R.string.dlg_msg_error_no_input)+getString(R.string.dlg_msg_login_password), R.drawable.login_text_log);
			buttonLogin.setEnabled(true);
			return;
		}else if(trimmedPassword.length()<6){
			Util.setLoginTextLog(text_login_logo,getString(R.string.dlg_msg_error_wrong_id),R.drawable.login_text_log);
			buttonLogin.setEnabled(true);
			return;
		}

        String is_auto_login;
        is_auto_login = "false";
        // The third request parameter changes from "false" only when isAutoLoginSelectClick is
        // true, that is, when EditListener last accepted the ID.
        if (isAutoLoginSelectClick) {
            is_auto_login = "ture";
        }
        Util.setLoginTextLog(text_login_logo, "正在获取用户信息", R.drawable.login_text_log_green);

		// Parameters in order: ID, password, auto-login flag, "1". requestHandler receives the
		// reply on the main looper.
		new AsyncTaskManager(this, "serviceLoginRegular", requestHandler, false).execute(trimmedId, trimmedPassword, is_auto_login, "1");
	}

	/**
	 * ログインAPIの結果を処理する。
	 * @param data 応答データ
	 */
	private void handleLoginResponse(String data) {
		// receiveLogin fills user and returns the result code. The user is stored in AppMain
		// before the code is examined, so AppMain holds it whatever the outcome.
		GBookUser user = new GBookUser();
        String resultCode = AuthConnector.getInstance().receiveLogin(data, user);

        AppMain.setGBookUser(user);

		// On "001000" the app fetches a token, starts other SDKs and sends the push token when the
		// ID is numeric and a push device ID exists. It also marks the login, refreshes the DK
		// token for activated users, saves auto-login data, persists the user and its flags, and
		// syncs the Bluetooth preferences. Only then does it load further user info, whose handler
		// chooses the next form.
		if (resultCode.equals("001000")) {
			getToken();
			AppMain.getInstance().initOthersSdk();
			final GbookServiceHelp serviceHelp = new GbookServiceHelp();
			serviceHelp.addServiceDataLogin(data);
			Editable phoneEditable = textId.getText();
			if (phoneEditable != null && MvUtils.isNumber(phoneEditable.toString()) && AppMain.getInstance().pushDeviceId != null && !"".equals(AppMain.getInstance().pushDeviceId)) {
				SetPushToken.SetPushTokenToBda(this, AppMain.getInstance().pushDeviceId);
			}
			AppMain.getInstance().isLogin = true;
			// The DK session is always logged out first, and a new token is requested only when
			// the user's activation value is "1".
			DkHelp.DkLoginOut();
			if ("1".equals(user.getActivated())) {
				DkHelp.getDkToken(getApplicationContext());
			}
			if (loginStatus != null && loginStatus.isAutoLoginEnabled()) {
                loginStatus.setAuthorized(true);

                AuthConnector.getInstance().saveLastAutoLogin(this);
            }
            AuthConnector.getInstance().saveGBookUser(this, user);

			SharedPreferences sPrefs = getSharedPreferences("PrefAuth", MODE_PRIVATE);
			SharedPreferences.Editor sPrefsEditor = sPrefs.edit();
			sPrefsEditor.putBoolean("isHasGbookData", true);
			sPrefsEditor.apply();

			if (loginStatus != null) {
				loginStatus.setAuthorized(true);
			}

            AppMain.setLoginStatus(loginStatus);
            if (loginStatus != null) {
                AuthConnector.getInstance().updateLoginStatus(this, loginStatus.getStatus());
			}

			SharedPreferences settingsPrefs = getSharedPreferences("PrefSettings", MODE_PRIVATE);
			// Bluetooth settings change only when they disagree with the device. A target device
			// with stored target -1 gets both keys set to 1. A non-target device with stored
			// target 1 gets both set to -1. Any other combination writes nothing.
			int target = settingsPrefs.getInt("settingsBluetoothTarget", -1);
			if (AppMain.isBluetoothTargetDevice()) {
				if (target != 1) {
					Log4z.trace("### LoginActivity.handleLoginResponse: Enabled bluetooth");
					SharedPreferences.Editor editor = settingsPrefs.edit();
					editor.putInt("settingsBluetooth", 1);
					editor.putInt("settingsBluetoothTarget", 1);
					editor.commit();
				}
			} else {
				if (target == 1) {
					Log4z.trace("### LoginActivity.handleLoginResponse: Disabled bluetooth");
					SharedPreferences.Editor editor = settingsPrefs.edit();
					editor.putInt("settingsBluetooth", -1);
					editor.putInt("settingsBluetoothTarget", -1);
					editor.commit();
				}
			}

			// Routing runs after getZenryokuUserInfo calls back. Identity "5" goes to the no-car
			// menu, and activation "0" goes to account activation. Otherwise the pending start-up
			// action decides the form, and for a pending action other than "menu" or
			// "operator-service" the vehicle and navi values are checked as well.
			Handler handler = new Handler(Looper.getMainLooper()) {
				@Override
				public void handleMessage(Message msg) {
					String startUpAction = ActivityFactory.getInstance().getStartUpAction();
					String identity = user.getUserIdentity();
					if (identity != null && identity.equals("5")) {
						gotoNextForm(new FormItem("menulist_nocar"));
						finish();
						return;
					}
					if ("0".equals(AppMain.getGBookUser().getActivated())) {
						FormItem formItem = new FormItem("account_activation");
						gotoNextForm(formItem);
						finish();
						return;
					}

					if (startUpAction.equals("")) {

						// Identity "3", a DcmType other than "1" or "2", or a failing model-year
						// check sends the user to "menu" and keeps this screen. Any other user
						// goes to vehicle home, and this screen finishes.
						if ("3".equals(identity) || !("1".equals(user.getDcmType()) || "2".equals(user.getDcmType()))
								|| !ConversionTools.compareResult(user.getDcmModelYear())) {
							gotoNextForm(new FormItem("menu"));
						} else {
							gotoNextForm(new FormItem("action_vehicle_home"));
							finish();
						}
					} else if (startUpAction.equals("menu")) {
						gotoNextForm(new FormItem("menu"));
						AppMain.setStartUpMode("");
					} else if (startUpAction.equals("operator-service")) {
						gotoNextForm(new FormItem("menu"));
						AppMain.setStartUpMode("");
					} else {
						if ( "3".equals(identity) || !("1".equals(user.getDcmType()) || "2".equals(user.getDcmType()))
								|| !ConversionTools.compareResult(user.getDcmModelYear())) {
							gotoNextForm(new FormItem("menu"));
							gotoNextForm(new FormItem(startUpAction));
						} else {
							// Vehicle home followed by the action requires NaviStatus "1" and
							// AuthNaviPlan "0"; any other pair opens "g-book".
							if( "1".equals(AppMain.getGBookUser().getNaviStatus())&&
									"0".equals(AppMain.getGBookUser().getAuthNaviPlan())){
								gotoNextForm(new FormItem("action_vehicle_home"));
								gotoNextForm(new FormItem(startUpAction));
								finish();
							}else {
								gotoNextForm(new FormItem("g-book"));
							}
						}
						AppMain.setStartUpMode("");
					}
				}
			};
			getZenryokuUserInfo(this, true, handler);

			String usePlanInfo = AppMain.getGBookUser().getAuthOpsUse();
			String usedDateTo = AppMain.getGBookUser().getAuthOpsExpDate();
			if (usedDateTo != null && usedDateTo.length() > 0) {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
				Date date = new Date();
				int now = Integer.parseInt(sdf.format(date));

				int usedTo = Integer.parseInt(usedDateTo);
			}

			if ("0".equals(usePlanInfo)) {
			}
		} else if (resultCode.equals(Integer.toString(30))) {
            handleError(resultCode);
		} else if (resultCode.equals("101001")) {
			Util.setLoginTextLog(text_login_logo, getString(R.string.dlg_msg_error_account_locked_l), R.drawable.login_text_log);
		} else if (resultCode.equals("101002")) {
			Util.setLoginTextLog(text_login_logo,getString(R.string.dlg_msg_error_wrong_id),R.drawable.login_text_log);
		} else if (resultCode.equals("101005")) {
			if (loginStatus != null && loginStatus.isAutoLoginEnabled()) {
				loginStatus.setAuthorized(true);
			}

			AppMain.setLoginStatus(loginStatus);
            if (loginStatus != null) {
                AuthConnector.getInstance().updateLoginStatus(this, loginStatus.getStatus());
			}
			entry("menu");
		} else if (resultCode.equals("101008")) {
            String currentPin = AppMain.getTelephoneNumber();
            if (currentPin.equals("")) {
                entry("menu");
            } else if (user.isTelNoUnregistered()) {
                entry("menu");
            } else if (!user.isTelNoDisabled() && currentPin.equals(user.getGlinkTelNo())) {
                entry("menu");
            } else {
                handleWarning(R.string.dlg_msg_error_not_updated);
            }
		} else if (resultCode.equals("101009")) {
			// 101009 goes to "menu" only when no telephone number is stored.
			String currentPin = AppMain.getTelephoneNumber();
			if (currentPin.equals("")) {
				entry("menu");
			} else {
				handleWarning(R.string.dlg_msg_error_not_updated);
			}

		} else if (resultCode.equals("101010")) {
			String currentPin = AppMain.getTelephoneNumber();
			if (currentPin.equals("")) {
				entry("menu");
			} else if (user.isTelNoUnregistered()) {
				entry("menu");
			} else if (!user.isTelNoDisabled() && currentPin.equals(user.getGlinkTelNo())) {
				entry("menu");
			} else {
				handleWarning(R.string.dlg_msg_error_not_updated);
			}
		} else if (resultCode.equals("101015")) {
			entry("menu");
		} else if (resultCode.equals("101016")) {
			handleError(resultCode);
		} else if (resultCode.equals("201001")) {
			handleError(resultCode);
		} else if (resultCode.equals("201110")
				|| resultCode.equals("201122")
				|| resultCode.equals("201201")
				|| resultCode.equals("201202")
				|| resultCode.equals("211501")) {
			handleError(resultCode);

		} else if (resultCode.equals("101006")) {
            handleInfomation(R.string.dlg_msg_vehicle_not_found2);
		} else if (resultCode.equals("101017")) {
            handleInfomation(R.string.dlg_msg_info_no_audience);
		} else if (resultCode.equals("101806")) {
			// 101806 fetches the phone number bound to the entered ID; see GetPhone.
			GetPhone();
		} else {
			// エラー処理：エラーメッセージを表示し、処理を終了する。
			if (!resultCode.equals("")) {
				DialogHint.showPromptDialogBlueBtn(this, null, resultCode);
			} else {
                handleError(resultCode);
			}
		}

		// The SSO and GAT services are stopped and started again after every login response,
		// whether it succeeded or failed.
		ActivityFactory.getInstance().stopSSOService(this);
		ActivityFactory.getInstance().startSSOService(this);
		ActivityFactory.getInstance().stopGATService(this);
		ActivityFactory.getInstance().startGATService(this);

	}

	/**
	 * Sends the entry request (01002) for the current AppMain user. On "001000" it persists the
	 * updated user, writes the settings preferences and loads further user info. Its callback then
	 * opens "menu" first unless formId is "menu", and then formId. Any other code shows an error
	 * dialog, and a failed request does nothing.
	 */
	private void entry(final String formId) {
		Handler requestHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				String responseData;
				GBookUser user = AppMain.getGBookUser();
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						responseData = (String) msg.obj;
                        String resultCode = AuthConnector.getInstance().receiveEntry(responseData, user);
                        if (resultCode.equals("001000")) {
                            AppMain.setGBookUser(user);
                            AuthConnector.getInstance().saveGBookUser(LoginActivity.this, user);

							SharedPreferences settingsPrefs = getSharedPreferences("PrefSettings", MODE_PRIVATE);
							SharedPreferences.Editor editor = settingsPrefs.edit();
							editor.putInt("settingsReceiveMail", 2131296342);
							// Unlike handleLoginResponse, both Bluetooth keys are written here
							// whatever their stored values.
							if (AppMain.isBluetoothTargetDevice()) {
								editor.putInt("settingsBluetooth", 1);
								editor.putInt("settingsBluetoothTarget", 1);
							} else {
								editor.putInt("settingsBluetooth", -1);
								editor.putInt("settingsBluetoothTarget", -1);
							}
							editor.commit();

							Handler handler = new Handler(Looper.getMainLooper()) {
								@Override
								public void handleMessage(Message msg) {
									if (!formId.equals("menu")) {
										gotoNextForm(new FormItem("menu"));
									}
									gotoNextForm(new FormItem(formId));
								}
							};
							getZenryokuUserInfo(LoginActivity.this, true, handler);

                        } else if (resultCode.equals(Integer.toString(30))) {
                            handleError(resultCode);
                        } else {
                            handleError(resultCode);
                        }
						break;
					default:

						break;
				}
			}
		};

		AsyncTaskManager mAsyncTaskManager = new AsyncTaskManager(this, "01002", requestHandler, true, false);
		mAsyncTaskManager.execute(null, null, null);
	}



    private void handleError(String resultCode) {
        // Looks up the text for the code in the loaded message list. A null or empty result falls
        // back to the fixed service-busy message. Text containing "§" keeps only its first part,
        // so "A§B" shows "A".
        String message = MessageHelp.getMsgContent(resultCode);
        if (message == null || message.isEmpty()) {
            message = "由于线路繁忙等原因服务异常，请稍后重试。";
		} else {
			if (message.contains("§")) {
				message = message.split("§")[0];
			}
		}

		DialogFactory.show(this, DialogFactory.DialogType.ERROR, message);
	}

	/**
	 * Both handleWarning and handleInfomation show an INFORMATION dialog; they differ only in
	 * name.
	 */
	private void handleWarning(int messageId) {
		DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, messageId);
	}

	private void handleWarning(int leftBtnMessage, int rightBtnMessage) {
		DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, leftBtnMessage, rightBtnMessage);
	}

    private void handleInfomation(int messageId) {
        DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, messageId);
    }

	@Override
	protected void doWithZenryokuStatus(String formId, String nextFormId) {

		// Only "operator-service" leads to a form, "ops-call-smartphone"; any other form ID does
		// nothing.
		if (formId.equals("operator-service")) {
			gotoNextForm(new FormItem("ops-call-smartphone"));
		}
	}

	@Override
	protected boolean showUpdateDialog() {
	    return false;
	}
	@Override
	protected void showComUpdateDialog() {
	}

	/**
	 * Asks the server (98001) for the phone number bound to the entered ID. Reply "098000" shows
	 * the add-phone dialog with that number, or with "" when it is empty. Another non-empty code
	 * is shown as a prompt, and an empty code shows "E99999". A null reply does nothing, and a
	 * failed request closes the screen.
	 */
	private void GetPhone(){
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
				FindIdPasswordBean entity = new FindIdPasswordBean();
				if(msg.obj!=null){
				String resultServiceCode = MyCarInfoConnector.getInstance().receiveLoginGetPhone((String) msg.obj, entity);
						if (resultServiceCode.equals("098000")) {
							String phone = entity.getPHONE();
							if (phone!=null&&!phone.equals("")){
								DialogHint.showDialogBlueBtnAddPhone(LoginActivity.this,null,resultServiceCode,phone);
							}else {
								DialogHint.showDialogBlueBtnAddPhone(LoginActivity.this,null,resultServiceCode,"");
							}
						}else if(!resultServiceCode.equals("")){
							DialogHint.showPromptDialogBlueBtn(LoginActivity.this, new DialogHint.OnClickOKListener() {
								@Override
								public void onClickOK() {
								}
							},resultServiceCode);
						}
						else {
							DialogHint.showPromptDialog(LoginActivity.this, new DialogHint.OnClickOKListener() {
								@Override
								public void onClickOK() {

								}
							},"E99999");
						}
				}

						break;
					default:
						LoginActivity.this.finish();
						break;
				}
			}
		};

		AsyncTaskManager mAsyncTaskManager = new AsyncTaskManager(LoginActivity.this, "98001", handler, true);
		// The password field is masked again before the dialogs appear, in case it was left
		// revealed.
		textPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
		textPassword.setTransformationMethod(new PasswordTransformationMethod());
		if(textId.getText()!=null) {
			mAsyncTaskManager.execute(textId.getText().toString());
		}else {
			mAsyncTaskManager.execute("");
		}

	}

	@Override
	protected boolean hasAuthorizedInfo() {
		return true;
}

	/**
	 * 点击：用户使用协议
	 */
	private class UserAgreementCheckTextView extends ClickableSpan {
		private Context context;

		public UserAgreementCheckTextView(Context context) {
			this.context = context;
		}

		@Override
		public void onClick(View widget) {
			if (MvUtils.checkNetState(LoginActivity.this)) {
				Intent intent = new Intent(LoginActivity.this, LoginSplashAgreementsActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("AgreementType", "web_protocol");
				intent.putExtras(bundle);
				startActivity(intent);
			} else {
				Resources res = LoginActivity.this.getResources();
				DialogHint.showTipsDialogConfirmBtn(LoginActivity.this, null, "NONETWORK", res.getString(R.string.text_nonetwork));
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
	 * 点击：隐私协议
	 */
	private class SecretAgreementCheckTextView extends ClickableSpan {
		private Context context;

		public SecretAgreementCheckTextView(Context context) {
			this.context = context;
		}

		@Override
		public void onClick(View widget) {
			if (MvUtils.checkNetState(LoginActivity.this)) {
				Intent intent = new Intent(LoginActivity.this, LoginSplashAgreementsActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("AgreementType", "web_policy");
				intent.putExtras(bundle);
				startActivity(intent);
			} else {
				Resources res = LoginActivity.this.getResources();
				DialogHint.showTipsDialogConfirmBtn(LoginActivity.this, null, "NONETWORK", res.getString(R.string.text_nonetwork));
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
