/*
 * Binds the list edit screen layout: delete, edit and register buttons, header and footer
 * LinearLayouts, and a FormView body, all under a RelativeLayout root. inflate loads the layout
 * and passes its root to bind. bind looks up six children by ID and throws, naming the first
 * missing one, if any is absent. The root is exposed twice: through getRoot and as the
 * RelativeLayoutForm field. One immutable holder therefore gives the screen all its views after a
 * single pass over the tree.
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

public final class FormListEditLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonDelete;

  @NonNull
  public final Button ButtonEdit;

  @NonNull
  public final Button ButtonRegister;

  @NonNull
  public final LinearLayout LinearLayoutFooter;

  @NonNull
  public final LinearLayout LinearLayoutHeader;

  /**
   * Refers to the same object as rootView, set in bind, so it is always the layout root rather
   * than a child.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final FormView formBody;

  private FormListEditLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonDelete, @NonNull Button ButtonEdit, @NonNull Button ButtonRegister,
      @NonNull LinearLayout LinearLayoutFooter, @NonNull LinearLayout LinearLayoutHeader,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull FormView formBody) {
    this.rootView = rootView;
    this.ButtonDelete = ButtonDelete;
    this.ButtonEdit = ButtonEdit;
    this.ButtonRegister = ButtonRegister;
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
  public static FormListEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormListEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only and does not attach. The view is added
    // below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.form_list_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormListEditLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break it names the first view in this order that
    // was not found.
    missingId: {
      id = R.id.ButtonDelete;
      Button ButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDelete == null) {
        break missingId;
      }

      id = R.id.ButtonEdit;
      Button ButtonEdit = ViewBindings.findChildViewById(rootView, id);
      if (ButtonEdit == null) {
        break missingId;
      }

      id = R.id.ButtonRegister;
      Button ButtonRegister = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRegister == null) {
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

      // No lookup is done for this field, because findChildViewById searches only descendants and
      // cannot match the root's own ID. The root is reused by casting, and id is left unchanged
      // since this step cannot fail by returning null.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.formBody;
      FormView formBody = ViewBindings.findChildViewById(rootView, id);
      if (formBody == null) {
        break missingId;
      }

      // Both this cast and the earlier one need a RelativeLayout root, so a root of another type
      // fails with ClassCastException at the first cast.
      return new FormListEditLayoutBinding((RelativeLayout) rootView, ButtonDelete, ButtonEdit,
          ButtonRegister, LinearLayoutFooter, LinearLayoutHeader, RelativeLayoutForm, formBody);
    }
    // Converts the numeric ID of the missing view into its resource name for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
