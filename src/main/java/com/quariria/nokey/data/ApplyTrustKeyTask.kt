package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.VehicleApplyTrustKeyRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.jsbridge.bean.net.response.VehicleTrustKeyBean

/** 申请钥匙网络调用原子。 */
internal suspend fun applyTrustKey(bean: VehicleApplyTrustKeyRequestBean): BaseDataResultBean<VehicleTrustKeyBean> =
    XKeyApiWrapper.Server.applyTrustKey(bean)
