package cn.co.alridor.smartGLINKSHIJI.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;

import backend.BackendServer;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.AccountAndSecurityActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.CancelAuthorizationActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.CancellationActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.CancleDisclaimerActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.OwnershipSettingActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyAccountSecurityActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.TransferControlActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.TransferControlSettingPersonActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * The account-and-security jobs that change whom a car belongs to, each from a login, the
 * settings ("my_setting", opened as in MeSettingsTest) and the account-and-security screen.
 * That screen's onClick has cases for these rows but resetControls gives them no listener, so
 * each test goes on from the intent ActivityFactory builds for the case's action.
 */
public class AccountSecurityTest extends MeTestBase {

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

    private static <T extends Activity> T action(Activity from, String action, Class<T> next) throws InterruptedException {
        ActivityFactory.getInstance().gotoNextForm(from, ActivityFactory.getInstance().prepareNextFormParams(new FormItem(action)));
        Intent i = nextScreen(3000);
        assertEquals(next.getName(), target(i));
        T a = open(next, i);
        settle(1500);
        return a;
    }

    /**
     * The user a car is shared with gives it up ("cancel_authorization"): document type
     * (E1003), number, SMS code (B1002); a wrong number gets the app's message, the right one
     * ends the sharing (E3005) and the app goes back to the login.
     */
    @Test
    public void sharedCarIsGivenUp() throws Exception {
        CancelAuthorizationActivity c = action(accountAndSecurity("13800000003", "auth3456"), "cancel_authorization", CancelAuthorizationActivity.class);
        latestDialog().findViewById(R.id.dialog_cancal).performClick();
        c.findViewById(R.id.relative_cancelauth_certificates).performClick();
        settle(1500);
        PopupWindow picker = shadowOf(app()).getLatestPopupWindow();
        picker.getContentView().findViewById(R.id.loop_ok).performClick();
        assertEquals("ID card", text(c, R.id.text_cancelauth_certificatestype));
        ((EditText) c.findViewById(R.id.cacel_telphone)).setText("13800000003");
        c.findViewById(R.id.cancel_verification_code_get).performClick();
        settle(1500);
        ((EditText) c.findViewById(R.id.cancel_verification_code)).setText(BackendServer.smsCode("13800000003"));

        ((EditText) c.findViewById(R.id.cancel_idcard_number)).setText("310101199001010000");
        c.findViewById(R.id.cancel_authorization_button).performClick();
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        settle(1500);
        assertEquals("The identity does not match the account.", dialogText());

        ((EditText) c.findViewById(R.id.cancel_idcard_number)).setText("310101199001010033");
        c.findViewById(R.id.cancel_authorization_button).performClick();
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), target(nextScreen(3000)));
        assertEquals("5", backend.userValue("13800000003", "USER_IDENTITY"));
        assertFalse(backend.userValue("13800000003", "VIN").contains("LTEST"));
    }

    /**
     * Account and security -> delete the account: the status (F7002) opens the
     * explanation (31001); confirming without the reminder ticked gets the app's message; ticked,
     * the check (F7001, with a fresh token) and the application (F7003) show the progress page.
     */
    @Test
    public void accountDeletionIsApplied() throws Exception {
        AccountAndSecurityActivity a = accountAndSecurity("13800000001", "pass1234");
        a.findViewById(R.id.relative_cancellation).performClick();
        Intent i = nextScreen(3000);
        assertEquals(CancellationActivity.class.getName(), target(i));
        assertEquals("0", i.getStringExtra("signoutStatus"));
        CancellationActivity c = open(CancellationActivity.class, i);
        settle(1500);
        WebView web = c.findViewById(R.id.web_cancellation);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Unbind your cars first."));

        c.findViewById(R.id.btn_cancellation_confirm).performClick();
        assertEquals("Please read and accept the important reminder first.", dialogText());
        ((CheckBox) c.findViewById(R.id.check_cancellation)).setChecked(true);
        c.findViewById(R.id.btn_cancellation_confirm).performClick();
        settle(3000);
        assertEquals("1", backend.userValue("13800000001", "SIGNOUT_STATUS"));
        assertEquals(View.GONE, c.findViewById(R.id.btn_cancellation_confirm).getVisibility());
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Your account is being deleted"));
    }

    /**
     * The owner hands control of the car to another user ("transfer_control"): own
     * document and SMS code (E3009; a wrong number gets the app's message), then the new user's
     * name, phone and the code sent to it (71001); the app goes back to the login.
     */
    @Test
    public void controlIsHandedToAnotherUser() throws Exception {
        TransferControlActivity t = action(accountAndSecurity("13800000001", "pass1234"), "transfer_control", TransferControlActivity.class);
        t.findViewById(R.id.relative_verify_certificates).performClick();
        settle(1500);
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.loop_ok).performClick();
        ((EditText) t.findViewById(R.id.transfer_ownership_telphone)).setText("13800000001");
        t.findViewById(R.id.transfer_ownership_verification_code_get).performClick();
        settle(1500);
        ((EditText) t.findViewById(R.id.transfer_ownership_verification_code)).setText(BackendServer.smsCode("13800000001"));
        ((EditText) t.findViewById(R.id.transfer_ownership_idcard_number)).setText("310101199001010000");
        t.findViewById(R.id.transfer_ownership_button).performClick();
        settle(1500);
        assertEquals("The identity does not match the account.", dialogText());
        ((EditText) t.findViewById(R.id.transfer_ownership_idcard_number)).setText("310101199001010011");
        t.findViewById(R.id.transfer_ownership_button).performClick();
        Intent i = nextScreen(3000);
        assertEquals(TransferControlSettingPersonActivity.class.getName(), target(i));

        TransferControlSettingPersonActivity p = open(TransferControlSettingPersonActivity.class, i);
        ((EditText) p.findViewById(R.id.transfer_control_person_name)).setText("New Owner");
        ((EditText) p.findViewById(R.id.transfer_control_person_telphone)).setText("13800000061");
        p.findViewById(R.id.transfer_control_person_verification_code_get).performClick();
        settle(1500);
        ((EditText) p.findViewById(R.id.transfer_control_person_verification_code)).setText(BackendServer.smsCode("13800000061"));
        p.findViewById(R.id.transfer_control_person_button).performClick();
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), target(nextScreen(3000)));
        assertEquals("LTEST000000000001", backend.userValue("13800000061", "VIN"));
        assertFalse("LTEST000000000001".equals(backend.userValue("13800000001", "VIN")));
    }

    /**
     * The owner gives up the ownership ("ownership_setting", then the disclaimer row
     * after the app's question): phone, SMS code and document; a wrong number gets the app's
     * message, the right one ends the ownership (70001) and the app goes back to the login.
     */
    @Test
    public void ownershipIsGivenUp() throws Exception {
        OwnershipSettingActivity o = action(accountAndSecurity("13800000001", "pass1234"), "ownership_setting", OwnershipSettingActivity.class);
        String vin = backend.userValue("13800000001", "VIN");
        o.findViewById(R.id.disclaimer_layout).performClick();
        assertEquals("Give up the ownership of this car?", ((TextView) latestDialog().findViewById(R.id.dialog_title)).getText().toString());
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        Intent i = nextScreen(3000);
        assertEquals(CancleDisclaimerActivity.class.getName(), target(i));
        CancleDisclaimerActivity c = open(CancleDisclaimerActivity.class, i);
        ((EditText) c.findViewById(R.id.cancle_disclaimer_telphone)).setText("13800000001");
        c.findViewById(R.id.cancle_disclaimer_verification_code_get).performClick();
        settle(1500);
        ((EditText) c.findViewById(R.id.cancle_disclaimer_verification_code)).setText(BackendServer.smsCode("13800000001"));
        ((EditText) c.findViewById(R.id.cancle_disclaimer_idcard_number)).setText("310101199001010000");
        c.findViewById(R.id.cancle_disclaimer_button).performClick();
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        settle(1500);
        assertEquals("The identity does not match the account.", dialogText());

        ((EditText) c.findViewById(R.id.cancle_disclaimer_idcard_number)).setText("310101199001010011");
        c.findViewById(R.id.cancle_disclaimer_button).performClick();
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), target(nextScreen(3000)));
        assertFalse(vin.equals(backend.userValue("13800000001", "VIN")));
    }
}
