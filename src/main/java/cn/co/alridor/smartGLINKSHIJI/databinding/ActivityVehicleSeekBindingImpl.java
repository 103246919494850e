/*
 * Concrete data binding for the vehicle seek screen. The static tables map the included title bar
 * and each view ID to a slot in an array, the public constructor fills that array from the
 * inflated root through mapBindings, and the private constructor hands the slots to the parent
 * class as typed views. Change tracking lives in one dirty-flag long, guarded by synchronizing on
 * this. invalidateAll and title bar changes set bits, hasPendingBindings reads them, and
 * executeBindings clears them and rebinds the included title bar.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVehicleSeekBindingImpl extends ActivityVehicleSeekBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: slot 0 is the root LinearLayout, slot 1 the included title bar, and slots
        // 2 to 19 the views with IDs listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The include sits under the root view at index 0 and fills slot 1 with a
        // LayoutVehicleTitleBarBinding built from layout_vehicle_title_bar.
        sIncludes.setIncludes(0, 
            new String[] {"layout_vehicle_title_bar"},
            new int[] {1},
            new int[] {cn.co.alridor.smartGLINKSHIJI.R.layout.layout_vehicle_title_bar});
        // Each entry maps a view ID to its slot in the bindings array, and the slot numbers must
        // match the indexes the private constructor casts; for example rb_buzzing goes to slot 15,
        // the first RadioButton passed to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.tv_lamp_title, 2);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.tv_lamp_subtitle, 3);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.rg_search_lamp, 4);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.rb_warning, 5);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.rb_car, 6);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.view_lamp, 7);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.relative_lamp, 8);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.tb_lamp, 9);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.view_line, 10);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.tv_sound_title, 11);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.tv_sound_subtitle, 12);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.rg_search_sound, 13);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.rb_trumpet, 14);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.rb_buzzing, 15);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.view_sound, 16);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.relative_sound, 17);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.tb_sound, 18);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.tv_save, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVehicleSeekBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once into an array of 20, which is then passed to the private
        // constructor, since this(...) must be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleSeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields, the included title bar watched as field 0
        // in onFieldChange; the casts follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.ToggleButton) bindings[9]
            , (android.widget.ToggleButton) bindings[18]
            , (cn.co.alridor.smartGLINKSHIJI.databinding.LayoutVehicleTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping has used it; setRootTag below then
        // attaches this binding to root.
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding so its changes reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets bit 0x4, distinct from the 0x1 bit set for title bar changes;
                // assigning rather than OR-ing replaces any earlier bits.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it is invalidated too; otherwise
        // executeBindingsOn would find nothing to redo there.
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
        // Pending work in the title bar counts as pending here too; the lock is already released
        // before asking it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 38 is accepted and routed to setViewModel; any other id returns false,
        // and a non-VehicleSeekViewModel object throws ClassCastException at the cast.
        if (38 == variableId) {
            setViewModel((cn.co.alridor.smartGLINKSHIJI.vehicle.ui.seek.VehicleSeekViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.co.alridor.smartGLINKSHIJI.vehicle.ui.seek.VehicleSeekViewModel ViewModel) {
        // Only stores the model; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar uses the same lifecycle owner as this binding.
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
        // Only a change of all fields (BR._all) marks the title bar dirty; other field ids return
        // false and cause no rebind.
        if (fieldId == cn.co.alridor.smartGLINKSHIJI.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before rebinding, so a change arriving during the
            // pass sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
