package cn.co.alridor.smartGLINKSHIJI.form;

import java.io.Serializable;
import java.util.HashMap;

/**
 * アイテム表示用データフォーム
 * 
 */
public class FormItem implements Serializable {

    /**
     * Changing this value makes previously serialized FormItem instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -965829272047521705L;

    /* テキストアイテム */
    public final static int ITEM_LABEL = 1;
    /* アクションアイテム */
    public final static int ITEM_LINK = 2;
    /* 詳細付きアクションアイテム */
    public final static int ITEM_LINK_DETAIL = 3;
    /* チェックボックス付き選択肢アイテム */
    public final static int ITEM_CHECKBOX = 6;
    /* サブタイトル */
    public final static int ITEM_SUBTITLE = 12;
    /* テキストアイテム(右寄せ) */
    public final static int ITEM_RIGHT_ALIGN_LABEL = 17;
    /* アクションアイテム(右寄せ) */
    public final static int ITEM_RIGHT_ALIGN_LINK = 16;
    /* サブタイトル（中項目） */
    public final static int ITEM_LABEL_MEDIUM = 15;
    /* ラジオボタン付き選択肢アイテム */
    public final static int ITEM_RADIO = 14;
    /* フッターアイテム */

    public final static int ITEM_FOOTER = 13;
    /* サブタイトル（特殊） */
    public final static int ITEM_LABEL_HEADER = 10;

    /* K-Mailアイコンタイプ一覧画面アイテム（名前付きテキストアイテム） */
    public final static int ITEM_DMAIL_LIST_LABEL = 18;
    /* K-Mailアイコンタイプ テキストアイテム（受信日時付きテキストアイテム） */
    public final static int ITEM_DMAIL_RECEIVE_EDIT_LABEL = 19;
    /* K-Mailアイコンタイプ テキストアイテム（送信日時付きテキストアイテム） */

    public final static int ITEM_DMAIL_SEND_EDIT_LABEL = 20;
    /* K-Mailアイコンタイプ一覧画面（続きを読む）アイテム */
    public final static int ITEM_DMAIL_MORE_READ = 21;
    /* アクションテキストアイテム(利用日時) */
    public final static int ITEM_TIME_RESULT_LABEL = 22;

    /* マイカー情報 ガス残量設定 */
    public final static int ITEM_MYCAR_INFO_FUGAGE = 23;

    /* マイカー情報 運転状況モニター */
    public final static int ITEM_MYCAR_INFO_DRIVING_MONITOR = 24;
    /* マイカー情報 車両情報表示 */
    public final static int ITEM_MYCAR_INFO_REMOTE_CHECK = 25;
    /* マイカー情報 点検表示 */
    public final static int ITEM_MYCAR_INFO_HEALTH_CHECK_WARNING = 26;
    /* チェックボックス付き選択肢アイテム(右値ラベル付き) */
    public final static int ITEM_CHECK_VALUE_LABEL = 27;

    /* タイプマスク */
    public final static int ITEM_TYPE_MASK = 4095;
    /* インデントマスク */
    public final static int ITEM_INDENT_MASK = 4096;
    /* カーファインダー専用テキストアイテム */
    public final static int ITEM_RIGHT_ALIGN_LABEL_CARFINDER = 28;
    /* マイカー情報用 警告通知専用テキストアイテム */
    public final static int ITEM_MYCAR_INFO_WARNING_NOTICE = 29;
    /* リモートサービス用メールTOP */
    public final static int ITEM_REMOTE_MAIL_LABEL = 30;
    /* リモートサービス用メールデリートTOP */
    public final static int ITEM_REMOTE_MAIL_DEL_LABEL = 31;
    /* 車両一覧アイテム */
    public final static int ITEM_VEHICLE_RADIO = 32;
    /* マイカー情報 点検場所地図アイコン */
    public final static int ITEM_MYCAR_INFO_INSURANCE_POINT = 33;

    /**
     * Type ids are not in numeric order, so check for an unused value before adding one. If a type
     * is combined with ITEM_INDENT_MASK (4096), it must stay below 4096 to be recoverable through
     * ITEM_TYPE_MASK (4095); for example 34 | 4096 = 4130, and 4130 & 4095 = 34.
     */
    public final static int ITEM_OPS_RECEIVES = 34;

    public final static int ITEM_G_MEMORY = 35;
    
    public final static int ITEM_RADIO_GBOOK = 36;
    
    //リアルタイム渋滞
    public final static int ITEM_TRAFFIC_LIST = 40;

    /*マイカー情報アイテム用*/
    private String myCarInfoType = "";
    private String myCarInfoTypeName = "";
    private String myCarInfoData = "";
    private String myCarInfoUnit = "";
    /**
     * Stays 0 for items built by constructors that take no dispSeq.
     */
    private int myCarInfoDispSeq = 0;
    private String myCarInfoSecurity = "";

