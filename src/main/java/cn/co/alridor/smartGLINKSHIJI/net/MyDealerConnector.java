/*
 * Builds request documents for dealer shop info, dealer mail, maintenance reservations and address
 * geocoding, sends them through one shared HttpConnector, and parses the replies with
 * XmlPullParser. Each operation is a pair of calls. A requestX method returns the raw response
 * text, or "" when the send fails. The matching receiveX method takes that text, returns "" at
 * once for empty input, and otherwise returns the text of the reply's CODE element while filling a
 * caller-supplied Map or FormItem list. Geocoding runs locally but produces a reply in the same
 * shape, so its receive step parses it like a server reply; outgoing values pass through escapeXml
 * and mail dates through formatDate.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.io.IOException;
import java.io.StringReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MyDealerConnector {

	/**
	 * Two-digit zero-padding pattern used by formatDate, so month 3 becomes "03" and minute 7
	 * becomes "07".
	 */
	public final static String PARAM_LEFT_ZERO = "%02d";

	public final static String KEY_STATUS_CODE = "status_code"; 					// 0：未发送 1：已发送 2：已接收 3：已读取 4：已删除
	public final static String KEY_IN_REPLY_TO = "in_reply_to"; 					// 关联ID
	/**
	 * Map keys under which receiveGetDmailList and receiveGetDmailDetail store the class and
	 * subclass codes read from each mail.
	 */
	public final static String KEY_COMPOSITION_CLASS_CODE = "composition_class_code";
	public final static String KEY_COMPOSITION_SUBCLASS_CODE = "composition_subclass_code";

	public final static String PARAM_COMPOSITION_CLASS_CODE = "012";
	public final static String PARAM_MAINTENANCE_RESERVATION_CODE = "7";
	
	public final static String KEY_CHECK_OF_MAINTENANCE_INFO = "check_of_maintenance_info";				// 车辆检查
	public final static String KEY_CHECK_OF_MAINTENANCE_CUSTOMER_INFO = "check_of_maintenance_customer_info";			// 车辆检查留言
	public final static String KEY_CHECK_OF_MAINTENANCE_CHANGED = "check_of_maintenance_changed";

	// <DEALER_INFO> 节点
	public final static String KEY_STORE_NAME = "store_name"; 
	/**
	 * Map keys filled by the shop-info parsers when a dealer block closes; all of them are written
	 * together, with "" for any element the reply lacked.
	 */
	public final static String KEY_PHONE_NUMBER = "phone_number"; 
	public final static String KEY_BUSINESS_HOUR = "business_hour"; 
	public final static String KEY_HOLIDAY = "holiday"; 
	public final static String KEY_POSTAL_CODE = "postal_code";
	public final static String KEY_ADDRESS = "address";
	public final static String KEY_STORE_URL = "store_url"; 
	public final static String KEY_FAX_NUMBERFAX = "fax_numberFax";

	/**
	 * Map keys filled by receiveGetGeopointFromAddress; the values stay strings exactly as written
	 * in the geocode reply.
	 */
	public final static String KEY_LATITUDE = "latitude"; 									//纬度参数
	public final static String KEY_LONGITUDE = "longitude"; 

	/**
	 * Fallback coordinates written into the geocode reply when the Geocoder returns no match, so
	 * the receive step still finds Latitude and Longitude elements.
	 */
	protected static final double INITIAL_LATITUDE = 39.8374;
	protected static final double INITIAL_LONGITUDE = 116.4555;

	public final static String PARAM_BIRTHDAY = "%04d年%02d月%02d日"; 
	public final static String PARAM_TIME_AREA = "頃"; 

	// <DMAIL_HEAD> 节点
	public final static String KEY_STORE_CODE = "store_code"; 
	/**
	 * Keys for the per-mail values that receiveGetDmailList puts into each FormItem map and
	 * receiveGetDmailDetail puts into the detail map.
	 */
	public final static String KEY_GLOBAL_KEY = "global_key"; 
	public final static String KEY_DATE_REGISTERED = "date_registered";
	public final static String KEY_DISTANCE = "distance";
	public final static String KEY_REPLY_FLG = "reply_flg"; 
	public final static String KEY_SUBJECT = "subject"; 

	// <DMAIL_DETAIL> 节点
	public final static String KEY_MESSAGE_BODY = "message_body"; 

	public final static String KEY_CARD_ID = "card_id"; 
	public final static String KEY_P_STORE = "p_store"; 
	/**
	 * Key under which receiveGetMyDealerUnreadMailCount stores the COUNT text, or "" when the
	 * reply had no COUNT element.
	 */
	public final static String KEY_UNREAD_DMAIL_COUNT = "unread_dmail_count";
	public final static String KEY_DMAIL_LIST = "form_Dmail_List";

	public final static String KEY_SEND_SHOP_INFO = "store_info";

	public final static String KEY_DMAIL_DIRECTION_CODE = "dmail_direction_code";
	public final static String KEY_DMAIL_STORE_CODE = "dmail_store_code";

	public final static String KEY_STAFF_NAME = "staff_name"; 

	// <REQUEST> 节点
	public final static String KEY_CUSTOMER_NAME1 = "customer_name1"; 
	public final static String KEY_CUSTOMER_NAME2 = "customer_name2";
	public final static String KEY_FAX_NUMBER = "fax_number";
	public final static String KEY_PHONE_NUMBER1 = "phone_number1";
	public final static String KEY_PHONE_NUMBER2 = "phone_number2";
	public final static String KEY_EMAIL_ADDRESS = "email_address"; 
	public final static String KEY_RESERVED_CAR_NAME = "reserved_car_name"; 
	public final static String KEY_RESERVED_CAR_MODEL_NAME = "reserved_car_model_name"; 
	public final static String KEY_RESERVATION_DESCRIPTION = "reservation_description"; 
	public final static String KEY_RESERVATION_CODE = "reservation_code"; 

	public final static String KEY_PREFERABLE_RESERVATION_DATE1 = "preferable_reservation_date1";   
	public final static String KEY_PREFERABLE_RESERVATION_DATE2 = "preferable_reservation_date2";   
	public final static String KEY_PREFERABLE_CONTACT_METHOD = "preferable_contact_method";   
	public final static String KEY_PREFERABLE_CONTACT_TIME1 = "preferable_contact_time1";   
	public final static String KEY_PREFERABLE_CONTACT_TIME2 = "preferable_contact_time2";   
	public final static String KEY_OTHER_REQUESTS = "other_requests"; 
	public final static String KEY_ALT_CUSTOMER_NAME1 = "alt_customer_name1";   
	public final static String KEY_ALT_CUSTOMER_NAME2 = "alt_customer_name2";
	public final static String KEY_ALT_PHONE_NUMBER1 = "alt_phone_number1";
	public final static String KEY_ALT_PHONE_NUMBER2 = "alt_phone_number2";
	public final static String KEY_ALT_FAX_NUMBER = "alt_fax_numberFax";
	public final static String KEY_ALT_EMAIL_ADDRESS = "alt_email_address"; 
	public final static String KEY_ALT_DATE_OF_BIRTH = "alt_date_of_birth"; 
	public final static String KEY_ALT_POSTAL_CODE = "alt_postal_code"; 
	public final static String KEY_ALT_ADDRESS= "alt_address"; 

	public final static String KEY_DATE_OF_BIRTH = "date_of_birth"; 

	public final static String PARAM_SORT_CONDITION_CODE = "103"; 
	/**
	 * receiveGetDmailList compares its direction argument with the receive code; any other value,
	 * including the send code, produces send-mail detail items.
	 */
	public final static String PARAM_RECEIVE_DIRECTION_CODE = "2";
	public final static String PARAM_SEND_DIRECTION_CODE = "1";
	public final static String PARAM_START_PAGE_INDEX = "1";
	public final static String PARAM_REPLAY_DMAIL = "Re:";
	
	/**
	 * A mail whose STATUS_CODE equals this value is dropped by receiveGetDmailList and never
	 * reaches the list.
	 */
	public final static String PARAM_STATUS_CODE_DELETE = "4";

	/**
	 * These status values follow the numbering given in the comment on KEY_STATUS_CODE.
	 */
	public final static String PARAM_STATUS_CODE_UNSEND = "0";
	public final static String PARAM_STATUS_CODE_SEND = "1";
	public final static String PARAM_STATUS_CODE_RECEIVE = "2";
	public final static String PARAM_STATUS_CODE_OPEN = "3";

	public final static String PARAM_STATUS_DMAIL_NEW = "3";
	public final static String PARAM_STATUS_DMAIL_REPLY = "5";
	public final static String PARAM_REPLY_FLG_TRUE = "1";
	public final static String PARAM_REPLY_FLG_FALSE = "0";

	public final static String PARAM_STATUS_UPDATE_OPEN = "3";
	public final static String PARAM_STATUS_UPDATE_DELETE = "4";

	public final static int PARAM_HOPE_TIME_START = 10;
	public final static int PARAM_HOPE_TIME_END = 18;

	public final static int PARAM_HOPE_DATE_MIN = 2;
	public final static int PARAM_HOPE_DATE_MAX = 63;
	
	public final static int PARAM_HOPE_DATE_MAX2 = 1;

	/**
	 * Success code; requestGetGeopointFromAddress writes it into every reply it builds, and
	 * callers compare the string returned by a receive method against it.
	 */
	public final static String RESULT_OK = "012000"; 
	
	public final static String TYPE_ENGINE_STARTED = "engine_started"; 
	public final static String TYPE_ALARM_TEL = "alarm_tel"; 
	public final static String TYPE_ALARM_MAIL = "alarm_mail"; 
	public final static String TYPE_OPTION_ACCOFF = "option_accoff"; 
	public final static String TYPE_CARELESS_MAIL = "careless_mail"; 
	public final static String TYPE_OPTION_TENMINITES = "option_tenminutes"; 

	/**
	 * Result codes a caller may compare against a receive method's return value; no code in this
	 * class produces any of them.
	 */
	public final static String RESULT_XML_FORMAT_ERROR = "211000";
	public final static String RESULT_INPUT_ERROR = "211001";
	public final static String RESULT_DB_ERROR = "211002";
	public final static String RESULT_API_ERROR = "211003";
	public final static String RESULT_FILE_ACCESS_ERROR = "211004";

	public final static String RESULT_REMOTE_INFO_NOT_FOUND = "111003";
	public final static String RESULT_REMOTE_CANCEL_OPERATION_NOT_FOUND = "111010";

	/**
	 * Created eagerly when the class loads; the constructor is private, so getInstance is the only
	 * way to reach this instance.
	 */
	private static MyDealerConnector connector = new MyDealerConnector();
	/**
	 * Taken once in the constructor and used by every request method; this class keeps no other
	 * state between calls.
	 */
	private HttpConnector httpConnector = null;

	private MyDealerConnector() {

		httpConnector = HttpConnector.getInstance();
	}

	public static MyDealerConnector getInstance() {

		return connector;
	}

    /**
	 * MyDealer取得门店信息
	 * 
	 * @param context
     * @return
     */
	public String requestGetMyDealerShopInfo(Context context)
	{
		// requestXml writes the response into this builder; its contents are read only when the
		// call reports 1.
		StringBuilder result = new StringBuilder();

		StringBuffer xml = new StringBuffer();
		xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		// The request body holds only an empty COMMON element, so shop info needs no parameters.
		xml.append("<SPML><COMMON /></SPML>");

		// The second argument selects the server operation; every request method uses the same
		// pattern, with its own code.
		int ret = httpConnector.requestXml(result, "12001", xml.toString(), context);

		// Only a return of 1 counts as success; any other value yields "", which every receive
		// method treats as nothing to parse.
		if(ret == 1)
		{
			return result.toString();
		}

		return "";		
	}

	/**
	 * MyDealer取得门店信息解析
	 * 
	 * @param result
	 * @param valueMap
     * @return
     */
	public String receiveGetMyDealerShopInfo(String result, Map<String, String> valueMap)
	{	
		// Stays "" when the reply has no CODE element or parsing fails before reaching one, so an
		// empty return never equals RESULT_OK.
		String resultCode = "";

		// An empty reply means the request failed; returning early leaves the caller's map
		// untouched.
		if(result.equals(""))
		{
			return "";
		}

		XmlPullParser pullParser = Xml.newPullParser();

		// Each field starts as "" so that a missing element still produces a map entry with an
		// empty value once the dealer block closes.
		String nodeName = "";
		String storeCode = "";
		String storeName = "";
		String postalCode = "";
		String address = "";
		String phoneNumber = "";
		String faxNumber = "";
		String emailAddress = "";
		String businessHour = "";
		String holiday = "";
		String staffName = "";		
		String storeUrl = "";

		try 
		{
			pullParser.setInput(new StringReader(result));

			int event = pullParser.getEventType(); 

			while(event != XmlPullParser.END_DOCUMENT)
			{ 
				switch(event) 
				{ 

				case XmlPullParser.START_TAG:

					nodeName = pullParser.getName();
					
					// CODE is taken wherever it appears in the document; if there are several, the
					// last one read wins.
					if(nodeName.equals("CODE"))
					{
						resultCode = pullParser.nextText();
					}
					else if(nodeName.equals("DEALER_INFO"))
					{
						
					}
					else if(nodeName.equals("STORE_CODE"))
					{
						// nextText leaves the parser on the element's end tag, so the next() at
						// the bottom of the loop moves past it and the END_TAG case never sees
						// these field elements.
						storeCode = pullParser.nextText();
					}
					else if(nodeName.equals("STORE_NAME"))
					{
						storeName = pullParser.nextText();
					}
					else if(nodeName.equals("POSTAL_CODE"))
					{
						postalCode = pullParser.nextText();
					}
					else if(nodeName.equals("ADDRESS"))
					{
						address = pullParser.nextText();
					}
					else if(nodeName.equals("PHONE_NUMBER"))
					{
						phoneNumber = pullParser.nextText();
					}
					else if(nodeName.equals("FAX_NUMBER"))
					{
						faxNumber = pullParser.nextText();
					}
					else if(nodeName.equals("EMAIL_ADDRESS"))
					{
						emailAddress = pullParser.nextText();
					}
					else if(nodeName.equals("BUSINESS_HOUR"))
					{
						businessHour = pullParser.nextText();
					}
					else if(nodeName.equals("HOLIDAY"))
					{
						holiday = pullParser.nextText();
					}
					else if(nodeName.equals("STAFF_NAME"))
					{
						staffName = pullParser.nextText();
					}
					else if(nodeName.equals("STORE_URL"))
					{
						storeUrl = pullParser.nextText();
					}
					break; 
					
				case XmlPullParser.END_TAG:
					
					nodeName = pullParser.getName();

					// The map is written only when DEALER_INFO closes; a reply without that
					// element fills nothing, and with several blocks the last one's values
					// overwrite earlier ones.
					if(nodeName.equals("DEALER_INFO"))
					{
						valueMap.put(KEY_STORE_CODE, storeCode);
						valueMap.put(KEY_STORE_NAME, storeName);
						valueMap.put(KEY_POSTAL_CODE, postalCode);
						valueMap.put(KEY_ADDRESS, address);
						valueMap.put(KEY_PHONE_NUMBER, phoneNumber);
						// The fax value goes under KEY_FAX_NUMBER, the same key the reservation
						// request fields use.
						valueMap.put(KEY_FAX_NUMBER, faxNumber);
						valueMap.put(KEY_EMAIL_ADDRESS, emailAddress);
						valueMap.put(KEY_BUSINESS_HOUR, businessHour);
						valueMap.put(KEY_HOLIDAY, holiday);
						valueMap.put(KEY_STAFF_NAME, staffName);					
						valueMap.put(KEY_STORE_URL, storeUrl);		
					} 
					break; 
					
				default:
					
					break;
				} 
				event = pullParser.next(); 
			} 
		} 
		catch (IOException e) 
		{
			Log4z.fatal(e, "MyDealerConnector.receiveGetMyDealerShopInfo");
		} 
		catch (XmlPullParserException e) 
		{
			Log4z.fatal(e, "MyDealerConnector.receiveGetMyDealerShopInfo");
		} 

		Log4z.trace("### MyDealerConnector.receiveGetMyDealerShopInfo: " + resultCode);

		return resultCode;

	}	

	/**
	 * 取得未读消息数
	 * 
	 * @param context
     * @return
     */
	public String requestGetMyDealerUnreadMailCount(Context context)
	{
		// Builds the same parameterless body as the shop-info request and sends it under its own
		// operation code.
		StringBuilder result = new StringBuilder();

		StringBuffer xml = new StringBuffer();
		xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		xml.append("<SPML><COMMON /></SPML>");

		int ret = httpConnector.requestXml(result, "12003", xml.toString(), context);

		if(ret == 1)
		{
			return result.toString();
		}

		return "";		
	}

	/**
	 * 取得未读消息数解析
	 * 
	 * @param result
	 * @param valueMap
     * @return
     */
	public String receiveGetMyDealerUnreadMailCount(String result, Map<String, String> valueMap)
	{	
		// Stays "" unless a CODE element is read inside the UNREADMAIL block.
		String resultCode = "";

		if(result.equals(""))
		{
			return "";
		}

		// Parsing here is scoped: an outer loop looks for UNREADMAIL, and an inner loop then
		// consumes that block up to its end.
		XmlPullParser pullParser = Xml.newPullParser();

		String nodeName = "";
		String unread_dmail_count = "";

		try 
		{
			pullParser.setInput(new StringReader(result));

			int event = pullParser.getEventType(); 
			while(event != XmlPullParser.END_DOCUMENT)
			{ 
				switch(event) 
				{ 
				case XmlPullParser.START_TAG:

					nodeName = pullParser.getName();
					
					// Only the start of UNREADMAIL triggers parsing; a CODE or COUNT element
					// outside this block is never read.
					if(nodeName.equals("UNREADMAIL"))
					{
						// Steps past the UNREADMAIL start tag so the inner switch begins on the
						// first event inside the block.
						event = pullParser.next(); 
						nodeName = pullParser.getName();
						
						boolean boo = true;
						
						// The inner loop runs until UNREADMAIL or SPML closes; SPML is accepted
						// too, so a reply that ends there still has its count stored.
						while(boo)
						{
							switch(event) 
							{ 
							
							case XmlPullParser.START_TAG:
								
								nodeName = pullParser.getName();								
								
								if(nodeName.equals("CODE"))
								{
									resultCode = pullParser.nextText();
								}
								else if(nodeName.equals("COUNT"))
								{
									unread_dmail_count = pullParser.nextText();
								}
								
								break;
								
							case XmlPullParser.END_TAG:
								
								nodeName = pullParser.getName();
								
								if(nodeName.equals("UNREADMAIL") || nodeName.equals("SPML"))
								{
									// The count is stored as text, exactly as it appeared, or ""
									// when no COUNT element came before the closing tag.
									valueMap.put(KEY_UNREAD_DMAIL_COUNT, unread_dmail_count);
									boo = false;
								}
								
								break;
								
							default:
								break;
							}
							
							// On the closing tag, the inner loop stops without advancing; the
							// outer loop's next() then moves past that tag.
							if(boo)
							{
								event = pullParser.next();
							}
						}
					} 
					break; 
					
				case XmlPullParser.END_TAG:
					
					nodeName = pullParser.getName();
					
					break; 
					
				default:
					
					break;
				} 
				event = pullParser.next(); 
			} 
		} 
		catch (IOException e) 
		{
			Log4z.fatal(e, "MyDealerConnector.receiveGetMyDealerUnreadMailCount");
		} 
		catch (XmlPullParserException e) 
		{
			Log4z.fatal(e, "MyDealerConnector.receiveGetMyDealerUnreadMailCount");
		} 

		Log4z.trace("### MyDealerConnector.receiveGetMyDealerUnreadMailCount: " + resultCode);

		return resultCode;

	}	

	/*
	 * 取得门店信息及未读邮件解析
     */
	public String receiveGetMyDealerShopInfoWithUnreadCount(String result, Map<String, String> valueMap)
	{	
		// Uses the same scoped two-loop pattern as the unread-count parser, but the inner loop
		// looks for MYDEALER and reads the shop fields.
		String resultCode = "";

		if(result.equals(""))
		{
			return "";
		}

		XmlPullParser pullParser = Xml.newPullParser();

		String nodeName = "";
		
		String storeCode = "";
		String storeName = "";
		String postalCode = "";
		String address = "";
		String phoneNumber = "";
		String faxNumber = "";
		String emailAddress = "";
		String businessHour = "";
		String holiday = "";
		String staffName = "";		
		String storeUrl = "";

		try 
		{
			pullParser.setInput(new StringReader(result));

			int event = pullParser.getEventType(); 
			while(event != XmlPullParser.END_DOCUMENT)
			{ 
				switch(event) 
				{ 

				case XmlPullParser.START_TAG:

					nodeName = pullParser.getName();
					
					// Only elements inside MYDEALER are read; a CODE outside it leaves resultCode
					// "" even when the reply contains one.
					if(nodeName.equals("MYDEALER"))
					{
						event = pullParser.next(); 
						nodeName = pullParser.getName();
						
						boolean boo = true;
						
						while(boo)
						{
							switch(event) 
							{ 
							
							case XmlPullParser.START_TAG:
								
								nodeName = pullParser.getName();								
								
								if(nodeName.equals("CODE"))
								{
									resultCode = pullParser.nextText();
								}
								else if(nodeName.equals("STORE_CODE"))
								{
									storeCode = pullParser.nextText();
								}
								else if(nodeName.equals("STORE_NAME"))
								{
									storeName = pullParser.nextText();
								}
								else if(nodeName.equals("POSTAL_CODE"))
								{
									postalCode = pullParser.nextText();
								}
								else if(nodeName.equals("ADDRESS"))
								{
									address = pullParser.nextText();
								}
								else if(nodeName.equals("PHONE_NUMBER"))
								{
									phoneNumber = pullParser.nextText();
								}
								else if(nodeName.equals("FAX_NUMBER"))
								{
									faxNumber = pullParser.nextText();
								}
								else if(nodeName.equals("EMAIL_ADDRESS"))
								{
									emailAddress = pullParser.nextText();
								}
								else if(nodeName.equals("BUSINESS_HOUR"))
								{
									businessHour = pullParser.nextText();
								}
								else if(nodeName.equals("HOLIDAY"))
								{
									holiday = pullParser.nextText();
								}
								else if(nodeName.equals("STAFF_NAME"))
								{
									staffName = pullParser.nextText();
								}
								else if(nodeName.equals("STORE_URL"))
								{
									storeUrl = pullParser.nextText();
								}								
								
								break;
								
							case XmlPullParser.END_TAG:
								
								nodeName = pullParser.getName();
								
								// The close of MYDEALER, or of SPML as a fallback, ends the block
								// and writes every field at once.
								if(nodeName.equals("MYDEALER") || nodeName.equals("SPML"))
								{
									
									// These are the same keys that receiveGetMyDealerShopInfo
									// uses, so either reply fills the map the same way.
									valueMap.put(KEY_STORE_CODE, storeCode);
									valueMap.put(KEY_STORE_NAME, storeName);
									valueMap.put(KEY_POSTAL_CODE, postalCode);
									valueMap.put(KEY_ADDRESS, address);
									valueMap.put(KEY_PHONE_NUMBER, phoneNumber);
									valueMap.put(KEY_FAX_NUMBER, faxNumber);
									valueMap.put(KEY_EMAIL_ADDRESS, emailAddress);
									valueMap.put(KEY_BUSINESS_HOUR, businessHour);
									valueMap.put(KEY_HOLIDAY, holiday);
									valueMap.put(KEY_STAFF_NAME, staffName);					
									valueMap.put(KEY_STORE_URL, storeUrl);	
									
									boo = false;
								}
								
								break;
								
							default:
								break;
							}
							
							// When the closing tag ended the block, next() is left to the outer
							// loop, just as in the unread-count parser.
							if(boo)
							{
								event = pullParser.next();
							}
						}
					} 
					break; 
					
				case XmlPullParser.END_TAG:
					
					nodeName = pullParser.getName();
					
					break; 
					
				default:
					
					break;
				} 
				event = pullParser.next(); 
			} 
		} 
		catch (IOException e) 
		{
			Log4z.fatal(e, "MyDealerConnector.receiveGetMyDealerShopInfo");
		} 
		catch (XmlPullParserException e) 
		{
			Log4z.fatal(e, "MyDealerConnector.receiveGetMyDealerShopInfo");
		} 

		Log4z.trace("### MyDealerConnector.receiveGetMyDealerShopInfo: " + resultCode);

		return resultCode;

	}
	
	/**
	 * 从定位信息中获取经纬度
	 * 
	 * @param context
	 * @param address
     * @return
     */
	public String requestGetGeopointFromAddress(Context context, String address)
	{
		// Gets the reply text only after a successful lookup; if the lookup throws, the builder is
		// still empty.
		StringBuilder result = new StringBuilder();

		Geocoder geocoder = new Geocoder(context);
		List<Address> addressList;
		
		try
		{
			// Asks the platform Geocoder for at most one match for the free-text address; this is
			// a local call, not the HttpConnector.
			addressList = geocoder.getFromLocationName(address, 1);
			
			// When there is no match, the fixed default coordinates are used and the reply still
			// carries RESULT_OK, so callers cannot tell a match from a fallback by the code.
			if(addressList != null && !addressList.isEmpty())
			{	
				Address geopoint = addressList.get(0);
	
				double latitude = geopoint.getLatitude();
				double longitude = geopoint.getLongitude();
				
				// The reply has the same SPML shape as a server reply. String.valueOf(double)
				// writes the plain decimal, so a latitude of 39.9 becomes
				// <Latitude>39.9</Latitude>.
				result.append("<?xml version=\"1.0\" encoding=\"utf-8\"?><SPML><RESULT><CODE>" 
						+ RESULT_OK + "</CODE></RESULT>" 
						+ "<Latitude>" + String.valueOf(latitude) 
						+ "</Latitude>"
						+ "<Longitude>" + String.valueOf(longitude)
						+ "</Longitude>"
						+ "</SPML>");
			}
			else
			{
				// 未取得位置时使用默认经纬度
				result.append("<?xml version=\"1.0\" encoding=\"utf-8\"?><SPML><RESULT><CODE>" 
						+ RESULT_OK + "</CODE></RESULT>" 
						+ "<Latitude>" + String.valueOf(INITIAL_LATITUDE) 
						+ "</Latitude>"
						+ "<Longitude>" + String.valueOf(INITIAL_LONGITUDE)
						+ "</Longitude>"
						+ "</SPML>");
			}
			
			return result.toString();
		}
		catch (IOException e)
		{
			Log4z.fatal(e, "MyDealerConnector.requestGetGeopointFromAddress");

			Log4z.trace("### MyDealerConnector.requestGetGeopointFromAddress: " + result.toString());

			return result.toString();
		}
	}

	/**
	 * 从定位信息中获取经纬度
	 * 
	 * @param result
	 * @param valueMap
     * @return
     */
	public String receiveGetGeopointFromAddress(String result, Map<String, String> valueMap)
	{	
		// Reads the reply built by requestGetGeopointFromAddress, so the element names here must
		// match that method's exactly, including case.
		String resultCode = "";

		if(result.equals(""))
		{
			return "";
		}

		XmlPullParser pullParser = Xml.newPullParser();

		String nodeName = "";

		try 
		{
			pullParser.setInput(new StringReader(result));

			int event = pullParser.getEventType(); 
			while(event != XmlPullParser.END_DOCUMENT)
			{ 
				switch(event) 
				{ 

				case XmlPullParser.START_TAG:

					nodeName = pullParser.getName();
					
					// Unlike the shop parsers, values are put into the map as soon as each element
					// is read; no closing tag is needed.
					if(nodeName.equals("CODE"))
					{
						resultCode = pullParser.nextText();
					}
					else if(nodeName.equals("Latitude"))
					{
						// The coordinate is stored as text; callers must parse it themselves to
						// get a number.
						valueMap.put(KEY_LATITUDE, pullParser.nextText());
					}
					else if(nodeName.equals("Longitude"))
					{
						valueMap.put(KEY_LONGITUDE, pullParser.nextText());
					}
					
					break; 
					
				case XmlPullParser.END_TAG:
					
					nodeName = pullParser.getName();
					
					break; 
					
				default:
					
					break;
				} 
				event = pullParser.next(); 
			} 
		} 
		catch (IOException e) 
		{
			Log4z.fatal(e, "MyDealerConnector.receiveGetGeopointFromAddress");
		} 
		catch (XmlPullParserException e) 
		{
			Log4z.fatal(e, "MyDealerConnector.receiveGetGeopointFromAddress");
		} 

		Log4z.trace("### MyDealerConnector.receiveGetGeopointFromAddress: " + resultCode);

		return resultCode;
	}	
	
	/**
	 * 取得消息列表
	 * 
	 * @param context
	 * @param transport_direction_code
	 * @param page_index
	 * @param number_of_records_per_page
	 * @param sort_condition_code
     * @return
     */
	public String requestGetDmailList(Context context, 
			String transport_direction_code, String page_index, 
			String number_of_records_per_page, String sort_condition_code)
	{		
		// All four paging and sorting values are passed as strings and escaped before being placed
		// inside DMAIL_HEAD.
		StringBuilder result = new StringBuilder();

		StringBuffer xml = new StringBuffer();
		xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		xml.append("<SPML><COMMON /><DMAIL_HEAD>");
		xml.append("<TRANSPORT_DIRECTION_CODE>" + escapeXml(transport_direction_code) + "</TRANSPORT_DIRECTION_CODE>");
		xml.append("<PAGE_INDEX>" + escapeXml(page_index) + "</PAGE_INDEX>");
		xml.append("<NUMBER_OF_RECORDS_PER_PAGE>" + escapeXml(number_of_records_per_page) + "</NUMBER_OF_RECORDS_PER_PAGE>");
		xml.append("<SORT_CONDITION_CODE>" + escapeXml(sort_condition_code) + "</SORT_CONDITION_CODE>");
		xml.append("</DMAIL_HEAD></SPML>");

		int ret = httpConnector.requestXml(result, 
				"12004", xml.toString(), context);

		if(ret == 1)
		{
			return result.toString();
		}

		return "";		
	}

	/**
	 * 取得消息列表解析
	 * 
	 * @param result
	 * @param mailList
	 * @param transport_direction_code
     * @return
     */
	public String receiveGetDmailList(String result, ArrayList<FormItem> mailList, 
			final String transport_direction_code)
	{	
		// Stays "" unless the reply contains a CODE element; the returned code does not depend on
		// how many mails were added.
		String resultCode = "";

		if(result.equals(""))
		{
			return "";
		}

		XmlPullParser pullParser = Xml.newPullParser();

		String nodeName = "";

		String status_code = "";
		String store_code = "";
		String store_name = "";
		String global_key = "";
		String composition_class_code = "";
		String composition_subclass_code = "";
		String in_reply_to = "";
		String subject = "";
		String date_registered = "";
		// This is not reset per mail; it keeps the last NUMBER_OF_REMAINING_RECORDS read and is
		// checked only when DMAIL_HEAD closes.
		String number_of_remaining_records = "";
		String reply_flg = "";

		try 
		{
			pullParser.setInput(new StringReader(result));

			int event = pullParser.getEventType(); 

			while(event != XmlPullParser.END_DOCUMENT)
			{ 
				switch(event) 
				{ 

				case XmlPullParser.START_TAG: 
					nodeName = pullParser.getName();

					if(nodeName.equals("CODE"))
					{
						resultCode = pullParser.nextText();
					}
					else if(nodeName.equals("DMAIL"))
					{
						// Every per-mail field is cleared at the start of each DMAIL, so a mail
						// that lacks an element gets "" instead of the previous mail's value.
						status_code = "";
						store_code = "";
						global_key = "";
						composition_class_code = "";
						composition_subclass_code = "";
						in_reply_to = "";
						subject = "";
						date_registered = "";
						reply_flg = "";
						store_name = "";
					}
					else if(nodeName.equals("NUMBER_OF_REMAINING_RECORDS"))
					{
						number_of_remaining_records = pullParser.nextText();
					}
					else if(nodeName.equals("GLOBAL_KEY"))
					{
						global_key = pullParser.nextText();
					}
					else if(nodeName.equals("STORE_CODE"))
					{
						store_code = pullParser.nextText();
					}
					else if(nodeName.equals("STORE_NAME"))
					{
						store_name = pullParser.nextText();
					}
					else if(nodeName.equals("COMPOSITION_CLASS_CODE"))
					{
						composition_class_code = pullParser.nextText();
					}
					else if(nodeName.equals("COMPOSITION_SUBCLASS_CODE"))
					{
						composition_subclass_code = pullParser.nextText();
					}
					else if(nodeName.equals("STATUS_CODE"))
					{
						status_code = pullParser.nextText();
					}
					else if(nodeName.equals("DATE_REGISTERED"))
					{
						date_registered = pullParser.nextText();
					}
					else if(nodeName.equals("IN_REPLY_TO"))
					{
						in_reply_to = pullParser.nextText();
					}
					else if(nodeName.equals("REPLY_FLG"))
					{
						reply_flg = pullParser.nextText();
					}
					else if(nodeName.equals("SUBJECT"))
					{
						subject = pullParser.nextText();
					}

					break; 

				case XmlPullParser.END_TAG: 

					nodeName = pullParser.getName();

					if(nodeName.equals("DMAIL"))
					{
						// Mails with the delete status are skipped here, so they never appear in
						// the list.
						if(status_code.equals(PARAM_STATUS_CODE_DELETE))
						{
							// PASS
						}
						else if(transport_direction_code.equals(PARAM_RECEIVE_DIRECTION_CODE))
						{
							// The direction code chooses the detail target string: the receive
							// code gets the receive-mail detail, and every other value gets the
							// send-mail detail.
							FormItem item = new FormItem(18, global_key, transport_direction_code, 
									"mydeal-receive_mail-detail", true, false);

							item.map.put(KEY_GLOBAL_KEY, global_key);
							item.map.put(KEY_STORE_CODE, store_code);
							item.map.put(KEY_STORE_NAME, store_name);
	
							// Both branches store the same class code, so the stored value does
							// not depend on direction.
							if(transport_direction_code.equals(PARAM_RECEIVE_DIRECTION_CODE))
							{
								item.map.put(KEY_COMPOSITION_CLASS_CODE, composition_class_code);
							}
							else
							{
								item.map.put(KEY_COMPOSITION_CLASS_CODE, composition_class_code);
							}
	
							item.map.put(KEY_COMPOSITION_SUBCLASS_CODE, composition_subclass_code);
							item.map.put(KEY_STATUS_CODE, status_code);
							// The registration date is reformatted for display; text that does not
							// match the expected pattern is stored as "".
							item.map.put(KEY_DATE_REGISTERED, formatDate(date_registered));
							item.map.put(KEY_IN_REPLY_TO, in_reply_to);
							item.map.put(KEY_REPLY_FLG, reply_flg);
							item.map.put(KEY_SUBJECT, subject);
							
							// Items are appended in the order their DMAIL elements close, which is
							// the order the server listed them.
							mailList.add(item);
						}
						else
						{
							FormItem item = new FormItem(18, global_key, transport_direction_code, 
									"mydeal-send_mail-detail", true, false);

							item.map.put(KEY_GLOBAL_KEY, global_key);
							item.map.put(KEY_STORE_CODE, store_code);
							item.map.put(KEY_STORE_NAME, store_name);
	
							if(transport_direction_code.equals(PARAM_RECEIVE_DIRECTION_CODE))
							{
								item.map.put(KEY_COMPOSITION_CLASS_CODE, composition_class_code);
							}
							else
							{
								item.map.put(KEY_COMPOSITION_CLASS_CODE, composition_class_code);
							}
	
							item.map.put(KEY_COMPOSITION_SUBCLASS_CODE, composition_subclass_code);
							item.map.put(KEY_STATUS_CODE, status_code);
							item.map.put(KEY_DATE_REGISTERED, formatDate(date_registered));
							item.map.put(KEY_IN_REPLY_TO, in_reply_to);
							item.map.put(KEY_REPLY_FLG, reply_flg);
							item.map.put(KEY_SUBJECT, subject);
							

							mailList.add(item);

						}
					}
					else if(nodeName.equals("DMAIL_HEAD"))
					{
						// A "more" item is added only when the remaining-record count is a
						// non-empty number above zero; "0" adds nothing.
						if(number_of_remaining_records != null && !number_of_remaining_records.equals(""))
						{
							int remain = Integer.valueOf(number_of_remaining_records);

							if(remain > 0)
							{
								// Added when DMAIL_HEAD closes, so it follows every mail item
								// appended before that point.
								FormItem item = new FormItem(21, "more", "more", "read-more-gmail", false, false);

								mailList.add(item);	
							}
						}
					} 

					break; 

				default: 
					break;
				} 

				event = pullParser.next(); 
			} 
		} 
		catch (IOException e) 
		{

			Log4z.fatal(e, "MyDealerConnector.receiveGetDmailList");
		} 
		catch (XmlPullParserException e) 
		{
			Log4z.fatal(e, "MyDealerConnector.receiveGetDmailList");
		} 

		// The check counts the whole list, including items the caller put there before this call,
		// so each call on a non-empty list appends another footer.
		if (mailList.size() > 0) 
		{
			FormItem footerItem = new FormItem(13, "idfooter", "");
			mailList.add(footerItem);
		}

		Log4z.trace("### MyDealerConnector.receiveGetDmailList result: " + resultCode);

		return resultCode;
	}	

	/**
	 * 取得消息明细
	 * 
	 * @param context
	 * @param global_key
	 * @param transport_direction_code
     * @return
     */
	public String requestGetDmailDetail(Context context, String global_key, String transport_direction_code)
	{
		// Asks for one mail, identified by its global key and its transport direction.
		StringBuilder result = new StringBuilder();

		StringBuffer xml = new StringBuffer();
		xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		xml.append("<SPML><COMMON /><DMAIL_HEAD>");
		xml.append("<GLOBAL_KEY>" + escapeXml(global_key) + "</GLOBAL_KEY>");
		xml.append("<TRANSPORT_DIRECTION_CODE>" + escapeXml(transport_direction_code) 
				+ "</TRANSPORT_DIRECTION_CODE>");
		xml.append("</DMAIL_HEAD></SPML>");

		int ret = httpConnector.requestXml(result, "12005", xml.toString(), context);

		if(ret == 1)
		{
			return result.toString();
		}

		return "";		
	}

	/**
	 * 取得消息明细解析
	 * 
	 * @param result
	 * @param valueMap
     * @return
     */
	public String receiveGetDmailDetail(String result, Map<String, String> valueMap)
	{	
		// Returns the CODE text; the detail values go into valueMap only when a DMAIL_DETAIL block
		// closes.
		String resultCode = "";

		if(result.equals(""))
		{
			return "";
		}

		XmlPullParser pullParser = Xml.newPullParser();

		String nodeName = "";

		String status_code = "";
		String store_code = "";
		String store_name = "";
		String global_key = "";
		String composition_class_code = "";
		String composition_subclass_code = "";
		String in_reply_to = "";
		String subject = "";
		String date_registered = "";
		String message_body = "";

		try 
		{
			pullParser.setInput(new StringReader(result));

			int event = pullParser.getEventType(); 
			while(event != XmlPullParser.END_DOCUMENT)
			{ 
				switch(event) 
				{ 

				case XmlPullParser.START_TAG:

					nodeName = pullParser.getName();
					
					if(nodeName.equals("CODE"))
					{
						resultCode = pullParser.nextText();
					}
					else if(nodeName.equals("DMAIL_DETAIL"))
					{
						// Fields are reset when DMAIL_DETAIL opens, so values from one block never
						// carry into the next; with several blocks, the last one overwrites the
						// map.
						status_code = "";
						store_code = "";
						global_key = "";
						composition_class_code = "";
						composition_subclass_code = "";
						in_reply_to = "";
						subject = "";
						date_registered = "";
						store_name = "";
						message_body = "";
					}
					else if(nodeName.equals("GLOBAL_KEY"))
					{
						global_key = pullParser.nextText();
					}
					else if(nodeName.equals("STORE_CODE"))
					{
						store_code = pullParser.nextText();
					}
					else if(nodeName.equals("STORE_NAME"))
					{
						store_name = pullParser.nextText();
					}
					else if(nodeName.equals("COMPOSITION_CLASS_CODE"))
					{
						composition_class_code = pullParser.nextText();
					}
					else if(nodeName.equals("COMPOSITION_SUBCLASS_CODE"))
					{
						composition_subclass_code = pullParser.nextText();
					}
					else if(nodeName.equals("STATUS_CODE"))
					{
						status_code = pullParser.nextText();
					}
					else if(nodeName.equals("DATE_REGISTERED"))
					{
						date_registered = pullParser.nextText();
					}
					else if(nodeName.equals("IN_REPLY_TO"))
					{
						in_reply_to = pullParser.nextText();
					}
					else if(nodeName.equals("SUBJECT"))
					{
						subject = pullParser.nextText();
					}
					else if(nodeName.equals("MESSAGE_BODY"))
					{
						message_body = pullParser.nextText();
					}

					break; 
					
				case XmlPullParser.END_TAG: 
					
					nodeName = pullParser.getName();
					
					if(nodeName.equals("DMAIL_DETAIL"))
					{
						valueMap.put(KEY_GLOBAL_KEY, global_key);
						valueMap.put(KEY_STORE_CODE, store_code);
						valueMap.put(KEY_STORE_NAME, store_name);
						valueMap.put(KEY_COMPOSITION_CLASS_CODE, composition_class_code);
						valueMap.put(KEY_COMPOSITION_SUBCLASS_CODE, composition_subclass_code);
						valueMap.put(KEY_STATUS_CODE, status_code);
						// The date goes through formatDate just as it does in the list parser, so
						// list and detail show the same format.
						valueMap.put(KEY_DATE_REGISTERED, formatDate(date_registered));
						valueMap.put(KEY_IN_REPLY_TO, in_reply_to);
						valueMap.put(KEY_SUBJECT, subject);
						valueMap.put(KEY_MESSAGE_BODY, message_body);
					} 
					
					break; 
					
				default:
					
					break;
				} 
				event = pullParser.next(); 
			} 
		} 
		catch (IOException e) 
		{

			Log4z.fatal(e, "MyDealerConnector.receiveGetDmailDetail");
		} 
		catch (XmlPullParserException e) 
		{
			Log4z.fatal(e, "MyDealerConnector.receiveGetDmailDetail");
		} 

		Log4z.trace("### MyDealerConnector.receiveGetDmailDetail result: " + resultCode);

		return resultCode;
	}

	/**
	 * 删除消息
	 * 
	 * @param context
	 * @param global_key
	 * @param status_code
     * @return
     */
	public String requestDeleteDmail(Context context, String global_key, String status_code)
	{		
		// global_key may hold several keys separated by commas; each non-empty key becomes its own
		// DMAIL_DETAIL entry in one request.
		StringBuilder result = new StringBuilder();

		StringBuffer xml = new StringBuffer();
		xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		xml.append("<SPML><COMMON />");

		// split drops trailing empty pieces and the check below skips inner ones, so "a,,b,"
		// yields entries for a and b only.
		String[] keys = global_key.split(",");

		for(int i = 0, size = keys.length; i < size; i++)
		{
			if(!keys[i].equals(""))
			{
				xml.append("<DMAIL_DETAIL>");
				xml.append("<GLOBAL_KEY>" + escapeXml(keys[i]) + "</GLOBAL_KEY>");
				// The same status_code is sent for every key, so one call gives all the listed
				// mails the same status.
				xml.append("<STATUS_CODE>" + escapeXml(status_code) + "</STATUS_CODE>");
				xml.append("</DMAIL_DETAIL>");
			}
		}

		// If every key was empty, the body holds only COMMON, but it is still sent.
		xml.append("</SPML>");

		int ret = httpConnector.requestXml(result, "12006", xml.toString(), context);

		if(ret == 1)
		{
			return result.toString();
		}

		return "";		
	}

	/**
	 * 删除消息解析
	 * 
	 * @param result
     * @return
     */
	public String receiveDeleteDmail(String result)
	{	
		// Only the CODE element matters for the delete reply; other elements are ignored, and the
		// last CODE read wins.
		String resultCode = "";

		if(result.equals(""))
		{
			return "";
		}

		XmlPullParser pullParser = Xml.newPullParser();

		String nodeName = "";

		try 
		{
			pullParser.setInput(new StringReader(result));

			int event = pullParser.getEventType(); 
			while(event != XmlPullParser.END_DOCUMENT)
			{ 
				switch(event) 
				{ 
				
				case XmlPullParser.START_TAG: 
					
					nodeName = pullParser.getName();
					
					if(nodeName.equals("CODE"))
					{
						resultCode = pullParser.nextText();
					}
					break;
					
				default:
					
					break;
				} 
				event = pullParser.next(); 
			} 
		} 
		catch (IOException e) 
		{
			Log4z.fatal(e, "MyDealerConnector.receiveDeleteDmail");
		} 
		catch (XmlPullParserException e) 
		{
			Log4z.fatal(e, "MyDealerConnector.receiveDeleteDmail");
		} 

		Log4z.trace("### MyDealerConnector.receiveDeleteDmail result: " + resultCode);

		return resultCode;
	}

	/**
	 * 发送消息
	 * 
	 * @param context
	 * @param store_code
	 * @param composition_type_code
	 * @param in_reply_to
	 * @param subject
	 * @param message_body
     * @return
     */
	public String requestSendDmail(Context context, 
			String store_code, String composition_type_code, 
			String in_reply_to, String subject, String message_body)
	{		
		// Sends one mail as a single DMAIL element; in_reply_to may be empty for a new mail and
		// holds the earlier mail's key for a reply.
		StringBuilder result = new StringBuilder();

		StringBuffer xml = new StringBuffer();
		xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		xml.append("<SPML><COMMON /><DMAIL>");
		xml.append("<STORE_CODE>" + escapeXml(store_code) + "</STORE_CODE>");
		xml.append("<COMPOSITION_TYPE_CODE>" + escapeXml(composition_type_code) + "</COMPOSITION_TYPE_CODE>");
		xml.append("<IN_REPLY_TO>" + escapeXml(in_reply_to) + "</IN_REPLY_TO>");
		xml.append("<SUBJECT>" + escapeXml(subject) + "</SUBJECT>");
		xml.append("<MESSAGE_BODY>" + escapeXml(message_body) + "</MESSAGE_BODY>");
		xml.append("</DMAIL></SPML>");

		int ret = httpConnector.requestXml(result, "12002", xml.toString(), context);

		if(ret == 1)
		{
			return result.toString();
		}

		return "";		
	}

	/**
	 * 发送消息解析
	 * 
	 * @param result
     * @return
     */
	public String receiveSendDmail(String result)
	{	
		// Like the delete parser, this reads only CODE and leaves no other effect.
		String resultCode = "";

		if(result.equals(""))
		{
			return "";
		}

		XmlPullParser pullParser = Xml.newPullParser();

		String nodeName = "";

		try 
		{
			pullParser.setInput(new StringReader(result));

			int event = pullParser.getEventType(); 
			while(event != XmlPullParser.END_DOCUMENT)
			{ 
				switch(event) 
				{ 
				
				case XmlPullParser.START_TAG: 
					
					nodeName = pullParser.getName();
					
					if(nodeName.equals("CODE"))
					{
						resultCode = pullParser.nextText();
					}
					
					break;
					
				default:
					
					break;
				} 
				event = pullParser.next(); 
			} 
		} 
		catch (IOException e) 
		{
			Log4z.fatal(e, "MyDealerConnector.receiveSendDmail");
		} 
		catch (XmlPullParserException e) 
		{
			Log4z.fatal(e, "MyDealerConnector.receiveSendDmail");
		} 

		Log4z.trace("### MyDealerConnector.receiveSendDmail result: " + resultCode);

		return resultCode;
	}
	
	/**
	 * 服务预约
	 * 
     * @param store_code
     * @param customer_name1
     * @param customer_name2
     * @param date_of_birth
     * @param postal_code
     * @param address
     * @param phone_number1
     * @param phone_number2
     * @param fax_number
     * @param email_address
     * @param reserved_car_name
     * @param reserved_car_model_name
     * @param reservation_description
     * @param reservation_code
     * @param preferable_reservation_date1
     * @param preferable_reservation_date2
     * @param preferable_contact_method
     * @param preferable_contact_time1
     * @param preferable_contact_time2
     * @param other_requests
     * @param alt_customer_name1
     * @param alt_customer_name2
     * @param alt_date_of_birth
     * @param alt_postal_code
     * @param alt_address
     * @param alt_phone_number1
     * @param alt_phone_number2
     * @param alt_fax_number
     * @param alt_email_address
     * @return
     */
	public String requestReservationOfCheck(Context context, 
			String store_code,          
			String customer_name1,      
			String customer_name2,      
			String date_of_birth,       
			String postal_code,         
			String address,             
			String phone_number1,       
			String phone_number2,       
			String fax_number,          
			String email_address,       
			String reserved_car_name,   
			String reserved_car_model_name, 
			String reservation_description, 
			String reservation_code,
			String preferable_reservation_date1, 
			String preferable_reservation_date2, 
			String preferable_contact_method,
			String preferable_contact_time1,
			String preferable_contact_time2,			
			String other_requests,  
			String alt_customer_name1,
			String alt_customer_name2,
			String alt_date_of_birth,
			String alt_postal_code, 
			String alt_address,     
			String alt_phone_number1, 
			String alt_phone_number2,
			String alt_fax_number,    
			String alt_email_address 
			)
	{		
		// Every parameter becomes its own element in a fixed order inside REQUEST, and empty
		// strings are sent as empty elements rather than left out.
		StringBuilder result = new StringBuilder();

		StringBuffer xml = new StringBuffer();
		xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		xml.append("<SPML><COMMON /><REQUEST>");
		xml.append("<STORE_CODE>" + escapeXml(store_code) + "</STORE_CODE>");
		xml.append("<CUSTOMER_NAME1>" + escapeXml(customer_name1) + "</CUSTOMER_NAME1>");
		xml.append("<CUSTOMER_NAME2>" + escapeXml(customer_name2) + "</CUSTOMER_NAME2>");
		xml.append("<DATE_OF_BIRTH>" + escapeXml(date_of_birth) + "</DATE_OF_BIRTH>");
		xml.append("<POSTAL_CODE>" + escapeXml(postal_code) + "</POSTAL_CODE>");
		xml.append("<ADDRESS>" + escapeXml(address) + "</ADDRESS>");
		xml.append("<PHONE_NUMBER1>" + escapeXml(phone_number1) + "</PHONE_NUMBER1>"); 
		xml.append("<PHONE_NUMBER2>" + escapeXml(phone_number2) + "</PHONE_NUMBER2>"); 
		xml.append("<FAX_NUMBER>" + escapeXml(fax_number) + "</FAX_NUMBER>");
		xml.append("<EMAIL_ADDRESS>" + escapeXml(email_address) + "</EMAIL_ADDRESS>");
		xml.append("<RESERVED_CAR_NAME>" + escapeXml(reserved_car_name) + "</RESERVED_CAR_NAME>");
		xml.append("<RESERVED_CAR_MODEL_NAME>" + escapeXml(reserved_car_model_name) + "</RESERVED_CAR_MODEL_NAME>");
		xml.append("<RESERVATION_DESCRIPTION>" + escapeXml(reservation_description) + "</RESERVATION_DESCRIPTION>");
		xml.append("<RESERVATION_CODE>" + escapeXml(reservation_code) + "</RESERVATION_CODE>");
		xml.append("<PREFERABLE_RESERVATION_DATE1>" + escapeXml(preferable_reservation_date1) + "</PREFERABLE_RESERVATION_DATE1>");
		xml.append("<PREFERABLE_RESERVATION_DATE2>" + escapeXml(preferable_reservation_date2) + "</PREFERABLE_RESERVATION_DATE2>");
		xml.append("<PREFERABLE_CONTACT_METHOD>" + escapeXml(preferable_contact_method) + "</PREFERABLE_CONTACT_METHOD>");
		xml.append("<PREFERABLE_CONTACT_TIME1>" + escapeXml(preferable_contact_time1) + "</PREFERABLE_CONTACT_TIME1>");
		xml.append("<PREFERABLE_CONTACT_TIME2>" + escapeXml(preferable_contact_time2) + "</PREFERABLE_CONTACT_TIME2>");
		xml.append("<OTHER_REQUESTS>" + escapeXml(other_requests) + "</OTHER_REQUESTS>");
		xml.append("<ALT_CUSTOMER_NAME1>" + escapeXml(alt_customer_name1) + "</ALT_CUSTOMER_NAME1>"); 
		xml.append("<ALT_CUSTOMER_NAME2>" + escapeXml(alt_customer_name2) + "</ALT_CUSTOMER_NAME2>"); 
		xml.append("<ALT_DATE_OF_BIRTH>" + escapeXml(alt_date_of_birth) + "</ALT_DATE_OF_BIRTH>"); 
		xml.append("<ALT_POSTAL_CODE>" + escapeXml(alt_postal_code) + "</ALT_POSTAL_CODE>"); 
		xml.append("<ALT_ADDRESS>" + escapeXml(alt_address) + "</ALT_ADDRESS>"); 
		xml.append("<ALT_PHONE_NUMBER1>" + escapeXml(alt_phone_number1) + "</ALT_PHONE_NUMBER1>"); 	
		xml.append("<ALT_PHONE_NUMBER2>" + escapeXml(alt_phone_number2) + "</ALT_PHONE_NUMBER2>"); 	
		xml.append("<ALT_FAX_NUMBER>" + escapeXml(alt_fax_number) + "</ALT_FAX_NUMBER>"); 					
		xml.append("<ALT_EMAIL_ADDRESS>" + escapeXml(alt_email_address) + "</ALT_EMAIL_ADDRESS>"); 
		xml.append("</REQUEST></SPML>");

		// The reservation is one request; the reply is read only for its code, by
		// receiveReservationOfCheck.
		int ret = httpConnector.requestXml(result, "12007", xml.toString(), context);

		if(ret == 1)
		{
			return result.toString();
		}

		return "";		
	}

	/**
	 * 服务预约解析
	 * 
	 * @param result
     * @return
     */
	public String receiveReservationOfCheck(String result)
	{	
		// Reads only CODE from the reservation reply; an empty reply returns "".
		String resultCode = "";

		if(result.equals(""))
		{
			return "";
		}

		XmlPullParser pullParser = Xml.newPullParser();

		String nodeName = "";

		try 
		{
			pullParser.setInput(new StringReader(result));

			int event = pullParser.getEventType(); 
			while(event != XmlPullParser.END_DOCUMENT)
			{ 
				switch(event) 
				{ 
			
				case XmlPullParser.START_TAG: 
					
					nodeName = pullParser.getName();
					
					if(nodeName.equals("CODE"))
					{
						resultCode = pullParser.nextText();
					}
					break;
					
				default:
					
					break;
				} 
				event = pullParser.next(); 
			} 
		} 
		catch (IOException e) 
		{
			Log4z.fatal(e, "MyDealerConnector.receiveReservationOfCheck");
		} 
		catch (XmlPullParserException e) 
		{
			Log4z.fatal(e, "MyDealerConnector.receiveReservationOfCheck");
		} 

		Log4z.trace("### MyDealerConnector.receiveReservationOfCheck result: " + resultCode);

		return resultCode;
	}
	
	/**
	 * XML文本内容转义
	 * 
	 * @param value
	 * @return
	 */
	private static String escapeXml(final String value)
	{
		// null is returned as null rather than ""; string concatenation in the callers then writes
		// the text "null" into the element.
		if(value == null)
		{
			return null;
		}

		// Capacity starts at the input length; each escaped character adds extra characters, so
		// the builder grows as needed.
		StringBuilder sb = new StringBuilder(value.length());

		for(int i = 0, len = value.length(); i < len; i++)
		{
			char ch = value.charAt(i);

			// All five XML special characters are replaced, so values are safe inside element text
			// and attribute quotes; for example, a<b&c becomes a&lt;b&amp;c.
			switch(ch)
			{
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&apos;"); break;
			default: sb.append(ch); break;
			}
		}

		return sb.toString();
	}

	/**
	 * 格式化显示消息的日期
	 * 
     * @param work_date
     * @return
     */
	private static String formatDate(final String work_date)
	{
		// Turns "yyyy/MM/dd HH:mm:ss" text into year/month/day, then the weekday name, a space and
		// hour:minute, with seconds dropped.
		String formated_date = "";

		Calendar c = Calendar.getInstance();

		Date date;

		// SimpleDateFormat is lenient by default, so an out-of-range field such as month 13 rolls
		// over into the next year instead of failing.
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

		try {
			date = format.parse(work_date);
		} catch (ParseException e) {
			return "";
		}

		// The parse and the Calendar both use the default time zone, so the fields read back match
		// the parsed text.
		c.setTime(date);

		String year = String.valueOf(c.get(Calendar.YEAR));
		// Calendar.MONTH counts from zero, hence the +1; padding then turns month 3 into "03", and
		// hour 9 with minute 7 becomes "09:07".
		String month = String.format(PARAM_LEFT_ZERO, c.get(Calendar.MONTH) + 1);
		String day = String.format(PARAM_LEFT_ZERO, c.get(Calendar.DAY_OF_MONTH));
		String hour = String.format(PARAM_LEFT_ZERO, c.get(Calendar.HOUR_OF_DAY));
		String minute = String.format(PARAM_LEFT_ZERO, c.get(Calendar.MINUTE));

		String weekday = "";

		// Weekday names come from the app's string resources through AppMain, so this static
		// helper depends on the application instance being available.
		switch(c.get(Calendar.DAY_OF_WEEK))
		{
		case Calendar.SUNDAY:
			weekday = AppMain.getApp().getString(R.string.form_msg_datetime_sunday);

			break;

		case Calendar.MONDAY:
			weekday = AppMain.getApp().getString(R.string.form_msg_datetime_monday);

			break;

		case Calendar.TUESDAY:
			weekday = AppMain.getApp().getString(R.string.form_msg_datetime_tuesday);

			break;

		case Calendar.WEDNESDAY:
			weekday = AppMain.getApp().getString(R.string.form_msg_datetime_wednesday);

			break;

		case Calendar.THURSDAY:
			weekday = AppMain.getApp().getString(R.string.form_msg_datetime_thursday);

			break;

		case Calendar.FRIDAY:
			weekday = AppMain.getApp().getString(R.string.form_msg_datetime_friday);

			break;

		case Calendar.SATURDAY:
			weekday = AppMain.getApp().getString(R.string.form_msg_datetime_saturday);

			break;
		}

		formated_date = year + "/";
		formated_date += month + "/";
		formated_date += day;
		// The weekday text is placed right after the day with no separator, and the space before
		// the time follows it.
		formated_date += weekday + " ";
		formated_date += hour + ":";
		formated_date += minute;

		return formated_date;	
	}
}
