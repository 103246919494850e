package cn.co.alridor.smartGLINKSHIJI.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import backend.BackendServer;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.AccountAndSecurityActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.AddAuthorizedUserActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.AuthorizationChangePermissionsActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.AuthorizationGrantedActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.AuthorizeOtherAuthenticationActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.AuthorizeOtherUsersActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.AuthorizeOtherUsersCommonStepsActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.FingerprintIdentificationActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.FingerprintSetActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.FingerprintVerifyActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyAccountSecurityActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.SettingGSecurityCodeActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.SettingPasswordCompletionActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.CommonResultActivity;

/** The G-Security PIN, fingerprint login and sharing-the-car jobs of the Me area. */
public class PinFingerprintAuthorizeTest extends MeTestBase {

    /**
     * The owner changes the G-Security PIN (33001). No action of ActivityFactory maps
     * SettingGSecurityCodeActivity and nothing in the app opens it, so after the login the test
     * hands ActivityFactory.gotoNextForm the bundle its prepareNextFormParams builds, with the
     * layout the screen's binding (FormSettingPinEditLayoutBinding) names. A wrong current PIN
     * gets the app's message; the right one opens the completion screen with the app's text.
     */
    @Test
    public void pinIsChanged() throws Exception {
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        logIn(login, "13800000001", "pass1234");
        target(nextScreen(15000));
        Bundle b = new Bundle();
        b.putString("formId", "setting_g_security_code");
        b.putString("formClass", SettingGSecurityCodeActivity.class.getName());
        b.putInt("resId", R.layout.form_setting_pin_edit_layout);
        ActivityFactory.getInstance().gotoNextForm(login, b);
        SettingGSecurityCodeActivity s = open(SettingGSecurityCodeActivity.class, nextScreen(3000));
        settle(1000);

        ((EditText) s.findViewById(R.id.EditTextPin1)).setText("111111");
        ((EditText) s.findViewById(R.id.EditTextPin2)).setText("654321");
        ((EditText) s.findViewById(R.id.EditTextPin3)).setText("654321");
        s.findViewById(R.id.ButtonGSecurityCodeRegister).performClick();
        settle(2000);
        assertEquals(s.getString(R.string.form_msg_password_now_new), alertText());
        latestDialog().dismiss();

        ((EditText) s.findViewById(R.id.EditTextPin1)).setText("123456");
        s.findViewById(R.id.ButtonGSecurityCodeRegister).performClick();
        Intent i = nextScreen(3000);
        assertEquals(SettingPasswordCompletionActivity.class.getName(), target(i));
        SettingPasswordCompletionActivity c = open(SettingPasswordCompletionActivity.class, i);
        assertEquals(s.getString(R.string.form_msg_setting_pin_completion_hint), text(c, R.id.TextViewCompleteMsg));
        assertEquals(s.getString(R.string.me_title_change_password), text(c, R.id.setting_title));
    }

    /**
     * Account and security -> fingerprint settings -> the switch: the login password is
     * confirmed (81001; a wrong one gets the app's message), then the phone's sensor (driven
     * through Robolectric's fingerprint shadow) accepts a finger and fingerprint login is on.
     */
    @Test
    public void fingerprintLoginIsTurnedOn() throws Exception {
        AccountAndSecurityActivity a = accountAndSecurity("13800000001", "pass1234");
        assertEquals(a.getString(R.string.finger_false), text(a, R.id.whether_open));
        a.findViewById(R.id.fingerprint_password).performClick();
        Intent i = nextScreen(3000);
        assertEquals(FingerprintSetActivity.class.getName(), target(i));
        FingerprintSetActivity set = open(FingerprintSetActivity.class, i);
        set.findViewById(R.id.switch_setfinger).performClick();
        i = afterSecondSetScreen();
        assertEquals(FingerprintIdentificationActivity.class.getName(), target(i));
        FingerprintIdentificationActivity id = open(FingerprintIdentificationActivity.class, i);
        ((EditText) id.findViewById(R.id.finger_check_psd)).setText("wrong999");
        id.findViewById(R.id.finger_sure).performClick();
        settle(2000);
        assertEquals("The password is wrong.", dialogText());
        latestDialog().dismiss();
        ((EditText) id.findViewById(R.id.finger_check_psd)).setText("pass1234");
        id.findViewById(R.id.finger_sure).performClick();
        i = afterSecondSetScreen();
        assertEquals(FingerprintVerifyActivity.class.getName(), target(i));

        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        FingerprintVerifyActivity v = open(FingerprintVerifyActivity.class, i);
        sensor.authenticationSucceeds();
        settle(200);
        assertEquals(v.getString(R.string.fingerlogin_dialog_text2), ((TextView) latestDialog().findViewById(R.id.text_dialog_info1)).getText().toString());
        assertTrue(v.getSharedPreferences("fingerprintLogin", Context.MODE_PRIVATE).getBoolean("fingerPrintIsOpen", false));
    }

