package cn.co.alridor.smartGLINKSHIJI.lib;

import android.content.Context;

import cn.co.alridor.smartGLINKSHIJI.net.ACache;

import java.io.File;

/**
 * Clears the app's caches: the whole cache (account screen "clear cache") or only the entries of
 * one user and car (before an update). Login data is kept so that the user stays logged in.
 */
public class CacheClearHelp {

    /** Preferences that keep the login and agreement state; never cleared here. */
    private static final String[] KEPT_PREFERENCES = {
            "GBookUserInfo", "ZenryokuUserInfo", "AutoLoginInfo", "tellnum", "PrefAuth", "msgVer"
    };

    /** Deletes every cached file and the ACache entries, then the entries named by guid/vin. */
    public void deleteAllCache(Context context, String guid, String vin) {
        deletePartCache(context, guid, vin);
        ACache.get(context).clear();
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    /** Deletes the cached files and ACache entries whose name holds the user's GUID or the VIN. */
    public void deletePartCache(Context context, String guid, String vin) {
        ACache cache = ACache.get(context);
        cache.removeContaining(guid);
        cache.removeContaining(vin);
        deleteNamed(context.getCacheDir(), guid, vin);
        deleteNamed(context.getFilesDir(), guid, vin);
    }

    /** Clears the app's SharedPreferences except the login and agreement state. */
    public void deleteSharedPreferencesData(Context context) {
        File dir = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = f.getName();
            if (!name.endsWith(".xml")) {
                continue;
            }
            name = name.substring(0, name.length() - 4);
            boolean kept = false;
            for (String k : KEPT_PREFERENCES) {
                if (k.equals(name)) {
                    kept = true;
                    break;
                }
            }
            if (!kept) {
                context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
            }
        }
    }

    private static void deleteNamed(File dir, String guid, String vin) {
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = f.getName();
            if ((guid != null && guid.length() > 0 && name.contains(guid)) || (vin != null && vin.length() > 0 && name.contains(vin))) {
                delete(f);
            }
        }
    }

    private static void deleteChildren(File dir) {
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            delete(f);
        }
    }

    private static void delete(File f) {
        if (f.isDirectory()) {
            deleteChildren(f);
        }
        f.delete();
    }
}
