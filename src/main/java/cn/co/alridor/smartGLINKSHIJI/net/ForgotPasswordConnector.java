/*
 * Builds SPML XML request bodies for the password-recovery steps, sends each one through the
 * shared HttpConnector and parses the XML replies. It also shows centred hint popups over an
 * Activity. Each request method escapes its String fields with escapeXml and posts the body with
 * requestXml under a fixed interface code. It returns the reply text, or an empty string when
 * requestXml does not return 1. The receive methods take that text, pull CODE and other tags out
 * with an XmlPullParser, fill a caller map and return CODE for comparison with the result
 * constants. The popup methods are static and share no state with the network part.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Xml;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.io.IOException;
import java.io.StringReader;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * FUNCTION: password找回处理类
 */
public class ForgotPasswordConnector {

    /** 结果:处理成功 */
    public static final String RESULT_OK = "033000";
	
	/** 结果：VIN码前六位/手机号错误 */
	public static final String VIN_ID_ATYPISM = "133002";
	
	/** 结果：G-BOOK未登录或手机号未设置 */
	public static final String VIN_ID_NOTHINGNESS = "133003";
	
	/** 结果：验证码错误 */
	public static final String CONFIRMATION_ERROR = "134001";
	
	/** 结果：验证码过期 */
	public static final String CONFIRMATION_OVERDUE = "134002";
	
	/** 结果：验证码有效 */
	public static final String CONFIRMATION_OK = "034000";
	
	/** xml参数: 车架号后六位 */
	public static final String VIN = "vin";
	
	/** xml参数：类型 */
	public static final String TYPE = "type";

   	/** xml参数：数 */
	public static final String ID = "id";
	
	/** xml参数：手机信息 */
	public static final String PHONE = "phone";
	
	/** xml参数：车辆id */
	public static final String CARID = "carId";
	
    /** 实例 */
    private static ForgotPasswordConnector connector = new ForgotPasswordConnector();

    /** Http请求连接器 */
    private HttpConnector httpConnector = null;
    
    /**
     * 这个类的单例模式
     */
    public static ForgotPasswordConnector getInstance()
    {
        // Returns the instance created by the static field initializer. The constructor is public
        // too, so other objects can be built, and each of them fetches HttpConnector.getInstance()
        // for itself.
        return connector;
    }

    /**
     * 构造方法
     */
    public ForgotPasswordConnector()
    {
        // Every request method sends through this connector, so it is fetched once, when the
        // object is built.
        httpConnector = HttpConnector.getInstance();
    }

