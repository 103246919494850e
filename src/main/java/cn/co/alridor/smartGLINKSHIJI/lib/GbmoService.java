/*
 * Reads and writes the service file. Both loadXML methods hand a pull parser to parse, which walks
 * every start tag and fills the version, the key-to-service map, the pickup list and the
 * model-to-word Bluetooth map; saveXML writes that state back out in the same element format. A
 * load adds to the current state instead of replacing it: a service or model that is already
 * present is overwritten, while pickups are appended. When parsing fails, whatever was read before
 * the error stays in place.
 */
package cn.co.alridor.smartGLINKSHIJI.lib;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The service file (KensyoService.xml): which URL serves each service key, and the switches and
 * values the server hands to the app. Format:
 * <pre>
 * &lt;SERVICES ver="1.00"&gt;
 *   &lt;SERVICE key="99002" url="${backend.url}/gbmo/service" /&gt;
 *   &lt;SERVICE key="C2001" val="0" sid="1" url="..." tel="..." value="..." count="..." interval="..." /&gt;
 *   &lt;PICKUP url="..." returnUrl="..." presentUrl="..." /&gt;
 *   &lt;BLUETOOTH model="..." word="..." /&gt;
 * &lt;/SERVICES&gt;
 * </pre>
 * A newer copy may arrive in a login answer: any well-formed XML loads, and an answer without a
 * SERVICES root simply has no version.
 */
public class GbmoService {
    private static final String TAG = "GbmoService";

    private static final String TAG_ROOT = "SERVICES";
    private static final String TAG_SERVICE = "SERVICE";
    private static final String TAG_PICKUP = "PICKUP";
    private static final String TAG_BLUETOOTH = "BLUETOOTH";

    private String ver;
    /**
     * Insertion order is kept, so saveXML writes services in the order they were first parsed;
     * putting an existing key again replaces its value but keeps its place.
     */
    private final Map<String, ServiceInfo> services = new LinkedHashMap<String, ServiceInfo>();
    /**
     * Each PICKUP tag adds an entry and nothing here clears the list, so loading the same file
     * twice holds every pickup twice.
     */
    private final ArrayList<Pickup> pickupList = new ArrayList<Pickup>();
    private final HashMap<String, String> bluetoothTargets = new HashMap<String, String>();

    public String getVer() {
        return ver;
    }

    public ServiceInfo getServiceInfo(String key) {
        if (key == null) {
            return null;
        }
        return services.get(key);
    }

    /**
     * Callers get the list itself rather than a copy, so any change they make alters what saveXML
     * writes.
     */
    public ArrayList<Pickup> getPickupList() {
        return pickupList;
    }

    /** Model name -> Bluetooth search word. */
    public HashMap<String, String> getBluetoothTargets() {
        return bluetoothTargets;
    }

    /**
     * The stream is closed in finally whether parsing succeeds or fails; a parse error is logged
     * and reported as false.
     */
    public boolean loadXML(InputStream in) {
        if (in == null) {
            return false;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            return parse(parser);
        } catch (XmlPullParserException e) {
            Log.w(TAG, "", e);
            return false;
        } finally {
            Util.closeQuietly(in);
        }
    }

