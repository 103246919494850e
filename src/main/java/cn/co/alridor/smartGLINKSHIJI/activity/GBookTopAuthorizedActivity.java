/*
 * Runs a top page with up to three tabs for car information, car setting and car position, which
 * share one fragment container, plus a points panel, a car image and pull-to-refresh. On creation
 * it either asks the F6006 service for the real-name status, which may show a notice page, or
 * calls initFragments. initFragments picks the visible tabs and the first fragment from the user's
 * flags, and it may send the user to login-check. Each refresh calls sendJiFen (23002) and
 * getMyCarInfo (E8040). Each first renders the cached reply through GbookServiceHelp, then starts
 * a request whose reply is only stored for the next render. Contract flags parsed from E8040 are
 * pushed into the live fragments through the nested interfaces.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.fragment.GBookCarSettingFragment;
import cn.co.alridor.smartGLINKSHIJI.fragment.GbookCarInformationFragment;
import cn.co.alridor.smartGLINKSHIJI.fragment.GbookCarPositionFragment;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoConnector;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.Gbook17ContractBean;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.InsuranceInfo;
import cn.co.alridor.smartGLINKSHIJI.util.RealnameContentBean;
import cn.co.alridor.smartGLINKSHIJI.util.ServiceData23002;
import cn.co.alridor.smartGLINKSHIJI.util.ServiceDataE8040;
import cn.co.alridor.smartGLINKSHIJI.util.Util;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.util.httpClientUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.piwik.sdk.extra.TrackHelper;

/**
 * G-BOOK页面
 */

@SuppressWarnings("deprecation")
public class GBookTopAuthorizedActivity extends BaseFormActivity {
    /**
     * Tab labels. The selected tab is disabled so it can't be picked again, and its text uses the
     * defaulttext color while the others turn black.
     */
    private TextView carinformation, carsetting, carposition;
    /**
     * Clickable tab rows. gbook_all is hidden whenever only one tab remains, and gbook_integral is
     * the points panel that analysisIntegral shows or hides.
     */
    private LinearLayout gbook_car_information, gbook_car_setting,
            gbook_car_position, gbook_all, gbook_integral;

    /**
     * The fragments currently created for each tab. Until their tab has been shown they stay null,
     * which is why analysisService checks them before pushing flags. Each tab switch replaces them
     * with a new instance.
     */
    private GbookCarPositionFragment position;
    private GbookCarInformationFragment information;
    private GBookCarSettingFragment setting;

    // 记录指定fragmetn下车辆位置状态
    public static String isfirst = "0";
    /**
     * Static, so the values outlive this activity instance. This class only reads them. While
     * isfirst (setting tab) or issecond (position tab) is "0" and "gbooktop_authorized" is not yet
     * checked, opening that tab goes through login-check.
     */
    public static String issecond = "0";
    /**
     * Its onRefreshBegin handler drives both data requests. analysisIntegral and the request
     * handlers end the refresh animation.
     */
    private PtrClassicFrameLayout ptrClassicFrameLayout;// 刷新控件-刷新当前fragement
    /**
     * Tab availability taken from the user. initFragments turns null or empty into "0", and only
     * "1" makes a tab visible.
     */
    private String Car_setting, Car_information, Car_location;

    /**
     * Indicator views under the tabs. Each tab switch leaves only the selected tab's indicator
     * visible.
     */
    private View view_setting, view_position, view_information;
    private TextView gbook_integral_sum;
    private ImageView head_image;
    private RelativeLayout mycar_image_layout;
    /**
     * Lets onResume skip reloading points on the first resume, because creation already triggers a
     * refresh.
     */
    private boolean isFirst = true;// 重新进入activity
    /**
     * Captured once, when the instance is created. The refresh handler and analysisService instead
     * call AppMain.getGBookUser() each time.
     */
    GBookUser gbook = AppMain.getGBookUser();
    /**
     * Form action handed to login-check as "lastAction". gotoNextForm also uses it to jump
     * straight to that form once it is authorized.
     */
    private String itemLoginCheck = "";
    /**
     * One-shot marker that the next login-check navigation comes from this page. It is set just
     * before navigating and cleared in prepareNextFormParams.
     */
    protected boolean activityActionFlg = false;
    private String state = "login";
    /**
     * Parsed points reply. It is assigned only when a non-empty cached 23002 reply exists, and the
     * points panel click reads its flag.
     */
    private InsuranceInfo insurance;
    /**
     * True while a 23002 request is in flight. A call made meanwhile only re-renders the cache and
     * starts no second request.
     */
    private boolean isGetIntegral = false;
    /**
     * Same in-flight guard for the E8040 request in getMyCarInfo.
     */
    private boolean isGetService = false;
    /**
     * Set by a pull-to-refresh so that analysisService forwards the new data to the info fragment.
     * It is cleared once it has been used.
     */
    private boolean isOnRefresh = false;
    /**
     * Starts true and is cleared by the first analysisService call, so the first parse after
     * creation never pushes data into the info fragment.
     */
    private boolean isFirstIn = true;

