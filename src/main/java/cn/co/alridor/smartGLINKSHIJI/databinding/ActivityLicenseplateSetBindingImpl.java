/*
 * Implements the licence plate settings binding, whose single variable is a click listener applied
 * to the save button and the back image. The constructor maps the tree into five slots, passes
 * four of them to the parent, clears the view tags and requests an initial rebind.
 * setOnClickListener stores the listener, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, and sets the listener on both
 * views if either bit in 0x3 is set.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public class ActivityLicenseplateSetBindingImpl extends ActivityLicenseplateSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the views without bindings are mapped by id here, to slots 3 and 4. The button and
        // the image, in slots 2 and 1, are found by mapBindings in its own way, and the
        // constructor casts each slot to the matching type.
        sViewsWithIds.put(R.id.relative_title, 3);
        sViewsWithIds.put(R.id.edit_inspecttime, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLicenseplateSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root, 1 and 2 for the views with bindings, and 3 and 4 for the
        // views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLicenseplateSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clearing these tags after mapping leaves them free once the views have been located.
        this.btnLicenseplateSave.setTag(null);
        this.imgMvLicenseplateBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x2 and schedules the first pass, which applies the listener even if it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. This is enough, because executeBindings acts when either bit
                // within 0x3 is set.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 24, which tells the caller that this layout has no
        // such variable.
        boolean variableSet = true;
        // 24 is the binding id of onClickListener
        if (24 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The assignment happens before the dirty bit is set, so the next pass reads the new
        // value.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 24 after the value changes; requestRebind then schedules
        // executeBindings to apply it.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in a single locked step. A setOnClickListener call made
            // while the views are being updated sets its bit again and so causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // For example, after setOnClickListener the flags are 0x1 and 0x1 & 0x3 = 1, so both views
        // are updated. After invalidateAll they are 0x2 and 0x2 & 0x3 = 2. A null listener is
        // applied as well, so both views stop reacting to clicks, and one listener is shared by
        // both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnLicenseplateSave.setOnClickListener(onClickListener);
            this.imgMvLicenseplateBack.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
