/*
 * Binds the form_mydealer_dmail_edit_layout layout, a RelativeLayout root that holds two buttons,
 * header, footer and notice areas, and a FormView. inflate reads the layout detached, attaches it
 * to the parent only on request, and passes the root to bind. bind looks up the seven required
 * children in order and throws with the resource name of the first missing one; otherwise it
 * builds a binding whose fields are all non-null.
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
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

public final class FormMydealerDmailEditLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonCancel;

  @NonNull
  public final Button ButtonDelete;

  @NonNull
  public final LinearLayout LinearLayoutFooter;

  @NonNull
  public final LinearLayout LinearLayoutHeader;

  @NonNull
  public final LinearLayout LinearLayoutNotice;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final TextView TextViewNotice;

  /**
   * This is a view of the app's own FormView class from the form package, bound by the id formBody
   * in the same way as the platform widgets.
   */
  @NonNull
  public final FormView formBody;

  private FormMydealerDmailEditLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonCancel, @NonNull Button ButtonDelete,
      @NonNull LinearLayout LinearLayoutFooter, @NonNull LinearLayout LinearLayoutHeader,
      @NonNull LinearLayout LinearLayoutNotice, @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull TextView TextViewNotice, @NonNull FormView formBody) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonDelete = ButtonDelete;
    this.LinearLayoutFooter = LinearLayoutFooter;
    this.LinearLayoutHeader = LinearLayoutHeader;
    this.LinearLayoutNotice = LinearLayoutNotice;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TextViewNotice = TextViewNotice;
    this.formBody = formBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMydealerDmailEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMydealerDmailEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so that the layout root
    // rather than the parent reaches bind. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.form_mydealer_dmail_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMydealerDmailEditLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.ButtonCancel;
      Button ButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
        break missingId;
      }

      id = R.id.ButtonDelete;
      Button ButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDelete == null) {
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

      id = R.id.LinearLayoutNotice;
      LinearLayout LinearLayoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNotice == null) {
        break missingId;
      }

      // The root doubles as the form container, so it is cast rather than looked up, and id keeps
      // its previous value until the TextViewNotice step.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.TextViewNotice;
      TextView TextViewNotice = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNotice == null) {
        break missingId;
      }

      id = R.id.formBody;
      // If the view with id formBody is not a FormView, the inferred cast at this assignment
      // throws ClassCastException before the null check is reached.
      FormView formBody = ViewBindings.findChildViewById(rootView, id);
      if (formBody == null) {
        break missingId;
      }

      return new FormMydealerDmailEditLayoutBinding((RelativeLayout) rootView, ButtonCancel,
          ButtonDelete, LinearLayoutFooter, LinearLayoutHeader, LinearLayoutNotice,
          RelativeLayoutForm, TextViewNotice, formBody);
    }
    // Names the first missing view. For example, with ButtonCancel absent the block exits at once
    // and id is still R.id.ButtonCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
