/*
 * Binds a row with a LinearLayout root holding two text views, a label and a text. Both are
 * exposed as public final fields. Both inflate overloads finish in bind, which requires both ids
 * to resolve before constructing the binding. If either is absent, it throws and names the missing
 * id.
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

public final class FormitemRightAlignLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemLabel;

    @NonNull
    public final TextView itemText;

    /**
     * Private, so a binding is created only through bind with both children already found.
     */
    private FormitemRightAlignLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView itemLabel, @NonNull TextView itemText) {
        this.rootView = rootView;
        this.itemLabel = itemLabel;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormitemRightAlignLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the returned root has no parent and no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormitemRightAlignLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation, so the returned view is the row itself. A true
        // attachToParent with a null parent fails at the next line.
        View root = inflater.inflate(R.layout.formitem_right_align_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormitemRightAlignLabelBinding bind(@NonNull View rootView) {
        // Updated before each search, so after a break it identifies which child was missing.
        int id;
        missingId:
        {
            // itemLabel is checked before itemText. If both are missing, itemLabel is the one
            // reported.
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

            // The cast requires the bound root to be a LinearLayout.
            return new FormitemRightAlignLabelBinding((LinearLayout) rootView, itemLabel, itemText);
        }
        // Resolves the held id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
