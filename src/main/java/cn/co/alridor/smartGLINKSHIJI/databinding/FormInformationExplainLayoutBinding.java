/*
 * Binds form_information_explain_layout: a LinearLayout root with an explanation text, a
 * ScrollView, a ListView and a back image. Both inflate methods pass the new tree to bind. bind
 * confirms each required child in turn. If all four exist it wraps them with the root; otherwise
 * it throws with the resource name of the first missing one.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormInformationExplainLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView InfoExplainText;

    /**
     * This is a plain ScrollView child found by id. It is separate from the root, which is a
     * LinearLayout.
     */
    @NonNull
    public final ScrollView ScrollViewWeb;

    @NonNull
    public final ListView lexusUserInfoList;

    @NonNull
    public final ImageView pageBack;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * each argument is non-null.
     */
    private FormInformationExplainLayoutBinding(@NonNull LinearLayout rootView,
                                                @NonNull TextView InfoExplainText,
                                                @NonNull ScrollView ScrollViewWeb,
                                                @NonNull ListView lexusUserInfoList,
                                                @NonNull ImageView pageBack) {
        this.rootView = rootView;
        this.InfoExplainText = InfoExplainText;
        this.ScrollViewWeb = ScrollViewWeb;
        this.lexusUserInfoList = lexusUserInfoList;
        this.pageBack = pageBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormInformationExplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormInformationExplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_information_explain_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormInformationExplainLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The order is InfoExplainText, ScrollViewWeb, lexus_user_info_list, then page_back. id is
        // set before each search, so a break leaves the first missing one. For example, if the
        // text and scroll view exist but the list does not, id is R.id.lexus_user_info_list.
        missingId: {
            id = R.id.InfoExplainText;
            TextView InfoExplainText = ViewBindings.findChildViewById(rootView, id);
            if (InfoExplainText == null) {
                break missingId;
            }

            id = R.id.ScrollViewWeb;
            ScrollView ScrollViewWeb = ViewBindings.findChildViewById(rootView, id);
            if (ScrollViewWeb == null) {
                break missingId;
            }

            id = R.id.lexus_user_info_list;
            ListView lexusUserInfoList = ViewBindings.findChildViewById(rootView, id);
            if (lexusUserInfoList == null) {
                break missingId;
            }

            id = R.id.page_back;
            ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
            if (pageBack == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four children have been found.
            return new FormInformationExplainLayoutBinding((LinearLayout) rootView, InfoExplainText, ScrollViewWeb,
                    lexusUserInfoList, pageBack);
        }
        // Reached only through a break. It converts the remembered id into a readable resource
        // name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
