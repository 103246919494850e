/*
 * Gives typed access to the dialog_user_profile layout: a LinearLayout root with an ImageView
 * under iv_close and a TextView under tv_confirm. The path runs through inflate, which parses the
 * layout and optionally attaches it, then bind, which finds both children. The resulting object
 * only hands out those references.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class DialogUserProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * ImageView found under iv_close, the first id that bind checks. If it is missing, the error
     * names iv_close whatever the state of tv_confirm.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvConfirm;

    private DialogUserProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument must stay false. Passing true would make LayoutInflater return the
        // parent instead of the inflated root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.dialog_user_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            return new DialogUserProfileBinding((LinearLayout) rootView, ivClose, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
