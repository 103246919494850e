/*
 * Declares the views and the click listener held by a binding of the vehicle other layout, plus
 * static factories that create such a binding. Each inflate or bind overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload.
 * That overload calls the base class with R.layout.layout_vehicle_other, and the concrete subclass
 * decides how setOnClickListener reaches the views.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public abstract class LayoutVehicleOtherBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once by the constructor from the views found when the
     * layout is bound.
     */
    @NonNull
    public final ImageView imgGbookChargestart;

    @NonNull
    public final ProgressBar ivVehiclePileAnim;

    @NonNull
    public final LinearLayout linVehicleChargeselect;

    @NonNull
    public final LinearLayout linVehicleChargestart;

    @NonNull
    public final LinearLayout linVehicleOther;

    @NonNull
    public final LinearLayout linVehicleParking;

    @NonNull
    public final TextView textTemp;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Only stores the views. _localFieldCount tells the base class how many observable fields the
     * subclass tracks.
     */
    protected LayoutVehicleOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgGbookChargestart, ProgressBar ivVehiclePileAnim,
        LinearLayout linVehicleChargeselect, LinearLayout linVehicleChargestart,
        LinearLayout linVehicleOther, LinearLayout linVehicleParking, TextView textTemp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgGbookChargestart = imgGbookChargestart;
        this.ivVehiclePileAnim = ivVehiclePileAnim;
        this.linVehicleChargeselect = linVehicleChargeselect;
        this.linVehicleChargestart = linVehicleChargestart;
        this.linVehicleOther = linVehicleOther;
        this.linVehicleParking = linVehicleParking;
        this.textTemp = textTemp;
    }

    /**
     * Implementations must store the listener and schedule a rebind so that it reaches the views.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static LayoutVehicleOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot through unchanged; with attachToRoot true the new view is added
     * to root.
     */
    @NonNull
    public static LayoutVehicleOtherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutVehicleOtherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutVehicleOtherBinding>inflateInternal(inflater, R.layout.layout_vehicle_other, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutVehicleOtherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<LayoutVehicleOtherBinding>inflateInternal(inflater, R.layout.layout_vehicle_other, null, false, component);
    }

    /**
     * Binds a view that is already inflated; the result is cast, so the view must come from
     * layout_vehicle_other.
     */
    public static LayoutVehicleOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutVehicleOtherBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutVehicleOtherBinding)bind(component, view, R.layout.layout_vehicle_other);
    }
}
