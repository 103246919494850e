/*
 * Binds the layout fragment_health_count to a holder with a ConstraintLayout root and two required
 * children, a NoSlidingViewPager and a TabLayout. Both inflate overloads inflate the layout and
 * pass the view to bind. bind looks each child up and throws a NullPointerException naming the
 * first missing id. The private constructor runs only after both lookups succeed.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.view.NoSlidingViewPager;

import com.google.android.material.tabs.TabLayout;

public final class FragmentHealthCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoSlidingViewPager pagerHealthBehaviorMonth;

  @NonNull
  public final TabLayout tabHealthBehaviorMonth;

  private FragmentHealthCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoSlidingViewPager pagerHealthBehaviorMonth,
      @NonNull TabLayout tabHealthBehaviorMonth) {
    this.rootView = rootView;
    this.pagerHealthBehaviorMonth = pagerHealthBehaviorMonth;
    this.tabHealthBehaviorMonth = tabHealthBehaviorMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned view as the inflated root
    // rather than parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_health_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthCountBinding bind(@NonNull View rootView) {
    // Looks up every required child view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // The pager is looked up before the tab layout, so when both are absent the message names
      // pager_health_behavior_month.
      id = R.id.pager_health_behavior_month;
      NoSlidingViewPager pagerHealthBehaviorMonth = ViewBindings.findChildViewById(rootView, id);
      if (pagerHealthBehaviorMonth == null) {
        break missingId;
      }

      id = R.id.tab_health_behavior_month;
      TabLayout tabHealthBehaviorMonth = ViewBindings.findChildViewById(rootView, id);
      if (tabHealthBehaviorMonth == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root of the bound tree is not a ConstraintLayout. This
      // is checked only after both children have been found.
      return new FragmentHealthCountBinding((ConstraintLayout) rootView, pagerHealthBehaviorMonth,
          tabHealthBehaviorMonth);
    }
    // The name has package:id/entry form, such as one ending in id/tab_health_behavior_month when
    // only the tab layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
