package cn.co.alridor.smartGLINKSHIJI.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.HomeLinkExplainActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.HomeLinkListActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.baidulink.SlideLayout;

/**
 * The HomeLink cloud service. Nothing in the app opens it; the factory's actions
 * "homelink_agreement" and "homelink_list" do: the agreement page (31001) accepted (B2003), then
 * the platforms linked to the owner (B2004), one unlinked (B2002).
 */
public class HomeLinkTest extends ServicesTestBase {

    @Test
    public void agreeThenUnlinkThePlatform() throws Exception {
        VehicleHomeActivity home = home(OWNER, OWNER_PASSWORD);
        Intent agreement = go(home, "homelink_agreement");
        assertEquals(HomeLinkExplainActivity.class.getName(), target(agreement));
        HomeLinkExplainActivity explain = open(HomeLinkExplainActivity.class, agreement);
        settle(1500);
        assertTrue(shadowOf((WebView) explain.findViewById(R.id.web_baidulink_explain)).getLastLoadDataWithBaseURL().data
                .contains("HomeLink cloud service"));
        explain.findViewById(R.id.btn_baidulink_agree).performClick();
        settle(1500);
        assertTrue(explain.isFinishing());

        Intent listIntent = go(home, "homelink_list");
        assertEquals(HomeLinkListActivity.class.getName(), target(listIntent));
        HomeLinkListActivity list = open(HomeLinkListActivity.class, listIntent);
        settle(1500);
        ListView rows = list.findViewById(R.id.list_homelink);
        assertEquals(2, rows.getAdapter().getCount());   // the page header and one platform
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals("Baidu DuerOS", ((TextView) row.findViewById(R.id.text_homelink_name)).getText().toString());

        ((SlideLayout) row).openMenu();   // the row swiped open shows its delete bubble
        row.findViewById(R.id.text_homelink_delete).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_conform).performClick();
        settle(1500);
        assertEquals(1, rows.getAdapter().getCount());
    }
}
