/*
 * Stores strings as UTF-8 files in one folder, one file per key, and reads them back. get(File)
 * keeps one shared instance per absolute folder path in a static map, so every caller using the
 * same folder goes through the same synchronized methods. A file name joins the key's hashCode
 * with the key after each character outside letters, digits, underscore, dot and hyphen is
 * replaced by an underscore, so keys such as "a/b" and "a:b" still get different files unless
 * their hashes match.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * A small disk cache of strings in the app's cache folder ("ACache"), one file per key.
 * {@link #get(Context)} gives one instance per folder.
 */
public class ACache {
    private static final String DIR_NAME = "ACache";
    private static final Map<String, ACache> INSTANCES = new HashMap<String, ACache>();

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static ACache get(Context context) {
        return get(new File(context.getCacheDir(), DIR_NAME));
    }

    public static synchronized ACache get(File dir) {
        String key = dir.getAbsolutePath();
        ACache cache = INSTANCES.get(key);
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(key, cache);
        }
        return cache;
    }

    private File file(String key) {
        // The hash part is digits with an optional minus sign and never contains an underscore, so
        // the first underscore always ends it.
        return new File(dir, String.valueOf(key.hashCode()) + "_" + key.replaceAll("[^A-Za-z0-9_.-]", "_"));
    }

    public synchronized void put(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        // The folder may have been removed since the constructor ran, so it is created again
        // before writing.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file(key));
            out.write(value.getBytes("UTF-8"));
        } catch (IOException e) {
            // a cache write may fail
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /** The stored text, or null. */
    public synchronized String getAsString(String key) {
        if (key == null) {
            return null;
        }
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(f);
            // The buffer is sized from the file length; the loop stops at end of stream, so only
            // the bytes actually read are decoded.
            byte[] data = new byte[(int) f.length()];
            int off = 0;
            int n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
            return new String(data, 0, off, "UTF-8");
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public synchronized boolean remove(String key) {
        // Returns false for a null key or when the file could not be deleted, for example because
        // it does not exist.
        return key != null && file(key).delete();
    }

    /** Removes every entry whose key contains the text. */
    public synchronized void removeContaining(String text) {
        if (text == null || text.length() == 0) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // The part after the first underscore is the sanitized key, so the text is sanitized
            // the same way: "car list" matches a key stored as "my car list".
            if (f.getName().substring(f.getName().indexOf('_') + 1).contains(text.replaceAll("[^A-Za-z0-9_.-]", "_"))) {
                f.delete();
            }
        }
    }

    public synchronized void clear() {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            f.delete();
        }
    }
}
