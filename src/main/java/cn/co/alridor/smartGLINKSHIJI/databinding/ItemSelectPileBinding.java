package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public final class ItemSelectPileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * linPile is the layout root itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout linPile;

  @NonNull
  public final TextView pileId;

  @NonNull
  public final TextView pileName;

  /**
   * Only bind calls this, after ivSelect, pileId and pileName have been found.
   */
  private ItemSelectPileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout linPile, @NonNull TextView pileId, @NonNull TextView pileName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.linPile = linPile;
    this.pileId = pileId;
    this.pileName = pileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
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
  public static ItemSelectPileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false returns the item view itself. root only contributes its
    // layout params.
    View view = inflater.inflate(R.layout.item_select_pile, root, false);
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
  public static ItemSelectPileBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemSelectPileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The three child lookups each set id first, so the exception names the first view that is
    // absent.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so it never breaks out of the block. A root that
      // is not a RelativeLayout throws ClassCastException.
      RelativeLayout linPile = (RelativeLayout) rootView;

      id = R.id.pile_id;
      TextView pileId = ViewBindings.findChildViewById(rootView, id);
      if (pileId == null) {
        break missingId;
      }

      id = R.id.pile_name;
      TextView pileName = ViewBindings.findChildViewById(rootView, id);
      if (pileName == null) {
        break missingId;
      }

      return new ItemSelectPileBinding((RelativeLayout) rootView, ivSelect, linPile, pileId,
          pileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
