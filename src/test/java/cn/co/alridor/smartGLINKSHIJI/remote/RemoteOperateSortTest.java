/*
 * Reorders the remote operations list by dragging and checks the order stored in the local
 * database for the user and car. Both cases open the sort screen from the vehicle home with a
 * hand-built intent. The first case passes three operation ids and drags one row with synthetic
 * touch events. The second case passes no ids, and saving then stores nothing.
 */
package cn.co.alridor.smartGLINKSHIJI.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.control.RemoteOperateSortActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.DataBaseHelper;

/** The remote operations reordered by dragging; the order is kept for the user's car. */
public class RemoteOperateSortTest extends RemoteTestBase {

    /**
     * One single-pointer event with the current time as both down and event time, sent through the
     * list's own touch dispatch and recycled straight after.
     */
    private static void touch(RecyclerView rv, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        rv.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void draggedOrderIsSavedForTheCar() throws Exception {
        Intent home = firstLogin("13800000001", "pass1234");
        VehicleHomeActivity activity = open(VehicleHomeActivity.class, home);
        settle(1000);
        // the DCM home (missing from the tree) opens the sort with the ids of its operations
        Intent sort = new Intent(activity, RemoteOperateSortActivity.class).putExtra("displayControl", "101,102,6");
        RemoteOperateSortActivity screen = open(RemoteOperateSortActivity.class, sort);
        idle(500);
        RecyclerView rv = screen.findViewById(R.id.rv_remote_operate_sort);
        assertEquals(3, rv.getAdapter().getItemCount());

        // long press on the first (lock), dragged over the second (unlock) towards the third
        View first = rv.getChildAt(0);
        View third = rv.getChildAt(2);
        // The touches share the first row's vertical centre and move from its horizontal centre to
        // the third row's, so the rows are taken to lie side by side.
        float y = first.getTop() + first.getHeight() / 2f;
        float x0 = first.getLeft() + first.getWidth() / 2f;
        float x2 = third.getLeft() + third.getWidth() / 2f;
        touch(rv, MotionEvent.ACTION_DOWN, x0, y);
        // Holding the pointer still before moving makes the press a long press, which starts the
        // drag.
        idle(800);
        for (int i = 1; i <= 10; i++) {
            // Ten even steps; at step 5 the pointer is halfway, x0 + (x2 - x0) / 2.
            touch(rv, MotionEvent.ACTION_MOVE, x0 + (x2 - x0) * i / 10f, y);
            idle(50);
        }
        touch(rv, MotionEvent.ACTION_UP, x2, y);
        idle(1000);

        screen.findViewById(R.id.btn_sort_save).performClick();
        assertTrue(screen.isFinishing());
        // 102 and 101 are kept as unlock 2 and lock 3
        assertEquals("2,3,6", DataBaseHelper.getInstance(screen).getData("guid-0001", "LTEST000000000001", DataBaseHelper.CONTROLNO));
    }

    @Test
    public void nothingToSortSavesNothing() throws Exception {
        Intent home = firstLogin("13800000001", "pass1234");
        VehicleHomeActivity activity = open(VehicleHomeActivity.class, home);
        // No displayControl extra is passed, so the list is empty.
        RemoteOperateSortActivity screen = open(RemoteOperateSortActivity.class, new Intent(activity, RemoteOperateSortActivity.class));
        screen.findViewById(R.id.btn_sort_save).performClick();
        assertTrue(screen.isFinishing());
        // Saving an empty list writes no control order for that user and car.
        assertFalse(DataBaseHelper.getInstance(screen).haveData("guid-0001", "LTEST000000000001", DataBaseHelper.CONTROLNO));
    }
}
