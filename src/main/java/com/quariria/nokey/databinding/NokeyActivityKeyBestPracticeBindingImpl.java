/*
 * Builds the concrete binding for nokey_activity_key_best_practice. mapBindings walks the inflated
 * tree into an 18-slot array, and the private constructor casts seventeen slots to the field types
 * the abstract parent declares. Slot 0, a LinearLayout root, is kept privately. There are no
 * variables or observed fields, so the only dirty state is bit 0x1, which invalidateAll sets and
 * executeBindings clears without writing to any view.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.nokey.R;

public class NokeyActivityKeyBestPracticeBindingImpl extends NokeyActivityKeyBestPracticeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 17, with slot 0 left for the root. Each id must map to a distinct
        // slot below 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.showFGSLayout, 2);
        sViewsWithIds.put(R.id.showFGSContent, 3);
        sViewsWithIds.put(R.id.showFGSSwitchBtn, 4);
        sViewsWithIds.put(R.id.changeFGSSwitch, 5);
        sViewsWithIds.put(R.id.disableBatteryOptimization, 6);
        sViewsWithIds.put(R.id.disableBatteryOptimizationContent, 7);
        sViewsWithIds.put(R.id.disableBatteryOptimizationAction, 8);
        sViewsWithIds.put(R.id.backgroundRunSetting, 9);
        sViewsWithIds.put(R.id.backgroundRunSettingContent, 10);
        sViewsWithIds.put(R.id.backgroundRunSettingContentTv, 11);
        sViewsWithIds.put(R.id.backgroundRunSettingAction, 12);
        sViewsWithIds.put(R.id.backgroundAllowSetting, 13);
        sViewsWithIds.put(R.id.backgroundAllowSettingContent, 14);
        sViewsWithIds.put(R.id.backgroundAllowSettingContentTv, 15);
        sViewsWithIds.put(R.id.backgroundAllowSettingAction, 16);
        sViewsWithIds.put(R.id.backgroundAllowSettingStep, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NokeyActivityKeyBestPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the largest slot in sViewsWithIds, so every slot from 0 to 17 has
        // room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private NokeyActivityKeyBestPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are listed in the parent constructor's parameter order, so backgroundAllowSetting
        // at slot 13 comes first and topTitleView at slot 1 comes last. Each cast must match the
        // view's real class, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[15]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[11]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.quariria.nokey.widget.SwitchButton) bindings[4]
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This marks the root view as belonging to this binding, so a later lookup of the binding
        // for that root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // This layout has no variable ids, yet any id is reported as set and its value is
            // dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is bound, so executing only clears the flags that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
