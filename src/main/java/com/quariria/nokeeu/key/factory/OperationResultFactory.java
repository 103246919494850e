/*
 * Singleton pool factory whose generate override returns a new XMessageQueue on each call. The
 * single instance is created by the holder class on the first getInstance call.
 */
package com.quariria.nokeeu.key.factory;

import com.quariria.nokeeu.key.pool.MultitonPool;
import com.quariria.nokeeu.key.xplan.transport.XMessageQueue;

public final class OperationResultFactory extends MultitonPool {
    private OperationResultFactory() {
    }

    public static OperationResultFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    static final class InstanceHolder {
        private static final OperationResultFactory INSTANCE = new OperationResultFactory();
    }

    @Override
    public final Object generate() {
        return new XMessageQueue();
    }
}
