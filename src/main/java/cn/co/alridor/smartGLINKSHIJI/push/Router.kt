/*
 * Routes a path string to a screen through a chain of asynchronous gates, each reporting through a
 * callback. navigateJ shows a loading dialog, then checks that the path is in the accepted set,
 * then switches the current vehicle if the params carry a different vin, then queries the
 * real-name and activation state, and finally lets prepareNavigate rewrite the path, add params or
 * block. The loading dialog is dismissed once the chain ends at a decision, and push-originated
 * calls open basePage first. The final path goes to ARouterUtil, or to ActivityFactory when it
 * starts with ACF_PREFIX. The BundleBuilder passed in is shared and mutated along the whole chain.
 */
package cn.co.alridor.smartGLINKSHIJI.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import cn.co.alridor.smartGLINKSHIJI.AppMain
import cn.co.alridor.smartGLINKSHIJI.R
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory
import cn.co.alridor.smartGLINKSHIJI.common.arouter.ARouterUtil
import cn.co.alridor.smartGLINKSHIJI.common.arouter.BundleBuilder
import cn.co.alridor.smartGLINKSHIJI.common.main.delay
import cn.co.alridor.smartGLINKSHIJI.form.FormItem
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.WebPayActivity
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.NoticeMsgBean
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp
import cn.co.alridor.smartGLINKSHIJI.push.plus.RouterInterfaces
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp
import cn.co.alridor.smartGLINKSHIJI.util.ToastUtil
import cn.co.alridor.smartGLINKSHIJI.util.app.AppShowUtil
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.MandatoryRealNameBean
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.SwitchCarViewModel
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.RealnameStateCalculator
import com.alibaba.android.arouter.facade.Postcard
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.MessageFormat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 路由统一管理类
 */
object Router {

    /**
     * Stored as the value of "fromwhere" or "from" by several prepareNavigate branches to mark
     * that the page was opened by this router.
     */
    const val ROUTE_FROM = "router"
    const val LOG_TAG = "Router"
    /**
     * Key under which the "/app/notice/ask" branch records the originally requested path before it
     * rewrites the destination to "/app/community".
     */
    const val FORWARD_FROM = "fwd_from"

    /**
     * 指代APP主页-有车-无车；根据无车状态判断返回
     */
    val basePage get() = if (PushPlusUtil.getUserIsNoCar()) "/app/homeNoCar" else "/app/home"

    /**
     * 从推送跳转，isFromPush 为 true
     */
    @JvmStatic
    @JvmOverloads
    fun navigateFromPush(
        path: String,
        activity: Activity,
        params: BundleBuilder? = null,
        config: ((Postcard) -> Unit)? = null
    ) {
        // Fixes isFromPush to true, so navigateJ opens basePage before the target, or opens only
        // basePage when a check rejects the route.
        navigateJ(path, activity, params, true, config)
    }

    /**
     * Key under which the "/app/dk" branch stores the action name "openDk" alongside the rewritten
     * "/app/pushActionsProxy" destination.
     */
    const val PROXY_ACTION = "proxyAction"

    /**
     * @ACF 开头代表跳转ActivityFactory中的页面，替代ARouter做的跳转
     */
    const val ACF_PREFIX = "@ACF:"

