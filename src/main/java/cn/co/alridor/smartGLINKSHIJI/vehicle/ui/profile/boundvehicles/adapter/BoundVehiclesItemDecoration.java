/*
 * Spaces the bound vehicle rows: 10dp below every item and an extra 20dp above the first one.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.boundvehicles.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

public class BoundVehiclesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int topSpace;

    public BoundVehiclesItemDecoration(Context context) {
        // Both gaps are converted to pixels once, here, and reused for every item.
        PtrLocalDisplay.init(context);
        space = PtrLocalDisplay.dp2px(10);
        topSpace = PtrLocalDisplay.dp2px(20);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = space;
        int itemPosition = parent.getChildAdapterPosition(view);
        // getChildAdapterPosition returns -1 for a view that is being removed, so such a view only
        // gets the bottom gap.
        if (itemPosition == 0) {
            outRect.top = topSpace;
        }
    }
}
