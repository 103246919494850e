package com.cipher.runtime.cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Class lookup and method cache used by the code that calls some of its methods by reflection.
 * The cache maps a call-site id to the Method found for it. A lookup names a class by three
 * numbers pointing into a class table that is not part of this build, so it finds nothing and
 * throws ClassNotFoundException; the calling code catches it and rethrows it, and the job that
 * made the call stops there.
 */
public final class ReflectionLookup {

    public static final Map<Integer, Object> methodCache = Collections.synchronizedMap(new HashMap<Integer, Object>());

    private ReflectionLookup() {
    }

    public static Object loadClass(int first, int second, char third) throws ClassNotFoundException {
        throw new ClassNotFoundException("no class table entry ("
                + (int) first + ", " + (int) second + ", " + (int) third + ")");
    }
}
