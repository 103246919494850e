/*
 * Builds SPML request bodies for a group of settings operations, sends them through
 * HttpConnector.requestXml, and turns the XML replies into strings, lists and maps for the caller.
 * Each operation is a pair of methods. The request method returns the raw reply text, or an empty
 * string when requestXml does not return 1. The matching receive method walks that text with an
 * XmlPullParser, appends to collections the caller passes in, and returns the text of the CODE
 * element. The receive methods share no state with one another; the only instance field is the
 * connector fetched once in the private constructor of the single eagerly built instance. Several
 * request bodies carry CUSTOMIZE_ID, TIME_STAMP or SET_ITEM elements that use the same tag names
 * the receive methods read.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.Context;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.util.GroupUser;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Gシステムコネクタ クラス
 */
public class GCustomizeConnector
{
    // --------------------------------------------------------------
    // 変数宣言
    // --------------------------------------------------------------
    // ---------- 定数

    /** 結果：正常受付完了 */
	public final static String RESULT_OK = "011000";
    /** 結果：XMLフォーマットエラー（パース) */
	public final static String RESULT_XML_FORMAT_ERROR = "211000";
    /** 結果：入力パラメータエラー（必須無いなど) */
	public final static String RESULT_INPUT_PARAM_ERROR = "211001";
    /** 結果：DB接続エラー、挿入エラーなど */
	public final static String RESULT_DB_ERROR = "211002";
    /** 結果：連携APIエラー */
	public final static String RESULT_API_ERROR = "211003";
    /** 結果：ファイルアクセス異常 */
	public final static String RESULT_FILE_ACCESS_ERROR = "211004";
    /** 結果：データなし */
	public final static String RESULT_DATA_NOT_FOUND = "111018";

    /** ステータス（要求受付どうぞ) */
	public final static String STATUS_NO_RESERVE = "01";

    /** ステータス（設定変更予約済み) */
	public final static String STATUS_SETTING_MODIFY_RESERVE = "11";

    /** ステータス（設定変更実行済み) */
	public final static String STATUS_SETTING_MODIFY_EXECUTE = "21";

    /** ステータス（新値取得予約済み) */
	public final static String STATUS_GET_NEW_VALUE_RESERVE = "12";

    /** ステータス（新値取得実行済み) */
	public final static String STATUS_GET_NEW_VALUE_EXECUTE = "22";

    /** ステータス（状態要求に対するデータなし) */
	public final static String REQUEST_STATUS_NO_DATA = "05";

    /** 要求状態：要求受付 */
	public final static String RESULT_REQUEST_STATUS_REQUEST = "111011";
    /** 要求状態：処理中 */
	public final static String RESULT_REQUEST_STATUS_PROCESSING = "111012";
    /** 要求状態：要求キャンセル */
	public final static String RESULT_REQUEST_STATUS_CANCEL = "111013";
    /** 要求状態：処理完了 */
	public final static String RESULT_REQUEST_STATUS_FINISH_PROCESSING = "111014";
    /** 要求状態：不整合 */
	public final static String RESULT_REQUEST_STATUS_INCORRECT = "111019";

    /** 予約キャンセル状態：キャンセル成功 */
	public final static String RESULT_REQUEST_CANCEL_STATUS_CANCEL = "111016";
    /** 予約キャンセル状態：すでに変更処理中のためキャンセルできません */
	public final static String RESULT_REQUEST_CANCEL_STATUS_PROCESSING = "111015";
    /** 予約キャンセル状態：すでに変更処理完了のためキャンセルできません */
	public final static String RESULT_REQUEST_CANCEL_STATUS_FINISH_PROCESSING = "111017";

    // ----------
    /** リジューム実行可否値：有効 */
	public final static String VAL_ABLED_FLG_ABLED = "1";
    /** リジューム実行可否値：無効 */
	public final static String VAL_ABLED_FLG_UNABLED = "0";

    /** 親子フラグ：親子 */
	public final static String VAL_OYAKO_OYAKO = "1";
    /** 親子フラグ：単独 */
	public final static String VAL_OYAKO_SINGLE = "0";

    /** 項目サービス区分：変更可（項目のみ変更可） */
	public final static String VAL_SERVICE_KBN_SETTING = "1";
    /** 項目サービス区分：表示のみ（項目のみ変更不可） */
	public final static String VAL_SERVICE_KBN_DISPLAY_ONLY = "2";

    // ----------
    /** 現在値設定履歴：設定者 */
	public final static String KEY_SETTER = "setter";
    /** 現在値設定履歴：設定者（値） */
	public final static String KEY_SETTER_VALUE = "setterVal";
    /** 現在値設定履歴：設定日時 */
	public final static String KEY_SET_DATE = "setDate";
    /** 現在値設定履歴：要求内容 */
	public final static String KEY_REQUEST_CONTENTS = "reqContents";
    /** 現在値設定履歴：要求内容（値） */
	public final static String KEY_REQUEST_CONTENTS_VALUE = "reqContentsVal";
    /** 現在値設定履歴：LOD-ID */
	public final static String KEY_LOD_ID = "lodId";
    /** 現在値設定履歴：結果 */
	public final static String KEY_RESULT = "resultDate";
    /** 現在値設定履歴：結果（値） */
	public final static String KEY_RESULT_VALUE = "resultDateVal";
    /** 現在値設定履歴：カスタマイズID */
	public final static String KEY_CUSTOMIZE_ID = "coustomizeId";
    /** 現在値設定履歴：履歴詳細（ノード名) */
	public final static String KEY_SEND_HISTORY_DETAIL = "historyDetail";
    /** 現在値設定履歴：履歴詳細内容（ノード） */
	public final static String KEY_SEND_HISTORY_LIST = "historyList";
    /** 現在値設定履歴：詳細メッセージ */
	public final static String KEY_DETAIL_MESSAGE = "detailMessage";
    /** 現在値設定履歴：詳細ファクター*/
	public final static String KEY_DETAIL_FACTOR = "detailFactor";

    // ----------
    /** 現在値設定履歴詳細：グループID */
	public final static String KEY_GROUP_ID = "groupId";
    /** 現在値設定履歴詳細：グループ名 */
	public final static String KEY_GROUP_NM = "groupNm";
    /** 現在値設定履歴詳細：項目ID */
	public final static String KEY_ITEM_ID = "itemId";
    /** 現在値設定履歴詳細：項目名 */
	public final static String KEY_ITEM_NM = "itemNm";
    /** 現在値設定履歴詳細：セットID */
	public final static String KEY_SET_ID = "setId";
    /** 現在値設定履歴詳細：セット名 */
	public final static String KEY_SET_NM = "setNm";
    /** 現在値設定履歴詳細：変更前セットID */
	public final static String KEY_BEFORE_SET_ID = "beforeSetId";
    /** 現在値設定履歴詳細：変更前セット名 */
	public final static String KEY_BEFORE_SET_NM = "beforeSetNm";

    // ----------
    /** 設定変更申請可：変更済み項目／グループのリジューム実行の可否：親フラグ */
	public final static String KEY_PARENT_ABLED_FLG = "parentAbledFlg";

    // ----------
    /** 設定変更申請可：リジューム実行の可否：子フラグ */
	public final static String KEY_ABLED_FLG = "abledFlg";
    /** 設定変更申請可：親子フラグ */
	public final static String KEY_OYAKO_FLG = "oyakoFlg";
    /** 設定変更申請可：現在値ID */
	public final static String KEY_NOW_VALUE_ID = "nowValueId";
    /** 設定変更申請可：現在値名 */
	public final static String KEY_NOW_VALUE_NAME = "nowValueName";
    /** 設定変更申請可：項目サービス区分 */
	public final static String KEY_SERVICE_KBN = "serviceKubun";
    /** 設定変更申請可：備考 */
	public final static String KEY_NOTE = "note";
    /** 設定変更申請可：項目セットID */
	public final static String KEY_SET_KIND_ID = "setKinId";
    /** 設定変更申請可：項目セット名 */
	public final static String KEY_SET_KIND_NAME = "setKinName";

    // ----------
    /** 設定項目の説明：項目説明 */
	public final static String KEY_EXPLAIN_TEXT = "explainText";

    // ----------
    /** 通信接続クラスのインスタンス */
    private HttpConnector httpConnector = null;

