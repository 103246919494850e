/*
 * Inflates or binds the form_menu_list_layout3 layout and keeps typed references to its root
 * RelativeLayout and thirteen named child views, so callers reach them without their own lookups.
 * Both inflate methods end in bind, which checks the required IDs in a fixed order, stops at the
 * first one not found and throws a NullPointerException naming that ID's resource name. Once
 * built, an instance only holds the final references it was given and returns the root through
 * getRoot.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Every field is final and is set once by the private constructor, so an instance can only come
 * from inflate or bind.
 */
public final class FormMenuListLayout3Binding implements ViewBinding {
    /**
     * Backing value for getRoot. The same object is also stored as RelativeLayoutForm, because
     * bind passes the cast root for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout ConfirmCondition;

    /**
     * Not looked up by ID: bind takes it directly from the root view, so it is the root itself and
     * equals getRoot().
     */
    @NonNull
    public final RelativeLayout RelativeLayoutForm;

    @NonNull
    public final RelativeLayout TrafficInfo;

    @NonNull
    public final RelativeLayout brandInformation;

    @NonNull
    public final LinearLayout homeCar;

    @NonNull
    public final LinearLayout homeInformation;

    @NonNull
    public final ImageView homeLayoutBg;

    @NonNull
    public final LinearLayout homeMaintain;

    @NonNull
    public final LinearLayout homePointLayout;

    @NonNull
    public final LinearLayout homeService;

    @NonNull
    public final LinearLayout homeTraffic;

    @NonNull
    public final ViewPager homeViewpageImage;

    @NonNull
    public final RelativeLayout maintenanceInformation;

    @NonNull
    public final RelativeLayout serviceAcitivities;

    /**
     * Private, so every instance goes through bind, which has already confirmed that each argument
     * is non-null.
     */
    private FormMenuListLayout3Binding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout ConfirmCondition, @NonNull RelativeLayout RelativeLayoutForm,
            @NonNull RelativeLayout TrafficInfo, @NonNull RelativeLayout brandInformation,
            @NonNull LinearLayout homeCar, @NonNull LinearLayout homeInformation,
            @NonNull ImageView homeLayoutBg, @NonNull LinearLayout homeMaintain,
            @NonNull LinearLayout homePointLayout, @NonNull LinearLayout homeService,
            @NonNull LinearLayout homeTraffic, @NonNull ViewPager homeViewpageImage,
            @NonNull RelativeLayout maintenanceInformation,
            @NonNull RelativeLayout serviceAcitivities) {
        this.rootView = rootView;
        this.ConfirmCondition = ConfirmCondition;
        this.RelativeLayoutForm = RelativeLayoutForm;
        this.TrafficInfo = TrafficInfo;
        this.brandInformation = brandInformation;
        this.homeCar = homeCar;
        this.homeInformation = homeInformation;
        this.homeLayoutBg = homeLayoutBg;
        this.homeMaintain = homeMaintain;
        this.homePointLayout = homePointLayout;
        this.homeService = homeService;
        this.homeTraffic = homeTraffic;
        this.homeViewpageImage = homeViewpageImage;
        this.maintenanceInformation = maintenanceInformation;
        this.serviceAcitivities = serviceAcitivities;
    }

    /**
     * Returns the RelativeLayout that bind received, narrowing the ViewBinding return type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater ignores the root's XML layout params and the root is left
     * unattached for the caller to add.
     */
    @NonNull
    public static FormMenuListLayout3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because the root is added with parent.addView
     * after inflating.
     */
    @NonNull
    public static FormMenuListLayout3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the inflater build the root's layout
        // params from parent, while the return value stays the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.form_menu_list_layout3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Works on any view that already holds this layout, not only one from inflate. rootView must
     * be a RelativeLayout, or the casts throw ClassCastException.
     */
    @NonNull
    public static FormMenuListLayout3Binding bind(@NonNull View rootView) {
        // Leaving this block means a required child view was not found; id holds its ID.
        int id;
        missingId: {
            // IDs are checked in this order and the first absent one is reported: if both
            // TrafficInfo and home_traffic are missing, the exception names TrafficInfo.
            id = R.id.Confirm_condition;
            // The generic return is cast to the declared local type, so a view with this ID but
            // another class fails with ClassCastException instead of producing null.
            RelativeLayout ConfirmCondition = ViewBindings.findChildViewById(rootView, id);
            if (ConfirmCondition == null) {
                break missingId;
            }

            // No lookup or null check is needed here because the root cannot be missing. id keeps
            // the previous value.
            RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

            id = R.id.TrafficInfo;
            RelativeLayout TrafficInfo = ViewBindings.findChildViewById(rootView, id);
            if (TrafficInfo == null) {
                break missingId;
            }

            id = R.id.brand_information;
            RelativeLayout brandInformation = ViewBindings.findChildViewById(rootView, id);
            if (brandInformation == null) {
                break missingId;
            }

            id = R.id.home_car;
            LinearLayout homeCar = ViewBindings.findChildViewById(rootView, id);
            if (homeCar == null) {
                break missingId;
            }

            id = R.id.home_information;
            LinearLayout homeInformation = ViewBindings.findChildViewById(rootView, id);
            if (homeInformation == null) {
                break missingId;
            }

            id = R.id.home_layout_bg;
            ImageView homeLayoutBg = ViewBindings.findChildViewById(rootView, id);
            if (homeLayoutBg == null) {
                break missingId;
            }

            id = R.id.home_maintain;
            LinearLayout homeMaintain = ViewBindings.findChildViewById(rootView, id);
            if (homeMaintain == null) {
                break missingId;
            }

            id = R.id.home_point_layout;
            LinearLayout homePointLayout = ViewBindings.findChildViewById(rootView, id);
            if (homePointLayout == null) {
                break missingId;
            }

            id = R.id.home_service;
            LinearLayout homeService = ViewBindings.findChildViewById(rootView, id);
            if (homeService == null) {
                break missingId;
            }

            id = R.id.home_traffic;
            LinearLayout homeTraffic = ViewBindings.findChildViewById(rootView, id);
            if (homeTraffic == null) {
                break missingId;
            }

            id = R.id.home_viewpage_image;
            ViewPager homeViewpageImage = ViewBindings.findChildViewById(rootView, id);
            if (homeViewpageImage == null) {
                break missingId;
            }

            id = R.id.maintenance_information;
            RelativeLayout maintenanceInformation = ViewBindings.findChildViewById(rootView, id);
            if (maintenanceInformation == null) {
                break missingId;
            }

            id = R.id.service_acitivities;
            RelativeLayout serviceAcitivities = ViewBindings.findChildViewById(rootView, id);
            if (serviceAcitivities == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded, so every field of the new instance
            // is non-null.
            return new FormMenuListLayout3Binding((RelativeLayout) rootView, ConfirmCondition,
                    RelativeLayoutForm, TrafficInfo, brandInformation, homeCar, homeInformation,
                    homeLayoutBg, homeMaintain, homePointLayout, homeService, homeTraffic,
                    homeViewpageImage, maintenanceInformation, serviceAcitivities);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that handle a failed bind must catch NullPointerException. The message reads
        // like "Missing required view with ID: <package>:id/TrafficInfo".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
