package cn.co.alridor.smartGLINKSHIJI.charging;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/**
 * Logged in from the start; a charging screen whose way in passes a screen that can't open yet is
 * started from the bundle the app's navigation builds (ActivityFactory action, gotoNextForm).
 */
public abstract class ChargingTestBase extends AppTestBase {
    /** The owner of a connected car (and of an EV) in the seed data. */
    static final String OWNER = "13800000001";
    static final String OWNER_PASSWORD = "pass1234";
    /** A user whose current car is an EV (seed "# charging"). */
    static final String EV_USER = "13800000021";
    static final String EV_PASSWORD = "charge21";

    /** First start, logged in on the login screen, which stays the screen the next steps start from. */
    static LoginActivity loggedIn(String id, String password) throws InterruptedException {
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        logIn(login, id, password);
        assertNotNull("no home after login", nextScreen(15000));
        return login;
    }

    /** The bundle ActivityFactory builds for the action. */
    static Bundle form(String action) {
        return ActivityFactory.getInstance().prepareNextFormParams(new FormItem(action));
    }

    /** Starts the screen of the bundle (as gotoNextForm does) and opens it. */
    static <T extends Activity> T go(Activity from, Bundle bundle, Class<T> type) throws InterruptedException {
        ActivityFactory.getInstance().gotoNextForm(from, bundle);
        return open(type, nextScreen(5000));
    }

    /** The view of that id in the newest window showing one (a popup over the screen). */
    static View inWindows(int id) {
        java.util.List<View> roots = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no window shows " + id);
    }

    /** Lets Utils.isFastClick take the next click (it reads the looper's clock). */
    static void pause() {
        idle(1100);
    }
}
