package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model;


import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.vehicle.base.viewmodel.BaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetExplainInfoBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ViewModel of the remote air-conditioning description page: loads the explanation of the given
 * type (service G1007, like the air-conditioning settings tips).
 */
public class RemoteAirDescriptionModel extends BaseViewModel {

    private final MutableLiveData<GetExplainInfoBean> explainInfoData = new MutableLiveData<>();


    /** The last explanation loaded; null when the request failed. */
    public MutableLiveData<GetExplainInfoBean> getExplainInfoData() {
        return explainInfoData;
    }

    /** Loads the explanation file of the type (e.g. "GetAirConditioningSettings"). */
    public void requestExplainInfo(String type) {
        RetrofitManager.getApiService()
                .getExplainInfo(HttpRequest.getExplainInfo(type), HttpRequest.requestHeader("G1007"))
                .enqueue(new Callback<GetExplainInfoBean>() {
                    @Override
                    public void onResponse(Call<GetExplainInfoBean> call, Response<GetExplainInfoBean> response) {
                        explainInfoData.postValue(response.isSuccessful() ? response.body() : null);
                    }

                    @Override
                    public void onFailure(Call<GetExplainInfoBean> call, Throwable t) {
                        explainInfoData.postValue(null);
                    }
                });
    }
}