    /* 遠隔操作ボタンの表示/非表示（ランプアイテム専用） */
    private boolean isShowRemoteOperateBtn = false;

    /*警告通報用アイテム*/
    private String myCarInfoAdvice = "";
    private String myCarInfoDate = "";
    private String myCarInfoIconId = "";
    private String myCarInfoDecisionResult = "";
    private String myCarInfoKbnId = "";

    /* 発効日: アイテムバリュー２（アイコンアイテム） */
    private String date = "";

    /* アイテムタイプ */
    private int type = 0;

    /* IDマップキー */
    private String id = "";

    /* アイテムアイコン */
    private int icon = 0;

    /* アイテムバリュー */
    private String value = "";

    /* アイテムエクストラ */
    private String extra = "";

    /* アクションタイプ or アクション画面ステータス */
    private String action = "";

    /* 選択可能フラグ */
    private boolean selectable = false;

    /* 編集可能フラグ */
    private boolean editable = true;

    /* アイテム表示する／しない */
    public int visible = 0;

    /* データを設定するためのMap */
    public HashMap<String, Object> map = new HashMap<String, Object>(14);

    /* チェック済みのフラグ */
    private boolean checked = false;

    /* ラジオのON−OFF状態保持 */
    public final static String RADIO_CHECK_ON = "radioCheckOn";
    public final static String RADIO_CHECK_OFF = "radioCheckOff";
    /**
     * Stays "" until setRadioOn is called, so it is then neither RADIO_CHECK_ON nor
     * RADIO_CHECK_OFF.
     */
    private String radioCheck = "";
    

    //リアルタイム渋滞
    private String myTrafficName = "";
    private String myTrafficStartTime = "";
    private String myTrafficStopTime = "";
    /**
     * Set only by the traffic constructor or its setter; other constructors leave it 0.
     */
    private int myTrafficType = 0;

    /**
     * コンストラクタ
     * 
     * @param type リストの声のタイプ
     * @param id リストアイテムのID
     * @param value 対応するvalue
     */
    public FormItem(int type, String id, String value) {
        // The item is never selectable here, and editable keeps its default of true.
        this.type = type;
        this.id = id;
        this.value = value;
    }

    /**
     * 
     * @param type リストの声のタイプ
     * @param id リストアイテムのID
     * @param value 対応するvalue
     * @param action　クリックした時に、表す画面
     */
    public FormItem(int type, String id, String value, String action) {
        this.type = type;
        this.id = id;
        this.value = value;
        this.action = action;
        // Unlike the other action constructors, a non-empty action does not make this item
        // selectable.
        this.selectable = false;
    }

    /**
     * リアルタイム渋滞用コンストラクタ
     * @param type リストタイプ
     * @param name エリア名称
     * @param startTime 開始時間
     * @param stopTime 終了時間
     * @param selected 復路OR往復選択
     */
    public FormItem(int type,String name,String startTime,String stopTime,int selected) {
        // id and value stay "", so traffic items are read only through the myTraffic getters.
        this.type = type;
        this.myTrafficName=name;
        this.myTrafficStartTime=startTime;
        this.myTrafficStopTime=stopTime;
        this.myTrafficType = selected;
    }
    /**
     * マイカー情報用リストアイテムのコンストラクタ
     * 
     * @param dispSeq
     * @param type
     * @param name
     * @param value
     * @param unit
     */
    public FormItem(int dispSeq, String type, String name, String value, String unit) {
        // The String type parameter goes into myCarInfoType; the int item type stays 0, which
        // matches no ITEM_ constant.
        myCarInfoDispSeq = dispSeq;
        myCarInfoType = type;
        myCarInfoTypeName = name;
        myCarInfoData = value;
        myCarInfoUnit = unit;
    }

    /**
     * コンストラクタ
     * 
     * @param typ リストの声のタイプ
     * @param date 発行日
     * @param id リストアイテムのID
     * @param value 対応するvalue
     * @param icon 対応の画面start アイコン
     * @param action　クリックした時に、表す画面
     */
    public FormItem(int typ, String date, String id, String value, String extra, String action, int icon) {
        // date is stored in the date field, which getDate returns, not in myCarInfoDate.
        type = typ;
        this.date = date;
        this.id = id;
        this.value = value;
        this.extra = extra;
        this.action = action;
        this.icon = icon;
        // An item is selectable only when action is non-null and non-empty. A null action is still
        // stored, so getAction can return null.
        if ((action != null) && (action.length() > 0)) {
            this.selectable = true;
        }
    }

