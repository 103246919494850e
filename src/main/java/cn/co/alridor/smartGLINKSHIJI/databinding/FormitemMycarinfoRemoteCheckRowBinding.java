/*
 * Binds a row whose LinearLayout root contains an arrow image, a label, a text and a divider-like
 * view, and exposes each as a public final field. inflate creates the view hierarchy without
 * attaching it, optionally adds it to the parent, then hands it to bind. bind checks the four ids
 * in order and either constructs the binding or throws with the first missing id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormitemMycarinfoRemoteCheckRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView itemLabel;

    @NonNull
    public final TextView itemText;

    /**
     * Typed as plain View, so only View-level calls such as visibility changes are available
     * without a cast.
     */
    @NonNull
    public final View viewLine1;

    /**
     * Reached only from bind after all four lookups succeed.
     */
    private FormitemMycarinfoRemoteCheckRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow, @NonNull TextView itemLabel,
            @NonNull TextView itemText, @NonNull View viewLine1) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.itemLabel = itemLabel;
        this.itemText = itemText;
        this.viewLine1 = viewLine1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormitemMycarinfoRemoteCheckRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormitemMycarinfoRemoteCheckRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout parameters. Attaching is done by hand below, so the
        // returned root is the row and not the parent.
        View root = inflater.inflate(R.layout.formitem_mycarinfo_remote_check_row, parent, false);
        // Calling with attachToParent true and a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormitemMycarinfoRemoteCheckRowBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up so the error path knows which one failed.
        int id;
        missingId:
        {
            // Lookups run in this order: arrow, itemLabel, itemText, view_line1. If both itemLabel
            // and itemText are absent, the message names itemLabel.
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.itemLabel;
            TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
            if (itemLabel == null) {
                break missingId;
            }

            id = R.id.itemText;
            TextView itemText = ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
                break missingId;
            }

            id = R.id.view_line1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FormitemMycarinfoRemoteCheckRowBinding((LinearLayout) rootView, arrow, itemLabel, itemText, viewLine1);
        }
        // Converts the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
