/*
 * Adds an empty gap below every RecyclerView item, the footer included, sized by passing the
 * constructor's height through ConversionTools.dip2px, with no space on the other three sides.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.reservation.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

public class ACReservationItemDecoration extends RecyclerView.ItemDecoration {
        private int mHeight;
        private Context mContext;

        public ACReservationItemDecoration(Context context, int height) {
                super();
                mContext = context;
                mHeight = height;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Recomputed on each call, so every row gets the same gap; ChargingPlanActivity
                // passes 10.
                outRect.set(0, 0, 0, ConversionTools.dip2px(mContext, mHeight));
        }
}
