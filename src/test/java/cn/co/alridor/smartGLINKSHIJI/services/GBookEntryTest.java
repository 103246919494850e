package cn.co.alridor.smartGLINKSHIJI.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.GBookEntryActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;

/** The G-BOOK entry ("g-book-entry-edit") registers the phone's number for the operator service (01002). */
public class GBookEntryTest extends ServicesTestBase {

    @Test
    public void registersTheTelephoneNumber() throws Exception {
        VehicleHomeActivity home = home(NO_CONTRACT, NO_CONTRACT_PASSWORD);
        Intent editIntent = go(home, "g-book-entry-edit");
        assertEquals(GBookEntryActivity.class.getName(), target(editIntent));
        GBookEntryActivity edit = open(GBookEntryActivity.class, editIntent);
        EditText tel = edit.findViewById(R.id.EditTextTel);

        // a mobile number (not starting with 0) is refused by the screen's own check
        tel.setText("13012345678");
        edit.findViewById(R.id.ButtonRegister).performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .contains(app().getString(R.string.form_msg_tel_edit)));
        assertNull(nextScreen(1000));

        // the screen keeps its taps blocked after the message, so the entry is opened again
        edit = open(GBookEntryActivity.class, go(home, "g-book-entry-edit"));
        ((EditText) edit.findViewById(R.id.EditTextTel)).setText("02112345678");
        edit.findViewById(R.id.ButtonRegister).performClick();
        Intent done = nextScreen(8000);
        assertEquals(GBookEntryActivity.class.getName(), target(done));
        GBookEntryActivity completed = open(GBookEntryActivity.class, done);
        assertEquals("021-1234-5678", ((TextView) completed.findViewById(R.id.TextViewTel)).getText().toString());
    }
}
