package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.MsgVerBean;
import cn.co.alridor.smartGLINKSHIJI.util.VerCodeBean;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Requests of the home, car-service, agreement, message and charging screens (78 service IDs).
 * Each request posts an SPML body (the one the screen prepared, or
 * {@code <SPML><COMMON /></SPML>}) through HttpConnector to the service ID and returns the
 * response XML, or "" when the HTTP call failed. The receivers parse an answer
 * {@code <SPML><COMMON><CODE>...</CODE></COMMON>...</SPML>} and return its CODE.
 */
public class InsurancePointConnector {

    /** code 57001/57002 正常 */
    public static final String RESULT_MSG_OK = "057000";
    /** code E1006 正常 */
    public static final String RESULT_VER_OK = "0E1000";

    private static final String EMPTY_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /></SPML>";

    private static InsurancePointConnector connector = new InsurancePointConnector();

    private HttpConnector httpConnector;

    private InsurancePointConnector() {
        httpConnector = HttpConnector.getInstance();
    }

    public static InsurancePointConnector getInstance() {
        return connector;
    }

    /**
     * Posts the body (an empty SPML when null or empty) to the service ID.
     */
    private String request(Context context, String serviceId, String body) {
        StringBuilder respBuilt = new StringBuilder();
        String reqBody = (body == null || body.length() == 0) ? EMPTY_BODY : body;
        int requestResult = httpConnector.requestXml(respBuilt, serviceId, reqBody, context);
        if (requestResult == 1) {
            return respBuilt.toString();
        }
        return "";
    }

    private String body(String[] tags, String... values) {
        StringBuilder reqBuilt = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
        for (int i = 0; i < tags.length; i++) {
            reqBuilt.append('<').append(tags[i]).append('>').append(httpConnector.escape(values[i])).append("</").append(tags[i]).append('>');
        }
        reqBuilt.append("</SPML>");
        return reqBuilt.toString();
    }

    /** Service 12001; body is the SPML the screen prepared. */
    public String requestDealear(Context context, String body) {
        return request(context, "12001", body);
    }

    /** Service E3007; body is the SPML the screen prepared. */
    public String request17Dealear(Context context, String body) {
        return request(context, "E3007", body);
    }

    /** Service E3008. */
    public String requestAuthorizedShowInfo(Context context) {
        return request(context, "E3008", EMPTY_BODY);
    }

    /** Service 23001. */
    public String requestGetHelpText(Context context) {
        return request(context, "23001", EMPTY_BODY);
    }

    /** Service H4011. */
    public String requestGetInsurance(Context context) {
        return request(context, "H4011", EMPTY_BODY);
    }

    /** Service 230011. */
    public String requestGetInsuranceFrest(Context context) {
        return request(context, "230011", EMPTY_BODY);
    }

    /** Service 24003; body is the SPML the screen prepared. */
    public String requestGetInsuranceInfo(Context context, String body) {
        return request(context, "24003", body);
    }

    /** Service E2002; body is the SPML the screen prepared. */
    public String requestGetInsuranceOrder(Context context, String body) {
        return request(context, "E2002", body);
    }

    /** Service E2003; body is the SPML the screen prepared. */
    public String requestGetInsuranceOrderSub(Context context, String body) {
        return request(context, "E2003", body);
    }

    /** Service 26001; body is the SPML the screen prepared. */
    public String requestGetHomeImage(Context context, String body) {
        return request(context, "26001", body);
    }

    /** Service G2001; body is the SPML the screen prepared. */
    public String requestTouristImage(Context context, String body) {
        return request(context, "G2001", body);
    }

    /** Service 31001; body is the SPML the screen prepared. */
    public String requestGetUserText(Context context, String body) {
        return request(context, "31001", body);
    }

    /** Service E6002; body is the SPML the screen prepared. */
    public String requestGetElectronicManualProtocol(Context context, String body) {
        return request(context, "E6002", body);
    }

    /** Service E6013; body is the SPML the screen prepared. */
    public String requestGetElectronicManualProtocolAgree(Context context, String body) {
        return request(context, "E6013", body);
    }

