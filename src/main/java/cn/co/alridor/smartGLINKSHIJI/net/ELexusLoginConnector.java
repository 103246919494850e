/*
 * Builds small SPML request documents for ID-check, car-list, registration, credential-change and
 * link-release operations, sends each through the shared HttpConnector, and parses the replies.
 * Each requestX method returns the raw response text when the connector call returns 1, otherwise
 * "" (or "30" in one case), and the matching receiveX method parses that string. Receivers either
 * pull the CODE element out with an XmlPullParser, also appending one map per closing CAR_ITEM
 * (keyed by the KEY_ constants) to a caller-supplied list, or hand the text and a GBookUser to
 * AuthConnector.receiveLogin. requestRegisteLexusClubId also reads and may rewrite the
 * "AppLastVersion" preference and reloads ServiceKey after a successful call.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.util.Constants;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Electronic User Registration Connector
 * 
 */
public class ELexusLoginConnector {
    /** Key for the Type */
    public static final String TYPE = "TYPE";
    /** Key for the Data */
    public static final String DATA = "DATA";
    /** Result: Successful */
    public static final String RESULT_OK = "001000";
    /** Result: DB access error*/
    public static final String RESULT_DB_ACCESS_ERROR = "201202";
    /** Result: Database Error */
    public static final String RESULT_DB_ERROR = "201201";
    /** Result: Incorrect password of ID Owner */
    public static final String RESULT_OWNERS_PW_INCORRECT = "201122";
    /** Result: Owner ID authentication error */
    public static final String RESULT_WRONG_INPUT = "201122";
    /** Result: XML here wrong */
    public static final String RESULT_WRONG_XML = "201110";
    /** Result: OTHER_ERROR */
    public static final String RESULT_OTHER_ERROR = "201999";
    /** Result: ID overlap */
    public static final String RESULT_ID_OVERLAP = "101005";
    /** Result: ID registered */
    public static final String RESULT_ID_REGISTERED = "101004";
    /** Result: Invalid ID */
    public static final String RESULT_WRONG_ID = "101002";
    /** Result: Data does not exist */
    public static final String RESULT_DATA_NOT_FOUND = "101006";
    /** Result: Vehicle registered */
    public static final String RESULT_VEHICLE_REGISTERED = "101007";
    /** Result: before delivery vehicle */
    public static final String RESULT_BEFORE_DELIVERY_CARS = "101016";
    /** Result: no Audience */
    public static final String RESULT_NO_AUDIENCE = "101017";

    /** Key of vehicle identification number */
    public static final String KEY_VIN = "vin";
    /** Key of car name */
    public static final String KEY_CAR_NAME = "carName";
    /** Key of default flag */
    public static final String KEY_DEF_FLG = "defFlg";
    /** Key of link flag */
    public static final String KEY_LINK_FLG = "linkFlg";

    /** HttpConnector */
    private HttpConnector httpConnector =null;
    /** Singleton instance */
    private static ELexusLoginConnector connector = new ELexusLoginConnector();

    /**
     * Get Instance
     * @return instance
     */
    public static ELexusLoginConnector getInstance() {
        // Returns the eagerly built instance, so all callers share one connector and its cached
        // HttpConnector.
        return connector;
    }
    /**
     * Private constructor
     */
    private ELexusLoginConnector() {
        // Runs once, when the static field is initialised; every request method below sends
        // through this cached HttpConnector.
        httpConnector = HttpConnector.getInstance();
    }
    
