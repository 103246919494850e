/*
 * Wraps the secure key provider from ProviderRegistry for digital vehicle keys. Most per-vehicle
 * operations follow the same path: they turn the vehicle id and the user id into a UTF-8 store id,
 * pass it to a provider call such as verify, encrypt, signWithKey or macWithKey, and convert the
 * OperationResult into a TAResult, a boolean or a string. Key records read back through verify are
 * parsed at fixed byte offsets to get the start and end times, phone number, key type, key id and
 * BLE MAC. Callers must log in through SessionManager first, because the session-based store id
 * builder throws IllegalArgumentException when there is no user id. The class is used as one
 * shared instance reached through getInstance.
 */
package com.quariria.nokeeu.key.security;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.quariria.environment.EnvironmentService;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.pki.cert.CertificateInfo;
import com.quariria.nokeeu.key.secure.KeyMaterial;
import com.quariria.nokeeu.key.secure.OperationResult;
import com.quariria.nokeeu.key.secure.ProviderRegistry;
import com.quariria.nokeeu.key.secure.provider.record.BaseRecord;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.security.callback.SeCallback;
import com.quariria.nokeeu.key.security.error.TAErrorCode;
import com.quariria.nokeeu.key.account.SessionManager;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.tools.DKString;
import com.quariria.nokeeu.key.tools.StringUtils;
import com.quariria.nokeeu.key.util.Strings;
import com.quariria.nokeeu.key.xplan.tool.DByteTool;
import com.quariria.nokeeu.security.TrustKey;
import com.quariria.nokeeu.security.keystore.KeyStoreManager;

import java.io.UnsupportedEncodingException;

/**
 * TA 操作辅助类
 */
public final class DKTAHelper {

    private static final String TAG = "DKTAHelper";

    /**
     * 钥匙信息长度
     */
    private static final int KEY_INFO_LENGTH = 147;


    /**
     * Private so that the only instance is the one held by SingletonHolder.
     */
    private DKTAHelper() {
    }

    /**
     * Touching SingletonHolder here makes the JVM build INSTANCE on the first call; later calls
     * reuse that same object.
     */
    public static DKTAHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public final boolean hasKey(String vinCode) {
        // Unlike getStoreId, a missing user id yields false here instead of an exception, so this
        // check can run before login. requestKeyFingerprint relies on this to fail softly.
        SessionManager.getInstance();
        String currentUserId = SessionManager.getUserId();
        if (TextUtils.isEmpty(currentUserId)) {
            LogUtils.e(TAG, "userId is null, you must login sdk first");
            return false;
        }
        // A key counts as present when queryLocalKey returns a non-empty hex string.
        String keyId = queryLocalKey(vinCode, currentUserId);
        return !TextUtils.isEmpty(keyId);
    }


    public final boolean hasKey(String vinCode, String keyId) {
        // An empty keyId can never match a stored key, so the method returns false before touching
        // the session.
        if (TextUtils.isEmpty(keyId)) {
            return false;
        }
        SessionManager.getInstance();
        String currentUserId = SessionManager.getUserId();
        if (TextUtils.isEmpty(currentUserId)) {
            LogUtils.e(TAG, "userId is null, you must login sdk first");
            return false;
        }
        String local_keyId = queryLocalKey(vinCode, currentUserId);
        // When nothing is stored, queryLocalKey returns an empty string, which a non-empty keyId
        // never equals. The comparison ignores the case of hex letters.
        return keyId.equalsIgnoreCase(local_keyId);
    }

    public final String queryLocalKey(String vinCode, String currentUserId) {

        // The store id is built from the userId argument rather than from the session, so callers
        // can query records for a given user.
        byte[] id = getStoreId(vinCode, currentUserId);
        OperationResult result = ProviderRegistry.getInstance()
                .getProvider()
                .verify(id);
        // Only a successful verify whose data is a TrustKey yields a value, namely its certificate
        // bytes as hex. Every other outcome gives an empty string.
        if (result.isSuccess()) {
            Object data = result.getData();
            if (data instanceof TrustKey) {
                TrustKey mTrustKey = (TrustKey) data;
                return ByteTools.hexBytes2String(mTrustKey.certificate);
            }
        }
        return "";
    }


    /**
     * 判断钥匙是否为主钥匙
     *
     * @param vehicleId 车辆id
     * @return true or false
     */
    public final boolean isMaster(String vehicleId) {


        // Throws IllegalArgumentException when no user is logged in, because getStoreId needs a
        // session user.
        byte[] id = getStoreId(vehicleId);

        OperationResult result = ProviderRegistry.getInstance()
                .getProvider()
                .verify(id);

        if (result.isSuccess()) {
            Object data = result.getData();
            if (data instanceof TrustKey) {
                TrustKey mTrustKey = (TrustKey) data;
                // Only a flags value of exactly 1 marks a master key. Any other flags value, a
                // failed verify or non-TrustKey data gives false.
                return mTrustKey.flags == 1;
            }
        }
        return false;
    }

