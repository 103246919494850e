package com.quariria.key.config.tool;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.key.components.implementation.log.LogUtils;

/**
 * JSON conversion of the SDK configuration.
 */
public final class JsonTool {

    private static final Gson GSON = new Gson();

    private JsonTool() {
    }

    /**
     * @return the object read from json, or null when json is empty or cannot be read as clazz
     */
    public static <T> T deserialize(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json) || clazz == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            LogUtils.e(JsonTool.class, e);
            return null;
        }
    }
}
