/*
 * Wraps the dialog_tips_remote_parking layout, whose root is a RelativeLayout, unlike the
 * LinearLayout roots of several other bindings here. The root holds a CheckBox, two TextViews and
 * a WebView. bind resolves cb_no_tips, iv_cancel, tv_confirm and web_view in that order and
 * constructs the holder only after all four are found. inflate is a thin wrapper that parses the
 * layout first.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class DialogTipsRemoteParkingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbNoTips;

    /**
     * Typed as TextView, so the view under iv_cancel must be a TextView or a subclass of it.
     * Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView ivCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * The WebView is only stored here; loading content into it is left to the caller.
     */
    @NonNull
    public final WebView webView;

    private DialogTipsRemoteParkingBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox cbNoTips, @NonNull TextView ivCancel, @NonNull TextView tvConfirm,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.cbNoTips = cbNoTips;
        this.ivCancel = ivCancel;
        this.tvConfirm = tvConfirm;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root, which is also what inflate added to the parent when
        // attachToParent was true.
        return rootView;
    }

    @NonNull
    public static DialogTipsRemoteParkingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipsRemoteParkingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_tips_remote_parking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipsRemoteParkingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cb_no_tips;
            CheckBox cbNoTips = ViewBindings.findChildViewById(rootView, id);
            if (cbNoTips == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast matches the RelativeLayout type that getRoot declares. A different root
            // element in the layout throws ClassCastException here.
            return new DialogTipsRemoteParkingBinding((RelativeLayout) rootView, cbNoTips, ivCancel,
                    tvConfirm, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
