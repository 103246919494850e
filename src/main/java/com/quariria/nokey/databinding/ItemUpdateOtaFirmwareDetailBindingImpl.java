/*
 * Concrete binding for item_update_ota_firmware_detail that copies three values from an
 * OtaDetailSubFirmwaresBean into the views: an icon resource into ivStateTop and two strings into
 * tvStateTop and tvStateTopHint. All pending work is tracked in the mDirtyFlags bit mask.
 * setItemBean and invalidateAll set bits under the lock and request a rebind, and executeBindings
 * later snapshots and clears the mask, then pushes the bean's values to the views. Because the
 * constructor ends with invalidateAll, the first pass runs even if no bean is ever set, leaving
 * the views with null text.
 */
package com.quariria.nokey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.BR;
import com.quariria.nokey.R;

public class ItemUpdateOtaFirmwareDetailBindingImpl extends ItemUpdateOtaFirmwareDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps line_state_top to slot 4 of the array filled by mapBindings; the private
        // constructor hands that slot to the base class as lineStateTop.
        sViewsWithIds.put(R.id.line_state_top, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUpdateOtaFirmwareDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 5-slot array: slot 0 is the root
        // ConstraintLayout and slots 1 to 4 are the child views, which the private constructor
        // casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUpdateOtaFirmwareDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base constructor's parameter order: bindings[1] is
        // ivStateTop, [4] lineStateTop, [2] tvStateTop and [3] tvStateTopHint.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[2]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[3]
            );
        // Tags are cleared on every view that receives a value; setRootTag then stores this
        // binding on the root view.
        this.ivStateTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStateTop.setTag(null);
        this.tvStateTopHint.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2; executeBindings tests against
                // 0x3, so this bit alone is enough to refresh all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; there are no nested bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemBean is accepted; any other id returns false and changes nothing, while a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.itemBean == variableId) {
            setItemBean((com.quariria.nokey.network.entity.OtaDetailSubFirmwaresBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.quariria.nokey.network.entity.OtaDetailSubFirmwaresBean ItemBean) {
        // The field is written before the flag is set so that the pending pass reads the new bean.
        // notifyPropertyChanged informs listeners of the itemBean property, and requestRebind
        // defers the view updates to executeBindings.
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields whose changes could require
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step; a setItemBean during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanFirmwareTypeName = null;
        java.lang.String itemBeanOtaStatusStr = null;
        com.quariria.nokey.network.entity.OtaDetailSubFirmwaresBean itemBean = mItemBean;
        // These defaults reach the views when itemBean is null: both texts get null and
        // ImageAdapter.setImageResource gets 0.
        int itemBeanOtaUpdateIcon = 0;

        // Example: after the constructor the mask is 0x2 and 0x2 & 0x3 is nonzero; after
        // setItemBean alone it is 0x1, also nonzero. Either way the bean is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemBean != null) {
                    // read itemBean.firmwareTypeName
                    itemBeanFirmwareTypeName = itemBean.getFirmwareTypeName();
                    // read itemBean.otaStatusStr
                    itemBeanOtaStatusStr = itemBean.getOtaStatusStr();
                    // read itemBean.otaUpdateIcon
                    itemBeanOtaUpdateIcon = itemBean.getOtaUpdateIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts and the icon are set together whenever either flag is set, so one pass
            // keeps the three views consistent with the same bean.
            com.quariria.nokey.architecture.binding.ImageAdapter.setImageResource(this.ivStateTop, itemBeanOtaUpdateIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateTop, itemBeanFirmwareTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateTopHint, itemBeanOtaStatusStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
