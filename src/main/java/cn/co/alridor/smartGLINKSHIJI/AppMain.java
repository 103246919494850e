/*
 * Serves as the process-wide Application. It keeps the signed-in user, login status, map points,
 * search results, menu selection and update-version markers in static fields that any screen reads
 * and writes through static accessors, next to instance flags and counters reached through
 * getInstance(). onCreate sets up crash handling, routing, logging and the online-service floating
 * view, and registers activity lifecycle callbacks that attach or detach that view as screens
 * resume and stop. Map, location, Realm, notification-channel and cloud-push setup waits in
 * initOthersSdk until a caller runs it. initialize() and terminate() reset the shared static
 * state, and helpers that reach system services or preferences through app need onCreate to have
 * run first.
 */
package cn.co.alridor.smartGLINKSHIJI;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import androidx.multidex.MultiDex;

import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.common.main.AppHostForCommon;
import cn.co.alridor.smartGLINKSHIJI.common.main.util.crashcatcher.AppCrashHandler;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.onlineservice.OnlineServiceFloatView;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.onlineservice.OnlineServiceFloatViewManager;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push.PushMsgIntentService;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push.SetPushToken;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.LoginStatus;
import cn.co.alridor.smartGLINKSHIJI.net.ServiceKey;
import cn.co.alridor.smartGLINKSHIJI.net.ZenryokuUser;
import cn.co.alridor.smartGLINKSHIJI.search.SpotSearchResult;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.app.DeviceInfoUtil;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.VehicleSpHelp;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.LogUtils;
import com.module.communication.ModuleCall;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.taobao.accs.ACCSClient;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

import org.piwik.sdk.TrackerConfig;
import org.piwik.sdk.extra.DownloadTracker;
import org.piwik.sdk.extra.PiwikApplication;
import org.piwik.sdk.extra.TrackHelper;

import timber.log.Timber;

/**
 * Extends the Piwik application base, which supplies the getTracker() used by initAnalysis and the
 * floating-view click tracking; onCreateTrackerConfig below gives that base its site id and URL.
 */
public class AppMain extends PiwikApplication {
    public static String BAIDU_URL;
    public static String TENCENT_URL;
    public static String SHOUJI360_URL;
    public static String LEXUS_CLUB_URL;
    public static String MI_URL;
    public static String applyTitle;
    public static String payTitle;

    //外部引用变量
    public static final String ESPO_TRUE = "0";
    /**
     * ESPO codes are matched against GBookUser.getEspoUse(), and "0" is the true value, so
     * isEspoUser returns true only when the stored user's value is "0".
     */
    public static final String ESPO_FALSE = "1";
    /**
     * Either TRUE code in GBookUser.getNaviStatus() makes hasGLinkContract return true; "0", any
     * other value, a null status or no stored user all count as no contract.
     */
    public static final String HAS_G_LINK_CONTRACT_TRUE1 = "1";
    public static final String HAS_G_LINK_CONTRACT_TRUE2 = "2";
    public static final String HAS_G_LINK_CONTRACT_FALSE = "0";
    /**
     * Card kinds come from GBookUser.getCardKind(): "0", "1" and "2" count as owners in isOwners,
     * while SERVICE_CARD "3" does not, and getContractForm returns SERVICE_CARD itself for every
     * non-owner.
     */
    public static final String OWNERS_CARD = "1";
    public static final String OLDOWNERS_CARD = "0";
    public static final String CPO_OWNERS_CARD = "2";
    public static final String SERVICE_CARD = "3";
    /**
     * Keys that getGbookReplaceName accepts; any other key gives an empty string there.
     */
    public static final String SERVICEUSER_NAME = "SERVICEUSER_NAME";
    public static final String SERVICECENTER_NAME = "SERVICECENTER_NAME";
    public static final String SERVICE_NAME = "SERVICE_NAME";
    public static final String SERVICES_NAME = "SERVICES_NAME";
    public static final String SERVICEACCOUNT_NAME = "SERVICEACCOUNT_NAME";
    public static final String GCOLLECTION_NAME = "GCOLLECTION_NAME";

    /**
     * Assigned in onCreate before super.onCreate and returned by getInstance(), so it stays null
     * until the Application object has been created.
     */
    public static AppMain mDemoApp;
    /**
     * Same object as mDemoApp, but assigned after super.onCreate; hideKeyboard, getVersion,
     * isAppInstalled, is3GNetworkEnabled and the preference helpers dereference it, and
     * onTerminate sets it back to null.
     */
    private static Application app;
    /**
     * Last Activity passed to setActivity; setScaledDensity and setSelectedMenu read it, and both
     * initialize and terminate clear it.
     */
    private static Activity activity;
    private static GBookUser gBookUser;
    private static ZenryokuUser zenryokuUser;
    private static LoginStatus loginStatus;
    private static boolean terminateEnabled;
    /**
     * Per-key flags read by isAuthorizationChecked; terminate replaces the map with null, so
     * initialize or initAuthorizationChecked has to rebuild it before setAuthorizationChecked or
     * isAuthorizationChecked runs again.
     */
    private static HashMap<String, Boolean> mapAuthChecked = new HashMap<String, Boolean>();
    private static SpotSearchResult spotList;
    private static List<Map<String, String>> searchList;
    private static LatLng myLocationPoint;
    private static LatLng tappedPoint;
    private static String tappedAddress = "";
    private static String startUpMode = "";
    /**
     * Zero means not measured yet; setActivity measures it from the first activity it receives and
     * keeps that value until initialize sets it back to zero.
     */
    private static float scaledDensity = 0.0f;
    private static boolean nowUnderAutoLogin = false;
    private static boolean myLocationInitialized = false;
    public static String analysisUrl = "";
    public static int analysisId = -1;
    /**
     * Analytics switch read by the floating-view click listener, which sends tracking events only
     * while it equals "1".
     */
    public static String onOff="0";

    //メニューリスト
    private static List<Integer> menuList = Arrays.asList(
            R.drawable.lx_menu_category_message,
            R.drawable.lx_menu_category_pure,
            R.drawable.lx_menu_category_mycar,
            R.drawable.lx_menu_category_dealer,
            R.drawable.lx_menu_category_lod,
            R.drawable.lx_menu_category_traffic,
            R.drawable.lx_menu_category_toolbox,
            R.drawable.lx_menu_category_setting);
    //メニューの背景リスト
    private static List<Integer> menuBackList = Arrays.asList(
            R.drawable.lx_menu_back_message,
            R.drawable.lx_menu_back_pure,
            R.drawable.lx_menu_back_mycar,
            R.drawable.lx_menu_back_dealer,
            R.drawable.lx_menu_back_lod,
            R.drawable.lx_menu_back_traffic,
            R.drawable.lx_menu_back_toolbox,
            R.drawable.lx_menu_back_setting);
    //中央に表示するメニューのインデックス
    private static int centerMenuIndex = 3;
    //選択されたメニューイメージインデックス
    private static int selectedMenu = 2;
    /**
     * These display fields cache the last value their getters computed and read "-" whenever the
     * stored user has no value for them.
     */
    private static String carName = "-";        //車種
    private static String regNo = "-";          //登録番号
    private static String salType = "-";
    private static String motExpDate = "-";     //車検日
    private static boolean maintenaceSuccess = false;     //maintenaceSuccess状態
    private static String maintenaceButtonMessage = "";     //maintenanceのボタンのテキスト

