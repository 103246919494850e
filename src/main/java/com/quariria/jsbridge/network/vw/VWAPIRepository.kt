/*
 * A process-wide singleton over VWAPICloud. Its only exposed operation passes the QR code check
 * straight through to the cloud object.
 */
package com.quariria.jsbridge.network.vw

import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.jsbridge.bean.net.vw.VWQRCodeCheckRequestBean
import com.quariria.jsbridge.bean.net.vw.VWQRCodeCheckResultBean
import com.quariria.jsbridge.db.CommonDao

class VWAPIRepository private constructor(
    private val cloud: VWAPICloud,
    private val commonDao: CommonDao,
) {
    //查询VW二维码
    suspend fun checkBindQRCode(request: VWQRCodeCheckRequestBean): BaseDataResultBean<VWQRCodeCheckResultBean> =
        cloud.checkBindQRCode(request)

    companion object {

        // Volatile so that an instance published inside the synchronized block is seen by threads
        // reading it outside the lock.
        @Volatile
        private var INSTANCE: VWAPIRepository? = null


        // Double-checked creation means the arguments of later calls are ignored once an instance
        // exists.
        fun getInstance(cloudJS: VWAPICloud, dao: CommonDao) : VWAPIRepository =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: VWAPIRepository(cloudJS, dao).also {
                    INSTANCE = it
                }
            }
    }
}
