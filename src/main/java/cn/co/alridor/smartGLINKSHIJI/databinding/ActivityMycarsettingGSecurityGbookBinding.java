/*
 * Inflates the activity_mycarsetting_g_security_gbook layout, or wraps a view already inflated
 * from it, and holds sixteen views as public final fields, one of which is the root itself. Both
 * inflate overloads feed bind. bind checks each required id in turn and calls the private
 * constructor only when every one was found. Otherwise it throws NullPointerException naming the
 * first missing id. The root must be a RelativeLayout, and the RelativeLayoutForm field is
 * assigned from the root rather than looked up, so RelativeLayoutForm and getRoot() return the
 * same object.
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

public final class ActivityMycarsettingGSecurityGbookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RelativeLayout despite its Button prefix, so callers get a layout and not a
   * Button. The view under this id in the XML must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout ButtonCarelesslyNoticeStop;

  @NonNull
  public final Button ButtonGSecurityExecute;

  @NonNull
  public final Button ButtonGSecurityExecute1;

  /**
   * Declared as RelativeLayout, like ButtonCarelesslyNoticeStop, rather than as a Button.
   */
  @NonNull
  public final RelativeLayout ButtonNoticePlaceSetup;

  @NonNull
  public final Button ButtonQuestionGSecurity;

  @NonNull
  public final Button ButtonQuestionGSecurity1;

  @NonNull
  public final LinearLayout LinearLayoutHeader;

  @NonNull
  public final LinearLayout LinearLayoutNoticeOptionEngine;

  @NonNull
  public final LinearLayout LinearLayoutSecurityNoticeSetup;

  /**
   * Always the same object as rootView, because bind assigns it from the root instead of searching
   * by id.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewGSecurityEngineHint;

  @NonNull
  public final TextView TextViewSecurityNoticeSetup;

  @NonNull
  public final FormView formBody;

  @NonNull
  public final FormView formBodyEngineOption;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final TextView textNoticePlacesetup;

  private ActivityMycarsettingGSecurityGbookBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ButtonCarelesslyNoticeStop, @NonNull Button ButtonGSecurityExecute,
      @NonNull Button ButtonGSecurityExecute1, @NonNull RelativeLayout ButtonNoticePlaceSetup,
      @NonNull Button ButtonQuestionGSecurity, @NonNull Button ButtonQuestionGSecurity1,
      @NonNull LinearLayout LinearLayoutHeader,
      @NonNull LinearLayout LinearLayoutNoticeOptionEngine,
      @NonNull LinearLayout LinearLayoutSecurityNoticeSetup,
      @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView TextViewGSecurityEngineHint, @NonNull TextView TextViewSecurityNoticeSetup,
      @NonNull FormView formBody, @NonNull FormView formBodyEngineOption,
      @NonNull ImageView pageBack, @NonNull TextView textNoticePlacesetup) {
    // Only bind calls this, after all fifteen lookups and the root cast succeeded, so every field
    // is set to a non-null view.
    this.rootView = rootView;
    this.ButtonCarelesslyNoticeStop = ButtonCarelesslyNoticeStop;
    this.ButtonGSecurityExecute = ButtonGSecurityExecute;
    this.ButtonGSecurityExecute1 = ButtonGSecurityExecute1;
    this.ButtonNoticePlaceSetup = ButtonNoticePlaceSetup;
    this.ButtonQuestionGSecurity = ButtonQuestionGSecurity;
    this.ButtonQuestionGSecurity1 = ButtonQuestionGSecurity1;
    this.LinearLayoutHeader = LinearLayoutHeader;
    this.LinearLayoutNoticeOptionEngine = LinearLayoutNoticeOptionEngine;
    this.LinearLayoutSecurityNoticeSetup = LinearLayoutSecurityNoticeSetup;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewGSecurityEngineHint = TextViewGSecurityEngineHint;
    this.TextViewSecurityNoticeSetup = TextViewSecurityNoticeSetup;
    this.formBody = formBody;
    this.formBodyEngineOption = formBodyEngineOption;
    this.pageBack = pageBack;
    this.textNoticePlacesetup = textNoticePlacesetup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycarsettingGSecurityGbookBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved, and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycarsettingGSecurityGbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than parent, and
    // addView below attaches it only on request. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mycarsetting_g_security_gbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycarsettingGSecurityGbookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup stores its id first, so the break exits with the id that failed. Lookups follow
    // field order. If both formBody and page_back are absent, only formBody is named. A found view
    // of the wrong class throws ClassCastException at its assignment instead of breaking.
    missingId: {
      id = R.id.ButtonCarelesslyNoticeStop;
      RelativeLayout ButtonCarelesslyNoticeStop = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCarelesslyNoticeStop == null) {
        break missingId;
      }

      id = R.id.ButtonGSecurityExecute;
      Button ButtonGSecurityExecute = ViewBindings.findChildViewById(rootView, id);
      if (ButtonGSecurityExecute == null) {
        break missingId;
      }

      id = R.id.ButtonGSecurityExecute1;
      Button ButtonGSecurityExecute1 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonGSecurityExecute1 == null) {
        break missingId;
      }

      id = R.id.ButtonNoticePlaceSetup;
      RelativeLayout ButtonNoticePlaceSetup = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNoticePlaceSetup == null) {
        break missingId;
      }

      id = R.id.ButtonQuestionGSecurity;
      Button ButtonQuestionGSecurity = ViewBindings.findChildViewById(rootView, id);
      if (ButtonQuestionGSecurity == null) {
        break missingId;
      }

      id = R.id.ButtonQuestionGSecurity1;
      Button ButtonQuestionGSecurity1 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonQuestionGSecurity1 == null) {
        break missingId;
      }

      id = R.id.LinearLayoutHeader;
      LinearLayout LinearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutHeader == null) {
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

      // No lookup happens here, and id still holds R.id.LinearLayoutSecurityNoticeSetup. The cast
      // runs only after the first nine lookups succeed, so a root of another class throws
      // ClassCastException at this point rather than a missing-view error.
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
      FormView formBody = ViewBindings.findChildViewById(rootView, id);
      if (formBody == null) {
        break missingId;
      }

      id = R.id.formBodyEngineOption;
      FormView formBodyEngineOption = ViewBindings.findChildViewById(rootView, id);
      if (formBodyEngineOption == null) {
        break missingId;
      }

      // The XML id is page_back, camel-cased into the field name, so an error message uses
      // page_back.
      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      // The XML id is text_notice_placesetup, while the field is textNoticePlacesetup.
      id = R.id.text_notice_placesetup;
      TextView textNoticePlacesetup = ViewBindings.findChildViewById(rootView, id);
      if (textNoticePlacesetup == null) {
        break missingId;
      }

      // This second cast of rootView yields the same object already stored as RelativeLayoutForm.
      return new ActivityMycarsettingGSecurityGbookBinding((RelativeLayout) rootView,
          ButtonCarelesslyNoticeStop, ButtonGSecurityExecute, ButtonGSecurityExecute1,
          ButtonNoticePlaceSetup, ButtonQuestionGSecurity, ButtonQuestionGSecurity1,
          LinearLayoutHeader, LinearLayoutNoticeOptionEngine, LinearLayoutSecurityNoticeSetup,
          RelativeLayoutForm, TextViewGSecurityEngineHint, TextViewSecurityNoticeSetup, formBody,
          formBodyEngineOption, pageBack, textNoticePlacesetup);
    }
    // getResourceName returns package:type/entry. For example, a layout lacking
    // formBodyEngineOption gives a message ending in ":id/formBodyEngineOption".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
