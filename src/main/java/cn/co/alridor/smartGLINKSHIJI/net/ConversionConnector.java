/*
 * Builds SPML requests, posts them through the shared HttpConnector and parses replies carrying
 * binding data. Unlike the charging pile variant, requestCommon appends the caller's tags straight
 * after COMMON with no E-ML wrapper, the receive methods log the raw reply, and addSEQ picks its
 * value from Utils.isFastClick. receiveBindingCar copies reply fields into a caller-supplied bean,
 * while the map and reflection helpers build and inspect request data.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.util.BindingCarBean;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ConversionConnector {
	// 成功
	public static final String RESULT_OK = "0E9000";


    /**
     * A second code kept beside RESULT_OK; compare it with the CODE text that the receive methods
     * return.
     */
    public static final String RESULT_OK_1 = "0E9001";
	
	public static final String RESULT_XML_FORMAT_ERROR = "223110";
	
	public static final String RESULT_FILE_ACCESS_ERROR = "223401";
	
	public static final String RESULT_SYSTEM_ERROR = "223999";

	private static ConversionConnector connector = new ConversionConnector();

	private HttpConnector httpConnector = null;

	public static ConversionConnector getInstance() {
		return connector;
	}

	private ConversionConnector() {
		httpConnector = HttpConnector.getInstance();
	}

	public String requestCommon(Context context, String tagsString, String url) {

		StringBuilder sbResponseXml = new StringBuilder();
		int responseCode;
		StringBuffer xml = new StringBuffer();
		// tagsString goes directly after <COMMON />, so the caller must supply any E-ML wrapper
		// itself and pass escaped, well-formed XML.
		xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />").append(tagsString).append("</SPML>");

		responseCode = httpConnector.requestXml(sbResponseXml, url,
				xml.toString(), context);

		// A return of 1 from requestXml means success, and anything else gives "".
		if (responseCode == 1) {
			return sbResponseXml.toString();
		} else {
			return "";

		}

	}

	public String requestCommon(Context context, String url) {

		StringBuilder sbResponseXml = new StringBuilder();
		int responseCode;
		StringBuffer xml = new StringBuffer();
		// Sends the envelope with an empty E-ML element.
		xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />").append("<E-ML></E-ML></SPML>");

		responseCode = httpConnector.requestXml(sbResponseXml, url,
				xml.toString(), context);

		if (responseCode == 1) {
			return sbResponseXml.toString();
		} else {
			return "";

		}

	}

	public String receiveCommon(String inputXml) {
        // Logs the whole reply, then returns the last CODE text found, or "" if there is none or
        // parsing fails before one.
        Logger.xml(inputXml);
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
	public String addTag(String name, String value) {
		return "<" + name + ">" + value + "</" + name + ">";
	}

	public String addSEQ() {
		String number = "000";
		// Yields <SEQ>0002</SEQ> when Utils.isFastClick() returns false and <SEQ>0001</SEQ> when
		// it returns true.
		if(!Utils.isFastClick()){
            number = number + "2";
        } else {
            number = number + "1";
        }
		return addTag("SEQ", number);
	}
	

    /**
     * 将map转换成xml
     * @param map
     * @return
     */
    public static String getXmlByMap(Map<?, ?> map) {
        // Returns only the child elements, with no declaration or root.
        StringBuffer xml = new StringBuffer();
        mapToXML(map, xml);
        return xml.toString();
    }

    /**
     * map转换为xml
     * @param map
     * @param xml
     */
    public static void mapToXML(Map<?, ?> map, StringBuffer xml) {
        // Keys are cast to String and list items to Map, so other types throw ClassCastException.
        // Entries follow the map's iteration order, and null or "null" values are skipped.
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
                if (value != null && !value.equals("null")) {
                    xml.append("<" + key + ">" + value + "</" + key + ">\n");
                }
            }
            
        }
    }

    public String receiveBindingCar(String inputXml, BindingCarBean bindingCarBean) {
        // Masks every PASSWORD element's content before logging. (?s) lets the dot span newlines,
        // and the lazy .*? stops at the first closing tag, so two passwords are masked one by one
        // instead of one match swallowing the text between them.
        Logger.xml(inputXml == null ? null
                : inputXml.replaceAll("(?s)<PASSWORD>.*?</PASSWORD>", "<PASSWORD>***</PASSWORD>"));
		String pileNo = "";
		
		XmlPullParser parser = Xml.newPullParser();
		try {
			
			parser.setInput(new StringReader(inputXml));
			int type = parser.getEventType();
			while (type != XmlPullParser.END_DOCUMENT) {
				switch (type) {
				case XmlPullParser.START_TAG:
					// Each recognised tag copies its text into the bean, and CODE also becomes the
					// return value; a repeated tag overwrites the earlier one.
					if ("CODE".equals(parser.getName())) {
						pileNo = parser.nextText();
                        bindingCarBean.setCode(pileNo);
					}
                    if ("OWNERS_ID".equals(parser.getName())) {
                        bindingCarBean.setOwnersId(parser.nextText());
                    }
                    if ("PASSWORD".equals(parser.getName())) {
                        bindingCarBean.setPassword(parser.nextText());
                    }
                    if ("GBOOKAVAILABILITY".equals(parser.getName())) {
                        bindingCarBean.setgBookAvailability(parser.nextText());
                    }
                    if ("IS_ENTERPRISEORUSER".equals(parser.getName())) {
                        bindingCarBean.setUserOrEnterprise(parser.nextText());
                    }
                    if ("VIN".equals(parser.getName())) {
                        bindingCarBean.setVin(parser.nextText());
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
        // Only the fields declared by the runtime class count, and primitive fields box to
        // non-null values, so an object with any primitive field always yields true.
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
        // False only when every declared field is null or "".
        return other;
    }
}
