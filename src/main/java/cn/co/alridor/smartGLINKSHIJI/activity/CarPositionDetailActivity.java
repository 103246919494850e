package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * 车辆位置详细（"car-position-detail"）
 * <p>
 * Opened from the car position popup with its formItem: "datetime", "address" and the car's
 * position in WGS-84 degrees ("latitude", "longitude"). The rows show the time and the address;
 * "go here" guides on foot to the car through the navigation app (runZenryoku with the
 * "CarPositionDetailActivity" marker, which selects the walking mode), or opens the navigation
 * guide when the app is not ready.
 */
public class CarPositionDetailActivity extends BaseFormActivity {

    private static final String GO_HERE = "goHere";

    private FormItem carItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        carItem = formParams != null ? (FormItem) formParams.getSerializable(PARAM_FORMITEM) : null;

        findViewById(R.id.page_back).setOnClickListener(this);
        findViewById(R.id.ButtonGoHere).setOnClickListener(this);
        // Registering the place and the key's Bluetooth search are not offered for the car.
        findViewById(R.id.ButtonRegisterGMemory).setVisibility(View.GONE);
        findViewById(R.id.ButtonBluetooth).setVisibility(View.GONE);
        findViewById(R.id.TextBluetoothHint).setVisibility(View.GONE);

        TextView name = (TextView) findViewById(R.id.TextViewName);
        name.setText(R.string.form_title_detected_car_position);

        if (carItem == null || text("latitude").equals("")) {
            findViewById(R.id.ButtonGoHere).setEnabled(false);
        }
        ArrayList<FormItem> rows = new ArrayList<FormItem>();
        if (carItem != null) {
            rows.add(new FormItem(1, "datetime", text("datetime"), "", "", false, false));
            rows.add(new FormItem(1, "address", text("address"), "", "", false, false));
        }
        formData = rows;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.page_back) {
            finish();
        } else if (id == R.id.ButtonGoHere) {
            if (!isProcessing) {
                recheckZenryokuUser(GO_HERE, "");
            }
        } else {
            super.onClick(view);
        }
    }

    @Override
    protected void doWithZenryokuStatus(String navigationFlag, String support) {
        super.doWithZenryokuStatus(navigationFlag, support);
        if (!GO_HERE.equals(navigationFlag)) {
            return;
        }
        if ("0".equals(AppMain.getZenryokuUser().getStatus())) {
            runZenryoku(getString(R.string.form_title_detected_car_position), text("latitude"), text("longitude"),
                    text("address"), "CarPositionDetailActivity");
        } else {
            gotoNextForm(new FormItem("zenryoku-guide"));
        }
    }

    private String text(String key) {
        Object value = carItem != null ? carItem.map.get(key) : null;
        return value != null ? String.valueOf(value) : "";
    }
}
