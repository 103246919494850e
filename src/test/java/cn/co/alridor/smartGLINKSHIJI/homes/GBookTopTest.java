package cn.co.alridor.smartGLINKSHIJI.homes;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.GBookTopAuthorizedActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.GBookTopGbookActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.GBookTopNewActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginCheckActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MenuListActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.onlineservice.FloatMagnetView;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/** The G-BOOK tops, with the clock running (GBookTestBase). */
public class GBookTopTest extends GBookTestBase {

    /** Logged in as the user the G-BOOK car is shared with, the G-BOOK top its GBook tab opens. */
    private static GBookTopAuthorizedActivity sharedUsersGBookTop() throws Exception {
        Intent menu = firstLogin("13800000013", "share1313");
        assertEquals(MenuListActivity.class.getName(), target(menu));
        MenuListActivity home = open(MenuListActivity.class, menu);
        settle(2000);
        home.findViewById(R.id.g_book_layout).performClick();
        Intent tab = nextScreen(3000);
        assertEquals(GBookTopAuthorizedActivity.class.getName(), target(tab));
        GBookTopAuthorizedActivity top = open(GBookTopAuthorizedActivity.class, tab);
        settle(3000);
        return top;
    }

    /** A user the G-BOOK car is shared with opens the GBook tab; a pull-down shows what it fetched (E8040, 23002). */
    @Test
    public void sharedUserSeesTheCarInformationOfTheGBookTop() throws Exception {
        GBookTopAuthorizedActivity top = sharedUsersGBookTop();
        ((PtrClassicFrameLayout) top.findViewById(R.id.ptrClassicFrameLayout)).autoRefresh();
        settle(3000);
        assertEquals("860", ((TextView) top.findViewById(R.id.gbook_integral_sum)).getText().toString());
        assertEquals("45,678km", ((TextView) top.findViewById(R.id.ODO)).getText().toString());
    }

    /** The owner of the older G-BOOK car (navi status 0, no member) opens the GBook tab; E8044's contract still runs, so it offers the application (and no points row). */
    @Test
    public void gbookOwnerGetsTheNonMemberGBookTop() throws Exception {
        Intent menu = firstLogin("13800000011", "gbook1111");
        assertEquals(MenuListActivity.class.getName(), target(menu));
        MenuListActivity home = open(MenuListActivity.class, menu);
        settle(2000);
        home.findViewById(R.id.g_book_layout).performClick();
        Intent tab = nextScreen(3000);
        assertEquals(GBookTopGbookActivity.class.getName(), target(tab));
        GBookTopGbookActivity top = open(GBookTopGbookActivity.class, tab);
        settle(4000);
        assertEquals(View.GONE, top.findViewById(R.id.yes_gbook_user_layout).getVisibility());
        assertEquals(View.VISIBLE, top.findViewById(R.id.no_gbook_user_layout).getVisibility());
        assertEquals(View.VISIBLE, top.findViewById(R.id.gbook_apply).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.gbook_payment).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.gbook_integral).getVisibility()); // no points (23002) here
    }

    /** The legacy "new GBook top" (g_book_top_new, which no screen opens) shows the update time of E8040's drive-monitor data and the car's name (G3002). */
    @Test
    public void legacyGBookTopShowsTheUpdateTime() throws Exception {
        Intent menu = firstLogin("13800000013", "share1313");
        Activity home = open(MenuListActivity.class, menu);
        settle(1000);
        ActivityFactory.getInstance().gotoNextForm(home, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("g_book_top_new")));
        Intent next = nextScreen(3000);
        assertEquals(GBookTopNewActivity.class.getName(), target(next));
        GBookTopNewActivity top = open(GBookTopNewActivity.class, next);
        settle(3000);
        // the first pull-down asks E8040 and keeps the answer; the next one shows it
        for (int i = 0; i < 2; i++) {
            ((PtrClassicFrameLayout) top.findViewById(R.id.ptrClassicFrameLayout)).autoRefresh();
            settle(3000);
        }
        assertEquals("Update time2024/06/01 09:00", ((TextView) top.findViewById(R.id.tv_update_time)).getText().toString());
        assertEquals("GBook Car", ((TextView) top.findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * A user the car is shared with for its location only (seed 13800000016, no car-finder
     * consent) passes login-check and leaves the G-BOOK top as it starts, before the car-position
     * tab's 11019 reply arrives: the reply is dropped without a crash.
     */
    @Test
    public void carFinderReplyAfterLeavingTheTopIsDropped() throws Exception {
        MenuListActivity home = open(MenuListActivity.class, firstLogin("13800000016", "share1616"));
        settle(2000);
        home.findViewById(R.id.g_book_layout).performClick();
        open(GBookTopAuthorizedActivity.class, nextScreen(3000)); // asks for the password again
        Intent check = nextScreen(3000);
        assertEquals(LoginCheckActivity.class.getName(), target(check));
        LoginCheckActivity login = open(LoginCheckActivity.class, check);
        ((EditText) login.findViewById(R.id.EditTextPassword)).setText("share1616");
        login.findViewById(R.id.ButtonLogin).performClick();
        Intent tab = nextScreen(10000);
        assertEquals(GBookTopAuthorizedActivity.class.getName(), target(tab));
        // the car-position tab asks 11019 as the top starts; the user leaves before the reply is handled
        Robolectric.buildActivity(GBookTopAuthorizedActivity.class, tab).create().start().postCreate(null).resume()
                .pause().stop().destroy();
        settle(2000);
    }

    /**
     * On the G-BOOK top the floating ball's menu icon asks the online service's token
     * (D2002) and, once the user agrees to leave the app, opens its chat page. The ball is laid
     * out as a phone lays it out before its tap areas are read again (AppMain's float view manager).
     */
    @Test
    public void floatingBallOpensTheOnlineServiceChat() throws Exception {
        GBookTopAuthorizedActivity top = sharedUsersGBookTop();
        View icon = top.findViewById(R.id.img_onlineservice_menu);
        View ball = icon;
        while (!(ball instanceof FloatMagnetView)) {
            ball = (View) ball.getParent();
        }
        // the generated icon has no picture of its own: it gets the size the app's image gives it
        icon.setMinimumWidth(96);
        icon.setMinimumHeight(96);
        ball.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        ball.layout(0, 0, ball.getMeasuredWidth(), ball.getMeasuredHeight());
        AppMain.getInstance().floatingView.refreshView();
        Rect r = new Rect();
        icon.getHitRect(r);
        Thread.sleep(600);
        long t = SystemClock.uptimeMillis();
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
        settle(2000);
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("http://127.0.0.1:" + backend.port() + "/web/online?token=cs-guid-0013", chat.getDataString());
    }
}
