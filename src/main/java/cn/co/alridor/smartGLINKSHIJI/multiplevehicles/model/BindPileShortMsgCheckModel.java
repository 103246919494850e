/*
 * ViewModel that requests a verification code for a VIN through Retrofit. It publishes the
 * resulting VerifcationCodeBean, or null when the status is unsuccessful or the network fails. The
 * request has the same shape as AddCarCheckingModel.requestCheckCode but sends the header code
 * "B1055". Each call posts its own reply to the same LiveData, so the last reply to arrive is what
 * observers see.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model;

import android.app.Application;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.VerifcationCodeBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindPileShortMsgCheckModel extends MvBaseViewModel implements DefaultLifecycleObserver {

    private MutableLiveData<VerifcationCodeBean> vehicleImgBean = new MutableLiveData<>();


    public BindPileShortMsgCheckModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Returned as read-only LiveData, so screens can observe the value but cannot post to it.
     */
    public LiveData<VerifcationCodeBean> getCheckCode() {
        return vehicleImgBean;
    }

    public void requestCheckCode(String vin) {
        Call<VerifcationCodeBean> call = RetrofitManager.getApiService().getBindPileVerificationCode(HttpRequest.getBindPileVerificationCodeInfo(vin), HttpRequest.requestHeader("B1055"));
        call.enqueue(new Callback<VerifcationCodeBean>() {
            @Override
            public void onResponse(Call<VerifcationCodeBean> call, Response<VerifcationCodeBean> response) {
                // A successful status posts the converted body unchanged.
                if (response.isSuccessful()) {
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
}
