/*
 * Wraps the dialog_select_pile layout: a LinearLayout root holding a ListView under gv_pile_list
 * and a TextView under tv_confirm. Callers either go through inflate, which parses the layout and
 * hands the root to bind, or call bind directly on a view that is already inflated. Either way
 * bind returns only when both children are found, and otherwise throws.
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

public final class DialogSelectPileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as ListView, and the lookup result is cast on assignment. A view of another type
     * under gv_pile_list therefore fails with ClassCastException inside bind.
     */
    @NonNull
    public final ListView gvPileList;

    @NonNull
    public final TextView tvConfirm;

    private DialogSelectPileBinding(@NonNull LinearLayout rootView, @NonNull ListView gvPileList,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.gvPileList = gvPileList;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Parses with a null parent, so the root's own layout_ attributes from the XML are not
     * resolved against any container.
     */
    @NonNull
    public static DialogSelectPileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectPileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_select_pile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectPileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.gv_pile_list;
            ListView gvPileList = ViewBindings.findChildViewById(rootView, id);
            if (gvPileList == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            return new DialogSelectPileBinding((LinearLayout) rootView, gvPileList, tvConfirm);
        }
        // Reached only through break. getResourceName turns the last id tried into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
