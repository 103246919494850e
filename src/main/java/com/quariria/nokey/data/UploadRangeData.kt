/*
 * Uploads range data for a vehicle and adds the phone brand and model from SDKInfo to the request;
 * the caller passes in the repository instead of it coming from
 * VehicleHttpRepository.getInstance().
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.bean.net.request.UploadRangeDataRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokeeu.key.sdk.SDKInfo
import com.quariria.nokey.data.http.VehicleHttpRepository

suspend fun uploadRangeData(
    cleVin: String,
    rangeData: String,
    httpRepository: VehicleHttpRepository
): BaseDataResultBean<Any?>? {

    return httpRepository.uploadRangeData(
        UploadRangeDataRequestBean(
            cleVin,
            SDKInfo.getPhoneBrand(),
            SDKInfo.getPhoneModel(),
            rangeData
        )
    )
}
