// Stand-in for the Digikey DSP secure-key SDK (cn.com.digikey.skc; not served by any registry here): an in-process key store and vehicle link that answer through the app's callbacks.
package cn.com.digikey.skc;

import cn.com.digikey.skc.entity.DSPSDKSecureKey;
import cn.com.digikey.skc.entity.DSPSDKVehicleCommand;
import cn.com.digikey.skc.entity.DSPSDKVehicleCommandResponse;
import cn.com.digikey.skc.listener.DSPSDKConnectVehicleListener;
import cn.com.digikey.skc.listener.DSPSDKDownloadSecureKeyListener;
import cn.com.digikey.skc.listener.DSPSDKInitListener;
import cn.com.digikey.skc.listener.DSPSDKSecureKeyListener;
import cn.com.digikey.skc.listener.DSPSDKSendVehicleCommandListener;
import cn.com.digikey.skc.util.DSPSDKLogLevel;
import cn.com.digikey.skc.util.DSPSDKSdkConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The phone side of the SDK: initialization, the keys downloaded with DkManager tokens, the link
 * to each vehicle and its commands. A vehicle connects when a key for its ECU is held; a command
 * succeeds (0) while its vehicle is connected, else it fails with ERROR_NOT_CONNECTED. Vehicle
 * events that come from the car (info, warnings, key-update requests) are handed in with the
 * deliver* methods.
 */
public final class DSPSDKSecureKeyManager {

    public static final int STATUS_READY = 0;
    public static final int STATUS_NOT_INITIALIZED = 1;
    public static final int CONNECTION_CONNECTED = 0;
    public static final int CONNECTION_DISCONNECTED = 1;
    public static final int ERROR_NOT_INITIALIZED = 1001;
    public static final int ERROR_BAD_APP_ID = 1002;
    public static final int ERROR_BAD_TOKEN = 2001;
    public static final int ERROR_NO_KEY = 3001;
    public static final int ERROR_NOT_CONNECTED = 4006;

    private static final DSPSDKSecureKeyManager INSTANCE = new DSPSDKSecureKeyManager();

    private String appId;
    private String deviceId = "";
    private final Map<String, DSPSDKSecureKey> keys = new LinkedHashMap<>();
    private final Set<String> connected = new LinkedHashSet<>();
    private DSPSDKSecureKeyListener commonListener;
    private DSPSDKConnectVehicleListener connectionListener;

    private DSPSDKSecureKeyManager() {
    }

    public static DSPSDKSecureKeyManager getInstance() {
        return INSTANCE;
    }

    private void log(String message) {
        DSPSDKSecureKeyListener listener = commonListener;
        if (listener != null && DSPSDKSdkConfig.getInstance().isEnableLog()) {
            KeyTokens.dispatch(() -> listener.onReceiveLog(message, DSPSDKLogLevel.DSPSDKLogLevelInfo));
        }
    }

    public synchronized int getInitializationStatus() {
        return appId != null ? STATUS_READY : STATUS_NOT_INITIALIZED;
    }

    /** The device id: a hash of the app id and environment, empty before initialization. */
    public synchronized String getDeviceId() {
        return deviceId;
    }

    public void initSecureKey(String appId, DSPSDKInitListener listener) {
        int result;
        synchronized (this) {
            if (appId == null || appId.isEmpty()) {
                result = ERROR_BAD_APP_ID;
            } else {
                this.appId = appId;
                this.deviceId = "DEV" + KeyTokens.hash(appId + "/" + DSPSDKSdkConfig.getInstance().getEnvironment(), 12);
                result = 0;
            }
        }
        log("initSecureKey " + result);
        KeyTokens.dispatch(() -> listener.onInit(result));
    }

    /** Drops every key and link; the SDK stays initialized. */
    public void logout() {
        List<String> dropped;
        synchronized (this) {
            dropped = new ArrayList<>(connected);
            connected.clear();
            keys.clear();
        }
        for (String ecuId : dropped) {
            notifyDisconnected(ecuId, 0);
        }
        log("logout");
    }

    public void setCommonListener(DSPSDKSecureKeyListener listener) {
        commonListener = listener;
    }

    public void setConnectionListener(DSPSDKConnectVehicleListener listener) {
        connectionListener = listener;
    }

