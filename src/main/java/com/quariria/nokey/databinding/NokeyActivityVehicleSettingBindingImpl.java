/*
 * Keeps a settings screen's views in step with a VehicleSettingViewModel (bound as model) and a
 * VehicleSettingActivity (bound as page). setModel, setPage and emissions from four observed
 * LiveData values each set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits, recomputes only the values whose masks match,
 * and writes text, visibility and click handlers onto the views. Three Boolean LiveData each drive
 * the visibility of one view, while the current VehicleDetailBean supplies VIN, SN, model and
 * series text plus transferred and owner flags. Clicks go through small listener classes, cached
 * per binding, that each forward the clicked view to one method on the page.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quariria.jsbridge.bean.db.VehicleDetailBean;
import com.quariria.nokey.BR;
import com.quariria.nokey.R;

/**
 * The superclass holds the id-named views and the model and page fields. This class adds the views
 * that have no id-based field, the dirty-flag bookkeeping and the listener cache.
 */
public class NokeyActivityVehicleSettingBindingImpl extends NokeyActivityVehicleSettingBinding {

    /**
     * No included layouts are declared, so mapBindings fills every slot from this layout's own
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each listed view id to its slot in the bindings array; these take slots 31 to 93,
        // while slots 0 to 30 are found through the views' own tags. mapBindings uses this table
        // to place each such view at the right index, and the constructor then reads the views
        // back by those numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 31);
        sViewsWithIds.put(R.id.vehicleNameLayout, 32);
        sViewsWithIds.put(R.id.vehicle_name_value, 33);
        sViewsWithIds.put(R.id.vehicleColorLayout, 34);
        sViewsWithIds.put(R.id.vehicleColorLabelTextView, 35);
        sViewsWithIds.put(R.id.vehicleColorArrow, 36);
        sViewsWithIds.put(R.id.vehicle_sn_title, 37);
        sViewsWithIds.put(R.id.vehicle_drive_title, 38);
        sViewsWithIds.put(R.id.jwxkLayout, 39);
        sViewsWithIds.put(R.id.leaveAwayLayout, 40);
        sViewsWithIds.put(R.id.leave_away_alert_title, 41);
        sViewsWithIds.put(R.id.leave_away_alert_title_tips, 42);
        sViewsWithIds.put(R.id.leave_away_alert, 43);
        sViewsWithIds.put(R.id.smartLockLayout, 44);
        sViewsWithIds.put(R.id.leave_away_lock_alert_title, 45);
        sViewsWithIds.put(R.id.leave_away_lock_alert_title_tips, 46);
        sViewsWithIds.put(R.id.leave_lock_alert, 47);
        sViewsWithIds.put(R.id.ll_trunk_switch, 48);
        sViewsWithIds.put(R.id.tv_trunk_title, 49);
        sViewsWithIds.put(R.id.trunk_title_tips, 50);
        sViewsWithIds.put(R.id.sv_trunk_btn, 51);
        sViewsWithIds.put(R.id.windowControlLayout, 52);
        sViewsWithIds.put(R.id.tv_window_control_title, 53);
        sViewsWithIds.put(R.id.window_control_title_tips, 54);
        sViewsWithIds.put(R.id.sv_window_control_btn, 55);
        sViewsWithIds.put(R.id.airControlLayout, 56);
        sViewsWithIds.put(R.id.tv_air_control_title, 57);
        sViewsWithIds.put(R.id.air_control_title_tips, 58);
        sViewsWithIds.put(R.id.sv_air_control_btn, 59);
        sViewsWithIds.put(R.id.tv_remote_title, 60);
        sViewsWithIds.put(R.id.remote_title_tips, 61);
        sViewsWithIds.put(R.id.sv_remote_btn, 62);
        sViewsWithIds.put(R.id.lockCloseWindowLayout, 63);
        sViewsWithIds.put(R.id.tv_title_lock_close_window, 64);
        sViewsWithIds.put(R.id.tv_tips_lock_close_window, 65);
        sViewsWithIds.put(R.id.sv_lock_close_window_btn, 66);
        sViewsWithIds.put(R.id.lockCloseWindowLayout2, 67);
        sViewsWithIds.put(R.id.tv_title_lock_close_window2, 68);
        sViewsWithIds.put(R.id.tv_tips_lock_close_window2, 69);
        sViewsWithIds.put(R.id.sv_lock_close_window_btn2, 70);
        sViewsWithIds.put(R.id.bleConnectOpenTruckLayout, 71);
        sViewsWithIds.put(R.id.tv_title_ble_connect_open_truck, 72);
        sViewsWithIds.put(R.id.tv_tips_ble_connect_open_truck, 73);
        sViewsWithIds.put(R.id.sv_ble_connect_open_truck_btn, 74);
        sViewsWithIds.put(R.id.lockRingLayout, 75);
        sViewsWithIds.put(R.id.tv_title_lockRing, 76);
        sViewsWithIds.put(R.id.tv_tips_lockRing, 77);
        sViewsWithIds.put(R.id.sv_lockRing_btn, 78);
        sViewsWithIds.put(R.id.washModeLayout, 79);
        sViewsWithIds.put(R.id.tv_title_wash_mode, 80);
        sViewsWithIds.put(R.id.tv_tips_wash_mode, 81);
        sViewsWithIds.put(R.id.sv_wash_mode_btn, 82);
        sViewsWithIds.put(R.id.locationLayout, 83);
        sViewsWithIds.put(R.id.tv_location_title, 84);
        sViewsWithIds.put(R.id.location_title_tips, 85);
        sViewsWithIds.put(R.id.tv_location_btn, 86);
        sViewsWithIds.put(R.id.locationTrackLayout, 87);
        sViewsWithIds.put(R.id.tv_location_track_title, 88);
        sViewsWithIds.put(R.id.tv_location_track_des, 89);
        sViewsWithIds.put(R.id.sb_location_track, 90);
        sViewsWithIds.put(R.id.rl_channel_set, 91);
        sViewsWithIds.put(R.id.tv_channel_set, 92);
        sViewsWithIds.put(R.id.iv_channel_set_arrow, 93);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field caches the view from bindings slot N that has no superclass field;
     * slots 11 to 15 and 17 to 24 are plain View click targets for individual setting rows.
     */
    @NonNull
    private final com.quariria.nokey.widget.QuaririaTextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    /**
     * Hidden together with mboundView6 and remoteControlLayout whenever the current vehicle's
     * owner flag is false or no vehicle bean is present.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final android.view.View mboundView22;
    @NonNull
    private final android.view.View mboundView23;
    @NonNull
    private final android.view.View mboundView24;
    /**
     * Visibility follows the YuanCheKeyAutoLockShow LiveData, and clicks go to
     * ChangeYuanCheKeyAutoLockStateClickListener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView25;
    /**
     * Visibility follows isSeatSteeringWheelShow, and clicks go to goSeatSteeringWheel on the
     * page.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView26;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Click target for onSnCLick; the SN text itself is written to mboundView8.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final com.quariria.nokey.widget.QuaririaTextView mboundView8;
    /**
     * Click target for onVinClicked that also turns GONE when the vehicle is transferred; the VIN
     * text is written to mboundView10.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // variables
    @Nullable
    private TransferVehicleClickListener mPageTransferVehicleAndroidViewViewOnClickListener;
    /**
     * Each listener field starts null, is created on first need in executeBindings and then reused
     * for the life of the binding, with attachPage swapping in the current page, so a rebind never
     * allocates a second handler of the same kind.
     */
    @Nullable
    private RemoteSettingClickListener mPageRemoteSettingAndroidViewViewOnClickListener;
    @Nullable
    private TrunkSettingClickListener mPageTrunkSettingAndroidViewViewOnClickListener;
    @Nullable
    private ToModelSetPageClickListener mPageToModelSetPageAndroidViewViewOnClickListener;
    @Nullable
    private ChangeLocationStateClickListener mPageChangeLocationStateAndroidViewViewOnClickListener;
    @Nullable
    private LockCloseWindowSettingClickListener mPageLockCloseWindowSettingAndroidViewViewOnClickListener;
    @Nullable
    private WashModeSettingClickListener mPageWashModeSettingAndroidViewViewOnClickListener;
    @Nullable
    private GoSeatSteeringWheelClickListener mPageGoSeatSteeringWheelAndroidViewViewOnClickListener;
    @Nullable
    private GoBleDoctorClickListener mPageGoBleDoctorAndroidViewViewOnClickListener;
    @Nullable
    private KeyStudyClickListener mPageKeyStudyAndroidViewViewOnClickListener;
    @Nullable
    private VinClickedClickListener mPageOnVinClickedAndroidViewViewOnClickListener;
    @Nullable
    private LockCloseWindowSetting2ClickListener mPageLockCloseWindowSetting2AndroidViewViewOnClickListener;
    @Nullable
    private WindowControlSettingClickListener mPageWindowControlSettingAndroidViewViewOnClickListener;
    @Nullable
    private SnClickListener mPageOnSnCLickAndroidViewViewOnClickListener;
    @Nullable
    private ChangeLocationTrackStateClickListener mPageChangeLocationTrackStateAndroidViewViewOnClickListener;
    @Nullable
    private BleConnectOpenTruckSettingClickListener mPageBleConnectOpenTruckSettingAndroidViewViewOnClickListener;
    @Nullable
    private VehicleActionClickListener mPageOnVehicleActionAndroidViewViewOnClickListener;
    @Nullable
    private AirControlSettingClickListener mPageAirControlSettingAndroidViewViewOnClickListener;
    @Nullable
    private SetSmartLockAlertClickListener mPageSetSmartLockAlertAndroidViewViewOnClickListener;
    @Nullable
    private SetLeaveAlertClickListener mPageSetLeaveAlertAndroidViewViewOnClickListener;
    @Nullable
    private LockRingSettingClickListener mPageLockRingSettingAndroidViewViewOnClickListener;
    @Nullable
    private ChangeYuanCheKeyAutoLockStateClickListener mPageChangeYuanCheKeyAutoLockStateAndroidViewViewOnClickListener;
    @Nullable
    private ToNameSetPageClickListener mPageToNameSetPageAndroidViewViewOnClickListener;
    // 0x1-0x8: model live data, 0x10: model, 0x20: page, 0x40: invalidate all
    private long mDirtyFlags = -1L;

    public NokeyActivityVehicleSettingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns a 94-element array, one slot for each
        // index 0 to 93 read below, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, sIncludes, sViewsWithIds));
    }
    private NokeyActivityVehicleSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the superclass how many observable local fields to track, matching ids 0 to
        // 3 used by updateLiveDataRegistration and onFieldChange. Each cast throws
        // ClassCastException if the layout puts a different view type in that slot.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[93]
            , (android.widget.FrameLayout) bindings[39]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[30]
            , (com.quariria.nokey.widget.SwitchButton) bindings[43]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[41]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[45]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[46]
            , (com.quariria.nokey.widget.SwitchButton) bindings[47]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[61]
            , (android.widget.RelativeLayout) bindings[91]
            , (com.quariria.nokey.widget.SwitchButton) bindings[90]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.quariria.nokey.widget.SwitchButton) bindings[59]
            , (com.quariria.nokey.widget.SwitchButton) bindings[74]
            , (com.quariria.nokey.widget.SwitchButton) bindings[66]
            , (com.quariria.nokey.widget.SwitchButton) bindings[70]
            , (com.quariria.nokey.widget.SwitchButton) bindings[78]
            , (com.quariria.nokey.widget.SwitchButton) bindings[62]
            , (com.quariria.nokey.widget.SwitchButton) bindings[51]
            , (com.quariria.nokey.widget.SwitchButton) bindings[82]
            , (com.quariria.nokey.widget.SwitchButton) bindings[55]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[31]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[29]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[50]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[57]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[92]
            , (com.quariria.nokey.widget.SwitchButton) bindings[86]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[84]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[89]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[88]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[60]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[73]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[65]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[69]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[77]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[81]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[72]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[64]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[68]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[76]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[80]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[49]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[53]
            , (android.widget.ImageView) bindings[36]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[35]
            , (android.widget.FrameLayout) bindings[34]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[38]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[5]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[32]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[33]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[4]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[28]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[54]
            );
        // Clears the tags that mapBindings used to locate these views, leaving each view's tag
        // free; the superclass fields used here were filled by the super call above.
        this.keyStudyTv.setTag(null);
        this.llBleDoctor.setTag(null);
        // Slot 0 is the layout root, a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.quariria.nokey.widget.QuaririaTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.quariria.nokey.widget.QuaririaTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.remoteControlLayout.setTag(null);
        this.transferVehicleTitle.setTag(null);
        this.vehicleModelNameTextView.setTag(null);
        this.vehicleModelNameTitle.setTag(null);
        this.vehicleNameTitle.setTag(null);
        this.vehicleSeriesNameTextView.setTag(null);
        this.vehicleSettingBtnSetting.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules a first full pass. With model and page still null, that pass hides the
        // owner-only views and the three LiveData-driven views, clears the texts, leaves the VIN
        // row visible and attaches no click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of or-ing it in. That is enough because every mask tested in
     * executeBindings contains 0x40, so every branch runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Called outside the lock; the views change only when executeBindings later runs.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit waits for executeBindings; the initial value of -1 makes
     * this true before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches the two layout variables by their BR id. The cast throws ClassCastException if
     * the value for model or page has the wrong type, and null is accepted for either.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.quariria.nokey.ui.setting.model.VehicleSettingViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.setting.VehicleSettingActivity) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false tells the caller nothing was
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of every LiveData mask in executeBindings. All four LiveData are therefore
     * fetched again from the new model and re-registered, which drops observation of the old
     * model's ones.
     */
    @Override
    public void setModel(@Nullable com.quariria.nokey.ui.setting.model.VehicleSettingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear of the model change before the rebind is requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is tested only by the 0x60 and 0x78 masks. Example: with only 0x20 dirty, the 0x51
     * to 0x58 blocks skip, while the listener block and the name-row click update still run.
     */
    @Override
    public void setPage(@Nullable com.quariria.nokey.ui.setting.VehicleSettingActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData at local id 0 to 3 emits. Returning true asks the
     * superclass to schedule a rebind, and an unmatched id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelYuanCheKeyAutoLockShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsSeatSteeringWheelShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelShouldShowKeyStudy((com.quariria.nokey.architecture.utils.CustomMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelNowVehicle((com.quariria.nokey.ui.v2.control.bean.XVehicleItemLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * An emission on this LiveData arrives as BR._all and marks bit 0x1, which only the 0x51 mask
     * contains, so only mboundView25's visibility is recomputed. Any other field id is ignored and
     * causes no rebind.
     */
    private boolean onChangeModelYuanCheKeyAutoLockShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelYuanCheKeyAutoLockShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs only to the 0x52 mask, so an emission refreshes mboundView26's visibility
     * alone.
     */
    private boolean onChangeModelIsSeatSteeringWheelShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSeatSteeringWheelShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs only to the 0x54 mask, which limits the update to keyStudyTv's visibility.
     */
    private boolean onChangeModelShouldShowKeyStudy(com.quariria.nokey.architecture.utils.CustomMutableLiveData<java.lang.Boolean> ModelShouldShowKeyStudy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in both the 0x58 and 0x78 masks. A new vehicle value therefore refreshes all
     * vehicle text and visibility and also reapplies the name-row click handler with the new owner
     * flag.
     */
    private boolean onChangeModelNowVehicle(com.quariria.nokey.ui.v2.control.bean.XVehicleItemLiveData ModelNowVehicle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first compute values for each dirty group, then write only the views
     * whose masks matched. Masks: 0x51 is invalidate, model and id 0; 0x52 swaps in id 1; 0x54
     * swaps in id 2; 0x58 swaps in id 3; 0x60 is invalidate and page; 0x78 is invalidate, page,
     * model and id 3.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and gets its own later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so every step of this pass sees the same model and
        // page.
        com.quariria.nokey.ui.setting.model.VehicleSettingViewModel model = mModel;
        com.quariria.nokey.ui.setting.VehicleSettingActivity page = mPage;
        MutableLiveData<java.lang.Boolean> modelYuanCheKeyAutoLockShow = null;
        MutableLiveData<java.lang.Boolean> modelIsSeatSteeringWheelShow = null;
        // Declared with the raw MutableLiveData type, so getValue returns Object and needs the
        // casts further down.
        MutableLiveData modelShouldShowKeyStudy = null;
        MutableLiveData modelNowVehicle = null;
        VehicleDetailBean modelNowVehicleData = null;
        // Int visibility results start at 0, which equals View.VISIBLE, so a branch that never
        // assigns leaves the view visible.
        int modelYuanCheKeyAutoLockShowViewVISIBLEViewGONE = 0;
        int modelIsSeatSteeringWheelShowViewVISIBLEViewGONE = 0;
        int modelShouldShowKeyStudyViewVISIBLEViewGONE = 0;
        int modelNowVehicleDataTransferredViewGONEViewVISIBLE = 0;
        int modelNowVehicleDataValidVehicleOwnerViewVISIBLEViewGONE = 0;
        boolean modelNowVehicleDataTransferred = false;
        boolean modelNowVehicleDataValidVehicleOwner = false;
        java.lang.String modelNowVehicleDataVin = null;
        java.lang.String modelNowVehicleDataSn = null;
        java.lang.String modelNowVehicleDataVehicleModelName = null;
        java.lang.String modelNowVehicleDataSeriesName = null;

        // 0x7f covers the seven bits defined for mDirtyFlags, so the whole computation phase skips
        // when none of them is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Re-read when the binding is invalidated, the model is replaced, or the observed
            // Boolean emits.
            if ((dirtyFlags & 0x51L) != 0) {
                if (model != null) {
                    // With a null model the LiveData stays null, registration at id 0 is cleared,
                    // and the view ends up GONE.
                    modelYuanCheKeyAutoLockShow = model.getYuanCheKeyAutoLockShow();
                }
                // Observes the current LiveData at local id 0 and stops observing any earlier one;
                // emissions are only delivered once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, modelYuanCheKeyAutoLockShow);
                // safeUnbox turns a null LiveData or a null value into false. Example: a value of
                // true gives View.VISIBLE, and null or false gives View.GONE.
                boolean safeUnboxModelYuanCheKeyAutoLockShowGetValue = ViewDataBinding.safeUnbox(modelYuanCheKeyAutoLockShow != null ? modelYuanCheKeyAutoLockShow.getValue() : null);
                if ((dirtyFlags & 0x51L) != 0) {
                    if (safeUnboxModelYuanCheKeyAutoLockShowGetValue) {
                            // These branch bits go only into the local dirtyFlags copy, after
                            // mDirtyFlags was already cleared, so they never carry into a later
                            // pass.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                modelYuanCheKeyAutoLockShowViewVISIBLEViewGONE = ((safeUnboxModelYuanCheKeyAutoLockShowGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Same pattern for local id 1, the isSeatSteeringWheelShow Boolean.
            if ((dirtyFlags & 0x52L) != 0) {
                if (model != null) {
                    modelIsSeatSteeringWheelShow = model.isSeatSteeringWheelShow();
                }
                updateLiveDataRegistration(1, modelIsSeatSteeringWheelShow);
                boolean safeUnboxModelIsSeatSteeringWheelShowGetValue = ViewDataBinding.safeUnbox(modelIsSeatSteeringWheelShow != null ? modelIsSeatSteeringWheelShow.getValue() : null);
                if ((dirtyFlags & 0x52L) != 0) {
                    if (safeUnboxModelIsSeatSteeringWheelShowGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                modelIsSeatSteeringWheelShowViewVISIBLEViewGONE = ((safeUnboxModelIsSeatSteeringWheelShowGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Same pattern for local id 2; getShouldShowKeyStudy supplies a CustomMutableLiveData,
            // held here through the raw type.
            if ((dirtyFlags & 0x54L) != 0) {
                if (model != null) {
                    modelShouldShowKeyStudy = model.getShouldShowKeyStudy();
                }
                updateLiveDataRegistration(2, modelShouldShowKeyStudy);
                // The cast to Boolean is needed because the raw LiveData returns Object; a value
                // that is not a Boolean throws ClassCastException.
                boolean safeUnboxModelShouldShowKeyStudyGetValue = ViewDataBinding.safeUnbox(modelShouldShowKeyStudy != null ? (java.lang.Boolean) modelShouldShowKeyStudy.getValue() : null);
                if ((dirtyFlags & 0x54L) != 0) {
                    if (safeUnboxModelShouldShowKeyStudyGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                modelShouldShowKeyStudyViewVISIBLEViewGONE = ((safeUnboxModelShouldShowKeyStudyGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x78 includes the page bit, so the vehicle value is read even on a page-only pass.
            // The name-row click setup at the end needs the current owner flag.
            if ((dirtyFlags & 0x78L) != 0) {
                if (model != null) {
                    modelNowVehicle = model.getVehicleItem();
                }
                // Local id 3 tracks the vehicle LiveData, which onFieldChange treats as
                // XVehicleItemLiveData.
                updateLiveDataRegistration(3, modelNowVehicle);

                if (modelNowVehicle != null) {
                    // A null LiveData or a null value both leave the bean null; a value that is
                    // not a VehicleDetailBean throws ClassCastException here.
                    modelNowVehicleData = (VehicleDetailBean) modelNowVehicle.getValue();
                }

                // 0x58 limits the text and transferred work to invalidation, model replacement or
                // a vehicle emission, so a page-only pass skips it.
                if ((dirtyFlags & 0x58L) != 0) {
                    // A null bean leaves VIN, SN, model and series names null, which clears those
                    // texts, and leaves transferred false.
                    if (modelNowVehicleData != null) {
                        modelNowVehicleDataVin = modelNowVehicleData.getVin();
                        modelNowVehicleDataVehicleModelName = modelNowVehicleData.getVehicleModelName();
                        modelNowVehicleDataSn = modelNowVehicleData.getSn();
                        modelNowVehicleDataTransferred = modelNowVehicleData.isTransferred();
                        modelNowVehicleDataSeriesName = modelNowVehicleData.getSeriesName();
                    }
                    if ((dirtyFlags & 0x58L) != 0) {
                        if (modelNowVehicleDataTransferred) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // Inverted mapping: transferred true gives View.GONE for the VIN row, while
                    // false or missing data gives View.VISIBLE.
                    modelNowVehicleDataTransferredViewGONEViewVISIBLE = ((modelNowVehicleDataTransferred) ? (View.GONE) : (View.VISIBLE));
                }

                // Read whenever 0x78 matches, outside the 0x58 block, because the name-row click
                // setup also uses the owner flag when only the page changed.
                if (modelNowVehicleData != null) {
                    modelNowVehicleDataValidVehicleOwner = modelNowVehicleData.isValidVehicleOwner();
                }
                if ((dirtyFlags & 0x58L) != 0) {
                    if (modelNowVehicleDataValidVehicleOwner) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Only the non-owner case is written, and an owner keeps 0, which is View.VISIBLE.
                // Example: a null bean gives owner false, so mboundView2, mboundView6 and
                // remoteControlLayout become GONE. On a page-only pass the value stays 0 but is
                // never applied.
                if ((dirtyFlags & 0x58L) != 0 && !modelNowVehicleDataValidVehicleOwner) {
                    modelNowVehicleDataValidVehicleOwnerViewVISIBLEViewGONE = View.GONE;
                }
            }
        }

        // Listener locals start null, and a null left here is passed to setOnClickListener, which
        // removes the view's click handler.
        TransferVehicleClickListener pageTransferVehicleListener = null;
        RemoteSettingClickListener pageRemoteSettingListener = null;
        TrunkSettingClickListener pageTrunkSettingListener = null;
        ToModelSetPageClickListener pageToModelSetPageListener = null;
        ChangeLocationStateClickListener pageChangeLocationStateListener = null;
        LockCloseWindowSettingClickListener pageLockCloseWindowSettingListener = null;
        WashModeSettingClickListener pageWashModeSettingListener = null;
        GoSeatSteeringWheelClickListener pageGoSeatSteeringWheelListener = null;
        GoBleDoctorClickListener pageGoBleDoctorListener = null;
        KeyStudyClickListener pageKeyStudyListener = null;
        VinClickedClickListener pageOnVinClickedListener = null;
        LockCloseWindowSetting2ClickListener pageLockCloseWindowSetting2Listener = null;
        WindowControlSettingClickListener pageWindowControlSettingListener = null;
        SnClickListener pageOnSnCLickListener = null;
        ChangeLocationTrackStateClickListener pageChangeLocationTrackStateListener = null;
        BleConnectOpenTruckSettingClickListener pageBleConnectOpenTruckSettingListener = null;
        VehicleActionClickListener pageOnVehicleActionListener = null;
        AirControlSettingClickListener pageAirControlSettingListener = null;
        SetSmartLockAlertClickListener pageSetSmartLockAlertListener = null;
        SetLeaveAlertClickListener pageSetLeaveAlertListener = null;
        LockRingSettingClickListener pageLockRingSettingListener = null;
        ChangeYuanCheKeyAutoLockStateClickListener pageChangeYuanCheKeyAutoLockStateListener = null;
        ToNameSetPageClickListener pageToNameSetPageListener = null;

        // All listener work needs a 0x78 match; the full set then narrows further to 0x60.
        if ((dirtyFlags & 0x78L) != 0) {
            // Built only when the page changed or everything was invalidated, and only for a
            // non-null page. With a null page every local stays null and the views lose their
            // handlers.
            if ((dirtyFlags & 0x60L) != 0 && page != null) {
                // Lazy creation keeps one instance per listener kind; later passes only reattach
                // the page to it.
                if (mPageTransferVehicleAndroidViewViewOnClickListener == null) {
                    mPageTransferVehicleAndroidViewViewOnClickListener = new TransferVehicleClickListener();
                }
                // The page is non-null here, so attachPage returns the cached instance itself and
                // the view keeps the same object across passes.
                pageTransferVehicleListener = mPageTransferVehicleAndroidViewViewOnClickListener.attachPage(page);
                if (mPageRemoteSettingAndroidViewViewOnClickListener == null) {
                    mPageRemoteSettingAndroidViewViewOnClickListener = new RemoteSettingClickListener();
                }
                pageRemoteSettingListener = mPageRemoteSettingAndroidViewViewOnClickListener.attachPage(page);
                if (mPageTrunkSettingAndroidViewViewOnClickListener == null) {
                    mPageTrunkSettingAndroidViewViewOnClickListener = new TrunkSettingClickListener();
                }
                pageTrunkSettingListener = mPageTrunkSettingAndroidViewViewOnClickListener.attachPage(page);
                if (mPageToModelSetPageAndroidViewViewOnClickListener == null) {
                    mPageToModelSetPageAndroidViewViewOnClickListener = new ToModelSetPageClickListener();
                }
                pageToModelSetPageListener = mPageToModelSetPageAndroidViewViewOnClickListener.attachPage(page);
                if (mPageChangeLocationStateAndroidViewViewOnClickListener == null) {
                    mPageChangeLocationStateAndroidViewViewOnClickListener = new ChangeLocationStateClickListener();
                }
                pageChangeLocationStateListener = mPageChangeLocationStateAndroidViewViewOnClickListener.attachPage(page);
                if (mPageLockCloseWindowSettingAndroidViewViewOnClickListener == null) {
                    mPageLockCloseWindowSettingAndroidViewViewOnClickListener = new LockCloseWindowSettingClickListener();
                }
                pageLockCloseWindowSettingListener = mPageLockCloseWindowSettingAndroidViewViewOnClickListener.attachPage(page);
                if (mPageWashModeSettingAndroidViewViewOnClickListener == null) {
                    mPageWashModeSettingAndroidViewViewOnClickListener = new WashModeSettingClickListener();
                }
                pageWashModeSettingListener = mPageWashModeSettingAndroidViewViewOnClickListener.attachPage(page);
                if (mPageGoSeatSteeringWheelAndroidViewViewOnClickListener == null) {
                    mPageGoSeatSteeringWheelAndroidViewViewOnClickListener = new GoSeatSteeringWheelClickListener();
                }
                pageGoSeatSteeringWheelListener = mPageGoSeatSteeringWheelAndroidViewViewOnClickListener.attachPage(page);
                if (mPageGoBleDoctorAndroidViewViewOnClickListener == null) {
                    mPageGoBleDoctorAndroidViewViewOnClickListener = new GoBleDoctorClickListener();
                }
                pageGoBleDoctorListener = mPageGoBleDoctorAndroidViewViewOnClickListener.attachPage(page);
                if (mPageKeyStudyAndroidViewViewOnClickListener == null) {
                    mPageKeyStudyAndroidViewViewOnClickListener = new KeyStudyClickListener();
                }
                pageKeyStudyListener = mPageKeyStudyAndroidViewViewOnClickListener.attachPage(page);
                if (mPageOnVinClickedAndroidViewViewOnClickListener == null) {
                    mPageOnVinClickedAndroidViewViewOnClickListener = new VinClickedClickListener();
                }
                pageOnVinClickedListener = mPageOnVinClickedAndroidViewViewOnClickListener.attachPage(page);
                if (mPageLockCloseWindowSetting2AndroidViewViewOnClickListener == null) {
                    mPageLockCloseWindowSetting2AndroidViewViewOnClickListener = new LockCloseWindowSetting2ClickListener();
                }
                pageLockCloseWindowSetting2Listener = mPageLockCloseWindowSetting2AndroidViewViewOnClickListener.attachPage(page);
                if (mPageWindowControlSettingAndroidViewViewOnClickListener == null) {
                    mPageWindowControlSettingAndroidViewViewOnClickListener = new WindowControlSettingClickListener();
                }
                pageWindowControlSettingListener = mPageWindowControlSettingAndroidViewViewOnClickListener.attachPage(page);
                if (mPageOnSnCLickAndroidViewViewOnClickListener == null) {
                    mPageOnSnCLickAndroidViewViewOnClickListener = new SnClickListener();
                }
                pageOnSnCLickListener = mPageOnSnCLickAndroidViewViewOnClickListener.attachPage(page);
                if (mPageChangeLocationTrackStateAndroidViewViewOnClickListener == null) {
                    mPageChangeLocationTrackStateAndroidViewViewOnClickListener = new ChangeLocationTrackStateClickListener();
                }
                pageChangeLocationTrackStateListener = mPageChangeLocationTrackStateAndroidViewViewOnClickListener.attachPage(page);
                if (mPageBleConnectOpenTruckSettingAndroidViewViewOnClickListener == null) {
                    mPageBleConnectOpenTruckSettingAndroidViewViewOnClickListener = new BleConnectOpenTruckSettingClickListener();
                }
                pageBleConnectOpenTruckSettingListener = mPageBleConnectOpenTruckSettingAndroidViewViewOnClickListener.attachPage(page);
                if (mPageOnVehicleActionAndroidViewViewOnClickListener == null) {
                    mPageOnVehicleActionAndroidViewViewOnClickListener = new VehicleActionClickListener();
                }
                pageOnVehicleActionListener = mPageOnVehicleActionAndroidViewViewOnClickListener.attachPage(page);
                if (mPageAirControlSettingAndroidViewViewOnClickListener == null) {
                    mPageAirControlSettingAndroidViewViewOnClickListener = new AirControlSettingClickListener();
                }
                pageAirControlSettingListener = mPageAirControlSettingAndroidViewViewOnClickListener.attachPage(page);
                if (mPageSetSmartLockAlertAndroidViewViewOnClickListener == null) {
                    mPageSetSmartLockAlertAndroidViewViewOnClickListener = new SetSmartLockAlertClickListener();
                }
                pageSetSmartLockAlertListener = mPageSetSmartLockAlertAndroidViewViewOnClickListener.attachPage(page);
                if (mPageSetLeaveAlertAndroidViewViewOnClickListener == null) {
                    mPageSetLeaveAlertAndroidViewViewOnClickListener = new SetLeaveAlertClickListener();
                }
                pageSetLeaveAlertListener = mPageSetLeaveAlertAndroidViewViewOnClickListener.attachPage(page);
                if (mPageLockRingSettingAndroidViewViewOnClickListener == null) {
                    mPageLockRingSettingAndroidViewViewOnClickListener = new LockRingSettingClickListener();
                }
                pageLockRingSettingListener = mPageLockRingSettingAndroidViewViewOnClickListener.attachPage(page);
                if (mPageChangeYuanCheKeyAutoLockStateAndroidViewViewOnClickListener == null) {
                    mPageChangeYuanCheKeyAutoLockStateAndroidViewViewOnClickListener = new ChangeYuanCheKeyAutoLockStateClickListener();
                }
                pageChangeYuanCheKeyAutoLockStateListener = mPageChangeYuanCheKeyAutoLockStateAndroidViewViewOnClickListener.attachPage(page);
            }
            // Built on every 0x78 pass, including model and vehicle changes, because it is applied
            // together with the owner flag at the end of this method.
            if (page != null) {
                if (mPageToNameSetPageAndroidViewViewOnClickListener == null) {
                    mPageToNameSetPageAndroidViewViewOnClickListener = new ToNameSetPageClickListener();
                }
                pageToNameSetPageListener = mPageToNameSetPageAndroidViewViewOnClickListener.attachPage(page);
            }
        }

    // Click handlers are written only on page or full-invalidation passes; a model or LiveData
    // change leaves them as they are.
    if ((dirtyFlags & 0x60L) != 0) {
        this.keyStudyTv.setOnClickListener(pageKeyStudyListener);
        this.llBleDoctor.setOnClickListener(pageGoBleDoctorListener);
        this.mboundView11.setOnClickListener(pageSetLeaveAlertListener);
        this.mboundView12.setOnClickListener(pageSetSmartLockAlertListener);
        this.mboundView13.setOnClickListener(pageTrunkSettingListener);
        this.mboundView14.setOnClickListener(pageWindowControlSettingListener);
        this.mboundView15.setOnClickListener(pageAirControlSettingListener);
        this.mboundView17.setOnClickListener(pageRemoteSettingListener);
        this.mboundView18.setOnClickListener(pageLockCloseWindowSettingListener);
        this.mboundView19.setOnClickListener(pageLockCloseWindowSetting2Listener);
        this.mboundView20.setOnClickListener(pageBleConnectOpenTruckSettingListener);
        this.mboundView21.setOnClickListener(pageLockRingSettingListener);
        this.mboundView22.setOnClickListener(pageWashModeSettingListener);
        this.mboundView23.setOnClickListener(pageChangeLocationStateListener);
        this.mboundView24.setOnClickListener(pageChangeLocationTrackStateListener);
        this.mboundView25.setOnClickListener(pageChangeYuanCheKeyAutoLockStateListener);
        this.mboundView26.setOnClickListener(pageGoSeatSteeringWheelListener);
        this.mboundView7.setOnClickListener(pageOnSnCLickListener);
        this.mboundView9.setOnClickListener(pageOnVinClickedListener);
        this.transferVehicleTitle.setOnClickListener(pageTransferVehicleListener);
        this.vehicleModelNameTitle.setOnClickListener(pageToModelSetPageListener);
        this.vehicleSettingBtnSetting.setOnClickListener(pageOnVehicleActionListener);
    }
    // keyStudyTv is shown only while the key-study LiveData holds true.
    if ((dirtyFlags & 0x54L) != 0) {
        this.keyStudyTv.setVisibility(modelShouldShowKeyStudyViewVISIBLEViewGONE);
    }
    // Vehicle-bean results are written together; the text adapter skips a write when the text has
    // not changed.
    if ((dirtyFlags & 0x58L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView10, modelNowVehicleDataVin);
        // Both images and remoteControlLayout share the owner visibility, so they appear and
        // disappear together.
        this.mboundView2.setVisibility(modelNowVehicleDataValidVehicleOwnerViewVISIBLEViewGONE);
        this.mboundView6.setVisibility(modelNowVehicleDataValidVehicleOwnerViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.mboundView8, modelNowVehicleDataSn);
        // mboundView9 is also the VIN click target, so a transferred vehicle loses both the row
        // and its click handling.
        this.mboundView9.setVisibility(modelNowVehicleDataTransferredViewGONEViewVISIBLE);
        this.remoteControlLayout.setVisibility(modelNowVehicleDataValidVehicleOwnerViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.vehicleModelNameTextView, modelNowVehicleDataVehicleModelName);
        TextViewBindingAdapter.setText(this.vehicleSeriesNameTextView, modelNowVehicleDataSeriesName);
    }
    // mboundView25 also carries the YuanCheKeyAutoLockState listener, which cannot be clicked
    // while the view is GONE.
    if ((dirtyFlags & 0x51L) != 0) {
        this.mboundView25.setVisibility(modelYuanCheKeyAutoLockShowViewVISIBLEViewGONE);
    }
    // mboundView26 carries the goSeatSteeringWheel listener set above, so hiding it also removes
    // that entry point.
    if ((dirtyFlags & 0x52L) != 0) {
        this.mboundView26.setVisibility(modelIsSeatSteeringWheelShowViewVISIBLEViewGONE);
    }
    // setOnClick sets the listener first and then applies the clickable flag, which overrides the
    // clickable state that setting a listener turns on. With a null page the listener passed here
    // is null.
    if ((dirtyFlags & 0x78L) != 0) {
        // the name row is only clickable for a valid vehicle owner
        ViewBindingAdapter.setOnClick(this.vehicleNameTitle, pageToNameSetPageListener, modelNowVehicleDataValidVehicleOwner);
    }
    }
    // Listener Stub Implementations
    public static class ChangeYuanCheKeyAutoLockStateClickListener implements android.view.View.OnClickListener{
        /**
         * Replaced on each rebind through attachPage; null until the first attach.
         */
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        /**
         * Forwards the clicked view to the page. It can only fire once this instance is set on a
         * view, which happens after attachPage received a non-null page.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.page.changeYuanCheKeyAutoLockState(arg0); 
        }

        /**
         * For a non-null page it returns this, so the caller can pass the result straight to
         * setOnClickListener. For null it still stores the value but returns null, which detaches
         * the listener.
         */
        public ChangeYuanCheKeyAutoLockStateClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
    /**
     * Set on mboundView24 and forwards clicks to changeLocationTrackState, with the same attach
     * and null rules as the class above.
     */
    public static class ChangeLocationTrackStateClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        @Override
        public void onClick(android.view.View arg0) {
            this.page.changeLocationTrackState(arg0); 
        }

        public ChangeLocationTrackStateClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
    /**
     * Set on mboundView23 and forwards clicks to changeLocationState.
     */
    public static class ChangeLocationStateClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        @Override
        public void onClick(android.view.View arg0) {
            this.page.changeLocationState(arg0); 
        }

        public ChangeLocationStateClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
    /**
     * Set on vehicleNameTitle through setOnClick together with the owner flag. Unlike the other
     * listeners, it is reattached on every 0x78 pass rather than only on page passes.
     */
    public static class ToNameSetPageClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        @Override
        public void onClick(android.view.View arg0) {
            this.page.toNameSetPage(arg0); 
        }

        public ToNameSetPageClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
    /**
     * Set on mboundView19, a separate view from the one handled by
     * LockCloseWindowSettingClickListener on mboundView18, and forwards clicks to
     * lockCloseWindowSetting2.
     */
    public static class LockCloseWindowSetting2ClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        @Override
        public void onClick(android.view.View arg0) {
            this.page.lockCloseWindowSetting2(arg0); 
        }

        public LockCloseWindowSetting2ClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
    /**
     * Set on mboundView20 and forwards clicks to bleConnectOpenTruckSetting.
     */
    public static class BleConnectOpenTruckSettingClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        @Override
        public void onClick(android.view.View arg0) {
            this.page.bleConnectOpenTruckSetting(arg0); 
        }

        public BleConnectOpenTruckSettingClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
    /**
     * Set on mboundView21 and forwards clicks to lockRingSetting.
     */
    public static class LockRingSettingClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        @Override
        public void onClick(android.view.View arg0) {
            this.page.lockRingSetting(arg0); 
        }

        public LockRingSettingClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
    /**
     * Set on mboundView7, the view beside the SN text, and forwards clicks to onSnCLick.
     */
    public static class SnClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        @Override
        public void onClick(android.view.View arg0) {
            this.page.onSnCLick(arg0); 
        }

        public SnClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
    /**
     * Set on mboundView12 and forwards clicks to setSmartLockAlert.
     */
    public static class SetSmartLockAlertClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        @Override
        public void onClick(android.view.View arg0) {
            this.page.setSmartLockAlert(arg0); 
        }

        public SetSmartLockAlertClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
    /**
     * Set on mboundView17 and forwards clicks to remoteSetting.
     */
    public static class RemoteSettingClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        @Override
        public void onClick(android.view.View arg0) {
            this.page.remoteSetting(arg0); 
        }

        public RemoteSettingClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
    /**
     * Set on vehicleSettingBtnSetting and forwards clicks to onVehicleAction.
     */
    public static class VehicleActionClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        @Override
        public void onClick(android.view.View arg0) {
            this.page.onVehicleAction(arg0); 
        }

        public VehicleActionClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
    /**
     * Set on keyStudyTv, which is visible only while the key-study LiveData holds true, and
     * forwards clicks to keyStudy.
     */
    public static class KeyStudyClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        @Override
        public void onClick(android.view.View arg0) {
            this.page.keyStudy(arg0); 
        }

        public KeyStudyClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
    /**
     * Set on mboundView14 and forwards clicks to windowControlSetting.
     */
    public static class WindowControlSettingClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        @Override
        public void onClick(android.view.View arg0) {
            this.page.windowControlSetting(arg0); 
        }

        public WindowControlSettingClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
    /**
     * Set on vehicleModelNameTitle with a plain setOnClickListener, so it stays clickable for
     * non-owners, unlike the name row.
     */
    public static class ToModelSetPageClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        @Override
        public void onClick(android.view.View arg0) {
            this.page.toModelSetPage(arg0); 
        }

        public ToModelSetPageClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
    /**
     * Set on mboundView18 and forwards clicks to lockCloseWindowSetting.
     */
    public static class LockCloseWindowSettingClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        @Override
        public void onClick(android.view.View arg0) {
            this.page.lockCloseWindowSetting(arg0); 
        }

        public LockCloseWindowSettingClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
    /**
     * Set on mboundView15 and forwards clicks to airControlSetting.
     */
    public static class AirControlSettingClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        @Override
        public void onClick(android.view.View arg0) {
            this.page.airControlSetting(arg0); 
        }

        public AirControlSettingClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
    /**
     * Set on transferVehicleTitle and forwards clicks to transferVehicle.
     */
    public static class TransferVehicleClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        @Override
        public void onClick(android.view.View arg0) {
            this.page.transferVehicle(arg0); 
        }

        public TransferVehicleClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
    /**
     * Set on llBleDoctor and forwards clicks to goBleDoctor.
     */
    public static class GoBleDoctorClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        @Override
        public void onClick(android.view.View arg0) {
            this.page.goBleDoctor(arg0); 
        }

        public GoBleDoctorClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
    /**
     * Set on mboundView13 and forwards clicks to trunkSetting.
     */
    public static class TrunkSettingClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        @Override
        public void onClick(android.view.View arg0) {
            this.page.trunkSetting(arg0); 
        }

        public TrunkSettingClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
    /**
     * Set on mboundView11 and forwards clicks to setLeaveAlert.
     */
    public static class SetLeaveAlertClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        @Override
        public void onClick(android.view.View arg0) {
            this.page.setLeaveAlert(arg0); 
        }

        public SetLeaveAlertClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
    /**
     * Set on mboundView22 and forwards clicks to washModeSetting.
     */
    public static class WashModeSettingClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        @Override
        public void onClick(android.view.View arg0) {
            this.page.washModeSetting(arg0); 
        }

        public WashModeSettingClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
    /**
     * Set on mboundView26, whose visibility follows isSeatSteeringWheelShow, and forwards clicks
     * to goSeatSteeringWheel.
     */
    public static class GoSeatSteeringWheelClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        @Override
        public void onClick(android.view.View arg0) {
            this.page.goSeatSteeringWheel(arg0); 
        }

        public GoSeatSteeringWheelClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
    /**
     * Set on mboundView9, which turns GONE for a transferred vehicle, and forwards clicks to
     * onVinClicked.
     */
    public static class VinClickedClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleSettingActivity page;

        @Override
        public void onClick(android.view.View arg0) {
            this.page.onVinClicked(arg0); 
        }

        public VinClickedClickListener attachPage(com.quariria.nokey.ui.setting.VehicleSettingActivity value) {
            this.page = value;
            return value == null ? null : this;
        }
    }
}
