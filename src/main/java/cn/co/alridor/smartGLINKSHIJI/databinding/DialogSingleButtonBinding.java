/*
 * Binds the dialog_single_button layout, a LinearLayout root holding TextViews under tv_confirm
 * and tv_title. inflate parses the layout, optionally adds it to a parent, and passes the root to
 * bind. bind resolves tv_confirm and then tv_title, and throws on the first one that is absent.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class DialogSingleButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Found under tv_title. Like tv_confirm, it is looked up among the root's descendants, never
     * the root itself.
     */
    @NonNull
    public final TextView tvTitle;

    private DialogSingleButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_single_button, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. A null parent with that flag throws at this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSingleButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogSingleButtonBinding((LinearLayout) rootView, tvConfirm, tvTitle);
        }
        // Example: a layout that has tv_confirm but lacks tv_title passes the first check, sets id
        // to tv_title and breaks out, so the message ends in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
