/*
 * Wraps the activity_empty layout, whose ConstraintLayout root has no child views to look up, so
 * bind only checks for null and casts.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Binding class for layout activity_empty.xml.
 */
public final class ActivityEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityEmptyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmptyBinding bind(View rootView) {
        // rootView carries no @NonNull annotation here, so the check is explicit and the exception
        // message is just rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child ids are checked; any non-null view that is not a ConstraintLayout fails this
        // cast with ClassCastException.
        return new ActivityEmptyBinding((ConstraintLayout) rootView);
    }
}