    // --------------------------------------------------------------
    // プロパティ定義
    // --------------------------------------------------------------
    /** クラスのシングルトンインスタンス */
    private static GCustomizeConnector connector = new GCustomizeConnector();

    // --------------------------------------------------------------
    // コンストラクタ定義
    // --------------------------------------------------------------
    /** コンストラクタ */
    private GCustomizeConnector()
    {
        // Runs once, when the static field builds the single instance, so every request method of
        // this class uses this one connector reference; nothing reassigns it afterwards.
        this.httpConnector = HttpConnector.getInstance();
    }

    // --------------------------------------------------------------
    // 関数定義
    // --------------------------------------------------------------
    /* ********************************************************* *
     * 
     *  シングルトン取得
     * 
     * ********************************************************* */
    public static GCustomizeConnector getInstance()
    {
        // Returns the instance created by the static field initializer when the class loads, so
        // the constructor and its HttpConnector lookup do not run again per call.
        return connector;
    }

    /* ********************************************************* *
     * 
     * 現在値設定履歴取得
     * 
     * ********************************************************* */
    // ---------------------------------------- 要求
    /**
     * 現在値設定履歴取得
     * 
     * @return 応答テキスト（失敗時は空文字）
     */
    public String requestGetReqHistory(Context con)
    {
        // Buffer that requestXml is given to fill with the reply body; it is read back only when
        // the call reports success.
        StringBuilder resText = new StringBuilder();

        // Sends the fixed envelope with an empty COMMON element and no parameters; the second
        // argument selects the operation, and the same parameterless envelope is reused by
        // requestGetRequestStatus, requestGetGroupExplainText and requestGetReserveSettingInfo
        // with other operation values.
        int ret = this.httpConnector.requestXml(
                resText,
                "11017",
                 "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /></SPML>",
                con);

        // Only a return value of exactly 1 counts as success; any other value, zero or negative
        // included, falls through to the empty string.
        if (ret == 1)
        {
            // This text is the input that receiveGetReqHistory expects.
            return resText.toString();
        }

        // The empty string is the failure signal; receiveGetReqHistory returns an empty result
        // code at once for it, without touching the history list.
        return "";
    }
    // ---------------------------------------- 応答
    /**
     * 現在値設定履歴取得
     * 
     * @param resXml XML応答データ
     * @param reqHistory 履歴リスト
     * @return 結果コード
     * 
     */
    public String receiveGetReqHistory(String resXml, List<Map<String, String>> reqHistory)
    {
        // Starts empty so that an empty reply yields an empty result code, which differs from any
        // CODE text the reply could carry.
        String ret = "";

        // 初期化
        if (resXml.equals("")) return ret;

        // ドキュメントオブジェクトを取得する
        XmlPullParser xpp = Xml.newPullParser();

        // Holds the text of the last CODE element met anywhere in the document; if parsing stops
        // with an exception, whatever was read before that point is still returned.
        String resultCode = "";

        try
        {
            // The reply string is parsed from memory, so the IOException branch below can only
            // come from the parser itself.
            xpp.setInput(new StringReader(resXml));
            // The parser starts at START_DOCUMENT; the loop below advances with next() until
            // END_DOCUMENT.
            int events = xpp.getEventType();

            // Field values of the HISTORY element being read; they live outside the loop so they
            // survive from each field's start tag to the HISTORY end tag, where they are copied
            // into the row.
            String setter = "";
            String setterVal = "";
            String setDate = "";

            String reqContents = "";
            String reqContentsVal = "";

            String lodId = "";
            String resultDate = "";
            String resultDateVal = "";
            String coustomizeId = "";

            String detailMessage = "";
            String detailFactor = "";

            // Placeholder row; a fresh map replaces it at every HISTORY start tag, so each list
            // entry is its own map object and earlier rows are not overwritten.
            Map<String, String> row = new HashMap<String, String>();

            // HISTORIES 内かどうか
            boolean section = false;
            
            // Each pass handles the current event and then calls next(); fields read with
            // nextText() leave the parser on their own end tag, which next() then steps past, so
            // the switch never sees those end tags.
            while (events != XmlPullParser.END_DOCUMENT)
            {
                switch (events)
                {
                // 開始タグ
                case XmlPullParser.START_TAG:
                    // The same tag variable is reassigned in the END_TAG case below, since a
                    // switch shares one scope across its cases.
                    String tag = xpp.getName();

                    // CODE is tested before the section check, so it is picked up inside or
                    // outside HISTORIES; a later CODE overwrites an earlier one.
                    if (tag.equals("CODE"))
                    {
                        // resultCode
                        resultCode = xpp.nextText();
                    }
                    else if (tag.equals("HISTORIES"))
                    {
                        // Field tags are read only between the HISTORIES start and end tags; the
                        // same names elsewhere in the reply are ignored.
                        section = true;
                    }
                    else if (section)
                    {
                        // 履歴リスト
                        if (tag.equals("HISTORY"))
                        {
                            // リストに入れる場合、改めてすべての値を取得・設定する
                            row = new HashMap<String, String>();

                            // Every field is reset so that a HISTORY lacking, for example,
                            // SET_DATE stores an empty string rather than the previous entry's
                            // value.
                            setter = "";
                            setterVal = "";
                            setDate = "";

                            reqContents = "";
                            reqContentsVal = "";

                            lodId = "";
                            resultDate = "";
                            resultDateVal = "";
                            coustomizeId = "";

                            detailMessage = "";
                            detailFactor = "";
                        }
                        else if (tag.equals("SETTER"))
                        {
                            // setter
                            setter = xpp.nextText();
                        }
                        else if (tag.equals("SETTER_VALUE"))
                        {
                            // setterVal
                            setterVal = xpp.nextText();
                        }
                        else if (tag.equals("SET_DATE"))
                        {
                            // setDate
                            setDate = xpp.nextText();
                        }
                        else if (tag.equals("REQUEST_CONTENTS"))
                        {
                            // reqContents
                            reqContents = xpp.nextText();
                        }
                        else if (tag.equals("REQUEST_CONTENTS_VALUE"))
                        {
                            // reqContentsVal
                            reqContentsVal = xpp.nextText();
                        }
                        else if (tag.equals("LOD_ID"))
                        {
                            // lodId
                            lodId = xpp.nextText();
                        }
                        else if (tag.equals("RESULT"))
                        {
                            // resultDate
                            resultDate = xpp.nextText();
                        }
                        else if (tag.equals("RESULT_VALUE"))
                        {
                            // resultDateVal
                            resultDateVal = xpp.nextText();
                        }
                        else if (tag.equals("CUSTOMIZE_ID"))
                        {
                            // coustomizeId
                            coustomizeId = xpp.nextText();
                        }
                        else if (tag.equals("DETAIL_MESSAGE"))
                        {
                            // detailMessage
                            detailMessage = xpp.nextText();
                        }
                        else if (tag.equals("DETAIL_FACTOR"))
                        {
                            // detailFactor
                            detailFactor = xpp.nextText();
                        }
                    }
                    // Without this break the START_TAG case would fall into the END_TAG handling
                    // for the same event.
                    break;
                    // 終了タグ
                case XmlPullParser.END_TAG:
                    // END_TAG handling does not look at section, so a HISTORY end tag adds a row
                    // with the values read last even outside HISTORIES.
                    tag = xpp.getName();

                    if (tag.equals("HISTORY"))
                    {
                        // Keys are the KEY_ constants of this class, so callers read rows with the
                        // same constants; all eleven keys are always present, holding empty
                        // strings for absent elements, and RESULT and RESULT_VALUE land under
                        // KEY_RESULT and KEY_RESULT_VALUE.
                        row.put(KEY_SETTER, setter);
                        row.put(KEY_SETTER_VALUE, setterVal);
                        row.put(KEY_SET_DATE, setDate);

                        row.put(KEY_REQUEST_CONTENTS, reqContents);
                        row.put(KEY_REQUEST_CONTENTS_VALUE, reqContentsVal);

                        row.put(KEY_LOD_ID, lodId);
                        row.put(KEY_RESULT, resultDate);
                        row.put(KEY_RESULT_VALUE, resultDateVal);
                        row.put(KEY_CUSTOMIZE_ID, coustomizeId);

                        row.put(KEY_DETAIL_MESSAGE, detailMessage);
                        row.put(KEY_DETAIL_FACTOR, detailFactor);

                        // リストに追加
                        reqHistory.add(row);
                    }
                    else if (tag.equals("HISTORIES"))
                    {
                        // Closing HISTORIES stops field reading; a second HISTORIES block later in
                        // the reply would switch it back on.
                        section = false;
                    }
                    break;
                }

                // Exceptions from here or from nextText() jump to the catch blocks, leaving
                // reqHistory with the rows already added.
                events = xpp.next();
            }
        }
        catch (IOException e)
        {
            // Failures are passed to Log4z.fatal and not rethrown, so the caller still receives
            // resultCode and any rows collected before the failure.
            Log4z.fatal(e, "GCustomizeConnector.receiveGetReqHistory");
        }
        catch (XmlPullParserException e)
        {
            Log4z.fatal(e, "GCustomizeConnector.receiveGetReqHistory");
        }

        // resultCode
        ret = resultCode;

        // Traces the code returned, which is empty both for an empty reply and for a reply without
        // CODE.
        Log4z.trace("### GCustomizeConnector.receiveGetReqHistory result: " + ret);

        // Example: a reply with CODE 011000 and two HISTORY elements returns 011000 and appends
        // two maps; reqHistory is only appended to, so a reused list keeps its older rows.
        return ret;
    }

