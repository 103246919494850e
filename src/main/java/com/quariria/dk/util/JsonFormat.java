package com.quariria.dk.util;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Pretty-prints JSON for the network log. Text that is not JSON comes back unchanged.
 */
public class JsonFormat {

    private JsonFormat() {
    }

    public static String format(String json) {
        if (json == null) {
            return "";
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            return new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(element);
        } catch (Exception e) {
            return json;
        }
    }
}
