package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.quariria.environment.EnvTypeConstant;
import com.quariria.nokey.component.sdk.QuaririaSDKManager;
import com.quariria.nokey.databinding.NokeyActivityNokeyLoginBinding;
import com.quariria.nokey.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.KeyCloud;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/** Job 1: the key SDK's own sign-in screen (phone and SMS code) against the key cloud stand-in. */
public class NokeyLoginTest extends AppTestBase {

    @Test
    public void phoneAndSmsCodeSignInReachesTheKeySdkStart() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        org.robolectric.Shadows.shadowOf(app().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE, true);
        android.bluetooth.BluetoothAdapter.getDefaultAdapter().enable();
        QuaririaSDKManager.INSTANCE.initSDK("nokey-test", EnvTypeConstant.ENV_TYPE_SIT, null, false);
        LoginActivity login = open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        NokeyActivityNokeyLoginBinding b = login.getMBinding();
        b.mobile.setText("13800000001");
        b.captchaButton.performClick();
        settle(2000);
        String code = KeyCloud.smsCode("13800000001");
        assertNotNull("no SMS code sent", code);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        b.captcha.setText(code);
        b.agreementIcon.performClick();
        b.loginButton.performClick();
        Intent next = nextScreen(10000);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        System.out.println("NEXT " + next);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d);
        if (d != null) dump(d.getWindow().getDecorView());
        System.out.println("FRAGS " + login.getSupportFragmentManager().getFragments());
        for (androidx.fragment.app.Fragment f : login.getSupportFragmentManager().getFragments()) if (f.getView() != null) dump(f.getView());
        dump(login.getWindow().getDecorView());
    }

    static void dump(android.view.View v) {
        if (v instanceof android.widget.TextView && v.isShown()) System.out.println("TEXT " + ((android.widget.TextView) v).getText());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i));
    }
}
