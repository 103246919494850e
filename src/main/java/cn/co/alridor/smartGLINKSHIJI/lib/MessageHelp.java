package cn.co.alridor.smartGLINKSHIJI.lib;

import android.content.Context;

import cn.co.alridor.smartGLINKSHIJI.util.MsgBean;

import java.io.File;
import java.io.InputStream;

/**
 * The server message texts (57002) by code, shown by the dialogs and toasts. The list is loaded
 * from the 57002 answer, the saved files/MessageList.xml or the bundled assets/MessageList.xml
 * (format in {@link MessageStore}). A text may hold "title§ok§cancel" parts and "\n" escapes.
 */
public class MessageHelp {
    public static final String FILE_NAME = "MessageList.xml";

    private static final MessageStore STORE = new MessageStore(FILE_NAME);

    private MessageHelp() {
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

    /** Saves the list (a 57002 answer) as files/MessageList.xml. */
    public static boolean saveMessageXML(Context context, String xml) {
        return STORE.save(context, xml);
    }

    /** The text of the code, or null when unknown. */
    public static String getMsgContent(String code) {
        return STORE.getContent(code);
    }

    /** The text and popup type ("1" toast, "2" dialog, "3" error page) of the code, or null. */
    public static MsgBean getMsgBean(String code) {
        if (!STORE.has(code)) {
            return null;
        }
        MsgBean bean = new MsgBean();
        bean.setPopupType(STORE.getPopupType(code));
        bean.setMsgContent(STORE.getContent(code));
        return bean;
    }
}
