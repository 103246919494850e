/*
 * CommonJsonCallback is an OkHttp Callback that turns a cloud reply into a DisposeDataListener
 * result on the main thread. Both OkHttp entry points run off the main thread and hand their data
 * to MainHandler through a UIRunnable. onFailure reports a network error. onResponse reads the
 * body and posts handleResponse, which checks the JSON "code" field. A code of 0 yields the parsed
 * object, and any other outcome yields an OkHttpException. Each handled response ends in exactly
 * one onSuccess or onFailure call.
 */
package com.quariria.nokeeu.key.components.implementation.http.callback;

import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quariria.environment.EnvironmentService;
import com.quariria.nokeeu.key.account.SessionManager;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataHandle;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.MainHandler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * callback
 */
public class CommonJsonCallback<T> implements Callback {

    private static final String RESULT_CODE = "code";
    private static final int RESULT_CODE_VALUE = 0;
    private static final String ERROR_MSG = "msg";

    private static final int NETWORK_ERROR = 4000;
    private static final String NETWORK_ERROR_MSG = "";
    private static final int JSON_ERROR = 3003;
    private static final String JSON_ERROR_MSG = "";

    private static final String TAG = "CommonJsonCallback";

    private DisposeDataListener mListener;
    private Class<T> mClass;
    private Handler mDeliveryHandler;

    /**
     * The raw DisposeDataHandle is unpacked here. Its class is assigned to mClass without a type
     * check, so its type must match T.
     */
    public CommonJsonCallback(DisposeDataHandle disposeDataHandle) {
        this.mListener = disposeDataHandle.mListener;
        this.mClass = disposeDataHandle.mClass;
        this.mDeliveryHandler = MainHandler.getInstance();
    }

    @Override
    public void onFailure(Call call, final IOException ioexception) {
        String errorDetail = "";
        try {
            // The request's toString output is kept only as log detail. If building it throws, a
            // fixed fallback text is used instead.
            errorDetail = call.request().toString();
        } catch (Exception e) {
            e.printStackTrace();
            errorDetail = "request fail";
        }

        mDeliveryHandler.post(new UIRunnable(NETWORK_ERROR_MSG, ioexception, errorDetail) {
            @Override
            public void run() {
                // The listener gets code 4000 with the IOException's message, which may be null.
                mListener.onFailure(new OkHttpException(NETWORK_ERROR, getErrorMsg()));
                logError(getErrorDetail(), ioexception);
            }
        });
    }

    @Override
    public void onResponse(final Call call, Response response) throws IOException {
        // The body is read on the OkHttp thread before posting. A missing body becomes "", which
        // handleResponse treats as a network error.
        String responseBody = (response.body() != null) ? response.body().string() : "";

        String authentication = response.header("Authorization");

        if (!TextUtils.isEmpty(authentication)) {
            SessionManager.getInstance();
            EnvironmentService.INSTANCE.getAppContext();
        }

        // On the success path there is no exception or error detail, so only the body is carried
        // to the main thread.
        mDeliveryHandler.post(new UIRunnable(responseBody, null, "") {
            @Override
            public void run() {
                handleResponse(getData());
            }
        });
    }

    private void handleResponse(String responseContent) {
        // must process net error first
        if (TextUtils.isEmpty(responseContent)) {
            mListener.onFailure(new OkHttpException(NETWORK_ERROR, NETWORK_ERROR_MSG));
            return;
        }

        T obj = null;
        // This default is what is reported when the JSON has no "code" field, because obj then
        // stays null.
        OkHttpException exception = new OkHttpException(JSON_ERROR, JSON_ERROR_MSG);

        try {
            JSONObject result = new JSONObject(responseContent);

            if (result.has(RESULT_CODE)) {
                if (result.getInt(RESULT_CODE) == RESULT_CODE_VALUE) {
                    if (mClass == null) {
                        // With no target class, the raw JSON text is passed through an unchecked
                        // cast, so the listener receives a String.
                        obj = (T) responseContent;
                    } else {
                        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                        obj = gson.fromJson(responseContent, mClass);
                    }
                } else {
                    // If the reply lacks "msg", getString throws and the catch below reports
                    // JSON_ERROR instead. For example, {"code":5} ends as 3003 with the
                    // JSONException's message.
                    exception = new OkHttpException(result.getInt(RESULT_CODE), result.getString(ERROR_MSG));
                }
            }
        } catch (Exception e) {
            // This also catches Gson parse failures, and in that case obj is still null, so this
            // exception is what gets reported.
            exception = new OkHttpException(JSON_ERROR, e.getMessage());
        }

        // Success is decided only by a non-null obj, so a code of 0 whose Gson result is null
        // still goes to onFailure.
        if (obj != null) {
            mListener.onSuccess(obj);
        } else {
            LogUtils.w(TAG, "handleResponse() onFailure responseContent:" + responseContent
                    + " " + exception.toString());
            mListener.onFailure(exception);
        }
    }


    private void logError(String error, Exception ex) {
        LogUtils.d(TAG, "onFailure() : " +
                error + ", error = " + ex.toString());
    }

    /**
     * This inner class is a carrier for values crossing to the main thread. Its run does nothing,
     * so every post overrides run with the actual work.
     */
    class UIRunnable implements Runnable {

        private String data;
        private Exception exception;
        private String errorDetail;

        public UIRunnable(String data, Exception ex, String detail) {
            this.data = data;
            this.exception = ex;
            this.errorDetail = detail;
        }

        String getData() {
            return data;
        }

        /**
         * With no exception the message is "", which is what the success path sees.
         */
        String getErrorMsg() {
            if (exception == null) {
                return "";
            }

            return exception.getMessage();
        }

        String getErrorDetail() {
            return errorDetail;
        }

        @Override
        public void run() {

        }
    }
}
