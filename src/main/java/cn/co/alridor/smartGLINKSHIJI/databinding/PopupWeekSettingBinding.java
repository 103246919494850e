/*
 * Binds the popup_week_setting layout: a LinearLayout root holding a nested LinearLayout, a
 * RecyclerView and a TextView, each exposed as a final field. Callers inflate through either
 * inflate overload or hand an inflated view to bind. Every route finishes in bind, which either
 * returns a fully filled binding or throws.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class PopupWeekSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linStartTime;

  @NonNull
  public final RecyclerView rvSettingpopWeek;

  @NonNull
  public final TextView textSettingpopWeek;

  private PopupWeekSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linStartTime, @NonNull RecyclerView rvSettingpopWeek,
      @NonNull TextView textSettingpopWeek) {
    this.rootView = rootView;
    this.linStartTime = linStartTime;
    this.rvSettingpopWeek = rvSettingpopWeek;
    this.textSettingpopWeek = textSettingpopWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWeekSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWeekSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attachToParent true relies on parent being
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.popup_week_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWeekSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the field order and stop at the first null, so a layout lacking several ids
    // reports only the earliest one, lin_start_time before rv_settingpop_week before
    // text_settingpop_week.
    missingId: {
      id = R.id.lin_start_time;
      LinearLayout linStartTime = ViewBindings.findChildViewById(rootView, id);
      if (linStartTime == null) {
        break missingId;
      }

      id = R.id.rv_settingpop_week;
      RecyclerView rvSettingpopWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingpopWeek == null) {
        break missingId;
      }

      id = R.id.text_settingpop_week;
      TextView textSettingpopWeek = ViewBindings.findChildViewById(rootView, id);
      if (textSettingpopWeek == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout; any other root fails here
      // with ClassCastException even when all three children exist.
      return new PopupWeekSettingBinding((LinearLayout) rootView, linStartTime, rvSettingpopWeek,
          textSettingpopWeek);
    }
    // getResourceName turns the numeric id left in id into its readable resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
