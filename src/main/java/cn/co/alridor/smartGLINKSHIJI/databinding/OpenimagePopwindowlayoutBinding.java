/*
 * Gives typed access to a popup layout whose root is a LinearLayout holding two LinearLayout
 * children and three TextViews. inflate builds the tree from R.layout.openimage_popwindowlayout,
 * optionally adds it to a parent, and passes it to bind. bind fetches the five children in a fixed
 * order and stops at the first missing one, so the exception reports only that id even when
 * several are absent. The fields are final and set once, so a binding stays tied to the tree it
 * was built from.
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

public final class OpenimagePopwindowlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dakaizhifubao;

  @NonNull
  public final TextView paysubmitlayout;

  @NonNull
  public final LinearLayout wechatlinearlayout;

  @NonNull
  public final TextView wechattv;

  @NonNull
  public final TextView zhifubaotv;

  private OpenimagePopwindowlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dakaizhifubao, @NonNull TextView paysubmitlayout,
      @NonNull LinearLayout wechatlinearlayout, @NonNull TextView wechattv,
      @NonNull TextView zhifubaotv) {
    this.rootView = rootView;
    this.dakaizhifubao = dakaizhifubao;
    this.paysubmitlayout = paysubmitlayout;
    this.wechatlinearlayout = wechatlinearlayout;
    this.wechattv = wechattv;
    this.zhifubaotv = zhifubaotv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenimagePopwindowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenimagePopwindowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it; attaching is done by hand below, and with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.openimage_popwindowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenimagePopwindowlayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run dakaizhifubao, paysubmitlayout, wechatlinearlayout, wechattv, zhifubaotv;
    // breaking out leaves id at the one that came back null.
    missingId: {
      id = R.id.dakaizhifubao;
      LinearLayout dakaizhifubao = ViewBindings.findChildViewById(rootView, id);
      if (dakaizhifubao == null) {
        break missingId;
      }

      id = R.id.paysubmitlayout;
      // The view found under this id must be a TextView in this layout; a different type under the
      // same id would fail with ClassCastException on assignment.
      TextView paysubmitlayout = ViewBindings.findChildViewById(rootView, id);
      if (paysubmitlayout == null) {
        break missingId;
      }

      id = R.id.wechatlinearlayout;
      LinearLayout wechatlinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatlinearlayout == null) {
        break missingId;
      }

      id = R.id.wechattv;
      TextView wechattv = ViewBindings.findChildViewById(rootView, id);
      if (wechattv == null) {
        break missingId;
      }

      id = R.id.zhifubaotv;
      TextView zhifubaotv = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaotv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; bind on any other root type
      // throws ClassCastException here rather than the missing-view exception.
      return new OpenimagePopwindowlayoutBinding((LinearLayout) rootView, dakaizhifubao,
          paysubmitlayout, wechatlinearlayout, wechattv, zhifubaotv);
    }
    // Reached only through a break above, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
