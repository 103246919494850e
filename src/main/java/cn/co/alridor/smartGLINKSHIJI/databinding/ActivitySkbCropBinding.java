/*
 * Connects the five required children of the activity_skb_crop layout to typed, final fields.
 * Inflating goes through bind, which looks each id up in order. It stops at the first absent one
 * with an error naming it, and otherwise builds the binding through the private constructor.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.kevin.crop.view.SkbUCropView;

public final class ActivitySkbCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the RelativeLayoutForm fields of the sibling bindings, bar is a child found by its own
   * id, not an alias of the root.
   */
  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ImageView pageSkbcropBack;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView textSkbcropSave;

  @NonNull
  public final SkbUCropView ucropSkbcrop;

  private ActivitySkbCropBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bar,
      @NonNull ImageView pageSkbcropBack, @NonNull TextView pageTitle,
      @NonNull TextView textSkbcropSave, @NonNull SkbUCropView ucropSkbcrop) {
    this.rootView = rootView;
    this.bar = bar;
    this.pageSkbcropBack = pageSkbcropBack;
    this.pageTitle = pageTitle;
    this.textSkbcropSave = textSkbcropSave;
    this.ucropSkbcrop = ucropSkbcrop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkbCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkbCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_skb_crop, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkbCropBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // No root cast comes first here, so a root of the wrong type still has its ids checked and
      // fails only at construction.
      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.page_skbcrop_back;
      ImageView pageSkbcropBack = ViewBindings.findChildViewById(rootView, id);
      if (pageSkbcropBack == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.text_skbcrop_save;
      TextView textSkbcropSave = ViewBindings.findChildViewById(rootView, id);
      if (textSkbcropSave == null) {
        break missingId;
      }

      id = R.id.ucrop_skbcrop;
      // Must be SkbUCropView or a subclass; any other view under ucrop_skbcrop throws
      // ClassCastException on this assignment.
      SkbUCropView ucropSkbcrop = ViewBindings.findChildViewById(rootView, id);
      if (ucropSkbcrop == null) {
        break missingId;
      }

      // The root cast happens only here, after all five lookups pass; a root that is not a
      // RelativeLayout then throws ClassCastException.
      return new ActivitySkbCropBinding((RelativeLayout) rootView, bar, pageSkbcropBack, pageTitle,
          textSkbcropSave, ucropSkbcrop);
    }
    // For example, without page_title, bar and page_skbcrop_back pass, id is left as
    // R.id.page_title, and the message ends in <package>:id/page_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
