/*
 * Holds typed references to the views of the activity_sfod3_carservice layout so that callers can
 * reach each child without their own lookups. A caller either calls inflate, which builds the
 * layout and then hands its root to bind, or calls bind directly on a root that is already
 * inflated. bind looks up every child id in a fixed order, stops at the first id that is not
 * found, and throws with that id's resource name. When every lookup succeeds, bind passes all the
 * views to the private constructor, which stores them in final fields. No lookup happens after
 * construction, so each field keeps the view found at bind time.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Instances are immutable view holders with only a private constructor, so the static inflate and
 * bind methods are the only ways to get one. The fields stay valid as long as the inflated
 * hierarchy is not rebuilt or replaced.
 */
public final class ActivitySfod3CarserviceBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same object that RelativeLayoutForm
     * holds, because bind passes the one root view as both arguments.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not found by id like the other fields: bind takes it from the root view itself with a cast.
     * It is therefore always identical to getRoot(), and changing it changes the root.
     */
    @NonNull
    public final RelativeLayout RelativeLayoutForm;

    /**
     * This field and all the other public view fields are non-null after construction, because
     * bind only reaches the constructor once every lookup has returned a view.
     */
    @NonNull
    public final TextView cardNameNew;

    /**
     * The field name matches the layout id exactly, because the id has no underscores to convert
     * to camel case.
     */
    @NonNull
    public final ImageView imageView4;

    /**
     * The image fields, like all fields here, appear in alphabetical order of their names, which
     * is also the order of the constructor parameters and of the lookups in bind.
     */
    @NonNull
    public final ImageView imgCarserviceProgress;

    @NonNull
    public final ImageView imgCarserviceTop;

    @NonNull
    public final ImageView imgResume;

    /**
     * The LinearLayout fields from here down are each found by their own id under the root. Two
     * fields share a type but differ in name, such as linearCarserviceOrder and
     * linearCarserviceOrdercontainer, and they still refer to separate views.
     */
    @NonNull
    public final LinearLayout linearCarserviceCardticket;

    @NonNull
    public final LinearLayout linearCarserviceElectronicmanual;

    @NonNull
    public final LinearLayout linearCarserviceForum;

    @NonNull
    public final LinearLayout linearCarserviceInfo;

    @NonNull
    public final LinearLayout linearCarserviceInsurance;

    @NonNull
    public final LinearLayout linearCarserviceLexus;

    @NonNull
    public final LinearLayout linearCarserviceOrder;

    /**
     * Looked up with its own id, linear_carservice_ordercontainer, which is distinct from
     * linear_carservice_order even though the names share a prefix.
     */
    @NonNull
    public final LinearLayout linearCarserviceOrdercontainer;

    @NonNull
    public final LinearLayout linearCarserviceReception;

    @NonNull
    public final LinearLayout linearCarserviceReporting;

    @NonNull
    public final LinearLayout linearCarserviceRescue;

    @NonNull
    public final LinearLayout linearCarserviceSkb;

    @NonNull
    public final LinearLayout linearCarserviceTitle;

    @NonNull
    public final LinearLayout linearCarserviceWarninglamp;

    @NonNull
    public final LinearLayout linearCarserviceYearlyinspection;

    /**
     * These RelativeLayout fields are children found by id, unlike RelativeLayoutForm, which is
     * the root itself.
     */
    @NonNull
    public final RelativeLayout relativeCarserviceAppointment;

    @NonNull
    public final RelativeLayout relativeCarserviceMaintenanceprocess;

    @NonNull
    public final RelativeLayout relativeCarserviceServiceorder;

    /**
     * The TextView fields start here. If the layout uses one of these ids on a view that is not a
     * TextView, bind fails with a ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final TextView textCarserviceAppointment;

    @NonNull
    public final TextView textCarserviceCardticket;

    @NonNull
    public final TextView textCarserviceForum;

    @NonNull
    public final TextView textCarserviceInfo;

    /**
     * Has its own id, text_carservice_infonum, separate from text_carservice_info, so the two
     * fields point to different views.
     */
    @NonNull
    public final TextView textCarserviceInfonum;

    @NonNull
    public final TextView textCarserviceInsurance;

    @NonNull
    public final TextView textCarserviceLexus;

    @NonNull
    public final TextView textCarserviceOrder;

    @NonNull
    public final TextView textCarserviceOrderinfo;

    @NonNull
    public final TextView textCarserviceProcessnum;

    @NonNull
    public final TextView textCarserviceReception;

    @NonNull
    public final TextView textCarserviceReporting;

    @NonNull
    public final TextView textCarserviceRescue;

    @NonNull
    public final TextView textCarserviceReservationinfo;

    @NonNull
    public final TextView textCarserviceSkb;

    @NonNull
    public final TextView textCarserviceValetservice;

    @NonNull
    public final TextView textCarserviceWarninglamp;

    @NonNull
    public final TextView textCarserviceYearlyinspection;

    /**
     * Named directly from the id textView7. Because of the alphabetical ordering it comes after
     * the textCarservice group, since uppercase V sorts after uppercase C.
     */
    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView tvCarservice1;

    @NonNull
    public final TextView tvCarserviceCartype;

    @NonNull
    public final TextView tvCarserviceMaintenance;

    /**
     * An ImageView placed among the later fields only because of the alphabetical ordering by
     * name, not because of its position in the layout.
     */
    @NonNull
    public final ImageView vehicleLicenseImgFront;

    /**
     * Typed as plain View, so any kind of view carrying view_carservice_line is accepted, and no
     * narrower cast can fail for this field.
     */
    @NonNull
    public final View viewCarserviceLine;

    /**
     * Only bind calls this constructor, and bind passes its arguments in exactly this order. Many
     * neighbouring parameters share a type, so a swapped pair in the call would still compile but
     * would put views into the wrong fields.
     */
    private ActivitySfod3CarserviceBinding(@NonNull RelativeLayout rootView,
                                           @NonNull RelativeLayout RelativeLayoutForm, @NonNull TextView cardNameNew,
                                           @NonNull ImageView imageView4, @NonNull ImageView imgCarserviceProgress,
                                           @NonNull ImageView imgCarserviceTop, @NonNull ImageView imgResume,
                                           @NonNull LinearLayout linearCarserviceCardticket,
                                           @NonNull LinearLayout linearCarserviceElectronicmanual,
                                           @NonNull LinearLayout linearCarserviceForum,
                                           @NonNull LinearLayout linearCarserviceInfo,
                                           @NonNull LinearLayout linearCarserviceInsurance,
                                           @NonNull LinearLayout linearCarserviceLexus,
                                           @NonNull LinearLayout linearCarserviceOrder,
                                           @NonNull LinearLayout linearCarserviceOrdercontainer,
                                           @NonNull LinearLayout linearCarserviceReception,
                                           @NonNull LinearLayout linearCarserviceReporting,
                                           @NonNull LinearLayout linearCarserviceRescue,
                                           @NonNull LinearLayout linearCarserviceSkb,
                                           @NonNull LinearLayout linearCarserviceTitle,
                                           @NonNull LinearLayout linearCarserviceWarninglamp,
                                           @NonNull LinearLayout linearCarserviceYearlyinspection,
                                           @NonNull RelativeLayout relativeCarserviceAppointment,
                                           @NonNull RelativeLayout relativeCarserviceMaintenanceprocess,
                                           @NonNull RelativeLayout relativeCarserviceServiceorder,
                                           @NonNull TextView textCarserviceAppointment,
                                           @NonNull TextView textCarserviceCardticket,
                                           @NonNull TextView textCarserviceForum, @NonNull TextView textCarserviceInfo,
                                           @NonNull TextView textCarserviceInfonum,
                                           @NonNull TextView textCarserviceInsurance,
                                           @NonNull TextView textCarserviceLexus, @NonNull TextView textCarserviceOrder,
                                           @NonNull TextView textCarserviceOrderinfo,
                                           @NonNull TextView textCarserviceProcessnum,
                                           @NonNull TextView textCarserviceReception,
                                           @NonNull TextView textCarserviceReporting,
                                           @NonNull TextView textCarserviceRescue,
                                           @NonNull TextView textCarserviceReservationinfo,
                                           @NonNull TextView textCarserviceSkb,
                                           @NonNull TextView textCarserviceValetservice,
                                           @NonNull TextView textCarserviceWarninglamp,
                                           @NonNull TextView textCarserviceYearlyinspection, @NonNull TextView textView7,
                                           @NonNull TextView tvCarservice1, @NonNull TextView tvCarserviceCartype,
                                           @NonNull TextView tvCarserviceMaintenance,
                                           @NonNull ImageView vehicleLicenseImgFront,
                                           @NonNull View viewCarserviceLine) {
        // rootView and RelativeLayoutForm get the same reference from bind, so the first two
        // assignments store one object twice.
        this.rootView = rootView;
        // Exposed publicly here, while the same object is reachable privately as rootView.
        this.RelativeLayoutForm = RelativeLayoutForm;
        this.cardNameNew = cardNameNew;
        this.imageView4 = imageView4;
        this.imgCarserviceProgress = imgCarserviceProgress;
        this.imgCarserviceTop = imgCarserviceTop;
        this.imgResume = imgResume;
        this.linearCarserviceCardticket = linearCarserviceCardticket;
        this.linearCarserviceElectronicmanual = linearCarserviceElectronicmanual;
        this.linearCarserviceForum = linearCarserviceForum;
        this.linearCarserviceInfo = linearCarserviceInfo;
        this.linearCarserviceInsurance = linearCarserviceInsurance;
        this.linearCarserviceLexus = linearCarserviceLexus;
        this.linearCarserviceOrder = linearCarserviceOrder;
        this.linearCarserviceOrdercontainer = linearCarserviceOrdercontainer;
        this.linearCarserviceReception = linearCarserviceReception;
        this.linearCarserviceReporting = linearCarserviceReporting;
        this.linearCarserviceRescue = linearCarserviceRescue;
        this.linearCarserviceSkb = linearCarserviceSkb;
        this.linearCarserviceTitle = linearCarserviceTitle;
        this.linearCarserviceWarninglamp = linearCarserviceWarninglamp;
        this.linearCarserviceYearlyinspection = linearCarserviceYearlyinspection;
        this.relativeCarserviceAppointment = relativeCarserviceAppointment;
        this.relativeCarserviceMaintenanceprocess = relativeCarserviceMaintenanceprocess;
        this.relativeCarserviceServiceorder = relativeCarserviceServiceorder;
        // Each of these assignments simply stores the argument. No null check is made here because
        // bind has already rejected missing views before calling the constructor.
        this.textCarserviceAppointment = textCarserviceAppointment;
        this.textCarserviceCardticket = textCarserviceCardticket;
        this.textCarserviceForum = textCarserviceForum;
        this.textCarserviceInfo = textCarserviceInfo;
        this.textCarserviceInfonum = textCarserviceInfonum;
        this.textCarserviceInsurance = textCarserviceInsurance;
        this.textCarserviceLexus = textCarserviceLexus;
        this.textCarserviceOrder = textCarserviceOrder;
        this.textCarserviceOrderinfo = textCarserviceOrderinfo;
        this.textCarserviceProcessnum = textCarserviceProcessnum;
        this.textCarserviceReception = textCarserviceReception;
        this.textCarserviceReporting = textCarserviceReporting;
        this.textCarserviceRescue = textCarserviceRescue;
        this.textCarserviceReservationinfo = textCarserviceReservationinfo;
        this.textCarserviceSkb = textCarserviceSkb;
        this.textCarserviceValetservice = textCarserviceValetservice;
        this.textCarserviceWarninglamp = textCarserviceWarninglamp;
        this.textCarserviceYearlyinspection = textCarserviceYearlyinspection;
        this.textView7 = textView7;
        this.tvCarservice1 = tvCarservice1;
        this.tvCarserviceCartype = tvCarserviceCartype;
        this.tvCarserviceMaintenance = tvCarserviceMaintenance;
        // Assigned in the same alphabetical order as the fields. Keeping that order makes it
        // easier to check the constructor against the call in bind when an id is added or removed.
        this.vehicleLicenseImgFront = vehicleLicenseImgFront;
        this.viewCarserviceLine = viewCarserviceLine;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, which is allowed
     * by Java's covariant overrides. Callers therefore get the root without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view passed to bind, whether it came from inflate or from a caller's own
        // inflation.
        return rootView;
    }

    /**
     * A shortcut for inflating with no parent and no attaching. The root is then created without a
     * parent's layout parameters, as LayoutInflater does when its root argument is null. This
     * suits callers that hand the root to something else, such as setContentView.
     */
    @NonNull
    public static ActivitySfod3CarserviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument form so that inflation and binding follow a single path.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. When attachToParent is true, the
     * method calls addView on parent, so a caller passing true must also pass a parent.
     */
    @NonNull
    public static ActivitySfod3CarserviceBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching is requested. With true,
        // LayoutInflater returns the parent instead of the new root, and bind would then run on
        // the wrong view. A non-null parent still supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_sfod3_carservice, parent, false);
        // Attaching is done by hand after inflation, so the new root is added as the parent's last
        // child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach. A layout that lacks a required id therefore throws only
        // after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view that already holds this layout, for example one set by setContentView. It
     * inflates nothing, so the caller must make sure the view really is the root of
     * activity_sfod3_carservice.
     */
    @NonNull
    public static ActivitySfod3CarserviceBinding bind(@NonNull View rootView) {
        // Every child view is required; the first one not found is reported by its resource name.
        int id;
        // The labeled block lets each failed lookup jump straight past the return to the exception
        // code. At that point id still holds the value set just before the lookup that failed.
        missingId: {
            // The cast runs before any lookup. If the root is not a RelativeLayout, bind throws
            // ClassCastException instead of the missing-view exception.
            RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

            // id is set before each lookup so that, if this lookup fails, the exception reports
            // this id. Example: if card_name_new is absent, id equals R.id.card_name_new when the
            // break reaches the throw.
            id = R.id.card_name_new;
            // findChildViewById is generic, so assigning its result to a TextView adds a cast. A
            // view with this id that is not a TextView throws ClassCastException here, while a
            // missing view returns null.
            TextView cardNameNew = ViewBindings.findChildViewById(rootView, id);
            if (cardNameNew == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            // The lookups run in the order of the fields. Example: if both img_carservice_progress
            // and img_resume are missing, the exception names img_carservice_progress, because it
            // is checked first and the block exits there.
            id = R.id.img_carservice_progress;
            ImageView imgCarserviceProgress = ViewBindings.findChildViewById(rootView, id);
            if (imgCarserviceProgress == null) {
                break missingId;
            }

            id = R.id.img_carservice_top;
            ImageView imgCarserviceTop = ViewBindings.findChildViewById(rootView, id);
            if (imgCarserviceTop == null) {
                break missingId;
            }

            id = R.id.img_resume;
            ImageView imgResume = ViewBindings.findChildViewById(rootView, id);
            if (imgResume == null) {
                break missingId;
            }

            // The LinearLayout lookups follow, each with the same set-id, look-up, break-on-null
            // pattern. A maintainer adding an id must keep the assignment to id before its lookup,
            // or a failure would report the id of the previous check.
            id = R.id.linear_carservice_cardticket;
            LinearLayout linearCarserviceCardticket = ViewBindings.findChildViewById(rootView, id);
            if (linearCarserviceCardticket == null) {
                break missingId;
            }

            id = R.id.linear_carservice_electronicmanual;
            LinearLayout linearCarserviceElectronicmanual = ViewBindings.findChildViewById(rootView, id);
            if (linearCarserviceElectronicmanual == null) {
                break missingId;
            }

            id = R.id.linear_carservice_forum;
            LinearLayout linearCarserviceForum = ViewBindings.findChildViewById(rootView, id);
            if (linearCarserviceForum == null) {
                break missingId;
            }

            id = R.id.linear_carservice_info;
            LinearLayout linearCarserviceInfo = ViewBindings.findChildViewById(rootView, id);
            if (linearCarserviceInfo == null) {
                break missingId;
            }

            id = R.id.linear_carservice_insurance;
            LinearLayout linearCarserviceInsurance = ViewBindings.findChildViewById(rootView, id);
            if (linearCarserviceInsurance == null) {
                break missingId;
            }

            id = R.id.linear_carservice_lexus;
            LinearLayout linearCarserviceLexus = ViewBindings.findChildViewById(rootView, id);
            if (linearCarserviceLexus == null) {
                break missingId;
            }

            id = R.id.linear_carservice_order;
            LinearLayout linearCarserviceOrder = ViewBindings.findChildViewById(rootView, id);
            if (linearCarserviceOrder == null) {
                break missingId;
            }

            // Found separately from linear_carservice_order, so one missing id does not hide the
            // other: each has its own null check and its own break.
            id = R.id.linear_carservice_ordercontainer;
            LinearLayout linearCarserviceOrdercontainer = ViewBindings.findChildViewById(rootView, id);
            if (linearCarserviceOrdercontainer == null) {
                break missingId;
            }

            id = R.id.linear_carservice_reception;
            LinearLayout linearCarserviceReception = ViewBindings.findChildViewById(rootView, id);
            if (linearCarserviceReception == null) {
                break missingId;
            }

            id = R.id.linear_carservice_reporting;
            LinearLayout linearCarserviceReporting = ViewBindings.findChildViewById(rootView, id);
            if (linearCarserviceReporting == null) {
                break missingId;
            }

            id = R.id.linear_carservice_rescue;
            LinearLayout linearCarserviceRescue = ViewBindings.findChildViewById(rootView, id);
            if (linearCarserviceRescue == null) {
                break missingId;
            }

            id = R.id.linear_carservice_skb;
            LinearLayout linearCarserviceSkb = ViewBindings.findChildViewById(rootView, id);
            if (linearCarserviceSkb == null) {
                break missingId;
            }

            id = R.id.linear_carservice_title;
            LinearLayout linearCarserviceTitle = ViewBindings.findChildViewById(rootView, id);
            if (linearCarserviceTitle == null) {
                break missingId;
            }

            id = R.id.linear_carservice_warninglamp;
            LinearLayout linearCarserviceWarninglamp = ViewBindings.findChildViewById(rootView, id);
            if (linearCarserviceWarninglamp == null) {
                break missingId;
            }

            id = R.id.linear_carservice_yearlyinspection;
            LinearLayout linearCarserviceYearlyinspection = ViewBindings.findChildViewById(rootView, id);
            if (linearCarserviceYearlyinspection == null) {
                break missingId;
            }

            // The RelativeLayout lookups search under the root, so a child using the same id as
            // the root would not be taken for the root here.
            id = R.id.relative_carservice_appointment;
            RelativeLayout relativeCarserviceAppointment = ViewBindings.findChildViewById(rootView, id);
            if (relativeCarserviceAppointment == null) {
                break missingId;
            }

            id = R.id.relative_carservice_maintenanceprocess;
            RelativeLayout relativeCarserviceMaintenanceprocess = ViewBindings.findChildViewById(rootView, id);
            if (relativeCarserviceMaintenanceprocess == null) {
                break missingId;
            }

            id = R.id.relative_carservice_serviceorder;
            RelativeLayout relativeCarserviceServiceorder = ViewBindings.findChildViewById(rootView, id);
            if (relativeCarserviceServiceorder == null) {
                break missingId;
            }

            // The TextView lookups begin here and continue in alphabetical order, which fixes
            // which id is reported when several are missing.
            id = R.id.text_carservice_appointment;
            TextView textCarserviceAppointment = ViewBindings.findChildViewById(rootView, id);
            if (textCarserviceAppointment == null) {
                break missingId;
            }

            id = R.id.text_carservice_cardticket;
            TextView textCarserviceCardticket = ViewBindings.findChildViewById(rootView, id);
            if (textCarserviceCardticket == null) {
                break missingId;
            }

            id = R.id.text_carservice_forum;
            TextView textCarserviceForum = ViewBindings.findChildViewById(rootView, id);
            if (textCarserviceForum == null) {
                break missingId;
            }

            id = R.id.text_carservice_info;
            TextView textCarserviceInfo = ViewBindings.findChildViewById(rootView, id);
            if (textCarserviceInfo == null) {
                break missingId;
            }

            // A separate lookup from text_carservice_info just above. If only
            // text_carservice_infonum is absent, the text_carservice_info check passes and the
            // exception names text_carservice_infonum.
            id = R.id.text_carservice_infonum;
            TextView textCarserviceInfonum = ViewBindings.findChildViewById(rootView, id);
            if (textCarserviceInfonum == null) {
                break missingId;
            }

            id = R.id.text_carservice_insurance;
            TextView textCarserviceInsurance = ViewBindings.findChildViewById(rootView, id);
            if (textCarserviceInsurance == null) {
                break missingId;
            }

            id = R.id.text_carservice_lexus;
            TextView textCarserviceLexus = ViewBindings.findChildViewById(rootView, id);
            if (textCarserviceLexus == null) {
                break missingId;
            }

            id = R.id.text_carservice_order;
            TextView textCarserviceOrder = ViewBindings.findChildViewById(rootView, id);
            if (textCarserviceOrder == null) {
                break missingId;
            }

            id = R.id.text_carservice_orderinfo;
            TextView textCarserviceOrderinfo = ViewBindings.findChildViewById(rootView, id);
            if (textCarserviceOrderinfo == null) {
                break missingId;
            }

            id = R.id.text_carservice_processnum;
            TextView textCarserviceProcessnum = ViewBindings.findChildViewById(rootView, id);
            if (textCarserviceProcessnum == null) {
                break missingId;
            }

            id = R.id.text_carservice_reception;
            TextView textCarserviceReception = ViewBindings.findChildViewById(rootView, id);
            if (textCarserviceReception == null) {
                break missingId;
            }

            id = R.id.text_carservice_reporting;
            TextView textCarserviceReporting = ViewBindings.findChildViewById(rootView, id);
            if (textCarserviceReporting == null) {
                break missingId;
            }

            id = R.id.text_carservice_rescue;
            TextView textCarserviceRescue = ViewBindings.findChildViewById(rootView, id);
            if (textCarserviceRescue == null) {
                break missingId;
            }

            id = R.id.text_carservice_reservationinfo;
            TextView textCarserviceReservationinfo = ViewBindings.findChildViewById(rootView, id);
            if (textCarserviceReservationinfo == null) {
                break missingId;
            }

            id = R.id.text_carservice_skb;
            TextView textCarserviceSkb = ViewBindings.findChildViewById(rootView, id);
            if (textCarserviceSkb == null) {
                break missingId;
            }

            id = R.id.text_carservice_valetservice;
            TextView textCarserviceValetservice = ViewBindings.findChildViewById(rootView, id);
            if (textCarserviceValetservice == null) {
                break missingId;
            }

            id = R.id.text_carservice_warninglamp;
            TextView textCarserviceWarninglamp = ViewBindings.findChildViewById(rootView, id);
            if (textCarserviceWarninglamp == null) {
                break missingId;
            }

            id = R.id.text_carservice_yearlyinspection;
            TextView textCarserviceYearlyinspection = ViewBindings.findChildViewById(rootView, id);
            if (textCarserviceYearlyinspection == null) {
                break missingId;
            }

            // Uses the id textView7 exactly as it is written in the layout resources. Renaming the
            // id there without changing this line would make every bind fail at this point.
            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.tv_carservice1;
            TextView tvCarservice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCarservice1 == null) {
                break missingId;
            }

            id = R.id.tv_carservice_cartype;
            TextView tvCarserviceCartype = ViewBindings.findChildViewById(rootView, id);
            if (tvCarserviceCartype == null) {
                break missingId;
            }

            id = R.id.tv_carservice_maintenance;
            TextView tvCarserviceMaintenance = ViewBindings.findChildViewById(rootView, id);
            if (tvCarserviceMaintenance == null) {
                break missingId;
            }

            // An ImageView lookup comes late in the sequence. It runs only if every earlier
            // TextView lookup has succeeded.
            id = R.id.vehicle_license_img_front;
            ImageView vehicleLicenseImgFront = ViewBindings.findChildViewById(rootView, id);
            if (vehicleLicenseImgFront == null) {
                break missingId;
            }

            // No narrowing cast happens for this lookup because the variable is a plain View, so
            // only a missing id can end the block here.
            id = R.id.view_carservice_line;
            View viewCarserviceLine = ViewBindings.findChildViewById(rootView, id);
            if (viewCarserviceLine == null) {
                break missingId;
            }

            // Reached only when every lookup has found a view. The root is cast again here, which
            // is safe because the same cast already succeeded at the start of the block, and it is
            // passed both as the root and as RelativeLayoutForm.
            return new ActivitySfod3CarserviceBinding((RelativeLayout) rootView, RelativeLayoutForm,
                    cardNameNew, imageView4, imgCarserviceProgress, imgCarserviceTop, imgResume,
                    linearCarserviceCardticket, linearCarserviceElectronicmanual, linearCarserviceForum,
                    linearCarserviceInfo, linearCarserviceInsurance, linearCarserviceLexus,
                    linearCarserviceOrder, linearCarserviceOrdercontainer, linearCarserviceReception,
                    linearCarserviceReporting, linearCarserviceRescue, linearCarserviceSkb,
                    linearCarserviceTitle, linearCarserviceWarninglamp, linearCarserviceYearlyinspection,
                    relativeCarserviceAppointment, relativeCarserviceMaintenanceprocess,
                    relativeCarserviceServiceorder, textCarserviceAppointment, textCarserviceCardticket,
                    textCarserviceForum, textCarserviceInfo, textCarserviceInfonum, textCarserviceInsurance,
                    textCarserviceLexus, textCarserviceOrder, textCarserviceOrderinfo,
                    textCarserviceProcessnum, textCarserviceReception, textCarserviceReporting,
                    textCarserviceRescue, textCarserviceReservationinfo, textCarserviceSkb,
                    textCarserviceValetservice, textCarserviceWarninglamp, textCarserviceYearlyinspection,
                    textView7, tvCarservice1, tvCarserviceCartype, tvCarserviceMaintenance,
                    vehicleLicenseImgFront, viewCarserviceLine);
        }
        // Runs only after a break, when id holds the id whose lookup returned null.
        // getResourceName returns the full name in the form package:type/entry, so a missing
        // img_resume appears as the package prefix followed by :id/img_resume.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as a NullPointerException carrying the resource name. A
        // caller that catches missing-view failures must catch this type, and a bad root type
        // instead surfaces as a ClassCastException from the earlier cast.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
