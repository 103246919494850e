/*
 * Binds one item_station_fee layout, a LinearLayout root with three text views for cost, time and
 * total price. Both inflate overloads inflate the layout and then call bind. bind checks the three
 * ids in order and throws on the first one that is missing, so the fields are never null once an
 * instance exists.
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

public final class ItemStationFeeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvStationCost;

    @NonNull
    public final TextView tvStationTime;

    @NonNull
    public final TextView tvTotalPrice;

    private ItemStationFeeBinding(@NonNull LinearLayout rootView,
                                  @NonNull TextView tvStationCost, @NonNull TextView tvStationTime,
                                  @NonNull TextView tvTotalPrice) {
        this.rootView = rootView;
        this.tvStationCost = tvStationCost;
        this.tvStationTime = tvStationTime;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStationFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStationFeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, with attachToRoot false. With
        // attachToParent true and a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_station_fee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStationFeeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block replaces nested ifs. Any missing view jumps straight past the
        // constructor call to the throw below, with id set to that view.
        missingId: {
            id = R.id.tv_station_cost;
            TextView tvStationCost = ViewBindings.findChildViewById(rootView, id);
            if (tvStationCost == null) {
                break missingId;
            }

            id = R.id.tv_station_time;
            TextView tvStationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStationTime == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // Reached only when all three lookups returned views. The cast fails with a
            // ClassCastException if the layout root is not a LinearLayout.
            return new ItemStationFeeBinding((LinearLayout) rootView, tvStationCost, tvStationTime,
                    tvTotalPrice);
        }
        // If tv_station_time were absent, id would still hold R.id.tv_station_time here, and its
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
