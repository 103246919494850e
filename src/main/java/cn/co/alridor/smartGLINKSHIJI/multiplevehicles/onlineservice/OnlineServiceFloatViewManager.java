/*
 * Keeps a single online-service float view and moves it into the content root of each activity
 * whose class name is on the current user's list. activityAttach records the activity, finds its
 * android.R.id.content FrameLayout and, through attach, stores it weakly and calls
 * addViewToWindow. addViewToWindow takes the view out of any old parent, adds it to the stored
 * container, and then sets it open or closed from the page-name strings and click flag held on
 * AppMain. activityDetach removes the view only when it still sits in that activity's root. init
 * must run first, because every method except refreshView uses floatView without a null check.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.onlineservice;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;

import java.lang.ref.WeakReference;

/**
 * 增加在线客服浮动按钮功能
 */
public class OnlineServiceFloatViewManager implements IFloatView{
    /**
     * The one view instance shared by all activities, created in init and re-parented on each
     * attach.
     */
    private OnlineServiceFloatView floatView;
    /**
     * Weak reference to the current content FrameLayout, so a finished activity's root is not kept
     * alive; null when no container is stored.
     */
    private WeakReference<FrameLayout> mContainer;
    /**
     * Last activity given to activityAttach, passed to the float view when it is added and cleared
     * in activityDetach.
     */
    private Activity nowActivity;
    /**
     * Class-name suffixes on which the button is shown for users whose identity is not "5";
     * isFilterActivity matches with endsWith against the fully qualified class name.
     */
    private final String[] filterActivities = new String[] {"MenuListActivity",
                                                                            "MyCarServiceMaintenanceBookingActivity",
                                                                            "ElectronicManualMenuActivity",
                                                                            "MvNoticeTopActivity",
                                                                            "MyCarServiceTopSfodthreeActivity",
                                                                            "ServiceOrderTopActivity",
                                                                            "ServiceOrderNoneActivity",
                                                                            "WarningLampInquiryActivity",
                                                                            "GBookTopActivity",
                                                                            "GBookTopNewActivity",
                                                                            "VehicleHomeActivity",
                                                                            "CarLifeActivity",
            "MyCarSettingTopActivity","CarFinderTopActivity","SettingCustomerInfoActivity","RemoteChargingActivity","RemoteAirConditionerActivity","RemoteOperationActivity","EcologicalHistoryActivity",
            "MyCarInfoDetailActivity","CarHealthDiagnosisReportActivity", "MyCarInfoRemoteCheckActivity", "HomeLinkListActivity", "MyInfoActivity", "MyPersonalInformationActivity", "MvCarListActivity",
            "MyDealerShopInfoNewActivit","MyMaintenanceRecordActivity","BindRechargeCardActivity","BindChargingPileActivity","ToolBoxCommonQuestionActivity","MyAccountSecurityActivity","AccountManagementActivity",
            "OnlineServiceOpenActivity","ServiceStopExplainActivity","GBookTopGbookActivity","GBookTopAuthorizedActivity","GBookTopAuthorized24Activity","VehicleHomeNoCarActivity"
    };
    /**
     * Suffix list used instead of filterActivities when the current GBookUser's identity is "5".
     */
    private final String[] filterNoCarActivities = new String[]{"MenuListNoCarActivity",
            "MvNoticeTopActivity",
            "MySettingNoCarActivity",
            "MyPersonalInformationActivity","OnlineServiceOpenActivity","CarLifeActivity","VehicleHomeNoCarActivity"
    };

    /*
     * 初始化
     */
    public void init(Application application, ViewGroup.LayoutParams params){
        // The view is built against the Application rather than an Activity, so the same instance
        // can be moved between activity roots.
        floatView=new OnlineServiceFloatView(application, R.layout.layout_floatview_onlineservice, params);
    }

    /*
     * 添加@IFloatView到当前Activity的跟布局中
     */
    @Override
    public void add() {
        // Reuses whatever container attach last stored; with none stored, nothing is added.
        addViewToWindow();
    }

