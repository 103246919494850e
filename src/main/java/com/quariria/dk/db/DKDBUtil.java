/*
 * Derives a primary key string as the MD5 hash of the given key text.
 */
package com.quariria.dk.db;

import com.quariria.key.tools.StringUtils;

public class DKDBUtil {
    public static String generatePrimaryKey(String keys) {
        return StringUtils.getMD5(keys);
    }
}
