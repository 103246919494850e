/*
 * Holds the payment result screen's LiveData state and re-queries an order from the device
 * repository, turning the answer into a payStatus code that the activity observes.
 */
package com.quariria.nokey.ui.user

import androidx.lifecycle.MutableLiveData
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.network.entity.request.CheckOrderStateBean
import com.quariria.nokey.utils.RepositoryProvider
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date

class UserPaymentResultViewModel : AppViewModel() {

    enum class PaymentState {
        PAYMENT_SUCCESS, PAYMENT_FAILED, PAYMENT_DEFAULT
    }

    private val repository by lazy { RepositoryProvider.getDeviceRepository() }

    /**
     * Carries raw status codes; 30 is also used when the repository returns null.
     */
    val payStatus = MutableLiveData<Int>()

    val resultState: MutableLiveData<PaymentState> = MutableLiveData(PaymentState.PAYMENT_DEFAULT)

    val iconVisible = MutableLiveData(true)
    val resultText = MutableLiveData("")
    val buttonText = MutableLiveData("")
    val progressVisible = MutableLiveData(false)
    val expireDate = MutableLiveData("")
    val payDate = MutableLiveData("")

    fun checkOrderState(outTradeNo: String) {
        launchGo({
            // Waits 5000 ms before each query; the waiting message string is passed to launchGo.
            delay(5000)
            val resultBean = repository.checkOrderState(CheckOrderStateBean(outTradeNo))
            payStatus.value = if (resultBean == null) {
                30
            } else {
                // Dates are set before payStatus, so they are already filled when its observer
                // runs.
                expireDate.value = SimpleDateFormat(id2String(R.string.app_common_time_yyyy_mm_dd)).format(Date(resultBean.dueDate))
                payDate.value = SimpleDateFormat(id2String(R.string.app_common_time_yyyy_mm_dd)).format(
                    Date(resultBean.payTime))
                resultBean.payStatus
            }

        }, message = id2String(R.string.app_common_pay_order_status_waiting))
    }
}
