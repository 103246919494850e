/*
 * Holds typed references to layout_date: a RelativeLayout root exposed as both getRoot() and
 * layoutDate, three LinearLayout containers and three LoopView pickers, all found by id under the
 * root. inflate delegates to bind, which builds the binding only after every lookup succeeds and
 * otherwise throws an exception naming the first id not found.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.view.LoopView;

public final class LayoutDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of the root, assigned from the cast root in bind rather than looked up.
   */
  @NonNull
  public final RelativeLayout layoutDate;

  @NonNull
  public final LinearLayout linDay;

  @NonNull
  public final LinearLayout linMonth;

  @NonNull
  public final LinearLayout linYear;

  /**
   * Found at the loop_day id of this layout and typed as LoopView; a different view class at that
   * id makes bind throw ClassCastException.
   */
  @NonNull
  public final LoopView loopDay;

  @NonNull
  public final LoopView loopMonth;

  @NonNull
  public final LoopView loopYear;

  private LayoutDateBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutDate,
      @NonNull LinearLayout linDay, @NonNull LinearLayout linMonth, @NonNull LinearLayout linYear,
      @NonNull LoopView loopDay, @NonNull LoopView loopMonth, @NonNull LoopView loopYear) {
    this.rootView = rootView;
    this.layoutDate = layoutDate;
    this.linDay = linDay;
    this.linMonth = linMonth;
    this.linYear = linYear;
    this.loopDay = loopDay;
    this.loopMonth = loopMonth;
    this.loopYear = loopYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is unattached and the caller places it.
   */
  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params; attaching is left to the step below, so the
    // returned view is the layout's own root.
    View root = inflater.inflate(R.layout.layout_date, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException at once.
      RelativeLayout layoutDate = (RelativeLayout) rootView;

      // The three container lookups come before the three LoopView lookups, so a missing lin_day
      // is reported even if loop_day is also missing.
      id = R.id.lin_day;
      LinearLayout linDay = ViewBindings.findChildViewById(rootView, id);
      if (linDay == null) {
        break missingId;
      }

      id = R.id.lin_month;
      LinearLayout linMonth = ViewBindings.findChildViewById(rootView, id);
      if (linMonth == null) {
        break missingId;
      }

      id = R.id.lin_year;
      LinearLayout linYear = ViewBindings.findChildViewById(rootView, id);
      if (linYear == null) {
        break missingId;
      }

      id = R.id.loop_day;
      LoopView loopDay = ViewBindings.findChildViewById(rootView, id);
      if (loopDay == null) {
        break missingId;
      }

      id = R.id.loop_month;
      LoopView loopMonth = ViewBindings.findChildViewById(rootView, id);
      if (loopMonth == null) {
        break missingId;
      }

      id = R.id.loop_year;
      LoopView loopYear = ViewBindings.findChildViewById(rootView, id);
      if (loopYear == null) {
        break missingId;
      }

      return new LayoutDateBinding((RelativeLayout) rootView, layoutDate, linDay, linMonth, linYear,
          loopDay, loopMonth, loopYear);
    }
    // id holds the lookup that failed, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
