/*
 * Drives find-my-car from the remote operations screen: VehicleControlTest.controlScreen logs the
 * owner in and opens the control list, and a tap on the find-car tile yields the intent that is
 * opened as VehicleSeekActivity. The test then reads which lamp and sound options the car offers
 * and turns sound and lamps off in turn. It checks the dialog text after each step and the value
 * the backend stored on save. dialogText reads the content of whatever dialog is latest, so it is
 * called only after a tap has shown one.
 */
package cn.co.alridor.smartGLINKSHIJI.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.control.VehicleControlActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.seek.VehicleSeekActivity;

/** Find my car, lamps and sound the car offers (G1003), the choice saved (G1004). */
public class VehicleSeekTest extends RemoteTestBase {

    /**
     * Returns the message of the latest dialog; it serves for both the refusal and the save
     * confirmation.
     */
    private static String dialogText() {
        return ((TextView) latestDialog().findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void lampsAndSoundOfTheCarAreChosenAndSaved() throws Exception {
        VehicleControlActivity control = VehicleControlTest.controlScreen();
        VehicleControlTest.tap(control, R.id.rv_whole_operation, "寻车");
        // Waits up to 3 seconds for the intent the tile tap started, after the 1100 ms that tap
        // already settled.
        Intent next = nextScreen(3000);
        assertEquals(VehicleSeekActivity.class.getName(), target(next));
        VehicleSeekActivity seek = open(VehicleSeekActivity.class, next);
        settle(2000);

        // the car has warning lamps and horn only; the owner's choice 1,3 is checked
        assertEquals(View.VISIBLE, seek.findViewById(R.id.rb_warning).getVisibility());
        assertEquals(View.GONE, seek.findViewById(R.id.rb_car).getVisibility());
        assertEquals(View.VISIBLE, seek.findViewById(R.id.rb_trumpet).getVisibility());
        assertEquals(View.GONE, seek.findViewById(R.id.rb_buzzing).getVisibility());
        assertTrue(((CompoundButton) seek.findViewById(R.id.rb_warning)).isChecked());
        assertTrue(((CompoundButton) seek.findViewById(R.id.tb_sound)).isChecked());

        // sound off, then lamps off too: lamps stay on with the app's message
        seek.findViewById(R.id.tb_sound).performClick();
        // Sound is already off, so turning the lamps off too would leave nothing selected; the
        // screen keeps the lamp checked and shows 1G1100 instead.
        seek.findViewById(R.id.tb_lamp).performClick();
        assertTrue(((CompoundButton) seek.findViewById(R.id.tb_lamp)).isChecked());
        assertEquals(MessageHelp.getMsgContent("1G1100"), dialogText());
        // Closing this message first means the next dialogText reads the save result, not the
        // refusal.
        latestDialog().findViewById(R.id.tv_confirm).performClick();

        settle(1100); // Utils.isFastClick
        // Without the wait above, this tap would fall within a second of the lamp tap and be
        // ignored.
        seek.findViewById(R.id.tv_save).performClick();
        settle(2000);
        // Only the lamps remain chosen, so the stored value changes from the owner's "1,3" to "1".
        assertEquals("1", backend.userValue("13800000001", "FIND_CAR_NO"));
        assertEquals(MessageHelp.getMsgContent("0G1100"), dialogText());
        latestDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming the saved message finishes the screen; the sound toggle still reads off
        // afterwards.
        assertTrue(seek.isFinishing());
        assertFalse(((CompoundButton) seek.findViewById(R.id.tb_sound)).isChecked());
    }
}
