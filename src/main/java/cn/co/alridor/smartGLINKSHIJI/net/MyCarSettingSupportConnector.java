/*
 * Builds and parses the XML used to read and to set three numbers, TEL_NO1 to TEL_NO3, through the
 * shared HttpConnector. requestGetSupportAddress sends an owner id, and receiveGetSupportAddress
 * turns the reply into a list plus the CODE text. requestSetSupportAddress sends three values
 * taken from a list, and receiveSetSupportAddress reads back only the CODE. Request methods return
 * the raw reply or an empty string, and each receive method returns an empty code for an empty
 * body. One eagerly created instance is shared through getInstance.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 车联盟来电号码设定的接口类。
 *
 ******************************************************************************** */
public class MyCarSettingSupportConnector {
    // 处理结果错误代码
    public static final String RESULT_OK = "001000";
    /**
     * The receive methods hand back the CODE text as is; comparing it with these values is left to
     * callers.
     */
    public static final String RESULT_ID_PW_ERROR = "101002";
    public static final String RESULT_INPUT_PARAM_ERROR = "201122";
    public static final String RESULT_XML_FORMAT_ERROR = "201110";
    public static final String RESULT_DB_ERROR = "201201";
    public static final String RESULT_DB_ACCESS_ERROR = "201202";

    // 接口定义对象
    private static MyCarSettingSupportConnector connector = new MyCarSettingSupportConnector();
    // HttpConnector对象
    private HttpConnector httpConnector = null;


    /**
     * Private, so the static instance is the only one; it caches the HttpConnector singleton for
     * all requests.
     */
    private MyCarSettingSupportConnector() {
        httpConnector = HttpConnector.getInstance();
    }

    public static MyCarSettingSupportConnector getInstance() {
        return connector;
    }

    // 转义XML特殊字符，null时保持原样
    private static String escapeXml(String value) {
        // Escapes markup characters so user values cannot break the request XML; "1<2" is sent as
        // "1&lt;2".
        return value == null ? null : TextUtils.htmlEncode(value);
    }


    /**
     * 处理：取得车联盟来电号码。
     * 说明：取得车联盟来电号码。
     *
     * @param ownerId: 用户的所有者ID。
     * @return 响应内容，失败时为空字符串。
     ******************************************************************************** */
    public String requestGetSupportAddress(Context context, String ownerId) {

        StringBuilder responseBody = new StringBuilder();
        StringBuffer xml = new StringBuffer();
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        xml.append("<SPML>");
        xml.append("<COMMON />");
        xml.append("<OWNERSID>" + escapeXml(ownerId) + "</OWNERSID>");
        xml.append("</SPML>");

        // Only a requestXml return of 1 yields the reply body; anything else gives the empty
        // string.
        int ret = httpConnector.requestXml(responseBody, "01012", xml.toString(), context);
        if (ret == 1) {
            return responseBody.toString();
        }
        return "";
    }


    /**
     * 处理：解析车联盟来电号码的响应。
     * 说明：把取得的来电号码加入到resultList中。
     *
     * @param responseBody: 取得车联盟来电号码的响应内容。
     * @return 处理结果代码。
     ******************************************************************************** */
    public String receiveGetSupportAddress(String responseBody, ArrayList<String> resultList) {
        String response = "";

        // An empty body, as returned after a failed request, gives an empty code and leaves
        // resultList unchanged; the body must not be null.
        if (responseBody.equals("")) {
            return "";
        }
        XmlPullParser parser = Xml.newPullParser();

        try {
            parser.setInput(new StringReader(responseBody));
            int eventType = parser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        if (name.equals("CODE")) {
                            response = parser.nextText();
                        } else if (name.equals("TEL_NO1") || name.equals("TEL_NO2") || name.equals("TEL_NO3")) {
                            // Adds one entry per TEL_NO element in document order, with an empty
                            // string for a self-closing tag; <TEL_NO1>123</TEL_NO1><TEL_NO2/> adds
                            // 123 and then an empty string. The order matters because
                            // requestSetSupportAddress maps list positions 0 to 2 back to TEL_NO1
                            // to TEL_NO3.
                            resultList.add(parser.isEmptyElementTag() ? "" : parser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                eventType = parser.next();
            }

        } catch (IOException e) {
            // Entries added before the error stay in resultList.
            Log4z.fatal(e, "MyCarSettingSupportConnector.receiveGetSupportAddress");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarSettingSupportConnector.receiveGetSupportAddress");
        }
        Log4z.trace("### MyCarSettingSupportConnector.receiveGetSupportAddress result: " + response);
        return response;
    }


    /**
     * 处理：设定车联盟来电号码。
     * 说明：设定车联盟来电号码。
     *
     * @return 响应内容，失败时为空字符串。
     ******************************************************************************** */
    public String requestSetSupportAddress(Context context, ArrayList<String> supportAdressInfo) {
        StringBuilder responseBody = new StringBuilder();
        StringBuffer xml = new StringBuffer();

        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        xml.append("<SPML>");
        xml.append("<COMMON />");
        xml.append("<SUPPORT>");
        // supportAdressInfo needs at least three entries, since get(0) to get(2) throw
        // IndexOutOfBoundsException otherwise; entries past the third are not sent.
        xml.append("<TEL_NO1>").append(escapeXml(supportAdressInfo.get(0))).append("</TEL_NO1>");
        xml.append("<TEL_NO2>").append(escapeXml(supportAdressInfo.get(1))).append("</TEL_NO2>");
        xml.append("<TEL_NO3>").append(escapeXml(supportAdressInfo.get(2))).append("</TEL_NO3>");
        xml.append("</SUPPORT>");
        xml.append("</SPML>");

        // 01013 is also the task type MyCarSettingSupportAsyncTaskManager uses to reach this
        // method.
        int ret = httpConnector.requestXml(responseBody, "01013", xml.toString(), context);
        if (ret == 1) {
            return responseBody.toString();
        }
        return "";
    }


    /**
     * 处理：解析设定车联盟来电号码的响应。
     * 说明：取得设定车联盟来电号码的处理结果代码。
     *
     * @return 处理结果代码。
     ******************************************************************************** */
    public String receiveSetSupportAddress(String responseBody) {
        // Only the CODE element is read; if it is absent the empty string is returned, the same
        // value as for an empty body.
        String response = "";

        if (responseBody.equals("")) {
            return "";
        }
        XmlPullParser parser = Xml.newPullParser();

        try {
            parser.setInput(new StringReader(responseBody));
            int eventType = parser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        if (name.equals("CODE")) {
                            response = parser.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                eventType = parser.next();
            }

        } catch (IOException e) {
            Log4z.fatal(e, "MyCarSettingSupportConnector.receiveSetSupportAddress");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarSettingSupportConnector.receiveSetSupportAddress");
        }
        Log4z.trace("### MyCarSettingSupportConnector.receiveSetSupportAddress result: " + response);
        return response;
    }
}
