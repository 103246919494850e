/*
 * Binds one item_time_chart layout, a LinearLayout root with a single text view, tv_start_time.
 * The inflate overloads inflate the layout and pass it to bind. bind returns an instance only if
 * that view is found, and throws otherwise.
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

public final class ItemTimeChartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvStartTime;

    private ItemTimeChartBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimeChartBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give back a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimeChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. Attaching happens below and needs a
        // non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.item_time_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimeChartBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a break here always reports tv_start_time.
        missingId: {
            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root, or it throws a ClassCastException.
            return new ItemTimeChartBinding((LinearLayout) rootView, tvStartTime);
        }
        // The id is turned into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
