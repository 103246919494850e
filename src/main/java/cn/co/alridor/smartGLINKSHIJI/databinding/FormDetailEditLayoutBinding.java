/*
 * Binds the detail-edit form: three buttons, name, address and telephone fields, two linear
 * containers and a hint text, all under a RelativeLayout root. The inflate overloads build the
 * layout and pass its root to bind. bind looks up nine children by id and uses the root itself as
 * the form container, then builds the holder or throws naming the first missing id. Because
 * RelativeLayoutForm and getRoot refer to the same object, changes to either act on the whole
 * form.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormDetailEditLayoutBinding implements ViewBinding {
    @NonNull
    public final Button ButtonBluetooth;
    @NonNull
    public final Button ButtonGoHere;
    @NonNull
    public final Button ButtonRegisterGMemory;
    @NonNull
    public final EditText EditTextAddress;
    @NonNull
    public final EditText EditTextName;
    @NonNull
    public final EditText EditTextTel;
    @NonNull
    public final LinearLayout LinearLayoutBody;
    @NonNull
    public final LinearLayout LinearLayoutOperationButton;
    /**
     * Set from the root view in bind rather than found among its children, so it is the same
     * object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout RelativeLayoutForm;
    @NonNull
    public final TextView TextBluetoothHint;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so a holder can only come from bind, which guarantees every argument is non-null.
     */
    private FormDetailEditLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button ButtonBluetooth,
            @NonNull Button ButtonGoHere, @NonNull Button ButtonRegisterGMemory, @NonNull EditText EditTextAddress,
            @NonNull EditText EditTextName, @NonNull EditText EditTextTel, @NonNull LinearLayout LinearLayoutBody,
            @NonNull LinearLayout LinearLayoutOperationButton, @NonNull RelativeLayout RelativeLayoutForm,
            @NonNull TextView TextBluetoothHint) {
        this.rootView = rootView;
        this.ButtonBluetooth = ButtonBluetooth;
        this.ButtonGoHere = ButtonGoHere;
        this.ButtonRegisterGMemory = ButtonRegisterGMemory;
        this.EditTextAddress = EditTextAddress;
        this.EditTextName = EditTextName;
        this.EditTextTel = EditTextTel;
        this.LinearLayoutBody = LinearLayoutBody;
        this.LinearLayoutOperationButton = LinearLayoutOperationButton;
        this.RelativeLayoutForm = RelativeLayoutForm;
        this.TextBluetoothHint = TextBluetoothHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormDetailEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent supplies layout parameters, and the caller must add
        // getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true requires a non-null parent, because addView is called on it; the
     * inflater itself never attaches.
     */
    @NonNull
    public static FormDetailEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_detail_edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs the lookups in field order, except that RelativeLayoutForm needs none. A null at any
     * step jumps past the constructor with id naming that view. For example, a missing
     * EditTextName leaves id at R.id.EditTextName, the message names it, and the later four
     * lookups are skipped.
     */
    @NonNull
    public static FormDetailEditLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ButtonBluetooth;
            Button ButtonBluetooth = ViewBindings.findChildViewById(rootView, id);
            if (ButtonBluetooth == null) {
                break missingId;
            }

            id = R.id.ButtonGoHere;
            Button ButtonGoHere = ViewBindings.findChildViewById(rootView, id);
            if (ButtonGoHere == null) {
                break missingId;
            }

            id = R.id.ButtonRegisterGMemory;
            Button ButtonRegisterGMemory = ViewBindings.findChildViewById(rootView, id);
            if (ButtonRegisterGMemory == null) {
                break missingId;
            }

            id = R.id.EditTextAddress;
            EditText EditTextAddress = ViewBindings.findChildViewById(rootView, id);
            if (EditTextAddress == null) {
                break missingId;
            }

            id = R.id.EditTextName;
            EditText EditTextName = ViewBindings.findChildViewById(rootView, id);
            if (EditTextName == null) {
                break missingId;
            }

            id = R.id.EditTextTel;
            EditText EditTextTel = ViewBindings.findChildViewById(rootView, id);
            if (EditTextTel == null) {
                break missingId;
            }

            id = R.id.LinearLayoutBody;
            LinearLayout LinearLayoutBody = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutBody == null) {
                break missingId;
            }

            id = R.id.LinearLayoutOperationButton;
            LinearLayout LinearLayoutOperationButton = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutOperationButton == null) {
                break missingId;
            }

            // The form container is the root itself, so it is taken by cast rather than looked up.
            // If the root is not a RelativeLayout, this throws ClassCastException before
            // TextBluetoothHint is checked.
            RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

            id = R.id.TextBluetoothHint;
            TextView TextBluetoothHint = ViewBindings.findChildViewById(rootView, id);
            if (TextBluetoothHint == null) {
                break missingId;
            }

            return new FormDetailEditLayoutBinding((RelativeLayout) rootView, ButtonBluetooth, ButtonGoHere,
                    ButtonRegisterGMemory, EditTextAddress, EditTextName, EditTextTel, LinearLayoutBody,
                    LinearLayoutOperationButton, RelativeLayoutForm, TextBluetoothHint);
        }
        // The cast step does not assign id, so id still holds the id of the lookup that failed; a
        // missing TextBluetoothHint is reported by its own name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
