/*
 * Binds the custodian-set layout to typed fields. inflate builds the view tree from
 * R.layout.activity_custodian_set, adds it to a parent only when asked, and hands the root to
 * bind. bind looks up each of the 24 child views by id and passes them to the private constructor.
 * Every field is final and set once, so a call either returns a fully populated binding or throws
 * before any instance exists. The root must be a LinearLayout, because bind casts it to one.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * A view binding for {@link android.view.View}.
 */
public final class ActivityCustodianSetBinding implements ViewBinding {
    /**
     * The root instance.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A view instance of {@link Button}.
     */
    @NonNull
    public final Button btnCustodianConfirm;

    /**
     * A view instance of {@link TextView}.
     */
    @NonNull
    public final TextView btnCustodianGetauthcode;

    /**
     * A view instance of {@link EditText}.
     */
    @NonNull
    public final EditText editCustodianAuthcode;

    /**
     * A view instance of {@link EditText}.
     */
    @NonNull
    public final EditText editCustodianIdentitycard;

    /**
     * A view instance of {@link EditText}.
     */
    @NonNull
    public final EditText editCustodianPhonenum;

    /**
     * A view instance of {@link EditText}.
     */
    @NonNull
    public final EditText editCustodianUsername;

    /**
     * A view instance of {@link ImageView}.
     */
    @NonNull
    public final ImageView imgActivationArrow;

    /**
     * A view instance of {@link ImageView}.
     */
    @NonNull
    public final ImageView imgCustodianBack;

    /**
     * A view instance of {@link ImageView}.
     */
    @NonNull
    public final ImageView imgCustodianCamera;

    /**
     * A view instance of {@link ImageView}.
     */
    @NonNull
    public final ImageView imgCustodianNegative;

    /**
     * A view instance of {@link ImageView}.
     */
    @NonNull
    public final ImageView imgCustodianPositive;

    /**
     * A view instance of {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout linearCustodianPhone;

    /**
     * A view instance of {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout linearCustodianUserinfo;

    /**
     * A view instance of {@link RelativeLayout}.
     */
    @NonNull
    public final RelativeLayout relativeActivationBar;

    /**
     * A view instance of {@link RelativeLayout}.
     */
    @NonNull
    public final RelativeLayout relativeCustodianCertificates;

    /**
     * A view instance of {@link TextView}.
     */
    @NonNull
    public final TextView text1;

    /**
     * A view instance of {@link TextView}.
     */
    @NonNull
    public final TextView text2;

    /**
     * A view instance of {@link TextView}.
     */
    @NonNull
    public final TextView text3;

    /**
     * A view instance of {@link TextView}.
     */
    @NonNull
    public final TextView text5;

    /**
     * A view instance of {@link TextView}.
     */
    @NonNull
    public final TextView text6;

    /**
     * A view instance of {@link TextView}.
     */
    @NonNull
    public final TextView text7;

    /**
     * A view instance of {@link TextView}.
     */
    @NonNull
    public final TextView textCustodianCertificatestype;

    /**
     * A view instance of {@link TextView}.
     */
    @NonNull
    public final TextView textCustodianHint;

    /**
     * A view instance of {@link TextView}.
     */
    @NonNull
    public final TextView textCustodianTitle;

