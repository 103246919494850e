/*
 * Concrete binding for the update OTA subscribe lite layout. The constructor has mapBindings fill
 * a six-slot array from the view tree, passes the slots to the superclass fields, marks bindings
 * dirty and schedules a rebind. setVariable routes the BR.model and BR.page ids to the two
 * setters, which only store the value. Neither setter sets a dirty bit or requests a rebind, and
 * executeBindings evaluates nothing. So setting either variable leaves every view as it was
 * inflated.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class NokeyActivityUpdateOtaSubscribeLiteBindingImpl extends NokeyActivityUpdateOtaSubscribeLiteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array that mapBindings fills. Slot 0 is kept for the root, hence
        // the size 6 below.
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.iv_activity_update_ota_subscribe_nokkee_os, 2);
        sViewsWithIds.put(R.id.tv_activity_update_ota_subscribe_version, 3);
        sViewsWithIds.put(R.id.tv_activity_update_ota_subscribe_time, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }

    public NokeyActivityUpdateOtaSubscribeLiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NokeyActivityUpdateOtaSubscribeLiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 5, the FrameLayout, comes first, and slot
        // 0, the root LinearLayout, comes third.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[1]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[4]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[3]
            );
        this.llRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll assigns 0x4. Any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // An id matching neither variable leaves variableSet false, which tells the caller this
        // layout has no such variable.
        if (BR.model == variableId) {
            // The cast throws ClassCastException for an object of another type; null passes
            // through.
            setModel((com.quariria.nokey.ui.bind.viewmodel.LiteUpdateOtaSubscribeViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.lite.LiteUpdateOtaSubscribeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quariria.nokey.ui.bind.viewmodel.LiteUpdateOtaSubscribeViewModel Model) {
        this.mModel = Model;
    }
    @Override
    public void setPage(@Nullable com.quariria.nokey.ui.lite.LiteUpdateOtaSubscribeActivity Page) {
        this.mPage = Page;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observable is registered and none can
        // report a change.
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
