/*
 * Extension functions on DiTingUtil that build EventLog records for app, page and vehicle-command
 * events and hand them to traceEvent. The functions share four file-level variables, which makes
 * the call order matter. setPendingCommand records an action from the AppWidget channel with a
 * 5-second deadline. reportBleCommand and reportRemoteCommand turn a command's first and last data
 * bytes into an event id through getCommandCode, pick the channel through getChannelForTag, clear
 * the pending command and store lastEvent. reportLastEvent and reportLastEventResult then report
 * lastEvent if it is at most 20 s old and clear it. reportDeviceInfo starts the page timer that
 * reportPageStay consumes, and setCommandStartTime feeds the duration used by reportErrorCode.
 */
package com.quariria.nokey.component.log

import android.os.Build
import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.android.diting.DiTingUtil
import com.quariria.android.diting.EventLog
import com.quariria.android.utils.toJson
import com.quariria.environment.EnvironmentService
import com.quariria.jsbridge.bean.net.request.RemoteCommandRequestBean
import com.quariria.jsbridge.utils.getBase64Decode
import com.quariria.nokeeu.key.tools.BleTool
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission
import com.quariria.nokey.app.App
import com.quariria.nokey.command.cmd0040.IBleCommand0040
import com.quariria.nokey.utils.isVehicleConnected
import kotlin.math.max

/**
 * Read only by reportErrorCode, which measures a success duration from this value.
 */
private var commandStartTime: Long = 0L

fun setCommandStartTime(startTime: Long) {
    commandStartTime = startTime
}

/**
 * Set by reportDeviceInfo and reset to 0 by reportPageStay only after a duration has been
 * reported.
 */
private var pageStartTime: Long = 0L

/**
 * Holds the command action, its expiry time in epoch milliseconds and its channel; cleared
 * whenever a command event is reported.
 */
private var pendingCommand: Triple<Int, Long, LogChannel>? = null
/**
 * Holds the send time, the event id and the command state of the last reported command; the state
 * may be null.
 */
private var lastEvent: Triple<Long, String, Int?>? = null

/**
 * When BleTool.isBleEnable throws, Bluetooth is reported as disabled ("0").
 */
private val DiTingUtil.bluetoothState
    get() = "extBluetooth" to if (runCatching { BleTool.isBleEnable(EnvironmentService.appContext) }.getOrDefault(
            false
        )
    ) "1" else "0"

fun DiTingUtil.reportLastEvent() {
    // Only a command sent at most 20000 ms ago is used. For a command at t reported at t+3500,
    // extDuration is "3500"; max clamps a negative difference to 0 if the clock went backwards.
    val json = lastEvent?.takeIf { System.currentTimeMillis() - it.first <= 20000 }?.let {
        with(it) {
            mapOf(
                "extDuration" to max(System.currentTimeMillis() - first, 0).toString(),
                "extEventState" to third,
                "extEventId" to second,
                bluetoothState
            ).toJson()
        }
    } ?: mapOf(bluetoothState).toJson()
    // The event is sent even without a recent command, and then it carries only the Bluetooth
    // state.
    traceEvent(EventLog("3022", null, json))
    // Cleared unconditionally, so each command is attached to at most one such report.
    lastEvent = null
}

fun DiTingUtil.reportPageStay() {
    // Only 1..9999 ms is reported. With pageStartTime still 0 the difference is huge and is
    // skipped. An out-of-range duration leaves pageStartTime unchanged, so later calls keep
    // skipping until reportDeviceInfo sets it again.
    var duration = System.currentTimeMillis() - pageStartTime
    if (duration in 1..< 10000) {
        val map: Map<String, Any> = mapOf("extDuration" to duration)
        val json: String? = map.toJson()
        val eventLog = EventLog("3103", null, json)
        traceEvent(eventLog)
        pageStartTime = 0
    }
}

fun DiTingUtil.reportDeviceInfo() {
    // A second call within 500 ms under the same key is dropped. Otherwise the control page's
    // start time is kept for reportPageStay.
    if (!DebouncingUtils.isValid("DiTingUtil.showControlPage", 500)) {
        return
    }
    pageStartTime = System.currentTimeMillis()
    // A null LiveData value counts as not 3D and is reported as 0.
    val is3d = App.instance().showIn3DLiveData.value == true
    val abi =
        runCatching { Build.SUPPORTED_ABIS.asList().joinToString() }.getOrNull()
    traceEvent(
        EventLog(
            "3100", null, mapOf(
                "is3d" to if (is3d) 1 else 0,
                bluetoothState,
                "abi" to abi
            ).toJson()
        )
    )
}

