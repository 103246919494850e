/*
 * Wraps the pe-unlock guide layout with view binding, offering its next view and title view as
 * typed fields. The inflate overloads create the hierarchy and always finish in bind, which is
 * also the entry point when the view already exists. bind finds each child by ID, casts the root
 * to ConstraintLayout and stores it as both the private root returned by getRoot and the public
 * rootView. A missing child ends bind with a NullPointerException that carries the resource name
 * of the first absent ID.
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

public final class NokeyActivityGuidePeUnlockBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final QuaririaTextView next;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final TopTitleView topTitleView;

    private NokeyActivityGuidePeUnlockBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root,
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
    public static NokeyActivityGuidePeUnlockBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, leaving the caller to place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NokeyActivityGuidePeUnlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, while parent still supplies layout parameters
        // for the root. The attach below is an explicit addView, done only when requested.
        View root = inflater.inflate(R.layout.nokey_activity_guide_pe_unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflation paths go through bind, so a layout without both children fails here as
        // well.
        return bind(root);
    }

    @NonNull
    public static NokeyActivityGuidePeUnlockBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id set to the ID being searched for.
        // next is looked up first, then the title view.
        missingId: {
            id = R.id.next;
            QuaririaTextView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. Otherwise this cast throws before any child
            // check completes.
            androidx.constraintlayout.widget.ConstraintLayout rootView_ = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.top_title_view;
            TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
            if (topTitleView == null) {
                break missingId;
            }

            return new NokeyActivityGuidePeUnlockBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    next, rootView_, topTitleView);
        }
        // For example, if the title view is absent, id holds R.id.top_title_view, and
        // getResourceName turns it into the full name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
