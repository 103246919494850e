/*
 * Binds the layout_maintenance_new tree, rooted in a LinearLayout, to typed fields; one of these
 * fields is itself a binding for an included header layout. inflate builds the tree from the
 * resource, may add it to a parent, and passes it to bind, which can also be called on an existing
 * tree. bind looks up eleven IDs in order and binds the included subtree with
 * HeadviewMaintenancePlanFreeBinding as soon as its view is found. It creates the instance only
 * when every lookup succeeds; the first absent ID ends in a NullPointerException that names it.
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
import cn.co.alridor.smartGLINKSHIJI.form.GridViewWithHeaderAndFooter;

// ViewBinding 类
public final class LayoutMaintenanceNewBinding implements ViewBinding {

    /** Root view */
    @NonNull
    private final LinearLayout rootView;

    /** UI 控件列表 */
    @NonNull
    public final TextView cardNameNew;
    @NonNull
    public final GridViewWithHeaderAndFooter gridView;
    /**
     * Holds a binding object, not a View, so callers reach the included layout's widgets through
     * its own fields. The view behind it is the child found under
     * R.id.layout_maintenance_plan_free_include.
     */
    @NonNull
    public final HeadviewMaintenancePlanFreeBinding layoutMaintenancePlanFreeInclude;
    @NonNull
    public final RelativeLayout messageLayouthosttabGoodsdetail;
    @NonNull
    public final TextView messageTextTabGoodsdetail;
    @NonNull
    public final ImageView pageBack;
    /**
     * Distinct from the private rootView. This is a RelativeLayout child found by R.id.rootview
     * inside the tree, while rootView is the LinearLayout at the top that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootview;
    @NonNull
    public final TextView textNewmaintenanceSkip;
    @NonNull
    public final TextView textSub;
    @NonNull
    public final RelativeLayout title;
    @NonNull
    public final View viewButtomLinePlan;

    /**
     * 构造方法
     */
    private LayoutMaintenanceNewBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView cardNameNew,
            @NonNull GridViewWithHeaderAndFooter gridView,
            @NonNull HeadviewMaintenancePlanFreeBinding layoutMaintenancePlanFreeInclude,
            @NonNull RelativeLayout messageLayouthosttabGoodsdetail,
            @NonNull TextView messageTextTabGoodsdetail,
            @NonNull ImageView pageBack,
            @NonNull RelativeLayout rootview,
            @NonNull TextView textNewmaintenanceSkip,
            @NonNull TextView textSub,
            @NonNull RelativeLayout title,
            @NonNull View viewButtomLinePlan) {
        // Called only from bind after every lookup has succeeded, so no field is null. The include
        // field receives the nested binding, not the raw included view.
        this.rootView = rootView;
        this.cardNameNew = cardNameNew;
        this.gridView = gridView;
        this.layoutMaintenancePlanFreeInclude = layoutMaintenancePlanFreeInclude;
        this.messageLayouthosttabGoodsdetail = messageLayouthosttabGoodsdetail;
        this.messageTextTabGoodsdetail = messageTextTabGoodsdetail;
        this.pageBack = pageBack;
        this.rootview = rootview;
        this.textNewmaintenanceSkip = textNewmaintenanceSkip;
        this.textSub = textSub;
        this.title = title;
        this.viewButtomLinePlan = viewButtomLinePlan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // 方便使用
    /** 使用填充器填充布局 */
    @NonNull
    public static LayoutMaintenanceNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** 使用填充器和父视图填充布局 */
    @NonNull
    public static LayoutMaintenanceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root rather than the parent.
        // When attachToParent is true the parent must be non-null, because addView is then called
        // on it.
        View root = inflater.inflate(R.layout.layout_maintenance_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** 绑定根视图 */
    @NonNull
    public static LayoutMaintenanceNewBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. A break out of the labeled block leaves it on the
        // absent view's ID, which the error message after the block uses.
        int id;
        missingId: {
            id = R.id.card_name_new;
            TextView cardNameNew = ViewBindings.findChildViewById(rootView, id);
            if (cardNameNew == null) {
                break missingId;
            }

            id = R.id.gridView;
            // The generic lookup is cast to GridViewWithHeaderAndFooter on assignment, so the
            // layout must declare gridView with that class or a subclass.
            GridViewWithHeaderAndFooter gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.layout_maintenance_plan_free_include;
            View layoutMaintenancePlanFreeInclude = ViewBindings.findChildViewById(rootView, id);
            if (layoutMaintenancePlanFreeInclude == null) {
                break missingId;
            }
            // The nested binding is built from the found include view before the remaining lookups
            // run. Any error raised inside it surfaces ahead of a later missing ID in this layout.
            HeadviewMaintenancePlanFreeBinding binding_layoutMaintenancePlanFreeInclude = HeadviewMaintenancePlanFreeBinding.bind(layoutMaintenancePlanFreeInclude);

            id = R.id.message_layouthosttab_goodsdetail;
            RelativeLayout messageLayouthosttabGoodsdetail = ViewBindings.findChildViewById(rootView, id);
            if (messageLayouthosttabGoodsdetail == null) {
                break missingId;
            }

            id = R.id.message_text_tab_goodsdetail;
            TextView messageTextTabGoodsdetail = ViewBindings.findChildViewById(rootView, id);
            if (messageTextTabGoodsdetail == null) {
                break missingId;
            }

            id = R.id.page_back;
            ImageView pageBack = ViewBindings.findChildViewById(rootView, id);
            if (pageBack == null) {
                break missingId;
            }

            id = R.id.rootview;
            RelativeLayout rootview = ViewBindings.findChildViewById(rootView, id);
            if (rootview == null) {
                break missingId;
            }

            id = R.id.text_newmaintenance_skip;
            TextView textNewmaintenanceSkip = ViewBindings.findChildViewById(rootView, id);
            if (textNewmaintenanceSkip == null) {
                break missingId;
            }

            id = R.id.text_sub;
            TextView textSub = ViewBindings.findChildViewById(rootView, id);
            if (textSub == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_buttom_line_plan;
            View viewButtomLinePlan = ViewBindings.findChildViewById(rootView, id);
            if (viewButtomLinePlan == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The top-level root is cast to
            // LinearLayout here, so a root of another class fails with ClassCastException.
            return new LayoutMaintenanceNewBinding((LinearLayout) rootView, cardNameNew, gridView,
                    binding_layoutMaintenancePlanFreeInclude, messageLayouthosttabGoodsdetail, messageTextTabGoodsdetail,
                    pageBack, rootview, textNewmaintenanceSkip, textSub, title, viewButtomLinePlan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
