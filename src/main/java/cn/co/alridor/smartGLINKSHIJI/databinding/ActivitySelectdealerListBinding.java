/*
 * Holds direct references to the children of the activity_selectdealer_list layout: an EditText,
 * three ImageViews, two TextViews, a RelativeLayout, a LinearLayout, a ListView and a plain View,
 * under a LinearLayout root. Both inflate overloads end in bind, and callers with an already
 * inflated root can call bind directly. bind looks up each required child once and only builds an
 * instance when all of them are found. After that the object keeps no other state and does no
 * further work.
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

public final class ActivitySelectdealerListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot to meet the ViewBinding contract; bind makes sure it is a
   * LinearLayout by casting.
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

  @NonNull
  public final View viewSelectdealerLine;

  private ActivitySelectdealerListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSelectdealerInput, @NonNull ImageView imgSelectdealerCityDown,
      @NonNull ImageView imgSelectdealerSearch, @NonNull TextView listImageTitle,
      @NonNull RelativeLayout listLayoutHead, @NonNull LinearLayout listLayoutSearch,
      @NonNull ListView listSelectdealer, @NonNull ImageView pageBack,
      @NonNull TextView textSelectdealerCity, @NonNull View viewSelectdealerLine) {
    this.rootView = rootView;
    this.editSelectdealerInput = editSelectdealerInput;
    this.imgSelectdealerCityDown = imgSelectdealerCityDown;
    this.imgSelectdealerSearch = imgSelectdealerSearch;
    this.listImageTitle = listImageTitle;
    this.listLayoutHead = listLayoutHead;
    this.listLayoutSearch = listLayoutSearch;
    this.listSelectdealer = listSelectdealer;
    this.pageBack = pageBack;
    this.textSelectdealerCity = textSelectdealerCity;
    this.viewSelectdealerLine = viewSelectdealerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectdealerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters have no container to be resolved against,
    // and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectdealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent rather than the layout root that bind needs; parent is still passed so layout
    // parameters are generated for it.
    View root = inflater.inflate(R.layout.activity_selectdealer_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectdealerListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so that when the block is left early id still names the view
    // that was not found.
    int id;
    // Lookups run in a fixed order and the first absent child ends the block; for example, if
    // edit_selectdealer_input is found but img_selectdealer_city_down is not, id holds the second
    // id and the other eight lookups are skipped.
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

      id = R.id.view_selectdealer_line;
      View viewSelectdealerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectdealerLine == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivitySelectdealerListBinding((LinearLayout) rootView, editSelectdealerInput,
          imgSelectdealerCityDown, imgSelectdealerSearch, listImageTitle, listLayoutHead,
          listLayoutSearch, listSelectdealer, pageBack, textSelectdealerCity, viewSelectdealerLine);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
