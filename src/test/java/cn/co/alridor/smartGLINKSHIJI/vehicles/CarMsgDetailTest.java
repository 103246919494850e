package cn.co.alridor.smartGLINKSHIJI.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.CarMsgDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvCarListActivity;

/** A car's detail from the car list (H1016): charge state of a plug-in car, the authorised users, stopping a share (H2002). */
public class CarMsgDetailTest extends AppTestBase {

    private static CarMsgDetailActivity openDetail(String car) throws InterruptedException {
        MvCarListActivity carList = CarListTest.openCarList();
        RecyclerView list = carList.findViewById(R.id.recycler_mv_carlist);
        CarListTest.row(list, car).findViewById(R.id.slide_mv_item).performClick();
        CarMsgDetailActivity detail = open(CarMsgDetailActivity.class, nextScreen(5000));
        settle(3000);
        return detail;
    }

    @Test
    public void showsChargeStateAndStopsSharing() throws Exception {
        firstLogin("13800000001", "pass1234");
        CarMsgDetailActivity ev = openDetail("Test EV");
        assertEquals("VIN：LTEST000000000002", text(ev, R.id.text_carmsgdetail_vin));
        assertEquals("80", text(ev, R.id.text_carmsgdetail_electricity));
        assertEquals("310", text(ev, R.id.text_carmsgdetail_ecloseair));
        // power train 4 is a plug-in hybrid to the app: its combined range adds the (absent) fuel range
        assertEquals(View.VISIBLE, ev.findViewById(R.id.text_carmsgdetail_fold).getVisibility());
        assertEquals("310", text(ev, R.id.text_carmsgdetail_closeair));

        CarMsgDetailActivity car = openDetail("Test Car");
        assertEquals("TEST-001", text(car, R.id.text_carmsgdetail_carnum));
        RecyclerView users = car.findViewById(R.id.rv_user);
        assertEquals(1, users.getAdapter().getItemCount());
        // the list sits below the screen's end in the plain layout: give it a screen of its own
        users.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        users.layout(0, 0, 1080, 1920);
        View row = users.getChildAt(0);
        assertTrue(CarListTest.texts(row), CarListTest.texts(row).contains("138****0003(Shared User)"));

        row.findViewById(R.id.text_delete_auth_user).performClick();
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        settle(2000);
        assertEquals("", backend.userValue("13800000003", "VIN"));

        // the same user once more (the list still shows the row): the app's own message
        row.findViewById(R.id.text_delete_auth_user).performClick();
        latestDialog().findViewById(R.id.dialog_confirm).performClick();
        settle(2000);
        assertEquals("This user no longer shares the car.",
                ((TextView) latestDialog().findViewById(R.id.text_dialog_content1)).getText().toString());
    }
}
