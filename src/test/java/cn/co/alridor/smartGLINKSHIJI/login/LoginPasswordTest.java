/*
 * Drives the login form with an empty ID, a blank password and a wrong password, reading
 * login_text_log after each. The wrong password must also start no screen.
 */
package cn.co.alridor.smartGLINKSHIJI.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;

/** Logging in with ID and password on the login screen the first start opens. */
public class LoginPasswordTest extends AppTestBase {

    @Test
    public void aWrongPasswordAndEmptyFieldsGetTheScreensMessages() throws Exception {
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        TextView log = login.findViewById(R.id.login_text_log);

        logIn(login, "", "pass1234");
        assertEquals(login.getString(R.string.dlg_msg_error_no_input) + login.getString(R.string.form_msg_loginid), log.getText().toString());

        // Two spaces get the same no-input message as an empty field.
        logIn(login, "13800000001", "  ");
        assertEquals(login.getString(R.string.dlg_msg_error_no_input) + login.getString(R.string.dlg_msg_login_password), log.getText().toString());

        logIn(login, "13800000001", "wrong-pass");
        settle(2000);
        assertEquals(login.getString(R.string.dlg_msg_error_wrong_id), log.getText().toString());
        // getNextStartedActivity gives null when nothing was started, so a failed login leaves the
        // app on this screen.
        assertEquals(null, shadowNext());
    }

    /**
     * Written fully qualified, because shadowOf is not statically imported in this file.
     */
    private static Intent shadowNext() {
        return org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
    }
}
