/*
 * Runs the three network requests behind the reservation screen: loading the list, deleting one
 * reservation and changing one reservation. Each method enqueues an asynchronous Retrofit call and
 * posts its outcome to its own LiveData, which the activity observes. A successful HTTP response
 * posts the parsed body. An unsuccessful response or a failed call posts null, which the observers
 * treat as a generic error.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.reservation;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.vehicle.base.viewmodel.BaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetAcReservationsBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.ResultBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ACReservationViewModel extends BaseViewModel {

    /**
     * Each field holds only the latest result of its request. postValue works from any thread and
     * delivers the value to observers on the main thread.
     */
    private MutableLiveData<GetAcReservationsBean> acReservationsBean = new MutableLiveData<>();
    private MutableLiveData<ResultBean> deleteAcReservationsResult = new MutableLiveData<>();
    private MutableLiveData<ResultBean> changeAcReservationResult = new MutableLiveData<>();

    public LiveData<GetAcReservationsBean> getAcReservationsData() {
        return this.acReservationsBean;
    }

    public void requestAcReservations() {
        // The list request sends only the common parameters. The three requests differ in the
        // header code passed to requestHeader: "G1023" here, "G1026" for delete and "G1025" for
        // change.
        Call<GetAcReservationsBean> call = RetrofitManager.getApiService().getAcReservations(
                HttpRequest.getCommonParameter(), HttpRequest.requestHeader("G1023"));
        call.enqueue(new Callback<GetAcReservationsBean>() {
            @Override
            public void onResponse(Call<GetAcReservationsBean> call, Response<GetAcReservationsBean> response) {
                // A non-2xx status posts null, the same as a network failure, so the activity
                // cannot tell the two apart.
                if (response.isSuccessful()) {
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
        return this.deleteAcReservationsResult;
    }

    public void deleteAcReservations(String reservationNo) {
        // The reservation number is placed into the request by HttpRequest.deleteAcReservation;
        // the reply is posted to deleteAcReservationsResult.
        Call<ResultBean> call = RetrofitManager.getApiService().deleteAcReservations(
                HttpRequest.deleteAcReservation(reservationNo), HttpRequest.requestHeader("G1026"));
        call.enqueue(new Callback<ResultBean>() {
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

    public MutableLiveData<ResultBean> getChangeAcReservationResult(){
        return this.changeAcReservationResult;
    }

    /**
     * Dateset1 is the XML fragment built by the activity, starting with the ACTIVESTATUS tag
     * followed by the reservation fields. It is sent with the reservation number.
     */
    public void changeAcReservation(String reservationNo,String Dateset1){
        Call<ResultBean> call = RetrofitManager.getApiService().changeAcReservations(
                HttpRequest.changeAcReservation(reservationNo,Dateset1), HttpRequest.requestHeader("G1025"));
        call.enqueue(new Callback<ResultBean>() {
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
     * The lifecycle callbacks required by BaseViewModel do nothing here; all work starts from the
     * public request methods.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {

    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
