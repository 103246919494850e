/*
 * Connects the views of the activity_sfod3_menu layout to typed, final fields, so callers need no
 * lookups of their own. Both inflate overloads build the tree from that layout and pass its root
 * to bind. bind can also take a tree that was inflated elsewhere. It looks up each required child
 * by id in a fixed order and calls the private constructor only when all six were found, which is
 * what lets every field be marked @NonNull. The root must be a RelativeLayout and also serves as
 * RelativeLayoutForm.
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

public final class ActivitySfod3MenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Private, so instances come only from bind, which has already null-checked every argument;
   * nothing is checked here.
   */
  private ActivitySfod3MenuBinding(@NonNull RelativeLayout rootView,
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
  public static ActivitySfod3MenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySfod3MenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params from it. Attaching
    // is never left to the inflater but done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sfod3_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySfod3MenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of a missing-id message.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.frame_menu_infos;
      // Returns null when no view below rootView has the id; a view of another type under this id
      // makes the assignment throw ClassCastException instead.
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
      MsgCenterView viewMsgCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgCenter == null) {
        break missingId;
      }

      return new ActivitySfod3MenuBinding((RelativeLayout) rootView, RelativeLayoutForm,
          frameMenuInfos, listMenu, llBrandNewsBox, myAppraiseInterdealer, relativeMenuTitle,
          viewMsgCenter);
    }
    // Reached only through a break, with id still set to the lookup that failed. If list_menu is
    // absent, the message ends in <package>:id/list_menu and the views after it go unchecked. The
    // label and this local share the name missingId, which Java allows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
