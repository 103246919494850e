package cn.co.alridor.smartGLINKSHIJI.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginOperatorActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.OpsReceivesActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * The login of a start from an operator push (start mode opehistory-service). The splash
 * opens login-operaotr with the start action as lastAction when the stored user is not logged in;
 * the test starts from that intent as the splash's navigation builds it.
 */
public class LoginOperatorTest extends AppTestBase {

    @Test
    public void aPushStartLogsInAndOpensThePushedScreenAnEmptyPasswordGetsTheMessage() throws Exception {
        LoginActivity login = open(LoginActivity.class, firstStartAgreed());
        Bundle params = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("login-operaotr"));
        params.putString("lastAction", "ops-receives");
        ActivityFactory.getInstance().gotoNextForm(login, params);
        LoginOperatorActivity operator = open(LoginOperatorActivity.class, nextScreen(3000));

        ((EditText) operator.findViewById(R.id.EditTextLoginId)).setText("13800000001");
        operator.findViewById(R.id.ButtonLogin).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        assertTrue(message, message.contains(operator.getString(R.string.dlg_msg_login_password)));
        dialog.dismiss();

        idle(100);
        ((EditText) operator.findViewById(R.id.EditTextPassword)).setText("pass1234");
        operator.findViewById(R.id.ButtonLogin).performClick();
        assertEquals(OpsReceivesActivity.class.getName(), target(nextScreen(10000)));
    }
}
