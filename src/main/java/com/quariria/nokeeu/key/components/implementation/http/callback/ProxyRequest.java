/*
 * ProxyRequest adapts a QuaririaRequestCallback to a DisposeDataListener. A caller constructs it
 * with a listener and a target class and hands getCallback() to whatever performs the request.
 * onSuccess posts handleResponse and onError posts a network failure, both to the main thread
 * through MainHandler. handleResponse follows the same code-0 rule as CommonJsonCallback. Unlike
 * CommonJsonCallback, it calls the listener inside each branch and reports caught exceptions as
 * -3.
 */
package com.quariria.nokeeu.key.components.implementation.http.callback;

import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.environment.EnvironmentService;
import com.quariria.nokeeu.key.account.SessionManager;
import com.quariria.nokeeu.key.callback.QuaririaRequestCallback;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.MainHandler;

import java.util.Map;

import org.json.JSONObject;

public class ProxyRequest<T> {
    private static final int OTHER_ERROR = -3;

    private static final String RESULT_CODE = "code";
    private static final int RESULT_CODE_VALUE = 0;
    private static final String ERROR_MSG = "msg";

    private static final int NETWORK_ERROR = 4000;
    private static final String NETWORK_ERROR_MSG = "";
    private static final int JSON_ERROR = 3003;
    private static final String JSON_ERROR_MSG = "";

    private DisposeDataListener mListener;
    private Class<T> mClass;
    private Handler mDeliveryHandler;

    public ProxyRequest(DisposeDataListener listener, Class<T> clazz) {
        this.mListener = listener;
        this.mClass = clazz;
        this.mDeliveryHandler = MainHandler.getInstance();
    }

    /**
     * This field initializer runs before the constructor body sets mListener, but the anonymous
     * class reads the outer fields only when a callback fires.
     */
    private final QuaririaRequestCallback callback = new QuaririaRequestCallback() {
        @Override
        public void onSuccess(Map<String, String> responseHead, String responseStr) {
            // A null header map becomes "". A map without the key yields null, which
            // TextUtils.isEmpty also treats as empty.
            String authValue = responseHead == null ? "" : responseHead.get("Authorization");

            if (!TextUtils.isEmpty(authValue)) {
                SessionManager.getInstance();
                EnvironmentService.INSTANCE.getAppContext();
            }

            // A null or empty responseStr reaches handleResponse and is reported there as a
            // network error.
            mDeliveryHandler.post(new UIRunnable(responseStr, null) {
                @Override
                public void run() {
                    handleResponse(getData());
                }
            });
        }

        @Override
        public void onError(Exception e) {
            mDeliveryHandler.post(new UIRunnable("", e) {
                @Override
                public void run() {
                    // The exception's message, or "" when the exception is null, is reported with
                    // code 4000.
                    mListener.onFailure(new OkHttpException(NETWORK_ERROR, getErrorMsg()));
                }
            });
        }
    };

    public QuaririaRequestCallback getCallback() {
        return callback;
    }

    private void handleResponse(String responseContent) {
        if (TextUtils.isEmpty(responseContent)) {
            mListener.onFailure(new OkHttpException(NETWORK_ERROR, NETWORK_ERROR_MSG));
            return;
        }

        T obj = null;

        // The full response body is written to the verbose log.
        LogUtils.v(this, "handleResponse() responseContent:" + responseContent);

        try {
            JSONObject result = new JSONObject(responseContent);

            if (result.has(RESULT_CODE)) {
                if (result.getInt(RESULT_CODE) == RESULT_CODE_VALUE) {
                    // With no target class, the raw JSON string is delivered and parsing stops
                    // here.
                    if (mClass == null) {
                        mListener.onSuccess(responseContent);
                        return;
                    }

                    // Plain Gson is used here, unlike the HTML-escaping-disabled instance in
                    // CommonJsonCallback. A null result is reported as JSON_ERROR.
                    obj = new Gson().fromJson(responseContent, mClass);
                    if (obj != null) {
                        mListener.onSuccess(obj);
                    } else {
                        mListener.onFailure(new OkHttpException(JSON_ERROR, JSON_ERROR_MSG));
                    }
                } else {
                    // A reply without "msg" makes getString throw, so {"code":5} ends in the catch
                    // as -3 with the JSONException's message.
                    mListener.onFailure(new OkHttpException(result.getInt(RESULT_CODE), result.getString(ERROR_MSG)));
                }
            } else {
                // Valid JSON without a "code" field is treated as a JSON error.
                mListener.onFailure(new OkHttpException(JSON_ERROR, JSON_ERROR_MSG));
            }
        } catch (Exception e) {
            // The try also wraps the listener calls above, so an exception thrown by
            // mListener.onSuccess leads to an onFailure call with -3 as well.
            mListener.onFailure(new OkHttpException(OTHER_ERROR, e.getMessage()));
            LogUtils.e(this, e);
        }
    }

    /**
     * This is a base carrier for the posted data and exception. Its run is empty, and each post
     * overrides it.
     */
    class UIRunnable implements Runnable {

        private String data;
        private Exception exception;

        public UIRunnable(String data, Exception ex) {
            this.data = data;
            this.exception = ex;
        }

        public String getData() {
            return data;
        }

        public String getErrorMsg() {
            if (exception == null) {
                return "";
            }

            return exception.getMessage();
        }

        @Override
        public void run() {
        }
    }
}
