/*
 * Maps a layout with a RelativeLayout root onto sixteen public view fields plus the private root.
 * inflate builds the tree from form_mycar_service_top_layout and passes its root to bind, which
 * takes the root as RelativeLayoutForm and then resolves fifteen descendants by id, among them a
 * ListView and the project's ResizeLayout. Instances are made only by bind, so a binding exists
 * only when every child was found with its declared type, and its final fields keep those same
 * view objects.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.view.ResizeLayout;

public final class FormMycarServiceTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final RelativeLayout contactsLayouthosttabGoodsdetail;

  @NonNull
  public final RelativeLayout contactsResumeLayout;

  @NonNull
  public final TextView contactsResumeName;

  @NonNull
  public final TextView contactsTexthosttabGoodsdetail;

  @NonNull
  public final RelativeLayout layoutMaintenancePlanFreeInclude;

  @NonNull
  public final RelativeLayout layoutResumeInclude;

  @NonNull
  public final RelativeLayout listLayoutHead;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout messageLayouthosttabGoodsdetail;

  @NonNull
  public final TextView messageTextTabGoodsdetail;

  @NonNull
  public final ResizeLayout resizeLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewButtomLineHistory;

  @NonNull
  public final View viewButtomLinePlan;

  @NonNull
  public final View viewButtomResumeLine;

  /**
   * Private, so instances come only from bind after all lookups succeed; bind must pass arguments
   * in this exact order, because several share a type and a swap would still compile.
   */
  private FormMycarServiceTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm,
      @NonNull RelativeLayout contactsLayouthosttabGoodsdetail,
      @NonNull RelativeLayout contactsResumeLayout, @NonNull TextView contactsResumeName,
      @NonNull TextView contactsTexthosttabGoodsdetail,
      @NonNull RelativeLayout layoutMaintenancePlanFreeInclude,
      @NonNull RelativeLayout layoutResumeInclude, @NonNull RelativeLayout listLayoutHead,
      @NonNull ListView listView, @NonNull RelativeLayout messageLayouthosttabGoodsdetail,
      @NonNull TextView messageTextTabGoodsdetail, @NonNull ResizeLayout resizeLayout,
      @NonNull View view1, @NonNull View viewButtomLineHistory, @NonNull View viewButtomLinePlan,
      @NonNull View viewButtomResumeLine) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.contactsLayouthosttabGoodsdetail = contactsLayouthosttabGoodsdetail;
    this.contactsResumeLayout = contactsResumeLayout;
    this.contactsResumeName = contactsResumeName;
    this.contactsTexthosttabGoodsdetail = contactsTexthosttabGoodsdetail;
    this.layoutMaintenancePlanFreeInclude = layoutMaintenancePlanFreeInclude;
    this.layoutResumeInclude = layoutResumeInclude;
    this.listLayoutHead = listLayoutHead;
    this.listView = listView;
    this.messageLayouthosttabGoodsdetail = messageLayouthosttabGoodsdetail;
    this.messageTextTabGoodsdetail = messageTextTabGoodsdetail;
    this.resizeLayout = resizeLayout;
    this.view1 = view1;
    this.viewButtomLineHistory = viewButtomLineHistory;
    this.viewButtomLinePlan = viewButtomLinePlan;
    this.viewButtomResumeLine = viewButtomResumeLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to the constructor, which is the root that inflate created or that
    // bind received.
    return rootView;
  }

  @NonNull
  public static FormMycarServiceTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the layout_ attributes written on the root in XML,
    // so whoever adds the root to a container later supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMycarServiceTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_mycar_service_top_layout, parent, false);
    // Attaching is done here rather than by the inflater; a true flag needs a non-null parent, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMycarServiceTopLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when all children are present.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.contacts_layouthosttab_goodsdetail;
      // findChildViewById returns the first view with this id found under the root, cast to the
      // declared type; a view of another class with this id throws ClassCastException instead of
      // reaching the null check.
      RelativeLayout contactsLayouthosttabGoodsdetail = ViewBindings.findChildViewById(rootView, id);
      if (contactsLayouthosttabGoodsdetail == null) {
        break missingId;
      }

      id = R.id.contacts_resume_layout;
      RelativeLayout contactsResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactsResumeLayout == null) {
        break missingId;
      }

      id = R.id.contacts_resume_name;
      TextView contactsResumeName = ViewBindings.findChildViewById(rootView, id);
      if (contactsResumeName == null) {
        break missingId;
      }

      id = R.id.contacts_texthosttab_goodsdetail;
      TextView contactsTexthosttabGoodsdetail = ViewBindings.findChildViewById(rootView, id);
      if (contactsTexthosttabGoodsdetail == null) {
        break missingId;
      }

      id = R.id.layout_maintenance_plan_free_include;
      RelativeLayout layoutMaintenancePlanFreeInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaintenancePlanFreeInclude == null) {
        break missingId;
      }

      id = R.id.layout_resume_include;
      RelativeLayout layoutResumeInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutResumeInclude == null) {
        break missingId;
      }

      id = R.id.list_layout_head;
      RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutHead == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.message_layouthosttab_goodsdetail;
      RelativeLayout messageLayouthosttabGoodsdetail = ViewBindings.findChildViewById(rootView, id);
      if (messageLayouthosttabGoodsdetail == null) {
        break missingId;
      }

      id = R.id.message_text_tab_goodsdetail;
      TextView messageTextTabGoodsdetail = ViewBindings.findChildViewById(rootView, id);
      if (messageTextTabGoodsdetail == null) {
        break missingId;
      }

      id = R.id.resizeLayout;
      // ResizeLayout is a project class, so the view with this id must be that class or a subclass
      // of it.
      ResizeLayout resizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (resizeLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      // Typed as plain View, so any widget with this id passes; only its absence stops bind.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_buttom_line_history;
      View viewButtomLineHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewButtomLineHistory == null) {
        break missingId;
      }

      id = R.id.view_buttom_line_plan;
      View viewButtomLinePlan = ViewBindings.findChildViewById(rootView, id);
      if (viewButtomLinePlan == null) {
        break missingId;
      }

      id = R.id.view_buttom_resume_line;
      View viewButtomResumeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewButtomResumeLine == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned a view; rootView goes in twice, so getRoot
      // and RelativeLayoutForm return one object.
      return new FormMycarServiceTopLayoutBinding((RelativeLayout) rootView, RelativeLayoutForm,
          contactsLayouthosttabGoodsdetail, contactsResumeLayout, contactsResumeName,
          contactsTexthosttabGoodsdetail, layoutMaintenancePlanFreeInclude, layoutResumeInclude,
          listLayoutHead, listView, messageLayouthosttabGoodsdetail, messageTextTabGoodsdetail,
          resizeLayout, view1, viewButtomLineHistory, viewButtomLinePlan, viewButtomResumeLine);
    }
    // id still holds the id last tried, so the message names the first missing view; if listView
    // is absent, the lookups stop there and the text ends with its resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
