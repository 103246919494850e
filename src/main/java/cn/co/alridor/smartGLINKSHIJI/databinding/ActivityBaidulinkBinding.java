/*
 * Gives typed access to the five child views of the activity_baidulink layout. inflate builds the
 * tree and passes it to bind, which looks up each child by id and hands them, with the
 * LinearLayout root, to the private constructor. If a child is absent, bind throws a
 * NullPointerException with that id's resource name instead of returning a partial binding.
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

public final class ActivityBaidulinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baidulinkNext;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView imageQuit;

  @NonNull
  public final RelativeLayout layoutApprove;

  @NonNull
  public final TextView textApproveBaidu;

  /**
   * Only bind calls this, once all five lookups have returned non-null.
   */
  private ActivityBaidulinkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView baidulinkNext, @NonNull ImageView imageHead, @NonNull ImageView imageQuit,
      @NonNull RelativeLayout layoutApprove, @NonNull TextView textApproveBaidu) {
    this.rootView = rootView;
    this.baidulinkNext = baidulinkNext;
    this.imageHead = imageHead;
    this.imageQuit = imageQuit;
    this.layoutApprove = layoutApprove;
    this.textApproveBaidu = textApproveBaidu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaidulinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaidulinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the inflated root
    // itself is returned and attached by hand afterwards.
    View root = inflater.inflate(R.layout.activity_baidulink, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaidulinkBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found is reported by its resource name.
    int id;
    // A failed lookup breaks here with id still holding the id that was just tried.
    missingId: {
      id = R.id.baidulink_next;
      ImageView baidulinkNext = ViewBindings.findChildViewById(rootView, id);
      if (baidulinkNext == null) {
        break missingId;
      }

      id = R.id.image_head;
      ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.image_quit;
      ImageView imageQuit = ViewBindings.findChildViewById(rootView, id);
      if (imageQuit == null) {
        break missingId;
      }

      id = R.id.layout_approve;
      RelativeLayout layoutApprove = ViewBindings.findChildViewById(rootView, id);
      if (layoutApprove == null) {
        break missingId;
      }

      id = R.id.text_approve_baidu;
      TextView textApproveBaidu = ViewBindings.findChildViewById(rootView, id);
      if (textApproveBaidu == null) {
        break missingId;
      }

      return new ActivityBaidulinkBinding((LinearLayout) rootView, baidulinkNext, imageHead,
          imageQuit, layoutApprove, textApproveBaidu);
    }
    // Example: if only text_approve_baidu is absent, the first four lookups pass and the message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
