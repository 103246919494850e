/*
 * Binds a form layout of four edit fields, a camera image, error and label texts and divider
 * views, and routes one click listener to three of those views. The constructor maps 22 slots,
 * passes them to the parent, clears the binding tags and invalidates. setOnClickListener then
 * marks bit 0x1 and schedules a rebind. executeBindings reads and clears the flags under the
 * object lock before it attaches the listener.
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

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 21 are views found by id. Slots 1 to 3, which carry the listener expression,
        // and root slot 0 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_cpersonal_usercode, 4);
        sViewsWithIds.put(R.id.edit_cpersonal_username, 5);
        sViewsWithIds.put(R.id.edit_cpersonal_userphone, 6);
        sViewsWithIds.put(R.id.edit_cpersonal_vin, 7);
        sViewsWithIds.put(R.id.img_cpersonal_camera, 8);
        sViewsWithIds.put(R.id.tv_check2_words, 9);
        sViewsWithIds.put(R.id.tv_cpersonal_codeerror, 10);
        sViewsWithIds.put(R.id.tv_cpersonal_nameerror, 11);
        sViewsWithIds.put(R.id.tv_cpersonal_phoneerror, 12);
        sViewsWithIds.put(R.id.tv_cpersonal_usercode, 13);
        sViewsWithIds.put(R.id.tv_cpersonal_username, 14);
        sViewsWithIds.put(R.id.tv_cpersonal_userphone, 15);
        sViewsWithIds.put(R.id.tv_cpersonal_vinerror, 16);
        sViewsWithIds.put(R.id.tv_phone_text1, 17);
        sViewsWithIds.put(R.id.view_cpersonal, 18);
        sViewsWithIds.put(R.id.view_line2, 19);
        sViewsWithIds.put(R.id.view_line3, 20);
        sViewsWithIds.put(R.id.view_line4, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one past the highest slot, 21, and every index used below must stay under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 3, a
        // Button, comes first, and slot 8 comes before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags of the three expression views are cleared once those views have been located.
        this.imgCpersonalVinmsg.setTag(null);
        this.tvCpersonalGetcode.setTag(null);
        this.btnCpersonalUpdate.setTag(null);
        // Marks the root so DataBindingUtil.getBinding can return this binding from it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the full-invalidation bit, which the 0x3 mask in
                // executeBindings accepts.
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
        // Only the click listener variable is known; other ids return false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Set under the lock that executeBindings also takes, so a change made during a pass
            // is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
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

        // 0x3 is the listener bit plus the full-invalidation bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the listener, still null, is
        // applied to all three views. The camera image in slot 8 never receives it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgCpersonalVinmsg.setOnClickListener(onClickListener);
            this.tvCpersonalGetcode.setOnClickListener(onClickListener);
            this.btnCpersonalUpdate.setOnClickListener(onClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
