/*
 * Builder-style precheck. The setters and require methods switch on checks, and check(context)
 * runs them in a fixed order. It returns the first failure as a QuaririaException, or null when
 * nothing fails. Example: with requireBle and Bluetooth off, check passes, because the enabled
 * test only runs under requireNotify.
 */
package com.quariria.nokeeu.key.compat.stone.business.precheck;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.tools.BleTool;
import com.quariria.nokeeu.key.tools.StringUtils;
import com.quariria.nokeeu.key.xplan.session.SessionState;

/**
 * 前置检测
 */
public final class PreCheck {

    private boolean checkNetwork, checkVin, checkAddress, checkBle, checkNotify, checkDevice, checkPrecondition;
    private String vin;
    private String address;

    /**
     * Setting a vin also enables the vin check, unlike setAddress, which needs requireAddress.
     */
    public final PreCheck setVin(String vin) {
        this.vin = vin;
        checkVin = true;
        return this;
    }

    public final PreCheck setAddress(String address) {
        this.address = address;
        return this;
    }

    public final PreCheck requireBle() {
        checkBle = true;
        return this;
    }

    public final PreCheck requireNotify() {
        checkNotify = true;
        return this;
    }

    public final PreCheck requireNetwork() {
        checkNetwork = true;
        return this;
    }

    /**
     * Used without setAddress, the address is null, which checkBluetoothAddress rejects, so check
     * reports an illegal address.
     */
    public final PreCheck requireAddress() {
        checkAddress = true;
        return this;
    }

    public final QuaririaException check(Context context) {
        // A null context fails first, with the same code 1010 as a missing login.
        if (null == context) return new QuaririaException(1010);
        if (checkVin && StringUtils.isEmpty(vin))
            return new QuaririaException(3000, "Vin不能为空");
        if (checkAddress && !BluetoothAdapter.checkBluetoothAddress(address))
            return new QuaririaException(3000, "蓝牙地址不合法");
        // The network requirement is checked through the session's login state, not connectivity.
        if (checkNetwork && !SessionState.isLoggedIn())
            return new QuaririaException(1010);
        // The three BLE tests stop at the first failure: SDK level, then BLE hardware, then the
        // default adapter.
        if (checkBle) {
            if (!BleTool.isBleSDKSupport()) {
                LogUtils.d(this, "SDK版本不支持");
                return new QuaririaException(6001);
            } else if (!BleTool.isBleSupport(context)) {
                LogUtils.d(this, "不支持低功耗蓝牙");
                return new QuaririaException(6000, "不支持低功耗蓝牙");
            } else if (BluetoothAdapter.getDefaultAdapter() == null) {
                LogUtils.d(this, "无蓝牙驱动");
                return new QuaririaException(6002);
            }
        }
        if (checkNotify) {
            // Tests only whether Bluetooth is enabled.
            if (BleTool.isBleNotEnable(context)) {
                LogUtils.d(this, "蓝牙未打开");
                return new QuaririaException(4001);
            }
        }
        // Null means every enabled check passed.
        return null;
    }
}
