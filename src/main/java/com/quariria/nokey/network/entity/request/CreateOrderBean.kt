/*
 * Order creation request whose channel source depends on the running environment.
 */
package com.quariria.nokey.network.entity.request

import com.quariria.environment.EnvironmentService
import com.quariria.environment.isNoKey
import com.quariria.environment.isTika

data class CreateOrderBean(
    /**
     * 购买渠道
     */
    var channelSource: String = if(!EnvironmentService.isNoKey() && !EnvironmentService.isTika())"H5" else "Android",
    /**
     * 订单类型
     */
    var orderType: Int = 0,
    /**
     * 商品id
     */
    var productId: Int = 0,
    /**
     * 车辆SN
     */
    var sn: String = ""
)
