/*
 * Binds popup_repeat_setting, which holds a RecyclerView, a LinearLayout and four TextViews.
 * inflate builds the tree from the layout, optionally adds it to a parent, then hands it to bind.
 * bind checks six ids in alphabetical order, from lin_start_time to text_settingpop_workday, and
 * builds the binding only if all six are found. The first one missing stops the search and becomes
 * the subject of the exception. The binding only stores the views; filling the RecyclerView or
 * reacting to taps is left to the caller.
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

public final class PopupRepeatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by its own id, lin_start_time, so it is a different object from the root
   * returned by getRoot, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linStartTime;

  /**
   * Returned exactly as found; the binding sets neither an adapter nor a layout manager, so the
   * caller has to supply both before the list shows rows.
   */
  @NonNull
  public final RecyclerView rvSettingpopRepeat;

  @NonNull
  public final TextView textSettingpopEveryday;

  @NonNull
  public final TextView textSettingpopRepeatsure;

  @NonNull
  public final TextView textSettingpopRestday;

  @NonNull
  public final TextView textSettingpopWorkday;

  private PopupRepeatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linStartTime, @NonNull RecyclerView rvSettingpopRepeat,
      @NonNull TextView textSettingpopEveryday, @NonNull TextView textSettingpopRepeatsure,
      @NonNull TextView textSettingpopRestday, @NonNull TextView textSettingpopWorkday) {
    this.rootView = rootView;
    this.linStartTime = linStartTime;
    this.rvSettingpopRepeat = rvSettingpopRepeat;
    this.textSettingpopEveryday = textSettingpopEveryday;
    this.textSettingpopRepeatsure = textSettingpopRepeatsure;
    this.textSettingpopRestday = textSettingpopRestday;
    this.textSettingpopWorkday = textSettingpopWorkday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRepeatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRepeatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root get layout params that match the
    // parent type without being added yet.
    View root = inflater.inflate(R.layout.popup_repeat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRepeatSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The six lookups run in a fixed order and share one exit; for instance, if only
    // rv_settingpop_repeat is absent, the break occurs after the first check passes and the error
    // names rv_settingpop_repeat.
    missingId: {
      id = R.id.lin_start_time;
      LinearLayout linStartTime = ViewBindings.findChildViewById(rootView, id);
      if (linStartTime == null) {
        break missingId;
      }

      id = R.id.rv_settingpop_repeat;
      RecyclerView rvSettingpopRepeat = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingpopRepeat == null) {
        break missingId;
      }

      id = R.id.text_settingpop_everyday;
      TextView textSettingpopEveryday = ViewBindings.findChildViewById(rootView, id);
      if (textSettingpopEveryday == null) {
        break missingId;
      }

      id = R.id.text_settingpop_repeatsure;
      TextView textSettingpopRepeatsure = ViewBindings.findChildViewById(rootView, id);
      if (textSettingpopRepeatsure == null) {
        break missingId;
      }

      id = R.id.text_settingpop_restday;
      TextView textSettingpopRestday = ViewBindings.findChildViewById(rootView, id);
      if (textSettingpopRestday == null) {
        break missingId;
      }

      id = R.id.text_settingpop_workday;
      TextView textSettingpopWorkday = ViewBindings.findChildViewById(rootView, id);
      if (textSettingpopWorkday == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups pass; a layout with
      // another root type fails with ClassCastException instead of the missing-id message.
      return new PopupRepeatSettingBinding((LinearLayout) rootView, linStartTime, rvSettingpopRepeat,
          textSettingpopEveryday, textSettingpopRepeatsure, textSettingpopRestday,
          textSettingpopWorkday);
    }
    // Reached only through a break, so id is always set to the id of the lookup that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
