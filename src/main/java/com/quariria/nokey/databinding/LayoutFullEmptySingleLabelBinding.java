/*
 * Wraps an inflated layout whose ConstraintLayout root holds one text view, and exposes both. Both
 * inflate overloads create the view detached, optionally add it to the parent, and hand it to
 * bind. bind looks up the label by id and throws an exception naming that id when the label is
 * absent.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public final class LayoutFullEmptySingleLabelBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QuaririaTextView label;

    private LayoutFullEmptySingleLabelBinding(@NonNull ConstraintLayout rootView,
            @NonNull QuaririaTextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFullEmptySingleLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFullEmptySingleLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets the parent supply layout params while bind still
        // receives the layout's own root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_full_empty_single_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFullEmptySingleLabelBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of the labeled block skips the return and lands on the error path, with id
        // still holding the id that was not found.
        missingId: {
            id = R.id.label;
            QuaririaTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type fails this cast.
            return new LayoutFullEmptySingleLabelBinding((ConstraintLayout) rootView, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
