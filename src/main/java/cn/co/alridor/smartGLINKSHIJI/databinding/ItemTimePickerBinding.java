/*
 * Binds one item_time_picker layout whose root is a SquareLayout, not a LinearLayout. It exposes a
 * RelativeLayout and two text views for time and booking state. The inflate overloads inflate the
 * layout and then call bind. bind returns an instance only when all three children are found, and
 * throws on the first one missing.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.view.SquareLayout;

public final class ItemTimePickerBinding implements ViewBinding {
    @NonNull
    private final SquareLayout rootView;

    @NonNull
    public final RelativeLayout relTime;

    @NonNull
    public final TextView tvBookingState;

    @NonNull
    public final TextView tvTime;

    private ItemTimePickerBinding(@NonNull SquareLayout rootView, @NonNull RelativeLayout relTime,
                                  @NonNull TextView tvBookingState, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.relTime = relTime;
        this.tvBookingState = tvBookingState;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public SquareLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, since no parent is passed and attachToParent is false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout params. A true attachToParent
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimePickerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run rel_time, then tv_booking_state, then tv_time. A break leaves id at the
        // first one that returned null.
        missingId: {
            id = R.id.rel_time;
            RelativeLayout relTime = ViewBindings.findChildViewById(rootView, id);
            if (relTime == null) {
                break missingId;
            }

            id = R.id.tv_booking_state;
            TextView tvBookingState = ViewBindings.findChildViewById(rootView, id);
            if (tvBookingState == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root must be a SquareLayout here, or the cast throws a ClassCastException; it is
            // checked only after all three lookups pass.
            return new ItemTimePickerBinding((SquareLayout) rootView, relTime, tvBookingState,
                    tvTime);
        }
        // The missing id's full resource name makes up the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
