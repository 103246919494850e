/*
 * Wraps the menu list layout that is shown when no car is present as a view binding over a
 * RelativeLayout root. The RelativeLayoutForm field is the root itself, and six further children
 * are found by id under it: a frame, the custom XListView, a linear layout, a text view, the title
 * bar and the custom MsgCenterView. inflate creates the tree and delegates to bind. bind stops at
 * the first missing child and throws a NullPointerException with that child's resource name. A
 * binding is returned only when every lookup succeeds, so all public fields are non-null.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.XListView;
import cn.co.alridor.smartGLINKSHIJI.push.view.MsgCenterView;

public final class ActivityMenulistNocarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking it up, so this
   * field and getRoot() refer to one view.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final FrameLayout frameMenuInfos;

  @NonNull
  public final XListView listMenu;

  @NonNull
  public final LinearLayout llBrandNewsBox;

  @NonNull
  public final TextView myAppraiseInterdealer;

  @NonNull
  public final RelativeLayout relativeMenuTitle;

  @NonNull
  public final MsgCenterView viewMsgCenter;

  private ActivityMenulistNocarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull FrameLayout frameMenuInfos,
      @NonNull XListView listMenu, @NonNull LinearLayout llBrandNewsBox,
      @NonNull TextView myAppraiseInterdealer, @NonNull RelativeLayout relativeMenuTitle,
      @NonNull MsgCenterView viewMsgCenter) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.frameMenuInfos = frameMenuInfos;
    this.listMenu = listMenu;
    this.llBrandNewsBox = llBrandNewsBox;
    this.myAppraiseInterdealer = myAppraiseInterdealer;
    this.relativeMenuTitle = relativeMenuTitle;
    this.viewMsgCenter = viewMsgCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenulistNocarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenulistNocarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters, and adding to it is a
    // separate step that requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_menulist_nocar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenulistNocarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken directly, because findChildViewById searches below the root; a root that
      // is not a RelativeLayout fails here with ClassCastException before any child is checked.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      // The six children are checked in this order; if, for example, list_menu is missing, the
      // later checks never run and the message names list_menu alone.
      id = R.id.frame_menu_infos;
      FrameLayout frameMenuInfos = ViewBindings.findChildViewById(rootView, id);
      if (frameMenuInfos == null) {
        break missingId;
      }

      id = R.id.list_menu;
      XListView listMenu = ViewBindings.findChildViewById(rootView, id);
      if (listMenu == null) {
        break missingId;
      }

      id = R.id.ll_brand_news_box;
      LinearLayout llBrandNewsBox = ViewBindings.findChildViewById(rootView, id);
      if (llBrandNewsBox == null) {
        break missingId;
      }

      id = R.id.my_appraise_interdealer;
      TextView myAppraiseInterdealer = ViewBindings.findChildViewById(rootView, id);
      if (myAppraiseInterdealer == null) {
        break missingId;
      }

      id = R.id.relative_menu_title;
      RelativeLayout relativeMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeMenuTitle == null) {
        break missingId;
      }

      id = R.id.view_msg_center;
      // The lookup is typed to the custom MsgCenterView, so the layout must declare this id with
      // that class for the returned reference to be usable.
      MsgCenterView viewMsgCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgCenter == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as RelativeLayoutForm, so both fields
      // refer to the same view.
      return new ActivityMenulistNocarBinding((RelativeLayout) rootView, RelativeLayoutForm,
          frameMenuInfos, listMenu, llBrandNewsBox, myAppraiseInterdealer, relativeMenuTitle,
          viewMsgCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
