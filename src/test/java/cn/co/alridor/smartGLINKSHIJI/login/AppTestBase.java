package cn.co.alridor.smartGLINKSHIJI.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginSplashActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.net.SingleSignOnService;

/** Starts the stand-in backend and goes the app's way from the launcher. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty("backend.url", "http://127.0.0.1:" + backend.port());
        // the phone's VM name before the app's first request: Retrofit answers on the main thread (and OkHttp
        // takes its Android platform) only on Dalvik; the JVM ignores -Djava.vm.name
        System.setProperty("java.vm.name", "Dalvik");
    }

    /** The requests that a test leaves running answer within it, not in the next test. */
    @After
    public void finishRequests() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (pool.getActiveCount() == 0 && pool.getQueue().isEmpty()) {
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    protected static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Runs the main looper until the app starts its next screen (background requests answer meanwhile). */
    public static Intent nextScreen(long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            idle(200);
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the looper (and lets background requests answer) for about that long. */
    protected static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle(200);
            Thread.sleep(50);
        }
    }

    protected static String target(Intent intent) {
        assertNotNull("no screen followed", intent);
        return intent.getComponent().getClassName();
    }

    protected static LoginSplashActivity launch() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    protected static LoginSplashActivity launch(Intent intent) {
        // forget the screens an earlier step started
        while (shadowOf(app()).getNextStartedActivity() != null) {
        }
        // the splash ignores a start within 500 ms of the last one (Util.isDoubleStartup)
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        intent.setClassName(app(), LoginSplashActivity.class.getName());
        return Robolectric.buildActivity(LoginSplashActivity.class, intent).setup().get();
    }

    /** The text that the text view id of a screen shows. */
    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text that the text view id within root shows. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** First start: the agreement dialog, accepted; returns the screen that follows. */
    protected static Intent firstStartAgreed() throws InterruptedException {
        launch();
        latestDialog().findViewById(R.id.btn_dialog_agree_confirm).performClick();
        return nextScreen(10000);
    }

    /** Types the ID and password on the login screen, ticks the agreement box and taps login. */
    protected static void logIn(Activity login, String id, String password) {
        ((EditText) login.findViewById(R.id.EditTextPin)).setText(id);
        ((EditText) login.findViewById(R.id.EditTextPassword)).setText(password);
        ((CheckBox) login.findViewById(R.id.check_login_privacy)).setChecked(true);
        login.findViewById(R.id.ButtonLogin).performClick();
    }

    /**
     * The same ID logs in on another phone (the login service's request with its Auth-Info), then
     * the sign-on poll the app's login started runs; returns the screen it opens.
     */
    protected static Intent pollAfterLoginElsewhere(String id, String password) throws Exception {
        Intent service = null;
        for (Intent i; (i = shadowOf(app()).getNextStartedService()) != null; ) {
            if (SingleSignOnService.class.getName().equals(i.getComponent().getClassName())) {
                service = i;
            }
        }
        assertNotNull("the login started no sign-on poll", service);
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend.url") + "/gbmo/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Auth-Info", Base64.getEncoder().encodeToString(
                ("GBOOK ID=" + id + ";PASS=" + password + ";PIN=;LOGINTYPE=1;").getBytes(StandardCharsets.UTF_8)));
        c.getOutputStream().close();
        c.getInputStream().readAllBytes();
        Robolectric.buildService(SingleSignOnService.class, service).create();
        return nextScreen(10000);
    }

    /** First start, agreement accepted, logged in on the login screen; returns the home it opens. */
    protected static Intent firstLogin(String id, String password) throws InterruptedException {
        Intent loginIntent = firstStartAgreed();
        LoginActivity login = open(LoginActivity.class, loginIntent);
        logIn(login, id, password);
        return nextScreen(15000);
    }

    /** First start, logged in; the vehicle home the login opens (it loads the e-connect messages, E8998/E8999). */
    protected static VehicleHomeActivity home(String id, String password) throws InterruptedException {
        Intent home = firstLogin(id, password);
        assertEquals(VehicleHomeActivity.class.getName(), target(home));
        VehicleHomeActivity activity = open(VehicleHomeActivity.class, home);
        settle(1000);
        return activity;
    }

    /** A link a web view follows, as its web client is handed it. */
    protected static WebResourceRequest linkRequest(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }
}
