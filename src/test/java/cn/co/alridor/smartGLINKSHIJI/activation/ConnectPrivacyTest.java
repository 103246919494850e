/*
 * Logs in as 13800000007, opens AccountManagementActivity from a plain intent and follows its
 * interconnection row to ConnectPrivacyActivity. Refusing only shows an explanation and stores
 * nothing. Agreeing sets CONNECT_SIGNED and opens LoginCheckActivity with
 * intelligent_internet_account as lastAction.
 */
package cn.co.alridor.smartGLINKSHIJI.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ConnectPrivacyActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.account.AccountManagementActivity;

/**
 * The Connect privacy consent asked from account management (F6002, F6003, G1011). The
 * profile screen that opens account management isn't compiled yet, so it starts from a plain
 * intent of that activity.
 */
public class ConnectPrivacyTest extends ActivationTestBase {

    @Test
    public void theConsentIsShownStoredAndLeadsToTheAccountCheck() throws Exception {
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        logIn(login, "13800000007", "conn0007");
        // The screen opened after login is only waited for, not built; the test goes on from its
        // own intent.
        nextScreen(15000);
        AccountManagementActivity m = open(AccountManagementActivity.class, new Intent(app(), AccountManagementActivity.class));
        m.findViewById(R.id.rel_interconnection_account).performClick();
        Intent next = nextScreen(5000);
        assertEquals(ConnectPrivacyActivity.class.getName(), target(next));
        ConnectPrivacyActivity c = open(ConnectPrivacyActivity.class, next);
        WebView web = c.findViewById(R.id.web_privacy_connect);
        // The consent text is read from the last loadDataWithBaseURL call on the WebView's shadow,
        // so this check only passes when the text is loaded as data.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("The car sends its position"));

        // refusing only tells what it means
        c.findViewById(R.id.btn_privacy_connect_refuse).performClick();
        idle(300);
        assertEquals("Without the consent the Connect services stay off.", dialogText());
        // A null value means the backend holds no CONNECT_SIGNED for this user, so the refusal
        // stored nothing.
        assertEquals(null, backend.userValue("13800000007", "CONNECT_SIGNED"));

        c.findViewById(R.id.btn_privacy_connect_agree).performClick();
        next = nextScreen(5000);
        assertEquals("1", backend.userValue("13800000007", "CONNECT_SIGNED"));
        assertEquals("cn.co.alridor.smartGLINKSHIJI.activity.LoginCheckActivity", target(next));
        // lastAction tells the account check which action it came from.
        assertEquals("intelligent_internet_account", next.getBundleExtra("formParams").getString("lastAction"));
    }
}