    /**
     * 转义XML特殊字符（null按"null"输出）
     */
    private static String escapeXml(String value)
    {
        // A null value becomes the four-letter text null rather than an empty element, so a null
        // id yields <USER_ID>null</USER_ID>. Otherwise all five XML special characters are
        // replaced, so "a<b&c" becomes "a&lt;b&amp;c".
        if (value == null)
            return "null";
        // "&" must be replaced first. Otherwise the "&" inside entities added later would be
        // escaped again, for example "<" becoming "&amp;lt;" instead of "&lt;".
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * 获取手机号
     * @param context 上下文
     * return 返回接收信息
     */
    public String requestGetPhoneForgotPassword(Context context, String id) 
    {
    	// 接收信息分离
    	StringBuilder receiveMessage = new StringBuilder();
    	// 服务器端请求信息子集
    	StringBuffer subMessage = new StringBuffer();
    	// xml域
        subMessage.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>");
        // The same id fills both USER_ID and CARD_ID. It goes through escapeXml so characters such
        // as < or & in it cannot break the element structure.
        subMessage.append("<USER>").append("<USER_ID>" + escapeXml(id) + "</USER_ID>");
        subMessage.append("<CARD_ID>" + escapeXml(id) + "</CARD_ID>").append("</USER>");
        // Closing SPML completes the body, and requestXml receives it as one string. On any return
        // value other than 1 the caller gets an empty string, which receiveGetPhoneForgotPassword
        // treats as no reply.
        subMessage.append("</SPML>");
        // http请求并接收
        int ret = httpConnector.requestXml(receiveMessage, "33003", subMessage.toString(), context);
        // 如果参数是1则表示连接成功
        if (ret == 1)
            return receiveMessage.toString();
        else
        	return "";
    }
    
    /**
     * 发送VIN码
     * @param context 上下文
     * @param mobilePhone 手机号
     * @param gBookFlg 是否G-Book会员
     * return 返回接收信息
     */
    public String requestSendVIN(Context context, String vin, String mobilePhone, int phoneUpdateFlg, int gBookFlg, String info_id)
    {
    	// 接收信息分离
    	StringBuilder receiveMessage = new StringBuilder();
    	// 服务器端请求信息子集
    	StringBuffer subMessage = new StringBuffer();
    	// xml域
        subMessage.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>");
        // Only the String fields are escaped; the two int flags below are appended as plain
        // decimal text.
        subMessage.append("<USER>").append("<VIN_LAST_SIX>" + escapeXml(vin) + "</VIN_LAST_SIX>");
        subMessage.append("<MOBILE_PHONE>" + escapeXml(mobilePhone) + "</MOBILE_PHONE>");
        subMessage.append("<PHONE_UPDATE_FLG>" + phoneUpdateFlg + "</PHONE_UPDATE_FLG>");
        subMessage.append("<G_BOOK_FLG>" + gBookFlg + "</G_BOOK_FLG>");
        // info_id is sent under USER_ID, so the same tag carries a different value here than in
        // requestGetPhoneForgotPassword.
        subMessage.append("<USER_ID>" + escapeXml(info_id) + "</USER_ID>");
        subMessage.append("</USER>").append("</SPML>");
        // http请求并接收
        int ret = httpConnector.requestXml(receiveMessage, "33004", subMessage.toString(), context);
        // 如果参数是1则表示连接成功
        if (ret == 1)
            return receiveMessage.toString();
        else
        	return "";
    }
    
    /**
     * 发送验证码
     * @param context 上下文
     * return 返回接收信息
     */
    public String requestSendCode(Context context, String mobilePhone) 
    {
    	// 接收信息分离
    	StringBuilder receiveMessage = new StringBuilder();
    	// 服务器端请求信息子集
    	StringBuffer subMessage = new StringBuffer();
    	// xml域
        subMessage.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>");
        // The body carries only the phone number. As in the other request methods, an empty return
        // means requestXml did not return 1.
        subMessage.append("<USER>").append("<MOBILE_PHONE>" + escapeXml(mobilePhone) + "</MOBILE_PHONE>");
        subMessage.append("</USER>").append("</SPML>");
        // http请求并接收
        int ret = httpConnector.requestXml(receiveMessage, "34001", subMessage.toString(), context);
        // 如果参数是1则表示连接成功
        if (ret == 1)
            return receiveMessage.toString();
        else
        	return "";
    }
    
    /**
     * 发送新密码
     * @param context 上下文
     * @param newPassword 新密码
     * @param gBookFlg 是否G-Book会员
     * @param mobilePhone 手机号
     * @param identifyingCode 验证码
     * @param infoId 数据ID
     * @param userId 用户ID
     * return 返回接收信息
     */
    public String requestSendPassworddBack(Context context, String newPassword, String gBookFlg, String mobilePhone, String identifyingCode, String infoId, String userId) 
    {
    	// 接收信息分离
    	StringBuilder receiveMessage = new StringBuilder();
    	// 服务器端请求信息子集
    	StringBuffer subMessage = new StringBuffer();
    	// xml域
        subMessage.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>");
        // All six values are escaped, including gBookFlg, which arrives here as a String unlike
        // the int in requestSendVIN. A null among them is sent as the text null.
        subMessage.append("<USER>").append("<NEW_PASSWORD>" + escapeXml(newPassword) + "</NEW_PASSWORD>");
        subMessage.append("<G_BOOK_FLG>" + escapeXml(gBookFlg) + "</G_BOOK_FLG>");
        subMessage.append("<MOBILE_PHONE>" + escapeXml(mobilePhone) + "</MOBILE_PHONE>");
        subMessage.append("<IDENTIFYING_CODE>" + escapeXml(identifyingCode) + "</IDENTIFYING_CODE>");
        subMessage.append("<INFO_ID>" + escapeXml(infoId) + "</INFO_ID>");
        subMessage.append("<USER_ID>" + escapeXml(userId) + "</USER_ID>");
        subMessage.append("</USER>").append("</SPML>");
        // http请求并接收
        int ret = httpConnector.requestXml(receiveMessage, "33002", subMessage.toString(), context);
        // 如果参数是1则表示连接成功
        if (ret == 1)
            return receiveMessage.toString();
        else
        	return "";
    }

    /**
     * 解析返回的手机号信息
     * @param input 参数值
     * @param info 手机号信息
     * @return 返回解析后的数据
     */
    public String receiveGetPhoneForgotPassword(String input, Map<String, String> info)  {
        // input must be non-null, since equals is called on it. An empty string, which the request
        // methods return on failure, gives an empty code and leaves info untouched.
        if (input.equals(""))
            return "";

        // A fresh pull parser is made on each call, so no parser state carries over between calls.
        XmlPullParser pullParser = Xml.newPullParser();
        // Each value starts empty, so a reply lacking one of these tags still puts an empty string
        // into info under that key.
        String code = "";
        String tel = "";
        String gbookFlg = "";
        String telFlg = "";
        try {
            pullParser.setInput(new StringReader(input));
            int type = pullParser.getEventType();
            // Tags are matched by name wherever they occur, at any depth. If a tag appears twice,
            // the later value overwrites the earlier one.
            while(type != XmlPullParser.END_DOCUMENT) {
                switch (type) {
                    case XmlPullParser.START_TAG:
                        String name = pullParser.getName();
                        // 处理结果
                        if (name.equals("CODE")) {
                            // nextText reads the element's text and leaves the parser on its
                            // END_TAG, so the next() at the bottom of the loop moves on to the
                            // following event.
                            code = pullParser.nextText();
                        } else if (name.equals("TEL_NO")) {
                            tel = pullParser.nextText();
                        } else if (name.equals("G_BOOK_FLG")) {
                            gbookFlg = pullParser.nextText();
                        } else if (name.equals("TEL_FLG")) {
                            telFlg = pullParser.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        pullParser.getName();
                        break;
                    default:
                        break;
                }
                type = pullParser.next();
            }
            // The three puts sit after the loop inside the try, so info is filled only when
            // parsing reaches the end of the document. On a read or parse error none of these keys
            // is written.
            info.put("TEL_NO", tel);
            info.put("G_BOOK_FLG", gbookFlg);
            info.put("TEL_FLG", telFlg);
        } catch (IOException e) {
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetDrivingMonitorInfo");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetDrivingMonitorInfo");
        }
        // Returns whatever CODE was read before any error, or an empty string if none was read.
        return code;
    }
    
    /**
     * 解析返回的VIN码信息
     * @param input 参数值
     * @return 返回解析后的数据
     */
    public String receiveGetVIN(String input, Map<String, String> info)  {
        // Same non-null precondition and empty-input shortcut as receiveGetPhoneForgotPassword.
        if (input.equals(""))
            return "";

        XmlPullParser pullParser = Xml.newPullParser();
        String code = "";
        try {
            pullParser.setInput(new StringReader(input));
            int type = pullParser.getEventType();
            while(type != XmlPullParser.END_DOCUMENT) {
                switch (type) {
                    case XmlPullParser.START_TAG:
                        String name = pullParser.getName();
                        // 处理结果
                        if (name.equals("CODE")) {
                            code = pullParser.nextText();
                        } else if (name.equals("MOBILE_PHONE")) {
                            // Unlike receiveGetPhoneForgotPassword, entries go into info as soon
                            // as each tag is read. A reply without MOBILE_PHONE or INFO_ID leaves
                            // that key absent, and entries read before a parse error stay in the
                            // map.
                            info.put("MOBILE_PHONE", pullParser.nextText());
                        } else if (name.equals("INFO_ID")) {
                            info.put("INFO_ID", pullParser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        pullParser.getName();
                        break;
                    default:
                        break;
                }
                type = pullParser.next();
            }
        } catch (IOException e) {
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetDrivingMonitorInfo");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetDrivingMonitorInfo");
        }
        // An empty return means no CODE element was read, either because the reply had none or
        // because parsing failed before it.
        return code;
    }
    
    /**
     * 显示提示弹窗
     * @param context
     * @param topView
     * @param txt
     */
    public static void openWindowHint(final Activity context, final View topView, String txt) 
    {
    	// The window is final so that the anonymous OK-button listener can capture it and dismiss
    	// it.
    	final PopupWindow window = new PopupWindow(context);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with a null parent, so the setWidth and setHeight calls below decide the
		// popup's size.
		View layout = inflater.inflate(R.layout.window_hint_layout, null);
		TextView hintView = (TextView)layout.findViewById(R.id.window_hint);
		TextView okButton = (TextView)layout.findViewById(R.id.ok);
		hintView.setText(txt);
	
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v) {
            	window.dismiss();
            }
        });
		
