/*
 * Binds the layout_temperature_setting layout: a RelativeLayout root holding two RelativeLayouts,
 * a CustomSeekBar, three text views and three plain views. inflate builds the tree and delegates
 * to bind. bind resolves all nine ids in a fixed order and then calls the private constructor, so
 * every public field is non-null once an instance exists. A missing id stops the process with an
 * exception that carries that id's resource name.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.view.CustomSeekBar;

public final class LayoutTemperatureSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relCold;

  @NonNull
  public final RelativeLayout relHot;

  @NonNull
  public final CustomSeekBar sbTemperature;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final View vCold;

  @NonNull
  public final View vHot;

  @NonNull
  public final View viewTemperature;

  private LayoutTemperatureSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relCold, @NonNull RelativeLayout relHot,
      @NonNull CustomSeekBar sbTemperature, @NonNull TextView tvMax, @NonNull TextView tvMin,
      @NonNull TextView tvTemperature, @NonNull View vCold, @NonNull View vHot,
      @NonNull View viewTemperature) {
    this.rootView = rootView;
    this.relCold = relCold;
    this.relHot = relHot;
    this.sbTemperature = sbTemperature;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvTemperature = tvTemperature;
    this.vCold = vCold;
    this.vHot = vHot;
    this.viewTemperature = viewTemperature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemperatureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemperatureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. The manual attach below
    // then runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_temperature_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemperatureSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so breaking out of this block leaves it naming the lookup
    // that failed. For example, a layout without tv_min but with the five ids before it reports
    // tv_min.
    missingId: {
      id = R.id.rel_cold;
      RelativeLayout relCold = ViewBindings.findChildViewById(rootView, id);
      if (relCold == null) {
        break missingId;
      }

      id = R.id.rel_hot;
      RelativeLayout relHot = ViewBindings.findChildViewById(rootView, id);
      if (relHot == null) {
        break missingId;
      }

      id = R.id.sb_temperature;
      // findChildViewById is generic, so the result is cast to CustomSeekBar on assignment. A view
      // of another class at this id fails with ClassCastException, not with the missing-id path.
      CustomSeekBar sbTemperature = ViewBindings.findChildViewById(rootView, id);
      if (sbTemperature == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.v_cold;
      // This lookup and the two after it accept any View subclass, so for these ids only their
      // absence can fail.
      View vCold = ViewBindings.findChildViewById(rootView, id);
      if (vCold == null) {
        break missingId;
      }

      id = R.id.v_hot;
      View vHot = ViewBindings.findChildViewById(rootView, id);
      if (vHot == null) {
        break missingId;
      }

      id = R.id.view_temperature;
      View viewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (viewTemperature == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout. It runs only after all nine children have
      // been found.
      return new LayoutTemperatureSettingBinding((RelativeLayout) rootView, relCold, relHot,
          sbTemperature, tvMax, tvMin, tvTemperature, vCold, vHot, viewTemperature);
    }
    // The resource name is looked up through the root's own Resources, so the message shows the
    // readable id of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
