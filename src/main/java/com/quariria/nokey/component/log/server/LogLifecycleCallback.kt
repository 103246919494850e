/*
 * Ties log upload to app visibility: foreground passes 10000 to LogServer.scheduleFlush,
 * background calls requestUploadAll.
 */
package com.quariria.nokey.component.log.server

import com.quariria.nokey.utils.AppStatusObserver

class LogLifecycleCallback : AppStatusObserver.AppStatusListener {
    override fun onForeground2() {
        LogServer.scheduleFlush(10 * 1000L);
    }

    override fun onBackground2() {
        LogServer.requestUploadAll();
    }
}
