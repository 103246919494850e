/*
 * Drives the vehicle home card. It fills the fuel, electric, range, consumption, warning-ticker
 * and renewal views from a cached service response, refreshes that cache from the server, and
 * routes taps to the detail, position, check, charging and message screens. On first creation
 * onCreate parses the cached E8040 data, and then, after a version gate and a real-name check,
 * initFragments starts the detail request, the car-name request and either the protocol-renewal or
 * the contract request; pull-to-refresh repeats the same three. A fresh detail reply is only
 * written to the cache, so it reaches the screen on the next getMyCarInfo pass that finds isInit
 * set and re-parses the cache through analysisService. Many branches hinge on the user check
 * (NaviStatus "1" with AuthNaviPlan "0") or on the DCM check (DcmType "1" or "2" and
 * ConversionTools.compareResult on the model year), while isInit, isGetService, isEvCar, isPhev
 * and evBean carry state between the asynchronous callbacks.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.CarMsgDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.CarMsgDetailBaseBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MenuPointStatusBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.service.RequestJson;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.service.RequestXml;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.RetrofitHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.RetrofitHelpXml;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoConnector;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarSettingConnector;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvConnector;
import cn.co.alridor.smartGLINKSHIJI.push.Router;
import cn.co.alridor.smartGLINKSHIJI.util.DateUtils;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.EvCarBean;
import cn.co.alridor.smartGLINKSHIJI.util.Gbook17ContractBean;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;
import cn.co.alridor.smartGLINKSHIJI.util.ProtocalContinuedInfoBean;
import cn.co.alridor.smartGLINKSHIJI.util.RealnameContentBean;
import cn.co.alridor.smartGLINKSHIJI.util.ServiceDataE8040;
import cn.co.alridor.smartGLINKSHIJI.util.Util;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.util.httpClientUtils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetEpfPowerTrainBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.VehicleHomeFragment;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.UserProfileDialog;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.VehicleSpHelp;
import cn.co.alridor.smartGLINKSHIJI.vehicle.view.RollingTextLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.piwik.sdk.extra.TrackHelper;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;


/**
 * Builds on BaseFormActivity for onClick, isProcessing, tabActionFlg and form navigation. Every
 * view field below is looked up in the resetControls override, so the methods that touch those
 * views assume it has already run.
 */
public class GBookTopNewActivity extends BaseFormActivity {
    public static String isfirst = "0";
    public static String issecond = "0";
    /**
     * Item type codes matched against FormItem.getMyCarInfoType in setDrivingMonitorInfo. An ODO
     * value loses its decimal part when formatted, and a RAGE value is rounded and shown in the
     * range view.
     */
    static final String STR_ODO = "ODO";
    static final String STR_RAGE = "RAGE";
    /**
     * Compared with the second entry of the car-finder status flag list. Only on a match does
     * getMyCarFinderInfo take fresh time and coordinates from the date list.
     */
    private static final String STATUS_MYCAR_FINDER_USE_CONCENT = "1";
    /**
     * Form action name that prepareNextFormParams passes as lastAction, and that gotoNextForm
     * opens directly once AppMain reports it as checked; empty by default.
     */
    private String itemLoginCheck = "";
    private TextView updateTimeTv, oilNumTv, elecNumTv, elecUnitTv;
    private PtrClassicFrameLayout ptrClassicFrameLayout;
    private TextView carInformationTv, carPositionTv, carCheckTv;
    private TextView RAGE, rageUnit, useCarLabelTv;
    private ImageView FUGAGE, elecImg, oilImg,noticeImg;
    private TextView oilNodataTv, elecNodataTv;
    private ImageView evProgressBar;
    private TextView oilUnitTv, mileageWordsTv;
    private ImageView head_image;                                //爱车图片
    private RelativeLayout oilInfoRel, evInfoRel;
    private TextView msgRedPointTv;
    private RollingTextLayout rollingTextLayout;
    private LinearLayout confirmContainerLin;
    private RelativeLayout carCheckRel;
    /**
     * One-shot switch read by prepareNextFormParams and gotoNextForm. prepareNextFormParams resets
     * it to false on every call, so it affects at most one navigation.
     */
    protected boolean activityActionFlg = false;
    /**
     * Not cleared on TASK_OUT_OF_SERVICE, because the activity finishes in that case instead.
     */
    private boolean isGetService = false;
    /**
     * contractBean is rebuilt from the cached E5000 section on each analysisService pass; msgBean
     * is rebuilt from each renewal-notice reply in hasShowDialog.
     */
    private Gbook17ContractBean contractBean, msgBean;
    private String openWarninglightUseFlag = "";
    private String remoteUseFlag = "";
    private String renewalUrl = "";
    /**
     * Copy of the cloudOpenFirst preference read in resetControls. When it is set, the fuel and
     * mileage views start in their no-data state and the electric block is hidden.
     */
    private boolean isFirst;
    private TextView affcTv, affcUnitTv;
    private RelativeLayout affcRel;
    /**
     * Set by analysisService, evLayoutInit and getEpfPowerTrain. If either flag is true, the check
     * screens open with isEvCar=true; isPhev also makes initEvInfo add the fuel range to the
     * electric range.
     */
    private boolean isEvCar, isPhev;//是否是电动车、油电混动
    /**
     * Starts true. onCreate parses the cache and clears the flag, so the next getMyCarInfo skips a
     * second parse and only sets it back to true; every later getMyCarInfo re-parses the cached
     * response first.
     */
    private boolean isInit = true;
    /**
     * Last car picture URL parsed from the cache, handed to CarMsgDetailActivity as the topImg
     * extra.
     */
    private String imageUrl = "";

    private TextView applyPayTv;
    private RelativeLayout expirationReminderRel;
    private TextView expirationReminderTv;
    private TextView expirationReminderVehicleTv;
    private TextView titleText;//车-标题
    private RelativeLayout contentRelative;
    /**
     * Renewal notice type, "1" to "4", of the most recent hasShowDialog request.
     */
    private String dialogType;
    /**
     * Holds the latest E1007 parse. Its fields supply the request body in hasShowDialog and the
     * reminder text in showContinuedDialog.
     */
    private ProtocalContinuedInfoBean protocalContinuedInfoBean;
    private UserProfileDialog userProfileDialog;
    /**
     * Confirming the user profile dialog opens the action_user_profile form through gotoGenerate.
     */
    private UserProfileDialog.DialogListener mUserProfileListener = new UserProfileDialog.DialogListener() {
        @Override
        public void confirmButton() {
            gotoGenerate();
        }
    };
    /**
     * Loading dialog shown while the real-name request is pending.
     */
    private MvDialogHelp dialogHelp = new MvDialogHelp();
    private ConstraintLayout carInfoLin;
    /**
     * Last position values from the car finder. They persist across taps, so a reply without fresh
     * coordinates reuses the previous ones. A null or empty coordinate becomes "-1" and then stays
     * "-1" until a successful read replaces it.
     */
    private String carLat = null;
    private String carLon = null;
    private String datetime = null;
    /**
     * Unread message total. It is reset to 0 at the start of each count request and read when that
     * request completes or fails, to show or hide the red dot.
     */
    private int pushUnreadCount = 0;
    /**
     * EV data parsed from the cached E8000 section. initEvInfo and getEpfPowerTrain read this
     * field rather than a parameter, so it must be set before either runs.
     */
    private EvCarBean evBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated. Returning right after super
        // skips the tab bar, the cache parse, the guide and every request below, so none of the
        // card data is loaded on that path.
        if (savedInstanceState != null) {
            return;
        }
        setTabMenuBar(AppMain.getContractForm());
        // First creation parses the cached E8040 response at once, so the card has data before any
        // network reply. Clearing isInit makes the getMyCarInfo call that follows skip a second
        // parse. A missing cache row passes null, and analysisService then does nothing.
        if (isInit) {
            isInit = false;
            GbookServiceHelp gbookServiceHelp = new GbookServiceHelp();
            ServiceDataE8040 data = gbookServiceHelp.findServiceDataE8040();
            if (data != null) {
                analysisService(data.getXmlInfo());
            } else {
                analysisService(null);
            }
            // The helper is closed after each use, here and in getMyCarInfo; a new one is created
            // for every access.
            gbookServiceHelp.close();
        }
        // When MvUtils.compareVersion returns false, the guide screen is shown first and the rest
        // of the setup waits for onActivityResult. Otherwise the real-name check chooses between
        // the notice request and initFragments.
        if (MvUtils.compareVersion(this)) {
            if (DialogHint.checkRealnameStatus(this)) {
                getRealnameContent();
            } else {
                initFragments();
            }
        } else {
            Intent intent = new Intent(this, VehicleGuideActivity.class);
            startActivityForResult(intent, 1);
        }
        // With a non-empty access token the red dot sums two sources through
        // getPushMergeUnreadCount; without one, only the XML count from getRedPointStatusBDA is
        // used.
        String accessToken = VehicleSpHelp.getAccessToken(this);
        if (accessToken != null && !"".equals(accessToken)) {
            getPushMergeUnreadCount();
        } else {
            getRedPointStatusBDA();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is tested, so any request that returns code 1 resumes the same
        // setup that onCreate runs after a passed version check. Any other code leaves the card
        // unloaded.
        if (resultCode == 1) {
            if (DialogHint.checkRealnameStatus(this)) {
                getRealnameContent();
            } else {
                initFragments();
            }
        }
    }

    /**
     * Refreshes the card style, then starts three independent requests: the E8040 detail, the car
     * name, and either the protocol renewal query (users passing the user check) or the contract
     * query (everyone else). Their replies can arrive in any order.
     */
    private void initFragments() {
        // 根据用户信息更新门头样式
        updateUserIdentity();
        //针对提交完成的车辆进行列表数据的获取

        if ("1".equals(AppMain.getGBookUser().getNaviStatus()) && "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
            getMyCarInfo();
            requestCarBaseInfo();
            getProtocalContinuedInfo();
        } else {
            getMyCarInfo();
            requestCarBaseInfo();
            getGBOOKContract();
        }
    }

