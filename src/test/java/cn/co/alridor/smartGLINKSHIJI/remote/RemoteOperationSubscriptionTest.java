/*
 * Walks the G-BOOK my-car settings behind the password check, then runs a remote door lock and
 * checks the completion screen and the backend's record of the operation. A wrong password is
 * tried on the same check screen before the right one. The count of remote operations taken before
 * the tap shows that exactly one operation was sent.
 */
package cn.co.alridor.smartGLINKSHIJI.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginCheckActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarSettingRemoteActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarSettingRemoteCompleteActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarSettingTopActivity;

/** The G-BOOK my-car settings (password asked again), remote operation of the car, its completion. */
public class RemoteOperationSubscriptionTest extends RemoteTestBase {

    @Test
    public void passwordAgainThenRemoteDoorLockCompletes() throws Exception {
        LoginActivity login = loggedIn(GBOOK_USER, GBOOK_PASSWORD);
        // The row's extras, a remote-use flag and an empty renewal link, go to login-check
        // together with the action.
        Bundle row = new Bundle();
        row.putString("RemoteUseFlag", "0");
        row.putString("renewalUrl", "");
        LoginCheckActivity check = loginCheck(login, "mycar-setting", row);

        // a wrong password keeps the check open with the login's message
        assertNull(passwordAgain(check, "wrong-pass"));
        assertEquals(check.getString(R.string.dlg_msg_error_wrong_id),
                ((TextView) check.findViewById(R.id.login_text_log)).getText().toString());

        // The same check screen takes the second attempt; it stayed open after the failure.
        Intent top = passwordAgain(check, GBOOK_PASSWORD);
        assertEquals(MyCarSettingTopActivity.class.getName(), target(top));
        MyCarSettingTopActivity settings = open(MyCarSettingTopActivity.class, top);
        settle(2000);
        // 11001: the car offers remote operation and G-Customize
        assertEquals(View.VISIBLE, settings.findViewById(R.id.LinearLayoutRemoteOperation).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.LinearLayoutGCustomize).getVisibility());

        settings.findViewById(R.id.ButtonRemoteOperation).performClick();
        Intent remoteIntent = nextScreen(8000);
        assertEquals(MyCarSettingRemoteActivity.class.getName(), target(remoteIntent));
        // formParams carries isEvCar as the string "0".
        assertEquals("0", remoteIntent.getBundleExtra("formParams").getString("isEvCar"));
        MyCarSettingRemoteActivity remote = open(MyCarSettingRemoteActivity.class, remoteIntent);

        // door lock is chosen when the screen opens
        int before = backend.remoteOperationCount();
        remote.findViewById(R.id.ButtonRemoteExecute).performClick();
        Intent done = nextScreen(8000);
        assertEquals(MyCarSettingRemoteCompleteActivity.class.getName(), target(done));
        MyCarSettingRemoteCompleteActivity complete = open(MyCarSettingRemoteCompleteActivity.class, done);
        String shown = ((TextView) complete.findViewById(R.id.TextViewCompleteMsg)).getText().toString();
        // Splitting at the first "%" keeps the text before the time placeholder; with a template
        // "Done at %s", the prefix is "Done at ".
        String prefix = complete.getString(R.string.form_msg_remote_control_complete).split("%")[0];
        // the completion text with the time of the server's answer (the generated text has no place for it)
        assertTrue(shown, shown.startsWith(prefix));
        assertEquals(before + 1, backend.remoteOperationCount());
        // The record starts with user, VIN and the door-lock code separated by bars; what follows
        // varies and is not checked.
        assertTrue(backend.lastRemoteOperation().startsWith(GBOOK_USER + "|LTEST000000000011|DL|"));
    }
}
