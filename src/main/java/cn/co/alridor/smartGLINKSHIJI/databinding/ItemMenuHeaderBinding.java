/*
 * Holds direct references to the views of the menu header layout: a LinearLayout root containing a
 * ViewPager, a point container, four entry layouts and a menu container. inflate creates the
 * layout and passes its root to bind. bind looks up each required child by id and builds the
 * binding only when all seven are found; otherwise it throws a NullPointerException naming the
 * first missing id. No data is bound here.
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

public final class ItemMenuHeaderBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homePointLayout;

  @NonNull
  public final ViewPager homeViewpageImage;

  @NonNull
  public final LinearLayout mainElectronicmanual;

  @NonNull
  public final LinearLayout mainOnekeyHelp;

  @NonNull
  public final LinearLayout mainResume;

  @NonNull
  public final LinearLayout mainVehicletypes;

  @NonNull
  public final RelativeLayout relativeMenuContainer;

  private ItemMenuHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homePointLayout, @NonNull ViewPager homeViewpageImage,
      @NonNull LinearLayout mainElectronicmanual, @NonNull LinearLayout mainOnekeyHelp,
      @NonNull LinearLayout mainResume, @NonNull LinearLayout mainVehicletypes,
      @NonNull RelativeLayout relativeMenuContainer) {
    this.rootView = rootView;
    this.homePointLayout = homePointLayout;
    this.homeViewpageImage = homeViewpageImage;
    this.mainElectronicmanual = mainElectronicmanual;
    this.mainOnekeyHelp = mainOnekeyHelp;
    this.mainResume = mainResume;
    this.mainVehicletypes = mainVehicletypes;
    this.relativeMenuContainer = relativeMenuContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not applied
    // until it is attached to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the header root itself, which bind needs, while the parent still
    // supplies layout parameters; addView below attaches it and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.home_point_layout;
      LinearLayout homePointLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePointLayout == null) {
        break missingId;
      }

      id = R.id.home_viewpage_image;
      ViewPager homeViewpageImage = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpageImage == null) {
        break missingId;
      }

      id = R.id.main_electronicmanual;
      LinearLayout mainElectronicmanual = ViewBindings.findChildViewById(rootView, id);
      if (mainElectronicmanual == null) {
        break missingId;
      }

      id = R.id.main_onekey_help;
      LinearLayout mainOnekeyHelp = ViewBindings.findChildViewById(rootView, id);
      if (mainOnekeyHelp == null) {
        break missingId;
      }

      id = R.id.main_resume;
      LinearLayout mainResume = ViewBindings.findChildViewById(rootView, id);
      if (mainResume == null) {
        break missingId;
      }

      id = R.id.main_vehicletypes;
      LinearLayout mainVehicletypes = ViewBindings.findChildViewById(rootView, id);
      if (mainVehicletypes == null) {
        break missingId;
      }

      id = R.id.relative_menu_container;
      RelativeLayout relativeMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeMenuContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemMenuHeaderBinding((LinearLayout) rootView, homePointLayout, homeViewpageImage,
          mainElectronicmanual, mainOnekeyHelp, mainResume, mainVehicletypes, relativeMenuContainer);
    }
    // Converts the failing numeric id into its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
