/*
 * Binds the gbook_continued_use_dialog layout: a LinearLayout root plus a CheckBox, an inner
 * LinearLayout and two TextViews. The inflate methods end in bind, which finds the four children
 * in order and throws, naming the first missing ID. Otherwise it builds the binding through the
 * private constructor.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class GbookContinuedUseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox addressItemDefault;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView message1;

  /**
   * Private and called only from bind once all four views are found, so no field is ever null.
   */
  private GbookContinuedUseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox addressItemDefault, @NonNull LinearLayout body, @NonNull TextView message,
      @NonNull TextView message1) {
    this.rootView = rootView;
    this.addressItemDefault = addressItemDefault;
    this.body = body;
    this.message = message;
    this.message1 = message1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GbookContinuedUseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GbookContinuedUseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets matching layout params, but attaches it separately
    // so the returned view is the root and not the parent. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.gbook_continued_use_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GbookContinuedUseDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Example: if address_item_default, body and message exist but message1 does not, the block
      // is left with id equal to R.id.message1, and the error names that ID.
      id = R.id.address_item_default;
      CheckBox addressItemDefault = ViewBindings.findChildViewById(rootView, id);
      if (addressItemDefault == null) {
        break missingId;
      }

      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message1;
      TextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      // Here the root must be a LinearLayout, unlike the RelativeLayout roots of the other
      // bindings, or this cast throws.
      return new GbookContinuedUseDialogBinding((LinearLayout) rootView, addressItemDefault, body,
          message, message1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
