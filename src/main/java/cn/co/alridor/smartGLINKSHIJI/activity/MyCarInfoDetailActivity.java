/*
 * Builds the detail screen from the extras in formParams. The three parallel arrays become
 * numbered FormItem rows in formData. The detection time goes into a text view. A non-empty
 * registration number becomes the only row of the car-info FormView. Each section is hidden when
 * it has no rows. The back icon finishes the activity, and other clicks go to the base class.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;

/**
 * 车辆详细信息（"mycar-detailed-info"）
 * <p>
 * The driving monitor values the caller already read (E8040) come as the parallel arrays
 * TYPE / TYPE_NAME / DATA with the detection time DATETIME; REG_NO fills the car row.
 */
public class MyCarInfoDetailActivity extends BaseFormActivity {

    @Override
    protected void resetControls() {
        super.resetControls();
        ImageView back = (ImageView) findViewById(R.id.page_back);
        back.setOnClickListener(this);
        // Without extras, the rows, time and car section are left as the layout defines them.
        if (formParams == null) {
            return;
        }
        String[] types = formParams.getStringArray("TYPE");
        String[] names = formParams.getStringArray("TYPE_NAME");
        String[] data = formParams.getStringArray("DATA");
        ArrayList<FormItem> items = new ArrayList<FormItem>();
        if (types != null && names != null && data != null) {
            // The shortest array sets the row count, so a length mismatch never indexes past an
            // end. For example, lengths 5, 4 and 6 give 4 rows, and the extra entries are dropped.
            int count = Math.min(types.length, Math.min(names.length, data.length));
            for (int i = 0; i < count; i++) {
                // Row numbers start at 1; the car row below uses 0.
                items.add(new FormItem(i + 1, types[i], names[i], data[i], ""));
            }
        }
        formData = items;
        findViewById(R.id.LinearLayoutDrivingMonitorInfo2).setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);

        String datetime = formParams.getString("DATETIME");
        TextView time = (TextView) findViewById(R.id.TextViewDetectionTimeTmt);
        // A missing DATETIME extra shows as empty text.
        time.setText(datetime == null ? "" : datetime);

        String regNo = formParams.getString("REG_NO");
        FormView carInfo = (FormView) findViewById(R.id.formBodyCarInfo);
        ArrayList<FormItem> carItems = new ArrayList<FormItem>();
        // A null or empty REG_NO leaves carItems empty, so the adapter gets no rows and the car
        // section is hidden.
        if (regNo != null && !regNo.isEmpty()) {
            carItems.add(new FormItem(0, "REG_NO", getString(R.string.form_title_detailed_info), regNo, ""));
        }
        carInfo.setAdapter(new FormAdapter(this, carItems));
        findViewById(R.id.LinearLayoutCarInfo).setVisibility(carItems.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.page_back) {
            finish();
        } else {
            super.onClick(view);
        }
    }
}
