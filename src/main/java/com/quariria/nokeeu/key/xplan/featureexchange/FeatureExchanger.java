/*
 * Runs the feature-exchange handshake with a vehicle over BLE and records what the vehicle
 * reports. exchangeFeatures builds a request with OS type, RTC time, cipher-suite mask, key
 * fingerprint and range data. It sends the request through the message queue kept for the serial
 * and waits for the parsed response. A response without an error code updates the VehicleDevice
 * held by XVehicleManager, may switch the shared crypto algorithm, and then calls cb.onSuccess.
 * Each failure reaches cb.onError as a BleExchangeException whose code marks the stage: 1 bad
 * input, 2 send failure, 3 response failure, 4 vehicle error code.
 */
package com.quariria.nokeeu.key.xplan.featureexchange;

import android.text.TextUtils;
import android.util.Base64;

import com.quariria.nokeeu.key.ble.BleDevice2;
import com.quariria.nokeeu.key.ble.bean.recv.BleFeatureExchangeResponse;
import com.quariria.nokeeu.key.ble.bean.send.BleFeatureExchangeRequest;
import com.quariria.nokeeu.key.ble.callback.BleCallback;
import com.quariria.nokeeu.key.ble.callback.ResultCallback;
import com.quariria.nokeeu.key.callback.BleConnectCallback;
import com.quariria.nokeeu.key.cipher.suite.CipherSuite;
import com.quariria.nokeeu.key.cipher.suite.CryptoProviderFactory;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleExchangeException;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.factory.OperationResultFactory;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.util.DLog;
import com.quariria.nokeeu.key.xplan.tool.DByteTool;
import com.quariria.nokeeu.key.xplan.transport.XMessageQueue;
import com.quariria.nokeeu.key.xplan.vehicle.VehicleDevice;
import com.quariria.nokeeu.key.xplan.vehicle.XVehicleManager;

