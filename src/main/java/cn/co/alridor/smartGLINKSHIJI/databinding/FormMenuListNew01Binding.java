/*
 * Gives typed access to the views of the form_menu_list_new01 layout. Besides standard widgets,
 * the layout holds a ViewPager, a WebViewMod and a ProgressBarWithNodeView. inflate builds the
 * tree and passes it to bind. bind first takes the RelativeLayout root as RelativeLayoutForm, then
 * checks 20 ids in turn and throws a NullPointerException naming the first absent one. Only a
 * complete set of lookups reaches the private constructor, so every field of a returned instance
 * is non-null and fixed.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import cn.co.alridor.smartGLINKSHIJI.view.ProgressBarWithNodeView;
import cn.co.alridor.smartGLINKSHIJI.view.WebViewMod;

/**
 * Field names follow the layout ids with underscores removed and the next letter capitalised. For
 * example, the id address_item_phone becomes addressItemPhone and seek_help becomes seekHelp.
 */
public final class FormMenuListNew01Binding implements ViewBinding {
  /**
   * The inflated root and the value of getRoot. It is the same object as RelativeLayoutForm.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final LinearLayout TrafficInfo;

  @NonNull
  public final TextView addressItemPhone;

  @NonNull
  public final ImageView authorizeOtherUsersSetting;

  @NonNull
  public final Button btnMenuMaintenanceprocess;

  @NonNull
  public final TextView cancelCodeSuccessText;

  /**
   * The generic result of findChildViewById is assigned to WebViewMod in bind. A view of another
   * class under carlife_web_active therefore fails there with ClassCastException rather than being
   * stored.
   */
  @NonNull
  public final WebViewMod carlifeWebActive;

  @NonNull
  public final LinearLayout homePointLayout;

  /**
   * The androidx ViewPager found under home_viewpage_image. The same assignment cast in bind
   * applies, so a different class under that id also fails with ClassCastException.
   */
  @NonNull
  public final ViewPager homeViewpageImage;

  @NonNull
  public final LinearLayout linearContainer1;

  @NonNull
  public final LinearLayout mainOnekeyHelp;

  @NonNull
  public final LinearLayout mainResume;

  @NonNull
  public final ImageView mainVehic;

  @NonNull
  public final TextView myAppraiseInterdealer;

  /**
   * An app view type found under the id progress. That id has no underscore, so the field keeps
   * the same name.
   */
  @NonNull
  public final ProgressBarWithNodeView progress;

  @NonNull
  public final RelativeLayout relativeMenuContainer;

  @NonNull
  public final RelativeLayout relativeMenuMaintenanceprocess;

  @NonNull
  public final ImageView seekHelp;

  @NonNull
  public final RelativeLayout serviceAcitivities;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView vehicleLicenseImgFront;

