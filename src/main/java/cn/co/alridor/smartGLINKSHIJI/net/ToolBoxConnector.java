/*
 * Fetches the common-questions content from the server and parses two reply shapes.
 * requestGetCommonQuestionText sends a fixed SPML body and returns the reply text.
 * receiveGetCommonQuestionText reduces that text to a result code and appends the DESCRIPTION
 * message to the caller's builder. receiveSetTextUser walks XML made of GROUP elements and appends
 * one GroupUser per GROUP to the caller's list, filled from its TITLE, T_CONTENT, SUB_TITLE and
 * S_CONTENT children. The single instance is created at class load and shares one HttpConnector.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.util.GroupUser;
import cn.co.alridor.smartGLINKSHIJI.util.ImageHome;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 工具箱画面
 * 常见问题的参照
 */
public class ToolBoxConnector {

	// 返回代码
    public static final String RESULT_OK = "014000";
    public static final String RESULT_XML_FORMAT_ERROR = "214110";
    public static final String RESULT_FILE_ACCESS_ERROR = "214401";
	private ImageHome iamgehome;
    
    private HttpConnector httpConnector = null;
    /**
     * Created at class load, so getInstance never returns null.
     */
    private static ToolBoxConnector connector = new ToolBoxConnector();

    private ToolBoxConnector() {
        httpConnector = HttpConnector.getInstance();
    }
    public static ToolBoxConnector getInstance() {
        return connector;
    }
    
    /**
     * 取得常见问题内容的服务
     */
    public String requestGetCommonQuestionText(Context context) {
    	String result = "";
		StringBuilder str_url = new StringBuilder();
		// Sends a body with only the COMMON element. The reply text comes back only when
		// requestXml returns 1, and an empty string otherwise.
		if ((httpConnector.requestXml(str_url, "14001", "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>"
					+ "<SPML>"
					+ "<COMMON />"
					+ "</SPML>", context)) == 1) {
			result = str_url.toString();
		}
    	
    	return result;
    }
    
    /**
     * Empty xml returns empty without touching messageBuilder. Otherwise the method returns the
     * last CODE text and appends the last DESCRIPTION text. A parse error is logged and the values
     * read so far are kept.
     */
    public String receiveGetCommonQuestionText(String xml, StringBuilder messageBuilder) {
        String resultCode = "";
		if (xml.equals("")) {
			return "";
		}
		// 创建XmlPullParser解析类            
		XmlPullParser parser = Xml.newPullParser();
		String message = "";
		try {
			// 采用UTF-8编码形式，将xml文档输入
			parser.setInput(new ByteArrayInputStream(xml.getBytes()), "UTF-8");
			// 获取事件类型
			int eventType = parser.getEventType();
			// 如果不是文档结束，就循环遍历所有Xml标签，并读取相应内容
			while (eventType != XmlPullParser.END_DOCUMENT) {
				// 根据解析到的不同标签，做不同的处理
				switch (eventType) {
				case XmlPullParser.START_TAG:
					String name = parser.getName();
					if (name.equals("CODE")) {
						resultCode = parser.nextText();
					} else if (name.equals("DESCRIPTION")) {
						// 内容放置入变量，同时继续循环
						message = parser.nextText();
					}
					break;
				case XmlPullParser.END_TAG:
					parser.getName();
					break;
				}
				// 再循环
				eventType = parser.next();
			}

		} catch (IOException e) {
			Log4z.fatal(e, "ToolBoxConnector.receiveGetCommonQuestionText");
		} catch (XmlPullParserException e) {
			Log4z.fatal(e,"ToolBoxConnector.receiveGetCommonQuestionText");
		}
		// Runs even after a parse error, so an empty string may be appended. Existing contents of
		// the builder are kept.
		messageBuilder.append(message);
		Log4z.trace("### ToolBoxConnector.receiveGetCommonQuestionText result: " + resultCode);

		return resultCode;
    }
    
    
    /**
     * xml must not be null, since StringReader needs a string. A GROUP start creates a new
     * GroupUser and its end tag adds it to list, so child tags outside a GROUP are ignored. A
     * GROUP with none of the four children is still added with its fields unset. Errors are
     * printed, and entries added before the error stay in list.
     */
    public void receiveSetTextUser(String xml, List<GroupUser> list) {
        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(xml));
            int eventType = parser.getEventType();
            GroupUser userInfo=null;
            while(eventType!=XmlPullParser.END_DOCUMENT){
                switch(eventType){
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    if ("GROUPS".equals(parser.getName())){
                    }
                    // Checked before the child tags so that a GROUP start resets userInfo. The
                    // child checks below run only while a GROUP is open.
                    if ("GROUP".equals(parser.getName())){
                    	userInfo = new GroupUser();
                    }
                    
                    if (userInfo!=null){
                    	
                    	if("TITLE".equals(parser.getName())) {
                            // nextText consumes everything up to the child's end tag, so that
                            // END_TAG never reaches the switch. Only the GROUP end tag is seen
                            // there.
                            userInfo.setTITLE(parser.nextText());
                        }
                        if ("T_CONTENT".equals(parser.getName())){
                        	userInfo.setT_CONTENT(parser.nextText());
                        }
                        if ("SUB_TITLE".equals(parser.getName())){
                        	userInfo.setSUB_TITLE(parser.nextText());
                        }
                        if ("S_CONTENT".equals(parser.getName())) {
                            userInfo.setS_CONTENT(parser.nextText());
                        }
                    }
                    break;                    
                case XmlPullParser.END_TAG:
                    //结束标签
                    if ("GROUP".equals(parser.getName())){
                    	// Nulling userInfo after the add means child tags between groups are
                    	// skipped until the next GROUP starts.
                    	list.add(userInfo);
                    	userInfo = null;
                    }
                    if ("GROUPS".equals(parser.getName())){

                    }
                    
                    break;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