fun DiTingUtil.reportForegroundTime() {
    // Reports 0 when no foreground time has been recorded (value ≤ 0) or when that time is not in
    // the past. The same value is written under both duration keys.
    val duration = if (App.instance().lastToForegroundTime > 0 && System.currentTimeMillis() >
        App.instance().lastToForegroundTime
    ) {
        System.currentTimeMillis() - App.instance().lastToForegroundTime
    } else {
        0L
    }
    traceEvent(
        EventLog(
            "3101",
            null,
            mapOf(
                "extDuration" to duration,
                "duration" to duration,
                "extMqttStatusCount" to App.instance().mqttVehicleConditionCount
            ).toJson()
        )
    )
}

fun DiTingUtil.reportBareEvent() {
    traceEvent(EventLog("3006", null, null))
}

fun DiTingUtil.reportErrorCode(errorCode: Int) {
    traceEvent(
        EventLog(
            "3005",
            errorCode.toString(),
            if (errorCode == 0) {
                var duration = System.currentTimeMillis() - commandStartTime
                if (duration in 1..< 10000) {
                    mapOf("extDuration" to duration)
                } else {
                    null
                }
            } else {
                null
            }?.toJson()
        )
    )
}

fun DiTingUtil.reportLastEventResult() {
    // Same lookup as reportLastEvent, but without the Bluetooth state, and the ext is null when
    // there is no recent command.
    val json = lastEvent?.takeIf { System.currentTimeMillis() - it.first <= 20000 }?.let {
        with(it) {
            mapOf(
                "extDuration" to max(System.currentTimeMillis() - first, 0).toString(),
                "extEventState" to third,
                "extEventId" to second
            ).toJson()
        }
    }
    traceEvent(EventLog("3021", null, json))
    lastEvent = null
}

fun DiTingUtil.setPendingCommand(commandAction: Int) {
    // Overwrites any earlier pending action and expires 5000 ms after this call.
    pendingCommand = Triple(commandAction, System.currentTimeMillis() + 5_000, LogChannel.AppWidget)
}

/**
 * 根据指令 tag、状态和蓝牙连接情况得到埋点事件 id，未知指令返回 null
 */
fun DiTingUtil.getCommandCode(isBleConnected: Boolean, tag: Byte?, state: Int?): String? {
    // Each listed tag picks one id for a BLE connection and another id for the remote path. Tags
    // 0x0E and 0x0F also depend on the state; any other state falls out of the when and returns
    // null. For example, tag 0x0E with state 0x20 while connected gives "300915".
    when {
        tag == 0x01.toByte() -> {
            return if (isBleConnected) {
                "300901"
            } else {
                "301001"
            }
        }

        tag == 0x02.toByte() -> {
            return if (isBleConnected) {
                "300902"
            } else {
                "301002"
            }
        }

        tag == 0x03.toByte() -> {
            return if (isBleConnected) {
                "300903"
            } else {
                "301003"
            }
        }

        tag == 0x04.toByte() -> {
            return if (isBleConnected) {
                "300910"
            } else {
                "301010"
            }
        }

        tag == 0x05.toByte() -> {
            return if (isBleConnected) {
                "300904"
            } else {
                "301004"
            }
        }

        tag == 0x06.toByte() -> {
            return if (isBleConnected) {
                "300909"
            } else {
                "301009"
            }
        }

        tag == 0x07.toByte() -> {
            return if (isBleConnected) {
                "300906"
            } else {
                "301006"
            }
        }

        tag == 0x08.toByte() -> {
            return if (isBleConnected) {
                "300908"
            } else {
                "301008"
            }
        }

        tag == 0x0A.toByte() -> {
            return if (isBleConnected) {
                "300905"
            } else {
                "301005"
            }
        }

        tag == 0x0D.toByte() -> {
            return if (isBleConnected) {
                "300911"
            } else {
                "301011"
            }
        }

        tag == 0x0E.toByte() -> {
            if (state == 0x13 || state == 0x10) {
                return if (isBleConnected) {
                    "300913"
                } else {
                    "301013"
                }
            } else if (state == 0x23 || state == 0x20) {
                return if (isBleConnected) {
                    "300915"
                } else {
                    "301015"
                }
            }
        }

        tag == 0x0F.toByte() -> {
            if (state == 0x13 || state == 0x10) {
                return if (isBleConnected) {
                    "300912"
                } else {
                    "301012"
                }
            } else if (state == 0x23 || state == 0x20) {
                return if (isBleConnected) {
                    "300914"
                } else {
                    "301014"
                }
            }
        }

        tag == 0x11.toByte() -> {
            return if (isBleConnected) {
                "300916"
            } else {
                "301016"
            }
        }
    }

    return null
}

