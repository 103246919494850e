/*
 * Builds XML requests for two shop searches, one by prefecture names and one by a position and a
 * range, sends them through the shared HttpConnector, and parses the XML replies into string maps
 * keyed by the KEY_ constants. Callers pair each request method with its receive method. The
 * request method returns the reply body, or an empty string when requestXml does not return 1. The
 * receive method then fills the caller's map or list and returns the text of the CODE element. The
 * receive methods hold each shop's fields in local variables, reset them at a start tag and store
 * them at the matching end tag.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.location.MyLocation;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** 
 * 拠点検索を行うAPIにXMLで接続を行い<br>
 * アプリで必要な形式で返す
 */
public class DlrSearchConnector {
	
	public static final String KEY_SEND_POSITION = "position";
	
	public static final String KEY_SELECT_SHOP = "select-shop";
	public static final String KEY_PLACE = "place";

	public static final String KEY_SHOP_LIST = "shop-list";
	
	/**
	 * Keys under which each parsed shop's fields are stored, so callers must read the resulting
	 * maps with these same constants.
	 */
	public static final String KEY_SHOP = "shop";
	public static final String KEY_ADDLES = "address";
	public static final String KEY_LAT = "lat";
	public static final String KEY_LON = "lon";
	public static final String KEY_LOCATION = "location";
	public static final String KEY_TEL = "tel";
	public static final String KEY_URL = "url";
	public static final String KEY_DISTANCE = "distance";

	public static final String RESULT_OK			= "007000";	
	
	/**
	 * Created once when the class loads; the private constructor prevents other instances, so
	 * every caller shares this object and its httpConnector.
	 */
	private static DlrSearchConnector  connector   = new DlrSearchConnector();
	private HttpConnector		httpConnector = null;
	
	private DlrSearchConnector() {
		httpConnector = HttpConnector.getInstance();
	}
	
	public static DlrSearchConnector getInstance() {
		return connector;
	}

	/** XMLのテキストとして埋め込む値をエスケープする */
	private static String escapeXml(String value) {
		// String.valueOf turns null into the text "null" instead of throwing. htmlEncode keeps
		// markup characters from breaking the request, for example "a&b" becomes "a&amp;b".
		return TextUtils.htmlEncode(String.valueOf(value));
	}

	/**
	 * Wraps one PREFECT element per entry of prefs inside AREA, so prefs {"A","B"} gives
	 * <AREA><PREFECT>A</PREFECT><PREFECT>B</PREFECT></AREA>, and returns the raw reply. An empty
	 * array sends an empty AREA, and a null array throws at the loop.
	 */
	public String requestGetShops(Context context, String[] prefs) {

		StringBuilder result_xml = new StringBuilder();

		StringBuffer request_xml = new StringBuffer();

		request_xml
		.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")
		.append("<SPML><COMMON /><AREA>")
		;
		for(String pref : prefs) {
			request_xml.append("<PREFECT>" + escapeXml(pref) + "</PREFECT>");
		}
		request_xml.append("</AREA></SPML>");
		
		// requestXml writes the reply into result_xml, and its contents are read only when the
		// call returned 1; any other value yields "", which receiveGetShops treats as no result.
		int conResult = httpConnector.requestXml(result_xml, "07002", request_xml.toString(), context);
		if(conResult == 1) {
			return result_xml.toString();
		}
		else {
			return "";
		}
	}
	
