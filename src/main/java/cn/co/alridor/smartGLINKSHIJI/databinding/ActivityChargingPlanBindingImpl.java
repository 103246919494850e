/*
 * Implements the charging plan binding by caching the layout's views and applying the click
 * listener to the back image and both plan text views. Views are found once, in the constructor
 * via mapBindings; changes are then tracked in mDirtyFlags: setOnClickListener and invalidateAll
 * set bits and request a rebind, and executeBindings later reads and clears the bits under the
 * same lock before touching views.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public class ActivityChargingPlanBindingImpl extends ActivityChargingPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go in slots 4 to 8 of the mapBindings array; slots 0 to 3 hold the
        // root, the back image and the two plan text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_title, 4);
        sViewsWithIds.put(R.id.granted_title, 5);
        sViewsWithIds.put(R.id.refresh_plan, 6);
        sViewsWithIds.put(R.id.linear_plan_noplan, 7);
        sViewsWithIds.put(R.id.recycler_plan, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityChargingPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChargingPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tag each bound view carried for mapping is cleared once the view is stored.
        this.imgPlanBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPlanAdd.setTag(null);
        this.textPlanContent.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so that the first pass applies the current listener, even if it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 24 is the generated id of the onClickListener variable
        if (24 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids are reported as not set rather than raising an error.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Either bit triggers the update: after the constructor mDirtyFlags is 0x2 and 0x2 & 0x3 =
        // 2; after setOnClickListener it holds 0x1; each pass reapplies the same listener to all
        // three views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgPlanBack.setOnClickListener(onClickListener);
            this.textPlanAdd.setOnClickListener(onClickListener);
            this.textPlanContent.setOnClickListener(onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no change to
        // react to.
        return false;
    }

    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
