/*
 * Fills the warning screen from the FormItem passed under formItem. Its name and advice go into
 * text views, and its date into the update date view. Without a FormItem the whole warning section
 * is hidden; without a date only the date row is.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * 警告信息（"mycar-warning-info"）
 * <p>
 * Shows one warning of the health check report, passed as formItem (name, advice, update date).
 */
public class MyCarInfoWarningInfoActivity extends BaseFormActivity {

    @Override
    protected void resetControls() {
        super.resetControls();
        // formParams may be null; a missing extra is treated the same as no warning.
        FormItem warning = formParams != null ? (FormItem) formParams.getSerializable("formItem") : null;
        LinearLayout layout = (LinearLayout) findViewById(R.id.LinearLayoutWarning);
        // Returning here leaves the name, advice and date views untouched.
        if (warning == null) {
            layout.setVisibility(View.GONE);
            return;
        }
        ((TextView) findViewById(R.id.TextViewWarningName)).setText(warning.getMyCarInfoTypeName());
        ((TextView) findViewById(R.id.TextViewWarningAdvice)).setText(warning.getMyCarInfoAdvice());
        String date = warning.getMyCarInfoDate();
        LinearLayout dateLayout = (LinearLayout) findViewById(R.id.LinearLayoutDetectionTimeTmt2);
        // A null or empty date hides the date row instead of showing an empty value.
        if (date == null || date.isEmpty()) {
            dateLayout.setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.TextViewUpdateDate)).setText(date);
        }
    }
}