    /* ********************************************************* *
     * 
     * 現在値設定履歴詳細取得
     * 
     * ********************************************************* */
    // ---------------------------------------- 要求
    /**
     * 現在値設定履歴詳細取得
     * 
     * @param coustomizeId カスタマイズID
     * @return 応答テキスト（失敗時は空文字）
     */
    public String requestGetReqHistoryDetail(Context con, String coustomizeId)
    {
        // Collects the reply body for the success case only.
        StringBuilder resText = new StringBuilder();

        // Body is the common envelope plus one CUSTOMIZE_ID element; the id is concatenated as
        // given, so a null id is written as the text null.
        StringBuffer reqText = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
        reqText.append("<CUSTOMIZE_ID>" + coustomizeId + "</CUSTOMIZE_ID>");
        reqText.append("</SPML>");

        // Same success rule as the other request methods: the reply text comes back only when
        // requestXml returns 1.
        int ret = this.httpConnector.requestXml(resText, "11018", reqText.toString(), con);

        if (ret == 1)
        {
            return resText.toString();
        }

        // An empty string makes receiveGetReqHistoryDetail return at once with an empty code.
        return "";
    }
    // ---------------------------------------- 応答
    /**
     * 現在値設定履歴詳細取得
     * 
     * @param resXml XML応答データ
     * @param reqHistoryDetail 履歴詳細リスト
     * @return 結果コード
     * 
     */
    public String receiveGetReqHistoryDetail(String resXml, List<Map<String, String>> reqHistoryDetail)
    {
        // Empty result for an empty reply, before any parser is created.
        String ret = "";

        // 初期化
        if (resXml.equals("")) return ret;

        // ドキュメントオブジェクトを取得する
        XmlPullParser xpp = Xml.newPullParser();

        // Last CODE text seen, kept even if parsing later fails.
        String resultCode = "";

        try
        {
            // Parses the reply string directly from memory.
            xpp.setInput(new StringReader(resXml));
            // Parser begins at START_DOCUMENT and is moved forward at the bottom of the loop.
            int events = xpp.getEventType();

            // Fields of the current ITEM_FOR_FLAT_TABLE element; there is no section flag here, so
            // these tag names are read wherever they appear in the reply.
            String groupId = "";
            String groupNm = "";
            String itemId = "";
            String itemNm = "";
            String setId = "";
            String setNm = "";
            String beforeSetId = "";
            String beforeSetNm = "";

            // Placeholder row; each ITEM_FOR_FLAT_TABLE start tag replaces it, so every appended
            // row is a separate map.
            Map<String, String> row = new HashMap<String, String>();
            
            while (events != XmlPullParser.END_DOCUMENT)
            {
                // Only start and end tags are acted on; text and other events just advance the
                // parser.
                switch (events)
                {
                // 開始タグ
                case XmlPullParser.START_TAG:
                    // Tag name of the current start tag, reused by the END_TAG case.
                    String tag = xpp.getName();

                    // A CODE anywhere in the reply sets the result; the last one wins.
                    if (tag.equals("CODE"))
                    {
                        // 結果コード
                        resultCode = xpp.nextText();
                    }
                    else if (tag.equals("ITEM_FOR_FLAT_TABLE"))
                    {
                        // リストに入れる場合、改めてすべての値を取得・設定する
                        row = new HashMap<String, String>();

                        // Resetting all eight fields keeps a value from one row out of the next
                        // when a row lacks that element.
                        groupId = "";
                        groupNm = "";
                        itemId = "";
                        itemNm = "";
                        setId = "";
                        setNm = "";
                        beforeSetId = "";
                        beforeSetNm = "";
                    }
                    else if (tag.equals("GROUP_ID"))
                    {
                        // groupId
                        groupId = xpp.nextText();
                    }
                    else if (tag.equals("GROUP_NM"))
                    {
                        // groupNm
                        groupNm = xpp.nextText();
                    }
                    else if (tag.equals("ITEM_ID"))
                    {
                        // itemId
                        itemId = xpp.nextText();
                    }
                    else if (tag.equals("ITEM_NM"))
                    {
                        // itemNm
                        itemNm = xpp.nextText();
                    }
                    else if (tag.equals("SET_ID"))
                    {
                        // setId
                        setId = xpp.nextText();
                    }
                    else if (tag.equals("SET_NM"))
                    {
                        // setNm
                        setNm = xpp.nextText();
                    }
                    else if (tag.equals("BEFORE_SET_ID"))
                    {
                        // beforeSetId
                        beforeSetId = xpp.nextText();
                    }
                    else if (tag.equals("BEFORE_SET_NM"))
                    {
                        // beforeSetNm
                        beforeSetNm = xpp.nextText();
                    }
                    // Ends start-tag handling so the END_TAG branch is not run for this event.
                    break;
                    // 終了タグ
                case XmlPullParser.END_TAG:
                    // Name of the closing element; only ITEM_FOR_FLAT_TABLE triggers work.
                    tag = xpp.getName();

                    // A row is stored only when its enclosing element closes, after all its fields
                    // have been read.
                    if (tag.equals("ITEM_FOR_FLAT_TABLE"))
                    {
                        // These literal keys equal the values of KEY_GROUP_ID through
                        // KEY_BEFORE_SET_NM, so callers can read the rows with those constants;
                        // every row carries all eight keys.
                        row.put("groupId", groupId);
                        row.put("groupNm", groupNm);
                        row.put("itemId", itemId);
                        row.put("itemNm", itemNm);
                        row.put("setId", setId);
                        row.put("setNm", setNm);
                        row.put("beforeSetId", beforeSetId);
                        row.put("beforeSetNm", beforeSetNm);

                        // リストに追加
                        reqHistoryDetail.add(row);
                    }
                    // Other end tags need no handling.
                    break;
                }

                // Moves to the next event; parser errors here go to the catch blocks below.
                events = xpp.next();
            }
        }
        catch (IOException e)
        {
            // Failures are logged and swallowed, so the caller still gets the rows and code read
            // so far.
            Log4z.fatal(e, "GCustomizeConnector.receiveGetReqHistory");
        }
        catch (XmlPullParserException e)
        {
            Log4z.fatal(e, "GCustomizeConnector.receiveGetReqHistory");
        }

        // resultCode
        ret = resultCode;

        // Traces the code returned to the caller.
        Log4z.trace("### GCustomizeConnector.receiveGetReqHistory result: " + ret);

        // Example: CODE 011000 with three ITEM_FOR_FLAT_TABLE elements returns 011000 and appends
        // three rows to reqHistoryDetail.
        return ret;
    }

