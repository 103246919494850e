/*
 * Binds the detail page layout: a LinearLayout root holding a button, a FormView body, a back
 * image and a title text. inflate builds the layout and passes its root to bind. bind finds the
 * four children by id, casts the root to LinearLayout and returns the holder, or throws naming the
 * first id not found.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

public final class FormDetailLayoutBinding implements ViewBinding {
    @NonNull
    public final Button ButtonBaidu;
    /**
     * FormView is this app's own view class; the lookup casts to it, so a view with this id but of
     * another class fails with ClassCastException.
     */
    @NonNull
    public final FormView formBody;
    @NonNull
    public final ImageView pageBack;
    @NonNull
    public final TextView title;
    @NonNull
    private final LinearLayout rootView;

    private FormDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonBaidu,
            @NonNull FormView formBody, @NonNull ImageView pageBack, @NonNull TextView title) {
        this.rootView = rootView;
        this.ButtonBaidu = ButtonBaidu;
        this.formBody = formBody;
        this.pageBack = pageBack;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to supply layout parameters; the caller must attach
     * getRoot() itself.
     */
    @NonNull
    public static FormDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, because addView is called on it;
     * attaching is never left to the inflater.
     */
    @NonNull
    public static FormDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormDetailLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in declaration order. If, say, page_back is missing, id holds R.id.page_back
        // at the break and title is never searched.
        missingId: {
            id = R.id.ButtonBaidu;
            Button ButtonBaidu = ViewBindings.findChildViewById(rootView, id);
            if (ButtonBaidu == null) {
                break missingId;
            }

            id = R.id.formBody;
            FormView formBody = ViewBindings.findChildViewById(rootView, id);
            if (formBody == null) {
                break missingId;
            }

            id = R.id.page_back;
            ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
            if (pageBack == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only with all four children found; the LinearLayout cast runs last and fails
            // with ClassCastException if the root has another type.
            return new FormDetailLayoutBinding((LinearLayout) rootView, ButtonBaidu, formBody, pageBack, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
