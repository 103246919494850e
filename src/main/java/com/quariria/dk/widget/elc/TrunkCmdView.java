/*
 * Drives the trunk button, which can only open. refresh shows it open while the parsed status
 * reports the trunk open. A tap in the closed state checks trunk permission plus engine and power
 * state before sending command code 4. A tap in the open state sends nothing and only shows a
 * toast.
 */
package com.quariria.dk.widget.elc;

import android.content.Context;
import android.util.AttributeSet;

import com.quariria.dk.R;
import com.quariria.dk.activity.home.HomeUtils;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.manager.CmdManager;
import com.quariria.dk.util.TToast;

public class TrunkCmdView extends BaseCmdView {

    private static final String TAG = "TrunkCmdView";

    public TrunkCmdView(Context context) {
        super(context);
    }

    public TrunkCmdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrunkCmdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    String getTAG() {
        return TAG;
    }

    @Override
    int[] getUnlockImg() {
        return new int[]{R.drawable.ic_cmd21_back_door_open, R.string.cmd21_trunk_door_close};
    }

    @Override
    int[] getLockImg() {
        return new int[]{R.drawable.ic_cmd21_back_door_close, R.string.cmd21_trunk_door_open};
    }

    @Override
    int[] getDisAbleImg() {
        return new int[]{R.drawable.ic_cmd21_back_door_close_dis, R.string.cmd21_trunk_door_open};
    }

    @Override
    void sendLockCmd() {
        // Nothing is sent, so the displayed state stays open until a later refresh reports the
        // trunk closed.
        TToast.showBG(context, "请手动关闭后备箱");
    }

    @Override
    void sendUnLockCmd() {
        sendCmd();
    }

    @Override
    public void refresh(int state, byte[] dataRsp) {
        super.refresh(state, dataRsp);
        if (isConnected) {
            if (vehicleInfoStatusBean != null && vehicleInfoStatusBean.isTrunkDoorOpen()) {
                showUnlockState();
            } else {
                showLockState();
            }
        }
    }

    /**
     * 发送车端指令
     */
    private void sendCmd() {
        VehicleBean bean = getVehicleBean();
        if (null == bean) return;
        //权限校验
        if (!HomeUtils.isShowTrunk(bean)) {
            TToast.showBG(context, context.getString(R.string.no_permission_cmd));
            return;
        }
        //状态校验
        if (warnAccForCommand()) return;
        // Unlike the door views, there is no all-doors-unlocked check before sending.
        startAnim();
        trackPath("trunkOpen");
        // The spinner stops whatever the reply; no success handling follows.
        CmdManager.getInstance().sendVehicleCommand(context, 4, bean.getEcuId(), (quaririaValue -> {
            stopAnim();
        }));
    }
}
