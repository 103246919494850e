/*
 * Reaches the SMS login screen from the login screen with a user who has no car, and checks it
 * three ways. An empty code and a wrong code leave messages in text_msglogin_log, and the code
 * sent to that phone ends on MenuListNoCarActivity. smsScreen and enterCode are the shared steps.
 * A code must be requested with btn_msglogin_get before it can be read from BackendServer.
 */
package cn.co.alridor.smartGLINKSHIJI.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import backend.BackendServer;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginMsgActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MenuListNoCarActivity;

/** Logging in with an SMS code, reached from the login screen's SMS-login link. */
public class LoginSmsTest extends AppTestBase {
    /**
     * The second user, the one without a car, which is why the right code lands on the no-car
     * home.
     */
    private static final String PHONE = "13800000002";

    /**
     * Types the phone on the login screen before following the SMS link, then ticks the privacy
     * box on the new screen and returns that screen.
     */
    private LoginMsgActivity smsScreen() throws Exception {
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        ((EditText) login.findViewById(R.id.EditTextPin)).setText(PHONE);
        login.findViewById(R.id.tv_login_free_statement).performClick();
        Intent next = nextScreen(5000);
        assertEquals(LoginMsgActivity.class.getName(), target(next));
        LoginMsgActivity sms = open(LoginMsgActivity.class, next);
        ((CheckBox) sms.findViewById(R.id.check_login_msg_privacy)).setChecked(true);
        return sms;
    }

    private static void enterCode(LoginMsgActivity sms, String code) {
        ((EditText) sms.findViewById(R.id.edit_msglogin_authcode)).setText(code);
        sms.findViewById(R.id.btn_msglogin_login).performClick();
    }

    @Test
    public void anEmptyOrWrongCodeGetsTheScreensMessages() throws Exception {
        LoginMsgActivity sms = smsScreen();
        TextView log = sms.findViewById(R.id.text_msglogin_log);

        enterCode(sms, "");
        assertEquals(sms.getString(R.string.dlg_msg_error_no_input) + sms.getString(R.string.dlg_msg_login_authcode), log.getText().toString());

        sms.findViewById(R.id.btn_msglogin_get).performClick();
        settle(1500);
        String code = BackendServer.smsCode(PHONE);
        // Picks a code that is sure to differ from the one sent: 000000, unless that is the sent
        // code, in which case 111111.
        enterCode(sms, code.equals("000000") ? "111111" : "000000");
        settle(2000);
        assertEquals(sms.getString(R.string.dlg_msg_error_wrong_id1), log.getText().toString());
    }

    @Test
    public void theSentCodeLogsInToTheHomeOfAUserWithoutCar() throws Exception {
        LoginMsgActivity sms = smsScreen();
        sms.findViewById(R.id.btn_msglogin_get).performClick();
        settle(1500);
        enterCode(sms, BackendServer.smsCode(PHONE));
        assertEquals(MenuListNoCarActivity.class.getName(), target(nextScreen(15000)));
    }
}
