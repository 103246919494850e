/*
 * Binds form_gbook_sds_layout, whose LinearLayout root holds a header RelativeLayout with back and
 * question image views and a title text. The inflate methods create the view tree and pass it to
 * bind. bind checks each required child in order and throws, naming the first absent one. The
 * holder it returns only exposes those references.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormGbookSdsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView ivQuestion;

    /**
     * This is the root itself, not a child. bind fills it by casting rootView, so it is the same
     * object getRoot returns.
     */
    @NonNull
    public final LinearLayout linearLayoutSDS;

    @NonNull
    public final RelativeLayout listLayoutHead;

    @NonNull
    public final TextView tvTitle;

    private FormGbookSdsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
                                      @NonNull ImageView ivQuestion, @NonNull LinearLayout linearLayoutSDS,
                                      @NonNull RelativeLayout listLayoutHead, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.back = back;
        this.ivQuestion = ivQuestion;
        this.linearLayoutSDS = linearLayoutSDS;
        this.listLayoutHead = listLayoutHead;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormGbookSdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormGbookSdsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_gbook_sds_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormGbookSdsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup so the failure path below can name the missing view. A
        // break skips construction entirely.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.iv_question;
            ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                break missingId;
            }

            // This throws ClassCastException if the root is not a LinearLayout. That happens after
            // back and iv_question are found but before list_layout_head and tv_title are checked.
            LinearLayout linearLayoutSDS = (LinearLayout) rootView;

            id = R.id.list_layout_head;
            RelativeLayout listLayoutHead = ViewBindings.findChildViewById(rootView, id);
            if (listLayoutHead == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FormGbookSdsLayoutBinding((LinearLayout) rootView, back, ivQuestion, linearLayoutSDS,
                    listLayoutHead, tvTitle);
        }
        // Reached only through a break. It converts the remembered id into its resource name for
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
