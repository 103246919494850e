/*
 * Stores an Integer under KEY_VALUE and reads it back. writeToBundle returns false and writes
 * nothing for any other type.
 */
package com.module.communication.ipc.processor;

import android.os.Bundle;

import com.module.communication.ipc.consts.DKPlugin;

public class IntProcessor implements Processor {

    @Override
    public boolean writeToBundle(Bundle bundle, Object value) {
        // The check is exact, so a Long, Short or Byte is refused even when its value fits in an
        // int.
        if (!(value instanceof Integer)) {
            return false;
        }
        bundle.putInt(DKPlugin.KEY_VALUE, (Integer) value);
        return true;
    }

    @Override
    public Object createFromBundle(Bundle bundle) {
        // getInt yields 0 when the key is absent, so a missing value reads as zero.
        return bundle.getInt(DKPlugin.KEY_VALUE);
    }
}
