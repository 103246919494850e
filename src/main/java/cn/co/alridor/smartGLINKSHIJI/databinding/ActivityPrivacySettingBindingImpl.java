/*
 * Maps the privacy settings layout into seventeen slots: the root, five explanation texts, the
 * back image, five permission texts and five type texts. The binding has no variables and no
 * expressions, so nothing in the views is ever written. Its only state is mDirtyFlags.
 * invalidateAll sets the flags to 0x1, executeBindings clears them, and hasPendingBindings reports
 * whether they are nonzero. Text and clicks are left to the code that holds the view references
 * passed to the base class.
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

public class ActivityPrivacySettingBindingImpl extends ActivityPrivacySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 16. Slot 0 is kept for the root, which is why
        // mapBindings is asked for 17.
        sViewsWithIds.put(R.id.explain1, 1);
        sViewsWithIds.put(R.id.explain2, 2);
        sViewsWithIds.put(R.id.explain3, 3);
        sViewsWithIds.put(R.id.explain4, 4);
        sViewsWithIds.put(R.id.explain5, 5);
        sViewsWithIds.put(R.id.img_privacy_back, 6);
        sViewsWithIds.put(R.id.text_permission_camera, 7);
        sViewsWithIds.put(R.id.text_permission_location, 8);
        sViewsWithIds.put(R.id.text_permission_mac, 9);
        sViewsWithIds.put(R.id.text_permission_maillist, 10);
        sViewsWithIds.put(R.id.text_permission_storage, 11);
        sViewsWithIds.put(R.id.type1, 12);
        sViewsWithIds.put(R.id.type2, 13);
        sViewsWithIds.put(R.id.type3, 14);
        sViewsWithIds.put(R.id.type4, 15);
        sViewsWithIds.put(R.id.type5, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPrivacySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots = 1 root + 16 id-mapped views. Adding an id to the table without raising this
        // count would put its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order. Slot 6 is the only ImageView and all the others are
        // TextViews. If the layout changes a view's type, this cast throws a ClassCastException at
        // inflation.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the other views are found by id and carry no
        // binding tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has. Setting it marks one pass as due, and
                // that pass only clears it.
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
        // No variables are declared here. Every id comes back as set and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields, so no change notification is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false after this pass. There are
        // no expressions, so no view is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
