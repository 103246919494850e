/*
 * Binds the popwindowmenu_layout layout, whose root LinearLayout is itself exposed as alllayout
 * beside the two child LinearLayouts changeview and popwindowmissview. Callers use either inflate
 * overload or bind; both inflate paths call bind on the inflated root.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class PopwindowmenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alllayout;

  @NonNull
  public final LinearLayout changeview;

  @NonNull
  public final LinearLayout popwindowmissview;

  private PopwindowmenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alllayout, @NonNull LinearLayout changeview,
      @NonNull LinearLayout popwindowmissview) {
    this.rootView = rootView;
    this.alllayout = alllayout;
    this.changeview = changeview;
    this.popwindowmissview = popwindowmissview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowmenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowmenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, attaching happens through addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popwindowmenu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowmenuLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the "alllayout" view
    LinearLayout alllayout = (LinearLayout) rootView;

    // Only the two children are looked up; alllayout comes from the cast above, so a root that is
    // not a LinearLayout throws ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.changeview;
      LinearLayout changeview = ViewBindings.findChildViewById(rootView, id);
      if (changeview == null) {
        break missingId;
      }

      id = R.id.popwindowmissview;
      LinearLayout popwindowmissview = ViewBindings.findChildViewById(rootView, id);
      if (popwindowmissview == null) {
        break missingId;
      }

      // rootView and alllayout refer to the same object, so getRoot and alllayout return one view.
      return new PopwindowmenuLayoutBinding((LinearLayout) rootView, alllayout, changeview,
          popwindowmissview);
    }
    // id names changeview or popwindowmissview, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