    /**
     * Authorising other users (list and delete): the owner's users of the car (H2003) and the end of one's sharing
     * (H2002). The account-and-security rows for it get no listener and the car detail's row
     * needs the car list first, so after the login the test hands ActivityFactory the bundle
     * MvCarDetailActivity.skipNextPage builds ("authorize_other_users" with vin and ownersId).
     */
    @Test
    public void sharedUserIsRemoved() throws Exception {
        AuthorizeOtherUsersActivity a = sharedUsers("13800000001", "pass1234");
        ListView list = a.findViewById(R.id.listView_authorization_other_user);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(row(list, 0, R.id.authorize_other_users_edittext).startsWith("Shared User"));
        list.getAdapter().getView(0, null, list).findViewById(R.id.authorize_other_users_delete).performClick();
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        settle(2000);
        assertEquals(0, list.getAdapter().getCount());
        assertFalse("LTEST000000000001".equals(backend.userValue("13800000003", "VIN")));
    }

    /**
     * Authorising other users (add and permissions): from the G-BOOK car's list of users (none yet) its owner goes through the steps
     * page, the check of the owner's own phone (B1002, E3009) and the new user's phone with the
     * code sent to it (H2008), then grants the car, shown with its plate (G3002) and picture (G1009), with the location box ticked (H2004). The
     * list's settings row of that user then adds the settings permission (H2004 again).
     */
    @Test
    public void userIsAddedAndPermissionsChanged() throws Exception {
        AuthorizeOtherUsersActivity a = sharedUsers("13800000011", "gbook1111", "LTEST000000000011", "OWN0000011");
        a.findViewById(R.id.authorize_other_users_button).performClick();
        open(AuthorizeOtherUsersCommonStepsActivity.class, nextScreen(3000)).findViewById(R.id.btn_steps_iknow).performClick();
        AuthorizeOtherAuthenticationActivity check = open(AuthorizeOtherAuthenticationActivity.class, nextScreen(3000));
        settle(1500);
        assertEquals("13800000011", text(check, R.id.transfer_ownership_telphone));
        check.findViewById(R.id.transfer_ownership_verification_code_get).performClick();
        settle(1500);
        ((EditText) check.findViewById(R.id.transfer_ownership_verification_code)).setText(BackendServer.smsCode("13800000011"));
        check.findViewById(R.id.transfer_ownership_button).performClick();
        AddAuthorizedUserActivity add = open(AddAuthorizedUserActivity.class, nextScreen(3000));
        ((EditText) add.findViewById(R.id.add_authorize_user_phonenumber)).setText("13800000002");
        add.findViewById(R.id.add_authorize_user_code_get).performClick();
        settle(1500);
        // a wrong code: the server's message (1H2008)
        ((EditText) add.findViewById(R.id.add_authorize_user_code)).setText("000000".equals(BackendServer.smsCode("13800000002")) ? "111111" : "000000");
        add.findViewById(R.id.add_authorize_user_sure_button).performClick();
        settle(1500);
        assertEquals("The verification code is wrong or the user already shares the car.", dialogText());
        latestDialog().dismiss();
        ((EditText) add.findViewById(R.id.add_authorize_user_code)).setText(BackendServer.smsCode("13800000002"));
        add.findViewById(R.id.add_authorize_user_sure_button).performClick();
        AuthorizationGrantedActivity granted = open(AuthorizationGrantedActivity.class, nextScreen(3000));
        settle(1500);
        assertEquals("TEST-011", text(granted, R.id.tv_car_reg_no));
        assertNotNull(((ImageView) granted.findViewById(R.id.iv_auth_granted_car)).getDrawable());   // its picture (G1009)
        ((CheckBox) granted.findViewById(R.id.granted_car_location)).setChecked(true);
        granted.findViewById(R.id.granted_sur_auth).performClick();
        Intent i = nextScreen(3000);
        assertEquals(CommonResultActivity.class.getName(), target(i));
        assertEquals(a.getString(R.string.text_empower6), text(open(CommonResultActivity.class, i), R.id.tv_common_result));
        assertEquals("1", backend.carValue("LTEST000000000011", "RULE1.13800000002"));

        AuthorizeOtherUsersActivity again = open(AuthorizeOtherUsersActivity.class, a.getIntent());
        settle(2000);
        ListView list = again.findViewById(R.id.listView_authorization_other_user);
        int added = list.getAdapter().getCount() - 1; // after the users the car was already shared with
        assertEquals("138****0002", row(list, added, R.id.authorize_other_users_edittext));
        list.getAdapter().getView(added, null, list).findViewById(R.id.authorize_other_users_setting).performClick();
        AuthorizationChangePermissionsActivity change = open(AuthorizationChangePermissionsActivity.class, nextScreen(3000));
        assertTrue(((CheckBox) change.findViewById(R.id.granted_car_location)).isChecked());
        ((CheckBox) change.findViewById(R.id.granted_car_setting)).setChecked(true);
        change.findViewById(R.id.granted_sur_auth).performClick();
        assertEquals(CommonResultActivity.class.getName(), target(nextScreen(3000)));
        assertEquals("1", backend.carValue("LTEST000000000011", "RULE2.13800000002"));
    }

