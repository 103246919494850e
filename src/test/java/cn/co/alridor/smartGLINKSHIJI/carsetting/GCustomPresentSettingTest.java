/*
 * Walks the G-Customize screens from the my-car settings: the settings shown now, one item's
 * choices, a group's explanation, then a changed choice sent to the car, reserved and cancelled.
 * Each screen is reached by tapping something and then opening the intent that nextScreen returns.
 * The backend's car values confirm the status is set by the change and cleared by the
 * cancellation. The menu and topRow helpers share the route to a top row, so the second test can
 * come back to row 1 after the completion screen.
 */
package cn.co.alridor.smartGLINKSHIJI.carsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import cn.co.alridor.smartGLINKSHIJI.activity.GCustomPresentSettingCheckActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.GCustomPresentSettingCompleteActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.GCustomPresentSettingDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.GCustomPresentSettingExplanationActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.GCustomSettingReserveCancelCompleteActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.GCustomSettingReserveCheckActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.GCustomTopActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormExpandableListItem;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * The G-BOOK car's G-Customize settings now (11012), an item's choices and a group's explanation (11016); a
 * change reserved for the car (11013), its reservation (11011, 11014) and its cancellation (11015).
 */
public class GCustomPresentSettingTest extends CarSettingTestBase {

    /** The my-car settings, G-Customize, its menu row (0 settings now, 1 reservation); returns the screen started. */
    private static Intent menu(int row) throws InterruptedException {
        // Enters the my-car settings through the password check as the G-BOOK user and taps the
        // G-Customize button.
        myCarSettings(GBOOK_USER, GBOOK_PASSWORD).findViewById(R.id.ButtonGCustomizeSetting).performClick();
        return topRow(nextScreen(5000), row);
    }

    /**
     * Opens the top from its intent, waits for its list, and clicks the row by position with no
     * view. It returns whatever was started within 8 s.
     */
    private static Intent topRow(Intent topIntent, int row) throws InterruptedException {
        GCustomTopActivity top = open(GCustomTopActivity.class, topIntent);
        settle(2000);
        ((ListView) top.findViewById(R.id.list_view)).performItemClick(null, row, row);
        return nextScreen(8000);
    }

    @Test
    public void settingsNowTheChoicesOfAnItemAndTheGroupExplanation() throws Exception {
        Intent next = menu(0);
        assertEquals(GCustomPresentSettingActivity.class.getName(), target(next));
        GCustomPresentSettingActivity present = open(GCustomPresentSettingActivity.class, next);
        // Waits for the groups to load before the adapter is read.
        settle(2500);

        ExpandableListView groups = present.findViewById(R.id.ExpandableListView);
        ExpandableListAdapter a = groups.getExpandableListAdapter();
        // Child 0 of group 1 holds the value and extra that the detail screen later shows as the
        // item name and checked choice.
        assertEquals(2, a.getGroupCount());
        assertEquals("Door lock", ((FormExpandableListItem) a.getGroup(0)).getValue());
        FormExpandableListItem delay = (FormExpandableListItem) a.getChild(1, 0);
        assertEquals("Headlights off delay", delay.getValue());
        assertEquals("30 s", delay.getExtra());

        // the item's choices, its current one checked
        groups.expandGroup(1);
        // With only group 1 expanded, flat position 0 is group 0, position 1 is group 1, and
        // position 2 is group 1's first child, so this clicks the headlights item.
        groups.performItemClick(null, 2, 0);
        next = nextScreen(5000);
        assertEquals(GCustomPresentSettingDetailActivity.class.getName(), target(next));
        GCustomPresentSettingDetailActivity detail = open(GCustomPresentSettingDetailActivity.class, next);
        settle(1500);
        ListAdapter choices = ((ListView) detail.findViewById(R.id.formBody)).getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < choices.getCount(); i++) {
            FormItem item = (FormItem) choices.getItem(i);
            // A star marks the checked choice, so one list compares the names and the checked
            // state together.
            shown.add(item.getValue() + (item.isChecked() ? "*" : ""));
        }
        assertEquals(List.of("0 s", "30 s*", "60 s"), shown);
        assertEquals("Headlights off delay", ((TextView) detail.findViewById(R.id.TextViewItemName)).getText().toString());

