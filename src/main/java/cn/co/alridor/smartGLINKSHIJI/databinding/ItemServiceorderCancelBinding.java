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
public final class ItemServiceorderCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSordercancelCar;

  @NonNull
  public final TextView textSordercancelContent;

  @NonNull
  public final TextView textSordercancelShop;

  @NonNull
  public final TextView textSordercancelTime;

  /**
   * Only bind calls this, and only once all four TextViews have been found under the root.
   */
  private ItemServiceorderCancelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSordercancelCar, @NonNull TextView textSordercancelContent,
      @NonNull TextView textSordercancelShop, @NonNull TextView textSordercancelTime) {
    this.rootView = rootView;
    this.textSordercancelCar = textSordercancelCar;
    this.textSordercancelContent = textSordercancelContent;
    this.textSordercancelShop = textSordercancelShop;
    this.textSordercancelTime = textSordercancelTime;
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
  public static ItemServiceorderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated detached so that this row, not root, is bound and returned. Root's
    // layout params still apply.
    View view = inflater.inflate(R.layout.item_serviceorder_cancel, root, false);
    // root must be non-null whenever attachToRoot is true, because addView is called on it.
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
  public static ItemServiceorderCancelBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemServiceorderCancelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order car, content, shop, time. The first missing view ends the block,
    // and only its id is named, so several missing views surface one at a time.
    missingId: {
      id = R.id.text_sordercancel_car;
      TextView textSordercancelCar = ViewBindings.findChildViewById(rootView, id);
      if (textSordercancelCar == null) {
        break missingId;
      }

      id = R.id.text_sordercancel_content;
      TextView textSordercancelContent = ViewBindings.findChildViewById(rootView, id);
      if (textSordercancelContent == null) {
        break missingId;
      }

      id = R.id.text_sordercancel_shop;
      TextView textSordercancelShop = ViewBindings.findChildViewById(rootView, id);
      if (textSordercancelShop == null) {
        break missingId;
      }

      id = R.id.text_sordercancel_time;
      TextView textSordercancelTime = ViewBindings.findChildViewById(rootView, id);
      if (textSordercancelTime == null) {
        break missingId;
      }

      // The root of item_serviceorder_cancel must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemServiceorderCancelBinding((LinearLayout) rootView, textSordercancelCar,
          textSordercancelContent, textSordercancelShop, textSordercancelTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
