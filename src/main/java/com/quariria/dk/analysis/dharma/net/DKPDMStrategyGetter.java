/*
 * Fetches the strategy from a given URL and reports it through a single-method callback. An empty
 * URL is answered at once with null. Otherwise the request goes through
 * QuaririaPluginRequestCenter: success with a readable data bean passes that bean on, while a null
 * response, a null or throwing getData, or a request failure passes null. No isValid check happens
 * here; DKPDMStrategyCache.saveStrategy performs that check.
 */
package com.quariria.dk.analysis.dharma.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.dk.http.QuaririaPluginHttpException;
import com.quariria.dk.http.QuaririaPluginRequestCenter;
import com.quariria.dk.http.callback.QuaririaDisposeDataListener;
import com.quariria.dk.log.DkLogUtils;

/**
 * <功能描述>获取策略
 */
public class DKPDMStrategyGetter {

    private static final String TAG = "DMStrategyGetter";

    public interface StrategyCallBack {
        void onStrategyResult(DKPStrategyBean strategyBean);
    }


    public void loadStrategy(String strategyUrl, StrategyCallBack callBack) {
        // This null result is delivered synchronously, before any request is made.
        if (TextUtils.isEmpty(strategyUrl)) {
            callBack.onStrategyResult(null);
            return;
        }
        QuaririaPluginRequestCenter.getStrategy(
                new GetDKPStrategyRequest(strategyUrl
                ),
                new QuaririaDisposeDataListener<GetDKPDharmaResponse>() {

                    @Override
                    public void onSuccess(GetDKPDharmaResponse response) {
                        if (response == null) {
                            callBack.onStrategyResult(null);
                            return;
                        }
                        DkLogUtils.i(TAG, "埋点策略对象：" + new Gson().toJson(response));
                        DKPStrategyBean strategyBean = null;
                        try {
                            strategyBean = response.getData();
                        } catch (Exception e) {
                            // Here this is the anonymous listener, not the getter, and execution
                            // falls through to the null result below.
                            DkLogUtils.v(this, "埋点策略更新失败 ：" + e.getMessage());
                        }
                        if (strategyBean != null) {
                            callBack.onStrategyResult(strategyBean);
                            return;
                        }
                        callBack.onStrategyResult(null);
                    }

                    @Override
                    public void onFailure(QuaririaPluginHttpException exception) {
                        callBack.onStrategyResult(null);
                        DkLogUtils.v(this, "fail to get strategy data " + exception.getErrorMessage());
                    }
                }
        );
    }
}
