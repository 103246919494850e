/*
 * Builds SPML request documents for numbered server operations, sends each one through a shared
 * HttpConnector, and parses the XML replies into model objects. Every request method follows the
 * same steps: it wraps an optional body in SPML with an empty COMMON element and calls requestXml
 * with a five-character operation code. It then returns the reply text only when that call yields
 * 1, and otherwise returns an empty string. The receive methods take that text, walk it with an
 * Android pull parser, and copy element text into holders supplied by the caller or into fresh
 * lists. They return the CODE value, a combined string or the filled holder. A caller pairs each
 * request with its matching receive method, passes the returned string straight through, and
 * reaches the single instance through getInstance.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.util.Xml;
import android.view.Display;

import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.LogSerPush;
import cn.co.alridor.smartGLINKSHIJI.util.LogSerPushDetail;
import cn.co.alridor.smartGLINKSHIJI.util.LogSerPushInter;
import cn.co.alridor.smartGLINKSHIJI.util.ModMessage;
import cn.co.alridor.smartGLINKSHIJI.util.ModMessageDetail;
import cn.co.alridor.smartGLINKSHIJI.util.ModTrafficLimit;
import cn.co.alridor.smartGLINKSHIJI.util.ModTrafficLimitCity;
import cn.co.alridor.smartGLINKSHIJI.util.ModTrafficLimitList;
import cn.co.alridor.smartGLINKSHIJI.util.PushMod;
import cn.co.alridor.smartGLINKSHIJI.util.PushModDate;
import cn.co.alridor.smartGLINKSHIJI.util.TrafficDetail;
import cn.co.alridor.smartGLINKSHIJI.util.TrafficList;
import cn.co.alridor.smartGLINKSHIJI.util.TrafficPeriodType;
import cn.co.alridor.smartGLINKSHIJI.util.TrafficReszone;
import cn.co.alridor.smartGLINKSHIJI.util.TrafficWays;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Apart from the connector reference the class keeps no state, and each method builds its own
 * buffers and parser on every call.
 */
public class TrafficConnector {

	/**
	 * Created eagerly when the class loads, so getInstance never returns null, and the JVM's class
	 * initialisation covers first use without any locking.
	 */
	private static TrafficConnector connector = new TrafficConnector();
	/**
	 * Set once in the private constructor and used by every request method to carry out the
	 * exchange with the server.
	 */
	private HttpConnector httpConnector = null;

	/**
	 * Result code strings of six characters, in the same form as the CODE element text the receive
	 * methods return; compare them with equals, because the parsed CODE is a new String from the
	 * parser and == would not match.
	 */
	public static final String RESULT_OK = "017000";
	public static final String RESULT_OK_MESSAGE = "020000";
	public static final String RESULT_OK_PUSH = "018000";
	public static final String RESULT_PHSU_SYSTEM = "218999";
	public static final String RESULT_PHSU_INPUT = "218122";
	public static final String RESULT_INPUT_ERROR = "217122";
	public static final String RESULT_PHSU_DB_1 = "218201";
	public static final String RESULT_PHSU_DB_2 = "218202";
	public static final String RESULT_PHSU_XML = "218110";
	public static final String RESULT_ERROR = "217999";
	public static final String RESULT_ERROR_PROPEMOVE = "117001";
	public static final String RESULT_XML_ERROR = "217110";
	public static final String RESULT_DB_ERROR = "201201";
	public static final String RESULT_DB_ACCESS_ERROR = "201202";
	public static final String RESULT_ID_PW_ERROR = "101002";
	public static final String RESULT_INPUT_PARAM_ERROR = "201122";
	public static final String RESULT_XML_FORMAT_ERROR = "201110";
	
	public static final String RESULT_DB_ERROR_NEW = "217201";
	public static final String RESULT_DB_ACCESS_ERROR_NEW = "217202";
	
	/**
	 * Several constants share a value: 117004, 217501 and 117401 each appear under more than one
	 * name, so a check against any of those names matches the same server code.
	 */
	public static final String RESULT_ERROR_LIST_117401 = "117401";
	public static final String RESULT_ERROR_LIST_217501 = "217501";
	
	public static final String RESULT_ERROR_LIST_117004 = "117004";
	
	public static final String RESULT_PUSH_STOP = "018001";
	public static final String RESULT_PUSH_CITY = "118001";
	public static final String RESULT_PUSH_CITY_PLATE = "118002";
	
	//--------交通受限界面返回--------------------------------
	public static final String RESULT_ERROR_TRAFFIC_LIMITING_117004 = "117004";
	
	public static final String RESULT_ERROR_TRAFFIC_LIMITING_217501 = "217501";
	
	public static final String RESULT_ERROR_TRAFFIC_LIMITING_117003 = "117003";
	
	public static final String RESULT_ERROR_TRAFFIC_LIMITING_117401 = "117401";
	
	public static final String RESULT_ERROR_TRAFFIC_PLATE_217501 = "217501";
	public static final String RESULT_ERROR_TRAFFIC_PLATE_117401 = "117401";
	
	/**
	 * Private, so the eager static field holds the only instance this class creates; the HTTP
	 * connector is fetched once here.
	 */
	private TrafficConnector() {
		httpConnector = HttpConnector.getInstance();
	}

	/**
	 * Returns the eagerly built shared instance, and every call returns the same object.
	 */
	public static TrafficConnector getInstance() {
		return connector;
	}

	/**
	 * Sends operation 18001 with nothing but COMMON, using a Service as the context. It returns
	 * the raw reply text when requestXml yields 1 and an empty string for any other result; the
	 * receive methods treat an empty string as no data.
	 */
	public String LonginServiceTime(Service service){

		StringBuilder strMessage = new StringBuilder();

		// strMessage is read back after requestXml as the reply body, and strXml holds the request
		// document built piece by piece.
		StringBuffer strXml = new StringBuffer();
		strXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		strXml.append("<SPML>");

		strXml.append("<COMMON/>");
		strXml.append("</SPML>");

		// Only a result of exactly 1 counts as success; any other value discards whatever
		// strMessage holds.
		int intResult = httpConnector.requestXml(strMessage, "18001", strXml.toString(), service);

		if( intResult == 1 ) {
			return strMessage.toString();
		}
		return "";
	}
	
	/**
	 * Sends operation 18003 carrying the given service type, inserted between the tags verbatim.
	 */
	public String LonginServiceContent(Service service, String strSERVICE_TYPE){
		
		StringBuilder strMessage = new StringBuilder();
		
		StringBuffer strXml = new StringBuffer();
		strXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		strXml.append("<SPML>");
		
		strXml.append("<COMMON/>");
		strXml.append("<SERVICE_TYPE>" + strSERVICE_TYPE + "</SERVICE_TYPE> ");
		strXml.append("</SPML>");
		
		int intResult = httpConnector.requestXml(strMessage, "18003", strXml.toString(), service);
		
		if( intResult == 1 ) {
			return strMessage.toString();
		}
		return "";
	}
	
	
	/**
	 * Sends operation 18002. Whatever the parameter names suggest, the first argument is written
	 * as SERVICE_TYPE and the second as INFO_ID.
	 */
	public String NotTrafficWay(Context context, String strPRE_INFO_NO, String strEND_TIME){
		
		StringBuilder strMessage = new StringBuilder();
		
		StringBuffer strXml = new StringBuffer();
		strXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		strXml.append("<SPML>");
		
		strXml.append("<COMMON/>");
		strXml.append("<SERVICE_TYPE>" + strPRE_INFO_NO + "</SERVICE_TYPE>");
		strXml.append("<INFO_ID>" +  strEND_TIME + "</INFO_ID>");
		strXml.append("</SPML>");
		
		int intResult = httpConnector.requestXml(strMessage, "18002", strXml.toString(), context);
		
		if( intResult == 1 ) {
			return strMessage.toString();
		}
		return "";
	}
	//============
	// 17006取得交通管制列表返回数据
	//
	//============
	
