/*
 * Binds the views of the form_g_custom_top_layout layout: a RelativeLayout root holding three
 * buttons. Callers either inflate the layout through one of the inflate methods or pass an already
 * inflated root to bind. Both routes end in bind, which looks up each required button and then
 * builds a holder whose fields are final and set once.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormGCustomTopLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button button2;

    @NonNull
    public final Button button3;

    @NonNull
    public final Button startNavigation;

    /**
     * This is the same object as the root, because the root carries this id. bind fills it by
     * casting rootView instead of searching for it.
     */
    @NonNull
    public final RelativeLayout RelativeLayoutForm;

    private FormGCustomTopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RelativeLayoutForm, @NonNull Button button2, @NonNull Button button3, @NonNull Button startNavigation) {
        this.rootView = rootView;
        this.RelativeLayoutForm = RelativeLayoutForm;
        this.button2 = button2;
        this.button3 = button3;
        this.startNavigation = startNavigation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormGCustomTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormGCustomTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_g_custom_top_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormGCustomTopLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching. A break out of this labeled block
        // therefore leaves id naming the first missing button. For example, if button2 is found
        // but button3 is not, id holds R.id.button3.
        missingId: {
            RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

            id = R.id.button2;
            Button button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.button3;
            Button button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }

            id = R.id.start_navigation;
            Button startNavigation = ViewBindings.findChildViewById(rootView, id);
            if (startNavigation == null) {
                break missingId;
            }

            return new FormGCustomTopLayoutBinding((RelativeLayout) rootView, RelativeLayoutForm, button2, button3,
                    startNavigation);
        }
        // Reached only through a break. It turns the numeric id into its resource name, such as a
        // package:id/name string, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
