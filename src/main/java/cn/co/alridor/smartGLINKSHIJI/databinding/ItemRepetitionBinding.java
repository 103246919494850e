package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
public final class ItemRepetitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three child fields are found below the root, so none of them is the same object as
   * getRoot().
   */
  @NonNull
  public final ImageView ivRepetition;

  /**
   * Unlike the root, which is a LinearLayout, relItem is a RelativeLayout child found by its own
   * id.
   */
  @NonNull
  public final RelativeLayout relItem;

  @NonNull
  public final TextView tvRepetition;

  /**
   * Only bind calls this, after ivRepetition, relItem and tvRepetition have all been found.
   */
  private ItemRepetitionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRepetition, @NonNull RelativeLayout relItem,
      @NonNull TextView tvRepetition) {
    this.rootView = rootView;
    this.ivRepetition = ivRepetition;
    this.relItem = relItem;
    this.tvRepetition = tvRepetition;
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
  public static ItemRepetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false returns this row rather than root, while root's layout
    // params still apply.
    View view = inflater.inflate(R.layout.item_repetition, root, false);
    // root must be non-null when attachToRoot is true, because addView is called on it.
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
  public static ItemRepetitionBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemRepetitionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order iv_repetition, rel_item, tv_repetition. The first one that is null
    // ends the block, and its id is named in the exception.
    missingId: {
      id = R.id.iv_repetition;
      ImageView ivRepetition = ViewBindings.findChildViewById(rootView, id);
      if (ivRepetition == null) {
        break missingId;
      }

      id = R.id.rel_item;
      RelativeLayout relItem = ViewBindings.findChildViewById(rootView, id);
      if (relItem == null) {
        break missingId;
      }

      id = R.id.tv_repetition;
      TextView tvRepetition = ViewBindings.findChildViewById(rootView, id);
      if (tvRepetition == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRepetitionBinding((LinearLayout) rootView, ivRepetition, relItem,
          tvRepetition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
