/*
 * Binds form_setting_g_book_continued_use_layout, whose root is a LinearLayout rather than a
 * RelativeLayout, to seven child views: four buttons, a ListViewToScrollView, an ImageView and a
 * TextView. The inflate overloads inflate the resource and pass the result to bind. bind looks up
 * each child by id in declaration order and constructs the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id. getRoot returns the
 * LinearLayout unchanged.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.ListViewToScrollView;

@SuppressLint("NonConstantResourceId")
public final class FormSettingGBookContinuedUseLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type, and bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button PCsite;

  @NonNull
  public final Button WeChat;

  /**
   * Declared as the ListViewToScrollView type, so the view found under lexus_user_info_list must
   * be of that class or a subclass.
   */
  @NonNull
  public final ListViewToScrollView lexusUserInfoList;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final Button startNavigation;

  @NonNull
  public final Button startNavigationContinued;

  @NonNull
  public final TextView textContinuedTitle;

  /**
   * Private; bind calls it only after all seven lookups have succeeded.
   */
  private FormSettingGBookContinuedUseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button PCsite, @NonNull Button WeChat,
      @NonNull ListViewToScrollView lexusUserInfoList, @NonNull ImageView pageBack,
      @NonNull Button startNavigation, @NonNull Button startNavigationContinued,
      @NonNull TextView textContinuedTitle) {
    this.rootView = rootView;
    this.PCsite = PCsite;
    this.WeChat = WeChat;
    this.lexusUserInfoList = lexusUserInfoList;
    this.pageBack = pageBack;
    this.startNavigation = startNavigation;
    this.startNavigationContinued = startNavigationContinued;
    this.textContinuedTitle = textContinuedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSettingGBookContinuedUseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with neither parent nor attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSettingGBookContinuedUseLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attach stays false. When attachToParent is true, parent
    // must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.form_setting_g_book_continued_use_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSettingGBookContinuedUseLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by resource name.
    int id;
    // Labeled block: each null result breaks here with id set to the missing view, skipping the
    // constructor.
    missingId: {
      id = R.id.PCsite;
      // findChildViewById searches beneath the root, excluding the root itself, and returns the
      // first match or null.
      Button PCsite = ViewBindings.findChildViewById(rootView, id);
      if (PCsite == null) {
        break missingId;
      }

      id = R.id.WeChat;
      Button WeChat = ViewBindings.findChildViewById(rootView, id);
      if (WeChat == null) {
        break missingId;
      }

      id = R.id.lexus_user_info_list;
      // The generic return is cast to ListViewToScrollView. A plain view registered under this id
      // throws ClassCastException instead of breaking out.
      ListViewToScrollView lexusUserInfoList = ViewBindings.findChildViewById(rootView, id);
      if (lexusUserInfoList == null) {
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.start_navigation;
      Button startNavigation = ViewBindings.findChildViewById(rootView, id);
      if (startNavigation == null) {
        break missingId;
      }

      id = R.id.start_navigation_continued;
      Button startNavigationContinued = ViewBindings.findChildViewById(rootView, id);
      if (startNavigationContinued == null) {
        break missingId;
      }

      id = R.id.text_continued_title;
      TextView textContinuedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textContinuedTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if it is some other container,
      // even when every child was found.
      return new FormSettingGBookContinuedUseLayoutBinding((LinearLayout) rootView, PCsite, WeChat,
          lexusUserInfoList, pageBack, startNavigation, startNavigationContinued,
          textContinuedTitle);
    }
    // The message uses the full resource name, e.g. a missing page_back reports a name ending in
    // ":id/page_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
