/*
 * Drives the share and outlet buttons of the owner options layout from the view model's home
 * status and the vehicle. Each setter stores its variable, sets its dirty bit (vehicle 0x1,
 * viewModel 0x2, invalidateAll 0x4) and requests a rebind. executeBindings takes and clears the
 * bits, works out whether each button is disabled, then sets its start drawable, enabled state and
 * text color. Both buttons are disabled when showEnable is true; otherwise share is disabled when
 * the vehicle status equals CONTRACT_TIMEOUT, and outlet when showOutlet rejects the vehicle's
 * vmiNo.
 */
package com.quariria.dk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quariria.dk.BR;
import com.quariria.dk.R;
import com.quariria.dk.activity.home.HomeViewModel;
import com.quariria.dk.constants.QuaririaDkConfig;
import com.quariria.dk.http.response.HomeViewStatus;
import com.quariria.dk.http.response.vehicles.DkVehicleStatus;
import com.quariria.dk.http.response.vehicles.VehicleBean;

public class LayoutHomeOptionOwnerBindingImpl extends LayoutHomeOptionOwnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 have no id entry here; they hold the share and outlet buttons, whose tags
        // the constructor clears alongside the root's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_middle, 3);
        sViewsWithIds.put(R.id.img_line1, 4);
        sViewsWithIds.put(R.id.img_line2, 5);
        sViewsWithIds.put(R.id.img_line3, 6);
        sViewsWithIds.put(R.id.text_btn_friend, 7);
        sViewsWithIds.put(R.id.text_btn_record, 8);
        sViewsWithIds.put(R.id.text_btn_help, 9);
        sViewsWithIds.put(R.id.text_btn_service, 10);
        sViewsWithIds.put(R.id.text_btn_vehicle, 11);
        sViewsWithIds.put(R.id.text_btn_protocol, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutHomeOptionOwnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, the two buttons at 1 and 2, and the ten id views at 3 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutHomeOptionOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so textBtnOutlet takes slot 2
        // and textBtnShare slot 1 even though they sit far apart in the list.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBtnOutlet.setTag(null);
        this.textBtnShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, but every binding branch tests the mask 0x7, so
                // this alone rebinds both buttons.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without a cast; a known id with a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.vehicle == variableId) {
            setVehicle((com.quariria.dk.http.response.vehicles.VehicleBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quariria.dk.activity.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicle(@Nullable com.quariria.dk.http.response.vehicles.VehicleBean Vehicle) {
        this.mVehicle = Vehicle;
        // The field write happens outside the lock; only mDirtyFlags is guarded by
        // synchronized(this).
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners observing this binding, then schedules executeBindings.
        notifyPropertyChanged(BR.vehicle);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quariria.dk.activity.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them in one locked step means a setter that runs during
        // binding leaves a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleBean vehicle = mVehicle;
        HomeViewModel viewModel = mViewModel;
        boolean viewModelIsShowEnable = false;
        int contractTimeoutStatus = 0;
        boolean outletDisabled = false;
        boolean shareDisabled = false;
        boolean outletEnabled = false;
        boolean shareEnabled = false;
        int outletTextColor = 0;
        int shareTextColor = 0;
        Drawable outletDrawable = null;
        Drawable shareDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {
            HomeViewStatus viewModelHomeViewStatus = null;
            // A null view model or a null home status both leave viewModelIsShowEnable false, so
            // the vehicle checks then decide the buttons.
            if (viewModel != null) {
                // read viewModel.homeViewStatus
                viewModelHomeViewStatus = viewModel.getHomeViewStatus();
            }
            if (viewModelHomeViewStatus != null) {
                // read viewModel.homeViewStatus.showEnable
                viewModelIsShowEnable = viewModelHomeViewStatus.isShowEnable();
            }
            // The branch bits decide which reads follow: showEnable false adds 0x80 and 0x200,
            // making the mask 0x280 true so both vehicle checks run.
            if (viewModelIsShowEnable) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }
        // The timeout status is read only when showEnable is false, the only case that uses it.
        if ((dirtyFlags & 0x80L) != 0) {
            // read DkVehicleStatus.CONTRACT_TIMEOUT.getStatus()
            contractTimeoutStatus = DkVehicleStatus.CONTRACT_TIMEOUT.getStatus();
        }
        // Skipped when showEnable is true, since both buttons are forced disabled below regardless
        // of the vehicle.
        if ((dirtyFlags & 0x280L) != 0) {
            // A null vehicle passes a null vmiNo to QuaririaDkConfig.showOutlet.
            if ((dirtyFlags & 0x200L) != 0) {
                // read !QuaririaDkConfig.showOutlet(vehicle.vmiNo)
                outletDisabled = !QuaririaDkConfig.showOutlet(vehicle != null ? vehicle.getVmiNo() : null);
            }
            // A null vehicle compares as status 0 against the timeout status.
            if ((dirtyFlags & 0x80L) != 0) {
                // read vehicle.vehicleStatus == DkVehicleStatus.CONTRACT_TIMEOUT.getStatus()
                shareDisabled = (vehicle != null ? vehicle.getVehicleStatus() : 0) == contractTimeoutStatus;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // showEnable overrides both vehicle checks.
            if (viewModelIsShowEnable) {
                shareDisabled = true;
                outletDisabled = true;
            }
            dirtyFlags |= shareDisabled ? 0x1010L : 0x808L;
            dirtyFlags |= outletDisabled ? 0x4040L : 0x2020L;

            // Example: showEnable false and the vehicle status equal to CONTRACT_TIMEOUT's gives
            // shareDisabled true, so share gets color_10141A_30, ic_option_share_dis and
            // setEnabled(false); outlet stays enabled if showOutlet accepts the vmiNo.
            shareTextColor = getColorFromResource(this.textBtnShare, shareDisabled ? R.color.color_10141A_30 : R.color.color_10141A);
            shareDrawable = AppCompatResources.getDrawable(this.textBtnShare.getContext(),
                    shareDisabled ? R.drawable.ic_option_share_dis : R.drawable.ic_option_share);
            shareEnabled = !shareDisabled;
            outletEnabled = !outletDisabled;
            outletTextColor = getColorFromResource(this.textBtnOutlet, outletDisabled ? R.color.color_10141A_30 : R.color.color_10141A);
            outletDrawable = AppCompatResources.getDrawable(this.textBtnOutlet.getContext(),
                    outletDisabled ? R.drawable.ic_option_outlet_dis : R.drawable.ic_option_outlet);
        }
        // Same mask as the block above, so the views only ever receive the values just computed,
        // never the null drawable or color 0 defaults.
        if ((dirtyFlags & 0x7L)!= 0) {
            TextViewBindingAdapter.setDrawableStart(this.textBtnOutlet, outletDrawable);
            this.textBtnOutlet.setEnabled(outletEnabled);
            this.textBtnOutlet.setTextColor(outletTextColor);
            TextViewBindingAdapter.setDrawableStart(this.textBtnShare, shareDrawable);
            this.textBtnShare.setEnabled(shareEnabled);
            this.textBtnShare.setTextColor(shareTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
