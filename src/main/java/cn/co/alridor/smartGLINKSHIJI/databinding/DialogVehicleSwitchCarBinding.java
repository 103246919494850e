/*
 * Holds the views of the dialog_vehicle_switch_car layout: a ConstraintLayout root containing a
 * CardView, an ImageView, a RecyclerView and a second ConstraintLayout. inflate parses the layout
 * and hands the root to bind. bind checks card_view, iv_arrow_top, rl_vehicle_car_list and
 * view_constraintLayout in that order and fails on the first one that is absent. The root and the
 * inner ConstraintLayout are separate views, and the inner one must sit below the root to be
 * found.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class DialogVehicleSwitchCarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivArrowTop;

    /**
     * No adapter or layout manager is attached here, so any list content has to be set up by the
     * caller.
     */
    @NonNull
    public final RecyclerView rlVehicleCarList;

    /**
     * A nested ConstraintLayout found by the id view_constraintLayout. It is distinct from
     * rootView because the lookup searches only the root's descendants.
     */
    @NonNull
    public final ConstraintLayout viewConstraintLayout;

    private DialogVehicleSwitchCarBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView, @NonNull ImageView ivArrowTop,
            @NonNull RecyclerView rlVehicleCarList,
            @NonNull ConstraintLayout viewConstraintLayout) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivArrowTop = ivArrowTop;
        this.rlVehicleCarList = rlVehicleCarList;
        this.viewConstraintLayout = viewConstraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVehicleSwitchCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVehicleSwitchCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_vehicle_switch_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVehicleSwitchCarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.iv_arrow_top;
            ImageView ivArrowTop = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowTop == null) {
                break missingId;
            }

            id = R.id.rl_vehicle_car_list;
            RecyclerView rlVehicleCarList = ViewBindings.findChildViewById(rootView, id);
            if (rlVehicleCarList == null) {
                break missingId;
            }

            id = R.id.view_constraintLayout;
            // Searches descendants only, so this lookup cannot match the root even though both
            // views are ConstraintLayouts.
            ConstraintLayout viewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewConstraintLayout == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed, so every field of the new holder is
            // non-null.
            return new DialogVehicleSwitchCarBinding((ConstraintLayout) rootView, cardView,
                    ivArrowTop, rlVehicleCarList, viewConstraintLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
