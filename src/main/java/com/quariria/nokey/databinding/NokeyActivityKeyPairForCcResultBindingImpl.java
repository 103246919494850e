/*
 * Connects the key-pair result layout to its view model and page. The views are found once in the
 * constructor; later changes are recorded as bits in mDirtyFlags and applied in executeBindings.
 * setModel, setPage, invalidateAll and a change in the observed keyPairResultSuccess LiveData each
 * set a bit and request a rebind. executeBindings takes and clears the mask under the lock, then
 * reads the Boolean to pick the result icon, the tip text, the button text and which page method
 * the button calls. Bit 0x1 is the LiveData value, 0x2 the model, 0x4 the page and 0x8 a full
 * refresh.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class NokeyActivityKeyPairForCcResultBindingImpl extends NokeyActivityKeyPairForCcResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by id, with their slot in the
     * bindings array: container at 4, title view at 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.ttv_key_pair_for_cc_result, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private com.quariria.nokey.databinding.NokeyActivityKeyPairForCcResultBindingImpl.KeyPairFailedClickListener mPageKeyPairFailedAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on first need and then reused across rebinds; only its page
     * reference is replaced.
     */
    private com.quariria.nokey.databinding.NokeyActivityKeyPairForCcResultBindingImpl.KeyPairSuccessClickListener mPageKeyPairSuccessAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a six-slot array. Slot 0 is the root layout, slots 1 to 3
     * are the views driven by expressions, and slots 4 and 5 are the ids listed in sViewsWithIds.
     */
    public NokeyActivityKeyPairForCcResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NokeyActivityKeyPairForCcResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives a single observable slot, index 0, which holds the
        // keyPairResultSuccess LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[2]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[5]
            );
        this.aivKeyPairForCcResult.setTag(null);
        this.atvKeyPairForCcResultTips.setTag(null);
        this.atvKeyPairForCcresultBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first full pass. With no model yet, the Boolean reads false, so the views start
        // in the failed state with no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 lies inside both the 0xb and 0xf masks tested in
                // executeBindings, so it alone refreshes every view. The field starts as all ones
                // before this call.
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
        if (BR.model == variableId) {
            setModel((com.quariria.nokey.ui.keypairforcc.viewmodel.KeyPairForCCResultViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.keypairforcc.KeyPairForCCResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quariria.nokey.ui.keypairforcc.viewmodel.KeyPairForCCResultViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.quariria.nokey.ui.keypairforcc.KeyPairForCCResultActivity Page) {
        // 0x4 lies outside 0xb, so a page change alone re-picks only the click listener and leaves
        // the icon and texts as they were.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelKeyPairResultSuccess((com.quariria.nokey.architecture.utils.CustomMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKeyPairResultSuccess(com.quariria.nokey.architecture.utils.CustomMutableLiveData<java.lang.Boolean> ModelKeyPairResultSuccess, int fieldId) {
        // Only BR._all marks bit 0x1; returning true tells the base class a rebind is needed.
        // Other field ids report no change.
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
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelKeyPairResultSuccess = false;
        android.graphics.drawable.Drawable modelKeyPairResultSuccess_aivKeyPairForCcResultAndroidDrawableIconResultSuccessAivKeyPairForCcResultAndroidDrawableIconResultFailed = null;
        java.lang.String modelKeyPairResultSuccess_atvKeyPairForCcResultTipsAndroidStringAppKeyStudySuccessAtvKeyPairForCcResultTipsAndroidStringAppKeyStudyFailed = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelKeyPairResultSuccess1 = null;
        android.view.View.OnClickListener pageKeyPairSuccessAndroidViewViewOnClickListener = null;
        java.lang.String atvKeyPairForCcresultBtnAndroidStringAppCommonBackHomeAtvKeyPairForCcresultBtnAndroidStringAppCommonRetry = null;
        android.view.View.OnClickListener pageKeyPairFailedAndroidViewViewOnClickListener = null;
        com.quariria.nokey.ui.keypairforcc.KeyPairForCCResultActivity page = mPage;
        com.quariria.nokey.ui.keypairforcc.viewmodel.KeyPairForCCResultViewModel model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {


                if (model != null) {
                    // read model.keyPairResultSuccess
                    modelKeyPairResultSuccess1 = model.getKeyPairResultSuccess();
                }
                // Registers the current LiveData in slot 0, or clears the slot when the model or
                // its LiveData is null, so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, modelKeyPairResultSuccess1);


                // read model.keyPairResultSuccess.getValue(); a missing value reads as false
                modelKeyPairResultSuccess = ViewDataBinding.safeUnbox(modelKeyPairResultSuccess1 != null ? modelKeyPairResultSuccess1.getValue() : null);
            // Bits 0x8a0 (true) or 0x450 (false) tag the branches of the three model-driven
            // choices; only 0x100 and 0x200 are tested later in this method.
            if((dirtyFlags & 0xbL) != 0) {
                if(modelKeyPairResultSuccess) {
                        dirtyFlags |= 0x8a0L;
                }
                else {
                        dirtyFlags |= 0x450L;
                }
            }
            // Marks one listener branch whenever anything in 0xf is pending, page changes
            // included. Example: a true value with only setPage pending gives 0x4 | 0x200, so the
            // success listener is built and installed while the icon and texts stay unchanged.
            if((dirtyFlags & 0xfL) != 0) {
                if(modelKeyPairResultSuccess) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: a false value gives icon_result_failed, app_keyStudy_failed and
            // app_common_retry.
            if((dirtyFlags & 0xbL) != 0) {

                // read model.keyPairResultSuccess ? @string/app_common_back_home : @string/app_common_retry
                atvKeyPairForCcresultBtnAndroidStringAppCommonBackHomeAtvKeyPairForCcresultBtnAndroidStringAppCommonRetry = ((modelKeyPairResultSuccess) ? (atvKeyPairForCcresultBtn.getResources().getString(R.string.app_common_back_home)) : (atvKeyPairForCcresultBtn.getResources().getString(R.string.app_common_retry)));
                // read model.keyPairResultSuccess ? @drawable/icon_result_success : @drawable/icon_result_failed
                modelKeyPairResultSuccess_aivKeyPairForCcResultAndroidDrawableIconResultSuccessAivKeyPairForCcResultAndroidDrawableIconResultFailed = ((modelKeyPairResultSuccess) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(aivKeyPairForCcResult.getContext(), R.drawable.icon_result_success)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(aivKeyPairForCcResult.getContext(), R.drawable.icon_result_failed)));
                // read model.keyPairResultSuccess ? @string/app_keyStudy_success : @string/app_keyStudy_failed
                modelKeyPairResultSuccess_atvKeyPairForCcResultTipsAndroidStringAppKeyStudySuccessAtvKeyPairForCcResultTipsAndroidStringAppKeyStudyFailed = ((modelKeyPairResultSuccess) ? (atvKeyPairForCcResultTips.getResources().getString(R.string.app_keyStudy_success)) : (atvKeyPairForCcResultTips.getResources().getString(R.string.app_keyStudy_failed)));
            }
        }
        // A listener is built only when its branch bit is set and a page exists. Otherwise its
        // local stays null, and the button ends up with no listener.
        if ((dirtyFlags & 0x300L) != 0) {
            if (((dirtyFlags & 0x200L) != 0) && (page != null)) {
                // read page::keyPairSuccess
                pageKeyPairSuccessAndroidViewViewOnClickListener = (((mPageKeyPairSuccessAndroidViewViewOnClickListener == null) ? (mPageKeyPairSuccessAndroidViewViewOnClickListener = new com.quariria.nokey.databinding.NokeyActivityKeyPairForCcResultBindingImpl.KeyPairSuccessClickListener()) : mPageKeyPairSuccessAndroidViewViewOnClickListener).setValue(page));
            }
            if (((dirtyFlags & 0x100L) != 0) && (page != null)) {
                // read page::keyPairFailed
                pageKeyPairFailedAndroidViewViewOnClickListener = (((mPageKeyPairFailedAndroidViewViewOnClickListener == null) ? (mPageKeyPairFailedAndroidViewViewOnClickListener = new com.quariria.nokey.databinding.NokeyActivityKeyPairForCcResultBindingImpl.KeyPairFailedClickListener()) : mPageKeyPairFailedAndroidViewViewOnClickListener).setValue(page));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.aivKeyPairForCcResult, modelKeyPairResultSuccess_aivKeyPairForCcResultAndroidDrawableIconResultSuccessAivKeyPairForCcResultAndroidDrawableIconResultFailed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.atvKeyPairForCcResultTips, modelKeyPairResultSuccess_atvKeyPairForCcResultTipsAndroidStringAppKeyStudySuccessAtvKeyPairForCcResultTipsAndroidStringAppKeyStudyFailed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.atvKeyPairForCcresultBtn, atvKeyPairForCcresultBtnAndroidStringAppCommonBackHomeAtvKeyPairForCcresultBtnAndroidStringAppCommonRetry);
        }
        // Runs for page changes too, because the listener depends on both the Boolean and the
        // page. The branch not chosen holds null and is unused.
        if ((dirtyFlags & 0xfL) != 0) {

            this.atvKeyPairForCcresultBtn.setOnClickListener(((modelKeyPairResultSuccess) ? (pageKeyPairSuccessAndroidViewViewOnClickListener) : (pageKeyPairFailedAndroidViewViewOnClickListener)));
        }
    }
    // Listener Stub Implementations
    public static class KeyPairSuccessClickListener implements android.view.View.OnClickListener{
        /**
         * Page that receives the click; replaced on each setValue.
         */
        private com.quariria.nokey.ui.keypairforcc.KeyPairForCCResultActivity value;
        /**
         * Returns this listener, or null when value is null, so the caller installs no handler
         * without a page.
         */
        public KeyPairSuccessClickListener setValue(com.quariria.nokey.ui.keypairforcc.KeyPairForCCResultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the page from the last setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.keyPairSuccess(arg0);
        }
    }
    /**
     * Same pattern as KeyPairSuccessClickListener, forwarding clicks to keyPairFailed.
     */
    public static class KeyPairFailedClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.keypairforcc.KeyPairForCCResultActivity value;
        public KeyPairFailedClickListener setValue(com.quariria.nokey.ui.keypairforcc.KeyPairForCCResultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.keyPairFailed(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
