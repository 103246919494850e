/*
 * Gives typed access to the eight views of the home message popup layout: a nested LinearLayout,
 * one ImageView and six TextViews. The inflate methods build the tree and pass it to bind, which
 * checks each required child in a fixed order before calling the private constructor, so every
 * public field is non-null. When a child is absent, the lookups stop at the first missing one and
 * a NullPointerException reports its resource name; later children are not checked.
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

public final class SkbHomeMessagePopwindowltBinding implements ViewBinding {
    /**
     * Distinct from linPopwindow: that field is a child found by id, while this is the root
     * itself, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView detailsPay;

    @NonNull
    public final LinearLayout linPopwindow;

    @NonNull
    public final TextView orderId;

    @NonNull
    public final TextView orderName;

    @NonNull
    public final TextView ordermemo;

    @NonNull
    public final ImageView popCancelView;

    @NonNull
    public final TextView startPayView;

    @NonNull
    public final TextView startdetailsView;

    /**
     * Private, and reached only from bind once all eight lookups succeed.
     */
    private SkbHomeMessagePopwindowltBinding(@NonNull LinearLayout rootView,
            @NonNull TextView detailsPay, @NonNull LinearLayout linPopwindow,
            @NonNull TextView orderId, @NonNull TextView orderName, @NonNull TextView ordermemo,
            @NonNull ImageView popCancelView, @NonNull TextView startPayView,
            @NonNull TextView startdetailsView) {
        this.rootView = rootView;
        this.detailsPay = detailsPay;
        this.linPopwindow = linPopwindow;
        this.orderId = orderId;
        this.orderName = orderName;
        this.ordermemo = ordermemo;
        this.popCancelView = popCancelView;
        this.startPayView = startPayView;
        this.startdetailsView = startdetailsView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Short form with no parent, so no layout params come from a parent and nothing is attached.
     */
    @NonNull
    public static SkbHomeMessagePopwindowltBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the view through addView only when attachToParent is true;
     * parent must then be non-null.
     */
    @NonNull
    public static SkbHomeMessagePopwindowltBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skb_home_message_popwindowlt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkbHomeMessagePopwindowltBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; after a break it is the first missing one.
        int id;
        // The lookup order decides which id the error names when several views are missing.
        // Example: with ordermemo and startPayView both absent, the block breaks at ordermemo and
        // only that name appears.
        missingId: {
            id = R.id.detailsPay;
            TextView detailsPay = ViewBindings.findChildViewById(rootView, id);
            if (detailsPay == null) {
                break missingId;
            }

            id = R.id.lin_popwindow;
            LinearLayout linPopwindow = ViewBindings.findChildViewById(rootView, id);
            if (linPopwindow == null) {
                break missingId;
            }

            id = R.id.orderId;
            TextView orderId = ViewBindings.findChildViewById(rootView, id);
            if (orderId == null) {
                break missingId;
            }

            id = R.id.orderName;
            TextView orderName = ViewBindings.findChildViewById(rootView, id);
            if (orderName == null) {
                break missingId;
            }

            id = R.id.ordermemo;
            TextView ordermemo = ViewBindings.findChildViewById(rootView, id);
            if (ordermemo == null) {
                break missingId;
            }

            id = R.id.popCancelView;
            ImageView popCancelView = ViewBindings.findChildViewById(rootView, id);
            if (popCancelView == null) {
                break missingId;
            }

            id = R.id.startPayView;
            TextView startPayView = ViewBindings.findChildViewById(rootView, id);
            if (startPayView == null) {
                break missingId;
            }

            id = R.id.startdetailsView;
            TextView startdetailsView = ViewBindings.findChildViewById(rootView, id);
            if (startdetailsView == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the layout's root is a
            // different type.
            return new SkbHomeMessagePopwindowltBinding((LinearLayout) rootView, detailsPay,
                    linPopwindow, orderId, orderName, ordermemo, popCancelView, startPayView,
                    startdetailsView);
        }
        // getResourceName turns the numeric id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
