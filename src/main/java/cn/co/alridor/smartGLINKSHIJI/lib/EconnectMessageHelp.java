package cn.co.alridor.smartGLINKSHIJI.lib;

import android.content.Context;

import java.io.File;
import java.io.InputStream;

/**
 * The e-connect (charging) message texts (E8999) by code, e.g. "ES00101" as the fallback. Loaded
 * from the E8999 answer, files/EconnectMessageList.xml or the bundled asset of that name; same
 * format as MessageHelp (see {@link MessageStore}).
 */
public class EconnectMessageHelp {
    public static final String FILE_NAME = "EconnectMessageList.xml";

    private static final MessageStore STORE = new MessageStore(FILE_NAME);

    private EconnectMessageHelp() {
    }

    public static boolean loadXML(File file) {
        return STORE.load(file);
    }

    public static boolean loadXML(InputStream in) {
        return STORE.load(in);
    }

    public static boolean loadXML(String xml) {
        return STORE.load(xml);
    }

    public static boolean saveMessageXML(Context context, String xml) {
        return STORE.save(context, xml);
    }

    /** The text of the code, or null when unknown. */
    public static String getMsgContent(String code) {
        return STORE.getContent(code);
    }
}
