/*
 * Base class for one step in a chain of environment checks. A subclass's inspect computes an int
 * and passes it to finish, where 1 means pass. On a pass, onInspectionPassed runs; subclasses
 * override it to start the next inspector with the same callback, and the default reports success.
 * Any other value reports failure tagged with the subclass's reason code, which ends the chain.
 */
package com.quariria.nokeeu.key.security.check.inspector;

import android.content.Context;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.check.ResultCallback;
import com.quariria.nokeeu.key.tools.MainHandler;

import java.lang.ref.WeakReference;

abstract class BaseInspector {

    private ResultCallback callback;
    /**
     * Held weakly so a pending check does not keep the context alive; subclasses treat a cleared
     * reference as a pass.
     */
    protected WeakReference<Context> contextRef;

    protected String tag = "BaseInspector";

    public BaseInspector(Context context, ResultCallback callback) {
        contextRef = new WeakReference<>(context);
        this.callback = callback;
    }

    protected void inspect() {
        finish(1);
    }

    protected void onInspectionPassed(ResultCallback callback) {
        if (callback!=null){
            callback.onSuccess();
        }
    }

    protected abstract int getReasonCode();

    // 结果为1表示检测通过，否则回调失败；没有回调时在主线程抛出异常
    protected final void finish(int result) {
        LogUtils.d(tag,"OkValue = 1 ReturnValue="+result + "  ReasonCode:" +getReasonCode());

        if (result == 1) {
            onInspectionPassed(callback);
        } else {
            if (callback != null) {
                callback.onFailure(buildFailureMessage(result));
            } else {
                MainHandler.getInstance().post(() -> {
                    throw new RuntimeException(buildFailureMessage(result));
                });
            }
        }
    }

    /**
     * For example, reason code 101 with result 0 gives the prefix followed by -101-1-0.
     */
    private String buildFailureMessage(int code) {
        return "安全环境监测不通过-" + getReasonCode() + "-1-" + code;
    }

}
