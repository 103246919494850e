package cn.co.alridor.smartGLINKSHIJI.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.AddTimeChartActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginSplashActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.RemoteAirConditionerActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.RemoteAirDescriptionActivity;

/**
 * Remote A/C of the G-BOOK and EV screens (remote_air_conditioner): the car's heated parts
 * (E8001), the stored setting (G3005) and timers (E8005), its explanation (G1007), a timer added
 * (E8002), then a warmer setting started after the explanation (E8007) and saved (G3007). The G-BOOK top that leads here can't open yet, so the
 * test starts the intent its navigation builds.
 */
public class RemoteAirConditionerTest extends RemoteTestBase {

    /** The view of that id in the newest window showing one (a popup over the screen). */
    static View inWindows(int id) {
        java.util.List<View> roots = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no window shows " + id);
    }

    private static void click(View v) throws InterruptedException {
        settle(1100); // Utils.isFastClick
        v.performClick();
        settle(1500);
    }

    @Test
    public void warmerSettingIsStartedAndSaved() throws Exception {
        LoginActivity login = loggedIn(AirConditionerTest.AC_USER, "aircon91");
        ActivityFactory.getInstance().gotoNextForm(login, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("remote_air_conditioner")));
        ActivityController<RemoteAirConditionerActivity> controller = Robolectric.buildActivity(RemoteAirConditionerActivity.class, nextScreen(5000)).setup();
        RemoteAirConditionerActivity ac = controller.get();
        settle(3000);
        TextView temperature = ac.findViewById(R.id.text_remotetempcontrol_num);
        assertEquals("22", temperature.getText().toString());
        // the car heats the steering wheel only; no timers yet
        assertEquals(View.VISIBLE, ac.findViewById(R.id.cl_steering_wheel).getVisibility());
        assertEquals(View.VISIBLE, ac.findViewById(R.id.tv_remoteair_nodata).getVisibility());

        // its explanation (G1007)
        click(ac.findViewById(R.id.img_remoteair_help));
        Intent help = nextScreen(3000);
        assertEquals(RemoteAirDescriptionActivity.class.getName(), target(help));
        RemoteAirDescriptionActivity description = open(RemoteAirDescriptionActivity.class, help);
        settle(2000);
        assertEquals("<p>The air conditioner of your car starts remotely with the temperature you set.</p>",
                shadowOf((WebView) description.findViewById(R.id.web_remoteair_description)).getLastLoadDataWithBaseURL().data);

        // a timer for today at the next five minutes (E8002, after the explanation is accepted)
        click(ac.findViewById(R.id.tb_remoteair_add));
        Intent add = nextScreen(3000);
        assertEquals(AddTimeChartActivity.class.getName(), target(add));
        AddTimeChartActivity chart = open(AddTimeChartActivity.class, add);
        settle(1500);
        click(chart.findViewById(R.id.tv_timechart_save));
        inWindows(R.id.tv_accept).performClick();
        settle(2000);
        assertTrue(chart.isFinishing());
        controller.pause().resume();
        settle(2500);
        RecyclerView timers = ac.findViewById(R.id.rv_remoteair);
        assertEquals(View.VISIBLE, timers.getVisibility());
        assertEquals(1, timers.getAdapter().getItemCount());

        click(ac.findViewById(R.id.img_remotetempcontrol_add));
        click(ac.findViewById(R.id.img_remotetempcontrol_add));
        click(ac.findViewById(R.id.img_remotetempcontrol_add));
        assertEquals("25", temperature.getText().toString());
        click(ac.findViewById(R.id.tv_remoteair_save));
        inWindows(R.id.tv_accept).performClick();
        settle(2000);
        assertEquals("25", backend.carValue(AirConditionerTest.AC_VIN, "AIR_TEMPERATURE"));
        assertTrue(backend.carValue(AirConditionerTest.AC_VIN, "AC_SETTINGS").startsWith("0,C,25,"));
        assertTrue(ac.isFinishing());

        // rebuilt from saved state (a rotation): the app starts again from the splash, and the
        // rebuilt screen, which set up no list, fetches no timers on resume
        controller.recreate();
        settle(2000);
        assertEquals(LoginSplashActivity.class.getName(), target(nextScreen(3000)));
    }
}
