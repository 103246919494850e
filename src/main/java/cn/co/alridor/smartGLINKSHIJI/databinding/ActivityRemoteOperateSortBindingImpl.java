/*
 * Concrete binding for the remote-operate-sort layout that records pending work in a dirty-flag
 * bit mask and applies the click listener to three views when those bits ask for it.
 * setOnClickListener marks a bit and requests a rebind, and executeBindings later reads and clears
 * the flags under the instance lock.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public class ActivityRemoteOperateSortBindingImpl extends ActivityRemoteOperateSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_remote_operate_sort, 3);
    }

    public ActivityRemoteOperateSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteOperateSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.btnSortSave.setTag(null);
        this.clRemoteOperateSort.setTag(null);
        this.linearRemoteOperateSort.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings applies the listener even if
        // setOnClickListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping any earlier bits; 0x4 alone still passes
                // the 0x5 test in executeBindings.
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
        if (24 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((cn.co.alridor.smartGLINKSHIJI.vehicle.ui.control.RemoteOperateSortModel) variable);
        }
        else {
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
    public void setViewModel(@Nullable cn.co.alridor.smartGLINKSHIJI.vehicle.ui.control.RemoteOperateSortModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running at the same time sets bits
            // for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x5 covers the listener bit 0x1 and the full-rebind bit 0x4; e.g. after invalidateAll
        // the flags are 0x4, 0x4 & 0x5 = 0x4, so all three views receive the current listener,
        // which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnSortSave.setOnClickListener(onClickListener);
            this.clRemoteOperateSort.setOnClickListener(onClickListener);
            this.linearRemoteOperateSort.setOnClickListener(onClickListener);
        }
    }
    // bit 0x1L: onClickListener changed; bit 0x4L: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
