/*
 * Fills the record's text rows from the ChargingRecordDetailBean in formParams and decides whether
 * the appraisal row can be used. Without a bean, the text views keep their layout text and the
 * appraisal row is hidden. The back button finishes the screen, and the appraisal row opens
 * "charging_appraise" through gotoNextForm.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.util.ChargingRecordDetailBean;

/**
 * 充电记录详细（"chargingrecord_detail"）
 * <p>
 * Shows the record the list passed as orderDetail (station, end time, energy, appraisal). A
 * record not yet appraised offers the appraisal ("charging_appraise").
 */
public class ChargingRecordDetailActivity extends BaseFormActivity {

    @Override
    protected void resetControls() {
        super.resetControls();
        ImageView back = (ImageView) findViewById(R.id.img_chargingdetail_back);
        back.setOnClickListener(this);
        RelativeLayout toAppraise = (RelativeLayout) findViewById(R.id.relative_chargingdetail_toappraise);
        toAppraise.setOnClickListener(this);
        ChargingRecordDetailBean bean = formParams != null
                ? (ChargingRecordDetailBean) formParams.getSerializable("orderDetail") : null;
        // With no bean there is nothing to appraise, so the row is hidden rather than disabled.
        if (bean == null) {
            toAppraise.setVisibility(View.GONE);
            return;
        }
        ((TextView) findViewById(R.id.text_chargingdetail_station)).setText(nullToEmpty(bean.getStationName()));
        ((TextView) findViewById(R.id.text_chargingdetail_end)).setText(nullToEmpty(bean.getEndChargeTime()));
        ((TextView) findViewById(R.id.text_chargingdetail_capacity)).setText(nullToEmpty(bean.getElectricity()));
        String evaluate = bean.getEvaluate();
        // "0", "" and null all mean not yet appraised. "4" counts as appraised: it is shown, and
        // the row is disabled.
        boolean appraised = evaluate != null && !evaluate.isEmpty() && !"0".equals(evaluate);
        ((TextView) findViewById(R.id.text_chargingdetail_appraise)).setText(appraised ? evaluate : "");
        // A disabled row does not deliver clicks to onClick, so an appraised record cannot reopen
        // the appraisal form.
        toAppraise.setEnabled(!appraised);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_chargingdetail_back) {
            finish();
        } else if (id == R.id.relative_chargingdetail_toappraise) {
            gotoNextForm(new FormItem("charging_appraise"));
        } else {
            super.onClick(view);
        }
    }

    /**
     * Null fields from the bean are shown as blank text.
     */
    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
