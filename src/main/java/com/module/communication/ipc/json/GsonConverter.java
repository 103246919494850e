package com.module.communication.ipc.json;

import com.google.gson.Gson;

/**
 * JsonConverter backed by Gson; used by GsonProcessor for values no other processor can carry.
 */
public class GsonConverter implements JsonConverter {

    private final Gson gson = new Gson();

    @Override
    public String toJson(Object src) {
        return gson.toJson(src);
    }

    @Override
    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
