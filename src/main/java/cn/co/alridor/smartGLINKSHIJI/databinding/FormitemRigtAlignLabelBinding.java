/*
 * Binds a row with a LinearLayout root containing an image and three text views (label, summary
 * and text) and exposes each as a public final field. inflate creates the hierarchy detached, adds
 * it to a parent only on request, and returns the result of bind. bind resolves four ids in a
 * fixed order. A missing one stops the search and raises a NullPointerException carrying that id's
 * resource name.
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

public final class FormitemRigtAlignLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView itemLabel;

    /**
     * Separate from itemText. Callers can set the two independently.
     */
    @NonNull
    public final TextView itemSummary;

    @NonNull
    public final TextView itemText;

    /**
     * Called only from bind once all four children are known to be non-null.
     */
    private FormitemRigtAlignLabelBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow, @NonNull TextView itemLabel,
            @NonNull TextView itemSummary, @NonNull TextView itemText) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.itemLabel = itemLabel;
        this.itemSummary = itemSummary;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormitemRigtAlignLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is inflated standalone, without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormitemRigtAlignLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Keeps attachToRoot false so the inflater returns the row root. Any attaching happens in
        // the next step.
        View root = inflater.inflate(R.layout.formitem_rigt_align_label, parent, false);
        // Needs a non-null parent when true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormitemRigtAlignLabelBinding bind(@NonNull View rootView) {
        // Holds the id being searched so the failure path can name it.
        int id;
        missingId:
        {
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

            // itemSummary is checked third. A layout missing both itemSummary and itemText reports
            // itemSummary.
            id = R.id.itemSummary;
            TextView itemSummary = ViewBindings.findChildViewById(rootView, id);
            if (itemSummary == null) {
                break missingId;
            }

            id = R.id.itemText;
            TextView itemText = ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
                break missingId;
            }

            // The cast needs the bound root to be a LinearLayout.
            return new FormitemRigtAlignLabelBinding((LinearLayout) rootView, arrow, itemLabel, itemSummary, itemText);
        }
        // Maps the stored id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