    /* ********************************************************* *
     * 
     * 要求状態取得
     * 
     * ********************************************************* */
    // ---------------------------------------- 要求
    /**
     * 要求状態取得
     * 
     * @return 応答テキスト（失敗時は空文字）
     */
    public String requestGetRequestStatus(Context con)
    {
        // Reply buffer filled by requestXml.
        StringBuilder resText = new StringBuilder();

        // Parameterless envelope; only the operation value differs from the history request.
        int ret = this.httpConnector.requestXml(resText, "11011", "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /></SPML>", con);

        // Reply text is used only on a return value of exactly 1.
        if (ret == 1)
        {
            return resText.toString();
        }

        // Empty string marks failure for receiveGetRequestStatus.
        return "";
    }
    // ---------------------------------------- 応答
    /**
     * 要求状態取得
     * 
     * @param resXml XML応答データ
     * @param state 状態、要求状態、要求状態（文字列）、カスタマイズID
     * @return 結果コード
     * 
     */
    public String receiveGetRequestStatus(String resXml, ArrayList<String> state)
    {
        // Empty result for an empty reply; state is left untouched in that case.
        String ret = "";

        // 初期化
        if (resXml.equals("")) return ret;

        // ドキュメントオブジェクトを取得する
        XmlPullParser xpp = Xml.newPullParser();

        // Last CODE text seen.
        String resultCode = "";

        try
        {
            // Reply parsed from an in-memory string.
            xpp.setInput(new StringReader(resXml));
            // Parser begins at START_DOCUMENT.
            int events = xpp.getEventType();

            // Nothing resets these, so if a tag repeats in the reply the last occurrence wins;
            // absent tags stay empty.
            String status = "";
            String reqStatus = "";
            String reqStatusValue = "";

            String coustomizeId = "";

            // Walks the whole document; values are gathered at start tags only.
            while (events != XmlPullParser.END_DOCUMENT)
            {
                switch (events)
                {
                // 開始タグ
                case XmlPullParser.START_TAG:
                    // Name of the current start tag.
                    String tag = xpp.getName();

                    // CODE sets the result code; a later CODE overwrites it.
                    if (tag.equals("CODE"))
                    {
                        // 結果コード
                        resultCode = xpp.nextText();
                    }
                    else if (tag.equals("STATUS"))
                    {
                        // 状態
                        status = xpp.nextText();
                    }
                    else if (tag.equals("REQUEST_STATE"))
                    {
                        // 要求状態
                        reqStatus = xpp.nextText();
                    }
                    else if (tag.equals("REQUEST_STATE_STRING"))
                    {
                        // 要求状態（文字列）
                        reqStatusValue = xpp.nextText();
                    }
                    else if (tag.equals("CUSTOMIZE_ID"))
                    {
                        // カスタマイズID
                        coustomizeId = xpp.nextText();
                    }
                    // Ends start-tag handling for this event.
                    break;
                    // 終了タグ
                case XmlPullParser.END_TAG:
                    // End tags need no work because nothing is collected per element.
                    break;
                }

                // Advances to the next event; errors go to the catch blocks.
                events = xpp.next();
            }

            // The four values go in fixed order, index 0 STATUS, 1 REQUEST_STATE, 2
            // REQUEST_STATE_STRING, 3 CUSTOMIZE_ID, each empty when absent; these adds sit inside
            // the try, so after a parse exception state gains nothing and a caller reading by
            // index needs to check the size first.
            state.add(status);
            state.add(reqStatus);
            state.add(reqStatusValue);
            state.add(coustomizeId);
        }
        catch (IOException e)
        {
            // Logged and swallowed; the result code read before the failure is still returned.
            Log4z.fatal(e, "GCustomizeConnector.receiveGetRequestStatus");
        }
        catch (XmlPullParserException e)
        {
            Log4z.fatal(e, "GCustomizeConnector.receiveGetRequestStatus");
        }

        // 結果コード
        ret = resultCode;

        // Traces the returned code.
        Log4z.trace("### GCustomizeConnector.receiveGetRequestStatus result: " + ret);

        // Example: a reply with STATUS 11 and REQUEST_STATE 111012 but no other fields leaves
        // state as 11, 111012, empty, empty.
        return ret;
    }

