/*
 * Collects a type picked from a server-supplied list and the idcard_number, telphone and
 * verification_code inputs, then submits them through task E3009. A 0E3000 result opens the
 * transfer_control_setting_person form. The type list is fetched once through task E1003 into
 * types, and openContent shows it in a popup whose pick updates contLocation and selectType. The
 * code button posts an XML request through task B1002 and, on success, starts countDown, which
 * onStop cancels and onRestart restarts. Each request delivers its result to a main-looper Handler
 * that maps the return code to a dialog, to navigation or to a forced logout.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AccountSettingConntor;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CertificatesBean;
import cn.co.alridor.smartGLINKSHIJI.util.CertificatesTypeBean;
import cn.co.alridor.smartGLINKSHIJI.util.CountdownHelp;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.view.CertificatePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;

public class TransferControlActivity extends BaseFormActivity {
	private ImageView page_back;
	private EditText idcard_number,telphone,verification_code;
	private Button verification_code_get;
	private RelativeLayout transfer_control_button,certificatesRelative;
	private LinearLayout code_success_layout;
	private CountdownHelp countDown;
	private TextView transfer_contral_title,transfer_ownership_text_show,certificatesText;
	private CertificatesBean certificatesBean;
	private ArrayList<CertificatesTypeBean> types;
	/**
	 * Type code sent as the last E3009 argument. It changes only in onDatePosition, so "-1" is
	 * submitted if the popup never reports a position.
	 */
	private String selectType = "-1";
	/**
	 * Set true only after E1003 returns a non-empty list, so later taps on the type row reuse
	 * types instead of fetching again.
	 */
	private boolean isGetType;
	private ImageView arrowImg;
	/**
	 * Index into types of the row the popup starts on: the lowest-numbered type on first open,
	 * then the user's last pick.
	 */
	private int	contLocation = 0;

	/**
	 * Makes openContent apply the lowest-type default only once, so later openings keep the user's
	 * previous pick in contLocation.
	 */
	private boolean isFirstOpen=true; //初始选择的true
	private boolean isFirstSelect = true;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created here because sendCode and onRestart both use countDown without a null check.
		countDown = new CountdownHelp(TransferControlActivity.this, getResources().getString(R.string.text_count_down), getResources().getString(R.string.text_count_down));
	}
	
	@Override
	protected void resetControls(){
		super.resetControls();
		page_back = (ImageView) findViewById(R.id.page_back_transfer_ownership);
		idcard_number = (EditText) findViewById(R.id.transfer_ownership_idcard_number);
		telphone = (EditText) findViewById(R.id.transfer_ownership_telphone);
		verification_code = (EditText) findViewById(R.id.transfer_ownership_verification_code);
		verification_code_get = (Button) findViewById(R.id.transfer_ownership_verification_code_get);
		transfer_control_button = (RelativeLayout) findViewById(R.id.transfer_ownership_button);
		code_success_layout = (LinearLayout) findViewById(R.id.transfer_ownership_code_success_layout);
		transfer_contral_title = (TextView) findViewById(R.id.transfer_contral_title);
		transfer_ownership_text_show = (TextView) findViewById(R.id.transfer_ownership_text_show);
		transfer_contral_title.setText(getResources().getString(R.string.transfer_control));
		transfer_ownership_text_show.setText(getResources().getString(R.string.transfer_control));



		// Each registered view reports to onClick below, which dispatches on the view id.
		page_back.setOnClickListener(this);
		verification_code_get.setOnClickListener(this);
		transfer_control_button.setOnClickListener(this);
		
		certificatesRelative = (RelativeLayout) findViewById(R.id.relative_verify_certificates);
		certificatesText = (TextView) findViewById(R.id.text_verify_certificatestype);
		arrowImg = (ImageView) findViewById(R.id.img_verify_arrow);
		
		certificatesRelative.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.page_back_transfer_ownership:
			finish();
			break;
		case R.id.transfer_ownership_verification_code_get:
			// sendCode runs only when Utils.isFastClickTwo returns true, so taps it rejects send
			// no extra code request.
			if(Utils.isFastClickTwo()){
				sendCode();
			}
			break;
		case R.id.transfer_ownership_button:
			TransferControl();
			break;
		// Until an E1003 reply with a non-empty list arrives, every tap on this row fetches the
		// list again.
		case R.id.relative_verify_certificates:
				// 已经取过证件类型
				if (isGetType) {
					// 打开选项框
					openContent();
				} else {
					// 取得证件类型列表
					getCertificatesTypes();
				}	
			
			break;
		default:
			break;
		}
	}
	
	/**
	 * Runs task E1003 and parses the reply on the main thread into a new CertificatesBean. Return
	 * code 0E1000 with a non-empty list stores it in types and opens the popup at once.
	 */
	private void getCertificatesTypes() {
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				switch (message.what) {
				case AsyncTaskManager.TASK_OK:
					// 设置证件类型实体
					certificatesBean = new CertificatesBean();
					// 解析返回报文
					String strReturnCode = InsurancePointConnector.getInstance().receiveCertificatesTypes((String) message.obj, certificatesBean);
					if (strReturnCode.equals("0E1000")) {
						// 取得证件列表
						types = certificatesBean.getTypes();

						// A 0E1000 reply with no types shows the generic E99999 and leaves
						// isGetType false, so the next tap retries.
						if (null != types && types.size() > 0) {
							isGetType = true;
							openContent();
						} else {
							DialogHint.showPromptDialog(TransferControlActivity.this,
									new DialogHint.OnClickOKListener() {
										@Override
										public void onClickOK() {
										}
									}, "E99999");
						}
					} else {
						// Any other non-empty code is shown as it is in a blue-button dialog, and
						// an empty code falls back to E99999.
						if (null != strReturnCode && !strReturnCode.equals("")) {
							DialogHint.showPromptDialogBlueBtn(TransferControlActivity.this,
									new DialogHint.OnClickOKListener() {
										@Override
										public void onClickOK() {
										}
									}, strReturnCode);
						} else {
							DialogHint.showPromptDialog(TransferControlActivity.this,
									new DialogHint.OnClickOKListener() {
										@Override
										public void onClickOK() {
										}
									}, "E99999");
						}
					}
					break;
				// Any result other than TASK_OK closes this screen.
				default:
					finish();
					break;
				}
			}
		};
		AsyncTaskManager manager = new AsyncTaskManager(this, "E1003", handler, true);
		manager.execute();
	}
	
	/**
	 * Requires types to be non-empty, since types.get(0) seeds the minimum. Each choice_type goes
	 * through Integer.valueOf, so a non-numeric type throws NumberFormatException.
	 */
	private void openContent() {
		arrowImg.setImageResource(R.drawable.timechoise);
		ArrayList<String> values = new ArrayList<String>();
		ArrayList<String> typeValues = new ArrayList<String>();
		String cert_enable_type = types.get(0).getChoice_type();
		for (int i = 0; i < types.size(); i++) {
			values.add(types.get(i).getChoice_name());
			String choice_type = types.get(i).getChoice_type();
			typeValues.add(choice_type);
			// Keeps the numerically smallest type. For types "2", "1", "3" the loop ends with
			// cert_enable_type "1", so on first open contLocation becomes index 1.
			if(Integer.valueOf(choice_type)  < Integer.valueOf(cert_enable_type)){
				cert_enable_type = choice_type;
			}
		}
		if(isFirstOpen){
			contLocation = typeValues.indexOf(cert_enable_type);
			isFirstOpen=false;
		}
		final CertificatePopupWindow window = CertificatePopupWindow.instance(this);
		window.setTitle(getString(R.string.form_activation_certificates_type));
		window.setListener(new CertificatePopupWindow.OnDateValueListener() {
			
			@Override
			public void onDateValue(String value, String selectedYear, String selectedMonth,
					String selectedDay) {
				certificatesText.setText(value);
				window.dismiss();
			}

			@Override
			public void onDatePosition(int yearNum, int monthNum, int day, int mouth) {
				// yearNum is used as an index into types, which matches the order values was built
				// in. Picking a different type clears idcard_number, so a number typed under the
				// previous type is not submitted with the new one.
				contLocation = yearNum;
				String type =  types.get(contLocation).getChoice_type();
				if(!selectType.equals(type)){
					idcard_number.setText("");
				}else{
					isFirstSelect = false;
				}
				selectType = type;
			}
		});
		window.setIstLoop(false);
		// The popup lists choice names in the order of types and starts at contLocation.
		window.setYear(values, contLocation, "");
		
		
		
		transfer_contral_title.setFocusable(true);
		window.openShareWindow(transfer_contral_title);
		
		// Restores the arrow icon that openContent switched to timechoise when the popup opened.
		window.setOnDismissListener(new PopupWindow.OnDismissListener(){
			
			@Override
			public void onDismiss() {
				arrowImg.setImageResource(R.drawable.life_right);
			}
			
		});
		
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// When a view has focus, the touch is consumed by hiding the keyboard and super is
		// skipped. The return value is whatever hideSoftInputFromWindow reports.
		if (getCurrentFocus() != null) {
			InputMethodManager managerInputMethod = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			if (managerInputMethod != null) {
				return managerInputMethod.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
						0);
			} else {
				return super.onTouchEvent(event);
			}
		} else {
			return super.onTouchEvent(event);
		}
	}
	
	private void hideKeyboard(IBinder token) {
		if (token != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}
	
	/*
	 * 实现点击屏幕关闭键盘
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN is checked, so the keyboard is hidden once per gesture. The event
		// always goes on to super, so the touched view still receives it.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideKeyboard(v, ev)) {
				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}
	
	/**
	 * True only when the focused view is an EditText and the touch lies outside its window bounds.
	 * The comparisons are strict, so a touch exactly on an edge counts as outside. For example, an
	 * EditText at (20,100) sized 300x50 keeps the keyboard for 20<x<320 and 100<y<150.
	 */
	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
				// 点击EditText的事件，忽略它。
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	
	//获取验证码的接口
	private void sendCode() {
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				switch (message.what) {
				case AsyncTaskManager.TASK_OK:
					HashMap<String, String> outParams = new HashMap<String, String>();
					String strReturnCode = AuthConnector.getInstance().receiveLoginAuthCode((String) message.obj, outParams);
						// 0B1000 means the code was sent: the hint layout appears and the disabled
						// button is handed to countDown for its countdown text.
						if ("0B1000".equals(strReturnCode)) {
							code_success_layout.setVisibility(View.VISIBLE);
							verification_code_get.setEnabled(false);
							countDown.setTextView(verification_code_get);
							countDown.startTimer();
						} else {
							// Other non-empty codes are shown directly, and null or empty ones
							// fall back to E99999. Non-TASK_OK results are ignored here, unlike in
							// the other requests, so the screen stays open.
							if (null != strReturnCode && !strReturnCode.equals("")) {
								DialogHint.showPromptDialogBlueBtn(TransferControlActivity.this, null , strReturnCode);
							} else {
								DialogHint.showPromptDialog(TransferControlActivity.this, null , "E99999");
							}
						}
					break;
				default:
					break;
				}
			}
		};
		String mobilePhone = telphone.getText().toString().trim();
		StringBuffer inParams = new StringBuffer();
		inParams.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		inParams.append("<SPML><COMMON></COMMON>");
		inParams.append("<ISLOGIN>1</ISLOGIN>");
		// The phone goes through TextUtils.htmlEncode so characters such as < or & cannot break
		// the XML body. ISLOGIN is always 1.
		inParams.append("<MOBILE_PHONE>" + TextUtils.htmlEncode(mobilePhone) + "</MOBILE_PHONE>");
		inParams.append("</SPML>");
		AsyncTaskManager manager = new AsyncTaskManager(TransferControlActivity.this, "B1002", handler, inParams.toString(), true);
		manager.execute();
	}
	
	/**
	 * Result codes are checked in this order. 0E3000 opens the next form, and codes ending in 812
	 * force a logout. Codes ending in 612 or 611 show the code and close the screen on OK. Any
	 * other non-empty code without 777 is shown and the screen stays open. A code containing 777
	 * is shown and closes the screen on OK, and an empty code shows E99999 and closes it.
	 */
	private void TransferControl(){
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				switch (message.what) {
				case AsyncTaskManager.TASK_OK:
					MyAddress addressBean = new MyAddress();
					// A null reply body shows nothing and leaves the screen as it is.
					if ((String) message.obj != null) {
						String strCode = AccountSettingConntor.getInstance().receiveTransferControl((String) message.obj, addressBean);
						if(strCode.equals("0E3000")){
							FormItem fi = new FormItem("transfer_control_setting_person");
							gotoNextForm(fi);
						}
						else if(strCode.equals("173812") || strCode.endsWith("812")){
							//请重新登录，重新登录完成后的操作
							DialogHint.showPromptDialogBlueBtn(TransferControlActivity.this, new DialogHint.OnClickOKListener() {
								@Override
								public void onClickOK() { 
									AppMain.getInstance().isLogin = false;
									ActivityFactory.getInstance().clearLogin(TransferControlActivity.this);
									DkHelp.DkLoginOut();
									AppMain.getInstance().isShowEmDialog = false;
									FormItem fi;
									Bundle bundle;
									// 获取本地指纹免密登录的状态
									SharedPreferences sharedPreferences = getSharedPreferences("fingerprintLogin",
											Context.MODE_PRIVATE);
									// The fingerprint form opens only when the fingerprintLogin
									// preferences hold fingerPrintIsOpen set to true. A missing
									// key and false both lead to the plain login form.
									if (sharedPreferences.contains("fingerPrintIsOpen")) {
										// 如果禁用的话，转以前的登录；开启的话走指纹登录
										if (!sharedPreferences.getBoolean("fingerPrintIsOpen", false)) {
											fi = new FormItem("login");
											bundle = prepareNextFormParams(fi);
											ActivityFactory.getInstance().gotoFinishForm(TransferControlActivity.this,
													bundle);
										} else {
											fi = new FormItem("login-fingerprint");
											bundle = prepareNextFormParams(fi);
											ActivityFactory.getInstance().gotoFinishForm(TransferControlActivity.this,
													bundle);
										}
									} else {
										fi = new FormItem("login");
										bundle = prepareNextFormParams(fi);
										ActivityFactory.getInstance().gotoFinishForm(TransferControlActivity.this,
												bundle);
									}
								}
							}, strCode);
						}
						else if(strCode.equals("165612") || strCode.endsWith("612")){
							DialogHint.showPromptDialog(TransferControlActivity.this, null , new DialogHint.OnClickOKListener() {
								@Override
								public void onClickOK() {
									finish();
								}
							}, strCode);
						}
						else if(strCode.equals("165611") || strCode.endsWith("611")){
							DialogHint.showPromptDialog(TransferControlActivity.this, null , new DialogHint.OnClickOKListener() {
								@Override
								public void onClickOK() {
									finish();
								}
							}, strCode);
						}
						else{
							if (null != strCode && !strCode.equals("") && !strCode.contains("777")) {
								DialogHint.showPromptDialogBlueBtn(TransferControlActivity.this, new DialogHint.OnClickOKListener() {
									@Override
									public void onClickOK() {
									}
								}, strCode);
								
							}else{
								if (!strCode.equals("") && strCode != "") {
									if(strCode.contains("777")){
										DialogHint.showPromptDialogBlueBtn(TransferControlActivity.this, new DialogHint.OnClickOKListener() {
											@Override
											public void onClickOK() {
												TransferControlActivity.this.finish();
											}
										}, strCode);
									}else{
										DialogHint.showPromptDialog(TransferControlActivity.this, new DialogHint.OnClickOKListener() {
											@Override
											public void onClickOK() {
												TransferControlActivity.this.finish();
											}
										}, "E99999");
									}
								}else{
									DialogHint.showPromptDialog(TransferControlActivity.this, new DialogHint.OnClickOKListener() {
										@Override
										public void onClickOK() {
											TransferControlActivity.this.finish();
										}
									}, "E99999");
								}
							}
						}
					}
					break;
				// Any result other than TASK_OK closes this screen.
				default:
					finish();
					break;
				}
			}
		};
		// The task receives the trimmed idcard_number, telphone and verification_code, then the
		// literal "infoid" and selectType, in that order.
		AsyncTaskManager manager = new AsyncTaskManager(TransferControlActivity.this, "E3009", handler, true);
		manager.execute(idcard_number.getText().toString().trim(),telphone.getText().toString().trim(),
				verification_code.getText().toString().trim(),"infoid",selectType);
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the screen directly, Menu is swallowed, and every other key goes to the base
		// class.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			return true;
		case KeyEvent.KEYCODE_MENU:
			return true;
		}
		return super.onKeyDown(keyCode,event);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// The timer is cancelled whenever the screen stops and restarted through restartTimer when
		// it returns.
		if(null != countDown){
			countDown.cancelTimer();
		}
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		countDown.restartTimer();
	}

	@Override
	protected boolean hasAuthorizedInfo() {
		return super.hasAuthorizedInfo();
	}
}
