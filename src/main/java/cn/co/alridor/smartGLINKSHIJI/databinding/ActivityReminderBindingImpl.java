/*
 * Binds the reminder screen: it holds the root LinearLayout, an included title bar binding, an
 * image view and a text view, and puts the click listener on the text view. Setters record each
 * change as a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits, applies only what changed, and runs the title bar's own bindings. The title bar is watched
 * as local field 0, so a change there also marks this binding dirty.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public class ActivityReminderBindingImpl extends ActivityReminderBinding {

    /**
     * Inside the view in slot 0, one layout_vehicle_title_bar include fills slot 2 of the
     * four-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_vehicle_title_bar"},
            new int[] {2},
            new int[] {R.layout.layout_vehicle_title_bar});
        // Only iv_open_reminder is looked up by id, into slot 3; slots 0 to 2 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_open_reminder, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills four slots: 0 root layout, 1 text view, 2 title bar
        // binding, 3 image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one watched-field slot, which onFieldChange sees as
        // localFieldId 0 for the title bar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (cn.co.alridor.smartGLINKSHIJI.databinding.LayoutVehicleTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views keeps them out of later
        // lookups.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        this.tvGoToOpen.setTag(null);
        setRootTag(root);
        // This leaves the flags at 0x8, so the first executeBindings applies the listener even
        // though none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops any earlier bits; 0x8 alone still passes the 0xa test
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The title bar keeps its own dirty state, so it must be invalidated separately.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 goes to the listener and 38 to the view model; any other id returns false so the
        // caller knows it was not handled.
        if (24 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.reminder.ReminderViewModel) variable);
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
            // Bit 0x2 marks the listener as changed for the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.reminder.ReminderViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.co.alridor.smartGLINKSHIJI.databinding.LayoutVehicleTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.co.alridor.smartGLINKSHIJI.databinding.LayoutVehicleTitleBarBinding TitleBar, int fieldId) {
        // Only fieldId 0 from the title bar sets bit 0x1; other ids are ignored and return false.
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
            // Taking and clearing under the lock means a setter running during binding sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0xa is 0x2 | 0x8, listener changed or full refresh; after setOnClickListener the flags
        // are 0x2, and 0x2 & 0xa = 0x2, so the listener is applied.
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvGoToOpen.setOnClickListener(onClickListener);
        }
        // The title bar's bindings run on every pass, whatever bits were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
