/*
 * Binds the dealer list screen layout, giving typed access to its header container, its list and
 * its back image. Both inflate overloads end in bind, which looks up the three children in order
 * and either builds the binding or throws, naming the first missing id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormMydealerTopLayoutBinding implements ViewBinding {
  /**
   * Must be a LinearLayout; bind casts the root to this type only after all three lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout LinearLayoutHeader;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ImageView pageBack;

  private FormMydealerTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout LinearLayoutHeader, @NonNull ListView listView,
      @NonNull ImageView pageBack) {
    this.rootView = rootView;
    this.LinearLayoutHeader = LinearLayoutHeader;
    this.listView = listView;
    this.pageBack = pageBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMydealerTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMydealerTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so this call returns the new view. parent only provides
    // layout params, and attaching happens below if requested.
    View root = inflater.inflate(R.layout.form_mydealer_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMydealerTopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The order matters only for the error message: if both list_view and page_back are missing,
      // the exception names list_view.
      id = R.id.LinearLayoutHeader;
      RelativeLayout LinearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      // Reached only when all three children were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FormMydealerTopLayoutBinding((LinearLayout) rootView, LinearLayoutHeader, listView,
          pageBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