    /**
     * Looks up every view field and wires the click and refresh handlers; all later methods assume
     * these fields are set. It also sizes the header image area and chooses labels from the user
     * data and the cloudOpenFirst preference, then ends with updateUserIdentity.
     */
    @Override
    protected void resetControls() {
        super.resetControls();
        updateTimeTv = findViewById(R.id.tv_update_time);                        //最近更新时间
        RAGE = findViewById(R.id.tv_vehicle_enduracemileage_num);
        rageUnit = findViewById(R.id.tv_vehicle_enduracemileage_unit);
        evProgressBar = findViewById(R.id.img_vehicle_electricity);
        oilImg = findViewById(R.id.img_oil);
        oilNodataTv = findViewById(R.id.text_vehicle_oilnodata);
        oilNumTv = findViewById(R.id.text_vehicle_oilnum);
        elecImg = findViewById(R.id.img_electricity);
        elecNodataTv = findViewById(R.id.text_vehicle_elecnodata);
        elecNumTv = findViewById(R.id.text_vehicle_electricitynum);
        oilInfoRel = findViewById(R.id.rel_vehicle_oil);
        evInfoRel = findViewById(R.id.rel_vehicle_electricity);
        FUGAGE = findViewById(R.id.img_vehicle_oil);
        msgRedPointTv = findViewById(R.id.tv_topnew_message);
        rollingTextLayout = findViewById(R.id.rolling_text_layout);
        // The ticker is clickable and opens the same remote-check form as the check tile; see
        // onClick.
        rollingTextLayout.setOnClickListener(this);
        elecUnitTv = findViewById(R.id.text_vehicle_electricitynum_unit);
        // Aligns the end edge of the percent-unit label with the electricity progress image.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) elecUnitTv.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_END, R.id.img_vehicle_electricity);
        elecUnitTv.setLayoutParams(params);
        oilUnitTv = findViewById(R.id.text_vehicle_oilnum_unit);
        // The charging shortcut is hidden here but still wired to onClick, which routes it to
        // gotoRemoteCharging.
        ImageView toChargingImg = findViewById(R.id.img_vehicle_tocharging);
        toChargingImg.setVisibility(View.GONE);
        toChargingImg.setOnClickListener(this);

        // 里程数文字状态
        mileageWordsTv = findViewById(R.id.tv_vehicle_miles_words);
        head_image = findViewById(R.id.img_vehicle_carimg);

        //根据会员状态不同修改头像展示区域高度
        RelativeLayout imgContainerLayout = findViewById(R.id.rel_img_container);
        // Users passing the user check get an explicit image area size: the full screen width, by
        // width*236/375 plus 44 dp. On a 1080 px wide screen the first term is 1080*236/375 = 679,
        // because integer division drops .68; then Util.dip2px(this, 44) is added. The address row
        // is then anchored above the car info block with 13 dp side padding.
        if ("1".equals(AppMain.getGBookUser().getNaviStatus()) && "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int w_screen = dm.widthPixels;
            int height = w_screen * 236 / 375 + Util.dip2px(this, 44);
            ViewGroup.LayoutParams layoutParamsIMG = imgContainerLayout.getLayoutParams();
            layoutParamsIMG.width = w_screen;
            layoutParamsIMG.height = height;
            imgContainerLayout.setLayoutParams(layoutParamsIMG);
            DisplayUtil.setGbookTopView(this, head_image);
            RelativeLayout rel = findViewById(R.id.rel_address_cardetail);
            RelativeLayout.LayoutParams paramsRel = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsRel.addRule(RelativeLayout.ABOVE, R.id.lin_vehicle_carinfo);
            rel.setLayoutParams(paramsRel);
            rel.setPadding(Util.dip2px(this,13),0,Util.dip2px(this,13),0);
        } else {
            DisplayUtil.setGbookTopView(this, imgContainerLayout);
        }

        carInformationTv = findViewById(R.id.tv_vehicle_cardetails_auth);
        carInformationTv.setVisibility(View.VISIBLE);
        carPositionTv = findViewById(R.id.tv_vehicle_position_auth);
        carPositionTv.setVisibility(View.VISIBLE);
        ptrClassicFrameLayout = findViewById(R.id.ptrClassicFrameLayout);
        noticeImg = findViewById(R.id.img_gbook_top_alarm);

        // 车检Button
        carCheckRel = (RelativeLayout) findViewById(R.id.rel_vehicle_check);
        carCheckTv = findViewById(R.id.text_vehicle_check);

        ImageView ivCarInfo = findViewById(R.id.img_vehicle_cardetails);
        ivCarInfo.setVisibility(View.GONE);

        confirmContainerLin = findViewById(R.id.lin_label_usecar);

        // 点击事件
        carInformationTv.setOnClickListener(this);
        carPositionTv.setOnClickListener(this);
        carCheckRel.setOnClickListener(this);

        carInfoLin = findViewById(R.id.lin_vehicle_carinfo);
        useCarLabelTv = findViewById(R.id.tv_label_usecar);
        applyPayTv = (TextView) findViewById(R.id.text_vehicle_apply);
        applyPayTv.setOnClickListener(this);
        expirationReminderVehicleTv = findViewById(R.id.tv_vehicle_expirationreminder);
        GBookUser user = AppMain.getGBookUser();
        // Only a non-empty service name replaces the layout's default text with the name followed
        // by the not-opened suffix.
        if (user != null && user.getServiceName() != null && !"".equals(user.getServiceName())) {
            expirationReminderVehicleTv.setText(user.getServiceName() + "服务未开通");
        }
        expirationReminderTv = findViewById(R.id.tv_expiration_reminder);
        expirationReminderRel = (RelativeLayout) findViewById(R.id.rel_expiration_reminder);
        ImageView expirationReminderImg = (ImageView) findViewById(R.id.img_expiration_reminder);
        expirationReminderImg.setOnClickListener(this);
        TextView textView = (TextView) findViewById(R.id.tv_expiration_reminder_click);
        textView.setVisibility(View.GONE);
        ImageView messageImg = (ImageView) findViewById(R.id.iv_message);
        messageImg.setOnClickListener(this);

        titleText = (TextView) findViewById(R.id.tv_title);
        contentRelative = (RelativeLayout) findViewById(R.id.relative_realname_notice);

        // The pull-to-refresh header closes 1000 ms after refreshComplete. The E8040 handler in
        // getMyCarInfo calls refreshComplete, so the spinner stops only once that request reports
        // an outcome.
        ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrClassicFrameLayout.setDurationToCloseHeader(1000);
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when the content is scrolled to its top, as judged by
                // PtrDefaultHandler.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // 根据用户信息更新门头样式
                updateUserIdentity();
                //针对提交完成的车辆进行列表数据的获取
                if ("1".equals(AppMain.getGBookUser().getNaviStatus()) && "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
                    getMyCarInfo();
                    requestCarBaseInfo();
                    getProtocalContinuedInfo();
                } else {
                    getMyCarInfo();
                    requestCarBaseInfo();
                    getGBOOKContract();
                }
            }
        });

        affcTv = findViewById(R.id.tv_vehicle_affc_num);
        affcUnitTv = findViewById(R.id.tv_vehicle_affc_unit);
        affcRel = findViewById(R.id.rel_vehicle_affc);
        isFirst = VehicleSpHelp.getVehicleSp(this,"cloudOpenFirst");
        // When cloudOpenFirst is set the card starts blank. analysisService overwrites these views
        // whenever it finds data for them.
        if (isFirst){
            mileageWordsTv.setText("暂无里程信息");
            oilImg.setImageResource(R.drawable.vehicle_oilnodata);
            FUGAGE.setImageResource(R.drawable.progress0);
            oilNodataTv.setText("暂无油量信息");
            evInfoRel.setVisibility(View.GONE);
            oilNumTv.setText("");
            oilUnitTv.setText("");
        }

        TextView affcWordsTv = findViewById(R.id.tv_vehicle_affc_words);
        // The consumption label follows the DCM check. The same check chooses TOFC over AFFC in
        // setDrivingMonitorInfo, the G-series services in hasShowDialog and getGBOOKContract, and
        // the power-train lookup in analysisService.
        if (user!=null&&("1".equals(user.getDcmType())||"2".equals(user.getDcmType()))&&ConversionTools.compareResult(user.getDcmModelYear())){
            affcWordsTv.setText(R.string.vehicle_home19);
        }else{
            affcWordsTv.setText(R.string.vehecle_home18);
        }

        //根据用户信息更新门头样式
        updateUserIdentity();
    }

    //我的车辆卡片更新
    private void updateUserIdentity() {
        // 目前状态（趣联网）      会员状态（NAVI_STATUS）      会员计划（NAVI_PLAN）      鉴权计划（AUTH_NAVI_PLAN）
        if ("1".equals(AppMain.getGBookUser().getNaviStatus()) && "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
            // Users passing the user check get the full card with enabled check, detail and
            // position buttons. Everyone else gets the info block hidden; the detail and position
            // buttons greyed, disabled and invisible; the warning ticker and alarm icon hidden;
            // and the not-opened label shown.
            carInfoLin.setVisibility(View.VISIBLE);
            applyPayTv.setVisibility(View.GONE);
            // 基础车况信息
            carCheckRel.setEnabled(true);
            carCheckTv.setTextColor(getResources().getColor(R.color.color_vehicle_5F6166, null));
            useCarLabelTv.setTextColor(getResources().getColor(R.color.color_vehicle_10141A, null));
            // 车况详情按钮
            carInformationTv.setEnabled(true);
            carInformationTv.setTextColor(Color.parseColor("#10141A"));
            carInformationTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vehicle_carmsg, 0, 0, 0);
            carInformationTv.setVisibility(View.VISIBLE);
            // 车辆位置按钮
            carPositionTv.setEnabled(true);
            carPositionTv.setTextColor(Color.parseColor("#10141A"));
            carPositionTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vehicle_position, 0, 0, 0);
            carPositionTv.setVisibility(View.VISIBLE);
            expirationReminderVehicleTv.setVisibility(View.GONE);
        } else {
            carInfoLin.setVisibility(View.GONE);
            confirmContainerLin.setVisibility(View.GONE);
            carInformationTv.setEnabled(false);
            carInformationTv.setTextColor(getResources().getColor(R.color.color_vehicle_4D10141A, null));
            carInformationTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vehicle_carmsg_g, 0, 0, 0);
            carInformationTv.setVisibility(View.INVISIBLE);
            carPositionTv.setEnabled(false);
            carPositionTv.setTextColor(getResources().getColor(R.color.color_vehicle_4D10141A, null));
            carPositionTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vehicle_position_g, 0, 0, 0);
            carPositionTv.setVisibility(View.INVISIBLE);
            rollingTextLayout.setVisibility(View.INVISIBLE);
            noticeImg.setVisibility(View.INVISIBLE);
            expirationReminderVehicleTv.setVisibility(View.VISIBLE);
        }
        //动态减少车辆位置
        String car_location = AppMain.getGBookUser().getCAR_LOCATION();
        // This block runs last and overrides both branches. CAR_LOCATION "1" shows the position
        // button even when the branch above disabled it, and a tap then reaches
        // showPayNoticeDialog from onClick. Any other value, or null, hides the button.
        if (car_location != null && car_location.equals("1")) {
            carPositionTv.setVisibility(View.VISIBLE);
        } else {
            carPositionTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears AppMain's isReload flag on every resume; the card itself is not reloaded here.
        if (AppMain.getInstance().isReload) {
            AppMain.getInstance().isReload = false;
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while the base class's isProcessing flag is set, before super.onClick
        // sees them.
        if (isProcessing) return;
        super.onClick(v);
        switch (v.getId()) {
            // The ticker and the check tile open the same remote-check form. Electric and plug-in
            // hybrid cars both pass isEvCar=true.
            case R.id.rolling_text_layout:
                FormItem topNewItem5 = new FormItem("mycar-remote-check");
                Bundle bundle5 = ActivityFactory.getInstance().prepareNextFormParams(topNewItem5);
                if (isEvCar || isPhev) {
                    bundle5.putBoolean("isEvCar", true);
                } else {
                    bundle5.putBoolean("isEvCar",false);
                }
                ActivityFactory.getInstance().gotoNextForm(GBookTopNewActivity.this, bundle5);
                break;
            case R.id.rel_vehicle_check:
                FormItem topNewItem2 = new FormItem("mycar-remote-check");
                Bundle bundle2 = ActivityFactory.getInstance().prepareNextFormParams(topNewItem2);
                if (isEvCar || isPhev) {
                    bundle2.putBoolean("isEvCar", true);
                } else {
                    bundle2.putBoolean("isEvCar",false);
                }
                ActivityFactory.getInstance().gotoNextForm(GBookTopNewActivity.this, bundle2);
                break;
            case R.id.img_vehicle_tocharging:
                gotoRemoteCharging();
                break;
            case R.id.tv_vehicle_cardetails_auth:
                //车况详情按钮
                if ("1".equals(AppMain.getGBookUser().getNaviStatus()) && "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
                    // The detail screen receives the EV flags, the user identifiers, the cached
                    // car image URL and the DCM values; the last three pass through
                    // MvUtils.nullSafe.
                    Intent intent = new Intent(this, CarMsgDetailActivity.class);
                    intent.putExtra("ISEVCAR", isEvCar);
                    intent.putExtra("ISPHEVCAR", isPhev);
                    intent.putExtra("guid", AppMain.getGBookUser().getUserGuid());
                    intent.putExtra("naviStatus", AppMain.getGBookUser().getNaviStatus());
                    intent.putExtra("naviPlan", AppMain.getGBookUser().getNaviPlan());
                    intent.putExtra("identification", AppMain.getGBookUser().getUserIdentity());
                    intent.putExtra("topImg", MvUtils.nullSafe(imageUrl));
                    intent.putExtra("dcmmodelyear", MvUtils.nullSafe(AppMain.getGBookUser().getDcmModelYear()));
                    intent.putExtra("dcmtype", MvUtils.nullSafe(AppMain.getGBookUser().getDcmType()));
                    startActivity(intent);
                } else {
                    // Users failing the user check get the activation or renewal prompt instead of
                    // the detail screen.
                    showPayNoticeDialog();
                }
                break;
            case R.id.tv_vehicle_position_auth:
                //车辆位置按钮
                if ("1".equals(AppMain.getGBookUser().getNaviStatus()) && "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
                    // The position screen opens only after the car-finder request answers; see
                    // getMyCarFinderInfo.
                    getMyCarFinderInfo();
                } else {
                    showPayNoticeDialog();
                }
                break;
            case R.id.img_expiration_reminder:
                // Dismissing the renewal bar stores tomorrow's date, as yyyy-MM-dd, under VIN +
                // "expirationReminder". showContinuedDialog shows the bar again only when the
                // current time is later than midnight at the start of that stored day, so a
                // dismissal hides the bar for the rest of the current day.
                SharedPreferences sharedPreferences = getSharedPreferences("ContinuedInfo", MODE_PRIVATE);
                Calendar myCalendar = (Calendar) Calendar.getInstance();
                myCalendar.add(Calendar.DATE, 1);
                Date date = myCalendar.getTime();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String currentDate = simpleDateFormat.format(date);
                sharedPreferences.edit().putString(AppMain.getGBookUser().getVIN() + "expirationReminder", currentDate).apply();
                expirationReminderRel.setVisibility(View.GONE);
                break;
            case R.id.text_vehicle_apply:
                showPayNoticeDialog();

                break;
            case R.id.iv_message:
                //piwik统计
                if(AppMain.onOff.equals("1") && getTracker() != null){
                    // The screen view is tracked only when AppMain.onOff is "1" and a tracker
                    // exists. Navigation to the notification center happens either way.
                    TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/aicheshouyexitongsixin")).title("aicheshouyexitongsixin").dimension(2,"aicheshouyexitongsixin").with(getTracker());
                }
                Router.navigateJ("/app/notificationCenter", this);
                break;
            default:
                break;
        }
    }

    /**
     * Picks the activation prompt when the apply button is visible and its text contains 开通;
     * otherwise it picks the renewal prompt. That text comes from whichever string resource
     * ViewIsVisible or ViewIsVisibleUpdateFrame set last, so the choice follows those resources.
     */
    private void showPayNoticeDialog() {
        if(applyPayTv.getVisibility() == View.VISIBLE && applyPayTv.getText() != null && applyPayTv.getText().toString().contains("开通")){
            DialogHint.showTipsDialog19mc(this, null, "APPLY_FOR_ACTIVATION", "服务未开通，请联系车主开通");
        }else{
            DialogHint.showTipsDialog19mc(this, null, "APPLY_FOR_RENEWAL", "服务已到期，请联系车主续约");
        }

    }

    /**
     * 获取车辆详细信息
     */
    private void getMyCarInfo() {
        // The first call after onCreate only sets isInit, because onCreate has just parsed the
        // same cache. Later calls re-render from the cache, which holds the reply to the previous
        // request, before sending a new one.
        if (isInit) {
            GbookServiceHelp gbookServiceHelp = new GbookServiceHelp();
            ServiceDataE8040 data8040 = gbookServiceHelp.findServiceDataE8040();
            if (data8040 != null) {
                analysisService(data8040.getXmlInfo());
            } else {
                analysisService(null);
            }
            gbookServiceHelp.close();
        } else {
            isInit = true;
        }

        // isGetService stops a second request from starting while one is still outstanding.
        // Messages 0 and 1 clear it, so a later call can send a new request.
        if (isGetService) {
            return;
        }
        // TASK_OK stores the reply as the new cached E8040 data without rendering it. The data
        // appears on the next re-parse: the next refresh, or the 15 s charging poll in initEvInfo.
        // All three outcomes stop the pull-to-refresh header.
        final Handler handlerG6000 = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        ptrClassicFrameLayout.refreshComplete();
                        isGetService = false;
                        GbookServiceHelp gbookServiceHelp = new GbookServiceHelp();
                        gbookServiceHelp.addServiceDataE8040(msg.obj.toString());
                        gbookServiceHelp.close();
                        break;
                    case AsyncTaskManager.TASK_CANCELED:
                        ptrClassicFrameLayout.refreshComplete();
                        isGetService = false;
                        break;
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        ptrClassicFrameLayout.refreshComplete();
                        // 线程中断中直接跳出此页面
                        finish();
                        break;
                }
            }
        };
        AsyncTaskManager myVk06Manage = new AsyncTaskManager(this, "E8040", handlerG6000, false);
        myVk06Manage.execute();
        // Set only after the task starts. A call that hits the guard does not touch the flag, so
        // the flag is cleared only through the handler.
        isGetService = true;
    }

    /**
     * Renders one cached E8040 response. MyCarInfoConnector parses several sections from the same
     * XML: the car picture, the driving monitor, the 17 contract, the remote status and the EV
     * data. A null argument does nothing. The EV or fuel layout is decided here, or, for cars
     * passing the DCM check, left to getEpfPowerTrain.
     */
    private void analysisService(String xmlInfo) {
        if (xmlInfo != null) {
            ArrayList<FormItem> m_formItemDAtaList = new ArrayList<>();
            HashMap<String, String> stringHashMap = new HashMap<String, String>();
            ArrayList<FormItem> m_formItemDAtapreList = new ArrayList<>();
            HashMap<String, String> stringpreHashMap = new HashMap<String, String>();
            // A failed picture section shows the default error at once; the picture and imageUrl
            // keep their previous values.
            String state = MyCarInfoConnector.getInstance().receiveGetImageUrl(xmlInfo);
            if (state.equals("010000")) {
                // 设置爱车图片
                String imageUrl = MyCarInfoConnector.getInstance().strMyCarPictureUrl;
                setMyCarPicture(imageUrl);
                this.imageUrl = imageUrl;
            } else {
                handleNoData(R.string.dlg_msg_error_default);
            }


            //更新对话框
            userProfileDialog = new UserProfileDialog(this);

            GBookUser gBookUser = AppMain.getGBookUser();
            String car_setting = gBookUser.getCAR_SETTING();
            // noticeVisible lets initWarningNotification decide visibility; "1" enables the
            // warning ticker.
            noticeVisible = car_setting;
            String dcmType = gBookUser.getDcmType();
            String dcmModelYear = gBookUser.getDcmModelYear();
            if (("1".equals(dcmType) || "2".equals(dcmType)) && ConversionTools.compareResult(dcmModelYear)) {
                if (VehicleSpHelp.getVehicleSp(this, "cloudOpenFirst")) {
                    userProfileDialog.showDialog(mUserProfileListener);
                    VehicleSpHelp.setVehicleSp(this, "cloudOpenFirst");
                }
            }

            //获取更新数据
            String state2 = MyCarInfoConnector.getInstance().receiveGetDrivingMonitorInfo(xmlInfo, m_formItemDAtaList, stringHashMap);
            // DATETIME arrives as yyyyMMddHHmmss (see stringToDate) and is re-formatted by
            // VehicleHomeFragment.dateToString; a parse failure hides the update label. Fuel,
            // range and consumption are filled only for users passing the user check and only when
            // a timestamp exists. An empty item list resets them to the no-data state.
            if (state2.equals("010000")) {
                updateTimeTv.setVisibility(View.VISIBLE);
                String dateStr = stringHashMap.get("DATETIME");
                if (dateStr != null && !"".equals(dateStr)) {
                    try {
                        Date date = stringToDate(dateStr);
                        String formatStr = VehicleHomeFragment.dateToString(date);
                        updateTimeTv.setText(getResources().getString(R.string.update_time) + formatStr);
                    } catch (Exception e) {
                        updateTimeTv.setText("");
                        updateTimeTv.setVisibility(View.INVISIBLE);
                    }
                    if ("1".equals(AppMain.getGBookUser().getNaviStatus()) && "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
                        if (m_formItemDAtaList.size() > 0) {
                            setDrivingMonitorInfo(m_formItemDAtaList);
                        } else {
                            oilImg.setImageResource(R.drawable.vehicle_oilnodata);
                            FUGAGE.setImageResource(R.drawable.progress0);
                            oilNodataTv.setText("暂无油量信息");
                            oilNumTv.setText("");
                            oilUnitTv.setText("");
                            rageUnit.setText("");
                            RAGE.setText("");
                            mileageWordsTv.setText("暂无里程信息");
                        }
                    }
                } else {
                    // Without a timestamp the label is hidden only if it is still empty, so a time
                    // shown earlier stays visible.
                    if (updateTimeTv.getText() != null && "".equals(updateTimeTv.getText().toString())) {
                        updateTimeTv.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                // A failed driving-monitor section resets fuel and range to no data, but keeps an
                // update time that is already shown.
                if (updateTimeTv.getText() != null && "".equals(updateTimeTv.getText().toString())) {
                    updateTimeTv.setVisibility(View.INVISIBLE);
                }
                oilImg.setImageResource(R.drawable.vehicle_oilnodata);
                FUGAGE.setImageResource(R.drawable.progress0);
                oilNodataTv.setText("暂无油量信息");
                oilNumTv.setText("");
                oilUnitTv.setText("");
                rageUnit.setText("");
                RAGE.setText("");
                mileageWordsTv.setText("暂无里程信息");
            }

            //更新17年欠费信息
            if ("1".equals(AppMain.getGBookUser().getNaviStatus()) && "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
                // The contract bean is rebuilt on every parse, and ViewIsVisible runs only when
                // the E5000 section parses to 0E5000.
                contractBean = new Gbook17ContractBean();
                String statusE5000 = MyCarInfoConnector.getInstance().receiveGet17Contract(xmlInfo, contractBean);
                if (statusE5000.equals("0E5000")) {
                    ViewIsVisible(contractBean);
                }
            }

            //获取远程车况传设信息
            if ("1".equals(AppMain.getGBookUser().getNaviStatus()) && "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
                // The ticker is built only when the remote section returns 010000, has items, and
                // CAR_SETTING is "1". An empty list hides the ticker and the alarm icon. Any other
                // status also hides the whole use-car label row.
                String statusE6000 = MyCarInfoConnector.getInstance().receiveGetRemote(xmlInfo, m_formItemDAtapreList, stringpreHashMap);
                if (statusE6000.equals("010000")) {
                    confirmContainerLin.setVisibility(View.VISIBLE);
                    if (m_formItemDAtapreList.size() > 0) {
                        if (noticeVisible != null && noticeVisible.equals("1")) {
                            initWarningNotification(m_formItemDAtapreList);
                        }
                    } else {
                        rollingTextLayout.setVisibility(View.INVISIBLE);
                        noticeImg.setVisibility(View.INVISIBLE);
                    }
                } else {
                    confirmContainerLin.setVisibility(View.GONE);
                    rollingTextLayout.setVisibility(View.INVISIBLE);
                    noticeImg.setVisibility(View.INVISIBLE);
                }
                // The error dialog can be avoided only when statusE6000 is 010000 or 110003. In
                // that case it appears only when state2 is 010000 or 110001 and the picture state
                // was not 010000. Every other statusE6000 leads to the error dialog on every
                // branch.
                if (statusE6000.equals("010000") || statusE6000.equals("110003")) {
                    if (state2.equals("010000") || state2.equals("110001")) {
                        if (!state.equals("010000")) {
                            handleNoData(R.string.dlg_msg_error_default);
                        }
                    }
                } else {
                    if (state2.equals("010000") || state2.equals("110001")) {
                        handleNoData(R.string.dlg_msg_error_default);
                    } else {
                        if (state.equals("010000")) {
                            handleNoData(R.string.dlg_msg_error_default);
                        } else {
                            handleNoData(R.string.dlg_msg_error_default);
                        }
                    }
                }

                //收到17版本是否EV车的判定
                evBean = new EvCarBean();
                // evBean is replaced on every parse, and initEvInfo later reads this field.
                String statusE8000 = MyCarInfoConnector.getInstance().receiveGet19Contract(xmlInfo, evBean);
                MyCarInfoConnector.getInstance().receiveGetDrivingMonitorInfo(xmlInfo, m_formItemDAtaList, stringHashMap);

                if (statusE8000.equals("0E8000")) {//17版本Ev车判定页面
                    // Cars passing the DCM check wait for the G1022 power-train reply before a
                    // layout is chosen; the others decide from ISEVCAR at once.
                    if (("1".equals(dcmType) || "2".equals(dcmType)) && ConversionTools.compareResult(dcmModelYear)) {//21版即将上市的车
                        getEpfPowerTrain();
                    } else {
                        evLayoutInit(evBean,m_formItemDAtaList);
                    }
                } else {//17版本非EV车判定页面
                    // Non-EV layout: the consumption, fuel and range tiles take 32%, 40% and 20%
                    // of the info block width, with 8 dp of left padding.
                    isEvCar = false;
                    oilInfoRel.setVisibility(View.VISIBLE);
                    evInfoRel.setVisibility(View.GONE);
                    ConstraintSet set3 = new ConstraintSet();
                    set3.clone(carInfoLin);
                    set3.constrainPercentWidth(R.id.rel_vehicle_affc, 0.32f);
                    set3.constrainPercentWidth(R.id.rel_vehicle_oil, 0.4f);
                    set3.constrainPercentWidth(R.id.rel_km, 0.2f);
                    set3.applyTo(carInfoLin);
                    carInfoLin.setPadding(Util.dip2px(GBookTopNewActivity.this, 8), 0, 0, 0);
                    affcRel.setVisibility(View.VISIBLE);
                }
            }

            // After all sections are handled, the form root, if present, is passed to the base
            // class's removeBlockLayout.
            RelativeLayout relFragment = (RelativeLayout) this.findViewById(R.id.RelativeLayoutForm);
            if (relFragment != null) {
                removeBlockLayout(relFragment);
            }
        }
    }

    /**
     * Turns remote-status items into numbered ticker lines. Only items whose security is "caution"
     * and whose type is one of nine codes (LGCY, LSWD, PWDRD, REKY, SRPOS, HDCY, HAZB, HEDL, TAIL)
     * are kept, in list order. If the data text already contains the type name, the data alone is
     * used; otherwise name and data are joined, so the name is not repeated.
     */
    private void initWarningNotification(ArrayList<FormItem> formItems){

        List<String> warningList = new ArrayList<>();
        for (FormItem formItem : formItems) {
            if ("caution".equals(formItem.getMyCarInfoSecurity()) && "LGCY".equals(formItem.getMyCarInfoType())) {
                //不重复
                if (formItem.getMyCarInfoData() != null && formItem.getMyCarInfoData()
                        .contains(MvUtils.nullSafe(formItem.getMyCarInfoTypeName()))) {
                    warningList.add(formItem.getMyCarInfoData());
                } else {
                    warningList.add(MvUtils.nullSafe(formItem.getMyCarInfoTypeName())
                            + MvUtils.nullSafe(formItem.getMyCarInfoData()));
                }
            }else if ("caution".equals(formItem.getMyCarInfoSecurity()) && "LSWD".equals(formItem.getMyCarInfoType())) {
                if (formItem.getMyCarInfoData() != null && formItem.getMyCarInfoData()
                        .contains(MvUtils.nullSafe(formItem.getMyCarInfoTypeName()))) {
                    warningList.add(formItem.getMyCarInfoData());
                } else {
                    warningList.add(MvUtils.nullSafe(formItem.getMyCarInfoTypeName())
                            + MvUtils.nullSafe(formItem.getMyCarInfoData()));
                }
            }else if ("caution".equals(formItem.getMyCarInfoSecurity()) && "PWDRD".equals(formItem.getMyCarInfoType())) {
                if (formItem.getMyCarInfoData() != null && formItem.getMyCarInfoData()
                        .contains(MvUtils.nullSafe(formItem.getMyCarInfoTypeName()))) {
                    warningList.add(formItem.getMyCarInfoData());
                } else {
                    warningList.add(MvUtils.nullSafe(formItem.getMyCarInfoTypeName())
                            + MvUtils.nullSafe(formItem.getMyCarInfoData()));
                }
            } else if ("caution".equals(formItem.getMyCarInfoSecurity()) && "REKY".equals(formItem.getMyCarInfoType())) {
                if (formItem.getMyCarInfoData() != null && formItem.getMyCarInfoData()
                        .contains(MvUtils.nullSafe(formItem.getMyCarInfoTypeName()))) {
                    warningList.add(formItem.getMyCarInfoData());
                } else {
                    warningList.add(MvUtils.nullSafe(formItem.getMyCarInfoTypeName())
                            + MvUtils.nullSafe(formItem.getMyCarInfoData()));
                }
            } else if ("caution".equals(formItem.getMyCarInfoSecurity()) && "SRPOS".equals(formItem.getMyCarInfoType())) {
                if (formItem.getMyCarInfoData() != null && formItem.getMyCarInfoData()
                        .contains(MvUtils.nullSafe(formItem.getMyCarInfoTypeName()))) {
                    warningList.add(formItem.getMyCarInfoData());
                } else {
                    warningList.add(MvUtils.nullSafe(formItem.getMyCarInfoTypeName())
                            + MvUtils.nullSafe(formItem.getMyCarInfoData()));
                }
            } else if ("caution".equals(formItem.getMyCarInfoSecurity()) && "HDCY".equals(formItem.getMyCarInfoType())) {
                if (formItem.getMyCarInfoData() != null && formItem.getMyCarInfoData()
                        .contains(MvUtils.nullSafe(formItem.getMyCarInfoTypeName()))) {
                    warningList.add(formItem.getMyCarInfoData());
                } else {
                    warningList.add(MvUtils.nullSafe(formItem.getMyCarInfoTypeName())
                            + MvUtils.nullSafe(formItem.getMyCarInfoData()));
                }
            } else if ("caution".equals(formItem.getMyCarInfoSecurity()) && "HAZB".equals(formItem.getMyCarInfoType())) {
                if (formItem.getMyCarInfoData() != null && formItem.getMyCarInfoData()
                        .contains(MvUtils.nullSafe(formItem.getMyCarInfoTypeName()))) {
                    warningList.add(formItem.getMyCarInfoData());
                } else {
                    warningList.add(MvUtils.nullSafe(formItem.getMyCarInfoTypeName())
                            + MvUtils.nullSafe(formItem.getMyCarInfoData()));
                }
            } else if ("caution".equals(formItem.getMyCarInfoSecurity()) && "HEDL".equals(formItem.getMyCarInfoType())) {
                if (formItem.getMyCarInfoData() != null && formItem.getMyCarInfoData()
                        .contains(MvUtils.nullSafe(formItem.getMyCarInfoTypeName()))) {
                    warningList.add(formItem.getMyCarInfoData());
                } else {
                    warningList.add(MvUtils.nullSafe(formItem.getMyCarInfoTypeName())
                            + MvUtils.nullSafe(formItem.getMyCarInfoData()));
                }
            } else if ("caution".equals(formItem.getMyCarInfoSecurity()) && "TAIL".equals(formItem.getMyCarInfoType())) {
                if (formItem.getMyCarInfoData() != null && formItem.getMyCarInfoData()
                        .contains(MvUtils.nullSafe(formItem.getMyCarInfoTypeName()))) {
                    warningList.add(formItem.getMyCarInfoData());
                } else {
                    warningList.add(MvUtils.nullSafe(formItem.getMyCarInfoTypeName())
                            + MvUtils.nullSafe(formItem.getMyCarInfoData()));
                }
            }
        }

        // Each line is prefixed with its position and the total, then two spaces: three warnings
        // give "1/3  ...", "2/3  ..." and "3/3  ...". count is incremented inside the expression,
        // so get(count - 1) reads the matching entry.
        List<String> result = new ArrayList<>();
        int count = 0;
        while (count< warningList.size()){
            result.add(++count + "/" + warningList.size() + "  " + warningList.get(count - 1));
        }

        // With no qualifying warning, both the ticker and the alarm icon are hidden, and the
        // ticker keeps its previous views.
        if(result.size() == 0) {
            rollingTextLayout.setVisibility(View.INVISIBLE);
            noticeImg.setVisibility(View.INVISIBLE);
            return;
        }
       
        List<View> list = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            RelativeLayout relTitle = (RelativeLayout) LayoutInflater.from(this)
                    .inflate(R.layout.item_rolling_view, null);
            TextView tvTitle = (TextView) relTitle.findViewById(R.id.tv_title);
            tvTitle.setText(result.get(i));
            list.add(relTitle);
        }

        // Scrolling is stopped before the views are swapped, and restarted only for two or more
        // lines, so a single warning stays still.
        if (noticeVisible != null && noticeVisible.equals("1")) {
            rollingTextLayout.setVisibility(View.VISIBLE);
            noticeImg.setVisibility(View.VISIBLE);
            rollingTextLayout.stopScroll();
            rollingTextLayout.setEasyViews(list);
            if (list.size() > 1) {
                rollingTextLayout.startScroll();
            }
        } else {
            rollingTextLayout.setVisibility(View.INVISIBLE);
            noticeImg.setVisibility(View.INVISIBLE);
        }
    }

    /*加载17通知信息*/
    public void ViewIsVisible(Gbook17ContractBean gBook17ContractBean) {
        // Acts only for users failing the user check. G_APPLY_FLG "1" sets the apply-style label
        // and button and hides the detail, position and ticker views. FirstApplyorRenewal "1" sets
        // the renewal-style texts, shows the use-car row with the check tile disabled and greyed,
        // and restores the detail button plus the position button based on CAR_LOCATION. When both
        // flags are "1", the second block runs last and its settings win.
        if (!"1".equals(AppMain.getGBookUser().getNaviStatus()) || !"0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
            if (gBook17ContractBean != null && gBook17ContractBean.getG_APPLY_FLG() != null && "1".equals(gBook17ContractBean.getG_APPLY_FLG())) {
                GBookUser gBookUser = AppMain.getGBookUser();
                if (gBookUser != null && gBookUser.getServiceFlg() != null && gBookUser.getServiceFlg().equals("1")) {
                    expirationReminderVehicleTv.setText(R.string.vehecle_home12);
                } else {
                    expirationReminderVehicleTv.setText(R.string.vehecle_home12);
                }

                applyPayTv.setText(R.string.vehecle_home13);
                applyPayTv.setVisibility(View.VISIBLE);

                confirmContainerLin.setVisibility(View.GONE);
                carPositionTv.setVisibility(View.INVISIBLE);
                carInformationTv.setVisibility(View.INVISIBLE);
                rollingTextLayout.setVisibility(View.INVISIBLE);
                noticeImg.setVisibility(View.INVISIBLE);
            }

            if (gBook17ContractBean != null && gBook17ContractBean.getFirstApplyorRenewal() != null && "1".equals(gBook17ContractBean.getFirstApplyorRenewal())) {
                GBookUser gBookUser = AppMain.getGBookUser();
                if (gBookUser != null && gBookUser.getServiceFlg() != null && gBookUser.getServiceFlg().equals("1")) {
                    expirationReminderVehicleTv.setText(R.string.vehecle_home14);
                } else {
                    expirationReminderVehicleTv.setText(R.string.vehecle_home14);
                }

                applyPayTv.setText(R.string.vehecle_home6);
                applyPayTv.setVisibility(View.VISIBLE);//请续约

                confirmContainerLin.setVisibility(View.VISIBLE);
                carCheckRel.setEnabled(false);
                carCheckTv.setTextColor(getResources().getColor(R.color.color_vehicle_4D10141A, null));
                useCarLabelTv.setTextColor(getResources().getColor(R.color.color_vehicle_4D10141A, null));

                carInformationTv.setVisibility(View.VISIBLE);
                if (gBookUser != null) {
                    String car_location = gBookUser.getCAR_LOCATION();
                    if (car_location != null && car_location.equals("1")) {
                        carPositionTv.setVisibility(View.VISIBLE);
                    } else {
                        carPositionTv.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    //去生成页面
    private void gotoGenerate() {
        // Goes through this class's gotoNextForm override; for this action the override simply
        // hands the form to the base navigation.
        String formName = "action_user_profile";
        FormItem destForm = new FormItem(formName);
        gotoNextForm(destForm);
    }

    /**
     * 生成预制表单参数
     *
     * @param destForm 预制表单名
     * @return Bundle 跳转到下一个基本表单时用到的参数
     */
    @Override
    protected Bundle prepareNextFormParams(FormItem destForm) {
        // Adds lastAction only on a navigation that follows a set activityActionFlg and targets
        // login-check. The flag is cleared whatever the target, so later calls do not add it.
        Bundle result = super.prepareNextFormParams(destForm);
        // 从预制表单跳转进来，按最后一次操作执行下一步
        if (activityActionFlg && destForm.getAction().equals("login-check")) {
            result.putString("lastAction", itemLoginCheck);
        }
        activityActionFlg = false;

        return result;
    }

    private void setMyCarPicture(String imgUrl) {
        // Only a URL containing http: or https: is downloaded into the car image; anything else
        // leaves the current picture.
        if (imgUrl != null && (imgUrl.contains("http:") || imgUrl.contains("https:"))) {
            httpClientUtils.getInstance().httpClientDownImage(this, imgUrl, head_image);
        }
    }

    @Override
    protected void gotoNextForm(FormItem nextForm) {
        // When tabActionFlg is clear and activityActionFlg is set, a login-check target is
        // replaced by the itemLoginCheck form if AppMain already reports that action as checked,
        // which skips the login step. All other cases go to the base navigation unchanged.
        if (!tabActionFlg && activityActionFlg) {
            if (nextForm.getAction().equals("login-check")) {
                // 如果已经判断过状态，不需要执行登录行为
                if (AppMain.isAuthorizationChecked(itemLoginCheck)) {
                    FormItem childForm = new FormItem(itemLoginCheck);
                    super.gotoNextForm(childForm);
                    return;
                }
            }
            super.gotoNextForm(nextForm);
        } else {
            super.gotoNextForm(nextForm);
        }
    }

    /**
     * 获取数据状态处理
     *
     * @param message
     */
    private void handleNoData(int message) {
        // Shared by the cache, contract and real-name error paths; it shows the given string
        // resource in an ERROR-type dialog.
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, message);
    }

    /**
     * 按键监听
     * @param keyCode key code
     * @param event   key event
     * @return true
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽Menu
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        // 阻止原生的返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back opens the menu form and finishes this activity instead of the default back
            // handling; returning true keeps the key from reaching super.
            FormItem formItem = new FormItem("menu");
            gotoNextForm(formItem);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取实名认证内容
     */
    private void getRealnameContent() {
        // Shows a loading dialog, requests F6006, and dismisses the dialog for any handler
        // message. A 0F6000 reply with real-name status 0, 2 or 3 shows the notice page and leaves
        // the card unloaded; any other or empty status hides the notice and calls initFragments. A
        // different reply status shows a prompt whose confirmation returns to the menu. Non-OK
        // messages only close the loading dialog.
        dialogHelp.showLoadDialog(this);
        //注册Handler处理异步线程事务
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                dialogHelp.dismissLoadDialog();
                switch (msg.what) {
                    case AfterMvAsyncTaskManager.TASK_OK:
                        RealnameContentBean realnameBean = new RealnameContentBean();
                        try {
                            String status = AfterMvConnector.getInstance().parsingRealnameContent((String) msg.obj, realnameBean);
                            if ("0F6000".equals(status)) {
                                if (realnameBean.getRealnameStatus() != null && !"".equals(realnameBean.getRealnameStatus())) {
                                    if ("0".equals(realnameBean.getRealnameStatus()) || "2".equals(realnameBean.getRealnameStatus()) || "3".equals(realnameBean.getRealnameStatus())) {
                                        initRealnameLayout(realnameBean.getRealnameDescription());
                                    } else {
                                        contentRelative.setVisibility(View.GONE);
                                        initFragments();
                                    }
                                } else {
                                    contentRelative.setVisibility(View.GONE);
                                    initFragments();
                                }
                            } else {
                                DialogHint.showPromptDialogBlueBtn(GBookTopNewActivity.this, () -> {
                                    gotoNextForm(new FormItem("menu"));
                                    finish();
                                }, status);
                            }
                        } catch (Exception e) {
                            // After a parse exception neither the notice nor the card is set up;
                            // the default error message is shown instead.
                            e.printStackTrace();
                            handleNoData(R.string.dlg_msg_error_default);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        AfterMvAsyncTaskManager afterMvAsyncTaskManager = new AfterMvAsyncTaskManager(this, "F6006", handler);
        afterMvAsyncTaskManager.execute();
    }

    private void initRealnameLayout(String realnameDescription) {
        // The description is Base64-decoded into HTML bytes and turned into a String with the
        // platform default charset, which is UTF-8 on Android; loadDataWithBaseURL with a null
        // base renders it as text/html. An empty description leaves the WebView blank, but the
        // notice and its button still appear.
        contentRelative.setVisibility(View.VISIBLE);
        WebView webView = (WebView) findViewById(R.id.web_realname_notice);
        if (realnameDescription != null && !"".equals(realnameDescription)) {
            //后台数据为base64编码
            String url = new String(Base64.decode(realnameDescription, Base64.DEFAULT));
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
        Button btn = findViewById(R.id.btn_realname_notice_agree);
        btn.setText(R.string.btn_confirm);
        // The one remaining button returns to the menu and finishes, but only when
        // Utils.isFastClick returns true. The refuse button and view_realname_notice are hidden,
        // so the card cannot be reached from this page.
        btn.setOnClickListener(view -> {
            if (Utils.isFastClick()) {
                gotoNextForm(new FormItem("menu"));
                finish();
            }
        });

        findViewById(R.id.btn_realname_notice_refuse).setVisibility(View.GONE);
        findViewById(R.id.view_realname_notice).setVisibility(View.GONE);
    }


    /**
     * 车辆位置
     */
    private void getMyCarFinderInfo() {
        //GPS坐标处理
        final Handler transLocHandler = new Handler(Looper.getMainLooper()) {
            // On TASK_OK the handler either opens the car-position form or, on the
            // fresh-coordinates path without location permission, asks for permission.
            // MyCarSettingConnector fills the three lists: their first entries are statuses, the
            // second status flag is compared with STATUS_MYCAR_FINDER_USE_CONCENT, and date list
            // entries 1 to 3 are the time, latitude and longitude. Other messages do nothing.
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        ArrayList<String> statusList = new ArrayList<>();
                        ArrayList<String> dateList = new ArrayList<>();
                        ArrayList<String> statusFlagList = new ArrayList<>();
                        MyCarSettingConnector.getInstance().receiveGetCarFinder((String) msg.obj, statusList, dateList, statusFlagList);
                        String braidStateStatus = statusList.size() > 0 ? statusList.get(0) : "";
                        String statusModeStatus = statusFlagList.size() > 0 ? statusFlagList.get(0) : "";
                        String dateModeStatus = dateList.size() > 0 ? dateList.get(0) : "";
                        // statusFlagList.get(1) and dateList.get(1..3) assume the parser supplied
                        // those entries whenever the matching first entry is 011000.
                        if (braidStateStatus.equals("011000") && statusModeStatus.equals("011000")) {
                            if (statusFlagList.get(1).equals(STATUS_MYCAR_FINDER_USE_CONCENT)) {
                                if (dateModeStatus.equals("011000")) {
                                    datetime = dateList.get(1);
                                    carLat = dateList.get(2);
                                    carLon = dateList.get(3);

                                    // Fresh coordinates need both the FINE_LOCATION and
                                    // COARSE_LOCATION privacy permissions. Without them the
                                    // permission request is shown and the form does not open,
                                    // although the new values are already saved in the fields.
                                    if (PermissionHelp.checkPrivacyPermission(GBookTopNewActivity.this, "FINE_LOCATION") && PermissionHelp.checkPrivacyPermission(GBookTopNewActivity.this, "COARSE_LOCATION")) {
                                        //跳转车辆位置页面
                                        FormItem topNewItem3 = new FormItem("car-position");
                                        // A missing coordinate is sent as "-1": empty latitude and
                                        // longitude give the location "-1,-1".
                                        if (carLat == null || "".equals(carLat)) {
                                            carLat = "-1";
                                        }
                                        if (carLon == null || "".equals(carLon)) {
                                            carLon = "-1";
                                        }
                                        topNewItem3.map.put("location", carLat + "," + carLon);
                                        topNewItem3.map.put("datetime", datetime);
                                        Bundle bundle3 = ActivityFactory.getInstance().prepareNextFormParams(topNewItem3);
                                        // This path attaches the form item and both user objects
                                        // by hand, the same extras that
                                        // prepareNextFormParamsPosition adds on the other paths.
                                        bundle3.putSerializable("formItem", topNewItem3);
                                        bundle3.putSerializable("gBookUser", AppMain.getGBookUser());
                                        bundle3.putSerializable("zenryokuUser", AppMain.getZenryokuUser());
                                        ActivityFactory.getInstance().gotoNextForm(GBookTopNewActivity.this, bundle3);
                                    } else {
                                        PermissionHelp.requestPrivacyPermission(GBookTopNewActivity.this,
                                                "LOCATION",
                                                GBookTopNewActivity.this.getResources().getString(R.string.text_permission_3),
                                                null);
                                    }
                                } else {
                                    // Sharing agreed but no dated position: the last stored
                                    // coordinates, or "-1", are reused with a null-safe datetime.
                                    final FormItem topNewItem3 = new FormItem("car-position");
                                    //同意停车位置共享但坐标为空
                                    if (carLat == null || "".equals(carLat)) {
                                        carLat = "-1";
                                    }
                                    if (carLon == null || "".equals(carLon)) {
                                        carLon = "-1";
                                    }
                                    topNewItem3.map.put("location", carLat + "," + carLon);
                                    topNewItem3.map.put("datetime", MvUtils.nullSafe(datetime));
                                    Bundle bundle3 = prepareNextFormParamsPosition(topNewItem3);
                                    ActivityFactory.getInstance().gotoNextForm(GBookTopNewActivity.this, bundle3);
                                }
                            } else {
                                //未同意停车位置共享
                                FormItem topNewItem3 = new FormItem("car-position");
                                if (carLat == null || "".equals(carLat)) {
                                    carLat = "-1";
                                }
                                if (carLon == null || "".equals(carLon)) {
                                    carLon = "-1";
                                }
                                topNewItem3.map.put("location", carLat + "," + carLon);
                                topNewItem3.map.put("datetime", MvUtils.nullSafe(datetime));
                                Bundle bundle3 = prepareNextFormParamsPosition(topNewItem3);
                                ActivityFactory.getInstance().gotoNextForm(GBookTopNewActivity.this, bundle3);
                            }
                        } else {
                            // Failed status: the same fallback as above, reusing whatever carLat,
                            // carLon and datetime an earlier reply left.
                            FormItem topNewItem3 = new FormItem("car-position");
                            if (carLat == null || "".equals(carLat)) {
                                carLat = "-1";
                            }
                            if (carLon == null || "".equals(carLon)) {
                                carLon = "-1";
                            }
                            topNewItem3.map.put("location", carLat + "," + carLon);
                            topNewItem3.map.put("datetime", MvUtils.nullSafe(datetime));
                            Bundle bundle3 = prepareNextFormParamsPosition(topNewItem3);
                            ActivityFactory.getInstance().gotoNextForm(GBookTopNewActivity.this, bundle3);
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        AsyncTaskManager myVk06Manage = new AsyncTaskManager(GBookTopNewActivity.this, "11019", transLocHandler);
        String locationMode = "1";//坐标系
        myVk06Manage.execute(locationMode);
    }

    /**
     * 车辆位置信息提交时转换参数
     *
     * @param destForm 预制表单名
     * @return Bundle 跳转到下一个基本表单时用到的参数
     */
    protected Bundle prepareNextFormParamsPosition(FormItem destForm) {
        // Uses ActivityFactory's prepareNextFormParams, not this class's override, so
        // activityActionFlg is neither read nor cleared. For car-position targets it attaches the
        // form item and AppMain's GBookUser and ZenryokuUser as serializable extras.
        Bundle result = ActivityFactory.getInstance().prepareNextFormParams(destForm);

        if (destForm.getAction().equals("car-position")) {
            result.putSerializable("formItem", destForm);
            result.putSerializable("gBookUser", AppMain.getGBookUser());
            result.putSerializable("zenryokuUser", AppMain.getZenryokuUser());
        }
        return result;
    }

    /**
     * 会员协议查询共通
     */
    private void getProtocalContinuedInfo() {
        // Sends E1007 and picks at most one renewal notice from the reply, in a fixed priority: Dk
        // (type 4), then charge (3), then the extended plan (2), then the basic plan (1). The
        // first notice whose pop-up flag is "1" goes on to hasShowDialog; lower ones are ignored
        // even if they are also flagged.
        final Handler handlerE1000 = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        protocalContinuedInfoBean = new ProtocalContinuedInfoBean();
                        String status = InsurancePointConnector.getInstance().receiveProtocalContinuedInfo((String) msg.obj, protocalContinuedInfoBean);
                        if ("0E1000".equals(status)) {
                            String continuedShowBasic = protocalContinuedInfoBean.getContinuedShowBasic();
                            String noticeTypeBasic = protocalContinuedInfoBean.getNoticeTypeBasic();
                            String continuedShowMore = protocalContinuedInfoBean.getContinuedShowMore();
                            String noticeTypeMore = protocalContinuedInfoBean.getNoticeTypeMore();
                            String loginTime = protocalContinuedInfoBean.getServiceTime();
                            SharedPreferences sharedPreferences = getSharedPreferences("ContinuedInfo", MODE_PRIVATE);
                            String userGuid = AppMain.getGBookUser().getUserGuid();
                            String noticeChargeType = protocalContinuedInfoBean.getNoticeChargeType();
                            String chargePopUp = protocalContinuedInfoBean.getChargePopUp();
                            String noticeDkType = protocalContinuedInfoBean.getNoticeDkType();
                            String dkPopUp = protocalContinuedInfoBean.getDkPopUp();
                            // The preference key is userGuid + ";" + notice type, and its value is
                            // two times joined by "&". A missing key, an empty value, or a value
                            // that does not split into exactly two parts gives true. With two
                            // parts, the result is false only when DateUtils.checkTime(loginTime,
                            // first, true) and checkTime(second, loginTime, false) both hold. For
                            // example, "A&B" splits into two parts, while "A" or "A&B&C" gives
                            // true.
                            if (dkPopUp != null && dkPopUp.equals("1")) {
                                boolean isShowDialog = false;
                                if (sharedPreferences != null && sharedPreferences.contains(userGuid + ";" + noticeDkType)) {
                                    String buer = sharedPreferences.getString(userGuid + ";" + noticeDkType, "");
                                    buer = MvUtils.nullSafe(buer);
                                    if ("".equals(buer)) {
                                        isShowDialog = true;
                                    } else {
                                        String[] array = buer.split("&");
                                        if (array.length == 2) {
                                            boolean isShow = DateUtils.checkTime(loginTime, array[0], true);
                                            boolean isHidden = DateUtils.checkTime(array[1], loginTime, false);
                                            if (isShow && isHidden) {
                                                isShowDialog = false;
                                            } else {
                                                isShowDialog = true;
                                            }
                                        } else {
                                            isShowDialog = true;
                                        }
                                    }
                                } else {
                                    isShowDialog = true;
                                }
                                // hasShowDialog runs for this type whatever isShowDialog is; the
                                // value is passed along with the bean and the preferences.
                                hasShowDialog(protocalContinuedInfoBean, "4", sharedPreferences, isShowDialog);
                            } else if (chargePopUp != null && chargePopUp.equals("1")) {
                                boolean isShowDialog = false;
                                if (sharedPreferences != null && sharedPreferences.contains(userGuid + ";" + noticeChargeType)) {
                                    String buer = sharedPreferences.getString(userGuid + ";" + noticeChargeType, "");
                                    buer = MvUtils.nullSafe(buer);
                                    if ("".equals(buer)) {
                                        isShowDialog = true;
                                    } else {
                                        String[] array = buer.split("&");
                                        if (array.length == 2) {
                                            boolean isShow = DateUtils.checkTime(loginTime, array[0], true);
                                            boolean isHidden = DateUtils.checkTime(array[1], loginTime, false);
                                            if (isShow && isHidden) {
                                                isShowDialog = false;
                                            } else {
                                                isShowDialog = true;
                                            }
                                        } else {
                                            isShowDialog = true;
                                        }
                                    }
                                } else {
                                    isShowDialog = true;
                                }
                                hasShowDialog(protocalContinuedInfoBean, "3", sharedPreferences, isShowDialog);
                            } else if (continuedShowMore != null && continuedShowMore.equals("1")) {
                                boolean isShowDialog = false;
                                if (sharedPreferences != null && sharedPreferences.contains(userGuid + ";" + noticeTypeMore)) {
                                    String buer = sharedPreferences.getString(userGuid + ";" + noticeTypeMore, "");
                                    buer = MvUtils.nullSafe(buer);
                                    if ("".equals(buer)) {
                                        isShowDialog = true;
                                    } else {
                                        String[] array = buer.split("&");
                                        if (array.length == 2) {
                                            boolean isShow = DateUtils.checkTime(loginTime, array[0], true);
                                            boolean isHidden = DateUtils.checkTime(array[1], loginTime, false);
                                            if (isShow && isHidden) {
                                                isShowDialog = false;
                                            } else {
                                                isShowDialog = true;
                                            }
                                        } else {
                                            isShowDialog = true;
                                        }
                                    }
                                } else {
                                    isShowDialog = true;
                                }
                                hasShowDialog(protocalContinuedInfoBean, "2", sharedPreferences, isShowDialog);
                            } else if (continuedShowBasic != null && continuedShowBasic.equals("1")) {
                                boolean isShowDialog = false;
                                if (sharedPreferences != null && sharedPreferences.contains(userGuid + ";" + noticeTypeBasic)) {
                                    String buer = sharedPreferences.getString(userGuid + ";" + noticeTypeBasic, "");
                                    if (buer.equals("")) {
                                        isShowDialog = true;
                                    } else {
                                        String[] array = buer.split("&");
                                        if (array.length == 2) {
                                            boolean isShow = DateUtils.checkTime(loginTime, array[0], true);
                                            boolean isHidden = DateUtils.checkTime(array[1], loginTime, false);
                                            if (isShow && isHidden) {
                                                isShowDialog = false;
                                            } else {
                                                isShowDialog = true;
                                            }
                                        } else {
                                            isShowDialog = true;
                                        }
                                    }
                                } else {
                                    isShowDialog = true;
                                }
                                hasShowDialog(protocalContinuedInfoBean, "1", sharedPreferences, isShowDialog);
                            }
                        }
                        break;
                    // A cancelled request leaves the reminder bar as it is.
                    case AsyncTaskManager.TASK_CANCELED:
                        break;
                }
            }
        };
        AsyncTaskManager myVk06Manage = new AsyncTaskManager(GBookTopNewActivity.this, "E1007", handlerE1000, false);
        myVk06Manage.execute();
    }

    private void hasShowDialog(final ProtocalContinuedInfoBean protocalContinuedInfoBean, final String type, final SharedPreferences sharedPreferences, final boolean isShowDialog) {
        // Records the type, then asks the server for that notice's message: G1033 for cars passing
        // the DCM check, which expects 0G1000, and E1008 for the others, which expects 0E1000. In
        // both cases the sub-code must be 0E5000 before showContinuedDialog runs; any other
        // result, or a cancelled task, shows nothing.
        dialogType = type;
        Handler handlerE1008 = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        msgBean = new Gbook17ContractBean();
                        GBookUser gbookusr = AppMain.getGBookUser();
                        if (gbookusr != null && ("1".equals(gbookusr.getDcmType()) || "2".equals(gbookusr.getDcmType())) && ConversionTools.compareResult(gbookusr.getDcmModelYear())) {//21版即将上市的车
                            String strResult = InsurancePointConnector.getInstance().receiveContinuedShow_21mm((String) msg.obj, msgBean);
                            if ("0G1000".equals(strResult)) {
                                if (msgBean.getSubCode() != null && msgBean.getSubCode().equals("0E5000")) {
                                    showContinuedDialog(type, protocalContinuedInfoBean, msgBean, sharedPreferences, isShowDialog);
                                }
                            }
                        } else {
                            String strResult = InsurancePointConnector.getInstance().receiveContinuedShow((String) msg.obj, msgBean);
                            if ("0E1000".equals(strResult)) {
                                if (msgBean.getSubCode() != null && msgBean.getSubCode().equals("0E5000")) {
                                    showContinuedDialog(type, protocalContinuedInfoBean, msgBean, sharedPreferences, isShowDialog);
                                }
                            }
                        }
                        break;
                    case AsyncTaskManager.TASK_CANCELED:
                        break;
                }
            }
        };
        // The body is a fixed SPML envelope with an empty COMMON element, followed by the
        // RENEWAL_TYPE and SURPLUS_DAYS of the chosen type. For type "3" these hold
        // noticeChargeType and noticeChargeDays before the closing </SPML>. A type outside 1 to 4
        // sends the envelope alone.
        StringBuffer buffer = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>");
        if (type.equals("1")) {
            buffer.append("<RENEWAL_TYPE>").append(protocalContinuedInfoBean.getNoticeTypeBasic()).append("</RENEWAL_TYPE><SURPLUS_DAYS>").append(protocalContinuedInfoBean.getSurplusDaysBasic()).append("</SURPLUS_DAYS>");
        } else if (type.equals("2")) {
            buffer.append("<RENEWAL_TYPE>").append(protocalContinuedInfoBean.getNoticeTypeMore()).append("</RENEWAL_TYPE><SURPLUS_DAYS>").append(protocalContinuedInfoBean.getSurplusDaysMore()).append("</SURPLUS_DAYS>");
        } else if (type.equals("3")) {
            buffer.append("<RENEWAL_TYPE>").append(protocalContinuedInfoBean.getNoticeChargeType()).append("</RENEWAL_TYPE><SURPLUS_DAYS>").append(protocalContinuedInfoBean.getNoticeChargeDays()).append("</SURPLUS_DAYS>");
        } else if (type.equals("4")) {
            buffer.append("<RENEWAL_TYPE>").append(protocalContinuedInfoBean.getNoticeDkType()).append("</RENEWAL_TYPE><SURPLUS_DAYS>").append(protocalContinuedInfoBean.getNoticeDkDays()).append("</SURPLUS_DAYS>");
        }
        buffer.append("</SPML>");

        GBookUser gbookusr = AppMain.getGBookUser();
        if (gbookusr != null && ("1".equals(gbookusr.getDcmType()) || "2".equals(gbookusr.getDcmType())) && ConversionTools.compareResult(gbookusr.getDcmModelYear())) {//21版即将上市的车
            AsyncTaskManager myVk06Manage = new AsyncTaskManager(GBookTopNewActivity.this, "G1033", handlerE1008, buffer.toString(), false);
            myVk06Manage.execute();
        } else {
            AsyncTaskManager myVk06Manage = new AsyncTaskManager(GBookTopNewActivity.this, "E1008", handlerE1008, buffer.toString(), false);
            myVk06Manage.execute();
        }
    }

    private void showContinuedDialog(final String type, final ProtocalContinuedInfoBean protocalContinuedInfoBean, Gbook17ContractBean msgBean, final SharedPreferences sharedPreferences, final boolean isShowDialog) {
        // Shows or hides the reminder bar rather than opening a dialog, then fills the bar's text.
        // With no stored dismissal date the bar is shown; an unparsable date hides it.
        if (sharedPreferences != null) {
            String noticeTime = sharedPreferences.getString(AppMain.getGBookUser().getVIN() + "expirationReminder", "");
            if (noticeTime.equals("")) {
                expirationReminderRel.setVisibility(View.VISIBLE);
            } else {
                Date currentDate = Calendar.getInstance().getTime();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                try {
                    Date noticeDate = simpleDateFormat.parse(noticeTime);

                    // The comparison is strictly greater. A bar dismissed on day D stored D+1,
                    // which parses as midnight at the start of D+1, so the bar returns from that
                    // moment on.
                    boolean isMoreThan = currentDate.compareTo(noticeDate) > 0;
                    if (isMoreThan) {
                        expirationReminderRel.setVisibility(View.VISIBLE);
                    } else {
                        expirationReminderRel.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    expirationReminderRel.setVisibility(View.GONE);
                }
            }
        }

        // The text is the message matching the type, passed through MvUtils.getCutString. An
        // exception keeps the previous text.
        try {
            if (type.equals("1")) {
                expirationReminderTv.setText(MvUtils.getCutString(protocalContinuedInfoBean.getContinuedMsgBasic()));
            } else if (type.equals("2")) {
                expirationReminderTv.setText(MvUtils.getCutString(protocalContinuedInfoBean.getContinuedMsgMore()));
            } else if (type.equals("3")) {
                expirationReminderTv.setText(MvUtils.getCutString(protocalContinuedInfoBean.getNoticeChargeMsg()));
            } else if (type.equals("4")) {
                expirationReminderTv.setText(MvUtils.getCutString(protocalContinuedInfoBean.getNoticeDkMsg()));
            }
        } catch (Exception e) {
        }
    }

    private Date stringToDate(String strObj) throws ParseException {
        // Parses the 14-digit yyyyMMddHHmmss timestamp and throws ParseException on a mismatch,
        // which analysisService catches to hide the update label.
        SimpleDateFormat sdfObj = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        return sdfObj.parse(strObj);
    }

    public interface openWarninglightFlag {
        void setOpenWarninglightFlag(String value1, String value2);
    }

    public interface remoteFlag {
        void setRemoteFlag(String value1, String value2);
    }

    /**
     * CAR_SETTING copied in analysisService. It stays null until the first parse, which keeps the
     * ticker hidden.
     */
    private String noticeVisible;

    private void setDrivingMonitorInfo(ArrayList<FormItem> formItems) {
        // Sorts the items in place by display sequence, so the caller's list order changes, then
        // walks them. RAGE feeds the range view, FUGAGE the fuel gauge, and AFFC or TOFC (chosen
        // by the DCM check) the consumption tile. Other types only pass through the comma-and-unit
        // formatting step.
        int nSize = formItems.size();
        String strMyCarInfoData = "";
        if (nSize == 0) return;
        int i, j;
        // Ascending bubble sort on getMyCarInfoDispSeq. Sequences 3,1,2 become 1,3,2 and then
        // 1,2,3 in the first pass, and the second pass finds nothing to swap. Items with equal
        // sequences keep their order.
        for (i = 0; i < nSize - 1; i++) {
            for (j = 1; j < nSize - i; j++) {
                if (formItems.get(j - 1).getMyCarInfoDispSeq() > formItems.get(j).getMyCarInfoDispSeq()) {
                    FormItem temp = formItems.get(j - 1);
                    formItems.set(j - 1, formItems.get(j));
                    formItems.set(j, temp);
                }
            }
        }
        for (i = 0; i < nSize; i++) {
            FormItem formItem = formItems.get(i);
            if (formItem != null) {
                String strMyCarInfoType = formItem.getMyCarInfoType();
                String strMyCarInfoTypeName = formItem.getMyCarInfoTypeName();
                String strMyCarInfoDataTmp = formItem.getMyCarInfoData();
                String strMyCarInfoUnit = formItem.getMyCarInfoUnit();

                // RAGE is rounded to a whole number and labelled by its unit: "123.6" with unit Km
                // shows 124 and km, and unit Miles shows miles. A negative, unparsable or empty
                // value, or any other unit, gives the no-mileage text and a blank unit.
                if (STR_RAGE.equals(strMyCarInfoType)) {
                    float fDistance = -1;
                    int nDistance = -1;
                    if (formItem.getMyCarInfoData() != null && !"".equals(formItem.getMyCarInfoData())) {
                        try {
                            fDistance = Float.parseFloat(formItem.getMyCarInfoData());
                            nDistance = Math.round(fDistance);
                        } catch (Exception e) {
                            fDistance = -1;
                        }
                        if (fDistance >= 0) {
                            if (formItem.getMyCarInfoUnit() != null && !"".equals(formItem.getMyCarInfoUnit())) {
                                if (formItem.getMyCarInfoUnit().equals("Miles")) {
                                    strMyCarInfoData = String.valueOf(nDistance);
                                    rageUnit.setText("miles");
                                    mileageWordsTv.setText(R.string.vehecle_home3);
                                } else if (formItem.getMyCarInfoUnit().equals("Km")) {
                                    strMyCarInfoData = String.valueOf(nDistance);
                                    rageUnit.setText("km");
                                    mileageWordsTv.setText(R.string.vehecle_home3);
                                } else {
                                    strMyCarInfoData = "";
                                    rageUnit.setText("");
                                    mileageWordsTv.setText("暂无里程信息");
                                }
                            } else {
                                strMyCarInfoData = "";
                                mileageWordsTv.setText("暂无里程信息");
                                rageUnit.setText("");
                            }
                        } else {
                            strMyCarInfoData = "";
                            mileageWordsTv.setText("暂无里程信息");
                            rageUnit.setText("");
                        }
                    } else {
                        strMyCarInfoData = "";
                        rageUnit.setText("");
                        mileageWordsTv.setText("暂无里程信息");
                    }
                } else {
                    strMyCarInfoData = strMyCarInfoDataTmp;
                }

                GBookUser gBookUser = AppMain.getGBookUser();
                // A consumption value that is below zero, empty or unparsable becomes "-". The DCM
                // check decides whether TOFC or AFFC is the consumption item.
                if (gBookUser != null && ("1".equals(gBookUser.getDcmType()) || "2".equals(gBookUser.getDcmType())) && ConversionTools.compareResult(gBookUser.getDcmModelYear())) {//21版即将上市的车
                    if ("TOFC".equals(strMyCarInfoType)) {
                        try {
                            if (strMyCarInfoData != null && !"".equals(strMyCarInfoData)) {
                                float fTcl = Float.parseFloat(strMyCarInfoData);
                                if (fTcl < 0) {//接口会返回-数据，若是-则取值 - L/100km
                                    strMyCarInfoData = "-";
                                }
                            } else {
                                strMyCarInfoData = "-";
                            }
                        } catch (Exception e) {
                            strMyCarInfoData = "-";
                        }
                    }
                } else {
                    if ("AFFC".equals(strMyCarInfoType)) {
                        try {
                            if (strMyCarInfoData != null && !"".equals(strMyCarInfoData)) {
                                float fAffc = Float.parseFloat(strMyCarInfoData);
                                if (fAffc < 0) {
                                    strMyCarInfoData = "-";
                                }
                            } else {
                                strMyCarInfoData = "-";
                            }
                        } catch (Exception e) {
                            strMyCarInfoData = "-";
                        }
                    }
                }


                // For other types, the raw data gets commas in its integer part and the unit
                // appended. ODO drops the fractional part and the rest keep it, so ODO "12345.6"
                // becomes Utility.insertComma("12345") plus the unit. These lines read the type
                // and data directly, so both must be non-null.
                if (!strMyCarInfoType.equals("FUGAGE") && !strMyCarInfoType.equals(STR_RAGE) && !strMyCarInfoType.equals("AFFC") && !strMyCarInfoType.equals("TOFC")) {
                    if (formItem.getMyCarInfoData().indexOf(".") == -1) {
                        strMyCarInfoData = Utility.insertComma(formItem.getMyCarInfoData()) + formItem.getMyCarInfoUnit();
                    } else {
                        String[] myCarInfoStr = formItem.getMyCarInfoData().split("\\.");
                        strMyCarInfoData = Utility.insertComma(myCarInfoStr[0]) + formItem.getMyCarInfoUnit();
                        if (!strMyCarInfoType.equals(STR_ODO) && !strMyCarInfoType.equals(STR_RAGE)) {
                            if (myCarInfoStr.length > 1)
                                strMyCarInfoData = Utility.insertComma(myCarInfoStr[0]) + "." + myCarInfoStr[1] + formItem.getMyCarInfoUnit();
                        }
                    }
                }

                // A "-" value, or a unit that is empty, "undefined" or lowercase "l/100km", is
                // shown with the unit L/100km; any other unit is shown as received.
                if (gBookUser != null && ("1".equals(gBookUser.getDcmType()) || "2".equals(gBookUser.getDcmType())) && ConversionTools.compareResult(gBookUser.getDcmModelYear())) {//21版即将上市的车
                    if ("TOFC".equals(strMyCarInfoType)) {
                        affcTv.setText(strMyCarInfoData);
                        if ("-".equals(strMyCarInfoData)) {
                            affcUnitTv.setText("L/100km");
                        } else {
                            if (strMyCarInfoUnit != null && !"".equals(strMyCarInfoUnit) && !"undefined".equals(strMyCarInfoUnit) && !"l/100km".equals(strMyCarInfoUnit)) {
                                affcUnitTv.setText(strMyCarInfoUnit);
                            } else {
                                affcUnitTv.setText("L/100km");
                            }
                        }
                    }
                } else {
                    if ("AFFC".equals(strMyCarInfoType)) {
                        affcTv.setText(strMyCarInfoData);
                        if ("-".equals(strMyCarInfoData)) {
                            affcUnitTv.setText("L/100km");
                        } else {
                            if (strMyCarInfoUnit != null && !"".equals(strMyCarInfoUnit) && !"undefined".equals(strMyCarInfoUnit) && !"l/100km".equals(strMyCarInfoUnit)) {
                                affcUnitTv.setText(strMyCarInfoUnit);
                            } else {
                                affcUnitTv.setText("L/100km");
                            }
                        }
                    }
                }

                // 百分比模块
                if ("FUGAGE".equals(strMyCarInfoType)) {//电动车下电量和油量在同一位置，page函数之后处理
                    try {
                        //如果格式不是整数则不显示
                        if (strMyCarInfoData != null && !"".equals(strMyCarInfoData) && !strMyCarInfoData.contains(".") && !strMyCarInfoData.contains("-")) {
                            // Only a plain non-negative integer string reaches initProgressOil:
                            // "45" lands in the 41 to 50 bucket. "45.5" and "-3" fall back to no
                            // data, as does text, through the NumberFormatException catch.
                            initProgressOil(Integer.parseInt(strMyCarInfoData), strMyCarInfoUnit);
                        } else {
                            oilImg.setImageResource(R.drawable.vehicle_oilnodata);
                            FUGAGE.setImageResource(R.drawable.progress0);
                            oilNodataTv.setText("暂无油量信息");
                            oilNumTv.setText("");
                            oilUnitTv.setText("");
                        }
                    } catch (Exception e) {
                        oilImg.setImageResource(R.drawable.vehicle_oilnodata);
                        FUGAGE.setImageResource(R.drawable.progress0);
                        oilNodataTv.setText("暂无油量信息");
                        oilNumTv.setText("");
                        oilUnitTv.setText("");
                    }
                } else if (STR_RAGE.equals(strMyCarInfoType)) {
                    RAGE.setText(MvUtils.nullSafe(strMyCarInfoData));
                }
            }
        }
    }

    private void evLayoutInit(EvCarBean evCarBean, ArrayList<FormItem> formList) {
        // ISEVCAR "1" selects the pure-electric layout: fuel and consumption hidden, electricity
        // at 40% and range at 20% of the width, no padding, then initEvInfo. Any other value, or a
        // null bean, gives the fuel layout (32%, 40% and 20%, with 8 dp of left padding) and
        // clears isEvCar.
        if (evCarBean != null) {
            //IsEvcar为1则显示电量（不显示剩余油量和平均油耗），否则为0时，显示剩余油量和平均油耗(不显示电量)
            String isevcar = evCarBean.getISEVCAR();
            if (isevcar != null && isevcar.equals("1")) {
                oilInfoRel.setVisibility(View.GONE);
                affcRel.setVisibility(View.GONE);
                ConstraintSet set3 = new ConstraintSet();
                set3.clone(carInfoLin);
                set3.constrainPercentWidth(R.id.rel_vehicle_electricity, 0.4f);
                set3.constrainPercentWidth(R.id.rel_km, 0.2f);
                set3.applyTo(carInfoLin);
                carInfoLin.setPadding(0, 0, 0, 0);
                evInfoRel.setVisibility(View.VISIBLE);
                isEvCar = true;
                initEvInfo();
            } else {
                isEvCar = false;
                oilInfoRel.setVisibility(View.VISIBLE);
                affcRel.setVisibility(View.VISIBLE);
                ConstraintSet set3 = new ConstraintSet();
                set3.clone(carInfoLin);
                set3.constrainPercentWidth(R.id.rel_vehicle_affc, 0.32f);
                set3.constrainPercentWidth(R.id.rel_km, 0.2f);
                set3.constrainPercentWidth(R.id.rel_vehicle_oil, 0.4f);
                set3.applyTo(carInfoLin);
                carInfoLin.setPadding(Util.dip2px(GBookTopNewActivity.this, 8), 0, 0, 0);
                evInfoRel.setVisibility(View.GONE);
            }
        } else {
            isEvCar = false;
            oilInfoRel.setVisibility(View.VISIBLE);
            affcRel.setVisibility(View.VISIBLE);
            ConstraintSet set3 = new ConstraintSet();
            set3.clone(carInfoLin);
            set3.constrainPercentWidth(R.id.rel_vehicle_affc, 0.32f);
            set3.constrainPercentWidth(R.id.rel_km, 0.2f);
            set3.constrainPercentWidth(R.id.rel_vehicle_oil, 0.4f);
            set3.applyTo(carInfoLin);
            carInfoLin.setPadding(Util.dip2px(GBookTopNewActivity.this, 8), 0, 0, 0);
            evInfoRel.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化电车的数据
     */
    private void initEvInfo() {
        // Reads the evBean field. Plug status "0" or "3" marks the car as charging and posts a
        // one-off message that, 15000 ms later, calls getMyCarInfo unless the activity is
        // finishing. That call re-parses the cache and, if the car still reports charging, comes
        // back here, so the card polls about every 15 s while charging. Status "1" shows done when
        // the connector status is "2" and waiting otherwise; any other status shows the plain
        // charge label.
        if (evBean != null) {
            String carElec = evBean.getChargeRemainingAmount();
            String chargePlugStatus = evBean.getChargePlugStatus();
            if ("0".equals(chargePlugStatus)) {
                elecImg.setImageResource(R.drawable.vehicle_charging);
                elecNodataTv.setText("充电中");
                Handler handlerNoticeRed = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        if (!isFinishing()) {
                            getMyCarInfo();
                        }
                    }
                };
                handlerNoticeRed.sendEmptyMessageDelayed(0, 15000);
            } else if ("3".equals(chargePlugStatus)) { //车主停止定时充电 但是车仍处于充电状态
                elecImg.setImageResource(R.drawable.vehicle_charging);
                elecNodataTv.setText("充电中");
                Handler handlerNoticeRed = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        if (!isFinishing()) {
                            getMyCarInfo();
                        }
                    }
                };
                handlerNoticeRed.sendEmptyMessageDelayed(0, 15000);
            } else {
                if ("1".equals(chargePlugStatus)) {
                    if ("2".equals(evBean.getChargeConnectorStatus())) { //充电完成
                        elecImg.setImageResource(R.drawable.vehicle_elec);
                        elecNodataTv.setText("电量");
                    } else {
                        elecImg.setImageResource(R.drawable.vehicle_waitcharge);
                        elecNodataTv.setText("待充电");
                    }
                } else {
                    elecImg.setImageResource(R.drawable.vehicle_elec);
                    elecNodataTv.setText("电量");
                }
            }
            // When the charge amount is present it must be an integer string.
            // initProgressElectricity may then override the image and label chosen above: 100
            // shows full, and a value outside 0 to 100 shows no data.
            if (carElec == null || carElec.equals("")) {
                elecImg.setImageResource(R.drawable.vehicle_evnodata);
                evProgressBar.setImageResource(R.drawable.progress0);
                elecNodataTv.setText("暂无电量信息");
                elecUnitTv.setText("");
                elecNumTv.setText("");
            } else {
                initProgressElectricity(Integer.parseInt(carElec));
            }
            String elecRange = evBean.getEvTravelableDistance();
            // For plug-in hybrids the range is the fuel range already on the RAGE view plus the
            // electric range, each rounded: "350" and "52.4" give 350 + 52 = 402. If only one
            // value is readable it is used alone; if neither is, the range is blanked. The unit
            // label keeps whatever setDrivingMonitorInfo set.
            if (isPhev) {//油电混动
                int oldRange = -1;
                int evRange = -1;
                try {
                    // oldRange is whatever the RAGE view currently shows, so it depends on
                    // setDrivingMonitorInfo having run earlier in the same analysisService pass.
                    if (!"".equals(RAGE.getText().toString())) {
                        oldRange = Math.round(Float.parseFloat(RAGE.getText().toString()));
                    }
                } catch (Exception e) {
                    oldRange = -1;
                }
                try {
                    if (elecRange != null && !"".equals(elecRange)) {
                        evRange = Math.round(Float.parseFloat(elecRange));
                    }
                } catch (Exception e) {
                    evRange = -1;
                }

                if (oldRange >= 0 || evRange >= 0) {
                    int range = 0;
                    if (oldRange >= 0 && evRange < 0) {
                        range = oldRange;
                    } else if (oldRange < 0 && evRange >= 0) {
                        range = evRange;
                    } else {
                        range = oldRange + evRange;
                    }
                    RAGE.setText(String.valueOf(range));
                    mileageWordsTv.setText(R.string.vehecle_home3);
                } else {
                    rageUnit.setText("");
                    RAGE.setText("");
                    mileageWordsTv.setText("暂无里程信息");
                }
            } else {//纯电
                // A pure-electric range is rounded and always labelled km.
                try {
                    if (elecRange != null && !elecRange.equals("")) {
                        int range = Math.round(Float.parseFloat(elecRange));
                        RAGE.setText(String.valueOf(range));
                        mileageWordsTv.setText(R.string.vehecle_home3);
                        rageUnit.setText("km");
                    } else {
                        rageUnit.setText("");
                        RAGE.setText("");
                        mileageWordsTv.setText("暂无里程信息");
                    }
                } catch (Exception e) {
                    rageUnit.setText("");
                    RAGE.setText("");
                    mileageWordsTv.setText("暂无里程信息");
                }
            }
        } else {
            isEvCar = false;
            oilInfoRel.setVisibility(View.VISIBLE);
            ConstraintSet set3 = new ConstraintSet();
            set3.clone(carInfoLin);
            set3.constrainPercentWidth(R.id.rel_vehicle_affc, 0.32f);
            set3.constrainPercentWidth(R.id.rel_km, 0.2f);
            set3.constrainPercentWidth(R.id.rel_vehicle_oil, 0.4f);
            set3.applyTo(carInfoLin);
            carInfoLin.setPadding(Util.dip2px(GBookTopNewActivity.this, 8), 0, 0, 0);
            affcRel.setVisibility(View.VISIBLE);

            evInfoRel.setVisibility(View.GONE);
        }
    }

    private void initProgressElectricity(int elec) {
        // Picks one of ten progress images in steps of ten. Bucket upper bounds are inclusive, so
        // 0 and 10 both use progress10 and 11 uses progress20. Exactly 100 also resets the label
        // and icon to the normal charge look. A value below 0 or above 100 shows no data.
        elecUnitTv.setText(R.string.vehecle_home8);
        String index = String.valueOf(elec);
        if (elec >= 0 && elec <= 10) {
            evProgressBar.setImageResource(R.drawable.progress10);
            elecNumTv.setText(index);
        } else if (elec > 10 && elec <= 20) {
            evProgressBar.setImageResource(R.drawable.progress20);
            elecNumTv.setText(index);
        } else if (elec > 20 && elec <= 30) {
            evProgressBar.setImageResource(R.drawable.progress_elec30);
            elecNumTv.setText(index);
        } else if (elec > 30 && elec <= 40) {
            evProgressBar.setImageResource(R.drawable.progress_elec40);
            elecNumTv.setText(index);
        } else if (elec > 40 && elec <= 50) {
            evProgressBar.setImageResource(R.drawable.progress_elec50);
            elecNumTv.setText(index);
        } else if (elec > 50 && elec <= 60) {
            evProgressBar.setImageResource(R.drawable.progress_elec60);
            elecNumTv.setText(index);
        } else if (elec > 60 && elec <= 70) {
            evProgressBar.setImageResource(R.drawable.progress_elec70);
            elecNumTv.setText(index);
        } else if (elec > 70 && elec <= 80) {
            evProgressBar.setImageResource(R.drawable.progress_elec80);
            elecNumTv.setText(index);
        } else if (elec > 80 && elec <= 90) {
            evProgressBar.setImageResource(R.drawable.progress_elec90);
            elecNumTv.setText(index);
        } else if (elec > 90 && elec <= 100) {
            evProgressBar.setImageResource(R.drawable.progress_elec100);
            elecNumTv.setText(index);
            if (elec == 100) {
                elecNodataTv.setText("电量");
                elecImg.setImageResource(R.drawable.vehicle_elec);
            }
        } else {
            elecImg.setImageResource(R.drawable.vehicle_evnodata);
            evProgressBar.setImageResource(R.drawable.progress0);
            elecNodataTv.setText("暂无电量信息");
            elecUnitTv.setText("");
            elecNumTv.setText("");
        }
    }

    //车辆基础信息
    public void requestCarBaseInfo() {
        // Fetches the car name with G3002; Retrofit delivers the callback on the main thread, so
        // the views are set directly. A result code starting with "0" sets the name. Any other
        // code, an unsuccessful HTTP status or a network failure shows the last seven VIN
        // characters instead, so a 17-character VIN shows characters 11 to 17. A VIN of seven
        // characters or fewer leaves the title as it was.
        String vin = AppMain.getGBookUser().getVIN();
        RetrofitManager.getApiService().getVehicleBaseInfo(HttpRequest.getCarBaseInfo(vin),
                HttpRequest.requestHeader("G3002"))
                .enqueue(new retrofit2.Callback<CarMsgDetailBaseBean>() {
                    @Override
                    public void onResponse(Call<CarMsgDetailBaseBean> call, Response<CarMsgDetailBaseBean> response) {
                        if (response.isSuccessful()) {
                            CarMsgDetailBaseBean carBaseInfoBeanRet = response.body();
                            if (carBaseInfoBeanRet != null && carBaseInfoBeanRet.getResult().getCode() != null
                                    && carBaseInfoBeanRet.getResult().getCode().startsWith("0")) {
                                String title = MvUtils.nullSafe(carBaseInfoBeanRet.getDetailBaseInfoBean().getCarName());
                                titleText.setText(title);
                            } else {
                                // 取不到车名时显示VIN后7位
                                if (vin != null && vin.length() > 7) {
                                    titleText.setText(vin.substring(vin.length() -7));
                                }
                            }
                        } else {
                            if (vin != null && vin.length() > 7) {
                                titleText.setText(vin.substring(vin.length() -7));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CarMsgDetailBaseBean> call, Throwable t) {
                        if (vin != null && vin.length() > 7) {
                            titleText.setText(vin.substring(vin.length()-7));
                        }
                    }
                });
    }

    /*****************油车start********************/

    private void initProgressOil(int oil, String oilUnit) {
        // The labels and the oil icon are set first and reset only if the value is out of range.
        // The first two buckets use progress10 and progress20; after that the oil images step by
        // ten up to 100. A value above 100 or below 0 shows no data.
        oilNodataTv.setText("油量");
        oilUnitTv.setText(R.string.vehecle_home8);
        oilImg.setImageResource(R.drawable.vehicle_oil);
        String index = String.valueOf(oil);
        if (oil >= 0 && oil <= 10) {
            FUGAGE.setImageResource(R.drawable.progress10);
            oilNumTv.setText(index);
        } else if (oil > 10 && oil <= 20) {
            FUGAGE.setImageResource(R.drawable.progress20);
            oilNumTv.setText(index);
        } else if (oil > 20 && oil <= 30) {
            FUGAGE.setImageResource(R.drawable.progress_oil30);
            oilNumTv.setText(index);
        } else if (oil > 30 && oil <= 40) {
            FUGAGE.setImageResource(R.drawable.progress_oil40);
            oilNumTv.setText(index);
        } else if (oil > 40 && oil <= 50) {
            FUGAGE.setImageResource(R.drawable.progress_oil50);
            oilNumTv.setText(index);
        } else if (oil > 50 && oil <= 60) {
            FUGAGE.setImageResource(R.drawable.progress_oil60);
            oilNumTv.setText(index);
        } else if (oil > 60 && oil <= 70) {
            FUGAGE.setImageResource(R.drawable.progress_oil70);
            oilNumTv.setText(index);
        } else if (oil > 70 && oil <= 80) {
            FUGAGE.setImageResource(R.drawable.progress_oil80);
            oilNumTv.setText(index);
        } else if (oil > 80 && oil <= 90) {
            FUGAGE.setImageResource(R.drawable.progress_oil90);
            oilNumTv.setText(index);
        } else if (oil > 90 && oil <= 100) {
            FUGAGE.setImageResource(R.drawable.progress_oil100);
            oilNumTv.setText(index);
        } else {
            oilImg.setImageResource(R.drawable.vehicle_oilnodata);
            FUGAGE.setImageResource(R.drawable.progress0);
            oilNodataTv.setText("暂无油量信息");
            oilNumTv.setText("");
            oilUnitTv.setText("");
        }
    }

    /**
     * 21mm 动力类型
     */
    public void getEpfPowerTrain() {
        // G1022 decides whether a car passing the DCM check is a plug-in hybrid. PowerTrain "4"
        // shows all four tiles (consumption 27%, range 20%, fuel 26%, electricity 27%, 100% in
        // total, no padding) and fills the electric tile. Any other value, result code or network
        // failure falls back to evLayoutInit on the cached evBean. An unsuccessful HTTP response
        // changes nothing, leaving isPhev and the layout as they were.
        RetrofitManager.getApiService().getEpfPowerTrain(HttpRequest.getCommonParameter(), HttpRequest.requestHeader("G1022")).enqueue(new retrofit2.Callback<GetEpfPowerTrainBean>() {
            @Override
            public void onResponse(Call<GetEpfPowerTrainBean> call, Response<GetEpfPowerTrainBean> response) {
                if (response.isSuccessful()) {
                    GetEpfPowerTrainBean epfBean = response.body();
                    if (epfBean != null && epfBean.getResult() != null && "0G1000".equals(epfBean.getResult().getCode())) {
                        if (epfBean.getEpfVehicleInfo() != null && "4".equals(epfBean.getEpfVehicleInfo().getPowerTrain())) {
                            isPhev = true;
                            oilInfoRel.setVisibility(View.VISIBLE);
                            affcRel.setVisibility(View.VISIBLE);
                            evInfoRel.setVisibility(View.VISIBLE);
                            ConstraintSet set3 = new ConstraintSet();
                            set3.clone(carInfoLin);
                            set3.constrainPercentWidth(R.id.rel_vehicle_affc, 0.27f);
                            set3.constrainPercentWidth(R.id.rel_km, 0.2f);
                            set3.constrainPercentWidth(R.id.rel_vehicle_oil, 0.26f);
                            set3.constrainPercentWidth(R.id.rel_vehicle_electricity, 0.27f);
                            set3.applyTo(carInfoLin);
                            carInfoLin.setPadding(0, 0, 0, 0);
                            initEvInfo();
                        } else {
                            isPhev = false;
                            evLayoutInit(evBean, null);
                        }
                    } else {
                        isPhev = false;
                        evLayoutInit(evBean, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetEpfPowerTrainBean> call, Throwable t) {
                isPhev = false;
                evLayoutInit(evBean, null);
            }
        });
    }

    /**
     * 获取用户车辆消息数量
     *
     */
    private void getRedPointStatusBDA() {

        // XML-only unread count: the request runs on the io scheduler and its result arrives on
        // the main thread. onNext replaces the count with the parsed infoNum when the status is
        // 0H3000 and the number is numeric. Completion or error then shows the red dot only for a
        // count above zero. A read failure leaves state null and the count at 0.
        pushUnreadCount = 0;
        HashMap<String, String> header = RequestXml.getHeader(GBookTopNewActivity.this);
        header.put("X-Servicekey", "H3006");

        RetrofitHelpXml.getRequestXmlApi().getNoticeRedCount(RequestXml.getUnreadCountBody(), header).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {
                if (pushUnreadCount > 0) {
                    msgRedPointTv.setVisibility(View.VISIBLE);
                } else {
                    msgRedPointTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (pushUnreadCount > 0) {
                    msgRedPointTv.setVisibility(View.VISIBLE);
                } else {
                    msgRedPointTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                MenuPointStatusBean menuPointStatusBean = new MenuPointStatusBean();
                String state = null;
                try {
                    state = AfterMvConnector.getInstance().receiveMenuRedPointStatus(responseBody.string(), menuPointStatusBean);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (state != null && state.equals("0H3000")) {
                    if (menuPointStatusBean.getInfoNum() != null && !"".equals(menuPointStatusBean.getInfoNum())) {
                        if (MvUtils.isNumber(menuPointStatusBean.getInfoNum())) {
                            int num = Integer.parseInt(menuPointStatusBean.getInfoNum());
                            pushUnreadCount = num;
                        }
                    }
                }
            }
        });
    }

    /**
     * All push message unread count fun.
     */
    public void getPushMergeUnreadCount() {

        // Sums the JSON unread count and the XML red-point count: 3 and 2 give 5, which shows the
        // red dot. mergeDelayError lets one source finish even if the other fails, and onError
        // then uses whatever has been summed. Both sources observe on the main thread, so the +=
        // updates never run at the same time.
        pushUnreadCount = 0;
        Observable.mergeDelayError(getPushUnreadCount(), getRedPointStatus()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                if (pushUnreadCount > 0) {
                    msgRedPointTv.setVisibility(View.VISIBLE);
                } else {
                    msgRedPointTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (pushUnreadCount > 0) {
                    msgRedPointTv.setVisibility(View.VISIBLE);
                } else {
                    msgRedPointTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNext(Object responseBody) {
                // Items are told apart by type. A MenuPointStatusBean comes from
                // getPushUnreadCount and counts when its code equals
                // RequestJson.unreadCountResult. A ResponseBody comes from getRedPointStatus and
                // is parsed as XML, with 0H3000 as the success code.
                if (responseBody instanceof MenuPointStatusBean) {
                    MenuPointStatusBean menuPointStatusBean = (MenuPointStatusBean) responseBody;
                    String status = menuPointStatusBean.getCode();
                    if (status != null && status.equals(RequestJson.unreadCountResult)) {
                        String infoNum = menuPointStatusBean.getInfoNum();
                        if (infoNum != null && !"".equals(infoNum)) {
                            if (MvUtils.isNumber(infoNum)) {
                                int count = Integer.parseInt(infoNum);
                                pushUnreadCount += count;
                            }
                        }
                    }

                } else if (responseBody instanceof ResponseBody) {
                    MenuPointStatusBean menuPointStatusBean = new MenuPointStatusBean();
                    String state = null;
                    try {
                        state = AfterMvConnector.getInstance().receiveMenuRedPointStatus(((ResponseBody) responseBody).string(), menuPointStatusBean);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (state != null && state.equals("0H3000")) {
                        if (menuPointStatusBean.getInfoNum() != null && !"".equals(menuPointStatusBean.getInfoNum())) {
                            if (MvUtils.isNumber(menuPointStatusBean.getInfoNum())) {
                                int num = Integer.parseInt(menuPointStatusBean.getInfoNum());
                                pushUnreadCount += num;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Retrofit's RxJava observable sends the H3006 request only when subscribed, here by
     * getPushMergeUnreadCount, and runs it on the io scheduler.
     */
    private Observable<ResponseBody> getRedPointStatus() {

        HashMap<String, String> header = RequestXml.getHeader(GBookTopNewActivity.this);
        header.put("X-Servicekey", "H3006");

        return RetrofitHelpXml.getRequestXmlApi().getNoticeRedCount(RequestXml.getUnreadCountBody(), header).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * JSON unread-count request for the user guid; like getRedPointStatus, it runs only once
     * subscribed.
     */
    private Observable<MenuPointStatusBean> getPushUnreadCount() {
        return RetrofitHelp.getRequestApi().getUnreadMsgCount(RequestJson.getGuid(), RequestJson.getHeader(GBookTopNewActivity.this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Charging first goes through a registration check; the tag tells activityJump which screen
     * follows.
     */
    public void gotoRemoteCharging() {
        //检测车辆绑定状态
        judegRegister("CHARGING_USERREGISTER");
    }

    /**
     * Sends E8008 with a fresh sequence value from ChargingPileConnector.addSEQ. Only status
     * 0E8000 continues to activityJump with the given tag. Any other status shows the default
     * reminder, whose OK does nothing, and a cancelled task shows nothing.
     */
    private void judegRegister(final String registerTag) {
        Handler handlerCommon = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String state = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                        if (state.equals("0E8000")) {
                            activityJump(registerTag);
                        } else {
                            DialogHint.showRemindingDialog(GBookTopNewActivity.this, GBookTopNewActivity.this.getResources()
                                    .getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {

                                }
                            });
                        }
                        break;
                    case AsyncTaskManager.TASK_CANCELED:
                        break;
                }
            }
        };

        String seq = ChargingPileConnector.getInstance().addSEQ();
        AsyncTaskManager myManage = new AsyncTaskManager(this, "E8008", handlerCommon, true);
        myManage.execute(seq);
    }

    /**
     * remote_charging uses this class's prepareNextFormParams, which also clears
     * activityActionFlg. The map target additionally needs both location permissions; without them
     * the permission request appears and no screen opens. Any other tag does nothing.
     */
    private void activityJump(String tag) {
        if ("CHARGING_USERREGISTER".equals(tag)) {
            //remote_charging
            FormItem key = new FormItem("remote_charging");
            Bundle result = prepareNextFormParams(key);
            ActivityFactory.getInstance().gotoNextForm(this, result);
        } else if ("MAP_USERREGISTER".equals(tag)) {
            //地图定位
            if (PermissionHelp.checkPrivacyPermission(this, "FINE_LOCATION") && PermissionHelp.checkPrivacyPermission(this, "COARSE_LOCATION")) {
                FormItem key = new FormItem("charging_station_map");
                Bundle result = prepareNextFormParams(key);
                ActivityFactory.getInstance().gotoNextForm(this, result);
            } else {
                PermissionHelp.requestPrivacyPermission(GBookTopNewActivity.this,
                        "LOCATION",
                        GBookTopNewActivity.this.getResources().getString(R.string.text_permission_3),
                        null);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    /**
     * Requests the contract: E8044, or G1011 for cars passing the DCM check. Status 035000 or
     * 0G1000 passes silently; a status starting with "1" shows the service centre dialog, and
     * anything else shows the 1VV002 error. Separately, a bean code of 0E5000 updates the renewal
     * views, and StatusIsChange "1" with a verified new passport saves the user and re-enters this
     * form, returning before the profile and notification steps.
     */
    private void getGBOOKContract() {
        final Handler handlerG3000 = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        HashMap<String, String> stringHashMap = new HashMap<>();
                        Gbook17ContractBean getContractBean = new Gbook17ContractBean();
                        String state = MyCarInfoConnector.getInstance().receive17GetContract((String) msg.obj, stringHashMap, getContractBean);
                        if (!"035000".equals(state) && !"0G1000".equals(state)) {
                            // The phone number and the wording both depend on ServiceFlg "1":
                            // T0002 with the user wording, or else T0001 with the member wording.
                            // getServiceFlg must be non-null here.
                            if (state != null && state.startsWith("1")) {
                                String tel = "";
                                if (AppMain.getGBookUser() != null &&
                                        AppMain.getGBookUser().getServiceFlg().equals("1")) {
                                    tel = GbmoInterface.getServiceTel("T0002");
                                } else {
                                    tel = GbmoInterface.getServiceTel("T0001");
                                }
                                String message = "";
                                if (AppMain.getGBookUser() != null &&
                                        AppMain.getGBookUser().getServiceFlg().equals("1")) {
                                    message = "您的用户信息有误，\n请联系车联网服务中心：\n" + tel + "。";
                                } else {
                                    message = "您的会员信息有误，\n请联系车联网服务中心：\n" + tel + "。";
                                }
                                DialogHint.showCustomServiceOeder(GBookTopNewActivity.this, message,
                                        "OK", 42, new DialogHint.OnClickOKListener() {
                                            @Override
                                            public void onClickOK() {
                                            }
                                        });
                            } else {
                                handleNoData(R.string.dlg_msg_error_result_code_1VV002);
                            }
                        }

                        //触发更新流程
                        if (getContractBean != null) {
                            if (getContractBean.getCODE() != null && !getContractBean.getCODE().equals("")) {
                                if (getContractBean.getCODE().equals("0E5000")) {
                                    ViewIsVisibleUpdateFrame(getContractBean);
                                    if ("1".equals(getContractBean.getStatusIsChange())) {
                                        boolean verified = false;
                                        GBookUser user = AppMain.getGBookUser();
                                        // receiveNewPassport fills the current user object from
                                        // the same reply. Only when it reports success is the user
                                        // stored in AppMain and saved before the navigation.
                                        verified = AuthConnector.getInstance().receiveNewPassport(GBookTopNewActivity.this, (String) msg.obj, user);
                                        if (verified) {
                                            AppMain.setGBookUser(user);
                                            AuthConnector.getInstance().saveGBookUser(GBookTopNewActivity.this, user);
                                            FormItem formItem = new FormItem("g_book_top_new");
                                            gotoNextForm(formItem);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case AsyncTaskManager.TASK_CANCELED:
                        handleNoData(R.string.dlg_msg_error_result_code_1VV002);
                        break;
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        handleNoData(R.string.dlg_msg_error_result_code_1VV002);
                        break;
                }

                // Reached for every message that does not return early, including cancelled and
                // out-of-service ones. For cars passing the DCM check it shows the profile dialog
                // while cloudOpenFirst is set, then asks for the notification permission.
                userProfileDialog = new UserProfileDialog(GBookTopNewActivity.this);

                GBookUser gBookUser = AppMain.getGBookUser();
                String dcmType = gBookUser.getDcmType();
                String dcmModelYear = gBookUser.getDcmModelYear();
                if (("1".equals(dcmType) || "2".equals(dcmType)) && ConversionTools.compareResult(dcmModelYear)) {
                    if (VehicleSpHelp.getVehicleSp(GBookTopNewActivity.this, "cloudOpenFirst")) {
                        userProfileDialog.showDialog(mUserProfileListener);
                        VehicleSpHelp.setVehicleSp(GBookTopNewActivity.this, "cloudOpenFirst");
                    }
                    showNoticePermissionDialog();
                }
            }
        };
        String key = "E8044";
        GBookUser user = AppMain.getGBookUser();
        //兼容G1011
        if (("1".equals(user.getDcmType()) || "2".equals(user.getDcmType())) && ConversionTools.compareResult(user.getDcmModelYear())) {
            key = "G1011";
        }
        AsyncTaskManager myVk06Manage = new AsyncTaskManager(GBookTopNewActivity.this, key, handlerG3000, true);
        myVk06Manage.execute();

    }

    public void ViewIsVisibleUpdateFrame(Gbook17ContractBean gBook17ContractBean) {
        // Makes the same view changes as ViewIsVisible, for the live contract reply. It expects a
        // non-null bean; getGBOOKContract always passes one that it created.
        if (!"1".equals(AppMain.getGBookUser().getNaviStatus()) || !"0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
            if (gBook17ContractBean.getG_APPLY_FLG() != null && "1".equals(gBook17ContractBean.getG_APPLY_FLG())) {
                GBookUser gBookUser = AppMain.getGBookUser();
                if (gBookUser != null && gBookUser.getServiceFlg() != null && gBookUser.getServiceFlg().equals("1")) {
                    expirationReminderVehicleTv.setText(R.string.vehecle_home12);
                } else {
                    expirationReminderVehicleTv.setText(R.string.vehecle_home12);
                }

                applyPayTv.setText(R.string.vehecle_home13);
                applyPayTv.setVisibility(View.VISIBLE);
                confirmContainerLin.setVisibility(View.GONE);

                carPositionTv.setVisibility(View.INVISIBLE);
                carInformationTv.setVisibility(View.INVISIBLE);
                rollingTextLayout.setVisibility(View.INVISIBLE);
                noticeImg.setVisibility(View.INVISIBLE);
            }

            if (gBook17ContractBean.getFirstApplyorRenewal() != null && "1".equals(gBook17ContractBean.getFirstApplyorRenewal())) {
                GBookUser gBookUser = AppMain.getGBookUser();
                if (gBookUser != null && gBookUser.getServiceFlg() != null && gBookUser.getServiceFlg().equals("1")) {
                    expirationReminderVehicleTv.setText(R.string.vehecle_home14);
                } else {
                    expirationReminderVehicleTv.setText(R.string.vehecle_home14);
                }

                applyPayTv.setText(R.string.vehecle_home6);
                applyPayTv.setVisibility(View.VISIBLE);
                confirmContainerLin.setVisibility(View.VISIBLE);
                carCheckRel.setEnabled(false);
                carCheckTv.setTextColor(getResources().getColor(R.color.color_vehicle_4D10141A, null));
                useCarLabelTv.setTextColor(getResources().getColor(R.color.color_vehicle_4D10141A, null));

                carInformationTv.setVisibility(View.VISIBLE);
                if (gBookUser != null) {
                    String car_location = gBookUser.getCAR_LOCATION();
                    if (car_location != null && car_location.equals("1")) {
                        carPositionTv.setVisibility(View.VISIBLE);
                    } else {
                        carPositionTv.setVisibility(View.INVISIBLE);
                    }
                }

            }
        }
    }

    /**
     * 提示用户同意通知权限
     */
    private void showNoticePermissionDialog() {
        // Runs only on Android 13 (TIRAMISU) and later, and only while the notification permission
        // is off and AppMain still allows asking. Clearing isRequestNoticePermission stops later
        // calls on the same AppMain instance from asking again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionHelp.postNotificationIsOpen(this) && AppMain.getInstance().isRequestNoticePermission) {//提示用户同意
                PermissionHelp.requestPrivacyPermission(GBookTopNewActivity.this, "NOTICE", GBookTopNewActivity.this.getResources().getString(R.string.text_permission_12), null);
                AppMain.getInstance().isRequestNoticePermission = false;
            }
        }
    }
}