    /**
     * The three values come from the contract parsed in analysisService and stay empty until then.
     * A fragment created earlier gets "" in its arguments and receives the real values later
     * through the setter interfaces.
     */
    private String openWarninglightUseFlag = ""; // 智能光灯状态
    private String remoteUseFlag = ""; // 远程状态
    private String renewalUrl = "";        //网址

    /**
     * Fragment that receives refreshed E8040 XML. It is assigned only when the info fragment is
     * shown.
     */
    private refreshData iRefreshData;

    /**
     * While this notice is visible, onResume does not reload points.
     */
    private RelativeLayout contentRelative;//实名注册内容

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When state is restored, the method returns before building anything. The framework
        // re-adds earlier fragments, but fields such as iRefreshData and the fragment references
        // stay null.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        setTabMenuBar(AppMain.getContractForm());

        // In the real-name path, fragments are built only after the F6006 reply reports a
        // completed registration. The reload flag then picks between building the fragments and
        // just refreshing.
        if (DialogHint.checkRealnameStatus(this)) {
            getRealnameContent(AppMain.getInstance().isReload);
        } else {
            initFragments();
        }
    }

    /**
     * Builds the first fragment by priority: information if its flag is "1", else setting, else
     * position. Example: information "0", setting "1", location "1" adds the setting fragment,
     * keeps the position row visible and hides the information row. It relies on the view fields
     * bound in resetControls.
     */
    private void initFragments() {
        // One transaction serves every branch. Only the branch that adds a fragment commits it.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Car_information = gbook.getCAR_INFORMATION();
        Car_setting = gbook.getCAR_SETTING();
        Car_location = gbook.getCAR_LOCATION();
        if (Car_information == null || Car_information.equals(""))
            Car_information = "0";
        if (Car_setting == null || Car_setting.equals(""))
            Car_setting = "0";
        if (Car_location == null || Car_location.equals(""))
            Car_location = "0";

        // 车辆信息
        if (Car_information.equals("1")) {
            // On a reload no information fragment is added here, because onResume adds the
            // fragment chosen by displayType. The row visibility below is still applied.
            if (!AppMain.getInstance().isReload) {
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track()
                            .screen(AppMain.getPiwikPath("/G-BOOK/aichexinxi"))
                            .title("aichexinxi")
                            .dimension(2, "aichexinxi")
                            .with(this.getTracker());
                }
                transaction.add(R.id.fragmentlayout, information = new GbookCarInformationFragment());
                transaction.addToBackStack(null);
                transaction.commit();
                // Only the information fragment takes refreshed data through refreshData.
                iRefreshData = information;
                gbook_car_information.setEnabled(false);
                gbook_car_setting.setEnabled(true);
                gbook_car_position.setEnabled(true);
                carinformation.setEnabled(false);
                carsetting.setEnabled(true);
                carposition.setEnabled(true);

            }

            gbook_car_information.setVisibility(View.VISIBLE);

            view_information.setVisibility(View.VISIBLE);
            // 车辆设置和位置状态都为无效
            if (Car_setting.equals("0") && Car_location.equals("0")) {
                view_information.setVisibility(View.GONE);
                gbook_all.setVisibility(View.GONE);
            }
            // 车辆设置
            if (Car_setting.equals("1")) {
                gbook_car_setting.setVisibility(View.VISIBLE);
            } else {
                gbook_car_setting.setVisibility(View.GONE);
            }
            // 车辆位置
            if (Car_location.equals("1")) {

                gbook_car_position.setVisibility(View.VISIBLE);
            } else {

                gbook_car_position.setVisibility(View.GONE);
            }
        } else if (Car_information.equals("0")) {

            gbook_car_information.setVisibility(View.GONE);
        }
        // 车辆设置
        if (Car_setting.equals("1") && Car_information.equals("0")) {
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track()
                        .screen(AppMain.getPiwikPath("/G-BOOK/aicheshezhi"))
                        .title("aicheshezhi")
                        .dimension(2, "aicheshezhi")
                        .with(this.getTracker());
            }
            state = "car_setting";
            // With no authorization yet, the page opens the login-check form and finishes this
            // activity right away. In that case no fragment is committed.
            if (isfirst.equals("0") && !AppMain.isAuthorizationChecked("gbooktop_authorized")) {
                itemLoginCheck = "gbooktop_authorized";
                activityActionFlg = true;
                gotoNextForm(new FormItem("login-check"));
                finish();
            } else {
                // The arguments carry the flags as they are now, possibly still empty.
                // analysisService updates them later through setRemoteFlag.
                setting = new GBookCarSettingFragment();
                Bundle bundle = new Bundle();
                bundle.putString("remoteFlag", remoteUseFlag);
                bundle.putString("renewalUrl", renewalUrl);
                setting.setArguments(bundle);
                transaction.add(R.id.fragmentlayout, setting);
                transaction.addToBackStack(null);
                transaction.commit();

                gbook_car_setting.setVisibility(View.VISIBLE);
                carsetting.setTextColor(ResourcesCompat.getColor(getResources(), R.color.defaulttext, null));
                view_setting.setVisibility(View.VISIBLE);
                if (Car_location.equals("1")) {

                    gbook_car_position.setVisibility(View.VISIBLE);
                } else {

                    // Setting is the only tab, so its indicator and the strip are hidden.
                    gbook_car_position.setVisibility(View.GONE);
                    view_setting.setVisibility(View.GONE);
                    gbook_all.setVisibility(View.GONE);
                }

                // 记录指定fragmetn下车辆位置状态

                gbook_car_information.setEnabled(true);
                gbook_car_setting.setEnabled(false);
                gbook_car_position.setEnabled(true);
                carinformation.setEnabled(true);
                carsetting.setEnabled(false);
                carposition.setEnabled(true);

            }
        } else if (Car_setting.equals("0")) {

            gbook_car_setting.setVisibility(View.GONE);
        }
        // 车辆位置
        if (Car_location.equals("1") && Car_setting.equals("0") && Car_information.equals("0")) {
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track()
                        .screen(AppMain.getPiwikPath("/G-BOOK/aicheshezhi"))
                        .title("aicheshezhi")
                        .dimension(2, "aicheshezhi")
                        .with(this.getTracker());
            }
            state = "car_position";
            if (issecond.equals("0") && !AppMain.isAuthorizationChecked("gbooktop_authorized")) {
                itemLoginCheck = "gbooktop_authorized";
                activityActionFlg = true;
                gotoNextForm(new FormItem("login-check"));
                finish();
            } else {
                // The fragment gets the current warning-light flag and renewal URL, which
                // setOpenWarninglightFlag overwrites after the next contract parse.
                position = new GbookCarPositionFragment();
                Bundle bundle = new Bundle();
                bundle.putString("warningLightFlag", openWarninglightUseFlag);
                bundle.putString("renewalUrl", renewalUrl);
                position.setArguments(bundle);
                transaction.add(R.id.fragmentlayout, position);
                transaction.addToBackStack(null);
                transaction.commit();
                gbook_car_position.setVisibility(View.VISIBLE);
                view_position.setVisibility(View.GONE);

                gbook_all.setVisibility(View.GONE);
                // 记录指定fragmetn下车辆位置状态

                gbook_car_information.setEnabled(true);
                gbook_car_setting.setEnabled(true);
                gbook_car_position.setEnabled(false);
                carinformation.setEnabled(true);
                carsetting.setEnabled(true);
                carposition.setEnabled(false);
            }
        } else if (Car_location.equals("0")) {

            gbook_car_position.setVisibility(View.GONE);
        }
        //页面调用刷新
        ptrClassicFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrClassicFrameLayout.autoRefresh();
            }
        }, 0);
    }

    @Override
    protected void resetControls() {
        // Binds every view field the rest of the class uses and registers this activity as the
        // click listener for the tab rows, the labels and the points panel.
        super.resetControls();
        head_image = (ImageView) findViewById(R.id.g_book_head_image);
        mycar_image_layout = (RelativeLayout) findViewById(R.id.mycar_image_layout);
        DisplayUtil.setAdaptationView680(this, mycar_image_layout);// 复用适配

        gbook_car_information = (LinearLayout) findViewById(R.id.gbook_car_information_layout);
        gbook_car_setting = (LinearLayout) findViewById(R.id.gbook_car_setting_layout);
        gbook_car_position = (LinearLayout) findViewById(R.id.gbook_car_position_layout);
        gbook_integral = (LinearLayout) findViewById(R.id.gbook_integral);
        gbook_integral_sum = (TextView) findViewById(R.id.gbook_integral_sum);
        ptrClassicFrameLayout = (PtrClassicFrameLayout) findViewById(R.id.ptrClassicFrameLayout);
        view_information = findViewById(R.id.view_information);
        view_setting = findViewById(R.id.view_setting);
        view_position = findViewById(R.id.view_position);
        carinformation = (TextView) findViewById(R.id.information);
        carsetting = (TextView) findViewById(R.id.setting);
        carposition = (TextView) findViewById(R.id.position);
        gbook_all = (LinearLayout) findViewById(R.id.gbook_all);
        gbook_car_information.setOnClickListener(this);
        gbook_car_setting.setOnClickListener(this);
        gbook_car_position.setOnClickListener(this);
        gbook_integral.setOnClickListener(this);
        carinformation.setOnClickListener(this);
        carsetting.setOnClickListener(this);
        carposition.setOnClickListener(this);
        contentRelative = (RelativeLayout) findViewById(R.id.relative_realname_notice);

        // 下拉刷新
        ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrClassicFrameLayout.setDurationToCloseHeader(1000);// 头部自动收缩之前，下拉前往触发刷新前时间
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The library default allows a pull only when the content can't scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Data is only loaded for users with navi status "1" and auth navi plan "0". For
                // other users this handler starts no request and just ends the refresh.
                if ("1".equals(AppMain.getGBookUser().getNaviStatus())
                        && "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
                    // sendJiFen runs first. isOnRefresh is set before getMyCarInfo, so the
                    // analysisService call made inside it sees the refresh and can forward data to
                    // the info fragment.
                    sendJiFen();
                    isOnRefresh = true;
                    getMyCarInfo();
                } else {
                    frame.refreshComplete();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload flag is cleared right away so the fragment below is added once per return.
        // displayType "2" opens position and "3" opens setting, values set by onClick before
        // login-check.
        if (AppMain.getInstance().isReload) {
            AppMain.getInstance().isReload = false;
            // 添加返回操作，能直接返回位置服务页面
            if (AppMain.getInstance().displayType.equals("2")) {
                // displayType is reset to "0" so a later resume doesn't add the position fragment
                // again.
                AppMain.getInstance().displayType = "0";
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track()
                            .screen(AppMain
                                    .getPiwikPath("/G-BOOK/aicheweizhi"))
                            .title("aicheweizhi")
                            .dimension(2, "aicheweizhi")
                            .with(this.getTracker());
                }
                view_information.setVisibility(View.GONE);

                view_setting.setVisibility(View.GONE);

                view_position.setVisibility(View.VISIBLE);
                carinformation.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                carsetting.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                carposition.setTextColor(ResourcesCompat.getColor(getResources(), R.color.defaulttext, null));
                FragmentTransaction fragment = getFragmentManager()
                        .beginTransaction();
                position = new GbookCarPositionFragment();
                Bundle bundle = new Bundle();
                bundle.putString("warningLightFlag", openWarninglightUseFlag);
                bundle.putString("renewalUrl", renewalUrl);
                position.setArguments(bundle);
                // The fragment is added, not replaced, on top of whatever is in the container, and
                // it goes on the back stack.
                fragment.add(R.id.fragmentlayout, position);
                fragment.addToBackStack(null);
                fragment.commit();

                gbook_car_information.setEnabled(true);
                gbook_car_setting.setEnabled(true);
                gbook_car_position.setEnabled(false);
                carinformation.setEnabled(true);
                carsetting.setEnabled(true);
                carposition.setEnabled(false);
            } else if (AppMain.getInstance().displayType.equals("3")) {
                // Same one-shot reset for the setting case.
                AppMain.getInstance().displayType = "0";
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track()
                            .screen(AppMain
                                    .getPiwikPath("/G-BOOK/aicheshezhi"))
                            .title("aicheshezhi")
                            .dimension(2,
                                    "aicheshezhi").with(this.getTracker());
                }
                view_information.setVisibility(View.GONE);

                view_setting.setVisibility(View.VISIBLE);

                view_position.setVisibility(View.GONE);
                carsetting.setTextColor(ResourcesCompat.getColor(getResources(), R.color.defaulttext, null));
                carinformation.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                carposition.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                FragmentTransaction fragment = getFragmentManager()
                        .beginTransaction();
                setting = new GBookCarSettingFragment();
                Bundle bundle = new Bundle();
                bundle.putString("remoteFlag", remoteUseFlag);
                bundle.putString("renewalUrl", renewalUrl);
                setting.setArguments(bundle);
                fragment.add(R.id.fragmentlayout, setting);
                fragment.addToBackStack(null);
                fragment.commit();

                gbook_car_information.setEnabled(true);
                gbook_car_setting.setEnabled(false);
                gbook_car_position.setEnabled(true);
                carinformation.setEnabled(true);
                carsetting.setEnabled(false);
                carposition.setEnabled(true);
            }
        }
        // The first resume does nothing here. Later resumes reload points only for users with navi
        // status "1" and auth navi plan "0", and only while the real-name notice is hidden.
        if (!isFirst) {
            if ("1".equals(AppMain.getGBookUser().getNaviStatus())
                    && "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
                if (contentRelative.getVisibility() != View.VISIBLE) {
                    sendJiFen();
                }
            }
        } else {
            isFirst = false;
        }

    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored while isProcessing is set. Otherwise the base handler runs first and
        // the switch then handles the tabs and the points panel.
        if (!isProcessing) {
            super.onClick(view);
            switch (view.getId()) {
                case R.id.gbook_car_information_layout:
                case R.id.information:
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track()
                                .screen(AppMain.getPiwikPath("/G-BOOK/aichexinxi"))
                                .title("aichexinxi")
                                .dimension(2, "aichexinxi")
                                .with(this.getTracker());
                    }
                    view_information.setVisibility(View.VISIBLE);

                    view_setting.setVisibility(View.GONE);

                    view_position.setVisibility(View.GONE);
                    carinformation.setTextColor(ResourcesCompat.getColor(getResources(), R.color.defaulttext, null));
                    carsetting.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                    carposition.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                    FragmentTransaction ft = getFragmentManager()
                            .beginTransaction();
                    // The new fragment replaces the current one without a back-stack entry, so tab
                    // switches don't pile up history.
                    ft.replace(R.id.fragmentlayout,
                            information = new GbookCarInformationFragment());
                    ft.commit();
                    iRefreshData = information;
                    gbook_car_information.setEnabled(false);
                    gbook_car_setting.setEnabled(true);
                    gbook_car_position.setEnabled(true);
                    carinformation.setEnabled(false);
                    carsetting.setEnabled(true);
                    carposition.setEnabled(true);
                    break;
                case R.id.gbook_car_setting_layout:
                case R.id.setting:
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track()
                                .screen(AppMain.getPiwikPath("/G-BOOK/aicheshezhi"))
                                .title("aicheshezhi")
                                .dimension(2, "aicheshezhi")
                                .with(this.getTracker());
                    }
                    state = "car_setting";
                    // Without authorization, displayType "3" tells onResume to open the setting
                    // tab after the return. Unlike in initFragments, the activity is not finished.
                    if (isfirst.equals("0") && !AppMain.isAuthorizationChecked("gbooktop_authorized")) {
                        // 未认证通过,跳到验证画面
                        AppMain.getInstance().displayType = "3";
                        itemLoginCheck = "gbooktop_authorized";
                        activityActionFlg = true;
                        gotoNextForm(new FormItem("login-check"));
                        return;
                    }
                    view_information.setVisibility(View.GONE);

                    view_setting.setVisibility(View.VISIBLE);

                    view_position.setVisibility(View.GONE);
                    carsetting.setTextColor(ResourcesCompat.getColor(getResources(), R.color.defaulttext, null));
                    carinformation.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                    carposition.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                    FragmentTransaction fragment = getFragmentManager()
                            .beginTransaction();
                    setting = new GBookCarSettingFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("remoteFlag", remoteUseFlag);
                    bundle.putString("renewalUrl", renewalUrl);
                    setting.setArguments(bundle);
                    // A replace without addToBackStack, like the other tab cases.
                    fragment.replace(R.id.fragmentlayout, setting);
                    fragment.commit();
                    gbook_car_information.setEnabled(true);
                    gbook_car_setting.setEnabled(false);
                    gbook_car_position.setEnabled(true);
                    carinformation.setEnabled(true);
                    carsetting.setEnabled(false);
                    carposition.setEnabled(true);
                    break;
                case R.id.gbook_car_position_layout:
                case R.id.position:
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track()
                                .screen(AppMain
                                        .getPiwikPath("/G-BOOK/aicheweizhi"))
                                .title("aicheweizhi")
                                .dimension(2, "aicheweizhi")
                                .with(this.getTracker());
                    }
                    state = "car_position";
                    // Same check for the position tab. displayType "2" makes onResume open the
                    // position fragment after the return.
                    if (issecond.equals("0") && !AppMain.isAuthorizationChecked("gbooktop_authorized")) {
                        // 未认证通过,跳到验证画面
                        AppMain.getInstance().displayType = "2";
                        itemLoginCheck = "gbooktop_authorized";
                        activityActionFlg = true;
                        gotoNextForm(new FormItem("login-check"));
                        return;
                    }
                    view_information.setVisibility(View.GONE);

                    view_setting.setVisibility(View.GONE);

                    view_position.setVisibility(View.VISIBLE);
                    carinformation.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                    carsetting.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                    carposition.setTextColor(ResourcesCompat.getColor(getResources(), R.color.defaulttext, null));
                    FragmentTransaction fragment1 = getFragmentManager()
                            .beginTransaction();
                    position = new GbookCarPositionFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("warningLightFlag", openWarninglightUseFlag);
                    bundle1.putString("renewalUrl", renewalUrl);
                    position.setArguments(bundle1);
                    fragment1.replace(R.id.fragmentlayout, position);
                    fragment1.commit();
                    gbook_car_information.setEnabled(true);
                    gbook_car_setting.setEnabled(true);
                    gbook_car_position.setEnabled(false);
                    carinformation.setEnabled(true);
                    carsetting.setEnabled(true);
                    carposition.setEnabled(false);
                    break;
                case R.id.gbook_integral:
                    Bundle bundle2 = ActivityFactory.getInstance()
                            .prepareNextFormParams(
                                    new FormItem("g-book_integral_new_one"));
                    // Example: an insurance flag of "0" puts true under "position", and "1" puts
                    // false.
                    bundle2.putBoolean("position",
                            !insurance.getInsuranceFlag().equals("1"));
                    ActivityFactory.getInstance().gotoNextForm(this, bundle2);
                    break;
            }
        }
    }

    /**
     * Renders the cached 23002 reply right away, or hides the panel when there is none. If no
     * request is pending, it then starts one. Its reply is only stored, so the page shows it on
     * the next call, such as the next refresh or resume.
     */
    private void sendJiFen() {
        GbookServiceHelp serviceHelp = new GbookServiceHelp();
        ServiceData23002 serviceData = serviceHelp.findServiceData23002();
        if (serviceData != null) {
            String xmlInfo = serviceData.getXmlInfo();
            analysisIntegral(xmlInfo);
        } else {

            analysisIntegral(null);
        }
        // The helper is closed after reading. The handler opens its own helper to store a reply.
        serviceHelp.close();
        // A request is already pending, so only the cache refresh above happens.
        if (isGetIntegral) {
            return;
        }
        // The handler is tied to the main looper, so its view calls run on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        // Clearing the flag lets the next call start a new request.
                        isGetIntegral = false;
                        String xmlInfo = msg.obj.toString();
                        new GbookServiceHelp()
                                .addServiceData23002(xmlInfo);
                        // Return skips the finish() below. Only message code 3 closes the
                        // activity.
                        return;
                    case AsyncTaskManager.TASK_CANCELED:
                        ptrClassicFrameLayout.refreshComplete();
                        ptrClassicFrameLayout.refreshComplete();
                        return;
                    // Breaking out of the switch reaches finish() below, so an out-of-service
                    // reply closes the page after ending the refresh.
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        ptrClassicFrameLayout.refreshComplete();
                        break;
                    default:
                        return;
                }
                finish();
            }
        };
        // The 23002 request sends a fixed XML body with an empty COMMON element.
        AsyncTaskManager mTaskManager = new AsyncTaskManager(
                this,
                "23002",
                handler,

                "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON></SPML>",
                false);
        mTaskManager.execute();
        // The flag is set after execute and stays true until the handler sees a TASK_OK reply.
        isGetIntegral = true;
    }

    /**
     * Parses a 23002 reply into a new InsuranceInfo. The panel shows the message only for result
     * "023000" with an insurance flag of "0" or "1". Example: "023000" with flag "2" hides it.
     * Every path ends the refresh animation.
     */
    private void analysisIntegral(String xmlInfo) {
        if (xmlInfo == null || "".equals(xmlInfo)) {

            gbook_integral.setVisibility(View.GONE);
        } else {

            insurance = new InsuranceInfo();
            String resultCode = InsurancePointConnector.getInstance()
                    .receiveInsuranceInfo(xmlInfo, insurance);
            if (resultCode.equals("023000")) {
                gbook_integral.setVisibility(View.VISIBLE);
                gbook_integral_sum.setText(insurance.getMessage());
                if (insurance.getInsuranceFlag().equals("0")
                        || insurance.getInsuranceFlag().equals("1")) {
                    // 积分显示
                } else {

                    gbook_integral.setVisibility(View.GONE);
                }
            } else {

                gbook_integral.setVisibility(View.GONE);

            }
        }
        ptrClassicFrameLayout.refreshComplete();// 关闭下拉刷新
    }

    /**
     * 获取我的爱车信息，刷新当前fragement
     */
    private void getMyCarInfo() {
        // Same cache-then-request pattern as sendJiFen, for the E8040 car data. A stored reply
        // affects the page only on the next call.
        GbookServiceHelp serviceHelp = new GbookServiceHelp();
        ServiceDataE8040 serviceData = serviceHelp.findServiceDataE8040();
        if (serviceData != null) {
            String xmlInfo = serviceData.getXmlInfo();
            analysisService(xmlInfo);
        } else {

            analysisService(null);
        }
        serviceHelp.close();
        if (isGetService) {
            return;
        }
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                boolean isErrorDialogShow = false;
                // The flag is cleared before the switch, so any reply, including a cancel or an
                // error, lets the next call start a request.
                isGetService = false;
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        isGetService = false;
                        String xmlInfo = msg.obj.toString();
                        new GbookServiceHelp()
                                .addServiceDataE8040(xmlInfo);
                        break;
                    case AsyncTaskManager.TASK_CANCELED:
                        ptrClassicFrameLayout.refreshComplete();
                        break;
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        isErrorDialogShow = true;
                        ptrClassicFrameLayout.refreshComplete();
                        break;
                    default:
                        break;
                }
                // Only the out-of-service case closes the activity. A cancel just ends the
                // refresh.
                if (isErrorDialogShow) {
                    finish();
                }
            }
        };

        // Unlike 23002, this request passes no XML body.
        AsyncTaskManager mTaskManager = new AsyncTaskManager(this, "E8040",
                mHandler, false);
        mTaskManager.execute();
        isGetService = true;
    }

    /**
     * 解析爱车信息数据
     */
    private void analysisService(String xmlInfo) {
        // With no cached reply, nothing is parsed; only the first-call state is cleared.
        if (xmlInfo == null) {
            isFirstIn = false;
            return;
        }
        // Result "010000" loads the car picture from the parsed URL. Any other result shows the
        // default error dialog, but the code below still runs.
        String resultCode = MyCarInfoConnector.getInstance().receiveGetImageUrl(
                xmlInfo);
        if (resultCode.equals("010000")) {
            setMyCarPicture(MyCarInfoConnector.getInstance().strMyCarPictureUrl);
        } else {
            handleNoData(R.string.dlg_msg_error_default);
        }
        // Data goes to the info fragment only on a pull-refresh after the first parse, and only
        // while the information indicator is visible. Example: the first call after creation just
        // clears isFirstIn.
        if (isOnRefresh && !isFirstIn) {
            isOnRefresh = false;
            if (iRefreshData != null && view_information != null
                    && view_information.getVisibility() == View.VISIBLE) {
                iRefreshData.refreshData(xmlInfo);
            }
        } else {
            isFirstIn = false;
        }
        // The contract is parsed from the same XML only for users with navi status "1" and auth
        // navi plan "0". A result other than "0E5000" leaves the old flags untouched.
        if ("1".equals(AppMain.getGBookUser().getNaviStatus())
                && "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {
            Gbook17ContractBean g17Contract = new Gbook17ContractBean();
            String resultCode17 = MyCarInfoConnector.getInstance().receiveGet17Contract(xmlInfo, g17Contract);
            if (resultCode17.equals("0E5000")) {
                openWarninglightUseFlag = g17Contract
                        .getSerOpenWarninglightUseFlag();
                remoteUseFlag = g17Contract.getSerRemoteUseFlag();
                renewalUrl = g17Contract.getSerRenewUrl();
                // Fragments that already exist get the new values directly, because their creation
                // arguments may hold older ones.
                if (position != null) {
                    position.setOpenWarninglightFlag(
                            openWarninglightUseFlag, renewalUrl);
                }

                if (setting != null) {
                    setting.setRemoteFlag(remoteUseFlag, renewalUrl);
                }
            }
        }
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem targetFormItem) {
        // "lastAction" is added only when the flag is set and the target is login-check. The flag
        // is cleared on every call, so it applies to one navigation.
        Bundle bundle = super.prepareNextFormParams(targetFormItem);
        if (activityActionFlg && targetFormItem.getAction().equals("login-check")) {
            bundle.putString("lastAction", itemLoginCheck);
        }
        activityActionFlg = false;
        return bundle;
    }

    @Override
    protected void gotoNextForm(FormItem nextFormItem) {
        // When tabActionFlg is false and a flagged login-check is requested, an action that is
        // already authorized skips login-check. Example: with "gbooktop_authorized" checked, the
        // target becomes FormItem("gbooktop_authorized"). Every other case passes the item through
        // unchanged.
        if (!tabActionFlg) {
            if (activityActionFlg && nextFormItem.getAction().equals("login-check")) {
                if (AppMain.isAuthorizationChecked(itemLoginCheck)) {
                    //无需认证
                    super.gotoNextForm(new FormItem(itemLoginCheck));
                } else {
                    super.gotoNextForm(nextFormItem);

                }
            } else {
                super.gotoNextForm(nextFormItem);
            }
        } else {
            super.gotoNextForm(nextFormItem);
        }
    }

    private void handleNoData(int mResourceId) {
        // Shows an error-type dialog with the given string resource.
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, mResourceId);
    }

    /**
     * 设置我的爱车图片
     */
    private void setMyCarPicture(String pictureUrl) {
        // The download starts only when the URL contains "http:" or "https:" anywhere. A null or
        // other value leaves head_image as it is.
        if (pictureUrl != null
                && (pictureUrl.contains("http:") || pictureUrl.contains("https:"))) {
            httpClientUtils.getInstance().httpClientDownImage(this,
                    pictureUrl, head_image);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // 屏蔽menu键
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back always leads to the menu form and closes this activity, and the key is
            // consumed.
            gotoNextForm(new FormItem("menu"));
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, keyEvent);
        }
    }

    /**
     * 查询实名制说明内容
     */
    private void getRealnameContent(boolean isReload) {
        // Only TASK_OK is handled, so other outcomes show nothing. Statuses "0", "2" and "3" show
        // the notice. Any other status hides it and then refreshes (reload) or builds the
        // fragments. Example: status "1" with isReload false calls initFragments.
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AfterMvAsyncTaskManager.TASK_OK:
                        RealnameContentBean bean = new RealnameContentBean();
                        String mErrorCode = "";
                        try {
                            mErrorCode = AfterMvConnector.getInstance().parsingRealnameContent((String) msg.obj, bean);
                            if ("0F6000".equals(mErrorCode)) {
                                // 实名制注册画面表示
                                if (bean.getRealnameStatus() != null && !"".equals(bean.getRealnameStatus())
                                        && ("0".equals(bean.getRealnameStatus())
                                        || "2".equals(bean.getRealnameStatus()) || "3".equals(bean.getRealnameStatus()))) {
                                    initRealnameLayout(bean.getRealnameDescription());
                                } else {//实名完成，加载内容

                                    contentRelative.setVisibility(View.GONE);
                                    if (isReload) {//isReload，此活动重新加载时，进行下拉刷新
                                        //页面调用刷新
                                        ptrClassicFrameLayout.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ptrClassicFrameLayout.autoRefresh();
                                            }
                                        }, 0);
                                    } else {
                                        initFragments();
                                    }
                                }
                            } else {
                                // Any code other than "0F6000" shows a prompt whose button returns
                                // to the menu and closes this page.
                                DialogHint.showPromptDialogBlueBtn(GBookTopAuthorizedActivity.this, () -> {
                                    gotoNextForm(new FormItem("menu"));
                                    finish();
                                }, mErrorCode);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handleNoData(R.string.dlg_msg_error_default);
                        }
                        break;
                }
            }
        };
        // F6006 is sent with no request body argument.
        AfterMvAsyncTaskManager mTaskManager = new AfterMvAsyncTaskManager(
                this,
                "F6006",
                handler);
        mTaskManager.execute();
    }

    /**
     * 显示实名制说明内容
     *
     * @param realnameBody 实名制注册说明的内容
     */
    private void initRealnameLayout(String realnameBody) {
        // The notice covers the tab content. The body is Base64 text decoded into HTML, and with a
        // null or empty body the WebView stays unloaded.
        contentRelative.setVisibility(View.VISIBLE);
        WebView mWebView = (WebView) findViewById(R.id.web_realname_notice);
        if (realnameBody != null && !"".equals(realnameBody)) {
            // new String(byte[]) uses the platform default charset, which is UTF-8 on Android.
            mWebView.loadDataWithBaseURL(null, new String(Base64.decode(realnameBody, Base64.DEFAULT)),
                    "text/html", "utf-8", null);
        }
        Button confirm = (Button) findViewById(R.id.btn_realname_notice_agree);
        confirm.setText(R.string.btn_confirm);
        // The confirm button leaves for the menu only when Utils.isFastClick() returns true.
        confirm.setOnClickListener((v) -> {
            if (Utils.isFastClick()) {
                gotoNextForm(new FormItem("menu"));
                finish();
            }
        });
        Button refuseBtn = (Button) findViewById(R.id.btn_realname_notice_refuse);
        // Only the confirm button stays, so the notice offers a single way out.
        refuseBtn.setVisibility(View.GONE);
        findViewById(R.id.view_realname_notice).setVisibility(View.GONE);
    }

    /**
     * 更新远程，智能灯参数接口
     */
    public interface remoteFlag {
        /**
         * analysisService calls this on the setting fragment after each contract parse that
         * returns "0E5000".
         */
        void setRemoteFlag(String remoteFlag, String renewalUrl);
    }

    public interface openWarninglightFlag {
        /**
         * analysisService calls this on the position fragment with the latest warning-light flag
         * and renewal URL.
         */
        void setOpenWarninglightFlag(String warningLightFlag, String renewalUrl);
    }

    /**
     * 刷新界面接口
     */
    public interface refreshData {
        /**
         * Receives the raw E8040 XML when a pull-refresh reaches a visible information tab.
         */
        void refreshData(String xmlInfo);
    }

}
