/*
 * Implements the binding for the key-pair start screen. The constructor locates four views, passes
 * three to the base and clears their tags, then requests a full rebind. mDirtyFlags, guarded by
 * this object's monitor, records whether the page changed (0x1) or everything must be redone
 * (0x2). setPage and invalidateAll set these bits, and executeBindings consumes them to point the
 * start view's click handler at the page's startAction method.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class NokeyActivityKeyPairVwBindingImpl extends NokeyActivityKeyPairVwBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the two title views are located by id; slots 0 and 1 (root and tvStart) come from
        // their binding tags.
        sViewsWithIds.put(R.id.ttv_title_key_pair, 2);
        sViewsWithIds.put(R.id.tv_content_title, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private NokeyActivityKeyPairVwBindingImpl.StartClickListener startClickListener;

    public NokeyActivityKeyPairVwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NokeyActivityKeyPairVwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: title from slot 2, content title from slot
        // 3, start view from slot 1.
        super(bindingComponent, root, 0
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[2]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[3]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets 0x2 alone; the 0x3 mask in executeBindings still matches it.
                mDirtyFlags = 0x2L;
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
        // Any id other than page returns false and leaves the variable unset.
        if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.keypair.vw.KeyPairForVWActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.quariria.nokey.ui.keypair.vw.KeyPairForVWActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x1 means the page changed. notifyPropertyChanged then informs observers of BR.page
            // before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Reading and clearing together under the lock means bits set by a concurrent setPage
            // land in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quariria.nokey.ui.keypair.vw.KeyPairForVWActivity page = mPage;
        NokeyActivityKeyPairVwBindingImpl.StartClickListener pageStartClickListener = null;
        // page changed or full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, after setPage(activity) the flags are 0x1, and 0x1 & 0x3 is nonzero.
            // The reused listener then gets the activity, and tvStart forwards clicks to
            // startAction.
            if (page != null) {
                if (this.startClickListener == null) {
                    this.startClickListener = new NokeyActivityKeyPairVwBindingImpl.StartClickListener();
                }
                pageStartClickListener = this.startClickListener.withPage(page);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null page leaves the listener null, detaching any click handler left from an
            // earlier page.
            this.tvStart.setOnClickListener(pageStartClickListener);
        }
    }

    /**
     * Holds one page reference that withPage overwrites on each pass; onClick assumes it is
     * non-null.
     */
    public static class StartClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.keypair.vw.KeyPairForVWActivity page;

        // callback impl
        @Override
        public void onClick(android.view.View callbackArg_0) {
            this.page.startAction(callbackArg_0);
            return;
        }
        public StartClickListener withPage(com.quariria.nokey.ui.keypair.vw.KeyPairForVWActivity page) {
            this.page = page;
            // A null page yields no listener rather than one that would dereference null on click.
            if (page == null) {
                return null;
            } 
            return this;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
