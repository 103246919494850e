/*
 * Binds the formitem_default layout, a LinearLayout row with an arrow icon, an item icon, two
 * labels, a summary and a text. Whichever inflate method is used, bind receives the root and looks
 * up all six children by id in a fixed order. The first one absent stops the chain and triggers a
 * NullPointerException naming it, so an instance exists only when the layout has all six.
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

public final class FormitemDefaultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final TextView itemLabel;

    @NonNull
    public final TextView itemLabelRead;

    @NonNull
    public final TextView itemSummary;

    @NonNull
    public final TextView itemText;

    /**
     * Takes the root and the six children already found by bind; it is private so no outside
     * caller can pass nulls.
     */
    private FormitemDefaultBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
            @NonNull ImageView itemIcon, @NonNull TextView itemLabel, @NonNull TextView itemLabelRead,
            @NonNull TextView itemSummary, @NonNull TextView itemText) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.itemIcon = itemIcon;
        this.itemLabel = itemLabel;
        this.itemLabelRead = itemLabelRead;
        this.itemSummary = itemSummary;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormitemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormitemDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout's own root, as bind
        // expects; a parent, when given, only shapes its layout parameters.
        View root = inflater.inflate(R.layout.formitem_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormitemDefaultBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go arrow, itemIcon, itemLabel, itemLabelRead, itemSummary, itemText. For
        // example, if only itemLabelRead is missing, the first three succeed, id becomes
        // R.id.itemLabelRead, and the break skips the remaining two.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.itemIcon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.itemLabel;
            TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
            if (itemLabel == null) {
                break missingId;
            }

            id = R.id.itemLabelRead;
            TextView itemLabelRead = ViewBindings.findChildViewById(rootView, id);
            if (itemLabelRead == null) {
                break missingId;
            }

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

            // Reached only after all six lookups returned non-null. The root is cast to
            // LinearLayout, so a different root type throws here.
            return new FormitemDefaultBinding((LinearLayout) rootView, arrow, itemIcon, itemLabel, itemLabelRead,
                    itemSummary, itemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
