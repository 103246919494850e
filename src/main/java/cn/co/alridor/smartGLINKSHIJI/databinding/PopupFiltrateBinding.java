/*
 * Inflates the popup_filtrate layout and binds eleven of its views: ivBack, the relLeft
 * RelativeLayout, the rvOperator RecyclerView and eight TextViews. Both inflate overloads pass the
 * new root to bind. bind resolves each id in turn and returns a binding only when none is missing.
 * Two field names do not match their ids in the obvious way, so check the id lookups in bind
 * before renaming either field.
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

public final class PopupFiltrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout relLeft;

  @NonNull
  public final RecyclerView rvOperator;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Bound to R.id.tv_elc_pay_, the id with the trailing underscore.
   */
  @NonNull
  public final TextView tvElcPay;

  /**
   * Bound to R.id.tv_elc_pay, without the underscore, even though the field name carries the extra
   * 1.
   */
  @NonNull
  public final TextView tvElcPay1;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSlow;

  @NonNull
  public final TextView tvUnlimited;

  private PopupFiltrateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout relLeft, @NonNull RecyclerView rvOperator,
      @NonNull TextView tvConfirm, @NonNull TextView tvElcPay, @NonNull TextView tvElcPay1,
      @NonNull TextView tvFast, @NonNull TextView tvFree, @NonNull TextView tvReset,
      @NonNull TextView tvSlow, @NonNull TextView tvUnlimited) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.relLeft = relLeft;
    this.rvOperator = rvOperator;
    this.tvConfirm = tvConfirm;
    this.tvElcPay = tvElcPay;
    this.tvElcPay1 = tvElcPay1;
    this.tvFast = tvFast;
    this.tvFree = tvFree;
    this.tvReset = tvReset;
    this.tvSlow = tvSlow;
    this.tvUnlimited = tvUnlimited;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind casts. The parent only
    // supplies layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFiltrateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block. The constructor is reached only after all eleven
    // views resolve.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rel_left;
      RelativeLayout relLeft = ViewBindings.findChildViewById(rootView, id);
      if (relLeft == null) {
        break missingId;
      }

      id = R.id.rv_operator;
      RecyclerView rvOperator = ViewBindings.findChildViewById(rootView, id);
      if (rvOperator == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The tv_elc_pay_ id must be looked up before tv_elc_pay, because a miss reports whichever
      // id was assigned last.
      id = R.id.tv_elc_pay_;
      TextView tvElcPay = ViewBindings.findChildViewById(rootView, id);
      if (tvElcPay == null) {
        break missingId;
      }

      // Swapping these two ids between tvElcPay and tvElcPay1 would compile, but the fields would
      // then point at each other's views.
      id = R.id.tv_elc_pay;
      TextView tvElcPay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvElcPay1 == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      TextView tvFast = ViewBindings.findChildViewById(rootView, id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_slow;
      TextView tvSlow = ViewBindings.findChildViewById(rootView, id);
      if (tvSlow == null) {
        break missingId;
      }

      id = R.id.tv_unlimited;
      TextView tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException here
      // rather than the missing-view error.
      return new PopupFiltrateBinding((LinearLayout) rootView, ivBack, relLeft, rvOperator,
          tvConfirm, tvElcPay, tvElcPay1, tvFast, tvFree, tvReset, tvSlow, tvUnlimited);
    }
    // Turns the first missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
