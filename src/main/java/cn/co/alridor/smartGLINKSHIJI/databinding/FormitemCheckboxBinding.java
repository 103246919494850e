/*
 * Binds the formitem_checkbox layout, a LinearLayout row with a check box and two text views. The
 * two inflate methods differ only in whether a parent is given. Both hand the new root to bind,
 * which collects the three children by id and throws if any is absent, so a built object always
 * holds all of them.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormitemCheckboxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox formCheck;

    @NonNull
    public final TextView itemSummary;

    @NonNull
    public final TextView itemText;

    private FormitemCheckboxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox formCheck,
            @NonNull TextView itemSummary, @NonNull TextView itemText) {
        this.rootView = rootView;
        this.formCheck = formCheck;
        this.itemSummary = itemSummary;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormitemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormitemCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout parameters from the
        // parent without joining it yet.
        View root = inflater.inflate(R.layout.formitem_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormitemCheckboxBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it holds the first id not found,
        // checked in the order form_check, itemSummary, itemText.
        missingId: {
            id = R.id.form_check;
            CheckBox formCheck = ViewBindings.findChildViewById(rootView, id);
            if (formCheck == null) {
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

            // Reached only when all three lookups succeeded; the root must be a LinearLayout or
            // the cast fails.
            return new FormitemCheckboxBinding((LinearLayout) rootView, formCheck, itemSummary, itemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
