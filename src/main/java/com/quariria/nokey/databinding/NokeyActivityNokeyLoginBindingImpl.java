/*
 * Binds the login screen's views to a LoginViewModel and a LoginActivity. Six LiveData values from
 * the model fill the captcha, country code, email, mobile and password fields and drive three
 * visibilities, and click listeners forward taps to the activity. Changes reach the views through
 * one shared bit set, mDirtyFlags: setModel, setPage, invalidateAll and the LiveData callbacks in
 * onFieldChange each OR in a bit and ask for a rebind, and executeBindings later takes and clears
 * the bits and refreshes only the views whose masks match. Typed text flows back through six
 * inverse listeners into the model's LiveData.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

/**
 * Holds the views the layout exposes plus one unnamed image view, one reusable click listener per
 * action, and six inverse text listeners. Every view update after construction happens inside
 * executeBindings.
 */
public class NokeyActivityNokeyLoginBindingImpl extends NokeyActivityNokeyLoginBinding  {

    /**
     * No layouts are included here, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots 17 to 33 of the bindings array.
     * Slots 0 to 16 hold the views found by their binding tags, and the array has 34 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.smallTopImg, 17);
        sViewsWithIds.put(R.id.changeLanguageTv, 18);
        sViewsWithIds.put(R.id.tvWelcome, 19);
        sViewsWithIds.put(R.id.tvLabel, 20);
        sViewsWithIds.put(R.id.inputLine, 21);
        sViewsWithIds.put(R.id.mobileLoginLayout, 22);
        sViewsWithIds.put(R.id.mobileLayout, 23);
        sViewsWithIds.put(R.id.emailLoginLayout, 24);
        sViewsWithIds.put(R.id.emailLayout, 25);
        sViewsWithIds.put(R.id.emailCaptchaLayout, 26);
        sViewsWithIds.put(R.id.captcha_button_email, 27);
        sViewsWithIds.put(R.id.checkLoginMethodTv, 28);
        sViewsWithIds.put(R.id.forgetPasswordTv, 29);
        sViewsWithIds.put(R.id.inputBarrier, 30);
        sViewsWithIds.put(R.id.ll_agreement, 31);
        sViewsWithIds.put(R.id.bottomPrivacyTv, 32);
        // Slot 33 is the highest index, which is why mapBindings is asked for 34 slots.
        sViewsWithIds.put(R.id.build_info_txt, 33);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private CodeButtonClickListener mPageCodeButtonClickAndroidViewViewOnClickListener;
    /**
     * This and the other listener fields start null. executeBindings creates each one the first
     * time a non-null page is bound, and afterwards only swaps the activity in through setValue,
     * so a view keeps the same listener object across page changes.
     */
    private BackgroundClickListener mPageBackgroundClickAndroidViewViewOnClickListener;
    private LoginDevAccountActionListener mPageLoginDevAccountActionAndroidViewViewOnClickListener;
    private AgreeIconClickListener mPageAgreeIconClickAndroidViewViewOnClickListener;
    private LoginButtonClickListener mPageLoginButtonClickAndroidViewViewOnClickListener;
    private LogoClickListener mPageOnLogoClickAndroidViewViewOnClickListener;
    private CleanEmailAddressListener mPageCleanEmailAddressContentAndroidViewViewOnClickListener;
    private CleanMobileListener mPageCleanMobileAndroidViewViewOnClickListener;
    private Go2CreateAccountPageListener mPageGo2CreateAccountPageAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers: write the edited text back into the model
    private androidx.databinding.InverseBindingListener captchaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the captcha field's text changes. It reads the text as a String and stores
            // it in the model's verify-code LiveData. It does nothing when no model is set or when
            // the model returns a null LiveData.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(captcha);
            // The model is read once into a local, so the null check and the write use the same
            // reference.
            com.quariria.nokey.ui.login.LoginViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelCaptcha = model.getVerifyCode();
                if (modelCaptcha != null) {
                    // Setting the LiveData notifies the observer registered under slot 0, so
                    // onFieldChange marks bit 0x1 and the next pass writes the text back into both
                    // captcha fields. The text adapter leaves a view alone when its text already
                    // matches, which keeps this round trip from looping.
                    modelCaptcha.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener countryCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the country code field. Its text goes into the LiveData from
            // getCountryCode, whose change sets bit 0x2.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryCode);
            com.quariria.nokey.ui.login.LoginViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelCountryCodeLiveData = model.getCountryCode();
                if (modelCountryCodeLiveData != null) {
                    modelCountryCodeLiveData.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailAddressEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the email field's text into the LiveData from getEmail. The resulting bit
            // 0x10 also recomputes the visibility of the image view at slot 8 on the next pass.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailAddressEditText);
            com.quariria.nokey.ui.login.LoginViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelEmailLiveData = model.getEmail();
                if (modelEmailLiveData != null) {
                    modelEmailLiveData.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailCaptchaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The email captcha field writes into the same verify-code LiveData as the captcha
            // field, so typing in either one refreshes both through bit 0x1.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailCaptcha);
            com.quariria.nokey.ui.login.LoginViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelCaptcha = model.getVerifyCode();
                if (modelCaptcha != null) {
                    modelCaptcha.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Mobile text goes into the LiveData from getMobile. The bit 0x8 this triggers
            // recomputes whether tvCleanMobile is shown.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobile);
            com.quariria.nokey.ui.login.LoginViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelMobile = model.getMobile();
                if (modelMobile != null) {
                    modelMobile.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Password text goes into the LiveData from getPassword. Through bit 0x20, that value
            // feeds back only into passwordEditText.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            com.quariria.nokey.ui.login.LoginViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelPasswordLiveData = model.getPassword();
                if (modelPasswordLiveData != null) {
                    modelPasswordLiveData.setValue(text);
                }
            }
        }
    };

    /**
     * Finds the views under root with mapBindings, which fills a 34-slot array from the binding
     * tags and sViewsWithIds, then passes the array to the private constructor.
     */
    public NokeyActivityNokeyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private NokeyActivityNokeyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The 6 given to super is the number of observable slots. It matches localFieldId 0 to 5
        // in onFieldChange and the indexes passed to updateLiveDataRegistration. Each cast takes a
        // view from its slot; a slot holding a view of another type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[32]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[6]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[27]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[18]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[28]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[2]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (android.widget.Space) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[31]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[11]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[20]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[19]
            );
        // Clearing the tags removes the binding markers the layout placed on these views once they
        // have been located, so the views carry no leftover tag.
        this.agreementIcon.setTag(null);
        this.appNameTv.setTag(null);
        this.captcha.setTag(null);
        this.captchaButton.setTag(null);
        this.countryCode.setTag(null);
        this.createAccountTextView.setTag(null);
        this.emailAddressEditText.setTag(null);
        this.emailCaptcha.setTag(null);
        this.ivTriangleUp.setTag(null);
        this.loginButton.setTag(null);
        this.loginDevAccountAction.setTag(null);
        // The image view at slot 8 has no field in the base class, so it is kept here. Its clicks
        // go to cleanEmailAddressContent, and it is shown only while the email is non-empty.
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mobile.setTag(null);
        this.passwordEditText.setTag(null);
        this.rootView.setTag(null);
        this.tvAgreementHint.setTag(null);
        this.tvCleanMobile.setTag(null);
        // Links this binding to its root view so the binding can be found from that view later.
        setRootTag(root);
        // Sets only bit 0x100, which every mask in executeBindings includes, so the first pass
        // reads all values, installs the click listeners and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x100 rather than OR-ing it in. Every check in
                // executeBindings already includes that bit, so keeping the other bits would
                // change nothing.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings; the views are not updated during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field
            // before the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the model and page ids are known. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable was ignored.
        boolean variableSet = true;
        if (BR.model == variableId) {
            // A value of the wrong type throws ClassCastException here rather than returning
            // false.
            setModel((com.quariria.nokey.ui.login.LoginViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.login.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quariria.nokey.ui.login.LoginViewModel Model) {
        // A null model is accepted; the next pass then clears every bound field, because all the
        // LiveData and values it reads stay null.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x40 is part of every model mask from 0x141 to 0x160, so a new model makes the
            // next pass re-read all six LiveData values and move each observer registration to the
            // new model's objects.
            mDirtyFlags |= 0x40L;
        }
        // Notifies callbacks watching this binding's own properties that the model changed, in
        // addition to the rebind request that follows.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.quariria.nokey.ui.login.LoginActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x80 appears only in the 0x180 masks, so a new page rebuilds the click listeners
            // and nothing else.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change to its handler by the slot it was registered under in
        // executeBindings: 0 verify code, 1 country code, 2 the Boolean from getPasswordVisible, 3
        // mobile, 4 email, 5 password. A true result makes the base class schedule a rebind. An
        // unknown slot returns false and nothing happens.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCaptcha((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCountryCodeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelEmailLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelPasswordLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCaptcha(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCaptcha, int fieldId) {
        // LiveData changes arrive with BR._all as the field id, so only that id marks bit 0x1. Any
        // other id is ignored and returns false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCountryCodeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCountryCodeLiveData, int fieldId) {
        // Marks bit 0x2, so the next pass re-reads the country code and sets the text of
        // countryCode.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAgreement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelAgreement, int fieldId) {
        // Marks bit 0x4, so the next pass recomputes the shared visibility of ivTriangleUp and
        // tvAgreementHint from this Boolean.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMobile, int fieldId) {
        // Marks bit 0x8, so the next pass sets the mobile text and the visibility of tvCleanMobile
        // together.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmailLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEmailLiveData, int fieldId) {
        // Marks bit 0x10, which covers both the email text and the visibility of the image view at
        // slot 8.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPasswordLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPasswordLiveData, int fieldId) {
        // Marks bit 0x20, which only resets the text of the password field.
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
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model and page are read once, and every value below comes from these locals. With a null
        // model, every LiveData and value stays at its null, zero or false default.
        com.quariria.nokey.ui.login.LoginViewModel model = mModel;
        com.quariria.nokey.ui.login.LoginActivity page = mPage;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCaptcha = null;
        java.lang.String modelCaptchaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCountryCodeLiveData = null;
        java.lang.String modelCountryCodeLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAgreement = null;
        java.lang.Boolean modelAgreementGetValue = null;
        boolean safeUnboxModelAgreementGetValue = false;
        int agreementHintVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMobile = null;
        java.lang.String modelMobileGetValue = null;
        int modelMobileGetValueLength = 0;
        boolean modelMobileNotEmpty = false;
        int tvCleanMobileVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelEmailLiveData = null;
        java.lang.String modelEmailLiveDataGetValue = null;
        int modelEmailLiveDataGetValueLength = 0;
        boolean modelEmailLiveDataNotEmpty = false;
        int mboundView8Visibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPasswordLiveData = null;
        java.lang.String modelPasswordLiveDataGetValue = null;
        CodeButtonClickListener androidComQuaririaNokeyUiLoginLoginActivityOne = null;
        BackgroundClickListener androidComQuaririaNokeyUiLoginLoginActivityOne2 = null;
        LoginDevAccountActionListener androidComQuaririaNokeyUiLoginLoginActivityOne3 = null;
        AgreeIconClickListener androidComQuaririaNokeyUiLoginLoginActivityOne4 = null;
        LoginButtonClickListener androidComQuaririaNokeyUiLoginLoginActivityOne5 = null;
        LogoClickListener androidComQuaririaNokeyUiLoginLoginActivityOne6 = null;
        CleanEmailAddressListener androidComQuaririaNokeyUiLoginLoginActivityOne7 = null;
        CleanMobileListener androidComQuaririaNokeyUiLoginLoginActivityOne8 = null;
        Go2CreateAccountPageListener androidComQuaririaNokeyUiLoginLoginActivityOne9 = null;

        // 0x17f is bits 0 through 6 plus 0x100, which covers every reason to re-read model data. A
        // pass caused only by a new page skips this whole block.
        if ((dirtyFlags & 0x17fL) != 0) {


            // 0x141 is a full rebind, a new model, or a change to the verify-code LiveData.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (model != null) {
                        // read model.captcha
                        modelCaptcha = model.getVerifyCode();
                    }
                    // Registering under slot 0 starts observing the current LiveData and stops
                    // observing the previous one. Passing null, as happens with no model, only
                    // stops observing.
                    updateLiveDataRegistration(0, modelCaptcha);


                    if (modelCaptcha != null) {
                        // read model.captcha.getValue()
                        modelCaptchaGetValue = modelCaptcha.getValue();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (model != null) {
                        // read model.countryCodeLiveData
                        modelCountryCodeLiveData = model.getCountryCode();
                    }
                    // Slot 1 must stay in step with case 1 in onFieldChange; otherwise country
                    // code changes would mark a different bit.
                    updateLiveDataRegistration(1, modelCountryCodeLiveData);


                    if (modelCountryCodeLiveData != null) {
                        // read model.countryCodeLiveData.getValue()
                        modelCountryCodeLiveDataGetValue = modelCountryCodeLiveData.getValue();
                    }
            }
            // 0x144 is a full rebind, a new model, or a change to the Boolean observed under slot
            // 2.
            if ((dirtyFlags & 0x144L) != 0) {

                    // The Boolean that controls the agreement hint comes from getPasswordVisible
                    // and is observed under slot 2.
                    if (model != null) {
                        // read model.agreement
                        modelAgreement = model.getPasswordVisible();
                    }
                    updateLiveDataRegistration(2, modelAgreement);


                    if (modelAgreement != null) {
                        // read model.agreement.getValue()
                        modelAgreementGetValue = modelAgreement.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.agreement.getValue())
                    safeUnboxModelAgreementGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelAgreementGetValue);
                // safeUnbox turns a null Boolean into false, so with no model or no value the hint
                // is VISIBLE, and only true hides it. These bits record in the local copy which
                // side was chosen: 0x400 for true, 0x200 for false.
                if((dirtyFlags & 0x144L) != 0) {
                    if(safeUnboxModelAgreementGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.agreement.getValue()) ? View.GONE : View.VISIBLE
                    agreementHintVisibility = ((safeUnboxModelAgreementGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x148 is a full rebind, a new model, or a mobile change. For example, a value of
            // "12345" has length 5, so modelMobileNotEmpty is true, bit 0x4000 is set and
            // tvCleanMobile becomes VISIBLE. A null or empty value gives length 0, bit 0x2000 and
            // GONE.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (model != null) {
                        // read model.mobile
                        modelMobile = model.getMobile();
                    }
                    // Slot 3 pairs with case 3 in onFieldChange, which marks bit 0x8.
                    updateLiveDataRegistration(3, modelMobile);


                    if (modelMobile != null) {
                        // read model.mobile.getValue()
                        modelMobileGetValue = modelMobile.getValue();
                    }


                    // read model.mobile.getValue().length(), 0 when the value is null
                    modelMobileGetValueLength = (modelMobileGetValue != null) ? modelMobileGetValue.length() : 0;


                    // read (model.mobile.getValue().length()) > (0)
                    modelMobileNotEmpty = (modelMobileGetValueLength) > (0);
                if((dirtyFlags & 0x148L) != 0) {
                    if(modelMobileNotEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read (model.mobile.getValue().length()) > (0) ? View.VISIBLE : View.GONE
                    tvCleanMobileVisibility = ((modelMobileNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x150 drives the email text and the image view at slot 8. The image is shown only
            // when the email has at least one character, so an empty or null email, or no model,
            // hides it.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (model != null) {
                        // read model.emailLiveData
                        modelEmailLiveData = model.getEmail();
                    }
                    updateLiveDataRegistration(4, modelEmailLiveData);


                    if (modelEmailLiveData != null) {
                        // read model.emailLiveData.getValue()
                        modelEmailLiveDataGetValue = modelEmailLiveData.getValue();
                    }


                    // read model.emailLiveData.getValue().length(), 0 when the value is null
                    modelEmailLiveDataGetValueLength = (modelEmailLiveDataGetValue != null) ? modelEmailLiveDataGetValue.length() : 0;


                    // read (model.emailLiveData.getValue().length()) > (0)
                    modelEmailLiveDataNotEmpty = (modelEmailLiveDataGetValueLength) > (0);
                if((dirtyFlags & 0x150L) != 0) {
                    if(modelEmailLiveDataNotEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read (model.emailLiveData.getValue().length()) > (0) ? View.VISIBLE : View.GONE
                    mboundView8Visibility = ((modelEmailLiveDataNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x160 covers the password text only; no visibility is derived from it.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (model != null) {
                        // read model.passwordLiveData
                        modelPasswordLiveData = model.getPassword();
                    }
                    // Slot 5 pairs with case 5 in onFieldChange, which marks bit 0x20.
                    updateLiveDataRegistration(5, modelPasswordLiveData);


                    if (modelPasswordLiveData != null) {
                        // read model.passwordLiveData.getValue()
                        modelPasswordLiveDataGetValue = modelPasswordLiveData.getValue();
                    }
            }
        }
        // 0x180 is a full rebind or a new page. With a non-null page, each listener is created
        // once, kept in its field, and given the current page through setValue, which returns the
        // listener itself. With a null page, every local stays null.
        if ((dirtyFlags & 0x180L) != 0) {

                if (page != null) {
                    // read page::codeButtonClick
                    androidComQuaririaNokeyUiLoginLoginActivityOne = (((mPageCodeButtonClickAndroidViewViewOnClickListener == null) ? (mPageCodeButtonClickAndroidViewViewOnClickListener = new com.quariria.nokey.databinding.NokeyActivityNokeyLoginBindingImpl.CodeButtonClickListener()) : mPageCodeButtonClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::backgroundClick
                    androidComQuaririaNokeyUiLoginLoginActivityOne2 = (((mPageBackgroundClickAndroidViewViewOnClickListener == null) ? (mPageBackgroundClickAndroidViewViewOnClickListener = new com.quariria.nokey.databinding.NokeyActivityNokeyLoginBindingImpl.BackgroundClickListener()) : mPageBackgroundClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::loginDevAccountAction
                    androidComQuaririaNokeyUiLoginLoginActivityOne3 = (((mPageLoginDevAccountActionAndroidViewViewOnClickListener == null) ? (mPageLoginDevAccountActionAndroidViewViewOnClickListener = new com.quariria.nokey.databinding.NokeyActivityNokeyLoginBindingImpl.LoginDevAccountActionListener()) : mPageLoginDevAccountActionAndroidViewViewOnClickListener).setValue(page));
                    // read page::agreeIconClick
                    androidComQuaririaNokeyUiLoginLoginActivityOne4 = (((mPageAgreeIconClickAndroidViewViewOnClickListener == null) ? (mPageAgreeIconClickAndroidViewViewOnClickListener = new com.quariria.nokey.databinding.NokeyActivityNokeyLoginBindingImpl.AgreeIconClickListener()) : mPageAgreeIconClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::loginButtonClick
                    androidComQuaririaNokeyUiLoginLoginActivityOne5 = (((mPageLoginButtonClickAndroidViewViewOnClickListener == null) ? (mPageLoginButtonClickAndroidViewViewOnClickListener = new com.quariria.nokey.databinding.NokeyActivityNokeyLoginBindingImpl.LoginButtonClickListener()) : mPageLoginButtonClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::onLogoClick
                    androidComQuaririaNokeyUiLoginLoginActivityOne6 = (((mPageOnLogoClickAndroidViewViewOnClickListener == null) ? (mPageOnLogoClickAndroidViewViewOnClickListener = new com.quariria.nokey.databinding.NokeyActivityNokeyLoginBindingImpl.LogoClickListener()) : mPageOnLogoClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::cleanEmailAddressContent
                    androidComQuaririaNokeyUiLoginLoginActivityOne7 = (((mPageCleanEmailAddressContentAndroidViewViewOnClickListener == null) ? (mPageCleanEmailAddressContentAndroidViewViewOnClickListener = new com.quariria.nokey.databinding.NokeyActivityNokeyLoginBindingImpl.CleanEmailAddressListener()) : mPageCleanEmailAddressContentAndroidViewViewOnClickListener).setValue(page));
                    // read page::cleanMobile
                    androidComQuaririaNokeyUiLoginLoginActivityOne8 = (((mPageCleanMobileAndroidViewViewOnClickListener == null) ? (mPageCleanMobileAndroidViewViewOnClickListener = new com.quariria.nokey.databinding.NokeyActivityNokeyLoginBindingImpl.CleanMobileListener()) : mPageCleanMobileAndroidViewViewOnClickListener).setValue(page));
                    // read page::go2CreateAccountPage
                    androidComQuaririaNokeyUiLoginLoginActivityOne9 = (((mPageGo2CreateAccountPageAndroidViewViewOnClickListener == null) ? (mPageGo2CreateAccountPageAndroidViewViewOnClickListener = new com.quariria.nokey.databinding.NokeyActivityNokeyLoginBindingImpl.Go2CreateAccountPageListener()) : mPageGo2CreateAccountPageAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // These calls run whenever the page changed. A null page therefore clears the click
        // listeners of all nine views, including the root view, whose clicks otherwise go to
        // backgroundClick.
        if ((dirtyFlags & 0x180L) != 0) {

            this.agreementIcon.setOnClickListener(androidComQuaririaNokeyUiLoginLoginActivityOne4);
            this.appNameTv.setOnClickListener(androidComQuaririaNokeyUiLoginLoginActivityOne6);
            this.captchaButton.setOnClickListener(androidComQuaririaNokeyUiLoginLoginActivityOne);
            this.createAccountTextView.setOnClickListener(androidComQuaririaNokeyUiLoginLoginActivityOne9);
            this.loginButton.setOnClickListener(androidComQuaririaNokeyUiLoginLoginActivityOne5);
            this.loginDevAccountAction.setOnClickListener(androidComQuaririaNokeyUiLoginLoginActivityOne3);
            this.mboundView8.setOnClickListener(androidComQuaririaNokeyUiLoginLoginActivityOne7);
            this.rootView.setOnClickListener(androidComQuaririaNokeyUiLoginLoginActivityOne2);
            this.tvCleanMobile.setOnClickListener(androidComQuaririaNokeyUiLoginLoginActivityOne8);
        }
        // Both captcha fields show the same verify-code value, so text typed in one appears in the
        // other on the next pass.
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captcha, modelCaptchaGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailCaptcha, modelCaptchaGetValue);
        }
        // Only a full rebind, bit 0x100, attaches the text watchers. They read mModel at the
        // moment they fire, so a later setModel needs no re-attach.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captcha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, captchaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailAddressEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailAddressEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailCaptcha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailCaptchaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCode, modelCountryCodeLiveDataGetValue);
        }
        // The email text and the image view's visibility change together because both come from
        // the 0x150 block.
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailAddressEditText, modelEmailLiveDataGetValue);
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        // ivTriangleUp and tvAgreementHint always share one visibility value.
        if ((dirtyFlags & 0x144L) != 0) {

            this.ivTriangleUp.setVisibility(agreementHintVisibility);
            this.tvAgreementHint.setVisibility(agreementHintVisibility);
        }
        // The mobile text and tvCleanMobile's visibility are both derived from the same mobile
        // value read under 0x148.
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobile, modelMobileGetValue);
            this.tvCleanMobile.setVisibility(tvCleanMobileVisibility);
        }
        // The password text is written only for its own bit, a new model or a full rebind, so
        // unrelated changes never reset this field.
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, modelPasswordLiveDataGetValue);
        }
    }
    // Listener Stub Implementations
    public static class CodeButtonClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.login.LoginActivity value;
        /**
         * Stores the activity and returns this listener, or null when the activity is null. A null
         * page therefore yields no click listener rather than one that would fail on its first
         * click.
         */
        public CodeButtonClickListener setValue(com.quariria.nokey.ui.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to captchaButton. When set by executeBindings, value is non-null here,
            // because setValue is only called there with a non-null page. The clicked view is
            // passed through.
            this.value.codeButtonClick(arg0); 
        }
    }
    /**
     * Same pattern for the root view; taps on the background reach backgroundClick.
     */
    public static class BackgroundClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.login.LoginActivity value;
        public BackgroundClickListener setValue(com.quariria.nokey.ui.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.backgroundClick(arg0); 
        }
    }
    /**
     * Attached to loginDevAccountAction and forwards to the activity method of the same name.
     */
    public static class LoginDevAccountActionListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.login.LoginActivity value;
        public LoginDevAccountActionListener setValue(com.quariria.nokey.ui.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.loginDevAccountAction(arg0); 
        }
    }
    /**
     * Attached to agreementIcon and forwards to agreeIconClick.
     */
    public static class AgreeIconClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.login.LoginActivity value;
        public AgreeIconClickListener setValue(com.quariria.nokey.ui.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.agreeIconClick(arg0); 
        }
    }
    /**
     * Attached to loginButton and forwards to loginButtonClick.
     */
    public static class LoginButtonClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.login.LoginActivity value;
        public LoginButtonClickListener setValue(com.quariria.nokey.ui.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.loginButtonClick(arg0); 
        }
    }
    /**
     * Attached to appNameTv and forwards to onLogoClick.
     */
    public static class LogoClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.login.LoginActivity value;
        public LogoClickListener setValue(com.quariria.nokey.ui.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogoClick(arg0); 
        }
    }
    /**
     * Attached to the image view at slot 8 and forwards to cleanEmailAddressContent.
     */
    public static class CleanEmailAddressListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.login.LoginActivity value;
        public CleanEmailAddressListener setValue(com.quariria.nokey.ui.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cleanEmailAddressContent(arg0); 
        }
    }
    /**
     * Attached to tvCleanMobile and forwards to cleanMobile.
     */
    public static class CleanMobileListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.login.LoginActivity value;
        public CleanMobileListener setValue(com.quariria.nokey.ui.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cleanMobile(arg0); 
        }
    }
    /**
     * Attached to createAccountTextView and forwards to go2CreateAccountPage.
     */
    public static class Go2CreateAccountPageListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.login.LoginActivity value;
        public Go2CreateAccountPageListener setValue(com.quariria.nokey.ui.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.go2CreateAccountPage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.captcha
        flag 1 (0x2L): model.countryCodeLiveData
        flag 2 (0x4L): model.agreement
        flag 3 (0x8L): model.mobile
        flag 4 (0x10L): model.emailLiveData
        flag 5 (0x20L): model.passwordLiveData
        flag 6 (0x40L): model
        flag 7 (0x80L): page
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(model.agreement.getValue()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(model.agreement.getValue()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): (model.emailLiveData.getValue().length()) > (0) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): (model.emailLiveData.getValue().length()) > (0) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): (model.mobile.getValue().length()) > (0) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): (model.mobile.getValue().length()) > (0) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
