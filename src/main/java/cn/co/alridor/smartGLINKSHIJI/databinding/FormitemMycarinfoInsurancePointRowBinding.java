/*
 * Holds typed references to the four child views of an inflated row whose root is a LinearLayout.
 * Both inflate overloads end in bind. bind looks up each child by id in a fixed order and builds
 * the binding only when all four are present. If any is absent, it throws instead, naming the
 * first missing id. Callers read the public final fields and getRoot. None of these references
 * change after construction.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormitemMycarinfoInsurancePointRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout LinearLayoutInsurancePointTime;

    @NonNull
    public final TextView TextViewInsurancePointAmountTitle;

    @NonNull
    public final TextView TextViewInsurancePointAmountValue;

    @NonNull
    public final TextView TextViewInsurancePointTimeValue;

    /**
     * Private, so instances come only from bind, which has already rejected a null for every
     * argument.
     */
    private FormitemMycarinfoInsurancePointRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinearLayoutInsurancePointTime,
            @NonNull TextView TextViewInsurancePointAmountTitle, @NonNull TextView TextViewInsurancePointAmountValue,
            @NonNull TextView TextViewInsurancePointTimeValue) {
        this.rootView = rootView;
        this.LinearLayoutInsurancePointTime = LinearLayoutInsurancePointTime;
        this.TextViewInsurancePointAmountTitle = TextViewInsurancePointAmountTitle;
        this.TextViewInsurancePointAmountValue = TextViewInsurancePointAmountValue;
        this.TextViewInsurancePointTimeValue = TextViewInsurancePointTimeValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormitemMycarinfoInsurancePointRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root receives no layout parameters from a
        // container until someone adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormitemMycarinfoInsurancePointRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the row's own root rather than the
        // parent. A non-null parent still supplies the layout parameters for that root.
        View root = inflater.inflate(R.layout.formitem_mycarinfo_insurance_point_row, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormitemMycarinfoInsurancePointRowBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so after a break it still holds the id of the view
        // that was not found.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error path
        // below.
        missingId:
        {
            id = R.id.LinearLayoutInsurancePointTime;
            LinearLayout LinearLayoutInsurancePointTime = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutInsurancePointTime == null) {
                break missingId;
            }

            id = R.id.TextViewInsurancePointAmountTitle;
            TextView TextViewInsurancePointAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (TextViewInsurancePointAmountTitle == null) {
                break missingId;
            }

            id = R.id.TextViewInsurancePointAmountValue;
            TextView TextViewInsurancePointAmountValue = ViewBindings.findChildViewById(rootView, id);
            if (TextViewInsurancePointAmountValue == null) {
                break missingId;
            }

            id = R.id.TextViewInsurancePointTimeValue;
            TextView TextViewInsurancePointTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (TextViewInsurancePointTimeValue == null) {
                break missingId;
            }

            // The cast requires the bound root itself to be a LinearLayout. Any other view type
            // raises ClassCastException here.
            return new FormitemMycarinfoInsurancePointRowBinding((LinearLayout) rootView, LinearLayoutInsurancePointTime,
                    TextViewInsurancePointAmountTitle, TextViewInsurancePointAmountValue, TextViewInsurancePointTimeValue);
        }
        // Turns the numeric id into its full resource name so the exception message is readable.
        // For example, a missing amount title reports that entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
