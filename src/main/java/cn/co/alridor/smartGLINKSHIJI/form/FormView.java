package cn.co.alridor.smartGLINKSHIJI.form;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * アイテムのフォームリスト
 * 
 */
public class FormView extends ListView {

    /**
     * コンストラクタ
     * 
     * @param context Context
     */
    public FormView(Context context) {
        super(context);
    }

    /**
     * コンストラクタ
     * 
     * @param context Context
     * @param attrs AttributeSet
     */
    public FormView(Context context, AttributeSet attrs) {
        // Android's layout inflater uses this constructor when FormView is declared in XML.
        super(context, attrs);
    }

}
