/*
 * Renders each control item on the sort screen as its 1-based place in the list plus an icon.
 * Binding first maps the id string to an internal type number, then maps that type to a drawable,
 * with a final override for the "108" tailgate status. getItems hands out the list itself, so the
 * sort screen saves whatever order this list holds.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.control.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.VehicleControlBean;

import java.util.List;

public class RemoteOperateSortAdapter extends RecyclerView.Adapter<RemoteOperateSortAdapter.ViewHolder> {

    /**
     * Must not be null, because getItemCount calls size() on it directly.
     */
    public List<VehicleControlBean> items;

    public RemoteOperateSortAdapter(List<VehicleControlBean> items) {
        this.items = items;
    }

    public List<VehicleControlBean> getItems() {
        return items;
    }

    @Override
    public RemoteOperateSortAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remote_operate_sort, parent, false));
    }

    @Override
    public void onBindViewHolder(RemoteOperateSortAdapter.ViewHolder holder, int position) {
        VehicleControlBean bean = items.get(position);
        // The number shows the row's place, not the item id; e.g. the third row shows "3".
        holder.serialNumTv.setText(String.valueOf(position + 1));
        // Both stay -1 for an id that matches no case below.
        int imgId = -1;
        int type = -1;
        // The cases cover the ids that the sort screen's list builder produces: 1, 2, 3, 6, 9,
        // 101, 102, 104, 106, 107 and 108.
        switch (bean.getId()) {
            case "1":
                type = 0;
                break;
            case "2":
                type = 1;
                break;
            case "3":
                type = 2;
                break;
            case "6":
                type = 3;
                break;
            case "9":
                type = 4;
                break;
            case "101":
                type = 5;
                break;
            case "102":
                type = 6;
                break;
            case "104":
                type = 7;
                break;
            case "106":
                type = 8;
                break;
            case "107":
                type = 9;
                break;
            case "108":
                type = 10;
                break;
        }
        // Pairs share icons: "2" and "102" show the unlock image, and "3" and "101" show the lock
        // image.
        switch (type) {
            case 1:
            case 6:
                imgId = R.drawable.sel_unlock_car;
                break;
            case 2:
            case 5:
                imgId = R.drawable.sel_lock_car;
                break;
            case 3:
                imgId = R.drawable.sel_seek_car;
                break;
            case 4:
                imgId = R.drawable.sel_turn_off_warning;
                break;
            case 0:
                imgId = R.drawable.sel_close_window;
                break;
            case 7:
                imgId = R.drawable.vehicle_open_backdoor;
                break;
            case 8:
                imgId = R.drawable.vehicle_open_rightdoor;
                break;
            case 9:
                imgId = R.drawable.vehicle_open_leftdoor;
                break;
            case 10:
                imgId = R.drawable.vehicle_open_backdoor2;
                break;
        }

        // A "108" item that still carries the "openRearTailgate" status set by the sort screen is
        // forced to the vehicle_open_backdoor2 image.
        if ("108".equals(bean.getId()) && "openRearTailgate".equals(bean.getStatus())) {
            imgId = R.drawable.vehicle_open_backdoor2;
        }

        holder.operateImg.setImageResource(imgId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView serialNumTv;

        ImageView operateImg;

        public ViewHolder(View itemView) {
            super(itemView);
            serialNumTv = itemView.findViewById(R.id.tv_sort_serial_num);
            operateImg = itemView.findViewById(R.id.iv_sort_control);
        }
    }
}