    /**
     * Private, so bind is the only way to create a binding, and it passes views it has already
     * checked for null. The parameters follow the order of bind's lookups. Adding a view to the
     * layout therefore means adding a field, a parameter here, an assignment below and a lookup in
     * bind.
     */
    private ActivityCustodianSetBinding(@NonNull LinearLayout rootView, @NonNull Button btnCustodianConfirm,
            @NonNull TextView btnCustodianGetauthcode, @NonNull EditText editCustodianAuthcode,
            @NonNull EditText editCustodianIdentitycard, @NonNull EditText editCustodianPhonenum,
            @NonNull EditText editCustodianUsername, @NonNull ImageView imgActivationArrow,
            @NonNull ImageView imgCustodianBack, @NonNull ImageView imgCustodianCamera,
            @NonNull ImageView imgCustodianNegative, @NonNull ImageView imgCustodianPositive,
            @NonNull LinearLayout linearCustodianPhone, @NonNull LinearLayout linearCustodianUserinfo,
            @NonNull RelativeLayout relativeActivationBar,
            @NonNull RelativeLayout relativeCustodianCertificates, @NonNull TextView text1, @NonNull TextView text2,
            @NonNull TextView text3, @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7,
            @NonNull TextView textCustodianCertificatestype, @NonNull TextView textCustodianHint,
            @NonNull TextView textCustodianTitle) {
        // rootView is private while the child views are public fields, so the root is reached only
        // through getRoot.
        this.rootView = rootView;
        this.btnCustodianConfirm = btnCustodianConfirm;
        this.btnCustodianGetauthcode = btnCustodianGetauthcode;
        this.editCustodianAuthcode = editCustodianAuthcode;
        this.editCustodianIdentitycard = editCustodianIdentitycard;
        this.editCustodianPhonenum = editCustodianPhonenum;
        this.editCustodianUsername = editCustodianUsername;
        this.imgActivationArrow = imgActivationArrow;
        this.imgCustodianBack = imgCustodianBack;
        this.imgCustodianCamera = imgCustodianCamera;
        this.imgCustodianNegative = imgCustodianNegative;
        this.imgCustodianPositive = imgCustodianPositive;
        this.linearCustodianPhone = linearCustodianPhone;
        this.linearCustodianUserinfo = linearCustodianUserinfo;
        this.relativeActivationBar = relativeActivationBar;
        this.relativeCustodianCertificates = relativeCustodianCertificates;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.textCustodianCertificatestype = textCustodianCertificatestype;
        this.textCustodianHint = textCustodianHint;
        this.textCustodianTitle = textCustodianTitle;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, which Java allows
     * for an override, so callers get layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same instance on every call; the binding never replaces its root.
        return rootView;
    }

    /**
     * Shorthand with no parent. Nothing is attached, and with a null parent LayoutInflater builds
     * no LayoutParams for the root, so its layout_width and layout_height from the XML are not
     * applied.
     */
    @NonNull
    public static ActivityCustodianSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false keeps the two-argument overload's null parent away from addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustodianSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. With false, LayoutInflater returns the layout's own
        // root rather than the parent, and bind needs that root. The parent, if given, only
        // supplies LayoutParams built from the root's XML attributes.
        View root = inflater.inflate(R.layout.activity_custodian_set, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException from addView. The
        // view is added before bind runs, so if a child id is missing the view stays attached even
        // though bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation has already succeeded at this point, so a layout lacking one of the expected
        // ids surfaces here as bind's NullPointerException.
        return bind(root);
    }

    /**
     * Also works on a view tree inflated elsewhere, as long as it has every expected id. All 24
     * lookups run before the cast of the root, so a root that is not a LinearLayout fails with
     * ClassCastException only after every child has been found.
     */
    @NonNull
    public static ActivityCustodianSetBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported.
        int id;
        // Labelled block: each lookup that finds nothing breaks out of it, skipping the return, so
        // control reaches the throw below with id naming that view. Lookups run in a fixed order
        // and stop at the first gap. For example, if both btn_custodian_confirm and text7 were
        // absent, only btn_custodian_confirm is reported.
        missingId: {
            id = R.id.btn_custodian_confirm;
            // findChildViewById is generic, so the type check happens on this assignment. A view
            // with this id that is not a Button throws ClassCastException here instead of taking
            // the break.
            Button btnCustodianConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnCustodianConfirm == null) {
                break missingId;
            }

            id = R.id.btn_custodian_getauthcode;
            // This id is bound as a TextView, so only TextView methods are available through this
            // field.
            TextView btnCustodianGetauthcode = ViewBindings.findChildViewById(rootView, id);
            if (btnCustodianGetauthcode == null) {
                break missingId;
            }

            id = R.id.edit_custodian_authcode;
            EditText editCustodianAuthcode = ViewBindings.findChildViewById(rootView, id);
            if (editCustodianAuthcode == null) {
                break missingId;
            }

            id = R.id.edit_custodian_identitycard;
            EditText editCustodianIdentitycard = ViewBindings.findChildViewById(rootView, id);
            if (editCustodianIdentitycard == null) {
                break missingId;
            }