public final class FeatureExchanger {
    public final void exchangeFeatures(final String sn, BleDevice2 device, final BleConnectCallback cb) {
        // A null callback throws because there is no other channel for the error. An empty sn or a
        // null device is reported through cb with code 1, and nothing is sent.
        if (cb == null) {
            throw new IllegalArgumentException("callback can not be null");
        } else if (TextUtils.isEmpty(sn) || device == null) {
            cb.onError(new BleExchangeException(1));
        } else {
            BleFeatureExchangeRequest cmd = new BleFeatureExchangeRequest(sn).appendOSType().appendRTCTime().appendCipherSuitesMask().appendKeyFingerprint().appendRangeData();
            ((XMessageQueue) OperationResultFactory.getInstance().get(sn)).send(device, cmd, new BleCallback() {
                // A successful write needs no action here; the handshake finishes only when the
                // response reaches the ResultCallback below.
                @Override
                public final void onSuccess(byte[] data) {
                }

                @Override
                public final void onError(BleBizException e) {
                    DLog.e("FeatureExchanger", "onSendFailure: " + e.getDetail());
                    cb.onError(new BleExchangeException(2));
                }
            }, new ResultCallback() {
                @Override
                public final void onSuccess(Object obj) {
                    BleFeatureExchangeResponse response = (BleFeatureExchangeResponse) obj;
                    BleConnectCallback callback = cb;
                    VehicleDevice vehicle;
                    String errorCode = response.getErrorCode();
                    // Only a missing or empty errorCode counts as success; any other value skips
                    // every update and ends in code 4.
                    if (!com.quariria.nokeeu.key.util.TextUtils.isNotEmpty(errorCode)) {
                        vehicle = XVehicleManager.getIns().get(sn);
                        vehicle.setSn(sn);
                        byte[] rtcResult = response.getRtcResult();
                        // The first RTC byte is a status and the remaining bytes are a random
                        // value. Status 2 means calibration is required, and status 3 means
                        // calibration is optional and also stores the vehicle timestamp. Any other
                        // status, or a result of one byte or less, means normal with an empty
                        // random. Example: {2, 0xAA, 0xBB} gives RTC_NEED_CALIBRATE with random
                        // {0xAA, 0xBB}.
                        if (rtcResult.length > 1 && rtcResult[0] == (byte) 2) {
                            vehicle.setRtcStatus(VehicleDevice.RTC_NEED_CALIBRATE);
                            byte[] random = new byte[(rtcResult.length - 1)];
                            System.arraycopy(rtcResult, 1, random, 0, random.length);
                            DLog.d("FeatureExchanger", "rtc random = " + ByteTools.hexBytes2String(random));
                            vehicle.setRtcRandom(random);
                        } else if (rtcResult.length <= 1 || rtcResult[0] != (byte) 3) {
                            vehicle.setRtcStatus(VehicleDevice.RTC_NORMAL);
                            vehicle.setRtcRandom(new byte[0]);
                        } else {
                            vehicle.setRtcStatus(VehicleDevice.RTC_NEED_CALIBRATE_OPTIONAL);
                            vehicle.setVehicleTimestamp(response.getVehicleTimestamp());
                            byte[] random2 = new byte[(rtcResult.length - 1)];
                            System.arraycopy(rtcResult, 1, random2, 0, random2.length);
                            DLog.d("FeatureExchanger", "rtc random = " + ByteTools.hexBytes2String(random2) + ", rtcTimestamp = " + ByteTools.hexBytes2String(response.getVehicleTimestamp()));
                            vehicle.setRtcRandom(random2);
                        }
                        byte[] bleFirmwareVersion = response.getBleFirmwareVersion();
                        if (DByteTool.isNotEmpty(bleFirmwareVersion)) {
                            // new String decodes the bytes with the platform default charset.
                            vehicle.setBleFirmwareVersion(new String(bleFirmwareVersion));
                        }
                        byte[] bleFirmwareBuildNO = response.getBleFirmwareBuildNO();
                        if (DByteTool.isNotEmpty(bleFirmwareBuildNO)) {
                            vehicle.setBleFirmwareBuildNO(new String(bleFirmwareBuildNO));
                        }
                        byte[] hardwareVersion = response.getHardwareVersion();
                        if (DByteTool.isNotEmpty(hardwareVersion)) {
                            // The hardware version is stored as hex text, unlike the two firmware
                            // fields, which are decoded as characters.
                            vehicle.setHardwareVersion(ByteTools.hexBytes2String(hardwareVersion));
                        }
                        // Suite 3 selects AES128-CBC with HMAC-SHA256, and suite 8 selects its _80
                        // variant. Any other value leaves the provider's current algorithm
                        // unchanged. The provider comes from a shared factory, so this choice is
                        // not kept per vehicle.
                        switch (response.getCipherSuite()) {
                            case 3:
                                CryptoProviderFactory.getInstance().getProvider().setAlgorithm(CipherSuite.CryptoAlgorithm.ALGORITHM_AES128_CBC_HMAC_SHA256);
                                break;
                            case 8:
                                CryptoProviderFactory.getInstance().getProvider().setAlgorithm(CipherSuite.CryptoAlgorithm.ALGORITHM_AES128_CBC_HMAC_SHA256_80);
                                break;
                        }
                        byte[] mainframeVersion = response.getMainframeVersion();
                        if (DByteTool.isNotEmpty(mainframeVersion)) {
                            // Flag 2 is Base64.NO_WRAP, so the stored text has no line breaks.
                            vehicle.setMainframeVersion(Base64.encodeToString(mainframeVersion, 2));
                        }
                        vehicle.setBondState(response.getDeviceBondState());
                        vehicle.setCommandProtocolVersion(response.getCommandProtocolVersion());
                        vehicle.setVin(response.getVin());
                        // Success is signalled only after every vehicle field and the algorithm
                        // have been set.
                        callback.onSuccess();
                        return;
                    }
                    callback.onError(new BleExchangeException(4, "syncExchangeResult errorCode:" + String.valueOf(errorCode)));
                }

                @Override
                public final void onFailure(QuaririaException e) {
                    // Code 3 covers failures while waiting for or handling the response; the
                    // exception text becomes the message.
                    cb.onError(new BleExchangeException(3, e.toString()));
                }
            });
        }
    }
}
