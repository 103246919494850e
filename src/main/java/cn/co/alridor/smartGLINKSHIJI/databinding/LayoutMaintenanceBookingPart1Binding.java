/*
 * Binds the layout_maintenance_booking_part1 tree, whose root is a LinearLayout, to seven final
 * fields: four CheckBoxes, two LinearLayouts and one plain View. inflate builds the tree, may add
 * it to a parent, and then calls bind, which callers can also use on an existing tree. bind checks
 * each ID in order and builds the instance only when all seven are found. Otherwise it throws a
 * NullPointerException naming the first absent one.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

// ViewBinding 类
public final class LayoutMaintenanceBookingPart1Binding implements ViewBinding {

    /** Root view */
    @NonNull
    private final LinearLayout rootView;

    /** UI 控件列表 */
    @NonNull
    public final CheckBox radioBtnWaitcarNo;
    @NonNull
    public final CheckBox radioBtnWaitcarYes;
    @NonNull
    public final CheckBox radioBtnWashcarNo;
    @NonNull
    public final CheckBox radioBtnWashcarYes;
    @NonNull
    public final LinearLayout radioGroupWaitcar;
    @NonNull
    public final LinearLayout radioGroupWashcar;
    @NonNull
    public final View viewLine;

    /**
     * 构造方法
     */
    private LayoutMaintenanceBookingPart1Binding(
            @NonNull LinearLayout rootView,
            @NonNull CheckBox radioBtnWaitcarNo,
            @NonNull CheckBox radioBtnWaitcarYes,
            @NonNull CheckBox radioBtnWashcarNo,
            @NonNull CheckBox radioBtnWashcarYes,
            @NonNull LinearLayout radioGroupWaitcar,
            @NonNull LinearLayout radioGroupWashcar,
            @NonNull View viewLine) {
        // Reached only from bind, with non-null arguments. The four CheckBox parameters share a
        // type, so their order here and in bind's argument list must stay matched, or the yes and
        // no fields would be silently swapped.
        this.rootView = rootView;
        this.radioBtnWaitcarNo = radioBtnWaitcarNo;
        this.radioBtnWaitcarYes = radioBtnWaitcarYes;
        this.radioBtnWashcarNo = radioBtnWashcarNo;
        this.radioBtnWashcarYes = radioBtnWashcarYes;
        this.radioGroupWaitcar = radioGroupWaitcar;
        this.radioGroupWashcar = radioGroupWashcar;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // 方便使用
    /** 使用填充器填充布局 */
    @NonNull
    public static LayoutMaintenanceBookingPart1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** 使用填充器和父视图填充布局 */
    @NonNull
    public static LayoutMaintenanceBookingPart1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; the parent, if any, only
        // supplies layout params. The add is done just below, which requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_maintenance_booking_part1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** 绑定根视图 */
    @NonNull
    public static LayoutMaintenanceBookingPart1Binding bind(@NonNull View rootView) {
        // id keeps the ID being looked up, so the code after the labeled block can name the view
        // that was not found. The first miss in this order is the one reported; for example,
        // radioBtn_waitcar_no is reported before radioBtn_waitcar_yes.
        int id;
        missingId: {
            id = R.id.radioBtn_waitcar_no;
            CheckBox radioBtnWaitcarNo = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnWaitcarNo == null) {
                break missingId;
            }

            id = R.id.radioBtn_waitcar_yes;
            CheckBox radioBtnWaitcarYes = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnWaitcarYes == null) {
                break missingId;
            }

            id = R.id.radioBtn_washcar_no;
            CheckBox radioBtnWashcarNo = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnWashcarNo == null) {
                break missingId;
            }

            id = R.id.radioBtn_washcar_yes;
            CheckBox radioBtnWashcarYes = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnWashcarYes == null) {
                break missingId;
            }

            id = R.id.radioGroup_waitcar;
            LinearLayout radioGroupWaitcar = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupWaitcar == null) {
                break missingId;
            }

            id = R.id.radioGroup_washcar;
            LinearLayout radioGroupWashcar = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupWashcar == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without an ID lookup. A root of another class
            // throws ClassCastException here, after all seven child views were found.
            return new LayoutMaintenanceBookingPart1Binding((LinearLayout) rootView, radioBtnWaitcarNo, radioBtnWaitcarYes,
                    radioBtnWashcarNo, radioBtnWashcarYes, radioGroupWaitcar,
                    radioGroupWashcar, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