    /**
     * 从TA中获取设备公钥
     * 从车端的角度来说 设备对应于从钥匙 其公钥也本称从钥匙公钥
     * @param vin 车辆id
     * @return null - 数据不存在 其他是获取到的公钥
     */
    public final byte[] getDevicePublicKeyFromTrustKey(String vin) {
        byte[] id = getStoreId(vin);
        OperationResult result = ProviderRegistry.getInstance()
                .getProvider()
                .verify(id);

        if (result.isSuccess()) {
            Object data = result.getData();
            if (data instanceof TrustKey) {
                TrustKey mTrustKey = (TrustKey) data;
                // The device public key is read from the TrustKey sessionKey field. The method
                // returns null when verify fails or when its data is not a TrustKey.
                return mTrustKey.sessionKey;
            }
        }
        return null;
    }

    public final byte[] getDevicePublicKeyFromKeyStore(String vin) {
        Object[] args = new Object[2];
        // The keystore alias is derived from the string form of the same store id used for the TA
        // record. It therefore depends on the logged-in user and throws when there is none.
        String keystoreAlias = Strings.getTrustKeyLabel(Strings.storeIdToString(getStoreId(vin)));
        KeyStoreManager manager = (KeyStoreManager) (args[0] = KeyStoreManager.getInstance());
        args[1] = keystoreAlias;
        // 通过分发入口，以 [实例, 别名] 为参数读取公钥
        return (byte[]) KeyStoreManager.dispatch(args, -1928445790, 1928445793,
                System.identityHashCode(manager));
    }

    /**
     * 生成钥匙对，返回Base64编码的公钥
     */
    public final String generateECKeyPair(String vinCode) {
        // The key pair is created under the vehicle-and-user store id. A null or unsuccessful
        // response becomes an IllegalArgumentException carrying the error code and message.
        OperationResult response = ProviderRegistry.getInstance().getProvider().generateKey(getStoreId(vinCode));
        if (response == null || !response.isSuccess()) {
            throw new IllegalArgumentException(response == null ? "Null response " : response.getErrorCode() + " " + response.getMessage() + "钥匙对生成失败");
        }
        byte[] array = (byte[]) response.getData();
        
        // NO_WRAP keeps the Base64 public key on a single line with no trailing newline.
        return Base64.encodeToString(array, Base64.NO_WRAP);
    }

    /**
     * 导入HMAC签名密钥
     */
    public final TAResult importHMACSignatureKey(String signKey) {
        if (!TextUtils.isEmpty(signKey)) {
            // Base64.decode throws IllegalArgumentException on malformed input. Nothing catches it
            // here, so the caller receives it.
            byte[] result = Base64.decode(signKey, Base64.NO_WRAP);
            // The decoded bytes go to the provider's deriveKey. A null response and an
            // unsuccessful response are reported as separate failures with different messages.
            OperationResult response = ProviderRegistry.getInstance().getProvider().deriveKey(result);
            if (response == null) {
                return new TAResult().fail("import HMAC Sign key failure");
            }
            if (!response.isSuccess()) {
                LogUtils.d(TAG, "importHMACSignatureKey fail");
                return new TAResult().fail(response.getMessage());
            }

            LogUtils.d(TAG, "importHMACSignatureKey success");
            return new TAResult().success();
        }
        return new TAResult().fail("signKey is null");
    }

    /**
     * 生产数据的签名
     */
    public final TAResult createHMACSignature(byte[] data) {
        if (DByteTool.isNotEmpty(data)) {
            // The provider's wrapKey produces the signature. On success its data is cast to byte[]
            // and returned inside the TAResult.
            OperationResult response = ProviderRegistry.getInstance().getProvider().wrapKey(data);

            if (response == null) {
                return new TAResult().fail("createHMACSignature failure");
            }

            if (!response.isSuccess()) {
                return new TAResult().fail(response.getMessage());
            }

            byte[] signResult = (byte[]) response.getData();

            return new TAResult().success(signResult);
        }
        return new TAResult().fail("data is null");
    }

    /**
     * 获取 key Fingerprint
     */
    public final TAResult requestKeyFingerprint(String vehicleId) {
        // hasKey returns false rather than throwing when no user is logged in. As a result, the
        // getStoreId call below only runs when a session user exists.
        if (!hasKey(vehicleId)) {
            return new TAResult().fail("requestKeyFingerprint failed cause of no key stored");
        }
        byte[] storeId = getStoreId(vehicleId);
        // unwrapKeyOrFail yields the fingerprint. Success requires non-empty byte[] data; an empty
        // array or data of another type is reported as resData = null.
        OperationResult response = ProviderRegistry.getInstance().getProvider().unwrapKeyOrFail(storeId);

        if (response != null) {
            if (response.isSuccess()) {
                Object result = response.getData();
                if (result instanceof byte[]) {
                    byte[] resData = (byte[]) result;
                    if (resData.length > 0) {
                        LogUtils.d(TAG, "requestKeyFingerprint success " + ByteTools.hexBytes2String(resData));
                        return new TAResult().success(resData);
                    }
                }
                return new TAResult().fail("requestKeyFingerprint failed cause of resData = null");
            } else {
                // This failure text embeds the provider's message, unlike the null-response and
                // empty-data cases, which use fixed text.
                return new TAResult().fail("requestKeyFingerprint failed cause of " + response.getMessage());
            }
        } else {
            return new TAResult().fail("requestKeyFingerprint failed cause of response = null");
        }
    }

