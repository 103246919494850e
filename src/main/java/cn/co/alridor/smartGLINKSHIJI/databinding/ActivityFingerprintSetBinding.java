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
 * Binding class for layout activity_fingerprint_set.xml.
 */
public final class ActivityFingerprintSetBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the XML root must stay a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The image for the back button in the screen.
     */
    @NonNull
    public final ImageView pageBack;

    /**
     * The image for the fingerprint switch in the screen.
     */
    @NonNull
    public final ImageView switchSetfinger;

    /**
     * The text for agree to the protocol in the screen.
     */
    @NonNull
    public final TextView textSetfingerOk;

    /**
     * The text for enter the fingerprint protocol screen.
     */
    @NonNull
    public final TextView textSetfingerProtocol;

    private ActivityFingerprintSetBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView pageBack, @NonNull ImageView switchSetfinger,
            @NonNull TextView textSetfingerOk, @NonNull TextView textSetfingerProtocol) {
        this.rootView = rootView;
        this.pageBack = pageBack;
        this.switchSetfinger = switchSetfinger;
        this.textSetfingerOk = textSetfingerOk;
        this.textSetfingerProtocol = textSetfingerProtocol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFingerprintSetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_* attributes on the XML root are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFingerprintSetBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is attached manually so that bind gets the inflated view rather than the
        // parent. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_fingerprint_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFingerprintSetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
// This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order, and id is set before each one. After a break, id holds the
        // first missing view and later ones are not checked.
        missingId: {
            id = R.id.page_back;
            ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
            if (pageBack == null) {
                break missingId;
            }

            // The switch is an ImageView, not a CompoundButton. The XML element must be an
            // ImageView or a subclass of it.
            id = R.id.switch_setfinger;
            ImageView switchSetfinger = ViewBindings.findChildViewById(rootView, id);
            if (switchSetfinger == null) {
                break missingId;
            }

            id = R.id.text_setfinger_ok;
            TextView textSetfingerOk = ViewBindings.findChildViewById(rootView, id);
            if (textSetfingerOk == null) {
                break missingId;
            }

            id = R.id.text_setfinger_protocol;
            TextView textSetfingerProtocol = ViewBindings.findChildViewById(rootView, id);
            if (textSetfingerProtocol == null) {
                break missingId;
            }

            // Reached only when all four views were found.
            return new ActivityFingerprintSetBinding((LinearLayout) rootView, pageBack,
                    switchSetfinger, textSetfingerOk, textSetfingerProtocol);
        }
        // Resolves the id to its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
