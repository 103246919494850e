/*
 * Binds the views of form_ops_receives_dest_edit_layout to typed fields: inflate builds the view
 * tree from the resource and hands it to bind. bind looks up each required child by id and returns
 * an immutable binding. Callers then reach the three buttons, the header and footer rows and the
 * FormView body through the public final fields, and use getRoot to place the tree on screen.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

public final class FormOpsReceivesDestEditLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonEdit;

  @NonNull
  public final Button ButtonGoHere;

  @NonNull
  public final Button ButtonRegisterGMemory;

  @NonNull
  public final LinearLayout LinearLayoutFooter;

  @NonNull
  public final LinearLayout LinearLayoutHeader;

  /**
   * Same object as rootView, because bind takes the root by cast rather than by lookup.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final FormView formBody;

  private FormOpsReceivesDestEditLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonEdit, @NonNull Button ButtonGoHere,
      @NonNull Button ButtonRegisterGMemory, @NonNull LinearLayout LinearLayoutFooter,
      @NonNull LinearLayout LinearLayoutHeader, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull FormView formBody) {
    this.rootView = rootView;
    this.ButtonEdit = ButtonEdit;
    this.ButtonGoHere = ButtonGoHere;
    this.ButtonRegisterGMemory = ButtonRegisterGMemory;
    this.LinearLayoutFooter = LinearLayoutFooter;
    this.LinearLayoutHeader = LinearLayoutHeader;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.formBody = formBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOpsReceivesDestEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOpsReceivesDestEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout parameters from
    // that parent; the view is added below only on request, and attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.form_ops_receives_dest_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOpsReceivesDestEditLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view; e.g. if ButtonGoHere is absent, ButtonEdit has passed, checking stops there and the
    // message names R.id.ButtonGoHere.
    missingId: {
      id = R.id.ButtonEdit;
      Button ButtonEdit = ViewBindings.findChildViewById(rootView, id);
      if (ButtonEdit == null) {
        break missingId;
      }

      id = R.id.ButtonGoHere;
      Button ButtonGoHere = ViewBindings.findChildViewById(rootView, id);
      if (ButtonGoHere == null) {
        break missingId;
      }

      id = R.id.ButtonRegisterGMemory;
      Button ButtonRegisterGMemory = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRegisterGMemory == null) {
        break missingId;
      }

      id = R.id.LinearLayoutFooter;
      LinearLayout LinearLayoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutFooter == null) {
        break missingId;
      }

      id = R.id.LinearLayoutHeader;
      LinearLayout LinearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutHeader == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.formBody;
      FormView formBody = ViewBindings.findChildViewById(rootView, id);
      if (formBody == null) {
        break missingId;
      }

      return new FormOpsReceivesDestEditLayoutBinding((RelativeLayout) rootView, ButtonEdit,
          ButtonGoHere, ButtonRegisterGMemory, LinearLayoutFooter, LinearLayoutHeader,
          RelativeLayoutForm, formBody);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
