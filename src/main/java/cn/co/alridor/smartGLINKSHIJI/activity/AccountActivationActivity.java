/*
 * Collects identity details and submits an account activation, choosing between two server flows:
 * a form reached after vehicle binding, flagged by the "formParams" bundle, and a form for an
 * account that is not yet active. resetControls uses userOrenterPrise ("0" company, "1" personal)
 * and userIdentity to decide which input groups are shown and which get an EditListener; each
 * listener re-runs ConfirmBtnEnabled so the confirm button follows the fields. Confirm calls
 * activation (tagged body, request "H1006") or accountActivation (escaped XML, request "E9001"),
 * and each Handler maps the returned code to a dialog, a logout to the login form, or the next
 * form. pageId is shared by the click handlers, prepareNextFormParams and onRestart: it is set
 * before leaving for a camera or recognition form, so that onRestart knows which fields to fill
 * from AppMain's discernCode and discernName. The certificate type list is fetched once ("E1003"),
 * cached in types, and reused by every later openContent.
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
import cn.co.alridor.smartGLINKSHIJI.util.AccountActivationBean;
import cn.co.alridor.smartGLINKSHIJI.util.CertificatesBean;
import cn.co.alridor.smartGLINKSHIJI.util.CertificatesTypeBean;
import cn.co.alridor.smartGLINKSHIJI.util.CountdownHelp;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.IsGbookCarFlagBean;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.view.CertificatePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;

import org.piwik.sdk.extra.TrackHelper;

public class AccountActivationActivity extends BaseFormActivity {

    /**
     * Input views bound in resetControls; which of them are visible and watched depends on the
     * layout branch chosen there, but all are bound so later code can read any of them without
     * null checks.
     */
    private EditText iCardEdit, userNameEdit, userPhoneEdit, authCodeEdit, companyNameEdit, billEdit;
    private TextView certificatesText, getAuthCodeText, hintInfoText, titleText;
    private Button confirmBtn;
    private ImageView discernImg, arrowImg;
    /**
     * Filled by accountActivation's handler from each E9001 reply; prepareNextFormParams reads its
     * nocaruser guid and phone when pageId is 9, and the waiting-page branch reads its user guid
     * and phone.
     */
    private AccountActivationBean activeBean;
    /**
     * Created in onCreate and bound to getAuthCodeText only after a code is sent; onStop cancels
     * it, onRestart restarts it, and the "800" reply branch resets it.
     */
    private CountdownHelp countDown;
    private CertificatesBean certificatesBean;
    /**
     * Certificate types from the E1003 reply; null until the first reply with a non-empty list, so
     * openContent, which indexes it, is only reached once isGetType is true.
     */
    private ArrayList<CertificatesTypeBean> types;
    /**
     * choice_type of the certificate picked in the popup, sent as ID_TYPE by both activation
     * requests; it stays "-1" if the user submits without opening the picker.
     */
    private String selectType = "-1";
    /**
     * Display name of the entry whose choice_type is "0"; picking the entry with this name is what
     * makes discernImg visible.
     */
    private String name_type0;
    /**
     * Set true only after a successful E1003 reply with at least one type, after which clicks on
     * the certificate row reopen the popup without another request.
     */
    private boolean isGetType;
    /**
     * Index preselected in the popup: on first opening it is the position of the lowest numeric
     * type, afterwards the last position reported by onDatePosition.
     */
    private int contLocation = 0;
    /**
     * Guards the default-index computation in openContent so that reopening the popup keeps the
     * user's last position instead of jumping back to the lowest type.
     */
    private boolean isFirstOpen = true;
    private boolean isFirstSelect = true;
    /**
     * Tag for the form being opened, added to its bundle by prepareNextFormParams and switched on
     * in onRestart: 0 to 3 are the camera buttons, 8 the ID recognition form, 9 the password form;
     * onRestart also fills the company fields for 7.
     */
    private int pageId = 0;
    //gbook相关
    private String userIdentity;
    /**
     * Sent as OWNERS_ID in both H1006 bodies and forwarded to custodian_set after a company
     * activation.
     */
    private String ownersId;
    private String password;
    /**
     * Only compared with "1" to pick the hint text pair; any other value, including null, selects
     * the alternative pair.
     */
    private String gBookAvailability;
    /**
     * Parsed with Integer.parseInt by every switch in this class; resetControls turns an empty
     * value into "0", and only 0 and 1 have cases, so other numbers leave those switches without
     * effect.
     */
    private String userOrenterPrise;
    /**
     * Form most recently targeted by a click or dialog; reassigned before each navigation.
     */
    private FormItem item;
    /**
     * Values copied from the input fields by accountActivation; each call overwrites only the ones
     * its layout branch uses, so the others are sent as they were left, empty until first set.
     */
    String userName = "";
    String idCard = "";
    String userPhone = "";
    String authcode = "";
    String companyName = "";
    String billCode = "";
    /**
     * Sent as USER_CLICKFLAG in the E9001 body; nothing shown here changes it from "0".
     */
    private String userClickFlag = "0";
    /**
     * Phone number last sent in a B1002 code request.
     */
    private String phone;
    private IsGbookCarFlagBean flagBean;
    /**
     * Name of the screen that opened this one; selects the opening hint key and is forwarded to
     * custodian_set.
     */
    private String fromActivityName;// 从哪个页面跳到此页面的
    /**
     * 是否是绑定车辆跳转过来的
     **/
    private boolean formBindingCar = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The countdown helper needs only the activity here; the views it drives are attached
        // later by getAuthCode's handler.
        countDown = new CountdownHelp(this);
    }

    @Override
    protected void resetControls() {
        // Reads the binding parameters first, because both the layout switch and the opening
        // dialog below depend on formBindingCar and the values taken from the bundle.
        super.resetControls();
        // 从绑定页面跳转过来的激活界面的典型标志
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            Bundle b = bundle.getBundle("formParams");
            if (null != b) {
                // The presence of the "formBindingCar" key, not its value, decides whether the
                // other binding values are read; if the key holds false, the branch at the next
                // step still replaces userIdentity and userOrenterPrise from the logged-in user.
                if (b.containsKey("formBindingCar")) {
                    formBindingCar = b.getBoolean("formBindingCar", false);
                    ownersId = b.getString("ownersId");
                    password = b.getString("password");
                    gBookAvailability = b.getString("gBookAvailability");
                    userOrenterPrise = b.getString("userOrEnterprise");
                    fromActivityName = b.getString("fromActivityName");
                    userIdentity = AppMain.getGBookUser().getUserIdentity();
                }
            }
        }
        hintInfoText = (TextView) findViewById(R.id.text_activation_info);
        titleText = (TextView) findViewById(R.id.text_activation_title);
        arrowImg = (ImageView) findViewById(R.id.img_activation_arrow);
        LinearLayout companyLinear = (LinearLayout) findViewById(R.id.linear_activation_company);
        companyNameEdit = (EditText) findViewById(R.id.edit_activation_companyname);
        billEdit = (EditText) findViewById(R.id.edit_activation_bill);
        LinearLayout userInfoLayout = (LinearLayout) findViewById(R.id.linear_activation_userinfo);
        userNameEdit = (EditText) findViewById(R.id.edit_activation_username);
        iCardEdit = (EditText) findViewById(R.id.edit_activation_identitycard);
        discernImg = (ImageView) findViewById(R.id.img_activation_discern);
        discernImg.setOnClickListener(this);
        findViewById(R.id.img_activation_positive).setOnClickListener(this);
        findViewById(R.id.img_activation_positive1).setOnClickListener(this);
        findViewById(R.id.img_activation_negative).setOnClickListener(this);
        findViewById(R.id.img_activation_negative1).setOnClickListener(this);
        RelativeLayout certificatesLayout = (RelativeLayout) findViewById(R.id.relative_activation_certificates);
        certificatesLayout.setOnClickListener(this);
        certificatesText = (TextView) findViewById(R.id.text_activation_certificatestype);
        LinearLayout phoneLinear = (LinearLayout) findViewById(R.id.linear_activation_phone);
        userPhoneEdit = (EditText) findViewById(R.id.edit_activation_phonenum);
        authCodeEdit = (EditText) findViewById(R.id.edit_activation_authcode);
        getAuthCodeText = (TextView) findViewById(R.id.btn_activation_getauthcode);
        getAuthCodeText.setOnClickListener(this);
        confirmBtn = (Button) findViewById(R.id.btn_activation_confirm);
        confirmBtn.setOnClickListener(this);
        // Outside binding mode both values come from the logged-in user, overriding anything read
        // from the bundle.
        if (!formBindingCar) {
            userIdentity = AppMain.getGBookUser().getUserIdentity();
            userOrenterPrise = AppMain.getGBookUser().getUserOrenterPrise();
        }
        // An empty identity or type becomes "0" so that Integer.parseInt below gets a number; for
        // example an empty userOrenterPrise gives the company layout, case 0. A non-numeric value
        // would still make parseInt throw.
        if (userIdentity.equals("")) {
            userIdentity = "0";
        }
        if (userOrenterPrise.equals("")) {
            userOrenterPrise = "0";
        }
        // In binding mode the layout depends only on userOrenterPrise, and the hint pair depends
        // only on whether gBookAvailability is "1".
        if (formBindingCar) {//绑定车辆之后跳转过来的激活
            switch (Integer.parseInt(userOrenterPrise)) {
                case 0:
                    // Company layout: only the company name and bill fields are visible and
                    // watched, which matches the two fields ConfirmBtnEnabled requires in this
                    // case.
                    userInfoLayout.setVisibility(View.GONE);
                    phoneLinear.setVisibility(View.GONE);
                    companyLinear.setVisibility(View.VISIBLE);
                    companyNameEdit.addTextChangedListener(new EditListener());
                    billEdit.addTextChangedListener(new EditListener());
                    if ("1".equals(gBookAvailability)) {
                        iCardEdit.setHint(R.string.activation_text_info8);
                        hintInfoText.setText(R.string.activation_text_info5);
                    } else {
                        iCardEdit.setHint(R.string.activation_text_hint1);
                        hintInfoText.setText(R.string.activation_text_info9);
                    }
                    break;
                // Personal layout after binding: name, ID card, phone and verification code are
                // all watched, and ConfirmBtnEnabled requires all four plus a certificate type.
                case 1:
                    userInfoLayout.setVisibility(View.VISIBLE);
                    phoneLinear.setVisibility(View.VISIBLE);
                    if ("1".equals(gBookAvailability)) {
                        iCardEdit.setHint(R.string.activation_text_info8);
                        hintInfoText.setText(R.string.activation_text_info5);
                    } else {
                        iCardEdit.setHint(R.string.activation_text_hint1);
                        hintInfoText.setText(R.string.activation_text_info9);
                    }
                    userNameEdit.addTextChangedListener(new EditListener());
                    iCardEdit.addTextChangedListener(new EditListener());
                    userPhoneEdit.addTextChangedListener(new EditListener());
                    authCodeEdit.addTextChangedListener(new EditListener());
                    break;
            }
        } else {
            // Outside binding mode userIdentity refines the layout; identities "0", "1" and "2"
            // share one layout per type, and every other identity falls into the last branch of
            // each case.
            switch (Integer.parseInt(userOrenterPrise)) {
                case 0:
                    // A company account with identity 0, 1 or 2 fills in company name and bill
                    // number, the same pair accountActivation copies into ENTERPRISE_NAME and
                    // TAXNUM.
                    if (userIdentity.equals("0") || userIdentity.equals("2") || userIdentity.equals("1")) {
                        userInfoLayout.setVisibility(View.GONE);
                        phoneLinear.setVisibility(View.GONE);
                        companyLinear.setVisibility(View.VISIBLE);
                        companyNameEdit.addTextChangedListener(new EditListener());
                        billEdit.addTextChangedListener(new EditListener());
                    } else if (userIdentity.equals("5") && formBindingCar) {
                        userInfoLayout.setVisibility(View.GONE);
                        phoneLinear.setVisibility(View.GONE);
                        companyLinear.setVisibility(View.VISIBLE);
                        companyNameEdit.addTextChangedListener(new EditListener());
                        billEdit.addTextChangedListener(new EditListener());
                        if ("1".equals(gBookAvailability)) {
                            iCardEdit.setHint(R.string.activation_text_info8);
                            hintInfoText.setText(R.string.activation_text_info5);
                        } else {
                            iCardEdit.setHint(R.string.activation_text_hint1);
                            hintInfoText.setText(R.string.activation_text_info9);
                        }
                    } else {
                        // Any other identity in a company account enters name and ID card only,
                        // with the phone group hidden and the info7 hint.
                        userInfoLayout.setVisibility(View.VISIBLE);
                        phoneLinear.setVisibility(View.GONE);
                        hintInfoText.setText(R.string.activation_text_info7);
                        userNameEdit.addTextChangedListener(new EditListener());
                        iCardEdit.addTextChangedListener(new EditListener());
                    }
                    break;
                case 1:
                    // A personal account with identity 0, 1 or 2 also needs phone and verification
                    // code; accountActivation reads those two fields only for these identities.
                    if (userIdentity.equals("0") || userIdentity.equals("2") || userIdentity.equals("1")) {
                        userInfoLayout.setVisibility(View.VISIBLE);
                        phoneLinear.setVisibility(View.VISIBLE);
                        hintInfoText.setText(R.string.activation_text_info6);
                        userNameEdit.addTextChangedListener(new EditListener());
                        iCardEdit.addTextChangedListener(new EditListener());
                        userPhoneEdit.addTextChangedListener(new EditListener());
                        authCodeEdit.addTextChangedListener(new EditListener());
                    } else if (userIdentity.equals("3")) {
                        userInfoLayout.setVisibility(View.VISIBLE);
                        phoneLinear.setVisibility(View.GONE);
                        hintInfoText.setText(R.string.activation_text_info10);
                        userNameEdit.addTextChangedListener(new EditListener());
                        iCardEdit.addTextChangedListener(new EditListener());
                    } else if (userIdentity.equals("5") && formBindingCar) {
                        userInfoLayout.setVisibility(View.VISIBLE);
                        phoneLinear.setVisibility(View.VISIBLE);
                        if ("1".equals(gBookAvailability)) {
                            iCardEdit.setHint(R.string.activation_text_info8);
                            hintInfoText.setText(R.string.activation_text_info5);
                        } else {
                            iCardEdit.setHint(R.string.activation_text_hint1);
                            hintInfoText.setText(R.string.activation_text_info9);
                        }
                        userNameEdit.addTextChangedListener(new EditListener());
                        iCardEdit.addTextChangedListener(new EditListener());
                        userPhoneEdit.addTextChangedListener(new EditListener());
                        authCodeEdit.addTextChangedListener(new EditListener());
                    } else {
                        userInfoLayout.setVisibility(View.VISIBLE);
                        phoneLinear.setVisibility(View.GONE);
                        hintInfoText.setText(R.string.activation_text_info7);
                        userNameEdit.addTextChangedListener(new EditListener());
                        iCardEdit.addTextChangedListener(new EditListener());
                    }
                    break;
            }
        }
        // In binding mode the phone is prefilled from the logged-in user and made non-focusable,
        // so a verification code can only be requested for that number.
        if (formBindingCar) {
            userPhoneEdit.setText(AppMain.getGBookUser().getPHONE_NUMBER());
            userPhoneEdit.setFocusable(false);
        }
        // The extra back image appears only in binding mode; its click id is handled in onClick by
        // finishing.
        if (formBindingCar) {
            ImageView imgback = (ImageView) findViewById(R.id.img_active_back);
            imgback.setVisibility(View.VISIBLE);
            imgback.setOnClickListener(this);
        }
        // 个人用户弹出提示信息
        if (Integer.parseInt(userOrenterPrise) == 1) {
            String hint = "";
            if (formBindingCar) {
                if ("BindingCarActivity".equals(fromActivityName)) {
                    hint = "VEHICLE_BINDING_MSG";
                } else {
                    hint = "VEHICLE_ADD_MSG";
                }
            } else {
                hint = "ACCOUNT_ACCTIVE_MSG";
            }
            DialogHint.showTipsDialogDoubleBtn(AccountActivationActivity.this, new DialogHint.OnClickOKListener() {
                @Override
                public void onClickOK() {
                    // In binding mode OK only closes this screen; otherwise it clears the login
                    // state in AppMain, ActivityFactory and DkHelp, then replaces the stack with
                    // the login form.
                    if (formBindingCar) {
                        finish();
                    } else {
                        AppMain.getInstance().isLogin = false;
                        AppMain.getInstance().isShowEmDialog = false;
                        ActivityFactory.getInstance().clearLogin(AccountActivationActivity.this);
                        DkHelp.DkLoginOut();
                        FormItem item = new FormItem("login");
                        Bundle outState = prepareNextFormParams(item);
                        ActivityFactory.getInstance().gotoFinishForm(AccountActivationActivity.this, outState);
                    }
                }
            }, hint);
        }

    }


    @Override
    public void onClick(View v) {
        // The base form gets each click first; only the ids in the switch below are handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_active_back:
                finish();
                break;
            case R.id.relative_activation_certificates:
                // Page tracking through TrackHelper runs only while AppMain.onOff is "1"; the same
                // guard is used for each tracked click.
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/denglujihuo/zhengjianxuanze")).
                            title("zhengjianxuanze").dimension(2, "zhengjianxuanze").with(getTracker());
                }
                // The first click fetches the type list and its handler opens the popup; once
                // isGetType is set, later clicks open the cached list directly.
                if (isGetType) {
                    openContent();
                } else {
                    getCertificatesTypes();
                }
                break;
            case R.id.img_activation_discern:
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/denglujihuo/shibieshenfenzhenghao")).title("shibieshenfenzhenghao").dimension(2, "shibieshenfenzhenghao").with(getTracker());
                }
                // Camera, image and video permissions are checked separately and each missing
                // group is requested; the recognition form opens only when all three were already
                // granted at click time, so after granting the user taps again.
                boolean hasCamera = PermissionHelp.checkPrivacyPermission(AccountActivationActivity.this, "CAMERA");
                boolean hasImage = PermissionHelp.checkPrivacyPermission(AccountActivationActivity.this, "IMAGES");
                boolean hasVideo = PermissionHelp.checkPrivacyPermission(AccountActivationActivity.this, "VIDEO");
                if (!hasCamera) {
                    PermissionHelp.requestPrivacyPermission(AccountActivationActivity.this, "CAMERA", getResources().getString(R.string.text_permission_6), null);
                }
                if (!hasImage || !hasVideo) {
                    PermissionHelp.requestPrivacyPermission(AccountActivationActivity.this, "IMAGES_VIDEO", getResources().getString(R.string.text_permission_1), null);
                }
                if (hasCamera && hasImage && hasVideo) {
                    // pageId 8 makes onRestart copy the recognised number and name into iCardEdit
                    // and userNameEdit when this screen comes back.
                    pageId = 8;
                    item = new FormItem("number-discern");
                    Bundle outState = prepareNextFormParams(item);
                    ActivityFactory.getInstance().gotoNextForm(this, outState, true);
                }
                break;
            case R.id.btn_activation_getauthcode: // 获得验证码
                // Utils.isFastClickTwo filters repeated taps so one press sends at most one B1002
                // request.
                if (Utils.isFastClickTwo()) {
                    getAuthCode();
                }
                break;
            case R.id.btn_activation_confirm: // 确定 激活
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/denglujihuo/querenjihuo")).
                            title("querenjihuo").dimension(2, "querenjihuo").with(getTracker());
                }
                //绑定车辆后跳转的激活页面
                if (formBindingCar) {
                    activation();
                } else {
                    accountActivation();
                }
                break;
            case R.id.img_activation_positive://正面拍摄
                // Each of the four camera buttons opens the same credentials-camera form and
                // differs only in pageId (0 to 3), which the next form receives through
                // prepareNextFormParams.
                pageId = 0;
                item = new FormItem("credentials-camera");
                Bundle outState0 = prepareNextFormParams(item);
                ActivityFactory.getInstance().gotoNextForm(this, outState0, true);
                break;
            case R.id.img_activation_positive1://正面拍摄
                pageId = 2;
                item = new FormItem("credentials-camera");
                Bundle outState1 = prepareNextFormParams(item);
                ActivityFactory.getInstance().gotoNextForm(this, outState1, true);
                break;
            case R.id.img_activation_negative://反面拍摄
                pageId = 1;
                item = new FormItem("credentials-camera");
                Bundle outState2 = prepareNextFormParams(item);
                ActivityFactory.getInstance().gotoNextForm(this, outState2, true);
                break;
            case R.id.img_activation_negative1://反面拍摄
                pageId = 3;
                item = new FormItem("credentials-camera");
                Bundle outState3 = prepareNextFormParams(item);
                ActivityFactory.getInstance().gotoNextForm(this, outState3, true);
                break;
        }
    }

    /**
     * G-BOOK激活接口
     */
    public void activation() {
        // The request is started on the UI thread, so the Handler created with the default
        // constructor in the chosen method is bound to the main looper; a userOrenterPrise other
        // than 0 or 1 sends nothing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (Integer.parseInt(userOrenterPrise)) {
                    case 0://企业
                        noCarActivationE();
                        break;
                    case 1://个人
                        noCarActivationP();
                        break;
                }
            }
        });
    }

    /**
     * G-BOOK激活接口 企业
     */
    private void noCarActivationE() {
        // Only TASK_OK messages are handled; any other message is ignored, unlike the E1003 and
        // E9001 handlers, which finish the activity.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        // receiveCommon turns the raw reply into a result code, which selects the
                        // branch and is also passed to DialogHint as the message key.
                        String result = ConversionConnector.getInstance().receiveCommon((String) msg.obj);
                        // On "0H1000" the custodian_set form receives the binding flags, owner id,
                        // password, source screen, entered company name and bill number, and the
                        // account type.
                        if (result.equals("0H1000")) {
                            FormItem ft = new FormItem("custodian_set");
                            Bundle outState = prepareNextFormParams(ft);
                            outState.putBoolean("formBindingCar", true);
                            outState.putString("ownersId", ownersId);
                            outState.putString("fromActivityName", fromActivityName);
                            outState.putString("password", password);
                            outState.putString("ENTERPRISE_NAME", companyNameEdit.getText().toString());//企业名称
                            outState.putString("TAXNUM", billEdit.getText().toString());
                            outState.putString("userOrenterPrise", userOrenterPrise);
                            ActivityFactory.getInstance().gotoNextForm(AccountActivationActivity.this, outState);
                        } else if (result.endsWith("816")) {
                            DialogHint.showPromptDialog(AccountActivationActivity.this,
                                    new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            billEdit.setText("");
                                        }
                                    },
                                    null, result);
                        } else {
                            DialogHint.showPromptDialogBlueBtn(AccountActivationActivity.this,
                                    new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {

                                        }
                                    },
                                    result);
                        }
                        break;
                }
            }
        };
        // The body is the concatenation of addTag results in this order; CREATE_STEP is "4" for
        // companies, while the personal request sends "3".
        String isenterpriseOrUser = ConversionConnector.getInstance().addTag("IS_ENTERPRISEORUSER", this.userOrenterPrise);
        String ownerId = ConversionConnector.getInstance().addTag("OWNERS_ID", this.ownersId);
        String passwords = ConversionConnector.getInstance().addTag("PASSWORD", this.password);
        String entername = ConversionConnector.getInstance().addTag("ENTERPRISE_NAME", companyNameEdit.getText().toString());
        String tax = ConversionConnector.getInstance().addTag("TAX_NO", billEdit.getText().toString());
        String createstep = ConversionConnector.getInstance().addTag("CREATE_STEP", "4");
        String postbody = entername + tax + isenterpriseOrUser + ownerId + passwords + createstep;
        String requestid = "H1006";
        AsyncTaskManager mGetPrize = new AsyncTaskManager(AccountActivationActivity.this, requestid, handler, true);
        mGetPrize.execute(postbody);
    }


    /**
     * G-BOOK激活接口 个人
     */
    private void noCarActivationP() {
        // Same dispatch pattern as the company handler, but with two success-like codes and the ID
        // card field cleared for codes ending in "816".
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String result = ConversionConnector.getInstance().receiveCommon((String) msg.obj);
                        if (result.equals("0H1700")) {
                            // On "0H1700" the login state is cleared before the dialog is shown,
                            // and confirming it replaces the stack with the login form.
                            AppMain.getInstance().isLogin = false;//未登录
                            AppMain.getInstance().isShowEmDialog = false;
                            ActivityFactory.getInstance().clearLogin(AccountActivationActivity.this);
                            DkHelp.DkLoginOut();
                            DialogHint.showPromptDialogBlueBtn(AccountActivationActivity.this,
                                    new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            FormItem item = new FormItem("login");
                                            Bundle outState = prepareNextFormParams(item);
                                            ActivityFactory.getInstance().gotoFinishForm(AccountActivationActivity.this, outState);
                                        }
                                    },
                                    result);
                        } else if (result.equals("0H1701")) {
                            DialogHint.showPromptDialogBlueBtn(AccountActivationActivity.this,
                                    new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            // On "0H1701" the push-info update flag is set and the
                                            // car list opens with FLAG_ACTIVITY_CLEAR_TOP, so if
                                            // that list is already in the task, the activities
                                            // above it, this one included, are finished.
                                            AppMain.getInstance().setUpdatePushInfo(true);
                                            Intent intent = new Intent(AccountActivationActivity.this, MvCarListActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                        }
                                    },
                                    result);
                        } else if (result.endsWith("816")) {
                            DialogHint.showPromptDialog(AccountActivationActivity.this,
                                    new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            iCardEdit.setText("");
                                        }
                                    },
                                    null, result);
                        } else {
                            DialogHint.showPromptDialogBlueBtn(AccountActivationActivity.this,
                                    new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {

                                        }
                                    },
                                    result);
                        }
                        break;
                }
            }
        };
        String userNames = ConversionConnector.getInstance().addTag("USER_NAME", userNameEdit.getText().toString());
        String ownerId = ConversionConnector.getInstance().addTag("OWNERS_ID", this.ownersId);
        String passwords = ConversionConnector.getInstance().addTag("PASSWORD", this.password);
        // selectType is still "-1" here if the picker was never used.
        String idType = ConversionConnector.getInstance().addTag("ID_TYPE", selectType);
        String cardId = ConversionConnector.getInstance().addTag("ID_CARD", iCardEdit.getText().toString());
        String isenterpriseOrUser = ConversionConnector.getInstance().addTag("IS_ENTERPRISEORUSER", this.userOrenterPrise);
        // This local shadows the phone field; the field is not changed by this request.
        String phone = ConversionConnector.getInstance().addTag("USER_PHONE", userPhoneEdit.getText().toString());
        String codes = ConversionConnector.getInstance().addTag("VALID_CODE", authCodeEdit.getText().toString());
        String createstep = ConversionConnector.getInstance().addTag("CREATE_STEP", "3");
        // TOKEN is always sent empty by this request.
        String token = ConversionConnector.getInstance().addTag("TOKEN", "");
        String postbody = userNames + ownerId + passwords + idType + cardId + isenterpriseOrUser + phone + codes + createstep + token;
        String requestid = "H1006";
        AsyncTaskManager mGetPrize = new AsyncTaskManager(AccountActivationActivity.this, requestid, handler, true);
        mGetPrize.execute(postbody);
    }

    /**
     * 获得证件类型
     */
    private void getCertificatesTypes() {
        // Bound to the main looper explicitly, so UI updates in the reply are safe to run
        // regardless of which thread delivers the message.
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        // A fresh bean is filled by each reply, so types always reflects the
                        // latest successful response.
                        certificatesBean = new CertificatesBean();
                        String result = InsurancePointConnector.getInstance().receiveCertificatesTypes((String) msg.obj, certificatesBean);
                        // "0E1000" with a non-empty list caches it and opens the picker; an empty
                        // or null list, or an empty result code, shows E99999; any other code is
                        // displayed as returned.
                        if (result.equals("0E1000")) {
                            types = certificatesBean.getTypes();
                            if (types != null && types.size() > 0) {
                                isGetType = true;
                                openContent();
                            } else {
                                DialogHint.showPromptDialog(AccountActivationActivity.this,
                                        new DialogHint.OnClickOKListener() {
                                            @Override
                                            public void onClickOK() {

                                            }
                                        },
                                        "E99999");
                            }
                        } else if (!result.equals("")) {
                            DialogHint.showPromptDialogBlueBtn(AccountActivationActivity.this,
                                    new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {

                                        }
                                    },
                                    result);
                        } else {
                            DialogHint.showPromptDialog(AccountActivationActivity.this,
                                    new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {

                                        }
                                    },
                                    "E99999");
                        }
                        break;
                    default:
                        // Any message other than TASK_OK closes the activity.
                        finish();
                        break;
                }
            }
        };
        String requestid = "E1003";
        AsyncTaskManager mGetPrize = new AsyncTaskManager(AccountActivationActivity.this, requestid, handler, true);
        // E1003 carries no body; the reply alone fills certificatesBean.
        mGetPrize.execute();
    }

    /**
     * 证件类型选择
     */
    private void openContent() {
        // The arrow icon switches while the popup is open and is restored by the dismiss listener.
        arrowImg.setImageResource(R.drawable.timechoise);
        //获得类型
        ArrayList<String> contentList = new ArrayList<>();
        final ArrayList<String> typeList = new ArrayList<>();
        // Finds the smallest numeric choice_type while building the display and type lists; for
        // types "2", "0", "1" it ends with "0", whose index in typeList is 1. A non-numeric type
        // would make Integer.parseInt throw.
        String type = types.get(0).getChoice_type();
        for (int i = 0; i < types.size(); i++) {
            contentList.add(types.get(i).getChoice_name());
            String type1 = types.get(i).getChoice_type();
            typeList.add(type1);
            if (Integer.parseInt(type1) < Integer.parseInt(type)) {
                type = type1;
            }
            // Remembers the name of the type "0" entry so that onDateValue can show the
            // recognition button only for it.
            if (type1.equals("0")) {
                name_type0 = types.get(i).getChoice_name();
            }
        }
        // Only the first opening preselects the lowest type; later openings reuse contLocation as
        // last set by onDatePosition.
        if (isFirstOpen) {
            contLocation = typeList.indexOf(type);
            isFirstOpen = false;
        }
        final CertificatePopupWindow window = CertificatePopupWindow.instance(AccountActivationActivity.this);
        window.setTitle(getString(R.string.form_activation_certificates_type));
        window.setListener(new CertificatePopupWindow.OnDateValueListener() {
            @Override
            public void onDateValue(String year, String month, String date, String sign) {
                certificatesText.setText(year);
                if (year.equals(name_type0)) {
                    discernImg.setVisibility(View.VISIBLE);
                } else {
                    discernImg.setVisibility(View.GONE);
                }
                ConfirmBtnEnabled();
                window.dismiss();
            }

            @Override
            public void onDatePosition(int location, int year, int month, int date) {
                // Maps the position to its choice_type; a different type clears iCardEdit, and
                // that empty text reaches EditListener, which disables confirm. Choosing the same
                // type keeps the entered number.
                contLocation = location;
                String choiceType = types.get(contLocation).getChoice_type();
                //选择相同证件
                if (!selectType.equals(choiceType)) {
                    iCardEdit.setText("");
                } else {
                    isFirstSelect = false;
                }
                selectType = choiceType;
            }
        });
        window.setIstLoop(false);
        window.setYear(contentList, contLocation, "");
        // titleText becomes focusable and serves as the anchor view for the popup.
        titleText.setFocusable(true);
        window.openShareWindow(titleText);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                arrowImg.setImageResource(R.drawable.life_right);
            }
        });
    }


    //点击其他地方关闭软键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 点击空白位置 隐藏软键盘
        if (null != this.getCurrentFocus()) {
            // 拿到InputMethodManager
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (mInputMethodManager != null) {
                // When any view has focus the touch is consumed and the result of the hide call is
                // returned instead of passing the event to the superclass.
                return mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 输入本类实例的任何一个View中的token隐藏键盘。
     */
    private void hideKeyboard(IBinder token) {
        // A null token, as from a view without a window, is ignored; HIDE_NOT_ALWAYS is passed as
        // the hide flag.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 按下时，若获得焦点的是输入控件（{@link EditText}）且点击落在该控件以外，则隐藏键盘。
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press-down event is inspected, and the event always continues to
        // super.dispatchTouchEvent, so the touched view still receives it after the keyboard
        // hides.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断是否隐藏键盘 当获得焦点的控件是EditText并且点击事件落在该控件以外的时候，隐藏键盘。
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Tests the touch against the focused EditText's window rectangle; for a field at (40,
        // 300) sized 600 by 120 the box is x 40 to 640 and y 300 to 420, so a touch at (100, 500)
        // returns true. The strict comparisons treat a touch exactly on the edge as outside.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            // 获取EditText当前位置，这里获取到的是EditText的左上角坐标
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 保留当前焦点的EditText
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 激活按钮enabled
     */
    private void ConfirmBtnEnabled() {
        // Only turns the button on once every field required by the current layout is non-empty;
        // turning it off is left to EditListener when a field is emptied. The required sets mirror
        // the branches in resetControls.
        switch (Integer.parseInt(userOrenterPrise)) {
            case 0:
                if (formBindingCar) {
                    // In binding mode a company account needs the company name and bill number.
                    if (!companyNameEdit.getText().toString().equals("") && !billEdit.getText().toString().equals("")) {
                        confirmBtn.setEnabled(true);
                    }
                } else {
                    if (userIdentity.equals("0") || userIdentity.equals("2") || userIdentity.equals("1")) {
                        if (!companyNameEdit.getText().toString().equals("") && !billEdit.getText().toString().equals("")) {
                            confirmBtn.setEnabled(true);
                        }
                    } else {
                        // Other company identities need name, ID card and the certificate text,
                        // the same three fields their layout shows.
                        if (!userNameEdit.getText().toString().equals("") && !iCardEdit.getText().toString().equals("") && !certificatesText.getText().toString().equals("")) {
                            confirmBtn.setEnabled(true);
                        }
                    }
                }
                break;
            case 1:
                if (formBindingCar) {
                    // Personal accounts in binding mode, and identities 0, 1 and 2 outside it,
                    // need name, ID card, phone, verification code and certificate text.
                    if (!userNameEdit.getText().toString().equals("") && !iCardEdit.getText().toString().equals("") && !userPhoneEdit.getText().toString().equals("") && !authCodeEdit.getText().toString().equals("") && !certificatesText.getText().toString().equals("")) {
                        confirmBtn.setEnabled(true);
                    }
                } else {
                    if (userIdentity.equals("0") || userIdentity.equals("2") || userIdentity.equals("1")) {
                        if (!userNameEdit.getText().toString().equals("") && !iCardEdit.getText().toString().equals("") && !userPhoneEdit.getText().toString().equals("") && !authCodeEdit.getText().toString().equals("") && !certificatesText.getText().toString().equals("")) {
                            confirmBtn.setEnabled(true);
                        }
                    } else if (userIdentity.equals("3")) {
                        // Identity "3" and every remaining identity need only name, ID card and
                        // certificate text.
                        if (!userNameEdit.getText().toString().equals("") && !iCardEdit.getText().toString().equals("") && !certificatesText.getText().toString().equals("")) {
                            confirmBtn.setEnabled(true);
                        }
                    } else {
                        if (!userNameEdit.getText().toString().equals("") && !iCardEdit.getText().toString().equals("") && !certificatesText.getText().toString().equals("")) {
                            confirmBtn.setEnabled(true);
                        }
                    }
                }
                break;
        }
    }


    /**
     * One watcher per field; edit holds the text last reported by onTextChanged, and
     * afterTextChanged decides from it whether to disable the button or re-run the confirm rule.
     */
    class EditListener implements TextWatcher {

        String edit;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            edit = s.toString();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An emptied field disables confirm and clears whichever of AppMain's recognition
            // results no longer has text in its field, so onRestart will not put stale recognised
            // values back.
            if (edit.equals("")) {
                confirmBtn.setEnabled(false);
                switch (Integer.parseInt(userOrenterPrise)) {
                    case 0:
                        // In company layouts the bill field pairs with discernCode and the company
                        // name with discernName; in person layouts the ID card and user name take
                        // those roles, matching the onRestart cases 7 and 8.
                        if (formBindingCar) {
                            if (billEdit.getText().toString().equals("")) {
                                AppMain.getInstance().discernCode = "";
                            }
                            if (companyNameEdit.getText().toString().equals("")) {
                                AppMain.getInstance().discernName = "";
                            }
                        } else {
                            if (userIdentity.equals("0") || userIdentity.equals("2")
                                    || userIdentity.equals("1")) {
                                if (billEdit.getText().toString().equals("")) {
                                    AppMain.getInstance().discernCode = "";
                                }
                                if (companyNameEdit.getText().toString().equals("")) {
                                    AppMain.getInstance().discernName = "";
                                }
                            } else {
                                if (iCardEdit.getText().toString().equals("")) {
                                    AppMain.getInstance().discernCode = "";
                                }
                                if (userNameEdit.getText().toString().equals("")) {
                                    AppMain.getInstance().discernName = "";
                                }
                            }
                        }
                        break;
                    case 1:
                        if (iCardEdit.getText().toString().equals("")) {
                            AppMain.getInstance().discernCode = "";
                        }
                        if (userNameEdit.getText().toString().equals("")) {
                            AppMain.getInstance().discernName = "";
                        }
                        break;
                }
            } else {
                ConfirmBtnEnabled();
            }
        }
    }

    /**
     * 跳转到下一个页面时，传参数
     */
    @Override
    protected Bundle prepareNextFormParams(FormItem nextForm) {
        // The base bundle always gets pageId; only when pageId is 9, as set just before opening
        // set_password, are the nocaruser guid and phone added, and only when both are non-null
        // and non-empty.
        Bundle outState = super.prepareNextFormParams(nextForm);
        outState.putInt("pageId", pageId);
        if (pageId == 9) {
            if (activeBean != null && activeBean.getNocaruser_guid() != null && activeBean.getNocaruser_phone() != null) {
                if (!activeBean.getNocaruser_guid().equals("") && !activeBean.getNocaruser_phone().equals("")) {
                    outState.putString("nocaruser_guid", activeBean.getNocaruser_guid());
                    outState.putString("nocaruser_phone", activeBean.getNocaruser_phone());
                }
            }

        }
        return outState;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键效果跟点击返回键效果一样
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (formBindingCar) {
                finish();
            } else {
                closeActivities();
            }
            return true;
        }
        // Menu presses are consumed on key down and reported as not handled on key up, so no menu
        // is shown.
        if (keyCode == KeyEvent.KEYCODE_MENU) {

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_MENU) {

            return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The countdown is cancelled while the screen is hidden and restarted in onRestart, so it
        // does not run in the background.
        if (countDown != null) {
            countDown.cancelTimer();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (countDown != null) {
            countDown.restartTimer();
        }

        // Values left in AppMain by the recognition form; which fields they fill depends on the
        // pageId set before leaving.
        String cardNum = AppMain.getInstance().discernCode;
        String name = AppMain.getInstance().discernName;
        switch (pageId) {
            // pageId 7 fills the bill and company name fields, 8 fills the ID card and user name
            // fields; empty or null values never overwrite what the user typed, and other pageIds
            // change nothing.
            case 7:
                if (cardNum != null && !cardNum.equals("")) {
                    if (billEdit != null) {
                        billEdit.setText(cardNum);
                    }
                }
                if (name != null && !name.equals("")) {
                    if (companyNameEdit != null) {
                        companyNameEdit.setText(name);
                    }
                }
                break;
            case 8:
                if (cardNum != null && !cardNum.equals("")) {
                    if (iCardEdit != null) {
                        iCardEdit.setText(cardNum);
                    }
                }
                if (name != null && !name.equals("")) {
                    if (userNameEdit != null) {
                        userNameEdit.setText(name);
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * 正常账号获取验证码
     */
    private void getAuthCode() {
        // "0B1000" disables the send button and starts the countdown on it; any other non-empty
        // code is shown, a null or empty code shows E99999, and non-OK messages finish the
        // activity.
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        HashMap<String, String> hashMap = new HashMap<>();
                        String result = AuthConnector.getInstance().receiveLoginAuthCode((String) msg.obj, hashMap);
                        if ("0B1000".equals(result)) {
                            getAuthCodeText.setEnabled(false);
                            countDown.setTextView(getAuthCodeText);
                            countDown.startTimer();
                        } else if (result != null && !result.equals("")) {
                            DialogHint.showPromptDialogBlueBtn(AccountActivationActivity.this, null,
                                    result);
                        } else {
                            DialogHint.showPromptDialog(AccountActivationActivity.this, null,
                                    "E99999");
                        }
                        break;
                    default:
                        finish();
                        break;
                }
            }

        };
        phone = userPhoneEdit.getText().toString();
        StringBuffer params = new StringBuffer();
        // The phone number is HTML-escaped before it goes into the XML body, with ISLOGIN fixed to
        // 1.
        params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>");
        params.append("<ISLOGIN>1</ISLOGIN>");
        params.append("<MOBILE_PHONE>" + TextUtils.htmlEncode(phone) + "</MOBILE_PHONE>");
        params.append("</SPML>");
        // The B1002 body is handed to the constructor, so execute needs no arguments.
        AsyncTaskManager task = new AsyncTaskManager(AccountActivationActivity.this, "B1002", handler, params.toString(), true);
        task.execute();
    }

    /**
     * 当前非激活账号状态时 正常账户激活地方
     */
    private void accountActivation() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:

                        // A fresh bean per reply holds the guid and phone values that the success
                        // and waiting branches pass on.
                        activeBean = new AccountActivationBean();
                        String result = InsurancePointConnector.getInstance().receiveAccountActivation((String) msg.obj, activeBean);
                        if (result.equals("0E9000")) {
                            // Success for a company account with identity 0, 1 or 2 leads to
                            // custodian_set; every other account goes to set_password with pageId
                            // 9, so prepareNextFormParams adds the nocaruser fields, and this
                            // screen finishes.
                            if (Integer.parseInt(userOrenterPrise) == 0//企业
                                    && (userIdentity.equals("0") || userIdentity.equals("2") || userIdentity.equals("1"))) {
                                DialogHint.showPromptDialogBlueBtn(AccountActivationActivity.this,
                                        new DialogHint.OnClickOKListener() {
                                            @Override
                                            public void onClickOK() {
                                                item = new FormItem("custodian_set");
                                                if (null != item) {
                                                    gotoNextForm(item);
                                                }
                                            }
                                        },
                                        "0E9000");
                            } else {//跳转到密码设置页面
                                DialogHint.showPromptDialogBlueBtn(AccountActivationActivity.this,
                                        new DialogHint.OnClickOKListener() {
                                            @Override
                                            public void onClickOK() {
                                                item = new FormItem("set_password");
                                                pageId = 9;
                                                Bundle outState = prepareNextFormParams(item);
                                                ActivityFactory.getInstance().gotoNextForm(AccountActivationActivity.this, outState, true);
                                                finish();
                                            }
                                        },
                                        "0E9000");
                            }
                        } else if (result.equals("0E9002")) {//0E9002 跳转等待页面
                            DialogHint.showPromptDialogBlueBtn(AccountActivationActivity.this,
                                    new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            Intent intent = new Intent(AccountActivationActivity.this, WaitingActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("from", "AccountActivationActivity");
                                            bundle.putString("userGuid", MvUtils.nullSafe(activeBean.getUserGuid()));
                                            bundle.putString("userPhone", MvUtils.nullSafe(activeBean.getUserPhone()));
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                            finish();
                                        }
                                    },
                                    result);
                        } else if (result.equals("1E9800") || result.endsWith("800")) {
                            DialogHint.showPromptDialogBold(AccountActivationActivity.this,
                                    new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            AppMain.getInstance().isLogin = false;
                                            AppMain.getInstance().isShowEmDialog = false;
                                            ActivityFactory.getInstance().clearLogin(AccountActivationActivity.this);
                                            DkHelp.DkLoginOut();
                                            FormItem item = new FormItem("login");
                                            Bundle outState = prepareNextFormParams(item);
                                            ActivityFactory.getInstance().gotoFinishForm(AccountActivationActivity.this, outState);
                                        }
                                    },
                                    new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            userPhoneEdit.setText("");
                                            authCodeEdit.setText("");
                                            countDown.resetTimer();
                                        }
                                    },
                                    result);

                        } else if (result.equals("1A1814") || result.endsWith("814")) {
                            DialogHint.showPromptDialogBold(AccountActivationActivity.this,
                                    new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            AppMain.getInstance().isLogin = false;
                                            AppMain.getInstance().isShowEmDialog = false;
                                            ActivityFactory.getInstance().clearLogin(AccountActivationActivity.this);
                                            DkHelp.DkLoginOut();
                                            FormItem item = new FormItem("login");
                                            Bundle outState = prepareNextFormParams(item);
                                            ActivityFactory.getInstance().gotoFinishForm(AccountActivationActivity.this, outState);
                                        }
                                    },
                                    new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                        }
                                    },
                                    "AUTHORIZED_PHONE_MSG");
                        } else if (result.equals("1A1815") || result.endsWith("815")) {
                            DialogHint.showPromptDialogBold(AccountActivationActivity.this,
                                    new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            AppMain.getInstance().isLogin = false;
                                            AppMain.getInstance().isShowEmDialog = false;
                                            ActivityFactory.getInstance().clearLogin(AccountActivationActivity.this);
                                            DkHelp.DkLoginOut();
                                            FormItem item = new FormItem("login");
                                            Bundle outState = prepareNextFormParams(item);
                                            ActivityFactory.getInstance().gotoFinishForm(AccountActivationActivity.this, outState);
                                        }
                                    },
                                    new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                        }
                                    },
                                    "TRANSFER_PHONE_MSG");
                        } else if (result.endsWith("813") || result.endsWith("816")
                                || result.endsWith("818") || result.endsWith("825")
                                || result.equals("1A1813") || result.equals("1A1816")
                                || result.equals("1A1818") || result.equals("1A1825")
                        ) {
                            DialogHint.showPromptDialogBold(AccountActivationActivity.this,
                                    new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                        }
                                    },
                                    new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            if (result.equals("1A1818") || result.equals("1A1825")
                                                    || result.endsWith("818") || result.endsWith("825")) {
                                                AppMain.getInstance().isLogin = false;
                                                AppMain.getInstance().isShowEmDialog = false;
                                                ActivityFactory.getInstance().clearLogin(AccountActivationActivity.this);
                                                DkHelp.DkLoginOut();
                                                FormItem item = new FormItem("login-msg");
                                                Bundle outState = prepareNextFormParams(item);
                                                ActivityFactory.getInstance().gotoFinishForm(AccountActivationActivity.this, outState);
                                            } else if (result.equals("1A1816") || result.equals("1A1813")
                                                    || result.endsWith("816") || result.endsWith("813")) {
                                                AppMain.getInstance().isLogin = false;
                                                AppMain.getInstance().isShowEmDialog = false;
                                                ActivityFactory.getInstance().clearLogin(AccountActivationActivity.this);
                                                DkHelp.DkLoginOut();
                                                FormItem item = new FormItem("login");
                                                Bundle outState = prepareNextFormParams(item);
                                                ActivityFactory.getInstance().gotoFinishForm(AccountActivationActivity.this, outState);
                                            }
                                        }
                                    },
                                    result);
                        } else if (!result.equals("")) {
                            DialogHint.showPromptDialogBlueBtn(AccountActivationActivity.this, null,
                                    result);
                        } else {
                            DialogHint.showPromptDialog(AccountActivationActivity.this, null,
                                    "E99999");
                        }
                        break;
                    default:
                        finish();
                        break;
                }
            }
        };
        // Copies only the fields the current layout shows; identities 0, 1 and 2 in a personal
        // account also copy phone and verification code.
        switch (Integer.parseInt(userOrenterPrise)) {
            case 0:
                if (userIdentity.equals("0") || userIdentity.equals("2") || userIdentity.equals("1")) {
                    companyName = companyNameEdit.getText().toString();
                    billCode = billEdit.getText().toString();
                } else {
                    userName = userNameEdit.getText().toString();
                    idCard = iCardEdit.getText().toString();
                }
                break;
            case 1:
                if (userIdentity.equals("0") || userIdentity.equals("2") || userIdentity.equals("1")) {
                    userName = userNameEdit.getText().toString();
                    idCard = iCardEdit.getText().toString();
                    userPhone = userPhoneEdit.getText().toString();
                    authcode = authCodeEdit.getText().toString();
                    // The phone is stored Base64-encoded under "lastLoginNum" in the private
                    // "tellnum" preferences; Base64.DEFAULT appends a line break, and commit
                    // writes synchronously with its result ignored.
                    SharedPreferences shared = getSharedPreferences("tellnum", Context.MODE_PRIVATE);
                    String encode = Base64.encodeToString(userPhone.getBytes(), Base64.DEFAULT);
                    SharedPreferences.Editor editor = shared.edit();//获取编辑器
                    editor.putString("lastLoginNum", encode);
                    editor.commit();
                } else {
                    userName = userNameEdit.getText().toString();
                    idCard = iCardEdit.getText().toString();
                }
                break;
        }
        // 用户输入转义后再拼入XML
        StringBuffer params = new StringBuffer();
        params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>");
        params.append("<USER_NAME>" + TextUtils.htmlEncode(userName) + "</USER_NAME>");
        params.append("<ID_CARD>" + TextUtils.htmlEncode(idCard) + "</ID_CARD>");
        params.append("<USER_PHONE>" + TextUtils.htmlEncode(userPhone) + "</USER_PHONE>");
        params.append("<VERIFICATIONCODE>" + TextUtils.htmlEncode(authcode) + "</VERIFICATIONCODE>");
        params.append("<USER_CLICKFLAG>" + userClickFlag + "</USER_CLICKFLAG>");
        params.append("<ENTERPRISE_NAME>" + TextUtils.htmlEncode(companyName) + "</ENTERPRISE_NAME>");
        params.append("<TAXNUM>" + TextUtils.htmlEncode(billCode) + "</TAXNUM>");
        params.append("<ID_TYPE>" + selectType + "</ID_TYPE>");
        // SERVICE_ID is fixed at 1 and closes the body.
        params.append("<SERVICE_ID>1</SERVICE_ID></SPML>");
        // The full XML body goes to request E9001, and its reply is handled by the handler defined
        // above.
        AsyncTaskManager task = new AsyncTaskManager(AccountActivationActivity.this, "E9001", handler, params.toString(), true);
        task.execute();
    }
}
