/*
 * Opens the SDK control page for a vehicle and returns the vehicle SN that was used. It first
 * requires an initialised SDK and a valid user, and tries login(false) once. With no vin, it uses
 * the stored current vehicle SN. With a vin, it tries the cached bind lookup, then the network
 * condition query, and maps any failure to an error code depending on connectivity. Every path
 * that returns calls openSDKPage() first.
 */
package com.quariria.nokey.component.sdk

import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.user.UserService
import com.quariria.android.utils.setValueData
import com.quariria.nokey.app.App
import com.quariria.nokey.data.http.VehicleRepository
import com.quariria.nokey.network.entity.GetConditionStatusByVinRequest
import com.quariria.nokey.utils.RepositoryProvider

/**
 * Needs an initialised SDK and a valid user. Returns the vehicle SN that was used, or null, and
 * throws QuaririaSDKException on failure.
 */
internal suspend fun QuaririaSDKManager.enterCarKeyWithException(vin: String?): String? {
    if (!hasInit()) {
        throw QuaririaSDKException.get(QuaririaSDKErrorCode.MissSdkInit)
    }
    // Login is retried only once; if the user is still invalid, connectivity decides whether the
    // error is HttpFail or LoginFail.
    if (!UserService.isValid()) {
        login(false)
        if (!UserService.isValid()) {
            if (!NetworkUtils.isConnected()) {
                throw QuaririaSDKException.get(QuaririaSDKErrorCode.HttpFail)
            } else {
                throw QuaririaSDKException.get(QuaririaSDKErrorCode.LoginFail)
            }
        }
    }

    // An empty stored SN clears currentVehicle and sets hasVehicleData to false. The page still
    // opens, and the null or empty SN is returned.
    if (vin.isNullOrEmpty()) {
        val currentSN = RepositoryProvider.keyRepository.getCurrentVehicleSn()
        if (currentSN.isNullOrEmpty()) {
            App.instance().currentVehicle.setValueData(null)
            App.instance().hasVehicleData.setValueData(false)
        } else {
            RepositoryProvider.keyRepository.setDefaultVehicle(currentSN, false)
            App.instance().hasVehicleData.setValueData(true)
        }
        openSDKPage()
        return currentSN
    }

    val request = GetConditionStatusByVinRequest(vin)

    // Any exception from the cache lookup turns into null. A failed cache read therefore falls
    // through to the network query instead of throwing.
    val cacheResult = runCatching {
        QuaririaSDKManager.getQueryBindVehicle(request.vin)
    }.getOrNull()
    if (!cacheResult.isNullOrEmpty()) {
        LogUtils.logi("QuaririaSDKManager", "queryVehicleBind has cache，no http")
        RepositoryProvider.keyRepository.refreshVehicleCache(cacheResult)
        RepositoryProvider.keyRepository.setDefaultVehicle(cacheResult, false)
        App.instance().hasVehicleData.setValueData(true)

        openSDKPage()
        return cacheResult
    }

    // Failures are logged and kept as a failed Result
    val result = try {
        Result.success(VehicleRepository.getConditionStatus(request))
    } catch (e: Throwable) {
        LogUtils.logw("TAG", "runCatchingAndLog", e)
        Result.failure(e)
    }
    // When offline this becomes HttpFail and the cause is dropped. When online it becomes
    // QueryVehicleFail, with the original throwable attached as the cause.
    if (result.isFailure) {
        if (!NetworkUtils.isConnected()) {
            throw QuaririaSDKException.get(QuaririaSDKErrorCode.HttpFail)
        } else {
            throw QuaririaSDKException.get(QuaririaSDKErrorCode.QueryVehicleFail).also {
                it.initCause(result.exceptionOrNull())
            }
        }
    }

    val res = result.getOrNull()
    // A missing or unsuccessful response throws QueryVehicleFail without opening the SDK page.
    if (res == null || !res.isSuccess) {
        throw QuaririaSDKException.get(QuaririaSDKErrorCode.QueryVehicleFail)
    }
    val data = res.data()
    handleGetConditionInfoByVinResponse(vin, data)
    // handleGetConditionInfoByVinResponse has already run, for both bound and unbound results.
    if (data.hasBindVehicle()) {
        //已经绑定，直接拉起SDK控制页面;
        openSDKPage()
        // res was checked above to be non-null and successful, so the SN comes from the bind
        // result whenever data() still reports a bound vehicle.
        return if (res != null && res.isSuccess && res.data().hasBindVehicle()) {
            res.data().getCurrentSN()
        } else null
    }

    // The vin is not bound, so this falls back to the stored SN, the same way as the empty-vin
    // branch.
    val currentSN = RepositoryProvider.keyRepository.getCurrentVehicleSn()
    if (currentSN.isNullOrEmpty()) {
        App.instance().currentVehicle.setValueData(null)
        App.instance().hasVehicleData.setValueData(false)
    } else {
        RepositoryProvider.keyRepository.setDefaultVehicle(currentSN, false)
        App.instance().hasVehicleData.setValueData(true)
    }

    openSDKPage()
    // hasBindVehicle() was false above, so an SN is returned only if data() now reports a bound
    // vehicle. The stored SN chosen here is not returned.
    return if (res != null && res.isSuccess && res.data().hasBindVehicle()) {
        res.data().getCurrentSN()
    } else null
}
