/*
 * Builds SPML request bodies for settings-screen server calls, sends them through the shared
 * HttpConnector, and parses the XML replies. Each operation is a request/receive pair. The request
 * method returns the reply text, or an empty string when requestXml does not return 1. The caller
 * then passes that text to the matching receive method, which scans for the CODE element and, for
 * the continue-text reply, also a DESCRIPTION element. The one instance is created when the class
 * loads and holds only the HttpConnector reference, so every caller shares it.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 设置画面
 * 获取最新版本更新信息
 */
public class SettingConnector {

    // 返回代码
    public static final String RESULT_OK = "001000";
    /**
     * The _NEW codes are a second set kept beside the older ones. The receive methods return the
     * CODE text exactly as received and never compare it with any of these constants themselves.
     */
    public static final String RESULT_ID_PASS_NO_MATCH_ERROR = "101002";
    public static final String RESULT_ID_G_PASS_NO_MATCH_ERROR = "101003";
    public static final String RESULT_DB_ERROR = "201201";
    public static final String RESULT_DB_ACCESS_ERROR = "201202";
    public static final String RESULT_XML_FORMAT_ERROR = "201110";
    public static final String RESULT_FILE_ACCESS_ERROR = "201401";
    public static final String RESULT_INPUT_PARAM_ERROR = "201122";
    public static final String RESULT_OTHER_ERROR = "201999";
    public static final String RESULT_ID_PASS_NO_MATCH_ERROR_NEW = "233110";
    public static final String RESULT_ID_G_PASS_NO_MATCH_ERROR_NEW = "133002";
    public static final String RESULT_OK_NEW = "033000";
    public static final String RESULT_INPUT_PARAM_ERROR_NEW = "233501";
    public static final String RESULT_XML_FORMAT_ERROR_NEW = "233122";
    public static final String RESULT_DB_ERROR_NEW = "233999";


    /**
     * Set once in the private constructor from HttpConnector.getInstance(). Every request method
     * sends through it.
     */
    private HttpConnector httpConnector = null;
    

    /**
     * Created when the class is loaded, so getInstance never returns null and needs no locking.
     */
    private static SettingConnector connector = new SettingConnector();
    private SettingConnector() {
        httpConnector = HttpConnector.getInstance();
    }
    public static SettingConnector getInstance() {
        return connector;
    }


    /**
     * 获取最新版本更新信息
     * @param autoLoginFlg 自动登录标志，为空时不发送
     */
    public String requestUpdate(Context context, String autoLoginFlg) {
    	// Stays empty unless requestXml returns 1. A failed call therefore shows up as an empty
    	// string, which receiveUpdate also returns early on.
    	String result = "";
		StringBuilder str_url = new StringBuilder();
		// Every body here opens with the XML header and an empty COMMON element. The optional flag
		// and the closing SPML tag are appended afterwards.
		StringBuffer strBuffer = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");  
		
		// Both null and empty leave out the AUTO_LOGIN_FLG element entirely, rather than sending
		// it empty.
		if (autoLoginFlg != null && !autoLoginFlg.equals("")){
			strBuffer.append("<AUTO_LOGIN_FLG>" + autoLoginFlg + "</AUTO_LOGIN_FLG>");
		}
		strBuffer.append("</SPML>");  
			    
		// The builder is passed in for requestXml to fill. Its contents become the result only
		// when the call returns 1.
		if ((httpConnector.requestXml(str_url, "01003", strBuffer.toString(), context)) == 1) {
			result = str_url.toString();
		}
    	
    	return result;
    }

    /**
     * xml must not be null, because equals is called on it. Empty input returns an empty string at
     * once. Otherwise the result is the text of the last CODE element seen, or empty if there is
     * none. A parse error is logged, not rethrown, so whatever was read before it is still
     * returned.
     */
    public String receiveUpdate(String xml) {
        String result = "";

        if (xml.equals("")) return "";

        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(xml));

