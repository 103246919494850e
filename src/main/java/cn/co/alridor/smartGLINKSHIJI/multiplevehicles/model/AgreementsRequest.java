/*
 * Returns each agreement's LiveData at once and fills it later from the Retrofit callback, which
 * posts one value per load.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model;

import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetExplainInfoBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads an agreement text by its file name through the explanation service (header 31001) and
 * posts the decoded HTML. A missing description, a non-success status and a failure post "".
 */
final class AgreementsRequest {

    private AgreementsRequest() {
    }

    /**
     * Each call builds a fresh LiveData, so observers of an earlier load never receive this
     * result.
     */
    static MutableLiveData<String> load(String fileName) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        HashMap<String, String> header = HttpRequest.requestHeader("31001");
        Call<GetExplainInfoBean> call = RetrofitManager.getApiService()
                .getStepsHtml(HttpRequest.getExplainInfo(fileName), header);
        call.enqueue(new Callback<GetExplainInfoBean>() {
            @Override
            public void onResponse(Call<GetExplainInfoBean> call, Response<GetExplainInfoBean> response) {
                // A non-2xx reply is treated like a missing body, so it falls into the "" branch
                // below.
                GetExplainInfoBean body = response.isSuccessful() ? response.body() : null;
                if (body != null && body.getDescription() != null && !body.getDescription().isEmpty()) {
                    // postValue hands the value to the main thread whatever thread this callback
                    // runs on.
                    liveData.postValue(Utility.decode(body.getDescription()));
                } else {
                    liveData.postValue("");
                }
            }

            @Override
            public void onFailure(Call<GetExplainInfoBean> call, Throwable t) {
                // Observers cannot tell a failed request from an empty agreement, since both give
                // "".
                liveData.postValue("");
            }
        });
        // Returned before the request finishes, so observers see no value until a post arrives.
        return liveData;
    }
}
