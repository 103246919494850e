/*
 * Maps the item_invoicing_list layout, a LinearLayout row, to one CheckBox and four TextViews so
 * that code can fill and read a row without id lookups. inflate creates the row, and bind checks
 * the five ids in field order, stopping at the first one not found. Because the exception names
 * only that first absent id, a layout that lacks several ids reports them one at a time as each is
 * restored.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ItemInvoicingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The row's only input control; its checked state is read or set through this field.
   */
  @NonNull
  public final CheckBox checkInvoicingitem;

  @NonNull
  public final TextView textInvoicingitemAddress;

  @NonNull
  public final TextView textInvoicingitemDegree;

  @NonNull
  public final TextView textInvoicingitemMoney;

  @NonNull
  public final TextView textInvoicingitemTime;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view
   * argument was found.
   */
  private ItemInvoicingListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkInvoicingitem, @NonNull TextView textInvoicingitemAddress,
      @NonNull TextView textInvoicingitemDegree, @NonNull TextView textInvoicingitemMoney,
      @NonNull TextView textInvoicingitemTime) {
    this.rootView = rootView;
    this.checkInvoicingitem = checkInvoicingitem;
    this.textInvoicingitemAddress = textInvoicingitemAddress;
    this.textInvoicingitemDegree = textInvoicingitemDegree;
    this.textInvoicingitemMoney = textInvoicingitemMoney;
    this.textInvoicingitemTime = textInvoicingitemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoicingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the row even though the row is not
    // attached during inflation.
    View root = inflater.inflate(R.layout.item_invoicing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the row root in both cases, because attachment above never replaces the
    // inflated view.
    return bind(root);
  }

  @NonNull
  public static ItemInvoicingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. For example, if text_invoicingitem_degree and
      // text_invoicingitem_time were both absent, the message would name only the degree id.
      id = R.id.check_invoicingitem;
      CheckBox checkInvoicingitem = ViewBindings.findChildViewById(rootView, id);
      if (checkInvoicingitem == null) {
        break missingId;
      }

      id = R.id.text_invoicingitem_address;
      TextView textInvoicingitemAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicingitemAddress == null) {
        break missingId;
      }

      id = R.id.text_invoicingitem_degree;
      TextView textInvoicingitemDegree = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicingitemDegree == null) {
        break missingId;
      }

      id = R.id.text_invoicingitem_money;
      TextView textInvoicingitemMoney = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicingitemMoney == null) {
        break missingId;
      }

      id = R.id.text_invoicingitem_time;
      TextView textInvoicingitemTime = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicingitemTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; all five child references are stored as
      // found.
      return new ItemInvoicingListBinding((LinearLayout) rootView, checkInvoicingitem,
          textInvoicingitemAddress, textInvoicingitemDegree, textInvoicingitemMoney,
          textInvoicingitemTime);
    }
    // The resource name is looked up only after a failed lookup, so a successful bind does no
    // string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