    /** Reads a DkManager token and stores the keys it names; the answer lists them. */
    public void downloadSecureKey(String token, DSPSDKDownloadSecureKeyListener listener) {
        if (getInitializationStatus() != STATUS_READY) {
            KeyTokens.dispatch(() -> listener.onDownload(new ArrayList<>(), ERROR_NOT_INITIALIZED));
            return;
        }
        String[] parts = KeyTokens.decode(token);
        if (parts == null || parts[2].isEmpty()) {
            KeyTokens.dispatch(() -> listener.onDownload(new ArrayList<>(), ERROR_BAD_TOKEN));
            return;
        }
        String[] permissions = parts[3].isEmpty() ? new String[0] : parts[3].split(",");
        List<DSPSDKSecureKey> downloaded = new ArrayList<>();
        synchronized (this) {
            for (String ecuId : parts[2].split(",")) {
                String keyId = "KEY" + KeyTokens.hash(parts[0] + "/" + parts[1] + "/" + ecuId, 8);
                DSPSDKSecureKey key = new DSPSDKSecureKey(keyId, ecuId, parts[0], permissions);
                keys.put(ecuId, key);
                downloaded.add(key);
            }
        }
        log("downloadSecureKey " + downloaded.size());
        KeyTokens.dispatch(() -> listener.onDownload(downloaded, 0));
    }

    public synchronized DSPSDKSecureKey queryLocalKey(String ecuId) {
        return ecuId != null ? keys.get(ecuId) : null;
    }

    synchronized String ecuIdOfKey(String keyId) {
        for (DSPSDKSecureKey key : keys.values()) {
            if (key.getKeyId().equals(keyId)) {
                return key.getEcuId();
            }
        }
        return null;
    }

    public void connectVehicle(String ecuId) {
        boolean hasKey;
        synchronized (this) {
            hasKey = ecuId != null && keys.containsKey(ecuId);
            if (hasKey) {
                connected.add(ecuId);
            }
        }
        DSPSDKConnectVehicleListener listener = connectionListener;
        log("connectVehicle " + ecuId + " " + hasKey);
        if (listener != null) {
            if (hasKey) {
                KeyTokens.dispatch(() -> listener.onConnectVehicleSuccess(ecuId));
            } else {
                KeyTokens.dispatch(() -> listener.onFailToConnectVehicle(ecuId, ERROR_NO_KEY));
            }
        }
    }

    public void disconnectVehicle(String ecuId) {
        boolean was;
        synchronized (this) {
            was = connected.remove(ecuId);
        }
        if (was) {
            notifyDisconnected(ecuId, 0);
        }
    }

    private void notifyDisconnected(String ecuId, int errCode) {
        DSPSDKConnectVehicleListener listener = connectionListener;
        if (listener != null) {
            KeyTokens.dispatch(() -> listener.onDisconnectVehicle(ecuId, errCode));
        }
    }

    public synchronized int getVehicleConnectionStatus(String ecuId) {
        return ecuId != null && connected.contains(ecuId) ? CONNECTION_CONNECTED : CONNECTION_DISCONNECTED;
    }

    public void sendVehicleCommand(DSPSDKVehicleCommand command, DSPSDKSendVehicleCommandListener listener) {
        int errorCode = getVehicleConnectionStatus(command.getEcuId()) == CONNECTION_CONNECTED ? 0 : ERROR_NOT_CONNECTED;
        DSPSDKVehicleCommandResponse response = new DSPSDKVehicleCommandResponse(command.getCode(), command.getEcuId(), errorCode);
        log("sendVehicleCommand " + command.getCode() + " " + errorCode);
        KeyTokens.dispatch(() -> listener.onSendVehicleCommand(response, errorCode));
    }

    /** Hands status information the vehicle sent (e.g. door and lock states) to the connection listener. */
    public void deliverVehicleInfo(String ecuId, HashMap<String, Object> info) {
        DSPSDKConnectVehicleListener listener = connectionListener;
        if (listener != null) {
            KeyTokens.dispatch(() -> listener.onReceiveVehicleInfo(ecuId, info));
        }
    }

    /** Hands warnings the vehicle sent to the connection listener. */
    public void deliverVehicleWarning(String ecuId, List<Integer> warnings) {
        DSPSDKConnectVehicleListener listener = connectionListener;
        if (listener != null) {
            KeyTokens.dispatch(() -> listener.onReceiveVehicleWarning(ecuId, warnings));
        }
    }

    /** Tells the common listener that the key of a vehicle must be fetched again. */
    public void deliverKeyUpdateRequest(String ecuId) {
        DSPSDKSecureKeyListener listener = commonListener;
        if (listener != null) {
            KeyTokens.dispatch(() -> listener.shouldUpdateSecureKey(ecuId));
        }
    }
}
