/*
 * Holds direct references to the views of the remote air conditioner layout so callers skip
 * repeated lookups. inflate builds R.layout.activity_remote_air_conditioner and hands the root to
 * bind. bind looks up each of the thirteen child views by id and either builds the binding or
 * throws, naming the first id it could not find. getRoot returns the root LinearLayout given to
 * bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.view.RotateArcView;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityRemoteAirConditionerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRemoteairHelp;

  @NonNull
  public final ImageView ivInside;

  @NonNull
  public final ImageView ivOutside;

  @NonNull
  public final ImageView ivRemoteairBack;

  @NonNull
  public final LinearLayout linSetting;

  @NonNull
  public final RelativeLayout relAnimation;

  @NonNull
  public final RelativeLayout relCircle;

  @NonNull
  public final RotateArcView rotateArcView;

  @NonNull
  public final RecyclerView rvRemoteair;

  @NonNull
  public final TextView tbRemoteairAdd;

  @NonNull
  public final TextView textRemoteairTitle;

  @NonNull
  public final TextView tvRemoteairNodata;

  @NonNull
  public final TextView tvRemoteairSave;

  // The constructor is private, so instances come only from bind, after every view has passed its
  // null check.
  private ActivityRemoteAirConditionerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRemoteairHelp, @NonNull ImageView ivInside,
      @NonNull ImageView ivOutside, @NonNull ImageView ivRemoteairBack,
      @NonNull LinearLayout linSetting, @NonNull RelativeLayout relAnimation,
      @NonNull RelativeLayout relCircle, @NonNull RotateArcView rotateArcView,
      @NonNull RecyclerView rvRemoteair, @NonNull TextView tbRemoteairAdd,
      @NonNull TextView textRemoteairTitle, @NonNull TextView tvRemoteairNodata,
      @NonNull TextView tvRemoteairSave) {
    this.rootView = rootView;
    this.imgRemoteairHelp = imgRemoteairHelp;
    this.ivInside = ivInside;
    this.ivOutside = ivOutside;
    this.ivRemoteairBack = ivRemoteairBack;
    this.linSetting = linSetting;
    this.relAnimation = relAnimation;
    this.relCircle = relCircle;
    this.rotateArcView = rotateArcView;
    this.rvRemoteair = rvRemoteair;
    this.tbRemoteairAdd = tbRemoteairAdd;
    this.textRemoteairTitle = textRemoteairTitle;
    this.tvRemoteairNodata = tvRemoteairNodata;
    this.tvRemoteairSave = tvRemoteairSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteAirConditionerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteAirConditionerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; attaching is done below, so it happens once.
    View root = inflater.inflate(R.layout.activity_remote_air_conditioner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the view was attached, bind checks its children the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteAirConditionerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of this block with id still holding the id that failed. A full
    // success returns inside the block, so the code after it runs only when a view is absent.
    missingId: {
      id = R.id.img_remoteair_help;
      // findChildViewById searches rootView's children for id and gives null when none matches.
      ImageView imgRemoteairHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoteairHelp == null) {
        break missingId;
      }

      id = R.id.iv_inside;
      ImageView ivInside = ViewBindings.findChildViewById(rootView, id);
      if (ivInside == null) {
        break missingId;
      }

      id = R.id.iv_outside;
      ImageView ivOutside = ViewBindings.findChildViewById(rootView, id);
      if (ivOutside == null) {
        break missingId;
      }

      id = R.id.iv_remoteair_back;
      ImageView ivRemoteairBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoteairBack == null) {
        break missingId;
      }

      id = R.id.lin_setting;
      LinearLayout linSetting = ViewBindings.findChildViewById(rootView, id);
      if (linSetting == null) {
        break missingId;
      }

      id = R.id.rel_animation;
      RelativeLayout relAnimation = ViewBindings.findChildViewById(rootView, id);
      if (relAnimation == null) {
        break missingId;
      }

      id = R.id.rel_circle;
      RelativeLayout relCircle = ViewBindings.findChildViewById(rootView, id);
      if (relCircle == null) {
        break missingId;
      }

      id = R.id.rotate_arc_view;
      // The custom RotateArcView gets the same null check as the platform views.
      RotateArcView rotateArcView = ViewBindings.findChildViewById(rootView, id);
      if (rotateArcView == null) {
        break missingId;
      }

      id = R.id.rv_remoteair;
      RecyclerView rvRemoteair = ViewBindings.findChildViewById(rootView, id);
      if (rvRemoteair == null) {
        break missingId;
      }

      id = R.id.tb_remoteair_add;
      TextView tbRemoteairAdd = ViewBindings.findChildViewById(rootView, id);
      if (tbRemoteairAdd == null) {
        break missingId;
      }

      id = R.id.text_remoteair_title;
      TextView textRemoteairTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRemoteairTitle == null) {
        break missingId;
      }

      id = R.id.tv_remoteair_nodata;
      TextView tvRemoteairNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteairNodata == null) {
        break missingId;
      }

      id = R.id.tv_remoteair_save;
      TextView tvRemoteairSave = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteairSave == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // succeeded.
      return new ActivityRemoteAirConditionerBinding((LinearLayout) rootView, imgRemoteairHelp,
          ivInside, ivOutside, ivRemoteairBack, linSetting, relAnimation, relCircle, rotateArcView,
          rvRemoteair, tbRemoteairAdd, textRemoteairTitle, tvRemoteairNodata, tvRemoteairSave);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the absent
    // view, for example rv_remoteair, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without one of the required views fails here, at bind time, not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
