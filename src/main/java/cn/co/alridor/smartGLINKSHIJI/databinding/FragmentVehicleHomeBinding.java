/*
 * Typed handle for the fragment_vehicle_home layout. It holds one final field per view or included
 * layout, plus two bindable variables: a click listener and a VehicleHomeViewModel. Their setters
 * are left to a subclass. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete binding, and that binding fills these fields through
 * the constructor below.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.push.view.MsgCenterView;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.VehicleHomeViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentVehicleHomeBinding extends ViewDataBinding {

    /**
     * Fields whose type ends in Binding are nested bindings for included layouts. The other fields
     * are plain views, located by id or by binding tag.
     */
    @NonNull
    public final ActivityConnectPrivacyBinding activityConnectPrivacy;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final ImageView ivSwitchCarArrow;
    @NonNull
    public final LayoutVehicleApplyBinding layoutVehicleApply;
    @NonNull
    public final LayoutVehicleHeaderBinding layoutVehicleHeader;
    @NonNull
    public final LayoutVehicleOperateBinding layoutVehicleOperate;
    @NonNull
    public final LayoutVehicleOtherBinding layoutVehicleOther;
    @NonNull
    public final LayoutVehicleUsecarBinding layoutVehicleUsecar;
    @NonNull
    public final LinearLayout llSwitch;
    @NonNull
    public final RelativeLayout llSwitchCar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout relParent;
    @NonNull
    public final RelativeLayout rlTopHead;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final MsgCenterView viewMsgCenter;
    /**
     * Protected, so the subclass setter can store the value and the subclass's executeBindings can
     * read it. The getter below returns whatever was stored last, which may be null.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected VehicleHomeViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. The
     * remaining arguments are copied into the final fields exactly as given.
     */
    protected FragmentVehicleHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActivityConnectPrivacyBinding activityConnectPrivacy, ImageView ivScan, ImageView ivSwitchCarArrow
            , LayoutVehicleApplyBinding layoutVehicleApply, LayoutVehicleHeaderBinding layoutVehicleHeader
            , LayoutVehicleOperateBinding layoutVehicleOperate, LayoutVehicleOtherBinding layoutVehicleOther
            , LayoutVehicleUsecarBinding layoutVehicleUsecar, LinearLayout llSwitch, RelativeLayout llSwitchCar
            , SmartRefreshLayout refreshLayout, RelativeLayout relParent, RelativeLayout rlTopHead, NestedScrollView scrollView
            , TextView tvTitle, TextView tvTitle1, MsgCenterView viewMsgCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityConnectPrivacy = activityConnectPrivacy;
        this.ivScan = ivScan;
        this.ivSwitchCarArrow = ivSwitchCarArrow;
        this.layoutVehicleApply = layoutVehicleApply;
        this.layoutVehicleHeader = layoutVehicleHeader;
        this.layoutVehicleOperate = layoutVehicleOperate;
        this.layoutVehicleOther = layoutVehicleOther;
        this.layoutVehicleUsecar = layoutVehicleUsecar;
        this.llSwitch = llSwitch;
        this.llSwitchCar = llSwitchCar;
        this.refreshLayout = refreshLayout;
        this.relParent = relParent;
        this.rlTopHead = rlTopHead;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.viewMsgCenter = viewMsgCenter;
    }

    /**
     * Each implementation decides which views receive the listener and when a rebind is scheduled.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setViewModel(@Nullable VehicleHomeViewModel viewModel);

    @Nullable
    public VehicleHomeViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil.
     */
    @NonNull
    public static FragmentVehicleHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVehicleHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters;
        // the inflated view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vehicle_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVehicleHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVehicleHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<FragmentVehicleHomeBinding>inflateInternal(inflater, R.layout.fragment_vehicle_home, null, false, component);
    }

    /**
     * Attaches a binding to a view that was already inflated from this layout, using the default
     * component.
     */
    public static FragmentVehicleHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVehicleHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from fragment_vehicle_home.
        return (FragmentVehicleHomeBinding) bind(component, view, R.layout.fragment_vehicle_home);
    }
}