	public String receiveTrafficLimitCity(String strMessage, ArrayList<ModTrafficLimitCity> mlist) {
		// Parses a 17006 reply and returns the CODE text. It returns an empty string for an empty
		// message or when no CODE element appears, and after a parse error it returns the CODE
		// read before the failure.
		XmlPullParser xmlParser = null;
		String strResult = "";
		String strCOUNT = "0";

		// An empty message returns before any parser is made; a null message throws
		// NullPointerException here, because equals is called on it.
		if( strMessage.equals("") ) return "";

		xmlParser = Xml.newPullParser();

		try {
			xmlParser.setInput( new StringReader(strMessage) );
			int intEventType = xmlParser.getEventType();

			// The loop visits tags in document order until END_DOCUMENT; the only values carried
			// from one event to the next are strResult and strCOUNT.
			while(intEventType != XmlPullParser.END_DOCUMENT) {
				// mDetail only lives for one parser event, so no city is kept here
				ModTrafficLimitCity mDetail = null;
				
				switch(intEventType) {
				case XmlPullParser.START_TAG:
          String tmpName = xmlParser.getName();
					// nextText reads the element's text and leaves the parser on that element's
					// end tag, so the next() at the bottom of the loop steps past it. Leaf
					// elements such as CODE therefore never reach the END_TAG branch.
					if(tmpName.equals("CODE")) {
						strResult = xmlParser.nextText();
					}
					if(tmpName.equals("COUNT")) {
						strCOUNT = xmlParser.nextText();
					}
					// COUNT starts at "0", so the CITY_INFO checks run only after a COUNT element
					// with another value has been read.
					if(!strCOUNT.equals("0")){
						if(tmpName.equals("CITY_INFO")) {
							mDetail = new ModTrafficLimitCity();
						}
						if(mDetail != null) {
							if(tmpName.equals("CITY_CODE")) {
								mDetail.setmCity_Code(xmlParser.nextText());
							}
							if(tmpName.equals("CITY_NAME")) {
								mDetail.setmCity_Name(xmlParser.nextText());
							}
						}
					}
					break;
				case XmlPullParser.END_TAG:
					if("CITY_INFO".equals("")) {
							mlist.add(mDetail);
					}
           String tmpName1 = xmlParser.getName();
					break;
				default:
					break;
				}

				intEventType = xmlParser.next();
			}

		} catch(IOException e) {
			Log4z.fatal(e, "TrafficConnector.receiveSetPlateNumber");
		} catch(XmlPullParserException e) {
			Log4z.fatal(e, "TrafficConnector.receiveSetPlateNumber");
		}

		Log4z.trace("### TrafficConnector.receiveSetPlateNumber result: " + strResult);

		return strResult;
	}
	
	// 17006取得交通管制列表 mod返回数据
	public ArrayList<ModTrafficLimitCity> receiveTrafficLimitCityMod(String strMessage, ArrayList<ModTrafficLimitCity> mlist){
		// Parses a 17006 reply into city entries appended to the caller's list and returns that
		// same list, or null when the message is empty. Unlike receiveTrafficLimitCity it ignores
		// COUNT. For example, a reply with two CITY_INFO blocks appends two objects in document
		// order.
		ModTrafficLimitCity mDetail = null;
		XmlPullParser xmlParser = null;
		String strResult = "";

		if( strMessage.equals("") ) return null;

		xmlParser = Xml.newPullParser();

		try {
			xmlParser.setInput( new StringReader(strMessage) );
			int intEventType = xmlParser.getEventType();

			while(intEventType != XmlPullParser.END_DOCUMENT) {
				
				switch(intEventType) {
				case XmlPullParser.START_TAG:
          String tmpName = xmlParser.getName();
					if(tmpName.equals("CODE")) {
						strResult = xmlParser.nextText();
					}
					// Each CITY_INFO start creates a fresh object, and CITY_CODE or CITY_NAME tags
					// seen before the first CITY_INFO are skipped because mDetail is still null.
					if(tmpName.equals("CITY_INFO")) {
						mDetail = new ModTrafficLimitCity();
					}
					if(mDetail != null) {
						if(tmpName.equals("CITY_CODE")) {
							mDetail.setmCity_Code(xmlParser.nextText());
						}
						if(tmpName.equals("CITY_NAME")) {
							mDetail.setmCity_Name(xmlParser.nextText());
						}
					}
					break;
				case XmlPullParser.END_TAG:
           String tmpName1 = xmlParser.getName();
					// The city is added when its CITY_INFO closes. mDetail keeps pointing at it
					// until the next CITY_INFO start replaces it.
					if("CITY_INFO".equals(tmpName1)) {
							mlist.add(mDetail);
					}
					break;
				default:
					break;
				}

				intEventType = xmlParser.next();
			}

		} catch(IOException e) {
			// After a parse error the list keeps the cities completed so far and is still
			// returned.
			Log4z.fatal(e, "TrafficConnector.receiveSetPlateNumber");
		} catch(XmlPullParserException e) {
			Log4z.fatal(e, "TrafficConnector.receiveSetPlateNumber");
		}

		Log4z.trace("### TrafficConnector.receiveSetPlateNumber result: " + strResult);

		return mlist;
	}
	
	/**
	 * 17007 交通限制图片取得
	 */
	public String TrafficLimitingReturn( Context context, String strCODE ){
		
		// Sends operation 17007 for one city code together with the screen size. The context must
		// be an Activity, because it is cast to reach the window manager, and any other Context
		// throws ClassCastException.
		StringBuilder strMessage = new StringBuilder();
		
		StringBuffer strXml = new StringBuffer();
		strXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		strXml.append("<SPML>");
		
		strXml.append("<COMMON/>");
			
		int height;
		int width;
		Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		
		strXml.append("<CITY_CODE>" + strCODE + "</CITY_CODE>");
		// Height comes first: a display 1080 pixels wide and 1920 high is sent as 1920*1080.
		strXml.append("<RESOLUTION>" + height+"*"+width + "</RESOLUTION>");
		strXml.append("</SPML>");
	
		int intResult = httpConnector.requestXml(strMessage, "17007", strXml.toString(), context);
			
		if( intResult == 1 ) {
			return strMessage.toString();
		}
		return "";
	}

	/**
	 * 17006 取得可以限制地区列表
	 */
	public String requestTrafficLimitCity(Activity activity) {
		
		// Sends operation 17006 with an empty body; its reply is read by receiveTrafficLimitCity
		// or receiveTrafficLimitCityMod.
		StringBuilder strMessage = new StringBuilder();

		StringBuffer strXml = new StringBuffer();
		strXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		strXml.append("<SPML>");

		strXml.append("<COMMON/>");
		strXml.append("</SPML>");

		int intResult = httpConnector.requestXml(strMessage, "17006", strXml.toString(), activity);

		if( intResult == 1 ) {
			return strMessage.toString();
		}
		return "";
	}
	