    /**
     * @param path : 路径
     * @param params : 跳转参数
     * @param isFromPush : 是否从推送跳转，是则先打开主页
     * @param config : ARouter 的 Postcard 配置
     */
    @JvmStatic
    @JvmOverloads
    fun navigateJ(
        path: String,
        activity: Activity,
        params: BundleBuilder? = null,
        isFromPush: Boolean = false,
        config: ((Postcard) -> Unit)? = null
    ) {
        //依次检查：路由是否定义、是否需要切车、会员&实名状态
        val mvDialogHelp = MvDialogHelp() //加载显示
        // Shown before any check runs because the vehicle switch, the real-name query and several
        // prepareNavigate branches finish asynchronously; the terminal branches below dismiss it.
        mvDialogHelp.showLoadDialog(activity)

        // When params is non-null, builder is that same object, so every setParam made by
        // prepareNavigate also changes the caller's BundleBuilder.
        val builder: BundleBuilder = params ?: BundleBuilder()
        // The gates nest in a fixed order: accepted path, then vehicle switch, then real-name
        // state, then per-path preparation. A later gate runs only after the earlier one reports
        // true, so no network query is made for a path outside the accepted set.
        checkIsShiJiAddress(path) {
            if (it) {
                //切车
                checkCanNavigateBaseSwitchVehicleRequire(isFromPush, activity, builder) { result ->
                    if (result) {
                        //会员&实名验证
                        checkCanNavigateBaseRealNameAndActivation(path) { flag ->
                            if (flag) {
                                // name is the path actually opened; it may differ from path (for
                                // example "/app/car/service/buy" becomes "/app/pay/web"), and null
                                // means the branch blocked the jump and usually showed its own
                                // dialog or toast.
                                prepareNavigate(path, builder, isFromPush, activity) { name ->
                                    mvDialogHelp.dismissLoadDialog()
                                    // The home page is pushed first so the target screen sits on
                                    // top of it and going back from it lands on the app's main
                                    // page.
                                    if (isFromPush)
                                        ARouterUtil.navigateJ(basePage, activity)
                                    // A null name skips all navigation below, so a blocked push
                                    // still leaves the user on basePage.
                                    name?.let {
                                        // The snapshot is copied before formParams is added, so it
                                        // never contains itself. For example, a builder holding
                                        // {vin} ends up as {vin, formParams={vin}}.
                                        if (!builder.isEmpty()) {
                                            val bundle = Bundle(builder.output())
                                            // The has() check keeps a formParams value that
                                            // prepareNavigate already set, as the
                                            // "/app/car/location" branch does with its own
                                            // car-position bundle.
                                            if (!builder.has("formParams"))
                                                builder.setParam("formParams", bundle)
                                        }
                                        // Any path without the "@ACF:" marker goes through
                                        // ARouterUtil, which receives builder so that everything
                                        // prepareNavigate added reaches the target page.
                                        if (!it.startsWith(ACF_PREFIX))
                                            // Exceptions from the router are logged and swallowed,
                                            // and the loading dialog was already dismissed just
                                            // above, so a bad route does not crash the calling
                                            // activity.
                                            try {
                                                ARouterUtil.navigateJ(it, activity, builder, config)
                                            } catch (e: Exception) {
                                                // Only a fixed message and the stack trace are
                                                // logged; the path itself is not included.
                                                LogUtils.eTag("RouterError", "路由跳转报错")
                                                e.printStackTrace()
                                            }
                                        else ActivityFactory.getInstance().let { af ->
                                            af.gotoNextForm(
                                                activity,
                                                af.prepareNextFormParams(
                                                    FormItem(it.replace(ACF_PREFIX, "")),
                                                    params?.output() ?: Bundle()
                                                )
                                            )
                                        }
                                    }
                                }
                            } else {
                                // Real-name or activation check failed: the dialog is closed and
                                // only basePage is opened for push calls; the callers that toast
                                // (vehicle switch) do so themselves, but this one shows nothing.
                                mvDialogHelp.dismissLoadDialog()
                                if (isFromPush)
                                    ARouterUtil.navigateJ(basePage, activity)
                            }
                        }
                    } else {
                        // Vehicle switch failed; checkCanNavigateBaseSwitchVehicleRequire has
                        // already shown its "无法跳转" toast before reporting false.
                        mvDialogHelp.dismissLoadDialog()
                        if (isFromPush)
                            ARouterUtil.navigateJ(basePage, activity)
                    }
                }
            } else {
                // The path is not in checkIsShiJiAddress's set, so none of the later gates or
                // prepareNavigate branches run for it.
                mvDialogHelp.dismissLoadDialog()
                if (isFromPush)
                    ARouterUtil.navigateJ(basePage, activity)
                // Logged at debug level only; the caller gets no visible feedback apart from the
                // dialog closing.
                LogUtils.dTag("RouterError", "非定义路由")
            }
        }
    }

    /**
     * 以 kotlin 作用域函数的形式设置参数后跳转
     */
    fun navigate(
        path: String,
        activity: Activity,
        config: ((Postcard) -> Unit)? = null,
        params: ((BundleBuilder) -> Unit)? = null
    ) {
        // A fresh builder is filled by the caller's lambda, for example navigate("/app/car/ota",
        // act) { it.setParam("param", json) }, and isFromPush is always false on this path.
        val builder = BundleBuilder()
        params?.invoke(builder)
        navigateJ(path, activity, builder, false, config)
    }

