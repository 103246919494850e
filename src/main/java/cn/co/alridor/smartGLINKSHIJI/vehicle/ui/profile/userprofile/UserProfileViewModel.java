/*
 * Makes the two network calls behind the profile screen, deleting the user profile and fetching an
 * access token, and publishes each result through its own LiveData. A non-2xx response or a failed
 * call is posted as null, so observers handle a single error value.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.userprofile;

import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.viewmodel.BaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.AccessTokenBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.DeleteUserProfileResult;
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

public class UserProfileViewModel extends BaseViewModel {

    /**
     * Holds the latest delete answer, or null after a failed call or a non-2xx response.
     */
    private MutableLiveData<DeleteUserProfileResult> deleteUserProfileResult = new MutableLiveData<>();

    public MutableLiveData<DeleteUserProfileResult> getDeleteUserProfileResult() {
        return deleteUserProfileResult;
    }

    //删除用户档案

    public void deleteUserProfile(String accessToken) {
        // The body is built from the token and the header for service code G1018; a 2xx body is
        // posted as is, and it may still carry an error code that the fragment checks.
        RetrofitManager.getApiService().deleteUserProfile(
                HttpRequest.deleteUserProfile(accessToken),
                HttpRequest.requestHeader("G1018")
        ).enqueue(new Callback<DeleteUserProfileResult>() {
            @Override
            public void onResponse(Call<DeleteUserProfileResult> call, Response<DeleteUserProfileResult> response) {
                if (response.isSuccessful()) {
                    deleteUserProfileResult.postValue(response.body());
                } else {
                    deleteUserProfileResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<DeleteUserProfileResult> call, Throwable t) {
                deleteUserProfileResult.postValue(null);
            }
        });
    }

    //获取token

    private MutableLiveData<AccessTokenBean> accessTokenData = new MutableLiveData<>();

    public MutableLiveData<AccessTokenBean> getAccessTokenData() {
        return accessTokenData;
    }

    /**
     * Builds a form-encoded password-grant request, sends it to the token service and posts the
     * parsed AccessTokenBean, or null.
     */
    public void getAccessToken(String client_id, String client_secret, String name, String pass, String grant_type) {
        // Falls back to a fixed relative path when no URL is configured for G1913; the lookup runs
        // twice when one is set.
        String method = GbmoInterface.getServiceUrl("G1913") != null ? GbmoInterface.getServiceUrl("G1913") : "ldpcenter/v1/token/";
        // Encrypts the plain password before it is URL-encoded into the body.
        String password = MvUtils.encrypt(pass);

        try {
            // The secret, the username and the encrypted password are URL-encoded so reserved
            // characters cannot break the form body. The vector from MvUtils.initVector goes along
            // as "encryptionIntVec". nullSafe guards these against null.
            RequestBody body = RequestBody.create("client_id=" + client_id +
                            "&client_secret=" + URLEncoder.encode(MvUtils.nullSafe(client_secret), "utf-8") +
                            "&username=" + URLEncoder.encode(MvUtils.nullSafe(name), "utf-8") +
                            "&password=" + URLEncoder.encode(MvUtils.nullSafe(password), "utf-8") +
                            "&grant_type=" + grant_type +
                            "&encryptionIntVec=" + MvUtils.nullSafe(MvUtils.initVector)
                    , MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"));

            // The response is read as a raw String and parsed with Gson here; a non-2xx status or
            // a failed call posts null.
            RetrofitManagerAli.getApiService().getAccessToken(method, body).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        String body = response.body();
                        Gson gson = new Gson();
                        // A body that parses but lacks access_token still posts a bean; the
                        // fragment checks the token field itself.
                        AccessTokenBean data = gson.fromJson(body, AccessTokenBean.class);
                        accessTokenData.postValue(data);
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
            // If building the body throws, the stack trace is printed and no value is posted, so
            // the observer is not called.
            e.printStackTrace();
        }
    }
}
