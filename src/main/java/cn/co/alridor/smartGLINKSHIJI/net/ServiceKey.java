package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * The installed service file (files/KensyoService.xml, copied from the assets by
 * AuthConnector.installServiceKey and replaced by newer copies from the server): its version and
 * its Bluetooth target list. {@link #load()} reads it again.
 */
public class ServiceKey {

    /** Version of the service file bundled in the assets. */
    public static final String VER_DEFAULT = "1.00";

    private static ServiceKey instance = new ServiceKey();

    private GbmoService service;

    private ServiceKey() {
    }

    public static ServiceKey getInstance() {
        return instance;
    }

    private static Context appContext() {
        return AppMain.getActivity();
    }

    /** Reads the installed file; false when there is none or it cannot be read. */
    public boolean load() {
        Context context = appContext();
        if (context == null) {
            return false;
        }
        File file = context.getFileStreamPath(GbmoInterface.SERVICE_FILE);
        if (!file.exists()) {
            return false;
        }
        GbmoService loaded = new GbmoService();
        try {
            if (!loaded.loadXML(new FileInputStream(file))) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        service = loaded;
        return true;
    }

    private GbmoService service() {
        if (service == null) {
            load();
        }
        return service;
    }

    /** Version of the installed file, or null. */
    public String getVer() {
        GbmoService s = service();
        return s == null ? null : s.getVer();
    }

    /** True while the installed file is still the bundled one (or none could be read). */
    public boolean isVerDefault() {
        String ver = getVer();
        return ver == null || VER_DEFAULT.equals(ver);
    }

    /** Model name -> Bluetooth search word (BLUETOOTH entries), empty when none. */
    public HashMap<String, String> getBluetoothTarget() {
        GbmoService s = service();
        return s == null ? new HashMap<String, String>() : s.getBluetoothTargets();
    }

    /** Deletes the installed file so that the bundled one is installed again. */
    public boolean deleteFile(Context context) {
        service = null;
        return context.deleteFile(GbmoInterface.SERVICE_FILE);
    }
}
