/*
 * Carries any object through a Bundle as JSON. writeToBundle stores the converter's JSON under
 * KEY_VALUE and the value's canonical class name under KEY_CLASS_NAME. createFromBundle loads that
 * class and has the converter rebuild the object. Unlike the other processors it never returns
 * false. The value must be non-null, since getClass is called on it.
 */
package com.module.communication.ipc.processor;

import android.os.Bundle;

import com.module.communication.ipc.consts.DKPlugin;
import com.module.communication.ipc.json.GsonConverter;
import com.module.communication.ipc.json.JsonConverter;

public class GsonProcessor implements Processor {

    /**
     * Created once per processor and used for both directions, so writing and reading go through
     * the same converter.
     */
    private final JsonConverter jsonConverter;

    public GsonProcessor() {
        this.jsonConverter = new GsonConverter();
    }

    @Override
    public boolean writeToBundle(Bundle bundle, Object value) {
        bundle.putString(DKPlugin.KEY_VALUE, jsonConverter.toJson(value));

        // For a nested class the canonical name joins with dots, as in com.a.Outer.Inner.
        // Class.forName cannot load that form directly, which is why createFromBundle has a
        // fallback.
        String name = value.getClass().getCanonicalName();
        bundle.putString(DKPlugin.KEY_CLASS_NAME, name);
        return true;
    }

    @Override
    public Object createFromBundle(Bundle bundle) throws ClassNotFoundException {
        String jsonValue = bundle.getString(DKPlugin.KEY_VALUE);
        String className = bundle.getString(DKPlugin.KEY_CLASS_NAME);

        Class clazz;
        try {
            // A top-level class loads on this first try. Only nested names reach the catch.
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // canonical names of nested classes use '.', the binary name needs '$'
            int lastDotIndex = className.lastIndexOf('.');
            if (lastDotIndex != -1) {
                // The characters are changed in place, so each failed attempt keeps its earlier
                // '$' and adds one further left. For com.a.A.B.C the attempts are com.a.A.B.C,
                // then com.a.A.B$C, then com.a.A$B$C.
                char[] ch = className.toCharArray();
                ch[lastDotIndex] = '$';
                clazz = null;
                while (clazz == null) {
                    try {
                        clazz = Class.forName(String.valueOf(ch));
                    } catch (ClassNotFoundException e2) {
                        // Searches for the next dot to the left of the one just replaced. When
                        // none is left, the last ClassNotFoundException propagates to the caller.
                        lastDotIndex = className.lastIndexOf('.', lastDotIndex - 1);
                        if (lastDotIndex == -1) {
                            throw e2;
                        }
                        ch[lastDotIndex] = '$';
                    }
                }
                className = String.valueOf(ch);
            } else {
                // A name with no dot at all leaves clazz null, and that null is handed to
                // fromJson.
                clazz = null;
            }
        }
        return jsonConverter.fromJson(jsonValue, clazz);
    }
}
