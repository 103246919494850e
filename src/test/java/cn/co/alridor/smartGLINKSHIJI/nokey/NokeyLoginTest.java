package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.time.Duration;

import com.quariria.nokey.app.App;
import com.quariria.nokey.common.InitStep;
import com.quariria.nokey.data.UserSessionHolder;
import com.quariria.nokey.databinding.NokeyActivityNokeyLoginBinding;
import com.quariria.nokey.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

import backend.KeyCloud;

/** The key SDK's own sign-in screen (phone and SMS code) against the key cloud stand-in. */
public class NokeyLoginTest extends NokeyTestBase {

    private static NokeyActivityNokeyLoginBinding askCode(LoginActivity login, String mobile) throws Exception {
        NokeyActivityNokeyLoginBinding b = login.getMBinding();
        b.mobile.setText(mobile);
        b.captchaButton.performClick();
        settle(1500);
        return b;
    }

    private static int logins;

    /** The login button is debounced on the looper clock (500 ms, kept across this class's tests): each click comes later. */
    private static void clickLogin(NokeyActivityNokeyLoginBinding b) {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(++logins));
        b.loginButton.performClick();
    }

    @Test
    public void phoneAndSmsCodeSignInStartsTheKeySdk() throws Exception {
        initKeySdk();
        LoginActivity login = open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        NokeyActivityNokeyLoginBinding b = askCode(login, "13800000001");
        String code = KeyCloud.smsCode("13800000001");
        assertNotNull("no SMS code sent", code);
        b.captcha.setText(code);
        b.agreementIcon.performClick();
        clickLogin(b);
        settle(3000);

        assertTrue(UserSessionHolder.Accessor.isLoggedIn());
        // the signed-in user starts the key SDK (XKeyApi.initSDK), which stops at its hidden SecurityLoader
        assertEquals(InitStep.CODE_START_INIT_ING, App.Companion.instance().getAppPrepareState().getValue().getCode());
    }

    @Test
    public void aWrongSmsCodeShowsTheCloudsRefusal() throws Exception {
        initKeySdk();
        LoginActivity login = open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        NokeyActivityNokeyLoginBinding b = askCode(login, "13800000002");
        String code = KeyCloud.smsCode("13800000002");
        b.captcha.setText(code.equals("000000") ? "111111" : "000000");
        b.agreementIcon.performClick();
        clickLogin(b);
        // the code request's own answer may still land first on a loaded machine: wait for the login's
        String shown = null;
        for (int i = 0; i < 60 && !"verification code wrong".equals(shown); i++) {
            settle(500);
            shown = login.getViewModel().getDefUI().getShowResult().getValue().getMsg();
        }

        assertEquals("verification code wrong", shown);
    }
}
