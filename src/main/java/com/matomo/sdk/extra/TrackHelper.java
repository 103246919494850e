package com.matomo.sdk.extra;

import com.matomo.sdk.TrackMe;
import com.matomo.sdk.Tracker;

/** Builds tracked items: TrackHelper.track().screen(path).title(title).with(tracker). */
public class TrackHelper {

    private TrackHelper() {
    }

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public Screen screen(String path) {
        return new Screen(path);
    }

    /** A screen view: url is the path, action_name the title. */
    public static class Screen {

        private final TrackMe trackMe = new TrackMe();

        Screen(String path) {
            trackMe.set("url", path);
        }

        public Screen title(String title) {
            trackMe.set("action_name", title);
            return this;
        }

        /** Records the screen view on the tracker; a null tracker records nothing. */
        public void with(Tracker tracker) {
            if (tracker != null) {
                tracker.track(trackMe);
            }
        }
    }
}
