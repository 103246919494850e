/*
 * Keeps the login passport and login type bits and moves them to and from a small XML file. The
 * file overload of loadXML opens a stream, hands it to the stream parser and closes it afterwards.
 * The parser walks the tags and takes the text of PASSPORT and LOGINTYPE. saveXML writes the whole
 * document as one fixed string, with the passport passed through GbmoService.esc.
 */
package cn.co.alridor.smartGLINKSHIJI.lib;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The signature file (GBSignature.xml): the passport the server set at login (response header
 * X-Set-Passport, sent back as X-Passport) and the login type bits. Format:
 * <pre>
 * &lt;SIGNATURE&gt;&lt;PASSPORT&gt;...&lt;/PASSPORT&gt;&lt;LOGINTYPE&gt;1&lt;/LOGINTYPE&gt;&lt;/SIGNATURE&gt;
 * </pre>
 */
public class GbmoSignature {
    private static final String TAG = "GbmoSignature";

    /**
     * Null until set or loaded; hasPassport treats null and "" alike.
     */
    private String passport;
    private int loginType;

    public String getPassport() {
        return passport;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public boolean hasPassport() {
        return passport != null && passport.length() > 0;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public boolean loadXML(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // A missing file throws FileNotFoundException, an IOException, so the result is false.
            // The stream overload does not close its input, so the finally block here does.
            return loadXML(in);
        } catch (IOException e) {
            Log.w(TAG, "", e);
            return false;
        } finally {
            Util.closeQuietly(in);
        }
    }

    /**
     * Fields are assigned as their tags are read, so a missing tag leaves its field unchanged. A
     * failure after PASSPORT was read, such as LOGINTYPE "abc", returns false but keeps the new
     * passport.
     */
    public boolean loadXML(InputStream in) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if ("PASSPORT".equals(name)) {
                        passport = parser.nextText();
                    } else if ("LOGINTYPE".equals(name)) {
                        String text = parser.nextText().trim();
                        // Blank text gives 0, and "1 " trims to 1.
                        loginType = text.length() == 0 ? 0 : Integer.parseInt(text);
                    }
                }
                // nextText leaves the parser on the END_TAG, and next() steps past it.
                eventType = parser.next();
            }
            return true;
        } catch (XmlPullParserException e) {
            Log.w(TAG, "", e);
        } catch (IOException e) {
            Log.w(TAG, "", e);
        } catch (NumberFormatException e) {
            Log.w(TAG, "", e);
        }
        return false;
    }

    public boolean saveXML(File file) {
        Writer writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
            // A null passport is written as an empty PASSPORT element, which loads back as "".
            // hasPassport is false either way.
            writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<SIGNATURE><PASSPORT>"
                    + GbmoService.esc(Util.nullSafe(passport)) + "</PASSPORT><LOGINTYPE>" + loginType
                    + "</LOGINTYPE></SIGNATURE>\n");
            writer.flush();
            return true;
        } catch (IOException e) {
            Log.w(TAG, "", e);
            return false;
        } finally {
            Util.closeQuietly(writer);
        }
    }
}