    /**
     * コンストラクタ
     * 
     * @param id リストアイテムのID
     * @param value 対応するvalue
     * @param extra　リストアイテムのID対応するExtra
     * @param icon labelにICON
     */
    public FormItem(String id, String value, String extra, String action, int icon) {
        // The type is always ITEM_LINK regardless of the arguments.
        type = ITEM_LINK;
        this.id = id;
        this.value = value;
        this.extra = extra;
        this.action = action;
        this.icon = icon;
        if ((action != null) && (action.length() > 0)) {
            this.selectable = true;
        }
    }

    /**
     * 選択可能なリストアイテムのコンストラクタ
     * 
     * @param dispSeq
     * @param security
     * @param name
     * @param value
     * @param type
     * @param isOperate
     */
    public FormItem(int dispSeq, String security, String name, String value, String type, boolean isOperate) {
        // Item type stays 0, and myCarInfoUnit keeps "".
        myCarInfoDispSeq = dispSeq;
        myCarInfoSecurity = security;
        myCarInfoType = type;
        myCarInfoTypeName = name;
        myCarInfoData = value;
        isShowRemoteOperateBtn=isOperate;
    }

    /**
     * 中項目タイトル付きリストアイテムのコンストラクタ
     * 
     * @param name
     * @param advice
     * @param date
     * @param iconId
     */
    public FormItem(String name, String advice, String date, String iconId) {
        // Item type stays 0; date here fills myCarInfoDate, not the date field.
        myCarInfoTypeName = name;
        myCarInfoAdvice = advice;
        myCarInfoDate = date;
        myCarInfoIconId = iconId;
    }

    /**
     * 選択可能なリストアイテムのコンストラクタ
     * 
     * @param id
     * @param value
     * @param action
     */
    public FormItem(String id, String value, String action) {
        type = ITEM_LINK;
        this.id = id;
        this.value = value;
        this.action = action;
        if ((action != null) && (action.length() > 0)) {
            this.selectable = true;
        }
    }

    /**
     * アクションのみ指定したリンクアイテムのコンストラクタ
     * 
     * @param action　クリックした時に、表す画面
     */
    public FormItem(String action) {
        type = ITEM_LINK;
        // Every item built this way shares the id "IDDUMMY", so the id cannot tell them apart.
        id = "IDDUMMY";
        value = "";
        this.action = action;
        if ((action != null) && (action.length() > 0)) {
            this.selectable = true;
        }
    }

    /**
     * サブタイトル（特殊）アイテムのコンストラクタ
     * 
     * @param id
     * @param date
     */
    public FormItem(String id, String date) {
        // date goes into myCarInfoDate, so getDate still returns "" for this item.
        this.id = id;
        myCarInfoDate = date;
    }

    /**
     * マイカー情報ー警告通報アイテムのコンストラクタ
     * 
     * @param name
     * @param dispSeq
     * @param decisionResult
     * @param date
     * @param advice
     * @param kbnId
     */
    public FormItem(String name, int dispSeq, String decisionResult, String date, String advice, String kbnId) {
        // Item type stays 0; the meaning of the fields depends on the screen that reads them.
        myCarInfoTypeName = name;
        myCarInfoDispSeq = dispSeq;
        myCarInfoDecisionResult = decisionResult;
        myCarInfoDate = date;
        myCarInfoAdvice = advice;
        myCarInfoKbnId = kbnId;
    }

    /**
     * コンストラクタ
     * 
     * @param typ リストの声のタイプ
     * @param id リストアイテムのID
     * @param value 対応するvalue
     * @param extra 対応するExtra
     * @param action　クリックした時に、表す画面
     * @param selectable　選択できるかどうか
     * @param editable　編集できるかどうか
     */
    public FormItem(int typ, String id, String value, String extra, String action, boolean selectable, boolean editable) {
        // selectable is taken as given and is not derived from action, so an item can be
        // selectable with an empty action.
        type = typ;
        this.id = id;
        this.value = value;
        this.extra = extra;
        this.action = action;
        this.selectable = selectable;
        this.editable = editable;
    }

    /**
     * コンストラクタ
     * 
     * @param typ リストの声のタイプ
     * @param id リストアイテムのID
     * @param value 対応するvalue
     * @param action　クリックした時に、表す画面
     * @param selectable　選択できるかどうか
     * @param editable　編集できるかどうか
     */
    public FormItem(int typ, String id, String value, String action, boolean selectable, boolean editable) {
        // extra stays "" here.
        type = typ;
         this.id = id;
        this.value = value;
        this.action = action;
        this.selectable = selectable;
        this.editable = editable;
    }

    /*********************** マイカー情報遠隔操作用 *******************************/

    public String getMyCarInfoSecurity() {
        return myCarInfoSecurity;
    }

    public void setMyCarInfoSecurity(String myCarInfoSecurity) {
        this.myCarInfoSecurity = myCarInfoSecurity;
    }

    public boolean isShowRemoteOperateBtn() {
        return isShowRemoteOperateBtn;
    }

