/*
 * Binds the unbind-verification screen's views to a view model and its activity. Six LiveData
 * values from the model drive the masked mobile text, the entered code, the countdown text and
 * three enabled or clickable states, and three small listener classes forward clicks to the
 * activity. Setters, LiveData callbacks and invalidateAll set bits in mDirtyFlags while holding
 * the object lock. executeBindings takes and clears those bits in one synchronized step, reads
 * only the values whose masks overlap them, re-registers the LiveData it read, and writes the
 * results into views. The flag mapping at the end names each bit.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.nokey.BR;
import com.quariria.nokey.ui.setting.VehicleSettingUnbindActivity;

public class NokeyActivityVehicleSettingUnbindVerifyBindingImpl extends NokeyActivityVehicleSettingUnbindVerifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions take slots 7 to 14. Slots 0 to 6, the root and
        // the six views that receive values, are found by mapBindings through their binding tags,
        // for 15 slots in all.
        sViewsWithIds.put(com.quariria.nokey.R.id.unbind_title, 7);
        sViewsWithIds.put(com.quariria.nokey.R.id.mobileLayout, 8);
        sViewsWithIds.put(com.quariria.nokey.R.id.unbind_captcha_tips, 9);
        sViewsWithIds.put(com.quariria.nokey.R.id.unbind_captcha_sub_tips, 10);
        sViewsWithIds.put(com.quariria.nokey.R.id.emailLayout, 11);
        sViewsWithIds.put(com.quariria.nokey.R.id.passwordEditText, 12);
        sViewsWithIds.put(com.quariria.nokey.R.id.inputBarrier, 13);
        sViewsWithIds.put(com.quariria.nokey.R.id.label2, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private UnbindVehicleClickListener mUnbindVehicleListener;
    @Nullable
    private ResendCaptchaClickListener mResendCaptchaListener;
    @Nullable
    private CleanCaptchaClickListener mCleanCaptchaListener;

    public NokeyActivityVehicleSettingUnbindVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total slot count across both groups of views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NokeyActivityVehicleSettingUnbindVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData local field ids, 0 to 5, that onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[3]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[10]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[9]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[6]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[7]
            );
        // Once mapping is done, the binding tags are cleared from each view, leaving them null.
        this.captchaButton.setTag(null);
        this.etVerifyCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCleanCaptcha.setTag(null);
        this.tvUnbindVerifyConfirm.setTag(null);
        this.unbindMobile.setTag(null);
        this.unbindTextView.setTag(null);
        // Stores this binding on the root so a later bind or getBinding on that view returns it.
        setRootTag(root);
        // Leaves only flag 0x100 set, and 0x100 is in every mask in executeBindings, so the first
        // pass reads and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone already makes every section run.
                mDirtyFlags = 0x100L;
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
     * Dispatches on the BR id. Any other id returns false, which tells the caller this layout has
     * no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.quariria.nokey.ui.setting.model.VehicleSettingUnbindViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.setting.VehicleSettingUnbindActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.quariria.nokey.ui.setting.model.VehicleSettingUnbindViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x40 is in every model-value mask and in 0x1d0, but not in 0x180. A new model
            // therefore rereads all six LiveData values and the resend listener, while the clean
            // and unbind listeners keep their activity.
            mDirtyFlags |= 0x40L;
        }
        // Notifies callbacks registered on this binding for BR.model; the views themselves update
        // only on the rebind requested next.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPage(@Nullable com.quariria.nokey.ui.setting.VehicleSettingUnbindActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x80 falls only in masks 0x180 and 0x1d0, so a new page rebuilds the three click
            // listeners and nothing else.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMaskMobileNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelAuthCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCountDownTips((com.quariria.nokey.architecture.utils.CustomMutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelEnableMobileVerifyBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelEnableCountDownTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelEnableEmailPasswordVerifyBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelMaskMobileNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMaskMobileNumber, int fieldId) {
        // A LiveData change arrives with BR._all, the only field id that marks the value dirty.
        // For example, a new mobile value sets 0x1, and the next pass refreshes only
        // unbindMobile's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAuthCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAuthCode, int fieldId) {
        // 0x2 matches only the 0x142 blocks, which refresh the code field's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCountDownTips(com.quariria.nokey.architecture.utils.CustomMutableLiveData<java.lang.String> ModelCountDownTips, int fieldId) {
        // 0x4 matches only the 0x144 blocks, which refresh captchaButton's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEnableMobileVerifyBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnableMobileVerifyBtn, int fieldId) {
        // 0x8 matches only the 0x148 blocks, which toggle tvUnbindVerifyConfirm's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEnableCountDownTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnableCountDownTips, int fieldId) {
        // 0x10 lies inside 0x1d0, so it also rebuilds the resend listener along with the clickable
        // flag passed to captchaButton.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEnableEmailPasswordVerifyBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnableEmailPasswordVerifyBtn, int fieldId) {
        // 0x20 falls only in 0x160, which sets unbindTextView's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under one lock, so a change that arrives during the pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once, so the whole pass uses one model and one page even if a setter
        // runs meanwhile.
        com.quariria.nokey.ui.setting.model.VehicleSettingUnbindViewModel model = mModel;
        com.quariria.nokey.ui.setting.VehicleSettingUnbindActivity page = mPage;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMaskMobileNumber = null;
        java.lang.String modelMaskMobileNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAuthCode = null;
        java.lang.String modelAuthCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCountDownTips = null;
        java.lang.String modelCountDownTipsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEnableMobileVerifyBtn = null;
        java.lang.Boolean modelEnableMobileVerifyBtnGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelEnableMobileVerifyBtnGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEnableCountDownTips = null;
        java.lang.Boolean modelEnableCountDownTipsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelEnableCountDownTipsGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEnableEmailPasswordVerifyBtn = null;
        java.lang.Boolean modelEnableEmailPasswordVerifyBtnGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelEnableEmailPasswordVerifyBtnGetValue = false;
        UnbindVehicleClickListener pageUnbindVehicleListener = null;
        CleanCaptchaClickListener pageCleanCaptchaListener = null;
        ResendCaptchaClickListener pageResendCaptchaListener = null;

        // 0x1ff covers all nine flags; when none is set, every model read is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs when this LiveData changed (0x1), the model changed (0x40) or everything is
            // invalid (0x100).
            if ((dirtyFlags & 0x141L) != 0) {

                    if (model != null) {
                        // read model.maskMobileNumber
                        modelMaskMobileNumber = model.getMobile();
                    }
                    // With a null model this drops the observer on the old LiveData. Otherwise it
                    // moves the observer to the new LiveData, so only the current model's values
                    // reach onFieldChange.
                    updateLiveDataRegistration(0, modelMaskMobileNumber);


                    // A null model or LiveData leaves the text null, which setText shows as empty.
                    if (modelMaskMobileNumber != null) {
                        // read model.maskMobileNumber.getValue()
                        modelMaskMobileNumberGetValue = modelMaskMobileNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (model != null) {
                        // read model.authCode
                        modelAuthCode = model.getAuthCode();
                    }
                    updateLiveDataRegistration(1, modelAuthCode);


                    if (modelAuthCode != null) {
                        // read model.authCode.getValue()
                        modelAuthCodeGetValue = modelAuthCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (model != null) {
                        // read model.countDownTips
                        modelCountDownTips = model.getCountdownText();
                    }
                    updateLiveDataRegistration(2, modelCountDownTips);


                    if (modelCountDownTips != null) {
                        // read model.countDownTips.getValue()
                        modelCountDownTipsGetValue = modelCountDownTips.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so with no model or no value the confirm
            // view is disabled.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (model != null) {
                        // read model.enableMobileVerifyBtn
                        modelEnableMobileVerifyBtn = model.getBindEnabled();
                    }
                    updateLiveDataRegistration(3, modelEnableMobileVerifyBtn);


                    if (modelEnableMobileVerifyBtn != null) {
                        // read model.enableMobileVerifyBtn.getValue()
                        modelEnableMobileVerifyBtnGetValue = modelEnableMobileVerifyBtn.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.enableMobileVerifyBtn.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelEnableMobileVerifyBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelEnableMobileVerifyBtnGetValue);
            }
            // 0x1d0 adds the page bit 0x80 because this value and the page's resend listener are
            // applied together in one setOnClick call.
            if ((dirtyFlags & 0x1d0L) != 0) {

                    if (model != null) {
                        // read model.enableCountDownTips
                        modelEnableCountDownTips = model.getResendEnabled();
                    }
                    updateLiveDataRegistration(4, modelEnableCountDownTips);


                    if (modelEnableCountDownTips != null) {
                        // read model.enableCountDownTips.getValue()
                        modelEnableCountDownTipsGetValue = modelEnableCountDownTips.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.enableCountDownTips.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelEnableCountDownTipsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelEnableCountDownTipsGetValue);
            }
            // Reads getUnbindEnabled, and a null value again becomes false, which disables
            // unbindTextView.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (model != null) {
                        // read model.enableEmailPasswordVerifyBtn
                        modelEnableEmailPasswordVerifyBtn = model.getUnbindEnabled();
                    }
                    updateLiveDataRegistration(5, modelEnableEmailPasswordVerifyBtn);


                    if (modelEnableEmailPasswordVerifyBtn != null) {
                        // read model.enableEmailPasswordVerifyBtn.getValue()
                        modelEnableEmailPasswordVerifyBtnGetValue = modelEnableEmailPasswordVerifyBtn.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.enableEmailPasswordVerifyBtn.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelEnableEmailPasswordVerifyBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelEnableEmailPasswordVerifyBtnGetValue);
            }
        }
        // Uses the same mask as the resend-enabled section, so the resend listener and its
        // clickable flag are always recomputed together.
        if ((dirtyFlags & 0x1d0L) != 0) {

            // The unbind and clean listeners depend only on the page. When only 0x40 or 0x10 is
            // set they stay null here, but they are applied only under 0x180 below, so those null
            // values never reach the views.
            if ((dirtyFlags & 0x180L) != 0 && page != null) {
                // read page::unbindVehicle
                if (mUnbindVehicleListener == null) {
                    mUnbindVehicleListener = new UnbindVehicleClickListener();
                }
                pageUnbindVehicleListener = mUnbindVehicleListener.setValue(page);
                // read page::cleanCaptcha
                if (mCleanCaptchaListener == null) {
                    mCleanCaptchaListener = new CleanCaptchaClickListener();
                }
                pageCleanCaptchaListener = mCleanCaptchaListener.setValue(page);
            }
            // The resend listener is rebuilt on every 0x1d0 pass, because setOnClick below always
            // sets the listener and the clickable flag together. With no page it stays null.
            if (page != null) {
                // read page::resendCaptcha
                if (mResendCaptchaListener == null) {
                    mResendCaptchaListener = new ResendCaptchaClickListener();
                }
                pageResendCaptchaListener = mResendCaptchaListener.setValue(page);
            }
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captchaButton, modelCountDownTipsGetValue);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            // setOnClick sets the listener and then the clickable flag. When enableCountDownTips
            // is false, the button ignores taps while its text still shows the countdown.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.captchaButton, pageResendCaptchaListener, androidxDatabindingViewDataBindingSafeUnboxModelEnableCountDownTipsGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, modelAuthCodeGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Both confirm views share one unbind listener, so tapping either one calls the
            // activity's unbindVehicle.
            this.tvCleanCaptcha.setOnClickListener(pageCleanCaptchaListener);
            this.tvUnbindVerifyConfirm.setOnClickListener(pageUnbindVehicleListener);
            this.unbindTextView.setOnClickListener(pageUnbindVehicleListener);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.tvUnbindVerifyConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelEnableMobileVerifyBtnGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unbindMobile, modelMaskMobileNumberGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            this.unbindTextView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelEnableEmailPasswordVerifyBtnGetValue);
        }
    }
    // Listener Stub Implementations
    public static class ResendCaptchaClickListener implements android.view.View.OnClickListener{
        private VehicleSettingUnbindActivity value;
        /**
         * Stores the activity and returns this listener, or null when the activity is null, so the
         * result can be handed straight to a view.
         */
        public ResendCaptchaClickListener setValue(VehicleSettingUnbindActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the activity's resendCaptcha.
            this.value.resendCaptcha(arg0);
        }
    }
    /**
     * Follows the same pattern as the resend listener, but calls unbindVehicle with the clicked
     * view.
     */
    public static class UnbindVehicleClickListener implements android.view.View.OnClickListener{
        private VehicleSettingUnbindActivity value;
        public UnbindVehicleClickListener setValue(VehicleSettingUnbindActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.unbindVehicle(arg0);
        }
    }
    /**
     * Follows the same pattern, but calls cleanCaptcha with the clicked view.
     */
    public static class CleanCaptchaClickListener implements android.view.View.OnClickListener{
        private VehicleSettingUnbindActivity value;
        public CleanCaptchaClickListener setValue(VehicleSettingUnbindActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cleanCaptcha(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.maskMobileNumber
        flag 1 (0x2L): model.authCode
        flag 2 (0x4L): model.countDownTips
        flag 3 (0x8L): model.enableMobileVerifyBtn
        flag 4 (0x10L): model.enableCountDownTips
        flag 5 (0x20L): model.enableEmailPasswordVerifyBtn
        flag 6 (0x40L): model
        flag 7 (0x80L): page
        flag 8 (0x100L): null
    flag mapping end*/
}
