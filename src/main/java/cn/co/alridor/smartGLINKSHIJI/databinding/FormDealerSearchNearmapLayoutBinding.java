/*
 * Binds the views of the dealer-search near-map layout into typed fields. inflate puts that
 * layout's content directly into a caller-supplied parent and then hands the parent to bind. bind
 * resolves eleven child views by id and either builds the holder or throws an exception naming the
 * first id it could not find. The parent becomes the root, so getRoot returns the container the
 * caller passed in rather than a new view. Every field is final and set once in the private
 * constructor, so a holder either has all its views or is never created.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

import com.baidu.mapapi.map.MapView;

public final class FormDealerSearchNearmapLayoutBinding implements ViewBinding {
    @NonNull
    public final Button ButtonMyLocation;
    @NonNull
    public final Button ButtonSpotList;
    @NonNull
    public final LinearLayout LinearLayoutLoading;
    @NonNull
    public final MapView MapViewDetail;
    @NonNull
    public final RelativeLayout RelativeLayoutButtonArea;
    @NonNull
    public final RelativeLayout RelativeLayoutForm;
    @NonNull
    public final ViewAnimator ViewAnimatorMap;
    @NonNull
    public final ZoomControls ZoomControlsMap;
    @NonNull
    public final ImageView nearmapImagesBack;
    @NonNull
    public final RelativeLayout nearmapLayoutHead;
    @NonNull
    public final TextView nearmapTextTitle;
    /**
     * Held as a plain View because the root is whatever container the caller passed to inflate or
     * bind; no layout type is assumed and no cast is made.
     */
    @NonNull
    private final View rootView;

    /**
     * Private, so a holder can only come from bind, which has already checked that every view it
     * passes in is non-null.
     */
    private FormDealerSearchNearmapLayoutBinding(@NonNull View rootView, @NonNull Button ButtonMyLocation,
            @NonNull Button ButtonSpotList, @NonNull LinearLayout LinearLayoutLoading,
            @NonNull MapView MapViewDetail, @NonNull RelativeLayout RelativeLayoutButtonArea,
            @NonNull RelativeLayout RelativeLayoutForm, @NonNull ViewAnimator ViewAnimatorMap,
            @NonNull ZoomControls ZoomControlsMap, @NonNull ImageView nearmapImagesBack,
            @NonNull RelativeLayout nearmapLayoutHead, @NonNull TextView nearmapTextTitle) {
        this.rootView = rootView;
        this.ButtonMyLocation = ButtonMyLocation;
        this.ButtonSpotList = ButtonSpotList;
        this.LinearLayoutLoading = LinearLayoutLoading;
        this.MapViewDetail = MapViewDetail;
        this.RelativeLayoutButtonArea = RelativeLayoutButtonArea;
        this.RelativeLayoutForm = RelativeLayoutForm;
        this.ViewAnimatorMap = ViewAnimatorMap;
        this.ZoomControlsMap = ZoomControlsMap;
        this.nearmapImagesBack = nearmapImagesBack;
        this.nearmapLayoutHead = nearmapLayoutHead;
        this.nearmapTextTitle = nearmapTextTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Has no attach flag, because the two-argument LayoutInflater.inflate always attaches the
     * content to parent; parent must therefore be non-null and is checked first so the failure
     * names "parent".
     */
    @NonNull
    public static FormDealerSearchNearmapLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater adds the layout's views to
        // parent and returns parent, so bind below searches the parent's children, including any
        // it already had.
        inflater.inflate(R.layout.form_dealer_search_nearmap_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static FormDealerSearchNearmapLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ButtonMyLocation;
            Button ButtonMyLocation = ViewBindings.findChildViewById(rootView, id);
            if (ButtonMyLocation == null) {
                break missingId;
            }

            id = R.id.ButtonSpotList;
            Button ButtonSpotList = ViewBindings.findChildViewById(rootView, id);
            if (ButtonSpotList == null) {
                break missingId;
            }

            id = R.id.LinearLayoutLoading;
            LinearLayout LinearLayoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutLoading == null) {
                break missingId;
            }

            id = R.id.MapViewDetail;
            MapView MapViewDetail = ViewBindings.findChildViewById(rootView, id);
            if (MapViewDetail == null) {
                break missingId;
            }

            id = R.id.RelativeLayoutButtonArea;
            RelativeLayout RelativeLayoutButtonArea = ViewBindings.findChildViewById(rootView, id);
            if (RelativeLayoutButtonArea == null) {
                break missingId;
            }

            id = R.id.RelativeLayoutForm;
            RelativeLayout RelativeLayoutForm = ViewBindings.findChildViewById(rootView, id);
            if (RelativeLayoutForm == null) {
                break missingId;
            }

            id = R.id.ViewAnimatorMap;
            ViewAnimator ViewAnimatorMap = ViewBindings.findChildViewById(rootView, id);
            if (ViewAnimatorMap == null) {
                break missingId;
            }

            id = R.id.ZoomControlsMap;
            ZoomControls ZoomControlsMap = ViewBindings.findChildViewById(rootView, id);
            if (ZoomControlsMap == null) {
                break missingId;
            }

            id = R.id.nearmap_images_back;
            ImageView nearmapImagesBack = ViewBindings.findChildViewById(rootView, id);
            if (nearmapImagesBack == null) {
                break missingId;
            }

            id = R.id.nearmap_layout_head;
            RelativeLayout nearmapLayoutHead = ViewBindings.findChildViewById(rootView, id);
            if (nearmapLayoutHead == null) {
                break missingId;
            }

            id = R.id.nearmap_text_title;
            TextView nearmapTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (nearmapTextTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded, so no field of the new holder is
            // null.
            return new FormDealerSearchNearmapLayoutBinding(rootView, ButtonMyLocation, ButtonSpotList,
                    LinearLayoutLoading, MapViewDetail, RelativeLayoutButtonArea, RelativeLayoutForm,
                    ViewAnimatorMap, ZoomControlsMap, nearmapImagesBack, nearmapLayoutHead, nearmapTextTitle);
        }
        // getResourceName turns the int id into its full package:type/entry name, here ending in
        // id/ButtonSpotList for the example above; it throws Resources.NotFoundException if
        // rootView's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
