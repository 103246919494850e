/*
 * Fetches the user's car list and switches the default car through AfterMvAsyncTaskManager
 * requests. Each request replies through a main-thread Handler, and the reply becomes a LiveData
 * value. getCarList sends "H1001" and turns the XML reply into a SwitchCarListBean via
 * parsingMessage, while showSwitchCarDialog lists such detail beans in a dropdown dialog anchored
 * to a view. setDefaultCar sends an SPML body with "H1002", and analysisLoginInfo stores a new
 * gbookUser and the raw reply in shared state. afterSwitchSuccess reads that state, so it must run
 * only after a successful setDefaultCar reply; it returns the form to open next.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.tools

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Xml
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.co.alridor.smartGLINKSHIJI.AppMain
import cn.co.alridor.smartGLINKSHIJI.R
import cn.co.alridor.smartGLINKSHIJI.form.FormItem
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.adapter.MvCarListAdapter
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager
import cn.co.alridor.smartGLINKSHIJI.adapter.OnItemCarClickListener
import cn.co.alridor.smartGLINKSHIJI.adapter.VehicleSwitchCarAdapter
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp
import cn.co.alridor.smartGLINKSHIJI.util.LoadDialog
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.SwitchCarDetailBean
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.SwitchCarListBean

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils

import java.io.IOException
import java.io.StringReader

import kotlinx.coroutines.launch

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * As a singleton object, msgInfo and gbookUser are one copy shared by every caller, so a later
 * setDefaultCar reply replaces what an earlier one stored.
 */
object SwitchCarViewModel : ViewModel(){

