/*
 * Connects the key pairing screen's button to the page. Once a VehicleKeyStudyActivity is set, a
 * click on the pair button calls its onStudy. A new page sets bit 0x2 of mDirtyFlags,
 * invalidateAll sets bit 0x4, and executeBindings takes both bits under the lock to install or
 * replace the click listener. Nothing here is observed, so onFieldChange returns false for every
 * call.
 */
package com.quariria.nokey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

/**
 * 车钥匙配对页
 */
public class NokeyActivityVehilceKeyStudyBindingImpl extends NokeyActivityVehilceKeyStudyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids without binding expressions, mapped to slots 2 to 6; slot 0 is the root and slot 1 the
     * pair button.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.key_study_hint_1, 3);
        sViewsWithIds.put(R.id.key_study_hint_2, 4);
        sViewsWithIds.put(R.id.key_study_hint_3, 5);
        sViewsWithIds.put(R.id.key_study_hint_4, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPageOnStudyAndroidViewViewOnClickListener;

    /**
     * Bits: 0x2 page replaced, 0x4 full refresh. The initial -1 marks everything pending until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NokeyActivityVehilceKeyStudyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 to 6, for the root, the pair button and the five views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NokeyActivityVehilceKeyStudyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData or observable is bound in this layout, so no observer slots are reserved.
        super(bindingComponent, root, 0
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[3]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[4]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[5]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[6]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[2]
            );
        this.atvKeyPairBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside mask 0x6, so a full refresh reinstalls the button's
                // listener from whatever page is set.
                mDirtyFlags = 0x4L;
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
     * Accepts the page and model BR ids and returns false for any other id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.setting.VehicleKeyStudyActivity) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.quariria.nokey.ui.setting.model.VehicleKeyStudyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 reaches the listener section through mask 0x6; a null page leaves the pair button
     * with a null listener.
     */
    public void setPage(@Nullable com.quariria.nokey.ui.setting.VehicleKeyStudyActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setModel(@Nullable com.quariria.nokey.ui.setting.model.VehicleKeyStudyViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.quariria.nokey.ui.setting.VehicleKeyStudyActivity page = mPage;
        OnClickListenerImpl pageOnStudyAndroidViewViewOnClickListener = null;

        // 0x6 is page 0x2 plus full refresh 0x4. On the first pass only 0x4 is set, 0x4 & 0x6 =
        // 0x4, so the listener comes from the page already stored, or stays null if none is.
        if ((dirtyFlags & 0x6L) != 0) {

                if (page != null) {
                    // read page::onStudy
                    if (mPageOnStudyAndroidViewViewOnClickListener == null) { mPageOnStudyAndroidViewViewOnClickListener = new OnClickListenerImpl(); }
                    pageOnStudyAndroidViewViewOnClickListener = mPageOnStudyAndroidViewViewOnClickListener.setValue(page) ;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.atvKeyPairBtn.setOnClickListener(pageOnStudyAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.setting.VehicleKeyStudyActivity value;
        /**
         * Retargets the cached holder and returns it, or returns null when given null so the
         * button gets no listener.
         */
        public OnClickListenerImpl setValue(com.quariria.nokey.ui.setting.VehicleKeyStudyActivity value) {
            this.value = value ;
            return value == null ? null : this ;
        }
        /**
         * Forwards the clicked view to the activity's onStudy.
         */
        @Override
        public void onClick(android.view.View view) { 
            this.value.onStudy(view);
        }
    }
}
