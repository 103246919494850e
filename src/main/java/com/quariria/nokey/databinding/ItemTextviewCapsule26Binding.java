/*
 * Binds the item_textview_capsule_26 layout, a RelativeLayout root holding one QuaririaTextView,
 * to typed fields. The inflate overloads inflate the layout and pass it to bind. bind finds
 * textView and constructs the binding, or throws when that child is absent.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public final class ItemTextviewCapsule26Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QuaririaTextView textView;

  private ItemTextviewCapsule26Binding(@NonNull RelativeLayout rootView,
      @NonNull QuaririaTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextviewCapsule26Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewCapsule26Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching; addView below attaches only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.item_textview_capsule_26, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextviewCapsule26Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The sole required child; if the lookup returns null, control jumps past the constructor to
      // the exception.
      id = R.id.textView;
      QuaririaTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root view that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemTextviewCapsule26Binding((RelativeLayout) rootView, textView);
    }
    // The exception carries the resource name of id, which here is always textView's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
