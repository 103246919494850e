/*
 * Binds the smart lock V2 screen from a nine-slot view map, turning several slots into child
 * bindings and passing plain views for the rest to the superclass. The children come from the
 * static bind of NokeyLayoutVehicleSmartLockV2ItemBinding (used three times),
 * NokeyLayoutVehicleSmartLockV2OtherSetBinding and NokeyLayoutVehicleSmartLockV2QuestionsBinding,
 * and each is created only when its view was found. There are no variables, so setVariable rejects
 * every id and executeBindings only clears the single dirty bit.
 */
package com.quariria.nokey.databinding;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class NokeyActivityVehicleSmartLockV2BindingImpl extends NokeyActivityVehicleSmartLockV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids are registered in alphabetical order. Index 0 is kept for the root LinearLayout,
        // which gives nine slots in all.
        sViewsWithIds.put(R.id.comfortableLayout, 1);
        sViewsWithIds.put(R.id.mainSwitchLayout, 2);
        sViewsWithIds.put(R.id.otherSetLayout, 3);
        sViewsWithIds.put(R.id.questionLayout, 4);
        sViewsWithIds.put(R.id.rootView, 5);
        sViewsWithIds.put(R.id.smartLayout, 6);
        sViewsWithIds.put(R.id.topTitleView, 7);
        sViewsWithIds.put(R.id.yuanCheLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NokeyActivityVehicleSmartLockV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NokeyActivityVehicleSmartLockV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot left null by mapBindings gives a null child binding instead of a call to bind.
        // Slots 1, 6 and 8 (comfortable, smart and yuanChe) all use the same item binding type.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.quariria.nokey.databinding.NokeyLayoutVehicleSmartLockV2ItemBinding.bind((View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (bindings[3] != null) ? com.quariria.nokey.databinding.NokeyLayoutVehicleSmartLockV2OtherSetBinding.bind((View) bindings[3]) : null
            , (bindings[4] != null) ? com.quariria.nokey.databinding.NokeyLayoutVehicleSmartLockV2QuestionsBinding.bind((View) bindings[4]) : null
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (bindings[6] != null) ? com.quariria.nokey.databinding.NokeyLayoutVehicleSmartLockV2ItemBinding.bind((View) bindings[6]) : null
            , (com.quariria.nokey.ui.widget.TopTitleView) bindings[7]
            , (bindings[8] != null) ? com.quariria.nokey.databinding.NokeyLayoutVehicleSmartLockV2ItemBinding.bind((View) bindings[8]) : null
            );
        // The cast throws ClassCastException unless the layout root is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit; with no variables, there is nothing finer to track.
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
        // Always returns false, so passing a model or page through the generic setter changes
        // nothing here.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the lock, so hasPendingBindings turns false after one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
