/*
 * Binds seven required child views of a RelativeLayout-rooted layout (three text views, a nested
 * relative layout, an image view, a scroll view and a web view) to final fields. Callers reach an
 * instance through inflate or bind. inflate loads the layout resource and hands its root to bind.
 * bind checks the children in a fixed order and throws on the first one that is absent.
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

public final class MyMaintainWarrantyLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind was given, cast to RelativeLayout.
   */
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
  public final TextView maintainWraaytyText;

  @NonNull
  public final ImageView pageBackVehicleWarranty;

  @NonNull
  public final WebView webViewMaintainarry;

  private MyMaintainWarrantyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView InfoExplainText, @NonNull ScrollView ScrollViewWeb,
      @NonNull TextView entire, @NonNull RelativeLayout listLayoutHead,
      @NonNull TextView maintainWraaytyText, @NonNull ImageView pageBackVehicleWarranty,
      @NonNull WebView webViewMaintainarry) {
    this.rootView = rootView;
    this.InfoExplainText = InfoExplainText;
    this.ScrollViewWeb = ScrollViewWeb;
    this.entire = entire;
    this.listLayoutHead = listLayoutHead;
    this.maintainWraaytyText = maintainWraaytyText;
    this.pageBackVehicleWarranty = pageBackVehicleWarranty;
    this.webViewMaintainarry = webViewMaintainarry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMaintainWarrantyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMaintainWarrantyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks; attaching is done below by addView, so
    // the result is still the layout's own root.
    View root = inflater.inflate(R.layout.my_maintain_warranty_layout, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMaintainWarrantyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label makes a failed lookup skip the constructor call and fall through to the exception
    // below, with id left at the failed lookup.
    missingId: {
      id = R.id.InfoExplainText;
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

      // Lookups run in field order, so if several views are missing, only the first one in this
      // order is reported.
      id = R.id.maintain_wraayty_text;
      TextView maintainWraaytyText = ViewBindings.findChildViewById(rootView, id);
      if (maintainWraaytyText == null) {
        break missingId;
      }

      id = R.id.page_back_vehicle_warranty;
      ImageView pageBackVehicleWarranty = ViewBindings.findChildViewById(rootView, id);
      if (pageBackVehicleWarranty == null) {
        break missingId;
      }

      id = R.id.webView_maintainarry;
      WebView webViewMaintainarry = ViewBindings.findChildViewById(rootView, id);
      if (webViewMaintainarry == null) {
        break missingId;
      }

      return new MyMaintainWarrantyLayoutBinding((RelativeLayout) rootView, InfoExplainText,
          ScrollViewWeb, entire, listLayoutHead, maintainWraaytyText, pageBackVehicleWarranty,
          webViewMaintainarry);
    }
    // getResourceName turns the numeric id into a readable name for the message, for example one
    // ending in id/maintain_wraayty_text when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
