/*
 * Hosts the car health diagnosis report fragment and routes the back action. onCreate reads
 * "CarHealthFrom" from the "formParams" extras into from and resets
 * AppMain.healthMonthListPosition to 0. If the extras or the bundle are missing, a reminder dialog
 * finishes the activity on OK. The back image and the hardware back key either just finish, when
 * from is "MyCarReservationEndActivity", or open one of three forms chosen by the user's DCM type
 * and model year and then finish. patchContentView sets the layout once and stores a formId in
 * formParams.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.health_hander.HealthHander;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

public class CarHealthDiagnosisReportActivity extends BaseForFragmentActivity {
    private boolean isShowTipsDialog = false;
    private boolean isShowTipsDialogNotice = false;
    /**
     * This is the caller tag from formParams; it decides whether back only finishes or first opens
     * a home form.
     */
    private String from;
    private TextView tvTitle;
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    private Fragment[] mFragments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance neither reads the extras nor resets healthMonthListPosition.
        if (null != savedInstanceState)
            return;

        Bundle iBundle = getIntent().getExtras();
        if (null != iBundle) {
            Bundle bBundle = iBundle.getBundle("formParams");
            if (null != bBundle) {
                bBundle.getInt("HealthType", 0);
                from = bBundle.getString("CarHealthFrom", "");
                tvTitle.setText(R.string.tx_title_car_health_diagnosis);
            } else
                DialogHint.showRemindingDialog(CarHealthDiagnosisReportActivity.this, getResources().getString(R.string.text_dialog_default), "OK", 0,
                        new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                finish();
                            }
                        });
        } else
            DialogHint.showRemindingDialog(CarHealthDiagnosisReportActivity.this, getResources().getString(R.string.text_dialog_default), "OK", 0,
                    new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            finish();
                        }
                    });

        //使每次进入车身健康页面都是0.
        AppMain.healthMonthListPosition = 0;
    }

    @Override
    protected void patchContentView() {
        super.patchContentView();
        // The base class may already have set the content view; this flag stops a second
        // setContentView.
        if (contentViewBeenSet)
            return;

        setContentView(R.layout.activity_health_diagnosis_report);

        // formParams is created when absent so that the formId below can always be stored.
        if (null == formParams) {
            formParams = new Bundle();
        }

        formParams.putString("formId", "HealthDiagnosisReport");
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ImageView backImg = (ImageView) findViewById(R.id.BackButton);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coming from the reservation-end screen, back only closes this activity, with no
                // navigation.
                if ("MyCarReservationEndActivity".equals(from)) {
                    finish();
                    return;
                }

                GBookUser gBookUser = AppMain.getGBookUser();
    			// A user whose DCM type is null, empty or "0" goes to "gbooktop_gbook". Type "1"
    			// or "2" with compareResult true goes to "action_vehicle_home". Anything else,
    			// including a null user, goes to "g-book". Example: dcmType "2" with compareResult
    			// false opens "g-book".
    			if (null != gBookUser	&& (gBookUser.getDcmType() == null || "".equals(gBookUser.getDcmType()) || "0".equals(gBookUser.getDcmType())) ) {
    				FormItem formItem = new FormItem("gbooktop_gbook");
    				gotoNextForm(formItem);
    				finish();
    			}
    			else if (null != gBookUser && ("1".equals(gBookUser.getDcmType()) || "2".equals(gBookUser.getDcmType()))
    					&& ConversionTools.compareResult(gBookUser.getDcmModelYear())) {
    				FormItem formItem = new FormItem("action_vehicle_home");
    				gotoNextForm(formItem);
    				finish();
    			}
    			else {
    				FormItem formItem = new FormItem("g-book");
    				gotoNextForm(formItem);
    				finish();
    			}
            }
        });

        // The single report fragment is declared in the layout and found by id rather than created
        // here.
        mFragments = new Fragment[1];
        fragmentManager = getSupportFragmentManager();
        mFragments[0] = fragmentManager.findFragmentById(R.id.fragment_health_diagnosis);
        fragmentTransaction = fragmentManager.beginTransaction().show(mFragments[0]);
        fragmentTransaction.show(mFragments[0]).commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The HealthHander instance is dismissed on every resume, but only when a GBook user
        // exists.
        if (null != AppMain.getGBookUser()) {
            HealthHander.getInstance().Dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key uses the same routing as the back image, so a change to one should be made
        // to the other.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("MyCarReservationEndActivity".equals(from)) {
                finish();
            } else {
                GBookUser gBookUser = AppMain.getGBookUser();
    			if (null != gBookUser	&& (gBookUser.getDcmType() == null || "".equals(gBookUser.getDcmType()) || "0".equals(gBookUser.getDcmType())) ) {
    				FormItem formItem = new FormItem("gbooktop_gbook");
    				gotoNextForm(formItem);
    				finish();
    			}
    			else if (null != gBookUser && ("1".equals(gBookUser.getDcmType()) || "2".equals(gBookUser.getDcmType()))
    					&& ConversionTools.compareResult(gBookUser.getDcmModelYear())) {
    				FormItem formItem = new FormItem("action_vehicle_home");
    				gotoNextForm(formItem);
    				finish();
    			}
    			else {
    				FormItem formItem = new FormItem("g-book");
    				gotoNextForm(formItem);
    				finish();
    			}
            }
        }
        // Only the back key returns true; other keys reach the base class.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
