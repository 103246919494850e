/*
 * Stores any Parcelable under KEY_VALUE and reads it back. writeToBundle returns false for
 * anything else, including null.
 */
package com.module.communication.ipc.processor;

import android.os.Bundle;
import android.os.Parcelable;

import com.module.communication.ipc.consts.DKPlugin;

public class ParcelableProcessor implements Processor {

    @Override
    public boolean writeToBundle(Bundle bundle, Object value) {
        if (!(value instanceof Parcelable)) {
            return false;
        }
        bundle.putParcelable(DKPlugin.KEY_VALUE, (Parcelable) value);
        return true;
    }

    @Override
    public Object createFromBundle(Bundle bundle) {
        // Returns null when nothing Parcelable is stored under KEY_VALUE.
        return bundle.getParcelable(DKPlugin.KEY_VALUE);
    }
}
