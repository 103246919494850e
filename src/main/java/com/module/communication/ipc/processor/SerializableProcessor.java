/*
 * Stores any Serializable under KEY_VALUE and reads it back. writeToBundle returns false for
 * anything else, including null.
 */
package com.module.communication.ipc.processor;

import android.os.Bundle;

import com.module.communication.ipc.consts.DKPlugin;

import java.io.Serializable;

public class SerializableProcessor implements Processor {

    @Override
    public boolean writeToBundle(Bundle bundle, Object value) {
        // This check also accepts String, boxed numbers and the DKInfo and VehicleInfo beans,
        // since all of them are Serializable.
        if (!(value instanceof Serializable)) {
            return false;
        }
        bundle.putSerializable(DKPlugin.KEY_VALUE, (Serializable) value);
        return true;
    }

    @Override
    public Object createFromBundle(Bundle bundle) {
        // Returns null when nothing is stored under KEY_VALUE.
        return bundle.getSerializable(DKPlugin.KEY_VALUE);
    }
}