	/**
	 * 取得したXMLを解析し、県名ごとの拠点リストをshopMapに格納する
	 * @param xml
	 * @param shopMap
	 * @return 結果コード
	 */
	public String receiveGetShops(String xml, Map<String,     List<Map<String,String>>> shopMap) {

		Map<String, String> tmpShopMap = new HashMap<String, String>();
		
		String 	shop_code = "";
		String	shop_name = "";
		String	shop_addr = "";
		String	shop_tel = "";
		String	shop_url = "";
		String	shop_lat = "";
		String	shop_lon = "";
		String	shop_location = "";
		
		String	pref_name = "";
		List<Map<String,String>>	pref_shop_list = new ArrayList<Map<String,String>> ();

		// An empty reply returns an empty code at once and leaves shopMap untouched; a null xml
		// throws here.
		if (xml.equals("")) {
            return "";
         }
		
		XmlPullParser parser = Xml.newPullParser();
		try {
				parser.setInput( new StringReader(xml));
				int eventType = parser.getEventType();
	
				// Events arrive in document order, so PREF_NAME and each shop's child elements
				// must appear before the closing SHOP or DEALER tag that stores them.
				while (eventType != XmlPullParser.END_DOCUMENT) {
					switch (eventType) {
					case XmlPullParser.START_TAG:
						String name = parser.getName();
						if (name.equals("CODE"))
							shop_code = parser.nextText();
						else if (name.equals("DEALER")) {
							// A fresh list for each DEALER keeps each prefecture's shops in their
							// own entry of shopMap.
							pref_shop_list = new ArrayList<Map<String,String>>();
							pref_name = "";
							}
						else if (name.equals("PREF_NAME")) 
							pref_name = parser.nextText();
						else if (name.equals("SHOP")) {
							// Clearing the previous shop's values means a missing child element
							// leaves an empty string rather than the earlier shop's data.
							shop_name = "";	
							shop_addr = "";	
							shop_tel = "";	
							shop_url = "";
							shop_lat = "";
							shop_lon = "";
							shop_location = "";
							}
						else if (name.equals("DLR_NAME")) 
							shop_name = parser.nextText();
						else if (name.equals("ADR")) 
							shop_addr = parser.nextText();
						else if (name.equals("LAT")) 
							shop_lat = parser.nextText();
						else if (name.equals("LON")) 
							shop_lon = parser.nextText();
						else if (name.equals("TEL")) 
							shop_tel = parser.nextText();
						else if (name.equals("DLR_URL")) 
							shop_url = parser.nextText();
						break;
	
					case XmlPullParser.END_TAG:
						name = parser.getName();
						if(name.equals("SHOP")) {
							tmpShopMap = new HashMap<String, String>();
							tmpShopMap.put(KEY_SHOP, shop_name);
							tmpShopMap.put(KEY_ADDLES, shop_addr);
							tmpShopMap.put(KEY_LAT, shop_lat);
							tmpShopMap.put(KEY_LON, shop_lon);
							tmpShopMap.put(KEY_TEL, shop_tel);
							tmpShopMap.put(KEY_URL, shop_url);

							if(shop_lat != null && !shop_lat.equals("")
									&& shop_lon != null && !shop_lon.equals("")) {
								// The location is built only when both coordinates are non-empty,
								// as the two values from MyLocation.getLocationValue joined by a
								// comma with latitude first. Otherwise it keeps the empty string
								// set at the SHOP start tag.
								shop_location = MyLocation.getLocationValue(shop_lat, "lat") + "," + MyLocation.getLocationValue(shop_lon, "lon"); 
							}							
							tmpShopMap.put(KEY_LOCATION,  shop_location);

							pref_shop_list.add(tmpShopMap);
						}
						else if(name.equals("DEALER")) {
							// The list is stored under the prefecture name, so a later DEALER with
							// the same name replaces the earlier list, and a DEALER without
							// PREF_NAME is stored under the empty string.
							shopMap.put(pref_name, pref_shop_list);
						}
						break;
					}
					eventType = parser.next();
				}
		} catch (IOException e) {
			// On a read or parse error the returned code is blanked, but dealers already put into
			// shopMap stay there.
			Log4z.fatal(e, "DlrSearchConnector.receiveGetShops");
			shop_code = "";
		} catch (XmlPullParserException e) {
			Log4z.fatal(e, "DlrSearchConnector.receiveGetShops");
			shop_code = "";
		}
		Log4z.trace("### GMemoryConnector.receiveGetList result: " + shop_code);

		// The CODE text is returned exactly as received, and judging it is left to the caller.
		return shop_code;

	}
	
	/**
	 * Sends the current latitude, longitude and range inside POS, each value escaped, and returns
	 * the reply XML, or an empty string when requestXml does not return 1.
	 */
	public String requestGetNearShops(Context context, String currentLatitude, String currentLongitude, String searchRange) {

		StringBuilder result_sb = new StringBuilder();

		StringBuffer request_sb = new StringBuffer();

		request_sb
		.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")
		.append("<SPML><COMMON /><POS>")
		.append("<CUR_POS_LAT>" +  escapeXml(currentLatitude) + "</CUR_POS_LAT>")
		.append("<CUR_POS_LON>" + escapeXml(currentLongitude) + "</CUR_POS_LON>")
		.append("<RANGE>" + escapeXml(searchRange) + "</RANGE>")
		.append("</POS></SPML>")
		;
		
		int conResult = httpConnector.requestXml(result_sb, "07001", request_sb.toString(), context);
		if(conResult == 1) {
			return result_sb.toString();
		}
		else {
			return "";
		}
	}
	
