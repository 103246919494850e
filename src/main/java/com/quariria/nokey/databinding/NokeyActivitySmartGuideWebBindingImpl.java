/*
 * Concrete binding for the smart guide web layout. The constructor has mapBindings fill a six-slot
 * array from the view tree and hands the slots to the superclass fields. It then marks everything
 * dirty and schedules a rebind. The layout declares no variables, so a rebind evaluates nothing
 * and only clears the dirty flag.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.nokey.R;

public class NokeyActivitySmartGuideWebBindingImpl extends NokeyActivitySmartGuideWebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the array that mapBindings fills. Slot 0 is reserved for the root,
        // which is why the array size below is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.iwv_progress_bar, 2);
        sViewsWithIds.put(R.id.iwv_feedback, 3);
        sViewsWithIds.put(R.id.videoContent, 4);
        sViewsWithIds.put(R.id.go_to_experience, 5);
    }

    public NokeyActivitySmartGuideWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NokeyActivitySmartGuideWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slots: slot 5 comes first and the root,
        // slot 0, comes fourth. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[5]
            , (com.quariria.android.webview.QuaririaWebView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the root's plain tag once mapping is done; setRootTag then links this binding to
        // root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
