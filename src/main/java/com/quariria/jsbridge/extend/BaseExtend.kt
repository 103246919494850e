/*
 * Base for the bridge extension objects; each gets a repository, built on first use, over the
 * cloud client and local database.
 */
package com.quariria.jsbridge.extend

import com.quariria.jsbridge.db.XDatabase
import com.quariria.jsbridge.network.JSCommonCloud
import com.quariria.jsbridge.network.JSCommonRepository

internal open class BaseExtend {
    val cloudRepository: JSCommonRepository by lazy {
        JSCommonRepository.getInstance(JSCommonCloud.getInstance(), XDatabase.getInstance().localData())
    }
}
