package com.quariria.jsbridge.bean.net.request

/**
 * Body of user/a/v2/logout: the push registration to drop. Both are empty when none was made.
 */
data class UserReportMppasRequestBean(
    var deviceId: String = "",
    var deviceToken: String = ""
)
