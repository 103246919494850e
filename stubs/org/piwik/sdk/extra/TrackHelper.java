// Stand-in for the Piwik Android SDK 3 (not served by any registry here): records what is tracked on the Tracker instead of sending it.
package org.piwik.sdk.extra;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.piwik.sdk.TrackMe;
import org.piwik.sdk.Tracker;

/** Builds tracked items: TrackHelper.track().screen(path).title(t).dimension(1, v).with(tracker). */
public class TrackHelper {

    private TrackHelper() {
    }

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public Screen screen(String path) {
        return new Screen(path);
    }

    public Download download() {
        return new Download();
    }

    /** A screen view. */
    public static class Screen {

        private final TrackMe trackMe = new TrackMe();

        Screen(String path) {
            trackMe.set("url", path);
        }

        public Screen title(String title) {
            trackMe.set("action_name", title);
            return this;
        }

        public Screen dimension(int index, String value) {
            trackMe.set("dimension" + index, value);
            return this;
        }

        /** Records the screen view on the tracker; a null tracker records nothing. */
        public void with(Tracker tracker) {
            if (tracker != null) {
                tracker.track(trackMe);
            }
        }
    }

    /** An app download (first install), identified by package, version and the extra. */
    public static class Download {

        private DownloadTracker.Extra extra;

        Download() {
        }

        public Download identifier(DownloadTracker.Extra extra) {
            this.extra = extra;
            return this;
        }

        /** Records the download on the tracker; a null tracker records nothing. */
        public void with(Tracker tracker) {
            if (tracker == null) {
                return;
            }
            Context context = tracker.getContext();
            String packageName = context.getPackageName();
            String version = "";
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                version = String.valueOf(info.versionCode);
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                version = "";
            }
            String identifier = "http://" + packageName + ":" + version;
            String extraText = extra != null ? extra.buildExtraIdentifier() : null;
            if (extraText != null) {
                identifier = identifier + "/" + extraText;
            }
            TrackMe trackMe = new TrackMe();
            trackMe.set("url", identifier);
            trackMe.set("download", identifier);
            tracker.track(trackMe);
        }
    }
}
