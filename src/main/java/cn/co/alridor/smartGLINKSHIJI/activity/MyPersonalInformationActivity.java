/*
 * Shows the signed-in user's profile and lets the user change the avatar and birthday, with links
 * to the address, phone-binding and licence-validity forms. GetDataList loads the profile through
 * AsyncTaskManager and writes masked values into the views; SaveBirthdayChange sends a picked
 * birthday the same way, and both handle results on the main looper. The avatar flow goes from the
 * popup (OnGetIcon), through the permission checks and CameraHelp, to cropping in
 * onActivityResult. The isGetPhoto flag then stops onRestart from reloading the profile while a
 * photo is being processed.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.camera.CameraHelp;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.DlrSearchNearConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.time.CircleImageView;
import cn.co.alridor.smartGLINKSHIJI.util.DateUtils;
import cn.co.alridor.smartGLINKSHIJI.util.DesensitizationInformation;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;
import cn.co.alridor.smartGLINKSHIJI.util.MyPersonalInformationBean;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;
import cn.co.alridor.smartGLINKSHIJI.view.DatePopupWindow;
import cn.co.alridor.smartGLINKSHIJI.view.PhotoPopupWindow;

import java.io.File;
import java.util.ArrayList;

/**
 * Extends BaseFormActivity, which calls resetControls to bind views and routes clicks to onClick;
 * PhotoPopupWindow reports avatar-source choices back through OnGetIcon.
 */
public class MyPersonalInformationActivity extends BaseFormActivity implements PhotoPopupWindow.OnGetIconListener {

