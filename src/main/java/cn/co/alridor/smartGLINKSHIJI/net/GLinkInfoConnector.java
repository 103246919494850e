/*
 * Fetches a G-Link explanatory text from the server and parses the reply.
 * requestGetGLinkAndTheText posts an SPML body with an empty COMMON element through the shared
 * HttpConnector. It returns the reply text, or an empty string when requestXml does not return 1.
 * receiveGetGLinkAndTheText then takes that text, appends the DESCRIPTION element to the caller's
 * builder and returns the CODE element for comparison with the result constants.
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
 * FUNCTION: G-Link信息处理类
 */
public class GLinkInfoConnector {

    /** 结果:处理成功 */
    public static final String RESULT_OK = "001000";

    /** 结果:读取文件失败 */
    public static final String RESULT_FILE_ACCESS_ERROR = "201401";

    /** 结果:解析XML文件失败 */
    public static final String RESULT_XML_FORMAT_ERROR = "201110";

    /** 实例 */
    private static GLinkInfoConnector connector = new GLinkInfoConnector();

    /** Http请求连接器 */
    private HttpConnector httpConnector = null;

    /**
     * 私有构造方法
     */
    private GLinkInfoConnector() {
        // Runs once, from the static field initializer. Because the constructor is private,
        // getInstance is the only way to reach the object.
        httpConnector = HttpConnector.getInstance();
    }

    /**
     * 这个类的单例模式
     */
    public static GLinkInfoConnector getInstance() {
        return connector;
    }

    /**
     * 获取G-Link说明文字
     * 
     * @param context 上下文
     * @return received 返回接收信息
     */
    public String requestGetGLinkAndTheText(Context context) {

        // 服务器端请求信息子集
        StringBuffer subMessage = new StringBuffer();
        // xml域
        subMessage.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /></SPML>");
        // 接收信息分离
        StringBuilder receiveMessage = new StringBuilder();
        // http请求并接收
        int ret = httpConnector.requestXml(receiveMessage, "01011", subMessage.toString(), context);
        // 如果参数是1则表示连接成功
        return (ret == 1) ? receiveMessage.toString() : "";
    }


    /**
     * 解析返回的信息（获取文件遇到问题时的提醒语）
     * 
     * @param input 参数值
     * @param message 应提醒内容
     * @return 返回解析后的数据
     */
    public String receiveGetGLinkAndTheText(String input, StringBuilder message) {

        // input must be non-null, since equals is called on it. An empty input returns an empty
        // code without appending anything to message.
        if (input.equals("")) {
            return "";
        }

        XmlPullParser pullParser = Xml.newPullParser();
        String code = "";
        String description = "";
        try {
            pullParser.setInput(new StringReader(input));
            int type = pullParser.getEventType();
            // CODE and DESCRIPTION are matched by name at any depth, and a repeated tag keeps its
            // last value. nextText leaves the parser on the END_TAG, which next() then steps past.
            while (type != XmlPullParser.END_DOCUMENT) {
                switch (type) {
                    case XmlPullParser.START_TAG:
                        String name = pullParser.getName();
                        // 处理结果
                        if (name.equals("CODE")) {
                            code = pullParser.nextText();
                            // 说明内容
                        } else if (name.equals("DESCRIPTION")) {
                            description = pullParser.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        pullParser.getName();
                        break;
                    default:
                        break;
                }
                type = pullParser.next();
            }

        } catch (IOException e) {
            Log4z.fatal(e, "GLinkInfoConnector.receiveGetGLinkAndTheText");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "GLinkInfoConnector.receiveGetGLinkAndTheText");
        }

        // 返回说明内容
        message.append(description);
        // message has already received the description here, even after a read or parse error, in
        // which case it may be empty. The logged and returned code is an empty string if no CODE
        // element was read.
        Log4z.trace("### GLinkInfoConnector.receiveGetGLinkAndTheText result: " + code);

        return code;
    }
}
