/*
 * Implements the lite vehicle home binding. The static tables tell mapBindings where the two
 * included layouts sit and which id views go into a ten-slot array. The constructor casts those
 * slots into the base fields, registers the two nested data bindings and requests a first rebind.
 * Invalidation, pending checks, the lifecycle owner and execution are passed on to both nested
 * bindings, while the model and page setters only store their values.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class NokeyFragmentLiteVehicleHomeBindingImpl extends NokeyFragmentLiteVehicleHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (contentContainer) holds the cannot-use include at slot 5, and slot 2
        // (llControlVehicleContainer) holds the lite head include at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_lite_vehicle_cannot_use_v3"},
            new int[] {5},
            new int[] {R.layout.layout_lite_vehicle_cannot_use_v3});
        sIncludes.setIncludes(2, 
            new String[] {"nokey_fragment_vehicle_control_lite_head"},
            new int[] {4},
            new int[] {R.layout.nokey_fragment_vehicle_control_lite_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slot 3 and slots 6 to 9; slot 0 is the root.
        sViewsWithIds.put(R.id.include_control_command, 3);
        sViewsWithIds.put(R.id.nsv_vehicle_home, 6);
        sViewsWithIds.put(R.id.car2DImg, 7);
        sViewsWithIds.put(R.id.generateKeyLayout, 8);
        sViewsWithIds.put(R.id.homeModeRv, 9);
    }

    public NokeyFragmentLiteVehicleHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slots 0 to 2 for the root and two containers, 4 and 5 for the includes, and 3
        // and 6 to 9 for the five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NokeyFragmentLiteVehicleHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observed-field count. Slot 3 holds a raw view, so the control command binding
        // is built with its own bind and is null when that view is absent.
        super(bindingComponent, root, 2
            , (com.quariria.nokey.databinding.LayoutLiteVehicleCannotUseV3Binding) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (bindings[3] != null) ? com.quariria.nokey.databinding.LayoutControlCommandLiteBinding.bind((View) bindings[3]) : null
            , (com.quariria.nokey.databinding.NokeyFragmentVehicleControlLiteHeadBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            );
        // Registers the nested binding with this one as its container.
        setContainedBinding(this.cannotUseLayout);
        this.contentContainer.setTag(null);
        this.flRoot.setTag(null);
        setContainedBinding(this.includeLiteHead);
        this.llControlVehicleContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full invalidation; bits 0x1 and 0x2 are set by the two
                // nested-binding change handlers.
                mDirtyFlags = 0x10L;
        }
        // Nested bindings are invalidated too, so one call refreshes the whole tree;
        // includeControlCommand is not part of this cascade.
        includeLiteHead.invalidateAll();
        cannotUseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLiteHead.hasPendingBindings()) {
            return true;
        }
        if (cannotUseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.quariria.nokey.ui.v3.lite.LiteVehicleViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.quariria.nokey.ui.v3.LiteVehicleFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quariria.nokey.ui.v3.lite.LiteVehicleViewModel Model) {
        this.mModel = Model;
    }
    @Override
    public void setPage(@Nullable com.quariria.nokey.ui.v3.LiteVehicleFragment Page) {
        this.mPage = Page;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so the nested bindings observe under the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeLiteHead.setLifecycleOwner(lifecycleOwner);
        cannotUseLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 maps to cannotUseLayout and 1 to includeLiteHead; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCannotUseLayout((com.quariria.nokey.databinding.LayoutLiteVehicleCannotUseV3Binding) object, fieldId);
            case 1 :
                return onChangeIncludeLiteHead((com.quariria.nokey.databinding.NokeyFragmentVehicleControlLiteHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCannotUseLayout(com.quariria.nokey.databinding.LayoutLiteVehicleCannotUseV3Binding CannotUseLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; changes to single properties are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLiteHead(com.quariria.nokey.databinding.NokeyFragmentVehicleControlLiteHeadBinding IncludeLiteHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // during execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the lite head first, then those of the cannot-use layout.
        executeBindingsOn(includeLiteHead);
        executeBindingsOn(cannotUseLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
