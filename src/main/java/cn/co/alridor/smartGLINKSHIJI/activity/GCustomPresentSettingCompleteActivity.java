/*
 * Shows the message that the check screen placed in its form item and offers one button back to
 * the custom top form. resetControls reads formItem from formParams, and onClick turns a tap on
 * that button into a gcustom-top form item.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

public class GCustomPresentSettingCompleteActivity extends BaseFormActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that the flag is already in place while the base class
        // builds the screen.
        isBackButtonOFF = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        FormItem item = (FormItem) formParams.getSerializable("formItem");
        TextView textView = (TextView) findViewById(R.id.TextViewGcustomSettingCompleteMsg);
        textView.setText((String) item.map.get("message"));
        Button top = (Button) findViewById(R.id.ButtonGCustomizeTop);
        top.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (isProcessing) {
            return;
        }
        super.onClick(v);
        FormItem item = null;
        int id = v.getId();
        if (id == R.id.ButtonGCustomizeTop) {
            item = new FormItem("gcustom-top");
        }

        if (item != null) {
            gotoNextForm(item);
        }
    }
}
