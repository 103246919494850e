/*
 * Binds the formitem_checkbox_medium layout, which exposes the same three children as the plain
 * checkbox row: a check box, a summary text and a text. Creation always ends in bind, where each
 * child is fetched by id under the root. A missing one aborts with a NullPointerException naming
 * it, so no partly filled instance is ever returned.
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

public final class FormitemCheckboxMediumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox formCheck;

    @NonNull
    public final TextView itemSummary;

    @NonNull
    public final TextView itemText;

    private FormitemCheckboxMediumBinding(@NonNull LinearLayout rootView, @NonNull CheckBox formCheck,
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
    public static FormitemCheckboxMediumBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root gets no parent layout parameters
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormitemCheckboxMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.formitem_checkbox_medium, parent, false);
        // With attachToParent true and a null parent this call fails, so the flag must only be set
        // together with a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormitemCheckboxMediumBinding bind(@NonNull View rootView) {
        int id;
        // On a miss, control leaves the block with id naming that view. For example, if form_check
        // is absent, the checks for the two text views never run.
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

            return new FormitemCheckboxMediumBinding((LinearLayout) rootView, formCheck, itemSummary, itemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
