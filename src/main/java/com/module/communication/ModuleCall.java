package com.module.communication;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.module.communication.ipc.consts.DKPlugin;
import com.module.communication.ipc.processor.BooleanProcessor;
import com.module.communication.ipc.processor.DoubleProcessor;
import com.module.communication.ipc.processor.FloatProcessor;
import com.module.communication.ipc.processor.GsonProcessor;
import com.module.communication.ipc.processor.IntProcessor;
import com.module.communication.ipc.processor.LongProcessor;
import com.module.communication.ipc.processor.ParcelableProcessor;
import com.module.communication.ipc.processor.Processor;
import com.module.communication.ipc.processor.SerializableProcessor;
import com.module.communication.ipc.processor.StringProcessor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Message channels between the app and the digital-key module, by key (see DKPlugin).
 * <p>
 * {@code ModuleCall.get(key).broadcast(value)} sends two broadcasts inside this package:
 * <ul>
 * <li>action {@link DKPlugin#ACTION_DK} with extra {@link DKPlugin#KEY} = key and, when the value
 * is a Bundle, the Bundle under the extra named after the key. This is the request the key
 * module's DkBroadReceiver answers ("key_init", "leb_ipc_key_login", "key_get_dk_info"...).</li>
 * <li>action {@link DKPlugin#ACTION} with the key, the value written by the first
 * {@link Processor} that accepts it and that processor's name. Every process that has observers
 * registers a receiver for it, so observers of the key get the value in whichever process the
 * broadcast started (the "..._resp" answers, "leb_ipc_key_invalid", "contract_renewal").</li>
 * </ul>
 * Observers are called on the main thread, only for values sent after they were added (nothing
 * is replayed), and stay registered until removeObserver.
 */
public final class ModuleCall {

    private static final String TAG = "ModuleCall";

    private static final Map<String, Channel<?>> CHANNELS = new HashMap<>();

    /** Tried in this order; Gson is the fallback for any other object. */
    private static final Processor[] PROCESSORS = {
            new StringProcessor(), new IntProcessor(), new BooleanProcessor(), new LongProcessor(),
            new FloatProcessor(), new DoubleProcessor(), new ParcelableProcessor(),
            new SerializableProcessor(), new GsonProcessor()
    };

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Context appContext;
    private static boolean receiverRegistered;

    private ModuleCall() {
    }

    /**
     * Sets the context used for the broadcasts. Optional: without it the running Application is
     * looked up on first use.
     */
    public static synchronized void init(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    /**
     * The channel of key for values of any type.
     */
    public static Channel<Object> get(String key) {
        return get(key, Object.class);
    }

    /**
     * The channel of key; observers get the values that are instances of type (or null).
     */
    public static synchronized <T> Channel<T> get(String key, Class<T> type) {
        Channel<?> channel = CHANNELS.get(key);
        if (channel == null) {
            channel = new Channel<>(key);
            CHANNELS.put(key, channel);
        }
        // Each call returns a view with its own value type over the key's shared observer list.
        return new Channel<>(key, channel.observers, type == null ? Object.class : type);
    }

    /**
     * Starts the key module screen that answers action (e.g. DKPlugin.ACTION_HOME "com.dk.home")
     * inside this package, with bundle as the intent extras.
     */
    public static void openActivity(Context context, String action, Bundle bundle) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ------------------------------------------------------------------ channel

    /**
     * One key's channel. The instances returned by get share their observers per key; the type
     * given to get filters what each observer receives.
     */
    public static final class Channel<T> {
        private final String key;
        private final CopyOnWriteArrayList<Entry> observers;
        private final Class<?> type;

        private Channel(String key) {
            this(key, new CopyOnWriteArrayList<Entry>(), Object.class);
        }

        private Channel(String key, CopyOnWriteArrayList<Entry> observers, Class<?> type) {
            this.key = key;
            this.observers = observers;
            this.type = type;
        }

        public String getKey() {
            return key;
        }

        /**
         * Adds observer until removeObserver; adding the same observer again does nothing.
         */
        public void observeForever(Observer<T> observer) {
            if (observer == null) {
                return;
            }
            ensureReceiver();
            for (Entry e : observers) {
                if (e.observer == observer) {
                    return;
                }
            }
            observers.add(new Entry(observer, type));
        }

        public void removeObserver(Observer<T> observer) {
            for (Entry e : observers) {
                if (e.observer == observer) {
                    observers.remove(e);
                }
            }
        }

        /**
         * Sends the key without a value (observers get null).
         */
        public void broadcast() {
            send(key, null);
        }

        /**
         * Sends value with the key (see the class comment for what is sent).
         */
        public void broadcast(T value) {
            send(key, value);
        }

        void dispatch(final Object value) {
            for (final Entry e : observers) {
                if (value != null && !e.type.isInstance(value)) {
                    Log.w(TAG, "skip " + key + ": " + value.getClass().getName()
                            + " is not " + e.type.getName());
                    continue;
                }
                MAIN.post(new Runnable() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void run() {
                        // Removed in the meantime: no late delivery.
                        if (observers.contains(e)) {
                            ((Observer<Object>) e.observer).onChanged(value);
                        }
                    }
                });
            }
        }
    }

    private static final class Entry {
        final Observer<?> observer;
        final Class<?> type;

        Entry(Observer<?> observer, Class<?> type) {
            this.observer = observer;
            this.type = type;
        }
    }

    // ------------------------------------------------------------------ transport

    private static void send(String key, Object value) {
        Context context = context();
        if (context == null) {
            Log.e(TAG, "no context, dropped: " + key);
            return;
        }
        String pkg = context.getPackageName();

        // 1. The request to the key module's receiver.
        Intent request = new Intent(DKPlugin.ACTION_DK);
        request.setPackage(pkg);
        request.putExtra(DKPlugin.KEY, key);
        if (value instanceof Bundle) {
            request.putExtra(key, (Bundle) value);
        }
        context.sendBroadcast(request);

        // 2. The value to the observers of every process.
        Intent ipc = new Intent(DKPlugin.ACTION);
        ipc.setPackage(pkg);
        ipc.putExtra(DKPlugin.KEY, key);
        if (value != null) {
            Bundle data = new Bundle();
            Processor used = null;
            for (Processor p : PROCESSORS) {
                try {
                    if (p.writeToBundle(data, value)) {
                        used = p;
                        break;
                    }
                } catch (Exception e) {
                    Log.w(TAG, "processor " + p.getClass().getSimpleName() + " failed for " + key, e);
                    data.clear();
                }
            }
            if (used == null) {
                Log.e(TAG, "value cannot be sent, dropped: " + key);
                return;
            }
            ipc.putExtra(DKPlugin.KEY_PROCESSOR_NAME, used.getClass().getName());
            ipc.putExtra(DKPlugin.KEY_BUNDLE, data);
        }
        context.sendBroadcast(ipc);
    }

    private static synchronized void ensureReceiver() {
        if (receiverRegistered) {
            return;
        }
        Context context = context();
        if (context == null) {
            return;
        }
        ContextCompat.registerReceiver(context, new IpcReceiver(), new IntentFilter(DKPlugin.ACTION),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        receiverRegistered = true;
    }

    /** Turns the DKPlugin.ACTION broadcast back into the value and hands it to the observers. */
    private static final class IpcReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String key = intent.getStringExtra(DKPlugin.KEY);
            if (key == null) {
                return;
            }
            Object value = null;
            String processorName = intent.getStringExtra(DKPlugin.KEY_PROCESSOR_NAME);
            Bundle data = intent.getBundleExtra(DKPlugin.KEY_BUNDLE);
            if (processorName != null && data != null) {
                try {
                    data.setClassLoader(ModuleCall.class.getClassLoader());
                    Processor p = (Processor) Class.forName(processorName).getDeclaredConstructor().newInstance();
                    value = p.createFromBundle(data);
                } catch (Exception e) {
                    Log.e(TAG, "cannot read value of " + key, e);
                    return;
                }
            }
            Channel<?> channel;
            synchronized (ModuleCall.class) {
                channel = CHANNELS.get(key);
            }
            if (channel != null) {
                channel.dispatch(value);
            }
        }
    }

    @SuppressLint("PrivateApi")
    private static synchronized Context context() {
        if (appContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Application) {
                    appContext = (Application) app;
                }
            } catch (Exception e) {
                Log.e(TAG, "no application", e);
            }
        }
        return appContext;
    }
}
