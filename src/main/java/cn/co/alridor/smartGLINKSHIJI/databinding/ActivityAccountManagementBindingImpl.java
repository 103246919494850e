/*
 * Implements the account management binding by resolving the layout's views into a seven-slot
 * array, keeping a bit mask of what has changed and applying those changes when the binding runs.
 * The listener setter and the title bar's change callback set bits under a lock and request a
 * rebind. executeBindings then takes and clears the mask, wires the click listener to both rows
 * when needed, and finally runs the included title bar's bindings. Invalidation, pending checks
 * and the lifecycle owner are forwarded to the title bar so the two stay in step.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAccountManagementBindingImpl extends ActivityAccountManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 and 2 are the two rows, 3 is the included title bar, and 4
        // to 6 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_vehicle_title_bar"},
            new int[] {3},
            new int[] {cn.co.alridor.smartGLINKSHIJI.R.layout.layout_vehicle_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.iv_interconnection_account, 4);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.tv_account, 5);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.iv_user_profile, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAccountManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAccountManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (cn.co.alridor.smartGLINKSHIJI.databinding.LayoutVehicleTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relInterconnectionAccount.setTag(null);
        this.relUserProfile.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the row listeners are applied
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the whole-invalidate bit, and executeBindings tests it together with 0x2,
                // so after this call the row listeners are reapplied.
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
        // Pending work in the included title bar also counts as pending here, since
        // executeBindings runs it as part of the same pass.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 24 and 38 are accepted. Any other id changes nothing and returns false, telling
        // the caller the variable does not belong to this layout.
        if (24 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.account.AccountManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // Bit 0x2 marks the listener as changed. The lock guards the mask against an
        // executeBindings call that reads and clears it at the same time.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.account.AccountManagementViewModel ViewModel) {
        // Only stores the model for getViewModel. No dirty bit is set and no rebind is requested,
        // so changing it alone refreshes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar, the single field counted by the constructor's field
        // count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.co.alridor.smartGLINKSHIJI.databinding.LayoutVehicleTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.co.alridor.smartGLINKSHIJI.databinding.LayoutVehicleTitleBarBinding TitleBar, int fieldId) {
        // Sets bit 0x1, which executeBindings does not test, so a title bar change alone re-runs
        // only the title bar's own bindings.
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
        // Snapshot and clear under the lock, so a setter that runs after this point sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0xa is 0x2 combined with 0x8. Flags of 0x2 after setOnClickListener give 0x2 here and
        // rebind the rows, while 0x1 from a title bar change gives 0 and skips them.
        if ((dirtyFlags & 0xaL) != 0) {

            this.relInterconnectionAccount.setOnClickListener(onClickListener);
            this.relUserProfile.setOnClickListener(onClickListener);
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
