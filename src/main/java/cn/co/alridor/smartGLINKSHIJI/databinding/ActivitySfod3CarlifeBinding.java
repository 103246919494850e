/*
 * Holds typed references to the views of one inflated layout: count texts, framed sections,
 * images, several linear sections, an image pager, title areas, divider views and a web view.
 * Callers inflate the layout through an inflate method or pass an existing tree to bind, and both
 * routes end in bind. bind checks that the root is a RelativeLayout, then looks up 24 child views
 * by ID in a fixed order. It builds the object only when every lookup succeeds. Otherwise it stops
 * at the first missing view and throws, naming that view's resource ID.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.co.alridor.smartGLINKSHIJI.R;

public final class ActivitySfod3CarlifeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout RelativeLayoutForm;

    @NonNull
    public final LinearLayout carlifePointLayout;

    @NonNull
    public final TextView carlifeTextQuestionNumber;

    @NonNull
    public final TextView carlifeTextServiceNumber;

    @NonNull
    public final TextView carlifeTextZixunNumber;

    @NonNull
    public final FrameLayout frameCarlifeBrand;

    @NonNull
    public final FrameLayout frameCarlifeQuestion;

    @NonNull
    public final ImageView imgInform;

    @NonNull
    public final ImageView imgQuestion;

    @NonNull
    public final LinearLayout linearCarlife;

    @NonNull
    public final LinearLayout linearCarlifeActivetitle;

    @NonNull
    public final LinearLayout linearCarlifeButtons;

    @NonNull
    public final LinearLayout linearCarlifeProductinfo;

    @NonNull
    public final FrameLayout linearCarlifeTianmao;

    @NonNull
    public final ViewPager pagerCarlifeImage;

    @NonNull
    public final RelativeLayout relativeCarlifeImg;

    @NonNull
    public final RelativeLayout relativeCarlifeTitle;

    @NonNull
    public final TextView textCarlifeBrand;

    @NonNull
    public final TextView textCarlifeProductinfo;

    @NonNull
    public final TextView textCarlifeQuestion;

    @NonNull
    public final TextView textCarlifeTianmao;

    @NonNull
    public final TextView textCarlifeTitle;

    /**
     * Typed as plain View, so a view of any class with this ID satisfies the lookup.
     */
    @NonNull
    public final View viewCarlifeLine;

    @NonNull
    public final View viewCarlifeQline;

    @NonNull
    public final WebView webCarlifeActive;

    /**
     * Private, so only bind calls it, after all 24 lookups have returned non-null views. The root
     * is passed twice, as rootView and as RelativeLayoutForm.
     */
    private ActivitySfod3CarlifeBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout RelativeLayoutForm, @NonNull LinearLayout carlifePointLayout,
            @NonNull TextView carlifeTextQuestionNumber,
            @NonNull TextView carlifeTextServiceNumber,
            @NonNull TextView carlifeTextZixunNumber, @NonNull FrameLayout frameCarlifeBrand,
            @NonNull FrameLayout frameCarlifeQuestion, @NonNull ImageView imgInform,
            @NonNull ImageView imgQuestion, @NonNull LinearLayout linearCarlife,
            @NonNull LinearLayout linearCarlifeActivetitle,
            @NonNull LinearLayout linearCarlifeButtons,
            @NonNull LinearLayout linearCarlifeProductinfo,
            @NonNull FrameLayout linearCarlifeTianmao, @NonNull ViewPager pagerCarlifeImage,
            @NonNull RelativeLayout relativeCarlifeImg,
            @NonNull RelativeLayout relativeCarlifeTitle, @NonNull TextView textCarlifeBrand,
            @NonNull TextView textCarlifeProductinfo,
            @NonNull TextView textCarlifeQuestion, @NonNull TextView textCarlifeTianmao,
            @NonNull TextView textCarlifeTitle, @NonNull View viewCarlifeLine,
            @NonNull View viewCarlifeQline, @NonNull WebView webCarlifeActive) {
        // Every field is final and set once here, so a binding always refers to the views of the
        // tree it was built from.
        this.rootView = rootView;
        this.RelativeLayoutForm = RelativeLayoutForm;
        this.carlifePointLayout = carlifePointLayout;
        this.carlifeTextQuestionNumber = carlifeTextQuestionNumber;
        this.carlifeTextServiceNumber = carlifeTextServiceNumber;
        this.carlifeTextZixunNumber = carlifeTextZixunNumber;
        this.frameCarlifeBrand = frameCarlifeBrand;
        this.frameCarlifeQuestion = frameCarlifeQuestion;
        this.imgInform = imgInform;
        this.imgQuestion = imgQuestion;
        this.linearCarlife = linearCarlife;
        this.linearCarlifeActivetitle = linearCarlifeActivetitle;
        this.linearCarlifeButtons = linearCarlifeButtons;
        this.linearCarlifeProductinfo = linearCarlifeProductinfo;
        this.linearCarlifeTianmao = linearCarlifeTianmao;
        this.pagerCarlifeImage = pagerCarlifeImage;
        this.relativeCarlifeImg = relativeCarlifeImg;
        this.relativeCarlifeTitle = relativeCarlifeTitle;
        this.textCarlifeBrand = textCarlifeBrand;
        this.textCarlifeProductinfo = textCarlifeProductinfo;
        this.textCarlifeQuestion = textCarlifeQuestion;
        this.textCarlifeTianmao = textCarlifeTianmao;
        this.textCarlifeTitle = textCarlifeTitle;
        this.viewCarlifeLine = viewCarlifeLine;
        this.viewCarlifeQline = viewCarlifeQline;
        this.webCarlifeActive = webCarlifeActive;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySfod3CarlifeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySfod3CarlifeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but forcing attach to false lets the inflater build layout parameters for
        // the root without adding it.
        View root = inflater.inflate(R.layout.activity_sfod3_carlife, parent, false);
        if (attachToParent) {
            // The view is added here only when asked, so attachToParent true requires a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySfod3CarlifeBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block. That skips the return and reaches the throw,
        // with id holding the ID that was not found.
        missingId: {
            // This cast comes first, so a root that is not a RelativeLayout throws
            // ClassCastException before any child lookup runs.
            RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

            id = R.id.carlife_point_layout;
            // The search covers the root's descendants, not the root itself. A view of the wrong
            // type throws ClassCastException at this assignment instead of reaching the null
            // check.
            LinearLayout carlifePointLayout = ViewBindings.findChildViewById(rootView, id);
            if (carlifePointLayout == null) {
                break missingId;
            }

            id = R.id.carlife_text_question_number;
            TextView carlifeTextQuestionNumber = ViewBindings.findChildViewById(rootView, id);
            if (carlifeTextQuestionNumber == null) {
                break missingId;
            }

            id = R.id.carlife_text_service_number;
            TextView carlifeTextServiceNumber = ViewBindings.findChildViewById(rootView, id);
            if (carlifeTextServiceNumber == null) {
                break missingId;
            }

            id = R.id.carlife_text_zixun_number;
            TextView carlifeTextZixunNumber = ViewBindings.findChildViewById(rootView, id);
            if (carlifeTextZixunNumber == null) {
                break missingId;
            }

            id = R.id.frame_carlife_brand;
            FrameLayout frameCarlifeBrand = ViewBindings.findChildViewById(rootView, id);
            if (frameCarlifeBrand == null) {
                break missingId;
            }

            id = R.id.frame_carlife_question;
            FrameLayout frameCarlifeQuestion = ViewBindings.findChildViewById(rootView, id);
            if (frameCarlifeQuestion == null) {
                break missingId;
            }

            id = R.id.img_inform;
            ImageView imgInform = ViewBindings.findChildViewById(rootView, id);
            if (imgInform == null) {
                break missingId;
            }

            // Worked example: if the layout has no img_question, the first seven lookups succeed
            // and this one returns null. The break leaves id set to R.id.img_question, and the
            // sixteen later lookups never run.
            id = R.id.img_question;
            ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
            if (imgQuestion == null) {
                break missingId;
            }

            id = R.id.linear_carlife;
            LinearLayout linearCarlife = ViewBindings.findChildViewById(rootView, id);
            if (linearCarlife == null) {
                break missingId;
            }

            id = R.id.linear_carlife_activetitle;
            LinearLayout linearCarlifeActivetitle = ViewBindings.findChildViewById(rootView, id);
            if (linearCarlifeActivetitle == null) {
                break missingId;
            }

            id = R.id.linear_carlife_buttons;
            LinearLayout linearCarlifeButtons = ViewBindings.findChildViewById(rootView, id);
            if (linearCarlifeButtons == null) {
                break missingId;
            }

            id = R.id.linear_carlife_productinfo;
            LinearLayout linearCarlifeProductinfo = ViewBindings.findChildViewById(rootView, id);
            if (linearCarlifeProductinfo == null) {
                break missingId;
            }

            id = R.id.linear_carlife_tianmao;
            FrameLayout linearCarlifeTianmao = ViewBindings.findChildViewById(rootView, id);
            if (linearCarlifeTianmao == null) {
                break missingId;
            }

            id = R.id.pager_carlife_image;
            // Must be the androidx ViewPager class; a view of another class with this ID fails the
            // typed assignment.
            ViewPager pagerCarlifeImage = ViewBindings.findChildViewById(rootView, id);
            if (pagerCarlifeImage == null) {
                break missingId;
            }

            id = R.id.relative_carlife_img;
            RelativeLayout relativeCarlifeImg = ViewBindings.findChildViewById(rootView, id);
            if (relativeCarlifeImg == null) {
                break missingId;
            }

            id = R.id.relative_carlife_title;
            RelativeLayout relativeCarlifeTitle = ViewBindings.findChildViewById(rootView, id);
            if (relativeCarlifeTitle == null) {
                break missingId;
            }

            id = R.id.text_carlife_brand;
            TextView textCarlifeBrand = ViewBindings.findChildViewById(rootView, id);
            if (textCarlifeBrand == null) {
                break missingId;
            }

            id = R.id.text_carlife_productinfo;
            TextView textCarlifeProductinfo = ViewBindings.findChildViewById(rootView, id);
            if (textCarlifeProductinfo == null) {
                break missingId;
            }

            id = R.id.text_carlife_question;
            TextView textCarlifeQuestion = ViewBindings.findChildViewById(rootView, id);
            if (textCarlifeQuestion == null) {
                break missingId;
            }

            id = R.id.text_carlife_tianmao;
            TextView textCarlifeTianmao = ViewBindings.findChildViewById(rootView, id);
            if (textCarlifeTianmao == null) {
                break missingId;
            }

            id = R.id.text_carlife_title;
            TextView textCarlifeTitle = ViewBindings.findChildViewById(rootView, id);
            if (textCarlifeTitle == null) {
                break missingId;
            }

            id = R.id.view_carlife_line;
            View viewCarlifeLine = ViewBindings.findChildViewById(rootView, id);
            if (viewCarlifeLine == null) {
                break missingId;
            }

            id = R.id.view_carlife_qline;
            View viewCarlifeQline = ViewBindings.findChildViewById(rootView, id);
            if (viewCarlifeQline == null) {
                break missingId;
            }

            id = R.id.web_carlife_active;
            // Last lookup; reaching the return means all 24 children exist with the expected
            // types.
            WebView webCarlifeActive = ViewBindings.findChildViewById(rootView, id);
            if (webCarlifeActive == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many share a type, such as
            // the eight TextViews, so swapping two of them still compiles but stores views in the
            // wrong fields.
            return new ActivitySfod3CarlifeBinding((RelativeLayout) rootView, RelativeLayoutForm,
                    carlifePointLayout, carlifeTextQuestionNumber, carlifeTextServiceNumber,
                    carlifeTextZixunNumber, frameCarlifeBrand, frameCarlifeQuestion, imgInform,
                    imgQuestion, linearCarlife, linearCarlifeActivetitle, linearCarlifeButtons,
                    linearCarlifeProductinfo, linearCarlifeTianmao, pagerCarlifeImage,
                    relativeCarlifeImg, relativeCarlifeTitle, textCarlifeBrand,
                    textCarlifeProductinfo, textCarlifeQuestion, textCarlifeTianmao,
                    textCarlifeTitle, viewCarlifeLine, viewCarlifeQline, webCarlifeActive);
        }
        // getResourceName gives the full package:type/entry form, so the message ends with, for
        // example, id/img_question.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
