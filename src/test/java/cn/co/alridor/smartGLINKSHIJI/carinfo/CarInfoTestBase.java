package cn.co.alridor.smartGLINKSHIJI.carinfo;

import android.app.Activity;
import android.content.Intent;

import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/**
 * Logged in from the start as the owner of the connected car. The car-information screens are
 * reached from the G-BOOK top or menus that can't open under Robolectric (GBookTopGbookActivity
 * never idles), so the tests start from the intent the app's navigation builds for the action
 * (ActivityFactory.gotoNextForm), from the home the login opened.
 */
public abstract class CarInfoTestBase extends AppTestBase {
    static final String OWNER = "13800000001";
    static final String OWNER_PASSWORD = "pass1234";

    /** First start, logged in; the vehicle home the login opens. */
    static VehicleHomeActivity ownerHome() throws InterruptedException {
        return home(OWNER, OWNER_PASSWORD);
    }

    /** The intent ActivityFactory starts for the action, from that screen. */
    static Intent go(Activity from, String action) throws InterruptedException {
        ActivityFactory factory = ActivityFactory.getInstance();
        factory.gotoNextForm(from, factory.prepareNextFormParams(new FormItem(action)));
        return nextScreen(5000);
    }
}
