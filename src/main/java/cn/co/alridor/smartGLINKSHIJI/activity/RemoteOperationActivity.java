/*
 * Reads the CarInfo passed in formParams once, shows its set temperature and starts three
 * animations that run until the screen is destroyed. getSettingTemperature walks CarInfo down to
 * the remote HVAC info and returns null if any step is missing; initView and onClick both use it.
 * Both exits, the switch and back, set RESULT_OK before finishing, and onDestroy cancels each
 * animation that initView started.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.util.CarInfo;
import cn.co.alridor.smartGLINKSHIJI.view.RotateArcView;
import cn.co.alridor.smartGLINKSHIJI.view.TemperatureView;

/**
 * 遥控空调运行中
 * <p>
 * "remote_operation" (activity_remote_operation): the air conditioner is running. Opened with the
 * CarInfo of the last E8018 answer ("CarInfo" in formParams) by RemoteAnimationActivity (for a
 * result), the G-BOOK page and the remote setting page when the blower runs. Shows the set
 * temperature with the running animation; the switch goes to the air-conditioner settings
 * (remote_air_conditioner) with the current temperature.
 */
public class RemoteOperationActivity extends BaseFormActivity {

    /**
     * Null when formParams is null or holds no CarInfo; every reader goes through
     * getSettingTemperature, which handles that.
     */
    private CarInfo carInfo;
    /**
     * Kept so onDestroy can cancel them; each stays null when its view is missing from the layout.
     */
    private Animation outsideAnim;
    private Animation insideAnim;
    private Animation arcAnim;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start reads CarInfo and calls initView.
        if (savedInstanceState != null) {
            return;
        }
        if (formParams != null) {
            carInfo = (CarInfo) formParams.getSerializable("CarInfo");
        }
        initView();
    }

    private void initView() {
        ImageView ivSwitch = (ImageView) findViewById(R.id.iv_switch);
        // Each view is null-checked, so a layout without one of them just skips that part.
        if (ivSwitch != null) {
            ivSwitch.setOnClickListener(this);
        }

        TemperatureView temperatureView = (TemperatureView) findViewById(R.id.temperature_view);
        String temperature = getSettingTemperature();
        // No temperature leaves the view untouched; "25.5" is rounded to 26.
        if (temperatureView != null && !TextUtils.isEmpty(temperature)) {
            try {
                // The car answers "25" or "25.5"; the view shows whole degrees.
                temperatureView.setTemperature(Math.round(Float.parseFloat(temperature)));
            } catch (NumberFormatException e) {
                // A value that is not a number is shown as received.
                temperatureView.setText(temperature);
            }
        }

        ImageView ivOutside = (ImageView) findViewById(R.id.iv_outside);
        ImageView ivInside = (ImageView) findViewById(R.id.iv_inside);
        RotateArcView rotateArcView = (RotateArcView) findViewById(R.id.rotate_arc_view);
        if (ivOutside != null) {
            outsideAnim = AnimationUtils.loadAnimation(this, R.anim.scale_breath_outside);
            ivOutside.startAnimation(outsideAnim);
        }
        if (ivInside != null) {
            insideAnim = AnimationUtils.loadAnimation(this, R.anim.scale_breath_inside);
            ivInside.startAnimation(insideAnim);
        }
        if (rotateArcView != null) {
            // Switches the arc view to its climate type before its rotation starts.
            rotateArcView.reInitViewType(RotateArcView.CLIMATE_TYPE);
            arcAnim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_arcview);
            rotateArcView.startAnimation(arcAnim);
        }
    }

    private String getSettingTemperature() {
        if (carInfo != null && carInfo.getVehicleInfo() != null
                && carInfo.getVehicleInfo().getRemoteHvacInfo() != null) {
            return carInfo.getVehicleInfo().getRemoteHvacInfo().getSettingTemperature();
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_switch) {
            FormItem formItem = new FormItem("remote_air_conditioner");
            Bundle bundle = prepareNextFormParams(formItem);
            String temperature = getSettingTemperature();
            // The Temperature extra is left out when the car gave no set temperature.
            if (temperature != null) {
                bundle.putSerializable("Temperature", temperature);
            }
            ActivityFactory.getInstance().gotoNextForm(this, bundle);
            // The animation screen that opened this one closes itself on RESULT_OK.
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onBackPressed() {
        // Back reports the same RESULT_OK as the switch, so the opener handles both exits alike.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onDestroy() {
        // Cancels only the animations that initView loaded.
        super.onDestroy();
        if (outsideAnim != null) {
            outsideAnim.cancel();
        }
        if (insideAnim != null) {
            insideAnim.cancel();
        }
        if (arcAnim != null) {
            arcAnim.cancel();
        }
    }
}
