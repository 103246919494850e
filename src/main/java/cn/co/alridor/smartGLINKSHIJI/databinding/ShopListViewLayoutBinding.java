/*
 * Holds direct references to the views of the shop list row layout, so callers reach each child
 * without repeated lookups. The two inflate methods build the view tree and hand it to bind. bind
 * looks up six required children by id and runs the private constructor only when all of them are
 * found, so a binding never exists with a missing child. A missing view ends in a
 * NullPointerException that names the first absent id, and each reference is fixed once set.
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

public final class ShopListViewLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; the layout's top element must be a
     * RelativeLayout because bind casts the root to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView informationHeadImage;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final ImageView notificationSelectallImage;

    @NonNull
    public final TextView rowTextview1;

    @NonNull
    public final TextView rowTextviewNumber;

    /**
     * Reached only from bind after every lookup has succeeded, so all fields are non-null.
     */
    private ShopListViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
            @NonNull TextView informationHeadImage, @NonNull LinearLayout layout1,
            @NonNull ImageView notificationSelectallImage, @NonNull TextView rowTextview1,
            @NonNull TextView rowTextviewNumber) {
        this.rootView = rootView;
        this.address = address;
        this.informationHeadImage = informationHeadImage;
        this.layout1 = layout1;
        this.notificationSelectallImage = notificationSelectallImage;
        this.rowTextview1 = rowTextview1;
        this.rowTextviewNumber = rowTextviewNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the root gets no layout
     * parameters from a parent.
     */
    @NonNull
    public static ShopListViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, so the parent still supplies layout
     * parameters but the view is added here by addView; parent must be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static ShopListViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shop_list_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block lets any failed lookup jump past the constructor to the error path. id is
     * assigned before each lookup, so after the jump it names the view that was missing. Example:
     * if address is found but information_head_image is not, the jump happens with id set to
     * R.id.information_head_image and the message names that resource.
     */
    @NonNull
    public static ShopListViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.information_head_image;
            TextView informationHeadImage = ViewBindings.findChildViewById(rootView, id);
            if (informationHeadImage == null) {
                break missingId;
            }

            id = R.id.layout1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.notification_selectall_image;
            ImageView notificationSelectallImage = ViewBindings.findChildViewById(rootView, id);
            if (notificationSelectallImage == null) {
                break missingId;
            }

            id = R.id.row_textview1;
            TextView rowTextview1 = ViewBindings.findChildViewById(rootView, id);
            if (rowTextview1 == null) {
                break missingId;
            }

            id = R.id.row_textview_number;
            TextView rowTextviewNumber = ViewBindings.findChildViewById(rootView, id);
            if (rowTextviewNumber == null) {
                break missingId;
            }

            return new ShopListViewLayoutBinding((RelativeLayout) rootView, address,
                    informationHeadImage, layout1, notificationSelectallImage, rowTextview1,
                    rowTextviewNumber);
        }
        // Turns the numeric id into its resource name for the message; the local String may share
        // the label's name because Java keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
