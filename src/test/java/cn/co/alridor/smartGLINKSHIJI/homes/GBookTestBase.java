package cn.co.alridor.smartGLINKSHIJI.homes;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowSystemClock;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.GBookTopGbookActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MenuListActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/**
 * The G-BOOK tops' pull-down refresh (ultra-ptr's PtrFrameLayout) scrolls with a Scroller that
 * reposts itself until the clock passes its duration; Robolectric's clock stands still while the
 * looper runs, so tests through these tops let the clock run as a phone's does.
 */
public abstract class GBookTestBase extends AppTestBase {
    private Thread clock;

    @Before
    public void runClock() {
        clock = new Thread(() -> {
            try {
                while (true) {
                    Thread.sleep(10);
                    ShadowSystemClock.advanceBy(Duration.ofMillis(10));
                }
            } catch (InterruptedException e) {
                // stopped
            }
        });
        clock.setDaemon(true);
        clock.start();
    }

    @After
    public void stopClock() {
        clock.interrupt();
    }

    /** The owner of the older G-BOOK car logs in; the menu's GBook tab opens its G-BOOK top. */
    protected static GBookTopGbookActivity gbookOwnersTop() throws InterruptedException {
        MenuListActivity home = open(MenuListActivity.class, firstLogin("13800000011", "gbook1111"));
        settle(2000);
        home.findViewById(R.id.g_book_layout).performClick();
        GBookTopGbookActivity top = open(GBookTopGbookActivity.class, nextScreen(3000));
        settle(4000);
        return top;
    }

    /**
     * The G-BOOK member 13800000051 (navi status 1, plan 0, a DCM type 1 car) logged in from the
     * start, on the G-BOOK top that the action gbooktop_gbook opens from its vehicle home (its tab
     * takes such a car to the vehicle home), after the top's first pull-down.
     */
    protected static GBookTopGbookActivity memberTop() throws InterruptedException {
        VehicleHomeActivity home = open(VehicleHomeActivity.class, firstLogin("13800000051", "memb5151"));
        settle(1000);
        ActivityFactory.getInstance().gotoNextForm(home, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("gbooktop_gbook")));
        GBookTopGbookActivity top = open(GBookTopGbookActivity.class, nextScreen(3000));
        settle(4000);
        return top;
    }
}
