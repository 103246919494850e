/*
 * Holds typed references to the debug form's views: three buttons and fifteen text fields under a
 * RelativeLayout root. Both inflate overloads inflate the layout and pass the result to bind. bind
 * finds each child by id, casts the root to RelativeLayout and returns a holder whose fields are
 * all non-null, or throws naming the first id it could not find. Callers keep the holder and use
 * the fields directly. When the view was not attached during inflation, getRoot gives the view to
 * place on screen.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class FormDebugLayoutBinding implements ViewBinding {
    @NonNull
    public final Button ButtonBluetooth;
    @NonNull
    public final Button ButtonClearGBookUser;
    @NonNull
    public final Button ButtonDebug;
    @NonNull
    public final EditText EditTextCode;
    @NonNull
    public final EditText EditTextCodeEntry;
    @NonNull
    public final EditText EditTextEspoUse;
    @NonNull
    public final EditText EditTextGSecurityFlag;
    @NonNull
    public final EditText EditTextHelpNetStatus;
    @NonNull
    public final EditText EditTextLoginStatus;
    @NonNull
    public final EditText EditTextNaviPlan;
    @NonNull
    public final EditText EditTextNaviStatus;
    @NonNull
    public final EditText EditTextOPSCenterTelNo;
    @NonNull
    public final EditText EditTextOPSNaviFlag;
    @NonNull
    public final EditText EditTextPreFlag;
    @NonNull
    public final EditText EditTextSimFlag;
    @NonNull
    public final EditText EditTextTelNo;
    @NonNull
    public final EditText EditTextUserId;
    @NonNull
    public final EditText EditTextZenryokuStatus;
    /**
     * Typed as RelativeLayout, which bind enforces with a cast, so getRoot can return that type
     * without callers casting.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so a holder can only come from bind after all eighteen lookups have succeeded.
     */
    private FormDebugLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button ButtonBluetooth,
            @NonNull Button ButtonClearGBookUser, @NonNull Button ButtonDebug, @NonNull EditText EditTextCode,
            @NonNull EditText EditTextCodeEntry, @NonNull EditText EditTextEspoUse,
            @NonNull EditText EditTextGSecurityFlag, @NonNull EditText EditTextHelpNetStatus,
            @NonNull EditText EditTextLoginStatus, @NonNull EditText EditTextNaviPlan,
            @NonNull EditText EditTextNaviStatus, @NonNull EditText EditTextOPSCenterTelNo,
            @NonNull EditText EditTextOPSNaviFlag, @NonNull EditText EditTextPreFlag,
            @NonNull EditText EditTextSimFlag, @NonNull EditText EditTextTelNo,
            @NonNull EditText EditTextUserId, @NonNull EditText EditTextZenryokuStatus) {
        this.rootView = rootView;
        this.ButtonBluetooth = ButtonBluetooth;
        this.ButtonClearGBookUser = ButtonClearGBookUser;
        this.ButtonDebug = ButtonDebug;
        this.EditTextCode = EditTextCode;
        this.EditTextCodeEntry = EditTextCodeEntry;
        this.EditTextEspoUse = EditTextEspoUse;
        this.EditTextGSecurityFlag = EditTextGSecurityFlag;
        this.EditTextHelpNetStatus = EditTextHelpNetStatus;
        this.EditTextLoginStatus = EditTextLoginStatus;
        this.EditTextNaviPlan = EditTextNaviPlan;
        this.EditTextNaviStatus = EditTextNaviStatus;
        this.EditTextOPSCenterTelNo = EditTextOPSCenterTelNo;
        this.EditTextOPSNaviFlag = EditTextOPSNaviFlag;
        this.EditTextPreFlag = EditTextPreFlag;
        this.EditTextSimFlag = EditTextSimFlag;
        this.EditTextTelNo = EditTextTelNo;
        this.EditTextUserId = EditTextUserId;
        this.EditTextZenryokuStatus = EditTextZenryokuStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the XML are not resolved
     * against any container and the result is detached; the caller must add getRoot() to a view
     * tree itself.
     */
    @NonNull
    public static FormDebugLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so the root gets layout parameters suited to that parent,
     * always with attach set to false, and then adds the root by hand when attachToParent is set.
     * Attaching therefore needs a non-null parent, while a null parent with false behaves like the
     * one-argument overload.
     */
    @NonNull
    public static FormDebugLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_debug_layout, parent, false);
        // addView runs before bind, but bind searches from root, not parent, so other children
        // already in parent are never matched.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the eighteen ids in declaration order and leaves the labeled block at the first null,
     * so one missing view hides any later missing ones.
     */
    @NonNull
    public static FormDebugLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ButtonBluetooth;
            // findChildViewById is generic, so its result is cast to the declared local type; a
            // view with this id but of another class throws ClassCastException here instead of
            // producing null.
            Button ButtonBluetooth = ViewBindings.findChildViewById(rootView, id);
            if (ButtonBluetooth == null) {
                break missingId;
            }

            id = R.id.ButtonClearGBookUser;
            Button ButtonClearGBookUser = ViewBindings.findChildViewById(rootView, id);
            if (ButtonClearGBookUser == null) {
                break missingId;
            }

            id = R.id.ButtonDebug;
            Button ButtonDebug = ViewBindings.findChildViewById(rootView, id);
            if (ButtonDebug == null) {
                break missingId;
            }

            id = R.id.EditTextCode;
            EditText EditTextCode = ViewBindings.findChildViewById(rootView, id);
            if (EditTextCode == null) {
                break missingId;
            }

            id = R.id.EditTextCodeEntry;
            EditText EditTextCodeEntry = ViewBindings.findChildViewById(rootView, id);
            if (EditTextCodeEntry == null) {
                break missingId;
            }

            id = R.id.EditTextEspoUse;
            EditText EditTextEspoUse = ViewBindings.findChildViewById(rootView, id);
            if (EditTextEspoUse == null) {
                break missingId;
            }

            id = R.id.EditTextGSecurityFlag;
            EditText EditTextGSecurityFlag = ViewBindings.findChildViewById(rootView, id);
            if (EditTextGSecurityFlag == null) {
                break missingId;
            }

            id = R.id.EditTextHelpNetStatus;
            EditText EditTextHelpNetStatus = ViewBindings.findChildViewById(rootView, id);
            if (EditTextHelpNetStatus == null) {
                break missingId;
            }

            id = R.id.EditTextLoginStatus;
            EditText EditTextLoginStatus = ViewBindings.findChildViewById(rootView, id);
            if (EditTextLoginStatus == null) {
                break missingId;
            }

            id = R.id.EditTextNaviPlan;
            EditText EditTextNaviPlan = ViewBindings.findChildViewById(rootView, id);
            if (EditTextNaviPlan == null) {
                break missingId;
            }

            id = R.id.EditTextNaviStatus;
            EditText EditTextNaviStatus = ViewBindings.findChildViewById(rootView, id);
            if (EditTextNaviStatus == null) {
                break missingId;
            }

            id = R.id.EditTextOPSCenterTelNo;
            EditText EditTextOPSCenterTelNo = ViewBindings.findChildViewById(rootView, id);
            if (EditTextOPSCenterTelNo == null) {
                break missingId;
            }

            id = R.id.EditTextOPSNaviFlag;
            EditText EditTextOPSNaviFlag = ViewBindings.findChildViewById(rootView, id);
            if (EditTextOPSNaviFlag == null) {
                break missingId;
            }

            id = R.id.EditTextPreFlag;
            EditText EditTextPreFlag = ViewBindings.findChildViewById(rootView, id);
            if (EditTextPreFlag == null) {
                break missingId;
            }

            id = R.id.EditTextSimFlag;
            EditText EditTextSimFlag = ViewBindings.findChildViewById(rootView, id);
            if (EditTextSimFlag == null) {
                break missingId;
            }

            id = R.id.EditTextTelNo;
            EditText EditTextTelNo = ViewBindings.findChildViewById(rootView, id);
            if (EditTextTelNo == null) {
                break missingId;
            }

            id = R.id.EditTextUserId;
            EditText EditTextUserId = ViewBindings.findChildViewById(rootView, id);
            if (EditTextUserId == null) {
                break missingId;
            }

            id = R.id.EditTextZenryokuStatus;
            EditText EditTextZenryokuStatus = ViewBindings.findChildViewById(rootView, id);
            if (EditTextZenryokuStatus == null) {
                break missingId;
            }

            // The root cast runs only after every child was found, so a root of the wrong type is
            // reported as ClassCastException, not as a missing id.
            return new FormDebugLayoutBinding((RelativeLayout) rootView, ButtonBluetooth, ButtonClearGBookUser,
                    ButtonDebug, EditTextCode, EditTextCodeEntry, EditTextEspoUse, EditTextGSecurityFlag,
                    EditTextHelpNetStatus, EditTextLoginStatus, EditTextNaviPlan, EditTextNaviStatus,
                    EditTextOPSCenterTelNo, EditTextOPSNaviFlag, EditTextPreFlag, EditTextSimFlag,
                    EditTextTelNo, EditTextUserId, EditTextZenryokuStatus);
        }
        // Example: if only EditTextTelNo is missing, the first fifteen lookups pass and id is
        // R.id.EditTextTelNo when the break fires, so the message ends in id/EditTextTelNo;
        // EditTextUserId and EditTextZenryokuStatus are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
