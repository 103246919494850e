/*
 * Adds spacing around the cells of a four-column grid and doubles the left gap of the first
 * column.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.control.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space ;

    public GridSpaceItemDecoration(Context context, int space) {
        PtrLocalDisplay.init(context);
        this.space = space ;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The column comes from position % 4. Example with space 10: column 0 gets left 20 and
        // right 0, column 3 gets left 10 and right 10, and columns 1 and 2 get left 10 only. Every
        // cell also gets a 31dp bottom gap.
        if (parent.getChildAdapterPosition(view) % 4 == 0){
            // 第一列左间距加倍
            outRect.left = space*2;
        }else{
            outRect.left = space;
        }
        if (parent.getChildAdapterPosition(view) % 4 == 3){
            outRect.right = space;
        }else {
            outRect.right = 0;
        }
        outRect.bottom = PtrLocalDisplay.dp2px(31.0F);
    }
}