    /** Service E6014; body is the SPML the screen prepared. */
    public String requestGetElectronicManualProtocolRefuse(Context context, String body) {
        return request(context, "E6014", body);
    }

    /** Service E6017; body is the SPML the screen prepared. */
    public String requestGetElectronicManualCheck(Context context, String body) {
        return request(context, "E6017", body);
    }

    /** Service E6015; body is the SPML the screen prepared. */
    public String requestGetElectronicManualMenu(Context context, String body) {
        return request(context, "E6015", body);
    }

    /** Service E6008; body is the SPML the screen prepared. */
    public String requestGetTopPicture(Context context, String body) {
        return request(context, "E6008", body);
    }

    /** Service 32001; body is the SPML the screen prepared. */
    public String requestGetSecrecy(Context context, String body) {
        return request(context, "32001", body);
    }

    /** Service E4001; body is the SPML the screen prepared. */
    public String requestGetUserRedInfo(Context context, String body) {
        return request(context, "E4001", body);
    }

    /** Service 20001; body is the SPML the screen prepared. */
    public String requestGetUserRedPinInfo(Context context, String body) {
        return request(context, "20001", body);
    }

    /** Service 28002; body is the SPML the screen prepared. */
    public String requestGetUserRedActiveInfo(Context context, String body) {
        return request(context, "28002", body);
    }

    /** Service 17002; body is the SPML the screen prepared. */
    public String requestGetLuXianRedInfo(Context context, String body) {
        return request(context, "17002", body);
    }

    /** Service 17007; body is the SPML the screen prepared. */
    public String requestGetXianXingRedInfo(Context context, String body) {
        return request(context, "17007", body);
    }

    /** Service 17008; body is the SPML the screen prepared. */
    public String requestGetShiJIanRedInfo(Context context, String body) {
        return request(context, "17008", body);
    }

    /** Service 04002; body is the SPML the screen prepared. */
    public String requestGetJIeShouRedInfo(Context context, String body) {
        return request(context, "04002", body);
    }

    /** Service 23002; body is the SPML the screen prepared. */
    public String requestGetJiFenInfo(Context context, String body) {
        return request(context, "23002", body);
    }

    /** Service 31002. */
    public String requestGetInsuranceList(Context context) {
        return request(context, "31002", EMPTY_BODY);
    }

    /** Service 31003; body is the SPML the screen prepared. */
    public String requestGetInsuranceListInfo(Context context, String body) {
        return request(context, "31003", body);
    }

    /** Service 27001; body is the SPML the screen prepared. */
    public String requestGetUserMaiDianInfo(Context context, String body) {
        return request(context, "27001", body);
    }

    /** Service 35002; body is the SPML the screen prepared. */
    public String requestGetSevriceTimeInfo(Context context, String body) {
        return request(context, "35002", body);
    }

    /** Service E2018. */
    public String requestCarServiceTopInfo(Context context) {
        return request(context, "E2018", EMPTY_BODY);
    }

    /** Service E2005. */
    public String requestCarServiceOrderInfo(Context context) {
        return request(context, "E2005", EMPTY_BODY);
    }

    /** Service 57001. */
    public String requestMsgVerInfo(Context context) {
        return request(context, "57001", EMPTY_BODY);
    }

    /** Service 57002. */
    public String requestMsgInfo(Context context) {
        return request(context, "57002", EMPTY_BODY);
    }

    /** Service E2011. */
    public String requestServiceOrderHaveCanceled(Context context) {
        return request(context, "E2011", EMPTY_BODY);
    }

    /** Service 61001; body is the SPML the screen prepared. */
    public String requestCarServiceRedInfo(Context context, String body) {
        return request(context, "61001", body);
    }

    /** Service 88002; body is the SPML the screen prepared. */
    public String requestUpdatePushCarService(Context context, String body) {
        return request(context, "88002", body);
    }

    /** Service 51005; body is the SPML the screen prepared. */
    public String requestPutCarServiceClick(Context context, String body) {
        return request(context, "51005", body);
    }

