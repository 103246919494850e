/*
 * Logs in as the no-car account 13800000002, then starts the privacy screen and the usage-terms
 * screen through ActivityFactory, each from the login activity with its action name. Each screen's
 * text is read from its WebView. Agreeing sets its own flag, PRIVACY_SIGNED_STATUS or
 * SIGNED_STATUS, and opens MenuListNoCarActivity.
 */
package cn.co.alridor.smartGLINKSHIJI.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.PrivacyAgreementsNoCarActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.SecrecyAgreementsNoCarActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * A user without a car accepts the privacy policy and the usage terms (F1001 texts,
 * 32001 consents). No compiled screen starts "privacy_agreements_nocar" yet, so it starts from the
 * intent the app's navigation builds for that action; the usage terms likewise.
 */
public class NoCarAgreementsTest extends ActivationTestBase {

    @Test
    public void bothTermsAreShownAndTheConsentsStored() throws Exception {
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        logIn(login, "13800000002", "nocar5678");
        // Waits for the screen opened after login without building it; both flows go on from the
        // login activity.
        nextScreen(15000);
        // prepareNextFormParams builds the parameters for the action, and gotoNextForm starts the
        // matching screen, whose intent nextScreen then returns.
        ActivityFactory.getInstance().gotoNextForm(login, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("privacy_agreements_nocar")));
        PrivacyAgreementsNoCarActivity privacy = open(PrivacyAgreementsNoCarActivity.class, nextScreen(5000));
        // Lets the screen's start-up work finish before the WebView content is checked.
        settle(1500);
        WebView web = privacy.findViewById(R.id.web_privacynew);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Privacy policy for users without a car"));
        privacy.findViewById(R.id.btn_privacynew_agree).performClick();
        Intent next = nextScreen(5000);
        assertEquals("1", backend.userValue("13800000002", "PRIVACY_SIGNED_STATUS"));
        assertEquals("cn.co.alridor.smartGLINKSHIJI.activity.MenuListNoCarActivity", target(next));

        // The login activity again starts the navigation, so the usage terms do not depend on the
        // menu screen opened above.
        ActivityFactory.getInstance().gotoNextForm(login, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("secrecy_agreements_nocar")));
        SecrecyAgreementsNoCarActivity terms = open(SecrecyAgreementsNoCarActivity.class, nextScreen(5000));
        settle(1500);
        web = terms.findViewById(R.id.lexus_user_info_yin_list);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Usage terms for users without a car"));
        Thread.sleep(1100); // the app drops a second tap within a second (Utils.isFastClickTwo)
        terms.findViewById(R.id.secrecy_agree).performClick();
        next = nextScreen(5000);
        // The usage terms set SIGNED_STATUS, a flag separate from the privacy consent checked
        // above.
        assertEquals("1", backend.userValue("13800000002", "SIGNED_STATUS"));
        assertEquals("cn.co.alridor.smartGLINKSHIJI.activity.MenuListNoCarActivity", target(next));
    }
}
