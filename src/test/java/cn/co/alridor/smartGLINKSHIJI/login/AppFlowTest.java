package cn.co.alridor.smartGLINKSHIJI.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import androidx.test.core.app.ApplicationProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginSplashActivity;

/** Starts the stand-in backend and brings the app from its launcher to the login screen. */
public abstract class AppFlowTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty("backend.url", "http://127.0.0.1:" + backend.port());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the app starts its next screen. */
    static Intent nextScreen() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Runs the main looper until the condition holds (background requests answer meanwhile). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    /** The next screen the app starts, which must be of that class, brought up. */
    static <T extends Activity> T open(Class<T> type) throws InterruptedException {
        Intent next = nextScreen();
        assertNotNull("no screen followed", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Launcher start, agreement accepted: the login screen. */
    static LoginActivity startAtLogin() throws InterruptedException {
        launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_agree_confirm).performClick();
        return open(LoginActivity.class);
    }

    /** Launcher start (the splash ignores a second start within 500 ms, as a double tap). */
    static void launch() throws InterruptedException {
        Thread.sleep(600);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(LoginSplashActivity.class, launcher).setup();
    }

    /** The latest dialog once it shows a view of that id. */
    static Dialog dialogWith(int viewId) throws InterruptedException {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d.findViewById(viewId));
        return d;
    }
}
