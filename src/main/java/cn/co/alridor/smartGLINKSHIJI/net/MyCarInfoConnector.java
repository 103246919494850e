/*
 * Builds XML requests for a set of vehicle-related server operations and parses their XML
 * responses, through one shared instance returned by getInstance. Each XML request method wraps an
 * SPML body, with any caller values passed through escapeXml, and hands it to
 * HttpConnector.requestXml together with an operation id. It returns the response text only when
 * that call yields 1, and an empty string otherwise. Each receive method returns an empty string
 * at once for empty input; otherwise it walks the text with an XmlPullParser, copies tag text into
 * caller-supplied lists, maps or beans, and in most cases returns the text of a CODE element. The
 * image path shares state: receiveGetImageUrl stores a URL in strMyCarPictureUrl,
 * requestMycarImage downloads it on a new thread into bmpMycarImage and signals a Handler, and
 * GetMycarImage hands the bitmap out afterwards.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.util.ChargeStationMapBean;
import cn.co.alridor.smartGLINKSHIJI.util.EvCarBean;
import cn.co.alridor.smartGLINKSHIJI.util.FindIdPasswordBean;
import cn.co.alridor.smartGLINKSHIJI.util.Gbook17ContractBean;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.OneKeyHelpDateBean;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The constructor is private and the only instance is built in connector, so all callers share
 * strMyCarPictureUrl and bmpMycarImage; a URL parsed for one screen is the one any later
 * requestMycarImage call downloads.
 */
public class MyCarInfoConnector {

    /** code 正常 */
    public static final String RESULT_OK = "010000";

    public static final String RESULT_INSURANCE_POINT_OK = "023000";

    /** code XMLフォーマット不正 */
    public static final String RESULT_WRONG_XML = "210000";
    /** code データ件数エラー */
    public static final String RESULT_DB_ERROR = "210002";
    /** code サーババージョンエラー */
    public static final String RESULT_API_ERROR = "210003";
    /** code ファイルアクセスエラー */
    public static final String RESULT_FILE_ACCESS_ERROR = "210004";
    
    /** code アクセス入力不正URL */
    public static final String RESULT_WRONG_INPUT = "210001";
    /** code サポートアドレス未登録エラー */
    public static final String RESULT_SUPPORTADDRESS_UNREGISTERED = "110001";
    /** code 警告通知履歴無しエラー */
    public static final String RESULT_WARNING_NOTICE_HISTORY_NONE = "110002";
    /** code 詳細情報取得できない */
    public static final String RESULT_SECURITY_DETAIL_INFO_NONE = "110003";
    
    /**
     * These values double as XML tag names and as map keys: the parsers compare tag names against
     * them and, for the flag constants, store the tag text under the same constant, so changing a
     * value changes what the server response must contain and what key callers must read.
     */
    public static final String TYPE = "TYPE";
    public static final String TYPE_NAME = "TYPE_NAME";
    public static final String DATA = "DATA";
    public static final String IMAGE_URL = "IMAGE_URL";
    /**
     * Read by both receiveGetRemote and receiveGetCarelessHistoryDetail, which put the tag text
     * into the caller's map under this same constant, as they do for DESCRIPTION_METALTOP_FLG and
     * CAR_IMAGE_FLG.
     */
    public static final String DESCRIPTION_SENSOR_FLG = "DESCRIPTION_SENSOR_FLG";
    public static final String DESCRIPTION_METALTOP_FLG = "DESCRIPTION_METALTOP_FLG";
    public static final String CAR_IMAGE_FLG = "CAR_IMAGE_FLG";
    public static final String REMOTE_MAINTENANCE_MAIL_COUNT = "REMOTE_MAINTENANCE_MAIL_COUNT";
    public static final String HEALTH_CHECK_REPORT_FLG = "HEALTH_CHECK_REPORT_FLG";
    /**
     * Matched as a tag in three parsers: receiveGetDrivingMonitorInfo and receiveGetRemote put its
     * text into the map under this key, while receiveGetCarelessHistoryList reads it once per
     * HISTORY entry into that entry's FormItem instead.
     */
    public static final String DATETIME = "DATETIME";

    /**
     * Matched inside each HISTORY entry by receiveGetCarelessHistoryList;
     * requestGetCarelessHistoryDetail writes an element with the same name as a literal into its
     * request body.
     */
    public static final String CARELESS_HIST_ID = "CARELESS_HIST_ID";
    
    /**
     * The constant names differ from their values: each value is the actual tag name looked up
     * inside INSURANCEPOINT and also the map key, so receiveGetInsurancePoint stores the text of a
     * POINT tag under the key "POINT".
     */
    public static final String INSURANCE_POINT_AMOUNT_CURRENT = "POINT";
    public static final String INSURANCE_POINT_TIME_CURRENT = "LASTUPDATEDATE";
    public static final String INSURANCE_POINT_AMOUNT_PRE = "POINTPRE";
    public static final String INSURANCE_POINT_TIME_PRE = "LASTUPDATEDATEPRE";
    
    public static final String REG_NO = "REG_NO";
    
    /**
     * Built during class initialisation, which runs the private constructor and so calls
     * HttpConnector.getInstance() once; getInstance only hands out this reference.
     */
    private static MyCarInfoConnector connector = new MyCarInfoConnector();
    
    public static final String RESERVATION_DETAILS_REMARK = "remark";
    public static final String RESERVATION_DETAILS_CONTENT = "content";
    public static final String RESERVATION_DETAILS_SHOP = "shop";
    public static final String RESERVATION_DETAILS_CAR = "car";
    public static final String RESERVATION_DETAILS_TIME = "time";
    public static final String RESERVATION_DETAILS_LONG = "long";
    
    
    /** 問診票 通信処理定数 0：預け時刻  1：確認時刻 */
    static final int INT_DETECTION_TIME_SERVICE = 0;
    static final int INT_DETECTION_TIME_CONFIRMATION = 1;
    static final String STR_FUGAGE = "FUGAGE";
    
    //mycarの画像
    private Bitmap bmpMycarImage = null;
    
    /**
     * Written only by receiveGetImageUrl when it reaches the end of a MYPICTURE block, and read by
     * the worker thread of requestMycarImage. It stays null until the first such parse; a
     * MYPICTURE block without IMAGE_URL sets it to the empty string, and a response without
     * MYPICTURE leaves it unchanged.
     */
    public String strMyCarPictureUrl = null;
    
    /**
     * Assigned once in the constructor; every XML request method sends through it and treats only
     * a requestXml result of 1 as success.
     */
    private HttpConnector httpConnector = null;
    
    /**
     * The field initialisers run before this body, so httpConnector holds null only until the
     * assignment below.
     */
    private MyCarInfoConnector() {
        
        httpConnector = HttpConnector.getInstance();
    }
    
    /**
     * No locking is needed here: the instance was completed during class initialisation, which
     * finishes before any caller can run this method.
     */
    public static MyCarInfoConnector getInstance() {
        return connector;
    }

    /**
     * サーバーに不在着信履歴の画面遷移をリクエストする
     * @param context
     * @param histId
     * @return レスポンスXML(通信失敗時は空文字)
     */
    public String requestGetCarelessHistoryDetail(Context context,String histId) {
        
        // Handed to requestXml, which is expected to leave the response in it; its content is read
        // only when the call yields 1.
        StringBuilder respBuilt = new StringBuilder();
        // StringBuffer and StringBuilder are interchangeable here because the buffer never leaves
        // this method.
        StringBuffer reqBuilt = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
        // escapeXml keeps characters such as < or & in histId from closing the element early or
        // breaking the document; a null histId is sent as the text null.
        reqBuilt.append("<CARELESS_HIST_ID>" + escapeXml(histId) + "</CARELESS_HIST_ID>");
        reqBuilt.append("</SPML>");
        
        // リクエスト開始
        int requestResult = httpConnector.requestXml(respBuilt, "10007", reqBuilt.toString(),context);
        //HTTP通信できた場合のみ呼び出し元に返す
        if (requestResult == 1) {
            return respBuilt.toString();
        } else {
            // The empty string is the shared failure signal: every receive method checks for it
            // first and returns an empty code without parsing, so callers can tell a failed
            // request from a server-side CODE.
            return "";
        }
    }
    
    /**
     * Same pattern as the other request methods, with its own operation id; the body differs only
     * in carrying an empty E-ML element after COMMON.
     */
    public String requestGetDrivingMonitorInfo(Context context) {
        
        StringBuilder respBuilt = new StringBuilder();
        StringBuilder reqBuilt = new StringBuilder();
        // The whole body is one fixed literal, so nothing here depends on caller input and no
        // escaping is needed.
        reqBuilt.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /><E-ML /></SPML>");
        
        // リクエスト開始
        int requestResult = httpConnector.requestXml(respBuilt, "E8040", reqBuilt.toString(),context);
        //HTTP通信できた場合のみ呼び出し元に返す
        if (requestResult == 1) {
            return respBuilt.toString();
        } else {
            return "";
        }
    }
    
    /**
     * The operation id comes from the caller instead of a literal, so this one method sends the
     * identical empty SPML body to whichever operation nProcessId names; the response is returned
     * as is when requestXml yields 1.
     */
    public String requestGetGBOOKContract(Context context,String nProcessId) {
        
        StringBuilder respBuilt = new StringBuilder();
        StringBuilder reqBuilt = new StringBuilder();
        reqBuilt.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /></SPML>");//mycar契約状態のapiのindextypeを利用する
        
        // リクエスト開始
        //nProcessId 契約状態獲得を例のprocessid
        int requestResult = httpConnector.requestXml(respBuilt, nProcessId, reqBuilt.toString(),context);
        //HTTP通信できた場合のみ呼び出し元に返す
        if (requestResult == 1) {
            return respBuilt.toString();
        } else {
            return "";
        }
    }
    
    /**
     * サーバーに遠隔情報操作状態確認をリクエストする
     * @param context
     * @return レスポンスXML(通信失敗時は空文字)
     */
    public String requestGetMyCarRemoteCheck(Context context) {
        
        StringBuilder respBuilt = new StringBuilder();
        StringBuilder reqBuilt = new StringBuilder();
        // This request carries no parameters of its own; only the operation id distinguishes it
        // from the other requests in this class that send the identical COMMON-only body.
        reqBuilt.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /></SPML>");
        
        // リクエスト開始
        int requestResult = httpConnector.requestXml(respBuilt, "H4002", reqBuilt.toString(),context);
        //HTTP通信できた場合のみ呼び出し元に返す
        if (requestResult == 1) {
            return respBuilt.toString();
        } else {
            return "";
        }
    }
    