    /*
     * 添加View到当前Activity的跟布局中
     */
    private void addViewToWindow() {
        // Null here means attach never ran, detach cleared the reference, or the layout was
        // garbage-collected; the method then does nothing.
        if (getContainer() != null) {
            //解决floatView被添加到不同容器中抛出的异常
            if (floatView.getParent() != null){
                ((ViewGroup) floatView.getParent()).removeView(floatView);
            }
            //如果该view没有被添加
            if (!ViewCompat.isAttachedToWindow(floatView)) {
                // The state checks below run in order and can overrule each other, and each one
                // reads AppMain's current-page and open-page strings by suffix or exact match.
                getContainer().addView(floatView);
                floatView.setNowActivity(nowActivity);
                // On these pages the view is forced closed before any later rule can keep it open.
                if(AppMain.getInstance().onlineServiceNowActivity.endsWith("GBookTopActivity")
                        || AppMain.getInstance().onlineServiceNowActivity.endsWith("GBookTopAuthorized24Activity")
                        || AppMain.getInstance().onlineServiceNowActivity.endsWith("VehicleHomeActivity")
                        || AppMain.getInstance().onlineServiceNowActivity.endsWith("ServiceStopExplainActivity")
                        || AppMain.getInstance().onlineServiceNowActivity.endsWith("GBookTopGbookActivity")
                        || AppMain.getInstance().onlineServiceNowActivity.endsWith("GBookTopAuthorizedActivity")){
                    floatView.closeView();
                    floatView.setOpen(false);
                }
                //如果已经展开，且当前不是展开页面，直接关闭。
                if (floatView.isOpen()){
                    // An already open view stays open only when the current page name ends with
                    // OnlineServiceOpenActivity.
                    if(!AppMain.getInstance().onlineServiceNowActivity.endsWith("OnlineServiceOpenActivity")){
                        floatView.closeView();
                        floatView.setOpen(false);
                    }
                }
                //如果是在展开页面内部
                if(AppMain.getInstance().onlineServiceOpenActivity.equals("OnlineServiceOpenActivity") &&
                        (!AppMain.getInstance().onlineServiceOpenActivity.equals(AppMain.getInstance().onlineServiceNowActivity))){
                    //在展开页面打开别的页面全部关闭
                    AppMain.getInstance().onlineServiceOpenActivity = "";
                    // Reached when the recorded open page is exactly "OnlineServiceOpenActivity"
                    // and the current page differs. The marker is cleared first, so the next add
                    // falls into the else branch.
                    if(floatView.isOpen()){
                        floatView.closeView();
                        floatView.setOpen(false);
                    }
                    // After the marker and open state change, AppMain's floatingView is asked to
                    // refresh.
                    AppMain.getInstance().floatingView.refreshView();
                }else{
                    //正常页面内部更新全部关闭，
                    //展开窗口进入展开页面,展开已经打开的页面
                    if(AppMain.getInstance().isClickOnlineService && (!AppMain.getInstance().onlineServiceOpenActivity.equals(AppMain.getInstance().onlineServiceNowActivity))) {
                        // The click flag is consumed here so that later adds on other pages do not
                        // open the view again.
                        AppMain.getInstance().isClickOnlineService = false;
                        floatView.setOpenClose(true);
                    }
                    //不是展开窗口都关闭，
                    if(floatView.isOpen() && AppMain.getInstance().onlineServiceNowActivity.endsWith("MenuListActivity")){
                        // On a MenuListActivity page an open view is closed and the open-page
                        // marker is reset.
                        AppMain.getInstance().onlineServiceOpenActivity = "";
                        floatView.closeView();
                        floatView.setOpen(false);
                    }
                }
                //floatingView 自适应移动到边缘
                if (floatView.isMove) {
                    floatView.clearPortraitY();//重置高度
                    floatView.moveToEdge();//自适应位置
                    floatView.isMove=false;//释放标志
                }
            }
        }
    }

    /*
     * 移除当前@IFloatView的跟布局中
     */
    @Override
    public void remove() {
        // Removal happens only if the view's parent is the stored container; see detach.
        detach(getContainer());
    }

