/*
 * Concrete binding for the cancellation screen. The constructor maps the view tree into nine slots
 * and passes the views to the parent. There are no variables or observed fields, so the dirty mask
 * holds a single invalidate bit and executeBindings only clears it.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public class ActivityCancellationBindingImpl extends ActivityCancellationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Slot 0 is the root and slots 1 to 8 are found by the ids
        // below, which must agree with the count of 9 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_cancellation_title, 1);
        sViewsWithIds.put(R.id.img_cancellation_back, 2);
        sViewsWithIds.put(R.id.web_cancellation, 3);
        sViewsWithIds.put(R.id.relative_cancellation, 4);
        sViewsWithIds.put(R.id.check_cancellation, 5);
        sViewsWithIds.put(R.id.text_cancellation, 6);
        sViewsWithIds.put(R.id.btn_cancellation_confirm, 7);
        sViewsWithIds.put(R.id.btn_cancellation_goto, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityCancellationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCancellationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, matching onFieldChange, which never reports a
        // change. The casts reorder slots into the parent's parameter order; for example, slot 7,
        // the confirm button, is passed first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x1, so hasPendingBindings reports work until
        // the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // With no bound expressions, a pass only clears the mask, under the same lock
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
