/*
 * Binds the login form whose root is a LinearLayout, giving direct typed access to its eleven
 * named child views. Callers get an instance from one of the two inflate overloads or from bind.
 * Both inflate overloads inflate the layout and pass the root to bind, which finds every id in
 * turn and builds the object only when all are present. A missing id ends in an exception that
 * names it, so no partially filled binding is ever handed out.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormLoginOperatorLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button Button01;

    @NonNull
    public final Button ButtonGBookDownload;

    @NonNull
    public final Button ButtonLogin;

    @NonNull
    public final TextView DownloadInductionText;

    @NonNull
    public final EditText EditTextLoginId;

    @NonNull
    public final EditText EditTextPIN;

    @NonNull
    public final EditText EditTextPassword;

    @NonNull
    public final LinearLayout LinearlayoutLoginId;

    @NonNull
    public final LinearLayout LinearlayoutPIN;

    @NonNull
    public final LinearLayout LinearlayoutPassword;

    @NonNull
    public final RadioGroup RadioGroupLogin;

    /**
     * Only bind calls this, after all lookups succeeded, so each argument is non-null.
     */
    private FormLoginOperatorLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull Button Button01, @NonNull Button ButtonGBookDownload,
            @NonNull Button ButtonLogin, @NonNull TextView DownloadInductionText,
            @NonNull EditText EditTextLoginId, @NonNull EditText EditTextPIN,
            @NonNull EditText EditTextPassword, @NonNull LinearLayout LinearlayoutLoginId,
            @NonNull LinearLayout LinearlayoutPIN, @NonNull LinearLayout LinearlayoutPassword,
            @NonNull RadioGroup RadioGroupLogin) {
        this.rootView = rootView;
        this.Button01 = Button01;
        this.ButtonGBookDownload = ButtonGBookDownload;
        this.ButtonLogin = ButtonLogin;
        this.DownloadInductionText = DownloadInductionText;
        this.EditTextLoginId = EditTextLoginId;
        this.EditTextPIN = EditTextPIN;
        this.EditTextPassword = EditTextPassword;
        this.LinearlayoutLoginId = LinearlayoutLoginId;
        this.LinearlayoutPIN = LinearlayoutPIN;
        this.LinearlayoutPassword = LinearlayoutPassword;
        this.RadioGroupLogin = RadioGroupLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormLoginOperatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormLoginOperatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it shape the root's layout parameters; the
        // addView below is the only attaching step and needs a non-null parent.
        View root = inflater.inflate(R.layout.form_login_operator_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormLoginOperatorLayoutBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress so the error below can name the first one that
        // came back null.
        int id;
        // Breaking out of this block on a null lookup skips the return and reaches the throw.
        missingId: {
            id = R.id.Button01;
            Button Button01 = ViewBindings.findChildViewById(rootView, id);
            if (Button01 == null) {
                break missingId;
            }

            id = R.id.ButtonGBookDownload;
            Button ButtonGBookDownload = ViewBindings.findChildViewById(rootView, id);
            if (ButtonGBookDownload == null) {
                break missingId;
            }

            id = R.id.ButtonLogin;
            Button ButtonLogin = ViewBindings.findChildViewById(rootView, id);
            if (ButtonLogin == null) {
                break missingId;
            }

            id = R.id.DownloadInductionText;
            TextView DownloadInductionText = ViewBindings.findChildViewById(rootView, id);
            if (DownloadInductionText == null) {
                break missingId;
            }

            id = R.id.EditTextLoginId;
            EditText EditTextLoginId = ViewBindings.findChildViewById(rootView, id);
            if (EditTextLoginId == null) {
                break missingId;
            }

            id = R.id.EditTextPIN;
            EditText EditTextPIN = ViewBindings.findChildViewById(rootView, id);
            if (EditTextPIN == null) {
                break missingId;
            }

            id = R.id.EditTextPassword;
            EditText EditTextPassword = ViewBindings.findChildViewById(rootView, id);
            if (EditTextPassword == null) {
                break missingId;
            }

            id = R.id.LinearlayoutLoginId;
            LinearLayout LinearlayoutLoginId = ViewBindings.findChildViewById(rootView, id);
            if (LinearlayoutLoginId == null) {
                break missingId;
            }

            id = R.id.LinearlayoutPIN;
            LinearLayout LinearlayoutPIN = ViewBindings.findChildViewById(rootView, id);
            if (LinearlayoutPIN == null) {
                break missingId;
            }

            id = R.id.LinearlayoutPassword;
            LinearLayout LinearlayoutPassword = ViewBindings.findChildViewById(rootView, id);
            if (LinearlayoutPassword == null) {
                break missingId;
            }

            id = R.id.RadioGroupLogin;
            RadioGroup RadioGroupLogin = ViewBindings.findChildViewById(rootView, id);
            if (RadioGroupLogin == null) {
                break missingId;
            }

            // The root cast happens only after every id was found, so a root of the wrong type
            // throws ClassCastException instead of the missing-id error.
            return new FormLoginOperatorLayoutBinding((LinearLayout) rootView, Button01,
                    ButtonGBookDownload, ButtonLogin, DownloadInductionText, EditTextLoginId,
                    EditTextPIN, EditTextPassword, LinearlayoutLoginId, LinearlayoutPIN,
                    LinearlayoutPassword, RadioGroupLogin);
        }
        // Turns the numeric id into its package:type/entry name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
