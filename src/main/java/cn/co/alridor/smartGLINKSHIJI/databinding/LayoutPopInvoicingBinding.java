/*
 * Binds the layout_pop_invoicing layout, a RelativeLayout root holding nine required children: one
 * Button, one ImageView, two nested RelativeLayouts and five TextViews, all exposed as non-null
 * public fields. inflate creates the tree and hands it to bind, the only path that constructs an
 * object. bind searches the root for each child in a fixed order and stops at the first one not
 * found, throwing a NullPointerException with its resource name. A returned object therefore
 * always has all nine views set.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutPopInvoicingBinding implements ViewBinding {
  /**
   * Kept separately from the nested RelativeLayout fields; getRoot returns this outer one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInvoicingpopCommit;

  @NonNull
  public final ImageView imgInvoicingpopBack;

  @NonNull
  public final RelativeLayout relInvoicingpopDutyparagraph;

  @NonNull
  public final RelativeLayout relativeInvoicingdetailTitle;

  @NonNull
  public final TextView textInvoicingTitle;

  @NonNull
  public final TextView textInvoicingpopDutyparagraph;

  @NonNull
  public final TextView textInvoicingpopEmail;

  @NonNull
  public final TextView textInvoicingpopName;

  @NonNull
  public final TextView textInvoicingpopType;

  private LayoutPopInvoicingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInvoicingpopCommit, @NonNull ImageView imgInvoicingpopBack,
      @NonNull RelativeLayout relInvoicingpopDutyparagraph,
      @NonNull RelativeLayout relativeInvoicingdetailTitle, @NonNull TextView textInvoicingTitle,
      @NonNull TextView textInvoicingpopDutyparagraph, @NonNull TextView textInvoicingpopEmail,
      @NonNull TextView textInvoicingpopName, @NonNull TextView textInvoicingpopType) {
    this.rootView = rootView;
    this.btnInvoicingpopCommit = btnInvoicingpopCommit;
    this.imgInvoicingpopBack = imgInvoicingpopBack;
    this.relInvoicingpopDutyparagraph = relInvoicingpopDutyparagraph;
    this.relativeInvoicingdetailTitle = relativeInvoicingdetailTitle;
    this.textInvoicingTitle = textInvoicingTitle;
    this.textInvoicingpopDutyparagraph = textInvoicingpopDutyparagraph;
    this.textInvoicingpopEmail = textInvoicingpopEmail;
    this.textInvoicingpopName = textInvoicingpopName;
    this.textInvoicingpopType = textInvoicingpopType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopInvoicingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a parent; callers place it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopInvoicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs inflation; addView attaches the root afterwards and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pop_invoicing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopInvoicingBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so the break leaves id at the view that was missing
    // and the code after the block reports it; once one lookup fails, the views later in the order
    // are not searched.
    missingId: {
      id = R.id.btn_invoicingpop_commit;
      // The found view is cast to the declared type on assignment, so a view under this id that is
      // not a Button throws a ClassCastException rather than the missing-id exception; the same
      // holds for each lookup below.
      Button btnInvoicingpopCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoicingpopCommit == null) {
        break missingId;
      }

      id = R.id.img_invoicingpop_back;
      ImageView imgInvoicingpopBack = ViewBindings.findChildViewById(rootView, id);
      if (imgInvoicingpopBack == null) {
        break missingId;
      }

      id = R.id.rel_invoicingpop_dutyparagraph;
      RelativeLayout relInvoicingpopDutyparagraph = ViewBindings.findChildViewById(rootView, id);
      if (relInvoicingpopDutyparagraph == null) {
        break missingId;
      }

      id = R.id.relative_invoicingdetail_title;
      RelativeLayout relativeInvoicingdetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeInvoicingdetailTitle == null) {
        break missingId;
      }

      id = R.id.text_invoicing_title;
      TextView textInvoicingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicingTitle == null) {
        break missingId;
      }

      id = R.id.text_invoicingpop_dutyparagraph;
      TextView textInvoicingpopDutyparagraph = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicingpopDutyparagraph == null) {
        break missingId;
      }

      id = R.id.text_invoicingpop_email;
      TextView textInvoicingpopEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicingpopEmail == null) {
        break missingId;
      }

      id = R.id.text_invoicingpop_name;
      TextView textInvoicingpopName = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicingpopName == null) {
        break missingId;
      }

      id = R.id.text_invoicingpop_type;
      TextView textInvoicingpopType = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicingpopType == null) {
        break missingId;
      }

      // Reaching here means all nine lookups succeeded; the root itself must be a RelativeLayout
      // for the cast.
      return new LayoutPopInvoicingBinding((RelativeLayout) rootView, btnInvoicingpopCommit,
          imgInvoicingpopBack, relInvoicingpopDutyparagraph, relativeInvoicingdetailTitle,
          textInvoicingTitle, textInvoicingpopDutyparagraph, textInvoicingpopEmail,
          textInvoicingpopName, textInvoicingpopType);
    }
    // For example, if text_invoicingpop_email is absent, the first six lookups pass and the
    // message ends with id/text_invoicingpop_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