    /** Service E9001; body is the SPML the screen prepared. */
    public String requestAccountActivation(Context context, String body) {
        return request(context, "E9001", body);
    }

    /** Service E9002; body is the SPML the screen prepared. */
    public String requestPasswordSet(Context context, String body) {
        return request(context, "E9002", body);
    }

    /** Service A4001. */
    public String requestUserInfoForPerfect(Context context) {
        return request(context, "A4001", EMPTY_BODY);
    }

    /** Service A7001; body is the SPML the screen prepared. */
    public String requestAddAddress(Context context, String body) {
        return request(context, "A7001", body);
    }

    /** Service A3001; body is the SPML the screen prepared. */
    public String requestPerfectUserInfo(Context context, String body) {
        return request(context, "A3001", body);
    }

    /** Service E9003; body is the SPML the screen prepared. */
    public String requestCustodianSet(Context context, String body) {
        return request(context, "E9003", body);
    }

    /** Service B3001; body is the SPML the screen prepared. */
    public String requestIsCarNoUpdate(Context context, String body) {
        return request(context, "B3001", body);
    }

    /** Service A6001; body is the SPML the screen prepared. */
    public String requestAreaSelect(Context context, String body) {
        return request(context, "A6001", body);
    }

    /** Service B4001; body is the SPML the screen prepared. */
    public String requestCarRegno(Context context, String body) {
        return request(context, "B4001", body);
    }

    /** Service A5001; body is the SPML the screen prepared. */
    public String requestIdentifyResult(Context context, String body) {
        return request(context, "A5001", body);
    }

    /** Service D1001; body is the SPML the screen prepared. */
    public String requestCarLifePhone(Context context, String body) {
        return request(context, "D1001", body);
    }

    /** Service E2001; body is the SPML the screen prepared. */
    public String requestEstimatedCompletionTime(Context context, String body) {
        return request(context, "E2001", body);
    }

    /** Service E1003. */
    public String requestCertificatesTypes(Context context) {
        return request(context, "E1003", EMPTY_BODY);
    }

    /** Service E2007. */
    public String requestMaintenanceProgress(Context context) {
        return request(context, "E2007", EMPTY_BODY);
    }

    /** Service E1004. */
    public String requestIsGbookCarFlag(Context context) {
        return request(context, "E1004", EMPTY_BODY);
    }

    /** Service E2008; the values go into SHOP_CODE, DATE, SERVICE_TYPE. */
    public String requestReservationTime(Context context, String shopcode, String date, String servicetype) {
        return request(context, "E2008", body(new String[]{"SHOP_CODE", "DATE", "SERVICE_TYPE"}, shopcode, date, servicetype));
    }

    /** Service E6009; the values go into SHOP_CODE, DATE, SERVICE_TYPE. */
    public String requestReservationTimeNew(Context context, String shopcode, String date, String servicetype) {
        return request(context, "E6009", body(new String[]{"SHOP_CODE", "DATE", "SERVICE_TYPE"}, shopcode, date, servicetype));
    }

    /** Service E1005; body is the SPML the screen prepared. */
    public String requestWarningLampDetails(Context context, String body) {
        return request(context, "E1005", body);
    }

    /** Service E1006. */
    public String requestVerCode(Context context) {
        return request(context, "E1006", EMPTY_BODY);
    }

    /** Service E1007. */
    public String requestProtocalContinuedInfo(Context context) {
        return request(context, "E1007", EMPTY_BODY);
    }

    /** Services E1008 / G1033 (the task type is the service ID). */
    public String requestContinuedShow(Context context, String body, String serviceId) {
        return request(context, serviceId, body);
    }

    /** Service 50001; the values go into LOCATION. */
    public String requestOneKeyHelp(Context context, String location) {
        return request(context, "50001", body(new String[]{"LOCATION"}, location));
    }

    /** Service 51003. */
    public String requestOneKeyHelpTime(Context context) {
        return request(context, "51003", EMPTY_BODY);
    }

