/*
 * Drives the remote-charging screen: it shows the car's charge state and lets the user start or
 * stop remote charging or start an exclusive charging pile, each as an E80xx request built from
 * tags by ChargingPileConnector. One-shot requests run through AsyncTaskManager with main-looper
 * handlers, while three HandlerThreads loop: one retries the start request (E8049), one follows
 * the charging process (E8042) and one polls the charge status (E8049). Status and start replies
 * are parsed from XML to JSON to a Gson bean and handed to setUIData, which fills the views and
 * sets isCharging and isChargingPolling; those flags pick what the button does and whether status
 * polling starts. startChargeSeq, pileStr and the stored control number are shared by all request
 * builders. resetControls must create the polling handler before the first reply reaches
 * setUIData, onPause and onResume suspend only the process loop, and onDestroy quits the threads.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.EconnectMessageHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.WebPayActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvConnector;
import cn.co.alridor.smartGLINKSHIJI.util.BindExclusiveDialog;
import cn.co.alridor.smartGLINKSHIJI.util.CarInfo;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.EmlBean;
import cn.co.alridor.smartGLINKSHIJI.util.GetChargeProcessBean;
import cn.co.alridor.smartGLINKSHIJI.util.PileListBean;
import cn.co.alridor.smartGLINKSHIJI.util.PreferenceStorage;
import cn.co.alridor.smartGLINKSHIJI.util.SelectPileDialog;
import cn.co.alridor.smartGLINKSHIJI.util.StartChargeBean;
import cn.co.alridor.smartGLINKSHIJI.util.StartChargingPileBean;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.ChargingPlanListBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.chargingplan.ChargingPlanActivity;
import cn.co.alridor.smartGLINKSHIJI.view.BatteryView;
import cn.co.alridor.smartGLINKSHIJI.view.RotateArcView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Arrays;
import java.util.List;

import org.piwik.sdk.extra.TrackHelper;

public class RemoteChargingActivity extends BaseFormActivity {

    /**
     * Set by setUIData when it schedules the first status poll of a charging session, and cleared
     * when a reply shows the car not charging; it keeps setUIData from starting a second poll
     * chain and lets mUIHandler decide whether to keep the existing one going.
     */
    private boolean isChargingPolling;
    // 充电状态查询间隔，默认15s
    private int chargeInterval = 15;
    // 获取充电状态间隔，默认10s
    private int charProcInterval = 10;

    // Handler 消息标识
    private static final int QUERY_TAG = 1, UI_UPDATE_TAG = 2, QUERY_CHARGE_PROCESS_TAG = 3, GET_CHARGE_PROCESS_TAG = 4, QUERY_START_CHARGE_TAG = 5, GET_START_CHARGE_TAG = 6;

    private ImageView iv_charge_loading, iv_insert;
    private TextView tv_acquisition_time, tv_battery_state, tv_charging_time, tv_charging_end_time;
    private TextView tv_ev_distance_ac, tv_ev_travelable_distance, tv_remaining_charge_time, tv_realtime_charging_charge;
    private TextView tv_start_charging, tv_exclusive_charging_pile, batteryAccountTv;
    private BatteryView battery_view;
    private RelativeLayout rel_realtime_charging_charge, rel_animation;
    private LinearLayout lin_time_setting, lin_button, lin_charge_loading;
    private ScrollView sv_charging;

    private ImageView iv_outside, iv_inside;
    private ImageView timeImg, unsignChargeImg;
    private Animation outsideAnim, insideAnim, arcAnim, loadingAnim;
    private RotateArcView rotate_arc_view;

    /**
     * Indexed by the reply's chargeWeek minus one, so "1" maps to the first entry and "7" to the
     * last; a value outside 1 to 7 or not a number throws, is caught, and the weekday prefix stays
     * empty.
     */
    private List<String> weekList = Arrays.asList("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日");

    /**
     * True while the last parsed plugStatus was 40 or 56. It decides whether the start button
     * starts or stops charging, which help page opens, and whether pull-to-refresh asks for the
     * charging process or the plain charge data.
     */
    private boolean isCharging;
    /**
     * Recreated on every getChargeProcess call; the handler runs mChargeProcessCallback on the
     * background thread, and the main-thread reply handler either reschedules it or removes its
     * messages to end the loop.
     */
    private Handler mChargeProcessHandler;
    private HandlerThread mChargeProcessThread;
    /**
     * Set in onPause when a process query was pending, so that onResume sends it again.
     */
    private boolean isChargeProcessPaused;

    /**
     * The start-charge pair is rebuilt by each startCharging call; the status-poll pair is built
     * once by initPolling and must exist before setUIData can post QUERY_TAG to it.
     */
    private Handler mStartChargeHandler, mCheckMsgHandler;
    private HandlerThread mStartChargeThread, mCheckMsgThread;
    /**
     * Seeded from PreferenceStorage in resetControls, replaced by any non-empty sequence a status
     * or pile reply carries and written back each time, and sent as STARTCHARGESEQ by the process,
     * stop, start and poll requests.
     */
    private String startChargeSeq = "";
    private CarInfo carInfo;
    /**
     * Set only when an exclusive pile is started; while true, the process loop ends on
     * start-charge status "2" instead of "4" and does not offer the payment page.
     */
    private boolean isStart = false;
    /**
     * True when the screen was opened with the isPublic extra; it is passed to stopAnimation,
     * where true suppresses the pile-started dialog.
     */
    private boolean isPublic = false;
    /**
     * Read by the process loop to choose the second argument of stopAnimation when status "2"
     * arrives.
     */
    private boolean isGBook = false;
    /**
     * Pile flag sent as PILE: "0" on the public start path, otherwise overwritten by the server's
     * value. When it is "0", setUIData shows the cost row and the stop button and hides the
     * exclusive pile button.
     */
    private String pileStr = "1";
    /**
     * Set to "1" on each exclusive-pile process reply that is not yet status "2", and compared
     * when status "2" arrives with isGBook set.
     */
    private String lastChargeSeqStat;
    private PreferenceStorage preferenceStorage;
    /**
     * Seconds between start-request retries while the result is "9"; replaced by the reply's
     * Resultnine when it parses as an int, otherwise the previous value (20 at first) is kept.
     */
    private int startChargeTime = 20;
    /**
     * The first start request built in this activity sends ISPOLLING "1"; the start callback
     * clears this flag and no code sets it back, so every later start request sends "2".
     */
    private boolean isPolling = true;

    /**
     * Passed as newPayUrl to WebPayActivity when the user taps a feature whose use flag is "1".
     */
    private String renewalUrl = "";
    private SmartRefreshLayout refreshLayout;
    /**
     * Set by pull-to-refresh; the first reply from queryChargingData or queryChargingProcess,
     * whatever its outcome, finishes the refresh animation and clears it.
     */
    private boolean isRefresh = false;
    /**
     * The formWhere extra; when it equals "ChargingPileDetailActivity", onResume skips the data
     * query and setUIData applies narrower rules for starting polls and for resetting the state
     * label.
     */
    private String pageFromWhere = "";

    /**
     * DCM type and model year come from AppMain.getGBookUser(); type "1" or "2" with a model year
     * that passes ConversionTools.compareResult selects the alternate loading image, hides the
     * breathing rings and picks the other help pages, and that same test is repeated wherever
     * these differ.
     */
    private String dcmType;
    private String dcmModelYear;
    private GBookUser gBookUser;

    // 下次充电设定标记 1：未签约
    private String nextChargingSet;
    // 开始充电使用标记 1：未签约
    private String startCharge;

    /**
     * Wall-clock time of the last start request. A "9" result keeps retrying while the whole
     * minutes elapsed are under 2: after 119,999 ms, 119999 / 60000 = 1 and a retry is scheduled;
     * at 120,000 ms the division gives 2 and the timeout dialog is shown.
     */
    private long startChargeTimeMillis;
    /**
     * These three flags are shared by setUIData and the charging-plan reply handler, whose replies
     * can arrive in either order; both enforce that when the plan button and the next-time panel
     * would both show, both panels and the clock image are hidden.
     */
    private boolean isShowNextTime = false;
    private boolean isShowPlanTime = false;
    private boolean isShowPlanBtn = false;

    // 充电计划 布局
    private RelativeLayout chargingPlanRel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout and tags the form parameters with formId "remote_charging", creating the
     * bundle when the base class has none yet.
     */
    @Override
    protected void patchContentView() {
        super.patchContentView();
        setContentView(R.layout.activity_remote_charging);
        if (formParams == null) {
            formParams = new Bundle();
        }
        formParams.putString("formId", "remote_charging");
    }

    /**
     * Order matters here: the DCM fields are read before initView and initAnimationView use them,
     * initPolling creates mCheckMsgHandler before any reply can reach setUIData, and
     * preferenceStorage exists before the start request reads the stored control number. The
     * intent must carry extras, since getExtras() is dereferenced directly.
     */
    @Override
    protected void resetControls() {
        super.resetControls();
        gBookUser = AppMain.getGBookUser();
        dcmType = gBookUser.getDcmType();
        dcmModelYear = gBookUser.getDcmModelYear();
        initView();
        initAnimationView();
        initPolling();
        preferenceStorage = new PreferenceStorage(RemoteChargingActivity.this);
        startChargeSeq = preferenceStorage.getChargeNumber();
        Bundle bundle = this.getIntent().getExtras().getBundle("formParams");
        // Without formParams no initial request is sent here, though onResume still queries the
        // data unless the screen came from the pile detail page. With isPublic set, charging
        // starts at once on pile "0" and the initial state query is skipped.
        if (bundle != null) {
            if (bundle.containsKey("formWhere")) {
                pageFromWhere = bundle.getString("formWhere", "");
            } else {
                pageFromWhere = "";
            }
            if (bundle.getBoolean("isPublic", false)) {
                isPublic = true;
                // The public path records the start time too, so its "9" retries fall under the
                // same two-minute window as a tapped start.
                startChargeTimeMillis = System.currentTimeMillis();
                pileStr = "0";
                startCharging();
            } else {
                initChargingState();
            }
        }
        // Screen tracking runs only when AppMain.onOff is "1"; the same gate wraps every tracking
        // call in this class.
        if (AppMain.onOff.equals("1")) {
            TrackHelper.track().screen(AppMain.getPiwikPath("/yuanchengchongdian")).title("yuanchengchongdian")
                    .dimension(1, "yuanchengchongdian").with(this.getTracker());
        }
        AppMain.toGetWebData = true;
    }

    /**
     * 初始化页面控件
     */
    private void initView() {
        // Back, help, time-setting, start, pile and unsigned-badge clicks all go to onClick; the
        // charging-plan panel has its own listener below.
        findViewById(R.id.img_remotecharging_back).setOnClickListener(this);
        findViewById(R.id.img_remotecharging_help).setOnClickListener(this);
        lin_button = findViewById(R.id.lin_button);
        lin_charge_loading = findViewById(R.id.lin_charge_loading);
        iv_charge_loading = findViewById(R.id.iv_charge_loading);
        iv_insert = findViewById(R.id.iv_insert);
        tv_acquisition_time = findViewById(R.id.tv_acquisition_time);
        battery_view = findViewById(R.id.battery_view);
        tv_battery_state = findViewById(R.id.tv_battery_state);
        lin_time_setting = findViewById(R.id.lin_time_setting);
        lin_time_setting.setOnClickListener(this);
        tv_start_charging = findViewById(R.id.tv_start_charging);
        tv_start_charging.setOnClickListener(this);
        tv_exclusive_charging_pile = findViewById(R.id.tv_exclusive_charging_pile);
        tv_exclusive_charging_pile.setOnClickListener(this);
        tv_ev_distance_ac = findViewById(R.id.tv_ev_distance_ac);
        tv_ev_travelable_distance = findViewById(R.id.tv_ev_travelable_distance);
        tv_remaining_charge_time = findViewById(R.id.tv_remaining_charge_time);
        tv_charging_end_time = findViewById(R.id.tv_charging_end_time);
        rel_realtime_charging_charge = findViewById(R.id.rel_realtime_charging_charge);
        tv_realtime_charging_charge = findViewById(R.id.tv_realtime_charging_charge);
        tv_charging_time = findViewById(R.id.tv_charging_time);
        sv_charging = findViewById(R.id.sv_charging);
        //loading动画
        rotate_arc_view = findViewById(R.id.rotate_arc_view);
        // 充电计划 布局
        chargingPlanRel = findViewById(R.id.rel_remotecharging_plan);
        // Opens ChargingPlanActivity without checking any use flag; setUIData only makes the panel
        // visible when the plan flag and user identity allow it.
        chargingPlanRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianjihua/chongdianjihua"))
                            .title("chongdianjihua")
                            .dimension(1, "chongdianjihua").with(getTracker());
                }
                Intent intent = new Intent(RemoteChargingActivity.this, ChargingPlanActivity.class);
                startActivity(intent);
            }
        });
        // 根据 DCM 类型和年款切换加载图
        if (("1".equals(dcmType) || "2".equals(dcmType)) && ConversionTools.compareResult(dcmModelYear)) {
            // Alternate loading image and arc view type for the DCM condition described on the
            // fields.
            iv_charge_loading.setImageResource(R.drawable.charge_plan_loading);
            rotate_arc_view.reInitViewType(2);
        }
        // Absent keys default to an empty string, so a use flag counts as unsigned only when the
        // extra is exactly "1".
        Bundle bundle = this.getIntent().getExtras().getBundle("formParams");
        if (null != bundle) {
            nextChargingSet = bundle.getString("NextChargingSetUseFlag", "");
            startCharge = bundle.getString("StartChargeUseFlag", "");
            renewalUrl = bundle.getString("renewalUrl", "");
        }

        ImageView nextChargeImg = findViewById(R.id.img_remotecharging_nextcharge);
        unsignChargeImg = findViewById(R.id.img_remotecharging_charging);
        unsignChargeImg.setOnClickListener(this);
        TextView nextChargeText = findViewById(R.id.text_nextcharge_set);
        // An unsigned next-charging feature gets the badge, a faded text colour and a grey timer
        // icon; otherwise the badge is hidden and the normal style is applied.
        if ("1".equals(nextChargingSet)) {
            nextChargeImg.setVisibility(View.VISIBLE);
            nextChargeText.setTextColor(getResources().getColor(R.color.color_vehicle_4D10141A, null));
            nextChargeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.image_remchar_timer_g, 0, 0, 0);
        } else {
            nextChargeImg.setVisibility(View.GONE);
            nextChargeText.setTextColor(getResources().getColor(R.color.color_vehicle_10141A, null));
            nextChargeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.image_remchar_timer, 0, 0, 0);
        }
        refreshLayout = findViewById(R.id.refresh_remotecharging);
        // Pull-to-refresh asks for the charging process when isCharging is set and for the plain
        // charge data otherwise, and always reloads the charging-plan list; the status reply, not
        // the plan reply, closes the refresh.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                if (isCharging) {
                    queryChargingProcess("1", startChargeSeq);
                } else {
                    queryChargingData();
                }
                //充电计划 执行刷新
                requestChargingTimerList("", RemoteChargingActivity.this);
            }
        });
        batteryAccountTv = findViewById(R.id.tv_battery_account);
        timeImg = findViewById(R.id.iv_charge_time);
    }

    /**
     * 初始化动画控件
     */
    private void initAnimationView() {
        // Under the DCM condition the breathing rings stay hidden and are not animated; otherwise
        // they show.
        rel_animation = findViewById(R.id.rel_animation);
        iv_outside = findViewById(R.id.iv_outside);
        iv_inside = findViewById(R.id.iv_inside);
        if (("1".equals(dcmType) || "2".equals(dcmType)) && ConversionTools.compareResult(dcmModelYear)) {
            iv_outside.setVisibility(View.GONE);
            iv_inside.setVisibility(View.GONE);
        } else {
            iv_outside.setVisibility(View.VISIBLE);
            iv_inside.setVisibility(View.VISIBLE);
        }
        // arcAnim and loadingAnim come from the same resource but each loadAnimation call gives
        // its own instance, so the arc view and the loading icon can be started and cleared
        // independently.
        outsideAnim = AnimationUtils.loadAnimation(this, R.anim.scale_breath_outside);
        insideAnim = AnimationUtils.loadAnimation(this, R.anim.scale_breath_inside);
        arcAnim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_arcview);
        loadingAnim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_arcview);
    }

    /**
     * 启动动画
     */
    private void startAnimation() {
        // Animates the rings (outside the DCM condition) and the arc, and swaps the scroll content
        // for the overlay until stopAnimation swaps it back.
        if (!(("1".equals(dcmType) || "2".equals(dcmType)) && ConversionTools.compareResult(dcmModelYear))) {
            iv_outside.startAnimation(outsideAnim);
            iv_inside.startAnimation(insideAnim);
        }
        rotate_arc_view.startAnimation(arcAnim);

        rel_animation.setVisibility(View.VISIBLE);
        sv_charging.setVisibility(View.GONE);
    }

    /**
     * 关闭动画
     */
    private void stopAnimation(boolean isPublic, boolean isGBook) {
        // The parameters shadow the fields of the same names. After clearing any running
        // animations and swapping the overlay back to the content, the pile-started dialog appears
        // only when the isPublic argument is false and the isGBook argument is true.
        if (!(("1".equals(dcmType) || "2".equals(dcmType)) && ConversionTools.compareResult(dcmModelYear))) {
            if (iv_outside.getAnimation() != null) {
                iv_outside.clearAnimation();
            }
            if (iv_inside.getAnimation() != null) {
                iv_inside.clearAnimation();
            }
        }
        if (rotate_arc_view.getAnimation() != null) {
            rotate_arc_view.clearAnimation();
        }

        rel_animation.setVisibility(View.GONE);
        sv_charging.setVisibility(View.VISIBLE);
        if (!isPublic && isGBook) {
            DialogHint.showEConnectMessageDialog(RemoteChargingActivity.this, new DialogHint.EConnectOnClickListener() {

                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }
            }, "0E8029", "专属充电桩已启动。§确定");
        }
    }

    /**
     * 启动加载动画
     */
    private void startLoadingAnimation() {
        // Sets the connecting text on the state label and replaces the button row with the
        // spinning loading icon; stopLoadingAnimation or showReminderDialog undoes this.
        tv_battery_state.setText("连接中");
        lin_button.setVisibility(View.GONE);
        lin_charge_loading.setVisibility(View.VISIBLE);

        iv_charge_loading.startAnimation(loadingAnim);
    }

    /**
     * 关闭加载动画
     */
    private void stopLoadingAnimation() {
        iv_charge_loading.clearAnimation();
        lin_button.setVisibility(View.VISIBLE);
        lin_charge_loading.setVisibility(View.GONE);
    }

    /**
     * Handles a click only when Utils.isFastClick returns true. Time setting, start/stop and the
     * unsigned badge first check their use flags and, when a flag is "1", offer the renewal page
     * instead of acting.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (Utils.isFastClick()) {
            switch (v.getId()) {
                case R.id.img_remotecharging_back:
                    finish();
                    break;
                case R.id.lin_time_setting:
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianjihua/xiacichongdiansheding"))
                                .title("xiacichongdiansheding")
                                .dimension(2, "xiacichongdiansheding").with(this.getTracker());
                    }
                    if ("1".equals(nextChargingSet)) {
                        DialogHint.showTwoBtnDefaultMsgDialog(RemoteChargingActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                Intent intent = new Intent(RemoteChargingActivity.this, WebPayActivity.class);
                                intent.putExtra("newPayUrl", renewalUrl);
                                startActivity(intent);
                            }
                        }, null, "CAROWNER_LIMIT_MSG", "该功能未签约，您可在升级套餐后使用该功能§立即升级§取消");
                    } else {
                        // carInfo is null until the first status reply has reached setUIData, so
                        // the time-setting page cannot open before then; the bundle carries the
                        // whole last reply.
                        if (carInfo != null) {
                            Bundle bundle = prepareNextFormParams(new FormItem("remote_charging_time_setting"));
                            bundle.putSerializable("CarInfo", carInfo);
                            ActivityFactory.getInstance().gotoNextForm(RemoteChargingActivity.this, bundle, true);
                        }
                    }
                    break;
                // Button and unsigned badge share one path. When not charging, the start time is
                // recorded for the two-minute retry window before the request starts; when
                // charging, the stored startChargeSeq is stopped.
                case R.id.tv_start_charging:
                case R.id.img_remotecharging_charging:
                    if ("1".equals(startCharge)) {
                        DialogHint.showTwoBtnDefaultMsgDialog(RemoteChargingActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                Intent intent = new Intent(RemoteChargingActivity.this, WebPayActivity.class);
                                intent.putExtra("newPayUrl", renewalUrl);
                                startActivity(intent);
                            }
                        }, null, "CAROWNER_LIMIT_MSG", "该功能未签约，您可在升级套餐后使用该功能§立即升级§取消");
                    } else {
                        if (!isCharging) {
                            startChargeTimeMillis = System.currentTimeMillis();
                            startCharging();
                            if (AppMain.onOff.equals("1")) {
                                TrackHelper.track().screen(AppMain.getPiwikPath("/yuanchengchongdian/yuanchengchongdian-kaishichongdian")).title("yuanchengchongdian-kaishichongdian")
                                        .dimension(2, "yuanchengchongdian-kaishichongdian").with(this.getTracker());
                            }
                        } else {
                            stopCharge(startChargeSeq);
                            if (AppMain.onOff.equals("1")) {
                                TrackHelper.track().screen(AppMain.getPiwikPath("/yuanchengchongdian/yuanchengchongdian-tingzhichongdian")).title("yuanchengchongdian-tingzhichongdian")
                                        .dimension(2, "yuanchengchongdian-tingzhichongdian").with(this.getTracker());
                            }
                        }
                    }
                    break;
                // Asks for the pile list; what follows depends on the reply's
                // exclusiveChargingStatus, as handled in getPileList.
                case R.id.tv_exclusive_charging_pile:
                    getPileList();
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/yuanchengchongdian/qidongzhuanshuchongdianzhuang")).title("qidongzhuanshuchongdianzhuang")
                                .dimension(2, "qidongzhuanshuchongdianzhuang").with(this.getTracker());
                    }
                    break;
                // The help page name depends on two tests: the DCM condition picks the
                // GetRemoteCharging_ pages over the GetNextchargingtime_ pages, and isCharging
                // picks the Open or Close variant, giving four possible pages.
                case R.id.img_remotecharging_help:
                    Bundle bundle = prepareNextFormParams(new FormItem("remote_charging_instructions"));
                    if (("1".equals(dcmType) || "2".equals(dcmType)) && ConversionTools.compareResult(dcmModelYear)) {
                        if (isCharging) {
                            bundle.putString("FILE_NAME", "GetRemoteCharging_OpenLove");
                        } else {
                            bundle.putString("FILE_NAME", "GetRemoteCharging_CloseLove");
                        }
                    } else {
                        if (isCharging) {
                            bundle.putString("FILE_NAME", "GetNextchargingtime_Open");
                        } else {
                            bundle.putString("FILE_NAME", "GetNextchargingtime_Close");
                        }
                    }
                    ActivityFactory.getInstance().gotoNextForm(RemoteChargingActivity.this, bundle, true);
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/yuanchengchongdian/yuanchengchongdian-shuoming")).title("yuanchengchongdian-shuoming")
                                .dimension(2, "yuanchengchongdian-shuoming").with(this.getTracker());
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 轮询充电进程
     */
    private void getChargeProcess() {
        // Starts the process loop. Any earlier loop's thread is quit first, which drops its queued
        // messages, so one loop runs at a time; the first query goes out after charProcInterval
        // seconds, e.g. 10 × 1000 = 10,000 ms with the default.
        if (mChargeProcessThread != null) {
            mChargeProcessThread.quit();
        }
        mChargeProcessThread = new HandlerThread("QueryChargeProcess");
        mChargeProcessThread.start();
        mChargeProcessHandler = new Handler(mChargeProcessThread.getLooper(), mChargeProcessCallback);
        mChargeProcessHandler.sendEmptyMessageDelayed(QUERY_CHARGE_PROCESS_TAG, charProcInterval * 1000);
    }

    private Handler.Callback mChargeProcessCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Runs on the process thread and blocks there: it builds SEQ plus DATA wrapping
            // STARTCHARGESEQ, reading startChargeSeq at send time, sends it as E8042 through
            // requestCommon and hands the raw reply to the main-thread handler. Returning false
            // lets the Handler's own handleMessage run as well, which does nothing for a plain
            // Handler.
            String str = ChargingPileConnector.getInstance().addSEQ();
            String startChargeSeqTag = ChargingPileConnector.getInstance().addTag("STARTCHARGESEQ", startChargeSeq);
            startChargeSeqTag = ChargingPileConnector.getInstance().addTag("DATA", startChargeSeqTag);
            str += startChargeSeqTag;
            str = ChargingPileConnector.getInstance().requestCommon(RemoteChargingActivity.this, str, "E8042");
            Message message = new Message();
            message.obj = str;
            message.what = GET_CHARGE_PROCESS_TAG;
            mChargeProcessUIHandler.sendMessage(message);
            return false;
        }
    };

    /**
     * 处理充电进程查询结果
     */
    private Handler mChargeProcessUIHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == GET_CHARGE_PROCESS_TAG) {
                // Any code but 0E8000 ends the loop: nothing is rescheduled, both animations stop
                // and the busy message is shown.
                String code = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                if (!code.equals("0E8000")) {
                    stopAnimation(false, false);
                    stopLoadingAnimation();
                    DialogHint.showEConnectMessageDialog(RemoteChargingActivity.this, new DialogHint.EConnectOnClickListener() {

                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    }, code, "系统繁忙，请您稍后重试。§确定");
                    return;
                }
                // Forcing data to an object and chargeDetails to a list gives Gson the same shape
                // whether the XML has one element or several.
                XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj).forceClassForPath("/SPML/e-ML/data")
                        .forceList("/SPML/e-ML/data/chargeDetails").build();
                GetChargeProcessBean bean = null;
                try {
                    // Parsing takes two Gson steps: the JSON from XmlToJson fills EmlBean, then
                    // its SPML e-ML node is serialized again and read as the target bean; the same
                    // pattern is used by every reply parser here. A failure leaves the bean null
                    // and nothing is rescheduled.
                    EmlBean mEmlBean = (new Gson()).fromJson(xmlToJson.toJson().toString(), EmlBean.class);
                    bean = (new Gson()).fromJson((new Gson()).toJson(mEmlBean.getSPML().getEML()), GetChargeProcessBean.class);
                } catch (Exception e) {
                }
                if (bean != null) {
                    bean.setCode(code);
                    try {
                        // pile_time from the server sets the next delay: "30" gives 30 s, "0" or
                        // "-5" gives 10 s, text that is not a number gives 10 s through the catch,
                        // and a null or empty value keeps the current interval.
                        if (bean.getPile_time() != null && !"".equals(bean.getPile_time())) {
                            int pileTime = Integer.parseInt(bean.getPile_time());
                            if (pileTime > 0) {
                                charProcInterval = pileTime;
                            } else {
                                charProcInterval = 10;
                            }
                        }
                    } catch (Exception e) {
                        charProcInterval = 10;
                    }
                    // A reply without a data element schedules nothing, so the loop ends there.
                    if (bean.getData() != null) {
                        String startChargeSeqStat = bean.getData().getStartChargeSeqStat();
                        // For an exclusive pile start, status "2" ends the loop and closes the
                        // overlay; any other status records "1" in lastChargeSeqStat and queries
                        // again after charProcInterval seconds.
                        if (isStart) {
                            if (startChargeSeqStat.equals("2")) {
                                if (mChargeProcessHandler != null) {
                                    mChargeProcessHandler.removeCallbacksAndMessages(null);
                                }
                                // stopAnimation shows the pile-started dialog only for a true
                                // second argument with isPublic false; when isGBook is false true
                                // is passed, and when it is set true is passed only if an earlier
                                // reply was still in progress.
                                if (isGBook) {
                                    if (lastChargeSeqStat.equals("1")) {
                                        stopAnimation(isPublic, true);
                                    } else {
                                        stopAnimation(isPublic, false);
                                    }
                                } else {
                                    stopAnimation(isPublic, true);
                                }
                            } else {
                                lastChargeSeqStat = "1";
                                mChargeProcessHandler.sendEmptyMessageDelayed(QUERY_CHARGE_PROCESS_TAG, charProcInterval * 1000);
                            }
                        } else if (startChargeSeqStat.equals("4")) {
                            // Reached after a stop request: status "4" ends the loop, stops the
                            // spinner and shows the ended message, whose confirm opens the
                            // charge_payment form with the current startChargeSeq; any other
                            // status polls again.
                            stopLoadingAnimation();
                            if (mChargeProcessHandler != null) {
                                mChargeProcessHandler.removeCallbacksAndMessages(null);
                            }
                            DialogHint.showEConnectMessageDialog(RemoteChargingActivity.this, new DialogHint.EConnectOnClickListener() {

                                @Override
                                public void onConfirm() {
                                    FormItem item = new FormItem("charge_payment");
                                    Bundle bundle = prepareNextFormParams(item);
                                    bundle.putString("startChargeSeq", startChargeSeq);
                                    ActivityFactory.getInstance().gotoNextForm(RemoteChargingActivity.this, bundle, true, false);
                                }

                                @Override
                                public void onCancel() {

                                }
                            }, "0E8023", "远程充电已结束。§确定");
                        } else {
                            mChargeProcessHandler.sendEmptyMessageDelayed(QUERY_CHARGE_PROCESS_TAG, charProcInterval * 1000);
                        }
                    }
                }
            }
        }
    };

    private Handler.Callback mStartChargeCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Runs on the start thread and blocks: the request holds SEQ, DATA with
            // STARTCHARGESEQ, CHARGE wrapping IMMEDIATELYCHARGE "1", REFRESH "2", ISPOLLING,
            // APPREQUESTNO and PILE, in that order, and goes out as E8049, the same code the
            // status poll sends without the CHARGE tag.
            String str = ChargingPileConnector.getInstance().addSEQ();
            String startChargeSeqTag = ChargingPileConnector.getInstance().addTag("STARTCHARGESEQ", startChargeSeq);
            startChargeSeqTag = ChargingPileConnector.getInstance().addTag("DATA", startChargeSeqTag);
            str += startChargeSeqTag;
            String immediatelyChargeTag = ChargingPileConnector.getInstance().addTag("IMMEDIATELYCHARGE", "1");
            String chargeTag = ChargingPileConnector.getInstance().addTag("CHARGE", immediatelyChargeTag);
            String refreshTag = ChargingPileConnector.getInstance().addTag("REFRESH", "2");
            String isPollingTag = ChargingPileConnector.getInstance().addTag("ISPOLLING", (!isPolling) ? "2" : "1");
            isPolling = false;
            // APPREQUESTNO is the control number stored from the last start or poll reply with
            // return code 000000, so a retry refers to the request being followed; it is empty
            // after a failure, a timeout or a final status has cleared it.
            String appRequestNoTag = ChargingPileConnector.getInstance().addTag("APPREQUESTNO", preferenceStorage.getControlNumber());
            String pileTag = ChargingPileConnector.getInstance().addTag("PILE", pileStr);
            str += chargeTag;
            str += refreshTag;
            str += isPollingTag;
            str += appRequestNoTag;
            str += pileTag;

            str = ChargingPileConnector.getInstance().requestCommon(RemoteChargingActivity.this, str, "E8049");
            Message message = new Message();
            message.obj = str;
            message.what = GET_START_CHARGE_TAG;
            mStartChargeUIHandler.sendMessage(message);
            return false;
        }
    };

    /**
     * 处理开始充电结果
     */
    private Handler mStartChargeUIHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == GET_START_CHARGE_TAG) {
                // Codes other than 0E8000 and 0E8040 reset the label to the waiting text, end the
                // spinner through showReminderDialog and clear the stored control number, with no
                // retry.
                String code = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                if (!code.equals("0E8000") && !code.equals("0E8040")) {
                    tv_battery_state.setText("待充电");
                    showReminderDialog(code);
                    preferenceStorage.setControlNumber("");
                    return;
                }
                // The listed paths are forced to object form to match CarInfo's nested beans; the
                // same builder setup is used by every status parse in this class.
                XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj).forceClassForPath("/SPML/e-ML/PositionInfo")
                        .forceClassForPath("/SPML/e-ML/VehicleInfo").forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo")
                        .forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo/ClockDial").forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo")
                        .forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo/Data").forceClassForPath("/SPML/e-ML/RemoteControlResult")
                        .forceClassForPath("/SPML/e-ML/RealtimeStatusResult").forceList("").build();
                CarInfo info = null;
                try {
                    EmlBean mEmlBean = (new Gson()).fromJson(xmlToJson.toJson().toString(), EmlBean.class);
                    info = (new Gson()).fromJson((new Gson()).toJson(mEmlBean.getSPML().getEML()), CarInfo.class);
                } catch (Exception e) {
                }
                // setUIData runs before the result checks, so the views reflect the reply even
                // when the start then fails.
                if (info != null) {
                    info.setCode(code);
                    setUIData(info);
                    // Only return code 000000 continues: the reply's AppRequestNo is stored and
                    // Resultnine may change the retry delay; any other return code shows the
                    // dialog for the reply code.
                    if (info.getReturnCode() != null && info.getReturnCode().equals("000000")) {
                        preferenceStorage.setControlNumber(info.getAppRequestNo());
                        try {
                            startChargeTime = Integer.parseInt(info.getResultnine());
                        } catch (Exception e) {
                        }
                        if (info.getRemoteControlResult() != null && info.getRemoteControlResult().getStatus() != null) {
                            CarInfo.RemoteControlResultBean remoteControlResult = info.getRemoteControlResult();
                            // Status "9" retries after startChargeTime seconds inside the
                            // two-minute window; with the default 20 s the request repeats every
                            // 20 s until a reply comes back 120 s or more after the tap, which
                            // shows the 0E8036 dialog and clears the control number.
                            if (remoteControlResult.getStatus().equals("9")) {
                                // 处理中，两分钟内继续查询
                                if ((System.currentTimeMillis() - startChargeTimeMillis) / 60000L < 2L) {
                                    mStartChargeHandler.sendEmptyMessageDelayed(QUERY_START_CHARGE_TAG, startChargeTime * 1000);
                                } else {
                                    tv_battery_state.setText("待充电");
                                    showReminderDialog("0E8036");
                                    preferenceStorage.setControlNumber("");
                                }
                            } else if (remoteControlResult.getStatus().equals("0")) {
                                preferenceStorage.setControlNumber("");
                                if (remoteControlResult.getResult() != null && remoteControlResult.getResult().equals("0")) {
                                    if (info.getVehicleInfo() != null) {
                                        CarInfo.VehicleInfoBean vehicleInfo = info.getVehicleInfo();
                                        if (vehicleInfo.getChargeInfo() != null && vehicleInfo.getChargeInfo().getData() != null) {
                                            CarInfo.VehicleInfoBean.ChargeInfoBean.Data data = info.getVehicleInfo().getChargeInfo().getData();
                                            tv_realtime_charging_charge.setText(data.getTotalMoney() + "元");
                                        }
                                        stopLoadingAnimation();
                                    }
                                } else {
                                    tv_battery_state.setText("待充电");
                                    if (remoteControlResult.getResult() != null && remoteControlResult.getResult().equals("3")) {
                                        showReminderDialog("0E8036");
                                    } else {
                                        showReminderDialog("REMOTECHARGING");
                                    }
                                }
                            }
                        }
                    } else {
                        tv_battery_state.setText("待充电");
                        showReminderDialog(code);
                    }
                }
            }
        }
    };

    /**
     * 根据充电状态位置设置页面信息
     */
    private void initChargingState() {
        // Runs once from resetControls and sends E8048 with FILE_NAME GETCHARGINGRESOUCE. A code
        // other than 0E8000 or 0E8040 shows a dialog whose confirm closes the screen.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    String msg2 = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                    if (!msg2.equals("0E8000") && !msg2.equals("0E8040")) {
                        DialogHint.showEConnectMessageDialog(RemoteChargingActivity.this, new DialogHint.EConnectOnClickListener() {

                            @Override
                            public void onConfirm() {
                                finish();
                            }

                            @Override
                            public void onCancel() {
                            }
                        }, msg2, "请求发送失败。请稍后重试。§确定");
                        return;
                    }
                    CarInfo info = null;
                    XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj).forceClassForPath("/SPML/e-ML/PositionInfo")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo").forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo/ClockDial").forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo/Data").forceClassForPath("/SPML/e-ML/RemoteControlResult")
                            .forceClassForPath("/SPML/e-ML/RealtimeStatusResult").forceList("").build();
                    try {
                        EmlBean mEmlBean = (new Gson()).fromJson(xmlToJson.toJson().toString(), EmlBean.class);
                        info = (new Gson()).fromJson((new Gson()).toJson(mEmlBean.getSPML().getEML()), CarInfo.class);
                    } catch (Exception e) {
                    }
                    if (info != null) {
                        info.setCode(msg2);
                        // A non-empty EXPLAIN turns into a binding prompt: its text comes from
                        // EconnectMessageHelp, a ticked tip sends noBindTip from either button,
                        // and confirm opens bind_charging_pile. The charge state is still shown
                        // after the prompt.
                        if (info.getEXPLAIN() != null && !"".equals(info.getEXPLAIN())) {

                            String content = EconnectMessageHelp.getMsgContent(info.getEXPLAIN());
                            BindExclusiveDialog.showExclusiveDialog(RemoteChargingActivity.this, new BindExclusiveDialog.DialogListener() {
                                @Override
                                public void setConfirm(boolean isTip) {
                                    if (isTip) {
                                        noBindTip();
                                    }
                                    gotoNextForm(new FormItem("bind_charging_pile"));
                                }

                                @Override
                                public void setCancel(boolean isTip) {
                                    if (isTip) {
                                        noBindTip();
                                    }
                                }

                            }, content);

                        }
                        // The pile flag and a non-empty charge sequence from the reply replace the
                        // current ones before setUIData reads pileStr; the sequence is persisted,
                        // so the next resetControls starts from it.
                        if (info.getVehicleInfo() != null) {
                            if (info.getVehicleInfo().getChargeInfo() != null) {
                                if (info.getVehicleInfo().getChargeInfo().getData() != null) {
                                    CarInfo.VehicleInfoBean.ChargeInfoBean.Data data = info.getVehicleInfo().getChargeInfo().getData();
                                    if (data.getPile() != null) {
                                        pileStr = data.getPile();
                                    }
                                    if (data.getStartChargeSeq() != null && !data.getStartChargeSeq().equals("")) {
                                        startChargeSeq = data.getStartChargeSeq();
                                        preferenceStorage.setChargeNumber(startChargeSeq);
                                    }
                                }
                            }
                        }
                        setUIData(info);
                    }
                }
            }
        };

        String str = ChargingPileConnector.getInstance().addSEQ();
        String fileName = ChargingPileConnector.getInstance().addTag("FILE_NAME", "GETCHARGINGRESOUCE");
        str += fileName;
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "E8048", handler, true);
        asyncTaskManager.execute(str);
    }

    /**
     * 查询充电信息
     */
    private void queryChargingData() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Same request and parsing as initChargingState without the binding prompt. Used
                // by onResume and by pull-to-refresh when not charging, so any reply, good or
                // failed, first closes a pending refresh.
                if (isRefresh) {
                    isRefresh = false;
                    refreshLayout.finishRefresh();
                }
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    String msg2 = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                    if (!msg2.equals("0E8000") && !msg2.equals("0E8040")) {
                        DialogHint.showEConnectMessageDialog(RemoteChargingActivity.this, new DialogHint.EConnectOnClickListener() {

                            @Override
                            public void onConfirm() {
                                finish();
                            }

                            @Override
                            public void onCancel() {
                            }
                        }, msg2, "请求发送失败。请稍后重试。§确定");
                        return;
                    }
                    CarInfo info = null;
                    XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj).forceClassForPath("/SPML/e-ML/PositionInfo")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo").forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo/ClockDial").forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo/Data").forceClassForPath("/SPML/e-ML/RemoteControlResult")
                            .forceClassForPath("/SPML/e-ML/RealtimeStatusResult").forceList("").build();
                    try {
                        EmlBean mEmlBean = (new Gson()).fromJson(xmlToJson.toJson().toString(), EmlBean.class);
                        info = (new Gson()).fromJson((new Gson()).toJson(mEmlBean.getSPML().getEML()), CarInfo.class);
                    } catch (Exception e) {
                    }
                    if (info != null) {
                        info.setCode(msg2);
                        if (info.getVehicleInfo() != null) {
                            if (info.getVehicleInfo().getChargeInfo() != null) {
                                if (info.getVehicleInfo().getChargeInfo().getData() != null) {
                                    CarInfo.VehicleInfoBean.ChargeInfoBean.Data data = info.getVehicleInfo().getChargeInfo().getData();
                                    if (data.getPile() != null) {
                                        pileStr = data.getPile();
                                    }
                                    if (data.getStartChargeSeq() != null && !data.getStartChargeSeq().equals("")) {
                                        startChargeSeq = data.getStartChargeSeq();
                                        preferenceStorage.setChargeNumber(startChargeSeq);
                                    }
                                }
                            }
                        }
                        setUIData(info);
                    }
                }
            }
        };

        String str = ChargingPileConnector.getInstance().addSEQ();
        String fileName = ChargingPileConnector.getInstance().addTag("FILE_NAME", "GETCHARGINGRESOUCE");
        str += fileName;
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "E8048", handler, true);
        asyncTaskManager.execute(str);
    }

    /**
     * 远程充电，开始充电
     */
    private void startCharging() {
        // Shows the spinner, replaces any previous start thread and sends the first E8049 start
        // request at once; the reply handler schedules retries on the new thread's handler.
        startLoadingAnimation();
        if (mStartChargeThread != null) {
            mStartChargeThread.quit();
        }
        mStartChargeThread = new HandlerThread("START_CHARGE");
        mStartChargeThread.start();
        mStartChargeHandler = new Handler(mStartChargeThread.getLooper(), mStartChargeCallback);
        mStartChargeHandler.sendEmptyMessage(QUERY_START_CHARGE_TAG);
    }

    /**
     * 远程充电 停止充电
     */
    private void stopCharge(String startChargeSeq) {
        // Sends E8034 with DATA wrapping STARTCHARGESEQ. On 0E8000 the process loop starts with
        // isStart as it stands, so after a plain start it waits for status "4"; any other code
        // stops the spinner and shows the failure dialog. The parameter shadows the field of the
        // same name.
        startLoadingAnimation();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String code = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                        if (code.equals("0E8000")) {
                            XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj).forceList("").build();
                            getChargeProcess();
                        } else {
                            stopLoadingAnimation();
                            DialogHint.showEConnectMessageDialog(RemoteChargingActivity.this, new DialogHint.EConnectOnClickListener() {

                                @Override
                                public void onConfirm() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            }, code, "请求发送失败。请稍后重试。§确定");
                        }
                        break;

                    default:
                        break;
                }
            }
        };
        String str = ChargingPileConnector.getInstance().addSEQ();
        String startChargeSeqTag = ChargingPileConnector.getInstance().addTag("STARTCHARGESEQ", startChargeSeq);
        startChargeSeqTag = ChargingPileConnector.getInstance().addTag("DATA", startChargeSeqTag);
        str += startChargeSeqTag;
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "E8034", handler, false);
        asyncTaskManager.execute(str);
    }

    /**
     * 开启专属充电桩
     *
     * @param QRCODE    充电桩编号
     * @param PILEBRAND 充电桩品牌
     */
    private void startChargingPile(String QRCODE, String PILEBRAND) {
        // Sends E8009 for the chosen pile. On 0E8000 with data, the returned sequence replaces and
        // persists startChargeSeq, isStart is set and the process loop waits for status "2"; any
        // other code closes the overlay without the pile-started dialog and shows the failure
        // message.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String code = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                        if (code.equals("0E8000")) {
                            XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj).forceClassForPath("/SPML/e-ML/data")
                                    .forceList("")
                                    .build();
                            StartChargingPileBean bean = null;
                            try {
                                EmlBean mEmlBean = (new Gson()).fromJson(xmlToJson.toJson().toString(), EmlBean.class);
                                bean = (new Gson()).fromJson((new Gson()).toJson(mEmlBean.getSPML().getEML()), StartChargingPileBean.class);
                            } catch (Exception e) {
                            }
                            if (bean != null) {
                                bean.setCode(code);
                                StartChargingPileBean.Data data = bean.getData();
                                if (null != data) {
                                    startChargeSeq = data.getStartChargeSeq();
                                    preferenceStorage.setChargeNumber(startChargeSeq);
                                    isStart = true;
                                    isPublic = false;
                                    isGBook = false;
                                    getChargeProcess();
                                }
                            }
                        } else {
                            stopAnimation(false, false);
                            DialogHint.showEConnectMessageDialog(RemoteChargingActivity.this, new DialogHint.EConnectOnClickListener() {

                                @Override
                                public void onConfirm() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            }, code, "请求发送失败。请稍后重试。§确定");
                        }
                        break;

                    default:
                        break;
                }
            }
        };
        // The request is SEQ followed by DATA wrapping QRCODE then PILEBRAND.
        String str = ChargingPileConnector.getInstance().addSEQ();
        String quaCode = ChargingPileConnector.getInstance().addTag("QRCODE", QRCODE);
        String pileTag = ChargingPileConnector.getInstance().addTag("PILEBRAND", PILEBRAND);
        quaCode += pileTag;
        quaCode = ChargingPileConnector.getInstance().addTag("DATA", quaCode);
        str += quaCode;

        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "E8009", handler, false);
        asyncTaskManager.execute(str);
    }

    /**
     * 新版本充电桩绑定提示语
     */
    private void noBindTip() {
        // Sends E8010 with the same FILE_NAME tag the state query uses; only the reply code is
        // read.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String msg2 = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);

                        break;
                    default:
                        break;
                }
            }
        };
        String str = ChargingPileConnector.getInstance().addSEQ();
        String fileName = ChargingPileConnector.getInstance().addTag("FILE_NAME", "GETCHARGINGRESOUCE");
        str += fileName;
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "E8010", handler, true);
        asyncTaskManager.execute(str);
    }

    /********************************************************** 远程充电/开始充电/停止充电 **********************************************************/

    /**
     * 获取充电进程
     *
     * @param refresh   刷新标记
     * @param stCharSeq 充电批次号
     */
    private void queryChargingProcess(String refresh, String stCharSeq) {
        // One-shot E8049 status query used by pull-to-refresh while charging; a failing code only
        // shows a dialog and a good one goes to setUIData. Unlike the poll, it does not touch the
        // retry delay or the control number.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (isRefresh) {
                    isRefresh = false;
                    refreshLayout.finishRefresh();
                }
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    String code = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                    if (!code.equals("0E8000") && !code.equals("0E8040")) {
                        DialogHint.showEConnectMessageDialog(RemoteChargingActivity.this, new DialogHint.EConnectOnClickListener() {

                            @Override
                            public void onConfirm() {
                            }

                            @Override
                            public void onCancel() {

                            }
                        }, code, "请求发送失败。请稍后重试。§确定");
                    } else {
                        CarInfo info = null;
                        XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj).forceClassForPath("/SPML/e-ML/PositionInfo")
                                .forceClassForPath("/SPML/e-ML/VehicleInfo").forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo")
                                .forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo/ClockDial").forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo")
                                .forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo/Data").forceClassForPath("/SPML/e-ML/RemoteControlResult")
                                .forceClassForPath("/SPML/e-ML/RealtimeStatusResult").forceList("").build();
                        try {
                            EmlBean mEmlBean = (new Gson()).fromJson(xmlToJson.toJson().toString(), EmlBean.class);
                            info = (new Gson()).fromJson((new Gson()).toJson(mEmlBean.getSPML().getEML()), CarInfo.class);
                        } catch (Exception e) {
                        }
                        if (info != null) {
                            info.setCode(code);
                            setUIData(info);
                        }
                    }
                }
            }
        };

        String str = ChargingPileConnector.getInstance().addSEQ();
        String isPollingTag = ChargingPileConnector.getInstance().addTag("ISPOLLING", "2");
        // Pile, refresh flag and sequence go through StartChargeBean; its toString must yield JSON
        // text that fastjson can parse, getXmlByMap turns that into tags, and ISPOLLING "2" is
        // appended after them.
        StartChargeBean bean = new StartChargeBean();
        bean.setPile(pileStr);
        bean.setRefresh(refresh);
        StartChargeBean.Data data = new StartChargeBean.Data();
        data.setStartChargeSeq(stCharSeq);
        bean.setData(data);
        JSONObject jsonObject = JSON.parseObject(bean.toString());
        String params = ChargingPileConnector.getXmlByMap(jsonObject);
        str += (params + isPollingTag);
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "E8049", handler, true);
        asyncTaskManager.execute(str);
    }

    /**
     * 获取充电桩列表
     */
    private void getPileList() {
        // Sends E8032 and branches on exclusiveChargingStatus. "2" shows a chooser over the
        // returned wallboxes, and a null list shows nothing. Any other status takes the server's
        // startChargeSeq, persists it and starts the overlay and process loop directly with
        // isStart set.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    String code = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                    if (!code.equals("0E8000")) {
                        DialogHint.showEConnectMessageDialog(RemoteChargingActivity.this, new DialogHint.EConnectOnClickListener() {

                            @Override
                            public void onConfirm() {
                            }

                            @Override
                            public void onCancel() {

                            }
                        }, code, "请求发送失败。请稍后重试。§确定");
                    } else {
                        PileListBean bean = null;
                        XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj).forceClassForPath("/SPML/e-ML/data")
                                .forceList("/SPML/e-ML/data/wallboxes").build();
                        try {
                            EmlBean mEmlBean = (new Gson()).fromJson(xmlToJson.toJson().toString(), EmlBean.class);
                            bean = (new Gson()).fromJson((new Gson()).toJson(mEmlBean.getSPML().getEML()), PileListBean.class);
                        } catch (Exception e) {

                        }
                        if (bean != null) {
                            if (bean.getData() != null) {
                                PileListBean.Data data = bean.getData();
                                String exclusiveChargingStatus = data.getExclusiveChargingStatus();
                                if ("2".equals(exclusiveChargingStatus)) {
                                    // 专属充电桩，多车桩显示
                                    final List<PileListBean.Data.Wallboxes> wallboxes = data.getWallboxes();
                                    if (wallboxes != null) {
                                        if (AppMain.onOff.equals("1")) {
                                            TrackHelper.track().screen(AppMain.getPiwikPath("/yuanchengchongdian/duozhuangxuanzhetishikuang")).title("duozhuangxuanzhetishikuang")
                                                    .dimension(2, "duozhuangxuanzhetishikuang").with(getTracker());
                                        }
                                        SelectPileDialog.showSelectPileDialogDialog(RemoteChargingActivity.this, wallboxes, new SelectPileDialog.DialogListener() {
                                            @Override
                                            public void setConfirm(int result) {
                                                // -1 from the chooser means nothing was picked;
                                                // otherwise the result indexes wallboxes, whose
                                                // connector id and pile brand become QRCODE and
                                                // PILEBRAND.
                                                if (result == -1) {
                                                    DialogHint.showEConnectMessageDialog(RemoteChargingActivity.this, new DialogHint.EConnectOnClickListener() {

                                                        @Override
                                                        public void onConfirm() {

                                                        }

                                                        @Override
                                                        public void onCancel() {

                                                        }
                                                    }, "0E8030", "专属充电桩不能选择为空。§确定");
                                                } else {
                                                    startAnimation();
                                                    startChargingPile(wallboxes.get(result).getConnectorId(), wallboxes.get(result).getPileBrand());

                                                }
                                            }

                                        });
                                    }
                                } else {
                                    startChargeSeq = data.getStartChargeSeq();
                                    preferenceStorage.setChargeNumber(startChargeSeq);
                                    startAnimation();
                                    isStart = true;
                                    isPublic = false;
                                    isGBook = false;
                                    getChargeProcess();
                                }
                            }
                        }
                    }
                }
            }
        };
        String str = ChargingPileConnector.getInstance().addSEQ();

        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "E8032", handler, true);
        asyncTaskManager.execute(str);
    }

    /**
     * 设置界面显示内容
     *
     * @param info
     */
    private void setUIData(CarInfo info) {
        // The one place the charge views are filled. carInfo is stored first so the time-setting
        // page can use it. The whole body sits in one catch-all, so an exception partway, e.g.
        // from a null ChargeRemainingAmount or a non-numeric remaining time, leaves the later
        // views as they were.
        try {
            carInfo = info;
            if (info.getVehicleInfo() != null) {
                if (info.getVehicleInfo().getChargeInfo() != null) {
                    CarInfo.VehicleInfoBean.ChargeInfoBean chargeInfo = info.getVehicleInfo().getChargeInfo();
                    String plugStatus = chargeInfo.getPlugStatus();
                    if (plugStatus != null) {
                        // Plug status 40 or 56 counts as charging; any other value goes to the
                        // not-charging branch, and a null plug status changes neither.
                        if (plugStatus.equals("40") || plugStatus.equals("56")) {
                            // 充电中
                            isCharging = true;
                            batteryAccountTv.setText(MvUtils.nullSafe(chargeInfo.getChargeRemainingAmount()));
                            // A remaining amount of exactly "100" shows the complete text and
                            // hides the time; otherwise Charge_PlugStatus "3" picks the
                            // fast-charging label.
                            if (chargeInfo.getChargeRemainingAmount().equals("100")) {
                                tv_battery_state.setText("充电完成");
                                tv_remaining_charge_time.setVisibility(View.INVISIBLE);
                            } else {
                                if ("3".equals(chargeInfo.getCharge_PlugStatus())) {
                                    tv_battery_state.setText("快速充电中");
                                } else {
                                    tv_battery_state.setText("充电中");
                                }
                            }
                            if (chargeInfo.getData() != null) {
                                CarInfo.VehicleInfoBean.ChargeInfoBean.Data data = info.getVehicleInfo().getChargeInfo().getData();
                                // The cost row shows only on pile "0", and its text changes only
                                // when TotalMoney is present.
                                if (pileStr.equals("0")) {
                                    rel_realtime_charging_charge.setVisibility(View.VISIBLE);
                                    if (data.getTotalMoney() != null) {
                                        tv_realtime_charging_charge.setText(data.getTotalMoney() + "元");
                                    }
                                } else {
                                    rel_realtime_charging_charge.setVisibility(View.GONE);
                                }
                            }
                            // While charging, both action buttons are hidden first; the start
                            // button comes back below as a stop button on pile "0".
                            tv_exclusive_charging_pile.setVisibility(View.GONE);
                            tv_start_charging.setVisibility(View.GONE);
                            // Only the first charging reply of a session schedules a poll. Away
                            // from the pile detail page it always does; coming from that page it
                            // does when there is no remote-control status, or the status is not
                            // "9" and the result is null or "0". E.g. from the detail page a
                            // status "9" reply schedules nothing, while status "0" with result "0"
                            // schedules the first poll after 15 × 1000 ms by default.
                            if (!isChargingPolling) {
                                if (info.getRemoteControlResult() == null || info.getRemoteControlResult().getStatus() == null || info.getRemoteControlResult().getStatus().equals("9")
                                        || info.getRemoteControlResult().getResult() == null || info.getRemoteControlResult().getResult().equals("0")
                                        || (!("ChargingPileDetailActivity".equals(pageFromWhere)))) {
                                    if (info.getRemoteControlResult() == null || info.getRemoteControlResult().getStatus() == null || !(info.getRemoteControlResult().getStatus().equals("9"))
                                            || !("ChargingPileDetailActivity".equals(pageFromWhere))) {
                                        isChargingPolling = true;
                                        battery_view.startCharging();
                                        mCheckMsgHandler.sendEmptyMessageDelayed(QUERY_TAG, chargeInterval * 1000);
                                    }
                                }
                            }
                            // On pile "0" the button becomes a stop button, styled as disabled and
                            // shown with the badge when start charging is unsigned.
                            if (pileStr.equals("0")) {
                                tv_start_charging.setVisibility(View.VISIBLE);
                                if ("1".equals(startCharge)) {
                                    unsignChargeImg.setVisibility(View.VISIBLE);
                                    tv_start_charging.setBackgroundResource(R.drawable.btn_charge_unclick);
                                    tv_start_charging.setTextColor(getResources().getColor(R.color.color_vehicle_33000000, null));
                                } else {
                                    unsignChargeImg.setVisibility(View.GONE);
                                    tv_start_charging.setBackgroundResource(R.drawable.btn_charge_click);
                                    tv_start_charging.setTextColor(getResources().getColor(R.color.color_vehicle_10141A, null));
                                }
                                tv_start_charging.setText("停止充电");
                            } else {
                                tv_start_charging.setVisibility(View.GONE);
                            }
                        } else {
                            // 充电结束
                            isCharging = false;
                            // Clearing the flag lets the next charging reply start a new poll
                            // chain; a poll already queued still runs, and mUIHandler then
                            // reschedules only on a "9" status inside the window.
                            isChargingPolling = false;
                            battery_view.stopCharging();
                            batteryAccountTv.setText(MvUtils.nullSafe(chargeInfo.getChargeRemainingAmount()));
                            tv_remaining_charge_time.setVisibility(View.INVISIBLE);
                            if (chargeInfo.getChargeRemainingAmount().equals("100")) {
                                tv_battery_state.setText("充电完成");
                            } else {
                                // The waiting label is set unless the reply has status "9" and the
                                // screen came from the pile detail page, in which case the
                                // previous label stays.
                                if (info.getRemoteControlResult() == null || info.getRemoteControlResult().getStatus() == null
                                        || !("9".equals(info.getRemoteControlResult().getStatus())) || !("ChargingPileDetailActivity".equals(pageFromWhere))) {
                                    tv_battery_state.setText("待充电");
                                }
                            }
                            if (chargeInfo.getConnectorStatus() != null) {
                                if (chargeInfo.getChargeType() != null) {
                                    String connectorStatus = chargeInfo.getConnectorStatus();
                                    String chargeType = chargeInfo.getChargeType();
                                    // The start button appears only when connectorStatus is "4" or
                                    // "5" and chargeType is "1" to "4"; otherwise the button and
                                    // the cost row are hidden. A null connector status or charge
                                    // type leaves both as they were.
                                    if ((connectorStatus.equals("4") || connectorStatus.equals("5")) && (chargeType.equals("1") || chargeType.equals("2") || chargeType.equals("3") || chargeType.equals("4"))) {
                                        tv_start_charging.setVisibility(View.VISIBLE);
                                        if ("1".equals(startCharge)) {
                                            unsignChargeImg.setVisibility(View.VISIBLE);
                                            tv_start_charging.setBackgroundResource(R.drawable.btn_charge_unclick);
                                            tv_start_charging.setTextColor(getResources().getColor(R.color.color_vehicle_33000000, null));
                                        } else {
                                            unsignChargeImg.setVisibility(View.GONE);
                                            tv_start_charging.setBackgroundResource(R.drawable.btn_charge_click);
                                            tv_start_charging.setTextColor(getResources().getColor(R.color.color_vehicle_10141A, null));
                                        }
                                    } else {
                                        tv_start_charging.setVisibility(View.GONE);
                                        rel_realtime_charging_charge.setVisibility(View.GONE);
                                    }
                                }
                            }
                            if (chargeInfo.getData() != null) {
                                CarInfo.VehicleInfoBean.ChargeInfoBean.Data data = info.getVehicleInfo().getChargeInfo().getData();
                                if (pileStr.equals("0")) {
                                    // 专属充电桩不显示
                                    tv_exclusive_charging_pile.setVisibility(View.GONE);
                                } else {
                                    // The exclusive pile button needs charge data, a pile other
                                    // than "0" and PRIVATE_BUTTON "1".
                                    if (carInfo.getPRIVATE_BUTTON().equals("1")) {
                                        tv_exclusive_charging_pile.setVisibility(View.VISIBLE);
                                    } else {
                                        tv_exclusive_charging_pile.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // 专属充电桩不显示
                                tv_exclusive_charging_pile.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Connector status "0" or "1" shows the plug icon unselected or selected, "2"
                    // hides both icon and label, and other values leave them unchanged.
                    String charge_ConnectorStatus = chargeInfo.getCharge_ConnectorStatus();
                    if (charge_ConnectorStatus != null) {
                        // 插电状态
                        if ("0".equals(charge_ConnectorStatus)) {
                            iv_insert.setVisibility(View.VISIBLE);
                            iv_insert.setSelected(false);
                            tv_battery_state.setVisibility(View.VISIBLE);
                        } else if ("1".equals(charge_ConnectorStatus)) {
                            iv_insert.setVisibility(View.VISIBLE);
                            iv_insert.setSelected(true);
                            tv_battery_state.setVisibility(View.VISIBLE);
                        } else if ("2".equals(charge_ConnectorStatus)) {
                            // 没有状态
                            iv_insert.setVisibility(View.GONE);
                            tv_battery_state.setVisibility(View.GONE);
                        }
                    }
                    String acquisitionTime = info.getVehicleInfo().getV_AcquisitionDatetime();
                    if (acquisitionTime != null) {
                        try {
                            tv_acquisition_time.setText("更新时间：" + acquisitionTime);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // A battery level that is not a number shows as 0 instead of aborting the
                    // method.
                    if (chargeInfo.getBattery_level() != null) {
                        try {
                            battery_view.setProgress(Integer.parseInt(chargeInfo.getBattery_level()));
                        } catch (Exception e) {
                            battery_view.setProgress(0);
                        }
                    }
                    if (chargeInfo.getEV_Distance_AC() != null) {
                        tv_ev_distance_ac.setText(chargeInfo.getEV_Distance_AC() + "km");
                    }
                    if (chargeInfo.getEvTravelableDistance() != null) {
                        tv_ev_travelable_distance.setText(chargeInfo.getEvTravelableDistance() + "km");
                    }
                    // Flag "0" shows the remaining minutes (hidden again at "100"), flag "1" hides
                    // them. 65535 shows dashes, under 60 shows minutes alone, e.g. 45 gives
                    // "45min", and larger values split, e.g. 135 gives 135 / 60 = 2 and 135 % 60 =
                    // 15, "2hr 15min". A non-numeric value throws into the outer catch and skips
                    // the plan section below.
                    String remaining_charge_time = chargeInfo.getRemaining_charge_time();
                    if ("0".equals(remaining_charge_time)) {
                        if ("100".equals(chargeInfo.getChargeRemainingAmount())) {
                            tv_remaining_charge_time.setVisibility(View.INVISIBLE);
                        } else {
                            tv_remaining_charge_time.setVisibility(View.VISIBLE);
                        }
                        String remaining_charge_time2 = chargeInfo.getRemainingChargeTime();
                        if (remaining_charge_time2 != null && !"".equals(remaining_charge_time2)) {
                            int time = Integer.parseInt(remaining_charge_time2);
                            if (time == 65535) {
                                tv_remaining_charge_time.setText(R.string.remote_charging_text2);
                                tv_remaining_charge_time.append("--hr --min");
                            } else if (time < 60) {
                                tv_remaining_charge_time.setText(R.string.remote_charging_text2);
                                tv_remaining_charge_time.append(time + "min");
                            } else {
                                tv_remaining_charge_time.setText(R.string.remote_charging_text2);
                                tv_remaining_charge_time.append((time / 60) + "hr " + (time % 60) + "min");
                            }
                        }
                    } else if ("1".equals(remaining_charge_time)) {
                        tv_remaining_charge_time.setVisibility(View.INVISIBLE);
                    }

                    // Reply code 0E8040 hides the plan panel, the time-setting panel and the clock
                    // image and clears both show flags; any other code decides them from the
                    // reply's flags.
                    if ("0E8040".equals(info.getCode())) {
                        chargingPlanRel.setVisibility(View.GONE);
                        lin_time_setting.setVisibility(View.GONE);
                        timeImg.setVisibility(View.GONE);
                        isShowPlanBtn = false;
                        isShowNextTime = false;
                    } else {
                        // 是否显示充电计划
                        if ("1".equals(info.getChargingTimerFlag()) && !"3".equals(gBookUser.getUserIdentity())) {
                            isShowPlanBtn = true;
                            chargingPlanRel.setVisibility(View.VISIBLE);
                        } else {
                            isShowPlanBtn = false;
                            chargingPlanRel.setVisibility(View.GONE);
                        }
                        String nextChargeTimerFlag = info.getNextChargeTimerFlag();
                        if ("1".equals(nextChargeTimerFlag) && !"3".equals(gBookUser.getUserIdentity())) {
                            lin_time_setting.setVisibility(View.VISIBLE);
                            isShowNextTime = true;
                            timeImg.setVisibility(View.VISIBLE);
                            // Charge types "2" and "3" show the end time and "1" the start time,
                            // each with a weekday prefix: chargeWeek "3" and "07:30" give the
                            // third weekList entry, a full-width comma, then 07:30. Other types
                            // show an empty time.
                            if (chargeInfo.getChargeType().equals("2") || chargeInfo.getChargeType().equals("3")) {
                                String chargeWeek = chargeInfo.getChargeWeek();
                                String chargeEndTime = chargeInfo.getChargeEndTime();
                                String weekNext = "";
                                if (chargeWeek != null && !"".equals(chargeWeek)) {
                                    try {
                                        weekNext = weekList.get(Integer.parseInt(chargeWeek) - 1) + "，";
                                    } catch (Exception e) {
                                    }

                                }
                                String endTimeNext = "";
                                if (chargeEndTime != null && !"".equals(chargeEndTime)) {
                                    endTimeNext = chargeEndTime;
                                }
                                tv_charging_time.setText("充电结束时间");
                                tv_charging_end_time.setText(weekNext + endTimeNext);
                            } else if (chargeInfo.getChargeType().equals("1")) {
                                String chargeWeek = chargeInfo.getChargeWeek();
                                String chargeStartTime = chargeInfo.getChargeStartTime();
                                String weekNext = "";
                                if (chargeWeek != null && !"".equals(chargeWeek)) {
                                    try {
                                        weekNext = weekList.get(Integer.parseInt(chargeWeek) - 1) + "，";
                                    } catch (Exception e) {
                                    }
                                }
                                String endTimeNext = "";
                                if (chargeStartTime != null && !"".equals(chargeStartTime)) {
                                    endTimeNext = chargeStartTime;
                                }
                                tv_charging_time.setText("充电开始时间");
                                tv_charging_end_time.setText(weekNext + endTimeNext);
                            } else {
                                tv_charging_time.setText("充电结束时间");
                                tv_charging_end_time.setText("");
                            }
                        } else if ("0".equals(nextChargeTimerFlag)) {
                            // A "0" flag hides the time-setting panel and keeps the clock image
                            // only when the plan reminder and plan button are both on; other flag
                            // values leave the panel as it was.
                            isShowNextTime = false;
                            lin_time_setting.setVisibility(View.GONE);
                            if (isShowPlanTime && isShowPlanBtn) {
                                timeImg.setVisibility(View.VISIBLE);
                            } else {
                                timeImg.setVisibility(View.GONE);
                            }
                        }
                        // When both the plan button and the next-time panel would show, all three
                        // views are hidden; requestChargingTimerList applies the same rule when
                        // its reply comes later.
                        if (isShowPlanBtn && isShowNextTime) {
                            timeImg.setVisibility(View.GONE);
                            chargingPlanRel.setVisibility(View.GONE);
                            lin_time_setting.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs on the status-poll thread and blocks: builds the same StartChargeBean request as
     * queryChargingProcess with REFRESH "2", reading pileStr and startChargeSeq at send time,
     * sends it as E8049 and forwards the raw reply to mUIHandler.
     */
    private Handler.Callback mSubCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            String str = ChargingPileConnector.getInstance().addSEQ();

            String pollingTag = ChargingPileConnector.getInstance().addTag("ISPOLLING", "2");

            StartChargeBean bean = new StartChargeBean();
            bean.setPile(pileStr);
            bean.setRefresh("2");
            StartChargeBean.Data data = new StartChargeBean.Data();
            data.setStartChargeSeq(startChargeSeq);
            bean.setData(data);
            JSONObject jsonObject = JSON.parseObject(bean.toString());

            String params = ChargingPileConnector.getXmlByMap(jsonObject);

            str = ChargingPileConnector.getInstance().requestCommon(RemoteChargingActivity.this, str + params + pollingTag, "E8049");
            Message message = new Message();
            message.obj = str;
            message.what = UI_UPDATE_TAG;
            mUIHandler.sendMessage(message);

            return false;
        }
    };

    /**
     * 处理充电状态轮询结果
     */
    private Handler mUIHandler = new Handler(Looper.getMainLooper()) {
        // After the first poll, only this handler keeps the chain going. It reschedules on status
        // "9" inside the window, or, while isChargingPolling is set, on status "0" with result "0"
        // or without a remote-control status. Any other code, status or parse failure lets polling
        // lapse.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UI_UPDATE_TAG) {
                // Codes other than 0E8000 and 0E8040 end polling quietly, with no dialog and no
                // reschedule.
                String code = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
                if (code.equals("0E8000") || code.equals("0E8040")) {
                    XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj).forceClassForPath("/SPML/e-ML/PositionInfo")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo").forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo/ClockDial").forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo/Data").forceClassForPath("/SPML/e-ML/RemoteControlResult")
                            .forceClassForPath("/SPML/e-ML/RealtimeStatusResult").forceList("").build();
                    CarInfo info = null;
                    try {
                        EmlBean mEmlBean = (new Gson()).fromJson(xmlToJson.toJson().toString(), EmlBean.class);
                        info = (new Gson()).fromJson((new Gson()).toJson(mEmlBean.getSPML().getEML()), CarInfo.class);
                    } catch (Exception e) {
                    }
                    if (info != null) {
                        info.setCode(code);
                        setUIData(info);
                        // A return code other than 000000 shows the dialog for the reply code and
                        // stops rescheduling; with 000000 the control number and retry delay are
                        // updated as in the start handler.
                        if (info.getReturnCode() != null && info.getReturnCode().equals("000000")) {
                            preferenceStorage.setControlNumber(info.getAppRequestNo());
                            try {
                                startChargeTime = Integer.parseInt(info.getResultnine());
                            } catch (Exception e) {
                            }
                            if (info.getRemoteControlResult() != null && info.getRemoteControlResult().getStatus() != null) {
                                CarInfo.RemoteControlResultBean remoteControlResult = info.getRemoteControlResult();
                                // Status "9" keeps polling every chargeInterval seconds within two
                                // minutes of the last start; after that the timeout dialog shows
                                // and the battery animation stops.
                                if (remoteControlResult.getStatus().equals("9")) {
                                    // 处理中，两分钟内继续轮询
                                    if ((System.currentTimeMillis() - startChargeTimeMillis) / 60000L < 2L) {
                                        mCheckMsgHandler.sendEmptyMessageDelayed(QUERY_TAG, chargeInterval * 1000);
                                    } else {
                                        tv_battery_state.setText("待充电");
                                        showReminderDialog("0E8036");
                                        preferenceStorage.setControlNumber("");
                                        if (battery_view != null) {
                                            battery_view.stopCharging();
                                        }
                                    }
                                } else if (remoteControlResult.getStatus().equals("0")) {
                                    preferenceStorage.setControlNumber("");
                                    if (remoteControlResult.getResult() != null && remoteControlResult.getResult().equals("0")) {
                                        if (info.getVehicleInfo() != null) {
                                            CarInfo.VehicleInfoBean vehicleInfo = info.getVehicleInfo();
                                            if (vehicleInfo.getChargeInfo() != null && vehicleInfo.getChargeInfo().getData() != null) {
                                                CarInfo.VehicleInfoBean.ChargeInfoBean.Data data = info.getVehicleInfo().getChargeInfo().getData();
                                                tv_realtime_charging_charge.setText(data.getTotalMoney() + "元");
                                            }
                                            stopLoadingAnimation();
                                        }
                                        // setUIData may already have queued the first poll while
                                        // handling this same reply, so the hasMessages check keeps
                                        // a single chain instead of two.
                                        if (isChargingPolling && !mCheckMsgHandler.hasMessages(QUERY_TAG)) {
                                            mCheckMsgHandler.sendEmptyMessageDelayed(QUERY_TAG, chargeInterval * 1000);
                                        }
                                    } else {
                                        tv_battery_state.setText("待充电");
                                        if (remoteControlResult.getResult() != null && remoteControlResult.getResult().equals("3")) {
                                            showReminderDialog("0E8036");
                                        } else {
                                            showReminderDialog("REMOTECHARGING");
                                        }
                                    }
                                }
                            } else if (isChargingPolling && !mCheckMsgHandler.hasMessages(QUERY_TAG)) {
                                // A reply without a remote-control status keeps the chain going
                                // under the same single-chain check.
                                mCheckMsgHandler.sendEmptyMessageDelayed(QUERY_TAG, chargeInterval * 1000);
                            }
                        } else {
                            tv_battery_state.setText("待充电");
                            showReminderDialog(code);
                        }
                    }
                }
            }
        }
    };

    private void initPolling() {
        // Creates the status-poll thread each time resetControls runs; onDestroy removes its
        // messages and quits it.
        mCheckMsgThread = new HandlerThread("handler_thread");
        mCheckMsgThread.start();
        mCheckMsgHandler = new Handler(mCheckMsgThread.getLooper(), mSubCallback);
    }

    /**
     * 停止加载动画并显示错误提示
     *
     * @param s
     */
    private void showReminderDialog(String s) {
        // Common failure ending for the start and poll handlers: hides the remaining time, stops
        // the spinner and the battery animation, then shows the dialog for the given code or
        // message key.
        tv_remaining_charge_time.setVisibility(View.INVISIBLE);
        stopLoadingAnimation();
        if (battery_view != null) {
            battery_view.stopCharging();
        }
        DialogHint.showEConnectMessageDialog(RemoteChargingActivity.this, new DialogHint.EConnectOnClickListener() {

            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
        }, s, "请求发送失败。请稍后重试。§确定");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 1 whose appraise extra is "success" is passed on to the caller and closes
        // this screen; request 4 returning RESULT_OK shows the 0E8031 message.
        if (resultCode == 1) {
            String result = data.getStringExtra("appraise");
            if (result.equals("success")) {
                setResult(1, data);
                finish();
            }
        }
        if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                DialogHint.showEConnectMessageDialog(RemoteChargingActivity.this, new DialogHint.EConnectOnClickListener() {

                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                }, "0E8031", "下次充电时间已经修改成功。§确定");
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Away from the pile detail page the state is queried on every resume, the first showing
        // included, and the plan list reloads each time. A process query that was pending at pause
        // is sent at once rather than after a new interval.
        if (!("ChargingPileDetailActivity".equals(pageFromWhere))) {
            queryChargingData();
        }
        //充电计划 刷新布局
        requestChargingTimerList("", this);
        if (isChargeProcessPaused) {
            isChargeProcessPaused = false;
            mChargeProcessHandler.sendEmptyMessage(QUERY_CHARGE_PROCESS_TAG);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only process polling is cancelled here, and a pending query is sent again on resume.
        // Status polling keeps running while paused.
        if (mChargeProcessHandler != null) {
            // hasMessages must be read before removeCallbacksAndMessages, which would otherwise
            // erase what it checks.
            isChargeProcessPaused = mChargeProcessHandler.hasMessages(QUERY_CHARGE_PROCESS_TAG);
            mChargeProcessHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroy() {
        // Queued messages are removed before the threads quit so no callback starts another
        // request; quitting the start thread drops its pending retries. Animations are cleared
        // under the same DCM condition used when starting them.
        super.onDestroy();
        if (mChargeProcessHandler != null) {
            mChargeProcessHandler.removeCallbacksAndMessages(null);
        }
        if (mCheckMsgHandler != null) {
            mCheckMsgHandler.removeCallbacksAndMessages(null);
        }
        if (mChargeProcessThread != null) {
            mChargeProcessThread.quit();
        }
        if (mStartChargeThread != null) {
            mStartChargeThread.quit();
        }
        if (mCheckMsgThread != null) {
            mCheckMsgThread.quit();
        }
        if (battery_view != null) {
            battery_view.stopCharging();
        }
        if (!(("1".equals(dcmType) || "2".equals(dcmType)) && ConversionTools.compareResult(dcmModelYear))) {
            if (iv_outside.getAnimation() != null) {
                iv_outside.clearAnimation();
            }
            if (iv_inside.getAnimation() != null) {
                iv_inside.clearAnimation();
            }
        }

        if (rotate_arc_view.getAnimation() != null) {
            rotate_arc_view.clearAnimation();
        }
        if (iv_charge_loading.getAnimation() != null) {
            iv_charge_loading.clearAnimation();
        }
    }

    /**
     * 获取充电计划列表
     *
     * @param flag
     * @param context
     */
    public void requestChargingTimerList(String flag, Context context) {
        // Sends E8050 through AfterMvAsyncTaskManager with the given flag and parses the reply
        // into a ChargingPlanListBean. Only codes starting with "0" change anything: reminder "1"
        // sets isShowPlanTime and shows the clock when the plan button is on, otherwise the clock
        // follows isShowNextTime; the both-shown rule from setUIData is then applied again.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AfterMvAsyncTaskManager.TASK_OK) {
                    ChargingPlanListBean bean = new ChargingPlanListBean();
                    AfterMvConnector.getInstance().receiveGetChargingPlanListResult((String) msg.obj, bean);
                    if (bean.getCode() != null && !"".equals(bean.getCode())) {
                        if (bean.getCode().startsWith("0")) {
                            // ui显示
                            if ("1".equals(bean.getChargingPlanReminder())) {
                                if (isShowPlanBtn) {
                                    timeImg.setVisibility(View.VISIBLE);
                                }
                                isShowPlanTime = true;
                            } else {
                                isShowPlanTime = false;
                                if (isShowNextTime) {
                                    timeImg.setVisibility(View.VISIBLE);
                                } else {
                                    timeImg.setVisibility(View.GONE);
                                }
                            }
                            if (isShowPlanBtn && isShowNextTime) {
                                timeImg.setVisibility(View.GONE);
                                chargingPlanRel.setVisibility(View.GONE);
                                lin_time_setting.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        };
        AfterMvAsyncTaskManager asyncTaskManager = new AfterMvAsyncTaskManager(context, "E8050", handler, flag);
        asyncTaskManager.execute();
    }


}
