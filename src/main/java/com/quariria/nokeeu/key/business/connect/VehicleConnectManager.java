/*
 * Keeps one VehicleConnector per key in a MultitonPool and applies rules across all of them. A
 * connected count, taken by scanning the pool, drives three decisions: whether more than three
 * vehicles are connected, whether the heartbeat runs, and whether the Bluetooth ACL-connected
 * receiver may be unregistered. The singleton is created lazily with double-checked locking on a
 * volatile field, so every caller shares the same pool, heartbeat and receiver.
 */
package com.quariria.nokeeu.key.business.connect;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;

import com.quariria.environment.EnvironmentService;
import com.quariria.nokeeu.key.alive.HeartBeatMaker;
import com.quariria.nokeeu.key.ble.receiver.BleStateReceiver;
import com.quariria.nokeeu.key.business.VehicleConnector;
import com.quariria.nokeeu.key.pool.MultitonPool;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class VehicleConnectManager extends MultitonPool<VehicleConnector> {

    private static volatile VehicleConnectManager instance;

    private HeartBeatMaker heartBeatMaker = new HeartBeatMaker();

    private BleStateReceiver bleDeviceConnectedReceiver = new BleStateReceiver();

    public static VehicleConnectManager getInstance() {
        if (instance == null) {
            synchronized (VehicleConnectManager.class) {
                if (instance == null) {
                    instance = new VehicleConnectManager();
                }
            }
        }

        return instance;
    }

    private VehicleConnectManager() {
    }

    /**
     * Creates the VehicleConnector instances that fill this pool.
     */
    @Override
    public VehicleConnector generate() {
        return new VehicleConnector();
    }

    /**
     * Calls logout on each pooled connector; null values fail the instanceof test and are skipped.
     */
    public void logout() {
        Map<String, VehicleConnector> pool = getMultitonPool();
        Set<Map.Entry<String, VehicleConnector>> entrySet = pool.entrySet();
        Iterator<Map.Entry<String, VehicleConnector>> iterator = entrySet.iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, VehicleConnector> entry = iterator.next();
            Object o = entry.getValue();
            if (o instanceof VehicleConnector) {
                VehicleConnector connector = (VehicleConnector) o;
                connector.logout();
            }
        }
    }

    private static final int MAX_CONNECT_COUNT = 3;

    /**
     * Counts connectors whose isConnected is true; for example, three connected connectors and one
     * idle connector give 3.
     */
    private int getConnectedCount() {
        Map<String, VehicleConnector> pool = getMultitonPool();
        Set<Map.Entry<String, VehicleConnector>> entrySet = pool.entrySet();
        Iterator<Map.Entry<String, VehicleConnector>> iterator = entrySet.iterator();

        int num = 0;
        while (iterator.hasNext()) {
            Map.Entry<String, VehicleConnector> entry = iterator.next();
            Object o = entry.getValue();
            if (o instanceof VehicleConnector) {
                VehicleConnector connector = (VehicleConnector) o;
                if (connector.isConnected()) {
                    num++;
                }
            }
        }

        return num;
    }

    /**
     * The test is strictly greater: with MAX_CONNECT_COUNT at 3, three connected vehicles return
     * false and a fourth makes it true.
     */
    public boolean isOverConnectLimit() {
        return (this.getConnectedCount() > MAX_CONNECT_COUNT);
    }

    /**
     * Zero connected vehicles stop the heartbeat; one or more call start with the app context on
     * every update.
     */
    public void onConnectStateUpdate() {
        //无车辆连接时关闭心跳
        if (getConnectedCount() == 0) {
            heartBeatMaker.stop();
        } else {
            heartBeatMaker.start(EnvironmentService.INSTANCE.getAppContext());
        }
    }

    /**
     * Registers at most once: the active flag short-circuits later calls, and the receiver is
     * recreated first if the field is null.
     */
    public void registerBleAclConnectedReceiver() {
        if (bleDeviceConnectedReceiver == null) {
            bleDeviceConnectedReceiver = new BleStateReceiver();
        }
        if (bleDeviceConnectedReceiver.getActive()) {
            return;
        }

        Context context = EnvironmentService.INSTANCE.getAppContext();
        // Without an app context nothing is registered and the flag stays false, so a later call
        // can try again.
        if (context != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);

            //先置位，防止重复注册
            bleDeviceConnectedReceiver.setActive(true);
            context.registerReceiver(bleDeviceConnectedReceiver, filter);
        }
    }

    public void unregisterBleAclConnectedReceiver() {
        // Unregisters only when no vehicle remains connected, so one vehicle's disconnect cannot
        // stop ACL events for another vehicle that is still connected.
        if(getConnectedCount() > 0){
            //还有其他车辆连着
            return;
        }
        if (bleDeviceConnectedReceiver == null) {
            return;
        }
        Context context = EnvironmentService.INSTANCE.getAppContext();
        if (context != null) {
            // Skipping an inactive receiver avoids calling unregisterReceiver on one that was
            // never registered, which Android rejects with an IllegalArgumentException.
            if (bleDeviceConnectedReceiver.getActive()) {
                //先置位，防止重复释放
                bleDeviceConnectedReceiver.setActive(false);
                context.unregisterReceiver(bleDeviceConnectedReceiver);
            }
        }
    }
}
