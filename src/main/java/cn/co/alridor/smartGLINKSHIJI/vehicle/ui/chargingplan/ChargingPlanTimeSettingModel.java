/*
 * ViewModel for creating or editing a single charging plan. addChargingPlan and updateChargingPlan
 * each send an XML body through AfterMvAsyncTaskManager and publish the parsed
 * ChargingPlanResultBean to their own LiveData. Their handlers run on the main looper and act only
 * on TASK_OK replies.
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
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.ChargingPlanResultBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.TimerChargeInfoBean;

public class ChargingPlanTimeSettingModel extends MvBaseViewModel {
    private final MutableLiveData<ChargingPlanResultBean> updateLiveData = new MutableLiveData<>();
    private final MutableLiveData<ChargingPlanResultBean> addLiveData = new MutableLiveData<>();

    public ChargingPlanTimeSettingModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * 添加计划接口
     */
    public MutableLiveData<ChargingPlanResultBean> getAddChargingPlan() {
        return addLiveData;
    }

    /**
     * The arguments are inserted as given. Unlike the update request, this body has no
     * TimerChargeInfo wrapper, SettingId or SwitchStatus.
     */
    public void addChargingPlan(String week, String startTime, String stopTime) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == AfterMvAsyncTaskManager.TASK_OK) {
                    String msgTxt = ((String) msg.obj);
                    ChargingPlanResultBean resultBean = new ChargingPlanResultBean();
                    AfterMvConnector.getInstance().receiveChargingPlanResult(msgTxt, resultBean);
                    // Any reply other than TASK_OK leaves addLiveData unchanged, so observers get
                    // no result for a failed add.
                    addLiveData.postValue(resultBean);
                }
            }
        };
        String reqXmlStr;
        reqXmlStr = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /><StartTime>" + startTime + "</StartTime><StopTime>" + stopTime + "</StopTime><DayOfTheWeek>" + week + "</DayOfTheWeek></SPML>";
        AfterMvAsyncTaskManager sc = new AfterMvAsyncTaskManager(getApplication().getApplicationContext(), "E8051", handler, reqXmlStr);
        sc.execute();
    }

    /**
     * 修改计划接口
     */
    public MutableLiveData<ChargingPlanResultBean> getUpdateChargingPlan() {
        return updateLiveData;
    }

    /**
     * Keeps SettingId, SwitchStatus and SettingType from the existing bean and takes times and
     * days from the arguments. week fills SetDayOfTheWeek, the field whose value the list
     * adapter's getWeek turns into a label.
     */
    public void updateChargingPlan(TimerChargeInfoBean bean, String week, String startTime, String stopTime) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == AfterMvAsyncTaskManager.TASK_OK) {
                    String msgTxt = ((String) msg.obj);
                    ChargingPlanResultBean resultBean = new ChargingPlanResultBean();
                    AfterMvConnector.getInstance().receiveChargingPlanResult(msgTxt, resultBean);
                    updateLiveData.postValue(resultBean);
                }
            }
        };
        String reqXmlStr;
        reqXmlStr = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /><TimerChargeInfo><SettingId>" + bean.getSettingId() + "</SettingId><SwitchStatus>" + bean.getSwitchStatus() + "</SwitchStatus><SettingType>" + bean.getSettingType() + "</SettingType><StartTime>" + startTime + "</StartTime><StopTime>" + stopTime + "</StopTime><SetDayOfTheWeek>" + week + "</SetDayOfTheWeek></TimerChargeInfo></SPML>";
        // Same "E8052" request as ChargingPlanModel.updateChargingPlan, so the reply is parsed by
        // the same receiveChargingPlanResult.
        AfterMvAsyncTaskManager sc = new AfterMvAsyncTaskManager(getApplication().getApplicationContext(), "E8052", handler, reqXmlStr);
        sc.execute();
    }
}
