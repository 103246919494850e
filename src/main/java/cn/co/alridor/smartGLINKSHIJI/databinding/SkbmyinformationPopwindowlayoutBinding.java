/*
 * Holds direct references to the six named views of the skbmyinformation_popwindowlayout layout
 * under its LinearLayout root: two TextViews, one EditText and three LinearLayouts. Inflation
 * funnels into bind, which resolves each view by id in a fixed order and stops at the first one
 * that is absent, throwing NullPointerException with that id's resource name. The holder is built
 * only after all six lookups succeed, so none of the public fields is null on a returned instance.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class SkbmyinformationPopwindowlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelview;

  @NonNull
  public final LinearLayout popmydataview;

  @NonNull
  public final EditText popmyusername;

  @NonNull
  public final LinearLayout popwindowdissmiss;

  @NonNull
  public final LinearLayout popwindowmissview;

  @NonNull
  public final TextView submitview;

  private SkbmyinformationPopwindowlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelview, @NonNull LinearLayout popmydataview,
      @NonNull EditText popmyusername, @NonNull LinearLayout popwindowdissmiss,
      @NonNull LinearLayout popwindowmissview, @NonNull TextView submitview) {
    this.rootView = rootView;
    this.cancelview = cancelview;
    this.popmydataview = popmydataview;
    this.popmyusername = popmyusername;
    this.popwindowdissmiss = popwindowdissmiss;
    this.popwindowmissview = popwindowmissview;
    this.submitview = submitview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkbmyinformationPopwindowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkbmyinformationPopwindowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives layout parameters from parent when one is given, but it joins parent only
    // through addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.skbmyinformation_popwindowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkbmyinformationPopwindowlayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run cancelview, popmydataview, popmyusername, popwindowdissmiss,
      // popwindowmissview, then submitview. If popmyusername and submitview were both absent, id
      // would still hold R.id.popmyusername when the block is left, so only that id is reported.
      id = R.id.cancelview;
      TextView cancelview = ViewBindings.findChildViewById(rootView, id);
      if (cancelview == null) {
        break missingId;
      }

      id = R.id.popmydataview;
      LinearLayout popmydataview = ViewBindings.findChildViewById(rootView, id);
      if (popmydataview == null) {
        break missingId;
      }

      id = R.id.popmyusername;
      EditText popmyusername = ViewBindings.findChildViewById(rootView, id);
      if (popmyusername == null) {
        break missingId;
      }

      id = R.id.popwindowdissmiss;
      LinearLayout popwindowdissmiss = ViewBindings.findChildViewById(rootView, id);
      if (popwindowdissmiss == null) {
        break missingId;
      }

      id = R.id.popwindowmissview;
      LinearLayout popwindowmissview = ViewBindings.findChildViewById(rootView, id);
      if (popwindowmissview == null) {
        break missingId;
      }

      id = R.id.submitview;
      TextView submitview = ViewBindings.findChildViewById(rootView, id);
      if (submitview == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed, and the six children are
      // passed in constructor parameter order.
      return new SkbmyinformationPopwindowlayoutBinding((LinearLayout) rootView, cancelview,
          popmydataview, popmyusername, popwindowdissmiss, popwindowmissview, submitview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
