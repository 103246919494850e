/*
 * Concrete binding for activity_service_termination: it collects twenty views (the root plus
 * nineteen id-tagged children) in one pass and hands nineteen of them to the base constructor in
 * that constructor's parameter order. No variable, observable field or binding expression exists
 * here, so the dirty-flag cycle is bookkeeping only. invalidateAll sets a bit and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public class ActivityServiceTerminationBindingImpl extends ActivityServiceTerminationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 19; slot 0 is the root, which is why mapBindings is asked
        // for 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_termination_progress, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.rg_reason, 4);
        sViewsWithIds.put(R.id.rb_reason1, 5);
        sViewsWithIds.put(R.id.rb_reason2, 6);
        sViewsWithIds.put(R.id.rb_reason3, 7);
        sViewsWithIds.put(R.id.rb_reason4, 8);
        sViewsWithIds.put(R.id.rg_service_error, 9);
        sViewsWithIds.put(R.id.rb_4_1, 10);
        sViewsWithIds.put(R.id.rb_4_2, 11);
        sViewsWithIds.put(R.id.rb_4_3, 12);
        sViewsWithIds.put(R.id.rb_reason5, 13);
        sViewsWithIds.put(R.id.rb_reason6, 14);
        sViewsWithIds.put(R.id.rb_reason_other, 15);
        sViewsWithIds.put(R.id.cl_et, 16);
        sViewsWithIds.put(R.id.et_reason_other, 17);
        sViewsWithIds.put(R.id.text_et_number, 18);
        sViewsWithIds.put(R.id.btn_submit, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityServiceTerminationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Worked trace: R.id.btn_submit lands in slot 19 and becomes btnSubmit; R.id.fl_content
        // lands in slot 3 and becomes flContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityServiceTerminationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order to follow the parameter order, for example slot 19
        // first for btnSubmit and slot 16 second for clEt; swapping two would either fail the cast
        // or wire a field to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (cn.co.alridor.smartGLINKSHIJI.util.CustomRadioBt) bindings[10]
            , (cn.co.alridor.smartGLINKSHIJI.util.CustomRadioBt) bindings[11]
            , (cn.co.alridor.smartGLINKSHIJI.util.CustomRadioBt) bindings[12]
            , (cn.co.alridor.smartGLINKSHIJI.util.CustomRadioBt) bindings[5]
            , (cn.co.alridor.smartGLINKSHIJI.util.CustomRadioBt) bindings[6]
            , (cn.co.alridor.smartGLINKSHIJI.util.CustomRadioBt) bindings[7]
            , (cn.co.alridor.smartGLINKSHIJI.util.CustomRadioBt) bindings[8]
            , (cn.co.alridor.smartGLINKSHIJI.util.CustomRadioBt) bindings[13]
            , (cn.co.alridor.smartGLINKSHIJI.util.CustomRadioBt) bindings[14]
            , (cn.co.alridor.smartGLINKSHIJI.util.CustomRadioBt) bindings[15]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root's tag is reset to null, and setRootTag then records this binding
        // on the root so a later lookup on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is declared at the end of the class, but its initializer still runs
                // before the constructor body, so after construction the value is 0x1, not all
                // ones.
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
        // Accepts any id and any value, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that executing does; hasPendingBindings returns false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