            // nextText moves the parser to the CODE end tag, so the loop's next() resumes after
            // it. A later CODE element overwrites an earlier one.
            for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    if (parser.getName().equals("CODE")) {
                        result = parser.nextText();
                    }
                    break;
                case XmlPullParser.END_TAG:
                    break;
                }
            }
        }
        catch(IOException e) {
            Log4z.fatal(e, "AuthConnector.receiveUpdate");
        }
        catch(XmlPullParserException e) {
            Log4z.fatal(e,"AuthConnector.receiveUpdate");
        }

        // Logged even when the result is empty, as it is after a parse error that came before any
        // CODE.
        Log4z.trace("### AuthConnector.receiveUpdate result: " + result);

        return result;
    }

    /**
     * 手势密码密码变更（手机）
     * @param context 
     */
    public String requestSetGSecurityCode(Context context, String oldPassword, String newPassword) {
    	String result = "";
		StringBuilder str_url = new StringBuilder();
		// The passwords are concatenated into the body as given. A null argument becomes the
		// literal text null rather than an error.
		StringBuffer strBuffer = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");  
		strBuffer.append("<OLD_PASSWORD>" + oldPassword + "</OLD_PASSWORD>");
		strBuffer.append("<NEW_PASSWORD>" + newPassword + "</NEW_PASSWORD>");
		strBuffer.append("</SPML>");  
			    
		// Same pattern as requestUpdate: the reply text comes back only when requestXml returns 1,
		// and an empty string otherwise.
		if ((httpConnector.requestXml(str_url, "33001", strBuffer.toString(), context)) == 1) {
			result = str_url.toString();
		}
    	
    	return result;
    }
    /**
     * Uses the same CODE scan as receiveUpdate. The last CODE wins, empty input returns empty, and
     * parse errors are logged with the partial result still returned.
     */
    public String receiveSetGSecurityCode(String xml) {
        String result = "";
        if (xml.equals("")) return "";
        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(xml));

            for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    if (parser.getName().equals("CODE")) {
                        result = parser.nextText();
                    }
                    break;
                case XmlPullParser.END_TAG:
                    break;
                }
            }
        }
        catch(IOException e) {
            Log4z.fatal(e, "SettingConnector.receiveSetGSecurityCode");
        }
        catch(XmlPullParserException e) {
            Log4z.fatal(e,"SettingConnector.receiveSetGSecurityCode");
        }

        Log4z.trace("### SettingConnector.receiveSetGSecurityCode result: " + result);

        return result;
    }
    /**
	 * 獲取當前系統狀態取得
	 * @param context
	 * @return
	 */
	public String requestGetContinueText(Context context) {
		// The body carries only the COMMON element, with no parameters.
		String result = "";
		StringBuilder str_url = new StringBuilder();
		if ((httpConnector.requestXml(str_url, "01015", "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>"
					+ "<SPML>"
					+ "<COMMON />"
					+ "</SPML>", context)) == 1) {
			result = str_url.toString();
		}
		return result;
	}
	//XML解析获取系统状态取得
	public String receiveGetContinueText(String xml, StringBuilder continueMsg) {
        // Returns the CODE text and appends the DESCRIPTION text to continueMsg. For empty xml it
        // returns before touching continueMsg, so the builder is left as it was.
        String result = "";
        if (xml.equals("")) return "";

		XmlPullParser parser = Xml.newPullParser();
		String description = "";
		try {
        	parser.setInput(new StringReader(xml));
            for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
	            switch (eventType) {
	            case XmlPullParser.START_DOCUMENT:
	                break;
	            case XmlPullParser.START_TAG:
	                String tagName = parser.getName();
	                if (tagName.equals("CODE")) {
	                	result = parser.nextText();
	                } else if (tagName.equals("DESCRIPTION")){
	                	description = parser.nextText();
	                }
	                break;
	            case XmlPullParser.END_TAG:
	            	break;
	            }
            }	
		} catch (IOException e) {
			Log4z.fatal(e,"SettingConnector.receiveGetContinueText");
		} catch (XmlPullParserException e) {
			Log4z.fatal(e,"SettingConnector.receiveGetContinueText");
		}
		// Runs even after a parse error, in which case description may still be empty. It appends
		// rather than replaces, so a reused builder keeps its earlier contents. continueMsg must
		// not be null.
		continueMsg.append(description);
        Log4z.trace("### SettingConnector.receiveGetContinueText result: " + result);
        return result;
	}


    
}
