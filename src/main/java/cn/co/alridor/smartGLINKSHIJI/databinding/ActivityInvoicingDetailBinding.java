/*
 * Holds typed references to the child views of an invoicing-detail layout whose root is a
 * RelativeLayout, so callers reach those views without looking them up by hand. Both inflate
 * overloads turn the layout into a view tree and pass it to bind. bind resolves every child by id
 * and hands all of them to the private constructor, which is the only way an instance is made. If
 * any child is missing, bind throws a NullPointerException naming that id, so the layout and this
 * class must declare the same fifteen ids.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivityInvoicingDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so a layout with any other root type fails with a ClassCastException rather
   * than binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInvoicingdetailCommit;

  @NonNull
  public final EditText editInvoicingdetailDutyparagraph;

  @NonNull
  public final EditText editInvoicingdetailEmail;

  @NonNull
  public final EditText editInvoicingdetailRise;

  @NonNull
  public final ImageView imgInvoicingdetailBack;

  /**
   * Declared as TextView, so through this reference only TextView methods are available without a
   * cast; there is no checked state here to read.
   */
  @NonNull
  public final TextView radioBtnInvoicingdetailCompany;

  @NonNull
  public final TextView radioBtnInvoicingdetailPersonal;

  /**
   * Declared as a LinearLayout, so this reference gives no RadioGroup selection behaviour even
   * though it groups the two choice views.
   */
  @NonNull
  public final LinearLayout radioGroupWaitcar;

  @NonNull
  public final RelativeLayout relativeInvoicingdetailDutyparagraph;

  @NonNull
  public final RelativeLayout relativeInvoicingdetailTitle;

  @NonNull
  public final TextView textInfo1;

  @NonNull
  public final TextView textInvoicingTitle;

  @NonNull
  public final TextView textInvoicingdetailDetail;

  @NonNull
  public final TextView textInvoicingdetailMoney;

  @NonNull
  public final View viewInvoicingdetailLine;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityInvoicingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInvoicingdetailCommit, @NonNull EditText editInvoicingdetailDutyparagraph,
      @NonNull EditText editInvoicingdetailEmail, @NonNull EditText editInvoicingdetailRise,
      @NonNull ImageView imgInvoicingdetailBack, @NonNull TextView radioBtnInvoicingdetailCompany,
      @NonNull TextView radioBtnInvoicingdetailPersonal, @NonNull LinearLayout radioGroupWaitcar,
      @NonNull RelativeLayout relativeInvoicingdetailDutyparagraph,
      @NonNull RelativeLayout relativeInvoicingdetailTitle, @NonNull TextView textInfo1,
      @NonNull TextView textInvoicingTitle, @NonNull TextView textInvoicingdetailDetail,
      @NonNull TextView textInvoicingdetailMoney, @NonNull View viewInvoicingdetailLine) {
    this.rootView = rootView;
    this.btnInvoicingdetailCommit = btnInvoicingdetailCommit;
    this.editInvoicingdetailDutyparagraph = editInvoicingdetailDutyparagraph;
    this.editInvoicingdetailEmail = editInvoicingdetailEmail;
    this.editInvoicingdetailRise = editInvoicingdetailRise;
    this.imgInvoicingdetailBack = imgInvoicingdetailBack;
    this.radioBtnInvoicingdetailCompany = radioBtnInvoicingdetailCompany;
    this.radioBtnInvoicingdetailPersonal = radioBtnInvoicingdetailPersonal;
    this.radioGroupWaitcar = radioGroupWaitcar;
    this.relativeInvoicingdetailDutyparagraph = relativeInvoicingdetailDutyparagraph;
    this.relativeInvoicingdetailTitle = relativeInvoicingdetailTitle;
    this.textInfo1 = textInfo1;
    this.textInvoicingTitle = textInvoicingTitle;
    this.textInvoicingdetailDetail = textInvoicingdetailDetail;
    this.textInvoicingdetailMoney = textInvoicingdetailMoney;
    this.viewInvoicingdetailLine = viewInvoicingdetailLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is therefore never attached, and its layout_
    // attributes are not turned into LayoutParams, because the inflater has no parent to build
    // them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. Passing parent
    // here still lets the inflater build LayoutParams that match that parent's type.
    View root = inflater.inflate(R.layout.activity_invoicing_detail, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView dereferences null
    // after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routes through bind, so an inflated layout that lacks a required id fails here and never
    // yields a half-filled binding.
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicingDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each break leaves this block before the return, carrying id as the last value assigned. For
    // example, if edit_invoicingdetail_email is absent, the first three lookups succeed, id holds
    // that email id, and the exception below names it.
    missingId: {
      id = R.id.btn_invoicingdetail_commit;
      Button btnInvoicingdetailCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoicingdetailCommit == null) {
        break missingId;
      }

      id = R.id.edit_invoicingdetail_dutyparagraph;
      EditText editInvoicingdetailDutyparagraph = ViewBindings.findChildViewById(rootView, id);
      if (editInvoicingdetailDutyparagraph == null) {
        break missingId;
      }

      id = R.id.edit_invoicingdetail_email;
      EditText editInvoicingdetailEmail = ViewBindings.findChildViewById(rootView, id);
      if (editInvoicingdetailEmail == null) {
        break missingId;
      }

      id = R.id.edit_invoicingdetail_rise;
      EditText editInvoicingdetailRise = ViewBindings.findChildViewById(rootView, id);
      if (editInvoicingdetailRise == null) {
        break missingId;
      }

      id = R.id.img_invoicingdetail_back;
      ImageView imgInvoicingdetailBack = ViewBindings.findChildViewById(rootView, id);
      if (imgInvoicingdetailBack == null) {
        break missingId;
      }

      id = R.id.radioBtn_invoicingdetail_company;
      TextView radioBtnInvoicingdetailCompany = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnInvoicingdetailCompany == null) {
        break missingId;
      }

      id = R.id.radioBtn_invoicingdetail_personal;
      TextView radioBtnInvoicingdetailPersonal = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnInvoicingdetailPersonal == null) {
        break missingId;
      }

      id = R.id.radioGroup_waitcar;
      LinearLayout radioGroupWaitcar = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupWaitcar == null) {
        break missingId;
      }

      id = R.id.relative_invoicingdetail_dutyparagraph;
      RelativeLayout relativeInvoicingdetailDutyparagraph = ViewBindings.findChildViewById(rootView, id);
      if (relativeInvoicingdetailDutyparagraph == null) {
        break missingId;
      }

      id = R.id.relative_invoicingdetail_title;
      RelativeLayout relativeInvoicingdetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeInvoicingdetailTitle == null) {
        break missingId;
      }

      id = R.id.text_info1;
      TextView textInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo1 == null) {
        break missingId;
      }

      id = R.id.text_invoicing_title;
      TextView textInvoicingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicingTitle == null) {
        break missingId;
      }

      id = R.id.text_invoicingdetail_detail;
      TextView textInvoicingdetailDetail = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicingdetailDetail == null) {
        break missingId;
      }

      id = R.id.text_invoicingdetail_money;
      TextView textInvoicingdetailMoney = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicingdetailMoney == null) {
        break missingId;
      }

      id = R.id.view_invoicingdetail_line;
      View viewInvoicingdetailLine = ViewBindings.findChildViewById(rootView, id);
      if (viewInvoicingdetailLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have returned non-null.
      return new ActivityInvoicingDetailBinding((RelativeLayout) rootView,
          btnInvoicingdetailCommit, editInvoicingdetailDutyparagraph, editInvoicingdetailEmail,
          editInvoicingdetailRise, imgInvoicingdetailBack, radioBtnInvoicingdetailCompany,
          radioBtnInvoicingdetailPersonal, radioGroupWaitcar, relativeInvoicingdetailDutyparagraph,
          relativeInvoicingdetailTitle, textInfo1, textInvoicingTitle, textInvoicingdetailDetail,
          textInvoicingdetailMoney, viewInvoicingdetailLine);
    }
    // getResources().getResourceName turns the numeric id into its package:type/entry name, so the
    // message shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with null fields
    // despite the NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
