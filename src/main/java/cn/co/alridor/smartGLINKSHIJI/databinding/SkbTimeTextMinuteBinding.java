/*
 * Binds the skb_time_text_minute layout, whose ConstraintLayout root contains a single TextView
 * with the id TimeText, to a holder object. The one-argument inflate delegates to the
 * three-argument form with no parent, which inflates the root and attaches it if asked. bind then
 * resolves TimeText among the root's descendants and returns a holder only when the view is found.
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

public final class SkbTimeTextMinuteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TimeText;

  private SkbTimeTextMinuteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TimeText) {
    this.rootView = rootView;
    this.TimeText = TimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkbTimeTextMinuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkbTimeTextMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, and addView below attaches only when
    // asked. If parent is null, attachToParent must also be false.
    View root = inflater.inflate(R.layout.skb_time_text_minute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkbTimeTextMinuteBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.TimeText;
      TextView TimeText = ViewBindings.findChildViewById(rootView, id);
      if (TimeText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SkbTimeTextMinuteBinding((ConstraintLayout) rootView, TimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
