package cn.co.alridor.smartGLINKSHIJI.services;

import android.app.Activity;
import android.content.Intent;

import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/**
 * Logged in from the start as a car owner. The contract, operator and navigation screens are
 * reached from the G-BOOK top or legacy menus that can't open under Robolectric
 * (GBookTopGbookActivity never idles), so the tests start from the intent the app's navigation
 * builds for the action (ActivityFactory.gotoNextForm), from the home the login opened.
 */
public abstract class ServicesTestBase extends AppTestBase {
    static final String OWNER = "13800000001";
    static final String OWNER_PASSWORD = "pass1234";
    /** An owner whose car has the G-Link navi contract but no connected-service period, saved places or sent destinations. */
    static final String NO_CONTRACT = "13800000081";
    static final String NO_CONTRACT_PASSWORD = "svc08181";

    /** Logged in once, then started again from the launcher (which restores the user and its navi state); that home. */
    static VehicleHomeActivity relaunchedHome(String id, String password) throws InterruptedException {
        home(id, password);
        launch();
        return open(VehicleHomeActivity.class, nextScreen(15000));
    }

    /** The intent ActivityFactory starts for the action, from that screen. */
    static Intent go(Activity from, String action) throws InterruptedException {
        ActivityFactory factory = ActivityFactory.getInstance();
        factory.gotoNextForm(from, factory.prepareNextFormParams(new FormItem(action)));
        return nextScreen(5000);
    }
}
