/*
 * Binds the views of the form_mycarsetting_g_security_layout resource to typed fields, so callers
 * reach the execute button, two check boxes, two toggle buttons, text views and the FormView
 * without their own lookups. A caller either calls inflate, which builds the layout and then
 * passes its root to bind, or calls bind on a root it already holds. bind looks up each required
 * id in a fixed order and builds an instance only when all of them are found. The first absent id
 * ends the search and is reported by resource name in a NullPointerException.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

/**
 * Instances come only from bind, because the constructor is private, so each instance holds
 * non-null views taken from a single tree.
 */
public final class FormMycarsettingGSecurityLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot(); it is the same object as RelativeLayoutForm.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonGSecurityExecute;

  /**
   * Not found by id: bind fills it by casting the root itself, so this field and getRoot() refer
   * to one view.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final CheckBox checkAlarmnoticesetMsg;

  @NonNull
  public final CheckBox checkAlarmnoticesetPhone;

  @NonNull
  public final FormView formBodyEngineOption;

  @NonNull
  public final LinearLayout linAlarmnoticesetAlarm;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final RelativeLayout relAlarmnoticesetNegligence;

  @NonNull
  public final ToggleButton tbAlarmnoticesetAlarm;

  @NonNull
  public final ToggleButton tbAlarmnoticesetNegligence;

  @NonNull
  public final TextView tvAlarmnoticesetNegligence;

  @NonNull
  public final TextView tvAlarmnoticesetWords;

  @NonNull
  public final View viewAlarmnoticesetLine;

  private FormMycarsettingGSecurityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonGSecurityExecute, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull CheckBox checkAlarmnoticesetMsg, @NonNull CheckBox checkAlarmnoticesetPhone,
      @NonNull FormView formBodyEngineOption, @NonNull LinearLayout linAlarmnoticesetAlarm,
      @NonNull ImageView pageBack, @NonNull RelativeLayout relAlarmnoticesetNegligence,
      @NonNull ToggleButton tbAlarmnoticesetAlarm, @NonNull ToggleButton tbAlarmnoticesetNegligence,
      @NonNull TextView tvAlarmnoticesetNegligence, @NonNull TextView tvAlarmnoticesetWords,
      @NonNull View viewAlarmnoticesetLine) {
    this.rootView = rootView;
    this.ButtonGSecurityExecute = ButtonGSecurityExecute;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.checkAlarmnoticesetMsg = checkAlarmnoticesetMsg;
    this.checkAlarmnoticesetPhone = checkAlarmnoticesetPhone;
    this.formBodyEngineOption = formBodyEngineOption;
    this.linAlarmnoticesetAlarm = linAlarmnoticesetAlarm;
    this.pageBack = pageBack;
    this.relAlarmnoticesetNegligence = relAlarmnoticesetNegligence;
    this.tbAlarmnoticesetAlarm = tbAlarmnoticesetAlarm;
    this.tbAlarmnoticesetNegligence = tbAlarmnoticesetNegligence;
    this.tvAlarmnoticesetNegligence = tvAlarmnoticesetNegligence;
    this.tvAlarmnoticesetWords = tvAlarmnoticesetWords;
    this.viewAlarmnoticesetLine = viewAlarmnoticesetLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from the root's layout_
   * attributes, and the root is left unattached.
   */
  @NonNull
  public static FormMycarsettingGSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarsettingGSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater returns the parent rather
    // than the layout root, and bind needs the root. The parent, when given, still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.form_mycarsetting_g_security_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarsettingGSecurityLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent. For example, if
      // both check boxes are missing, the first break happens with id set to
      // R.id.check_alarmnoticeset_msg, so that is the name in the message.
      id = R.id.ButtonGSecurityExecute;
      Button ButtonGSecurityExecute = ViewBindings.findChildViewById(rootView, id);
      if (ButtonGSecurityExecute == null) {
        break missingId;
      }

      // Cast of the root with no lookup and no null check; a root that is not a RelativeLayout
      // throws ClassCastException here, before any check box is looked up.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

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

      id = R.id.formBodyEngineOption;
      // The result is cast implicitly to FormView on assignment, so a view with this id but of
      // another class throws ClassCastException instead of taking the missing-id path.
      FormView formBodyEngineOption = ViewBindings.findChildViewById(rootView, id);
      if (formBodyEngineOption == null) {
        break missingId;
      }

      id = R.id.lin_alarmnoticeset_alarm;
      LinearLayout linAlarmnoticesetAlarm = ViewBindings.findChildViewById(rootView, id);
      if (linAlarmnoticesetAlarm == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.rel_alarmnoticeset_negligence;
      RelativeLayout relAlarmnoticesetNegligence = ViewBindings.findChildViewById(rootView, id);
      if (relAlarmnoticesetNegligence == null) {
        break missingId;
      }

      id = R.id.tb_alarmnoticeset_alarm;
      ToggleButton tbAlarmnoticesetAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tbAlarmnoticesetAlarm == null) {
        break missingId;
      }

      id = R.id.tb_alarmnoticeset_negligence;
      ToggleButton tbAlarmnoticesetNegligence = ViewBindings.findChildViewById(rootView, id);
      if (tbAlarmnoticesetNegligence == null) {
        break missingId;
      }

      id = R.id.tv_alarmnoticeset_negligence;
      TextView tvAlarmnoticesetNegligence = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmnoticesetNegligence == null) {
        break missingId;
      }

      id = R.id.tv_alarmnoticeset_words;
      TextView tvAlarmnoticesetWords = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmnoticesetWords == null) {
        break missingId;
      }

      id = R.id.view_alarmnoticeset_line;
      View viewAlarmnoticesetLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAlarmnoticesetLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null.
      return new FormMycarsettingGSecurityLayoutBinding((RelativeLayout) rootView,
          ButtonGSecurityExecute, RelativeLayoutForm, checkAlarmnoticesetMsg,
          checkAlarmnoticesetPhone, formBodyEngineOption, linAlarmnoticesetAlarm, pageBack,
          relAlarmnoticesetNegligence, tbAlarmnoticesetAlarm, tbAlarmnoticesetNegligence,
          tvAlarmnoticesetNegligence, tvAlarmnoticesetWords, viewAlarmnoticesetLine);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // package:type/entry string, for example one ending in id/page_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
