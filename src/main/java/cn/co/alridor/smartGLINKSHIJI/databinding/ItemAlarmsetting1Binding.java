/*
 * Binds the first alarm setting item layout, a LinearLayout holding two check boxes, a toggle
 * button and a divider view, to typed fields. inflate builds the view tree from
 * item_alarmsetting_1 and passes its root to bind. bind resolves all four children by id and
 * either builds the binding or throws, naming the first child it could not find. The root must be
 * a LinearLayout, because bind casts it before constructing the binding.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Only bind calls the private constructor, and bind passes only non-null views, so every field is
 * set once a binding exists.
 */
public final class ItemAlarmsetting1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkAlarmnoticesetMsg;

  @NonNull
  public final CheckBox checkAlarmnoticesetPhone;

  @NonNull
  public final ToggleButton tbAlarmnoticesetAlarm;

  @NonNull
  public final View viewAlarmnoticesetLine;

  private ItemAlarmsetting1Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkAlarmnoticesetMsg, @NonNull CheckBox checkAlarmnoticesetPhone,
      @NonNull ToggleButton tbAlarmnoticesetAlarm, @NonNull View viewAlarmnoticesetLine) {
    this.rootView = rootView;
    this.checkAlarmnoticesetMsg = checkAlarmnoticesetMsg;
    this.checkAlarmnoticesetPhone = checkAlarmnoticesetPhone;
    this.tbAlarmnoticesetAlarm = tbAlarmnoticesetAlarm;
    this.viewAlarmnoticesetLine = viewAlarmnoticesetLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmsetting1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmsetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return parent rather than the item. Keeping it false
    // and calling addView afterwards means bind always receives the item root.
    View root = inflater.inflate(R.layout.item_alarmsetting_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmsetting1Binding bind(@NonNull View rootView) {
    // Look up each required child in order; a missing one breaks out to the error below.
    int id;
    // The checks run in field order: msg, phone, toggle, line. If both the phone box and the line
    // view are missing, the block exits at the phone lookup, so the error names
    // check_alarmnoticeset_phone and the line is never checked.
    missingId: {
      id = R.id.check_alarmnoticeset_msg;
      CheckBox checkAlarmnoticesetMsg = ViewBindings.findChildViewById(rootView, id);
      if (checkAlarmnoticesetMsg == null) {
        break missingId;
      }

      id = R.id.check_alarmnoticeset_phone;
      CheckBox checkAlarmnoticesetPhone = ViewBindings.findChildViewById(rootView, id);
      if (checkAlarmnoticesetPhone == null) {
        break missingId;
      }

      id = R.id.tb_alarmnoticeset_alarm;
      ToggleButton tbAlarmnoticesetAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tbAlarmnoticesetAlarm == null) {
        break missingId;
      }

      id = R.id.view_alarmnoticeset_line;
      View viewAlarmnoticesetLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAlarmnoticesetLine == null) {
        break missingId;
      }

      return new ItemAlarmsetting1Binding((LinearLayout) rootView, checkAlarmnoticesetMsg,
          checkAlarmnoticesetPhone, tbAlarmnoticesetAlarm, viewAlarmnoticesetLine);
    }
    // The failure is reported as a NullPointerException whose message holds the full resource name
    // of the missing id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
