/*
 * Holds typed references to the views of the activity_electronicmanualprotocol layout: a
 * RelativeLayout root, two buttons, a LinearLayout, an ImageView, a nested RelativeLayout and a
 * WebView. Both inflate overloads end in bind, which looks up the six children by id in a fixed
 * order. It either builds the holder or throws a NullPointerException naming the first id it could
 * not find. Every field is final and set once in the private constructor, so instances come only
 * from inflate or bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Binding class for layout activity_electronicmanualprotocol.xml.
 */
public final class ActivityElectronicmanualprotocolBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The button used to agree to the electronic manual protocol.
     */
    @NonNull
    public final Button btnEmprotocolAgree;

    /**
     * The button used to refuse the electronic manual protocol.
     */
    @NonNull
    public final Button btnEmprotocolRefuse;

    /**
     * Required like every other child here; bind fails if the layout has no view under
     * R.id.button_layout.
     */
    @NonNull
    public final LinearLayout buttonLayout;

    /**
     * The image for the back button.
     */
    @NonNull
    public final ImageView imageEmprotocolBack;

    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * The web view used to show the electronic manual protocol.
     */
    @NonNull
    public final WebView webEmprotocol;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null.
     */
    private ActivityElectronicmanualprotocolBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEmprotocolAgree,
            @NonNull Button btnEmprotocolRefuse, @NonNull LinearLayout buttonLayout,
            @NonNull ImageView imageEmprotocolBack, @NonNull RelativeLayout titleLayout,
            @NonNull WebView webEmprotocol) {
        this.rootView = rootView;
        this.btnEmprotocolAgree = btnEmprotocolAgree;
        this.btnEmprotocolRefuse = btnEmprotocolRefuse;
        this.buttonLayout = buttonLayout;
        this.imageEmprotocolBack = imageEmprotocolBack;
        this.titleLayout = titleLayout;
        this.webEmprotocol = webEmprotocol;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityElectronicmanualprotocolBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent layout parameters and is not
        // attached; the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityElectronicmanualprotocolBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always false, even when attachToParent is true: inflating with true would return the
        // parent instead of the layout root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_electronicmanualprotocol, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null or this
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityElectronicmanualprotocolBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
// This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id before searching, so after a break id names exactly the missing
        // view and later lookups are skipped. Example: both buttons found but not button_layout,
        // so the third check breaks with id equal to R.id.button_layout.
        missingId: {
            id = R.id.btn_emprotocol_agree;
            Button btnEmprotocolAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnEmprotocolAgree == null) {
                break missingId;
            }

            id = R.id.btn_emprotocol_refuse;
            Button btnEmprotocolRefuse = ViewBindings.findChildViewById(rootView, id);
            if (btnEmprotocolRefuse == null) {
                break missingId;
            }

            id = R.id.button_layout;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.image_emprotocol_back;
            ImageView imageEmprotocolBack = ViewBindings.findChildViewById(rootView, id);
            if (imageEmprotocolBack == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.web_emprotocol;
            WebView webEmprotocol = ViewBindings.findChildViewById(rootView, id);
            if (webEmprotocol == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new ActivityElectronicmanualprotocolBinding((RelativeLayout) rootView, btnEmprotocolAgree,
                    btnEmprotocolRefuse, buttonLayout, imageEmprotocolBack, titleLayout, webEmprotocol);
        }
        // Turns the numeric id into a name of the form package:id/entry, so the example above
        // yields a message ending in id/button_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
