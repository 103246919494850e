/*
 * Provides view-binding access to the smart-unlock guide layout, exposing its next view and title
 * view as typed fields. Both inflate overloads produce the hierarchy and pass it to bind, which
 * callers can also use on a view they already hold. bind finds each required child by ID and casts
 * the root to ConstraintLayout, storing it as the private root returned by getRoot and as the
 * public rootView. If a child is absent, bind throws with the resource name of the first missing
 * ID.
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

public final class NokeyActivityGuideSmartUnlockBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final QuaririaTextView next;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final TopTitleView topTitleView;

    private NokeyActivityGuideSmartUnlockBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root,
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
    public static NokeyActivityGuideSmartUnlockBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root is returned detached for the caller to install.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NokeyActivityGuideSmartUnlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, while parent, when given, still provides layout
        // parameters. Attaching is done by the explicit addView below, only on request.
        View root = inflater.inflate(R.layout.nokey_activity_guide_smart_unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflation ends in bind, so the same child checks run here as for a view bound
        // directly.
        return bind(root);
    }

    @NonNull
    public static NokeyActivityGuideSmartUnlockBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still naming the view just searched
        // for. next is checked first, then the title view.
        missingId: {
            id = R.id.next;
            QuaririaTextView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            // This cast requires a ConstraintLayout root. Any other root type throws
            // ClassCastException here.
            androidx.constraintlayout.widget.ConstraintLayout rootView_ = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = R.id.top_title_view;
            TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
            if (topTitleView == null) {
                break missingId;
            }

            return new NokeyActivityGuideSmartUnlockBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    next, rootView_, topTitleView);
        }
        // Reached only by break. If next is missing, id is R.id.next, so the message names next's
        // full resource ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
