/*
 * Opens the remote progress animation for a logged-in user through go and checks where it leads.
 * For the A/C car, it hands the next screen a CarInfo that holds the car's setting temperature.
 * For the G-BOOK car, it shows the app's default dialog, and cancelling that dialog closes the
 * screen.
 */
package cn.co.alridor.smartGLINKSHIJI.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.RemoteAnimationActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.RemoteOperationActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.util.CarInfo;

/**
 * The remote command's progress animation polls the car's A/C state (E80181, sent as E8018)
 * and then shows it running. Nothing in the tree starts "remote_animation", so the test starts the
 * intent the app's navigation builds for it.
 */
public class RemoteAnimationTest extends RemoteTestBase {

    private static RemoteAnimationActivity animation(String id, String password) throws InterruptedException {
        LoginActivity login = loggedIn(id, password);
        // go passes the bundle built for "remote_animation" to gotoNextForm and opens whatever
        // screen that starts.
        RemoteAnimationActivity a = go(login, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("remote_animation")),
                RemoteAnimationActivity.class);
        return a;
    }

    @Test
    public void stateOfTheCarFollowsTheAnimation() throws Exception {
        animation(AirConditionerTest.AC_USER, "aircon91");
        // Only the screen the animation moves on to is checked; the animation's own views are not
        // inspected.
        Intent next = nextScreen(10000);
        assertEquals(RemoteOperationActivity.class.getName(), target(next));
        // The car state travels as a serialized CarInfo inside the formParams bundle, so the cast
        // fails if another type is stored under that key.
        CarInfo car = (CarInfo) next.getBundleExtra("formParams").getSerializable("CarInfo");
        assertEquals("22", car.getVehicleInfo().getRemoteHvacInfo().getSettingTemperature());
    }

    @Test
    public void carWithoutRemoteAirConditionerGetsTheAppsMessage() throws Exception {
        RemoteAnimationActivity a = animation(GBOOK_USER, GBOOK_PASSWORD);
        settle(3000);
        // The title is matched against the string resource, not a literal, so the check follows
        // any change of language.
        assertEquals(a.getString(R.string.text_dialog_default), ((TextView) latestDialog().findViewById(R.id.dialog_title)).getText().toString());
        latestDialog().findViewById(R.id.dialog_cancal).performClick();
        // Cancelling the dialog is expected to finish the animation screen.
        assertTrue(a.isFinishing());
    }
}
