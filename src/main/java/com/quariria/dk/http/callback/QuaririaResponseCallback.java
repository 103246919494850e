/*
 * Adapts OkHttp's background callbacks to a result listener. The response body is read on the
 * OkHttp thread, then handed to a main-thread handler, which parses the server envelope. A "code"
 * of 0 gives a success with either the parsed class or the raw JSONObject. Any other code gives a
 * failure carrying the server's code and "msg". Transport errors map to 4000 and unparsable bodies
 * to 3003. A null response or an empty body fails at once on the calling thread, without going
 * through the handler.
 */
package com.quariria.dk.http.callback;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.quariria.dk.http.QuaririaPluginHttpException;
import com.quariria.dk.http.NetWorkLog;
import com.quariria.dk.http.request.QuaririaPluginBaseRequest;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.key.tools.MainHandler;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class QuaririaResponseCallback<T> implements Callback {

    private static final String TAG = "QuaririaResponseCallback";

    private QuaririaDisposeDataListener mListener;

    private Class<T> mClass;

    /**
     * Main-thread handler that runs listener calls for transport errors and parsed responses.
     */
    private Handler mDeliveryHandler;
    private HashMap<String, String> requestHeader;
    QuaririaPluginBaseRequest request;
    String requestMethod;

    /**
     * Envelope "code" value that marks success; every other value is treated as a server-side
     * error.
     */
    private static final int RESULT_CODE_VALUE = 0;

    private static final String JSON_ERROR_MSG = "服务端异常";
    private static final int JSON_ERROR = 3003;
    private static final String RESULT_CODE = "code";
    private static final String DATA_CODE = "data";
    private static final String ERROR_MSG = "msg";

    private static final String NETWORK_ERROR_MSG = "无可用网络";
    private static final int NETWORK_ERROR = 4000;
    private static final int ACCESSTOKEN_ERROR = 100006;

    public QuaririaResponseCallback(QuaririaDisposeDataHandle handle, HashMap<String, String> requestHeader,
                                  QuaririaPluginBaseRequest request, String requestMethod) {
        this.mListener = handle.mListener;
        this.mClass = handle.mClass;
        this.mDeliveryHandler = MainHandler.getInstance();
        this.requestHeader = requestHeader;
        this.request = request;
        this.requestMethod = requestMethod;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("network", "onFailure: " + e.getMessage());
        String requestInfo;
        try {
            // Only used for the log line; if describing the request throws, a fixed placeholder is
            // logged instead.
            requestInfo = call.request().toString();
        } catch (Exception ex) {
            ex.printStackTrace();
            requestInfo = "request fail";
        }
        // The IOException's message becomes the failure text; the "网络请求异常" default applies only
        // when no exception is carried.
        mDeliveryHandler.post(new UIRunnable(null, e, requestInfo) {
            @Override
            public void run() {
                mListener.onFailure(new QuaririaPluginHttpException(NETWORK_ERROR, getErrorMsg()));
                logError(getResult(), e);
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // This failure, and the empty-body one below, is delivered directly on OkHttp's thread
        // rather than posted to the main handler.
        if (response == null) {
            mListener.onFailure(new QuaririaPluginHttpException(NETWORK_ERROR, NETWORK_ERROR_MSG));
            return;
        }

        String result = "";
        if (response.body() != null){
            // The body can be read only once, so its text is captured here and the string, not the
            // stream, is carried into the posted runnable.
            result = response.body().string();
        }
        if (TextUtils.isEmpty(result)) {
            mListener.onFailure(new QuaririaPluginHttpException(NETWORK_ERROR, NETWORK_ERROR_MSG));
            return;
        }

        mDeliveryHandler.post(new UIRunnable(response, null, result) {
            @Override
            public void run() {
                try {
                    handleResponse(getData(), getResult());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Example: {"code":0,...} with mClass set makes Gson parse the whole envelope into mClass, so
     * that class has to model the envelope and not only "data". {"code":1002,"msg":"x"} becomes a
     * failure (1002,"x"). If "msg" is missing or the text is not JSON, the JSONException yields
     * code 3003 with that exception's message.
     */
    private void handleResponse(Response response, String result) throws IOException {
        // requestMethod fills the URL slot of the response log.
        NetWorkLog.showResponse(result, requestMethod);
        Object mResponseObject = null;
        // Default failure for the case where the success branch produced no object.
        QuaririaPluginHttpException exception = new QuaririaPluginHttpException(JSON_ERROR, JSON_ERROR_MSG);
        try {
            JSONObject json = new JSONObject(result);
            if (json.getInt(RESULT_CODE) == RESULT_CODE_VALUE) {
                if (mClass == null) {
                    mResponseObject = json;
                } else {
                    mResponseObject = new GsonBuilder().disableHtmlEscaping()
                            .create().fromJson(result, mClass);
                }
            } else {
                exception = new QuaririaPluginHttpException(json.getInt(RESULT_CODE), json.getString(ERROR_MSG));
            }
        } catch (Exception e) {
            exception = new QuaririaPluginHttpException(JSON_ERROR, e.getMessage());
        }

        if (mResponseObject != null) {
            mListener.onSuccess(mResponseObject);
        } else {
            DkLogUtils.e(TAG, "网络请求时发生异常，" + requestMethod + "\n" + exception.toString());
            mListener.onFailure(exception);
        }
    }

    /**
     * Carries the response, the exception and the body text to the main thread; its own run does
     * nothing, and each caller overrides it in an anonymous subclass.
     */
    private class UIRunnable implements Runnable {

        private Response data;

        private Exception exception;

        private String result;

        UIRunnable(Response data, Exception exception, String result) {
            this.data = data;
            this.exception = exception;
            this.result = result;
        }

        Response getData() {
            return data;
        }

        String getErrorMsg() {
            return exception == null ? "网络请求异常" : exception.getMessage();
        }

        String getResult() {
            return result;
        }

        @Override
        public void run() {
        }

    }

    /**
     * Logs at debug level, unlike the error-level log that handleResponse writes for server
     * failures.
     */
    private void logError(String requestJson, IOException e) {
        DkLogUtils.d(TAG, "onFailure() : " + requestJson + ", error = " + e.toString());
    }
}
