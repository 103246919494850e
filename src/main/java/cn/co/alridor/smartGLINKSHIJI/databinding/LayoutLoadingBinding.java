/*
 * Binds the layout_loading layout to a RelativeLayout root and one required TextView with id
 * load_hint. The shape matches the add-car loading binding, but this class inflates a different
 * layout resource. bind returns a binding or throws with load_hint's resource name.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadHint;

  /**
   * Reached only through bind once load_hint was found, so neither field is ever null.
   */
  private LayoutLoadingBinding(@NonNull RelativeLayout rootView, @NonNull TextView loadHint) {
    this.rootView = rootView;
    this.loadHint = loadHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives this layout's root; attaching is left to
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.load_hint;
      // The search runs beneath rootView, so a load_hint id set only on the root itself would not
      // satisfy it.
      TextView loadHint = ViewBindings.findChildViewById(rootView, id);
      if (loadHint == null) {
        break missingId;
      }

      // The cast to RelativeLayout follows the lookup, so a root of another type fails here with a
      // ClassCastException.
      return new LayoutLoadingBinding((RelativeLayout) rootView, loadHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
