/*
 * Builds XML request bodies for account, ownership, authorization and password operations, sends
 * each through one shared HttpConnector, and parses the XML replies with Android's pull parser.
 * Each request method wraps escaped arguments in an SPML root after an empty COMMON element. It
 * passes that text, a fresh StringBuilder and an identifier string to requestXml, and returns the
 * builder's contents only when requestXml returns 1, otherwise an empty string. The receive
 * methods take reply text and extract the CODE element, and some also fill a bean the caller
 * supplies. Callers reach all of this through the single instance returned by getInstance.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.util.AuthorizeOtherBean;
import cn.co.alridor.smartGLINKSHIJI.util.AuthorizeOtherListBean;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 帐号设置界面接口 Description:AccountSettingConntor
 * 
 */
public class AccountSettingConntor {

	/**
	 * Created eagerly when the class loads, so getInstance never returns null and needs no
	 * locking; every caller shares this one object and its connector.
	 */
	private static AccountSettingConntor connector = new AccountSettingConntor();
	/**
	 * Set once in the private constructor and used by every request method; it is the only
	 * instance state, so concurrent calls share nothing else here.
	 */
	private HttpConnector httpConnector = null;

	private AccountSettingConntor() {
		// Looked up a single time, so every later request goes through whatever connector
		// HttpConnector.getInstance returned when this class was first loaded.
		httpConnector = HttpConnector.getInstance();
	}

	public static AccountSettingConntor getInstance() {
		return connector;
	}

	/**
	 * 转义XML特殊字符
	 */
	private static String escapeXml(String value) {
		// String.valueOf turns a null argument into the four letters "null", so a missing value is
		// sent as that text rather than as an empty element. The ampersand must be replaced first;
		// replacing it later would turn the "&lt;" just produced into "&amp;lt;". Example: a<b&"c"
		// becomes a&lt;b&amp;&quot;c&quot;.
		return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
	}

	/**
	 * 请求车权转让
	 */
	public String requestTransferOwnership(Context context, String idcard,
			String phonenumber, String code) {
		// Returned whenever requestXml reports anything other than 1, so callers get an empty
		// string rather than null on failure.
		String code1 = "";
		// Handed to requestXml and read back after the call; its contents then become the return
		// value.
		StringBuilder data = new StringBuilder();
		// Every request body in this class starts with this same declaration, SPML root and empty
		// COMMON element; the fields follow in a fixed order and the root is closed last.
		StringBuffer xmlData = new StringBuffer(
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
		// Each argument passes through escapeXml before it is placed between tags, so characters
		// such as < or & in user input cannot break the element structure.
		xmlData.append("<IDCARD>" + escapeXml(idcard) + "</IDCARD>");
		xmlData.append("<PHONENUMBER>" + escapeXml(phonenumber) + "</PHONENUMBER>");
		xmlData.append("<CODE>" + escapeXml(code) + "</CODE>");
		xmlData.append("</SPML>");
		// requestXml receives the buffer, an identifier string, the body and the context; only a
		// return of exactly 1 counts as success.
		int requestCode = httpConnector.requestXml(data, "", xmlData.toString(),
				context);
		// A failed request and a successful but empty reply look the same to the caller, since
		// both yield an empty string.
		if (requestCode == 1) {
			return data.toString();
		}
		return code1;
	}

	/**
	 * 请求车权转让返回解析
	 */
	public String receiveTransferOwnership(String xmlFile, MyAddress address) {
		// The pull parser walks the reply as a flat stream of events, and the loop advances with
		// next until END_DOCUMENT, acting only on start tags.
		XmlPullParser xmlPullParser = Xml.newPullParser();
		// Stays empty if no CODE follows a RESULT start tag, or if parsing fails before one is
		// read; a later CODE overwrites an earlier one.
		String code = "";
		try {
			// StringReader throws NullPointerException on a null string, and neither catch block
			// below covers it, so callers must pass actual reply text.
			xmlPullParser.setInput(new StringReader(xmlFile));
			int event = xmlPullParser.getEventType();

			MyAddress temp = null;
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String nodeName = xmlPullParser.getName();
					// Once a RESULT start tag is seen, temp stays non-null for the rest of the
					// document, so any CODE after it at any depth is taken, while a CODE before it
					// is ignored.
					if (nodeName.equals("RESULT")) {
						temp = new MyAddress();
					}

					if (temp != null) {
						if ("CODE".equals(xmlPullParser.getName())) {
							// nextText returns the element's text and leaves the parser on CODE's
							// end tag, so the following next moves past it. Example:
							// <RESULT><CODE>0</CODE></RESULT> makes the method return 0.
							code = xmlPullParser.nextText();
							temp.setCODE(code);
						}
					}
					break;
				case XmlPullParser.END_TAG:
					xmlPullParser.getName();
					break;

				default:
					break;
				}
				event = xmlPullParser.next();
			}
		} catch (XmlPullParserException e) {
			// Malformed XML or a read failure is only logged, and the method still returns
			// whatever code held at that point, possibly empty.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return code;
	}

