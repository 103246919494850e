/*
 * Binds the activity_invoice_detail layout, rooted in a LinearLayout, to a back ImageView, a title
 * RelativeLayout and ten TextViews. Both inflate methods funnel into bind, which looks up every
 * view under the root by id and constructs the binding only when none is missing. When a view is
 * missing, bind reports the first missing id through a NullPointerException. Once built, the
 * object only exposes the stored views and changes nothing.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivityInvoiceDetailBinding implements ViewBinding {
  /**
   * Private, and getRoot is its only reader.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInvoicedetailBack;

  @NonNull
  public final RelativeLayout relativeInvoicedetailTitle;

  @NonNull
  public final TextView textInfo1;

  @NonNull
  public final TextView textInfo2;

  @NonNull
  public final TextView textInfo3;

  @NonNull
  public final TextView textInfo4;

  @NonNull
  public final TextView textInvoicedetailContent;

  @NonNull
  public final TextView textInvoicedetailCount;

  @NonNull
  public final TextView textInvoicedetailDrawerparty;

  @NonNull
  public final TextView textInvoicedetailMoney;

  @NonNull
  public final TextView textInvoicedetailMoney1;

  @NonNull
  public final TextView textInvoicingTitle;

  /**
   * Only bind calls this constructor, and only after all twelve child lookups have succeeded.
   */
  private ActivityInvoiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInvoicedetailBack,
      @NonNull RelativeLayout relativeInvoicedetailTitle, @NonNull TextView textInfo1,
      @NonNull TextView textInfo2, @NonNull TextView textInfo3, @NonNull TextView textInfo4,
      @NonNull TextView textInvoicedetailContent, @NonNull TextView textInvoicedetailCount,
      @NonNull TextView textInvoicedetailDrawerparty, @NonNull TextView textInvoicedetailMoney,
      @NonNull TextView textInvoicedetailMoney1, @NonNull TextView textInvoicingTitle) {
    this.rootView = rootView;
    this.imgInvoicedetailBack = imgInvoicedetailBack;
    this.relativeInvoicedetailTitle = relativeInvoicedetailTitle;
    this.textInfo1 = textInfo1;
    this.textInfo2 = textInfo2;
    this.textInfo3 = textInfo3;
    this.textInfo4 = textInfo4;
    this.textInvoicedetailContent = textInvoicedetailContent;
    this.textInvoicedetailCount = textInvoicedetailCount;
    this.textInvoicedetailDrawerparty = textInvoicedetailDrawerparty;
    this.textInvoicedetailMoney = textInvoicedetailMoney;
    this.textInvoicedetailMoney1 = textInvoicedetailMoney1;
    this.textInvoicingTitle = textInvoicingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: a null parent gives the root no layout params, and
    // attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root and not the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_invoice_detail, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then the parent must be non-null because
      // addView is called on it directly.
      parent.addView(root);
    }
    // Binding the inflated root rather than the parent keeps the LinearLayout cast in bind valid.
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this block leaves id set to the view that was not found, and the code
    // after the block turns that id into the error message.
    missingId: {
      id = R.id.img_invoicedetail_back;
      ImageView imgInvoicedetailBack = ViewBindings.findChildViewById(rootView, id);
      if (imgInvoicedetailBack == null) {
        break missingId;
      }

      id = R.id.relative_invoicedetail_title;
      RelativeLayout relativeInvoicedetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeInvoicedetailTitle == null) {
        break missingId;
      }

      id = R.id.text_info1;
      TextView textInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo1 == null) {
        break missingId;
      }

      id = R.id.text_info2;
      TextView textInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo2 == null) {
        break missingId;
      }

      id = R.id.text_info3;
      TextView textInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo3 == null) {
        break missingId;
      }

      id = R.id.text_info4;
      TextView textInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo4 == null) {
        break missingId;
      }

      id = R.id.text_invoicedetail_content;
      TextView textInvoicedetailContent = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicedetailContent == null) {
        break missingId;
      }

      id = R.id.text_invoicedetail_count;
      TextView textInvoicedetailCount = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicedetailCount == null) {
        break missingId;
      }

      id = R.id.text_invoicedetail_drawerparty;
      TextView textInvoicedetailDrawerparty = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicedetailDrawerparty == null) {
        break missingId;
      }

      id = R.id.text_invoicedetail_money;
      TextView textInvoicedetailMoney = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicedetailMoney == null) {
        break missingId;
      }

      // text_invoicedetail_money1 is a separate id from text_invoicedetail_money, and both must
      // exist in the layout.
      id = R.id.text_invoicedetail_money1;
      TextView textInvoicedetailMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicedetailMoney1 == null) {
        break missingId;
      }

      id = R.id.text_invoicing_title;
      TextView textInvoicingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicingTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here after all lookups have passed.
      return new ActivityInvoiceDetailBinding((LinearLayout) rootView, imgInvoicedetailBack,
          relativeInvoicedetailTitle, textInfo1, textInfo2, textInfo3, textInfo4,
          textInvoicedetailContent, textInvoicedetailCount, textInvoicedetailDrawerparty,
          textInvoicedetailMoney, textInvoicedetailMoney1, textInvoicingTitle);
    }
    // For example, if text_info3 is absent, id still holds R.id.text_info3, and the exception
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
