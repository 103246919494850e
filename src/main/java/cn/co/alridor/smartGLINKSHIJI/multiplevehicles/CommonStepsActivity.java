/*
 * Shows an instruction page before either authorizing another user or adding a vehicle, chosen by
 * the "StepsType" extra. afterCreate reads the extras for that flow, labels the confirm button and
 * asks the view model for one of two privacy agreements. The agreement text arrives through the
 * getdescription LiveData and is decoded into the web view. The confirm button then continues the
 * chosen flow, while a missing intent or type ends in a dialog that closes the page.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityCommonStepsBinding;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.CommonStepsModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 授权步骤和添加车辆步骤
 */
public class CommonStepsActivity extends MvBaseActivity<CommonStepsModel, ActivityCommonStepsBinding> implements View.OnClickListener {
    /**
     * stepsType is set once in afterCreate and read by onClick; it stays null if the intent was
     * missing.
     */
    private String stepsType;
    public static String STEPS_EMPOWER = "EMPOWER"; //授权
    public static String STEPS_ADDCAR = "ADDCAR";   //添加车辆

    /**
     * carPurchaseType is compared against these purchase types, and only these two let the
     * add-vehicle flow continue.
     */
    public static String TYPE_NEW_CAR = "NEWCAR"; //新车
    public static String TYPE_ONSITE_USEDCAR = "ONSITEUSEDCAR"; //到店二手车
    private String vin;
    private String ownersId;
    private String memberShip;
    private String carPurchaseType;  //新车、二手车、到店二手车

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The back image just closes the page; the confirm button continues according to
        // stepsType.
        if (id == R.id.img_steps_back) {
            finish();
        } else if (id == R.id.btn_steps_iknow) {
            // For authorization, the vin, ownersId and memberShip read in afterCreate are
            // forwarded to the "authorization_other_user" form.
            if (STEPS_EMPOWER.equals(stepsType)) {
                Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("authorization_other_user"));
                bundle.putString("vin", vin);
                bundle.putString("ownersId", ownersId);
                bundle.putString("memberShip", MvUtils.nullSafe(memberShip));
                ActivityFactory.getInstance().gotoNextForm(this, bundle);
            }

            if (STEPS_ADDCAR.equals(stepsType)) {
                // Only new cars and in-store used cars continue to AddCarCheckingActivity; for any
                // other purchase type this click does nothing.
                if (TYPE_NEW_CAR.equals(carPurchaseType) || TYPE_ONSITE_USEDCAR.equals(carPurchaseType)) {
                    // The tracking event is sent only when AppMain.onOff is "1".
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/Yidengji/shuruVINmaxiayibu"))
                                .title("shuruVINmaxiayibu")
                                .dimension(2,"shuruVINmaxiayibu").with(getTracker());
                    }
                    startActivity(new Intent(CommonStepsActivity.this, AddCarCheckingActivity.class));
                }
            }
        }
    }

    @Override
    protected void afterCreate() {
        viewDataBind.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            stepsType = intent.getStringExtra("StepsType");
            // An empty or absent type cannot pick a flow, so the page shows the default reminder
            // and closes on OK.
            if (stepsType == null || stepsType.isEmpty()) {
                DialogHint.showRemindingDialog(CommonStepsActivity.this, getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        finish();
                    }

                });
            } else {
                if (STEPS_EMPOWER.equals(stepsType)) {
                    vin = MvUtils.nullSafe(intent.getStringExtra("vin"));
                    ownersId = MvUtils.nullSafe(intent.getStringExtra("ownersId"));
                    memberShip = MvUtils.nullSafe(intent.getStringExtra("memberShip"));
                    viewDataBind.btnStepsIknow.setText(R.string.text_empower);
                }

                if (STEPS_ADDCAR.equals(stepsType)) {
                    carPurchaseType = MvUtils.nullSafe(intent.getStringExtra("carPurchaseType"));
                    viewDataBind.btnStepsIknow.setText(R.string.text_empower7);

                    // The purchase type picks which agreement is loaded: getPrivacyAgreement1 for
                    // new and in-store used cars, getPrivacyAgreement2 for anything else.
                    if (carPurchaseType.equals(TYPE_NEW_CAR) || carPurchaseType.equals(TYPE_ONSITE_USEDCAR)) {
                        viewModel.getPrivacyAgreement1();
                    } else {
                        viewModel.getPrivacyAgreement2();
                    }

                }
            }
        } else {
            DialogHint.showRemindingDialog(CommonStepsActivity.this, getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
                @Override
                public void onClickOK() {
                    finish();
                }

            });
        }

        // This observer is registered on every path, including the dialog ones. LiveData still
        // delivers a value set before the observer was added once the activity is started, so the
        // request issued above is not lost.
        viewModel.getdescription().observe(CommonStepsActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The decoded string is loaded as HTML with no base URL, so relative links inside
                // it have nothing to resolve against.
                viewDataBind.webSteps.loadDataWithBaseURL(null, Utility.decode(s), "text/html", "utf-8", null);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_steps;
    }
}
