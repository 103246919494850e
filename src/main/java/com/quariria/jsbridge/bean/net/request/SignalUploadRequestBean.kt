package com.quariria.jsbridge.bean.net.request

/**
 * Body of key/a/v1/signal/uploadReport: signal readings of the vehicle [sn] as collected text.
 */
data class SignalUploadRequestBean(
    val sn: String,
    val signalData: String
)
