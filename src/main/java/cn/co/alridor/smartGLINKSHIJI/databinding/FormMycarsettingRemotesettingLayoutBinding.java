/*
 * Binds the views of the form_mycarsetting_remotesetting_layout resource to typed fields: a
 * question image, an execute button, a body LinearLayout, a FormView, a TextView, a back image and
 * a nested RelativeLayout. inflate builds the layout and passes its root to bind, and bind can
 * also be called on a root the caller already holds. bind resolves seven ids in a fixed order and
 * returns an instance only when all of them resolve. The first id that finds no view is named in a
 * NullPointerException.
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

public final class FormMycarsettingRemotesettingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView despite its name: bind assigns the view with id ButtonQuestionRemote, so
   * that view has to be an ImageView or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView ButtonQuestionRemote;

  @NonNull
  public final Button ButtonRemoteExecute;

  @NonNull
  public final LinearLayout LinearLayoutBody;

  /**
   * The root itself, cast rather than looked up, so it equals what getRoot() returns.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final FormView formBody;

  @NonNull
  public final TextView myAppraiseInterdealer;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final RelativeLayout relRemoteAirConditioner;

  private FormMycarsettingRemotesettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ButtonQuestionRemote, @NonNull Button ButtonRemoteExecute,
      @NonNull LinearLayout LinearLayoutBody, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull FormView formBody, @NonNull TextView myAppraiseInterdealer,
      @NonNull ImageView pageBack, @NonNull RelativeLayout relRemoteAirConditioner) {
    this.rootView = rootView;
    this.ButtonQuestionRemote = ButtonQuestionRemote;
    this.ButtonRemoteExecute = ButtonRemoteExecute;
    this.LinearLayoutBody = LinearLayoutBody;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.formBody = formBody;
    this.myAppraiseInterdealer = myAppraiseInterdealer;
    this.pageBack = pageBack;
    this.relRemoteAirConditioner = relRemoteAirConditioner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarsettingRemotesettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarsettingRemotesettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root and not the parent;
    // the parent, if given, is used only for layout params.
    View root = inflater.inflate(R.layout.form_mycarsetting_remotesetting_layout, parent, false);
    // Calling with attachToParent true and a null parent fails here, because addView is called on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarsettingRemotesettingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order decides the reported id; for example, if only my_appraise_interdealer and
      // page_back are absent, the break happens at my_appraise_interdealer.
      id = R.id.ButtonQuestionRemote;
      ImageView ButtonQuestionRemote = ViewBindings.findChildViewById(rootView, id);
      if (ButtonQuestionRemote == null) {
        break missingId;
      }

      id = R.id.ButtonRemoteExecute;
      Button ButtonRemoteExecute = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemoteExecute == null) {
        break missingId;
      }

      id = R.id.LinearLayoutBody;
      LinearLayout LinearLayoutBody = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBody == null) {
        break missingId;
      }

      // The cast comes after three lookups; a failure in those is reported as a missing view
      // before a wrongly typed root is noticed.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.formBody;
      FormView formBody = ViewBindings.findChildViewById(rootView, id);
      if (formBody == null) {
        break missingId;
      }

      id = R.id.my_appraise_interdealer;
      TextView myAppraiseInterdealer = ViewBindings.findChildViewById(rootView, id);
      if (myAppraiseInterdealer == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.rel_remote_air_conditioner;
      RelativeLayout relRemoteAirConditioner = ViewBindings.findChildViewById(rootView, id);
      if (relRemoteAirConditioner == null) {
        break missingId;
      }

      // Reached only when all seven lookups return a view.
      return new FormMycarsettingRemotesettingLayoutBinding((RelativeLayout) rootView,
          ButtonQuestionRemote, ButtonRemoteExecute, LinearLayoutBody, RelativeLayoutForm, formBody,
          myAppraiseInterdealer, pageBack, relRemoteAirConditioner);
    }
    // id holds the last value assigned, the one whose lookup gave null, and getResourceName turns
    // it into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
