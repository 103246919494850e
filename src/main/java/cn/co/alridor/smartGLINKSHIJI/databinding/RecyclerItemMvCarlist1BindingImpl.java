/*
 * Binds one row of the car list, showing the viewTypeName text of an MvCarDetailBean in
 * textMvItemTitle. setCardetail stores the bean and marks bit 0x2. A change to the bean's
 * viewTypeName ObservableField marks bit 0x1 through onFieldChange. Either change requests a
 * rebind. executeBindings then reads the bean, moves the listener onto its current viewTypeName
 * field and sets the title text. These paths share the dirty flags, which are guarded by
 * synchronizing on this binding.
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

public class RecyclerItemMvCarlist1BindingImpl extends RecyclerItemMvCarlist1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RecyclerItemMvCarlist1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the title TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerItemMvCarlist1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is used for the viewTypeName observable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textMvItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" flag meaning a full rebind. It is inside the 0x7 mask of
                // executeBindings, so the title is set on the first pass even before any bean is
                // given.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only BR.cardetail is accepted. Any other id returns false, which tells the caller this
        // layout lacks that variable.
        if (BR.cardetail == variableId) {
            setCardetail((cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardetail(@Nullable cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarDetailBean Cardetail) {
        this.mCardetail = Cardetail;
        synchronized(this) {
            // Marks the bean itself as changed. This bit lies in the 0x7 mask, so the title is
            // redrawn from the new bean.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own properties before the rebind is scheduled.
        notifyPropertyChanged(BR.cardetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whatever was passed to updateRegistration(0, ...) in
                // executeBindings, so the cast to ObservableField<String> holds.
                return onChangeCardetailViewTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardetailViewTypeName(androidx.databinding.ObservableField<java.lang.String> CardetailViewTypeName, int fieldId) {
        // Only a change reported with BR._all marks bit 0x1 and returns true, which makes the base
        // class schedule a rebind. Other field ids are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarDetailBean cardetail = mCardetail;
        androidx.databinding.ObservableField<java.lang.String> cardetailViewTypeName = null;
        java.lang.String cardetailViewTypeNameGet = null;
        // 0x7 covers all three flags, so any pending change refreshes the title. Example: a new
        // bean sets 0x2, and 0x2 & 0x7 = 0x2, which is non-zero, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {
                if (cardetail != null) {
                    // read cardetail.viewTypeName
                    cardetailViewTypeName = cardetail.viewTypeName;
                }
                // Registering the current field, even when it is null, replaces the listener on
                // the previous bean's viewTypeName, so a replaced bean stops triggering rebinds.
                updateRegistration(0, cardetailViewTypeName);

                if (cardetailViewTypeName != null) {
                    // read cardetail.viewTypeName.get()
                    cardetailViewTypeNameGet = cardetailViewTypeName.get();
                }
            // When there is no bean or no viewTypeName field, the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMvItemTitle, cardetailViewTypeNameGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardetail.viewTypeName
        flag 1 (0x2L): cardetail
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
