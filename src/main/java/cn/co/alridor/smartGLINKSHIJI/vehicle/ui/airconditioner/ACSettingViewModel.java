/*
 * Serves as the view model behind the air-conditioner settings and reservation screens. Each
 * request method sends one Retrofit call with a body built by HttpRequest and a header from
 * HttpRequest.requestHeader. It then posts the response body, or null on any error, into a
 * LiveData of its own that the screen observes. The class also holds plain local state for seat
 * heat, ventilation, defrost and steering-wheel heat strings, whose getters fill in defaults when
 * unset. setAirConditioningReservationData splits one reservation into separate temperature and
 * option LiveData. No call order is required, since each request is independent and only
 * overwrites its own LiveData.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.viewmodel.BaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.AcSettingRmtCtrlItems;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.AirConditioning;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.AirConditioningReservation;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetAcReservationsBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetAcSettingInfoBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetExplainInfoBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.OneTime;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.Option;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.Repetition;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.ResultBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.Temperature;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ACSettingViewModel extends BaseViewModel {

    /**
     * Filled only by requestAcSettingInfo. Null means a non-2xx reply, a network failure or an
     * empty body, and observers cannot tell these apart.
     */
    private MutableLiveData<GetAcSettingInfoBean> acSettingInfoData = new MutableLiveData<>();
    private MutableLiveData<ResultBean> saveAcSettingInfoResult = new MutableLiveData<>();

    private MutableLiveData<GetExplainInfoBean> explainInfoData = new MutableLiveData<>();

    /**
     * Receives every value passed to setAirConditioningReservationData, null included.
     */
    private MutableLiveData<AirConditioningReservation> airConditioningReservationBean = new MutableLiveData<>();

    private MutableLiveData<ResultBean> addAcReservationResult = new MutableLiveData<>();
    /**
     * Shared by both changeAcReservation overloads, so an observer cannot tell which overload
     * produced a result, and a later reply overwrites an earlier one.
     */
    private MutableLiveData<ResultBean> changeAcReservationResult = new MutableLiveData<>();
    /**
     * Holds the setting temperature pulled out of a reservation by
     * setAirConditioningReservationData. It keeps its old value when a reservation has no
     * temperature.
     */
    private MutableLiveData<String> acReservationTemperature = new MutableLiveData<>();
    private MutableLiveData<Option> optionData = new MutableLiveData<>();
    private MutableLiveData<GetAcReservationsBean> acReservationsBean = new MutableLiveData<>();
    private MutableLiveData<ResultBean> deleteAcReservationsResult = new MutableLiveData<>();
    /**
     * A plain field, not LiveData, so setting it notifies no observer.
     */
    private AcSettingRmtCtrlItems acSettingRmtCtrlItems;
    /**
     * These two flags are observable, while the booleans below are plain fields that change
     * silently.
     */
    private MutableLiveData<Boolean> seatStatus = new MutableLiveData<>();
    private MutableLiveData<Boolean> defrostCheck = new MutableLiveData<>();
    private boolean seatVentilationStatus;
    private boolean defrostStatus;
    private String airTemperature;
    private String seatHeatData;
    private String ventilationData;
    /**
     * Like the three strings above, this is null until set, and its getter substitutes a default
     * instead.
     */
    private String defrostData;
    /**
     * 方向盘加热
     */
    private String steerWheelHeatData;


    /**
     * Returns the mutable holder itself, so callers can also post into it.
     */
    public MutableLiveData<Boolean> isSeatHeat() {
        return seatStatus;
    }

    public void setSeatStatus(boolean status) {
        // postValue may be called from any thread. If several posts happen before the main thread
        // handles them, observers see only the last one.
        seatStatus.postValue(status);
    }

    public MutableLiveData<Boolean> isDefrostCheck() {
        return defrostCheck;
    }

    public void defrostCheck(boolean check) {
        defrostCheck.postValue(check);
    }


    public boolean isSeatVentilationStatus() {
        return seatVentilationStatus;
    }

    public void setSeatVentilationStatus(boolean seatVentilationStatus) {
        this.seatVentilationStatus = seatVentilationStatus;
    }

    public boolean isDefrostStatus() {
        return defrostStatus;
    }

    public void setDefrostStatus(boolean defrostStatus) {
        this.defrostStatus = defrostStatus;
    }


    public AcSettingRmtCtrlItems getAcSettingRmtCtrlItems() {
        return acSettingRmtCtrlItems;
    }

    public void setAcSettingRmtCtrlItems(AcSettingRmtCtrlItems acSettingRmtCtrlItems) {
        this.acSettingRmtCtrlItems = acSettingRmtCtrlItems;
    }

    public LiveData<GetAcSettingInfoBean> getAcSettingInfoData() {
        return acSettingInfoData;
    }

    /**
     * 获取空调设定信息
     */
    public void requestAcSettingInfo() {
        // The query comes from the shared common parameters. Each endpoint in this class passes
        // its own string to requestHeader.
        RetrofitManager.getApiService()
                .getAcSettingsInfo(
                        HttpRequest.getCommonParameter(),
                        HttpRequest.requestHeader("G1005")
                )
                .enqueue(new Callback<GetAcSettingInfoBean>() {
                    @Override
                    public void onResponse(Call<GetAcSettingInfoBean> call, Response<GetAcSettingInfoBean> response) {
                        // isSuccessful covers only 2xx codes, and even then body() can be null,
                        // which is posted as is.
                        if (response.isSuccessful()) {
                            acSettingInfoData.postValue(response.body());
                            // The body is logged as JSON through Gson only on the success path.
                            Log4z.debug("空调设定===", new Gson().toJson(response.body()));
                        } else {
                            // Non-2xx replies and network failures (onFailure) both post null, so
                            // null is the single failure signal for observers.
                            acSettingInfoData.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GetAcSettingInfoBean> call, Throwable t) {
                        acSettingInfoData.postValue(null);
                    }
                });
    }

    public LiveData<ResultBean> getSaveAcSettingInfoResult() {
        return saveAcSettingInfoResult;
    }

    /**
     * 保存空调设定信息
     */
    public void saveAcSettingInfo(String seatHeatData, String ventilationData, String defrostData) {
        // Sends the three arguments, not the fields of the same names, which they shadow. To save
        // stored state, callers pass getSeatHeatData(), getVentilationData() and getDefrostData().
        RetrofitManager.getApiService()
                .saveAcSettingsInfo(
                        HttpRequest.saveAcSettingsInfo(seatHeatData, ventilationData, defrostData),
                        HttpRequest.requestHeader("G1006")
                )
                .enqueue(new Callback<ResultBean>() {
                    @Override
                    public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                        if (response.isSuccessful()) {
                            saveAcSettingInfoResult.postValue(response.body());
                        } else {
                            saveAcSettingInfoResult.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultBean> call, Throwable t) {
                        saveAcSettingInfoResult.postValue(null);
                    }
                });
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public LiveData<GetExplainInfoBean> getExplainInfoData() {
        return explainInfoData;
    }

    /**
     * 获取说明信息
     */
    public void requestExplainInfo() {
        // The explain request always asks for the same fixed key, so it can only return the tips
        // for this settings screen.
        RetrofitManager.getApiService()
                .getExplainInfo(
                        HttpRequest.getExplainInfo("AIRCONDITIONINGSETTINGTIPS"),
                        HttpRequest.requestHeader("G1007")
                )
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

    /**
     * Unlike most getters here, this returns the MutableLiveData itself rather than a read-only
     * LiveData.
     */
    public MutableLiveData<ResultBean> getAddAcReservationResult() {
        return addAcReservationResult;
    }

    /**
     * 添加空调预约
     */
    public void addAcReservation(String reservationTime) {
        // Only the reservation time string is sent. The body is built entirely by
        // HttpRequest.addAcReservation.
        RetrofitManager.getApiService()
                .addAcReservations(
                        HttpRequest.addAcReservation(reservationTime),
                        HttpRequest.requestHeader("G1024")
                )
                .enqueue(new Callback<ResultBean>() {
                    @Override
                    public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                        if (response.isSuccessful()) {
                            addAcReservationResult.postValue(response.body());
                        } else {
                            addAcReservationResult.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultBean> call, Throwable t) {
                        addAcReservationResult.postValue(null);
                    }
                });
    }

    public MutableLiveData<ResultBean> getChangeAcReservationResult() {
        return changeAcReservationResult;
    }

    /**
     * 编辑预约
     */
    public void changeAcReservation(String reservationId, String reservationData, String temperature) {
        // This overload also sends a temperature. The two-argument overload below reuses the same
        // header string and result LiveData.
        RetrofitManager.getApiService()
                .changeAcReservations(
                        HttpRequest.changeAcReservation(reservationId, reservationData, temperature),
                        HttpRequest.requestHeader("G1025")
                )
                .enqueue(new Callback<ResultBean>() {
                    @Override
                    public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                        if (response.isSuccessful()) {
                            changeAcReservationResult.postValue(response.body());
                        } else {
                            changeAcReservationResult.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultBean> call, Throwable t) {
                        changeAcReservationResult.postValue(null);
                    }
                });
    }

    /**
     * Has no default, so this returns null until setAirConditioningTemperature is called.
     */
    public String getAirTemperature() {
        return airTemperature;
    }

    public void setAirTemperature(String airTemperature) {
        this.airTemperature = airTemperature;
    }

    public void setSeatHeatData(String seatHeatData) {
        this.seatHeatData = seatHeatData;
    }

    /**
     * 座椅加热
     */
    public String getSeatHeatData() {
        // The first read stores the default in the field. So setSeatHeatData(null) followed by
        // getSeatHeatData() gives "0000" again, while setSeatHeatData("1200") gives "1200".
        if (seatHeatData == null) {
            seatHeatData = "0000";
        }
        return seatHeatData;
    }

    public String getVentilationData() {
        // Same lazy default as seat heat. A null field becomes "0000" on first read and stays
        // stored.
        if (ventilationData == null) {
            ventilationData = "0000";
        }
        return ventilationData;
    }

    public void setVentilationData(String ventilationData) {
        this.ventilationData = ventilationData;
    }

    public String getDefrostData() {
        // Defrost uses a two-character default, unlike the four-character seat strings.
        if (defrostData == null) {
            defrostData = "00";
        }
        return defrostData;
    }

    public void setDefrostData(String defrostData) {
        this.defrostData = defrostData;
    }

    /**
     * 方向盘加热
     */
    public String getSteerWheelHeatData() {
        if (steerWheelHeatData == null) {
            // Steering-wheel heat defaults to the single character "0".
            steerWheelHeatData = "0";
        }
        return steerWheelHeatData;
    }

    public void setSteerWheelHeatData(String steerWheelHeatData) {
        this.steerWheelHeatData = steerWheelHeatData;
    }

    public LiveData<String> getAcReservationTemperature() {
        return acReservationTemperature;
    }

    public MutableLiveData<Option> getOptionData() {
        return optionData;
    }

    /**
     * Publishes the whole reservation, then derives the temperature and option LiveData from it.
     * Fields it cannot reach keep their previous values rather than being cleared.
     */
    public void setAirConditioningReservationData(AirConditioningReservation airConditioningReservationBean) {
        // Posted before any null check, so a null reservation still reaches observers of the raw
        // bean.
        this.airConditioningReservationBean.postValue(airConditioningReservationBean);
        if (airConditioningReservationBean != null) {
            // A one-time reservation takes precedence. The repetition part is read only when
            // getOneTime() returns null.
            if (airConditioningReservationBean.getOneTime() != null) {
                OneTime oneTime = airConditioningReservationBean.getOneTime();
                if (oneTime.getAirConditioning() != null) {
                    // The option is posted only inside this temperature check. An air-conditioning
                    // block with an option but no temperature posts neither.
                    if (oneTime.getAirConditioning().getTemperature() != null) {
                        AirConditioning airConditioning1 = oneTime.getAirConditioning();
                        Temperature temperature = airConditioning1.getTemperature();
                        // Posts the temperature as the string the bean returns, with no parsing or
                        // range check here.
                        acReservationTemperature.postValue(temperature.getSettingTemperature());
                        if (airConditioning1.getOption() != null) {
                            Option option = airConditioning1.getOption();
                            optionData.postValue(option);
                        }
                    }
                }

            } else {
                // Reached when the reservation has no one-time part. It mirrors the one-time
                // branch, with the option again nested under the temperature check.
                Repetition repetition = airConditioningReservationBean.getRepetition();
                if (repetition.getAirConditioning() != null) {
                    if (repetition.getAirConditioning().getTemperature() != null) {
                        AirConditioning airConditioning = repetition.getAirConditioning();
                        Temperature temperature = repetition.getAirConditioning().getTemperature();
                        acReservationTemperature.postValue(temperature.getSettingTemperature());
                        if (airConditioning.getOption() != null) {
                            Option option = airConditioning.getOption();
                            optionData.postValue(option);
                        }
                    }
                }


            }
        }
    }

    public LiveData<GetAcReservationsBean> getAcReservationsData() {
        return acReservationsBean;
    }

    /**
     * 获取用户空调预约
     */
    public void requestAcReservations() {
        // Uses the same common parameters as requestAcSettingInfo and differs only in endpoint and
        // header string.
        RetrofitManager.getApiService()
                .getAcReservations(
                        HttpRequest.getCommonParameter(),
                        HttpRequest.requestHeader("G1023")
                )
                .enqueue(new Callback<GetAcReservationsBean>() {
                    @Override
                    public void onResponse(Call<GetAcReservationsBean> call, Response<GetAcReservationsBean> response) {
                        if (response.isSuccessful()) {
                            // The posted bean replaces any earlier list. A failed refresh posts
                            // null rather than keeping the previous list.
                            acReservationsBean.postValue(response.body());
                        } else {
                            acReservationsBean.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GetAcReservationsBean> call, Throwable t) {
                        acReservationsBean.postValue(null);
                    }
                });
    }

    public LiveData<ResultBean> getDeleteAcReservationResult() {
        return deleteAcReservationsResult;
    }

    /**
     * 删除空调预约
     */
    public void deleteAcReservations(String reservationId) {
        // Deletes by id alone. The outcome is posted to deleteAcReservationsResult, which
        // getDeleteAcReservationResult exposes.
        RetrofitManager.getApiService()
                .deleteAcReservations(
                        HttpRequest.deleteAcReservation(reservationId),
                        HttpRequest.requestHeader("G1026")
                )
                .enqueue(new Callback<ResultBean>() {
                    @Override
                    public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                        if (response.isSuccessful()) {
                            deleteAcReservationsResult.postValue(response.body());
                        } else {
                            deleteAcReservationsResult.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultBean> call, Throwable t) {
                        deleteAcReservationsResult.postValue(null);
                    }
                });
    }


    /**
     * Edits a reservation without a temperature. The request body comes from the two-argument
     * HttpRequest.changeAcReservation, while the header and result LiveData are the same as the
     * three-argument overload.
     */
    public void changeAcReservation(String reservationId, String reservationData) {
        RetrofitManager.getApiService()
                .changeAcReservations(
                        HttpRequest.changeAcReservation(reservationId, reservationData),
                        HttpRequest.requestHeader("G1025")
                )
                .enqueue(new Callback<ResultBean>() {
                    @Override
                    public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                        if (response.isSuccessful()) {
                            changeAcReservationResult.postValue(response.body());
                        } else {
                            changeAcReservationResult.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultBean> call, Throwable t) {
                        changeAcReservationResult.postValue(null);
                    }
                });
    }

}
