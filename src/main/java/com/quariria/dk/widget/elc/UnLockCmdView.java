/*
 * Both the lock and the unlock action of BaseCmdView lead to the same door-unlock command, so this
 * button only ever tries to unlock. The image getters give BaseCmdView the icon and label for each
 * state, and only the disabled state differs. refresh takes the link state and raw status bytes,
 * stores them in inherited fields and redraws. unLock checks the vehicle, the permission and the
 * ACC warning in turn. It then starts the loading animation, records the path and sends command 2
 * with a callback that stops the animation.
 */
package com.quariria.dk.widget.elc;

import android.content.Context;
import android.util.AttributeSet;

import com.google.gson.Gson;
import com.quariria.dk.R;
import com.quariria.dk.activity.home.HomeUtils;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.http.response.vehicles.VehicleInfoStatusBean;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.manager.CmdManager;
import com.quariria.dk.util.GsonConverter;
import com.quariria.dk.util.TToast;

/**
 * @descri : 解锁
 */
public class UnLockCmdView extends BaseCmdView {

    private static final String TAG = "UnLockCmdView";

    public UnLockCmdView(Context context) {
        super(context);
    }

    public UnLockCmdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnLockCmdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    int[] getUnlockImg() {
        // Each getter returns a pair of drawable id then string id; locked and unlocked share icon
        // and label, so the button looks the same in both states.
        return new int[]{R.drawable.ic_cmd21_unlock, R.string.cmd21_unlock};
    }

    @Override
    int[] getLockImg() {
        return new int[]{R.drawable.ic_cmd21_unlock, R.string.cmd21_unlock};
    }

    @Override
    int[] getDisAbleImg() {
        // Only the disabled state swaps to the greyed icon, with the same label.
        return new int[]{R.drawable.ic_cmd21_unlock_dis, R.string.cmd21_unlock};
    }

    @Override
    void sendLockCmd() {
        // Both directions call unLock, so a tap tries to unlock whatever state BaseCmdView
        // believes the doors are in.
        unLock();
    }

    @Override
    void sendUnLockCmd() {
        unLock();
    }

    @Override
    public void refresh(int connectionState, byte[] data) {
        DkLogUtils.i(getTAG(), "refresh connectionState: " + connectionState);
        // 2: connected
        isConnected = (connectionState == 2);
        // Any state other than 2 counts as not connected, and the parsed status replaces the
        // previous one before refreshImg redraws from both fields.
        vehicleInfoStatusBean = GsonConverter.bytesToObject(data, VehicleInfoStatusBean.class);
        DkLogUtils.i(getTAG(), "vehicleInfoStatusBean: " + new Gson().toJson(vehicleInfoStatusBean));
        refreshImg();
    }

    private void unLock() {
        VehicleBean vehicleBean = getVehicleBean();
        // The checks run in order (vehicle present, lock permission, ACC warning), and each can
        // end the call before any animation starts.
        if (vehicleBean == null) {
            return;
        }
        if (!HomeUtils.isShowLock(vehicleBean)) {
            TToast.showBG(context, context.getString(R.string.no_permission_cmd));
            return;
        }

        if (warnAccForCommand()) {
            return;
        }

        // The animation starts before the send, and the callback stops it whatever value it
        // receives.
        startAnim();
        trackPath("doorUnlock");
        // command 2: unlock doors
        CmdManager.getInstance().sendVehicleCommand(context,
                2, vehicleBean.getEcuId(), value -> stopAnim());
    }

}
