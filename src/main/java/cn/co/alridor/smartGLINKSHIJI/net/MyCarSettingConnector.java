/*
 * Builds XML requests for a set of numbered server messages, sends each one through the shared
 * HttpConnector, and parses the XML replies with an Android pull parser into result codes and
 * output holders supplied by the caller. The methods come in pairs. A request method returns the
 * raw reply text, or an empty string when the connector does not return 1. The matching receive
 * method takes that text, fills the lists, builders or beans passed in, and all but two of them
 * return the CODE element's text. Every receive method returns at once on an empty reply, so a
 * failed request turns into an empty result code and leaves the output holders untouched. The
 * singleton keeps no state beyond the connector reference, and each parse uses its own local
 * parser and variables.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.util.EmlBean;
import cn.co.alridor.smartGLINKSHIJI.util.EvCarBean;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.io.IOException;
import java.io.StringReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * マイカー設定電文クラスです。
 */
public class MyCarSettingConnector {

    /**
     * シングルトンのクラスインスタンスです。
     */
    private static MyCarSettingConnector connector = new MyCarSettingConnector();

    /**
     * レスポンスのコード --- OK
     */
    public static final String RESULT_OK = "011000";

    /**
     * レスポンスのコード --- 「通信対応予約未登録」のエラー
     */
    public static final String RESULT_SUPPORTADDRESS_UNREGISTERED = "111001";

    /**
     * レスポンスのコード --- 「エンジン始動通知チェックエラー」
     */
    public static final String RESULT_ENGINE_START_NOTICE_CHECK_ERROR = "111002";

    /**
     * レスポンスのコード --- 「遠隔マイカー未契約ユーザ」のエラー
     */
    public static final String RESULT_REMOTE_INFO_NOT_FOUND = "111003";

    /**
     * レスポンスのコード --- 「遠隔操作結果チェックエラー」
     */
    public static final String RESULT_REMOTE_RESULT_CHECK_FAILED = "111004";

    /**
     * レスポンスのコード --- 「遠隔操作中のため遠隔操作不可」のエラー
     */
    public static final String RESULT_REMOTE_NOW_OPERATION = "111005";

    /**
     * レスポンスのコード --- 「遠隔操作取消処理中」のエラー
     */
    public static final String RESULT_REMOTE_NOW_CANCEL_OPERATION = "111006";

    /**
     * レスポンスのコード --- 「カーファインダ処理中」のエラー
     */
    public static final String RESULT_REMOTE_NOW_CARFINDER = "111007";

    /**
     * レスポンスのコード --- 「駐車位置追尾処理中」のエラー
     */
    public static final String RESULT_REMOTE_NOW_PURSUIT = "111008";

    /**
     * レスポンスのコード --- 「リモコンロック中」のエラー
     */
    public static final String RESULT_REMOTE_NOW_REMOTECONTROL_LOCK = "111009";

    /**
     * レスポンスのコード --- 「遠隔操作取消未実行」のエラー
     */
    public static final String RESULT_REMOTE_CANCEL_OPERATION_NOT_FOUND = "111010";

    /**
     * レスポンスのコード --- 「XML仕様不正」のエラー
     */
    public static final String RESULT_XML_FORMAT_ERROR = "211000";

    /**
     * レスポンスのコード --- 「パラメータにエラー」
     */
    public static final String RESULT_INPUT_PARAM_ERROR = "211001";

    /**
     * レスポンスのコード --- 「XML仕様不正」のエラー
     */
    public static final String RESULT_XML_FORMAT_ERROR2 = "211110";

    /**
     * レスポンスのコード --- 「パラメータにエラー」
     */
    public static final String RESULT_INPUT_PARAM_ERROR2 = "211122";

    /**
     * レスポンスのコード --- 「DB接続にエラー」
     */
    public static final String RESULT_DB_ERROR = "211002";

    /**
     * レスポンスのコード --- 「API処理中にエラー」
     */
    public static final String RESULT_API_ERROR = "211003";

    /**
     * レスポンスのコード --- 「API処理中にエラー」
     */
    public static final String RESULT_API_ERROR2 = "211501";

    /**
     * レスポンスのコード --- 「ファイルアクセス処理中にエラー」
     */
    public static final String RESULT_FILE_ACCESS_ERROR = "211004";

    /**
     * レスポンスのコード --- 「ファイルアクセス処理中にエラー」
     */
    public static final String RESULT_FILE_ACCESS_ERROR2 = "211401";

    /**
     * レスポンスのコード --- 「登録不整合」のエラー
     */
    public static final String RESULT_DATA_MISMATCH = "211011";

    /**
     * レスポンスのコード --- 「定期実行不整合」のエラー
     */
    public static final String RESULT_TIMING_OBSTACLE = "211010";

    /**
     * レスポンスのコード --- 「その他の錯誤」のエラー
     */
    public static final String RESULT_OTHER_ERROR = "211999";

    /***** 定数 ***********************************/

    /*** 車両状態 ***/
    /**
     * 車両状態用の定数 --- ON
     */
    public static final String VALUE_ON = "ON";
    /**
     * 車両状態用の定数 --- OFF
     */
    public static final String VALUE_OFF = "OFF";
    /**
     * 車両状態用の定数 --- SUSPEND（緊急一時停止）
     */
    public static final String VALUE_SUSPEND = "SUSPEND";

