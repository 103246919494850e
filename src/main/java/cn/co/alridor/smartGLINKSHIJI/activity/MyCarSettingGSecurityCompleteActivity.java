package cn.co.alridor.smartGLINKSHIJI.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * 爱车 G-Security通知设定完了（"mycar-gsecurity-complete"）
 * <p>
 * The button returns to the car setting top ("mycar-setting"); the title is the form title.
 */
public class MyCarSettingGSecurityCompleteActivity extends BaseFormActivity {

    @Override
    protected void resetControls() {
        super.resetControls();
        TextView title = (TextView) findViewById(R.id.from_title);
        if (formParams != null && formParams.getString("formTitle") != null) {
            title.setText(formParams.getString("formTitle"));
        }
        TextView message = (TextView) findViewById(R.id.TextViewCompleteMsg);
        message.setText(R.string.form_title_compl_of_g_security);
        Button top = (Button) findViewById(R.id.ButtonMyCarSettingTop);
        top.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ButtonMyCarSettingTop) {
            gotoNextForm(new FormItem("mycar-setting"));
            finish();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onBackPressed() {
        // Going back would show the confirm screen of a setting already sent.
        gotoNextForm(new FormItem("mycar-setting"));
        finish();
    }
}
