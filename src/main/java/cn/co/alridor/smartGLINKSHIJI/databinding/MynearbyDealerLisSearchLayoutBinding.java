/*
 * Binds the mynearby_dealer_lis_search_layout screen, whose root is a LinearLayout, and exposes
 * ten required descendants, among them an EditText, a ListView and a plain View. The two inflate
 * overloads create the tree and delegate to bind, which looks up each view in a fixed order and
 * throws NullPointerException naming the first id that is absent. Callers read the public final
 * fields after construction; none is reassigned, and getRoot returns the same LinearLayout that
 * bind was given.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * The root type is LinearLayout rather than RelativeLayout, so getRoot and the cast in bind use
 * that type, and a tree built from another layout with a different root fails at that cast.
 */
public final class MynearbyDealerLisSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listImageTitle;

  @NonNull
  public final ImageView listImagesBack;

  @NonNull
  public final RelativeLayout listLayoutHead;

  @NonNull
  public final LinearLayout listLayoutSearch;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView nearbyDealearCity;

  @NonNull
  public final ImageView nearbyDealearCityDown;

  @NonNull
  public final EditText nearbyDealearInput;

  @NonNull
  public final ImageView nearbyDealearInputSearch;

  /**
   * Typed as plain View, so any view class with id view_line satisfies the lookup, and only View
   * methods are available without a further cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup has returned a view, so all ten fields hold non-null
   * references.
   */
  private MynearbyDealerLisSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listImageTitle, @NonNull ImageView listImagesBack,
      @NonNull RelativeLayout listLayoutHead, @NonNull LinearLayout listLayoutSearch,
      @NonNull ListView listView, @NonNull TextView nearbyDealearCity,
      @NonNull ImageView nearbyDealearCityDown, @NonNull EditText nearbyDealearInput,
      @NonNull ImageView nearbyDealearInputSearch, @NonNull View viewLine) {
    this.rootView = rootView;
    this.listImageTitle = listImageTitle;
    this.listImagesBack = listImagesBack;
    this.listLayoutHead = listLayoutHead;
    this.listLayoutSearch = listLayoutSearch;
    this.listView = listView;
    this.nearbyDealearCity = nearbyDealearCity;
    this.nearbyDealearCityDown = nearbyDealearCityDown;
    this.nearbyDealearInput = nearbyDealearInput;
    this.nearbyDealearInputSearch = nearbyDealearInputSearch;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root carries no container layout params and is not attached
   * anywhere yet.
   */
  @NonNull
  public static MynearbyDealerLisSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MynearbyDealerLisSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's LinearLayout root instead of parent,
    // which bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.mynearby_dealer_lis_search_layout, parent, false);
    // parent must be non-null when attachToParent is true, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MynearbyDealerLisSearchLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // list_image_title is checked first, so a tree lacking every id reports list_image_title,
    // while a tree lacking only view_line passes nine checks before failing on the tenth.
    missingId: {
      id = R.id.list_image_title;
      TextView listImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (listImageTitle == null) {
        break missingId;
      }

      id = R.id.list_images_back;
      ImageView listImagesBack = ViewBindings.findChildViewById(rootView, id);
      if (listImagesBack == null) {
        break missingId;
      }

      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      id = R.id.list_layout_search;
      LinearLayout listLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutSearch == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nearby_dealear_city;
      TextView nearbyDealearCity = ViewBindings.findChildViewById(rootView, id);
      if (nearbyDealearCity == null) {
        break missingId;
      }

      id = R.id.nearby_dealear_city_down;
      ImageView nearbyDealearCityDown = ViewBindings.findChildViewById(rootView, id);
      if (nearbyDealearCityDown == null) {
        break missingId;
      }

      id = R.id.nearby_dealear_input;
      // The field type means the view with id nearby_dealear_input must be an EditText or
      // subclass, otherwise the assignment throws ClassCastException rather than breaking out.
      EditText nearbyDealearInput = ViewBindings.findChildViewById(rootView, id);
      if (nearbyDealearInput == null) {
        break missingId;
      }

      id = R.id.nearby_dealear_input_search;
      ImageView nearbyDealearInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (nearbyDealearInputSearch == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // A RelativeLayout root that holds all ten ids would pass every lookup and still throw
      // ClassCastException at this cast.
      return new MynearbyDealerLisSearchLayoutBinding((LinearLayout) rootView, listImageTitle,
          listImagesBack, listLayoutHead, listLayoutSearch, listView, nearbyDealearCity,
          nearbyDealearCityDown, nearbyDealearInput, nearbyDealearInputSearch, viewLine);
    }
    // Reached only through a break; the int left in id is turned into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
