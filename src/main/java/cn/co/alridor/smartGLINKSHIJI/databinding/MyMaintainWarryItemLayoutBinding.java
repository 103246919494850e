/*
 * Binds a LinearLayout-rooted item layout with one required text view, exposing that view and the
 * root through final fields; inflate loads the layout and passes its root to bind.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class MyMaintainWarryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myMaintainWarrayText;

  private MyMaintainWarryItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myMaintainWarrayText) {
    this.rootView = rootView;
    this.myMaintainWarrayText = myMaintainWarrayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMaintainWarryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMaintainWarryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.my_maintain_warry_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMaintainWarryItemLayoutBinding bind(@NonNull View rootView) {
    // With a single view to find, no labeled block is needed; the id is written out again in the
    // error path below.
    TextView myMaintainWarrayText = ViewBindings.findChildViewById(rootView, R.id.my_maintain_warray_text);
    if (myMaintainWarrayText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.my_maintain_warray_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root passed to bind to be a LinearLayout, else ClassCastException.
    return new MyMaintainWarryItemLayoutBinding((LinearLayout) rootView, myMaintainWarrayText);
  }
}
