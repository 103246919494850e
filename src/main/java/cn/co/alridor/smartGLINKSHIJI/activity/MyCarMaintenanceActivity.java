/*
 * Loads the car's free maintenance plan with request 230011 and shows the car name, a photo and a
 * grid with one cell per plan step. The main-looper handler parses the reply into a
 * FreeInformation and starts the photo download when the image part reports 010000. On 0E2000 it
 * fills steps and a name list in the same order, so a grid position indexes steps directly.
 * Tapping a cell opens active_active_free_info with that step's picture URL; the skip text opens
 * the maintenance record, and back finishes.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.GridViewWithHeaderAndFooter;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.FreeDetails;
import cn.co.alridor.smartGLINKSHIJI.util.FreeInformation;
import cn.co.alridor.smartGLINKSHIJI.util.httpClientUtils;

/**
 * 汽车维修保养（"carservice_active_maintenance"）
 * <p>
 * The car's free maintenance plan (230011, "0E2000" OK, as on the car info page): the car name
 * and photo in the header, then one cell per plan step (MTN_MILEAGE_NAME). A cell opens
 * "active_active_free_info" with the step's picture under "URL"; "skip" opens the maintenance
 * record ("action_maintenance_record_top").
 */
public class MyCarMaintenanceActivity extends BaseFormActivity {

    /**
     * Success code of the plan reply. Any other code shows the default error dialog, but the
     * screen stays open.
     */
    private static final String RESULT_OK = "0E2000";
    /**
     * Code the image part must carry before its IMAGE_URL is downloaded into the car photo.
     */
    private static final String IMAGE_OK = "010000";

    private GridViewWithHeaderAndFooter gridPlan;
    private TextView textCarName;
    private ImageView imageCar;
    /**
     * Kept in the same order as the grid adapter's names, so a click position maps straight to a
     * step. It is cleared and refilled on each successful reply.
     */
    private final List<FreeDetails> steps = new ArrayList<FreeDetails>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        getMaintenancePlan();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        findViewById(R.id.page_back).setOnClickListener(this);
        findViewById(R.id.text_newmaintenance_skip).setOnClickListener(this);
        textCarName = (TextView) findViewById(R.id.card_name_new);
        imageCar = (ImageView) findViewById(R.id.iv_car_photo);
        gridPlan = (GridViewWithHeaderAndFooter) findViewById(R.id.gridView);
        gridPlan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside steps are ignored, which also covers a tap before any plan has
                // loaded.
                if (position < 0 || position >= steps.size()) {
                    return;
                }
                Bundle params = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("active_active_free_info"));
                // Only the step's picture URL is handed on, under the key URL.
                params.putString("URL", steps.get(position).getMTN_PIC_URL());
                ActivityFactory.getInstance().gotoNextForm(MyCarMaintenanceActivity.this, params);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.page_back) {
            finish();
        } else if (id == R.id.text_newmaintenance_skip) {
            gotoNextForm(new FormItem("action_maintenance_record_top"));
        } else {
            super.onClick(view);
        }
    }

    private void getMaintenancePlan() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                FreeInformation free = new FreeInformation();
                String code = InsurancePointConnector.getInstance().receiveSetMaintenanceHome((String) msg.obj, free);
                // This check runs before the result code is tested, so the photo is still
                // downloaded when the plan itself fails.
                if (free.getFreeamage() != null && IMAGE_OK.equals(free.getFreeamage().getCODE())) {
                    httpClientUtils.getInstance().httpClientDownImage(MyCarMaintenanceActivity.this,
                            free.getFreeamage().getIMAGE_URL(), imageCar);
                }
                // A missing freeinfo block is treated like a failure code. Unlike the task failure
                // above, the screen stays open after the dialog.
                if (!RESULT_OK.equals(code) || free.getFreeinfo() == null) {
                    DialogFactory.show(MyCarMaintenanceActivity.this, DialogFactory.DialogType.ERROR,
                            R.string.dlg_msg_error_default);
                    return;
                }
                textCarName.setText(free.getFreeinfo().getCAR_NAME());
                steps.clear();
                // A null step list leaves steps empty, giving an empty grid rather than an error.
                if (free.getFreeinfo().getFreeDetailsList() != null) {
                    steps.addAll(free.getFreeinfo().getFreeDetailsList());
                }
                List<String> names = new ArrayList<String>();
                for (FreeDetails step : steps) {
                    // A step without a mileage name shows as an empty cell, which keeps names the
                    // same length and order as steps.
                    names.add(step.getMTN_MILEAGE_NAME() != null ? step.getMTN_MILEAGE_NAME() : "");
                }
                // A new adapter replaces the old one on every successful reply, using the
                // platform's one-line list item layout.
                gridPlan.setAdapter(new ArrayAdapter<String>(MyCarMaintenanceActivity.this,
                        android.R.layout.simple_list_item_1, names));
            }
        };
        new AsyncTaskManager(this, "230011", handler).execute(new String[0]);
    }
}
