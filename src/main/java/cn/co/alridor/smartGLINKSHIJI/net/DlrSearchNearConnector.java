/*
 * Builds SPML request bodies, sends them through a shared HttpConnector, and parses the XML
 * replies into maps and beans for dealer search, addresses, notices, vehicle data, personal data
 * and related settings. Most operations come as a pair. A request method puts its arguments,
 * usually escaped, into an envelope with an empty COMMON element, passes it with a service code to
 * requestXml, and returns the reply text, or "" when that call does not return 1. A receive method
 * walks such text with an Android XmlPullParser, returns the text of a CODE element and, where the
 * reply carries more, copies leaf values into the list or beans passed in. All parsing state lives
 * in locals, and the only instance is built once and handed out by getInstance.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.location.MyLocation;
import cn.co.alridor.smartGLINKSHIJI.util.FreeImage;
import cn.co.alridor.smartGLINKSHIJI.util.InformationNotificationBean;
import cn.co.alridor.smartGLINKSHIJI.util.InformationNotificationBeanList;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.Maintenance;
import cn.co.alridor.smartGLINKSHIJI.util.MaintenanceDetails;
import cn.co.alridor.smartGLINKSHIJI.util.MaintenanceList;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddressList;
import cn.co.alridor.smartGLINKSHIJI.util.MyInfoTopBean;
import cn.co.alridor.smartGLINKSHIJI.util.MyPersonalInformationBean;
import cn.co.alridor.smartGLINKSHIJI.util.MyPicture;
import cn.co.alridor.smartGLINKSHIJI.util.MyVehicleInformationBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DlrSearchNearConnector {

	// result configs
	public static final String RESULT_OK = "015000";
	/**
	 * Like RESULT_OK above, these codes are strings, so a leading digit such as the 0 of RESULT_OK
	 * survives when a caller compares them by equals with the CODE text a receive method returns.
	 */
	public static final String RESULT_INPUT_ERROR = "215122";
	public static final String RESULT_DB_CONNECT_ERROR = "215201";
	public static final String RESULT_DB_ERROR = "215202";
	public static final String RESULT_XML_FORMAT_ERROR = "215110";
	public static final String RESULT_FILE_ACCESS_ERROR = "215999";
	
	// const
	public static final String PARAM_STATUS_MYDEALER	= "1";
	
	// shop info
	public static final String KEY_SHOP_LIST	= "shop-list";
	/**
	 * Map keys under which receiveGetNearShops stores each dealer's fields. The maps use these
	 * lower-case names, not the upper-case tag names of the reply, so code reading dealerInfoList
	 * must look values up through these constants.
	 */
	public static final String KEY_DEALER_CODE	= "dealer_code";
	public static final String KEY_BRANCH_CODE	= "branch_code";
	public static final String KEY_DEALER_NAME	= "dealer_name";
	public static final String KEY_POSTAL_CODE	= "postal_code";
	public static final String KEY_ADDRESS		= "address";
	public static final String KEY_PHONE_NUMBER	= "phone_number";
	public static final String KEY_STAFF_NAME	= "staff_name";
	public static final String KEY_STAFF_TEL		= "staff_tel";
	/**
	 * KEY_LAT and KEY_LON are also passed, with the raw coordinate text, to
	 * MyLocation.getLocationValue while a dealer is being closed.
	 */
	public static final String KEY_LAT			= "lat";
	public static final String KEY_LON			= "lon";
	public static final String KEY_DISTANCE		= "distance";
	public static final String KEY_MYDEALER		= "my_dealer";
	public static final String KEY_P_STORE		= "p_store";
	
	/**
	 * Created during class initialization, so getInstance never returns null and every caller
	 * shares this one object and its HttpConnector reference.
	 */
	private static DlrSearchNearConnector connector = new DlrSearchNearConnector();
	
	/**
	 * Assigned only in the constructor. Every request method sends through this reference.
	 */
	private HttpConnector httpConnector = null;
	
	/**
	 * Private, so the static field above holds the only instance.
	 */
	private DlrSearchNearConnector(){
		this.httpConnector = HttpConnector.getInstance(); 
	}
	
	/**
	 * No locking is needed, because class initialization has already built the instance before any
	 * call can reach this line.
	 */
	public static DlrSearchNearConnector getInstance(){
		return connector;
	}

	/**
	 * Escapes the five predefined XML entities so a value can sit inside element content without
	 * closing or opening a tag. Example: "a<b & 'c'" becomes "a&lt;b &amp; &apos;c&apos;".
	 * Characters outside these five are copied unchanged.
	 */
	private static String escapeXml(String value) {
		// String.valueOf resolves to its Object overload here, so a null argument becomes the four
		// characters null rather than throwing. A request built from a null field therefore sends
		// that text inside the element.
		String text = String.valueOf(value);
		// Sized to the input length. Escaping only lengthens the text, and the builder grows past
		// this size when entities are added.
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Each special character is replaced by its entity. For example, 5>3 becomes 5&gt;3,
			// three characters longer than the input.
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&apos;"); break;
			default: sb.append(c); break;
			}
		}
		return sb.toString();
	}
	/**
	 * 获取附近的专营店.
	 * @param context
	 * @param lat 纬度
	 * @param lon 经度
	 * @param city 现在所在城市
	 * @return
	 */
	public String requestGetNearShops(Context context, String lat, String lon , String city){
		// Sends a dealer search around the given position under service code E3004. lat, lon and
		// city are each escaped, so a city written A&B arrives as A&amp;B inside CITY_NAME. The
		// reply text is returned for parsing. When requestXml does not return 1, "" comes back,
		// and receiveGetNearShops treats that as no data.
		StringBuilder result = new StringBuilder();
		StringBuffer params=new StringBuffer();
		// The coordinates and the city are grouped under one POS element. The rest of the envelope
		// matches the other SPML requests in this class.
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>").
				append("<COMMON").
				append(" />").
				append("<POS>").
				append("<CUR_POS_LAT>"+ escapeXml(lat) + "</CUR_POS_LAT>").
				append("<CUR_POS_LON>"+ escapeXml(lon) + "</CUR_POS_LON>").
				append("<CITY_NAME>"+ escapeXml(city) + "</CITY_NAME>").
				append("</POS>").
				append("</SPML>");
		// requestXml fills the first argument. Its content is read only when the return value is
		// 1.
		int ret = httpConnector.requestXml(result,"E3004",params.toString(), context);
		if(ret == 1){
			return result.toString();
		}
		else {
			return "";
		}
	}
	
	/**
	 * 解析MessageXml数据.
	 * @param xml
	 * @return
	 */
	public String receiveGetNearShops(String xml, List<Map<String, String>> dealerInfoList){
		// Parses a dealer-search reply. It appends one map per DEALER_INFO element to the caller's
		// dealerInfoList and returns the text of the last CODE seen. The list is not cleared
		// first, so two calls with the same list accumulate entries. The strings below are working
		// fields for the dealer currently being read.
		String result="";
		String dCode="";
		String bCode="";
		String dName="";
		String postCode="";
		String addr="";
		String lat="";
		String lon="";
		String phone="";
		String name="";
		String staff="";
		String distance="";
		String mydealer="";
		String pstore="";
		// Replaced by a fresh map at every closing DEALER_INFO, so each list entry is a distinct
		// object. The map created here is reassigned before any add, so it never reaches the list.
		Map<String, String> codeMap = new HashMap<String, String>();
		
        // An empty reply is what the request method returns on failure. It yields "" and leaves
        // the list untouched, without building a parser. A null xml throws at this equals call.
        if(xml.equals("")){
        	return "";
        }
            XmlPullParser pullParser = android.util.Xml.newPullParser();
            try {
                pullParser.setInput(new StringReader(xml));

                // Parsing starts at START_DOCUMENT. The loop then advances one event at a time
                // with next() until END_DOCUMENT.
                int event = pullParser.getEventType();
                while (event != XmlPullParser.END_DOCUMENT) {
                    switch (event) {
                    case XmlPullParser.START_TAG:
                        String tagName = pullParser.getName();
                        // CODE
                        if(tagName.equals("CODE")){
                            // nextText returns the element's text and leaves the parser on that
                            // element's END_TAG, so the next() at the bottom of the loop steps
                            // past the whole element. A later CODE overwrites an earlier one.
                            result = pullParser.nextText();
                        }
                        else if (tagName.equals("DEALER_INFO")) {
                        	// A new DEALER_INFO clears every working field. A dealer that lacks a
                        	// tag therefore gets "" for it rather than the previous dealer's
                        	// value: with no P_STORE in the second block, its map holds "" under
                        	// KEY_P_STORE.
                        	dCode="";
                        	bCode="";
                        	dName="";
                        	postCode="";
                        	addr="";
                        	lat="";
                        	lon="";
                        	phone="";
                        	name="";
                        	staff="";
                        	distance="";
                        	mydealer="";
                        	pstore="";
						}else if(tagName.equals("DEALER_CODE")){
							// Leaf elements are matched by name at any depth. A LAT outside every
							// DEALER_INFO still sets the working field, and the next DEALER_INFO
							// start tag clears it again.
							dCode = pullParser.nextText();
						}else if(tagName.equals("BRANCH_CODE")){
							bCode = pullParser.nextText();
						}else if(tagName.equals("DEALER_NAME")){
							dName = pullParser.nextText();
						}else if(tagName.equals("POSTAL_CODE")){
							postCode = pullParser.nextText();
						}else if(tagName.equals("ADDRESS")){
							addr = pullParser.nextText();
						}else if(tagName.equals("PHONE_NUMBER")){
							// PHONE_NUMBER goes to phone, STAFF_NAME to name and STAFF_TEL to
							// staff. These local names differ from their tags, so check here when
							// tracing a map value back to the reply.
							phone = pullParser.nextText();
						}else if(tagName.equals("STAFF_NAME")){
							name = pullParser.nextText();
						}else if(tagName.equals("STAFF_TEL")){
							staff = pullParser.nextText();
						}else if(tagName.equals("LAT")){
							lat = pullParser.nextText();
						}else if(tagName.equals("LON")){
							lon = pullParser.nextText();
						}else if(tagName.equals("DISTANCE")){
							distance = pullParser.nextText();
						}else if(tagName.equals("MYDEALER")){
							mydealer = pullParser.nextText();
						}else if(tagName.equals("P_STORE")){
							pstore = pullParser.nextText();
						}
                        break;
                    case XmlPullParser.END_TAG:
                        String tagName2 = pullParser.getName();
                        // Only the closing DEALER_INFO commits a dealer. End tags of the leaf
                        // elements matched above never reach this case, because nextText already
                        // consumed them.
                        if (tagName2.equals("DEALER_INFO")){
                        	//对lat和lon字段的有效性进行验证
                        	try {
                        		String latValue = MyLocation.getLocationValue(lat, KEY_LAT);
                        		String lonValue = MyLocation.getLocationValue(lon, KEY_LON);
                        		Integer.parseInt(latValue);
                        		Integer.parseInt(lonValue);
							} catch (Exception e) {
							}
                        	
                            // The map is filled from the working fields under the KEY_ constants.
                            // lat and lon go in as the raw text read from the reply.
                            codeMap = new HashMap<String, String>();
                            codeMap.put(KEY_DEALER_CODE, dCode);
                            codeMap.put(KEY_BRANCH_CODE, bCode);
                            codeMap.put(KEY_DEALER_NAME, dName);
                            codeMap.put(KEY_POSTAL_CODE, postCode);
                            codeMap.put(KEY_ADDRESS, addr);
                            codeMap.put(KEY_PHONE_NUMBER, phone);
                            codeMap.put(KEY_STAFF_NAME,name);
                            codeMap.put(KEY_STAFF_TEL,staff);
                            codeMap.put(KEY_LAT, lat);
                            codeMap.put(KEY_LON, lon);
                            codeMap.put(KEY_DISTANCE, distance);
                            codeMap.put(KEY_MYDEALER, mydealer);
                            codeMap.put(KEY_P_STORE, pstore);
                            // Adding at the end keeps the dealers in the order they appear in the
                            // reply.
                            dealerInfoList.add(codeMap);

                        }
                        break;
                    default:
                        break;
                    }
                    // For a leaf already read with nextText, this step moves past its END_TAG to
                    // whatever follows.
                    event = pullParser.next(); // 获取下一个事件类型
                }
            } catch (IOException e) {
            	// A read or parse failure is logged and ends the loop. Maps added before the
            	// failure stay in the list, and the CODE read so far is returned; it is "" if none
            	// was read.
            	Log4z.fatal(e, "DlrSearchNearConnector.receiveGetNearShops");
            } catch (XmlPullParserException e) {
            	Log4z.fatal(e, "DlrSearchNearConnector.receiveGetNearShops");
            }
		// Reached on every path that gets past the empty-input check, including after a logged
		// exception.
		Log4z.trace("### DlrSearchNearConnector.receiveGetNearShops result: " + result);
		return result;
	}
	
	/**
	 * 我的城市列表
	 * @param context
	 * @return
	 */
	public String requestNearbyCityList(Context context){
		// Sends an envelope whose POS element is empty and returns the reply text unchanged.
		StringBuilder result = new StringBuilder();
		StringBuffer params=new StringBuffer();
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>").
				append("<COMMON").
				append(" />").
				append("<POS>").
				append("</POS>").
				append("</SPML>");
		int ret = httpConnector.requestXml(result,"",params.toString(), context);
		// Every return value from requestXml other than 1 collapses to "", so callers cannot tell
		// one failure from another here.
		if(ret == 1){
			return result.toString();
		}
		else {
			return "";
		}
	}
	
	
	
	/**
	 * 解析MessageXml数据.
	 * @param xml
	 * @return
	 */
	public String receiveCityList(String xml, Maintenance maintenance, MaintenanceDetails maintenanceDetails){
        //result code
		String result = "";
		// Parses a reply into three targets: a Maintenance header, a list of MaintenanceList
		// records, and a MyPicture set on maintenanceDetails. It returns the CODE text. The three
		// locals are the objects under construction: the current picture, the current record and
		// the record list. Each stays null until its opening tag has been seen.
		MyPicture pictureList = null;
		MaintenanceList maintenanceList = null;
		List<MaintenanceList> Maintenancelist = null;
        XmlPullParser pullParser = Xml.newPullParser();
            //获得xml解析对象
            try {
                pullParser.setInput(new StringReader(xml));
                //获得事件类型
                int event = pullParser.getEventType();

                //循环不断地获取事件类型（开始标签或结束标签）
                while(event != XmlPullParser.END_DOCUMENT){
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            //获得节点（标签）名称
                            String name = pullParser.getName();
                            // CODE, COUNT, SERVICE_FLG and SERVICE_MSG are matched at any depth
                            // and written straight into maintenance, so a repeated tag is set
                            // again with the later value. These are separate ifs, but the local
                            // name still holds the tag just read, so at most one of them matches
                            // per start tag.
                            if ("CODE".equals(pullParser.getName())) {
                                String Name = pullParser.nextText();
                                result = Name ;
                                maintenance.setCODE(result);
                            }
                            if (name.equals("COUNT")) {
                                //获得文本
                                maintenance.setCOUNT(pullParser.nextText());
                            }
                            if (name.equals("SERVICE_FLG")) {
                                //获得文本
                                maintenance.setSERVICE_FLG(pullParser.nextText());
                            }
                            if (name.equals("SERVICE_MSG")) {
                                //获得文本
                                String serviceMSg = pullParser.nextText();
                                maintenance.setSERVICE_MSG(serviceMSg);
                            }
                            // DETAILS starts a fresh list and DETAIL a fresh record. A second
                            // DETAILS replaces the local list, while a list already handed to
                            // maintenance stays with it.
                            if (name.equals("DETAILS")) {
                                //创建集合
                                Maintenancelist = new ArrayList<MaintenanceList>();
                            }else if(name.equals("DETAIL")){
                                maintenanceList = new MaintenanceList();
                            }
                            // Record fields are read only while a DETAIL is open, so the same tags
                            // elsewhere are skipped; for example, a REMARKS outside any DETAIL is
                            // ignored.
                            if (maintenanceList != null) {
                                if (name.equals("DEALERNAME")) {
                                    String dealerName = pullParser.nextText();
                                    maintenanceList.setDEALER_NAME(dealerName);
                                }
                                if (name.equals("REGIST_DATE")) {
                                    String registDate = pullParser.nextText();
                                    maintenanceList.setREGIST_DATE(registDate);
                                }
                                if (name.equals("MILEAGE")) {
                                    String mileageSeq = pullParser.nextText();
                                    maintenanceList.setMILEAGE_SEQ(mileageSeq);
                                }
                                if (name.equals("SERVICE_IN_CUSTNAME")) {
                                    String inCustName = pullParser.nextText();
                                    maintenanceList.setSERVICE_IN_CUSTNAME(inCustName);
                                }
                                if (name.equals("SERVICE_STAFFNAME")) {
                                    String staffName = pullParser.nextText();
                                    maintenanceList.setSERVICE_STAFFNAME(staffName);
                                }
                                if (name.equals("INSPECTCODE")) {
                                    String InspectCode = pullParser.nextText();
                                    maintenanceList.setINSPECTCODE(InspectCode);
                                }
                                if (name.equals("INSPECTNAME")) {
                                    String InspectName = pullParser.nextText();
                                    maintenanceList.setINSPECT_NAME(InspectName);
                                }
                                if (name.equals("JOBNO")) {
                                    String JobNo = pullParser.nextText();
                                    maintenanceList.setJOB_NO(JobNo);
                                }
                                if (name.equals("DEALERADVICE")) {
                                    String DealerAdvice = pullParser.nextText();
                                    maintenanceList.setDEALERADVICE(DealerAdvice);
                                }
                                if (name.equals("EVALUATESTATE")) {
                                    String EvaluateState = pullParser.nextText();
                                    maintenanceList.setORIGINAL_ID(EvaluateState);
                                }
                                if (name.equals("SCORE")) {
                                    String Score = pullParser.nextText();
                                    maintenanceList.setSCORE(Score);
                                }
                                if (name.equals("REMARKS")) {
                                    String Remarks = pullParser.nextText();
                                    maintenanceList.setREMARKS(Remarks);
                                }
                            }
                            // getName() is asked again here instead of using name. After a
                            // nextText above, the parser sits on the END_TAG of the element just
                            // read, which carries the same name, so these picture checks still see
                            // the right tag.
                            if ("MYPICTURE".equals(pullParser.getName())) {
                                pictureList = new MyPicture();
                            }
                            // Picture fields count only between the MYPICTURE start and end tags,
                            // the same rule the records follow.
                            if (pictureList != null) {
                                if ("IMAGE_URL".equals(pullParser.getName())) {
                                    pictureList.setIMAGE_URL(pullParser.nextText());
                                }
                                if ("IMAGE_WIDTH".equals(pullParser.getName())) {
                                    pictureList.setIMAGE_WIDTH(pullParser.nextText());
                                }
                                if ("IMAGE_HEIGHT".equals(pullParser.getName())) {
                                    pictureList.setIMAGE_HEIGHT(pullParser.nextText());
                                }
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            String nodeName = pullParser.getName();
                            // Closing MYPICTURE hands the filled picture to maintenanceDetails and
                            // clears the local. A second MYPICTURE later in the reply leads to a
                            // second setMypicture call with the newer picture.
                            if ("MYPICTURE".equals(pullParser.getName())) {
                                maintenanceDetails.setMypicture(pictureList);
                                pictureList = null;
                            }

                            // Closing DETAIL appends the finished record and clears it, so tags
                            // after it cannot write into that record. This relies on each DETAIL
                            // being nested in a DETAILS, whose start tag created the list.
                            if ("DETAIL".equals(nodeName) && maintenanceList != null) {
                                Maintenancelist.add(maintenanceList);
                                maintenanceList = null;
                            }
                            // The list goes to maintenance when DETAILS closes. The local keeps
                            // the same reference afterwards, so a record appended later still
                            // lands in that list object.
                            if ("DETAILS".equals(nodeName) && Maintenancelist != null) {
                                maintenance.setMaintenanceList(Maintenancelist);
                            }
                            break;

                        default:
                            break;
                    }
                    //进入下一个元素并触发相应事件
                    event = pullParser.next();
                }
            } catch (XmlPullParserException e) {
                // Failures are printed, not rethrown. Values already written into maintenance and
                // maintenanceDetails stay as parsed, and the CODE read so far is returned.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        return result;
	}
	
	
	/**
	 * 我的收货地址列表
	 * @param context
	 * @return
	 */
	public String requestMyAddressList(Context context){
		// Asks for the address list under service code 67001, with the same empty POS element as
		// the other list requests. It returns the reply text, or "" when requestXml does not
		// report 1.
		StringBuilder result = new StringBuilder();
		StringBuffer params=new StringBuffer();
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>").
				append("<COMMON").
				append(" />").
				append("<POS>").
				append("</POS>").
				append("</SPML>");
		int ret = httpConnector.requestXml(result,"67001",params.toString(), context);
		if(ret == 1){
			return result.toString();
		}
		else {
			return "";
		}
	}
	
	/**
	 * 解析Xml数据.
	 * @param xml
	 * @return
	 */
	public String receiveMyAddress(String xml, MyAddress myAddress){
        //result code
		String result = "";
		// Parses the address-list reply. CODE goes both to the return value and to myAddress. Each
		// DETAIL inside DETAILS becomes one MyAddressList, collected in document order. The two
		// locals hold the entry being built and the list, and both start null.
		MyAddressList  myAddressLists = null;
		List<MyAddressList> myAddressListArray = null;
        XmlPullParser pullParser = Xml.newPullParser();
            //获得xml解析对象
            try {
                pullParser.setInput(new StringReader(xml));
                //获得事件类型
                int event = pullParser.getEventType();

                //循环不断地获取事件类型（开始标签或结束标签）
                while(event != XmlPullParser.END_DOCUMENT){
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            //获得节点（标签）名称
                            String name = pullParser.getName();
                            if ("CODE".equals(pullParser.getName())) {
                                String Name = pullParser.nextText();
                                result = Name ;
                                myAddress.setCODE(result);
                            }
                            // DETAILS creates the list. DETAIL creates one entry, which stays
                            // current until its closing tag.
                            if (name.equals("DETAILS")) {
                                //创建集合
                                myAddressListArray = new ArrayList<MyAddressList>();
                            }else if(name.equals("DETAIL")){
                                myAddressLists = new MyAddressList();
                            }
                            // The six address fields are recorded only while an entry is open. A
                            // field whose tag is absent is never set, so it keeps whatever
                            // MyAddressList starts with.
                            if (myAddressLists != null) {
                                if (name.equals("ADDRESS_ID")) {
                                    String addressId = pullParser.nextText();
                                    myAddressLists.setADDRESS_ID(addressId);
                                }
                                if (name.equals("RECEIVE_PERSON")) {
                                    String receivePerson = pullParser.nextText();
                                    myAddressLists.setRECEIVE_PERSON(receivePerson);
                                }
                                if (name.equals("RECEIVE_TEL")) {
                                    String receiveTel = pullParser.nextText();
                                    myAddressLists.setRECEIVE_TEL(receiveTel);
                                }
                                if (name.equals("AREA")) {
                                    String area = pullParser.nextText();
                                    myAddressLists.setAREA(area);
                                }
                                if (name.equals("DETAILSADDRESS")) {
                                    String detailsaddress = pullParser.nextText();
                                    myAddressLists.setDETAILSADDRESS(detailsaddress);
                                }
                                if (name.equals("ISDEFAULT")) {
                                    String isDefault = pullParser.nextText();
                                    myAddressLists.setISDEFAULT(isDefault);
                                }
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            String nodeName = pullParser.getName();

                            // Closing DETAIL appends the entry and then clears it. DETAIL must sit
                            // inside DETAILS so that the list already exists at this add.
                            if ("DETAIL".equals(nodeName) && myAddressLists != null) {
                            	myAddressListArray.add(myAddressLists);
                            	myAddressLists = null;
                            }
                            // The list reaches myAddress only when DETAILS closes. If parsing
                            // stops before that, setMyAddressList is not called, although the CODE
                            // may already have been set.
                            if ("DETAILS".equals(nodeName) && myAddressListArray != null) {
                                myAddress.setMyAddressList(myAddressListArray);
                            }
                            break;

                        default:
                            break;
                    }
                    //进入下一个元素并触发相应事件
                    event = pullParser.next();
                }
            } catch (XmlPullParserException e) {
                // Errors are printed and swallowed, and the returned CODE reflects what was read
                // before the failure.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
		return result;
		
	}
	
	/**
	 * 删除收货地址.
	 * @param context
	 * @param addressId
	 * @return
	 */
	public String requestMyAddressListDelete(Context context,String addressId){
		// Sends only the escaped address id, directly under SPML, with service code 69001.
		StringBuilder result = new StringBuilder();
		StringBuffer params=new StringBuffer();
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>").
				append("<COMMON").
				append(" />").
				append("<ADDRESS_ID>" + escapeXml(addressId) + "</ADDRESS_ID>").
				append("</SPML>");
		int ret = httpConnector.requestXml(result,"69001",params.toString(), context);
		if(ret == 1){
			return result.toString();
		}
		else {
			return "";
		}
	}
	/**
	 * 解析Xml数据.
	 * @param xml
	 * @return
	 */
	public String receivetAddressDelete(String xml, MyAddress myaddress){
        //result code
		String result = "";
		// Returns the CODE text read at or after the first RESULT start tag. A CODE before any
		// RESULT is not read, so a reply without a RESULT element yields "". The local holder
		// exists only to gate that capture.
		MyAddress mylist = null;

        XmlPullParser pullParser = Xml.newPullParser();
            //获得xml解析对象
            try {
                pullParser.setInput(new StringReader(xml));
                //获得事件类型
                int event = pullParser.getEventType();
                //循环不断地获取事件类型（开始标签或结束标签）
                while(event != XmlPullParser.END_DOCUMENT){
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            // Opening RESULT turns on CODE capture for the rest of the document. A
                            // second RESULT replaces the holder, and capture stays on.
                            if (pullParser.getName().equals("RESULT")) {
                                mylist = new MyAddress();
                            }
                            if (mylist != null) {
                                if ("CODE".equals(pullParser.getName())) {
                                    String Name = pullParser.nextText();
                                    result = Name ;
                                    mylist.setCODE(result);
                                }
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            String nodeName = pullParser.getName();
                            break;

                        default:
                            break;
                    }
                    //进入下一个元素并触发相应事件
                    event = pullParser.next();
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
		return result;
		
	}
	
	/**
	 * 保存我的收货地址.
	 * @param context
	 * @param addressId
	 * @return
	 */
	public String requestMyAddressListSave(Context context,String addressId,String personName,String PersonPhone,String area,String addressName,String isbDefault){
		// Sends all six address fields, each escaped, under service code 68001. The same code is
		// used by requestMyAddressDefault, which sends only ADDRESS_ID.
		StringBuilder result = new StringBuilder();
		StringBuffer params=new StringBuffer();
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>").
				append("<COMMON").
				append(" />").
				append("<ADDRESS_ID>" + escapeXml(addressId) + "</ADDRESS_ID>").
				append("<RECEIVE_PERSON>" + escapeXml(personName) + "</RECEIVE_PERSON>").
				append("<RECEIVE_TEL>" + escapeXml(PersonPhone) + "</RECEIVE_TEL>").
				append("<AREA>" + escapeXml(area) + "</AREA>").
				append("<DETAILSADDRESS>" + escapeXml(addressName) + "</DETAILSADDRESS>").
				append("<ISDEFAULT>" + escapeXml(isbDefault) + "</ISDEFAULT>").
				append("</SPML>");
		int ret = httpConnector.requestXml(result,"68001",params.toString(), context);
		if(ret == 1){
			return result.toString();
		}
		else {
			return "";
		}
	}
	
	/**
	 * 设置为默认收货地址.
	 * @param context
	 * @param addressId
	 * @return
	 */
	public String requestMyAddressDefault(Context context,String addressId){
		// Shares service code 68001 with the full save, but ADDRESS_ID is the only field in this
		// body.
		StringBuilder result = new StringBuilder();
		StringBuffer params=new StringBuffer();
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>").
				append("<COMMON").
				append(" />").
				append("<ADDRESS_ID>" + escapeXml(addressId) + "</ADDRESS_ID>").
				append("</SPML>");
		int ret = httpConnector.requestXml(result,"68001",params.toString(), context);
		if(ret == 1){
			return result.toString();
		}
		else {
			return "";
		}
	}
	
	/**
	 * 解析Xml数据.
	 * @param xml
	 * @return
	 */
	public String receivetAddressSave(String xml, MyAddress myaddress){
        //result code
		String result = "";
		// Reads the save reply with the same RESULT gate as the delete reply. The result is the
		// last CODE text captured after RESULT opened, or "" if there was none or parsing failed
		// first.
		MyAddress mylist = null;

        XmlPullParser pullParser = Xml.newPullParser();
            //获得xml解析对象
            try {
                pullParser.setInput(new StringReader(xml));
                //获得事件类型
                int event = pullParser.getEventType();
                //循环不断地获取事件类型（开始标签或结束标签）
                while(event != XmlPullParser.END_DOCUMENT){
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            if (pullParser.getName().equals("RESULT")) {
                                mylist = new MyAddress();
                            }
                            if (mylist != null) {
                                if ("CODE".equals(pullParser.getName())) {
                                    String Name = pullParser.nextText();
                                    result = Name ;
                                    mylist.setCODE(result);
                                }
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            String nodeName = pullParser.getName();
                            break;

                        default:
                            break;
                    }
                    //进入下一个元素并触发相应事件
                    event = pullParser.next();
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
		return result;
		
	}
	
	/**
	 * 通知列表.
	 * @param context
	 * @param isbDefault
	 * @return
	 */
	public String requestNotificationList(Context context,String isbDefault){
		// The isbDefault argument is escaped and sent as NOTICE_CLASSIFY under service code H3002.
		StringBuilder result = new StringBuilder();
		StringBuffer params=new StringBuffer();
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>").
				append("<COMMON").
				append(" />").
				append("<NOTICE_CLASSIFY>" + escapeXml(isbDefault) + "</NOTICE_CLASSIFY>").
				append("</SPML>");
		int ret = httpConnector.requestXml(result,"H3002",params.toString(), context);
		if(ret == 1){
			return result.toString();
		}
		else {
			return "";
		}
	}
	
	/**
	 * 解析Xml数据.
	 * @param xml
	 * @return
	 */
	public String receiveNotificationList(String xml, InformationNotificationBeanList informationNotificationBeanList){
        //result code
		String result = "";
		// Builds a list of InformationNotificationBean from DETAIL elements inside DETAILS and
		// hands it to informationNotificationBeanList when DETAILS closes. CODE at any depth is
		// copied both to the return value and to that bean.
		InformationNotificationBean Informationlist = null;
		List<InformationNotificationBean> Informationlists = null;
        XmlPullParser pullParser = Xml.newPullParser();
            //获得xml解析对象
            try {
                pullParser.setInput(new StringReader(xml));
                //获得事件类型
                int event = pullParser.getEventType();

                //循环不断地获取事件类型（开始标签或结束标签）
                while(event != XmlPullParser.END_DOCUMENT){
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            //获得节点（标签）名称
                            String name = pullParser.getName();
                            if ("CODE".equals(pullParser.getName())) {
                                String Name = pullParser.nextText();
                                result = Name ;
                                informationNotificationBeanList.setCODE(result);
                            }
                            if (name.equals("DETAILS")) {
                                //创建集合
                            	Informationlists = new ArrayList<InformationNotificationBean>();
                            }else if(name.equals("DETAIL")){
                            	Informationlist = new InformationNotificationBean();
                            }
                            // Notice fields count only while a DETAIL is open. READSTATE is stored
                            // through setIsRead.
                            if (Informationlist != null) {
                                if (name.equals("NOTICE_ID")) {
                                    String Notice_Id = pullParser.nextText();
                                    Informationlist.setNOTICE_ID(Notice_Id);
                                }
                                if (name.equals("NOTICE_TYPE")) {
                                    String Notice_type = pullParser.nextText();
                                    Informationlist.setNOTICE_TYPE(Notice_type);
                                }
                                if (name.equals("NOTICE_CONTENT")) {
                                    String Notice_Content = pullParser.nextText();
                                    Informationlist.setNOTICE_CONTENT(Notice_Content);
                                }
                                if (name.equals("NOTICE_DATE")) {
                                    String Notice_Date = pullParser.nextText();
                                    Informationlist.setNOTICE_DATE(Notice_Date);
                                }
                                if (name.equals("READSTATE")) {
                                    String Is_Read = pullParser.nextText();
                                    Informationlist.setIsRead(Is_Read);
                                }
                            }
                            break;
                        case XmlPullParser.END_TAG:
                        	
                        	 String nodeName = pullParser.getName();

                             // Closing DETAIL appends the current notice and clears it. This
                             // expects DETAIL to be nested in DETAILS, whose start tag created the
                             // list.
                             if ("DETAIL".equals(nodeName) && Informationlist != null) {
                            	 Informationlists.add(Informationlist);
                            	 Informationlist = null;
                             }
                             // The handover happens at DETAILS close, so a reply with DETAILS but
                             // no DETAIL still passes an empty list to setInformation.
                             if ("DETAILS".equals(nodeName) && Informationlists != null) {
                            	 informationNotificationBeanList.setInformation(Informationlists);
                             }
                             break;

                        default:
                            break;
                    }
                    //进入下一个元素并触发相应事件
                    event = pullParser.next();
                }
            } catch (XmlPullParserException e) {
                // Printed only. The list has not been handed over unless DETAILS had already
                // closed when the failure occurred.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
		return result;
		
	}
	
	/**
	 * 删除数据.
	 * @param context
	 * @param Notice
	 * @return
	 */
	public String requestNotificationListDelete(Context context,String Notice){
		// Notice is appended as given, without escapeXml, so any markup it contains becomes child
		// content of NOTICE_ID_LIST. The body is sent under service code H3004.
		StringBuilder result = new StringBuilder();
		StringBuffer params=new StringBuffer();
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>").
				append("<COMMON").
				append(" />").
				append("<NOTICE_ID_LIST>" + Notice + "</NOTICE_ID_LIST>").
				append("</SPML>");
		int ret = httpConnector.requestXml(result,"H3004",params.toString(), context);
		if(ret == 1){
			return result.toString();
		}
		else {
			return "";
		}
	}
	/**
	 * 解析Xml数据.
	 * @param xml
	 * @return
	 */
	public String receivetNotificationListDelete(String xml){
        //result code
		String result = "";
        // Needs no RESULT element: a CODE start tag at any depth sets the return value, and the
        // last one wins. Only START_TAG events are examined.
        XmlPullParser pullParser = Xml.newPullParser();
            //获得xml解析对象
            try {
                pullParser.setInput(new StringReader(xml));
                //获得事件类型
                int event = pullParser.getEventType();
                //循环不断地获取事件类型（开始标签或结束标签）
                while(event != XmlPullParser.END_DOCUMENT){
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            if ("CODE".equals(pullParser.getName())) {
                                String Name = pullParser.nextText();
                                result = Name ;
                            }
                            break;
                        default:
                            break;
                    }
                    //进入下一个元素并触发相应事件
                    event = pullParser.next();
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
		return result;
		
	}
	
	/**
	 * 车辆信息取得.
	 * @param context
	 * @return
	 */
	public String requestVehicleInfromationTop(Context context){
		// Sends the same empty-POS body as the address-list request, under service code 77001.
		StringBuilder result = new StringBuilder();
		StringBuffer params=new StringBuffer();
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>").
				append("<COMMON").
				append(" />").
				append("<POS>").
				append("</POS>").
				append("</SPML>");
		int ret = httpConnector.requestXml(result,"77001",params.toString(), context);
		if(ret == 1){
			return result.toString();
		}
		else {
			return "";
		}
	}
	
	/**
	 * 解析Xml数据.
	 * @param xml
	 * @return
	 */
	public String receivetVehicleInformationTop(String xml, MyVehicleInformationBean airLine){
        //result code
		String result = "";
		// Parses vehicle data into airLine. The local holds the picture being read. While it is
		// non-null, CODE and the image fields belong to the picture; otherwise CODE is the
		// top-level code, returned and stored on airLine. Example:
		// <CODE>a</CODE><MYPICTURE><CODE>b</CODE></MYPICTURE> returns a and gives the picture the
		// code b.
		FreeImage Huodongbiaoqg = null;
        XmlPullParser pullParser = Xml.newPullParser();
            //获得xml解析对象
            try {
                pullParser.setInput(new StringReader(xml));
                //获得事件类型
                int event = pullParser.getEventType();
                //循环不断地获取事件类型（开始标签或结束标签）
                while(event != XmlPullParser.END_DOCUMENT){
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            //获得节点（标签）名称
                            String name = pullParser.getName();
                            // Opening MYPICTURE switches CODE and the image fields to a new
                            // FreeImage until the matching close.
                            if ("MYPICTURE".equals(pullParser.getName())) {
                            	Huodongbiaoqg = new FreeImage();
                            }
                            if (Huodongbiaoqg != null) {
                                if ("CODE".equals(pullParser.getName())) {
                                    String betIN = pullParser.nextText();
                                    Huodongbiaoqg.setCODE(betIN);
                                }
                                if ("IMAGE_URL".equals(pullParser.getName())) {
                                    String Thekzam = pullParser.nextText();
                                    Huodongbiaoqg.setIMAGE_URL(Thekzam);
                                }
                                if ("IMAGE_WIDTH".equals(pullParser.getName())) {
                                    String weithKzam = pullParser.nextText();
                                    Huodongbiaoqg.setIMAGE_WIDTH(weithKzam);
                                }
                                if ("IMAGE_HEIGHT".equals(pullParser.getName())) {
                                    String PointKfil = pullParser.nextText();
                                    Huodongbiaoqg.setIMAGE_HEIGHT(PointKfil);
                                }
                            }
                            else {
                                // Reached only outside a picture, so a CODE inside MYPICTURE never
                                // changes the returned value.
                                if ("CODE".equals(pullParser.getName())) {
                                    String Keil = pullParser.nextText();
                                    result = Keil ;
                                airLine.setCODE(result);
                                }
                            }
                            // The vehicle fields are matched at any depth, including inside
                            // MYPICTURE, and go straight to airLine. After one matches, later
                            // checks see its END_TAG name, which is the same tag, so no second
                            // field matches on the same event.
                            if ("GUID".equals(pullParser.getName())) {
                                String KeilId =  pullParser.nextText();
                                airLine.setGUID(KeilId);
                            }
                            if ("CAR_NAME".equals(pullParser.getName())) {
                                String KeilId =  pullParser.nextText();
                                airLine.setCAR_NAME(KeilId);
                            }
                            if ("VIN".equals(pullParser.getName())) {
                                String KeilId =  pullParser.nextText();
                                airLine.setVIN(KeilId);
                            }
                            if ("CARREGNO".equals(pullParser.getName())) {
                                String KeilId =  pullParser.nextText();
                                airLine.setCARREGNO(KeilId);
                            }
                            if ("BUY_DATE".equals(pullParser.getName())) {
                                String KeilId =  pullParser.nextText();
                                airLine.setBUY_DATE(KeilId);
                            }
                            if ("INSURANCE_DATE".equals(pullParser.getName())) {
                                String KeilId =  pullParser.nextText();
                                airLine.setINSURANCE_DATE(KeilId);
                            }
                            if ("INSPECTION_DATE".equals(pullParser.getName())) {
                                String KeilId =  pullParser.nextText();
                                airLine.setINSPECTION_DATE(KeilId);
                            }
                            if ("CAR_IMAGE_URL".equals(pullParser.getName())) {
                                String KeilId =  pullParser.nextText();
                                airLine.setCAR_IMAGE_URL(KeilId);
                            }
                            if ("CAR_CARD_PIC1".equals(pullParser.getName())) {
                                String KeilId =  pullParser.nextText();
                                airLine.setCAR_CARD_PIC1(KeilId);
                            }
                            if ("CAR_CARD_PIC2".equals(pullParser.getName())) {
                                String KeilId =  pullParser.nextText();
                                airLine.setCAR_CARD_PIC2(KeilId);
                            }
                            break;

                        case XmlPullParser.END_TAG:
                            String nodeName = pullParser.getName();
                            // Closing MYPICTURE passes the picture to airLine and leaves picture
                            // mode, so a CODE after it again counts as the top-level code.
                            if ("MYPICTURE".equals(pullParser.getName())) {
                            	airLine.setFreeImage(Huodongbiaoqg);
                            	Huodongbiaoqg = null;
                            }
                            break;

                        default:
                            break;
                    }
                    //进入下一个元素并触发相应事件
                    event = pullParser.next();
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
		return result;
		
	}
	
	/**
	 * 车辆信息按钮存储
	 * @param context
	 * @param inspectionDate
	 * @param insuranceDate
	 * @param carRegistrationInfo
	 * @param imageId
	 * @param imageId2
	 * @return
	 */
	public String requestVehicleInfromationTopSave(Context context,String inspectionDate,String insuranceDate,String carRegistrationInfo,String imageId,String imageId2){
		// The body lists INSURANCE_DATE first even though inspectionDate is the second parameter.
		// carRegistrationInfo goes into CARREGNO, and imageId and imageId2 go into CAR_CARD_PIC1
		// and CAR_CARD_PIC2. Sent under service code 62011.
		StringBuilder result = new StringBuilder();
		StringBuffer params=new StringBuffer();
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>").
				append("<COMMON").
				append(" />").
				append("<INSURANCE_DATE>" + escapeXml(insuranceDate) + "</INSURANCE_DATE>").
				append("<INSPECTION_DATE>" + escapeXml(inspectionDate) + "</INSPECTION_DATE>").
				append("<CAR_CARD_PIC1>" + escapeXml(imageId) + "</CAR_CARD_PIC1>").
				append("<CAR_CARD_PIC2>" + escapeXml(imageId2) + "</CAR_CARD_PIC2>").
				append("<CARREGNO>" + escapeXml(carRegistrationInfo) + "</CARREGNO>").
				append("</SPML>");
		int ret = httpConnector.requestXml(result,"62011",params.toString(), context);
		if(ret == 1){
			return result.toString();
		}
		else {
			return "";
		}
	}
	
	/**
	 * 解析Xml数据.
	 * @param xml
	 * @return
	 */
	public String receivetCarNotificationSave(String xml, MyAddress myaddress){
        //result code
		String result = "";
		// Parses the reply to the vehicle save. It returns the CODE text read at or after the
		// first RESULT start tag, or "" when no such CODE is found.
		MyAddress mylist = null;

        XmlPullParser pullParser = Xml.newPullParser();
            //获得xml解析对象
            try {
                pullParser.setInput(new StringReader(xml));
                //获得事件类型
                int event = pullParser.getEventType();
                //循环不断地获取事件类型（开始标签或结束标签）
                while(event != XmlPullParser.END_DOCUMENT){
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            if (pullParser.getName().equals("RESULT")) {
                                mylist = new MyAddress();
                            }
                            if (mylist != null) {
                                if ("CODE".equals(pullParser.getName())) {
                                    String Name = pullParser.nextText();
                                    result = Name ;
                                    mylist.setCODE(result);
                                }
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            String nodeName = pullParser.getName();
                            break;

                        default:
                            break;
                    }
                    //进入下一个元素并触发相应事件
                    event = pullParser.next();
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
		return result;
		
	}
	
	
	/**
	 * 个人中心(生日)存储.
	 * @param context
	 * @param birthday
	 * @return
	 */
	public String requestPersonalBirthdaySave(Context context,String birthday){
		// Sends the birthday in an element spelled BRITHDAY, the same spelling receivetPersonalTop
		// and receivetMyInfo read back, under service code A3001. requestDirverSave uses that code
		// with different fields.
		StringBuilder result = new StringBuilder();
		StringBuffer params=new StringBuffer();
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>").
				append("<COMMON").
				append(" />").
				append("<BRITHDAY>" + escapeXml(birthday) + "</BRITHDAY>").
				append("</SPML>");
		int ret = httpConnector.requestXml(result,"A3001",params.toString(), context);
		if(ret == 1){
			return result.toString();
		}
		else {
			return "";
		}
	}
	
	/**
	 * 解析Xml数据.
	 * @param xml
	 * @return
	 */
	public String receivetPersonalBirthdaySave(String xml, MyAddress myaddress){
        //result code
		String result = "";
		// Only RESULT and CODE matter here. Every other element of the reply is passed over.
		MyAddress mylist = null;

        XmlPullParser pullParser = Xml.newPullParser();
            //获得xml解析对象
            try {
                pullParser.setInput(new StringReader(xml));
                //获得事件类型
                int event = pullParser.getEventType();
                //循环不断地获取事件类型（开始标签或结束标签）
                while(event != XmlPullParser.END_DOCUMENT){
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            if (pullParser.getName().equals("RESULT")) {
                                mylist = new MyAddress();
                            }
                            if (mylist != null) {
                                if ("CODE".equals(pullParser.getName())) {
                                    String Name = pullParser.nextText();
                                    result = Name ;
                                    mylist.setCODE(result);
                                }
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            String nodeName = pullParser.getName();
                            break;

                        default:
                            break;
                    }
                    //进入下一个元素并触发相应事件
                    event = pullParser.next();
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
		return result;
		
	}
	
	/**
	 * 个人中心信息取得.
	 * @param context
	 * @return
	 */
	public String requestPersonalGet(Context context){
		// The body holds only the empty COMMON element, with no parameters besides service code
		// 64001.
		StringBuilder result = new StringBuilder();
		StringBuffer params=new StringBuffer();
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>").
				append("<COMMON").
				append(" />").
				append("</SPML>");
		int ret = httpConnector.requestXml(result,"64001",params.toString(), context);
		if(ret == 1){
			return result.toString();
		}
		else {
			return "";
		}
	}
	
	/**
	 * 解析Xml数据.
	 * @param xml
	 * @return
	 */
	public String receivetPersonalTop(String xml, MyPersonalInformationBean airLine){
        //result code
		String result = "";
		// Fills airLine with personal fields found anywhere in the reply, whether or not a RESULT
		// element surrounds them. The returned CODE, however, still needs a preceding RESULT start
		// tag. The local bean receives only that CODE.
		MyPersonalInformationBean mYInfo = null;

        XmlPullParser pullParser = Xml.newPullParser();
            //获得xml解析对象
            try {
                pullParser.setInput(new StringReader(xml));
                //获得事件类型
                int event = pullParser.getEventType();
                //循环不断地获取事件类型（开始标签或结束标签）
                while(event != XmlPullParser.END_DOCUMENT){
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            if (pullParser.getName().equals("RESULT")) {
                                mYInfo = new MyPersonalInformationBean();
                            }
                            if (mYInfo != null) {
                                if ("CODE".equals(pullParser.getName())) {
                                    String Name = pullParser.nextText();
                                    result = Name ;
                                    mYInfo.setCODE(result);
                                }
                            }
                            // Each check calls getName again. After an earlier nextText in this
                            // same event, it returns the tag just read, so at most one field
                            // matches per start tag.
                            if ("USER_PHONE".equals(pullParser.getName())) {
                                String Name = pullParser.nextText();
                                airLine.setUSER_PHONE(Name);
                            }
                            if ("USER_NAME".equals(pullParser.getName())) {
                                String Name = pullParser.nextText();
                                airLine.setUSER_NAME(Name);
                            }
                            if ("SEX".equals(pullParser.getName())) {
                                String Name = pullParser.nextText();
                                airLine.setSEX(Name);
                            }
                            if ("BRITHDAY".equals(pullParser.getName())) {
                                String Name = pullParser.nextText();
                                airLine.setBRITHDAY(Name);
                            }
                            if ("CERTIFACATE_DATE".equals(pullParser.getName())) {
                                String Name = pullParser.nextText();
                                airLine.setCERTIFACATE_DATE(Name);
                            }
                            if ("EFFECTIVE_DATE".equals(pullParser.getName())) {
                                String Name = pullParser.nextText();
                                airLine.setEFFECTIVE_DATE(Name);
                            }
                            if ("HEAD_PIC".equals(pullParser.getName())) {
                                String Name = pullParser.nextText();
                                airLine.setHEAD_PIC(Name);
                            }
                            if ("ENTERPRISE_NAME".equals(pullParser.getName())) {
                                String Name = pullParser.nextText();
                                airLine.setENTERPRISE_NAME(Name);
                            }
                            if ("TAX_NO".equals(pullParser.getName())) {
                                String Name = pullParser.nextText();
                                airLine.setTAX_NO(Name);
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            String nodeName = pullParser.getName();
                            break;

                        default:
                            break;
                    }
                    //进入下一个元素并触发相应事件
                    event = pullParser.next();
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
		return result;
		
	}
	
	/**
	 * 驾驶证存储.
	 * @param context
	 * @param birthday
	 * @return
	 */
	public String requestDirverSave(Context context,String birthday,String birthdays){
		// birthday goes into CERTIFACATE_DATE and birthdays into EFFECTIVE_DATE. Both are escaped
		// and sent under A3001, the same code as the birthday save.
		StringBuilder result = new StringBuilder();
		StringBuffer params=new StringBuffer();
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>").
				append("<COMMON").
				append(" />").
				append("<CERTIFACATE_DATE>" + escapeXml(birthday) + "</CERTIFACATE_DATE>").
				append("<EFFECTIVE_DATE>" + escapeXml(birthdays) + "</EFFECTIVE_DATE>").
				append("</SPML>");
		int ret = httpConnector.requestXml(result,"A3001",params.toString(), context);
		if(ret == 1){
			return result.toString();
		}
		else {
			return "";
		}
	}
	
	/**
	 * 解析Xml数据.
	 * @param xml
	 * @return
	 */
	public String receivetDirverSave(String xml, MyAddress myaddress){
        //result code
		String result = "";
		// Reads the reply to requestDirverSave. The return value is the CODE text found once a
		// RESULT start tag has opened, otherwise "".
		MyAddress mylist = null;

        XmlPullParser pullParser = Xml.newPullParser();
            //获得xml解析对象
            try {
                pullParser.setInput(new StringReader(xml));
                //获得事件类型
                int event = pullParser.getEventType();
                //循环不断地获取事件类型（开始标签或结束标签）
                while(event != XmlPullParser.END_DOCUMENT){
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            if (pullParser.getName().equals("RESULT")) {
                                mylist = new MyAddress();
                            }
                            if (mylist != null) {
                                if ("CODE".equals(pullParser.getName())) {
                                    String Name = pullParser.nextText();
                                    result = Name ;
                                    mylist.setCODE(result);
                                }
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            String nodeName = pullParser.getName();
                            break;

                        default:
                            break;
                    }
                    //进入下一个元素并触发相应事件
                    event = pullParser.next();
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
		return result;
		
	}
	
	/**
	 * 实名验证.
	 * @param context
	 * @param userName
	 * @param userIdCard
	 * @param IdCardType
	 * @return
	 */
	public String requestBindPhoneVerification(Context context,String userName,String userIdCard,String IdCardType){
		// userName, userIdCard and IdCardType are escaped into USER_NAME, ID_CARD and ID_TYPE and
		// sent under service code E3009.
		StringBuilder result = new StringBuilder();
		StringBuffer params=new StringBuffer();
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>").
				append("<COMMON").
				append(" />").
				append("<USER_NAME>" + escapeXml(userName) + "</USER_NAME>").
				append("<ID_CARD>" + escapeXml(userIdCard) + "</ID_CARD>").
				append("<ID_TYPE>" + escapeXml(IdCardType) + "</ID_TYPE>").
				append("</SPML>");
		int ret = httpConnector.requestXml(result,"E3009",params.toString(), context);
		if(ret == 1){
			return result.toString();
		}
		else {
			return "";
		}
	}
	
	/**
	 * 解析Xml数据.
	 * @param xml
	 * @return
	 */
	public String receivetVerificationName(String xml, MyAddress myaddress){
        //result code
		String result = "";
		// Parses the reply to requestBindPhoneVerification. Only a CODE at or after the first
		// RESULT start tag sets the returned string.
		MyAddress mylist = null;

        XmlPullParser pullParser = Xml.newPullParser();
            //获得xml解析对象
            try {
                pullParser.setInput(new StringReader(xml));
                //获得事件类型
                int event = pullParser.getEventType();
                //循环不断地获取事件类型（开始标签或结束标签）
                while(event != XmlPullParser.END_DOCUMENT){
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            if (pullParser.getName().equals("RESULT")) {
                                mylist = new MyAddress();
                            }
                            if (mylist != null) {
                                if ("CODE".equals(pullParser.getName())) {
                                    String Name = pullParser.nextText();
                                    result = Name ;
                                    mylist.setCODE(result);
                                }
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            String nodeName = pullParser.getName();
                            break;

                        default:
                            break;
                    }
                    //进入下一个元素并触发相应事件
                    event = pullParser.next();
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
		return result;
		
	}
	
	
	/**
	 * 手机绑定按钮.
	 * @param context
	 * @param userName
	 * @param validationCode
	 * @return
	 */
	public String requestBindPhoneBinding(Context context,String userName,String validationCode){
		// The userName argument is sent as USER_PHONE and validationCode as VERIFICATIONCODE,
		// under service code 66001.
		StringBuilder result = new StringBuilder();
		StringBuffer params=new StringBuffer();
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>").
				append("<COMMON").
				append(" />").
				append("<USER_PHONE>" + escapeXml(userName) + "</USER_PHONE>").
				append("<VERIFICATIONCODE>" + escapeXml(validationCode) + "</VERIFICATIONCODE>").
				append("</SPML>");
		int ret = httpConnector.requestXml(result,"66001",params.toString(), context);
		if(ret == 1){
			return result.toString();
		}
		else {
			return "";
		}
	}
	
	/**
	 * 解析Xml数据.
	 * @param xml
	 * @return
	 */
	public String receiveBindPhoneNumberBinding(String xml, MyAddress myaddress){
        //result code
		String result = "";
		// Parses the binding reply. Its result is "" unless a CODE element appears after a RESULT
		// element has opened.
		MyAddress mylist = null;

        XmlPullParser pullParser = Xml.newPullParser();
            //获得xml解析对象
            try {
                pullParser.setInput(new StringReader(xml));
                //获得事件类型
                int event = pullParser.getEventType();
                //循环不断地获取事件类型（开始标签或结束标签）
                while(event != XmlPullParser.END_DOCUMENT){
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            if (pullParser.getName().equals("RESULT")) {
                                mylist = new MyAddress();
                            }
                            if (mylist != null) {
                                if ("CODE".equals(pullParser.getName())) {
                                    String Name = pullParser.nextText();
                                    result = Name ;
                                    mylist.setCODE(result);
                                }
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            String nodeName = pullParser.getName();
                            break;

                        default:
                            break;
                    }
                    //进入下一个元素并触发相应事件
                    event = pullParser.next();
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
		return result;
		
	}
	
	
	/**
	 * 确认授权.
	 * @param context
	 * @param authorizedGuid
	 * @param ruleParameter
	 * @param vinCode
	 * @param limitAuthorizationDate
	 * @return
	 */
	public String requestConfirmPermission(Context context,String authorizedGuid,String ruleParameter,String vinCode,String limitAuthorizationDate){
		// ruleParameter is placed in RULES as given, without escaping, so any markup it contains
		// becomes part of the body. The other three values are escaped, and limitAuthorizationDate
		// travels as AUTHORIZED_NOW. Sent under service code H2004.
		StringBuilder result = new StringBuilder();
		StringBuffer params=new StringBuffer();
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>").
				append("<COMMON").
				append(" />").
				append("<AUTHORIZED_GUID>" + escapeXml(authorizedGuid) + "</AUTHORIZED_GUID>").
				append("<RULES>" + ruleParameter + "</RULES>").
				append("<VIN>" + escapeXml(vinCode) + "</VIN>").
				append("<AUTHORIZED_NOW>" + escapeXml(limitAuthorizationDate) + "</AUTHORIZED_NOW>").
				append("</SPML>");
		int ret = httpConnector.requestXml(result,"H2004",params.toString(), context);
		if(ret == 1){
			return result.toString();
		}
		else {
			return "";
		}
	}
	
	/**
	 * 解析Xml数据.
	 * @param xml
	 * @return
	 */
	public String receiveConfirmPermission(String xml, MyAddress myaddress){
        //result code
		String result = "";
		// Parses the reply to requestConfirmPermission. As with the other save replies, CODE is
		// captured only after RESULT has opened, and the last such CODE is returned.
		MyAddress mylist = null;

        XmlPullParser pullParser = Xml.newPullParser();
            //获得xml解析对象
            try {
                pullParser.setInput(new StringReader(xml));
                //获得事件类型
                int event = pullParser.getEventType();
                //循环不断地获取事件类型（开始标签或结束标签）
                while(event != XmlPullParser.END_DOCUMENT){
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            if (pullParser.getName().equals("RESULT")) {
                                mylist = new MyAddress();
                            }
                            if (mylist != null) {
                                if ("CODE".equals(pullParser.getName())) {
                                    String Name = pullParser.nextText();
                                    result = Name ;
                                    mylist.setCODE(result);
                                }
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            String nodeName = pullParser.getName();
                            break;

                        default:
                            break;
                    }
                    //进入下一个元素并触发相应事件
                    event = pullParser.next();
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
		return result;
		
	}
	
	
	/**
	 * 设置专营店.
	 * @param context
	 * @param dealer_code
	 * @param branch_code
	 * @return
	 */
	public String requestSettingPStore(Context context,String dealer_code,String branch_code){
		// Sends the two codes as DEALER_CODE and BRANCH_CODE, the same tags receiveGetNearShops
		// reads, under service code 76001.
		StringBuilder result = new StringBuilder();
		StringBuffer params=new StringBuffer();
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>").
				append("<COMMON").
				append(" />").
				append("<DEALER_CODE>" + escapeXml(dealer_code) + "</DEALER_CODE>").
				append("<BRANCH_CODE>" + escapeXml(branch_code) + "</BRANCH_CODE>").
				append("</SPML>");
		int ret = httpConnector.requestXml(result,"76001",params.toString(), context);
		if(ret == 1){
			return result.toString();
		}
		else {
			return "";
		}
	}
	
	
	/**
	 * 店舗検索.
	 * @param context
	 * @param cityName
	 * @param DzName
	 * @param lat
	 * @param lon
	 * @return
	 */
	public String requestDealearSearch(Context context,String cityName,String DzName,String lat,String lon){
		// Searches by city and dealer name together with the current position, under service code
		// E3006. Unlike requestGetNearShops, these fields sit directly under SPML, with no POS
		// element around them.
		StringBuilder result = new StringBuilder();
		StringBuffer params=new StringBuffer();
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>").
				append("<COMMON").
				append(" />").
				append("<CITY_NAME>" + escapeXml(cityName) + "</CITY_NAME>").
				append("<DEALER_NAME>" + escapeXml(DzName) + "</DEALER_NAME>").
				append("<CUR_POS_LAT>" + escapeXml(lat) + "</CUR_POS_LAT>").
				append("<CUR_POS_LON>" + escapeXml(lon) + "</CUR_POS_LON>").
				append("</SPML>");
		int ret = httpConnector.requestXml(result,"E3006",params.toString(), context);
		if(ret == 1){
			return result.toString();
		}
		else {
			return "";
		}
	}
	
	/**
	 * 解析Xml数据.
	 * @param xml
	 * @return
	 */
	public String receiveSettingPStore(String xml, MyAddress myaddress){
        //result code
		String result = "";
		// Parses the reply to requestSettingPStore. The CODE text is taken only once a RESULT
		// start tag has been seen, and "" is returned otherwise.
		MyAddress mylist = null;

        XmlPullParser pullParser = Xml.newPullParser();
            //获得xml解析对象
            try {
                pullParser.setInput(new StringReader(xml));
                //获得事件类型
                int event = pullParser.getEventType();
                //循环不断地获取事件类型（开始标签或结束标签）
                while(event != XmlPullParser.END_DOCUMENT){
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            if (pullParser.getName().equals("RESULT")) {
                                mylist = new MyAddress();
                            }
                            if (mylist != null) {
                                if ("CODE".equals(pullParser.getName())) {
                                    String Name = pullParser.nextText();
                                    result = Name ;
                                    mylist.setCODE(result);
                                }
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            String nodeName = pullParser.getName();
                            break;

                        default:
                            break;
                    }
                    //进入下一个元素并触发相应事件
                    event = pullParser.next();
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
		return result;
		
	}
	
	/**
	 * 保养提醒存储.
	 * @param context
	 * @param remindConfig
	 * @return
	 */
	public String requestMaintainWarry(Context context,String remindConfig){
		// remindConfig is sent as the entire body under service code 63001. No envelope or
		// escaping is added here, so the caller supplies the complete request text.
		StringBuilder result = new StringBuilder();
		int ret = httpConnector.requestXml(result,"63001",remindConfig, context);
		if(ret == 1){
			return result.toString();
		}
		else {
			return "";
		}
	}
	
	/**
	 * 保养提醒存储（requestAuthCode方式）.
	 * @param context
	 * @param remindConfig
	 * @return
	 */
	public String requestMaintainWarry1(Context context,String remindConfig){
		StringBuilder result = new StringBuilder();
		// Handles the body the same way as requestMaintainWarry, but sends it through
		// requestAuthCode with code 63002. A return value of 1 is again the only case that yields
		// the reply.
		int ret = httpConnector.requestAuthCode(result,"63002",remindConfig, context);
		if(ret == 1){
			return result.toString();
		}
		else {
			return "";
		}
	}
	
	/**
	 * 解析Xml数据.
	 * @param xml
	 * @return
	 */
	public String receivetMaintainWarry(String xml, MyAddress myaddress){
        //result code
		String result = "";
		// Returns the CODE captured after RESULT opens. It also copies TEXT content into
		// myaddress, which is the one piece of the reply this method writes to its argument.
		MyAddress mylist = null;

        XmlPullParser pullParser = Xml.newPullParser();
            //获得xml解析对象
            try {
                pullParser.setInput(new StringReader(xml));
                //获得事件类型
                int event = pullParser.getEventType();
                //循环不断地获取事件类型（开始标签或结束标签）
                while(event != XmlPullParser.END_DOCUMENT){
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            if (pullParser.getName().equals("RESULT")) {
                                mylist = new MyAddress();
                            }
                            if (mylist != null) {
                                if ("CODE".equals(pullParser.getName())) {
                                    String Name = pullParser.nextText();
                                    result = Name ;
                                    mylist.setCODE(result);
                                }
                            }
                            // TEXT is matched at any depth, whether or not RESULT has been seen.
                            // setTEXT is called once per TEXT element, in document order.
                            if ("TEXT".equals(pullParser.getName())) {
                                String Text = pullParser.nextText();
                                myaddress.setTEXT(Text);
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            String nodeName = pullParser.getName();
                            break;

                        default:
                            break;
                    }
                    //进入下一个元素并触发相应事件
                    event = pullParser.next();
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
		return result;
		
	}
	
	
	
	
	
	/**
	 * 请求我的个人信息
	 * 
	 * @param context
	 * 
	 * @return 响应xml
	 */
	String requestMyInfo(Context context) {
		// Package-private, so only classes in this package can call it. Sends the minimal envelope
		// under service code E8039 and returns the reply, or "" when requestXml does not report 1.
		StringBuilder result = new StringBuilder();
		StringBuffer params = new StringBuffer();
		params.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>")
				.append("<COMMON").append(" />").append("</SPML>");

		int ret = httpConnector.requestXml(result, "E8039", params.toString(),
				context);
		if (ret == 1) {
			return result.toString();
		} else {
			return "";
		}

	}
	
	
	/**
	 * 解析个人信息及车载信息
	 * 
	 * @param xml
	 * @param myaddress
	 * @param myInfoTopBean
	 * 
	 * @return 个人信息的结果code
	 */
	public String receivetMyInfo(String xml, MyPersonalInformationBean myaddress, MyInfoTopBean myInfoTopBean) {
		 // result code
		 String result = "";

		        // Splits one reply between two beans using the flag below. Elements outside
		        // ECONNECT feed myaddress and the returned code; elements inside it feed
		        // myInfoTopBean. Example:
		        // <CODE>a</CODE><ECONNECT><CODE>b</CODE><ISEVCAR>y</ISEVCAR></ECONNECT> returns a
		        // and sets b and y on myInfoTopBean.
		        XmlPullParser pullParser = Xml.newPullParser();
		            //获得xml解析对象
		            try {
		                pullParser.setInput(new StringReader(xml));
		                //获得事件类型
		                int event = pullParser.getEventType();
		                // Set by the ECONNECT start tag and cleared by its end tag. ECONNECT is
		                // checked only while the flag is off, so a nested ECONNECT start is not
		                // noticed, but its end tag still clears the flag.
		                boolean flag = false;//flag记录是否已经进入ECONNECT标签
		                //循环不断地获取事件类型（开始标签或结束标签）
		                while(event != XmlPullParser.END_DOCUMENT){
		                    switch (event) {
		                        case XmlPullParser.START_TAG:
		                            // Inside ECONNECT only CODE and ISEVCAR are read; personal
		                            // fields that appear there are skipped.
		                            if (flag) {
		                        		//flag==true说明已经进入ECONNECT标签，所以此部分为获取车载信息
		                        		if ("CODE".equals(pullParser.getName())) {
		                                    String Name = pullParser.nextText();
		                                    myInfoTopBean.setCODE(Name);
		                                }
		                        		if("ISEVCAR".equals(pullParser.getName())) {
		                                    String Name = pullParser.nextText();
		                                    myInfoTopBean.setISEVCAR(Name);
		                                }

		                            } else {
		                        		//flag==false说明还尚未进入ECONNECT标签，所以此部分为获取个人信息
		                                if ("CODE".equals(pullParser.getName())) {
		                                    // Outside ECONNECT, a CODE sets both the return value
		                                    // and myaddress. A CODE after ECONNECT closes replaces
		                                    // one read before it.
		                                    String Name = pullParser.nextText();
		                                    result = Name ;
		                                    myaddress.setCODE(result);
		                                }
		                                if ("USER_PHONE".equals(pullParser.getName())) {
		                                    String Name = pullParser.nextText();
		                                    myaddress.setUSER_PHONE(Name);
		                                }
		                                if ("USER_NAME".equals(pullParser.getName())) {
		                                    String Name = pullParser.nextText();
		                                    myaddress.setUSER_NAME(Name);
		                                }
		                                if ("SEX".equals(pullParser.getName())) {
		                                    String Name = pullParser.nextText();
		                                    myaddress.setSEX(Name);
		                                }
		                                if ("BRITHDAY".equals(pullParser.getName())) {
		                                    String Name = pullParser.nextText();
		                                    myaddress.setBRITHDAY(Name);
		                                }
		                                if ("CERTIFACATE_DATE".equals(pullParser.getName())) {
		                                    String Name = pullParser.nextText();
		                                    myaddress.setCERTIFACATE_DATE(Name);
		                                }
		                                if ("EFFECTIVE_DATE".equals(pullParser.getName())) {
		                                    String Name = pullParser.nextText();
		                                    myaddress.setEFFECTIVE_DATE(Name);
		                                }
		                                if ("HEAD_PIC".equals(pullParser.getName())) {
		                                    String Name = pullParser.nextText();
		                                    myaddress.setHEAD_PIC(Name);
		                                }
		                                if ("ENTERPRISE_NAME".equals(pullParser.getName())) {
		                                    String Name = pullParser.nextText();
		                                    myaddress.setENTERPRISE_NAME(Name);
		                                }
		                                if ("TAX_NO".equals(pullParser.getName())) {
		                                    String Name = pullParser.nextText();
		                                    myaddress.setTAX_NO(Name);
		                                }
		                                // The flag turns on after this start tag is handled, so
		                                // ECONNECT's children are read by the vehicle branch from
		                                // the next event on.
		                                if ("ECONNECT".equals(pullParser.getName()) ) {
		                                	flag = true;
		                                }
		                            }
		                            break;
		                        case XmlPullParser.END_TAG:
		                        	// Clearing the flag on the end tag sends later elements back
		                        	// to the personal branch.
		                        	if ("ECONNECT".equals(pullParser.getName()) ) {
		                        		flag = false;
		                            }
		                            break;

		                        default:
		                            break;
		                    }
		                    //进入下一个元素并触发相应事件
		                    event = pullParser.next();
		                }
		            } catch (XmlPullParserException e) {
		                // Errors are printed. Both beans keep what was set before the failure, and
		                // the last outer CODE read is returned.
		                e.printStackTrace();
		            } catch (IOException e) {
		                e.printStackTrace();
		            }
		return result;
	}
}