	/**
	 * 17008 取得交通信息列表
	 */
	public String requestGetTrafficList(Context con) {
		
		// Sends operation 17008. COMMON is written here as an open and close pair, which any XML
		// reader treats the same as the self-closing form used elsewhere. The reply is read by
		// receiveGetTrafficList.
		StringBuilder strMessage = new StringBuilder();

		StringBuffer strXml = new StringBuffer();
		
		strXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		strXml.append("<SPML>");

		strXml.append("<COMMON></COMMON>");
		strXml.append("</SPML>");

		int intResult = httpConnector.requestXml(strMessage, "17008", strXml.toString(), con);

		if( intResult == 1 ) {
			return strMessage.toString();
		}
		return "";
	}
	
	/**
	 * 17009 上传本地是否发送交通信息数据(推送)
	 */
	public String requestSetTrafficListPush(Context context, boolean push) {
		
		StringBuilder strMessage = new StringBuilder();

		StringBuffer strXml = new StringBuffer();
		strXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		strXml.append("<SPML>");

		strXml.append("<COMMON/>");
		// true is sent as 1 and false as 0; receiveSetTrafficListPush reads the CODE of the reply.
		strXml.append("<PUSH_SWITCH>" + (push ? "1" : "0") + "</PUSH_SWITCH>");
		strXml.append("</SPML>");

		int intResult = httpConnector.requestXml(strMessage, "17009", strXml.toString(), context);

		if( intResult == 1 ) {
			return strMessage.toString();
		}
		return "";
	}
	
	
	/**
	 * 17002 发送获取车辆线路参数
	 */
	public String requestTrafficWay(Activity activity) {
		
		// Sends operation 17002 with an empty body; receiveTrafficWays parses the route list in
		// the reply.
		StringBuilder strMessage = new StringBuilder();

		StringBuffer strXml = new StringBuffer();
		strXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		strXml.append("<SPML>");

		strXml.append("<COMMON/>");
		strXml.append("</SPML>");

		int intResult = httpConnector.requestXml(strMessage, "17002", strXml.toString(), activity);

		if( intResult == 1 ) {
			return strMessage.toString();
		}
		return "";
	}
	
	/**
	 * 17004 车牌号码取得
	 */
	public String requestGetPlateNumber(Activity activity) {
		

		// Sends operation 17004; receiveGetPlateNumber pulls CAR_NUMBER out of the reply.
		StringBuilder strMessage = new StringBuilder();

		StringBuffer strXml = new StringBuffer();
		strXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		strXml.append("<SPML>");

		strXml.append("<COMMON/>");
		strXml.append("</SPML>");

		int intResult = httpConnector.requestXml(strMessage, "17004", strXml.toString(), activity);

		if( intResult == 1 ) {
			return strMessage.toString();
		}
		return "";
	}
	
	/**
	 * 17004 车牌号码取得 返回数据
	 * @param strMessage
	 * @param plateNumber 车牌号码
	 * @return
	 */
	public String receiveGetPlateNumber(String strMessage, StringBuffer plateNumber) {

		// Returns the CODE text and appends any CAR_NUMBER text to the caller's buffer. The buffer
		// is appended to, never cleared, so a reused buffer ends up with the old and new values
		// joined together.
		XmlPullParser xmlParser = null;
		String strResult = "";
		String strCOUNT = "0";

		if( strMessage.equals("") ) return "";

		xmlParser = Xml.newPullParser();

		try {
			xmlParser.setInput( new StringReader(strMessage) );
			int intEventType = xmlParser.getEventType();

			while(intEventType != XmlPullParser.END_DOCUMENT) {
				switch(intEventType) {
				case XmlPullParser.START_TAG:
					String tmpName = xmlParser.getName();
					if(tmpName.equals("CODE")) {
						strResult = xmlParser.nextText();
					}
					if(tmpName.equals("COUNT")) {
						strCOUNT = xmlParser.nextText();
					}
					// CAR_NUMBER is read only after a COUNT other than "0" has appeared earlier in
					// the document. For example, COUNT 1 followed by CAR_NUMBER appends the plate,
					// while COUNT 0 leaves the buffer untouched.
					if(!strCOUNT.equals("0") && tmpName.equals("CAR_NUMBER")) {
						// An empty element such as CAR_NUMBER/ appends nothing. isEmptyElementTag
						// is checked while the parser is still on the start tag, before nextText
						// would move it.
						plateNumber.append(xmlParser.isEmptyElementTag() ? "" : xmlParser.nextText());
					}
					break;
				case XmlPullParser.END_TAG:
					String tmpName1 = xmlParser.getName();
					break;
				default:
					break;
				}

				intEventType = xmlParser.next();
			}

		} catch(IOException e) {
			Log4z.fatal(e, "TrafficConnector.receiveGetPlateNumber");
		} catch(XmlPullParserException e) {
			Log4z.fatal(e, "TrafficConnector.receiveGetPlateNumber");
		}

		Log4z.trace("### TrafficConnector.receiveGetPlateNumber result: " + strResult);

		return strResult;
	}
	
	/**
	 * 17005 车牌号码设定
	 * @param context
	 * @param plateNumber 车牌号码
	 */
	public String requestSetPlateNumber(Context context, String plateNumber) {
		// Sends operation 17005 with the plate text inserted verbatim; a null plate becomes the
		// literal text null through string concatenation. receiveSetPlateNumber reads the CODE of
		// the reply.
		StringBuilder strMessage = new StringBuilder();
		StringBuffer strXml = new StringBuffer();
		strXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		strXml.append("<SPML>");
		strXml.append("<COMMON/>");
		strXml.append("<CAR_NUMBER>" + plateNumber + "</CAR_NUMBER>");
		strXml.append("</SPML>");
		int intResult = httpConnector.requestXml(strMessage, "17005", strXml.toString(), context);

		if( intResult == 1 ) {
			return strMessage.toString();
		}
		return "";
	}

	/**
	 * 17003 删除预想线路
	 */
	public String DeleteTrafficWay(Activity activity, String PRE_INFO_NO) {
		
		// Sends operation 17003 for the single route number given as PRE_INFO_NO.
		StringBuilder strMessage = new StringBuilder();

		StringBuffer strXml = new StringBuffer();
		strXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		strXml.append("<SPML>");

		strXml.append("<COMMON/>");
		strXml.append("<PRE_INFO_NO>" + PRE_INFO_NO + "</PRE_INFO_NO>");
		strXml.append("</SPML>");

		int intResult = httpConnector.requestXml(strMessage, "17003", strXml.toString(), activity);

		if( intResult == 1 ) {
			return strMessage.toString();
		}
		return "";
	}
	
