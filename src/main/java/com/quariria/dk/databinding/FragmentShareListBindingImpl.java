/*
 * Binds the share-list fragment layout. The static table gives six view ids their slots in the
 * array that mapBindings fills, and the private constructor casts those slots into the parent's
 * view fields. invalidateAll then schedules a first pass. The showClear and viewModel setters
 * store their values, while executeBindings writes no view values and only clears the dirty mask.
 * mDirtyFlags is the one state the methods share, and it is read and written under the instance
 * lock.
 */
package com.quariria.dk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quariria.dk.BR;
import com.quariria.dk.R;
import com.quariria.dk.activity.share.ShareListViewModel;
import com.quariria.dk.widget.refresh.refresh.SmartRefreshLayout;
import com.quariria.dk.widget.refresh.refresh.footer.ClassicsFooter;
import com.quariria.dk.widget.refresh.refresh.header.ClassicsHeader;

public class FragmentShareListBindingImpl extends FragmentShareListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, and each id gets the index the private constructor
        // reads. For example, R.id.vehiclesView goes to slot 4 and is cast to RecyclerView, and
        // R.id.clearBtn goes to slot 1 as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clearBtn, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.refreshHeader, 3);
        sViewsWithIds.put(R.id.vehiclesView, 4);
        sViewsWithIds.put(R.id.refreshFooter, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
    }

    public FragmentShareListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six ids in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentShareListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (ClassicsFooter) bindings[5]
                , (ClassicsHeader) bindings[3]
                , (SmartRefreshLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[4]
        );
        // Clears the layout tag left on the root after mapping, so that setRootTag can attach this
        // binding to it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough here, because hasPendingBindings only tests for zero and
            // executeBindings resets the mask to zero.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.showClear == variableId) {
            setShowClear((Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ShareListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowClear(@Nullable Boolean ShowClear) {
        this.mShowClear = ShowClear;
    }

    @Override
    public void setViewModel(@Nullable ShareListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
