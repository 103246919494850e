package cn.co.alridor.smartGLINKSHIJI.push.plus

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import cn.co.alridor.smartGLINKSHIJI.AppMain
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoConnector
import cn.co.alridor.smartGLINKSHIJI.net.MyCarSettingConnector
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvConnector
import cn.co.alridor.smartGLINKSHIJI.util.CarServiceTopInfoBean
import cn.co.alridor.smartGLINKSHIJI.util.EmlBean
import cn.co.alridor.smartGLINKSHIJI.util.EvCarBean
import cn.co.alridor.smartGLINKSHIJI.util.Gbook17ContractBean
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.ChargingPlanListBean
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.ContractAndEvInfoBean
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetControlCarSetBean
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools
import com.blankj.utilcode.util.ActivityUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The requests push.Router makes before it opens a page. Each function sends one request and
 * hands the parsed answer to its callback on the main thread; any failure (HTTP error, network
 * error, wrong result code, unreadable reply) gives null, so the router can stop the jump.
 */
object RouterInterfaces {

    private fun mainHandler(block: (Message) -> Unit): Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                block(msg)
            }
        }

    /** Remote-control configuration of the current car (G1001). */
    fun requestGetControlCarSet(callback: (GetControlCarSetBean?) -> Unit) {
        RetrofitManager.getApiService()
            .getControlCarSet(HttpRequest.getCommonParameter(), HttpRequest.requestHeader("G1001"))
            .enqueue(object : Callback<GetControlCarSetBean> {
                override fun onResponse(call: Call<GetControlCarSetBean>, response: Response<GetControlCarSetBean>) {
                    callback(if (response.isSuccessful) response.body() else null)
                }

                override fun onFailure(call: Call<GetControlCarSetBean>, t: Throwable) {
                    callback(null)
                }
            })
    }

    /** Contract and EV information of the current car (G1011). */
    fun requestContractAndEvInfo(callback: (ContractAndEvInfoBean?) -> Unit) {
        RetrofitManager.getApiService()
            .getContractAndEvInfo(HttpRequest.getCommonParameter(), HttpRequest.requestHeader("G1011"))
            .enqueue(object : Callback<ContractAndEvInfoBean> {
                override fun onResponse(call: Call<ContractAndEvInfoBean>, response: Response<ContractAndEvInfoBean>) {
                    callback(if (response.isSuccessful) response.body() else null)
                }

                override fun onFailure(call: Call<ContractAndEvInfoBean>, t: Throwable) {
                    callback(null)
                }
            })
    }

    /**
     * G-BOOK contract flags and EV flag, as on the G-BOOK top page: a connected car with a new
     * enough DCM asks G1011, others E8044. The contract is handed on only with code "0E5000",
     * the EV data only with code "0E8000"; otherwise that argument is null.
     */
    fun getGBookContract(activity: Activity, callback: (Gbook17ContractBean?, EvCarBean?) -> Unit) {
        val user = AppMain.getGBookUser()
        val api = if (user != null && ("1" == user.getDcmType() || "2" == user.getDcmType())
            && ConversionTools.compareResult(user.getDcmModelYear())
        ) "G1011" else "E8044"
        val handler = mainHandler { msg ->
            if (msg.what != AsyncTaskManager.TASK_OK || msg.obj == null) {
                callback(null, null)
                return@mainHandler
            }
            val xml = msg.obj.toString()
            var contract: Gbook17ContractBean? = null
            var ev: EvCarBean? = null
            try {
                val bean = Gbook17ContractBean()
                MyCarInfoConnector.getInstance().receive17GetContract(xml, HashMap(), bean)
                if ("0E5000" == bean.getCODE()) contract = bean
                val evBean = EvCarBean()
                if ("0E8000" == MyCarInfoConnector.getInstance().receiveGet19Contract(xml, evBean)) ev = evBean
            } catch (e: Exception) {
                // An unreadable reply counts as no data.
            }
            callback(contract, ev)
        }
        AsyncTaskManager(activity, api, handler, true).execute()
    }

    /**
     * Whether the current car has its plate number registered (B3001): true for "0B3000", false
     * for any other code, null when the request failed.
     */
    fun isHasCarNo(activity: Activity, callback: (Boolean?) -> Unit) {
        val handler = mainHandler { msg ->
            if (msg.what != AsyncTaskManager.TASK_OK || msg.obj == null) {
                callback(null)
            } else {
                callback("0B3000" == InsurancePointConnector.getInstance().receiveIsCarNoUpdate(msg.obj.toString()))
            }
        }
        val xml = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON></SPML>"
        AsyncTaskManager(activity, "B3001", handler, xml, true).execute()
    }

    /** Charging plans of the current car (E8050). */
    fun requestChargingTimerList(activity: Activity, callback: (ChargingPlanListBean?) -> Unit) {
        val handler = mainHandler { msg ->
            if (msg.what != AfterMvAsyncTaskManager.TASK_OK || msg.obj == null) {
                callback(null)
            } else {
                val data = ChargingPlanListBean()
                try {
                    AfterMvConnector.getInstance().receiveGetChargingPlanListResult(msg.obj.toString(), data)
                    callback(data)
                } catch (e: Exception) {
                    callback(null)
                }
            }
        }
        AfterMvAsyncTaskManager(activity, "E8050", handler, "").execute()
    }

    /**
     * Last reported position of the car (11005) as latitude, longitude and fix time. Only result
     * "011000" is a position; the callback is not called otherwise, so the jump is dropped.
     * The request runs on the activity in front.
     */
    fun getMyCarFinderInfo(callback: (String?, String?, String?) -> Unit) {
        val activity = ActivityUtils.getTopActivity() ?: return
        val handler = mainHandler { msg ->
            if (msg.what == AsyncTaskManager.TASK_OK && msg.obj != null) {
                val bean = EmlBean.SPMLBean.GETREMOTECONTROLINFOBean()
                MyCarSettingConnector.getInstance().receiveGetRemoteControlInfo(msg.obj.toString(), bean)
                if ("011000" == bean.getRESULT()?.getCODE()) {
                    callback(bean.getLAT(), bean.getLON(), bean.getDATETIME())
                }
            }
        }
        AsyncTaskManager(activity, "11005", handler).execute()
    }

    /** Car-service (maintenance reservation) status (E2018); null unless the code is "0E2000". */
    fun getCarServiceData(activity: Activity, callback: (CarServiceTopInfoBean?) -> Unit) {
        val handler = mainHandler { msg ->
            if (msg.what != AsyncTaskManager.TASK_OK || msg.obj == null) {
                callback(null)
            } else {
                val bean = CarServiceTopInfoBean()
                val code = InsurancePointConnector.getInstance().receiveCarServiceTopInfo(msg.obj.toString(), bean, null)
                callback(if ("0E2000" == code) bean else null)
            }
        }
        AsyncTaskManager(activity, "E2018", handler, true).execute()
    }
}
