/*
 * Gives callers one shared repository that forwards a few bridge operations to JSCommonCloud, with
 * non-null parameters where the cloud methods accept null. Most methods call the cloud method of
 * the same name, but submitIssue sends its map through the generic H5 request with a fixed path.
 */
package com.quariria.jsbridge.network

import com.quariria.jsbridge.bean.net.request.RemoteConditionAckBean
import com.quariria.jsbridge.bean.net.request.RemoteConditionReverseAckBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.jsbridge.db.CommonDao

import java.util.HashMap

class JSCommonRepository private constructor(
    private val JSCommonCloud: JSCommonCloud,
    private val commonDao: CommonDao
) {

    suspend fun commonH5Network(
        path: String,
        obj: HashMap<Any, Any>
    ): BaseDataResultBean<Any> {
        return JSCommonCloud.commonH5Network(path,obj)
    }

    suspend fun stateDataAckMqtt(
        ackBean: RemoteConditionAckBean
    ): BaseDataResultBean<Any> {
        return JSCommonCloud.stateDataAckMqtt(ackBean)
    }

    suspend fun stateSerialNumberConfirm(
        confirm: RemoteConditionReverseAckBean
    ): BaseDataResultBean<Any> {
        return JSCommonCloud.stateSerialNumberConfirm(confirm)
    }

    suspend fun submitIssue(
        obj: HashMap<Any, Any>
    ): BaseDataResultBean<Any> {
        // The fixed path selects the endpoint, so this goes through the generic commonH5Network
        // call and not through JSCommonCloud.submitIssue.
        return JSCommonCloud.commonH5Network("user/a/v1/feedback",obj)
    }

    companion object {

        // For Singleton instantiation
        @Volatile
        private var INSTANCE: JSCommonRepository? = null

        /**
         * Only the first call's cloudJS and dao are kept; later calls return that same instance
         * and ignore their arguments, and the private constructor leaves this as the only way to
         * get one.
         */
        fun getInstance(cloudJS: JSCommonCloud, dao: CommonDao) =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: JSCommonRepository(cloudJS, dao).also { INSTANCE = it }
            }

    }

}
