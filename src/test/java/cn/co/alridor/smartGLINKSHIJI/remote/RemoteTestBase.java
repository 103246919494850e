package cn.co.alridor.smartGLINKSHIJI.remote;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginCheckActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/** Logged in from the start; the remote screens are then reached the way the app's navigation builds them. */
public abstract class RemoteTestBase extends AppTestBase {
    /** The G-BOOK user of the seed data (a DCM type 0 car with remote door lock, hazard lamps and car finder). */
    static final String GBOOK_USER = "13800000011";
    static final String GBOOK_PASSWORD = "gbook1111";

    /** First start, logged in on the login screen, which stays the screen the next steps start from. */
    static LoginActivity loggedIn(String id, String password) throws InterruptedException {
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        logIn(login, id, password);
        assertNotNull("no home after login", nextScreen(15000));
        return login;
    }

    /** Starts the screen of the bundle (as ActivityFactory.gotoNextForm does) and opens it. */
    static <T extends Activity> T go(Activity from, Bundle bundle, Class<T> type) throws InterruptedException {
        ActivityFactory.getInstance().gotoNextForm(from, bundle);
        return open(type, nextScreen(5000));
    }

    /**
     * The G-BOOK top's rows that need the password again: login-check with the row's action as
     * lastAction (GBookTopGbookActivity.prepareNextFormParams); the G-BOOK top itself can't open
     * yet, so the test starts from the intent its navigation builds.
     */
    static LoginCheckActivity loginCheck(Activity from, String lastAction, Bundle extras) throws InterruptedException {
        Bundle b = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("login-check"));
        b.putString("lastAction", lastAction);
        b.putAll(extras);
        return go(from, b, LoginCheckActivity.class);
    }

    /** Types the password on login-check and taps login; returns the screen it starts (null if none). */
    static Intent passwordAgain(LoginCheckActivity check, String password) throws InterruptedException {
        ((EditText) check.findViewById(R.id.EditTextPassword)).setText(password);
        check.findViewById(R.id.ButtonLogin).performClick();
        return nextScreen(8000);
    }
}
