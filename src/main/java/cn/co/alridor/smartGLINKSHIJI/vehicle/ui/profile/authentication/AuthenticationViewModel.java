/*
 * Holds two LiveData values and the network calls that fill them: verifyUserProfile posts a
 * VerifyUserProfileResult, and getAccessToken posts an AccessTokenBean from a form-encoded token
 * request. Each call posts null on an unsuccessful HTTP response or a transport failure, so
 * observers treat null as failure. postValue can be called from any thread and delivers the value
 * to observers on the main thread.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.authentication;

import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.viewmodel.BaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.AccessTokenBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.VerifyUserProfileResult;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManagerAli;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthenticationViewModel extends BaseViewModel {


    //认证结果data
    private MutableLiveData<VerifyUserProfileResult> verifyUserProfileResult = new MutableLiveData<>();

    /**
     * The activity observes this; a later observer also receives the last value posted.
     */
    public MutableLiveData<VerifyUserProfileResult> getVerifyUserProfileResult() {
        return verifyUserProfileResult;
    }

    public void verifyUserProfile(String userId, String verificationCode, String accessToken) {
        // HttpRequest builds the body from the user id, code and token, and the header from
        // "G1021".
        RetrofitManager.getApiService().verifyUserProfile(HttpRequest.verifyUserProfile(userId, verificationCode, accessToken),HttpRequest.requestHeader("G1021"))
                .enqueue(new Callback<VerifyUserProfileResult>() {
                    @Override
                    public void onResponse(Call<VerifyUserProfileResult> call, Response<VerifyUserProfileResult> response) {
                        // A successful response can still carry a null body, which the observer
                        // checks separately.
                        if (response.isSuccessful()) {
                            verifyUserProfileResult.postValue(response.body());
                        } else {
                            verifyUserProfileResult.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<VerifyUserProfileResult> call, Throwable t) {
                        verifyUserProfileResult.postValue(null);
                    }
                });
    }

    /**
     * ali access token 认证
     */
    private MutableLiveData<AccessTokenBean> accessTokenData = new MutableLiveData<>();

    public MutableLiveData<AccessTokenBean> getAccessTokenData() {
        return accessTokenData;
    }

    public void getAccessToken(String clientId, String clientSecret, String username, String password, String granttype) {
        // When no service URL is configured under "G1913", a fixed relative path is used.
        String url = GbmoInterface.getServiceUrl("G1913");
        if (url == null) {
            url = "ldpcenter/v1/token/";
        }
        // The encrypted password, client id, secret and username are URL-encoded. The grant type
        // goes in as given. MvUtils.initVector is sent along as encryptionIntVec.
        String passwordEncrypt = MvUtils.encrypt(password);
        try {
            // If building the body throws, for example through URLEncoder.encode on a null
            // argument, the catch below prints it and no value is posted.
            RequestBody body = RequestBody.create("client_id=" + URLEncoder.encode(clientId, "utf-8") +
                    "&client_secret=" + URLEncoder.encode(clientSecret, "utf-8") +
                    "&username=" + URLEncoder.encode(username, "utf-8") +
                    "&password=" + URLEncoder.encode(MvUtils.nullSafe(passwordEncrypt), "utf-8") +
                    "&grant_type=" + granttype +
                    "&encryptionIntVec=" + MvUtils.nullSafe(MvUtils.initVector), MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"));
            RetrofitManagerAli.getApiService().getAccessToken(url, body)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            if (response.isSuccessful()) {
                                String accessTokenResult = response.body();
                                AccessTokenBean accessTokenBean;
                                try {
                                    // A null body also gives null from Gson, while malformed JSON
                                    // is caught below and becomes null.
                                    accessTokenBean = new Gson().fromJson(accessTokenResult, AccessTokenBean.class);
                                } catch (JsonParseException e) {
                                    accessTokenBean = null;
                                }
                                // The bean is posted even if its access_token is null; the
                                // activity checks that field itself.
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
