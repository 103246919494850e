/*
 * Binds popup_search_result, whose root is a RelativeLayout, unlike the LinearLayout roots of the
 * other popups. It holds two RelativeLayout children, rel_back and rel_delete, and an address
 * TextView. bind resolves those three ids in that order and throws naming the first one not found,
 * so instances exist only for complete trees.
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

public final class PopupSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relBack;

  @NonNull
  public final RelativeLayout relDelete;

  @NonNull
  public final TextView tvAddress;

  private PopupSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relBack, @NonNull RelativeLayout relDelete,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.relBack = relBack;
    this.relDelete = relDelete;
    this.tvAddress = tvAddress;
  }

  /**
   * Declares RelativeLayout as its return type, narrower than the View that ViewBinding requires,
   * so callers get RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id here must name a file whose root is a RelativeLayout, matching the cast in
    // bind.
    View root = inflater.inflate(R.layout.popup_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // rel_back is checked first, so if both RelativeLayout children are missing the error names
    // rel_back.
    missingId: {
      id = R.id.rel_back;
      RelativeLayout relBack = ViewBindings.findChildViewById(rootView, id);
      if (relBack == null) {
        break missingId;
      }

      id = R.id.rel_delete;
      RelativeLayout relDelete = ViewBindings.findChildViewById(rootView, id);
      if (relDelete == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Casts to RelativeLayout, not LinearLayout; a layout whose root is some other type throws
      // ClassCastException here even though every child was found.
      return new PopupSearchResultBinding((RelativeLayout) rootView, relBack, relDelete, tvAddress);
    }
    // A failed lookup is turned into an exception that names the missing resource instead of a
    // null return, so a partly built result is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
