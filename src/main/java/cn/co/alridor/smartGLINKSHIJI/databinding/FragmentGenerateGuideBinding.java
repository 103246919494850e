/*
 * Declares the view references for one guide page and the model variable it holds. It also
 * provides the static factories that inflate fragment_generate_guide or bind an existing view. All
 * inflate overloads end in inflateInternal with that layout id, and the subclass decides what
 * setting the model does.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.generate.GenerateViewModel;

/**
 * Binding for fragment_generate_guide, one page of the guide: an image with its title and reminder.
 */
public abstract class FragmentGenerateGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvGuideReminder;

  @NonNull
  public final TextView tvGuideTitle;

  /**
   * Set through the subclass's setViewModel and returned unchanged by getViewModel, possibly null.
   */
  @Bindable
  protected GenerateViewModel mViewModel;

  /**
   * Takes views the subclass found by id. _localFieldCount is the number of observable objects the
   * base class tracks.
   */
  protected FragmentGenerateGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGuide, TextView tvGuideReminder, TextView tvGuideTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
    this.tvGuideReminder = tvGuideReminder;
    this.tvGuideTitle = tvGuideTitle;
  }

  public abstract void setViewModel(@Nullable GenerateViewModel viewModel);

  @Nullable
  public GenerateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGenerateGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentGenerateGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created, so it must match this type.
    return ViewDataBinding.<FragmentGenerateGuideBinding>inflateInternal(inflater, R.layout.fragment_generate_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenerateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenerateGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so nothing is attached and the caller must add the root view.
    return ViewDataBinding.<FragmentGenerateGuideBinding>inflateInternal(inflater, R.layout.fragment_generate_guide, null, false, component);
  }

  public static FragmentGenerateGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenerateGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_generate_guide; otherwise the cast fails.
    return (FragmentGenerateGuideBinding)bind(component, view, R.layout.fragment_generate_guide);
  }
}