    /**
     * Send requestELexusIdCheck
     * 
     * @param eLexusId    Electronic ID
     * @param identId    Request user identification ID
     * @param context    Context
     * @return response XML
     */
    public String requestELexusIdCheck(String eLexusId, String identId, Context context) {
        // *** Create XML ***
        StringBuilder xmlRes = new StringBuilder();
        // Request body; xmlRes is the out-parameter the connector writes the response into. The
        // IDs are concatenated as given, so eLexusId "abc" and identId "42" yield <SPML><COMMON
        // /><ELEXUS_ID>abc</ELEXUS_ID><IDENT_ID>42</IDENT_ID></SPML> after the XML declaration.
        StringBuffer xml = new StringBuffer();
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
        xml.append("<ELEXUS_ID>" + eLexusId + "</ELEXUS_ID>");
        xml.append("<IDENT_ID>" + identId + "</IDENT_ID>");
        xml.append("</SPML>");
        // *** Send request ***
        int result = httpConnector.requestXml(xmlRes, "01017", xml.toString(), context);
        // Only a connector return of 1 hands back the response text; every other status becomes
        // "", so the caller cannot tell which failure occurred.
        if(result == 1) {
            return xmlRes.toString();
        }
        return "";
    }
    
    /**
     * receiveELexusIdCheck
     * 
     * @param response response XML
     * @return result
     */
    public String receiveELexusIdCheck(String response) {
        //Android xml processing
        XmlPullParser parser = Xml.newPullParser();
        // Stays "" unless a CODE element is read inside the first ELEXUSIDCHECK element; on a read
        // or parse error the exception is logged and whatever was read so far is returned.
        String result = "";
        try {
            parser.setInput(new StringReader(response));
            String endTag1;
            String startTag3;
            boolean markerWhile = true;
            //Parsing
            for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                switch (eventType) {

                // Event when reading begins
                case XmlPullParser.START_DOCUMENT:
                    break;

                // Event when the start tag is reached
                case XmlPullParser.START_TAG:
                    endTag1 = parser.getName();
                    // Any other start tag at this level is skipped, so a CODE element outside
                    // ELEXUSIDCHECK is never read.
                    if (endTag1.equals("ELEXUSIDCHECK")) {
                        // Attribute value acquisition processing
                        while (markerWhile) {
                            switch (eventType) {

                                // Event when reading begins
                                case XmlPullParser.START_DOCUMENT :
                                    break;

                                case XmlPullParser.START_TAG :
                                startTag3 = parser.getName();
                                if (startTag3.equals("CODE")) {
                                    // nextText reads the element text and leaves the parser on the
                                    // CODE end tag, which the next() below steps over without it
                                    // reaching the END_TAG case; with several CODE elements the
                                    // last one wins.
                                    result = parser.nextText();
                                }
                                break;

                                //Event when the end tag is reached
                                case XmlPullParser.END_TAG :
                                endTag1 = parser.getName();
                                // Stopping on the ELEXUSIDCHECK or SPML end tag leaves the parser
                                // there, because the next() below is skipped; the outer for loop's
                                // next() then moves on.
                                if (endTag1.equals("ELEXUSIDCHECK")) {
                                    markerWhile = false;
                                } else if (endTag1.equals("SPML")) {
                                    markerWhile = false;
                                }
                                break;

                                default:
                                    break;
                            }
                            if (markerWhile) {
                                eventType = parser.next();
                                endTag1 = parser.getName();
                            }
                        }
                    }
                    break;

                // Event when the end tag is reached
                case XmlPullParser.END_TAG:
                    parser.getName();
                    break;
                default:
                    break;
                }

            }
        } catch (IOException e) {
             // Both failures are only logged; the method still falls through to the trace and
             // returns result.
             Log4z.fatal(e, "ELexusLoginConnector.receiveELexusIdCheck");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "ELexusLoginConnector.receiveELexusIdCheck");
        }
        Log4z.trace("### ELexusLoginConnector.receiveELexusIdCheck result: " + result);
        return result;
    }

    /**
     * receiveGetVehicleList
     * @param response response XML
     * @param vehicles List to which the vehicle information is added
     * @return response code
     */
    public String receiveGetVehicleList(String response, List<Map<String, String>> vehicles) {
        //Android xml processing
        XmlPullParser parser = Xml.newPullParser();
        // Returns the CODE text found inside GETCARLIST, or "" if none; vehicles is appended to
        // and never cleared, so entries already in it stay.
        String result = "";
        try {
            parser.setInput(new StringReader(response));
            String endTag1;
            String attrName;
            String startTag3;
            // markerWhile governs the middle loop over GETCARLIST's content and markerWhile2 the
            // innermost loop over car items; neither is reset, so each loop runs at most once per
            // call.
            boolean markerWhile = true;
            boolean markerWhile2 = true;
            //Parsing
            for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                switch (eventType) {

                // Event when reading begins
                case XmlPullParser.START_DOCUMENT:
                    break;

                // Event when the start tag is reached
                case XmlPullParser.START_TAG:
                    endTag1 = parser.getName();
                    // Only a GETCARLIST start tag triggers parsing; CODE or CAR_ITEM elements
                    // outside it are ignored.
                    if (endTag1.equals("GETCARLIST")) {
                        Map<String, String> item = new HashMap<String, String>();

                        // Attribute value acquisition processing
                        while (markerWhile) {
                            switch (eventType) {

                                // Event when reading begins
                                case XmlPullParser.START_DOCUMENT :
                                    break;

                                case XmlPullParser.START_TAG :
                                startTag3 = parser.getName();
                                // CODE is read only at the GETCARLIST level; the innermost
                                // car-item loop below ignores any CODE start tag it meets.
                                if (startTag3.equals("CODE")) {
                                    result = parser.nextText();
                                } else if (startTag3.equals("CAR_ITEM")) {
                                    // Steps past the CAR_ITEM start tag so the innermost loop
                                    // begins on its first child event.
                                    eventType = parser.next();
                                    attrName = parser.getName();
                                    // Field values start empty, so a child element absent from the
                                    // first item is stored as "".
                                    String vin = "";
                                    String carName = "";
                                    String defFlg = "";
                                    String linkFlg = "";
                                    // This loop keeps running across sibling CAR_ITEM elements,
                                    // whose start tags match none of its names, and ends only at a
                                    // CAR_LIST, GETCARLIST or SPML end tag; the middle loop
                                    // therefore reaches this branch once for the whole list.
                                    while (markerWhile2) {
                                        switch (eventType) {

                                            // Event when reading begins
                                            case XmlPullParser.START_DOCUMENT :
                                                break;

                                            case XmlPullParser.START_TAG :
                                            attrName = parser.getName();
                                            // Each nextText call leaves the parser on the child's
                                            // end tag, which the next() below steps over.
                                            if (attrName.equals("VIN")) {
                                                vin = parser.nextText();
                                            } else if (attrName.equals("CAR_NAME")) {
                                                carName = parser.nextText();
                                            } else if (attrName.equals("DEFAULT_FLG")) {
                                                defFlg = parser.nextText();
                                            } else if (attrName.equals("LINK_FLG")) {
                                                linkFlg = parser.nextText();
                                            }
                                            break;

                                            // Event when the end tag is reached
                                            case XmlPullParser.END_TAG :
                                            endTag1 = parser.getName();
                                            if (endTag1.equals("CAR_ITEM")) {
                                                // Each closing CAR_ITEM appends a fresh map; e.g.
                                                // <CAR_ITEM><VIN>V1</VIN><CAR_NAME>A</CAR_NAME></CAR_ITEM>
                                                // as the first item adds {vin=V1, carName=A,
                                                // defFlg="", linkFlg=""}.
                                                item = new HashMap<String, String>();
                                                item.put(KEY_VIN, vin);
                                                item.put(KEY_CAR_NAME, carName);
                                                item.put(KEY_DEF_FLG, defFlg);
                                                item.put(KEY_LINK_FLG, linkFlg);
                                                vehicles.add(item);
                                            } else if (endTag1.equals("CAR_LIST")) {
                                                markerWhile2 = false;
                                            } else if (endTag1.equals("GETCARLIST")) {
                                                markerWhile2 = false;
                                            } else if (endTag1.equals("SPML")) {
                                                markerWhile2 = false;
                                            }
                                            break;

                                            default:
                                                break;
                                        }
                                        // Advancing only while the loop continues leaves the
                                        // parser on the end tag that stopped it, for the middle
                                        // loop's next() to step past.
                                        if (markerWhile2) {
                                            eventType = parser.next();
                                        }
                                    }
                                }
                                break;

                                //Event when the end tag is reached
                                case XmlPullParser.END_TAG :
                                endTag1 = parser.getName();
                                // Ends the middle loop at a GETCARLIST or SPML end tag it steps
                                // onto, leaving the outer for loop to continue from there.
                                if (endTag1.equals("GETCARLIST")) {
                                    markerWhile = false;
                                } else if (endTag1.equals("SPML")) {
                                    markerWhile = false;
                                }
                                break;

                                default:
                                    break;
                            }
                            if (markerWhile) {
                                eventType = parser.next();
                                endTag1 = parser.getName();
                            }
                        }
                    }
                    break;

                // Event when the end tag is reached
                case XmlPullParser.END_TAG:
                    parser.getName();
                    break;
                default:
                    break;
                }
            }
        } catch (IOException e) {
            // Errors are only logged; maps already appended stay in vehicles and result keeps any
            // CODE already read.
            Log4z.fatal(e, "ELexusLoginConnector.receiveGetVehicleList");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "ELexusLoginConnector.receiveGetVehicleList");
        }
        Log4z.trace("### ELexusLoginConnector.receiveGetVehicleList result: " + result);
        return result;
    }
    
    /**
     * Send requestRegisteLexusClubId
     * 
     * @param eLexusId   Electronic ID
     * @param eLexusPw   eLexusPW
     * @param identId    Request user identification ID
     * @param vin        vehicle identification number
     * @param id         Owner ID
     * @param password   Owner password
     * @param authKey    Authentication key
     * @param context    Context
     * @return response XML
     */
    public String requestRegisteLexusClubId(String eLexusId, String eLexusPw, String identId, String vin, String id, String password, String authKey, Context context) {
        // Passwords are masked as *** in the trace line, while the IDs and VIN are logged as
        // given.
        Log4z.trace("### ELexusLoginConnector.requestRegisteLexusClubId eLexusId:" + eLexusId + ", eLexusPw:***, identId:" + identId
                + ", vin:" + vin + ", id:" + id + ", password:***");
        
        // Decide whether the last app version is to be updated
        SharedPreferences preferences = context.getSharedPreferences("PrefApp", Context.MODE_PRIVATE);
        String appLastVersion = preferences.getString("AppLastVersion", "");
        Log4z.trace("### ELexusLoginConnector last app version: " + appLastVersion);
        // Decided before sending: true whenever Constants.STUB_ENABLED is set, otherwise only
        // while ServiceKey reports its default version and the stored version is empty or ranks
        // below AppMain.getVersion() by Utility.compareTo; an equal or later stored version leaves
        // it false.
        boolean updateLastVersionFlg = false;
        if (Constants.STUB_ENABLED) {
            updateLastVersionFlg = true;
        } else {
            if (appLastVersion == null || appLastVersion.equals("")) {
                if (ServiceKey.getInstance().isVerDefault()) {
                    updateLastVersionFlg = true;
                }
            } else {
                if(Utility.compareTo(appLastVersion, AppMain.getVersion()) < 0){
                    if (ServiceKey.getInstance().isVerDefault()) {
                        updateLastVersionFlg = true;
                    }
                }
            }
        }
        // *** Create XML ***
        // For id toUpperCase
        String cid = null;
        if (id != null) {
            cid = id.toUpperCase();
        }
        StringBuilder xmlRes = new StringBuilder();
        StringBuffer xml = new StringBuffer();
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
        xml.append("<IDENT_ID>" + identId + "</IDENT_ID>");
        xml.append("<VEHICLE>");
        xml.append("<VIN>" + vin + "</VIN>");
        // TextUtils.htmlEncode escapes &, <, > and quotes, so a password like a<b&c goes out as
        // a&lt;b&amp;c and cannot break the element structure.
        xml.append("<OWNERS_ID>" + TextUtils.htmlEncode(cid) + "</OWNERS_ID>");
        xml.append("<OWNERS_PW>" + TextUtils.htmlEncode(password) + "</OWNERS_PW>");
        xml.append("</VEHICLE>");
        xml.append("</SPML>");
        // Stays "" for any connector status other than 1 or 30.
        String ret = "";
        // *** Send request ***
        int result = httpConnector.reqXmlWithAuth(xmlRes, "01018", xml.toString(), eLexusId, eLexusPw, authKey, context);
        // A status of 1 returns the response text; 30 is handed back as the string "30" in place
        // of XML.
        if(result == 1) {
            ret = xmlRes.toString();
            if (ret == null) {
                ret = "";
            }
            // Update the last app version once the service key has been loaded
            if (updateLastVersionFlg) {
                if (ServiceKey.getInstance().load()) {
                    String version = ServiceKey.getInstance().getVer();
                    if (null != version && !version.equals("") && !ServiceKey.getInstance().isVerDefault()) {
                        SharedPreferences.Editor editors = preferences.edit();
                        editors.putString("AppLastVersion", AppMain.getVersion());
                        // commit writes the preference synchronously before the method returns.
                        editors.commit();
                        Log4z.trace("### ELexusLoginConnector.requestRegisteLexusClubId: last app version was updated");
                    }
                }
            } else {
                // Without the flag the service key is still reloaded after each successful reply;
                // the load result is not checked here.
                ServiceKey.getInstance().load();
            }
        } else if (result == 30) {
            ret = Integer.toString(30);
        }
        return ret;
    }
    
    /**
     * receiveRegisteLexusClubId
     * 
     * @param response response XML
     * @param g_user   GBookUser
     * @return result
     */
    public String receiveRegisteLexusClubId(String response, GBookUser g_user) {
        // Parsing is delegated to AuthConnector.receiveLogin with g_user, so this reply is handled
        // like a login reply and the result is whatever that call returns.
        String result = AuthConnector.getInstance().receiveLogin(response, g_user);
        Log4z.trace("### ELexusLoginConnector.receiveRegisteLexusClubId result: " + result);
        return result;
    }

    
    
    /**
     * Send requestGetCarList
     * 
     * @param linkFlg    Link flag, omitted when null
     * @param context    Context
     * @return response XML
     */
    public String requestGetCarList(String linkFlg, Context context) {
        // *** Create XML ***
        StringBuilder xmlRes = new StringBuilder();
        // When linkFlg is null the body is just <SPML><COMMON /></SPML> after the declaration; "1"
        // adds <LINK_FLG>1</LINK_FLG>.
        StringBuffer xml = new StringBuffer();
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
        if (linkFlg != null) {
            xml.append("<LINK_FLG>" + linkFlg + "</LINK_FLG>");
        }
        xml.append("</SPML>");
        // *** Send request ***
        int result = httpConnector.requestXml(xmlRes, "01019", xml.toString(), context);
        // Same status handling as requestELexusIdCheck: anything but 1 gives "".
        if(result == 1) {
            return xmlRes.toString();
        }
        return "";
        
    }
    
    /**
     * Send receiveGetCarList
     * 
     * @param response response XML
     * @param vehicles  List to which the vehicle information is added
     * @return response code
     */
    public String receiveGetCarList(String response, List<Map<String, String>> vehicles) {
        //Android xml processing
        XmlPullParser parser = Xml.newPullParser();
        // Unlike receiveGetVehicleList, this parser is flat: it needs no GETCARLIST wrapper and
        // takes CODE and car elements wherever they occur, the last CODE winning.
        String result = "";
        Map<String, String> item = new HashMap<String, String>();
        
        // An empty response returns "" at once without touching vehicles.
        if (response.equals("")) {
            return "";
        }
        
        try {
            // Item fields live outside the loop so values collected from child start tags survive
            // until the CAR_ITEM end tag.
            String vin = "";
            String carName = "";
            String defFlg = "";
            String linkFlg = "";
            
            parser.setInput(new StringReader(response));

            //Parsing
            for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                String name;
                switch (eventType) {

                // Event when reading begins
                case XmlPullParser.START_DOCUMENT:
                    break;

                // Event when the start tag is reached
                case XmlPullParser.START_TAG:
                    name = parser.getName();
                    if (name.equals("CODE")) {
                        result = parser.nextText();
                    } else if (name.equals("CAR_ITEM")) {
                        // Resetting at each CAR_ITEM start makes a field missing from one item
                        // come out as "" rather than the previous item's value.
                        vin = "";
                        carName = "";
                        defFlg = "";
                        linkFlg = "";
                    } else if (name.equals("VIN")) {
                        vin = parser.nextText();
                    } else if (name.equals("CAR_NAME")) {
                        carName = parser.nextText();
                    } else if (name.equals("DEFAULT_FLG")) {
                        defFlg = parser.nextText();
                    } else if (name.equals("LINK_FLG")) {
                        linkFlg = parser.nextText();
                    }
                    break;

                // Event when the end tag is reached
                case XmlPullParser.END_TAG:
                    name = parser.getName();
                    // Items are appended in document order, e.g. VINs V1 then V2 give [{vin=V1,
                    // ...}, {vin=V2, ...}]; the list is never cleared first.
                    if (name.equals("CAR_ITEM")) {
                        item = new HashMap<String, String>();
                        item.put(KEY_VIN, vin);
                        item.put(KEY_CAR_NAME, carName);
                        item.put(KEY_DEF_FLG, defFlg);
                        item.put(KEY_LINK_FLG, linkFlg);
                        vehicles.add(item);
                    }
                    break;
                default:
                    break;
                }
            }
        } catch (IOException e) {
            // Errors are only logged; maps added before the error stay in vehicles and result
            // keeps any CODE already read.
            Log4z.fatal(e, "ELexusLoginConnector.receiveGetCarList");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "ELexusLoginConnector.receiveGetCarList");
        }
        Log4z.trace("### ELexusLoginConnector.receiveGetCarList result: " + result);
        return result;
        
    }

    
    /**
     * Send requestRegistCar
     * @param vin vehicle identification number
     * @param ownersId Owner ID
     * @param ownersPw Owner Password
     * @param authKey Authentication Key
     * @param context Context
     * @return response XML
     */
    public String requestRegistCar(String vin, String ownersId, String ownersPw, String authKey, Context context) {
        // Authentication relies on authKey alone, with null in the eLexusId and eLexusPw positions
        // of reqXmlWithAuth.
        StringBuilder xmlRes = new StringBuilder();
        StringBuffer xml = new StringBuffer();
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /><VEHICLE>");
        xml.append("<VIN>" + vin + "</VIN>");
        // The owner ID is HTML-encoded but not upper-cased here, unlike requestRegisteLexusClubId.
        xml.append("<OWNERS_ID>" + TextUtils.htmlEncode(ownersId) + "</OWNERS_ID>");
        xml.append("<OWNERS_PW>" + TextUtils.htmlEncode(ownersPw) + "</OWNERS_PW>");
        xml.append("</VEHICLE></SPML>");
        int result = httpConnector.reqXmlWithAuth(xmlRes, "01020", xml.toString(), null, null, authKey, context);
        if(result == 1) {
            return xmlRes.toString();
        }
        return "";
    }
    
    /**
     * Process receiveRegistCar
     * @param response response XML
     * @param g_user GBookUser
     * @return result
     */
    public String receiveRegistCar(String response, GBookUser g_user) {
        // Same delegation to AuthConnector.receiveLogin as receiveRegisteLexusClubId.
        String result = AuthConnector.getInstance().receiveLogin(response, g_user);
        Log4z.trace("### ELexusLoginConnector.receiveRegistCar result: " + result);
        return result;
    }

    /**
     * Send requestChangeELexusId
     * @param newElexusId Electronic ID
     * @param authKey Authentication Key
     * @param context Context
     * @return response XML
     */
    public String requestChangeELexusId(String newElexusId,  String authKey, Context context) {
        StringBuilder xmlRes = new StringBuilder();
        StringBuffer xml = new StringBuffer();
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
        // The new ID is placed in NEW_ELEXUS_ID as given; authentication again uses authKey alone.
        xml.append("<NEW_ELEXUS_ID>" + newElexusId + "</NEW_ELEXUS_ID>");
        xml.append("</SPML>");
        int result = httpConnector.reqXmlWithAuth(xmlRes, "01021", xml.toString(), null, null, authKey, context);
        if(result == 1) {
            return xmlRes.toString();
        }
        return "";
    }

    /**
     * Process receiveChangeELexusId
     * @param response response XML
     * @param g_user GBookUser
     * @return result
     */
    public String receiveChangeELexusId(String response, GBookUser g_user) {
        String result = AuthConnector.getInstance().receiveLogin(response, g_user);
        Log4z.trace("### ELexusLoginConnector.receiveChangeELexusId result: " + result);
        return result;
    }
    
    /**
     * Send requestChangeELexusPw
     * @param oldPw old eLexusPw
     * @param newPw new eLexusPw
     * @param authKey Authentication Key
     * @param context Context
     * @return response XML
     */
    public String requestChangeELexusPw(String oldPw, String newPw,  String authKey, Context context) {
        StringBuilder xmlRes = new StringBuilder();
        StringBuffer xml = new StringBuffer();
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
        // Both passwords pass through TextUtils.htmlEncode, so characters like & or < are sent as
        // entities.
        xml.append("<OLD_ELEXUS_PW>" + TextUtils.htmlEncode(oldPw) + "</OLD_ELEXUS_PW>");
        xml.append("<NEW_ELEXUS_PW>" + TextUtils.htmlEncode(newPw) + "</NEW_ELEXUS_PW>");
        xml.append("</SPML>");
        // Same authKey-only authentication as requestRegistCar.
        int result = httpConnector.reqXmlWithAuth(xmlRes, "01022", xml.toString(), null, null, authKey, context);
        if(result == 1) {
            return xmlRes.toString();
        }
        return "";
    }

    /**
     * Process receiveChangeELexusPw
     * @param response response XML
     * @param g_user GBookUser
     * @return result
     */
    public String receiveChangeELexusPw(String response, GBookUser g_user) {
        String result = AuthConnector.getInstance().receiveLogin(response, g_user);
        Log4z.trace("### ELexusLoginConnector.receiveChangeELexusPw result: " + result);
        return result;
    }
    /**
     * Send requestVehicleLinkRelease
     * @param vin  vehicle identification number
     * @param context Context
     * @return response XML
     */
    public String requestVehicleLinkRelease(String vin, Context context) {
        StringBuilder xmlRes = new StringBuilder();
        StringBuffer xml = new StringBuffer();
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
        // The VIN is sent as SELECT_VIN through requestXml, which receives no authKey.
        xml.append("<SELECT_VIN>" + vin + "</SELECT_VIN>");
        xml.append("</SPML>");
        // *** Send request ***
        int result = httpConnector.requestXml(xmlRes, "01023", xml.toString(), context);
        if(result == 1) {
            return xmlRes.toString();
        }
        return "";
    }
    
    /**
     * Process receiveVehicleLinkRelease
     * @param response response XML
     * @return result
     */
    public String receiveVehicleLinkRelease(String response) {
        //Android xml processing
        XmlPullParser parser = Xml.newPullParser();
        String result = "";
        // An empty response returns "" at once; otherwise only CODE is read, the last occurrence
        // winning, and errors are logged with the partial result returned.
        if (response.equals("")) {
            return "";
        }

        try {
            parser.setInput(new StringReader(response));

            //Parsing
            for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                String name;
                switch (eventType) {

                // Event when reading begins
                case XmlPullParser.START_DOCUMENT:
                    break;

                // Event when the start tag is reached
                case XmlPullParser.START_TAG:
                    name = parser.getName();
                    if (name.equals("CODE")) {
                        result = parser.nextText();
                    }
                    break;

                // Event when the end tag is reached
                case XmlPullParser.END_TAG:
                    parser.getName();
                    break;
                default:
                    break;
                }

            }
        } catch (IOException e) {
            Log4z.fatal(e, "ELexusLoginConnector.receiveVehicleLinkRelease");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "ELexusLoginConnector.receiveVehicleLinkRelease");
        }
        Log4z.trace("### ELexusLoginConnector.receiveVehicleLinkRelease result: " + result);
        return result;
    }

}
