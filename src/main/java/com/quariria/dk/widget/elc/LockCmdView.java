/*
 * Drives the central lock button, which only ever locks. Both tap routes call lock, and every
 * state uses the same lock image and label, greyed when disconnected. Its refresh replaces the
 * base one: it parses the status even when disconnected and redraws through refreshImg. lock
 * checks permission, engine and power, open doors and, on back-door models, an open back door
 * before sending command code 1.
 */
package com.quariria.dk.widget.elc;

import android.content.Context;
import android.util.AttributeSet;

import com.google.gson.Gson;
import com.quariria.dk.R;
import com.quariria.dk.activity.home.HomeUtils;
import com.quariria.dk.http.response.VehicleType;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.http.response.vehicles.VehicleInfoStatusBean;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.manager.CmdManager;
import com.quariria.dk.util.GsonConverter;
import com.quariria.dk.util.TToast;

public class LockCmdView extends BaseCmdView {

    private static final String TAG = "LockCmdView";

    public LockCmdView(Context context) {
        super(context);
    }

    public LockCmdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockCmdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    int[] getUnlockImg() {
        return new int[]{R.drawable.ic_cmd21_lock, R.string.cmd21_lock};
    }

    @Override
    int[] getLockImg() {
        return new int[]{R.drawable.ic_cmd21_lock, R.string.cmd21_lock};
    }

    @Override
    int[] getDisAbleImg() {
        return new int[]{R.drawable.ic_cmd21_lock_dis, R.string.cmd21_lock};
    }

    @Override
    void sendLockCmd() {
        lock();
    }

    @Override
    void sendUnLockCmd() {
        lock();
    }

    @Override
    public void refresh(int blueStatus, byte[] dataRsp) {
        DkLogUtils.i(getTAG(), "refresh connectionState: " + blueStatus);
        isConnected = blueStatus == 2;
        vehicleInfoStatusBean = GsonConverter.bytesToObject(dataRsp, VehicleInfoStatusBean.class);
        DkLogUtils.i(getTAG(), "vehicleInfoStatusBean: " + new Gson().toJson(vehicleInfoStatusBean));
        // Once connected, status is never STATUS_LOCK here, so refreshImg always draws the unlock
        // state. Both states look the same, and both taps lock.
        refreshImg();
    }

    /**
     * 上锁
     */
    private void lock() {
        VehicleBean bean = getVehicleBean();
        // getVehicleBean returns null when no status parsed, so past this line
        // vehicleInfoStatusBean is non-null for the checks and the ECU id below.
        if (null == bean) return;
        //权限校验
        if (!HomeUtils.isShowLock(bean)) {
            TToast.showBG(context, context.getString(R.string.no_permission_cmd));
            return;
        }
        //状态相关校验
        if (warnAccForCommand()) return;
        if (HomeUtils.isDoorOpen(vehicleInfoStatusBean)) {
            TToast.showBG(context, "请先关闭车门");
            return;
        } else if (VehicleType.isBackDoorVehicle(vehicleInfoStatusBean.getVmiNo()) && vehicleInfoStatusBean.isBackDoorOpen()) {
            TToast.showBG(context, "请先关闭电动尾门");
            return;
        }
        startAnim();
        trackPath("doorLock");
        // On success dealBackDoorWindow receives code 1 with false, the same flag the back-door
        // view passes for a close.
        CmdManager.getInstance().sendVehicleCommand(context, 1, vehicleInfoStatusBean.getEcuId(), (quaririaValue -> {
            if (quaririaValue.isSuccess())
                CmdManager.getInstance().dealBackDoorWindow(bean, 1, false);
            stopAnim();
        }));
    }
}
