package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvDeleteCarBean;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.ResultBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ViewModel of the identity check before deleting a car: sends the SMS code (B1002), deletes the
 * car with it (H1008) and unlinks the car from its real-name user.
 */
public class CheckIdentityModel extends MvBaseViewModel {

    /** isDefaultCar value of the car the user is logged in with. */
    public static final String CAR_DEFAULT = "1";

    /** Service of the real-name unlink request. */
    static final String SERVICE_CANCEL_REAL_NAME = "B5034";

    /** Receives a reply's code ("" on failure) and body (null on failure). */
    public interface ResponseContainer<T> {
        void onResp(String code, T t);
    }

    public CheckIdentityModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Sends an SMS code to the phone. The LiveData gets the code of the reply ("0B1000" when
     * sent) or "" when the request failed.
     */
    public MutableLiveData<String> getAuthCode(String phone) {
        MutableLiveData<String> result = new MutableLiveData<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                String code = "";
                if (msg.what == AfterMvAsyncTaskManager.TASK_OK && msg.obj != null) {
                    String value = AuthConnector.getInstance().receiveLoginAuthCode(msg.obj.toString(), new HashMap<>());
                    code = value == null ? "" : value;
                }
                result.setValue(code);
            }
        };
        String request = SpmlParser.request(SpmlParser.node("ISLOGIN", "1")
                + SpmlParser.node("MOBILE_PHONE", phone));
        new AfterMvAsyncTaskManager(getApplication().getApplicationContext(), "B1002", handler, request).execute();
        return result;
    }

    /**
     * Deletes the car, confirmed with the SMS code sent to the phone.
     */
    public MutableLiveData<MvDeleteCarBean> getDeleteCar(String guid, String ownersId, String vin, String identification,
                                                         String validCode, String phone, String isDefaultCar) {
        String nodes = SpmlParser.node("VIN", vin)
                + SpmlParser.node("OWNERS_ID", ownersId)
                + SpmlParser.node("GUID", guid)
                + SpmlParser.node("DELETE_STEP", CarDetailRequests.DELETE_STEP_CONFIRM)
                + SpmlParser.node("USER_PHONE", phone)
                + SpmlParser.node("VALID_CODE", validCode)
                + SpmlParser.node("IDENTIFICATION", identification)
                + SpmlParser.node("IS_DEFAULT_CAR", isDefaultCar);
        return CarDetailRequests.deleteCar(getApplication(), nodes);
    }

    /**
     * Unlinks the car from its real-name user.
     */
    public void cancelRealName(String vin, ResponseContainer<ResultBean> container) {
        Call<ResultBean> call = RetrofitManager.getApiService()
                .cancelRealName(HttpRequest.cancelRealName(vin), HttpRequest.requestHeader(SERVICE_CANCEL_REAL_NAME));
        call.enqueue(new Callback<ResultBean>() {
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                ResultBean body = response.isSuccessful() ? response.body() : null;
                String code = body != null && body.getResult() != null && body.getResult().getCode() != null
                        ? body.getResult().getCode() : "";
                if (container != null) {
                    container.onResp(code, body);
                }
            }

            @Override
            public void onFailure(Call<ResultBean> call, Throwable t) {
                if (container != null) {
                    container.onResp("", null);
                }
            }
        });
    }
}
