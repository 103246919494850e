/*
 * Builds SPML request bodies, posts them through the shared HttpConnector and parses the XML
 * replies for charging pile operations. requestCommon wraps the caller's tags in an E-ML element
 * inside a fixed SPML envelope and returns the response text only on success. The receive methods
 * stream over a reply with XmlPullParser, pulling out the CODE text and, for some replies, filling
 * a caller-supplied bean. addTag and getXmlByMap build the tag strings that go into a request, and
 * the one eagerly created instance shares the HttpConnector.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.BindPileBean;
import cn.co.alridor.smartGLINKSHIJI.util.ActivationCardBean;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 充电桩绑定解绑
 */
public class ChargingPileConnector {

	// 成功
	public static final String RESULT_OK = "0E8000";
	/**
	 * Further result codes; compare them with the CODE text that the receive methods return.
	 */
	public static final String RESULT_OK_ERROR = "0E8040";
	
	public static final String RESULT_XML_FORMAT_ERROR = "223110";
	
	public static final String RESULT_FILE_ACCESS_ERROR = "223401";
	
	public static final String RESULT_SYSTEM_ERROR = "223999";

	private static ChargingPileConnector connector = new ChargingPileConnector();

	private HttpConnector httpConnector = null;

	public static ChargingPileConnector getInstance() {
		return connector;
	}

	private ChargingPileConnector() {
		httpConnector = HttpConnector.getInstance();
	}

