package cn.co.alridor.smartGLINKSHIJI.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;

import backend.BackendServer;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.AccountActivationNoCarActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.PasswordSetNoCarActivity;

/** Job 21: a new user without a car signs up from the login screen with an SMS code (B1001, 99003). */
public class NoCarRegistrationTest extends ActivationTestBase {

    @Test
    public void aNewPhoneIsRegisteredAndSentToSetItsPassword() throws Exception {
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        // a mistake: the privacy box is not ticked
        login.findViewById(R.id.tv_login_nocar).performClick();
        idle(300);
        assertEquals("请先阅读并同意个人信息保护政策和用户使用协议", dialogText());

        ((CheckBox) login.findViewById(R.id.check_login_privacy)).setChecked(true);
        login.findViewById(R.id.tv_login_nocar).performClick();
        Intent next = nextScreen(5000);
        assertEquals(AccountActivationNoCarActivity.class.getName(), target(next));
        AccountActivationNoCarActivity a = open(AccountActivationNoCarActivity.class, next);
        String phone = "13900000021";
        ((EditText) a.findViewById(R.id.edit_activenocar_identitycard)).setText("110101199202023456");
        ((EditText) a.findViewById(R.id.edit_activenocar_phonenum)).setText(phone);
        a.findViewById(R.id.btn_activenocar_getauthcode).performClick();
        settle(1500);
        ((EditText) a.findViewById(R.id.edit_activenocar_authcode)).setText(BackendServer.smsCode(phone));
        assertTrue(a.findViewById(R.id.btn_activenocar_confirm).isEnabled());
        a.findViewById(R.id.btn_activenocar_confirm).performClick();
        settle(3000);
        assertEquals("Registered. Please set your password.", dialogText());
        latestDialog().findViewById(R.id.text_dialog_determine).performClick();
        next = nextScreen(5000);
        assertEquals(PasswordSetNoCarActivity.class.getName(), target(next));
        assertEquals("5", backend.userValue(phone, "USER_IDENTITY"));
        assertEquals("110101199202023456", backend.userValue(phone, "ID_CARD"));
    }
}
