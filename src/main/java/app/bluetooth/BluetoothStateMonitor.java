/*
 * Singleton that listens for system screen and Bluetooth adapter broadcasts and re-sends Bluetooth
 * state changes as broadcasts limited to the app's own package. register must run first: it stores
 * a weak context reference, which the delayed handler path reads later. When the adapter starts
 * turning off, an off action is broadcast at once. When it is fully on, the open action is queued
 * on the handler and broadcast 100 ms later. unregister removes both receivers.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import logging.LogUtil;

public class BluetoothStateMonitor {

    /**
     * Created eagerly at class load, so the handler field below is built on that thread too.
     */
    private static BluetoothStateMonitor instance = new BluetoothStateMonitor();

    /**
     * Held weakly so the monitor does not keep the context alive; if it is collected, a pending
     * delayed broadcast is dropped.
     */
    private WeakReference<Context> contextRef;

    private BluetoothStateMonitor() { }

    public static BluetoothStateMonitor getInstance() {
        return instance;
    }

    public void register(Context context) {
        LogUtil.log(BluetoothStateMonitor.class, "register Receiver start...");
        // Each call replaces the stored reference, so delayed broadcasts use the context from the
        // latest register call.
        contextRef = new WeakReference<>(context);

        IntentFilter screenStatusIF = new IntentFilter();
        screenStatusIF.addAction(Intent.ACTION_SCREEN_OFF);
        screenStatusIF.addAction(Intent.ACTION_SCREEN_ON);
        screenStatusIF.addAction(Intent.ACTION_USER_PRESENT);
        // Priority only affects ordered broadcasts, placing this receiver near the front of the
        // order.
        screenStatusIF.setPriority(1000);
        context.registerReceiver(screenReceiver, screenStatusIF,Context.RECEIVER_EXPORTED);

        IntentFilter bluetoothStatusIF = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        bluetoothStatusIF.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        bluetoothStatusIF.setPriority(1000);
        context.registerReceiver(bluetoothReceiver, bluetoothStatusIF,Context.RECEIVER_EXPORTED);
    }

    /**
     * The context should be one passed to register; unregisterReceiver throws
     * IllegalArgumentException for a receiver it does not hold.
     */
    public void unregister(Context context) {
        if (screenReceiver != null) {
            context.unregisterReceiver(screenReceiver);
        }
        context.unregisterReceiver(bluetoothReceiver);
    }

    private void broadcastAction(Context context, String action) {
        Intent intent = new Intent(action);
        // Setting the package restricts delivery to receivers inside this app.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.log(BluetoothStateMonitor.class, intent.getAction());
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                // A missing extra yields 0, which matches no adapter state constant, so the intent
                // is only logged.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        LogUtil.log(BluetoothStateMonitor.class,"BluetoothAdapter.STATE_OFF");
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        // Forwarded on TURNING_OFF rather than STATE_OFF, so listeners hear of it
                        // before the adapter is fully down.
                        broadcastAction(context, "com.quariria.vck.alive.service.ACTION_BLUETOOTH_OFF");
                        LogUtil.log(BluetoothStateMonitor.class,"BluetoothAdapter.STATE_TURNING_OFF");
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        LogUtil.log(BluetoothStateMonitor.class,"BluetoothAdapter.STATE_TURNING_ON");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        LogUtil.log(BluetoothStateMonitor.class,"BluetoothAdapter.STATE_ON");
                        // The what code 0x101 is the only one the handler acts on, and obj carries
                        // the action to broadcast after the 100 ms delay.
                        Message m = new Message();
                        m.what = 0x101;

                        m.obj = "com.quariria.vck.alive.service.ACTION_BLUETOOTH_OPEN";
                        handler.sendMessageDelayed(m,100);
                        break;
                }
            }
        }
    };

    /**
     * Logs each screen intent that has a non-empty action.
     */
    private BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.isEmpty(intent.getAction())) {
                return;
            }
            LogUtil.log(BluetoothStateMonitor.class, intent.getAction());
            switch (intent.getAction()) {
                case Intent.ACTION_USER_PRESENT:
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    break;
                case Intent.ACTION_SCREEN_ON:
                    break;
                case Intent.ACTION_BOOT_COMPLETED:
                    break;
            }
        }
    };

    /**
     * Returning false lets Handler.handleMessage run after this callback.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
           if(msg.what==0x101){
               // Broadcasts only when obj is a String and the weakly held context is still alive.
               if(msg.obj!=null&&msg.obj instanceof  String && contextRef.get()!=null){
                   broadcastAction(contextRef.get(),(String)msg.obj);
               }
           }
            return false;
        }
    });
}
