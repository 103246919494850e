/*
 * Wraps three asynchronous HTTP calls for the bound-vehicles screen: fetching a page of bound
 * cars, deregistering a car and getting an access token. Each call is enqueued with Retrofit, and
 * its outcome is posted to its own LiveData, which the screen observes. An HTTP error status and a
 * network failure both post null, so observers cannot tell them apart. Each LiveData keeps the
 * last posted value, and nothing here orders or cancels calls.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.boundvehicles;

import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.viewmodel.BaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.AccessTokenBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.DeregisterCarResult;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetBindCarBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManagerAli;

import com.google.gson.Gson;

import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BoundVehiclesViewModel extends BaseViewModel {
    private MutableLiveData<GetBindCarBean> bindCarData = new MutableLiveData<>();

    public MutableLiveData<GetBindCarBean> getBindCarListData() {
        return bindCarData;
    }

    /**
     * lastVin is the paging cursor: the screen passes "" for the first page and the last shown VIN
     * for the next. The request uses header code G1019.
     */
    public void getBindCarList(String accessToken, String lastVin) {
        Call<GetBindCarBean> bindCarBeancall = RetrofitManager.getApiService().getBindCarList
                (HttpRequest.getBindCarList(accessToken, lastVin), HttpRequest.requestHeader("G1019"));
        bindCarBeancall.enqueue(new Callback<GetBindCarBean>() {
            @Override
            public void onResponse(Call<GetBindCarBean> call, Response<GetBindCarBean> response) {
                if (response.isSuccessful()) {
                    // A successful status can still carry a null body, which the screen handles
                    // the same way as a failure.
                    bindCarData.postValue(response.body());
                } else {
                    bindCarData.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<GetBindCarBean> call, Throwable t) {
                bindCarData.postValue(null);
            }
        });
    }

    private MutableLiveData<DeregisterCarResult> deregisterCarResult = new MutableLiveData<>();

    public MutableLiveData<DeregisterCarResult> getDeregisterCarResult() {
        return deregisterCarResult;
    }

    /**
     * Uses header code G1020. The result reaches the screen's deregister observer, which opens the
     * outcome screen.
     */
    public void deregisterCar(String vin) {
        Call<DeregisterCarResult> deregisterCarResultCall = RetrofitManager.getApiService().deregisterCar
                (HttpRequest.deregisterCar(vin), HttpRequest.requestHeader("G1020"));
        deregisterCarResultCall.enqueue(new Callback<DeregisterCarResult>() {
            @Override
            public void onResponse(Call<DeregisterCarResult> call, Response<DeregisterCarResult> response) {
                if (response.isSuccessful()) {
                    deregisterCarResult.postValue(response.body());
                } else {
                    deregisterCarResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<DeregisterCarResult> call, Throwable t) {
                deregisterCarResult.postValue(null);
            }
        });
    }

    private MutableLiveData<AccessTokenBean> accessTokenData = new MutableLiveData<>();

    public MutableLiveData<AccessTokenBean> getAccessTokenData() {
        return accessTokenData;
    }

    /**
     * Posts the parsed token to accessTokenData. The screen saves it and repeats the list request.
     */
    public void getAccessToken(String clientId, String clientSecret, String username, String password, String grantType) {
        String serverUrl = "";
        // A configured G1913 URL replaces the default token path.
        if (GbmoInterface.getServiceUrl("G1913")!= null) {
            serverUrl = GbmoInterface.getServiceUrl("G1913");
        } else {
            serverUrl = "ldpcenter/v1/token/";
        }
        // Only the password is encrypted. It and the client and user fields are URL-encoded. The IV
        // it was encrypted with is sent as encryptionIntVec; it and the grant type are sent as given.
        String pwd = MvUtils.encrypt(password);
        try {
            RequestBody body = RequestBody.create(
                    "client_id=" + URLEncoder.encode(clientId, "utf-8") + "&client_secret=" + URLEncoder.encode(clientSecret, "utf-8") +
                            "&username=" + URLEncoder.encode(username, "utf-8") + "&password=" + URLEncoder.encode(MvUtils.nullSafe(pwd), "utf-8") +
                            "&grant_type=" + grantType + "&encryptionIntVec=" + MvUtils.nullSafe(MvUtils.initVector),
                    MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"));
            // The token call goes through RetrofitManagerAli with the path given on each call. The
            // two calls above use RetrofitManager instead.
            Call<String> accessTokenCall = RetrofitManagerAli.getApiService().getAccessToken(serverUrl, body);

            accessTokenCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        // The body is read as a raw string and parsed with Gson. A null body gives
                        // a null bean, which the screen shows as an error.
                        String strAccessToken = response.body();
                        Gson gson = new Gson();
                        AccessTokenBean accessTokenBean = gson.fromJson(strAccessToken, AccessTokenBean.class);
                        accessTokenData.postValue(accessTokenBean);
                    } else {
                        accessTokenData.postValue(null);
                    }
                }
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    accessTokenData.postValue(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
