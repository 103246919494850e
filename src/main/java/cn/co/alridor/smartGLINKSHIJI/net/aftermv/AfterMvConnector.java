/*
 * Wraps a set of XML-over-HTTP service calls for the app. Each request method names a service by a
 * short code and builds or accepts an SPML XML body. It sends the body through the shared
 * HttpConnector and returns the response body, or an empty string unless requestXml reports 1. The
 * matching parse methods take that string and walk it with a pull parser. They copy selected
 * element texts into a caller-supplied bean, and most also return the CODE element's text. Callers
 * are expected to make a request and then hand the returned string to a parse method; one eagerly
 * created instance holds the connector, and every call builds its own buffers and parser.
 */
package cn.co.alridor.smartGLINKSHIJI.net.aftermv;

import android.content.Context;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.CancellationStatusBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MenuPointStatusBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.RenewalServiceValidityPeriodBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.onlineservice.OnlineServiceTokenBean;
import cn.co.alridor.smartGLINKSHIJI.net.HttpConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DkBean;
import cn.co.alridor.smartGLINKSHIJI.util.GetConnectPrivaryStatusBean;
import cn.co.alridor.smartGLINKSHIJI.util.GetGuideStatusBean;
import cn.co.alridor.smartGLINKSHIJI.util.RealnameContentBean;
import cn.co.alridor.smartGLINKSHIJI.util.UpLinkBean;
import cn.co.alridor.smartGLINKSHIJI.util.UplinkDetailBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.ChargingPlanListBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.ChargingPlanResultBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.TimerChargeInfoBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Request methods differ only in service code and request body; parse methods differ only in which
 * element names they copy and into which bean setters, so a new service usually means one request
 * method plus, if needed, one parse method in the same pattern.
 */
public class AfterMvConnector {
    /**
     * Created during class initialization, so getInstance never returns null and the constructor
     * runs once per class loader.
     */
    private static AfterMvConnector connector = new AfterMvConnector();

    /**
     * Set once in the constructor and used by every request method; each call passes it a fresh
     * StringBuilder, whose contents are read back as the response only when requestXml returns 1.
     */
    private HttpConnector httpConnector;
    //返回结果是成功的
    public static final String RESULT_OK = "023000";
    //返回结果Xml解析失败
    public static final String RESULT_XML_FORMAT_ERROR = "223110";
    //返回结果文件读写失败
    public static final String RESULT_FILE_ACCESS_ERROR = "223401";

    /**
     * 私有构造函数
     */
    private AfterMvConnector(){
        // Runs while the static field is being initialized, so the connector is in place before
        // any caller can reach the instance through getInstance.
        httpConnector = HttpConnector.getInstance();
    }

    /**
     * 获取单例对象
     */
    public static AfterMvConnector getInstance(){
        // Returns the same object on every call; nothing here resets or replaces it.
        return connector;
    }

