package cn.co.alridor.smartGLINKSHIJI.util;

import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Converts an SPML/XML answer into JSON so it can be mapped with Gson.
 * <ul>
 * <li>An element that has only text becomes a string ("" when empty).</li>
 * <li>An element with attributes or child elements becomes an object; attributes become keys,
 * and its own text (if any) is stored under "content".</li>
 * <li>Siblings with the same name become an array.</li>
 * <li>{@link Builder#forceList(String)} makes the element at a path always an array, and
 * {@link Builder#forceClassForPath(String)} makes it always an object, even when it only holds
 * text or is empty. Paths are absolute, e.g. "/SPML/e-ML/PositionInfo"; "" matches nothing.</li>
 * </ul>
 */
public class XmlToJson {

    private static final String CONTENT = "content";

    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    /**
     * Returns null when the XML could not be parsed.
     */
    public JSONObject toJson() {
        return json;
    }

    @Override
    public String toString() {
        return json == null ? null : json.toString();
    }

    /**
     * Whole document as a JSON string; "{}" when the XML is null or cannot be parsed.
     */
    public static String xml2JSON(String xml) {
        JSONObject obj = new Builder(xml).build().toJson();
        return obj == null ? "{}" : obj.toString();
    }

    public static class Builder {
        private final String xml;
        private final Set<String> forceLists = new HashSet<>();
        private final Set<String> forceClasses = new HashSet<>();

        public Builder(String xml) {
            this.xml = xml;
        }

        public Builder forceList(String path) {
            if (path != null && path.length() > 0) {
                forceLists.add(path);
            }
            return this;
        }

        public Builder forceClassForPath(String path) {
            if (path != null && path.length() > 0) {
                forceClasses.add(path);
            }
            return this;
        }

        public XmlToJson build() {
            return new XmlToJson(convert());
        }

        private JSONObject convert() {
            if (xml == null) {
                return null;
            }
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                parser.setInput(new StringReader(xml));
                int event = parser.getEventType();
                while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) {
                    event = parser.next();
                }
                JSONObject root = new JSONObject();
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    String path = "/" + name;
                    Object value = readElement(parser, path);
                    root.put(name, forceLists.contains(path) ? new JSONArray().put(value) : value);
                }
                return root;
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Reads the element the parser stands on (START_TAG) up to its END_TAG.
         */
        private Object readElement(XmlPullParser parser, String path) throws Exception {
            Map<String, List<Object>> children = new LinkedHashMap<>();
            JSONObject attrs = new JSONObject();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                attrs.put(parser.getAttributeName(i), parser.getAttributeValue(i));
            }
            StringBuilder text = new StringBuilder();
            int event = parser.next();
            while (event != XmlPullParser.END_TAG) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    Object child = readElement(parser, path + "/" + name);
                    List<Object> list = children.get(name);
                    if (list == null) {
                        list = new ArrayList<>();
                        children.put(name, list);
                    }
                    list.add(child);
                } else if (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT
                        || event == XmlPullParser.ENTITY_REF) {
                    text.append(parser.getText());
                } else if (event == XmlPullParser.END_DOCUMENT) {
                    break;
                }
                event = parser.next();
            }
            String content = text.toString().trim();
            boolean asObject = attrs.length() > 0 || !children.isEmpty() || forceClasses.contains(path);
            if (!asObject) {
                return content;
            }
            JSONObject obj = attrs;
            for (Map.Entry<String, List<Object>> e : children.entrySet()) {
                String childPath = path + "/" + e.getKey();
                List<Object> values = e.getValue();
                if (values.size() > 1 || forceLists.contains(childPath)) {
                    JSONArray array = new JSONArray();
                    for (Object v : values) {
                        array.put(v);
                    }
                    obj.put(e.getKey(), array);
                } else {
                    obj.put(e.getKey(), values.get(0));
                }
            }
            if (content.length() > 0) {
                putContent(obj, content);
            }
            return obj;
        }

        private void putContent(JSONObject obj, String content) throws JSONException {
            obj.put(CONTENT, content);
        }
    }
}
