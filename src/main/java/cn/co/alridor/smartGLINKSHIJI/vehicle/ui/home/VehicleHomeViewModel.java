/*
 * Fetches and publishes the data for the remote-control home screen, covering two kinds of
 * vehicle: vehicles served by the HTTP and XML back ends, and digital-key vehicles reached through
 * ModuleCall broadcasts. Most request methods start an asynchronous call and write the outcome
 * into a LiveData field that the screen reads through a matching getter, so a getter only shows
 * data after its request method has run. The car-list part keeps two source lists, one per vehicle
 * kind, which updateListBda and updateListDk replace and updateMergedData combines into one
 * titled, VIN-deduplicated list in mergeLiveData. The digital-key methods register the caller's
 * observer on a response channel before broadcasting the request bundle.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Xml;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.adapter.MvCarListAdapter;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.CarMsgDetailBaseBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.DKInfoBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.OtaUnreadCountBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.service.RequestJson;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.RetrofitAliCommonHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.RetrofitAliHelp;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvConnector;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.viewmodel.BaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.ChargingPlanListBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.ContractAndEvInfoBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetControlCarSetBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetExplainInfoBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.RemoteOperateResultBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.RemoteParkingBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.ResultBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.SafeDrivingScoreBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.SwitchCarDetailBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.SwitchCarListBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.UpdateTimeBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.VehicleAirStatusBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.VehicleImageBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.WarningNotificationBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;
import cn.co.alridor.smartGLINKSHIJI.vehicle.remoteoperation.GetRemoteOperationResultBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.remoteoperation.UpdateRemoteOperationResultBean;

import com.blankj.utilcode.util.LogUtils;
import com.module.communication.ModuleCall;

import java.io.IOException;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>名称：VehicleHomeViewModel</p>
 * <p>描述： 远程首页ViewModel</p>
 */
public class VehicleHomeViewModel extends BaseViewModel {

    /**
     * Holds the combined car list built by updateMergedData. It is written with setValue, so every
     * path that reaches it must run on the main thread.
     */
    private final MutableLiveData<List<SwitchCarDetailBean>> mergeLiveData = new MutableLiveData<>();
    /**
     * The latest non-empty list given to updateListBda, which parsingMessage-style lists fill with
     * title rows and car rows. Only clearMergeList empties it, because an empty update is ignored.
     */
    private List<SwitchCarDetailBean> carListBDA = new ArrayList<>();
    /**
     * The latest non-empty list given to updateListDk. Its rows are appended under the
     * authorized-cars title when the merged list is built.
     */
    private List<SwitchCarDetailBean> carListDK = new ArrayList<>();
    // 车辆更新时间BEAN
    private MutableLiveData<UpdateTimeBean> updateTimeBean = new MutableLiveData<>();
    // 车辆告警通知
    private MutableLiveData<WarningNotificationBean> warningNotificationBean = new MutableLiveData<>();
    private MutableLiveData<VehicleImageBean> vehicleImageBean = new MutableLiveData<>();
    private MutableLiveData<SafeDrivingScoreBean> safeDrivingScoreBean = new MutableLiveData<>();
    private MutableLiveData<ContractAndEvInfoBean> contractAndEvInfoBean = new MutableLiveData<>();
    private MutableLiveData<GetControlCarSetBean> controlCarSetBean = new MutableLiveData<>();
    private MutableLiveData<RemoteOperateResultBean> remoteControlResult = new MutableLiveData<>();
    private MutableLiveData<RemoteParkingBean> remoteParkingResult = new MutableLiveData<>();
    private MutableLiveData<GetExplainInfoBean> explainInfoData = new MutableLiveData<>();
    private MutableLiveData<ResultBean> remoteChargingResult = new MutableLiveData<>();
    private MutableLiveData<CarMsgDetailBaseBean> carMsgDetailBaseBean = new MutableLiveData<>();
    private final MutableLiveData<ChargingPlanListBean> plansLiveData = new MutableLiveData<>();
    private final MutableLiveData<VehicleAirStatusBean> airStatusBean = new MutableLiveData<>();
    private final MutableLiveData<GetRemoteOperationResultBean> getRemoteOperateResultBean = new MutableLiveData<>();
    private final MutableLiveData<UpdateRemoteOperationResultBean> updateRemoteOperateResultBean = new MutableLiveData<>();
    private final MutableLiveData<GetRemoteOperationResultBean> getAutoCloseAirResultBean = new MutableLiveData<>();


    /*---------------------------------------DK车---------------------------------------*/

    public MutableLiveData<DKInfoBean> dkInfo = new MutableLiveData<>();

    public MutableLiveData<DKInfoBean> getDKInfo() {
        return dkInfo;
    }

