package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Reads card information from a Bluetooth LE card reader. {@link #read(String)} connects to the
 * reader (or reuses the open connection), subscribes to its first notifying characteristic and
 * collects what the reader sends; when the reader stops sending for a moment the collected text
 * goes to the listener on the UI thread.
 */
public class BleUtils {

    /** Receives the card information read from the reader. */
    public interface Listener {
        void onRecevice(String cardInfo);
    }

    /** Client characteristic configuration descriptor (enables notifications). */
    private static final UUID CCC_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** A reply is complete when nothing more arrives for this long (ms). */
    private static final long END_OF_DATA_DELAY = 300;

    /** Address of the reader chosen last; empty until one was chosen. */
    public String macAddr = "";

    private final Activity activity;
    private final Listener listener;
    private BluetoothGatt gatt;
    private boolean connected;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final Runnable deliver = this::deliver;

    public BleUtils(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Connects to the reader at the address and reads the card.
     */
    @SuppressLint("MissingPermission")
    public void read(String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || mac == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            return;
        }
        if (gatt != null && mac.equals(macAddr) && connected) {
            // Same reader, still connected: subscribe again, which makes it send the card.
            subscribe(gatt);
            return;
        }
        disconnect();
        macAddr = mac;
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        try {
            gatt = device.connectGatt(activity, false, callback);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the connection; the chosen address is kept for the next read.
     */
    @SuppressLint("MissingPermission")
    public void disconnect() {
        connected = false;
        if (gatt != null) {
            try {
                gatt.disconnect();
                gatt.close();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            gatt = null;
        }
        synchronized (received) {
            received.reset();
        }
    }

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                connected = true;
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                connected = false;
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                subscribe(g);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();
            if (value == null) {
                return;
            }
            synchronized (received) {
                received.write(value, 0, value.length);
            }
            activity.getWindow().getDecorView().removeCallbacks(deliver);
            activity.getWindow().getDecorView().postDelayed(deliver, END_OF_DATA_DELAY);
        }
    };

    /**
     * Enables notifications on the first characteristic that supports them.
     */
    @SuppressLint("MissingPermission")
    private void subscribe(BluetoothGatt g) {
        for (BluetoothGattService service : g.getServices()) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                    g.setCharacteristicNotification(characteristic, true);
                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCC_DESCRIPTOR);
                    if (descriptor != null) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        g.writeDescriptor(descriptor);
                    }
                    return;
                }
            }
        }
    }

    private void deliver() {
        String cardInfo;
        synchronized (received) {
            cardInfo = new String(received.toByteArray(), StandardCharsets.UTF_8);
            received.reset();
        }
        if (listener != null && !cardInfo.isEmpty()) {
            listener.onRecevice(cardInfo);
        }
    }
}
