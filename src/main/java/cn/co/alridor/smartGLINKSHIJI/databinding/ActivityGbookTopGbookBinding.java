/*
 * Connects the views of the activity_gbook_top_gbook layout to typed, final fields, so callers can
 * reach each view without their own lookups. The static inflate methods build the view tree from
 * that layout and pass its root to bind. bind finds each child by its R.id, stops at the first one
 * that is absent, and otherwise hands every view to the private constructor. The resulting object
 * holds only these references and never reassigns them. getRoot returns the RelativeLayout the
 * layout is built on, which is also stored a second time as RelativeLayoutForm. A view tree from
 * any other layout binds only if it has every one of these ids with matching view types.
 */
package cn.co.alridor.smartGLINKSHIJI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.co.alridor.smartGLINKSHIJI.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Final and with no setters, so after construction an instance only hands out the views it was
 * given.
 */
public final class ActivityGbookTopGbookBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. The same object is also exposed publicly
   * through RelativeLayoutForm, because bind assigns both from the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AFFC, ODO and RAGE are required TextViews found by ids of the same names. Like every public
   * field here, each is set once in the constructor and is non-null in any instance that bind
   * returns.
   */
  @NonNull
  public final TextView AFFC;

  /**
   * Looked up by R.id.FUGAGE_Bar. The view with that id must be a ProgressBar, or bind throws a
   * ClassCastException where the lookup result is assigned.
   */
  @NonNull
  public final ProgressBar FUGAGEBar;

  @NonNull
  public final TextView FUGAGEF;

  /**
   * Found by R.id.FUGAGE_layout. Underscored ids map to camel-case field names, just as FUGAGE_Bar
   * and FUGAGE_F become FUGAGEBar and FUGAGEF.
   */
  @NonNull
  public final RelativeLayout FUGAGELayout;

  @NonNull
  public final TextView ODO;

  @NonNull
  public final TextView RAGE;

  /**
   * Not looked up by id: bind uses the root view itself for this field. It and rootView are
   * therefore one object, and changes made through either show in both.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutForm;

  /**
   * carBurningFee is a CardView while carBurningFeeNew is a RelativeLayout. Both ids must exist in
   * the layout with exactly these types, since each is looked up and cast separately.
   */
  @NonNull
  public final CardView carBurningFee;

  @NonNull
  public final RelativeLayout carBurningFeeNew;

  @NonNull
  public final CardView carConfirm;

  @NonNull
  public final CardView carInfo;

  @NonNull
  public final LinearLayout carInfoLayout;

  /**
   * Five CardViews found by the card_gbook_* ids. The sds_no and sds_yes cards are distinct views,
   * and bind requires both to be present.
   */
  @NonNull
  public final CardView cardGbookHealth;

  @NonNull
  public final CardView cardGbookHomelink;

  @NonNull
  public final CardView cardGbookOta;

  @NonNull
  public final CardView cardGbookSdsNo;

  @NonNull
  public final CardView cardGbookSdsYes;

  @NonNull
  public final TextView gbookAccount;

  @NonNull
  public final CardView gbookApply;

  @NonNull
  public final TextView gbookCommonProblem;

  @NonNull
  public final LinearLayout gbookIntegral;

  @NonNull
  public final TextView gbookIntegralSum;

  @NonNull
  public final TextView gbookMycarLocation;

  @NonNull
  public final TextView gbookMycarSetting;

  @NonNull
  public final CardView gbookPayment;

  @NonNull
  public final TextView gbookServiceCenter;

  @NonNull
  public final CardView gbookServiceCenterDetailedInfo;

  @NonNull
  public final CardView gbookServiceCenterNo;

  @NonNull
  public final CardView gbookServiceCenterUserinfo;

  @NonNull
  public final TextView gbookSeviceNumNo;

  @NonNull
  public final TextView gbookTitle;

  @NonNull
  public final CardView gbookWarningNoticeDetailedInfo;

  @NonNull
  public final TextView healthPushText;

  @NonNull
  public final ImageView imgGbookApplymore;

  @NonNull
  public final ImageView imgGbookHealth;

  @NonNull
  public final ImageView imgGbookHomelink;

  @NonNull
  public final ImageView imgGbookOta;

  /**
   * A separate ImageView from imgGbookOta, found by img_gbook_ota_redpoint; bind requires both.
   */
  @NonNull
  public final ImageView imgGbookOtaRedpoint;

  @NonNull
  public final ImageView imgGbookPay;

  @NonNull
  public final ImageView imgGbookSdsNo;

  @NonNull
  public final ImageView imgGbookSdsYes;

  @NonNull
  public final ImageView imgGbooktopApply;

  @NonNull
  public final ImageView imgGbooktopCarBurningFee;

  @NonNull
  public final ImageView imgGbooktopConfirmmore;

  @NonNull
  public final ImageView imgGbooktopInfomore;

  @NonNull
  public final ImageView imgGbooktopNoticemore;

  @NonNull
  public final ImageView imgGbooktopPayment;

  /**
   * bind assigns the lookup result for linear_title to a RelativeLayout. The view with that id
   * must be a RelativeLayout, or binding throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearTitle;

  @NonNull
  public final ImageView mycarImage;

  @NonNull
  public final RelativeLayout mycarImageLayout;

  @NonNull
  public final TextView noGbookInfo;

  /**
   * noGbookUserLayout and yesGbookUserLayout are both required LinearLayouts. bind offers no way
   * to bind a tree that holds only one of them.
   */
  @NonNull
  public final LinearLayout noGbookUserLayout;

  /**
   * Typed as PtrClassicFrameLayout from the in.srain.cube views library, so that library must be
   * on the classpath for this class to load.
   */
  @NonNull
  public final PtrClassicFrameLayout ptrClassicFrameLayout;

  @NonNull
  public final RelativeLayout relativeGbooktopSkb;

  @NonNull
  public final ScrollView scrollView;

  /**
   * textGbookApply and textGbookPay are held as CardViews, while textGbookPay1 and the other
   * text_* views are TextViews. Callers must use the declared types.
   */
  @NonNull
  public final CardView textGbookApply;

  @NonNull
  public final TextView textGbookApplymore;

  @NonNull
  public final TextView textGbookApplyservice;

  @NonNull
  public final TextView textGbookHealth;

  @NonNull
  public final TextView textGbookHomelink;

  @NonNull
  public final TextView textGbookOta;

  @NonNull
  public final CardView textGbookPay;

  @NonNull
  public final TextView textGbookPay1;

  @NonNull
  public final TextView textGbookSdsNo;

  @NonNull
  public final TextView textGbookSdsYes;

  @NonNull
  public final TextView textGbookTitle;

  @NonNull
  public final TextView textGbooktopCarBurningFee;

  @NonNull
  public final TextView textGbooktopConfirmmore;

  @NonNull
  public final TextView textGbooktopInfomore;

  @NonNull
  public final TextView textGbooktopNoticemore;

  @NonNull
  public final TextView textGbooktopPayment;

  @NonNull
  public final TextView textGbooktopSkb;

  @NonNull
  public final TextView tvGBookServiceCenter;

  @NonNull
  public final CardView warningNotice;

  @NonNull
  public final LinearLayout yesGbookUserLayout;

  /**
   * Private, so instances come only from bind or from the inflate methods that call it. It stores
   * its arguments without checking them and relies on bind having found each one non-null.
   */
  private ActivityGbookTopGbookBinding(@NonNull RelativeLayout rootView, @NonNull TextView AFFC,
      @NonNull ProgressBar FUGAGEBar, @NonNull TextView FUGAGEF,
      @NonNull RelativeLayout FUGAGELayout, @NonNull TextView ODO, @NonNull TextView RAGE,
      @NonNull RelativeLayout RelativeLayoutForm, @NonNull CardView carBurningFee,
      @NonNull RelativeLayout carBurningFeeNew, @NonNull CardView carConfirm,
      @NonNull CardView carInfo, @NonNull LinearLayout carInfoLayout,
      @NonNull CardView cardGbookHealth, @NonNull CardView cardGbookHomelink,
      @NonNull CardView cardGbookOta, @NonNull CardView cardGbookSdsNo,
      @NonNull CardView cardGbookSdsYes, @NonNull TextView gbookAccount,
      @NonNull CardView gbookApply, @NonNull TextView gbookCommonProblem,
      @NonNull LinearLayout gbookIntegral, @NonNull TextView gbookIntegralSum,
      @NonNull TextView gbookMycarLocation, @NonNull TextView gbookMycarSetting,
      @NonNull CardView gbookPayment, @NonNull TextView gbookServiceCenter,
      @NonNull CardView gbookServiceCenterDetailedInfo, @NonNull CardView gbookServiceCenterNo,
      @NonNull CardView gbookServiceCenterUserinfo, @NonNull TextView gbookSeviceNumNo,
      @NonNull TextView gbookTitle, @NonNull CardView gbookWarningNoticeDetailedInfo,
      @NonNull TextView healthPushText, @NonNull ImageView imgGbookApplymore,
      @NonNull ImageView imgGbookHealth, @NonNull ImageView imgGbookHomelink,
      @NonNull ImageView imgGbookOta, @NonNull ImageView imgGbookOtaRedpoint,
      @NonNull ImageView imgGbookPay, @NonNull ImageView imgGbookSdsNo,
      @NonNull ImageView imgGbookSdsYes, @NonNull ImageView imgGbooktopApply,
      @NonNull ImageView imgGbooktopCarBurningFee, @NonNull ImageView imgGbooktopConfirmmore,
      @NonNull ImageView imgGbooktopInfomore, @NonNull ImageView imgGbooktopNoticemore,
      @NonNull ImageView imgGbooktopPayment, @NonNull RelativeLayout linearTitle,
      @NonNull ImageView mycarImage, @NonNull RelativeLayout mycarImageLayout,
      @NonNull TextView noGbookInfo, @NonNull LinearLayout noGbookUserLayout,
      @NonNull PtrClassicFrameLayout ptrClassicFrameLayout,
      @NonNull RelativeLayout relativeGbooktopSkb, @NonNull ScrollView scrollView,
      @NonNull CardView textGbookApply, @NonNull TextView textGbookApplymore,
      @NonNull TextView textGbookApplyservice, @NonNull TextView textGbookHealth,
      @NonNull TextView textGbookHomelink, @NonNull TextView textGbookOta,
      @NonNull CardView textGbookPay, @NonNull TextView textGbookPay1,
      @NonNull TextView textGbookSdsNo, @NonNull TextView textGbookSdsYes,
      @NonNull TextView textGbookTitle, @NonNull TextView textGbooktopCarBurningFee,
      @NonNull TextView textGbooktopConfirmmore, @NonNull TextView textGbooktopInfomore,
      @NonNull TextView textGbooktopNoticemore, @NonNull TextView textGbooktopPayment,
      @NonNull TextView textGbooktopSkb, @NonNull TextView tvGBookServiceCenter,
      @NonNull CardView warningNotice, @NonNull LinearLayout yesGbookUserLayout) {
    this.rootView = rootView;
    this.AFFC = AFFC;
    this.FUGAGEBar = FUGAGEBar;
    this.FUGAGEF = FUGAGEF;
    this.FUGAGELayout = FUGAGELayout;
    this.ODO = ODO;
    this.RAGE = RAGE;
    // Receives the same reference as rootView, because bind passes the root for both parameters.
    this.RelativeLayoutForm = RelativeLayoutForm;
    this.carBurningFee = carBurningFee;
    this.carBurningFeeNew = carBurningFeeNew;
    this.carConfirm = carConfirm;
    this.carInfo = carInfo;
    this.carInfoLayout = carInfoLayout;
    this.cardGbookHealth = cardGbookHealth;
    this.cardGbookHomelink = cardGbookHomelink;
    this.cardGbookOta = cardGbookOta;
    this.cardGbookSdsNo = cardGbookSdsNo;
    this.cardGbookSdsYes = cardGbookSdsYes;
    this.gbookAccount = gbookAccount;
    this.gbookApply = gbookApply;
    this.gbookCommonProblem = gbookCommonProblem;
    this.gbookIntegral = gbookIntegral;
    this.gbookIntegralSum = gbookIntegralSum;
    this.gbookMycarLocation = gbookMycarLocation;
    this.gbookMycarSetting = gbookMycarSetting;
    this.gbookPayment = gbookPayment;
    this.gbookServiceCenter = gbookServiceCenter;
    this.gbookServiceCenterDetailedInfo = gbookServiceCenterDetailedInfo;
    this.gbookServiceCenterNo = gbookServiceCenterNo;
    this.gbookServiceCenterUserinfo = gbookServiceCenterUserinfo;
    this.gbookSeviceNumNo = gbookSeviceNumNo;
    this.gbookTitle = gbookTitle;
    this.gbookWarningNoticeDetailedInfo = gbookWarningNoticeDetailedInfo;
    this.healthPushText = healthPushText;
    this.imgGbookApplymore = imgGbookApplymore;
    this.imgGbookHealth = imgGbookHealth;
    this.imgGbookHomelink = imgGbookHomelink;
    this.imgGbookOta = imgGbookOta;
    this.imgGbookOtaRedpoint = imgGbookOtaRedpoint;
    this.imgGbookPay = imgGbookPay;
    this.imgGbookSdsNo = imgGbookSdsNo;
    this.imgGbookSdsYes = imgGbookSdsYes;
    this.imgGbooktopApply = imgGbooktopApply;
    this.imgGbooktopCarBurningFee = imgGbooktopCarBurningFee;
    this.imgGbooktopConfirmmore = imgGbooktopConfirmmore;
    this.imgGbooktopInfomore = imgGbooktopInfomore;
    this.imgGbooktopNoticemore = imgGbooktopNoticemore;
    this.imgGbooktopPayment = imgGbooktopPayment;
    this.linearTitle = linearTitle;
    this.mycarImage = mycarImage;
    this.mycarImageLayout = mycarImageLayout;
    this.noGbookInfo = noGbookInfo;
    this.noGbookUserLayout = noGbookUserLayout;
    this.ptrClassicFrameLayout = ptrClassicFrameLayout;
    this.relativeGbooktopSkb = relativeGbooktopSkb;
    this.scrollView = scrollView;
    this.textGbookApply = textGbookApply;
    this.textGbookApplymore = textGbookApplymore;
    this.textGbookApplyservice = textGbookApplyservice;
    this.textGbookHealth = textGbookHealth;
    this.textGbookHomelink = textGbookHomelink;
    this.textGbookOta = textGbookOta;
    this.textGbookPay = textGbookPay;
    this.textGbookPay1 = textGbookPay1;
    this.textGbookSdsNo = textGbookSdsNo;
    this.textGbookSdsYes = textGbookSdsYes;
    this.textGbookTitle = textGbookTitle;
    this.textGbooktopCarBurningFee = textGbooktopCarBurningFee;
    this.textGbooktopConfirmmore = textGbooktopConfirmmore;
    this.textGbooktopInfomore = textGbooktopInfomore;
    this.textGbooktopNoticemore = textGbooktopNoticemore;
    this.textGbooktopPayment = textGbooktopPayment;
    this.textGbooktopSkb = textGbooktopSkb;
    this.tvGBookServiceCenter = tvGBookServiceCenter;
    this.warningNotice = warningNotice;
    this.yesGbookUserLayout = yesGbookUserLayout;
  }

  /**
   * Returns the stored root with no lookup or allocation, so every call yields the same
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument overload with a null parent and false. With no parent, the
   * inflater builds no parent layout params for the root.
   */
  @NonNull
  public static ActivityGbookTopGbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Attaching calls parent.addView, and a
   * null parent throws a NullPointerException there.
   */
  @NonNull
  public static ActivityGbookTopGbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns the layout's own root rather than parent.
    // LayoutInflater still uses a non-null parent to build layout params for that root.
    View root = inflater.inflate(R.layout.activity_gbook_top_gbook, parent, false);
    if (attachToParent) {
      // Attached after inflation, so the root keeps the layout params produced above. addView with
      // a single argument appends it as the last child of parent.
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the inflated root stays added to parent.
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order and stores the current one in id before each lookup, so when a
   * lookup returns null, id still names the view that failed. For example, if FUGAGE_Bar is
   * absent, AFFC is found first, id is set to R.id.FUGAGE_Bar, that lookup returns null, and the
   * break carries that id to the exception. rootView must be a RelativeLayout, because it is cast
   * to one for both the root field and RelativeLayoutForm.
   */
  @NonNull
  public static ActivityGbookTopGbookBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can be
    // turned into a resource name for the error.
    int id;
    // Labeled block used as an early exit. Every failed lookup breaks out of it, while success
    // returns from inside, so the code after the block runs only when a view is absent.
    missingId: {
      id = R.id.AFFC;
      // findChildViewById searches rootView's descendants for the id. Its generic result is cast
      // to the declared type at this assignment, so a view of another class throws a
      // ClassCastException here instead of yielding null.
      TextView AFFC = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant carries this id. Breaking leaves id at R.id.AFFC for the
      // error message.
      if (AFFC == null) {
        break missingId;
      }

      id = R.id.FUGAGE_Bar;
      ProgressBar FUGAGEBar = ViewBindings.findChildViewById(rootView, id);
      if (FUGAGEBar == null) {
        break missingId;
      }

      id = R.id.FUGAGE_F;
      TextView FUGAGEF = ViewBindings.findChildViewById(rootView, id);
      if (FUGAGEF == null) {
        break missingId;
      }

      id = R.id.FUGAGE_layout;
      RelativeLayout FUGAGELayout = ViewBindings.findChildViewById(rootView, id);
      if (FUGAGELayout == null) {
        break missingId;
      }

      id = R.id.ODO;
      TextView ODO = ViewBindings.findChildViewById(rootView, id);
      if (ODO == null) {
        break missingId;
      }

      id = R.id.RAGE;
      TextView RAGE = ViewBindings.findChildViewById(rootView, id);
      if (RAGE == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is cast. A root that is not a RelativeLayout
      // throws a ClassCastException here, before any of the later ids are checked.
      RelativeLayout RelativeLayoutForm = (RelativeLayout) rootView;

      // Checks resume after the root cast. Only the first absent view in this order is reported,
      // not every absent one, because the walk stops at the first null.
      id = R.id.car_burning_fee;
      CardView carBurningFee = ViewBindings.findChildViewById(rootView, id);
      if (carBurningFee == null) {
        break missingId;
      }

      id = R.id.car_burning_fee_new;
      RelativeLayout carBurningFeeNew = ViewBindings.findChildViewById(rootView, id);
      if (carBurningFeeNew == null) {
        break missingId;
      }

      id = R.id.car_confirm;
      CardView carConfirm = ViewBindings.findChildViewById(rootView, id);
      if (carConfirm == null) {
        break missingId;
      }

      id = R.id.car_info;
      CardView carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }

      id = R.id.carInfo_layout;
      LinearLayout carInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (carInfoLayout == null) {
        break missingId;
      }

      id = R.id.card_gbook_health;
      CardView cardGbookHealth = ViewBindings.findChildViewById(rootView, id);
      if (cardGbookHealth == null) {
        break missingId;
      }

      id = R.id.card_gbook_homelink;
      CardView cardGbookHomelink = ViewBindings.findChildViewById(rootView, id);
      if (cardGbookHomelink == null) {
        break missingId;
      }

      id = R.id.card_gbook_ota;
      CardView cardGbookOta = ViewBindings.findChildViewById(rootView, id);
      if (cardGbookOta == null) {
        break missingId;
      }

      id = R.id.card_gbook_sds_no;
      CardView cardGbookSdsNo = ViewBindings.findChildViewById(rootView, id);
      if (cardGbookSdsNo == null) {
        break missingId;
      }

      id = R.id.card_gbook_sds_yes;
      CardView cardGbookSdsYes = ViewBindings.findChildViewById(rootView, id);
      if (cardGbookSdsYes == null) {
        break missingId;
      }

      id = R.id.gbook_account;
      TextView gbookAccount = ViewBindings.findChildViewById(rootView, id);
      if (gbookAccount == null) {
        break missingId;
      }

      id = R.id.gbook_apply;
      CardView gbookApply = ViewBindings.findChildViewById(rootView, id);
      if (gbookApply == null) {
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

      id = R.id.gbook_mycar_location;
      TextView gbookMycarLocation = ViewBindings.findChildViewById(rootView, id);
      if (gbookMycarLocation == null) {
        break missingId;
      }

      id = R.id.gbook_mycar_setting;
      TextView gbookMycarSetting = ViewBindings.findChildViewById(rootView, id);
      if (gbookMycarSetting == null) {
        break missingId;
      }

      id = R.id.gbook_payment;
      CardView gbookPayment = ViewBindings.findChildViewById(rootView, id);
      if (gbookPayment == null) {
        break missingId;
      }

      id = R.id.gbook_service_center;
      TextView gbookServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (gbookServiceCenter == null) {
        break missingId;
      }

      id = R.id.gbook_service_center_detailed_info;
      CardView gbookServiceCenterDetailedInfo = ViewBindings.findChildViewById(rootView, id);
      if (gbookServiceCenterDetailedInfo == null) {
        break missingId;
      }

      id = R.id.gbook_service_center_no;
      CardView gbookServiceCenterNo = ViewBindings.findChildViewById(rootView, id);
      if (gbookServiceCenterNo == null) {
        break missingId;
      }

      id = R.id.gbook_service_center_userinfo;
      CardView gbookServiceCenterUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (gbookServiceCenterUserinfo == null) {
        break missingId;
      }

      id = R.id.gbook_sevice_num_no;
      TextView gbookSeviceNumNo = ViewBindings.findChildViewById(rootView, id);
      if (gbookSeviceNumNo == null) {
        break missingId;
      }

      id = R.id.gbook_title;
      TextView gbookTitle = ViewBindings.findChildViewById(rootView, id);
      if (gbookTitle == null) {
        break missingId;
      }

      id = R.id.gbook_warning_notice_detailed_info;
      CardView gbookWarningNoticeDetailedInfo = ViewBindings.findChildViewById(rootView, id);
      if (gbookWarningNoticeDetailedInfo == null) {
        break missingId;
      }

      id = R.id.health_push_text;
      TextView healthPushText = ViewBindings.findChildViewById(rootView, id);
      if (healthPushText == null) {
        break missingId;
      }

      id = R.id.img_gbook_applymore;
      ImageView imgGbookApplymore = ViewBindings.findChildViewById(rootView, id);
      if (imgGbookApplymore == null) {
        break missingId;
      }

      id = R.id.img_gbook_health;
      ImageView imgGbookHealth = ViewBindings.findChildViewById(rootView, id);
      if (imgGbookHealth == null) {
        break missingId;
      }

      id = R.id.img_gbook_homelink;
      ImageView imgGbookHomelink = ViewBindings.findChildViewById(rootView, id);
      if (imgGbookHomelink == null) {
        break missingId;
      }

      id = R.id.img_gbook_ota;
      ImageView imgGbookOta = ViewBindings.findChildViewById(rootView, id);
      if (imgGbookOta == null) {
        break missingId;
      }

      id = R.id.img_gbook_ota_redpoint;
      ImageView imgGbookOtaRedpoint = ViewBindings.findChildViewById(rootView, id);
      if (imgGbookOtaRedpoint == null) {
        break missingId;
      }

      id = R.id.img_gbook_pay;
      ImageView imgGbookPay = ViewBindings.findChildViewById(rootView, id);
      if (imgGbookPay == null) {
        break missingId;
      }

      id = R.id.img_gbook_sds_no;
      ImageView imgGbookSdsNo = ViewBindings.findChildViewById(rootView, id);
      if (imgGbookSdsNo == null) {
        break missingId;
      }

      id = R.id.img_gbook_sds_yes;
      ImageView imgGbookSdsYes = ViewBindings.findChildViewById(rootView, id);
      if (imgGbookSdsYes == null) {
        break missingId;
      }

      id = R.id.img_gbooktop_apply;
      ImageView imgGbooktopApply = ViewBindings.findChildViewById(rootView, id);
      if (imgGbooktopApply == null) {
        break missingId;
      }

      id = R.id.img_gbooktop_car_burning_fee;
      ImageView imgGbooktopCarBurningFee = ViewBindings.findChildViewById(rootView, id);
      if (imgGbooktopCarBurningFee == null) {
        break missingId;
      }

      id = R.id.img_gbooktop_confirmmore;
      ImageView imgGbooktopConfirmmore = ViewBindings.findChildViewById(rootView, id);
      if (imgGbooktopConfirmmore == null) {
        break missingId;
      }

      id = R.id.img_gbooktop_infomore;
      ImageView imgGbooktopInfomore = ViewBindings.findChildViewById(rootView, id);
      if (imgGbooktopInfomore == null) {
        break missingId;
      }

      id = R.id.img_gbooktop_noticemore;
      ImageView imgGbooktopNoticemore = ViewBindings.findChildViewById(rootView, id);
      if (imgGbooktopNoticemore == null) {
        break missingId;
      }

      id = R.id.img_gbooktop_payment;
      ImageView imgGbooktopPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgGbooktopPayment == null) {
        break missingId;
      }

      id = R.id.linear_title;
      RelativeLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.mycar_image;
      ImageView mycarImage = ViewBindings.findChildViewById(rootView, id);
      if (mycarImage == null) {
        break missingId;
      }

      id = R.id.mycar_image_layout;
      RelativeLayout mycarImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mycarImageLayout == null) {
        break missingId;
      }

      id = R.id.no_gbook_info;
      TextView noGbookInfo = ViewBindings.findChildViewById(rootView, id);
      if (noGbookInfo == null) {
        break missingId;
      }

      id = R.id.no_gbook_user_layout;
      LinearLayout noGbookUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (noGbookUserLayout == null) {
        break missingId;
      }

      // The id and field share the name ptrClassicFrameLayout. The found view must be that library
      // class or one of its subclasses, or the assignment throws.
      id = R.id.ptrClassicFrameLayout;
      PtrClassicFrameLayout ptrClassicFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicFrameLayout == null) {
        break missingId;
      }

      id = R.id.relative_gbooktop_skb;
      RelativeLayout relativeGbooktopSkb = ViewBindings.findChildViewById(rootView, id);
      if (relativeGbooktopSkb == null) {
        break missingId;
      }

      // Must be a ScrollView or a subclass of it to pass the cast; any other view class with this
      // id throws.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_gbook_apply;
      CardView textGbookApply = ViewBindings.findChildViewById(rootView, id);
      if (textGbookApply == null) {
        break missingId;
      }

      id = R.id.text_gbook_applymore;
      TextView textGbookApplymore = ViewBindings.findChildViewById(rootView, id);
      if (textGbookApplymore == null) {
        break missingId;
      }

      id = R.id.text_gbook_applyservice;
      TextView textGbookApplyservice = ViewBindings.findChildViewById(rootView, id);
      if (textGbookApplyservice == null) {
        break missingId;
      }

      id = R.id.text_gbook_health;
      TextView textGbookHealth = ViewBindings.findChildViewById(rootView, id);
      if (textGbookHealth == null) {
        break missingId;
      }

      id = R.id.text_gbook_homelink;
      TextView textGbookHomelink = ViewBindings.findChildViewById(rootView, id);
      if (textGbookHomelink == null) {
        break missingId;
      }

      id = R.id.text_gbook_ota;
      TextView textGbookOta = ViewBindings.findChildViewById(rootView, id);
      if (textGbookOta == null) {
        break missingId;
      }

      // This id is bound as a CardView, while the next one, text_gbook_pay1, is bound as a
      // TextView. Each cast is checked on its own.
      id = R.id.text_gbook_pay;
      CardView textGbookPay = ViewBindings.findChildViewById(rootView, id);
      if (textGbookPay == null) {
        break missingId;
      }

      id = R.id.text_gbook_pay1;
      TextView textGbookPay1 = ViewBindings.findChildViewById(rootView, id);
      if (textGbookPay1 == null) {
        break missingId;
      }

      id = R.id.text_gbook_sds_no;
      TextView textGbookSdsNo = ViewBindings.findChildViewById(rootView, id);
      if (textGbookSdsNo == null) {
        break missingId;
      }

      id = R.id.text_gbook_sds_yes;
      TextView textGbookSdsYes = ViewBindings.findChildViewById(rootView, id);
      if (textGbookSdsYes == null) {
        break missingId;
      }

      id = R.id.text_gbook_title;
      TextView textGbookTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGbookTitle == null) {
        break missingId;
      }

      id = R.id.text_gbooktop_car_burning_fee;
      TextView textGbooktopCarBurningFee = ViewBindings.findChildViewById(rootView, id);
      if (textGbooktopCarBurningFee == null) {
        break missingId;
      }

      id = R.id.text_gbooktop_confirmmore;
      TextView textGbooktopConfirmmore = ViewBindings.findChildViewById(rootView, id);
      if (textGbooktopConfirmmore == null) {
        break missingId;
      }

      id = R.id.text_gbooktop_infomore;
      TextView textGbooktopInfomore = ViewBindings.findChildViewById(rootView, id);
      if (textGbooktopInfomore == null) {
        break missingId;
      }

      id = R.id.text_gbooktop_noticemore;
      TextView textGbooktopNoticemore = ViewBindings.findChildViewById(rootView, id);
      if (textGbooktopNoticemore == null) {
        break missingId;
      }

      id = R.id.text_gbooktop_payment;
      TextView textGbooktopPayment = ViewBindings.findChildViewById(rootView, id);
      if (textGbooktopPayment == null) {
        break missingId;
      }

      id = R.id.text_gbooktop_skb;
      TextView textGbooktopSkb = ViewBindings.findChildViewById(rootView, id);
      if (textGbooktopSkb == null) {
        break missingId;
      }

      id = R.id.tv_g_book_service_center;
      TextView tvGBookServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvGBookServiceCenter == null) {
        break missingId;
      }

      id = R.id.warning_notice;
      CardView warningNotice = ViewBindings.findChildViewById(rootView, id);
      if (warningNotice == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every id was found with a non-null
      // view of the declared type.
      id = R.id.yes_gbook_user_layout;
      LinearLayout yesGbookUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesGbookUserLayout == null) {
        break missingId;
      }

      // Passes the root twice: once cast for the root field and once as RelativeLayoutForm. Every
      // found view follows in constructor parameter order. Swapping two views of the same type
      // here would still compile and silently put them into each other's fields.
      return new ActivityGbookTopGbookBinding((RelativeLayout) rootView, AFFC, FUGAGEBar, FUGAGEF,
          FUGAGELayout, ODO, RAGE, RelativeLayoutForm, carBurningFee, carBurningFeeNew, carConfirm,
          carInfo, carInfoLayout, cardGbookHealth, cardGbookHomelink, cardGbookOta, cardGbookSdsNo,
          cardGbookSdsYes, gbookAccount, gbookApply, gbookCommonProblem, gbookIntegral,
          gbookIntegralSum, gbookMycarLocation, gbookMycarSetting, gbookPayment,
          gbookServiceCenter, gbookServiceCenterDetailedInfo, gbookServiceCenterNo,
          gbookServiceCenterUserinfo, gbookSeviceNumNo, gbookTitle,
          gbookWarningNoticeDetailedInfo, healthPushText, imgGbookApplymore, imgGbookHealth,
          imgGbookHomelink, imgGbookOta, imgGbookOtaRedpoint, imgGbookPay, imgGbookSdsNo,
          imgGbookSdsYes, imgGbooktopApply, imgGbooktopCarBurningFee, imgGbooktopConfirmmore,
          imgGbooktopInfomore, imgGbooktopNoticemore, imgGbooktopPayment, linearTitle, mycarImage,
          mycarImageLayout, noGbookInfo, noGbookUserLayout, ptrClassicFrameLayout,
          relativeGbooktopSkb, scrollView, textGbookApply, textGbookApplymore,
          textGbookApplyservice, textGbookHealth, textGbookHomelink, textGbookOta, textGbookPay,
          textGbookPay1, textGbookSdsNo, textGbookSdsYes, textGbookTitle, textGbooktopCarBurningFee,
          textGbooktopConfirmmore, textGbooktopInfomore, textGbooktopNoticemore,
          textGbooktopPayment, textGbooktopSkb, tvGBookServiceCenter, warningNotice,
          yesGbookUserLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing FUGAGE_Bar yields a name ending in id/FUGAGE_Bar.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException with the name appended by concat. Callers of
    // bind and inflate therefore get this exception, never a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
