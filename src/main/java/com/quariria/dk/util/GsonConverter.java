/*
 * Converts objects to and from UTF-8 JSON bytes using one shared Gson instance. Errors are printed
 * and swallowed, so callers get a fallback value instead of an exception.
 */
package com.quariria.dk.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class GsonConverter {

    private static final Gson gson = new Gson();

    /**
     * On a serialization error it returns an empty array rather than null.
     */
    public static <T> byte[] objectToBytes(T obj) {

        try {
            final String s = gson.toJson(obj);
            return s.getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * Returns null for null input or for JSON that cannot be parsed into the class.
     */
    public static <T> T bytesToObject(byte[] bytes, Class<T> tClass) {

        if (bytes == null) {
            return null;
        }

        try {
            final String s = new String(bytes, StandardCharsets.UTF_8);
            return gson.fromJson(s, tClass);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Takes a Type so that generic targets, such as typed lists, keep their element type.
     */
    public static <T> T bytesToObject(byte[] bytes, Type type) {

        if (bytes == null) return null;

        try {
            final String s = new String(bytes, StandardCharsets.UTF_8);
            return gson.fromJson(s, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
