/*
 * Holds a map from message code to a pair of popup type and content. Each load overload turns a
 * file, a stream or a string into a pull parser for parse. parse builds a new map and swaps it in
 * under the lock only when it holds at least one entry, while the readers are synchronized on the
 * same lock. save writes the raw text to the app-private file named by fileName without parsing
 * it, so the held map changes only on a later load.
 */
package cn.co.alridor.smartGLINKSHIJI.lib;

import android.content.Context;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A list of server message texts by code, as sent by 57002 (MessageHelp) and E8999
 * (EconnectMessageHelp) and saved as MessageList.xml / EconnectMessageList.xml:
 * <pre>
 * &lt;SPML&gt;&lt;COMMON&gt;&lt;CODE&gt;057000&lt;/CODE&gt;&lt;/COMMON&gt;&lt;MSG_VER&gt;1.01&lt;/MSG_VER&gt;
 *   &lt;MSG_LIST&gt;&lt;MSG&gt;&lt;MSG_ID&gt;101002&lt;/MSG_ID&gt;&lt;POPUP_TYPE&gt;2&lt;/POPUP_TYPE&gt;
 *   &lt;MSG_CONTENT&gt;title§ok§cancel&lt;/MSG_CONTENT&gt;&lt;/MSG&gt;...&lt;/MSG_LIST&gt;&lt;/SPML&gt;
 * </pre>
 * A list loads only when it holds at least one MSG; a successful load replaces the texts held.
 */
class MessageStore {
    /** code -> {popupType, content} */
    private Map<String, String[]> messages = new HashMap<String, String[]>();
    /**
     * Used only by save; the loads take their source from the caller.
     */
    private final String fileName;

    MessageStore(String fileName) {
        this.fileName = fileName;
    }

    synchronized String getContent(String code) {
        // A null code gives null without a lookup. Index 1 is the content and index 0 the popup
        // type.
        String[] m = code == null ? null : messages.get(code);
        return m == null ? null : m[1];
    }

    synchronized String getPopupType(String code) {
        String[] m = code == null ? null : messages.get(code);
        return m == null ? null : m[0];
    }

    synchronized boolean has(String code) {
        return code != null && messages.containsKey(code);
    }

    /**
     * A file that vanishes after the exists check throws FileNotFoundException, and the result is
     * false. The stream is closed by load(InputStream).
     */
    boolean load(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        try {
            return load(new FileInputStream(file));
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Closes the given stream in every case, including a parse failure, so callers must not reuse
     * it.
     */
    boolean load(InputStream in) {
        if (in == null) {
            return false;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            return parse(parser);
        } catch (XmlPullParserException e) {
            return false;
        } finally {
            Util.closeQuietly(in);
        }
    }

    boolean load(String xml) {
        // Blank text gives false. Trimming matters because whitespace before an XML declaration
        // makes the parser fail.
        if (xml == null || xml.trim().length() == 0) {
            return false;
        }
        Reader reader = new StringReader(xml.trim());
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(reader);
            return parse(parser);
        } catch (XmlPullParserException e) {
            return false;
        }
    }

    /**
     * Fields are reset at each MSG start, so one message's values never carry into the next. A
     * duplicate MSG_ID keeps the later text. Tags outside MSG, such as CODE in COMMON, are
     * ignored.
     */
    private boolean parse(XmlPullParser parser) {
        Map<String, String[]> loaded = new HashMap<String, String[]>();
        try {
            String id = null;
            String popup = null;
            String content = null;
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("MSG".equals(tag)) {
                        id = null;
                        popup = null;
                        content = null;
                    } else if ("MSG_ID".equals(tag)) {
                        id = parser.nextText();
                    } else if ("POPUP_TYPE".equals(tag)) {
                        popup = parser.nextText();
                    } else if ("MSG_CONTENT".equals(tag)) {
                        content = parser.nextText();
                    }
                } else if (eventType == XmlPullParser.END_TAG && "MSG".equals(parser.getName())) {
                    // A MSG without MSG_ID is dropped. A missing MSG_CONTENT is stored as "",
                    // while a missing POPUP_TYPE stays null and getPopupType returns null.
                    if (id != null) {
                        loaded.put(id, new String[]{popup, content == null ? "" : content});
                    }
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            // Any failure during parsing returns before the swap, so the previous texts stay in
            // place.
            return false;
        } catch (IOException e) {
            return false;
        }
        // An empty list, for example a MSG_LIST with no MSG, keeps the old texts and reports
        // false.
        if (loaded.isEmpty()) {
            return false;
        }
        // Parsing runs outside the lock, so readers wait only for the reference swap.
        synchronized (this) {
            messages = loaded;
        }
        return true;
    }

    /** Saves the list text to the app's files folder. */
    boolean save(Context context, String xml) {
        if (context == null || xml == null) {
            return false;
        }
        OutputStream out = null;
        try {
            // MODE_PRIVATE replaces any earlier file of that name.
            out = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            // Written as UTF-8 bytes, the encoding load(InputStream) reads with.
            out.write(xml.getBytes("UTF-8"));
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            Util.closeQuietly(out);
        }
    }
}