    public void setShowRemoteOperateBtn(boolean isShowRemoteOperateBtn) {
        this.isShowRemoteOperateBtn = isShowRemoteOperateBtn;
    }

    public void setMyCarInfoData(String myCarInfoData) {
        this.myCarInfoData = myCarInfoData;
    }

    /**
     * @return the myCarInfoDispSeq
     */
    public int getMyCarInfoDispSeq() {
        return myCarInfoDispSeq;
    }

    /**
     * @return the myCarInfoType
     */
    public String getMyCarInfoType() {
        return myCarInfoType;
    }

    /**
     * @return the myCarInfoTypeName
     */
    public String getMyCarInfoTypeName() {
        return myCarInfoTypeName;
    }

    /**
     * @return the myCarInfoData
     */
    public String getMyCarInfoData() {
        return myCarInfoData;
    }

    /**
     * @return the myCarInfoUnit
     */
    public String getMyCarInfoUnit() {
        return myCarInfoUnit;
    }

    /**
     * @return the myCarInfoAdvice
     */
    public String getMyCarInfoAdvice() {
        return myCarInfoAdvice;
    }

    /**
     * @return the myCarInfoDate
     */
    public String getMyCarInfoDate() {
        return myCarInfoDate;
    }

    /**
     * @return the myCarInfoIconId
     */
    public String getMyCarInfoIconId() {
        return myCarInfoIconId;
    }

    /**
     * @return the myCarInfoDecisionResult
     */
    public String getMyCarInfoDecisionResult() {
        return myCarInfoDecisionResult;
    }

    /**
     * @return the myCarInfoKbnId
     */
    public String getMyCarInfoKbnId() {
        return myCarInfoKbnId;
    }

    /** IDマップキー取得 */
    public String getId() {
        return id;
    }

    /** アイテムタイプ取得 */
    public int getType() {
        return type;
    }

    /** アイテムアイコン取得 */
    public int getIcon() {
        return icon;
    }

    /** 発行日取得 */
    public String getDate() {
        return date;
    }

    /** アイテムバリュー設定 */
    public void setValue(String value) {
        // This does not change selectable or editable.
        this.value = value;
    }

    /** アイテムバリュー取得 */
    public String getValue() {
        return value;
    }

    /** アイテムエクストラ設定 */
    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** アイテムエクストラ取得 */
    public String getExtra() {
        return extra;
    }

    /** アクション設定 */
    public void setAction(String action) {
        // selectable is not recomputed here, so setting or clearing an action after construction
        // does not change whether the item can be selected.
        this.action = action;
    }

    /** アクション取得 */
    public String getAction() {
        return action;
    }

    /** アイテム選択可 */
    public boolean isSelectable() {
        return selectable;
    }

    /** アイテム編集可 */
    public boolean isEditable() {
        return editable;
    }

    /** チェック済み設定 */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** チェック済み取得 */
    public boolean isChecked() {
        return this.checked;
    }

    /** ラジオボタンのON/OFF */
    public void setRadioOn(String checked) {
        // checked must be non-null. Any value other than RADIO_CHECK_ON, including unexpected
        // strings, is stored as RADIO_CHECK_OFF, so only these two constants are ever stored.
        if (checked.equals(FormItem.RADIO_CHECK_ON)) {
            this.radioCheck = FormItem.RADIO_CHECK_ON;
        } else {
            this.radioCheck = FormItem.RADIO_CHECK_OFF;
        }
    }

    /** ラジオボタンのチェック状態取得 */
    public String isRadioCheckState() {
        // Returns "" if setRadioOn has never been called.
        return this.radioCheck;
    }

    /** アイテム編集可設定 */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }
    
    /**リアルタイム渋滞情報エリア名称取得*/
    public String getMyTrafficName(){
        return this.myTrafficName;
    }
    /**リアルタイム渋滞情報エリア名称設定*/
    public void setMyTrafficName(String areaName){
        this.myTrafficName = areaName;
    }
    /**リアルタイム渋滞情報開始時間取得*/
    public String getMyTrafficStartTime(){
        return this.myTrafficStartTime;
    }
    /**リアルタイム渋滞情報開始時間設定*/
    public void setMyTrafficStartTime(String startTime){
        this.myTrafficStartTime = startTime;
    }
    /**リアルタイム渋滞情報終了時間取得*/
    public String getMyTrafficStopTime(){
        return this.myTrafficStopTime;
    }
    /**リアルタイム渋滞情報終了時間設定*/
    public void setMyTrafficStopTime(String stopTime){
        this.myTrafficStopTime = stopTime;
    }
    /**リアルタイム渋滞情報復路往路選択取得*/
    public int getMyTrafficType(){
        return this.myTrafficType;
    }
    /**リアルタイム渋滞情報復路往路選択設定*/
    public void setMyTrafficType(int type){
        // This is independent of the item type returned by getType.
        this.myTrafficType = type;
    }
    
    
}
