/*
 * Gives typed access to the views of layout_realname_notice: a RelativeLayout root with two
 * Buttons, a LinearLayout, a TextView, a plain View and a WebView. bind fills
 * relativeRealnameNotice from the root itself and finds the other six children by lookup. The
 * inflate overloads create the tree and then call bind. A missing child makes bind throw with that
 * child's ID, so every field of a returned holder is non-null.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutRealnameNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRealnameNoticeAgree;

  @NonNull
  public final Button btnRealnameNoticeRefuse;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * This field holds the same object as rootView. bind assigns the root here instead of searching
   * for it, so getRoot() and this field return one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeRealnameNotice;

  @NonNull
  public final TextView textRealname;

  @NonNull
  public final View viewRealnameNotice;

  @NonNull
  public final WebView webRealnameNotice;

  /**
   * The constructor is private, so holders come only from bind. Its argument order must match the
   * call at the end of bind, where two RelativeLayout arguments sit side by side.
   */
  private LayoutRealnameNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRealnameNoticeAgree, @NonNull Button btnRealnameNoticeRefuse,
      @NonNull LinearLayout buttonLayout, @NonNull RelativeLayout relativeRealnameNotice,
      @NonNull TextView textRealname, @NonNull View viewRealnameNotice,
      @NonNull WebView webRealnameNotice) {
    this.rootView = rootView;
    this.btnRealnameNoticeAgree = btnRealnameNoticeAgree;
    this.btnRealnameNoticeRefuse = btnRealnameNoticeRefuse;
    this.buttonLayout = buttonLayout;
    this.relativeRealnameNotice = relativeRealnameNotice;
    this.textRealname = textRealname;
    this.viewRealnameNotice = viewRealnameNotice;
    this.webRealnameNotice = webRealnameNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRealnameNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent, so the root is left detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRealnameNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_realname_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRealnameNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first failure. If both Buttons are found but
    // button_layout is missing, id holds button_layout, and the remaining children are never
    // checked.
    missingId: {
      id = R.id.btn_realname_notice_agree;
      Button btnRealnameNoticeAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnRealnameNoticeAgree == null) {
        break missingId;
      }

      id = R.id.btn_realname_notice_refuse;
      Button btnRealnameNoticeRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRealnameNoticeRefuse == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up, because findChildViewById only searches
      // beneath the root and would not find it. id is not changed on this step, and a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout relativeRealnameNotice = (RelativeLayout) rootView;

      id = R.id.text_realname;
      TextView textRealname = ViewBindings.findChildViewById(rootView, id);
      if (textRealname == null) {
        break missingId;
      }

      id = R.id.view_realname_notice;
      // The lookup is typed as plain View, so any view class carrying this ID satisfies it.
      View viewRealnameNotice = ViewBindings.findChildViewById(rootView, id);
      if (viewRealnameNotice == null) {
        break missingId;
      }

      id = R.id.web_realname_notice;
      WebView webRealnameNotice = ViewBindings.findChildViewById(rootView, id);
      if (webRealnameNotice == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the root and, through
      // relativeRealnameNotice, as a field.
      return new LayoutRealnameNoticeBinding((RelativeLayout) rootView, btnRealnameNoticeAgree,
          btnRealnameNoticeRefuse, buttonLayout, relativeRealnameNotice, textRealname,
          viewRealnameNotice, webRealnameNotice);
    }
    // getResourceName turns the last assigned id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
