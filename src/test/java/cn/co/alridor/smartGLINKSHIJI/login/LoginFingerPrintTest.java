/*
 * Gives Robolectric a fingerprint sensor with one enrolled finger, logs in, and turns fingerprint
 * login on with a successful scan on FingerprintVerifyActivity. A login elsewhere then brings up
 * the sign-on alert, whose button must lead to LoginFingerPrintActivity. There a failed scan shows
 * fingerprint_verify_error5 in the dialog, and a successful one ends on GBookTopActivity. The
 * sensor shadow is kept in one variable so each scan result can be driven from the test.
 */
package cn.co.alridor.smartGLINKSHIJI.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.FingerprintVerifyActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.GBookTopActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginFingerPrintActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.SingleSignOnAlert;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * Fingerprint login. Logged in, fingerprint login is turned on on its verify screen
 * (fingerprint_verify, as the account-security screen opens it); when the account must log in
 * again (the sign-on alert), the app offers login-fingerprint, and a recognised finger logs in.
 */
public class LoginFingerPrintTest extends AppTestBase {

    @Test
    public void aRecognisedFingerLogsInAnUnknownOneGetsTheDialogsMessage() throws Exception {
        // The system feature, the detected hardware and one enrolled fingerprint are all set
        // before any screen opens.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);

        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        logIn(login, "13800000001", "pass1234");
        assertEquals(VehicleHomeActivity.class.getName(), target(nextScreen(15000)));
        ActivityFactory.getInstance().gotoNextForm(login, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("fingerprint_verify")));
        open(FingerprintVerifyActivity.class, nextScreen(3000));
        // The scan is answered only after the verify screen is open, and settle runs the result
        // before the sign-on poll starts.
        sensor.authenticationSucceeds();
        settle(1000);

        Intent alert = pollAfterLoginElsewhere("13800000001", "pass1234");
        open(SingleSignOnAlert.class, alert).findViewById(R.id.text_single_determine).performClick();
        Intent next = nextScreen(3000);
        assertEquals(LoginFingerPrintActivity.class.getName(), target(next));

        LoginFingerPrintActivity finger = open(LoginFingerPrintActivity.class, next);
        // The dialog's text view is taken before the failed scan, so the assertion reads the same
        // view the failure rewrites.
        TextView info = ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog_info1);
        sensor.authenticationFails();
        // idle(100) lets the main looper run before the text is read.
        idle(100);
        assertEquals(finger.getString(R.string.fingerprint_verify_error5), info.getText().toString());

        // this screen's rules send a car owner whose navigation is not linked to the G-Book top
        sensor.authenticationSucceeds();
        assertEquals(GBookTopActivity.class.getName(), target(nextScreen(15000)));
    }
}
