/*
 * Maps layout resource ids to binding objects for the androidx data binding library, and maps
 * root-view tags and bindable-property ids back to layout ids and names. getDataBinder first turns
 * an R.layout id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag and hands off to one of two switch helpers, which split the 85 internal ids at
 * 50 and construct the matching binding class. getLayoutId goes the other way, from a tag string
 * to an R.layout id, and convertBrIdToString turns a numeric property id into its name; both read
 * holder tables that load on first use. collectDependencies returns four further mapper instances,
 * and every table is filled once in a static initialiser and only read afterwards.
 */
package cn.co.alridor.smartGLINKSHIJI;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityAcReservationBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityAcReservationSettingBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityAcSettingBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityAccountManagementBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityAddcarCheckingBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityAppUsageguideBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityAuthenticationBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityAuthorizeOtherUsersCommonStepsBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityBaseBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityBindpileShortmsgcheckBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityBoundVehiclesBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityCancellationBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityCarmsgDetailBack20250110BindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityCarmsgDetailBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityChargingPlanBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityChargingplanTimesettingBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityCheckIdentityBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityCommonResultBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityCommonStepsBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityConnectPrivacyBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityDetailedlistBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityDkGuideBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityInforNoticeNewBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityInspecttimeSetBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityInsurancetimeSetBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityKeyGuideBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityLicenseplateSetBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityLoginsplashAgreementsBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityLoginsplashAgreementsSubpageBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityMessageCenterBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityMvCardetailBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityMvCarlistBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityMvMsgtypeBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityNewCommonResultBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityOnlyBrowseBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityOnlyBrowseGoAgreementBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityOperationResultBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityOperatorServicesBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityOtaupdateBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityPrivacySettingBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityRealnameAuthenticationBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityReminderBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityRemoteOperateSortBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityRemoteOperationResultLogBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityRemoteairDescriptionBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityServiceTermination2BindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityServiceTermination3BindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityServiceTermination4BindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityServiceTerminationBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityTouristMsgcontentBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityUsageGuideBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityUsualQuestionsBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityVehicleControlBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityVehicleGuideBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityVehicleSeekBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityWaitingBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityWebPayBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.FragmentBaseBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.FragmentEnterpriseBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.FragmentGenerateBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.FragmentGenerateGuideBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.FragmentPersonalBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.FragmentUserProfileBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.FragmentVehicleHomeBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.FragmentVehicleHomeNoCarBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ItemBoundVehiclesBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ItemChargingPlanBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ItemListNoticemsgBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ItemListRemoteOperationResultLogBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ItemVehicleControlBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ItemVehicleControlDkBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.ItemWholeControlBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.LayoutRealnameNoticeLivedataBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.LayoutRemoteTempcontrolBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.LayoutTimeviewChangingBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.LayoutVehicleApplyBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.LayoutVehicleHeaderBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.LayoutVehicleOperateBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.LayoutVehicleOtherBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.LayoutVehicleTitleBarBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.LayoutVehicleUsecarBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.LayoutViewMsgCenterBindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.RecyclerItemMvCarlist1BindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.RecyclerItemMvCarlist2BindingImpl;
import cn.co.alridor.smartGLINKSHIJI.databinding.RecyclerItemMvMsgtypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three static structures must stay in step: INTERNAL_LAYOUT_ID_LOOKUP (R.layout id to internal
 * id), the case labels of the two helpers (internal id to binding class and expected tag), and
 * InnerLayoutIdLookup (tag string to R.layout id). Adding a layout therefore takes four edits: a
 * new constant, a put in the static block, a case in the helper whose range holds the new id, and
 * a tag entry. If any one is left out, that layout comes back as null from getDataBinder or as 0
 * from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats anything not above 0 as an unknown layout. An internal id of 0 could not
   * be told apart from a miss.
   */
  private static final int LAYOUT_ACTIVITYACRESERVATION = 1;

  /**
   * The ids run without gaps from 1 to 85, in the same order as the imports, the static block and
   * the tag table. The id alone therefore decides which helper method builds the binding.
   */
  private static final int LAYOUT_ACTIVITYACRESERVATIONSETTING = 2;

  private static final int LAYOUT_ACTIVITYACSETTING = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGEMENT = 4;

  private static final int LAYOUT_ACTIVITYADDCARCHECKING = 5;

  private static final int LAYOUT_ACTIVITYAPPUSAGEGUIDE = 6;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 7;

  private static final int LAYOUT_ACTIVITYAUTHORIZEOTHERUSERSCOMMONSTEPS = 8;

  private static final int LAYOUT_ACTIVITYBASE = 9;

  private static final int LAYOUT_ACTIVITYBINDPILESHORTMSGCHECK = 10;

  private static final int LAYOUT_ACTIVITYBOUNDVEHICLES = 11;

  private static final int LAYOUT_ACTIVITYCANCELLATION = 12;

  private static final int LAYOUT_ACTIVITYCARMSGDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCARMSGDETAILBACK20250110 = 14;

  private static final int LAYOUT_ACTIVITYCHARGINGPLAN = 15;

  private static final int LAYOUT_ACTIVITYCHARGINGPLANTIMESETTING = 16;

  private static final int LAYOUT_ACTIVITYCHECKIDENTITY = 17;

  private static final int LAYOUT_ACTIVITYCOMMONRESULT = 18;

  private static final int LAYOUT_ACTIVITYCOMMONSTEPS = 19;

  private static final int LAYOUT_ACTIVITYCONNECTPRIVACY = 20;

  private static final int LAYOUT_ACTIVITYDETAILEDLIST = 21;

  private static final int LAYOUT_ACTIVITYDKGUIDE = 22;

  private static final int LAYOUT_ACTIVITYINFORNOTICENEW = 23;

  private static final int LAYOUT_ACTIVITYINSPECTTIMESET = 24;

  private static final int LAYOUT_ACTIVITYINSURANCETIMESET = 25;

  private static final int LAYOUT_ACTIVITYKEYGUIDE = 26;

  private static final int LAYOUT_ACTIVITYLICENSEPLATESET = 27;

  private static final int LAYOUT_ACTIVITYLOGINSPLASHAGREEMENTS = 28;

  private static final int LAYOUT_ACTIVITYLOGINSPLASHAGREEMENTSSUBPAGE = 29;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 30;

  private static final int LAYOUT_ACTIVITYMVCARDETAIL = 31;

  private static final int LAYOUT_ACTIVITYMVCARLIST = 32;

  private static final int LAYOUT_ACTIVITYMVMSGTYPE = 33;

  private static final int LAYOUT_ACTIVITYNEWCOMMONRESULT = 34;

  private static final int LAYOUT_ACTIVITYONLYBROWSE = 35;

  private static final int LAYOUT_ACTIVITYONLYBROWSEGOAGREEMENT = 36;

  private static final int LAYOUT_ACTIVITYOPERATIONRESULT = 37;

  private static final int LAYOUT_ACTIVITYOPERATORSERVICES = 38;

  private static final int LAYOUT_ACTIVITYOTAUPDATE = 39;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 40;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTHENTICATION = 41;

  private static final int LAYOUT_ACTIVITYREMINDER = 42;

  private static final int LAYOUT_ACTIVITYREMOTEOPERATESORT = 43;

  private static final int LAYOUT_ACTIVITYREMOTEOPERATIONRESULTLOG = 44;

  private static final int LAYOUT_ACTIVITYREMOTEAIRDESCRIPTION = 45;

  /**
   * The plain termination layout and its three numbered variants (46 to 49) each get their own
   * constant. Each has a separate case, tag string and binding class, so none of them falls back
   * on another.
   */
  private static final int LAYOUT_ACTIVITYSERVICETERMINATION = 46;

  private static final int LAYOUT_ACTIVITYSERVICETERMINATION2 = 47;

  private static final int LAYOUT_ACTIVITYSERVICETERMINATION3 = 48;

  private static final int LAYOUT_ACTIVITYSERVICETERMINATION4 = 49;

  /**
   * 50 is the last id served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. Inserting a
   * new id earlier in the sequence shifts this boundary, and the case that moves across it must
   * then move to the other helper.
   */
  private static final int LAYOUT_ACTIVITYTOURISTMSGCONTENT = 50;

  /**
   * 51 is the first id routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1. Every id
   * from here up to 85 has its case in that second helper.
   */
  private static final int LAYOUT_ACTIVITYUSAGEGUIDE = 51;

  private static final int LAYOUT_ACTIVITYUSUALQUESTIONS = 52;

  private static final int LAYOUT_ACTIVITYVEHICLECONTROL = 53;

  private static final int LAYOUT_ACTIVITYVEHICLEGUIDE = 54;

  private static final int LAYOUT_ACTIVITYVEHICLESEEK = 55;

  private static final int LAYOUT_ACTIVITYWAITING = 56;

  private static final int LAYOUT_ACTIVITYWEBPAY = 57;

  /**
   * Fragment layouts continue the same numbering after the activities. The prefix only fixes their
   * place in the order; no code here treats fragment and activity layouts differently.
   */
  private static final int LAYOUT_FRAGMENTBASE = 58;

  private static final int LAYOUT_FRAGMENTENTERPRISE = 59;

  private static final int LAYOUT_FRAGMENTGENERATE = 60;

  private static final int LAYOUT_FRAGMENTGENERATEGUIDE = 61;

  private static final int LAYOUT_FRAGMENTPERSONAL = 62;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 63;

  private static final int LAYOUT_FRAGMENTVEHICLEHOME = 64;

  private static final int LAYOUT_FRAGMENTVEHICLEHOMENOCAR = 65;

  /**
   * Item layouts use the same one-view lookup as screens. Every call to getDataBinder builds a new
   * binding for whichever single view it receives.
   */
  private static final int LAYOUT_ITEMBOUNDVEHICLES = 66;

  private static final int LAYOUT_ITEMCHARGINGPLAN = 67;

  private static final int LAYOUT_ITEMLISTNOTICEMSG = 68;

  private static final int LAYOUT_ITEMLISTREMOTEOPERATIONRESULTLOG = 69;

  private static final int LAYOUT_ITEMVEHICLECONTROL = 70;

  private static final int LAYOUT_ITEMVEHICLECONTROLDK = 71;

  private static final int LAYOUT_ITEMWHOLECONTROL = 72;

  /**
   * The layout_ prefix is part of the resource name, hence the doubled LAYOUT_LAYOUT in these
   * constant names. The ids themselves follow on from 72 with no gap.
   */
  private static final int LAYOUT_LAYOUTREALNAMENOTICELIVEDATA = 73;

  private static final int LAYOUT_LAYOUTREMOTETEMPCONTROL = 74;

  private static final int LAYOUT_LAYOUTTIMEVIEWCHANGING = 75;

  private static final int LAYOUT_LAYOUTVEHICLEAPPLY = 76;

  private static final int LAYOUT_LAYOUTVEHICLEHEADER = 77;

  private static final int LAYOUT_LAYOUTVEHICLEOPERATE = 78;

  private static final int LAYOUT_LAYOUTVEHICLEOTHER = 79;

  private static final int LAYOUT_LAYOUTVEHICLETITLEBAR = 80;

  private static final int LAYOUT_LAYOUTVEHICLEUSECAR = 81;

  private static final int LAYOUT_LAYOUTVIEWMSGCENTER = 82;

  /**
   * The two carlist item layouts differ only by a trailing digit, yet they have separate ids, tags
   * and binding classes, so a view from one is never bound as the other.
   */
  private static final int LAYOUT_RECYCLERITEMMVCARLIST1 = 83;

  private static final int LAYOUT_RECYCLERITEMMVCARLIST2 = 84;

  /**
   * 85 is the highest id and equals the initial capacity of both INTERNAL_LAYOUT_ID_LOOKUP and the
   * tag HashMap. Because (85 - 1) / 50 = 1, two helpers are enough. An id of 101 would give index
   * 2, which getDataBinder has no branch for, so it would fall through to null.
   */
  private static final int LAYOUT_RECYCLERITEMMVMSGTYPE = 85;

  /**
   * Keys are the app's R.layout ids and values are the compact ids above. The capacity of 85
   * equals the number of puts in the static block, so the array starts large enough for every
   * entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

  static {
    // The static block runs once when the class is initialised, before any getDataBinder call can
    // read the table. SparseIntArray keeps its keys sorted for binary search, so the order of
    // these lines does not affect lookups; only each key-to-value pairing matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ac_reservation, LAYOUT_ACTIVITYACRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ac_reservation_setting, LAYOUT_ACTIVITYACRESERVATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ac_setting, LAYOUT_ACTIVITYACSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_management, LAYOUT_ACTIVITYACCOUNTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addcar_checking, LAYOUT_ACTIVITYADDCARCHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_usageguide, LAYOUT_ACTIVITYAPPUSAGEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    // Each R.layout name must be paired with the constant for the same layout. A crossed pair
    // sends the view to a case whose expected tag differs from the view's own tag, and that case
    // throws IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorize_other_users_common_steps, LAYOUT_ACTIVITYAUTHORIZEOTHERUSERSCOMMONSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bindpile_shortmsgcheck, LAYOUT_ACTIVITYBINDPILESHORTMSGCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bound_vehicles, LAYOUT_ACTIVITYBOUNDVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carmsg_detail, LAYOUT_ACTIVITYCARMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carmsg_detail_back20250110, LAYOUT_ACTIVITYCARMSGDETAILBACK20250110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charging_plan, LAYOUT_ACTIVITYCHARGINGPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chargingplan_timesetting, LAYOUT_ACTIVITYCHARGINGPLANTIMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_identity, LAYOUT_ACTIVITYCHECKIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_result, LAYOUT_ACTIVITYCOMMONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_steps, LAYOUT_ACTIVITYCOMMONSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_privacy, LAYOUT_ACTIVITYCONNECTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detailedlist, LAYOUT_ACTIVITYDETAILEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dk_guide, LAYOUT_ACTIVITYDKGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_infor_notice_new, LAYOUT_ACTIVITYINFORNOTICENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspecttime_set, LAYOUT_ACTIVITYINSPECTTIMESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurancetime_set, LAYOUT_ACTIVITYINSURANCETIMESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_guide, LAYOUT_ACTIVITYKEYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_licenseplate_set, LAYOUT_ACTIVITYLICENSEPLATESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loginsplash_agreements, LAYOUT_ACTIVITYLOGINSPLASHAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loginsplash_agreements_subpage, LAYOUT_ACTIVITYLOGINSPLASHAGREEMENTSSUBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mv_cardetail, LAYOUT_ACTIVITYMVCARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mv_carlist, LAYOUT_ACTIVITYMVCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mv_msgtype, LAYOUT_ACTIVITYMVMSGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_common_result, LAYOUT_ACTIVITYNEWCOMMONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_only_browse, LAYOUT_ACTIVITYONLYBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_only_browse_go_agreement, LAYOUT_ACTIVITYONLYBROWSEGOAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operation_result, LAYOUT_ACTIVITYOPERATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operator_services, LAYOUT_ACTIVITYOPERATORSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otaupdate, LAYOUT_ACTIVITYOTAUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realname_authentication, LAYOUT_ACTIVITYREALNAMEAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder, LAYOUT_ACTIVITYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_operate_sort, LAYOUT_ACTIVITYREMOTEOPERATESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_operation_result_log, LAYOUT_ACTIVITYREMOTEOPERATIONRESULTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remoteair_description, LAYOUT_ACTIVITYREMOTEAIRDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_termination, LAYOUT_ACTIVITYSERVICETERMINATION);
    // The numbered termination layouts are separate R.layout resources. Each maps to its own id,
    // 47 to 49, rather than to 46.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_termination_2, LAYOUT_ACTIVITYSERVICETERMINATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_termination_3, LAYOUT_ACTIVITYSERVICETERMINATION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_termination_4, LAYOUT_ACTIVITYSERVICETERMINATION4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tourist_msgcontent, LAYOUT_ACTIVITYTOURISTMSGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_usage_guide, LAYOUT_ACTIVITYUSAGEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_usual_questions, LAYOUT_ACTIVITYUSUALQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_control, LAYOUT_ACTIVITYVEHICLECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_guide, LAYOUT_ACTIVITYVEHICLEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_seek, LAYOUT_ACTIVITYVEHICLESEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waiting, LAYOUT_ACTIVITYWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_pay, LAYOUT_ACTIVITYWEBPAY);
    // fragment_base starts the fragment group at id 58. It still falls in the second helper
    // because (58 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enterprise, LAYOUT_FRAGMENTENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generate, LAYOUT_FRAGMENTGENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generate_guide, LAYOUT_FRAGMENTGENERATEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_home, LAYOUT_FRAGMENTVEHICLEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_home_no_car, LAYOUT_FRAGMENTVEHICLEHOMENOCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bound_vehicles, LAYOUT_ITEMBOUNDVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charging_plan, LAYOUT_ITEMCHARGINGPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_noticemsg, LAYOUT_ITEMLISTNOTICEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_remote_operation_result_log, LAYOUT_ITEMLISTREMOTEOPERATIONRESULTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_control, LAYOUT_ITEMVEHICLECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_control_dk, LAYOUT_ITEMVEHICLECONTROLDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whole_control, LAYOUT_ITEMWHOLECONTROL);
    // From here on, layouts whose resource names start with layout_ map to ids 73 to 82, all
    // handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_realname_notice_livedata, LAYOUT_LAYOUTREALNAMENOTICELIVEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_remote_tempcontrol, LAYOUT_LAYOUTREMOTETEMPCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timeview_changing, LAYOUT_LAYOUTTIMEVIEWCHANGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vehicle_apply, LAYOUT_LAYOUTVEHICLEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vehicle_header, LAYOUT_LAYOUTVEHICLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vehicle_operate, LAYOUT_LAYOUTVEHICLEOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vehicle_other, LAYOUT_LAYOUTVEHICLEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vehicle_title_bar, LAYOUT_LAYOUTVEHICLETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vehicle_usecar, LAYOUT_LAYOUTVEHICLEUSECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_msg_center, LAYOUT_LAYOUTVIEWMSGCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_mv_carlist1, LAYOUT_RECYCLERITEMMVCARLIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_mv_carlist2, LAYOUT_RECYCLERITEMMVCARLIST2);
    // This is the last of the 85 puts. A layout missing from this block makes get return 0, so
    // getDataBinder returns null for it even if a matching case exists in a helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_mv_msgtype, LAYOUT_RECYCLERITEMMVMSGTYPE);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root view's tag with one
   * fixed string and, on a match, constructs a new binding from the component and the view; any
   * other tag throws IllegalArgumentException quoting what was received. Equals is called on the
   * string literal with the tag as its argument, so a non-String tag just fails the comparison
   * instead of raising ClassCastException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch runs on the compact internal id, not the R.layout id, so the case labels are
    // small contiguous integers matching the constants above.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACRESERVATION: {
        // The tag must match character for character, including the "layout/" prefix and the "_0"
        // suffix. getDataBinder has already rejected a null tag, but if null did arrive, equals
        // would return false and this case would throw.
        if ("layout/activity_ac_reservation_0".equals(tag)) {
          // A new binding object is created on every call and nothing is cached. Two calls for the
          // same view therefore yield two distinct binding instances.
          return new ActivityAcReservationBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag by string
        // concatenation. A non-String tag is shown through its toString value, which makes a view
        // from the wrong layout easy to spot in a stack trace.
        throw new IllegalArgumentException("The tag for activity_ac_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACRESERVATIONSETTING: {
        if ("layout/activity_ac_reservation_setting_0".equals(tag)) {
          return new ActivityAcReservationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_reservation_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACSETTING: {
        if ("layout/activity_ac_setting_0".equals(tag)) {
          return new ActivityAcSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ac_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTMANAGEMENT: {
        if ("layout/activity_account_management_0".equals(tag)) {
          return new ActivityAccountManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCARCHECKING: {
        if ("layout/activity_addcar_checking_0".equals(tag)) {
          return new ActivityAddcarCheckingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcar_checking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPUSAGEGUIDE: {
        if ("layout/activity_app_usageguide_0".equals(tag)) {
          return new ActivityAppUsageguideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_usageguide is invalid. Received: " + tag);
      }
      // The layout id has already picked this case, so the tag check only confirms that the view
      // really comes from activity_authentication; it does not search for a better match.
      case  LAYOUT_ACTIVITYAUTHENTICATION: {
        if ("layout/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHORIZEOTHERUSERSCOMMONSTEPS: {
        if ("layout/activity_authorize_other_users_common_steps_0".equals(tag)) {
          return new ActivityAuthorizeOtherUsersCommonStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authorize_other_users_common_steps is invalid. Received: " + tag);
      }
      // activity_base matches only its own exact tag. A layout whose name merely begins with
      // activity_base would need its own case and would never be accepted here.
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPILESHORTMSGCHECK: {
        if ("layout/activity_bindpile_shortmsgcheck_0".equals(tag)) {
          return new ActivityBindpileShortmsgcheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bindpile_shortmsgcheck is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOUNDVEHICLES: {
        if ("layout/activity_bound_vehicles_0".equals(tag)) {
          return new ActivityBoundVehiclesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bound_vehicles is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATION: {
        if ("layout/activity_cancellation_0".equals(tag)) {
          return new ActivityCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
      }
      // Full-string equality keeps "layout/activity_carmsg_detail_0" from matching the longer
      // carmsg_detail tag in the next case. A prefix test would let either case accept the other's
      // view.
      case  LAYOUT_ACTIVITYCARMSGDETAIL: {
        if ("layout/activity_carmsg_detail_0".equals(tag)) {
          return new ActivityCarmsgDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carmsg_detail is invalid. Received: " + tag);
      }
      // This layout has its own binding class. Its tag only shares a stem with id 13's tag, so a
      // view from either layout is rejected by the other layout's case.
      case  LAYOUT_ACTIVITYCARMSGDETAILBACK20250110: {
        if ("layout/activity_carmsg_detail_back20250110_0".equals(tag)) {
          return new ActivityCarmsgDetailBack20250110BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carmsg_detail_back20250110 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGINGPLAN: {
        if ("layout/activity_charging_plan_0".equals(tag)) {
          return new ActivityChargingPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charging_plan is invalid. Received: " + tag);
      }
      // The tag spells chargingplan as one word and the layout name carries timesetting after it.
      // This string must match the resource name exactly, not the similar name charging_plan used
      // by id 15.
      case  LAYOUT_ACTIVITYCHARGINGPLANTIMESETTING: {
        if ("layout/activity_chargingplan_timesetting_0".equals(tag)) {
          return new ActivityChargingplanTimesettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chargingplan_timesetting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKIDENTITY: {
        if ("layout/activity_check_identity_0".equals(tag)) {
          return new ActivityCheckIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_identity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONRESULT: {
        if ("layout/activity_common_result_0".equals(tag)) {
          return new ActivityCommonResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONSTEPS: {
        if ("layout/activity_common_steps_0".equals(tag)) {
          return new ActivityCommonStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_steps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONNECTPRIVACY: {
        if ("layout/activity_connect_privacy_0".equals(tag)) {
          return new ActivityConnectPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connect_privacy is invalid. Received: " + tag);
      }
      // detailedlist is one word in the resource name, so the expected tag is
      // "layout/activity_detailedlist_0" with no underscore inside.
      case  LAYOUT_ACTIVITYDETAILEDLIST: {
        if ("layout/activity_detailedlist_0".equals(tag)) {
          return new ActivityDetailedlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detailedlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDKGUIDE: {
        if ("layout/activity_dk_guide_0".equals(tag)) {
          return new ActivityDkGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dk_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORNOTICENEW: {
        if ("layout/activity_infor_notice_new_0".equals(tag)) {
          return new ActivityInforNoticeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_infor_notice_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSPECTTIMESET: {
        if ("layout/activity_inspecttime_set_0".equals(tag)) {
          return new ActivityInspecttimeSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspecttime_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCETIMESET: {
        if ("layout/activity_insurancetime_set_0".equals(tag)) {
          return new ActivityInsurancetimeSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurancetime_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKEYGUIDE: {
        if ("layout/activity_key_guide_0".equals(tag)) {
          return new ActivityKeyGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_key_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLICENSEPLATESET: {
        if ("layout/activity_licenseplate_set_0".equals(tag)) {
          return new ActivityLicenseplateSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_licenseplate_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINSPLASHAGREEMENTS: {
        if ("layout/activity_loginsplash_agreements_0".equals(tag)) {
          return new ActivityLoginsplashAgreementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loginsplash_agreements is invalid. Received: " + tag);
      }
      // The subpage tag extends the agreements tag's stem. Only full-string equality keeps a
      // subpage view from being bound by case 28, and an agreements view from case 29.
      case  LAYOUT_ACTIVITYLOGINSPLASHAGREEMENTSSUBPAGE: {
        if ("layout/activity_loginsplash_agreements_subpage_0".equals(tag)) {
          return new ActivityLoginsplashAgreementsSubpageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loginsplash_agreements_subpage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECENTER: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMVCARDETAIL: {
        if ("layout/activity_mv_cardetail_0".equals(tag)) {
          return new ActivityMvCardetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mv_cardetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMVCARLIST: {
        if ("layout/activity_mv_carlist_0".equals(tag)) {
          return new ActivityMvCarlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mv_carlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMVMSGTYPE: {
        if ("layout/activity_mv_msgtype_0".equals(tag)) {
          return new ActivityMvMsgtypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mv_msgtype is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWCOMMONRESULT: {
        if ("layout/activity_new_common_result_0".equals(tag)) {
          return new ActivityNewCommonResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_common_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLYBROWSE: {
        if ("layout/activity_only_browse_0".equals(tag)) {
          return new ActivityOnlyBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_only_browse is invalid. Received: " + tag);
      }
      // only_browse and only_browse_go_agreement follow the same stem-plus-suffix pattern and are
      // kept apart in the same way, each by its own exact tag string.
      case  LAYOUT_ACTIVITYONLYBROWSEGOAGREEMENT: {
        if ("layout/activity_only_browse_go_agreement_0".equals(tag)) {
          return new ActivityOnlyBrowseGoAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_only_browse_go_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPERATIONRESULT: {
        if ("layout/activity_operation_result_0".equals(tag)) {
          return new ActivityOperationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_operation_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPERATORSERVICES: {
        if ("layout/activity_operator_services_0".equals(tag)) {
          return new ActivityOperatorServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_operator_services is invalid. Received: " + tag);
      }
      // activity_otaupdate is matched by its exact tag like every other case. If the tag differs,
      // no binding is built and the exception reports the tag actually found.
      case  LAYOUT_ACTIVITYOTAUPDATE: {
        if ("layout/activity_otaupdate_0".equals(tag)) {
          return new ActivityOtaupdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otaupdate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSETTING: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new ActivityPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMEAUTHENTICATION: {
        if ("layout/activity_realname_authentication_0".equals(tag)) {
          return new ActivityRealnameAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_realname_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMINDER: {
        if ("layout/activity_reminder_0".equals(tag)) {
          return new ActivityReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTEOPERATESORT: {
        if ("layout/activity_remote_operate_sort_0".equals(tag)) {
          return new ActivityRemoteOperateSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_operate_sort is invalid. Received: " + tag);
      }
      // The screen-level result-log layout here (id 44) and the list-item result-log layout (id
      // 69) have different tags and binding classes. They are handled in different helpers.
      case  LAYOUT_ACTIVITYREMOTEOPERATIONRESULTLOG: {
        if ("layout/activity_remote_operation_result_log_0".equals(tag)) {
          return new ActivityRemoteOperationResultLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_operation_result_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTEAIRDESCRIPTION: {
        if ("layout/activity_remoteair_description_0".equals(tag)) {
          return new ActivityRemoteairDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remoteair_description is invalid. Received: " + tag);
      }
      // The plain termination tag ends in "termination_0". The numbered variants put their digit
      // before "_0", so "layout/activity_service_termination_2_0" can never equal this string.
      case  LAYOUT_ACTIVITYSERVICETERMINATION: {
        if ("layout/activity_service_termination_0".equals(tag)) {
          return new ActivityServiceTerminationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_termination is invalid. Received: " + tag);
      }
      // Variant 2 is bound only when the view carries its own tag. A view from the plain
      // termination layout passed with this layout id throws here rather than being bound with the
      // wrong class.
      case  LAYOUT_ACTIVITYSERVICETERMINATION2: {
        if ("layout/activity_service_termination_2_0".equals(tag)) {
          return new ActivityServiceTermination2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_termination_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICETERMINATION3: {
        if ("layout/activity_service_termination_3_0".equals(tag)) {
          return new ActivityServiceTermination3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_termination_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICETERMINATION4: {
        if ("layout/activity_service_termination_4_0".equals(tag)) {
          return new ActivityServiceTermination4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_termination_4 is invalid. Received: " + tag);
      }
      // This is the last case in the first helper (id 50). The next id, activity_usage_guide at
      // 51, is handled in internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYTOURISTMSGCONTENT: {
        if ("layout/activity_tourist_msgcontent_0".equals(tag)) {
          return new ActivityTouristMsgcontentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tourist_msgcontent is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case above. getDataBinder sends only ids 1 to 50
    // here and each of those has a case, so on that path every call returns a binding or throws.
    return null;
  }

  /**
   * Uses the same check-tag-then-construct pattern for internal ids 51 to 85. This covers the
   * remaining activities plus every fragment, item, layout_ and recycler_item layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // This is the first case of the second helper, id 51. activity_usage_guide is a different
      // layout from activity_app_usageguide (id 6), with a different tag string and binding class.
      case  LAYOUT_ACTIVITYUSAGEGUIDE: {
        if ("layout/activity_usage_guide_0".equals(tag)) {
          return new ActivityUsageGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_usage_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSUALQUESTIONS: {
        if ("layout/activity_usual_questions_0".equals(tag)) {
          return new ActivityUsualQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_usual_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLECONTROL: {
        if ("layout/activity_vehicle_control_0".equals(tag)) {
          return new ActivityVehicleControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEGUIDE: {
        if ("layout/activity_vehicle_guide_0".equals(tag)) {
          return new ActivityVehicleGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLESEEK: {
        if ("layout/activity_vehicle_seek_0".equals(tag)) {
          return new ActivityVehicleSeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_seek is invalid. Received: " + tag);
      }
      // activity_waiting follows the same pattern. A matching tag yields an
      // ActivityWaitingBindingImpl, and anything else throws with the received tag in the message.
      case  LAYOUT_ACTIVITYWAITING: {
        if ("layout/activity_waiting_0".equals(tag)) {
          return new ActivityWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_waiting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBPAY: {
        if ("layout/activity_web_pay_0".equals(tag)) {
          return new ActivityWebPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_pay is invalid. Received: " + tag);
      }
      // This is the first fragment case (id 58). Fragment bindings are constructed the same way as
      // activity bindings, from the component and the root view only.
      case  LAYOUT_FRAGMENTBASE: {
        if ("layout/fragment_base_0".equals(tag)) {
          return new FragmentBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERPRISE: {
        if ("layout/fragment_enterprise_0".equals(tag)) {
          return new FragmentEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERATE: {
        if ("layout/fragment_generate_0".equals(tag)) {
          return new FragmentGenerateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERATEGUIDE: {
        if ("layout/fragment_generate_guide_0".equals(tag)) {
          return new FragmentGenerateGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generate_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONAL: {
        if ("layout/fragment_personal_0".equals(tag)) {
          return new FragmentPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILE: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      // fragment_vehicle_home and fragment_vehicle_home_no_car are separate layouts. If a view
      // from the no_car layout is passed with this layout id, its tag does not equal
      // "layout/fragment_vehicle_home_0" and this case throws.
      case  LAYOUT_FRAGMENTVEHICLEHOME: {
        if ("layout/fragment_vehicle_home_0".equals(tag)) {
          return new FragmentVehicleHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEHOMENOCAR: {
        if ("layout/fragment_vehicle_home_no_car_0".equals(tag)) {
          return new FragmentVehicleHomeNoCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_home_no_car is invalid. Received: " + tag);
      }
      // This is the first item layout (id 66). Like every other case, it accepts a view only when
      // its tag is this layout's exact tag string.
      case  LAYOUT_ITEMBOUNDVEHICLES: {
        if ("layout/item_bound_vehicles_0".equals(tag)) {
          return new ItemBoundVehiclesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bound_vehicles is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARGINGPLAN: {
        if ("layout/item_charging_plan_0".equals(tag)) {
          return new ItemChargingPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charging_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTNOTICEMSG: {
        if ("layout/item_list_noticemsg_0".equals(tag)) {
          return new ItemListNoticemsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_noticemsg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTREMOTEOPERATIONRESULTLOG: {
        if ("layout/item_list_remote_operation_result_log_0".equals(tag)) {
          return new ItemListRemoteOperationResultLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_remote_operation_result_log is invalid. Received: " + tag);
      }
      // item_vehicle_control and item_vehicle_control_dk get separate cases. The _dk suffix sits
      // before "_0", so neither tag can satisfy the other case's comparison.
      case  LAYOUT_ITEMVEHICLECONTROL: {
        if ("layout/item_vehicle_control_0".equals(tag)) {
          return new ItemVehicleControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLECONTROLDK: {
        if ("layout/item_vehicle_control_dk_0".equals(tag)) {
          return new ItemVehicleControlDkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_control_dk is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHOLECONTROL: {
        if ("layout/item_whole_control_0".equals(tag)) {
          return new ItemWholeControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whole_control is invalid. Received: " + tag);
      }
      // This is the first of the layout_ group (id 73). Only the binding class and tag change from
      // case to case; the flow is the same.
      case  LAYOUT_LAYOUTREALNAMENOTICELIVEDATA: {
        if ("layout/layout_realname_notice_livedata_0".equals(tag)) {
          return new LayoutRealnameNoticeLivedataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_realname_notice_livedata is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREMOTETEMPCONTROL: {
        if ("layout/layout_remote_tempcontrol_0".equals(tag)) {
          return new LayoutRemoteTempcontrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remote_tempcontrol is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMEVIEWCHANGING: {
        if ("layout/layout_timeview_changing_0".equals(tag)) {
          return new LayoutTimeviewChangingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_timeview_changing is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVEHICLEAPPLY: {
        if ("layout/layout_vehicle_apply_0".equals(tag)) {
          return new LayoutVehicleApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vehicle_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVEHICLEHEADER: {
        if ("layout/layout_vehicle_header_0".equals(tag)) {
          return new LayoutVehicleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vehicle_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVEHICLEOPERATE: {
        if ("layout/layout_vehicle_operate_0".equals(tag)) {
          return new LayoutVehicleOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vehicle_operate is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVEHICLEOTHER: {
        if ("layout/layout_vehicle_other_0".equals(tag)) {
          return new LayoutVehicleOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vehicle_other is invalid. Received: " + tag);
      }
      // The tag here is "layout/layout_vehicle_title_bar_0", with the resource name repeated after
      // the "layout/" folder prefix. The whole string must match.
      case  LAYOUT_LAYOUTVEHICLETITLEBAR: {
        if ("layout/layout_vehicle_title_bar_0".equals(tag)) {
          return new LayoutVehicleTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vehicle_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVEHICLEUSECAR: {
        if ("layout/layout_vehicle_usecar_0".equals(tag)) {
          return new LayoutVehicleUsecarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vehicle_usecar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWMSGCENTER: {
        if ("layout/layout_view_msg_center_0".equals(tag)) {
          return new LayoutViewMsgCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_msg_center is invalid. Received: " + tag);
      }
      // carlist1 and carlist2 differ only in the digit before "_0". Each case accepts only its own
      // string, so the two item bindings are never swapped.
      case  LAYOUT_RECYCLERITEMMVCARLIST1: {
        if ("layout/recycler_item_mv_carlist1_0".equals(tag)) {
          return new RecyclerItemMvCarlist1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_mv_carlist1 is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMMVCARLIST2: {
        if ("layout/recycler_item_mv_carlist2_0".equals(tag)) {
          return new RecyclerItemMvCarlist2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_mv_carlist2 is invalid. Received: " + tag);
      }
      // This is the last case overall, id 85. A view whose tag matches becomes a
      // RecyclerItemMvMsgtypeBindingImpl, and any other tag throws.
      case  LAYOUT_RECYCLERITEMMVMSGTYPE: {
        if ("layout/recycler_item_mv_msgtype_0".equals(tag)) {
          return new RecyclerItemMvMsgtypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_mv_msgtype is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case here. Every id from 51 to 85 has a case, so
    // calls routed from getDataBinder end in a binding or an exception.
    return null;
  }

  /**
   * Entry point for a single root view: translate the layout id, require a tag, then route by
   * index. For R.layout.activity_web_pay the table gives 57, and (57 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 builds an ActivityWebPayBindingImpl if the tag is
   * "layout/activity_web_pay_0". A layout id not in the table gives 0, and the method returns null
   * without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default argument returns 0 for an unknown key. That is why the
    // following test is "greater than zero" and why no internal id is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 85 listed, so views from
      // unknown layouts are never inspected.
      final Object tag = view.getTag();
      // A known layout with an untagged view throws instead of returning null. This keeps a
      // tagging problem from looking the same as an unknown layout to the caller.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across the helper methods, 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Index 0 covers internal ids 1 to 50 and index 1 covers 51 to 85; with the highest id at
      // 85, no other index can occur. For example, id 50 gives (49) / 50 = 0 and id 51 gives 50 /
      // 50 = 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown (the lookup gave 0) or when the computed index matches
    // neither branch.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views. A null or empty array returns null at
   * once. For a known layout, a null tag on the first view throws RuntimeException. Every other
   * input returns null, because this method constructs no binding for any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload. An unknown layout id gives 0 and
    // skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including known layouts whose first view has a
    // tag.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, returning 0 for null or unknown tags.
   * "layout/activity_waiting_0" gives R.layout.activity_waiting, while "layout/activity_waiting_1"
   * is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also avoids touching InnerLayoutIdLookup, so a null tag never
    // triggers that table's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys runs InnerLayoutIdLookup's static initialiser. The 85-entry map is
    // therefore built on the first getLayoutId call with a non-null tag, not when this class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check. Returning tmpVal directly for an unknown
    // tag would throw NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a numeric bindable-property id, or null when the id is not listed.
   * SparseArray.get yields null on a miss. For example, 38 gives "viewModel", and 39 or a negative
   * id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call runs InnerBrLookup's static initialiser; later calls read the same filled
    // array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding four newly created mapper instances in a fixed order.
   * The initial capacity of 4 matches the number of adds exactly, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The library's base-adapters mapper is added first. The returned list keeps the order of
    // these add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.co.alridor.smartGLINKSHIJI.common.DataBinderMapperImpl());
    result.add(new com.quariria.dk.DataBinderMapperImpl());
    result.add(new com.quariria.nokey.DataBinderMapperImpl());
    // Callers receive a mutable ArrayList of their own. Changing it affects only that caller's
    // copy, because the next call builds a new list.
    return result;
  }

  /**
   * Holder class for the property-name table. Under Java's class initialisation rules, its static
   * block runs only on the first access to sKeys, and the JVM runs that block once even when
   * several threads arrive together.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 39 matches the entries for ids 0 through 38.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // Id 0 is "_all". After it, names follow case-sensitive character order, which is why
      // carDetailPage (uppercase D) comes before cardetail and noticeType comes before noticemsg.
      sKeys.put(0, "_all");
      sKeys.put(1, "appModel");
      sKeys.put(2, "applyBean");
      sKeys.put(3, "carDetailPage");
      sKeys.put(4, "cardetail");
      sKeys.put(5, "connectAction");
      sKeys.put(6, "connectDesc");
      sKeys.put(7, "connectStatus");
      sKeys.put(8, "enableStatus");
      sKeys.put(9, "friendBean");
      sKeys.put(10, "image");
      sKeys.put(11, "isRead");
      sKeys.put(12, "itemBean");
      sKeys.put(13, "keyStatus");
      sKeys.put(14, "listener");
      sKeys.put(15, "location");
      sKeys.put(16, "menuContent");
      sKeys.put(17, "model");
      sKeys.put(18, "noticeContent");
      sKeys.put(19, "noticeDate");
      sKeys.put(20, "noticeId");
      // noticeType and noticetype differ only in letter case. Because the keys are numbers, they
      // are two separate entries (21 and 23) and neither replaces the other.
      sKeys.put(21, "noticeType");
      sKeys.put(22, "noticemsg");
      sKeys.put(23, "noticetype");
      sKeys.put(24, "onClickListener");
      sKeys.put(25, "page");
      sKeys.put(26, "showClear");
      sKeys.put(27, "showEmpty");
      sKeys.put(28, "showOta");
      sKeys.put(29, "text");
      sKeys.put(30, "typeCode");
      sKeys.put(31, "typeImg");
      sKeys.put(32, "typeTitle");
      sKeys.put(33, "userPhone");
      sKeys.put(34, "vehicle");
      sKeys.put(35, "vehicleBean");
      sKeys.put(36, "vehicleItem");
      sKeys.put(37, "vehicleStatusBean");
      // 38 is the highest id here, so convertBrIdToString returns null for any id above it.
      sKeys.put(38, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-layout map. Like InnerBrLookup, it is filled only on first use,
   * from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default 0.75 load factor, an initial capacity of 85 rounds up to a 128-bucket table
     * with a resize threshold of 96. All 85 puts below therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // Keys are the full tag strings, with the "layout/" prefix and "_0" suffix, exactly as
      // compared in the helper switches. Values are R.layout ids, the same keys used by
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_ac_reservation_0", R.layout.activity_ac_reservation);
      sKeys.put("layout/activity_ac_reservation_setting_0", R.layout.activity_ac_reservation_setting);
      sKeys.put("layout/activity_ac_setting_0", R.layout.activity_ac_setting);
      sKeys.put("layout/activity_account_management_0", R.layout.activity_account_management);
      sKeys.put("layout/activity_addcar_checking_0", R.layout.activity_addcar_checking);
      sKeys.put("layout/activity_app_usageguide_0", R.layout.activity_app_usageguide);
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_authorize_other_users_common_steps_0", R.layout.activity_authorize_other_users_common_steps);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_bindpile_shortmsgcheck_0", R.layout.activity_bindpile_shortmsgcheck);
      sKeys.put("layout/activity_bound_vehicles_0", R.layout.activity_bound_vehicles);
      sKeys.put("layout/activity_cancellation_0", R.layout.activity_cancellation);
      sKeys.put("layout/activity_carmsg_detail_0", R.layout.activity_carmsg_detail);
      sKeys.put("layout/activity_carmsg_detail_back20250110_0", R.layout.activity_carmsg_detail_back20250110);
      sKeys.put("layout/activity_charging_plan_0", R.layout.activity_charging_plan);
      sKeys.put("layout/activity_chargingplan_timesetting_0", R.layout.activity_chargingplan_timesetting);
      sKeys.put("layout/activity_check_identity_0", R.layout.activity_check_identity);
      sKeys.put("layout/activity_common_result_0", R.layout.activity_common_result);
      sKeys.put("layout/activity_common_steps_0", R.layout.activity_common_steps);
      sKeys.put("layout/activity_connect_privacy_0", R.layout.activity_connect_privacy);
      sKeys.put("layout/activity_detailedlist_0", R.layout.activity_detailedlist);
      sKeys.put("layout/activity_dk_guide_0", R.layout.activity_dk_guide);
      sKeys.put("layout/activity_infor_notice_new_0", R.layout.activity_infor_notice_new);
      sKeys.put("layout/activity_inspecttime_set_0", R.layout.activity_inspecttime_set);
      sKeys.put("layout/activity_insurancetime_set_0", R.layout.activity_insurancetime_set);
      sKeys.put("layout/activity_key_guide_0", R.layout.activity_key_guide);
      sKeys.put("layout/activity_licenseplate_set_0", R.layout.activity_licenseplate_set);
      sKeys.put("layout/activity_loginsplash_agreements_0", R.layout.activity_loginsplash_agreements);
      sKeys.put("layout/activity_loginsplash_agreements_subpage_0", R.layout.activity_loginsplash_agreements_subpage);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_mv_cardetail_0", R.layout.activity_mv_cardetail);
      sKeys.put("layout/activity_mv_carlist_0", R.layout.activity_mv_carlist);
      sKeys.put("layout/activity_mv_msgtype_0", R.layout.activity_mv_msgtype);
      sKeys.put("layout/activity_new_common_result_0", R.layout.activity_new_common_result);
      sKeys.put("layout/activity_only_browse_0", R.layout.activity_only_browse);
      sKeys.put("layout/activity_only_browse_go_agreement_0", R.layout.activity_only_browse_go_agreement);
      sKeys.put("layout/activity_operation_result_0", R.layout.activity_operation_result);
      sKeys.put("layout/activity_operator_services_0", R.layout.activity_operator_services);
      sKeys.put("layout/activity_otaupdate_0", R.layout.activity_otaupdate);
      sKeys.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_realname_authentication_0", R.layout.activity_realname_authentication);
      sKeys.put("layout/activity_reminder_0", R.layout.activity_reminder);
      sKeys.put("layout/activity_remote_operate_sort_0", R.layout.activity_remote_operate_sort);
      sKeys.put("layout/activity_remote_operation_result_log_0", R.layout.activity_remote_operation_result_log);
      sKeys.put("layout/activity_remoteair_description_0", R.layout.activity_remoteair_description);
      sKeys.put("layout/activity_service_termination_0", R.layout.activity_service_termination);
      // The numbered termination tags are distinct keys, so each maps to its own R.layout id. A
      // put with a repeated key would silently replace the earlier value in the HashMap.
      sKeys.put("layout/activity_service_termination_2_0", R.layout.activity_service_termination_2);
      sKeys.put("layout/activity_service_termination_3_0", R.layout.activity_service_termination_3);
      sKeys.put("layout/activity_service_termination_4_0", R.layout.activity_service_termination_4);
      sKeys.put("layout/activity_tourist_msgcontent_0", R.layout.activity_tourist_msgcontent);
      sKeys.put("layout/activity_usage_guide_0", R.layout.activity_usage_guide);
      sKeys.put("layout/activity_usual_questions_0", R.layout.activity_usual_questions);
      sKeys.put("layout/activity_vehicle_control_0", R.layout.activity_vehicle_control);
      sKeys.put("layout/activity_vehicle_guide_0", R.layout.activity_vehicle_guide);
      sKeys.put("layout/activity_vehicle_seek_0", R.layout.activity_vehicle_seek);
      sKeys.put("layout/activity_waiting_0", R.layout.activity_waiting);
      sKeys.put("layout/activity_web_pay_0", R.layout.activity_web_pay);
      // Fragment tags join the same map as activity tags. getLayoutId does not distinguish between
      // the two kinds.
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_enterprise_0", R.layout.fragment_enterprise);
      sKeys.put("layout/fragment_generate_0", R.layout.fragment_generate);
      sKeys.put("layout/fragment_generate_guide_0", R.layout.fragment_generate_guide);
      sKeys.put("layout/fragment_personal_0", R.layout.fragment_personal);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_vehicle_home_0", R.layout.fragment_vehicle_home);
      sKeys.put("layout/fragment_vehicle_home_no_car_0", R.layout.fragment_vehicle_home_no_car);
      // Item tags resolve just like screen tags. A recycled item view's tag therefore leads back
      // to its R.layout id through the same lookup.
      sKeys.put("layout/item_bound_vehicles_0", R.layout.item_bound_vehicles);
      sKeys.put("layout/item_charging_plan_0", R.layout.item_charging_plan);
      sKeys.put("layout/item_list_noticemsg_0", R.layout.item_list_noticemsg);
      sKeys.put("layout/item_list_remote_operation_result_log_0", R.layout.item_list_remote_operation_result_log);
      sKeys.put("layout/item_vehicle_control_0", R.layout.item_vehicle_control);
      sKeys.put("layout/item_vehicle_control_dk_0", R.layout.item_vehicle_control_dk);
      sKeys.put("layout/item_whole_control_0", R.layout.item_whole_control);
      sKeys.put("layout/layout_realname_notice_livedata_0", R.layout.layout_realname_notice_livedata);
      sKeys.put("layout/layout_remote_tempcontrol_0", R.layout.layout_remote_tempcontrol);
      sKeys.put("layout/layout_timeview_changing_0", R.layout.layout_timeview_changing);
      sKeys.put("layout/layout_vehicle_apply_0", R.layout.layout_vehicle_apply);
      sKeys.put("layout/layout_vehicle_header_0", R.layout.layout_vehicle_header);
      sKeys.put("layout/layout_vehicle_operate_0", R.layout.layout_vehicle_operate);
      sKeys.put("layout/layout_vehicle_other_0", R.layout.layout_vehicle_other);
      sKeys.put("layout/layout_vehicle_title_bar_0", R.layout.layout_vehicle_title_bar);
      sKeys.put("layout/layout_vehicle_usecar_0", R.layout.layout_vehicle_usecar);
      sKeys.put("layout/layout_view_msg_center_0", R.layout.layout_view_msg_center);
      sKeys.put("layout/recycler_item_mv_carlist1_0", R.layout.recycler_item_mv_carlist1);
      sKeys.put("layout/recycler_item_mv_carlist2_0", R.layout.recycler_item_mv_carlist2);
      // This is the last of the 85 entries. All keys here are distinct, so the map ends with 85
      // entries, and any tag not listed yields 0 from getLayoutId.
      sKeys.put("layout/recycler_item_mv_msgtype_0", R.layout.recycler_item_mv_msgtype);
    }
  }
}
