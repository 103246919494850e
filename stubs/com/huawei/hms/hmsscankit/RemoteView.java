// Stand-in for Huawei HMS Scan Kit (not served by any registry here): a scanner view that hands back a code from a setting or the test.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * The scanner view. There is no camera here: the code "seen" is the one set with
 * setNextCode, or else the system property "hms.scan.code". While resumed, a pending code is
 * handed to the OnResultCallback on the next turn of the main loop, once; scan(value) hands one
 * over directly. The torch state is only remembered.
 */
public class RemoteView extends FrameLayout {

    public static final String CODE_PROPERTY = "hms.scan.code";

    private static String nextCode;

    private final Rect boundingBox;
    private final int format;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnResultCallback callback;
    private boolean lightOn;
    private boolean resumed;

    RemoteView(Context context, Rect boundingBox, int format) {
        super(context);
        this.boundingBox = boundingBox;
        this.format = format;
    }

    /** The code the next resumed scanner sees; null clears it. */
    public static void setNextCode(String code) {
        nextCode = code;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public int getFormat() {
        return format;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public boolean isResumed() {
        return resumed;
    }

    /** Hands a decoded value to the callback while the scanner is resumed; false otherwise. */
    public boolean scan(String value) {
        if (!resumed || callback == null || value == null) {
            return false;
        }
        callback.onResult(new HmsScan[] {new HmsScan(value, format)});
        return true;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
        String pending = nextCode != null ? nextCode : System.getProperty(CODE_PROPERTY);
        if (pending != null && !pending.isEmpty()) {
            nextCode = null;
            handler.post(() -> scan(pending));
        }
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        callback = null;
        handler.removeCallbacksAndMessages(null);
    }

    public static class Builder {

        private Activity context;
        private Rect boundingBox;
        private int format = HmsScan.ALL_SCAN_TYPE;

        public Builder() {
        }

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        public Builder setFormat(int format, int... more) {
            this.format = format;
            return this;
        }

        public RemoteView build() {
            if (context == null) {
                throw new IllegalStateException("RemoteView.Builder needs setContext(activity)");
            }
            return new RemoteView(context, boundingBox, format);
        }
    }
}
