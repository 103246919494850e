/*
 * Binds the formitem_click_block_layout layout, whose only exposed view is its RelativeLayout
 * root. No child lookup is made: bind casts the root and stores the same object in both fields.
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

public final class FormitemClickBlockLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, so both references reach the one view.
     */
    @NonNull
    public final RelativeLayout relativeLayoutClickBlock;

    private FormitemClickBlockLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout relativeLayoutClickBlock) {
        this.rootView = rootView;
        this.relativeLayoutClickBlock = relativeLayoutClickBlock;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormitemClickBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormitemClickBlockLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the root itself comes back; it is added to the parent only
        // on request.
        View root = inflater.inflate(R.layout.formitem_click_block_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormitemClickBlockLayoutBinding bind(@NonNull View rootView) {
        // Null is rejected here because casting null succeeds and would otherwise leave both
        // fields null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout relativeLayoutClickBlock = (RelativeLayout) rootView;

        return new FormitemClickBlockLayoutBinding((RelativeLayout) rootView, relativeLayoutClickBlock);
    }
}
