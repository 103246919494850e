/*
 * Opens the notice-place setup from the G-Security screen and checks three things. The first phone
 * field must show the user's phone from the backend. A five-digit second phone must be refused
 * with the app's tel2 message. A full number must be stored on the car and confirmed on the
 * completion screen.
 */
package cn.co.alridor.smartGLINKSHIJI.carsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarSettingGSecurityGbookActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarSettingTopActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.SettingSupportAddressCompletionActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.SettingSupportAddressGbookActivity;

/** The notice phones of the G-Security settings (01012), checked and stored (01013). */
public class SupportAddressTest extends CarSettingTestBase {

    @Test
    public void noticePhonesShownCheckedAndStored() throws Exception {
        MyCarSettingTopActivity top = myCarSettings(GBOOK_USER, GBOOK_PASSWORD);
        top.findViewById(R.id.ButtonSecuritySetting).performClick();
        MyCarSettingGSecurityGbookActivity gs = open(MyCarSettingGSecurityGbookActivity.class, nextScreen(5000));
        settle(1000);
        gs.findViewById(R.id.ButtonNoticePlaceSetup).performClick();
        SettingSupportAddressGbookActivity address = open(SettingSupportAddressGbookActivity.class, nextScreen(5000));
        settle(2000);
        // the owner's phone is the first notice phone
        assertEquals(backend.userValue(GBOOK_USER, "PHONE_NUMBER"),
                ((EditText) address.findViewById(R.id.EditTextTel1)).getText().toString());

        // a second phone too short gets the app's message for it
        ((EditText) address.findViewById(R.id.EditTextTel2)).setText("12345");
        // The register button validates before sending: a Tel2 that is too short stops it with a
        // dialog and no next screen.
        address.findViewById(R.id.ButtonSupportAddressRegister).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The check uses contains, so it still holds if the dialog adds text around the tel2
        // message.
        assertTrue(shadowOf(dialog).getMessage().toString().contains(address.getString(R.string.form_msg_mycar_tel2)));
        // The positive button closes the dialog, so the corrected number can be registered on the
        // same screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(200);

        ((EditText) address.findViewById(R.id.EditTextTel2)).setText("02155512345");
        address.findViewById(R.id.ButtonSupportAddressRegister).performClick();
        Intent done = nextScreen(8000);
        // The target class is checked first, and then the same Intent is opened to read the
        // completion message.
        assertEquals(SettingSupportAddressCompletionActivity.class.getName(), target(done));
        SettingSupportAddressCompletionActivity completion = open(SettingSupportAddressCompletionActivity.class, done);
        assertEquals(completion.getString(R.string.form_msg_setting_completion_hint),
                ((TextView) completion.findViewById(R.id.TextViewCompleteMsg)).getText().toString());
        // The number lands in the car record's SUPPORT_TEL2 field, which is read back by the car's
        // id.
        assertEquals("02155512345", backend.carValue("LTEST000000000011", "SUPPORT_TEL2"));
    }
}