    /**
     * 功能以中转函数的形式，返回真正需要跳转的path
     * 区别于其他方法，这里开放出去的参数直接为params(BundleBuilder)
     * 通过调用{@link #setParam(String,Object)}完成
     *
     * null：拦截跳转，执行弹框或LoadingHide等操作
     * 其他：继续执行后续的跳转
     */
    private fun prepareNavigate(
        target: String,
        params: BundleBuilder,
        fromPush: Boolean,
        activity: Activity,
        result: (String?) -> Unit
    ) {
        // Each branch must end by calling result with the path to open or with null to block;
        // several branches call it later from a network or permission callback rather than before
        // returning.
        when (target) {
            "/app/car/service/buy",
            "/app/car/service/recharge" -> {
                //续约续费页面地址
                val parameterss: BundleBuilder = params //获取默认参数
                // ownersId and vin come from whatever the caller or the push payload put into the
                // builder; a missing key yields null, which is replaced by "" during formatting.
                val out = parameterss.output()
                val ownersId = out.getString("ownersId")
                val vin = out.getString("vin")
                val url: String? =
                    GbmoInterface.getServiceUrl("NCG_RENEWAL_URL")
                val servicSid: String? =
                    GbmoInterface.getServiceSId("NCG_RENEWAL_URL")
                // Unix time in whole seconds, for example 1700000123456 ms becomes "1700000123".
                val timestamp = (System.currentTimeMillis() / 1000).toString()
                // MessageFormat fills {0} with vin, {1} with ownersId, {2} with the timestamp and
                // {3} with the service id; a null template gives an empty URL instead of throwing.
                val urls = url?.let {
                    MessageFormat.format(
                        it,
                        vin ?: "",
                        ownersId ?: "",
                        timestamp,
                        servicSid ?: ""
                    )
                } ?: ""
                // The filled URL travels under "newPayUrl", the same key the climate branch uses
                // when it opens WebPayActivity directly.
                params.setParam("newPayUrl", urls)
                params.setParam("fromwhere", ROUTE_FROM)

                val user = AppMain.getGBookUser()
                val userIdentity = user?.userIdentity ?: ""
                // When userIdentity equals "3" the jump is blocked with a toast, and any other
                // value, including a missing user, proceeds to the web pay page. result(null) runs
                // before the toast so the loading dialog closes first.
                if (userIdentity == "3") {
                    result(null)
                    ToastUtil.showCenterBlackToastText(
                        activity,
                        "联系车主进行续约续费",
                        0
                    )
                    return
                } else {
                    result("/app/pay/web")
                    return
                }
            }
            "/app/car/service/order/cancled",
            "/app/car/service/order/record" -> {
                // When the "DMS_CLOSED_SWITCH" service value is exactly "1" the order pages are
                // blocked with a prompt; any other value, including null, lets the original path
                // through.
                if ("1" == GbmoInterface.getServiceVal("DMS_CLOSED_SWITCH")) {
                    result(null)
                    DialogHint.showPromptContentLeftDialog(
                        activity,
                        null,
                        "DMS_CLOSED_ON_MSG"
                    )
                    return
                }
                result(target)
            }
            "/app/car/remote/climate" -> {
                //远程空调
                val gBookUser = AppMain.getGBookUser()
                // The remote-climate decision depends on the current user's vehicle type, and each
                // type asks a different backend.
                when (AppShowUtil.getVehicleType(gBookUser)) {
                    AppShowUtil.ElcVehicleType.LoveCar -> {
                        // For LoveCar the target is opened only when both remotestart and
                        // airConditioningSettings equal "1"; otherwise result is not called from
                        // here.
                        RouterInterfaces.requestGetControlCarSet { data ->
                            data?.controlCarRmtCtrlItems?.let { item ->
                                if ("1" == item.remotestart && "1" == item.airConditioningSettings) {
                                    result(target)
                                }
                            }
                        }
                    }
                    AppShowUtil.ElcVehicleType.SmartGBook -> {
                        // For SmartGBook a contract whose serRemoteAcUseFlag is "1" shows a dialog
                        // chosen by userIdentity instead of navigating, while a missing contract
                        // or any other flag value routes to the gbook climate page.
                        RouterInterfaces.getGBookContract(activity) { contract, _ ->
                            if (contract != null && "1" == contract.serRemoteAcUseFlag) {
                                val user = AppMain.getGBookUser()
                                val userIdentity = user?.userIdentity
                                if (userIdentity == "3") {
                                    DialogHint.showSingleBtnDefaultMsgDialog(
                                        activity,
                                        null,
                                        "AUTHORIZEDUSER_LIMIT_MSG",
                                        activity.getString(R.string.msg_txt_be_auth_minip)
                                    )

                                } else {
                                    // The dialog text uses "§" as a separator between its message
                                    // and its two button labels; the first lambda runs on the
                                    // confirm button.
                                    DialogHint.showTwoBtnDefaultMsgDialog(
                                        activity,
                                        {
                                            // Opens the pay page directly with the contract's
                                            // renewal URL, bypassing the router chain.
                                            val intent = Intent(activity, WebPayActivity::class.java)
                                            intent.putExtra("newPayUrl", contract.serRenewUrl)
                                            activity.startActivity(intent)
                                        }
                                        , null,
                                        "CAROWNER_LIMIT_MSG",
                                        "该功能未签约，您可在升级套餐后使用该功能§立即升级§取消"
                                    )
                                }
                            } else {
                                // The gbook variant of the climate page is the destination
                                // whenever the contract is null or the flag is not "1".
                                result("/app/car/remote/climate/gbook")
                            }
                        }
                    }
                    else -> {
                    }

                }
            }
            "/app/car/appointment" -> {
                //预约维修
                if ("1" == GbmoInterface.getServiceVal("DMS_CLOSED_SWITCH")) {
                    result(null)
                    DialogHint.showPromptContentLeftDialog(
                        activity,
                        null,
                        "DMS_CLOSED_ON_MSG"
                    )
                } else {
                    // Only an explicit true from isHasCarNo continues to the appointment page;
                    // false or null blocks without a message from this branch.
                    RouterInterfaces.isHasCarNo(activity) {
                        if (it == true) {
                            result("/app/car/appointment")
                        } else {
                            result(null)
                        }
                    }
                }
            }
            "/app/car/charge" -> {
                //充电通知/计划充电
                val gBookUser = AppMain.getGBookUser()
                when (AppShowUtil.getVehicleType(gBookUser)) {
                    AppShowUtil.ElcVehicleType.LoveCar -> {
                        // The reminder flag is added to params only when the list arrives, while
                        // result is called right after the request is issued without waiting for
                        // it.
                        RouterInterfaces.requestChargingTimerList(
                            activity
                        ) { chargingTimerList ->
                            chargingTimerList?.let { params.setParam("chargingPlanReminder", it.chargingPlanReminder) }
                        }
                        result("/app/car/charge")
                    }
                    AppShowUtil.ElcVehicleType.SmartGBook -> {
                        // As with the LoveCar branch, result is called without waiting for the
                        // contract callback that copies the service flags and renewal URL into
                        // params.
                        RouterInterfaces.getGBookContract(activity) { ser, _ ->
                            if (ser != null) {
                                params.setParam("NextChargingSetUseFlag", ser.serNextChargingSetUseFlag)
                                params.setParam("StartChargeUseFlag", ser.serStartChargeUseFlag)
                                params.setParam("renewalUrl", ser.serRenewUrl) //续签地址
                            }
                        }
                        result("/app/car/charge")
                    }
                    else -> {
                    }

                }
            }

            "/app/car/healthReport" -> {
                //健康报告
                val healthReportSwitch= GbmoInterface.getServiceVal("HCRNEWONOFF")
                // The master switch "HCRNEWONOFF" must equal "1", and at least one of "HCR1ONOFF"
                // or "HCR2ONOFF" must equal "1"; otherwise the same tips dialog is shown and the
                // jump blocked.
                val HCR1OnOff = GbmoInterface.getServiceVal("HCR1ONOFF")
                val HCR2OnOff = GbmoInterface.getServiceVal("HCR2ONOFF")
                when(healthReportSwitch){
                    "1"->{

                        if ("1" == HCR1OnOff || "1" == HCR2OnOff) {
                            // HealthType is set to 0 before navigating; it is the only parameter
                            // this branch adds.
                            params.setParam("HealthType",0)

                            result(target)
                        } else {
                            // Blocked because neither sub-switch is on, even though the master
                            // switch is "1".
                            result(null)

                            DialogHint.showTipsDialog(activity,null,"HCRWARNMSG",
                                "自2021年12月20日起，我们对车辆健康诊断报告服务进行系统后台调整，调整期间上述服务将暂停提供，后续更新信息还请随时关注。如有其他疑问请致电车联网服务中心。")

                        }

                    }
                    else->
                    {
                        // Covers the master switch being null or any value other than "1".
                        result(null)

                        DialogHint.showTipsDialog(activity,null,"HCRWARNMSG",
                            "自2021年12月20日起，我们对车辆健康诊断报告服务进行系统后台调整，调整期间上述服务将暂停提供，后续更新信息还请随时关注。如有其他疑问请致电车联网服务中心。")

                    }

                }

            }


            "/app/car/location" -> {
                val user = AppMain.getGBookUser()
                // A missing user or a missing identity both give null here and block the jump
                // silently.
                val userIdentity =user?.userIdentity?:null

                if(userIdentity==null)
                {
                    result(null)
                    return
                }else{


                    val user = AppMain.getGBookUser()
                    val CAR_LOCATION = user?.CAR_LOCATION ?: ""
                    //被授权用户未获得位置授权时拦截
                    if(userIdentity=="3"&&CAR_LOCATION!="1"){
                        DialogHint.showPackageDialog1Btn(activity,"您未被授权位置信息，无法查看爱车位置§确定",null)
                        result(null)
                        return
                    }
                }
                //车辆位置
                RouterInterfaces.getMyCarFinderInfo() { lat, lng, date ->
                    //位置权限检查
                    val mContext = activity
                    // Both fine and coarse location privacy permissions must already be granted;
                    // if either is missing, a permission request is started and this jump is
                    // blocked, so the user has to open the page again after granting.
                    if (PermissionHelp.checkPrivacyPermission(
                            mContext,
                            "FINE_LOCATION"
                        )
                        &&
                        PermissionHelp.checkPrivacyPermission(
                            mContext,
                            "COARSE_LOCATION"
                        )
                    ) {
                        // A separate builder holds the location data, e.g. lat 31.2 and lng 121.4
                        // become location "31.2,121.4" on a FormItem named "car-position".
                        val newparams = BundleBuilder()
                        val formItem =
                            FormItem("car-position").apply { map["location"] = "$lat,$lng" }
                                .apply { map["datetime"] = date }

                        newparams.setParam("formItem", formItem)
                        newparams.setParam("gBookUser", AppMain.getGBookUser())
                        newparams.setParam("zenryokuUser", AppMain.getZenryokuUser())
                        // Setting formParams here makes navigateJ skip its own formParams
                        // snapshot, so the target receives this location bundle instead.
                        params.setParam("formParams", newparams.output())
                        result("/app/car/location")

                    } else {
                        // 申请动态权限；
                        PermissionHelp.requestPrivacyPermission(
                            mContext,
                            "LOCATION",
                            activity.resources.getString(R.string.text_permission_3),
                            null
                        )
                        // 拦截本次操作
                        result(null)
                    }
                }

            }
            "/app/car/service/order" -> {
                // The same "DMS_CLOSED_SWITCH" gate as the order-record pages guards the
                // service-order page.
                if ("1" == GbmoInterface.getServiceVal("DMS_CLOSED_SWITCH")) {
                    result(null)
                    DialogHint.showPromptContentLeftDialog(
                        activity,
                        null,
                        "DMS_CLOSED_ON_MSG"
                    )
                } else {
                    RouterInterfaces.getCarServiceData(activity){serviceData->
                        if (serviceData != null) {
                            // Only serviceFlg "0" opens an order page; any other value, including
                            // null, shows the "ES00102" prompt and blocks.
                            if (serviceData.serviceFlg == "0") {
                                // A null incomingState maps to -1. For example 0 or -1 lead to
                                // "/app/car/service/orderNone", while 1 or 2 pass serviceData
                                // along to "/app/car/service/order".
                                when (serviceData.incomingState?.toInt() ?: -1) {
                                    0 -> {
                                        result("/app/car/service/orderNone")
                                    }
                                    1, 2 -> {
                                        params.setParam(
                                            "serviceOrderInfo",
                                            serviceData
                                        )
                                        result("/app/car/service/order")
                                    }
                                    else -> {
                                        result("/app/car/service/orderNone")
                                    }
                                }
                            } else {
                                DialogHint.showPromptDialogBlueBtn(
                                    activity,
                                    null,
                                    "ES00102"
                                )
                                result(null) //拦截跳转
                            }
                        } else {
                            // A null response blocks without any dialog.
                            result(null)
                        }
                    }
                }
            }
            "/app/notice/ask" -> {  //转到问题回复页面，并记录跳转源
                // The community page receives the original target under FORWARD_FROM, plus webName
                // "question" and the router source marker.
                params.setParam(
                    FORWARD_FROM,
                    target
                )
                params.setParam(
                    "webName",
                    "question"
                )
                params.setParam(
                    "from",
                    ROUTE_FROM
                ) //区分从哪里跳转过来的
                result("/app/community")
            }
            "/app/community" -> {  //跳转问题回复页面
                // "param" is expected to be a JSON object of string pairs; an empty value or a
                // parse failure gives an empty map, so "link" is then set to null.
                val paramsString = params.output().getString("param") //参数-[param]
                val paramsMsg: HashMap<String, String> = try{
                    if(!TextUtils.isEmpty(paramsString))
                        Gson().fromJson<HashMap<String, String>>(
                            paramsString,
                            object : TypeToken<HashMap<String, String>>() {}.type
                        )
                    else
                        HashMap()
                }catch (e:Exception){
                    LogUtils.eTag("RouterError", "参数-[param] json转换失败",e.message)
                    HashMap<String,String>()
                }
                params.setParam("link", paramsMsg["link"]) // 问题回复---链接
                result("/app/community")
            }
            "/app/dk" -> {  //经推送动作代理页打开指定页面
                // The proxy page receives the action name and the "PageUrl" taken from the same
                // JSON "param" format as the community branch.
                params.setParam(
                    PROXY_ACTION,
                    "openDk"
                )//动作透传，标记此次跳转需要执行的动作
                val paramsString = params.output().getString("param") //参数-[param]
                val paramsMsg: HashMap<String, String> = try{
                    if(!TextUtils.isEmpty(paramsString))
                        Gson().fromJson<HashMap<String, String>>(
                            paramsString,
                            object : TypeToken<HashMap<String, String>>() {}.type
                        )
                    else
                        HashMap()
                }catch (e:Exception){
                    LogUtils.eTag("RouterError", "参数-[param] json转换失败",e.message)
                    HashMap<String,String>()
                }
                // A missing or unparsable "param" leaves PageUrl null, but the jump to the proxy
                // page still happens.
                params.setParam("PageUrl", paramsMsg["PageUrl"]) // 跳转链接
                result("/app/pushActionsProxy")
            }
            "/app/shop" -> {
                // Returns without calling result, so navigateJ's final callback does not run for
                // this path.
                return
            }
            "/app/gbook/new" -> {
                val user = AppMain.getGBookUser()
                val userIdentity = user?.userIdentity
                // Users with identity "3" are sent to "/app/gbook/authorized" instead of the
                // requested page; everyone else keeps the target.
                if (userIdentity == "3") {
                    result("/app/gbook/authorized")
                    return
                }
                result(target)
            }
            "/app/car/ota" -> {
                //来源类型固定为1
                params.setParam("appSorceType", "1")

                //解析推送参数
                val param = params.output().getString("param")
                // "param" is parsed as a NoticeMsgBean; a parse exception, or a null or empty
                // string (for which Gson returns null), blocks the jump.
                val dataMsg: NoticeMsgBean?= try{
                    Gson().fromJson(param, NoticeMsgBean::class.java)
                }catch (e:Exception){
                    LogUtils.eTag("RouterError: OTA参数解密报错",e.message)
                    null
                }
                if(dataMsg == null) {
                    result (null)//拦截跳转
                    return
                }else {
                    // Only the first entry in vehicles is read; getOrNull makes an empty or
                    // missing list give null reservation and OTA-type values rather than throwing.
                    val reservationID = dataMsg.vehicles?.getOrNull(0)?.reservationId
                        params.setParam("reservationID", reservationID)
                    val oTAType = dataMsg.vehicles?.getOrNull(0)?.otaType
                    params.setParam("OTAType", oTAType)
                    params.setParam("carNumber", dataMsg.carNumber)
                    val user = AppMain.getGBookUser()
                    user?.let {
                        // The Vin comes from the current user, not from the push payload; with no
                        // user the key is not set.
                        params.setParam("Vin", it.VIN)
                    }
                }
                result("/app/car/ota")
            }

            "/app/car/vehicleConditionCheck" -> { //车况检查
                val gBookUser = AppMain.getGBookUser()
                when (AppShowUtil.getVehicleType(gBookUser)) {
                    AppShowUtil.ElcVehicleType.LoveCar -> {
                        // isEvCar is true when eConnect.isEvCar equals "1", or when the PHEV
                        // lookup returned code "0G1000" with powerTrain "4"; a null response makes
                        // it false and the page still opens.
                        RouterInterfaces.requestContractAndEvInfo { it ->
                            var flag =
                                it?.phevVehicleInfo?.result?.code == "0G1000" && it?.phevVehicleInfo?.epfVehicleInfo?.powerTrain == "4"
                            params.setParam("isEvCar", it?.eConnect?.isEvCar == "1" || flag)
                            result("/app/car/vehicleConditionCheck")
                        }
                    }

                    AppShowUtil.ElcVehicleType.SmartGBook -> {
                        // isEvCar comes from the EV info, and both the door and alarm-light labels
                        // mirror whether serRemoteUseFlag equals "1"; a null contract makes all
                        // three false.
                        RouterInterfaces.getGBookContract(activity) { ser, ev ->
                            val flag = ev?.getISEVCAR() == "1"
                            val renewal = ser?.serRemoteUseFlag == "1"
                            params.setParam("isEvCar", flag)
                            params.setParam("DoorLable", renewal)
                            params.setParam(
                                "AlarmLightLable",
                                renewal
                            )
                            ser?.let { params.setParam("renewalUrl", ser.serRenewUrl) }
                            result("/app/car/vehicleConditionCheck")
                        }
                    }
                    else -> {
                        // Vehicle types other than the two handled above open the page with no
                        // extra flags.
                        result("/app/car/vehicleConditionCheck")
                    }

                }
            }

            "/app/aip" -> {
                // This path is always blocked, without any message.
                result(null) //拦截跳转
            }
            else -> {
                // Any other path is opened unchanged and with no extra params.
                result(target)
            }
        }

    }