    /** Service 51007; the values go into ORDER_NO. */
    public String requestEvaluationCheck(Context context, String orderno) {
        return request(context, "51007", body(new String[]{"ORDER_NO"}, orderno));
    }

    /** Service 51006; the values go into ORDER_NO, SCORE, CONTENT, TAGS. */
    public String requestEvaluationUp(Context context, String orderno, String score, String content, String tags) {
        return request(context, "51006", body(new String[]{"ORDER_NO", "SCORE", "CONTENT", "TAGS"}, orderno, score, content, tags));
    }

    /** Service 56001; the values go into STATUS. */
    public String requestCardStock(Context context, String status) {
        return request(context, "56001", body(new String[]{"STATUS"}, status));
    }

    /** Service 56002. */
    public String requestCardStockClear(Context context) {
        return request(context, "56002", EMPTY_BODY);
    }

    /** Service E8014; body is the SPML the screen prepared. */
    public String requestChargingRecord(Context context, String body) {
        return request(context, "E8014", body);
    }

    /** Service E8013; body is the SPML the screen prepared. */
    public String requestSetChargingAppraise(Context context, String body) {
        return request(context, "E8013", body);
    }

    /** Service E8023; body is the SPML the screen prepared. */
    public String requestGetChargingAppraise(Context context, String body) {
        return request(context, "E8023", body);
    }

    /** Service E8024; body is the SPML the screen prepared. */
    public String requestInvoiceList(Context context, String body) {
        return request(context, "E8024", body);
    }

    /** Service E8021; body is the SPML the screen prepared. */
    public String requestInvoiceRise(Context context, String body) {
        return request(context, "E8021", body);
    }

    /** Service E8022; body is the SPML the screen prepared. */
    public String requestApplyInvoice(Context context, String body) {
        return request(context, "E8022", body);
    }

    /** Service E8030; body is the SPML the screen prepared. */
    public String requestStationAppraiseList(Context context, String body) {
        return request(context, "E8030", body);
    }

    /** Service E8998. */
    public String requestEconnectMsgVerInfo(Context context) {
        return request(context, "E8998", EMPTY_BODY);
    }

    /** Service E8999. */
    public String requestEconnectMsgInfo(Context context) {
        return request(context, "E8999", EMPTY_BODY);
    }

    /** Service E6010; body is the SPML the screen prepared. */
    public String requestLoginSmartGLinkAndTheActivityMsg(Context context, String body) {
        return request(context, "E6010", body);
    }

    /** Service F1001; body is the SPML the screen prepared. */
    public String requestGetUserNoCarText(Context context, String body) {
        return request(context, "F1001", body);
    }

    /** Service G1031; body is the SPML the screen prepared. */
    public String requestPasswordSetNoCar(Context context, String body) {
        return request(context, "G1031", body);
    }

    // ------------------------------------------------------------------ receivers

