// Stand-in for the Digikey DSP secure-key SDK (cn.com.digikey.skc; not served by any registry here): an in-process key store and vehicle link that answer through the app's callbacks.
package cn.com.digikey.skc;

import android.content.Context;

import cn.com.digikey.skc.listener.DkResultListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The key server side of the SDK, worked out from its inputs: a VIN's ECU id is "ECU" plus a
 * hash of the VIN; tokens name the ECUs and device a download is for. Shared keys (LUK) need
 * their issue id registered with registerIssue(issueId, vin); rotation moves the ECUs issued to
 * the old device to the new one. Every request fails with ERROR_NO_AUTH until setAppAuthInfo.
 */
public final class DkManager {

    public static final int ERROR_NO_AUTH = 1003;
    public static final int ERROR_BAD_ARGUMENT = 1004;
    public static final int ERROR_NOT_FOUND = 1005;

    private static DkManager instance;

    private final Context context;
    private String appId;
    private String appSecret;
    private final Map<String, String> issues = new LinkedHashMap<>();
    private final Map<String, Set<String>> ecusByDevice = new LinkedHashMap<>();

    private DkManager(Context context) {
        this.context = context;
    }

    public static synchronized DkManager getInstance(Context context) {
        if (instance == null) {
            Context app = context != null && context.getApplicationContext() != null ? context.getApplicationContext() : context;
            instance = new DkManager(app);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setAppAuthInfo(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }

    /** The ECU id the key server gives a VIN. */
    public static String ecuIdForVin(String vin) {
        return "ECU" + KeyTokens.hash(vin, 8);
    }

    /** Makes a shared-key issue id known, for the vehicle with this VIN. */
    public synchronized void registerIssue(String issueId, String vin) {
        issues.put(issueId, vin);
    }

    private boolean authorized() {
        return appId != null && !appId.isEmpty() && appSecret != null && !appSecret.isEmpty();
    }

    private static void answer(DkResultListener listener, String value, int errorCode) {
        KeyTokens.dispatch(() -> listener.onResult(value, errorCode));
    }

    private synchronized void remember(String deviceId, String ecuId) {
        ecusByDevice.computeIfAbsent(KeyTokens.nz(deviceId), k -> new LinkedHashSet<>()).add(ecuId);
    }

    public void getEcuId(String vin, DkResultListener listener) {
        if (!authorized()) {
            answer(listener, null, ERROR_NO_AUTH);
        } else if (vin == null || vin.isEmpty()) {
            answer(listener, null, ERROR_BAD_ARGUMENT);
        } else {
            answer(listener, ecuIdForVin(vin), 0);
        }
    }

    public void requestOwnerKeyToken(String vin, String deviceId, String[] permissions, DkResultListener listener) {
        if (!authorized()) {
            answer(listener, null, ERROR_NO_AUTH);
            return;
        }
        if (vin == null || vin.isEmpty() || deviceId == null || deviceId.isEmpty()) {
            answer(listener, null, ERROR_BAD_ARGUMENT);
            return;
        }
        String ecuId = ecuIdForVin(vin);
        remember(deviceId, ecuId);
        answer(listener, KeyTokens.encode("owner", deviceId, new String[] {ecuId}, permissions), 0);
    }

    public void requestLUKToken(String issueId, String deviceId, DkResultListener listener) {
        if (!authorized()) {
            answer(listener, null, ERROR_NO_AUTH);
            return;
        }
        String vin;
        synchronized (this) {
            vin = issues.get(issueId);
        }
        if (vin == null || deviceId == null || deviceId.isEmpty()) {
            answer(listener, null, vin == null ? ERROR_NOT_FOUND : ERROR_BAD_ARGUMENT);
            return;
        }
        String ecuId = ecuIdForVin(vin);
        remember(deviceId, ecuId);
        answer(listener, KeyTokens.encode("luk", deviceId, new String[] {ecuId}, null), 0);
    }

    public void requestKeyRotationToken(String oldDeviceId, String newDeviceId, DkResultListener listener) {
        if (!authorized()) {
            answer(listener, null, ERROR_NO_AUTH);
            return;
        }
        List<String> ecuIds;
        synchronized (this) {
            Set<String> old = ecusByDevice.remove(KeyTokens.nz(oldDeviceId));
            ecuIds = old != null ? new ArrayList<>(old) : new ArrayList<>();
        }
        if (ecuIds.isEmpty() || newDeviceId == null || newDeviceId.isEmpty()) {
            answer(listener, null, ERROR_NOT_FOUND);
            return;
        }
        for (String ecuId : ecuIds) {
            remember(newDeviceId, ecuId);
        }
        answer(listener, KeyTokens.encode("rotation", newDeviceId, ecuIds.toArray(new String[0]), null), 0);
    }

    public void requestKeyUpdateToken(String keyId, DkResultListener listener) {
        if (!authorized()) {
            answer(listener, null, ERROR_NO_AUTH);
            return;
        }
        String ecuId = DSPSDKSecureKeyManager.getInstance().ecuIdOfKey(keyId);
        if (ecuId == null) {
            answer(listener, null, ERROR_NOT_FOUND);
            return;
        }
        String deviceId = DSPSDKSecureKeyManager.getInstance().getDeviceId();
        answer(listener, KeyTokens.encode("update", deviceId, new String[] {ecuId}, null), 0);
    }
}
