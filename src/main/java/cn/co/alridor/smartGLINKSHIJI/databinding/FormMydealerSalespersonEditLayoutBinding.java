/*
 * Gives typed access to the form_mydealer_salesperson_edit_layout views: a register button and
 * five numbered EditText fields under a RelativeLayout root. Callers build an instance with an
 * inflate overload or bind an existing tree. bind checks the six child ids in order and throws
 * NullPointerException with the name of the first missing one; it builds the instance only after
 * all six are found. RelativeLayoutForm is the root view itself, not a separate child.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormMydealerSalespersonEditLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonRegister;

  /**
   * The five fields are numbered 1 to 5 and each has its own id. bind requires all five, so
   * removing any one from the layout makes bind throw.
   */
  @NonNull
  public final EditText EditTextPersonInfo1;

  @NonNull
  public final EditText EditTextPersonInfo2;

  @NonNull
  public final EditText EditTextPersonInfo3;

  @NonNull
  public final EditText EditTextPersonInfo4;

  @NonNull
  public final EditText EditTextPersonInfo5;

  /**
   * Holds the same RelativeLayout as rootView, so setting properties through either reference
   * affects one view.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private FormMydealerSalespersonEditLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonRegister, @NonNull EditText EditTextPersonInfo1,
      @NonNull EditText EditTextPersonInfo2, @NonNull EditText EditTextPersonInfo3,
      @NonNull EditText EditTextPersonInfo4, @NonNull EditText EditTextPersonInfo5,
      @NonNull RelativeLayout RelativeLayoutForm) {
    this.rootView = rootView;
    this.ButtonRegister = ButtonRegister;
    this.EditTextPersonInfo1 = EditTextPersonInfo1;
    this.EditTextPersonInfo2 = EditTextPersonInfo2;
    this.EditTextPersonInfo3 = EditTextPersonInfo3;
    this.EditTextPersonInfo4 = EditTextPersonInfo4;
    this.EditTextPersonInfo5 = EditTextPersonInfo5;
    this.RelativeLayoutForm = RelativeLayoutForm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMydealerSalespersonEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container receives the view and the root's
    // parent-dependent layout parameters are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMydealerSalespersonEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. Attaching
    // happens separately below so that bind can receive that root.
    View root = inflater.inflate(R.layout.form_mydealer_salesperson_edit_layout, parent, false);
    // Calling this with attachToParent true and a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMydealerSalespersonEditLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ButtonRegister is checked first, so a layout missing both the button and a text field
      // reports the button.
      id = R.id.ButtonRegister;
      Button ButtonRegister = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRegister == null) {
        break missingId;
      }

      id = R.id.EditTextPersonInfo1;
      EditText EditTextPersonInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPersonInfo1 == null) {
        break missingId;
      }

      id = R.id.EditTextPersonInfo2;
      EditText EditTextPersonInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPersonInfo2 == null) {
        break missingId;
      }

      id = R.id.EditTextPersonInfo3;
      EditText EditTextPersonInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPersonInfo3 == null) {
        break missingId;
      }

      id = R.id.EditTextPersonInfo4;
      EditText EditTextPersonInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPersonInfo4 == null) {
        break missingId;
      }

      id = R.id.EditTextPersonInfo5;
      EditText EditTextPersonInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPersonInfo5 == null) {
        break missingId;
      }

      // Taken after the five EditText lookups. A root that is not a RelativeLayout therefore
      // passes every id check and only then fails here with ClassCastException.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      // The root is cast again for rootView. Both this cast and the earlier one refer to the one
      // object passed to bind.
      return new FormMydealerSalespersonEditLayoutBinding((RelativeLayout) rootView, ButtonRegister,
          EditTextPersonInfo1, EditTextPersonInfo2, EditTextPersonInfo3, EditTextPersonInfo4,
          EditTextPersonInfo5, RelativeLayoutForm);
    }
    // Only reached through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