    /**
     * Raw XML reply of the last successful set-default-car request, which afterSwitchSuccess
     * passes on to GbookServiceHelp.
     */
    private var msgInfo = ""
    /**
     * Assigned only in analysisLoginInfo; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gbookUser: GBookUser
    /**
     * Returns a new, empty LiveData at once; it gets a value only when the task posts TASK_OK.
     * Other message codes are ignored, so on failure observers receive nothing.
     */
    fun getCarList(content: Context) : MutableLiveData<SwitchCarListBean> {
        val carListData = MutableLiveData<SwitchCarListBean>()
        viewModelScope.launch {
            // Bound to the main looper, so assigning LiveData.value inside handleMessage happens
            // on the main thread as that setter requires.
            val handler: Handler = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    when (msg.what) {
                        AfterMvAsyncTaskManager.TASK_OK -> {
                            val carListBean = SwitchCarListBean()
                            // The reply XML is taken from the string form of msg.obj and parsed
                            // into the new bean in place.
                            parsingMessage(msg.obj.toString(), carListBean)
                            LogUtils.i(GsonUtils.toJson(carListBean))
                            carListData.value = carListBean
                        }
                    }
                }
            }
            AfterMvAsyncTaskManager(content, "H1001", handler).execute()
        }
        return carListData
    }

    /**
     * Returns a LiveData that receives the state string from analysisLoginInfo when the reply is
     * TASK_OK; other results leave it empty.
     */
    fun setDefaultCar(
        content: Context,
        guid: String,
        vin: String,
        ownersId: String,
        isDkCar: Boolean,
        bodyColor: String,
        numPlate: String
    ) : MutableLiveData<String> {
        val loginStateData = MutableLiveData<String>()
        val handler: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    AfterMvAsyncTaskManager.TASK_OK -> {
                        val logInState = analysisLoginInfo(content, msg.obj.toString())
                        loginStateData.value = logInState
                    }
                }
            }
        }
        // Cleared so that a reply from an earlier switch is not replayed by afterSwitchSuccess if
        // this request never succeeds.
        msgInfo = ""
        // Both bodies start with an empty COMMON element followed by VIN, OWNERS_ID and GUID; the
        // DK variant adds DKCAR set to 1 plus plate and body colour. Values are inserted into the
        // XML as given.
        val loginMessage: String = if (isDkCar) {
            "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>" + "<COMMON />" + "<DKCAR>1</DKCAR>" + "<VIN>" + vin + "</VIN>" + "<OWNERS_ID>" + ownersId + "</OWNERS_ID>" + "<GUID>" + guid + "</GUID>" + "<NUMBER_PLATEFUSION>" + numPlate + "</NUMBER_PLATEFUSION>" + "<BODY_COLOR_CODEFUSION>" + bodyColor + "</BODY_COLOR_CODEFUSION>" + "</SPML>"
        } else {
            "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>" + "<COMMON />" + "<VIN>" + vin + "</VIN>" + "<OWNERS_ID>" + ownersId + "</OWNERS_ID>" + "<GUID>" + guid + "</GUID>" + "</SPML>"
        }
        AfterMvAsyncTaskManager(content, "H1002", handler, loginMessage).execute()
        return loginStateData
    }

    /**
     * The new GBookUser is filled by AuthConnector.receiveSetDefaultCar from the reply. The !!
     * throws NullPointerException if that call returns null, after gbookUser and msgInfo are
     * already replaced.
     */
    fun analysisLoginInfo(content: Context, xmlString: String) : String {
        gbookUser = GBookUser()
        val logInState = AuthConnector.getInstance().receiveSetDefaultCar(content.applicationContext, xmlString, gbookUser)
        LogUtils.i(logInState)
        msgInfo = xmlString
        return logInState!!
    }

    /**
     * showView is called directly with the new dialog before show, so the window position is set
     * before the dialog appears. Tapping a row dismisses the dialog and passes the matching bean
     * to onClickItemListener.
     */
    fun showSwitchCarDialog(
        context: Context,
        onClickItemListener: OnClickItemListener,
        view: View,
        detailBeans: List<SwitchCarDetailBean>
    ) {
        val viewListener: DialogHint.DialogViewListener = object : DialogHint.DialogViewListener {
            override fun showView(dialog: LoadDialog?): View {
                // location holds the anchor's screen position, and the offset is added to it. For
                // a 1040 px wide, 120 px tall view at the origin, x = 40 and y = 120.
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val window = dialog?.window
                val attributes = window?.attributes
                // START or TOP makes x and y offsets from the screen's top-left corner instead of
                // from the centre.
                attributes?.gravity = Gravity.START or Gravity.TOP
                attributes?.x = location[0] + view.width / 26
                attributes?.y = location[1] + view.height
                window?.attributes = attributes
                val rootView: View = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_vehicle_switch_car, null)
                val dialogCarListView: RecyclerView = rootView.findViewById(R.id.rl_vehicle_car_list)
                dialogCarListView.isVerticalScrollBarEnabled = true
                dialogCarListView.layoutManager = LinearLayoutManager(context)
                // The adapter starts empty and then receives a copy of detailBeans in the same
                // order, so a clicked position indexes detailBeans directly.
                val vehicleSwitchCarAdapter = VehicleSwitchCarAdapter(
                    mutableListOf(),
                    object : OnItemCarClickListener {
                        override fun onItemClick(position: Int) {
                            // Dismissed before the callback so the dialog is already closing when
                            // the listener reacts to the chosen car.
                            dialog?.dismiss()
                            onClickItemListener.onClickItem(detailBeans[position])
                        }
                    }, context
                )
                vehicleSwitchCarAdapter.data = detailBeans.toMutableList()
                dialogCarListView.adapter = vehicleSwitchCarAdapter
                return rootView
            }
        }
        val loadDialog = LoadDialog(context, R.style.hintDialog)
        loadDialog.setView(viewListener.showView(loadDialog))
        // The dialog closes on back press or on a touch outside it, without calling the listener.
        loadDialog.setCancelable(true)
        loadDialog.setCanceledOnTouchOutside(true)
        loadDialog.show()
    }

    /**
     * Returns null and changes nothing when activity is null. Otherwise it publishes and saves
     * gbookUser, replays msgInfo, then tests the branches in order. For example, dcmType "1" with
     * compareResult true yields action_vehicle_home even when serviceStopped is "2".
     */
    fun afterSwitchSuccess(activity: Activity?): FormItem? {
        activity?.let {
            AppMain.setGBookUser(gbookUser)
            AuthConnector.getInstance().saveGBookUser(activity, gbookUser)
            GbookServiceHelp().addServiceDataLogin(msgInfo)
            // These are read back from AppMain, which was just given gbookUser, so they describe
            // the newly selected car.
            val identityType = AppMain.getGBookUser().userIdentity
            val dcmtype = AppMain.getGBookUser().dcmType
            val dcmModelYear = AppMain.getGBookUser().dcmModelYear
            val dkCar = AppMain.getGBookUser().dkCar
            return if (("1" == dcmtype || "2" == dcmtype) && ConversionTools.compareResult(dcmModelYear)) {
                FormItem("action_vehicle_home")
            } else if ("2" == AppMain.getGBookUser().serviceStopped) {
                FormItem("action_vehicle_home_no_car")
            } else if (dcmtype != null && "" != dcmtype && !("0" == dcmtype && ConversionTools.compareResult19(
                    dcmModelYear
                ))
            ) {
                if ("3" == identityType) {
                    FormItem("g_book_top_authorized_24")
                } else {
                    FormItem("g-book")
                }
            } else if (dkCar == "1" && identityType == "5") {
                FormItem("action_vehicle_home_no_car")
            } else {
                FormItem("gbooktop_gbook")
            }
        }
        return null
    }

    /**
     * Walks the pull events once, filling carListBean in place. An XmlPullParserException or
     * IOException is printed and ends parsing, leaving whatever was set so far.
     */
    fun parsingMessage(response: String?, carListBean: SwitchCarListBean) {
        val parser = Xml.newPullParser()
        try {
            parser.setInput(StringReader(response))
            var eventType = parser.eventType
            var currentTag = ""
            // Stays null until CAR_LIST opens; title rows and items seen before that are dropped
            // by the safe call and the null check.
            var carDetailBeans: MutableList<SwitchCarDetailBean>? = null
            var detailBean: SwitchCarDetailBean? = null
            while (eventType != XmlPullParser.END_DOCUMENT) {
                when (eventType) {
                    XmlPullParser.START_DOCUMENT -> {}
                    XmlPullParser.START_TAG -> {
                        if ("CODE" == parser.name) {
                            // nextText leaves the parser on this element's END_TAG, so the next()
                            // at the loop end moves past it.
                            carListBean.code = parser.nextText()
                        }
                        if ("CAR_LIST" == parser.name) {
                            carDetailBeans = ArrayList()
                        }
                        // Each section start adds a title row before its items and records the
                        // section in currentTag, so items follow their title.
                        if ("OWNER_CAR_LIST" == parser.name) {
                            val detailBean1 = SwitchCarDetailBean()
                            detailBean1.viewType = MvCarListAdapter.VIEW_TYPE_TITLE
                            detailBean1.viewTypeName = "我的爱车"
                            carDetailBeans?.add(detailBean1)
                            currentTag = parser.name
                        }
                        if ("AUTH_CAR_LIST" == parser.name) {
                            val detailBean1 = SwitchCarDetailBean()
                            detailBean1.viewType = MvCarListAdapter.VIEW_TYPE_TITLE
                            detailBean1.viewTypeName = "授权给我的车"
                            carDetailBeans?.add(detailBean1)
                            currentTag = parser.name
                        }
                        if ("CAR_ITEM" == parser.name) {
                            // A CAR_ITEM that appears before either section tag creates no bean,
                            // so its field tags are skipped.
                            if (("AUTH_CAR_LIST" == currentTag || "OWNER_CAR_LIST" == currentTag)) {
                                detailBean = SwitchCarDetailBean()
                            }
                        }
                        // Field tags are read only while an item is open, between CAR_ITEM start
                        // and end; the same tag names elsewhere are ignored.
                        detailBean?.let {
                            if ("GUID" == parser.name) {
                                detailBean.guid = parser.nextText()
                            }
                            if ("VIN" == parser.name) {
                                detailBean.carVin = parser.nextText()
                            }
                            if ("OWNERS_ID" == parser.name) {
                                detailBean.ownersId = parser.nextText()
                            }
                            if ("CAR_NAME" == parser.name) {
                                detailBean.carName = parser.nextText()
                            }
                            if ("CARREGNO" == parser.name) {
                                detailBean.carRegNo = parser.nextText()
                            }
                            if ("BDYCLR_CD" == parser.name) {
                                detailBean.carColor = parser.nextText()
                            }
                            if ("DPCCARTYP" == parser.name) {
                                detailBean.dpccartyp = parser.nextText()
                            }
                            if ("IDENTIFICATION" == parser.name) {
                                detailBean.identification = parser.nextText()
                            }
                            if ("IS_FIRSTCAR" == parser.name) {
                                detailBean.carPreferred = parser.nextText()
                            }
                            if ("BINGDINGCAR_DATE" == parser.name) {
                                detailBean.carBindingDate = parser.nextText()
                            }
                            if ("NAVI_STATUS" == parser.name) {
                                detailBean.naviStatus = parser.nextText()
                            }
                            if ("NAVI_PLAN" == parser.name) {
                                detailBean.naviPlan = parser.nextText()
                            }
                            if ("ISEVCAR" == parser.name) {
                                detailBean.isevcar = parser.nextText()
                            }
                            if ("POWER_TRAIN" == parser.name) {
                                // The POWER_TRAIN text is stored in isphevcar as is.
                                detailBean.isphevcar = parser.nextText()
                            }
                            if ("DCMMODELYEAR" == parser.name) {
                                detailBean.dcmmodelyear = parser.nextText()
                            }
                            if ("DCMTYPE" == parser.name) {
                                detailBean.dcmtype = parser.nextText()
                            }
                            if ("SERVICE_NAME_DVS" == parser.name) {
                                detailBean.serviceNameDvs = parser.nextText()
                            }
                        }
                    }

                    XmlPullParser.END_TAG -> {
                        // Every parsed item is marked as a content row, not a DK car and a BDA
                        // car, and added in document order. Resetting detailBean stops later field
                        // tags from writing to it.
                        if ("CAR_ITEM" == parser.name && carDetailBeans != null && detailBean != null) {
                            detailBean.viewType = MvCarListAdapter.VIEW_TYPE_CONTENT
                            detailBean.isDkCar = false
                            detailBean.isBdaCar = true
                            carDetailBeans.add(detailBean)
                            detailBean = null
                        }
                        if ("CAR_LIST" == parser.name) {
                            // If the CAR_LIST end tag is never reached, detailBeans keeps whatever
                            // value the bean already had.
                            carListBean.detailBeans = carDetailBeans
                        }
                    }

                    XmlPullParser.TEXT -> {}
                }
                // Advances one event; the loop stops at END_DOCUMENT.
                eventType = parser.next()
            }
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
