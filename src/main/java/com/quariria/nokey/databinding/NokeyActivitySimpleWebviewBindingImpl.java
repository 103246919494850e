/*
 * Concrete binding for the simple webview layout that turns the page variable into two click
 * listeners: the error action calls the page's onRetryPress and the experience button calls
 * goExperience. setPage and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later reads and clears those bits, and if either of the two is
 * set it rebuilds the listeners from the current page. Each listener object is created once and
 * retargeted on every pass, and a null page removes both listeners.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class NokeyActivitySimpleWebviewBindingImpl extends NokeyActivitySimpleWebviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array that mapBindings fills. Slot 0 is the root.
     * Slots 1 and 2, the error action and the experience button, are not listed here; they are
     * located through the layout's binding tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.error_view, 5);
        sViewsWithIds.put(R.id.error_icon, 6);
        sViewsWithIds.put(R.id.error_subtitle, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private GoExperienceClickListener mPageGoExperienceAndroidViewViewOnClickListener;
    @Nullable
    private RetryPressClickListener mPageOnRetryPressAndroidViewViewOnClickListener;

    public NokeyActivitySimpleWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 8-slot array, indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NokeyActivitySimpleWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[2]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these two views.
        this.errorAction.setTag(null);
        this.goToExperience.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale. It replaces the all-ones start value, and
                // because executeBindings tests 0x3, this bit alone is enough to rebuild the
                // listeners.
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
        // Only the page variable is accepted; any other id returns false. A value that is not a
        // SimpleWebActivity fails in the cast.
        if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.common.SimpleWebActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.quariria.nokey.ui.common.SimpleWebActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x1 marks the page as changed. It is set before requestRebind so the next
            // executeBindings sees the change.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the bits in one locked step. A setPage that arrives while bindings
            // run then sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quariria.nokey.ui.common.SimpleWebActivity page = mPage;
        RetryPressClickListener pageOnRetryPressAndroidViewViewOnClickListener = null;
        GoExperienceClickListener pageGoExperienceAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null page both listener variables stay null, so the views below lose
                // their click listeners. For example, setPage(null) sets bit 0x1; 0x1 & 0x3 is
                // nonzero, so setOnClickListener(null) runs on both views.
                if (page != null) {
                    // read page::goExperience
                    pageGoExperienceAndroidViewViewOnClickListener = (((mPageGoExperienceAndroidViewViewOnClickListener == null) ? (mPageGoExperienceAndroidViewViewOnClickListener = new GoExperienceClickListener()) : mPageGoExperienceAndroidViewViewOnClickListener).setValue(page));
                    // read page::onRetryPress
                    pageOnRetryPressAndroidViewViewOnClickListener = (((mPageOnRetryPressAndroidViewViewOnClickListener == null) ? (mPageOnRetryPressAndroidViewViewOnClickListener = new RetryPressClickListener()) : mPageOnRetryPressAndroidViewViewOnClickListener).setValue(page));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.errorAction.setOnClickListener(pageOnRetryPressAndroidViewViewOnClickListener);
            this.goToExperience.setOnClickListener(pageGoExperienceAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class GoExperienceClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.common.SimpleWebActivity value;
        public GoExperienceClickListener setValue(com.quariria.nokey.ui.common.SimpleWebActivity value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener instead of one
            // that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page set by the most recent setValue.
            value.goExperience(arg0); 
        }
    }
    public static class RetryPressClickListener implements android.view.View.OnClickListener{
        private com.quariria.nokey.ui.common.SimpleWebActivity value;
        public RetryPressClickListener setValue(com.quariria.nokey.ui.common.SimpleWebActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding as GoExperienceClickListener, but to onRetryPress.
            value.onRetryPress(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