	/**
	 * 20001 取得本地消息列表 
	 * 	取得已发布信息列表
	 */
	public String GetMessageContent(Activity activity, String ISSUEDATE_NO, String string) {
		
		// Sends operation 20001 with the given ISSUEDATE_NO; getMessageList parses the reply.
		StringBuilder strMessage = new StringBuilder();

		StringBuffer strXml = new StringBuffer();
		strXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		strXml.append("<SPML>");

		strXml.append("<COMMON/>");
		
		strXml.append("<ISSUEDATE_NO>" + ISSUEDATE_NO + "</ISSUEDATE_NO>");
		//0新1清空
		if(string.equals("1")){
			// CLEAR is added only for the exact string 1. Any other value, including 0, sends no
			// CLEAR element, and a null flag throws NullPointerException at the check.
			strXml.append("<CLEAR>1</CLEAR>");
		}
		
		strXml.append("</SPML>");

		int intResult = httpConnector.requestXml(strMessage, "20001", strXml.toString(), activity);

		if( intResult == 1 ) {
			return strMessage.toString();
		}
		return "";
	}
	
	/**
	 * G2002 观光信息一览取得
	 * 	观光信息一览取得接口
	 */
	public String GetTouristMessageContent(Activity activity, String ISSUEDATE_NO, String string) {
		
		// Builds the same body as GetMessageContent but sends it as operation G2002, so the same
		// ISSUEDATE_NO and CLEAR rules apply.
		StringBuilder strMessage = new StringBuilder();

		StringBuffer strXml = new StringBuffer();
		strXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		strXml.append("<SPML>");

		strXml.append("<COMMON/>");
		
		strXml.append("<ISSUEDATE_NO>" + ISSUEDATE_NO + "</ISSUEDATE_NO>");
		//0新1清空
		if(string.equals("1")){
			strXml.append("<CLEAR>1</CLEAR>");
		}
		
		strXml.append("</SPML>");

		int intResult = httpConnector.requestXml(strMessage, "G2002", strXml.toString(), activity);

		if( intResult == 1 ) {
			return strMessage.toString();
		}
		return "";
	}
	
	/**
	 * 17001 预想线路追加
	 */
	public String UpdateTrafficConnector(Context context, String[] strValue) {

		// Sends operation 17001 with one DETAIL filled from strValue by position. Index 0 is the
		// route number, 1 to 3 the start name, longitude and latitude, 4 to 6 the same for the
		// destination, 7 the start time, and 8 to 14 Monday through Sunday. The array needs at
		// least 15 entries or ArrayIndexOutOfBoundsException is thrown; any further entries are
		// ignored.
		StringBuilder strMessage = new StringBuilder();

		StringBuffer strXml = new StringBuffer();
		strXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		strXml.append("<SPML>");

		strXml.append("<COMMON/>");

		strXml.append("<DETAIL>");
		
		// These tag names match the ones receiveTrafficWays and LoginServicePush read back for a
		// route.
		strXml.append("<PRE_INFO_NO>" + strValue[0] + "</PRE_INFO_NO>");
		strXml.append("<STARTING>" + strValue[1] + "</STARTING>");
		strXml.append("<STARTING_LON>" + strValue[2] + "</STARTING_LON>");
		strXml.append("<STARTING_LAT>" + strValue[3] + "</STARTING_LAT>");
		strXml.append("<DESTINATION>" + strValue[4] + "</DESTINATION>");
		strXml.append("<DESTINATION_LON>" + strValue[5] + "</DESTINATION_LON>");
		strXml.append("<DESTINATION_LAT>" + strValue[6] + "</DESTINATION_LAT>");
		strXml.append("<STARTING_TIME>" + strValue[7] + "</STARTING_TIME>");
		strXml.append("<MONDAY>" + strValue[8] + "</MONDAY>");
		strXml.append("<TUESDAY>" + strValue[9] + "</TUESDAY>");
		strXml.append("<WEDNESDAY>" + strValue[10] + "</WEDNESDAY> ");
		strXml.append("<THURSDAY>" + strValue[11] + "</THURSDAY>");
		strXml.append("<FRIDAY>" + strValue[12] + "</FRIDAY>");
		strXml.append("<SATURDAY>" + strValue[13] + "</SATURDAY>");
		strXml.append("<SUNDAY>" + strValue[14] + "</SUNDAY>");
		
		strXml.append("</DETAIL>");
		strXml.append("</SPML>");

		int intResult = httpConnector.requestXml(strMessage, "17001", strXml.toString(), context);

		if( intResult == 1 ) {
			return strMessage.toString();
		}
		return "";
	}

	/**
	 * 17005 车牌号码设定 返回数据
	 * @return
	 */
	public String receiveSetPlateNumber(String strMessage) {

		// Returns only the CODE text of a reply, or an empty string when the message is empty or
		// has no CODE. All other elements pass through untouched, so any reply shape works as long
		// as it carries CODE.
		XmlPullParser xmlParser = null;
		String strResult = "";

		if( strMessage.equals("") ) return "";

		xmlParser = Xml.newPullParser();

		try {
			xmlParser.setInput( new StringReader(strMessage) );
			int intEventType = xmlParser.getEventType();

			while(intEventType != XmlPullParser.END_DOCUMENT) {
				switch(intEventType) {
				case XmlPullParser.START_TAG:
          String tmpName = xmlParser.getName();
					if(tmpName.equals("CODE")) {
						strResult = xmlParser.nextText();
					}
					break;
				case XmlPullParser.END_TAG:
          String tmpName1 = xmlParser.getName();
					break;
				default:
					break;
				}

				intEventType = xmlParser.next();
			}

		} catch(IOException e) {
			Log4z.fatal(e, "TrafficConnector.receiveSetPlateNumber");
		} catch(XmlPullParserException e) {
			Log4z.fatal(e, "TrafficConnector.receiveSetPlateNumber");
		}

		Log4z.trace("### TrafficConnector.receiveSetPlateNumber result: " + strResult);

		return strResult;
	}

	/**
	 * 20001 取得本地消息列表
	 * @param strMessage
	 * @return
	 */
	public ModMessage getMessageList(String strMessage) {
		// Parses a 20001 reply into a new ModMessage holding CODE, COUNT, ISSUEDATE_NO and a list
		// of DETAIL entries. It returns null for an empty message and a ModMessage in every other
		// case, even after a parse error, because the list is attached after the try block.
		ModMessage mMessage = new ModMessage();
		List<ModMessageDetail> mList = new ArrayList<ModMessageDetail>();
		ModMessageDetail mDetail = null;
		XmlPullParser xmlParser = null;
		String strResult = "";

		if( strMessage.equals("") ) return null;

		xmlParser = Xml.newPullParser();

		try {
			xmlParser.setInput( new StringReader(strMessage) );
			int intEventType = xmlParser.getEventType();

			while(intEventType != XmlPullParser.END_DOCUMENT) {
				switch(intEventType) {
				case XmlPullParser.START_TAG:
          String tmpName = xmlParser.getName();
					if(tmpName.equals("CODE")) {
						strResult = xmlParser.nextText();
						// CODE is kept in strResult for the trace log and also stored on the
						// message.
						mMessage.setCODE(strResult);
					}
					if(tmpName.equals("COUNT")) {
						mMessage.setCOUNT(xmlParser.nextText());
					}
					if(tmpName.equals("ISSUEDATE_NO")) {
						mMessage.setISSUEDATE_NO(xmlParser.nextText());
					}
					if(tmpName.equals("DETAIL")) {
						mDetail = new ModMessageDetail();
					}
					// This break leaves only the switch, not the loop, so picture tags before the
					// first DETAIL are ignored and parsing carries on.
					if(mDetail == null) break;
					if(tmpName.equals("PIC_TITLE")) {
						mDetail.setPic_Title(xmlParser.nextText());
					}
					if(tmpName.equals("PIC_NAME")) {
						mDetail.setPic_name(xmlParser.nextText());
					}
					if(tmpName.equals("WEB_URL")) {
						mDetail.setWeb_Url(xmlParser.nextText());
					}
					break;
				case XmlPullParser.END_TAG:
          String tmpName1 = xmlParser.getName();
					// A DETAIL entry is added when its tag closes. mDetail is not cleared
					// afterwards, but the next DETAIL start replaces it.
					if("DETAIL".equals(tmpName1) && mDetail != null) mList.add(mDetail);
					break;
				default:
					break;
				}

				intEventType = xmlParser.next();
			}

		} catch(IOException e) {
			Log4z.fatal(e, "TrafficConnector.receiveSetPlateNumber");
		} catch(XmlPullParserException e) {
			Log4z.fatal(e, "TrafficConnector.receiveSetPlateNumber");
		}

		Log4z.trace("### TrafficConnector.receiveSetPlateNumber result: " + strResult);

		mMessage.setmDetails(mList);
		return mMessage;
	}
	