    public boolean loadXML(String xml) {
        // Null or blank input returns false without touching the current state. The trim also
        // drops leading whitespace, which XML does not allow before a declaration.
        if (xml == null || xml.trim().length() == 0) {
            return false;
        }
        Reader reader = new StringReader(xml.trim());
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(reader);
            return parse(parser);
        } catch (XmlPullParserException e) {
            Log.w(TAG, "", e);
            return false;
        }
    }

    /**
     * Only start tags are acted on, and nesting is not checked, so a SERVICE tag at any depth is
     * read. The method returns true only after reaching END_DOCUMENT.
     */
    private boolean parse(XmlPullParser parser) {
        try {
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if (TAG_ROOT.equals(name)) {
                        // A root element without ver sets ver back to null, even when an earlier
                        // load had set it.
                        ver = attr(parser, "ver");
                    } else if (TAG_SERVICE.equals(name)) {
                        ServiceInfo info = new ServiceInfo();
                        info.setKey(attr(parser, "key"));
                        info.setUrl(attr(parser, "url"));
                        info.setTel(attr(parser, "tel"));
                        info.setSid(attr(parser, "sid"));
                        info.setVal(attr(parser, "val"));
                        info.setValueOnly(attr(parser, "value"));
                        info.setCount(attr(parser, "count"));
                        info.setInterval(attr(parser, "interval"));
                        // A SERVICE tag without a key is dropped. When a key repeats, the later
                        // tag replaces the earlier one.
                        if (info.getKey() != null) {
                            services.put(info.getKey(), info);
                        }
                    } else if (TAG_PICKUP.equals(name)) {
                        Pickup pickup = new Pickup();
                        pickup.setUrl(attr(parser, "url"));
                        pickup.setReturnUrl(attr(parser, "returnUrl"));
                        pickup.setPresentUrl(attr(parser, "presentUrl"));
                        pickupList.add(pickup);
                    } else if (TAG_BLUETOOTH.equals(name)) {
                        String model = attr(parser, "model");
                        // A BLUETOOTH tag without a model is skipped; its word is passed through
                        // Util.nullSafe before it is stored.
                        if (model != null) {
                            bluetoothTargets.put(model, Util.nullSafe(attr(parser, "word")));
                        }
                    }
                }
                eventType = parser.next();
            }
            return true;
        } catch (XmlPullParserException e) {
            Log.w(TAG, "", e);
        } catch (IOException e) {
            Log.w(TAG, "", e);
        }
        return false;
    }

    private static String attr(XmlPullParser parser, String name) {
        return parser.getAttributeValue(null, name);
    }

    /**
     * The target file is overwritten. Attributes that are null are left out, so reloading the
     * saved file gives null for them again.
     */
    public boolean saveXML(File file) {
        Writer writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
            writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            // When ver is null the root is written without it, and a reload then leaves ver null.
            writer.write("<" + TAG_ROOT + (ver != null ? " ver=\"" + esc(ver) + "\"" : "") + ">\n");
            for (ServiceInfo info : services.values()) {
                writer.write("  <" + TAG_SERVICE);
                writeAttr(writer, "key", info.getKey());
                writeAttr(writer, "url", info.getRawUrl());
                writeAttr(writer, "tel", info.getTel());
                writeAttr(writer, "sid", info.getSid());
                writeAttr(writer, "val", info.getVal());
                writeAttr(writer, "value", info.getValueOnly());
                writeAttr(writer, "count", info.getCount());
                writeAttr(writer, "interval", info.getInterval());
                writer.write(" />\n");
            }
            for (Pickup pickup : pickupList) {
                writer.write("  <" + TAG_PICKUP);
                writeAttr(writer, "url", pickup.getUrl());
                writeAttr(writer, "returnUrl", pickup.getReturnUrl());
                writeAttr(writer, "presentUrl", pickup.getPresentUrl());
                writer.write(" />\n");
            }
            // HashMap iteration order is unspecified, so the order of the BLUETOOTH lines can
            // change from one save to the next.
            for (Map.Entry<String, String> e : bluetoothTargets.entrySet()) {
                writer.write("  <" + TAG_BLUETOOTH);
                writeAttr(writer, "model", e.getKey());
                writeAttr(writer, "word", e.getValue());
                writer.write(" />\n");
            }
            writer.write("</" + TAG_ROOT + ">\n");
            // The flush comes before true is returned; the writer is closed quietly in finally, so
            // an error on close does not change the result.
            writer.flush();
            return true;
        } catch (IOException e) {
            Log.w(TAG, "", e);
            return false;
        } finally {
            Util.closeQuietly(writer);
        }
    }

    private static void writeAttr(Writer writer, String name, String value) throws IOException {
        if (value != null) {
            writer.write(" " + name + "=\"" + esc(value) + "\"");
        }
    }

    static String esc(String s) {
        // The & is replaced first so that the entities added by the later replacements are not
        // escaped again. For example, a&b"c becomes a&amp;b&quot;c. Single quotes are left alone
        // because every attribute is written in double quotes.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
