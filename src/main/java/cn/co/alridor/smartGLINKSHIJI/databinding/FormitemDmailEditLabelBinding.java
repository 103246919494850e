/*
 * Binds the formitem_dmail_edit_label layout, a LinearLayout item with a check box, reply and
 * status images, date, store and subject texts, and several inner layouts. bind looks up nine
 * children by id in order and treats the root itself as itemBackground, so ten view fields are
 * filled. Any child that is absent stops the sequence and throws with its resource name. Both
 * inflate methods produce the root and pass it to bind, so every path runs the same checks.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormitemDmailEditLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout assessmentlayout;

    @NonNull
    public final LinearLayout assessmentlayout1;

    @NonNull
    public final CheckBox formCheck;

    @NonNull
    public final ImageView imageReply;

    @NonNull
    public final ImageView imageStatus;

    /**
     * Refers to the same object as rootView, not to a separate child found by id.
     */
    @NonNull
    public final LinearLayout itemBackground;

    @NonNull
    public final LinearLayout itemBackground1;

    @NonNull
    public final TextView itemDate;

    @NonNull
    public final TextView itemStore;

    @NonNull
    public final TextView itemSubject;

    /**
     * Takes ten views plus the root, in the same order bind passes them; itemBackground arrives as
     * the root itself.
     */
    private FormitemDmailEditLabelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout assessmentlayout,
            @NonNull LinearLayout assessmentlayout1, @NonNull CheckBox formCheck, @NonNull ImageView imageReply,
            @NonNull ImageView imageStatus, @NonNull LinearLayout itemBackground,
            @NonNull LinearLayout itemBackground1, @NonNull TextView itemDate, @NonNull TextView itemStore,
            @NonNull TextView itemSubject) {
        this.rootView = rootView;
        this.assessmentlayout = assessmentlayout;
        this.assessmentlayout1 = assessmentlayout1;
        this.formCheck = formCheck;
        this.imageReply = imageReply;
        this.imageStatus = imageStatus;
        this.itemBackground = itemBackground;
        this.itemBackground1 = itemBackground1;
        this.itemDate = itemDate;
        this.itemStore = itemStore;
        this.itemSubject = itemSubject;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormitemDmailEditLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormitemDmailEditLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root comes back unattached so bind can treat it as the item's background layout. It
        // joins the parent only through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.formitem_dmail_edit_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormitemDmailEditLabelBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id at the view that was not
        // found; the labelled block keeps that id in scope for the throw.
        missingId: {
            id = R.id.assessmentlayout;
            LinearLayout assessmentlayout = ViewBindings.findChildViewById(rootView, id);
            if (assessmentlayout == null) {
                break missingId;
            }

            id = R.id.assessmentlayout1;
            LinearLayout assessmentlayout1 = ViewBindings.findChildViewById(rootView, id);
            if (assessmentlayout1 == null) {
                break missingId;
            }

            id = R.id.form_check;
            CheckBox formCheck = ViewBindings.findChildViewById(rootView, id);
            if (formCheck == null) {
                break missingId;
            }

            id = R.id.imageReply;
            ImageView imageReply = ViewBindings.findChildViewById(rootView, id);
            if (imageReply == null) {
                break missingId;
            }

            id = R.id.imageStatus;
            ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
            if (imageStatus == null) {
                break missingId;
            }

            // The root layout itself is the item background
            LinearLayout itemBackground = (LinearLayout) rootView;

            // id is still R.id.imageStatus here because itemBackground needs no lookup. It is
            // reset before this search, so a missing itemBackground1 is reported under its own
            // name.
            id = R.id.itemBackground1;
            LinearLayout itemBackground1 = ViewBindings.findChildViewById(rootView, id);
            if (itemBackground1 == null) {
                break missingId;
            }

            id = R.id.itemDate;
            TextView itemDate = ViewBindings.findChildViewById(rootView, id);
            if (itemDate == null) {
                break missingId;
            }

            id = R.id.itemStore;
            TextView itemStore = ViewBindings.findChildViewById(rootView, id);
            if (itemStore == null) {
                break missingId;
            }

            id = R.id.itemSubject;
            TextView itemSubject = ViewBindings.findChildViewById(rootView, id);
            if (itemSubject == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root is cast to LinearLayout again
            // for the rootView field.
            return new FormitemDmailEditLabelBinding((LinearLayout) rootView, assessmentlayout, assessmentlayout1,
                    formCheck, imageReply, imageStatus, itemBackground, itemBackground1, itemDate, itemStore,
                    itemSubject);
        }
        // With itemStore absent, for example, the seven lookups before it passed, id is
        // R.id.itemStore, and the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