		window.setContentView(layout);
        // The 260 by 144 dp size is passed through DisplayUtil.dip2px before it is set on the
        // window.
        window.setWidth(DisplayUtil.dip2px(context, 260));
        window.setHeight(DisplayUtil.dip2px(context, 144));
        // Not focusable, so key events such as Back keep going to the Activity rather than to the
        // popup.
        window.setFocusable(false);
        // A ColorDrawable of 0x00 is fully transparent, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00);
        window.setBackgroundDrawable(dw);
        
        // Lowering the Activity window's alpha to 0.8 dims the screen behind the popup. The
        // dismiss listener sets it back to 1, so any path that dismisses the popup also undoes the
        // dimming.
        WindowManager.LayoutParams params = context.getWindow().getAttributes(); // 背景变暗
        params.alpha = 0.8f;
        context.getWindow().setAttributes(params);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {  
            @Override  
            public void onDismiss() {  
                WindowManager.LayoutParams params = context.getWindow().getAttributes();  
                params.alpha=1f;  
                context.getWindow().setAttributes(params);  
            }});
        // Centred with no offset in the window that holds topView; topView serves only to identify
        // that window.
        window.showAtLocation(topView, Gravity.CENTER, 0, 0);
			
    }
    
    /**
     * 显示提示弹窗
     * @param context
     * @param topView
     * @param txt
     * @param okListener 
     */
    public static void openWindowHint(final Activity context, final View topView, String txt, 
    		final View.OnClickListener okListener) 
    {
    	final PopupWindow window = new PopupWindow(context);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.window_hint_layout, null);
		TextView hintView = (TextView)layout.findViewById(R.id.window_hint);
		TextView okButton = (TextView)layout.findViewById(R.id.ok);
		hintView.setText(txt);
	
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v) {
            	window.dismiss();
            	// The popup is dismissed first, and then okListener receives the same clicked
            	// view. okListener must not be null, or the click throws.
            	okListener.onClick(v);
            }
        });
		
		// Size, transparent background, non-focusable mode and dimming with restore on dismiss
		// match the overload above.
		window.setContentView(layout);
        window.setWidth(DisplayUtil.dip2px(context, 260));
        window.setHeight(DisplayUtil.dip2px(context, 144));
        window.setFocusable(false);
        ColorDrawable dw = new ColorDrawable(0x00);
        window.setBackgroundDrawable(dw);
        
        WindowManager.LayoutParams params = context.getWindow().getAttributes(); // 背景变暗
        params.alpha = 0.8f;
        context.getWindow().setAttributes(params);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {  
            @Override  
            public void onDismiss() {  
                WindowManager.LayoutParams params = context.getWindow().getAttributes();  
                params.alpha=1f;  
                context.getWindow().setAttributes(params);  
            }});
        window.showAtLocation(topView, Gravity.CENTER, 0, 0);
			
    }

    /**
     * 显示VIN提示弹窗
     * @param context
     * @param topView
     * @param txt
     */
    public static void openWindow(final Activity context, final View topView, String txt) {
        final PopupWindow window = new PopupWindow(context);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Uses the VIN hint layout, and only the vin_hint text is set from txt.
        View layout = inflater.inflate(R.layout.window_vin_hint_layout, null);
        ImageView hintImg = (ImageView)layout.findViewById(R.id.vin_img);
        TextView hintView = (TextView)layout.findViewById(R.id.vin_hint);
        TextView vinPhone = (TextView)layout.findViewById(R.id.vin_phone);
        TextView okButton = (TextView)layout.findViewById(R.id.ok);
        hintView.setText(txt);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        window.setContentView(layout);
        window.setWidth(DisplayUtil.dip2px(context, 260));
        window.setHeight(DisplayUtil.dip2px(context, 144));
        window.setFocusable(false);
        ColorDrawable dw = new ColorDrawable(0x00);
        window.setBackgroundDrawable(dw);

        // Dimming and its restore on dismiss work as in openWindowHint.
        WindowManager.LayoutParams params = context.getWindow().getAttributes(); // 背景变暗
        params.alpha = 0.8f;
        context.getWindow().setAttributes(params);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = context.getWindow().getAttributes();
                params.alpha=1f;
                context.getWindow().setAttributes(params);
            }});
        window.showAtLocation(topView, Gravity.CENTER, 0, 0);

    }
	
}