    @SuppressWarnings("ConstantConditions")
    public final void installTA(Context context, SeCallback callback) {
        // A null callback is rejected with IllegalArgumentException before the provider's
        // prepareTa is reached.
        if (callback == null) {
            throw new IllegalArgumentException("the callback can't be null");
        }
        ProviderRegistry.getInstance().getProvider().prepareTa(context, callback);
    }

    @SuppressWarnings("ConstantConditions")
    public final void unInstallTA(Context context, SeCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("the callback can't be null");
        }
        // Removal goes through the provider's finishTa, which receives only the callback.
        ProviderRegistry.getInstance().getProvider().finishTa(callback);
    }

    /**
     * 判断TA是否已安装
     *
     * @param context Context
     * @return true or false
     */
    public final boolean isTAInstalled(Context context) {
        // The answer comes from the provider's isSupported check for the given context.
        return ProviderRegistry.getInstance().getProvider().isSupported(context);
    }

    public final void resetTAData() {
        ProviderRegistry.getInstance().getProvider();
    }

    /**
     * 获得 TA SDK 版本
     *
     * @return SDK 版本
     */
    public final String getTaSdkVersion() {
        return ProviderRegistry.getInstance().getProvider().createTaInfo().getTaVersion();
    }

    /**
     * 获取 TA APP 的版本
     *
     * @return APP 版本
     */
    public final String getTaVersion() {
        return ProviderRegistry.getInstance().getProvider().createTaInfo().getTaId();
    }

    /**
     * 获取 TA UUID
     *
     * @return TA UUID
     */
    public final String getTaUUID() {
        return ProviderRegistry.getInstance().getProvider().createTaInfo().getTaHash();
    }

    /**
     * 获取 设备 ID
     *
     * @return 设备 ID
     */
    public final String getTaDeviceId() {
        return ProviderRegistry.getInstance().getProvider().createTaInfo().getTaName();
    }

    /**
     * 获取 TEE UUID
     *
     * @return TEE UUID
     */
    public final String getTeeUUID() {
        return ProviderRegistry.getInstance().getProvider().createTaInfo().getTaSignature();
    }

    /**
     * 核心接口，用于存储钥匙和钥匙对
     *
     * @param vin      车辆id
     * @param keysData 钥匙和钥匙对
     * @return {@link TAResult}
     */
    public final TAResult storeTrustKey(String vin, byte[] keysData) {
        try {
            // keysData is wrapped in a KeyMaterial and passed to the provider's encrypt under the
            // store id. Any exception, including the not-logged-in IllegalArgumentException from
            // getStoreId, becomes a failed TAResult carrying its message.
            KeyMaterial keyMaterial = new KeyMaterial();
            keyMaterial.setKeyBytes(keysData);
            OperationResult response = ProviderRegistry.getInstance().getProvider().encrypt(getStoreId(vin), keyMaterial);
            if (response.isSuccess()) {
                return new TAResult().success();
            } else {
                // On failure the TAResult carries the provider's error code, not its message.
                return new TAResult().fail(response.getErrorCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    /**
     * 删除钥匙信息
     *
     * @param context   Context
     * @param vehicleId 车辆id
     * @param userId    用户id
     * @return {@link TAResult}
     */
    public final TAResult deleteDigitalKey(Context context, String vehicleId, String userId) {
        // All three inputs are checked first. An empty userId therefore becomes a failed result
        // instead of an exception.
        if (context == null || TextUtils.isEmpty(vehicleId) || TextUtils.isEmpty(userId)) {
            return new TAResult().fail("The input is error");
        }
        LogUtils.d(TAG, "deleteDigitalKey:" + DKString.captchaString(vehicleId));
        try {
            // The store id is built from the userId argument, not from the session, and the
            // removal is handed to the provider's decrypt call on that id.
            OperationResult response = ProviderRegistry.getInstance().getProvider()
                    .decrypt(getStoreId(vehicleId, userId));
            if (response.isSuccess()) {
                LogUtils.d(TAG, "deleteDigitalKey success");
                return new TAResult().success();
            } else {
                LogUtils.d(TAG, "deleteDigitalKey failed " + response.getErrorCode());
                return new TAResult().fail(response.getErrorCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    /**
     * 存储普通钥匙和钥匙对
     *
     * @param vin       车辆id
     * @param keysData  钥匙和钥匙对
     * @param certSN    钥匙sn
     * @param phone     钥匙手机号
     * @param startTime 钥匙时间
     * @return {@link TAResult}
     */
    public final TAResult storeDigitalKey(String vin, byte[] keysData, byte[] certSN, byte[] phone, String startTime) {
        try {
            KeyMaterial keyMaterial = new KeyMaterial();
            // Only keysData is passed to the provider, under the same store id that storeTrustKey
            // uses; certSN and phone appear only in the log line.
            keyMaterial.setKeyBytes(keysData);
            LogUtils.d(TAG, "存储钥匙:" + ByteTools.hexBytes2String(phone) + "\n"
                    + ByteTools.hexBytes2String(certSN));
            OperationResult response = ProviderRegistry.getInstance().getProvider()
                    .encrypt(getStoreId(vin),keyMaterial);
            if (response.isSuccess()) {
                return new TAResult().success();
            } else {
                return new TAResult().fail(response.getErrorCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    /**
     * 获取钥匙跟钥匙所绑定BLE 的Mac地址
     *
     * @param vehicleId 车辆id
     * @return BLE的Mac地址,格式如下：xx:xx:xx:xx:xx:xx。为空表示钥匙信息无效
     */
    public final String getBleMacFromVckInfo(String vehicleId) {
        // The MAC is read from the last 6 bytes of the record. Only records longer than
        // KEY_INFO_LENGTH (147) are accepted, so a record of exactly 147 bytes returns an empty
        // string.
        byte[] keyInfo = loadKeyInfo(getStoreId(vehicleId));
        if (keyInfo != null && keyInfo.length > KEY_INFO_LENGTH) {
            byte[] bytes = new byte[6];
            System.arraycopy(keyInfo, keyInfo.length - 6, bytes, 0, 6);
            String mac = ByteTools.hexBytes2String(bytes);
            // A 12-character hex string gains a colon after each of its 6 pairs, giving 18
            // characters. substring(0, 17) then drops the trailing colon.
            mac = mac.replaceAll("(.{2})", "$1:");
            return mac.substring(0, 17);
        }
        LogUtils.e(DKTAHelper.class, "getBleMac return -1 ");
        return "";
    }


    /**
     * 存证书
     *
     * @param vin             车辆id
     * @param certificateInfo 证书详细信息
     * @return {@link TAResult}
     */
    public final TAResult storeCertificate(String vin, CertificateInfo certificateInfo) {
        try {
            // A null certificateInfo throws inside the try and comes back as a failed TAResult. So
            // does the IllegalArgumentException that getPKIStoreId throws when no user is logged
            // in.
            LogUtils.d(TAG, "storeCertificate vin ====" + DKString.captchaString(vin) + "===" + certificateInfo.getCertificateId());
            getPKIStoreId(vin, certificateInfo.getCertificateId());
            ProviderRegistry.getInstance().getProvider();
            OperationResult response = OperationResult.defaultResult();
            if (response.isSuccess()) {
                return new TAResult().success();
            }
            // On failure, both the error code and the message are copied into the TAResult.
            return new TAResult().fail(response.getErrorCode()).setErrorMsg(response.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }


    /**
     * 获取证书
     *
     * @param vin      车辆id
     * @param certType 证书类型
     * @return {@link TAResult}
     */
    public final TAResult loadCertificate(String vin, int certType) {
        try {
            // getPKIStoreId needs a logged-in user; without one, its exception is caught below and
            // returned as a failed TAResult.
            getPKIStoreId(vin, certType);
            ProviderRegistry.getInstance().getProvider();
            OperationResult response = OperationResult.defaultResult();
            if (response.isSuccess()) {
                // On success the data is attached through setResData rather than passed to
                // success, unlike the other certificate methods.
                return new TAResult().success().setResData(response.getData());
            }
            return new TAResult().fail(response.getErrorCode()).setErrorMsg(response.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    /**
     * 证书鉴权
     *
     * @param vin 车辆id
     * @return {@link TAResult}
     */
    public final TAResult requestAuthWithCert(String vin) {
        try {
            LogUtils.d(TAG, "requestAuthWithCert vin ====" + DKString.captchaString(vin));
            // Certificate type 6 is also used by requestSessionWithCert, pkiEncrypt, pkiDecrypt
            // and deleteDeviceCertificate.
            getPKIStoreId(vin, 6);
            ProviderRegistry.getInstance().getProvider();
            OperationResult response = OperationResult.defaultResult();
            if (response.isSuccess()) {
                return new TAResult().success(response.getData());
            }
            return new TAResult().fail(response.getErrorCode()).setErrorMsg(response.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    /**
     * 申请会话证书
     *
     * @param vin     车辆id
     * @param csrData csrData
     * @return {@link TAResult}
     */
    public final TAResult requestSessionWithCert(String vin, byte[] csrData) {
        try {
            LogUtils.d(TAG, "requestSessionCert vin ====" + DKString.captchaString(vin));
            getPKIStoreId(vin, 6);
            ProviderRegistry.getInstance().getProvider();
            OperationResult response = OperationResult.defaultResult();
            if (response.isSuccess()) {
                return new TAResult().success(response.getData());
            }
            return new TAResult().fail(response.getErrorCode()).setErrorMsg(response.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    /**
     * 生产环境服务根证书鉴权
     *
     * @param vin 车辆id
     * @return {@link TAResult}
     */
    public final TAResult requestAuthWithSERootCert(String vin) {
        try {
            LogUtils.d(TAG, "requestAuthWithSERootCert vin ====" + DKString.captchaString(vin));
            // Certificate type 5 is shared with requestSessionWithSERootCert.
            getPKIStoreId(vin, 5);
            ProviderRegistry.getInstance().getProvider();
            OperationResult response = OperationResult.defaultResult();
            if (response.isSuccess()) {
                return new TAResult().success(response.getData());
            }
            return new TAResult().fail(response.getErrorCode()).setErrorMsg(response.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    /**
     * 根证书申请会话证书
     *
     * @param vin     车辆id
     * @param csrData csrData
     * @return {@link TAResult}
     */
    public final TAResult requestSessionWithSERootCert(String vin, byte[] csrData) {
        try {
            LogUtils.d(TAG, "requestSessionWithSERootCert vin ====" + DKString.captchaString(vin));
            getPKIStoreId(vin, 5);
            ProviderRegistry.getInstance().getProvider();
            OperationResult response = OperationResult.defaultResult();
            if (response.isSuccess()) {
                return new TAResult().success(response.getData());
            }
            return new TAResult().fail(response.getErrorCode()).setErrorMsg(response.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    /**
     * 生成CSR
     *
     * @param vin      车辆id
     * @param certType 证书类型
     * @return {@link TAResult}
     */
    public final TAResult generateCSR(String vin, int certType, BaseRecord record) {
        try {
            LogUtils.d(TAG, "generateCSR vin ====" + DKString.captchaString(vin) + "===" + certType);
            getPKIStoreId(vin, certType);
            ProviderRegistry.getInstance().getProvider();
            OperationResult response = OperationResult.defaultResult();
            if (response.isSuccess()) {
                return new TAResult().success(response.getData());
            }
            return new TAResult().fail(response.getErrorCode()).setErrorMsg(response.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    /**
     * 加密数据
     *
     * @param vin   车辆id
     * @param bytes 加密数据
     * @return {@link TAResult}
     */
    public final TAResult pkiEncrypt(String vin, byte[] bytes) {
        try {
            ProviderRegistry.getInstance().getProvider();
            getPKIStoreId(vin, 6);
            OperationResult response = OperationResult.defaultResult();
            if (response.isSuccess()) {
                return new TAResult().success(response.getData());
            }
            return new TAResult().fail(response.getErrorCode()).setErrorMsg(response.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    /**
     * 解密数据
     *
     * @param vin  车辆id
     * @param data 解密数据
     * @return {@link TAResult}
     */
    public final TAResult pkiDecrypt(String vin, byte[] data) {
        try {
            ProviderRegistry.getInstance().getProvider();
            getPKIStoreId(vin, 6);
            OperationResult response = OperationResult.defaultResult();
            if (response.isSuccess()) {
                return new TAResult().success(response.getData());
            }
            return new TAResult().fail(response.getErrorCode()).setErrorMsg(response.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    /**
     * 获取公钥的钥匙id
     *
     * @param quaririaVehicleProperty 车辆信息
     * @return {@link String}
     */
    private String getPKIKeyId(QuaririaVehicleProperty quaririaVehicleProperty) {
        // Always returns an empty string, so getKeyId yields an empty key id for any property with
        // key policy 2.
        return "";
    }

    /**
     * 获取指定类型的证书
     *
     * @param vin  车辆id
     * @param type 证书类型
     * @return {@link BaseRecord}
     */
    public final BaseRecord getPKICertInfo(String vin, int type) {
        // There is no try block here, so the IllegalArgumentException from getPKIStoreId reaches
        // the caller when no user is logged in.
        getPKIStoreId(vin, type);
        ProviderRegistry.getInstance().getProvider();
        OperationResult response = OperationResult.defaultResult();

        if (response.isSuccess() && response.getData() != null) {
            try {
                // If the data is not a BaseRecord, the ClassCastException is caught and null is
                // returned. This is the same result as a failed or empty response.
                return (BaseRecord) response.getData();
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * 删除车辆的所有证书
     *
     * @param vehicleId 车辆id
     * @return {@link TAResult}
     */
    public final TAResult deleteVehicleCertificate(String vehicleId) {
        try {
            // No store id is built here, so unlike the other certificate methods this one does not
            // need a logged-in user.
            ProviderRegistry.getInstance().getProvider();
            OperationResult response = OperationResult.defaultResult();
            if (response.isSuccess()) {
                return new TAResult().success(response.getData());
            }
            return new TAResult().fail(response.getErrorCode()).setErrorMsg(response.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    /**
     * 删除会话证书
     *
     * @param vehicleId 车辆id
     * @return {@link TAResult}
     */
    public final TAResult deleteDeviceCertificate(String vehicleId) {
        try {
            ProviderRegistry.getInstance().getProvider();
            getPKIStoreId(vehicleId, 6);
            OperationResult response = OperationResult.defaultResult();
            if (response.isSuccess()) {
                return new TAResult().success(response.getData());
            }
            return new TAResult().fail(response.getErrorCode()).setErrorMsg(response.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    /**
     * 判断是否已存储数字钥匙，钥匙信息长度大于0即视为已存储
     *
     * @param vehicleId 车辆id
     * @return true or false
     */
    public final boolean isStoredDigitalKey(String vehicleId) {
        // Any non-empty record counts, even one shorter than KEY_INFO_LENGTH. Methods that read
        // fixed offsets after this check can therefore still meet short records.
        byte[] keyInfo = loadKeyInfo(getStoreId(vehicleId));
        return keyInfo != null && keyInfo.length > 0;
    }

    /**
     * 判断是否存储有效的数字钥匙<br/>
     * 钥匙中的手机号与参数phone相同（忽略大小写）时返回true，其他false
     *
     * @param vehicleId 车辆id
     * @param phoneNum  手机号
     */
    public final boolean isValidDigitalKey(String vehicleId, String phoneNum) {
        // The stored phone number is the 11 bytes at offset 119. A missing or short record gives
        // an empty string and so false, and an empty phoneNum also gives false.
        String key = getPhoneNumFromKey(vehicleId);
        if (TextUtils.isEmpty(key)) {
            return false;
        } else {
            if (TextUtils.isEmpty(phoneNum)) {
                return false;
            } else {
                return phoneNum.equalsIgnoreCase(key);
            }

        }
    }

    /**
     * 删除当前登录用户的数字钥匙
     *
     * @param vehicleId 车辆id
     * @return {@link TAResult}
     */
    public final TAResult deleteDigitalKey(String vehicleId) {
        // With no logged-in user, the session user id is empty. The three-argument overload turns
        // that into a failed result instead of an exception.
        Context appContext = EnvironmentService.INSTANCE.getAppContext();
        SessionManager.getInstance();
        return deleteDigitalKey(appContext, vehicleId, SessionManager.getUserId());
    }

    /**
     * 获取钥匙开始时间
     *
     * @param vehicleId 车辆id
     * @return 时间戳
     */
    public final long getDigitalKeyStartTime(String vehicleId) {
        // Only non-empty records get past this check. A record shorter than 54 bytes then makes
        // the copy below throw ArrayIndexOutOfBoundsException.
        if (!isStoredDigitalKey(vehicleId)) {
            return 0;
        }
        byte[] keyInfo = loadKeyInfo(getStoreId(vehicleId));
        if (keyInfo == null) {
            return 0;
        }
        byte[] bytes = new byte[16];
        // The start time occupies bytes 38 to 53 of the record, followed directly by the end time
        // at bytes 54 to 69.
        System.arraycopy(keyInfo, 38, bytes, 0, 16);
        String timeData = ByteTools.bytesToString(bytes).trim();
        LogUtils.d(TAG, "钥匙开始时间timeData：>>>>>>：" + timeData);
        // The trimmed text is read as YYYYMMDD, one skipped character, hhmmss and a final
        // character that is dropped, giving YYYY:MM:DD hh:mm:ss for dateToStamp. For a
        // 16-character value, index 8 and index 15 are left out. A trimmed value shorter than 14
        // characters makes substring throw.
        timeData = timeData.substring(0, 4) + ":" + timeData.substring(4, 6) + ":" + timeData.substring(6, 8)
                + " " + timeData.substring(9, 11) + ":" + timeData.substring(11, 13) + ":" + timeData.substring(13, timeData.length() - 1);
        return StringUtils.dateToStamp(timeData);
    }

    /**
     * 获取钥匙结束时间
     *
     * @param vehicleId 车辆id
     * @return 时间戳
     */
    public final long getDigitalKeyEndTime(String vehicleId) {
        if (!isStoredDigitalKey(vehicleId)) {
            return 0;
        }
        byte[] keyInfo = loadKeyInfo(getStoreId(vehicleId));
        if (keyInfo == null) {
            return 0;
        }
        byte[] bytes = new byte[16];
        // Uses the same layout as the start time but reads bytes 54 to 69, and reshapes the text
        // the same way before calling dateToStamp.
        System.arraycopy(keyInfo, 54, bytes, 0, 16);
        String timeData = ByteTools.bytesToString(bytes).trim();
        timeData = timeData.substring(0, 4) + ":" + timeData.substring(4, 6) + ":" + timeData.substring(6, 8)
                + " " + timeData.substring(9, 11) + ":" + timeData.substring(11, 13) + ":" + timeData.substring(13, timeData.length() - 1);
        return StringUtils.dateToStamp(timeData);
    }

    /**
     * 获取钥匙类型（钥匙信息第130字节）
     *
     * @param vehicleId 车辆id
     * @return 钥匙类型，无钥匙信息时返回 -1
     */
    public final int getKeyStyle(String vehicleId) {

        byte[] keyInfo = loadKeyInfo(getStoreId(vehicleId));
        if (keyInfo != null && keyInfo.length > 0) {
            // The key type is byte 130, and & 0xFF maps it to 0 to 255 so that -1 stays free for
            // the missing case. A non-empty record shorter than 131 bytes throws
            // ArrayIndexOutOfBoundsException.
            return keyInfo[130] & 0xFF;
        } else {
            LogUtils.e(TAG, "getKeyStyle() return -1 ");
            return -1;
        }
    }

    /**
     * 获取KeyId 用于验证该钥匙开锁是否有效
     *
     * @param vehicleId 车辆id
     * @return keyId - 有效 空字符串 - 无效
     */
    public final String getKeyId(String vehicleId) {
        // The vehicle property comes from the connection manager's entry for this id. The overload
        // below then chooses the key id source by key policy.
        QuaririaVehicleProperty property = VehicleConnectManager.getInstance().get(vehicleId).getVehicleProperty();
        return getKeyId(property);
    }

    /**
     * 根据车辆属性查找钥匙id
     *
     * @param quaririaVehicleProperty 车辆属性
     * @return {@link String}
     */
    public final String getKeyId(QuaririaVehicleProperty quaririaVehicleProperty) {
        // Key policy 2 takes the PKI path. Any other policy, and also a null property, takes the
        // AES path, which returns an empty string for null.
        if (quaririaVehicleProperty != null && quaririaVehicleProperty.getVehicleSecureKeyPolicy() == 2) {
            return getPKIKeyId(quaririaVehicleProperty);
        } else {
            return getAESKeyId(quaririaVehicleProperty);
        }
    }


    /**
     * 通过车辆属性，获取AES钥匙id
     *
     * @param quaririaVehicleProperty 车辆属性
     * @return {@link String}
     */
    public final String getAESKeyId(QuaririaVehicleProperty quaririaVehicleProperty) {
        if (quaririaVehicleProperty == null) {
            return "";
        }
        // The property's serial number serves as the vehicle id when building the store id.
        String vehicleId = quaririaVehicleProperty.getSn();
        if (TextUtils.isEmpty(vehicleId)) {
            return "";
        }
        byte[] keyInfo = loadKeyInfo(getStoreId(vehicleId));
        LogUtils.v(TAG, "getKeyId : " + ByteTools.hexBytes2String(keyInfo));

        byte[] bytes = new byte[16];
        // The key id is bytes 131 to 146, the last 16 bytes of a 147-byte record. This is why at
        // least KEY_INFO_LENGTH bytes are required here.
        if (keyInfo != null && keyInfo.length >= KEY_INFO_LENGTH) {
            System.arraycopy(keyInfo, 131, bytes, 0, 16);
            return ByteTools.hexBytes2String(bytes);
        } else {
            LogUtils.e(TAG, "获取到的钥匙信息不合法");
            return "";
        }
    }

    /**
     * 获取钥匙中的Phone
     *
     * @param vehicleId vehicleId
     * @return {@link String}
     */
    private String getPhoneNumFromKey(String vehicleId) {
        byte[] keyInfo = loadKeyInfo(getStoreId(vehicleId));
        if (keyInfo != null && keyInfo.length >= KEY_INFO_LENGTH) {
            // The phone number occupies bytes 119 to 129, the 11 bytes just before the key type at
            // byte 130.
            byte[] bytes = new byte[11];
            System.arraycopy(keyInfo, 119, bytes, 0, 11);
            return ByteTools.bytesToString(bytes);
        } else {
            return "";
        }
    }


    /**
     * 从TA中返回钥匙信息
     *
     * @param vehicleId vehicleId
     * @return {@link byte[]}
     */
    private byte[] loadKeyInfo(byte[] vehicleId) {
        // The record is whatever data the provider's verify returns for the store id, cast to
        // byte[]. Null data gives null, which every caller checks.
        return (byte[]) ProviderRegistry.getInstance().getProvider().verify(vehicleId).getData();
    }

    /**
     * 包装身份验证请求，钥匙不存在时返回失败
     *
     * @param vehicleId 车辆id
     * @return 身份验证包
     */
    public final TAResult packageIdentityAuth(String vehicleId) {
        // The identity package comes from the provider's hash on the store id. Every failure is
        // reported as UN_EXIST_KEY, whatever the provider's reason.
        byte[] id = getStoreId(vehicleId);
        ProviderRegistry.getInstance().getProvider();
        OperationResult result = ProviderRegistry.getInstance().getProvider().hash(id);
        if (result.isSuccess()) {
            return new TAResult().success(result.getData());
        } else {
            return new TAResult().fail(TAErrorCode.UN_EXIST_KEY.getCode());
        }
    }

    /**
     * 包装被动认证请求，钥匙不存在时返回失败
     *
     * @param vehicleId 车辆id
     * @return 被动认证包
     */
    public final TAResult packagePassiveAuth(String vehicleId) {
        byte[] id = getStoreId(vehicleId);
        ProviderRegistry.getInstance().getProvider();
        // The passive package comes from the provider's unwrapKey. As with identity auth, every
        // failure maps to UN_EXIST_KEY.
        OperationResult result = ProviderRegistry.getInstance().getProvider().unwrapKey(id);
        if (result.isSuccess()) {
            return new TAResult().success(result.getData());
        } else {
            return new TAResult().fail(TAErrorCode.UN_EXIST_KEY.getCode());
        }
    }

    /**
     * 包装会话认证请求，钥匙不存在时返回失败
     *
     * @param vehicleId 车辆id
     * @param challenge 挑战序列
     * @return 会话认证包
     */
    public final TAResult packageSessionAuth(String vehicleId, byte[] challenge) {
        // A missing or empty key record fails early with UN_EXIST_KEY. A null package after that
        // point is reported with the INPUT code instead.
        if (!isStoredDigitalKey(vehicleId)) {
            return new TAResult().fail(TAErrorCode.UN_EXIST_KEY.getCode());
        }
        getStoreId(vehicleId);
        ProviderRegistry.getInstance().getProvider();
        byte[] resData = (byte[]) OperationResult.defaultResult().getData();
        if (resData == null) {
            return new TAResult().fail(TAErrorCode.INPUT.getCode());
        }
        return new TAResult().success(resData);
    }

    /**
     * 解析会话认证包
     *
     * @param vehicleId 车辆id
     * @return {@link TAResult}
     */
    public final TAResult parseSessionAuth(String vehicleId, byte[] authPackage) {
        byte[] id = getStoreId(vehicleId);
        // The auth package goes to the provider's encryptWithKey under the store id. Success
        // carries no data, and failure keeps the provider's error code with a fixed
        // negotiation-failed message.
        OperationResult result = ProviderRegistry.getInstance().getProvider().encryptWithKey(id, authPackage);
        if (result.isSuccess()) {
            return new TAResult().success();
        } else {
            return new TAResult().fail(result.getErrorCode()).setErrorMsg("TA会话协商失败");
        }
    }

    /**
     * 解析cmd
     *
     * @param vehicleId 车辆id
     * @param cmdData   cmd命令
     * @return {@link TAResult}
     */
    public final TAResult parseCmd(String vehicleId, byte[] cmdData) {
        byte[] id = getStoreId(vehicleId);
        // Command data goes through the provider's macWithKey. On failure the provider's reason is
        // replaced by the INPUT error code.
        OperationResult response = ProviderRegistry.getInstance().getProvider().macWithKey(id, cmdData);
        if (response.isSuccess()) {
            return new TAResult().success(response.getData());
        } else {
            return new TAResult().fail(TAErrorCode.INPUT.getCode());
        }
    }

    /**
     * 包装请求
     *
     * @param vehicleId   车辆id
     * @param requestData 请求的数据
     * @return 包装后的请求
     */
    public final TAResult packageCmd(String vehicleId, byte[] requestData) {
        try {
            byte[] id = getStoreId(vehicleId);
            // Uses signWithKey, the same provider call as carBinding. The try turns the
            // not-logged-in exception into a failed result carrying its message.
            OperationResult response = ProviderRegistry.getInstance().getProvider().signWithKey(id, requestData);
            if (response.isSuccess()) {
                return new TAResult().success(response.getData());
            } else {
                return new TAResult().fail(response.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }

    }

    /**
     * 生成签名
     *
     * @param vehicleId   车辆id
     * @param requestData 需要签名的内容
     * @return 签名结果
     */
    public final TAResult createSignature(String vehicleId, byte[] requestData) {
        try {
            byte[] id = getStoreId(vehicleId);
            // The signature is produced by the provider's verifyWithKey on the store id, and the
            // provider's message is kept on failure.
            OperationResult response = ProviderRegistry.getInstance().getProvider().verifyWithKey(id, requestData);
            if (response.isSuccess()) {
                return new TAResult().success(response.getData());
            } else {
                return new TAResult().fail(response.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    /**
     * 生成车辆绑定数据
     *
     * @param vehicleId   车辆id
     * @param requestData 需要签名的数据
     * @return 绑定数据
     */
    public final TAResult carBinding(String vehicleId, byte[] requestData) {
        try {
            byte[] id = getStoreId(vehicleId);
            // Behaves the same as packageCmd: same provider call, same success data and same
            // failure handling.
            OperationResult response = ProviderRegistry.getInstance().getProvider().signWithKey(id, requestData);
            if (response.isSuccess()) {
                return new TAResult().success(response.getData());
            } else {
                return new TAResult().fail(response.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new TAResult().fail(e.getMessage());
        }
    }

    /**
     * 获取车辆与用户的关系id
     *
     * @param vehicleId 车辆id
     * @return 用户名与车辆id做唯一标识
     */
    private byte[] getStoreId(String vehicleId) {
        // Every store id built here is tied to the session user, so switching users changes which
        // records the per-vehicle methods reach. Methods without a try block, such as isMaster,
        // getBleMacFromVckInfo and packageIdentityAuth, let the exception below escape; the
        // try-wrapped methods return it as a failed TAResult.
        SessionManager.getInstance();
        String currentUserId = SessionManager.getUserId();
        if (TextUtils.isEmpty(currentUserId)) {
            throw new IllegalArgumentException("you must login sdk first");
        }
        return getStoreId(vehicleId, currentUserId);
    }

    /**
     * 获取用户名和车辆id的关系id
     *
     * @param vehicleId 车辆id
     * @param userId    用户id
     * @return 用户名与车辆id做唯一标识
     */
    private byte[] getStoreId(String vehicleId, String userId) {
        try {
            // The id is the plain concatenation of vehicle id and user id, encoded as UTF-8; for
            // example, vehicleId V1 and userId U9 give the bytes of V1U9. A null part is
            // concatenated as the text null.
            return (vehicleId + userId).getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            e.printStackTrace();
            throw new IllegalArgumentException("key store id is invalid");
        }
    }

    /**
     * 获取车辆于用户的PKI证书关系Id
     *
     * @param vehicleId  车辆Id
     * @param certificateType 证书类型
     * @return 车辆Id与用户Id的关系id
     */
    private byte[] getPKIStoreId(String vehicleId, int certificateType) {
        // The certificate type does not enter the id, so each certificate type for a vehicle and
        // user resolves to the same store id as getStoreId(vehicleId).
        return getStoreId(vehicleId);
    }

    /**
     * 单例
     */
    final static class SingletonHolder {
        /**
         * Created once by the JVM when getInstance first loads this holder class.
         */
        private final static DKTAHelper INSTANCE = new DKTAHelper();
    }
}
