/*
 * Binds the home screen layout to a vehicle, a home view model and two connection strings, pushing
 * their values into its own views and six included sub-layouts. The public constructor maps the
 * inflated view tree into a 19-slot array, and the private constructor takes plain views and
 * included bindings from that array. Each tracked setter stores its value, sets a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose masks match. Lifecycle owner, invalidation, pending
 * checks and binding execution are each forwarded to the six included bindings in one fixed order.
 */
package com.quariria.dk.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.dk.BR;
import com.quariria.dk.util.QuaririaPluginTextUtils;

/**
 * Concrete binding: the view fields such as connectStatusTv, descTv and layoutOwner, and the
 * variables mVehicle, mConnectAction, mViewModel and mConnectDesc, are declared in the superclass.
 */
public class ActivityHomeLayoutNewBindingImpl extends ActivityHomeLayoutNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots, matching the count passed to mapBindings; slot 0 is the root, and its
        // six includes land in slots 6 to 11 in the order listed, each paired with its layout
        // resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar", "layout_home_enable_pre", "layout_home_contract", "layout_home_enable", "layout_home_option_owner", "layout_home_option_sharer"},
            new int[] {6, 7, 8, 9, 10, 11},
            new int[] {com.quariria.dk.R.layout.layout_title_bar, com.quariria.dk.R.layout.layout_home_enable_pre, com.quariria.dk.R.layout.layout_home_contract, com.quariria.dk.R.layout.layout_home_enable, com.quariria.dk.R.layout.layout_home_option_owner, com.quariria.dk.R.layout.layout_home_option_sharer});
        // Views located by id go to slots 12 to 18; for example, helpView goes to slot 13 and
        // reaches the superclass as bindings[13].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quariria.dk.R.id.connectStatusLayout, 12);
        sViewsWithIds.put(com.quariria.dk.R.id.helpView, 13);
        sViewsWithIds.put(com.quariria.dk.R.id.centerImg, 14);
        sViewsWithIds.put(com.quariria.dk.R.id.vehicleLicenseTv, 15);
        sViewsWithIds.put(com.quariria.dk.R.id.homeSwitchBtn, 16);
        sViewsWithIds.put(com.quariria.dk.R.id.keyStatusTv, 17);
        sViewsWithIds.put(com.quariria.dk.R.id.keyStatusImg, 18);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat descLayout;
    @Nullable
    private final com.quariria.dk.databinding.LayoutHomeContractBinding contractBinding;
    @Nullable
    private final com.quariria.dk.databinding.LayoutHomeEnableBinding enableBinding;
    @Nullable
    private final com.quariria.dk.databinding.LayoutHomeEnablePreBinding enablePreBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView contractTipsTv;
    @Nullable
    private final com.quariria.dk.databinding.LayoutHomeOptionSharerBinding sharerBinding;
    @Nullable
    private final com.quariria.dk.databinding.LayoutTitleBarBinding titleBarBinding;

    public ActivityHomeLayoutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills one array entry per slot declared in the static block;
        // the private constructor then casts each entry to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHomeLayoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange treats local field id 0 as
        // layoutOwner.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.quariria.dk.widget.LoadingTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.quariria.dk.databinding.LayoutHomeOptionOwnerBinding) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that located these views are cleared once the references are held.
        this.connectStatusTv.setTag(null);
        this.descTv.setTag(null);
        // Each included binding is registered as contained in this one before invalidateAll
        // reaches it.
        setContainedBinding(this.layoutOwner);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.descLayout.setTag(null);
        this.contractBinding = (com.quariria.dk.databinding.LayoutHomeContractBinding) bindings[8];
        setContainedBinding(this.contractBinding);
        this.enableBinding = (com.quariria.dk.databinding.LayoutHomeEnableBinding) bindings[9];
        setContainedBinding(this.enableBinding);
        this.enablePreBinding = (com.quariria.dk.databinding.LayoutHomeEnablePreBinding) bindings[7];
        setContainedBinding(this.enablePreBinding);
        this.sharerBinding = (com.quariria.dk.databinding.LayoutHomeOptionSharerBinding) bindings[11];
        setContainedBinding(this.sharerBinding);
        this.titleBarBinding = (com.quariria.dk.databinding.LayoutTitleBarBinding) bindings[6];
        setContainedBinding(this.titleBarBinding);
        this.contractTipsTv = (android.widget.TextView) bindings[5];
        this.contractTipsTv.setTag(null);
        this.vehicleTypeTv.setTag(null);
        // Attaching this binding to root lets the root view map back to it; invalidateAll then
        // queues the first full pass.
        setRootTag(root);
        // This overwrites the all-ones field initializer with the single full-refresh bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, which is harmless because
                // 0x80 alone satisfies every mask tested in executeBindings (0x82, 0xa0, 0xc0,
                // 0x88 and 0x80).
                mDirtyFlags = 0x80L;
        }
        titleBarBinding.invalidateAll();
        enablePreBinding.invalidateAll();
        contractBinding.invalidateAll();
        enableBinding.invalidateAll();
        layoutOwner.invalidateAll();
        sharerBinding.invalidateAll();
        // Includes are invalidated first, so the scheduled pass also re-executes each of them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock, then each include in order; the first pending
        // one returns true without checking the rest.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (enablePreBinding.hasPendingBindings()) {
            return true;
        }
        if (contractBinding.hasPendingBindings()) {
            return true;
        }
        if (enableBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutOwner.hasPendingBindings()) {
            return true;
        }
        if (sharerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id that matches none of the branches returns false, so the caller learns this layout
        // has no such variable; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vehicle == variableId) {
            setVehicle((com.quariria.dk.http.response.vehicles.VehicleBean) variable);
        }
        else if (BR.connectStatus == variableId) {
            setConnectStatus((java.lang.Integer) variable);
        }
        else if (BR.connectAction == variableId) {
            setConnectAction((java.lang.String) variable);
        }
        else if (BR.vehicleItem == variableId) {
            setVehicleItem((com.quariria.dk.http.response.vehicles.VehicleItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quariria.dk.activity.home.HomeViewModel) variable);
        }
        else if (BR.connectDesc == variableId) {
            setConnectDesc((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicle(@Nullable com.quariria.dk.http.response.vehicles.VehicleBean Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            // Bit 0x2 marks the vehicle; 0x8, 0x20 and 0x40 mark connectAction, viewModel and
            // connectDesc, and executeBindings tests each together with the full-refresh bit 0x80.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vehicle);
        super.requestRebind();
    }
    @Override
    public void setConnectStatus(@Nullable java.lang.Integer ConnectStatus) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads mConnectStatus.
        this.mConnectStatus = ConnectStatus;
    }
    @Override
    public void setConnectAction(@Nullable java.lang.String ConnectAction) {
        this.mConnectAction = ConnectAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.connectAction);
        super.requestRebind();
    }
    @Override
    public void setVehicleItem(@Nullable com.quariria.dk.http.response.vehicles.VehicleItem VehicleItem) {
        // Only stores the value; executeBindings never reads mVehicleItem.
        this.mVehicleItem = VehicleItem;
    }
    @Override
    public void setViewModel(@Nullable com.quariria.dk.activity.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setConnectDesc(@Nullable java.lang.String ConnectDesc) {
        this.mConnectDesc = ConnectDesc;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.connectDesc);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so their observers follow this screen's lifecycle.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        enablePreBinding.setLifecycleOwner(lifecycleOwner);
        contractBinding.setLifecycleOwner(lifecycleOwner);
        enableBinding.setLifecycleOwner(lifecycleOwner);
        layoutOwner.setLifecycleOwner(lifecycleOwner);
        sharerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is layoutOwner; any other id reports no change.
                return onChangeLayoutOwner((com.quariria.dk.databinding.LayoutHomeOptionOwnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutOwner(com.quariria.dk.databinding.LayoutHomeOptionOwnerBinding LayoutOwner, int fieldId) {
        // Only a whole-object change of layoutOwner counts. It sets 0x1, which no mask in
        // executeBindings tests, but returning true still leads to a pass in which
        // executeBindingsOn(layoutOwner) runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step, so a setter that runs during this
            // pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep every step of this pass on the same values even if a setter replaces a
        // field meanwhile.
        com.quariria.dk.http.response.vehicles.VehicleBean vehicle = mVehicle;
        java.lang.String connectAction = mConnectAction;
        com.quariria.dk.activity.home.HomeViewModel viewModel = mViewModel;
        java.lang.String connectDesc = mConnectDesc;
        // These defaults are what the views receive when the vehicle, view model or home view
        // status is null.
        int vehicleStatus = 0;
        int vehicleRoleType = 0;
        java.lang.String vehicleVmsNo = null;
        boolean vehicleStatusContractTimeout = false;
        boolean vehicleRoleTypeOwner = false;
        int vehicleStatusContractTimeoutViewVISIBLEViewGONE = 0;
        int vehicleRoleTypeOwnerViewGONEViewVISIBLE = 0;
        com.quariria.dk.http.response.HomeViewStatus viewModelHomeViewStatus = null;
        boolean viewModelHomeViewStatusShowEnablePre = false;
        boolean viewModelHomeViewStatusShowContract = false;
        boolean viewModelHomeViewStatusShowDesc = false;
        boolean viewModelHomeViewStatusShowEnable = false;
        int viewModelHomeViewStatusShowEnablePreViewGONEViewVISIBLE = 0;
        int viewModelHomeViewStatusShowContractViewGONEViewVISIBLE = 0;
        int viewModelHomeViewStatusShowDescViewGONEViewVISIBLE = 0;
        int viewModelHomeViewStatusShowEnableViewGONEViewVISIBLE = 0;
        boolean connectDescIsEmpty = false;
        android.text.Spanned connectDescFromHtml = null;
        java.lang.CharSequence connectDescText = null;

        // 0x82 means the vehicle changed or a full refresh is pending; for example, setVehicle
        // alone gives 0x2, and 0x2 & 0x82 is non-zero.
        if ((dirtyFlags & 0x82L) != 0) {
                int contractTimeoutStatus = com.quariria.dk.http.response.vehicles.DkVehicleStatus.CONTRACT_TIMEOUT.getStatus();
                int ownerType = com.quariria.dk.http.response.RoleType.OWNER.getType();

                // A null vehicle leaves status and role at 0 and vmsNo null, so the comparisons
                // below compare 0 with the two enum values.
                if (vehicle != null) {
                    // read vehicle.vehicleStatus
                    vehicleStatus = vehicle.getVehicleStatus();
                    // read vehicle.vmsNo
                    vehicleVmsNo = vehicle.getVmsNo();
                    // read vehicle.roleType
                    vehicleRoleType = vehicle.getRoleType();
                }
                vehicleStatusContractTimeout = vehicleStatus == contractTimeoutStatus;
                vehicleRoleTypeOwner = vehicleRoleType == ownerType;
            // The bits set here and below (0x100 to 0x200000) only record which side of each
            // condition this pass took; of them, only 0x1000 is read again, at the HTML step.
            if((dirtyFlags & 0x82L) != 0) {
                if(vehicleStatusContractTimeout) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x82L) != 0) {
                if(vehicleRoleTypeOwner) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // For example, a status equal to CONTRACT_TIMEOUT makes contractTipsTv VISIBLE,
                // and any other status makes it GONE.
                vehicleStatusContractTimeoutViewVISIBLEViewGONE = ((vehicleStatusContractTimeout) ? (View.VISIBLE) : (View.GONE));
                // the sharer options are hidden for the owner
                vehicleRoleTypeOwnerViewGONEViewVISIBLE = ((vehicleRoleTypeOwner) ? (View.GONE) : (View.VISIBLE));
        }
        // 0xa0 means the view model changed or a full refresh is pending.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.homeViewStatus
                    viewModelHomeViewStatus = viewModel.getHomeViewStatus();
                }

                // A null view model or home view status leaves all four flags false, so all four
                // sections below become GONE.
                if (viewModelHomeViewStatus != null) {
                    // read viewModel.homeViewStatus.showEnablePre
                    viewModelHomeViewStatusShowEnablePre = viewModelHomeViewStatus.isShowEnablePre();
                    // read viewModel.homeViewStatus.showContract
                    viewModelHomeViewStatusShowContract = viewModelHomeViewStatus.isShowContract();
                    // read viewModel.homeViewStatus.showDesc
                    viewModelHomeViewStatusShowDesc = viewModelHomeViewStatus.isShowDesc();
                    // read viewModel.homeViewStatus.showEnable
                    viewModelHomeViewStatusShowEnable = viewModelHomeViewStatus.isShowEnable();
                }
            if((dirtyFlags & 0xa0L) != 0) {
                if(viewModelHomeViewStatusShowEnablePre) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(viewModelHomeViewStatusShowContract) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(viewModelHomeViewStatusShowDesc) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(viewModelHomeViewStatusShowEnable) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                viewModelHomeViewStatusShowEnablePreViewGONEViewVISIBLE = ((viewModelHomeViewStatusShowEnablePre) ? (View.VISIBLE) : (View.GONE));
                viewModelHomeViewStatusShowContractViewGONEViewVISIBLE = ((viewModelHomeViewStatusShowContract) ? (View.VISIBLE) : (View.GONE));
                viewModelHomeViewStatusShowDescViewGONEViewVISIBLE = ((viewModelHomeViewStatusShowDesc) ? (View.VISIBLE) : (View.GONE));
                viewModelHomeViewStatusShowEnableViewGONEViewVISIBLE = ((viewModelHomeViewStatusShowEnable) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xc0 means connectDesc changed or a full refresh is pending.
        if ((dirtyFlags & 0xc0L) != 0) {

                // Example: an empty description sets 0x2000 and descTv gets ""; a non-empty one
                // such as "<b>on</b>" sets 0x1000 and is parsed below.
                connectDescIsEmpty = QuaririaPluginTextUtils.isEmpty(connectDesc);
            if((dirtyFlags & 0xc0L) != 0) {
                if(connectDescIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                // the description is only parsed as HTML when it is not empty
                connectDescFromHtml = Html.fromHtml(connectDesc);
        }

        if ((dirtyFlags & 0xc0L) != 0) {

            // An empty description is shown as a plain "" and never reaches Html.fromHtml.
            connectDescText = ((connectDescIsEmpty) ? ("") : (connectDescFromHtml));
        }
        // 0x88 means connectAction changed or a full refresh is pending; the raw string goes to
        // connectStatusTv unparsed.
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectStatusTv, connectAction);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTv, connectDescText);
        }
        // The same vehicle goes to the owner, contract and sharer layouts. The sharer root is GONE
        // when roleType equals OWNER, and vehicleTypeTv shows vmsNo.
        if ((dirtyFlags & 0x82L) != 0) {

            this.layoutOwner.setVehicle(vehicle);
            this.contractBinding.setVehicle(vehicle);
            this.sharerBinding.getRoot().setVisibility(vehicleRoleTypeOwnerViewGONEViewVISIBLE);
            this.sharerBinding.setVehicle(vehicle);
            this.contractTipsTv.setVisibility(vehicleStatusContractTimeoutViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleTypeTv, vehicleVmsNo);
        }
        // The view model goes to the owner and title bar layouts, and the four homeViewStatus
        // flags toggle the three include roots and descLayout.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.layoutOwner.setViewModel(viewModel);
            this.titleBarBinding.setViewModel(viewModel);
            this.enablePreBinding.getRoot().setVisibility(viewModelHomeViewStatusShowEnablePreViewGONEViewVISIBLE);
            this.contractBinding.getRoot().setVisibility(viewModelHomeViewStatusShowContractViewGONEViewVISIBLE);
            this.enableBinding.getRoot().setVisibility(viewModelHomeViewStatusShowEnableViewGONEViewVISIBLE);
            this.descLayout.setVisibility(viewModelHomeViewStatusShowDescViewGONEViewVISIBLE);
        }
        // Only a full refresh writes the contract tips text, because only invalidateAll sets 0x80
        // and no setter does.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contractTipsTv, com.quariria.dk.constants.QuaririaDkConfig.contractTips());
        }
        // Includes run after this binding has handed them the vehicle and view model, so those
        // values are bound in this same pass.
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(enablePreBinding);
        executeBindingsOn(contractBinding);
        executeBindingsOn(enableBinding);
        executeBindingsOn(layoutOwner);
        executeBindingsOn(sharerBinding);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x80 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
