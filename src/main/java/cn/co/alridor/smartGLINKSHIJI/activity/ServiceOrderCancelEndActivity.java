/*
 * Confirmation screen shown after a cancellation. Both the "go to car service" text and the back
 * key open form "carservice_active_top" and finish this screen, and the menu key is consumed with
 * no action.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * Description: 取消 成功页面
 */
public class ServiceOrderCancelEndActivity extends BaseFormActivity {

    private TextView goToCarServiceText;
    private FormItem item;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void resetControls() {
        super.resetControls();

        goToCarServiceText = (TextView) findViewById(R.id.text_cancelend_goto);

        goToCarServiceText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.text_cancelend_goto:
                // finish() only marks the activity as finishing, so the next form can still be
                // started from here afterwards.
                finish();
                item = new FormItem("carservice_active_top");
                gotoNextForm(item);
                break;

            default:
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            item = new FormItem("carservice_active_top");
            gotoNextForm(item);
            finish();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Consuming the menu key keeps it from reaching the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
