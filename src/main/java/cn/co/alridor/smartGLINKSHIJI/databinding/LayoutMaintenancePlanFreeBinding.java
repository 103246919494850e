/*
 * Gives typed access to the views of one maintenance-plan-free layout: a grid, an included header,
 * two text views and an inner RelativeLayout. inflate builds the view tree and passes its root to
 * bind, and bind can also be called on a tree that already exists. bind looks up every required id
 * first and throws a NullPointerException naming the first one absent, so an instance only exists
 * with every field set and non-null.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.GridViewWithHeaderAndFooter;

public final class LayoutMaintenancePlanFreeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; not the public rootview field, which is a RelativeLayout child with
   * id rootview.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridViewWithHeaderAndFooter gridView;

  /**
   * Holds the header's own binding, made from the include's view rather than the view itself.
   */
  @NonNull
  public final HeadviewMaintenancePlanFreeBinding layoutMaintenancePlanFreeInclude;

  @NonNull
  public final TextView myAppraiseInterdealer;

  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final TextView textSub;

  private LayoutMaintenancePlanFreeBinding(@NonNull LinearLayout rootView,
      @NonNull GridViewWithHeaderAndFooter gridView,
      @NonNull HeadviewMaintenancePlanFreeBinding layoutMaintenancePlanFreeInclude,
      @NonNull TextView myAppraiseInterdealer, @NonNull RelativeLayout rootview,
      @NonNull TextView textSub) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.layoutMaintenancePlanFreeInclude = layoutMaintenancePlanFreeInclude;
    this.myAppraiseInterdealer = myAppraiseInterdealer;
    this.rootview = rootview;
    this.textSub = textSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaintenancePlanFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaintenancePlanFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent instead of the
    // new root; a non-null parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.layout_maintenance_plan_free, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaintenancePlanFreeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.gridView;
      GridViewWithHeaderAndFooter gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.layout_maintenance_plan_free_include;
      View layoutMaintenancePlanFreeInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaintenancePlanFreeInclude == null) {
        break missingId;
      }
      // Built before the later lookups, so an exception from this call surfaces ahead of any
      // missing my_appraise_interdealer, rootview or text_sub.
      HeadviewMaintenancePlanFreeBinding binding_layoutMaintenancePlanFreeInclude = HeadviewMaintenancePlanFreeBinding.bind(layoutMaintenancePlanFreeInclude);

      id = R.id.my_appraise_interdealer;
      TextView myAppraiseInterdealer = ViewBindings.findChildViewById(rootView, id);
      if (myAppraiseInterdealer == null) {
        break missingId;
      }

      id = R.id.rootview;
      RelativeLayout rootview = ViewBindings.findChildViewById(rootView, id);
      if (rootview == null) {
        break missingId;
      }

      id = R.id.text_sub;
      TextView textSub = ViewBindings.findChildViewById(rootView, id);
      if (textSub == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutMaintenancePlanFreeBinding((LinearLayout) rootView, gridView,
          binding_layoutMaintenancePlanFreeInclude, myAppraiseInterdealer, rootview, textSub);
    }
    // Reached only by break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
