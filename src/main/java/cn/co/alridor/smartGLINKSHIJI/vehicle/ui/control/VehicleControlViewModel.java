/*
 * Fetches and saves the vehicle's remote-control settings and fetches powertrain info through the
 * Retrofit API service, exposing each result as LiveData. Each request method enqueues an
 * asynchronous call and posts the outcome to its matching MutableLiveData, which the screen reads
 * through the paired getter. A caller therefore observes the getter and then calls the request
 * method. Failed calls and non-2xx responses both post null, so observers see null for any error
 * and cannot tell the two cases apart.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.control;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.vehicle.base.viewmodel.BaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetControlCarSetBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetEpfPowerTrainBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.ResultBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VehicleControlViewModel extends BaseViewModel {

    /**
     * Each holder keeps only the latest posted value, and a new observer receives that last result
     * at once.
     */
    private MutableLiveData<ResultBean> saveControlCarSetResult = new MutableLiveData<>();
    private MutableLiveData<GetControlCarSetBean> controlCarSetBean = new MutableLiveData<>();
    private MutableLiveData<GetEpfPowerTrainBean> epfPowerTrainBean = new MutableLiveData<>();

    /**
     * 获取远程控制配置result
     */
    public LiveData<GetControlCarSetBean> getControlCarSetData() {
        return controlCarSetBean;
    }

    /**
     * 请求远程控制配置
     */
    public void requestControlCarSet() {
        // Sends the common parameters plus a per-request header code built by HttpRequest. The
        // call runs asynchronously and reports back through the callback.
        RetrofitManager.getApiService().getControlCarSet(HttpRequest.getCommonParameter(), HttpRequest.requestHeader("G1001"))
                .enqueue(new Callback<GetControlCarSetBean>() {
                    @Override
                    public void onResponse(Call<GetControlCarSetBean> call, Response<GetControlCarSetBean> response) {
                        // The body may itself be null even on success, so observers must check for
                        // null either way.
                        if (response.isSuccessful()) {
                            // postValue can be called from any thread and hands the value to
                            // observers on the main thread.
                            controlCarSetBean.postValue(response.body());
                        } else {
                            controlCarSetBean.postValue(null);
                        }
                    }
                    @Override
                    public void onFailure(Call<GetControlCarSetBean> call, Throwable t) {
                        controlCarSetBean.postValue(null);
                    }
                });
    }

    /**
     * 保存远程配置结果
     */
    public LiveData<ResultBean> getSaveControlCarSetResult() {
        return saveControlCarSetResult;
    }

    /**
     * Sends the given control id, encoded by HttpRequest.saveControlCarSet, and posts the
     * ResultBean or null to saveControlCarSetResult.
     */
    public void saveControlCarSet(String controlId) {
        RetrofitManager.getApiService().saveControlCarSet(HttpRequest.saveControlCarSet(controlId), HttpRequest.requestHeader("G1002"))
                .enqueue(new Callback<ResultBean>() {
                    @Override
                    public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                        if (response.isSuccessful()) {
                            saveControlCarSetResult.postValue(response.body());
                        } else {
                            saveControlCarSetResult.postValue(null);
                        }
                    }
                    @Override
                    public void onFailure(Call<ResultBean> call, Throwable t) {
                        saveControlCarSetResult.postValue(null);
                    }
                });
    }

    /**
     * 获取动力总成信息result
     */
    public LiveData<GetEpfPowerTrainBean> getEpfPowerTrainData() {
        return epfPowerTrainBean;
    }

    /**
     * 请求动力总成信息
     */
    public void getEpfPowerTrain() {
        // Same pattern as requestControlCarSet, with its own header code and its own result
        // holder.
        RetrofitManager.getApiService().getEpfPowerTrain(HttpRequest.getCommonParameter(), HttpRequest.requestHeader("G1022"))
                .enqueue(new Callback<GetEpfPowerTrainBean>() {
                    @Override
                    public void onResponse(Call<GetEpfPowerTrainBean> call, Response<GetEpfPowerTrainBean> response) {
                        if (response.isSuccessful()) {
                            epfPowerTrainBean.postValue(response.body());
                        } else {
                            epfPowerTrainBean.postValue(null);
                        }
                    }
                    @Override
                    public void onFailure(Call<GetEpfPowerTrainBean> call, Throwable t) {
                        epfPowerTrainBean.postValue(null);
                    }
                });
    }

    /**
     * Only delegates to BaseViewModel; enqueued calls are left to finish and post their results.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * The lifecycle callbacks below are empty, so no work is tied to the owner's lifecycle.
     */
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
}
