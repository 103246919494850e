/*
 * Maps this module's layout resources to their data binding classes, by extending the androidx
 * DataBinderMapper. A static table turns each R.layout id into a local number from 1 to 134.
 * getDataBinder uses that number to pick one of three switch methods, one for each block of fifty
 * numbers. That method checks the root view's tag string and constructs the matching binding
 * implementation. getLayoutId runs the path the other way, from a tag string back to an R.layout
 * id. convertBrIdToString names the five bindable variable ids, and collectDependencies adds one
 * further mapper from the androidx base adapters package.
 */
package com.quariria.nokey;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quariria.nokey.databinding.DialogBleCreateBondGuideBindingImpl;
import com.quariria.nokey.databinding.DialogBlePermissionGuideBindingImpl;
import com.quariria.nokey.databinding.DialogHintTextBindingImpl;
import com.quariria.nokey.databinding.DialogOtaMustUpdateLiteBindingImpl;
import com.quariria.nokey.databinding.DialogPrivacyProtectionBindingImpl;
import com.quariria.nokey.databinding.DialogSmartlockPageLeaveNotifyBindingImpl;
import com.quariria.nokey.databinding.DialogSmartlockRequirementGuideBindingImpl;
import com.quariria.nokey.databinding.DialogVehicleBleConnectOpenTruckPageLeaveNotifyBindingImpl;
import com.quariria.nokey.databinding.DialogVehicleBottomBindingImpl;
import com.quariria.nokey.databinding.DialogVehicleHintTextBindingImpl;
import com.quariria.nokey.databinding.DialogVehicleStrictBootPageLeaveNotifyBindingImpl;
import com.quariria.nokey.databinding.FragmentLiteOtaUpgradeBindingImpl;
import com.quariria.nokey.databinding.FragmentProVehicleControlAirBindingImpl;
import com.quariria.nokey.databinding.FragmentProVehicleControlCommandBindingImpl;
import com.quariria.nokey.databinding.ItemChildVehicleModeListBindingImpl;
import com.quariria.nokey.databinding.ItemGuideFunctionBindingImpl;
import com.quariria.nokey.databinding.ItemHondaSelectKeyBindingImpl;
import com.quariria.nokey.databinding.ItemInteligentNavigateBindingImpl;
import com.quariria.nokey.databinding.ItemListTypeBindingImpl;
import com.quariria.nokey.databinding.ItemUpdateOtaFirmwareDetailBindingImpl;
import com.quariria.nokey.databinding.ItemUpdateOtaRecordBindingImpl;
import com.quariria.nokey.databinding.ItemUpdateOtaSubscribeReaderBindingImpl;
import com.quariria.nokey.databinding.ItemVehicleColorSelectBindingImpl;
import com.quariria.nokey.databinding.ItemVehicleControlSettingBindingImpl;
import com.quariria.nokey.databinding.ItemVehicleControlVipBindingImpl;
import com.quariria.nokey.databinding.ItemVehicleSelectListBindingImpl;
import com.quariria.nokey.databinding.LayoutAirSwitchCommandViewBindingImpl;
import com.quariria.nokey.databinding.LayoutBigCommandViewBindingImpl;
import com.quariria.nokey.databinding.LayoutDialogInputVin2BindingImpl;
import com.quariria.nokey.databinding.LayoutDialogInputVinBindingImpl;
import com.quariria.nokey.databinding.LayoutInputVinSingleBindingImpl;
import com.quariria.nokey.databinding.LayoutKeyPairVwConfirmCarBindingImpl;
import com.quariria.nokey.databinding.LayoutKeyPairVwFinishBindingImpl;
import com.quariria.nokey.databinding.LayoutKeyPairVwIngBindingImpl;
import com.quariria.nokey.databinding.LayoutKeyPairVwOpeningBindingImpl;
import com.quariria.nokey.databinding.LayoutLiteVehicleCannotUseV3BindingImpl;
import com.quariria.nokey.databinding.LayoutOtaUpgradeFailBindingImpl;
import com.quariria.nokey.databinding.LayoutOtaUpgradeSuccessBindingImpl;
import com.quariria.nokey.databinding.LayoutProVehicleCannotUseV3BindingImpl;
import com.quariria.nokey.databinding.LayoutRectangleCommandView44BindingImpl;
import com.quariria.nokey.databinding.LayoutShareKeySmsBindingImpl;
import com.quariria.nokey.databinding.LayoutSmallCommandView2BindingImpl;
import com.quariria.nokey.databinding.LayoutSmallCommandView44BindingImpl;
import com.quariria.nokey.databinding.LayoutSmallCommandViewBindingImpl;
import com.quariria.nokey.databinding.LayoutSmallCommandViewLiteBindingImpl;
import com.quariria.nokey.databinding.LayoutSmallCommandViewPtBindingImpl;
import com.quariria.nokey.databinding.LayoutSmallCommandViewVwsdkBindingImpl;
import com.quariria.nokey.databinding.LayoutVehicleSmartUnlock2BindingImpl;
import com.quariria.nokey.databinding.LayoutVehicleSmartUnlock2VwBindingImpl;
import com.quariria.nokey.databinding.MineItemViewBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityAddNewVehicleBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityBeginnerGuideBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityBeginnerGuideFinishBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityBeginnerGuideStepBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityBleConnectBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityBleDoctorBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityChooseCountryCodeBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityComponListBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityContactUsBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityControlTimeoutSettingBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityCreateAccountEmailBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityCustomSettingBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityDarkModeSettingBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityDevelopSettingBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityEmailForgotPasswordBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityGetVinBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityGuideComfortableLockBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityGuidePeLockBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityGuideSmartLockBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityHondaKeyGenerateFinishBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityQuaririaWebViewBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityKeyBestPracticeBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityKeyPairForCcResultBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityKeyPairForCcStartBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityKeyPairGuideBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityKeyPairNoticeBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityKeyPairResultBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityKeyPairResultSuccessBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityKeyPairVwBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityKydzTiDevelopingBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityLicenseFragmentBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityLiteKeyGenerationFinishToLearnBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityLiteKeyToLearnBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityLiteKeyToLearnFailBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityLiteSelectActiveKeyBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityLiteSelectBrandBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityLiteSelectModeBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityLiteVehicleSettingBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityNokeyLoginBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityNokeyMainBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityPaymentReslutBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityServerUpgradeBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityShareKeyBindingImpl;
import com.quariria.nokey.databinding.NokeyActivitySimpleWebviewBindingImpl;
import com.quariria.nokey.databinding.NokeyActivitySmartFunctionFinishBindingImpl;
import com.quariria.nokey.databinding.NokeyActivitySmartGuideWebBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityUpdateOtaSubscribeLiteBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleBindLiteHintBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleBindLiteKeyBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleBootModelBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleChangeColorBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleHondaKeyGenerateHintBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleNormalBootModelBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleSelectModelBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleSelectModelForBindBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleSelectSeriesBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleSetVehicleNameBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleSettingBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleSettingChannelBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleSettingUnbindVerifyBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleShareKeyRecordBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleShareQrcodeBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleShareReceiveResultBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleShareSuccessBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleSmartCustomBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleSmartCustomHintBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleSmartCustomSuccessBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleSmartLockBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleSmartLockV2BindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleSmartUnlockCustomBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleStrictBootModelBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehicleTransferBindingImpl;
import com.quariria.nokey.databinding.NokeyActivityVehilceKeyStudyBindingImpl;
import com.quariria.nokey.databinding.NokeyDialogNfcActiveReadingBindingImpl;
import com.quariria.nokey.databinding.NokeyFragmentHomeAppUpdateBindingImpl;
import com.quariria.nokey.databinding.NokeyFragmentLiteVehicleHomeBindingImpl;
import com.quariria.nokey.databinding.NokeyFragmentVehicleControlAirBindingImpl;
import com.quariria.nokey.databinding.NokeyFragmentVehicleControlLiteHeadBindingImpl;
import com.quariria.nokey.databinding.NokeyFragmentVehicleEmptyViewBindingImpl;
import com.quariria.nokey.databinding.NokeyFragmentVehicleHomeBindingImpl;
import com.quariria.nokey.databinding.NokeyFragmentVehicleHomeHeaderBindingImpl;
import com.quariria.nokey.databinding.NokeyFragmentVehicleSelectListBindingImpl;
import com.quariria.nokey.databinding.NokeyItemTextviewArrowBindingImpl;
import com.quariria.nokey.databinding.NokeyItemVipServiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, during class initialization, so
 * separate instances answer every call the same way. The lookups after that only read the tables.
 * Keep three things in step when a layout is added here: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, and a case in the switch method for the constant's block. The tag map
 * in LayoutTagLookup needs an entry too. A layout missing from the first table is silently treated
 * as not handled, and getDataBinder returns null for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These LAYOUT_ constants are local numbers, not Android resource ids. They run from 1 to 134
   * with no gap and no duplicate. The block arithmetic in getDataBinder depends on that: number n
   * goes to the switch method with index (n - 1) / 50. Zero is never used, because
   * SparseIntArray.get answers 0 for a key it does not hold. That makes 0 the "unknown layout"
   * signal tested by the greater-than-zero checks.
   */
  private static final int LAYOUT_DIALOGBLECREATEBONDGUIDE = 1;

  private static final int LAYOUT_DIALOGBLEPERMISSIONGUIDE = 2;

  private static final int LAYOUT_DIALOGHINTTEXT = 3;

  private static final int LAYOUT_DIALOGOTAMUSTUPDATELITE = 4;

  private static final int LAYOUT_DIALOGPRIVACYPROTECTION = 5;

  private static final int LAYOUT_DIALOGSMARTLOCKPAGELEAVENOTIFY = 6;

  private static final int LAYOUT_DIALOGSMARTLOCKREQUIREMENTGUIDE = 7;

  private static final int LAYOUT_DIALOGVEHICLEBLECONNECTOPENTRUCKPAGELEAVENOTIFY = 8;

  private static final int LAYOUT_DIALOGVEHICLEBOTTOM = 9;

  private static final int LAYOUT_DIALOGVEHICLEHINTTEXT = 10;

  private static final int LAYOUT_DIALOGVEHICLESTRICTBOOTPAGELEAVENOTIFY = 11;

  /**
   * Numbers 12 to 14 cover the fragment_ layouts. Like every number from 1 to 50, they fall in
   * block 0, since (12 - 1) / 50 and (14 - 1) / 50 both equal 0. Their cases therefore must sit in
   * internalGetViewDataBinding0. A case placed in another block's method would never be reached,
   * and getDataBinder would return null for that layout.
   */
  private static final int LAYOUT_FRAGMENTLITEOTAUPGRADE = 12;

  private static final int LAYOUT_FRAGMENTPROVEHICLECONTROLAIR = 13;

  private static final int LAYOUT_FRAGMENTPROVEHICLECONTROLCOMMAND = 14;

  /**
   * Numbers 15 to 26 are the item_ layouts, still inside block 0. These constants are only switch
   * labels and keys for the lookup table, so renumbering them is safe. Any new values must keep
   * the 1-to-134 range dense and unique, and must stay inside the block whose method holds their
   * case.
   */
  private static final int LAYOUT_ITEMCHILDVEHICLEMODELIST = 15;

  private static final int LAYOUT_ITEMGUIDEFUNCTION = 16;

  private static final int LAYOUT_ITEMHONDASELECTKEY = 17;

  private static final int LAYOUT_ITEMINTELIGENTNAVIGATE = 18;

  private static final int LAYOUT_ITEMLISTTYPE = 19;

  private static final int LAYOUT_ITEMUPDATEOTAFIRMWAREDETAIL = 20;

  private static final int LAYOUT_ITEMUPDATEOTARECORD = 21;

  private static final int LAYOUT_ITEMUPDATEOTASUBSCRIBEREADER = 22;

  private static final int LAYOUT_ITEMVEHICLECOLORSELECT = 23;

  private static final int LAYOUT_ITEMVEHICLECONTROLSETTING = 24;

  private static final int LAYOUT_ITEMVEHICLECONTROLVIP = 25;

  private static final int LAYOUT_ITEMVEHICLESELECTLIST = 26;

  /**
   * Numbers 27 to 49 cover the layout_ files. The input_vin entries take 29 and 30: the layout
   * without a suffix gets 29 and the one ending in 2 gets 30, matching their order in the lookup
   * table and in the switch. Both are in block 0, because (30 - 1) / 50 is 0.
   */
  private static final int LAYOUT_LAYOUTAIRSWITCHCOMMANDVIEW = 27;

  private static final int LAYOUT_LAYOUTBIGCOMMANDVIEW = 28;

  private static final int LAYOUT_LAYOUTDIALOGINPUTVIN = 29;

  private static final int LAYOUT_LAYOUTDIALOGINPUTVIN2 = 30;

  private static final int LAYOUT_LAYOUTINPUTVINSINGLE = 31;

  private static final int LAYOUT_LAYOUTKEYPAIRVWCONFIRMCAR = 32;

  private static final int LAYOUT_LAYOUTKEYPAIRVWFINISH = 33;

  private static final int LAYOUT_LAYOUTKEYPAIRVWING = 34;

  private static final int LAYOUT_LAYOUTKEYPAIRVWOPENING = 35;

  private static final int LAYOUT_LAYOUTLITEVEHICLECANNOTUSEV3 = 36;

  private static final int LAYOUT_LAYOUTOTAUPGRADEFAIL = 37;

  private static final int LAYOUT_LAYOUTOTAUPGRADESUCCESS = 38;

  private static final int LAYOUT_LAYOUTPROVEHICLECANNOTUSEV3 = 39;

  private static final int LAYOUT_LAYOUTRECTANGLECOMMANDVIEW44 = 40;

  private static final int LAYOUT_LAYOUTSHAREKEYSMS = 41;

  private static final int LAYOUT_LAYOUTSMALLCOMMANDVIEW = 42;

  private static final int LAYOUT_LAYOUTSMALLCOMMANDVIEW2 = 43;

  private static final int LAYOUT_LAYOUTSMALLCOMMANDVIEW44 = 44;

  private static final int LAYOUT_LAYOUTSMALLCOMMANDVIEWLITE = 45;

  private static final int LAYOUT_LAYOUTSMALLCOMMANDVIEWPT = 46;

  private static final int LAYOUT_LAYOUTSMALLCOMMANDVIEWVWSDK = 47;

  private static final int LAYOUT_LAYOUTVEHICLESMARTUNLOCK2 = 48;

  private static final int LAYOUT_LAYOUTVEHICLESMARTUNLOCK2VW = 49;

  /**
   * Fifty is the last number in block 0, since (50 - 1) / 50 = 0, while 51 already gives (51 - 1)
   * / 50 = 1. So mine_item_view is the final case handled by internalGetViewDataBinding0.
   * Inserting a layout before it would push this layout into block 1 unless its case moves with
   * it.
   */
  private static final int LAYOUT_MINEITEMVIEW = 50;

  /**
   * Fifty-one opens block 1: (51 - 1) / 50 = 1. The nokey_activity_ layouts from here through
   * number 100 are dispatched to internalGetViewDataBinding1. This constant and every one below it
   * up to 100 must have its case in that method.
   */
  private static final int LAYOUT_NOKEYACTIVITYADDNEWVEHICLE = 51;

  private static final int LAYOUT_NOKEYACTIVITYBEGINNERGUIDE = 52;

  private static final int LAYOUT_NOKEYACTIVITYBEGINNERGUIDEFINISH = 53;

  private static final int LAYOUT_NOKEYACTIVITYBEGINNERGUIDESTEP = 54;

  private static final int LAYOUT_NOKEYACTIVITYBLECONNECT = 55;

  private static final int LAYOUT_NOKEYACTIVITYBLEDOCTOR = 56;

  private static final int LAYOUT_NOKEYACTIVITYCHOOSECOUNTRYCODE = 57;

  private static final int LAYOUT_NOKEYACTIVITYCOMPONLIST = 58;

  private static final int LAYOUT_NOKEYACTIVITYCONTACTUS = 59;

  private static final int LAYOUT_NOKEYACTIVITYCONTROLTIMEOUTSETTING = 60;

  private static final int LAYOUT_NOKEYACTIVITYCREATEACCOUNTEMAIL = 61;

  private static final int LAYOUT_NOKEYACTIVITYCUSTOMSETTING = 62;

  private static final int LAYOUT_NOKEYACTIVITYDARKMODESETTING = 63;

  private static final int LAYOUT_NOKEYACTIVITYDEVELOPSETTING = 64;

  private static final int LAYOUT_NOKEYACTIVITYEMAILFORGOTPASSWORD = 65;

  private static final int LAYOUT_NOKEYACTIVITYGETVIN = 66;

  private static final int LAYOUT_NOKEYACTIVITYGUIDECOMFORTABLELOCK = 67;

  private static final int LAYOUT_NOKEYACTIVITYGUIDEPELOCK = 68;

  private static final int LAYOUT_NOKEYACTIVITYGUIDESMARTLOCK = 69;

  private static final int LAYOUT_NOKEYACTIVITYHONDAKEYGENERATEFINISH = 70;

  /**
   * This constant keeps its own name while it is paired with the nokey_activity_quariria_web_view
   * layout, both in the lookup table and in its case in internalGetViewDataBinding1. Its value,
   * 71, places it in block 1, because (71 - 1) / 50 = 1.
   */
  private static final int LAYOUT_NOKEYACTIVITYINGEEKWEBVIEW = 71;

  private static final int LAYOUT_NOKEYACTIVITYKEYBESTPRACTICE = 72;

  private static final int LAYOUT_NOKEYACTIVITYKEYPAIRFORCCRESULT = 73;

  private static final int LAYOUT_NOKEYACTIVITYKEYPAIRFORCCSTART = 74;

  private static final int LAYOUT_NOKEYACTIVITYKEYPAIRGUIDE = 75;

  private static final int LAYOUT_NOKEYACTIVITYKEYPAIRNOTICE = 76;

  private static final int LAYOUT_NOKEYACTIVITYKEYPAIRRESULT = 77;

  private static final int LAYOUT_NOKEYACTIVITYKEYPAIRRESULTSUCCESS = 78;

  private static final int LAYOUT_NOKEYACTIVITYKEYPAIRVW = 79;

  private static final int LAYOUT_NOKEYACTIVITYKYDZTIDEVELOPING = 80;

  private static final int LAYOUT_NOKEYACTIVITYLICENSEFRAGMENT = 81;

  private static final int LAYOUT_NOKEYACTIVITYLITEKEYGENERATIONFINISHTOLEARN = 82;

  private static final int LAYOUT_NOKEYACTIVITYLITEKEYTOLEARN = 83;

  private static final int LAYOUT_NOKEYACTIVITYLITEKEYTOLEARNFAIL = 84;

  private static final int LAYOUT_NOKEYACTIVITYLITESELECTACTIVEKEY = 85;

  private static final int LAYOUT_NOKEYACTIVITYLITESELECTBRAND = 86;

  private static final int LAYOUT_NOKEYACTIVITYLITESELECTMODE = 87;

  private static final int LAYOUT_NOKEYACTIVITYLITEVEHICLESETTING = 88;

  private static final int LAYOUT_NOKEYACTIVITYNOKEYLOGIN = 89;

  private static final int LAYOUT_NOKEYACTIVITYNOKEYMAIN = 90;

  private static final int LAYOUT_NOKEYACTIVITYPAYMENTRESLUT = 91;

  private static final int LAYOUT_NOKEYACTIVITYSERVERUPGRADE = 92;

  private static final int LAYOUT_NOKEYACTIVITYSHAREKEY = 93;

  private static final int LAYOUT_NOKEYACTIVITYSIMPLEWEBVIEW = 94;

  private static final int LAYOUT_NOKEYACTIVITYSMARTFUNCTIONFINISH = 95;

  private static final int LAYOUT_NOKEYACTIVITYSMARTGUIDEWEB = 96;

  private static final int LAYOUT_NOKEYACTIVITYUPDATEOTASUBSCRIBELITE = 97;

  private static final int LAYOUT_NOKEYACTIVITYVEHICLEBINDLITEHINT = 98;

  private static final int LAYOUT_NOKEYACTIVITYVEHICLEBINDLITEKEY = 99;

  /**
   * One hundred is the last number of block 1, since (100 - 1) / 50 = 1. The vehicle_boot_model
   * case is therefore the final one in internalGetViewDataBinding1. The next constant, 101, gives
   * (101 - 1) / 50 = 2 and starts block 2.
   */
  private static final int LAYOUT_NOKEYACTIVITYVEHICLEBOOTMODEL = 100;

  /**
   * Fifty-one opened block 1, and 101 in the same way opens block 2. Every layout from here to 134
   * is served by internalGetViewDataBinding2. The highest number, 134, still gives (134 - 1) / 50
   * = 2, so the switch in getDataBinder needs only its cases 0, 1 and 2.
   */
  private static final int LAYOUT_NOKEYACTIVITYVEHICLECHANGECOLOR = 101;

  private static final int LAYOUT_NOKEYACTIVITYVEHICLEHONDAKEYGENERATEHINT = 102;

  private static final int LAYOUT_NOKEYACTIVITYVEHICLENORMALBOOTMODEL = 103;

  private static final int LAYOUT_NOKEYACTIVITYVEHICLESELECTMODEL = 104;

  private static final int LAYOUT_NOKEYACTIVITYVEHICLESELECTMODELFORBIND = 105;

  private static final int LAYOUT_NOKEYACTIVITYVEHICLESELECTSERIES = 106;

  /**
   * The values are not in declaration order at this point. SETTING takes 108, SETTINGCHANNEL 109
   * and SETTINGUNBINDVERIFY 110, while SETVEHICLENAME, declared after them, takes 107. The
   * numbering is still dense and unique, which is all the dispatch needs. All four fall in block 2
   * because (107 - 1) / 50 through (110 - 1) / 50 all equal 2.
   */
  private static final int LAYOUT_NOKEYACTIVITYVEHICLESETTING = 108;

  private static final int LAYOUT_NOKEYACTIVITYVEHICLESETTINGCHANNEL = 109;

  private static final int LAYOUT_NOKEYACTIVITYVEHICLESETTINGUNBINDVERIFY = 110;

  /**
   * The value 107 fills the slot between 106 (select series) and 108 (setting). It matches where
   * this layout appears in the lookup table and in internalGetViewDataBinding2. There its case
   * also comes before the setting cases.
   */
  private static final int LAYOUT_NOKEYACTIVITYVEHICLESETVEHICLENAME = 107;

  private static final int LAYOUT_NOKEYACTIVITYVEHICLESHAREKEYRECORD = 111;

  private static final int LAYOUT_NOKEYACTIVITYVEHICLESHAREQRCODE = 112;

  private static final int LAYOUT_NOKEYACTIVITYVEHICLESHARERECEIVERESULT = 113;

  private static final int LAYOUT_NOKEYACTIVITYVEHICLESHARESUCCESS = 114;

  private static final int LAYOUT_NOKEYACTIVITYVEHICLESMARTCUSTOM = 115;

  private static final int LAYOUT_NOKEYACTIVITYVEHICLESMARTCUSTOMHINT = 116;

  private static final int LAYOUT_NOKEYACTIVITYVEHICLESMARTCUSTOMSUCCESS = 117;

  private static final int LAYOUT_NOKEYACTIVITYVEHICLESMARTLOCK = 118;

  private static final int LAYOUT_NOKEYACTIVITYVEHICLESMARTLOCKV2 = 119;

  private static final int LAYOUT_NOKEYACTIVITYVEHICLESMARTUNLOCKCUSTOM = 120;

  private static final int LAYOUT_NOKEYACTIVITYVEHICLESTRICTBOOTMODEL = 121;

  private static final int LAYOUT_NOKEYACTIVITYVEHICLETRANSFER = 122;

  private static final int LAYOUT_NOKEYACTIVITYVEHILCEKEYSTUDY = 123;

  /**
   * Number 124 is the only nokey_dialog_ layout. It shares block 2 with the activities and
   * fragments around it: (124 - 1) / 50 = 2.
   */
  private static final int LAYOUT_NOKEYDIALOGNFCACTIVEREADING = 124;

  private static final int LAYOUT_NOKEYFRAGMENTHOMEAPPUPDATE = 125;

  private static final int LAYOUT_NOKEYFRAGMENTLITEVEHICLEHOME = 126;

  private static final int LAYOUT_NOKEYFRAGMENTVEHICLECONTROLAIR = 127;

  private static final int LAYOUT_NOKEYFRAGMENTVEHICLECONTROLLITEHEAD = 128;

  private static final int LAYOUT_NOKEYFRAGMENTVEHICLEEMPTYVIEW = 129;

  private static final int LAYOUT_NOKEYFRAGMENTVEHICLEHOME = 130;

  private static final int LAYOUT_NOKEYFRAGMENTVEHICLEHOMEHEADER = 131;

  private static final int LAYOUT_NOKEYFRAGMENTVEHICLESELECTLIST = 132;

  private static final int LAYOUT_NOKEYITEMTEXTVIEWARROW = 133;

  /**
   * Number 134 is the largest local number and sets the size of everything: the initial capacity
   * of both the SparseIntArray and the tag HashMap, and the reach of block 2. Adding layout 135
   * would still give (135 - 1) / 50 = 2. Layout 151 would need a new method and a case 3 in
   * getDataBinder, because (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_NOKEYITEMVIPSERVICE = 134;

  /**
   * Keyed by R.layout resource id, with the local number 1 to 134 as the value. The initial
   * capacity of 134 matches the number of entries, so the class initializer below never has to
   * grow the arrays. A get on an id not in the table returns 0, and getDataBinder reads that as
   * "not handled by this mapper".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(134);

  static {
    // Filled during class initialization, before any method of this class can run. So
    // getDataBinder never sees a half-filled table. Each put pairs a resource id with the LAYOUT_
    // constant whose case builds that layout's binding. A wrong pairing would reach the wrong
    // case, and that case would then reject the view's tag with an IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ble_create_bond_guide, LAYOUT_DIALOGBLECREATEBONDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ble_permission_guide, LAYOUT_DIALOGBLEPERMISSIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint_text, LAYOUT_DIALOGHINTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ota_must_update_lite, LAYOUT_DIALOGOTAMUSTUPDATELITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_protection, LAYOUT_DIALOGPRIVACYPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smartlock_page_leave_notify, LAYOUT_DIALOGSMARTLOCKPAGELEAVENOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smartlock_requirement_guide, LAYOUT_DIALOGSMARTLOCKREQUIREMENTGUIDE);
    // Each entry is a plain put, so a resource id appearing twice would keep only the last value.
    // Every key here is a different R.layout field.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vehicle_ble_connect_open_truck_page_leave_notify, LAYOUT_DIALOGVEHICLEBLECONNECTOPENTRUCKPAGELEAVENOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vehicle_bottom, LAYOUT_DIALOGVEHICLEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vehicle_hint_text, LAYOUT_DIALOGVEHICLEHINTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vehicle_strict_boot_page_leave_notify, LAYOUT_DIALOGVEHICLESTRICTBOOTPAGELEAVENOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lite_ota_upgrade, LAYOUT_FRAGMENTLITEOTAUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pro_vehicle_control_air, LAYOUT_FRAGMENTPROVEHICLECONTROLAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pro_vehicle_control_command, LAYOUT_FRAGMENTPROVEHICLECONTROLCOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_vehicle_mode_list, LAYOUT_ITEMCHILDVEHICLEMODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_function, LAYOUT_ITEMGUIDEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_honda_select_key, LAYOUT_ITEMHONDASELECTKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inteligent_navigate, LAYOUT_ITEMINTELIGENTNAVIGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_type, LAYOUT_ITEMLISTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_update_ota_firmware_detail, LAYOUT_ITEMUPDATEOTAFIRMWAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_update_ota_record, LAYOUT_ITEMUPDATEOTARECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_update_ota_subscribe_reader, LAYOUT_ITEMUPDATEOTASUBSCRIBEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_color_select, LAYOUT_ITEMVEHICLECOLORSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_control_setting, LAYOUT_ITEMVEHICLECONTROLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_control_vip, LAYOUT_ITEMVEHICLECONTROLVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_select_list, LAYOUT_ITEMVEHICLESELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_air_switch_command_view, LAYOUT_LAYOUTAIRSWITCHCOMMANDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_big_command_view, LAYOUT_LAYOUTBIGCOMMANDVIEW);
    // The two input_vin dialog layouts have separate resource ids, so they map to separate local
    // numbers: 29 here and 30 on the next put. Each number then reaches its own case, and each
    // case checks its own tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_input_vin, LAYOUT_LAYOUTDIALOGINPUTVIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_input_vin2, LAYOUT_LAYOUTDIALOGINPUTVIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_vin_single, LAYOUT_LAYOUTINPUTVINSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_key_pair_vw_confirm_car, LAYOUT_LAYOUTKEYPAIRVWCONFIRMCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_key_pair_vw_finish, LAYOUT_LAYOUTKEYPAIRVWFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_key_pair_vw_ing, LAYOUT_LAYOUTKEYPAIRVWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_key_pair_vw_opening, LAYOUT_LAYOUTKEYPAIRVWOPENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lite_vehicle_cannot_use_v3, LAYOUT_LAYOUTLITEVEHICLECANNOTUSEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ota_upgrade_fail, LAYOUT_LAYOUTOTAUPGRADEFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ota_upgrade_success, LAYOUT_LAYOUTOTAUPGRADESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pro_vehicle_cannot_use_v3, LAYOUT_LAYOUTPROVEHICLECANNOTUSEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rectangle_command_view_44, LAYOUT_LAYOUTRECTANGLECOMMANDVIEW44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_key_sms, LAYOUT_LAYOUTSHAREKEYSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_small_command_view, LAYOUT_LAYOUTSMALLCOMMANDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_small_command_view_2, LAYOUT_LAYOUTSMALLCOMMANDVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_small_command_view_44, LAYOUT_LAYOUTSMALLCOMMANDVIEW44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_small_command_view_lite, LAYOUT_LAYOUTSMALLCOMMANDVIEWLITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_small_command_view_pt, LAYOUT_LAYOUTSMALLCOMMANDVIEWPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_small_command_view_vwsdk, LAYOUT_LAYOUTSMALLCOMMANDVIEWVWSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vehicle_smart_unlock_2, LAYOUT_LAYOUTVEHICLESMARTUNLOCK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vehicle_smart_unlock_2_vw, LAYOUT_LAYOUTVEHICLESMARTUNLOCK2VW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_view, LAYOUT_MINEITEMVIEW);
    // The first nokey_activity_ entry maps to 51, so any view inflated from this layout is routed
    // to internalGetViewDataBinding1. Its tag must equal "layout/nokey_activity_add_new_vehicle_0"
    // there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_add_new_vehicle, LAYOUT_NOKEYACTIVITYADDNEWVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_beginner_guide, LAYOUT_NOKEYACTIVITYBEGINNERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_beginner_guide_finish, LAYOUT_NOKEYACTIVITYBEGINNERGUIDEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_beginner_guide_step, LAYOUT_NOKEYACTIVITYBEGINNERGUIDESTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_ble_connect, LAYOUT_NOKEYACTIVITYBLECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_ble_doctor, LAYOUT_NOKEYACTIVITYBLEDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_choose_country_code, LAYOUT_NOKEYACTIVITYCHOOSECOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_compon_list, LAYOUT_NOKEYACTIVITYCOMPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_contact_us, LAYOUT_NOKEYACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_control_timeout_setting, LAYOUT_NOKEYACTIVITYCONTROLTIMEOUTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_create_account_email, LAYOUT_NOKEYACTIVITYCREATEACCOUNTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_custom_setting, LAYOUT_NOKEYACTIVITYCUSTOMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_dark_mode_setting, LAYOUT_NOKEYACTIVITYDARKMODESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_develop_setting, LAYOUT_NOKEYACTIVITYDEVELOPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_email_forgot_password, LAYOUT_NOKEYACTIVITYEMAILFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_get_vin, LAYOUT_NOKEYACTIVITYGETVIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_guide_comfortable_lock, LAYOUT_NOKEYACTIVITYGUIDECOMFORTABLELOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_guide_pe_lock, LAYOUT_NOKEYACTIVITYGUIDEPELOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_guide_smart_lock, LAYOUT_NOKEYACTIVITYGUIDESMARTLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_honda_key_generate_finish, LAYOUT_NOKEYACTIVITYHONDAKEYGENERATEFINISH);
    // This resource id maps to LAYOUT_NOKEYACTIVITYINGEEKWEBVIEW (71). In
    // internalGetViewDataBinding1 that case checks the tag
    // "layout/nokey_activity_quariria_web_view_0" and builds
    // NokeyActivityQuaririaWebViewBindingImpl. The resource name and the tag string agree, so the
    // lookup works even though the constant's name differs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_quariria_web_view, LAYOUT_NOKEYACTIVITYINGEEKWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_key_best_practice, LAYOUT_NOKEYACTIVITYKEYBESTPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_key_pair_for_cc_result, LAYOUT_NOKEYACTIVITYKEYPAIRFORCCRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_key_pair_for_cc_start, LAYOUT_NOKEYACTIVITYKEYPAIRFORCCSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_key_pair_guide, LAYOUT_NOKEYACTIVITYKEYPAIRGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_key_pair_notice, LAYOUT_NOKEYACTIVITYKEYPAIRNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_key_pair_result, LAYOUT_NOKEYACTIVITYKEYPAIRRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_key_pair_result_success, LAYOUT_NOKEYACTIVITYKEYPAIRRESULTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_key_pair_vw, LAYOUT_NOKEYACTIVITYKEYPAIRVW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_kydz_ti_developing, LAYOUT_NOKEYACTIVITYKYDZTIDEVELOPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_license_fragment, LAYOUT_NOKEYACTIVITYLICENSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_lite_key_generation_finish_to_learn, LAYOUT_NOKEYACTIVITYLITEKEYGENERATIONFINISHTOLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_lite_key_to_learn, LAYOUT_NOKEYACTIVITYLITEKEYTOLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_lite_key_to_learn_fail, LAYOUT_NOKEYACTIVITYLITEKEYTOLEARNFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_lite_select_active_key, LAYOUT_NOKEYACTIVITYLITESELECTACTIVEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_lite_select_brand, LAYOUT_NOKEYACTIVITYLITESELECTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_lite_select_mode, LAYOUT_NOKEYACTIVITYLITESELECTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_lite_vehicle_setting, LAYOUT_NOKEYACTIVITYLITEVEHICLESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_nokey_login, LAYOUT_NOKEYACTIVITYNOKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_nokey_main, LAYOUT_NOKEYACTIVITYNOKEYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_payment_reslut, LAYOUT_NOKEYACTIVITYPAYMENTRESLUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_server_upgrade, LAYOUT_NOKEYACTIVITYSERVERUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_share_key, LAYOUT_NOKEYACTIVITYSHAREKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_simple_webview, LAYOUT_NOKEYACTIVITYSIMPLEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_smart_function_finish, LAYOUT_NOKEYACTIVITYSMARTFUNCTIONFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_smart_guide_web, LAYOUT_NOKEYACTIVITYSMARTGUIDEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_update_ota_subscribe_lite, LAYOUT_NOKEYACTIVITYUPDATEOTASUBSCRIBELITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_bind_lite_hint, LAYOUT_NOKEYACTIVITYVEHICLEBINDLITEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_bind_lite_key, LAYOUT_NOKEYACTIVITYVEHICLEBINDLITEKEY);
    // This is the last entry of block 1, local number 100. The next put, change_color, maps to 101
    // and so to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_boot_model, LAYOUT_NOKEYACTIVITYVEHICLEBOOTMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_change_color, LAYOUT_NOKEYACTIVITYVEHICLECHANGECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_honda_key_generate_hint, LAYOUT_NOKEYACTIVITYVEHICLEHONDAKEYGENERATEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_normal_boot_model, LAYOUT_NOKEYACTIVITYVEHICLENORMALBOOTMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_select_model, LAYOUT_NOKEYACTIVITYVEHICLESELECTMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_select_model_for_bind, LAYOUT_NOKEYACTIVITYVEHICLESELECTMODELFORBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_select_series, LAYOUT_NOKEYACTIVITYVEHICLESELECTSERIES);
    // The entry for set_vehicle_name comes before the three setting entries, but its value is 107,
    // below 108 to 110. The order of the puts has no effect on the result, because a
    // SparseIntArray keeps its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_set_vehicle_name, LAYOUT_NOKEYACTIVITYVEHICLESETVEHICLENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_setting, LAYOUT_NOKEYACTIVITYVEHICLESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_setting_channel, LAYOUT_NOKEYACTIVITYVEHICLESETTINGCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_setting_unbind_verify, LAYOUT_NOKEYACTIVITYVEHICLESETTINGUNBINDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_share_key_record, LAYOUT_NOKEYACTIVITYVEHICLESHAREKEYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_share_qrcode, LAYOUT_NOKEYACTIVITYVEHICLESHAREQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_share_receive_result, LAYOUT_NOKEYACTIVITYVEHICLESHARERECEIVERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_share_success, LAYOUT_NOKEYACTIVITYVEHICLESHARESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_smart_custom, LAYOUT_NOKEYACTIVITYVEHICLESMARTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_smart_custom_hint, LAYOUT_NOKEYACTIVITYVEHICLESMARTCUSTOMHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_smart_custom_success, LAYOUT_NOKEYACTIVITYVEHICLESMARTCUSTOMSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_smart_lock, LAYOUT_NOKEYACTIVITYVEHICLESMARTLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_smart_lock_v2, LAYOUT_NOKEYACTIVITYVEHICLESMARTLOCKV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_smart_unlock_custom, LAYOUT_NOKEYACTIVITYVEHICLESMARTUNLOCKCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_strict_boot_model, LAYOUT_NOKEYACTIVITYVEHICLESTRICTBOOTMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehicle_transfer, LAYOUT_NOKEYACTIVITYVEHICLETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_activity_vehilce_key_study, LAYOUT_NOKEYACTIVITYVEHILCEKEYSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_dialog_nfc_active_reading, LAYOUT_NOKEYDIALOGNFCACTIVEREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_fragment_home_app_update, LAYOUT_NOKEYFRAGMENTHOMEAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_fragment_lite_vehicle_home, LAYOUT_NOKEYFRAGMENTLITEVEHICLEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_fragment_vehicle_control_air, LAYOUT_NOKEYFRAGMENTVEHICLECONTROLAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_fragment_vehicle_control_lite_head, LAYOUT_NOKEYFRAGMENTVEHICLECONTROLLITEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_fragment_vehicle_empty_view, LAYOUT_NOKEYFRAGMENTVEHICLEEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_fragment_vehicle_home, LAYOUT_NOKEYFRAGMENTVEHICLEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_fragment_vehicle_home_header, LAYOUT_NOKEYFRAGMENTVEHICLEHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_fragment_vehicle_select_list, LAYOUT_NOKEYFRAGMENTVEHICLESELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_item_textview_arrow, LAYOUT_NOKEYITEMTEXTVIEWARROW);
    // The final put, local number 134. After this the table holds 134 pairs, one for each LAYOUT_
    // constant and one for each case across the three switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nokey_item_vip_service, LAYOUT_NOKEYITEMVIPSERVICE);
  }

  /**
   * Tells the library which other mappers to consult besides this one. A list of one entry is
   * built, with initial capacity 1, holding a new mapper from the androidx base adapters package.
   * A new list and a new mapper object are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one inflated root view to its binding. The resource id is first turned into a local
   * number through INTERNAL_LAYOUT_ID_LOOKUP. Zero, meaning not in the table, skips everything and
   * returns null. A known layout also needs a non-null tag on the view, which is then passed on
   * unchanged for the exact string check in the block method. Example: a local number of 107 gives
   * (107 - 1) / 50 = 2, so internalGetViewDataBinding2 receives 107 and builds
   * NokeyActivityVehicleSetVehicleNameBindingImpl if the tag matches.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not listed in the table comes back as 0, the SparseIntArray default. That
    // keeps foreign layouts out of the switch methods.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows. A view from another module's layout
      // never has its tag checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag cannot be checked against the expected
        // string, so this fails at once with a RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50, one lookup method per block
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indices 0, 1 and 2 can occur: local numbers 1 to 134 give (1 - 1) / 50 = 0 up to (134
      // - 1) / 50 = 2. No index outside that range can come from the table.
      switch(methodIndex) {
        case 0: {
          // Local numbers 1 to 50 land here, for example 50 (mine_item_view) gives (50 - 1) / 50 =
          // 0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Local numbers 51 to 100 land here, for example 51 gives (51 - 1) / 50 = 1 and 100
          // gives 99 / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Local numbers 101 to 134 land here, for example 134 gives 133 / 50 = 2.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null says this mapper
    // has no binding for the layout, and the caller can look elsewhere, for example in the mapper
    // from collectDependencies.
    return null;
  }

  /**
   * Turns a bindable variable id back into its name through BrIdLookup. Only ids 0 to 4 are
   * stored. For any other id SparseArray.get returns null, so null is passed straight back to the
   * caller. The first call loads BrIdLookup and runs its static initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.idToName.get(localId);
    return tmpVal;
  }

  /**
   * Returns the R.layout id recorded for a root tag string, or 0 when the tag is null or unknown.
   * Zero is the same "not handled" value the resource table uses. Example:
   * "layout/dialog_hint_text_0" returns R.layout.dialog_hint_text, while "layout/dialog_hint_text"
   * without the suffix returns 0, because only exact keys match.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before LayoutTagLookup is touched, so a null tag returns 0 without ever
    // loading that nested class or building its map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // The ternary guards the unboxing. Returning tmpVal directly would throw a
    // NullPointerException for an unknown tag, because HashMap.get yields null there and an int
    // return value cannot hold null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The variant for layouts that inflate several root views. A null or empty array returns null.
   * For a layout in the table, only the first view's tag is checked, and a missing tag throws a
   * RuntimeException. There is no switch after the check, so a tagged first view of any layout,
   * known or not, also comes back as null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array is checked before views[0] is read, so an empty array ends in null rather than an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of the other views in the array are not looked
      // at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds bindings for local numbers 1 to 50, one case for each. Each case compares the tag with
   * its one expected string through String.equals. A tag that is not a String, or a String that
   * differs, gives false, and the case then throws an IllegalArgumentException that names the
   * layout and shows the tag received. It never falls through to the next case.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
          // The literal comes first in the equals call, so the comparison is always made on a
          // non-null String. Any tag object can be compared this way; a tag of another type just
          // fails the match.
          case  LAYOUT_DIALOGBLECREATEBONDGUIDE: {
            if ("layout/dialog_ble_create_bond_guide_0".equals(tag)) {
              // On a match the component and the root view go straight to the binding's
              // constructor. This method keeps no reference to the object it returns.
              return new DialogBleCreateBondGuideBindingImpl(component, view);
            }
            // A known layout with the wrong tag counts as an error, not as "not handled". This is
            // unlike an unknown layout, which getDataBinder answers with null. The message quotes
            // the tag by string concatenation, so a tag of any type can be shown.
            throw new IllegalArgumentException("The tag for dialog_ble_create_bond_guide is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBLEPERMISSIONGUIDE: {
            if ("layout/dialog_ble_permission_guide_0".equals(tag)) {
              return new DialogBlePermissionGuideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_ble_permission_guide is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGHINTTEXT: {
            if ("layout/dialog_hint_text_0".equals(tag)) {
              return new DialogHintTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_hint_text is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGOTAMUSTUPDATELITE: {
            if ("layout/dialog_ota_must_update_lite_0".equals(tag)) {
              return new DialogOtaMustUpdateLiteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_ota_must_update_lite is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPRIVACYPROTECTION: {
            if ("layout/dialog_privacy_protection_0".equals(tag)) {
              return new DialogPrivacyProtectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_privacy_protection is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSMARTLOCKPAGELEAVENOTIFY: {
            if ("layout/dialog_smartlock_page_leave_notify_0".equals(tag)) {
              return new DialogSmartlockPageLeaveNotifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_smartlock_page_leave_notify is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSMARTLOCKREQUIREMENTGUIDE: {
            if ("layout/dialog_smartlock_requirement_guide_0".equals(tag)) {
              return new DialogSmartlockRequirementGuideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_smartlock_requirement_guide is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGVEHICLEBLECONNECTOPENTRUCKPAGELEAVENOTIFY: {
            // The longest tag string in block 0. The literal must equal the view's tag character
            // for character, "_0" suffix included. It must also match the key stored for this
            // layout in LayoutTagLookup, so that getLayoutId and this check agree.
            if ("layout/dialog_vehicle_ble_connect_open_truck_page_leave_notify_0".equals(tag)) {
              return new DialogVehicleBleConnectOpenTruckPageLeaveNotifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_vehicle_ble_connect_open_truck_page_leave_notify is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGVEHICLEBOTTOM: {
            if ("layout/dialog_vehicle_bottom_0".equals(tag)) {
              return new DialogVehicleBottomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_vehicle_bottom is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGVEHICLEHINTTEXT: {
            if ("layout/dialog_vehicle_hint_text_0".equals(tag)) {
              return new DialogVehicleHintTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_vehicle_hint_text is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGVEHICLESTRICTBOOTPAGELEAVENOTIFY: {
            if ("layout/dialog_vehicle_strict_boot_page_leave_notify_0".equals(tag)) {
              return new DialogVehicleStrictBootPageLeaveNotifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_vehicle_strict_boot_page_leave_notify is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLITEOTAUPGRADE: {
            if ("layout/fragment_lite_ota_upgrade_0".equals(tag)) {
              return new FragmentLiteOtaUpgradeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_lite_ota_upgrade is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPROVEHICLECONTROLAIR: {
            if ("layout/fragment_pro_vehicle_control_air_0".equals(tag)) {
              return new FragmentProVehicleControlAirBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pro_vehicle_control_air is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPROVEHICLECONTROLCOMMAND: {
            if ("layout/fragment_pro_vehicle_control_command_0".equals(tag)) {
              return new FragmentProVehicleControlCommandBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pro_vehicle_control_command is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCHILDVEHICLEMODELIST: {
            if ("layout/item_child_vehicle_mode_list_0".equals(tag)) {
              return new ItemChildVehicleModeListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_child_vehicle_mode_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMGUIDEFUNCTION: {
            if ("layout/item_guide_function_0".equals(tag)) {
              return new ItemGuideFunctionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_guide_function is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHONDASELECTKEY: {
            if ("layout/item_honda_select_key_0".equals(tag)) {
              return new ItemHondaSelectKeyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_honda_select_key is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMINTELIGENTNAVIGATE: {
            if ("layout/item_inteligent_navigate_0".equals(tag)) {
              return new ItemInteligentNavigateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_inteligent_navigate is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTTYPE: {
            if ("layout/item_list_type_0".equals(tag)) {
              return new ItemListTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_type is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMUPDATEOTAFIRMWAREDETAIL: {
            if ("layout/item_update_ota_firmware_detail_0".equals(tag)) {
              return new ItemUpdateOtaFirmwareDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_update_ota_firmware_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMUPDATEOTARECORD: {
            if ("layout/item_update_ota_record_0".equals(tag)) {
              return new ItemUpdateOtaRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_update_ota_record is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMUPDATEOTASUBSCRIBEREADER: {
            if ("layout/item_update_ota_subscribe_reader_0".equals(tag)) {
              return new ItemUpdateOtaSubscribeReaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_update_ota_subscribe_reader is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVEHICLECOLORSELECT: {
            if ("layout/item_vehicle_color_select_0".equals(tag)) {
              return new ItemVehicleColorSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vehicle_color_select is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVEHICLECONTROLSETTING: {
            if ("layout/item_vehicle_control_setting_0".equals(tag)) {
              return new ItemVehicleControlSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vehicle_control_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVEHICLECONTROLVIP: {
            if ("layout/item_vehicle_control_vip_0".equals(tag)) {
              return new ItemVehicleControlVipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vehicle_control_vip is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVEHICLESELECTLIST: {
            if ("layout/item_vehicle_select_list_0".equals(tag)) {
              return new ItemVehicleSelectListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vehicle_select_list is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTAIRSWITCHCOMMANDVIEW: {
            if ("layout/layout_air_switch_command_view_0".equals(tag)) {
              return new LayoutAirSwitchCommandViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_air_switch_command_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTBIGCOMMANDVIEW: {
            if ("layout/layout_big_command_view_0".equals(tag)) {
              return new LayoutBigCommandViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_big_command_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDIALOGINPUTVIN: {
            if ("layout/layout_dialog_input_vin_0".equals(tag)) {
              return new LayoutDialogInputVinBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_dialog_input_vin is invalid. Received: " + tag);
          }
          // The tag for the second input_vin dialog has "vin2" with no underscore before the
          // digit. The single-view command layout at 876 uses "view_2" with one. Each literal
          // follows its own resource name exactly, and a copy with the wrong form would throw on
          // every inflate.
          case  LAYOUT_LAYOUTDIALOGINPUTVIN2: {
            if ("layout/layout_dialog_input_vin2_0".equals(tag)) {
              return new LayoutDialogInputVin2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_dialog_input_vin2 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTINPUTVINSINGLE: {
            if ("layout/layout_input_vin_single_0".equals(tag)) {
              return new LayoutInputVinSingleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_input_vin_single is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTKEYPAIRVWCONFIRMCAR: {
            if ("layout/layout_key_pair_vw_confirm_car_0".equals(tag)) {
              return new LayoutKeyPairVwConfirmCarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_key_pair_vw_confirm_car is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTKEYPAIRVWFINISH: {
            if ("layout/layout_key_pair_vw_finish_0".equals(tag)) {
              return new LayoutKeyPairVwFinishBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_key_pair_vw_finish is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTKEYPAIRVWING: {
            if ("layout/layout_key_pair_vw_ing_0".equals(tag)) {
              return new LayoutKeyPairVwIngBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_key_pair_vw_ing is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTKEYPAIRVWOPENING: {
            if ("layout/layout_key_pair_vw_opening_0".equals(tag)) {
              return new LayoutKeyPairVwOpeningBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_key_pair_vw_opening is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTLITEVEHICLECANNOTUSEV3: {
            if ("layout/layout_lite_vehicle_cannot_use_v3_0".equals(tag)) {
              return new LayoutLiteVehicleCannotUseV3BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_lite_vehicle_cannot_use_v3 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTOTAUPGRADEFAIL: {
            if ("layout/layout_ota_upgrade_fail_0".equals(tag)) {
              return new LayoutOtaUpgradeFailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_ota_upgrade_fail is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTOTAUPGRADESUCCESS: {
            if ("layout/layout_ota_upgrade_success_0".equals(tag)) {
              return new LayoutOtaUpgradeSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_ota_upgrade_success is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPROVEHICLECANNOTUSEV3: {
            if ("layout/layout_pro_vehicle_cannot_use_v3_0".equals(tag)) {
              return new LayoutProVehicleCannotUseV3BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_pro_vehicle_cannot_use_v3 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTRECTANGLECOMMANDVIEW44: {
            if ("layout/layout_rectangle_command_view_44_0".equals(tag)) {
              return new LayoutRectangleCommandView44BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_rectangle_command_view_44 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSHAREKEYSMS: {
            if ("layout/layout_share_key_sms_0".equals(tag)) {
              return new LayoutShareKeySmsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_share_key_sms is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSMALLCOMMANDVIEW: {
            if ("layout/layout_small_command_view_0".equals(tag)) {
              return new LayoutSmallCommandViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_small_command_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSMALLCOMMANDVIEW2: {
            // Here the digit follows an underscore, "layout/layout_small_command_view_2_0", so the
            // tag ends in "_2_0". The tag for the plain small command view,
            // "layout/layout_small_command_view_0", is a different string, and each layout matches
            // only its own.
            if ("layout/layout_small_command_view_2_0".equals(tag)) {
              return new LayoutSmallCommandView2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_small_command_view_2 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSMALLCOMMANDVIEW44: {
            if ("layout/layout_small_command_view_44_0".equals(tag)) {
              return new LayoutSmallCommandView44BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_small_command_view_44 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSMALLCOMMANDVIEWLITE: {
            if ("layout/layout_small_command_view_lite_0".equals(tag)) {
              return new LayoutSmallCommandViewLiteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_small_command_view_lite is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSMALLCOMMANDVIEWPT: {
            if ("layout/layout_small_command_view_pt_0".equals(tag)) {
              return new LayoutSmallCommandViewPtBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_small_command_view_pt is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSMALLCOMMANDVIEWVWSDK: {
            if ("layout/layout_small_command_view_vwsdk_0".equals(tag)) {
              return new LayoutSmallCommandViewVwsdkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_small_command_view_vwsdk is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTVEHICLESMARTUNLOCK2: {
            if ("layout/layout_vehicle_smart_unlock_2_0".equals(tag)) {
              return new LayoutVehicleSmartUnlock2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_vehicle_smart_unlock_2 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTVEHICLESMARTUNLOCK2VW: {
            if ("layout/layout_vehicle_smart_unlock_2_vw_0".equals(tag)) {
              return new LayoutVehicleSmartUnlock2VwBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_vehicle_smart_unlock_2_vw is invalid. Received: " + tag);
          }
          // Number 50, the last case of block 0. Every number from 1 to 50 has a case in this
          // switch.
          case  LAYOUT_MINEITEMVIEW: {
            if ("layout/mine_item_view_0".equals(tag)) {
              return new MineItemViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for mine_item_view is invalid. Received: " + tag);
          }
    }
    // The switch covers every number from 1 to 50, so this null is not reached from getDataBinder,
    // which sends only numbers from that range here.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 100, one case each, with the same exact tag check and
   * the same IllegalArgumentException as block 0. The two methods share no state: each call
   * depends only on the local number and the tag it is passed.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
          // Number 51 opens this block: getDataBinder reaches it because (51 - 1) / 50 = 1.
          case  LAYOUT_NOKEYACTIVITYADDNEWVEHICLE: {
            if ("layout/nokey_activity_add_new_vehicle_0".equals(tag)) {
              return new NokeyActivityAddNewVehicleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_add_new_vehicle is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYBEGINNERGUIDE: {
            if ("layout/nokey_activity_beginner_guide_0".equals(tag)) {
              return new NokeyActivityBeginnerGuideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_beginner_guide is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYBEGINNERGUIDEFINISH: {
            if ("layout/nokey_activity_beginner_guide_finish_0".equals(tag)) {
              return new NokeyActivityBeginnerGuideFinishBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_beginner_guide_finish is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYBEGINNERGUIDESTEP: {
            if ("layout/nokey_activity_beginner_guide_step_0".equals(tag)) {
              return new NokeyActivityBeginnerGuideStepBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_beginner_guide_step is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYBLECONNECT: {
            if ("layout/nokey_activity_ble_connect_0".equals(tag)) {
              return new NokeyActivityBleConnectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_ble_connect is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYBLEDOCTOR: {
            if ("layout/nokey_activity_ble_doctor_0".equals(tag)) {
              return new NokeyActivityBleDoctorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_ble_doctor is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYCHOOSECOUNTRYCODE: {
            if ("layout/nokey_activity_choose_country_code_0".equals(tag)) {
              return new NokeyActivityChooseCountryCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_choose_country_code is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYCOMPONLIST: {
            if ("layout/nokey_activity_compon_list_0".equals(tag)) {
              return new NokeyActivityComponListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_compon_list is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYCONTACTUS: {
            if ("layout/nokey_activity_contact_us_0".equals(tag)) {
              return new NokeyActivityContactUsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_contact_us is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYCONTROLTIMEOUTSETTING: {
            if ("layout/nokey_activity_control_timeout_setting_0".equals(tag)) {
              return new NokeyActivityControlTimeoutSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_control_timeout_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYCREATEACCOUNTEMAIL: {
            if ("layout/nokey_activity_create_account_email_0".equals(tag)) {
              return new NokeyActivityCreateAccountEmailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_create_account_email is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYCUSTOMSETTING: {
            if ("layout/nokey_activity_custom_setting_0".equals(tag)) {
              return new NokeyActivityCustomSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_custom_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYDARKMODESETTING: {
            if ("layout/nokey_activity_dark_mode_setting_0".equals(tag)) {
              return new NokeyActivityDarkModeSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_dark_mode_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYDEVELOPSETTING: {
            if ("layout/nokey_activity_develop_setting_0".equals(tag)) {
              return new NokeyActivityDevelopSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_develop_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYEMAILFORGOTPASSWORD: {
            if ("layout/nokey_activity_email_forgot_password_0".equals(tag)) {
              return new NokeyActivityEmailForgotPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_email_forgot_password is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYGETVIN: {
            if ("layout/nokey_activity_get_vin_0".equals(tag)) {
              return new NokeyActivityGetVinBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_get_vin is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYGUIDECOMFORTABLELOCK: {
            if ("layout/nokey_activity_guide_comfortable_lock_0".equals(tag)) {
              return new NokeyActivityGuideComfortableLockBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_guide_comfortable_lock is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYGUIDEPELOCK: {
            if ("layout/nokey_activity_guide_pe_lock_0".equals(tag)) {
              return new NokeyActivityGuidePeLockBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_guide_pe_lock is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYGUIDESMARTLOCK: {
            if ("layout/nokey_activity_guide_smart_lock_0".equals(tag)) {
              return new NokeyActivityGuideSmartLockBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_guide_smart_lock is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYHONDAKEYGENERATEFINISH: {
            if ("layout/nokey_activity_honda_key_generate_finish_0".equals(tag)) {
              return new NokeyActivityHondaKeyGenerateFinishBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_honda_key_generate_finish is invalid. Received: " + tag);
          }
          // The case label is LAYOUT_NOKEYACTIVITYINGEEKWEBVIEW, but the tag it accepts and the
          // message it throws both use the nokey_activity_quariria_web_view name. Both agree with
          // the resource table and with the LayoutTagLookup key.
          case  LAYOUT_NOKEYACTIVITYINGEEKWEBVIEW: {
            if ("layout/nokey_activity_quariria_web_view_0".equals(tag)) {
              // The binding class named here is the one imported at the top of the file,
              // NokeyActivityQuaririaWebViewBindingImpl.
              return new NokeyActivityQuaririaWebViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_quariria_web_view is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYKEYBESTPRACTICE: {
            if ("layout/nokey_activity_key_best_practice_0".equals(tag)) {
              return new NokeyActivityKeyBestPracticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_key_best_practice is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYKEYPAIRFORCCRESULT: {
            if ("layout/nokey_activity_key_pair_for_cc_result_0".equals(tag)) {
              return new NokeyActivityKeyPairForCcResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_key_pair_for_cc_result is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYKEYPAIRFORCCSTART: {
            if ("layout/nokey_activity_key_pair_for_cc_start_0".equals(tag)) {
              return new NokeyActivityKeyPairForCcStartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_key_pair_for_cc_start is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYKEYPAIRGUIDE: {
            if ("layout/nokey_activity_key_pair_guide_0".equals(tag)) {
              return new NokeyActivityKeyPairGuideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_key_pair_guide is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYKEYPAIRNOTICE: {
            if ("layout/nokey_activity_key_pair_notice_0".equals(tag)) {
              return new NokeyActivityKeyPairNoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_key_pair_notice is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYKEYPAIRRESULT: {
            if ("layout/nokey_activity_key_pair_result_0".equals(tag)) {
              return new NokeyActivityKeyPairResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_key_pair_result is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYKEYPAIRRESULTSUCCESS: {
            if ("layout/nokey_activity_key_pair_result_success_0".equals(tag)) {
              return new NokeyActivityKeyPairResultSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_key_pair_result_success is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYKEYPAIRVW: {
            if ("layout/nokey_activity_key_pair_vw_0".equals(tag)) {
              return new NokeyActivityKeyPairVwBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_key_pair_vw is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYKYDZTIDEVELOPING: {
            if ("layout/nokey_activity_kydz_ti_developing_0".equals(tag)) {
              return new NokeyActivityKydzTiDevelopingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_kydz_ti_developing is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYLICENSEFRAGMENT: {
            if ("layout/nokey_activity_license_fragment_0".equals(tag)) {
              return new NokeyActivityLicenseFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_license_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYLITEKEYGENERATIONFINISHTOLEARN: {
            if ("layout/nokey_activity_lite_key_generation_finish_to_learn_0".equals(tag)) {
              return new NokeyActivityLiteKeyGenerationFinishToLearnBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_lite_key_generation_finish_to_learn is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYLITEKEYTOLEARN: {
            if ("layout/nokey_activity_lite_key_to_learn_0".equals(tag)) {
              return new NokeyActivityLiteKeyToLearnBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_lite_key_to_learn is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYLITEKEYTOLEARNFAIL: {
            if ("layout/nokey_activity_lite_key_to_learn_fail_0".equals(tag)) {
              return new NokeyActivityLiteKeyToLearnFailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_lite_key_to_learn_fail is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYLITESELECTACTIVEKEY: {
            if ("layout/nokey_activity_lite_select_active_key_0".equals(tag)) {
              return new NokeyActivityLiteSelectActiveKeyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_lite_select_active_key is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYLITESELECTBRAND: {
            if ("layout/nokey_activity_lite_select_brand_0".equals(tag)) {
              return new NokeyActivityLiteSelectBrandBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_lite_select_brand is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYLITESELECTMODE: {
            if ("layout/nokey_activity_lite_select_mode_0".equals(tag)) {
              return new NokeyActivityLiteSelectModeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_lite_select_mode is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYLITEVEHICLESETTING: {
            if ("layout/nokey_activity_lite_vehicle_setting_0".equals(tag)) {
              return new NokeyActivityLiteVehicleSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_lite_vehicle_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYNOKEYLOGIN: {
            if ("layout/nokey_activity_nokey_login_0".equals(tag)) {
              return new NokeyActivityNokeyLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_nokey_login is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYNOKEYMAIN: {
            if ("layout/nokey_activity_nokey_main_0".equals(tag)) {
              return new NokeyActivityNokeyMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_nokey_main is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYPAYMENTRESLUT: {
            // The tag literal keeps the layout's own spelling, "payment_reslut". A corrected
            // spelling here would no longer equal the tag stored on the view, and every inflate of
            // this layout would throw.
            if ("layout/nokey_activity_payment_reslut_0".equals(tag)) {
              return new NokeyActivityPaymentReslutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_payment_reslut is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYSERVERUPGRADE: {
            if ("layout/nokey_activity_server_upgrade_0".equals(tag)) {
              return new NokeyActivityServerUpgradeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_server_upgrade is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYSHAREKEY: {
            if ("layout/nokey_activity_share_key_0".equals(tag)) {
              return new NokeyActivityShareKeyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_share_key is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYSIMPLEWEBVIEW: {
            if ("layout/nokey_activity_simple_webview_0".equals(tag)) {
              return new NokeyActivitySimpleWebviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_simple_webview is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYSMARTFUNCTIONFINISH: {
            if ("layout/nokey_activity_smart_function_finish_0".equals(tag)) {
              return new NokeyActivitySmartFunctionFinishBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_smart_function_finish is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYSMARTGUIDEWEB: {
            if ("layout/nokey_activity_smart_guide_web_0".equals(tag)) {
              return new NokeyActivitySmartGuideWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_smart_guide_web is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYUPDATEOTASUBSCRIBELITE: {
            if ("layout/nokey_activity_update_ota_subscribe_lite_0".equals(tag)) {
              return new NokeyActivityUpdateOtaSubscribeLiteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_update_ota_subscribe_lite is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLEBINDLITEHINT: {
            if ("layout/nokey_activity_vehicle_bind_lite_hint_0".equals(tag)) {
              return new NokeyActivityVehicleBindLiteHintBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_bind_lite_hint is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLEBINDLITEKEY: {
            if ("layout/nokey_activity_vehicle_bind_lite_key_0".equals(tag)) {
              return new NokeyActivityVehicleBindLiteKeyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_bind_lite_key is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLEBOOTMODEL: {
            // Number 100, the last case of block 1. Every number from 51 to 100 has a case here.
            if ("layout/nokey_activity_vehicle_boot_model_0".equals(tag)) {
              return new NokeyActivityVehicleBootModelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_boot_model is invalid. Received: " + tag);
          }
        }
    // Only numbers from 51 to 100 are sent here, and each has a case, so getDataBinder never
    // receives this null.
    return null;
  }

  /**
   * Builds bindings for local numbers 101 to 134, the nokey_activity_, nokey_dialog_,
   * nokey_fragment_ and nokey_item_ layouts. The pattern is the same as in the other two blocks:
   * one exact tag comparison, then either a new binding or an IllegalArgumentException.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
          // Number 101 opens block 2: (101 - 1) / 50 = 2.
          case  LAYOUT_NOKEYACTIVITYVEHICLECHANGECOLOR: {
            if ("layout/nokey_activity_vehicle_change_color_0".equals(tag)) {
              return new NokeyActivityVehicleChangeColorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_change_color is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLEHONDAKEYGENERATEHINT: {
            if ("layout/nokey_activity_vehicle_honda_key_generate_hint_0".equals(tag)) {
              return new NokeyActivityVehicleHondaKeyGenerateHintBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_honda_key_generate_hint is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLENORMALBOOTMODEL: {
            if ("layout/nokey_activity_vehicle_normal_boot_model_0".equals(tag)) {
              return new NokeyActivityVehicleNormalBootModelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_normal_boot_model is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLESELECTMODEL: {
            if ("layout/nokey_activity_vehicle_select_model_0".equals(tag)) {
              return new NokeyActivityVehicleSelectModelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_select_model is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLESELECTMODELFORBIND: {
            if ("layout/nokey_activity_vehicle_select_model_for_bind_0".equals(tag)) {
              return new NokeyActivityVehicleSelectModelForBindBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_select_model_for_bind is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLESELECTSERIES: {
            if ("layout/nokey_activity_vehicle_select_series_0".equals(tag)) {
              return new NokeyActivityVehicleSelectSeriesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_select_series is invalid. Received: " + tag);
          }
          // The case order follows the resource names, so set_vehicle_name (107) comes before
          // setting (108). Within a Java switch the order of cases has no effect on which one
          // runs.
          case  LAYOUT_NOKEYACTIVITYVEHICLESETVEHICLENAME: {
            if ("layout/nokey_activity_vehicle_set_vehicle_name_0".equals(tag)) {
              return new NokeyActivityVehicleSetVehicleNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_set_vehicle_name is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLESETTING: {
            if ("layout/nokey_activity_vehicle_setting_0".equals(tag)) {
              return new NokeyActivityVehicleSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLESETTINGCHANNEL: {
            if ("layout/nokey_activity_vehicle_setting_channel_0".equals(tag)) {
              return new NokeyActivityVehicleSettingChannelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_setting_channel is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLESETTINGUNBINDVERIFY: {
            if ("layout/nokey_activity_vehicle_setting_unbind_verify_0".equals(tag)) {
              return new NokeyActivityVehicleSettingUnbindVerifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_setting_unbind_verify is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLESHAREKEYRECORD: {
            if ("layout/nokey_activity_vehicle_share_key_record_0".equals(tag)) {
              return new NokeyActivityVehicleShareKeyRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_share_key_record is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLESHAREQRCODE: {
            if ("layout/nokey_activity_vehicle_share_qrcode_0".equals(tag)) {
              return new NokeyActivityVehicleShareQrcodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_share_qrcode is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLESHARERECEIVERESULT: {
            if ("layout/nokey_activity_vehicle_share_receive_result_0".equals(tag)) {
              return new NokeyActivityVehicleShareReceiveResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_share_receive_result is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLESHARESUCCESS: {
            if ("layout/nokey_activity_vehicle_share_success_0".equals(tag)) {
              return new NokeyActivityVehicleShareSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_share_success is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLESMARTCUSTOM: {
            if ("layout/nokey_activity_vehicle_smart_custom_0".equals(tag)) {
              return new NokeyActivityVehicleSmartCustomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_smart_custom is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLESMARTCUSTOMHINT: {
            if ("layout/nokey_activity_vehicle_smart_custom_hint_0".equals(tag)) {
              return new NokeyActivityVehicleSmartCustomHintBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_smart_custom_hint is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLESMARTCUSTOMSUCCESS: {
            if ("layout/nokey_activity_vehicle_smart_custom_success_0".equals(tag)) {
              return new NokeyActivityVehicleSmartCustomSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_smart_custom_success is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLESMARTLOCK: {
            if ("layout/nokey_activity_vehicle_smart_lock_0".equals(tag)) {
              return new NokeyActivityVehicleSmartLockBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_smart_lock is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLESMARTLOCKV2: {
            if ("layout/nokey_activity_vehicle_smart_lock_v2_0".equals(tag)) {
              return new NokeyActivityVehicleSmartLockV2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_smart_lock_v2 is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLESMARTUNLOCKCUSTOM: {
            if ("layout/nokey_activity_vehicle_smart_unlock_custom_0".equals(tag)) {
              return new NokeyActivityVehicleSmartUnlockCustomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_smart_unlock_custom is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLESTRICTBOOTMODEL: {
            if ("layout/nokey_activity_vehicle_strict_boot_model_0".equals(tag)) {
              return new NokeyActivityVehicleStrictBootModelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_strict_boot_model is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHICLETRANSFER: {
            if ("layout/nokey_activity_vehicle_transfer_0".equals(tag)) {
              return new NokeyActivityVehicleTransferBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehicle_transfer is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYACTIVITYVEHILCEKEYSTUDY: {
            if ("layout/nokey_activity_vehilce_key_study_0".equals(tag)) {
              // The tag literal uses the resource's own spelling, "vehilce". Each tag literal must
              // match the view's tag exactly.
              return new NokeyActivityVehilceKeyStudyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_activity_vehilce_key_study is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYDIALOGNFCACTIVEREADING: {
            if ("layout/nokey_dialog_nfc_active_reading_0".equals(tag)) {
              return new NokeyDialogNfcActiveReadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_dialog_nfc_active_reading is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYFRAGMENTHOMEAPPUPDATE: {
            if ("layout/nokey_fragment_home_app_update_0".equals(tag)) {
              return new NokeyFragmentHomeAppUpdateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_fragment_home_app_update is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYFRAGMENTLITEVEHICLEHOME: {
            if ("layout/nokey_fragment_lite_vehicle_home_0".equals(tag)) {
              return new NokeyFragmentLiteVehicleHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_fragment_lite_vehicle_home is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYFRAGMENTVEHICLECONTROLAIR: {
            if ("layout/nokey_fragment_vehicle_control_air_0".equals(tag)) {
              return new NokeyFragmentVehicleControlAirBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_fragment_vehicle_control_air is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYFRAGMENTVEHICLECONTROLLITEHEAD: {
            if ("layout/nokey_fragment_vehicle_control_lite_head_0".equals(tag)) {
              return new NokeyFragmentVehicleControlLiteHeadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_fragment_vehicle_control_lite_head is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYFRAGMENTVEHICLEEMPTYVIEW: {
            if ("layout/nokey_fragment_vehicle_empty_view_0".equals(tag)) {
              return new NokeyFragmentVehicleEmptyViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_fragment_vehicle_empty_view is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYFRAGMENTVEHICLEHOME: {
            if ("layout/nokey_fragment_vehicle_home_0".equals(tag)) {
              return new NokeyFragmentVehicleHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_fragment_vehicle_home is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYFRAGMENTVEHICLEHOMEHEADER: {
            if ("layout/nokey_fragment_vehicle_home_header_0".equals(tag)) {
              return new NokeyFragmentVehicleHomeHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_fragment_vehicle_home_header is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYFRAGMENTVEHICLESELECTLIST: {
            if ("layout/nokey_fragment_vehicle_select_list_0".equals(tag)) {
              return new NokeyFragmentVehicleSelectListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_fragment_vehicle_select_list is invalid. Received: " + tag);
          }
          case  LAYOUT_NOKEYITEMTEXTVIEWARROW: {
            if ("layout/nokey_item_textview_arrow_0".equals(tag)) {
              return new NokeyItemTextviewArrowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_item_textview_arrow is invalid. Received: " + tag);
          }
          // Number 134, the highest local number and the last case of block 2.
          case  LAYOUT_NOKEYITEMVIPSERVICE: {
            if ("layout/nokey_item_vip_service_0".equals(tag)) {
              return new NokeyItemVipServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for nokey_item_vip_service is invalid. Received: " + tag);
          }
    }
    // Numbers 101 to 134 all have a case above. So from getDataBinder this null could only be
    // reached by a number from 135 to 150, and the resource table holds none.
    return null;
  }

  /**
   * Nested holder class: the Java class initialization rules run its static block only when
   * idToName is first used, which happens inside convertBrIdToString. Until then the map is not
   * built.
   */
  private static class BrIdLookup {
    /**
     * Capacity 5 matches the five entries below. The keys 0 to 4 are bindable variable ids, and
     * the values are their names.
     */
    static final SparseArray<String> idToName = new SparseArray<String>(5);
    static {
      // Id 0 is named "_all". A caller that turns id 0 into text gets that name here.
      idToName.put(0, "_all");
      // Ids 1 to 4 carry the variable names used in layouts. Example: convertBrIdToString(3)
      // returns "model", and convertBrIdToString(5) returns null because no entry 5 exists.
      idToName.put(1, "itemBean");
      idToName.put(2, "listener");
      idToName.put(3, "model");
      idToName.put(4, "page");
    }
  }

  /**
   * Nested holder for the tag-to-resource map. It is first loaded by getLayoutId when that method
   * gets a non-null tag. The map holds 134 entries, one for each layout in
   * INTERNAL_LAYOUT_ID_LOOKUP, so the path from tag to resource and the path from resource to
   * local number cover the same layouts.
   */
  private static class LayoutTagLookup {
    /**
     * HashMap rounds the requested capacity of 134 up to a table of 256 buckets. At the default
     * load factor of 0.75 that allows 192 entries before a resize, so the 134 puts below never
     * rehash.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(134);
    static {
      // Each key is the exact tag string that the matching switch case accepts, and each value is
      // the resource id that the first table maps to a local number. So getLayoutId(tag) followed
      // by getDataBinder with the id it returns reaches a case whose tag check passes.
      tagToLayoutId.put("layout/dialog_ble_create_bond_guide_0", R.layout.dialog_ble_create_bond_guide);
      tagToLayoutId.put("layout/dialog_ble_permission_guide_0", R.layout.dialog_ble_permission_guide);
      tagToLayoutId.put("layout/dialog_hint_text_0", R.layout.dialog_hint_text);
      tagToLayoutId.put("layout/dialog_ota_must_update_lite_0", R.layout.dialog_ota_must_update_lite);
      tagToLayoutId.put("layout/dialog_privacy_protection_0", R.layout.dialog_privacy_protection);
      tagToLayoutId.put("layout/dialog_smartlock_page_leave_notify_0", R.layout.dialog_smartlock_page_leave_notify);
      tagToLayoutId.put("layout/dialog_smartlock_requirement_guide_0", R.layout.dialog_smartlock_requirement_guide);
      tagToLayoutId.put("layout/dialog_vehicle_ble_connect_open_truck_page_leave_notify_0", R.layout.dialog_vehicle_ble_connect_open_truck_page_leave_notify);
      tagToLayoutId.put("layout/dialog_vehicle_bottom_0", R.layout.dialog_vehicle_bottom);
      tagToLayoutId.put("layout/dialog_vehicle_hint_text_0", R.layout.dialog_vehicle_hint_text);
      tagToLayoutId.put("layout/dialog_vehicle_strict_boot_page_leave_notify_0", R.layout.dialog_vehicle_strict_boot_page_leave_notify);
      tagToLayoutId.put("layout/fragment_lite_ota_upgrade_0", R.layout.fragment_lite_ota_upgrade);
      tagToLayoutId.put("layout/fragment_pro_vehicle_control_air_0", R.layout.fragment_pro_vehicle_control_air);
      tagToLayoutId.put("layout/fragment_pro_vehicle_control_command_0", R.layout.fragment_pro_vehicle_control_command);
      tagToLayoutId.put("layout/item_child_vehicle_mode_list_0", R.layout.item_child_vehicle_mode_list);
      tagToLayoutId.put("layout/item_guide_function_0", R.layout.item_guide_function);
      tagToLayoutId.put("layout/item_honda_select_key_0", R.layout.item_honda_select_key);
      tagToLayoutId.put("layout/item_inteligent_navigate_0", R.layout.item_inteligent_navigate);
      tagToLayoutId.put("layout/item_list_type_0", R.layout.item_list_type);
      tagToLayoutId.put("layout/item_update_ota_firmware_detail_0", R.layout.item_update_ota_firmware_detail);
      tagToLayoutId.put("layout/item_update_ota_record_0", R.layout.item_update_ota_record);
      tagToLayoutId.put("layout/item_update_ota_subscribe_reader_0", R.layout.item_update_ota_subscribe_reader);
      tagToLayoutId.put("layout/item_vehicle_color_select_0", R.layout.item_vehicle_color_select);
      tagToLayoutId.put("layout/item_vehicle_control_setting_0", R.layout.item_vehicle_control_setting);
      tagToLayoutId.put("layout/item_vehicle_control_vip_0", R.layout.item_vehicle_control_vip);
      tagToLayoutId.put("layout/item_vehicle_select_list_0", R.layout.item_vehicle_select_list);
      tagToLayoutId.put("layout/layout_air_switch_command_view_0", R.layout.layout_air_switch_command_view);
      tagToLayoutId.put("layout/layout_big_command_view_0", R.layout.layout_big_command_view);
      tagToLayoutId.put("layout/layout_dialog_input_vin_0", R.layout.layout_dialog_input_vin);
      // The key for the second input_vin dialog follows its resource name, "vin2_0" with no
      // underscore before the digit. A lookup with "vin_2_0" would return 0.
      tagToLayoutId.put("layout/layout_dialog_input_vin2_0", R.layout.layout_dialog_input_vin2);
      tagToLayoutId.put("layout/layout_input_vin_single_0", R.layout.layout_input_vin_single);
      tagToLayoutId.put("layout/layout_key_pair_vw_confirm_car_0", R.layout.layout_key_pair_vw_confirm_car);
      tagToLayoutId.put("layout/layout_key_pair_vw_finish_0", R.layout.layout_key_pair_vw_finish);
      tagToLayoutId.put("layout/layout_key_pair_vw_ing_0", R.layout.layout_key_pair_vw_ing);
      tagToLayoutId.put("layout/layout_key_pair_vw_opening_0", R.layout.layout_key_pair_vw_opening);
      tagToLayoutId.put("layout/layout_lite_vehicle_cannot_use_v3_0", R.layout.layout_lite_vehicle_cannot_use_v3);
      tagToLayoutId.put("layout/layout_ota_upgrade_fail_0", R.layout.layout_ota_upgrade_fail);
      tagToLayoutId.put("layout/layout_ota_upgrade_success_0", R.layout.layout_ota_upgrade_success);
      tagToLayoutId.put("layout/layout_pro_vehicle_cannot_use_v3_0", R.layout.layout_pro_vehicle_cannot_use_v3);
      tagToLayoutId.put("layout/layout_rectangle_command_view_44_0", R.layout.layout_rectangle_command_view_44);
      tagToLayoutId.put("layout/layout_share_key_sms_0", R.layout.layout_share_key_sms);
      tagToLayoutId.put("layout/layout_small_command_view_0", R.layout.layout_small_command_view);
      tagToLayoutId.put("layout/layout_small_command_view_2_0", R.layout.layout_small_command_view_2);
      tagToLayoutId.put("layout/layout_small_command_view_44_0", R.layout.layout_small_command_view_44);
      tagToLayoutId.put("layout/layout_small_command_view_lite_0", R.layout.layout_small_command_view_lite);
      tagToLayoutId.put("layout/layout_small_command_view_pt_0", R.layout.layout_small_command_view_pt);
      tagToLayoutId.put("layout/layout_small_command_view_vwsdk_0", R.layout.layout_small_command_view_vwsdk);
      tagToLayoutId.put("layout/layout_vehicle_smart_unlock_2_0", R.layout.layout_vehicle_smart_unlock_2);
      tagToLayoutId.put("layout/layout_vehicle_smart_unlock_2_vw_0", R.layout.layout_vehicle_smart_unlock_2_vw);
      tagToLayoutId.put("layout/mine_item_view_0", R.layout.mine_item_view);
      tagToLayoutId.put("layout/nokey_activity_add_new_vehicle_0", R.layout.nokey_activity_add_new_vehicle);
      tagToLayoutId.put("layout/nokey_activity_beginner_guide_0", R.layout.nokey_activity_beginner_guide);
      tagToLayoutId.put("layout/nokey_activity_beginner_guide_finish_0", R.layout.nokey_activity_beginner_guide_finish);
      tagToLayoutId.put("layout/nokey_activity_beginner_guide_step_0", R.layout.nokey_activity_beginner_guide_step);
      tagToLayoutId.put("layout/nokey_activity_ble_connect_0", R.layout.nokey_activity_ble_connect);
      tagToLayoutId.put("layout/nokey_activity_ble_doctor_0", R.layout.nokey_activity_ble_doctor);
      tagToLayoutId.put("layout/nokey_activity_choose_country_code_0", R.layout.nokey_activity_choose_country_code);
      tagToLayoutId.put("layout/nokey_activity_compon_list_0", R.layout.nokey_activity_compon_list);
      tagToLayoutId.put("layout/nokey_activity_contact_us_0", R.layout.nokey_activity_contact_us);
      tagToLayoutId.put("layout/nokey_activity_control_timeout_setting_0", R.layout.nokey_activity_control_timeout_setting);
      tagToLayoutId.put("layout/nokey_activity_create_account_email_0", R.layout.nokey_activity_create_account_email);
      tagToLayoutId.put("layout/nokey_activity_custom_setting_0", R.layout.nokey_activity_custom_setting);
      tagToLayoutId.put("layout/nokey_activity_dark_mode_setting_0", R.layout.nokey_activity_dark_mode_setting);
      tagToLayoutId.put("layout/nokey_activity_develop_setting_0", R.layout.nokey_activity_develop_setting);
      tagToLayoutId.put("layout/nokey_activity_email_forgot_password_0", R.layout.nokey_activity_email_forgot_password);
      tagToLayoutId.put("layout/nokey_activity_get_vin_0", R.layout.nokey_activity_get_vin);
      tagToLayoutId.put("layout/nokey_activity_guide_comfortable_lock_0", R.layout.nokey_activity_guide_comfortable_lock);
      tagToLayoutId.put("layout/nokey_activity_guide_pe_lock_0", R.layout.nokey_activity_guide_pe_lock);
      tagToLayoutId.put("layout/nokey_activity_guide_smart_lock_0", R.layout.nokey_activity_guide_smart_lock);
      tagToLayoutId.put("layout/nokey_activity_honda_key_generate_finish_0", R.layout.nokey_activity_honda_key_generate_finish);
      // This key is the same string that the LAYOUT_NOKEYACTIVITYINGEEKWEBVIEW case checks, so the
      // tag from this layout resolves both here and in internalGetViewDataBinding1.
      tagToLayoutId.put("layout/nokey_activity_quariria_web_view_0", R.layout.nokey_activity_quariria_web_view);
      tagToLayoutId.put("layout/nokey_activity_key_best_practice_0", R.layout.nokey_activity_key_best_practice);
      tagToLayoutId.put("layout/nokey_activity_key_pair_for_cc_result_0", R.layout.nokey_activity_key_pair_for_cc_result);
      tagToLayoutId.put("layout/nokey_activity_key_pair_for_cc_start_0", R.layout.nokey_activity_key_pair_for_cc_start);
      tagToLayoutId.put("layout/nokey_activity_key_pair_guide_0", R.layout.nokey_activity_key_pair_guide);
      tagToLayoutId.put("layout/nokey_activity_key_pair_notice_0", R.layout.nokey_activity_key_pair_notice);
      tagToLayoutId.put("layout/nokey_activity_key_pair_result_0", R.layout.nokey_activity_key_pair_result);
      tagToLayoutId.put("layout/nokey_activity_key_pair_result_success_0", R.layout.nokey_activity_key_pair_result_success);
      tagToLayoutId.put("layout/nokey_activity_key_pair_vw_0", R.layout.nokey_activity_key_pair_vw);
      tagToLayoutId.put("layout/nokey_activity_kydz_ti_developing_0", R.layout.nokey_activity_kydz_ti_developing);
      tagToLayoutId.put("layout/nokey_activity_license_fragment_0", R.layout.nokey_activity_license_fragment);
      tagToLayoutId.put("layout/nokey_activity_lite_key_generation_finish_to_learn_0", R.layout.nokey_activity_lite_key_generation_finish_to_learn);
      tagToLayoutId.put("layout/nokey_activity_lite_key_to_learn_0", R.layout.nokey_activity_lite_key_to_learn);
      tagToLayoutId.put("layout/nokey_activity_lite_key_to_learn_fail_0", R.layout.nokey_activity_lite_key_to_learn_fail);
      tagToLayoutId.put("layout/nokey_activity_lite_select_active_key_0", R.layout.nokey_activity_lite_select_active_key);
      tagToLayoutId.put("layout/nokey_activity_lite_select_brand_0", R.layout.nokey_activity_lite_select_brand);
      tagToLayoutId.put("layout/nokey_activity_lite_select_mode_0", R.layout.nokey_activity_lite_select_mode);
      tagToLayoutId.put("layout/nokey_activity_lite_vehicle_setting_0", R.layout.nokey_activity_lite_vehicle_setting);
      tagToLayoutId.put("layout/nokey_activity_nokey_login_0", R.layout.nokey_activity_nokey_login);
      tagToLayoutId.put("layout/nokey_activity_nokey_main_0", R.layout.nokey_activity_nokey_main);
      tagToLayoutId.put("layout/nokey_activity_payment_reslut_0", R.layout.nokey_activity_payment_reslut);
      tagToLayoutId.put("layout/nokey_activity_server_upgrade_0", R.layout.nokey_activity_server_upgrade);
      tagToLayoutId.put("layout/nokey_activity_share_key_0", R.layout.nokey_activity_share_key);
      tagToLayoutId.put("layout/nokey_activity_simple_webview_0", R.layout.nokey_activity_simple_webview);
      tagToLayoutId.put("layout/nokey_activity_smart_function_finish_0", R.layout.nokey_activity_smart_function_finish);
      tagToLayoutId.put("layout/nokey_activity_smart_guide_web_0", R.layout.nokey_activity_smart_guide_web);
      tagToLayoutId.put("layout/nokey_activity_update_ota_subscribe_lite_0", R.layout.nokey_activity_update_ota_subscribe_lite);
      tagToLayoutId.put("layout/nokey_activity_vehicle_bind_lite_hint_0", R.layout.nokey_activity_vehicle_bind_lite_hint);
      tagToLayoutId.put("layout/nokey_activity_vehicle_bind_lite_key_0", R.layout.nokey_activity_vehicle_bind_lite_key);
      tagToLayoutId.put("layout/nokey_activity_vehicle_boot_model_0", R.layout.nokey_activity_vehicle_boot_model);
      tagToLayoutId.put("layout/nokey_activity_vehicle_change_color_0", R.layout.nokey_activity_vehicle_change_color);
      tagToLayoutId.put("layout/nokey_activity_vehicle_honda_key_generate_hint_0", R.layout.nokey_activity_vehicle_honda_key_generate_hint);
      tagToLayoutId.put("layout/nokey_activity_vehicle_normal_boot_model_0", R.layout.nokey_activity_vehicle_normal_boot_model);
      tagToLayoutId.put("layout/nokey_activity_vehicle_select_model_0", R.layout.nokey_activity_vehicle_select_model);
      tagToLayoutId.put("layout/nokey_activity_vehicle_select_model_for_bind_0", R.layout.nokey_activity_vehicle_select_model_for_bind);
      tagToLayoutId.put("layout/nokey_activity_vehicle_select_series_0", R.layout.nokey_activity_vehicle_select_series);
      // In the map the order of the puts does not matter. This entry sits between select_series
      // and setting, as the same layout does in the resource table and in the block 2 switch.
      tagToLayoutId.put("layout/nokey_activity_vehicle_set_vehicle_name_0", R.layout.nokey_activity_vehicle_set_vehicle_name);
      tagToLayoutId.put("layout/nokey_activity_vehicle_setting_0", R.layout.nokey_activity_vehicle_setting);
      tagToLayoutId.put("layout/nokey_activity_vehicle_setting_channel_0", R.layout.nokey_activity_vehicle_setting_channel);
      tagToLayoutId.put("layout/nokey_activity_vehicle_setting_unbind_verify_0", R.layout.nokey_activity_vehicle_setting_unbind_verify);
      tagToLayoutId.put("layout/nokey_activity_vehicle_share_key_record_0", R.layout.nokey_activity_vehicle_share_key_record);
      tagToLayoutId.put("layout/nokey_activity_vehicle_share_qrcode_0", R.layout.nokey_activity_vehicle_share_qrcode);
      tagToLayoutId.put("layout/nokey_activity_vehicle_share_receive_result_0", R.layout.nokey_activity_vehicle_share_receive_result);
      tagToLayoutId.put("layout/nokey_activity_vehicle_share_success_0", R.layout.nokey_activity_vehicle_share_success);
      tagToLayoutId.put("layout/nokey_activity_vehicle_smart_custom_0", R.layout.nokey_activity_vehicle_smart_custom);
      tagToLayoutId.put("layout/nokey_activity_vehicle_smart_custom_hint_0", R.layout.nokey_activity_vehicle_smart_custom_hint);
      tagToLayoutId.put("layout/nokey_activity_vehicle_smart_custom_success_0", R.layout.nokey_activity_vehicle_smart_custom_success);
      tagToLayoutId.put("layout/nokey_activity_vehicle_smart_lock_0", R.layout.nokey_activity_vehicle_smart_lock);
      tagToLayoutId.put("layout/nokey_activity_vehicle_smart_lock_v2_0", R.layout.nokey_activity_vehicle_smart_lock_v2);
      tagToLayoutId.put("layout/nokey_activity_vehicle_smart_unlock_custom_0", R.layout.nokey_activity_vehicle_smart_unlock_custom);
      tagToLayoutId.put("layout/nokey_activity_vehicle_strict_boot_model_0", R.layout.nokey_activity_vehicle_strict_boot_model);
      tagToLayoutId.put("layout/nokey_activity_vehicle_transfer_0", R.layout.nokey_activity_vehicle_transfer);
      tagToLayoutId.put("layout/nokey_activity_vehilce_key_study_0", R.layout.nokey_activity_vehilce_key_study);
      tagToLayoutId.put("layout/nokey_dialog_nfc_active_reading_0", R.layout.nokey_dialog_nfc_active_reading);
      tagToLayoutId.put("layout/nokey_fragment_home_app_update_0", R.layout.nokey_fragment_home_app_update);
      tagToLayoutId.put("layout/nokey_fragment_lite_vehicle_home_0", R.layout.nokey_fragment_lite_vehicle_home);
      tagToLayoutId.put("layout/nokey_fragment_vehicle_control_air_0", R.layout.nokey_fragment_vehicle_control_air);
      tagToLayoutId.put("layout/nokey_fragment_vehicle_control_lite_head_0", R.layout.nokey_fragment_vehicle_control_lite_head);
      tagToLayoutId.put("layout/nokey_fragment_vehicle_empty_view_0", R.layout.nokey_fragment_vehicle_empty_view);
      tagToLayoutId.put("layout/nokey_fragment_vehicle_home_0", R.layout.nokey_fragment_vehicle_home);
      tagToLayoutId.put("layout/nokey_fragment_vehicle_home_header_0", R.layout.nokey_fragment_vehicle_home_header);
      tagToLayoutId.put("layout/nokey_fragment_vehicle_select_list_0", R.layout.nokey_fragment_vehicle_select_list);
      tagToLayoutId.put("layout/nokey_item_textview_arrow_0", R.layout.nokey_item_textview_arrow);
      // The last of the 134 entries. A tag for a layout added to the switch methods but not
      // entered here would make getLayoutId return 0 for that tag.
      tagToLayoutId.put("layout/nokey_item_vip_service_0", R.layout.nokey_item_vip_service);
    }
  }
}
