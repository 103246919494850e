/*
 * Holds typed references to the views of layout_charging_pile_title_bar, a RelativeLayout with six
 * child views bound by id. Both inflate overloads end in bind, which looks the children up in
 * order and either builds the binding or throws an exception naming the first id not found.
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

public final class LayoutChargingPileTitleBarBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RelativeLayout relLeft;

  @NonNull
  public final RelativeLayout relRight;

  @NonNull
  public final TextView textGbookTitle;

  @NonNull
  public final TextView tvRight;

  /**
   * Reached only from bind, once all six views are non-null.
   */
  private LayoutChargingPileTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivInfo, @NonNull RelativeLayout relLeft,
      @NonNull RelativeLayout relRight, @NonNull TextView textGbookTitle,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.relLeft = relLeft;
    this.relRight = relRight;
    this.textGbookTitle = textGbookTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a view
   * tree.
   */
  @NonNull
  public static LayoutChargingPileTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChargingPileTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the title bar's own root, which bind casts
    // and searches, even when the caller asked to attach.
    View root = inflater.inflate(R.layout.layout_charging_pile_title_bar, parent, false);
    // attachToParent true can only be used with a non-null parent, since the root is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChargingPileTitleBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // On any null lookup, control leaves this block with id naming that view and reaches the
    // throw.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.rel_left;
      RelativeLayout relLeft = ViewBindings.findChildViewById(rootView, id);
      if (relLeft == null) {
        break missingId;
      }

      id = R.id.rel_right;
      RelativeLayout relRight = ViewBindings.findChildViewById(rootView, id);
      if (relRight == null) {
        break missingId;
      }

      id = R.id.text_gbook_title;
      TextView textGbookTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGbookTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type throws after all
      // the lookups have passed.
      return new LayoutChargingPileTitleBarBinding((RelativeLayout) rootView, ivBack, ivInfo,
          relLeft, relRight, textGbookTitle, tvRight);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
