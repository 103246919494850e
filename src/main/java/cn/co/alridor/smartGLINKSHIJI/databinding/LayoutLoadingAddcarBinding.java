/*
 * Binds the layout_loading_addcar layout, a RelativeLayout root with one required TextView,
 * load_hint. inflate creates the tree and delegates to bind, which either returns the binding or
 * throws naming load_hint when it is absent.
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

public final class LayoutLoadingAddcarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadHint;

  /**
   * Called only from bind, after load_hint was found, so loadHint is never null.
   */
  private LayoutLoadingAddcarBinding(@NonNull RelativeLayout rootView, @NonNull TextView loadHint) {
    this.rootView = rootView;
    this.loadHint = loadHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingAddcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingAddcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root reaches bind; addView then attaches it only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_addcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingAddcarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The only required child. When it is absent, the reported name ends in id/load_hint.
      id = R.id.load_hint;
      TextView loadHint = ViewBindings.findChildViewById(rootView, id);
      if (loadHint == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. This cast runs only after load_hint was found, so
      // another root type surfaces as a ClassCastException.
      return new LayoutLoadingAddcarBinding((RelativeLayout) rootView, loadHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
