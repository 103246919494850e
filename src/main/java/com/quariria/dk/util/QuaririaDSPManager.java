/*
 * Provides two tasks. commitRotation sends a key rotation commit request and reports a single
 * integer back to its listener. addLog posts an analytics event to DKWorkHandler and stamps it
 * with a serial number. getAnalyticsSerialCode keeps that counter in SPHelper under
 * "analysis_event", so each logged event receives the next number.
 */
package com.quariria.dk.util;

import com.quariria.ares.AnalyticsValue;
import com.quariria.dk.analysis.DKPDharma;
import com.quariria.dk.http.QuaririaPluginHttpException;
import com.quariria.dk.http.QuaririaPluginRequestCenter;
import com.quariria.dk.http.callback.QuaririaDisposeDataListener;
import com.quariria.dk.http.request.vehicle.QuaririaCommitKeyRotationRequest;
import com.quariria.dk.http.response.QuaririaBaseResponse;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.key.tools.DKWorkHandler;
import com.quariria.key.tools.SPHelper;
import com.quariria.key.util.ApplicationUtils;
import com.quariria.key.util.QuaririaDeviceUtils;
import com.quariria.key.util.TextUtils;

public class QuaririaDSPManager {

    /**
     * Receives either the server response code or, on HTTP failure, the exception's error code.
     * Both kinds of code therefore arrive through the same int.
     */
    public interface RotationTokenListener {
        public void onResult(int code);
    }

    private static final String TAG = "QuaririaDSPManager";

    public static void commitRotation(final RotationTokenListener listener, String userId) {
        DkLogUtils.d(TAG, "完成rotation");
        QuaririaCommitKeyRotationRequest request = new QuaririaCommitKeyRotationRequest();
        // The user id is sent as the request's device id.
        request.setDeviceId(userId);
        QuaririaPluginRequestCenter.commitKeyRotation(request, new QuaririaDisposeDataListener<QuaririaBaseResponse>() {
            @Override
            public void onSuccess(QuaririaBaseResponse commitRotationResponse) {
                DkLogUtils.d(TAG, "commitRotation code:" + commitRotationResponse.getCode());
                // A null listener is allowed; in that case the result is only logged.
                if (listener != null) {
                    listener.onResult(commitRotationResponse.getCode());
                }
            }

            @Override
            public void onFailure(QuaririaPluginHttpException reason) {
                DkLogUtils.d(TAG, "commitRotation onFailure:" + reason.getErrorCode());
                if (listener != null) {
                    listener.onResult(reason.getErrorCode());
                }
            }
        });
    }

    /**
     * Analytics SDK 加log
     *
     * @param msg   记录的日志
     */
    public static void addLog(final String event, final String msg) {
        // Runs on DKWorkHandler, so the serial number's read, increment and write happen there,
        // off the caller's thread. Nothing is sent if the analytics ops are not initialised.
        DKWorkHandler.getInstance().post(() -> {
            if (DKPDharma.getInstance().getAresInit().analyticsOps == null) {
                return;
            }

            // The number is taken only after the null check, so skipped events do not consume a
            // serial number.
            long serialNum = getAnalyticsSerialCode();

            // The log text is cut to its first 450 characters. For example, a 600-character
            // message keeps characters 0 to 449, while shorter messages are sent whole.
            DKPDharma.getInstance().getAresInit().analyticsOps.addExecuteEvent("000000000",
                    new AnalyticsValue()
                            .put("sn", serialNum)
                            .put("device_id",
                                    QuaririaDeviceUtils
                                            .getDeviceId())
                            .put("guid", QuaririaDeviceUtils
                                    .getGUID())
                            .put("log", msg
                                    .substring(
                                            0,
                                            Math.min(
                                                    msg.length(),
                                                    450))));
        });
    }

    /**
     * 获取自增的序列号，并保存
     *
     * @return 新的序列号
     */
    public static long getAnalyticsSerialCode() {
        // The counter is stored as a string. A missing or empty value starts from 0, so the first
        // call returns 1.
        String seriaString = SPHelper.getIns(ApplicationUtils.getCurApplication())
                .getValue("analysis_event");
        long seriaNum = 0L;
        if (TextUtils.isNotEmpty(seriaString)) {
            seriaNum = Long.parseLong(seriaString);
        }
        // Once the counter reaches Long.MAX_VALUE it restarts at 1, and the increment below then
        // returns 2.
        if (seriaNum >= Long.MAX_VALUE) { // 达到long的最大值时重新计数
            seriaNum = 1L;
        }

        ++seriaNum;
        // Saves the new value before returning it. For example, a stored "41" is saved and
        // returned as 42.
        SPHelper.getIns(ApplicationUtils.getCurApplication())
                .setValue("analysis_event", seriaNum);
        return seriaNum;
    }
}
