/*
 * Concrete binding for item_guide_function that copies a GuideFunctionPageBean's title, notice and
 * image id into the two text views and the icon. setItemBean and invalidateAll set bits in
 * mDirtyFlags under the lock on this and then request a rebind. executeBindings takes the bits and
 * clears them in one locked step, and if either bit is set it writes all three views.
 */
package com.quariria.nokey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariria.nokey.BR;

public class ItemGuideFunctionBindingImpl extends ItemGuideFunctionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the four views through the binding tags in the layout.
        // The root goes to slot 0 and the three child views to slots 1 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGuideFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGuideFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[2]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[3]
            );
        this.ivFunction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFunctionName.setTag(null);
        this.tvFunctionNotice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-invalidate bit. Assigning it drops a pending bit 0, but the
                // mask in executeBindings tests both bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemBean == variableId) {
            setItemBean((com.quariria.nokey.network.entity.GuideFunctionPageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.quariria.nokey.network.entity.GuideFunctionPageBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // OR'ed so that a pending full invalidate is kept. Listeners of itemBean are notified
            // before the rebind is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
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
            // Copying and clearing together means a bit set after this point survives for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanNotice = null;
        int itemBeanImage = 0;
        com.quariria.nokey.network.entity.GuideFunctionPageBean itemBean = mItemBean;
        java.lang.String itemBeanTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stay, so both texts are set to null and the icon
                // receives image id 0.
                if (itemBean != null) {
                    // read itemBean.notice
                    itemBeanNotice = itemBean.getNotice();
                    // read itemBean.image
                    itemBeanImage = itemBean.getImage();
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                }
        }
        // 0x3 covers bit 0 (a new bean) and bit 1 (a full invalidate). For example, after
        // setItemBean the flags are 0x1, and 0x1 & 0x3 = 0x1, so all three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            com.quariria.nokey.architecture.binding.ImageAdapter.setImageResource(this.ivFunction, itemBeanImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunctionName, itemBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunctionNotice, itemBeanNotice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
