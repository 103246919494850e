/*
 * Catalogue of SDK errors, each an integer code from 10001 to 10009 paired with a Chinese message.
 */
package com.quariria.nokey.component.sdk

object QuaririaSDKErrorCode {

	val MissSdkInit: Pair<Int, String> = Pair(10001, "SDK没有初始化")
	val MissingArgument: Pair<Int, String> = Pair(10002, "VIN参数缺失")
	val HttpFail: Pair<Int, String> = Pair(10003, "网络错误")
	val RequestCredentialFail: Pair<Int, String> = Pair(10004, "请求临时凭据失败")
	val LoginFail: Pair<Int, String> = Pair(10005, "登录失败")
	val QueryVehicleFail: Pair<Int, String> = Pair(10006, "车辆信息查询失败")
	val NeedNokeyUnBind: Pair<Int, String> = Pair(10007, "手机号不一致，请前往“乘趣”App解绑车辆后再试")
	/**
	 * EnterCarKeyCallbackInterceptor compares a cause's errorCode with this pair's first element
	 * to decide whether to open the server upgrade screen.
	 */
	val ServerDown: Pair<Int, String> = Pair(10008, "云端系统维护中")
	val VehicleListFail: Pair<Int, String> = Pair(10009, "车辆列表查询失败")
}
