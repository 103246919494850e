/*
 * Takes account 13800000004 through the activation screen with a wrong SMS code and then the right
 * one, checking the app's dialogs and the user row the backend keeps. ActivationTestBase logs in,
 * fills the form and requests the code, so the code exists on the backend before it is read here.
 */
package cn.co.alridor.smartGLINKSHIJI.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import backend.BackendServer;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.AccountActivationActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.PasswordSetActivity;

/** The owner account is activated with its document and an SMS code (E1003, B1002, E9001). */
public class AccountActivationTest extends ActivationTestBase {

    @Test
    public void activationStoresTheIdentityAndOpensPasswordSetting() throws Exception {
        AccountActivationActivity a = activationScreen();
        fillIn(a, ID);
        assertEquals("ID card", ((TextView) a.findViewById(R.id.text_activation_certificatestype)).getText().toString());
        // a mistake: a wrong SMS code
        String sent = BackendServer.smsCode(ID);
        ((EditText) a.findViewById(R.id.edit_activation_authcode)).setText("000000".equals(sent) ? "111111" : "000000");
        a.findViewById(R.id.btn_activation_confirm).performClick();
        settle(1500);
        assertEquals("The SMS code is wrong.", dialogText());
        // ACTIVATED stays 0 after the rejected code, so a failed try changes nothing on the
        // backend.
        assertEquals("0", backend.userValue(ID, "ACTIVATED"));
        latestDialog().findViewById(R.id.text_dialog_determine).performClick();

        ((EditText) a.findViewById(R.id.edit_activation_authcode)).setText(sent);
        assertTrue(a.findViewById(R.id.btn_activation_confirm).isEnabled());
        a.findViewById(R.id.btn_activation_confirm).performClick();
        settle(1500);
        assertEquals("The account is activated.", dialogText());
        latestDialog().findViewById(R.id.text_dialog_determine).performClick();
        Intent next = nextScreen(5000);
        assertEquals(PasswordSetActivity.class.getName(), target(next));
        // pageId 9 is what PasswordSetActivity receives after a personal activation; the company
        // flow in CustodianSetTest gets 10.
        assertEquals(9, next.getBundleExtra("formParams").getInt("pageId"));
        assertEquals("1", backend.userValue(ID, "ACTIVATED"));
        // The name and ID number typed by fillIn are stored; ID_TYPE 1 goes with the "ID card"
        // type picked and checked above.
        assertEquals("Zhang San", backend.userValue(ID, "USER_NAME"));
        assertEquals("110101199001011234", backend.userValue(ID, "ID_CARD"));
        assertEquals("1", backend.userValue(ID, "ID_TYPE"));
    }
}
