/*
 * Uses the current vehicle's real-name verification data to decide whether to show a verification
 * dialog, worded separately for owners and sharers. Optional reminders show at most once per
 * calendar day for each VIN and role, tracked by a date-stamped flag in shared preferences.
 * Mandatory reminders show on every qualifying call, and confirming one logs out of
 * QuaririaSecureKeyManager and disconnects the vehicle.
 */
package com.quariria.dk.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.quariria.dk.R;
import com.quariria.dk.factory.VehicleLiveData;
import com.quariria.dk.http.response.RoleType;
import com.quariria.dk.http.response.vehicles.RealUserVerify;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.util.QuaririaPluginDialogUtils;
import com.quariria.dk.util.QuaririaPluginSPUtils;
import com.quariria.dk.util.QuaririaPluginTimeUtil;
import com.quariria.key.QuaririaSecureKeyManager;

public class RealUserVerifyManager {

    private static final String TAG = "RealUserVerifyManager";

    private final Context context;

    public RealUserVerifyManager(Context context) {
        this.context = context;
    }

    /**
     * Acts only when a current vehicle exists, the real-name status is 0 or 2, and the mandatory
     * time is non-null and non-zero while the mandatory flag is non-null. The time is multiplied
     * by 1000, turning seconds into milliseconds, so 86400 becomes 86400000 before it is
     * formatted.
     */
    public void dealRealName(RealUserVerify realUserVerifyType) {
        if (realUserVerifyType != null) {
            VehicleBean currentBean = VehicleLiveData.getInstance().getValue();
            if (currentBean != null) {
                DkLogUtils.d(TAG, "realUserVerify: " + new Gson().toJson(realUserVerifyType));
                // The role decides both the wording of the dialog and which daily flag key is
                // used.
                boolean isOwnerCar = currentBean.getRoleType() == RoleType.OWNER.getType();
                String vin = VehicleLiveData.getInstance().getValue().getVinNo();
                DkLogUtils.d(TAG, "initDkVehicleStatusObservable onChanged isOwner: " + isOwnerCar + " vin: " + vin);
                Integer digitalKeyRealnameStatus = realUserVerifyType.getDigitalKeyRealnameStatus();
                Long digitalKeyMandatoryRealNameTime = realUserVerifyType.getDigitalKeyMandatoryRealNameTime();
                Integer digitalKeyMandatoryRealName = realUserVerifyType.getDigitalKeyMandatoryRealName();
                if (digitalKeyRealnameStatus != null&& (digitalKeyRealnameStatus == 0 || digitalKeyRealnameStatus == 2 )) {
                    if (digitalKeyMandatoryRealNameTime != null && digitalKeyMandatoryRealNameTime != 0 && digitalKeyMandatoryRealName != null) {
                        shouldToast(digitalKeyMandatoryRealNameTime * 1000, digitalKeyMandatoryRealName, vin, isOwnerCar);
                    }
                }
            }
        }
    }

    /**
     * mandatoryType 0 produces optional text that includes the formatted deadline; any other value
     * produces compulsory text with no date. Only types 0 and 1 can display, so other values build
     * text that is never shown. An optional reminder that was already shown today shows nothing.
     */
    public void shouldToast(long time, int mandatoryType, String vin, boolean isOwner) {

        long millis = System.currentTimeMillis();
        String mandatoryToast = "";

        if (mandatoryType == 0) {
            if (isOwner) {
                mandatoryToast = context.getString(R.string.optional_real_name_car_owner, QuaririaPluginTimeUtil.getDateFormat(time, "yyyy-MM-dd"));
            } else {
                mandatoryToast = context.getString(R.string.optional_real_name_car_sharer, QuaririaPluginTimeUtil.getDateFormat(time, "yyyy-MM-dd"));
            }
        } else {
            if (isOwner) {
                mandatoryToast = context.getString(R.string.compulsory_real_name_car_owner);
            } else {
                mandatoryToast = context.getString(R.string.compulsory_real_name_car_sharer);
            }
        }

        //当日已提醒过则不再提醒
        if (!isTodayShow(vin, isOwner) && mandatoryType == 0) {
            QuaririaPluginDialogUtils.showAppDialog(context, mandatoryToast, context.getString(R.string.tv_confirm), false, confirm -> {
                onOptional();
            });
            // The flag is written right after the dialog is shown, not on confirm, so a dismissed
            // dialog still counts. Owners use the key date + vin + "isOwner" and sharers use date
            // + vin, so each role is counted separately.
            if (isOwner) {
                QuaririaPluginSPUtils.getIns(context).setValue(QuaririaPluginTimeUtil.getDateFormat(millis, "yyyy-MM-dd") + vin + "isOwner", 1);
            } else {
                QuaririaPluginSPUtils.getIns(context).setValue(QuaririaPluginTimeUtil.getDateFormat(millis, "yyyy-MM-dd") + vin, 1);
            }
        } else {
            if (mandatoryType == 1) {
                QuaririaPluginDialogUtils.showAppDialog(context, mandatoryToast, context.getString(R.string.tv_confirm), false, confirm -> {
                    onCompulsory(vin);
                });
            }
        }

    }

    /**
     * Because the key starts with today's date, a new day finds no stored key, the default 0 is
     * read, and the result is false.
     */
    private boolean isTodayShow(String vin, boolean isOwner) {
        long millis = System.currentTimeMillis();
        int miss = 0;
        if (isOwner) {
            miss = QuaririaPluginSPUtils.getIns(context).getValue(QuaririaPluginTimeUtil.getDateFormat(millis, "yyyy-MM-dd") + vin + "isOwner", 0);
        } else {
            miss = QuaririaPluginSPUtils.getIns(context).getValue(QuaririaPluginTimeUtil.getDateFormat(millis, "yyyy-MM-dd") + vin, 0);
        }

        if (miss == 1) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Confirming an optional reminder currently does nothing further.
     */
    public void onOptional() {
    }

    /**
     * Logout runs before the vehicle with this VIN is disconnected.
     */
    public void onCompulsory(String vin) {
        QuaririaSecureKeyManager.getInstance().logout();
        QuaririaSecureKeyManager.getInstance().disconnectVehicle(vin);
    }
}
