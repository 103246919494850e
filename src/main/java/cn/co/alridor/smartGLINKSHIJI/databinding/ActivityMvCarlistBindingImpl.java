/*
 * Resolves all seven views of the activity_mv_carlist layout in one pass. It then keeps the click
 * listener in sync with three of them through a dirty-flag bitmask. setOnClickListener marks bit
 * 0x1 and requests a rebind, and invalidateAll marks 0x2. executeBindings later takes and clears
 * the flags under the object's lock. If either bit was set, it assigns the current listener to the
 * add button, the back image and the add text. Every read and write of the flags is synchronized
 * on this.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public class ActivityMvCarlistBindingImpl extends ActivityMvCarlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag fill slots 4 to 6 of the array that
        // mapBindings returns. Slots 0 to 3 hold the root and the three listener views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_carlist, 4);
        sViewsWithIds.put(R.id.recycler_mv_carlist, 5);
        sViewsWithIds.put(R.id.relative_mv_nocar, 6);
    }

    public ActivityMvCarlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMvCarlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the four views located through them, and setRootTag then records
        // this binding on the root.
        this.btnMvCarlistAdd.setTag(null);
        this.imgMvCarlistBack.setTag(null);
        this.relativeMvCarlist.setTag(null);
        this.textMvCarlistAdd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still
                // passes the 0x3 mask in executeBindings.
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
        // 24 is the same id that setOnClickListener passes to notifyPropertyChanged. Any other id
        // returns false. A value that is not a View.OnClickListener fails the cast.
        if (24 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: right after construction the flags are 0x2, so the listener, still null, is set
        // on all three views. A later setOnClickListener leaves 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnMvCarlistAdd.setOnClickListener(onClickListener);
            this.imgMvCarlistBack.setOnClickListener(onClickListener);
            this.textMvCarlistAdd.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
