/*
 * Gives typed access to the views of the activity_invoicing layout, whose root is a
 * RelativeLayout. Those views are a SmartRefreshLayout, a ListView, a bottom LinearLayout, a title
 * RelativeLayout, two ImageViews, three TextViews, a Button and a plain View. inflate builds the
 * layout and delegates to bind. bind looks up each id in turn and builds the binding only if all
 * eleven views are present; otherwise it throws a NullPointerException that names the first
 * missing one.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInvoicingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgInvoicingAll;

  @NonNull
  public final ImageView imgInvoicingBack;

  @NonNull
  public final LinearLayout linearInvoicingBottom;

  @NonNull
  public final ListView listInvoicing;

  /**
   * Comes from the SmartRefreshLayout library. bind assigns it from the view with id
   * refreshLayout, so the layout must declare that type there, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeInvoicingTitle;

  @NonNull
  public final TextView textInvoicingCount;

  @NonNull
  public final TextView textInvoicingMoney;

  @NonNull
  public final Button textInvoicingNext;

  @NonNull
  public final TextView textInvoicingTitle;

  /**
   * Typed as a plain View, so a view of any type under view_invoicing_line satisfies bind.
   */
  @NonNull
  public final View viewInvoicingLine;

  /**
   * Private, so it is reached only from bind, once all eleven lookups have returned non-null
   * views.
   */
  private ActivityInvoicingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgInvoicingAll, @NonNull ImageView imgInvoicingBack,
      @NonNull LinearLayout linearInvoicingBottom, @NonNull ListView listInvoicing,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relativeInvoicingTitle,
      @NonNull TextView textInvoicingCount, @NonNull TextView textInvoicingMoney,
      @NonNull Button textInvoicingNext, @NonNull TextView textInvoicingTitle,
      @NonNull View viewInvoicingLine) {
    this.rootView = rootView;
    this.imgInvoicingAll = imgInvoicingAll;
    this.imgInvoicingBack = imgInvoicingBack;
    this.linearInvoicingBottom = linearInvoicingBottom;
    this.listInvoicing = listInvoicing;
    this.refreshLayout = refreshLayout;
    this.relativeInvoicingTitle = relativeInvoicingTitle;
    this.textInvoicingCount = textInvoicingCount;
    this.textInvoicingMoney = textInvoicingMoney;
    this.textInvoicingNext = textInvoicingNext;
    this.textInvoicingTitle = textInvoicingTitle;
    this.viewInvoicingLine = viewInvoicingLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and nothing attached, so the caller adds getRoot() wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so inflate returns
    // this layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_invoicing, parent, false);
    if (attachToParent) {
      // With attachToParent true, a non-null parent is required, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicingBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and falls through to the throw, with id naming the view that was
    // missing.
    missingId: {
      id = R.id.img_invoicing_all;
      ImageView imgInvoicingAll = ViewBindings.findChildViewById(rootView, id);
      if (imgInvoicingAll == null) {
        break missingId;
      }

      id = R.id.img_invoicing_back;
      ImageView imgInvoicingBack = ViewBindings.findChildViewById(rootView, id);
      if (imgInvoicingBack == null) {
        break missingId;
      }

      id = R.id.linear_invoicing_bottom;
      LinearLayout linearInvoicingBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearInvoicingBottom == null) {
        break missingId;
      }

      id = R.id.list_invoicing;
      ListView listInvoicing = ViewBindings.findChildViewById(rootView, id);
      if (listInvoicing == null) {
        break missingId;
      }

      // This id is written in camel case as refreshLayout, unlike the snake-case ids around it,
      // and the lookup matches that spelling exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relative_invoicing_title;
      RelativeLayout relativeInvoicingTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeInvoicingTitle == null) {
        break missingId;
      }

      id = R.id.text_invoicing_count;
      TextView textInvoicingCount = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicingCount == null) {
        break missingId;
      }

      id = R.id.text_invoicing_money;
      TextView textInvoicingMoney = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicingMoney == null) {
        break missingId;
      }

      id = R.id.text_invoicing_next;
      Button textInvoicingNext = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicingNext == null) {
        break missingId;
      }

      id = R.id.text_invoicing_title;
      TextView textInvoicingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInvoicingTitle == null) {
        break missingId;
      }

      id = R.id.view_invoicing_line;
      View viewInvoicingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewInvoicingLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException after the lookups.
      return new ActivityInvoicingBinding((RelativeLayout) rootView, imgInvoicingAll,
          imgInvoicingBack, linearInvoicingBottom, listInvoicing, refreshLayout,
          relativeInvoicingTitle, textInvoicingCount, textInvoicingMoney, textInvoicingNext,
          textInvoicingTitle, viewInvoicingLine);
    }
    // For example, a missing list_invoicing leaves id at R.id.list_invoicing, and the message
    // carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
