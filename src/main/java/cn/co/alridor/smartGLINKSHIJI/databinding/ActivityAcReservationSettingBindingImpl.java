/*
 * Implements the reservation setting binding: it finds the eleven views of the layout, keeps the
 * click listener and sets that one listener on the back image, help image, the three setting rows
 * and the save text. A call to setOnClickListener marks dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags under the instance lock and reattaches the
 * listener when bit 0x1 or the full-rebind bit 0x4 is set. The view model is stored but no view
 * reads it, and no observable field is watched.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.BR;
import cn.co.alridor.smartGLINKSHIJI.R;

public class ActivityAcReservationSettingBindingImpl extends ActivityAcReservationSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding tag get the slots after the tagged ones: container
        // 7, repetition text 8, start date 9, start time 10.
        sViewsWithIds.put(R.id.linear_acrv_container, 7);
        sViewsWithIds.put(R.id.tv_repetition, 8);
        sViewsWithIds.put(R.id.tv_start_date, 9);
        sViewsWithIds.put(R.id.tv_start_time, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAcReservationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 11 covers slot 0 for the root, slots 1 to 6 for the tagged views and slots 7
        // to 10 from sViewsWithIds; mapBindings fills all of them in one walk of the hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAcReservationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The slot numbers must match the layout's
        // tags; for example, slot 2 is the help image and slot 1 the back image.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags on the root and on each tagged view removes the markers that
        // mapBindings read, so no leftover tag stays on these views.
        this.mboundView0.setTag(null);
        this.ivAcrsBack.setTag(null);
        this.imgAcrsHelp.setTag(null);
        this.relStartDate.setTag(null);
        this.relStartTime.setTag(null);
        this.relRepetition.setTag(null);
        this.tvSave.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding on that view
        // returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough because executeBindings tests the mask 0x5, so a full
                // invalidate reattaches the listener even if no listener was ever set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false and changes nothing for an id that names neither variable; a value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.ACSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Example: with flags at 0 this leaves 0x1, and 0x1 & 0x5 is non-zero, so the next
            // executeBindings sets the new listener on all six views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        // This schedules a binding pass rather than running it; executePendingBindings forces the
        // pass at once.
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.ACSettingViewModel ViewModel) {
        // Only the field changes: no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false to tell the base class that no binding depends on the change, since no
        // observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter that runs during this pass sets
            // a new bit for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all six views get the same listener even if the field changes
        // mid-pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener removes the handler from each view, but View.setOnClickListener
            // still marks the view clickable.
            this.ivAcrsBack.setOnClickListener(onClickListener);
            this.imgAcrsHelp.setOnClickListener(onClickListener);
            this.relStartDate.setOnClickListener(onClickListener);
            this.relStartTime.setOnClickListener(onClickListener);
            this.relRepetition.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
