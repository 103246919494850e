/*
 * ViewModel behind the charging plan list: it requests the plan list, switches a plan on or off,
 * and deletes a plan. Each request method builds an AfterMvAsyncTaskManager with a request code
 * and an XML body, then runs it. The reply goes to a Handler created for that call on the main
 * looper, and the handler parses it into a bean and posts it to the LiveData that the matching
 * getter exposes. Only TASK_OK replies are handled, so any other outcome posts nothing and
 * observers receive no failure signal.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.chargingplan;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvConnector;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.ChargingPlanListBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.ChargingPlanResultBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.TimerChargeInfoBean;

public class ChargingPlanModel extends MvBaseViewModel {
    /**
     * Each stream is fed only by its own request method and has no initial value.
     */
    private final MutableLiveData<ChargingPlanResultBean> deleteLiveData = new MutableLiveData<>();
    private final MutableLiveData<ChargingPlanListBean> plansLiveData = new MutableLiveData<>();
    private final MutableLiveData<ChargingPlanResultBean> updateLiveData = new MutableLiveData<>();

    public ChargingPlanModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * 修改计划接口
     */
    public MutableLiveData<ChargingPlanResultBean> getUpdateChargingPlan() {
        return updateLiveData;
    }

    /**
     * Resends the plan with only SwitchStatus replaced by "1" or "0" from turnOn; every other
     * field is copied from the bean unchanged.
     */
    public void updateChargingPlan(TimerChargeInfoBean bean, boolean turnOn) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == AfterMvAsyncTaskManager.TASK_OK) {
                    String msgTxt = ((String) msg.obj);
                    ChargingPlanResultBean resultBean = new ChargingPlanResultBean();
                    AfterMvConnector.getInstance().receiveChargingPlanResult(msgTxt, resultBean);
                    // postValue defers delivery, so if several results are posted before dispatch,
                    // observers see only the last one.
                    updateLiveData.postValue(resultBean);
                }
            }
        };
        String reqXmlStr;
        String on = "1";
        String off = "0";
        String status = turnOn ? on : off;
        reqXmlStr = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /><TimerChargeInfo><SettingId>" + bean.getSettingId() + "</SettingId><SwitchStatus>" + status + "</SwitchStatus><SettingType>" + bean.getSettingType() + "</SettingType><StartTime>" + bean.getStartTime() + "</StartTime><StopTime>" + bean.getStopTime() + "</StopTime><SetDayOfTheWeek>" + bean.getSetDayOfTheWeek() + "</SetDayOfTheWeek></TimerChargeInfo></SPML>";
        // ChargingPlanTimeSettingModel.updateChargingPlan sends the same "E8052" code and XML
        // shape, but takes the times and days from its arguments.
        AfterMvAsyncTaskManager sc = new AfterMvAsyncTaskManager(getApplication().getApplicationContext(), "E8052", handler, reqXmlStr);
        sc.execute();
    }

    /**
     * 充电计划列表
     */
    public MutableLiveData<ChargingPlanListBean> getChargingTimerList() {
        return plansLiveData;
    }

    /**
     * The caller builds the request body; this method only sends it and parses the reply into a
     * ChargingPlanListBean.
     */
    public void requestChargingTimerList(String reqXmlStr) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == AfterMvAsyncTaskManager.TASK_OK) {
                    String msgTxt = ((String) msg.obj);
                    ChargingPlanListBean resultBean = new ChargingPlanListBean();
                    AfterMvConnector.getInstance().receiveGetChargingPlanListResult(msgTxt, resultBean);
                    plansLiveData.postValue(resultBean);
                }
            }
        };
        AfterMvAsyncTaskManager sc = new AfterMvAsyncTaskManager(getApplication().getApplicationContext(), "E8050", handler, reqXmlStr);
        sc.execute();
    }

    /**
     * 删除充电计划
     */
    public MutableLiveData<ChargingPlanResultBean> getDeleteChargingPlan() {
        return deleteLiveData;
    }

    /**
     * Sends only the setting id. The reply is parsed like an update reply but is posted to
     * deleteLiveData.
     */
    public void deleteChargingPlan(String settingId) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == AfterMvAsyncTaskManager.TASK_OK) {
                    String msgTxt = ((String) msg.obj);
                    ChargingPlanResultBean resultBean = new ChargingPlanResultBean();
                    AfterMvConnector.getInstance().receiveChargingPlanResult(msgTxt, resultBean);
                    deleteLiveData.postValue(resultBean);
                }
            }
        };
        String reqXmlStr = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /><TimerChargeInfo><SettingId>" + settingId + "</SettingId></TimerChargeInfo></SPML>";
        AfterMvAsyncTaskManager sc = new AfterMvAsyncTaskManager(getApplication().getApplicationContext(), "E8053", handler, reqXmlStr);
        sc.execute();
    }
}
