// Stand-in for the Piwik Android SDK 3 (not served by any registry here): records what is tracked on the Tracker instead of sending it.
package org.piwik.sdk.extra;

import android.app.Application;

import org.piwik.sdk.Tracker;
import org.piwik.sdk.TrackerConfig;

/** Application that makes one Tracker from the config it supplies. */
public abstract class PiwikApplication extends Application {

    private Tracker tracker;

    /** Built on the first call from onCreateTrackerConfig(). */
    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = new Tracker(this, onCreateTrackerConfig());
        }
        return tracker;
    }

    public abstract TrackerConfig onCreateTrackerConfig();
}
