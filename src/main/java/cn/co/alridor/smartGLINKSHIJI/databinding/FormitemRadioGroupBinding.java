/*
 * Binds a row with a LinearLayout root containing two radio buttons, their radio group, an image,
 * a text and a plain View. Callers get direct field access to each. inflate builds the hierarchy
 * detached, optionally adds it to a parent, and always returns the result of bind. bind resolves
 * six ids one after another and constructs the binding only when every one is found. Otherwise, it
 * raises a NullPointerException carrying the name of the first id that failed.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormitemRadioGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound separately from formRadioGroup. The binding itself does not tie which button belongs
     * to the group. That comes from the layout.
     */
    @NonNull
    public final RadioButton RadioButtonOff;

    @NonNull
    public final RadioButton RadioButtonOn;

    @NonNull
    public final ImageView areaState;

    @NonNull
    public final RadioGroup formRadioGroup;

    @NonNull
    public final TextView itemText;

    /**
     * Held as a plain View, so only View methods apply without casting.
     */
    @NonNull
    public final View viewLens;

    /**
     * Only bind calls this, after confirming that none of the six children is null.
     */
    private FormitemRadioGroupBinding(@NonNull LinearLayout rootView, @NonNull RadioButton RadioButtonOff,
            @NonNull RadioButton RadioButtonOn, @NonNull ImageView areaState, @NonNull RadioGroup formRadioGroup,
            @NonNull TextView itemText, @NonNull View viewLens) {
        this.rootView = rootView;
        this.RadioButtonOff = RadioButtonOff;
        this.RadioButtonOn = RadioButtonOn;
        this.areaState = areaState;
        this.formRadioGroup = formRadioGroup;
        this.itemText = itemText;
        this.viewLens = viewLens;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormitemRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives the root no parent, so no container layout parameters are applied to it at
        // inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormitemRadioGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so its return value is always the row root. The
        // parent, if any, is used only for layout parameters.
        View root = inflater.inflate(R.layout.formitem_radio_group, parent, false);
        // When true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormitemRadioGroupBinding bind(@NonNull View rootView) {
        // Remembers the id under lookup so the failure branch can report it.
        int id;
        missingId:
        {
            // Order matters for the error message. It is RadioButtonOff, RadioButtonOn,
            // area_state, form_radio_group, itemText, view_lens. With RadioButtonOn and area_state
            // both missing, RadioButtonOn is named.
            id = R.id.RadioButtonOff;
            RadioButton RadioButtonOff = ViewBindings.findChildViewById(rootView, id);
            if (RadioButtonOff == null) {
                break missingId;
            }

            id = R.id.RadioButtonOn;
            RadioButton RadioButtonOn = ViewBindings.findChildViewById(rootView, id);
            if (RadioButtonOn == null) {
                break missingId;
            }

            id = R.id.area_state;
            ImageView areaState = ViewBindings.findChildViewById(rootView, id);
            if (areaState == null) {
                break missingId;
            }

            id = R.id.form_radio_group;
            RadioGroup formRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (formRadioGroup == null) {
                break missingId;
            }

            id = R.id.itemText;
            TextView itemText = ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
                break missingId;
            }

            id = R.id.view_lens;
            View viewLens = ViewBindings.findChildViewById(rootView, id);
            if (viewLens == null) {
                break missingId;
            }

            // The root cast succeeds only when the bound view is a LinearLayout.
            return new FormitemRadioGroupBinding((LinearLayout) rootView, RadioButtonOff, RadioButtonOn, areaState,
                    formRadioGroup, itemText, viewLens);
        }
        // Produces the full resource name of the id held when the block was exited.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
