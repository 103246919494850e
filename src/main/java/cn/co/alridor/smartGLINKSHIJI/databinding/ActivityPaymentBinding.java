/*
 * Holds typed references to the views of R.layout.activity_payment, with a ConstraintLayout root.
 * Both inflate overloads build the layout and then pass it to bind. bind looks up thirteen child
 * views by ID in a fixed order and reaches the private constructor only when every one of them is
 * found. Otherwise bind throws a NullPointerException that names the first absent ID. Unlike the
 * child views, the root is not checked by ID; its cast happens only when the instance is
 * constructed.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Reachable only through getRoot(). bind never searches for it by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ImageView pageBackAccount;

  /**
   * Only the reference is held here. No adapter or layout manager is set, so the list shows
   * nothing until the caller supplies both.
   */
  @NonNull
  public final RecyclerView paymentrecycleview;

  @NonNull
  public final EditText payrecordedittext;

  @NonNull
  public final TextView recordtitle;

  /**
   * Declared as LinearLayout, so the view with ID relativeLayout5 must be a LinearLayout or the
   * cast in bind fails.
   */
  @NonNull
  public final LinearLayout relativeLayout5;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView textPayrecordAll;

  @NonNull
  public final TextView textPayrecordPay;

  @NonNull
  public final TextView textPayrecordUnpay;

  @NonNull
  public final TextView tvMyInvoice;

  /**
   * Private, so instances come only from bind after all thirteen lookups have returned non-null
   * views.
   */
  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout5, @NonNull ImageView pageBackAccount,
      @NonNull RecyclerView paymentrecycleview, @NonNull EditText payrecordedittext,
      @NonNull TextView recordtitle, @NonNull LinearLayout relativeLayout5,
      @NonNull RelativeLayout relativeLayout6, @NonNull TextView search, @NonNull TextView state,
      @NonNull TextView textPayrecordAll, @NonNull TextView textPayrecordPay,
      @NonNull TextView textPayrecordUnpay, @NonNull TextView tvMyInvoice) {
    this.rootView = rootView;
    this.linearLayout5 = linearLayout5;
    this.pageBackAccount = pageBackAccount;
    this.paymentrecycleview = paymentrecycleview;
    this.payrecordedittext = payrecordedittext;
    this.recordtitle = recordtitle;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.search = search;
    this.state = state;
    this.textPayrecordAll = textPayrecordAll;
    this.textPayrecordPay = textPayrecordPay;
    this.textPayrecordUnpay = textPayrecordUnpay;
    this.tvMyInvoice = tvMyInvoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is not attached and has no parent to
    // resolve its root layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the optional parent only supplies layout params.
    // Attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // A null parent combined with attachToParent true ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labelled block: a failed lookup breaks here with id still set to the ID just tried, and
    // control falls through to the error code after the block.
    missingId: {
      // The order of lookups decides which ID is reported when several are absent. For example, a
      // layout lacking both search and tv_my_invoice reports search.
      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.page_back_account;
      ImageView pageBackAccount = ViewBindings.findChildViewById(rootView, id);
      if (pageBackAccount == null) {
        break missingId;
      }

      id = R.id.paymentrecycleview;
      // The generic lookup casts on assignment, so the view with this ID must be a RecyclerView or
      // a subclass of it.
      RecyclerView paymentrecycleview = ViewBindings.findChildViewById(rootView, id);
      if (paymentrecycleview == null) {
        break missingId;
      }

      id = R.id.payrecordedittext;
      EditText payrecordedittext = ViewBindings.findChildViewById(rootView, id);
      if (payrecordedittext == null) {
        break missingId;
      }

      id = R.id.recordtitle;
      TextView recordtitle = ViewBindings.findChildViewById(rootView, id);
      if (recordtitle == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      LinearLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.relativeLayout6;
      RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.text_payrecord_all;
      TextView textPayrecordAll = ViewBindings.findChildViewById(rootView, id);
      if (textPayrecordAll == null) {
        break missingId;
      }

      id = R.id.text_payrecord_pay;
      TextView textPayrecordPay = ViewBindings.findChildViewById(rootView, id);
      if (textPayrecordPay == null) {
        break missingId;
      }

      id = R.id.text_payrecord_unpay;
      TextView textPayrecordUnpay = ViewBindings.findChildViewById(rootView, id);
      if (textPayrecordUnpay == null) {
        break missingId;
      }

      id = R.id.tv_my_invoice;
      TextView tvMyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInvoice == null) {
        break missingId;
      }

      // The root cast happens only here, after all thirteen lookups pass. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, not with the missing-view
      // message.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, linearLayout5, pageBackAccount,
          paymentrecycleview, payrecordedittext, recordtitle, relativeLayout5, relativeLayout6,
          search, state, textPayrecordAll, textPayrecordPay, textPayrecordUnpay, tvMyInvoice);
    }
    // Converts the last attempted ID to its package:id/entry name. For example, failing at the
    // final lookup gives a message ending in id/tv_my_invoice.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception aborts binding entirely, so no instance with null fields can escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
