package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.util.AccountActivationBean;
import cn.co.alridor.smartGLINKSHIJI.util.AreaBean;
import cn.co.alridor.smartGLINKSHIJI.util.AreaSelectBean;
import cn.co.alridor.smartGLINKSHIJI.util.CancelOrderBean;
import cn.co.alridor.smartGLINKSHIJI.util.CarLifePhoneBean;
import cn.co.alridor.smartGLINKSHIJI.util.CarServiceTopInfoBean;
import cn.co.alridor.smartGLINKSHIJI.util.CertificatesBean;
import cn.co.alridor.smartGLINKSHIJI.util.CertificatesTypeBean;
import cn.co.alridor.smartGLINKSHIJI.util.ChargingAppraiseBean;
import cn.co.alridor.smartGLINKSHIJI.util.ChargingRecordBean;
import cn.co.alridor.smartGLINKSHIJI.util.ChargingRecordDetailBean;
import cn.co.alridor.smartGLINKSHIJI.util.CompletionTimeBean;
import cn.co.alridor.smartGLINKSHIJI.util.CustodianSetBean;
import cn.co.alridor.smartGLINKSHIJI.util.DiscernBean;
import cn.co.alridor.smartGLINKSHIJI.util.ElectronicManualMenuBean;
import cn.co.alridor.smartGLINKSHIJI.util.EstimatedCompletionTimeBean;
import cn.co.alridor.smartGLINKSHIJI.util.FreeDetails;
import cn.co.alridor.smartGLINKSHIJI.util.FreeImage;
import cn.co.alridor.smartGLINKSHIJI.util.FreeInfo;
import cn.co.alridor.smartGLINKSHIJI.util.FreeInformation;
import cn.co.alridor.smartGLINKSHIJI.util.Gbook17ContractBean;
import cn.co.alridor.smartGLINKSHIJI.util.ImageDetail;
import cn.co.alridor.smartGLINKSHIJI.util.ImageHome;
import cn.co.alridor.smartGLINKSHIJI.util.InsuranceInfo;
import cn.co.alridor.smartGLINKSHIJI.util.InvoiceItemBean;
import cn.co.alridor.smartGLINKSHIJI.util.InvoiceRiseBean;
import cn.co.alridor.smartGLINKSHIJI.util.InvoicingBean;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.Maintenance;
import cn.co.alridor.smartGLINKSHIJI.util.MaintenanceDetails;
import cn.co.alridor.smartGLINKSHIJI.util.MaintenanceList;
import cn.co.alridor.smartGLINKSHIJI.util.MsgVerBean;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;
import cn.co.alridor.smartGLINKSHIJI.util.MyCardStockBean;
import cn.co.alridor.smartGLINKSHIJI.util.MyCardStockBeanList;
import cn.co.alridor.smartGLINKSHIJI.util.MyEvaluationBean;
import cn.co.alridor.smartGLINKSHIJI.util.MyPicture;
import cn.co.alridor.smartGLINKSHIJI.util.NewReservationTimeBean;
import cn.co.alridor.smartGLINKSHIJI.util.OneKeyHelpDateBean;
import cn.co.alridor.smartGLINKSHIJI.util.PasswordSetBean;
import cn.co.alridor.smartGLINKSHIJI.util.PasswordSetNoCarBean;
import cn.co.alridor.smartGLINKSHIJI.util.ProtocalContinuedInfoBean;
import cn.co.alridor.smartGLINKSHIJI.util.RedPushNum;
import cn.co.alridor.smartGLINKSHIJI.util.ReservationTimeBean;
import cn.co.alridor.smartGLINKSHIJI.util.ReturnBean;
import cn.co.alridor.smartGLINKSHIJI.util.ServiceOrderHaveCanceledBean;
import cn.co.alridor.smartGLINKSHIJI.util.ServiceTime;
import cn.co.alridor.smartGLINKSHIJI.util.SubscribeInfo;
import cn.co.alridor.smartGLINKSHIJI.util.TopPictureBean;
import cn.co.alridor.smartGLINKSHIJI.util.UserInfoPerfectBean;
import cn.co.alridor.smartGLINKSHIJI.util.UserMainInfo;
import cn.co.alridor.smartGLINKSHIJI.util.UserMaintenance;
import cn.co.alridor.smartGLINKSHIJI.util.UserOrderInfo;
import cn.co.alridor.smartGLINKSHIJI.util.VerCodeBean;
import cn.co.alridor.smartGLINKSHIJI.util.WarningLampBean;
import cn.co.alridor.smartGLINKSHIJI.util.WarningLampDetailsBean;
import cn.co.alridor.smartGLINKSHIJI.util.WarningLampInquiryBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    // ------------------------------------------------------------------ bean receivers
    //
    // Each one reads the answer's elements into the bean the screen passed and returns the CODE of
    // the answer ("" when the answer is empty or broken). Element names are the bean's fields in
    // upper case with underscores; list entries are repeated elements, one entry each.

    /**
     * Red-dot counts (E4001, 20001, 28002, 17002, 17007, 17008, 04002, 61001, or the stored copy
     * of one): MKT_COUNT, SER_COUNT, TRA_COUNT, LIM_COUNT, TRF_COUNT, OPS_COUNT, FAULTWAR_COUNT,
     * MONUPD_COUNT, BYTX_COUNT, MYTOL_COUNT, MYDCWJ_COUNT. A count the answer lacks stays null.
     */
    public String receiveGengXinPushRedNumInfo(String input, final RedPushNum bean) {
        return parse(input, "receiveGengXinPushRedNumInfo", new TagReader() {
            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("MKT_COUNT".equals(tag)) {
                    bean.setMKT_COUNT(parser.nextText());
                } else if ("SER_COUNT".equals(tag)) {
                    bean.setSER_COUNT(parser.nextText());
                } else if ("TRA_COUNT".equals(tag)) {
                    bean.setTRA_COUNT(parser.nextText());
                } else if ("LIM_COUNT".equals(tag)) {
                    bean.setLIM_COUNT(parser.nextText());
                } else if ("TRF_COUNT".equals(tag)) {
                    bean.setTRF_COUNT(parser.nextText());
                } else if ("OPS_COUNT".equals(tag)) {
                    bean.setOPS_COUNT(parser.nextText());
                } else if ("FAULTWAR_COUNT".equals(tag)) {
                    bean.setFAULTWAR_COUNT(parser.nextText());
                } else if ("MONUPD_COUNT".equals(tag)) {
                    bean.setMONUPD_COUNT(parser.nextText());
                } else if ("BYTX_COUNT".equals(tag)) {
                    bean.setBYTX_COUNT(parser.nextText());
                } else if ("MYTOL_COUNT".equals(tag)) {
                    bean.setMYTOL_COUNT(parser.nextText());
                } else if ("MYDCWJ_COUNT".equals(tag)) {
                    bean.setMYDCWJ_COUNT(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /** The car-life red dots (15001, "015000" OK); same elements as receiveGengXinPushRedNumInfo. */
    public String receiveGetPushRedNumInfo(String input, RedPushNum bean) {
        return receiveGengXinPushRedNumInfo(input, bean);
    }

    /**
     * Banner pictures (26001 "026000", G2001 "0G2000"): one DETAIL per picture with PIC_NAME,
     * WEB_URL and PIC_TITLE. CODE also goes to the bean.
     */
    public String receiveSetImageHome(String input, final ImageHome bean) {
        final List<ImageDetail> list = new ArrayList<ImageDetail>();
        bean.setImageList(list);
        String code = parse(input, "receiveSetImageHome", new TagReader() {
            ImageDetail detail;

            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("DETAIL".equals(tag)) {
                    detail = new ImageDetail();
                    list.add(detail);
                } else if (detail == null) {
                    return false;
                } else if ("PIC_NAME".equals(tag)) {
                    detail.setPic_name(parser.nextText());
                } else if ("WEB_URL".equals(tag)) {
                    detail.setWeb_Url(parser.nextText());
                } else if ("PIC_TITLE".equals(tag)) {
                    detail.setPic_Title(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
        bean.setCode(code);
        return code;
    }

    /** G-Book points (23002, "023000" OK): MESSAGE and INSURANCE_FLAG. */
    public String receiveInsuranceInfo(String input, final InsuranceInfo bean) {
        return parse(input, "receiveInsuranceInfo", new TagReader() {
            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("MESSAGE".equals(tag)) {
                    bean.setMessage(parser.nextText());
                } else if ("INSURANCE_FLAG".equals(tag)) {
                    bean.setInsuranceFlag(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * Renewal notices (E1007, "0E1000" OK): CONTINUED_SHOW_BASIC, NOTICE_TYPE_BASIC,
     * SURPLUS_DAYS_BASIC, CONTINUED_MSG_BASIC, the same four with _MORE, NOTICE_CHARGE_TYPE,
     * CHARGE_POP_UP, NOTICE_CHARGE_DAYS, NOTICE_CHARGE_MSG, NOTICE_DK_TYPE, DK_POP_UP,
     * NOTICE_DK_DAYS, NOTICE_DK_MSG and SERVICE_TIME (the server's time).
     */
    public String receiveProtocalContinuedInfo(String input, final ProtocalContinuedInfoBean bean) {
        return parse(input, "receiveProtocalContinuedInfo", new TagReader() {
            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("CONTINUED_SHOW_BASIC".equals(tag)) {
                    bean.setContinuedShowBasic(parser.nextText());
                } else if ("NOTICE_TYPE_BASIC".equals(tag)) {
                    bean.setNoticeTypeBasic(parser.nextText());
                } else if ("SURPLUS_DAYS_BASIC".equals(tag)) {
                    bean.setSurplusDaysBasic(parser.nextText());
                } else if ("CONTINUED_MSG_BASIC".equals(tag)) {
                    bean.setContinuedMsgBasic(parser.nextText());
                } else if ("CONTINUED_SHOW_MORE".equals(tag)) {
                    bean.setContinuedShowMore(parser.nextText());
                } else if ("NOTICE_TYPE_MORE".equals(tag)) {
                    bean.setNoticeTypeMore(parser.nextText());
                } else if ("SURPLUS_DAYS_MORE".equals(tag)) {
                    bean.setSurplusDaysMore(parser.nextText());
                } else if ("CONTINUED_MSG_MORE".equals(tag)) {
                    bean.setContinuedMsgMore(parser.nextText());
                } else if ("NOTICE_CHARGE_TYPE".equals(tag)) {
                    bean.setNoticeChargeType(parser.nextText());
                } else if ("CHARGE_POP_UP".equals(tag)) {
                    bean.setChargePopUp(parser.nextText());
                } else if ("NOTICE_CHARGE_DAYS".equals(tag)) {
                    bean.setNoticeChargeDays(parser.nextText());
                } else if ("NOTICE_CHARGE_MSG".equals(tag)) {
                    bean.setNoticeChargeMsg(parser.nextText());
                } else if ("NOTICE_DK_TYPE".equals(tag)) {
                    bean.setNoticeDkType(parser.nextText());
                } else if ("DK_POP_UP".equals(tag)) {
                    bean.setDkPopUp(parser.nextText());
                } else if ("NOTICE_DK_DAYS".equals(tag)) {
                    bean.setNoticeDkDays(parser.nextText());
                } else if ("NOTICE_DK_MSG".equals(tag)) {
                    bean.setNoticeDkMsg(parser.nextText());
                } else if ("SERVICE_TIME".equals(tag)) {
                    bean.setServiceTime(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /** Whether a renewal notice is shown (E1008, "0E1000" OK): SUB_CODE ("0E5000": show). */
    public String receiveContinuedShow(String input, final Gbook17ContractBean bean) {
        return parse(input, "receiveContinuedShow", new TagReader() {
            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("SUB_CODE".equals(tag)) {
                    bean.setSubCode(parser.nextText());
                    return true;
                }
                return false;
            }
        });
    }

    /** The same for the 21MM+ cars (G1033, "0G1000" OK): SUB_CODE. */
    public String receiveContinuedShow_21mm(String input, Gbook17ContractBean bean) {
        return receiveContinuedShow(input, bean);
    }

    /**
     * Car-service state (E2018, "0E2000" OK): SERVICE_FLG ("0": the dealer system answered),
     * INCOMING_STATE (0 none, 1/2 service order, 3 reservation), ORDER_NO, BRANCH_NAME,
     * BRANCH_CODE, DEALER_CODE, CAR_NUMBER, CAR_NAME, INSPECT_CODE, INSPECT_NAME,
     * APPOINTMENT_DATE, DEFAULT_LENGTH, REMARK, IS_WASH, IS_WAIT, IS_DINNDER, PROCESS_FLAG,
     * VIEW_POINT; the advertising picture in an IMAGE element (CODE, IMAGE_URL, IMAGE_WIDTH,
     * IMAGE_HEIGHT) goes to image when one is passed.
     */
    public String receiveCarServiceTopInfo(String input, final CarServiceTopInfoBean bean, final FreeImage image) {
        return parse(input, "receiveCarServiceTopInfo", new TagReader() {
            boolean inImage;

            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("IMAGE".equals(tag)) {
                    inImage = true;
                } else if (inImage) {
                    if (image == null) {
                        return true;
                    }
                    if ("CODE".equals(tag)) {
                        image.setCODE(parser.nextText());
                    } else if ("IMAGE_URL".equals(tag)) {
                        image.setIMAGE_URL(parser.nextText());
                    } else if ("IMAGE_WIDTH".equals(tag)) {
                        image.setIMAGE_WIDTH(parser.nextText());
                    } else if ("IMAGE_HEIGHT".equals(tag)) {
                        image.setIMAGE_HEIGHT(parser.nextText());
                    }
                } else if ("SERVICE_FLG".equals(tag)) {
                    bean.setServiceFlg(parser.nextText());
                } else if ("INCOMING_STATE".equals(tag)) {
                    bean.setIncomingState(parser.nextText());
                } else if ("ORDER_NO".equals(tag)) {
                    bean.setOrderNo(parser.nextText());
                } else if ("BRANCH_NAME".equals(tag)) {
                    bean.setBranchName(parser.nextText());
                } else if ("BRANCH_CODE".equals(tag)) {
                    bean.setBranchCode(parser.nextText());
                } else if ("DEALER_CODE".equals(tag)) {
                    bean.setDealerCode(parser.nextText());
                } else if ("CAR_NUMBER".equals(tag)) {
                    bean.setCarNumber(parser.nextText());
                } else if ("CAR_NAME".equals(tag)) {
                    bean.setCarName(parser.nextText());
                } else if ("INSPECT_CODE".equals(tag)) {
                    bean.setInspectCode(parser.nextText());
                } else if ("INSPECT_NAME".equals(tag)) {
                    bean.setInspectName(parser.nextText());
                } else if ("APPOINTMENT_DATE".equals(tag)) {
                    bean.setAppointmentDate(parser.nextText());
                } else if ("DEFAULT_LENGTH".equals(tag)) {
                    bean.setDefaultLength(parser.nextText());
                } else if ("REMARK".equals(tag)) {
                    bean.setRemark(parser.nextText());
                } else if ("IS_WASH".equals(tag)) {
                    bean.setIsWash(parser.nextText());
                } else if ("IS_WAIT".equals(tag)) {
                    bean.setIsWait(parser.nextText());
                } else if ("IS_DINNDER".equals(tag)) {
                    bean.setIsDinnder(parser.nextText());
                } else if ("PROCESS_FLAG".equals(tag)) {
                    bean.setProcessFlag(parser.nextText());
                } else if ("VIEW_POINT".equals(tag)) {
                    bean.setViewPoint(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }

            void end(String tag) {
                if ("IMAGE".equals(tag)) {
                    inImage = false;
                }
            }
        });
    }

    /** The order state when the order button was tapped (E2005, "0E2000" OK); as E2018 without the picture. */
    public String receiveCarServiceTopInfo_Skippage(String input, CarServiceTopInfoBean bean) {
        return receiveCarServiceTopInfo(input, bean, null);
    }

    /** Cancelled service orders (E2011, "0E2000" OK): one ORDER each with CAR_NUM, REGIST_DATE, DEALER_NAME, INSPECT_NAME. */
    public String receiveServiceOrderHaveCanceled(String input, ServiceOrderHaveCanceledBean bean) {
        final List<CancelOrderBean> list = new ArrayList<CancelOrderBean>();
        bean.setBeanList(list);
        return parse(input, "receiveServiceOrderHaveCanceled", new TagReader() {
            CancelOrderBean order;

            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("ORDER".equals(tag)) {
                    order = new CancelOrderBean();
                    list.add(order);
                } else if (order == null) {
                    return false;
                } else if ("CAR_NUM".equals(tag)) {
                    order.setCarNum(parser.nextText());
                } else if ("REGIST_DATE".equals(tag)) {
                    order.setRegistDate(parser.nextText());
                } else if ("DEALER_NAME".equals(tag)) {
                    order.setDealerName(parser.nextText());
                } else if ("INSPECT_NAME".equals(tag)) {
                    order.setInspectName(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /** Maintenance items with their working time (E2001, "0E2000" OK): one TIME per item with INSPECTNAME, INSPECTCODE, DEFAULTLENGTH. */
    public String receiveEstimatedCompletionTime(String input, EstimatedCompletionTimeBean bean) {
        final ArrayList<CompletionTimeBean> list = new ArrayList<CompletionTimeBean>();
        bean.setTimes(list);
        String code = parse(input, "receiveEstimatedCompletionTime", new TagReader() {
            CompletionTimeBean time;

            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("TIME".equals(tag)) {
                    time = new CompletionTimeBean();
                    list.add(time);
                } else if (time == null) {
                    return false;
                } else if ("INSPECTNAME".equals(tag)) {
                    time.setINSPECTNAME(parser.nextText());
                } else if ("INSPECTCODE".equals(tag)) {
                    time.setINSPECTCODE(parser.nextText());
                } else if ("DEFAULTLENGTH".equals(tag)) {
                    time.setDEFAULTLENGTH(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
        bean.setCode(code);
        return code;
    }

    /**
     * Bookable dates (E2008, "0E2000" OK): YEAR (YEAR_VALUE) holding MONTH (MONTH_VALUE) holding
     * DAY (DAY_VALUE) holding TIME texts. The bean gets the years as "2024年", the months per
     * year as "5月" under "2024年", the days per month as "3日" under "2024年5月" and the times
     * per day under "2024年5月3日".
     */
    public String receiveReservationTime(String input, ReservationTimeBean bean) {
        final List<String> years = new ArrayList<String>();
        final Map<String, List<String>> months = new LinkedHashMap<String, List<String>>();
        final Map<String, List<String>> days = new LinkedHashMap<String, List<String>>();
        final Map<String, List<String>> times = new LinkedHashMap<String, List<String>>();
        bean.setYearList(years);
        bean.setMonthMap(months);
        bean.setDayMap(days);
        bean.setTimeMap(times);
        return parse(input, "receiveReservationTime", new TagReader() {
            String year;
            String month;
            String day;

            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("YEAR_VALUE".equals(tag)) {
                    year = parser.nextText() + "年";
                    years.add(year);
                    months.put(year, new ArrayList<String>());
                } else if ("MONTH_VALUE".equals(tag) && year != null) {
                    month = parser.nextText() + "月";
                    months.get(year).add(month);
                    days.put(year + month, new ArrayList<String>());
                } else if ("DAY_VALUE".equals(tag) && month != null) {
                    day = parser.nextText() + "日";
                    days.get(year + month).add(day);
                    times.put(year + month + day, new ArrayList<String>());
                } else if ("TIME".equals(tag) && day != null) {
                    times.get(year + month + day).add(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * Bookable days and slots (E6009, "0E6000" OK): YEAR (YEAR_VALUE) holding DAY_WEEK
     * (DAY_OF_WEEK, MONTH_DAY_VALUE like "05.03") holding TIMES (TIME, IS_RESERVED).
     */
    public String receiveReservationTime(String input, NewReservationTimeBean bean) {
        final List<NewReservationTimeBean.YearTime> years = new ArrayList<NewReservationTimeBean.YearTime>();
        bean.setYearTimeList(years);
        return parse(input, "receiveReservationTime", new TagReader() {
            NewReservationTimeBean.YearTime year;
            NewReservationTimeBean.YearTime.DayWeekTime day;
            NewReservationTimeBean.YearTime.DayWeekTime.TIMES time;

            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("YEAR".equals(tag)) {
                    year = new NewReservationTimeBean.YearTime();
                    year.setDayWeekTimeList(new ArrayList<NewReservationTimeBean.YearTime.DayWeekTime>());
                    years.add(year);
                    day = null;
                    time = null;
                } else if (year == null) {
                    return false;
                } else if ("YEAR_VALUE".equals(tag)) {
                    year.setYEAR_VALUE(parser.nextText());
                } else if ("DAY_WEEK".equals(tag)) {
                    day = new NewReservationTimeBean.YearTime.DayWeekTime();
                    day.setYEAR_VALUE(year.getYEAR_VALUE());
                    day.setTimesList(new ArrayList<NewReservationTimeBean.YearTime.DayWeekTime.TIMES>());
                    year.getDayWeekTimeList().add(day);
                    time = null;
                } else if (day == null) {
                    return false;
                } else if ("DAY_OF_WEEK".equals(tag)) {
                    day.setDAY_OF_WEEK(parser.nextText());
                } else if ("MONTH_DAY_VALUE".equals(tag)) {
                    day.setMONTH_DAY_VALUE(parser.nextText());
                } else if ("TIMES".equals(tag)) {
                    time = new NewReservationTimeBean.YearTime.DayWeekTime.TIMES();
                    day.getTimesList().add(time);
                } else if (time == null) {
                    return false;
                } else if ("TIME".equals(tag)) {
                    time.setTIME(parser.nextText());
                } else if ("IS_RESERVED".equals(tag)) {
                    time.setIS_RESERVED(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * The car's maintenance reservation data (24004 / E2004, "0E2000" OK): SERVICE_FLG,
     * BRANCH_NAME, BRANCH_CODE, DEALER_CODE, ADDRESS, CAR_NUMBER, TOPPICTURE, INSPECT_CODE,
     * INSPECT_NAME, DEFAULT_LENGTH, REGIST_DATE, TEL_NUM, IS_WASH, IS_WAIT, IS_DINNDER,
     * REMARK_INFO.
     */
    public String receiveSetInsuranceyuyue(String input, final SubscribeInfo bean) {
        return parse(input, "receiveSetInsuranceyuyue", new TagReader() {
            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("SERVICE_FLG".equals(tag)) {
                    bean.setSERVICE_FLG(parser.nextText());
                } else if ("BRANCH_NAME".equals(tag)) {
                    bean.setBRANCH_NAME(parser.nextText());
                } else if ("BRANCH_CODE".equals(tag)) {
                    bean.setBRANCH_CODE(parser.nextText());
                } else if ("DEALER_CODE".equals(tag)) {
                    bean.setDEALER_CODE(parser.nextText());
                } else if ("ADDRESS".equals(tag)) {
                    bean.setADDRESS(parser.nextText());
                } else if ("CAR_NUMBER".equals(tag)) {
                    bean.setCAR_NUMBER(parser.nextText());
                } else if ("TOPPICTURE".equals(tag)) {
                    bean.setTOPPICTURE(parser.nextText());
                } else if ("INSPECT_CODE".equals(tag)) {
                    bean.setInspectCode(parser.nextText());
                } else if ("INSPECT_NAME".equals(tag)) {
                    bean.setInspectName(parser.nextText());
                } else if ("DEFAULT_LENGTH".equals(tag)) {
                    bean.setDefaultlength(parser.nextText());
                } else if ("REGIST_DATE".equals(tag)) {
                    bean.setRegistDate(parser.nextText());
                } else if ("TEL_NUM".equals(tag)) {
                    bean.setTelNum(parser.nextText());
                } else if ("IS_WASH".equals(tag)) {
                    bean.setIsWash(parser.nextText());
                } else if ("IS_WAIT".equals(tag)) {
                    bean.setIsWait(parser.nextText());
                } else if ("IS_DINNDER".equals(tag)) {
                    bean.setIsDinnder(parser.nextText());
                } else if ("REMARK_INFO".equals(tag)) {
                    bean.setRemarkInfo(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /** The reservation just sent (24005 / E2002, "0E2000" OK): SERVICE_FLG ("0": the dealer system took it). */
    public String receiveSetInsuranceyuyueSub(String input, final ReturnBean bean) {
        return parse(input, "receiveSetInsuranceyuyueSub", new TagReader() {
            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("SERVICE_FLG".equals(tag)) {
                    bean.setService_flg(parser.nextText());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Maintenance history (H4011, "0E2000" OK): SERVICE_FLG, COUNT and one DETAIL per visit with
     * DEALER_NAME, REGIST_DATE, MILEAGE_SEQ, SERVICE_IN_CUSTNAME, SERVICE_STAFFNAME, INSPECTCODE,
     * INSPECT_NAME, JOB_NO, DEALERADVICE, ORIGINAL_ID, SCORE, REMARKS. CODE also goes to the bean.
     */
    public String receiveSetMaintenance(String input, final Maintenance bean) {
        final List<MaintenanceList> list = new ArrayList<MaintenanceList>();
        bean.setMaintenanceList(list);
        String code = parse(input, "receiveSetMaintenance", new TagReader() {
            MaintenanceList item;

            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("DETAIL".equals(tag)) {
                    item = new MaintenanceList();
                    list.add(item);
                } else if (item == null) {
                    if ("SERVICE_FLG".equals(tag)) {
                        bean.setSERVICE_FLG(parser.nextText());
                    } else if ("COUNT".equals(tag)) {
                        bean.setCOUNT(parser.nextText());
                    } else {
                        return false;
                    }
                } else if ("DEALER_NAME".equals(tag)) {
                    item.setDEALER_NAME(parser.nextText());
                } else if ("REGIST_DATE".equals(tag)) {
                    item.setREGIST_DATE(parser.nextText());
                } else if ("MILEAGE_SEQ".equals(tag)) {
                    item.setMILEAGE_SEQ(parser.nextText());
                } else if ("SERVICE_IN_CUSTNAME".equals(tag)) {
                    item.setSERVICE_IN_CUSTNAME(parser.nextText());
                } else if ("SERVICE_STAFFNAME".equals(tag)) {
                    item.setSERVICE_STAFFNAME(parser.nextText());
                } else if ("INSPECTCODE".equals(tag)) {
                    item.setINSPECTCODE(parser.nextText());
                } else if ("INSPECT_NAME".equals(tag)) {
                    item.setINSPECT_NAME(parser.nextText());
                } else if ("JOB_NO".equals(tag)) {
                    item.setJOB_NO(parser.nextText());
                } else if ("DEALERADVICE".equals(tag)) {
                    item.setDEALERADVICE(parser.nextText());
                } else if ("ORIGINAL_ID".equals(tag)) {
                    item.setORIGINAL_ID(parser.nextText());
                } else if ("SCORE".equals(tag)) {
                    item.setSCORE(parser.nextText());
                } else if ("REMARKS".equals(tag)) {
                    item.setREMARKS(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
        bean.setCODE(code);
        return code;
    }

    /**
     * One visit in detail (24003, "0E2000" OK): SERVICE_FLG, REGIST_DATE, MILEAGE, DEALER_NAME,
     * SERVICE_STAFF_NAME, SERVICE_INCUST_NAME, INSPECT_NAME, DEALAR_ADVISE, and the car's picture
     * in an IMAGE element (IMAGE_URL, IMAGE_WIDTH, IMAGE_HEIGHT).
     */
    public String receiveSetMaintenance(String input, MaintenanceDetails bean) {
        final MaintenanceDetails.MaintenanceHistoryDetailBean detail = new MaintenanceDetails.MaintenanceHistoryDetailBean();
        final MyPicture picture = new MyPicture();
        bean.setMaintenanceHistoryDetail(detail);
        bean.setMypicture(picture);
        return parse(input, "receiveSetMaintenance", new TagReader() {
            boolean inImage;

            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("IMAGE".equals(tag)) {
                    inImage = true;
                } else if (inImage) {
                    if ("IMAGE_URL".equals(tag)) {
                        picture.setIMAGE_URL(parser.nextText());
                    } else if ("IMAGE_WIDTH".equals(tag)) {
                        picture.setIMAGE_WIDTH(parser.nextText());
                    } else if ("IMAGE_HEIGHT".equals(tag)) {
                        picture.setIMAGE_HEIGHT(parser.nextText());
                    }
                } else if ("SERVICE_FLG".equals(tag)) {
                    detail.setSERVICE_FLG(parser.nextText());
                } else if ("REGIST_DATE".equals(tag)) {
                    detail.setREGIST_DATE(parser.nextText());
                } else if ("MILEAGE".equals(tag)) {
                    detail.setMILEAGE(parser.nextText());
                } else if ("DEALER_NAME".equals(tag)) {
                    detail.setDEALER_NAME(parser.nextText());
                } else if ("SERVICE_STAFF_NAME".equals(tag)) {
                    detail.setSERVICE_STAFF_NAME(parser.nextText());
                } else if ("SERVICE_INCUST_NAME".equals(tag)) {
                    detail.setSERVICE_INCUST_NAME(parser.nextText());
                } else if ("INSPECT_NAME".equals(tag)) {
                    detail.setINSPECT_NAME(parser.nextText());
                } else if ("DEALAR_ADVISE".equals(tag)) {
                    detail.setDEALAR_ADVISE(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }

            void end(String tag) {
                if ("IMAGE".equals(tag)) {
                    inImage = false;
                }
            }
        });
    }

    /**
     * The free-maintenance plan (230011, "0E2000" OK): the car's picture in an IMAGE element (its
     * own CODE, "010000" when there is one, IMAGE_URL, IMAGE_WIDTH, IMAGE_HEIGHT) and the plan in
     * a FREE_INFO element (CODE, COUNT, CAR_NAME, DPCCARTYP, one DETAIL per step with
     * MTN_MILEAGE_NAME and MTN_PIC_URL). The bean's info stays null when there is no FREE_INFO.
     */
    public String receiveSetMaintenanceHome(String input, final FreeInformation bean) {
        final FreeImage image = new FreeImage();
        bean.setFreeamage(image);
        return parse(input, "receiveSetMaintenanceHome", new TagReader() {
            boolean inImage;
            FreeInfo info;
            FreeDetails detail;

            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("IMAGE".equals(tag)) {
                    inImage = true;
                } else if (inImage) {
                    if ("CODE".equals(tag)) {
                        image.setCODE(parser.nextText());
                    } else if ("IMAGE_URL".equals(tag)) {
                        image.setIMAGE_URL(parser.nextText());
                    } else if ("IMAGE_WIDTH".equals(tag)) {
                        image.setIMAGE_WIDTH(parser.nextText());
                    } else if ("IMAGE_HEIGHT".equals(tag)) {
                        image.setIMAGE_HEIGHT(parser.nextText());
                    }
                } else if ("FREE_INFO".equals(tag)) {
                    info = new FreeInfo();
                    info.setFreeDetailsList(new ArrayList<FreeDetails>());
                    bean.setFreeinfo(info);
                } else if (info == null) {
                    return false;
                } else if ("DETAIL".equals(tag)) {
                    detail = new FreeDetails();
                    info.getFreeDetailsList().add(detail);
                } else if ("MTN_MILEAGE_NAME".equals(tag) && detail != null) {
                    detail.setMTN_MILEAGE_NAME(parser.nextText());
                } else if ("MTN_PIC_URL".equals(tag) && detail != null) {
                    detail.setMTN_PIC_URL(parser.nextText());
                } else if ("CODE".equals(tag)) {
                    info.setCODE(parser.nextText());
                } else if ("COUNT".equals(tag)) {
                    info.setCOUNT(parser.nextText());
                } else if ("CAR_NAME".equals(tag)) {
                    info.setCAR_NAME(parser.nextText());
                } else if ("DPCCARTYP".equals(tag)) {
                    info.setDPCCARTYP(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }

            void end(String tag) {
                if ("IMAGE".equals(tag)) {
                    inImage = false;
                }
            }
        });
    }

    /**
     * Reservation history (31002, "031000" OK): COUNT and one DETAIL per reservation with
     * APPOINTMENT_NO, BRANCH_NAME, APPOINTMENT_ITEM, APPOINTMENT_DATE, APPOINTMENT_WEEK, CARREGNO.
     */
    public String receiveInsuranceList(String input, final UserMaintenance bean) {
        final List<UserMainInfo> list = new ArrayList<UserMainInfo>();
        bean.setUserMainList(list);
        String code = parse(input, "receiveInsuranceList", new TagReader() {
            UserMainInfo item;

            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("DETAIL".equals(tag)) {
                    item = new UserMainInfo();
                    list.add(item);
                } else if (item == null) {
                    if ("COUNT".equals(tag)) {
                        bean.setCOUNT(parser.nextText());
                        return true;
                    }
                    return false;
                } else if ("APPOINTMENT_NO".equals(tag)) {
                    item.setAPPOINTMENT_NO(parser.nextText());
                } else if ("BRANCH_NAME".equals(tag)) {
                    item.setBRANCH_NAME(parser.nextText());
                } else if ("APPOINTMENT_ITEM".equals(tag)) {
                    item.setAPPOINTMENT_ITEM(parser.nextText());
                } else if ("APPOINTMENT_DATE".equals(tag)) {
                    item.setAPPOINTMENT_DATE(parser.nextText());
                } else if ("APPOINTMENT_WEEK".equals(tag)) {
                    item.setAPPOINTMENT_WEEK(parser.nextText());
                } else if ("CARREGNO".equals(tag)) {
                    item.setCARREGNO(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
        bean.setCODE(code);
        return code;
    }

    /**
     * One reservation (31003, "031000" OK): BRANCH_NAME, APPOINTMENT_ITEM, APPOINTMENT_DATE,
     * APPOINTMENT_PERIOD, CAR_NAME, CARREGNO. CODE also goes to the bean.
     */
    public String receiveSetInsuranceListInfo(String input, final UserOrderInfo bean) {
        String code = parse(input, "receiveSetInsuranceListInfo", new TagReader() {
            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("BRANCH_NAME".equals(tag)) {
                    bean.setBRANCH_NAME(parser.nextText());
                } else if ("APPOINTMENT_ITEM".equals(tag)) {
                    bean.setAPPOINTMENT_ITEM(parser.nextText());
                } else if ("APPOINTMENT_DATE".equals(tag)) {
                    bean.setAPPOINTMENT_DATE(parser.nextText());
                } else if ("APPOINTMENT_PERIOD".equals(tag)) {
                    bean.setAPPOINTMENT_PERIOD(parser.nextText());
                } else if ("CAR_NAME".equals(tag)) {
                    bean.setCAR_NAME(parser.nextText());
                } else if ("CARREGNO".equals(tag)) {
                    bean.setCARREGNO(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
        bean.setCODE(code);
        return code;
    }

    /** Dealer top picture (E6008, "0E6000" OK): IMG_URL. */
    public String receiveGetTopPicture(String input, final TopPictureBean bean) {
        return parse(input, "receiveGetTopPicture", new TagReader() {
            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("IMG_URL".equals(tag)) {
                    bean.setImgUrl(parser.nextText());
                    return true;
                }
                return false;
            }
        });
    }

    /** Electronic manual menu (E6015, "0E6000" OK): WFCCARDVIEW_FLAG, TPCARDVIEW_FLAG, EW_PIC (gzip + Base64 picture). */
    public String receiveElectronicManualMenu(String input, final ElectronicManualMenuBean bean) {
        return parse(input, "receiveElectronicManualMenu", new TagReader() {
            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("WFCCARDVIEW_FLAG".equals(tag)) {
                    bean.setWFCCARDVIEW_FLAG(parser.nextText());
                } else if ("TPCARDVIEW_FLAG".equals(tag)) {
                    bean.setTPCARDVIEW_FLAG(parser.nextText());
                } else if ("EW_PIC".equals(tag)) {
                    bean.setEW_PIC(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /** Identity document types (E1003, "0E1000" OK): one TYPE each with CHOICE_TYPE and CHOICE_NAME. */
    public String receiveCertificatesTypes(String input, CertificatesBean bean) {
        final ArrayList<CertificatesTypeBean> list = new ArrayList<CertificatesTypeBean>();
        bean.setTypes(list);
        return parse(input, "receiveCertificatesTypes", new TagReader() {
            CertificatesTypeBean type;

            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("TYPE".equals(tag)) {
                    type = new CertificatesTypeBean();
                    list.add(type);
                } else if (type == null) {
                    return false;
                } else if ("CHOICE_TYPE".equals(tag)) {
                    type.setChoice_type(parser.nextText());
                } else if ("CHOICE_NAME".equals(tag)) {
                    type.setChoice_name(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * Account activation (E9001, "0E9000" activated, "0E9002" waiting for the owner):
     * USER_GUID, USER_PHONE, NOCARUSER_GUID, NOCARUSER_PHONE.
     */
    public String receiveAccountActivation(String input, final AccountActivationBean bean) {
        return parse(input, "receiveAccountActivation", new TagReader() {
            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("USER_GUID".equals(tag)) {
                    bean.setUserGuid(parser.nextText());
                } else if ("USER_PHONE".equals(tag)) {
                    bean.setUserPhone(parser.nextText());
                } else if ("NOCARUSER_GUID".equals(tag)) {
                    bean.setNocaruser_guid(parser.nextText());
                } else if ("NOCARUSER_PHONE".equals(tag)) {
                    bean.setNocaruser_phone(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /** Custodian setting (E9003, "0E9000" / "0E9002"): the same elements as E9001. */
    public String receiveCustodianSet(String input, final CustodianSetBean bean) {
        return parse(input, "receiveCustodianSet", new TagReader() {
            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("USER_GUID".equals(tag)) {
                    bean.setUserGuid(parser.nextText());
                } else if ("USER_PHONE".equals(tag)) {
                    bean.setUserPhone(parser.nextText());
                } else if ("NOCARUSER_GUID".equals(tag)) {
                    bean.setNocaruser_guid(parser.nextText());
                } else if ("NOCARUSER_PHONE".equals(tag)) {
                    bean.setNocaruser_phone(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * Password set after activation (E9002, "0E9000" OK): USER_ID, USER_NAME, PHONE. The screen
     * passes itself as well; the answer needs nothing from it.
     */
    public String receivePasswordSet(String input, final PasswordSetBean bean, Context context) {
        return parse(input, "receivePasswordSet", new TagReader() {
            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("USER_ID".equals(tag)) {
                    bean.setUserId(parser.nextText());
                } else if ("USER_NAME".equals(tag)) {
                    bean.setUserName(parser.nextText());
                } else if ("PHONE".equals(tag)) {
                    bean.setPhone(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /** Password set of a user without a car (G1031, "0G1000" OK): USER_ID, USER_NAME. */
    public String receivePasswordSet(String input, Context context, final PasswordSetNoCarBean bean) {
        return parse(input, "receivePasswordSet", new TagReader() {
            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("USER_ID".equals(tag)) {
                    bean.setUserId(parser.nextText());
                } else if ("USER_NAME".equals(tag)) {
                    bean.setUserName(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * The user's profile (A4001, "0A4000" OK): USER_NAME, SEX, BRITHDAY, USER_PHONE, CAR_NUM,
     * ENTERPRISE_NAME, TEX_NO, HEAD_IMG.
     */
    public String receiveUserInfoForPerfect(String input, final UserInfoPerfectBean bean) {
        return parse(input, "receiveUserInfoForPerfect", new TagReader() {
            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("USER_NAME".equals(tag)) {
                    bean.setUserName(parser.nextText());
                } else if ("SEX".equals(tag)) {
                    bean.setSex(parser.nextText());
                } else if ("BRITHDAY".equals(tag)) {
                    bean.setBrithday(parser.nextText());
                } else if ("USER_PHONE".equals(tag)) {
                    bean.setUserPhone(parser.nextText());
                } else if ("CAR_NUM".equals(tag)) {
                    bean.setCarNum(parser.nextText());
                } else if ("ENTERPRISE_NAME".equals(tag)) {
                    bean.setEnterpriseName(parser.nextText());
                } else if ("TEX_NO".equals(tag)) {
                    bean.setTexNo(parser.nextText());
                } else if ("HEAD_IMG".equals(tag)) {
                    bean.setHeadImg(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * Areas below the chosen one (A6001, "0A6000" OK): NEXTPAGE_FLAG and one AREA each with NAME,
     * LAT, LON, CANTONCD.
     */
    public String receiveAreaSelect(String input, final AreaBean bean) {
        final ArrayList<AreaSelectBean> list = new ArrayList<AreaSelectBean>();
        bean.setmList(list);
        return parse(input, "receiveAreaSelect", new TagReader() {
            AreaSelectBean area;

            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("NEXTPAGE_FLAG".equals(tag)) {
                    bean.setNextpage_flag(parser.nextText());
                } else if ("AREA".equals(tag)) {
                    area = new AreaSelectBean();
                    list.add(area);
                } else if (area == null) {
                    return false;
                } else if ("NAME".equals(tag)) {
                    area.setName(parser.nextText());
                } else if ("LAT".equals(tag)) {
                    area.setLat(parser.nextText());
                } else if ("LON".equals(tag)) {
                    area.setLon(parser.nextText());
                } else if ("CANTONCD".equals(tag)) {
                    area.setCantoncd(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * What the owner lets an authorised user see (E3008, "0E3000" OK): GBOOK_FLG, BASIC_FLG,
     * PROFIT_FLG ("1": allowed), AUTHORIZED_GUID, TEXT.
     */
    public String receiveAuthorizedShowInfo(String input, final MyAddress bean) {
        String code = parse(input, "receiveAuthorizedShowInfo", new TagReader() {
            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("GBOOK_FLG".equals(tag)) {
                    bean.setGbookFlg(parser.nextText());
                } else if ("BASIC_FLG".equals(tag)) {
                    bean.setBasicFlg(parser.nextText());
                } else if ("PROFIT_FLG".equals(tag)) {
                    bean.setProfitFlg(parser.nextText());
                } else if ("AUTHORIZED_GUID".equals(tag)) {
                    bean.setAUTHORIZED_GUID(parser.nextText());
                } else if ("TEXT".equals(tag)) {
                    bean.setTEXT(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
        bean.setCODE(code);
        return code;
    }

    /** Car-life service phone (D1001, "0D1000" OK): PHONE. */
    public String receiveCarLifePhone(String input, final CarLifePhoneBean bean) {
        return parse(input, "receiveCarLifePhone", new TagReader() {
            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("PHONE".equals(tag)) {
                    bean.setPhone(parser.nextText());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Help phones (50001, "050000" OK): SERVICE_DESK, EMERGENCY_RESCUE, ACCIDENT_RISK,
     * START15_WORKTIME, END15_WORKTIME, START67_WORKTIME, END67_WORKTIME, CANCALL ("1" within
     * service hours), SERVER_TIME. CODE also goes to the bean.
     */
    public String receivetOneKeyHelp(String input, final OneKeyHelpDateBean bean) {
        String code = parse(input, "receivetOneKeyHelp", new TagReader() {
            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("SERVICE_DESK".equals(tag)) {
                    bean.setService_desk(parser.nextText());
                } else if ("EMERGENCY_RESCUE".equals(tag)) {
                    bean.setEmergency_rescue(parser.nextText());
                } else if ("ACCIDENT_RISK".equals(tag)) {
                    bean.setAccident_risk(parser.nextText());
                } else if ("START15_WORKTIME".equals(tag)) {
                    bean.setStart15_worktime(parser.nextText());
                } else if ("END15_WORKTIME".equals(tag)) {
                    bean.setEnd15_worktime(parser.nextText());
                } else if ("START67_WORKTIME".equals(tag)) {
                    bean.setStart67_worktime(parser.nextText());
                } else if ("END67_WORKTIME".equals(tag)) {
                    bean.setEnd67_worktime(parser.nextText());
                } else if ("CANCALL".equals(tag)) {
                    bean.setCANCALL(parser.nextText());
                } else if ("SERVER_TIME".equals(tag)) {
                    bean.setSERVER_TIME(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
        bean.setCODE(code);
        return code;
    }

    /** Card stock (56001, "056000" OK): one CARD each with WORKTYPE, STARTDATE, ENDDATE. */
    public String receiveStockNew(String input, MyCardStockBean bean) {
        final List<MyCardStockBeanList> list = new ArrayList<MyCardStockBeanList>();
        bean.setMyCardStockBeanList(list);
        return parse(input, "receiveStockNew", new TagReader() {
            MyCardStockBeanList card;

            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("CARD".equals(tag)) {
                    card = new MyCardStockBeanList();
                    list.add(card);
                } else if (card == null) {
                    return false;
                } else if ("WORKTYPE".equals(tag)) {
                    card.setWORKTYPE(parser.nextText());
                } else if ("STARTDATE".equals(tag)) {
                    card.setSTARTDATE(parser.nextText());
                } else if ("ENDDATE".equals(tag)) {
                    card.setENDDATE(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /** Clearing the expired cards (56002, "056000" OK): the answer carries only its CODE. */
    public String receivetCardClearFlag(String input, MyEvaluationBean bean) {
        return receiveCode(input);
    }

    /** Contract times (35002, "035000" OK): the screen forwards the whole answer, only its CODE is read here. */
    public String receiveServiceTimeInfo(String input, ServiceTime bean) {
        return receiveCode(input);
    }

    /** Warning-lamp list (63001 with TEXT_TYPE, "063000" OK): RED and YELLOW lists of LAMP (LIGHT_CODE, IMG_URL, TITLE). */
    public String receiveWarningLamp(String input, final WarningLampInquiryBean bean) {
        final List<WarningLampBean> red = new ArrayList<WarningLampBean>();
        final List<WarningLampBean> yellow = new ArrayList<WarningLampBean>();
        bean.setRedBeans(red);
        bean.setYellowBeans(yellow);
        String code = parse(input, "receiveWarningLamp", new TagReader() {
            List<WarningLampBean> current;
            WarningLampBean lamp;

            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("RED".equals(tag)) {
                    current = red;
                } else if ("YELLOW".equals(tag)) {
                    current = yellow;
                } else if ("LAMP".equals(tag) && current != null) {
                    lamp = new WarningLampBean();
                    current.add(lamp);
                } else if (lamp == null) {
                    return false;
                } else if ("LIGHT_CODE".equals(tag)) {
                    lamp.setLightCode(parser.nextText());
                } else if ("IMG_URL".equals(tag)) {
                    lamp.setImgUrl(parser.nextText());
                } else if ("TITLE".equals(tag)) {
                    lamp.setTitle(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
        bean.setCode(code);
        return code;
    }

    /**
     * One lamp (E1005 with LIGHT_CODE, "063000" OK): DESCRIPTION (HTML) and the service phone in
     * a PHONE element holding its own CODE ("0E1000" when there is one) and PHONE_NUMBER.
     */
    public String receiveWarningLampDetails(String input, final WarningLampDetailsBean bean) {
        return parse(input, "receiveWarningLampDetails", new TagReader() {
            boolean inPhone;

            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("PHONE".equals(tag)) {
                    inPhone = true;
                } else if (inPhone) {
                    if ("CODE".equals(tag)) {
                        bean.setPhoneCode(parser.nextText());
                    } else if ("PHONE_NUMBER".equals(tag)) {
                        bean.setPhone(parser.nextText());
                    }
                } else if ("DESCRIPTION".equals(tag)) {
                    bean.setDescription(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }

            void end(String tag) {
                if ("PHONE".equals(tag)) {
                    inPhone = false;
                }
            }
        });
    }

    /**
     * The ID-card reader's answer (C5001 upload, "070000" OK): IDCARD (the number line) and NAME
     * (the name line) as the reader wrote them.
     */
    public String receiveDiscernResult(String input, final DiscernBean bean) {
        return parse(input, "receiveDiscernResult", new TagReader() {
            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("IDCARD".equals(tag)) {
                    bean.setIdcardStr(parser.nextText());
                } else if ("NAME".equals(tag)) {
                    bean.setNameStr(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /** Charging records (E8014, "0E8000" OK): one RECORD each with END_CHARGE_TIME, EVALUATE, STATION_NAME, ELECTRICITY. */
    public String receiveChargingRecord(String input, ChargingRecordBean bean) {
        final List<ChargingRecordDetailBean> list = new ArrayList<ChargingRecordDetailBean>();
        bean.setDetailBeanList(list);
        return parse(input, "receiveChargingRecord", new TagReader() {
            ChargingRecordDetailBean record;

            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("RECORD".equals(tag)) {
                    record = new ChargingRecordDetailBean();
                    list.add(record);
                } else if (record == null) {
                    return false;
                } else if ("END_CHARGE_TIME".equals(tag)) {
                    record.setEndChargeTime(parser.nextText());
                } else if ("EVALUATE".equals(tag)) {
                    record.setEvaluate(parser.nextText());
                } else if ("STATION_NAME".equals(tag)) {
                    record.setStationName(parser.nextText());
                } else if ("ELECTRICITY".equals(tag)) {
                    record.setElectricity(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /** A charge's evaluation (E8023, "0E8000" OK): COMENT_DATE, SCORE, COMMENT, TAG_CODE. */
    public String receiveGetChargingAppraise(String input, final ChargingAppraiseBean bean) {
        return parse(input, "receiveGetChargingAppraise", new TagReader() {
            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("COMENT_DATE".equals(tag)) {
                    bean.setComentDate(parser.nextText());
                } else if ("SCORE".equals(tag)) {
                    bean.setScore(parser.nextText());
                } else if ("COMMENT".equals(tag)) {
                    bean.setComment(parser.nextText());
                } else if ("TAG_CODE".equals(tag)) {
                    bean.setTagCode(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * Charges that can be invoiced (E8024, "0E8000" OK): COUNT and one INVOICE each with ORDER_ID,
     * TOTAL_FEE, END_TIME, ELECTRICITY, STATION_NAME.
     */
    public String receiveInvoiceList(String input, final InvoicingBean bean) {
        final List<InvoiceItemBean> list = new ArrayList<InvoiceItemBean>();
        bean.setInvoiceList(list);
        return parse(input, "receiveInvoiceList", new TagReader() {
            InvoiceItemBean item;

            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("COUNT".equals(tag) && item == null) {
                    bean.setCount(parser.nextText());
                } else if ("INVOICE".equals(tag)) {
                    item = new InvoiceItemBean();
                    list.add(item);
                } else if (item == null) {
                    return false;
                } else if ("ORDER_ID".equals(tag)) {
                    item.setOrderId(parser.nextText());
                } else if ("TOTAL_FEE".equals(tag)) {
                    item.setTotalFee(parser.nextText());
                } else if ("END_TIME".equals(tag)) {
                    item.setEndTime(parser.nextText());
                } else if ("ELECTRICITY".equals(tag)) {
                    item.setElectricity(parser.nextText());
                } else if ("STATION_NAME".equals(tag)) {
                    item.setStationName(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /** The last invoice title (E8021, "0E8000" OK): INVOICE_TYPE ("1" company), TITLE, EMAIL, TAX_NUMBER. */
    public String receiveInvoiceRise(String input, final InvoiceRiseBean bean) {
        return parse(input, "receiveInvoiceRise", new TagReader() {
            boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException {
                if ("INVOICE_TYPE".equals(tag)) {
                    bean.setInvoiceType(parser.nextText());
                } else if ("TITLE".equals(tag)) {
                    bean.setTitle(parser.nextText());
                } else if ("EMAIL".equals(tag)) {
                    bean.setEmail(parser.nextText());
                } else if ("TAX_NUMBER".equals(tag)) {
                    bean.setTaxNumber(parser.nextText());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /** One start tag of an answer; start returns whether it took the tag (CODE is read by parse otherwise). */
    private abstract static class TagReader {
        abstract boolean start(String tag, XmlPullParser parser) throws XmlPullParserException, IOException;

        void end(String tag) {
        }
    }

    /**
     * Walks the answer, hands every start tag to reader and returns the first CODE the reader did
     * not take ("" when the answer is empty or broken).
     */
    private String parse(String input, String method, TagReader reader) {
        String code = "";
        XmlPullParser parser = parser(input);
        if (parser == null) {
            return code;
        }
        boolean codeRead = false;
        try {
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if (!reader.start(tag, parser) && "CODE".equals(tag) && !codeRead) {
                        code = parser.nextText();
                        codeRead = true;
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    reader.end(parser.getName());
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "InsurancePointConnector." + method);
        } catch (IOException e) {
            Log4z.fatal(e, "InsurancePointConnector." + method);
        }
        return code;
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
