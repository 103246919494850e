/*
 * Shows one maintenance record, with every value taken from the "formParams" bundle of the
 * launching intent. resetControls binds the views and the two click listeners, and onCreate then
 * fills them. So those views must already be bound when super.onCreate returns. The parts row
 * forwards the same parts list to the "parts" form. Back, by image or key, opens
 * "action_maintenance_record_top" before finishing when twoevaluation_state_return is "0", and
 * otherwise only finishes.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.SparePartsBean;
import cn.co.alridor.smartGLINKSHIJI.util.httpClientUtils;

import java.util.ArrayList;

import org.piwik.sdk.extra.TrackHelper;

public class MyMaintenanceDetail extends BaseFormActivity {
    private TextView tv_to_company_date;
    private TextView tv_to_company_kilo_nums;
    private TextView tv_to_company_dealer;
    private TextView tv_to_company_staff;
    private TextView tv_to_company_incust;
    private TextView tv_to_company_inspect;
    private TextView tv_to_company_advise;
    /**
     * Read from the "partslist" key of formParams and passed on unchanged under the same key to
     * the parts screen.
     */
    private ArrayList<SparePartsBean> partsBeans;
    private ImageView iv_car_photo;

    private String entrance_date;
    private String recent_admission_mileage;
    private String service_dealer;
    private String service_consultant;
    private String send_people;
    private String inspect_name;
    /**
     * Holds "0" when Back must open the maintenance record top form first; it is read by both back
     * paths, so it must be set before either runs.
     */
    private String twoevaluation_state_return;
    private String next_maintenance_recommendation;
    private TextView carType;
    private String car_name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity returns before filling any text, so only a fresh start shows the
        // record.
        if (savedInstanceState != null) return;
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            Bundle nextFormParams = bundle.getBundle("formParams");

            if (nextFormParams != null) {

                entrance_date = nextFormParams.getString("entrance_date");
                if(entrance_date != null){
                    // Drops the " 上午" and " 下午" markers, so "X 上午" shows as "X".
                    entrance_date = entrance_date.replace(" 上午","");
                    entrance_date = entrance_date.replace(" 下午","");
                }
                recent_admission_mileage = nextFormParams.getString("recent_admission_mileage");
                service_dealer = nextFormParams.getString("service_dealer");
                service_consultant = nextFormParams.getString("service_consultant");
                send_people = nextFormParams.getString("send_people");
                next_maintenance_recommendation = nextFormParams.getString("next_maintenance_recommendation");
                inspect_name = nextFormParams.getString("inspect_name");
                twoevaluation_state_return = nextFormParams.getString("twoevaluation_state_return");
                car_name = nextFormParams.getString("car_name");
                partsBeans = nextFormParams.getParcelableArrayList("partslist");
                String image_url = nextFormParams.getString("image_url");
                // Loads the car photo into iv_car_photo, which resetControls must already have
                // bound.
                httpClientUtils.getInstance().httpClientDownImage(MyMaintenanceDetail.this, image_url, iv_car_photo);
            }
        }
        tv_to_company_date.setText(entrance_date);
        // Cuts off the decimal part before adding the unit, so "12345.6" becomes "12345km" and
        // "12345" becomes "12345km"; the value must be present here.
        if (recent_admission_mileage.contains(".")) {
            recent_admission_mileage = recent_admission_mileage.split("\\.")[0];
            tv_to_company_kilo_nums.setText(recent_admission_mileage + "km");
        } else {
            tv_to_company_kilo_nums.setText(recent_admission_mileage + "km");
        }
        tv_to_company_dealer.setText(service_dealer);
        tv_to_company_staff.setText(service_consultant);
        tv_to_company_incust.setText(send_people);
        // Adds "保养" to the inspection name, so "A" shows as "A保养".
        tv_to_company_inspect.setText(inspect_name + "保养");

        tv_to_company_advise.setText(next_maintenance_recommendation);
        carType.setText(car_name);
    }

    protected void resetControls() {
        super.resetControls();
        iv_car_photo = (ImageView) findViewById(R.id.iv_car_photo);
        ImageView backImage = (ImageView) findViewById(R.id.page_back);
        // Matches the Back key handling in onKeyDown, so both back paths go to the same place.
        backImage.setOnClickListener(v->{
            if (twoevaluation_state_return.equals("0")) {
                //调到top页
                gotoNextForm(new FormItem("action_maintenance_record_top"));
                finish();
            } else {
                finish();
            }
        });
        // The photo view is sized here, before onCreate starts loading the image into it.
        DisplayUtil.setAdaptationView680(MyMaintenanceDetail.this, iv_car_photo);
        tv_to_company_date = (TextView) findViewById(R.id.tv_to_company_date);
        tv_to_company_kilo_nums = (TextView) findViewById(R.id.tv_to_company_kilo_nums);
        tv_to_company_dealer = (TextView) findViewById(R.id.tv_to_company_dealer);
        tv_to_company_staff = (TextView) findViewById(R.id.textView_staff);
        tv_to_company_incust = (TextView) findViewById(R.id.textView_incust);
        tv_to_company_inspect = (TextView) findViewById(R.id.textView_inspect);
        tv_to_company_advise = (TextView) findViewById(R.id.textView_advise);
        carType = (TextView) findViewById(R.id.text_maintenncedetail_cartype);
        RelativeLayout relative_servicedetail_parts = (RelativeLayout) findViewById(R.id.relative_servicedetail_parts);
        relative_servicedetail_parts.setOnClickListener(v -> {
            // Tracking runs only when AppMain.onOff is "1"; it records a page view for the parts
            // detail path.
            if(AppMain.onOff.equals("1")){
                TrackHelper.track().
                        screen(AppMain.getPiwikPath("/baoyangmingxi/lingjianmingxi"))
                        .title("lingjianmingxi").dimension(2,"lingjianmingxi")
                        .with(getTracker());
            }
            // Builds the navigation bundle for the "parts" form and adds the parts list, then
            // ActivityFactory opens it from this activity.
            Bundle params = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("parts"));
            params.putParcelableArrayList("partslist", partsBeans);
            ActivityFactory.getInstance().gotoNextForm(this, params);
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, so the default finish never runs and the top-form step in the "0"
        // case is not skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (twoevaluation_state_return.equals("0")) {
                //调到top页
                gotoNextForm(new FormItem("action_maintenance_record_top"));
                finish();
            } else {
                finish();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean hasAuthorizedInfo() {
        return true;
    }

}
