package com.guard.core.reflect.check;

/**
 * Holder of the callback through which the root check reports its result.
 */
public final class RootCheckHelper {

    private RootCheckHelper() {
    }

    /** Receives the root check's result (1 = passed). */
    public interface Callback {
        void onResult(int value);
    }
}
