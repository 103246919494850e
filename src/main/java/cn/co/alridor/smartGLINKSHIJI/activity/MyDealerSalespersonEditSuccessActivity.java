/*
 * Shows the completion message for a salesperson edit and returns to the dealer shop info form.
 * The message comes from the FormItem that the edit screen stored under "formItem" in the params
 * for this form.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * 我的经销商 - 销售人员编辑完成
 *
 */
public class MyDealerSalespersonEditSuccessActivity extends BaseFormActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// Set before super.onCreate so the base setup reads it.
    	isBackButtonOFF = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void resetControls() {
        super.resetControls();

		// Relies on formParams holding "formItem"; if it is missing, the next access to formItem
		// throws.
		FormItem formItem = (FormItem) formParams.getSerializable("formItem");

		TextView text = (TextView)findViewById(R.id.TextViewCompleteMsg);
		text.setText((String)formItem.map.get("message"));

        Button buttonReturn = (Button)findViewById(R.id.ButtonReturn);
        buttonReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (isProcessing) {
            return;
        }
    	super.onClick(v);

    	FormItem formItem = null;
    	int id = v.getId();
    	if (id == R.id.ButtonReturn) {
    		formItem = new FormItem("mydeal-shopinfo");

    		// 销售人员信息编辑的invoker
    		Bundle params = ActivityFactory.getInstance().prepareNextFormParams(formItem);
    		String template_check_reservation = "check_reservation";
    		String param_check_reservation = "return_to_my_dealer";
    		params.putSerializable(template_check_reservation, param_check_reservation);

    		ActivityFactory.getInstance().gotoNextForm(this, params, true);
    		return;
    	}
    }
}