    /**
     * 查询消息
     */
    public String requestNoticeTop(Context context){
        // Receives the response body; it is created per call, so parallel requests do not write
        // into one buffer.
        StringBuilder builder = new StringBuilder();
        // Service code handed to requestXml as its urlLastUri argument; this value is what selects
        // the service, since the body alone is the same for several methods.
        String urlLastUri = "H3008";
        StringBuilder param = new StringBuilder();
        // A bare SPML envelope with an empty COMMON element and no service fields; the
        // self-closing COMMON form is equivalent XML to the open-and-close form used by later
        // methods.
        param.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")
                .append("<SPML><COMMON /></SPML>");
        int result = httpConnector.requestXml(builder,urlLastUri,param.toString(),context);
        String returnString ="";
        // Only a result of 1 counts as success; every other value leaves returnString empty, so an
        // empty return covers both a failed call and an empty response body.
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 消息已读
     */
    public String requestChangeReadStatus(Context context, String param){
        // param is the whole request document, built by the caller and passed to requestXml
        // unchanged; nothing is added or checked here.
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "H3003";
        int result = httpConnector.requestXml(builder,urlLastUri,param,context);
        String returnString ="";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 消息已读返回结果
     */
    public String receiveChangeReadStatus(String s){
        // Stays empty unless a CODE element is found, so an empty or unparsable response,
        // including the empty string a failed request returns, parses to an empty result.
        String result = "";
        // A new parser for each call, so no parse state carries over between responses.
        XmlPullParser xmlPullParser = Xml.newPullParser();
        try {
            xmlPullParser.setInput(new StringReader(s));
            int eventType = xmlPullParser.getEventType();
            // Walks every event to the end rather than stopping at the first CODE, so if CODE
            // occurs more than once the last one's text is what gets returned.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType){
                    case XmlPullParser.START_TAG:
                        String name = xmlPullParser.getName();
                        if ("CODE".equals(name)) {
                            // nextText reads the element text and leaves the parser on that
                            // element's END_TAG, which the next() at the bottom of the loop steps
                            // past; if CODE held child elements it would throw and end the walk
                            // through the catch.
                            result = xmlPullParser.nextText();
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            // Parse and read errors are only logged; the method still returns whatever CODE text
            // was read before the error.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * 车辆一览
     */
    public String requestCarList(Context context){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "H1001";
        StringBuilder param = new StringBuilder();
        param.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")
                .append("<SPML><COMMON /></SPML>");
        // The fixed body below carries no vehicle selector, so the whole list comes back; the raw
        // body string is returned for the caller to read.
        int result = httpConnector.requestXml(builder,urlLastUri,param.toString(),context);
        String returnString ="";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 车辆详细显示
     */
    public String requestCarDetail(Context context, String param){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "H1004";
        // param is sent as given, so the caller's document alone decides which vehicle's detail is
        // asked for.
        int result = httpConnector.requestXml(builder,urlLastUri,param,context);
        String returnString ="";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 车辆附加功能、基础数据保存
     */
    public String requestSaveCarData(Context context, String param){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "H1015";
        // The caller's document carries everything being saved; this method adds no fields and
        // does not look at the response.
        int result = httpConnector.requestXml(builder,urlLastUri,param,context);
        String returnString ="";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 车辆设置默认
     */
    public String requestSetDefaultCar(Context context, String param){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "H1002";
        // Same pattern as the other caller-built requests: the document goes out unchanged and the
        // raw body comes back only when requestXml returns 1.
        int result = httpConnector.requestXml(builder,urlLastUri,param,context);
        String returnString ="";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 车辆添加
     */
    public String requestAddCar(Context context){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "H1006";
        StringBuilder param = new StringBuilder();
        // Unlike the other fixed bodies, this one adds CREATE_STEP with the value 1 after COMMON,
        // so the step number is fixed for every call to this method.
        param.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")
                .append("<SPML><COMMON />")
                .append("<CREATE_STEP>1</CREATE_STEP>")
                .append("</SPML>");
        int result = httpConnector.requestXml(builder,urlLastUri,param.toString(),context);
        String returnString ="";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 车辆删除
     */
    public String requestDeleteCar(Context context, String param){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "H1008";
        // The caller's document must name the vehicle to delete; the body returned here is the raw
        // response with no parsing.
        int result = httpConnector.requestXml(builder,urlLastUri,param,context);
        String returnString ="";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 获取红点数量显示
     */
    public String requestMenuRedPointStatus(Context context){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "H3006";
        StringBuilder param = new StringBuilder();
        param.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")
                .append("<SPML><COMMON></COMMON></SPML>");
        int result = httpConnector.requestXml(builder,urlLastUri,param.toString(),context);
        String returnString ="";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 获取红点数量返回解析
     */
    public String receiveMenuRedPointStatus(String s, MenuPointStatusBean bean){
        // Empty unless CODE is present; the same value is also written into the bean, so callers
        // may read the code from either place.
        String result = "";
        XmlPullParser xmlPullParser = Xml.newPullParser();
        try {
            xmlPullParser.setInput(new StringReader(s));
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType){
                    case XmlPullParser.START_TAG:
                        String name = xmlPullParser.getName();
                        if ("CODE".equals(name)) {
                            result = xmlPullParser.nextText();
                            // Storing the code on the bean as soon as it is read means it survives
                            // even if a later parse error ends the walk early.
                            bean.setCode(result);
                        }
                        if ("TOL_COUNT".equals(name)) {
                            // TOL_COUNT is stored as the raw text with no numeric conversion; if
                            // the element is absent the bean keeps whatever count it already had.
                            bean.setInfoNum(xmlPullParser.nextText());
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 激活等待数据的提交
     */
    public String requestActiveWaitingData(Context context, String param){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "H2005";
        // param is sent unchanged; the response comes back as the raw body or an empty string.
        int result = httpConnector.requestXml(builder,urlLastUri,param,context);
        String returnString ="";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 推送令牌的提交
     */
    public String requestSetPushToken(Context context, String param){
        StringBuilder builder = new StringBuilder();
        // This service code is passed through just like the others; nothing in this class treats
        // it differently despite its form.
        String urlLastUri = "01016";
        int result = httpConnector.requestXml(builder,urlLastUri,param,context);
        String returnString ="";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 推送令牌的解析
     */
    public String receiveSetPushToken(String s){
        // Only the CODE text is extracted; no bean is filled for this response.
        String result = "";
        XmlPullParser xmlPullParser = Xml.newPullParser();
        try {
            xmlPullParser.setInput(new StringReader(s));
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType){
                    case XmlPullParser.START_TAG:
                        String name = xmlPullParser.getName();
                        if ("CODE".equals(name)) {
                            result = xmlPullParser.nextText();
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * 获取DK令牌的提交
     */
    public String requestGetDkToken(Context context,String param){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "D2001";
        // The caller's document is sent unchanged; the token itself is read later by
        // receiveGetDkToken from the returned body.
        int result = httpConnector.requestXml(builder,urlLastUri,param,context);
        String returnString ="";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 获取DK令牌的解析
     */
    public String receiveGetDkToken(String s, DkBean bean){
        String result = "";
        XmlPullParser xmlPullParser = Xml.newPullParser();
        try {
            xmlPullParser.setInput(new StringReader(s));
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType){
                    case XmlPullParser.START_TAG:
                        String name = xmlPullParser.getName();
                        if ("CODE".equals(name)) {
                            result = xmlPullParser.nextText();
                            // Written to the bean at once, alongside being returned.
                            bean.setCode(result);
                        }
                        if ("ACCESS_TOKEN".equals(name)) {
                            // ACCESS_TOKEN is matched by name anywhere in the document, not only
                            // under a particular parent, so a later ACCESS_TOKEN element would
                            // overwrite an earlier one.
                            bean.setToken(xmlPullParser.nextText());
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * 更新用户引导页展示状态
     */
    public String requestUpdateGuideStatus(Context context,String param){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "F2005";
        // The caller's document carries the status to record; only the raw response comes back.
        int result = httpConnector.requestXml(builder,urlLastUri,param,context);
        String returnString ="";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * Uplink详细显示的提交
     */
    public String requestUplinkInfo(Context context, String param){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "F6001";
        // Its response is read by receiverUplinkInfo, which builds the channel list from it.
        int result = httpConnector.requestXml(builder,urlLastUri,param,context);
        String returnString ="";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 详细显示返回的数据解析
     */
    public String receiverUplinkInfo(String s, UpLinkBean bean){
        String result = "";
        XmlPullParser xmlPullParser = Xml.newPullParser();
        try {
            xmlPullParser.setInput(new StringReader(s));
            int eventType = xmlPullParser.getEventType();
            // Both start null: the list exists only after a CHANNEL_LIST start, and detailBean
            // only while a CHANNEL is open, which is what gates the field checks below.
            UplinkDetailBean detailBean = null;
            List<UplinkDetailBean> list = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType){
                    case XmlPullParser.START_TAG:
                        String name = xmlPullParser.getName();
                        if ("CODE".equals(name)) {
                            result = xmlPullParser.nextText();
                            bean.setCode(result);
                        }
                        // Each CHANNEL_LIST start creates a new list, dropping channels gathered
                        // under any earlier CHANNEL_LIST.
                        if ("CHANNEL_LIST".equals(name)) {
                            list = new ArrayList<>();
                        }
                        if ("CHANNEL".equals(name)) {
                            // A fresh bean per CHANNEL start, so fields from one channel never
                            // leak into the next.
                            detailBean = new UplinkDetailBean();
                        }
                        // Field tags are applied only while a channel is open, so CHANNEL_NAME,
                        // URL or CHANNEL_ID appearing outside any CHANNEL are ignored.
                        if(detailBean != null){
                            if ("CHANNEL_NAME".equals(name)) {
                                detailBean.setLinkName(xmlPullParser.nextText());
                            }
                            if ("URL".equals(name)) {
                                detailBean.setLinkUrl(xmlPullParser.nextText());
                            }
                            if ("CHANNEL_ID".equals(name)) {
                                detailBean.setLinkId(xmlPullParser.nextText());
                            }
                        }
                        break;
                    // Only container end tags arrive here; end tags of text fields were already
                    // consumed by nextText and never reach this case.
                    case XmlPullParser.END_TAG:
                        String endName = xmlPullParser.getName();
                        if ("CHANNEL".equals(endName)) {
                            // A channel is kept only when a list exists, and detailBean is cleared
                            // after adding. Example: two CHANNEL blocks inside CHANNEL_LIST give a
                            // list of two beans in document order.
                            if(list != null && detailBean != null){
                                list.add(detailBean);
                                detailBean = null;
                            }
                        }
                        if ("CHANNEL_LIST".equals(endName)) {
                            // The list reaches the bean only when CHANNEL_LIST closes; with no
                            // CHANNEL_LIST element setList is never called, while an empty
                            // CHANNEL_LIST sets an empty list.
                            bean.setList(list);
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * GetGuideStatus详细显示的提交
     */
    public String requestGetGuideStatus(Context context){//GetGuideStatus
        StringBuilder builder = new StringBuilder();
        String urlLastUri="F2004";
        StringBuilder stringBuilder = new StringBuilder();
        // The body carries a fixed ACTIVITY_TYPE value, so every call asks about the same activity
        // type; changing it means changing this line.
        stringBuilder.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")
                .append("<SPML>")
                .append("<COMMON></COMMON>")
                .append("<ACTIVITY_TYPE>" + "A001" +"</ACTIVITY_TYPE>")
                .append("</SPML>");
        // Same success rule as the others: the body is returned only when requestXml gives 1.
        int result=httpConnector.requestXml(builder,urlLastUri,stringBuilder.toString(),context);
        String returnString="";
        if(result==1){
            returnString=builder.toString();
        }
        return returnString;
    }
    /**
     * GetGuideStatus详细显示的返回值
     */
    public String receiveGetGuideStatus(String s,GetGuideStatusBean bean){//GetGuideStatus
        String result = "";
        XmlPullParser xmlPullParser = Xml.newPullParser();
        try {
            xmlPullParser.setInput(new StringReader(s));
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType){
                    case XmlPullParser.START_TAG:
                        String name = xmlPullParser.getName();
                        if ("CODE".equals(name)) {
                            result = xmlPullParser.nextText();
                            // The code goes to the bean as well as to the return value.
                            bean.setCode(result);
                        }
                        if ("ACTIVITY_ID".equals(name)) {
                            // ACTIVITY_ID and GUIDE_IS_VIEW are stored as raw strings;
                            // interpreting their values is left to the caller.
                            bean.setActivityId(xmlPullParser.nextText());
                        }
                        if ("GUIDE_IS_VIEW".equals(name)) {
                            bean.setGuideIsView(xmlPullParser.nextText());
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * 是否签署Connect服务的同意书
     */
    public String requestConnectPrivacyStatus(Context context){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "F6002";
        StringBuilder param = new StringBuilder();
        param.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")
                .append("<SPML><COMMON></COMMON></SPML>");
        // Takes no caller input; the empty envelope is enough for this service, whose response is
        // read by receiveConnectPrivacyStatus.
        int result = httpConnector.requestXml(builder,urlLastUri,param.toString(),context);
        String returnString ="";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 是否签署Connect服务的同意书
     */
    public String receiveConnectPrivacyStatus(String s, GetConnectPrivaryStatusBean bean){
        String result = "";
        XmlPullParser xmlPullParser = Xml.newPullParser();
        try {
            xmlPullParser.setInput(new StringReader(s));
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType){
                    case XmlPullParser.START_TAG:
                        String name = xmlPullParser.getName();
                        if ("CODE".equals(name)) {
                            result = xmlPullParser.nextText();
                            bean.setCode(result);
                        }
                        // Element names are matched exactly as written here, CONNNET_ spelling
                        // included, so a response using any other spelling would leave these bean
                        // fields untouched.
                        if ("CONNNET_SIGNED_STATUS".equals(name)) {
                            bean.setConnectSignedStatus(xmlPullParser.nextText());
                        }
                        if ("CONNNET_DESCRIPTION".equals(name)) {
                            bean.setConnectDescription(xmlPullParser.nextText());
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * 签署Connect服务的同意书
     */
    public String requestAgreeConnectPrivacy(Context context){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "F6003";
        StringBuilder param = new StringBuilder();
        param.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")
                .append("<SPML><COMMON></COMMON></SPML>");
        // Sends the same empty envelope as the status query; only the service code differs between
        // the two.
        int result = httpConnector.requestXml(builder,urlLastUri,param.toString(),context);
        String returnString ="";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 注销申请的检查
     */
    public String requestCancellationCheck(Context context, String param){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "F7001";
        // param is the caller's full document; the response is returned raw for the caller to
        // inspect.
        int result = httpConnector.requestXml(builder,urlLastUri,param,context);
        String returnString ="";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 关于注销的状态
     */
    public String requestCancellationStatus(Context context){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "F7002";
        StringBuilder param = new StringBuilder();
        param.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")
                .append("<SPML><COMMON></COMMON></SPML>");
        // Its response is read by parsingCancellationStatus.
        int result = httpConnector.requestXml(builder,urlLastUri,param.toString(),context);
        String returnString ="";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 关于注销的状态解析
     */
    public String parsingCancellationStatus(String s, CancellationStatusBean bean){
        String result = "";
        XmlPullParser xmlPullParser = Xml.newPullParser();
        try {
            xmlPullParser.setInput(new StringReader(s));
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType){
                    case XmlPullParser.START_TAG:
                        String name = xmlPullParser.getName();
                        if ("CODE".equals(name)) {
                            result = xmlPullParser.nextText();
                            bean.setCode(result);
                        }
                        // SIGNOUT_STATUS is copied as text; if absent, the bean keeps its previous
                        // value.
                        if ("SIGNOUT_STATUS".equals(name)) {
                            bean.setSignoutStatus(xmlPullParser.nextText());
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * 申请注销的申请
     */
    public String requestCancellationApply(Context context){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "F7003";
        StringBuilder param = new StringBuilder();
        param.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")
                .append("<SPML><COMMON></COMMON></SPML>");
        // The empty envelope carries no reason or other detail, so the apply call depends only on
        // the session behind requestXml.
        int result = httpConnector.requestXml(builder,urlLastUri,param.toString(),context);
        String returnString ="";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 关于注销的解析
     */
    public String parsingCancellationApply(String s){
        // Only the CODE text matters here; no bean is filled.
        String result = "";
        XmlPullParser xmlPullParser = Xml.newPullParser();
        try {
            xmlPullParser.setInput(new StringReader(s));
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType){
                    case XmlPullParser.START_TAG:
                        String name = xmlPullParser.getName();
                        if ("CODE".equals(name)) {
                            result = xmlPullParser.nextText();
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * 申请实名认证的状态
     */
    public String requestRealnameContent(Context context){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "F6006";
        StringBuilder param = new StringBuilder();
        param.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")
                .append("<SPML><COMMON></COMMON></SPML>");
        // Its response is read by parsingRealnameContent.
        int result = httpConnector.requestXml(builder,urlLastUri,param.toString(),context);
        String returnString ="";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 申请实名认证的状态解析
     */
    public String parsingRealnameContent(String s, RealnameContentBean bean){
        String result = "";
        XmlPullParser xmlPullParser = Xml.newPullParser();
        try {
            xmlPullParser.setInput(new StringReader(s));
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType){
                    case XmlPullParser.START_TAG:
                        String name = xmlPullParser.getName();
                        if ("CODE".equals(name)) {
                            result = xmlPullParser.nextText();
                            bean.setCode(result);
                        }
                        // The four realname fields are copied independently; any that are missing
                        // keep whatever value the bean already held, so reusing one bean across
                        // calls can mix old and new values.
                        if ("REALNAME_STATUS".equals(name)) {
                            bean.setRealnameStatus(xmlPullParser.nextText());
                        }
                        if ("REALNAME_DESCRIPTION".equals(name)) {
                            bean.setRealnameDescription(xmlPullParser.nextText());
                        }
                        if ("REALNAME_ONLINE".equals(name)) {
                            bean.setRealnameOnline(xmlPullParser.nextText());
                        }
                        if ("REALNAME_OPTIONAL".equals(name)) {
                            bean.setRealnameOptional(xmlPullParser.nextText());
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * 获取在线服务的令牌
     */
    public String requestOnlineServiceToken(Context context){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "D2002";
        StringBuilder param = new StringBuilder();
        param.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")
                .append("<SPML>")
                .append("<COMMON></COMMON>")
                .append("</SPML>");
        // Same empty envelope as the other parameterless calls, written across several appends.
        int result = httpConnector.requestXml(builder,urlLastUri,param.toString(),context);
        String returnString ="";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 在线服务令牌的解析
     */
    public String parsingOnlineServiceToken(String s, OnlineServiceTokenBean bean){
        String result = "";
        XmlPullParser xmlPullParser = Xml.newPullParser();
        try {
            xmlPullParser.setInput(new StringReader(s));
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType){
                    case XmlPullParser.START_TAG:
                        String name = xmlPullParser.getName();
                        if ("CODE".equals(name)) {
                            result = xmlPullParser.nextText();
                            // Set on the bean immediately so it is kept even if parsing stops
                            // later.
                            bean.setCode(result);
                        }
                        if ("ACCESS_TOKEN".equals(name)) {
                            // Matched by the same ACCESS_TOKEN name as in receiveGetDkToken, but
                            // stored through setAccessToken on this bean type.
                            bean.setAccessToken(xmlPullParser.nextText());
                        }
                        if ("ONLINE_URL".equals(name)) {
                            bean.setOnlineUrl(xmlPullParser.nextText());
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * 获取充电计划定时显示
     */
    public String requestGetChargingPlanTimerList(Context context, String param){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "E8050";

        // Unlike the other param-taking methods, param here is not a full document but a single
        // value wrapped into an AppRequestNo element.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")
                .append("<SPML>")
                .append("<COMMON></COMMON>");
        // A null or empty param leaves AppRequestNo out rather than sending it empty. Example:
        // param "abc" gives <SPML><COMMON></COMMON><AppRequestNo>abc</AppRequestNo></SPML> after
        // the XML declaration.
        if(param != null && !"".equals(param)){
            // The value is placed between the tags as given, without XML escaping.
            stringBuilder.append("<AppRequestNo>" + param + "</AppRequestNo>");
        }
        stringBuilder.append("</SPML>");

        int result = httpConnector.requestXml(builder,urlLastUri,stringBuilder.toString(),context);
        String returnString = "";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 充电计划定时器添加
     */
    public String requestChargingPlanTimerAdd(Context context, String param){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "E8051";

        // Add, update and delete all send the caller's document unchanged and differ only in
        // service code.
        int result = httpConnector.requestXml(builder,urlLastUri,param,context);
        String returnString = "";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 充电计划定时器变更
     */
    public String requestChargingPlanTimerUpdate(Context context, String param){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "E8052";

        int result = httpConnector.requestXml(builder,urlLastUri,param,context);
        String returnString = "";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 充电计划定时器删除
     */
    public String requestChargingPlanTimerDelete(Context context, String param){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "E8053";

        int result = httpConnector.requestXml(builder,urlLastUri,param,context);
        String returnString = "";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 定时器添加变更删除返回结果解析
     */
    public void receiveChargingPlanResult(String s, ChargingPlanResultBean bean){
        // Returns nothing; the outcome lives only in the bean, whose code stays as it was when the
        // response has no CODE element.
        XmlPullParser xmlPullParser = Xml.newPullParser();
        try {
            xmlPullParser.setInput(new StringReader(s));
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType){
                    case XmlPullParser.START_TAG:
                        String name = xmlPullParser.getName();
                        if ("CODE".equals(name)) {
                            // Unlike most parse methods, CODE is written straight to the bean with
                            // no local copy, because nothing is returned.
                            bean.setCode(xmlPullParser.nextText());
                        }
                        // AppRequestNo is matched case-sensitively in this mixed-case form, unlike
                        // the upper-case element names most other parsers look for.
                        if ("AppRequestNo".equals(name)) {
                            bean.setAppRequestNo(xmlPullParser.nextText());
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * 充电计划定时列表查询结果解析
     */
    public void receiveGetChargingPlanListResult(String s, ChargingPlanListBean bean){
        XmlPullParser xmlPullParser = Xml.newPullParser();
        try {
            xmlPullParser.setInput(new StringReader(s));
            int eventType = xmlPullParser.getEventType();
            // Both start null: the list exists only after a VehicleInfo start, and the timer bean
            // only while a TimerChargeInfo is open.
            TimerChargeInfoBean timerChargeInfoBean = null;
            List<TimerChargeInfoBean> list = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType){
                    case XmlPullParser.START_TAG:
                        String name = xmlPullParser.getName();
                        if ("CODE".equals(name)) {
                            bean.setCode(xmlPullParser.nextText());
                        }
                        if ("ChargingPlanReminder".equals(name)) {
                            // ChargingPlanReminder is read wherever it appears, independent of the
                            // timer list.
                            bean.setChargingPlanReminder(xmlPullParser.nextText());
                        }
                        if ("VehicleInfo".equals(name)) {
                            // Each VehicleInfo start creates a fresh list, and
                            // setTimerChargeInfoBeans runs again at each VehicleInfo end, so with
                            // several VehicleInfo blocks the bean ends up with the last block's
                            // timers.
                            list = new ArrayList<>();
                        }
                        if ("TimerChargeInfo".equals(name)) {
                            // A new bean per TimerChargeInfo, so one timer's fields never carry
                            // into the next.
                            timerChargeInfoBean = new TimerChargeInfoBean();
                        }
                        // Timer fields outside any open TimerChargeInfo are ignored because the
                        // bean is null then.
                        if(timerChargeInfoBean != null){
                            if ("SettingId".equals(name)) {
                                timerChargeInfoBean.setSettingId(xmlPullParser.nextText());
                            }
                            if ("SwitchStatus".equals(name)) {
                                timerChargeInfoBean.setSwitchStatus(xmlPullParser.nextText());
                            }
                            if ("SettingType".equals(name)) {
                                timerChargeInfoBean.setSettingType(xmlPullParser.nextText());
                            }
                            if ("StartTime".equals(name)) {
                                timerChargeInfoBean.setStartTime(xmlPullParser.nextText());
                            }
                            if ("StopTime".equals(name)) {
                                timerChargeInfoBean.setStopTime(xmlPullParser.nextText());
                            }
                            if ("SetDayOfTheWeek".equals(name)) {
                                timerChargeInfoBean.setSetDayOfTheWeek(xmlPullParser.nextText());
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String nameEnd = xmlPullParser.getName();
                        if ("TimerChargeInfo".equals(nameEnd)) {
                            // A timer is kept only while a list is open and is cleared afterwards.
                            // Example: a VehicleInfo holding three TimerChargeInfo blocks yields a
                            // list of three beans in document order.
                            if(timerChargeInfoBean != null && list != null){
                                list.add(timerChargeInfoBean);
                                timerChargeInfoBean = null;
                            }
                        }
                        if ("VehicleInfo".equals(nameEnd)) {
                            // With no VehicleInfo element the bean's timer list is never set; an
                            // empty VehicleInfo sets an empty list.
                            bean.setTimerChargeInfoBeans(list);
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * 充电计划绑定电桩协议的提交
     */
    public String requestBindChargingPileAgreement(Context context, String param){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "E8054";

        // The caller's document is sent unchanged; only the raw response comes back.
        int result = httpConnector.requestXml(builder,urlLastUri,param,context);
        String returnString = "";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 获取延长服务的有效期限的提交
     */
    public String requestServiceValidityPeriod(Context context){
        StringBuilder builder = new StringBuilder();
        String urlLastUri = "E5003";
        StringBuilder param = new StringBuilder();
        param.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")
                .append("<SPML><COMMON></COMMON></SPML>");

        // Its response is read by parsingServiceValidityPeriod.
        int result = httpConnector.requestXml(builder,urlLastUri,param.toString(),context);
        String returnString = "";
        if(result == 1){
            returnString = builder.toString();
        }
        return returnString;
    }
    /**
     * 获取延长服务的有效期限的解析
     */
    public String parsingServiceValidityPeriod(String s, RenewalServiceValidityPeriodBean bean){
        String result = "";
        XmlPullParser xmlPullParser = Xml.newPullParser();
        try {
            xmlPullParser.setInput(new StringReader(s));
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType){
                    case XmlPullParser.START_TAG:
                        String name = xmlPullParser.getName();
                        if ("CODE".equals(name)) {
                            result = xmlPullParser.nextText();
                            bean.setCode(result);
                        }
                        // Every START_TAG is checked against all names, so the order of these
                        // elements in the response does not matter; each text is copied verbatim
                        // into its own field.
                        if ("CONTRACT_VALIDITY_PERIOD_MSG".equals(name)) {
                            bean.setContractValidityPeriodMsg(xmlPullParser.nextText());
                        }
                        if ("DIGITALKEY_VALIDITY_PERIOD_MSG".equals(name)) {
                            bean.setDigitalkeyValidityPeriodMsg(xmlPullParser.nextText());
                        }
                        if ("CHARGE_MINI_RENEWALRECORD_MSG".equals(name)) {
                            bean.setChargeMiniRenewalRecordMsg(xmlPullParser.nextText());
                        }
                        if ("CHARGE_RECOMMEND_RENEWALRECORD_MSG".equals(name)) {
                            bean.setChargeRecommendRenewalRecordMsg(xmlPullParser.nextText());
                        }
                        if ("CHARGE_FULL_RENEWALRECORD_MSG".equals(name)) {
                            bean.setChargeFullRenewalRecordMsg(xmlPullParser.nextText());
                        }
                        if ("PACKAGE_FUNCTIONLIST_MSG".equals(name)) {
                            bean.setPackageFunctionlistMsg(xmlPullParser.nextText());
                        }
                        if ("FULLCONTRACT_MSG".equals(name)) {
                            // Element and setter names don't follow one pattern here
                            // (FULLCONTRACT_MSG goes to setFullContract, and the last two names
                            // lack the _MSG suffix), so check both sides when adding a field.
                            bean.setFullContract(xmlPullParser.nextText());
                        }
                        if ("BASIC_SERVICES".equals(name)) {
                            bean.setBasicServices(xmlPullParser.nextText());
                        }
                        if ("COMPLETE_SERVICE".equals(name)) {
                            bean.setCompleteService(xmlPullParser.nextText());
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
