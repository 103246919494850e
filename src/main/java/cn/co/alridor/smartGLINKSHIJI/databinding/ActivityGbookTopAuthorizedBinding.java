/*
 * Holds typed, final references to the views of the activity_gbook_top_authorized layout, so
 * callers reach them through fields instead of repeated ID lookups. inflate builds the hierarchy
 * from the layout resource and hands its root to bind. bind can also be called on a hierarchy that
 * already exists. bind finds each required view by ID and passes them all to the private
 * constructor. Every field then points into the one hierarchy that getRoot returns, so the binding
 * is only as current as that view tree.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * A view binding implementation for the {@code R.layout.activity_gbook_top_authorized} layout
 * To get an instance, call the static {@code inflate} method.
 * Or call {@code bind} to make an instance using an existing view hierarchy.
 */
public final class ActivityGbookTopAuthorizedBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout. It is kept private and reaches callers only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  @NonNull
  public final FrameLayout fragmentlayout;

  @NonNull
  public final ImageView gBookHeadImage;

  @NonNull
  public final LinearLayout gbookAll;

  @NonNull
  public final LinearLayout gbookCarInformationLayout;

  @NonNull
  public final LinearLayout gbookCarPositionLayout;

  @NonNull
  public final LinearLayout gbookCarSettingLayout;

  @NonNull
  public final TextView gbookCommonProblem;

  @NonNull
  public final LinearLayout gbookIntegral;

  @NonNull
  public final TextView gbookIntegralSum;

  @NonNull
  public final TextView information;

  @NonNull
  public final RelativeLayout mycarImageLayout;

  @NonNull
  public final TextView position;

  /**
   * Typed with the frame class from the in.srain.cube.views.ptr package. bind throws
   * ClassCastException if the view under R.id.ptrClassicFrameLayout is of another class.
   */
  @NonNull
  public final PtrClassicFrameLayout ptrClassicFrameLayout;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final ImageView serviceCenterImage;

  @NonNull
  public final ImageView serviceCenterImage1;

  @NonNull
  public final ImageView serviceCenterImage2;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView textGbooknewTitle;

  /**
   * Declared as plain View, so any view class carrying R.id.view_information satisfies bind and
   * only its presence is checked. The same holds for viewPosition and viewSetting.
   */
  @NonNull
  public final View viewInformation;

  @NonNull
  public final View viewPosition;

  @NonNull
  public final View viewSetting;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null. Many
   * parameters share a type, so swapping two arguments in bind would still compile and would bind
   * the wrong views.
   */
  private ActivityGbookTopAuthorizedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull FrameLayout fragmentlayout,
      @NonNull ImageView gBookHeadImage, @NonNull LinearLayout gbookAll,
      @NonNull LinearLayout gbookCarInformationLayout, @NonNull LinearLayout gbookCarPositionLayout,
      @NonNull LinearLayout gbookCarSettingLayout, @NonNull TextView gbookCommonProblem,
      @NonNull LinearLayout gbookIntegral, @NonNull TextView gbookIntegralSum,
      @NonNull TextView information, @NonNull RelativeLayout mycarImageLayout,
      @NonNull TextView position, @NonNull PtrClassicFrameLayout ptrClassicFrameLayout,
      @NonNull RelativeLayout relativeLayout1, @NonNull ScrollView scrollView1,
      @NonNull ImageView serviceCenterImage, @NonNull ImageView serviceCenterImage1,
      @NonNull ImageView serviceCenterImage2, @NonNull TextView setting,
      @NonNull TextView textGbooknewTitle, @NonNull View viewInformation, @NonNull View viewPosition,
      @NonNull View viewSetting) {
    this.rootView = rootView;
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.fragmentlayout = fragmentlayout;
    this.gBookHeadImage = gBookHeadImage;
    this.gbookAll = gbookAll;
    this.gbookCarInformationLayout = gbookCarInformationLayout;
    this.gbookCarPositionLayout = gbookCarPositionLayout;
    this.gbookCarSettingLayout = gbookCarSettingLayout;
    this.gbookCommonProblem = gbookCommonProblem;
    this.gbookIntegral = gbookIntegral;
    this.gbookIntegralSum = gbookIntegralSum;
    this.information = information;
    this.mycarImageLayout = mycarImageLayout;
    this.position = position;
    this.ptrClassicFrameLayout = ptrClassicFrameLayout;
    this.relativeLayout1 = relativeLayout1;
    this.scrollView1 = scrollView1;
    this.serviceCenterImage = serviceCenterImage;
    this.serviceCenterImage1 = serviceCenterImage1;
    this.serviceCenterImage2 = serviceCenterImage2;
    this.setting = setting;
    this.textGbooknewTitle = textGbooknewTitle;
    this.viewInformation = viewInformation;
    this.viewPosition = viewPosition;
    this.viewSetting = viewSetting;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, which Java's covariant returns
   * allow, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. Without a parent the inflater builds no layout params
   * for the root, so the root's XML width and height are not applied until a container adopts it.
   */
  @NonNull
  public static ActivityGbookTopAuthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, because LayoutInflater returns the parent
   * rather than the inflated root when it attaches. The parent is still passed so the root gets
   * layout params for that container, and addView attaches it afterwards. parent must be non-null
   * whenever attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityGbookTopAuthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gbook_top_authorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout. The root must be a RelativeLayout, and all 23 child
   * IDs must be present with matching view classes; otherwise bind throws instead of returning a
   * partial binding.
   */
  @NonNull
  public static ActivityGbookTopAuthorizedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labelled block replaces a success flag: any failed lookup breaks straight past the
    // return, so reaching the code after the block means id names an absent view.
    missingId: {
      // This cast runs before any lookup, so a root of another class fails with ClassCastException
      // even when every child is present.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      id = R.id.fragmentlayout;
      // The result type is inferred from the variable, so a view found under this ID but of
      // another class throws ClassCastException here instead of breaking out.
      FrameLayout fragmentlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentlayout == null) {
        break missingId;
      }

      id = R.id.g_book_head_image;
      ImageView gBookHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (gBookHeadImage == null) {
        break missingId;
      }

      id = R.id.gbook_all;
      LinearLayout gbookAll = ViewBindings.findChildViewById(rootView, id);
      if (gbookAll == null) {
        break missingId;
      }

      id = R.id.gbook_car_information_layout;
      LinearLayout gbookCarInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (gbookCarInformationLayout == null) {
        break missingId;
      }

      id = R.id.gbook_car_position_layout;
      LinearLayout gbookCarPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (gbookCarPositionLayout == null) {
        break missingId;
      }

      id = R.id.gbook_car_setting_layout;
      LinearLayout gbookCarSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (gbookCarSettingLayout == null) {
        break missingId;
      }

      id = R.id.gbook_common_problem;
      TextView gbookCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (gbookCommonProblem == null) {
        break missingId;
      }

      id = R.id.gbook_integral;
      LinearLayout gbookIntegral = ViewBindings.findChildViewById(rootView, id);
      if (gbookIntegral == null) {
        break missingId;
      }

      id = R.id.gbook_integral_sum;
      TextView gbookIntegralSum = ViewBindings.findChildViewById(rootView, id);
      if (gbookIntegralSum == null) {
        break missingId;
      }

      id = R.id.information;
      TextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.mycar_image_layout;
      RelativeLayout mycarImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mycarImageLayout == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.ptrClassicFrameLayout;
      PtrClassicFrameLayout ptrClassicFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicFrameLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.service_center_image;
      ImageView serviceCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceCenterImage == null) {
        break missingId;
      }

      id = R.id.service_center_image1;
      ImageView serviceCenterImage1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceCenterImage1 == null) {
        break missingId;
      }

      id = R.id.service_center_image2;
      ImageView serviceCenterImage2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceCenterImage2 == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.text_gbooknew_title;
      TextView textGbooknewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGbooknewTitle == null) {
        break missingId;
      }

      id = R.id.view_information;
      View viewInformation = ViewBindings.findChildViewById(rootView, id);
      if (viewInformation == null) {
        break missingId;
      }

      id = R.id.view_position;
      View viewPosition = ViewBindings.findChildViewById(rootView, id);
      if (viewPosition == null) {
        break missingId;
      }

      id = R.id.view_setting;
      View viewSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The root is passed twice, once as
      // rootView and once as RelativeLayoutForm.
      return new ActivityGbookTopAuthorizedBinding((RelativeLayout) rootView, RelativeLayoutForm,
          fragmentlayout, gBookHeadImage, gbookAll, gbookCarInformationLayout,
          gbookCarPositionLayout, gbookCarSettingLayout, gbookCommonProblem, gbookIntegral,
          gbookIntegralSum, information, mycarImageLayout, position, ptrClassicFrameLayout,
          relativeLayout1, scrollView1, serviceCenterImage, serviceCenterImage1, serviceCenterImage2,
          setting, textGbooknewTitle, viewInformation, viewPosition, viewSetting);
    }
    // id still holds the ID of the lookup that broke out, so only the first missing view is named
    // even when several are absent. getResourceName gives the "package:type/entry" form, for
    // example "cn.co.alridor.smartGLINKSHIJI:id/gbook_all".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull contract: no caller ever receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
