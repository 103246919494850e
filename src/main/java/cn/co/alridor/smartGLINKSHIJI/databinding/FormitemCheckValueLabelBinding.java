/*
 * Binds the formitem_check_value_label layout, a RelativeLayout root holding two text views: a
 * summary and a text. Both inflating and binding an existing view go through bind, which checks
 * that both children exist before the private constructor runs, so each public field is non-null
 * once an instance exists.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormitemCheckValueLabelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemSummary;

    @NonNull
    public final TextView itemText;

    private FormitemCheckValueLabelBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemSummary,
            @NonNull TextView itemText) {
        this.rootView = rootView;
        this.itemSummary = itemSummary;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormitemCheckValueLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormitemCheckValueLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned rather than the parent; it is
        // added to the parent by hand only when asked.
        View root = inflater.inflate(R.layout.formitem_check_value_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormitemCheckValueLabelBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order and stop at the first miss. For example, with itemSummary found and
        // itemText absent, id ends as R.id.itemText and the error names that view.
        missingId: {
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

            // The cast throws ClassCastException if the given root is not a RelativeLayout.
            return new FormitemCheckValueLabelBinding((RelativeLayout) rootView, itemSummary, itemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
