/*
 * Shows one place sent by the operator and starts navigation to it. resetControls reads the
 * FormItem from formParams and turns its non-empty name, address, phone number and message into
 * rows in formData. It shows the navigation button only when a location is present. onClick splits
 * that location into latitude and longitude and hands them, with the name, address and phone
 * number, to runZenryoku.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * オペレーター受信：地点詳細（"ops-receives-detail"）
 * <p>
 * The place passed as formItem (value = name, extra = address, map: telno, location "lat,lon",
 * message) in formBody; the navigation button starts guidance to it.
 */
public class OpsReceivesDetailActivity extends BaseFormActivity {

    /**
     * Null when no formItem was passed; the navigation button is then hidden, so the button branch
     * of onClick does not run without it.
     */
    private FormItem place;

    @Override
    protected void resetControls() {
        super.resetControls();
        ImageView back = (ImageView) findViewById(R.id.page_back);
        back.setOnClickListener(this);
        Button navi = (Button) findViewById(R.id.ButtonBaidu);
        navi.setOnClickListener(this);
        place = formParams != null ? (FormItem) formParams.getSerializable("formItem") : null;
        if (place == null) {
            navi.setVisibility(View.GONE);
            return;
        }
        ((TextView) findViewById(R.id.title)).setText(place.getValue());
        ArrayList<FormItem> rows = new ArrayList<FormItem>();
        addRow(rows, "name", place.getValue());
        addRow(rows, "address", place.getExtra());
        addRow(rows, "telno", (String) place.map.get("telno"));
        addRow(rows, "message", (String) place.map.get("message"));
        formData = rows;
        navi.setVisibility(place.map.get("location") != null ? View.VISIBLE : View.GONE);
    }

    private static void addRow(ArrayList<FormItem> rows, String id, String value) {
        // Null or empty values are skipped, so a place without a phone number gets no telno row.
        if (value != null && !value.isEmpty()) {
            rows.add(new FormItem(id, value, ""));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.page_back) {
            finish();
        } else if (id == R.id.ButtonBaidu) {
            // "35.1,139.2" gives two parts and starts guidance; any other number of parts does
            // nothing.
            String[] latLon = String.valueOf(place.map.get("location")).split(",");
            if (latLon.length == 2) {
                runZenryoku(place.getValue(), latLon[0], latLon[1], place.getExtra(), (String) place.map.get("telno"));
            }
        } else {
            super.onClick(view);
        }
    }
}
