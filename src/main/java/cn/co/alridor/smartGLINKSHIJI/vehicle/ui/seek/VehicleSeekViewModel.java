/*
 * Loads and saves find-car settings over Retrofit and publishes each outcome through its own
 * LiveData. requestFindCarSet and saveFindCarSet each build a request body and a header tagged
 * with a request code, enqueue the call off the main thread, and post the result from the
 * callback. An HTTP error or a transport failure posts null, so observers of either stream must
 * treat null as a failed request. The lifecycle hooks do nothing, and neither request depends on
 * the other.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.seek;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

import cn.co.alridor.smartGLINKSHIJI.vehicle.base.viewmodel.BaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetFindCarSetBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.ResultBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VehicleSeekViewModel extends BaseViewModel {

    /**
     * Latest find-car settings, or null after a failed load; exposed read-only through
     * getControlCarSetDate.
     */
    private MutableLiveData<GetFindCarSetBean> findCarSetBean;
    private MutableLiveData<ResultBean> saveFindCarSetResult;

    public VehicleSeekViewModel() {
        findCarSetBean = new MutableLiveData<>();
        saveFindCarSetResult=new MutableLiveData<>();
    }


    @Override
    public void onCreate(LifecycleOwner owner) {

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
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Returns the settings stream as LiveData so views can observe it but cannot post to it.
     */
    public LiveData<GetFindCarSetBean> getControlCarSetDate() {
        return findCarSetBean;
    }

    public void requestFindCarSet(){
        RequestBody params=HttpRequest.getCommonParameter();
        HashMap<String, String> head = HttpRequest.requestHeader("G1003");
        Call<GetFindCarSetBean> find = RetrofitManager.getApiService().getFindCarSet(params,head);
        // enqueue runs the call asynchronously and returns at once; results arrive only through
        // the callback below.
        find.enqueue(new Callback<GetFindCarSetBean>() {
            @Override
            public void onResponse(Call<GetFindCarSetBean> call, Response<GetFindCarSetBean> response) {
                if (response.isSuccessful()){
                    // postValue is used because the callback may run off the main thread; if
                    // several posts land before the main thread runs, observers see only the last
                    // one.
                    findCarSetBean.postValue(response.body());
                }else {
                    findCarSetBean.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<GetFindCarSetBean> call, Throwable t) {
                findCarSetBean.postValue(null);
            }
        });
    }



    public LiveData<ResultBean> getSaveFindCarSetResult() {
        return saveFindCarSetResult;
    }

    /**
     * Sends the given value to the save endpoint; the outcome, or null on any failure, goes to
     * saveFindCarSetResult.
     */
    public void saveFindCarSet(String face){
        RequestBody params=HttpRequest.saveFindCarSet(face);
        HashMap<String, String> head = HttpRequest.requestHeader("G1004");
        Call<ResultBean> resultBeanCall = RetrofitManager.getApiService().saveFindCarSet(params,head);
        resultBeanCall.enqueue(new Callback<ResultBean>() {
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                if (response.isSuccessful()){
                    saveFindCarSetResult.postValue(response.body());
                }else {
                    saveFindCarSetResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResultBean> call, Throwable t) {
                saveFindCarSetResult.postValue(null);
            }
        });
    }
}
