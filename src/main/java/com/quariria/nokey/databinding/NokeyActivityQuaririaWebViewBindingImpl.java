/*
 * Concrete binding for the web view screen, whose only live expression wires the error action's
 * click to the page's onRetryPress. setPage stores the activity, marks bit 0x2 and requests a
 * rebind. executeBindings then copies and clears the flags under the lock. When bit 0x2 or 0x4 is
 * set, it points one reused RetryClickListener at the page and installs it on errorAction.
 * setModel only stores the model, and no view reads it.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;
import com.quariria.nokey.ui.common.QuaririaWebViewActivity;

public class NokeyActivityQuaririaWebViewBindingImpl extends NokeyActivityQuaririaWebViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (rootView) and slot 1 (errorAction) have no entry here because mapBindings finds
        // them by their binding tags. The ids listed cover slots 2 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 2);
        sViewsWithIds.put(R.id.iwv_progress_bar, 3);
        sViewsWithIds.put(R.id.iwv_feedback, 4);
        sViewsWithIds.put(R.id.error_view, 5);
        sViewsWithIds.put(R.id.error_icon, 6);
        sViewsWithIds.put(R.id.error_subtitle, 7);
        sViewsWithIds.put(R.id.videoContent, 8);
    }
    // listeners
    @Nullable
    private RetryClickListener retryClickListener;

    public NokeyActivityQuaririaWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NokeyActivityQuaririaWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.quariria.android.webview.QuaririaWebView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Only the two tag-located views have their tags cleared once they are mapped.
        this.errorAction.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-bindings bit. It falls inside the 0x6 mask, so the first
                // executeBindings installs the click listener.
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
        if (BR.model == variableId) {
            setModel((com.quariria.nokey.ui.common.QuaririaWebViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.common.QuaririaWebViewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quariria.nokey.ui.common.QuaririaWebViewModel Model) {
        // No flag is set and no rebind is requested, which fits executeBindings never reading
        // mModel.
        this.mModel = Model;
    }
    @Override
    public void setPage(@Nullable com.quariria.nokey.ui.common.QuaririaWebViewActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are told about BR.page before the rebind that applies the new page is
        // scheduled.
        notifyPropertyChanged(BR.page);
        super.requestRebind();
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
            // Flags are copied and zeroed in one locked step, so a setPage that runs during this
            // pass marks a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        QuaririaWebViewActivity page = mPage;
        RetryClickListener pageOnRetryPressListener = null;

        // The mask 0x6 covers page (0x2) and invalidate-all (0x4). For example, flags of 0x2 give
        // 0x2 & 0x6 = 0x2 and trigger a rebind, while 0x1 alone, a model bit, would not.
        if ((dirtyFlags & 0x6L) != 0L) {
            // A null page leaves the listener null, so errorAction's click handler is cleared.
            // Otherwise, one RetryClickListener is created on first use and re-pointed at each new
            // page.
            if (page != null) {
                // read page::onRetryPress
                pageOnRetryPressListener = ((retryClickListener == null) ? (retryClickListener = new RetryClickListener()) : retryClickListener).bindPage(page);
            }
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            this.errorAction.setOnClickListener(pageOnRetryPressListener);
        }
    }
    // Listener Stub Implementations
    public static class RetryClickListener implements android.view.View.OnClickListener{
        private QuaririaWebViewActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is forwarded to the page set by the latest bindPage.
            this.value.onRetryPress(arg0); 
        }
        public RetryClickListener bindPage(QuaririaWebViewActivity value) {
            this.value = value;
            // A null page yields null, so the caller installs no listener rather than one with no
            // page.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): page
        flag 2 (0x4L): null
    flag mapping end*/
}
