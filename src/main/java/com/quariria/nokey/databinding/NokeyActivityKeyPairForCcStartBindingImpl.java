/*
 * Wires the key-pair PIN entry screen: text changes in the PIN field go to the view model, the
 * start button is enabled from the model's pinValidData LiveData, and its clicks go to the page's
 * keyPairStart. setModel, setPage, LiveData changes and invalidateAll each set one bit in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears the bits and updates
 * only the views whose inputs changed. Two reusable listener stubs hold the current model and
 * page, so a rebind does not allocate new listeners.
 */
package com.quariria.nokey.databinding;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class NokeyActivityKeyPairForCcStartBindingImpl extends NokeyActivityKeyPairForCcStartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, so the seven named views take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.atvKeyPairCcPinTips, 1);
        sViewsWithIds.put(R.id.atvKeyPairCcTips, 2);
        sViewsWithIds.put(R.id.atvKeyPairCcTips1, 3);
        sViewsWithIds.put(R.id.atvKeyPairCcTips2, 4);
        sViewsWithIds.put(R.id.etKeyPairCcPinCode, 5);
        sViewsWithIds.put(R.id.ttvKeyPairCcGuide, 6);
        sViewsWithIds.put(R.id.tvKeyPairCcStart, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private StartClickListener mPageKeyPairStartAndroidViewViewOnClickListener;
    @Nullable
    private PinTextChanged mModelOnPinTextChanged;
    // Inverse Binding Event Handlers

    public NokeyActivityKeyPairForCcStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NokeyActivityKeyPairForCcStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, index 0, which is used for model.pinValidData.
        super(bindingComponent, root, 1
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[2]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[3]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[6]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x8 bit, which every mask in executeBindings includes, so the next
                // pass rebinds all three view properties.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a value by its BR id. A value of the wrong class throws ClassCastException at the
        // cast, and an unknown id returns false without storing anything.
        if (BR.model == variableId) {
            setModel((com.quariria.nokey.ui.keypairforcc.viewmodel.KeyPairForCCViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.keypairforcc.KeyPairForCCActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.quariria.nokey.ui.keypairforcc.viewmodel.KeyPairForCCViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is part of masks 0xb and 0xa, so a new model re-reads pinValidData and replaces
            // the text watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setPage(@Nullable com.quariria.nokey.ui.keypairforcc.KeyPairForCCActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x4 is only in mask 0xc, so a new page just replaces the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0: model.pinValidData
        if (localFieldId == 0 && fieldId == BR._all) {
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quariria.nokey.ui.keypairforcc.viewmodel.KeyPairForCCViewModel model = mModel;
        com.quariria.nokey.ui.keypairforcc.KeyPairForCCActivity page = mPage;
        com.quariria.nokey.architecture.utils.CustomMutableLiveData<java.lang.Boolean> modelPinValidData = null;
        boolean pinValid = false;
        PinTextChanged modelOnPinTextChanged = null;
        StartClickListener pageKeyPairStart = null;

        // Mask 0xb covers pinValidData, model and invalidate. For example, after only setPage the
        // flags are 0x4, so this block, the watcher block and setEnabled are all skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            if (model != null) {
                // read model.pinValidData
                modelPinValidData = model.getPinValidData();
            }
            // Re-registering moves the observer to the current model's LiveData; with a null model
            // it passes null, which drops the old registration.
            updateLiveDataRegistration(0, modelPinValidData);
            // A null LiveData or a null value counts as invalid, since safeUnbox turns a null
            // Boolean into false.
            pinValid = modelPinValidData != null && androidx.databinding.ViewDataBinding.safeUnbox(modelPinValidData.getValue());
        }
        if ((dirtyFlags & 0xaL) != 0 && model != null) {
            // read model::onPinTextChanged
            modelOnPinTextChanged = (mModelOnPinTextChanged == null ? (mModelOnPinTextChanged = new PinTextChanged()) : mModelOnPinTextChanged).setValue(model);
        }
        if ((dirtyFlags & 0xcL) != 0 && page != null) {
            // read page::keyPairStart
            pageKeyPairStart = (mPageKeyPairStartAndroidViewViewOnClickListener == null ? (mPageKeyPairStartAndroidViewViewOnClickListener = new StartClickListener()) : mPageKeyPairStartAndroidViewViewOnClickListener).setValue(page);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only the on-text-changed callback is set; the before, after and inverse callbacks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etKeyPairCcPinCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, modelOnPinTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.tvKeyPairCcStart.setEnabled(pinValid);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null page gives a null listener, which clears any earlier click handler.
            this.tvKeyPairCcStart.setOnClickListener(pageKeyPairStart);
        }
    }
    // Listener Stub Implementations
    public static class PinTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private com.quariria.nokey.ui.keypairforcc.viewmodel.KeyPairForCCViewModel value;

        public PinTextChanged setValue(com.quariria.nokey.ui.keypairforcc.viewmodel.KeyPairForCCViewModel value) {
            this.value = value;
            // Returning null for a null target lets callers pass the result straight to a view to
            // mean no listener.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Forwards all four text-change arguments unchanged to the model.
            this.value.onPinTextChanged(s, start, before, count);
        }
    }
    public static class StartClickListener implements android.view.View.OnClickListener {
        private com.quariria.nokey.ui.keypairforcc.KeyPairForCCActivity value;

        public StartClickListener setValue(com.quariria.nokey.ui.keypairforcc.KeyPairForCCActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the page's keyPairStart.
            this.value.keyPairStart(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.pinValidData
        flag 1 (0x2L): model
        flag 2 (0x4L): page
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