	/**
	 * tagsString is inserted as is, so it must already be well-formed, escaped XML. With addSEQ()
	 * the body becomes <?xml ...?><SPML><COMMON /><E-ML><SEQ>0001</SEQ></E-ML></SPML>.
	 */
	public String requestCommon(Context context, String tagsString, String url) {

		StringBuilder sbResponseXml = new StringBuilder();
		int responseCode = 0;
		StringBuffer xml = new StringBuffer();
		xml.append(
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />")
				.append("<E-ML>" + tagsString + "</E-ML>").append("</SPML>");

		// The URL goes second and the XML body third; a return of 1 means success, and anything
		// else yields "".
		responseCode = httpConnector.requestXml(sbResponseXml, url,
				xml.toString(), context);

		if (responseCode == 1) {
			return sbResponseXml.toString();
		} else {
			return "";

		}

	}

	/**
	 * Sends the same envelope with an empty E-ML element, for requests that need no tags.
	 */
	public String requestCommon(Context context, String url) {

		StringBuilder sbResponseXml = new StringBuilder();
		int responseCode = 0;
		StringBuffer xml = new StringBuffer();
		xml.append(
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />")
				.append("<E-ML></E-ML></SPML>");

		responseCode = httpConnector.requestXml(sbResponseXml, url,
				xml.toString(), context);

		if (responseCode == 1) {
			return sbResponseXml.toString();
		} else {
			return "";

		}

	}

	/**
	 * Returns the text of the last CODE element anywhere in the reply, or "" if there is none. A
	 * parse error stops the scan, and whatever was found before it is returned.
	 */
	public String receiveCommon(String inputXml) {
		String resultcode = "";

		XmlPullParser parser = Xml.newPullParser();
		try {

			parser.setInput(new StringReader(inputXml));
			int type = parser.getEventType();
			String name;
			while (type != XmlPullParser.END_DOCUMENT) {
				switch (type) {
				case XmlPullParser.START_TAG:
					name = parser.getName();
					if (name.equals("CODE")) {
						resultcode = parser.nextText();
					}
					break;
				case XmlPullParser.END_TAG:
					name = parser.getName();
					break;
				default:
					break;
				}
				type = parser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return resultcode;

	}
	/**
	 * Reads CODE only inside a RESULT that is not within GETREMOTECONTROLINFO. For
	 * <RESULT><CODE>A</CODE></RESULT><GETREMOTECONTROLINFO><RESULT><CODE>B</CODE></RESULT></GETREMOTECONTROLINFO>,
	 * the flag turns false at the second block, B is skipped and A is returned.
	 */
	public String receiveChargingStationMap(String inputXml) {
		String resultcode = "";
		
		XmlPullParser parser = Xml.newPullParser();
		try {
			
			parser.setInput(new StringReader(inputXml));
			int type = parser.getEventType();
			String name;
			boolean isGeTremoteControlInfo = true;
			boolean isResult= false;
			while (type != XmlPullParser.END_DOCUMENT) {
				switch (type) {
				case XmlPullParser.START_TAG:
					name = parser.getName();
					if(name.equals("RESULT")){
						isResult = true;
					}
					if(name.equals("GETREMOTECONTROLINFO")){
						isGeTremoteControlInfo = false;
					}
					if(isResult && isGeTremoteControlInfo && name.equals("CODE")){
						resultcode = parser.nextText();
					}
					break;
				case XmlPullParser.END_TAG:
					name = parser.getName();
					if(name.equals("RESULT")){
						isResult = false;
					}
					if(name.equals("GETREMOTECONTROLINFO")){
						isGeTremoteControlInfo = true;
					}
					break;
				default:
					break;
				}
				type = parser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return resultcode;
		
	}
	
	/**
	 * Fills the bean in place: each CODE sets the code and the return value, and each OWNERTELL
	 * goes to setOwnerTell. The last occurrence wins, and tags that are absent leave the bean
	 * untouched.
	 */
	public String receiveBindPile(String inputXml, BindPileBean bindPileBean) {
		String pileNo = "";
		
		XmlPullParser parser = Xml.newPullParser();
		try {
			
			parser.setInput(new StringReader(inputXml));
			int type = parser.getEventType();
			String name;
			while (type != XmlPullParser.END_DOCUMENT) {
				switch (type) {
				case XmlPullParser.START_TAG:
					name = parser.getName();
					if (name.equals("CODE")) {
						pileNo = parser.nextText();
						bindPileBean.setCode(pileNo);
					}
					if (name.equals("OWNERTELL")){
						bindPileBean.setOwnerTell(parser.nextText());
					}
					break;
				default:
					break;
				}
				type = parser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return pileNo;
		
	}

	/**
	 * Values are not escaped, so a value holding < or & yields broken XML; addTag("SEQ", "0001")
	 * gives <SEQ>0001</SEQ>.
	 */
	public String addTag(String name, String value) {
		return "<" + name + ">" + value + "</" + name + ">";
	}

	public String addSEQ() {
		return addTag("SEQ", "0001");
	}
	

    /**
     * 将map转换成xml
     * @param map
     * @return xml
     */
    public static String getXmlByMap(Map<?, ?> map) {
        // The output has no XML declaration and no root element, so the caller must wrap it, for
        // example through requestCommon.
        StringBuffer xml = new StringBuffer();
        mapToXML(map, xml);
        return xml.toString();
    }

    /**
     * map转换为xml
     */
    public static void mapToXML(Map<?, ?> map, StringBuffer xml) {
        // Elements follow the map's iteration order, and keys must be Strings and list items Maps,
        // or the casts throw. For {A={B=1}, C=[{D=2},{D=3}]} this appends
        // <A>\n<B>1</B>\n</A>\n<C>\n<D>2</D>\n</C>\n<C>\n<D>3</D>\n</C>\n.
        Set<?> keys = map.keySet();
        Iterator<?> iterator = keys.iterator();
        String key = null;
        Object value;
        while (iterator.hasNext()) {
            key = (String) iterator.next();
            value = map.get(key);
            if (value instanceof Map)// 判断value是否是map类型
            {
                xml.append("<" + key + ">\n");
                mapToXML((Map<?, ?>) value, xml);
                xml.append("</" + key + ">\n");
            } else if (value instanceof List) {// 判断value是否是list类型
                List<?> list = (List<?>) map.get(key);
                for (int i = 0; i < list.size(); i++) {
                    xml.append("<" + key + ">\n");
                    mapToXML((Map<?, ?>) list.get(i), xml);
                    xml.append("</" + key + ">\n");
                }
            } else {
                // Null values and the text "null" are dropped, so the tag is left out entirely.
                if (value != null && !value.equals("null")) {
                    xml.append("<" + key + ">" + value + "</" + key + ">\n");
                }
            }
            
        }
    }
    
    /**
     * Builds the card data as the reply streams in. A data start tag creates a Data; an ePackage
     * start tag creates an EPackage only once a Data exists; the five field tags are read only
     * while an EPackage exists. On the end tags, the EPackage is handed to the Data and the Data
     * to the bean. The last CODE text is returned.
     */
    public String receiveChargeCard(String inputXml, ActivationCardBean activationCardBean) {
		String pileNo = "";
		
		XmlPullParser parser = Xml.newPullParser();
		try {
			
			parser.setInput(new StringReader(inputXml));
			int type = parser.getEventType();
			ActivationCardBean.Data data = null;
			ActivationCardBean.Data.EPackage ePackage = null;
			while (type != XmlPullParser.END_DOCUMENT) {
				switch (type) {
				case XmlPullParser.START_TAG:
					if ("CODE".equals(parser.getName())) {
						pileNo = parser.nextText();
					}
					if ("data".equals(parser.getName())) {
						data = new ActivationCardBean.Data();
					}
					if ( data != null) {
						if ("ePackage".equals(parser.getName())) {
							ePackage = new ActivationCardBean.Data.EPackage();
							
						}
						if (ePackage != null)
						{
							if ("ePackageId".equals(parser.getName())) {
								ePackage.setePackageId(parser.nextText());
							}
							if ("balance".equals(parser.getName())) {
								ePackage.setBalance(parser.nextText());
							}
							if ("enableTime".equals(parser.getName())) {
								ePackage.setEnableTime(parser.nextText());
							}
							if ("expiredTime".equals(parser.getName())) {
								ePackage.setExpiredTime(parser.nextText());
							}
							if ("activation".equals(parser.getName())) {
								ePackage.setActivation(parser.nextText());
							}
						}
					}
					break;
				case XmlPullParser.END_TAG:
					if ("data".equals(parser.getName())) {
						activationCardBean.setData(data);
					}
					if ("ePackage".equals(parser.getName())) {
						data.setePackage(ePackage);
					}
					break;
				default:
					break;
				}
				type = parser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return pileNo;
		
	}
    /**
     * 判断对象是否有非空的字段
     *
     * @param obj
     * @return
     * @throws IllegalAccessException
     */
    public static boolean isNotNullObject(Object obj) throws IllegalAccessException {
        // Checks only the fields declared by the object's own class, not inherited ones, and
        // static fields count too. Primitive fields are read as boxed values, so any int field,
        // even 0, makes this true.
        if (obj == null)
            return false;

        Class<?> clazz = obj.getClass();
        Field[] fList = clazz.getDeclaredFields();
        boolean other = false;
        for (Field field : fList) {
            field.setAccessible(true);
            Object fieldValue = field.get(obj);
            if (fieldValue != null && !"".equals(fieldValue)) {
                return true;
            }

        }
        // Reached only when every declared field was null or "", which gives false.
        return other;
    }
}
