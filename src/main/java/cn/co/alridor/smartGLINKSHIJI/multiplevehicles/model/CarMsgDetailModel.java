package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.CarMsgDetailBaseBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.CarMsgElecBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.CarVehicleDetailBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarDetailBean;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.viewmodel.BaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.UpdateTimeBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.VehicleImageBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ViewModel of the car information page. Each request posts its reply to its own LiveData; a
 * failed request posts null.
 * <ul>
 * <li>car details for the "爱车" page and the car list page (XML replies read as
 * CarVehicleDetailBean),</li>
 * <li>the electric data (ECU info), the car picture (G1009), the car model (G3002) and the
 * drive-monitor values (G1012) of the logged-in car,</li>
 * <li>the car's list entry (H1004).</li>
 * </ul>
 */
public class CarMsgDetailModel extends BaseViewModel {

    /** Service of the ECU (electric) information. */
    static final String SERVICE_ELEC_INFO = "G3006";
    /** Service of the details of the logged-in car. */
    static final String SERVICE_CAR_MSG_DETAIL = "G3009";
    /** Service of the details of a car chosen in the car list. */
    static final String SERVICE_CAR_LIST_DETAIL = "H1016";

    private final MutableLiveData<CarMsgElecBean> carElecInfo = new MutableLiveData<>();
    private final MutableLiveData<CarVehicleDetailBean> carVehicleDetailData = new MutableLiveData<>();
    private final MutableLiveData<CarVehicleDetailBean> carListDetailData = new MutableLiveData<>();
    private final MutableLiveData<VehicleImageBean> vehicleImageData = new MutableLiveData<>();
    private final MutableLiveData<CarMsgDetailBaseBean> carBaseInfo = new MutableLiveData<>();
    private final MutableLiveData<UpdateTimeBean> carOilInfo = new MutableLiveData<>();


    public MutableLiveData<CarMsgElecBean> getCarElecInfo() {
        return carElecInfo;
    }

    public MutableLiveData<CarVehicleDetailBean> getCarVehicleDetailData() {
        return carVehicleDetailData;
    }

    public MutableLiveData<CarVehicleDetailBean> getCarListDetailData() {
        return carListDetailData;
    }

    public MutableLiveData<VehicleImageBean> getVehicleImageData() {
        return vehicleImageData;
    }

    public MutableLiveData<CarMsgDetailBaseBean> getCarBaseInfo() {
        return carBaseInfo;
    }

    /**
     * Asks for the drive-monitor values of the logged-in car (G1012) and returns the LiveData
     * that gets them.
     */
    public MutableLiveData<UpdateTimeBean> getCarOilInfo() {
        RetrofitManager.getApiService()
                .getUpdateTime(HttpRequest.getCommonParameter(), HttpRequest.requestHeader("G1012"))
                .enqueue(post(carOilInfo));
        return carOilInfo;
    }

    /** The car's list entry (H1004). */
    public MutableLiveData<MvCarDetailBean> getCarDetail(Context context, String vin, String ownersId, String guid) {
        return CarDetailRequests.carDetail(context, vin, ownersId, guid);
    }

    /** ECU (electric) information of the logged-in car. */
    public void requestCarElecInfo() {
        RetrofitManager.getApiService()
                .getVehiclePhevInfo(HttpRequest.getCarElecInfo(), HttpRequest.requestHeader(SERVICE_ELEC_INFO))
                .enqueue(post(carElecInfo));
    }

    /** Picture of the logged-in car. */
    public void requestVehicleImage() {
        RetrofitManager.getApiService()
                .getVehicleImage(HttpRequest.getCommonParameter(), HttpRequest.requestHeader("G1009"))
                .enqueue(post(vehicleImageData));
    }

    /** Model, plate and VIN of the logged-in car. */
    public void requestCarBaseInfo() {
        GBookUser user = AppMain.getGBookUser();
        String vin = user == null ? "" : user.getVIN();
        RetrofitManager.getApiService()
                .getVehicleBaseInfo(HttpRequest.getCarBaseInfo(vin), HttpRequest.requestHeader("G3002"))
                .enqueue(post(carBaseInfo));
    }

    /** Details of the logged-in car for the "爱车" page. */
    public void requestCarMsgDetail(String vin, String ownersId) {
        RetrofitManager.getApiService()
                .getVehicleCarMsgDetail(HttpRequest.getCarMsgDetailVehicle(vin, ownersId),
                        HttpRequest.requestHeader(SERVICE_CAR_MSG_DETAIL))
                .enqueue(postXml(carVehicleDetailData));
    }

    /** Details of a car chosen in the car list. */
    public void requestCarListDetail(String vin, String ownersId, String dpccartyp, String realnameSystemJudgment,
                                     String naviStatus, String naviPlan) {
        RetrofitManager.getApiService()
                .getMvCarListDetail(HttpRequest.getCarListDetail(vin, ownersId, dpccartyp, realnameSystemJudgment,
                        naviStatus, naviPlan), HttpRequest.requestHeader(SERVICE_CAR_LIST_DETAIL))
                .enqueue(postXml(carListDetailData));
    }

    /** Posts the body of a successful reply, otherwise null. */
    private static <T> Callback<T> post(MutableLiveData<T> liveData) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                liveData.postValue(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                liveData.postValue(null);
            }
        };
    }

    /**
     * Reads an XML reply as CarVehicleDetailBean (its drive-monitor list is an object even when empty,
     * its items and authorised users are lists even when one is sent); an unreadable or failed reply posts null.
     */
    private static Callback<String> postXml(MutableLiveData<CarVehicleDetailBean> liveData) {
        return new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                CarVehicleDetailBean bean = null;
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        bean = new Gson().fromJson(new XmlToJson.Builder(response.body()).forceClassForPath("/SPML/GETDRIVINGMONITORINFO/LIST")
                                .forceList("/SPML/GETDRIVINGMONITORINFO/LIST/ITEM")
                                .forceList("/SPML/GETAUTHORIZEDUSERLIST/DETAILS/DETAIL").build().toString(), CarVehicleDetailBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (bean != null && bean.getSpml() == null) {
                    bean = null;
                }
                liveData.postValue(bean);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                liveData.postValue(null);
            }
        };
    }
}
