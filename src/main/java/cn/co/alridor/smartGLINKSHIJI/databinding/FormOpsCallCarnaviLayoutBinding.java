/*
 * Binds a layout whose only required child is a single button. bind therefore performs one lookup
 * and then wraps the RelativeLayout root. Both inflate overloads end in bind, which throws with
 * the resource name when the button is absent.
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

public final class FormOpsCallCarnaviLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonOPSCall;

  private FormOpsCallCarnaviLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonOPSCall) {
    this.rootView = rootView;
    this.ButtonOPSCall = ButtonOPSCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOpsCallCarnaviLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOpsCallCarnaviLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the new view is returned. It is added to parent only when
    // attachToParent is true, and parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.form_ops_call_carnavi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOpsCallCarnaviLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The only lookup, so any failure always reports ButtonOPSCall.
      id = R.id.ButtonOPSCall;
      Button ButtonOPSCall = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOPSCall == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FormOpsCallCarnaviLayoutBinding((RelativeLayout) rootView, ButtonOPSCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