	//============
	// 17007 交通管制
	//
	//============
	
	public String receiveTrafficLimiting(String strMessage, ModTrafficLimit mTraffic) {
		// Parses a 17007 reply into the caller's ModTrafficLimit and returns CODE and COUNT joined
		// by a comma. For example, CODE 017000 with COUNT 2 returns 017000,2, and with no COUNT
		// element the second part stays 0. An empty message returns an empty string with no comma.
		ModTrafficLimitList mDetail = null;
		XmlPullParser xmlParser = null;
		String strResult = "";
		String strCOUNT = "0";
		ArrayList<ModTrafficLimitList> list = new ArrayList<ModTrafficLimitList>();

		if( strMessage.equals("") ) return "";

		xmlParser = Xml.newPullParser();

		try {
			
			xmlParser.setInput( new StringReader(strMessage) );
			int intEventType = xmlParser.getEventType();

			while(intEventType != XmlPullParser.END_DOCUMENT) {
				
				switch(intEventType) {
				case XmlPullParser.START_TAG:
          String tmpName = xmlParser.getName();
					if(tmpName.equals("CODE")) {
						strResult = xmlParser.nextText();
					}
					if(tmpName.equals("COUNT")) {
						strCOUNT = xmlParser.nextText();
					}
					// City and column fields are copied only after a non-zero COUNT has been read,
					// while the FUTURE_ fields further down are copied whatever COUNT says.
					if(!strCOUNT.equals("0")){
						if(tmpName.equals("PIC_UPDATE_DATE")) {
							mTraffic.setmPic_Update_Date(xmlParser.nextText());
						}
						if(tmpName.equals("CITY_CODE")) {
							mTraffic.setmCity_Code(xmlParser.nextText());
						}
						if(tmpName.equals("CITY_NAME")) {
							mTraffic.setmCity_Name(xmlParser.nextText());
						}
						if(tmpName.equals("INFO")) {
							mTraffic.setmInfo(xmlParser.nextText());
						}
						if(tmpName.equals("PIC_URL")) {
							mTraffic.setmPic_Url(xmlParser.nextText());
						}
						if(tmpName.equals("PERIOD")) {
							mTraffic.setmPeriod(xmlParser.nextText());
						}
						if(tmpName.equals("COLUM_TYPE")) {
							mTraffic.setmColum_Type(xmlParser.nextText());
						}
						// Each COLUM_CONTENT start opens a new column entry, and COLUM_NO,
						// COLUM_TITLE or COLUM_VALUE seen before the first one are dropped.
						if(tmpName.equals("COLUM_CONTENT")) {
							mDetail = new ModTrafficLimitList();
						}
						if(mDetail != null) {
							if(tmpName.equals("COLUM_NO")) {
								mDetail.setmColum_No(xmlParser.nextText());
							}
							if(tmpName.equals("COLUM_TITLE")) {
								mDetail.setmColum_Title(xmlParser.nextText());
							}
							if(tmpName.equals("COLUM_VALUE")) {
								mDetail.setmColum_Value(xmlParser.nextText());
							}
						}
					}
					if(tmpName.equals("FUTURE_TITLE")) {
						mTraffic.setMfutureTitle(xmlParser.nextText());
					}
					if(tmpName.equals("FUTURE_PERIOD")) {
						mTraffic.setMfuturePeriod(xmlParser.nextText());
					}
					if(tmpName.equals("FUTURE_INFO")) {
						mTraffic.setMfutureInfo(xmlParser.nextText());
					}
					break;
				case XmlPullParser.END_TAG:
          String tmpName1 = xmlParser.getName();
					// A column is added to the list when its COLUM_CONTENT closes; the next
					// COLUM_CONTENT start replaces mDetail.
					if("COLUM_CONTENT".equals(tmpName1) && mDetail != null) {
							list.add(mDetail);
					}
					break;
				default:
					break;
				}

				intEventType = xmlParser.next();
			}
			
			// The column list is attached only when parsing finishes without an exception; after
			// an error mTraffic keeps any scalar fields already set but gets no new list.
			mTraffic.setmListTrLi(list);

		} catch(IOException e) {
			Log4z.fatal(e, "TrafficConnector.receiveSetPlateNumber");
		} catch(XmlPullParserException e) {
			Log4z.fatal(e, "TrafficConnector.receiveSetPlateNumber");
		}

		Log4z.trace("### TrafficConnector.receiveSetPlateNumber result: " + strResult);

		return (strResult+","+strCOUNT);
	}
	
