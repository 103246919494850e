package cn.co.alridor.smartGLINKSHIJI.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.control.VehicleControlActivity;

/** The remote operations of the owner's car; favourites chosen and saved (G1001/G1002). */
public class VehicleControlTest extends RemoteTestBase {

    /**
     * The owner's vehicle home, then its remote operations. The DCM home fragment whose tiles open
     * VehicleControlActivity is missing from the tree, so the screen is started from the home.
     */
    static VehicleControlActivity controlScreen() throws InterruptedException {
        return controlScreen("13800000001", "pass1234");
    }

    static VehicleControlActivity controlScreen(String id, String password) throws InterruptedException {
        Intent home = firstLogin(id, password);
        assertEquals(VehicleHomeActivity.class.getName(), target(home));
        VehicleHomeActivity activity = open(VehicleHomeActivity.class, home);
        settle(1000);
        VehicleControlActivity control = open(VehicleControlActivity.class, new Intent(activity, VehicleControlActivity.class));
        settle(1500);
        // the first-use guide over the fourth favourite; a tap closes it and the car's set is asked for
        ViewGroup decor = (ViewGroup) control.getWindow().getDecorView();
        View mask = decor.getChildAt(decor.getChildCount() - 1);
        long t = SystemClock.uptimeMillis();
        mask.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
        settle(2500);
        return control;
    }

    static List<String> names(VehicleControlActivity a, int list) {
        List<String> shown = new ArrayList<>();
        RecyclerView rv = a.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            shown.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_control)).getText().toString());
        }
        return shown;
    }

    static void tap(VehicleControlActivity a, int list, String name) throws InterruptedException {
        RecyclerView rv = a.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View item = rv.getChildAt(i);
            if (name.equals(((TextView) item.findViewById(R.id.tv_control)).getText().toString())) {
                item.findViewById(R.id.rel_item).performClick();
            }
        }
        settle(1100);
    }

    static void tapButton(VehicleControlActivity a, int id) throws InterruptedException {
        settle(1100); // Utils.isFastClick lets one tap a second through
        a.findViewById(id).performClick();
        settle(1500);
    }

    @Test
    public void carSupportsFourOperationsAndTheChosenFavouritesAreSaved() throws Exception {
        VehicleControlActivity control = controlScreen();
        // the stored favourite (1, close windows) is dropped: the car has no remote window; no A/C
        // (remote start 0) and no charging (not an EV): unlock, lock, find car, hazard lamps remain
        assertEquals(View.VISIBLE, control.findViewById(R.id.lin_no_control).getVisibility());
        assertEquals(List.of("解锁", "锁车", "寻车", "关闭警告灯"), names(control, R.id.rv_whole_operation));

        tapButton(control, R.id.tv_edit_operation);
        tap(control, R.id.rv_whole_operation, "寻车");
        tap(control, R.id.rv_whole_operation, "锁车");
        assertEquals(List.of("寻车", "锁车"), names(control, R.id.rv_common_operation));
        tapButton(control, R.id.tv_save_operation);
        assertEquals("6,3", backend.userValue("13800000001", "CONTROL_NO"));

        // no favourite left: the server refuses the empty set and the app shows its message for the code
        tapButton(control, R.id.tv_edit_operation);
        tap(control, R.id.rv_common_operation, "寻车");
        tap(control, R.id.rv_common_operation, "锁车");
        tapButton(control, R.id.tv_save_operation);
        assertEquals(MessageHelp.getMsgContent("1G1002"),
                ((TextView) latestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertEquals("6,3", backend.userValue("13800000001", "CONTROL_NO"));
        assertTrue(latestDialog().isShowing());
    }
}
