// Stand-in for the Baidu Navigation SDK (not served by any registry here): plain state, answers through the app's listeners and handler.
package com.baidu.navisdk.adapter;

import android.os.Bundle;
import android.os.Handler;

import java.util.List;

/** Route planning; progress goes to the caller's handler as messages with these codes. */
public interface IBNRoutePlanManager {

    int MSG_ROUTE_PLAN_START = 1000;
    int MSG_ROUTE_PLAN_SUCCESS = 1002;
    int MSG_ROUTE_PLAN_FAILED = 1003;
    int MSG_ROUTE_PLAN_TO_NAVI = 8000;

    void routePlan(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler);
}