    /* ********************************************************* *
     * 
     * 要求状態：現在値設定状態取得要求 
     * 
     * ********************************************************* */
    // ---------------------------------------- 要求
    /**
     * 要求状態：現在値設定状態取得要求 
     * 
     * @param coustomizeId カスタマイズID
     * @return 応答テキスト（失敗時は空文字）
     */
    public String requestGetPresentSettingInfo(Context con, String coustomizeId)
    {
        // Reply buffer for the success case.
        StringBuilder resText = new StringBuilder();

        // Envelope plus one CUSTOMIZE_ID element, concatenated as given.
        StringBuffer reqText = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
        reqText.append("<CUSTOMIZE_ID>" + coustomizeId + "</CUSTOMIZE_ID>");
        reqText.append("</SPML>");

        // Sends the request; the operation value selects the current-settings query.
        int ret = this.httpConnector.requestXml(resText, "11012", reqText.toString(), con);

        // Only a return value of 1 yields the reply text.
        if (ret == 1)
        {
            return resText.toString();
        }

        // Empty string tells receiveGetPresentSettingInfo to return an empty code at once.
        return "";
    }
    // ---------------------------------------- 応答
    /**
     * 要求状態：状態取得要求
     * 
     * @param resXml XML応答データ
     * @param times タイムスタンプ、取得日時
     * @return 結果コード
     * 
     */
    public String receiveGetPresentSettingInfo(String resXml, ArrayList<String> times,
            ArrayList<Map<String, String>> groupList,
            Map<String, ArrayList<Map<String, String>>> parentItemMap,
            Map<String, ArrayList<Map<String, String>>> itemMap,
            Map<String, ArrayList<Map<String, String>>> settingItemMap,
            ArrayList<Map<String, String>> setItemList)
    {
        // Empty result for an empty reply; none of the output collections are touched then.
        String ret = "";

        // 初期化
        if (resXml.equals("")) return ret;

        // ドキュメントオブジェクトを取得する
        XmlPullParser xpp = Xml.newPullParser();

        // resultCode, timeStamp and getDate live outside the try so they can be returned and
        // appended to times after the parser finishes or fails.
        String resultCode = "";
        String timeStamp = "";
        String getDate = "";

        try
        {
            // Reply parsed from an in-memory string.
            xpp.setInput(new StringReader(resXml));
            // Parser begins at START_DOCUMENT.
            int events = xpp.getEventType();

            // Working values of the element being read; a GROUP start resets most of them, a
            // SET_ITEM start resets itemId, setId and groupId, and setKinId and setKinName are
            // never reset, so they carry over until overwritten.
            String groupId = "";
            String groupNm = "";
            String oyakoFlg = "";
            String abledFlg = "";
            String parentAbledFlg = "";
            String itemId = "";
            String itemNm = "";
            String nowValueId = "";
            String nowValueName = "";

            String serviceKubun = "";
            String note = "";

            String setKinId = "";
            String setKinName = "";

            String setId = "";

            // Current output maps; each is replaced by a fresh map at the start tag that opens its
            // element, so maps already stored in lists are not changed afterwards.
            Map<String, String> group = new HashMap<String, String>();
            Map<String, String> parentItem = new HashMap<String, String>();
            Map<String, String> item = new HashMap<String, String>();
            Map<String, String> settingItem = new HashMap<String, String>();
            Map<String, String> setItem = new HashMap<String, String>();

            // 親項目リストはグループごとに作り直さない
            ArrayList<Map<String, String>> parentItemMapInGroup = new ArrayList<Map<String, String>>();
            // Item and set-kind lists are replaced at every GROUP start, whereas
            // parentItemMapInGroup is created once, so every groupId in parentItemMap points at
            // this one list holding the parent items of all groups.
            ArrayList<Map<String, String>> itemMapInGroup = new ArrayList<Map<String, String>>();
            ArrayList<Map<String, String>> settingItemMapInGroup = new ArrayList<Map<String, String>>();

            // inParent and inChild record whether the most recent container was PARENT or
            // CHILD/SINGLE; at each ITEM end tag they decide which list the item goes to, and each
            // GROUP start clears them.
            int inParent = 0;
            int inChild = 0;

            while (events != XmlPullParser.END_DOCUMENT)
            {
                // Cleared for every event so the END_TAG case never sees a name left from an
                // earlier event.
                String tag = "";
                switch (events)
                {
                // 開始タグ
                case XmlPullParser.START_TAG:
                    // Name of the current start tag.
                    tag = xpp.getName();

                    // CODE sets the result code; the last one wins.
                    if (tag.equals("CODE"))
                    {
                        // 結果コード
                        resultCode = xpp.nextText();
                    }
                    else if (tag.equals("TIME_STAMP"))
                    {
                        // タイムスタンプ
                        timeStamp = xpp.nextText();
                    }
                    else if (tag.equals("GET_DATE"))
                    {
                        // 取得日時
                        getDate = xpp.nextText();
                    }
                    else if (tag.equals("GROUP"))
                    {
                        // リストに入れる場合、改めてすべての値を取得・設定する
                        group = new HashMap<String, String>();
                        // A new group starts with fresh maps and lists, so nothing collected for
                        // the previous group is changed after it was stored in groupList and the
                        // maps.
                        parentItem = new HashMap<String, String>();
                        item = new HashMap<String, String>();

                        itemMapInGroup = new ArrayList<Map<String, String>>();
                        settingItemMapInGroup = new ArrayList<Map<String, String>>();

                        // With both flags at 0, an ITEM placed directly under GROUP is treated as
                        // a child or single item at its end tag.
                        inParent = 0;
                        inChild = 0;

                        groupId = "";
                        groupNm = "";

                        oyakoFlg = "";
                        abledFlg = "";
                        parentAbledFlg = "";

                        itemId = "";
                        itemNm = "";
                        nowValueId = "";
                        nowValueName = "";

                        serviceKubun = "";
                        note = "";
                    }
                    else if (tag.equals("PARENT"))
                    {
                        // 親の項目
                        parentItem = new HashMap<String, String>();

                        // After PARENT, items go to the parent list until a CHILD or SINGLE tag
                        // switches the flags.
                        inParent = 1;
                        inChild = 0;
                    }
                    else if (tag.equals("CHILD") || tag.equals("SINGLE"))
                    {
                        // 子の項目
                        item = new HashMap<String, String>();

                        // CHILD and SINGLE take the same path, so single items end up in the same
                        // per-group list as child items.
                        inParent = 0;
                        inChild = 1;
                    }
                    else if (tag.equals("ITEM"))
                    {
                        // ITEM starts both maps afresh but does not clear itemId, itemNm or the
                        // value fields, so an ITEM missing one of them inherits the value from the
                        // previous ITEM.
                        parentItem = new HashMap<String, String>();
                        item = new HashMap<String, String>();
                    }
                    else if (tag.equals("SET_KIND"))
                    {
                        // Each SET_KIND becomes its own entry in the group's setting list.
                        settingItem = new HashMap<String, String>();
                    }
                    else if (tag.equals("SET_ITEM"))
                    {
                        // Fresh entry for the set item about to be read.
                        setItem = new HashMap<String, String>();

                        // groupId is cleared as well, so the groupId stored for a set item is the
                        // one read inside that SET_ITEM, and the groupId in scope afterwards is
                        // that value.
                        itemId = "";
                        setId = "";
                        groupId = "";
                    }
                    else if (tag.equals("GROUP_ID"))
                    {
                        // groupId
                        groupId = xpp.nextText();
                    }
                    else if (tag.equals("GROUP_NM"))
                    {
                        // groupNm
                        groupNm = xpp.nextText();
                    }
                    else if (tag.equals("OYAKO_FLG"))
                    {
                        // 親子フラグ
                        oyakoFlg = xpp.nextText();
                    }
                    else if (tag.equals("ABLED"))
                    {
                        // リジューム実行の可否（親／単独項目）
                        abledFlg = xpp.nextText();
                    }
                    else if (tag.equals("ITEM_ID"))
                    {
                        // 項目ID
                        itemId = xpp.nextText();
                    }
                    else if (tag.equals("ITEM_NM"))
                    {
                        // 項目名
                        itemNm = xpp.nextText();
                    }
                    else if (tag.equals("NOW_VALUE_ID"))
                    {
                        // 現在値ID
                        nowValueId = xpp.nextText();
                    }
                    else if (tag.equals("NOW_VALUE_NM"))
                    {
                        // 現在値名
                        nowValueName = xpp.nextText();
                    }
                    else if (tag.equals("PARENT_ABLED"))
                    {
                        // リジューム実行の可否（子項目）
                        parentAbledFlg = xpp.nextText();
                    }
                    else if (tag.equals("SERVICE_KBN"))
                    {
                        // 項目サービス区分
                        serviceKubun = xpp.nextText();
                    }
                    else if (tag.equals("NOTE"))
                    {
                        // 備考
                        note = xpp.nextText();
                    }
                    else if (tag.equals("SET_KIND_ID"))
                    {
                        // 項目セットID
                        setKinId = xpp.nextText();
                    }
                    else if (tag.equals("SET_KIND_NM"))
                    {
                        // 項目セット名
                        setKinName = xpp.nextText();
                    }
                    else if (tag.equals("SET_ID"))
                    {
                        // セットID
                        setId = xpp.nextText();
                    }
                    // Ends start-tag handling for this event.
                    break;
                    // 終了タグ
                case XmlPullParser.END_TAG:
                    // Name of the closing element.
                    tag = xpp.getName();

                    if (tag.equals("ITEM"))
                    {
                        // Items go to the child/single list unless the last container was PARENT;
                        // example: GROUP, PARENT, ITEM, CHILD, ITEM gives one parent entry and one
                        // child entry.
                        if (inParent == 0 || inChild != 0)
                        {
                            // Child and single entries carry oyakoFlg, abledFlg, serviceKubun and
                            // note, whose keys equal KEY_OYAKO_FLG, KEY_ABLED_FLG, KEY_SERVICE_KBN
                            // and KEY_NOTE; parent entries carry parentAbledFlg instead.
                            item.put("oyakoFlg", oyakoFlg);
                            item.put("abledFlg", abledFlg);

                            item.put("itemId", itemId);
                            item.put("itemNm", itemNm);
                            item.put("nowValueId", nowValueId);
                            item.put("nowValueName", nowValueName);

                            item.put("serviceKubun", serviceKubun);
                            item.put("note", note);

                            // リストに追加
                            itemMapInGroup.add(item);
                        }
                        else
                        {
                            // Parent entries hold only id, name, current value and parentAbledFlg,
                            // under keys equal to the matching KEY_ constants.
                            parentItem.put("itemId", itemId);
                            parentItem.put("itemNm", itemNm);

                            parentItem.put("nowValueId", nowValueId);
                            parentItem.put("nowValueName", nowValueName);
                            parentItem.put("parentAbledFlg", parentAbledFlg);

                            // リストに追加
                            parentItemMapInGroup.add(parentItem);
                        }
                    }
                    else if (tag.equals("SET_KIND"))
                    {
                        // itemId is the most recently read ITEM_ID; setKinId and setKinName keep
                        // their last values, since nothing resets them.
                        settingItem.put("itemId", itemId);
                        settingItem.put("setKinId", setKinId);
                        settingItem.put("setKinName", setKinName);

                        // リストに追加
                        settingItemMapInGroup.add(settingItem);
                    }
                    else if (tag.equals("GROUP"))
                    {
                        // リストに入れる
                        group.put("groupId", groupId);
                        // Group row with id and name only; its items are kept in the three maps
                        // below.
                        group.put("groupNm", groupNm);

                        // リストに追加
                        groupList.add(group);

                        // The three maps are keyed by the groupId current at the GROUP end tag; a
                        // repeated groupId replaces the earlier map entries while groupList keeps
                        // both group rows.
                        parentItemMap.put(groupId, parentItemMapInGroup);
                        itemMap.put(groupId, itemMapInGroup);
                        settingItemMap.put(groupId, settingItemMapInGroup);
                    }
                    else if (tag.equals("SET_ITEM"))
                    {
                        // Each entry holds groupId, itemId and setId, the same three keys
                        // requestUpdatePresentSetting reads from its items list.
                        setItem.put("groupId", groupId);
                        setItem.put("itemId", itemId);
                        setItem.put("setId", setId);

                        setItemList.add(setItem);
                    }
                    // Other end tags need no handling.
                    break;
                }

                // Advances to the next event; errors go to the catch blocks.
                events = xpp.next();
            }
        }
        catch (IOException e)
        {
            // Logged and swallowed; collections keep what was added before the failure.
            Log4z.fatal(e, "GCustomizeConnector.receiveGetPresentSettingInfo");
        }
        catch (XmlPullParserException e)
        {
            Log4z.fatal(e, "GCustomizeConnector.receiveGetPresentSettingInfo");
        }

        // resultCode
        ret = resultCode;
        // times always gains two entries, TIME_STAMP then GET_DATE, even after a parse exception,
        // because these adds follow the try; only an empty resXml returns before them.
        times.add(timeStamp);
        times.add(getDate);

        // Traces the returned code.
        Log4z.trace("### GCustomizeConnector.receiveGetPresentSettingInfo result: " + ret);

        // Example: a reply with one GROUP holding a PARENT item and a CHILD item adds one group
        // row, one entry to the shared parent list and one child entry under that groupId.
        return ret;
    }

