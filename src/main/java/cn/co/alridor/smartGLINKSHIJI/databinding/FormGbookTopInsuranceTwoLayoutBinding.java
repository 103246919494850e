/*
 * Binds form_gbook_top_insurance_two_layout: a LinearLayout root with a WebView, a back image and
 * a page title text. Both inflate methods end in bind. bind confirms the three children in order
 * and either wraps them with the root or throws, naming the first missing one.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormGbookTopInsuranceTwoLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView formBtnInsuranceWebviews;

    @NonNull
    public final ImageView pageBack;

    @NonNull
    public final TextView pageTitle;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * checked for null.
     */
    private FormGbookTopInsuranceTwoLayoutBinding(@NonNull LinearLayout rootView,
                                                  @NonNull WebView formBtnInsuranceWebviews,
                                                  @NonNull ImageView pageBack, @NonNull TextView pageTitle) {
        this.rootView = rootView;
        this.formBtnInsuranceWebviews = formBtnInsuranceWebviews;
        this.pageBack = pageBack;
        this.pageTitle = pageTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormGbookTopInsuranceTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormGbookTopInsuranceTwoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_gbook_top_insurance_two_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormGbookTopInsuranceTwoLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id most recently searched for. When a search returns null, the break
        // leaves that id for the error path. For example, if the webview and back image exist but
        // the title does not, the message names page_title.
        missingId: {
            id = R.id.form_btn_insurance_webviews;
            WebView formBtnInsuranceWebviews = ViewBindings.findChildViewById(rootView, id);
            if (formBtnInsuranceWebviews == null) {
                break missingId;
            }

            id = R.id.page_back;
            ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
            if (pageBack == null) {
                break missingId;
            }

            id = R.id.page_title;
            TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, once all three children have been found.
            return new FormGbookTopInsuranceTwoLayoutBinding((LinearLayout) rootView, formBtnInsuranceWebviews,
                    pageBack, pageTitle);
        }
        // Reached only through a break. It converts the stored numeric id into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
