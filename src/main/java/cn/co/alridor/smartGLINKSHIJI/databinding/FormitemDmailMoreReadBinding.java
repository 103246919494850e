/*
 * Binds the formitem_dmail_more_read layout, a LinearLayout holding a single read-more button.
 * Both inflate overloads feed bind, which finds the button by id and throws with its resource name
 * if it is absent.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormitemDmailMoreReadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button ButtonReadMore;

    private FormitemDmailMoreReadBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonReadMore) {
        this.rootView = rootView;
        this.ButtonReadMore = ButtonReadMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormitemDmailMoreReadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormitemDmailMoreReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root. When attachToParent is true the
        // root is added here, which requires a non-null parent.
        View root = inflater.inflate(R.layout.formitem_dmail_more_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormitemDmailMoreReadBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw below with id equal to R.id.ButtonReadMore.
        missingId: {
            id = R.id.ButtonReadMore;
            Button ButtonReadMore = ViewBindings.findChildViewById(rootView, id);
            if (ButtonReadMore == null) {
                break missingId;
            }

            return new FormitemDmailMoreReadBinding((LinearLayout) rootView, ButtonReadMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