    /** 57001: MSG_VER into the bean; returns CODE ("057000" OK). */
    public String receiveMsgVerInfo(String input, MsgVerBean bean) {
        String code = "";
        XmlPullParser parser = parser(input);
        if (parser == null) {
            return code;
        }
        try {
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("CODE".equals(tag)) {
                        code = parser.nextText();
                    } else if ("MSG_VER".equals(tag)) {
                        bean.setMsgVer(parser.nextText());
                    }
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "InsurancePointConnector.receiveMsgVerInfo");
        } catch (IOException e) {
            Log4z.fatal(e, "InsurancePointConnector.receiveMsgVerInfo");
        }
        return code;
    }

    /**
     * E1006: app versions, agreement versions and store URLs into the bean; returns CODE
     * ("0E1000" OK).
     */
    public String receiveVerCode(String input, VerCodeBean bean) {
        String code = "";
        XmlPullParser parser = parser(input);
        if (parser == null) {
            return code;
        }
        try {
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("CODE".equals(tag)) {
                        code = parser.nextText();
                        bean.setCode(code);
                    } else if ("APP_VER".equals(tag)) {
                        bean.setAPP_VER(parser.nextText());
                    } else if ("COM_APP_VER".equals(tag)) {
                        bean.setCOM_APP_VER(parser.nextText());
                    } else if ("PRIVACY_AGREEMENT_VER".equals(tag)) {
                        bean.setPrivacyAgreementVer(parser.nextText());
                    } else if ("USAGE_AGREEMENT_VER".equals(tag)) {
                        bean.setUsageAgreementVer(parser.nextText());
                    } else if ("LEXUS_CLUB_URL".equals(tag)) {
                        bean.setLEXUS_CLUB_URL(parser.nextText());
                    } else if ("SHOUJI360_URL".equals(tag)) {
                        bean.setSHOUJI360_URL(parser.nextText());
                    } else if ("TENCENT_URL".equals(tag)) {
                        bean.setTENCENT_URL(parser.nextText());
                    } else if ("BAIDU_URL".equals(tag)) {
                        bean.setBAIDU_URL(parser.nextText());
                    } else if ("MI_URL".equals(tag)) {
                        bean.setMI_URL(parser.nextText());
                    }
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "InsurancePointConnector.receiveVerCode");
        } catch (IOException e) {
            Log4z.fatal(e, "InsurancePointConnector.receiveVerCode");
        }
        return code;
    }

    /** Help text (23001): TEXT into text; returns CODE. */
    public String receiveGetHelpText(String input, StringBuilder text) {
        String code = "";
        XmlPullParser parser = parser(input);
        if (parser == null) {
            return code;
        }
        try {
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("CODE".equals(tag)) {
                        code = parser.nextText();
                    } else if ("TEXT".equals(tag)) {
                        text.append(parser.nextText());
                    }
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "InsurancePointConnector.receiveGetHelpText");
        } catch (IOException e) {
            Log4z.fatal(e, "InsurancePointConnector.receiveGetHelpText");
        }
        return code;
    }

    /** Returns the CODE of the answer. */
    public String receiveAddAddress(String input) {
        return receiveCode(input);
    }

    /** Returns the CODE of the answer. */
    public String receiveApplyInvoice(String input) {
        return receiveCode(input);
    }

    /** Returns the CODE of the answer. */
    public String receiveElectronicManualCheck(String input) {
        return receiveCode(input);
    }

    /** Returns the CODE of the answer. */
    public String receiveElectronicManualProtocolAgree(String input) {
        return receiveCode(input);
    }

    /** Returns the CODE of the answer. */
    public String receiveElectronicManualProtocolRefuse(String input) {
        return receiveCode(input);
    }

    /** Returns the CODE of the answer. */
    public String receiveIsCarNoUpdate(String input) {
        return receiveCode(input);
    }

    /** Returns the CODE of the answer. */
    public String receivePerfectUserInfo(String input) {
        return receiveCode(input);
    }

    /** Returns the CODE of the answer. */
    public String receiveServiceOrderCancel(String input) {
        return receiveCode(input);
    }

    /** Returns the CODE of the answer. */
    public String receiveServiceOrderModify(String input) {
        return receiveCode(input);
    }

    /** Returns the CODE of the answer. */
    public String receiveSetChargingAppraise(String input) {
        return receiveCode(input);
    }

    /** Returns the CODE of the answer. */
    public String receiveSetInsuranceyuyueSub(String input) {
        return receiveCode(input);
    }

    /** The CODE of an answer, "" when empty or broken. */
    private String receiveCode(String input) {
        XmlPullParser parser = parser(input);
        if (parser == null) {
            return "";
        }
        try {
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && "CODE".equals(parser.getName())) {
                    return parser.nextText();
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "InsurancePointConnector.receiveCode");
        } catch (IOException e) {
            Log4z.fatal(e, "InsurancePointConnector.receiveCode");
        }
        return "";
    }

    private static XmlPullParser parser(String input) {
        if (input == null || input.trim().length() == 0) {
            return null;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(input.trim()));
            return parser;
        } catch (XmlPullParserException e) {
            return null;
        }
    }
}
