/*
 * Wraps the activity_onlineservice_open layout, whose root FrameLayout is also its only exposed
 * view. inflate builds the tree and hands it to bind, which takes the root as both fields without
 * any child lookup.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivityOnlineserviceOpenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameOnlineserviceBack;

  private ActivityOnlineserviceOpenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameOnlineserviceBack) {
    this.rootView = rootView;
    this.frameOnlineserviceBack = frameOnlineserviceBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineserviceOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineserviceOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, with the parent used only for layout parameters. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_onlineservice_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineserviceOpenBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null argument is rejected here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The exposed view is the root itself, so both fields refer to the same FrameLayout. A root of
    // any other type fails this cast.
    FrameLayout frameOnlineserviceBack = (FrameLayout) rootView;

    return new ActivityOnlineserviceOpenBinding((FrameLayout) rootView, frameOnlineserviceBack);
  }
}
