/*
 * Declares the Retrofit endpoints through which the vehicle module talks to its backend. Almost
 * every method posts a caller-built RequestBody and a per-call header map to the same relative
 * path "service", so the backend tells operations apart by the body and headers, not by the URL.
 * Retrofit turns each method into a Call to execute or enqueue, or into an RxJava 1 Observable,
 * and converts the response into the declared type. The one exception posts a form body to an
 * absolute URL that the caller supplies.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.http;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.CarMsgDetailBaseBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.CarMsgElecBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.DKInfoBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.VehicleGuideBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.VerifcationCodeBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.AgreementVersionBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.ContractAndEvInfoBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.DeleteUserProfileResult;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.DeregisterCarResult;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GenerateUserProfileResult;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetAcReservationsBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetAcSettingInfoBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetBindCarBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetControlCarSetBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetEpfPowerTrainBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetExplainInfoBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetFindCarSetBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.MandatoryRealNameBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.RemoteOperateResultBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.RemoteParkingBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.ResultBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.SafeDrivingScoreBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.UpdateTimeBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.UserProfileOpeningStateResult;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.UserProfileQRCodeScanResult;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.VehicleAirStatusBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.VehicleImageBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.VehicleNumberBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.VerifyUserProfileResult;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.WarningNotificationBean;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    /**
     * Sends the caller's body to "service" and returns the raw response text as a String instead
     * of a bean, so the caller has to parse the result itself. The same raw String form is used by
     * getVehicleCarMsgDetail, getMvCarListDetail, getBindCarProcess and getServiceTermination.
     * Retrofit rejects a null body argument or a null header map with an IllegalArgumentException
     * when it builds the request. Each call therefore needs a real RequestBody and a map, even an
     * empty one.
     */
    @POST("service")
    Call<String> addCar(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //获取车辆详情基础信息
    @POST("service")
    Call<CarMsgDetailBaseBean> getVehicleBaseInfo(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //修改添加空调预约
    @POST("service")
    Call<ResultBean> changeAcReservations(@Body RequestBody requestBody, @HeaderMap HashMap<String,String> headerMap);
    //删除空调预约
    @POST("service")
    Call<ResultBean> deleteAcReservations(@Body RequestBody requestBody, @HeaderMap HashMap<String,String> headerMap);
    //获取车辆空调预约
    @POST("service")
    Call<GetAcReservationsBean> getAcReservations(@Body RequestBody requestBody, @HeaderMap HashMap<String,String> headerMap);
    //添加空调预约
    @POST("service")
    Call<ResultBean> addAcReservations(@Body RequestBody requestBody,@HeaderMap HashMap<String,String> headerMap);

    //空调结构接收
    @POST("service")
    Call<VehicleAirStatusBean> getVehicleParams(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //获取合约及电动车信息
    @POST("service")
    Observable<ContractAndEvInfoBean> getContractAndEvInfoMerge(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //获取合约及电动车信息
    @POST("service")
    Call<ContractAndEvInfoBean> getContractAndEvInfo(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //从驾驶行为数据看到的安驾分数
    @POST("service")
    Call<SafeDrivingScoreBean> getSafeDrivingScore(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //从智联云获取车辆除了动力电池电量等信息之外其他信息
    @POST("service")
    Call<CarMsgElecBean> getVehiclePhevInfo(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //发送手机验证码
    @POST("service")
    Call<String> sendPhoneIdentityCode(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);
    //获取车型图片
    @POST("service")
    Call<VehicleImageBean> getVehicleImage(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);
    //从智联云获取车辆相关信息
    @POST("service")
    Call<String> getVehicleCarMsgDetail(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //获取数据同步更新时间
    @POST("service")
    Call<UpdateTimeBean> getUpdateTime(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    /**
     * Shares the "service" path with every neighbouring method, so only the body the caller builds
     * selects this operation. Passing another operation's body here would still send a request,
     * but the reply would then be converted into a VehicleNumberBean that may not match it. The
     * headerMap entries are added to this request only, and Retrofit does not keep them between
     * calls.
     */
    @POST("service")
    Call<VehicleNumberBean> getVehicleNumber(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //获取多车列表详情
    @POST("service")
    Call<String> getMvCarListDetail(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //GB 书解绑车辆
    @POST("service")
    Call<DeregisterCarResult> deregisterCar(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);
    //获取已绑定车辆列表
    @POST("service")
    Call<GetBindCarBean> getBindCarList(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);
    //注册绑定车辆
    @POST("service")
    Call<String> getBindCarProcess(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //获取说明信息
    @POST("service")
    Call<GetExplainInfoBean> getExplainInfo(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //车辆控制页面请求说明信息
    @POST("service")
    Call<GetExplainInfoBean> getStepsHtml(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    /**
     * Posts to the same "service" path, and the response is converted into a DKInfoBean. As with
     * the other Call methods, nothing is sent until the caller runs execute() or enqueue() on the
     * returned Call. A single Call can be run only once, so a retry needs clone().
     */
    @POST("service")
    Call<DKInfoBean> dkInfo(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);


    //查找车辆权限获取
    @POST("service")
    Call<GetFindCarSetBean> getFindCarSet(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //查找车辆权限变更
    @POST("service")
    Call<ResultBean> saveFindCarSet(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //控制车辆权限获取
    @POST("service")
    Call<GetControlCarSetBean> getControlCarSet(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);
    //控制车辆权限获取-无需修改基类
    @POST("service")
    Observable<GetControlCarSetBean> getControlCarSetMerage(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);


    //控制车辆权限保存
    @POST("service")
    Call<ResultBean> saveControlCarSet(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //获取空调设定
    @POST("service")
    Call<GetAcSettingInfoBean> getAcSettingsInfo(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //远程控制1
    @POST("service")
    Call<RemoteOperateResultBean> sendRemoteControl(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //空调设定保存(解锁，锁车时)
    @POST("service")
    Call<ResultBean> saveAcSettingsInfo(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //远程控制2
    //发送空调点火状态
    @POST("service")
    Call<ResultBean> sendRemoteAirConditioner(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //获取车辆外出引导已配置的相关项目
    @POST("service")
    Call<VehicleGuideBean> getVehicleGuideImageUrls(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //获取界面预热风设置参数
    @POST("service")
    Call<GetAcSettingInfoBean> getGbookAirSettingInfo(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //保存界面预热风设置参数
    @POST("service")
    Call<ResultBean> updateGbookAirSettingInfo(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //获取用户协议版本
    @POST("service")
    Call<AgreementVersionBean> getAgreementVersion(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);
    //获取车辆EPF动力参数表
    @POST("service")
    Call<GetEpfPowerTrainBean> getEpfPowerTrain(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //发送验证码
    @POST("service")
    Call<VerifcationCodeBean> getBindPileVerificationCode(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //获取遥控泊车I
    @POST("service")
    Call<RemoteParkingBean> getRemoteParking(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //获取车主实名认证
    @POST("service")
    Call<MandatoryRealNameBean> getMandatoryRealNameInfo(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);
    //获取车主实名认证
    @POST("service")
    Observable<MandatoryRealNameBean> getMandatoryRealNameInfoMerge(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //取消车主实名
    @POST("service")
    Call<ResultBean> cancelRealName(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //获取配置服务终止
    @POST("service")
    Call<String> getServiceTermination(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //获取个人资料透明度是否开通
    @POST("service")
    Call<UserProfileOpeningStateResult> getUserProfileOpeningState(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //配置及更新个人资料
    @POST("service")
    Call<GenerateUserProfileResult> generateUserProfile(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //禁用并删除个人资料
    @POST("service")
    Call<DeleteUserProfileResult> deleteUserProfile(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //验证个人资料
    @POST("service")
    Call<VerifyUserProfileResult> verifyUserProfile(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    //扫描二维码
    @POST("service")
    Call<UserProfileQRCodeScanResult> userProfileQRCodeScan(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);

    @POST("service")
    Observable<WarningNotificationBean> getWarningNotification(@Body RequestBody requestBody, @HeaderMap HashMap<String, String> headerMap);







    //获取access_token
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    @POST
    Call<String> getAccessToken(@Url String url, @Body RequestBody requestBody);




}
