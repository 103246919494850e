/*
 * Groups the event-reporting calls under one object. Each method forwards to the package-level
 * function or DiTingUtil extension of the same name and returns its result unchanged.
 */
package com.quariria.nokey.component.log

import com.quariria.android.diting.DiTingUtil
import com.quariria.jsbridge.bean.net.request.RemoteCommandRequestBean
import com.quariria.nokey.command.cmd0040.IBleCommand0040

/**
 * 以对象方式调用 DiTingEventReporter.kt 中的埋点上报函数
 */
object DiTingEventReporter {

    /**
     * The fully qualified name is needed: an unqualified call would resolve to this object's own
     * member and call itself forever.
     */
    fun setCommandStartTime(startTime: Long) = com.quariria.nokey.component.log.setCommandStartTime(startTime)

    fun reportDeviceInfo(util: DiTingUtil) = util.reportDeviceInfo()

    fun reportBleCommand(util: DiTingUtil, command: IBleCommand0040) = util.reportBleCommand(command)

    fun reportLastEventResult(util: DiTingUtil) = util.reportLastEventResult()

    fun reportRemoteCommand(util: DiTingUtil, command: RemoteCommandRequestBean) = util.reportRemoteCommand(command)

    fun reportLastEvent(util: DiTingUtil) = util.reportLastEvent()
}
