/*
 * Loads the signed-in user's profile into an editable screen and sends the edited birthday, postal
 * code, plate number and optional head image back to the server. resetControls binds the views,
 * shows the fingerprint state saved in preferences and starts getUserInfo, whose "A4001" request
 * fills a UserInfoPerfectBean that initUserView copies into the views on code "0A4000". The
 * confirm button runs perfectUserInfo, which checks the plate, builds an XML body and sends
 * "A3001"; on "0A3000" it picks the next form from GBookUser fields and finishes. The head image
 * goes from the photo popup through OnGetIcon permission checks, CameraHelp picking or shooting
 * and onActivityResult cropping, which sets isChange so the next submit carries the Base64 image.
 * skipType is written by onClick and read by prepareNextFormParams.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.camera.CameraHelp;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DateUtils;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;
import cn.co.alridor.smartGLINKSHIJI.util.UserInfoPerfectBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;
import cn.co.alridor.smartGLINKSHIJI.view.DatePopupWindow;
import cn.co.alridor.smartGLINKSHIJI.view.PhotoPopupWindow;
import cn.co.alridor.smartGLINKSHIJI.view.RoundImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * Acts as the photo popup's icon listener, so taps on the popup's entries arrive in OnGetIcon.
 */
public class UserInfoPerfectActivity extends BaseFormActivity implements PhotoPopupWindow.OnGetIconListener {
    /**
     * Last form chosen for navigation, reused by onClick and by the success branch of
     * perfectUserInfo.
     */
    private FormItem item;
    /**
     * Compared with "0" in both resetControls and initUserView; only in that case are the company
     * views bound, so the two checks must stay the same or initUserView will touch unbound views.
     */
    private String userOrenterPrise;
    private Button confirmBtn;
    private CameraHelp cameraHelp;
    private PhotoPopupWindow mPopuWindow = null;

    private RoundImageView userIconImg; // 相机头像
    private RelativeLayout userIconRelative;
    private RelativeLayout birthdayRelative;
    private RelativeLayout addressRelative;
    private RelativeLayout fingerprintRelative;
    private LinearLayout companyLinear;// 公司信息条

    private TextView birthdayText;
    private TextView nameText;
    private TextView sexText;
    private TextView phoneText;
    private TextView companyNameText;
    private TextView tallageCodeText;
    private TextView fingerprintText;

    private EditText postalCodeEdit;
    private EditText carNumEdit;

    /**
     * Index into the year list built in openTime, which starts at 1949, so the year 1990 is stored
     * as 41.
     */
    private int yearPosition = 0;
    /**
     * Holds the month as a 1-based number, both when parsed from the text and when copied back in
     * onDatePosition.
     */
    private int monthPosition = 0;
    /**
     * Holds the day as a 1-based number, in the same way as monthPosition.
     */
    private int dayPosition = 0;
    private String nowtime;
    private String times;
    private String birthday;
    /**
     * Set after a date is accepted; onDatePosition copies the wheel positions only while it is
     * set, then clears it, so positions from a rejected or unconfirmed pick are not kept.
     */
    private boolean isEffectiveTime = false;

    //判断头像是否裁切过
    private boolean isChange = false;

    private String iconImg = "";
    /**
     * Read by prepareNextFormParams; the initial -1 matches no case, so no extras are added.
     */
    private int skipType = -1; // 0--地址管理，1--指纹登录设置

