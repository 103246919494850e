/*
 * Binds the speed_view_health layout, a ConstraintLayout root holding thirteen looked-up views.
 * For each of Bottom, Center and Top there is a speed TextView, an icon ImageView, an image
 * ImageView and a text TextView, plus one nested LinearLayout. Both inflate overloads end in bind,
 * which resolves the thirteen ids one after another and builds the holder only once every lookup
 * has returned a view. The first id that comes back empty is turned into its resource name and
 * thrown inside a NullPointerException.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class SpeedViewHealthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The twelve speed fields form three groups with identical member types in the same order:
   * TextView, ImageView, ImageView, TextView.
   */
  @NonNull
  public final TextView BottomSpeed;

  @NonNull
  public final ImageView BottomSpeedIcon;

  @NonNull
  public final ImageView BottomSpeedImage;

  @NonNull
  public final TextView BottomSpeedText;

  @NonNull
  public final TextView CenterSpeed;

  @NonNull
  public final ImageView CenterSpeedIcon;

  @NonNull
  public final ImageView CenterSpeedImage;

  @NonNull
  public final TextView CenterSpeedText;

  @NonNull
  public final TextView TopSpeed;

  @NonNull
  public final ImageView TopSpeedIcon;

  @NonNull
  public final ImageView TopSpeedImage;

  @NonNull
  public final TextView TopSpeedText;

  /**
   * A LinearLayout found by id among the root's descendants; it is a separate view from the
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Several parameters share a type, so an argument swapped between, say, TopSpeed and
   * TopSpeedText would still compile. The call in bind must keep this order.
   */
  private SpeedViewHealthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView BottomSpeed,
      @NonNull ImageView BottomSpeedIcon, @NonNull ImageView BottomSpeedImage,
      @NonNull TextView BottomSpeedText, @NonNull TextView CenterSpeed,
      @NonNull ImageView CenterSpeedIcon, @NonNull ImageView CenterSpeedImage,
      @NonNull TextView CenterSpeedText, @NonNull TextView TopSpeed,
      @NonNull ImageView TopSpeedIcon, @NonNull ImageView TopSpeedImage,
      @NonNull TextView TopSpeedText, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.BottomSpeed = BottomSpeed;
    this.BottomSpeedIcon = BottomSpeedIcon;
    this.BottomSpeedImage = BottomSpeedImage;
    this.BottomSpeedText = BottomSpeedText;
    this.CenterSpeed = CenterSpeed;
    this.CenterSpeedIcon = CenterSpeedIcon;
    this.CenterSpeedImage = CenterSpeedImage;
    this.CenterSpeedText = CenterSpeedText;
    this.TopSpeed = TopSpeed;
    this.TopSpeedIcon = TopSpeedIcon;
    this.TopSpeedImage = TopSpeedImage;
    this.TopSpeedText = TopSpeedText;
    this.linearLayout = linearLayout;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind, not the nested linearLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedViewHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedViewHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for the root's layout parameters. Joining parent happens in the
    // addView call, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.speed_view_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedViewHealthBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    missingId: {
      // Lookups go Bottom, Center, Top, each as speed, icon, image, text, then linearLayout. If
      // CenterSpeedIcon were the first absent view, the four Bottom lookups and CenterSpeed would
      // succeed, id would hold R.id.CenterSpeedIcon when the block is left, and the remaining
      // seven lookups would not run.
      id = R.id.BottomSpeed;
      TextView BottomSpeed = ViewBindings.findChildViewById(rootView, id);
      if (BottomSpeed == null) {
        break missingId;
      }

      id = R.id.BottomSpeedIcon;
      ImageView BottomSpeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (BottomSpeedIcon == null) {
        break missingId;
      }

      id = R.id.BottomSpeedImage;
      ImageView BottomSpeedImage = ViewBindings.findChildViewById(rootView, id);
      if (BottomSpeedImage == null) {
        break missingId;
      }

      id = R.id.BottomSpeedText;
      TextView BottomSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (BottomSpeedText == null) {
        break missingId;
      }

      id = R.id.CenterSpeed;
      TextView CenterSpeed = ViewBindings.findChildViewById(rootView, id);
      if (CenterSpeed == null) {
        break missingId;
      }

      id = R.id.CenterSpeedIcon;
      ImageView CenterSpeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (CenterSpeedIcon == null) {
        break missingId;
      }

      id = R.id.CenterSpeedImage;
      ImageView CenterSpeedImage = ViewBindings.findChildViewById(rootView, id);
      if (CenterSpeedImage == null) {
        break missingId;
      }

      id = R.id.CenterSpeedText;
      TextView CenterSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (CenterSpeedText == null) {
        break missingId;
      }

      id = R.id.TopSpeed;
      TextView TopSpeed = ViewBindings.findChildViewById(rootView, id);
      if (TopSpeed == null) {
        break missingId;
      }

      id = R.id.TopSpeedIcon;
      ImageView TopSpeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (TopSpeedIcon == null) {
        break missingId;
      }

      id = R.id.TopSpeedImage;
      ImageView TopSpeedImage = ViewBindings.findChildViewById(rootView, id);
      if (TopSpeedImage == null) {
        break missingId;
      }

      id = R.id.TopSpeedText;
      TextView TopSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (TopSpeedText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups were non-null. The cast also requires the root to
      // be a ConstraintLayout, and throws ClassCastException otherwise.
      return new SpeedViewHealthBinding((ConstraintLayout) rootView, BottomSpeed, BottomSpeedIcon,
          BottomSpeedImage, BottomSpeedText, CenterSpeed, CenterSpeedIcon, CenterSpeedImage,
          CenterSpeedText, TopSpeed, TopSpeedIcon, TopSpeedImage, TopSpeedText, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
