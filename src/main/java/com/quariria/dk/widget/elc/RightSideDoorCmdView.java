/*
 * Drives the right sliding-door button. refresh shows it open when the parsed status reports the
 * right rear door open, and closed otherwise, including when no status parsed. A tap in either
 * state checks the sliding-door permission, engine and power state, and that all doors are
 * unlocked, then sends command code 6 with the vehicle's ECU id.
 */
package com.quariria.dk.widget.elc;

import android.content.Context;
import android.util.AttributeSet;

import com.quariria.dk.R;
import com.quariria.dk.activity.home.HomeUtils;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.manager.CmdManager;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.TToast;

public class RightSideDoorCmdView extends BaseCmdView {

    private static final String TAG = "RightSideDoorCmdView";

    public RightSideDoorCmdView(Context context) {
        super(context);
    }

    public RightSideDoorCmdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RightSideDoorCmdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    int[] getUnlockImg() {
        return new int[]{R.drawable.ic_cmd21_right_open, R.string.cmd21_right_door_close};
    }

    @Override
    int[] getLockImg() {
        return new int[]{R.drawable.ic_cmd21_right_close, R.string.cmd21_right_door_open};
    }

    @Override
    int[] getDisAbleImg() {
        return new int[]{R.drawable.ic_cmd21_right_close_dis, R.string.cmd21_right_door_open};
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
    public void refresh(int state, byte[] dataRsp) {
        super.refresh(state, dataRsp);
        // Only drawn while connected; when disconnected the base has already drawn the disabled
        // state.
        if (isConnected) {
            if (vehicleInfoStatusBean != null && vehicleInfoStatusBean.isRightBehindDoorOpen()) {
                showUnlockState();
            } else {
                showLockState();
            }
        }
    }

    private void sendCmd(boolean isUnLock) {
        VehicleBean bean = getVehicleBean();
        // Ends the tap silently when no vehicle matches the status's ECU id, which includes having
        // no status at all.
        if (null == bean) return;
        //权限校验
        if (!HomeUtils.isShowRSSD(bean)) {
            TToast.showBG(context, context.getString(R.string.no_permission_cmd));
            return;
        }
        //状态校验
        if (warnAccForCommand()) return;
        if (!HomeUtils.isAllDoorUnLock(vehicleInfoStatusBean)) {
            // When HomeUtils reports that not all doors are unlocked, a dialog carrying this
            // door's label is shown instead of a toast.
            QuaririaPluginDialogUtils.showCmdTrunkDialog(context, "右侧滑门");
            return;
        }
        startAnim();
        trackPath(isUnLock ? "rightSlideOpen" : "rightSlideClose");
        // Open and close send the same code; isUnLock only picks the tracking name, and the
        // spinner stops whatever the result.
        CmdManager.getInstance().sendVehicleCommand(context, 6, bean.getEcuId(), (quaririaValue -> {
            stopAnim();
        }));
    }
}
