/*
 * Builds the SPML request for each dealer and mail service, posts it through the shared
 * HttpConnector and reads the XML answer back. Every request method goes through request, and
 * every receiver except the mail list goes through receiveLeaves. receiveLeaves returns the CODE
 * text and files the other leaf texts into the caller's maps. receiveGetMailList turns MAIL
 * elements into FormItems instead. For null or blank input the receivers return "". On a parse
 * error they return whatever CODE was read before it, and they keep whatever they already filled.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The dealer and its remote-maintenance mails: dealer info (12001, change 12008), mail list
 * (12004/G1028), detail (12005/G1029), delete (12007/G1030), send (12002) and the explanation
 * text (12009). Requests return the response XML or "" on HTTP failure; receivers return the
 * CODE of {@code <SPML><COMMON><CODE>...</CODE></COMMON>...</SPML>}.
 */
public class MyDealerRemoteMainteMailConnector {

    /**
     * Created when the class loads, so getInstance needs no locking and every caller shares this
     * one object and its HttpConnector.
     */
    private static MyDealerRemoteMainteMailConnector connector = new MyDealerRemoteMainteMailConnector();

    private HttpConnector httpConnector;

    private MyDealerRemoteMainteMailConnector() {
        httpConnector = HttpConnector.getInstance();
    }

    public static MyDealerRemoteMainteMailConnector getInstance() {
        return connector;
    }

    /**
     * Tags and values are paired by index, so values needs at least as many entries as tags. Fewer
     * throws ArrayIndexOutOfBoundsException, and extra ones are ignored. Values pass through
     * httpConnector.escape, but tag names are written as given. Example: tags {"MAIL_ID"} with
     * value 42 posts the XML declaration, then <SPML><COMMON /><MAIL_ID>, the escaped 42, and
     * </MAIL_ID></SPML>.
     */
    private String request(Context context, String serviceId, String[] tags, String... values) {
        StringBuilder reqBuilt = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
        for (int i = 0; i < tags.length; i++) {
            reqBuilt.append('<').append(tags[i]).append('>').append(httpConnector.escape(values[i])).append("</").append(tags[i]).append('>');
        }
        reqBuilt.append("</SPML>");
        StringBuilder respBuilt = new StringBuilder();
        int requestResult = httpConnector.requestXml(respBuilt, serviceId, reqBuilt.toString(), context);
        // requestXml fills respBuilt with the answer, but only its return value 1 counts as
        // success. Any other value discards respBuilt and gives "", which every receiver here
        // treats as no answer.
        return requestResult == 1 ? respBuilt.toString() : "";
    }

    /** 12001: the dealer of the car (BRANCH_CODE, DEALER_CODE). */
    public String requestGetDealerInfo(Context context, String dealerCode, String branchCode) {
        return request(context, "12001", new String[]{"DEALER_CODE", "BRANCH_CODE"}, dealerCode, branchCode);
    }

    /** 12008: change of the dealer's salesperson in charge. */
    public String requestGetDealerInfoChange(Context context, String staffName, String staffTel, String dealerCode, String branchCode) {
        return request(context, "12008", new String[]{"STAFF_NAME", "STAFF_TEL", "DEALER_CODE", "BRANCH_CODE"},
                staffName, staffTel, dealerCode, branchCode);
    }

    /** 12004 / G1028 (the task type is the service ID). */
    public String requestGetMailList(Context context, String serviceId) {
        // With no tags, the body is only an empty COMMON, so the caller's serviceId alone picks
        // which list is sent.
        return request(context, serviceId, new String[]{});
    }

    /** 12005 / G1029. */
    public String requestGetMailDetail(Context context, String mailId, String mailKind, String serviceId) {
        return request(context, serviceId, new String[]{"MAIL_ID", "MAIL_KIND"}, mailId, mailKind);
    }

    /** 12007 / G1030. */
    public String requestGetMailDelete(Context context, String mailId, String serviceId) {
        return request(context, serviceId, new String[]{"MAIL_ID"}, mailId);
    }

    /** 12002: a maintenance request to the dealer, in the order its callers pass the reservation. */
    public String requestGetMailSend(Context context, String dealerCode, String branchCode, String malId, String malDvs, String preMalId,
            String iniMalId, String typeFlg, String hopeDay, String vin, String crbMalId) {
        // Values are matched to these ten tags by position, so any change to either list must keep
        // them in the same order as the parameters.
        return request(context, "12002", new String[]{"DEALER_CODE", "BRANCH_CODE", "MAL_ID", "MAL_DVS", "PRE_MAL_ID", "INI_MAL_ID",
                "TYPE_FLG", "HOPE_DAY", "VIN", "CRB_MAL_ID"},
                dealerCode, branchCode, malId, malDvs, preMalId, iniMalId, typeFlg, hopeDay, vin, crbMalId);
    }

    /** 12009: explanation text. */
    public String requestGetExplainText(Context context) {
        return request(context, "12009", new String[]{});
    }

    // ------------------------------------------------------------------ receivers

    public String receiveGetDealerInfoChange(String input) {
        // Only CODE is wanted, because with both maps null every other leaf is read and dropped.
        return receiveLeaves(input, null, null);
    }

    public String receiveGetMailDelete(String input) {
        return receiveLeaves(input, null, null);
    }

