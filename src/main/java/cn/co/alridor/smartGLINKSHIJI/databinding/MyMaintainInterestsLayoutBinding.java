/*
 * Gives typed access to the views of one inflated layout: three text views, a nested relative
 * layout, an image view, a scroll view and a web view under a RelativeLayout root. Both inflate
 * overloads end in bind, which finds every required child by id and only then calls the private
 * constructor, so an instance never holds a null view. Fields are final and set once.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class MyMaintainInterestsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView InfoExplainText;

  @NonNull
  public final ScrollView ScrollViewWeb;

  @NonNull
  public final TextView entire;

  @NonNull
  public final RelativeLayout listLayoutHead;

  @NonNull
  public final TextView maintainInterestsText;

  @NonNull
  public final ImageView pageBackVehicleMaintain;

  @NonNull
  public final WebView webViewInterests;

  private MyMaintainInterestsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView InfoExplainText, @NonNull ScrollView ScrollViewWeb,
      @NonNull TextView entire, @NonNull RelativeLayout listLayoutHead,
      @NonNull TextView maintainInterestsText, @NonNull ImageView pageBackVehicleMaintain,
      @NonNull WebView webViewInterests) {
    this.rootView = rootView;
    this.InfoExplainText = InfoExplainText;
    this.ScrollViewWeb = ScrollViewWeb;
    this.entire = entire;
    this.listLayoutHead = listLayoutHead;
    this.maintainInterestsText = maintainInterestsText;
    this.pageBackVehicleMaintain = pageBackVehicleMaintain;
    this.webViewInterests = webViewInterests;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMaintainInterestsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMaintainInterestsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached afterwards, so bind receives the
    // layout's own root rather than the parent that an attaching inflate would return; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.my_maintain_interests_layout, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMaintainInterestsLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block; only a full set of views returns from
    // inside it.
    missingId: {
      id = R.id.InfoExplainText;
      // findChildViewById searches the root's descendants, not the root view itself.
      TextView InfoExplainText = ViewBindings.findChildViewById(rootView, id);
      if (InfoExplainText == null) {
        break missingId;
      }

      id = R.id.ScrollViewWeb;
      ScrollView ScrollViewWeb = ViewBindings.findChildViewById(rootView, id);
      if (ScrollViewWeb == null) {
        break missingId;
      }

      id = R.id.entire;
      TextView entire = ViewBindings.findChildViewById(rootView, id);
      if (entire == null) {
        break missingId;
      }

      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      id = R.id.maintain_interests_text;
      TextView maintainInterestsText = ViewBindings.findChildViewById(rootView, id);
      if (maintainInterestsText == null) {
        break missingId;
      }

      id = R.id.page_back_vehicle_maintain;
      ImageView pageBackVehicleMaintain = ViewBindings.findChildViewById(rootView, id);
      if (pageBackVehicleMaintain == null) {
        break missingId;
      }

      id = R.id.webView_interests;
      WebView webViewInterests = ViewBindings.findChildViewById(rootView, id);
      if (webViewInterests == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a RelativeLayout.
      return new MyMaintainInterestsLayoutBinding((RelativeLayout) rootView, InfoExplainText,
          ScrollViewWeb, entire, listLayoutHead, maintainInterestsText, pageBackVehicleMaintain,
          webViewInterests);
    }
    // If the entire view is absent, id still holds R.id.entire here, so the message ends with its
    // resource name, such as a package-qualified name ending in id/entire.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