  /**
   * Stores the 21 views and the root unchanged. No check happens here, so the caller, bind, is
   * responsible for passing non-null views.
   */
  private FormMenuListNew01Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull LinearLayout TrafficInfo,
      @NonNull TextView addressItemPhone, @NonNull ImageView authorizeOtherUsersSetting,
      @NonNull Button btnMenuMaintenanceprocess, @NonNull TextView cancelCodeSuccessText,
      @NonNull WebViewMod carlifeWebActive, @NonNull LinearLayout homePointLayout,
      @NonNull ViewPager homeViewpageImage, @NonNull LinearLayout linearContainer1,
      @NonNull LinearLayout mainOnekeyHelp, @NonNull LinearLayout mainResume,
      @NonNull ImageView mainVehic, @NonNull TextView myAppraiseInterdealer,
      @NonNull ProgressBarWithNodeView progress, @NonNull RelativeLayout relativeMenuContainer,
      @NonNull RelativeLayout relativeMenuMaintenanceprocess, @NonNull ImageView seekHelp,
      @NonNull RelativeLayout serviceAcitivities, @NonNull TextView textView3,
      @NonNull ImageView vehicleLicenseImgFront) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.TrafficInfo = TrafficInfo;
    this.addressItemPhone = addressItemPhone;
    this.authorizeOtherUsersSetting = authorizeOtherUsersSetting;
    this.btnMenuMaintenanceprocess = btnMenuMaintenanceprocess;
    this.cancelCodeSuccessText = cancelCodeSuccessText;
    this.carlifeWebActive = carlifeWebActive;
    this.homePointLayout = homePointLayout;
    this.homeViewpageImage = homeViewpageImage;
    this.linearContainer1 = linearContainer1;
    this.mainOnekeyHelp = mainOnekeyHelp;
    this.mainResume = mainResume;
    this.mainVehic = mainVehic;
    this.myAppraiseInterdealer = myAppraiseInterdealer;
    this.progress = progress;
    this.relativeMenuContainer = relativeMenuContainer;
    this.relativeMenuMaintenanceprocess = relativeMenuMaintenanceprocess;
    this.seekHelp = seekHelp;
    this.serviceAcitivities = serviceAcitivities;
    this.textView3 = textView3;
    this.vehicleLicenseImgFront = vehicleLicenseImgFront;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FormMenuListNew01Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither given parent layout params nor attached; the caller
    // adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMenuListNew01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only provides layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.form_menu_list_new01, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException. The root is attached before bind runs, so a failing bind leaves it in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose children include all 20 ids. The first id found
   * missing stops the method, and the ids after it are not checked.
   */
  @NonNull
  public static FormMenuListNew01Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before any missing-id check can happen.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the view that was not found. For
      // example, if TrafficInfo is absent, id is R.id.TrafficInfo and no other id is tried.
      id = R.id.TrafficInfo;
      LinearLayout TrafficInfo = ViewBindings.findChildViewById(rootView, id);
      if (TrafficInfo == null) {
        break missingId;
      }

      id = R.id.address_item_phone;
      TextView addressItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressItemPhone == null) {
        break missingId;
      }

      id = R.id.authorize_other_users_setting;
      ImageView authorizeOtherUsersSetting = ViewBindings.findChildViewById(rootView, id);
      if (authorizeOtherUsersSetting == null) {
        break missingId;
      }

      id = R.id.btn_menu_maintenanceprocess;
      Button btnMenuMaintenanceprocess = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuMaintenanceprocess == null) {
        break missingId;
      }

      id = R.id.cancel_code_success_text;
      TextView cancelCodeSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (cancelCodeSuccessText == null) {
        break missingId;
      }

      id = R.id.carlife_web_active;
      WebViewMod carlifeWebActive = ViewBindings.findChildViewById(rootView, id);
      if (carlifeWebActive == null) {
        break missingId;
      }

      id = R.id.home_point_layout;
      LinearLayout homePointLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePointLayout == null) {
        break missingId;
      }

      id = R.id.home_viewpage_image;
      ViewPager homeViewpageImage = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpageImage == null) {
        break missingId;
      }

      id = R.id.linear_container1;
      LinearLayout linearContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer1 == null) {
        break missingId;
      }

      id = R.id.main_onekey_help;
      LinearLayout mainOnekeyHelp = ViewBindings.findChildViewById(rootView, id);
      if (mainOnekeyHelp == null) {
        break missingId;
      }

      id = R.id.main_resume;
      LinearLayout mainResume = ViewBindings.findChildViewById(rootView, id);
      if (mainResume == null) {
        break missingId;
      }

      id = R.id.main_vehic;
      ImageView mainVehic = ViewBindings.findChildViewById(rootView, id);
      if (mainVehic == null) {
        break missingId;
      }

      id = R.id.my_appraise_interdealer;
      TextView myAppraiseInterdealer = ViewBindings.findChildViewById(rootView, id);
      if (myAppraiseInterdealer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarWithNodeView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.relative_menu_container;
      RelativeLayout relativeMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeMenuContainer == null) {
        break missingId;
      }

      id = R.id.relative_menu_maintenanceprocess;
      RelativeLayout relativeMenuMaintenanceprocess = ViewBindings.findChildViewById(rootView, id);
      if (relativeMenuMaintenanceprocess == null) {
        break missingId;
      }

      id = R.id.seek_help;
      ImageView seekHelp = ViewBindings.findChildViewById(rootView, id);
      if (seekHelp == null) {
        break missingId;
      }

      id = R.id.service_acitivities;
      RelativeLayout serviceAcitivities = ViewBindings.findChildViewById(rootView, id);
      if (serviceAcitivities == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.vehicle_license_img_front;
      ImageView vehicleLicenseImgFront = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicenseImgFront == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through the earlier cast, as RelativeLayoutForm,
      // so the two fields hold the same object.
      return new FormMenuListNew01Binding((RelativeLayout) rootView, RelativeLayoutForm,
          TrafficInfo, addressItemPhone, authorizeOtherUsersSetting, btnMenuMaintenanceprocess,
          cancelCodeSuccessText, carlifeWebActive, homePointLayout, homeViewpageImage,
          linearContainer1, mainOnekeyHelp, mainResume, mainVehic, myAppraiseInterdealer,
          progress, relativeMenuContainer, relativeMenuMaintenanceprocess, seekHelp,
          serviceAcitivities, textView3, vehicleLicenseImgFront);
    }
    // Reached only through a break. The id becomes its full resource name for the message, for
    // example cn.co.alridor.smartGLINKSHIJI:id/TrafficInfo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive an instance with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
