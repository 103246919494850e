/*
 * Binds a vehicle-name screen to a VehicleSettingViewModel in both directions: the model's
 * vehicleName LiveData fills the edit text, and edits flow back through an inverse listener. A
 * second LiveData, taken from pageProgress(), feeds a read-only text view. Setters and LiveData
 * callbacks only raise bits in mDirtyFlags under the object lock and then request a rebind.
 * executeBindings later swaps those bits out and refreshes just the views they touch. The page
 * variable is stored but never read by any binding.
 */
package com.quariria.nokey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class NokeyActivityVehicleSetVehicleNameBindingImpl extends NokeyActivityVehicleSetVehicleNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title view is looked up by id, as binding index 3; indexes 0 to 2 are matched
        // by binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.quariria.nokey.widget.QuaririaTextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameInputTxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into model.vehicleName
            java.lang.String nameInputTxtText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInputTxt);
            // With no model, or no vehicleName LiveData, the edit is not stored anywhere, so text
            // typed before setModel is lost to the model.
            com.quariria.nokey.ui.setting.model.VehicleSettingViewModel model = mModel;
            if (model != null) {
                com.quariria.nokey.architecture.utils.CustomMutableLiveData<java.lang.String> modelVehicleName = model.getVehicleName();
                if (modelVehicleName != null) {
                    // This setValue comes back through onFieldChange case 0 and a rebind that
                    // writes the same text into the edit text; TextViewBindingAdapter.setText
                    // skips text that has not changed, so no update loop forms.
                    modelVehicleName.setValue(nameInputTxtText);
                }
            }
        }
    };

    public NokeyActivityVehicleSetVehicleNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots: the root LinearLayout at 0, the edit text at 1, the QuaririaTextView
        // at 2 and the title view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NokeyActivityVehicleSetVehicleNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching slot ids 0 and 1 used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.quariria.nokey.widget.QuaririaTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameInputTxt.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x10 alone, so the first executeBindings both
        // fills the text and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x10 is part of every mask in
                // executeBindings, so any other pending bit would add nothing.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // not taken; a wrong type for model or page fails at the cast.
        if (BR.model == variableId) {
            setModel((com.quariria.nokey.ui.setting.model.VehicleSettingViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.setting.VehicleSetVehicleNameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.quariria.nokey.ui.setting.model.VehicleSettingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 appears in both the 0x15 and 0x16 masks, so a new model re-reads both
            // LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPage(@Nullable com.quariria.nokey.ui.setting.VehicleSetVehicleNameActivity Page) {
        // Only stores the activity: no dirty bit, notification or rebind follows.
        this.mPage = Page;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, 0 for vehicleName and 1
        // for the pageProgress() LiveData; true marks the binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVehicleName((com.quariria.nokey.architecture.utils.CustomMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelNameLengthTxt((com.quariria.nokey.architecture.utils.CustomMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVehicleName(com.quariria.nokey.architecture.utils.CustomMutableLiveData<java.lang.String> ModelVehicleName, int fieldId) {
        // LiveData changes are reported with fieldId BR._all, so every value change sets the bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNameLengthTxt(com.quariria.nokey.architecture.utils.CustomMutableLiveData<java.lang.String> ModelNameLengthTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelVehicleNameGetValue = null;
        com.quariria.nokey.ui.setting.model.VehicleSettingViewModel model = mModel;
        java.lang.String modelNameLengthTxtGetValue = null;
        com.quariria.nokey.architecture.utils.CustomMutableLiveData<java.lang.String> modelVehicleName = null;
        com.quariria.nokey.architecture.utils.CustomMutableLiveData<java.lang.String> modelNameLengthTxt = null;

        // Example: after setModel alone the flags are 0x4; 0x4 & 0x15 and 0x4 & 0x16 are both
        // nonzero, so both LiveData objects are fetched and observed again, while 0x4 & 0x10 is
        // zero and the watcher is left as is.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.vehicleName
                        modelVehicleName = model.getVehicleName();
                    }
                    // Re-observes slot 0 on the current LiveData so a replaced model stops feeding
                    // the old one; with no model the slot gets null and the edit text is set to
                    // null.
                    updateLiveDataRegistration(0, modelVehicleName);

                if (modelVehicleName != null) {
                    // read model.vehicleName.getValue()
                    modelVehicleNameGetValue = modelVehicleName.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (model != null) {
                        // read model.nameLengthTxt
                        modelNameLengthTxt = model.pageProgress();
                    }
                    updateLiveDataRegistration(1, modelNameLengthTxt);

                if (modelNameLengthTxt != null) {
                    // read model.nameLengthTxt.getValue()
                    modelNameLengthTxtGetValue = modelNameLengthTxt.getValue();
                }
            }
        }
        // A vehicleName-only change (0x1) fails this mask, so only the edit text below is
        // refreshed.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNameLengthTxtGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInputTxt, modelVehicleNameGetValue);
        }
        // Set only by invalidateAll, so the inverse listener is attached once per full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInputTxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputTxtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.vehicleName
        flag 1 (0x2L): model.nameLengthTxt
        flag 2 (0x4L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
