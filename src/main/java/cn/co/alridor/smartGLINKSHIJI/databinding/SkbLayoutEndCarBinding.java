/*
 * Binds the end-car dialog layout, exposing a background image, two line images and three text
 * views. inflate creates the tree, and bind resolves all six children in order, constructing the
 * binding only when each is found. The first absent child ends the lookups with a
 * NullPointerException naming it.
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

public final class SkbLayoutEndCarBinding implements ViewBinding {
    /**
     * ConstraintLayout root; bind's cast fails with ClassCastException for any other root type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView Bg;

    @NonNull
    public final ImageView HorizontalLine;

    @NonNull
    public final TextView No;

    @NonNull
    public final TextView Text;

    @NonNull
    public final ImageView VerticalLine;

    @NonNull
    public final TextView Yes;

    /**
     * Private so instances exist only after bind has found every view.
     */
    private SkbLayoutEndCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView Bg,
            @NonNull ImageView HorizontalLine, @NonNull TextView No, @NonNull TextView Text,
            @NonNull ImageView VerticalLine, @NonNull TextView Yes) {
        this.rootView = rootView;
        this.Bg = Bg;
        this.HorizontalLine = HorizontalLine;
        this.No = No;
        this.Text = Text;
        this.VerticalLine = VerticalLine;
        this.Yes = Yes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and without attaching.
     */
    @NonNull
    public static SkbLayoutEndCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false even when attaching, so the parent supplies layout params and addView
     * does the attaching; a null parent with attachToParent true fails at addView.
     */
    @NonNull
    public static SkbLayoutEndCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skb_layout_end_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkbLayoutEndCarBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that after a break it still names the view that could not
        // be found.
        int id;
        missingId: {
            id = R.id.Bg;
            ImageView Bg = ViewBindings.findChildViewById(rootView, id);
            if (Bg == null) {
                break missingId;
            }

            id = R.id.HorizontalLine;
            ImageView HorizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (HorizontalLine == null) {
                break missingId;
            }

            id = R.id.No;
            TextView No = ViewBindings.findChildViewById(rootView, id);
            if (No == null) {
                break missingId;
            }

            id = R.id.Text;
            TextView Text = ViewBindings.findChildViewById(rootView, id);
            if (Text == null) {
                break missingId;
            }

            id = R.id.VerticalLine;
            ImageView VerticalLine = ViewBindings.findChildViewById(rootView, id);
            if (VerticalLine == null) {
                break missingId;
            }

            id = R.id.Yes;
            TextView Yes = ViewBindings.findChildViewById(rootView, id);
            if (Yes == null) {
                break missingId;
            }

            return new SkbLayoutEndCarBinding((ConstraintLayout) rootView, Bg, HorizontalLine, No,
                    Text, VerticalLine, Yes);
        }
        // Example: if Bg and HorizontalLine are found but No is missing, the block exits with id
        // equal to R.id.No, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
