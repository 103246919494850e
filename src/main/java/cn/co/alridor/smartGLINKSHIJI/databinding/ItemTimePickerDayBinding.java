/*
 * Binds one item_time_picker_day layout, a LinearLayout root holding two text views and the
 * view_time_select image view. The inflate overloads inflate the layout and then call bind. bind
 * finds each child by id in a fixed order, and any instance it returns has all three fields
 * non-null. A missing child ends the call with a NullPointerException naming its id.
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

public final class ItemTimePickerDayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeTitle;

    @NonNull
    public final ImageView viewTimeSelect;

    private ItemTimePickerDayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime,
                                     @NonNull TextView tvTimeTitle,
                                     @NonNull ImageView viewTimeSelect) {
        this.rootView = rootView;
        this.tvTime = tvTime;
        this.tvTimeTitle = tvTimeTitle;
        this.viewTimeSelect = viewTimeSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimePickerDayBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached, because no parent is given.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimePickerDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params because attachToRoot is false. Attaching is done
        // next, and it requires a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.item_time_picker_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimePickerDayBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup. If tv_time_title is absent, the block exits with id
        // set to R.id.tv_time_title, and view_time_select is never searched.
        missingId: {
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_title;
            TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTitle == null) {
                break missingId;
            }

            id = R.id.view_time_select;
            ImageView viewTimeSelect = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeSelect == null) {
                break missingId;
            }

            // All three views were found. The root must be a LinearLayout, or this cast throws a
            // ClassCastException.
            return new ItemTimePickerDayBinding((LinearLayout) rootView, tvTime, tvTimeTitle,
                    viewTimeSelect);
        }
        // The first missing id becomes its full resource name, which ends the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