    /**
     * サーバーに安全通報(遠隔情報説明テキスト)をリクエストする
     * @param context
     * @return レスポンスXML(通信失敗時は空文字)
     */
    public String requestGetRemoteInfoDescription(Context context) {
        
        StringBuilder respBuilt = new StringBuilder();
        StringBuilder reqBuilt = new StringBuilder();
        // Same empty body as requestGetMyCarRemoteCheck; the server answer is told apart only by
        // the operation id passed below.
        reqBuilt.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /></SPML>");
        
        // リクエスト開始
        int requestResult = httpConnector.requestXml(respBuilt, "10008", reqBuilt.toString(),context);
        //HTTP通信できた場合のみ呼び出し元に返す
        if (requestResult == 1) {
            return respBuilt.toString();
        } else {
            return "";
        }
    }

    /**
     * サーバーに健康報告通知のメール件数をリクエストする
     * @param context
     * @return レスポンスXML(通信失敗時は空文字)
     */
    public String requestGetMaintenanceReport(Context context) {
        
        StringBuilder respBuilt = new StringBuilder();
        StringBuilder reqBuilt = new StringBuilder();
        // Empty COMMON-only body; the two values the matching parser looks for,
        // REMOTE_MAINTENANCE_MAIL_COUNT and HEALTH_CHECK_REPORT_FLG, come back in the response,
        // not from here.
        reqBuilt.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /></SPML>");
        
        // リクエスト開始
        int requestResult = httpConnector.requestXml(respBuilt, "10003", reqBuilt.toString(),context);
        //HTTP通信できた場合のみ呼び出し元に返す
        if (requestResult == 1) {
            return respBuilt.toString();
        } else {
            return "";
        }
    }

