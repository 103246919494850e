// Stand-in for the Piwik Android SDK 3 (not served by any registry here): records what is tracked on the Tracker instead of sending it.
package org.piwik.sdk.extra;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Identifiers for app-download tracking. */
public class DownloadTracker {

    private DownloadTracker() {
    }

    /** Extra text added to the download identifier. */
    public abstract static class Extra {

        /** Null when there is nothing to add. */
        public abstract String buildExtraIdentifier();

        /** The MD5 of the installed APK file, hex-encoded; null when the file cannot be read. */
        public static class ApkChecksum extends Extra {

            private final String apkPath;

            public ApkChecksum(Context context) {
                this.apkPath = context.getApplicationInfo() != null ? context.getApplicationInfo().sourceDir : null;
            }

            @Override
            public String buildExtraIdentifier() {
                if (apkPath == null) {
                    return null;
                }
                try (InputStream in = new FileInputStream(apkPath)) {
                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        md5.update(buffer, 0, read);
                    }
                    StringBuilder hex = new StringBuilder();
                    for (byte b : md5.digest()) {
                        hex.append(String.format("%02x", b));
                    }
                    return hex.toString();
                } catch (IOException | NoSuchAlgorithmException e) {
                    return null;
                }
            }
        }
    }
}
