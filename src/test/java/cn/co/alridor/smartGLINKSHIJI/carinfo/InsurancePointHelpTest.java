package cn.co.alridor.smartGLINKSHIJI.carinfo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.GBookIntegralOneActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.InsurancePointHelpActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MenuListActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * Job 80: the insurance points page of a user a car is shared with and its help (23001). The
 * G-BOOK tops can't open yet: the test starts from the intent their points row builds
 * ("g-book_integral_new_one", "position" true for a user whose 23002 insurance flag isn't "1").
 */
public class InsurancePointHelpTest extends CarInfoTestBase {

    @Test
    public void pointsPageExplainsItsPoints() throws Exception {
        Intent home = firstLogin("13800000003", "auth3456");
        MenuListActivity menu = open(MenuListActivity.class, home);
        settle(1000);
        ActivityFactory factory = ActivityFactory.getInstance();
        Bundle row = factory.prepareNextFormParams(new FormItem("g-book_integral_new_one"));
        row.putBoolean("position", true);
        factory.gotoNextForm(menu, row);
        Intent pointsIntent = nextScreen(5000);
        assertEquals(GBookIntegralOneActivity.class.getName(), target(pointsIntent));
        GBookIntegralOneActivity points = open(GBookIntegralOneActivity.class, pointsIntent);
        assertEquals(View.VISIBLE, points.findViewById(R.id.explain).getVisibility());

        points.findViewById(R.id.explain).performClick();
        Intent helpIntent = nextScreen(5000);
        assertEquals(InsurancePointHelpActivity.class.getName(), target(helpIntent));
        InsurancePointHelpActivity help = open(InsurancePointHelpActivity.class, helpIntent);
        settle(2000);
        ListView list = help.findViewById(R.id.lexus_user_info_list);
        assertEquals(1, list.getAdapter().getCount());
        View group = list.getAdapter().getView(0, null, list);
        assertEquals("Insurance points", ((TextView) group.findViewById(R.id.lexus_title)).getText().toString());
        assertEquals("Points of safe driving lower the premium.", ((TextView) group.findViewById(R.id.lexus_info)).getText().toString());
    }
}
