/*
 * Concrete binding for the vehicle other layout that applies one click listener to three of its
 * linear layouts. Seven views are collected into an array, with slots 4 to 6 located by id from
 * sViewsWithIds, and the four tagged layouts have their tags cleared. A listener set through
 * setOnClickListener or variable 24 sets dirty bit 0 and schedules executeBindings. That method
 * copies and clears the flags under the lock and applies the listener to linVehicleChargeselect,
 * linVehicleChargestart and linVehicleParking, while invalidateAll uses bit 1 to force the same
 * pass.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public class LayoutVehicleOtherBindingImpl extends LayoutVehicleOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 to 6 are found by id; slots 0 to 3 hold the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.img_gbook_chargestart, 4);
        sViewsWithIds.put(R.id.iv_vehicle_pile_anim, 5);
        sViewsWithIds.put(R.id.text_temp, 6);
    }

    public LayoutVehicleOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the parent constructor. Slot 0, the root LinearLayout, becomes
     * linVehicleOther and never gets a listener.
     */
    private LayoutVehicleOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.linVehicleChargeselect.setTag(null);
        this.linVehicleChargestart.setTag(null);
        this.linVehicleOther.setTag(null);
        this.linVehicleParking.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass applies the current listener, which is still
        // null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 24 is recognised; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is stored before bit 0 is set, so the scheduled pass reads the new value.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * With no observable fields, nothing marks the binding dirty through this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: flags of 0x1 after a listener change and 0x2 after invalidateAll both pass the
        // 0x3 mask. The root and the views in slots 4 to 6 are never touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.linVehicleChargeselect.setOnClickListener(onClickListener);
            this.linVehicleChargestart.setOnClickListener(onClickListener);
            this.linVehicleParking.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
