/*
 * Checks the G-BOOK car's remote check screen, its explanation, and its forgot-to-lock alert
 * history and detail by walking the screens in order. Each screen is reached by capturing the
 * intent the previous tap starts and opening it. The remoteCheck helper enters through login-check
 * with the password asked again. The rows helper reduces a list adapter to "header|value" strings,
 * so whole screens are compared as one list.
 */
package cn.co.alridor.smartGLINKSHIJI.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.GBookTopGbookActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginCheckActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarInfoCarelessHistoryActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarInfoCarelessHistoryDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarInfoRemoteCheckExplanationActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarInfoRemoteCheckGbookActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.homes.GBookTestBase;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The G-BOOK car's remote check (H4002), its explanation (10008) and its
 * forgot-to-lock alerts (10007), with the clock running for the G-BOOK top (GBookTestBase).
 */
public class RemoteCheckTest extends GBookTestBase {

    /**
     * The G-BOOK car's remote check for its owner, whose G-BOOK top is the non-member one: from the
     * intent the top's "car confirm" row builds, password again, then the remote check.
     */
    private static MyCarInfoRemoteCheckGbookActivity remoteCheck() throws InterruptedException {
        // The helpers are called through RemoteTestBase because this class extends GBookTestBase;
        // they are package-level statics in the same package.
        LoginActivity login = RemoteTestBase.loggedIn(RemoteTestBase.GBOOK_USER, RemoteTestBase.GBOOK_PASSWORD);
        Bundle extras = new Bundle();
        // loginCheck copies these extras after it sets lastAction, so they travel with the action
        // to the remote check screen.
        extras.putBoolean("isEvCar", false);
        Intent next = RemoteTestBase.passwordAgain(RemoteTestBase.loginCheck(login, "mycarinfo_remotecheck_gbook", extras), RemoteTestBase.GBOOK_PASSWORD);
        assertEquals(MyCarInfoRemoteCheckGbookActivity.class.getName(), target(next));
        MyCarInfoRemoteCheckGbookActivity check = open(MyCarInfoRemoteCheckGbookActivity.class, next);
        settle(2500);
        return check;
    }

    /**
     * Each adapter item is cast to FormItem and joined as its "header" map entry, a bar, and its
     * value, so a door row reads "Doors|Closed"; an item of another type fails the cast.
     */
    private static List<String> rows(Adapter adapter) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            FormItem item = (FormItem) adapter.getItem(i);
            l.add(item.map.get("header") + "|" + item.getValue());
        }
        return l;
    }

    /** The member's top shows the row once its pull-down fetched the check (E8040). */
    @Test
    public void lastCheckOfTheCarAndItsExplanation() throws Exception {
        GBookTopGbookActivity top = memberTop();
        ((PtrClassicFrameLayout) top.findViewById(R.id.ptrClassicFrameLayout)).autoRefresh();
        settle(3000);
        assertEquals(View.VISIBLE, top.findViewById(R.id.car_confirm).getVisibility());
        top.findViewById(R.id.car_confirm).performClick();
        // This member signs in again with their own password, not GBOOK_PASSWORD, on the
        // login-check screen the row starts.
        Intent next = RemoteTestBase.passwordAgain(open(LoginCheckActivity.class, nextScreen(5000)), "memb5151");
        assertEquals(MyCarInfoRemoteCheckGbookActivity.class.getName(), target(next));
        MyCarInfoRemoteCheckGbookActivity check = open(MyCarInfoRemoteCheckGbookActivity.class, next);
        settle(2500);
        // The member's car reports a single row, the doors.
        assertEquals(List.of("Doors|Closed"), rows(((ListView) check.findViewById(R.id.formBody)).getAdapter()));

        check.findViewById(R.id.imageViewDescription).performClick();
        next = nextScreen(5000);
        assertEquals(MyCarInfoRemoteCheckExplanationActivity.class.getName(), target(next));
        MyCarInfoRemoteCheckExplanationActivity help = open(MyCarInfoRemoteCheckExplanationActivity.class, next);
        settle(2000);
        // The explanation list has exactly one entry.
        assertEquals(1, ((ListView) help.findViewById(R.id.lexus_user_info_list)).getAdapter().getCount());
    }

    @Test
    public void alertHistoryNewestFirstAndTheItemsOfOne() throws Exception {
        MyCarInfoRemoteCheckGbookActivity check = remoteCheck();
        ListView list = check.findViewById(R.id.formBody);
        // The trunk row's value is the app's own not-able-to-detect resource string, not a server
        // text.
        assertEquals(List.of("Doors|Closed", "Windows|Driver window open", "Trunk|" + check.getString(R.string.form_msg_not_able_to_detect)),
                rows(list.getAdapter()));
        // the newest of the two forgot-to-lock alerts
        assertEquals("2026/12/ 9  7:05", ((TextView) check.findViewById(R.id.TextViewDatetime)).getText().toString());
        // The history button is enabled because the car has alerts.
        assertTrue(check.findViewById(R.id.ButtonNoticeHistory).isEnabled());
        check.findViewById(R.id.ButtonNoticeHistory).performClick();
        Intent next = nextScreen(5000);
        assertEquals(MyCarInfoCarelessHistoryActivity.class.getName(), target(next));
        MyCarInfoCarelessHistoryActivity history = open(MyCarInfoCarelessHistoryActivity.class, next);
        settle(2500);
        ListView dates = history.findViewById(R.id.list_view);
        assertEquals(2, dates.getAdapter().getCount());
        // The history lists the later alert at position 0 and the earlier one at position 1,
        // newest first.
        assertEquals("2026/12/ 9  7:05", dates.getAdapter().getItem(0));
        assertEquals("2026/12/ 5 21:30", dates.getAdapter().getItem(1));

        // Position 1 opens the earlier alert; its detection time must end with the same timestamp
        // the history showed for that row.
        dates.performItemClick(null, 1, 1);
        next = nextScreen(5000);
        assertEquals(MyCarInfoCarelessHistoryDetailActivity.class.getName(), target(next));
        MyCarInfoCarelessHistoryDetailActivity detail = open(MyCarInfoCarelessHistoryDetailActivity.class, next);
        settle(2500);
        // That alert's detail has a single door-lock row.
        assertEquals(List.of("Door lock|Unlocked"), rows(((ListView) detail.findViewById(R.id.data_list)).getAdapter()));
        assertTrue(((TextView) detail.findViewById(R.id.TextViewDetectionTime)).getText().toString().endsWith("2026/12/ 5 21:30"));
    }
}
