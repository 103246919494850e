/*
 * Drives the powered back-door button. It shows the door as open when the connected vehicle
 * reports the back door open, and it picks MPV or standard artwork from the vehicle model number.
 * BaseCmdView parses the status and routes taps, and refresh here then draws the open or closed
 * state. A tap runs permission, power and door-lock checks before sending command code 8; on
 * success the result goes to CmdManager.
 */
package com.quariria.dk.widget.elc;

import android.content.Context;
import android.util.AttributeSet;

import com.quariria.dk.R;
import com.quariria.dk.activity.home.HomeUtils;
import com.quariria.dk.http.response.VehicleType;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.manager.CmdManager;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.TToast;

public class BackDoorCmdView extends BaseCmdView {

    private static final String TAG = "BackDoorCmdView";
    /**
     * Chooses between the MPV and standard image and text resources. All three image getters read
     * it, so it must be updated before a state is drawn.
     */
    private boolean isMPV = false;

    public BackDoorCmdView(Context context) {
        super(context);
    }

    public BackDoorCmdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackDoorCmdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    int[] getUnlockImg() {
        // Index 0 is the drawable and index 1 the label. The open state uses the label named for
        // closing, which matches the close command a tap sends from this state.
        return new int[]{isMPV ? R.drawable.ic_cmd21_back_door_mpv_open : R.drawable.ic_cmd21_back_door_open,
                isMPV ? R.string.cmd21_back_door_mpv_close : R.string.cmd21_back_door_close};
    }

    @Override
    int[] getLockImg() {
        return new int[]{isMPV ? R.drawable.ic_cmd21_back_door_mpv_close : R.drawable.ic_cmd21_back_door_close,
                isMPV ? R.string.cmd21_back_door_mpv_open : R.string.cmd21_back_door_open};
    }

    @Override
    int[] getDisAbleImg() {
        return new int[]{isMPV ? R.drawable.ic_cmd21_back_door_mpv_close_dis : R.drawable.ic_cmd21_back_door_close_dis,
                isMPV ? R.string.cmd21_back_door_mpv_open : R.string.cmd21_back_door_open};
    }


    @Override
    void sendLockCmd() {
        sendCmd(false);
    }

    @Override
    void sendUnLockCmd() {
        sendCmd(true);
    }

    @Override
    public void refresh(int state, byte[] vehicleData) {
        super.refresh(state, vehicleData);
        // Only updated when a status parsed. After a failed parse or a disconnect the previous
        // value stays, so the base class draws the disabled state with the last known model.
        if (vehicleInfoStatusBean != null) {
            isMPV = VehicleType.isMPV(vehicleInfoStatusBean.getVmiNo());
        }
        if (isConnected) {
            if (vehicleInfoStatusBean != null && vehicleInfoStatusBean.isBackDoorOpen()) {
                showUnlockState();
            } else {
                showLockState();
            }
        }
    }

    private void sendCmd(boolean isUnLock) {
        VehicleBean bean = getVehicleBean();
        if (null == bean) return;
        //权限校验
        if (!HomeUtils.isShowTrunk(bean)) {
            TToast.showBG(context, context.getString(R.string.no_permission_cmd));
            return;
        }
        //状态校验
        if (warnAccForCommand()) return;
        if (!HomeUtils.isAllDoorUnLock(vehicleInfoStatusBean)) {
            QuaririaPluginDialogUtils.showCmdTrunkDialog(context, "电动尾门");
            return;
        }
        startAnim();
        trackPath(isUnLock ? "trunkOpen" : "trunkClose");
        // The same code 8 goes out for open and close. isUnLock only changes the tracking name and
        // the flag dealBackDoorWindow receives, and the spinner stops whether or not the command
        // succeeded.
        CmdManager.getInstance().sendVehicleCommand(context, 8, bean.getEcuId(), (quaririaValue -> {
            if (quaririaValue.isSuccess())
                CmdManager.getInstance().dealBackDoorWindow(bean, 8, isUnLock);
            stopAnim();
        }));
    }
}
