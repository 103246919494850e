/*
 * Binds the activity_fingerprint_verify layout: a LinearLayout root with one ImageView and three
 * TextViews. Either inflate overload inflates without attaching, adds the root to a parent only on
 * request, and passes it to bind. bind resolves the four children in a fixed order and stops at
 * the first one missing, throwing a NullPointerException that names its id.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Binding class for layout activity_fingerprint_verify.xml.
 */
public final class ActivityFingerprintVerifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The image for the back button in the screen.
     */
    @NonNull
    public final ImageView pageBack;

    /**
     * The text showing the user id.
     */
    @NonNull
    public final TextView textFingerverifyUserid;

    /**
     * The text for hint the user to input the fingerprint.
     */
    @NonNull
    public final TextView textFingerverifyVerify;

    /**
     * Fourth and last view bind requires, a TextView under R.id.traffic_image_title.
     */
    @NonNull
    public final TextView trafficImageTitle;

    private ActivityFingerprintVerifyBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView pageBack, @NonNull TextView textFingerverifyUserid,
            @NonNull TextView textFingerverifyVerify, @NonNull TextView trafficImageTitle) {
        this.rootView = rootView;
        this.pageBack = pageBack;
        this.textFingerverifyUserid = textFingerverifyUserid;
        this.textFingerverifyVerify = textFingerverifyVerify;
        this.trafficImageTitle = trafficImageTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFingerprintVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFingerprintVerifyBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False here keeps the returned view as the layout root; attaching with true would hand
        // bind the parent instead.
        View root = inflater.inflate(R.layout.activity_fingerprint_verify, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent then throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFingerprintVerifyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
// This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run page_back, text_fingerverify_userid, text_fingerverify_verify,
        // traffic_image_title; with only the first two present, the third check breaks and id is
        // R.id.text_fingerverify_verify.
        missingId: {
            id = R.id.page_back;
            ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
            if (pageBack == null) {
                break missingId;
            }

            id = R.id.text_fingerverify_userid;
            // The result type comes from the variable, so a view under this id that is not a
            // TextView fails with ClassCastException here rather than returning null.
            TextView textFingerverifyUserid = ViewBindings.findChildViewById(rootView, id);
            if (textFingerverifyUserid == null) {
                break missingId;
            }

            id = R.id.text_fingerverify_verify;
            TextView textFingerverifyVerify = ViewBindings.findChildViewById(rootView, id);
            if (textFingerverifyVerify == null) {
                break missingId;
            }

            id = R.id.traffic_image_title;
            TextView trafficImageTitle = ViewBindings.findChildViewById(rootView, id);
            if (trafficImageTitle == null) {
                break missingId;
            }

            // All four children were found; the root cast still throws ClassCastException if
            // rootView is not a LinearLayout.
            return new ActivityFingerprintVerifyBinding((LinearLayout) rootView, pageBack,
                    textFingerverifyUserid, textFingerverifyVerify, trafficImageTitle);
        }
        // The message carries the readable resource name of the missing id, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
