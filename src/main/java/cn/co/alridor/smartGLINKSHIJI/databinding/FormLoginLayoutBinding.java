/*
 * Wraps the inflated login form in one object with a typed, non-null reference to each of its 29
 * named child views plus the root. Callers use one of the two inflate overloads or bind; both
 * inflate overloads end in bind, which looks up each id in a fixed order and hands every view to
 * the private constructor. If any id is absent, bind throws instead of returning, so a binding
 * that exists always has every field set. The root must be a ResizeLayout, and it is exposed both
 * through getRoot and through the ResizeLayout field.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.view.ClearEditText;
import cn.co.alridor.smartGLINKSHIJI.view.ResizeLayout;

public final class FormLoginLayoutBinding implements ViewBinding {
    /**
     * Holds the same object as the public ResizeLayout field; typing it as ResizeLayout lets
     * getRoot return it without a cast.
     */
    @NonNull
    private final ResizeLayout rootView;

    @NonNull
    public final TextView ButtonGBookPromotion;

    @NonNull
    public final Button ButtonLogin;

    /**
     * EditTextPIN and EditTextPin are two separate views whose ids differ only in letter case;
     * this one is a plain EditText, the other a ClearEditText.
     */
    @NonNull
    public final EditText EditTextPIN;

    @NonNull
    public final ClearEditText EditTextPassword;

    @NonNull
    public final ClearEditText EditTextPin;

    @NonNull
    public final LinearLayout GBookLayout;

    /**
     * LinearlayoutPIN is a LinearLayout, while LinearlayoutPin and LinearlayoutPassword are
     * RelativeLayouts despite their names, so code that casts them to other layout types will
     * fail.
     */
    @NonNull
    public final LinearLayout LinearlayoutPIN;

    @NonNull
    public final RelativeLayout LinearlayoutPassword;

    @NonNull
    public final RelativeLayout LinearlayoutPin;

    @NonNull
    public final RadioButton RadioButtonAutoLoginOff;

    @NonNull
    public final RadioButton RadioButtonAutoLoginOn;

    @NonNull
    public final RadioGroup RadioGroupAutoLogin;

    /**
     * Never looked up by id: bind fills it with the root view itself.
     */
    @NonNull
    public final ResizeLayout ResizeLayout;

    @NonNull
    public final ImageView authorizeOtherUsersDelete;

    @NonNull
    public final ImageView authorizeOtherUsersSetting;

    @NonNull
    public final CheckBox checkLoginPrivacy;

    @NonNull
    public final ImageView imageviewGouxuan;

    @NonNull
    public final ImageView imgLoginHelp;

    @NonNull
    public final ImageView ivSeePasswrod;

    @NonNull
    public final ScrollView loginScroll;

    @NonNull
    public final TextView loginTextLog;

    @NonNull
    public final TextView myAppraiseInterdealer;

    @NonNull
    public final RelativeLayout rlAutoLogin;

    @NonNull
    public final TextView textLoginPrivacy;

    @NonNull
    public final TextView tvLoginFindPassword;

    @NonNull
    public final TextView tvLoginFreeStatement;

    @NonNull
    public final TextView tvLoginNocar;

    @NonNull
    public final TextView tvLoginTourist;

    /**
     * Typed as plain View, so the lookup accepts whatever view class carries this id.
     */
    @NonNull
    public final View viewLoginNocar;

    /**
     * Private, so bind is the only way in; it stores the references without checks because bind
     * has already rejected every null.
     */
    private FormLoginLayoutBinding(@NonNull ResizeLayout rootView,
            @NonNull TextView ButtonGBookPromotion, @NonNull Button ButtonLogin,
            @NonNull EditText EditTextPIN, @NonNull ClearEditText EditTextPassword,
            @NonNull ClearEditText EditTextPin, @NonNull LinearLayout GBookLayout,
            @NonNull LinearLayout LinearlayoutPIN, @NonNull RelativeLayout LinearlayoutPassword,
            @NonNull RelativeLayout LinearlayoutPin, @NonNull RadioButton RadioButtonAutoLoginOff,
            @NonNull RadioButton RadioButtonAutoLoginOn, @NonNull RadioGroup RadioGroupAutoLogin,
            @NonNull ResizeLayout ResizeLayout, @NonNull ImageView authorizeOtherUsersDelete,
            @NonNull ImageView authorizeOtherUsersSetting, @NonNull CheckBox checkLoginPrivacy,
            @NonNull ImageView imageviewGouxuan, @NonNull ImageView imgLoginHelp,
            @NonNull ImageView ivSeePasswrod, @NonNull ScrollView loginScroll,
            @NonNull TextView loginTextLog, @NonNull TextView myAppraiseInterdealer,
            @NonNull RelativeLayout rlAutoLogin, @NonNull TextView textLoginPrivacy,
            @NonNull TextView tvLoginFindPassword, @NonNull TextView tvLoginFreeStatement,
            @NonNull TextView tvLoginNocar, @NonNull TextView tvLoginTourist,
            @NonNull View viewLoginNocar) {
        this.rootView = rootView;
        this.ButtonGBookPromotion = ButtonGBookPromotion;
        this.ButtonLogin = ButtonLogin;
        this.EditTextPIN = EditTextPIN;
        this.EditTextPassword = EditTextPassword;
        this.EditTextPin = EditTextPin;
        this.GBookLayout = GBookLayout;
        this.LinearlayoutPIN = LinearlayoutPIN;
        this.LinearlayoutPassword = LinearlayoutPassword;
        this.LinearlayoutPin = LinearlayoutPin;
        this.RadioButtonAutoLoginOff = RadioButtonAutoLoginOff;
        this.RadioButtonAutoLoginOn = RadioButtonAutoLoginOn;
        this.RadioGroupAutoLogin = RadioGroupAutoLogin;
        this.ResizeLayout = ResizeLayout;
        this.authorizeOtherUsersDelete = authorizeOtherUsersDelete;
        this.authorizeOtherUsersSetting = authorizeOtherUsersSetting;
        this.checkLoginPrivacy = checkLoginPrivacy;
        this.imageviewGouxuan = imageviewGouxuan;
        this.imgLoginHelp = imgLoginHelp;
        this.ivSeePasswrod = ivSeePasswrod;
        this.loginScroll = loginScroll;
        this.loginTextLog = loginTextLog;
        this.myAppraiseInterdealer = myAppraiseInterdealer;
        this.rlAutoLogin = rlAutoLogin;
        this.textLoginPrivacy = textLoginPrivacy;
        this.tvLoginFindPassword = tvLoginFindPassword;
        this.tvLoginFreeStatement = tvLoginFreeStatement;
        this.tvLoginNocar = tvLoginNocar;
        this.tvLoginTourist = tvLoginTourist;
        this.viewLoginNocar = viewLoginNocar;
    }

    @Override
    @NonNull
    public ResizeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout parameters are not resolved against any container,
     * and the result is left detached.
     */
    @NonNull
    public static FormLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so LayoutInflater can build the root's
        // layout parameters from it without adding the view; the explicit addView then attaches it
        // only when requested, which means parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.form_login_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere, such as one set as an activity's content view, as
     * long as it holds every id below under a ResizeLayout root.
     */
    @NonNull
    public static FormLoginLayoutBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still names the view that was not found;
        // with several missing, the first in this order is reported.
        int id;
        // Any null lookup breaks out of this labeled block, skipping the return and landing on the
        // throw after it.
        missingId: {
            id = R.id.ButtonGBookPromotion;
            TextView ButtonGBookPromotion = ViewBindings.findChildViewById(rootView, id);
            if (ButtonGBookPromotion == null) {
                break missingId;
            }

            id = R.id.ButtonLogin;
            Button ButtonLogin = ViewBindings.findChildViewById(rootView, id);
            if (ButtonLogin == null) {
                break missingId;
            }

            id = R.id.EditTextPIN;
            EditText EditTextPIN = ViewBindings.findChildViewById(rootView, id);
            if (EditTextPIN == null) {
                break missingId;
            }

            id = R.id.EditTextPassword;
            ClearEditText EditTextPassword = ViewBindings.findChildViewById(rootView, id);
            if (EditTextPassword == null) {
                break missingId;
            }

            id = R.id.EditTextPin;
            ClearEditText EditTextPin = ViewBindings.findChildViewById(rootView, id);
            if (EditTextPin == null) {
                break missingId;
            }

            id = R.id.G_book_layout;
            LinearLayout GBookLayout = ViewBindings.findChildViewById(rootView, id);
            if (GBookLayout == null) {
                break missingId;
            }

            id = R.id.LinearlayoutPIN;
            LinearLayout LinearlayoutPIN = ViewBindings.findChildViewById(rootView, id);
            if (LinearlayoutPIN == null) {
                break missingId;
            }

            id = R.id.LinearlayoutPassword;
            RelativeLayout LinearlayoutPassword = ViewBindings.findChildViewById(rootView, id);
            if (LinearlayoutPassword == null) {
                break missingId;
            }

            id = R.id.LinearlayoutPin;
            RelativeLayout LinearlayoutPin = ViewBindings.findChildViewById(rootView, id);
            if (LinearlayoutPin == null) {
                break missingId;
            }

            id = R.id.RadioButtonAutoLoginOff;
            RadioButton RadioButtonAutoLoginOff = ViewBindings.findChildViewById(rootView, id);
            if (RadioButtonAutoLoginOff == null) {
                break missingId;
            }

            id = R.id.RadioButtonAutoLoginOn;
            RadioButton RadioButtonAutoLoginOn = ViewBindings.findChildViewById(rootView, id);
            if (RadioButtonAutoLoginOn == null) {
                break missingId;
            }

            id = R.id.RadioGroupAutoLogin;
            RadioGroup RadioGroupAutoLogin = ViewBindings.findChildViewById(rootView, id);
            if (RadioGroupAutoLogin == null) {
                break missingId;
            }

            // Cast in the middle of the chain, so a root that is not a ResizeLayout throws
            // ClassCastException here, before the ids after this point are checked.
            ResizeLayout ResizeLayout = (ResizeLayout) rootView;

            id = R.id.authorize_other_users_delete;
            ImageView authorizeOtherUsersDelete = ViewBindings.findChildViewById(rootView, id);
            if (authorizeOtherUsersDelete == null) {
                break missingId;
            }

            id = R.id.authorize_other_users_setting;
            ImageView authorizeOtherUsersSetting = ViewBindings.findChildViewById(rootView, id);
            if (authorizeOtherUsersSetting == null) {
                break missingId;
            }

            id = R.id.check_login_privacy;
            CheckBox checkLoginPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (checkLoginPrivacy == null) {
                break missingId;
            }

            id = R.id.imageview_gouxuan;
            ImageView imageviewGouxuan = ViewBindings.findChildViewById(rootView, id);
            if (imageviewGouxuan == null) {
                break missingId;
            }

            id = R.id.img_login_help;
            ImageView imgLoginHelp = ViewBindings.findChildViewById(rootView, id);
            if (imgLoginHelp == null) {
                break missingId;
            }

            id = R.id.iv_seePasswrod;
            ImageView ivSeePasswrod = ViewBindings.findChildViewById(rootView, id);
            if (ivSeePasswrod == null) {
                break missingId;
            }

            id = R.id.login_Scroll;
            ScrollView loginScroll = ViewBindings.findChildViewById(rootView, id);
            if (loginScroll == null) {
                break missingId;
            }

            id = R.id.login_text_log;
            TextView loginTextLog = ViewBindings.findChildViewById(rootView, id);
            if (loginTextLog == null) {
                break missingId;
            }

            id = R.id.my_appraise_interdealer;
            TextView myAppraiseInterdealer = ViewBindings.findChildViewById(rootView, id);
            if (myAppraiseInterdealer == null) {
                break missingId;
            }

            id = R.id.rl_auto_login;
            RelativeLayout rlAutoLogin = ViewBindings.findChildViewById(rootView, id);
            if (rlAutoLogin == null) {
                break missingId;
            }

            id = R.id.text_login_privacy;
            TextView textLoginPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (textLoginPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_login_findPassword;
            TextView tvLoginFindPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginFindPassword == null) {
                break missingId;
            }

            id = R.id.tv_login_free_statement;
            TextView tvLoginFreeStatement = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginFreeStatement == null) {
                break missingId;
            }

            id = R.id.tv_login_nocar;
            TextView tvLoginNocar = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginNocar == null) {
                break missingId;
            }

            id = R.id.tv_login_tourist;
            TextView tvLoginTourist = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginTourist == null) {
                break missingId;
            }

            id = R.id.view_login_nocar;
            View viewLoginNocar = ViewBindings.findChildViewById(rootView, id);
            if (viewLoginNocar == null) {
                break missingId;
            }

            // The root is cast again for the rootView slot and also passed as the ResizeLayout
            // argument, so both fields end up holding the same object.
            return new FormLoginLayoutBinding((ResizeLayout) rootView, ButtonGBookPromotion,
                    ButtonLogin, EditTextPIN, EditTextPassword, EditTextPin, GBookLayout,
                    LinearlayoutPIN, LinearlayoutPassword, LinearlayoutPin, RadioButtonAutoLoginOff,
                    RadioButtonAutoLoginOn, RadioGroupAutoLogin, ResizeLayout,
                    authorizeOtherUsersDelete, authorizeOtherUsersSetting, checkLoginPrivacy,
                    imageviewGouxuan, imgLoginHelp, ivSeePasswrod, loginScroll, loginTextLog,
                    myAppraiseInterdealer, rlAutoLogin, textLoginPrivacy, tvLoginFindPassword,
                    tvLoginFreeStatement, tvLoginNocar, tvLoginTourist, viewLoginNocar);
        }
        // getResourceName returns "package:type/entry", for example
        // "cn.co.alridor.smartGLINKSHIJI:id/ButtonLogin" when ButtonLogin is the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers therefore get either a fully populated binding or an exception, never a binding
        // with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
