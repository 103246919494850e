/*
 * Binds the form_g_coustom_top_layout resource, a RelativeLayout root with three required buttons,
 * into one object. Both inflate methods reduce to bind. bind checks the buttons in the order
 * button2, button3, start_navigation and throws, naming the first one that is absent.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormGCoustomTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button startNavigation;

  private FormGCoustomTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull Button button2, @NonNull Button button3,
      @NonNull Button startNavigation) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.button2 = button2;
    this.button3 = button3;
    this.startNavigation = startNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormGCoustomTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormGCoustomTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching is left to addView below. attachToParent
    // true with a null parent cannot work, since addView is called on parent.
    View root = inflater.inflate(R.layout.form_g_coustom_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormGCoustomTopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the other checks, this step sets no id. A root that is not a RelativeLayout
      // therefore fails with ClassCastException rather than the missing-view message.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.start_navigation;
      Button startNavigation = ViewBindings.findChildViewById(rootView, id);
      if (startNavigation == null) {
        break missingId;
      }

      return new FormGCoustomTopLayoutBinding((RelativeLayout) rootView, RelativeLayoutForm,
          button2, button3, startNavigation);
    }
    // Example: a layout with button2 but no button3 leaves id at R.id.button3, and the message
    // carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