	/**
	 * 请求车权转让
	 */
	public String requestTransferOwnershipPerson(Context context,
			String name, String phonenumber, String code) {
		String code1 = "";
		StringBuilder data = new StringBuilder();
		StringBuffer xmlData = new StringBuffer(
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
		// Unlike requestTransferOwnership, this body uses TRANSFER_NAME, USER_PHONE and
		// VERIFICATIONCODE, and a different identifier is passed to requestXml.
		xmlData.append("<TRANSFER_NAME>" + escapeXml(name) + "</TRANSFER_NAME>");
		xmlData.append("<USER_PHONE>" + escapeXml(phonenumber) + "</USER_PHONE>");
		xmlData.append("<VERIFICATIONCODE>" + escapeXml(code) + "</VERIFICATIONCODE>");
		xmlData.append("</SPML>");
		int requestCode = httpConnector.requestXml(data, "71001", xmlData.toString(),
				context);
		if (requestCode == 1) {
			return data.toString();
		}
		return code1;
	}

	/**
	 * 请求车权转让返回解析
	 */
	public String receiveTransferOwnershipPerson(String xmlFile, MyAddress address) {
		// Same event walk as receiveTransferOwnership: a CODE counts only after a RESULT start
		// tag, and the last such CODE is returned.
		XmlPullParser xmlPullParser = Xml.newPullParser();
		String code = "";
		try {
			xmlPullParser.setInput(new StringReader(xmlFile));
			int event = xmlPullParser.getEventType();

			MyAddress temp = null;
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String nodeName = xmlPullParser.getName();
					if (nodeName.equals("RESULT")) {
						temp = new MyAddress();
					}

					if (temp != null) {
						if ("CODE".equals(xmlPullParser.getName())) {
							code = xmlPullParser.nextText();
							temp.setCODE(code);
						}
					}
					break;
				case XmlPullParser.END_TAG:
					xmlPullParser.getName();
					break;

				default:
					break;
				}
				event = xmlPullParser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return code;
	}

	/**
	 * 请求取消车权
	 */
	public String requestCancleOwnership(Context context, String idcard,
										 String phonenumber, String code, String idtype) {
		String code1 = "";
		StringBuilder data = new StringBuilder();
		StringBuffer xmlData = new StringBuffer(
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
		// Sends ID_CARD, USER_PHONE and VERIFICATIONCODE in that order, under its own identifier.
		xmlData.append("<ID_CARD>" + escapeXml(idcard) + "</ID_CARD>");
		xmlData.append("<USER_PHONE>" + escapeXml(phonenumber) + "</USER_PHONE>");
		xmlData.append("<VERIFICATIONCODE>" + escapeXml(code) + "</VERIFICATIONCODE>");
		xmlData.append("</SPML>");
		int requestCode = httpConnector.requestXml(data, "70001", xmlData.toString(),
				context);
		if (requestCode == 1) {
			return data.toString();
		}
		return code1;
	}

	/**
	 * 请求取消车权返回解析
	 */
	public String receiveCancleOwnership(String xmlFile, MyAddress address) {
		// Identical parsing to receiveTransferOwnership: the last CODE appearing after RESULT is
		// returned, and parse errors are logged, not thrown.
		XmlPullParser xmlPullParser = Xml.newPullParser();
		String code = "";
		try {
			xmlPullParser.setInput(new StringReader(xmlFile));
			int event = xmlPullParser.getEventType();

			MyAddress temp = null;
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String nodeName = xmlPullParser.getName();
					if (nodeName.equals("RESULT")) {
						temp = new MyAddress();
					}

					if (temp != null) {
						if ("CODE".equals(xmlPullParser.getName())) {
							code = xmlPullParser.nextText();
							temp.setCODE(code);
						}
					}
					break;
				case XmlPullParser.END_TAG:
					xmlPullParser.getName();
					break;

				default:
					break;
				}
				event = xmlPullParser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return code;
	}

	/**
	 * 请求取消授权
	 */
	public String requestCancleAuthorization(Context context, String idcard,
											 String phonenumber, String code, String idtype) {
		String code1 = "";
		StringBuilder data = new StringBuilder();
		StringBuffer xmlData = new StringBuffer(
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
		xmlData.append("<ID_CARD>" + escapeXml(idcard) + "</ID_CARD>");
		// ID_TYPE sits between ID_CARD and USER_PHONE; the six-argument
		// requestAuthorizeOtherPerson builds these same four elements in the same order.
		xmlData.append("<ID_TYPE>" + escapeXml(idtype) + "</ID_TYPE>");
		xmlData.append("<USER_PHONE>" + escapeXml(phonenumber) + "</USER_PHONE>");
		xmlData.append("<VERIFICATIONCODE>" + escapeXml(code) + "</VERIFICATIONCODE>");
		xmlData.append("</SPML>");
		int requestCode = httpConnector.requestXml(data, "E3005",
				xmlData.toString(), context);
		if (requestCode == 1) {
			return data.toString();
		}
		return code1;
	}

	/**
	 * 请求取消授权返回解析
	 */
	public String receiveCancleAuthorization(String xmlFile, MyAddress address) {
		// Same RESULT-gated CODE extraction as the other receive methods, so an error reply
		// lacking RESULT gives an empty string.
		XmlPullParser xmlPullParser = Xml.newPullParser();
		String code = "";
		try {
			xmlPullParser.setInput(new StringReader(xmlFile));
			int event = xmlPullParser.getEventType();

			MyAddress temp = null;
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String nodeName = xmlPullParser.getName();
					if (nodeName.equals("RESULT")) {
						temp = new MyAddress();
					}

					if (temp != null) {
						if ("CODE".equals(xmlPullParser.getName())) {
							code = xmlPullParser.nextText();
							temp.setCODE(code);
						}
					}
					break;
				case XmlPullParser.END_TAG:
					xmlPullParser.getName();
					break;

				default:
					break;
				}
				event = xmlPullParser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return code;
	}

	/**
	 * 请求车控转让
	 */
	public String requestTransferControl(Context context, String idcard,
			String phonenumber, String code) {
		String code1 = "";
		StringBuilder data = new StringBuilder();
		StringBuffer xmlData = new StringBuffer(
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
		// Same three elements and the same identifier argument as requestTransferOwnership, so for
		// identical arguments the two bodies sent are identical.
		xmlData.append("<IDCARD>" + escapeXml(idcard) + "</IDCARD>");
		xmlData.append("<PHONENUMBER>" + escapeXml(phonenumber) + "</PHONENUMBER>");
		xmlData.append("<CODE>" + escapeXml(code) + "</CODE>");
		xmlData.append("</SPML>");
		int requestCode = httpConnector.requestXml(data, "",	xmlData.toString(),	context);
		if (requestCode == 1) {
			return data.toString();
		}
		return code1;
	}

	/**
	 * 请求车控转让返回解析
	 */
	public String receiveTransferControl(String xmlFile, MyAddress address) {
		// Returns the last CODE found after a RESULT start tag, exactly as
		// receiveTransferOwnership does.
		XmlPullParser xmlPullParser = Xml.newPullParser();
		String code = "";
		try {
			xmlPullParser.setInput(new StringReader(xmlFile));
			int event = xmlPullParser.getEventType();

			MyAddress temp = null;
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String nodeName = xmlPullParser.getName();
					if (nodeName.equals("RESULT")) {
						temp = new MyAddress();
					}

					if (temp != null) {
						if ("CODE".equals(xmlPullParser.getName())) {
							code = xmlPullParser.nextText();
							temp.setCODE(code);
						}
					}
					break;
				case XmlPullParser.END_TAG:
					xmlPullParser.getName();
					break;

				default:
					break;
				}
				event = xmlPullParser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return code;
	}

	/**
	 * 请求车控转让
	 */
	public String requestTransferControlPerson(Context context,
			String name, String phonenumber, String code) {
		String code1 = "";
		StringBuilder data = new StringBuilder();
		StringBuffer xmlData = new StringBuffer(
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
		// NAME takes the place of IDCARD; otherwise the body and identifier match
		// requestTransferControl.
		xmlData.append("<NAME>" + escapeXml(name) + "</NAME>");
		xmlData.append("<PHONENUMBER>" + escapeXml(phonenumber) + "</PHONENUMBER>");
		xmlData.append("<CODE>" + escapeXml(code) + "</CODE>");
		xmlData.append("</SPML>");
		int requestCode = httpConnector.requestXml(data, "", xmlData.toString(),context);
		if (requestCode == 1) {
			return data.toString();
		}
		return code1;
	}

	/**
	 * 请求车控转让返回解析
	 */
	public String receiveTransferControlPerson(String xmlFile, MyAddress address) {
		// Same RESULT-gated extraction; the reply must contain a RESULT start tag before its CODE
		// for anything but an empty string to come back.
		XmlPullParser xmlPullParser = Xml.newPullParser();
		String code = "";
		try {
			xmlPullParser.setInput(new StringReader(xmlFile));
			int event = xmlPullParser.getEventType();

			MyAddress temp = null;
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String nodeName = xmlPullParser.getName();
					if (nodeName.equals("RESULT")) {
						temp = new MyAddress();
					}

					if (temp != null) {
						if ("CODE".equals(xmlPullParser.getName())) {
							code = xmlPullParser.nextText();
							temp.setCODE(code);
						}
					}
					break;
				case XmlPullParser.END_TAG:
					xmlPullParser.getName();
					break;

				default:
					break;
				}
				event = xmlPullParser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return code;
	}

	/**
	 * 请求他人授权车辆清单
	 */
	public String requestAuthorizeOtherTop(Context context,
											 String vin, String ownersId) {
		// Holds the fallback result; here the variable is named code because no parameter uses
		// that name.
		String code = "";
		StringBuilder data = new StringBuilder();
		StringBuffer xmlData = new StringBuffer(
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
		// VIN and OWNERS_ID are appended piece by piece rather than in one concatenation, but each
		// value is still escaped, so the body has the same form as elsewhere.
		xmlData.append("<VIN>");
		xmlData.append(escapeXml(vin));
		xmlData.append("</VIN>");
		xmlData.append("<OWNERS_ID>");
		xmlData.append(escapeXml(ownersId));
		xmlData.append("</OWNERS_ID>");
		xmlData.append("</SPML>");
		int requestCode = httpConnector.requestXml(data, "H2003", xmlData.toString(),context);
		if (requestCode == 1) {
			return data.toString();
		}
		return code;
	}

	/**
	 * 请求他人授权车辆列表返回解析
	 */
	public String receiveAuthorizeOtherTop(String xmlFile, AuthorizeOtherBean bean) {
		// Fills the caller's bean: CODE and MEMBERSHIP go straight onto it, each DETAIL becomes an
		// AuthorizeOtherListBean, and the collected list is attached when DETAILS closes.
		XmlPullParser xmlPullParser = Xml.newPullParser();
		String code = "";
		try {
			xmlPullParser.setInput(new StringReader(xmlFile));
			int event = xmlPullParser.getEventType();
			// The DETAIL currently being filled; non-null only between a DETAIL start tag and its
			// end tag.
			AuthorizeOtherListBean temp = null;
			// Stays null until a DETAILS start tag, so a reply with no DETAILS element leaves the
			// bean's list as it was before the call.
			List<AuthorizeOtherListBean> list = null;
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:

					String nodeName = xmlPullParser.getName();

					// Unlike the RESULT-gated parsers, CODE is read wherever it appears, including
					// inside a DETAIL, and the last one wins both in the bean and in the return
					// value.
					if ("CODE".equals(xmlPullParser.getName())) {
						code = xmlPullParser.nextText();
						bean.setCODE(code);
					}
					
					if (nodeName.equals("MEMBERSHIP")) {
						bean.setMEMBERSHIP(xmlPullParser.nextText());
					}

					if (nodeName.equals("DETAILS")) {
						// A second DETAILS element starts a fresh list, and its closing tag
						// replaces the list set by the first one.
						list = new ArrayList<AuthorizeOtherListBean>();
					}
					if (nodeName.equals("DETAIL")) {
						temp = new AuthorizeOtherListBean();
					}

					// Field tags are recognised only inside a DETAIL, and the same names elsewhere
					// are skipped. Each nextText moves to that field's end tag, so those end tags
					// never reach the END_TAG case below.
					if (temp != null) {
						if (nodeName.equals("AUTHORIZED_GUID")) {
							temp.setAUTHORIZED_GUID(xmlPullParser.nextText());
						}

						if (nodeName.equals("USER_NAME")) {
							temp.setUSER_NAME(xmlPullParser.nextText());
						}

						if (nodeName.equals("USER_PHONE")) {
							temp.setUSER_PHONE(xmlPullParser.nextText());
						}

						if (nodeName.equals("RULE1")) {
							temp.setRULE1(xmlPullParser.nextText());
						}

						if (nodeName.equals("RULE2")) {
							temp.setRULE2(xmlPullParser.nextText());
						}

						if (nodeName.equals("RULE3")) {
							temp.setRULE3(xmlPullParser.nextText());
						}

					}
					break;
				case XmlPullParser.END_TAG:
					String name = xmlPullParser.getName();

					// A DETAIL must lie inside a DETAILS element: if no DETAILS start tag came
					// first, list is null here and add throws NullPointerException, which neither
					// catch block covers.
					if ("DETAIL".equals(name) && temp != null) {
						list.add(temp);
						// Clearing temp keeps field tags that appear between two DETAIL elements
						// from being written onto the entry just stored.
						temp = null;

					}

					if ("DETAILS".equals(name) && list != null) {
						// The list reaches the bean only at the closing DETAILS tag. Example:
						// DETAILS holding two DETAIL elements gives a list of size 2, an empty
						// DETAILS gives an empty list, and a parse failure before the closing tag
						// attaches nothing.
						bean.setList(list);

					}
					break;
				default:
					break;
				}
				event = xmlPullParser.next();
			}
		} catch (XmlPullParserException e) {
			// On a parse failure, any CODE or MEMBERSHIP already written to the bean stays set.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return code;
	}

	/**
	 * 请求删除授权
	 */
	public String requestDeleteAuthorize(Context context,String guid, String vin) {
		String code = "";
		StringBuilder data = new StringBuilder();
		StringBuffer xmlData = new StringBuffer(
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
		// The authorization is named by AUTHORIZED_GUID, the same element receiveAuthorizeOtherTop
		// reads from each DETAIL, together with the vehicle's VIN.
		xmlData.append("<AUTHORIZED_GUID>" + escapeXml(guid) + "</AUTHORIZED_GUID>");
		xmlData.append("<VIN>" + escapeXml(vin) + "</VIN>");
		xmlData.append("</SPML>");
		int requestCode = httpConnector.requestXml(data, "H2002", xmlData.toString(),context);
		if (requestCode == 1) {
			return data.toString();
		}
		return code;
	}

	/**
	 * 请求删除授权返回解析
	 */
	public String receiveDeleteAuthorize(String xmlFile, AuthorizeOtherBean bean) {
		// Follows the RESULT-gated pattern, with an AuthorizeOtherBean instead of a MyAddress as
		// the local holder; the result comes back as the returned string.
		XmlPullParser xmlPullParser = Xml.newPullParser();
		String code = "";
		try {
			xmlPullParser.setInput(new StringReader(xmlFile));
			int event = xmlPullParser.getEventType();

			AuthorizeOtherBean temp = null;
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String nodeName = xmlPullParser.getName();
					if (nodeName.equals("RESULT")) {
						temp = new AuthorizeOtherBean();
					}

					if (temp != null) {
						if ("CODE".equals(xmlPullParser.getName())) {
							code = xmlPullParser.nextText();
							temp.setCODE(code);
						}
					}
					break;
				case XmlPullParser.END_TAG:
					xmlPullParser.getName();
					break;

				default:
					break;
				}
				event = xmlPullParser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return code;
	}

	/**
	 * 请求确认是否能更改
	 */
	public String requestConfirmChangePermission(Context context,
			String phonenumber, String code) {
		String code1 = "";
		StringBuilder data = new StringBuilder();
		StringBuffer xmlData = new StringBuffer(
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
		// Only PHONENUMBER and CODE are sent, with the same identifier argument as
		// requestTransferOwnership.
		xmlData.append("<PHONENUMBER>" + escapeXml(phonenumber) + "</PHONENUMBER>");
		xmlData.append("<CODE>" + escapeXml(code) + "</CODE>");
		xmlData.append("</SPML>");
		int requestCode = httpConnector.requestXml(data, "", xmlData.toString(),	context);
		if (requestCode == 1) {
			return data.toString();
		}
		return code1;
	}

	/**
	 * 请求确认是否能更改返回解析
	 */
	public String receiveConfirmChangePermission(String xmlFile, MyAddress address) {
		XmlPullParser xmlPullParser = Xml.newPullParser();
		String code = "";
		try {
			xmlPullParser.setInput(new StringReader(xmlFile));
			int event = xmlPullParser.getEventType();

			MyAddress temp = null;
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String nodeName = xmlPullParser.getName();
					if (nodeName.equals("RESULT")) {
						temp = new MyAddress();
					}

					if (temp != null) {
						if ("CODE".equals(xmlPullParser.getName())) {
							code = xmlPullParser.nextText();
							temp.setCODE(code);
						}

						// This branch also writes into code, so the returned string is whichever
						// of CODE or AUTHORIZED_GUID comes later after RESULT. Example: RESULT
						// holding CODE and then AUTHORIZED_GUID returns the guid text, not the
						// code.
						if ("AUTHORIZED_GUID".equals(xmlPullParser.getName())) {
							code = xmlPullParser.nextText();
							temp.setAUTHORIZED_GUID(code);
						}

					}
					break;
				case XmlPullParser.END_TAG:
					xmlPullParser.getName();
					break;

				default:
					break;
				}
				event = xmlPullParser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return code;
	}

	/**
	 * 确认是否可以更改车权车控解析
	 */
	public String receiveCanConfirmChangePermission(String xmlFile,
			MyAddress address) {
		// Same logic as receiveTransferOwnership: only a CODE after a RESULT start tag is
		// returned, and the last one wins.
		XmlPullParser xmlPullParser = Xml.newPullParser();
		String code = "";
		try {
			xmlPullParser.setInput(new StringReader(xmlFile));
			int event = xmlPullParser.getEventType();

			MyAddress temp = null;
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String nodeName = xmlPullParser.getName();
					if (nodeName.equals("RESULT")) {
						temp = new MyAddress();
					}

					if (temp != null) {
						if ("CODE".equals(xmlPullParser.getName())) {
							code = xmlPullParser.nextText();
							temp.setCODE(code);
						}
					}
					break;
				case XmlPullParser.END_TAG:
					xmlPullParser.getName();
					break;

				default:
					break;
				}
				event = xmlPullParser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return code;
	}

	/**
	 * 请求他人授权
	 */
	public String requestAuthorizeOtherPerson(Context context, String idcard,
											  String phonenumber, String code, String othercode,String idType) {
		String code1 = "";
		StringBuilder data = new StringBuilder();
		StringBuffer xmlData = new StringBuffer(
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
		// Both overloads use the same identifier; this one adds ID_CARD and ID_TYPE ahead of the
		// phone and verification code.
		xmlData.append("<ID_CARD>" + escapeXml(idcard) + "</ID_CARD>");
		xmlData.append("<ID_TYPE>" + escapeXml(idType) + "</ID_TYPE>");
		xmlData.append("<USER_PHONE>" + escapeXml(phonenumber) + "</USER_PHONE>");
		xmlData.append("<VERIFICATIONCODE>" + escapeXml(code) + "</VERIFICATIONCODE>");
		xmlData.append("</SPML>");
		int requestCode = httpConnector.requestXml(data, "E3009",
				xmlData.toString(), context);
		if (requestCode == 1) {
			return data.toString();
		}
		return code1;
	}

	/**
	 * 请求他人授权
	 */
	public String requestAuthorizeOtherPerson(Context context, String phonenumber, String code) {
		String code1 = "";
		StringBuilder data = new StringBuilder();
		StringBuffer xmlData = new StringBuffer(
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
		// The body carries just USER_PHONE and VERIFICATIONCODE, in the same order as the longer
		// overload.
		xmlData.append("<USER_PHONE>" + escapeXml(phonenumber) + "</USER_PHONE>");
		xmlData.append("<VERIFICATIONCODE>" + escapeXml(code) + "</VERIFICATIONCODE>");
		xmlData.append("</SPML>");
		int requestCode = httpConnector.requestXml(data, "E3009", xmlData.toString(), context);
		if (requestCode == 1) {
			return data.toString();
		}
		return code1;
	}

	/**
	 * 请求他人授权返回解析
	 */
	public String receiveAuthorizeOtherPerson(String xmlFile, MyAddress address) {
		// RESULT-gated CODE extraction like the other receive methods; a reply without RESULT
		// yields an empty string.
		XmlPullParser xmlPullParser = Xml.newPullParser();
		String code = "";
		try {
			xmlPullParser.setInput(new StringReader(xmlFile));
			int event = xmlPullParser.getEventType();

			MyAddress temp = null;
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String nodeName = xmlPullParser.getName();
					if (nodeName.equals("RESULT")) {
						temp = new MyAddress();
					}

					if (temp != null) {
						if ("CODE".equals(xmlPullParser.getName())) {
							code = xmlPullParser.nextText();
							temp.setCODE(code);
						}
					}
					break;
				case XmlPullParser.END_TAG:
					xmlPullParser.getName();
					break;

				default:
					break;
				}
				event = xmlPullParser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return code;
	}

	/**
	 * 请求确认他人授权新增
	 */
	public String requestAuthorizeOtherAdd(Context context,
										   String authorizerId, String phonenumber, String code,
										   String authorizerName, String idType, String authorizerIdtype,String vin,String ownersId) {
		String code1 = "";
		StringBuilder data = new StringBuilder();
		StringBuffer xmlData = new StringBuffer(
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
		// The element order does not follow the parameter order: authorizerName, a later
		// parameter, is sent first, and authorizerId fills AUTHORIZER_IDCARD, so match arguments
		// to elements by name rather than position.
		xmlData.append("<AUTHORIZER_NAME>" + escapeXml(authorizerName) + "</AUTHORIZER_NAME>");
		xmlData.append("<AUTHORIZER_IDCARD>" + escapeXml(authorizerId) + "</AUTHORIZER_IDCARD>");
		xmlData.append("<AUTHORIZER_IDTYPE>" + escapeXml(authorizerIdtype) + "</AUTHORIZER_IDTYPE>");
		xmlData.append("<USER_PHONE>" + escapeXml(phonenumber) + "</USER_PHONE>");
		xmlData.append("<VERIFICATIONCODE>" + escapeXml(code) + "</VERIFICATIONCODE>");
		xmlData.append("<VIN>" + escapeXml(vin) + "</VIN>");
		xmlData.append("<OWNERS_ID>" + escapeXml(ownersId) + "</OWNERS_ID>");
		xmlData.append("</SPML>");
		int requestCode = httpConnector.requestXml(data, "H2008", xmlData.toString(),context);
		if (requestCode == 1) {
			return data.toString();
		}
		return code1;
	}

	/**
	 *请求确认他人授权新增返回解析
	 */
	public String receiveAuthorizeOtherAdd(String xmlFile, MyAddress address) {
		// Unlike most receive methods, this one writes straight into the caller's MyAddress and
		// needs no RESULT tag: any CODE or AUTHORIZED_GUID anywhere in the reply is taken, and the
		// last occurrence wins.
		XmlPullParser xmlPullParser = Xml.newPullParser();
		String code = "";
		try {
			xmlPullParser.setInput(new StringReader(xmlFile));
			int event = xmlPullParser.getEventType();

			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:

					xmlPullParser.getName();

					if ("CODE".equals(xmlPullParser.getName())) {
						// CODE sets both the return value and the address, but AUTHORIZED_GUID
						// goes only to the address, so the returned string is always the code.
						code = xmlPullParser.nextText();
						address.setCODE(code);
					}

					if ("AUTHORIZED_GUID".equals(xmlPullParser.getName())) {
						address.setAUTHORIZED_GUID(xmlPullParser.nextText());
					}

					break;
				case XmlPullParser.END_TAG:
					xmlPullParser.getName();
					break;

				default:
					break;
				}
				event = xmlPullParser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return code;
	}

	/**
	 * 车联密码修改Top
	 */
	public String requestChangePasswordTop(Context context, String oldpsd, String newpsd, String confirmpsd) {
		String code1 = "";
		StringBuilder data = new StringBuilder();
		StringBuffer xmlData = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
		// The old, new and confirmation passwords are escaped like any other value, so characters
		// such as & or < in a password are sent as entities.
		xmlData.append("<OLD_PWD>" + escapeXml(oldpsd) + "</OLD_PWD>");
		xmlData.append("<NEW_PWD>" + escapeXml(newpsd) + "</NEW_PWD>");
		xmlData.append("<CONFIRM_PWD>" + escapeXml(confirmpsd) + "</CONFIRM_PWD>");
		xmlData.append("</SPML>");
		int requestCode = httpConnector.requestXml(data, "75001", xmlData.toString(), context);
		if (requestCode == 1) {
			return data.toString();
		}
		return code1;
	}
	/**
	 * 注册页面登录密码检查
	 */
	public String requestCheckPasswordTop(Context context, String oldpsd, String newpsd, String confirmpsd) {
		String code1 = "";
		StringBuilder data = new StringBuilder();
		StringBuffer xmlData = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
		// The body is identical to requestChangePasswordTop; only the identifier passed to
		// requestXml differs.
		xmlData.append("<OLD_PWD>" + escapeXml(oldpsd) + "</OLD_PWD>");
		xmlData.append("<NEW_PWD>" + escapeXml(newpsd) + "</NEW_PWD>");
		xmlData.append("<CONFIRM_PWD>" + escapeXml(confirmpsd) + "</CONFIRM_PWD>");
		xmlData.append("</SPML>");
		int requestCode = httpConnector.requestXml(data, "75002", xmlData.toString(), context);
		if (requestCode == 1) {
			return data.toString();
		}
		return code1;
	}
	/**
	 * 车联密码修改Top返回结果解析
	 */  
	public String receiveChangePasswordTop(String xmlFile, MyAddress address) {
		// Same RESULT-gated extraction; the last CODE after RESULT is returned, and parse errors
		// leave the result as far as it got.
		XmlPullParser xmlPullParser = Xml.newPullParser();
		String code = "";
		try {
			xmlPullParser.setInput(new StringReader(xmlFile));
			int event = xmlPullParser.getEventType();

			MyAddress temp = null;
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String nodeName = xmlPullParser.getName();
					if (nodeName.equals("RESULT")) {
						temp = new MyAddress();
					}

					if (temp != null) {
						if ("CODE".equals(xmlPullParser.getName())) {
							code = xmlPullParser.nextText();
							temp.setCODE(code);
						}
					}
					break;
				case XmlPullParser.END_TAG:
					xmlPullParser.getName();
					break;

				default:
					break;
				}
				event = xmlPullParser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return code;
	}

	/**
	 * 车联密码修改Auth
	 */
	public String requestChangePasswordAuth(Context context, String phone, String code, String oldpsd, String newpsd, String confirmpsd) {
		String code1 = "";
		StringBuilder data = new StringBuilder();
		StringBuffer xmlData = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
		// Identifies the user by phone and verification code instead of an old password, sending
		// NEW_PWD, USER_PHONE, VERIFICATIONCODE and CONFIRM_PWD under the same identifier as
		// requestChangePasswordTop.
		xmlData.append("<NEW_PWD>" + escapeXml(newpsd) + "</NEW_PWD>");
		xmlData.append("<USER_PHONE>" + escapeXml(phone) + "</USER_PHONE>");
		xmlData.append("<VERIFICATIONCODE>" + escapeXml(code) + "</VERIFICATIONCODE>");
		xmlData.append("<CONFIRM_PWD>" + escapeXml(confirmpsd) + "</CONFIRM_PWD>");
		xmlData.append("</SPML>");
		int requestCode = httpConnector.requestXml(data, "75001", xmlData.toString(), context);
		if (requestCode == 1) {
			return data.toString();
		}
		return code1;
	}
	/**
	 * 注册页面车联密码检查
	 */
	public String requestCheckPasswordAuth(Context context, String phone, String code, String oldpsd, String newpsd, String confirmpsd) {
		String code1 = "";
		StringBuilder data = new StringBuilder();
		StringBuffer xmlData = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
		// Same body as requestChangePasswordAuth, sent with the identifier used by
		// requestCheckPasswordTop.
		xmlData.append("<NEW_PWD>" + escapeXml(newpsd) + "</NEW_PWD>");
		xmlData.append("<USER_PHONE>" + escapeXml(phone) + "</USER_PHONE>");
		xmlData.append("<VERIFICATIONCODE>" + escapeXml(code) + "</VERIFICATIONCODE>");
		xmlData.append("<CONFIRM_PWD>" + escapeXml(confirmpsd) + "</CONFIRM_PWD>");
		xmlData.append("</SPML>");
		int requestCode = httpConnector.requestXml(data, "75002", xmlData.toString(), context);
		if (requestCode == 1) {
			return data.toString();
		}
		return code1;
	}
	/**
	 * 动态密码修改
	 */
	public String requestFingerPsdAuth(Context context, String newpsd) {
		String code1 = "";
		StringBuilder data = new StringBuilder();
		StringBuffer xmlData = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
		// A single PASSWORD element is sent, with no confirmation value or verification code
		// alongside it.
		xmlData.append("<PASSWORD>" + escapeXml(newpsd) + "</PASSWORD>");
		xmlData.append("</SPML>");
		int requestCode = httpConnector.requestXml(data, "81001", xmlData.toString(), context);
		if (requestCode == 1) {
			return data.toString();
		}
		// As in every request method here, an empty string means requestXml did not return 1.
		return code1;
	}
}
