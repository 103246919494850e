/*
 * Binds a dialog layout with a ListView and several text and container views under a LinearLayout
 * root. The inflate overloads build the layout and hand its root to bind. bind finds six children
 * by id in declaration order and builds the holder, or stops at the first missing one and throws
 * with its resource name. Field names follow the layout ids, not the widget type:
 * textViewTrafficWayPreEntListContent, for instance, is a LinearLayout.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormDialogTrafficWayPreictedEnterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout textViewTrafficWayPreEntListContent;
    @NonNull
    public final TextView textViewTrafficWayPreEntListOne;
    @NonNull
    public final TextView textViewTrafficWayPreEntListTwo;
    @NonNull
    public final TextView trafficWayPreEntButtonListContext;
    /**
     * Looked up by id rather than taken from rootView, so bind fails if no view with this id is
     * found under the root.
     */
    @NonNull
    public final LinearLayout trafficWayPreictedEnterDialog;
    @NonNull
    public final ListView trafficWayPreictedEnterDialogListview;
    @NonNull
    private final LinearLayout rootView;

    private FormDialogTrafficWayPreictedEnterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout textViewTrafficWayPreEntListContent,
            @NonNull TextView textViewTrafficWayPreEntListOne, @NonNull TextView textViewTrafficWayPreEntListTwo,
            @NonNull TextView trafficWayPreEntButtonListContext,
            @NonNull LinearLayout trafficWayPreictedEnterDialog,
            @NonNull ListView trafficWayPreictedEnterDialogListview) {
        this.rootView = rootView;
        this.textViewTrafficWayPreEntListContent = textViewTrafficWayPreEntListContent;
        this.textViewTrafficWayPreEntListOne = textViewTrafficWayPreEntListOne;
        this.textViewTrafficWayPreEntListTwo = textViewTrafficWayPreEntListTwo;
        this.trafficWayPreEntButtonListContext = trafficWayPreEntButtonListContext;
        this.trafficWayPreictedEnterDialog = trafficWayPreictedEnterDialog;
        this.trafficWayPreictedEnterDialogListview = trafficWayPreictedEnterDialogListview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormDialogTrafficWayPreictedEnterBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller must add getRoot() to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormDialogTrafficWayPreictedEnterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout parameters here; the root is attached, if at
        // all, through addView below, and that call needs parent to be non-null.
        View root = inflater.inflate(R.layout.form_dialog_traffic_way_preicted_enter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup must succeed for a holder to be built. Example: if only the list view is
     * missing, the five earlier lookups pass and the exception names
     * traffic_way_preicted_enter_dialog_listview, the last id checked.
     */
    @NonNull
    public static FormDialogTrafficWayPreictedEnterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.textView_traffic_way_pre_ent_list_content;
            LinearLayout textViewTrafficWayPreEntListContent = ViewBindings.findChildViewById(rootView, id);
            if (textViewTrafficWayPreEntListContent == null) {
                break missingId;
            }

            id = R.id.textView_traffic_way_pre_ent_list_one;
            TextView textViewTrafficWayPreEntListOne = ViewBindings.findChildViewById(rootView, id);
            if (textViewTrafficWayPreEntListOne == null) {
                break missingId;
            }

            id = R.id.textView_traffic_way_pre_ent_list_two;
            TextView textViewTrafficWayPreEntListTwo = ViewBindings.findChildViewById(rootView, id);
            if (textViewTrafficWayPreEntListTwo == null) {
                break missingId;
            }

            id = R.id.traffic_way_pre_ent_button_list_context;
            TextView trafficWayPreEntButtonListContext = ViewBindings.findChildViewById(rootView, id);
            if (trafficWayPreEntButtonListContext == null) {
                break missingId;
            }

            id = R.id.traffic_way_preicted_enter_dialog;
            LinearLayout trafficWayPreictedEnterDialog = ViewBindings.findChildViewById(rootView, id);
            if (trafficWayPreictedEnterDialog == null) {
                break missingId;
            }

            id = R.id.traffic_way_preicted_enter_dialog_listview;
            ListView trafficWayPreictedEnterDialogListview = ViewBindings.findChildViewById(rootView, id);
            if (trafficWayPreictedEnterDialogListview == null) {
                break missingId;
            }

            // The LinearLayout cast of the root happens only after all six children were found, so
            // a root of the wrong type shows up as ClassCastException rather than a missing id.
            return new FormDialogTrafficWayPreictedEnterBinding((LinearLayout) rootView,
                    textViewTrafficWayPreEntListContent, textViewTrafficWayPreEntListOne,
                    textViewTrafficWayPreEntListTwo, trafficWayPreEntButtonListContext,
                    trafficWayPreictedEnterDialog, trafficWayPreictedEnterDialogListview);
        }
        // id holds the id of the lookup that returned null, since each step assigns it before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
