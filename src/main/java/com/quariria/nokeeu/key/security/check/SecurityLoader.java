package com.quariria.nokeeu.key.security.check;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Class lookup and member cache used by the code that calls some of its methods by reflection.
 * The cache maps a call-site id to the Method or Constructor found for it. A lookup names a class
 * by three numbers pointing into a class table that is not part of this build, so it finds nothing
 * and throws ClassNotFoundException; the calling code rethrows it, and the job that made the call
 * stops there.
 */
public final class SecurityLoader {

    public static final Map<Integer, Object> memberCache = Collections.synchronizedMap(new HashMap<Integer, Object>());

    private SecurityLoader() {
    }

    public static Object loadClass(char first, int second, int third) throws ClassNotFoundException {
        throw new ClassNotFoundException("no class table entry ("
                + (int) first + ", " + (int) second + ", " + (int) third + ")");
    }
}
