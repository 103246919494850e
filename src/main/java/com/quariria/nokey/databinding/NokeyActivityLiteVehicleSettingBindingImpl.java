/*
 * Binds the lite vehicle settings screen's views to a LiteVehicleSettingViewModel and a
 * LiteVehicleSettingActivity. The constructor gathers the inflated views into a slot array, stores
 * them, and calls invalidateAll so that the first pass binds everything. Setting the model or the
 * page, or a change reported by the observed vehicle LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose inputs changed. Texts and visibilities come from the current VehicleDetailBean, and each
 * tap goes through a small reusable listener object that calls a method on the activity.
 */
package com.quariria.nokey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quariria.jsbridge.bean.db.VehicleDetailBean;
import com.quariria.nokey.BR;
import com.quariria.nokey.R;
import com.quariria.nokey.ui.setting.LiteVehicleSettingActivity;
import com.quariria.nokey.ui.setting.base.BaseVehicleSettingViewModel;
import com.quariria.nokey.ui.setting.model.LiteVehicleSettingViewModel;
import com.quariria.nokey.ui.v2.control.bean.XVehicleItemLiveData;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;
import com.quariria.nokey.widget.SwitchButton;

/**
 * Concrete binding for the layout. The view fields it sets through this and the mModel and mPage
 * variables are inherited, while the views without IDs, the dirty tracking and the binding pass
 * live here.
 */
public class NokeyActivityLiteVehicleSettingBindingImpl extends NokeyActivityLiteVehicleSettingBinding  {


