/*
 * Shows a device list dialog and fills it from a Bluetooth LE scan that runs while the dialog is
 * open. The scan callback adds each address only once, to the devices list and to the adapter at
 * the same time, so a row's position is also the device's index. A tap on a row dismisses the
 * dialog and passes the device's address and name to the listener. Every way of closing the dialog
 * runs the dismiss listener, and that listener stops the scan.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans for Bluetooth LE devices and lists them (name and address) in a dialog. Picking one stops
 * the scan, closes the dialog and reports the device; closing the dialog otherwise stops the scan.
 */
public class SelectDeviceListDialog {

    /**
     * Reports the chosen device: its address and its advertised name (the reader's number; empty
     * when it advertises none).
     */
    public interface OnSelectListener {
        void onSelect(String macAddr, String cardNumber);
    }

    /**
     * Kept parallel to the adapter's rows: entry i is the device shown in row i.
     */
    private final List<BluetoothDevice> devices = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private final AlertDialog dialog;
    private final OnSelectListener listener;
    private BluetoothLeScanner scanner;

    /**
     * Scan results can repeat the same device many times, so each result is checked before it is
     * listed.
     */
    private final ScanCallback scanCallback = new ScanCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            if (device == null) {
                return;
            }
            // A linear search by address; a device that is already listed is ignored, so each row
            // appears once.
            for (BluetoothDevice known : devices) {
                if (known.getAddress().equals(device.getAddress())) {
                    return;
                }
            }
            devices.add(device);
            String name = device.getName();
            // A named device shows as "R1\nAA:BB:CC:DD:EE:FF"; an unnamed one shows as the address
            // alone.
            adapter.add((name == null ? "" : name + "\n") + device.getAddress());
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Shows the dialog and starts scanning. The caller has checked that Bluetooth is on and the
     * scan permissions are granted.
     */
    public static SelectDeviceListDialog newInstance(Context context, OnSelectListener listener) {
        // The constructor only builds the dialog; show() then opens it and starts the scan.
        SelectDeviceListDialog selectDialog = new SelectDeviceListDialog(context, listener);
        selectDialog.show();
        return selectDialog;
    }

    private SelectDeviceListDialog(Context context, OnSelectListener listener) {
        this.listener = listener;
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> select(position));
        dialog = new AlertDialog.Builder(context)
                .setTitle("请选择设备")
                .setView(listView)
                .setNegativeButton("取消", null)
                .create();
        // Cancel, back, a tap outside and select() all dismiss the dialog, so the scan is stopped
        // on every path that closes it.
        dialog.setOnDismissListener(d -> stopScan());
    }

    @SuppressLint("MissingPermission")
    private void show() {
        dialog.show();
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without an adapter the dialog stays open with an empty list and no scan.
        if (bluetoothAdapter == null) {
            return;
        }
        scanner = bluetoothAdapter.getBluetoothLeScanner();
        // getBluetoothLeScanner returns null when Bluetooth is off; in that case no scan is
        // started.
        if (scanner != null) {
            try {
                scanner.startScan(scanCallback);
            } catch (SecurityException e) {
                e.printStackTrace();
                // Cleared so stopScan has no scan to stop after a start that failed.
                scanner = null;
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void select(int position) {
        // Ignores a position outside the devices list.
        if (position < 0 || position >= devices.size()) {
            return;
        }
        BluetoothDevice device = devices.get(position);
        String name = device.getName();
        // Dismissing the dialog also stops the scan through the dismiss listener.
        dialog.dismiss();
        if (listener != null) {
            // A device with no advertised name is reported with "" in place of null.
            listener.onSelect(device.getAddress(), name == null ? "" : name);
        }
    }

    @SuppressLint("MissingPermission")
    private void stopScan() {
        if (scanner != null) {
            try {
                scanner.stopScan(scanCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared so that a later dismissal does not stop the scan a second time.
            scanner = null;
        }
    }
}