            id = R.id.edit_custodian_phonenum;
            EditText editCustodianPhonenum = ViewBindings.findChildViewById(rootView, id);
            if (editCustodianPhonenum == null) {
                break missingId;
            }

            id = R.id.edit_custodian_username;
            EditText editCustodianUsername = ViewBindings.findChildViewById(rootView, id);
            if (editCustodianUsername == null) {
                break missingId;
            }

            id = R.id.img_activation_arrow;
            ImageView imgActivationArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgActivationArrow == null) {
                break missingId;
            }

            id = R.id.img_custodian_back;
            ImageView imgCustodianBack = ViewBindings.findChildViewById(rootView, id);
            if (imgCustodianBack == null) {
                break missingId;
            }

            id = R.id.img_custodian_camera;
            ImageView imgCustodianCamera = ViewBindings.findChildViewById(rootView, id);
            if (imgCustodianCamera == null) {
                break missingId;
            }

            id = R.id.img_custodian_negative;
            ImageView imgCustodianNegative = ViewBindings.findChildViewById(rootView, id);
            if (imgCustodianNegative == null) {
                break missingId;
            }

            id = R.id.img_custodian_positive;
            ImageView imgCustodianPositive = ViewBindings.findChildViewById(rootView, id);
            if (imgCustodianPositive == null) {
                break missingId;
            }

            id = R.id.linear_custodian_phone;
            LinearLayout linearCustodianPhone = ViewBindings.findChildViewById(rootView, id);
            if (linearCustodianPhone == null) {
                break missingId;
            }

            id = R.id.linear_custodian_userinfo;
            LinearLayout linearCustodianUserinfo = ViewBindings.findChildViewById(rootView, id);
            if (linearCustodianUserinfo == null) {
                break missingId;
            }

            id = R.id.relative_activation_bar;
            RelativeLayout relativeActivationBar = ViewBindings.findChildViewById(rootView, id);
            if (relativeActivationBar == null) {
                break missingId;
            }

            id = R.id.relative_custodian_certificates;
            RelativeLayout relativeCustodianCertificates = ViewBindings.findChildViewById(rootView, id);
            if (relativeCustodianCertificates == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text5;
            TextView text5 = ViewBindings.findChildViewById(rootView, id);
            if (text5 == null) {
                break missingId;
            }

            id = R.id.text6;
            TextView text6 = ViewBindings.findChildViewById(rootView, id);
            if (text6 == null) {
                break missingId;
            }

            id = R.id.text7;
            TextView text7 = ViewBindings.findChildViewById(rootView, id);
            if (text7 == null) {
                break missingId;
            }

            id = R.id.text_custodian_certificatestype;
            TextView textCustodianCertificatestype = ViewBindings.findChildViewById(rootView, id);
            if (textCustodianCertificatestype == null) {
                break missingId;
            }

            id = R.id.text_custodian_hint;
            TextView textCustodianHint = ViewBindings.findChildViewById(rootView, id);
            if (textCustodianHint == null) {
                break missingId;
            }

            // Last lookup; only once it returns non-null can control reach the return.
            id = R.id.text_custodian_title;
            TextView textCustodianTitle = ViewBindings.findChildViewById(rootView, id);
            if (textCustodianTitle == null) {
                break missingId;
            }

            // Reached only when all 24 lookups returned non-null, which is what makes the @NonNull
            // fields hold. Several arguments share a type (six TextViews, four EditTexts, five
            // ImageViews), so reordering them would still compile but would bind the wrong views.
            return new ActivityCustodianSetBinding((LinearLayout) rootView, btnCustodianConfirm,
                    btnCustodianGetauthcode, editCustodianAuthcode, editCustodianIdentitycard, editCustodianPhonenum,
                    editCustodianUsername, imgActivationArrow, imgCustodianBack, imgCustodianCamera,
                    imgCustodianNegative, imgCustodianPositive, linearCustodianPhone, linearCustodianUserinfo,
                    relativeActivationBar, relativeCustodianCertificates, text1, text2, text3, text5, text6, text7,
                    textCustodianCertificatestype, textCustodianHint, textCustodianTitle);
        }
        // getResourceName turns the numeric id into its full resource name, package:type/entry,
        // for the message. This local String reuses the label's name, which Java permits because
        // labels and variables are separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
