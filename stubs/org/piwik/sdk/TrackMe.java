// Stand-in for the Piwik Android SDK 3 (not served by any registry here): records what is tracked on the Tracker instead of sending it.
package org.piwik.sdk;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** One tracked item: the parameters it would be sent with (e.g. url, action_name, dimension1). */
public class TrackMe {

    private final Map<String, String> values = new LinkedHashMap<>();

    public TrackMe() {
    }

    public TrackMe set(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return this;
    }

    public String get(String key) {
        return values.get(key);
    }

    public Map<String, String> toMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
