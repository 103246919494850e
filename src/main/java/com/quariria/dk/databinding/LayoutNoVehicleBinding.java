/*
 * Base type for the binding of the home layout shown when there is no vehicle. It exposes a top
 * image, a start button image, a progress bar and a video view, along with a bindable Integer app
 * model. The abstract setAppModel lets the implementing class decide how the value is applied to
 * those views. Instances come from inflate or bind. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated counterpart, which calls the
 * library for R.layout.layout_no_vehicle.
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quariria.dk.R;

/**
 * Binding for layout_no_vehicle. Home screen without a vehicle: the introduction video, or a picture in the builds without video (appModel is BuildConfig.APP_Model).
 */
public abstract class LayoutNoVehicleBinding extends ViewDataBinding {
  /**
   * This field and the three view fields below it are final and are assigned once in the
   * constructor.
   */
  @NonNull
  public final ImageView noVehicleTopImg;

  @NonNull
  public final ImageView noVehicleTopStartPlayerBtn;

  /**
   * A separate view that the caller can show or hide around video loading. This type itself never
   * touches it.
   */
  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final VideoView videoView;

  /**
   * Boxed, so it reads as null until setAppModel is first called.
   */
  @Bindable
  protected Integer mAppModel;

  protected LayoutNoVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noVehicleTopImg,
      ImageView noVehicleTopStartPlayerBtn,
      ProgressBar videoProgressBar,
      VideoView videoView) {
    // Only the root and the field count go to the base class; the four views are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.noVehicleTopImg = noVehicleTopImg;
    this.noVehicleTopStartPlayerBtn = noVehicleTopStartPlayerBtn;
    this.videoProgressBar = videoProgressBar;
    this.videoView = videoView;
  }

  /**
   * Takes a nullable Integer. The implementing class chooses the views from this value.
   */
  public abstract void setAppModel(@Nullable Integer appModel);

  @Nullable
  public Integer getAppModel() {
    return mAppModel;
  }

  @NonNull
  public static LayoutNoVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies the layout parameters, and attachToRoot true also adds the
    // view to it.
    return ViewDataBinding.<LayoutNoVehicleBinding>inflateInternal(inflater, R.layout.layout_no_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller has to place the returned root.
    return ViewDataBinding.<LayoutNoVehicleBinding>inflateInternal(inflater, R.layout.layout_no_vehicle, null, false, component);
  }

  public static LayoutNoVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated, for example an included copy, and casts the
    // library's result to this type.
    return (LayoutNoVehicleBinding)bind(component, view, R.layout.layout_no_vehicle);
  }
}
