/*
 * Drives the home-screen grid of vehicle control buttons, choosing between a digital-key layout
 * and a plain icon layout from each bean's viewType string. setList and the two-argument
 * updateDkBluetoothState rebuild the shared list from enabled operations. They append a sort entry
 * "99" and then "999" fillers, so rows of four come out full. A tap reports the id to the listener
 * and marks the item pending. Later binds animate that item and disable the others until
 * resetRequestStatus or setListStatus(false, ...) clears the state. Digital-key items redraw from
 * dkBluetoothState and dkVehicleData.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ItemVehicleControlBinding;
import cn.co.alridor.smartGLINKSHIJI.databinding.ItemVehicleControlDkBinding;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.VehicleControlBean;

import com.bumptech.glide.Glide;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

public class VehicleControlAdapter extends RecyclerView.Adapter<VehicleControlAdapter.ViewHolder> {
    private final Context mContext;

    private List<VehicleControlBean> mList;

    private final OnClickListener mListener;

    /**
     * -1 means no tapped item; set by taps on real operations and restored to -1 by
     * resetRequestStatus.
     */
    private int clickPosition = -1;

    /**
     * While true, binding shows the progress animation on the pending item and disables every
     * item.
     */
    private boolean requestStatus = false;

    /**
     * Ids are matched whole, so "31" here matches only item "31".
     */
    private String clickOperate = "";

    /**
     * Holds only the animation most recently started by a bind; a bind with no pending request
     * stops that one.
     */
    private AnimationDrawable animationDrawable;

    /**
     * View types are held as strings and turned into ints with Integer.parseInt, so each bean's
     * viewType must be a numeric string or binding throws NumberFormatException.
     */
    public static String VIEW_TYPE_DK ="1";
    public static String VIEW_TYPE_MINE ="0";

    public interface OnClickListener {
        void onItemListener(String operationId);
        void showGuide();
        void dismiss();
    }

    /**
     * Lets the caller set the pending state from outside; clickOperate marks the pending item by
     * id, so it still matches after positions change.
     */
    public void setListStatus(boolean requestStatus, String clickOperate) {
        this.requestStatus = requestStatus;
        this.clickOperate = clickOperate;
        notifyDataSetChanged();
    }

    public boolean getRequestStatus() {
        return requestStatus;
    }

    public String getClickOperate() {
        return clickOperate;
    }

    public int getClickPosition() {
        return clickPosition;
    }

    public VehicleControlAdapter(Context context, List<VehicleControlBean> list, OnClickListener listener) {
        // Fills PtrLocalDisplay.SCREEN_WIDTH_PIXELS, which every size computed in onBindViewHolder
        // depends on.
        PtrLocalDisplay.init(context);
        mContext = context;
        mList = list;
        mListener = listener;
    }
    //是否为19款DCM车辆
    private boolean is19DCM = false;

    public void setIs19DCM(boolean is19DCM) {
        this.is19DCM = is19DCM;
    }

    /**
     * Passed unchanged to each digital-key command view's refresh; null until the first update.
     */
    private byte[] dkVehicleData = null;

    public void updateDkVehicleData(byte[] vehicleState) {
        dkVehicleData = vehicleState;
        this.notifyDataSetChanged();
    }

    //key车状态
    private int dkBluetoothState = 0;

    public void updateDkBluetoothState(int bluetoothState,List<VehicleControlBean> mAllOperations) {
        dkBluetoothState = bluetoothState;
        // Clears the list object in place; it is the same list the constructor received.
        this.mList.clear();

        // The loop reads a copy of the input, not the input list itself.
        List<VehicleControlBean> mAOperations = new ArrayList<>(mAllOperations);

        for (VehicleControlBean vehicleControlBean : mAOperations) {
            if (vehicleControlBean.isEnabled()){
                this.mList.add(vehicleControlBean);
            }
        }

        // The sort entry is added only when more than four operations are enabled.
        if (this.mList.size() > 4) {
            VehicleControlBean vehicleControlBean = new VehicleControlBean("99", "排序",true);
            this.mList.add(vehicleControlBean);
        }

        int count = 0;
        if (this.mList.size() > 4) {
            // Tops the list up to a multiple of four: 6 enabled + sort = 7, 7 % 4 = 3, count = 1,
            // giving 8 entries. With 8 entries count would be 4, which the next check rejects.
            count = 4 - this.mList.size() % 4;
        }
        if (count > 0 && count < 4) {
            for (int i = 0; i < count; i++) {
                VehicleControlBean vehicleControlBean = new VehicleControlBean("999", "填充",true);
                this.mList.add(vehicleControlBean);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only stores the state; the list is not rebuilt and nothing is redrawn.
     */
    public void updateDkBluetoothState(int bluetoothState) {
        dkBluetoothState = bluetoothState;
    }

    /**
     * Same rebuild as updateDkBluetoothState with a list; returns the final size including the
     * sort and filler entries, for example 5 enabled → 6 → 2 fillers → 8.
     */
    public int setList(List<VehicleControlBean> operations) {
        this.mList.clear();
        List<VehicleControlBean> mAOperations = new ArrayList<>(operations);

        for (VehicleControlBean vehicleControlBean : mAOperations) {
            if (vehicleControlBean.isEnabled()){
                this.mList.add(vehicleControlBean);
            }
        }

        if (this.mList.size() > 4) {
            VehicleControlBean vehicleControlBean = new VehicleControlBean("99", "排序",true);
            this.mList.add(vehicleControlBean);
        }

        int count = 0;
        if (this.mList.size() > 4) {
            count = 4 - this.mList.size() % 4;
        }
        if (count > 0 && count < 4) {
            for (int i = 0; i < count; i++) {
                VehicleControlBean vehicleControlBean = new VehicleControlBean("999", "填充",true);
                this.mList.add(vehicleControlBean);
            }
        }
        notifyDataSetChanged();
        return this.mList.size();
    }

    /**
     * The rebind that follows hides the animation and stops the last one started.
     */
    public void resetRequestStatus() {
        this.requestStatus = false;
        this.clickOperate = "";
        this.clickPosition = -1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Any view type other than the parsed "1" gets the plain icon layout.
        if(viewType == Integer.parseInt(VIEW_TYPE_DK)){
            ItemVehicleControlDkBinding bindingDk = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_vehicle_control_dk, viewGroup, false);
            return new ViewHolder(bindingDk);
        }
        ItemVehicleControlBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_vehicle_control, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        VehicleControlBean vehicleControlBean = this.mList.get(viewHolder.getBindingAdapterPosition());

        if (VIEW_TYPE_DK.equals(vehicleControlBean.getViewType())) {

            ItemVehicleControlDkBinding binding = (ItemVehicleControlDkBinding) viewHolder.binding;

            // Each of the ids "101", "102", "104", "106", "107" and "108" shows exactly one of the
            // six command views, sizes it and refreshes it, and hides the other five.
            if(vehicleControlBean.getId().equals("101")){
                binding.dkUnlockCmd.setVisibility(View.GONE);
                binding.dkBackDoorCmd.setVisibility(View.GONE);
                binding.dkLeftSideDoorCmd.setVisibility(View.GONE);
                binding.dkRightSideDoorCmd.setVisibility(View.GONE);
                binding.dkTrunkCmd.setVisibility(View.GONE);

                ViewGroup.LayoutParams layoutParams = binding.dkLockCmd.getLayoutParams();
                // Scales 60 units of a 375-unit-wide design to the screen: on a 1080 px wide
                // screen, 1080 / 375 × 60 = 172.8, which truncates to 172 px.
                layoutParams.width =  layoutParams.height = (int) (PtrLocalDisplay.SCREEN_WIDTH_PIXELS / 375.0f * 60);
                binding.dkLockCmd.setLayoutParams(layoutParams);

                binding.dkLockCmd.setVisibility(View.VISIBLE);
                // The view draws itself from the latest bluetooth state and vehicle data held by
                // this adapter.
                binding.dkLockCmd.refresh(dkBluetoothState, dkVehicleData);
            }

            if(vehicleControlBean.getId().equals("102")){
                ViewGroup.LayoutParams layoutParams = binding.dkUnlockCmd.getLayoutParams();
                layoutParams.width =  layoutParams.height = (int) (PtrLocalDisplay.SCREEN_WIDTH_PIXELS / 375.0f * 60);
                binding.dkUnlockCmd.setLayoutParams(layoutParams);

                binding.dkUnlockCmd.setVisibility(View.VISIBLE);
                binding.dkBackDoorCmd.setVisibility(View.GONE);
                binding.dkLeftSideDoorCmd.setVisibility(View.GONE);
                binding.dkRightSideDoorCmd.setVisibility(View.GONE);
                binding.dkTrunkCmd.setVisibility(View.GONE);
                binding.dkLockCmd.setVisibility(View.GONE);
                binding.dkUnlockCmd.refresh(dkBluetoothState, dkVehicleData);
            }

            if(vehicleControlBean.getId().equals("104")){
                binding.dkUnlockCmd.setVisibility(View.GONE);
                binding.dkBackDoorCmd.setVisibility(View.GONE);
                binding.dkLeftSideDoorCmd.setVisibility(View.GONE);
                binding.dkRightSideDoorCmd.setVisibility(View.GONE);

                ViewGroup.LayoutParams layoutParams = binding.dkTrunkCmd.getLayoutParams();
                layoutParams.width =  layoutParams.height = (int) (PtrLocalDisplay.SCREEN_WIDTH_PIXELS / 375.0f * 60);
                binding.dkTrunkCmd.setLayoutParams(layoutParams);
                binding.dkTrunkCmd.setVisibility(View.VISIBLE);

                binding.dkLockCmd.setVisibility(View.GONE);
                binding.dkTrunkCmd.refresh(dkBluetoothState, dkVehicleData);
            }

            if(vehicleControlBean.getId().equals("106")){
                binding.dkUnlockCmd.setVisibility(View.GONE);
                binding.dkBackDoorCmd.setVisibility(View.GONE);
                binding.dkLeftSideDoorCmd.setVisibility(View.GONE);

                ViewGroup.LayoutParams layoutParams = binding.dkRightSideDoorCmd.getLayoutParams();
                layoutParams.width =  layoutParams.height = (int) (PtrLocalDisplay.SCREEN_WIDTH_PIXELS / 375.0f * 60);
                binding.dkRightSideDoorCmd.setLayoutParams(layoutParams);
                binding.dkRightSideDoorCmd.setVisibility(View.VISIBLE);

                binding.dkTrunkCmd.setVisibility(View.GONE);
                binding.dkLockCmd.setVisibility(View.GONE);
                binding.dkRightSideDoorCmd.refresh(dkBluetoothState, dkVehicleData);
            }

            if(vehicleControlBean.getId().equals("107")){
                binding.dkUnlockCmd.setVisibility(View.GONE);
                binding.dkBackDoorCmd.setVisibility(View.GONE);

                ViewGroup.LayoutParams layoutParams = binding.dkLeftSideDoorCmd.getLayoutParams();
                layoutParams.width =  layoutParams.height = (int) (PtrLocalDisplay.SCREEN_WIDTH_PIXELS / 375.0f * 60);
                binding.dkLeftSideDoorCmd.setLayoutParams(layoutParams);
                binding.dkLeftSideDoorCmd.setVisibility(View.VISIBLE);

                binding.dkRightSideDoorCmd.setVisibility(View.GONE);
                binding.dkTrunkCmd.setVisibility(View.GONE);
                binding.dkLockCmd.setVisibility(View.GONE);

                binding.dkLeftSideDoorCmd.refresh(dkBluetoothState, dkVehicleData);
            }

            if(vehicleControlBean.getId().equals("108")){
                binding.dkUnlockCmd.setVisibility(View.GONE);

                ViewGroup.LayoutParams layoutParams = binding.dkBackDoorCmd.getLayoutParams();
                layoutParams.width =  layoutParams.height = (int) (PtrLocalDisplay.SCREEN_WIDTH_PIXELS / 375.0f * 60);
                binding.dkBackDoorCmd.setLayoutParams(layoutParams);
                binding.dkBackDoorCmd.setVisibility(View.VISIBLE);

                binding.dkLeftSideDoorCmd.setVisibility(View.GONE);
                binding.dkRightSideDoorCmd.setVisibility(View.GONE);
                binding.dkTrunkCmd.setVisibility(View.GONE);
                binding.dkLockCmd.setVisibility(View.GONE);

                binding.dkBackDoorCmd.refresh(dkBluetoothState, dkVehicleData);
            }
        }else{
            ItemVehicleControlBinding binding = (ItemVehicleControlBinding) viewHolder.binding;

            ViewGroup.LayoutParams layoutParams = binding.ivControl.getLayoutParams();
            layoutParams.width =  layoutParams.height = (int) (PtrLocalDisplay.SCREEN_WIDTH_PIXELS / 375.0f * 60);
            binding.ivControl.setLayoutParams(layoutParams);
            // The same LayoutParams object is given to both views, so the icon and its animation
            // overlay always get the same size.
            binding.ivControlAnim.setLayoutParams(layoutParams);

            int resId;
            // An id must not be null here, or the switch throws NullPointerException. "-1" and
            // "999" map to -1, meaning no icon; "7" and "9" share one icon; any unknown id gets
            // the window icon.
            switch (vehicleControlBean.getId()) {
                case "2":
                    resId = R.drawable.sel_unlock_car; // (解锁)
                    break;
                case "3":
                    resId = R.drawable.sel_lock_car; // (锁车)
                    break;
                case "4":
                    resId = R.drawable.sel_turn_on_ac; // (启动空调)
                    break;
                case "5":
                    resId = R.drawable.sel_turn_off_ac; // (关闭空调)
                    break;
                case "6":
                    resId = R.drawable.sel_seek_car; // (找车)
                    break;
                case "31":
                    resId = R.drawable.vehicle_lock_l;
                    break;
                case "8":
                    resId = R.drawable.sel_remote_charging; // (远程充电)
                    break;
                case "7":
                case "9":
                    resId = R.drawable.sel_turn_off_warning;
                    break;
                case "91":
                    resId = R.drawable.vehicle_single_l;
                    break;
                case "99":
                    resId = R.drawable.vehicle_sort; // (排序)
                    break;
                case "-1":
                case "999":
                    resId = -1; // 填充
                    break;
                case "1":
                default:
                    resId = R.drawable.sel_close_window; // (车窗)
                    break;
            }

            if (resId == -1) {
                // INVISIBLE keeps the filler cell's space so the grid stays aligned.
                binding.ivControl.setVisibility(View.INVISIBLE);
            } else {
                binding.ivControl.setVisibility(View.VISIBLE);
                // The empty string model fails to load, so Glide shows the error drawable, and
                // resId becomes the icon.
                Glide.with(mContext).load("").error(resId).into(binding.ivControl);
            }

            // 条目点击事件
            binding.relItem.setOnClickListener(v -> {
                // Fillers only clear requestStatus and do nothing else. The sort entry reports its
                // id without marking anything pending. Every other id marks itself pending and
                // records its position; nothing is redrawn here, so the pending look appears at
                // the next rebind.
                if (("-1").equals(vehicleControlBean.getId())) {
                    requestStatus = false;
                    return;
                }else if (("999").equals(vehicleControlBean.getId())) {
                    requestStatus = false;
                    return;
                }else if (("99").equals(vehicleControlBean.getId())) {
                    requestStatus = false;
                    mListener.onItemListener(vehicleControlBean.getId());
                }else if (!("2").equals(vehicleControlBean.getId())){
                    requestStatus = true;
                    clickPosition = viewHolder.getBindingAdapterPosition();
                    mListener.onItemListener(vehicleControlBean.getId());
                }else{
                    // For "2" the listener runs before clickPosition is recorded, so
                    // getClickPosition called inside the listener still returns the previous
                    // value.
                    requestStatus = true;
                    mListener.onItemListener(vehicleControlBean.getId());
                    clickPosition = viewHolder.getBindingAdapterPosition();
                }
            });

            if (requestStatus) {
                // 请求状态下的按钮显示
                if (viewHolder.getBindingAdapterPosition() == clickPosition || clickOperate.equals(vehicleControlBean.getId())) {
                    binding.ivControlAnim.setVisibility(View.VISIBLE);
                    // The overlay's drawable must be an AnimationDrawable or this cast throws
                    // ClassCastException.
                    animationDrawable = (AnimationDrawable) binding.ivControlAnim.getDrawable();
                    animationDrawable.start();
                    binding.ivControl.setEnabled(true);
                    binding.relItem.setEnabled(false);
                } else {
                    binding.ivControlAnim.setVisibility(View.GONE);
                    binding.ivControl.setEnabled(false);
                    binding.relItem.setEnabled(false);
                }
            } else {
                binding.ivControlAnim.setVisibility(View.GONE);
                // Null until some bind has started an animation.
                if (null != animationDrawable) {
                    animationDrawable.stop();
                }
                // 网络不好的时候的按钮设置
                if (!MvUtils.checkNetState(mContext)) {
                    // While offline only the sort entry stays usable; the return skips the 19DCM
                    // rule below.
                    if (("99").equals(vehicleControlBean.getId())) {
                        binding.relItem.setEnabled(true);
                        binding.ivControl.setEnabled(true);
                    } else {
                        binding.relItem.setEnabled(false);
                        binding.ivControl.setEnabled(false);
                    }
                    return;
                }
                // 19款DCM车辆禁用 id 为 2 的按钮
                if(is19DCM && "2".equals(vehicleControlBean.getId())){
                    binding.relItem.setEnabled(false);
                    binding.ivControl.setEnabled(false);
                }else{
                    binding.relItem.setEnabled(true);
                    binding.ivControl.setEnabled(true);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Called with the adapter position before onCreateViewHolder, so a null or non-numeric
        // viewType fails here first.
        return Integer.parseInt(this.mList.get(position).getViewType());
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    // 定义viewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Cast in onBindViewHolder to the binding class that matches the bean's view type.
         */
        ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
