/*
 * Gives typed access to the gps_with_quit_option_dialog layout: a LinearLayout root with a body
 * container, a message TextView, a ProgressBar and two Buttons. It uses the same child IDs as
 * GpsDialogBinding plus progress_quit, but inflates its own layout, so each class binds a
 * different layout whose views share names. inflate passes the new tree to bind, which finds the
 * five children in order and throws naming the first one absent.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class GpsWithQuitOptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button progressCancel;

  /**
   * Only view this binding has beyond the one-button dialog; bind requires it just like the
   * others.
   */
  @NonNull
  public final Button progressQuit;

  /**
   * Private so instances come only from bind, after all five views have been found.
   */
  private GpsWithQuitOptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout body, @NonNull TextView message, @NonNull ProgressBar progress,
      @NonNull Button progressCancel, @NonNull Button progressQuit) {
    this.rootView = rootView;
    this.body = body;
    this.message = message;
    this.progress = progress;
    this.progressCancel = progressCancel;
    this.progressQuit = progressQuit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static GpsWithQuitOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsWithQuitOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.gps_with_quit_option_dialog, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsWithQuitOptionDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed.
      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_cancel;
      Button progressCancel = ViewBindings.findChildViewById(rootView, id);
      if (progressCancel == null) {
        break missingId;
      }

      // Checked last, so if both buttons are missing only progress_cancel is reported.
      id = R.id.progress_quit;
      Button progressQuit = ViewBindings.findChildViewById(rootView, id);
      if (progressQuit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new GpsWithQuitOptionDialogBinding((LinearLayout) rootView, body, message, progress,
          progressCancel, progressQuit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Converts the numeric ID into its full resource name so the message identifies the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
