/*
 * Skips the password step to reach the profile screen and checks the name and account ID it shows.
 * The profile is then submitted twice: first with a plate the app refuses, then with an accepted
 * plate and a postal code. Only the second submit writes both values to the backend and moves on
 * to the menu list.
 */
package cn.co.alridor.smartGLINKSHIJI.activation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.PasswordSetActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.UserInfoPerfectActivity;

/** After activation the owner completes the profile (A4001 shown, A3001 stored). */
public class UserInfoPerfectTest extends ActivationTestBase {

    @Test
    public void theProfileIsShownAndTheCompletionStored() throws Exception {
        PasswordSetActivity set = open(PasswordSetActivity.class, activated());
        // Skipping the password leads straight to the profile screen, so this test needs no
        // password of its own.
        set.findViewById(R.id.btn_psdsetting_skip).performClick();
        Intent next = nextScreen(5000);
        assertEquals(UserInfoPerfectActivity.class.getName(), target(next));
        UserInfoPerfectActivity a = open(UserInfoPerfectActivity.class, next);
        settle(1500);
        assertEquals("Zhang San", ((TextView) a.findViewById(R.id.text_userinfo_username)).getText().toString());
        // The phone field shows the account ID, the same key the backend lookups below use.
        assertEquals(ID, ((TextView) a.findViewById(R.id.text_userinfo_userphone)).getText().toString());

        // a mistake: a plate the app does not accept
        ((EditText) a.findViewById(R.id.edit_userinfo_carnum)).setText("AB12");
        // "AB12" is refused, so no next screen is expected and the error dialog is read instead.
        a.findViewById(R.id.btn_userinfo_confirm).performClick();
        settle(600);
        assertEquals("Please enter a valid number plate.", dialogText());

        ((EditText) a.findViewById(R.id.edit_userinfo_carnum)).setText("\u4eacA12345");
        ((EditText) a.findViewById(R.id.edit_userinfo_postalcode)).setText("100000");
        // The plate is corrected in place; the postal code is added before this second submit.
        a.findViewById(R.id.btn_userinfo_confirm).performClick();
        next = nextScreen(5000);
        // The backend keeps the plate under NUMBER_PLATE and the postal code under POST.
        assertEquals("\u4eacA12345", backend.userValue(ID, "NUMBER_PLATE"));
        assertEquals("100000", backend.userValue(ID, "POST"));
        // The menu list is compared by class name as a string.
        assertEquals("cn.co.alridor.smartGLINKSHIJI.activity.MenuListActivity", target(next));
    }
}
