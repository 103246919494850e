// Stand-in for the phone wallet app (package com.huawei.wallet, another program on the phone): its digital-key
// service, bound with the action com.huawei.wallet.digitalkey.action.CALL_AIDL_SERVICE. It answers the binder
// transactions that the app's client (com.hw.digitalkey / IHwWalletDigitalKeyAidlInterface) sends, from their
// input and a small in-memory key store. Not declared in any manifest; a test hands its binder to bindService.
package wallet;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.wallet.hmspass.service.digitalkey.DigitalKeyCallback;
import com.huawei.wallet.hmspass.service.digitalkey.DigitalKeyData;
import com.huawei.wallet.hmspass.service.digitalkey.DigitalKeyFrameworkException;
import com.huawei.wallet.hmspass.service.digitalkey.DigitalKeyResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WalletDigitalKeyService extends Service {
    public static final String PACKAGE = "com.huawei.wallet";
    public static final String ACTION = "com.huawei.wallet.digitalkey.action.CALL_AIDL_SERVICE";
    public static final String DESCRIPTOR = "com.huawei.wallet.hmspass.service.digitalkey.IHwWalletDigitalKeyAidlInterface";
    /** supportCode of a phone that supports digital keys. */
    public static final String SUPPORTED = "SUPPORTED";
    /** errorCode when no key of the calling app matches. */
    public static final String KEY_NOT_FOUND = "KEY_NOT_FOUND";

    /** Keys per calling app (package name), by key id; a key's vehicleId is the reader id it was created for. */
    private final Map<String, Map<String, DigitalKeyData>> keys = new LinkedHashMap<>();
    /** "caller package/ppId" for each pass shown by openInWallet. */
    private final List<String> opened = new ArrayList<>();
    private int nextKey = 1;

    private final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < 1 || code > 6) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            String caller = data.readString();
            switch (code) {
                case 1: // digitalKeySupport(caller, callback)
                    DigitalKeyResponse support = new DigitalKeyResponse();
                    support.setSupportCode(SUPPORTED);
                    answer(callback(data), support);
                    break;
                case 2: // openInWallet(caller, ppId)
                    synchronized (keys) {
                        opened.add(caller + "/" + data.readString());
                    }
                    break;
                case 3: { // createDigitalKey(caller, intentId (the reader id), mobileId, callback)
                    String readerId = data.readString();
                    String mobileId = data.readString();
                    DigitalKeyData key = new DigitalKeyData();
                    synchronized (keys) {
                        key.setDigitalKeyId(String.format("DK%04d", nextKey++));
                        key.setVehicleId(readerId);
                        key.setFriendlyName(mobileId);
                        key.setStatus("ACTIVE");
                        keys.computeIfAbsent(caller, c -> new LinkedHashMap<>()).put(key.getDigitalKeyId(), key);
                    }
                    answer(callback(data), key);
                    break;
                }
                case 4: { // getDigitalKey(caller, digitalKeyId, callback)
                    String id = data.readString();
                    answer(callback(data), keysOf(caller).get(id));
                    break;
                }
                case 5: { // listDigitalKeyIds(caller, callback)
                    DigitalKeyResponse list = new DigitalKeyResponse();
                    list.setDigitalKeyIdList(new ArrayList<>(keysOf(caller).keySet()));
                    answer(callback(data), list);
                    break;
                }
                default: { // 6: getDigitalKeyByReaderId(caller, readerId, callback)
                    String readerId = data.readString();
                    DigitalKeyData found = null;
                    for (DigitalKeyData key : keysOf(caller).values()) {
                        if (key.getVehicleId() != null && key.getVehicleId().equals(readerId)) {
                            found = key;
                            break;
                        }
                    }
                    answer(callback(data), found);
                }
            }
            reply.writeNoException();
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** What openInWallet showed, as "caller package/ppId". */
    public List<String> openedPasses() {
        synchronized (keys) {
            return new ArrayList<>(opened);
        }
    }

    private Map<String, DigitalKeyData> keysOf(String caller) {
        synchronized (keys) {
            Map<String, DigitalKeyData> own = keys.get(caller);
            return own == null ? new LinkedHashMap<>() : new LinkedHashMap<>(own);
        }
    }

    private static DigitalKeyCallback callback(Parcel data) {
        return DigitalKeyCallback.Stub.asInterface(data.readStrongBinder());
    }

    private static void answer(DigitalKeyCallback callback, DigitalKeyResponse response) throws RemoteException {
        if (callback != null) {
            callback.onResult(response);
        }
    }

    private static void answer(DigitalKeyCallback callback, DigitalKeyData key) throws RemoteException {
        if (callback == null) {
            return;
        }
        if (key == null) {
            DigitalKeyFrameworkException error = new DigitalKeyFrameworkException();
            error.setErrorCode(KEY_NOT_FOUND);
            error.setExceptionType("DigitalKeyNotFoundException");
            error.setErrorDescription("no such digital key");
            callback.onError(error);
            return;
        }
        DigitalKeyResponse response = new DigitalKeyResponse();
        response.setDigitalKeyData(key);
        callback.onResult(response);
    }
}
