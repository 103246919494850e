package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * Password saved complete screen.
 * <p>
 * This is the form entit of the password saved complete form.
 *
 */
public class SettingPasswordCompletionActivity extends BaseFormActivity {
    /**
     * This method will be invoked when this activity is created.
     *
     * @param savedInstanceState This Bundle is a savedInstanceState for this activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is set before super.onCreate so the base class already sees it while the screen is
        // being created.
        isBackButtonOFF = true;
        super.onCreate(savedInstanceState);
    }

    /**
     * Reset the controls by setting up a new layout view then reassign the event
     * to the object.
     */
    @Override
    protected void resetControls() {
        super.resetControls();
        TextView completion = (TextView) findViewById(R.id.TextViewCompleteMsg);
        TextView settingtitle = (TextView) findViewById(R.id.setting_title);
        // The "formItem" extra with "message" and "typevalue" must be present. If the item is
        // null, this throws. Both senders attach it in prepareNextFormParams.
        FormItem item = (FormItem) formParams.getSerializable("formItem");
        String message = (String) item.map.get("message");
        String settitle = (String) item.map.get("typevalue");
        completion.setText(message);
        settingtitle.setText(settitle);
        ((ImageView) findViewById(R.id.page_back)).setOnClickListener(this);
    }

    /**
     * This method will be invoked when this activity is clicked.
     *
     * @param view View
     */
    @Override
    public void onClick(View view) {
        if (isProcessing) return;
        super.onClick(view);
        FormItem nextFormItem = null;
        switch (view.getId()) {
            case R.id.page_back:
                // Back opens the "my_info" form instead of returning to the screen that led here.
                nextFormItem = new FormItem("my_info");
                break;
            default:
                break;
        }
        if (nextFormItem != null) {
            gotoNextForm(nextFormItem);
        }
    }
}
