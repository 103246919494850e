/*
 * Holds typed references to the web_view_health layout's root RelativeLayout and its five child
 * views: an ImageView, three TextViews and a WebView. Both inflate overloads build the view tree
 * and end in bind, and bind can also be called directly on a view inflated elsewhere. bind finds
 * each child by ID once and stores it in a final field, so later access needs no search. If any
 * child is absent, bind returns nothing and throws an exception naming that child's ID.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class WebViewHealthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView DataWebViewBg;

  @NonNull
  public final TextView DataWebViewTitle;

  @NonNull
  public final TextView ErrorDataViewELC;

  @NonNull
  public final TextView NoDataViewELC;

  @NonNull
  public final WebView WebViewHealth;

  private WebViewHealthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView DataWebViewBg,
      @NonNull TextView DataWebViewTitle, @NonNull TextView ErrorDataViewELC,
      @NonNull TextView NoDataViewELC, @NonNull WebView WebViewHealth) {
    this.rootView = rootView;
    this.DataWebViewBg = DataWebViewBg;
    this.DataWebViewTitle = DataWebViewTitle;
    this.ErrorDataViewELC = ErrorDataViewELC;
    this.NoDataViewELC = NoDataViewELC;
    this.WebViewHealth = WebViewHealth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params and addView
    // below attaches the view once. Passing true with a null parent fails at parent.addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.web_view_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewHealthBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the ID that
    // failed. For example, if DataWebViewTitle is absent, the message ends in
    // <package>:id/DataWebViewTitle.
    missingId: {
      id = R.id.DataWebViewBg;
      ImageView DataWebViewBg = ViewBindings.findChildViewById(rootView, id);
      if (DataWebViewBg == null) {
        break missingId;
      }

      id = R.id.DataWebViewTitle;
      TextView DataWebViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (DataWebViewTitle == null) {
        break missingId;
      }

      id = R.id.ErrorDataViewELC;
      TextView ErrorDataViewELC = ViewBindings.findChildViewById(rootView, id);
      if (ErrorDataViewELC == null) {
        break missingId;
      }

      id = R.id.NoDataViewELC;
      TextView NoDataViewELC = ViewBindings.findChildViewById(rootView, id);
      if (NoDataViewELC == null) {
        break missingId;
      }

      id = R.id.WebViewHealth;
      WebView WebViewHealth = ViewBindings.findChildViewById(rootView, id);
      if (WebViewHealth == null) {
        break missingId;
      }

      // The cast runs only after all five children are found; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new WebViewHealthBinding((RelativeLayout) rootView, DataWebViewBg, DataWebViewTitle,
          ErrorDataViewELC, NoDataViewELC, WebViewHealth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
