package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Use the {@link #inflate} method to inflate and bind the view or {@link #bind} to bind an already
 * inflated view.
 */
public final class ItemRecyclerUplinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLink;

  /**
   * Only bind calls this, after btnLink has been found under the root.
   */
  private ItemRecyclerUplinkBinding(@NonNull LinearLayout rootView, @NonNull Button btnLink) {
    this.rootView = rootView;
    this.btnLink = btnLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource and bind it.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param root Optional view to be the parent of the generated hierarchy.
   * @param attachToRoot Whether the inflated hierarchy is added to root.
   * @return The binding for the inflated hierarchy.
  */
  @NonNull
  public static ItemRecyclerUplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false returns the inflated row itself, and root only supplies
    // its layout params.
    View view = inflater.inflate(R.layout.item_recycler_uplink, root, false);
    // A true attachToRoot requires a non-null root, because addView is called on it.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource. This method is equivalent
   * to calling {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, null, false)}.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @return The binding for the inflated hierarchy.
   */
  @NonNull
  public static ItemRecyclerUplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the given <code>View</code> to the data bindings.
   *
   * @param rootView
   *     The root view of your layout file.
   *
   * @return The bound data bindings.
   */
  @NonNull
  public static ItemRecyclerUplinkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A single lookup: if btn_link is absent, id still holds it and the exception names it.
    missingId: {
      id = R.id.btn_link;
      Button btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      // The root of item_recycler_uplink must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemRecyclerUplinkBinding((LinearLayout) rootView, btnLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
