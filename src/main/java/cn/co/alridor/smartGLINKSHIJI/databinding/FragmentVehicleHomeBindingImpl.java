/*
 * Binds the vehicle home fragment's layout, which nests six included layouts. Static tables
 * describe a 19-slot array that mapBindings fills from the view tree. The constructor casts those
 * slots into the base class's fields and registers each include, so the include's changes come
 * back through onFieldChange. Each source of change owns one bit in mDirtyFlags. executeBindings
 * clears the bits, applies the click listener to the scan icon and the message center when needed,
 * and then runs each include's pending work.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.push.view.MsgCenterView;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.VehicleHomeViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentVehicleHomeBindingImpl extends FragmentVehicleHomeBinding {

    /**
     * sIncludes中包含了关联的xml和自增的索引值，固定写法
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * 定义SparseIntArray（特殊的map）
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        //使用DataBinding技术所需要的关联元数据
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Each call names the slot of the parent view and the slots the includes take. The privacy
        // layout sits in the root (0) and goes to slot 10. The header sits in the layout at slot 3
        // and goes to slot 5. Four more sit in slot 4 and take slots 6 to 9.
        sIncludes.setIncludes(0, new String[]{"activity_connect_privacy"}, new int[]{10}, new int[]{R.layout.activity_connect_privacy});
        sIncludes.setIncludes(3, new String[]{"layout_vehicle_header"}, new int[]{5}, new int[]{R.layout.layout_vehicle_header});
        sIncludes.setIncludes(4, new String[]{"layout_vehicle_apply", "layout_vehicle_operate", "layout_vehicle_usecar", "layout_vehicle_other"}, new int[]{6, 7, 8, 9}, new int[]{R.layout.layout_vehicle_apply, R.layout.layout_vehicle_operate, R.layout.layout_vehicle_usecar, R.layout.layout_vehicle_other});

        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views fill slots 11 to 18, after the tagged views 0–4 and the includes 5–10. The
        // constructor's casts depend on these numbers.
        sViewsWithIds.put(R.id.rl_top_head, 11);
        sViewsWithIds.put(R.id.ll_switch_car, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.ll_switch, 14);
        sViewsWithIds.put(R.id.tv_title1, 15);
        sViewsWithIds.put(R.id.iv_switch_car_arrow, 16);
        sViewsWithIds.put(R.id.refreshLayout, 17);
        sViewsWithIds.put(R.id.scroll_view, 18);
    }

    /**
     * Bits: 0x1 other, 0x2 operate, 0x4 usecar, 0x8 privacy, 0x10 apply, 0x20 header, 0x40 click
     * listener, 0x100 full invalidation. The value is all ones until the constructor's
     * invalidateAll sets it to 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * 关联的控件的引用
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Together with mboundView3, this container holds the includes. Neither is exposed by the base
     * class, and the constructor only clears their tags.
     */
    @NonNull
    private final LinearLayout mboundView4;

    /**
     * 定义view的控件名称，按照关联的xml的自增索引值做的区分
     */
    public FragmentVehicleHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 19 slots, holding a view or a nested binding
        // for each index used in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentVehicleHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, one per included binding, matching the six
        // cases of onFieldChange.
        super(bindingComponent, root, 6, (ActivityConnectPrivacyBinding) bindings[10],
                (ImageView) bindings[2], (ImageView) bindings[16], (LayoutVehicleApplyBinding) bindings[6],
                (LayoutVehicleHeaderBinding) bindings[5], (LayoutVehicleOperateBinding) bindings[7],
                (LayoutVehicleOtherBinding) bindings[9], (LayoutVehicleUsecarBinding) bindings[8],
                (LinearLayout) bindings[14], (RelativeLayout) bindings[12], (SmartRefreshLayout) bindings[17],
                (RelativeLayout) bindings[0], (RelativeLayout) bindings[11], (NestedScrollView) bindings[18],
                (TextView) bindings[13], (TextView) bindings[15], (MsgCenterView) bindings[1]);

        //这里就是关联控件对象的设置
        setContainedBinding(this.activityConnectPrivacy);
        // Clears the tag that mapBindings used to locate the view, now that a field holds it.
        this.ivScan.setTag(null);
        // Each include is registered as a contained binding of this one, so its changes reach
        // onFieldChange.
        setContainedBinding(this.layoutVehicleApply);
        setContainedBinding(this.layoutVehicleHeader);
        setContainedBinding(this.layoutVehicleOperate);
        setContainedBinding(this.layoutVehicleOther);
        setContainedBinding(this.layoutVehicleUsecar);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.relParent.setTag(null);
        this.viewMsgCenter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x100, which falls inside the 0x140 mask, so the next pass
            // reapplies the listener. Each include is also invalidated, so it rebinds in full.
            mDirtyFlags = 0x100L;
        }
        layoutVehicleHeader.invalidateAll();
        layoutVehicleApply.invalidateAll();
        layoutVehicleOperate.invalidateAll();
        layoutVehicleUsecar.invalidateAll();
        layoutVehicleOther.invalidateAll();
        activityConnectPrivacy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then asks each include in turn and stops at the
        // first one with pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutVehicleHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutVehicleApply.hasPendingBindings()) {
            return true;
        }
        if (layoutVehicleOperate.hasPendingBindings()) {
            return true;
        }
        if (layoutVehicleUsecar.hasPendingBindings()) {
            return true;
        }
        if (layoutVehicleOther.hasPendingBindings()) {
            return true;
        }
        if (activityConnectPrivacy.hasPendingBindings()) {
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
            setViewModel((VehicleHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            // Bit 0x40 marks the listener as changed, notifyPropertyChanged(24) informs observers,
            // and requestRebind schedules the pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VehicleHomeViewModel viewModel) {
        // The value is only stored. executeBindings reads nothing from it, so no bit is set and no
        // rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to every include, so each one observes with the same owner as this binding.
        layoutVehicleHeader.setLifecycleOwner(lifecycleOwner);
        layoutVehicleApply.setLifecycleOwner(lifecycleOwner);
        layoutVehicleOperate.setLifecycleOwner(lifecycleOwner);
        layoutVehicleUsecar.setLifecycleOwner(lifecycleOwner);
        layoutVehicleOther.setLifecycleOwner(lifecycleOwner);
        activityConnectPrivacy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to includes in this order: 0 other, 1 operate, 2 usecar, 3 privacy, 4
        // apply, 5 header. Each handler sets its own bit, returns true only for field id 0, and
        // returns false otherwise.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutVehicleOther((LayoutVehicleOtherBinding) object, fieldId);
            case 1:
                return onChangeLayoutVehicleOperate((LayoutVehicleOperateBinding) object, fieldId);
            case 2:
                return onChangeLayoutVehicleUsecar((LayoutVehicleUsecarBinding) object, fieldId);
            case 3:
                return onChangeActivityConnectPrivacy((ActivityConnectPrivacyBinding) object, fieldId);
            case 4:
                return onChangeLayoutVehicleApply((LayoutVehicleApplyBinding) object, fieldId);
            case 5:
                return onChangeLayoutVehicleHeader((LayoutVehicleHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutVehicleOther(LayoutVehicleOtherBinding layoutVehicleOther, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutVehicleOperate(LayoutVehicleOperateBinding layoutVehicleOperate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutVehicleUsecar(LayoutVehicleUsecarBinding layoutVehicleUsecar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityConnectPrivacy(ActivityConnectPrivacyBinding activityConnectPrivacy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutVehicleApply(LayoutVehicleApplyBinding layoutVehicleApply, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutVehicleHeader(LayoutVehicleHeaderBinding layoutVehicleHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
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
            // during this pass sets fresh bits and causes another pass, so its change is not
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x140 = 0x100 | 0x40. A header change alone leaves 0x20, and 0x20 & 0x140 = 0, so the
        // listener is not reassigned. After setOnClickListener the flags hold 0x40, which passes
        // the mask, so both views receive it.
        if ((dirtyFlags & 0x140L) != 0) {
            this.ivScan.setOnClickListener(onClickListener);
            this.viewMsgCenter.setOnClickListener(onClickListener);
        }
        // The includes run after this binding's own step, in the same order invalidateAll used,
        // and each applies only its own pending changes.
        executeBindingsOn(layoutVehicleHeader);
        executeBindingsOn(layoutVehicleApply);
        executeBindingsOn(layoutVehicleOperate);
        executeBindingsOn(layoutVehicleUsecar);
        executeBindingsOn(layoutVehicleOther);
        executeBindingsOn(activityConnectPrivacy);
    }
}
