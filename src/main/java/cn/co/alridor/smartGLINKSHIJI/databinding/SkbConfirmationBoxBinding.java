/*
 * Gives typed access to the six views of the confirmation box layout: three image views and three
 * text views. The inflate overloads create the tree and route it through bind, which looks up each
 * child in a fixed order and builds the binding only when all are present. The first absent child
 * stops the lookups and produces a NullPointerException whose message carries that child's
 * resource name.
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

public final class SkbConfirmationBoxBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top element
     * must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView BlockHorizontalLine;

    @NonNull
    public final ImageView BlockVerticalLine;

    @NonNull
    public final ImageView SkbShowBg1;

    @NonNull
    public final TextView SkbShowCancel;

    @NonNull
    public final TextView SkbShowDetermine;

    @NonNull
    public final TextView SkbShowText;

    /**
     * Private so that instances come only from bind, after every field has been checked non-null.
     */
    private SkbConfirmationBoxBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView BlockHorizontalLine, @NonNull ImageView BlockVerticalLine,
            @NonNull ImageView SkbShowBg1, @NonNull TextView SkbShowCancel,
            @NonNull TextView SkbShowDetermine, @NonNull TextView SkbShowText) {
        this.rootView = rootView;
        this.BlockHorizontalLine = BlockHorizontalLine;
        this.BlockVerticalLine = BlockVerticalLine;
        this.SkbShowBg1 = SkbShowBg1;
        this.SkbShowCancel = SkbShowCancel;
        this.SkbShowDetermine = SkbShowDetermine;
        this.SkbShowText = SkbShowText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned root is detached and
     * has no parent layout params.
     */
    @NonNull
    public static SkbConfirmationBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater and calling addView separately keeps the parent's layout
     * params while leaving attaching to the attachToParent flag; when that flag is true, parent
     * must not be null.
     */
    @NonNull
    public static SkbConfirmationBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skb_confirmation_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkbConfirmationBoxBinding bind(@NonNull View rootView) {
        // Set just before each lookup so it holds the failing id after a break.
        int id;
        missingId: {
            id = R.id.BlockHorizontalLine;
            ImageView BlockHorizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (BlockHorizontalLine == null) {
                break missingId;
            }

            id = R.id.BlockVerticalLine;
            ImageView BlockVerticalLine = ViewBindings.findChildViewById(rootView, id);
            if (BlockVerticalLine == null) {
                break missingId;
            }

            id = R.id.SkbShowBg1;
            ImageView SkbShowBg1 = ViewBindings.findChildViewById(rootView, id);
            if (SkbShowBg1 == null) {
                break missingId;
            }

            id = R.id.SkbShowCancel;
            TextView SkbShowCancel = ViewBindings.findChildViewById(rootView, id);
            if (SkbShowCancel == null) {
                break missingId;
            }

            id = R.id.SkbShowDetermine;
            TextView SkbShowDetermine = ViewBindings.findChildViewById(rootView, id);
            if (SkbShowDetermine == null) {
                break missingId;
            }

            id = R.id.SkbShowText;
            TextView SkbShowText = ViewBindings.findChildViewById(rootView, id);
            if (SkbShowText == null) {
                break missingId;
            }

            // Reached only if all six lookups returned non-null views.
            return new SkbConfirmationBoxBinding((ConstraintLayout) rootView, BlockHorizontalLine,
                    BlockVerticalLine, SkbShowBg1, SkbShowCancel, SkbShowDetermine, SkbShowText);
        }
        // Example: if BlockHorizontalLine and BlockVerticalLine are found but SkbShowBg1 is
        // missing, the block exits with id equal to R.id.SkbShowBg1, and getResourceName turns it
        // into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
