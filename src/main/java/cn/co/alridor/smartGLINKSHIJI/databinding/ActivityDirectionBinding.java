/*
 * Binds the direction layout's RelativeLayout root to its button, bar layout and web view. inflate
 * builds the tree from R.layout.activity_direction and hands the root to bind. bind fetches the
 * three views in order and either returns a fully populated binding or throws, naming the first
 * view it could not find.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * A view binding for {@link android.view.View}.
 */
public final class ActivityDirectionBinding implements ViewBinding {
    /**
     * The root instance.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A view instance of {@link Button}.
     */
    @NonNull
    public final Button btnDirection;

    /**
     * A view instance of {@link RelativeLayout}.
     */
    @NonNull
    public final RelativeLayout relativeDirectionBar;

    /**
     * A view instance of {@link WebView}.
     */
    @NonNull
    public final WebView webDirection;

    /**
     * Reachable only through bind, so none of the three view arguments is ever null.
     */
    private ActivityDirectionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDirection,
            @NonNull RelativeLayout relativeDirectionBar, @NonNull WebView webDirection) {
        this.rootView = rootView;
        this.btnDirection = btnDirection;
        this.relativeDirectionBar = relativeDirectionBar;
        this.webDirection = webDirection;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root directly, a narrower return type than ViewBinding
        // declares.
        return rootView;
    }

    @NonNull
    public static ActivityDirectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: nothing is attached, and the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDirectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so that the layout root, not the parent, is returned
        // and passed to bind. Attaching is done explicitly below, and a null parent with
        // attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.activity_direction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDirectionBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported.
        int id;
        // A failed lookup breaks out here with id still set. For example, if only web_direction
        // were missing, the first two lookups pass and the exception names web_direction.
        missingId: {
            id = R.id.btn_direction;
            Button btnDirection = ViewBindings.findChildViewById(rootView, id);
            if (btnDirection == null) {
                break missingId;
            }

            id = R.id.relative_direction_bar;
            RelativeLayout relativeDirectionBar = ViewBindings.findChildViewById(rootView, id);
            if (relativeDirectionBar == null) {
                break missingId;
            }

            id = R.id.web_direction;
            WebView webDirection = ViewBindings.findChildViewById(rootView, id);
            if (webDirection == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException unless the layout root is a
            // RelativeLayout.
            return new ActivityDirectionBinding((RelativeLayout) rootView, btnDirection, relativeDirectionBar,
                    webDirection);
        }
        // Turns the numeric id into its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
