/*
 * Exposes the views of the activity_mv_carlist layout as final fields and holds one bindable click
 * listener. A subclass supplies the behaviour by implementing setOnClickListener. The static
 * inflate overloads all end in ViewDataBinding.inflateInternal with that layout. The bind
 * overloads wrap a view that is already inflated, so a caller either inflates a fresh tree or
 * attaches to an existing one. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.R;

public abstract class ActivityMvCarlistBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMvCarlistAdd;

  @NonNull
  public final ImageView imgMvCarlistBack;

  @NonNull
  public final RecyclerView recyclerMvCarlist;

  @NonNull
  public final RelativeLayout relativeCarlist;

  @NonNull
  public final RelativeLayout relativeMvCarlist;

  @NonNull
  public final RelativeLayout relativeMvNocar;

  @NonNull
  public final TextView textMvCarlistAdd;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass has already looked up these views, and this constructor only stores them. Any
   * change to the parameter order must match the subclass's super call.
   */
  protected ActivityMvCarlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMvCarlistAdd, ImageView imgMvCarlistBack, RecyclerView recyclerMvCarlist,
      RelativeLayout relativeCarlist, RelativeLayout relativeMvCarlist,
      RelativeLayout relativeMvNocar, TextView textMvCarlistAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMvCarlistAdd = btnMvCarlistAdd;
    this.imgMvCarlistBack = imgMvCarlistBack;
    this.recyclerMvCarlist = recyclerMvCarlist;
    this.relativeCarlist = relativeCarlist;
    this.relativeMvCarlist = relativeMvCarlist;
    this.relativeMvNocar = relativeMvNocar;
    this.textMvCarlistAdd = textMvCarlistAdd;
  }

  /**
   * The subclass stores the listener and schedules a rebind, which is how the listener reaches the
   * views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMvCarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added under root, but the returned binding
    // still wraps the layout's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMvCarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMvCarlistBinding>inflateInternal(inflater, R.layout.activity_mv_carlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMvCarlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMvCarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMvCarlistBinding>inflateInternal(inflater, R.layout.activity_mv_carlist, null, false, component);
  }

  /**
   * Attaches to a view tree inflated elsewhere, using the default component.
   */
  public static ActivityMvCarlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMvCarlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMvCarlistBinding)bind(component, view, R.layout.activity_mv_carlist);
  }
}
