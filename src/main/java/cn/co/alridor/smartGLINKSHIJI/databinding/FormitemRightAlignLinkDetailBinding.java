/*
 * Binds a row with a LinearLayout root that holds an image, a label and a text. It keeps a direct
 * reference to each. Both inflate overloads route through bind, which looks up the three ids in
 * order. It constructs the binding only when all three exist, and otherwise throws naming the
 * first that was not found.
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

public final class FormitemRightAlignLinkDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView itemLabel;

    @NonNull
    public final TextView itemText;

    /**
     * Private, leaving bind as the only path that produces an instance.
     */
    private FormitemRightAlignLinkDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow, @NonNull TextView itemLabel,
            @NonNull TextView itemText) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.itemLabel = itemLabel;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormitemRightAlignLinkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies no parent, so the root is left unattached and gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormitemRightAlignLinkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so the returned view is the row root that bind expects rather
        // than the parent.
        View root = inflater.inflate(R.layout.formitem_right_align_link_detail, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormitemRightAlignLinkDetailBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup, so after a break it holds the id that failed.
        int id;
        missingId:
        {
            // Searched in the order arrow, itemLabel, itemText. An empty layout therefore reports
            // arrow.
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

            // The bound root must be a LinearLayout or this cast throws ClassCastException.
            return new FormitemRightAlignLinkDetailBinding((LinearLayout) rootView, arrow, itemLabel, itemText);
        }
        // Builds the exception text from the resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
