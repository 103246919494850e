/*
 * Shows the details of one record from the "formParams" bundle: entry date, mileage, dealer,
 * consultant, sender, car name and a downloaded car photo. resetControls looks up the views and
 * sets up the back and parts click handlers. onCreate fills those views, so the lookups must be
 * done before it reaches them. The parts list read in onCreate is kept in a field and passed on
 * when the parts row is tapped.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.SparePartsBean;
import cn.co.alridor.smartGLINKSHIJI.util.httpClientUtils;

import java.util.ArrayList;

import org.piwik.sdk.extra.TrackHelper;

public class GuaranteeDetailActivity extends BaseFormActivity {

    private ImageView carPhotoImg;
    private TextView enterDateText, kiloNumsText, dealerText,
            staffText, incustText, carTypeText;
    private String entrance_date, recent_admission_mileage,
            service_dealer, service_consultant, send_people, car_name;
    /**
     * Set in onCreate and forwarded unchanged to the parts form; null if the bundle had no
     * "partslist".
     */
    private ArrayList<SparePartsBean> partsBeans;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After a recreation the method returns early, so the fields are not read again and the
        // texts are not set here.
        if (savedInstanceState != null) {
            return;
        }

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            Bundle paramsBundle = bundle.getBundle("formParams");
            if (paramsBundle != null) {
                entrance_date = paramsBundle.getString("entrance_date");
                if (entrance_date != null) {
                    // The date text is shown after these two suffixes are removed.
                    entrance_date = entrance_date.replace(" 上午", ""); //处理不固定字符
                    entrance_date = entrance_date.replace(" 下午", ""); //处理不固定字符
                }
                recent_admission_mileage = paramsBundle.getString("recent_admission_mileage");
                service_dealer = paramsBundle.getString("service_dealer");
                service_consultant = paramsBundle.getString("service_consultant");
                send_people = paramsBundle.getString("send_people");
                car_name = paramsBundle.getString("car_name");
                partsBeans = paramsBundle.getParcelableArrayList("partslist");

                String imgUrl = paramsBundle.getString("image_url");

                // The photo is loaded into the image view found in resetControls.
                httpClientUtils.getInstance().httpClientDownImage(this, imgUrl, carPhotoImg);
            }
            // If "formParams" is missing, every value is still null and each text view gets null
            // text.
            enterDateText.setText(entrance_date);

            if (recent_admission_mileage == null) {
                // No mileage was given, so the text is left empty.
            } else if (recent_admission_mileage.contains(".")) {
                // The fractional part is dropped before the unit is added. For example, "12345.67"
                // becomes "12345km" and "800" becomes "800km".
                String[] temp = recent_admission_mileage.split("\\.");
                recent_admission_mileage = temp[0] + "km";
            } else {
                recent_admission_mileage = recent_admission_mileage + "km";
            }

            kiloNumsText.setText(recent_admission_mileage);
            dealerText.setText(service_dealer);
            staffText.setText(service_consultant);
            incustText.setText(send_people);
            carTypeText.setText(car_name);
        } else {
            // Without extras, a reminder dialog is shown and the activity finishes when OK is
            // pressed.
            DialogHint.showRemindingDialog(this, getResources().getString(R.string.text_dialog_default),
                    "OK", 0, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            finish();
                        }
                    });
        }
    }

    @Override
    protected void resetControls() {
        super.resetControls();

        carPhotoImg = (ImageView) findViewById(R.id.img_guaranteedetail_carphoto);

        DisplayUtil.setAdaptationView680(this, carPhotoImg);
        ImageView backImg = (ImageView) findViewById(R.id.img_guaranteedetail_back);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        enterDateText = (TextView) findViewById(R.id.text_guaranteedetail_enterdate);
        kiloNumsText = (TextView) findViewById(R.id.text_guaranteedetail_kilo_nums);
        dealerText = (TextView) findViewById(R.id.text_guaranteedetail_dealer);
        staffText = (TextView) findViewById(R.id.text_guaranteedetail_staff);
        incustText = (TextView) findViewById(R.id.text_guaranteedetail_incust);
        carTypeText = (TextView) findViewById(R.id.text_guaranteedetail_cartype);

        RelativeLayout partsLayout = (RelativeLayout) findViewById(R.id.relative_guaranteedetail_parts);
        partsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// A screen view is tracked only when AppMain.onOff equals "1"; navigation happens
            	// either way.
            	if (AppMain.onOff.equals("1")) {
        			TrackHelper.track().screen(AppMain.getPiwikPath("/baoxiumingxi/lingjianmingxi")).title("lingjianmingxi").dimension(2, "lingjianmingxi").with(getTracker());
        		}
                FormItem formItem = new FormItem("parts");
                // A FormItem keyed "parts" chooses the next form, and the parts list is added to
                // its parameters.
                Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(formItem);
                bundle.putParcelableArrayList("partslist", partsBeans);
                ActivityFactory.getInstance().gotoNextForm(GuaranteeDetailActivity.this, bundle);
            }
        });
    }

    @Override
    protected boolean hasAuthorizedInfo() {
        // Always reports authorized info for this screen.
        return true;
    }
}
