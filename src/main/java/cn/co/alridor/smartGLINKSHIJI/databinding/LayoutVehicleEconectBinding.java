/*
 * Wraps a layout whose root is a RelativeLayout and exposes only that root, with no child view
 * references. The inflate overloads inflate the layout, add it to a parent if asked, and hand the
 * result to bind.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class LayoutVehicleEconectBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    private LayoutVehicleEconectBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVehicleEconectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVehicleEconectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root rather than the parent;
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_vehicle_econect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVehicleEconectBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException.
        return new LayoutVehicleEconectBinding((RelativeLayout) rootView);
    }
}