    /* ********************************************************* *
     * 
     * 要求状態：設定値更新要求
     * 
     * ********************************************************* */
    /**
     * 設定変更登録
     * 
     * @param customizeId カスタマイズID
     * @param timeStamp タイムスタンプ
     * @param items 設定項目リスト
     * @return 応答テキスト（失敗時は空文字）
     */
    public String requestUpdatePresentSetting(Context con, String customizeId, String timeStamp, ArrayList<Map<String, String>> items)
    {
        // Reply buffer for the success case.
        StringBuilder resText = new StringBuilder();

        // Body order is CUSTOMIZE_ID, TIME_STAMP, then ITEMS with one SET_ITEM per map in list
        // order.
        StringBuffer reqText = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");

        // Both values are concatenated as given; a null becomes the text null.
        reqText.append("<CUSTOMIZE_ID>" + customizeId + "</CUSTOMIZE_ID>");
        reqText.append("<TIME_STAMP>" + timeStamp + "</TIME_STAMP>");

        // Opens the item container; it is written even when the list is empty.
        reqText.append("<ITEMS>");

        // ITEM
        for (Map<String, String> item : items)
        {
            // Example: one map with groupId G1, itemId I2 and setId S3 yields one SET_ITEM holding
            // GROUP_ID G1, ITEM_ID I2 and SET_ID S3.
            reqText.append("<SET_ITEM>");

            // Each map needs the keys groupId, itemId and setId; a missing key gives null from get
            // and the text null in the body, and other keys in the map are not sent.
            reqText.append("<GROUP_ID>" + item.get("groupId") + "</GROUP_ID>");
            reqText.append("<ITEM_ID>" + item.get("itemId") + "</ITEM_ID>");
            reqText.append("<SET_ID>" + item.get("setId") + "</SET_ID>");

            // Closes the set item before the next map is written.
            reqText.append("</SET_ITEM>");
        }

        // An empty list sends an ITEMS element with no children.
        reqText.append("</ITEMS>");

        // Closes the root; the body is now complete.
        reqText.append("</SPML>");

        // Sends the update; the operation value selects the settings update.
        int ret = this.httpConnector.requestXml(resText, "11013", reqText.toString(), con);

        // Reply text is returned only when requestXml returns 1.
        if (ret == 1)
        {
            return resText.toString();
        }

        // Empty string makes receiveUpdatePresentSetting return an empty code.
        return "";
    }
    // ---------------------------------------- 応答
    /**
     * 設定変更登録
     * 
     * @param resXml XML応答データ
     * @return 結果コード
     */
    public String receiveUpdatePresentSetting(String resXml)
    {
        // Empty result for an empty reply.
        String ret = "";

        // 初期化
        if (resXml.equals("")) return ret;

        // ドキュメントオブジェクトを取得する
        XmlPullParser xpp = Xml.newPullParser();

        // Last CODE text seen, kept if parsing later fails.
        String resultCode = "";

        try
        {
            // Reply parsed from an in-memory string.
            xpp.setInput(new StringReader(resXml));
            // Parser begins at START_DOCUMENT.
            int events = xpp.getEventType();

            // Scans the whole reply; only CODE matters.
            while (events != XmlPullParser.END_DOCUMENT)
            {

                switch (events)
                {
                // 開始タグ
                case XmlPullParser.START_TAG:
                    // Name of the current start tag.
                    String tag = xpp.getName();

                    // The last CODE in the reply decides the result.
                    if (tag.equals("CODE"))
                    {
                        // 結果コード
                        resultCode = xpp.nextText();
                    }
                    // Ends start-tag handling for this event.
                    break;
                    // 終了タグ
                case XmlPullParser.END_TAG:
                    // End tags carry nothing to collect; the name is read and discarded.
                    xpp.getName();
                    break;
                }

                // Advances to the next event; errors go to the catch blocks.
                events = xpp.next();
            }
        }
        catch (IOException e)
        {
            // Logged and swallowed; any CODE read before the failure is still returned.
            Log4z.fatal(e, "GCustomizeConnector.receiveUpdatePresentSetting");
        }
        catch (XmlPullParserException e)
        {
            Log4z.fatal(e, "GCustomizeConnector.receiveUpdatePresentSetting");
        }

        // resultCode
        ret = resultCode;

        // Traces the result code, the only value this reply yields.
        Log4z.trace("### GCustomizeConnector.receiveUpdateGSecurity result: " + ret);

        // Returns the CODE text, or an empty string when no CODE was read.
        return ret;
    }

    /* ********************************************************* *
     * 
     * 要求状態：設定説明取得要求
     * 
     * ********************************************************* */
    /**
     * 設定項目の説明
     * 
     * @return 応答テキスト（失敗時は空文字）
     */
    public String requestGetGroupExplainText(Context con)
    {
        // Reply buffer for the success case.
        StringBuilder resText = new StringBuilder();

        // Parameterless envelope; the reply serves both receiveGetGroupExplainText overloads.
        int ret = this.httpConnector.requestXml(resText, "11016", "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /></SPML>", con);

        // Reply text is used only on a return value of exactly 1.
        if (ret == 1)
        {
            return resText.toString();
        }

        // Empty string makes either receive overload return at once.
        return "";
    }

    /* ********************************************************* *
     * 
     * 設定項目の説明
     * 
     * ********************************************************* */
    /**
     * 設定項目の説明
     * 
     * @param resXml XML応答データ
     * @param groundId 対象グループID
     * @param group グループID、グループ名
     * @param items 設定項目リスト
     * @return 結果コード
     */
    public String receiveGetGroupExplainText(
            String resXml, String groundId,
            ArrayList<String> group,
            ArrayList<Map<String, String>> items)
    {
        // Empty result for an empty reply; group and items stay untouched.
        String ret = "";

        // 初期化
        if (resXml.equals("")) return ret;

        // ドキュメントオブジェクトを取得する
        XmlPullParser xpp = Xml.newPullParser();

        // Last CODE text seen.
        String resultCode = "";

        try
        {
            // Reply parsed from an in-memory string.
            xpp.setInput(new StringReader(resXml));
            // Parser begins at START_DOCUMENT.
            int events = xpp.getEventType();

            // groupVal holds the last GROUP_ID read and is not reset at GROUP or ITEM, so the
            // filters at the end tags compare groundId with whichever group id came most recently
            // before them.
            String groupVal = "";
            String groupNm = "";

            // Item name and explanation are not reset per ITEM, so an ITEM missing one of them
            // reuses the previous item's value.
            String itemNm = "";
            String itemText = "";

            // A new map is made at each ITEM start tag.
            Map<String, String> item = null;

            while (events != XmlPullParser.END_DOCUMENT)
            {
                switch (events)
                {
                // 開始タグ
                case XmlPullParser.START_TAG:
                    // Name of the current start tag.
                    String tag = xpp.getName();

                    // The last CODE in the reply decides the result.
                    if (tag.equals("CODE"))
                    {
                        // 結果コード
                        resultCode = xpp.nextText();
                    }
                    else if (tag.equals("ITEM"))
                    {
                        // 項目ごと
                        item = new HashMap<String, String>();
                    }
                    else if (tag.equals("GROUP_ID"))
                    {
                        // グループID
                        groupVal = xpp.nextText();
                    }
                    else if (tag.equals("GROUP_NM"))
                    {
                        // グループ名
                        groupNm = xpp.nextText();
                    }
                    else if (tag.equals("ITEM_NM"))
                    {
                        // 項目名
                        itemNm = xpp.nextText();
                    }
                    else if (tag.equals("EXPLANATION"))
                    {
                        // 項目説明
                        itemText = xpp.nextText();
                        // Turns each two-character backslash-n sequence in the text into a real
                        // line break; for example the text a, backslash, n, b becomes two lines, a
                        // and b.
                        itemText = itemText.replace("\\n", "\n");
                    }
                    // Ends start-tag handling for this event.
                    break;
                    // 終了タグ
                case XmlPullParser.END_TAG:
                    // Name of the closing element.
                    tag = xpp.getName();

                    if (tag.equals("ITEM"))
                    {
                        // Keeps the item only when the current group id equals groundId; items of
                        // other groups are built and dropped, and stored keys equal KEY_ITEM_NM
                        // and KEY_EXPLAIN_TEXT.
                        if (groupVal.equals(groundId) == true)
                        {
                            // アイテム
                            item.put("itemNm", itemNm);
                            item.put("explainText", itemText);
                            // リストに追加
                            items.add(item);
                        }
                    }
                    else if (tag.equals("GROUP"))
                    {
                        // On a matching GROUP end tag the id and name are appended as a pair, so
                        // group holds id then name for one match and grows by two for each further
                        // match.
                        if (groupVal.equals(groundId) == true)
                        {
                            // グループ
                            group.add(groupVal);
                            // グループ名
                            group.add(groupNm);
                        }
                    }
                    // Other end tags need no handling.
                    break;
                }

                // Advances to the next event; errors go to the catch blocks.
                events = xpp.next();
            }
        }
        catch (IOException e)
        {
            // Logged and swallowed; items matched before the failure stay in the list.
            Log4z.fatal(e, "GCustomizeConnector.receiveGetGroupExplainText");
        }
        catch (XmlPullParserException e)
        {
            Log4z.fatal(e, "GCustomizeConnector.receiveGetGroupExplainText");
        }

        // resultCode
        ret = resultCode;

        // Traces the returned code.
        Log4z.trace("### GCustomizeConnector.receiveGetGroupExplainText result: " + ret);

        // Example: a reply with groups A and B, where groundId is B and B has two items, leaves
        // group as B and its name and items with two maps.
        return ret;
    }

