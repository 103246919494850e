/*
 * Follows "forgot" on the login screen to the ID and password lookup, enters a VIN and engine
 * number and checks the outcome. On a match, the app starts the login screen with a "formParams"
 * bundle that fills in the found ID and password. On a mismatch, it shows the server's message in
 * a dialog. The answers come from the backend started by AppTestBase.
 */
package cn.co.alridor.smartGLINKSHIJI.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.FindIdPasswordActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;

/** "forgot" on the login screen; VIN + engine number (01050) give back the ID and password. */
@RunWith(RobolectricTestRunner.class)
public class FindIdPasswordTest extends AppFlowTest {

    /**
     * startAtLogin accepts the agreement, and open asserts that the next started screen is the
     * lookup page before creating it.
     */
    private static FindIdPasswordActivity openFindId() throws Exception {
        LoginActivity login = startAtLogin();
        login.findViewById(R.id.tv_login_findPassword).performClick();
        return open(FindIdPasswordActivity.class);
    }

    private static void lookUp(FindIdPasswordActivity find, String vin, String engine) {
        ((EditText) find.findViewById(R.id.et_findid_vin)).setText(vin);
        ((EditText) find.findViewById(R.id.et_findid_car)).setText(engine);
        SystemClock.sleep(600);
        find.findViewById(R.id.btn_findid_ok).performClick();
    }

    @Test
    public void vinAndEngineNumberFillTheLoginScreenWithTheFoundIdAndPassword() throws Exception {
        FindIdPasswordActivity find = openFindId();
        lookUp(find, "LTEST000000000001", "2ZR0000001");

        // Waits up to 10 seconds while the lookup request answers and the app starts its next
        // screen.
        Intent next = nextScreen();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Bundle params = next.getBundleExtra("formParams");
        assertEquals("13800000001", params.getString("ownersid"));
        assertEquals("pass1234", params.getString("password"));
        // Building the login screen from that intent checks that the screen itself copies
        // formParams into its ID and password fields.
        LoginActivity login = org.robolectric.Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals("13800000001", ((TextView) login.findViewById(R.id.EditTextPin)).getText().toString());
        assertEquals("pass1234", ((TextView) login.findViewById(R.id.EditTextPassword)).getText().toString());
    }

    @Test
    public void aWrongEngineNumberShowsTheServersMessage() throws Exception {
        FindIdPasswordActivity find = openFindId();
        lookUp(find, "LTEST000000000001", "2ZR9999999");

        // Waits up to 10 seconds for the latest dialog to show the content view; the expected text
        // is the backend's message shown unchanged.
        Dialog d = dialogWith(R.id.text_dialog_content1);
        assertEquals("The VIN or engine number is wrong.",
                ((TextView) d.findViewById(R.id.text_dialog_content1)).getText().toString());
    }
}
