/*
 * Gives typed access to the skb_time_text layout, a ConstraintLayout root holding one TextView,
 * TimeText. Both inflate overloads build the view tree and hand it to bind, which can also be
 * called on a tree inflated elsewhere. bind looks up the child once and throws
 * NullPointerException naming the id if it is absent, so any instance returned has TimeText set.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class SkbTimeTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TimeText;

  private SkbTimeTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TimeText) {
    this.rootView = rootView;
    this.TimeText = TimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkbTimeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkbTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while attaching is
    // left to the step below. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.skb_time_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkbTimeTextBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.TimeText;
      TextView TimeText = ViewBindings.findChildViewById(rootView, id);
      if (TimeText == null) {
        break missingId;
      }

      return new SkbTimeTextBinding((ConstraintLayout) rootView, TimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
