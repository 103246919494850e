package cn.co.alridor.smartGLINKSHIJI.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.AddAddressActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.AreaSelectActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyAddressTopActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCardStockTopActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyInfoActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyInvalidCardStockActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.ToolBoxCommonQuestionActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.activity.MyPersonalInformationActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;

/** The Me tab of the vehicle home and the screens reached from it. */
public class MyInfoTest extends MeTestBase {

    /** Drags a wheel of the date picker far down its list, so that it stops at its last item. */
    private static void dragToEnd(View wheel) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, 0, 0));
        settle(1500);
    }

    /** The Me tab shows the masked phone of the profile (E8039); the car is no EV, so no charging rows. */
    @Test
    public void meTabShowsTheProfile() throws Exception {
        MyInfoActivity m = me();
        assertEquals("ID:138****0001", text(m, R.id.me_name));
        assertEquals(View.GONE, m.findViewById(R.id.relative_mine_chargingcardinfo).getVisibility());
        assertEquals(View.VISIBLE, m.findViewById(R.id.rel_account_management).getVisibility());
    }

    /**
     * Personal info shows the masked profile (64001); a birthday picked on the wheels is
     * stored (A3001), and one after today gets the app's message.
     */
    @Test
    public void birthdayIsChangedOnThePersonalInfo() throws Exception {
        MyPersonalInformationActivity p = personalInfo();
        assertEquals("1990-**-**", text(p, R.id.owner_birthday));
        assertEquals("138****0001", text(p, R.id.owner_phone_number));

        p.findViewById(R.id.owner_birthday).performClick();
        PopupWindow picker = shadowOf(app()).getLatestPopupWindow();
        dragToEnd(picker.getContentView().findViewById(R.id.loop_year));
        picker.getContentView().findViewById(R.id.loop_ok).performClick();
        settle(2000);
        String year = String.valueOf(java.time.LocalDate.now().getYear());
        assertEquals(year + "-01-01", text(p, R.id.owner_birthday));
        assertEquals(year + "-01-01", backend.userValue("13800000001", "BRITHDAY"));

        p.findViewById(R.id.owner_birthday).performClick();
        picker = shadowOf(app()).getLatestPopupWindow();
        dragToEnd(picker.getContentView().findViewById(R.id.loop_month));
        dragToEnd(picker.getContentView().findViewById(R.id.loop_day));
        picker.getContentView().findViewById(R.id.loop_ok).performClick();
        settle(1000);
        assertEquals("The date can't be later than today.", ((TextView) latestDialog().findViewById(R.id.text_dialog_content1)).getText().toString());
        assertEquals(year + "-01-01", backend.userValue("13800000001", "BRITHDAY"));
    }

    /** Personal info for a user whose profile holds no sex or birthday (64001 sends them empty): the name is masked without a title. */
    @Test
    public void personalInfoWithoutSexOrBirthday() throws Exception {
        MyPersonalInformationActivity p = personalInfo("13800000081", "svc08181");
        assertEquals("S**********", text(p, R.id.owner_name));
        assertEquals("无注册信息", text(p, R.id.owner_birthday));
        assertEquals("138****0081", text(p, R.id.owner_phone_number));
    }

    /**
     * Personal info -> addresses lists the stored one (67001); a new one with its area
     * picked on the area screen (A6001) is refused with a short phone and stored with a full one
     * (A7001), then deleted after the app's question (69001).
     */
    @Test
    public void addressesAreAddedAndDeleted() throws Exception {
        MyPersonalInformationActivity p = personalInfo();
        p.findViewById(R.id.my_address_layout).performClick();
        Intent i = nextScreen(3000);
        assertEquals(MyAddressTopActivity.class.getName(), target(i));
        ActivityController<MyAddressTopActivity> top = Robolectric.buildActivity(MyAddressTopActivity.class, i).setup();
        settle(2000);
        ListView list = top.get().findViewById(R.id.listView_my_address);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("138****0001", row(list, 0, R.id.address_item_phone));
        assertEquals("上海市 黄浦区 1 Nanjing Road", row(list, 0, R.id.address_item_address));

        // the rows hold a view of that id too: the screen's own button is the one outside the list
        outsideLists(top.get().getWindow().getDecorView(), R.id.my_address_add).performClick();
        i = nextScreen(3000);
        assertEquals(AddAddressActivity.class.getName(), target(i));
        AddAddressActivity add = open(AddAddressActivity.class, i);
        add.findViewById(R.id.relative_adrs_area).performClick();
        Intent areaIntent = nextScreen(3000);
        assertEquals(AreaSelectActivity.class.getName(), target(areaIntent));
        AreaSelectActivity area = open(AreaSelectActivity.class, areaIntent);
        settle(1500);
        ListView areas = area.findViewById(R.id.list_adrsselect);
        areas.performItemClick(null, 0, 0);
        settle(1500);
        areas.performItemClick(null, 0, 0);
        shadowOf(add).receiveResult(areaIntent, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        assertEquals("上海市 黄浦区", text(add, R.id.text_adrs_area));

        ((EditText) add.findViewById(R.id.edit_adrs_consignee)).setText("Li Lei");
        ((EditText) add.findViewById(R.id.edit_adrs_phone)).setText("1390000");
        ((EditText) add.findViewById(R.id.edit_adrs_detailedadrs)).setText("2 Huaihai Road");
        add.findViewById(R.id.btn_adrs_confirm).performClick();
        settle(1500);
        assertEquals("Please enter the consignee, an 11-digit phone number and the address.", dialogText());
        ((EditText) add.findViewById(R.id.edit_adrs_phone)).setText("13900000000");
        add.findViewById(R.id.btn_adrs_confirm).performClick();
        settle(1500);
        assertTrue(add.isFinishing());

        top.pause().stop().restart().start().resume();
        settle(2000);
        list = top.get().findViewById(R.id.listView_my_address);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("上海市 黄浦区 2 Huaihai Road", row(list, 1, R.id.address_item_address));

        list.getAdapter().getView(1, null, list).findViewById(R.id.address_item_delete).performClick();
        assertEquals("Delete this address?", ((TextView) latestDialog().findViewById(R.id.dialog_title)).getText().toString());
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        settle(2000);
        assertEquals(1, top.get().<ListView>findViewById(R.id.listView_my_address).getAdapter().getCount());
    }

    /**
     * The coupons (56001) and, from their footer, the expired ones, cleared after the
     * app's question (56002). No screen in the tree opens "my_card_stock" (its menu is missing),
     * so the test starts from the intent ActivityFactory builds for that action.
     */
    @Test
    public void couponsAndClearingTheExpiredOnes() throws Exception {
        MyInfoActivity m = me();
        ActivityFactory.getInstance().gotoNextForm(m, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("my_card_stock")));
        Intent i = nextScreen(3000);
        assertEquals(MyCardStockTopActivity.class.getName(), target(i));
        MyCardStockTopActivity valid = open(MyCardStockTopActivity.class, i);
        settle(1500);
        ListView list = valid.findViewById(R.id.my_card_stock_listview);
        assertEquals(2, list.getAdapter().getCount()); // the card and the footer
        assertEquals("Wash", row(list, 0, R.id.card_name_new));
        assertEquals("2024-01-01至2099-12-31", row(list, 0, R.id.card_time_new));

        valid.findViewById(R.id.see_invalid_card).performClick();
        i = nextScreen(3000);
        assertEquals(MyInvalidCardStockActivity.class.getName(), target(i));
        MyInvalidCardStockActivity expired = open(MyInvalidCardStockActivity.class, i);
        settle(1500);
        list = expired.findViewById(R.id.my_invalid_listview);
        assertEquals("Check", row(list, 0, R.id.card_name_new));
        expired.findViewById(R.id.my_invalid_clear).performClick();
        assertEquals("Clear the expired coupons?", ((TextView) latestDialog().findViewById(R.id.dialog_title)).getText().toString());
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        settle(1500);
        assertEquals(1, list.getAdapter().getCount()); // only the footer
    }

    /**
     * The common questions (14001) list their groups. The Me screen's onClick has a
     * me_problem case but resetControls gives that row no listener, so the test starts from the
     * intent ActivityFactory builds for that case's "common-question" action.
     */
    @Test
    public void commonQuestionsAreListed() throws Exception {
        MyInfoActivity m = me();
        ActivityFactory.getInstance().gotoNextForm(m, ActivityFactory.getInstance().prepareNextFormParams(new FormItem("common-question")));
        Intent i = nextScreen(3000);
        assertEquals(ToolBoxCommonQuestionActivity.class.getName(), target(i));
        ToolBoxCommonQuestionActivity q = open(ToolBoxCommonQuestionActivity.class, i);
        settle(1500);
        ListView list = q.findViewById(R.id.lexus_user_info_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("How do I change my phone number?", row(list, 1, R.id.lexus_title));
    }
}