    public static boolean ismIsEngineInitSuccess() {
        return mIsEngineInitSuccess;
    }

    public static void setmIsEngineInitSuccess(boolean mIsEngineInitSuccess) {
        AppMain.mIsEngineInitSuccess = mIsEngineInitSuccess;
    }

    public static AppMain getInstance() {
        return mDemoApp;
    }

    //新バーションアプレット更新者存在結果格納key
    private static final String UPDATE_VERSION_KEY = "updateVersion";
    //共通バーションアプレット更新者存在結果格納key
    private static final String COM_UPDATE_VERSION_KEY = "comUpdateVersion";
    //ダイアログ表示結果格納key
    private static final String SHOWED_VERSION_KEY = "showedVersion";
    //新バーション更新データ
    private static String updateVersion = null;
    //共通バーション更新データ
    private static String comUpdateVersion = null;
    //バージョン更新ダイアログ表示確認ﾌﾗｸﾞ
    private static boolean comUpdateDialogShowed = false;

    /**
     * Starts true, but onCreate sets it to false straight away; after that only
     * setmIsEngineInitSuccess changes it.
     */
    private static boolean mIsEngineInitSuccess = true;

    public static int healthMonthListPosition = 0;//体检报告列表界面。记录显示的item位置
    public static String skbToken="";
    public static boolean toGetWebData = false;//标识用户点击菜单列表中的内容
    public static boolean isMenuListActivity = false;//是否在多车版列表界面
    public static boolean isCarServiceActivity = false;//是否在免费检测预约单界面
    public static Map<String, String> dealer_Info = new HashMap<>();
    /**
     * Notification id that starts at 1000 and is read and replaced through getNotifyId and
     * setNotifyId.
     */
    private static int mNotifyId = 1000;    //通知ID
    public String selectDealerInfo;       //点击通知栏，直接进入预约单界面，所选的预约单的ID
    public Map<String, String> thirdPushExtras;
    /**
     * Ids of the two notification channels that initOthersSdk creates through createNoticeChannel.
     */
    public static String CHANNEL_ID = "channel_tmci100d";
    public static String CHANNEL_ID_P = "channel_tmci100d_public";
    public static boolean continuedUseFlg = false;
    /**
     * Counters held on the single Application instance; they start at zero and this class never
     * changes them, so other code reads and updates them through getInstance().
     */
    public int zixunnum = 0;
    public int activenum =0;
    public int luxiannum =0;
    public int xianxingnum =0;
    public int shijiannum =0;
    public int jiaotongnum =0;
    public int gbooknum =0;
    public int gbooknum1 =0;
    public int zongnum =0;
    public int carServiceNum = 0 ;
    public int myInfoNum = 0;
    public int questionnaireNum = 0;
    public int messageNum = 0;
    public String cropUpPageStr = "userInfoPerfect";
    public String discernCode = "";
    public String discernName = "";
    public boolean isSelectShop = false;
    public boolean isDealerSelect = false;
    private static String menuMode = "";
    private static boolean backMode = false;
    public String displayType = "0";
    public boolean isReload = false;
    public boolean isLogin = false;
    public boolean isShowDialog = false;
    public boolean isShowEmDialog = false;
    //区分是从什么页面跳转到登录页面的
    public String skbFrom = "";
    /**
     * Holds strong references for addActivity and getActivities; this class only ever appends to
     * it.
     */
    private ArrayList<Activity> mActivityList = new ArrayList<Activity>(1);
    /**
     * Holds weak references and is created lazily by addActivityToStack, so stacked activities can
     * still be garbage collected; finishActivityFromStack prunes entries whose activity is gone.
     */
    private Stack<WeakReference<Activity>> mActivityStack;
    public boolean isHasSelectDealer = false;//标识是否已经通过位置服务选取过经销商
    public int maintenanceProcessNum = 0;//区分“个人中心”界面数据加载失败显示的哪个页面
    public int maintenanceProcessRemindNum = 0;
    public int faulwarnum = 0;
    public int monupdnum = 0;
    public boolean isClickNoCar = false;//标识是否点击过未激活车辆Dialog的车辆管理按钮

    public String pushDeviceId = "";//推送设备ID
    private boolean isUpdatePushInfo = false;

    public int noticeId = 1;    //推送的消息 ID

    public boolean isFromNotice = false;  //标识是否是从点击通知栏跳转进入的。默认否
    public boolean isFromMiChannel = false; //标识是否是从点击通知栏跳转进入的（小米）。默认否
    public boolean isFromEmasPush = false; //标识是否是从点击通知栏跳转进入的（百川后台）。默认否
    public boolean singleSignLive = true; //标识单点登录状态
    public String dkToken = "";

    public boolean isShowConnectPrivary = false; //是否展示 connect 隐私政策弹窗

    public boolean isShowCarGuide = false; //是否展示车辆信息录入指引流程

    public boolean isShowRealNameAuthDialog = true; //是否展示实名認證リマインドダイアルグ
    /**
     * 操作前，先检查headMac，headUuid值是否为-1，如果是-1，说明用户还未进行过车头连接，在添加车辆第二步时，应获取APP的mac和uuid插入本地数据库
     */
    public String headMac = "-1";
    public String headUuid = "-1";
    public boolean isFromServiceOrderNone = false;
    //1 标识是否点击了在线服务
    public boolean isClickOnlineService = false;

    public boolean isFirstLoginPrivacyAgree = false;//是否是首次登录，同意隐私协议

    public boolean userAllowedGetDeviceInfo = false;//标识用户是否同意获取设备信息，如mac地址

    public boolean isRequestNoticePermission = true;//判断通知权限弹框

    //首页的我的车辆列表界面点击次数
    public int clickNumMenuListPage = 1;

    public int messageCount = 0;

    //初始化操作
    public static void initialize() {
        // Resets session state to empty defaults: strings become "" rather than null and the auth
        // map is cleared or recreated, so callers can use them without null checks afterward.
        // onCreate calls it once at startup.
        gBookUser = null;
        zenryokuUser = null;
        loginStatus = null;
        terminateEnabled = false;
        if (mapAuthChecked != null) {
            mapAuthChecked.clear();
        } else {
            mapAuthChecked = new HashMap<String, Boolean>();
        }
        // Clears the shared result object before dropping the reference, so any other holder of
        // the same SpotSearchResult also sees it emptied.
        if (spotList != null) {
            spotList.clear();
            spotList = null;
        }
        myLocationPoint = null;
        tappedPoint = null;
        tappedAddress = "";
        startUpMode = "";
        // Zero makes the next setActivity call measure the density again.
        scaledDensity = 0;
        nowUnderAutoLogin = false;
        myLocationInitialized = false;
        activity = null;
    }


