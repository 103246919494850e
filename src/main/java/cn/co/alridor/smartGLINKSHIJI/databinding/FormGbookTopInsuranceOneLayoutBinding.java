/*
 * Binds form_gbook_top_insurance_one_layout: a LinearLayout root containing an explain image, a
 * back image and a WebView. The inflate methods build the tree and defer to bind. bind verifies
 * each required child and throws a NullPointerException naming the first one that is absent.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormGbookTopInsuranceOneLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView explain;

    @NonNull
    public final WebView formBtnInsuranceWebview;

    @NonNull
    public final ImageView pageBack;

    /**
     * The constructor is private, so bind is the only way to get an instance, and every reference
     * passed here has already passed a null check.
     */
    private FormGbookTopInsuranceOneLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView explain,
                                                  @NonNull WebView formBtnInsuranceWebview,
                                                  @NonNull ImageView pageBack) {
        this.rootView = rootView;
        this.explain = explain;
        this.formBtnInsuranceWebview = formBtnInsuranceWebview;
        this.pageBack = pageBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormGbookTopInsuranceOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormGbookTopInsuranceOneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_gbook_top_insurance_one_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormGbookTopInsuranceOneLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order explain, webview, page_back. id is reassigned before each
        // one, so a break names the first missing view in that order. For example, if explain is
        // found but the webview is not, id is R.id.form_btn_insurance_webview.
        missingId: {
            id = R.id.explain;
            ImageView explain = ViewBindings.findChildViewById(rootView, id);
            if (explain == null) {
                break missingId;
            }

            id = R.id.form_btn_insurance_webview;
            WebView formBtnInsuranceWebview = ViewBindings.findChildViewById(rootView, id);
            if (formBtnInsuranceWebview == null) {
                break missingId;
            }

            id = R.id.page_back;
            ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
            if (pageBack == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three children exist.
            return new FormGbookTopInsuranceOneLayoutBinding((LinearLayout) rootView, explain,
                    formBtnInsuranceWebview, pageBack);
        }
        // Reached only by a break. It turns the stored id into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
