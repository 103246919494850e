/*
 * Binds the discern layout: a RelativeLayout root holding confirm and back images, info and title
 * texts, a CustomSurfaceView, and views of the Shadow and Shadow1 classes. inflate builds the tree
 * from R.layout.activity_discern and passes its root to bind. bind looks up all seven views by id
 * in a fixed order and throws on the first missing one, so the private constructor only ever
 * receives non-null views.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.camera.CustomSurfaceView;
import cn.co.alridor.smartGLINKSHIJI.camera.Shadow;
import cn.co.alridor.smartGLINKSHIJI.camera.Shadow1;

/**
 * A view binding for {@link android.view.View}.
 */
public final class ActivityDiscernBinding implements ViewBinding {
    /**
     * The root instance.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A view instance of {@link ImageView}.
     */
    @NonNull
    public final ImageView imgDiscernConfirm;

    /**
     * A view instance of {@link ImageView}.
     */
    @NonNull
    public final ImageView pageBack;

    /**
     * A view instance of {@link Shadow}.
     */
    @NonNull
    public final Shadow shadowId;

    /**
     * A view instance of {@link Shadow1}.
     */
    @NonNull
    public final Shadow1 shadowTax;

    /**
     * A view instance of {@link CustomSurfaceView}.
     */
    @NonNull
    public final CustomSurfaceView surfaceDiscern;

    /**
     * A view instance of {@link TextView}.
     */
    @NonNull
    public final TextView textDiscernInfo;

    /**
     * A view instance of {@link TextView}.
     */
    @NonNull
    public final TextView textDiscernTitle;

    /**
     * Parameters follow bind's lookup order. The two TextViews share a type, as do the two
     * ImageViews, so swapping either pair would compile but bind the wrong views.
     */
    private ActivityDiscernBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDiscernConfirm,
            @NonNull ImageView pageBack, @NonNull Shadow shadowId, @NonNull Shadow1 shadowTax,
            @NonNull CustomSurfaceView surfaceDiscern, @NonNull TextView textDiscernInfo,
            @NonNull TextView textDiscernTitle) {
        this.rootView = rootView;
        this.imgDiscernConfirm = imgDiscernConfirm;
        this.pageBack = pageBack;
        this.shadowId = shadowId;
        this.shadowTax = shadowTax;
        this.surfaceDiscern = surfaceDiscern;
        this.textDiscernInfo = textDiscernInfo;
        this.textDiscernTitle = textDiscernTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Exposes the RelativeLayout root with its concrete type, which the ViewBinding override
        // allows.
        return rootView;
    }

    @NonNull
    public static ActivityDiscernBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's XML layout params are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiscernBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects. A
        // true attachToParent with a null parent then throws a NullPointerException in addView.
        View root = inflater.inflate(R.layout.activity_discern, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiscernBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported.
        int id;
        // Control leaves this block at the first lookup that returns null, carrying that view's id
        // to the throw. The later lookups are not attempted.
        missingId: {
            id = R.id.img_discern_confirm;
            ImageView imgDiscernConfirm = ViewBindings.findChildViewById(rootView, id);
            if (imgDiscernConfirm == null) {
                break missingId;
            }

            id = R.id.page_back;
            ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
            if (pageBack == null) {
                break missingId;
            }

            id = R.id.shadow_id;
            // findChildViewById is generic, so the Shadow type check happens on this assignment. A
            // view with id shadow_id whose class is not a Shadow throws ClassCastException here
            // instead of reaching the missing-view exception.
            Shadow shadowId = ViewBindings.findChildViewById(rootView, id);
            if (shadowId == null) {
                break missingId;
            }

            id = R.id.shadow_tax;
            Shadow1 shadowTax = ViewBindings.findChildViewById(rootView, id);
            if (shadowTax == null) {
                break missingId;
            }

            id = R.id.surface_discern;
            // The same applies to the surface view: the id must belong to a CustomSurfaceView, or
            // this assignment throws ClassCastException.
            CustomSurfaceView surfaceDiscern = ViewBindings.findChildViewById(rootView, id);
            if (surfaceDiscern == null) {
                break missingId;
            }

            id = R.id.text_discern_info;
            TextView textDiscernInfo = ViewBindings.findChildViewById(rootView, id);
            if (textDiscernInfo == null) {
                break missingId;
            }

            id = R.id.text_discern_title;
            TextView textDiscernTitle = ViewBindings.findChildViewById(rootView, id);
            if (textDiscernTitle == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The root cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityDiscernBinding((RelativeLayout) rootView, imgDiscernConfirm, pageBack, shadowId,
                    shadowTax, surfaceDiscern, textDiscernInfo, textDiscernTitle);
        }
        // getResourceName converts the id left by the failed lookup into its package:type/entry
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
