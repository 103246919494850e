/*
 * Gives typed access to the views of the activity_selectdealer_list_new layout. The LinearLayout
 * root holds a search EditText, four ImageViews, two TextViews, a RelativeLayout, a LinearLayout
 * and a ListView. Compared with the older list binding, this one has an extra image and no plain
 * View child. Each inflate overload leads into bind, which either returns a fully populated
 * instance or throws. The instance only stores the views and holds no other state.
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

public final class ActivitySelectdealerListNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view passed to bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSelectdealerInput;

  @NonNull
  public final ImageView imgSelectdealerCityDown;

  @NonNull
  public final ImageView imgSelectdealerSearch;

  @NonNull
  public final ImageView lexusTradeImage;

  @NonNull
  public final TextView listImageTitle;

  @NonNull
  public final RelativeLayout listLayoutHead;

  @NonNull
  public final LinearLayout listLayoutSearch;

  @NonNull
  public final ListView listSelectdealer;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final TextView textSelectdealerCity;

  /**
   * Reachable only from bind, once each of the ten children has been found, so no field is ever
   * assigned null.
   */
  private ActivitySelectdealerListNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSelectdealerInput, @NonNull ImageView imgSelectdealerCityDown,
      @NonNull ImageView imgSelectdealerSearch, @NonNull ImageView lexusTradeImage,
      @NonNull TextView listImageTitle, @NonNull RelativeLayout listLayoutHead,
      @NonNull LinearLayout listLayoutSearch, @NonNull ListView listSelectdealer,
      @NonNull ImageView pageBack, @NonNull TextView textSelectdealerCity) {
    this.rootView = rootView;
    this.editSelectdealerInput = editSelectdealerInput;
    this.imgSelectdealerCityDown = imgSelectdealerCityDown;
    this.imgSelectdealerSearch = imgSelectdealerSearch;
    this.lexusTradeImage = lexusTradeImage;
    this.listImageTitle = listImageTitle;
    this.listLayoutHead = listLayoutHead;
    this.listLayoutSearch = listLayoutSearch;
    this.listSelectdealer = listSelectdealer;
    this.pageBack = pageBack;
    this.textSelectdealerCity = textSelectdealerCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectdealerListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectdealerListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so that inflate returns the layout root instead of the parent; the
    // parent is used only to build the root's layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_selectdealer_list_new, parent, false);
    // When attachToParent is true, parent must not be null, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectdealerListNewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the id of the first missing view survives the break out of the
    // labelled block.
    int id;
    // Lookups go in declaration order and stop at the first null; for example, a layout missing
    // only lexus_trade_image leaves id at that value after three successful lookups and skips the
    // remaining six.
    missingId: {
      id = R.id.edit_selectdealer_input;
      EditText editSelectdealerInput = ViewBindings.findChildViewById(rootView, id);
      if (editSelectdealerInput == null) {
        break missingId;
      }

      id = R.id.img_selectdealer_city_down;
      ImageView imgSelectdealerCityDown = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectdealerCityDown == null) {
        break missingId;
      }

      id = R.id.img_selectdealer_search;
      ImageView imgSelectdealerSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectdealerSearch == null) {
        break missingId;
      }

      id = R.id.lexus_trade_image;
      ImageView lexusTradeImage = ViewBindings.findChildViewById(rootView, id);
      if (lexusTradeImage == null) {
        break missingId;
      }

      id = R.id.list_image_title;
      TextView listImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (listImageTitle == null) {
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

      id = R.id.list_selectdealer;
      ListView listSelectdealer = ViewBindings.findChildViewById(rootView, id);
      if (listSelectdealer == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.text_selectdealer_city;
      TextView textSelectdealerCity = ViewBindings.findChildViewById(rootView, id);
      if (textSelectdealerCity == null) {
        break missingId;
      }

      // Only runs after every lookup succeeded; casting a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivitySelectdealerListNewBinding((LinearLayout) rootView, editSelectdealerInput,
          imgSelectdealerCityDown, imgSelectdealerSearch, lexusTradeImage, listImageTitle,
          listLayoutHead, listLayoutSearch, listSelectdealer, pageBack, textSelectdealerCity);
    }
    // Resolves the numeric id to its resource name for a readable message before the
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