	/**
	 * 17008 取得交通信息列表
	 * @param strMessage
	 * @return
	 */
	public String receiveGetTrafficList(String strMessage, TrafficList trafficlists) {

		// Parses a 17008 reply into the caller's TrafficList along the nesting PERIOD_TYPES,
		// PERIOD_TYPE, DETAILS, DETAIL, RESZONES, RESZONE. Each level has a current object and a
		// list; start tags create them, and end tags add the current object to its parent list.
		// For PERIOD_TYPE, DETAIL and RESZONE the end tag also resets the current object to null.
		// The method returns the CODE text; parse errors are swallowed without logging, and the
		// CODE read so far is returned.
		XmlPullParser xmlParser = null;
		String strResult = "";
		
		TrafficPeriodType detailsType = null;
		ArrayList<TrafficPeriodType> detailsTypes = null;
		TrafficDetail trafficlist = null;
		ArrayList<TrafficDetail> trafficlistss = null;
		TrafficReszone reszonedetail = null;
		ArrayList<TrafficReszone> reszonedetails = null;
		
		if( strMessage.equals("") ) return "";

		xmlParser = Xml.newPullParser();

		try {
			xmlParser.setInput( new StringReader(strMessage) );
			int intEventType = xmlParser.getEventType();
			
			while(intEventType != XmlPullParser.END_DOCUMENT) {
				switch(intEventType) {
				case XmlPullParser.START_TAG:
					String tmpName = xmlParser.getName();
					if(tmpName.equals("CODE")) {
						strResult = xmlParser.nextText();
						trafficlists.setCODE(strResult);
					}
					if(tmpName.equals("PUSH_SWITCH")) {
						trafficlists.setPUSH_SWITCH(xmlParser.nextText());
					}
					if(tmpName.equals("PERIOD_TYPES")) {
						detailsTypes = new ArrayList<TrafficPeriodType>();
					}
					if(tmpName.equals("PERIOD_TYPE")) {
						detailsType = new TrafficPeriodType();
					}
					// TYPE and COUNT are read only inside an open PERIOD_TYPE, so a COUNT outside
					// any period type is ignored.
					if(detailsType != null) {
						if(tmpName.equals("TYPE")) {
							detailsType.setTYPE(xmlParser.nextText());
						}
						if(tmpName.equals("COUNT")) {
							detailsType.setCOUNT(xmlParser.nextText());
						}
						if(tmpName.equals("DETAILS")) {
							trafficlistss = new ArrayList<TrafficDetail>();
						}
						if(tmpName.equals("DETAIL")) {
							trafficlist = new TrafficDetail();
						}
						// Route fields, INFO among them, are read only while a DETAIL is open
						// inside a period type; trafficlist goes back to null when that DETAIL
						// closes.
						if(trafficlist != null) {
							if(tmpName.equals("ID")) {
								trafficlist.setID(xmlParser.nextText());
							}
							if(tmpName.equals("TITLE")) {
								trafficlist.setTITLE(xmlParser.nextText());
							}
							if(tmpName.equals("STR_DATE")) {
								trafficlist.setSTR_DATE(xmlParser.nextText());
							}
							if(tmpName.equals("END_DATE")) {
								trafficlist.setEND_DATE(xmlParser.nextText());
							}
							if(tmpName.equals("MARK_TYPE")) {
								trafficlist.setMARK_TYPE(xmlParser.nextText());
							}
							if(tmpName.equals("INFO")) {
								trafficlist.setINFO(xmlParser.nextText());
							}
							if(tmpName.equals("MARK_POINT_LON")) {
								trafficlist.setMARK_POINT_LON(xmlParser.nextText());
							}
							if(tmpName.equals("MARK_POINT_LAT")) {
								trafficlist.setMARK_POINT_LAT(xmlParser.nextText());
							}
							
							if(tmpName.equals("RESZONES")) {
								reszonedetails = new ArrayList<TrafficReszone>();
							}
							
							if(tmpName.equals("RESZONE")) {
								reszonedetail = new TrafficReszone();
							}
							// ZONE_NO and POINT_LIST go to the open RESZONE, and POINT_LIST is
							// stored as one string without being split.
							if(reszonedetail != null) {
								if(tmpName.equals("ZONE_NO")) {
									reszonedetail.setZONE_NO(xmlParser.nextText());
								}
								if(tmpName.equals("POINT_LIST")) {
									reszonedetail.setPOINT_LIST(xmlParser.nextText());
								}
							}
						}
					}
					break;
				case XmlPullParser.END_TAG:
					String tmpName1 = xmlParser.getName();
					// End tags unwind the nesting from the innermost level outward. A zone joins
					// its list, the zone list is set on its detail, the detail joins the detail
					// list, the detail list is set on its period type, and the period type joins
					// the top list.
					if("RESZONE".equals(tmpName1) && reszonedetails != null) {
						reszonedetails.add(reszonedetail);
						reszonedetail = null;
					}
					if("RESZONES".equals(tmpName1) && trafficlist != null) {
						trafficlist.setRESZONES(reszonedetails);
					}
					
					if("DETAIL".equals(tmpName1) && trafficlistss != null) {
						trafficlistss.add(trafficlist);
						trafficlist = null;
					}
					if("DETAILS".equals(tmpName1) && detailsType != null) {
						detailsType.setDETAILS(trafficlistss);
					}
					if("PERIOD_TYPE".equals(tmpName1) && detailsTypes != null) {
						detailsTypes.add(detailsType);
						detailsType = null;
					}
					// The closing PERIOD_TYPES hands the list to the holder. Without a
					// PERIOD_TYPES element, setmPeriodTypeList is never called and the holder
					// keeps whatever list it had before.
					if("PERIOD_TYPES".equals(tmpName1)) {
						trafficlists.setmPeriodTypeList(detailsTypes);
					}
					break;
				default:
					break;
				}

				intEventType = xmlParser.next();
			}

			return strResult;
		} catch(IOException | XmlPullParserException e) {
			// Either kind of parse failure returns the CODE read so far, and the TrafficList may
			// hold a partly filled structure.
			return strResult;
		}
	}
	
	/**
	 * 17009 上传本地是否发送交通信息数据
	 * @param strMessage
	 * @return
	 */
	public String receiveSetTrafficListPush(String strMessage) {

		// Returns the CODE of a 17009 reply, or an empty string for an empty message.
		XmlPullParser xmlParser = null;
		String strResult = "";

		if( strMessage.equals("") ) return "";

		xmlParser = Xml.newPullParser();

		try {
			xmlParser.setInput( new StringReader(strMessage) );
			int intEventType = xmlParser.getEventType();

			while(intEventType != XmlPullParser.END_DOCUMENT) {
				switch(intEventType) {
				case XmlPullParser.START_TAG:
          String tmpName = xmlParser.getName();
					if(tmpName.equals("CODE")) {
						strResult = xmlParser.nextText();
					}
					break;
				case XmlPullParser.END_TAG:
          String tmpName1 = xmlParser.getName();
					break;
				default:
					break;
				}

				intEventType = xmlParser.next();
			}

		} catch(Exception e) {
			// Any exception is caught here, not only parser and I/O errors; it is logged, and the
			// CODE read so far is returned.
			Log4z.fatal(e, "TrafficConnector.receiveGetTrafficList");
		}

		Log4z.trace("### TrafficConnector.receiveSetPlateNumber result: " + strResult);

		return strResult;
	}
	
