/*
 * Collects a custodian's name, ID type, ID number, phone and verification code, then submits them
 * either as an enterprise vehicle-binding request or as a custodian setup request, chosen by the
 * formBindingCar flag read from the launching intent. resetControls wires the views and reads the
 * form parameters. The certificate row loads the ID types once and reuses them in a picker popup,
 * the code button requests a verification code and starts a countdown, and the confirm button
 * sends the final request. Every response arrives as a Handler message and leads to the next form,
 * a waiting screen, the login screen or a prompt dialog. AppMain's discernCode and discernName are
 * shared state: they are cleared on setup, filled by the screen opened from the camera icon, and
 * read back in onRestart.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvCarListActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.WaitingActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.ConversionConnector;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CertificatesBean;
import cn.co.alridor.smartGLINKSHIJI.util.CertificatesTypeBean;
import cn.co.alridor.smartGLINKSHIJI.util.CountdownHelp;
import cn.co.alridor.smartGLINKSHIJI.util.CustodianSetBean;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint.OnClickOKListener;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.view.CertificatePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;

public class CustodianSetActivity extends BaseFormActivity {
	/**
	 * Result code of the last setCustodian response; unlike the other handlers, which use locals,
	 * it is kept as a field.
	 */
	private String result;
	private EditText nameEdit, iCardEdit, phoneEdit, authCodeEdit;

	private ImageView discernImg;
	private Button confirmBtn;
	private TextView getAuthCodeText;
	/**
	 * Created in onCreate. It is started after a code request succeeds, cancelled in onStop,
	 * restarted in onRestart and reset when the user chooses to re-enter the phone after an error.
	 */
	private CountdownHelp countDown;
	private String phone;
	/**
	 * Sent verbatim as USER_CLICKFLAG in setCustodian.
	 */
	private String userClickFlag = "0";
	/**
	 * Written into every outgoing bundle by prepareNextFormParams. It is set to 8, 5 or 6 before
	 * the camera forms and to 10 before set_password; only 10 also adds the no-car-user guid and
	 * phone.
	 */
	private int pageId = 0;// 编辑、证件类型界面跳转页面标识

	private TextView titleText, certificatesText;
	private RelativeLayout certificatesRelative;
	private ImageView backImg, arrowImg;
	/**
	 * Picker row of the current selection, indexing types. It is set once to the smallest type and
	 * then follows onDatePosition, so reopening the picker starts on the last chosen row.
	 */
	private int contLocation = 0;
	/**
	 * Type code sent as ID_TYPE. Its "-1" start differs from any loaded type, so the first row
	 * picked always clears the ID number field.
	 */
	private String selectType = "-1";// 用于判断选择的类型是否发生变化
	private CertificatesBean certificatesBean;
	private ArrayList<CertificatesTypeBean> types;
	private boolean isFirstOpen = true;
	private boolean isFirstSelect = true;
	/**
	 * Display name of the type whose code is "0". Picking an entry with this name shows the camera
	 * icon.
	 */
	private String name_type0;
	/**
	 * Set only after a non-empty type list is loaded, so later taps on the certificate row open
	 * the picker without a new request.
	 */
	private boolean isGetType;
	/**
	 * Filled from the setCustodian response and read by prepareNextFormParams when pageId is 10.
	 */
	private CustodianSetBean custodianSetBean;
	private FormItem item;
	/**
	 * Stays false when the intent carries no formParams bundle, which selects the custodian-setup
	 * path.
	 */
	private boolean formBindingCar;
	private String ownersId, password, enterprise_name, taxnum, userOrenterPrise, fromActivityName;// 车主/企业id,密码，企业名称，税号，用户或企业标识，来源页面名称

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countDown = new CountdownHelp(CustodianSetActivity.this);
	}

	/**
	 * 重置布局
	 */
	@Override
	protected void resetControls() {
		super.resetControls();
		// Clears earlier recognition results so onRestart cannot copy stale values into the fields
		// of this new form.
		AppMain.getInstance().discernCode = "";
		AppMain.getInstance().discernName = "";

		nameEdit = findViewById(R.id.edit_custodian_username);
		// Each field gets its own EditListener, because a listener stores the latest text in its
		// own editStr field.
		nameEdit.addTextChangedListener(new EditListener());
		iCardEdit = findViewById(R.id.edit_custodian_identitycard);
		iCardEdit.addTextChangedListener(new EditListener());
		phoneEdit = findViewById(R.id.edit_custodian_phonenum);
		phoneEdit.addTextChangedListener(new EditListener());
		authCodeEdit = findViewById(R.id.edit_custodian_authcode);
		authCodeEdit.addTextChangedListener(new EditListener());
		discernImg = findViewById(R.id.img_custodian_camera);
		getAuthCodeText = findViewById(R.id.btn_custodian_getauthcode);
		confirmBtn = findViewById(R.id.btn_custodian_confirm);

		discernImg.setOnClickListener(this);
		getAuthCodeText.setOnClickListener(this);
		confirmBtn.setOnClickListener(this);

		titleText = findViewById(R.id.text_custodian_title);
		certificatesRelative = findViewById(R.id.relative_custodian_certificates);
		certificatesRelative.setOnClickListener(this);
		certificatesText = findViewById(R.id.text_custodian_certificatestype);
		arrowImg = findViewById(R.id.img_activation_arrow);
		
		Bundle extras = getIntent().getExtras();
		Bundle formParams = extras.getBundle("formParams");
		if (formParams != null) {
			formBindingCar = formParams.getBoolean("formBindingCar");
			ownersId = formParams.getString("ownersId");
			password = formParams.getString("password");
			enterprise_name = formParams.getString("ENTERPRISE_NAME");
			taxnum = formParams.getString("TAXNUM");
			userOrenterPrise = formParams.getString("userOrenterPrise");
			fromActivityName = formParams.getString("fromActivityName");
		}
		// In binding mode the phone comes from the logged-in user and cannot be edited, so both
		// the code request and the submission use that number.
		if (formBindingCar) {
			phoneEdit.setText(AppMain.getGBookUser().getPHONE_NUMBER());
			phoneEdit.setFocusable(false);
		}

		if (formBindingCar) {
			backImg = findViewById(R.id.img_custodian_back);
			backImg.setVisibility(View.VISIBLE);
			backImg.setOnClickListener(this);
		}
		
		// The tip key depends on the mode; the OK listener passed to the dialog closes this
		// screen.
		String tipMessage = formBindingCar ? "VEHICLE_ADD_SET_ADMINISTRATOR_MSG" : "SET_ADMINISTRATOR_MSG";
		DialogHint.showTipsDialogDoubleBtn(CustodianSetActivity.this, new OnClickOKListener() {

			@Override
			public void onClickOK() {
				finish();
			}
		}, tipMessage);
	}

	/**
	 * 获取证件类型
	 */
	private void getCertificatesTypes() {
		// Handler on the main looper, so the dialogs and the picker run on the UI thread. For
		// TASK_OK, the code "0E1000" with at least one type opens the picker; an empty list shows
		// E99999; any other non-empty code is shown as is. Any other message type closes the
		// screen.
		Handler handler = new Handler(getMainLooper()) {
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						certificatesBean = new CertificatesBean();
						String result = InsurancePointConnector.getInstance()
								.receiveCertificatesTypes((String) msg.obj, certificatesBean);
						if (result.equals("0E1000")) {
							types = certificatesBean.getTypes();
							if (null != types && types.size() > 0) {
								isGetType = true;
								openContent();
							} else {
								DialogHint.showPromptDialog(CustodianSetActivity.this,
										new DialogHint.OnClickOKListener() {
											@Override
											public void onClickOK() {
											}
										}, "E99999");
							}
						} else {
							if (result != null && !result.equals("")) {
								DialogHint.showPromptDialogBlueBtn(CustodianSetActivity.this,
										new DialogHint.OnClickOKListener() {
											@Override
											public void onClickOK() {
											}
										}, result);
							} else {
								DialogHint.showPromptDialog(CustodianSetActivity.this,
										new DialogHint.OnClickOKListener() {
											@Override
											public void onClickOK() {
											}
										}, "E99999");
							}
						}
						break;
					default:
						finish();
						break;
				}
			}
		};
		// Request E1003 is sent without a body; the response is parsed into a fresh
		// CertificatesBean each time.
		new AsyncTaskManager(CustodianSetActivity.this, "E1003", handler, true).execute();
	}

	/**
	 * 打开内容选择
	 */
	private void openContent() {
		// The arrow icon changes while the popup is open and is restored in onDismiss.
		arrowImg.setImageResource(R.drawable.timechoise);
		final ArrayList<String> typeNames = new ArrayList<>();
		ArrayList<String> types_int = new ArrayList<>();
		// Finds the type with the smallest numeric code. With types "2","0","1", nameDefault ends
		// as "0" and contLocation becomes 1. Every code must parse as an int, or Integer.parseInt
		// throws NumberFormatException.
		String nameDefault = types.get(0).getChoice_type();
		for (int i = 0; i < types.size(); i++) {
			typeNames.add(types.get(i).getChoice_name());
			String type = types.get(i).getChoice_type();
			types_int.add(type);
			if (Integer.parseInt(type) < Integer.parseInt(nameDefault)) {
				nameDefault = type;
			}

			// If no type has code "0", name_type0 stays null, value.equals(null) is false, and the
			// camera icon stays hidden.
			if (type.equals("0")) {
				name_type0 = types.get(i).getChoice_name();
			}
		}

		// The default row is applied only on the first opening; later openings keep the user's
		// last position.
		if (isFirstOpen) {
			contLocation = types_int.indexOf(nameDefault);
			isFirstOpen = false;
		}

		final CertificatePopupWindow window = CertificatePopupWindow.instance(this);
		window.setTitle(getString(R.string.form_activation_certificates_type));
		window.setListener(new CertificatePopupWindow.OnDateValueListener() {

			// Shows the chosen name, shows the camera icon only for the type-0 entry, re-checks
			// the confirm button and closes the popup.
			@Override
			public void onDateValue(String value, String id, String num, String mName) {
				certificatesText.setText(value);
				if (value.equals(name_type0)) {
					discernImg.setVisibility(View.VISIBLE);
				} else {
					discernImg.setVisibility(View.GONE);
				}
				ConfirmBtnEnabled();
				window.dismiss();
			}

			@Override
			public void onDatePosition(int position, int id, int num, int mName) {
				contLocation = position;
				String type = types.get(contLocation).getChoice_type();
				if (!selectType.equals(type)) {
					iCardEdit.setText("");
				} else {
					isFirstSelect = false;
				}
				selectType = type;
			}
		});
		window.setIstLoop(false);
		window.setYear(typeNames, contLocation, "");
		// titleText is the anchor view passed to openShareWindow.
		titleText.setFocusable(true);
		window.openShareWindow(titleText);
		window.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				arrowImg.setImageResource(R.drawable.life_right);
			}
		});
	}

	/**
	 * 判断确认按钮是否可用
	 */
	private void ConfirmBtnEnabled() {
		// This method can only enable the button; EditListener disables it when a field becomes
		// empty. certificatesText is part of the check, so picking a type can be the step that
		// enables submit.
		if (!nameEdit.getText().toString().equals("") && !iCardEdit.getText().toString().equals("")
				&& !phoneEdit.getText().toString().equals("") && !authCodeEdit.getText().toString().equals("")
				&& !certificatesText.getText().toString().equals("")) {
			confirmBtn.setEnabled(true);
		}
	}

	/**
	 * Receives touches that no view consumed. When something has focus, the result of hiding the
	 * keyboard is returned instead of the default handling.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// 有焦点时隐藏软键盘
		if (this.getCurrentFocus() != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			if (imm != null) {
				return imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
			}
		}
		return super.onTouchEvent(event);
	}

	private void hideKeyboard(IBinder token) {
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			if (im != null) {
				im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Runs on each ACTION_DOWN before child views see it, and hides the keyboard when the
		// touch lands outside the focused EditText.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideKeyboard(v, ev)) {
				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Compares the touch point with the focused view's window rectangle. For a field at (40,300)
	 * sized 600x120, a touch at y=450 is outside and returns true. Points exactly on an edge also
	 * count as outside, and non-EditText focus returns false.
	 */
	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] l = {0, 0};
			v.getLocationInWindow(l);
			int left = l[0],
					top = l[1],
					bottom = top + v.getHeight(),
					right = left + v.getWidth();
			return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			// The first tap loads the types from the server; later taps reuse the cached list.
			case R.id.relative_custodian_certificates:
				// 点击选择证件类型
				if (isGetType) {
					openContent();
				} else {
					getCertificatesTypes();
				}
				break;
			case R.id.img_custodian_camera:// 点击证件号码输入框右侧图标
				// Each permission check asks for a missing permission, and storage is requested
				// only once the camera is granted. The form opens only when both were already
				// granted, so a first tap may only trigger requests and a later tap opens the
				// form.
				boolean isCameraOpen = false;
				boolean isStorageAuth = false;

				if (PermissionHelp.checkPrivacyPermission(CustodianSetActivity.this, "CAMERA")) {
					isCameraOpen = true;
				} else {
					PermissionHelp.requestPrivacyPermission(CustodianSetActivity.this, "CAMERA",
							getResources().getString(R.string.text_permission_6), null);
				}
				if (PermissionHelp.checkStoragePermission(CustodianSetActivity.this, 2)) {
					isStorageAuth = true;
				} else {
					if (isCameraOpen) {
						PermissionHelp.requestPrivacyPermission(CustodianSetActivity.this, "IMAGES_VIDEO",
								getResources().getString(R.string.text_permission_1), null);
					}
				}
				if (isCameraOpen && isStorageAuth) {
					// pageId 8 travels with the number-discern form item; its results come back
					// through AppMain in onRestart.
					pageId = 8;
					item = new FormItem("number-discern");
					Bundle formParams = prepareNextFormParams(item);
					ActivityFactory.getInstance().gotoNextForm(this, formParams, true);
				}
				break;
			case R.id.img_custodian_positive:// 点击证件正面相机
				// Both camera sides open the same form item, and only pageId (5 or 6) tells them
				// apart.
				pageId = 5;
				item = new FormItem("credentials-camera");
				Bundle f5Params = prepareNextFormParams(item);
				ActivityFactory.getInstance().gotoNextForm(this, f5Params, true);
				break;
			case R.id.img_custodian_negative:// 点击证件反面相机
				pageId = 6;
				item = new FormItem("credentials-camera");
				Bundle f6Params = prepareNextFormParams(item);
				ActivityFactory.getInstance().gotoNextForm(this, f6Params, true);
				break;
			case R.id.btn_custodian_getauthcode:
				// getAuthCode runs only when Utils.isFastClickTwo returns true.
				if (Utils.isFastClickTwo()) {
					// 获取验证码
					getAuthCode();
				}
				break;
			case R.id.img_custodian_back:
				finish();
				break;
			case R.id.btn_custodian_confirm:
				// 绑定车辆时提交企业信息，否则设置管理员
				if (formBindingCar) {
					setEnterprise();
				} else {
					setCustodian();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 绑定车辆
	 */
	private void setEnterprise() {
		// The no-argument Handler binds to the looper of the thread that creates it, which here is
		// the UI thread.
		runOnUiThread(new Runnable() {
			public void run() {
				Handler handler = new Handler() {
					@Override
					public void handleMessage(Message msg) {
						switch (msg.what) {
							case AsyncTaskManager.TASK_OK:
								String result = ConversionConnector.getInstance().receiveCommon((String) msg.obj);
								// "0H1700" clears the login state and, on OK, finishes to the
								// login form. "0H1701" opens MvCarListActivity with
								// FLAG_ACTIVITY_CLEAR_TOP on OK. Any other code is only shown.
								if (result.equals("0H1700")) {// 重新登录
									AppMain.getInstance().isLogin = false;
									AppMain.getInstance().isShowEmDialog = false;
									ActivityFactory.getInstance().clearLogin(CustodianSetActivity.this);
									DkHelp.DkLoginOut();
									DialogHint.showPromptDialogBlueBtn(CustodianSetActivity.this, new OnClickOKListener() {

										@Override
										public void onClickOK() {
											FormItem active = new FormItem("login");
											Bundle formParams = prepareNextFormParams(active);
											ActivityFactory.getInstance().gotoFinishForm(CustodianSetActivity.this, formParams);
										}
									}, result);
								} else if (result.equals("0H1701")) {
									DialogHint.showPromptDialogBlueBtn(CustodianSetActivity.this, new OnClickOKListener() {

										@Override
										public void onClickOK() {
											AppMain.getInstance().setUpdatePushInfo(true);
											Intent intent = new Intent(CustodianSetActivity.this,
													MvCarListActivity.class);
											intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											startActivity(intent);
										}
									}, result);
								} else {
									DialogHint.showPromptDialogBlueBtn(CustodianSetActivity.this,
											new OnClickOKListener() {
												@Override
												public void onClickOK() {
												}
											}, result);
								}
								break;
						}
					}
				};
				// 获取请求内容
				String userName = ConversionConnector.getInstance().addTag("USER_NAME", nameEdit.getText().toString());
				String ownersIdTag = ConversionConnector.getInstance().addTag("OWNERS_ID", ownersId);
				String passwordTag = ConversionConnector.getInstance().addTag("PASSWORD", password);
				String id_type = ConversionConnector.getInstance().addTag("ID_TYPE", selectType);
				String id_card = ConversionConnector.getInstance().addTag("ID_CARD", iCardEdit.getText().toString());
				String userEnterpriseOrUser = ConversionConnector.getInstance()
						.addTag("IS_ENTERPRISEORUSER", userOrenterPrise);
				String user_phone = ConversionConnector.getInstance()
						.addTag("USER_PHONE", phoneEdit.getText().toString());
				String valid_code = ConversionConnector.getInstance()
						.addTag("VALID_CODE", authCodeEdit.getText().toString());
				String enterprise_name_tag = ConversionConnector.getInstance()
						.addTag("ENTERPRISE_NAME", enterprise_name);
				String tax_no = ConversionConnector.getInstance().addTag("TAX_NO", taxnum);
				String create_step = ConversionConnector.getInstance().addTag("CREATE_STEP", "3");
				String token = ConversionConnector.getInstance().addTag("TOKEN", "");

				String content = userName + ownersIdTag + passwordTag + id_type + id_card + userEnterpriseOrUser + user_phone + valid_code + enterprise_name_tag + tax_no + create_step + token;
				new AsyncTaskManager(CustodianSetActivity.this, "H1006", handler, true)
						.execute(content);
			}
		});
	}

	@Override
	protected Bundle prepareNextFormParams(FormItem item) {
		// Also used for the login form item, so pageId carries whatever value it held last. Guid
		// and phone are added only when pageId is 10 and both are non-null and non-empty.
		Bundle params = super.prepareNextFormParams(item);
		params.putInt("pageId", pageId);
		if (pageId == 10) {
			if (custodianSetBean != null && custodianSetBean.getNocaruser_guid() != null && custodianSetBean.getNocaruser_phone() != null &&
					!custodianSetBean.getNocaruser_guid().equals("") && !custodianSetBean.getNocaruser_phone().equals("")) {
				params.putString("nocaruser_guid", custodianSetBean.getNocaruser_guid());
				params.putString("nocaruser_phone", custodianSetBean.getNocaruser_phone());
			}
		}
		return params;
	}

	/**
	 * 获取验证码
	 */
	private void getAuthCode() {
		// On "0B1000" the button is disabled and handed to countDown, which drives its countdown.
		// Another non-empty code is shown as is, an empty one shows E99999, and any other message
		// type closes the screen.
		Handler handler = new Handler(getMainLooper()) {
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						// 回调成功
						// 提取请求结果
						HashMap<String, String> authCodes = new HashMap<>();
						String result = AuthConnector.getInstance().receiveLoginAuthCode((String) msg.obj, authCodes);
						// 判断请求结果，进行处理
						if ("0B1000".equals(result)) {
							getAuthCodeText.setEnabled(false);// 不可点击
							countDown.setTextView(getAuthCodeText); // 启动倒计时，将授权码发送按钮传入
							countDown.startTimer();
						} else {
							if (result != null && !result.equals("")) {
								DialogHint.showPromptDialogBlueBtn(CustodianSetActivity.this,
										null, result);
							} else {
								DialogHint.showPromptDialog(CustodianSetActivity.this,
										null, "E99999");
							}
						}
						break;
					default:
						finish();
						break;
				}
			}
		};
		// The phone is saved in the field and HTML-encoded before being placed inside the XML body
		// sent as request B1002.
		phone = phoneEdit.getText().toString();

		StringBuffer xmlsb = new StringBuffer();
		xmlsb.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON><ISLOGIN>1</ISLOGIN>");
		xmlsb.append("<MOBILE_PHONE>" + TextUtils.htmlEncode(phone) + "</MOBILE_PHONE>");
		xmlsb.append("</SPML>");
		new AsyncTaskManager(CustodianSetActivity.this, "B1002", handler, xmlsb.toString(), true).execute();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Copies values left in AppMain by the screen opened from the camera icon. Only non-empty
		// values overwrite a field, and the null checks cover a restart before resetControls has
		// run.
		String cardCode = AppMain.getInstance().discernCode;
		String cardName = AppMain.getInstance().discernName;
		if (cardCode != null && !cardCode.equals("")) {
			if (iCardEdit != null) {
				iCardEdit.setText(cardCode);
			}
		}
		if (cardName != null && !cardName.equals("")) {
			if (nameEdit != null) {
				nameEdit.setText(cardName);
			}
		}
		// The timer was cancelled in onStop, so it is restarted when the screen comes back.
		if (countDown != null) {
			// 重新计时
			countDown.restartTimer();
		}
	}

	/**
	 * 设置管理员
	 */
	private void setCustodian() {
		Handler handler = new Handler(getMainLooper()) {
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						// 回调成功
						// 提取请求结果
						custodianSetBean = new CustodianSetBean();
						// "0E9000" opens set_password with pageId 10, so the new guid and phone go
						// along, then closes this screen. "0E9002" opens WaitingActivity with the
						// user guid and phone, using nullSafe for missing values.
						result = InsurancePointConnector.getInstance()
								.receiveCustodianSet((String) msg.obj, custodianSetBean);
						// 判断请求结果，进行处理
						if (result.equals("0E9000")) {
							item = new FormItem("set_password");
							pageId = 10;
							Bundle formParams = prepareNextFormParams(item);
							ActivityFactory.getInstance().gotoNextForm(CustodianSetActivity.this, formParams, true);
							finish();
						} else if (result.equals("0E9002")) {
							Intent intent = new Intent(CustodianSetActivity.this,
									WaitingActivity.class);
							Bundle mBundle = new Bundle();
							mBundle.putString("from", "CustodianSetActivity");
							mBundle.putString("userGuid", MvUtils.nullSafe(custodianSetBean.getUserGuid()));
							mBundle.putString("userPhone", MvUtils.nullSafe(custodianSetBean.getUserPhone()));
							intent.putExtras(mBundle);
							startActivity(intent);
							finish();
						} else if (result.equals("1E9800") || result.endsWith("800")) {
							DialogHint.showPromptDialogBold(CustodianSetActivity.this,
									new OnClickOKListener() {
										@Override
										public void onClickOK() {
											AppMain.getInstance().isLogin = false;
											ActivityFactory.getInstance().clearLogin(CustodianSetActivity.this);
											DkHelp.DkLoginOut();
											AppMain.getInstance().isShowEmDialog = false;
											FormItem active = new FormItem("login");
											Bundle formParams = prepareNextFormParams(active);
											ActivityFactory.getInstance().gotoFinishForm(CustodianSetActivity.this, formParams);
										}
									}, new OnClickOKListener() {
										@Override
										public void onClickOK() {
											phoneEdit.setText("");
											authCodeEdit.setText("");
											countDown.resetTimer();
										}
									}, result);
						} else if (result.equals("1A8814") || result.endsWith("814")) {
							DialogHint.showPromptDialogBold(CustodianSetActivity.this, new OnClickOKListener() {
								@Override
								public void onClickOK() {
									AppMain.getInstance().isLogin = false;
									ActivityFactory.getInstance().clearLogin(CustodianSetActivity.this);
									DkHelp.DkLoginOut();
									AppMain.getInstance().isShowEmDialog = false;
									FormItem active = new FormItem("login");
									Bundle formParams = prepareNextFormParams(active);
									ActivityFactory.getInstance().gotoFinishForm(CustodianSetActivity.this, formParams);
								}
							}, new OnClickOKListener() {

								@Override
								public void onClickOK() {
								}
							}, "AUTHORIZED_PHONE_MSG");
						} else if (result.equals("1A8815") || result.endsWith("815")) {
							DialogHint.showPromptDialogBold(CustodianSetActivity.this, new OnClickOKListener() {
								@Override
								public void onClickOK() {
									AppMain.getInstance().isLogin = false;
									ActivityFactory.getInstance().clearLogin(CustodianSetActivity.this);
									DkHelp.DkLoginOut();
									AppMain.getInstance().isShowEmDialog = false;
									FormItem active = new FormItem("login");
									Bundle formParams = prepareNextFormParams(active);
									ActivityFactory.getInstance().gotoFinishForm(CustodianSetActivity.this, formParams);
								}
							}, new OnClickOKListener() {

								@Override
								public void onClickOK() {
								}
							}, "TRANSFER_PHONE_MSG");
						} else {
							if (result != null && !result.equals("")) {
								DialogHint.showPromptDialogBlueBtn(CustodianSetActivity.this,
										null, result);
							} else {
								DialogHint.showPromptDialog(CustodianSetActivity.this,
										null, "E99999");
							}
						}
						break;
					default:
						finish();
						break;
				}
			}
		};
		phone = phoneEdit.getText().toString();
		// Before sending, the phone is stored Base64-encoded under lastLoginNum; Base64.DEFAULT
		// appends a newline. commit writes it synchronously.
		SharedPreferences tellnum = getSharedPreferences("tellnum", 0);
		String lastTellInput = android.util.Base64.encodeToString(phone.getBytes(), android.util.Base64.DEFAULT);
		// 保存本次输入的手机号
		SharedPreferences.Editor editor = tellnum.edit();
		editor.putString("lastLoginNum", lastTellInput);
		editor.commit();
		StringBuffer xmlsb = new StringBuffer();
		xmlsb.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>");
		xmlsb.append("<USER_NAME>" + TextUtils.htmlEncode(nameEdit.getText().toString()) + "</USER_NAME>");
		xmlsb.append("<ID_CARD>" + TextUtils.htmlEncode(iCardEdit.getText().toString()) + "</ID_CARD>");
		xmlsb.append("<USER_PHONE>" + TextUtils.htmlEncode(phone) + "</USER_PHONE>");
		xmlsb.append("<VERIFICATIONCODE>" + TextUtils.htmlEncode(authCodeEdit.getText().toString()) + "</VERIFICATIONCODE>");
		// userClickFlag and selectType are appended without htmlEncode, unlike the typed fields;
		// SERVICE_ID is always 1.
		xmlsb.append("<USER_CLICKFLAG>" + userClickFlag + "</USER_CLICKFLAG>");
		xmlsb.append("<ID_TYPE>" + selectType + "</ID_TYPE>");
		xmlsb.append("<SERVICE_ID>" + 1 + "</SERVICE_ID>");
		xmlsb.append("</SPML>");
		new AsyncTaskManager(CustodianSetActivity.this, "E9003", handler, xmlsb.toString(), true)
				.execute();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (countDown != null) {
			// Cancelled here so no ticks run while the screen is hidden; onRestart restarts it.
			countDown.cancelTimer();
		}
	}

	/**
	 * Shared by all four input fields. editStr holds the full new text captured in onTextChanged,
	 * which runs before afterTextChanged.
	 */
	class EditListener implements TextWatcher {
		String editStr;

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			editStr = s.toString();
		}

		@Override
		public void afterTextChanged(Editable s) {
			// An emptied field disables confirm. A matching empty field also clears its AppMain
			// value so onRestart will not refill it. Non-empty text re-checks every field.
			if (editStr.equals("")) {
				confirmBtn.setEnabled(false);
				if (iCardEdit.getText().toString().equals("")) {
					AppMain.getInstance().discernCode = "";
				}
				if (nameEdit.getText().toString().equals("")) {
					AppMain.getInstance().discernName = "";
				}
			} else {
				ConfirmBtnEnabled();
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes only this screen in binding mode and calls closeActivities otherwise. Menu
		// presses are consumed on key down.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (formBindingCar) {
				finish();
			} else {
				closeActivities();
			}
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			return false;
		} else {
			return super.onKeyUp(keyCode, event);
		}
	}

}
