/*
 * Binds the second alarm setting item layout, rooted in a ConstraintLayout, to a toggle button,
 * two text views and a divider view. Both inflate overloads inflate item_alarmsetting_2 and hand
 * its root to bind. bind resolves every child id and either builds the binding or throws, naming
 * the missing id. getRoot then returns the same ConstraintLayout that bind received.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ItemAlarmsetting2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToggleButton tbAlarmnoticesetNegligence;

  @NonNull
  public final TextView tvAlarmnoticesetDesc;

  @NonNull
  public final TextView tvAlarmnoticesetName;

  @NonNull
  public final View viewAlarmnoticesetLine;

  private ItemAlarmsetting2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButton tbAlarmnoticesetNegligence, @NonNull TextView tvAlarmnoticesetDesc,
      @NonNull TextView tvAlarmnoticesetName, @NonNull View viewAlarmnoticesetLine) {
    this.rootView = rootView;
    this.tbAlarmnoticesetNegligence = tbAlarmnoticesetNegligence;
    this.tvAlarmnoticesetDesc = tvAlarmnoticesetDesc;
    this.tvAlarmnoticesetName = tvAlarmnoticesetName;
    this.viewAlarmnoticesetLine = viewAlarmnoticesetLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmsetting2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmsetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root, which bind expects. When attachToParent
    // is true, the root is added to parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_alarmsetting_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmsetting2Binding bind(@NonNull View rootView) {
    // Look up each required child in order; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order: toggle, description, name, line. The first null decides which
      // id the error reports, and any ids after it are never looked up.
      id = R.id.tb_alarmnoticeset_negligence;
      ToggleButton tbAlarmnoticesetNegligence = ViewBindings.findChildViewById(rootView, id);
      if (tbAlarmnoticesetNegligence == null) {
        break missingId;
      }

      id = R.id.tv_alarmnoticeset_desc;
      TextView tvAlarmnoticesetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmnoticesetDesc == null) {
        break missingId;
      }

      id = R.id.tv_alarmnoticeset_name;
      TextView tvAlarmnoticesetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmnoticesetName == null) {
        break missingId;
      }

      id = R.id.view_alarmnoticeset_line;
      View viewAlarmnoticesetLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAlarmnoticesetLine == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. A different root type throws
      // ClassCastException here, even when every child was found.
      return new ItemAlarmsetting2Binding((ConstraintLayout) rootView, tbAlarmnoticesetNegligence,
          tvAlarmnoticesetDesc, tvAlarmnoticesetName, viewAlarmnoticesetLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
