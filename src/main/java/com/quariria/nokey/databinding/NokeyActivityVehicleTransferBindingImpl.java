/*
 * Binds the vehicle transfer screen to a VehicleTransferViewModel and a VehicleTransferActivity.
 * It shows the vehicle name, keeps the phone-number and verification-code fields in two-way sync
 * with the model's LiveData, and sends two clicks to the activity. Setters and LiveData change
 * callbacks record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and refreshes only the views whose bits are
 * set. Text typed into the two fields goes back through the inverse binding listeners into the
 * model's MutableLiveData, and the observer on that LiveData then marks its bit dirty again.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class NokeyActivityVehicleTransferBindingImpl extends NokeyActivityVehicleTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slots (6 to 10) in the array that
     * mapBindings fills. Slot 0 is the root, and slots 1 to 5 hold the views that carry
     * expressions or listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 6);
        sViewsWithIds.put(R.id.vehicle_name_title, 7);
        sViewsWithIds.put(R.id.mobileLayout, 8);
        sViewsWithIds.put(R.id.transfer_mobile_title, 9);
        sViewsWithIds.put(R.id.transfer_captcha_title, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shows the model's vehicle name text, written by executeBindings whenever bit 0x2, 0x8 or
     * 0x20 is pending.
     */
    @NonNull
    private final com.quariria.nokey.widget.QuaririaTextView mboundView1;
    /**
     * Verification-code input, two-way bound to the LiveData returned by getVerificationCode: the
     * model text flows in through setText and typed text flows out through
     * mboundView5androidTextAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView5;
    // listeners
    private OnClickListenerImpl1 mPageReadContactsAndroidViewViewOnClickListener;
    /**
     * Click listener holders are created lazily in executeBindings the first time a non-null page
     * is seen, then reused on later rebinds by pointing them at the current page; this one
     * forwards to sendTransferCaptcha.
     */
    private OnClickListenerImpl mPageSendTransferCaptchaAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Runs after the code field's text changes and writes the current text into the model's
        // verification-code LiveData; if the model or that LiveData is null, the edit is simply
        // not stored.
        @Override
        public void onChange() {
            // Inverse of model.h().getValue()
            //         is model.h().setValue((String) callbackArg_0)
            String modelTransferCaptchaGet = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // model
            com.quariria.nokey.ui.transfer.VehicleTransferViewModel model = mModel;
            if (model != null) {
                // read model.h()
                MutableLiveData<String> modelTransferCaptcha = model.getVerificationCode();
                // Writing through setValue notifies the observer registered in slot 0, which sets
                // dirty bit 0x1 and schedules a rebind of the code field with the value just
                // stored.
                if (modelTransferCaptcha != null) {
                    // read model.h().setValue(((String) callbackArg_0))
                    modelTransferCaptcha.setValue(((String) (modelTransferCaptchaGet)));
                }
            }
        }
    };
    /**
     * Same round trip as the code-field listener, for the phone-number field and getPhoneNumber;
     * the write back marks bit 0x4 through the slot 2 observer.
     */
    private InverseBindingListener tvTransferMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.i().getValue()
            //         is model.i().setValue((String) callbackArg_0)
            String modelTransferMobileGet = TextViewBindingAdapter.getTextString(tvTransferMobile);
            // localize variables for thread safety
            // model
            com.quariria.nokey.ui.transfer.VehicleTransferViewModel model = mModel;
            if (model != null) {
                // read model.i()
                MutableLiveData<String> modelTransferMobile = model.getPhoneNumber();
                if (modelTransferMobile != null) {
                    // read model.i().setValue(((String) callbackArg_0))
                    modelTransferMobile.setValue(((String) (modelTransferMobileGet)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 code LiveData changed, 0x2 vehicle-name LiveData changed, 0x4 phone LiveData
     * changed, 0x8 model replaced, 0x10 page replaced, 0x20 full refresh from invalidateAll.
     * Starting at -1 (every bit set) makes hasPendingBindings report true even before the
     * constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NokeyActivityVehicleTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 11-slot array, indices 0 to 10: views tagged for
        // binding land at their tag index, and the ids in sViewsWithIds at the index given there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NokeyActivityVehicleTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local observer slots 0 to 2, one for each LiveData that executeBindings
        // registers with updateLiveDataRegistration and that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[6]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[4]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[10]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate these views, now that they are
        // held in fields.
        this.addressBookIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quariria.nokey.widget.QuaririaTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.transferCaptchaBtn.setTag(null);
        this.tvTransferMobile.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets bit 0x20, which every mask in executeBindings includes, so the first pass fills all
        // three texts, installs the click listeners and attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no work, because 0x20 alone already selects
                // every section of executeBindings.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules the pass rather than running it, so several changes in a row
        // lead to one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value means some recorded change has not yet been applied by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set a variable by its BR id; for any id other than model or page it
     * returns false and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.quariria.nokey.ui.transfer.VehicleTransferViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.transfer.VehicleTransferActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 makes the next pass call all three LiveData getters again, which moves observer
     * slots 0 to 2 onto the new model's LiveData. A null model unregisters them and sets all three
     * texts to null.
     */
    public void setModel(@Nullable com.quariria.nokey.ui.transfer.VehicleTransferViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only selects the click-listener section (mask 0x30); with a null page both buttons
     * are given a null listener.
     */
    public void setPage(@Nullable com.quariria.nokey.ui.transfer.VehicleTransferActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTransferCaptcha((com.quariria.nokey.architecture.utils.CustomMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelVehicleName((com.quariria.nokey.architecture.utils.CustomMutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelTransferMobile((com.quariria.nokey.architecture.utils.CustomMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change is reported with fieldId BR._all, so each emission of the code LiveData
     * sets bit 0x1 and asks for a rebind.
     */
    private boolean onChangeModelTransferCaptcha(com.quariria.nokey.architecture.utils.CustomMutableLiveData<java.lang.String> ModelTransferCaptcha, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    /**
     * Vehicle-name counterpart: BR._all sets bit 0x2, which masks 0x2a select.
     */
    private boolean onChangeModelVehicleName(com.quariria.nokey.architecture.utils.CustomMutableLiveData<java.lang.String> ModelVehicleName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    /**
     * Phone counterpart: BR._all sets bit 0x4, which masks 0x2c select.
     */
    private boolean onChangeModelTransferMobile(com.quariria.nokey.architecture.utils.CustomMutableLiveData<java.lang.String> ModelTransferMobile, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are read and reset together under the lock, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.h()
        MutableLiveData<String> modelTransferCaptcha = null;
        // model.k()
        MutableLiveData<String> modelVehicleName = null;
        com.quariria.nokey.ui.transfer.VehicleTransferViewModel model = mModel;
        // model.i()
        MutableLiveData<String> modelTransferMobile = null;
        // model.k().getValue()
        java.lang.String modelVehicleNameModelVehicleNameGet = null;
        // model.h().getValue()
        java.lang.String modelTransferCaptchaModelTransferCaptchaGet = null;
        // model.i().getValue()
        java.lang.String modelTransferMobileModelTransferMobileGet = null;
        com.quariria.nokey.ui.transfer.VehicleTransferActivity page = mPage;
        OnClickListenerImpl1 pageReadContactsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl pageSendTransferCaptchaAndroidViewViewOnClickListener = null;

        // 0x29 is full refresh 0x20 plus model 0x8 plus code LiveData 0x1. For example, after
        // setModel only 0x8 is pending, 0x8 & 0x29 = 0x8, so the code LiveData is fetched,
        // registered and read again.
        if ((dirtyFlags & 0x29L) != 0) {

                if (model != null) {
                    // read model.h()
                    modelTransferCaptcha = model.getVerificationCode();
                }
            // Registering runs even when the LiveData is null, so a previous LiveData held in slot
            // 0 stops being observed.
            updateLiveDataRegistration(0, modelTransferCaptcha);


            if (modelTransferCaptcha != null) {
                // read model.h().getValue()
                modelTransferCaptchaModelTransferCaptchaGet = modelTransferCaptcha.getValue();
            }
        }
        // 0x2a is 0x20 plus 0x8 plus 0x2, covering a full refresh, a new model or a change of the
        // vehicle-name LiveData.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (model != null) {
                    // read model.k()
                    modelVehicleName = model.getVehicleName();
                }
            updateLiveDataRegistration(1, modelVehicleName);


            if (modelVehicleName != null) {
                // read model.k().getValue()
                modelVehicleNameModelVehicleNameGet = modelVehicleName.getValue();
            }
        }
        // 0x2c is 0x20 plus 0x8 plus 0x4, covering a full refresh, a new model or a change of the
        // phone LiveData.
        if ((dirtyFlags & 0x2cL) != 0) {

                if (model != null) {
                    // read model.i()
                    modelTransferMobile = model.getPhoneNumber();
                }
            updateLiveDataRegistration(2, modelTransferMobile);


            if (modelTransferMobile != null) {
                // read model.i().getValue()
                modelTransferMobileModelTransferMobileGet = modelTransferMobile.getValue();
            }
        }
        // 0x30 is full refresh 0x20 plus page 0x10. With a page, the cached holders are pointed at
        // it; with a null page, both locals stay null and the buttons below get no listener.
        if ((dirtyFlags & 0x30L) != 0) {

                if (page != null) {
                    // read page::readContacts
                    if (mPageReadContactsAndroidViewViewOnClickListener == null) { mPageReadContactsAndroidViewViewOnClickListener = new OnClickListenerImpl1(); }
                    pageReadContactsAndroidViewViewOnClickListener = mPageReadContactsAndroidViewViewOnClickListener.setValue(page) ;
                    // read page::sendTransferCaptcha
                    if (mPageSendTransferCaptchaAndroidViewViewOnClickListener == null) { mPageSendTransferCaptchaAndroidViewViewOnClickListener = new OnClickListenerImpl(); }
                    pageSendTransferCaptchaAndroidViewViewOnClickListener = mPageSendTransferCaptchaAndroidViewViewOnClickListener.setValue(page) ;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.addressBookIcon.setOnClickListener(pageReadContactsAndroidViewViewOnClickListener);
            this.transferCaptchaBtn.setOnClickListener(pageSendTransferCaptchaAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelVehicleNameModelVehicleNameGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelTransferCaptchaModelTransferCaptchaGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only bit 0x20 attaches the two text watchers, so they are set on the first pass and
            // after invalidateAll, not on every model or LiveData change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTransferMobile, null, null, null, tvTransferMobileandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransferMobile, modelTransferMobileModelTransferMobileGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.transfer.VehicleTransferActivity value;
        /**
         * Points the holder at the given activity and returns it, or returns null when given null,
         * so the caller installs no listener for a missing page.
         */
        public OnClickListenerImpl setValue(com.quariria.nokey.ui.transfer.VehicleTransferActivity value) {
            this.value = value ;
            return value == null ? null : this ;
        }
        /**
         * Forwards the clicked view to the activity's sendTransferCaptcha.
         */
        @Override
        public void onClick(android.view.View view) { 
            this.value.sendTransferCaptcha(view);
        }
    }
    /**
     * Holder installed on addressBookIcon; its click goes to the activity's readContacts.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.transfer.VehicleTransferActivity value;
        public OnClickListenerImpl1 setValue(com.quariria.nokey.ui.transfer.VehicleTransferActivity value) {
            this.value = value ;
            return value == null ? null : this ;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.readContacts(view);
        }
    }
}
