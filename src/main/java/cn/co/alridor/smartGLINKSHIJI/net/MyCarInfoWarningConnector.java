/*
 * Builds XML requests for three services (warning-notice items, the dealer and branch list, and an
 * explanation text), sends each through the shared HttpConnector, and parses the replies with an
 * XmlPullParser. Each service is a request/receive pair. The request method returns the raw reply
 * body, or an empty string on failure. The matching receive method takes that body, fills the
 * caller's collection and returns the text of the reply's CODE element. An empty body makes every
 * receive method return an empty code, so a failed request flows through as an empty result.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 注意喚起项目、销售店支店一览、说明信息的接口类。
 */
public class MyCarInfoWarningConnector {
    // 处理结果错误代码
    public static final String RESULT_OK = "010000";
    /**
     * The receive methods return the CODE text unchanged; no method in this class compares it
     * against these values, so that is left to callers.
     */
    public static final String RESULT_WRONG_INPUT = "210122";
    public static final String RESULT_WRONG_XML = "210110";
    public static final String RESULT_FILE_ACCESS_ERROR = "210401";
    public static final String RESULT_API_ERROR = "210501";
    public static final String RESULT_OTHER_ERROR = "210999";

    /**
     * Keys of each map that receiveGetBranchList adds to its results list, one map per DEALER_ITEM
     * element.
     */
    public static final String KEY_DEALER_CODE = "dealer_code";
    public static final String KEY_BRANCH_CODE = "branch_code";
    public static final String KEY_DEALER_NAME = "dealer_name";

    // 接口定义对象
    private static MyCarInfoWarningConnector connector = new MyCarInfoWarningConnector();
    // HttpConnector对象
    private HttpConnector httpConnector = null;

    /**
     * Private, so the eagerly created static instance is the only one; it fetches the
     * HttpConnector singleton once and reuses it for every request method.
     */
    private MyCarInfoWarningConnector() {
        httpConnector = HttpConnector.getInstance();
    }

    public static MyCarInfoWarningConnector getInstance() {
        return connector;
    }

