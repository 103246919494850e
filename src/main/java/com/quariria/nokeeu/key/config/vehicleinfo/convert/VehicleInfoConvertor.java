/*
 * Decodes a whole vehicle status frame with a Regulation. After length, MTU and filler checks it
 * walks the items in order, starting at the bit just after the header and advancing by each item's
 * length, so item order and lengths define the frame layout. convertVehicleInfo builds a map of
 * decoded entries keyed by item key, and getWarnResult collects the distinct positive warning
 * types raised under the same layout.
 */
package com.quariria.nokeeu.key.config.vehicleinfo.convert;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem;
import com.quariria.nokeeu.key.tools.ByteTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VehicleInfoConvertor {
    private static final String LOT_TAG = "VehicleInfoConvertor";

    public static Map<String, VehicleInfoItem>  convertVehicleInfo(byte[] rawBytes, Regulation regulation) {
        Map<String, VehicleInfoItem> vehicleInfo = new HashMap<>();
        if (rawBytes == null || rawBytes.length == 0 || regulation == null || !regulation.isValid()) {
            return vehicleInfo;
        }

        // minLength is in bits, so it is compared with the frame size times eight.
        if ((rawBytes.length << 3) < regulation.getMeta().minLength) {
            return vehicleInfo;
        }

        if (rawBytes.length > SDKConfigManager.getMTUSize()) {
            return vehicleInfo;
        }


        // headerLength is in bits; dividing by 8 gives the header byte count, and a frame whose
        // payload after the header is all filler is dropped.
        if (isInvalidData(rawBytes, regulation.getMeta().headerLength / 8)) {
            LogUtils.e(LOT_TAG, "discard invalid vehicle info");
            return vehicleInfo;
        }


        int startIndex = regulation.getMeta().headerLength;
        int littleEndian = regulation.getMeta().littleEndian;

        for (Regulation.Item item : regulation.getItems()) {
            // Null items are skipped without advancing the position, so they take no space in the
            // layout.
            if (item != null) {

                if (item.isPlaceholder()) {
                    // 占位符，只根据长度在规则中向下走
                    startIndex += item.length;
                    continue;
                }

                VehicleInfoItem vehicleInfoItem = item.transformToItem(rawBytes, startIndex, littleEndian);
                // An entry overwrites any earlier one with the same key, and unsupported or
                // out-of-range items still get an invalid entry.
                vehicleInfo.put(vehicleInfoItem.key, vehicleInfoItem);
                startIndex += item.length;
            }
        }

        return vehicleInfo;
    }


    public static ArrayList<Integer> getWarnResult(byte[] rawBytes, Regulation regulation) {
        ArrayList<Integer> allWarnState = new ArrayList<>();
        if (rawBytes == null || rawBytes.length == 0 || regulation == null || !regulation.isValid()) {
            return allWarnState;
        }

        // Unlike convertVehicleInfo, this requires the full meta length in bits and does not check
        // the MTU size.
        if ((rawBytes.length << 3) < regulation.getMeta().length) {
            return allWarnState;
        }

        if (isInvalidData(rawBytes, regulation.getMeta().headerLength / 8)) {
            LogUtils.e(LOT_TAG, "discard invalid vehicle info");
            return allWarnState;
        }

        int startIndex = regulation.getMeta().headerLength;

        for (Regulation.Item item : regulation.getItems()) {

            if (item.isPlaceholder()) {
                // 占位符，只根据长度在规则中向下走
                startIndex += item.length;
                continue;
            }

            int warnIndex = item.getWarnResult(rawBytes, startIndex);
            // Only positive warning types are kept, each once, in the order first seen.
            if (warnIndex > 0 && !allWarnState.contains(warnIndex)) {
                allWarnState.add(warnIndex);
            }

            startIndex += item.length;
        }

        return allWarnState;
    }

    /**
     * Treats a frame as invalid when it has no bytes beyond the header, or when the hex string of
     * the payload equals two f characters per payload byte, which for a hex encoding means every
     * payload byte is 0xFF.
     */
    public static boolean isInvalidData(byte[] rawBytes, int headerByteLength) {
        if (rawBytes.length <= headerByteLength) {
            return true;
        }
        int sourceDataLength = rawBytes.length - headerByteLength;
        StringBuilder originalLastStringBuilder = new StringBuilder();
        int byteCount = sourceDataLength << 1;

        for (int i = 0; i < byteCount; i++) {
            originalLastStringBuilder.append("f");
        }
        byte[] lastData = new byte[sourceDataLength];
        System.arraycopy(rawBytes, headerByteLength, lastData, 0, sourceDataLength);

        return ByteTools.hexBytes2String(lastData).equalsIgnoreCase(originalLastStringBuilder.toString());
    }
}
