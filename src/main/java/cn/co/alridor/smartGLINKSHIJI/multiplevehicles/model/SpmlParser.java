package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the SPML replies of the vehicle services into maps: every element that holds only text,
 * keyed by its tag. A tag that repeats keeps its last value. Parse errors are logged and what was
 * read before the error is kept.
 */
final class SpmlParser {

    private SpmlParser() {
    }

    /** Text elements anywhere in the reply. */
    static Map<String, String> parseFlat(String xml) {
        Map<String, String> map = new HashMap<>();
        if (xml == null || xml.isEmpty()) {
            return map;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            String tag = null;
            StringBuilder text = new StringBuilder();
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    text.setLength(0);
                } else if (event == XmlPullParser.TEXT) {
                    text.append(parser.getText());
                } else if (event == XmlPullParser.END_TAG) {
                    if (parser.getName().equals(tag)) {
                        map.put(tag, text.toString().trim());
                    }
                    tag = null;
                    text.setLength(0);
                }
                event = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /** One map per {@code itemTag} element, holding the text elements inside it. */
    static List<Map<String, String>> parseList(String xml, String itemTag) {
        List<Map<String, String>> list = new ArrayList<>();
        if (xml == null || xml.isEmpty()) {
            return list;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            Map<String, String> item = null;
            String tag = null;
            StringBuilder text = new StringBuilder();
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    if (itemTag.equals(parser.getName())) {
                        item = new HashMap<>();
                        tag = null;
                    } else {
                        tag = parser.getName();
                    }
                    text.setLength(0);
                } else if (event == XmlPullParser.TEXT) {
                    text.append(parser.getText());
                } else if (event == XmlPullParser.END_TAG) {
                    if (itemTag.equals(parser.getName())) {
                        if (item != null) {
                            list.add(item);
                        }
                        item = null;
                    } else if (item != null && parser.getName().equals(tag)) {
                        item.put(tag, text.toString().trim());
                    }
                    tag = null;
                    text.setLength(0);
                }
                event = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /** Escapes markup characters so a value cannot change the request's structure; null gives "". */
    static String escape(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** {@code <TAG>escaped value</TAG>} */
    static String node(String tag, String value) {
        return "<" + tag + ">" + escape(value) + "</" + tag + ">";
    }

    /** An SPML request with the common element and the given nodes. */
    static String request(String nodes) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" + nodes + "</SPML>";
    }
}
