/*
 * Shows each bound car as a RecyclerView row, filling the registration number, car name and
 * picture from a BindCar list. Taps on a row's unbind button go back to the owner through
 * OnClickListener with that row's current position. setList swaps in a new list and redraws every
 * row, and a null list gives zero rows.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.boundvehicles.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ItemBoundVehiclesBinding;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.BindCar;

import com.bumptech.glide.Glide;

import java.util.List;

public class BoundVehiclesAdapter extends RecyclerView.Adapter<BoundVehiclesAdapter.ViewHolder> {

    private List<BindCar> mList;
    private Context mContext;
    private OnClickListener mListener;

    /**
     * Keeps the caller's list reference itself, so later changes the caller makes to it show only
     * after a notify call.
     */
    public BoundVehiclesAdapter(Context context, List<BindCar> mlist, OnClickListener listener) {
        mContext = context;
        mList = mlist;
        mListener = listener;
    }

    public interface OnClickListener {
        void onItemListener(int position);
    }

    public void setList(List<BindCar> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BoundVehiclesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The last argument is false so the view is not attached to the parent, because
        // RecyclerView adds item views itself.
        ItemBoundVehiclesBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_bound_vehicles, parent, false);
        return new BoundVehiclesAdapter.ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BoundVehiclesAdapter.ViewHolder holder, int position) {
        ItemBoundVehiclesBinding binding = (ItemBoundVehiclesBinding) holder.binding;

        // Reads the holder's adapter position rather than the position parameter.
        BindCar bindCar = mList.get(holder.getAdapterPosition());

        binding.tvCarNumber.setText(bindCar.getCarRegNo());
        binding.tvCarType.setText(bindCar.getCarName());
        if (bindCar.getMyCarPicture() != null) {
            Glide.with(mContext)
                    .load(bindCar.getMyCarPicture().getImageUrl())
                    .into(binding.ivVehicle);
        } else {
            // Loading null into the view drops the image request left from a recycled row, so a
            // car without a picture does not show the previous car's image.
            Glide.with(mContext)
                    .load((String) null)
                    .into(binding.ivVehicle);
        }

        binding.tvUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it follows moves made after binding. It
                // is -1 (NO_POSITION) for a row that is being removed.
                mListener.onItemListener(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
