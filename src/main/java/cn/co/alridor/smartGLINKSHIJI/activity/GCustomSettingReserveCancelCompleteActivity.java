/*
 * Completion screen shown after a reservation cancel attempt. It hides the back button and
 * displays the string stored under "message" in the incoming FormItem. Its single button moves to
 * the "gcustom-top" form.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

public class GCustomSettingReserveCancelCompleteActivity extends BaseFormActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // 戻るボタン非表示
        isBackButtonOFF = true;
        // isBackButtonOFF is set before super.onCreate so the flag is already in place while the
        // base class builds the screen.
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void resetControls() {
        super.resetControls();
        // formParams must hold the FormItem under "formItem"; the screen that opens this one
        // stores it there together with the message text.
        FormItem formItem = (FormItem) formParams.getSerializable("formItem");
        TextView TextViewGcustomReserveCancelCompleteMsg = (TextView) findViewById(R.id.TextViewGcustomReserveCancelCompleteMsg);
        TextViewGcustomReserveCancelCompleteMsg.setText((String) formItem.map.get("message"));

        // gCustomizeメニューへボタンを設置
        Button gcustomizeTopButton = (Button) findViewById(R.id.ButtonGCustomizeTop);
        gcustomizeTopButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Clicks are ignored while isProcessing is set, before the base class sees them.
        if (isProcessing) {
            return;
        }
        super.onClick(view);
        FormItem next = null;

        int id = view.getId();  // ボタンID
        // gCustomizeメニューへボタン
        if (id == R.id.ButtonGCustomizeTop) {
            next = new FormItem("gcustom-top");
        }

        if (next != null) {
            gotoNextForm(next);
        }
    }
}
