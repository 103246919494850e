/*
 * Classifies a vehicle model code string against fixed code constants and groups. Each single
 * check first passes the input to TextUtils.isNotEmpty, then compares with String.equals or
 * List.contains, so matching is exact and case-sensitive. Compound checks such as isSlidVehicle,
 * isBackDoorVehicle and isSuvAndMpv only OR together the single checks.
 */
package com.quariria.dk.http.response;

import com.quariria.key.util.TextUtils;

import java.util.Arrays;

public class VehicleType {

    /**
     * Constant names do not always mirror their values: D005 holds "055D" and D0850 holds "850D",
     * so match on the value.
     */
    public static final String B800 = "800B";
    public static final String D005 = "055D";
    public static final String B900 = "900B";
    public static final String D050 = "050D";
    public static final String D0850 = "850D";
    public static final String D100 = "100D";
    public static final String D090 = "090D";
    public static final String D672 = "672D";
    public static final String D296 = "296D";
    public static final String B975 = "975B";
    public static final String D235 = "235D";

    public static final String D467 = "467D";

    // 常规SUV
    public static final String[] vehicleTypeSUV = {"800B", "055D", "900B", "050D", "100D", "090D", "467D"};
    /**
     * vehicleTypeMINSUV and vehicleTypeMAXSUV split the seven vehicleTypeSUV codes with no
     * overlap, five plus two.
     */
    public static final String[] vehicleTypeMINSUV = {"800B", "055D", "900B", "050D", "100D"};
    public static final String[] vehicleTypeMAXSUV = {"090D", "467D"};

    // 轿车
    public static final String[] vehicleTypeCar = {"975B", "235D"};

    // MPV
    public static final String[] vehicleTypeMPV = {"850D"};

    /**
     * True for "850D" via isMPV or "672D" via isBaseTo672D; any other code, e.g. "100D", gives
     * false.
     */
    public static boolean isSlidVehicle(String vehicleType) {
        return isMPV(vehicleType) || isBaseTo672D(vehicleType);
    }

    /**
     * Accepts the seven SUV codes and "850D", then adds "672D" from isWp and "235D" from isGr;
     * "100D" in isWp is already an SUV, and "975B" or "296D" give false.
     */
    public static boolean isBackDoorVehicle(String vehicleType) {
        return isSuvAndMpv(vehicleType) || isWp(vehicleType) || isGr(vehicleType);
    }

    /**
     * Arrays.asList wraps the array afresh on each call, and contains compares with equals.
     */
    public static boolean isMaxSUV(String vehicleModel) {
        return TextUtils.isNotEmpty(vehicleModel) && Arrays.asList(vehicleTypeMAXSUV).contains(vehicleModel);
    }

    public static boolean isMinSUV(String vehicleModel) {
        return TextUtils.isNotEmpty(vehicleModel) && Arrays.asList(vehicleTypeMINSUV).contains(vehicleModel);
    }

    public static boolean isMPV(String vehicleModel) {
        return TextUtils.isNotEmpty(vehicleModel) && Arrays.asList(vehicleTypeMPV).contains(vehicleModel);
    }

    /**
     * Matches only the value held in D005, which is "055D".
     */
    public static boolean isBaseTo005D(String vehicleModel) {
        return TextUtils.isNotEmpty(vehicleModel) && vehicleModel.equals(VehicleType.D005);
    }

    public static boolean isBaseTo975OrD235(String vehicleModel) {
        return TextUtils.isNotEmpty(vehicleModel) && Arrays.asList(vehicleTypeCar).contains(vehicleModel);
    }

    /**
     * Matches "850D" or any of the seven vehicleTypeSUV codes, so "467D" also gives true.
     */
    public static boolean isBaseTo850Or800(String vehicleModel) {
        return TextUtils.isNotEmpty(vehicleModel) && (vehicleModel.equals(VehicleType.D0850) || Arrays.asList(vehicleTypeSUV).contains(vehicleModel));
    }

    public static boolean isBaseTo100D(String vehicleModel) {
        return TextUtils.isNotEmpty(vehicleModel) && vehicleModel.equals(VehicleType.D100);
    }

    public static boolean isBaseTo672D(String vehicleModel) {
        return TextUtils.isNotEmpty(vehicleModel) && vehicleModel.equals(VehicleType.D672);
    }

    public static boolean isBaseToD296(String vehicleModel) {
        return TextUtils.isNotEmpty(vehicleModel) && vehicleModel.equals(VehicleType.D296);
    }

    /**
     * True only for "296D" or "975B"; "235D", though in vehicleTypeCar, gives false.
     */
    public static boolean isBaseTo975OrD296(String vehicleModel) {
        return TextUtils.isNotEmpty(vehicleModel) && (vehicleModel.equals(VehicleType.D296) || vehicleModel.equals(VehicleType.B975));
    }

    public static boolean isBaseTo467D(String vehicleModel) {
        return TextUtils.isNotEmpty(vehicleModel) && vehicleModel.equals(VehicleType.D467);
    }

    public static boolean isBaseTo090D(String vehicleModel) {
        return TextUtils.isNotEmpty(vehicleModel) && vehicleModel.equals(VehicleType.D090);
    }

    /**
     * Same result as membership in vehicleTypeSUV or vehicleTypeMPV, since MIN and MAX together
     * hold exactly the SUV codes.
     */
    public static boolean isSuvAndMpv(String vehicleModel) {
        return isMinSUV(vehicleModel) || isMaxSUV(vehicleModel) || isMPV(vehicleModel);
    }

    public static boolean isGr(String vehicleModel) {
        return TextUtils.isNotEmpty(vehicleModel) && vehicleModel.equals(VehicleType.D235);
    }

    /**
     * Accepts exactly two codes, "100D" and "672D".
     */
    public static boolean isWp(String vehicleModel) {
        return TextUtils.isNotEmpty(vehicleModel) && (vehicleModel.equals(VehicleType.D100) || vehicleModel.equals(VehicleType.D672));
    }

}
