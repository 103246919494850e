/*
 * Wraps the data dialog layout with a binding that exposes only the root: no child views are
 * looked up, so bind just checks the root for null and casts it to ConstraintLayout.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class SkbDataDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private SkbDataDialogBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkbDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkbDataDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; addView then attaches it
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.skb_data_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkbDataDialogBinding bind(@NonNull View rootView) {
        // No child lookup can fail here, so a null root is the one case rejected, with a
        // NullPointerException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SkbDataDialogBinding((ConstraintLayout) rootView);
    }
}
