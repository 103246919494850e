/*
 * Android service that, once created, asks a token endpoint for an access token using the
 * signed-in user's credentials, and retries on failure. onCreate reads an attempt count from
 * configuration and passes it to getAccessToken. getAccessToken posts a form-encoded
 * password-grant request through Retrofit without blocking. Its callbacks either store the
 * returned token or call getAccessToken again with one fewer attempt. A non-empty token also
 * starts the upload service through ActivityFactory.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.net;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.AccessTokenBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManagerAli;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.VehicleSpHelp;

import com.google.gson.Gson;

import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 获取access_token Service
 */
public class GetAccessTokenService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Three attempts are used when the configured value is null, empty or not an integer,
        // because a parse failure is swallowed and leaves this default.
        int retry = 3;
        String temp = GbmoInterface.getServiceValue("G1911");
        if (temp != null && !"".equals(temp)) {
            try {
                retry = Integer.parseInt(temp);
            } catch (Exception e) {
            }
        }
        getAccessToken(retry);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // All work starts in onCreate, so starting an instance that is already running sends no
        // new request.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Each failed call re-enters with retry - 1. Reaching 0, a successful response or a missing
     * user stops this service.
     */
    private void getAccessToken(final int retry) {
        if (retry == 0) {
            stopSelf();
            return;
        }
        String url = "";
        // A configured URL takes precedence; the fixed relative path is used only when the lookup
        // returns null.
        if (GbmoInterface.getServiceUrl("G1913") != null) {
            url = GbmoInterface.getServiceUrl("G1913");
        } else {
            url = "ldpcenter/v1/token/";
        }
        if (url != null && AppMain.getGBookUser() != null && AppMain.getGBookUser().getUserName() != null && !"".equals(AppMain.getGBookUser().getUserName())) {
            // The password goes through MvUtils.encrypt, and the result is wrapped with
            // MvUtils.nullSafe below before it is URL-encoded.
            String userPassword = MvUtils.encrypt(AppMain.getGBookUser().getUserPassword());
            try {

                // Username and password are URL-encoded so characters such as & or = cannot break
                // the form fields; client id, secret and the MvUtils init vector are appended
                // without encoding.
                String str = "client_id=" + GbmoInterface.getServiceValue("G1909") + "&client_secret=" + GbmoInterface.getServiceValue("G1910") +
                        "&username=" + URLEncoder.encode(AppMain.getGBookUser().getUserName(), "utf-8") +
                        "&password=" + URLEncoder.encode(MvUtils.nullSafe(userPassword), "utf-8") +
                        "&grant_type=password" +
                        "&encryptionIntVec=" + MvUtils.nullSafe(MvUtils.initVector);
                RequestBody body = RequestBody.create(str, MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"));
                // enqueue returns at once, and each retry is issued from a callback, so a new
                // attempt starts only after the previous one has finished.
                RetrofitManagerAli.getApiService().getAccessToken(url, body).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {
                            String mRequestRet = response.body();
                            try {
                                AccessTokenBean bean = new Gson().fromJson(mRequestRet, AccessTokenBean.class);
                                // The token is written before the emptiness check, so a null or
                                // empty token is passed to setAccessToken as well; only a
                                // non-empty one starts the upload service.
                                VehicleSpHelp.setAccessToken(GetAccessTokenService.this, bean.getAccess_token());
                                if (bean.getAccess_token() != null && !"".equals(bean.getAccess_token())) {
                                    ActivityFactory.getInstance().startUploadService(GetAccessTokenService.this.getApplicationContext());
                                }
                            } catch (Exception e) {
                            }
                            // Any 2xx status ends the service, even if the body could not be
                            // parsed; only non-2xx responses and network failures use up an
                            // attempt.
                            stopSelf();
                        } else {
                            // Example with retry 3: failures call again with 2, then 1, and a
                            // third failure calls with 0, which stops the service.
                            getAccessToken(retry - 1);
                        }

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        getAccessToken(retry - 1);
                    }
                });
            } catch (Exception e) {
                // An encoding error is only logged here; no request is sent and no further attempt
                // follows.
                e.printStackTrace();
            }
        } else {
            stopSelf();
        }
    }

}
