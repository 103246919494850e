/*
 * Wraps an inflated formitem_my_service_list_plan layout: a RelativeLayout root with one required
 * TextView, tvKiloNums, looked up under the id tv_kilo_nums. The inflate overloads create the tree
 * and pass it to bind. bind either returns the wrapper or throws NullPointerException with that
 * id's resource name.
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

public final class FormitemMyServiceListPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvKiloNums;

  private FormitemMyServiceListPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvKiloNums) {
    this.rootView = rootView;
    this.tvKiloNums = tvKiloNums;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormitemMyServiceListPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor sized by a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormitemMyServiceListPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; the addView below needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.formitem_my_service_list_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormitemMyServiceListPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // tv_kilo_nums is also looked up by FormitemMyServiceListHistoryBinding, whose root is a
      // RelativeLayout too, so a root from that layout would also bind here; only the id and the
      // root type are checked.
      id = R.id.tv_kilo_nums;
      TextView tvKiloNums = ViewBindings.findChildViewById(rootView, id);
      if (tvKiloNums == null) {
        break missingId;
      }

      return new FormitemMyServiceListPlanBinding((RelativeLayout) rootView, tvKiloNums);
    }
    // Reached only when tv_kilo_nums is absent, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
