/*
 * Adds a right gap after each item, scaled from 26 units of a 375-unit-wide design: on a 1080 px
 * screen, 1080 / 375 × 26 = 74.88, which truncates to 74 px.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

public class VehicleControlItemDecoration extends RecyclerView.ItemDecoration {
    // RecyclerView条目间距
    private final int space;

    /**
     * 设置RecyclerView条目间距
     *
     * @param context context
     */
    public VehicleControlItemDecoration(Context context) {
        PtrLocalDisplay.init(context);
        space = (int) (PtrLocalDisplay.SCREEN_WIDTH_PIXELS / 375.0f * 26);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 每个条目右侧留出间距
        outRect.right = space;

        // 最后一个条目不留右侧间距
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.right = 0;
        }
    }
}
