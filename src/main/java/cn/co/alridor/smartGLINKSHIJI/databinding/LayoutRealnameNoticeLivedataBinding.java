/*
 * Gives typed access to the six views of the real-name notice layout through the data binding
 * library. The static inflate and bind methods either build the view tree from
 * R.layout.layout_realname_notice_livedata or wrap one already built, and pass the work to
 * ViewDataBinding, which creates the concrete binding and hands the found views to the
 * constructor. Overloads without a component fill one in from
 * DataBindingUtil.getDefaultComponent(), so the deprecated forms that take a component do the real
 * work.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public abstract class LayoutRealnameNoticeLivedataBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRealnameLeft;

  @NonNull
  public final Button btnRealnameRight;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RelativeLayout relativeRealnameLivedata;

  @NonNull
  public final TextView textRealnameTitle;

  @NonNull
  public final WebView webRealname;

  /**
   * Called by the concrete binding once the views are located; each view argument is stored as
   * given, and _localFieldCount goes to ViewDataBinding to tell it how many observable fields are
   * tracked.
   */
  protected LayoutRealnameNoticeLivedataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRealnameLeft, Button btnRealnameRight,
      LinearLayout buttonLayout, RelativeLayout relativeRealnameLivedata,
      TextView textRealnameTitle, WebView webRealname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRealnameLeft = btnRealnameLeft;
    this.btnRealnameRight = btnRealnameRight;
    this.buttonLayout = buttonLayout;
    this.relativeRealnameLivedata = relativeRealnameLivedata;
    this.textRealnameTitle = textRealnameTitle;
    this.webRealname = webRealname;
  }

  @NonNull
  public static LayoutRealnameNoticeLivedataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRealnameNoticeLivedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no layout params from a container and is not
    // attached; the caller adds it to a hierarchy.
    return ViewDataBinding.<LayoutRealnameNoticeLivedataBinding>inflateInternal(inflater, R.layout.layout_realname_notice_livedata, null, false, component);
  }

  @NonNull
  public static LayoutRealnameNoticeLivedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRealnameNoticeLivedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRealnameNoticeLivedataBinding>inflateInternal(inflater, R.layout.layout_realname_notice_livedata, root, attachToRoot, component);
  }

  public static LayoutRealnameNoticeLivedataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRealnameNoticeLivedataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Does not inflate; the view must come from this layout, since ViewDataBinding's bind picks
    // the binding class by the layout id, and the cast narrows its general result to this type.
    return (LayoutRealnameNoticeLivedataBinding)bind(component, view, R.layout.layout_realname_notice_livedata);
  }
}