        // the question mark of the first group: its explanation
        settle(1100);
        // Builds group 0's view from the adapter and clicks its question mark directly, so no
        // laid-out list row is needed.
        a.getGroupView(0, false, null, groups).findViewById(R.id.itemQuestion).performClick();
        next = nextScreen(5000);
        assertEquals(GCustomPresentSettingExplanationActivity.class.getName(), target(next));
        GCustomPresentSettingExplanationActivity help = open(GCustomPresentSettingExplanationActivity.class, next);
        settle(2000);
        assertEquals("Door lock", ((TextView) help.findViewById(R.id.TextViewGroupNameText)).getText().toString());
        assertEquals(2, ((ListView) help.findViewById(R.id.lexus_user_info_list)).getAdapter().getCount());
    }

    @Test
    public void changeIsReservedForTheCarThenCancelled() throws Exception {
        // Same route as the first test, down to the headlights item's detail screen.
        Intent next = menu(0);
        GCustomPresentSettingActivity present = open(GCustomPresentSettingActivity.class, next);
        settle(2500);
        ExpandableListView groups = present.findViewById(R.id.ExpandableListView);
        groups.expandGroup(1);
        groups.performItemClick(null, 2, 0);
        Intent detailIntent = nextScreen(5000);
        assertEquals(GCustomPresentSettingDetailActivity.class.getName(), target(detailIntent));

        // 60 s instead of 30 s, tapped: back on the list the item shows the choice and the change can be sent.
        GCustomPresentSettingDetailActivity detail = open(GCustomPresentSettingDetailActivity.class, detailIntent);
        settle(1500);
        ListView choices = detail.findViewById(R.id.formBody);
        // Row 2 is the 60 s choice; the tap must set the detail's result to OK, as checked next.
        choices.performItemClick(choices.getAdapter().getView(2, null, choices), 2, 2);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Robolectric does not pass results between activities by itself, so the detail's result
        // intent is handed to the list screen by hand, which then updates the item's extra.
        shadowOf(present).receiveResult(detailIntent, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        assertEquals("60 s", ((FormExpandableListItem) groups.getExpandableListAdapter().getChild(1, 0)).getExtra());
        settle(1100);
        present.findViewById(R.id.ButtonCustomizeExecute).performClick();
        next = nextScreen(5000);
        assertEquals(GCustomPresentSettingCheckActivity.class.getName(), target(next));
        GCustomPresentSettingCheckActivity check = open(GCustomPresentSettingCheckActivity.class, next);
        settle(1000);
        check.findViewById(R.id.ButtonPresentSettingExecute).performClick();
        next = nextScreen(8000);
        assertEquals(GCustomPresentSettingCompleteActivity.class.getName(), target(next));
        // The completion screen receives its message inside the serialized formItem under
        // formParams.
        FormItem message = (FormItem) next.getBundleExtra("formParams").getSerializable("formItem");
        assertEquals(check.getString(R.string.form_msg_completion_setting), message.map.get("message"));
        // Completion is checked twice: by the message passed to the completion screen and by the
        // car's status value in the backend.
        assertEquals("11", backend.carValue("LTEST000000000011", "GCUSTOM_STATUS"));

        // the reservation, from the G-Customize top again: its setter, then cancelled
        GCustomPresentSettingCompleteActivity complete = open(GCustomPresentSettingCompleteActivity.class, next);
        // The completion's top button starts the G-Customize top again, and topRow opens that
        // intent.
        complete.findViewById(R.id.ButtonGCustomizeTop).performClick();
        // Row 1 of the top is the reservation, as the menu helper's comment gives it.
        next = topRow(nextScreen(5000), 1);
        assertEquals(GCustomSettingReserveCheckActivity.class.getName(), target(next));
        GCustomSettingReserveCheckActivity reserved = open(GCustomSettingReserveCheckActivity.class, next);
        settle(2000);
        assertEquals("GBook User", ((TextView) reserved.findViewById(R.id.TextViewSetterName)).getText().toString());
        reserved.findViewById(R.id.ButtonReserveCancelExecute).performClick();
        next = nextScreen(8000);
        assertEquals(GCustomSettingReserveCancelCompleteActivity.class.getName(), target(next));
        // After the cancellation the backend holds no status value for the car.
        assertNull(backend.carValue("LTEST000000000011", "GCUSTOM_STATUS"));
    }
}
