/*
 * Sends the cloud-service authorization requests and parses their XML replies, through one shared
 * instance. Each Request method builds a minimal SPML body, sends it through
 * HttpConnector.requestXml with a function code from HomeLinkHttp, and returns the raw reply when
 * the result is 1, or "" otherwise. The matching Receive method takes that string, walks it with
 * an XmlPullParser, returns the text of the CODE element and fills any bean passed in. If parsing
 * fails, the exception is printed and whatever was read before it is returned, starting from "".
 */
package cn.co.alridor.smartGLINKSHIJI.baidulink;

import android.content.Context;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.net.HttpConnector;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class HomeLinkConnector {
    //通信部品实例
    private static HomeLinkConnector connector = new HomeLinkConnector();

    //构造函数
    private HomeLinkConnector() {
        // Field initializers run before the constructor body, so this assignment replaces the null
        // given where the field is declared.
        httpConnector = HttpConnector.getInstance();
    }


    //通信部品
    private HttpConnector httpConnector = null;

    /**
     * The instance is created when the class loads, so every caller shares it and its
     * HttpConnector.
     */
    public static HomeLinkConnector getInstance() {
        return connector;
    }
    //HomeLink无限云服务--申请授权
    public String RequestChangeAgreementStatus(Context context){
        // The reply is passed back only when requestXml returns 1; any other result gives "",
        // which the Receive methods read as having no CODE.
        String code;
        StringBuilder response = new StringBuilder();

        StringBuilder requestXml=new StringBuilder();
        requestXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        requestXml.append("<SPML><COMMON /></SPML>");

        //返回码
        int resultCode= httpConnector.requestXml(response, HomeLinkHttp.HOMELINK_AGREEMENT_AGREE,requestXml.toString(), context);
        if (resultCode==1){
            code = response.toString();
        } else {
            code="";
        }
        return code;
    }
    //HomeLink无限云服务--申请授权解析
    public String ReceiveChangeAgreementStatus(String response){
            // Every START_TAG in the document is checked, so if several CODE elements appear the
            // last one wins; for example, <SPML><CODE>x</CODE></SPML> returns "x".
            XmlPullParser pullparser = Xml.newPullParser();
            String code="";
            try {
                pullparser.setInput(new StringReader(response));
                int eventType = pullparser.getEventType();
                while (eventType!= XmlPullParser.END_DOCUMENT){
                    switch (eventType){
                        case XmlPullParser.START_TAG:
                            if ("CODE".equals(pullparser.getName())) {
                                // nextText leaves the parser on the matching END_TAG, so the next
                                // call to next() continues after this element.
                                code = pullparser.nextText();
                            }
                            break;
                    }
                    eventType = pullparser.next();
                }

            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return code;
    }

    //HomeLink无限云服务--取消授权
    public String RequestDeleteLink(Context context){
        // Sends the same empty SPML body as the agreement request; only the function code
        // HOMELINK_DELETELINK differs.
        String code;
        StringBuilder response = new StringBuilder();

        StringBuilder requestXml=new StringBuilder();
        requestXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        requestXml.append("<SPML><COMMON /></SPML>");

        //返回码
        int resultCode= httpConnector.requestXml(response, HomeLinkHttp.HOMELINK_DELETELINK,requestXml.toString(), context);
        if (resultCode==1){
            code = response.toString();
        } else {
            code="";
        }
        return code;

    }
    //HomeLink无限云服务--取消授权解析
    public String ReceiveDeleteLink(String response){
        // Same CODE extraction as ReceiveChangeAgreementStatus: the last CODE anywhere in the
        // reply is returned.
        XmlPullParser pullparser = Xml.newPullParser();
        String code="";
        try {
            pullparser.setInput(new StringReader(response));
            int eventType = pullparser.getEventType();
            while (eventType!= XmlPullParser.END_DOCUMENT){
                switch (eventType){
                    case XmlPullParser.START_TAG:
                        if ("CODE".equals(pullparser.getName())) {
                            code = pullparser.nextText();
                        }
                        break;
                }
                eventType = pullparser.next();
            }

        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return code;
    }

    //HomeLink无限云服务--查询已授权应用
    public String RequestSelectLink(Context context){
        // Unlike the other requests, the body also names the FILE_NAME whose description the
        // server should return.
        String code;
        StringBuilder response = new StringBuilder();

        StringBuilder requestXml=new StringBuilder();
        requestXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        requestXml.append("<SPML><COMMON /><FILE_NAME>CertifiedPlatformDescription</FILE_NAME></SPML>");

        //返回码
        int resultCode= httpConnector.requestXml(response, HomeLinkHttp.HOMELINK_SELECTLINK,requestXml.toString(), context);
        if (resultCode==1){
            code = response.toString();
        } else {
            code="";
        }
        return code;

    }
    //HomeLink无限云服务--查询已授权应用解析
    public String ReceiveSelectLink(String response,HomeLinkUnionBean homeLinks){
        // Walks the reply with a small state machine. Between <GETDESCRIPTION> and its end tag,
        // CODE goes to descriptionCode and DESCRIPTION to description. Outside that block, CODE
        // becomes the return value and listCode. Each CERTFIED_PLATFORM element becomes one bean.
        // Example: a CODE of "0", then one platform with ID "1" and NAME "A", then a description
        // block, returns "0" with one bean (type "1", name "A").
        XmlPullParser pullparser = Xml.newPullParser();
        String code="";

        List<HomeLinkBean> data=new ArrayList<>();
        HomeLinkBean homeLink=null;
        // True only while inside a GETDESCRIPTION element, so its CODE is kept apart from the
        // list's CODE.
        boolean isWelcomePage=false;
        try {
            pullparser.setInput(new StringReader(response));
            int eventType = pullparser.getEventType();
            while (eventType!= XmlPullParser.END_DOCUMENT){
                switch (eventType){
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        String name=pullparser.getName();
                        // Inside the description block only CODE and DESCRIPTION are read;
                        // platform tags there are ignored.
                        if (isWelcomePage){
                            if ("CODE".equals(pullparser.getName())) {
                               homeLinks.setDescriptionCode(pullparser.nextText());
                            }
                            if ("DESCRIPTION".equals(pullparser.getName())) {
                                homeLinks.setDescription(pullparser.nextText());
                            }
                        }else {

                            if (name.equals("GETDESCRIPTION")){
                                isWelcomePage=true;
                            }
                            if ("CODE".equals(pullparser.getName())) {
                                code = pullparser.nextText();
                                homeLinks.setListCode(code);
                            }
                            // Each platform start tag begins a fresh bean, which is filled until
                            // its end tag.
                            if (name.equals("CERTFIED_PLATFORM")){
                                homeLink=new HomeLinkBean();
                            }

                            // ID and NAME tags are read only while a platform element is open;
                            // outside one they are ignored.
                            if (homeLink!=null){
                                if (name.equals("CERTFIED_PLATFORM_ID")){
                                    homeLink.setAuthenticationType(pullparser.nextText());
                                }
                                if (name.equals("CERTFIED_PLATFORM_NAME")){
                                    homeLink.setAuthenticationName(pullparser.nextText());
                                }
                            }
                        }

                        break;
                    case XmlPullParser.END_TAG:
                        String name1=pullparser.getName();
                        // The bean is added when its element closes and then reset, so later ID or
                        // NAME tags cannot change a bean already in the list.
                        if (name1.equals("CERTFIED_PLATFORM") && homeLink!=null){
                            data.add(homeLink);
                            homeLink=null;
                        }
                        if (name1.equals("GETDESCRIPTION")){
                            isWelcomePage= false;
                        }
                        // The list is handed over only when the root SPML closes; if parsing stops
                        // before that, setDatas is not called.
                        if (name1.equals("SPML")){
                            homeLinks.setDatas(data);
                        }
                        break;
                }
                eventType = pullparser.next();
            }

        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return code;
    }

    //HomeLink无限云服务--云服务授权协议状态取得
    public String RequestAgreementStatus(Context context){
        // Sends the same empty SPML body under HOMELINK_AGREEMENT_STATUS.
        String code;
        StringBuilder response = new StringBuilder();

        StringBuilder requestXml=new StringBuilder();
        requestXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        requestXml.append("<SPML><COMMON /></SPML>");

        //返回码
        int resultCode= httpConnector.requestXml(response, HomeLinkHttp.HOMELINK_AGREEMENT_STATUS,requestXml.toString(), context);
        if (resultCode==1){
            code = response.toString();
        } else {
            code="";
        }
        return code;

    }

    //HomeLink无限云服务--云服务授权协议状态取得解析
    public String ReceiveAgreementStatus(String response,HomelinkAgreementStatusBean homelinkAgreementStatusBean){
        // Only CODE and ISAGREE_WELCOME found inside a GETWELCOMEFLAG element are read; a CODE
        // anywhere else is ignored. The inner loop takes events until the closing GETWELCOMEFLAG
        // tag.
        XmlPullParser pullparser = Xml.newPullParser();
        String code="";
        boolean start = false;
        try {
            pullparser.setInput(new StringReader(response));
            int eventType = pullparser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {

                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;

                    case XmlPullParser.START_TAG:
                        if (pullparser.getName().equals("GETWELCOMEFLAG")) {
                            start = true;
                            // The inner loop starts from the event right after the opening
                            // GETWELCOMEFLAG tag.
                            eventType = pullparser.next();
                            while (start) {
                                switch (eventType) {
                                    case XmlPullParser.START_TAG:
                                        String name = pullparser.getName();

                                        if (name.equals("CODE")) {
                                            code = pullparser.nextText();
                                            homelinkAgreementStatusBean.setCode(code);
                                        } else if (name.equals("ISAGREE_WELCOME")) {
                                            homelinkAgreementStatusBean.setIsagree_welcome(pullparser.nextText());
                                        }
                                        break;
                                    case XmlPullParser.END_TAG:
                                        if (pullparser.getName().equals("GETWELCOMEFLAG")) {
                                            start = false;
                                        }
                                        break;
                                }
                                eventType = pullparser.next();
                            }
                        }
                        break;

                }
                eventType = pullparser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * BDList is sent as the request body exactly as given, so the caller builds the whole XML; the
     * 1-or-"" rule applies as in the other requests.
     */
    public String requestBaidu(Context context,String BDList) {
        StringBuilder respon = new StringBuilder();
        int returnCode=httpConnector.requestXml(respon,HomeLinkHttp.BAIDU_LINK,BDList,context);
        if (returnCode==1){
            return respon.toString();
        } else
            return "";
    }

    public String receiveBaidu(String responBaidu){
        // An empty reply, which is what requestBaidu returns when the request fails, returns ""
        // without parsing; otherwise the last CODE in the reply is returned.
        if (responBaidu.equals("")){
            return "";
        }
        String returnCode="";
        XmlPullParser pullparser= android.util.Xml.newPullParser();
        try {
            pullparser.setInput(new StringReader(responBaidu));
            int eventType=pullparser.getEventType();
            while (eventType!=XmlPullParser.END_DOCUMENT){
                switch (eventType){
                    case XmlPullParser.START_TAG:
                        String name=pullparser.getName();
                        if (name.equals("CODE")){
                            returnCode=pullparser.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                eventType=pullparser.next();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        return returnCode;
    }
}
