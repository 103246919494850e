/*
 * Gives typed access to the views of the comfortable-unlock guide layout through view binding,
 * without data binding. inflate builds the hierarchy and hands it to bind, which finds the next
 * view and the title view by ID and packages them with the root. The root ConstraintLayout is held
 * twice, as root for getRoot and as the public rootView field, and both refer to the same object.
 * If either child is missing, bind throws at once with the absent ID's resource name instead of
 * returning a partial binding.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.nokey.R;
import com.quariria.nokey.ui.widget.TopTitleView;
import com.quariria.nokey.widget.QuaririaTextView;

public final class NokeyActivityGuideComfortableUnlockBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final QuaririaTextView next;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final TopTitleView topTitleView;

    private NokeyActivityGuideComfortableUnlockBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root,
            @NonNull QuaririaTextView next, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull TopTitleView topTitleView) {
        this.root = root;
        this.next = next;
        this.rootView = rootView;
        this.topTitleView = topTitleView;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static NokeyActivityGuideComfortableUnlockBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. This is the plain-activity case, where the
        // caller sets the returned root as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NokeyActivityGuideComfortableUnlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. parent is passed only so its layout
        // parameters shape the root, and attaching happens on the next line only when requested.
        View root = inflater.inflate(R.layout.nokey_activity_guide_comfortable_unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NokeyActivityGuideComfortableUnlockBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out while id still holds the ID just
        // searched for, so one error path reports whichever view was missing first. next is
        // checked before the title view.
        missingId: {
            id = R.id.next;
            QuaririaTextView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
            // ClassCastException here.
            androidx.constraintlayout.widget.ConstraintLayout rootView_ = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.top_title_view;
            TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
            if (topTitleView == null) {
                break missingId;
            }

            return new NokeyActivityGuideComfortableUnlockBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    next, rootView_, topTitleView);
        }
        // Reached only through break. For example, if next is absent, id is still R.id.next and
        // its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
