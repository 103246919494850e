/*
 * Binds the invoice dialog layout: a LinearLayout root with a plain View and three TextViews. Each
 * inflate overload ends in bind, which checks the four ids starting with the plain View. bind
 * returns an instance only if all four are found and otherwise throws with the first missing id's
 * resource name. Callers can therefore use every field without a null check.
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

/**
 * The constructor is private, so every instance comes from bind, with all four child fields
 * already resolved.
 */
public final class LayoutDialogInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView textInvoicedialogCancal;

  @NonNull
  public final TextView textInvoicedialogConfirm;

  @NonNull
  public final TextView textInvoicedialogInfo;

  private LayoutDialogInvoiceBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView textInvoicedialogCancal, @NonNull TextView textInvoicedialogConfirm,
      @NonNull TextView textInvoicedialogInfo) {
    this.rootView = rootView;
    this.line = line;
    this.textInvoicedialogCancal = textInvoicedialogCancal;
    this.textInvoicedialogConfirm = textInvoicedialogConfirm;
    this.textInvoicedialogInfo = textInvoicedialogInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params; attaching through the inflater would make it
    // return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.layout_dialog_invoice, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogInvoiceBinding bind(@NonNull View rootView) {
    // Updated before each search, so after an early exit it still identifies the missing view.
    int id;
    missingId: {
      // This view is looked up first, so a layout missing both it and a TextView reports R.id.line
      // rather than the TextView.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_invoicedialog_cancal;
      TextView textInvoicedialogCancal = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicedialogCancal == null) {
        break missingId;
      }

      id = R.id.text_invoicedialog_confirm;
      TextView textInvoicedialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicedialogConfirm == null) {
        break missingId;
      }

      id = R.id.text_invoicedialog_info;
      TextView textInvoicedialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicedialogInfo == null) {
        break missingId;
      }

      // All four lookups succeeded by this point; the cast to LinearLayout throws if the root has
      // another class.
      return new LayoutDialogInvoiceBinding((LinearLayout) rootView, line,
          textInvoicedialogCancal, textInvoicedialogConfirm, textInvoicedialogInfo);
    }
    // For example, if only text_invoicedialog_info is absent, the first three checks pass, and the
    // exception names R.id.text_invoicedialog_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
