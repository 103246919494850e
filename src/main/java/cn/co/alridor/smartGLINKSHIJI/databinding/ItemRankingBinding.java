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
public final class ItemRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCrown;

  /**
   * relLeft is a RelativeLayout found below the root, so it is a different object from getRoot().
   */
  @NonNull
  public final RelativeLayout relLeft;

  @NonNull
  public final TextView tvEnergy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  /**
   * Only bind calls this, and only once all five child views have been found.
   */
  private ItemRankingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCrown,
      @NonNull RelativeLayout relLeft, @NonNull TextView tvEnergy, @NonNull TextView tvName,
      @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.ivCrown = ivCrown;
    this.relLeft = relLeft;
    this.tvEnergy = tvEnergy;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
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
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated detached so that this view, not root, is what gets bound. Root's layout
    // params still apply.
    View view = inflater.inflate(R.layout.item_ranking, root, false);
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
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The five lookups run in field order. The first one that returns null ends the block, and its
    // id is named in the exception, so later views are not checked.
    missingId: {
      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.rel_left;
      RelativeLayout relLeft = ViewBindings.findChildViewById(rootView, id);
      if (relLeft == null) {
        break missingId;
      }

      id = R.id.tv_energy;
      TextView tvEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemRankingBinding((RelativeLayout) rootView, ivCrown, relLeft, tvEnergy, tvName,
          tvRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
