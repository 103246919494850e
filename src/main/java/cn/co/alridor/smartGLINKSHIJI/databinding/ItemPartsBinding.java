package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Use the {@link #inflate} method to inflate and bind the view or {@link #bind} to bind an already
 * inflated view.
 */
public final class ItemPartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textItemPart;

  /**
   * Only bind creates instances, and only after every required child has been found, so no field
   * is ever null.
   */
  private ItemPartsBinding(@NonNull LinearLayout rootView, @NonNull TextView textItemPart) {
    this.rootView = rootView;
    this.textItemPart = textItemPart;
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
  public static ItemPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view is inflated with attachToRoot false, so the inflated view itself is returned rather
    // than root. Passing root still lets its layout params be applied.
    View view = inflater.inflate(R.layout.item_parts, root, false);
    // root must be non-null when attachToRoot is true, because addView is called on it here.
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
  public static ItemPartsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemPartsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The id is set before each search, so leaving the block reports the view that was not found.
    missingId: {
      id = R.id.text_item_part;
      TextView textItemPart = ViewBindings.findChildViewById(rootView, id);
      if (textItemPart == null) {
        break missingId;
      }

      // The root of item_parts must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPartsBinding((LinearLayout) rootView, textItemPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
