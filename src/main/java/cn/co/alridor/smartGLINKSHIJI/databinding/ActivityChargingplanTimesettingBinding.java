/*
 * Holds the views of the charging-plan time setting layout: a back image, a save text, two radio
 * buttons, two LinearLayout containers, six RelativeLayout rows and five value TextViews, plus one
 * bindable click listener. The static inflate and bind factories resolve
 * R.layout.activity_chargingplan_timesetting through ViewDataBinding with the default component. A
 * subclass implements setOnClickListener and decides which views receive the listener. This class
 * holds every view reference but no state: which mode is chosen and what each TextView shows are
 * left to the code that uses the binding.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Binding for activity_chargingplan_timesetting: start-only or start-and-end charging times, each with its day and time rows.
 */
public abstract class ActivityChargingplanTimesettingBinding extends ViewDataBinding {
  /**
   * Back image in the header.
   */
  @NonNull
  public final ImageView imgCptimesettingBack;

  /**
   * Two LinearLayout containers. This class does not toggle their visibility, so whoever switches
   * modes must do it.
   */
  @NonNull
  public final LinearLayout linChargetimesetDouble;

  @NonNull
  public final LinearLayout linChargetimesetStart;

  /**
   * Two radio buttons held as separate fields. Nothing here groups them, and a RadioButton is
   * exclusive only within a RadioGroup, so exclusive checking depends on the layout or the caller.
   */
  @NonNull
  public final RadioButton rbChargetimesetEndset;

  @NonNull
  public final RadioButton rbChargetimesetStartset;

  /**
   * RelativeLayout rows. Their displayed values are separate TextView fields, so changing a value
   * means setting the TextView, not the row.
   */
  @NonNull
  public final RelativeLayout relChargetimesetEnd;

  @NonNull
  public final RelativeLayout relChargetimesetEndday;

  @NonNull
  public final RelativeLayout relChargetimesetEndendtime;

  @NonNull
  public final RelativeLayout relChargetimesetEndstarttime;

  @NonNull
  public final RelativeLayout relChargetimesetStartday;

  @NonNull
  public final RelativeLayout relChargetimesetStarttime;

  /**
   * Save text in the header.
   */
  @NonNull
  public final TextView textCptimesettingSave;

  /**
   * Day value text held next to the start-day text; both are set by the caller.
   */
  @NonNull
  public final TextView tvChargetimesetDoubleday;

  /**
   * Time value texts. This class writes none of them, so their content is whatever the layout or
   * the caller sets.
   */
  @NonNull
  public final TextView tvChargetimesetEndendtime;

  @NonNull
  public final TextView tvChargetimesetEndstarttime;

  @NonNull
  public final TextView tvChargetimesetStartday;

  @NonNull
  public final TextView tvChargetimesetStarttime;

  /**
   * Bindable click listener. getOnClickListener returns the last one stored, or null before any is
   * set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores seventeen views in the order given. Several share a type, such as the six
   * RelativeLayouts and five TextViews, so swapped arguments would compile but bind the wrong
   * view.
   */
  protected ActivityChargingplanTimesettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCptimesettingBack, LinearLayout linChargetimesetDouble, LinearLayout linChargetimesetStart, RadioButton rbChargetimesetEndset, RadioButton rbChargetimesetStartset, RelativeLayout relChargetimesetEnd, RelativeLayout relChargetimesetEndday, RelativeLayout relChargetimesetEndendtime, RelativeLayout relChargetimesetEndstarttime, RelativeLayout relChargetimesetStartday, RelativeLayout relChargetimesetStarttime, TextView textCptimesettingSave, TextView tvChargetimesetDoubleday, TextView tvChargetimesetEndendtime, TextView tvChargetimesetEndstarttime, TextView tvChargetimesetStartday, TextView tvChargetimesetStarttime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCptimesettingBack = imgCptimesettingBack;
    this.linChargetimesetDouble = linChargetimesetDouble;
    this.linChargetimesetStart = linChargetimesetStart;
    this.rbChargetimesetEndset = rbChargetimesetEndset;
    this.rbChargetimesetStartset = rbChargetimesetStartset;
    this.relChargetimesetEnd = relChargetimesetEnd;
    this.relChargetimesetEndday = relChargetimesetEndday;
    this.relChargetimesetEndendtime = relChargetimesetEndendtime;
    this.relChargetimesetEndstarttime = relChargetimesetEndstarttime;
    this.relChargetimesetStartday = relChargetimesetStartday;
    this.relChargetimesetStarttime = relChargetimesetStarttime;
    this.textCptimesettingSave = textCptimesettingSave;
    this.tvChargetimesetDoubleday = tvChargetimesetDoubleday;
    this.tvChargetimesetEndendtime = tvChargetimesetEndendtime;
    this.tvChargetimesetEndstarttime = tvChargetimesetEndstarttime;
    this.tvChargetimesetStartday = tvChargetimesetStartday;
    this.tvChargetimesetStarttime = tvChargetimesetStarttime;
  }

  /**
   * Abstract, so the subclass controls how a new listener reaches the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default component. attachToRoot decides whether the result is added to root.
   */
  @NonNull
  public static ActivityChargingplanTimesettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityChargingplanTimesettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargingplanTimesettingBinding>inflateInternal(inflater, R.layout.activity_chargingplan_timesetting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static ActivityChargingplanTimesettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargingplanTimesettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargingplanTimesettingBinding>inflateInternal(inflater, R.layout.activity_chargingplan_timesetting, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout. The result is cast by layout id, so a view
   * from another layout does not match.
   */
  public static ActivityChargingplanTimesettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargingplanTimesettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChargingplanTimesettingBinding)bind(component, view, R.layout.activity_chargingplan_timesetting);
  }
}
