/*
 * Binds the dialog_wng layout: a ConstraintLayout root, exposed both through getRoot and as the
 * DialogCL field, plus three ImageViews and two TextViews found by id. bind looks up DialogBg,
 * DialogWngBg, DialogWngGrayLine, DialogWngOK and DialogWngText in that order. It takes DialogCL
 * directly from the root without a lookup, and throws naming the first id it could not find.
 * inflate only parses the layout and defers to bind.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class DialogWngBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView DialogBg;

    /**
     * Same object as rootView, so changes made through DialogCL and through getRoot affect one and
     * the same view.
     */
    @NonNull
    public final ConstraintLayout DialogCL;

    @NonNull
    public final ImageView DialogWngBg;

    @NonNull
    public final ImageView DialogWngGrayLine;

    @NonNull
    public final TextView DialogWngOK;

    @NonNull
    public final TextView DialogWngText;

    private DialogWngBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView DialogBg,
            @NonNull ConstraintLayout DialogCL, @NonNull ImageView DialogWngBg,
            @NonNull ImageView DialogWngGrayLine, @NonNull TextView DialogWngOK,
            @NonNull TextView DialogWngText) {
        this.rootView = rootView;
        this.DialogBg = DialogBg;
        this.DialogCL = DialogCL;
        this.DialogWngBg = DialogWngBg;
        this.DialogWngGrayLine = DialogWngGrayLine;
        this.DialogWngOK = DialogWngOK;
        this.DialogWngText = DialogWngText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWngBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWngBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_wng, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWngBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // DialogBg is tried first. Once it is found, the next step casts the root to
            // ConstraintLayout for DialogCL, so a root of another type throws ClassCastException
            // there instead of producing a missing-view message.
            id = R.id.DialogBg;
            ImageView DialogBg = ViewBindings.findChildViewById(rootView, id);
            if (DialogBg == null) {
                break missingId;
            }

            // The root layout itself is the DialogCL view.
            ConstraintLayout DialogCL = (ConstraintLayout) rootView;

            id = R.id.DialogWngBg;
            ImageView DialogWngBg = ViewBindings.findChildViewById(rootView, id);
            if (DialogWngBg == null) {
                break missingId;
            }

            id = R.id.DialogWngGrayLine;
            ImageView DialogWngGrayLine = ViewBindings.findChildViewById(rootView, id);
            if (DialogWngGrayLine == null) {
                break missingId;
            }

            // DialogWngOK and DialogWngText are typed as TextViews. A view of another type under
            // either id throws ClassCastException on assignment.
            id = R.id.DialogWngOK;
            TextView DialogWngOK = ViewBindings.findChildViewById(rootView, id);
            if (DialogWngOK == null) {
                break missingId;
            }

            id = R.id.DialogWngText;
            TextView DialogWngText = ViewBindings.findChildViewById(rootView, id);
            if (DialogWngText == null) {
                break missingId;
            }

            return new DialogWngBinding((ConstraintLayout) rootView, DialogBg, DialogCL, DialogWngBg,
                    DialogWngGrayLine, DialogWngOK, DialogWngText);
        }
        // id still holds whichever of the five looked-up ids failed. DialogCL never appears here
        // because it has no lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
