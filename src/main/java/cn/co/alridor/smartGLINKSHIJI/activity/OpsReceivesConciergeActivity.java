/*
 * Shows the shop name and message of the FormItem passed in the intent's "formParams" bundle. The
 * back image finishes the screen, and the BACK key first sets RESULT_BACK_TO_RECEIVES as the
 * result. onResume sets RESULT_TERMINATE_ENABLED when the forced-termination flag is on.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * オペレーター受信：この店にしましょう画面
 *
 */
public class OpsReceivesConciergeActivity extends BaseFormActivity {

    private ImageView map_images_back;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance skips all setup, including the back listener and the text fields.
        if (savedInstanceState != null)
            return;

        map_images_back = (ImageView) findViewById(R.id.map_images_back);
        //オペレーター受信：この店にしましょう画面側に立ち戻る
        map_images_back.setOnClickListener(new ImageView.OnClickListener(){
            public void onClick (View v) {
                finish();
            }
        });
        // フォームパラメータの内容を画面に表示する
        if (getIntent().getExtras() != null) {
            Bundle formParams = getIntent().getExtras().getBundle("formParams");
            if (formParams != null) {
                // The item is cast without a null check, so the caller must put a FormItem under
                // "formItem" in formParams.
                FormItem formItem = (FormItem) formParams.getSerializable("formItem");
                TextView shopname = (TextView)findViewById(R.id.TextViewName);
                shopname.setText(formItem.getValue());
                String message = (String)formItem.map.get("message");
                // A missing "message" entry shows as empty text rather than failing.
                if (message == null)  message = "";
                TextView machecknumber = (TextView)findViewById(R.id.row_textview1);
                machecknumber.setText(message);
            }
        }
    }

    @Override
    public void onResume() {//強制終了
        // The result is set before super.onResume, so the parent sees RESULT_TERMINATE_ENABLED
        // whenever this screen later finishes.
        if(AppMain.isTerminateEnabled()){
            // 終了
            setResult(ActivityFactory.RESULT_TERMINATE_ENABLED);
        }
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // BACK sets the result and then falls through to the default handling, which closes the
        // screen. MENU presses are consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 戻る
            setResult(ActivityFactory.RESULT_BACK_TO_RECEIVES);
        } else if (keyCode == KeyEvent.KEYCODE_MENU){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_MENU){
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }

}
