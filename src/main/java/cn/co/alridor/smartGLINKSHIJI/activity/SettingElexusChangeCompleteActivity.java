/*
 * Shows a completion message after a settings change. resetControls reads the FormItem stored
 * under "formItem" in formParams and uses its map's "beforeActivity" value as the screen title and
 * its "message" value as the text. The back button is switched off before super.onCreate, and the
 * single button leads to the customer-settings form.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

public class SettingElexusChangeCompleteActivity extends BaseFormActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        isBackButtonOFF = true;
        super.onCreate(savedInstanceState);

        setTabMenuBar(AppMain.getContractForm());
    };

    @Override
    protected void resetControls() {
        super.resetControls();

        TextView textViewCompleteMsg = (TextView) findViewById(R.id.TextViewCompleteMsg);

        Bundle bundle = this.formParams;
        // The previous screen must store the FormItem in formParams;
        // SettingElexusIdChangeActivity.prepareNextFormParams does this for this form's action.
        FormItem formItem = (FormItem) bundle.getSerializable("formItem");
        String message = (String) formItem.map.get("message");
        String beforeActivity = (String) formItem.map.get("beforeActivity");
        setTitle(beforeActivity);
        textViewCompleteMsg.setText(message);

        Button buttonSettingTop = (Button) findViewById(R.id.ButtonSettingTop);
        buttonSettingTop.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks are dropped while isProcessing is set, before the superclass sees them.
        if (isProcessing)
            return;
        super.onClick(view);

        FormItem formItem = null;
        switch (view.getId()) {

            case R.id.ButtonSettingTop: // G-Link設定一覧
                formItem = new FormItem("setting-customer-info");
                break;

        }

        if (formItem != null) {
            gotoNextForm(formItem);
        }
    }

}
