/*
 * Binds the G-security check form layout and holds its decision button, two option rows, hint and
 * notice texts, two form bodies, back image and title bar. inflate creates the tree and passes it
 * to bind, and bind can also wrap a tree built elsewhere. bind resolves nine children one after
 * another and throws a NullPointerException naming the first one absent. No lookup is repeated
 * afterwards, and the fields never change. The root view is published both through getRoot and as
 * RelativeLayoutForm. The two FormView fields are app-defined view classes, located by id like the
 * platform widgets.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

public final class FormMycarsettingGSecurityCheckLayoutBinding implements ViewBinding {
  /**
   * Same object as RelativeLayoutForm; callers add this to a window or container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonGSecurityDecision;

  @NonNull
  public final LinearLayout LinearLayoutNoticeOptionEngine;

  @NonNull
  public final LinearLayout LinearLayoutSecurityNoticeSetup;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewGSecurityEngineHint;

  @NonNull
  public final TextView TextViewSecurityNoticeSetup;

  /**
   * Found by id like the other children; the assignment narrows it to FormView, so a view of
   * another class under this id throws ClassCastException.
   */
  @NonNull
  public final FormView formBody;

  /**
   * A second, separate FormView instance, stored apart from formBody.
   */
  @NonNull
  public final FormView formBodyEngineOption;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final RelativeLayout rlTitle;

  private FormMycarsettingGSecurityCheckLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonGSecurityDecision,
      @NonNull LinearLayout LinearLayoutNoticeOptionEngine,
      @NonNull LinearLayout LinearLayoutSecurityNoticeSetup,
      @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView TextViewGSecurityEngineHint, @NonNull TextView TextViewSecurityNoticeSetup,
      @NonNull FormView formBody, @NonNull FormView formBodyEngineOption,
      @NonNull ImageView pageBack, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ButtonGSecurityDecision = ButtonGSecurityDecision;
    this.LinearLayoutNoticeOptionEngine = LinearLayoutNoticeOptionEngine;
    this.LinearLayoutSecurityNoticeSetup = LinearLayoutSecurityNoticeSetup;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewGSecurityEngineHint = TextViewGSecurityEngineHint;
    this.TextViewSecurityNoticeSetup = TextViewSecurityNoticeSetup;
    this.formBody = formBody;
    this.formBodyEngineOption = formBodyEngineOption;
    this.pageBack = pageBack;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarsettingGSecurityCheckLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Overload for callers with no container; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarsettingGSecurityCheckLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params because attach is false. The explicit addView below is
    // the single place where attaching happens, so bind gets the layout root either way.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.form_mycarsetting_g_security_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarsettingGSecurityCheckLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order. With several views absent, only the first in this sequence
      // is reported; for example, a layout lacking both the button and the title bar reports the
      // button.
      id = R.id.ButtonGSecurityDecision;
      Button ButtonGSecurityDecision = ViewBindings.findChildViewById(rootView, id);
      if (ButtonGSecurityDecision == null) {
        break missingId;
      }

      id = R.id.LinearLayoutNoticeOptionEngine;
      LinearLayout LinearLayoutNoticeOptionEngine = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNoticeOptionEngine == null) {
        break missingId;
      }

      id = R.id.LinearLayoutSecurityNoticeSetup;
      LinearLayout LinearLayoutSecurityNoticeSetup = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutSecurityNoticeSetup == null) {
        break missingId;
      }

      // The root is the form layout, so it is cast rather than searched for. The cast comes after
      // three lookups, so a missing button or option row is reported before a wrong root type
      // would raise ClassCastException.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewGSecurityEngineHint;
      TextView TextViewGSecurityEngineHint = ViewBindings.findChildViewById(rootView, id);
      if (TextViewGSecurityEngineHint == null) {
        break missingId;
      }

      id = R.id.TextViewSecurityNoticeSetup;
      TextView TextViewSecurityNoticeSetup = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSecurityNoticeSetup == null) {
        break missingId;
      }

      id = R.id.formBody;
      // findChildViewById returns null when nothing matches, which sends control to the error path
      // with id set to formBody.
      FormView formBody = ViewBindings.findChildViewById(rootView, id);
      if (formBody == null) {
        break missingId;
      }

      id = R.id.formBodyEngineOption;
      FormView formBodyEngineOption = ViewBindings.findChildViewById(rootView, id);
      if (formBodyEngineOption == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      // Final required child; reaching the constructor means all nine lookups returned non-null
      // views.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which is alphabetical by field rather than
      // lookup order, so a reordering here would silently swap fields of the same type, such as
      // the two FormViews.
      return new FormMycarsettingGSecurityCheckLayoutBinding((RelativeLayout) rootView,
          ButtonGSecurityDecision, LinearLayoutNoticeOptionEngine, LinearLayoutSecurityNoticeSetup,
          RelativeLayoutForm, TextViewGSecurityEngineHint, TextViewSecurityNoticeSetup, formBody,
          formBodyEngineOption, pageBack, rlTitle);
    }
    // id holds whichever lookup broke out, and getResourceName turns it into the "package:id/name"
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
