package cn.co.alridor.smartGLINKSHIJI.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ChargingTimeSettingActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.util.CarInfo;

/**
 * Job 62: setting the car's next charging time (E8026). The remote charging screen that leads here
 * can't open yet; the test starts from the bundle it builds ("remote_charging_time_setting" with
 * the car's charge data as CarInfo).
 */
public class ChargingTimeSettingTest extends ChargingTestBase {

    @Test
    public void showsTheCarsStartTimeAndSavesIt() throws Exception {
        LoginActivity login = loggedIn(OWNER, OWNER_PASSWORD);
        CarInfo.VehicleInfoBean.ChargeInfoBean charge = new CarInfo.VehicleInfoBean.ChargeInfoBean();
        charge.setChargeType("1");
        charge.setChargeStartTime("22:30");
        charge.setChargeWeek("3");
        CarInfo.VehicleInfoBean vehicle = new CarInfo.VehicleInfoBean();
        vehicle.setChargeInfo(charge);
        CarInfo car = new CarInfo();
        car.setVehicleInfo(vehicle);
        Bundle b = form("remote_charging_time_setting");
        b.putSerializable("CarInfo", car);
        ChargingTimeSettingActivity setting = go(login, b, ChargingTimeSettingActivity.class);
        View root = setting.getWindow().getDecorView();
        assertEquals("22:30", text(root, R.id.tv_nextchargingset_starttime));
        assertEquals("周三", text(root, R.id.tv_nextchargingset_startday));

        setting.findViewById(R.id.text_nextchargingset_save).performClick();
        settle(3000);
        assertTrue(setting.isFinishing());
        assertEquals("22:30", backend.setting(OWNER, "chargeTime.time"));
        assertEquals("3", backend.setting(OWNER, "chargeTime.week"));
    }
}
