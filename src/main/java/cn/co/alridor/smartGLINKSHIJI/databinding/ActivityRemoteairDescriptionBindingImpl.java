/*
 * Concrete binding for the remote-air description screen: it maps three view slots, then keeps one
 * ImageView's click listener in step with the bound listener variable. setOnClickListener sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x4. executeBindings snapshots and
 * clears the bits under the lock and applies the listener when either bit is set. setViewModel
 * stores the model for getViewModel.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public class ActivityRemoteairDescriptionBindingImpl extends ActivityRemoteairDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the WebView is located by id, in slot 2; slots 0 and 1 come from tagged views.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.web_remoteair_description, 2);
    }
    /**
     * The root LinearLayout is kept here because the base class has no field for it; its tag is
     * cleared after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit, so the binding reports pending work before the first pass; 0x1 is the
     * listener bit and 0x4 is invalidate-all.
     */
    private long mDirtyFlags = -1L;

    public ActivityRemoteairDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the ImageView and the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityRemoteairDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (android.webkit.WebView) bindings[2]
        );
        this.ivRemoteairDescriptionBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which the 0x5 mask in executeBindings still matches.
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
        // Two ids are handled, 24 for the listener and 38 for the model; any other id returns
        // false.
        if (24 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (38 == variableId) {
            setViewModel((cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.RemoteAirDescriptionModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.RemoteAirDescriptionModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a setter running afterwards raises a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x5 is 0x1 | 0x4: after setOnClickListener the flags are 0x1 and the ImageView gets
        // the listener; after invalidateAll, 0x4 & 0x5 = 4 has the same effect.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivRemoteairDescriptionBack.setOnClickListener(onClickListener);
        }
    }
}
