/*
 * Holds one Matomo Tracker in a lazily created singleton and sends screen views through it. init
 * builds the tracker only for a non-empty URL, so trackPath works only after such an init; until
 * then each call is logged as an error and dropped.
 */
package com.quariria.dk.analysis.matomo;

import android.content.Context;
import android.text.TextUtils;

import com.quariria.dk.log.DkLogUtils;
import com.matomo.sdk.Matomo;
import com.matomo.sdk.Tracker;
import com.matomo.sdk.TrackerBuilder;
import com.matomo.sdk.extra.TrackHelper;

public class MatomoManager {

    private static final String TAG = "MatomoManager";

    private Tracker tracker;


    private static class Holder {
        private static final MatomoManager holder = new MatomoManager();
    }


    public static MatomoManager getInstance() {
        return Holder.holder;
    }

    public void init(Context context, String url, int sid) {
        DkLogUtils.i(TAG, "init url: " + url + " siteId: " + sid);
        // An empty URL leaves any earlier tracker in place, and a later call with a non-empty URL
        // replaces it.
        if (!TextUtils.isEmpty(url)) {
            tracker = TrackerBuilder.createDefault(url, sid).build(new Matomo(context));
        }
    }

    public void trackPath(String path) {
        if (tracker == null) {
            DkLogUtils.e(TAG, "trackPath tracker == null.");
            return;
        }
        DkLogUtils.i(TAG, "trackPath path: " + path);
        TrackHelper.track().screen(path).title(path).with(tracker);
    }

    public void destroy() {
    }


}
