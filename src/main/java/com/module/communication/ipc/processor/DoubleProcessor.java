/*
 * Stores a Double under KEY_VALUE and reads it back. Any other type, including a boxed Float or
 * Integer, makes writeToBundle return false without writing.
 */
package com.module.communication.ipc.processor;

import android.os.Bundle;

import com.module.communication.ipc.consts.DKPlugin;

public class DoubleProcessor implements Processor {

    @Override
    public boolean writeToBundle(Bundle bundle, Object value) {
        if (!(value instanceof Double)) {
            return false;
        }
        bundle.putDouble(DKPlugin.KEY_VALUE, (Double) value);
        return true;
    }

    @Override
    public Object createFromBundle(Bundle bundle) {
        // getDouble yields 0.0 when the key is absent, so a missing value reads as zero.
        return bundle.getDouble(DKPlugin.KEY_VALUE);
    }
}
