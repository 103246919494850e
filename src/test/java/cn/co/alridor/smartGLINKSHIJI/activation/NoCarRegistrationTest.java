/*
 * Covers the sign-up of a new no-car user from the login screen: the privacy box that must be
 * ticked first, the sign-up form with an SMS code, a first password typed twice with a mismatch,
 * and the profile form, each checked against the user row on the backend. A second test checks
 * that the ID number row opens DiscernActivity once camera and media permissions are granted.
 */
package cn.co.alridor.smartGLINKSHIJI.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.CheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import backend.BackendServer;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.AccountActivationNoCarActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.DiscernActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.PasswordSetNoCarActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.UserInfoPerfectNoCarActivity;

/**
 * A new user without a car signs up from the login screen with an SMS code (B1001, 99003);
 * then the no-car forms: its first password (G1031) and its profile (A4001, A3001).
 */
public class NoCarRegistrationTest extends ActivationTestBase {

    @Test
    public void aNewPhoneIsRegisteredAndSentToSetItsPassword() throws Exception {
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        // a mistake: the privacy box is not ticked
        login.findViewById(R.id.tv_login_nocar).performClick();
        idle(300);
        // The app's own prompt text is compared exactly, so any change to that string breaks this
        // check.
        assertEquals("请先阅读并同意个人信息保护政策和用户使用协议", dialogText());

        ((CheckBox) login.findViewById(R.id.check_login_privacy)).setChecked(true);
        login.findViewById(R.id.tv_login_nocar).performClick();
        Intent next = nextScreen(5000);
        // Once the box is ticked, the same tap opens the sign-up form instead of the prompt.
        assertEquals(AccountActivationNoCarActivity.class.getName(), target(next));
        AccountActivationNoCarActivity a = open(AccountActivationNoCarActivity.class, next);
        // A phone the backend does not know yet, so confirming registers it.
        String phone = "13900000021";
        ((EditText) a.findViewById(R.id.edit_activenocar_identitycard)).setText("110101199202023456");
        ((EditText) a.findViewById(R.id.edit_activenocar_phonenum)).setText(phone);
        a.findViewById(R.id.btn_activenocar_getauthcode).performClick();
        settle(1500);
        ((EditText) a.findViewById(R.id.edit_activenocar_authcode)).setText(BackendServer.smsCode(phone));
        assertTrue(a.findViewById(R.id.btn_activenocar_confirm).isEnabled());
        a.findViewById(R.id.btn_activenocar_confirm).performClick();
        // A longer wait than elsewhere, so the registration answer arrives before the dialog is
        // read.
        settle(3000);
        assertEquals("Registered. Please set your password.", dialogText());
        latestDialog().findViewById(R.id.text_dialog_determine).performClick();
        next = nextScreen(5000);
        assertEquals(PasswordSetNoCarActivity.class.getName(), target(next));
        // The new user's row holds USER_IDENTITY 5 and the ID number typed on the form.
        assertEquals("5", backend.userValue(phone, "USER_IDENTITY"));
        assertEquals("110101199202023456", backend.userValue(phone, "ID_CARD"));

        // its first password (G1031; passwords that differ get the server's message), then the profile (A4001 / A3001)
        PasswordSetNoCarActivity set = open(PasswordSetNoCarActivity.class, next);
        ((EditText) set.findViewById(R.id.edit_psdsetting_psd1)).setText("mypass21");
        ((EditText) set.findViewById(R.id.edit_psdsetting_psd2)).setText("mypass12");
        set.findViewById(R.id.btn_psdsetting_confirm).performClick();
        settle(1500);
        assertEquals("The passwords differ or are too short.", dialogText());
        // The error dialog is dismissed directly before the second password is typed again.
        latestDialog().dismiss();
        ((EditText) set.findViewById(R.id.edit_psdsetting_psd2)).setText("mypass21");
        set.findViewById(R.id.btn_psdsetting_confirm).performClick();
        settle(1500);
        // A good password keeps the user on this screen and shows its second layout, whose skip
        // button leads on; PASSWORD holds the typed value.
        assertEquals(View.VISIBLE, set.findViewById(R.id.linear_psdsetting_layout2).getVisibility());
        assertEquals("mypass21", backend.userValue(phone, "PASSWORD"));
        set.findViewById(R.id.btn_psdsetting_skip).performClick();
        next = nextScreen(5000);
        assertEquals(UserInfoPerfectNoCarActivity.class.getName(), target(next));
        UserInfoPerfectNoCarActivity profile = open(UserInfoPerfectNoCarActivity.class, next);
        settle(1500);
        // The profile screen shows the registered phone once its start-up work has settled.
        assertEquals(phone, ((TextView) profile.findViewById(R.id.text_userinfo_userphone)).getText().toString());
        ((EditText) profile.findViewById(R.id.edit_userinfo_postalcode)).setText("200000");
        profile.findViewById(R.id.btn_userinfo_confirm).performClick();
        // Only the postal code is typed before confirming; it is stored as POST.
        next = nextScreen(5000);
        assertEquals("200000", backend.userValue(phone, "POST"));
        assertEquals("cn.co.alridor.smartGLINKSHIJI.activity.MenuListNoCarActivity", target(next));
    }

    /** The ID number row of the sign-up opens the number recognition once the camera and photos are allowed. */
    @Test
    public void theIdNumberRowOpensTheNumberRecognition() throws Exception {
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        ((CheckBox) login.findViewById(R.id.check_login_privacy)).setChecked(true);
        // Reaches the sign-up form the same way as above, with the privacy box ticked directly.
        login.findViewById(R.id.tv_login_nocar).performClick();
        AccountActivationNoCarActivity a = open(AccountActivationNoCarActivity.class, nextScreen(5000));
        // The permissions are granted before the tap, so the row goes straight to recognition.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        a.findViewById(R.id.relative_activenocar_certificates).performClick();
        assertEquals(DiscernActivity.class.getName(), target(nextScreen(5000)));
    }
}
