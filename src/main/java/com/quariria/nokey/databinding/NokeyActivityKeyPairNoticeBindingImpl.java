/*
 * Keeps the key-pair notice screen in step with a KeyPairViewModel and a KeyPairActivity. The
 * vehicle model name from the model's LiveData fills one text view, and a tap on the pair button
 * goes to the activity's startPair. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object's lock
 * and updates only the views whose bits are set. Bit 0x8 means a full refresh and is in both
 * masks, 0xb and 0xc, so the first pass after construction updates every bound view.
 */
package com.quariria.nokey.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class NokeyActivityKeyPairNoticeBindingImpl extends NokeyActivityKeyPairNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to fixed slots of the bindings array. Slot 0 is the root layout,
        // and slots 1 and 2 are not looked up through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ttv_key_pair_notice, 3);
        sViewsWithIds.put(R.id.atv_key_pair_title, 4);
        sViewsWithIds.put(R.id.atv_key_pair_sub_title_1, 5);
        sViewsWithIds.put(R.id.atv_key_pair_sub_title_2, 6);
        sViewsWithIds.put(R.id.atv_key_pair_sub_title_3, 7);
        sViewsWithIds.put(R.id.atv_key_pair_sub_title_model_title, 8);
        sViewsWithIds.put(R.id.atv_key_pair_sub_title_mode_title_sub, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private PairClickListener mPageStartPairAndroidViewViewOnClickListener;

    public NokeyActivityKeyPairNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 10 is the highest slot used here (9) plus one, so every index put into sViewsWithIds
        // fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NokeyActivityKeyPairNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only index 0, the model's vehicle LiveData,
        // is ever registered.
        super(bindingComponent, root, 1
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[2]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[5]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[6]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[7]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[9]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[8]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[4]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[3]
            );
        this.atvKeyPairBtn.setTag(null);
        this.atvKeyPairSubTitleModel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to root, and invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, because 0x8 alone already passes both masks
        // (0xb and 0xc) in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Dispatches by BR id. An unknown id returns false and changes nothing, while a known id with
     * an object of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.quariria.nokey.ui.keypair.viewmodel.KeyPairViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.keypair.KeyPairActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.quariria.nokey.ui.keypair.viewmodel.KeyPairViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xb, so a new model refreshes the name text and its LiveData
            // registration but not the listener: 0x2 & 0xc is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPage(@Nullable com.quariria.nokey.ui.keypair.KeyPairActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xc, so a new page rebuilds the click listener without
            // rereading the model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLocalVehicleData((com.quariria.nokey.architecture.utils.CustomMutableLiveData<com.quariria.jsbridge.bean.db.VehicleDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLocalVehicleData(com.quariria.nokey.architecture.utils.CustomMutableLiveData<com.quariria.jsbridge.bean.db.VehicleDetailBean> ModelLocalVehicleData, int fieldId) {
        // Only the whole-object notification marks bit 0x1, which is in mask 0xb and so rereads
        // the vehicle model name.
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
        // Reading and zeroing the flags in one locked step means a setter that runs during the
        // rest of this pass sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quariria.nokey.ui.keypair.viewmodel.KeyPairViewModel model = mModel;
        java.lang.String modelLocalVehicleDataVehicleModelName = null;
        com.quariria.nokey.ui.keypair.KeyPairActivity page = mPage;
        androidx.lifecycle.MutableLiveData<com.quariria.jsbridge.bean.db.VehicleDetailBean> modelLocalVehicleData = null;
        com.quariria.jsbridge.bean.db.VehicleDetailBean ModelLocalVehicleDataGetValue = null;
        PairClickListener pageStartPairAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.localVehicleData
                    modelLocalVehicleData = model.getVehicleDetailData();
                }
                // Runs even when model is null, so slot 0 always follows the current model's
                // LiveData, including the null case.
                updateLiveDataRegistration(0, modelLocalVehicleData);


                // Each link (model, LiveData, value, name) is null-checked, so any missing link
                // leaves the name null and the text view is set from null.
                if (modelLocalVehicleData != null) {
                    // read model.localVehicleData.getValue()
                    ModelLocalVehicleDataGetValue = modelLocalVehicleData.getValue();
                }


                if (ModelLocalVehicleDataGetValue != null) {
                    // read model.localVehicleData.getValue().getVehicleModelName()
                    modelLocalVehicleDataVehicleModelName = ModelLocalVehicleDataGetValue.getVehicleModelName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // The listener object is made once and reused. With a null page the local stays
                // null, and the button's listener is cleared below.
                if (page != null) {
                    // read page::startPair
                    if (mPageStartPairAndroidViewViewOnClickListener == null) {
                        mPageStartPairAndroidViewViewOnClickListener = new PairClickListener();
                    }
                    pageStartPairAndroidViewViewOnClickListener = mPageStartPairAndroidViewViewOnClickListener.setValue(page);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.atvKeyPairBtn.setOnClickListener(pageStartPairAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.atvKeyPairSubTitleModel, modelLocalVehicleDataVehicleModelName);
        }
    }
    // Listener Stub Implementations
    public static class PairClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.keypair.KeyPairActivity page;

        /**
         * Returns null for a null page so no listener wraps a missing activity; otherwise it
         * returns this, allowing reuse and assignment in one expression.
         */
        public PairClickListener setValue(com.quariria.nokey.ui.keypair.KeyPairActivity page) {
            this.page = page;
            return (page == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this listener only after setValue has stored a non-null
            // page.
            this.page.startPair(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.localVehicleData
        flag 1 (0x2L): model
        flag 2 (0x4L): page
        flag 3 (0x8L): null
    flag mapping end*/
}
