package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binding class for layout activity_electronicwarrantycard.xml.
 */
public final class ActivityElectronicwarrantycardBinding implements ViewBinding {
    /**
     * bind casts the layout root to RelativeLayout, so a different root type throws
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The image for the back button in the Electronic Warranty Card screen.
     */
    @NonNull
    public final ImageView imgEwcBack;

    /**
     * The image for displaying the Electronic Warranty Card.
     */
    @NonNull
    public final PhotoView pvEwc;

    private ActivityElectronicwarrantycardBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgEwcBack, @NonNull PhotoView pvEwc) {
        this.rootView = rootView;
        this.imgEwcBack = imgEwcBack;
        this.pvEwc = pvEwc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityElectronicwarrantycardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the XML root are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityElectronicwarrantycardBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is done below so that bind gets the inflated root, not the parent. A null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_electronicwarrantycard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityElectronicwarrantycardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
// This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so a break leaves it naming the first missing view.
        missingId: {
            id = R.id.img_ewc_back;
            ImageView imgEwcBack = ViewBindings.findChildViewById(rootView, id);
            if (imgEwcBack == null) {
                break missingId;
            }

            id = R.id.pv_ewc;
            PhotoView pvEwc = ViewBindings.findChildViewById(rootView, id);
            if (pvEwc == null) {
                break missingId;
            }

            // Reached only when both the back image and the PhotoView exist.
            return new ActivityElectronicwarrantycardBinding((RelativeLayout) rootView, imgEwcBack,
                    pvEwc);
        }
        // Resolves the id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
