/*
 * Declares the typed view fields of nokey_activity_key_best_practice and the static factories that
 * create a binding for it. The protected constructor sets each field once from views that a
 * concrete subclass pulls out of the inflated layout, and the fields stay final afterwards. The
 * three-argument and one-argument inflate methods and the one-argument bind pass DataBindingUtil's
 * default component to their deprecated twins. Those twins hand the layout id to ViewDataBinding,
 * which inflates or wraps the view and returns the matching subclass instance.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;
import com.quariria.nokey.widget.SwitchButton;

public abstract class NokeyActivityKeyBestPracticeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout backgroundAllowSetting;

    @NonNull
    public final QuaririaTextView backgroundAllowSettingAction;

    @NonNull
    public final LinearLayout backgroundAllowSettingContent;

    @NonNull
    public final QuaririaTextView backgroundAllowSettingContentTv;

    @NonNull
    public final QuaririaTextView backgroundAllowSettingStep;

    @NonNull
    public final ConstraintLayout backgroundRunSetting;

    @NonNull
    public final QuaririaTextView backgroundRunSettingAction;

    @NonNull
    public final LinearLayout backgroundRunSettingContent;

    @NonNull
    public final QuaririaTextView backgroundRunSettingContentTv;

    /**
     * This is held as a plain View rather than a widget type, so callers get only View methods on
     * it.
     */
    @NonNull
    public final View changeFGSSwitch;

    @NonNull
    public final ConstraintLayout disableBatteryOptimization;

    @NonNull
    public final QuaririaTextView disableBatteryOptimizationAction;

    @NonNull
    public final LinearLayout disableBatteryOptimizationContent;

    @NonNull
    public final LinearLayout showFGSContent;

    @NonNull
    public final RelativeLayout showFGSLayout;

    @NonNull
    public final SwitchButton showFGSSwitchBtn;

    @NonNull
    public final TopTitleView topTitleView;

    /**
     * The subclass passes each view already cast to its declared type. The parameters are
     * alphabetical by field name, not in slot order, so a subclass must supply them in exactly
     * this order.
     */
    protected NokeyActivityKeyBestPracticeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout backgroundAllowSetting,
        QuaririaTextView backgroundAllowSettingAction, LinearLayout backgroundAllowSettingContent,
        QuaririaTextView backgroundAllowSettingContentTv,
        QuaririaTextView backgroundAllowSettingStep, ConstraintLayout backgroundRunSetting,
        QuaririaTextView backgroundRunSettingAction, LinearLayout backgroundRunSettingContent,
        QuaririaTextView backgroundRunSettingContentTv, View changeFGSSwitch,
        ConstraintLayout disableBatteryOptimization,
        QuaririaTextView disableBatteryOptimizationAction,
        LinearLayout disableBatteryOptimizationContent, LinearLayout showFGSContent,
        RelativeLayout showFGSLayout, SwitchButton showFGSSwitchBtn, TopTitleView topTitleView) {
        // The local field count is the number of observable fields the binding watches; the shown
        // subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundAllowSetting = backgroundAllowSetting;
        this.backgroundAllowSettingAction = backgroundAllowSettingAction;
        this.backgroundAllowSettingContent = backgroundAllowSettingContent;
        this.backgroundAllowSettingContentTv = backgroundAllowSettingContentTv;
        this.backgroundAllowSettingStep = backgroundAllowSettingStep;
        this.backgroundRunSetting = backgroundRunSetting;
        this.backgroundRunSettingAction = backgroundRunSettingAction;
        this.backgroundRunSettingContent = backgroundRunSettingContent;
        this.backgroundRunSettingContentTv = backgroundRunSettingContentTv;
        this.changeFGSSwitch = changeFGSSwitch;
        this.disableBatteryOptimization = disableBatteryOptimization;
        this.disableBatteryOptimizationAction = disableBatteryOptimizationAction;
        this.disableBatteryOptimizationContent = disableBatteryOptimizationContent;
        this.showFGSContent = showFGSContent;
        this.showFGSLayout = showFGSLayout;
        this.showFGSSwitchBtn = showFGSSwitchBtn;
        this.topTitleView = topTitleView;
    }

    @NonNull
    public static NokeyActivityKeyBestPracticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates with DataBindingUtil's default component, which is null unless the app
        // has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NokeyActivityKeyBestPracticeBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and without attaching, so the caller must add the
        // returned root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NokeyActivityKeyBestPracticeBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated nokey_activity_key_best_practice tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NokeyActivityKeyBestPracticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and builds the binding for it. The type argument
        // only fixes the return type, so it must be the binding class of this layout.
        return ViewDataBinding.<NokeyActivityKeyBestPracticeBinding>inflateInternal(inflater, R.layout.nokey_activity_key_best_practice, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static NokeyActivityKeyBestPracticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This matches the four-argument form with a null parent and attachToRoot set to false.
        return ViewDataBinding.<NokeyActivityKeyBestPracticeBinding>inflateInternal(inflater, R.layout.nokey_activity_key_best_practice, null, false, component);
    }

    @NonNull
    @Deprecated
    public static NokeyActivityKeyBestPracticeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The superclass bind returns a general ViewDataBinding for the given layout id. It is
        // narrowed here, which holds only while that id stays the layout this class binds.
        return (NokeyActivityKeyBestPracticeBinding)bind(component, view, R.layout.nokey_activity_key_best_practice);
    }
}
