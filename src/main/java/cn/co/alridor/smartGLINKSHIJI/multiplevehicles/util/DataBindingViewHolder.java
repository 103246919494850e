package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder for rows whose views are bound with DataBindingUtil.bind(itemView) at bind time.
 */
public class DataBindingViewHolder extends RecyclerView.ViewHolder {

    public DataBindingViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
