/*
 * Singleton pool factory that creates a new XMessageReceiver on each generate call and exposes the
 * singleton's pooled objects through getReceivers.
 */
package com.quariria.nokeeu.key.factory;

import com.quariria.nokeeu.key.pool.MultitonPool;
import com.quariria.nokeeu.key.xplan.transport.XMessageReceiver;

public final class TransportFrameFactory extends MultitonPool {
    private TransportFrameFactory() {
    }

    public static TransportFrameFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    static final class InstanceHolder {
        private static final TransportFrameFactory INSTANCE = new TransportFrameFactory();
    }

    /**
     * Static shortcut to the singleton's getMultitonPool map of receivers keyed by string.
     */
    public static java.util.Map<String, Object> getReceivers() {
        return getInstance().getMultitonPool();
    }

    @Override
    public final Object generate() {
        return new XMessageReceiver();
    }
}
