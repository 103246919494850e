/*
 * Wraps a settings-row layout with a RelativeLayout root, two text views and two image views, and
 * exposes each as a field. Both inflate overloads funnel into bind, which resolves the four
 * children by id in turn and throws when any is absent. A returned binding therefore has every
 * field set.
 */
package com.quariria.nokey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.nokey.R;
import com.quariria.nokey.widget.QuaririaTextView;

public final class LayoutHomeSettingItemLiteBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imgArrowRight;

    @NonNull
    public final QuaririaTextView itemContent;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final QuaririaTextView itemLabel;

    private LayoutHomeSettingItemLiteBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView imgArrowRight, @NonNull QuaririaTextView itemContent,
            @NonNull ImageView itemIcon, @NonNull QuaririaTextView itemLabel) {
        this.rootView = rootView;
        this.imgArrowRight = imgArrowRight;
        this.itemContent = itemContent;
        this.itemIcon = itemIcon;
        this.itemLabel = itemLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeSettingItemLiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeSettingItemLiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that bind gets the layout root. When attachToParent
        // is true, it is added to the parent afterwards, which must then be non-null.
        View root = inflater.inflate(R.layout.layout_home_setting_item_lite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeSettingItemLiteBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order arrow, content, icon, label, and id is reassigned before each
        // one. The error therefore names the first missing view; for example, itemContent is
        // reported when both it and itemLabel are absent.
        missingId: {
            id = R.id.imgArrowRight;
            AppCompatImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (imgArrowRight == null) {
                break missingId;
            }

            id = R.id.itemContent;
            QuaririaTextView itemContent = ViewBindings.findChildViewById(rootView, id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.itemIcon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.itemLabel;
            QuaririaTextView itemLabel = ViewBindings.findChildViewById(rootView, id);
            if (itemLabel == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other type fails this cast.
            return new LayoutHomeSettingItemLiteBinding((RelativeLayout) rootView, imgArrowRight,
                    itemContent, itemIcon, itemLabel);
        }
        // The message carries the resource name of the view whose lookup failed, resolved from the
        // id left by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
