/*
 * Drives the launcher splash through its agreement dialogs and checks what each answer stores in
 * the "msgVer" preferences and which screen comes next. Each test starts through launch, which
 * discards screens started earlier and waits out the splash's double-start guard. The third test
 * raises the backend's "agreement.privacy" value and restores it afterwards.
 */
package cn.co.alridor.smartGLINKSHIJI.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginSplashActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.LoginSplashAgreementsActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.LoginSplashAgreementsSubpageActivity;

/** The first start's agreement dialogs and the agreement pages they link to. */
public class AgreementTest extends AppTestBase {

    /**
     * Polls for up to 5 seconds, running the looper between checks, until the page's web view has
     * been given data through loadDataWithBaseURL; returns that HTML, or null if none arrives in
     * time.
     */
    private static String pageOf(android.app.Activity screen) throws InterruptedException {
        WebView web = screen.findViewById(R.id.web_login_privacy);
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            settle(200);
            if (shadowOf(web).getLastLoadDataWithBaseURL() != null) {
                return shadowOf(web).getLastLoadDataWithBaseURL().data;
            }
        }
        return null;
    }

    @Test
    public void decliningAsksAgainAndExitingThereRecordsTheRefusal() throws Exception {
        LoginSplashActivity splash = launch();
        // The first cancel makes a second dialog the latest one; cancelling there is the exit
        // whose results the assertions check.
        latestDialog().findViewById(R.id.btn_dialog_agree_cancel).performClick();
        latestDialog().findViewById(R.id.btn_dialog_agree_cancel).performClick();

        SharedPreferences prefs = app().getSharedPreferences("msgVer", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("isRefuseAgreement", false));
        // A refusal is recorded only as isRefuseAgreement; no AgreementState key is written.
        assertFalse(prefs.contains("AgreementState"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreeingInTheSecondDialogStoresTheAgreementAndOpensTheLogin() throws Exception {
        launch();
        latestDialog().findViewById(R.id.btn_dialog_agree_cancel).performClick();
        latestDialog().findViewById(R.id.btn_dialog_agree_confirm).performClick();

        assertEquals("cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity", target(nextScreen(10000)));
        // The empty default makes a missing key fail as well as a wrong value.
        assertEquals("1", app().getSharedPreferences("msgVer", Context.MODE_PRIVATE).getString("AgreementState", ""));
    }

    /** A changed privacy policy (a higher server version) declined at one start is asked again at the next. */
    @Test
    public void aChangedPolicyDeclinedIsAskedAgainAtTheNextStart() throws Exception {
        // Agreeing once first stores the agreement, so the raised server version then leads to the
        // update dialog checked below.
        firstStartAgreed();
        backend.setData("agreement.privacy", "2");
        try {
            // Two starts in a row show that cancelling at one start does not stop the dialog at
            // the next.
            for (int start = 1; start <= 2; start++) {
                launch();
                settle(2000);
                Dialog changed = null;
                // Keeps the last dialog that is still showing and holds the agreement text view,
                // since the shown list can include other dialogs.
                for (Dialog d : ShadowDialog.getShownDialogs()) {
                    if (d.isShowing() && d.findViewById(R.id.text_dialog_agree_info) != null) {
                        changed = d;
                    }
                }
                assertNotNull("start " + start + ": no agreement dialog", changed);
                String info = ((TextView) changed.findViewById(R.id.text_dialog_agree_info)).getText().toString();
                assertTrue(info, info.contains(app().getString(R.string.text_dialog_update_agreement2)));
                changed.findViewById(R.id.btn_dialog_agree_cancel).performClick();
                // Even after the cancel, the start still goes on to the login screen.
                assertEquals("cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity", target(nextScreen(10000)));
            }
        } finally {
            // The backend is static and shared by the class, so the version is reset for later
            // tests even if an assertion fails.
            backend.setData("agreement.privacy", "1");
        }
    }
}
