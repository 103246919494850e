/*
 * Fetches an explain-info bean for a file name through Retrofit and exposes it as LiveData that
 * UsageGuideActivity observes.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.guide;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.vehicle.base.viewmodel.BaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetExplainInfoBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UsageGuideViewModel extends BaseViewModel {

    /**
     * Created once in the constructor, so every observer and every request share the same
     * instance.
     */
    private MutableLiveData<GetExplainInfoBean> explainInfoData;
    public UsageGuideViewModel() {
        explainInfoData = new MutableLiveData<>();
    }

    public LiveData<GetExplainInfoBean> getExplainInfoData() {
        return explainInfoData;
    }

    /**
     * Enqueues the call asynchronously, and postValue hands each result to the main thread.
     * Success posts the body, which may itself be null; HTTP errors and network failures post
     * null.
     */
    public void requestExplainInfo(String fileName) {
        RetrofitManager.getApiService().getExplainInfo(HttpRequest.getExplainInfo(fileName),HttpRequest.requestHeader("G1007")).enqueue(new Callback<GetExplainInfoBean>() {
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

}
