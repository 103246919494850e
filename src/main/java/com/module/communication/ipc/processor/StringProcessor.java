/*
 * Stores a String under KEY_VALUE and reads it back. writeToBundle returns false for anything
 * else, including null, so a null string is never written.
 */
package com.module.communication.ipc.processor;

import android.os.Bundle;

import com.module.communication.ipc.consts.DKPlugin;

public class StringProcessor implements Processor {

    @Override
    public boolean writeToBundle(Bundle bundle, Object value) {
        if (!(value instanceof String)) {
            return false;
        }
        bundle.putString(DKPlugin.KEY_VALUE, (String) value);
        return true;
    }

    @Override
    public Object createFromBundle(Bundle bundle) {
        // Returns null when the key is absent.
        return bundle.getString(DKPlugin.KEY_VALUE);
    }
}
