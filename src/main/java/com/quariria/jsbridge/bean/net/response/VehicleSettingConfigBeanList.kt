/*
 * Data-class variant whose constructor hands snStr and configList to the base once; later
 * reassignments don't reach configMap or the getters.
 */
package com.quariria.jsbridge.bean.net.response

data class VehicleSettingConfigBeanList(
    var snStr: String? = "",
    var configList: List<VehicleSettingConfigMapBean>? = null
) : VehicleSettingConfigBean(snStr, configList)
