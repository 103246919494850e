/*
 * Binds a layout whose root is a LinearLayout to eight of its descendant views: five buttons, a
 * linear layout, an image view and a RecyclerView. inflate builds the tree and hands it to bind,
 * which finds each view by ID in a fixed order. bind builds the binding only if all eight exist,
 * and otherwise throws with the name of the first missing ID. The RecyclerView is returned as
 * found: nothing here sets its adapter or layout manager.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Holds final references that are set once through bind. Any behaviour for these views has to be
 * wired up by the caller.
 */
public final class FormVersionUpLinkRayoutBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonLink1;

  @NonNull
  public final Button ButtonLink5;

  @NonNull
  public final Button ButtonLink6;

  @NonNull
  public final Button ButtonLink7;

  @NonNull
  public final Button ButtonLink8;

  @NonNull
  public final LinearLayout linearUplinkBtns;

  @NonNull
  public final ImageView pageBack;

  /**
   * Bound as found by ID. Nothing in this class gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerUplink;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FormVersionUpLinkRayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonLink1, @NonNull Button ButtonLink5, @NonNull Button ButtonLink6,
      @NonNull Button ButtonLink7, @NonNull Button ButtonLink8,
      @NonNull LinearLayout linearUplinkBtns, @NonNull ImageView pageBack,
      @NonNull RecyclerView recyclerUplink) {
    this.rootView = rootView;
    this.ButtonLink1 = ButtonLink1;
    this.ButtonLink5 = ButtonLink5;
    this.ButtonLink6 = ButtonLink6;
    this.ButtonLink7 = ButtonLink7;
    this.ButtonLink8 = ButtonLink8;
    this.linearUplinkBtns = linearUplinkBtns;
    this.pageBack = pageBack;
    this.recyclerUplink = recyclerUplink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormVersionUpLinkRayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormVersionUpLinkRayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs. parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.form_version_up_link_rayout, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormVersionUpLinkRayoutBinding bind(@NonNull View rootView) {
    // Look up each required child view; on the first missing one, report its ID.
    int id;
    // id is written before each lookup, so a break leaves the missing view's ID in it. Example: if
    // ButtonLink6 is absent, the checks for ButtonLink1 and ButtonLink5 pass, the break happens,
    // and id is R.id.ButtonLink6.
    missingId: {
      id = R.id.ButtonLink1;
      Button ButtonLink1 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLink1 == null) {
        break missingId;
      }

      id = R.id.ButtonLink5;
      Button ButtonLink5 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLink5 == null) {
        break missingId;
      }

      id = R.id.ButtonLink6;
      Button ButtonLink6 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLink6 == null) {
        break missingId;
      }

      id = R.id.ButtonLink7;
      Button ButtonLink7 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLink7 == null) {
        break missingId;
      }

      id = R.id.ButtonLink8;
      Button ButtonLink8 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLink8 == null) {
        break missingId;
      }

      id = R.id.linear_uplink_btns;
      LinearLayout linearUplinkBtns = ViewBindings.findChildViewById(rootView, id);
      if (linearUplinkBtns == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.recycler_uplink;
      RecyclerView recyclerUplink = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUplink == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. This is also where a root of the wrong type
      // fails.
      return new FormVersionUpLinkRayoutBinding((LinearLayout) rootView, ButtonLink1, ButtonLink5,
          ButtonLink6, ButtonLink7, ButtonLink8, linearUplinkBtns, pageBack, recyclerUplink);
    }
    // getResourceName gives the package:id/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException. No partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
