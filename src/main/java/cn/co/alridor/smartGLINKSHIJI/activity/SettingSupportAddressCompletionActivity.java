/*
 * Shows the confirmation after support numbers are saved. It takes the FormItem passed under
 * "formItem" and puts its "message" entry in the body text and its "typevalue" entry in the title.
 * If AppMain returns a non-empty service-account name, it replaces "G-BOOK账户" in the top button's
 * label. Pressing that button closes the screen.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

/**
 * G-BOOK通讯录注册成功画面
 */
public class SettingSupportAddressCompletionActivity extends
		BaseFormActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the flag is in place while the base class creates the
		// screen.
		isBackButtonOFF = true;
		super.onCreate (savedInstanceState);
	}
	
	@Override
	protected void resetControls() {

		super.resetControls();
		
		TextView textViewCompleteMsg = (TextView) findViewById(R.id.TextViewCompleteMsg);
		TextView settingTitle = (TextView) findViewById(R.id.setting_title);
		// formParams must hold the FormItem under "formItem", as the sending screens'
		// prepareNextFormParams adds. If it is absent, formItem is null and the next line throws.
		FormItem formItem = (FormItem) formParams
				.getSerializable("formItem");
		String message = (String) formItem.map.get("message");
		String typeValue = (String) formItem.map.get(
				"typevalue");
		textViewCompleteMsg.setText(message);
		settingTitle.setText(typeValue);
		
		Button buttonGbookSettingLogin = (Button) findViewById(R.id.ButtonMyCarSettingTop);
		buttonGbookSettingLogin.setOnClickListener(this);
		
		String replaceText = AppMain.getGbookReplaceName("SERVICEACCOUNT_NAME");
		// A null or empty replacement leaves the button label unchanged.
		if (replaceText != null && !replaceText.equals("")) {
			String text = buttonGbookSettingLogin.getText().toString();
			text = text.replace("G-BOOK账户", replaceText);
			buttonGbookSettingLogin.setText(text);
		}
	}
	
	@Override
	public void onClick(View v) {
		if (isProcessing) {
			return;
		}
		super.onClick(v);
		int id = v.getId();
		// Whatever the DCM type or model-year result, every branch finishes this screen.
		if (id == R.id.ButtonMyCarSettingTop) {
			GBookUser user = AppMain.getGBookUser();
	        if ("1".equals(user.getDcmType())
	                || "2".equals(user.getDcmType())) {
	            boolean result = ConversionTools.compareResult(user.getDcmModelYear());
	            if(result) {
	            finish();
	            }else {
	            	finish();
	            }
	        }else {
	        	finish();
	        }
		}
	}
}