    /* ********************************************************* *
     * 
     * 設定項目の説明
     * 
     * ********************************************************* */
    /**
     * 設定項目の説明
     * 
     * @param resXml XML応答データ
     * @param funcExplainMap グループ名ごとの説明リスト（先頭はグループ名）
     * @return 結果コード
     */
    public String receiveGetGroupExplainText(String resXml, String groundId,
    		Map<String, List<GroupUser>> funcExplainMap)
    {
        // Empty result for an empty reply; the map is left untouched.
        String ret = "";

        // 初期化
        if (resXml.equals("")) return ret;

        // ドキュメントオブジェクトを取得する
        XmlPullParser xpp = Xml.newPullParser();

        // Last CODE text seen.
        String resultCode = "";

        try
        {
            // Reply parsed from an in-memory string.
            xpp.setInput(new StringReader(resXml));
            // Parser begins at START_DOCUMENT.
            int events = xpp.getEventType();

            // Last GROUP_NM read; it becomes the map key when the group closes.
            String groupNm = "";

            // users is created at each GROUP start and receives the GROUP_NM and ITEM entries that
            // follow, so those elements are read inside a GROUP.
            List<GroupUser> users = null;
            GroupUser user = null;

            while (events != XmlPullParser.END_DOCUMENT)
            {
                // Cleared for every event so the END_TAG case uses only the current name.
                String tag = "";
                switch (events)
                {
                // 開始タグ
                case XmlPullParser.START_TAG:
                    // Name of the current start tag.
                    tag = xpp.getName();

                    // The last CODE in the reply decides the result.
                    if (tag.equals("CODE"))
                    {
                        // 結果コード
                        resultCode = xpp.nextText();
                    }
                    else if (tag.equals("GROUP"))
                    {
                    	// Fresh list per group, so lists already placed in funcExplainMap are not
                    	// extended by later groups.
                    	users = new ArrayList<GroupUser>();
                    }
                    else if (tag.equals("GROUP_NM"))
                    {
                        // グループ名
                        groupNm = xpp.nextText();
                        // The first entry of each group's list is a GroupUser carrying only the
                        // group name in T_CONTENT; the item entries follow it.
                        GroupUser groupUser = new GroupUser();
                        
                        groupUser.setT_CONTENT(groupNm);
                        users.add(groupUser);
                    }
                    else if (tag.equals("ITEM"))
                    {
                        // アイテム
                    	user = new GroupUser();
                    }
                    else if (tag.equals("ITEM_NM"))
                    {
                        // 項目名
                    	user.setSUB_TITLE(xpp.nextText());
                    }
                    else if (tag.equals("EXPLANATION"))
                    {
                        // 項目説明
                    	user.setS_CONTENT(xpp.nextText().replace("\\n", "\n"));
                    }
                    // Ends start-tag handling for this event.
                    break;
                    // 終了タグ
                case XmlPullParser.END_TAG:
                    // Name of the closing element.
                    tag = xpp.getName();

                    if (tag.equals("ITEM"))
                    {
                    	// A GroupUser is appended at each ITEM end tag, holding SUB_TITLE from
                    	// ITEM_NM and S_CONTENT from EXPLANATION, with the same backslash-n
                    	// conversion as the other overload.
                    	users.add(user);
                    }
                    else if (tag.equals("GROUP"))
                    {
                    	// Keyed by group name, and every group in the reply is stored; a repeated
                    	// name replaces the earlier list. Example: one group named A with two
                    	// items maps A to a three-element list.
                    	funcExplainMap.put(groupNm, users);
                    }
                    // Other end tags need no handling.
                    break;
                }

                // Advances to the next event; errors go to the catch blocks.
                events = xpp.next();
            }
        }
        catch (IOException e)
        {
            // Logged and swallowed; groups already put into the map remain.
            Log4z.fatal(e, "GCustomizeConnector.receiveGetGroupExplainText");
        }
        catch (XmlPullParserException e)
        {
            Log4z.fatal(e, "GCustomizeConnector.receiveGetGroupExplainText");
        }

        // resultCode
        ret = resultCode;

        // Traces the returned code.
        Log4z.trace("### GCustomizeConnector.receiveGetGroupExplainText result: " + ret);

        // Returns the CODE text, or empty when none was read.
        return ret;
    }

