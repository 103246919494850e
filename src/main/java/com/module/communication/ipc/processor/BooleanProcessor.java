/*
 * Stores a Boolean under KEY_VALUE and reads it back. writeToBundle returns false and writes
 * nothing for any other type, including null.
 */
package com.module.communication.ipc.processor;

import android.os.Bundle;

import com.module.communication.ipc.consts.DKPlugin;

public class BooleanProcessor implements Processor {

    @Override
    public boolean writeToBundle(Bundle bundle, Object value) {
        if (!(value instanceof Boolean)) {
            return false;
        }
        bundle.putBoolean(DKPlugin.KEY_VALUE, (Boolean) value);
        return true;
    }

    @Override
    public Object createFromBundle(Bundle bundle) {
        // getBoolean yields false when the key is absent, so a missing value reads as false.
        return bundle.getBoolean(DKPlugin.KEY_VALUE);
    }
}