    /**
     * 参数中带有vin且与当前车辆不同时，先切换车辆
     */
    private fun checkCanNavigateBaseSwitchVehicleRequire(
        fromPush: Boolean,
        activity: Activity,
        params: BundleBuilder,
        result: (Boolean) -> Unit
    ) {
        // Without a "vin" key no switch is attempted and the route continues as it is.
        val check = params.has("vin")
        if (check) {
            val _params = params.output()
            val vin2 = _params.getString("vin") ?: ""

            // A switch happens only when the vin is non-empty and differs from the current user's
            // VIN. For example "" or the same VIN both report true right away.
            if (vin2 != "" && AppMain.getGBookUser().VIN != vin2) {
                val guid = _params.getString("guid") ?: ""
                val ownersId =_params.getString("ownersId") ?: ""
                //从推送跳转时延迟切车
                delay(if(fromPush) 2000L else 0L) {
                    val setDefaultCar = SwitchCarViewModel.setDefaultCar(
                        activity,
                        guid,
                        vin2,
                        ownersId,
                        false,
                        "",
                        ""
                    )

                    // observeForever is not tied to any lifecycle, so the observer removes itself
                    // on its first value; this makes result run exactly once per switch.
                    setDefaultCar.observeForever(object : Observer<String> {
                        override fun onChanged(res: String) {
                            setDefaultCar.removeObserver(this)
                            // Only "0H1000" counts as success, and afterSwitchSuccess runs before
                            // the route continues; any other string reports false and shows a
                            // toast.
                            if ("0H1000" == res) {
                                SwitchCarViewModel.afterSwitchSuccess(activity)
                                result(true)
                                LogUtils.iTag(LOG_TAG + "Info", "切车完成")
                            } else {
                                LogUtils.eTag(
                                    LOG_TAG + "Error",
                                    "切车失败：未识别到错误信息"
                                )
                                result(false)

                                ToastUtil.showCenterBlackToastText(
                                    activity,
                                    "无法跳转",
                                    0
                                )
                            }
                        }
                    })
                }
            } else {
                result(true)
                LogUtils.iTag(LOG_TAG + "Info", "判断为首选车")
            }
        } else {
            result(true)
            LogUtils.iTag(LOG_TAG + "Info", "参数无vin号或为空，不切车")
        }
    }


