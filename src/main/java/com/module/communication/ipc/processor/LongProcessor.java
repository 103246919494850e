/*
 * Stores a Long under KEY_VALUE and reads it back. writeToBundle returns false and writes nothing
 * for any other type.
 */
package com.module.communication.ipc.processor;

import android.os.Bundle;

import com.module.communication.ipc.consts.DKPlugin;

public class LongProcessor implements Processor {

    @Override
    public boolean writeToBundle(Bundle bundle, Object value) {
        // A boxed Integer is not a Long, so passing 5 instead of 5L is refused here.
        if (!(value instanceof Long)) {
            return false;
        }
        bundle.putLong(DKPlugin.KEY_VALUE, (Long) value);
        return true;
    }

    @Override
    public Object createFromBundle(Bundle bundle) {
        // getLong yields 0L when the key is absent, so a missing value reads as zero.
        return bundle.getLong(DKPlugin.KEY_VALUE);
    }
}
