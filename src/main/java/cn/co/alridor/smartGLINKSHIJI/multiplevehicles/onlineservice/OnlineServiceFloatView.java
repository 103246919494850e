/*
 * Puts a draggable floating button over app screens that expands into a small panel with close,
 * online-service and phone entries. Touches are not delivered through normal child click
 * listeners: every child is made non-clickable, and the hit rects of whichever targets are
 * currently visible are cached in regionHashMap by view id. onClick then tests each incoming
 * MotionEvent against that cache. The online entry fetches a service URL asynchronously and opens
 * it in a browser; when the user is not logged in, it first runs a login request and only then
 * fetches the token. The handlers that take the async results run on the main looper and dismiss
 * the loading dialog before anything else.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.onlineservice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Region;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.BaseFormActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push.SetPushToken;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.LoginStatus;
import cn.co.alridor.smartGLINKSHIJI.net.ZenryokuUser;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.Util;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Floating online-service widget. It registers itself as its own FloatViewListener, so the touch
 * callbacks in this class receive what the FloatMagnetView base dispatches.
 */
public class OnlineServiceFloatView extends FloatMagnetView implements  FloatViewListener{
    /**
     * Activity used to host dialogs, the loading indicator, login calls and the browser launch;
     * when it is null, most UI steps are skipped.
     */
    private Activity nowActivity;
    /**
     * Set after the panel opens or closes so that the next onClick re-walks the layout before
     * hit-testing, because the visible targets changed.
     */
    private  boolean isOpenClose=false;
    /**
     * 记录在线服务悬浮框是否展开
     */
    public static boolean isHeightAdd;
    /**
     * This constructor only inflates the layout; onlineImg, containerLin and inflate are assigned
     * only by the three-argument constructor, which closeView, refeshView and the click handling
     * rely on.
     */
    public OnlineServiceFloatView(Context context, int layout) {
        super(context,null);
        inflate(context, layout, this);
    }
    /**
     * True while the expanded panel is showing; the menu branch sets it and the close branch
     * clears it.
     */
    private boolean isOpen=false;
    private final MvDialogHelp dialogHelp = new MvDialogHelp();

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public Activity getNowActivity() {
        return nowActivity;
    }

    public void setNowActivity(Activity nowActivity) {
        this.nowActivity = nowActivity;
    }

    /**
     * Uses the default online-service layout through the two-argument constructor, so the child
     * view references are not looked up.
     */
    public OnlineServiceFloatView(Context context) {
        this(context, R.layout.layout_floatview_onlineservice);
    }