fun DiTingUtil.getTransmissionCode(
    transmission: XVehicleTransmission
): String? {
    // An empty data array gives a null tag and, because the state falls back to 0, getCommandCode
    // returns null.
    val tag = transmission.data.firstOrNull()
    val ble = (transmission.sn.isVehicleConnected())
    val state = runCatching {
        transmission.data.lastOrNull()?.toInt()
    }.getOrNull()
    return getCommandCode(ble, tag, state ?: 0)
}

fun DiTingUtil.reportBleCommand(command: IBleCommand0040) {
    val commandCode = with(command.buildRequest()) {
        val tag = data?.firstOrNull()
        // The event result is the last request byte, or 0 when the request carries no data.
        val state = data?.lastOrNull() ?: 0
        getTransmissionCode(this)?.let {
            // The channel is computed before pendingCommand is cleared below, so a matching widget
            // action is still visible here.
            EventLog(it, state.toString(), mapOf("extChannel" to getChannelForTag(tag).channel.toString()).toJson())
        }
    }
    // Commands with no event id are neither reported nor allowed to change pendingCommand or
    // lastEvent.
    if (commandCode == null) {
        return
    }
    traceEvent(commandCode)
    pendingCommand = null
    // The state is parsed back from the event result string, so lastEvent stores it as an Int.
    lastEvent = Triple(
        System.currentTimeMillis(),
        commandCode.eventId,
        commandCode.eventResult?.toIntOrNull()
    )
}

fun DiTingUtil.reportRemoteCommand(command: RemoteCommandRequestBean) {
    // If decoding fails, both tag and state are null, getCommandCode returns null and nothing is
    // reported.
    val decodeData = runCatching {
        command.commandValue.getBase64Decode()
    }.getOrNull()
    val tag = decodeData?.firstOrNull()
    val state = decodeData?.lastOrNull()?.toInt()
    val commandCode = getCommandCode(command.sn.isVehicleConnected(), tag, state)
    if (commandCode == null) {
        return
    }
    val channel = getChannelForTag(tag).channel.toString()
    // Unlike reportBleCommand, this path also attaches the Bluetooth state.
    traceEvent(
        EventLog(
            commandCode, state.toString(), mapOf("extChannel" to channel, bluetoothState).toJson()
        )
    )
    pendingCommand = null
    lastEvent = Triple(System.currentTimeMillis(), commandCode, state)
}

/**
 * Returns the pending channel only when the tag matches the mapped action and the deadline has not
 * passed. For example, after setPendingCommand(21) at t, tag 5 at t+2000 gives AppWidget; the same
 * tag at t+6000 gives App.
 */
fun DiTingUtil.getChannelForTag(tag: Byte?): LogChannel {
    val pair = pendingCommand
    if (tag == null || pair == null) {
        return LogChannel.App
    }
    val action = pair.first
    val tagForAction = mapCommandAction(action)
    val deadline = pair.second
    return if (tag == tagForAction && deadline > System.currentTimeMillis()) {
        pair.third
    } else {
        LogChannel.App
    }
}

fun DiTingUtil.mapCommandAction(commandAction: Int): Byte {
    // Unknown actions map to 0x00. getCommandCode has no case for tag 0x00, so such a pending
    // command never matches a reported command.
    return when (commandAction) {
        11, 12 -> 1
        21, 22 -> 5
        31, 32 -> 6
        41, 42 -> 8
        51, 52 -> 2
        61 -> 4
        else -> 0x00
    }
}
