package com.matomo.sdk;

/**
 * Where a tracker reports to: the server's API URL and the site id.
 * TrackerBuilder.createDefault(url, siteId).build(matomo) gives the tracker.
 */
public class TrackerBuilder {

    private final String apiUrl;
    private final int siteId;
    private final String trackerName;

    public TrackerBuilder(String apiUrl, int siteId, String trackerName) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
        this.trackerName = trackerName;
    }

    public static TrackerBuilder createDefault(String apiUrl, int siteId) {
        return new TrackerBuilder(apiUrl, siteId, "Default Tracker");
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getTrackerName() {
        return trackerName;
    }

    /**
     * A new tracker for this URL and site, each call a separate one.
     */
    public Tracker build(Matomo matomo) {
        return new Tracker(matomo, this);
    }
}
