/*
 * Binds a map screen containing a loading panel, a Baidu MapView, a title text, a header layout
 * and a back image. Its only inflate overload adds the inflated views straight into a required
 * parent and binds that parent, so the parent becomes the root. bind looks up all five ids, then
 * stores the given view as the root without casting it, and throws naming the first id it cannot
 * find.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.baidu.mapapi.map.MapView;

public final class FormMapDetailActivityBaiduBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever view bind received, which after inflate is
     * the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout LinearLayoutLoading;

    @NonNull
    public final MapView MapViewDetailJin;

    @NonNull
    public final TextView numberImageTitle;

    @NonNull
    public final RelativeLayout numberLayoutHead;

    @NonNull
    public final ImageView pageBack;

    private FormMapDetailActivityBaiduBinding(@NonNull View rootView,
            @NonNull LinearLayout LinearLayoutLoading, @NonNull MapView MapViewDetailJin,
            @NonNull TextView numberImageTitle, @NonNull RelativeLayout numberLayoutHead,
            @NonNull ImageView pageBack) {
        this.rootView = rootView;
        this.LinearLayoutLoading = LinearLayoutLoading;
        this.MapViewDetailJin = MapViewDetailJin;
        this.numberImageTitle = numberImageTitle;
        this.numberLayoutHead = numberLayoutHead;
        this.pageBack = pageBack;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Unlike the other bindings there is no detached variant: this layout can only be inflated
     * into an existing parent.
     */
    @NonNull
    public static FormMapDetailActivityBaiduBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked explicitly so a null parent fails with a clear message before any inflation
        // happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent.
        inflater.inflate(R.layout.form_map_detail_activity_baidu, parent);
        // Binds the parent, not the inflated view, so the lookups run over the parent's whole
        // subtree and the parent becomes getRoot.
        return bind(parent);
    }

    @NonNull
    public static FormMapDetailActivityBaiduBinding bind(@NonNull View rootView) {
        // After a break this holds the id whose lookup returned null.
        int id;
        missingId: {
            id = R.id.LinearLayoutLoading;
            LinearLayout LinearLayoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutLoading == null) {
                break missingId;
            }

            id = R.id.MapViewDetailJin;
            MapView MapViewDetailJin = ViewBindings.findChildViewById(rootView, id);
            if (MapViewDetailJin == null) {
                break missingId;
            }

            id = R.id.number_image_title;
            TextView numberImageTitle = ViewBindings.findChildViewById(rootView, id);
            if (numberImageTitle == null) {
                break missingId;
            }

            id = R.id.number_layout_head;
            RelativeLayout numberLayoutHead = ViewBindings.findChildViewById(rootView, id);
            if (numberLayoutHead == null) {
                break missingId;
            }

            id = R.id.page_back;
            ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
            if (pageBack == null) {
                break missingId;
            }

            // The root is passed through uncast, so any view type works as long as all five ids
            // are found beneath it.
            return new FormMapDetailActivityBaiduBinding(rootView, LinearLayoutLoading,
                    MapViewDetailJin, numberImageTitle, numberLayoutHead, pageBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
