/*
 * Builds SPML request XML for the OPS operations, sends it through the shared HttpConnector under
 * an operation code, and parses the XML replies with a pull parser. Each operation has a request
 * method and a receive method. The request method returns the raw reply, or an empty string when
 * requestXml does not return 1. The receive method takes that string, returns the CODE text (or,
 * for traffic info, a named tag) and fills caller-supplied builders or lists. waitReceives does
 * both steps itself. Parser errors are logged, and whatever was read up to that point is returned.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocation;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * OPS機能の通信処理 を扱います。
 */
public class OpsConnector {
	/**
	 * Set once in the private constructor; every request in this class goes through this
	 * connector.
	 */
	private HttpConnector httpConnector = null;
	/**
	 * Created eagerly when the class loads; since the constructor is private, getInstance is the
	 * only way to reach the connector.
	 */
	private static OpsConnector connector = new OpsConnector();

	/**
	 * Success code that callers compare against a receive method's result; OpsPollingService
	 * requires it before treating 04004 messages as new.
	 */
	public static final String RESULT_OK = "016000";
	public static final String RESULT_REGIST_OK = "001000";

	/**
	 * コンストラクタ。
	 */
	private OpsConnector(){
		httpConnector = HttpConnector.getInstance();
	}

	/**
	 * インスタンスを取得します。
	 *
	 * @return インスタンス
	 */
	public static OpsConnector getInstance(){
		return connector;
	}

	/**
	 * 04001：現在地報告 リクエスト を送信します。
	 *
	 * @param lat 緯度
	 * @param lon 経度
	 * @param act 呼び出し元コンテキスト
	 * @return 受信XML 取得失敗時は空文字
	 */
	public String requestInformLocation(String lat, String lon, Context act){
		StringBuilder recvStr = new StringBuilder();
		StringBuffer params = new StringBuffer();

		// XML構築
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")
			.append("<SPML><COMMON /><POS>")
			.append("<CUR_POS_LAT>" + lat + "</CUR_POS_LAT>")
			.append("<CUR_POS_LON>" + lon + "</CUR_POS_LON>")
			.append("</POS><DVC_TKN /></SPML>");

		// 送信
		int result = httpConnector.requestXml(recvStr, "04001", params.toString(), act);
		// requestXml signals success with 1 and fills recvStr. Any other value yields an empty
		// string, which the matching receive method turns straight into an empty result.
		if(result == 1){
			return recvStr.toString();
		} else{
			return "";
		}
	}

	/**
	 * 04001：現在地報告 レスポンス を受信解析します。
	 *
	 * @param xml 受信XML
	 * @return 結果コード 取得失敗時は空文字
	 */
	public String receiveInformLocation(String xml){
		// An empty reply means the request failed, so no parsing is attempted. A null argument
		// would throw NullPointerException here.
		if(xml.equals("")){
			return "";
		}

		String code = "";

		// XML解析
		XmlPullParser xmlPullParser = Xml.newPullParser();
		try{
			xmlPullParser.setInput(new StringReader(xml));
			int eventType = xmlPullParser.getEventType();
			while(eventType != XmlPullParser.END_DOCUMENT){
				if(eventType == XmlPullParser.START_TAG
						&& xmlPullParser.getName().equals("CODE")){
					// nextText moves the parser to the element's END_TAG, so the next() below
					// continues after it. If several CODE elements appear, the last one wins.
					code = xmlPullParser.nextText();
				}
				eventType = xmlPullParser.next();
			}
		} catch(IOException e){
			Log4z.fatal(e, "OpsConnector.receiveInformLocation");
		} catch(XmlPullParserException e){
			Log4z.fatal(e, "OpsConnector.receiveInformLocation");
		}

		return code;
	}

