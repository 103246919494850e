package cn.co.alridor.smartGLINKSHIJI.carsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginCheckActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarSettingTopActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/** Logged in from the start; the car settings are then reached the way the app's navigation builds them. */
public abstract class CarSettingTestBase extends AppTestBase {
    /** The G-BOOK user of the seed data. */
    static final String GBOOK_USER = "13800000011";
    static final String GBOOK_PASSWORD = "gbook1111";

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
     * A G-BOOK top row that needs the password again: login-check with the row's action as
     * lastAction (GBookTopGbookActivity.prepareNextFormParams; the G-BOOK top itself never idles
     * under Robolectric, so the test starts from the intent its navigation builds); returns the
     * screen started after the password.
     */
    static Intent passwordAgain(String id, String password, String lastAction, Bundle extras) throws InterruptedException {
        LoginActivity login = loggedIn(id, password);
        Bundle b = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("login-check"));
        b.putString("lastAction", lastAction);
        b.putAll(extras);
        LoginCheckActivity check = go(login, b, LoginCheckActivity.class);
        ((EditText) check.findViewById(R.id.EditTextPassword)).setText(password);
        check.findViewById(R.id.ButtonLogin).performClick();
        return nextScreen(8000);
    }

    /** The my-car settings (lastAction mycar-setting). */
    static MyCarSettingTopActivity myCarSettings(String id, String password) throws InterruptedException {
        Bundle extras = new Bundle();
        extras.putString("RemoteUseFlag", "0");
        extras.putString("renewalUrl", "");
        Intent top = passwordAgain(id, password, "mycar-setting", extras);
        assertEquals(MyCarSettingTopActivity.class.getName(), target(top));
        MyCarSettingTopActivity settings = open(MyCarSettingTopActivity.class, top);
        settle(2000);
        return settings;
    }
}
