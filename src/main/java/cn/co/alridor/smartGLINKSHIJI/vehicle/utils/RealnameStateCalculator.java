package cn.co.alridor.smartGLINKSHIJI.vehicle.utils;

import android.app.Activity;

import cn.co.alridor.smartGLINKSHIJI.util.ConstantsGLink;

/**
 * 会员&实名认证状态计算（B5033 的结果）
 */
public final class RealnameStateCalculator {

    /** mandatoryRealName "1": real-name verification is compulsory for this car. */
    private static final String MANDATORY_REAL_NAME = "1";

    private final boolean controlsAvailableFromRealName;

    private RealnameStateCalculator(boolean controlsAvailableFromRealName) {
        this.controlsAvailableFromRealName = controlsAvailableFromRealName;
    }

    /**
     * Works out the state from the B5033 fields. Vehicle controls stay available unless real-name
     * verification is compulsory and the real-name status is not "1" (verified). The activation
     * and availability statuses, the navi-plan flag and the activity are taken for the callers'
     * sake; no rule here reads them.
     */
    public static RealnameStateCalculator result(String mandatoryRealName, String activationStatus,
            String realnameStatus, String availabilityStatus, boolean naviPlanUnauthorized,
            Activity activity) {
        boolean mandatory = MANDATORY_REAL_NAME.equals(mandatoryRealName);
        boolean verified = ConstantsGLink.REALNAME_STATUS_1.equals(realnameStatus);
        return new RealnameStateCalculator(!mandatory || verified);
    }

    /**
     * True when the real-name state lets the vehicle controls be used.
     */
    public boolean isControlsAvailableFromRealName() {
        return controlsAvailableFromRealName;
    }
}
