/*
 * Gives typed access to a layout whose root is a RelativeLayout holding one required Button.
 * inflate builds the tree and passes its root to bind, which finds the Button below the root and
 * reuses the root itself as RelativeLayoutForm, while the private constructor only stores what
 * bind found.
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

public final class FormMycarPauseInadvertently2LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonSupportAddressRegister;

  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  private FormMycarPauseInadvertently2LayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonSupportAddressRegister, @NonNull RelativeLayout RelativeLayoutForm) {
    this.rootView = rootView;
    this.ButtonSupportAddressRegister = ButtonSupportAddressRegister;
    this.RelativeLayoutForm = RelativeLayoutForm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMycarPauseInadvertently2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarPauseInadvertently2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater shape the root's layout params for parent
    // without attaching it; attachment happens next, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.form_mycar_pause_inadvertently2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarPauseInadvertently2LayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ButtonSupportAddressRegister;
      Button ButtonSupportAddressRegister = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSupportAddressRegister == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast; because this
      // follows the Button check, a missing Button is reported before a wrong root type throws
      // ClassCastException.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      return new FormMycarPauseInadvertently2LayoutBinding((RelativeLayout) rootView,
          ButtonSupportAddressRegister, RelativeLayoutForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
