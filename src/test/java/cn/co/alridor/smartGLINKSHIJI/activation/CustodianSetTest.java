/*
 * Activates company account 13800000006 with a company name and a registration number, then
 * registers a custodian on CustodianSetActivity. A wrong SMS code is rejected; the right one
 * stores the custodian and opens PasswordSetActivity with pageId 10. The code is requested for the
 * custodian's phone, so it is read from the backend under that phone, not under the company's id.
 */
package cn.co.alridor.smartGLINKSHIJI.activation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;

import backend.BackendServer;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.AccountActivationActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.CustodianSetActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.PasswordSetActivity;

/** A company account is activated (E9001) and registers its custodian (E9003 with SMS). */
public class CustodianSetTest extends ActivationTestBase {
    static final String COMPANY = "13800000006";

    @Test
    public void theCompanysCustodianIsStoredAfterItsSmsCode() throws Exception {
        Intent next = firstLogin(COMPANY, "ent00006");
        // The company form does not use fillIn: no document picker and no SMS code come before its
        // confirm.
        AccountActivationActivity a = open(AccountActivationActivity.class, next);
        ((EditText) a.findViewById(R.id.edit_activation_companyname)).setText("Example Co.");
        ((EditText) a.findViewById(R.id.edit_activation_bill)).setText("91110000000000000X");
        a.findViewById(R.id.btn_activation_confirm).performClick();
        settle(1500);
        // Closes the result dialog; its button is what starts the custodian screen.
        latestDialog().findViewById(R.id.text_dialog_determine).performClick();
        next = nextScreen(5000);
        assertEquals(CustodianSetActivity.class.getName(), target(next));
        assertEquals("Example Co.", backend.userValue(COMPANY, "ENTERPRISE_NAME"));

        CustodianSetActivity c = open(CustodianSetActivity.class, next);
        // Cancels the notice shown on opening, which keeps the custodian screen in place.
        latestDialog().findViewById(R.id.dialog_cancal).performClick();
        c.findViewById(R.id.relative_custodian_certificates).performClick();
        settle(1500);
        // Confirms the document type picker with its current selection.
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.loop_ok).performClick();
        ((EditText) c.findViewById(R.id.edit_custodian_username)).setText("Li Si");
        ((EditText) c.findViewById(R.id.edit_custodian_identitycard)).setText("110101198503033456");
        ((EditText) c.findViewById(R.id.edit_custodian_phonenum)).setText("13900000018");
        c.findViewById(R.id.btn_custodian_getauthcode).performClick();
        settle(1500);
        // a mistake: a wrong SMS code
        String sent = BackendServer.smsCode("13900000018");
        ((EditText) c.findViewById(R.id.edit_custodian_authcode)).setText("000000".equals(sent) ? "111111" : "000000");
        c.findViewById(R.id.btn_custodian_confirm).performClick();
        settle(1500);
        assertEquals("The SMS code is wrong.", dialogText());
        latestDialog().findViewById(R.id.text_dialog_determine).performClick();

        ((EditText) c.findViewById(R.id.edit_custodian_authcode)).setText(sent);
        // No dialog is closed after the right code; the app goes straight on to the password
        // screen.
        c.findViewById(R.id.btn_custodian_confirm).performClick();
        next = nextScreen(5000);
        assertEquals(PasswordSetActivity.class.getName(), target(next));
        // pageId 10 tells the company's password page apart from the personal one, which gets 9.
        assertEquals(10, next.getBundleExtra("formParams").getInt("pageId"));
        assertEquals("Li Si", backend.userValue(COMPANY, "CUSTODIAN_USER_NAME"));
        assertEquals("13900000018", backend.userValue(COMPANY, "CUSTODIAN_PHONE"));
    }
}
