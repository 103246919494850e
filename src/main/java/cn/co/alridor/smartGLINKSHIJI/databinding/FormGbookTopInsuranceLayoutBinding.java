/*
 * Binds form_gbook_top_insurance_layout: a LinearLayout root with an explain image, a back image
 * and a FormView body. Both inflate methods end in bind. bind finds the three children in order
 * and builds the holder only if all of them are found.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

public final class FormGbookTopInsuranceLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView explain;

    /**
     * This field is typed as the app's FormView. A view of another class carrying this id makes
     * the assignment in bind throw ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final FormView formBody;

    @NonNull
    public final ImageView pageBack;

    private FormGbookTopInsuranceLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView explain,
                                               @NonNull FormView formBody, @NonNull ImageView pageBack) {
        this.rootView = rootView;
        this.explain = explain;
        this.formBody = formBody;
        this.pageBack = pageBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormGbookTopInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormGbookTopInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_gbook_top_insurance_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormGbookTopInsuranceLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id takes that view's id. A break therefore leaves the id of the
        // first absent child for the message below.
        missingId: {
            id = R.id.explain;
            ImageView explain = ViewBindings.findChildViewById(rootView, id);
            if (explain == null) {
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

            // The root is cast to LinearLayout only here, after all three children have been
            // found.
            return new FormGbookTopInsuranceLayoutBinding((LinearLayout) rootView, explain, formBody, pageBack);
        }
        // Reached only through a break. It reports the missing view by resource name rather than
        // by raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
