/*
 * Binds form_gbook_top_layout, a RelativeLayout root holding a SmartRefreshLayout, a
 * NestedScrollView, title and message texts, a message icon and an included vehicle header. bind
 * resolves the children in a fixed order. For the included header it finds the view by id and
 * passes it to LayoutVehicleHeaderBinding.bind, so the result nests a second binding object rather
 * than holding a plain view. Both inflate methods end in bind, and the holder only exposes the
 * resolved references.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FormGbookTopLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout RelativeLayoutForm;

    @NonNull
    public final ImageView ivMessage;

    /**
     * This is a child binding, not a view. It comes from LayoutVehicleHeaderBinding.bind applied
     * to the view with id layout_vehicle_header.
     */
    @NonNull
    public final LayoutVehicleHeaderBinding layoutVehicleHeader;

    /**
     * The view with id ptrClassicFrameLayout must be a SmartRefreshLayout; otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout ptrClassicFrameLayout;

    @NonNull
    public final RelativeLayout relMessage;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView textGbookTitle;

    @NonNull
    public final TextView textGbookTitle1;

    @NonNull
    public final TextView tvMessage;

    private FormGbookTopLayoutBinding(@NonNull RelativeLayout rootView,
                                      @NonNull RelativeLayout RelativeLayoutForm,
                                      @NonNull ImageView ivMessage,
                                      @NonNull LayoutVehicleHeaderBinding layoutVehicleHeader,
                                      @NonNull SmartRefreshLayout ptrClassicFrameLayout,
                                      @NonNull RelativeLayout relMessage,
                                      @NonNull NestedScrollView scrollView,
                                      @NonNull TextView textGbookTitle,
                                      @NonNull TextView textGbookTitle1,
                                      @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.RelativeLayoutForm = RelativeLayoutForm;
        this.ivMessage = ivMessage;
        this.layoutVehicleHeader = layoutVehicleHeader;
        this.ptrClassicFrameLayout = ptrClassicFrameLayout;
        this.relMessage = relMessage;
        this.scrollView = scrollView;
        this.textGbookTitle = textGbookTitle;
        this.textGbookTitle1 = textGbookTitle1;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormGbookTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormGbookTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_gbook_top_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormGbookTopLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break anywhere in this block skips construction and goes to the error path. Because id
        // is set before each search, it names the first missing view.
        missingId: {
            // The root carries this form id, so it is cast rather than looked up. The cast happens
            // first, so a root of the wrong class throws ClassCastException before any child is
            // checked.
            RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

            id = R.id.iv_message;
            ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.layout_vehicle_header;
            // This is held as a plain View because only the null check is needed here. The typed
            // wrapper is produced by the next statement.
            View layoutVehicleHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutVehicleHeader == null) {
                break missingId;
            }
            // This runs only after the null check, so the header view passed on is never null. The
            // returned binding, not the raw view, is what the holder stores.
            LayoutVehicleHeaderBinding binding_layoutVehicleHeader = LayoutVehicleHeaderBinding.bind(layoutVehicleHeader);

            id = R.id.ptrClassicFrameLayout;
            SmartRefreshLayout ptrClassicFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (ptrClassicFrameLayout == null) {
                break missingId;
            }

            id = R.id.rel_message;
            RelativeLayout relMessage = ViewBindings.findChildViewById(rootView, id);
            if (relMessage == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.text_gbook_title;
            TextView textGbookTitle = ViewBindings.findChildViewById(rootView, id);
            if (textGbookTitle == null) {
                break missingId;
            }

            id = R.id.text_gbook_title1;
            TextView textGbookTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (textGbookTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // The root is cast a second time for the private rootView field, so RelativeLayoutForm
            // and getRoot refer to the same view.
            return new FormGbookTopLayoutBinding((RelativeLayout) rootView, RelativeLayoutForm, ivMessage,
                    binding_layoutVehicleHeader, ptrClassicFrameLayout, relMessage, scrollView, textGbookTitle,
                    textGbookTitle1, tvMessage);
        }
        // Reached only by a break. It reports the missing view, for example tv_message when every
        // earlier child was found, by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