	/**
	 * Parses a reply into the caller's LogSerPush. It reads CODE, COUNT and ADVANCE_TIME wherever
	 * they appear, INTERVAL blocks with SERVICE_TYPE and INTERVAL_TIME, and DETAIL blocks with the
	 * same route fields as receiveTrafficWays. It returns the same object, or null for an empty
	 * message.
	 */
	public LogSerPush LoginServicePush(String strMessage, LogSerPush servicePush){
		LogSerPushInter servicePushInter = null;
		List<LogSerPushInter> serviceInter = new ArrayList<LogSerPushInter>();
		LogSerPushDetail servicePushDetail = null;
		List<LogSerPushDetail> serviceDetail = new ArrayList<LogSerPushDetail>();
		
		XmlPullParser xmlParser = null;
		String strResult = "";

		// An empty message returns null rather than the holder that was passed in, so callers must
		// check for null before using the result.
		if( strMessage.equals("") ) return null;

		xmlParser = Xml.newPullParser();

		try {
			xmlParser.setInput( new StringReader(strMessage) );
			int intEventType = xmlParser.getEventType();

			while(intEventType != XmlPullParser.END_DOCUMENT) {
				switch(intEventType) {
				case XmlPullParser.START_TAG:
          String tmpName = xmlParser.getName();
					if(tmpName.equals("CODE")) {
						strResult = xmlParser.nextText();
						servicePush.setCODE(strResult);
					}
					if(tmpName.equals("COUNT")) {
						servicePush.setCOUNT(xmlParser.nextText());
					}
					if(tmpName.equals("ADVANCE_TIME")) {
						servicePush.setADVANCE_TIME(xmlParser.nextText());
					}
					
					// Each INTERVAL start creates the next interval; the previous one is not
					// cleared when it closes.
					if(tmpName.equals("INTERVAL")) {
						servicePushInter = new LogSerPushInter();
					}
					if(servicePushInter != null){
						if(tmpName.equals("SERVICE_TYPE")) {
							servicePushInter.setSERVICE_TYPE(xmlParser.nextText());
						}
						if(tmpName.equals("INTERVAL_TIME")) {
							servicePushInter.setINTERVAL_TIME(xmlParser.nextText());
						}
					}
					
					if(tmpName.equals("DETAIL")) {
						servicePushDetail = new LogSerPushDetail();
					}
					if(servicePushDetail != null){
						if(tmpName.equals("PRE_INFO_NO")) {
							servicePushDetail.setPRE_INFO_NO(xmlParser.nextText());
						}
						if(tmpName.equals("STARTING")) {
							servicePushDetail.setSTARTING(xmlParser.nextText());
						}
						if(tmpName.equals("STARTING_LON")) {
							servicePushDetail.setSTARTING_LON(xmlParser.nextText());
						}
						if(tmpName.equals("STARTING_LAT")) {
							servicePushDetail.setSTARTING_LAT(xmlParser.nextText());
						}
						if(tmpName.equals("DESTINATION")) {
							servicePushDetail.setDESTINATION(xmlParser.nextText());
						}
						if(tmpName.equals("DESTINATION_LON")) {
							servicePushDetail.setDESTINATION_LON(xmlParser.nextText());
						}
						if(tmpName.equals("DESTINATION_LAT")) {
							servicePushDetail.setDESTINATION_LAT(xmlParser.nextText());
						}
						if(tmpName.equals("STARTING_TIME")) {
							servicePushDetail.setSTARTING_TIME(xmlParser.nextText());
						}
						if(tmpName.equals("MONDAY")) {
							servicePushDetail.setMONDAY(xmlParser.nextText());
						}
						if(tmpName.equals("TUESDAY")) {
							servicePushDetail.setTUESDAY(xmlParser.nextText());
						}
						if(tmpName.equals("WEDNESDAY")) {
							servicePushDetail.setWEDNESDAY(xmlParser.nextText());
						}
						if(tmpName.equals("THURSDAY")) {
							servicePushDetail.setTHURSDAY(xmlParser.nextText());
						}
						if(tmpName.equals("FRIDAY")) {
							servicePushDetail.setFRIDAY(xmlParser.nextText());
						}
						if(tmpName.equals("SATURDAY")) {
							servicePushDetail.setSATURDAY(xmlParser.nextText());
						}
						if(tmpName.equals("SUNDAY")) {
							servicePushDetail.setSUNDAY(xmlParser.nextText());
						}
					}
					
					break;
				case XmlPullParser.END_TAG:
          String tmpName1 = xmlParser.getName();
          
          	// Intervals and details are added to their lists as their tags close.
          	if("INTERVAL".equals(tmpName1)){
          		serviceInter.add(servicePushInter);
          	}
          	if("DETAIL".equals(tmpName1)){
          		serviceDetail.add(servicePushDetail);
          	}
          	
					break;
				default:
					break;
				}

				intEventType = xmlParser.next();
			}
			
			// Both lists are attached only after the whole document parses. After a parse error
			// neither is set, but servicePush still comes back with whatever scalar fields were
			// read.
			servicePush.setmDetail(serviceDetail);
			servicePush.setmInterval(serviceInter);

		} catch(IOException e) {
			Log4z.fatal(e, "TrafficConnector.receiveSetPlateNumber");
		} catch(XmlPullParserException e) {
			Log4z.fatal(e, "TrafficConnector.receiveSetPlateNumber");
		}

		Log4z.trace("### TrafficConnector.receiveSetPlateNumber result: " + strResult);

		return servicePush;
	}
	
	
	/**
	 * Parses a push reply into the caller's PushMod: CODE, COUNT and SERVICE_TYPE, plus one
	 * PushModDate per DETAIL with INFO_ID and PUSH_INFO. It returns the same PushMod, or null for
	 * an empty message, and the list is set only when parsing completes.
	 */
	public PushMod PushModJ(String strMessage, PushMod pushMod){
		
		PushModDate pushModDate = null;
		ArrayList<PushModDate> pushList = new ArrayList<PushModDate>();
		
		XmlPullParser xmlParser = null;
		String strResult = "";

		if( strMessage.equals("") ) return null;

		xmlParser = Xml.newPullParser();

		try {
			xmlParser.setInput( new StringReader(strMessage) );
			int intEventType = xmlParser.getEventType();

			while(intEventType != XmlPullParser.END_DOCUMENT) {
				switch(intEventType) {
				case XmlPullParser.START_TAG:
          String tmpName = xmlParser.getName();
					if(tmpName.equals("CODE")) {
						strResult = xmlParser.nextText();
						pushMod.setCODE(strResult);
					}
					if(tmpName.equals("COUNT")) {
						pushMod.setCOUNT(xmlParser.nextText());
					}
					if(tmpName.equals("SERVICE_TYPE")) {
						pushMod.setSERVICE_TYPE(xmlParser.nextText());
					}
					if(tmpName.equals("DETAIL")) {
						pushModDate = new PushModDate();
					}
					if(pushModDate != null) {
						if(tmpName.equals("INFO_ID")) {
							pushModDate.setINFO_ID(xmlParser.nextText());
						}
						if(tmpName.equals("PUSH_INFO")) {
							pushModDate.setPUSH_INFO(xmlParser.nextText());
						}
					}
					break;
				case XmlPullParser.END_TAG:
          String tmpName1 = xmlParser.getName();
					// Each closing DETAIL adds the current entry. pushModDate is not cleared
					// afterwards; the next DETAIL start creates the following one.
					if("DETAIL".equals(tmpName1)) {
						pushList.add(pushModDate);
					}
					break;
				default:
					break;
				}

				intEventType = xmlParser.next();
			}
			
			pushMod.setmList(pushList);

		} catch(IOException e) {
			Log4z.fatal(e, "TrafficConnector.receiveSetPlateNumber");
		} catch(XmlPullParserException e) {
			Log4z.fatal(e, "TrafficConnector.receiveSetPlateNumber");
		}

		Log4z.trace("### TrafficConnector.receiveSetPlateNumber result: " + strResult);

		return pushMod;
	}
	
