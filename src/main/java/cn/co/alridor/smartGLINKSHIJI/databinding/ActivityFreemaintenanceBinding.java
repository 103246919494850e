/*
 * Binds the activity_freemaintenance layout: a LinearLayout root with two ImageViews and a
 * TextView. inflate creates the tree detached, attaches it to a parent only when asked, and passes
 * it to bind. bind finds the children in field order and throws a NullPointerException naming the
 * first id it cannot find.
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
 * Binding class for layout activity_freemaintenance.xml.
 */
public final class ActivityFreemaintenanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The free maintenance image.
     */
    @NonNull
    public final ImageView freeImageContext;

    /**
     * ImageView under R.id.free_images_back, checked second in bind, after free_image_context.
     */
    @NonNull
    public final ImageView freeImagesBack;

    /**
     * TextView under R.id.free_text_title, the last view bind checks.
     */
    @NonNull
    public final TextView freeTextTitle;

    /**
     * Private, so every instance comes from bind after all three lookups succeed.
     */
    private ActivityFreemaintenanceBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView freeImageContext, @NonNull ImageView freeImagesBack,
            @NonNull TextView freeTextTitle) {
        this.rootView = rootView;
        this.freeImageContext = freeImageContext;
        this.freeImagesBack = freeImagesBack;
        this.freeTextTitle = freeTextTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFreemaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFreemaintenanceBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view as the layout root that bind searches; attaching is done
        // below.
        View root = inflater.inflate(R.layout.activity_freemaintenance, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFreemaintenanceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
// This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup so a break reports the right view: if free_image_context is
        // missing, bind stops at once and never looks for the other two.
        missingId: {
            id = R.id.free_image_context;
            ImageView freeImageContext = ViewBindings.findChildViewById(rootView, id);
            if (freeImageContext == null) {
                break missingId;
            }

            id = R.id.free_images_back;
            ImageView freeImagesBack = ViewBindings.findChildViewById(rootView, id);
            if (freeImagesBack == null) {
                break missingId;
            }

            id = R.id.free_text_title;
            TextView freeTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (freeTextTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new ActivityFreemaintenanceBinding((LinearLayout) rootView, freeImageContext,
                    freeImagesBack, freeTextTitle);
        }
        // The exception message is the missing view's full resource name, of the form
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
