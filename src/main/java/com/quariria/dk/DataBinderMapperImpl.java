/*
 * Turns Android layout resource ids and root-view tags into the matching ViewDataBinding subclass
 * for 47 layouts, and answers the reverse lookups the data binding runtime asks of a mapper. A
 * layout id is first narrowed to a small private number through INTERNAL_LAYOUT_ID_LOOKUP, and
 * getDataBinder then switches on that number and checks the root view's tag before it builds the
 * binding. getLayoutId goes the other way, from a tag string to a layout id, through a separate
 * string map, while convertBrIdToString turns numeric binding-variable ids into their names. All
 * tables are static and filled once in static initializers, so instances carry no state of their
 * own.
 */
package com.quariria.dk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.dk.databinding.ActivityAddFriendLayoutBindingImpl;
import com.quariria.dk.databinding.ActivityAgreementLayoutBindingImpl;
import com.quariria.dk.databinding.ActivityApplyFriendInfoLayoutBindingImpl;
import com.quariria.dk.databinding.ActivityContactLayoutBindingImpl;
import com.quariria.dk.databinding.ActivityEnableLayoutBindingImpl;
import com.quariria.dk.databinding.ActivityEnableLayoutNewBindingImpl;
import com.quariria.dk.databinding.ActivityFriendApplysLayoutBindingImpl;
import com.quariria.dk.databinding.ActivityFriendInfoLayoutBindingImpl;
import com.quariria.dk.databinding.ActivityFriendsLayoutBindingImpl;
import com.quariria.dk.databinding.ActivityHelpLayoutBindingImpl;
import com.quariria.dk.databinding.ActivityHomeLayoutBindingImpl;
import com.quariria.dk.databinding.ActivityHomeLayoutNewBindingImpl;
import com.quariria.dk.databinding.ActivityKeyInfoLayoutBindingImpl;
import com.quariria.dk.databinding.ActivityKeyShareLayoutBindingImpl;
import com.quariria.dk.databinding.ActivityKeyUpdateLayoutBindingImpl;
import com.quariria.dk.databinding.ActivityLocationLayoutBindingImpl;
import com.quariria.dk.databinding.ActivityMoreActionLayoutBindingImpl;
import com.quariria.dk.databinding.ActivityOtaBindingImpl;
import com.quariria.dk.databinding.ActivityOtaConditionCheckBindingImpl;
import com.quariria.dk.databinding.ActivityOtaInstallBindingImpl;
import com.quariria.dk.databinding.ActivityOtaNewVersionBindingImpl;
import com.quariria.dk.databinding.ActivityOtaNewVersionDetailBindingImpl;
import com.quariria.dk.databinding.ActivitySelectVehicleBindingImpl;
import com.quariria.dk.databinding.ActivityShareListLayoutBindingImpl;
import com.quariria.dk.databinding.ActivityShareOutletLayoutBindingImpl;
import com.quariria.dk.databinding.ActivityVehicleSetLayoutBindingImpl;
import com.quariria.dk.databinding.ActivityVehicleStatusLayoutBindingImpl;
import com.quariria.dk.databinding.ActivityVehiclesLayoutBindingImpl;
import com.quariria.dk.databinding.DialogCmdPermissionBindingImpl;
import com.quariria.dk.databinding.DialogRemarkBindingImpl;
import com.quariria.dk.databinding.FragmentShareListBindingImpl;
import com.quariria.dk.databinding.LayoutDisconnectWarnBindingImpl;
import com.quariria.dk.databinding.LayoutHomeContractBindingImpl;
import com.quariria.dk.databinding.LayoutHomeEnableBindingImpl;
import com.quariria.dk.databinding.LayoutHomeEnablePreBindingImpl;
import com.quariria.dk.databinding.LayoutHomeOptionOwnerBindingImpl;
import com.quariria.dk.databinding.LayoutHomeOptionSharerBindingImpl;
import com.quariria.dk.databinding.LayoutInvalidBindingImpl;
import com.quariria.dk.databinding.LayoutNoVehicleBindingImpl;
import com.quariria.dk.databinding.LayoutOwnerBindingImpl;
import com.quariria.dk.databinding.LayoutTitleBarBindingImpl;
import com.quariria.dk.databinding.LayoutVehicleStatus672BindingImpl;
import com.quariria.dk.databinding.LayoutVehicleStatus975BindingImpl;
import com.quariria.dk.databinding.LayoutVehicleStatusGrBindingImpl;
import com.quariria.dk.databinding.LayoutVehicleStatusMpvBindingImpl;
import com.quariria.dk.databinding.LayoutVehicleStatusSuvMaxBindingImpl;
import com.quariria.dk.databinding.LayoutVehicleStatusSuvMinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method here overrides DataBinderMapper, the type the data binding runtime queries when it
 * binds an inflated layout. The tables it reads are written only inside static initializers, and
 * class initialization finishes before any thread can reach them, so later calls only read fixed
 * data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These private numbers name each layout inside this class only. They must stay positive and
   * distinct, because SparseIntArray.get returns 0 for a key it does not hold and getDataBinder
   * treats 0 as a layout this mapper does not handle. Adding a layout takes four matching edits: a
   * constant here, a put in the static block below, a case in the switch of getDataBinder, and a
   * tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDFRIENDLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYAGREEMENTLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYAPPLYFRIENDINFOLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYCONTACTLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYENABLELAYOUT = 5;

  private static final int LAYOUT_ACTIVITYENABLELAYOUTNEW = 6;

  private static final int LAYOUT_ACTIVITYFRIENDAPPLYSLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYFRIENDINFOLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYFRIENDSLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYHELPLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYHOMELAYOUT = 11;

  private static final int LAYOUT_ACTIVITYHOMELAYOUTNEW = 12;

  private static final int LAYOUT_ACTIVITYKEYINFOLAYOUT = 13;

  private static final int LAYOUT_ACTIVITYKEYSHARELAYOUT = 14;

  private static final int LAYOUT_ACTIVITYKEYUPDATELAYOUT = 15;

  private static final int LAYOUT_ACTIVITYLOCATIONLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYMOREACTIONLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYOTA = 18;

  private static final int LAYOUT_ACTIVITYOTACONDITIONCHECK = 19;

  private static final int LAYOUT_ACTIVITYOTAINSTALL = 20;

  private static final int LAYOUT_ACTIVITYOTANEWVERSION = 21;

  private static final int LAYOUT_ACTIVITYOTANEWVERSIONDETAIL = 22;

  private static final int LAYOUT_ACTIVITYSELECTVEHICLE = 23;

  private static final int LAYOUT_ACTIVITYSHARELISTLAYOUT = 24;

  private static final int LAYOUT_ACTIVITYSHAREOUTLETLAYOUT = 25;

  private static final int LAYOUT_ACTIVITYVEHICLESETLAYOUT = 26;

  private static final int LAYOUT_ACTIVITYVEHICLESTATUSLAYOUT = 27;

  private static final int LAYOUT_ACTIVITYVEHICLESLAYOUT = 28;

  private static final int LAYOUT_DIALOGCMDPERMISSION = 29;

  private static final int LAYOUT_DIALOGREMARK = 30;

  private static final int LAYOUT_FRAGMENTSHARELIST = 31;

  private static final int LAYOUT_LAYOUTDISCONNECTWARN = 32;

  private static final int LAYOUT_LAYOUTHOMECONTRACT = 33;

  private static final int LAYOUT_LAYOUTHOMEENABLE = 34;

  private static final int LAYOUT_LAYOUTHOMEENABLEPRE = 35;

  private static final int LAYOUT_LAYOUTHOMEOPTIONOWNER = 36;

  private static final int LAYOUT_LAYOUTHOMEOPTIONSHARER = 37;

  private static final int LAYOUT_LAYOUTINVALID = 38;

  private static final int LAYOUT_LAYOUTNOVEHICLE = 39;

  private static final int LAYOUT_LAYOUTOWNER = 40;

  private static final int LAYOUT_LAYOUTTITLEBAR = 41;

  private static final int LAYOUT_LAYOUTVEHICLESTATUS672 = 42;

  private static final int LAYOUT_LAYOUTVEHICLESTATUS975 = 43;

  private static final int LAYOUT_LAYOUTVEHICLESTATUSGR = 44;

  private static final int LAYOUT_LAYOUTVEHICLESTATUSMPV = 45;

  private static final int LAYOUT_LAYOUTVEHICLESTATUSSUVMAX = 46;

  private static final int LAYOUT_LAYOUTVEHICLESTATUSSUVMIN = 47;

  /**
   * Keys are R.layout resource ids, whose numeric values come from the resource build and are
   * never relied on here; values are the constants above. The 47 passed in is only a starting
   * capacity, and the array grows if more keys are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Each put pairs one resource with one constant. If two puts used the same resource id, the
    // later one would replace the earlier pair and the first constant's case in getDataBinder
    // could no longer be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend_layout, LAYOUT_ACTIVITYADDFRIENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement_layout, LAYOUT_ACTIVITYAGREEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_friend_info_layout, LAYOUT_ACTIVITYAPPLYFRIENDINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_layout, LAYOUT_ACTIVITYCONTACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enable_layout, LAYOUT_ACTIVITYENABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enable_layout_new, LAYOUT_ACTIVITYENABLELAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_applys_layout, LAYOUT_ACTIVITYFRIENDAPPLYSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_info_layout, LAYOUT_ACTIVITYFRIENDINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends_layout, LAYOUT_ACTIVITYFRIENDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_layout, LAYOUT_ACTIVITYHELPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_layout, LAYOUT_ACTIVITYHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_layout_new, LAYOUT_ACTIVITYHOMELAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_info_layout, LAYOUT_ACTIVITYKEYINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_share_layout, LAYOUT_ACTIVITYKEYSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_update_layout, LAYOUT_ACTIVITYKEYUPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_layout, LAYOUT_ACTIVITYLOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_action_layout, LAYOUT_ACTIVITYMOREACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ota, LAYOUT_ACTIVITYOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ota_condition_check, LAYOUT_ACTIVITYOTACONDITIONCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ota_install, LAYOUT_ACTIVITYOTAINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ota_new_version, LAYOUT_ACTIVITYOTANEWVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ota_new_version_detail, LAYOUT_ACTIVITYOTANEWVERSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_vehicle, LAYOUT_ACTIVITYSELECTVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_list_layout, LAYOUT_ACTIVITYSHARELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_outlet_layout, LAYOUT_ACTIVITYSHAREOUTLETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_set_layout, LAYOUT_ACTIVITYVEHICLESETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_status_layout, LAYOUT_ACTIVITYVEHICLESTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicles_layout, LAYOUT_ACTIVITYVEHICLESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cmd_permission, LAYOUT_DIALOGCMDPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remark, LAYOUT_DIALOGREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_list, LAYOUT_FRAGMENTSHARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_disconnect_warn, LAYOUT_LAYOUTDISCONNECTWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_contract, LAYOUT_LAYOUTHOMECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_enable, LAYOUT_LAYOUTHOMEENABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_enable_pre, LAYOUT_LAYOUTHOMEENABLEPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_option_owner, LAYOUT_LAYOUTHOMEOPTIONOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_option_sharer, LAYOUT_LAYOUTHOMEOPTIONSHARER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invalid, LAYOUT_LAYOUTINVALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_vehicle, LAYOUT_LAYOUTNOVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_owner, LAYOUT_LAYOUTOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vehicle_status_672, LAYOUT_LAYOUTVEHICLESTATUS672);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vehicle_status_975, LAYOUT_LAYOUTVEHICLESTATUS975);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vehicle_status_gr, LAYOUT_LAYOUTVEHICLESTATUSGR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vehicle_status_mpv, LAYOUT_LAYOUTVEHICLESTATUSMPV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vehicle_status_suv_max, LAYOUT_LAYOUTVEHICLESTATUSSUVMAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vehicle_status_suv_min, LAYOUT_LAYOUTVEHICLESTATUSSUVMIN);
  }

  /**
   * Builds the binding for a layout whose root is a single view. The runtime passes the R.layout
   * id, and the view must still carry the tag string the layout was given, which selects and
   * confirms the binding class. A layout this mapper does not know yields null rather than an
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, the SparseIntArray default, which is why every
    // constant starts at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skipping everything for 0 lets the null at the end stand for a layout this mapper does not
    // handle; the tag is not read at all in that case, so an untagged view of an unknown layout
    // does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view of an unknown layout is never
      // inspected.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class, so this fails
      // hard instead of returning null, which callers would take as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag with the one string that layout's root
      // carries, build the binding on a match, otherwise throw. Example: layoutId
      // R.layout.dialog_remark gives 30 from the lookup, case LAYOUT_DIALOGREMARK compares the tag
      // with "layout/dialog_remark_0", and a match returns a new DialogRemarkBindingImpl.
      switch(localizedLayoutId) {
        // The tag test uses the string literal's equals, so a tag that is not a String, or is a
        // different string, never matches and falls through to the throw.
        case  LAYOUT_ACTIVITYADDFRIENDLAYOUT: {
          if ("layout/activity_add_friend_layout_0".equals(tag)) {
            return new ActivityAddFriendLayoutBindingImpl(component, view);
          }
          // A mismatch means the view and the layout id disagree, for example a view tagged
          // "layout/dialog_remark_0" passed with the add-friend layout id; the message carries the
          // received tag so the wrong view can be traced.
          throw new IllegalArgumentException("The tag for activity_add_friend_layout is invalid. Received: " + tag);
        }
        // Same pattern as the case above: exact tag match builds the binding, anything else throws
        // with the tag in the message.
        case  LAYOUT_ACTIVITYAGREEMENTLAYOUT: {
          if ("layout/activity_agreement_layout_0".equals(tag)) {
            return new ActivityAgreementLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYFRIENDINFOLAYOUT: {
          if ("layout/activity_apply_friend_info_layout_0".equals(tag)) {
            return new ActivityApplyFriendInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_friend_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTLAYOUT: {
          if ("layout/activity_contact_layout_0".equals(tag)) {
            return new ActivityContactLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENABLELAYOUT: {
          if ("layout/activity_enable_layout_0".equals(tag)) {
            return new ActivityEnableLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enable_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENABLELAYOUTNEW: {
          if ("layout/activity_enable_layout_new_0".equals(tag)) {
            return new ActivityEnableLayoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enable_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDAPPLYSLAYOUT: {
          if ("layout/activity_friend_applys_layout_0".equals(tag)) {
            return new ActivityFriendApplysLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_applys_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDINFOLAYOUT: {
          if ("layout/activity_friend_info_layout_0".equals(tag)) {
            return new ActivityFriendInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDSLAYOUT: {
          if ("layout/activity_friends_layout_0".equals(tag)) {
            return new ActivityFriendsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friends_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPLAYOUT: {
          if ("layout/activity_help_layout_0".equals(tag)) {
            return new ActivityHelpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMELAYOUT: {
          if ("layout/activity_home_layout_0".equals(tag)) {
            return new ActivityHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_layout is invalid. Received: " + tag);
        }
        // This case and LAYOUT_ACTIVITYHOMELAYOUT are separate layouts with separate tags; a view
        // inflated from one is rejected by the other.
        case  LAYOUT_ACTIVITYHOMELAYOUTNEW: {
          if ("layout/activity_home_layout_new_0".equals(tag)) {
            return new ActivityHomeLayoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEYINFOLAYOUT: {
          if ("layout/activity_key_info_layout_0".equals(tag)) {
            return new ActivityKeyInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_key_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEYSHARELAYOUT: {
          if ("layout/activity_key_share_layout_0".equals(tag)) {
            return new ActivityKeyShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_key_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEYUPDATELAYOUT: {
          if ("layout/activity_key_update_layout_0".equals(tag)) {
            return new ActivityKeyUpdateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_key_update_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONLAYOUT: {
          if ("layout/activity_location_layout_0".equals(tag)) {
            return new ActivityLocationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREACTIONLAYOUT: {
          if ("layout/activity_more_action_layout_0".equals(tag)) {
            return new ActivityMoreActionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_action_layout is invalid. Received: " + tag);
        }
        // The tag strings must match the keys in InnerLayoutIdLookup character for character,
        // since getLayoutId reads a tag there and its result comes back to this method as
        // layoutId.
        case  LAYOUT_ACTIVITYOTA: {
          if ("layout/activity_ota_0".equals(tag)) {
            return new ActivityOtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ota is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTACONDITIONCHECK: {
          if ("layout/activity_ota_condition_check_0".equals(tag)) {
            return new ActivityOtaConditionCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ota_condition_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTAINSTALL: {
          if ("layout/activity_ota_install_0".equals(tag)) {
            return new ActivityOtaInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ota_install is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTANEWVERSION: {
          if ("layout/activity_ota_new_version_0".equals(tag)) {
            return new ActivityOtaNewVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ota_new_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTANEWVERSIONDETAIL: {
          if ("layout/activity_ota_new_version_detail_0".equals(tag)) {
            return new ActivityOtaNewVersionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ota_new_version_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTVEHICLE: {
          if ("layout/activity_select_vehicle_0".equals(tag)) {
            return new ActivitySelectVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARELISTLAYOUT: {
          if ("layout/activity_share_list_layout_0".equals(tag)) {
            return new ActivityShareListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREOUTLETLAYOUT: {
          if ("layout/activity_share_outlet_layout_0".equals(tag)) {
            return new ActivityShareOutletLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_outlet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLESETLAYOUT: {
          if ("layout/activity_vehicle_set_layout_0".equals(tag)) {
            return new ActivityVehicleSetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_set_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLESTATUSLAYOUT: {
          if ("layout/activity_vehicle_status_layout_0".equals(tag)) {
            return new ActivityVehicleStatusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_status_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLESLAYOUT: {
          if ("layout/activity_vehicles_layout_0".equals(tag)) {
            return new ActivityVehiclesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicles_layout is invalid. Received: " + tag);
        }
        // Dialog, fragment and plain layout files go through the same check as activity layouts;
        // the switch makes no difference between them.
        case  LAYOUT_DIALOGCMDPERMISSION: {
          if ("layout/dialog_cmd_permission_0".equals(tag)) {
            return new DialogCmdPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cmd_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMARK: {
          if ("layout/dialog_remark_0".equals(tag)) {
            return new DialogRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARELIST: {
          if ("layout/fragment_share_list_0".equals(tag)) {
            return new FragmentShareListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDISCONNECTWARN: {
          if ("layout/layout_disconnect_warn_0".equals(tag)) {
            return new LayoutDisconnectWarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_disconnect_warn is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMECONTRACT: {
          if ("layout/layout_home_contract_0".equals(tag)) {
            return new LayoutHomeContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEENABLE: {
          if ("layout/layout_home_enable_0".equals(tag)) {
            return new LayoutHomeEnableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_enable is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEENABLEPRE: {
          if ("layout/layout_home_enable_pre_0".equals(tag)) {
            return new LayoutHomeEnablePreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_enable_pre is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEOPTIONOWNER: {
          if ("layout/layout_home_option_owner_0".equals(tag)) {
            return new LayoutHomeOptionOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_option_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEOPTIONSHARER: {
          if ("layout/layout_home_option_sharer_0".equals(tag)) {
            return new LayoutHomeOptionSharerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_option_sharer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVALID: {
          if ("layout/layout_invalid_0".equals(tag)) {
            return new LayoutInvalidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invalid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOVEHICLE: {
          if ("layout/layout_no_vehicle_0".equals(tag)) {
            return new LayoutNoVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOWNER: {
          if ("layout/layout_owner_0".equals(tag)) {
            return new LayoutOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        // Each of the six vehicle-status layouts below has its own case and binding class, so a
        // tag from one variant is refused for any other variant's layout id.
        case  LAYOUT_LAYOUTVEHICLESTATUS672: {
          if ("layout/layout_vehicle_status_672_0".equals(tag)) {
            return new LayoutVehicleStatus672BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vehicle_status_672 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVEHICLESTATUS975: {
          if ("layout/layout_vehicle_status_975_0".equals(tag)) {
            return new LayoutVehicleStatus975BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vehicle_status_975 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVEHICLESTATUSGR: {
          if ("layout/layout_vehicle_status_gr_0".equals(tag)) {
            return new LayoutVehicleStatusGrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vehicle_status_gr is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVEHICLESTATUSMPV: {
          if ("layout/layout_vehicle_status_mpv_0".equals(tag)) {
            return new LayoutVehicleStatusMpvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vehicle_status_mpv is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVEHICLESTATUSSUVMAX: {
          if ("layout/layout_vehicle_status_suv_max_0".equals(tag)) {
            return new LayoutVehicleStatusSuvMaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vehicle_status_suv_max is invalid. Received: " + tag);
        }
        // Last case; with 47 constants and 47 cases, every value the lookup can return lands in
        // one of them, so the switch never falls through for a known layout.
        case  LAYOUT_LAYOUTVEHICLESTATUSSUVMIN: {
          if ("layout/layout_vehicle_status_suv_min_0".equals(tag)) {
            return new LayoutVehicleStatusSuvMinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vehicle_status_suv_min is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every case for a known layout either returns or
    // throws.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. A null or empty array returns null
   * at once, and views[0] is read only after that check, so indexing it cannot fail.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation as the single-view method; 0 again means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // For a known layout the first root view must still be tagged, so a missing tag throws the
      // same RuntimeException as the single-view method, even though no binding is built
      // afterwards.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module binds to multiple root views.
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id, for example "layout/layout_owner_0" to
   * R.layout.layout_owner, whose value getDataBinder later turns into LAYOUT_LAYOUTOWNER. Both a
   * null tag and an unknown tag give 0, so callers cannot tell the two apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps the null out of the HashMap lookup, even though HashMap would also
    // accept a null key and simply find nothing.
    if (tag == null) {
      return 0;
    }
    // The holder class is first touched here, so its map is built on the first call to this
    // method, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so the missing-key case is turned into 0 before the
    // value is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id, for example 17 gives "vehicleBean" and 0
   * gives "_all". An id outside 0 to 20 is not in the array, and SparseArray.get then returns
   * null, which is passed through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with InnerLayoutIdLookup, this first reference is what initializes InnerBrLookup and
    // fills its array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the runtime should also consult for layouts and ids this one does not
   * know. A new list is built on every call, so callers may change it without touching anything
   * shared.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because this class already uses the simple name
    // DataBinderMapperImpl, so the import could not name the base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class so the table is created only when
   * convertBrIdToString first needs it.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the binding-variable ids 0 to 20. After "_all" at 0, the names at 1 to 20 are in
     * sorted order, so a new name placed in that order moves the ids of every name after it, and
     * the entries below must be renumbered to match.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 is the "_all" entry, which sits at 0 ahead of the sorted names instead of in
      // alphabetical place.
      sKeys.put(0, "_all");
      sKeys.put(1, "appModel");
      sKeys.put(2, "applyBean");
      sKeys.put(3, "connectAction");
      sKeys.put(4, "connectDesc");
      sKeys.put(5, "connectStatus");
      sKeys.put(6, "enableStatus");
      sKeys.put(7, "friendBean");
      sKeys.put(8, "image");
      sKeys.put(9, "keyStatus");
      sKeys.put(10, "location");
      sKeys.put(11, "menuContent");
      sKeys.put(12, "showClear");
      sKeys.put(13, "showEmpty");
      sKeys.put(14, "showOta");
      sKeys.put(15, "userPhone");
      sKeys.put(16, "vehicle");
      sKeys.put(17, "vehicleBean");
      sKeys.put(18, "vehicleItem");
      sKeys.put(19, "vehicleStatusBean");
      sKeys.put(20, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table in a nested class so it is built only on the first call to
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings, each "layout/", the layout name and "_0"; values are R.layout
     * ids. It holds the same 47 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead of by
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key here is the exact string the matching case in getDataBinder tests, so changing
      // one without the other makes getLayoutId return an id whose binding then throws on the tag
      // check.
      sKeys.put("layout/activity_add_friend_layout_0", R.layout.activity_add_friend_layout);
      sKeys.put("layout/activity_agreement_layout_0", R.layout.activity_agreement_layout);
      sKeys.put("layout/activity_apply_friend_info_layout_0", R.layout.activity_apply_friend_info_layout);
      sKeys.put("layout/activity_contact_layout_0", R.layout.activity_contact_layout);
      sKeys.put("layout/activity_enable_layout_0", R.layout.activity_enable_layout);
      sKeys.put("layout/activity_enable_layout_new_0", R.layout.activity_enable_layout_new);
      sKeys.put("layout/activity_friend_applys_layout_0", R.layout.activity_friend_applys_layout);
      sKeys.put("layout/activity_friend_info_layout_0", R.layout.activity_friend_info_layout);
      sKeys.put("layout/activity_friends_layout_0", R.layout.activity_friends_layout);
      sKeys.put("layout/activity_help_layout_0", R.layout.activity_help_layout);
      sKeys.put("layout/activity_home_layout_0", R.layout.activity_home_layout);
      sKeys.put("layout/activity_home_layout_new_0", R.layout.activity_home_layout_new);
      sKeys.put("layout/activity_key_info_layout_0", R.layout.activity_key_info_layout);
      sKeys.put("layout/activity_key_share_layout_0", R.layout.activity_key_share_layout);
      sKeys.put("layout/activity_key_update_layout_0", R.layout.activity_key_update_layout);
      sKeys.put("layout/activity_location_layout_0", R.layout.activity_location_layout);
      sKeys.put("layout/activity_more_action_layout_0", R.layout.activity_more_action_layout);
      sKeys.put("layout/activity_ota_0", R.layout.activity_ota);
      sKeys.put("layout/activity_ota_condition_check_0", R.layout.activity_ota_condition_check);
      sKeys.put("layout/activity_ota_install_0", R.layout.activity_ota_install);
      sKeys.put("layout/activity_ota_new_version_0", R.layout.activity_ota_new_version);
      sKeys.put("layout/activity_ota_new_version_detail_0", R.layout.activity_ota_new_version_detail);
      sKeys.put("layout/activity_select_vehicle_0", R.layout.activity_select_vehicle);
      sKeys.put("layout/activity_share_list_layout_0", R.layout.activity_share_list_layout);
      sKeys.put("layout/activity_share_outlet_layout_0", R.layout.activity_share_outlet_layout);
      sKeys.put("layout/activity_vehicle_set_layout_0", R.layout.activity_vehicle_set_layout);
      sKeys.put("layout/activity_vehicle_status_layout_0", R.layout.activity_vehicle_status_layout);
      sKeys.put("layout/activity_vehicles_layout_0", R.layout.activity_vehicles_layout);
      sKeys.put("layout/dialog_cmd_permission_0", R.layout.dialog_cmd_permission);
      sKeys.put("layout/dialog_remark_0", R.layout.dialog_remark);
      sKeys.put("layout/fragment_share_list_0", R.layout.fragment_share_list);
      sKeys.put("layout/layout_disconnect_warn_0", R.layout.layout_disconnect_warn);
      sKeys.put("layout/layout_home_contract_0", R.layout.layout_home_contract);
      sKeys.put("layout/layout_home_enable_0", R.layout.layout_home_enable);
      sKeys.put("layout/layout_home_enable_pre_0", R.layout.layout_home_enable_pre);
      sKeys.put("layout/layout_home_option_owner_0", R.layout.layout_home_option_owner);
      sKeys.put("layout/layout_home_option_sharer_0", R.layout.layout_home_option_sharer);
      sKeys.put("layout/layout_invalid_0", R.layout.layout_invalid);
      sKeys.put("layout/layout_no_vehicle_0", R.layout.layout_no_vehicle);
      sKeys.put("layout/layout_owner_0", R.layout.layout_owner);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/layout_vehicle_status_672_0", R.layout.layout_vehicle_status_672);
      sKeys.put("layout/layout_vehicle_status_975_0", R.layout.layout_vehicle_status_975);
      sKeys.put("layout/layout_vehicle_status_gr_0", R.layout.layout_vehicle_status_gr);
      sKeys.put("layout/layout_vehicle_status_mpv_0", R.layout.layout_vehicle_status_mpv);
      sKeys.put("layout/layout_vehicle_status_suv_max_0", R.layout.layout_vehicle_status_suv_max);
      sKeys.put("layout/layout_vehicle_status_suv_min_0", R.layout.layout_vehicle_status_suv_min);
    }
  }
}
