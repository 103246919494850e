/*
 * Typed handle on form_mydealer_salesperson_edit_success_layout, covering the return button,
 * header, completion message text and one message container under a RelativeLayout root. inflate
 * builds the tree and passes it to bind. bind checks the child ids one by one and throws
 * NullPointerException naming the first that is absent. The root is exposed both through getRoot()
 * and as RelativeLayoutForm.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormMydealerSalespersonEditSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonReturn;

  /**
   * Typed as RelativeLayout despite its name. The lookup in bind uses the same type, so a change
   * of widget class in the layout must be matched in both places.
   */
  @NonNull
  public final RelativeLayout LinearLayoutHeader;

  /**
   * The same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewCompleteMsg;

  @NonNull
  public final LinearLayout linearLayoutMessage2;

  /**
   * Private, so instances only come from bind, after every child lookup has returned a view.
   */
  private FormMydealerSalespersonEditSuccessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonReturn, @NonNull RelativeLayout LinearLayoutHeader,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull TextView TextViewCompleteMsg,
      @NonNull LinearLayout linearLayoutMessage2) {
    this.rootView = rootView;
    this.ButtonReturn = ButtonReturn;
    this.LinearLayoutHeader = LinearLayoutHeader;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewCompleteMsg = TextViewCompleteMsg;
    this.linearLayoutMessage2 = linearLayoutMessage2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMydealerSalespersonEditSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMydealerSalespersonEditSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the layout's root. A non-null
    // parent only supplies its layout parameters.
    View root = inflater.inflate(R.layout.form_mydealer_salesperson_edit_success_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMydealerSalespersonEditSuccessLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ButtonReturn;
      Button ButtonReturn = ViewBindings.findChildViewById(rootView, id);
      if (ButtonReturn == null) {
        break missingId;
      }

      id = R.id.LinearLayoutHeader;
      RelativeLayout LinearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutHeader == null) {
        break missingId;
      }

      // This cast sits between the header and message lookups. A root of the wrong class is
      // therefore reported as ClassCastException after ButtonReturn and LinearLayoutHeader are
      // found, and before the last two lookups run.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewCompleteMsg;
      TextView TextViewCompleteMsg = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCompleteMsg == null) {
        break missingId;
      }

      id = R.id.linearLayoutMessage2;
      LinearLayout linearLayoutMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMessage2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root is cast once more here for the
      // rootView field.
      return new FormMydealerSalespersonEditSuccessLayoutBinding((RelativeLayout) rootView,
          ButtonReturn, LinearLayoutHeader, RelativeLayoutForm, TextViewCompleteMsg,
          linearLayoutMessage2);
    }
    // id holds the id of the lookup that returned null, so the message names exactly the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
