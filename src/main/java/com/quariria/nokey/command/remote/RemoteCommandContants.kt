/*
 * Factory functions that wrap a vehicle serial number, a command type and a three-byte raw payload
 * into a remote command request. Each payload is written as six hex digits, converted to bytes and
 * then Base64-encoded into rawData. Each pair of opposing builders shares its first byte and the
 * middle byte 01. The pairs differ only in the third byte, which is 01 for unlock, open and start
 * and 00 for lock, close and stop.
 */
package com.quariria.nokey.command.remote

import com.quariria.jsbridge.bean.net.request.RemoteCommandRequestBean
import com.quariria.nokey.architecture.utils.getBase64EncodeString
import com.quariria.nokey.architecture.utils.hexToByteArray

/**
 * For example, "050100" becomes the bytes 0x05 0x01 0x00 before encoding.
 */
internal fun buildAirCloseCommandBean(sn: String): RemoteCommandRequestBean {
    return RemoteCommandRequestBean(
        sn = sn,
        commandType = "airConditioner",
        rawData = "050100".hexToByteArray().getBase64EncodeString(),
    )
}

internal fun buildAirOpenCommandBean(sn: String): RemoteCommandRequestBean {
    return RemoteCommandRequestBean(
        sn = sn,
        commandType = "airConditioner",
        rawData = "050101".hexToByteArray().getBase64EncodeString(),
    )
}

/**
 * Pairs with buildUnLockCommandBean under the same lock command type, and only the third byte
 * differs.
 */
internal fun buildLockCommandBean(sn: String): RemoteCommandRequestBean {
    return RemoteCommandRequestBean(
        sn = sn,
        commandType = "lock",
        rawData = "010100".hexToByteArray().getBase64EncodeString(),
    )
}

internal fun buildSearchCommandBean(sn: String): RemoteCommandRequestBean {
    return RemoteCommandRequestBean(
        sn = sn,
        commandType = "search",
        rawData = "040101".hexToByteArray().getBase64EncodeString(),
    )
}

/**
 * Start and stop both use the engine command type, so the two requests differ only in rawData.
 */
internal fun buildStartEngineCommandBean(sn: String): RemoteCommandRequestBean {
    return RemoteCommandRequestBean(
        sn = sn,
        commandType = "engine",
        rawData = "080101".hexToByteArray().getBase64EncodeString(),
    )
}

internal fun buildStopEngineCommandBean(sn: String): RemoteCommandRequestBean {
    return RemoteCommandRequestBean(
        sn = sn,
        commandType = "engine",
        rawData = "080100".hexToByteArray().getBase64EncodeString(),
    )
}

internal fun buildTrunkCloseCommandBean(sn: String): RemoteCommandRequestBean {
    return RemoteCommandRequestBean(
        sn = sn,
        commandType = "trunk",
        rawData = "060100".hexToByteArray().getBase64EncodeString(),
    )
}

/**
 * Sends the same bytes as buildTrunkOpenCommandBean and differs only in the trunk_open command
 * type; AppWidgetCommandSender picks it when isOnlyOpenTrunk holds for the vehicle details.
 */
internal fun buildTrunkOnlyOpenCommandBean(sn: String): RemoteCommandRequestBean {
    return RemoteCommandRequestBean(
        sn = sn,
        commandType = "trunk_open",
        rawData = "060101".hexToByteArray().getBase64EncodeString(),
    )
}

/**
 * Used for action code 31 when the vehicle details do not select the open-only variant.
 */
internal fun buildTrunkOpenCommandBean(sn: String): RemoteCommandRequestBean {
    return RemoteCommandRequestBean(
        sn = sn,
        commandType = "trunk",
        rawData = "060101".hexToByteArray().getBase64EncodeString(),
    )
}

internal fun buildUnLockCommandBean(sn: String): RemoteCommandRequestBean {
    return RemoteCommandRequestBean(
        sn = sn,
        commandType = "lock",
        rawData = "010101".hexToByteArray().getBase64EncodeString(),
    )
}

internal fun buildWindowCloseCommandBean(sn: String): RemoteCommandRequestBean {
    return RemoteCommandRequestBean(
        sn = sn,
        commandType = "window",
        rawData = "020100".hexToByteArray().getBase64EncodeString(),
    )
}

/**
 * Opposite of buildWindowCloseCommandBean: it keeps the window type and first byte 0x02 but has
 * third byte 01 instead of 00.
 */
internal fun buildWindowOpenCommandBean(sn: String): RemoteCommandRequestBean {
    return RemoteCommandRequestBean(
        sn = sn,
        commandType = "window",
        rawData = "020101".hexToByteArray().getBase64EncodeString(),
    )
}