	/**
	 * 取得したXMLを解析し、近隣の拠点をshopListに格納する
	 * @param xml
	 * @param shopList
	 * @return 結果コード
	 */
	public String receiveGetNearShops(String xml, List<Map<String,String>> shopList) {

		// Unlike receiveGetShops, each DEALER element here is one shop. Fields are reset at its
		// start tag, and at its end tag a single map that also carries KEY_PLACE and KEY_DISTANCE
		// is appended to shopList.
		Map<String, String> tmpShopMap = new HashMap<String, String>();
		
		String result = "";
		
		String	shop_name = "";
		String	shop_addr = "";
		String	shop_tel = "";
		String	shop_url = "";
		String	shop_lat = "";
		String	shop_lon = "";
		String	shop_distance = "";
		String	shop_location = "";
		
		String	pref_name = "";

		// As with receiveGetShops, an empty reply returns "" without touching shopList.
		if (xml.equals("")) {
            return "";
         }
		
		XmlPullParser parser = Xml.newPullParser();
		try {
				parser.setInput( new StringReader(xml));
				int eventType = parser.getEventType();
	
				while (eventType != XmlPullParser.END_DOCUMENT) {
					switch (eventType) {
					case XmlPullParser.START_TAG:
						String name = parser.getName();
						if (name.equals("CODE"))
							result = parser.nextText();
						else if (name.equals("DEALER")) { 
							shop_distance = "";
							shop_tel = "";	
							shop_url = "";
							shop_name = "";	
							shop_addr = "";
							pref_name = "";
							shop_lat = "";
							shop_lon = "";
							shop_location = "";
							}
						else if (name.equals("PREF_NAME")) 
							pref_name = parser.nextText();
						else if (name.equals("DLR_NAME")) 
							shop_name = parser.nextText();
						else if (name.equals("ADR")) 
							shop_addr = parser.nextText();
						else if (name.equals("LAT")) 
							shop_lat = parser.nextText();
						else if (name.equals("LON")) 
							shop_lon = parser.nextText();
						else if (name.equals("TEL")) 
							shop_tel = parser.nextText();
						else if (name.equals("DLR_URL")) 
							shop_url = parser.nextText();
						else if (name.equals("DISTANCE")) 
							shop_distance = parser.nextText();
						break;
	
					case XmlPullParser.END_TAG:
						name = parser.getName();
						if(name.equals("DEALER")) {
							tmpShopMap = new HashMap<String, String>();
							tmpShopMap.put(KEY_PLACE, pref_name);
							tmpShopMap.put(KEY_SHOP, shop_name);
							tmpShopMap.put(KEY_ADDLES, shop_addr);
							tmpShopMap.put(KEY_LAT, shop_lat);
							tmpShopMap.put(KEY_LON, shop_lon);
							tmpShopMap.put(KEY_TEL, shop_tel);
							tmpShopMap.put(KEY_URL, shop_url);
							tmpShopMap.put(KEY_URL, shop_url);
							tmpShopMap.put(KEY_DISTANCE, shop_distance);

							// The location follows the same rule as in receiveGetShops. shopList
							// keeps the order of the reply, and no sorting by distance happens
							// here.
							if(shop_lat != null && !shop_lat.equals("")
									&& shop_lon != null && !shop_lon.equals("")) {
								shop_location = MyLocation.getLocationValue(shop_lat, "lat") + "," + MyLocation.getLocationValue(shop_lon, "lon"); 
							}							
							tmpShopMap.put(KEY_LOCATION,  shop_location);

							shopList.add(tmpShopMap);
						}
						break;
					}
					eventType = parser.next();
				}
		} catch (IOException e) {
			// Maps appended to shopList before the error stay in the list; only the returned code
			// is cleared.
			Log4z.fatal(e, "DlrSearchConnector.receiveGetNearShops");
			result = "";
		} catch (XmlPullParserException e) {
			Log4z.fatal(e, "DlrSearchConnector.receiveGetNearShops");
			result = "";
		}
		Log4z.trace("### GMemoryConnector.receiveGetList result: " + result);

		return result;

	}
	 
}
