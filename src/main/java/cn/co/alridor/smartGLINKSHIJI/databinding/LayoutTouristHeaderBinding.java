/*
 * Wraps a header layout with a LinearLayout root that holds a LinearLayout, a ViewPager and a
 * RelativeLayout, exposed as typed fields. inflate creates the view unattached, optionally adds it
 * to the parent and passes it to bind. bind finds the three children in a fixed order and throws
 * on the first one it cannot find.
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
import androidx.viewpager.widget.ViewPager;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutTouristHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homePointLayout;

  @NonNull
  public final ViewPager homeViewpageImage;

  @NonNull
  public final RelativeLayout relativeMenuContainer;

  private LayoutTouristHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homePointLayout, @NonNull ViewPager homeViewpageImage,
      @NonNull RelativeLayout relativeMenuContainer) {
    this.rootView = rootView;
    this.homePointLayout = homePointLayout;
    this.homeViewpageImage = homeViewpageImage;
    this.relativeMenuContainer = relativeMenuContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTouristHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTouristHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root instead of the parent, so bind gets the view it
    // expects. Attaching by hand below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tourist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTouristHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order home_point_layout, home_viewpage_image, relative_menu_container,
    // and id is updated before each one. So if the ViewPager is absent, the error names
    // home_viewpage_image and relative_menu_container is never searched.
    missingId: {
      id = R.id.home_point_layout;
      LinearLayout homePointLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePointLayout == null) {
        break missingId;
      }

      id = R.id.home_viewpage_image;
      // findChildViewById returns the type of the variable it is assigned to. A view with this ID
      // that is not a ViewPager therefore raises ClassCastException here instead of giving null.
      ViewPager homeViewpageImage = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpageImage == null) {
        break missingId;
      }

      id = R.id.relative_menu_container;
      RelativeLayout relativeMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeMenuContainer == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast fails.
      return new LayoutTouristHeaderBinding((LinearLayout) rootView, homePointLayout,
          homeViewpageImage, relativeMenuContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
