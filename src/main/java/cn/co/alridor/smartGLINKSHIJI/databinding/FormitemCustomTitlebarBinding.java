/*
 * Binds the formitem_custom_titlebar layout, a RelativeLayout with a right-hand button and a
 * left-hand title text. The inflate overloads funnel into bind, which finds both children by id
 * under the root. If either is missing it throws with that view's resource name instead of
 * returning, so callers can use both fields without null checks.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormitemCustomTitlebarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button ButtonTitleRight;

    @NonNull
    public final TextView TextViewTitleLeft;

    /**
     * Private, so the only route to an instance is bind after both lookups have passed.
     */
    private FormitemCustomTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull Button ButtonTitleRight,
            @NonNull TextView TextViewTitleLeft) {
        this.rootView = rootView;
        this.ButtonTitleRight = ButtonTitleRight;
        this.TextViewTitleLeft = TextViewTitleLeft;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormitemCustomTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormitemCustomTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout parameters. Attachment, when requested, is done by
        // addView below and requires parent to be non-null.
        View root = inflater.inflate(R.layout.formitem_custom_titlebar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormitemCustomTitlebarBinding bind(@NonNull View rootView) {
        int id;
        // ButtonTitleRight is checked first; if both views are absent the error names
        // ButtonTitleRight, since the break happens before id changes.
        missingId: {
            id = R.id.ButtonTitleRight;
            Button ButtonTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (ButtonTitleRight == null) {
                break missingId;
            }

            id = R.id.TextViewTitleLeft;
            TextView TextViewTitleLeft = ViewBindings.findChildViewById(rootView, id);
            if (TextViewTitleLeft == null) {
                break missingId;
            }

            return new FormitemCustomTitlebarBinding((RelativeLayout) rootView, ButtonTitleRight, TextViewTitleLeft);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
