/*
 * Holds typed references to the camera screen's views. The inflate methods build the
 * activity_camera layout and pass its root to bind, which looks up each of eight required children
 * by id. bind either returns a binding with every child found or throws naming the first missing
 * id. Since the constructor is private and only bind calls it, every public field is non-null in
 * any instance.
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
import cn.co.alridor.smartGLINKSHIJI.view.CameraSurfaceView;
import cn.co.alridor.smartGLINKSHIJI.camera.CameraTopRectView;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. bind casts the passed view to RelativeLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCameraConfirm;

  @NonNull
  public final ImageView imgCameraOncemore;

  @NonNull
  public final ImageView imgCameraTakepictures;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final CameraTopRectView rectOnCamera;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final CameraSurfaceView surfaceCamera;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCameraConfirm, @NonNull ImageView imgCameraOncemore,
      @NonNull ImageView imgCameraTakepictures, @NonNull ImageView pageBack,
      @NonNull TextView pageTitle, @NonNull CameraTopRectView rectOnCamera,
      @NonNull RelativeLayout relativeTitle, @NonNull CameraSurfaceView surfaceCamera) {
    this.rootView = rootView;
    this.imgCameraConfirm = imgCameraConfirm;
    this.imgCameraOncemore = imgCameraOncemore;
    this.imgCameraTakepictures = imgCameraTakepictures;
    this.pageBack = pageBack;
    this.pageTitle = pageTitle;
    this.rectOnCamera = rectOnCamera;
    this.relativeTitle = relativeTitle;
    this.surfaceCamera = surfaceCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the parent is used only to build layout
    // parameters. Attaching happens through addView below, so the inflated root, not the parent,
    // is what reaches bind.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // When attachToParent is true, a non-null parent is required.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and the lookups run in order. Breaking out
    // of this labelled block therefore leaves id holding the first view that was not found.
    missingId: {
      id = R.id.img_camera_confirm;
      ImageView imgCameraConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imgCameraConfirm == null) {
        break missingId;
      }

      id = R.id.img_camera_oncemore;
      ImageView imgCameraOncemore = ViewBindings.findChildViewById(rootView, id);
      if (imgCameraOncemore == null) {
        break missingId;
      }

      id = R.id.img_camera_takepictures;
      ImageView imgCameraTakepictures = ViewBindings.findChildViewById(rootView, id);
      if (imgCameraTakepictures == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.rectOnCamera;
      CameraTopRectView rectOnCamera = ViewBindings.findChildViewById(rootView, id);
      if (rectOnCamera == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.surface_camera;
      CameraSurfaceView surfaceCamera = ViewBindings.findChildViewById(rootView, id);
      if (surfaceCamera == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityCameraBinding((RelativeLayout) rootView, imgCameraConfirm, imgCameraOncemore,
          imgCameraTakepictures, pageBack, pageTitle, rectOnCamera, relativeTitle, surfaceCamera);
    }
    // Example: if img_camera_takepictures is absent, the first two lookups pass, the third breaks,
    // and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