    /*** 車両状態のタイプ ***/
    /**
     * 車両状態のタイプコードと値設定用の定数 --- 対象異常発生Mail
     */
    public static final String TYPE_ALARM_MAIL = "alarm_mail";
    /**
     * 車両状態のタイプコードと値設定用の定数 --- 対象異常発生TEL
     */
    public static final String TYPE_ALARM_TEL = "alarm_tel";
    /**
     * 車両状態のタイプコードと値設定用の定数 --- 不用意駐車警告Mail
     */
    public static final String TYPE_CARELESS_MAIL = "careless_mail";
    /**
     * 車両状態のタイプコードと値設定用の定数 --- キーOFF、ドアロック時した際の切り忘れチェック
     */
    public static final String TYPE_OPTION_ACCOFF = "option_accoff";
    /**
     * 車両状態のタイプコードと値設定用の定数 --- キーOFF、ドアロック後10分経過以降全ドアロックの場合の切り忘れチェック
     */
    public static final String TYPE_OPTION_TENMINITES = "option_tenminutes";
    /**
     * 車両状態のタイプコードと値設定用の定数 --- エンジン始動通知
     */
    public static final String TYPE_ENGINE_STARTED = "engine_started";
    /**
     * 車両状態のタイプコードと値設定用の定数 --- 鍵(ドアロック)開閉結果報告
     */
    public static final String TYPE_RESULT_OPERATION = "result_operation";
    /**
     * 車両状態のタイプコードと値設定用の定数 --- 遠隔予約機能動作開始結果報告
     */
    public static final String TYPE_APPOINTMENTS_OPEN = "appointments_open";
    /**
     * 車両状態のタイプコードと値設定用の定数 --- 遠隔予約機能設定・解除結果報告
     */
    public static final String TYPE_RESERVATION_CHANGED = "reservation_changed";

    /***** 定数(車両設定値) ***********************************/
    /**
     * 車両設定値 --- ドアロック操作情報
     */
    public static final String KEY_DOORLOCK_INFO = "keyDoorLockInfo";
    /**
     * 車両設定値 --- ドアロック操作結果ステータス
     */
    public static final String KEY_DOORLOCK_RESULTSTATUS = "keyDoorLockResultStatus";
    /**
     * 車両設定値 --- ドアロック最終操作日時
     */
    public static final String KEY_DOORLOCK_OPEDATE = "keyDoorLockOpeDate";
    /**
     * 車両設定値 --- パワーウインドウ操作情報
     */
    public static final String KEY_POWERWINDOW_INFO = "keyPowerWindowInfo";
    /**
     * 車両設定値 --- パワーウインドウ操作結果ステータス
     */
    public static final String KEY_POWERWINDOW_RESULTSTATUS = "keyPowerWindowResultStatus";
    /**
     * 車両設定値 --- パワーウインドウ最終操作日時
     */
    public static final String KEY_POWERWINDOW_OPEDATE = "keyPowerWindowOpeDate";
    /**
     * 車両設定値 --- ハザードランプ操作情報
     */
    public static final String KEY_HAZARDLAMP_INFO = "keyHazardLampInfo";
    /**
     * 車両設定値 --- ハザードランプ操作結果ステータス
     */
    public static final String KEY_HAZARDLAMP_RESULTSTATUS = "keyHazardLampResultStatus";
    /**
     * 車両設定値 --- ハザードランプ最終操作日時
     */
    public static final String KEY_HAZARDLAMP_OPEDATE = "keyHazardLampOpeDate";
    /**
     * 車両設定値 --- 対象名
     */
    public static final String KEY_TARGET_NAME = "keyTargetName";

    /**
     * 通信コントローラの実体を格納します。
     */
    private HttpConnector httpConnector = null;

    /**
     * コンストラクタです。
     */
    private MyCarSettingConnector() {
        // Runs once, because the single instance is created eagerly in the static field; every
        // request method later sends through this same connector object.
        httpConnector = HttpConnector.getInstance();
    }

    /**
     * シングルトンのクラスインスタンスを取得します。
     * @return クラスインスタンス。
     */
    public static MyCarSettingConnector getInstance() {
        // Returns the instance built when the class was initialized, so no lazy check or locking
        // is needed and repeated calls yield the same object.
        return connector;
    }

    /**
     * マイカー登録情報取得電文(11001)処理依頼を行います。
     * @return　レスポンスのXML文字列
     */
    public String requestGetMyCar(Context context) {
        // The connector writes the reply into this builder; its text is handed back only when the
        // call returns 1.
        StringBuilder response = new StringBuilder();

        StringBuffer request = new StringBuffer();
        request.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        // The body carries only an empty COMMON element inside SPML; every request method that
        // takes no parameters uses this same minimal body.
        request.append("<SPML><COMMON /></SPML>");

        // Only a return value of 1 counts as success. Any other value drops whatever the builder
        // holds and yields an empty string, which the paired receive method treats as no reply at
        // all.
        if(httpConnector.requestXml(response, "11001", request.toString(), context) == 1) {
            return response.toString();
        } else {
            return "";
        }
    }

