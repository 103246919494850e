/*
 * Sends SKB requests through the shared HttpConnector and reads the result code from an auth
 * reply. requestGetSKBUser sends a fixed SPML body. requestSkbAuth forwards a body built by the
 * caller unchanged. receiveSkbAuth extracts CODE from the reply text. Each request returns an
 * empty string when requestXml does not return 1.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SkbUserConnector {


    private HttpConnector httpConnector = null;
   

    private static SkbUserConnector skbUserConnector;
    private SkbUserConnector() {
        httpConnector = HttpConnector.getInstance();
    }
    public static SkbUserConnector getInstance() {
    	// Created on the first call and reused by every later one.
    	if (skbUserConnector == null){
    		skbUserConnector = new SkbUserConnector();
    	}
        return skbUserConnector;
    }
    
    /**
     * 获取SKB用户信息
     */
    public String requestGetSKBUser(Context context) {
		String result = "";
		StringBuilder str_url = new StringBuilder();
		// The body carries only the COMMON element. The builder's contents are returned only when
		// requestXml returns 1.
		if ((httpConnector.requestXml(str_url, "H6001", "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>"
					+ "<SPML>"
					+ "<COMMON />"
					+ "</SPML>", context)) == 1) {
			result = str_url.toString();
		}
		return result;
	}

    /**
     * SKB登陆验证
     */
    String requestSkbAuth(Context context, String linkInfo) {
		// Package-private, so only classes in this package can call it. linkInfo is sent as the
		// whole request body, with no header or SPML wrapping added.
		String result = "";
		StringBuilder str_url = new StringBuilder();
		if ((httpConnector.requestXml(str_url, "F2001", linkInfo, context)) == 1) {
			result = str_url.toString();
		}
		return result;
	}
	
    /**
     * xml must not be null. Empty input returns empty. Otherwise the last CODE text is returned,
     * or whatever was found before a parse error, which is logged rather than thrown.
     */
    public String receiveSkbAuth(String xml) {
        String result = "";
        if (xml.equals("")) return "";
		XmlPullParser parser = Xml.newPullParser();
		try {
        	parser.setInput(new StringReader(xml));
            for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
	            switch (eventType) {
	            case XmlPullParser.START_DOCUMENT:
	                break;
	            case XmlPullParser.START_TAG:
	                String tagName = parser.getName();
	                if (tagName.equals("CODE")) {
	                    result = parser.nextText();
	                }
	                break;
	            case XmlPullParser.END_TAG:
	                break;
	            }
            }	
		} catch (IOException e) {
			Log4z.fatal(e,"MyCarInfoConnector.receiveGetDrivingMonitorInfo");
		} catch (XmlPullParserException e) {
			Log4z.fatal(e,"MyCarInfoConnector.receiveGetDrivingMonitorInfo");
		}
        return result;
    }
    
}
