/*
 * Makes the two network calls behind opening the profile and publishes each outcome on its own
 * LiveData: generateUserProfile posts the GenerateUserProfileResult, and getAccessToken posts the
 * parsed AccessTokenBean. A non-successful HTTP status or a transport failure posts null, so
 * observers treat null as failure. postValue is used because it may be called from any thread.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.generate;

import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.viewmodel.BaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.AccessTokenBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GenerateUserProfileResult;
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

public class GenerateViewModel extends BaseViewModel {

    /**
     * LiveData keeps the last value, so an observer that attaches later still receives the latest
     * result.
     */
    private MutableLiveData<GenerateUserProfileResult> generateUserProfileResult = new MutableLiveData<>();

    public MutableLiveData<GenerateUserProfileResult> getGenerateUserProfileResult() {
        return generateUserProfileResult;
    }

    // 生成用户档案
    public void generateUserProfile(String accessToken) {
        // The body is built by HttpRequest.generateUserProfile from the token, and the header uses
        // service key "G1017".
        RetrofitManager.getApiService().generateUserProfile(HttpRequest.generateUserProfile(accessToken), HttpRequest.requestHeader("G1017"))
                .enqueue(new Callback<GenerateUserProfileResult>() {
                    @Override
                    public void onResponse(Call<GenerateUserProfileResult> call, Response<GenerateUserProfileResult> response) {
                        if (response.isSuccessful()) {
                            generateUserProfileResult.postValue(response.body());
                        } else {
                            // A non-2xx status is reported as null, the same as a network failure.
                            generateUserProfileResult.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenerateUserProfileResult> call, Throwable t) {
                        generateUserProfileResult.postValue(null);
                    }
                });
    }

    private MutableLiveData<AccessTokenBean> accessTokenData = new MutableLiveData<>();

    // Access Token 数据
    public MutableLiveData<AccessTokenBean> getAccessTokenData() {
        return accessTokenData;
    }

    /**
     * grant_type is inserted as given. GenerateFragment passes "password".
     */
    public void getAccessToken(String client_id, String client_secret, String username, String password, String grant_type) {
        String url;
        // The G1913 service URL is used when it is set. Otherwise the relative fallback path is
        // used.
        if (GbmoInterface.getServiceUrl("G1913") != null) {
            url = GbmoInterface.getServiceUrl("G1913");
        } else {
            url = "ldpcenter/v1/token/";
        }
        // The password is encrypted before it is URL-encoded into the body.
        String encryptPassword = MvUtils.encrypt(password);
        try {
            // The secret, the username and the encrypted password are URL-encoded. The other values
            // go in as given, so they must not contain "&" or "=". MvUtils.initVector is sent together with the encrypted
            // password.
            RequestBody requestBody = RequestBody.create(
                    "client_id=" + client_id
                            + "&client_secret=" + URLEncoder.encode(MvUtils.nullSafe(client_secret), "utf-8")
                            + "&username=" + URLEncoder.encode(MvUtils.nullSafe(username), "utf-8")
                            + "&password=" + URLEncoder.encode(MvUtils.nullSafe(encryptPassword), "utf-8")
                            + "&grant_type=" + grant_type
                            + "&encryptionIntVec=" + MvUtils.nullSafe(MvUtils.initVector),
                    MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"));
            // The response arrives as a raw String and is parsed here with Gson.
            RetrofitManagerAli.getApiService().getAccessToken(url, requestBody)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            if (response.isSuccessful()) {
                                String data = response.body();
                                Gson gson = new Gson();
                                // An empty body parses to null. The fragment treats that like a
                                // failure and shows the generic error.
                                AccessTokenBean accessTokenBean = gson.fromJson(data, AccessTokenBean.class);
                                accessTokenData.postValue(accessTokenBean);
                            } else {
                                // A non-2xx status posts null, which the fragment handles like a
                                // missing token.
                                accessTokenData.postValue(null);
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            // A transport failure also posts null.
                            accessTokenData.postValue(null);
                        }
                    });
        } catch (Exception e) {
            // An exception while building the body is only printed, and no value is posted in that
            // case.
            e.printStackTrace();
        }
    }

}