	/**
	 * 04002：受信問合せ リクエスト を送信します。
	 *
	 * @param act 呼び出し元コンテキスト
	 * @return 受信XML 取得失敗時は空文字
	 */
	public String requestGetReceives(Context act){
		StringBuilder recvStr = new StringBuilder();

		// 送信
		int result = httpConnector.requestXml(recvStr, "04002",
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /><POL_FLG>0</POL_FLG></SPML>", act);
		if(result == 1){
			return recvStr.toString();
		} else{
			return "";
		}
	}

	/**
	 * 04002：受信問合せ レスポンス を受信解析します。
	 *
	 * @param xml 受信XML
	 * @param items 一覧表示アイテム
	 * @return 結果コード 取得失敗時は空文字
	 */
	public String receiveGetReceives(String xml, ArrayList<FormItem> items){
		if(xml.equals("")){
			return "";
		}

		// Concierge items (SNDFLG 4) are held here and appended to items only when INFO closes, so
		// they follow the destination items in the list.
		ArrayList<FormItem> conciergeItems = new ArrayList<FormItem>();
		// Per-record values, filled from child elements as their start tags are met and consumed
		// when RCDELM closes.
		String seqNo = "", name = "", telNo = "", address = "", location = "", message = "", date = "",
				sndflg = "", read = "";
		String lat = "", lon = "";

		String code = "";

		// XML解析
		XmlPullParser xmlPullParser = Xml.newPullParser();
		try{
			xmlPullParser.setInput(new StringReader(xml));
			int eventType = xmlPullParser.getEventType();
			FormItem item = null;
			while(eventType != XmlPullParser.END_DOCUMENT){
				// Inner try: a read or parse error mid-document ends the loop but keeps the items
				// already added and the code already read. The outer catch covers setInput and
				// getEventType.
				try{
					switch(eventType){
						// StartTag
						case XmlPullParser.START_TAG:
							String tag = xmlPullParser.getName();
							if(tag.equals("CODE")){
								code = xmlPullParser.nextText();
							} else if(tag.equals("DATE")){
								date = xmlPullParser.nextText();
							} else if(tag.equals("TIME")){
								// TIME text is appended to the DATE text already held and
								// formatted with the given pattern, so DATE must precede TIME for
								// the date to be complete.
								date = Utility.formatDate2(date + xmlPullParser.nextText(), "yyyy-MM-dd(E) HH:mm:ss");
							} else if(tag.equals("SEQ_NO")){
								seqNo = xmlPullParser.nextText();
							} else if(tag.equals("NAME")){
								name = xmlPullParser.nextText();
							} else if(tag.equals("TEL")){
								telNo = xmlPullParser.nextText();
							} else if(tag.equals("ADR")){
								address = xmlPullParser.nextText();
							} else if(tag.equals("TXT")){
								message = xmlPullParser.nextText();
							} else if(tag.equals("LAT")){
								lat = xmlPullParser.nextText();
							} else if(tag.equals("LON")){
								lon = xmlPullParser.nextText();
							} else if(tag.equals("SNDFLG")){
								sndflg = xmlPullParser.nextText();
							} else if(tag.equals("READ")){
								read = xmlPullParser.nextText();
							} else if(tag.equals("RCDELM")){
								// Clears the record fields at the start of each RCDELM so values
								// from the previous record do not leak in. date and read are not
								// cleared here; date is reset only at LIST.
								seqNo = ""; name = ""; telNo = ""; address = ""; location = ""; message = "";
								lat = ""; lon = ""; sndflg = "";
							} else if(tag.equals("LIST")){
								// A new LIST restarts the date, the last built item and the
								// concierge buffer.
								date = "";
								item = null;
								conciergeItems.clear();
							}
							break;
						// EndTag
						case XmlPullParser.END_TAG:
							String tag1 = xmlPullParser.getName();
							// When a record closes, SNDFLG picks its form. With "1", a destination
							// item gets phone, location and message and waits for DIST to close.
							// With "4", a concierge item goes into the buffer. Other values build
							// nothing and leave item as it was.
							if(tag1.equals("RCDELM")){
								if(sndflg.equals("1")){
									item = new FormItem(34, date, seqNo, name, address, "ops-receives-detail", 0);
									item.map.put("header" , AppMain.getApp().getString(R.string.form_msg_destination));
									item.map.put("telno", telNo);
									// Latitude and longitude are each passed through
									// MyLocation.getLocationValue and joined as "lat,lon" for the
									// detail screen.
									location = MyLocation.getLocationValue(lat, "lat") + "," + MyLocation.getLocationValue(lon, "lon");
									item.map.put("location", location);
									item.map.put("message", message);
								} else if(sndflg.equals("4")){
									item = new FormItem(34, date, seqNo, name, null, "ops-receives-concierge", 0);
									item.map.put("header" , AppMain.getApp().getString(R.string.form_msg_concierge));
									item.map.put("message", message);
									conciergeItems.add(item);
								}
								// Only the two built kinds get the READ value of the record just
								// closed.
								if(item != null && (sndflg.equals("1") || sndflg.equals("4"))){
									item.map.put("read", read);
								}
							} else if(tag1.equals("DIST")){
								// DIST closing adds the most recently built item, if any, to the
								// caller's list.
								if(item != null){
									items.add(item);
								}
							} else if(tag1.equals("INFO")){
								// INFO closing flushes every buffered concierge item into the
								// caller's list at once.
								items.addAll(conciergeItems);
							}
							break;
					}
					eventType = xmlPullParser.next();
				} catch(IOException e){
					Log4z.fatal(e, "OpsConnector.receiveGetReceives");
					break;
				} catch(XmlPullParserException e){
					Log4z.fatal(e, "OpsConnector.receiveGetReceives");
					break;
				}
			}
		} catch(XmlPullParserException e){
			Log4z.fatal(e, "OpsConnector.receiveGetReceives");
		}

		Log4z.trace("### OpsConnector.receiveGetReceives result: " + code);
		return code;
	}

	/**
	 * 04002：受信問合せ リクエスト を POL_FLG=1 で送信し、レスポンスを受信解析します。<br>
	 * READ が "0" のメッセージがあれば "found" を返します。
	 *
	 * @param act 呼び出し元コンテキスト
	 * @return result "found"： 未読メッセージを受信
	 */
	public String waitReceives(Context act){
		StringBuilder recvStr = new StringBuilder();
		String result = "";

		// 送信
		int conn = httpConnector.requestXml(recvStr, "04002",
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /><POL_FLG>1</POL_FLG></SPML>", act);
		// A failed request skips parsing and returns an empty string.
		if(conn == 1){
			// XML解析
			XmlPullParser xmlPullParser = Xml.newPullParser();
			try{
				xmlPullParser.setInput(new StringReader(recvStr.toString()));
				int eventType = xmlPullParser.getEventType();
				String read = "";
				while(eventType != XmlPullParser.END_DOCUMENT){
					if(eventType == XmlPullParser.START_TAG){
						String tag = xmlPullParser.getName();
						if(tag.equals("LIST")){
							// READ is reset at each LIST so a value from an earlier list cannot
							// trigger a match.
							read = "";
						} else if(tag.equals("READ")){
							read = xmlPullParser.nextText();
						}
					}
					// Checked after every event, so the loop stops at the first READ equal to "0".
					// The result is "found" only in that case and stays empty otherwise.
					if(read != null && read.equals("0")){
						// 未読メッセージを受信
						result = "found";
						break;
					}
					eventType = xmlPullParser.next();
				}
			} catch(IOException e){
				Log4z.fatal(e, "OpsConnector.waitReceives");
			} catch(XmlPullParserException e){
				Log4z.fatal(e, "OpsConnector.waitReceives");
			}
		}

		Log4z.trace("### OpsConnector.waitReceives result: " + result);
		return result;
	}

	/**
	 * 04003：電話番号取得 リクエスト を送信します。
	 *
	 * @param act 呼び出し元コンテキスト
	 * @return 受信XML 取得失敗時は空文字
	 */
	public String requestGetTelNo(Context act){
		StringBuilder recvStr = new StringBuilder();

		// 送信
		int result = httpConnector.requestXml(recvStr, "04003",
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /></SPML>", act);
		if(result == 1){
			return recvStr.toString();
		} else{
			return "";
		}
	}

	/**
	 * 04003：電話番号取得 レスポンス を受信解析します。
	 *
	 * @param xml 受信XML
	 * @param tel 電話番号
	 * @return 結果コード 取得失敗時は空文字
	 */
	public String receiveGetTelNo(String xml, StringBuilder tel){
		if(xml.equals("")){
			return "";
		}

		String code = "";

		// XML解析
		XmlPullParser xmlPullParser = Xml.newPullParser();
		try{
			xmlPullParser.setInput(new StringReader(xml));
			int eventType = xmlPullParser.getEventType();
			while(eventType != XmlPullParser.END_DOCUMENT){
				if(eventType == XmlPullParser.START_TAG){
					String tag = xmlPullParser.getName();
					if(tag.equals("CODE")){
						code = xmlPullParser.nextText();
					} else if(tag.equals("OPS_TEL")){
						// Appends rather than replaces, so several OPS_TEL elements are
						// concatenated. The caller should pass an empty builder.
						tel.append(xmlPullParser.nextText());
					}
				}
				eventType = xmlPullParser.next();
			}
		} catch(IOException e){
			Log4z.fatal(e, "OpsConnector.receiveGetTelNo");
		} catch(XmlPullParserException e){
			Log4z.fatal(e, "OpsConnector.receiveGetTelNo");
		}

		Log4z.trace("### OpsConnector.receiveGetTelNo result: " + code);
		return code;
	}

	/**
	 * 01002：Ops設定 リクエスト を送信します。
	 *
	 * @param act 呼び出し元コンテキスト
	 * @param deviceTel 携帯電話番号
	 * @param mailAddress メールアドレス
	 * @param mailSendFlg メール送信有無設定
	 * @return 受信XML 取得失敗時は空文字
	 */
	public String requestRegistOpsSetup(Context act, String deviceTel,
			String mailAddress, String mailSendFlg) {
		StringBuilder recvStr = new StringBuilder();
		StringBuffer params = new StringBuffer();

		// XML構築
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")
			.append("<SPML><COMMON />");
		// Each element is sent only when its argument is non-null. Phone and mail address are
		// escaped with TextUtils.htmlEncode; the flag is inserted as given.
		if (deviceTel != null){
			params.append("<DEVICE_TEL>" + TextUtils.htmlEncode(deviceTel) + "</DEVICE_TEL>");
		}
		if (mailAddress != null){
			params.append("<MAIL_ADDRESS>" + TextUtils.htmlEncode(mailAddress) + "</MAIL_ADDRESS>");
		}
		if (mailSendFlg != null){
			params.append("<OPS_MAILSEND_FLG>" + mailSendFlg + "</OPS_MAILSEND_FLG>");
		}
		params.append("</SPML>");

		// 送信
		int result = httpConnector.requestXml(recvStr, "01002", params.toString(), act);
		if (result == 1) {
			return recvStr.toString();
		} else {
			return "";
		}
	}

	/**
	 * 01002：Ops設定 レスポンス を受信解析します。
	 *
	 * @param xml 受信XML
	 * @return 結果コード 取得失敗時は空文字
	 */
	public String receiveRegistOpsSetup(String xml) {
		if (xml.equals("")) {
			return "";
		}

		String code = "";
		// XML解析
		XmlPullParser xmlPullParser = Xml.newPullParser();
		try {
			xmlPullParser.setInput(new StringReader(xml));
			int eventType = xmlPullParser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG && xmlPullParser.getName().equals("CODE")) {
					code = xmlPullParser.nextText();
				}
				eventType = xmlPullParser.next();
			}
		} catch (IOException e) {
			Log4z.fatal(e, "OpsConnector.receiveRegistOpsSetup");
		} catch (XmlPullParserException e) {
			Log4z.fatal(e, "OpsConnector.receiveRegistOpsSetup");
		}

		Log4z.trace("### OpsConnector.receiveRegistOpsSetup result: " + code);
		return code;
	}

	/**
	 * 04004：未読メッセージ数取得 リクエスト を送信します。<br>
	 * 指定された日時以降の未読メッセージを取得します。
	 *
	 * @param act 呼び出し元コンテキスト
	 * @param preDate 基準となる、前回取得した最新受信データ日時
	 * @return 受信XML 取得失敗時は空文字
	 */
	public String requestReceiveCount(Context act, String preDate){
		StringBuilder recvStr = new StringBuilder();
		StringBuffer params = new StringBuffer();

		// XML構築
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")
			.append("<SPML><COMMON />")
			.append("<PRE_DATE>" + preDate + "</PRE_DATE>")
			.append("</SPML>");

		// Stays empty unless requestXml returns 1, so receiveReceiveCount can short-circuit on it.
		String result = "";

		// 送信
		int conn = httpConnector.requestXml(recvStr, "04004", params.toString(), act);
		if(conn == 1){
			result = recvStr.toString();
		}

		Log4z.trace("### OpsConnector.waitReceiveCount result: " + result);
		return result;
	}

	/**
	 * 04004：未読メッセージ数取得 レスポンス を受信解析します。
	 *
	 * @param xml 受信XML
	 * @param latestDate 最新受信データ日時
	 * @param messages メッセージ
	 * @return 結果コード 取得失敗時は空文字
	 */
	public String receiveReceiveCount(String xml, StringBuilder latestDate, ArrayList<String> messages){
		if(xml.equals("")){
			return "";
		}

		String code = "";

		// XML解析
		XmlPullParser xmlPullParser = Xml.newPullParser();
		try{
			xmlPullParser.setInput(new StringReader(xml));
			int eventType = xmlPullParser.getEventType();
			while(eventType != XmlPullParser.END_DOCUMENT){
				if(eventType == XmlPullParser.START_TAG){
					String tag = xmlPullParser.getName();
					if(tag.equals("CODE")){
						code = xmlPullParser.nextText();
					} else if(tag.equals("MESSAGE")){
						// Every MESSAGE is added in document order; OpsPollingService posts one
						// notification per entry.
						messages.add(xmlPullParser.nextText());
					} else if(tag.equals("LATEST_DATE")){
						// Appended, so the caller should pass an empty builder; OpsPollingService
						// stores this text as the next PRE_DATE.
						latestDate.append(xmlPullParser.nextText());
					}
				}
				eventType = xmlPullParser.next();
			}
		} catch(IOException e){
			Log4z.fatal(e, "OpsConnector.receiveReceiveCount");
		} catch(XmlPullParserException e){
			Log4z.fatal(e, "OpsConnector.receiveReceiveCount");
		}

		Log4z.trace("### OpsConnector.receiveReceiveCount result: " + code);
		return code;
	}

	/**
	 * 14002：交通情報取得（WEB） リクエスト を送信します。
	 *
	 * @param lat  緯度
	 * @param lon  経度
	 * @param exclat EXCLAT に送信する値
	 * @param act 呼び出し元コンテキスト
	 * @return 受信XML 取得失敗時は空文字
	 */
	public String requestTrafficConditionWeb(String lat, String lon, String exclat, Context act) {
		StringBuilder recvStr = new StringBuilder();
		StringBuffer params = new StringBuffer();

		// XML構築
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")
				.append("<SPML><COMMON />")
				.append("<LAT>" + lat + "</LAT>")
				.append("<LON>" + lon + "</LON>")
				.append("<EXCLAT>" + exclat + "</EXCLAT>")
				.append("</SPML>");

		String result = "";

		// 送信
		int conn = httpConnector.requestXml(recvStr, "14002", params.toString(), act);
		if (conn == 1) {
			result = recvStr.toString();
		}

		Log4z.trace("### OpsConnector.requestTrafficConditionWeb result: " + result);
		return result;
	}

	/**
	 * 14002：交通情報取得（WEB） レスポンス を受信解析します。<br>
	 *
	 * @param xml 受信XML
	 * @param tag タグ名
	 * @return タグの値 取得失敗時は空文字
	 */
	public String receiveTrafficConditionWeb(String xml, String tag) {
		if (xml.equals("")) {
			return "";
		}

		String returnData = "";

		// XML解析
		XmlPullParser xmlPullParser = Xml.newPullParser();
		try {
			xmlPullParser.setInput(new StringReader(xml));
			int eventType = xmlPullParser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					String tagName = xmlPullParser.getName();
					// Exact, case-sensitive name match against any element. If the tag repeats,
					// the last occurrence's text is returned.
					if (tagName.equals(tag)) {
						returnData = xmlPullParser.nextText();
					}
				}
				eventType = xmlPullParser.next();
			}
		} catch (IOException e) {
			Log4z.fatal(e, "OpsConnector.receiveTrafficConditionWeb");
		} catch (XmlPullParserException e) {
			Log4z.fatal(e, "OpsConnector.receiveTrafficConditionWeb");
		}

		Log4z.trace("### OpsConnector.receiveTrafficConditionWeb result: " + returnData);
		return returnData;
	}
}
