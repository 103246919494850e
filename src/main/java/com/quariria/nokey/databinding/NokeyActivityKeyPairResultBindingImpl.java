/*
 * Drives the key-pair result screen from one Boolean LiveData on KeyPairResultViewModel. A value
 * of true shows the success icon, the success tip and the finish label, and makes the button call
 * the activity's keyPairSuccess. A value of false, or no value, shows the failure icon, the
 * failure tip and the retry label, and calls keyPairFailed. Setters and the LiveData callback only
 * OR bits into mDirtyFlags. executeBindings takes and clears those bits under the lock, reads the
 * result once, and uses local bits 0x40 and 0x80 to pick the listener. Page changes also reread
 * the result, because the listener depends on both page and result.
 */
package com.quariria.nokey.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class NokeyActivityKeyPairResultBindingImpl extends NokeyActivityKeyPairResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title view is found through this table, in slot 4. Slot 0 is the root layout,
        // slot 1 the image, slot 2 the tips text and slot 3 the button.
        sViewsWithIds.put(R.id.ttv_key_pair_result, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private FailedClickListener mPageKeyPairFailedAndroidViewViewOnClickListener;
    @Nullable
    private SuccessClickListener mPageKeyPairSuccessAndroidViewViewOnClickListener;

    public NokeyActivityKeyPairResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots cover indices 0 to 4, the highest being the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NokeyActivityKeyPairResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[3]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[2]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[4]
            );
        // The image, button and tips views take bound values, and their tags are cleared once
        // mapped; the title view in slot 4 is not touched here.
        this.aivKeyPairResult.setTag(null);
        this.atvKeyPairResultBtn.setTag(null);
        this.atvKeyPairResultTips.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes masks 0xf and 0xb, and the 0xf block then sets 0x40 or 0x80, so
                // the first pass sets icon, texts and listener together.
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
     * Dispatches by BR id. An unknown id returns false, and a mistyped object for a known id
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.quariria.nokey.ui.keypair.viewmodel.KeyPairResultViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.keypair.KeyPairResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.quariria.nokey.ui.keypair.viewmodel.KeyPairResultViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is in both 0xf and 0xb, so a new model rereads the result and refreshes
            // icon, texts and listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPage(@Nullable com.quariria.nokey.ui.keypair.KeyPairResultActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 is in 0xf but not in 0xb. For dirty 0x4, 0x4 & 0xb is 0, so only the
            // listener is rebuilt, but the result is still read to choose which one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelKeyPairResultSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKeyPairResultSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelKeyPairResultSuccess, int fieldId) {
        // Only whole-object notifications mark bit 0x1, which is in both masks, so a new result
        // value updates every bound view.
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
        // The lock makes read-and-clear one step, so changes made while this pass runs set fresh
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String atvKeyPairResultTipsAndroidStringAppKeyStudySuccessAtvKeyPairResultTipsAndroidStringAppKeyStudyFailed = null;
        java.lang.String atvKeyPairResultBtnAndroidStringAppCommonFinishAtvKeyPairResultBtnAndroidStringAppCommonRetry = null;
        com.quariria.nokey.ui.keypair.viewmodel.KeyPairResultViewModel model = mModel;
        android.view.View.OnClickListener pageKeyPairFailedAndroidViewViewOnClickListenerPageKeyPairSuccessAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelKeyPairResultSuccess = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelKeyPairResultSuccessGetValue = false;
        java.lang.Boolean modelKeyPairResultSuccessGetValue = null;
        android.graphics.drawable.Drawable aivKeyPairResultAndroidAppcompatResourcesGetDrawableAivKeyPairResultContextIconResultSuccessAivKeyPairResultContextIconResultFailed = null;
        com.quariria.nokey.ui.keypair.KeyPairResultActivity page = mPage;

        if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.keyPairResultSuccess
                    modelKeyPairResultSuccess = model.getKeyPairResultSuccess();
                }
                // Registers whatever LiveData the current model gives, or null when there is no
                // model, so onFieldChange tracks only the current model.
                updateLiveDataRegistration(0, modelKeyPairResultSuccess);


                if (modelKeyPairResultSuccess != null) {
                    // read model.keyPairResultSuccess.getValue()
                    modelKeyPairResultSuccessGetValue = modelKeyPairResultSuccess.getValue();
                }


                // read safeUnbox(model.keyPairResultSuccess.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelKeyPairResultSuccessGetValue = ViewDataBinding.safeUnbox(modelKeyPairResultSuccessGetValue);
            // safeUnbox turns a null Boolean into false, so an unset result takes the failure
            // branch. 0x40 selects keyPairFailed and 0x80 selects keyPairSuccess; these bits live
            // only in the local copy and are never written back to mDirtyFlags.
            if((dirtyFlags & 0xfL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelKeyPairResultSuccessGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelKeyPairResultSuccessGetValue) {
                        dirtyFlags |= 0xa20L;
                }
                else {
                        dirtyFlags |= 0x510L;
                }
            }
            // Strings come from each view's own resources and the drawable comes from
            // AppCompatResources with the image's context. For example, true gives
            // app_common_finish, app_keyStudy_success and icon_result_success.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read model.keyPairResultSuccess.getValue() ? @string/app_common_finish : @string/app_common_retry
                    atvKeyPairResultBtnAndroidStringAppCommonFinishAtvKeyPairResultBtnAndroidStringAppCommonRetry = ((androidxDatabindingViewDataBindingSafeUnboxModelKeyPairResultSuccessGetValue) ? (atvKeyPairResultBtn.getResources().getString(R.string.app_common_finish)) : (atvKeyPairResultBtn.getResources().getString(R.string.app_common_retry)));
                    // read model.keyPairResultSuccess.getValue() ? @string/app_keyStudy_success : @string/app_keyStudy_failed
                    atvKeyPairResultTipsAndroidStringAppKeyStudySuccessAtvKeyPairResultTipsAndroidStringAppKeyStudyFailed = ((androidxDatabindingViewDataBindingSafeUnboxModelKeyPairResultSuccessGetValue) ? (atvKeyPairResultTips.getResources().getString(R.string.app_keyStudy_success)) : (atvKeyPairResultTips.getResources().getString(R.string.app_keyStudy_failed)));
                    // read model.keyPairResultSuccess.getValue() ? @drawable/icon_result_success : @drawable/icon_result_failed
                    aivKeyPairResultAndroidAppcompatResourcesGetDrawableAivKeyPairResultContextIconResultSuccessAivKeyPairResultContextIconResultFailed = ((androidxDatabindingViewDataBindingSafeUnboxModelKeyPairResultSuccessGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(aivKeyPairResult.getContext(), R.drawable.icon_result_success)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(aivKeyPairResult.getContext(), R.drawable.icon_result_failed)));
            }
        }
        // Entered whenever the 0xf block ran, since that block always sets exactly one of 0x40 or
        // 0x80, so exactly one inner branch runs.
        if ((dirtyFlags & 0xc0L) != 0) {



            if((dirtyFlags & 0xc0L) != 0) {

                if((dirtyFlags & 0x80L) != 0) {
                    // With a null page no listener is prepared, the local stays null, and the
                    // button's click listener is cleared below.
                    if(page != null) {
                        // read page::keyPairSuccess
                        if (mPageKeyPairSuccessAndroidViewViewOnClickListener == null) {
                            mPageKeyPairSuccessAndroidViewViewOnClickListener = new SuccessClickListener();
                        }
                        pageKeyPairFailedAndroidViewViewOnClickListenerPageKeyPairSuccessAndroidViewViewOnClickListener = mPageKeyPairSuccessAndroidViewViewOnClickListener.setValue(page);
                    }
                }
                if((dirtyFlags & 0x40L) != 0) {
                    if(page != null) {
                        // read page::keyPairFailed
                        if (mPageKeyPairFailedAndroidViewViewOnClickListener == null) {
                            // Each listener kind keeps a single instance for the binding's life;
                            // setValue only points it at the current page.
                            mPageKeyPairFailedAndroidViewViewOnClickListener = new FailedClickListener();
                        }
                        pageKeyPairFailedAndroidViewViewOnClickListenerPageKeyPairSuccessAndroidViewViewOnClickListener = mPageKeyPairFailedAndroidViewViewOnClickListener.setValue(page);
                    }
                }
            }
        }
        // Uses mask 0xf so a page-only change still reaches the button. For example, dirty 0x4
        // with a true result ends here with the SuccessClickListener installed.
        if ((dirtyFlags & 0xfL) != 0) {

            this.atvKeyPairResultBtn.setOnClickListener(pageKeyPairFailedAndroidViewViewOnClickListenerPageKeyPairSuccessAndroidViewViewOnClickListener);
        }
        // Icon and texts depend only on the result, so a page-only change (0x4) skips them.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.aivKeyPairResult, aivKeyPairResultAndroidAppcompatResourcesGetDrawableAivKeyPairResultContextIconResultSuccessAivKeyPairResultContextIconResultFailed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.atvKeyPairResultBtn, atvKeyPairResultBtnAndroidStringAppCommonFinishAtvKeyPairResultBtnAndroidStringAppCommonRetry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.atvKeyPairResultTips, atvKeyPairResultTipsAndroidStringAppKeyStudySuccessAtvKeyPairResultTipsAndroidStringAppKeyStudyFailed);
        }
    }
    // Listener Stub Implementations
    public static class FailedClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.keypair.KeyPairResultActivity page;

        public FailedClickListener setValue(com.quariria.nokey.ui.keypair.KeyPairResultActivity page) {
            this.page = page;
            // A null page yields null, so no listener is installed that would call through a
            // missing activity.
            return (page == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the page's keyPairFailed; the listener is installed only
            // after setValue stored a non-null page.
            this.page.keyPairFailed(arg0);
        }
    }
    public static class SuccessClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.keypair.KeyPairResultActivity page;

        public SuccessClickListener setValue(com.quariria.nokey.ui.keypair.KeyPairResultActivity page) {
            this.page = page;
            return (page == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the page's keyPairSuccess, under the same non-null page
            // rule as FailedClickListener.
            this.page.keyPairSuccess(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.keyPairResultSuccess
        flag 1 (0x2L): model
        flag 2 (0x4L): page
        flag 3 (0x8L): null
        flag 6 (0x40L): model.keyPairResultSuccess.getValue() false: page::keyPairFailed
        flag 7 (0x80L): model.keyPairResultSuccess.getValue() true: page::keyPairSuccess
    flag mapping end*/
}
