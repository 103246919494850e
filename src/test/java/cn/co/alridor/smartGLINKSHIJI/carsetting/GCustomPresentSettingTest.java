package cn.co.alridor.smartGLINKSHIJI.carsetting;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.GCustomPresentSettingActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.GCustomPresentSettingDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.GCustomPresentSettingExplanationActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.GCustomTopActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormExpandableListItem;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/** Job 55: the G-BOOK car's G-Customize settings now (11012), an item's choices and a group's explanation (11016). */
public class GCustomPresentSettingTest extends CarSettingTestBase {

    @Test
    public void settingsNowTheChoicesOfAnItemAndTheGroupExplanation() throws Exception {
        myCarSettings(GBOOK_USER, GBOOK_PASSWORD).findViewById(R.id.ButtonGCustomizeSetting).performClick();
        GCustomTopActivity top = open(GCustomTopActivity.class, nextScreen(5000));
        settle(2000);
        ((ListView) top.findViewById(R.id.list_view)).performItemClick(null, 0, 0);
        Intent next = nextScreen(8000);
        assertEquals(GCustomPresentSettingActivity.class.getName(), target(next));
        GCustomPresentSettingActivity present = open(GCustomPresentSettingActivity.class, next);
        settle(2500);

        ExpandableListView groups = present.findViewById(R.id.ExpandableListView);
        ExpandableListAdapter a = groups.getExpandableListAdapter();
        assertEquals(2, a.getGroupCount());
        assertEquals("Door lock", ((FormExpandableListItem) a.getGroup(0)).getValue());
        FormExpandableListItem delay = (FormExpandableListItem) a.getChild(1, 0);
        assertEquals("Headlights off delay", delay.getValue());
        assertEquals("30 s", delay.getExtra());

        // the item's choices, its current one checked
        groups.expandGroup(1);
        groups.performItemClick(null, 2, 0);
        next = nextScreen(5000);
        assertEquals(GCustomPresentSettingDetailActivity.class.getName(), target(next));
        GCustomPresentSettingDetailActivity detail = open(GCustomPresentSettingDetailActivity.class, next);
        settle(1500);
        ListAdapter choices = ((ListView) detail.findViewById(R.id.formBody)).getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < choices.getCount(); i++) {
            FormItem item = (FormItem) choices.getItem(i);
            shown.add(item.getValue() + (item.isChecked() ? "*" : ""));
        }
        assertEquals(List.of("0 s", "30 s*", "60 s"), shown);
        assertEquals("Headlights off delay", ((TextView) detail.findViewById(R.id.TextViewItemName)).getText().toString());

        // the question mark of the first group: its explanation
        settle(1100);
        a.getGroupView(0, false, null, groups).findViewById(R.id.itemQuestion).performClick();
        next = nextScreen(5000);
        assertEquals(GCustomPresentSettingExplanationActivity.class.getName(), target(next));
        GCustomPresentSettingExplanationActivity help = open(GCustomPresentSettingExplanationActivity.class, next);
        settle(2000);
        assertEquals("Door lock", ((TextView) help.findViewById(R.id.TextViewGroupNameText)).getText().toString());
        assertEquals(2, ((ListView) help.findViewById(R.id.lexus_user_info_list)).getAdapter().getCount());
    }
}
