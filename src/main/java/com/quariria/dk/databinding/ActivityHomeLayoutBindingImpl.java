/*
 * Binds the home screen layout. It holds references to the views and included layouts found in the
 * inflated tree, takes seven variables through typed setters or setVariable, and turns them into
 * visibility, text and clickable state. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock and schedules a rebind. executeBindings later takes a snapshot
 * of the flags and clears them, recomputes only the values whose input bits are set, writes them
 * to views, and passes the vehicle, connect status and status bean down to the six vehicle status
 * includes. The nine included bindings also receive invalidation, the lifecycle owner and
 * execution from this binding, so one pass updates the whole screen.
 */
package com.quariria.dk.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quariria.dk.BR;
import com.quariria.dk.http.response.HomeViewStatus;
import com.quariria.dk.http.response.RoleType;
import com.quariria.dk.http.response.VehicleType;
import com.quariria.dk.http.response.vehicles.DkVehicleStatus;
import com.quariria.dk.util.QuaririaPluginTextUtils;

/**
 * The view slots, the dirty-flag bits and the masks tested in executeBindings all depend on each
 * other, so a layout change that moves a slot or adds a variable has to keep all three in step.
 */
public class ActivityHomeLayoutBindingImpl extends ActivityHomeLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 46 slots, 0 to 45. Slots 0 to 17 hold bound views, 18 to 27 the
        // included layouts, and 28 to 45 plain views with ids. The count must match the 46 passed
        // to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        // The title bar is included under the view in slot 0, and its binding goes to slot 18.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {18},
            new int[] {com.quariria.dk.R.layout.layout_title_bar});
        // The view in slot 1 holds three alternative bodies in slots 25 to 27. executeBindings
        // shows or hides each root according to ownership, contract state and the empty flag.
        sIncludes.setIncludes(1, 
            new String[] {"layout_invalid", "layout_owner", "layout_no_vehicle"},
            new int[] {25, 26, 27},
            new int[] {com.quariria.dk.R.layout.layout_invalid,
                com.quariria.dk.R.layout.layout_owner,
                com.quariria.dk.R.layout.layout_no_vehicle});
        // The view in slot 2 holds six vehicle status layouts in slots 19 to 24. executeBindings
        // sets each root's visibility from a VehicleType check on the vehicle's VmiNo.
        sIncludes.setIncludes(2, 
            new String[] {"layout_vehicle_status_975", "layout_vehicle_status_gr", "layout_vehicle_status_suv_min", "layout_vehicle_status_mpv", "layout_vehicle_status_672", "layout_vehicle_status_suv_max"},
            new int[] {19, 20, 21, 22, 23, 24},
            new int[] {com.quariria.dk.R.layout.layout_vehicle_status_975,
                com.quariria.dk.R.layout.layout_vehicle_status_gr,
                com.quariria.dk.R.layout.layout_vehicle_status_suv_min,
                com.quariria.dk.R.layout.layout_vehicle_status_mpv,
                com.quariria.dk.R.layout.layout_vehicle_status_672,
                com.quariria.dk.R.layout.layout_vehicle_status_suv_max});
        // These views have an id but no binding expression. They get slots 28 to 45 so they can be
        // reached as fields, and no update logic here touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quariria.dk.R.id.refreshLayout, 28);
        sViewsWithIds.put(com.quariria.dk.R.id.refreshHeader, 29);
        sViewsWithIds.put(com.quariria.dk.R.id.topLayout, 30);
        sViewsWithIds.put(com.quariria.dk.R.id.helpView, 31);
        sViewsWithIds.put(com.quariria.dk.R.id.vehicleLicenseTv, 32);
        sViewsWithIds.put(com.quariria.dk.R.id.homeSwitchBtn, 33);
        sViewsWithIds.put(com.quariria.dk.R.id.centerLayout, 34);
        sViewsWithIds.put(com.quariria.dk.R.id.keyStatusTv, 35);
        sViewsWithIds.put(com.quariria.dk.R.id.keyStatusImg, 36);
        sViewsWithIds.put(com.quariria.dk.R.id.sliding_left_close, 37);
        sViewsWithIds.put(com.quariria.dk.R.id.circleView_left, 38);
        sViewsWithIds.put(com.quariria.dk.R.id.sliding_right_close, 39);
        sViewsWithIds.put(com.quariria.dk.R.id.circleView_right, 40);
        sViewsWithIds.put(com.quariria.dk.R.id.enableDesc, 41);
        sViewsWithIds.put(com.quariria.dk.R.id.enableBtn, 42);
        sViewsWithIds.put(com.quariria.dk.R.id.layout_enable_1, 43);
        sViewsWithIds.put(com.quariria.dk.R.id.layout_enable_2, 44);
        sViewsWithIds.put(com.quariria.dk.R.id.lastLocationTv, 45);
    }
    // views
    private final com.quariria.dk.databinding.LayoutTitleBarBinding mboundView0;
    /**
     * This is the root LinearLayout from slot 0. Only its tag is cleared; no value is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * This is the tip TextView in slot 16. It is visible only when the connect prompt is on and
     * the vehicle's model passes isBaseTo850Or800.
     */
    @NonNull
    private final android.widget.TextView mboundView16;

    /**
     * mapBindings walks the root once and uses sIncludes and sViewsWithIds to fill the 46-slot
     * array that the private constructor unpacks.
     */
    public ActivityHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable fields, one for each included binding, matching
        // onFieldChange ids 0 to 8. The slot casts that follow are positional, so their order must
        // match the superclass constructor's parameters.
        super(bindingComponent, root, 9
            , (com.quariria.dk.databinding.LayoutOwnerBinding) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.quariria.dk.widget.progress.LongCircleView) bindings[38]
            , (com.quariria.dk.widget.progress.LongCircleView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.quariria.dk.widget.LoadingTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (com.quariria.dk.databinding.LayoutInvalidBinding) bindings[25]
            , (com.quariria.dk.widget.CmdBtn) bindings[14]
            , (com.quariria.dk.widget.CmdBtn) bindings[10]
            , (com.quariria.dk.databinding.LayoutNoVehicleBinding) bindings[27]
            , (com.quariria.dk.widget.refresh.refresh.header.ClassicsHeader) bindings[29]
            , (com.quariria.dk.widget.refresh.refresh.SmartRefreshLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.quariria.dk.widget.CmdBtn) bindings[37]
            , (com.quariria.dk.widget.CmdBtn) bindings[39]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[30]
            , (com.quariria.dk.widget.CmdBtn) bindings[15]
            , (com.quariria.dk.widget.CmdBtn) bindings[12]
            , (com.quariria.dk.widget.CmdBtn) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (com.quariria.dk.databinding.LayoutVehicleStatus975Binding) bindings[19]
            , (com.quariria.dk.databinding.LayoutVehicleStatusSuvMaxBinding) bindings[24]
            , (com.quariria.dk.databinding.LayoutVehicleStatus672Binding) bindings[23]
            , (com.quariria.dk.databinding.LayoutVehicleStatusSuvMinBinding) bindings[21]
            , (com.quariria.dk.databinding.LayoutVehicleStatusMpvBinding) bindings[22]
            , (com.quariria.dk.databinding.LayoutVehicleStatusGrBinding) bindings[20]
            , (android.widget.TextView) bindings[6]
            );
        // setContainedBinding links each include to this binding, so a rebind the include requests
        // is run through this binding's pass.
        setContainedBinding(this.bottomLayout);
        // Clearing the tag removes the marker mapBindings used to find the view, so the tag is
        // left empty for other use.
        this.cmdLayout.setTag(null);
        this.cmdLayout850.setTag(null);
        this.cmdLayoutCl.setTag(null);
        this.connectStatusLayout.setTag(null);
        this.connectStatusTv.setTag(null);
        this.descTv.setTag(null);
        this.enableLayout.setTag(null);
        this.keyLayout.setTag(null);
        setContainedBinding(this.layoutInvalid);
        this.lockCmdView.setTag(null);
        this.lockCmdView850.setTag(null);
        this.mboundView0 = (com.quariria.dk.databinding.LayoutTitleBarBinding) bindings[18];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        setContainedBinding(this.noVehicleLayout);
        // This is the superclass field for slot 1, not the root passed to the constructor.
        this.rootView.setTag(null);
        this.statusLayout.setTag(null);
        this.trunkCmdView.setTag(null);
        this.trunkCmdView672.setTag(null);
        this.trunkCmdView850.setTag(null);
        setContainedBinding(this.vehicleStatusLayout);
        setContainedBinding(this.vehicleStatusLayout090);
        setContainedBinding(this.vehicleStatusLayout672);
        setContainedBinding(this.vehicleStatusLayout800);
        setContainedBinding(this.vehicleStatusLayout850);
        setContainedBinding(this.vehicleStatusLayoutGr);
        this.vehicleTypeTv.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up again from that
        // view.
        setRootTag(root);
        // The flags still hold all ones from their initializers at this point. invalidateAll
        // narrows them to the full-rebind bit and starts the first complete pass.
        invalidateAll();
    }

    /**
     * Both flag words are reset to just 0x10000, a bit every mask in executeBindings includes, so
     * the next pass recomputes every value. Each include is invalidated too, and a single rebind
     * is then scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
                mDirtyFlags_1 = 0x0L;
        }
        mboundView0.invalidateAll();
        vehicleStatusLayout.invalidateAll();
        vehicleStatusLayoutGr.invalidateAll();
        vehicleStatusLayout800.invalidateAll();
        vehicleStatusLayout850.invalidateAll();
        vehicleStatusLayout672.invalidateAll();
        vehicleStatusLayout090.invalidateAll();
        layoutInvalid.invalidateAll();
        bottomLayout.invalidateAll();
        noVehicleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (vehicleStatusLayout.hasPendingBindings()) {
            return true;
        }
        if (vehicleStatusLayoutGr.hasPendingBindings()) {
            return true;
        }
        if (vehicleStatusLayout800.hasPendingBindings()) {
            return true;
        }
        if (vehicleStatusLayout850.hasPendingBindings()) {
            return true;
        }
        if (vehicleStatusLayout672.hasPendingBindings()) {
            return true;
        }
        if (vehicleStatusLayout090.hasPendingBindings()) {
            return true;
        }
        if (layoutInvalid.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        if (noVehicleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vehicleItem == variableId) {
            setVehicleItem((com.quariria.dk.http.response.vehicles.VehicleItem) variable);
        }
        else if (BR.connectDesc == variableId) {
            setConnectDesc((java.lang.String) variable);
        }
        else if (BR.vehicle == variableId) {
            setVehicle((com.quariria.dk.http.response.vehicles.VehicleBean) variable);
        }
        else if (BR.connectStatus == variableId) {
            setConnectStatus((java.lang.Integer) variable);
        }
        else if (BR.connectAction == variableId) {
            setConnectAction((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quariria.dk.activity.home.HomeViewModel) variable);
        }
        else if (BR.vehicleStatusBean == variableId) {
            setVehicleStatusBean((com.quariria.dk.http.response.vehicles.VehicleInfoStatusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVehicleItem(@Nullable com.quariria.dk.http.response.vehicles.VehicleItem VehicleItem) {
            this.mVehicleItem = VehicleItem;
    }
    /**
     * Every setter below uses the same order: store the field, set its own bit (here 0x400) under
     * the lock so executeBindings can take its snapshot of the flags atomically, notify observers
     * of this binding, then schedule a rebind.
     */
    public void setConnectDesc(@Nullable java.lang.String ConnectDesc) {
        this.mConnectDesc = ConnectDesc;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.connectDesc);
        super.requestRebind();
    }
    /**
     * Bit 0x800 drives most of executeBindings: the model checks, the owner role, the contract
     * state, vmsNo, and the vehicle passed to the owner layout and the status includes.
     */
    public void setVehicle(@Nullable com.quariria.dk.http.response.vehicles.VehicleBean Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.vehicle);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 recomputes only command enabling and the split between slid and non-slid command
     * rows. A null status unboxes to 0, which leaves commands disabled.
     */
    public void setConnectStatus(@Nullable java.lang.Integer ConnectStatus) {
        this.mConnectStatus = ConnectStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.connectStatus);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 only updates the text of connectStatusTv.
     */
    public void setConnectAction(@Nullable java.lang.String ConnectAction) {
        this.mConnectAction = ConnectAction;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.connectAction);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 recomputes every visibility driven by HomeViewStatus and hands the view model to
     * the title bar and the owner layout.
     */
    public void setViewModel(@Nullable com.quariria.dk.activity.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 only forwards the bean to the six status includes, whether or not they are
     * visible.
     */
    public void setVehicleStatusBean(@Nullable com.quariria.dk.http.response.vehicles.VehicleInfoStatusBean VehicleStatusBean) {
        this.mVehicleStatusBean = VehicleStatusBean;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.vehicleStatusBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        vehicleStatusLayout.setLifecycleOwner(lifecycleOwner);
        vehicleStatusLayoutGr.setLifecycleOwner(lifecycleOwner);
        vehicleStatusLayout800.setLifecycleOwner(lifecycleOwner);
        vehicleStatusLayout850.setLifecycleOwner(lifecycleOwner);
        vehicleStatusLayout672.setLifecycleOwner(lifecycleOwner);
        vehicleStatusLayout090.setLifecycleOwner(lifecycleOwner);
        layoutInvalid.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
        noVehicleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVehicleStatusLayout850((com.quariria.dk.databinding.LayoutVehicleStatusMpvBinding) object, fieldId);
            case 1 :
                return onChangeVehicleStatusLayout672((com.quariria.dk.databinding.LayoutVehicleStatus672Binding) object, fieldId);
            case 2 :
                return onChangeLayoutInvalid((com.quariria.dk.databinding.LayoutInvalidBinding) object, fieldId);
            case 3 :
                return onChangeNoVehicleLayout((com.quariria.dk.databinding.LayoutNoVehicleBinding) object, fieldId);
            case 4 :
                return onChangeVehicleStatusLayout800((com.quariria.dk.databinding.LayoutVehicleStatusSuvMinBinding) object, fieldId);
            case 5 :
                return onChangeBottomLayout((com.quariria.dk.databinding.LayoutOwnerBinding) object, fieldId);
            case 6 :
                return onChangeVehicleStatusLayout090((com.quariria.dk.databinding.LayoutVehicleStatusSuvMaxBinding) object, fieldId);
            case 7 :
                return onChangeVehicleStatusLayoutGr((com.quariria.dk.databinding.LayoutVehicleStatusGrBinding) object, fieldId);
            case 8 :
                return onChangeVehicleStatusLayout((com.quariria.dk.databinding.LayoutVehicleStatus975Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) counts. It sets this include's bit, 0x1 here, and
     * returns true so a rebind is scheduled; any other field id returns false. Each handler below
     * has the same shape, with bits 0x1 to 0x100 following localFieldId order 0 to 8.
     */
    private boolean onChangeVehicleStatusLayout850(com.quariria.dk.databinding.LayoutVehicleStatusMpvBinding VehicleStatusLayout850, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVehicleStatusLayout672(com.quariria.dk.databinding.LayoutVehicleStatus672Binding VehicleStatusLayout672, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInvalid(com.quariria.dk.databinding.LayoutInvalidBinding LayoutInvalid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoVehicleLayout(com.quariria.dk.databinding.LayoutNoVehicleBinding NoVehicleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVehicleStatusLayout800(com.quariria.dk.databinding.LayoutVehicleStatusSuvMinBinding VehicleStatusLayout800, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.quariria.dk.databinding.LayoutOwnerBinding BottomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVehicleStatusLayout090(com.quariria.dk.databinding.LayoutVehicleStatusSuvMaxBinding VehicleStatusLayout090, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVehicleStatusLayoutGr(com.quariria.dk.databinding.LayoutVehicleStatusGrBinding VehicleStatusLayoutGr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVehicleStatusLayout(com.quariria.dk.databinding.LayoutVehicleStatus975Binding VehicleStatusLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore sets a fresh bit and schedules another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The fields are copied to locals once, so every branch below works from one consistent
        // set of inputs.
        java.lang.String connectDesc = mConnectDesc;
        com.quariria.dk.http.response.vehicles.VehicleBean vehicle = mVehicle;
        java.lang.Integer connectStatus = mConnectStatus;
        java.lang.String connectAction = mConnectAction;
        com.quariria.dk.activity.home.HomeViewModel viewModel = mViewModel;
        com.quariria.dk.http.response.vehicles.VehicleInfoStatusBean vehicleStatusBean = mVehicleStatusBean;

        boolean connectDescEmpty = false;
        // Only 0x400 (connectDesc) or 0x10000 reach here. Bit 0x200000000000000 records a
        // non-empty description. It is tested below so that Html.fromHtml runs only on text that
        // QuaririaPluginTextUtils does not call empty.
        if ((dirtyFlags & 0x10400L) != 0) {
            // When isEmpty returns true, descText later becomes an empty string, and Html.fromHtml
            // is not called on connectDesc.
            connectDescEmpty = QuaririaPluginTextUtils.isEmpty(connectDesc);
            if ((dirtyFlags & 0x10400L) != 0) {
                if (connectDescEmpty) {
                    dirtyFlags |= 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x200000000000000L;
                }
            }
        }

        java.lang.String vmiNo = null;
        java.lang.String vmsNo = null;
        int roleType = 0;
        boolean gr = false;
        boolean suvAndMpv = false;
        boolean baseTo672D = false;
        boolean slidVehicle = false;
        boolean notSlidVehicle = false;
        boolean cmdEnabled = false;
        // The visibility locals default to 0, which is View.VISIBLE. Each one is written to a view
        // only under the same mask that assigns it, so the default is never applied by accident,
        // except for the 975 layout, where VISIBLE is the intended fallback.
        int grVisibility = 0;
        int baseTo672DVisibility = 0;
        int maxSuvVisibility = 0;
        int minSuvVisibility = 0;
        int mpvVisibility = 0;
        // This block runs for vehicle or connect status changes. Example: a call to
        // setConnectStatus alone gives dirtyFlags 0x1000. The inner 0x10800 tests then fail, so
        // vmsNo, roleType and the model checks keep their defaults, and only slidVehicle,
        // cmdEnabled and the two command rows are recomputed and written.
        if ((dirtyFlags & 0x11800L) != 0) {
            // vmsNo and roleType feed only outputs gated on the vehicle, so they are read only
            // when the vehicle bit or the full bit is set. vmiNo is read whenever this block runs,
            // because slidVehicle needs it on a status-only change too.
            if ((dirtyFlags & 0x10800L) != 0 && vehicle != null) {
                vmsNo = vehicle.getVmsNo();
                roleType = vehicle.getRoleType();
            }
            if (vehicle != null) {
                vmiNo = vehicle.getVmiNo();
            }
            // safeUnbox turns a null Integer into 0.
            int connectStatusValue = ViewDataBinding.safeUnbox(connectStatus);
            if ((dirtyFlags & 0x10800L) != 0) {
                // All six model checks take vmiNo, which is null when vehicle is null. Each result
                // becomes VISIBLE or GONE for one status include, so a hidden include takes no
                // space.
                gr = VehicleType.isGr(vmiNo);
                suvAndMpv = VehicleType.isSuvAndMpv(vmiNo);
                baseTo672D = VehicleType.isBaseTo672D(vmiNo);
                boolean maxSuv = VehicleType.isMaxSUV(vmiNo);
                boolean minSuv = VehicleType.isMinSUV(vmiNo);
                boolean mpv = VehicleType.isMPV(vmiNo);
                // Each ternary of this kind records the branch taken as one of two bits in
                // dirtyFlags. The bits tested later are 0x200000000000000 and 0x10000000000 in
                // dirtyFlags and 0x1 in dirtyFlags_1, so changing a bit value requires the same
                // change at its test.
                dirtyFlags |= gr ? 67108864L : 33554432L;
                dirtyFlags |= suvAndMpv ? 1152921504606846976L : 576460752303423488L;
                dirtyFlags |= baseTo672D ? 1073741824L : 536870912L;
                dirtyFlags |= maxSuv ? 4503599627370496L : 2251799813685248L;
                dirtyFlags |= minSuv ? 4611686018427387904L : 2305843009213693952L;
                dirtyFlags |= mpv ? 68719476736L : 34359738368L;
                grVisibility = gr ? View.VISIBLE : View.GONE;
                baseTo672DVisibility = baseTo672D ? View.VISIBLE : View.GONE;
                maxSuvVisibility = maxSuv ? View.VISIBLE : View.GONE;
                minSuvVisibility = minSuv ? View.VISIBLE : View.GONE;
                mpvVisibility = mpv ? View.VISIBLE : View.GONE;
            }
            // slidVehicle decides which command row is used: slid models use cmdLayout850 and all
            // others use cmdLayoutCl, and either row is shown only while commands are enabled.
            slidVehicle = VehicleType.isSlidVehicle(vmiNo);
            // vehicle commands are only enabled for this connect status
            cmdEnabled = connectStatusValue == 9000004;
            dirtyFlags |= cmdEnabled ? 1048576L : 524288L;
            notSlidVehicle = !slidVehicle;
            dirtyFlags |= notSlidVehicle ? 1125899906842624L : 562949953421312L;
        }

        boolean isOwner = false;
        // roleType stays 0 when vehicle is null, so ownership in that case depends on whether
        // OWNER's type is 0. An owner sets bit 0x1 of the second word, and only that bit lets the
        // contract-timeout check below run.
        if ((dirtyFlags & 0x10800L) != 0) {
            isOwner = roleType == RoleType.OWNER.getType();
            if (isOwner) {
                dirtyFlags_1 |= 0x1L;
            } else {
                dirtyFlags |= 0x8000000000000000L;
            }
        }

        int bottomLayoutVisibility = 0;
        int noVehicleVisibility = 0;
        int cmdVisibility = 0;
        int keyVisibility = 0;
        int enableVisibility = 0;
        int lockCmdVisibility = 0;
        int connectStatusVisibility = 0;
        boolean showConnect = false;
        // This block runs for view model or vehicle changes. A null view model or a null
        // HomeViewStatus leaves every show flag false.
        if ((dirtyFlags & 0x14800L) != 0) {
            HomeViewStatus homeViewStatus = null;
            if (viewModel != null) {
                homeViewStatus = viewModel.getHomeViewStatus();
            }
            // The visibilities are rebuilt only when the view-model bit or the full bit is set,
            // which matches the write block gated by 0x14000.
            if ((dirtyFlags & 0x14000L) != 0) {
                boolean showEmpty = false;
                boolean showCmd = false;
                boolean showDesc = false;
                boolean showEnable = false;
                if (homeViewStatus != null) {
                    showEmpty = homeViewStatus.isShowEmpty();
                    showCmd = homeViewStatus.isShowCmd();
                    showDesc = homeViewStatus.isShowDesc();
                    showEnable = homeViewStatus.isShowEnable();
                }
                dirtyFlags |= showEmpty ? 17039360L : 8519680L;
                dirtyFlags |= showCmd ? 4294967296L : 2147483648L;
                dirtyFlags |= showDesc ? 268435456L : 134217728L;
                dirtyFlags |= showEnable ? 17592186044416L : 8796093022208L;
                // Example: showEmpty true hides the owner layout root and shows the no-vehicle
                // root. showCmd false gives INVISIBLE, so cmdLayout keeps its space, unlike the
                // GONE used for the other views.
                bottomLayoutVisibility = showEmpty ? View.GONE : View.VISIBLE;
                noVehicleVisibility = showEmpty ? View.VISIBLE : View.GONE;
                cmdVisibility = showCmd ? View.VISIBLE : View.INVISIBLE;
                keyVisibility = showDesc ? View.VISIBLE : View.GONE;
                enableVisibility = showEnable ? View.VISIBLE : View.GONE;
            }
            // showConnect is read even on a vehicle-only change, because the connect tip below
            // needs it together with the vehicle's model.
            if (homeViewStatus != null) {
                showConnect = homeViewStatus.isShowConnect();
            }
            // Bit 0x10000000000 records that showConnect is true, and it gates the
            // isBaseTo850Or800 check below.
            if (showConnect) {
                dirtyFlags |= 0x10000000000L;
            } else {
                dirtyFlags |= 0x8000000000L;
            }
            if ((dirtyFlags & 0x14000L) != 0) {
                dirtyFlags |= showConnect ? 18295873486192640L : 9147936743096320L;
                // The connect status row and the lock command row exclude each other: one is
                // VISIBLE exactly when the other is GONE.
                lockCmdVisibility = showConnect ? View.GONE : View.VISIBLE;
                connectStatusVisibility = showConnect ? View.VISIBLE : View.GONE;
            }
        }

        int cmdLayout850Visibility = 0;
        int cmdLayoutClVisibility = 0;
        if ((dirtyFlags & 0x11800L) != 0) {
            // Example: a slid vehicle with commands enabled shows cmdLayout850 and hides
            // cmdLayoutCl. With commands disabled, both rows are GONE whatever the model.
            boolean slidCmdEnabled = slidVehicle && cmdEnabled;
            boolean notSlidCmdEnabled = notSlidVehicle && cmdEnabled;
            dirtyFlags |= slidCmdEnabled ? 70368744177664L : 35184372088832L;
            dirtyFlags |= notSlidCmdEnabled ? 72057594037927936L : 36028797018963968L;
            cmdLayout850Visibility = slidCmdEnabled ? View.VISIBLE : View.GONE;
            cmdLayoutClVisibility = notSlidCmdEnabled ? View.VISIBLE : View.GONE;
        }

        int contractTimeoutStatus = 0;
        // The CONTRACT_TIMEOUT status is looked up only for owners, through bit 0x1 of the second
        // word.
        if ((dirtyFlags_1 & 0x1L) != 0) {
            contractTimeoutStatus = DkVehicleStatus.CONTRACT_TIMEOUT.getStatus();
        }
        // Html.fromHtml runs only when the non-empty bit was set. Otherwise descHtml stays null,
        // and the null is never written because descText takes the empty string instead.
        java.lang.CharSequence descHtml = (dirtyFlags & 0x200000000000000L) != 0 ? Html.fromHtml(connectDesc) : null;

        boolean contractTimeout = false;
        boolean baseTo850Or800 = false;
        // Both checks run only when needed: the contract state only for owners, and the model
        // check only when showConnect is true. Each result stays false otherwise.
        if ((dirtyFlags & 0x10000000000L) != 0 || (dirtyFlags_1 & 0x1L) != 0) {
            if ((dirtyFlags_1 & 0x1L) != 0) {
                // A null vehicle counts as status 0.
                int vehicleStatus = vehicle != null ? vehicle.getVehicleStatus() : 0;
                contractTimeout = vehicleStatus == contractTimeoutStatus;
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                // The vehicle's current VmiNo is used when the vehicle is present. Otherwise the
                // local vmiNo is used, and it is also null in that case.
                baseTo850Or800 = VehicleType.isBaseTo850Or800(vehicle != null ? vehicle.getVmiNo() : vmiNo);
            }
        }

        boolean grOrSuvAndMpv = false;
        if ((dirtyFlags & 0x10800L) != 0) {
            // grOrSuvAndMpv and baseTo672D decide below whether the default status layout is
            // hidden.
            grOrSuvAndMpv = gr || suvAndMpv;
            dirtyFlags |= grOrSuvAndMpv ? 4398046511104L : 2199023255552L;
        }

        int connectTipVisibility = 0;
        if ((dirtyFlags & 0x14800L) != 0) {
            // Example: showConnect true together with a model that passes isBaseTo850Or800 shows
            // the tip in mboundView16. If either is false, the tip is GONE.
            boolean showConnectTip = showConnect && baseTo850Or800;
            dirtyFlags |= showConnectTip ? 17179869184L : 8589934592L;
            connectTipVisibility = showConnectTip ? View.VISIBLE : View.GONE;
        }

        java.lang.CharSequence descText = null;
        if ((dirtyFlags & 0x10400L) != 0) {
            // descText is used only under this same mask, so its null initial value is never
            // written to descTv.
            descText = connectDescEmpty ? "" : descHtml;
        }

        int layoutInvalidVisibility = 0;
        if ((dirtyFlags & 0x10800L) != 0) {
            // Example: an owner whose vehicle status equals CONTRACT_TIMEOUT's status sees
            // layoutInvalid. A non-owner never does, because contractTimeout is not computed for
            // them.
            boolean ownerContractTimeout = isOwner && contractTimeout;
            dirtyFlags |= ownerContractTimeout ? 4194304L : 2097152L;
            layoutInvalidVisibility = ownerContractTimeout ? View.VISIBLE : View.GONE;
        }

        int vehicleStatus975Visibility = 0;
        if ((dirtyFlags & 0x10800L) != 0) {
            // The 975 layout is the fallback. It keeps the default 0, which is VISIBLE, unless gr,
            // suvAndMpv or baseTo672D is true, in which case it is GONE.
            boolean hideVehicleStatus975 = grOrSuvAndMpv || baseTo672D;
            dirtyFlags |= hideVehicleStatus975 ? 274877906944L : 137438953472L;
            if (hideVehicleStatus975) {
                vehicleStatus975Visibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x14000L) != 0) {
            this.bottomLayout.getRoot().setVisibility(bottomLayoutVisibility);
            // bottomLayout and the title bar receive the view model here. Their own bindings turn
            // it into view state when executeBindingsOn runs at the end.
            this.bottomLayout.setViewModel(viewModel);
            this.cmdLayout.setVisibility(cmdVisibility);
            this.connectStatusLayout.setVisibility(connectStatusVisibility);
            this.enableLayout.setVisibility(enableVisibility);
            this.keyLayout.setVisibility(keyVisibility);
            this.lockCmdView.setVisibility(lockCmdVisibility);
            this.mboundView0.setViewModel(viewModel);
            this.noVehicleLayout.getRoot().setVisibility(noVehicleVisibility);
        }
        // Each status include gets both its visibility and the vehicle, so even the hidden ones
        // hold current data.
        if ((dirtyFlags & 0x10800L) != 0) {
            this.bottomLayout.setVehicle(vehicle);
            this.layoutInvalid.getRoot().setVisibility(layoutInvalidVisibility);
            this.trunkCmdView672.setVisibility(baseTo672DVisibility);
            // trunkCmdView850 follows the isMPV result, and trunkCmdView672 follows the
            // isBaseTo672D result.
            this.trunkCmdView850.setVisibility(mpvVisibility);
            this.vehicleStatusLayout.getRoot().setVisibility(vehicleStatus975Visibility);
            this.vehicleStatusLayout.setVehicleBean(vehicle);
            this.vehicleStatusLayout090.getRoot().setVisibility(maxSuvVisibility);
            this.vehicleStatusLayout090.setVehicleBean(vehicle);
            this.vehicleStatusLayout672.getRoot().setVisibility(baseTo672DVisibility);
            this.vehicleStatusLayout672.setVehicleBean(vehicle);
            this.vehicleStatusLayout800.getRoot().setVisibility(minSuvVisibility);
            this.vehicleStatusLayout800.setVehicleBean(vehicle);
            this.vehicleStatusLayout850.getRoot().setVisibility(mpvVisibility);
            this.vehicleStatusLayout850.setVehicleBean(vehicle);
            this.vehicleStatusLayoutGr.getRoot().setVisibility(grVisibility);
            this.vehicleStatusLayoutGr.setVehicleBean(vehicle);
            // vehicleTypeTv shows vmsNo, which is null when vehicle is null or when the vehicle
            // bit was not set.
            TextViewBindingAdapter.setText(this.vehicleTypeTv, vmsNo);
        }
        if ((dirtyFlags & 0x11800L) != 0) {
            this.cmdLayout850.setVisibility(cmdLayout850Visibility);
            this.cmdLayoutCl.setVisibility(cmdLayoutClVisibility);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            TextViewBindingAdapter.setText(this.connectStatusTv, connectAction);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            TextViewBindingAdapter.setText(this.descTv, descText);
        }
        // This block is gated by the connect status bit or the full bit. Both are part of the
        // 0x11800 block that computed cmdEnabled, so the value here is always current.
        if ((dirtyFlags & 0x11000L) != 0) {
            this.lockCmdView.setClickable(cmdEnabled);
            this.lockCmdView850.setClickable(cmdEnabled);
            this.trunkCmdView.setClickable(cmdEnabled);
            this.trunkCmdView672.setClickable(cmdEnabled);
            this.trunkCmdView850.setClickable(cmdEnabled);
            this.vehicleStatusLayout.setConnectStatus(connectStatus);
            this.vehicleStatusLayout090.setConnectStatus(connectStatus);
            this.vehicleStatusLayout672.setConnectStatus(connectStatus);
            this.vehicleStatusLayout800.setConnectStatus(connectStatus);
            this.vehicleStatusLayout850.setConnectStatus(connectStatus);
            this.vehicleStatusLayoutGr.setConnectStatus(connectStatus);
        }
        if ((dirtyFlags & 0x14800L) != 0) {
            this.mboundView16.setVisibility(connectTipVisibility);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            this.vehicleStatusLayout.setVehicleStatusBean(vehicleStatusBean);
            this.vehicleStatusLayout090.setVehicleStatusBean(vehicleStatusBean);
            this.vehicleStatusLayout672.setVehicleStatusBean(vehicleStatusBean);
            this.vehicleStatusLayout800.setVehicleStatusBean(vehicleStatusBean);
            this.vehicleStatusLayout850.setVehicleStatusBean(vehicleStatusBean);
            this.vehicleStatusLayoutGr.setVehicleStatusBean(vehicleStatusBean);
        }
        // Each include runs its bindings only after it has received its variables above, so it
        // renders the values set in this pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(vehicleStatusLayout);
        executeBindingsOn(vehicleStatusLayoutGr);
        executeBindingsOn(vehicleStatusLayout800);
        executeBindingsOn(vehicleStatusLayout850);
        executeBindingsOn(vehicleStatusLayout672);
        executeBindingsOn(vehicleStatusLayout090);
        executeBindingsOn(layoutInvalid);
        executeBindingsOn(bottomLayout);
        executeBindingsOn(noVehicleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The second flag word is used in executeBindings only through bit 0x1, the owner case, and
     * invalidateAll clears it.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
