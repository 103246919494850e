/*
 * Concrete binding for the result-log screen: it maps the inflated view tree into the base class
 * fields and wires a single click listener onto three views. Setting the listener marks a dirty
 * bit and requests a rebind. executeBindings later snapshots and clears the bits under the
 * object's lock, then applies the listener only if its bit or the invalidate-all bit is set. The
 * lock guards mDirtyFlags between the setters and the binding pass.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public class ActivityRemoteOperationResultLogBindingImpl extends ActivityRemoteOperationResultLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps view ids to slots in the bindings array; slots 0 to 3 are filled from tagged views,
        // which are the ones whose tags the constructor clears, so only the remaining eight appear
        // here.
        sViewsWithIds.put(R.id.relative_infornotice_title, 4);
        sViewsWithIds.put(R.id.text_infornotice_title, 5);
        sViewsWithIds.put(R.id.text_infornotice_cancel, 6);
        sViewsWithIds.put(R.id.list_infornotice, 7);
        sViewsWithIds.put(R.id.relative_infornotice_editor, 8);
        sViewsWithIds.put(R.id.linear_infornotice_nodata, 9);
        sViewsWithIds.put(R.id.img_infornotice_nodata, 10);
        sViewsWithIds.put(R.id.text_infornotice_nodata, 11);
    }

    /**
     * Starts at -1, with every bit set, so a fresh binding counts as pending; bit 0x1 tracks the
     * listener and 0x2 means rebind everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityRemoteOperationResultLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one for each index 0 to 11 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityRemoteOperationResultLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 0, the root, becomes
        // relativeNoticeinfor and slot 2 becomes textInfornoticeSelectall. A local field count of
        // 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ListView) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        // Clears the tags that mapBindings read to place these views, leaving each tag free for
        // other use.
        this.imgInfornoticeBack.setTag(null);
        this.relativeNoticeinfor.setTag(null);
        this.textInfornoticeDelete.setTag(null);
        this.textInfornoticeSelectall.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the listener, which is still null at
        // this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with the invalidate-all bit
            // alone; 0x2 is still matched by the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Only variable id 24 is routed, to the listener; any other id is reported as unhandled by
        // returning false.
        if (24 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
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
        // Observers of variable 24 are notified before the rebind is requested; the field is
        // written outside the lock and only the flag inside it.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a setter that runs after this
            // point raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x3 covers both the listener bit and invalidate-all: after setOnClickListener the
        // flags are 0x1, and 0x1 & 0x3 = 1, so all three views receive the listener; a null
        // listener removes theirs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgInfornoticeBack.setOnClickListener(onClickListener);
            this.textInfornoticeDelete.setOnClickListener(onClickListener);
            this.textInfornoticeSelectall.setOnClickListener(onClickListener);
        }
    }
}
