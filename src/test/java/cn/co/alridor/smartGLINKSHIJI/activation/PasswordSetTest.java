/*
 * Drives the first-password screen twice: once with two entries that differ, then with matching
 * ones. After each try it reads the stored password from the backend, so the refused try must
 * leave the starting password in place and only the accepted one may replace it.
 */
package cn.co.alridor.smartGLINKSHIJI.activation;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.PasswordSetActivity;

/** The activated owner sets the first password (E9002). */
public class PasswordSetTest extends ActivationTestBase {

    @Test
    public void thePasswordIsStoredOrTheServersRefusalShown() throws Exception {
        PasswordSetActivity a = open(PasswordSetActivity.class, activated());
        // a mistake: the two entries differ
        ((EditText) a.findViewById(R.id.edit_psdsetting_psd1)).setText("newpass1");
        ((EditText) a.findViewById(R.id.edit_psdsetting_psd2)).setText("newpass2");
        // Both fields are filled before the tap, and the app compares them when the confirm button
        // is pressed.
        a.findViewById(R.id.btn_psdsetting_confirm).performClick();
        settle(1500);
        assertEquals("The passwords differ or are too short.", dialogText());
        // The account still holds the password it was activated with, so the mismatch changed
        // nothing on the backend.
        assertEquals("init0000", backend.userValue(ID, "PASSWORD"));

        ((EditText) a.findViewById(R.id.edit_psdsetting_psd2)).setText("newpass1");
        // Only the second field is corrected; the first still holds "newpass1", so both entries
        // now match.
        a.findViewById(R.id.btn_psdsetting_confirm).performClick();
        settle(1500);
        // Success shows on screen as the second layout appearing and the first being hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.linear_psdsetting_layout2).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.linear_psdsetting_layout1).getVisibility());
        assertEquals("newpass1", backend.userValue(ID, "PASSWORD"));
    }
}