    /**
     * マイカー登録情報取得電文(11001)の処理結果を受け取ります。
     * @param response 処理結果のXML文字列
     * @param list XMLから解析したCUSTOMIZE_FLG、REMOTE_FLG、MYCARFINDER_FLGの順に格納するリスト
     * @return XMLから解析したレスポンスのコード
     */
    public String receiveGetMyCar(String response, ArrayList<String> list) {
        // Each value starts as an empty string, so a tag missing from the reply is reported as
        // empty text rather than null.
        String code = "";
        String customizeFlg = "";
        String remoteFlg = "";
        String mycarFinderFlg = "";

        // An empty reply returns before the list is touched, so the caller gets no entries instead
        // of three blanks. A null reply would throw NullPointerException from equals; the request
        // methods always return non-null text.
        if(response.equals("")) return "";

        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(response));
            // Each parser event is visited once. nextText leaves the parser on the element's end
            // tag, so the next call steps past it, and the END_TAG of an element read this way
            // never reaches the switch.
            int currentEvent = parser.getEventType();
            while (currentEvent != XmlPullParser.END_DOCUMENT) {
                switch (currentEvent){
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        // Tags are matched by local name anywhere in the document, whatever their
                        // nesting. If a tag appears twice, the later text overwrites the earlier
                        // one. nextText throws when an element holds child elements, which ends
                        // the loop through the catch below.
                        if (name.equals("CODE")) {
                            code = parser.nextText();
                        } else if (name.equals("CUSTOMIZE_FLG")) {
                            customizeFlg = parser.nextText();
                        } else if (name.equals("REMOTE_FLG")) {
                            remoteFlg = parser.nextText();
                        } else if (name.equals("MYCARFINDER_FLG")) {
                            mycarFinderFlg = parser.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String name2 = parser.getName();
                        break;
                }
                currentEvent = parser.next();
            }
        }catch (IOException e) {
            // A read or syntax error ends the loop at that point. The error is logged and
            // swallowed, and the values read before it are still stored and returned below.
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetMyCar");
        }catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetMyCar");
        }

        // Appended after any entries already in the list, not in place of them. With an empty list
        // passed in, index 0 is CUSTOMIZE_FLG, 1 is REMOTE_FLG and 2 is MYCARFINDER_FLG. All three
        // are added even when parsing stopped partway, with empty text for the ones not reached.
        list.add(customizeFlg);
        list.add(remoteFlg);
        list.add(mycarFinderFlg);

        Log4z.trace("### MyCarSettingConnector.receiveGetMyCar result: " + code);

        // An empty return means either no reply or no CODE element. Any other value can be
        // compared as text against the six-digit RESULT_ constants above.
        return code;
    }

    /**
     * スマ○キーユーザ確認電文 E8043 処理依頼を行う。
     * @return 　レスポンスのXML文字列
     */
    public String requestGetMyCarRemote(Context context) {
        StringBuilder response = new StringBuilder();

        StringBuffer request = new StringBuffer();
        request.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        request.append("<SPML><COMMON /></SPML>");

        // Same minimal body as the 11001 request, sent under the message id E8043 instead.
        if(httpConnector.requestXml(response, "E8043", request.toString(), context) == 1) {
            return response.toString();
        } else {
            return "";
        }
    }

    /**
     * スマ○キーユーザ確認電文(E8043)の処理結果を受け取る。
     * @param response 処理結果のXML文字列
     * @return　Xmlから解析したレスポンスコード
     */
    public String receiveGetMyCarRemote(String response) {
        String code = "";

        if(response.equals("")) return "";

        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(response));
            int currentEvent = parser.getEventType();
            while (currentEvent != XmlPullParser.END_DOCUMENT) {
                switch (currentEvent){
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        // Only CODE is read. All other elements of the reply are passed over
                        // without being stored.
                        if (name.equals("CODE")) {
                            code = parser.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String name2 = parser.getName();
                        break;
                }
                currentEvent = parser.next();
            }
        }catch (IOException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetMyCarRemote");
        }catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetMyCarRemote");
        }
        Log4z.trace("### MyCarSettingConnector.receiveGetMyCarRemote result: " + code);

        return code;
    }

    /**
     * スマ○キーユーザ確認電文(E8043)の処理結果を受け取り、ECONNECT内のISEVCARをBeanに設定する。
     * @param response 処理結果のXML文字列
     * @param evBean ISEVCARの設定先
     * @return　Xmlから解析したレスポンスコード
     */
    public String receiveGetMyCarRemote(String response, EvCarBean evBean) {
        String result = "";

        if (response.equals("")) return "";

        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(response));
            int currentEvent = parser.getEventType();
            // bHit is true between the start and end tags of ECONNECT. It switches the START_TAG
            // branch from looking for CODE to looking for ISEVCAR.
            boolean bHit = false;
            while (currentEvent != XmlPullParser.END_DOCUMENT) {
                switch(currentEvent) {
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        // Inside ECONNECT a CODE tag is ignored, so only a CODE outside that
                        // element sets the result. An ISEVCAR outside ECONNECT is likewise
                        // skipped.
                        if (bHit) {
                            if (name.equals("ISEVCAR")) {
                                // Written into the bean as soon as it is read, so the bean is
                                // updated even if a later parse error cuts the reply short. When
                                // no ISEVCAR is found, the bean is never called and keeps its
                                // prior value.
                                evBean.setISEVCAR(parser.nextText());
                            }
                        } else {
                            if (name.equals("CODE")) {
                                result = parser.nextText();
                            }

                            if (name.equals("ECONNECT")) {
                                bHit = true;
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String name2 = parser.getName();

                        // Closing ECONNECT switches matching back to CODE for the rest of the
                        // document.
                        if (name2.equals("ECONNECT")) {
                            bHit = false;
                        }
                        break;
                }
                currentEvent = parser.next();
            }
        } catch (IOException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetMyCarRemote");
        } catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetMyCarRemote");
        }
        Log4z.trace("### MyCarSettingConnector.receiveGetMyCarRemote result: " + result);

        return result;
    }

    /**
     * e-Sec- 遠隔操作実行電文(11006)処理依頼を行う。
     * @param context
     * @param strDoorLock ドアロック実行種類（3つ全てnullの場合は&lt;CF&gt;1&lt;/CF&gt;を送信）
     * @param strPowerWindow パワーウィンド実行種類
     * @param strHazardLamp ハザードランプ実行種類
     * @return　レスポンスのXML文字列
     */
    public String requestExecuteMyCarRemoteOperation(Context context, String strDoorLock, String strPowerWindow, String strHazardLamp) {
        String strRequest = "";
        StringBuilder response = new StringBuilder();

        StringBuffer requestXml = new StringBuffer();
        requestXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        requestXml.append("<SPML><COMMON />");

        // Only when all three arguments are null is the operation block replaced by a single CF
        // element with value 1.
        if (strDoorLock == null && strPowerWindow == null && strHazardLamp == null) {
            requestXml.append("<CF>1</CF>");
        } else {
            // Otherwise all three elements are written, always in DL, PW, HZ order.
            requestXml.append("<DL>" + strDoorLock + "</DL>");
            requestXml.append("<PW>" + strPowerWindow + "</PW>");
            requestXml.append("<HZ>" + strHazardLamp + "</HZ>");
        }

        requestXml.append("</SPML>");

        // Same success rule as the other requests: the reply text comes back only when the
        // connector returns 1.
        if(httpConnector.requestXml(response, "11006", requestXml.toString(), context) == 1) {
            strRequest = response.toString();
        } else {
            strRequest = "";
        }

        return strRequest;
    }

    /**
     * e-Sec- 遠隔操作実行電文(11006)の処理結果を受け取ります。
     * @param response XMLを取得する
     * @param strOutDatetime　XMLから受取った実行日時
     * @return　レスポンスのコード
     */
    public String receiveExecuteMyCarRemoteOperation(String response, StringBuilder strOutDatetime) {
        String result = "";
        String strDatetime = "";

        if(response.equals("")) return "";

        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(response));
            int currentEvent = parser.getEventType();
            while (currentEvent != XmlPullParser.END_DOCUMENT) {
                switch (currentEvent){
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        if (name.equals("CODE")) {
                            result = parser.nextText();
                        } else if (name.equals("DATETIME")) {
                            strDatetime = parser.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String name2 = parser.getName();
                        break;
                }
                currentEvent = parser.next();
            }
        }catch (IOException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetMyCarRemoteOperation");
        }catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetMyCarRemoteOperation");
        }
        // Placed after the catch blocks, so the builder receives the value read so far even when
        // parsing failed. It is appended to, not replaced, so a reused builder keeps its earlier
        // text in front.
        strOutDatetime.append(strDatetime);

        Log4z.trace("### MyCarSettingConnector.receiveGetMyCarRemoteOperation result: " + result);

        return result;
    }

    /**
     * e-Sec 遠隔操作要求理由取得電文(11009)処理依頼を行う。
     * @param context
     * @return　レスポンスのXML文字列
     */
    public String requestGetMyCarRemoteExplainText(Context context) {
        StringBuilder response = new StringBuilder();

        StringBuffer request = new StringBuffer();
        request.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        request.append("<SPML><COMMON /></SPML>");

        if(httpConnector.requestXml(response, "11009", request.toString(), context) == 1) {
            return response.toString();
        } else {
            return "";
        }
    }

    /**
     * e-Sec 遠隔操作要求理由取得電文(11009)の処理結果を受け取る。
     * @param response XMLを取得する
     * @param strOutExplaintext　XMLから受取った説明文
     * @return レスポンスのコード
     */
    public String receiveGetMyCarRemoteExplainText(String response, StringBuilder strOutExplaintext) {
        String result = "";
        String strExplainText = "";

        if(response.equals("")) return "";

        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(response));
            int currentEvent = parser.getEventType();
            while (currentEvent != XmlPullParser.END_DOCUMENT) {
                switch (currentEvent){
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        // CODE and DESCRIPTION are read wherever they occur, and the whole text of
                        // DESCRIPTION is kept as one string.
                        if (name.equals("CODE")) {
                            result = parser.nextText();
                        } else if (name.equals("DESCRIPTION")) {
                            strExplainText = parser.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String name2 = parser.getName();
                        break;
                }
                currentEvent = parser.next();
            }
        }catch (IOException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetMyCarRemoteExplainText");
        }catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetMyCarRemoteExplainText");
        }
        // Appended once after the loop, so the last DESCRIPTION wins, and a reply without one
        // appends empty text.
        strOutExplaintext.append(strExplainText);

        Log4z.trace("### MyCarSettingConnector.receiveGetMyCarRemoteExplainText result: " + result);

        return result;
    }

    /**
     * e-Sec 遠隔操作取消情報取得電文(11007)処理依頼を行います。
     * @param context
     * @return　レスポンスのXML文字列
     */
    public String requestGetMyCarRemoteCancel(Context context) {
        StringBuilder response = new StringBuilder();

        StringBuffer request = new StringBuffer();
        request.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        request.append("<SPML><COMMON /></SPML>");

        if(httpConnector.requestXml(response, "11007", request.toString(), context) == 1) {
            return response.toString();
        } else {
            return "";
        }
    }

    /**
     * e-Sec 遠隔操作取消情報取得電文(11007)の処理結果を受け取ります。
     * @param response XMLを取得する
     * @param outList　XMLから受取った遠隔操作種類、最終実行時刻、遠隔操作結果を詰めたList
     * @return レスポンスコード
     */
    public String receiveGetMyCarRemoteCancel(String response, ArrayList<Map<String, String>> outList) {
        String result = "";
        // The date and status are shared by the DL, PW and HZ sections. They are cleared at each
        // section start so values from one section never carry into the next.
        String strOpeDate = "";
        String strResultStatus = "";

        if(response.equals("")) return "";

        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(response));
            int currentEvent = parser.getEventType();
            while (currentEvent != XmlPullParser.END_DOCUMENT) {
                switch (currentEvent){
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        if (name.equals("CODE")) {
                            result = parser.nextText();
                        } else if (name.equals("DL")) {
                            // Opening a section clears the shared date and status. A section that
                            // lacks DATE or STATUS therefore gets empty strings, not the values of
                            // the section before it.
                            strOpeDate = "";
                            strResultStatus = "";
                        } else if (name.equals("PW")) {
                            strOpeDate = "";
                            strResultStatus = "";
                        } else if (name.equals("HZ")) {
                            strOpeDate = "";
                            strResultStatus = "";
                        } else if (name.equals("DATE")) {
                            // DATE and STATUS are taken whatever encloses them. Only values read
                            // inside a section reach the list, because each section start clears
                            // them and only section end tags store them.
                            strOpeDate = parser.nextText();
                        } else if (name.equals("STATUS")) {
                            strResultStatus = parser.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String name2 = parser.getName();
                        // A map is built at each closing section tag, so the list gets one entry
                        // per DL, PW or HZ section, in document order. A reply holding only DL and
                        // HZ yields two maps, door lock first, and nothing for the power window.
                        if (name2.equals("DL")) {
                            Map<String,String> mapDoorLock = new HashMap<String,String>();
                            // KEY_TARGET_NAME holds the section's INFO constant, which tells a
                            // reader of the list which set of date and status keys the map uses.
                            mapDoorLock.put(KEY_TARGET_NAME, KEY_DOORLOCK_INFO);
                            mapDoorLock.put(KEY_DOORLOCK_OPEDATE, strOpeDate);
                            mapDoorLock.put(KEY_DOORLOCK_RESULTSTATUS, strResultStatus);
                            outList.add(mapDoorLock);
                        } else if (name2.equals("PW")) {
                            Map<String,String> mapPowerWindow = new HashMap<String,String>();
                            mapPowerWindow.put(KEY_TARGET_NAME, KEY_POWERWINDOW_INFO);
                            mapPowerWindow.put(KEY_POWERWINDOW_OPEDATE, strOpeDate);
                            mapPowerWindow.put(KEY_POWERWINDOW_RESULTSTATUS, strResultStatus);
                            outList.add(mapPowerWindow);
                        } else if (name2.equals("HZ")) {
                            Map<String,String> mapHazardLamp = new HashMap<String,String>();
                            mapHazardLamp.put(KEY_TARGET_NAME, KEY_HAZARDLAMP_INFO);
                            mapHazardLamp.put(KEY_HAZARDLAMP_OPEDATE, strOpeDate);
                            mapHazardLamp.put(KEY_HAZARDLAMP_RESULTSTATUS, strResultStatus);
                            outList.add(mapHazardLamp);
                        }
                        break;
                }
                currentEvent = parser.next();
            }
        }catch (IOException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetMyCarRemoteCancel");
        }catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetMyCarRemoteCancel");
        }

        Log4z.trace("### MyCarSettingConnector.receiveGetMyCarRemoteCancel result: " + result);

        return result;
    }
    /**
     * e-Sec 遠隔操作取消実行電文(11008)処理依頼を行います。
     * @param strDoorLock ドアロックの取消指定
     * @param strPowerWindow パワーウィンドの取消指定
     * @param strHazardLamp ハザードランプの取消指定
     * @return　レスポンスのXML文字列
     */
    public String requestExecuteMyCarRemoteOperationCancel(Context context, String strDoorLock, String strPowerWindow, String strHazardLamp) {
        StringBuilder response = new StringBuilder();

        StringBuffer request = new StringBuffer();
        request.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        request.append("<SPML><COMMON />");
        request.append("<DL>" + strDoorLock + "</DL>");
        request.append("<PW>" + strPowerWindow + "</PW>");
        request.append("<HZ>" + strHazardLamp + "</HZ>");
        request.append("</SPML>");

        // Unlike the 11006 request, this body always carries all three elements and has no CF
        // form.
        if(httpConnector.requestXml(response, "11008", request.toString(), context) == 1) {
            return response.toString();
        } else {
            return "";
        }
    }

    /**
     * e-Sec 遠隔操作取消実行電文(11008)の処理結果を受け取ります。
     * @param response XMLを取得する
     * @param strOutDatetime　XMLから、受取った実行日時
     * @return　レスポンスコード
     */
    public String receiveExecuteMyCarRemoteOperationCancel(String response, StringBuilder strOutDatetime) {
        String result = "";
        String strDatetime = "";

        if(response.equals("")) return "";

        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(response));
            int currentEvent = parser.getEventType();
            while (currentEvent != XmlPullParser.END_DOCUMENT) {
                switch (currentEvent){
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        if (name.equals("CODE")) {
                            result = parser.nextText();
                        } else if (name.equals("DATETIME")) {
                            // Appended inside the loop as each DATETIME is read, so two DATETIME
                            // elements would be joined end to end. With none, the builder is left
                            // as it was, and text appended before a parse error stays.
                            strDatetime = parser.nextText();
                            strOutDatetime.append(strDatetime);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String name2 = parser.getName();
                        break;
                }
                currentEvent = parser.next();
            }
        }catch (IOException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetMyCarRemoteOperationCancel");
        }catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetMyCarRemoteOperationCancel");
        }

        Log4z.trace("### MyCarSettingConnector.receiveGetMyCarRemoteOperationCancel result: " + result);

        return result;
    }

    /**
     * e-Sec 遠隔操作取消理由取得電文(11010)処理依頼を行う。
     * @param context
     * @return　レスポンスのXML文字列
     */
    public String requestGetMyCarRemoteCancelExplainText(Context context) {
        StringBuilder response = new StringBuilder();

        StringBuffer request = new StringBuffer();
        request.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        request.append("<SPML><COMMON /></SPML>");

        // Same minimal body and success rule as the other requests without parameters.
        if(httpConnector.requestXml(response, "11010", request.toString(), context) == 1) {
            return response.toString();
        } else {
            return "";
        }
    }
    /**
     * e-Sec 遠隔操作取消理由取得電文(11010)の処理結果を受け取る。
     * @param response XMLを受け取る
     * @param strOutExplaintext　XMLから受け取った説明文
     * @return レスポンスのコード
     */
    public String receiveGetMyCarRemoteCancelExplainText(String response, StringBuilder strOutExplaintext) {
        String result = "";
        String strExplainText = "";

        if(response.equals("")) return "";

        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(response));
            int currentEvent = parser.getEventType();
            while (currentEvent != XmlPullParser.END_DOCUMENT) {
                switch (currentEvent){
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        if (name.equals("CODE")) {
                            result = parser.nextText();
                        } else if (name.equals("DESCRIPTION")) {
                            strExplainText = parser.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String name2 = parser.getName();
                        break;
                }
                currentEvent = parser.next();
            }
        }catch (IOException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetMyCarRemoteExplainText");
        }catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetMyCarRemoteExplainText");
        }

        // Same rule as the other description parsers: the last DESCRIPTION is appended once, and
        // an empty string is appended when there is none.
        strOutExplaintext.append(strExplainText);

        Log4z.trace("### MyCarSettingConnector.receiveGetMyCarRemoteExplainText result: " + result);

        return result;
    }

    /**
     * e-Sec マイカーセキュリティ設定情報取得電文(11002)処理依頼を行います。
     * @param context
     * @return　レスポンスのXML文字列
     */
    public String requestGetMyCarGSecurity(Context context) {
        StringBuilder response = new StringBuilder();

        StringBuffer request = new StringBuffer();
        request.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        request.append("<SPML><COMMON /></SPML>");

        // Same minimal body and success rule as the other requests without parameters.
        if(httpConnector.requestXml(response, "11002", request.toString(), context) == 1) {
            return response.toString();
        } else {
            return "";
        }
    }

    /**
     * e-Sec マイカーセキュリティ設定情報取得電文(11002)の処理結果を受け取ります。
     * @param response XMLを受け取る
     * @param aryOutList　XMLから受取った車両状態の情報を詰めたList
     * @return レスポンスコード
     */
    public String receiveGetMyCarGSecurity(String response, ArrayList<FormItem> aryOutList) {
        String result = "";
        String strServiceName = "";
        String strType = "";
        String strValue = "";
        // These four hold the fields of the SERVICE element currently being read. They are cleared
        // at each SERVICE start so that a field missing from one service is empty rather than
        // inherited.
        String strResumeTime = "";

        if(response.equals("")) return "";

        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(response));
            int currentEvent = parser.getEventType();
            while (currentEvent != XmlPullParser.END_DOCUMENT) {
                switch (currentEvent){
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        if (name.equals("CODE")) {
                            // A CODE is matched at any depth, so one inside a SERVICE would also
                            // overwrite the result.
                            result = parser.nextText();
                        } else if (name.equals("SERVICE")) {
                            strServiceName = "";
                            strType = "";
                            strValue = "";
                            strResumeTime = "";
                        } else if (name.equals("NAME")) {
                            strServiceName = parser.nextText();
                        } else if (name.equals("TYPE")) {
                            strType = parser.nextText();
                        } else if (name.equals("VALUE")) {
                            strValue = parser.nextText();
                        } else if (name.equals("RESUME_TIME")) {
                            strResumeTime = parser.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String name2 = parser.getName();
                        if (name2.equals("SERVICE")) {
                            // One FormItem is added per closing SERVICE, in document order. The
                            // NAME text is its second constructor argument and the first is the
                            // literal string id.
                            FormItem fi = new FormItem("id", strServiceName, "");
                            // typecode and typevalue are the keys requestUpdateGSecurity reads, so
                            // items from this parse can be edited and sent back. datetime carries
                            // RESUME_TIME, empty when the service has none.
                            fi.map.put("typecode", strType);
                            fi.map.put("typevalue", strValue);
                            fi.map.put("datetime", strResumeTime);
                            aryOutList.add(fi);
                        }
                        break;
                }
                currentEvent = parser.next();
            }
        }catch (IOException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetMyCarGSecurity");
        }catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetMyCarGSecurity");
        }

        Log4z.trace("### MyCarSettingConnector.receiveGetMyCarGSecurity result: " + result);

        return result;
    }

    /**
     * e-Sec マイカーセキュリティ設定要求理由取得電文(11004)処理依頼を行う。
     * @param context
     * @return　レスポンスのXML文字列
     */
    public String requestGetMyCarGSecurityExplainText(Context context) {
        StringBuilder response = new StringBuilder();

        StringBuffer request = new StringBuffer();
        request.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        request.append("<SPML><COMMON /></SPML>");

        // Same minimal body and success rule as the other requests without parameters.
        if(httpConnector.requestXml(response, "11004", request.toString(), context) == 1) {
            return response.toString();
        } else {
            return "";
        }
    }

    /**
     * e-Sec マイカーセキュリティ設定要求理由取得電文(11004)の処理結果を受け取る。
     * @param response XMLを受け取る
     * @param strOutExplaintext　XMLから受取った説明文
     * @return レスポンスコード
     */
    public String receiveGetMyCarGSecurityExplainText(String response, StringBuilder strOutExplaintext) {
        String result = "";
        String strExplainText = "";

        if(response.equals("")) return "";

        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(response));
            int currentEvent = parser.getEventType();
            while (currentEvent != XmlPullParser.END_DOCUMENT) {
                switch (currentEvent){
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        if (name.equals("CODE")) {
                            result = parser.nextText();
                        } else if (name.equals("DESCRIPTION")) {
                            strExplainText = parser.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String name2 = parser.getName();
                        break;
                }
                currentEvent = parser.next();
            }
        }catch (IOException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetMyCarGSecurityExplainText");
        }catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetMyCarGSecurityExplainText");
        }

        // Appended once after the loop: the last DESCRIPTION wins, and the builder is appended to,
        // not cleared.
        strOutExplaintext.append(strExplainText);

        Log4z.trace("### MyCarSettingConnector.receiveGetMyCarGSecurityExplainText result: " + result);

        return result;
    }

    /**
     * e-Sec マイカーセキュリティ設定情報更新電文(11003)処理依頼を行います。
     *
     * @param context
     * @param aryList 送信する車両状態（typecode、typevalue）を詰めたList
     * @return　レスポンスのXML文字列
     */
    public String requestUpdateGSecurity(Context context, ArrayList<FormItem> aryList) {
        StringBuilder response = new StringBuilder();

        StringBuffer request = new StringBuffer();
        request.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        request.append("<SPML><COMMON />");
        request.append("<LIST>");

        // Each item becomes one SERVICE element holding TYPE, then VALUE. An empty list sends an
        // empty LIST element. The NAME and datetime entries that the receive method stores are not
        // sent.
        for(FormItem item: aryList) {
            request.append("<SERVICE>");
            // The map values are cast to String, so any other type stored under these keys fails
            // with ClassCastException before anything is sent.
            request.append("<TYPE>" + (String) item.map.get("typecode") + "</TYPE>");
            request.append("<VALUE>" + (String) item.map.get("typevalue") + "</VALUE>");
            request.append("</SERVICE>");
        }

        request.append("</LIST></SPML>");

        if(httpConnector.requestXml(response, "11003", request.toString(), context) == 1) {
            return response.toString();
        } else {
            return "";
        }
    }

    /**
     * e-Sec マイカーセキュリティ設定情報更新電文(11003)の処理結果を受け取ります。
     * @param response XMLを受け取る
     * @return レスポンスコード
     */
    public String receiveUpdateGSecurity(String response) {
        String result = "";

        if(response.equals("")) return "";

        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(response));
            int currentEvent = parser.getEventType();
            while (currentEvent != XmlPullParser.END_DOCUMENT) {
                switch (currentEvent){
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        // This reply yields only the result code; no other element is kept.
                        if (name.equals("CODE")) {
                            result = parser.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String name2 = parser.getName();
                        break;
                }
                currentEvent = parser.next();
            }
        }catch (IOException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveUpdateGSecurity");
        }catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveUpdateGSecurity");
        }

        Log4z.trace("### MyCarSettingConnector.receiveUpdateGSecurity result: " + result);

        return result;
    }

    /**
     * e-Sec カーファインダ要求理由取得電文(11020)処理依頼を行う。
     * @param context
     * @return　レスポンスのXML文字列
     */
    public String requestGetCarFinderExplainText(Context context) {
        StringBuilder response = new StringBuilder();

        StringBuffer request = new StringBuffer();
        request.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        request.append("<SPML><COMMON /></SPML>");

        // Same minimal body and success rule as the other requests without parameters.
        if(httpConnector.requestXml(response, "11020", request.toString(), context) == 1) {
            return response.toString();
        } else {
            return "";
        }
    }

    /**
     * e-Sec カーファインダ要求理由取得電文(11020)の処理結果を受け取ります。
     * @param response XMLを受け取る
     * @param strOutExplaintext　受け取った説明文
     * @return レスポンスコード
     */
    public String receiveGetCarFinderExplainText(String response, StringBuilder strOutExplaintext) {
        String result = "";
        String strExplainText = "";

        if(response.equals("")) return "";

        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(response));
            int currentEvent = parser.getEventType();
            while (currentEvent != XmlPullParser.END_DOCUMENT) {
                switch (currentEvent){
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        if (name.equals("CODE")) {
                            result = parser.nextText();
                        } else if (name.equals("DESCRIPTION")) {
                            strExplainText = parser.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String name2 = parser.getName();
                        break;
                }
                currentEvent = parser.next();
            }
        }catch (IOException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetCarFinderExplainText");
        }catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetCarFinderExplainText");
        }

        strOutExplaintext.append(strExplainText);

        Log4z.trace("### MyCarSettingConnector.receiveGetCarFinderExplainText result: " + result);

        return result;
    }

    /**
     * カーファインダ電文(11019)処理依頼を行います。
     * @param strPursuit　駐車位置追尾実行種類（nullの場合は送信しない）
     * @return　レスポンスのXML文字列
     */
    public String requestGetCarFinder(Context context, String strPursuit) {
        StringBuilder response = new StringBuilder();

        StringBuffer request = new StringBuffer();
        request.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        request.append("<SPML><COMMON />");
        // For null the CF element is left out entirely, so the body holds only COMMON.
        if (strPursuit != null) {
            request.append("<CF>" + strPursuit + "</CF>");
        }
        request.append("</SPML>");

        if(httpConnector.requestXml(response, "11019", request.toString(), context) == 1) {
            return response.toString();
        } else {
            return "";
        }
    }

    /**
     * カーファインダ電文(11019)の処理結果を受け取ります。
     * @param response XMLを受け取る
     * @param aryCarFinder　カーファインダ状況の結果についてのList
     * @param aryRemote　遠隔ロック機能状況の結果についてのList
     * @param aryPursuit　駐車位置状況の結果についてのList
     */
    public void receiveGetCarFinder(String response, ArrayList<String> aryCarFinder, ArrayList<String> aryRemote, ArrayList<String> aryPursuit) {
        // result is shared by the three sections. Each section start clears it, a CODE inside the
        // section sets it, and the section's end tag copies it into that section's list.
        String result = "";
        String strDatetime = "";
        String strLat = "";
        String strLon = "";
        String strPursuitFlg = "";
        String strRemoteFlg = "";

        // An empty reply leaves all three lists untouched. There is no return value, so the codes
        // are available only as the first entry of each list group.
        if(response.equals("")) return;

        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(response));
            int currentEvent = parser.getEventType();
            while (currentEvent != XmlPullParser.END_DOCUMENT) {
                switch (currentEvent){
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        if (name.equals("CODE")) {
                            result = parser.nextText();
                        } else if (name.equals("CHECKCARTYPE")) {
                            // Opening CHECKCARTYPE clears the code and REMOTE_FLG, so a section
                            // without them reports empty strings.
                            result = "";
                            strRemoteFlg = "";
                        } else if (name.equals("GETREMOTECONTROLINFO")) {
                            result = "";
                            strDatetime = "";
                            strLat = "";
                            strLon = "";
                        } else if (name.equals("GETPARKINGPOSITION")) {
                            result = "";
                            strPursuitFlg = "";
                        } else if (name.equals("DATETIME")) {
                            strDatetime = parser.nextText();
                            // The pattern is 14 digits with no separators. The formatter and
                            // Calendar.getInstance both use the default locale and time zone.
                            SimpleDateFormat mFormat1 = new SimpleDateFormat("yyyyMMddHHmmss");
                            try {
                                // 取得した日時を8時間前にずらす
                                Date mDate1 = mFormat1.parse(strDatetime);
                                Calendar c = Calendar.getInstance();
                                c.setTime(mDate1);
                                // Calendar arithmetic rolls the day back when needed. For example,
                                // hour 05 of one day becomes hour 21 of the previous day, written
                                // back as 14 digits in the same pattern.
                                c.add(Calendar.HOUR, -8);
                                String strDateTimeAfter = mFormat1.format(c.getTime());
                                // Only a successful parse replaces the text. On ParseException the
                                // raw text stays, whereas receiveGetRemoteControlInfo clears it
                                // instead.
                                strDatetime    = strDateTimeAfter;
                            } catch (ParseException e) {
                                // 変換できない場合は取得した値のまま
                            }
                        } else if (name.equals("LAT")) {
                            strLat = parser.nextText();
                        } else if (name.equals("LON")) {
                            strLon = parser.nextText();
                        } else if (name.equals("REMOTE_FLG")) {
                            strRemoteFlg = parser.nextText();
                        } else if (name.equals("MYCARFINDER_FLG")) {
                            // MYCARFINDER_FLG feeds the parking-position list, not the car-finder
                            // list.
                            strPursuitFlg = parser.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String name2 = parser.getName();
                        // At each section end the code comes first. aryCarFinder gets code and
                        // REMOTE_FLG; aryRemote gets code, the shifted DATETIME, LAT and LON;
                        // aryPursuit gets code and MYCARFINDER_FLG. A section missing from the
                        // reply adds nothing, and a repeated section appends another group.
                        if (name2.equals("CHECKCARTYPE")) {
                            aryCarFinder.add(result);
                            aryCarFinder.add(strRemoteFlg);
                        } else if (name2.equals("GETREMOTECONTROLINFO")) {
                            aryRemote.add(result);
                            aryRemote.add(strDatetime);
                            aryRemote.add(strLat);
                            aryRemote.add(strLon);
                        } else if (name2.equals("GETPARKINGPOSITION")) {
                            aryPursuit.add(result);
                            aryPursuit.add(strPursuitFlg);
                        }
                        break;
                }
                currentEvent = parser.next();
            }
        }catch (IOException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetCarFinder");
        }catch (XmlPullParserException e) {
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetCarFinder");
        }

        // The trace shows only the code of the last section read, because result is overwritten
        // for each section.
        Log4z.trace("### MyCarSettingConnector.receiveGetCarFinder result: " + result);
    }

    /**
     * e-Sec 遠隔ロック状態/位置情報取得電文(11005)の処理結果を受け取ります。
     * @param response XMLデータ
     * @param outBean 解析したコード、日時、緯度、経度の設定先
     */
    public void receiveGetRemoteControlInfo(String response, EmlBean.SPMLBean.GETREMOTECONTROLINFOBean outBean) {
        // The locals are only stepping stones. Each value is pushed into outBean as soon as it is
        // read, and there is no end-tag handling.
        String strResultCode = "";
        String strDatetime = "";
        String strLat = "";
        String strLon = "";

        // An empty reply returns without touching outBean. With no return value, the code is
        // available only through the RESULT bean set below.
        if(response.equals("")) return;

        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(response));
            int currentEvent = parser.getEventType();
            while (currentEvent != XmlPullParser.END_DOCUMENT) {
                switch (currentEvent){
                // 開始タグ
                case XmlPullParser.START_TAG:

                    String name = parser.getName();
                    if (name.equals("CODE")) {
                        strResultCode = parser.nextText();
                        // A new RESULT bean is made for each CODE tag, so a second CODE replaces
                        // the first bean on outBean.
                        EmlBean.SPMLBean.RESULTBean resultBean = new EmlBean.SPMLBean.RESULTBean();
                        resultBean.setCODE(strResultCode);
                        outBean.setRESULT(resultBean);
                    } else if (name.equals("DATETIME")) {
                        strDatetime = parser.nextText();
                        // Same 14-digit pattern and eight-hour shift as receiveGetCarFinder, but
                        // the formatter takes a fixed locale constant rather than the default.
                        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
                        try {
                            Date strDateTimeBefore = format.parse(strDatetime);
                            Calendar c = Calendar.getInstance();
                            c.setTime(strDateTimeBefore);
                            c.add(Calendar.HOUR, -8);
                            String strDateTimeAfterFormat = format.format(c.getTime());
                            strDatetime = strDateTimeAfterFormat;
                            // On success the shifted text is stored. Any exception, parse failure
                            // included, stores an empty string instead, so outBean never holds the
                            // unshifted text.
                            outBean.setDATETIME(strDatetime);
                        } catch (Exception e) {
                            //日付の変換に失敗した場合は出力しない
                            outBean.setDATETIME("");
                        }
                    } else if (name.equals("LAT")) {
                        strLat = parser.nextText();
                        // LAT and LON are stored exactly as read, with no conversion to numbers.
                        outBean.setLAT(strLat);
                    } else if (name.equals("LON")) {
                        strLon = parser.nextText();
                        outBean.setLON(strLon);
                    }
                    break;
                }
                currentEvent = parser.next();
            }
        } catch(IOException | XmlPullParserException e) {
            // Both failure types share one handler. Setters already called keep their values, so
            // outBean may be only partly filled after an error.
            Log4z.fatal(e, "MyCarSettingConnector.receiveGetRemoteControlInfo");
        }
    }

    /**
     * e-Sec 遠隔ロック状態/位置情報取得電文(11005)処理依頼を行います。
     * @param context
     * @return レスポンスのXML文字列、失敗した場合は空文字列
     */
    public String requestGetRemoteControlInfo(Context context) {
        StringBuilder response = new StringBuilder();

        StringBuffer request = new StringBuffer();
        request.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        request.append("<SPML><COMMON /></SPML>");

        // Same minimal body and success rule as the other requests without parameters; a failure
        // yields an empty string, which receiveGetRemoteControlInfo ignores.
        if(httpConnector.requestXml(response, "11005", request.toString(), context) == 1) {
            return response.toString();
        } else {
            return "";
        }
    }
}
