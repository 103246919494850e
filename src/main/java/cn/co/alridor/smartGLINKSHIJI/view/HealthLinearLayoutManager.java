package cn.co.alridor.smartGLINKSHIJI.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager of the health statistics list; it survives the list changing under it
 * during a layout (the adapter is refreshed while the list scrolls).
 */
public class HealthLinearLayoutManager extends LinearLayoutManager {

    public HealthLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // the data changed without a notify before this layout: the next layout shows it
        }
    }
}