    /**
     * Returns null both when nothing is stored and when the weakly held layout has been collected.
     */
    private FrameLayout getContainer() {
        if (mContainer == null) {
            return null;
        } else {
            return mContainer.get();
        }
    }

    /**
     * Skips the refresh when init has not yet created the view.
     */
    public void refreshView() {
        if(floatView != null) {
            floatView.refeshView();
        }
    }

    private void detach(FrameLayout container) {
        // The parent check covers out-of-order callbacks. If activity B attached before A
        // detached, the view already sits in B's root, so A's detach leaves it there.
        if (container != null && floatView.getParent() == container) {
            floatView.setNowActivity(null);
            container.removeView(floatView);
        }
        // The reference is dropped only if it still points to this container. In the A/B example
        // above, mContainer holds B's root, so A's detach keeps it.
        if (getContainer() != null && getContainer() == container) {
            mContainer.clear();
            mContainer = null;
        }
    }

    /*
     * 获取当前悬浮按钮View
     */
    @Override
    public View getView() {
        return floatView.getView();
    }

    /*
     * 为悬浮按钮view 设置点击监听器
     */
    @Override
    public void setListener(OnlineServiceFloatView.ViewClickListener listener) {
        floatView.setOnClickListener(listener);
    }

    /*
     * =============================Activity 的生命周期感知==================================
     * 将悬浮按钮添加到当前Activity中
     */
    public void activityAttach(Activity activity) {
        // Recorded before the filter check, so non-listed activities are tracked too.
        nowActivity = activity;
        //只在过滤列表中的页面展示按钮
        if (!isFilterActivity(activity))
            return;
        // May be null if the decor lookup fails; attach then stores a reference to null,
        // getContainer returns null, and nothing is added.
        FrameLayout rootView = getActivityRoot(activity);
        attach(rootView);
    }

    /*
     * =============================Activity 的生命周期感知==================================
     * 将悬浮按钮从当前Activity中移除
     */
    public void activityDetach(Activity activity) {
        // Cleared before the filter check, even for activities that never showed the button.
        nowActivity = null;
        //只在过滤列表中的页面展示按钮
        if (!isFilterActivity(activity))
            return;
        FrameLayout rootView = getActivityRoot(activity);
        detach(rootView);
    }

    /*
     * =============================Activity 的生命周期感知==================================
     * 将@IFloatView添加到当前Activity的setContentView跟布局中
     */
    private void attach(FrameLayout container) {
        // Only the reference is cleared here; the view itself is removed from its previous parent
        // in addViewToWindow.
        if (getContainer() != null) {
            mContainer.clear();
        }
        mContainer = new WeakReference<>(container);
        addViewToWindow();
    }

    /*
     * 获取当前Activity的setContentView 方法对应的跟布局
     */
    private FrameLayout getActivityRoot(Activity activity) {
        if (activity == null) {
            return null;
        }
        FrameLayout mContentView = null;
        // android.R.id.content is the FrameLayout that holds the setContentView layout. A missing
        // window or a failed cast is printed and yields null.
        try {
            View decorView = activity.getWindow().getDecorView();
            mContentView = (FrameLayout) decorView.findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mContentView;
    }
    /**
     * 过滤页面。
     * @param activity 当前页面
     */
    private boolean isFilterActivity(Activity activity){
        if(filterActivities==null)
            return false;
        //获取当前用户与当前页面
        GBookUser gBookUser= AppMain.getGBookUser();
        String activityName=activity.getClass().getName();
        // Identity "5" selects filterNoCarActivities; a null user or any other identity uses
        // filterActivities.
        if (gBookUser != null && "5".equals(gBookUser.getUserIdentity())) {
            for(String fActivity: filterNoCarActivities){
                // For example, a class named
                // "cn.co.alridor.smartGLINKSHIJI.activity.CarLifeActivity" ends with
                // "CarLifeActivity" and matches.
                if(activityName.endsWith(fActivity)) {
                    return true;
                }
            }
        }else {
            for(String fActivity:filterActivities){
                if(activityName.endsWith(fActivity)){
                    return true;
                }
            }
        }
        return false;
    }
}
