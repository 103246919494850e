/*
 * Wraps a view tree rooted at a RelativeLayout and exposes three descendants, including a WebView,
 * as typed, non-null fields. inflate builds the tree from R.layout.my_collection_top_layout and
 * defers to bind. bind searches for each ID in a fixed order and raises an exception naming the
 * first absent one, so only a fully resolved set of views ever reaches the private constructor.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class MyCollectionTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout listLayoutHead;

  @NonNull
  public final ImageView pageBackMyCollection;

  @NonNull
  public final WebView webViewMyCollection;

  private MyCollectionTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout listLayoutHead, @NonNull ImageView pageBackMyCollection,
      @NonNull WebView webViewMyCollection) {
    this.rootView = rootView;
    this.listLayoutHead = listLayoutHead;
    this.pageBackMyCollection = pageBackMyCollection;
    this.webViewMyCollection = webViewMyCollection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCollectionTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCollectionTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so bind always gets the layout root, not the
    // parent. Passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.my_collection_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCollectionTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the search, so a break leaves id on the missing view. If
    // only webView_my_collection is absent, both earlier lookups succeeded and id ends as that
    // WebView's ID.
    missingId: {
      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      id = R.id.page_back_my_collection;
      ImageView pageBackMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (pageBackMyCollection == null) {
        break missingId;
      }

      id = R.id.webView_my_collection;
      WebView webViewMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (webViewMyCollection == null) {
        break missingId;
      }

      return new MyCollectionTopLayoutBinding((RelativeLayout) rootView, listLayoutHead,
          pageBackMyCollection, webViewMyCollection);
    }
    // The message carries the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
