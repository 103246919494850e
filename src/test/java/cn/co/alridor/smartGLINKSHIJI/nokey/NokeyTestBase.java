/*
 * Lets the SDK tests join the key SDK the way a host does. The steps run in order: initKeySdk sets
 * up BLE and the environment; login hands over a credential and waits for the answer; enterCarKey
 * and openBoxPage enter a VIN and open a page. All of them act on the shared
 * QuaririaSDKManager.INSTANCE, which keeps the token callback most recently set. Each wait polls a
 * latch every 100 ms, idles the main looper in between and gives up after 10 s of wall-clock time
 * without throwing, so callers check what was recorded.
 */
package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.quariria.environment.EnvTypeConstant;
import com.quariria.nokey.architecture.base.XActivity;
import com.quariria.nokey.component.sdk.EnterCarKeyCallback;
import com.quariria.nokey.component.sdk.QuaririaSDKException;
import com.quariria.nokey.component.sdk.QuaririaSDKManager;
import com.quariria.nokey.component.sdk.QuaririaTokenCallback;

import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/** The key SDK joined as a host joins it: a phone with BLE, then QuaririaSDKManager.initSDK on the test environment. */
public abstract class NokeyTestBase extends AppTestBase {

    /**
     * Marks the phone as having BLE, both as a package feature and with the default adapter
     * enabled, so initSDK finds BLE. login calls this again, so initSDK runs once per sign-in.
     */
    protected static void initKeySdk() {
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter.getDefaultAdapter().enable();
        QuaririaSDKManager.INSTANCE.initSDK("nokey-test", EnvTypeConstant.ENV_TYPE_SIT, null, false);
    }

    /** The host's token callback: hands out its credential and keeps the outcome. */
    protected static class HostTokens implements QuaririaTokenCallback {
        final String credential;
        /**
         * Either outcome releases the latch, so a wait ends on success or on failure.
         */
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * volatile, because the SDK may call back on a thread other than the test's.
         */
        volatile boolean success;
        volatile QuaririaSDKException failure;

        HostTokens(String credential) {
            this.credential = credential;
        }

        @Override public void onLoginSuccess() { success = true; done.countDown(); }
        @Override public void onLoginFailed(QuaririaSDKException reason) { failure = reason; done.countDown(); }
        /**
         * Returns the same credential every time the SDK asks.
         */
        @Override public String requestAuthCredential() { return credential; }
        @Override public void onLogout() { }
    }

    /** The host hands its credential to the SDK and has it sign in (QuaririaSDKManager.loginInThread). */
    protected static HostTokens login(String credential) throws Exception {
        initKeySdk();
        HostTokens host = new HostTokens(credential);
        QuaririaSDKManager.INSTANCE.setTokenCallback(host);
        QuaririaSDKManager.INSTANCE.loginInThread();
        long end = System.currentTimeMillis() + 10000;
        // On a timeout, the returned host has success false and failure null, which tells the
        // caller that no answer came.
        while (!host.done.await(100, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
            idle(100);
        }
        return host;
    }

    /**
     * Uses the same bounded wait as login and does not report a timeout.
     */
    protected static void await(CountDownLatch done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.await(100, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
            idle(100);
        }
    }

    /** What QuaririaSDKManager.enterCarKey reported to the host. */
    protected static class Entered {
        /**
         * Stays null when hasVehicle is never called, as for a VIN whose box is unbound.
         */
        volatile String sn;
        volatile QuaririaSDKException failure;
    }

    protected static Entered enterCarKey(String vin) throws Exception {
        Entered entered = new Entered();
        CountDownLatch done = new CountDownLatch(1);
        // Only onComplete releases the latch, so hasVehicle and onFail must come before it for
        // their values to be seen.
        QuaririaSDKManager.INSTANCE.enterCarKey(vin, new EnterCarKeyCallback() {
            @Override public void hasVehicle(String sn) { entered.sn = sn; }
            @Override public void onComplete() { done.countDown(); }
            @Override public void onFail(QuaririaSDKException e) { entered.failure = e; }
            @Override public void onStart() { }
        });
        await(done);
        return entered;
    }

    /** Enters the car's key as a host does, then opens the SDK's page of its box (sn), as the key home's entries do. */
    protected static <T extends Activity> T openBoxPage(Class<T> page, String vin, String sn) throws Exception {
        enterCarKey(vin);
        // Takes the key-home intent that entering starts (waiting up to 5000), so it is not
        // mistaken for the page opened next.
        nextScreen(5000);
        Intent intent = new Intent(app(), page);
        // Puts the box's serial into the intent, where the page reads it.
        XActivity.IntentOptions.setSnOf(intent, sn);
        return open(page, intent);
    }

    /** The text of the SDK's latest toast (XToast shows its own view). */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown.
        return toast == null ? null : firstText(toast.getView());
    }

    /**
     * Searches the view tree depth-first in child order and skips empty TextViews. For example, a
     * group holding an icon, an empty TextView and a TextView "x" yields "x".
     */
    private static String firstText(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String text = firstText(((ViewGroup) v).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        // Returns null when no TextView in the tree has text.
        return null;
    }
}
