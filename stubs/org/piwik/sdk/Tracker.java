// Stand-in for the Piwik Android SDK 3 (not served by any registry here): records what is tracked on the Tracker instead of sending it.
package org.piwik.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps every tracked item in order; tests read them with getTrackedItems(). */
public class Tracker {

    private final Context context;
    private final TrackerConfig config;
    private final List<TrackMe> tracked = new ArrayList<>();
    private boolean optOut;

    public Tracker(Context context, TrackerConfig config) {
        this.context = context;
        this.config = config;
    }

    public Context getContext() {
        return context;
    }

    public TrackerConfig getConfig() {
        return config;
    }

    public String getApiUrl() {
        return config.getApiUrl();
    }

    public int getSiteId() {
        return config.getSiteId();
    }

    public void setOptOut(boolean optOut) {
        this.optOut = optOut;
    }

    public boolean isOptOut() {
        return optOut;
    }

    /** Records an item, with the site id added; nothing is recorded while opted out. */
    public synchronized Tracker track(TrackMe trackMe) {
        if (!optOut) {
            trackMe.set("idsite", String.valueOf(config.getSiteId()));
            tracked.add(trackMe);
        }
        return this;
    }

    public synchronized List<TrackMe> getTrackedItems() {
        return Collections.unmodifiableList(new ArrayList<>(tracked));
    }

    public synchronized void clearTrackedItems() {
        tracked.clear();
    }
}
