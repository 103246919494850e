/*
 * Binds one item_station_appraise layout and exposes its rating bar, its three text views and the
 * `up` RelativeLayout as final fields. Both inflate overloads end in bind, and bind can also be
 * given a view that is already inflated. bind looks up each child by id in a fixed order and
 * builds the instance only when all five are found. The constructor is private, so any instance
 * that exists has every public field non-null.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.view.CustomRatingBar;

public final class ItemStationAppraiseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomRatingBar ratingAppraisliste;

    @NonNull
    public final TextView textAppraiselistContent;

    @NonNull
    public final TextView textAppraiselistName;

    @NonNull
    public final TextView textAppraiselistTime;

    @NonNull
    public final RelativeLayout up;

    private ItemStationAppraiseBinding(@NonNull LinearLayout rootView,
                                       @NonNull CustomRatingBar ratingAppraisliste,
                                       @NonNull TextView textAppraiselistContent,
                                       @NonNull TextView textAppraiselistName,
                                       @NonNull TextView textAppraiselistTime,
                                       @NonNull RelativeLayout up) {
        this.rootView = rootView;
        this.ratingAppraisliste = ratingAppraisliste;
        this.textAppraiselistContent = textAppraiselistContent;
        this.textAppraiselistName = textAppraiselistName;
        this.textAppraiselistTime = textAppraiselistTime;
        this.up = up;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStationAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the returned root is detached and no parent layout params are
        // made for it; the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStationAppraiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params, and
        // attaching happens on the next line. When attachToParent is true the parent must be
        // non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_station_appraise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStationAppraiseBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the first view that
        // was not found. For example, if the rating bar is present but text_appraiselist_content
        // is not, the error names text_appraiselist_content and the later ids are never checked.
        missingId: {
            id = R.id.rating_appraisliste;
            CustomRatingBar ratingAppraisliste = ViewBindings.findChildViewById(rootView, id);
            if (ratingAppraisliste == null) {
                break missingId;
            }

            id = R.id.text_appraiselist_content;
            TextView textAppraiselistContent = ViewBindings.findChildViewById(rootView, id);
            if (textAppraiselistContent == null) {
                break missingId;
            }

            id = R.id.text_appraiselist_name;
            TextView textAppraiselistName = ViewBindings.findChildViewById(rootView, id);
            if (textAppraiselistName == null) {
                break missingId;
            }

            id = R.id.text_appraiselist_time;
            TextView textAppraiselistTime = ViewBindings.findChildViewById(rootView, id);
            if (textAppraiselistTime == null) {
                break missingId;
            }

            id = R.id.up;
            RelativeLayout up = ViewBindings.findChildViewById(rootView, id);
            if (up == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed; a root that is not a
            // LinearLayout fails here with a ClassCastException.
            return new ItemStationAppraiseBinding((LinearLayout) rootView, ratingAppraisliste,
                    textAppraiselistContent, textAppraiselistName, textAppraiselistTime, up);
        }
        // getResourceName gives the id's full package:type/entry name, so the message is readable
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
