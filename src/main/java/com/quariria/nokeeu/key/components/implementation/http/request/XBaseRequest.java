/*
 * Gson serializes by the runtime class, so the public fields of a subclass appear in the JSON.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.google.gson.Gson;

/**
 * 云端请求体基类：toString 为 JSON
 */
public class XBaseRequest {
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
