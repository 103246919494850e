package com.quariria.nokey.data

import com.quariria.jsbridge.bean.net.request.VehicleRevokeApplyRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.data.http.VehicleHttpRepository

/** 撤销申请网络调用原子。 */
internal suspend fun revokeVehicleApply(
    bean: VehicleRevokeApplyRequestBean
): BaseDataResultBean<*> = VehicleHttpRepository.getInstance().applyVehicleRevoke(bean)
