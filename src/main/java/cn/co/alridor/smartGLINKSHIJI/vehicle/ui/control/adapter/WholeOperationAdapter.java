/*
 * Shows vehicle control operations as list items, each with its name, an icon chosen by its id, an
 * add badge in edit mode and a configuration marker. A tap in edit mode reports the item's
 * position through addOperation, except for id "9". A tap otherwise reports the item's id through
 * gotoConfigure. setList and setEditMode rebind every item at once; setAirEnable only stores a
 * flag, which takes effect at the next bind.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.control.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ItemWholeControlBinding;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.VehicleControlBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class WholeOperationAdapter extends RecyclerView.Adapter<WholeOperationAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Can be replaced by setList; getItemCount treats a null list as empty.
     */
    private List<VehicleControlBean> mList;
    private final OnClickListener clickListener;
    private boolean isEditMode = false;
    /**
     * Decides whether the configuration marker is shown for ids "4" and "5"; changing it alone
     * does not redraw anything.
     */
    private boolean isAirEnabl = false;

    /**
     * 构造函数
     *
     * @param context  context
     * @param list     datasource
     * @param listener 引入的接口
     */
    public WholeOperationAdapter(Context context, List<VehicleControlBean> list, OnClickListener listener) {
        mContext = context;
        mList = list;
        clickListener = listener;
    }

    public void setList(List<VehicleControlBean> list) {
        mList = list;
        // A full rebind, since no range of changed items is known.
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * 创建ViewHolder
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // 实例化绑定的布局
        ItemWholeControlBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_whole_control, viewGroup, false);
        return new ViewHolder(binding);
    }

    /**
     * 绑定ViewHolder
     * 通过ViewHolder绑定页面数据
     *
     * @param position 位置
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemWholeControlBinding binding = (ItemWholeControlBinding) holder.binding;
        // 当前的对象，可以从列表中取出
        VehicleControlBean vehicleControlBean = mList.get(holder.getAdapterPosition());

        // 条目点击事件
        binding.relItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read again at click time because the item may have moved since binding;
                // NO_POSITION means it was removed or the layout is still pending, so the tap is
                // ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (isEditMode) {
                    // id 为 9 的条目不可添加
                    if (!"9".equals(vehicleControlBean.getId())) {
                        clickListener.addOperation(adapterPosition);
                    }
                } else {
                    // Looks the id up at the current position rather than using the bean captured
                    // at bind time.
                    clickListener.gotoConfigure(mList.get(adapterPosition).getId());
                }
            }
        });
        // id 为 9 的条目不显示添加按钮
        if ("9".equals(vehicleControlBean.getId())) {
            binding.ivAdd.setVisibility(View.INVISIBLE);
        } else {
            // Any other id follows the edit flag, so leaving edit mode hides every add badge after
            // the rebind.
            binding.ivAdd.setVisibility(isEditMode ? View.VISIBLE : View.INVISIBLE);
        }
        binding.tvControl.setText(vehicleControlBean.getName());

        int imgId;
        // The id must not be null, since a switch on a null String throws NullPointerException;
        // "1" and any unknown id share the close-window icon. "6" and "9" always show the
        // configuration marker, "4" and "5" show it only while isAirEnabl is set, and every other
        // id hides it.
        switch (vehicleControlBean.getId()) {
            case "2":
                binding.relConfiguration.setVisibility(View.INVISIBLE);
                imgId = R.drawable.img_unlock_car;
                break;
            case "3":
                binding.relConfiguration.setVisibility(View.INVISIBLE);
                imgId = R.drawable.img_lock_car;
                break;
            case "4":
                if (isAirEnabl) {
                    binding.relConfiguration.setVisibility(View.VISIBLE);
                } else {
                    binding.relConfiguration.setVisibility(View.INVISIBLE);
                }
                imgId = R.drawable.img_turn_on_ac;
                break;
            case "5":
                if (isAirEnabl) {
                    binding.relConfiguration.setVisibility(View.VISIBLE);
                } else {
                    binding.relConfiguration.setVisibility(View.INVISIBLE);
                }
                imgId = R.drawable.img_turn_off_ac;
                break;
            case "6":
                binding.relConfiguration.setVisibility(View.VISIBLE);
                imgId = R.drawable.img_seek_car;
                break;
            case "7":
                binding.relConfiguration.setVisibility(View.INVISIBLE);
                imgId = R.drawable.img_turn_off_warning;
                break;
            case "8":
                binding.relConfiguration.setVisibility(View.INVISIBLE);
                imgId = R.drawable.img_remote_charging;
                break;
            case "9":
                binding.relConfiguration.setVisibility(View.VISIBLE);
                imgId = R.drawable.img_ac_reservation;
                break;
            case "1":
            default:
                binding.relConfiguration.setVisibility(View.INVISIBLE);
                imgId = R.drawable.img_close_window;
                break;
        }

        // Loads the drawable resource id chosen above into the icon view.
        Glide.with(mContext)
                .load(imgId)
                .into(binding.ivControl);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    /**
     * Does not call notifyDataSetChanged, so call it before setList or setEditMode, or notify
     * separately, for the change to appear.
     */
    public void setAirEnable(boolean enable) {
        isAirEnabl = enable;
    }

    /**
     * 接口，预留此处的功能函数
     */
    public interface OnClickListener {
        void addOperation(int position);

        /**
         * Receives the item's id string, not its position.
         */
        void gotoConfigure(String OperationId);
    }

    /**
     * 定义viewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept as the generic binding type; onBindViewHolder casts it to ItemWholeControlBinding.
         */
        ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
