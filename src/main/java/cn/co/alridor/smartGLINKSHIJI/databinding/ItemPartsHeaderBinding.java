package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public final class ItemPartsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPartsTop;

  /**
   * Only bind calls this, and only after imgPartsTop has been found, so both fields are always
   * set.
   */
  private ItemPartsHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPartsTop) {
    this.rootView = rootView;
    this.imgPartsTop = imgPartsTop;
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
  public static ItemPartsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated without attaching, so the new view comes back instead of root, while
    // root still supplies its layout params.
    View view = inflater.inflate(R.layout.item_parts_header, root, false);
    // A true attachToRoot needs a non-null root, because addView is called on it directly.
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
  public static ItemPartsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemPartsHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break jumps to the error path with id still holding the view that was not found.
    missingId: {
      id = R.id.img_parts_top;
      ImageView imgPartsTop = ViewBindings.findChildViewById(rootView, id);
      if (imgPartsTop == null) {
        break missingId;
      }

      // The root of item_parts_header must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemPartsHeaderBinding((LinearLayout) rootView, imgPartsTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
