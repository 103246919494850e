package cn.co.alridor.smartGLINKSHIJI.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;


import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;

/** Brings the app from its launcher to the login screen and waits for what its screens show. */
public abstract class AppFlowTest extends AppTestBase {

    static Intent nextScreen() throws InterruptedException {
        return nextScreen(10000);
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
        latestDialog().findViewById(R.id.btn_dialog_agree_confirm).performClick();
        return open(LoginActivity.class);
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
