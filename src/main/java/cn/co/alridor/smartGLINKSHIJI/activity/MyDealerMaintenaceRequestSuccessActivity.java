/*
 * Shows the success screen after a maintenance request. The notice is visible only when the
 * changed flag from "formParams" is true. Leaving through ButtonReturn or the back key reports
 * RESULT_CHECK_OF_MAINTENACE_SEND to the caller and clears AppMain's button message.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * 成功画面
 */
public class MyDealerMaintenaceRequestSuccessActivity extends BaseFormActivity {

	/**
	 * ディーラーご連絡先情報変更
	 */
	private boolean customerInfoChanged = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// Read before super.onCreate so the flag is already set when base-class setup runs.
			customerInfoChanged = bundle.getBundle("formParams").getBoolean("check_of_maintenance_changed");
		}
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void resetControls() {		
		super.resetControls();
		
		Button buttonReturn = (Button) findViewById(R.id.ButtonReturn);
		// The button label comes from shared AppMain state and is cleared on exit, so a later
		// visit does not show a stale label.
		final String maintenaceButtonMessage = AppMain.getmaintenaceButtonMessage();
		buttonReturn.setText(maintenaceButtonMessage);
		buttonReturn.setOnClickListener(this);		
		
		TextView message = (TextView) findViewById(R.id.TextViewNotice);
		if (customerInfoChanged) {
			message.setVisibility(View.VISIBLE);
		} else {
			message.setVisibility(View.GONE);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.ButtonReturn:
			setResult(ActivityFactory.RESULT_CHECK_OF_MAINTENACE_SEND);
			AppMain.setmaintenaceButtonMessage("");
			finish();
			break;

		default:
			break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// After finishing, the base class gets KEYCODE_UNKNOWN instead of BACK, so its own back
		// handling does not run as well; the menu key is consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(ActivityFactory.RESULT_CHECK_OF_MAINTENACE_SEND);
			AppMain.setmaintenaceButtonMessage("");
			finish();
			return super.onKeyDown(KeyEvent.KEYCODE_UNKNOWN, event);
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			// do nothing
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