    /**
     * 会员&实名认证
     */
    private fun checkCanNavigateBaseRealNameAndActivation(
        target: String,
        result: (Boolean) -> Unit
    ) {
        // The query is asynchronous, and its outcome reaches navigateJ only through result, called
        // from onResponse or onFailure.
        RetrofitManager.getApiService()
            .getMandatoryRealNameInfo(
                HttpRequest.getCommonParameter(),
                HttpRequest.requestHeader("B5033")
            ).enqueue(object : Callback<MandatoryRealNameBean> {
                override fun onResponse(
                    call: Call<MandatoryRealNameBean>,
                    response: Response<MandatoryRealNameBean>
                ) {
                    // A non-2xx HTTP status blocks the route without logging.
                    if (response.isSuccessful) {
                        val body = response.body()
                        // A missing result object or the code "299999" is treated as a service
                        // error and blocks the route.
                        if (body?.result != null && "299999" != body.result?.code) {
                            // The fifth argument is true only when the current user's naviStatus
                            // is "1" and authNaviPlan is "0"; the calculator's
                            // isControlsAvailableFromRealName decides the outcome.
                            if (RealnameStateCalculator.result(
                                    body.mandatoryRealName,
                                    body.activationstatus,
                                    body.realnameStatus,
                                    body.availabilitystatus,
                                ("1" == AppMain.getGBookUser().naviStatus
                                        && "0" == AppMain.getGBookUser().authNaviPlan),
                                    AppMain.getActivity()
                                ).isControlsAvailableFromRealName
                            ) {
                                result(true)
                                LogUtils.iTag(LOG_TAG + "Info", "会员&实名验证", "当前功能可用-$target")
                            } else {
                                // A failed real-name state blocks only these five vehicle-control
                                // paths; every other path in the accepted set still proceeds.
                                if (listOf(
                                        "/app/car/location",
                                        "/app/car/remote/climate",
                                        "/app/car/vehicleConditionCheck",
                                        "/app/car/healthReport",
                                        "/app/car/charge"
                                    ).contains(target)
                                ) {
                                    result(false)
                                    LogUtils.iTag(
                                        LOG_TAG + "Info",
                                        "会员&实名验证",
                                        "当前功能不可用-$target",
                                        "指定功能范围内"
                                    )
                                } else {
                                    result(true)
                                    LogUtils.iTag(
                                        LOG_TAG + "Info",
                                        "会员&实名验证",
                                        "当前功能可用-$target"
                                    )
                                }
                            }
                        } else {
                            result(false)
                            LogUtils.iTag(LOG_TAG + "Info", "会员&实名验证", "接口报错")
                        }
                    } else {
                        result(false)
                    }
                }

                // A transport failure such as a timeout blocks the route and logs the throwable's
                // message.
                override fun onFailure(call: Call<MandatoryRealNameBean>, t: Throwable) {
                    result(false)
                    LogUtils.iTag(LOG_TAG + "Info", "会员&实名验证", "接口访问失败", t.message)
                }
            })
    }

    //判断地址是否为本路由定义的跳转地址
    fun checkIsShiJiAddress(address: String, result: (Boolean) -> Unit) {
        // Only these paths pass the first gate, and the lookup is an exact string match, so a
        // trailing slash or query string is rejected.
        val shijiAddress = setOf<String>(
            "/app/dk",
            "/app/car/ota",
            "/app/car/location",
            "/app/loveCar",
            "/app/car/appointment",
            "/app/car/healthReport",
            "/app/car/service/order",
            "/app/car/service/order/record",
            "/app/car/service/order/cancled",
            "/app/notificationCenter",
            "/app/car/service/recharge",
            "/app/car/service/buy",
            "/app/car/vehicleConditionCheck"

        )
        // result is called synchronously before this function returns, even though it uses the
        // callback style of the other gates.
        if (shijiAddress.contains(address)) {
            result(true)
        } else {
            result(false)
        }
    }
}
