/*
 * Sends vehicle control commands through DSPSDKSecureKeyManager and reacts to each result with a
 * toast, an analytics event and, for two link errors, a BLE disconnect, then hands the error code
 * to the caller. The single instance keeps a weak reference to the last activity passed in, which
 * the send path, the public handlerCmdExecute and the delayed check read for toasts.
 * dealBackDoorWindow separately schedules a check four seconds later that compares stored vehicle
 * state with the last lock or tailgate command.
 */
package com.quariria.dk.manager;

import android.app.Activity;
import android.os.Handler;

import cn.com.digikey.skc.DSPSDKSecureKeyManager;
import cn.com.digikey.skc.entity.DSPSDKVehicleCommand;
import cn.com.digikey.skc.entity.DSPSDKVehicleCommandResponse;
import cn.com.digikey.skc.listener.DSPSDKSendVehicleCommandListener;

import com.google.gson.Gson;
import com.quariria.dk.activity.home.HomeUtils;
import com.quariria.dk.activity.home.VehicleStateBusiness;
import com.quariria.dk.analysis.DKPAnalysisEvent;
import com.quariria.dk.api.IDKCallback;
import com.quariria.dk.api.bean.QuaririaValue;
import com.quariria.dk.api.dk.BleManager;
import com.quariria.dk.constants.DkElcAppErrorCode;
import com.quariria.dk.http.response.VehicleType;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.http.response.vehicles.VehicleInfoStatusBean;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.util.TToast;

import java.lang.ref.WeakReference;

public class CmdManager {
    private static final String TAG = "CmdManager";
    /**
     * The holder class is initialised on the first getInstance call, and class initialisation
     * yields one instance even across threads.
     */
    private static class Holder {
        private final static CmdManager holder = new CmdManager();
    }

    public static CmdManager getInstance() {
        return Holder.holder;
    }

    /**
     * Weak so the singleton does not keep a finished activity alive; each entry point overwrites
     * it, so toasts go to the latest activity and get null once it is collected.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    /**
     * 发送多种指令
     */
    public void sendVehicleCommand(Activity activity, int cmdId, final String ecuId, final IDKCallback<Void> mIDKCallback) {
        currentActivity = new WeakReference<>(activity);
        DSPSDKVehicleCommand command = new DSPSDKVehicleCommand.Builder()
                .initWithCode(cmdId) // 指定SDK使用codeId
                .setEcuId(ecuId) // 指定SDK使用ecuId
                .create();
        DSPSDKSecureKeyManager.getInstance().sendVehicleCommand(command, new DSPSDKSendVehicleCommandListener() {
            @Override
            public void onSendVehicleCommand(DSPSDKVehicleCommandResponse response, int errorCode) {
                super.onSendVehicleCommand(response, errorCode);
                DkLogUtils.i(TAG, "车控指令执行结果：" + new Gson().toJson(response) + "  errorCode == " + errorCode);
                // The result must be set to errorCode before handlerCmdExecute runs, because that
                // method reads getResult to choose success or failure.
                response.setResult(errorCode);
                DkLogUtils.d(TAG, "车控执行结果：" + response.getResult() + "    command:" + response.getCommand());
                //车控埋点逻辑
                VehicleBean vehicleBean = VehicleManager.getInstance().getVehicleBean(ecuId);
                handlerCmdExecute(vehicleBean, response);
                // Only these two codes drop the BLE connection to the responding ECU; other
                // failures keep it.
                if (errorCode == DkElcAppErrorCode.CMD_DISCONNECTED || errorCode == DkElcAppErrorCode.CMD_LINK_LOST) {
                    BleManager.getInstance().disconnectVehicle(response.getEcuId());
                }
                //原路返回不用管
                if (mIDKCallback != null) {
                    // The caller gets the raw error code wrapped by QuaririaValue, where 0 is
                    // success as handlerCmdExecute treats it.
                    mIDKCallback.onResult(QuaririaValue.getInstance(errorCode));
                }
            }
        });
    }

    /**
     * 埋点接口暴露
     */
    public void handlerCmdExecute(Activity activity, VehicleBean vehicleBean, DSPSDKVehicleCommandResponse response) {
        // Lets other code report a result obtained elsewhere while supplying the activity used for
        // toasts.
        currentActivity = new WeakReference<>(activity);
        handlerCmdExecute(vehicleBean, response);
    }

