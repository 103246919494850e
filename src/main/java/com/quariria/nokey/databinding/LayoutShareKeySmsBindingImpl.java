/*
 * Implements the abstract share-layout binding by tracking what changed in a bit mask and applying
 * only the affected parts on the next executeBindings. Bit 0x1 marks a change to the observed
 * LiveData holding the mobile text, 0x2 a new model, 0x4 a new page, and 0x8 a full refresh.
 * setModel, setPage, the LiveData observer and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the mask under the object's lock. The text goes into etMobile,
 * and three cached listeners forward clicks on ivClose, ivMobile and tvShareToSms to the page.
 */
package com.quariria.nokey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class LayoutShareKeySmsBindingImpl extends LayoutShareKeySmsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only fl_mobile needs an id mapping. It lands at slot 5 of the bindings array, while the
        // other views are found by their binding tags at slots 0 to 4.
        sViewsWithIds.put(R.id.fl_mobile, 5);
    }
    // listeners
    @Nullable
    private CloseClickListener mPageCloseAndroidViewViewOnClickListener;
    @Nullable
    private ReadContactsClickListener mPageReadContactsAndroidViewViewOnClickListener;
    @Nullable
    private ConfirmClickListener mPageOnConfirmAndroidViewViewOnClickListener;

    public LayoutShareKeySmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five tagged views plus the id-mapped LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutShareKeySmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved; executeBindings registers the model's LiveData in
        // slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[4]
            );
        // Clears the binding tags now that the views are held in fields, leaving the tags free for
        // other use.
        this.clShareKeyRootView.setTag(null);
        this.etMobile.setTag(null);
        this.ivClose.setTag(null);
        this.ivMobile.setTag(null);
        this.tvShareToSms.setTag(null);
        setRootTag(root);
        // Setting 0x8 here makes the first executeBindings refresh both the text and the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8 already falls in both masks checked in executeBindings,
                // so other pending bits would add nothing.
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
            setModel((com.quariria.nokey.ui.share.fragment.ShareToMobileViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.share.fragment.ShareToMobileFragment) variable);
        }
        else {
            // Unknown variable ids are reported back with false so the caller can tell nothing was
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quariria.nokey.ui.share.fragment.ShareToMobileViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 falls only in mask 0xb, so only the text path re-runs; the listeners keep their
            // page.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.quariria.nokey.ui.share.fragment.ShareToMobileFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x4 matches only mask 0xc, so a new page rebuilds the listeners but leaves the text
            // untouched: 0x4 & 0xb is 0, while 0x4 & 0xc is 4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelShareMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShareMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ModelShareMobile, int fieldId) {
        // Only a BR._all notification marks 0x1; any other field id returns false and triggers no
        // rebind.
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
        synchronized(this) {
            // Reading and clearing the mask together under the lock means a setter that runs
            // during binding sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quariria.nokey.ui.share.fragment.ShareToMobileViewModel model = mModel;
        com.quariria.nokey.ui.share.fragment.ShareToMobileFragment page = mPage;
        java.lang.String modelShareMobileGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelShareMobile = null;
        CloseClickListener pageCloseAndroidViewViewOnClickListener = null;
        ReadContactsClickListener pageReadContactsAndroidViewViewOnClickListener = null;
        ConfirmClickListener pageOnConfirmAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.shareMobile
                    modelShareMobile = model.getMobileInput();
                }
                // Runs even when model is null, because registering null drops the previous
                // observer. An old model's LiveData then no longer marks this binding dirty.
                updateLiveDataRegistration(0, modelShareMobile);


                if (modelShareMobile != null) {
                    // read model.shareMobile.getValue()
                    modelShareMobileGetValue = modelShareMobile.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null page the three locals stay null, so the setOnClickListener calls
                // below remove the click handlers. The listener objects are created once and
                // re-pointed at each new page by withPage.
                if (page != null) {
                    // read (page)::onCloseClick
                    pageCloseAndroidViewViewOnClickListener = (((mPageCloseAndroidViewViewOnClickListener == null) ? (mPageCloseAndroidViewViewOnClickListener = new CloseClickListener()) : mPageCloseAndroidViewViewOnClickListener).withPage(page));
                    // read (page)::onPickContactClick
                    pageReadContactsAndroidViewViewOnClickListener = (((mPageReadContactsAndroidViewViewOnClickListener == null) ? (mPageReadContactsAndroidViewViewOnClickListener = new ReadContactsClickListener()) : mPageReadContactsAndroidViewViewOnClickListener).withPage(page));
                    // read (page)::onConfirmClick
                    pageOnConfirmAndroidViewViewOnClickListener = (((mPageOnConfirmAndroidViewViewOnClickListener == null) ? (mPageOnConfirmAndroidViewViewOnClickListener = new ConfirmClickListener()) : mPageOnConfirmAndroidViewViewOnClickListener).withPage(page));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null model or a null LiveData value passes null text to etMobile.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, modelShareMobileGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivClose.setOnClickListener(pageCloseAndroidViewViewOnClickListener);
            this.ivMobile.setOnClickListener(pageReadContactsAndroidViewViewOnClickListener);
            this.tvShareToSms.setOnClickListener(pageOnConfirmAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CloseClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.share.fragment.ShareToMobileFragment value;
        public CloseClickListener withPage(com.quariria.nokey.ui.share.fragment.ShareToMobileFragment value) {
            this.value = value;
            // Returns null for a null page, so the caller would clear the click listener rather
            // than install one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0); 
        }
    }
    public static class ReadContactsClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.share.fragment.ShareToMobileFragment value;
        public ReadContactsClickListener withPage(com.quariria.nokey.ui.share.fragment.ShareToMobileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPickContactClick(arg0); 
        }
    }
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.share.fragment.ShareToMobileFragment value;
        public ConfirmClickListener withPage(com.quariria.nokey.ui.share.fragment.ShareToMobileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.shareMobile
        flag 1 (0x2L): model
        flag 2 (0x4L): page
        flag 3 (0x8L): null
    flag mapping end*/
}
