package com.matomo.sdk;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** One tracked item: its parameters by name (e.g. url, action_name, idsite). */
public class TrackMe {

    private final Map<String, String> values = new LinkedHashMap<>();

    public TrackMe() {
    }

    /** A null value removes the parameter. */
    public synchronized TrackMe set(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return this;
    }

    public synchronized String get(String key) {
        return values.get(key);
    }

    public synchronized Map<String, String> toMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    @Override
    public synchronized String toString() {
        return values.toString();
    }
}
