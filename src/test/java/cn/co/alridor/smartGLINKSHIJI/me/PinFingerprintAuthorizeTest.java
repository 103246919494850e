package cn.co.alridor.smartGLINKSHIJI.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.SettingGSecurityCodeActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.SettingPasswordCompletionActivity;

/** The G-Security PIN, fingerprint login and sharing-the-car jobs of the Me area. */
public class PinFingerprintAuthorizeTest extends MeTestBase {

    /**
     * Job 112: the owner changes the G-Security PIN (33001). No action of ActivityFactory maps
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

    /** The message of the app's information dialog (DialogFactory's AlertDialog). */
    private static String alertText() {
        return ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
