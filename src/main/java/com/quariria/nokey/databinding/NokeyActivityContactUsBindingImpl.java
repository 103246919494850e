/*
 * Concrete binding for the contact-us layout. It maps nine view ids to array slots and lets
 * mapBindings fill a ten-slot array from the root. It then passes the slots to the base
 * constructor in that constructor's parameter order. The layout declares no variables, so
 * setVariable accepts any id, onFieldChange ignores changes, and executeBindings only clears the
 * dirty flag.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;

public class NokeyActivityContactUsBindingImpl extends NokeyActivityContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids take slots 1 to 9, and slot 0 is the root ConstraintLayout, which gives the array
        // size of 10 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.welcome_logo, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.qrLayout, 5);
        sViewsWithIds.put(R.id.ivQrCode, 6);
        sViewsWithIds.put(R.id.tvQrCode, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.connectBusinessTv, 9);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public NokeyActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NokeyActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, connectBusinessTv sits in slot 9 of the map but is the first view parameter
        // of the base constructor, so bindings[9] is passed first. guideline, in slot 2, comes
        // next.
        super(bindingComponent, root, 0
                , (com.quariria.nokey.widget.QuaririaTextView) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (com.quariria.nokey.ui.widget.TopTitleView) bindings[1]
                , (com.quariria.nokey.widget.QuaririaTextView) bindings[8]
                , (com.quariria.nokey.widget.QuaririaTextView) bindings[7]
                , (com.quariria.nokey.widget.QuaririaTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared here. setRootTag then records this binding on the root
        // view.
        this.rootView.setTag(null);
        setRootTag(root);
        // After this call, hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists in this layout, yet any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which matches the local field count of 0 passed to the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with a single bit
     * right after the initialiser runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