	private ImageView page_back;
	private CircleImageView head_image;
	private RelativeLayout head_image_layout,birthday_layout,validity_license_layout,my_address_layout,bind_phone_number_laout;
	private EditText owner_name,owner_sex,owner_enterprise,owner_identification_number,
			owner_date,owner_phone_number;
	private TextView  owner_birthday;
	private ScrollView scrollView_personal;
	private LinearLayout enterprise_layout;
	/**
	 * Static, so the 300 ms double-tap window is shared by every instance of this activity.
	 */
	private static long lastClickTime;
	/**
	 * birthdayDate holds the unmasked birthday from the server, while owner_birthday shows the
	 * masked form, so openTime parses this field and not the text.
	 */
	private String nowtime,birthdayDate,times, birthdaytime;
	MyPersonalInformationBean mian;
	/**
	 * Licence validity start and end dates from the last profile load, passed on unchanged to the
	 * validity form.
	 */
	private String date2,date1;
	private CameraHelp cameraHelp;
	/**
	 * Set once a check passes and never reset, so a granted permission is not checked again while
	 * this activity lives.
	 */
	boolean cameraPerm = false;
	boolean storagePerm = false;
	/**
	 * Wheel indexes that preset the date picker; openTime fills them from the birthday, and
	 * onDatePosition overwrites them after an accepted pick.
	 */
	private int yearPosition = 0;
	private int monthPosition = 0;
	private int dayPosition = 0;
	/**
	 * Set by onDateValue once a date is accepted; it lets onDatePosition record the wheel
	 * positions exactly once.
	 */
	private boolean isEffectiveTime = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation from saved state the method returns before setting the crop marker and
		// loading the profile.
		if(savedInstanceState != null){
			return;
		}
		// Sets the app-wide cropUpPageStr marker to this page before the first load.
		AppMain.getInstance().cropUpPageStr = "userInfo";
		GetDataList();
	}

	@Override
	protected void resetControls() {
		super.resetControls();
		page_back = (ImageView) findViewById(R.id.page_back_personal_information);
		head_image_layout = (RelativeLayout) findViewById(R.id.head_image_layout);
		birthday_layout = (RelativeLayout) findViewById(R.id.birthday_layout);
		validity_license_layout = (RelativeLayout) findViewById(R.id.validity_license_layout);
		my_address_layout = (RelativeLayout) findViewById(R.id.my_address_layout);
		bind_phone_number_laout = (RelativeLayout) findViewById(R.id.bind_phone_number_laout);
		owner_name = (EditText) findViewById(R.id.owner_name);
		owner_sex = (EditText) findViewById(R.id.owner_sex);
		owner_birthday = (TextView) findViewById(R.id.owner_birthday);
		owner_enterprise = (EditText) findViewById(R.id.owner_enterprise);
		owner_identification_number = (EditText) findViewById(R.id.owner_identification_number);
		owner_date = (EditText) findViewById(R.id.owner_date);
		owner_phone_number = (EditText) findViewById(R.id.owner_phone_number);
		head_image = (CircleImageView) findViewById(R.id.me_header_image);
		scrollView_personal = (ScrollView) findViewById(R.id.scrollView_personal);
		enterprise_layout = (LinearLayout) findViewById(R.id.enterprise_layout);

		// Each tappable row and its value field share a listener, so onClick handles both ids in
		// the same case.
		head_image.setOnClickListener(this);
		birthday_layout.setOnClickListener(this);
		my_address_layout.setOnClickListener(this);
		head_image_layout.setOnClickListener(this);
		owner_birthday.setOnClickListener(this);
		validity_license_layout.setOnClickListener(this);
		bind_phone_number_laout.setOnClickListener(this);
		page_back.setOnClickListener(this);
		owner_date.setOnClickListener(this);
		owner_phone_number.setOnClickListener(this);

		// User type "0" shows the enterprise row and "1" hides it; any other value leaves the
		// layout's default visibility.
		String gerenOrqiye=AppMain.getGBookUser().getUserOrenterPrise();
		if(gerenOrqiye.equals(String.valueOf(0))){
			enterprise_layout.setVisibility(View.VISIBLE);
		}else if(gerenOrqiye.equals(String.valueOf(1))){
			enterprise_layout.setVisibility(View.GONE);
		}
		GBookUser user = AppMain.getGBookUser();
		if(user != null){
			String identity = user.getUserIdentity();
			// Users with identity "5" cannot open phone binding: the row becomes non-clickable and
			// the phone field loses its listener.
			if(identity != null && identity.equals("5")){
				bind_phone_number_laout.setClickable(false);
				owner_phone_number.setOnClickListener(null);
			}
		}
	}


	@Override
	public void onClick(View v) {
		// The base class handles the click first; the switch below then sets next only for forms
		// that need no extra parameters.
		super.onClick(v);
		FormItem next = null;
		switch (v.getId()) {
			case R.id.head_image_layout:
			case R.id.me_header_image:
				// A new CameraHelp is made on each open, so its temp path and URI belong to the
				// current photo flow.
				cameraHelp = new CameraHelp(this);
				mPopuWindow = new PhotoPopupWindow(this);
				mPopuWindow.setOnGetIconListener(this);
				mPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
				// The window is dimmed to half opacity while the popup shows; the dismiss listener
				// restores full opacity however the popup closes.
				background(0.5f);
				mPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
						background(1f);
					}
				});
				break;
			case R.id.birthday_layout:
			case R.id.owner_birthday:
				openTime();
				break;
			case R.id.owner_date:
			case R.id.validity_license_layout:
				// The validity form gets the current date1/date2 as extra bundle values, so it
				// cannot use the plain gotoNextForm path at the bottom.
				Bundle param1 = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("Validity_driver_license"));
				param1.putString("date1", date1);
				param1.putString("date2", date2);
				ActivityFactory.getInstance().gotoNextForm(this, param1);
				break;
			case R.id.my_address_layout:
				next = new FormItem("my_address_list");
				break;
			case R.id.bind_phone_number_laout:
			case R.id.owner_phone_number:
				next = new FormItem("bind_phone_number_top");
				break;
			case R.id.page_back_personal_information:
				finish();
				break;
		}
		// Only the address and phone-binding cases set next; the other cases have already
		// navigated or finished.
		if (next != null) {
			gotoNextForm(next);
		}
	}

	/**
	 * Sets the alpha of the whole activity window, from 0 (transparent) to 1 (opaque).
	 */
	public void background(float bgAlpha) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}

	/**
	 * 选择照片后
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any OK result clears isGetPhoto first; it is set again only when a crop is started, so
		// onRestart skips the reload while the crop screen returns.
		if (resultCode == Activity.RESULT_OK) {
			isGetPhoto = false;
			switch(requestCode) {
				case 0:
					// Request 0 crops the URI carried in the result intent.
					cameraHelp.startCropActivity(data.getData());
					isGetPhoto = true;
					break;
				case 1:
					// Request 1 crops the camera output: on API 29 and up the URI CameraHelp made,
					// on older versions the file at tempPath, skipped if that path is null.
					if (Build.VERSION.SDK_INT >= 29) {
						cameraHelp.startCropActivity(cameraHelp.androidQ_Uri);
					} else {
						if (cameraHelp.tempPath != null) {
							File photo_file = new File(cameraHelp.tempPath);
							cameraHelp.startCropActivity(Uri.fromFile(photo_file));
						}
					}
					isGetPhoto = true;
					break;
				// Request 96 hands the result intent to CameraHelp's crop error handling and does
				// not set isGetPhoto.
				case 96:
					cameraHelp.handleCropError(data);
					break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// openActivityIsStart is a one-shot app-wide flag; when set, this restart only clears it
		// and does not reload.
		if (AppMain.getInstance().openActivityIsStart) {
			AppMain.getInstance().openActivityIsStart = false;
		} else {
			//after take picture
			if (!isGetPhoto) {
				// Reloads the profile so changes made in the child forms appear on return, except
				// while returning from the photo flow.
				GetDataList();
			}
		}
	}

	/**
	 * Sends the birthday as a "yyyy-MM-dd" string to the A3001 task; the handler runs on the main
	 * looper so it can touch views directly.
	 */
	private void SaveBirthdayChange(final String birthday) {
		Handler mHandler = new Handler(Looper.getMainLooper()){
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						MyAddress imf = new MyAddress();
						if (msg.obj != null) {
							String errcode = (String) msg.obj;
							errcode = DlrSearchNearConnector.getInstance().receivetPersonalBirthdaySave(errcode, imf);
							// On 0A3000 the new birthday goes into both birthdayDate and the
							// label, shown unmasked, unlike the masked value from GetDataList.
							if (errcode.equals("0A3000")) {
								birthdayDate = birthday;
								owner_birthday.setText(birthday);
							}else if (!errcode.equals("") && !errcode.contains("777")) {
								DialogHint.showPromptDialogBlueBtn(MyPersonalInformationActivity.this, new DialogHint.OnClickOKListener() {
									@Override
									public void onClickOK() {
									}
								}, errcode);
							} else if(errcode.contains("777")) {
								DialogHint.showPromptDialogBlueBtn(MyPersonalInformationActivity.this, new DialogHint.OnClickOKListener() {
									@Override
									public void onClickOK() {
										finish();
									}
								}, errcode);
							} else {
								DialogHint.showPromptDialog(MyPersonalInformationActivity.this, new DialogHint.OnClickOKListener() {
									@Override
									public void onClickOK() {
										finish();
									}
								}, "E99999");
							}
						}
						break;
					// Any task result other than TASK_OK closes the page.
					default:
						finish();
						break;
				}
			}
		};
		AsyncTaskManager taskManager = new AsyncTaskManager(this, "A3001", mHandler, true);
		// With a null birthday the task is built but never run, so the handler never fires.
		if (birthday != null) {
			taskManager.execute(birthday);
		}
	}

	/**
	 * Runs the 64001 task with no arguments and, on code 064000, fills every field from the parsed
	 * MyPersonalInformationBean; the error branches match SaveBirthdayChange.
	 */
	private void GetDataList() {
		Handler mHandler = new Handler(Looper.getMainLooper()){
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						// A fresh bean per response, which receivetPersonalTop fills while
						// returning the result code.
						mian = new MyPersonalInformationBean();
						if (msg.obj != null) {
							String errcode = (String) msg.obj;
							errcode = DlrSearchNearConnector.getInstance().receivetPersonalTop(errcode, mian);
							if (errcode.equals("064000")) {
								// The avatar arrives as Base64 text; if it is empty or does not
								// decode to a bitmap, the current image is kept.
								if(mian.getHEAD_PIC() != null && !"".equals(mian.getHEAD_PIC())) {
									byte[] buff64 = Base64.decode(mian.getHEAD_PIC(), Base64.DEFAULT); //进行解码
									Bitmap bmpDecode = BitmapFactory.decodeByteArray(buff64, 0, buff64.length);
									if(bmpDecode != null) {
										head_image.setImageBitmap(bmpDecode);
									}
								}
								/*姓名*/
								String USER_NAME = mian.getUSER_NAME().trim();
								// The gender code handed to NameDispose comes from the sex text:
								// "0" if it contains the male character, "1" if the female,
								// otherwise empty.
								String genderType = "";
								String sexCode = mian.getSEX();
								String birthdayCode;
								String USER_NAME_DISPOSE;
								// An empty name shows a fixed placeholder text instead of a masked
								// name.
								if (USER_NAME != null && !USER_NAME.equals("")) {
									if (sexCode.contains("男")) {
										//性别代码：0男 1女
										genderType = "0";
									} else if (sexCode.contains("女")) {
										genderType = "1";
									}
									USER_NAME_DISPOSE = DesensitizationInformation.NameDispose(USER_NAME,genderType);
								} else {
									USER_NAME_DISPOSE = "无注册信息";
								}
								if (owner_name != null) {
									owner_name.setText(USER_NAME_DISPOSE);
								}

								/*性别*/
								if (owner_sex != null) {
									owner_sex.setText(mian.getSEX());
								}

								/*生日*/
								birthdayCode = mian.getBRITHDAY();
								// Kept unmasked for openTime, which splits it on "-" into year,
								// month and day.
								birthdayDate = birthdayCode;
								String BRITHDAY_DISPOSE;
								if (birthdayCode != null && !birthdayCode.equals("")) {
									BRITHDAY_DISPOSE = DesensitizationInformation.BirthdayDispose(birthdayCode);
								} else {
									BRITHDAY_DISPOSE = "无注册信息";
								}
								if (owner_birthday != null) {
									owner_birthday.setText(BRITHDAY_DISPOSE);
								}

								/*企业名称*/
								if (owner_enterprise != null) {
									// nullSafe comes before trim, so a missing enterprise name
									// shows as empty text.
									owner_enterprise.setText(MvUtils.nullSafe(mian.getENTERPRISE_NAME()).trim());
								}

								/*身份证号码*/
								String identityCard = mian.getTAX_NO();
								String IdentificationNumberDispose = DesensitizationInformation.IdentificationNumberDispose(MyPersonalInformationActivity.this, identityCard);
								if (owner_identification_number != null) {
									owner_identification_number.setText(IdentificationNumberDispose);
								}

								/*有效期*/
								date1=mian.getCERTIFACATE_DATE();
								date2=mian.getEFFECTIVE_DATE();
								if (date1 != null && !date1.equals("") && date2 != null && !date2.equals("")) {
									if (owner_date != null) {
										owner_date.setText(date1+"至"+date2);
									}
								} else {
									if (owner_date != null) {
										owner_date.setText("");
									}
								}

								/*电话号码*/
								String phoneNumber = mian.getUSER_PHONE();
								String PhoneNumberDispose;
								// A non-empty phone number is shown masked; an empty one shows the
								// same placeholder as the name.
								if (phoneNumber != null && !phoneNumber.equals("")) {
									PhoneNumberDispose = DesensitizationInformation.PhoneNumberDispose(phoneNumber);
								} else {
									PhoneNumberDispose = "无注册信息";
								}
								if (owner_phone_number != null) {
									owner_phone_number.setText(PhoneNumberDispose);
								}
							}else if (!errcode.equals("") && !errcode.contains("777")) {
								DialogHint.showPromptDialogBlueBtn(MyPersonalInformationActivity.this, new DialogHint.OnClickOKListener() {
									@Override
									public void onClickOK() {
									}
								}, errcode);
							} else if(errcode.contains("777")) {
								DialogHint.showPromptDialogBlueBtn(MyPersonalInformationActivity.this, new DialogHint.OnClickOKListener() {
									@Override
									public void onClickOK() {
										finish();
									}
								}, errcode);
							} else {
								DialogHint.showPromptDialog(MyPersonalInformationActivity.this, new DialogHint.OnClickOKListener() {
									@Override
									public void onClickOK() {
										finish();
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
		// The true flag and the code string are passed as given to AsyncTaskManager, the same
		// pattern as SaveBirthdayChange.
		AsyncTaskManager taskManager = new AsyncTaskManager(this, "64001", mHandler, true);
		taskManager.execute(new String[0]);
	}


	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN is checked, so moves and ups within a gesture always reach the views.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			// Tapping outside the focused EditText hides the soft keyboard before the touch is
			// dispatched.
			if (isShouldHideKeyboard(v, ev)) {
				hideKeyboard(v.getWindowToken());
			}
			// Consuming a rapid second down means the views never see that tap.
			if (isFastDoubleClick()) {
				return true;
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	public boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		// The time is stored even when the tap is swallowed. Taps at 1000, 1250 and 1500 ms are
		// 250 ms apart, so the last two are dropped; the very first tap compares with 0 and
		// passes.
		lastClickTime = time;
		if (timeD <= 300) {
			return true;
		}
		return false;
	}

	/**
	 * True only when the focused view is an EditText and the touch lies outside its window bounds.
	 * The bounds are strict: a field at left 100 and width 200 keeps the keyboard for x 101 to
	 * 299, and x 100 counts as outside.
	 */
	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] l = {0, 0};
			v.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * A null token means no focused view, so nothing is hidden.
	 */
	private void hideKeyboard(IBinder token) {
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	// implements OnGetIconListener
	private PhotoPopupWindow mPopuWindow = null;
	/**
	 * Set in onActivityResult when a crop starts, and read by onRestart to skip the reload.
	 */
	private boolean isGetPhoto = false;
	/**
	 * Both source buttons run the same checks: camera first, then storage. The storage prompt
	 * appears only after camera access is granted, and the action runs only when both flags are
	 * set. A denied request's dialog OK dismisses the popup.
	 */
	@Override
	public void OnGetIcon(View v) {
		switch (v.getId()) {
			case R.id.text_pop_takepictures:
				if (PermissionHelp.checkPrivacyPermission(this, "CAMERA")) {
					cameraPerm = true;
				} else {
					PermissionHelp.requestPrivacyPermission(this, "CAMERA",
							getResources().getString(R.string.text_permission_6),
							new DialogHint.OnClickOKListener() {
								@Override
								public void onClickOK() {
									mPopuWindow.dismiss();
								}
							});
				}
				if (PermissionHelp.checkStoragePermission(this, 1)) {
					storagePerm = true;
				} else if (cameraPerm) {
					PermissionHelp.requestPrivacyPermission(this, "IMAGES",
							getResources().getString(R.string.text_permission_1),
							new DialogHint.OnClickOKListener() {
								@Override
								public void onClickOK() {
									mPopuWindow.dismiss();
								}
							});
				}
				if (cameraPerm && storagePerm) {
					dismissPopupWindow();
					// The popup is dismissed first so its dismiss listener restores full opacity
					// before the camera opens.
					cameraHelp.takePictures();
				}
				break;
			case R.id.text_pop_getpictures:
				if (PermissionHelp.checkPrivacyPermission(this, "CAMERA")) {
					cameraPerm = true;
				} else {
					PermissionHelp.requestPrivacyPermission(this, "CAMERA",
							getResources().getString(R.string.text_permission_6),
							new DialogHint.OnClickOKListener() {
								@Override
								public void onClickOK() {
									mPopuWindow.dismiss();
								}
							});
				}
				if (PermissionHelp.checkStoragePermission(this, 1)) {
					storagePerm = true;
				} else if (cameraPerm) {
					PermissionHelp.requestPrivacyPermission(this, "IMAGES",
							getResources().getString(R.string.text_permission_1),
							new DialogHint.OnClickOKListener() {
								@Override
								public void onClickOK() {
									mPopuWindow.dismiss();
								}
							});
				}
				if (cameraPerm && storagePerm) {
					dismissPopupWindow();
					// The gallery route still requires the camera permission, by the same checks
					// as above.
					cameraHelp.pickPictures();
				}
				break;
			case R.id.text_pop_cancel:
				mPopuWindow.dismiss();
				break;
		}
	}

	/**
	 * Clears the reference after dismissing, so onKeyDown's back handling then finishes the page
	 * instead of dismissing.
	 */
	public void dismissPopupWindow() {
		if (mPopuWindow != null && mPopuWindow.isShowing()) {
			mPopuWindow.dismiss();
			mPopuWindow = null;
		}
	}

	/**
	 * Builds the year, month and day wheels and presets them from birthdayDate, or from today when
	 * it is empty.
	 */
	private void openTime() {
		int year = 0;
		if (birthdayDate != null && !birthdayDate.equals("")) {
			// "1990-05-17" gives year 1990, monthPosition 5 and dayPosition 17; a value not in
			// that form makes valueOf or the array access throw.
			String[] time = birthdayDate.split("-");
			year = Integer.valueOf(time[0]);
			monthPosition = Integer.valueOf(time[1]);
			dayPosition = Integer.valueOf(time[2]);
		} else {
			year = DatePopupWindow.getYear();
			monthPosition = DatePopupWindow.getMonth();
			dayPosition = DatePopupWindow.getDay();
		}

		int year1 = DatePopupWindow.getYear();
		ArrayList<String> year_list = new ArrayList<String>();
		int y_number = 0;
		// Years run from 1900 to the current year, so yearPosition becomes year minus 1900 (1990
		// gives 90); a year outside that range leaves yearPosition unchanged.
		for(int i = 1900; i <= (year1); i++)
		{
			year_list.add(String.valueOf(i));
			if (i == year) {
				yearPosition = y_number;
			}
			y_number++;
		}

		ArrayList<String> month_list = new ArrayList<String>();
		// Months and days are zero-padded to two digits so the joined date has the "yyyy-MM-dd"
		// form the date checks expect.
		for(int i = 1; i <= 9; i++)
		{
			month_list.add("0"+i);
		}
		for(int i = 10; i <= 12; i++)
		{
			month_list.add(String.valueOf(i));
		}

		ArrayList<String> day_list = new ArrayList<String>();
		for(int i = 1; i <= 9; i++)
		{
			day_list.add("0"+i);
		}
		for(int i = 10; i <= 31; i++)
		{
			day_list.add(String.valueOf(i));
		}
		final DatePopupWindow window = DatePopupWindow.instance(this);
		window.setListener(new DatePopupWindow.OnDateValueListener() {
			@Override
			public void onDateValue(String year, String month, String day,String mark) {
				// Removes the year, month and day suffix characters: a selection of 1990年, 05月,
				// 17日 becomes "1990-05-17".
				year = (year.replace("年","")).trim();
				month = (month.replace("月","")).trim();
				day = (day.replace("日","")).trim();
				times = year+"-"+month+"-"+day;
				nowtime= DateUtils.getTimeNoHour();
				// A date later than today shows prompt M63001 and leaves the picker open so the
				// user can choose again.
				if(DateUtils.isDateOneBigger1NoHour(times,nowtime)){
					DialogHint.showPromptDialogBlueBtn(MyPersonalInformationActivity.this, new DialogHint.OnClickOKListener() {
						@Override
						public void onClickOK() {
						}
					}, "M63001");
				} else {
					// The save runs in the background, so the label changes later, in the handler,
					// and only on success.
					SaveBirthdayChange(times);
					isEffectiveTime = true;
					window.dismiss();
				}
			}

			@Override
			public void onDatePosition(int y_number, int month_number, int day_number, int h_number) {
				// Wheel indexes are zero-based; month and day are stored plus one, so month index
				// 4 is kept as 5.
				if (isEffectiveTime) {
					yearPosition = y_number;
					monthPosition = month_number + 1;
					dayPosition = day_number + 1;
					isEffectiveTime = false;
				}
			}
		});
		// The wheels are set to not loop and month state 3, and the lists and positions are
		// applied before the window is shown.
		window.setIstLoop(false);
		window.setMonthState(3);
		window.setTitle(getResources().getString(R.string.birthpop_text_title));
		window.setYear(year_list,yearPosition,"");
		window.setMonth(month_list,monthPosition,"");
		window.setDay(day_list,dayPosition,"");
		window.openShareWindowTimeOne(getWindow().getDecorView());
		// If the label is empty when the picker closes, birthdaytime is put into both the label
		// and birthdayDate.
		window.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				if(owner_birthday.getText() == "" || owner_birthday.getText() == null) {
					birthdayDate = birthdaytime;
					owner_birthday.setText(birthdaytime);
				}
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the photo popup if it is showing, otherwise it closes the page; either way
		// the key is consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mPopuWindow != null && mPopuWindow.isShowing()) {
				mPopuWindow.dismiss();
			} else {
				finish();
			}
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// CameraHelp exists only after the avatar popup has been opened, so it is closed only in
		// that case.
		if (cameraHelp != null) {
			cameraHelp.closeCameraHelp();
		}
	}
}
