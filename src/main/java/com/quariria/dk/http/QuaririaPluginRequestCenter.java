/*
 * Routes the plugin's server calls through one pipeline. Each public method hands its request, a
 * path and the expected response class to post, which builds the full URL with url and calls
 * sendRequest. sendRequest checks the network, parks token-needing calls when no token is stored,
 * and wraps token-needing calls in TokenRetryListener. It then builds headers and a JSON body with
 * QuaririaPluginRequestHelper and enqueues the POST on one shared OkHttpClient. The stored value
 * under quariria_elc_access_token is the state shared by sendRequest, accessToken and the retry
 * path.
 */
package com.quariria.dk.http;

import android.content.Context;

import com.quariria.dk.analysis.dharma.net.GetDKPDharmaResponse;
import com.quariria.dk.analysis.dharma.net.GetDKPStrategyRequest;
import com.quariria.dk.http.callback.QuaririaDisposeDataHandle;
import com.quariria.dk.http.callback.QuaririaDisposeDataListener;
import com.quariria.dk.http.callback.QuaririaResponseCallback;
import com.quariria.dk.http.request.QuaririaGetAccessTokenRequest;
import com.quariria.dk.http.request.QuaririaPluginAccessTokenBusiness;
import com.quariria.dk.http.request.QuaririaPluginBaseRequest;
import com.quariria.dk.http.request.QuaririaPluginRequestSendModel;
import com.quariria.dk.http.request.QuaririaSetFamilyVisibleRequest;
import com.quariria.dk.http.request.agreement.QuaririaConfirmAgreementRequest;
import com.quariria.dk.http.request.agreement.QuaririaGetUserAgreementRequest;
import com.quariria.dk.http.request.friend.QuaririaAddFriendRequest;
import com.quariria.dk.http.request.friend.QuaririaAgreeAddFriendRequest;
import com.quariria.dk.http.request.friend.QuaririaDeleteFriendRequest;
import com.quariria.dk.http.request.friend.QuaririaGetFriendsRequest;
import com.quariria.dk.http.request.friend.QuaririaGetFriendApplysRequest;
import com.quariria.dk.http.request.friend.QuaririaGetFriendInfoRequest;
import com.quariria.dk.http.request.share.IngeeRefuseAuthorizationApplicationRequest;
import com.quariria.dk.http.request.share.QuaririaAcceptAuthorizationApplicationRequest;
import com.quariria.dk.http.request.share.QuaririaClearInvalidListRequest;
import com.quariria.dk.http.request.share.QuaririaDeactiveAuthorizationRequest;
import com.quariria.dk.http.request.share.QuaririaGetFriendRemainKeyRequest;
import com.quariria.dk.http.request.share.QuaririaGetQRCodeRequest;
import com.quariria.dk.http.request.share.QuaririaGetShareInfoRequest;
import com.quariria.dk.http.request.share.QuaririaGetShareListRequest;
import com.quariria.dk.http.request.share.QuaririaLendLimitedVehicleRequest;
import com.quariria.dk.http.request.share.QuaririaUpdateShareListRequest;
import com.quariria.dk.http.request.vehicle.QuaririaBeginKeyRotationRequest;
import com.quariria.dk.http.request.vehicle.QuaririaCommitKeyRotationRequest;
import com.quariria.dk.http.request.vehicle.QuaririaDeactiveVehicleRequest;
import com.quariria.dk.http.request.vehicle.QuaririaGetAllVehiclesRequest;
import com.quariria.dk.http.request.vehicle.QuaririaGetVehicleLocationRequest;
import com.quariria.dk.http.request.vehicle.QuaririaGetVehicleStatusRequest;
import com.quariria.dk.http.request.vehicle.QuaririaGetVehiclesRequest;
import com.quariria.dk.http.request.vehicle.QuaririaIsSKBVehicleRequest;
import com.quariria.dk.http.request.vehicle.QuaririaReportVehicleLocationRequest;
import com.quariria.dk.http.request.vehicle.QuaririaReturnVehicleRequest;
import com.quariria.dk.http.response.QuaririaBaseResponse;
import com.quariria.dk.http.response.QuaririaGetAccessTokenResponse;
import com.quariria.dk.http.response.QuaririaVehicleLocationResponse;
import com.quariria.dk.http.response.agreement.QuaririaUserAgreementResponse;
import com.quariria.dk.http.response.friends.FriendApplysResponse;
import com.quariria.dk.http.response.friends.FriendInfoResponse;
import com.quariria.dk.http.response.friends.FriendListResponse;
import com.quariria.dk.http.response.share.QuaririaGetAuthorizationInfoResponse;
import com.quariria.dk.http.response.share.QuaririaGetRemainNumResponse;
import com.quariria.dk.http.response.share.QuaririaGetShareInfoResponse;
import com.quariria.dk.http.response.share.QuaririaShareListResponse;
import com.quariria.dk.http.response.vehicles.QuaririaBeginRotationResponse;
import com.quariria.dk.http.response.vehicles.QuaririaDkAndSkbResponse;
import com.quariria.dk.http.response.vehicles.QuaririaGetVehicleStatusResponse;
import com.quariria.dk.http.response.vehicles.QuaririaIsSkbResponse;
import com.quariria.dk.http.response.vehicles.QuaririaVehiclesResponse;
import com.quariria.dk.util.QuaririaPluginApplicationUtils;
import com.quariria.dk.util.QuaririaPluginNetTool;
import com.quariria.dk.util.QuaririaPluginSPUtils;
import com.quariria.dk.util.QuaririaPluginTextUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Every call of the plugin to its server. Each call is a JSON POST of the request object to one
 * path under the base URL of QuaririaPluginRequestHelper.getUrl; the answer is parsed into the
 * given response class by QuaririaResponseCallback and delivered on the main thread.
 * <p>
 * Calls that need the user's access token wait for it: when no token is stored they are queued in
 * QuaririaPluginAccessTokenBusiness, which fetches one and sends them again. An answer with code
 * 100006 (token no longer valid) drops the stored token and does the same once.
 * <p>
 * The host comes from the system property "backend.url" (default http://127.0.0.1:18080); the
 * path stays the one the code names.
 */
public class QuaririaPluginRequestCenter {

    private static final String TAG = "RequestCenter";

    /**
     * url reads this property on every call, so changing it at run time redirects later requests
     * but not ones already sent.
     */
    public static final String BACKEND_URL_PROPERTY = "backend.url";

    public static final String DEFAULT_BACKEND_URL = "http://127.0.0.1:18080";

    /**
     * TokenRetryListener looks for this value in QuaririaPluginHttpException.getErrorCode, so a
     * token-rejected answer must reach the listener through onFailure to be retried.
     */
    private static final int ACCESSTOKEN_ERROR = 100006;

    /**
     * Content type of every request body built in sendRequest.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    // paths
    public static final String GET_ACCESS_TOKEN = "/user/getAccessToken";
    /**
     * Each path is only the part after the host: url passes it to
     * QuaririaPluginRequestHelper.getUrl and then swaps in scheme, host and port. A constant's
     * name need not match its path; GET_DK_AND_SKB_VEHICLES, for one, holds
     * /vehicle/getAllVehicles.
     */
    public static final String GET_VEHICLES = "/vehicle/getVehicles";
    public static final String GET_DK_AND_SKB_VEHICLES = "/vehicle/getAllVehicles";
    public static final String GET_VEHICLE_STATUS = "/vehicle/getVehicleStatus";
    public static final String IS_SKB_VEHICLE = "/vehicle/isSkbVehicle";
    public static final String CLEAR_DEACTIVED_VEHICLE = "/vehicle/clearInvalidList";
    public static final String REPORT_VEHICLE_LOCATION = "/vehicle/reportLocation";
    public static final String GET_VEHICLE_LOCATION = "/vehicle/getLocation";
    public static final String SET_FAMILY_VISIBLE = "/vehicle/setFamilyVisible";
    public static final String BEGIN_KEY_ROTATION = "/key/beginRotation";
    public static final String COMMIT_KEY_ROTATION = "/key/commitRotation";
    public static final String LEND_LIMITED_VEHICLE = "/share/lendLimitedVehicle";
    public static final String UPDATE_SHARE = "/share/updateLimitedVehicle";
    public static final String DEACTIVE_LIMITED_VEHICLE = "/share/deactiveLimitedVehicle";
    public static final String RETURN_LIMITED_VEHICLE = "/share/returnLimitedVehicle";
    public static final String GET_SHARE_LIST = "/share/getLendLimitedKeyRecord";
    public static final String GET_REMAIN_KEY_NUM = "/share/getRemainKeyNum";
    public static final String GET_AUTHORIZATION_INFO = "/authorization/getAuthorizationInfo";
    public static final String ACCEPT_AUTHORIZATION = "/authorization/accept";
    public static final String REFUSE_AUTHORIZATION = "/authorization/refuse";
    public static final String DEACTIVE_AUTHORIZATION = "/authorization/deactive";
    public static final String GET_FRIEND_APPLYS = "/friend/getApplys";
    public static final String CONFIRM_FRIEND_APPLY = "/friend/confirmApply";
    public static final String GET_FRIEND_INFO = "/friend/getFriendInfo";
    public static final String GET_USER_AGREEMENT = "/agreement/getUserAgreement";
    public static final String CONFIRM_USER_AGREEMENT = "/agreement/confirmUserAgreement";
    public static final String GET_FRIENDS = "/friend/getFriends";
    public static final String ADD_FRIEND = "/friend/addFriend";
    public static final String DELETE_FRIEND = "/friend/deleteFriend";
    public static final String GET_SHARE_INFO = "/share/getShareInfo";
    public static final String GET_STRATEGY = "/dharma/getStrategy";

    /**
     * volatile is what makes the double-checked locking in client() correct under the Java memory
     * model; without it another thread could see the reference before the built client is fully
     * published.
     */
    private static volatile OkHttpClient client;

    /**
     * Built once on first use and shared by all calls, so they share one OkHttp connection pool
     * and dispatcher; connect, read and write each time out after 15 seconds.
     */
    private static OkHttpClient client() {
        if (client == null) {
            synchronized (QuaririaPluginRequestCenter.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(15, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }

    /**
     * The URL the code names for a path, with scheme, host and port taken from "backend.url".
     */
    public static String url(String path) {
        // HttpUrl.get throws IllegalArgumentException when the helper returns something that is
        // not an http or https URL, so a bad path fails here, before anything is queued.
        HttpUrl named = HttpUrl.get(QuaririaPluginRequestHelper.getUrl(path));
        // HttpUrl.parse returns null instead of throwing, so a malformed backend.url value falls
        // back to the named URL unchanged.
        HttpUrl base = HttpUrl.parse(System.getProperty(BACKEND_URL_PROPERTY, DEFAULT_BACKEND_URL));
        if (base == null) {
            return named.toString();
        }
        return named.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }

    /**
     * Sends request to url. A call that needs the access token and has none waits for it.
     */
    public static void sendRequest(QuaririaPluginBaseRequest request, String url,
                                   QuaririaDisposeDataListener listener, Class clazz) {
        // The application can be null here; the network check is then skipped and the call goes
        // ahead.
        Context context = QuaririaPluginApplicationUtils.getCurApplication();
        // Fails at once with REQUEST_FAIL and, unlike the missing-token case, does not queue the
        // call, so the caller has to send it again.
        if (context != null && !QuaririaPluginNetTool.isNetWorkConnected(context)) {
            listener.onFailure(new QuaririaPluginHttpException(QuaririaPluginHttpException.REQUEST_FAIL, "无可用网络"));
            return;
        }
        // Nothing is sent now. The queued model carries the request, URL, listener and response
        // class, so the call can be sent later without the caller's involvement.
        if (request.isNeedEncrypt() && QuaririaPluginTextUtils.isEmpty(accessToken())) {
            QuaririaPluginAccessTokenBusiness.getInstance().addSendModel(
                    new QuaririaPluginRequestSendModel(request, url, listener, clazz));
            QuaririaPluginAccessTokenBusiness.getInstance().getAccessToken();
            return;
        }
        // Only token-needing calls get the retry wrapper. The instanceof test matters when a call
        // queued by TokenRetryListener comes back into sendRequest: it keeps the same wrapper, so
        // its retried flag still holds. A fresh wrapper would start with retried false and could
        // retry a repeated 100006 again and again.
        QuaririaDisposeDataListener delivered = request.isNeedEncrypt() && !(listener instanceof TokenRetryListener)
                ? new TokenRetryListener(request, url, listener, clazz) : listener;
        // Headers are built first because getParams takes them; the same map is then set on the
        // HTTP request and handed to QuaririaResponseCallback along with the request and URL.
        HashMap<String, String> headers = QuaririaPluginRequestHelper.generateHeaders(request);
        String body = QuaririaPluginRequestHelper.getParams(request, headers);
        // Every call is a POST whose body is whatever getParams returns, sent with the JSON media
        // type.
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(body, JSON));
        QuaririaPluginRequestHelper.applyHeaders(builder, headers);
        Request httpRequest = builder.build();
        // Logs the URL, the final headers and the body before the call is queued.
        NetWorkLog.showRequest(url, httpRequest.headers(), body);
        // enqueue is asynchronous: sendRequest returns before any answer, and the result reaches
        // the listener only through the callback and QuaririaDisposeDataHandle.
        client().newCall(httpRequest).enqueue(new QuaririaResponseCallback(
                new QuaririaDisposeDataHandle(delivered, clazz), headers, request, url));
    }

    /**
     * Same key that TokenRetryListener.onFailure overwrites with an empty value to drop a rejected
     * token.
     */
    private static String accessToken() {
        Context context = QuaririaPluginApplicationUtils.getCurApplication();
        return QuaririaPluginSPUtils.getIns(context).getValue("quariria_elc_access_token");
    }

    /**
     * Passes answers through; a 100006 answer drops the stored token and sends the call again
     * once a new token is there. A call is retried only once.
     */
    private static class TokenRetryListener implements QuaririaDisposeDataListener {
        private final QuaririaPluginBaseRequest request;
        private final String url;
        private final QuaririaDisposeDataListener listener;
        private final Class clazz;
        /**
         * Set on the first 100006 and never reset; once true, every later failure, 100006
         * included, goes straight to the caller.
         */
        private volatile boolean retried;

        TokenRetryListener(QuaririaPluginBaseRequest request, String url, QuaririaDisposeDataListener listener, Class clazz) {
            this.request = request;
            this.url = url;
            this.listener = listener;
            this.clazz = clazz;
        }

        @Override
        public void onSuccess(Object responseObject) {
            // Successes pass through unchanged, whether or not a retry happened.
            listener.onSuccess(responseObject);
        }

        @Override
        public void onFailure(QuaririaPluginHttpException exception) {
            // Example: the first answer is 100006, so the token is dropped and the call is queued
            // again. If the resend also answers 100006, retried is already true and the caller
            // gets that failure.
            if (exception.getErrorCode() != ACCESSTOKEN_ERROR || retried) {
                listener.onFailure(exception);
                return;
            }
            retried = true;
            Context context = QuaririaPluginApplicationUtils.getCurApplication();
            // Overwrites the rejected token so accessToken no longer returns it to the next
            // token-needing call.
            QuaririaPluginSPUtils.getIns(context).setValue("quariria_elc_access_token", "");
            // Queues this wrapper, not the caller's listener, so the resend's answer comes back
            // here and the retried flag applies to it.
            QuaririaPluginAccessTokenBusiness.getInstance().addSendModel(
                    new QuaririaPluginRequestSendModel(request, url, this, clazz));
            QuaririaPluginAccessTokenBusiness.getInstance().getAccessToken();
        }
    }

    /**
     * Shared by all public calls: it turns the path into a full URL with url and ties the
     * listener's type to the response class.
     */
    private static <T> void post(QuaririaPluginBaseRequest request, String path,
                                 QuaririaDisposeDataListener<T> listener, Class<T> clazz) {
        sendRequest(request, url(path), listener, clazz);
    }

    // ---- user

    public static void getAccessToken(QuaririaGetAccessTokenRequest request,
                                      QuaririaDisposeDataListener<QuaririaGetAccessTokenResponse> listener) {
        // The token request also goes through sendRequest, so its own isNeedEncrypt decides
        // whether it is checked against a stored token.
        post(request, GET_ACCESS_TOKEN, listener, QuaririaGetAccessTokenResponse.class);
    }

    public static void getUserAgreement(QuaririaGetUserAgreementRequest request,
                                        QuaririaDisposeDataListener<QuaririaUserAgreementResponse> listener) {
        post(request, GET_USER_AGREEMENT, listener, QuaririaUserAgreementResponse.class);
    }

    /**
     * Uses QuaririaBaseResponse as the answer type, as do all calls here that define no response
     * class of their own.
     */
    public static void confirmUserAgreement(QuaririaConfirmAgreementRequest request,
                                            QuaririaDisposeDataListener<QuaririaBaseResponse> listener) {
        post(request, CONFIRM_USER_AGREEMENT, listener, QuaririaBaseResponse.class);
    }

    // ---- vehicles

    public static void getVehicles(QuaririaGetVehiclesRequest request,
                                   QuaririaDisposeDataListener<QuaririaVehiclesResponse> listener) {
        post(request, GET_VEHICLES, listener, QuaririaVehiclesResponse.class);
    }

    /**
     * Posts to /vehicle/getAllVehicles and parses into QuaririaDkAndSkbResponse, a different type
     * from the one getVehicles uses for /vehicle/getVehicles.
     */
    public static void getDKAndSKBVehicles(QuaririaGetAllVehiclesRequest request,
                                           QuaririaDisposeDataListener<QuaririaDkAndSkbResponse> listener) {
        post(request, GET_DK_AND_SKB_VEHICLES, listener, QuaririaDkAndSkbResponse.class);
    }

    public static void getVehicleStatus(QuaririaGetVehicleStatusRequest request,
                                        QuaririaDisposeDataListener<QuaririaGetVehicleStatusResponse> listener) {
        post(request, GET_VEHICLE_STATUS, listener, QuaririaGetVehicleStatusResponse.class);
    }

    public static void checkIsSKBVehicle(QuaririaIsSKBVehicleRequest request,
                                         QuaririaDisposeDataListener<QuaririaIsSkbResponse> listener) {
        post(request, IS_SKB_VEHICLE, listener, QuaririaIsSkbResponse.class);
    }

    /**
     * The request type QuaririaClearInvalidListRequest comes from the share package, but the path
     * is /vehicle/clearInvalidList.
     */
    public static void clearDeactivedVehicle(QuaririaClearInvalidListRequest request,
                                             QuaririaDisposeDataListener<QuaririaBaseResponse> listener) {
        post(request, CLEAR_DEACTIVED_VEHICLE, listener, QuaririaBaseResponse.class);
    }

    public static void reportVehicleLocation(QuaririaReportVehicleLocationRequest request,
                                             QuaririaDisposeDataListener<QuaririaBaseResponse> listener) {
        post(request, REPORT_VEHICLE_LOCATION, listener, QuaririaBaseResponse.class);
    }

    public static void getVehicleLocation(QuaririaGetVehicleLocationRequest request,
                                          QuaririaDisposeDataListener<QuaririaVehicleLocationResponse> listener) {
        post(request, GET_VEHICLE_LOCATION, listener, QuaririaVehicleLocationResponse.class);
    }

    public static void setFamilyVisible(QuaririaSetFamilyVisibleRequest request,
                                        QuaririaDisposeDataListener<QuaririaBaseResponse> listener) {
        post(request, SET_FAMILY_VISIBLE, listener, QuaririaBaseResponse.class);
    }

    /**
     * beginKeyRotation parses its answer into QuaririaBeginRotationResponse, while
     * commitKeyRotation below gets only the base response.
     */
    public static void beginKeyRotation(QuaririaBeginKeyRotationRequest request,
                                        QuaririaDisposeDataListener<QuaririaBeginRotationResponse> listener) {
        post(request, BEGIN_KEY_ROTATION, listener, QuaririaBeginRotationResponse.class);
    }

    public static void commitKeyRotation(QuaririaCommitKeyRotationRequest request,
                                         QuaririaDisposeDataListener<QuaririaBaseResponse> listener) {
        post(request, COMMIT_KEY_ROTATION, listener, QuaririaBaseResponse.class);
    }

    // ---- sharing

    public static void lendLimitedVehicle(QuaririaLendLimitedVehicleRequest request,
                                          QuaririaDisposeDataListener<QuaririaBaseResponse> listener) {
        post(request, LEND_LIMITED_VEHICLE, listener, QuaririaBaseResponse.class);
    }

    /**
     * Posts to /share/updateLimitedVehicle through the UPDATE_SHARE constant, with a
     * QuaririaUpdateShareListRequest body.
     */
    public static void updateLimitedVehicle(QuaririaUpdateShareListRequest request,
                                            QuaririaDisposeDataListener<QuaririaBaseResponse> listener) {
        post(request, UPDATE_SHARE, listener, QuaririaBaseResponse.class);
    }

    /**
     * Takes a request type from the vehicle package and posts it to /share/deactiveLimitedVehicle.
     */
    public static void deactiveLimitedVehicle(QuaririaDeactiveVehicleRequest request,
                                              QuaririaDisposeDataListener<QuaririaBaseResponse> listener) {
        post(request, DEACTIVE_LIMITED_VEHICLE, listener, QuaririaBaseResponse.class);
    }

    public static void returnLimitedVehicle(QuaririaReturnVehicleRequest request,
                                            QuaririaDisposeDataListener<QuaririaBaseResponse> listener) {
        post(request, RETURN_LIMITED_VEHICLE, listener, QuaririaBaseResponse.class);
    }

    /**
     * The constant GET_SHARE_LIST maps to /share/getLendLimitedKeyRecord; the answer is parsed as
     * QuaririaShareListResponse.
     */
    public static void getLendLimitedKeyRecord(QuaririaGetShareListRequest request,
                                               QuaririaDisposeDataListener<QuaririaShareListResponse> listener) {
        post(request, GET_SHARE_LIST, listener, QuaririaShareListResponse.class);
    }

    public static void getFriendRemainKeyNum(QuaririaGetFriendRemainKeyRequest request,
                                             QuaririaDisposeDataListener<QuaririaGetRemainNumResponse> listener) {
        post(request, GET_REMAIN_KEY_NUM, listener, QuaririaGetRemainNumResponse.class);
    }

    public static void getShareInfo(QuaririaGetShareInfoRequest request,
                                    QuaririaDisposeDataListener<QuaririaGetShareInfoResponse> listener) {
        post(request, GET_SHARE_INFO, listener, QuaririaGetShareInfoResponse.class);
    }

    // ---- dealer authorization (outlet)

    public static void getAuthorizationInfo(QuaririaGetQRCodeRequest request,
                                            QuaririaDisposeDataListener<QuaririaGetAuthorizationInfoResponse> listener) {
        // The request type is QuaririaGetQRCodeRequest, posted to
        // /authorization/getAuthorizationInfo.
        post(request, GET_AUTHORIZATION_INFO, listener, QuaririaGetAuthorizationInfoResponse.class);
    }

    public static void acceptAuthorizationApplication(QuaririaAcceptAuthorizationApplicationRequest request,
                                                      QuaririaDisposeDataListener<QuaririaBaseResponse> listener) {
        post(request, ACCEPT_AUTHORIZATION, listener, QuaririaBaseResponse.class);
    }

    /**
     * Takes IngeeRefuseAuthorizationApplicationRequest as it stands and posts it to
     * /authorization/refuse.
     */
    public static void refuseAuthorizationApplication(IngeeRefuseAuthorizationApplicationRequest request,
                                                      QuaririaDisposeDataListener<QuaririaBaseResponse> listener) {
        post(request, REFUSE_AUTHORIZATION, listener, QuaririaBaseResponse.class);
    }

    public static void deactiveAuthorization(QuaririaDeactiveAuthorizationRequest request,
                                             QuaririaDisposeDataListener<QuaririaBaseResponse> listener) {
        post(request, DEACTIVE_AUTHORIZATION, listener, QuaririaBaseResponse.class);
    }

    // ---- friends

    public static void getFriendApplys(QuaririaGetFriendApplysRequest request,
                                       QuaririaDisposeDataListener<FriendApplysResponse> listener) {
        post(request, GET_FRIEND_APPLYS, listener, FriendApplysResponse.class);
    }

    /**
     * Request type QuaririaAgreeAddFriendRequest, posted to /friend/confirmApply through
     * CONFIRM_FRIEND_APPLY.
     */
    public static void confirmAddFriendApply(QuaririaAgreeAddFriendRequest request,
                                             QuaririaDisposeDataListener<QuaririaBaseResponse> listener) {
        post(request, CONFIRM_FRIEND_APPLY, listener, QuaririaBaseResponse.class);
    }

    public static void getFriendInfo(QuaririaGetFriendInfoRequest request,
                                     QuaririaDisposeDataListener<FriendInfoResponse> listener) {
        post(request, GET_FRIEND_INFO, listener, FriendInfoResponse.class);
    }

    public static void getFriends(QuaririaGetFriendsRequest request,
                                  QuaririaDisposeDataListener<FriendListResponse> listener) {
        post(request, GET_FRIENDS, listener, FriendListResponse.class);
    }

    public static void addFriend(QuaririaAddFriendRequest request,
                                 QuaririaDisposeDataListener<QuaririaBaseResponse> listener) {
        post(request, ADD_FRIEND, listener, QuaririaBaseResponse.class);
    }

    public static void deleteFriend(QuaririaDeleteFriendRequest request,
                                    QuaririaDisposeDataListener<QuaririaBaseResponse> listener) {
        post(request, DELETE_FRIEND, listener, QuaririaBaseResponse.class);
    }

    // ---- analytics strategy

    public static void getStrategy(GetDKPStrategyRequest request,
                                   QuaririaDisposeDataListener<GetDKPDharmaResponse> listener) {
        // Posts to /dharma/getStrategy and parses the answer as GetDKPDharmaResponse; like the
        // others, it waits for a token only when its request reports isNeedEncrypt.
        post(request, GET_STRATEGY, listener, GetDKPDharmaResponse.class);
    }
}