    public String receiveGetMailOpen(String input) {
        return receiveLeaves(input, null, null);
    }

    public String receiveGetMailSend(String input) {
        return receiveLeaves(input, null, null);
    }

    /** Every simple element of the answer goes into info by its name. */
    public String receiveGetDealerInfo(String input, Map<String, String> info) {
        // With no branch map, BRANCH gets no special handling, so the leaves inside it land in
        // info too. A later element of the same name overwrites an earlier one.
        return receiveLeaves(input, info, null);
    }

    /** Dealer elements go into dealer, those inside a BRANCH element into branch. */
    public String receive17GetDealerInfo(String input, Map<String, String> dealer, Map<String, String> branch) {
        // Example: suppose leafText gives the text of each leaf and the answer is
        // <SPML><COMMON><CODE>c</CODE></COMMON><NAME>d</NAME><BRANCH><NAME>b</NAME></BRANCH></SPML>.
        // This returns "c", with dealer {NAME=d} and branch {NAME=b}, so a name that appears in
        // both parts stays apart.
        return receiveLeaves(input, dealer, branch);
    }

    public String receiveGetMailDetail(String input, Map<String, String> detail) {
        return receiveLeaves(input, detail, null);
    }

    /** TEXT into text. */
    public String receiveGetExplainText(String input, StringBuilder text) {
        // A throwaway map collects every leaf, and only TEXT is copied out. It is appended to
        // whatever text already holds, and text is left untouched when the answer has no TEXT.
        java.util.HashMap<String, String> map = new java.util.HashMap<String, String>();
        String code = receiveLeaves(input, map, null);
        if (map.get("TEXT") != null) {
            text.append(map.get("TEXT"));
        }
        return code;
    }

    /**
     * Each MAIL element (MAIL_ID, SEND_DATE, TITLE, READ_FLG) becomes a mail-list FormItem.
     */
    public String receiveGetMailList(String input, ArrayList<FormItem> list) {
        // The list is only ever appended to, never cleared, and a null or blank input returns ""
        // and adds nothing.
        String code = "";
        if (input == null || input.trim().length() == 0) {
            return code;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(input.trim()));
            // These are reset at each MAIL start tag, so a mail that lacks a child element gets ""
            // for it rather than the previous mail's value.
            String id = "", date = "", title = "", read = "";
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("CODE".equals(tag)) {
                        code = parser.nextText();
                    } else if ("MAIL".equals(tag)) {
                        id = "";
                        date = "";
                        title = "";
                        read = "";
                    } else if ("MAIL_ID".equals(tag)) {
                        id = parser.nextText();
                    } else if ("SEND_DATE".equals(tag)) {
                        date = parser.nextText();
                    } else if ("TITLE".equals(tag)) {
                        title = parser.nextText();
                    } else if ("READ_FLG".equals(tag)) {
                        read = parser.nextText();
                    }
                } else if (eventType == XmlPullParser.END_TAG && "MAIL".equals(parser.getName())) {
                    // A mail is added only at its MAIL end tag, so one cut off by a parse error
                    // never appears. Note that the constructor gets the date before the id.
                    list.add(new FormItem(FormItem.ITEM_DMAIL_LIST_LABEL, date, id, title, read, "", 0));
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyDealerRemoteMainteMailConnector.receiveGetMailList");
        } catch (IOException e) {
            Log4z.fatal(e, "MyDealerRemoteMainteMailConnector.receiveGetMailList");
        }
        return code;
    }

    /**
     * branchDepth is -1 outside a BRANCH and the parser depth of the BRANCH start tag inside one.
     * It is set only when a branch map is given, and it is cleared at the BRANCH end tag. CODE
     * always becomes the return value at any depth, so a CODE inside BRANCH never reaches the
     * branch map.
     */
    private String receiveLeaves(String input, Map<String, String> main, Map<String, String> branch) {
        String code = "";
        if (input == null || input.trim().length() == 0) {
            return code;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(input.trim()));
            int branchDepth = -1;
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("BRANCH".equals(tag) && branch != null) {
                        branchDepth = parser.getDepth();
                    } else {
                        // leafText may move the parser, so the event type is read again after the
                        // call. When it returns null, the loop continues without next(), so the
                        // event the parser now stands on is examined in the next pass rather than
                        // skipped.
                        String text = AuthConnector.leafText(parser);
                        if (text != null) {
                            if ("CODE".equals(tag)) {
                                code = text;
                            } else if (branchDepth > 0 && branch != null) {
                                branch.put(tag, text);
                            } else if (main != null) {
                                main.put(tag, text);
                            }
                            eventType = parser.getEventType();
                            // The BRANCH end tag must be caught here as well, because the next()
                            // at the bottom of the loop would step past it before the outer
                            // END_TAG check could see it.
                            if (eventType == XmlPullParser.END_TAG && "BRANCH".equals(parser.getName())) {
                                branchDepth = -1;
                            }
                        } else {
                            eventType = parser.getEventType();
                            continue;
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG && "BRANCH".equals(parser.getName())) {
                    branchDepth = -1;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyDealerRemoteMainteMailConnector.receive");
        } catch (IOException e) {
            Log4z.fatal(e, "MyDealerRemoteMainteMailConnector.receive");
        }
        return code;
    }
}