    /**
     * サーバーにmycarの画像をリクエストする
     * 画像のURLはstrMyCarPictureUrlを使用する
     * @param handler 受信結果(10:成功 99:失敗)の通知先
     */
    public void requestMycarImage(Context context, final Handler handler, String imageUrl) {
        // Copied to a final local so the anonymous Runnable can use it; the parameter is already
        // final, so this copy only renames it.
        final Handler handMycarHandler = handler;
        
        // Each call starts its own thread and returns at once; overlapping calls each write
        // bmpMycarImage, and whichever thread finishes last decides which bitmap GetMycarImage
        // returns.
        new Thread(new Runnable() {
            
            @Override
            public void run() {
                
                InputStream inputStream = null;
                
                try {
                    // The field is read when the thread runs, not when requestMycarImage is
                    // called, so a receiveGetImageUrl call in between changes which image is
                    // fetched; a null or malformed value throws here and ends in message 99.
                    URL url = new URL(strMyCarPictureUrl);
                    
                    HttpURLConnection urlConnect = (HttpURLConnection)url.openConnection();
                    
                    // connect and getInputStream throw IOException on network failure, and
                    // getInputStream also on an HTTP error status; all of these reach the catch
                    // below and become message 99.
                    urlConnect.connect();
                    
                    inputStream = urlConnect.getInputStream();
                    
                    // The whole body is gathered in memory because decodeByteArray needs one
                    // complete array; a 3000-byte image might arrive as reads of 1024, 1024 and
                    // 952 bytes.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte buffer[] = new byte[1024];
                    int len;
                    // read returns -1 at end of stream, which ends the loop.
                    while ((len = inputStream.read(buffer)) > 0) {
                        byteArrayOutputStream.write(buffer, 0, len);
                    }
                    
                    //受信したバイト配列を元にBitmapの生成を行う
                    bmpMycarImage = BitmapFactory.decodeByteArray(byteArrayOutputStream.toByteArray(), 0,
                        byteArrayOutputStream.size());
                    
                    // Runs only on the success path, after every byte has been copied into memory.
                    urlConnect.disconnect();
                    
                    //受信完了
                    Message msg = Message.obtain();
                    // decodeByteArray returns null for bytes it cannot decode, and what 10 is
                    // still sent in that case, so the receiver has to null-check GetMycarImage().
                    msg.what = 10;
                    // The message is delivered on the handler's own thread; bmpMycarImage has
                    // already been assigned before it is sent.
                    handMycarHandler.sendMessage(msg);
                    
                } catch (Exception e) {
                    
                    //通信エラー
                    Message msg = Message.obtain();
                    // Any exception thrown before the bitmap is assigned, such as a bad URL or a
                    // connection failure, leaves bmpMycarImage as it was and reports 99.
                    msg.what = 99;
                    handMycarHandler.sendMessage(msg);
                } finally {
                    // Closes the stream on both paths; a failure to close is ignored because the
                    // result message has already been sent.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Another COMMON-only request with its own operation id; an empty return again means the call
     * did not yield 1.
     */
    public String requestHealthCheckReport(Context context) {
        
        StringBuilder respBuilt = new StringBuilder();
        StringBuilder reqBuilt = new StringBuilder();
        reqBuilt.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /></SPML>");
        
        // リクエスト開始
        int requestResult = httpConnector.requestXml(respBuilt, "10004", reqBuilt.toString(),context);
        //HTTP通信できた場合のみ呼び出し元に返す
        if (requestResult == 1) {
            return respBuilt.toString();
        } else {
            return "";
        }
    }

    /**
     * Reads every MYPICTURE block and returns the CODE found inside it; a CODE outside MYPICTURE
     * is never read. Example: SPML containing MYPICTURE with CODE 010000 and IMAGE_URL u returns
     * "010000" and leaves strMyCarPictureUrl at "u" for requestMycarImage.
     */
    public String receiveGetImageUrl(String input) {
        
        String returnCode = "";
        
        // input must not be null, since equals is called on it and would throw
        // NullPointerException.
        if (input.equals("")) {
            return "";
        }
        
        // A new parser per call, so no parse state survives between calls; only the
        // strMyCarPictureUrl side effect does.
        XmlPullParser parser = Xml.newPullParser();
        
        try {
            parser.setInput(new StringReader(input));
            
            int eventType = parser.getEventType();
            String tag_name;
            
            // Tracks events inside MYPICTURE separately from the outer eventType, which stays on
            // the MYPICTURE start tag until the inner loop ends.
            int mycarPictureEvent = 0;
            String strImageURL = "";
            
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        tag_name = parser.getName();
                        if (tag_name.equals("MYPICTURE")) {
                            // Steps past the MYPICTURE start tag so the inner loop begins on its
                            // first child event, which may be whitespace text; text events fall to
                            // default and are skipped.
                            mycarPictureEvent = parser.next();
                            // タグ名を取得
                            tag_name = parser.getName();
                            boolean isContinue = true;
                            while (isContinue) {
                                switch (mycarPictureEvent) {
                                    case XmlPullParser.START_TAG:
                                        tag_name = parser.getName();
                                        // nextText leaves the parser on the element's end tag, so
                                        // the end tags of CODE and IMAGE_URL never reach the
                                        // END_TAG case below; only container end tags do. nextText
                                        // throws if the element has child elements.
                                        if (tag_name.equals("CODE")) {
                                            
                                            returnCode = parser.nextText();
                                            
                                        } else if (tag_name.equals("IMAGE_URL")) {
                                            strImageURL = parser.nextText();
                                            
                                        }
                                        break;
                                    // Any other end tag falls through to default and is skipped.
                                    case XmlPullParser.END_TAG:
                                        tag_name = parser.getName();
                                        // The URL is stored at the end of the block rather than
                                        // when IMAGE_URL is read, so the field is overwritten once
                                        // per MYPICTURE block, with the empty string when the
                                        // block had no IMAGE_URL.
                                        if (tag_name.equals("MYPICTURE") || tag_name.equals("SPML")) {
                                            this.strMyCarPictureUrl = strImageURL;
                                            isContinue = false;
                                            break;
                                        }
                                        
                                    default:
                                }
                                // Not advancing after the stop leaves the parser on the closing
                                // tag, so the outer parser.next() steps past exactly that tag
                                // instead of also swallowing the event after it.
                                if (isContinue) {
                                    mycarPictureEvent = parser.next();
                                }
                            }
                        }
                        break;
                }
                eventType = parser.next();
            }
        } catch (IOException e) {
            // Parse errors are logged and the code read so far is returned, so a truncated
            // response can still yield a CODE; strMyCarPictureUrl changes only if the closing tag
            // was reached.
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetImageUrl");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetImageUrl");
        }
        
        Log4z.trace("### MyCarInfoConnector.receiveGetImageUrl" + " result: " + returnCode);
        return returnCode;
    }
    
    /**
     * Returns what the last completed download stored: null before any download has succeeded, or
     * when the last body could not be decoded.
     */
    public Bitmap GetMycarImage(){
        Log4z.trace("### MyCarInfoConnector.GetMycarImage bmpMycarImage ");
        
        return this.bmpMycarImage;
    }
    
    /**
     * Only the content of GETDRIVINGMONITORINFO is read, and each ITEM end tag appends one
     * FormItem to list in document order; DISP_SEQ is only stored in each item, never used to
     * sort. list and map are appended to, not cleared, and the returned code is the CODE inside
     * the block.
     */
    public String receiveGetDrivingMonitorInfo(String input, ArrayList<FormItem> list,
            HashMap<String, String> map) {
        
        String returnCode = "";
        
        if (input.equals("")) {
            
            return "";
        }
        
        XmlPullParser parser = Xml.newPullParser();
        
        try {
            parser.setInput(new StringReader(input));
            
            int eventType = parser.getEventType();
            
            while (eventType != XmlPullParser.END_DOCUMENT) {
                
                switch (eventType) {
                
                case XmlPullParser.START_TAG:
                    
                    String tagName = parser.getName();
                    
                    // Starts the inner loop only for this block; tags elsewhere in the document,
                    // including COMMON, pass through the outer loop unread.
                    if (tagName.equals("GETDRIVINGMONITORINFO")) {
                        
                        // COMMON、E-MLはループしなくてもいいため省略
                        int innerEventType = parser.next();
                        
                        boolean isContinue = true;
                        
                        // These values are declared once per block and not reset after an ITEM, so
                        // an ITEM without, for example, UNIT carries the UNIT of the item before
                        // it.
                        String strType = "";
                        String strTypeName = "";
                        String strData = "";
                        String strUnit = "";
                        int dSeq = 0;
                        while (isContinue) {
                            switch (innerEventType) {
                            
                            case XmlPullParser.START_TAG:
                                tagName = parser.getName();
                                // A CODE outside GETDRIVINGMONITORINFO is never read, so the
                                // return value reflects this block only.
                                if (tagName.equals("CODE")) {
                                    returnCode = parser.nextText();
                                    
                                } else if (tagName.equals(TYPE)) {
                                    strType = parser.nextText();
                                    
                                } else if (tagName.equals(TYPE_NAME)) {
                                    strTypeName = parser.nextText();
                                    
                                } else if (tagName.equals(DATA)) {
                                    strData = parser.nextText();
                                    
                                } else if (tagName.equals("UNIT")) {
                                    strUnit = parser.nextText();
                                    
                                } else if (tagName.equals("DISP_SEQ")) {
                                    // The text goes through Utility.parseInt, and the resulting
                                    // int becomes the first FormItem argument.
                                    dSeq = Utility.parseInt(parser.nextText());
                                    
                                } else if (tagName.equals(DATETIME)) {
                                    // DATETIME belongs to the block, not to an item; with several
                                    // DATETIME tags the map keeps the last one.
                                    map.put(DATETIME, parser.nextText());
                                }
                                
                                break;
                            
                            case XmlPullParser.END_TAG:
                                tagName = parser.getName();
                                // The closing ITEM tag turns the current values into one FormItem:
                                // TYPE A, TYPE_NAME B, DATA 12, UNIT km and DISP_SEQ 3 become new
                                // FormItem(3, "A", "B", "12", "km").
                                if (tagName.equals("ITEM")) {
                                    FormItem item =
                                            new FormItem(dSeq, strType, strTypeName, strData, strUnit);
                                    list.add(item);
                                    
                                } else if (tagName.equals("GETDRIVINGMONITORINFO")
                                        || tagName.equals("SPML")) {
                                    
                                    // This break only leaves the switch; the while test ends the
                                    // loop. parser.next() below still runs once more, so the event
                                    // right after the closing tag is consumed here and never seen
                                    // by the outer loop.
                                    isContinue = false;
                                    break;
                                }
                            }
                            innerEventType = parser.next();
                        }
                    }
                    break;
                }
                eventType = parser.next();
            }
        } catch (IOException e) {
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetDrivingMonitorInfo");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetDrivingMonitorInfo");
        }

        Log4z.trace("### MyCarInfoConnector.receiveGetDrivingMonitorInfo" + " result: "
        + returnCode);
        return returnCode;
    }
    /**
     * Returns the code and the CAR_NUMBER text joined by a comma: CODE 010000 and CAR_NUMBER X1
     * give "010000,X1", a missing CAR_NUMBER gives "010000,", and empty input gives "" with no
     * comma, so callers splitting on the comma must handle all three.
     */
    public String receiveGetDrivingRegNo(String input) {
        
        String returnCode = "";
        String returnRegNo = "";
        
        if (input.equals("")) {
            return "";
        }
        
        XmlPullParser parser = Xml.newPullParser();
        
        try {
            parser.setInput(new StringReader(input));
            
            int eventType = parser.getEventType();
            
            while (eventType != XmlPullParser.END_DOCUMENT) {
                
                switch (eventType) {
                case XmlPullParser.START_TAG:
                    
                    String tagName = parser.getName();
                    
                    // Only CODE and CAR_NUMBER inside GETCARNUMBER are read; a CODE outside it is
                    // ignored.
                    if (tagName.equals("GETCARNUMBER")) {
                        
                        int innerEventType = parser.next();
                        
                        boolean isContinue = true;
                        
                        while (isContinue) {
                            switch (innerEventType) {
                            
                            case XmlPullParser.START_TAG:
                                tagName = parser.getName();
                                if (tagName.equals("CODE")) {
                                    returnCode = parser.nextText();
                                    
                                } else if (tagName.equals("CAR_NUMBER")) {
                                    returnRegNo = parser.nextText();
                                    
                                }
                                
                                break;
                            
                            case XmlPullParser.END_TAG:
                                tagName = parser.getName();
                                if (tagName.equals("GETCARNUMBER") || tagName.equals("SPML")) {
                                    
                                    isContinue = false;
                                    break;
                                }
                            }
                            innerEventType = parser.next();
                        }
                    }
                    break;
                }
                eventType = parser.next();
            }
        } catch (IOException e) {
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetDrivingMonitorInfo");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetDrivingMonitorInfo");
        }
        
        Log4z.trace("### MyCarInfoConnector.receiveGetDrivingMonitorInfo" + " result: "
        + returnCode);
        // The comma is added even after a parse error, so a failed parse with nothing read still
        // returns ",".
        return returnCode+","+returnRegNo;
    }
    /**
     * Matches tags at any depth with no block check, so when the response holds several CODE tags
     * the last one wins. A map key is written only when its tag is present, so a value the
     * caller's map already held under REMOTE_MAINTENANCE_MAIL_COUNT or HEALTH_CHECK_REPORT_FLG
     * survives when the tag is missing.
     */
    public String receiveGetMaintenanceReport(String input, HashMap<String, String> map) {
        
        String returnCode = "";
        
        if (input.equals("")) {
            return "";
        }
        
        XmlPullParser parser = Xml.newPullParser();
        
        try {
            parser.setInput(new StringReader(input));
            
            int eventType = parser.getEventType();
            
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                case XmlPullParser.START_TAG:
                    String tagName = parser.getName();
                    // nextText moves the parser to the end tag, so the outer parser.next() resumes
                    // after the element.
                    if (tagName.equals("CODE")) {
                        returnCode = parser.nextText();
                    } else if (tagName.equals(REMOTE_MAINTENANCE_MAIL_COUNT)) {
                        map.put(REMOTE_MAINTENANCE_MAIL_COUNT, parser.nextText());
                        
                    } else if (tagName.equals(HEALTH_CHECK_REPORT_FLG)) {
                        map.put(HEALTH_CHECK_REPORT_FLG, parser.nextText());
                    }
                    break;
                }
                eventType = parser.next();
            }
        } catch (IOException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetMaintenanceReport");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetMaintenanceReport");
        }

        Log4z.trace("### MyCarSettingConnector.receiveGetMaintenanceReport" + " result: "
        + returnCode);
        return returnCode;
    }

    /**
     * Fills two caller lists from one response: entries of WARNING_LIST go to alert and entries of
     * REPORT_LIST go to report, each in document order. Both lists are appended to, not cleared,
     * and the returned code is the last CODE read outside the two lists.
     */
    public String receiveGetHealthCheckReport(String input, ArrayList<FormItem> alert,
            ArrayList<FormItem> report) {
        
        String returnCode = "";
        
        if (input.equals("")) {
            return "";
        }
        
        XmlPullParser parser = Xml.newPullParser();
        
        try {
            parser.setInput(new StringReader(input));
            
            int eventType = parser.getEventType();
            
            while (eventType != XmlPullParser.END_DOCUMENT) {
                
                switch (eventType) {
                case XmlPullParser.START_TAG:
                    
                    String tagName = parser.getName();
                    
                    // Only CODE tags outside the lists are read, because the inner loops consume
                    // the list content and ignore CODE.
                    if (tagName.equals("CODE")) {
                        returnCode = parser.nextText();
                        
                    } else if (tagName.equals("WARNING_LIST")) {
                        
                        // 検知メッセージ一覧
                        int innerEventType = parser.next();
                        
                        // The inner loop runs until it meets the end of WARNING_LIST, REPORT_LIST
                        // or SPML, so a WARNING_LIST left unclosed is cut off by the next
                        // REPORT_LIST end tag.
                        boolean isContinue = true;
                        
                        // Not reset between WARNING_ITEM entries, so an entry without ICON_ID
                        // reuses the icon id of the entry before it.
                        String strName = "";
                        String strAdvice = "";
                        String strUpdateData = "";
                        String strIconID = "";
                        
                        while (isContinue) {
                            
                            switch (innerEventType) {
                            
                            case XmlPullParser.START_TAG:
                                tagName = parser.getName();
                                if (tagName.equals("NAME")) {
                                    strName = parser.nextText();
                                    
                                } else if (tagName.equals("ADVICE")) {
                                    strAdvice = parser.nextText();
                                    
                                } else if (tagName.equals("UPDATE_DATE")) {
                                    strUpdateData = parser.nextText();
                                    
                                } else if (tagName.equals("ICON_ID")) {
                                    strIconID = parser.nextText();
                                    
                                }
                                break;
                            case XmlPullParser.END_TAG:
                                tagName = parser.getName();
                                // Each closing WARNING_ITEM adds one entry: NAME n, ADVICE a,
                                // UPDATE_DATE d and ICON_ID i become new FormItem("n", "a", "d",
                                // "i") in alert.
                                if (tagName.equals("WARNING_ITEM")) {
                                    FormItem item =
                                            new FormItem(strName, strAdvice, strUpdateData, strIconID);
                                    alert.add(item);
                                } else if (tagName.equals("WARNING_LIST") || tagName.equals("REPORT_LIST")
                                        || tagName.equals("SPML")) {
                                    
                                    // The loop stops on the closing list tag itself; the check
                                    // below keeps the parser there.
                                    isContinue = false;
                                    break;
                                }
                                
                                break;
                            }
                            // Not advancing after the stop leaves the parser on the closing tag,
                            // which the outer parser.next() then steps past.
                            if (isContinue) {
                                innerEventType = parser.next();
                            }
                            
                        }
                    } else if (tagName.equals("REPORT_LIST")) {
                        
                        // 健康状態一覧
                        int innerEventType = parser.next();
                        parser.getName();
                        
                        // As in the warning list, these values carry over from one REPORT_ITEM to
                        // the next when a tag is missing.
                        String strKbn = "";
                        int iKbn = 0;
                        String strKbnName = "";
                        String strDecisionResult = "";
                        String strDecisionDate = "";
                        String strAdvice = "";
                        
                        boolean isContinue = true;
                        
                        while (isContinue) {
                            
                            switch (innerEventType) {
                            
                            case XmlPullParser.START_TAG:
                                tagName = parser.getName();
                                if (tagName.equals("KBN")) {
                                    strKbn = parser.nextText();
                                    // KBN is kept both as text and as the int from
                                    // Utility.parseInt, and both go into the FormItem, so callers
                                    // can compare it either way.
                                    iKbn = Utility.parseInt(strKbn);
                                } else if (tagName.equals("KBNNAME")) {
                                    strKbnName = parser.nextText();
                                    
                                } else if (tagName.equals("DECISION_RESULT")) {
                                    strDecisionResult = parser.nextText();
                                    
                                } else if (tagName.equals("DECISION_DATE")) {
                                    strDecisionDate = parser.nextText();
                                } else if (tagName.equals("ADVICE")) {
                                    strAdvice = parser.nextText();
                                }
                                break;
                            
                            case XmlPullParser.END_TAG:
                                
                                tagName = parser.getName();
                                // Each closing REPORT_ITEM adds one entry, with the arguments in
                                // this order: KBNNAME, parsed KBN, DECISION_RESULT, DECISION_DATE,
                                // ADVICE, then the KBN text.
                                if (tagName.equals("REPORT_ITEM")) {
                                    FormItem item =
                                            new FormItem(strKbnName, iKbn, strDecisionResult,
                                                    strDecisionDate, strAdvice, strKbn);
                                    report.add(item);
                                } else if (tagName.equals("WARNING_LIST") || tagName.equals("REPORT_LIST")
                                        || tagName.equals("SPML")) {
                                    
                                    // Same stop rule as the warning loop, including the end of
                                    // WARNING_LIST; the parser is left on the tag that ended the
                                    // loop.
                                    isContinue = false;
                                    break;
                                }
                            }
                            if (isContinue) {
                                innerEventType = parser.next();
                            }
                        }
                    }
                }
                eventType = parser.next();
            }
            
        } catch (IOException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetHealthCheckReport");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetHealthCheckReport");
        }

        Log4z.trace("### MyCarSettingConnector.receiveGetHealthCheckReport" + " result: "
        + returnCode);
        return returnCode;
    }
    
    /**
     * Reads the first GETREMOTEINFO block: CODE, DATETIME and the three flags go to the returned
     * code and the map, and each ITEM inside LIST becomes a FormItem in list. list and map are
     * appended to, not cleared.
     */
    public String receiveGetRemote(String input, ArrayList<FormItem> list,
            HashMap<String, String> map) {
        
        String returnCode = "";
        
        if (input.equals("")) {
            return "";
        }
        
        XmlPullParser parser = Xml.newPullParser();
        
        try {
            parser.setInput(new StringReader(input));
            
            int eventType = parser.getEventType();
            
            // GETREMOTEINFOの解析は最初の一回のみ
            boolean isContinue = true;
            
            while (eventType != XmlPullParser.END_DOCUMENT) {
                
                switch (eventType) {
                
                case XmlPullParser.START_TAG:
                    
                    String tagName = parser.getName();
                    
                    if (tagName.equals("GETREMOTEINFO")) {
                        
                        // Starting on the GETREMOTEINFO start event itself instead of calling
                        // next() means the first pass just sees that tag, matches no name and
                        // advances.
                        int innerEventType = eventType;
                        
                        // isContinue is declared outside the document loop and never set back to
                        // true, so once the first block has ended a second GETREMOTEINFO start tag
                        // skips this loop.
                        while (isContinue) {
                            switch (innerEventType) {
                            
                            case XmlPullParser.START_TAG:
                                tagName = parser.getName();
                                if (tagName.equals("CODE")) {
                                    returnCode = parser.nextText();
                                    
                                } else if (tagName.equals(DATETIME)) {
                                    map.put(DATETIME, parser.nextText());
                                    
                                } else if (tagName.equals(DESCRIPTION_SENSOR_FLG)) {
                                    map.put(DESCRIPTION_SENSOR_FLG, parser.nextText());
                                    
                                } else if (tagName.equals(DESCRIPTION_METALTOP_FLG)) {
                                    map.put(DESCRIPTION_METALTOP_FLG, parser.nextText());
                                    
                                } else if (tagName.equals(CAR_IMAGE_FLG)) {
                                    map.put(CAR_IMAGE_FLG, parser.nextText());
                                    
                                } else if (tagName.equals("LIST")) {
                                    
                                    // Steps into LIST and collects its ITEM entries in a nested
                                    // loop with its own flag, so ending the item loop does not end
                                    // the outer block loop.
                                    innerEventType = parser.next();
                                    tagName = parser.getName();
                                    boolean isItemData = true;
                                    
                                    // Not reset between ITEM entries, so an ITEM missing a child
                                    // reuses the previous item's value for it.
                                    String strSecurity = "";
                                    String strTypeName = "";
                                    String strDataName = "";
                                    String strType = "";
                                    int iDispSeq = 0;
                                    while (isItemData) {
                                        switch (innerEventType) {
                                        
                                        case XmlPullParser.START_TAG:
                                            
                                            tagName = parser.getName();
                                            if (tagName.equals("SECURITY")) {
                                                strSecurity = parser.nextText();
                                                
                                            } else if (tagName.equals("TYPE_NAME")) {
                                                strTypeName = parser.nextText();
                                                
                                            } else if (tagName.equals("DATA_NAME")) {
                                                strDataName = parser.nextText();
                                                
                                            } else if (tagName.equals("DISP_SEQ")) {
                                                iDispSeq = Utility.parseInt(parser.nextText());
                                                
                                            } else if (tagName.equals("TYPE")) {
                                                strType = parser.nextText();
                                                
                                            }
                                            break;
                                        
                                        case XmlPullParser.END_TAG:
                                            tagName = parser.getName();
                                            // ITEM with DISP_SEQ 2, SECURITY s, TYPE_NAME t,
                                            // DATA_NAME d and TYPE y becomes new FormItem(2, "s",
                                            // "t", "d", "y", false).
                                            if (tagName.equals("ITEM")) {
                                                FormItem item = new FormItem(iDispSeq, strSecurity,
                                                        strTypeName, strDataName, strType, false);
                                                list.add(item);
                                                
                                            } else if (tagName.equals("LIST") || tagName.equals("GETREMOTEINFO")
                                                    || tagName.equals("SPML")) {
                                                
                                                // The item loop ends on the end of LIST,
                                                // GETREMOTEINFO or SPML, whichever comes first.
                                                isItemData = false;
                                                break;
                                            }
                                        }
                                        // The parser stays on the closing tag; the break below
                                        // returns to the block loop, whose parser.next() steps
                                        // past it.
                                        if (isItemData) {
                                            innerEventType = parser.next();
                                        }
                                    }
                                }
                                
                                break;
                            
                            case XmlPullParser.END_TAG:
                                tagName = parser.getName();
                                // Ends the block loop and, through the shared flag, stops any
                                // later block from being read.
                                if (tagName.equals("GETREMOTEINFO") || tagName.equals("SPML")) {
                                    
                                    isContinue = false;
                                }
                                break;
                            }
                            
                            if (isContinue) {
                                innerEventType = parser.next();
                                tagName = parser.getName();
                            }
                        }
                    }
                    break;
                }
                eventType = parser.next();
            }
        } catch (IOException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetRemote");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetRemote");
        }
        Log4z.trace("### MyCarSettingConnector.receiveGetRemote" + " result: " + returnCode);
        return returnCode;
    }

    /**
     * Reads the first GETCARELESSHISTORYLIST block: its CODE is returned and each HISTORY inside
     * HISTORY_LIST becomes a FormItem of CARELESS_HIST_ID and DATETIME, appended to list in
     * document order.
     */
    public String receiveGetCarelessHistoryList(String input, ArrayList<FormItem> list) {
        
        String returnCode = "";
        
        if (input.equals("")) {
            return "";
        }
        
        XmlPullParser parser = Xml.newPullParser();
        
        try {
            parser.setInput(new StringReader(input));
            
            int eventType = parser.getEventType();
            
            String tagName = "";
            
            // GETCARELESSHISTORYLISTの解析は最初の一回のみ
            boolean isContinue = true;

            while (eventType != XmlPullParser.END_DOCUMENT) {
                
                switch (eventType) {
                
                case XmlPullParser.START_TAG:
                    
                    tagName = parser.getName();
                    
                    if (tagName.equals("GETCARELESSHISTORYLIST")) {
                        
                        // The block loop starts on the block's own start tag, which matches no
                        // name and is simply advanced past.
                        int innerEventType = eventType;
                        
                        // As in receiveGetRemote, the flag is never reset, so only the first block
                        // in the document is read.
                        while (isContinue) {
                            switch (innerEventType) {
                            
                            case XmlPullParser.START_TAG:
                                tagName = parser.getName();
                                if (tagName.equals("CODE")) {
                                    returnCode = parser.nextText();
                                    
                                } else if (tagName.equals("HISTORY_LIST")) {
                                    
                                    // Steps into HISTORY_LIST and gathers entries until the list,
                                    // the block or SPML closes.
                                    innerEventType = parser.next();
                                    boolean isItemData = true;
                                    
                                    // Not reset between HISTORY entries, so one missing DATETIME
                                    // repeats the previous entry's value.
                                    String strHist_id = "";
                                    String strDataTime = "";
                                    while (isItemData) {
                                        switch (innerEventType) {
                                        
                                        case XmlPullParser.START_TAG:
                                            
                                            tagName = parser.getName();
                                            if (tagName.equals(CARELESS_HIST_ID)) {
                                                strHist_id = parser.nextText();
                                                
                                            } else if (tagName.equals(DATETIME)) {
                                                strDataTime = parser.nextText();
                                                
                                            }
                                            break;
                                        
                                        case XmlPullParser.END_TAG:
                                            tagName = parser.getName();
                                            // HISTORY with CARELESS_HIST_ID h1 and DATETIME t1
                                            // becomes new FormItem("h1", "t1").
                                            if (tagName.equals("HISTORY")) {
                                                FormItem item = new FormItem(strHist_id, strDataTime);
                                                list.add(item);
                                                
                                            } else if (tagName.equals("HISTORY_LIST")
                                                    || tagName.equals("GETCARELESSHISTORYLIST")
                                                    || tagName.equals("SPML")) {
                                                
                                                isItemData = false;
                                                break;
                                            }
                                        }
                                        if (isItemData) {
                                            innerEventType = parser.next();
                                        }
                                    }
                                }
                                
                                break;
                            
                            case XmlPullParser.END_TAG:
                                tagName = parser.getName();
                                // Ends the block loop; the parser stays on this tag and the outer
                                // parser.next() moves past it.
                                if (tagName.equals("GETCARELESSHISTORYLIST") || tagName.equals("SPML")) {
                                    
                                    isContinue = false;
                                }
                                break;
                            }
                            
                            if (isContinue) {
                                innerEventType = parser.next();
                            }
                        }
                    }
                    break;
                }
                eventType = parser.next();
            }
        } catch (IOException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetCarelessHistoryList");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetCarelessHistoryList");
        }
        Log4z.trace("### MyCarSettingConnector.receiveGetCarelessHistoryList" + " result: " + returnCode);
        return returnCode;
    }
    
    /**
     * Appends the text of every DESCRIPTION tag, at any depth, to list in document order, and
     * returns the last CODE found; the list is not cleared, so calling twice with the same list
     * doubles its content.
     */
    public String receiveGetRemoteInfoDescription(String input, ArrayList<String> list) {
        
        String returnCode = "";
        
        if (input.equals("")) {
            return "";
        }
        
        XmlPullParser parser = Xml.newPullParser();
        
        try {
            parser.setInput(new StringReader(input));
            int eventType = parser.getEventType();
            
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                case XmlPullParser.START_TAG:
                    String tagName = parser.getName();
                    if (tagName.equals("CODE")) {
                        returnCode = parser.nextText();
                    } else if (tagName.equals("DESCRIPTION")) {
                        // nextText throws if DESCRIPTION contains child elements; the exception is
                        // logged and the descriptions read so far stay in list.
                        list.add(parser.nextText());
                        
                    }
                    break;
                }
                eventType = parser.next();
            }
            
        } catch (IOException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetRemoteInfoDescription");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetRemoteInfoDescription");
        }

        Log4z.trace("### MyCarSettingConnector.receiveGetRemoteInfoDescription" + " result: "
        + returnCode);
        return returnCode;
    }
    
    /**
     * Collects the three flags into map and each ITEM inside LIST into list, and returns the last
     * CODE read outside LIST. Tags inside LIST are consumed by the item loop, so a flag placed
     * there is not put into the map.
     */
    public String receiveGetCarelessHistoryDetail(String input, ArrayList<FormItem> list,
    		HashMap<String, String> map) {
    	
    	String returnCode = "";
    	
    	if (input.equals("")) {
    		return "";
    	}
    	
    	XmlPullParser parser = Xml.newPullParser();
    	
    	try {
    		parser.setInput(new StringReader(input));
    		
    		int eventType = parser.getEventType();
    		
    		while (eventType != XmlPullParser.END_DOCUMENT) {
    			switch (eventType) {
    			case XmlPullParser.START_TAG:
    				String tagName = parser.getName();
    				
    				// No block check: CODE and the flags are read wherever they appear outside
    				// LIST.
    				if (tagName.equals("CODE")) {
    					returnCode = parser.nextText();
    				} else if (tagName.equals(DESCRIPTION_SENSOR_FLG)) {
    					map.put(DESCRIPTION_SENSOR_FLG, parser.nextText());
    				} else if (tagName.equals(DESCRIPTION_METALTOP_FLG)) {
    					map.put(DESCRIPTION_METALTOP_FLG, parser.nextText());
    				} else if (tagName.equals(CAR_IMAGE_FLG)) {
    					map.put(CAR_IMAGE_FLG, parser.nextText());
    				} else if (tagName.equals("LIST")) {
    					
    					// The loop for LIST ends only at the end of LIST itself; the parser stays
    					// on that tag and the outer parser.next() steps past it.
    					int innerEventType = parser.next();
    					tagName = parser.getName();
    					
    					boolean isContinue = true;    
    					String strSecurity = "";
    					String strTypeName = "";
    					String strDataName = "";
    					int iDispSeq = 0;
    					while (isContinue) {
    						
    						switch (innerEventType) {
    						case XmlPullParser.START_TAG:
    							
    							tagName = parser.getName();
    							if (tagName.equals("SECURITY")) {
    								strSecurity = parser.nextText();
    								
    							} else if (tagName.equals("TYPE_NAME")) {
    								strTypeName = parser.nextText();
    								
    							} else if (tagName.equals("DATA_NAME")) {
    								strDataName = parser.nextText();
    								
    							} else if (tagName.equals("DISP_SEQ")) {
    								iDispSeq = Utility.parseInt(parser.nextText());
    								
    							} 
    							break;
    							
    						case XmlPullParser.END_TAG:
    							tagName = parser.getName();
    							// ITEM with DISP_SEQ 1, SECURITY s, TYPE_NAME t and DATA_NAME d
    							// becomes new FormItem(1, "s", "t", "d", ""); no TYPE is read
    							// here, so the fifth argument is the empty string.
    							if (tagName.equals("ITEM")) {
    								FormItem item = new FormItem(iDispSeq, strSecurity,
    										strTypeName, strDataName, "");
    								list.add(item);
    								
    							} else if (tagName.equals("LIST")) {
    								
    								// The break only leaves the switch; the isContinue test ends
    								// the loop without advancing the parser.
    								isContinue = false;
    								break;
    							}
    							
    						}
    						if (isContinue) {
    							innerEventType = parser.next();
    						}
    					}
    				}
    				break;
    			}
    			eventType = parser.next();
    		}
    		
    	} catch (IOException e) {
    		Log4z.fatal(e, "MyCarSettingConnector.receiveGetCarelessHistoryDetail");
    	} catch (XmlPullParserException e) {
    		Log4z.fatal(e, "MyCarSettingConnector.receiveGetCarelessHistoryDetail");
    	}
    	
    	Log4z.trace("### MyCarSettingConnector.receiveGetCarelessHistoryDetail" + " result: "
    	+ returnCode);
    	return returnCode;
    }

    /**
     * COMMON-only request; its response is searched by receiveGetKbnExplainText for the
     * explanation of one KBN value.
     */
    public String requestGetKbnExplainText(Context context) {
        
        StringBuilder respBuilt = new StringBuilder();
        StringBuilder reqBuilt = new StringBuilder();
        reqBuilt.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /></SPML>");
        
        // リクエスト開始
        int requestResult = httpConnector.requestXml(respBuilt, "10009", reqBuilt.toString(),context);
        //HTTP通信できた場合のみ呼び出し元に返す
        if (requestResult == 1) {
            return respBuilt.toString();
        } else {
            return "";
        }
    }
    
    /**
     * Appends to strName the EXPLANATION of each REPORT_ITEM whose KBN equals strKbn, and returns
     * the last CODE read; strName is appended to, so text it already holds stays in front.
     */
    public String receiveGetKbnExplainText(String input, String strKbn, StringBuilder strName) {
        
        String returnCode = "";
        
        if (input.equals("")) {
            return "";
        }
        
        XmlPullParser parser = Xml.newPullParser();
        
        try {
            parser.setInput(new StringReader(input));
            int eventType = parser.getEventType();
            
            String tmpKbn = "";
            String strExplanation = "";

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                case XmlPullParser.START_TAG:
                    
                    String tagName = parser.getName();
                    
                    // CODE is read at any depth, so when several appear the last one is returned.
                    if(tagName.equals("CODE")) {
                        returnCode = parser.nextText();
                        
                    } else if(tagName.equals("REPORT_ITEM")) {
                        // Clearing both values at each REPORT_ITEM start keeps a KBN or
                        // EXPLANATION from the previous item from leaking into the match below.
                        tmpKbn = ""; 
                        strExplanation = "";
                        
                    } else if(tagName.equals("KBN")){
                        tmpKbn = parser.nextText();
                        
                    } else if(tagName.equals("EXPLANATION")){
                        strExplanation = parser.nextText();
                        
                    }
                    
                    break;
                case XmlPullParser.END_TAG:
                    
                    tagName = parser.getName();
                    if(tagName.equals("REPORT_ITEM")) {
                        // The match is exact string equality: with strKbn "2" and items (1, "a")
                        // and (2, "b"), only "b" is appended; "02" would not match "2", and if two
                        // items match, both explanations are appended with no separator.
                        if(strKbn.equals(tmpKbn)){
                            strName.append(strExplanation);
                        }
                    }
                    
                    break;
                }
                eventType = parser.next();
            }
            
        } catch (IOException e) {
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetKbnExplainText");
            
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetKbnExplainText");
            
        }
        
        Log4z.trace("### MyCarInfoConnector.receiveGetKbnExplainText" + " result: " + returnCode);
        return returnCode;
    }
    
    /**
     * Reads the first INSURANCEPOINT block: CODE is returned and the four point values go into map
     * under their tag names. The map is not cleared, so keys whose tags are missing keep any
     * earlier value.
     */
    public String receiveGetInsurancePoint(String input, HashMap<String, String> map) {
        
        String returnCode = "";
        
        if (input.equals("")) {
            return "";
        }
        
        XmlPullParser parser = Xml.newPullParser();
        
        try {
            parser.setInput(new StringReader(input));
            
            int eventType = parser.getEventType();
            
            // INSURANCEPOINTの解析は最初の一回のみ
            boolean isContinue = true;
            
            while (eventType != XmlPullParser.END_DOCUMENT) {
                
                switch (eventType) {
                
                case XmlPullParser.START_TAG:
                    
                    String tagName = parser.getName();
                    
                    if (tagName.equals("INSURANCEPOINT")) {
                        
                        // The block loop starts on the INSURANCEPOINT start event itself, which
                        // matches none of the names and is simply advanced past.
                        int innerEventType = eventType;
                        
                        // Declared outside the document loop and never reset, so a second
                        // INSURANCEPOINT block is skipped.
                        while (isContinue) {
                            switch (innerEventType) {
                            
                            case XmlPullParser.START_TAG:
                                tagName = parser.getName();
                                if (tagName.equals("CODE")) {
                                    returnCode = parser.nextText();
                                    
                                } else if (tagName.equals(INSURANCE_POINT_AMOUNT_CURRENT)) {
                                    // Each value is stored under the constant it was matched with,
                                    // so callers read the map using these constants.
                                    map.put(INSURANCE_POINT_AMOUNT_CURRENT, parser.nextText());
                                    
                                } else if (tagName.equals(INSURANCE_POINT_TIME_CURRENT)) {
                                    map.put(INSURANCE_POINT_TIME_CURRENT, parser.nextText());
                                    
                                } else if (tagName.equals(INSURANCE_POINT_AMOUNT_PRE)) {
                                    map.put(INSURANCE_POINT_AMOUNT_PRE, parser.nextText());
                                    
                                } else if (tagName.equals(INSURANCE_POINT_TIME_PRE)) {
                                    map.put(INSURANCE_POINT_TIME_PRE, parser.nextText());
                                    
                                } 
                                
                                break;
                            
                            case XmlPullParser.END_TAG:
                                tagName = parser.getName();
                                if (tagName.equals("INSURANCEPOINT") || tagName.equals("SPML")) {
                                    
                                    isContinue = false;
                                    break;
                                }
                            }
                            if (isContinue) {
                                innerEventType = parser.next();
                                tagName = parser.getName();
                            }
                        }
                    }
                    break;
                }
                eventType = parser.next();
            }
        } catch (IOException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetInsurancePoint");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetInsurancePoint");
        }
        Log4z.trace("### MyCarSettingConnector.receiveGetInsurancePoint" + " result: " + returnCode);
        return returnCode;
    }
    
    /**
     * Matches tags at any depth and stores CONTRACT_FLG, PAYMENT_FLG, G-BOOK_CAR_FLG and MESSAGE
     * under their own tag names; the last occurrence of a tag wins. Keys whose tags are missing
     * are not written, and this method writes no trace log.
     */
    public String receiveGetContract(String input, Map<String, String> map) {
        String returnCode = "";
        if(input.equals("")){
            return "";
        }
        XmlPullParser parser = Xml.newPullParser();
        try{
            parser.setInput(new StringReader(input));
            int eventType = parser.getEventType();
            
            while(eventType != XmlPullParser.END_DOCUMENT){
                switch(eventType){
                    case XmlPullParser.START_TAG:
                        
                        String tagName = parser.getName();
                        
                        // The returned code is the last CODE anywhere in the response.
                        if(tagName.equals("CODE")){
                            returnCode = parser.nextText();
                            
                        }else if(tagName.equals("CONTRACT_FLG")){
                            map.put("CONTRACT_FLG", parser.nextText());
                            
                        }else if(tagName.equals("PAYMENT_FLG")){
                            map.put("PAYMENT_FLG", parser.nextText());
                            
                        }else if(tagName.equals("G-BOOK_CAR_FLG")){
                            map.put("G-BOOK_CAR_FLG",parser.nextText());
                            
                        }else if(tagName.equals("MESSAGE")){
                            map.put("MESSAGE",parser.nextText());
                            
                        }
                       break;
                }
                eventType = parser.next();
            }
        }catch(IOException e){
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetDrivingMonitorInfo");
        }catch (XmlPullParserException e){
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetDrivingMonitorInfo");
        }
        return returnCode;
    }
    
    /**
     * COMMON-only request under its own operation id; an empty return means the call did not yield
     * 1.
     */
    public String requestGetGbookBurningFee(Context context) {

        StringBuilder respBuilt = new StringBuilder();
        StringBuilder reqBuilt = new StringBuilder();
        reqBuilt.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /></SPML>");

        int requestResult = httpConnector.requestXml(respBuilt, "58001", reqBuilt.toString(),context);
        if (requestResult == 1) {
            return respBuilt.toString();
        } else {
            return "";
        }
    }

 /**
  * Flat scan of the whole response: CODE is both returned and passed to bean.setCODE, and
  * BUTTON_ISVIEW goes to bean.setBUTTON_ISVIEW. A tag can match only one of the two tests, so the
  * separate if statements act like else-if.
  */
 public String receiveGbookBurningFee(String input, OneKeyHelpDateBean bean) {
        String returnCode = "";
        if(input.equals("")){
            return "";
        }
        XmlPullParser parser = Xml.newPullParser();
        try{
            parser.setInput(new StringReader(input));
            int eventType = parser.getEventType();
            
            while(eventType != XmlPullParser.END_DOCUMENT){
                switch(eventType){
                    case XmlPullParser.START_TAG:
                        
                        String tagName = parser.getName();
                        
                        if(tagName.equals("CODE")){
                            returnCode = parser.nextText();
                            // The bean gets every CODE value in turn, ending with the same last
                            // value that is returned.
                            bean.setCODE(returnCode);
                        }
                        if(tagName.equals("BUTTON_ISVIEW")){
                            bean.setBUTTON_ISVIEW(parser.nextText());
                        }

                       break;
                }
                eventType = parser.next();
            }
        }catch(IOException e){
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetDrivingMonitorInfo");
        }catch (XmlPullParserException e){
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetDrivingMonitorInfo");
        }
        return returnCode;
    }
    
    /**
     * Both caller values pass through escapeXml before being placed in element text; a null vin or
     * engineNo is sent as the text null.
     */
    public String requestFindIDPassword(Context context, String vin, String engineNo){
        StringBuilder respBuilt = new StringBuilder();
        StringBuffer reqBuilt = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
        reqBuilt.append("<VIN>" + escapeXml(vin) + "</VIN>");
        reqBuilt.append("<ENGINE_NO>" + escapeXml(engineNo) + "</ENGINE_NO>");
        // A fixed API version value sent with every call; it is not taken from the caller.
        reqBuilt.append("<APIVERSION>2</APIVERSION>");
        reqBuilt.append("</SPML>");

        int requestResult = httpConnector.requestXml(respBuilt, "01050", reqBuilt.toString(),context);
        if(requestResult == 1) {
            return respBuilt.toString();
        } else {
            return "";
        }
    }
    /**
     * Flat scan: CODE is returned and also set on the bean, and OWNERS_ID and PASSWORD go to their
     * setters; with repeated tags the last value is the one set.
     */
    public String receiveFindIDPassword(String input, FindIdPasswordBean bean){
        String returnCode = "";
        if(input.equals("")){
            return "";
        }
        XmlPullParser parser = Xml.newPullParser();
        try{
            parser.setInput(new StringReader(input));
            int eventType = parser.getEventType();
            
            while(eventType != XmlPullParser.END_DOCUMENT){
                switch(eventType){
                    case XmlPullParser.START_TAG:
                        
                        String tagName = parser.getName();
                        
                        if(tagName.equals("CODE")){
                            returnCode = parser.nextText();
                            bean.setCODE(returnCode);
                        }
                        if(tagName.equals("OWNERS_ID")){
                            bean.setOWNERSID(parser.nextText());
                        }
                        if(tagName.equals("PASSWORD")){
                            bean.setPASSWORD(parser.nextText());
                        }
                       break;
                }
                eventType = parser.next();
            }
        }catch(IOException e){
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetDrivingMonitorInfo");
        }catch (XmlPullParserException e){
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetDrivingMonitorInfo");
        }
        return returnCode;
    }
    
    /**
     * userId is escaped before being embedded, so markup characters arrive as text inside USER_ID.
     */
    public String requestLoginGetPhone(Context context, String userId){
        
        StringBuilder respBuilt = new StringBuilder();
        StringBuffer reqBuilt = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
        reqBuilt.append("<USER_ID>" + escapeXml(userId) + "</USER_ID>");
        reqBuilt.append("</SPML>");

        int requestResult = httpConnector.requestXml(respBuilt, "98001", reqBuilt.toString(),context);
        if(requestResult == 1) {
            return respBuilt.toString();
        } else {
            return "";
        }
    }
    /**
     * Same flat scan as receiveFindIDPassword, but only CODE and PHONE_NUMBER are read into the
     * bean.
     */
    public String receiveLoginGetPhone(String input, FindIdPasswordBean bean){
        String returnCode = "";
        if(input.equals("")){
            return "";
        }
        XmlPullParser parser = Xml.newPullParser();
        try{
            parser.setInput(new StringReader(input));
            int eventType = parser.getEventType();
            
            while(eventType != XmlPullParser.END_DOCUMENT){
                switch(eventType){
                    case XmlPullParser.START_TAG:
                        
                        String tagName = parser.getName();
                        
                        if(tagName.equals("CODE")){
                            returnCode = parser.nextText();
                            bean.setCODE(returnCode);
                        }
                        if(tagName.equals("PHONE_NUMBER")){
                            bean.setPHONE(parser.nextText());
                        }
                       break;
                }
                eventType = parser.next();
            }
        }catch(IOException e){
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetDrivingMonitorInfo");
        }catch (XmlPullParserException e){
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetDrivingMonitorInfo");
        }
        return returnCode;
    }
    /**
     * The API version element is part of the fixed literal, so this body is identical on every
     * call.
     */
    public String requestFindIdPictureURL(Context context){

        StringBuilder respBuilt = new StringBuilder();
        StringBuilder reqBuilt = new StringBuilder();
        reqBuilt.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /><APIVERSION>2</APIVERSION></SPML>");
        
        int requestResult = httpConnector.requestXml(respBuilt, "01052", reqBuilt.toString(),context);
        if(requestResult == 1) {
            return respBuilt.toString();
        } else {
            return "";
        }
    }
    /**
     * Flat scan: CODE is returned and set on the bean, and IMAGE_PATH is passed to setIMAGEPATH.
     */
    public String receiveFindIdPictureURL(String input, FindIdPasswordBean bean){
        String returnCode = "";
        if(input.equals("")){
            return "";
        }
        XmlPullParser parser = Xml.newPullParser();
        try{
            parser.setInput(new StringReader(input));
            int eventType = parser.getEventType();
            
            while(eventType != XmlPullParser.END_DOCUMENT){
                switch(eventType){
                    case XmlPullParser.START_TAG:
                        
                        String tagName = parser.getName();
                        
                        if(tagName.equals("CODE")){
                            returnCode = parser.nextText();
                            bean.setCODE(returnCode);
                        }
                        if(tagName.equals("IMAGE_PATH")){
                            bean.setIMAGEPATH(parser.nextText());
                        }
                       break;
                }
                eventType = parser.next();
            }
        }catch(IOException e){
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetDrivingMonitorInfo");
        }catch (XmlPullParserException e){
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetDrivingMonitorInfo");
        }
        return returnCode;
    }
    /**
     * urlTpye is escaped and sent as URL_TYPE; the response is read by receiveQuestionURL.
     */
    public String requestQuestionURL(Context context, String urlTpye){
        StringBuilder respBuilt = new StringBuilder();
        StringBuffer reqBuilt = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
        reqBuilt.append("<URL_TYPE>" + escapeXml(urlTpye) + "</URL_TYPE>");
        reqBuilt.append("</SPML>");

        int requestResult = httpConnector.requestXml(respBuilt, "63003", reqBuilt.toString(),context);
        if(requestResult == 1) {
            return respBuilt.toString();
        } else {
            return "";
        }
    }
    /**
     * Flat scan; the H5_URLPATH text is passed to setIMAGEPATH, so in the bean filled here that
     * field holds this URL path, not an image path.
     */
    public String receiveQuestionURL(String input, FindIdPasswordBean bean){
        String returnCode = "";
        if(input.equals("")){
            return "";
        }
        XmlPullParser parser = Xml.newPullParser();
        try{
            parser.setInput(new StringReader(input));
            int eventType = parser.getEventType();
            
            while(eventType != XmlPullParser.END_DOCUMENT){
                switch(eventType){
                    case XmlPullParser.START_TAG:
                        
                        String tagName = parser.getName();
                        
                        if(tagName.equals("CODE")){
                            returnCode = parser.nextText();
                            bean.setCODE(returnCode);
                        }
                        if(tagName.equals("H5_URLPATH")){
                            bean.setIMAGEPATH(parser.nextText());
                        }
                       break;
                }
                eventType = parser.next();
            }
        }catch(IOException e){
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetDrivingMonitorInfo");
        }catch (XmlPullParserException e){
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetDrivingMonitorInfo");
        }
        return returnCode;
    }
    
    /**
     * Reads only tags inside G_FLG_LIST into the bean, so the returned code is the CODE inside
     * that list and a CODE outside it is ignored. Repeated tags overwrite earlier values.
     */
    public String receiveGet17Contract(String input, Gbook17ContractBean bean) {
        String returnCode = "";
        if(input.equals("")){
            return "";
        }
        XmlPullParser parser = Xml.newPullParser();
        try{
            parser.setInput(new StringReader(input));
            int eventType = parser.getEventType();
            boolean isG_FLG_LIST = false;
            while(eventType != XmlPullParser.END_DOCUMENT){
                switch(eventType){
                    case XmlPullParser.START_TAG:
                        
                        String tagName = parser.getName();
                        // The flag is raised on the list's own start tag before the test below, so
                        // that tag passes the test and then matches none of the names.
                        if(tagName.equals("G_FLG_LIST")){
                            isG_FLG_LIST = true;
                        }
                        // Everything outside G_FLG_LIST, including a top-level CODE, stops here.
                        if(isG_FLG_LIST == false){
                            break;
                        }
                        
                        if(tagName.equals("CODE")){
                             returnCode = parser.nextText();
                            
                        }else if (tagName.equals("G_APPLY_FLG")) {
                            // The URL attribute has to be read before nextText, because attributes
                            // are only available while the parser is on the start tag and nextText
                            // moves it to the end tag; a missing attribute gives null.
                            bean.setgApplyFlgUrl(parser.getAttributeValue(null, "URL"));
                            bean.setG_APPLY_FLG(parser.nextText());
                            
                        } else if (tagName.equals("B_APPLY_FLG")) {
                            bean.setB_APPLY_FLG(parser.nextText());
                            
                        } else if (tagName.equals("C_APPLY_FLG")) {
                            bean.setcApplyFlgUrl(parser.getAttributeValue(null, "URL"));
                            bean.setC_APPLY_FLG(parser.nextText());
                            
                        } else if (tagName.equals("PAYMENT_FLG")) {
                            bean.setPaymentFlgUrl(parser.getAttributeValue(null, "URL"));
                            bean.setPAYMENT_FLG(parser.nextText());
                            
                        } else if (tagName.equals("G_SERVICE_FLG")) {
                            bean.setG_SERVICE_FLG(parser.nextText());
                            
                        } else if (tagName.equals("SERVICE_FLG")) {
                            bean.setSERVICE_FLG(parser.nextText());
                            
                        }else if (tagName.equals("MESSAGE")) {
                            bean.setMESSAGE(parser.nextText());
                            
                        } else if (tagName.equals("GBOOK_CENTER")) {
                            bean.setGBOOK_CENTER(parser.nextText());
                        } else if (tagName.equals("OPERATOR_SERVICE")) {
                            bean.setOPERATOR_SERVICE(parser.nextText());
                        } else if (tagName.equals("CHANGE_PHONE")) {
                            bean.setCHANGE_PHONE(parser.nextText());
                            
                        } else if (tagName.equals("MESSAGE_LIST")) {
                            bean.setMESSAGE_LIST(parser.nextText());
                            
                        } else if (tagName.equals("G_PROTOCAL")) {
                            bean.setG_PROTOCAL(parser.nextText());
                            
                        } else if (tagName.equals("G_PERIOD")) {
                            bean.setG_PERIOD(parser.nextText());
                            
                        } else if (tagName.equals("G_RENEW")) {
                            bean.setgReNewUrl(parser.getAttributeValue(null, "URL"));
                            bean.setG_RENEW(parser.nextText());
                            
                        } else if (tagName.equals("VIEW_CONTRACT")) {
                            bean.setVIEW_CONTRACT(parser.nextText());
                            
                        } else if (tagName.equals("B_PAY_FLG")) {
                            bean.setB_PAY_FLG(parser.nextText());
                            
                        } else if (tagName.equals("C_PAY_FLG")) {
                            bean.setcPayFlgUrl(parser.getAttributeValue(null, "URL"));
                            bean.setC_PAY_FLG(parser.nextText());
                            
                        } else if (tagName.equals("CONTRACT_MSG1")) {
                            bean.setCONTRACT_MSG1(parser.nextText());
                            
                        } else if (tagName.equals("CONTRACT_MSG2")) {
                            bean.setCONTRACT_MSG2(parser.nextText());
                            
                        } else if (tagName.equals("RENEWCONTRACT_MSG")) {
                            bean.setRENEWCONTRACT_MSG(parser.nextText());
                            
                        } else if (tagName.equals("DRBTN_DISPLAY")) {
                            bean.setDRBTN_DISPLAY(parser.nextText());
                            
                        }else if (tagName.equals("SDSH5_URL")) {
                            bean.setSDSH5_URL(parser.nextText());
                            
                        }else if (tagName.equals("SDSBTN_FLG")) {
                            bean.setSDSBTN_FLG(parser.nextText());
                            
                        }else if (tagName.equals("CAR_HOME_FLG")) {//マイカー登録済みか未登録か情報
                            bean.setCAR_HOME_FLG(parser.nextText());
                            
                        }
                        else if (tagName.equals("FIRSTAPPLYORRENEWAL")) {//Ⅰ.初回申込／Ⅱ.継続申込・ごマイカー更新
                            bean.setFirstApplyorRenewal(parser.nextText());
                            
                        }
                        else if (tagName.equals("RENEWAL")) {
                            bean.setRenewalUrl(parser.getAttributeValue(null, "URL"));
                            bean.setRenewal(parser.nextText());

                        }else if (tagName.equals("FREECHARGEDVS")) {
                            bean.setFreeChargeDvs(parser.nextText());
                        }else if (tagName.equals("SER_SDS_USEFLAG")) {//サービス使用可否フラグ ゴースケ 
                            bean.setSerSdsUseFlag(parser.nextText());
                            
                        }else if (tagName.equals("SER_REMOTE_USEFLAG")) {//サービス使用可否フラグ 遠隔
                            bean.setSerRemoteUseFlag(parser.nextText());
                            
                        }else if (tagName.equals("REMOTE_OPERATION_RESULT_HISTORY")) {//遠隔操作結果・履歴
                            bean.setRemoteOperationResultHistory(parser.nextText());
                            
                        }else if (tagName.equals("SER_OPENWARNINGLIGHT_USEFLAG")) {//停車し忘れ
                            bean.setSerOpenWarninglightUseFlag(parser.nextText());
                            
                        }else if (tagName.equals("SER_OPS_USEFLAG")) {//ECO運転診断
                            bean.setSerOpsUseFlag(parser.nextText());
                            
                        }else if (tagName.equals("SER_RECEIVEMSGLIST_USEFLAG")) {//メッセージリスト
                            bean.setSerReceiveMsglistUseFlag(parser.nextText());
                            
                        }else if (tagName.equals("SER_HCR_USEFLAG")) {//車からのお知らせ
                            bean.setSerHcrUseFlag(parser.nextText());
                            
                        }else if (tagName.equals("SER_NEXTCHARGINGSET_USEFLAG")) {//EV用次回充電設定SER_NEXTCHARGINGSET_USEFLAG
                            bean.setSerNextChargingSetUseFlag(parser.nextText());
                            
                        }else if (tagName.equals("SER_STARTCHARGE_USEFLAG")) {//充電開始SER_STARTCHARGE_USEFLAG
                            bean.setSerStartChargeUseFlag(parser.nextText());
                            
                        }else if (tagName.equals("SER_REMOTEAC_USEFLAG")) {//遠隔エアコンSER_REMOTEAC_USEFLAG
                            bean.setSerRemoteAcUseFlag(parser.nextText());
                        }else if (tagName.equals("SER_EFFICIENCYHISTORY_USEFLAG")) {//電費記録SER_EFFICIENCYHISTORY_USEFLAG
                            bean.setSerEfficiencyHistoryUseFlag(parser.nextText());
                        }
                         else if (tagName.equals("SER_RENEW_URL")) {
                          bean.setSerRenewUrl(parser.nextText());
                      }
                        else if (tagName.equals("GUSER")) {//gbookユーザーか否か
                             bean.setgUser(parser.nextText());
                         }
                       break;
                    case XmlPullParser.END_TAG:
                        // The flag drops at the first G_FLG_LIST end tag, so tags after the list
                        // are ignored again.
                        if(parser.getName().equals("G_FLG_LIST")){
                            isG_FLG_LIST = false;
                        }
                       break;
                }
                eventType = parser.next();
            }
        }catch(IOException e){
            Log4z.fatal(e, "MyCarInfoConnector.receiveGet17Contract");
        }catch (XmlPullParserException e){
            Log4z.fatal(e, "MyCarInfoConnector.receiveGet17Contract");
        }
        return returnCode;
    }
    
    /**
     * Splits one response into three regions. Tags inside G_FLG_LIST go to the bean; tags inside
     * ECONNECT are skipped; other tags fill map and the returned code. For SPML holding CODE A,
     * CONTRACT_FLG 1, G_FLG_LIST with CODE B and ECONNECT with CODE C, the method returns "A", map
     * gets CONTRACT_FLG 1, bean.setCODE receives "B", and C is never read.
     */
    public String receive17GetContract(String input, Map<String, String> map, Gbook17ContractBean bean) {
        String returnCode = "";
        if(input.equals("")){
            return "";
        }
        XmlPullParser parser = Xml.newPullParser();
        try{
            parser.setInput(new StringReader(input));
            int eventType = parser.getEventType();
            boolean isG_FLG_LIST = false; 
            boolean isECONNECT = false;
            while(eventType != XmlPullParser.END_DOCUMENT){
                switch(eventType){
                    case XmlPullParser.START_TAG:
                        
                        String tagName = parser.getName();
                        
                        // Inside the list, CODE goes only to bean.setCODE and never into
                        // returnCode.
                        if(isG_FLG_LIST==true){
                            
                            if (tagName.equals("CODE")) {
                                bean.setCODE(parser.nextText());
                                
                            } else if (tagName.equals("G_APPLY_FLG")) {
                                bean.setgApplyFlgUrl(parser.getAttributeValue(null, "URL"));
                                bean.setG_APPLY_FLG(parser.nextText());
                                
                            } else if (tagName.equals("B_APPLY_FLG")) {
                                bean.setB_APPLY_FLG(parser.nextText());
                                
                            } else if (tagName.equals("C_APPLY_FLG")) {
                                bean.setcApplyFlgUrl(parser.getAttributeValue(null, "URL"));
                                bean.setC_APPLY_FLG(parser.nextText());
                                
                            } else if (tagName.equals("PAYMENT_FLG")) {
                                bean.setPaymentFlgUrl(parser.getAttributeValue(null, "URL"));
                                bean.setPAYMENT_FLG(parser.nextText());
                             
                            } else if (tagName.equals("G_SERVICE_FLG")) {
                                bean.setG_SERVICE_FLG(parser.nextText());
                                
                            } else if (tagName.equals("SERVICE_FLG")) {
                                bean.setSERVICE_FLG(parser.nextText());
                                
                            }else if (tagName.equals("MESSAGE")) {
                                bean.setMESSAGE(parser.nextText());
                                
                            } else if (tagName.equals("GBOOK_CENTER")) {
                                bean.setGBOOK_CENTER(parser.nextText());
                            } else if (tagName.equals("OPERATOR_SERVICE")) {
                                bean.setOPERATOR_SERVICE(parser.nextText());
                            } else if (tagName.equals("CHANGE_PHONE")) {
                                bean.setCHANGE_PHONE(parser.nextText());
                                
                            } else if (tagName.equals("MESSAGE_LIST")) {
                                bean.setMESSAGE_LIST(parser.nextText());
                                
                            } else if (tagName.equals("G_PROTOCAL")) {
                                bean.setG_PROTOCAL(parser.nextText());
                                
                            } else if (tagName.equals("G_PERIOD")) {
                                bean.setG_PERIOD(parser.nextText());
                                
                            } else if (tagName.equals("G_RENEW")) {
                                bean.setgReNewUrl(parser.getAttributeValue(null, "URL"));
                                bean.setG_RENEW(parser.nextText());
                                
                            } else if (tagName.equals("VIEW_CONTRACT")) {
                                bean.setVIEW_CONTRACT(parser.nextText());
                                
                            } else if (tagName.equals("B_PAY_FLG")) {
                                bean.setB_PAY_FLG(parser.nextText());
                                
                            } else if (tagName.equals("C_PAY_FLG")) {
                                bean.setcPayFlgUrl(parser.getAttributeValue(null, "URL"));
                                bean.setC_PAY_FLG(parser.nextText());
                                
                            } else if (tagName.equals("CONTRACT_MSG1")) {
                                bean.setCONTRACT_MSG1(parser.nextText());
                                
                            } else if (tagName.equals("CONTRACT_MSG2")) {
                                bean.setCONTRACT_MSG2(parser.nextText());
                                
                            } else if (tagName.equals("RENEWCONTRACT_MSG")) {
                                bean.setRENEWCONTRACT_MSG(parser.nextText());
                                
                            } else if (tagName.equals("DRBTN_DISPLAY")) {
                                bean.setDRBTN_DISPLAY(parser.nextText());
                                
                            } else if (tagName.equals("STATUS_IS_CHANGE")) {
                                bean.setStatusIsChange(parser.nextText());
                            }else if (tagName.equals("SDSH5_URL")) {
                                bean.setSDSH5_URL(parser.nextText());
                                
                            }else if (tagName.equals("SDSBTN_FLG")) {
                                bean.setSDSBTN_FLG(parser.nextText());
                              
                            }else if (tagName.equals("CAR_HOME_FLG")) {//マイカー登録済みか未登録か情報
                                bean.setCAR_HOME_FLG(parser.nextText());
                                
                            }
                            else if (tagName.equals("FIRSTAPPLYORRENEWAL")) {//Ⅰ.初回申込／Ⅱ.継続申込・ごマイカー更新
                                bean.setFirstApplyorRenewal(parser.nextText());
                                
                            }
                            else if (tagName.equals("RENEWAL")) {
                                bean.setRenewalUrl(parser.getAttributeValue(null, "URL"));
                                bean.setRenewal(parser.nextText());

                            }
                            else if (tagName.equals("GUSER")) {//gbookユーザーか否か
                                 bean.setgUser(parser.nextText());
                             }
                        }else {
                            // A G_FLG_LIST or CODE inside ECONNECT is not recognised, because
                            // every test below requires isECONNECT to be false.
                            if(tagName.equals("ECONNECT")){
                                isECONNECT = true;
                            }
                            if(isECONNECT==false){
                                
                                // The returned code comes only from a CODE outside both regions;
                                // with several such tags the last one wins.
                                if(tagName.equals("CODE")){
                                     returnCode = parser.nextText();
                                       
                                }else if(tagName.equals("CONTRACT_FLG")){
                                    map.put("CONTRACT_FLG", parser.nextText());

                                }else if(tagName.equals("PAYMENT_FLG")){
                                    map.put("PAYMENT_FLG", parser.nextText());
                                    
                                }else if(tagName.equals("G-BOOK_CAR_FLG")){
                                    map.put("G-BOOK_CAR_FLG",parser.nextText());
                                    
                                }else if(tagName.equals("MESSAGE")){
                                    map.put("MESSAGE",parser.nextText());
                                }else if(tagName.equals("G_FLG_LIST")){
                                    isG_FLG_LIST = true;
                                }
                            }
                        }
                        
                       break;
                    case XmlPullParser.END_TAG:
                        // Both flags are cleared on their own end tags; an end tag of the other
                        // region does not change a flag.
                        String endTagName = parser.getName();
                        if(endTagName.equals("G_FLG_LIST")){
                            isG_FLG_LIST = false;
                        }
                        if(endTagName.equals("ECONNECT")){
                            isECONNECT = false;
                        }
                       break;
                }
                eventType = parser.next();
            }
        }catch(IOException e){
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetDrivingMonitorInfo");
        }catch (XmlPullParserException e){
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetDrivingMonitorInfo");
        }
        return returnCode;
    }
    
    /**
     * Reads only tags inside ECONNECTINFO into the bean, and both returns CODE and passes it to
     * setCode; tags outside the block, including another CODE, are ignored.
     */
    public String receiveGetMapInfo(String input,ChargeStationMapBean bean) {
        String returnCode = "";
        if (input.equals("")) {
            return "";
        }
        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(input));
            int eventType = parser.getEventType();
            boolean isG_FLG_LIST = false;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                case XmlPullParser.START_TAG:

                    String tagName = parser.getName();
                    // The flag is raised on the block's own start tag, which then matches none of
                    // the names below.
                    if (tagName.equals("ECONNECTINFO")) {
                        isG_FLG_LIST = true;
                    }

                    if (isG_FLG_LIST == true) {
                        if (tagName.equals("CODE")) {
                            returnCode = parser.nextText();
                            bean.setCode(returnCode);
                        } else if (tagName.equals("AcquisitionDatetime")) {
                            bean.setAcquisitionDatetime(parser.nextText());
                        } else if (tagName.equals("Longitude")) {
                            bean.setLongitude(parser.nextText());
                        } else if (tagName.equals("Latitude")) {
                            bean.setLatitude(parser.nextText());
                        } else if (tagName.equals("P_AcquisitionDatetime")) {
                            bean.setP_acquisitionDatetime(parser.nextText());
                        }
                    }

                    break;
                }
                // 3 is the value of XmlPullParser.END_TAG. The check sits after the switch because
                // the switch has no END_TAG case; after nextText the local eventType still holds
                // START_TAG, so only container end tags reach it.
                if (eventType == 3) {
                    String tagName = parser.getName();
                    if (tagName.equals("ECONNECTINFO")) {
                        isG_FLG_LIST = false;
                    }
                }
                eventType = parser.next();
            }
        } catch (IOException e) {
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetMapInfo");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarInfoConnector.receiveGetMapInfo");
        }
        return returnCode;
    }

    /**
     * Reads only tags inside ECONNECT into the bean, from CODE through the charge timer flag; CODE
     * is both returned and passed to setCODE. SettingTemperature is stored through setTemperature,
     * and repeated tags overwrite earlier values.
     */
    public String receiveGet19Contract(String input, EvCarBean bean) {
        String returnCode = "";
        if (input.equals("")) {
            return "";
        }
        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(input));
            int eventType = parser.getEventType();
            boolean isECONNECT = false;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                case XmlPullParser.START_TAG:

                    String tagName = parser.getName();
                    // The flag is raised on the block's own start tag, so that tag passes the test
                    // below and matches no name.
                    if (tagName.equals("ECONNECT")) {
                        isECONNECT = true;
                    }

                    if (isECONNECT == true) {
                        if (tagName.equals("CODE")) {
                            returnCode = parser.nextText();
                            bean.setCODE(returnCode);
                        } else if (tagName.equals("ISEVCAR")) {
                            bean.setISEVCAR(parser.nextText());
                        } else if (tagName.equals("Longitude")) {
                            bean.setLongitude(parser.nextText());
                        } else if (tagName.equals("Latitude")) {
                            bean.setLatitude(parser.nextText());
                        } else if (tagName.equals("EvTravelableDistance")) {
                            bean.setEvTravelableDistance(parser.nextText());
                        } else if (tagName.equals("ChargeRemainingAmount")) {
                            bean.setChargeRemainingAmount(parser.nextText());
                        } else if (tagName.equals("GasolineTravelableDistance")) {
                            bean.setGasolineTravelableDistance(parser.nextText());
                        } else if (tagName.equals("SettingTemperature")) {
                            bean.setTemperature(parser.nextText());
                        } else if (tagName.equals("Charge_PlugStatus")) {
                            bean.setChargePlugStatus(parser.nextText());
                        } else if (tagName.equals("BlowerStatus")) {
                            bean.setBlowerStatus(parser.nextText());
                        }else if (tagName.equals("Charge_ConnectorStatus")) {
                            bean.setChargeConnectorStatus(parser.nextText());
                               // 遠隔工調操作が可能ですかフラグ
                        } else if (tagName.equals("RemoteHvacMode")) {
                            bean.setRemoteHvacMode(parser.nextText());
                               // 空調プロヒビション信号状態
                        } else if (tagName.equals("RemoteHvacProhibitionSignal")) {
                            bean.setRemoteHvacProhibitionSignal(parser.nextText());
                               // 次充電予約フラグ
                        } else if (tagName.equals("NextChargeTimerFlag")) {
                            bean.setNextChargeTimerFlag(parser.nextText());
                              // 充電中フラグ
                        } else if (tagName.equals("ChargingTimerFlag")) {
                            bean.setChargingTimerFlag(parser.nextText());
                        }
                    }

                    break;
                }
                // Compares against the END_TAG value after the switch, which has no END_TAG case;
                // the flag drops at the first ECONNECT end tag.
                if (eventType == 3) {
                    String tagName = parser.getName();
                    if (tagName.equals("ECONNECT")) {
                        isECONNECT = false;
                    }
                }
                eventType = parser.next();
            }
        } catch (IOException e) {
            Log4z.fatal(e, "MyCarInfoConnector.receiveGet17Contract");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarInfoConnector.receiveGet17Contract");
        }
        return returnCode;
    }

    // XMLの要素値として埋め込む文字列をエスケープする
    private static String escapeXml(String value) {
        // A null value is embedded as the four characters null, the same text plain string
        // concatenation would have produced, so callers get no exception here.
        if (value == null) {
            return "null";
        }
        // & is replaced first. Replacing it later would turn the & of the inserted &lt; and &gt;
        // into &amp;. Example: a<b&c becomes a&lt;b&amp;c. Quotes are not replaced; this class
        // only places the value in element text.
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
