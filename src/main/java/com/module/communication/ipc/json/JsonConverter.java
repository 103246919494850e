/*
 * Converts objects to JSON text and back into a named class.
 */
package com.module.communication.ipc.json;

public interface JsonConverter {

    String toJson(Object src);

    <T> T fromJson(String json, Class<T> classOfT);
}
