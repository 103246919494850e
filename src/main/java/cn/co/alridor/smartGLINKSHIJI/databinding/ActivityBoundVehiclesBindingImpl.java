/*
 * Binds the bound-vehicles screen. The constructor maps the inflated view tree into seven slots,
 * hands the views to the parent binding and embeds an included title bar binding. State lives in a
 * bit mask of dirty flags guarded by the binding's own lock. Setters and the title bar's change
 * callback set bits, and invalidateAll sets its own bit and also invalidates the title bar.
 * executeBindings snapshots and clears the mask, pushes the click listener to the back text view,
 * then rebinds the title bar. Work counts as pending while either this mask or the title bar has
 * pending bindings.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.boundvehicles.BoundVehiclesViewModel;

public class ActivityBoundVehiclesBindingImpl extends ActivityBoundVehiclesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 the back text view, 2 the title bar included here, and 3 to 6 the
        // views mapped by id below. mapBindings fills an array of this size.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_vehicle_title_bar"},
            new int[] {2},
            new int[] {R.layout.layout_vehicle_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rel_bound_vehicles_reminder, 4);
        sViewsWithIds.put(R.id.iv_bound_vehicles_reminder, 5);
        sViewsWithIds.put(R.id.rv_bound_vehicles, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityBoundVehiclesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first so the cast array is ready for the superclass. Its count of 7
        // must match the slots declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBoundVehiclesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the title bar, as
        // onFieldChange shows. The casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (cn.co.alridor.smartGLINKSHIJI.databinding.LayoutVehicleTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once the views are mapped, so they no longer carry binding markers.
        this.tvBackBoundVehicles.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the title bar as contained in this binding, so its rebinding is driven by
        // executeBindingsOn below.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones initial mask with bit 0x8, so the first pass applies the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. 0x8 alone already selects everything
                // executeBindings tests with 0xa, so dropping bits 0x1 and 0x2 loses nothing.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar counts too, so callers waiting on this binding also wait for the
        // included layout.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 24 and 38 are accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (24 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((BoundVehiclesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed. It is set under the lock because
            // executeBindings reads and clears the mask there.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        // Schedules a rebind rather than running it now, so several setter calls collapse into one
        // pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BoundVehiclesViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar uses the same lifecycle owner as this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.co.alridor.smartGLINKSHIJI.databinding.LayoutVehicleTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.co.alridor.smartGLINKSHIJI.databinding.LayoutVehicleTitleBarBinding TitleBar, int fieldId) {
        // Only field id 0 from the title bar sets bit 0x1. Other field ids return false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step. A setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0xa covers bit 0x2 (listener set) and bit 0x8 (invalidateAll). After invalidateAll the
        // mask is 0x8, and 0x8 & 0xa = 0x8, so the listener is applied. A title bar change alone
        // gives 0x1 & 0xa = 0, so this step is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvBackBoundVehicles.setOnClickListener(onClickListener);
        }
        // The title bar is rebound on every pass, whatever bits were set here.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
