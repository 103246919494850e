/*
 * Singleton that fetches the access token and holds requests that wait for it, with every queue
 * keyed by the current device id. Callers queue pending requests through addSendModel.
 * getAccessToken sends the stored token ticket to the server, saves the returned token and user to
 * shared preferences, and publishes the user to AccessTokenLiveData. manageToSendRequestList then
 * resends each queued request through the request center, or fails each one with the given code
 * when no token was obtained. A missing ticket, a response without a token, and some failures also
 * broadcast the "leb_ipc_key_invalid" event.
 */
package com.quariria.dk.http.request;

import android.content.Context;
import android.text.TextUtils;

import cn.com.digikey.skc.DSPSDKSecureKeyManager;

import com.google.gson.Gson;
import com.quariria.dk.activity.home.HomeUtils;
import com.quariria.dk.factory.AccessTokenLiveData;
import com.quariria.dk.http.QuaririaPluginHttpException;
import com.quariria.dk.http.QuaririaPluginRequestCenter;
import com.quariria.dk.http.callback.QuaririaDisposeDataListener;
import com.quariria.dk.http.response.DKUserBean;
import com.quariria.dk.http.response.QuaririaGetAccessTokenResponse;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.util.QuaririaPluginApplicationUtils;
import com.quariria.dk.util.QuaririaPluginSPUtils;
import com.quariria.dk.util.QuaririaPluginTextUtils;
import com.module.communication.ModuleCall;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class QuaririaPluginAccessTokenBusiness {
    public static final String TAG = "AccessTokenBusiness";
    /**
     * Created eagerly when the class loads; getInstance returns this same object.
     */
    public static QuaririaPluginAccessTokenBusiness instance = new QuaririaPluginAccessTokenBusiness();
    /**
     * One pending-request list per device id; CopyOnWriteArrayList lets the lists be iterated
     * while entries are removed.
     */
    ConcurrentMap<String, CopyOnWriteArrayList<QuaririaPluginRequestSendModel>> requestSendModels = new ConcurrentHashMap<>();
    /**
     * Per-device in-progress flag; manageToSendRequestList sets it back to false whenever it
     * flushes a device's queue.
     */
    ConcurrentMap<String, Boolean> getAccessTokenIng = new ConcurrentHashMap<>();
    public long lastGetTime;
    /**
     * Has to be set before getAccessToken is called; if it is empty, the queued requests are
     * failed instead of fetching a token.
     */
    public String tokenTicket;

    public long getLastGetTime() {
        return lastGetTime;
    }

    public void setLastGetTime(long lastGetTime) {
        this.lastGetTime = lastGetTime;
    }

    public String getTokenTicket() {
        return tokenTicket;
    }

    public void setTokenTicket(String tokenTicket) {
        this.tokenTicket = tokenTicket;
    }

    public static QuaririaPluginAccessTokenBusiness getInstance() {
        return instance;
    }

    public void addSendModel(QuaririaPluginRequestSendModel model) {

        // The model is filed under whichever device id is current now, and only a flush under the
        // same id will pick it up.
        String deviceId = DSPSDKSecureKeyManager.getInstance().getDeviceId();
        CopyOnWriteArrayList<QuaririaPluginRequestSendModel> models = requestSendModels.get(deviceId);
        if (models == null) {
            models = new CopyOnWriteArrayList<>();
            // putIfAbsent settles a race in which two threads each create a list: the loser adopts
            // the list that is already stored, so no model is lost.
            CopyOnWriteArrayList<QuaririaPluginRequestSendModel> existing = requestSendModels.putIfAbsent(deviceId, models);
            if (existing != null) {
                models = existing;
            }
        }
        models.add(model);
        requestSendModels.put(deviceId, models);
    }

    public void removeSendModel(String url) {
        if (requestSendModels == null) {
            return;
        }
        String deviceId = DSPSDKSecureKeyManager.getInstance().getDeviceId();
        CopyOnWriteArrayList<QuaririaPluginRequestSendModel> models = requestSendModels.get(deviceId);
        if (models == null) {
            return;
        }

        // Iterating a copy-on-write list is done on a snapshot, so removing inside the loop is
        // allowed; every model whose URL matches is removed.
        for (QuaririaPluginRequestSendModel model : models) {
            if (model.getUrl().equals(url)) {
                models.remove(model);
            }
        }

        requestSendModels.put(deviceId, models);
    }

    public void clearSendModel() {
        if (requestSendModels == null) {
            return;
        }
        requestSendModels.clear();
    }

    public void getAccessToken() {

        DkLogUtils.e(TAG, new Throwable("调用了获取accessToken的方法"));
        String tokenTicket = getTokenTicket();
        // Without a ticket, every queued request is failed with code 1 and the key-invalid event
        // is broadcast.
        if (QuaririaPluginTextUtils.isEmpty(tokenTicket)) {
            ModuleCall.get("leb_ipc_key_invalid").broadcast();
            manageToSendRequestList("", 1);
            return;
        }

        final Context context = QuaririaPluginApplicationUtils.getCurApplication();
        String accessToken = QuaririaPluginSPUtils.getIns(context).getValue("quariria_elc_access_token");
        // A token that is already stored ends the call here, and the queue is not flushed on this
        // path.
        if (QuaririaPluginTextUtils.isNotEmpty(accessToken)) {
            return;
        }

        String deviceId = DSPSDKSecureKeyManager.getInstance().getDeviceId();
        QuaririaGetAccessTokenRequest request = new QuaririaGetAccessTokenRequest();
        request.setDeviceId(deviceId);
        String userId = QuaririaPluginSPUtils.getIns(context).getUserId();
        // The user id is sent only when one is stored; the device id and the ticket are always
        // sent.
        if (QuaririaPluginTextUtils.isNotEmpty(userId)) {
            request.setUserId(userId);
        }
        request.setTokenTicket(tokenTicket);
        QuaririaPluginRequestCenter.getAccessToken(request, new QuaririaDisposeDataListener<QuaririaGetAccessTokenResponse>() {
            @Override
            public void onSuccess(QuaririaGetAccessTokenResponse response) {
                DKUserBean userBean = response.getData();
                if (userBean != null) {
                    //通知到外层
                    AccessTokenLiveData.getInstance().setValue(userBean);
                    // The whole user bean is kept as JSON, separately from the bare token stored
                    // below.
                    QuaririaPluginSPUtils.getIns(context).setValue("quariria_elc_dk_user", new Gson().toJson(userBean));
                    String lastDeviceId = userBean.getLastDeviceId();
                    String accessToken = userBean.getAccessToken();
                    if (QuaririaPluginTextUtils.isNotEmpty(accessToken)) {
                        QuaririaPluginSPUtils.getIns(context).setValue("quariria_elc_access_token", accessToken);
                        // The previous device id is recorded only when the server marks the device
                        // as changed.
                        if (userBean.getDeviceChanged()) {
                            QuaririaPluginSPUtils.getIns(context).setValue("quariria_elc_dk_last_deviceId", lastDeviceId);
                        }
                        // A non-empty token makes the flush resend every queued request; the
                        // response code only matters on the failure path.
                        manageToSendRequestList(accessToken, response.getCode());
                    } else {
                        ModuleCall.get("leb_ipc_key_invalid").broadcast();
                        manageToSendRequestList("", 1);
                    }
                    // the token itself is kept out of the log
                    DkLogUtils.d(TAG, "获取accessToken：" + (QuaririaPluginTextUtils.isNotEmpty(accessToken) ? "******" : ""));
                } else {
                    // A response with no data is handled like a missing token: broadcast, then
                    // every queued request fails with code 1.
                    DkLogUtils.e(TAG, "获取AccessToken失败，" + "errorCode == " + response.getCode());
                    ModuleCall.get("leb_ipc_key_invalid").broadcast();
                    manageToSendRequestList("", 1);
                }
            }

            @Override
            public void onFailure(QuaririaPluginHttpException exception) {
                DkLogUtils.e(TAG, "获取AccessToken失败，" + "errorCode == " + exception.getErrorCode() + "errorMessage == " + exception.getErrorMessage());
                // Only failures that are neither request failures nor server exceptions clear the
                // stored token and the vehicle data and broadcast the event; every failure still
                // flushes the queue with its own error code.
                if (!exception.isRequestFail() && !exception.isServiceException()) {
                    QuaririaPluginSPUtils.getIns(context).setValue("quariria_elc_access_token", "");
                    HomeUtils.clearVehicleData();
                    ModuleCall.get("leb_ipc_key_invalid").broadcast();
                }
                manageToSendRequestList("", exception.getErrorCode());
            }
        });

    }

    /**
     * Example: queue [A, B] and an empty token with code 1 gives A and B each onFailure(1,
     * "未获取到有效AccessToken"), and both are removed. A model C added during the flush is not in the
     * snapshot and stays queued.
     */
    public void manageToSendRequestList(final String accessToken, final int code) {
        String deviceId = DSPSDKSecureKeyManager.getInstance().getDeviceId();
        getAccessTokenIng.put(deviceId, false);
        CopyOnWriteArrayList<QuaririaPluginRequestSendModel> models = requestSendModels.get(deviceId);
        if (models != null && models.size() > 0) {
            List<QuaririaPluginRequestSendModel> snapshot = new ArrayList<>(models);
            for (QuaririaPluginRequestSendModel model : snapshot) {
                if (TextUtils.isEmpty(accessToken)) {
                    model.getListener().onFailure(new QuaririaPluginHttpException(code, "未获取到有效AccessToken"));
                } else {
                    QuaririaPluginRequestCenter.sendRequest(model.getRequest(), model.getUrl(), model.getListener(), model.getClazz());
                }
            }
            // Removes only the snapshotted entries; if the device's list has been removed in the
            // meantime, for example by clearSendModel, requireNonNull throws NullPointerException.
            Objects.requireNonNull(requestSendModels.get(deviceId)).removeAll(snapshot);
        }


    }

}
