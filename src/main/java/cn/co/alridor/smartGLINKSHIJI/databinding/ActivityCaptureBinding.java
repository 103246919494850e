/*
 * Holds typed references to the scan screen's views. inflate builds the activity_capture layout,
 * and bind looks up its five required children by id. bind returns a binding only when all five
 * are found and otherwise throws naming the first missing id, so the public fields are non-null in
 * any instance.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSweepcodeBack;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final TextView textSweepcodeInfo;

  @NonNull
  public final TextView textSweepcodeLight;

  @NonNull
  public final TextView textView2;

  /**
   * Private, reached only from bind.
   */
  private ActivityCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSweepcodeBack, @NonNull FrameLayout rim,
      @NonNull TextView textSweepcodeInfo, @NonNull TextView textSweepcodeLight,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imgSweepcodeBack = imgSweepcodeBack;
    this.rim = rim;
    this.textSweepcodeInfo = textSweepcodeInfo;
    this.textSweepcodeLight = textSweepcodeLight;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself reaches bind. When attachToParent is
    // true, the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it holding the first missing view;
    // no later lookups run.
    missingId: {
      id = R.id.img_sweepcode_back;
      ImageView imgSweepcodeBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSweepcodeBack == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.text_sweepcode_info;
      TextView textSweepcodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (textSweepcodeInfo == null) {
        break missingId;
      }

      id = R.id.text_sweepcode_light;
      TextView textSweepcodeLight = ViewBindings.findChildViewById(rootView, id);
      if (textSweepcodeLight == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityCaptureBinding((RelativeLayout) rootView, imgSweepcodeBack, rim,
          textSweepcodeInfo, textSweepcodeLight, textView2);
    }
    // Example: with rim absent, the back image is found, the rim lookup breaks, and the exception
    // names rim's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
