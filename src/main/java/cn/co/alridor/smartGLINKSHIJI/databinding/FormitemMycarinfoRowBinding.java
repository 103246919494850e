/*
 * Binds a row layout with a LinearLayout root, a label, a text, an inner LinearLayout and a plain
 * View. It exposes them as public final fields for callers to fill in. bind finds all four
 * children by id, in a set order, before building the object. When one is absent, it throws a
 * NullPointerException naming that id, so a layout missing a view fails at bind time rather than
 * at first use.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormitemMycarinfoRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemLabel;

    @NonNull
    public final TextView itemText;

    /**
     * A second LinearLayout nested under the root, distinct from the root returned by getRoot.
     */
    @NonNull
    public final LinearLayout linearLayoutRow;

    /**
     * Declared as View, so callers needing a more specific type must cast it themselves.
     */
    @NonNull
    public final View viewLens;

    private FormitemMycarinfoRowBinding(@NonNull LinearLayout rootView, @NonNull TextView itemLabel, @NonNull TextView itemText,
            @NonNull LinearLayout linearLayoutRow, @NonNull View viewLens) {
        this.rootView = rootView;
        this.itemLabel = itemLabel;
        this.itemText = itemText;
        this.linearLayoutRow = linearLayoutRow;
        this.viewLens = viewLens;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormitemMycarinfoRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached. The caller must add getRoot to a container before the row can be
        // shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormitemMycarinfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row root that bind expects. Passing
        // true would hand bind the parent instead.
        View root = inflater.inflate(R.layout.formitem_mycarinfo_row, parent, false);
        // Requires parent to be non-null when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormitemMycarinfoRowBinding bind(@NonNull View rootView) {
        // Each step overwrites this before searching, so the value left after a break identifies
        // the missing view.
        int id;
        missingId:
        {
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

            // Checked third. A layout lacking both linearLayoutRow and view_lens reports
            // linearLayoutRow.
            id = R.id.linearLayoutRow;
            LinearLayout linearLayoutRow = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutRow == null) {
                break missingId;
            }

            id = R.id.view_lens;
            View viewLens = ViewBindings.findChildViewById(rootView, id);
            if (viewLens == null) {
                break missingId;
            }

            // Succeeds only when the bound root is a LinearLayout, otherwise ClassCastException.
            return new FormitemMycarinfoRowBinding((LinearLayout) rootView, itemLabel, itemText, linearLayoutRow, viewLens);
        }
        // Maps the stored id back to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
