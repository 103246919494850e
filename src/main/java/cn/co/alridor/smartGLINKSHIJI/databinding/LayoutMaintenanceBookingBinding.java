/*
 * Binds the layout_maintenance_booking view tree to typed final fields, so callers can reach its
 * widgets without doing their own lookups. Both inflate overloads build the tree from that layout
 * resource, optionally add it to a parent, and hand it to bind. Callers may also call bind
 * directly on a tree that already exists. bind looks up 32 IDs in a fixed order and calls the
 * private constructor only after all of them succeed, so an instance either holds every view or is
 * never created. The first absent ID raises a NullPointerException naming it. The root must be a
 * ResizeRelativeLayout, exposed both by getRoot and as resizeReservation.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

// ViewBinding 类
public final class LayoutMaintenanceBookingBinding implements ViewBinding {

    /** Root view */
    @NonNull
    private final cn.co.alridor.smartGLINKSHIJI.view.ResizeRelativeLayout rootView;

    /** UI 控件列表 */
    @NonNull
    public final Button btnReservationSelectshop;
    @NonNull
    public final EditText editReservationRemark;
    @NonNull
    public final cn.co.alridor.smartGLINKSHIJI.view.GridViewForScrollView gvDayWeekPicker;
    @NonNull
    public final cn.co.alridor.smartGLINKSHIJI.view.GridViewForScrollView gvTimePicker;
    @NonNull
    public final ImageView imgReservationPhone;
    @NonNull
    public final ImageView imgReservationSelcontent;
    @NonNull
    public final TextView lexusTradeAddress;
    @NonNull
    public final TextView lexusTradeCarnum;
    @NonNull
    public final ImageView lexusTradeImage;
    @NonNull
    public final TextView lexusTradeName;
    @NonNull
    public final ImageView pageBack;
    @NonNull
    public final RelativeLayout relativeRemark;
    @NonNull
    public final RelativeLayout relativeReservationSelcontent;
    @NonNull
    public final RelativeLayout relativeReservationSeltime;
    /**
     * This field is not looked up by ID. bind fills it by casting the root view itself, so it is
     * the same object getRoot returns, and changes made through either reference affect the whole
     * tree.
     */
    @NonNull
    public final cn.co.alridor.smartGLINKSHIJI.view.ResizeRelativeLayout resizeReservation;
    @NonNull
    public final ImageView resumeItemArrw;
    @NonNull
    public final TextView resumeItemIcon;
    @NonNull
    public final TextView resumeLongIcon;
    @NonNull
    public final RelativeLayout resumeMaintain;
    @NonNull
    public final RelativeLayout resumePhone;
    @NonNull
    public final TextView resumePhoneText;
    @NonNull
    public final RelativeLayout resumeRemark;
    @NonNull
    public final ImageView resumeTimeArrw;
    @NonNull
    public final TextView resumeTimeIcon;
    @NonNull
    public final ScrollView scrollviewContext;
    @NonNull
    public final Button textReservationOk;
    @NonNull
    public final TextView textReservationRemark;
    @NonNull
    public final RelativeLayout title;
    @NonNull
    public final TextView tvEstimateConstructionTime;
    @NonNull
    public final TextView tvIntelligentRecommendation;
    @NonNull
    public final View viewHightGone;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewLineRemark;

    /**
     * 构造方法
     */
    private LayoutMaintenanceBookingBinding(
            @NonNull cn.co.alridor.smartGLINKSHIJI.view.ResizeRelativeLayout rootView,
            @NonNull Button btnReservationSelectshop,
            @NonNull EditText editReservationRemark,
            @NonNull cn.co.alridor.smartGLINKSHIJI.view.GridViewForScrollView gvDayWeekPicker,
            @NonNull cn.co.alridor.smartGLINKSHIJI.view.GridViewForScrollView gvTimePicker,
            @NonNull ImageView imgReservationPhone,
            @NonNull ImageView imgReservationSelcontent,
            @NonNull TextView lexusTradeAddress,
            @NonNull TextView lexusTradeCarnum,
            @NonNull ImageView lexusTradeImage,
            @NonNull TextView lexusTradeName,
            @NonNull ImageView pageBack,
            @NonNull RelativeLayout relativeRemark,
            @NonNull RelativeLayout relativeReservationSelcontent,
            @NonNull RelativeLayout relativeReservationSeltime,
            @NonNull cn.co.alridor.smartGLINKSHIJI.view.ResizeRelativeLayout resizeReservation,
            @NonNull ImageView resumeItemArrw,
            @NonNull TextView resumeItemIcon,
            @NonNull TextView resumeLongIcon,
            @NonNull RelativeLayout resumeMaintain,
            @NonNull RelativeLayout resumePhone,
            @NonNull TextView resumePhoneText,
            @NonNull RelativeLayout resumeRemark,
            @NonNull ImageView resumeTimeArrw,
            @NonNull TextView resumeTimeIcon,
            @NonNull ScrollView scrollviewContext,
            @NonNull Button textReservationOk,
            @NonNull TextView textReservationRemark,
            @NonNull RelativeLayout title,
            @NonNull TextView tvEstimateConstructionTime,
            @NonNull TextView tvIntelligentRecommendation,
            @NonNull View viewHightGone,
            @NonNull View viewLine,
            @NonNull View viewLineRemark) {
        // Only bind reaches this private constructor, and only after every argument has passed its
        // null check, so each field is set once and is never null. Keep the parameter order in
        // step with the argument list in bind: many parameters share a type, so a swap would still
        // compile but would silently mis-wire fields.
        this.rootView = rootView;
        this.btnReservationSelectshop = btnReservationSelectshop;
        this.editReservationRemark = editReservationRemark;
        this.gvDayWeekPicker = gvDayWeekPicker;
        this.gvTimePicker = gvTimePicker;
        this.imgReservationPhone = imgReservationPhone;
        this.imgReservationSelcontent = imgReservationSelcontent;
        this.lexusTradeAddress = lexusTradeAddress;
        this.lexusTradeCarnum = lexusTradeCarnum;
        this.lexusTradeImage = lexusTradeImage;
        this.lexusTradeName = lexusTradeName;
        this.pageBack = pageBack;
        this.relativeRemark = relativeRemark;
        this.relativeReservationSelcontent = relativeReservationSelcontent;
        this.relativeReservationSeltime = relativeReservationSeltime;
        this.resizeReservation = resizeReservation;
        this.resumeItemArrw = resumeItemArrw;
        this.resumeItemIcon = resumeItemIcon;
        this.resumeLongIcon = resumeLongIcon;
        this.resumeMaintain = resumeMaintain;
        this.resumePhone = resumePhone;
        this.resumePhoneText = resumePhoneText;
        this.resumeRemark = resumeRemark;
        this.resumeTimeArrw = resumeTimeArrw;
        this.resumeTimeIcon = resumeTimeIcon;
        this.scrollviewContext = scrollviewContext;
        this.textReservationOk = textReservationOk;
        this.textReservationRemark = textReservationRemark;
        this.title = title;
        this.tvEstimateConstructionTime = tvEstimateConstructionTime;
        this.tvIntelligentRecommendation = tvIntelligentRecommendation;
        this.viewHightGone = viewHightGone;
        this.viewLine = viewLine;
        this.viewLineRemark = viewLineRemark;
    }

    /**
     * Returns the narrower ResizeRelativeLayout type instead of View, which the ViewBinding
     * contract allows through a covariant return, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public cn.co.alridor.smartGLINKSHIJI.view.ResizeRelativeLayout getRoot() {
        return rootView;
    }

    // 方便使用
    /** 使用填充器填充布局 */
    @NonNull
    public static LayoutMaintenanceBookingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build layout params for the root
        // element. The root's layout_ attributes from the XML are therefore not turned into layout
        // params here.
        return inflate(inflater, null, false);
    }

    /** 使用填充器和父视图填充布局 */
    @NonNull
    public static LayoutMaintenanceBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params from the
        // root's layout_ attributes. attachToRoot stays false because with true the inflater would
        // return the parent, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.layout_maintenance_booking, parent, false);
        // The add is done here instead, after inflation. A true flag therefore requires a non-null
        // parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The ID checks run the same way whether or not the root was attached. When attachToParent
        // is true, a layout missing a view fails here with the tree already added to the parent.
        return bind(root);
    }

    /** 绑定根视图 */
    @NonNull
    public static LayoutMaintenanceBookingBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. When the block below is left early, it still
        // names the view that was not found, and the error path turns it into a resource name.
        int id;
        // Every failed lookup breaks out of this labeled block, and the only normal exit is the
        // return at its end. Code after the block is therefore reached only on failure.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so only one ID is
            // reported. For example, if both edit_reservation_remark and gv_time_picker were
            // absent, the message would name edit_reservation_remark and the later one would go
            // unchecked.
            id = R.id.btn_reservation_selectshop;
            // findChildViewById searches only below rootView, skipping the root itself, and
            // returns null when no descendant carries the ID. Its generic result is cast to Button
            // on assignment, so a view with this ID but another class throws ClassCastException
            // instead of reaching the missing-ID path.
            Button btnReservationSelectshop = ViewBindings.findChildViewById(rootView, id);
            if (btnReservationSelectshop == null) {
                break missingId;
            }

            id = R.id.edit_reservation_remark;
            EditText editReservationRemark = ViewBindings.findChildViewById(rootView, id);
            if (editReservationRemark == null) {
                break missingId;
            }

            id = R.id.gv_day_week_picker;
            // The same generic lookup yields the app's GridViewForScrollView here. The layout must
            // declare this ID with that class or a subclass for the assignment cast to hold.
            cn.co.alridor.smartGLINKSHIJI.view.GridViewForScrollView gvDayWeekPicker = ViewBindings.findChildViewById(rootView, id);
            if (gvDayWeekPicker == null) {
                break missingId;
            }

            id = R.id.gv_time_picker;
            cn.co.alridor.smartGLINKSHIJI.view.GridViewForScrollView gvTimePicker = ViewBindings.findChildViewById(rootView, id);
            if (gvTimePicker == null) {
                break missingId;
            }

            id = R.id.img_reservation_phone;
            ImageView imgReservationPhone = ViewBindings.findChildViewById(rootView, id);
            if (imgReservationPhone == null) {
                break missingId;
            }

            id = R.id.img_reservation_selcontent;
            ImageView imgReservationSelcontent = ViewBindings.findChildViewById(rootView, id);
            if (imgReservationSelcontent == null) {
                break missingId;
            }

            id = R.id.lexus_trade_address;
            TextView lexusTradeAddress = ViewBindings.findChildViewById(rootView, id);
            if (lexusTradeAddress == null) {
                break missingId;
            }

            id = R.id.lexus_trade_carnum;
            TextView lexusTradeCarnum = ViewBindings.findChildViewById(rootView, id);
            if (lexusTradeCarnum == null) {
                break missingId;
            }

            id = R.id.lexus_trade_image;
            ImageView lexusTradeImage = ViewBindings.findChildViewById(rootView, id);
            if (lexusTradeImage == null) {
                break missingId;
            }

            id = R.id.lexus_trade_name;
            TextView lexusTradeName = ViewBindings.findChildViewById(rootView, id);
            if (lexusTradeName == null) {
                break missingId;
            }

            id = R.id.page_back;
            ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
            if (pageBack == null) {
                break missingId;
            }

            id = R.id.relative_remark;
            RelativeLayout relativeRemark = ViewBindings.findChildViewById(rootView, id);
            if (relativeRemark == null) {
                break missingId;
            }

            id = R.id.relative_reservation_selcontent;
            RelativeLayout relativeReservationSelcontent = ViewBindings.findChildViewById(rootView, id);
            if (relativeReservationSelcontent == null) {
                break missingId;
            }

            id = R.id.relative_reservation_seltime;
            RelativeLayout relativeReservationSeltime = ViewBindings.findChildViewById(rootView, id);
            if (relativeReservationSeltime == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because findChildViewById skips the root.
            // A root of any other class fails here with ClassCastException, not with the
            // missing-ID message. This step sets no ID, so it cannot change which name a later
            // miss reports.
            cn.co.alridor.smartGLINKSHIJI.view.ResizeRelativeLayout resizeReservation = (cn.co.alridor.smartGLINKSHIJI.view.ResizeRelativeLayout) rootView;

            id = R.id.resume_item_arrw;
            ImageView resumeItemArrw = ViewBindings.findChildViewById(rootView, id);
            if (resumeItemArrw == null) {
                break missingId;
            }

            id = R.id.resume_item_icon;
            TextView resumeItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (resumeItemIcon == null) {
                break missingId;
            }

            id = R.id.resume_long_icon;
            TextView resumeLongIcon = ViewBindings.findChildViewById(rootView, id);
            if (resumeLongIcon == null) {
                break missingId;
            }

            id = R.id.resume_maintain;
            RelativeLayout resumeMaintain = ViewBindings.findChildViewById(rootView, id);
            if (resumeMaintain == null) {
                break missingId;
            }

            id = R.id.resume_phone;
            RelativeLayout resumePhone = ViewBindings.findChildViewById(rootView, id);
            if (resumePhone == null) {
                break missingId;
            }

            id = R.id.resume_phone_text;
            TextView resumePhoneText = ViewBindings.findChildViewById(rootView, id);
            if (resumePhoneText == null) {
                break missingId;
            }

            id = R.id.resume_remark;
            RelativeLayout resumeRemark = ViewBindings.findChildViewById(rootView, id);
            if (resumeRemark == null) {
                break missingId;
            }

            id = R.id.resume_time_arrw;
            ImageView resumeTimeArrw = ViewBindings.findChildViewById(rootView, id);
            if (resumeTimeArrw == null) {
                break missingId;
            }

            id = R.id.resume_time_icon;
            TextView resumeTimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (resumeTimeIcon == null) {
                break missingId;
            }

            id = R.id.scrollview_context;
            ScrollView scrollviewContext = ViewBindings.findChildViewById(rootView, id);
            if (scrollviewContext == null) {
                break missingId;
            }

            id = R.id.text_reservation_ok;
            Button textReservationOk = ViewBindings.findChildViewById(rootView, id);
            if (textReservationOk == null) {
                break missingId;
            }

            id = R.id.text_reservation_remark;
            TextView textReservationRemark = ViewBindings.findChildViewById(rootView, id);
            if (textReservationRemark == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_estimate_construction_time;
            TextView tvEstimateConstructionTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimateConstructionTime == null) {
                break missingId;
            }

            id = R.id.tv_intelligent_recommendation;
            TextView tvIntelligentRecommendation = ViewBindings.findChildViewById(rootView, id);
            if (tvIntelligentRecommendation == null) {
                break missingId;
            }

            id = R.id.view_hight_gone;
            View viewHightGone = ViewBindings.findChildViewById(rootView, id);
            if (viewHightGone == null) {
                break missingId;
            }

            // R.id.view_line is also looked up by the part-1 binding. Because the search stays
            // inside this root's subtree, a same-ID view in a separate tree is never picked up
            // here.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line_remark;
            View viewLineRemark = ViewBindings.findChildViewById(rootView, id);
            if (viewLineRemark == null) {
                break missingId;
            }

            // Reached only after all 32 lookups succeed. The first argument is the same root
            // already cast into resizeReservation, so both constructor slots receive one object.
            return new LayoutMaintenanceBookingBinding((cn.co.alridor.smartGLINKSHIJI.view.ResizeRelativeLayout) rootView, btnReservationSelectshop, editReservationRemark,
                    gvDayWeekPicker, gvTimePicker, imgReservationPhone, imgReservationSelcontent,
                    lexusTradeAddress, lexusTradeCarnum, lexusTradeImage, lexusTradeName,
                    pageBack, relativeRemark, relativeReservationSelcontent, relativeReservationSeltime,
                    resizeReservation, resumeItemArrw, resumeItemIcon, resumeLongIcon,
                    resumeMaintain, resumePhone, resumePhoneText, resumeRemark,
                    resumeTimeArrw, resumeTimeIcon, scrollviewContext, textReservationOk,
                    textReservationRemark, title, tvEstimateConstructionTime, tvIntelligentRecommendation,
                    viewHightGone, viewLine, viewLineRemark);
        }
        // getResourceName turns the stored integer into a full name of the form
        // package:type/entry, so the message identifies the absent view by its XML id. An id
        // unknown to the resources would instead throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes callers fail at binding time rather than later on a null field. The
        // message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
