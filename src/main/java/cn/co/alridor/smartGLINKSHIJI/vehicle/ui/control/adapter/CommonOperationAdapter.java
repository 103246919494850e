/*
 * Shows the vehicle's common control buttons as a RecyclerView grid and sends taps back to the
 * host through OnClickListener. In edit mode a tap cancels the item; otherwise it asks to
 * configure the item by id. Binding picks each item's icon from its id, and decides from the id
 * and the air flag whether the configuration badge shows. On first use, read from a stored
 * "controlIsFirst" flag, binding position 3 opens a guide overlay around that item's icon.
 * Dismissing the overlay clears the flag both in memory and in storage.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.control.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.VehicleControlBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.guideview.ControlConfigurationComponent;
import cn.co.alridor.smartGLINKSHIJI.vehicle.guideview.Guide;
import cn.co.alridor.smartGLINKSHIJI.vehicle.guideview.GuideBuilder;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.VehicleSpHelp;

import com.bumptech.glide.Glide;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.List;

public class CommonOperationAdapter extends RecyclerView.Adapter<CommonOperationAdapter.ViewHolder> {

    /**
     * Must be an Activity, because the guide is shown with a cast to Activity.
     */
    private Context mContext;
    private List<VehicleControlBean> mList;
    private OnClickListener clickListener;
    private boolean isEditMode = false;
    private boolean isAirEnabl = false;
    /**
     * Starts from the stored "controlIsFirst" value and becomes false when the guide is dismissed.
     */
    private boolean isFirst;

    public CommonOperationAdapter(Context context, List<VehicleControlBean> list, OnClickListener clickListener) {
        // Sets up PtrLocalDisplay so that its SCREEN_DENSITY is ready for the guide's corner
        // radius.
        PtrLocalDisplay.init(context);
        this.mContext = context;
        this.mList = list;
        this.clickListener = clickListener;
        isFirst = VehicleSpHelp.getVehicleSp(context, "controlIsFirst");
    }

    /**
     * Swaps in the list by reference and redraws every row.
     */
    public void setList(List<VehicleControlBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }
    public List<VehicleControlBean> getList() {
        return mList;
    }

    /**
     * Redraws all rows so that each cancel icon and each click behavior match the new mode.
     */
    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_common_control, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VehicleControlBean bean = mList.get(holder.getAdapterPosition());
        holder.rel_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read again at click time because the row may have moved since
                // binding. NO_POSITION means the row is being removed or laid out, so the tap is
                // ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (isEditMode) {
                    clickListener.cancelOperation(adapterPosition);
                } else {
                    clickListener.gotoConfigure(mList.get(adapterPosition).getId());
                }
            }
        });
        // INVISIBLE rather than GONE keeps the row's layout the same in both modes.
        holder.iv_cancel.setVisibility(isEditMode ? View.VISIBLE : View.INVISIBLE);
        holder.tv_control.setText(bean.getName());

        int imgId;
        // Only "6" always shows the configuration badge, while "4" and "5" show it only when air
        // is enabled. "1" and any unknown id fall through to the close-window image.
        switch (bean.getId()) {
            case "2":
                holder.rel_configuration.setVisibility(View.INVISIBLE);
                imgId = R.drawable.img_unlock_car;
                break;
            case "3":
                holder.rel_configuration.setVisibility(View.INVISIBLE);
                imgId = R.drawable.img_lock_car;
                break;
            case "4":
                if (isAirEnabl) {
                    holder.rel_configuration.setVisibility(View.VISIBLE);
                } else {
                    holder.rel_configuration.setVisibility(View.INVISIBLE);
                }
                imgId = R.drawable.img_turn_on_ac;
                break;
            case "5":
                if (isAirEnabl) {
                    holder.rel_configuration.setVisibility(View.VISIBLE);
                } else {
                    holder.rel_configuration.setVisibility(View.INVISIBLE);
                }
                imgId = R.drawable.img_turn_off_ac;
                break;
            case "6":
                holder.rel_configuration.setVisibility(View.VISIBLE);
                imgId = R.drawable.img_seek_car;
                break;
            case "7":
                holder.rel_configuration.setVisibility(View.INVISIBLE);
                imgId = R.drawable.img_turn_off_warning;
                break;
            case "8":
                holder.rel_configuration.setVisibility(View.INVISIBLE);
                imgId = R.drawable.img_remote_charging;
                break;
            case "1":
            default:
                holder.rel_configuration.setVisibility(View.INVISIBLE);
                imgId = R.drawable.img_close_window;
                break;
        }
        Glide.with(mContext).load(imgId).into(holder.iv_control);
        // Uses the bind position, not the adapter position, so the guide targets whichever item
        // sits at index 3 when it is bound.
        if (position == 3 && isFirst) {
            // Posted to the icon so that the overlay is built after the view is laid out and has
            // its place on screen.
            holder.iv_control.post(new Runnable() {
                @Override
                public void run() {
                    GuideBuilder builder = new GuideBuilder();
                    // The corner radius is 5 scaled by screen density, e.g. 15 px at density 3.0.
                    builder.setTargetView(holder.iv_control)
                            .setAlpha(150)
                            .setHighTargetCorner((int) (PtrLocalDisplay.SCREEN_DENSITY * 5.0F))
                            .setOverlayTarget(false)
                            .setOutsideTouchable(false);
                    builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                        @Override
                        public void onShown() {
                        }
                        @Override
                        public void onDismiss() {
                            // Clearing the flag stops later binds from showing the guide again,
                            // and the change is also written to storage.
                            isFirst = false;
                            VehicleSpHelp.setVehicleSp(mContext, "controlIsFirst");
                            clickListener.guideDismiss();
                        }
                    });
                    builder.addComponent(new ControlConfigurationComponent());
                    Guide guide = builder.createGuide();
                    guide.setShouldCheckLocInWindow(true);
                    guide.show((Activity) mContext);
                }
            });
        }
    }

    /**
     * Does not redraw: the new flag only takes effect on the next bind, so callers must refresh
     * the list themselves.
     */
    public void setAirEnable(boolean isEnable) {
        this.isAirEnabl = isEnable;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so a null list simply shows nothing.
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rel_item;
        ImageView iv_control, iv_cancel;
        TextView tv_control;
        RelativeLayout rel_configuration;

        public ViewHolder(View itemView) {
            super(itemView);
            rel_item = itemView.findViewById(R.id.rel_item);
            iv_control = itemView.findViewById(R.id.iv_control);
            iv_cancel = itemView.findViewById(R.id.iv_cancel);
            tv_control = itemView.findViewById(R.id.tv_control);
            rel_configuration = itemView.findViewById(R.id.rel_configuration);
        }
    }

    /**
     * Host callbacks: cancelOperation gets the adapter position, gotoConfigure gets the item id,
     * and guideDismiss fires when the first-use guide closes.
     */
    public interface OnClickListener {
        void cancelOperation(int position);

        void gotoConfigure(String id);

        void guideDismiss();
    }
}
