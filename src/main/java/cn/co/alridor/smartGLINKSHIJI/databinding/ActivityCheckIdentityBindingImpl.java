/*
 * Implements the check-identity binding: it maps the inflated tree into an array of views, keeps
 * one OnClickListener and pushes it onto three views when bindings run. The constructor resolves
 * the views through mapBindings, clears their tags and calls invalidateAll. setOnClickListener
 * records the listener and sets a dirty bit; executeBindings later reads and clears the dirty bits
 * and reassigns the listener. The dirty flags are shared state, read and written under
 * synchronized(this) in these methods.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public class ActivityCheckIdentityBindingImpl extends ActivityCheckIdentityBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns fixed slots 4 to 10 of the bindings array to these IDs. Slots 0 to 3 are not
        // listed, and their views are the ones whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout1, 4);
        sViewsWithIds.put(R.id.text_checkdelete_title, 5);
        sViewsWithIds.put(R.id.lin_checkdelete, 6);
        sViewsWithIds.put(R.id.text5, 7);
        sViewsWithIds.put(R.id.edit_checkdelete_phone, 8);
        sViewsWithIds.put(R.id.text6, 9);
        sViewsWithIds.put(R.id.edit_checkdelete_code, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCheckIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: one slot for the root plus one for each of the ten views the
        // parent constructor takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCheckIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to the parent's parameter order by index: for example, slot 2 becomes
        // btnCheckdeleteGetcode and slot 10 becomes editCheckdeleteCode. The 0 means no observable
        // fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears tags on the views with listener bindings; setRootTag then ties the root view to
        // this binding.
        this.btnCheckdeleteGetcode.setTag(null);
        this.imgCheckdeleteBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relativeCheckdeleteCheck.setTag(null);
        setRootTag(root);
        // Called last so the first binding pass is queued only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2, the bit labelled null in the flag
                // map. Because 0x2 falls inside the 0x3 mask checked in executeBindings, the
                // listener is reapplied even if setOnClickListener was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since it has no child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the ID that this class routes to setOnClickListener and passes to
        // notifyPropertyChanged. Any other ID returns false instead of throwing.
        if (24 == variableId) {
            // An object that is not an OnClickListener throws ClassCastException here.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Views are not touched here: the method sets bit 0x1, notifies observers of ID 24 and
        // requests a rebind, and the views change later in executeBindings.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Dirty bits are copied and cleared together under the lock, so a setter call during
            // the update marks the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x3 covers both the listener bit and the invalidate bit. For example, after only
        // setOnClickListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three views
        // receive the current listener; a null listener replaces any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCheckdeleteGetcode.setOnClickListener(onClickListener);
            this.imgCheckdeleteBack.setOnClickListener(onClickListener);
            this.relativeCheckdeleteCheck.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
