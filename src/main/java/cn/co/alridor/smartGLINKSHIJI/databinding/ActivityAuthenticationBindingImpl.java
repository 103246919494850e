/*
 * Concrete authentication binding that maps six views, tracks pending changes in a bit mask and
 * copies the click listener onto three texts. Setters and the title bar's change callback set bits
 * under the object lock, and requestRebind then schedules executeBindings. That pass takes and
 * clears the mask, applies the listener when its bit or the full-refresh bit is set, and finally
 * runs the nested title-bar binding. The view model is stored, but no view reads it.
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

public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. Slot 4 of root element 0 is filled by inflating the included
        // title-bar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_vehicle_title_bar"},
            new int[] {4},
            new int[] {R.layout.layout_vehicle_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The input field has an id but no binding tag, so mapBindings finds it by id and puts it
        // in slot 5.
        sViewsWithIds.put(R.id.et_verification_code, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 6-slot array indexed by tag or id. The
        // private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the get-code text, 2 the confirm text, 3 the return text, 4 the title bar and
        // 5 the code field. The count 1 reserves one observed field for the title bar.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (cn.co.alridor.smartGLINKSHIJI.databinding.LayoutVehicleTitleBarBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once each view is captured.
        this.mboundView0.setTag(null);
        // Registers the title bar as a contained child so that its bindings run as part of this
        // one.
        setContainedBinding(this.titleBar);
        this.tvGetVerificationCode.setTag(null);
        this.tvAuthentication.setTag(null);
        this.tvReturn.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies inside the 0xa test in executeBindings, so
                // the listener is reapplied on the next pass even if it never changed.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so both layouts redraw in the same cycle.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if this mask is non-zero or the title bar still has work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR variable id to its typed setter. Any id this layout does not declare returns
        // false, so callers can tell whether the variable applied.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.authentication.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 records the listener change. The listener reaches the views only when the
            // scheduled executeBindings pass runs, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.authentication.AuthenticationViewModel ViewModel) {
        // Only stores the model: no bit is set and no rebind is requested, because executeBindings
        // reads no model value.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so its observations follow the same
        // lifecycle as this binding's.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.co.alridor.smartGLINKSHIJI.databinding.LayoutVehicleTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.co.alridor.smartGLINKSHIJI.databinding.LayoutVehicleTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change of the title bar sets bit 0x1. Returning true tells the base
        // class the change was handled and a rebind is due.
        if (fieldId == BR._all) {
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
        // The mask is read and zeroed under the lock, so a setter that runs during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0xa is 0x2 | 0x8: the listener is pushed after setOnClickListener or invalidateAll. A
        // mask of 0x1 alone (a title-bar change) skips this block. A null listener is passed
        // through as well.
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvGetVerificationCode.setOnClickListener(onClickListener);
            this.tvAuthentication.setOnClickListener(onClickListener);
            this.tvReturn.setOnClickListener(onClickListener);
        }
        // Runs the title bar's own pending bindings after this layout's.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
