/*
 * Runs the connected-car home screen: it chooses between a member layout and a non-member layout
 * and fills them from service responses, the local cache and bundled sample XML. Start-up is a
 * chain: onCreate may first show a real-name notice (F6006), then initViewData may ask for privacy
 * consent (F6002/F6003) and guide status (F2004), and only the last step sets isPreProcessFinish
 * and posts autoRefresh, which runs onRefreshBegin. A refresh calls updateState and getMyCarInfo,
 * and analysisService parses one E8040 XML into pictures, points, monitor values, contract flags
 * and EV data. contractBean, evBean, itemLoginCheck and activityActionFlg are shared between
 * parsing, onClick, gotoNextForm and the two bundle builders, so click routing depends on the last
 * parsed data. The flags isGetService and isGetIntegral stop a second request while one is still
 * running, and isGetWebData picks between showing the cache first and showing the live response.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.EconnectMessageHelp;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.OtaUpdateActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.RealNameAuthenticationActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.WebPayActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.OtaUnreadCountBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.service.RequestJson;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.RetrofitAliHelp;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoConnector;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarSettingConnector;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CarInfo;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.EmlBean;
import cn.co.alridor.smartGLINKSHIJI.util.EvCarBean;
import cn.co.alridor.smartGLINKSHIJI.util.Gbook17ContractBean;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.GetConnectPrivaryStatusBean;
import cn.co.alridor.smartGLINKSHIJI.util.GetGuideStatusBean;
import cn.co.alridor.smartGLINKSHIJI.util.InsuranceInfo;
import cn.co.alridor.smartGLINKSHIJI.util.MsgVerBean;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;
import cn.co.alridor.smartGLINKSHIJI.util.RealnameContentBean;
import cn.co.alridor.smartGLINKSHIJI.util.ServiceData23002;
import cn.co.alridor.smartGLINKSHIJI.util.ServiceDataE8040;
import cn.co.alridor.smartGLINKSHIJI.util.Util;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;
import cn.co.alridor.smartGLINKSHIJI.util.httpClientUtils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.VehicleNumberBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.piwik.sdk.extra.TrackHelper;

import retrofit2.Call;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Most view fields below stay null until resetControls binds them, so the handlers and parsers
 * that touch them rely on resetControls having run first; every Handler here is built on the main
 * looper, so their callbacks update views on the UI thread.
 */
public class GBookTopGbookActivity extends BaseFormActivity {

    /**
     * Set to true by the onClick cases that route through the login-check form. gotoNextForm and
     * prepareNextFormParams read it, and both bundle builders set it back to false, so it only
     * applies to the first bundle built after a click.
     */
    protected boolean activityActionFlg = false;
    /**
     * Replaced each time a contract result is parsed, by getGBOOKContract's handler or by
     * analysisService in the member branch; null until then. The click handlers, the upgrade
     * dialogs and both bundle builders read it.
     */
    private Gbook17ContractBean contractBean;

    private ImageView mycar_image = null;
    private TextView gbook_service_center = null;
    private TextView gbook_mycar_setting = null;
    private TextView gbook_mycar_location = null;
    private TextView gbook_account = null;
    private TextView gbook_integral_sum = null;
    private TextView gbook_sevice_num_no = null;
    private LinearLayout gbook_integral = null;

    private ImageView healthImg;
    private TextView health_push_text = null;
    private LinearLayout carInfo_layout = null;
    private CardView health = null;
    private CardView warning_notice = null;
    private CardView gbook_service_center_no = null;
    private CardView gbook_service_center_detailed_info = null;
    private CardView gbook_warning_notice_detailed_info = null;
    private CardView gbook_service_center_userinfo = null;
    private CardView gbook_payment = null;
    private CardView gbook_apply = null;
    private CardView applyText = null;
    private CardView payText = null;
    private LinearLayout no_gbook_user_layout = null;
    private LinearLayout yes_gbook_user_layout = null;
    private PtrClassicFrameLayout ptrClassicFrameLayout;
    private ScrollView scrollView = null;
    private CardView carInfoCardView;

    /**
     * Type value that setRemoteCheckInfo keeps; STR_NO_DETECTED is a data value it replaces with
     * the localized "not able to detect" text.
     */
    static final String SECURITY_CAUTION = "caution";
    static final String STR_NO_DETECTED = "no_detected";

    /**
     * Keys of each FormItem map in insurancePointData, filled by analysisService: a row title, the
     * point value and the update time.
     */
    public static final String INSURANCE_POINT_AMOUNT_TITLE = "insurance_point_amount_title";
    public static final String INSURANCE_POINT_AMOUNT_VALUE = "insurance_point_amount_value";
    public static final String INSURANCE_POINT_AMOUNT_TIME = "insurance_point_amount_time";

    /**
     * Three parallel arrays filled by setDrivingMonitorInfo in display-sequence order and passed
     * unchanged to the detailed-info screen; they stay null until the first monitor data is
     * parsed.
     */
    private String[] arrDetaileInfoType = null;
    private String[] arrDetaileInfoTypeName = null;
    private String[] arrDetaileInfoData = null;
    /**
     * Formatted detection time of the last monitor data, sent as DATETIME with the arrays above;
     * empty until analysisService finds a non-empty DATETIME.
     */
    private String strDetaileInfoDetectionTime = "";
    /**
     * Monitor item type codes compared with FormItem.getMyCarInfoType in setDrivingMonitorInfo and
     * evLayoutInit.
     */
    static final String STR_AFFC = "AFFC";
    static final String STR_FUGAGE = "FUGAGE";
    static final String STR_RAGE = "RAGE";
    static final String STR_RAGE_65535 = "65535";
    static final String STR_ODO = "ODO";

    /**
     * Registration number taken from the E8040 XML, or "-" when it can't be parsed; sent as REG_NO
     * to the detailed-info screen.
     */
    private String mRegNo = "";
    /**
     * Point rows built by analysisService from a "023000" result; rebuilt on each parse that
     * returns that code.
     */
    private ArrayList<FormItem> insurancePointData;
    /**
     * Target action after the login-check step, set by onClick and read by gotoNextForm and
     * prepareNextFormParams to pick the screen and its extras.
     */
    private String itemLoginCheck = "";

    /**
     * Set only by analysisIntegral when the cached points XML is non-empty; the points click reads
     * its insurance flag, and that row is visible only after a successful parse.
     */
    private InsuranceInfo insurance = null;
    private TextView no_gbook_info = null;

    /**
     * isFirst makes the first onResume skip the reload, since the onCreate chain loads the screen;
     * isFirst2 makes getGBOOKContract clear the frame only on its first call.
     */
    private boolean isFirst = true;
    private boolean isFirst2 = true;
    /**
     * True while a background E8040 or points request is running, so getMyCarInfo and sendJiFen
     * don't start a second one; their handlers clear them.
     */
    private boolean isGetService = false;
    private boolean isGetIntegral = false;
    private boolean isGMember = false;

    /**
     * Chooses how getMyCarInfo behaves: false shows the cached E8040 data and only stores the
     * network reply, true requests and renders the reply directly. updateState sets it from
     * membership, and onResume sets it when AppMain.toGetWebData asks for a reload.
     */
    private boolean isGetWebData = false;
    /**
     * True only after initMap finished without an exception; onResume, onPause and onDestroy
     * forward the map lifecycle only then.
     */
    private boolean isMapInited = false;

    /**
     * Stays -1 until the health card click works out 0 or 1 from the service switches; passed as
     * HealthType by prepareNextFormParams.
     */
    private int healthType = -1;

    /**
     * Read and cleared in onRestart to post a refresh; the shown code never sets it to true.
     */
    private boolean isToSkbGuide = false;
    /**
     * Becomes true only when the pre-steps (privacy consent, guide status) are done and the first
     * autoRefresh is posted; onResume refreshes only after that.
     */
    private boolean isPreProcessFinish = false;

    /**
     * Red dot on the OTA card, shown by getOtaUnreadCount only when the unappointed count is above
     * zero.
     */
    private ImageView otaRedPointImg;

    private LinearLayout chargingRelatedLinear;

    private ProgressBar evProgressBar;
    private TextView evDistanceText;
    private TextView allDistanceText;


    private LinearLayout gNoserviceLinear;
    private CardView userInfoMoreCardView, applyMoreCardView;
    private CardView userInfoCardView, applyBaseCardView, serviceCenterCardView;

    private CardView car_confirm;

    private CardView car_burning_fee;
    private RelativeLayout car_burning_fee_new;

    private CardView card_sds_no, card_sds_yes;

    private BaiduMap baiduMap;
    private MapStatusUpdate mMapStatusUpdate;
    private TextureMapView mapView;
    private BitmapDescriptor bitmap;

    private CardView card_gbooktop_paymore;

    private LocationClient mLocationClient;
    private RelativeLayout container;
    private RelativeLayout realnameRelative;
    private TextView applyGBText;
    /**
     * isApplyGbookService mirrors the contract's gUser flag and hides the apply and pay entries
     * when set; isPayGbookService and isApplyBtnShow record that an entry was hidden for that
     * reason and go into the customer-info bundle.
     */
    private boolean isApplyGbookService = false;
    private boolean isPayGbookService = false;
    private boolean isApplyBtnShow = false;

    /**
     * Set when evLayoutInit asked for location permission, so onRequestPermissionsResult loads the
     * car position once after the user grants it.
     */
    boolean isRequestPermission = false;
    /**
     * Message-list version from the E8998 reply, compared with the stored version to decide
     * whether to download the list.
     */
    private float newVer;
    /**
     * Shared loading dialog for the Retrofit and after-MV requests; each of those handlers
     * dismisses it first.
     */
    private MvDialogHelp dialogHelp = new MvDialogHelp();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the activity is recreated from saved state, everything below is skipped: no tab
        // bar, no real-name check, no data load.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;

