/*
 * Single background thread, started on first use, that runs vehicle-info tasks in posting order.
 * Tasks posted before its looper exists wait in a queue and are flushed onto the handler in
 * onLooperPrepared. Both methods are synchronized, so no task is lost or reordered between the
 * queue and the handler.
 */
package com.quariria.nokeeu.key.ble.vehicle;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * 车辆信息解析线程
 */
public final class VehicleInfoThread extends HandlerThread {

    private Handler handler;

    /**
     * Only touched while holding this object's lock.
     */
    private Queue<Runnable> taskQueue = new ArrayDeque<>();

    static final class InstanceHolder {

        private static VehicleInfoThread instance = new VehicleInfoThread("vehicle_info_thread");

    }

    public static VehicleInfoThread getInstance() {
        return InstanceHolder.instance;
    }

    private VehicleInfoThread(String name) {
        super(name);
        // Started in the constructor, so the holder's lazy initialisation also launches the
        // thread.
        this.start();
    }

    @Override
    protected final synchronized void onLooperPrepared() {
        super.onLooperPrepared();
        this.handler = new Handler(getLooper());
        while (!taskQueue.isEmpty()) {
            handler.post(taskQueue.poll());
        }
    }

    public final synchronized void post(Runnable runnable) {
        if (handler != null) {
            handler.post(runnable);
        } else {
            taskQueue.add(runnable);
        }
    }
}