    /* ********************************************************* *
     * 
     * 要求状態：予約設定取得要求
     * 
     * ********************************************************* */
    /**
     * 予約設定取得
     * 
     * @return 応答テキスト（失敗時は空文字）
     */
    public String requestGetReserveSettingInfo(Context con)
    {
        // Reply buffer for the success case.
        StringBuilder resText = new StringBuilder();

        // Parameterless envelope; the operation value selects the reserved-settings query.
        int ret = this.httpConnector.requestXml(resText, "11014", "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /></SPML>", con);

        // Reply text is used only on a return value of exactly 1.
        if (ret == 1)
        {
            return resText.toString();
        }

        // Empty string makes receiveGetReserveSettingInfo return at once, adding nothing to
        // reqXml.
        return "";
    }
    // ---------------------------------------- 応答
    /**
     * 予約設定取得
     * 
     * @param resXml XML応答データ
     * @param reqXml カスタマイズID：0、タイムスタンプ：1、設定者：2、設定者名：3、設定日：4
     * @param reqInfo 設定項目リスト
     * @return 結果コード
     */
    public String receiveGetReserveSettingInfo(String resXml, ArrayList<String> reqXml, ArrayList<Map<String, String>> reqInfo)
    {
        // Empty result for an empty reply; neither output list is touched.
        String ret = "";

        // 初期化
        if (resXml.equals("")) return ret;

        // ドキュメントオブジェクトを取得する
        XmlPullParser xpp = Xml.newPullParser();

        // Last CODE text seen.
        String resultCode = "";
        // カスタマイズID：0、タイムスタンプ：1、設定者：2、設定者名：3、設定日：4
        String settingId = "";
        // These reply-level values live outside the try so they can be appended to reqXml after
        // parsing, even when parsing fails; a repeated tag keeps its last value.
        String timeStamp = "";
        String setter = "";
        String setName = "";
        String date = "";

        try
        {
            // Reply parsed from an in-memory string.
            xpp.setInput(new StringReader(resXml));
            // Parser begins at START_DOCUMENT.
            int events = xpp.getEventType();

            // Fields of the current ITEM_FOR_FLAT_TABLE row, reset at each of its start tags.
            String groundId = "";
            String groundNm = "";

            String itemId = "";
            String itemNm = "";

            String currentId = "";
            String currentNm = "";
            String setId = "";
            String setNm = "";

            // Placeholder row, replaced at each ITEM_FOR_FLAT_TABLE start so every appended row is
            // a separate map.
            Map<String, String> item = new HashMap<String, String>();

            while (events != XmlPullParser.END_DOCUMENT)
            {
                String tag = "";
                // Only start and end tags are acted on.
                switch (events)
                {
                // 開始タグ
                case XmlPullParser.START_TAG:
                    // Name of the current start tag.
                    tag = xpp.getName();

                    // The last CODE in the reply decides the result.
                    if (tag.equals("CODE"))
                    {
                        // 結果コード
                        resultCode = xpp.nextText();
                    }
                    else if (tag.equals("CUSTOMIZE_ID"))
                    {
                        // カスタマイズID
                        settingId = xpp.nextText();
                    }
                    else if (tag.equals("TIME_STAMP"))
                    {
                        // タイムスタンプ
                        timeStamp = xpp.nextText();
                    }
                    else if (tag.equals("SETTER"))
                    {
                        // 設定者
                        setter = xpp.nextText();
                    }
                    else if (tag.equals("SETTER_STRING"))
                    {
                        // 設定者名
                        setName = xpp.nextText();
                    }
                    else if (tag.equals("SET_DATE"))
                    {
                        // 設定日
                        date = xpp.nextText();
                    }
                    else if (tag.equals("ITEM_FOR_FLAT_TABLE"))
                    {
                        // item
                        item = new HashMap<String, String>();
                        // Resetting all eight fields keeps values from one row out of the next.
                        groundId = "";
                        groundNm = "";
                        itemId = "";
                        itemNm = "";

                        currentId = "";
                        currentNm = "";

                        setId = "";
                        setNm = "";
                    }
                    else if (tag.equals("GROUP_ID"))
                    {
                        // グループID
                        groundId = xpp.nextText();
                    }
                    else if (tag.equals("GROUP_NM"))
                    {
                        // グループ名
                        groundNm = xpp.nextText();
                    }
                    else if (tag.equals("ITEM_ID"))
                    {
                        // 項目ID
                        itemId = xpp.nextText();
                    }
                    else if (tag.equals("ITEM_NM"))
                    {
                        // 項目名
                        itemNm = xpp.nextText();
                    }
                    else if (tag.equals("NOW_VALUE_ID"))
                    {
                        // 現在値名ID
                        currentId = xpp.nextText();
                    }
                    else if (tag.equals("NOW_VALUE_NM"))
                    {
                        // 現在値名
                        currentNm = xpp.nextText();
                    }
                    else if (tag.equals("SET_ID"))
                    {
                        // セットID
                        setId = xpp.nextText();
                    }
                    else if (tag.equals("SET_NM"))
                    {
                        // セット名
                        setNm = xpp.nextText();
                    }
                    // Ends start-tag handling for this event.
                    break;
                    // 終了タグ
                case XmlPullParser.END_TAG:
                    // Name of the closing element.
                    tag = xpp.getName();

                    // A row is stored only when ITEM_FOR_FLAT_TABLE closes, after its fields have
                    // been read.
                    if (tag.equals("ITEM_FOR_FLAT_TABLE"))
                    {
                        // アイテム
                        item.put("groupId", groundId);
                        // Keys match those of receiveGetPresentSettingInfo for ids, names and
                        // current values, and groupId, itemId and setId match what
                        // requestUpdatePresentSetting reads; every row carries all eight keys.
                        item.put("groupNm", groundNm);
                        item.put("itemId", itemId);
                        item.put("itemNm", itemNm);
                        item.put("nowValueId", currentId);
                        item.put("nowValueName", currentNm);
                        item.put("setId", setId);
                        item.put("setNm", setNm);

                        // リストに追加
                        reqInfo.add(item);
                    }
                    // Other end tags need no handling.
                    break;
                }

                // Advances to the next event; errors go to the catch blocks.
                events = xpp.next();
            }
        }
        catch (IOException e)
        {
            // Failures are logged and swallowed, so control reaches the adds below; reqXml always
            // gains five entries in the order customize id, time stamp, setter, setter name, set
            // date, and only an empty resXml returns before them.
            Log4z.fatal(e, "GCustomizeConnector.receiveGetReserveSettingInfo");
        }
        catch (XmlPullParserException e)
        {
            Log4z.fatal(e, "GCustomizeConnector.receiveGetReserveSettingInfo");
        }

        // 設定ID
        reqXml.add(settingId);
        // タイムスタンプ
        reqXml.add(timeStamp);
        // 設定者
        reqXml.add(setter);
        // 設定者名
        reqXml.add(setName);
        // 設定日
        reqXml.add(date);

        // resultCode
        ret = resultCode;

        // Traces the returned code.
        Log4z.trace("### GCustomizeConnector.receiveGetReserveSettingInfo result: " + ret);

        // Example: a reply with CODE 011000, CUSTOMIZE_ID C1 and two rows appends C1 at the first
        // new index of reqXml and two maps to reqInfo.
        return ret;
    }

    /* ********************************************************* *
     * 
     * 要求状態：予約キャンセル要求
     * 
     * ********************************************************* */
    /**
     * 予約キャンセル要求
     * 
     * 
     * @param customizeId 履歴の設定ID
     * @param timeStamp タイムスタンプ
     * @return 応答テキスト（失敗時は空文字）
     */
    public String requestExecuteReserveCancel(Context con, String customizeId, String timeStamp)
    {
        // Reply buffer for the success case.
        StringBuilder resText = new StringBuilder();

        // Body carries CUSTOMIZE_ID and TIME_STAMP, the same tag names that
        // receiveGetReserveSettingInfo reads into the first two entries it appends to its first
        // output list.
        StringBuffer reqText = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />");
        reqText.append("<CUSTOMIZE_ID>" + customizeId + "</CUSTOMIZE_ID>");
        reqText.append("<TIME_STAMP>" + timeStamp + "</TIME_STAMP>");
        reqText.append("</SPML>");

        // Sends the cancel; the operation value selects the reservation cancel.
        int ret = this.httpConnector.requestXml(resText, "11015", reqText.toString(), con);

        // Reply text is used only on a return value of exactly 1.
        if (ret == 1)
        {
            return resText.toString();
        }

        // Empty string makes receiveExecuteReserveCancel return an empty code.
        return "";
    }
    // ---------------------------------------- 応答
    /**
     * 予約キャンセル要求
     * 
     * @param resXml XML応答データ
     * @return 結果コード
     */
    public String receiveExecuteReserveCancel(String resXml)
    {
        // Empty result for an empty reply.
        String ret = "";

        // 初期化
        if (resXml.equals("")) return ret;

        // ドキュメントオブジェクトを取得する
        XmlPullParser xpp = Xml.newPullParser();

        // Last CODE text seen, kept if parsing later fails.
        String resultCode = "";

        try
        {
            // Reply parsed from an in-memory string.
            xpp.setInput(new StringReader(resXml));
            // Parser begins at START_DOCUMENT.
            int events = xpp.getEventType();

            // Scans the whole reply; only CODE matters.
            while (events != XmlPullParser.END_DOCUMENT)
            {

                switch (events)
                {
                // 開始タグ
                case XmlPullParser.START_TAG:
                    // Name of the current start tag.
                    String tag = xpp.getName();

                    // The last CODE in the reply decides the result.
                    if (tag.equals("CODE"))
                    {
                        // 結果コード
                        resultCode = xpp.nextText();
                    }
                    // Ends start-tag handling for this event.
                    break;
                    // 終了タグ
                case XmlPullParser.END_TAG:
                    // End tags carry nothing to collect; the name is read and discarded.
                    xpp.getName();
                    break;
                }

                // Advances to the next event; errors go to the catch blocks.
                events = xpp.next();
            }
        }
        catch (IOException e)
        {
            // Logged and swallowed; any CODE read before the failure is still returned.
            Log4z.fatal(e, "GCustomizeConnector.receiveExecuteReserveCancel");
        }
        catch (XmlPullParserException e)
        {
            Log4z.fatal(e, "GCustomizeConnector.receiveExecuteReserveCancel");
        }

        // resultCode
        ret = resultCode;

        // Traces the returned code.
        Log4z.trace("### GCustomizeConnector.receiveExecuteReserveCancel result: " + ret);

        // Returns the raw CODE text; the RESULT_REQUEST_CANCEL_STATUS_ constants of this class
        // hold values of the same six-character form.
        return ret;
    }

}
