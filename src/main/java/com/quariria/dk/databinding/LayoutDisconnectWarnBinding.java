/*
 * Declares the typed view handles for the disconnect warning layout and the static ways to get a
 * binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_disconnect_warn, and bind hands an existing view to the library with the same
 * layout id. The library picks the concrete subclass, which fills the final fields through the
 * protected constructor. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.quariria.dk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariria.dk.R;

public abstract class LayoutDisconnectWarnBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnLayout;
    @NonNull
    public final LinearLayout dialogLayout;
    @NonNull
    public final LinearLayout disConnectParentLayout;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvWarnCount;

    /**
     * Only subclasses call this, once they have located the views. The handles are final, so they
     * stay fixed for the life of the binding, and _localFieldCount is the number of observable
     * fields the subclass tracks.
     */
    protected LayoutDisconnectWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout btnLayout, LinearLayout dialogLayout,
                                          LinearLayout disConnectParentLayout, TextView tvConfirm,
                                          TextView tvMsg, TextView tvWarnCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.dialogLayout = dialogLayout;
        this.disConnectParentLayout = disConnectParentLayout;
        this.tvConfirm = tvConfirm;
        this.tvMsg = tvMsg;
        this.tvWarnCount = tvWarnCount;
    }


    @NonNull
    public static LayoutDisconnectWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read on every call. attachToRoot true adds the inflated layout
        // to root, while false uses root, if given, only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static LayoutDisconnectWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout id maps to this binding type in the library's lookup.
        return (LayoutDisconnectWarnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_disconnect_warn, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static LayoutDisconnectWarnBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component read at call time, the same as the other component-less
        // overloads.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static LayoutDisconnectWarnBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so no parent layout params are applied to the
        // inflated root.
        return (LayoutDisconnectWarnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_disconnect_warn, null, false, bindingComponent);
    }

    public static LayoutDisconnectWarnBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static LayoutDisconnectWarnBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library looks up the binding class for the layout id and builds it over the given
        // view, which must be the root of layout_disconnect_warn.
        return (LayoutDisconnectWarnBinding) bind(bindingComponent, view, R.layout.layout_disconnect_warn);
    }
}