    //自定义方法：解除初始化
    public static void terminate() {
        // Unlike initialize, this leaves tappedAddress, startUpMode and mapAuthChecked null and
        // keeps scaledDensity and the auto-login and location flags as they were. Until initialize
        // runs again, getTappedAddress and getStartUpMode return null. onTerminate calls it.
        gBookUser = null;
        zenryokuUser = null;
        loginStatus = null;
        if (mapAuthChecked != null) {
            mapAuthChecked.clear();
            mapAuthChecked = null;
        }
        if (spotList != null) {
            spotList.clear();
            spotList = null;
        }
        myLocationPoint = null;
        tappedPoint = null;
        tappedAddress = null;
        startUpMode = null;
        activity = null;
    }

    // 独自方法：隠藏键盘
    public static void hideKeyboard(IBinder binder) {
        // Needs app, which onCreate sets; HIDE_NOT_ALWAYS leaves on screen a keyboard that was
        // opened with SHOW_FORCED.
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    //独自方法：获取Application实体
    public static Application getApp() {
        return app;
    }

    //独自方法：設置Activity
    public static void setActivity(Activity activity) {
        AppMain.activity = activity;
        //屏幕密度尚未获取时获取
        if (Float.compare(scaledDensity, 0) < 1) {
            // Measures from the activity stored just above, which is why the assignment has to
            // come first.
            setScaledDensity();
        }
    }

    // 独自方法：获取当前Activity
    public static Activity getActivity() {
        return activity;
    }

    // 独自方法：GBookUser设置（复制）
    public static synchronized void setGBookUser(GBookUser gBookUser) {
        // Stores a new GBookUser built from the argument's getters rather than the caller's
        // object, so later setter calls on the argument do not replace the stored values. A null
        // argument stores a default-constructed user, so getGBookUser returns null only before the
        // first set or after initialize or terminate.
        if (gBookUser == null) {
            AppMain.gBookUser = new GBookUser();
        } else {
            // Values are passed by position, so a new GBookUser field needs its getter inserted
            // here at the position that matches the constructor's parameter.
            AppMain.gBookUser = new GBookUser(gBookUser.getNaviStatus(),
                    gBookUser.getNaviPlan(),
                    gBookUser.getUserId(),
                    gBookUser.getPassword(),
                    gBookUser.getTelNo(),
                    gBookUser.getMailAddress(),
                    gBookUser.getAgreementContent(),
                    gBookUser.getHelpNetStatus(),
                    gBookUser.getHelpNetId(),
                    gBookUser.getOpsCenterTelNo(),
                    gBookUser.getOpsNaviFlag(),
                    gBookUser.getGSecurityFlag(),
                    gBookUser.getEspoUse(),
                    gBookUser.getPreFlag(),
                    gBookUser.getCardId(),
                    gBookUser.getGbmlVersion(),
                    gBookUser.getStartDate(),
                    gBookUser.getCardKind(),
                    gBookUser.getLastNameKnj(),
                    gBookUser.getFirstNameKnj(),
                    gBookUser.getLastNameKana(),
                    gBookUser.getFirstNameKana(),
                    gBookUser.getBirthDay(),
                    gBookUser.getPostNo(),
                    gBookUser.getAddress(),
                    gBookUser.getSexCls(),
                    gBookUser.getSexName(),
                    gBookUser.getCelphonNo(),
                    gBookUser.getFaxNo(),
                    gBookUser.getNickName(),
                    gBookUser.getRtaCarNum(),
                    gBookUser.getDateUpdDate(),
                    gBookUser.getCarName(),
                    gBookUser.getRegNo(),
                    gBookUser.getSalType(),
                    gBookUser.getMotExpDate(),
                    gBookUser.getGlinkTelNo(),
                    gBookUser.getGlinkMailAddress(),
                    gBookUser.getPayMethod(),
                    gBookUser.getGbkStartDate(),
                    gBookUser.getGbkExpDate(),
                    gBookUser.getRemortUse(),
                    gBookUser.getAuthNaviPlan(),
                    gBookUser.getAuthOpsUse(),
                    gBookUser.getAuthOpsExpDate(),
                    gBookUser.getFrameDivision(),
                    gBookUser.getFrameNo(),
                    gBookUser.getVIN(),                      //VIN
                    gBookUser.getSignedStatus(),             //signed_status
                    gBookUser.getUserIdentity(),             //user_identity
                    gBookUser.getUserOrenterPrise(),
                    gBookUser.getUserGuid(),                 //guid
                    gBookUser.getActivated(),                 //activated
                    gBookUser.getCAR_LOCATION(),
                    gBookUser.getCAR_SETTING(),
                    gBookUser.getCAR_INFORMATION(),
                    gBookUser.getCAR_REMOTECONTROL(),
                    gBookUser.getPrivacySignedStatus(),
                    gBookUser.getServiceName(),
                    gBookUser.getServiceFlg(),
                    gBookUser.getServiceCenterName(),
                    gBookUser.getServicesName(),
                    gBookUser.getServiceAccountName(),
                    gBookUser.getServiceUserName(),
                    gBookUser.getGcollectionName(),
                    gBookUser.getPHONE_NUMBER(),
                    gBookUser.getDcmType(),
                    gBookUser.getDcmModelYear(),
                    gBookUser.getServiceNameDvs(),
                    gBookUser.getRules(),
                    gBookUser.getUserName(),
                    gBookUser.getUserPassword(),
                    gBookUser.getTokenUserId(),
                    gBookUser.getA001(),
                    gBookUser.getRealNameStatus(),
                    gBookUser.getServiceStopped(),            //gbookサービス停止
                    gBookUser.getDkCar(),                     //Dkcar
                    gBookUser.getBodyColorCodefusion(),       //bodyColorCodefusion
                    gBookUser.getNumberPlate()               //车牌号
            );
        }
    }

    public static GBookUser getGBookUser() {
        return gBookUser;
    }

    /**
     * Follows the same copy rule as setGBookUser: null stores an empty ZenryokuUser, and otherwise
     * only the getGBookId and getStatusOriginal values are carried over.
     */
    public static synchronized void setZenryokuUser(ZenryokuUser zenryokuUser) {
        if (zenryokuUser == null) {
            AppMain.zenryokuUser = new ZenryokuUser();
        } else {
            AppMain.zenryokuUser = new ZenryokuUser(zenryokuUser.getGBookId(),
                    zenryokuUser.getStatusOriginal());
        }
    }

    public static ZenryokuUser getZenryokuUser() {
        return zenryokuUser;
    }

    /**
     * Null becomes a LoginStatus of 0; otherwise a new LoginStatus with the same status number is
     * stored.
     */
    public static synchronized void setLoginStatus(LoginStatus loginStatus) {
        if (loginStatus == null) {
            AppMain.loginStatus = new LoginStatus(0);
        } else {
            AppMain.loginStatus = new LoginStatus(loginStatus.getStatus());
        }
    }

    public static LoginStatus getLoginStatus() {
        return loginStatus;
    }

    public static void setTerminateEnabled(boolean terminateEnabled) {
        AppMain.terminateEnabled = terminateEnabled;
    }

    public static boolean isTerminateEnabled() {
        return terminateEnabled;
    }

    /**
     * Keeps the caller's object itself, so initialize and terminate later clear that same
     * instance.
     */
    public static void setSpotList(SpotSearchResult spotList) {
        AppMain.spotList = spotList;
    }

    public static SpotSearchResult getSpotList() {
        return spotList;
    }

    public static void setShopList(List<Map<String, String>> searchList) {
        AppMain.searchList = searchList;
    }

    public static List<Map<String, String>> getShopList() {
        return searchList;
    }

    public static void setMyLocationPoint(LatLng myLocationPoint) {
        AppMain.myLocationPoint = myLocationPoint;
    }

    public static LatLng getMyLocationPoint() {
        return myLocationPoint;
    }

    /**
     * Point and address are always replaced together, and passing a null address makes
     * getTappedAddress return null.
     */
    public static void setTappedPoint(LatLng tappedPoint, String tappedAddress) {
        AppMain.tappedPoint = tappedPoint;
        AppMain.tappedAddress = tappedAddress;
    }

    public static LatLng getTappedPoint() {
        return tappedPoint;
    }

    public static String getTappedAddress() {
        return tappedAddress;
    }

    /**
     * Empties the auth map and recreates it when terminate has set it to null.
     */
    public static void initAuthorizationChecked() {
        if (mapAuthChecked != null) {
            mapAuthChecked.clear();
        } else {
            mapAuthChecked = new HashMap<String, Boolean>();
        }
    }

    /**
     * Throws NullPointerException if terminate has run without a later initialize or
     * initAuthorizationChecked, because the map is then null.
     */
    public static void setAuthorizationChecked(String key, boolean value) {
        mapAuthChecked.put(key, value);
    }

    public static boolean isAuthorizationChecked(String key) {
        // A key that was never set counts as false; checking get for null first avoids unboxing a
        // null Boolean.
        if (mapAuthChecked.get(key) != null) {
            return mapAuthChecked.get(key);
        } else {
            return false;
        }
    }

    public static void setStartUpMode(String startUpMode) {
        // Null is turned into "", so getStartUpMode returns null only after terminate.
        if (startUpMode == null) {
            AppMain.startUpMode = "";
        } else {
            AppMain.startUpMode = startUpMode;
        }
    }

    public static String getStartUpMode() {
        return startUpMode;
    }

    public static synchronized void setNowUnderAutoLogin(boolean nowUnderAutoLogin) {
        AppMain.nowUnderAutoLogin = nowUnderAutoLogin;
    }

    public static boolean isNowUnderAutoLogin() {
        return nowUnderAutoLogin;
    }

    public static void setMyLocationInitialized(boolean myLocationInitialized) {
        AppMain.myLocationInitialized = myLocationInitialized;
    }

    public static boolean isMyLocationInitialized() {
        return myLocationInitialized;
    }

    //独自方法：获取版本
    static public String getVersion() {
        // Returns the versionName of the installed package, or "" if the lookup fails; the
        // update-dialog checks compare stored versions against this value.
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    //独自方法：电话号码（固定值）
    static public String getTelephoneNumber() {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        return "00000000000";
    }

    //独自方法：获取国家代码
    static public String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    //独自方法：获取语言代码
    static public String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }

    //独自方法：ANDROID_IDを獲取
    public String getELCDeviceId() {
        // Instance method that only delegates to DeviceInfoUtil, so static callers reach it
        // through getInstance().
        return DeviceInfoUtil.getAndroidId();
    }

    static public String getModelName() {
        return Build.MODEL;
    }

    /**
     * Matches by prefix, not by equality: a target of "com.example" also matches
     * "com.example.pro". GET_UNINSTALLED_PACKAGES also lists packages that were removed with their
     * data kept, so those count as installed too.
     */
    static public boolean isAppInstalled(String targetName) {
        boolean isInstalled = false;
        PackageManager pm = app.getPackageManager();
        List<ApplicationInfo> apps = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        Iterator<ApplicationInfo> it = apps.iterator();
        while (it.hasNext()) {
            ApplicationInfo ai = it.next();
            if (ai.packageName.startsWith(targetName)) {
                isInstalled = true;
                break;
            }
        }
        return isInstalled;
    }

    /**
     * Checks only the mobile network type. The result is true when its NetworkInfo exists, is
     * available and is connected or connecting, so a Wi-Fi-only connection returns false.
     */
    static public boolean is3GNetworkEnabled() {
        ConnectivityManager connManager = (ConnectivityManager)app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }

    //独自方法：Android获取的屏幕密度
    static public void setScaledDensity() {
        // Throws NullPointerException when no activity has been set; setActivity calls it right
        // after storing one.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        scaledDensity = metrics.scaledDensity;
    }

    //独自方法：获取当前Activity屏幕密度
    static public float getScaledDensity() {
        return scaledDensity;
    }

    //独自方法：获取Activity屏幕密度
    static public float getScaledDensity(Activity activity) {
        // Measures the given activity on each call and leaves the cached scaledDensity untouched.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.scaledDensity;
    }

    //独自方法：获取安卓SDK版本
    public static int getBuildVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isAccountManagerEnabled() {
        // An SDK_INT of 4 or below returns false, and every later API level returns true.
        if (getBuildVersion() <= 4) {
            return false;
        } else {
            return true;
        }
    }

    // 独自方法：機種名に対応するBluetooth検索文字列を取得
    public static String getBluetoothClassSearchWord() {
        // Looks up this device's Build.MODEL in the ServiceKey map; a null or empty map, an
        // unknown model and a null mapped value all give "".
        HashMap<String, String> mpModelBluetooth = ServiceKey.getInstance().getBluetoothTarget();
        String searLang = AppMain.getModelName();

        // 匹配字符串存在的場合、返回
        if (mpModelBluetooth != null && !mpModelBluetooth.isEmpty()) {
            if (mpModelBluetooth.containsKey(searLang)) {
                String value = mpModelBluetooth.get(searLang);
                if (value == null) {
                    return "";
                } else {
                    return value;
                }
            } else {
                return "";
            }
        }
        return "";
    }

    static public boolean isZenryokuAnnaiInstalled() {
        return isAppInstalled("jp.co.ubiqlink.gbnavi");
    }

    public static boolean hasGLinkContract() {
        if (gBookUser == null) {
            return false;
        }
        if (HAS_G_LINK_CONTRACT_TRUE1.equals(gBookUser.getNaviStatus()) ||
                HAS_G_LINK_CONTRACT_TRUE2.equals(gBookUser.getNaviStatus())) {
            return true;
        }
        return false;
    }

    public static String getContractForm() {
        // Has three outcomes. An owner with a contract gives "1", an owner without one gives "2",
        // and anyone else, including no stored user, gives SERVICE_CARD "3". For example, cardKind
        // "2" with naviStatus "1" returns "1".
        if (isOwners()) {
            if (hasGLinkContract()) {
                return "1"; //有合同
            } else {
                return "2"; //无合同
            }
        } else {
            return SERVICE_CARD;
        }
    }

    /**
     * Card kinds "0", "1" and "2" count as owners; "3", any other value or no stored user returns
     * false.
     */
    public static boolean isOwners() {
        if (gBookUser == null) {
            return false;
        }
        if (OLDOWNERS_CARD.equals(gBookUser.getCardKind()) ||
                OWNERS_CARD.equals(gBookUser.getCardKind()) || CPO_OWNERS_CARD.equals(gBookUser.getCardKind())) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isEspoUser() {
        if (gBookUser == null) {
            return false;
        }
        if (ESPO_TRUE.equals(gBookUser.getEspoUse())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Both menu lists are fixed-size Arrays.asList views of eight drawable ids, so set works on
     * them but add and remove throw UnsupportedOperationException.
     */
    static public List<Integer> getMenuList() {
        return menuList;
    }

    static public List<Integer> getMenuBackList() {
        return menuBackList;
    }

    //功能：获取中央菜单索引
    static public int getCenterMenuIndex() {
        return centerMenuIndex;
    }

    /**
     * Has no range check, so callers must keep the index within the eight menu entries.
     */
    static public void setCenterMenuIndex(int index) {
        centerMenuIndex = index;
    }

    //功能： SharePreferen 数据保存方法
    static public void setSelectedMenu(int index) {
        // Saves the index in the PrefSettings file under the user id as its key, then caches it;
        // with no stored user only the in-memory value changes. When a user exists, getActivity()
        // must be non-null, and commit writes on the calling thread.
        if (gBookUser != null) {
            String userID = gBookUser.getUserId();
            SharedPreferences prefs = getActivity().getSharedPreferences("PrefSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(userID, index);
            editor.commit();
        }
        selectedMenu = index;
    }

    //功能： SharePreferen 数据获取 （首页tab选中项）
    static public int getSelectedMenu() {
        // With no user it returns 2 without touching the cache. Otherwise it reads this user's
        // saved index, falling back to 2 when none was saved, and refreshes selectedMenu, so a
        // value set while no user was stored is never returned here.
        if (gBookUser == null) {
            return 2;
        } else {
            SharedPreferences prefs = app.getApplicationContext().getSharedPreferences("PrefSettings", MODE_PRIVATE);
            selectedMenu = prefs.getInt(gBookUser.getUserId(), 2);
            return selectedMenu;
        }
    }

    //功能：获取车辆信息
    static public String getcarName() {
        // No user, a null name and an empty name all give "-", and the result is also cached in
        // carName.
        if (gBookUser == null || gBookUser.getCarName() == null || gBookUser.getCarName().equals("")) {
            carName = "-";
        } else {
            carName = gBookUser.getCarName();
        }
        return carName;
    }

    //功能：获得注册编号
    static public String getregNo() {
        if (gBookUser == null || gBookUser.getRegNo() == null || gBookUser.getRegNo().equals("")) {
            regNo = "-";
        } else {
            regNo = gBookUser.getRegNo();
        }
        return regNo;
    }

    static public String getsalType() {
        if (gBookUser == null || gBookUser.getSalType() == null || gBookUser.getSalType().equals("")) {
            salType = "-";
        } else {
            salType = gBookUser.getSalType();
        }
        return salType;
    }

    //功能：获得车検日
    static public String getmotExpDate() {
        // Uses the same "-" fallback, but a present date is passed through Utility.formatCangeDate
        // before it is cached and returned.
        if (gBookUser == null || gBookUser.getMotExpDate() == null || gBookUser.getMotExpDate().equals("")) {
            motExpDate = "-";
        } else {
            motExpDate = Utility.formatCangeDate(gBookUser.getMotExpDate());
        }
        return motExpDate;
    }

    static public void setmaintenaceSuccess(boolean success) {
        maintenaceSuccess = success;
    }

    static public boolean getmaintenaceSuccess() {
        return maintenaceSuccess;
    }

    static public void setmaintenaceButtonMessage(String message) {
        maintenaceButtonMessage = message;
    }

    static public String getmaintenaceButtonMessage() {
        return maintenaceButtonMessage;
    }

    //独自方法：新バージョンアプレット最新更新名を設置
    static public void setUpdateVersion(String version) {
        // Writes the preference first and then the in-memory cache, so getUpdateVersion returns
        // the new value straight away and also after a restart.
        SharedPreferences prefs = app.getApplicationContext().getSharedPreferences("PrefSettings", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(UPDATE_VERSION_KEY, version);
        editor.commit();
        updateVersion = version;
    }

    //独自方法：共同バージョンアプレット最新更新名を設置
    static public void setComUpdateVersion(String comVersion) {
        // Only updates memory: unlike setUpdateVersion, nothing is written under
        // COM_UPDATE_VERSION_KEY, so after a restart getComUpdateVersion reads whatever that key
        // already holds, or "0.0".
        comUpdateVersion = comVersion;
    }

    //獨自方法： 新バージョンアプレット最新更新名を獲得
    static public String getUpdateVersion() {
        // Lazy load: the preference is read only while the cache is null, and defaults to "0.0".
        if (updateVersion == null) {
            SharedPreferences prefs = app.getApplicationContext().getSharedPreferences("PrefSettings", MODE_PRIVATE);
            updateVersion = prefs.getString(UPDATE_VERSION_KEY, "0.0");
        }
        return updateVersion;
    }

    //獨自方法：共同バージョンアプレット最新更新名を獲得
    static private String getComUpdateVersion() {
        if (comUpdateVersion == null) {
            SharedPreferences prefs = app.getApplicationContext().getSharedPreferences("PrefSettings", MODE_PRIVATE);
            comUpdateVersion = prefs.getString(COM_UPDATE_VERSION_KEY, "0.0");
        }
        return comUpdateVersion;
    }

    //獨自方法:共同アプレットバージョンダイアログ表示が必要か否かを判断
    static public boolean needsToShowComUpdateDialog() {
        // The shown flag lives only in memory, so the common dialog can come back on each process
        // start while Utility.compareTo(stored version, getVersion()) stays positive.
        if (comUpdateDialogShowed) {
            return false;
        } else {
            return (Utility.compareTo(getComUpdateVersion(), getVersion()) > 0);
        }
    }

    //独自方法：新バーションアプレットダイアログ表示が必要か否かを判断
    static public boolean needsToShowUpdateDialog() {
        // 更新バージョンが現在より新しく、まだダイアログを表示していない場合に表示
        if (Utility.compareTo(getUpdateVersion(), getVersion()) > 0) {
            // Shows the dialog only when updateDialogShowed has not yet recorded a version that
            // covers the current update version.
            return !getUpdateDialogShowed();
        }
        return false;
    }

    //独自方法：共同アプレットバーションダイアログ表示確認フラッグ設定
    static public void setComUpdateDialogShowed(boolean showed) {
        comUpdateDialogShowed = showed;
    }

    //独自方法：ダイアログ表示済みを記録
    static public void updateDialogShowed() {
        // Records the update version now in effect, not the app version. A later setUpdateVersion
        // with a version that Utility.compareTo ranks higher makes getUpdateDialogShowed false
        // again, and so brings the dialog back.
        SharedPreferences prefs = app.getApplicationContext().getSharedPreferences("PrefSettings", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // ダイアログを表示済みであることを登録させる。
        editor.putString(SHOWED_VERSION_KEY, getUpdateVersion());
        editor.commit();
    }

    //獨自方法：ダイアログ表示済みか否かを取得
    static private boolean getUpdateDialogShowed() {
        SharedPreferences prefs = app.getApplicationContext().getSharedPreferences("PrefSettings", MODE_PRIVATE);
        // Returns true when the update version does not rank above the recorded one under
        // Utility.compareTo; with nothing recorded, the comparison is made against "0.0".
        String showedVersion = prefs.getString(SHOWED_VERSION_KEY, "0.0");
        return Utility.compareTo(getUpdateVersion(), showedVersion) <= 0;
    }

    //標題メニューボタンを選択した画面
    static public String getMenuMode() {
        return menuMode;
    }

    static public void setMenuMode(String mode) {
        menuMode = mode;
    }

    static public boolean isBackMode() {
        return backMode;
    }

    static public void setBackMode(boolean mode) {
        backMode = mode;
    }

    static public int getNotifyId() {
        return mNotifyId;
    }

    static public void setNotifyId(int mNotifyId) {
        AppMain.mNotifyId = mNotifyId;
    }

    @Override
    public TrackerConfig onCreateTrackerConfig() {
        // Both the site id and the URL come from the service entry keyed "C2001". The id stays -1
        // when that entry is null or ""; otherwise Integer.valueOf parses it, so "12" gives 12 and
        // a non-numeric value throws NumberFormatException.
        String sSiteId = GbmoInterface.getServiceSId("C2001");
        int siteId = -1;
        if (sSiteId != null && !sSiteId.equals("")) {
            siteId = Integer.valueOf(sSiteId);
        }
        return TrackerConfig.createDefault(GbmoInterface.getServiceUrl("C2001"), siteId);
    }

    //初始化埋点对象
    public void initAnalysis() {
        onCreateTrackerConfig();
        // Plants a Timber debug tree so output from Timber calls reaches the Android log.
        Timber.plant(new Timber.DebugTree());

        // Sends a download event identified by the APK checksum, through the tracker that the
        // Piwik base class provides.
        TrackHelper.track().download().identifier(new DownloadTracker.Extra.ApkChecksum(this)).with(getTracker());
    }

    //字体缩放变更时恢复默认
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calls getResources for its side effect: the override resets a non-default font scale
        // before the superclass handles the change.
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    // 禁止字体缩放
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // A system font scale such as 1.3 is replaced by a default Configuration whose fontScale
        // is 1, so text sizes ignore the user's font-size setting; the reset repeats on every call
        // while the scale differs.
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    public List<Activity> getActivities() {
        return this.mActivityList;
    }

    public void addActivity(Activity mActivity) {
        this.mActivityList.add(mActivity);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install runs right after the base context is attached, so classes in secondary
        // dex files can load before onCreate.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public void addActivityToStack(Activity activity) {
        // The stack is created on first use, so finishActivityFromStack does nothing before any
        // activity has been added.
        if (mActivityStack == null) {
            mActivityStack = new Stack<>();
        }
        mActivityStack.add(new WeakReference<>(activity));
    }

    //结束栈中指定类的Activity，同时清理已回收的引用
    public void finishActivityFromStack(Class<?> cls) {
        // Walks the whole stack. Collected references are dropped, and every live activity whose
        // exact class equals cls is removed and finished; subclasses do not match. Removal goes
        // through the iterator, which keeps the stack consistent during the loop.
        if (mActivityStack != null) {
            Iterator<WeakReference<Activity>> iterator = mActivityStack.iterator();
            while (iterator.hasNext()) {
                Activity stackActivity = iterator.next().get();
                if (stackActivity == null) {
                    iterator.remove();
                    continue;
                }
                if (stackActivity.getClass().equals(cls)) {
                    iterator.remove();
                    stackActivity.finish();
                }
            }
        }
    }

    //埋点路径，存在guid时追加
    public static String getPiwikPath(String path) {
        // For path "/zaixiankefu" and guid "abc" the result is "/zaixiankefu/abc"; with no user,
        // or a null or empty guid, the path comes back unchanged.
        if (gBookUser != null && gBookUser.getUserGuid() != null && !gBookUser.getUserGuid().equals("")) {
            return path + "/" + gBookUser.getUserGuid();
        }
        return path;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Log4z.trace("##### AppMain.onLowMemory");
    }

    @Override
    public void onTerminate() {
        // Stops both services through ActivityFactory before the superclass call, then clears the
        // static session through terminate and drops app. After that, static helpers that use app
        // throw NullPointerException.
        ActivityFactory.getInstance().stopSSOService1(this);
        ActivityFactory.getInstance().stopGATService(this);
        super.onTerminate();
        Log4z.trace("##### AppMain.onTerminate");
        terminate();
        app = null;
    }

    @Override
    public void onCreate() {
        // The crash handler, common host and ARouter are set up before super.onCreate, and
        // mDemoApp is also assigned before it, so getInstance already works during that call.
        AppCrashHandler.getInstance().init(this,"hk");
        AppHostForCommon.init(this);
        ARouter.init(this);
        Log.e("onCreate", "savedInstanceState:");
        mDemoApp = this;
        super.onCreate();
        Log4z.trace("##### AppMain.onCreate");
        // Marks the engine as not initialised for this process; static helpers that use app work
        // only from the assignment just below onward.
        setmIsEngineInitSuccess(false);
        app = this;


        // 初始化Logger
        PrettyFormatStrategy strategy = PrettyFormatStrategy.newBuilder()
                .tag("LOGGER")
                .build();
        //在这里可以控制是否打印 控制台log
        Logger.addLogAdapter(new AndroidLogAdapter(strategy){
            // Returning false for every priority and tag means Logger prints nothing through this
            // adapter; returning true would show the LOGGER-tagged output.
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });

        // 初始化
        initialize();

        // The floating-view manager is created after initialize, and the click listener below
        // reads gBookUser and onOff when a click happens, not when it is registered.
        floatingView = new OnlineServiceFloatViewManager();

        //浮窗初始化
        floatingView.init(this, null);
        floatingView.setListener(new OnlineServiceFloatView.ViewClickListener() {
            @Override
            public void onClick(int viewId) {
                // A menu tap only records an analytics screen: users whose identity is "5" get the
                // wucheyonghu path, others the plain path, and nothing is sent unless onOff is
                // "1".
                if (viewId == R.id.img_onlineservice_menu) {
                    //打开操作菜单
                    if (onOff.equals("1")) {
                        if (gBookUser!=null&&"5".equals(gBookUser.getUserIdentity())) {//非车辆车主
                            TrackHelper.track().screen(AppMain.getPiwikPath("/xuanfuchuang/wucheyonghu")).title("xuanfuchuangwucheyonghu").dimension(1, "xuanfuchuangwucheyonghu").with(getTracker());
                        } else {//车主
                            TrackHelper.track().screen(AppMain.getPiwikPath("/xuanfuchuang")).title("xuanfuchuang").dimension(1, "xuanfuchuang").with(getTracker());
                        }
                    }
                } else if (viewId == R.id.img_onlineservice_close) {
                    //关闭
                    if (onlineOpenActivity != null) {
                        // Finishes the online-service screen recorded in onActivityResumed and
                        // forgets it, so a second close tap does nothing.
                        onlineOpenActivity.finish();
                        onlineOpenActivity = null;
                    }
                } else if (viewId == R.id.text_onlineservice_online) {
                    //在线客服
                    isClickOnlineService = true;
                    // isClickOnlineService has already been set above whatever onOff holds; only
                    // the tracked screen depends on onOff and on identity "5".
                    if (onOff.equals("1")) {
                        if (gBookUser!=null&&"5".equals(gBookUser.getUserIdentity())) {//非车辆车主
                            TrackHelper.track().screen(AppMain.getPiwikPath("/zaixiankefu/wucheyonghu")).title("zaixiankefuwucheyonghu").dimension(1, "zaixiankefuwucheyonghu").with(getTracker());
                        } else {//车主
                            TrackHelper.track().screen(AppMain.getPiwikPath("/zaixiankefu")).title("zaixiankefu").dimension(1, "zaixiankefu").with(getTracker());
                        }
                    }
                } else if (viewId == R.id.text_onlineservice_phone) {
                    //電話客服
                    isClickOnlineService = true;
                    if (onOff.equals("1")) {
                        if (gBookUser!=null&&"5".equals(gBookUser.getUserIdentity())) {//非车辆车主
                            TrackHelper.track().screen(AppMain.getPiwikPath("/dianhuakefu/wucheyonghu")).title("dianhuakefuwucheyonghu").dimension(1, "dianhuakefuwucheyonghu").with(getTracker());
                        } else {//车主
                            TrackHelper.track().screen(AppMain.getPiwikPath("/dianhuakefu")).title("dianhuakefu").dimension(1, "dianhuakefu").with(getTracker());
                        }
                    }
                }
            }
        });
        // These callbacks keep the floating view on each resumed screen and track the
        // online-service screen; the create, start and save-state callbacks do nothing.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                //在所有activity 的onResume方法中，记录当前Activity名字
                onlineServiceNowActivity = activity.getClass().getName();
                // While isFromServiceOrderNone is true, screens whose class names end in the
                // listed suffixes keep the floating view off; every other resumed activity has it
                // attached.
                if (isFromServiceOrderNone && (onlineServiceNowActivity.endsWith("MyCarServiceMaintenanceBookingActivity")
                        || onlineServiceNowActivity.endsWith("RemoteAirConditionerActivity") || onlineServiceNowActivity.endsWith("RemoteChargingActivity")
                        || onlineServiceNowActivity.endsWith("MaintenanceDetailsActivity")
                        || onlineServiceNowActivity.endsWith("MyDealerShopInfoNewActivit"))) {//这些界面不显示悬浮球
                } else {
                    floatingView.activityAttach(activity);
                }
                // Remembers the online-service screen so the floating view's close button can
                // finish it.
                if (onlineServiceNowActivity.endsWith("OnlineServiceOpenActivity")) {//在线服务界面需要记录下当前activity

                    onlineServiceOpenActivity = "OnlineServiceOpenActivity";
                    onlineOpenActivity = activity;
                    openActivityIsStart = true;
                }

            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Pause and stop both clear the online-service record, and the null check makes
                // the second of the two do nothing.
                if (activity.getClass().getName().endsWith("OnlineServiceOpenActivity") && onlineOpenActivity != null) {
                    //在线服务窗口关闭。
                    onlineServiceOpenActivity = "";
                    onlineOpenActivity = null;
                    openActivityIsStart = false;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Detach uses the same suffix list as resume, so a screen that never got the view
                // is not detached.
                if (isFromServiceOrderNone && (activity.getClass().getName().endsWith("MyCarServiceMaintenanceBookingActivity")
                        || activity.getClass().getName().endsWith("RemoteAirConditionerActivity") || activity.getClass().getName().endsWith("RemoteChargingActivity")
                        || activity.getClass().getName().endsWith("MaintenanceDetailsActivity")
                        || activity.getClass().getName().endsWith("MyDealerShopInfoNewActivit"))) {//这些界面不显示悬浮球
                } else {
                    floatingView.activityDetach(activity);
                }

                if (activity.getClass().getName().endsWith("OnlineServiceOpenActivity") && onlineOpenActivity != null) {
                    //在线服务窗口关闭。
                    onlineServiceOpenActivity = "";
                    onlineOpenActivity = null;
                    openActivityIsStart = false;
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Destroying one of the listed screens turns isFromServiceOrderNone off, so
                // screens resumed after that show the floating view again.
                if(isFromServiceOrderNone&&(activity.getClass().getName().endsWith("MyCarServiceMaintenanceBookingActivity")
                        ||activity.getClass().getName().endsWith("RemoteAirConditionerActivity")||activity.getClass().getName().endsWith("RemoteChargingActivity")||activity.getClass().getName().endsWith("MaintenanceDetailsActivity")
                        ||activity.getClass().getName().endsWith("MyDealerShopInfoNewActivit"))){//这些界面不显示悬浮球
                    isFromServiceOrderNone = false;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    // 客户端推送平台“四推一”
    private void initCloudChannel() {
        // 初始化 SDK
        PushServiceFactory.init(this);
        // PushServiceFactory.init has to run before getCloudPushService. The icons and the intent
        // service are set before register, so the first registration already uses them.
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.setLogLevel(-1);
        pushService.setNotificationLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.lx_app_icon));//本地图片资源id
        pushService.setNotificationSmallIcon(R.drawable.lx_app_icon_small);//本地图片资源id
        pushService.setPushIntentService(PushMsgIntentService.class);
        // The success callback reads getGBookUser() only for logging, and logs null values when no
        // user is stored yet. The token is sent only when the device id is
        // non-empty and isLogin is true. The upload service also needs a non-empty vehicle access
        // token. Failures are ignored.
        pushService.register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                // The device id is read from the service inside the success callback and cached on
                // the instance in pushDeviceId.
                pushDeviceId = pushService.getDeviceId();
                GBookUser user = AppMain.getGBookUser();
                String vin = user != null ? user.getVIN() : null;
                String guid = user != null ? user.getUserGuid() : null;
                String ownersId = user != null ? user.getUserId() : null;
                LogUtils.dTag("pushDebug","pushDeviceId:" + pushDeviceId,
                        "vin: " + vin,
                        "guid: " + guid,
                        "ownersId: " + ownersId);
                if (pushDeviceId != null && !"".equals(pushDeviceId)) {
                    if (AppMain.getInstance().isLogin) {
                        SetPushToken.SetPushTokenToBda(getApplicationContext(), pushDeviceId);
                        String accessTokenCar = VehicleSpHelp.getAccessToken(getApplicationContext());
                        if (accessTokenCar != null && !"".equals(accessTokenCar)) {
                            //有车主服务token时启动上传服务
                            ActivityFactory.getInstance().startUploadService(getApplicationContext());
                        }
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
            }
        });

        // Vendor push channels are registered after the main cloud registration has been started.
        MiPushRegister.register(this, "YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY");
        HuaWeiRegister.register(this);
        VivoRegister.register(this);
        OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        // 设置不使用阿里云角标通道
        ACCSClient.enableChannelProcess(this, false);
    }


    public void saveToken(String skbToken){
        // Instance method that writes the static skbToken, so every caller sees the same token.
        AppMain.skbToken = skbToken;
    }

    private void createNoticeChannel(String channelName, String channelId) {
        // Builds a high-importance channel with lights and vibration. Creating a channel whose id
        // already exists updates only its name and description, so changes to importance, light or
        // vibration here reach only installs where the channel does not exist yet.
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String channelDescription = getString(R.string.channel_description);
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription(channelDescription);
        //小红点颜色
        channel.enableLights(true);
        channel.setLightColor(Color.GREEN);
        channel.enableVibration(true);
        // The pattern alternates wait and vibrate durations in milliseconds, starting with a wait:
        // 100 ms off, 200 on, 300 off, 400 on, and so on.
        channel.setVibrationPattern(new long[]{
                100, 200, 300, 400, 500, 400, 300, 200, 400
        });

        mNotificationManager.createNotificationChannel(channel);
    }

    public static String getGbookReplaceName(String paramName) {
        // For the five name keys the returned label is the same literal whether the service flag
        // is "1", "0" or there is no user; only GCOLLECTION_NAME changes with the flag. Unknown
        // keys give "", and a null key throws NullPointerException from the string switch.
        switch (paramName) {
            case SERVICEUSER_NAME:
                if (gBookUser != null && gBookUser.getServiceFlg().equals("1")) {
                    return "车联网用户".equals("") ? SERVICEUSER_NAME : "车联网用户";
                } else if (gBookUser != null && gBookUser.getServiceFlg().equals("0")) {
                    return "车联网用户".equals("") ? SERVICEUSER_NAME : "车联网用户";
                } else {
                    return "车联网用户";
                }
            case SERVICECENTER_NAME:
                if (gBookUser != null && gBookUser.getServiceFlg().equals("1")) {
                    return "车联网支持中心".equals("") ? SERVICECENTER_NAME : "车联网支持中心";
                } else if (gBookUser != null && gBookUser.getServiceFlg().equals("0")) {
                    return "车联网支持中心".equals("") ? SERVICECENTER_NAME : "车联网支持中心";
                } else {
                    return "车联网支持中心";
                }
            case SERVICES_NAME:
                if (gBookUser != null && gBookUser.getServiceFlg().equals("1")) {
                    return "车联网服务".equals("") ? SERVICES_NAME : "车联网服务";
                } else if (gBookUser != null && gBookUser.getServiceFlg().equals("0")) {
                    return "车联网服务".equals("") ? SERVICES_NAME : "车联网服务";
                } else {
                    return "车联网服务";
                }
            case SERVICEACCOUNT_NAME:
                if (gBookUser != null && gBookUser.getServiceFlg().equals("1")) {
                    return "车联网账户".equals("") ? SERVICEACCOUNT_NAME : "车联网账户";
                } else if (gBookUser != null && gBookUser.getServiceFlg().equals("0")) {
                    return "车联网账户".equals("") ? SERVICEACCOUNT_NAME : "车联网账户";
                } else {
                    return "车联网账户";
                }
            case SERVICE_NAME:
                if (gBookUser != null && gBookUser.getServiceFlg().equals("1")) {
                    return "车联网".equals("") ? SERVICE_NAME : "车联网";
                } else if (gBookUser != null && gBookUser.getServiceFlg().equals("0")) {
                    return "车联网".equals("") ? SERVICE_NAME : "车联网";
                } else {
                    return "车联网";
                }
            case GCOLLECTION_NAME:
                String content = "";
                // With flag "1", a null or empty collection name falls back to "收藏"; with flag "0"
                // it falls back to "G收藏"; no user or any other flag always gives "G收藏".
                if (gBookUser != null && gBookUser.getServiceFlg().equals("1")) {
                    content = gBookUser.getGcollectionName();
                    return (content == null || content.equals("")) ? "收藏" : content;
                } else if (gBookUser != null && gBookUser.getServiceFlg().equals("0")) {
                    content = gBookUser.getGcollectionName();
                    return (content == null || content.equals("")) ? "G收藏" : content;
                } else {
                    return "G收藏";
                }
        }
        return "";
    }


    /**
     * Only the process whose name equals the package name counts, so a foreground secondary
     * process with a suffix such as ":push" is not seen; a null process list gives false.
     */
    public boolean isAppInForeground(Context context) {
        // 检查本应用进程是否处于前台
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();
        if (list == null) return false;
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appInfo : list) {
            if (appInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appInfo.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBluetoothTargetDevice() {
        return true;
    }

    /**
     * Created in onCreate; DisplayOnlineServiceWin and NoDisplayOnlineServiceWin throw
     * NullPointerException if called before that.
     */
    public OnlineServiceFloatViewManager floatingView;
    public String onlineServiceNowActivity = "";                    //记录当前Activity名字,悬浮窗依据此来显示隐藏
    public String onlineServiceOpenActivity = "";                   //记录打开在线服务窗口的activity
    /**
     * Strong reference to the open online-service activity, set on resume and cleared on pause, on
     * stop or by the close button.
     */
    private Activity onlineOpenActivity;
    public boolean openActivityIsStart = false;    //标识在线服务界面是否启动
    public boolean openActivityIsReStart = false;   //标识是否是在线服务界面时， 重新进入这个应用

    /**
     * Attaches the floating view to the given activity outside the lifecycle callbacks, bypassing
     * their suffix checks.
     */
    public void DisplayOnlineServiceWin(Activity activity) {
        floatingView.activityAttach(activity);
    }

    public void NoDisplayOnlineServiceWin(Activity activity) {
        floatingView.activityDetach(activity);
    }

    public boolean isUpdatePushInfo() {
        return isUpdatePushInfo;
    }

    public void setUpdatePushInfo(boolean updatePushInfo) {
        isUpdatePushInfo = updatePushInfo;
    }

    //LBS开发者密钥开始
    public void initOthersSdk() {
        // Privacy consent for the map and location SDKs is given before their keys are set and
        // before SDKInitializer.initialize runs. onCreate does not call this method, so these
        // SDKs, Realm, the notification channels and cloud push stay uninitialised until a caller
        // runs it.
        SDKInitializer.setAgreePrivacy(this, true);
        LocationClient.setAgreePrivacy(true);
        LocationClient.setKey("YOUR_BAIDU_API_KEY");
        SDKInitializer.setApiKey("YOUR_BAIDU_API_KEY");
        //LBS开发者密钥结束
        //百度地图在此初始化
        try {
            // A BaiduMapSDKException is only logged, so the method goes on to Realm and push setup
            // even when map initialisation fails.
            SDKInitializer.initialize(this);
        } catch (BaiduMapSDKException baiduMapSDKException) {
            Log.e("SDKInitializer", "error");
        }
        //坐标类型设为BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL);
        //Realm初始化
        Realm.init(this);

        // Both channels share importance, lights and vibration and differ only in name and id.
        createNoticeChannel(getString(R.string.channel_name), AppMain.CHANNEL_ID);

        createNoticeChannel(getString(R.string.channel_name_p), AppMain.CHANNEL_ID_P);

        // Push registration starts only after both channels exist, so notifications from the first
        // push messages have a channel to post to.
        initCloudChannel();

        //在sdk初始化完成后调用
        ModuleCall.get("key_init").broadcast();
    }
}
