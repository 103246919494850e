/*
 * Binds the share-success screen's layout. It maps the root LinearLayout and four views out of the
 * inflated hierarchy. It tracks changed variables in a bit mask and, on rebind, attaches a click
 * listener to tvShareToWeixin that forwards to the page's clickSuccess. setPage and invalidateAll
 * set bits under the object lock and request a rebind. executeBindings later copies and clears the
 * mask, then does only the work those bits call for.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class NokeyActivityVehicleShareSuccessBindingImpl extends NokeyActivityVehicleShareSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slots in the bindings array that mapBindings fills. These three views
        // are found by resource id, while the root and the other bound view are found by their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 2);
        sViewsWithIds.put(R.id.tv_share_success_content, 3);
        sViewsWithIds.put(R.id.tv_share_success_time, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private ClickSuccessListener mPageClickSuccessListener;
    // dirty flags: 0x2 page, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public NokeyActivityVehicleShareSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root at 0, the tagged view at 1, and the
        // id-mapped views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NokeyActivityVehicleShareSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: nothing in this layout is observed for changes, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[2]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[3]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[4]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, leaving the view tags free.
        this.mboundView0.setTag(null);
        this.tvShareToWeixin.setTag(null);
        setRootTag(root);
        // Marks a full rebind so that the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A plain assignment is enough, because executeBindings tests against mask 0x6 and 0x4 is
        // inside it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask starts at -1, so this reports pending work even before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than model or page, which tells the caller the variable does
     * not belong to this layout. A value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.quariria.nokey.ui.share.model.VehicleShareSuccessViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.share.VehicleShareSuccessActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.quariria.nokey.ui.share.model.VehicleShareSuccessViewModel Model) {
        this.mModel = Model;
    }
    public void setPage(@Nullable com.quariria.nokey.ui.share.VehicleShareSuccessActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // The bit is ORed in so that any bits already pending, such as a full rebind, are
            // kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes made during this pass set
        // fresh bits and schedule another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // page
        com.quariria.nokey.ui.share.VehicleShareSuccessActivity Page = mPage;
        // page::clickSuccess
        ClickSuccessListener PageClickSuccessListener = null;

        // One listener object is kept and reused across rebinds, and only its target page changes.
        // With a null page the local listener stays null.
        if ((dirtyFlags & 0x6L) != 0 && Page != null) {
            if (mPageClickSuccessListener == null) {
                mPageClickSuccessListener = new ClickSuccessListener();
            }
            PageClickSuccessListener = mPageClickSuccessListener.setValue(Page);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, setPage(null) sets 0x2, which passes this test while the listener is
            // null, so the view's click handler is removed.
            this.tvShareToWeixin.setOnClickListener(PageClickSuccessListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickSuccessListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.share.VehicleShareSuccessActivity value;
        public ClickSuccessListener setValue(com.quariria.nokey.ui.share.VehicleShareSuccessActivity value) {
            this.value = value;
            // Returning null for a null page lets the caller pass the result straight to
            // setOnClickListener, which then clears the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickSuccess(arg0); 
        }
    }
}
