/*
 * Binds the time text layout, a ConstraintLayout root with a single required TextView. inflate
 * creates the tree, and bind looks up TimeText, building the binding only if it exists and
 * otherwise throwing a NullPointerException naming the id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class SkbDataTimeTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Non-null once constructed, because bind reaches the constructor only after a successful
     * lookup.
     */
    @NonNull
    public final TextView TimeText;

    private SkbDataTimeTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TimeText) {
        this.rootView = rootView;
        this.TimeText = TimeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkbDataTimeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so the parent supplies only layout params; addView does
     * the attaching and needs a non-null parent.
     */
    @NonNull
    public static SkbDataTimeTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skb_data_time_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkbDataTimeTextBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the break path can only report R.id.TimeText.
        missingId: {
            id = R.id.TimeText;
            TextView TimeText = ViewBindings.findChildViewById(rootView, id);
            if (TimeText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new SkbDataTimeTextBinding((ConstraintLayout) rootView, TimeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
