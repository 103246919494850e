package cn.co.alridor.smartGLINKSHIJI.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.SingleSignOnAlert;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;

/**
 * The sign-on poll the login starts (SingleSignOnService, C1001) finds the account logged
 * in on another phone; its alert shows the server's text and leads back to the login screen.
 */
public class SingleSignOnTest extends AppTestBase {

    @Test
    public void aLoginElsewhereShowsTheAlertWhoseButtonOpensTheLogin() throws Exception {
        assertEquals(VehicleHomeActivity.class.getName(), target(firstLogin("13800000001", "pass1234")));
        Intent alertIntent = pollAfterLoginElsewhere("13800000001", "pass1234");
        assertEquals(SingleSignOnAlert.class.getName(), target(alertIntent));

        SingleSignOnAlert alert = open(SingleSignOnAlert.class, alertIntent);
        assertEquals("Your account was logged in on another device.", ((TextView) alert.findViewById(R.id.text_single_content1)).getText().toString());
        TextView ok = alert.findViewById(R.id.text_single_determine);
        assertEquals("Log in again", ok.getText().toString());
        ok.performClick();
        assertEquals(LoginActivity.class.getName(), target(nextScreen(3000)));
    }
}
