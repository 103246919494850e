/*
 * Final screen after a maintenance mail reservation, with a single return button that opens the
 * received-mail list form.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

public class MyDealerRemoteMainteMailSuccessActivity extends BaseFormActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// Set before super.onCreate so the base setup already reads the disabled back button.
    	isBackButtonOFF = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        Button buttonReturn = (Button)findViewById(R.id.ButtonReturn);
        buttonReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while isProcessing is set; otherwise only ButtonReturn leads anywhere.
        if (isProcessing) {
            return;
        }
        super.onClick(v);

        FormItem formItem = null;
        int id = v.getId();
        if (id == R.id.ButtonReturn) {
            formItem = new FormItem( "mydeal-receive_mail-list" );
        }
        if (formItem != null) {
        	gotoNextForm(formItem);
        }
    }
}