    private ImageView onlineImg;
    private LinearLayout containerLin;
    private  View inflate;
    /**
     * Keeps the inflated root and the two toggled children; a null params argument falls back to
     * getParams().
     */
    public OnlineServiceFloatView(Context context, int layout, ViewGroup.LayoutParams params) {
        super(context,null);
        inflate=inflate(context, layout, this);
        onlineImg=inflate.findViewById(R.id.img_onlineservice_menu);
        containerLin=inflate.findViewById(R.id.lin_onlineservice);
        setLayoutParams(params==null?getParams():params);
    }
    /**
     * 关闭悬浮框
     */
    public void closeView(){
        // Collapses back to the icon-only state; moveToTop is called only when the panel was
        // flagged open, and isOpen itself is left unchanged.
        onlineImg.setVisibility(VISIBLE);
        containerLin.setVisibility(GONE);
        if(isOpen){
            moveToTop();
        }
    }
    public  void setOpenClose(boolean isopen){
        isOpenClose=isopen;
    }
    /**
     * 获取默认布局参数
     *
     * @return
     */
    private ViewGroup.LayoutParams getParams() {
        // Default placement is wrap-content in the bottom-end corner, with a fixed bottom margin
        // of 480 raw pixels rather than dp.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        // Only the bottom margin is changed; the other three margins are passed back with the
        // values the new params already hold.
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 480);
        return params;
    }

    /**
     * Touch targets keyed by view id. Each Region comes from View.getHitRect, so it is in the
     * coordinate space of that view's parent; onClick compares it with the raw event x and y.
     */
    private final HashMap<Integer, Region> regionHashMap = new HashMap<>();
    /**
     * 点击区域
     *
     * @param view
     */
    public void clickView(View view) {
        // Recursively walks the view tree, switches off normal clicking on every view, and adds or
        // removes each leaf's cached region according to its current visibility.
        if (view == null) {
            return;
        }
        // Groups are made non-clickable and descended into, but they never get a region of their
        // own; only leaf views are recorded.
        if (view instanceof ViewGroup) {
            view.setClickable(false);
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View childAt = group.getChildAt(i);
                clickView(childAt);
            }
        } else {
            view.setClickable(false);
            // The menu icon is recorded only while it is visible, so after it is hidden a later
            // walk falls through and removes its entry.
            if(view.getId()==R.id.img_onlineservice_menu && view.getVisibility()==VISIBLE){
                Rect r = new Rect();
                view.getHitRect(r);
                Region region = new Region(r);
                regionHashMap.put(view.getId(), region);
                return;
            }
            // The three panel targets count only while the panel container is visible. For
            // example, once the panel is GONE, a walk removes the close, online and phone entries,
            // so taps there stop matching.
            if(findViewById(R.id.lin_onlineservice).getVisibility()==VISIBLE){
                if(view.getId()==R.id.img_onlineservice_close||view.getId()==R.id.text_onlineservice_online||view.getId()==R.id.text_onlineservice_phone){
                    Rect r = new Rect();
                    view.getHitRect(r);
                    Region region = new Region(r);
                    regionHashMap.put(view.getId(), region);
                    return;
                }
            }
            // Any other leaf, or a target in a hidden state, is removed. Views without an id all
            // share the key View.NO_ID, so this only removes that one key.
            regionHashMap.remove(view.getId());
        }
    }
    public void refeshView(){
        if(inflate!=null){
            // Rebuilds the hit cache from the current visibilities; it is skipped until the
            // three-argument constructor has set inflate.
            clickView(inflate);
        }
    };
    private ViewClickListener listener;
    /**
     * This overloads View.setOnClickListener with a different parameter type and stores the
     * id-based callback that onClick invokes after handling a hit.
     */
    public void setOnClickListener(ViewClickListener onClickListener) {
        this.listener = onClickListener;
        // The walk is posted so that it runs after pending layout, when getHitRect returns real
        // sizes. The cache is cleared first so that no stale ids survive, and listener
        // registration happens in the same runnable.
        inflate.post(() -> {
            regionHashMap.clear();
            clickView(inflate);
            setFloatViewListener(this);
        });
    }

    public  View getView(){
        return inflate;
    }

    @Override
    public void onRemove(FloatMagnetView magnetView) {
        // Drops all cached regions when the float view is removed, so nothing from a detached
        // layout can be hit later.
        regionHashMap.clear();
    }

    @Override
    public void onClick(MotionEvent event) {
        // Refreshes the regions before testing, since the previous tap toggled visibilities. The
        // flag is then reset so that the walk happens only once per toggle.
        if(isOpenClose){
            clickView(inflate);
            isOpenClose=false;
        }
        // The tap is processed only when Utils.isFastClickThree() returns true; otherwise it is
        // ignored after the refresh above.
        if (!Utils.isFastClickThree()) {
            return;
        }
        // 只处理第一个命中的区域
        for (Map.Entry<Integer, Region> entry : regionHashMap.entrySet()) {
            // HashMap iteration order is unspecified, so if two regions overlap, which one handles
            // the tap is not defined; the break below ensures only one does.
            if (entry.getValue().contains((int) event.getX(), (int) event.getY())) {
                if(entry.getKey()==R.id.img_onlineservice_menu){
                    // On the seven listed activities, matched by name suffix, the menu icon goes
                    // straight to the token request instead of expanding the panel.
                    if(AppMain.getInstance().onlineServiceNowActivity.endsWith("GBookTopActivity")||AppMain.getInstance().onlineServiceNowActivity.endsWith("GBookTopAuthorized24Activity")||AppMain.getInstance().onlineServiceNowActivity.endsWith("VehicleHomeActivity")||
                            AppMain.getInstance().onlineServiceNowActivity.endsWith("ServiceStopExplainActivity")||AppMain.getInstance().onlineServiceNowActivity.endsWith("GBookTopGbookActivity")||
                            AppMain.getInstance().onlineServiceNowActivity.endsWith("GBookTopAuthorizedActivity")||AppMain.getInstance().onlineServiceNowActivity.endsWith("VehicleHomeNoCarActivity")){
                        GetOnlineServiceToken();
                    }else{
                        // Swaps the icon for the panel and marks the state so that the next tap
                        // re-walks the tree with the panel targets visible.
                        onlineImg.setVisibility(GONE);
                        containerLin.setVisibility(VISIBLE);
                        isOpenClose=true;
                        isOpen=true;
                        isHeightAdd=true;
                        // When the view is not nearest the left edge, MARGIN_EDGE is set to 76dp
                        // for this one moveToEdge call and put back to 12 right after; on the left
                        // side the plain call is used.
                        if(!isNearestLeft()){
                            MARGIN_EDGE= Util.dip2px(getContext(),76);
                            moveToEdge();
                            MARGIN_EDGE= 12;
                        }else{
                            moveToEdge();
                        }
                        // FLAG_ACTIVITY_NEW_TASK is needed because getContext() is not guaranteed
                        // to be an Activity, and starting an activity from a non-Activity context
                        // requires it.
                        Intent intent=new Intent(getContext(), OnlineServiceOpenActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                    }
                }else if(entry.getKey()==R.id.img_onlineservice_close){
                    // Reverses the menu branch: it shows the icon again, hides the panel and
                    // requests a re-walk, so the panel targets drop out of the cache.
                    onlineImg.setVisibility(VISIBLE);
                    containerLin.setVisibility(GONE);
                    isOpenClose=true;
                    isOpen=false;
                    // On the right side, MARGIN_EDGE is temporarily set to -64dp for the snap and
                    // then restored to 12; on the left side no move is made.
                    if(!isNearestLeft()){
                        MARGIN_EDGE= Util.dip2px(getContext(),-64);
                        moveToEdge();
                        MARGIN_EDGE= 12;
                    }
                }else if(entry.getKey()==R.id.text_onlineservice_online){
                    // Checks the network first. When logged in, it fetches the token directly;
                    // otherwise it logs in first, and the login success path then requests the
                    // token.
                    if (!MvUtils.checkNetState(getContext())) {
                        DialogHint.showTipsDialogConfirmBtn(nowActivity, null,
                                "NONETWORK", getResources().getString(R.string.text_nonetwork));
                    } else if(AppMain.getInstance().isLogin){
                        GetOnlineServiceToken();
                    }else{
                        loginRegularNoNetWork();
                    }
                }else if(entry.getKey()==R.id.text_onlineservice_phone){
                    // Opens the dialer with the number prefilled rather than placing a call, so no
                    // call permission is needed; NEW_TASK is used for the same context reason as
                    // above.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel: 4000000000"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }
                // The external listener is told about every matched target, after the built-in
                // handling for the known ids.
                if (listener != null) {
                    listener.onClick(entry.getKey());
                }
                // Stops after the first region that contains the point.
                break;
            }
        }
    }
    /**
     * Callback that receives the view id of the region that was tapped.
     */
    public interface ViewClickListener {
        void onClick(int id);
    }
    /**
     * Asks the user to confirm leaving the app for a browser; the URL is opened only after OK is
     * pressed.
     */
    private void openOnlineService(final String url) {
        // 打开在线服务网页
        ShiJiUtils.showTipsDialogLeaveToDo(nowActivity, ShiJiUtils.TargetApp.Browser, new DialogHint.OnClickOKListener() {
            @Override
            public void onClickOK() {
                try {
                    // A null or empty URL does nothing once the dialog is confirmed.
                    if (url == null || url.equals("")) {
                        return;
                    }
                    // First attempt uses the host activity, so no new-task flag is needed.
                    nowActivity.startActivity(new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(url)));
                } catch (Exception e) {
                    // Fallback after the first attempt throws: it builds the same VIEW intent with
                    // NEW_TASK and launches it from the view's context.
                    Intent brower = new Intent();
                    brower.setAction(Intent.ACTION_VIEW);
                    if (!url.equals("")) {
                        brower.setData(Uri.parse(url));
                    } else {
                        return;
                    }
                    brower.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A resolvable intent is launched directly; otherwise a toast reports that no
                    // browser was found.
                    if (brower.resolveActivity(getContext().getPackageManager()) != null) {
                        getContext().startActivity(brower);
                    } else {
                        // From Android 11 on, package visibility rules can make resolveActivity
                        // return null even when a browser exists, so the launch is still attempted
                        // and only an exception leads to the toast.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            try {
                                getContext().startActivity(brower);
                            } catch (Exception e2) {
                                Toast.makeText(getContext(), "未找到浏览器", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getContext(), "未找到浏览器", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }
    /**
     * Requests the online-service token through the "D2002" task and passes the parsed URL to
     * openOnlineService. The loading dialog is shown only when there is a host activity.
     */
    private void GetOnlineServiceToken() {
        if (nowActivity != null) {
            // 显示加载框
            dialogHelp.showLoadDialog(nowActivity);
        }

        // Handler创建
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {

                // Every reply dismisses the loader, including replies whose what is not handled
                // below.
                if (nowActivity != null) {
                    // 关闭加载框
                    dialogHelp.dismissLoadDialog();
                }

                // Only TASK_OK is handled; any other result just closes the loader with no
                // message.
                switch (message.what) {
                    case AfterMvAsyncTaskManager.TASK_OK:

                        // The parser fills this bean and returns a code string; a null message.obj
                        // produces no dialog at all.
                        OnlineServiceTokenBean onlineServiceTokenBean = new OnlineServiceTokenBean();
                        // 数据接收成功
                        if (message.obj != null) {
                            String msg;
                            msg = AfterMvConnector.getInstance()
                                    .parsingOnlineServiceToken(
                                            (String) message.obj,
                                            onlineServiceTokenBean);

                            // Only the code "0D2000" opens the URL. Any other non-empty code is
                            // shown as the dialog text, and an empty code shows the generic
                            // "E99999" prompt instead.
                            if (msg.equals("0D2000")) {
                                // 在线服务连接成功
                                openOnlineService(onlineServiceTokenBean
                                        .getOnlineUrl());
                            } else if (!msg.equals("")) {
                                if (nowActivity != null) {
                                    DialogHint
                                            .showPromptDialogBlueBtn(
                                                    nowActivity,
                                                    null,
                                                    msg);
                                }
                            } else {
                                if (nowActivity != null) {
                                    DialogHint
                                            .showPromptDialogBlueBtn(
                                                    nowActivity,
                                                    null,
                                                    "E99999");
                                }
                            }
                        }
                        break;
                }
            }
        };

        /**
         * 异步提交数据
         */
        new AfterMvAsyncTaskManager(getContext(), "D2002", handler)
                .execute();
    }
    /**
     * Runs the "serviceLoginRegular" request and passes its result to
     * handleLoginResponseNoNetwork. Both the loader and the request need nowActivity; without it
     * nothing is sent.
     */
    protected void loginRegularNoNetWork() {
        if (nowActivity != null) {
            // 显示加载框
            dialogHelp.showLoadDialog(nowActivity);
        }

        // Handler创建
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {

                if (nowActivity != null) {
                    // 关闭加载框
                    dialogHelp.dismissLoadDialog();
                }

                switch (message.what) {
                    case AsyncTaskManager.TASK_OK:

                        // A null obj is passed through as a null response string.
                        String response = message.obj == null ? null
                                : (String) message.obj;

                        handleLoginResponseNoNetwork(response);

                        break;

                    // The out-of-service result shows the generic "E99999" prompt; other result
                    // codes only close the loader.
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        if (nowActivity != null) {
                            // 异常提示页面
                            DialogHint.showPromptDialogBlueBtn(nowActivity,
                                    null, "E99999");
                        }

                        break;
                }
            }

        };
        if (nowActivity != null) {
            new AsyncTaskManager(nowActivity, "serviceLoginRegular",
                    handler, false, false).execute(null, null, "true", "4");
        }

    }

    /**
     * Applies a login response. On success it stores the user, restarts the SSO and GAT services,
     * registers push, saves the login state, syncs the Bluetooth settings and finally requests the
     * online-service token. On failure it shows a network or re-login dialog.
     */
    private void handleLoginResponseNoNetwork(String response) {

        GBookUser gBookUser = new GBookUser();

        // receiveLogin fills gBookUser from the response and returns a status code that selects
        // the branch below.
        String status = AuthConnector.getInstance().receiveLogin(response,
                gBookUser);
        // The success path runs only for "001000", and only when BaseFormActivity.checkData
        // accepts the stored user together with the new one; otherwise the re-login dialog is
        // shown.
        if (status.equals("001000")) {
            if(BaseFormActivity.checkData(AppMain.getGBookUser(), gBookUser)) {
                // The user must be stored before the SDK init and service data steps that follow.
                AppMain.setGBookUser(gBookUser);
                AppMain.getInstance().initOthersSdk();
                GbookServiceHelp gbookServiceHelp = new GbookServiceHelp();
                gbookServiceHelp.addServiceDataLogin(response);
                AppMain.getInstance().isLogin = true;
                DkHelp.getDkToken(getContext());
                if (nowActivity != null) {
                    // Each service is stopped before it is started, so the restart begins from a
                    // stopped service.
                    ActivityFactory.getInstance().stopSSOService(nowActivity);
                    ActivityFactory.getInstance().startSSOService(nowActivity);
                    ActivityFactory.getInstance().stopGATService(nowActivity);
                    ActivityFactory.getInstance().startGATService(nowActivity);
                }
                // 当前登录用户信息进行Push设定
                if (AppMain.getInstance().pushDeviceId != null && !"".equals(AppMain.getInstance().pushDeviceId)) {
                    // Push registration is skipped when no device id is available, whether null or
                    // empty.
                    SetPushToken.SetPushTokenToBda(getContext(), AppMain.getInstance().pushDeviceId);
                }
                if (nowActivity != null) {
                    // 设定最后自动登录日期
                    AuthConnector.getInstance().saveLastAutoLogin(nowActivity);

                    // 保存GBookUser用户情报
                    AuthConnector.getInstance().saveGBookUser(nowActivity, gBookUser);
                }

                // 设定登录状态
                final LoginStatus loginStatus = AppMain.getLoginStatus();
                // Without a LoginStatus, the authorization update, Bluetooth sync, Zenryoku step
                // and token request below are all skipped.
                if (loginStatus != null) {

                    loginStatus.setAuthorized(true);
                    AppMain.setLoginStatus(loginStatus);
                    // 保存登录状态
                    AuthConnector.getInstance().updateLoginStatus(getContext(),
                            loginStatus.getStatus());
                    // Keeps the Bluetooth preferences in line with
                    // AppMain.isBluetoothTargetDevice(). A missing key reads as -1, so on a target
                    // device the first login writes 1 to both keys, and a non-target device with
                    // -1 writes nothing.
                    SharedPreferences pref = getContext().getSharedPreferences(
                            "PrefSettings", Context.MODE_PRIVATE);
                    int oldTarget = pref.getInt(
                            "settingsBluetoothTarget", -1);
                    if (AppMain.isBluetoothTargetDevice()) {
                        // Writes only when the stored target differs from the current one, so
                        // repeated logins on the same device do not rewrite the keys.
                        if (oldTarget != 1) {
                            Log4z.trace("### LoginSplashActivity.handleLoginResponse: Enabled bluetooth");
                            SharedPreferences.Editor editor = pref
                                    .edit();
                            editor.putInt("settingsBluetooth", 1);
                            editor.putInt("settingsBluetoothTarget", 1);
                            // commit writes synchronously, so the values are on disk before the
                            // following steps run.
                            editor.commit();
                        }
                    } else {
                        // A device that was a target (1) but no longer is gets both keys reset to
                        // -1.
                        if (oldTarget == 1) {
                            Log4z.trace("### LoginSplashActivity.handleLoginResponse: Disabled bluetooth");
                            SharedPreferences.Editor editor = pref
                                    .edit();
                            editor.putInt("settingsBluetooth", -1);
                            editor.putInt("settingsBluetoothTarget", -1);
                            editor.commit();
                        }
                    }

                    // Handler定义
                    Handler handler = new Handler(Looper.getMainLooper()) {
                        // Runs on the main looper after getZenryokuUserInfo posts its message,
                        // clearing the auto-login flag.
                        public void handleMessage(Message message) {

                            // 清除自动登录中
                            AppMain.setNowUnderAutoLogin(false);

                        }
                    };

                    // 设定Zenryoku用户情报
                    if (nowActivity != null) {
                        // Skipped without a host activity, in which case the auto-login flag is
                        // not cleared on this path.
                        getZenryokuUserInfo(nowActivity, false, handler);
                    }
                    // The token is requested right after login succeeds, so the original tap on
                    // the online entry completes without a second tap.
                    GetOnlineServiceToken();

                }
            }else{
                // Confirming the dialog clears login state, signs out, and replaces the current
                // screen with the login form.
                if(nowActivity!=null){
                    DialogHint
                            .showTipsDialogConfirmBtn(nowActivity,
                                    new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            AppMain.getInstance().isLogin = false;
                                            // 清除登录信息
                                            ActivityFactory.getInstance().clearLogin(nowActivity);
                                            // SNS注销
                                            DkHelp.DkLoginOut();
                                            // 再拉起
                                            AppMain.getInstance().isShowEmDialog = false;
                                            // 无网拉到登录页面，显示提示信息
                                            FormItem itemL = new FormItem(
                                                    "login");
                                            Bundle bIntent = ActivityFactory
                                                    .getInstance().prepareNextFormParams(
                                                            itemL);
                                            ActivityFactory.getInstance()
                                                    .gotoFinishForm(nowActivity,
                                                            bIntent);
                                        }
                                    }, "1C1827",
                                    "您的账号权限已变更，请重新登录");
                }
            }
        } else {
            // Statuses "30" and "31" show the no-network dialog and return early, leaving the
            // stored login status unchanged.
            if ((nowActivity != null && status.equals(Integer
                    .toString(30))) || status.equals(Integer.toString(31))) {
                DialogHint.showTipsDialogConfirmBtn(nowActivity, null,
                        "CONNECTFAILED",
                        getResources().getString(R.string.text_nonetwork));
                return;
            } else if (nowActivity != null && status.equals("299999")) {
                // Status "299999" shows the re-login message without clearing any state, and
                // returns early.
                DialogHint
                        .showTipsDialogConfirmBtn(nowActivity, null,
                                "1C1827",
                                "您的账号权限已变更，请重新登录");
                return;
            }

            // 清除自动登录中
            AppMain.setNowUnderAutoLogin(false);

            // 设定登录状态
            final LoginStatus loginStatus = AppMain.getLoginStatus();
            // Any other failure status marks the stored LoginStatus as unauthorized and saves it
            // before the re-login dialog is shown.
            if (loginStatus != null) {

                // Uses the same unauthorized flag that the success path sets to true, so the saved
                // status reflects the failure.
                loginStatus.setAuthorized(false);
                AppMain.setLoginStatus(loginStatus);
                // 保存登录状态
                AuthConnector.getInstance().updateLoginStatus(getContext(),
                        loginStatus.getStatus());

                // The dialog's OK action matches the checkData-failure branch above and ends on
                // the login form.
                if (nowActivity != null) {
                    DialogHint
                            .showTipsDialogConfirmBtn(nowActivity,
                                    new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            AppMain.getInstance().isLogin = false;
                                            // 清除登录信息
                                            ActivityFactory.getInstance().clearLogin(nowActivity);
                                            // SNS注销
                                            DkHelp.DkLoginOut();
                                            // 再拉起
                                            AppMain.getInstance().isShowEmDialog = false;
                                            // 无网拉到登录页面，显示提示信息
                                            FormItem itemL = new FormItem(
                                                    "login");
                                            Bundle bIntent = ActivityFactory
                                                    .getInstance().prepareNextFormParams(
                                                            itemL);
                                            ActivityFactory.getInstance()
                                                    .gotoFinishForm(nowActivity,
                                                            bIntent);
                                        }
                                    }, "1C1827",
                                    "您的账号权限已变更，请重新登录");
                }

            }
        }
    }
    /**
     * Stores a ZenryokuUser built from fixed values and then signals the handler; aty is used only
     * to save it, and isUpdate is not read.
     */
    protected void getZenryokuUserInfo(Activity aty, boolean isUpdate, final Handler handler) {

        // The GBook id is set to an empty string and the status to "1"; the user is both set on
        // AppMain and saved.
        ZenryokuUser zenryokuUser = new ZenryokuUser();
        zenryokuUser.setGBookId("");
        zenryokuUser.setStatus("1");
        AppMain.setZenryokuUser(zenryokuUser);
        // 保存Zenryoku用户情报
        AuthConnector.getInstance().saveZenryokuUser(aty, zenryokuUser);
        // The empty message (what 0) is queued on the handler's main looper, so the caller's
        // callback runs after this method returns.
        handler.sendMessage(Message.obtain());
    }
}
