/*
 * Concrete binding for item_update_ota_record. It copies four strings from an UpdateOtaRecordBean
 * into text views and shows or hides tvNotice depending on the bean's success value. Pending work
 * is kept in the mDirtyFlags mask: setItemBean and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the mask under the lock, reads the bean once and updates
 * all views. The constructor's invalidateAll ensures the first pass runs even without a bean;
 * tvNotice is then visible, with null text everywhere.
 */
package com.quariria.nokey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.BR;

public class ItemUpdateOtaRecordBindingImpl extends ItemUpdateOtaRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id mapping, because all five slots come from views that receive values.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemUpdateOtaRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root FrameLayout and 1 to 4 are the text views
        // passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUpdateOtaRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: bindings[3] is tvContent, [4] tvNotice, [1]
        // tvState and [2] tvTime.
        super(bindingComponent, root, 0
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[3]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[4]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[1]
            , (com.quariria.nokey.widget.QuaririaTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the root and each bound view; setRootTag then stores this binding on
        // the root view.
        this.tvContent.setTag(null);
        this.tvNotice.setTag(null);
        this.tvState.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any other bits; since executeBindings tests 0x3, this bit
                // alone refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a binding pass is still pending; there are no nested bindings
            // to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false and changes nothing for any other variable id; a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.itemBean == variableId) {
            setItemBean((com.quariria.nokey.network.entity.UpdateOtaRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.quariria.nokey.network.entity.UpdateOtaRecordBean ItemBean) {
        // Storing the field before setting the flag means the deferred pass sees this bean.
        // notifyPropertyChanged alerts listeners of the itemBean property, and requestRebind
        // defers view updates to executeBindings.
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field changes are observed, so none can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock means a bean set during this pass marks new bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanErrorMessage = null;
        int tvNoticeAndroidVisibilityItemBeanSuccessBooleanVisibleGone = 0;
        boolean itemBeanSuccess = false;
        java.lang.String itemBeanUpdateState = null;
        java.lang.String itemBeanUpdateTime = null;
        java.lang.String itemBeanUpgradeMessage = null;
        // Defaults used when itemBean is null: the texts become null and itemBeanSuccess stays
        // false, which makes tvNotice visible.
        com.quariria.nokey.network.entity.UpdateOtaRecordBean itemBean = mItemBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // The bean is read once per pass into locals, so every view is set from the same
                // snapshot.
                if (itemBean != null) {
                    // read itemBean.errorMessage
                    itemBeanErrorMessage = itemBean.getErrorMessage();
                    // read itemBean.success
                    itemBeanSuccess = itemBean.isSuccess();
                    // read itemBean.updateState
                    itemBeanUpdateState = itemBean.getUpdateState();
                    // read itemBean.updateTime
                    itemBeanUpdateTime = itemBean.getUpdateTime();
                    // read itemBean.upgradeMessage
                    itemBeanUpgradeMessage = itemBean.getUpgradeMessage();
                }
            // Records which success branch was taken as bit 0x8 or 0x4 in the local dirtyFlags
            // copy. Only this pass sees those bits, because mDirtyFlags was already cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBeanSuccess) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemBean.success ? View.GONE : View.VISIBLE
                tvNoticeAndroidVisibilityItemBeanSuccessBooleanVisibleGone = ((itemBeanSuccess) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a mask of 0x1 after setItemBean, or 0x2 after invalidateAll, gives a nonzero
        // result against 0x3, so all five view updates run.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemBeanUpgradeMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotice, itemBeanErrorMessage);
            // Example: success true sets GONE and hides tvNotice; success false or a null bean
            // sets VISIBLE, showing errorMessage or null text.
            this.tvNotice.setVisibility(tvNoticeAndroidVisibilityItemBeanSuccessBooleanVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, itemBeanUpdateState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemBeanUpdateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
