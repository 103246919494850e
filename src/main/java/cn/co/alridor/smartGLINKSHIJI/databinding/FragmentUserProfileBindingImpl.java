/*
 * Binds the user-profile fragment's layout. Static tables tell mapBindings where each view and the
 * included title bar sit in a 10-slot array, and the constructor casts those slots into the base
 * class's fields. Changes are recorded as bits in mDirtyFlags by invalidateAll, setOnClickListener
 * or a title-bar change, and requestRebind later runs executeBindings. That method clears the
 * bits, applies one click listener to four views, and then lets the title bar bind itself.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.userprofile.UserProfileViewModel;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding {

    /**
     * sIncludes中包含了关联的xml和自增的索引值，固定写法
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * 定义SparseIntArray（特殊的map）
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        //使用DataBinding技术所需要的关联元数据
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The included layout sits inside slot 0 (the root), and its binding is stored in slot 5.
        sIncludes.setIncludes(0, new String[]{"layout_vehicle_title_bar"}, new int[]{5}, new int[]{cn.co.alridor.smartGLINKSHIJI.R.layout.layout_vehicle_title_bar});

        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression take slots 6 to 9, after the tagged views 0–4
        // and the include at 5. The constructor's casts depend on these exact numbers.
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.iv_login_scan, 6);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.tv_login_scan, 7);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.iv_login_authentication, 8);
        sViewsWithIds.put(cn.co.alridor.smartGLINKSHIJI.R.id.tv_login_authentication, 9);
    }

    /**
     * Pending-work bits: 0x1 means the title bar changed, 0x2 means the click listener changed,
     * and 0x8 means a full invalidation. The value is all ones until the constructor's
     * invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * 关联的控件的引用
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 定义view的控件名称，按照关联的xml的自增索引值做的区分
     */
    public FragmentUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; the only one is the title-bar binding, handled
        // as local id 0 in onFieldChange.
        super(bindingComponent, root, 1, (ImageView) bindings[8],
                (ImageView) bindings[6], (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[1], (LayoutVehicleTitleBarBinding) bindings[5],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[9],
                (TextView) bindings[7]
        );
        //这里就是关联控件对象的设置
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, now that a field holds it.
        this.mboundView0.setTag(null);
        this.relLoginAuthentication.setTag(null);
        this.relLoginScan.setTag(null);
        // Registers the title bar as a contained binding of this one, so its changes are reported
        // back through onFieldChange.
        setContainedBinding(this.titleBar);
        this.tvBoundVehicles.setTag(null);
        this.tvDeleteFile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing them. 0x8 falls inside the 0xa mask in
            // executeBindings, so the next pass reapplies every listener.
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 24 and 38 go to the typed setters. Any other id returns false, so the caller learns
        // that the variable is not part of this layout.
        if (24 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (38 == variableId) {
            setViewModel((UserProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            // Bit 0x2 marks the listener as changed, notifyPropertyChanged(24) informs observers,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable UserProfileViewModel viewModel) {
        // The value is only stored. executeBindings reads nothing from it, so no bit is set and no
        // rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((LayoutVehicleTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(LayoutVehicleTitleBarBinding titleBar, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 这里顾名思义就是绑定执行的方法，主要是对控件进行赋值，这里只是实现了onClick属性的赋值
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter that runs
            // during this pass sets fresh bits and triggers another pass, so its change is not
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0xa = 0x2 | 0x8. After construction the flags are 0x8, and 0x8 & 0xa = 0x8, so all four
        // views get the listener (null if none was set). A change to the title bar alone gives 0x1
        // & 0xa = 0, so the listeners are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.relLoginAuthentication.setOnClickListener(onClickListener);
            this.relLoginScan.setOnClickListener(onClickListener);
            this.tvBoundVehicles.setOnClickListener(onClickListener);
            this.tvDeleteFile.setOnClickListener(onClickListener);
        }
        // Runs after this binding's own step, so pending title-bar changes are applied in the same
        // pass.
        executeBindingsOn(titleBar);
    }

}
