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
import cn.co.alridor.smartGLINKSHIJI.activity.PrivacyNewAgreementsActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * A logged-in owner accepts the updated privacy policy (31001 text, 32001 consent). No
 * compiled screen starts "privacy_new" yet, so it starts from the intent the app's navigation
 * builds for that action.
 */
public class PrivacyNewAgreementsTest extends ActivationTestBase {

    @Test
    public void theUpdatedPolicyIsShownAndTheConsentStored() throws Exception {
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        logIn(login, "13800000001", "pass1234");
        nextScreen(15000);
        ActivityFactory.getInstance().gotoNextForm(login, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("privacy_new")));
        PrivacyNewAgreementsActivity a = open(PrivacyNewAgreementsActivity.class, nextScreen(5000));
        settle(1500);
        WebView web = a.findViewById(R.id.web_privacynew);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Updated terms."));

        Thread.sleep(1100); // the app drops a second tap within a second (Utils.isFastClick)
        a.findViewById(R.id.btn_privacynew_agree).performClick();
        Intent next = nextScreen(5000);
        assertEquals("1", backend.userValue("13800000001", "PRIVACY_SIGNED_STATUS"));
        assertEquals("cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity", target(next));
    }
}
