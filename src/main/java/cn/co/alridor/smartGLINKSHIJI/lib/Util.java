package cn.co.alridor.smartGLINKSHIJI.lib;

import java.io.Closeable;
import java.io.IOException;

/**
 * Small helpers of the GBMO library: quiet closing of streams and the resolution of the server
 * address written in the service file.
 */
public class Util {

    /** Placeholder in KensyoService.xml URLs that stands for the server's base address. */
    public static final String BASE_URL_PLACEHOLDER = "${backend.url}";
    /** System property that sets the base address; see {@link #getBaseUrl()}. */
    public static final String BASE_URL_PROPERTY = "backend.url";
    /** Base address used when the property is not set. */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18080";

    private Util() {
    }

    /**
     * Closes the stream, ignoring a null argument and any error while closing.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // ignored
        }
    }

    /**
     * Base address of the servers: the system property {@code backend.url}, or
     * {@link #DEFAULT_BASE_URL}. A trailing slash is dropped.
     */
    public static String getBaseUrl() {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null || base.trim().length() == 0) {
            base = DEFAULT_BASE_URL;
        }
        base = base.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base;
    }

    /**
     * Replaces the base address placeholder of a URL taken from the service file. Other values are
     * returned unchanged; null stays null.
     */
    public static String resolveUrl(String url) {
        if (url == null || !url.contains(BASE_URL_PLACEHOLDER)) {
            return url;
        }
        return url.replace(BASE_URL_PLACEHOLDER, getBaseUrl());
    }

    /**
     * Returns "" for null.
     */
    public static String nullSafe(String str) {
        return str == null ? "" : str;
    }
}
