/*
 * Binds the views of form_g_link_web_layout: a RelativeLayout root with a WebView inside a
 * ScrollView, a progress bar, and a footer row of back, forward and reload image buttons. Both
 * inflate methods pass the new tree to bind. bind resolves every required child in a fixed order
 * and constructs the holder only when all of them are present. The resulting object only exposes
 * final references; it keeps no other state and does nothing with the views itself.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormGLinkWebLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton ImageButtonBack;

    @NonNull
    public final ImageButton ImageButtonForward;

    @NonNull
    public final ImageButton ImageButtonReload;

    @NonNull
    public final LinearLayout LinearLayoutFooter;

    @NonNull
    public final ProgressBar ProgressBarWeb;

    /**
     * This refers to the root itself. bind fills it by casting rootView, so it is the same object
     * that getRoot returns.
     */
    @NonNull
    public final RelativeLayout RelativeLayoutForm;

    @NonNull
    public final ScrollView ScrollViewWeb;

    @NonNull
    public final WebView formWebView;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every argument is non-null.
     */
    private FormGLinkWebLayoutBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageButton ImageButtonBack,
                                      @NonNull ImageButton ImageButtonForward,
                                      @NonNull ImageButton ImageButtonReload,
                                      @NonNull LinearLayout LinearLayoutFooter,
                                      @NonNull ProgressBar ProgressBarWeb,
                                      @NonNull RelativeLayout RelativeLayoutForm,
                                      @NonNull ScrollView ScrollViewWeb,
                                      @NonNull WebView formWebView) {
        this.rootView = rootView;
        this.ImageButtonBack = ImageButtonBack;
        this.ImageButtonForward = ImageButtonForward;
        this.ImageButtonReload = ImageButtonReload;
        this.LinearLayoutFooter = LinearLayoutFooter;
        this.ProgressBarWeb = ProgressBarWeb;
        this.RelativeLayoutForm = RelativeLayoutForm;
        this.ScrollViewWeb = ScrollViewWeb;
        this.formWebView = formWebView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormGLinkWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormGLinkWebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_g_link_web_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormGLinkWebLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Any break in this labeled block jumps straight to the error path below and skips the
        // constructor. id is set just before each lookup, so after a break it holds the id of the
        // view that was absent. For example, if the three buttons and the footer are found but the
        // progress bar is not, id is R.id.ProgressBarWeb.
        missingId: {
            id = R.id.ImageButtonBack;
            ImageButton ImageButtonBack = ViewBindings.findChildViewById(rootView, id);
            if (ImageButtonBack == null) {
                break missingId;
            }

            id = R.id.ImageButtonForward;
            ImageButton ImageButtonForward = ViewBindings.findChildViewById(rootView, id);
            if (ImageButtonForward == null) {
                break missingId;
            }

            id = R.id.ImageButtonReload;
            ImageButton ImageButtonReload = ViewBindings.findChildViewById(rootView, id);
            if (ImageButtonReload == null) {
                break missingId;
            }

            id = R.id.LinearLayoutFooter;
            LinearLayout LinearLayoutFooter = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutFooter == null) {
                break missingId;
            }

            id = R.id.ProgressBarWeb;
            ProgressBar ProgressBarWeb = ViewBindings.findChildViewById(rootView, id);
            if (ProgressBarWeb == null) {
                break missingId;
            }

            // The form id belongs to the root, so no lookup is made here. A root that is not a
            // RelativeLayout throws ClassCastException at this cast, before ScrollViewWeb and
            // formWebView are checked.
            RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

            id = R.id.ScrollViewWeb;
            ScrollView ScrollViewWeb = ViewBindings.findChildViewById(rootView, id);
            if (ScrollViewWeb == null) {
                break missingId;
            }

            id = R.id.formWebView;
            WebView formWebView = ViewBindings.findChildViewById(rootView, id);
            if (formWebView == null) {
                break missingId;
            }

            // The root is cast a second time for the private rootView field. Both fields end up
            // pointing at the same view.
            return new FormGLinkWebLayoutBinding((RelativeLayout) rootView, ImageButtonBack, ImageButtonForward,
                    ImageButtonReload, LinearLayoutFooter, ProgressBarWeb, RelativeLayoutForm, ScrollViewWeb,
                    formWebView);
        }
        // Reached only by a break. It converts the remembered id into its resource name so that
        // the exception message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
