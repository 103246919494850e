/*
 * Wraps an inflated formitem_my_service_list_history layout: a RelativeLayout root with two
 * ImageViews, two LinearLayout containers and four TextViews. The inflate overloads create the
 * tree and hand it to bind. bind resolves all eight children by id in a fixed sequence and only
 * then builds the wrapper. If any child is missing, it throws NullPointerException naming the
 * first id not found.
 */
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

public final class FormitemMyServiceListHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgLocation;

  /**
   * A container, not a leaf; the binding holds it but not its own children, which stay reachable
   * only through this view.
   */
  @NonNull
  public final LinearLayout linearLeft;

  @NonNull
  public final LinearLayout linearRight;

  /**
   * Field names are the camelCase forms of the layout ids, so this one is looked up as
   * my_mine_service_appraise, not myMineServiceAppraise.
   */
  @NonNull
  public final TextView myMineServiceAppraise;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvKiloNums;

  private FormitemMyServiceListHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ImageView imgLocation,
      @NonNull LinearLayout linearLeft, @NonNull LinearLayout linearRight,
      @NonNull TextView myMineServiceAppraise, @NonNull TextView tvCarName,
      @NonNull TextView tvDate, @NonNull TextView tvKiloNums) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgLocation = imgLocation;
    this.linearLeft = linearLeft;
    this.linearRight = linearRight;
    this.myMineServiceAppraise = myMineServiceAppraise;
    this.tvCarName = tvCarName;
    this.tvDate = tvDate;
    this.tvKiloNums = tvKiloNums;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormitemMyServiceListHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormitemMyServiceListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so parent only lends layout params; attachToParent true
    // with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.formitem_my_service_list_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormitemMyServiceListHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Ids are checked in field order: img_arrow, img_location, linear_left, linear_right,
      // my_mine_service_appraise, tv_car_name, tv_date, tv_kilo_nums.
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      // findChildViewById's result is cast to the declared type at assignment, so a view under
      // linear_left that is not a LinearLayout throws ClassCastException rather than breaking out.
      id = R.id.linear_left;
      LinearLayout linearLeft = ViewBindings.findChildViewById(rootView, id);
      if (linearLeft == null) {
        break missingId;
      }

      id = R.id.linear_right;
      LinearLayout linearRight = ViewBindings.findChildViewById(rootView, id);
      if (linearRight == null) {
        break missingId;
      }

      id = R.id.my_mine_service_appraise;
      TextView myMineServiceAppraise = ViewBindings.findChildViewById(rootView, id);
      if (myMineServiceAppraise == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Last lookup: a root missing only tv_kilo_nums passes seven lookups and then throws with
      // that id.
      id = R.id.tv_kilo_nums;
      TextView tvKiloNums = ViewBindings.findChildViewById(rootView, id);
      if (tvKiloNums == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eight lookups succeed.
      return new FormitemMyServiceListHistoryBinding((RelativeLayout) rootView, imgArrow,
          imgLocation, linearLeft, linearRight, myMineServiceAppraise, tvCarName, tvDate,
          tvKiloNums);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