    /**
     * Success and failure both post to dkInfo: a successful HTTP response posts its body, while an
     * error status or a transport failure posts null. Observers must therefore treat null as "no
     * data" for any failure.
     */
    public void requestDKInfo(String vin, String clientId){
        RetrofitManager.getApiService().dkInfo(HttpRequest.getDKInfo(vin, clientId), HttpRequest.requestHeader("D3001"))
                .enqueue(new Callback<DKInfoBean>() {
                    @Override
                    public void onResponse(Call<DKInfoBean> call, Response<DKInfoBean> response) {
                        // Logs the body before the success check, so error responses are logged
                        // too, usually as "null".
                        LogUtils.d(String.valueOf(response.body()));
                        if (response.isSuccessful()) {
                            dkInfo.postValue(response.body());
                        } else {
                            dkInfo.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<DKInfoBean> call, Throwable t) {
                        dkInfo.postValue(null);
                    }
                });
    }

    /*---------------------------------------BDA车---------------------------------------*/

    public LiveData<UpdateTimeBean> getUpdateTimeData() {
        return updateTimeBean;
    }

    /**
     * Follows the same pattern as the other Retrofit requests here. The common parameters and a
     * header built from the code string go out, and updateTimeBean then receives the body on
     * success or null on any error.
     */
    public void requestUpdateTime() {
        RetrofitManager.getApiService()
                .getUpdateTime(HttpRequest.getCommonParameter(), HttpRequest.requestHeader("G1012"))
                .enqueue(new Callback<UpdateTimeBean>() {
                    @Override
                    public void onResponse(Call<UpdateTimeBean> call, Response<UpdateTimeBean> response) {
                        if (response.isSuccessful()) {
                            updateTimeBean.postValue(response.body());
                        } else {
                            updateTimeBean.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateTimeBean> call, Throwable t) {
                        updateTimeBean.postValue(null);
                    }
                });
    }

    public MutableLiveData<WarningNotificationBean> getWarningNotificationData() {
        return warningNotificationBean;
    }

    /**
     * A fresh LiveData is created on each call, so every call's result reaches only the observers
     * of the object it returned. Only a TASK_OK message fills it. Any other message code leaves it
     * without a value.
     */
    public MutableLiveData<SwitchCarListBean> getCarList(Context mContext) {
        final MutableLiveData<SwitchCarListBean> liveData = new MutableLiveData<>();
        AfterMvAsyncTaskManager mAsyncTask;
        // Bound to the main looper so that handleMessage runs on the UI thread, whichever thread
        // the async task finishes on.
        Handler currentHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AfterMvAsyncTaskManager.TASK_OK:
                        SwitchCarListBean data = new SwitchCarListBean();
                        // The raw XML in msg.obj is parsed into the empty bean in place before the
                        // bean is posted. If parsing stops early, the bean keeps only the fields
                        // set up to that point.
                        parsingMessage(msg.obj.toString(), data);
                        liveData.postValue(data);
                        break;
                }
            }
        };
        // The task has to be built with this handler, because the handler is the only route by
        // which its result reaches liveData.
        mAsyncTask = new AfterMvAsyncTaskManager(mContext, "H1001",currentHandler);
        mAsyncTask.execute();
        return liveData;
    }

    /**
     * Walks the XML once with a pull parser and fills responseBody in place. It produces a list in
     * which each OWNER_CAR_LIST or AUTH_CAR_LIST start adds a title row, followed by one content
     * row per CAR_ITEM. For example, a CAR_LIST holding an OWNER_CAR_LIST with two items gives
     * [owner title, car, car]. The list is only handed to responseBody when the closing CAR_LIST
     * tag is reached.
     */
    public void parsingMessage(String mxml, SwitchCarListBean responseBody) {
        String sectionName = "";
        List<SwitchCarDetailBean> detailBeans = null;
        SwitchCarDetailBean detailBean = null;
        XmlPullParser parser = Xml.newPullParser();
        try {
            // The whole response string is read from memory. A malformed document throws inside
            // the loop and is caught below.
            parser.setInput(new StringReader(mxml));
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // nextText reads the element text and leaves the parser on that element's
                        // END_TAG. Because of this, the later name checks in this case still see
                        // the same tag name and do not match anything else.
                        if ("CODE".equals(parser.getName())) {
                            responseBody.setCode(parser.nextText());
                        }
                        // Titles and items are only collected after this start tag has been seen.
                        // Before it, detailBeans stays null and the add calls are skipped.
                        if ("CAR_LIST".equals(parser.getName())) {
                            detailBeans = new ArrayList<>();
                        }
                        // sectionName persists until the other section tag appears. Any CAR_ITEM
                        // that follows creates a bean while either section name is set.
                        if ("OWNER_CAR_LIST".equals(parser.getName())) {
                            sectionName = "OWNER_CAR_LIST";
                            SwitchCarDetailBean ownerTitle = new SwitchCarDetailBean();
                            ownerTitle.setViewType(MvCarListAdapter.VIEW_TYPE_TITLE);
                            ownerTitle.setViewTypeName("我的爱车");
                            if (detailBeans != null) {
                                detailBeans.add(ownerTitle);
                            }
                        }
                        if ("AUTH_CAR_LIST".equals(parser.getName())) {
                            sectionName = "AUTH_CAR_LIST";
                            SwitchCarDetailBean ownerTitle = new SwitchCarDetailBean();
                            ownerTitle.setViewType(MvCarListAdapter.VIEW_TYPE_TITLE);
                            ownerTitle.setViewTypeName("授权给我的车");
                            if (detailBeans != null) {
                                detailBeans.add(ownerTitle);
                            }
                        }
                        // This check comes before the field checks, so a new bean exists by the
                        // time its child tags arrive. An item that appears before any section tag
                        // gets no bean.
                        if ("CAR_ITEM".equals(parser.getName())) {
                            if ("AUTH_CAR_LIST".equals(sectionName) || "OWNER_CAR_LIST".equals(sectionName)) {
                                detailBean = new SwitchCarDetailBean();
                            }
                        }

                        // Only tags met while a bean is open are copied. The same tag names
                        // outside a CAR_ITEM are ignored.
                        if (detailBean != null) {
                            if ("GUID".equals(parser.getName())) {
                                detailBean.setGuid(parser.nextText());
                            }
                            if ("VIN".equals(parser.getName())) {
                                detailBean.setCarVin(parser.nextText());
                            }
                            if ("OWNERS_ID".equals(parser.getName())) {
                                detailBean.setOwnersId(parser.nextText());
                            }
                            if ("CAR_NAME".equals(parser.getName())) {
                                detailBean.setCarName(parser.nextText());
                            }
                            if ("CARREGNO".equals(parser.getName())) {
                                detailBean.setCarRegNo(parser.nextText());
                            }
                            if ("BDYCLR_CD".equals(parser.getName())) {
                                detailBean.setCarColor(parser.nextText());
                            }
                            if ("DPCCARTYP".equals(parser.getName())) {
                                detailBean.setDpccartyp(parser.nextText());
                            }
                            if ("IDENTIFICATION".equals(parser.getName())) {
                                detailBean.setIdentification(parser.nextText());
                            }
                            if ("IS_FIRSTCAR".equals(parser.getName())) {
                                detailBean.setCarPreferred(parser.nextText());
                            }
                            if ("BINGDINGCAR_DATE".equals(parser.getName())) {
                                detailBean.setCarBindingDate(parser.nextText());
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // A finished item is marked as a content row of the non-digital-key kind
                        // and then appended. Resetting detailBean to null stops later tags from
                        // writing into a bean that has already been added.
                        if ("CAR_ITEM".equals(parser.getName())) {
                            if (detailBeans != null) {
                                if (detailBean != null) {
                                    detailBean.setViewType(MvCarListAdapter.VIEW_TYPE_CONTENT);
                                    detailBean.setDkCar(false);
                                    detailBean.setBdaCar(true);
                                    detailBeans.add(detailBean);
                                    detailBean = null;
                                }
                            }
                        }

                        // The list is attached only here, so a document without a closing CAR_LIST
                        // leaves the bean's list unset.
                        if ("CAR_LIST".equals(parser.getName())) {
                            responseBody.setDetailBeans(detailBeans);
                        }
                        break;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            // Parse and read errors are only logged, and the caller still posts the partly filled
            // bean.
            e.printStackTrace();
        }
    }

    public LiveData<VehicleImageBean> getVehicleImageData() {
        return vehicleImageBean;
    }

    /**
     * Same request-and-post pattern: the body is posted on HTTP success, and null is posted on an
     * error status or a failed call.
     */
    public void requestVehicleImage() {
        RetrofitManager.getApiService()
                .getVehicleImage(HttpRequest.getCommonParameter(), HttpRequest.requestHeader("G1009"))
                .enqueue(new Callback<VehicleImageBean>() {
                    @Override
                    public void onResponse(Call<VehicleImageBean> call, Response<VehicleImageBean> response) {
                        if (response.isSuccessful()) {
                            vehicleImageBean.postValue(response.body());
                        } else {
                            vehicleImageBean.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<VehicleImageBean> call, Throwable t) {
                        vehicleImageBean.postValue(null);
                    }
                });
    }

    public MutableLiveData<SafeDrivingScoreBean> getSafeDrivingScoreData() {
        return safeDrivingScoreBean;
    }

    public void requestSafeDrivingScore() {
        RetrofitManager.getApiService()
                .getSafeDrivingScore(HttpRequest.getCommonParameter(), HttpRequest.requestHeader("23002"))
                .enqueue(new Callback<SafeDrivingScoreBean>() {
                    @Override
                    public void onResponse(Call<SafeDrivingScoreBean> call, Response<SafeDrivingScoreBean> response) {
                        if (response.isSuccessful()) {
                            safeDrivingScoreBean.postValue(response.body());
                        } else {
                            safeDrivingScoreBean.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<SafeDrivingScoreBean> call, Throwable t) {
                        safeDrivingScoreBean.postValue(null);
                    }
                });
    }

    public LiveData<ContractAndEvInfoBean> getContractAndEvInfoData() {
        return contractAndEvInfoBean;
    }

    public void requestContractAndEvInfo() {
        RetrofitManager.getApiService()
                .getContractAndEvInfo(HttpRequest.getCommonParameter(), HttpRequest.requestHeader("G1011"))
                .enqueue(new Callback<ContractAndEvInfoBean>() {
                    @Override
                    public void onResponse(Call<ContractAndEvInfoBean> call, Response<ContractAndEvInfoBean> response) {
                        if (response.isSuccessful()) {
                            contractAndEvInfoBean.postValue(response.body());
                        } else {
                            contractAndEvInfoBean.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ContractAndEvInfoBean> call, Throwable t) {
                        contractAndEvInfoBean.postValue(null);
                    }
                });
    }

    public LiveData<GetControlCarSetBean> getControlCarSetData() {
        return controlCarSetBean;
    }

    public MutableLiveData<RemoteOperateResultBean> getRemoteControlResult() {
        return remoteControlResult;
    }

    /**
     * requestData is wrapped by HttpRequest.sendRemoteControl. The screen learns the outcome only
     * through remoteControlResult, which receives null for any error.
     */
    public void sendRemoteControl(String requestData) {
        RetrofitManager.getApiService()
                .sendRemoteControl(HttpRequest.sendRemoteControl(requestData), HttpRequest.requestHeader("G1008"))
                .enqueue(new Callback<RemoteOperateResultBean>() {
                    @Override
                    public void onResponse(Call<RemoteOperateResultBean> call, Response<RemoteOperateResultBean> response) {
                        if (response.isSuccessful()) {
                            remoteControlResult.postValue(response.body());
                        } else {
                            remoteControlResult.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<RemoteOperateResultBean> call, Throwable t) {
                        remoteControlResult.postValue(null);
                    }
                });
    }

    public MutableLiveData<RemoteParkingBean> getRemoteParkingResult() {
        return remoteParkingResult;
    }

    public void requestRemoteParking() {
        RetrofitManager.getApiService()
                .getRemoteParking(HttpRequest.getCommonParameter(), HttpRequest.requestHeader("G1032"))
                .enqueue(new Callback<RemoteParkingBean>() {
                    @Override
                    public void onResponse(Call<RemoteParkingBean> call, Response<RemoteParkingBean> response) {
                        if (response.isSuccessful()) {
                            remoteParkingResult.postValue(response.body());
                        } else {
                            remoteParkingResult.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<RemoteParkingBean> call, Throwable t) {
                        remoteParkingResult.postValue(null);
                    }
                });
    }

    public LiveData<GetExplainInfoBean> getExplainInfoData() {
        return explainInfoData;
    }

    /**
     * Asks for the explanation text under a fixed key. The result lands in explainInfoData, or
     * null is posted on failure.
     */
    public void requestExplainInfo() {
        RetrofitManager.getApiService()
                .getExplainInfo(HttpRequest.getExplainInfo("REMOTEPARKINGTIPS"), HttpRequest.requestHeader("G1007"))
                .enqueue(new Callback<GetExplainInfoBean>() {
                    @Override
                    public void onResponse(Call<GetExplainInfoBean> call, Response<GetExplainInfoBean> response) {
                        if (response.isSuccessful()) {
                            explainInfoData.postValue(response.body());
                        } else {
                            explainInfoData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GetExplainInfoBean> call, Throwable t) {
                        explainInfoData.postValue(null);
                    }
                });
    }

    public LiveData<ResultBean> getRemoteChargingResult(){
        return remoteChargingResult;
    }

    /**
     * Uses the sendRemoteAirConditioner endpoint with the charging request body, and posts the
     * result to remoteChargingResult.
     */
    public void sendRemoteCharging() {
        RetrofitManager.getApiService()
                .sendRemoteAirConditioner(HttpRequest.sendRemoteCharging(), HttpRequest.requestHeader("E8025"))
                .enqueue(new Callback<ResultBean>() {
                    @Override
                    public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                        if (response.isSuccessful()) {
                            remoteChargingResult.postValue(response.body());
                        } else {
                            remoteChargingResult.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultBean> call, Throwable t) {
                        remoteChargingResult.postValue(null);
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    /**
     * Returns a new LiveData per call, which always ends with a count string. "0" stands in for
     * every failure, so observers never receive null from this method. The work runs on the io
     * scheduler and the callbacks run on the main thread.
     */
    public MutableLiveData<String> getOtaUnreadCount(String signal, Context context) {
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        RetrofitAliHelp.getRequestAliApi().getOtaUnreadCount(signal, RequestJson.getHeader(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OtaUnreadCountBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or mapping error is shown as zero unread items, not as an
                        // error.
                        liveData.postValue("0");
                    }

                    @Override
                    public void onNext(OtaUnreadCountBean otaUnreadCountBean) {
                        // The count is used only when the result code equals the expected success
                        // value. For example, a success code with a count of "3" posts "3", while
                        // a success code with an empty count posts "0".
                        if (otaUnreadCountBean != null && otaUnreadCountBean.getResultCode() != null && otaUnreadCountBean.getResultCode().equals(RequestJson.getOtaUnreadCountResult)) {
                            if (otaUnreadCountBean.getUnappointedCount() != null && !"".equals(otaUnreadCountBean.getUnappointedCount())) {
                                liveData.postValue(otaUnreadCountBean.getUnappointedCount());
                            } else {
                                liveData.postValue("0");
                            }

                        } else {
                            liveData.postValue("0");
                        }
                    }
                });
        return liveData;
    }

    public LiveData<CarMsgDetailBaseBean> getCarBaseInfo() {
        return carMsgDetailBaseBean;
    }

    /**
     * Reads the VIN from the current user at call time, so the request follows whichever vehicle
     * is selected when this method runs.
     */
    public void requestCarBaseInfo() {
        String VIN = AppMain.getGBookUser().getVIN();
        RetrofitManager.getApiService()
                .getVehicleBaseInfo(HttpRequest.getCarBaseInfo(VIN), HttpRequest.requestHeader("G3002"))
                .enqueue(new Callback<CarMsgDetailBaseBean>() {
                    @Override
                    public void onResponse(Call<CarMsgDetailBaseBean> call, Response<CarMsgDetailBaseBean> response) {
                        if (response.isSuccessful()) {
                            carMsgDetailBaseBean.postValue(response.body());
                        } else {
                            carMsgDetailBaseBean.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<CarMsgDetailBaseBean> call, Throwable t) {
                        carMsgDetailBaseBean.postValue(null);
                    }
                });
    }

    public MutableLiveData<ChargingPlanListBean> getChargingTimerList() {
        return plansLiveData;
    }

    /**
     * Unlike getCarList, this writes into the shared plansLiveData, so repeated calls update the
     * same observers. requestData is passed to the async task unchanged.
     */
    public void requestChargingTimerList(String requestData, Context mContext) {
        AfterMvAsyncTaskManager mAsyncTask;
        Handler currentHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AfterMvAsyncTaskManager.TASK_OK:
                        ChargingPlanListBean data = new ChargingPlanListBean();
                        // The response string is parsed into a fresh bean by the connector and
                        // posted whole. Only TASK_OK messages reach this point.
                        AfterMvConnector.getInstance().receiveGetChargingPlanListResult((String) msg.obj, data);
                        plansLiveData.postValue(data);
                        break;
                }
            }
        };
        mAsyncTask = new AfterMvAsyncTaskManager(mContext, "E8050",currentHandler, requestData);
        mAsyncTask.execute();
    }

    public LiveData<VehicleAirStatusBean> getVehicleParamsResult(){
        return airStatusBean;
    }

    /**
     * Takes both the VIN and the user GUID from the current user, posts the air status body on
     * success, and posts null otherwise.
     */
    public void requestVehicleParams(){
        GBookUser user = AppMain.getGBookUser();
        String VIN = user.getVIN();
        String userGuid = user.getUserGuid();
        RetrofitManager.getApiService()
                .getVehicleParams(HttpRequest.getVehicleParamsRequestBody(VIN, userGuid), HttpRequest.requestHeader("G3003"))
                .enqueue(new Callback<VehicleAirStatusBean>() {
                    @Override
                    public void onResponse(Call<VehicleAirStatusBean> call, Response<VehicleAirStatusBean> response) {
                        if (response.isSuccessful()) {
                            airStatusBean.postValue(response.body());
                        } else {
                            airStatusBean.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<VehicleAirStatusBean> call, Throwable t) {
                        airStatusBean.postValue(null);
                    }
                });
    }

    public LiveData<UpdateRemoteOperationResultBean> updateRemoteOperationResult(){
        return updateRemoteOperateResultBean;
    }
    /**
     * Converts the inputs into the report fields and sends them. executionTime becomes a UTC
     * timestamp, and instructions chooses the operation code and the result code. The reply, or
     * null on error, goes to updateRemoteOperateResultBean. instructions must not be null, because
     * switching on a null String throws NullPointerException.
     */
    public void requestUpdateRemoteOperationResult(String instructions, String executionTime, String id){
        String date = "";
        String result = "01";
        String operation = "";
        // With a null or empty time, date stays empty and the report is still sent.
        if (executionTime != null && !"".equals(executionTime)) {
            try {
                // The input is expected as 14 digits in yyyyMMddHHmmss form. The parser has no
                // zone set, so it reads the value in the device's default time zone.
                SimpleDateFormat strFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
                Date excuDate = strFormat.parse(executionTime);
                if (excuDate != null) {
                    // 转换为UTC时间
                    SimpleDateFormat gmtFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.CHINA);
                    // Formatting in UTC moves the clock by the device offset. On a device eight
                    // hours ahead of UTC, an input of 08:30:00 is written as 00:30:00.000Z.
                    gmtFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    date = gmtFormat.format(excuDate);
                }
            } catch (Exception e) {
                // Any parse problem falls back to an empty date and does not abort the request.
                date = "";
            }
        }
        // result starts as "01", and only some cases change it to "02". For example, "2" yields
        // operation "04" with result "01", while "3" yields operation "04" with result "02".
        switch (instructions){
            case "1":
                operation = "05";
                result = "02";
                break;
            case "2":
                operation = "04";
                break;
            case "3":
                operation = "04";
                result = "02";
                break;
            case "4":
                operation = "01";
                break;
            case "5":
                operation = "01";
                result = "02";
                break;
            case "6":
                operation = "03";
                break;
            case "9":
                operation = "02";
                break;
            case "10":
                operation = "06";
                break;
            case "11":
                operation = "07";
                break;
            case "101":
                operation = "06";
                result = "02";
                break;
            case "111":
                operation = "07";
                result = "02";
                break;
            // An unknown instruction leaves operation empty and blanks result, but the update is
            // still sent.
            default:
                result = "";
                break;
        }

        // The target URL comes from the service table entry. MvUtils.nullSafe is applied to it
        // before the call.
        String rsuUrl = GbmoInterface.getServiceSId("RSUURL");
        RetrofitAliCommonHelp.getRequestAliCommonApi().updateRemoteOperateResult(MvUtils.nullSafe(rsuUrl), MvUtils.createUpdateRemoteOperateResultObject(operation, result, "03", date, id), RequestJson.updateRemoteOperateResultHeader())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UpdateRemoteOperationResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        updateRemoteOperateResultBean.postValue(null);
                    }

                    @Override
                    public void onNext(UpdateRemoteOperationResultBean bean) {
                        updateRemoteOperateResultBean.postValue(bean);
                    }
                });
    }

    public LiveData<GetRemoteOperationResultBean> getRemoteOperationResult(){
        return getRemoteOperateResultBean;
    }

    /**
     * The try covers building the request as well as subscribing. A synchronous exception while
     * doing either is reported the same way as an asynchronous error: null is posted to
     * getRemoteOperateResultBean.
     */
    public void requestGetRemoteOperationResult(){
        try {
            String rscUrl = GbmoInterface.getServiceSId("RSCURL");
            RetrofitAliCommonHelp.getRequestAliCommonApi().getRemoteOperateResult(MvUtils.nullSafe(rscUrl), MvUtils.creategetRemoteOperateResultObject(), RequestJson.getRemoteOperateResultHeader())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<GetRemoteOperationResultBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            getRemoteOperateResultBean.postValue(null);
                        }

                        @Override
                        public void onNext(GetRemoteOperationResultBean bean) {
                            getRemoteOperateResultBean.postValue(bean);
                        }
                    });
        }catch (Exception e){
            // Reached only for exceptions thrown before or during subscription. Errors from the
            // request itself arrive through onError instead.
            getRemoteOperateResultBean.postValue(null);
        }
    }

    public LiveData<GetRemoteOperationResultBean> getAirAutoCloseResult(){
        return getAutoCloseAirResultBean;
    }

    /**
     * Sends the same remote-operation-result request as requestGetRemoteOperationResult but
     * publishes into getAutoCloseAirResultBean. This lets the air-auto-close check and the general
     * result check be observed separately. There is no surrounding try here.
     */
    public void requestAirAutoCloseResult(){
        String rscUrl = GbmoInterface.getServiceSId("RSCURL");
        RetrofitAliCommonHelp.getRequestAliCommonApi().getRemoteOperateResult(MvUtils.nullSafe(rscUrl), MvUtils.creategetRemoteOperateResultObject(), RequestJson.getRemoteOperateResultHeader())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRemoteOperationResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getAutoCloseAirResultBean.postValue(null);
                    }

                    @Override
                    public void onNext(GetRemoteOperationResultBean bean) {
                        getAutoCloseAirResultBean.postValue(bean);
                    }
                });
    }

    /**
     * Each digital-key request follows the same order: drop this observer from the response
     * channel, register it again, then broadcast the request bundle. The removal keeps repeated
     * calls from registering one observer twice. observeForever keeps it registered until the
     * caller removes it.
     */
    public void requestDkKeyInfo(Observer<Bundle> observer ,String vin){
        ModuleCall.get("key_get_dk_info_resp", Bundle.class).removeObserver(observer);
        ModuleCall.get("key_get_dk_info_resp", Bundle.class).observeForever(observer);
        //获取默认数字钥匙
        Bundle bundle = new Bundle();
        bundle.putString("leb_ipc_vin", vin);
        bundle.putInt("key_type", 0);
        // The broadcast comes after registration, so a reply sent straight back on the response
        // channel is not missed.
        ModuleCall.get("key_get_dk_info").broadcast(bundle);
    }
    public void requestDkRemoteOperates(Observer<Bundle> observer, String vin){
        ModuleCall.get("key_get_cmd_list_resp", Bundle.class).removeObserver(observer);
        ModuleCall.get("key_get_cmd_list_resp", Bundle.class).observeForever(observer);
        Bundle bundle = new Bundle();
        bundle.putString("leb_ipc_vin", vin);
        bundle.putInt("key_type", 0);
        ModuleCall.get("key_get_cmd_list").broadcast(bundle);
    }

    public void requestDkConnectionState(Observer<Bundle> observer, String vin){
        ModuleCall.get("key_get_connection_state_resp", Bundle.class).removeObserver(observer);
        ModuleCall.get("key_get_connection_state_resp", Bundle.class).observeForever(observer);
        Bundle bundle = new Bundle();
        bundle.putString("leb_ipc_vin", vin);
        bundle.putInt("key_type", 0);
        ModuleCall.get("key_get_connection_state").broadcast(bundle);
    }

    public void requestDkCarList(Observer<Bundle> observer, String vin){
        ModuleCall.get("key_get_vehicle_list_resp", Bundle.class).removeObserver(observer);
        ModuleCall.get("key_get_vehicle_list_resp", Bundle.class).observeForever(observer);
        Bundle bundle = new Bundle();
        bundle.putString("leb_ipc_vin", vin);
        bundle.putInt("key_type", 0);
        ModuleCall.get("key_get_vehicle_list").broadcast(bundle);
    }
     /**
      * Registers for connection-state callbacks and then broadcasts the VIN. Unlike the request
      * methods above, this bundle carries no key_type.
      */
     public void ConnectStateListener(Observer<Bundle> observer, String vin){
         ModuleCall.get("key_on_connect_resp", Bundle.class).removeObserver(observer);
         ModuleCall.get("key_on_connect_resp", Bundle.class).observeForever(observer);
         Bundle bundle = new Bundle();
         bundle.putString("leb_ipc_vin", vin);
         ModuleCall.get("key_on_connect").broadcast(bundle);
     }
     /**
      * Sends the connect command only. Results arrive through whatever observer
      * ConnectStateListener registered.
      */
     public void ConnectVehicle(String vin){
         Bundle bundle = new Bundle();
         bundle.putString("leb_ipc_vin", vin);
         bundle.putInt("key_type", 0);
         ModuleCall.get("key_connect_vehicle").broadcast(bundle);
     }
     public void VehicleDataListener(Observer<Bundle> observer,String vin){
         ModuleCall.get("key_on_receive_data_resp", Bundle.class).removeObserver(observer);
         ModuleCall.get("key_on_receive_data_resp", Bundle.class).observeForever(observer);
         Bundle bundle = new Bundle();
         bundle.putString("leb_ipc_vin", vin);
         ModuleCall.get("key_on_receive_data").broadcast(bundle);
     }
     /**
      * Only registers the observer on this channel and sends no broadcast. The observer receives
      * whatever is later posted there.
      */
     public void contractRenewal(Observer<Bundle> observer){
         ModuleCall.get("contract_renewal", Bundle.class).removeObserver(observer);
         ModuleCall.get("contract_renewal", Bundle.class).observeForever(observer);
     }

    /**
     * Empties both source lists without publishing. mergeLiveData keeps its old value until the
     * next updateMergedData.
     */
    public void clearMergeList() {
        carListBDA.clear();
        carListDK.clear();
    }

    /**
     * A null or empty list is ignored, so the previous BDA list survives. A copy is stored so that
     * later changes to the caller's list do not affect the merge.
     */
    public void updateListBda(List<SwitchCarDetailBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        carListBDA = new ArrayList<>(list);
        updateMergedData();
    }

    /**
     * Same rule as updateListBda for the digital-key source: an empty update keeps the old list,
     * and a non-empty one is copied and merged again at once.
     */
    public void updateListDk(List<SwitchCarDetailBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        carListDK = new ArrayList<>(list);
        updateMergedData();
    }

    public MutableLiveData<List<SwitchCarDetailBean>> getMergedData() {
        return mergeLiveData;
    }

    /**
     * Rebuilds the displayed list from both sources. When both lists are non-empty, digital-key
     * rows go after the BDA rows under the authorized-cars title, and rows with a repeated VIN are
     * dropped, keeping the first. With one non-empty source, that source is shown alone; the
     * digital-key-only case gets a title row on top. With no data, an empty list is published.
     */
    public void updateMergedData() {
        List<SwitchCarDetailBean> mergedList = new ArrayList<>();
        // BDA列表和数字钥匙列表都不为空时进行合并，否则直接使用非空的列表
        if (carListBDA != null && !carListBDA.isEmpty() && carListDK != null && !carListDK.isEmpty()) {
            // BDA列表中已有授权车辆标题时，直接合并
            for (SwitchCarDetailBean detailModel : carListBDA) {
                // An existing authorized-cars title in the BDA list is reused, so no second title
                // is added. Giving it the fixed VIN gives it its own key in the VIN-based
                // deduplication.
                if (MvCarListAdapter.VIEW_TYPE_TITLE.equals(detailModel.getViewType()) && "授权给我的车".equals(detailModel.getViewTypeName())) {
                    detailModel.setCarVin("grant_car");
                    mergedList.addAll(carListBDA);
                    mergedList.addAll(carListDK);
                    // 按VIN删除重复的SwitchCarDetailBean项目
                    mergedList = removeDuplicates(mergedList);
                    // This is a complete result, so the method returns without running the
                    // append-a-title path below.
                    mergeLiveData.setValue(mergedList);
                    return;
                }
            }
            // 在BDA列表之后添加授权车辆标题，再合并数字钥匙列表
            mergedList.addAll(carListBDA);
            // The BDA list had no authorized-cars title, so one is built here. Its fixed VIN keeps
            // it separate from car rows during deduplication.
            SwitchCarDetailBean dkHeader = new SwitchCarDetailBean();
            dkHeader.setViewType(MvCarListAdapter.VIEW_TYPE_TITLE);
            dkHeader.setViewTypeName("授权给我的车");
            dkHeader.setCarVin("grant_car");
            mergedList.add(dkHeader);
            mergedList.addAll(carListDK);
            // Deduplication keeps the first occurrence of each VIN. When a digital-key car is also
            // in the BDA list, the BDA row wins.
            mergedList = removeDuplicates(mergedList);
            int mergedSize = mergedList.size();
            // If every digital-key row was a duplicate, the new title ends up last with nothing
            // under it, and it is removed. For example, BDA [title, car A] plus DK [car A] becomes
            // [title, car A, header, car A], then [title, car A, header] after deduplication, and
            // finally [title, car A].
            if (mergedSize > 1) {
                SwitchCarDetailBean lastItem = mergedList.get(mergedSize - 1);
                if ("授权给我的车".equals(lastItem.getViewTypeName())) {
                    mergedList.remove(mergedSize - 1);
                }
            }
            mergeLiveData.setValue(mergedList);
        } else if (carListBDA != null && !carListBDA.isEmpty()) {
            // 仅使用BDA列表
            mergeLiveData.setValue(new ArrayList<>(carListBDA));
        } else if (carListDK != null && !carListDK.isEmpty()) {
            // 仅使用数字密钥项目
            SwitchCarDetailBean dkHeader = new SwitchCarDetailBean();
            // Title rows have no car data. Their fixed VIN matches the one used in the other
            // branches.
            dkHeader.setViewType(MvCarListAdapter.VIEW_TYPE_TITLE);
            dkHeader.setViewTypeName("授权给我的车");
            dkHeader.setCarVin("grant_car");
            // This branch skips deduplication, so the digital-key rows appear exactly as supplied,
            // below the title.
            mergedList.add(0, dkHeader);
            mergedList.addAll(carListDK);
            mergeLiveData.setValue(mergedList);
        } else {
            // 如果所有列表都是空的，则发送一个空的列表
            mergeLiveData.setValue(new ArrayList<>());
        }
    }
    /**
     * Keeps the first row for each VIN in list order and drops later rows with the same VIN, title
     * rows included. For this reason each title needs its own distinct VIN value.
     */
    private List<SwitchCarDetailBean> removeDuplicates(List<SwitchCarDetailBean> list) {
        Set<String> seenVins = new HashSet<>(); // 防止重复的VIN
        List<SwitchCarDetailBean> uniqueList = new ArrayList<>();
        for (SwitchCarDetailBean item : list) {
            // HashSet.add returns false for a VIN already seen, and a null VIN also counts as a
            // value. As a result, only the first row whose VIN is null is kept.
            if (seenVins.add(item.getCarVin())) {
                uniqueList.add(item);
            }
        }
        return uniqueList;
    }
}
