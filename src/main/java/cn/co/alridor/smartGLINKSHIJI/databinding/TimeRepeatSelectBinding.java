/*
 * Binds the time_repeat_select layout: a LinearLayout root over an ImageView ivWeek, a
 * RelativeLayout relWeek and a TextView tvWeek. Either inflate overload hands the new tree to
 * bind, which looks the three children up by id and constructs the holder only when all are found;
 * otherwise it throws NullPointerException naming the missing resource.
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

public final class TimeRepeatSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeek;

  @NonNull
  public final RelativeLayout relWeek;

  @NonNull
  public final TextView tvWeek;

  private TimeRepeatSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeek,
      @NonNull RelativeLayout relWeek, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivWeek = ivWeek;
    this.relWeek = relWeek;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeRepeatSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeRepeatSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies layout parameters only. Attaching happens in the next step, which
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.time_repeat_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeRepeatSelectBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    missingId: {
      // Lookups go ivWeek, relWeek, tvWeek. With relWeek and tvWeek both absent, the block is left
      // at relWeek, so the exception names rel_week.
      id = R.id.iv_week;
      ImageView ivWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivWeek == null) {
        break missingId;
      }

      id = R.id.rel_week;
      RelativeLayout relWeek = ViewBindings.findChildViewById(rootView, id);
      if (relWeek == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TimeRepeatSelectBinding((LinearLayout) rootView, ivWeek, relWeek, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
