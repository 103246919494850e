/*
 * ViewModel for the add-car screen. It runs three independent Retrofit requests, each enqueued
 * asynchronously and reported through its own MutableLiveData with postValue, so results can
 * arrive in any order. requestCheckCode feeds the verification bean, addCar feeds the raw response
 * string, and getPrivacyAgreement feeds a description text. The first two signal failure with null
 * and the third with an empty string. Repeated calls all post to the same LiveData, so observers
 * see whichever reply arrives last.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.VerifcationCodeBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.PrivacyAgreementBean;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;

import com.google.gson.Gson;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCarCheckingModel extends MvBaseViewModel {

    /**
     * Holds the verification-code reply from requestCheckCode.
     */
    private MutableLiveData<VerifcationCodeBean> vehicleImgBean = new MutableLiveData<>();
    /**
     * Holds the raw, unparsed response text of addCar.
     */
    private MutableLiveData<String> addCarBean = new MutableLiveData<>();
    /**
     * Holds the description text fetched by getPrivacyAgreement. An empty string marks failure.
     */
    private final MutableLiveData<String> description = new MutableLiveData<>();

    public AddCarCheckingModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public MutableLiveData<VerifcationCodeBean> getVehicleImgBean() {
        return vehicleImgBean;
    }

    public void requestCheckCode(String vin) {
        // Builds the request body from the VIN and sends the header code "B1002".
        // BindPileShortMsgCheckModel makes the same call with a different code.
        Call<VerifcationCodeBean> call = RetrofitManager.getApiService().getBindPileVerificationCode(HttpRequest.getBindPileVerificationCodeInfo(vin), HttpRequest.requestHeader("B1002"));
        call.enqueue(new Callback<VerifcationCodeBean>() {
            @Override
            public void onResponse(Call<VerifcationCodeBean> call, Response<VerifcationCodeBean> response) {
                if (response.isSuccessful()) {
                    // On a successful status the converted body is posted as is. An unsuccessful
                    // status and a network failure both post null, so observers cannot tell the
                    // two apart.
                    vehicleImgBean.postValue(response.body());
                } else {
                    vehicleImgBean.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<VerifcationCodeBean> call, Throwable t) {
                vehicleImgBean.postValue(null);
            }
        });
    }

    public MutableLiveData<String> getAddCarBean() {
        return addCarBean;
    }


    public void addCar(String vin, String verifcationCode, String modelYear, String model, String color, String vehicleNo, String plate, String estOfConstruction,
                       String startFiguresRun, String remark, String personInChargeContact) {
        // All eleven form values are passed straight to HttpRequest.addCar in this order, together
        // with header code "N1002".
        Call<String> call = RetrofitManager.getApiService().addCar(HttpRequest.addCar(vin, verifcationCode, modelYear, model, color, vehicleNo, plate,
                estOfConstruction, startFiguresRun, remark, personInChargeContact), HttpRequest.requestHeader("N1002"));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Only a successful status posts the body. An unsuccessful status and a network
                // failure both post null.
                if (response.isSuccessful()) {
                    addCarBean.postValue(response.body());
                } else {
                    addCarBean.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                addCarBean.postValue(null);
            }
        });
    }

    public MutableLiveData<String> getdescription() {
        return description;
    }

    /**
     * Requests the "VinDescription" entry and publishes only its description text.
     */
    public void getPrivacyAgreement() {
        HashMap<String, String> map = HttpRequest.requestHeader("31001");
        Call<String> call = RetrofitManager.getApiService().getBindCarProcess(HttpRequest.getBindCarProcess("VinDescription"), map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // The reply arrives as an XML string. It is converted to JSON so that Gson can
                    // map it onto PrivacyAgreementBean, and the description is then read from its
                    // spml part.
                    String json = XmlToJson.xml2JSON(response.body());
                    PrivacyAgreementBean privacyAgreementBean = new Gson().fromJson(json, PrivacyAgreementBean.class);
                    description.postValue(privacyAgreementBean.getSpml().getDescription());

                } else {
                    // Failure posts "" rather than null, unlike the other two streams here.
                    // Observers of description should test for emptiness.
                    description.postValue("");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                description.postValue("");
            }
        });
    }
}
