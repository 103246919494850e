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

/**
 * Use the {@link #inflate} method to inflate and bind the view or {@link #bind} to bind an already
 * inflated view.
 */
public final class ItemPowerConsumptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPower;

  /**
   * Only bind calls this, after both TextViews have been found under the root.
   */
  private ItemPowerConsumptionBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvPower) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvPower = tvPower;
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
  public static ItemPowerConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false returns the item view itself, and root's layout params
    // still apply.
    View view = inflater.inflate(R.layout.item_power_consumption, root, false);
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
  public static ItemPowerConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemPowerConsumptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order tv_date, then tv_power. If both are absent, only tv_date is named
    // in the exception.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemPowerConsumptionBinding((RelativeLayout) rootView, tvDate, tvPower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
