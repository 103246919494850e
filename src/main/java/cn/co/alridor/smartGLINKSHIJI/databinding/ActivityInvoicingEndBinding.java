/*
 * Binds the four views that an invoicing end screen needs, under a LinearLayout root. The inflate
 * overloads inflate the layout and delegate to bind. bind looks up the confirm button, the back
 * image, the title container and the title text in that order, then builds the instance through
 * the private constructor. If a child is absent, bind throws a NullPointerException naming the
 * first id it could not find.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivityInvoicingEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInvoicingendOk;

  @NonNull
  public final ImageView imgInvoicingendBack;

  @NonNull
  public final RelativeLayout relativeInvoicingdetailTitle;

  @NonNull
  public final TextView textInvoicingTitle;

  /**
   * Private, so every instance comes from bind with all four views already confirmed present.
   */
  private ActivityInvoicingEndBinding(@NonNull LinearLayout rootView, @NonNull Button btnInvoicingendOk,
      @NonNull ImageView imgInvoicingendBack, @NonNull RelativeLayout relativeInvoicingdetailTitle,
      @NonNull TextView textInvoicingTitle) {
    this.rootView = rootView;
    this.btnInvoicingendOk = btnInvoicingendOk;
    this.imgInvoicingendBack = imgInvoicingendBack;
    this.relativeInvoicingdetailTitle = relativeInvoicingdetailTitle;
    this.textInvoicingTitle = textInvoicingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicingEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is detached, and the caller must add
    // it to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when the caller asks to attach, then adds the view itself. parent is
    // dereferenced only in that case, so it may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_invoicing_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicingEndBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // A break jumps to the error path with id still holding the lookup that failed. For example, a
    // missing img_invoicingend_back leaves id at that value.
    missingId: {
      id = R.id.btn_invoicingend_ok;
      Button btnInvoicingendOk = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoicingendOk == null) {
        break missingId;
      }

      id = R.id.img_invoicingend_back;
      ImageView imgInvoicingendBack = ViewBindings.findChildViewById(rootView, id);
      if (imgInvoicingendBack == null) {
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

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityInvoicingEndBinding((LinearLayout) rootView, btnInvoicingendOk,
          imgInvoicingendBack, relativeInvoicingdetailTitle, textInvoicingTitle);
    }
    // getResourceName turns the failing numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
