package com.quariria.nokeeu.key.listener;

import com.quariria.nokeeu.key.business.bean.QuaririaBleDevice;
import com.quariria.nokeeu.key.compat.stone.business.error.StoneBusinessError;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.xplan.vehicle.VehicleDevice;

import java.util.List;
import java.util.Map;

/**
 * A connection state monitoring.
 */
public class VehicleConnectListener {

    /**
     * The vehicle connection succeeded.
     *
     * @param vehicle the connected vehicle
     */
    public void onConnected(VehicleDevice vehicle) {
        // not implement
    }

    /**
     * Pairing completed.
     */
    @Deprecated
    public void onPairCompleted() {
        // not implement
    }

    /**
     * Pairing completed.
     *
     * @param vin the VIN number of the vehicle.
     */
    public void onPairCompleted(String vin) {
        // not implement
    }

    /**
     * Pairing code message.
     *
     * @param vin      the VIN number of the vehicle.
     * @param pairCode the pairing code.
     */
    @Deprecated
    public void onPairCode(String vin, String pairCode) {
        // not implement
    }


    /**
     * Pairing code message.
     *
     * @param vin      the VIN number of the vehicle.
     * @param pairCode the pairing code.
     */
    public void onReceivePairCode(String vin, String pairCode) {
        // not implement
    }

    /**
     * Disconnect.
     *
     * @param vin      the VIN number of the vehicle.
     * @param unBonded true: need to re-pair.
     */
    public void onDisconnect(String vin, boolean unBonded) {
        // not implement
    }

    /**
     * ECU status query result.
     *
     * @param status a byte array representing the vehicle's ECU status.
     */
    @Deprecated
    public void onReceiveVehicleStatus(byte[] status) {
        // not implement
    }

    /**
     * ECU status query result.
     *
     * @param status a byte array representing the vehicle's ECU status.
     * @param vin    the VIN number of the vehicle.
     */
    public void onReceiveVehicleStatus(String vin, byte[] status) {
        // not implement
    }

    /**
     * Smart parking data.
     *
     * @param data byte data.
     */
    @Deprecated
    public void onReceivePilotedParking(byte[] data) {
    }

    /**
     * Smart parking data.
     *
     * @param vin  the VIN number of the vehicle.
     * @param data byte data.
     */
    public void onReceivePilotedParking(String vin, byte[] data) {
    }

    /**
     * Warning message when leaving the car.
     *
     * @param warnings the warning codes.
     */
    @Deprecated
    public void onReceiveWarningsWhenLeaveCar(List<Integer> warnings) {
        // not implement
    }

    /**
     * Warning message when leaving the car.
     *
     * @param warnings the warning codes.
     * @param vin      the VIN number of the vehicle.
     */
    public void onReceiveWarningsWhenLeaveCar(String vin, List<Integer> warnings) {
        // not implement
    }

    /**
     * Received data from BLE peripheral.
     *
     * @param vin  the VIN number of the vehicle.
     * @param data byte data.
     */
    public void onReceiveDataFromPeripheral(String vin, byte[] data) {
        // not implement
    }


    /**
     * Ble doctor message.
     *
     * @param vin  the VIN number of the vehicle.
     * @param data byte data.
     */
    public void onBleDoctorEvent(String vin, byte[] data) {
        // not implement
    }

    /**
     * Tjecu info message.
     *
     * @param vin  the VIN number of the vehicle.
     * @param data byte data.
     */
    public void onTjecuInfoEvent(String vin, byte[] data) {
        // not implement
    }


    /**
     * Handler receive counter message.
     *
     * @param vin      the VIN number of the vehicle.
     * @param buffer   byte data.
     */
    public void onHandlerReceiveCounter(String vin, byte[] buffer) {
        // not implement
    }

    /**
     * Calibration request.
     */
    @Deprecated
    public void onCalibrateRequest() {
        // not implement
    }

    /**
     * Calibration request.
     *
     * @param vin the VIN number of the vehicle.
     */
    public void onCalibrateRequest(String vin) {
        // not implement
    }

    /**
     * Vehicle information.
     *
     * @param vin  the VIN number of the vehicle.
     * @param data the vehicle information.
     */
    public void onReceiveVehicleInfo(String vin, Map<String, Map<String, Object>> data) {
        // not implement
    }

    /**
     * Single vehicle data.
     *
     * @param vin  the VIN number of the vehicle.
     * @param mac  mac.
     * @param data byte data.
     */
    public void onReceiveVehicleSingle(String vin, byte[] mac, byte[] data) {
        // not implement
    }

    /**
     * Interrupted because the vehicle is moving.
     *
     * @param vin the VIN number of the vehicle.
     */
    public void onInterruptCauseVehicleMoving(String vin) {
        // not implement
    }

    @Deprecated
    public void onReadBleDevice(QuaririaBleDevice bleDevice) {
    }

    /**
     * Read bluetooth device information.
     *
     * @param vin       the VIN number of the vehicle.
     * @param bleDevice Bluetooth data.
     */
    public void onReadBleDevice(String vin, QuaririaBleDevice bleDevice) {
        // not implement
    }

    /**
     * Connection error.
     *
     * @param vin     the VIN number of the vehicle.
     * @param failure the connection error.
     */
    @Deprecated
    public void onConnectFailure(String vin, StoneBusinessError failure) {
        // not implement
    }

    public void onConnectFail(String vin, QuaririaException failure) {
        // not implement
    }

    /**
     * Vbox version update result.
     *
     * @param vin    the VIN number of the vehicle.
     * @param result the vehicle return code.
     */
    public void onUpdateVboxVersion(String vin, byte[] result) {
        // not implement
    }

    /**
     * Key study result.
     *
     * @param vin   the VIN number of the vehicle.
     * @param buffer byte data.
     */
    public void onKeyStudyResult(String vin, byte[] buffer) {
        // not implement
    }

    /**
     * Smart unlocking freeze state change callback.
     *
     * @param vin    the VIN number of the vehicle.
     * @param frozen Smart unlocking freeze state.
     */
    public void onSmartUnlockFrozenStateChanged(String vin, boolean frozen) {
        // not implement
    }
}
