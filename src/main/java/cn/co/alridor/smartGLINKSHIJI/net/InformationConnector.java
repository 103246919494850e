/*
 * Fetches two kinds of notice text through the shared HttpConnector and extracts a result code and
 * description from each. Each request method sends a fixed body with an empty COMMON element under
 * a numeric XML name: "13001" for what's-new and "13002" for news. It returns the response only
 * when requestXml returns 1, and "" otherwise. Each receive method then reads the CODE and
 * DESCRIPTION text from that string with a pull parser. It returns the code and appends the
 * description to the caller's builder.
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
 * インフォメーション通信を行うためのクラスです。<br>
 * 本クラスは、サーバーとの通信を行う最下層の抽象レイヤーから直接呼び出されます。
 * 本クラスでは、抽象化されたレイヤーからの情報を実際のHTTP通信リクエストに合わせたレベルにマッピングし
 * HTTP通信の開始指示を行います。また、サーバーから受信した情報を抽象化レイヤーで
 * 利用できるレベルに変換します。
 */
public class InformationConnector {
	
	public final static String RESULT_OK = "013000";
	public final static String RESULT_XML_FORMAT_ERROR = "213110";
	public final static String RESULT_FILE_ACCESS_ERROR = "213401";
	
    private static InformationConnector informationConnector = new InformationConnector();

	/** HTTPコネクタ */
    private HttpConnector httpConnector = null;
    
    /** コンストラクタ */
    private InformationConnector() {
    	super();
    	httpConnector = HttpConnector.getInstance();
    }

    /**
     * インスタンス取得
     * @return インスタンス
     */
    public static InformationConnector getInstance() {
    	return informationConnector;
    }
    
    /**
     * 新着インフォメーションリクエスト用の値で HTTP 通信を行います。
     * @param context 送信元のContext
     * @return HTTP通信の結果
     */
    public String requestGetWhatsNewText(Context context) {
		// 戻り値を格納するStringBuilder
		StringBuilder response = new StringBuilder();
		int ret = httpConnector.requestXml(response, "13001", "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /></SPML>", context );
		
		// Only status 1 passes the body on; any other value yields "", which
		// receiveGetWhatsNewText returns at once as an empty result.
		if (ret == 1) {
			return response.toString();
		}
		
		return "";
    }
    
    /**
     * 新着インフォメーション受信用の値を、文字列編集し返します。
     * @param receiveStr レスポンスからの文字列
     * @param titleStr タイトル文字列
     * @return 受信結果を表す文字列("013000")
     */
    public String receiveGetWhatsNewText(String receiveStr, StringBuilder titleStr) {
        String result = "";
        String title = "";
	    // Empty input returns "" without touching titleStr; a null input throws here.
	    if (receiveStr.equals("")) {
	    	return result;
	    }

        XmlPullParser parser = Xml.newPullParser();
		 
		try {
			  parser.setInput(new StringReader(receiveStr));

			  int eventType = parser.getEventType();

			  while (eventType != XmlPullParser.END_DOCUMENT) {

			  switch (eventType) {
			   case XmlPullParser.START_TAG:
			    String startTag = parser.getName();

			    // Tags are matched at any depth, so if CODE or DESCRIPTION occurs more than once
			    // the last one wins; two CODE elements "1" then "2" give "2".
			    if (startTag.equals("CODE")) {
					// nextText reads the element's text and leaves the parser on its end tag, so
					// the following next() moves past that element.
					result = parser.nextText();
				} else if (startTag.equals("DESCRIPTION")) {
					title = parser.nextText();
				}
			    break;
			  case XmlPullParser.END_TAG:
				    parser.getName();

				    break;
			  }
			eventType = parser.next();
			  }

		} catch (IOException e) {
			Log4z.fatal(e, "InformationConnector.receiveGetWhatsNewText");
		} catch (XmlPullParserException e) {
			Log4z.fatal(e, "InformationConnector.receiveGetWhatsNewText");
		}
        // Reached even after a parse error, so text read before the error still reaches the
        // caller; if DESCRIPTION was never found, nothing is appended.
        titleStr.append(title);
        
        Log4z.trace("### InformationConnector.receiveGetWhatsNewText result: " + result);
        return result;
    }

    /**
     * お知らせリクエスト用の値で HTTP 通信を行います。
     * @param context 送信元のContext
     * @return HTTP通信の結果
     */
    public String requestGetNewsText(Context context) {
		// 戻り値を格納するStringBuilder
		StringBuilder response = new StringBuilder();
		int ret = httpConnector.requestXml(response, "13002", "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /></SPML>", context );
		
		// Only status 1 passes the body on; any other value yields "", which receiveGetNewsText
		// returns at once.
		if (ret == 1) {
			return response.toString();
		}
		
		return "";
    }
    
    /**
     * お知らせ受信用のレスポンス値を文字列編集し返します。
     * @param receiveStr レスポンスからの文字列
     * @param noticeStr お知らせを格納する文字列
     * @return 受信結果を表す文字列("013000")
     */
    public String receiveGetNewsText(String receiveStr, StringBuilder noticeStr) {
        String result = "";
        String notice = "";
	    if (receiveStr.equals("")) {
	    	return result;
	    }


        XmlPullParser parser = Xml.newPullParser();
		 
		try {
			  parser.setInput(new StringReader(receiveStr));

			  int eventType = parser.getEventType();

			  while (eventType != XmlPullParser.END_DOCUMENT) {

			  switch (eventType) {
			   case XmlPullParser.START_TAG:
			    String startTag = parser.getName();

			    // Same matching as the what's-new parser: tags at any depth, last occurrence wins.
			    if (startTag.equals("CODE")) {
					result = parser.nextText();
				} else if (startTag.equals("DESCRIPTION")) {
					notice = parser.nextText();
				}
			    break;
			  case XmlPullParser.END_TAG:
				    parser.getName();

				    break;
			  }
			eventType = parser.next();
			  }

		} catch (IOException e) {
			Log4z.fatal(e, "InformationConnector.receiveGetNewsText");
		} catch (XmlPullParserException e) {
			Log4z.fatal(e, "InformationConnector.receiveGetNewsText");
		}
        // Reached even after a parse error, so any description read before the error is still
        // appended.
        noticeStr.append(notice);
        
        Log4z.trace("### InformationConnector.receiveGetNewsText result: " + result);
        return result;
    }

}
