/*
 * Binds the key-pair success screen layout to its page. The constructor resolves the inflated
 * views into a seven-slot array using the static id table, hands them to the base class, then
 * schedules a full rebind. mDirtyFlags, guarded by this object's monitor, is the shared state:
 * setPage and invalidateAll set bits in it and request a rebind. executeBindings later consumes
 * those bits to point the confirm view's click handler at the page's confirm method. The model
 * variable is stored but not read during binding.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class NokeyActivityKeyPairResultSuccessBindingImpl extends NokeyActivityKeyPairResultSuccessBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slot in the bindings array. Slots 0 and 1 (root and tvConfirm)
     * are absent here because they are located through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_key_pair_result, 2);
        sViewsWithIds.put(R.id.tv_content_title_1, 3);
        sViewsWithIds.put(R.id.tv_content_title_2, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.tv_content_title_3, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private NokeyActivityKeyPairResultSuccessBindingImpl.ConfirmClickListener confirmClickListener;

    public NokeyActivityKeyPairResultSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 7 must exceed the largest index used, which is 6 for tv_content_title_3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NokeyActivityKeyPairResultSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[3]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[4]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[6]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[2]
            );
        // The root and tvConfirm tags are cleared here because mapBindings has already used them
        // as markers to find these views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind. It is assigned, not OR-ed, replacing any pending
                // bits because a full pass covers them all.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than model and page, so callers can tell this layout does
        // not use the variable.
        if (BR.model == variableId) {
            setModel((com.quariria.nokey.ui.keypair.viewmodel.KeyPairResultSuccessViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.keypair.KeyPairResultSuccessActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quariria.nokey.ui.keypair.viewmodel.KeyPairResultSuccessViewModel Model) {
        // Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mModel.
        this.mModel = Model;
    }
    @Override
    public void setPage(@Nullable com.quariria.nokey.ui.keypair.KeyPairResultSuccessActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 marks the page as changed; OR-ing keeps any full-rebind bit already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setPage racing with this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quariria.nokey.ui.keypair.KeyPairResultSuccessActivity page = mPage;
        NokeyActivityKeyPairResultSuccessBindingImpl.ConfirmClickListener pageConfirmClickListener = null;
        // page changed or full rebind
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 is page-changed (0x2) or full rebind (0x4). For example, after setPage on a
            // fresh binding the flags are 0x6, so the listener is rebuilt here.
            if (page != null) {
                // One listener instance is created lazily and reused; withPage just swaps its
                // target page.
                if (this.confirmClickListener == null) {
                    this.confirmClickListener = new NokeyActivityKeyPairResultSuccessBindingImpl.ConfirmClickListener();
                }
                pageConfirmClickListener = this.confirmClickListener.withPage(page);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When page is null, pageConfirmClickListener stays null, so the click handler is
            // removed rather than left pointing at an earlier page.
            this.tvConfirm.setOnClickListener(pageConfirmClickListener);
        }
    }

    /**
     * Forwards clicks to the page it holds. withPage must have set a non-null page before a click
     * arrives, since onClick dereferences it.
     */
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.keypair.KeyPairResultSuccessActivity page;

        // callback impl
        @Override
        public void onClick(android.view.View callbackArg_0) {
            this.page.confirm(callbackArg_0);
            return;
        }
        public ConfirmClickListener withPage(com.quariria.nokey.ui.keypair.KeyPairResultSuccessActivity page) {
            this.page = page;
            // Returning null for a null page lets the caller install no listener at all.
            if (page == null) {
                return null;
            } 
            return this;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
