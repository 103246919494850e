/*
 * Gives typed access to a layout whose root is a LinearLayout holding a RelativeLayout and a
 * RecyclerView. inflate builds it from R.layout.pickerview_repetition and hands it to bind, which
 * finds both children by id and throws naming the first one not found.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class PickerviewRepetitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relLeft;

  @NonNull
  public final RecyclerView rvRepetition;

  private PickerviewRepetitionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relLeft, @NonNull RecyclerView rvRepetition) {
    this.rootView = rootView;
    this.relLeft = relLeft;
    this.rvRepetition = rvRepetition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewRepetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewRepetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView below runs only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pickerview_repetition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewRepetitionBinding bind(@NonNull View rootView) {
    int id;
    // rel_left is checked before rv_repetition, so with both absent the exception names rel_left.
    missingId: {
      id = R.id.rel_left;
      RelativeLayout relLeft = ViewBindings.findChildViewById(rootView, id);
      if (relLeft == null) {
        break missingId;
      }

      id = R.id.rv_repetition;
      // The RecyclerView is returned without an adapter or layout manager being set here; callers
      // must supply both before it can show items.
      RecyclerView rvRepetition = ViewBindings.findChildViewById(rootView, id);
      if (rvRepetition == null) {
        break missingId;
      }

      return new PickerviewRepetitionBinding((LinearLayout) rootView, relLeft, rvRepetition);
    }
    // id still holds the failed lookup's id, turned into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