	/**
	 * Parses the second push reply layout into the same PushMod and PushModDate types as PushModJ,
	 * with many more detail fields and no SERVICE_TYPE. Empty input returns null, and the list is
	 * attached only on a clean parse.
	 */
	public PushMod PushModJNew(String strMessage, PushMod pushMod){
		
		PushModDate pushModDate = null;
		ArrayList<PushModDate> pushList = new ArrayList<PushModDate>();
		
		XmlPullParser xmlParser = null;
		String strResult = "";

		if( strMessage.equals("") ) return null;

		xmlParser = Xml.newPullParser();

		try {
			xmlParser.setInput( new StringReader(strMessage) );
			int intEventType = xmlParser.getEventType();

			while(intEventType != XmlPullParser.END_DOCUMENT) {
				switch(intEventType) {
				case XmlPullParser.START_TAG:
          String tmpName = xmlParser.getName();
					if(tmpName.equals("CODE")) {
						strResult = xmlParser.nextText();
						pushMod.setCODE(strResult);
					}
					if(tmpName.equals("COUNT")) {
						pushMod.setCOUNT(xmlParser.nextText());
					}
					
					if(tmpName.equals("DETAIL")) {
						pushModDate = new PushModDate();
					}
					if(pushModDate != null) {
						if(tmpName.equals("INFO_ID")) {
							pushModDate.setINFO_ID(xmlParser.nextText());
						}
						// INFO_TITLE is stored through setPUSH_INFO and INFO_TYPE through
						// setPUSH_TYPE, so code reading a PushModDate finds the title in the same
						// field PushModJ fills from PUSH_INFO.
						if(tmpName.equals("INFO_TITLE")) {
							pushModDate.setPUSH_INFO(xmlParser.nextText());
						}
						if(tmpName.equals("INFO_TYPE")) {
							pushModDate.setPUSH_TYPE(xmlParser.nextText());
						}
						if(tmpName.equals("INFO_CITYCODE")) {
							pushModDate.setINFO_CITYCODE(xmlParser.nextText());
						}
						if(tmpName.equals("INFO_CITYNAME")) {
							pushModDate.setINFO_CITYNAME(xmlParser.nextText());
						}
						if(tmpName.equals("INFO_PAGE")) {
							pushModDate.setINFO_PAGE(xmlParser.nextText());
						}
						if(tmpName.equals("INFO_O_NAME")) {
							pushModDate.setINFO_O_NAME(xmlParser.nextText());
						}
						if(tmpName.equals("INFO_D_NAME")) {
							pushModDate.setINFO_D_NAME(xmlParser.nextText());
						}
						
						if(tmpName.equals("INFO_O_LATLON")) {
							pushModDate.setINFO_O_LATLON(xmlParser.nextText());
						}
						if(tmpName.equals("INFO_D_LATLON")) {
							pushModDate.setINFO_D_LATLON(xmlParser.nextText());
						}
						if(tmpName.equals("INFO_ROUTEID")) {
							pushModDate.setINFO_ROUTEID(xmlParser.nextText());
						}
						if(tmpName.equals("INFO_ROUTE_TYPE")) {
							pushModDate.setINFO_ROUTE_TYPE(xmlParser.nextText());
						}
						
					}
					break;
				case XmlPullParser.END_TAG:
          String tmpName1 = xmlParser.getName();
					if("DETAIL".equals(tmpName1)) {
						pushList.add(pushModDate);
					}
					break;
				default:
					break;
				}
				intEventType = xmlParser.next();
			}
			pushMod.setmList(pushList);
		} catch(IOException e) {
			Log4z.fatal(e, "TrafficConnector.receiveSetPlateNumber");
		} catch(XmlPullParserException e) {
			Log4z.fatal(e, "TrafficConnector.receiveSetPlateNumber");
		}
		Log4z.trace("### TrafficConnector.receiveSetPlateNumber result: " + strResult);
		return pushMod;
	}
	
	
	//============
	// 17002 车辆线路列表数据
	//
	//============

	/**
	 * 17002 车辆线路列表数据
	 * @param strMessage
	 * @return 
	 */
	public String receiveTrafficWays(String strMessage, ArrayList<TrafficWays> mtrws) {
		// Parses a 17002 reply, appending one TrafficWays per DETAIL to the caller's list, and
		// returns the CODE text, or an empty string for an empty message.
		TrafficWays mTrws = null;
		XmlPullParser xmlParser = null;
		String strResult = "";
		String strCOUNT = "0";

		if( strMessage.equals("") ) return "";

		xmlParser = Xml.newPullParser();

		try {
			xmlParser.setInput( new StringReader(strMessage) );
			int intEventType = xmlParser.getEventType();
			
			while(intEventType != XmlPullParser.END_DOCUMENT) {
				switch(intEventType) {
				case XmlPullParser.START_TAG:
          String tmpName = xmlParser.getName();
					if(tmpName.equals("CODE")) {
						strResult = xmlParser.nextText();
					}
					if(tmpName.equals("COUNT")) {
						strCOUNT = xmlParser.nextText();
					}
					
					// Route tags are read only after a COUNT other than 0. With COUNT 0 the list
					// stays unchanged even if DETAIL elements follow.
					if(!strCOUNT.equals("0")){
						if(tmpName.equals("DETAIL")) {
							mTrws = new TrafficWays();
						}
						// This break only ends the switch case, so route tags before the first
						// DETAIL are skipped without stopping the loop.
						if( mTrws == null ) break;
						if(tmpName.equals("PRE_INFO_NO")) {
							mTrws.setPRE_INFO_NO(xmlParser.nextText());;
						}
						if(tmpName.equals("STARTING")) {
							mTrws.setSTARTING(xmlParser.nextText());;
						}
						if(tmpName.equals("STARTING_LON")) {
							mTrws.setSTARTING_LON(xmlParser.nextText());;
						}
						if(tmpName.equals("STARTING_LAT")) {
							mTrws.setSTARTING_LAT(xmlParser.nextText());;
						}
						if(tmpName.equals("DESTINATION")) {
							mTrws.setDESTINATION(xmlParser.nextText());;
						}
						if(tmpName.equals("DESTINATION_LON")) {
							mTrws.setDESTINATION_LON(xmlParser.nextText());;
						}
						if(tmpName.equals("DESTINATION_LAT")) {
							mTrws.setDESTINATION_LAT(xmlParser.nextText());;
						}
						if(tmpName.equals("STARTING_TIME")) {
							mTrws.setSTARTING_TIME(xmlParser.nextText());;
						}
						
						if(tmpName.equals("MONDAY")) {
							mTrws.setMONDAY(xmlParser.nextText());;
						}
						if(tmpName.equals("TUESDAY")) {
							mTrws.setTUESDAY(xmlParser.nextText());;
						}
						if(tmpName.equals("WEDNESDAY")) {
							mTrws.setWEDNESDAY(xmlParser.nextText());;
						}
						if(tmpName.equals("THURSDAY")) {
							mTrws.setTHURSDAY(xmlParser.nextText());;
						}
						if(tmpName.equals("FRIDAY")) {
							mTrws.setFRIDAY(xmlParser.nextText());;
						}
						if(tmpName.equals("SATURDAY")) {
							mTrws.setSATURDAY(xmlParser.nextText());;
						}
						if(tmpName.equals("SUNDAY")) {
							mTrws.setSUNDAY(xmlParser.nextText());;
						}
					}
					break;
				case XmlPullParser.END_TAG:
          String tmpName1 = xmlParser.getName();
					// A finished route is added when its DETAIL closes, and mTrws is reset to null
					// so later tags cannot change it. If the list argument is null, nothing is
					// added and mTrws stays set.
					if(mTrws != null && tmpName1.equals("DETAIL")){
						if(mtrws!=null){
							mtrws.add(mTrws);
							mTrws = null;
						}
					}
					break;
				default:
					break;
				}

				intEventType = xmlParser.next();
			}

		} catch(IOException e) {
			// After a parse error the list holds the routes completed so far, and the CODE read so
			// far is returned.
			Log4z.fatal(e, "TrafficConnector.receiveSetPlateNumber");
		} catch(XmlPullParserException e) {
			Log4z.fatal(e, "TrafficConnector.receiveSetPlateNumber");
		}

		Log4z.trace("### TrafficConnector.receiveSetPlateNumber result: " + strResult);

		return strResult;
	}

}
