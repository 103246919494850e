/*
 * Binds the activity_fingerprint_protocol layout: a LinearLayout root holding an ImageView under
 * page_back and a WebView under web_fingerPro. inflate builds the tree without attaching it,
 * optionally adds it to a parent, and hands it to bind. bind finds both children in that order and
 * throws a NullPointerException naming the first missing id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Binding class for layout activity_fingerprint_protocol.xml.
 */
public final class ActivityFingerprintProtocolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The image for the back button in the screen.
     */
    @NonNull
    public final ImageView pageBack;

    /**
     * Looked up under R.id.web_fingerPro; resource ids are case-sensitive, so the capital P must
     * match the layout exactly.
     */
    @NonNull
    public final WebView webFingerPro;

    private ActivityFingerprintProtocolBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView pageBack, @NonNull WebView webFingerPro) {
        this.rootView = rootView;
        this.pageBack = pageBack;
        this.webFingerPro = webFingerPro;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFingerprintProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFingerprintProtocolBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False here keeps the returned view as the layout root that bind expects; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.activity_fingerprint_protocol, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFingerprintProtocolBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
// This is done to optimize the compiled bytecode for size and performance.
        int id;
        // On a break, id still holds the id that failed: with page_back present but web_fingerPro
        // absent, the message names web_fingerPro.
        missingId: {
            id = R.id.page_back;
            ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
            if (pageBack == null) {
                break missingId;
            }

            id = R.id.web_fingerPro;
            WebView webFingerPro = ViewBindings.findChildViewById(rootView, id);
            if (webFingerPro == null) {
                break missingId;
            }

            // The cast means bind accepts only a LinearLayout root; another root type fails with
            // ClassCastException even if both ids exist.
            return new ActivityFingerprintProtocolBinding((LinearLayout) rootView, pageBack,
                    webFingerPro);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