    /**
     * 处理车控执行结果，toast提示 和 车控埋点
     */
    private void handlerCmdExecute(VehicleBean vehicleBean, DSPSDKVehicleCommandResponse response) {
        Activity activity = currentActivity.get();
        long result = response.getResult();
        int command = response.getCommand();
        // 0 counts as success; by their toast texts commands 1, 2, 4, 8, 7 and 6 are lock, unlock,
        // trunk, power tailgate, left and right sliding door. Example: command 2 with result 0
        // shows the unlock toast and reports event id "001002006" with 0.
        if (result == 0) {
            if (command == 1) {
                TToast.showBG(activity, "闭锁指令发送成功");
                DKPAnalysisEvent.eventResultV2(vehicleBean, "001002007", 0);
            } else if (command == 2) {
                TToast.showBG(activity, "解锁指令发送成功");
                DKPAnalysisEvent.eventResultV2(vehicleBean, "001002006", 0);
            } else if (command == 4) {
                TToast.showBG(activity, "后备箱指令发送成功");
                DKPAnalysisEvent.eventTrunkV2(vehicleBean, 0);
            } else if (command == 8) {
                TToast.showBG(activity, "电动尾门指令发送成功");
                DKPAnalysisEvent.eventTrunkV2(vehicleBean, 0);
            } else if (command == 7) {
                DKPAnalysisEvent.eventLSSDV2(vehicleBean, 0);
                TToast.showBG(activity, "左侧滑门指令发送成功");
            } else if (command == 6) {
                DKPAnalysisEvent.eventRSSDV2(vehicleBean, 0);
                TToast.showBG(activity, "右侧滑门指令发送成功");
            }
        } else {
            // On failure every command, listed or not, shows the code's description, but only the
            // six listed commands send an event; an unlisted command that succeeds does nothing.
            int errorCode = (int) result;
            TToast.showBG(activity, DkElcAppErrorCode.getErrorCodeDes(errorCode));
            if (command == 1) {
                DKPAnalysisEvent.eventResultV2(vehicleBean, "001002007", errorCode);
            } else if (command == 2) {
                DKPAnalysisEvent.eventResultV2(vehicleBean, "001002006", errorCode);
            } else if (command == 4) {
                DKPAnalysisEvent.eventTrunkV2(vehicleBean, errorCode);
            } else if (command == 8) {
                DKPAnalysisEvent.eventTrunkV2(vehicleBean, errorCode);
            } else if (command == 7) {
                DKPAnalysisEvent.eventLSSDV2(vehicleBean, errorCode);
            } else if (command == 6) {
                DKPAnalysisEvent.eventRSSDV2(vehicleBean, errorCode);
            }
        }
    }

    /**
     * Parameters of the one pending check, overwritten by each dealBackDoorWindow call, so only
     * the latest request is checked.
     */
    private VehicleBean bean;
    private int commandId;
    private boolean isOpenBackDoor;
    private Handler handler;
    private final Runnable runnableCmd = new Runnable() {
        @Override
        public void run() {

            // The state is read when the delay ends, not when the check was scheduled.
            VehicleInfoStatusBean bean1 = VehicleStateBusiness.getInstance().getVehicleInfoStatusBean(bean.getEcuId());
            DkLogUtils.d(TAG, "runnableCmd 车辆状态对象：" + new Gson().toJson(bean1));
            DkLogUtils.d(TAG, "runnableCmd 车辆信息：" + new Gson().toJson(bean));

            Activity activity = currentActivity.get();
            //落锁
            if (commandId == 1) {
                // Command 1 warns when getLockStatus returns true for the state; command 8 warns
                // only for an open request that isTrunkOpen does not confirm.
                if (HomeUtils.getLockStatus(bean1)) {
                    TToast.showBG(activity, "无法全车落锁，请检查尾门车窗是否已关闭");
                }
            }
            //开关尾门
            if (commandId == 8 && isOpenBackDoor) {
                if (!HomeUtils.isTrunkOpen(bean, bean1)) {
                    TToast.showBG(activity, "无法控制尾门，请检查尾门车窗是否已关闭");
                }
            }
        }
    };

    /**
     * 延时4秒后根据车辆状态再次检查落锁或尾门指令的效果
     *
     * @param vehicleBean    当前车辆对象
     * @param commandId      指令类型
     * @param isOpenBackDoor 是否为打开尾门
     */
    public void dealBackDoorWindow(VehicleBean vehicleBean, int commandId, boolean isOpenBackDoor) {
        if (vehicleBean == null) {
            DkLogUtils.i(TAG, "dealBackDoorWindow vehicleBean == null");
            return;
        }
        if (!VehicleType.isBaseTo090D(vehicleBean.getVmiNo())) {
            DkLogUtils.i(TAG, "dealBackDoorWindow isBaseTo090D false");
            return;
        }
        bean = vehicleBean;
        this.commandId = commandId;
        this.isOpenBackDoor = isOpenBackDoor;
        // Removing the pending run before posting restarts the delay: calls at 0 s and 3 s give a
        // single check at 7 s.
        if (null != handler) {
            removeHand();
        } else {
            // Built with the no-argument constructor on first use, so checks run on the Looper of
            // that first calling thread, which must have one.
            handler = new Handler();
        }
        handler.postDelayed(runnableCmd, 4 * 1000);
    }


    private void removeHand() {
        if (null != handler) {
            handler.removeCallbacks(runnableCmd);
        }
    }

}
