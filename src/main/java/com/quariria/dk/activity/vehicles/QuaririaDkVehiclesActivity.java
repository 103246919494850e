/*
 * Lists the user's vehicles in a RecyclerView whose rows are group headers and vehicles mixed in
 * one list. initData starts loading through the view model, and the vehiclesLiveData answer
 * replaces items, redraws and toggles the empty view. Each row's type from VehicleItem.getType
 * picks its holder: TYPE_GROUP gets a GroupVH, and every other type gets a VehicleVH whose click
 * goes to pick. pick returns the chosen vehicle to the caller. A group's menu leads to
 * clearInvalid, whose answer only ends the loading state and shows an error if there is one.
 */
package com.quariria.dk.activity.vehicles;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.databinding.ActivityVehiclesLayoutBinding;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.http.response.vehicles.VehicleItem;
import com.quariria.dk.http.response.vehicles.VehicleTypeBean;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.TToast;

import java.util.ArrayList;

/**
 * The user's vehicles grouped by role. Tapping a vehicle returns it to the home screen
 * ("vehicleBean", RESULT_OK); the group of keys that no longer work can be cleared.
 */
public class QuaririaDkVehiclesActivity extends DKPluginBaseActivity<ActivityVehiclesLayoutBinding, VehiclesViewModel> {

    /**
     * Backs the adapter; holds header and vehicle rows in display order.
     */
    private final ArrayList<VehicleItem> items = new ArrayList<>();

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Any type other than TYPE_GROUP is treated as a vehicle row and keeps that type in
            // its holder.
            if (viewType == VehicleItem.TYPE_GROUP) {
                return new GroupVH(inflater.inflate(R.layout.item_vehicle_group, parent, false));
            }
            View view = inflater.inflate(R.layout.item_vehicles_layout, parent, false);
            return new VehicleVH(view, viewType, position -> pick(position));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            VehicleItem item = items.get(position);
            // A GroupVH exists only for rows whose type is TYPE_GROUP, and those rows are cast to
            // VehicleTypeBean.
            if (holder instanceof GroupVH) {
                ((GroupVH) holder).bind((VehicleTypeBean) item);
            } else {
                ((VehicleVH) holder).notifyView(item);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getType();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicles_layout;
    }

    @Override
    public void initData() {
        viewModel.setTitle(getString(R.string.title_vehicles));
        dataBinding.vehiclesView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.vehiclesView.setAdapter(adapter);
        QuaririaPluginDialogUtils.setLoadingState(this, true);
        viewModel.getVehicles();
    }

    @Override
    public void initObservable() {
        viewModel.vehiclesLiveData.observe(this, list -> {
            QuaririaPluginDialogUtils.setLoadingState(this, false);
            items.clear();
            // A null list is treated as empty, so the empty view shows.
            if (list != null) {
                items.addAll(list);
            }
            adapter.notifyDataSetChanged();
            dataBinding.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        });
        viewModel.clearLiveData.observe(this, code -> {
            QuaririaPluginDialogUtils.setLoadingState(this, false);
            if (code != 0) {
                TToast.showBG(this, DkElcAppErrorCode.getErrorCodeDes(code));
            }
        });
    }

    private void pick(int position) {
        // Positions outside the list, and rows that are not a VehicleBean, are ignored.
        if (position < 0 || position >= items.size() || !(items.get(position) instanceof VehicleBean)) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("vehicleBean", (VehicleBean) items.get(position));
        setResult(RESULT_OK, data);
        finish();
    }

    private void clearInvalid() {
        QuaririaPluginDialogUtils.showAppDialog(this, getString(R.string.clear_invalid_confirm), getString(R.string.clear), cancel -> {
            if (!cancel) {
                QuaririaPluginDialogUtils.setLoadingState(this, true);
                viewModel.clearInvalidVehicles();
            }
        });
    }

    /**
     * Not static, so its menu click can call the activity's clearInvalid.
     */
    private class GroupVH extends RecyclerView.ViewHolder {
        private final TextView titleTv;
        private final TextView menuTv;

        GroupVH(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.groupTitleTv);
            menuTv = itemView.findViewById(R.id.groupMenuTv);
        }

        void bind(VehicleTypeBean bean) {
            titleTv.setText(bean.getTitle());
            menuTv.setVisibility(bean.isShowMenu() ? View.VISIBLE : View.GONE);
            // Set on every bind, because holders are reused across rows.
            menuTv.setOnClickListener(v -> clearInvalid());
        }
    }

    /**
     * Keeps the view type it was created with and returns it from getType.
     */
    private static class VehicleVH extends VehiclesItemVH {
        private final int type;

        VehicleVH(View itemView, int type, com.quariria.dk.listener.ItemClickListener listener) {
            super(itemView.getContext(), itemView, listener);
            this.type = type;
        }

        @Override
        public int getType() {
            return type;
        }
    }
}
