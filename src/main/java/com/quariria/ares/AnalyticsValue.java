package com.quariria.ares;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The values of one analytics event, in the order they were put.
 */
public class AnalyticsValue {

    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public AnalyticsValue put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public Map<String, Object> getValues() {
        return values;
    }
}
