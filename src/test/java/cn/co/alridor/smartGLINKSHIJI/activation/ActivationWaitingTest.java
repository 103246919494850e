/*
 * Activates account 13800000008, which the backend holds for checking, then opens the waiting
 * screen. It checks that the screen reports the check as still open and leads back to activation.
 */
package cn.co.alridor.smartGLINKSHIJI.activation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;

import backend.BackendServer;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.AccountActivationActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.WaitingActivity;

/** An activation the service checks first: the waiting screen asks for the result (H2005). */
public class ActivationWaitingTest extends ActivationTestBase {
    /**
     * An account whose activation the backend holds for checking; its guid, guid-0008, travels to
     * the waiting screen as userGuid.
     */
    static final String REVIEWED = "13800000008";

    @Test
    public void aCheckedActivationWaitsAndReportsThatItIsStillOpen() throws Exception {
        AccountActivationActivity a = activationScreen(REVIEWED, "init0008");
        fillIn(a, REVIEWED);
        ((EditText) a.findViewById(R.id.edit_activation_authcode)).setText(BackendServer.smsCode(REVIEWED));
        a.findViewById(R.id.btn_activation_confirm).performClick();
        settle(1500);
        assertEquals("Your activation is being checked.", dialogText());
        latestDialog().findViewById(R.id.text_dialog_determine).performClick();
        Intent next = nextScreen(5000);
        assertEquals(WaitingActivity.class.getName(), target(next));
        assertEquals("guid-0008", next.getStringExtra("userGuid"));
        // ACTIVATED 2 marks the held state, apart from 0 (not activated) and 1 (activated) seen in
        // AccountActivationTest.
        assertEquals("2", backend.userValue(REVIEWED, "ACTIVATED"));

        open(WaitingActivity.class, next);
        // The waiting screen makes its own request once opened, so the wait lets that answer
        // arrive before the dialog is read.
        settle(1500);
        assertEquals("The activation is still being checked. Please try again later.", dialogText());
        latestDialog().findViewById(R.id.text_dialog_determine).performClick();
        assertEquals(AccountActivationActivity.class.getName(), target(nextScreen(5000)));
    }
}