        setTabMenuBar(AppMain.getContractForm());
        // If the real-name check asks for it, the notice is fetched first and initViewData runs
        // later, from its handler or from the notice's cancel button; otherwise loading starts
        // now.
        if (DialogHint.checkRealnameStatus(this)) {
            getRealnameContent();
        } else {
            initViewData();
        }
    }


    /**
     * Sets up the pull-to-refresh handler and starts the pre-steps; each of its paths ends by
     * posting autoRefresh, which runs onRefreshBegin below.
     */
    private void initViewData() {
        // A service flag of "1" picks the first info text; any other value, or no user, picks the
        // second.
        String type = AppMain.getGBookUser() != null && AppMain.getGBookUser().getServiceFlg().equals("1") ?
                "根据车型的不同，用户可以享受到的车联网功能也有所不同。\n详情请致电客服中心(400-000-0000)。" :
                "仅限搭载G-BOOK车载机车辆的用户可以申请成为G-BOOK会员。根据不同的车型，用户可以享受到的G-BOOK功能也有所不同。\n详情请致电客服中心(400-000-0000)。";

        no_gbook_info.setText(type);

        // Keeps the refresh header open for 1000 ms after refreshComplete, and ties its
        // last-update time to this activity.
        ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrClassicFrameLayout.setDurationToCloseHeader(1000);
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Uses the library's default check, so a pull only starts a refresh when the
                // content is scrolled to the top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Membership test used across this class: NaviStatus "1" and AuthNaviPlan "0".
                // updateState runs before getMyCarInfo because it sets isGetWebData, which
                // getMyCarInfo reads.
                if ("1".equals(AppMain.getGBookUser().getNaviStatus())
                        && "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
                    // Member path: cached points first, then the member layout; updateState(true)
                    // clears isGetWebData, so getMyCarInfo shows the cache and refreshes it in the
                    // background.
                    sendJiFen();
                    updateState(true);
                    isGMember = true;
                    getMyCarInfo(true);
                } else {
                    // Non-member path: updateState(false) starts the contract request and sets
                    // isGetWebData, so getMyCarInfo fetches and renders live data.
                    updateState(false);
                    isGMember = false;
                    if (gbook_warning_notice_detailed_info != null) {
                        // The warning detail card is shown only when NaviStatus is "1" or "2" and
                        // AuthNaviPlan is "0" or "1". Example: NaviStatus "2", plan "1" shows it;
                        // NaviStatus "0" hides it whatever the plan.
                        if (!("1".equals(AppMain.getGBookUser().getNaviStatus())
                                || "2".equals(AppMain.getGBookUser().getNaviStatus()))
                                || (!"1".equals(AppMain.getGBookUser().getAuthNaviPlan())
                                && !"0".equals(AppMain.getGBookUser().getAuthNaviPlan()))) {
                            gbook_warning_notice_detailed_info.setVisibility(View.GONE);
                        } else {
                            gbook_warning_notice_detailed_info.setVisibility(View.VISIBLE);
                        }
                    }
                    getMyCarInfo(true);
                }

                GBookUser gBookUser = AppMain.getGBookUser();
                // OTA eligibility, repeated in onResume and resetControls: service flag "1",
                // member, DCM type "1" or "2", and user identity neither "3" nor "5". Example:
                // identity "1", DCM "2" queries the unread count; identity "5" skips it.
                if (gBookUser != null && "1".equals(gBookUser.getServiceFlg())
                        && "1".equals(gBookUser.getNaviStatus())
                        && "0".equals(gBookUser.getAuthNaviPlan())
                        && ("1".equals(gBookUser.getDcmType()) || "2".equals(gBookUser.getDcmType()))
                        && !"3".equals(gBookUser.getUserIdentity())
                        && !"5".equals(gBookUser.getUserIdentity())) {
                    getOtaUnreadCount();
                }
            }
        });

        // The message-version check runs on every initViewData, apart from the pre-step chain
        // below; its handler closes the screen on any non-OK result.
        getEconnectMsgVerInfo();

        // Reaching this point means the real-name notice is not needed or was dismissed, so it is
        // hidden.
        realnameRelative.setVisibility(View.GONE);

        // Pre-step order: privacy consent first, then the guide status; their handlers continue
        // the chain and post the refresh themselves.
        if (Util.isGetConnectPrivacy()) {
            getConnectPrivaryStatus();
        } else if (Util.isToGetSkbGuideStatus(this)) {
            getGuideStatus();
        } else {
            // A 0 ms post moves the refresh to a later main-looper turn, after initViewData
            // returns; isPreProcessFinish is set inside the runnable, just before autoRefresh.
            ptrClassicFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isPreProcessFinish = true;
                    ptrClassicFrameLayout.autoRefresh();
                }
            }, 0);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Nothing is reloaded unless logged in; the map lifecycle below is forwarded either way.
        if (AppMain.getInstance().isLogin) {
            // The first resume after creation is skipped because the onCreate chain already loads;
            // later resumes reload only once the pre-steps are done.
            if (!isFirst) {
                if (isPreProcessFinish) {
                    if ("1".equals(AppMain.getGBookUser().getNaviStatus())
                            && "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
                        sendJiFen();
                        updateState(true);
                        isGMember = true;
                        // Members reload only when some other screen set AppMain.toGetWebData; it
                        // is cleared here so one request triggers one live fetch, rendered
                        // directly because isGetWebData is true.
                        if (AppMain.toGetWebData) {
                            isGetWebData = true;
                            AppMain.toGetWebData = false;
                            getMyCarInfo(true);
                        }
                    } else {
                        // Non-members reload on every resume; updateState(false) also starts a new
                        // contract request.
                        updateState(false);
                        isGMember = false;
                        getMyCarInfo(true);
                    }

                    // Same OTA eligibility test as in onRefreshBegin, so the red dot is refreshed
                    // on resume.
                    GBookUser gBookUser = AppMain.getGBookUser();
                    if (gBookUser != null && "1".equals(gBookUser.getServiceFlg())
                            && "1".equals(gBookUser.getNaviStatus())
                            && "0".equals(gBookUser.getAuthNaviPlan())
                            && ("1".equals(gBookUser.getDcmType()) || "2".equals(gBookUser.getDcmType()))
                            && !"3".equals(gBookUser.getUserIdentity())
                            && !"5".equals(gBookUser.getUserIdentity())) {
                        getOtaUnreadCount();
                    }
                }
            } else {
                // On the first resume any pending reload request is dropped, since the initial
                // refresh fetches data anyway.
                isFirst = false;
                AppMain.toGetWebData = false;
            }

            // Badge shown only while AppMain's gbooknum counter is non-zero.
            if (AppMain.getInstance().gbooknum != 0) {
                gbook_sevice_num_no.setVisibility(View.VISIBLE);
            } else {
                gbook_sevice_num_no.setVisibility(View.GONE);
            }
        }
        // initMap may not have run yet, or may have failed, so the map lifecycle is forwarded only
        // when isMapInited is true.
        if (mapView != null && isMapInited) {
            mapView.onResume();
        }


    }

    @Override
    protected void resetControls() {
        // Binds views, sizes images and sets this activity as the click listener for each tile;
        // onClick tells them apart by view id.
        super.resetControls();


        // gbook_common_problem is only needed here to attach the listener, so it stays local.
        gbook_sevice_num_no = this.findViewById(R.id.gbook_sevice_num_no);
        TextView gbook_common_problem = this.findViewById(R.id.gbook_common_problem);
        gbook_integral = this.findViewById(R.id.gbook_integral);
        gbook_integral_sum = this.findViewById(R.id.gbook_integral_sum);
        mycar_image = this.findViewById(R.id.mycar_image);
        // Adjusts the car image container through DisplayUtil before any picture is loaded.
        DisplayUtil.setAdaptationView680(this, (RelativeLayout) this.findViewById(R.id.mycar_image_layout));
        gbook_service_center = this.findViewById(R.id.gbook_service_center);
        gbook_mycar_setting = this.findViewById(R.id.gbook_mycar_setting);
        gbook_mycar_location = this.findViewById(R.id.gbook_mycar_location);
        gbook_account = this.findViewById(R.id.gbook_account);
        no_gbook_info = this.findViewById(R.id.no_gbook_info);
        carInfoCardView = this.findViewById(R.id.car_info);

        health = this.findViewById(R.id.card_gbook_health);
        healthImg = findViewById(R.id.img_gbook_health);
        DisplayUtil.setGbookTopHealth(this, healthImg);

        health_push_text = this.findViewById(R.id.health_push_text);
        carInfo_layout = this.findViewById(R.id.carInfo_layout);
        warning_notice = this.findViewById(R.id.warning_notice);
        car_confirm = this.findViewById(R.id.car_confirm);

        gbook_service_center_no = this.findViewById(R.id.gbook_service_center_no);
        gbook_service_center_userinfo = this.findViewById(R.id.gbook_service_center_userinfo);
        gbook_service_center_detailed_info = this.findViewById(R.id.gbook_service_center_detailed_info);
        gbook_warning_notice_detailed_info = this.findViewById(R.id.gbook_warning_notice_detailed_info);
        gbook_payment = this.findViewById(R.id.gbook_payment);
        gbook_apply = this.findViewById(R.id.gbook_apply);

        applyText = findViewById(R.id.text_gbook_apply);
        applyText.setOnClickListener(this);

        payText = findViewById(R.id.text_gbook_pay);
        payText.setOnClickListener(this);

        no_gbook_user_layout = this.findViewById(R.id.no_gbook_user_layout);
        yes_gbook_user_layout = this.findViewById(R.id.yes_gbook_user_layout);

        // FUGAGE, ODO, RAGE and AFFC are declared further down and filled by
        // setDrivingMonitorInfo.
        FUGAGE = this.findViewById(R.id.FUGAGE_Bar);
        ptrClassicFrameLayout = this.findViewById(R.id.ptrClassicFrameLayout);
        scrollView = this.findViewById(R.id.scrollView);
        car_burning_fee = this.findViewById(R.id.car_burning_fee);
        car_burning_fee_new = this.findViewById(R.id.car_burning_fee_new);
        // The remote-check card stays hidden until analysisService finds remote data with code
        // "010000".
        car_confirm.setVisibility(View.GONE);

        card_sds_no = this.findViewById(R.id.card_gbook_sds_no);
        card_sds_yes = this.findViewById(R.id.card_gbook_sds_yes);

        ODO = this.findViewById(R.id.ODO);
        RAGE = this.findViewById(R.id.RAGE);
        AFFC = this.findViewById(R.id.AFFC);

        gbook_common_problem.setOnClickListener(this);
        gbook_integral.setOnClickListener(this);
        gbook_service_center.setOnClickListener(this);
        gbook_mycar_setting.setOnClickListener(this);
        gbook_mycar_location.setOnClickListener(this);
        gbook_account.setOnClickListener(this);
        gbook_warning_notice_detailed_info.setOnClickListener(this);
        gbook_payment.setOnClickListener(this);
        gbook_apply.setOnClickListener(this);
        gbook_service_center_detailed_info.setOnClickListener(this);
        gbook_service_center_userinfo.setOnClickListener(this);
        warning_notice.setOnClickListener(this);
        carInfoCardView.setOnClickListener(this);
        health.setOnClickListener(this);
        car_confirm.setOnClickListener(this);
        gbook_service_center_no.setOnClickListener(this);
        car_burning_fee.setOnClickListener(this);
        car_burning_fee_new.setOnClickListener(this);
        // User identity "3" hides the service-center card; updateFrame and the ViewIsVisible
        // methods also hide apply and pay entries for it.
        if (AppMain.getGBookUser().getUserIdentity().equals("3")) {
            gbook_service_center_no.setVisibility(View.GONE);
        }

        applyGBText = findViewById(R.id.text_gbook_applyservice);
        // The label is reset here; the ViewIsVisible methods later append the renewal keyword only
        // when it is not already in the text.
        applyGBText.setText("申请车联网服务");

        ImageView charge = findViewById(R.id.img_gbooktop_charge);
        ImageView airconditioner = findViewById(R.id.img_gbooktop_airconditioner);
        // Both tile images get the same size argument; the user-info and apply tiles below use it
        // too.
        DisplayUtil.setGbookTopView(this, charge, 152);
        DisplayUtil.setGbookTopView(this, airconditioner, 152);

        chargingRelatedLinear = findViewById(R.id.linear_gbooktop_chargingrelated);
        gNoserviceLinear = findViewById(R.id.linear_gnoservice_container);

        CardView chargingRemoteContral = findViewById(R.id.card_gbooktop_charge);
        CardView charegSearch = findViewById(R.id.card_gbooktop_search);
        CardView airconditionerRemoteContral = findViewById(R.id.card_gbooktop_airconditioner);
        chargingRemoteContral.setOnClickListener(this);
        charegSearch.setOnClickListener(this);
        airconditionerRemoteContral.setOnClickListener(this);

        userInfoMoreCardView = findViewById(R.id.card_gbooktop_userinfo);
        applyMoreCardView = findViewById(R.id.card_gbooktop_applymore);

        userInfoCardView = findViewById(R.id.card_gnoservice_userinfo);
        applyBaseCardView = findViewById(R.id.card_gnoservice_applybase);
        serviceCenterCardView = findViewById(R.id.card_gnoservice_servicecenter);
        // From here on carInfoCardView is the EV-layout card; it shares the R.id.car_info handling
        // only if its id matches, which onClick decides by id.
        carInfoCardView = findViewById(R.id.card_gbooktop_carinfo);
        evProgressBar = findViewById(R.id.pbar_gbooktop);

        allDistanceText = findViewById(R.id.text_gbooktop_alldistance);
        evDistanceText = findViewById(R.id.text_gbooktop_evdistance);

        ImageView userInfoImage = findViewById(R.id.img_gbooktop_userinfo);
        ImageView applyMoreImage = findViewById(R.id.img_gbooktop_applymore);

        ImageView noserviceUserInfoImage = findViewById(R.id.img_gnoservice_userinfo);
        ImageView noserviceApplyBaseImage = findViewById(R.id.img_gnoservice_applybase);
        ImageView noserviceServiceCenterImage = findViewById(R.id.img_gnoservice_servicecenter);

        DisplayUtil.setGbookTopView(this, userInfoImage, 152);
        DisplayUtil.setGbookTopView(this, applyMoreImage, 152);

        DisplayUtil.setGbookTopView(this, noserviceUserInfoImage, 152);
        DisplayUtil.setGbookTopView(this, noserviceApplyBaseImage, 152);
        DisplayUtil.setGbookTopView(this, noserviceServiceCenterImage, 152);

        userInfoMoreCardView.setOnClickListener(this);
        applyMoreCardView.setOnClickListener(this);

        userInfoCardView.setOnClickListener(this);
        applyBaseCardView.setOnClickListener(this);
        serviceCenterCardView.setOnClickListener(this);
        carInfoCardView.setOnClickListener(this);

        card_gbooktop_paymore = findViewById(R.id.card_gbooktop_paymore);
        card_gbooktop_paymore.setOnClickListener(this);

        // The digital-key entry and its container are wired for clicks but start hidden; nothing
        // else shown here makes them visible.
        TextView skb = findViewById(R.id.text_gbooktop_skb);
        skb.setOnClickListener(this);
        skb.setVisibility(View.GONE);
        RelativeLayout relativeSkb = findViewById(R.id.relative_gbooktop_skb);
        relativeSkb.setOnClickListener(this);
        relativeSkb.setVisibility(View.GONE);

        container = findViewById(R.id.relative_connect_privacy);
        realnameRelative = findViewById(R.id.relative_realname_notice);

        ImageView ota = findViewById(R.id.img_gbook_ota);
        DisplayUtil.setGbookTopHealthOta(this, ota);
        GBookUser gBookUser = AppMain.getGBookUser();
        // OTA card is shown only for eligible users, with the same test used before
        // getOtaUnreadCount; its red dot is bound either way.
        if (gBookUser != null && "1".equals(gBookUser.getServiceFlg())
                && "1".equals(gBookUser.getNaviStatus())
                && "0".equals(gBookUser.getAuthNaviPlan())
                && ("1".equals(gBookUser.getDcmType()) || "2".equals(gBookUser.getDcmType()))
                && !"3".equals(gBookUser.getUserIdentity())
                && !"5".equals(gBookUser.getUserIdentity())) {
            CardView otaCard = findViewById(R.id.card_gbook_ota);
            otaCard.setVisibility(View.VISIBLE);
            otaCard.setOnClickListener(this);
        }
        otaRedPointImg = findViewById(R.id.img_gbook_ota_redpoint);

        mapView = findViewById(R.id.map_gbooktop);
        // Only the map size is set here; the map content is set up in initMap once a position
        // arrives.
        DisplayUtil.setGbookTopView(this, mapView, 179);

    }


    /**
     * Shows points from the cache right away, or hides the row when none are cached, then fetches
     * fresh points only if no fetch is running. The fresh reply is only stored, so this method
     * puts on screen what an earlier call fetched.
     */
    private void sendJiFen() {
        GbookServiceHelp gbookServiceHelp = new GbookServiceHelp();
        ServiceData23002 serviceData23002 = gbookServiceHelp.findServiceData23002();
        // Cached row 23002 holds the last stored reply; with no row, analysisIntegral(null) hides
        // the points view.
        if (serviceData23002 != null) {
            analysisIntegral(serviceData23002.getXmlInfo());
        } else {
            analysisIntegral(null);
        }
        gbookServiceHelp.close();

        // Skips a new request while an earlier one is still pending.
        if (isGetIntegral) {
            return;
        }

        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        // Only TASK_OK clears isGetIntegral; after any other result the flag stays
                        // true, and later calls show cached data without asking again.
                        isGetIntegral = false;
                        GbookServiceHelp gbookServiceHelp = new GbookServiceHelp();
                        gbookServiceHelp.addServiceData23002(msg.obj.toString());
                        gbookServiceHelp.close();
                        break;

                    // Only what 3 closes this whole screen; other codes leave it open.
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        // Out of service closes this whole screen, not just the points row.
                        finish();
                        break;
                    default:
                        break;
                }
            }
        };
        // The request body is an XML envelope with an empty COMMON section; the flag is set after
        // execute, which works because the handler runs on a later main-looper turn.
        AsyncTaskManager atm = new AsyncTaskManager(this, "23002", mHandler,
                "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON></SPML>", false);
        atm.execute();

        isGetIntegral = true;
    }

    /**
     * Shows the points row only when the XML parses to "023000" and the insurance flag is "0" or
     * "1". Example: flag "2" hides the row; a null or empty string hides it without parsing.
     */
    private void analysisIntegral(String _xmlString) {
        if (_xmlString != null && !"".equals(_xmlString)) {
            insurance = new InsuranceInfo();
            // receiveInsuranceInfo fills the new InsuranceInfo and returns a result code; the
            // insurance field keeps that object for the points click.
            if (InsurancePointConnector.getInstance().receiveInsuranceInfo(_xmlString, insurance)
                    .equals("023000")) {
                gbook_integral.setVisibility(View.VISIBLE);
                gbook_integral_sum.setText(insurance.getMessage());
                // The sum is written first and the row hidden afterwards for other flag values, so
                // a hidden row can still hold the newest text.
                if (!insurance.getInsuranceFlag().equals("0") && !insurance.getInsuranceFlag().equals("1")) {
                    gbook_integral.setVisibility(View.GONE);
                }
            } else {
                gbook_integral.setVisibility(View.GONE);
            }
        } else {
            gbook_integral.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is released only if initMap succeeded; baiduMap and the marker bitmap are
        // released independently, since initMap may have failed after creating them.
        if (mapView != null && isMapInited) {
            mapView.onDestroy();
            mapView = null;
        }
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
            baiduMap.clear();
            baiduMap = null;
        }
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }


    /**
     * Switches between the member and non-member layouts and sets isGetWebData for the next
     * getMyCarInfo call; the non-member branch also starts a contract request every time.
     */
    private void updateState(boolean yes_or_no) {
        if (yes_or_no) {
            yes_gbook_user_layout.setVisibility(View.VISIBLE);
            no_gbook_user_layout.setVisibility(View.GONE);
            // Members render the cache first and refresh it in the background.
            isGetWebData = false;
        }
        else {
            yes_gbook_user_layout.setVisibility(View.GONE);
            no_gbook_user_layout.setVisibility(View.VISIBLE);
            // Called before isGetWebData is set; the contract request runs asynchronously, so its
            // handler sees the new value.
            getGBOOKContract();
            isGetWebData = true;
        }
    }

    /**
     * Asks for the contract with G1011 or E8044 and lets the handler apply its flags, reload the
     * user when the server marks a status change, and lay out the EV section.
     */
    private void getGBOOKContract() {
        // On the first call only, apply and pay are hidden and the default info text is set before
        // any reply arrives.
        if (isFirst2) {
            updateFrame(null, null, null, null);
            isFirst2 = false;
        }

        // Runs on the main looper and may leave for another home screen;
        // showNoticePermissionDialog at the end runs after every message except those early
        // returns.
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK: {
                        Map<String, String> CardPackageMap = new HashMap<String, String>();
                        contractBean = new Gbook17ContractBean();
                        String retCode = MyCarInfoConnector.getInstance()
                                .receive17GetContract((String) msg.obj, CardPackageMap, contractBean);
                        // "035000" and "0G1000" are the accepted codes; the four values come from
                        // keys in the map that receive17GetContract fills.
                        if ("035000".equals(retCode) || "0G1000".equals(retCode)) {
                            String contractFlg = CardPackageMap.get("CONTRACT_FLG");
                            String paymentFlg = CardPackageMap.get("PAYMENT_FLG");
                            String G_BOOK_CAR_FLG = CardPackageMap.get("G-BOOK_CAR_FLG");
                            String messgase = CardPackageMap.get("MESSAGE");
                            updateFrame(contractFlg, paymentFlg, G_BOOK_CAR_FLG, messgase);
                        }
                        else if (retCode != null && retCode.startsWith("1")) {
                            String phoneNumber;
                            String title;
                            // The service number key in the dialog depends on the service flag:
                            // "T0002" for flag "1", "T0001" otherwise.
                            if (AppMain.getGBookUser() != null && AppMain.getGBookUser().getServiceFlg().equals("1")) {
                                phoneNumber = GbmoInterface.getServiceTel("T0002");
                                title = "您的用户信息有误，\n"
                                        + "请联系车联网服务中心：\n" + phoneNumber + "。";
                            } else {
                                phoneNumber = GbmoInterface.getServiceTel("T0001");
                                title = "您的会员信息有误，\n"
                                        + "请联系车联网服务中心：\n" + phoneNumber + "。";
                            }
                            // The dialog's OK callback is empty, so the dialog only informs and
                            // the blank frame stays.
                            DialogHint.showCustomServiceOeder(GBookTopGbookActivity.this, title, "OK", 42, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {

                                }
                            });
                            updateFrame(null, null, null, null);
                        }
                        else {
                            handleNoData(R.string.dlg_msg_error_result_code_1VV002);
                            updateFrame(null, null, null, null);
                        }
                        // Contract flags are applied only when the bean's CODE is "0E5000",
                        // separately from the result code checked above.
                        if (contractBean != null && contractBean.getCODE() != null
                                && !contractBean.getCODE().equals("")
                                && contractBean.getCODE().equals("0E5000")) {
                            ViewIsVisibleUpdateFrame(contractBean);

                            // Status-change flag "1" re-reads the user from the same reply and
                            // saves it, so later membership checks use the updated values.
                            if ("1".equals(contractBean.getStatusIsChange())) {
                                GBookUser gBookUser = AppMain.getGBookUser();
                                if (AuthConnector.getInstance().receiveNewPassport(GBookTopGbookActivity.this,
                                        (String) msg.obj, gBookUser)) {
                                    AppMain.setGBookUser(gBookUser);
                                    AuthConnector.getInstance().saveGBookUser(GBookTopGbookActivity.this, gBookUser);

                                    String dcmType = gBookUser.getDcmType();
                                    String dcmModelYear = gBookUser.getDcmModelYear();
                                    // The user is sent to another home screen when identity is not
                                    // "3", DCM type is "1" or "2" and compareResult accepts the
                                    // model year: the vehicle home for members, this form again
                                    // otherwise. The return skips EV parsing and the permission
                                    // dialog.
                                    if (!"3".equals(gBookUser.getUserIdentity()) && ("1".equals(dcmType) || "2".equals(dcmType))
                                            && ConversionTools.compareResult(dcmModelYear)) {
                                        if ("1".equals(gBookUser.getNaviStatus())
                                                && "0".equals(gBookUser.getAuthNaviPlan())) {
                                            FormItem formItem = new FormItem("action_vehicle_home");
                                            gotoNextForm(formItem);
                                            return;
                                        } else {
                                            FormItem formItem = new FormItem("gbooktop_gbook");
                                            gotoNextForm(formItem);
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                        // EV data comes from the same reply; "0E8000" fills the non-member EV
                        // section, any other code hides it.
                        evBean = new EvCarBean();
                        String evCode = MyCarInfoConnector.getInstance().receiveGet19Contract((String) msg.obj, evBean);
                        if (evCode.equals("0E8000")) {
                            evLayoutInitUpdateFrame();
                        } else {
                            gNoserviceLinear.setVisibility(View.GONE);
                        }
                        break;
                    }
                    // Cancel and out-of-service both show the generic error and reset apply and
                    // pay to hidden.
                    case AsyncTaskManager.TASK_CANCELED:
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        handleNoData(R.string.dlg_msg_error_result_code_1VV002);
                        updateFrame(null, null, null, null);
                        break;
                    default:
                        break;
                }

                // The notification permission prompt waits until the contract reply is handled, so
                // it never overlaps the user-data error dialog built above in the same message.
                showNoticePermissionDialog();
            }

        };

        GBookUser gBookUser = AppMain.getGBookUser();
        // Picks the API from the user: DCM type "1" or "2" with a model year that compareResult
        // accepts gives "G1011"; for example DCM type "3" gives "E8044".
        String api = ("1".equals(gBookUser.getDcmType()) || "2".equals(gBookUser.getDcmType()))
                && ConversionTools.compareResult(gBookUser.getDcmModelYear()) ? "G1011" : "E8044";

        AsyncTaskManager atm = new AsyncTaskManager(this,
api, mHandler, true);
        atm.execute();
    }

    /**
     * Asks for notification permission only on Android 13 (TIRAMISU) and later, only when it is
     * not granted and AppMain still allows asking.
     */
    private void showNoticePermissionDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && !PermissionHelp.postNotificationIsOpen(this)
                && AppMain.getInstance().isRequestNoticePermission) {
            PermissionHelp.requestPrivacyPermission(this, "NOTICE",
                    getResources().getString(R.string.text_permission_12), null);
            // The app-wide flag is cleared after asking, so the prompt is not shown again until
            // something else sets it.
            AppMain.getInstance().isRequestNoticePermission=false;
        }
    }

    // Strips the '^' markers and records each marked pair as a [start, end) range to be shown in bold.
    private String replaceValue(String content, List<Integer[]> subscript) {
        // flag is true while looking for an opening marker and false while looking for the closing
        // one.
        boolean flag = true;
        Integer[] subs = null;
        while (content.contains("^")) {
            if (flag) {
                subs = new Integer[2];
                // Each index is read before its marker is removed, so it counts positions in the
                // already-stripped text. Example: "a^bc^d" gives start 1, text "abc^d", end 3,
                // text "abcd", so [1,3) covers "bc".
                subs[0] = content.indexOf("^");
                content = content.replaceFirst("\\^", "");
                flag = false;
            } else {
                // A range is recorded only when its closing marker is found; a last unpaired
                // marker is removed and adds no range.
                subs[1] = content.indexOf("^");
                content = content.replaceFirst("\\^", "");
                flag = true;
                subscript.add(subs);
            }
        }
        return content;
    }

    /**
     * Sets the non-member apply and pay entries from contract flags. A null contract means no
     * data: both are hidden and the default text is set. For CONTRACT_FLG "0" apply follows the
     * car flag ("1" shows it); for "1" payment follows the payment flag. messgase is not read
     * here.
     */
    private void updateFrame(String contract, String payment, String g_car, String messgase) {
        if (contract == null) {
            gbook_payment.setVisibility(View.GONE);
            gbook_apply.setVisibility(View.GONE);
            String phoneNumberValue = AppMain.getGBookUser() != null && AppMain.getGBookUser().getServiceFlg().equals("1") ?
                    "根据车型的不同，用户可以享受到的车联网功能也有所不同。\n详情请致电客服中心(400-000-0000)。" :
                    "仅限搭载G-BOOK车载机车辆的用户可以申请成为G-BOOK会员。根据不同的车型，用户可以享受到的G-BOOK功能也有所不同。\n详情请致电客服中心(400-000-0000)。";
            no_gbook_info.setText(phoneNumberValue);
            return;
        }
        String CONTRACT_FLG = contract;

        // Any CONTRACT_FLG other than "0" or "1" leaves both entries as they were.
        if ("0".equals(CONTRACT_FLG)) {
            gbook_payment.setVisibility(View.GONE);
            no_gbook_info.setVisibility(View.VISIBLE);

            if ("0".equals(g_car)) {
                gbook_apply.setVisibility(View.GONE);
            } else if ("1".equals(g_car)) {
                gbook_apply.setVisibility(View.VISIBLE);
            }

        }
        else if ("1".equals(CONTRACT_FLG)) {
            gbook_apply.setVisibility(View.GONE);
            no_gbook_info.setVisibility(View.VISIBLE);
            if ("1".equals(payment)) {
                gbook_payment.setVisibility(View.VISIBLE);
            } else {
                gbook_payment.setVisibility(View.GONE);
            }
        }

        // Identity "3" hides apply after the branches above, so it overrides them.
        if (AppMain.getGBookUser().getUserIdentity().equals("3")) {
            gbook_apply.setVisibility(View.GONE);
        }
    }

    /**
     * Cached mode (isGetWebData false) renders stored E8040 data or the bundled sample first, then
     * fetches only when no fetch is running and stores the reply for next time. Live mode skips
     * the cache and guard and renders the reply when it arrives.
     */
    private void getMyCarInfo(boolean mode) {
        // In live mode nothing is shown until the reply arrives, and no check for a running
        // request is made.
        if (!isGetWebData) {
            GbookServiceHelp gbookServiceHelp = new GbookServiceHelp();
            ServiceDataE8040 serviceDataE8040 = gbookServiceHelp.findServiceDataE8040();
            if (serviceDataE8040 != null) {
                analysisService(serviceDataE8040.getXmlInfo(), mode);
            } else {
                analysisService(null, mode);
            }
            gbookServiceHelp.close();

            // The cache has already been rendered, so an earlier request still running just leaves
            // its result to be stored.
            if (isGetService) {
                return;
            }
        }

        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        // isGetWebData is read when the reply arrives, not when the request was
                        // sent, so updateState calls in between decide how the reply is used.
                        if (isGetWebData) {
                            isGetService = false;
                            analysisService(msg.obj.toString(), mode);
                        } else {
                            isGetService = false;
                            GbookServiceHelp gbookServiceHelp = new GbookServiceHelp();
                            gbookServiceHelp.addServiceDataE8040(msg.obj.toString());
                            gbookServiceHelp.close();
                        }
                        break;
                    default:
                        break;
                    // Cancel clears the guard and ends the pull animation; the TASK_OK live path
                    // ends it inside analysisService.
                    case AsyncTaskManager.TASK_CANCELED:
                        isGetService = false;
                        ptrClassicFrameLayout.refreshComplete();
                        break;
                    // Out of service ends the animation and closes the screen; isGetService stays
                    // set.
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        ptrClassicFrameLayout.refreshComplete();
                        finish();
                        break;
                }
            }
        };

        // Both modes call E8040 and differ only in the last constructor argument.
        if (isGetWebData) {
            AsyncTaskManager atm = new AsyncTaskManager(this, "E8040", mHandler, true);
            atm.execute();
        } else {
            AsyncTaskManager atm = new AsyncTaskManager(this, "E8040", mHandler, false);
            atm.execute();
        }

        // Set after execute; the handler runs on a later main-looper turn, so it can't clear the
        // flag before this line.
        isGetService = true;
    }

    /**
     * Parses one E8040 XML into the screen. Null input is replaced by a bundled sample asset,
     * chosen by membership. Members get monitor values, remote check, contract flags and EV data;
     * non-members only the warning card. Both paths then remove the block layout and end the
     * refresh.
     */
    private void analysisService(String _xmlString, boolean mode) {

        // Asset "E8040.xml" is used for members and "E80401.xml" for non-members, so a first
        // launch with no cache still shows a filled layout.
        if (_xmlString == null && isGMember) {
            _xmlString = Util.RedText(this, "E8040.xml").trim();
        } else if (_xmlString == null && !isGMember) {
            _xmlString = Util.RedText(this, "E80401.xml").trim();
        }

        ArrayList<FormItem> formDatas_driving_monitor = new ArrayList<FormItem>();
        HashMap<String, String> map_driving_monitor = new HashMap<String, String>();
        String isDataGot_remote;
        ArrayList<FormItem> formDatas_remote = new ArrayList<FormItem>();
        HashMap<String, String> map_remote = new HashMap<String, String>();
        String isDataGot_image = MyCarInfoConnector.getInstance()
                .receiveGetImageUrl(_xmlString);

        AppMain.getGBookUser();
        // The picture is loaded only when mode is true and the image code is "010000"; mode is
        // true on every call shown here.
        if (mode && isDataGot_image.equals("010000")) {
            setMyCarPicture(MyCarInfoConnector.getInstance().strMyCarPictureUrl);
        }

        // Reply format "code,value": "017000,ABC123" gives "ABC123"; any other code, or a missing
        // value, gives "-".
        String _res = MyCarInfoConnector.getInstance().receiveGetDrivingRegNo(_xmlString);
        String[] _ret = _res.split(",");
        if (_ret.length == 2 && _ret[0].equals("017000")) {
            mRegNo = _ret[1];
        } else {
            mRegNo = "-";
        }

        HashMap<String, String> actionMap = new HashMap<>();
        String getIntegral = MyCarInfoConnector.getInstance()
                .receiveGetInsurancePoint(_xmlString, actionMap);
        // Point rows: with all four values empty there is one current row with value "0";
        // otherwise a current row if point or its date is set, and a previous row if pointPre or
        // its date is set. An empty date is stored as " ".
        if (getIntegral.equals("023000")) {

            String point = actionMap.get("POINT");
            String lastUpdate = actionMap.get("LASTUPDATEDATE");
            String pointPre = actionMap.get("POINTPRE");
            String lastUpdatePre = actionMap.get("LASTUPDATEDATEPRE");
            insurancePointData = new ArrayList<>();
            // Example: point "120", others empty gives one current row with value "120" and time "
            // ".
            if (point.equals("") && lastUpdate.equals("") && pointPre.equals("")
                    && lastUpdatePre.equals("")) {
                FormItem fi = new FormItem(33, "id0", "val0");
                fi.map.put(INSURANCE_POINT_AMOUNT_TITLE,
                        getString(R.string.form_insurance_point_amount_current));
                fi.map.put(INSURANCE_POINT_AMOUNT_VALUE, "0");
                fi.map.put(INSURANCE_POINT_AMOUNT_TIME, "");
                insurancePointData.add(fi);

            } else {
                // Either value alone is enough for a row, so a row can have a date with an empty
                // point value.
                if (!point.equals("") || !lastUpdate.equals("")) {
                    FormItem fi = new FormItem(33, "id0", "val0");
                    fi.map.put(INSURANCE_POINT_AMOUNT_TITLE,
                            getString(R.string.form_insurance_point_amount_current));
                    fi.map.put(INSURANCE_POINT_AMOUNT_VALUE, point);
                    if (lastUpdate.equals("")) {
                        fi.map.put(INSURANCE_POINT_AMOUNT_TIME, " ");
                    } else {
                        fi.map.put(INSURANCE_POINT_AMOUNT_TIME, lastUpdate);
                    }
                    insurancePointData.add(fi);
                }

                // Previous-period row uses id1/val1 so it can be told apart from the current row.
                if (!pointPre.equals("") || !lastUpdatePre.equals("")) {
                    FormItem fi = new FormItem(33, "id1", "val1");
                    fi.map.put(INSURANCE_POINT_AMOUNT_TITLE,
                            getString(R.string.form_insurance_point_amount_pre));
                    fi.map.put(INSURANCE_POINT_AMOUNT_VALUE, pointPre);
                    if (lastUpdatePre.equals("")) {
                        fi.map.put(INSURANCE_POINT_AMOUNT_TIME, " ");
                    } else {
                        fi.map.put(INSURANCE_POINT_AMOUNT_TIME, lastUpdatePre);
                    }
                    insurancePointData.add(fi);
                }
            }
        }

        // Same membership test as the refresh handler; updateState(true) here also clears
        // isGetWebData for the next call.
        if ("1".equals(AppMain.getGBookUser().getNaviStatus())
            && "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
            updateState(true);
            isGMember = true;



            String isDataGot_monitor = MyCarInfoConnector.getInstance()
                    .receiveGetDrivingMonitorInfo(_xmlString, formDatas_driving_monitor, map_driving_monitor);
            // Monitor data is used only with code "010000", a non-empty DATETIME and at least one
            // item; otherwise the earlier values and time stay.
            if (isDataGot_monitor.equals("010000")) {
                String strUpdateTime = map_driving_monitor.get("DATETIME");
                if (strUpdateTime != null && !strUpdateTime.equals("")) {
                    strDetaileInfoDetectionTime = Utility.formatDateGLink(strUpdateTime);

                    if (formDatas_driving_monitor.size() > 0) {

                        setDrivingMonitorInfo(formDatas_driving_monitor);
                        // carInfo_layout is shown only when at least one FUGAGE, AFFC, RAGE or ODO
                        // item was found; the visit is tracked only when analytics is on ("1").
                        if (carInfo_layout != null && drivingMonitorInfoLineCount > 0) {
                            carInfo_layout.setVisibility(View.VISIBLE);

                            if (AppMain.onOff.equals("1")) {
                                TrackHelper.track().screen(AppMain.getPiwikPath("/G-BOOK/aichexinxi")).title("aichexinxi")
                                        .dimension(2, "aichexinxi").with(getTracker());
                            }


                        } else {
                            carInfo_layout.setVisibility(View.GONE);
                        }
                    }
                }
            }

            isDataGot_remote = MyCarInfoConnector.getInstance()
                    .receiveGetRemote(_xmlString, formDatas_remote, map_remote);
            // Code "010000" shows the remote-check card and builds its rows into formData; any
            // other code hides it.
            if (isDataGot_remote.equals("010000")) {
                car_confirm.setVisibility(View.VISIBLE);
                setRemoteCheckInfo(formDatas_remote, map_remote);
            } else {
                car_confirm.setVisibility(View.GONE);
            }


            // Error dialog rules: remote code "010000"/"110003" plus monitor "010000"/"110001"
            // with no image gives the dialog; any other remote code always gives it. Example:
            // remote "110003", monitor "999999" shows nothing.
            if (isDataGot_remote.equals("010000")
                    || isDataGot_remote.equals("110003")) {
                if ((isDataGot_monitor.equals("010000")
                    || isDataGot_monitor.equals("110001"))
                        && !isDataGot_image.equals("010000")) {
                    handleNoData(R.string.dlg_msg_error_default);
                }
            } else {
                handleNoData(R.string.dlg_msg_error_default);
            }

            // Contract flags come from the same XML; only "0E5000" applies the member visibility
            // rules and the health/warning toggle.
            contractBean = new Gbook17ContractBean();
            String retCode = MyCarInfoConnector.getInstance().receiveGet17Contract(_xmlString, contractBean);
            if (retCode.equals("0E5000")) {
                ViewIsVisible(contractBean);
                SetHealthHidden(contractBean.getDRBTN_DISPLAY());
            }
            // evBean is replaced here so prepareNextFormParams sends the current EV state.
            evBean = new EvCarBean();
            String evCarRet = MyCarInfoConnector.getInstance()
                    .receiveGet19Contract(_xmlString, evBean);

            MyCarInfoConnector.getInstance()
                    .receiveGetDrivingMonitorInfo(_xmlString, formDatas_driving_monitor, map_driving_monitor);

            // "0E8000" lays out the charging section; evLayoutInit reads the ODO entry from the
            // monitor list.
            if (evCarRet.equals("0E8000")) {
                evLayoutInit(evBean, formDatas_driving_monitor);
            } else {
                chargingRelatedLinear.setVisibility(View.GONE);
            }

        }
        else {
            // Non-member path: the warning card is shown for NaviStatus "1"/"2" with AuthNaviPlan
            // "1"/"0", as in onRefreshBegin.
            if (gbook_warning_notice_detailed_info != null) {
                if (gbook_warning_notice_detailed_info != null) {
                    if (("1".equals(AppMain.getGBookUser().getNaviStatus())
                            || "2".equals(AppMain.getGBookUser().getNaviStatus()))
                            && ("1".equals(AppMain.getGBookUser().getAuthNaviPlan())
                            || "0".equals(AppMain.getGBookUser().getAuthNaviPlan()))
                    ) {
                        gbook_warning_notice_detailed_info.setVisibility(View.VISIBLE);
                    } else {
                        gbook_warning_notice_detailed_info.setVisibility(View.GONE);
                    }
                }
            }

            isDataGot_image.equals("010000");
        }


        // The form's root layout, if present, goes to removeBlockLayout; then the pull animation
        // ends whichever branch ran.
        RelativeLayout RelativeLayoutForm = findViewById(R.id.RelativeLayoutForm);
        if (RelativeLayoutForm != null) {
            removeBlockLayout(RelativeLayoutForm);
        }
        // Ending the refresh here covers cached mode too, since analysisService runs before the
        // network request.
        ptrClassicFrameLayout.refreshComplete();
    }

    /**
     * Lays out the member EV section only when ISEVCAR is "1"; otherwise the section is hidden. It
     * swaps apply and pay text entries for cards, shows charge and range, and starts the position
     * lookup behind the map.
     */
    private void evLayoutInit(EvCarBean evData, ArrayList<FormItem> formDatas_driving) {

        String isevcar = evData.getISEVCAR();
        if (isevcar != null && isevcar.equals("1")) {
            chargingRelatedLinear.setVisibility(View.VISIBLE);

            // A restricted remote AC flag appends the configured keyword to the label and colors
            // from the first "(" in the combined text to its end, using the color from the same
            // config entry.
            if (contractBean != null && "1".equals(contractBean.getSerRemoteAcUseFlag())) {
                TextView tv = findViewById(R.id.text_gbooktop_airconditioner);
                String prompt = GbmoInterface.getServiceVal("RESTRICTED_KEYWORD");
                String color = GbmoInterface.getServiceSId("RESTRICTED_KEYWORD");

                String msg = getResources().getString(R.string.remote_text_airconditioner)
                        + prompt;
                SpannableStringBuilder style = new SpannableStringBuilder(msg);
                style.setSpan(new ForegroundColorSpan(Color.parseColor(color)),
                        msg.indexOf("("), msg.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv.setText(style);
            }
            // The plain car-info layout is hidden because the EV section shows the same kind of
            // data.
            carInfo_layout.setVisibility(View.GONE);

            // The apply card takes over from the apply text: visible text becomes a visible card
            // and hidden text.
            if (applyText.getVisibility() == View.VISIBLE) {
                applyMoreCardView.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.GONE);
            } else {
                applyMoreCardView.setVisibility(View.GONE);
            }

            String chargeRemaingAmount = evData.getChargeRemainingAmount();
            if (chargeRemaingAmount != null && !chargeRemaingAmount.equals("")) {
                // Remaining charge is parsed as a whole number: "85" sets progress 85; an empty
                // value keeps the previous progress.
                int percent = Integer.parseInt(chargeRemaingAmount);
                evProgressBar.setProgress(percent);
            }

            String evTravelableDistance = evData.getEvTravelableDistance();
            String gasolineTravelableDistance = evData.getGasolineTravelableDistance();
            float evTravelable = 0;
            if (evTravelableDistance != null && !evTravelableDistance.equals("")) {
                evTravelable = Float.parseFloat(evTravelableDistance);
            }
            if (gasolineTravelableDistance != null && !gasolineTravelableDistance.equals("")) {
                Float.parseFloat(gasolineTravelableDistance);
            }
            // EV range is rounded half up: "123.5" shows "124km", "123.4" shows "123km", and a
            // missing value shows "0km".
            BigDecimal allTravelable = new BigDecimal(evTravelable).setScale(0, BigDecimal.ROUND_HALF_UP);
            evDistanceText.setText(allTravelable.toString() + "km");

            // The total distance comes from the ODO entry; if several ODO items exist, the last
            // one wins.
            for (int i = 0; i < formDatas_driving.size(); i++) {
                FormItem item = formDatas_driving.get(i);
                if (item != null) {
                    String myCarInfoType = item.getMyCarInfoType();
                    String myCarInfoData = item.getMyCarInfoData();
                    if (STR_ODO.equals(myCarInfoType)) {
                        allDistanceText.setText(myCarInfoData + "km");
                    }
                }
            }




            // Both location permissions are needed; otherwise they are requested and
            // isRequestPermission lets onRequestPermissionsResult continue the lookup.
            if (PermissionHelp.checkPrivacyPermission(this, "FINE_LOCATION") && PermissionHelp.checkPrivacyPermission(this, "COARSE_LOCATION")) {

                getMyCarLatLonData();
            } else {
                isRequestPermission = true;
                PermissionHelp.requestPrivacyPermission(this, "LOCATION", getResources().getString(R.string.text_permission_3), null);
            }

            // Same swap as for apply: a visible pay text becomes the pay card.
            if (payText.getVisibility() == View.VISIBLE) {
                card_gbooktop_paymore.setVisibility(View.VISIBLE);
                payText.setVisibility(View.GONE);
            } else {
                card_gbooktop_paymore.setVisibility(View.GONE);
            }

        } else {
            chargingRelatedLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Non-member EV layout from evBean, shown only for ISEVCAR "1". It replaces the apply entry
     * with the apply base card, hidden when the user already applied, and hides the user-info and
     * service-center cards.
     */
    private void evLayoutInitUpdateFrame() {
        String isevcar = evBean.getISEVCAR();
        if (isevcar != null && isevcar.equals("1")) {
            gNoserviceLinear.setVisibility(View.VISIBLE);

            // The base card is decided only when the apply entry is visible at this point, so
            // ViewIsVisibleUpdateFrame must run first.
            if (gbook_apply.getVisibility() == View.VISIBLE) {
                if (isApplyGbookService) {
                    applyBaseCardView.setVisibility(View.GONE);
                } else {
                    applyBaseCardView.setVisibility(View.VISIBLE);
                }
                gbook_apply.setVisibility(View.GONE);
                TextView tv = findViewById(R.id.text_gnoservice_applybase);
                tv.setText("申请车联网服务");
                // For renewal ("1") the keyword is appended and colored from its start to the end;
                // the contains check stops it being appended twice on repeated refreshes.
                if ("1".equals(contractBean.getFirstApplyorRenewal())) {
                    String prompt = MvUtils.nullSafe(GbmoInterface.getServiceVal("RENEWALCONTRACT_KEYWORD"));
                    String msg = tv.getText().toString().trim();
                    if (!msg.contains(prompt)) {
                        msg = msg + prompt;
                        String color = GbmoInterface.getServiceSId("RENEWALCONTRACT_KEYWORD");
                        SpannableStringBuilder style = new SpannableStringBuilder(msg);
                        style.setSpan(new ForegroundColorSpan(Color.parseColor(color)), msg.indexOf(prompt), msg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tv.setText(style);
                    }
                }
            } else {
                applyBaseCardView.setVisibility(View.GONE);
            }
            // In the EV layout these two cards are replaced by the EV tiles.
            gbook_service_center_userinfo.setVisibility(View.GONE);
            gbook_service_center_no.setVisibility(View.GONE);
        } else {
            gNoserviceLinear.setVisibility(View.GONE);
        }
    }


    /**
     * Applies contract flags to the non-member layout. gUser "1" marks the user as applied, moves
     * the user-info card to the end, and hides apply and pay. The apply and pay rules read the
     * G/B/C flags, identity "3" hides all four entries, and the info text comes from MESSAGE.
     */
    public void ViewIsVisibleUpdateFrame(Gbook17ContractBean isMaintenanceMode) {
        if ("1".equals(isMaintenanceMode.getgUser())) {
            isApplyGbookService = true;
            // count is taken once; the card is moved to index count - 1, so it becomes the last
            // child, and if the loop reaches it again it is put back in the same place.
            int count = no_gbook_user_layout.getChildCount();
            int index = 0;
            for (int i = 0; i < count; i++) {
                if (no_gbook_user_layout.getChildAt(i).getId() == R.id.gbook_service_center_userinfo) {
                    index = i;
                    CardView cardView = (CardView) no_gbook_user_layout.getChildAt(index);
                    no_gbook_user_layout.removeViewAt(index);
                    no_gbook_user_layout.addView(cardView, count - 1);
                }
            }
        } else {
            isApplyGbookService = false;
        }
        // An apply entry that was visible before is hidden for applied users, and isApplyBtnShow
        // records that for the customer-info screen.
        if (gbook_apply.getVisibility() == View.VISIBLE && isApplyGbookService == true) {
            gbook_apply.setVisibility(View.GONE);
            isApplyBtnShow = true;
        }

        // Apply rules: G_APPLY "1" shows apply unless applied, B_APPLY "1" alone shows it, and
        // neither hides it. Example: B "1", G "0" with gUser "1" still shows apply.
        if ("1".equals(isMaintenanceMode.getB_APPLY_FLG()) || "1".equals(isMaintenanceMode.getG_APPLY_FLG())) {
            if ("1".equals(isMaintenanceMode.getG_APPLY_FLG())) {
                if (isApplyGbookService == true) {
                    gbook_apply.setVisibility(View.GONE);
                    isApplyBtnShow = true;
                } else {
                    gbook_apply.setVisibility(View.VISIBLE);
                }
            } else {
                gbook_apply.setVisibility(View.VISIBLE);
            }
        } else {
            gbook_apply.setVisibility(View.GONE);
        }
        // C_APPLY and C_PAY control the text entries, apart from the card rules.
        if ("1".equals(isMaintenanceMode.getC_APPLY_FLG())) {
            applyText.setVisibility(View.VISIBLE);
        } else {
            applyText.setVisibility(View.GONE);
        }

        // Payment follows the same rules as apply, with PAYMENT_FLG in place of G_APPLY and B_PAY
        // in place of B_APPLY.
        if (gbook_payment.getVisibility() == View.VISIBLE && isApplyGbookService == true) {
            gbook_payment.setVisibility(View.GONE);
            isPayGbookService = true;
        }
        if ("1".equals(isMaintenanceMode.getB_PAY_FLG()) || "1".equals(isMaintenanceMode.getPAYMENT_FLG())) {
            if ("1".equals(isMaintenanceMode.getPAYMENT_FLG())) {
                if (isApplyGbookService == true) {
                    gbook_payment.setVisibility(View.GONE);
                    isPayGbookService = true;
                } else {
                    gbook_payment.setVisibility(View.VISIBLE);
                }
            } else {
                gbook_payment.setVisibility(View.VISIBLE);
            }
        } else {
            gbook_payment.setVisibility(View.GONE);
        }
        if ("1".equals(isMaintenanceMode.getC_PAY_FLG())) {
            payText.setVisibility(View.VISIBLE);
        } else {
            payText.setVisibility(View.GONE);
        }

        // Identity "3" overrides every rule above and hides all four entries.
        String userIdentify = AppMain.getGBookUser().getUserIdentity();
        if (userIdentify != null && !userIdentify.equals("")) {
            if (userIdentify.equals("3")) {
                gbook_apply.setVisibility(View.GONE);
                applyText.setVisibility(View.GONE);
                payText.setVisibility(View.GONE);
                gbook_payment.setVisibility(View.GONE);
            }
        }

        // Info text: applied users get an empty text; a non-empty MESSAGE has its literal "\n"
        // pairs turned into line breaks and its links turned into a tappable label; an empty
        // MESSAGE clears the text; a null one leaves it.
        if (isApplyGbookService) {
            no_gbook_info.setText("");
        } else if (isMaintenanceMode.getMESSAGE() != null && !isMaintenanceMode.getMESSAGE().equals("")) {
            String message = isMaintenanceMode.getMESSAGE();
            message = message != null && !message.equals("") ? message.replace("\\n", "\n") : message;
            setContentUrl(message, no_gbook_info, "查看开通操作指南");
        } else if (isMaintenanceMode.getMESSAGE() != null && isMaintenanceMode.getMESSAGE().equals("")) {
            no_gbook_info.setText("");
        }

        // The smart-driving card is shown when SDSBTN_FLG is "1", with its page address decoded
        // from Base64 by transUrl.
        showSDSLayoutOrNot("1".equals(isMaintenanceMode.getSDSBTN_FLG()),
                transUrl(isMaintenanceMode.getSDSH5_URL()));

        // The renewal keyword is appended to the apply-service label only once, as in
        // evLayoutInitUpdateFrame.
        if ("1".equals(isMaintenanceMode.getFirstApplyorRenewal())) {
            String prompt = MvUtils.nullSafe(GbmoInterface.getServiceVal("RENEWALCONTRACT_KEYWORD"));
            String msg = applyGBText.getText().toString().trim();
            if (!msg.contains(prompt)) {
                msg = msg + prompt;
                String color = GbmoInterface.getServiceSId("RENEWALCONTRACT_KEYWORD");
                SpannableStringBuilder style = new SpannableStringBuilder(msg);
                style.setSpan(new ForegroundColorSpan(Color.parseColor(color)), msg.indexOf(prompt), msg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                applyGBText.setText(style);
            }
        }

    }

    /**
     * Member version of the contract rules: the same apply and pay rules without hiding the
     * entries first or moving the card, MESSAGE set as plain text, and the keyword appended to the
     * health and smart-driving labels when those services are restricted.
     */
    public void ViewIsVisible(Gbook17ContractBean isMaintenanceMode) {
        if ("1".equals(isMaintenanceMode.getgUser())) {
            isApplyGbookService = true;
        } else {
            isApplyGbookService = false;
        }
        // Same apply truth table as ViewIsVisibleUpdateFrame; the applied state only hides apply
        // when G_APPLY is "1".
        if ("1".equals(isMaintenanceMode.getB_APPLY_FLG()) || "1".equals(isMaintenanceMode.getG_APPLY_FLG())) {

            if ("1".equals(isMaintenanceMode.getG_APPLY_FLG())) {
                if (isApplyGbookService == true) {
                    gbook_apply.setVisibility(View.GONE);
                    isApplyBtnShow = true;
                } else {
                    gbook_apply.setVisibility(View.VISIBLE);
                }
            } else {
                gbook_apply.setVisibility(View.VISIBLE);
            }
        } else {
            gbook_apply.setVisibility(View.GONE);
        }
        if ("1".equals(isMaintenanceMode.getC_APPLY_FLG())) {
            applyText.setVisibility(View.VISIBLE);
        } else {
            applyText.setVisibility(View.GONE);
        }
        if ("1".equals(isMaintenanceMode.getB_PAY_FLG()) || "1".equals(isMaintenanceMode.getPAYMENT_FLG())) {
            if ("1".equals(isMaintenanceMode.getPAYMENT_FLG())) {
                if (isApplyGbookService == true) {
                    gbook_payment.setVisibility(View.GONE);
                    isPayGbookService = true;
                } else {
                    gbook_payment.setVisibility(View.VISIBLE);
                }

            } else {
                gbook_payment.setVisibility(View.VISIBLE);
            }
        } else {
            gbook_payment.setVisibility(View.GONE);
        }

        if ("1".equals(isMaintenanceMode.getC_PAY_FLG())) {
            payText.setVisibility(View.VISIBLE);
        } else {
            payText.setVisibility(View.GONE);
        }

        String userIdentify = AppMain.getGBookUser().getUserIdentity();
        if (userIdentify != null && !userIdentify.equals("")) {
            if (userIdentify.equals("3")) {
                gbook_apply.setVisibility(View.GONE);
                applyText.setVisibility(View.GONE);
                payText.setVisibility(View.GONE);
                gbook_payment.setVisibility(View.GONE);
            }
        }

        // An empty or null MESSAGE leaves the member info text as it was.
        if (isMaintenanceMode.getMESSAGE() != null && !isMaintenanceMode.getMESSAGE().equals("")) {
            String message = isMaintenanceMode.getMESSAGE();
            message = message != null && !message.equals("") ? message.replace("\\n", "\n") : message;
            no_gbook_info.setText(message);
        }

        showSDSLayoutOrNot("1".equals(isMaintenanceMode.getSDSBTN_FLG()),
                transUrl(isMaintenanceMode.getSDSH5_URL()));


        // A restricted health service adds the configured keyword to the health label and colors
        // it from the first "(" to the end.
        if ("1".equals(isMaintenanceMode.getSerHcrUseFlag())) {
            TextView tv = findViewById(R.id.text_gbook_health);
            String prompt = GbmoInterface.getServiceVal("RESTRICTED_KEYWORD");
            String color = GbmoInterface.getServiceSId("RESTRICTED_KEYWORD");

            String msg = getResources().getString(R.string.form_title_health_detail)
                    + prompt;
            SpannableStringBuilder style = new SpannableStringBuilder(msg);
            style.setSpan(new ForegroundColorSpan(Color.parseColor(color)),
                    msg.indexOf("("), msg.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv.setText(style);
        }
        if ("1".equals(isMaintenanceMode.getSerSdsUseFlag())) {
            TextView textView = findViewById(R.id.text_gbook_sds_yes);
            String prompt = GbmoInterface.getServiceVal("RESTRICTED_KEYWORD");
            String color = GbmoInterface.getServiceSId("RESTRICTED_KEYWORD");

            String msg = getResources().getString(R.string.gbooktop_sds)
                    + prompt;
            SpannableStringBuilder style = new SpannableStringBuilder(msg);
            style.setSpan(new ForegroundColorSpan(Color.parseColor(color)),
                    msg.indexOf("("), msg.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(style);
        }

        if ("1".equals(isMaintenanceMode.getFirstApplyorRenewal())) {
            String prompt = MvUtils.nullSafe(GbmoInterface.getServiceVal("RENEWALCONTRACT_KEYWORD"));
            String msg = applyGBText.getText().toString().trim();
            if (!msg.contains(prompt)) {
                msg = msg + prompt;
                String color = GbmoInterface.getServiceSId("RENEWALCONTRACT_KEYWORD");
                SpannableStringBuilder style = new SpannableStringBuilder(msg);
                style.setSpan(new ForegroundColorSpan(Color.parseColor(color)), msg.indexOf(prompt), msg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                applyGBText.setText(style);
            }
        }

    }

    /**
     * Views bound in resetControls. drivingMonitorInfoLineCount counts the four tracked types
     * found by the last setDrivingMonitorInfo call.
     */
    private TextView ODO, RAGE, AFFC;
    private ProgressBar FUGAGE;
    private int drivingMonitorInfoLineCount = 0;
    /**
     * Incremented for each caution row in setRemoteCheckInfo and not reset anywhere in this class.
     */
    private int remoteCheckLineCount = 0;



    /**
     * Sorts the monitor items by display sequence in place, formats each value, writes the four
     * tracked views and fills the detail arrays. An empty list returns before the arrays or the
     * count change.
     */
    private void setDrivingMonitorInfo(ArrayList<FormItem> formDatas) {
        int count = formDatas.size();
        if (count == 0) return;
        // Bubble sort that swaps only on a strictly greater sequence, so equal sequences keep
        // their order. Example: sequences [3,1,2] become [1,2,3].
        for (int i = 0; i < count - 1; i++) {
            for (int j = 1; j < count - i; j++) {
                FormItem item = formDatas.get(j - 1);
                if (item.getMyCarInfoDispSeq() > formDatas.get(j).getMyCarInfoDispSeq()) {
                    FormItem temp = item;
                    formDatas.set(j - 1, formDatas.get(j));
                    formDatas.set(j, temp);
                }
            }
        }

        // Arrays are rebuilt on each call; entries for null items stay null.
        arrDetaileInfoType = new String[count];
        arrDetaileInfoTypeName = new String[count];
        arrDetaileInfoData = new String[count];
        drivingMonitorInfoLineCount = 0;

        // Items are read in sorted order, so array index i matches display position i.
        for (int i = 0; i < count; i++) {
            FormItem item = formDatas.get(i);
            if (item != null) {
                String myCarInfoType = item.getMyCarInfoType();
                String myCarInfoTypeName = item.getMyCarInfoTypeName();
                String myCarInfoData = item.getMyCarInfoData();
                item.getMyCarInfoUnit();

                // Values other than FUGAGE get Utility.insertComma on the whole part plus the
                // unit. ODO and RAGE drop any fraction; other types keep it. Example: ODO
                // "12345.6" becomes insertComma("12345") + unit, while AFFC "8.5" becomes
                // insertComma("8") + ".5" + unit.
                if (!myCarInfoType.equals(STR_FUGAGE)) {
                    if (item.getMyCarInfoData().indexOf(".") == -1) {
                        myCarInfoData = Utility.insertComma(item.getMyCarInfoData())
                                + item.getMyCarInfoUnit();
                    } else {
                        String[] temp = item.getMyCarInfoData().split("\\.");
                        myCarInfoData = Utility.insertComma(temp[0]) + item.getMyCarInfoUnit();
                        if (!myCarInfoType.equals(STR_ODO) && !myCarInfoType.equals(STR_RAGE)) {
                            if (temp.length > 1) {
                                myCarInfoData = Utility.insertComma(temp[0]) + "." + temp[1] + item.getMyCarInfoUnit();
                            }
                        }
                    }
                }



                // AFFC, ODO and RAGE views show the formatted text; FUGAGE uses the raw whole
                // number.
                if (STR_AFFC.equals(myCarInfoType)) {
                    AFFC.setText(myCarInfoData);

                } else if (STR_FUGAGE.equals(myCarInfoType)) {
                    // Fuel bar: 31–100 green, 16–30 the default mini drawable, 15 and below red;
                    // above 100 the drawable stays. Example: "20" sets progress 20 with
                    // progress_mini. A value with a fraction would make parseInt throw.
                    FUGAGE.setProgress(Integer.parseInt(myCarInfoData));
                    if (Integer.parseInt(myCarInfoData) <= 100 && Integer.parseInt(myCarInfoData) > 30) {
                        FUGAGE.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.progress_mini_green, null));
                    } else if (Integer.parseInt(myCarInfoData) <= 30 && Integer.parseInt(myCarInfoData) > 15) {
                        FUGAGE.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.progress_mini, null));
                    } else if (Integer.parseInt(myCarInfoData) <= 15) {
                        FUGAGE.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.progress_mini_red, null));
                    }
                } else if (STR_ODO.equals(myCarInfoType)) {
                    ODO.setText(myCarInfoData);
                } else if (STR_RAGE.equals(myCarInfoType)) {
                    RAGE.setText(myCarInfoData);
                }


                // The detail screen gets the formatted value, so it shows units and grouping too.
                arrDetaileInfoType[i] = myCarInfoType;
                arrDetaileInfoTypeName[i] = myCarInfoTypeName;
                arrDetaileInfoData[i] = myCarInfoData;


                // Only the four tracked types count toward showing carInfo_layout.
                if (myCarInfoType.equals(STR_FUGAGE) || myCarInfoType.equals(STR_AFFC)
                        || myCarInfoType.equals(STR_RAGE) || myCarInfoType.equals(STR_ODO)) {
                    drivingMonitorInfoLineCount = drivingMonitorInfoLineCount + 1;
                }

            }

        }


    }


    /**
     * Only URLs that contain "http:" or "https:" are downloaded into the car image; anything else
     * keeps the current picture.
     */
    private void setMyCarPicture(String url) {
        if (url != null && ((url.contains("http:")) || (url.contains("https:")))) {
            httpClientUtils.getInstance().httpClientDownImage(this, url, mycar_image);
        }
    }

    /**
     * Sorts the remote-check items by display sequence and keeps only "caution" rows as
     * header-plus-value FormItems in the inherited formData. An empty list returns and leaves
     * formData as it was.
     */
    private void setRemoteCheckInfo(ArrayList<FormItem> formDatas, HashMap<String, String> map_note) {
        ArrayList<FormItem> formDatas_new = new ArrayList<>();
        int count = formDatas.size();
        if (count == 0) return;

        for (int i = 0; i < count - 1; i++) {
            for (int j = 1; j < count - i; j++) {
                FormItem item = formDatas.get(j - 1);
                if (item.getMyCarInfoDispSeq() > formDatas.get(j).getMyCarInfoDispSeq()) {
                    FormItem temp = item;
                    formDatas.set(j - 1, formDatas.get(j));
                    formDatas.set(j, temp);
                }
            }
        }

        // Rows with a null type are skipped before the type is compared.
        for (int i = 0; i < count; i++) {
            FormItem item = formDatas.get(i);
            String _status = item.getMyCarInfoType();
            if (_status == null || _status == "") {
                continue;
            }

            if (_status.equals(SECURITY_CAUTION)) {
                String myCarInfoTypeName = item.getMyCarInfoTypeName();

                String myCarInfoData = item.getMyCarInfoData();

                // A "no_detected" value is replaced by the localized text; other values are shown
                // as they are.
                if (myCarInfoData.equals(STR_NO_DETECTED)) {
                    myCarInfoData = getString(R.string.form_msg_not_able_to_detect);
                }

                // Each row gets a distinct id from its sorted position, and its type name goes
                // under the "header" key.
                FormItem fi = new FormItem(25, "id" + i, myCarInfoData, "mycar-info-Top", false, false);
                fi.map.put("header", myCarInfoTypeName);
                formDatas_new.add(fi);
                remoteCheckLineCount++;
            }
        }
        // Replaces formData with the filtered rows in one assignment.
        formData = formDatas_new;
    }

    /**
     * Shows the shared error dialog with the given message resource.
     */
    private void handleNoData(int resId) {
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, resId);
    }


    /**
     * Ignores clicks while the base class marks it processing, lets super.onClick run first, then
     * acts only when Utils.isFastClick() returns true. Cases that set formItem navigate at the
     * end; the others start their own flow.
     */
    @Override
    public void onClick(View view) {
        // isProcessing is the base-class flag; a click during it is dropped, not queued.
        if (isProcessing) {
            return;
        }

        super.onClick(view);
        FormItem formItem = null;
        // The isFastClick gate wraps the whole switch, so a click it rejects does nothing at all.
        if (Utils.isFastClick()) {
            switch (view.getId()) {
                case R.id.gbook_integral: {
                    // position is true unless the insurance flag is "1"; insurance is set because
                    // the points row shows only after a parse.
                    Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("g-book_integral_new_one"));
                    bundle.putBoolean("position", !insurance.getInsuranceFlag().equals("1"));
                    ActivityFactory.getInstance().gotoNextForm(this, bundle);
                    break;
                }

                case R.id.gbook_common_problem:
                    formItem = new FormItem("common-question");
                    tabActionFlg = true;
                    tempLastAction = "gbooktop_gbook";
                    break;

                case R.id.gbook_service_center:
                case R.id.gbook_service_center_no:
                case R.id.card_gnoservice_servicecenter:
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/G-BOOK/kefuzhongxin")).title("kefuzhongxin")
                                .dimension(2, "kefuzhongxin").with(getTracker());
                    }
                    formItem = new FormItem("owners-desk");
                    tabActionFlg = true;
                    tempLastAction = "gbooktop_gbook";
                    break;
                case R.id.gbook_mycar_setting:
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/G-BOOK/aicheshezhi")).title("aicheshezhi")
                                .dimension(2, "aicheshezhi").with(getTracker());
                    }
                    // Login-check flows store the real target in itemLoginCheck and set
                    // activityActionFlg; gotoNextForm then goes to it directly or through the
                    // login-check form.
                    itemLoginCheck = "mycar-setting";
                    formItem = new FormItem("login-check");
                    activityActionFlg = true;
                    break;
                case R.id.gbook_mycar_location:
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/G-BOOK/aicheweizhi")).title("aicheweizhi")
                                .dimension(2, "aicheweizhi").with(getTracker());
                    }
                    itemLoginCheck = "car-finder-top";
                    formItem = new FormItem("login-check");
                    activityActionFlg = true;
                    break;
                case R.id.gbook_account:
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/G-BOOK/G-BOOKzhanghu")).title("G-BOOKzhanghu")
                                .dimension(2, "G-BOOKzhanghu").with(getTracker());
                    }
                    itemLoginCheck = "setting-customer-info";
                    formItem = new FormItem("login-check");
                    activityActionFlg = true;
                    break;

                case R.id.car_info:
                case R.id.gbook_service_center_detailed_info: {

                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/G-BOOK/xiangxixinxi")).title("xiangxixinxi")
                                .dimension(2, "xiangxixinxi").with(getTracker());
                    }
                    // The arrays and time from the last setDrivingMonitorInfo call are sent as
                    // they are, so they may be null before any monitor data was parsed.
                    Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("mycar-detailed-info"));
                    bundle.putInt("position", 2);
                    bundle.putStringArray("TYPE_NAME", arrDetaileInfoTypeName);
                    bundle.putStringArray("TYPE", arrDetaileInfoType);
                    bundle.putStringArray("DATA", arrDetaileInfoData);

                    bundle.putString("DATETIME", strDetaileInfoDetectionTime);
                    bundle.putString("REG_NO", mRegNo);

                    ActivityFactory.getInstance().gotoNextForm(this, bundle);
                    break;
                }
                case R.id.gbook_service_center_userinfo:
                case R.id.card_gbooktop_userinfo:
                case R.id.card_gnoservice_userinfo: {
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/G-BOOK/yonghuxinxi"))
                                .title("yonghuxinxi")
                                .dimension(2, "yonghuxinxi").with(getTracker());
                    }
                    GBookUser gBookUser1 = AppMain.getGBookUser();
                    String dcmType1 = gBookUser1.getDcmType();
                    String dcmModelYear1 = gBookUser1.getDcmModelYear();
                    // Account target: DCM type "1" or "2" with a model year that compareResult
                    // accepts goes to intelligent_internet_account; every other case goes to
                    // setting-customer-info.
                    if ("1".equals(dcmType1) || "2".equals(dcmType1)) {
                        if (ConversionTools.compareResult(dcmModelYear1)) {
                            itemLoginCheck = "intelligent_internet_account";
                        } else {
                            itemLoginCheck = "setting-customer-info";
                        }
                    } else {
                        itemLoginCheck = "setting-customer-info";
                    }

                    formItem = new FormItem("login-check");
                    activityActionFlg = true;
                    break;
                }

                case R.id.gbook_warning_notice_detailed_info:
                case R.id.warning_notice:
                    formItem = new FormItem("warning_notice");
                    tempLastAction = "gbooktop_gbook";
                    break;
                case R.id.card_gbook_health:

                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/GBOOk/jiankangzhenduanbaogao"))
                                .title("jiankangzhenduanbaogao")
                                .dimension(2, "jiankangzhenduanbaogao").with(getTracker());
                    }
                    // A restricted health service shows the upgrade dialog, whose OK opens the
                    // renewal URL; otherwise the service switches decide.
                    if (null != contractBean && "1".equals(contractBean.getSerHcrUseFlag())) {
                        DialogHint.showTwoBtnDefaultMsgDialog(GBookTopGbookActivity.this,
                                new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        Intent intent = new Intent(GBookTopGbookActivity.this, WebPayActivity.class);
                                        intent.putExtra("newPayUrl", contractBean.getSerRenewUrl());
                                        startActivity(intent);
                                    }
                                }, null, "CAROWNER_LIMIT_MSG", "该功能未签约，您可在升级套餐后使用该功能§立即升级§取消");

                    } else {
                        String switchStates1 = GbmoInterface.getServiceVal("HCRNEWONOFF");
                        String assessmentOnOff = GbmoInterface.getServiceVal("HCR1ONOFF");
                        String originalOnOff = GbmoInterface.getServiceVal("HCR2ONOFF");

                        // HCRNEWONOFF "1" and at least one of HCR1ONOFF/HCR2ONOFF at "1" opens the
                        // report; anything else shows the paused-service notice.
                        if ("1".equals(switchStates1)) {
                            if ("1".equals(assessmentOnOff) || "1".equals(originalOnOff)) {
                                // healthType is 0 when both switches are "1" or only HCR1ONOFF is,
                                // and 1 when only HCR2ONOFF is. Example: HCR1 "0", HCR2 "1" gives
                                // 1.
                                healthType = ("1".equals(assessmentOnOff) && "1".equals(originalOnOff)) ? 0 : ("1".equals(originalOnOff) ? 1 : 0);
                                formItem = new FormItem("HealthDiagnosisReport");

                            } else {
                                DialogHint.showTipsDialog(this, null,
                                        "HCRWARNMSG",
                                        "自2021年12月20日起，我们对车辆健康诊断报告服务进行系统后台调整，调整期间上述服务将暂停提供，后续更新信息还请随时关注。如有其他疑问请致电车联网服务中心。");
                            }
                        } else {
                            DialogHint.showTipsDialog(this, null,
                                    "HCRWARNMSG",
                                    "自2021年12月20日起，我们对车辆健康诊断报告服务进行系统后台调整，调整期间上述服务将暂停提供，后续更新信息还请随时关注。如有其他疑问请致电车联网服务中心。");
                        }
                    }
                    break;


                case R.id.card_gbooktop_applymore:
                case R.id.text_gbook_apply: {
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/G-BOOK/shenqingG-BOOKfuwu")).title("shenqingG-BOOKfuwu")
                                .dimension(2, "shenqingG-BOOKfuwu").with(getTracker());
                    }
                    GBookUser gBookUser2 = AppMain.getGBookUser();
                    // Service flag "1" opens the contract's apply URL in the web page screen,
                    // which needs contractBean to be set; other users go to the native apply form
                    // with the full title.
                    if (gBookUser2 != null && gBookUser2.getServiceFlg() != null && gBookUser2.getServiceFlg().equals("1")) {
                        Intent intent = new Intent(this, WebPayActivity.class);
                        intent.putExtra("newPayUrl", contractBean.getcApplyFlgUrl());
                        startActivity(intent);
                    } else {
                        formItem = new FormItem("G-BOOK_apply_info");
                        AppMain.applyTitle = getResources().getString(R.string.gbook_apply_full);
                    }
                    break;
                }
                case R.id.card_gnoservice_applybase:
                case R.id.gbook_apply:
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/G-BOOK/shenqingG-BOOKfuwu")).title("shenqingG-BOOKfuwu")
                                .dimension(2, "shenqingG-BOOKfuwu").with(getTracker());
                    }
                    // These entries use the short apply title, unlike the "more" tiles above.
                    formItem = new FormItem("G-BOOK_apply_info");
                    AppMain.applyTitle = getResources().getString(R.string.gbook_apply);
                    break;
                case R.id.card_gbooktop_paymore:
                case R.id.text_gbook_pay: {
                    GBookUser gBookUser3 = AppMain.getGBookUser();
                    // Same split as apply: flag "1" opens the contract's pay URL in the web page
                    // screen, others get the native payment form.
                    if (gBookUser3 != null && gBookUser3.getServiceFlg() != null && gBookUser3.getServiceFlg().equals("1")) {
                        Intent intent = new Intent(this, WebPayActivity.class);
                        intent.putExtra("newPayUrl", contractBean.getcPayFlgUrl());
                        startActivity(intent);
                    } else {
                        formItem = new FormItem("G-BOOK_payment_info");
                        AppMain.payTitle = getResources().getString(R.string.gbook_payment_full);
                    }
                    break;
                }
                case R.id.gbook_payment:
                    formItem = new FormItem("G-BOOK_payment_info");
                    AppMain.payTitle = getResources().getString(R.string.gbook_payment);
                    break;

                // Remote charging first checks registration with E8008; activityJump opens the
                // screen only after code "0E8000".
                case R.id.card_gbooktop_charge:
                    judegRegister("CHARGING_USERREGISTER");
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/G-BOOK/GBOOK-yuanchengchongdian"))
                                .title("GBOOK-yuanchengchongdian")
                                .dimension(2, "GBOOK-yuanchengchongdian").with(getTracker());
                    }
                    break;
                case R.id.card_gbooktop_search:
                    if (!Utils.isFastClick()) {
                        judegRegister("MAP_USERREGISTER");
                        if (AppMain.onOff.equals("1")) {
                            TrackHelper.track().screen(AppMain.getPiwikPath("/G-BOOK/GBOOK-chongdianzhanjiansuo"))
                                    .title("GBOOK-chongdianzhanjiansuo")
                                    .dimension(2, "GBOOK-chongdianzhanjiansuo").with(getTracker());
                        }
                    }
                    break;
                case R.id.card_gbooktop_airconditioner:
                    // A restricted remote AC service shows the upgrade dialog; otherwise the car
                    // state is fetched and getCarInfo picks the screen.
                    if (contractBean != null && "1".equals(contractBean.getSerRemoteAcUseFlag())) {
                        DialogHint.showTwoBtnDefaultMsgDialog(GBookTopGbookActivity.this,
                                new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        Intent intent = new Intent(GBookTopGbookActivity.this, WebPayActivity.class);
                                        intent.putExtra("newPayUrl", contractBean.getSerRenewUrl());
                                        startActivity(intent);
                                    }
                                }, null, "CAROWNER_LIMIT_MSG", "该功能未签约，您可在升级套餐后使用该功能§立即升级§取消");

                    } else {
                        getCarInfo();
                    }

                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/G-BOOK/GBOOK-yuanchengkongtiao"))
                                .title("GBOOK-yuanchengkongtiao")
                                .dimension(2, "GBOOK-yuanchengkongtiao").with(getTracker());
                    }
                    break;
                case R.id.car_burning_fee:
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/G-BOOK/youhaopaiming")).title("youhaopaiming")
                                .dimension(2, "youhaopaiming").with(getTracker());
                    }
                    formItem = new FormItem("g_book_burning_fee");
                    break;


                // Remote check goes through login-check; prepareNextFormParams adds isEvCar from
                // evBean.
                case R.id.car_confirm:

                    itemLoginCheck = "mycarinfo_remotecheck_gbook";
                    formItem = new FormItem("login-check");
                    activityActionFlg = true;


                    break;

                case R.id.card_gbook_ota:
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/zhixinghulian/otashengji")).title("otashengji")
                                .dimension(2, "otashengji").with(getTracker());
                    }
                    // OTA first fetches the vehicle number, then opens the update screen.
                    requestVehicleNumber();
                    break;
                case R.id.relative_gbooktop_skb:
                case R.id.text_gbooktop_skb:
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/G-BOOK/shuziyaoshi")).title("shuziyaoshi")
                                .dimension(2, "shuziyaoshi").with(getTracker());
                    }
                    // skbFrom tells the digital-key screen which form to return to.
                    AppMain.getInstance().skbFrom = "gbooktop_gbook";
                    FormItem fiormItem = new FormItem("skbhome");
                    gotoNextForm(fiormItem);
                    break;

                default:
                    break;
            }


            // The health report replaces this screen, so it finishes right after navigating; other
            // targets keep it.
            if (formItem != null) {
                gotoNextForm(formItem);
                if (formItem.getAction().equals("HealthDiagnosisReport")) {
                    finish();
                }
            }

        }

    }

    /**
     * Opens the OTA update screen with source type "3", the VIN when a user exists, and the
     * vehicle number, which may be "".
     */
    private void gotoOtaActivity(String number) {
        Intent intent;
        intent = new Intent(this, OtaUpdateActivity.class);
        intent.putExtra("appSorceType", "3");
        GBookUser gBookUser = AppMain.getGBookUser();
        if (gBookUser != null) {
            intent.putExtra("Vin", MvUtils.nullSafe(gBookUser.getVIN()));
        }
        intent.putExtra("carNumber", number);
        startActivity(intent);
    }

    /**
     * The loading dialog is dismissed in both callbacks. A successful reply with a body opens OTA
     * with its number, an HTTP error or network failure opens it with "", and a successful reply
     * with no body opens nothing.
     */
    private void requestVehicleNumber() {
        dialogHelp.showLoadDialog(this);
        RetrofitManager.getApiService()
                .getVehicleNumber(HttpRequest.getCommonParameter(), HttpRequest.requestHeader("17004"))
                .enqueue((new retrofit2.Callback<VehicleNumberBean>() {
                    @Override
                    public void onResponse(Call<VehicleNumberBean> call, Response<VehicleNumberBean> response) {

                        dialogHelp.dismissLoadDialog();
                        // isSuccessful covers HTTP 2xx only; the body's own result fields are not
                        // checked.
                        if (response.isSuccessful()) {
                            VehicleNumberBean vehicleNumberBean = response.body();
                            if (vehicleNumberBean != null) {
                                gotoOtaActivity(MvUtils.nullSafe(vehicleNumberBean.getCarNumber()));
                            }

                        } else {
                            gotoOtaActivity("");
                        }
                    }


                    @Override
                    public void onFailure(Call<VehicleNumberBean> call, Throwable t) {
                        // A network failure still opens the OTA screen, without a vehicle number.
                        dialogHelp.dismissLoadDialog();
                        gotoOtaActivity("");

                    }
                }));
    }

    /**
     * Asks the OTA unread count for the current VIN ("" without a user) on an IO thread and
     * updates the red dot on the main thread.
     */
    private void getOtaUnreadCount() {
        String vin = "";
        GBookUser gBookUser = AppMain.getGBookUser();
        if (gBookUser != null) {
            vin = gBookUser.getVIN();
        }

        // The header comes from RequestJson.getHeader; the VIN goes through nullSafe first.
        RetrofitAliHelp.getRequestAliApi().getOtaUnreadCount(
                MvUtils.nullSafe(vin), RequestJson.getHeader(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OtaUnreadCountBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        otaRedPointImg.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(OtaUnreadCountBean otaInfo) {
                        // The dot is shown only when the result code matches and the unappointed
                        // count is above zero. Example: "2" shows it, "0" or "" hides it; a
                        // non-numeric count would make parseInt throw inside onNext.
                        if (otaInfo != null && otaInfo.getResultCode() != null
                                && otaInfo.getResultCode().equals(RequestJson.getOtaUnreadCountResult)) {
                            String unappointedCount = otaInfo.getUnappointedCount();
                            if (unappointedCount == null || "".equals(unappointedCount)) {
                                otaRedPointImg.setVisibility(View.GONE);
                            } else if (Integer.parseInt(unappointedCount) > 0) {
                                otaRedPointImg.setVisibility(View.VISIBLE);
                            } else {
                                otaRedPointImg.setVisibility(View.GONE);
                            }
                        } else {
                            otaRedPointImg.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Sets up the small map: null means the fixed default coordinate. It turns gestures off,
     * converts the point from COMMON to map coordinates, zooms to 14, adds the car marker and
     * sends taps to the charging-map registration check. Any exception leaves isMapInited false,
     * so lifecycle calls are skipped.
     */
    private void initMap(LatLng latLng) {
        try {
            LatLng ll;
            // The default coordinate is parsed from constant strings and is used whenever no car
            // position is available.
            if (latLng == null) {
                ll = new LatLng(Double.parseDouble("39.998152"), Double.parseDouble("116.276973"));
            } else {
                ll = latLng;
            }
            baiduMap = mapView.getMap();
            baiduMap.setMyLocationEnabled(true);
            baiduMap.getUiSettings().setAllGesturesEnabled(false);
            baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            // The position is converted with CoordinateConverter from COMMON coordinates before it
            // is used for both the camera and the marker.
            CoordinateConverter converter = new CoordinateConverter()
                    .from(CoordinateConverter.CoordType.COMMON).coord(ll);
            LatLng convertLatLng = converter.convert();
            mMapStatusUpdate =
                    MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(convertLatLng).zoom(14.0f).build());
            baiduMap.setMapStatus(mMapStatusUpdate);
            // Removes two child views of the map view and ignores errors; after the first removal
            // the children shift, so the second call takes what was at index 3.
            try {
                mapView.removeViewAt(1);
                mapView.removeViewAt(2);
            } catch (Exception e) {
            }
            // Zoom buttons hidden as well, since gestures are off and the map is only a preview.
            mapView.showZoomControls(false);
            bitmap = BitmapDescriptorFactory.fromResource(R.drawable.img_location_car);
            MarkerOptions option = new MarkerOptions().position(convertLatLng).icon(bitmap);
            baiduMap.addOverlay(option);
            // A map tap runs the same registration check as the charging-station tile, passed
            // through Utils.isFastClick.
            baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    if (Utils.isFastClick()) {
                        judegRegister("MAP_USERREGISTER");
                    }

                }

                @Override
                public void onMapPoiClick(MapPoi mapPoi) {

                }
            });
            // Set only after every step above succeeded.
            isMapInited = true;
        } catch (Exception e) {

        }
    }

    /**
     * Pauses the map only after initMap succeeded.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null && isMapInited) {
            mapView.onPause();
        }
    }

    /**
     * Sets high accuracy, bd09ll coordinates, a 5000 ms scan interval and address lookup, then
     * starts the client; mLocationClient must be assigned before this is called.
     */
    public void getLocation() {
        LocationClientOption mOption = new LocationClientOption();
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        mOption.setCoorType("bd09ll");
        mOption.setScanSpan(5000);
        mOption.setIsNeedAddress(true);
        mLocationClient.setLocOption(mOption);
        mLocationClient.start();
    }

    /**
     * requestCode is not checked; the lookup continues only when both location permissions are now
     * granted and evLayoutInit was the caller.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionHelp.checkPrivacyPermission(this, "FINE_LOCATION") && PermissionHelp.checkPrivacyPermission(this, "COARSE_LOCATION")) {
            // Cleared before loading, so a later permission result does not start a second lookup.
            if (isRequestPermission) {
                isRequestPermission = false;
                getMyCarLatLonData();
            }
        }
    }

    /**
     * Checks registration with E8008 and, on code "0E8000", opens the screen named by tag. Other
     * codes show the default dialog; non-OK task results are ignored.
     */
    private void judegRegister(final String tag) {
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        // receiveCommon gives the reply's result code; only "0E8000" counts as
                        // registered.
                        String retCode = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                        if (retCode.equals("0E8000")) {
                            activityJump(tag);
                        } else {
                            DialogHint.showRemindingDialog(GBookTopGbookActivity.this, GBookTopGbookActivity.this.getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                }
                            });
                        }
                        break;
                    default:
                }
            }
        };

        // The request body is the JSON from addSEQ, passed to execute.
        String json = ChargingPileConnector.getInstance().addSEQ();
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "E8008", mHandler, true);
        asyncTaskManager.execute(json);
    }

    /**
     * Charging goes to remote_charging with contract flags from prepareNextFormParams; the map
     * needs location permission and otherwise asks for it without opening.
     */
    private void activityJump(String tag) {
        if ("CHARGING_USERREGISTER".equals(tag)) {
            FormItem formItem = new FormItem("remote_charging");
            Bundle bundle = prepareNextFormParams(formItem);
            ActivityFactory.getInstance().gotoNextForm(this, bundle);
        } else if ("MAP_USERREGISTER".equals(tag)) {
            // When permission is missing, only the request is made; the user must tap again after
            // granting.
            if (PermissionHelp.checkPrivacyPermission(this, "FINE_LOCATION") && PermissionHelp.checkPrivacyPermission(this, "COARSE_LOCATION")) {
                FormItem formItem = new FormItem("charging_station_map");
                Bundle bundle = prepareNextFormParams(formItem);
                ActivityFactory.getInstance().gotoNextForm(this, bundle);
            } else {
                PermissionHelp.requestPrivacyPermission(this, "LOCATION", getResources().getString(R.string.text_permission_3), null);
            }
        }

    }

    /**
     * Adds extras by target. Login-check clicks add lastAction plus the contract data of
     * itemLoginCheck's target; direct targets add EV, health or contract flags. contractBean must
     * be set for the contract-based targets.
     */
    @Override
    protected Bundle prepareNextFormParams(FormItem formItem) {
        Bundle bundle = super.prepareNextFormParams(formItem);
        // The login-check branch runs only when a click set activityActionFlg; the same actions
        // reached any other way go to the branches below.
        if (activityActionFlg && formItem.getAction().equals("login-check")) {
            bundle.putString("lastAction", itemLoginCheck);
            if (itemLoginCheck.equals("setting-customer-info")) {
                bundle.putSerializable("Gbook17ContractBean", contractBean);
                bundle.putBoolean("ApplyGbookSeviceBool", isApplyBtnShow);
                bundle.putBoolean("PayGbookSevcieBool", isPayGbookService);
            } else if (itemLoginCheck.equals("mycarinfo_remotecheck_gbook")) {
                if (evBean != null && evBean.getISEVCAR() != null && evBean.getISEVCAR().equals("1")) {
                    bundle.putBoolean("isEvCar", true);
                } else {
                    bundle.putBoolean("isEvCar", false);
                }
            } else if (itemLoginCheck.equals("mycar-setting")) {
                bundle.putString("RemoteUseFlag", contractBean.getSerRemoteUseFlag());
                bundle.putString("renewalUrl", contractBean.getSerRenewUrl());
            } else if (itemLoginCheck.equals("car-finder-top")) {
                bundle.putString("OpenWarninglightUseFlag", contractBean.getSerOpenWarninglightUseFlag());
                bundle.putString("renewalUrl", contractBean.getSerRenewUrl());
            }

        } else if (formItem.getAction().equals("mycarinfo_remotecheck_gbook")) {
            if (evBean != null && evBean.getISEVCAR() != null && evBean.getISEVCAR().equals("1")) {
                bundle.putBoolean("isEvCar", true);
            } else {
                bundle.putBoolean("isEvCar", false);
            }
        } else if (formItem.getAction().equals("HealthDiagnosisReport")) {
            bundle.putInt("HealthType", healthType);
        } else if (formItem.getAction().equals("remote_charging")) {
            bundle.putString("NextChargingSetUseFlag", contractBean.getSerNextChargingSetUseFlag());
            bundle.putString("StartChargeUseFlag", contractBean.getSerStartChargeUseFlag());
            bundle.putString("renewalUrl", contractBean.getSerRenewUrl());
        }else if (formItem.getAction().equals("mycar-setting")) {
            bundle.putString("RemoteUseFlag", contractBean.getSerRemoteUseFlag());
            bundle.putString("renewalUrl", contractBean.getSerRenewUrl());
        } else if (formItem.getAction().equals("car-finder-top")) {
            bundle.putString("OpenWarninglightUseFlag", contractBean.getSerOpenWarninglightUseFlag());
            bundle.putString("renewalUrl", contractBean.getSerRenewUrl());
        }
        // Reset after every bundle, so a later navigation does not reuse a stale login-check
        // target.
        activityActionFlg = false;
        return bundle;
    }

    /**
     * Bundle for the service-center and customer-info screens, which get the whole contract bean;
     * customer info also gets the apply and pay flags.
     */
    private Bundle prepare17NextFormParams(FormItem formItem) {
        Bundle bundle = super.prepareNextFormParams(formItem);
        if (formItem.getAction().equals("owners-desk")) {
            bundle.putSerializable("Gbook17ContractBean", contractBean);
        } else if (formItem.getAction().equals("setting-customer-info")) {
            bundle.putSerializable("Gbook17ContractBean", contractBean);
            bundle.putBoolean("ApplyGbookSeviceBool", isApplyBtnShow);
            bundle.putBoolean("PayGbookSevcieBool", isPayGbookService);
        }
        activityActionFlg = false;
        return bundle;
    }

    /**
     * Login-check clicks go straight to their target when AppMain.isAuthorizationChecked is true,
     * and to the login-check form otherwise. Service center and health report get custom bundles;
     * everything else goes to the base class.
     */
    @Override
    protected void gotoNextForm(FormItem formItem) {
        // tabActionFlg is the base-class flag for tab-style actions; when it is set, login-check
        // is handled like a plain target.
        if (!tabActionFlg && activityActionFlg && formItem.getAction().equals("login-check")) {
            // Customer info and remote check need custom bundles; every other login-check target
            // is opened by action name through the base class.
            if (AppMain.isAuthorizationChecked(itemLoginCheck)) {
                if (itemLoginCheck.equals("setting-customer-info")) {
                    FormItem fi = new FormItem("setting-customer-info");
                    Bundle bundle = prepare17NextFormParams(fi);
                    ActivityFactory.getInstance().gotoNextForm(this, bundle);
                } else if (itemLoginCheck.equals("mycarinfo_remotecheck_gbook")) {
                    FormItem fi = new FormItem("mycarinfo_remotecheck_gbook");
                    Bundle bundle = prepareNextFormParams(fi);
                    ActivityFactory.getInstance().gotoNextForm(this, bundle);
                } else {
                    super.gotoNextForm(new FormItem(itemLoginCheck));
                }
            } else {
                super.gotoNextForm(formItem);
            }
        } else {
            // Service center gets the contract bean through prepare17NextFormParams.
            if (formItem.getAction().equals("owners-desk")) {
                Bundle bundle = prepare17NextFormParams(formItem);
                ActivityFactory.getInstance().gotoNextForm(this, bundle);
            } else if (formItem.getAction().equals("HealthDiagnosisReport")) {
                Bundle bundle = prepareNextFormParams(formItem);
                ActivityFactory.getInstance().gotoNextForm(this, bundle);
            } else {
                super.gotoNextForm(formItem);
            }
        }
    }

    /**
     * Span for the guide label in setContentUrl: blue, underlined and anti-aliased, passing taps
     * to the given listener.
     */
    class Clickable extends ClickableSpan {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener mListener) {
            this.mListener = mListener;
        }


        @Override
        public void onClick(View widget) {
            mListener.onClick(widget);
        }


        /**
         * Draw state is set here instead of using the link defaults, so the color comes from the
         * gbook_url_blue resource.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ResourcesCompat.getColor(getResources(), R.color.gbook_url_blue, null));
            ds.setFlags(TextPaint.UNDERLINE_TEXT_FLAG);
            ds.setAntiAlias(true);
        }
    }

    // Replaces links in the text with a clickable label that opens the first matched link.
    public void setContentUrl(String content, final TextView tv, String replaced) {
        // Markers are stripped first, so link matching runs on the text without '^' and the bold
        // ranges match that text.
        List<Integer[]> subscript = new ArrayList<>();
        content = replaceValue(content, subscript);
        List<String> urls = new LinkedList<>();
        // Four kinds of match: http(s) URLs, #text#, @word and [text]. Every match is added to
        // urls, but only those containing "http" are replaced by the label.
        String regex = "((https?)://([a-zA-Z0-9\\-.]+)((?:/[a-zA-Z0-9\\-._?,;'+\\&%$=~*!():@\\\\]*)+)?)|(#(.+?)#)|(@[\\u4e00-\\u9fa5\\w\\-]+)|(\\[(.+?)\\])";
        Pattern pattern = Pattern.compile(regex);
        Matcher ma = pattern.matcher(content);
        // The matcher scans the unchanged text while content shrinks or grows, so shift adds up
        // the length changes to map ma.end() into the edited text. Example: a 30-character URL and
        // an 8-character label give delta -22, and bold ranges after it move 22 left.
        int shift = 0;
        while (ma.find()) {
            // content.replace swaps every copy of the matched URL, but shift counts only one
            // replacement per match.
            if (ma.group().contains("http")) {
                content = content.replace(ma.group(), replaced);
                int end = ma.end() + shift;
                int delta = replaced.length() - ma.group().length();
                for (Integer[] str : subscript) {
                    if (str[0] >= end) str[0] += delta;
                    if (str[1] >= end) str[1] += delta;
                }
                shift += delta;
            }
            // urls keeps non-link matches too, so urls.get(0) is the first match of any kind.
            urls.add(ma.group());
        }
        // Trimming removes leading spaces, so every bold range moves left by that count. Example:
        // two leading spaces turn a range [5,8) into [3,8-2).
        String trimmed = content.trim();
        int lead = content.indexOf(trimmed);
        for (Integer[] str : subscript) {
            str[0] -= lead;
            str[1] -= lead;
        }
        content = trimmed;
        // The tappable span covers the last replaced.length() characters, which is where the label
        // is when the link ended the message; a tap opens urls.get(0) in the guide screen.
        if (content.contains(replaced)) {
            SpannableString spannableString = new SpannableString(content);
            // Exclusive on both ends, so text typed next to the label does not become tappable.
            spannableString.setSpan(new Clickable(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("g-book_integral_new_two"));
                    bundle.putString("url", urls.get(0));
                    bundle.putString("place", "开通操作指南");
                    ActivityFactory.getInstance().gotoNextForm(GBookTopGbookActivity.this, bundle);
                }
            }), content.length() - replaced.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Bold ranges were moved above to follow the link replacement and the trim.
            for (Integer[] str : subscript) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), str[0], str[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv.setText(spannableString);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Without a label only the bold ranges are applied; the movement method is still set.
            SpannableString spannableString = new SpannableString(content);
            for (Integer[] str : subscript) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), str[0], str[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv.setText(spannableString);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Fetches the message-list version (E8998). A newer version than the stored "ecMsgVer"
     * downloads the list; otherwise the saved file is loaded, with the bundled asset as fallback.
     * Any non-OK task result closes the screen.
     */
    private void getEconnectMsgVerInfo() {
        Handler mHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK: {

                        MsgVerBean msgVerbean = new MsgVerBean();
                        String retCode = InsurancePointConnector.getInstance()
                                .receiveMsgVerInfo((String) msg.obj, msgVerbean);

                        if (retCode.equals("0E8000")) {

                            // parseFloat throws on an empty or non-numeric version, and the
                            // exception escapes the handler.
                            newVer = Float.parseFloat(msgVerbean.getMsgVer());

                            SharedPreferences spf = getSharedPreferences("msgVer", Context.MODE_PRIVATE);
                            // A missing preference reads as "0.00", so the first launch downloads
                            // whenever the server version is above 0.
                            String oldVer = spf.getString("ecMsgVer", "0.00");
                            float msgV = "0.00".equals(oldVer) || "".equals(oldVer) || oldVer == null ? 0.00f : Float.parseFloat(oldVer);
                            // Example: stored "1.02" and server "1.05" download the list; an equal
                            // version loads local copies.
                            if (newVer > msgV) {
                                getEconnectMsgInfo();
                            }
                            else {
                                // The saved file is tried first; loadXML returning false falls
                                // back to the asset.
                                try {
                                    if (!EconnectMessageHelp.loadXML(getFileStreamPath("EconnectMessageList.xml"))) {
                                        EconnectMessageHelp.loadXML(getAssets().open("EconnectMessageList.xml"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                        else {
                            // A result code other than "0E8000" also uses local copies, so the
                            // list is still loaded without a server version.
                            try {
                                if (!EconnectMessageHelp.loadXML(getFileStreamPath("EconnectMessageList.xml"))) {
                                    EconnectMessageHelp.loadXML(getAssets().open("EconnectMessageList.xml"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }
                    break;
                    // Cancel, out of service and any other non-OK code all close the screen.
                    default:

                        finish();

                }
            }
        };
        AsyncTaskManager atm = new AsyncTaskManager(this, "E8998", mHandler, true);
        atm.execute();
    }


    /**
     * Downloads the message list (E8999); a reply that loads is saved for next time, and one that
     * fails loads the asset. Non-OK task results close the screen.
     */
    private void getEconnectMsgInfo() {
        Handler mHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK: {
                        try {
                            // The reply is saved only after it loads, so the stored file is always
                            // one that loaded.
                            if (EconnectMessageHelp.loadXML((String) msg.obj)) {
                                EconnectMessageHelp.saveMessageXML(GBookTopGbookActivity.this, (String) msg.obj);
                            } else {
                                EconnectMessageHelp.loadXML(getAssets().open("EconnectMessageList.xml"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    break;

                    // Any non-OK task result closes the screen, as in the version check.
                    default:
                        finish();
                }
            }
        };
        AsyncTaskManager atm = new AsyncTaskManager(this, "E8999", mHandler, true);
        atm.execute();
    }

    /**
     * Replaced by getGBOOKContract and analysisService; prepareNextFormParams reads ISEVCAR from
     * it for isEvCar.
     */
    private EvCarBean evBean;

    /**
     * Reads the car state (E8001) and picks the remote AC screen. A code other than "0E8000" shows
     * the send-failed dialog; parse failures or a return code other than "000000" do nothing.
     */
    private void getCarInfo() {
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK: {
                        String retCode = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                        // The dialog text and code go to showEConnectMessageDialog, and the return
                        // skips parsing.
                        if (!retCode.equals("0E8000")) {
                            String messsage = "请求发送失败。请稍后重试。§确定";
                            DialogHint.showEConnectMessageDialog(GBookTopGbookActivity.this, null, retCode, messsage);
                            return;
                        }
                        // Converts the SPML reply to JSON, marking the listed paths as objects for
                        // the converter.
                        XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj)
                                .forceClassForPath("/SPML/e-ML/PositionInfo")
                                .forceClassForPath("/SPML/e-ML/VehicleInfo")
                                .forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo")
                                .forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo/ClockDial")
                                .forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo")
                                .forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo/Data")
                                .forceClassForPath("/SPML/e-ML/RemoteControlResult")
                                .forceClassForPath("/SPML/e-ML/RealtimeStatusResult")
                                .forceList("")
                                .build();

                        Gson gson = new Gson();
                        // The JSON goes into EmlBean, and its e-ML part is serialized again and
                        // read as CarInfo, so field names must match CarInfo.
                        EmlBean bean = gson.fromJson(xmlToJson.toJson().toString(), EmlBean.class);
                        CarInfo carInfo = null;
                        // A failed conversion leaves carInfo null, so nothing opens.
                        try {
                            Gson uGson = new Gson();
                            String beanSerialization = uGson.toJson(bean.getSPML().getEML());
                            Gson mGson = new Gson();
                            carInfo = mGson.fromJson(beanSerialization, CarInfo.class);
                        } catch (Exception e) {
                        }
                        // The task code is stored on CarInfo before it is passed on.
                        if (carInfo != null) {
                            carInfo.setCode(retCode);
                            if (carInfo.getReturnCode() != null
                                    && carInfo.getReturnCode().equals("000000")) {



                            if (carInfo.getVehicleInfo() != null
                                    && carInfo.getVehicleInfo().getRemoteHvacInfo() != null
                                    && carInfo.getVehicleInfo().getRemoteHvacInfo().getRemoteHvacMode() != null
                                    && carInfo.getVehicleInfo().getRemoteHvacInfo().getRemoteHvacProhibitionSignal() != null) {
                                String remoteHvacMode = carInfo.getVehicleInfo().getRemoteHvacInfo().getRemoteHvacMode();
                                String remoteHvacProhibitionSignal = carInfo.getVehicleInfo().getRemoteHvacInfo().getRemoteHvacProhibitionSignal();

                                // Mode "1" with prohibition "0" checks the blower; other mode or
                                // prohibition values open the AC setting screen.
                                if (remoteHvacMode.equals("1") && remoteHvacProhibitionSignal.equals("0")) {
                                    if (carInfo.getVehicleInfo() != null
                                            && carInfo.getVehicleInfo().getRemoteHvacInfo() != null) {
                                        String blowerStatus = carInfo.getVehicleInfo().getRemoteHvacInfo().getBlowerStatus();
                                        // A blower status other than "1", "2" or "3" opens the AC
                                        // setting screen with the set temperature; "1" to "3"
                                        // opens the remote operation screen with the full CarInfo.
                                        // Example: blower "2" goes to remote_operation.
                                        if (!blowerStatus.equals("1") && !blowerStatus.equals("2") && !blowerStatus.equals("3")) {
                                            FormItem item = new FormItem("remote_air_conditioner");
                                            Bundle bundle = prepareNextFormParams(item);
                                            if (carInfo != null) {
                                                if (carInfo.getVehicleInfo() != null && carInfo.getVehicleInfo().getRemoteHvacInfo() != null) {
                                                    bundle.putSerializable("Temperature", carInfo.getVehicleInfo().getRemoteHvacInfo().getSettingTemperature());
                                                }
                                            }
                                            ActivityFactory.getInstance().gotoNextForm(GBookTopGbookActivity.this, bundle);
                                        } else {
                                            // remote_operation gets the whole CarInfo so it can
                                            // show the running state.
                                            FormItem item = new FormItem("remote_operation");
                                            Bundle bundle = prepareNextFormParams(item);
                                            bundle.putSerializable("CarInfo", carInfo);
                                            ActivityFactory.getInstance().gotoNextForm(GBookTopGbookActivity.this, bundle);
                                        }
                                    }
                                } else {
                                    // Example: mode "0" opens the AC setting screen even if the
                                    // blower is running.
                                    FormItem item = new FormItem("remote_air_conditioner");
                                    Bundle bundle = prepareNextFormParams(item);
                                    if (carInfo != null) {
                                        if (carInfo.getVehicleInfo() != null && carInfo.getVehicleInfo().getRemoteHvacInfo() != null) {
                                            bundle.putSerializable("Temperature", carInfo.getVehicleInfo().getRemoteHvacInfo().getSettingTemperature());
                                        }
                                    }
                                    ActivityFactory.getInstance().gotoNextForm(GBookTopGbookActivity.this, bundle);
                                }
                            }
                            }
                        }
                        // TASK_OK returns here; other task results do nothing.
                        return;
                    }
                    default:
                }
            }
        };
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "E8001", mHandler, true);
        asyncTaskManager.execute("");
    }


    /**
     * "1" shows the health card and hides both warning cards, "0" does the reverse, and any other
     * value leaves them.
     */
    public void SetHealthHidden(String DRBTN) {
        if ("1".equals(DRBTN)) {
            warning_notice.setVisibility(View.GONE);
            gbook_warning_notice_detailed_info.setVisibility(View.GONE);
            health.setVisibility(View.VISIBLE);
        } else if ("0".equals(DRBTN)) {
            warning_notice.setVisibility(View.VISIBLE);
            gbook_warning_notice_detailed_info.setVisibility(View.VISIBLE);
            health.setVisibility(View.GONE);
        }
    }


    /**
     * Both counters zero makes the red text INVISIBLE, which keeps its space; any non-zero counter
     * shows it.
     */
    public void PushRedDot() {
        if (AppMain.getInstance().faulwarnum == 0 && AppMain.getInstance().monupdnum == 0) {
            if (health_push_text != null) health_push_text.setVisibility(View.INVISIBLE);
        } else {
            if (health_push_text != null) health_push_text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the member or non-member smart-driving card, depending on which layout is visible now,
     * and wires a click that opens the page at url. show false hides both.
     */
    private void showSDSLayoutOrNot(boolean show, String url) {
        if (show) {
            // The layout check decides the card, so this must run after updateState has set the
            // layouts.
            if (yes_gbook_user_layout.getVisibility() == View.VISIBLE) {
                DisplayUtil.setGbookTopSds(this, (ImageView) findViewById(R.id.img_gbook_sds_yes));
                card_sds_yes.setVisibility(View.VISIBLE);
                card_sds_no.setVisibility(View.GONE);
                card_sds_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppMain.onOff.equals("1")) {
                            TrackHelper.track().screen(AppMain.getPiwikPath("/G-BOOK/zhinengjiashipingfen")).title("zhinengjiashipingfen")
                                    .dimension(2, "zhinengjiashipingfen").with(getTracker());
                        }
                        // SDSONOFF "1" allows the feature: restricted users get the upgrade
                        // dialog, others the page. Any other value shows the paused-service
                        // notice.
                        if ("1".equals(GbmoInterface.getServiceVal("SDSONOFF"))) {
                            if (contractBean != null && "1".equals(contractBean.getSerSdsUseFlag())) {
                                DialogHint.showTwoBtnDefaultMsgDialog(GBookTopGbookActivity.this,
                                        new DialogHint.OnClickOKListener() {
                                            @Override
                                            public void onClickOK() {
                                                Intent intent = new Intent(GBookTopGbookActivity.this, WebPayActivity.class);
                                                intent.putExtra("newPayUrl", contractBean.getSerRenewUrl());
                                                startActivity(intent);
                                            }
                                        }, null, "CAROWNER_LIMIT_MSG", "该功能未签约，您可在升级套餐后使用该功能§立即升级§取消");
                            } else {
                                FormItem item = new FormItem("action_gbook_sds");
                                Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(item);
                                bundle.putString("URL", url);
                                ActivityFactory.getInstance().gotoNextForm(GBookTopGbookActivity.this, bundle);
                            }
                        } else {
                            DialogHint.showTipsDialog(GBookTopGbookActivity.this, null, "SDSWARNMSG",
                                    "自2021年10月29日起，我们将对健康诊断报告服务、智能驾驶评分服务、能耗履历服务进行平台技术调整，调整期间上述服务将暂停提供，后续更新信息还请随时关注。如有其他疑问请致电车联网服务中心。");
                        }
                    }
                });
            } else {
                // The non-member card uses the same click logic as the member card, with its own
                // image.
                DisplayUtil.setGbookTopSds(this, (ImageView) findViewById(R.id.img_gbook_sds_no));
                card_sds_no.setVisibility(View.VISIBLE);
                card_sds_yes.setVisibility(View.GONE);
                card_sds_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppMain.onOff.equals("1")) {
                            TrackHelper.track().screen(AppMain.getPiwikPath("/G-BOOK/zhinengjiashipingfen")).title("zhinengjiashipingfen")
                                    .dimension(2, "zhinengjiashipingfen").with(getTracker());
                        }
                        if ("1".equals(GbmoInterface.getServiceVal("SDSONOFF"))) {
                            if (contractBean != null && "1".equals(contractBean.getSerSdsUseFlag())) {
                                DialogHint.showTwoBtnDefaultMsgDialog(GBookTopGbookActivity.this,
                                        new DialogHint.OnClickOKListener() {
                                            @Override
                                            public void onClickOK() {
                                                Intent intent = new Intent(GBookTopGbookActivity.this, WebPayActivity.class);
                                                intent.putExtra("newPayUrl", contractBean.getSerRenewUrl());
                                                startActivity(intent);
                                            }
                                        }, null, "CAROWNER_LIMIT_MSG", "该功能未签约，您可在升级套餐后使用该功能§立即升级§取消");
                            } else {
                                FormItem item = new FormItem("action_gbook_sds");
                                Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(item);
                                bundle.putString("URL", url);
                                ActivityFactory.getInstance().gotoNextForm(GBookTopGbookActivity.this, bundle);
                            }
                        } else {
                            DialogHint.showTipsDialog(GBookTopGbookActivity.this, null, "SDSWARNMSG",
                                    "自2021年10月29日起，我们将对健康诊断报告服务、智能驾驶评分服务、能耗履历服务进行平台技术调整，调整期间上述服务将暂停提供，后续更新信息还请随时关注。如有其他疑问请致电车联网服务中心。");
                        }
                    }
                });
            }
        } else {
            // Hiding both cards also leaves their old click listeners in place, which don't matter
            // while hidden.
            card_sds_yes.setVisibility(View.GONE);
            card_sds_no.setVisibility(View.GONE);
        }
    }

    // Decodes the Base64-encoded page address; returns "" when empty or not decodable.
    private String transUrl(String encoded) {
        if (TextUtils.isEmpty(encoded)) {
            return "";
        }
        try {
            // new String(bytes) uses the platform default charset for the decoded bytes.
            byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
            return new String(bytes);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Gets the guide status (F2004); depending on the result it posts the first refresh. Non-OK
     * task results only dismiss the loading dialog.
     */
    private void getGuideStatus() {
        dialogHelp.showLoadDialog(this);
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                dialogHelp.dismissLoadDialog();
                // Parse exceptions are printed and no refresh is posted.
                if (msg.what == AfterMvAsyncTaskManager.TASK_OK) {
                    GetGuideStatusBean guideStatusBean = new GetGuideStatusBean();
                    try {
                        String result = AfterMvConnector.getInstance()
                                .receiveGetGuideStatus((String) msg.obj, guideStatusBean);
                        // A code other than "0F2000" posts the refresh at once, setting
                        // isPreProcessFinish outside the runnable.
                        if (!"0F2000".equals(result)) {
                            isPreProcessFinish = true;
                            ptrClassicFrameLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ptrClassicFrameLayout.autoRefresh();
                                }
                            }, 0);
                        } else if (!"1".equals(guideStatusBean.getGuideIsView())) {
                            // With "0F2000", GuideIsView other than "1" posts the refresh; "1"
                            // posts nothing here.
                            ptrClassicFrameLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    isPreProcessFinish = true;
                                    ptrClassicFrameLayout.autoRefresh();
                                }
                            }, 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // AfterMvAsyncTaskManager reports with its own TASK_OK constant, checked above.
        AfterMvAsyncTaskManager asyncTaskManager = new AfterMvAsyncTaskManager(this, "F2004", handler);
        asyncTaskManager.execute();
    }

    /**
     * Gets the privacy consent status (F6002). Code "0F6000" with signed status "0" shows the
     * consent view and stops; other cases hide it and continue with the guide step or the refresh.
     */
    private void getConnectPrivaryStatus() {
        dialogHelp.showLoadDialog(this);
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                dialogHelp.dismissLoadDialog();
                if (msg.what == AfterMvAsyncTaskManager.TASK_OK) {
                    GetConnectPrivaryStatusBean statusBean = new GetConnectPrivaryStatusBean();
                    try {
                        String result = AfterMvConnector.getInstance()
                                .receiveConnectPrivacyStatus((String) msg.obj, statusBean);
                        // The shown flag is set only for "0F6000" with a signed status other than
                        // "0"; other codes continue without setting it.
                        if ("0F6000".equals(result)) {
                            if ("0".equals(statusBean.getConnectSignedStatus())) {
                                initConnectPrivacyView(MvUtils.nullSafe(statusBean.getConnectDescription()));
                                return;
                            }
                            AppMain.getInstance().isShowConnectPrivary = true;
                        }
                        // Hidden before the chain goes on, since consent is not needed now.
                        container.setVisibility(View.GONE);
                        if (Util.isToGetSkbGuideStatus(GBookTopGbookActivity.this)) {
                            getGuideStatus();
                        } else {
                            ptrClassicFrameLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    isPreProcessFinish = true;
                                    ptrClassicFrameLayout.autoRefresh();
                                }
                            }, 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        AfterMvAsyncTaskManager asyncTaskManager = new AfterMvAsyncTaskManager(this, "F6002", handler);
        asyncTaskManager.execute();
    }

    /**
     * Shows the consent view with the description decoded by Utility.decode as HTML, JavaScript
     * on. Agree calls F6003; refuse only shows the REFUSE_MSG notice and keeps the view.
     */
    private void initConnectPrivacyView(String description) {
        container.setVisibility(View.VISIBLE);
        Button agree = findViewById(R.id.btn_privacy_connect_agree);
        Button refuse = findViewById(R.id.btn_privacy_connect_refuse);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreeConnectPrivaryStatus();
            }
        });
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHint.showTipsDialog(GBookTopGbookActivity.this, null, "REFUSE_MSG", "");
            }
        });
        // The HTML loads with a null base URL as text/html in utf-8.
        WebView webContent = findViewById(R.id.web_privacy_connect);
        webContent.getSettings().setJavaScriptEnabled(true);
        webContent.loadDataWithBaseURL(null, Utility.decode(description), "text/html", "utf-8", null);
    }

    /**
     * Sends the consent (F6003). "0F6000" marks it shown, hides the view and continues the chain;
     * any other non-empty code shows a dialog with that code, and an empty or null code shows
     * "E99999".
     */
    private void AgreeConnectPrivaryStatus() {
        dialogHelp.showLoadDialog(this);
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                dialogHelp.dismissLoadDialog();
                if (msg.what == AfterMvAsyncTaskManager.TASK_OK) {
                    GetConnectPrivaryStatusBean statusBean = new GetConnectPrivaryStatusBean();
                    try {
                        String result = AfterMvConnector.getInstance()
                                .receiveConnectPrivacyStatus((String) msg.obj, statusBean);
                        // The success path matches getConnectPrivaryStatus, so both reach the
                        // guide step or the refresh the same way.
                        if ("0F6000".equals(result)) {
                            AppMain.getInstance().isShowConnectPrivary = true;
                            container.setVisibility(View.GONE);
                            if (Util.isToGetSkbGuideStatus(GBookTopGbookActivity.this)) {
                                getGuideStatus();
                            } else {
                                ptrClassicFrameLayout.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isPreProcessFinish = true;
                                        ptrClassicFrameLayout.autoRefresh();
                                    }
                                }, 0);
                            }
                        } else if (result != null && !result.equals("")) {
                            // The view stays visible after a failed agree, so the user can try
                            // again.
                            DialogHint.showPromptDialogBlueBtn(GBookTopGbookActivity.this, null, result);
                        } else {
                            DialogHint.showPromptDialogBlueBtn(GBookTopGbookActivity.this, null, "E99999");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        AfterMvAsyncTaskManager asyncTaskManager = new AfterMvAsyncTaskManager(this, "F6003", handler);
        asyncTaskManager.execute();
    }

    /**
     * Back opens the menu form and closes this screen, and returns true so the default back
     * handling does not also run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            gotoNextForm(new FormItem("menu"));
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Set when the user taps agree on the notice; onRestart uses it to check the real-name status
     * again after the user returns.
     */
    private boolean toRealName = false;
    /**
     * Gets the real-name notice (F6006). With "0F6000", status "0", "2" or "3" shows the notice
     * and anything else goes on to initViewData; other codes show a dialog that leads to the menu.
     * A parse exception shows the generic error.
     */
    private void getRealnameContent() {
        dialogHelp.showLoadDialog(this);
        Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                dialogHelp.dismissLoadDialog();
                switch (msg.what) {
                    case AfterMvAsyncTaskManager.TASK_OK: {

                        RealnameContentBean realname = new RealnameContentBean();
                        try {
                            String result = AfterMvConnector.getInstance()
                                    .parsingRealnameContent((String) msg.obj, realname);
                            // An empty or unknown status is treated as no notice needed, and
                            // loading continues.
                            if ("0F6000".equals(result)) {
                                if (realname.getRealnameStatus() == null
                                        || "".equals(realname.getRealnameStatus())) {
                                    realnameRelative.setVisibility(View.GONE);
                                    initViewData();
                                } else if ("0".equals(realname.getRealnameStatus())
                                        || "2".equals(realname.getRealnameStatus())
                                        || "3".equals(realname.getRealnameStatus())) {
                                    initRealnameLayout(realname);
                                } else {
                                    realnameRelative.setVisibility(View.GONE);
                                    initViewData();
                                }
                            } else {
                                // The dialog callback opens the menu and closes this screen, so it
                                // does not load.
                                realnameRelative.setVisibility(View.GONE);
                                DialogHint.showPromptDialogBlueBtn(GBookTopGbookActivity.this, () -> {
                                    gotoNextForm(new FormItem("menu"));
                                    finish();
                                }, result);
                            }

                        } catch (Exception e) {
                            // After an exception neither the notice nor initViewData runs, and the
                            // screen stays unloaded.
                            e.printStackTrace();
                            handleNoData(R.string.dlg_msg_error_default);
                        }

                        break;
                    }
                    default:
                        break;
                }

            }
        };

        AfterMvAsyncTaskManager asyncTaskManager = new AfterMvAsyncTaskManager(this, "F6006", handler);
        asyncTaskManager.execute();
    }

    /**
     * Shows the real-name notice with Base64 HTML and sets cancel by membership: members with
     * optional "1" and all non-members continue to initViewData, members with required notice go
     * back to the menu. Identity "3" gets only a confirm button leading to the menu.
     */
    private void initRealnameLayout(RealnameContentBean realnameContentBean) {
        realnameRelative.setVisibility(View.VISIBLE);

        WebView webContent = findViewById(R.id.web_realname_notice);
        if (realnameContentBean.getRealnameDescription() != null
                && !"".equals(realnameContentBean.getRealnameDescription())) {
            // The description is Base64-decoded with the default charset and loaded as text/html.
            byte[] bytes = Base64.decode(realnameContentBean.getRealnameDescription(), Base64.DEFAULT);
            String content = new String(bytes);
            webContent.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }

        Button cancel = findViewById(R.id.btn_realname_notice_refuse);
        Button agree = findViewById(R.id.btn_realname_notice_agree);
        cancel.setText(R.string.btn_cancel);
        agree.setText(R.string.text_realname_1);

        // Same membership test as elsewhere; only members can be forced back to the menu.
        if ("1".equals(AppMain.getGBookUser().getNaviStatus())
                && "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
            // Optional notice: cancel turns off the real-name dialog flag and loads the screen.
            if ("1".equals(realnameContentBean.getRealnameOptional())) {
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClick()) {
                            if (AppMain.onOff.equals("1")) {
                                TrackHelper.track().screen(AppMain.getPiwikPath("/shimingrenzheng/quxiao")).title("quxiao")
                                        .dimension(1, "quxiao").with(getTracker());
                            }
                            AppMain.getInstance().isShowRealNameAuthDialog = false;
                            initViewData();
                        }
                    }
                });

            } else {
                // Required notice: cancel leaves for the menu and closes this screen.
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClick()) {
                            if (AppMain.onOff.equals("1")) {
                                TrackHelper.track().screen(AppMain.getPiwikPath("/shimingrenzheng/quxiao")).title("quxiao")
                                        .dimension(1, "quxiao").with(getTracker());
                            }
                            gotoNextForm(new FormItem("menu"));
                            finish();
                        }
                    }
                });

            }

        } else {
            // Non-members can always skip the notice and load the screen.
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        if (AppMain.onOff.equals("1")) {
                            TrackHelper.track().screen(AppMain.getPiwikPath("/shimingrenzheng/quxiao")).title("quxiao")
                                    .dimension(1, "quxiao").with(getTracker());
                        }
                        AppMain.getInstance().isShowRealNameAuthDialog=false;
                        initViewData();
                    }
                }
            });
        }

        // Agree opens the real-name screen and sets toRealName, so onRestart checks the status
        // again.
        agree.setOnClickListener(v -> {
            if (Utils.isFastClick()) {
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/shimingrenzheng/qurenzheng")).title("qurenzheng")
                            .dimension(1, "qurenzheng").with(getTracker());
                }
                toRealName = true;
                Intent intent = new Intent(this, RealNameAuthenticationActivity.class);
                startActivity(intent);
            }
        });

        GBookUser user =  AppMain.getGBookUser();

        // Identity "3" replaces the agree listener with confirm-to-menu and sets the dialog flag
        // to true; cancel and its divider are hidden.
        if(user != null && "3".equals(user.getUserIdentity())){
            cancel.setVisibility(View.GONE);
            findViewById(R.id.view_realname_notice).setVisibility(View.GONE);
            agree.setText(R.string.btn_confirm);
            agree.setOnClickListener(v -> {
                if (Utils.isFastClick()) {
                    gotoNextForm(new FormItem("menu"));
                    AppMain.getInstance().isShowRealNameAuthDialog=true;
                }
            });
        }
    }

    /**
     * Posts a refresh when returning from the guide, and checks the real-name status again after
     * the authentication screen, only while logged in.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (AppMain.getInstance().isLogin) {
            // The flag is cleared before posting, so the refresh runs once per return.
            if (isToSkbGuide) {
                isToSkbGuide = false;
                ptrClassicFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isPreProcessFinish = true;
                        ptrClassicFrameLayout.autoRefresh();
                    }
                }, 0);
            }

            // If the check no longer asks for the notice, nothing is loaded here.
            if (toRealName) {
                if (DialogHint.checkRealnameStatus(this)) {
                    getRealnameContent();
                }
            }
        }
    }

    /**
     * Gets the car position (11005). Code "011000" centers the map on the reply's coordinates;
     * other codes use the default point. Non-OK task results leave the map unset.
     */
    private void getMyCarLatLonData() {
        Handler mHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        EmlBean.SPMLBean.GETREMOTECONTROLINFOBean emlCarFinderBean = new EmlBean.SPMLBean.GETREMOTECONTROLINFOBean();
                        MyCarSettingConnector.getInstance().receiveGetRemoteControlInfo((String) msg.obj, emlCarFinderBean);

                        // The result code is read only when RESULT and its CODE exist; otherwise
                        // the default point is used.
                        if (emlCarFinderBean.getRESULT() != null && emlCarFinderBean.getRESULT().getCODE() != null && "011000".equals(emlCarFinderBean.getRESULT().getCODE())) {
                            String latData = emlCarFinderBean.getLAT();
                            String lonData = emlCarFinderBean.getLON();
                            initMap(MvUtils.getLatLonData(latData, lonData));
                        } else {
                            initMap(null);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // This constructor takes no final flag, unlike the other AsyncTaskManager calls in this
        // class.
        AsyncTaskManager atm = new AsyncTaskManager(this, "11005", mHandler);
        atm.execute();
    }
}
