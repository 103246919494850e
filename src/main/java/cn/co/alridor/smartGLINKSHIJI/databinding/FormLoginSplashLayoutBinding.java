/*
 * Binds the privacy-consent layout, whose root is a RelativeLayout: two buttons, their container,
 * a second container, an image and a WebView. The inflate overloads inflate the layout and hand
 * the root to bind. bind checks the six ids one at a time and builds the object only when all are
 * found. Otherwise it throws with the name of the first missing id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormLoginSplashLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnPrivacyAgree;

    @NonNull
    public final Button btnPrivacyRefuse;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final RelativeLayout linearPrivacyContainer;

    @NonNull
    public final ImageView logo;

    /**
     * Exposed as a WebView, so callers can load content into it directly without casting.
     */
    @NonNull
    public final WebView webPrivacy;

    /**
     * Private; bind is its sole caller and supplies only non-null views.
     */
    private FormLoginSplashLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnPrivacyAgree, @NonNull Button btnPrivacyRefuse,
            @NonNull LinearLayout buttonLayout, @NonNull RelativeLayout linearPrivacyContainer,
            @NonNull ImageView logo, @NonNull WebView webPrivacy) {
        this.rootView = rootView;
        this.btnPrivacyAgree = btnPrivacyAgree;
        this.btnPrivacyRefuse = btnPrivacyRefuse;
        this.buttonLayout = buttonLayout;
        this.linearPrivacyContainer = linearPrivacyContainer;
        this.logo = logo;
        this.webPrivacy = webPrivacy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormLoginSplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root stays detached and its layout parameters are not resolved against
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormLoginSplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used here only for layout parameters; attaching happens through addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.form_login_splash_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormLoginSplashLayoutBinding bind(@NonNull View rootView) {
        // Holds the last id tried, so a failed lookup leaves it pointing at the view that is
        // absent.
        int id;
        // A break on any null skips the constructor call and falls through to the throw.
        missingId: {
            id = R.id.btn_privacy_agree;
            Button btnPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacyAgree == null) {
                break missingId;
            }

            id = R.id.btn_privacy_refuse;
            Button btnPrivacyRefuse = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacyRefuse == null) {
                break missingId;
            }

            id = R.id.button_layout;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.linear_privacy_container;
            RelativeLayout linearPrivacyContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearPrivacyContainer == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.web_privacy;
            WebView webPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (webPrivacy == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout throws ClassCastException if the tree has another
            // root type, even when all six ids are present.
            return new FormLoginSplashLayoutBinding((RelativeLayout) rootView, btnPrivacyAgree,
                    btnPrivacyRefuse, buttonLayout, linearPrivacyContainer, logo, webPrivacy);
        }
        // Builds the message from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