    private UserInfoPerfectBean userBean;
    /**
     * The two permission flags are set to true only by the checks in OnGetIcon and are never
     * cleared here, so they stay true for the rest of the activity's life.
     */
    boolean cameraPerm  = false;
    boolean storagePerm = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a restore from saved state it returns before setting the crop page marker, so the
        // marker is set only on a fresh start.
        if (savedInstanceState != null) {
            return;
        }
        AppMain.getInstance().cropUpPageStr = "userInfoPerfect";
    }

    @Override
    protected void resetControls() {
        super.resetControls();

        confirmBtn = findViewById(R.id.btn_userinfo_confirm);
        confirmBtn.setOnClickListener(this);

        userIconImg = findViewById(R.id.img_userinfo_photo);
        userIconRelative = findViewById(R.id.relative_userinfo_photo);
        userIconRelative.setOnClickListener(this);

        birthdayRelative = findViewById(R.id.relative_userinfo_userbirthday);
        birthdayRelative.setOnClickListener(this);
        addressRelative = findViewById(R.id.relative_userinfo_address);
        addressRelative.setOnClickListener(this);
        fingerprintRelative = findViewById(R.id.relative_userinfo_fingerprint);
        fingerprintRelative.setVisibility(View.VISIBLE);
        fingerprintRelative.setOnClickListener(this);

        postalCodeEdit = findViewById(R.id.edit_userinfo_postalcode);
        carNumEdit = findViewById(R.id.edit_userinfo_carnum);

        birthdayText = findViewById(R.id.text_userinfo_userbirthday);
        fingerprintText = findViewById(R.id.text_userinfo_fingerprint);
        nameText = findViewById(R.id.text_userinfo_username);
        sexText = findViewById(R.id.text_userinfo_usersex);
        phoneText = findViewById(R.id.text_userinfo_userphone);
        userOrenterPrise = AppMain.getGBookUser().getUserOrenterPrise();
        // Company name and tax code rows are shown only when the user type string is "0".
        if (userOrenterPrise.equals(String.valueOf(0))) {
            companyNameText = findViewById(R.id.text_userinfo_companyname);
            tallageCodeText = findViewById(R.id.text_userinfo_tallagecode);
            companyLinear = findViewById(R.id.linear_userinfo_companyinfo);
            companyLinear.setVisibility(View.VISIBLE);
        }
        // Preferences file opened with mode 0; if the key is absent the fingerprint text keeps its
        // layout default.
        SharedPreferences sharedPrefsFingerPrint = getSharedPreferences("fingerprintLogin", 0);
        if (sharedPrefsFingerPrint.contains("fingerPrintIsOpen")) {
            if (sharedPrefsFingerPrint.getBoolean("fingerPrintIsOpen", false)) {
                fingerprintText.setText(R.string.userinfo_btn_hint3);
                fingerprintText.setTextColor(0xff666666);
            } else {
                fingerprintText.setText(R.string.userinfo_btn_hint2);
                fingerprintText.setTextColor(0xff999999);
            }
        }
        // Starts the profile load last, after all views it fills are bound.
        getUserInfo();
    }

    public void initUserView() {
        // Does nothing until a successful "A4001" response has built userBean.
        if (userBean != null) {
            birthdayText.setText(userBean.getBrithday());
            nameText.setText(userBean.getUserName());
            sexText.setText(userBean.getSex());
            phoneText.setText(userBean.getUserPhone());
            if (userBean.getCarNum() != null && !userBean.getCarNum().equals("")) {
                // The plate is shown upper-cased, matching the upper-casing done before validation
                // on submit.
                carNumEdit.setText(userBean.getCarNum().toUpperCase());
            }
            if (userOrenterPrise.equals(String.valueOf(0))) {
                companyNameText.setText(userBean.getEnterpriseName());
                tallageCodeText.setText(userBean.getTexNo());
            }
            String userIcon = userBean.getHeadImg();
            if (userIcon != null && !userIcon.equals("")) {
                // The head image arrives as Base64; Base64.decode throws IllegalArgumentException
                // on bad input, and BitmapFactory returns null when the bytes are not an image.
                byte[] bitmapArray = Base64.decode(userIcon, Base64.DEFAULT);
                iconBitmp = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                userIconImg.setImageBitmap(iconBitmp);
                // The same Base64 string is also cached in the "tellnum" preferences under
                // "usericon"; commit writes synchronously.
                SharedPreferences sharedPrefsNum = getSharedPreferences("tellnum", 0);
                SharedPreferences.Editor edit = sharedPrefsNum.edit();
                edit.putString("usericon", userIcon);
                edit.commit();
            }
        }
    }

    // 获取当前用户信息
    private void getUserInfo() {

        // Bound to the main looper so the response is handled on the UI thread, where the views
        // are changed.
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {

                    case AsyncTaskManager.TASK_OK:

                        // A fresh bean per response; the connector fills it and returns a result
                        // code.
                        UserInfoPerfectActivity.this.userBean = new UserInfoPerfectBean();
                        String result = InsurancePointConnector.getInstance().receiveUserInfoForPerfect((String) msg.obj, UserInfoPerfectActivity.this.userBean);
                        // "0A4000" is the success code; any other non-empty code is shown in a
                        // prompt, and an empty code falls back to "E99999".
                        if (result.equals("0A4000")) {
                            initUserView();
                        } else if (result != null && !result.equals("")) {
                            // 弹出提示对话框

                            DialogHint.showPromptDialog(UserInfoPerfectActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                }
                            }, result);
                        } else {
                            // 弹出提示对话框
                            DialogHint.showPromptDialog(UserInfoPerfectActivity.this, null, "E99999");
                        }
                        break;
                    // Any message other than TASK_OK closes the screen.
                    default:
                        finish();
                        break;
                }
            }
        };

        new AsyncTaskManager(UserInfoPerfectActivity.this, "A4001", mHandler, true).execute();
    }

    // 补全信息
    private void perfectUserInfo() {

        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {

                    case AsyncTaskManager.TASK_OK:

                        String result = InsurancePointConnector.getInstance().receivePerfectUserInfo((String) msg.obj);
                        // "0A3000" is the success code for the update request.
                        if (result.equals("0A3000")) {
                            GBookUser gBookUser = AppMain.getGBookUser();
                            // Users whose identity is not "3", whose DCM type is "1" or "2" and
                            // whose model year passes compareResult go to "action_vehicle_home"
                            // when navi status is "1" and auth plan is "0", otherwise to "g-book";
                            // everyone else goes to "menu".
                            if (!"3".equals(gBookUser.getUserIdentity()) &&
                                    ("1".equals(gBookUser.getDcmType()) || "2".equals(gBookUser.getDcmType())) &&
                                    ConversionTools.compareResult(gBookUser.getDcmModelYear())) {
                                if ("1".equals(AppMain.getGBookUser().getNaviStatus()) &&
                                        "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
                                    item = new FormItem("action_vehicle_home");
                                    finish();
                                } else {
                                    item = new FormItem("g-book");
                                }
                            } else {
                                item = new FormItem("menu");
                            }
                            if (item != null) {
                                gotoNextForm(item);
                            }
                            finish();

                        } else if (result != null && !result.equals("")) {
                            // 弹出提示对话框
                            DialogHint.showPromptDialogBlueBtn(UserInfoPerfectActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {

                                }
                            }, result);
                        } else {
                            // 弹出提示对话框
                            DialogHint.showPromptDialog(UserInfoPerfectActivity.this, null, "E99999");
                        }
                        break;
                    default:
                        finish();
                        break;
                }
            }
        };

        // The plate is optional: an empty field skips validation and is sent as an empty CARREGNO
        // element.
        String carNum = carNumEdit.getText().toString();
        if (null != carNum && !carNum.equals("")) {
            // Upper-cased before the check, so a typed "wj" prefix still passes the "WJ" rule in
            // isCarNumber.
            carNum = carNum.toUpperCase();
            boolean isCarnum = isCarNumber(carNum);
            // An invalid plate shows "ECPERROR" and returns before any request is built, so
            // nothing is sent.
            if (!isCarnum) {
                // 弹出提示对话框
                DialogHint.showPromptDialogBlueBtn(UserInfoPerfectActivity.this, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {

                    }
                }, "ECPERROR");
                return;
            }
        }
        // The image is encoded only after a crop in this session, which keeps an unchanged head
        // image out of the request.
        if (isChange) {
            iconImg = cameraHelp.imgToBase64();
        }

        // The body has an empty COMMON element and an optional HEAD_IMAGE; postal code and plate
        // are HTML-escaped, while the birthday text is appended as it is.
        StringBuffer buffer = new StringBuffer();
        buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>");
        buffer.append("<COMMON>");
        buffer.append("</COMMON>");
        if (isChange) {
            buffer.append("<HEAD_IMAGE>");
            buffer.append(iconImg);
            buffer.append("</HEAD_IMAGE>");
        }
        buffer.append("<BRITHDAY>" + birthdayText.getText().toString() + "</BRITHDAY>");
        buffer.append("<POST>" + TextUtils.htmlEncode(postalCodeEdit.getText().toString()) + "</POST>");
        buffer.append("<CARREGNO>" + TextUtils.htmlEncode(carNum) + "</CARREGNO>");
        buffer.append("</SPML>");

        // Sends the XML with request id "A3001"; the handler above processes the reply.
        new AsyncTaskManager(UserInfoPerfectActivity.this, "A3001", mHandler, buffer.toString(), true).execute();
    }

    /**
     * Each pattern uses matches, so the whole string must fit; letters are accepted in either
     * case, while the "WJ" prefix test is case-sensitive.
     */
    public static boolean isCarNumber(String carnumber) {
        if (TextUtils.isEmpty(carnumber)) {
            return false;
        }
        // 普通车牌：汉字 + 字母 + 5~6位字母或数字
        if (carnumber.matches("[\u4e00-\u9fa5][A-Za-z]{1}[A-Za-z0-9]{5,6}")) {
            return true;
        }
        // 特殊车牌
        if (carnumber.matches("[\u5317\u5357\u5e7f\u6c88\u6210\u5170\u6d4e\u7a7aABCDJKLMNOPRSTVYGH\u7532\u4e59\u4e19\u5df1\u5e9a\u8f9b\u58ec\u5bc5\u8fb0\u620c\u5348\u672a\u7533][A-Za-z]{1}[A-Za-z0-9]{5}")) {
            return true;
        }
        // A fixed two-character prefix followed by exactly five letters or digits.
        if (carnumber.matches("(\u4eacV)[A-Za-z0-9]{5}")) {
            return true;
        }
        // A fixed single character followed by exactly six digits.
        if (carnumber.matches("[\u4f7f][0-9]{6}")) {
            return true;
        }
        // WJ开头，至少8位
        if (carnumber.startsWith("WJ") && carnumber.length() >= 8) {
            return true;
        }
        // 以“警”结尾，共7位
        if (carnumber.endsWith("\u8b66") && carnumber.length() == 7) {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.btn_userinfo_confirm:
                // Validation and upload both happen in perfectUserInfo.
                perfectUserInfo();
                break;
            case R.id.relative_userinfo_photo:
                // A new CameraHelp is made each time the popup opens, replacing any earlier one.
                cameraHelp = new CameraHelp(this);
                mPopuWindow = new PhotoPopupWindow(this);
                mPopuWindow.setOnGetIconListener(this);
                mPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                // Dims the window to half opacity while the popup shows; the dismiss listener
                // restores full opacity.
                background(0.5f);
                mPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        background(1.0f);
                    }
                });
                break;

            case R.id.relative_userinfo_userbirthday:
                openTime();
                break;
            case R.id.relative_userinfo_address:
                // skipType must be set before prepareNextFormParams, which reads it to choose the
                // extras.
                skipType = 0;
                item = new FormItem("userinfo_perfect_add_address");
                Bundle bundle = prepareNextFormParams(item);
                ActivityFactory.getInstance().gotoNextForm(this, bundle);
                break;
            case R.id.relative_userinfo_fingerprint:
                skipType = 1;
                item = new FormItem("userinfo_perfect_fingerprint_set");
                Bundle bundle2 = prepareNextFormParams(item);
                ActivityFactory.getInstance().gotoNextForm(this, bundle2, true);
                break;
        }
    }

    // 设置窗口透明度
    public void background(float bg) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bg;
        getWindow().setAttributes(lp);
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem item) {

        Bundle bundle = super.prepareNextFormParams(item);
        // Address management gets the user's name and phone only when the profile has loaded;
        // fingerprint settings get a "formWhere" marker.
        switch (skipType) {
            case 0:
                if (userBean != null) {
                    bundle.putString("userName", userBean.getUserName());
                    bundle.putString("userTel", userBean.getUserPhone());
                }
                break;
            case 1:
                bundle.putString("formWhere", "userInfoPerfect");
                break;
        }
        return bundle;
    }

    // 出生日期
    private void openTime() {

        // The shown birthday seeds the wheels; it must be "year-month-day" with numeric parts, for
        // example "1990-03-07" gives 1990, 3 and 7, or parsing throws.
        final String onlyTime = birthdayText.getText().toString();

        int year = DatePopupWindow.getYear();
        int month;
        int day;
        // With no birthday yet, the wheels start at the date given by DatePopupWindow.
        if (onlyTime.equals("")) {
            month = DatePopupWindow.getMonth();
            day = DatePopupWindow.getDay();
        } else {
            String[] onlyTimes = onlyTime.split("-");

            year = Integer.parseInt(onlyTimes[0]);
            month = Integer.parseInt(onlyTimes[1]);
            day = Integer.parseInt(onlyTimes[2]);
        }
        monthPosition = month;
        dayPosition = day;

        // 年数
        ArrayList<String> yearsList = new ArrayList<>();
        int yearposition = 0;
        // Years run from 1949 through DatePopupWindow's year; if the seed year is outside that
        // range, yearPosition keeps its previous value.
        for (int i = 1949; i <= DatePopupWindow.getYear(); i++) {
            yearsList.add(String.valueOf(i));
            if (i == year) {
                yearPosition = yearposition;
            }
            yearposition++;
        }

        ArrayList<String> monthsList = new ArrayList<>();

        // Months are zero-padded "01" to "12", and days below "01" to "31" for every month.
        for (int i = 1; i <= 9; i++) {
            monthsList.add("0" + i);
        }
        for (int m = 10; m <= 12; m++) {
            monthsList.add(String.valueOf(m));
        }

        // 日数据
        ArrayList<String> daysList = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            daysList.add("0" + i);
        }
        for (int l = 10; l <= 31; l++) {
            daysList.add(String.valueOf(l));
        }

        final DatePopupWindow window = DatePopupWindow.instance(this);
        window.setListener(new DatePopupWindow.OnDateValueListener() {

            @Override
            public void onDateValue(String data1, String data2, String data3, String data4) {

                // Strips the year, month and day suffix characters to rebuild a "year-month-day"
                // string; the fourth value is ignored.
                String yearss = data1.replace("年", "").trim();
                String monthss = data2.replace("月", "").trim();
                String dayss = data3.replace("日", "").trim();

                times = yearss + "-" + monthss + "-" + dayss;

                nowtime = DateUtils.getTimeNoHour();
                // A date later than today is rejected with prompt "M63001" and the window stays
                // open; otherwise the text is set and the window closed.
                boolean istime = DateUtils.isDateOneBigger1NoHour(times, nowtime);
                if (istime) {

                    DialogHint.showPromptDialogBlueBtn(UserInfoPerfectActivity.this, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {

                        }
                    }, "M63001");
                } else {

                    birthdayText.setText(times);
                    isEffectiveTime = true;

                    window.dismiss();
                }
            }

            @Override
            public void onDatePosition(int yeadata, int monthdata, int daydata, int h) {
                if (isEffectiveTime) {
                    yearPosition = yeadata;
                    // The wheels report 0-based month and day indexes, so 1 is added to keep the
                    // 1-based form used when the window opens.
                    monthPosition = monthdata + 1;
                    dayPosition = daydata + 1;

                    isEffectiveTime = false;
                }
            }
        });
        // 设置是否循环显示
        window.setIstLoop(false);
        window.setMonthState(3);
        window.setTitle(getResources().getString(R.string.birthpop_text_title));
        window.setYear(yearsList, yearPosition, "");
        window.setMonth(monthsList, monthPosition, "");
        window.setDay(daysList, dayPosition, "");
        window.openShareWindowTimeOne(getWindow().getDecorView());
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                if (birthdayText.getText() != null && birthdayText.getText() != "") {

                } else {
                    birthdayText.setText(birthday);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open photo popup; otherwise it closes the activities, and the key
        // is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 点击返回键
            if (mPopuWindow != null && mPopuWindow.isShowing()) {
                mPopuWindow.dismiss();
            } else {
                closeActivities();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) { // 点击菜单键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void OnGetIcon(View v) {
        switch (v.getId()) {
            // Gallery and camera entries share one order: camera permission first, then storage
            // permission, requested only once camera is granted; each request's OK button closes
            // the popup.
            case R.id.text_pop_getpictures: {
                if(PermissionHelp.checkPrivacyPermission(this,"CAMERA")){
                    cameraPerm = true;
                }else{
                    PermissionHelp.requestPrivacyPermission(this,"CAMERA",
                            getResources().getString(R.string.text_permission_6),
                            new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    mPopuWindow.dismiss();
                                }
                            });
                }

                if(PermissionHelp.checkStoragePermission(this,1)){
                    storagePerm=true;
                }else{
                    if(cameraPerm){
                        PermissionHelp.requestPrivacyPermission(this, "IMAGES",
                                getResources().getString(R.string.text_permission_1),
                                new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        mPopuWindow.dismiss();
                                    }
                                });
                    }
                }
                // The flags are set only by the checks above, so the gallery opens only on a tap
                // where both checks have passed.
                if(cameraPerm && storagePerm){
                    dismissPopupWindow();
                    cameraHelp.pickPictures();
                }
            }
            break;
            case R.id.text_pop_takepictures:
                if(PermissionHelp.checkPrivacyPermission(this,"CAMERA")){
                    cameraPerm = true;
                }else{
                    PermissionHelp.requestPrivacyPermission(this,"CAMERA",
                            getResources().getString(R.string.text_permission_6),
                            new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    mPopuWindow.dismiss();
                                }
                            });
                }

                if(PermissionHelp.checkStoragePermission(this,1)){
                    storagePerm=true;
                }else{
                    if(cameraPerm){
                        PermissionHelp.requestPrivacyPermission(this, "IMAGES",
                                getResources().getString(R.string.text_permission_1),
                                new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        mPopuWindow.dismiss();
                                    }
                                });
                    }
                }
                // Same rule as the gallery entry, but it launches the camera.
                if(cameraPerm && storagePerm){
                    dismissPopupWindow();
                    cameraHelp.takePictures();
                }
                break;
            case R.id.text_pop_cancel:
                // Cancel dismisses the popup without clearing the reference, unlike
                // dismissPopupWindow.
                mPopuWindow.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 关闭弹框
     */
    public void dismissPopupWindow(){
        // Clearing the reference makes a later back press close the activity instead of dismissing
        // a popup.
        if(mPopuWindow != null && mPopuWindow.isShowing()){
            mPopuWindow.dismiss();
            mPopuWindow = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK) {
            // The helper is recreated when missing, so the crop steps below always have one.
            if (cameraHelp == null) {
                cameraHelp = new CameraHelp(this);
            }
            switch (requestCode) {

                // Request code 0 returns the picked image's Uri, which goes straight to cropping.
                case 0: // 相册获取图片
                    cameraHelp.startCropActivity(data.getData());
                    break;

                case 1: // 拍照获取图片
                    // From Android 10 (Q) the photo is read through the helper's androidQ_Uri; on
                    // older versions from the file at tempPath.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                        cameraHelp.startCropActivity(cameraHelp.androidQ_Uri);
                    }else{
                        File picture = new File(cameraHelp.tempPath);
                        cameraHelp.startCropActivity(Uri.fromFile(picture));
                    }
                    break;

                case 69:
                    // Shows the cropped image and sets isChange so the next submit includes it.
                    cameraHelp.handleCropResult(data, userIconImg);
                    isChange = true;
                    break;

                case 96: // 裁剪图片失败
                    cameraHelp.handleCropError(data);
                    break;
            }
        }
        // Result code 4 carries an "isOpen" extra and updates the fingerprint text with the same
        // strings and colours as resetControls.
        if(resultCode == 4){
            boolean isOpen = data.getBooleanExtra("isOpen", false);
            if(isOpen){
                fingerprintText.setText(R.string.userinfo_btn_hint3);
                fingerprintText.setTextColor(0xff666666);
            } else {
                fingerprintText.setText(R.string.userinfo_btn_hint2);
                fingerprintText.setTextColor(0xff999999);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Releases the camera helper when the activity is destroyed.
        super.onDestroy();
        if (cameraHelp != null) {
            cameraHelp.closeCameraHelp();
        }
    }
}