    // 转义XML特殊字符，null时保持原样
    private static String escapeXml(String value) {
        // htmlEncode escapes markup characters so user values cannot break the request XML; "A&B"
        // is sent as "A&amp;B".
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    /**
     * 处理：查询注意喚起项目。
     * 说明：查询注意喚起项目。
     *
     * @return 响应内容，失败时为空字符串。
     ******************************************************************************** */
    public String requestGetWarningNotice(Context context) {
        StringBuilder responseBody = new StringBuilder();
        StringBuffer xml = new StringBuffer();

        // The body carries only an empty COMMON element; no parameters are sent for this service.
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        xml.append("<SPML>");
        xml.append("<COMMON />");
        xml.append("</SPML>");

        // requestXml writes the reply into responseBody, and only a return value of 1 counts as
        // success; any other value yields an empty string, which receiveGetWarningNotice turns
        // into an empty code without parsing.
        int ret = httpConnector.requestXml(responseBody, "10004", xml.toString(), context);
        if (ret == 1) {
            return responseBody.toString();
        }
        return "";
    }

    /**
     * 处理：解析注意喚起项目的响应。
     * 说明：把取得的注意喚起项目加入到results中。
     *
     * @return 处理结果代码。
     ******************************************************************************** */
    public String receiveGetWarningNotice(String responseBody, ArrayList<FormItem> results) {
        // Stays empty unless a CODE element is read, so an empty string comes back both for an
        // empty body and for a reply without CODE.
        String response = "";

        // An empty body means the request failed, and nothing is added to results; responseBody
        // must not be null because equals is called on it.
        if (responseBody.equals("")) {
            return "";
        }

        XmlPullParser parser = Xml.newPullParser();

        try {
            parser.setInput(new StringReader(responseBody));

            // Walks the event stream once, handling CODE and WARNING_ITEM wherever they occur and
            // skipping every other tag.
            int event_type = parser.getEventType();
            while (event_type != XmlPullParser.END_DOCUMENT) {
                switch (event_type) {
                    case XmlPullParser.START_TAG:
                        String tag = parser.getName();
                        if (tag.equals("CODE")) {
                            // nextText leaves the parser on CODE's end tag, so the next() at the
                            // bottom of the loop moves past it; if several CODE elements occur,
                            // the last one wins.
                            response = parser.nextText();
                        } else if (tag.equals("WARNING_ITEM")) {
                            // Consumes the events inside one WARNING_ITEM here, collecting MAL_ID,
                            // SEND_DTM and MAL_TTL until the item's own end tag; missing children
                            // stay empty strings and other children are passed over.
                            boolean flag = true;
                            int count = parser.next();
                            String tag1 = parser.getName();
                            String txtId = "";
                            String txtTitle = "";
                            String txtTime = "";
                            while (flag) {
                                int type = count;
                                if (type == XmlPullParser.START_TAG) {
                                    tag1 = parser.getName();
                                    if (tag1.equals("MAL_ID")) {
                                        txtId = parser.nextText();
                                    } else if (tag1.equals("SEND_DTM")) {
                                        txtTime = parser.nextText();
                                    } else if (tag1.equals("MAL_TTL")) {
                                        txtTitle = parser.nextText();
                                    }
                                } else if (type == XmlPullParser.END_TAG) {
                                    tag1 = parser.getName();
                                    // End tags of the children, including those nextText stops on,
                                    // also reach this branch; only the item's own end tag closes
                                    // the item.
                                    if (tag1.equals("WARNING_ITEM")) {
                                        // 把取得的信息加入到result中
                                        results.add(new FormItem(29, txtId, txtTitle, txtTime, "", true, false));
                                        flag = false;
                                    }
                                }

                                // The parser is not advanced past the closing tag here, so the
                                // outer loop's next() steps over it exactly once.
                                if (flag) {
                                    count = parser.next();
                                }
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }

                event_type = parser.next();
            }
        } catch (IOException e) {
            // A read or parse error ends the loop, but items already added stay in results and any
            // CODE already read is still returned.
            Log4z.fatal(e, "MyCarInfoWarningConnector.receiveGetCarelessHistoryDetail");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarInfoWarningConnector.receiveGetCarelessHistoryDetail");
        }

        Log4z.trace("### MyCarInfoWarningConnector.receiveGetCarelessHistoryDetail result: " + response);
        return response;
    }

    /**
     * 处理：取得销售店，支店一览。
     * 说明：取得销售店，支店一览。
     *
     * @return 响应内容，失败时为空字符串。
     ******************************************************************************** */
    public String requestGetBranchList(Context context, String dealerCode, String branchCode, String dealerName) {
        StringBuilder responseBody = new StringBuilder();
        StringBuffer xml = new StringBuffer();
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        xml.append("<SPML>");
        xml.append("<COMMON />");
        // Each value goes through escapeXml before it is placed between its tags.
        xml.append("<DEALER_CODE>" + escapeXml(dealerCode) + "</DEALER_CODE>");
        xml.append("<BRANCH_CODE>" + escapeXml(branchCode) + "</BRANCH_CODE>");
        xml.append("<DEALER_NAME>" + escapeXml(dealerName) + "</DEALER_NAME>");
        xml.append("</SPML>");

        // As with the other requests, only a requestXml return of 1 gives back the reply body.
        int ret = httpConnector.requestXml(responseBody, "10011", xml.toString(), context);
        if (ret == 1) {
            return responseBody.toString();
        }
        return "";
    }

    /**
     * 处理：解析销售店，支店一览的响应。
     * 说明：把取得的销售店，支店信息加入到results中。
     *
     * @return 处理结果代码。
     ******************************************************************************** */
    public String receiveGetBranchList(String responseBody, ArrayList<Map<String, String>> results) {
        // Handled as in receiveGetWarningNotice: empty unless a CODE element is read, and the last
        // CODE wins.
        String response = "";

        if (responseBody.equals("")) {
            return "";
        }
        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(responseBody));
            int event_type = parser.getEventType();
            while (event_type != XmlPullParser.END_DOCUMENT) {
                switch (event_type) {
                    case XmlPullParser.START_TAG:
                        String tag = parser.getName();
                        if (tag.equals("CODE")) {
                            response = parser.nextText();
                        } else if (tag.equals("DEALER_ITEM")) {
                            // Collects DEALER_CODE, BRANCH_CODE and DEALER_NAME from one
                            // DEALER_ITEM, stopping at that item's end tag.
                            boolean flag = true;
                            int type = parser.next();
                            String tag1 = parser.getName();
                            String dealerCode = "";
                            String branchCode = "";
                            String dealerName = "";
                            while (flag) {
                                int count = type;
                                if (count == XmlPullParser.START_TAG) {
                                    tag1 = parser.getName();
                                    if (tag1.equals("DEALER_CODE")) {
                                        dealerCode = parser.nextText();
                                    } else if (tag1.equals("BRANCH_CODE")) {
                                        branchCode = parser.nextText();
                                    } else if (tag1.equals("DEALER_NAME")) {
                                        dealerName = parser.nextText();
                                    }
                                } else if (count == XmlPullParser.END_TAG) {
                                    tag1 = parser.getName();
                                    if (tag1.equals("DEALER_ITEM")) {
                                        // 把获取到的信息加入到results中
                                        Map<String, String> resultMap = new HashMap<String, String>();
                                        // Every map gets all three keys, with an empty string for
                                        // any child the item lacks;
                                        // <DEALER_ITEM><DEALER_CODE>D1</DEALER_CODE></DEALER_ITEM>
                                        // gives dealer_code=D1 and empty branch_code and
                                        // dealer_name.
                                        resultMap.put(KEY_DEALER_CODE, dealerCode);
                                        resultMap.put(KEY_BRANCH_CODE, branchCode);
                                        resultMap.put(KEY_DEALER_NAME, dealerName);
                                        // results is only appended to, so calling this twice with
                                        // the same list keeps the earlier entries.
                                        results.add(resultMap);
                                        flag = false;
                                    }
                                }

                                if (flag) {
                                    type = parser.next();
                                }
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                event_type = parser.next();
            }
        } catch (IOException e) {
            // Maps added before the error remain in results.
            Log4z.fatal(e, "MyCarInfoWarningConnector.receiveGetBranchList");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarInfoWarningConnector.receiveGetBranchList");
        }

        Log4z.trace("### MyCarInfoWarningConnector.receiveGetBranchList result: " + response);
        return response;
    }

    /**
     * 处理：取得详细的说明的信息。
     * 说明：取得详细的说明的信息。
     *
     * @return 响应内容，失败时为空字符串。
     ******************************************************************************** */
    public String requestGetExplainText(Context context) {
        StringBuilder responseBody = new StringBuilder();
        StringBuffer xml = new StringBuffer();
        // As in requestGetWarningNotice, only an empty COMMON element is sent.
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        xml.append("<SPML>");
        xml.append("<COMMON />");
        xml.append("</SPML>");

        int ret = httpConnector.requestXml(responseBody, "10012", xml.toString(), context);
        if (ret == 1) {
            return responseBody.toString();
        }
        return "";
    }

    /**
     * 处理：解析详细的说明的信息的响应。
     * 说明：把取得的说明文字加入到result中。
     *
     * @return 处理结果代码。
     ******************************************************************************** */
    public String receiveGetExplainText(String responseBody, StringBuilder result) {
        String response = "";
        // Holds the DESCRIPTION text; a later DESCRIPTION element replaces an earlier one.
        String txtResult = "";

        // Returns before anything is appended, so result is left untouched for an empty body.
        if (responseBody.equals("")) {
            return "";
        }

        XmlPullParser parser = Xml.newPullParser();

        try {
            parser.setInput(new StringReader(responseBody));
            int event_type = parser.getEventType();
            while (event_type != XmlPullParser.END_DOCUMENT) {
                switch (event_type) {
                    case XmlPullParser.START_TAG:
                        String tag = parser.getName();
                        if (tag.equals("CODE")) {
                            response = parser.nextText();
                        } else if (tag.equals("DESCRIPTION")) {
                            txtResult = parser.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                event_type = parser.next();
            }
        } catch (IOException e) {
            Log4z.fatal(e, "MyCarInfoWarningConnector.receiveGetExplainText");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarInfoWarningConnector.receiveGetExplainText");
        }

        // Appended even when an exception stopped parsing, so result receives whatever DESCRIPTION
        // was read, or an empty string if none was; existing content in result is kept.
        result.append(txtResult);

        Log4z.trace("### MyCarInfoWarningConnector.receiveGetExplainText result: " + response);
        return response;
    }


}
