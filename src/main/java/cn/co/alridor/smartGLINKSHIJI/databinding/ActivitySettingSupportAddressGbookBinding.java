/*
 * Holds typed references to the views of one inflated layout: a register button, three text-entry
 * fields, a title text and a back image. Callers either inflate the layout through an inflate
 * method or pass an existing view tree to bind. Both routes end in bind, which looks up each
 * required child and builds the object only when all six are found; otherwise it throws, naming
 * the first missing ID.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivitySettingSupportAddressGbookBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button ButtonSupportAddressRegister;

    @NonNull
    public final EditText EditTextTel1;

    @NonNull
    public final EditText EditTextTel2;

    @NonNull
    public final EditText EditTextTel3;

    @NonNull
    public final TextView formTitle;

    @NonNull
    public final ImageView pageBack;

    /**
     * Private, so instances come only from bind, after every view has been checked as non-null.
     */
    private ActivitySettingSupportAddressGbookBinding(@NonNull LinearLayout rootView,
            @NonNull Button ButtonSupportAddressRegister, @NonNull EditText EditTextTel1,
            @NonNull EditText EditTextTel2, @NonNull EditText EditTextTel3,
            @NonNull TextView formTitle, @NonNull ImageView pageBack) {
        this.rootView = rootView;
        this.ButtonSupportAddressRegister = ButtonSupportAddressRegister;
        this.EditTextTel1 = EditTextTel1;
        this.EditTextTel2 = EditTextTel2;
        this.EditTextTel3 = EditTextTel3;
        this.formTitle = formTitle;
        this.pageBack = pageBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingSupportAddressGbookBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingSupportAddressGbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but forcing attach to false lets the inflater build layout parameters for
        // the root from the parent without adding it. The addView below does the adding, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_setting_support_address_gbook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingSupportAddressGbookBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // A missing view breaks out of this block, which skips the return and reaches the throw
        // with id still holding the lookup that failed.
        missingId: {
            id = R.id.ButtonSupportAddressRegister;
            // If a view with this ID has another type, the generic assignment throws
            // ClassCastException before the null check runs.
            Button ButtonSupportAddressRegister = ViewBindings.findChildViewById(rootView, id);
            if (ButtonSupportAddressRegister == null) {
                break missingId;
            }

            id = R.id.EditTextTel1;
            EditText EditTextTel1 = ViewBindings.findChildViewById(rootView, id);
            if (EditTextTel1 == null) {
                break missingId;
            }

            id = R.id.EditTextTel2;
            EditText EditTextTel2 = ViewBindings.findChildViewById(rootView, id);
            if (EditTextTel2 == null) {
                break missingId;
            }

            id = R.id.EditTextTel3;
            EditText EditTextTel3 = ViewBindings.findChildViewById(rootView, id);
            if (EditTextTel3 == null) {
                break missingId;
            }

            id = R.id.form_title;
            TextView formTitle = ViewBindings.findChildViewById(rootView, id);
            if (formTitle == null) {
                break missingId;
            }

            id = R.id.page_back;
            ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
            if (pageBack == null) {
                break missingId;
            }

            // Throws ClassCastException if the root given to bind is not a LinearLayout.
            return new ActivitySettingSupportAddressGbookBinding((LinearLayout) rootView,
                    ButtonSupportAddressRegister, EditTextTel1, EditTextTel2, EditTextTel3,
                    formTitle, pageBack);
        }
        // Only the first missing view is reported, because the block is left at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
