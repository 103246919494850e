/*
 * Inflates the layout_skb_loading resource, whose root is a RelativeLayout, and binds its single
 * required TextView, load_hint; bind throws when that view is absent.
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

public final class LayoutSkbLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadHint;

  /**
   * Private, so only bind creates instances, once load_hint has been found.
   */
  private LayoutSkbLoadingBinding(@NonNull RelativeLayout rootView, @NonNull TextView loadHint) {
    this.rootView = rootView;
    this.loadHint = loadHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkbLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkbLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so the inflated root is returned for bind to use.
    View root = inflater.inflate(R.layout.layout_skb_loading, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkbLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, any failure here reports load_hint in the message below.
      id = R.id.load_hint;
      TextView loadHint = ViewBindings.findChildViewById(rootView, id);
      if (loadHint == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after the lookup succeeds; a root of another type throws
      // ClassCastException.
      return new LayoutSkbLoadingBinding((RelativeLayout) rootView, loadHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
