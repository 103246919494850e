/*
 * Binds the concierge receive layout: a header with a back image and a title, plus two text views.
 * The inflate overloads produce a view and hand it to bind, which checks the five children in
 * order. bind returns a binding with all fields non-null or throws, naming the first child it
 * failed to find.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormOpsReceivesConciergeLayoutBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root to this type when it builds the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextViewName;

  @NonNull
  public final TextView mapImageTitle;

  @NonNull
  public final ImageView mapImagesBack;

  @NonNull
  public final RelativeLayout mapLayoutHead;

  @NonNull
  public final TextView rowTextview1;

  private FormOpsReceivesConciergeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextViewName, @NonNull TextView mapImageTitle,
      @NonNull ImageView mapImagesBack, @NonNull RelativeLayout mapLayoutHead,
      @NonNull TextView rowTextview1) {
    this.rootView = rootView;
    this.TextViewName = TextViewName;
    this.mapImageTitle = mapImageTitle;
    this.mapImagesBack = mapImagesBack;
    this.mapLayoutHead = mapLayoutHead;
    this.rowTextview1 = rowTextview1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOpsReceivesConciergeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOpsReceivesConciergeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value. parent still shapes its layout
    // params and receives it through addView only if attachToParent is set.
    View root = inflater.inflate(R.layout.form_ops_receives_concierge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOpsReceivesConciergeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so it is the id reported whenever it is absent, regardless of what else is
      // missing.
      id = R.id.TextViewName;
      TextView TextViewName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewName == null) {
        break missingId;
      }

      id = R.id.map_image_title;
      TextView mapImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapImageTitle == null) {
        break missingId;
      }

      id = R.id.map_images_back;
      ImageView mapImagesBack = ViewBindings.findChildViewById(rootView, id);
      if (mapImagesBack == null) {
        break missingId;
      }

      id = R.id.map_layout_head;
      RelativeLayout mapLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (mapLayoutHead == null) {
        break missingId;
      }

      id = R.id.row_textview1;
      TextView rowTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (rowTextview1 == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new FormOpsReceivesConciergeLayoutBinding((LinearLayout) rootView, TextViewName,
          mapImageTitle, mapImagesBack, mapLayoutHead, rowTextview1);
    }
    // Converts the failed id into its resource name, so the message identifies which of the five
    // views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
