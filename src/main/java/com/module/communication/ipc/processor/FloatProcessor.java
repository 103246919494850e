/*
 * Stores a Float under KEY_VALUE and reads it back. Any other type, including a boxed Double,
 * makes writeToBundle return false without writing.
 */
package com.module.communication.ipc.processor;

import android.os.Bundle;

import com.module.communication.ipc.consts.DKPlugin;

public class FloatProcessor implements Processor {

    @Override
    public boolean writeToBundle(Bundle bundle, Object value) {
        if (!(value instanceof Float)) {
            return false;
        }
        bundle.putFloat(DKPlugin.KEY_VALUE, (Float) value);
        return true;
    }

    @Override
    public Object createFromBundle(Bundle bundle) {
        // getFloat yields 0.0f when the key is absent, so a missing value reads as zero.
        return bundle.getFloat(DKPlugin.KEY_VALUE);
    }
}
