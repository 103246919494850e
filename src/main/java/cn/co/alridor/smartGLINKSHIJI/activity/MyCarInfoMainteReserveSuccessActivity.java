package cn.co.alridor.smartGLINKSHIJI.activity;

import android.view.View;
import android.widget.Button;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * 保养预约完了（"mycar-maintenance-reserve-success"）
 * <p>
 * The button (and back) returns to the warning list the reservation started from.
 */
public class MyCarInfoMainteReserveSuccessActivity extends BaseFormActivity {

    @Override
    protected void resetControls() {
        super.resetControls();
        Button back = (Button) findViewById(R.id.ButtonReturn);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ButtonReturn) {
            returnToWarningNotice();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onBackPressed() {
        returnToWarningNotice();
    }

    private void returnToWarningNotice() {
        // CLEAR_TOP drops the reservation screens above the list.
        gotoNextForm(new FormItem("warning_notice"));
        finish();
    }
}
