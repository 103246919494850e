/*
 * Binds one item_time_chart_edit LinearLayout: menu and content containers, a SlideLayout, a
 * toggle button, a delete text view, and date and start-time text views. The root is stored twice,
 * as rootView and as editLayout, so both fields refer to the same object. The inflate overloads
 * inflate the layout and call bind. bind finds the seven child views in a fixed order and throws
 * on the first one missing, so every field is non-null once an instance exists.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.baidulink.SlideLayout;

public final class ItemTimeChartEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object that getRoot returns, so layout changes made through either field show in
     * both.
     */
    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final LinearLayout linAirrecordMenu;

    @NonNull
    public final RelativeLayout relativeAirrecordContent;

    /**
     * Its type comes from the project's baidulink package; this binding only looks it up and
     * stores it.
     */
    @NonNull
    public final SlideLayout slideAirrecord;

    @NonNull
    public final ToggleButton tbSwitch;

    @NonNull
    public final TextView textAirrecordDelete;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvStartTime;

    private ItemTimeChartEditBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout editLayout,
                                     @NonNull LinearLayout linAirrecordMenu,
                                     @NonNull RelativeLayout relativeAirrecordContent,
                                     @NonNull SlideLayout slideAirrecord,
                                     @NonNull ToggleButton tbSwitch,
                                     @NonNull TextView textAirrecordDelete,
                                     @NonNull TextView tvDate, @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.editLayout = editLayout;
        this.linAirrecordMenu = linAirrecordMenu;
        this.relativeAirrecordContent = relativeAirrecordContent;
        this.slideAirrecord = slideAirrecord;
        this.tbSwitch = tbSwitch;
        this.textAirrecordDelete = textAirrecordDelete;
        this.tvDate = tvDate;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimeChartEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimeChartEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies layout params. Attaching happens in
        // the next step and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_time_chart_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimeChartEditBinding bind(@NonNull View rootView) {
        // The root view itself doubles as the edit layout.
        LinearLayout editLayout = (LinearLayout) rootView;

        // The editLayout cast above runs before any lookup. A root that is not a LinearLayout
        // therefore throws a ClassCastException even if child ids are also missing.
        int id;
        // Seven lookups run in constructor order, and id is set before each one. For example, if
        // lin_airrecord_menu and relative_airrecord_content are found but slide_airrecord is not,
        // the exception names slide_airrecord and the toggle and text views are never searched.
        missingId: {
            id = R.id.lin_airrecord_menu;
            LinearLayout linAirrecordMenu = ViewBindings.findChildViewById(rootView, id);
            if (linAirrecordMenu == null) {
                break missingId;
            }

            id = R.id.relative_airrecord_content;
            RelativeLayout relativeAirrecordContent = ViewBindings.findChildViewById(rootView, id);
            if (relativeAirrecordContent == null) {
                break missingId;
            }

            id = R.id.slide_airrecord;
            SlideLayout slideAirrecord = ViewBindings.findChildViewById(rootView, id);
            if (slideAirrecord == null) {
                break missingId;
            }

            id = R.id.tb_switch;
            ToggleButton tbSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tbSwitch == null) {
                break missingId;
            }

            id = R.id.text_airrecord_delete;
            TextView textAirrecordDelete = ViewBindings.findChildViewById(rootView, id);
            if (textAirrecordDelete == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            // rootView is cast a second time and passed along with editLayout, so the instance
            // holds the same view in both fields.
            return new ItemTimeChartEditBinding((LinearLayout) rootView, editLayout,
                    linAirrecordMenu, relativeAirrecordContent, slideAirrecord, tbSwitch,
                    textAirrecordDelete, tvDate, tvStartTime);
        }
        // id names the first failed lookup, and its full resource name becomes the end of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
