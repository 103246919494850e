/*
 * Binds a vehicle to the account from its SN, PIN and model id, building a default nickname and
 * choosing one of two request paths. `bindVehicle` sends a `VehicleBindReqBean` through the lazy
 * `repository`. `bindVehicleWithVin` sends a `VwBindVehicleRequest` through the http
 * `VehicleRepository` object. After a successful bind, both methods clear the local entries for
 * that SN and then set `bindSuccess`. Failures reach the UI only through `showErrorResult`, with
 * the error's message inserted into the bind-error text.
 */
package com.quariria.nokey.ui.v3

import androidx.lifecycle.MutableLiveData
import com.quariria.android.utils.id2String
import com.quariria.android.utils.setValueData
import com.quariria.jsbridge.bean.net.request.VehicleBindReqBean
import com.quariria.jsbridge.bean.net.response.QRCodeResultBean
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.component.globalListener.VehicleAction
import com.quariria.nokey.component.globalListener.VehicleActionDispatcher
import com.quariria.nokey.component.sdk.QuaririaSDKManager
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.VwBindVehicleRequest
import com.quariria.nokey.utils.RepositoryProvider

class AddNewVehicleViewModel: AppViewModel() {

    /**
     * Only ever set to true, and only after a successful bind in either method.
     */
    val bindSuccess = MutableLiveData<Boolean>()

    val qrCodeResult = MutableLiveData<QRCodeResultBean>()

    val resultMessage = MutableLiveData<String>()

    /**
     * Resolved from `RepositoryProvider` on first access, not when the view model is constructed.
     */
    val repository: VehicleRepository by lazy {
        RepositoryProvider.keyRepository
    }

    fun bindVehicle(vehicleSN: String, vehiclePIN: String, vehicleModelId: String) {
        launchGo({
            // Default nickname: own-car label plus the last three characters of the SN
            val carNickname: String = try {
                id2String(R.string.app_common_self_car) +
                vehicleSN.substring(
                    vehicleSN.length - 3,
                    vehicleSN.length
                )
            } catch (ex: Throwable) {
                // An SN shorter than three characters makes `substring` throw. The catch turns
                // that into null, so the elvis falls back to the bare label; for example, "AB"
                // gives the label alone, while "X1234" gives the label plus "234".
                null
            } ?: id2String(R.string.app_common_self_car)

            val vehicleBindReqBean = VehicleBindReqBean(
                null,
                vehiclePIN,
                null,
                vehicleSN,
                vehicleModelId,
                carNickname,
                null
            )

            // When this returns false, nothing further happens: no message is sent and
            // `bindSuccess` is not set.
            if(repository.bindVehicle(vehicleBindReqBean)) {
                // Local cleanup for this SN runs before listeners receive the Add action.
                repository.unbindVehicle(vehicleSN)
                repository.removeVehicle(vehicleSN)
                VehicleActionDispatcher.onVehicleAction(vehicleSN, VehicleAction.Add)

                // The success text is sent before `bindSuccess` changes, so observers see the
                // message first.
                sendMessage(Message(8, id2String(R.string.app_addVehicle_msg_bind_success)))
                bindSuccess.setValueData(true)
            }
        }, { error ->
            showErrorResult(id2String(R.string.app_addVehicle_bind_error, error.errMsg))
        },isShowDialog = true)
    }

    fun bindVehicleWithVin(vehicleSN: String, vehiclePIN: String, vehicleModelId: String, vin: String) {
        launchGo({
            // Default nickname: own-car label plus the last three characters of the SN
            val carNickname: String = try {
                id2String(R.string.app_common_self_car) +
                        vehicleSN.substring(
                            vehicleSN.length - 3,
                            vehicleSN.length
                        )
            } catch (ex: Throwable) {
                null
            } ?: id2String(R.string.app_common_self_car)

            val request = VwBindVehicleRequest(
                vehicleName = carNickname,
                sn = vehicleSN,
                pin = vehiclePIN,
                vehicleModelId = vehicleModelId,
                vin = vin
            )

            // Fully qualified because it is a different `VehicleRepository` from the imported type
            // behind `repository`.
            val result = com.quariria.nokey.data.http.VehicleRepository.bindVehicle(
                request
            )

            // Unlike `bindVehicle`, this path sends no success message and dispatches no Add
            // action. Instead it also clears the SDK manager's bind query.
            if (result.isSuccess){
                repository.unbindVehicle(vehicleSN)
                repository.removeVehicle(vehicleSN)
                QuaririaSDKManager.removeQueryBindVehicle()
                bindSuccess.setValueData(true)
            }

        }, { error ->
            showErrorResult(id2String(R.string.app_addVehicle_bind_error, error.errMsg))
        },isShowDialog = true)
    }
}
