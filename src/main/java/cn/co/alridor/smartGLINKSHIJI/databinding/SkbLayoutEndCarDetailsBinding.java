/*
 * Binds the end-car details layout, a RelativeLayout root holding the same five line and text
 * views as SkbLayoutEndCarBinding, without its background image, plus a bottom LinearLayout. bind
 * resolves the six children in a fixed order and builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id. inflate feeds each new
 * tree into bind.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class SkbLayoutEndCarDetailsBinding implements ViewBinding {
    /**
     * getRoot returns this; it must be a RelativeLayout because bind casts the root to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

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

    @NonNull
    public final LinearLayout linBottom;

    /**
     * Reached only from bind, after every child lookup returned a view.
     */
    private SkbLayoutEndCarDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView HorizontalLine, @NonNull TextView No, @NonNull TextView Text,
            @NonNull ImageView VerticalLine, @NonNull TextView Yes,
            @NonNull LinearLayout linBottom) {
        this.rootView = rootView;
        this.HorizontalLine = HorizontalLine;
        this.No = No;
        this.Text = Text;
        this.VerticalLine = VerticalLine;
        this.Yes = Yes;
        this.linBottom = linBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the root carries no parent layout params.
     */
    @NonNull
    public static SkbLayoutEndCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and attaching with addView keeps the parent's layout
     * params; attaching needs a non-null parent.
     */
    @NonNull
    public static SkbLayoutEndCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skb_layout_end_car_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkbLayoutEndCarDetailsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error path knows which view failed.
        int id;
        missingId: {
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

            // lin_bottom is looked up last, so it is reported only when the five views before it
            // are all present.
            id = R.id.lin_bottom;
            LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
            if (linBottom == null) {
                break missingId;
            }

            return new SkbLayoutEndCarDetailsBinding((RelativeLayout) rootView, HorizontalLine, No,
                    Text, VerticalLine, Yes, linBottom);
        }
        // getResourceName converts the failing id into its name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
