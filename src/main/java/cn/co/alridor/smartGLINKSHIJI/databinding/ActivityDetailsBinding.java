/*
 * Binds the product-details layout, whose root is a RelativeLayout, to six typed view fields.
 * inflate creates the tree from R.layout.activity_details, adds it to the parent only on request,
 * and passes the root to bind. bind looks up the back and menu images, the head layout, the title
 * and save texts, and the web view, in that order. It throws on the first one that is absent, so a
 * returned binding has every field set.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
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
public final class ActivityDetailsBinding implements ViewBinding {
    /**
     * The root instance.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A view instance of {@link ImageView}.
     */
    @NonNull
    public final ImageView imgProductdetailsBack;

    /**
     * A view instance of {@link ImageView}.
     */
    @NonNull
    public final ImageView imgProductdetailsMenu;

    /**
     * A view instance of {@link RelativeLayout}.
     */
    @NonNull
    public final RelativeLayout pureLayoutHead;

    /**
     * A view instance of {@link TextView}.
     */
    @NonNull
    public final TextView textProductdetailsTitle;

    /**
     * A view instance of {@link TextView}.
     */
    @NonNull
    public final TextView textSaveOk;

    /**
     * A view instance of {@link WebView}.
     */
    @NonNull
    public final WebView webProductdetails;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ActivityDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgProductdetailsBack,
            @NonNull ImageView imgProductdetailsMenu, @NonNull RelativeLayout pureLayoutHead,
            @NonNull TextView textProductdetailsTitle, @NonNull TextView textSaveOk,
            @NonNull WebView webProductdetails) {
        this.rootView = rootView;
        this.imgProductdetailsBack = imgProductdetailsBack;
        this.imgProductdetailsMenu = imgProductdetailsMenu;
        this.pureLayoutHead = pureLayoutHead;
        this.textProductdetailsTitle = textProductdetailsTitle;
        this.textSaveOk = textSaveOk;
        this.webProductdetails = webProductdetails;
    }

    /**
     * Returns the RelativeLayout root, a narrower type that Java allows for this ViewBinding
     * override.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so the call returns the layout root, which bind requires.
        // The parent, if given, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_details, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException. A
        // later failure in bind leaves the added view attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetailsBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported.
        int id;
        // A null lookup breaks out of this block with id naming that view, skipping the return.
        // For example, a layout lacking pure_layout_head passes the two image lookups and then
        // throws, naming pure_layout_head.
        missingId: {
            id = R.id.img_productdetails_back;
            ImageView imgProductdetailsBack = ViewBindings.findChildViewById(rootView, id);
            if (imgProductdetailsBack == null) {
                break missingId;
            }

            id = R.id.img_productdetails_menu;
            ImageView imgProductdetailsMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgProductdetailsMenu == null) {
                break missingId;
            }

            id = R.id.pure_layout_head;
            RelativeLayout pureLayoutHead = ViewBindings.findChildViewById(rootView, id);
            if (pureLayoutHead == null) {
                break missingId;
            }

            id = R.id.text_productdetails_title;
            TextView textProductdetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (textProductdetailsTitle == null) {
                break missingId;
            }

            id = R.id.text_save_ok;
            TextView textSaveOk = ViewBindings.findChildViewById(rootView, id);
            if (textSaveOk == null) {
                break missingId;
            }

            id = R.id.web_productdetails;
            WebView webProductdetails = ViewBindings.findChildViewById(rootView, id);
            if (webProductdetails == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout. The
            // two TextView arguments share a type, so swapping them would compile and bind the
            // wrong views.
            return new ActivityDetailsBinding((RelativeLayout) rootView, imgProductdetailsBack, imgProductdetailsMenu,
                    pureLayoutHead, textProductdetailsTitle, textSaveOk, webProductdetails);
        }
        // getResourceName gives the readable package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
