package com.matomo.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records every tracked item in order, with the site id added, and logs it. getTrackedItems()
 * returns what was tracked so far.
 */
public class Tracker {

    private static final String TAG = "MatomoTracker";

    private final Matomo matomo;
    private final TrackerBuilder config;
    private final List<TrackMe> tracked = new ArrayList<>();
    private volatile boolean optOut;

    Tracker(Matomo matomo, TrackerBuilder config) {
        this.matomo = matomo;
        this.config = config;
    }

    public Matomo getMatomo() {
        return matomo;
    }

    public String getApiUrl() {
        return config.getApiUrl();
    }

    public int getSiteId() {
        return config.getSiteId();
    }

    public String getName() {
        return config.getTrackerName();
    }

    public void setOptOut(boolean optOut) {
        this.optOut = optOut;
    }

    public boolean isOptOut() {
        return optOut;
    }

    /** Records the item; nothing is recorded while opted out. */
    public synchronized Tracker track(TrackMe trackMe) {
        if (optOut) {
            return this;
        }
        trackMe.set("idsite", String.valueOf(config.getSiteId()));
        tracked.add(trackMe);
        Log.d(TAG, config.getApiUrl() + " " + trackMe);
        return this;
    }

    public synchronized List<TrackMe> getTrackedItems() {
        return Collections.unmodifiableList(new ArrayList<>(tracked));
    }

    public synchronized void clearTrackedItems() {
        tracked.clear();
    }
}
