/*
 * Concrete binding for the control-timeout setting layout. The constructor lets mapBindings gather
 * ten slots and wraps seven of them in nested LayoutControlTimeSettingBinding objects. It passes
 * those, together with the title view, to the base constructor. setVariable routes the model and
 * page ids to setters that only store the value. executeBindings clears the dirty flag without
 * touching any view.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class NokeyActivityControlTimeoutSettingBindingImpl extends NokeyActivityControlTimeoutSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts are described here. The nested bindings are built in the constructor
        // from the plain views that mapBindings places in their slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 1 is the inner LinearLayout; neither is listed here. The ids
        // take slots 2 to 9, which gives the array size of 10 used below.
        sViewsWithIds.put(R.id.unLockLayout, 2);
        sViewsWithIds.put(R.id.lockLayout, 3);
        sViewsWithIds.put(R.id.truckLayout, 4);
        sViewsWithIds.put(R.id.truck1Layout, 5);
        sViewsWithIds.put(R.id.truck2Layout, 6);
        sViewsWithIds.put(R.id.searchLayout, 7);
        sViewsWithIds.put(R.id.lockCloseWindowLayout, 8);
        sViewsWithIds.put(R.id.top_title_view, 9);
    }

    private final android.widget.LinearLayout rootView;
    private final android.widget.LinearLayout innerView;

    public NokeyActivityControlTimeoutSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    private NokeyActivityControlTimeoutSettingBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each slot is wrapped only if mapBindings found a view there; otherwise that field
        // receives null. The order follows the base constructor: lockCloseWindowLayout (slot 8)
        // comes first and unLockLayout (slot 2) comes last.
        super(bindingComponent, root, 0, bindings[8] != null ? LayoutControlTimeSettingBinding.bind(
                (android.view.View) bindings[8]) : null,
                bindings[3] != null ? LayoutControlTimeSettingBinding.bind(
                        (android.view.View) bindings[3]) : null, bindings[7] != null ? LayoutControlTimeSettingBinding
                .bind((android.view.View) bindings[7]) : null,
                (com.quariria.nokey.ui.widget.TopTitleView) bindings[9],
                bindings[5] != null ? LayoutControlTimeSettingBinding.bind(
                        (android.view.View) bindings[5]) : null, bindings[6] != null ? LayoutControlTimeSettingBinding
                .bind((android.view.View) bindings[6]) : null,
                bindings[4] != null ? LayoutControlTimeSettingBinding.bind(
                        (android.view.View) bindings[4]) : null, bindings[2] != null ? LayoutControlTimeSettingBinding
                .bind((android.view.View) bindings[2]) : null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Slot 1 has no id in the map but is read here as the inner container, and its tag is
        // cleared in the same way as the root's.
        this.innerView = (android.widget.LinearLayout) bindings[1];
        this.innerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single dirty bit, so hasPendingBindings returns true until executeBindings
            // clears the flag.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Dispatches on the id. BR.model goes to setModel, BR.page goes to setPage, and any other
        // id leaves variableSet false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.model == variableId) {
            setModel((com.quariria.nokey.ui.setting.controltime.ControlTimeoutSettingViewModel) variable);
        } else if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.setting.controltime.ControlTimeoutSettingActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quariria.nokey.ui.setting.controltime.ControlTimeoutSettingViewModel Model) {
        // Only stores the model. No dirty bit is set and no rebind is requested, so this call
        // refreshes nothing.
        this.mModel = Model;
    }

    @Override
    public void setPage(@Nullable com.quariria.nokey.ui.setting.controltime.ControlTimeoutSettingActivity Page) {
        // Same as setModel: the activity reference is stored and nothing else changes.
        this.mPage = Page;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten by invalidateAll in the constructor right after this initialiser runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
