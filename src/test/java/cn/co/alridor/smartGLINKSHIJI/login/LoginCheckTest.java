/*
 * Logs in a car owner, then starts login-check from an ActivityFactory intent built by hand, whose
 * lastAction is car-finder-top. One password field is checked twice. A five-character entry leaves
 * the screen's message in login_text_log. The account's real password moves on to
 * CarFinderTopActivity, the screen lastAction names.
 */
package cn.co.alridor.smartGLINKSHIJI.login;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.CarFinderTopActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginCheckActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * The password asked again before a sensitive feature. Logged in, the G-Book top's car
 * finder entry opens login-check with lastAction car-finder-top (the intent its
 * prepareNextFormParams builds; the G-Book top itself belongs to the homes).
 */
public class LoginCheckTest extends AppTestBase {

    @Test
    public void theRightPasswordOpensTheFeatureAShortOneGetsTheScreensMessage() throws Exception {
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        logIn(login, "13800000001", "pass1234");
        assertEquals(VehicleHomeActivity.class.getName(), target(nextScreen(15000)));

        // prepareNextFormParams fills the form's own params. lastAction and VehicleHome are added
        // afterwards, so they must be put in before gotoNextForm starts the intent.
        Bundle params = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("login-check"));
        params.putString("lastAction", "car-finder-top");
        params.putBoolean("VehicleHome", true);
        ActivityFactory.getInstance().gotoNextForm(login, params);
        LoginCheckActivity check = open(LoginCheckActivity.class, nextScreen(3000));
        // The ID field already holds the logged-in ID, so only the password is typed.
        assertEquals("13800000001", ((EditText) check.findViewById(R.id.EditTextPin)).getText().toString());

        EditText password = check.findViewById(R.id.EditTextPassword);
        // With five characters, the message is read right after the click, with no settle in
        // between.
        password.setText("12345");
        check.findViewById(R.id.ButtonLogin).performClick();
        assertEquals(check.getString(R.string.dlg_msg_elxusclub_pw_incorrect),
                ((TextView) check.findViewById(R.id.login_text_log)).getText().toString());

        password.setText("pass1234");
        check.findViewById(R.id.ButtonLogin).performClick();
        assertEquals(CarFinderTopActivity.class.getName(), target(nextScreen(10000)));
    }
}