    /**
     * There are no included sub-layouts, so mapBindings receives null and hasPendingBindings has
     * no child bindings to consult.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to their slot in the array that mapBindings fills. Slots 16 to 39 are found by
     * ID, and the lower slots hold the views carrying binding expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 16);
        sViewsWithIds.put(R.id.vehicle_name_value, 17);
        sViewsWithIds.put(R.id.vehicle_model_name_title, 18);
        sViewsWithIds.put(R.id.vehicle_sn_title, 19);
        sViewsWithIds.put(R.id.vehicle_drive_title, 20);
        sViewsWithIds.put(R.id.tvVinValue, 21);
        sViewsWithIds.put(R.id.imgVinArrow, 22);
        sViewsWithIds.put(R.id.tv_trunk_title, 23);
        sViewsWithIds.put(R.id.trunk_title_tips, 24);
        sViewsWithIds.put(R.id.sv_trunk_btn, 25);
        sViewsWithIds.put(R.id.ll_trunk_control_config, 26);
        sViewsWithIds.put(R.id.rgTrunkControlConfig, 27);
        sViewsWithIds.put(R.id.rbDoubleClick, 28);
        sViewsWithIds.put(R.id.rbLongClick, 29);
        sViewsWithIds.put(R.id.tv_search_title, 30);
        sViewsWithIds.put(R.id.search_title_tips, 31);
        sViewsWithIds.put(R.id.tv_search_btn, 32);
        sViewsWithIds.put(R.id.ll_lock_close_window, 33);
        sViewsWithIds.put(R.id.tv_lock_close_window_title, 34);
        sViewsWithIds.put(R.id.lock_close_window_title_tips, 35);
        sViewsWithIds.put(R.id.sv_lock_close_window_btn, 36);
        sViewsWithIds.put(R.id.tv_control_time_title, 37);
        sViewsWithIds.put(R.id.tv_control_time_tips, 38);
        sViewsWithIds.put(R.id.iv_control_time, 39);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * These bound views have no ID, so they can only be reached through these private fields; the
     * suffix is their slot in the bindings array.
     */
    private final View mboundView10;
    private final ConstraintLayout mboundView11;
    private final QuaririaTextView mboundView14;
    private final QuaririaTextView mboundView15;
    private final ImageView mboundView2;
    private final FrameLayout mboundView4;
    private final QuaririaTextView mboundView5;
    private final FrameLayout mboundView6;
    private final View mboundView8;
    private final View mboundView9;
    // variables
    private SetLockCloseWindowStatusListener mPageSetLockCloseWindowStatusAndroidViewViewOnClickListener;
    /**
     * Each cached listener stub is created on the first rebind that has a page and is only
     * retargeted afterwards, so a view keeps the same listener object across passes.
     */
    private Go2ControlTimeSettingListener mPageGo2ControlTimeSettingPageAndroidViewViewOnClickListener;
    private SetSearchStatusListener mPageSetSearchStatusAndroidViewViewOnClickListener;
    private KeyStudyListener mPageKeyStudyAndroidViewViewOnClickListener;
    private KeyGenerateActionListener mPageKeyGenerateActionAndroidViewViewOnClickListener;
    private SnClickListener mPageOnSnClickAndroidViewViewOnClickListener;
    private TrunkSettingListener mPageTrunkSettingAndroidViewViewOnClickListener;
    private VinClickedListener mPageOnVinClickedAndroidViewViewOnClickListener;
    private ToNameSetPageListener mPageToNameSetPageAndroidViewViewOnClickListener;
    private TransferVehicleListener mPageTransferVehicleAndroidViewViewOnClickListener;
    private VehicleActionListener mPageOnVehicleActionAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the tree under root and fills a 40-slot array, indices 0 to 39, using the
     * layout's tags and the sViewsWithIds table.
     */
    public NokeyActivityLiteVehicleSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the named views to the base constructor. The 1 is the number of observed fields,
     * which matches the single LiveData that executeBindings registers under local field id 0.
     */
    private NokeyActivityLiteVehicleSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[39]
            , (ConstraintLayout) bindings[33]
            , (LinearLayout) bindings[26]
            , (ConstraintLayout) bindings[7]
            , (QuaririaTextView) bindings[35]
            , (RadioButton) bindings[28]
            , (RadioButton) bindings[29]
            , (RadioGroup) bindings[27]
            , (QuaririaTextView) bindings[31]
            , (SwitchButton) bindings[36]
            , (SwitchButton) bindings[25]
            , (TopTitleView) bindings[16]
            , (QuaririaTextView) bindings[13]
            , (QuaririaTextView) bindings[24]
            , (QuaririaTextView) bindings[38]
            , (QuaririaTextView) bindings[37]
            , (QuaririaTextView) bindings[34]
            , (SwitchButton) bindings[32]
            , (QuaririaTextView) bindings[30]
            , (QuaririaTextView) bindings[23]
            , (QuaririaTextView) bindings[21]
            , (QuaririaTextView) bindings[20]
            , (QuaririaTextView) bindings[18]
            , (QuaririaTextView) bindings[3]
            , (QuaririaTextView) bindings[1]
            , (QuaririaTextView) bindings[17]
            , (QuaririaTextView) bindings[12]
            , (QuaririaTextView) bindings[19]
            );
        // The tags used to locate bound views during mapping are cleared, so each view's tag is
        // free again once binding is set up.
        this.llTrunkSwitch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (QuaririaTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (QuaririaTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (QuaririaTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.transferVehicleTitle.setTag(null);
        this.vehicleModelNameValue.setTag(null);
        this.vehicleNameTitle.setTag(null);
        this.vehicleSettingBtnSetting.setTag(null);
        // setRootTag stores this binding on the root so it can be looked up from the view later.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 instead of ORing into them. Every mask in executeBindings (0xb,
     * 0xc and 0xf) includes 0x8, so the next pass rebinds all views, and the all-ones starting
     * value of mDirtyFlags is discarded.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * With no child bindings, only the dirty bits matter. Any bit left by a setter, a LiveData
     * change or invalidateAll counts as pending.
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
     * Dispatches on the BR id to the typed setters. Any other id leaves the binding untouched and
     * returns false, which tells the caller the variable does not belong to this layout. A value
     * of the wrong type for model or page throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((LiteVehicleSettingViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((LiteVehicleSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 belongs to mask 0xb. The next pass therefore re-reads the vehicle LiveData, moves
     * the observer to it, and redraws texts, visibilities and the name title's clickable state; it
     * does not rebuild the page listeners.
     */
    @Override
    public void setModel(LiteVehicleSettingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x4 belongs to mask 0xc, which rebuilds all page click listeners, and to 0xf, which
     * re-applies the name title's listener.
     */
    @Override
    public void setPage(LiteVehicleSettingActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    /**
     * Called when an observed field reports a change. Id 0 is the vehicle LiveData registered in
     * executeBindings; any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelNowVehicle((XVehicleItemLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all. That sets bit 0x1 and returns true so a rebind
     * follows; other field ids are not recorded.
     */
    private boolean onChangeModelNowVehicle(XVehicleItemLiveData ModelNowVehicle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits under the lock and clears them. A change that arrives during the
     * pass then sets fresh bits and triggers another pass rather than being lost. Bits are 0x1
     * vehicle data, 0x2 model, 0x4 page and 0x8 full invalidate. Mask 0xb covers everything
     * derived from the model, 0xc the page listeners, and 0xf the name title, which needs both.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseVehicleSettingViewModel model = mModel;
        LiteVehicleSettingActivity page = mPage;
        int ownerVisibility = 0;
        int vinArrowVisibility = 0;
        int transferredVisibility = 0;
        boolean validVehicleOwner = false;
        String modelSn = null;
        String modelSeriesName = null;
        ToNameSetPageListener pageToNameSetPage = null;
        TransferVehicleListener pageTransferVehicle = null;
        SetSearchStatusListener pageSetSearchStatus = null;
        TrunkSettingListener pageTrunkSetting = null;
        SnClickListener pageOnSnClick = null;
        Go2ControlTimeSettingListener pageGo2ControlTimeSettingPage = null;
        VehicleActionListener pageOnVehicleAction = null;
        KeyGenerateActionListener pageKeyGenerateAction = null;
        SetLockCloseWindowStatusListener pageSetLockCloseWindowStatus = null;
        KeyStudyListener pageKeyStudy = null;
        VinClickedListener pageOnVinClicked = null;

        // Example: after only setPage the snapshot is 0x4. This block runs, the 0xb parts are
        // skipped so texts and visibilities keep their previous values, and the listeners are
        // rebuilt.
        if ((dirtyFlags & 0xfL) != 0) {
            MutableLiveData modelNowVehicle = null;
            if (model != null) {
                // read model.nowVehicle
                modelNowVehicle = model.getVehicleItem();
            }
            // Observes the current LiveData under id 0 and stops observing a previous instance.
            // With a null model it passes null, so nothing remains observed.
            updateLiveDataRegistration(0, modelNowVehicle);

            // Built under the wider 0xf mask, because the name title's binding below also depends
            // on validVehicleOwner, which comes from the model.
            if (page != null) {
                if (mPageToNameSetPageAndroidViewViewOnClickListener == null) {
                    mPageToNameSetPageAndroidViewViewOnClickListener = new ToNameSetPageListener();
                }
                pageToNameSetPage = mPageToNameSetPageAndroidViewViewOnClickListener.setValue(page);
            }

            VehicleDetailBean modelNowVehicleGetValue = null;
            if (modelNowVehicle != null) {
                // read model.nowVehicle.getValue()
                modelNowVehicleGetValue = (VehicleDetailBean) modelNowVehicle.getValue();
            }

            // When there is no bean, ownerFlag and transferred stay false. The owner-only views
            // are then hidden, the transfer-dependent view is shown, and both texts are null.
            if ((dirtyFlags & 0xbL) != 0) {
                boolean ownerFlag = false;
                boolean transferred = false;
                if (modelNowVehicleGetValue != null) {
                    modelSn = modelNowVehicleGetValue.getSn();
                    ownerFlag = modelNowVehicleGetValue.isValidVehicleOwner();
                    transferred = modelNowVehicleGetValue.isTransferred();
                    modelSeriesName = modelNowVehicleGetValue.getSeriesName();
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (ownerFlag) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (transferred) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. Example: an owner's bean that is not
                // transferred gives ownerVisibility 0 and transferredVisibility 0. A transferred
                // bean gives transferredVisibility 8, which hides the slot 6 view and its VIN
                // click target.
                ownerVisibility = ownerFlag ? 0 : 8;
                transferredVisibility = transferred ? 8 : 0;
            }

            // Read outside the 0xb block because the name title's clickable flag is bound under
            // 0xf. It must reflect the live value even when only the page changed.
            if (modelNowVehicleGetValue != null) {
                validVehicleOwner = modelNowVehicleGetValue.isValidVehicleOwner();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (validVehicleOwner) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The VIN arrow stays visible only for a valid owner and is GONE otherwise. Without a
            // bean, validVehicleOwner stays false, so the arrow is hidden.
            if ((dirtyFlags & 0xbL) != 0 && !validVehicleOwner) {
                vinArrowVisibility = 8;
            }

            // Each stub is reused and pointed at the current page. If page is null, every listener
            // local stays null, and the setOnClickListener calls below remove the handlers.
            if ((dirtyFlags & 0xcL) != 0 && page != null) {
                if (mPageTransferVehicleAndroidViewViewOnClickListener == null) {
                    mPageTransferVehicleAndroidViewViewOnClickListener = new TransferVehicleListener();
                }
                pageTransferVehicle = mPageTransferVehicleAndroidViewViewOnClickListener.setValue(page);
                if (mPageSetSearchStatusAndroidViewViewOnClickListener == null) {
                    mPageSetSearchStatusAndroidViewViewOnClickListener = new SetSearchStatusListener();
                }
                pageSetSearchStatus = mPageSetSearchStatusAndroidViewViewOnClickListener.setValue(page);
                if (mPageTrunkSettingAndroidViewViewOnClickListener == null) {
                    mPageTrunkSettingAndroidViewViewOnClickListener = new TrunkSettingListener();
                }
                pageTrunkSetting = mPageTrunkSettingAndroidViewViewOnClickListener.setValue(page);
                if (mPageOnSnClickAndroidViewViewOnClickListener == null) {
                    mPageOnSnClickAndroidViewViewOnClickListener = new SnClickListener();
                }
                pageOnSnClick = mPageOnSnClickAndroidViewViewOnClickListener.setValue(page);
                if (mPageGo2ControlTimeSettingPageAndroidViewViewOnClickListener == null) {
                    mPageGo2ControlTimeSettingPageAndroidViewViewOnClickListener = new Go2ControlTimeSettingListener();
                }
                pageGo2ControlTimeSettingPage = mPageGo2ControlTimeSettingPageAndroidViewViewOnClickListener.setValue(page);
                if (mPageOnVehicleActionAndroidViewViewOnClickListener == null) {
                    mPageOnVehicleActionAndroidViewViewOnClickListener = new VehicleActionListener();
                }
                pageOnVehicleAction = mPageOnVehicleActionAndroidViewViewOnClickListener.setValue(page);
                if (mPageKeyGenerateActionAndroidViewViewOnClickListener == null) {
                    mPageKeyGenerateActionAndroidViewViewOnClickListener = new KeyGenerateActionListener();
                }
                pageKeyGenerateAction = mPageKeyGenerateActionAndroidViewViewOnClickListener.setValue(page);
                if (mPageSetLockCloseWindowStatusAndroidViewViewOnClickListener == null) {
                    mPageSetLockCloseWindowStatusAndroidViewViewOnClickListener = new SetLockCloseWindowStatusListener();
                }
                pageSetLockCloseWindowStatus = mPageSetLockCloseWindowStatusAndroidViewViewOnClickListener.setValue(page);
                if (mPageKeyStudyAndroidViewViewOnClickListener == null) {
                    mPageKeyStudyAndroidViewViewOnClickListener = new KeyStudyListener();
                }
                pageKeyStudy = mPageKeyStudyAndroidViewViewOnClickListener.setValue(page);
                if (mPageOnVinClickedAndroidViewViewOnClickListener == null) {
                    mPageOnVinClickedAndroidViewViewOnClickListener = new VinClickedListener();
                }
                pageOnVinClicked = mPageOnVinClickedAndroidViewViewOnClickListener.setValue(page);
            }
        }
        // Applies the model-derived state. Owner-only views and the VIN arrow follow ownership,
        // the serial number and series name become text, and the slot 6 view follows transfer
        // state.
        if ((dirtyFlags & 0xbL) != 0) {
            this.llTrunkSwitch.setVisibility(ownerVisibility);
            this.mboundView11.setVisibility(ownerVisibility);
            this.mboundView2.setVisibility(vinArrowVisibility);
            // A null serial number, as when no bean is loaded, leaves this text empty.
            TextViewBindingAdapter.setText(this.mboundView5, modelSn);
            this.mboundView6.setVisibility(transferredVisibility);
            TextViewBindingAdapter.setText(this.vehicleModelNameValue, modelSeriesName);
        }
        // Connects every tap target to its activity method through the stubs. This runs only when
        // the page changed or a full invalidate is pending.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView10.setOnClickListener(pageSetLockCloseWindowStatus);
            this.mboundView11.setOnClickListener(pageGo2ControlTimeSettingPage);
            this.mboundView14.setOnClickListener(pageKeyStudy);
            this.mboundView15.setOnClickListener(pageKeyGenerateAction);
            this.mboundView4.setOnClickListener(pageOnSnClick);
            this.mboundView6.setOnClickListener(pageOnVinClicked);
            this.mboundView8.setOnClickListener(pageTrunkSetting);
            this.mboundView9.setOnClickListener(pageSetSearchStatus);
            this.transferVehicleTitle.setOnClickListener(pageTransferVehicle);
            this.vehicleSettingBtnSetting.setOnClickListener(pageOnVehicleAction);
        }
        // setOnClick sets the listener and then sets clickable to validVehicleOwner. For a
        // non-owner the name title keeps the listener but does not respond to taps.
        if ((dirtyFlags & 0xfL) != 0) {
            ViewBindingAdapter.setOnClick(this.vehicleNameTitle, pageToNameSetPage, validVehicleOwner);
        }
    }
    // Listener Stub Implementations
    public static class SetLockCloseWindowStatusListener implements View.OnClickListener{
        /**
         * The activity that taps are sent to; setValue replaces it on every rebind that has a
         * page.
         */
        private LiteVehicleSettingActivity value;
        /**
         * Returns null for a null page, so the caller can pass the result straight to
         * setOnClickListener and clear the handler instead of attaching a stub with no target.
         */
        public SetLockCloseWindowStatusListener setValue(LiteVehicleSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the tapped view to the activity's handler for the slot 10 view.
         */
        @Override
        public void onClick(View arg0) {
            this.value.setLockCloseWindowStatus(arg0); 
        }
    }
    /**
     * Same pattern, calling go2ControlTimeSettingPage. It is bound to the slot 11 view, which is
     * GONE for non-owners.
     */
    public static class Go2ControlTimeSettingListener implements View.OnClickListener{
        private LiteVehicleSettingActivity value;
        public Go2ControlTimeSettingListener setValue(LiteVehicleSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.go2ControlTimeSettingPage(arg0); 
        }
    }
    /**
     * Same pattern, calling setSearchStatus from taps on the slot 9 view.
     */
    public static class SetSearchStatusListener implements View.OnClickListener{
        private LiteVehicleSettingActivity value;
        public SetSearchStatusListener setValue(LiteVehicleSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.setSearchStatus(arg0); 
        }
    }
    /**
     * Same pattern, calling keyStudy from taps on the slot 14 text view.
     */
    public static class KeyStudyListener implements View.OnClickListener{
        private LiteVehicleSettingActivity value;
        public KeyStudyListener setValue(LiteVehicleSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.keyStudy(arg0); 
        }
    }
    /**
     * Same pattern, calling keyGenerateAction from taps on the slot 15 text view.
     */
    public static class KeyGenerateActionListener implements View.OnClickListener{
        private LiteVehicleSettingActivity value;
        public KeyGenerateActionListener setValue(LiteVehicleSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.keyGenerateAction(arg0); 
        }
    }
    /**
     * Same pattern, calling onSnCLick from taps on the slot 4 frame.
     */
    public static class SnClickListener implements View.OnClickListener{
        private LiteVehicleSettingActivity value;
        public SnClickListener setValue(LiteVehicleSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSnCLick(arg0); 
        }
    }
    /**
     * Same pattern, calling trunkSetting from taps on the slot 8 view.
     */
    public static class TrunkSettingListener implements View.OnClickListener{
        private LiteVehicleSettingActivity value;
        public TrunkSettingListener setValue(LiteVehicleSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.trunkSetting(arg0); 
        }
    }
    /**
     * Same pattern, calling onVinClicked from taps on the slot 6 frame, which is GONE for a
     * transferred vehicle.
     */
    public static class VinClickedListener implements View.OnClickListener{
        private LiteVehicleSettingActivity value;
        public VinClickedListener setValue(LiteVehicleSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onVinClicked(arg0); 
        }
    }
    /**
     * Same pattern, calling toNameSetPage. It is built under mask 0xf and applied with the
     * ownership-based clickable flag.
     */
    public static class ToNameSetPageListener implements View.OnClickListener{
        private LiteVehicleSettingActivity value;
        public ToNameSetPageListener setValue(LiteVehicleSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toNameSetPage(arg0); 
        }
    }
    /**
     * Same pattern, calling transferVehicle from taps on transferVehicleTitle.
     */
    public static class TransferVehicleListener implements View.OnClickListener{
        private LiteVehicleSettingActivity value;
        public TransferVehicleListener setValue(LiteVehicleSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.transferVehicle(arg0); 
        }
    }
    /**
     * Same pattern, calling onVehicleAction from taps on vehicleSettingBtnSetting.
     */
    public static class VehicleActionListener implements View.OnClickListener{
        private LiteVehicleSettingActivity value;
        public VehicleActionListener setValue(LiteVehicleSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onVehicleAction(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
