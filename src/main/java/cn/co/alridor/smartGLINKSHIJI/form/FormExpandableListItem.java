/*
 * Holds one row of the form list and is used for both group and child rows. pacid links a child to
 * its group and is the adapter's map key. value is the shown name and extra is the secondary text.
 * selectable and editable are fixed by the constructor. The changed and set-value flags can be
 * changed later, and they drive the adapter's red highlighting and its change checks. It is
 * Serializable, so the whole item, including the public map, can be serialized.
 */
package cn.co.alridor.smartGLINKSHIJI.form;

import java.io.Serializable;
import java.util.HashMap;

//************************************************************
//      フォーム画面用のExpandableListViewの項目情報クラス
//************************************************************
public class FormExpandableListItem implements Serializable {

    /**
     * A fixed value, so serialized items stay readable across builds while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 506791220935850742L;

    /**
     * The constructor stores the type as given and does not check it against these constants.
     */
    public static final int ITEM_LABEL                    = 1;//ラベルのみアイテム
    public static final int ITEM_LABEL_MEDIUM             = 15;//ラベルのみアイテム（中の文字）

    /**
     * The adapter groups children under their parent's pacid, so parent and children must share
     * this value.
     */
    private String pacid                                  = "";
    private int type                                      = 0;
    private String id                                     = "";
    private int icon                                      = 0;
    private String value                                  = "";
    private String extraid                                = "";
    private String extra                                  = "";
    private String action                                 = "";
    private boolean selectable                            = false;
    private boolean editable                              = true;
    private boolean changedFlg                            = false;
    private boolean setvalueFlg                           = false;
    //追加用のvisibleフラグ
    public int visible                                    = 0;
    //小技用のハッシュフィールド
    public HashMap<String, Object> map                     = new HashMap<>(14);

    /**
     * field_id is stored as pacid, the grouping key. id is kept separately. The set-value flag
     * always starts false, and only setSetValueFlg turns it on.
     */
    public FormExpandableListItem(int type, String field_id, String id, String value,
                                  String extraId, String extra, String action, boolean selectable,
                                  boolean editable, boolean isChanged) {
        this.type = type;
        this.pacid = field_id;
        this.id = id;
        this.value = value;
        this.extraid = extraId;
        this.extra = extra;
        this.action = action;
        this.selectable = selectable;
        this.editable = editable;
        this.changedFlg = isChanged;
    }

    //項目キーを取得します
    public String getPacId() {
        return pacid;
    }

    //項目IDを取得します
    public String getId() {
        return id;
    }

    //項目タイプを取得します
    public int getType() {
        return type;
    }

    //アイコンリソースIDを取得します
    public int getIcon(){
        return icon;
    }

    //項目名をセットします
    public void setValue(String value){
        this.value = value;
    }

    //項目名を取得します
    public String getValue(){
        return value;
    }

    //エクストラIDをセットします
    public void setExtraId(String extraId){
        this.extraid = extraId;
    }

    //エクストラIDを取得します
    public String getExtraId(){
        return extraid;
    }

    //エクストラをセットします
    public void setExtra(String extra){
        this.extra = extra;
    }

    //エクストラを取得します
    public String getExtra(){
        return extra;
    }

    // アクションをセットします
    public void setAction(String action){
        this.action = action;
    }

    // アクションを取得します
    public String getAction(){
        return action;
    }

    //選択可能かどうかを取得します
    public boolean isSelectable(){
        return selectable;
    }

    //編集可能かどうかを取得します
    public boolean isEditable(){
        return editable;
    }

    //設置変更フラグをセットします
    public void setChanged(boolean aFlag){
        // Read by the adapter's isGroupChanged and isChanged checks and by its red row colouring.
        changedFlg = aFlag;
    }

    //変更されたかどうかを取得します
    public boolean isChanged(){
        return changedFlg;
    }

    //設置用フラグをセットします
    public void setSetValueFlg(boolean aFlag){
        // The adapter's isGroupSetValueItem and the red colouring of child rows check this flag.
        setvalueFlg = aFlag;
    }

    //該当フラグを取得します
    public boolean isSetValue(){
        return setvalueFlg;
    }
}