    /**
     * The account-and-security row starts the fingerprint settings twice (for a result, then again
     * through its formItem), and the second start may come late: it is skipped here.
     */
    private static Intent afterSecondSetScreen() throws InterruptedException {
        Intent i = nextScreen(3000);
        return FingerprintSetActivity.class.getName().equals(target(i)) ? nextScreen(3000) : i;
    }

    /** Authorising other users refused: the user the car is shared with may not list its users (1H2003). */
    @Test
    public void sharedUserMayNotShare() throws Exception {
        sharedUsers("13800000003", "auth3456");
        assertEquals("Only the owner of the car can share it.", dialogText());
    }

    /** After the login, the list of car 1's users, opened with the bundle of the car detail. */
    private static AuthorizeOtherUsersActivity sharedUsers(String id, String password) throws InterruptedException {
        return sharedUsers(id, password, "LTEST000000000001", "OWN0000001");
    }

    private static AuthorizeOtherUsersActivity sharedUsers(String id, String password, String vin, String ownersId) throws InterruptedException {
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        logIn(login, id, password);
        target(nextScreen(15000));
        Bundle b = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("authorize_other_users"));
        b.putString("vin", vin);
        b.putString("ownersId", ownersId);
        ActivityFactory.getInstance().gotoNextForm(login, b);
        Intent i = nextScreen(3000);
        assertEquals(AuthorizeOtherUsersActivity.class.getName(), target(i));
        AuthorizeOtherUsersActivity a = open(AuthorizeOtherUsersActivity.class, i);
        settle(2000);
        return a;
    }

    /** Login, settings ("my_setting") and its account-and-security row, as in AccountSecurityTest. */
    private static AccountAndSecurityActivity accountAndSecurity(String id, String password) throws InterruptedException {
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        logIn(login, id, password);
        target(nextScreen(15000));
        ActivityFactory.getInstance().gotoNextForm(login, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("my_setting")));
        MyAccountSecurityActivity settings = open(MyAccountSecurityActivity.class, nextScreen(3000));
        settings.findViewById(R.id.me_account_and_security).performClick();
        Intent i = nextScreen(3000);
        assertEquals(AccountAndSecurityActivity.class.getName(), target(i));
        AccountAndSecurityActivity a = open(AccountAndSecurityActivity.class, i);
        settle(1500);
        return a;
    }

    /** The message of the app's information dialog (DialogFactory's AlertDialog). */
    private static String alertText() {
        return ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
