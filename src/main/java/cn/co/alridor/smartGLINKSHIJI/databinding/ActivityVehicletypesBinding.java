/*
 * Holds direct references to the views of the activity_vehicletypes layout: a back ImageView, a
 * head RelativeLayout, a title TextView and a WebView under a LinearLayout root. inflate builds
 * the view tree and hands it to bind. bind looks up each child by ID in a fixed order and either
 * returns a binding with every view set or throws, naming the first ID it could not find.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * A view binding class for the layout activity_vehicletypes
 *
 * @see ViewBinding
 */
public final class ActivityVehicletypesBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which casts it to LinearLayout, so a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVehicletypesBack;

  @NonNull
  public final RelativeLayout pureLayoutHead;

  @NonNull
  public final TextView textVehicletypesTitle;

  @NonNull
  public final WebView webVehicletypes;

  private ActivityVehicletypesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgVehicletypesBack, @NonNull RelativeLayout pureLayoutHead,
      @NonNull TextView textVehicletypesTitle, @NonNull WebView webVehicletypes) {
    this.rootView = rootView;
    this.imgVehicletypesBack = imgVehicletypesBack;
    this.pureLayoutHead = pureLayoutHead;
    this.textVehicletypesTitle = textVehicletypesTitle;
    this.webVehicletypes = webVehicletypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicletypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicletypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_vehicletypes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicletypesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves the block, id names
    // the view that was missing.
    missingId: {
      id = R.id.img_vehicletypes_back;
      ImageView imgVehicletypesBack = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicletypesBack == null) {
        break missingId;
      }

      id = R.id.pure_layout_head;
      RelativeLayout pureLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (pureLayoutHead == null) {
        break missingId;
      }

      id = R.id.text_vehicletypes_title;
      TextView textVehicletypesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVehicletypesTitle == null) {
        break missingId;
      }

      id = R.id.web_vehicletypes;
      WebView webVehicletypes = ViewBindings.findChildViewById(rootView, id);
      if (webVehicletypes == null) {
        break missingId;
      }

      return new ActivityVehicletypesBinding((LinearLayout) rootView, imgVehicletypesBack,
          pureLayoutHead, textVehicletypesTitle, webVehicletypes);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
