/*
 * Sends a single remote command from the developer screen and reports the outcome as an on-screen
 * message.
 */
package com.quariria.nokey.ui.develop

import com.quariria.jsbridge.bean.net.request.RCommandBean
import com.quariria.jsbridge.bean.net.request.RemoteCommandRequestBean
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.architecture.utils.traceIdToSpanId
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.utils.RepositoryProvider

class DevelopSettingViewModel : AppViewModel() {

    /**
     * The repository is fetched from RepositoryProvider only on first use.
     */
    private val repositoryLazy = lazy { RepositoryProvider.getKeyRepository() }

    private val repository: VehicleRepository
        get() = repositoryLazy.value

    fun sendRemoteCommand(traceId: String, cmd: RCommandBean) {
        launchWithData({
            // The span id is derived from the trace id, so both travel with the request.
            val spanId = traceId.traceIdToSpanId()
            val requestBean = RemoteCommandRequestBean.init(cmd)
            // The !! turns a null response into a NullPointerException instead of handing null to
            // the success callback.
            repository.sendRemoteCommand(traceId, spanId, requestBean)!!
        }, {
            showInfoResult("车控发送成功, 响应结果:" + it?.parseResponseData()?.toHexString())
        }, {
            showErrorResult(it.errMsg)
        })
    }
}
