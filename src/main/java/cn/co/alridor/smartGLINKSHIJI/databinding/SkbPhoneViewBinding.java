/*
 * Binds the phone view layout, a LinearLayout root with one required TextView, Phone. inflate
 * builds the tree, and bind looks Phone up, constructing the binding only if it is found and
 * otherwise throwing a NullPointerException that names its id.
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

public final class SkbPhoneViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView Phone;

    /**
     * Private; bind calls it only after Phone has been found, so the field is non-null.
     */
    private SkbPhoneViewBinding(@NonNull LinearLayout rootView, @NonNull TextView Phone) {
        this.rootView = rootView;
        this.Phone = Phone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkbPhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so the parent only supplies layout params; with
     * attachToParent true, addView attaches the view and parent must be non-null.
     */
    @NonNull
    public static SkbPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skb_phone_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkbPhoneViewBinding bind(@NonNull View rootView) {
        int id;
        // Only one lookup, so a break always reports R.id.Phone.
        missingId: {
            id = R.id.Phone;
            TextView Phone = ViewBindings.findChildViewById(rootView, id);
            if (Phone == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new SkbPhoneViewBinding((LinearLayout) rootView, Phone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
