package cn.co.alridor.smartGLINKSHIJI.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.RemoteAirConditionerActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * Job 49: remote A/C of the G-BOOK and EV screens (remote_air_conditioner): the car's heated parts
 * (E8001), the stored setting (G3005) and timers (E8005), then a warmer setting started after the
 * explanation (E8007) and saved (G3007). The G-BOOK top that leads here can't open yet, so the
 * test starts the intent its navigation builds.
 */
public class RemoteAirConditionerTest extends RemoteTestBase {

    private static void click(View v) throws InterruptedException {
        settle(1100); // Utils.isFastClick
        v.performClick();
        settle(1500);
    }

    @Test
    public void warmerSettingIsStartedAndSaved() throws Exception {
        LoginActivity login = loggedIn(AirConditionerTest.AC_USER, "aircon91");
        RemoteAirConditionerActivity ac = go(login, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("remote_air_conditioner")),
                RemoteAirConditionerActivity.class);
        settle(3000);
        TextView temperature = ac.findViewById(R.id.text_remotetempcontrol_num);
        assertEquals("22", temperature.getText().toString());
        // the car heats the steering wheel only; no timers yet
        assertEquals(View.VISIBLE, ac.findViewById(R.id.cl_steering_wheel).getVisibility());
        assertEquals(View.VISIBLE, ac.findViewById(R.id.tv_remoteair_nodata).getVisibility());

        click(ac.findViewById(R.id.img_remotetempcontrol_add));
        click(ac.findViewById(R.id.img_remotetempcontrol_add));
        click(ac.findViewById(R.id.img_remotetempcontrol_add));
        assertEquals("25", temperature.getText().toString());
        click(ac.findViewById(R.id.tv_remoteair_save));
        settle(2000);
        assertEquals("25", backend.carValue(AirConditionerTest.AC_VIN, "AIR_TEMPERATURE"));
        assertTrue(backend.carValue(AirConditionerTest.AC_VIN, "AC_SETTINGS").startsWith("0,C,25,"));
        assertTrue(ac.isFinishing());
    }
}
