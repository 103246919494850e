/*
 * Binds a time-picker layout whose root LinearLayout holds four WheelView widgets, which are found
 * by ID and passed to the superclass. The layout has no variables, so its binding cycle is only
 * dirty-flag bookkeeping. The constructor marks the binding dirty and requests a rebind,
 * executeBindings clears the flag, and hasPendingBindings reports whether that has happened yet.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.contrarywind.view.WheelView;

public class LayoutTimeviewChangingBindingImpl extends LayoutTimeviewChangingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each wheel ID to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the four wheels take slots 1 to 4 and the array needs 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_changing_left, 1);
        sViewsWithIds.put(R.id.wv_changing_hour, 2);
        sViewsWithIds.put(R.id.wv_changing_minute, 3);
        sViewsWithIds.put(R.id.wv_changing_right, 4);
    }

    public LayoutTimeviewChangingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutTimeviewChangingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 2, 1, 3, 4, not by number, to match the superclass
        // constructor's parameter list. Swapping them would give the wheels to the wrong
        // parameters.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]
                , (WheelView) bindings[2]
                , (WheelView) bindings[1]
                , (WheelView) bindings[3]
                , (WheelView) bindings[4]
        );
        this.linChangingTime.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses. The field starts with every bit set, because
            // its initializer runs after super() returns, and the constructor's call here lowers
            // it to 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable ID, stores nothing and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only marks the binding clean, and
        // hasPendingBindings then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
