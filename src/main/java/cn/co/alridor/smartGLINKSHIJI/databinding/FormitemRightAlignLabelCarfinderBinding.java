/*
 * Binds a row with a LinearLayout root that holds a label, a text and a plain View. The three
 * children are exposed as public final fields. inflate produces the hierarchy, optionally adds it
 * to a parent, and passes it to bind. bind checks three ids in order. It returns a binding only
 * when all are found, otherwise throwing with the first missing id's name.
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

public final class FormitemRightAlignLabelCarfinderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemLabel;

    @NonNull
    public final TextView itemText;

    /**
     * Typed as View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View viewCarfinder;

    /**
     * Only bind reaches this, with every argument already checked against null.
     */
    private FormitemRightAlignLabelCarfinderBinding(@NonNull LinearLayout rootView, @NonNull TextView itemLabel,
            @NonNull TextView itemText, @NonNull View viewCarfinder) {
        this.rootView = rootView;
        this.itemLabel = itemLabel;
        this.itemText = itemText;
        this.viewCarfinder = viewCarfinder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormitemRightAlignLabelCarfinderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is created detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormitemRightAlignLabelCarfinderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the row root. Adding to the parent happens
        // separately below.
        View root = inflater.inflate(R.layout.formitem_right_align_label_carfinder, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormitemRightAlignLabelCarfinderBinding bind(@NonNull View rootView) {
        // Carries the id under lookup so the error branch can name it.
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

            // Checked last. If itemText and view_carfinder are both absent, itemText is reported
            // because it is reached first.
            id = R.id.view_carfinder;
            View viewCarfinder = ViewBindings.findChildViewById(rootView, id);
            if (viewCarfinder == null) {
                break missingId;
            }

            // Requires the bound root to be a LinearLayout for the cast to succeed.
            return new FormitemRightAlignLabelCarfinderBinding((LinearLayout) rootView, itemLabel, itemText, viewCarfinder);
        }
        // Converts the failing id to a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
