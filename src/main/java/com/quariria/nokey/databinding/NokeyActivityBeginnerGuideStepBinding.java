package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;

public abstract class NokeyActivityBeginnerGuideStepBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final android.widget.ImageView imgContent;

  @NonNull
  public final com.quariria.nokey.ui.widget.TopTitleView topTitleView;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvContent;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvIKnow;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvJump;

  @NonNull
  public final com.quariria.nokey.widget.QuaririaTextView tvTitle;

  protected NokeyActivityBeginnerGuideStepBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bottomLayout, android.widget.ImageView imgContent, com.quariria.nokey.ui.widget.TopTitleView topTitleView, com.quariria.nokey.widget.QuaririaTextView tvContent, com.quariria.nokey.widget.QuaririaTextView tvIKnow, com.quariria.nokey.widget.QuaririaTextView tvJump, com.quariria.nokey.widget.QuaririaTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.imgContent = imgContent;
    this.topTitleView = topTitleView;
    this.tvContent = tvContent;
    this.tvIKnow = tvIKnow;
    this.tvJump = tvJump;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NokeyActivityBeginnerGuideStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_beginner_guide_step, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityBeginnerGuideStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityBeginnerGuideStepBinding>inflateInternal(inflater, R.layout.nokey_activity_beginner_guide_step, root, attachToRoot, component);
  }

  @NonNull
  public static NokeyActivityBeginnerGuideStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nokey_activity_beginner_guide_step, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NokeyActivityBeginnerGuideStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NokeyActivityBeginnerGuideStepBinding>inflateInternal(inflater, R.layout.nokey_activity_beginner_guide_step, null, false, component);
  }

  public static NokeyActivityBeginnerGuideStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NokeyActivityBeginnerGuideStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (NokeyActivityBeginnerGuideStepBinding)bind(component, view, R.layout.nokey_activity_beginner_guide_step);
  }
}
