// Stand-in for the Baidu Navigation SDK (not served by any registry here): plain state, answers through the app's listeners and handler.
package com.baidu.navisdk.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;
import com.baidu.navisdk.adapter.struct.BNaviInitConfig;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

/**
 * The navigation managers. init() succeeds when an API key was set with
 * SDKInitializer.setApiKey; route planning answers from the nodes it is given (start, success
 * with the straight-line length, ready to navigate; or failed when fewer than two nodes).
 */
public final class BaiduNaviManagerFactory {

    private static final NaviManager NAVI = new NaviManager();
    private static final CruiserManager CRUISER = new CruiserManager();
    private static final RoutePlanManager ROUTE_PLAN = new RoutePlanManager();
    private static final TtsManager TTS = new TtsManager();

    private BaiduNaviManagerFactory() {
    }

    public static IBaiduNaviManager getBaiduNaviManager() {
        return NAVI;
    }

    public static IBNCruiserManager getCruiserManager() {
        return CRUISER;
    }

    public static IBNRoutePlanManager getRoutePlanManager() {
        return ROUTE_PLAN;
    }

    public static IBNTTSManager getTTSManager() {
        return TTS;
    }

    private static final class NaviManager implements IBaiduNaviManager {

        private boolean inited;
        private boolean outLog;
        private String cuid;

        @Override
        public boolean isInited() {
            return inited;
        }

        @Override
        public void init(Context context, BNaviInitConfig config) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String seed = context.getPackageName() + "/" + androidId;
            cuid = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").toUpperCase();
            IBaiduNaviManager.INaviInitListener listener = config != null ? config.getNaviInitListener() : null;
            new Handler(Looper.getMainLooper()).post(() -> {
                String key = SDKInitializer.getApiKey();
                boolean keySet = key != null && !key.isEmpty();
                if (listener != null) {
                    listener.onAuthResult(keySet ? 0 : 1, keySet ? "" : "no API key set");
                    listener.initStart();
                }
                inited = keySet;
                if (listener != null) {
                    if (keySet) {
                        listener.initSuccess();
                    } else {
                        listener.initFailed(1);
                    }
                }
            });
        }

        @Override
        public void enableOutLog(boolean enable) {
            outLog = enable;
        }

        @Override
        public String getCUID() {
            return cuid;
        }
    }

    private static final class CruiserManager implements IBNCruiserManager {

        private boolean started;

        @Override
        public boolean isCruiserStarted() {
            return started;
        }

        @Override
        public void stopCruise() {
            started = false;
        }
    }

    private static final class RoutePlanManager implements IBNRoutePlanManager {

        @Override
        public void routePlan(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler) {
            if (handler == null) {
                return;
            }
            handler.sendEmptyMessage(MSG_ROUTE_PLAN_START);
            if (nodes == null || nodes.size() < 2) {
                handler.sendEmptyMessage(MSG_ROUTE_PLAN_FAILED);
                return;
            }
            double meters = 0;
            for (int i = 1; i < nodes.size(); i++) {
                BNRoutePlanNode a = nodes.get(i - 1);
                BNRoutePlanNode b = nodes.get(i);
                meters += DistanceUtil.getDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                        new LatLng(b.getLatitude(), b.getLongitude()));
            }
            Bundle info = new Bundle();
            info.putDouble("distance", meters);
            info.putInt("preference", preference);
            handler.sendMessage(Message.obtain(handler, MSG_ROUTE_PLAN_SUCCESS, info));
            handler.sendEmptyMessage(MSG_ROUTE_PLAN_TO_NAVI);
        }
    }

    private static final class TtsManager implements IBNTTSManager {

        private BNTTsInitConfig config;

        @Override
        public void initTTS(BNTTsInitConfig config) {
            this.config = config;
        }
    }
}
