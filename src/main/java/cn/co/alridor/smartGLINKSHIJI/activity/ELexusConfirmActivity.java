/*
 * Confirmation screen that shows the login ID, two password values and identification taken from
 * the incoming FormItem, then passes that same FormItem on to the vehicle-select step.
 * resetControls keeps the FormItem in item. onClick sets its action, and the overridden
 * prepareNextFormParams attaches it under "formItem" only for that action. Back closes the
 * activities when the form id is "login", the menu key press is consumed, and both update-dialog
 * hooks are overridden.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

/**
 * 
 *「ELエクサス　お客様情報確認」　ＣＬＡＳＳ
 *
 */
public class ELexusConfirmActivity extends BaseFormActivity {

	/**
	 * Assigned in resetControls, which is also where the submit listener is attached, so onClick
	 * sees it set.
	 */
	private FormItem item = null ;

	/**
	 * 生成イベント
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void resetControls() {
		super.resetControls();
		// Items are initialized here
		
		item = (FormItem) formParams.getSerializable("formItem");

		// All four values are read as Strings from the FormItem map and shown exactly as given.
		String loginId = (String) item.map.get("eLexusId");
		String password1 = (String) item.map.get("eLexusPass1");
		String password2 = (String) item.map.get("eLexusPass2");
		String identification = (String) item.map.get("eLexusIdentify");

		TextView textViewId = (TextView) findViewById(R.id.TextViewLoginId);
		textViewId.setText(loginId);

		TextView textViewPassword1 = (TextView) findViewById(R.id.TextViewPassword1);
		textViewPassword1.setText(password1);

		TextView textViewPassword2 = (TextView) findViewById(R.id.TextViewPassword2);
		textViewPassword2.setText(password2);

		TextView textViewIdentification = (TextView) findViewById(R.id.TextViewIdentification);
		textViewIdentification.setText(identification);

		Button buttonSubmit = (Button) findViewById(R.id.Button_elexusclub_check);
		buttonSubmit.setOnClickListener(this);
	}



	@Override
	protected boolean hasAuthorizedInfo() {
		return true;
	}

	/**
	 * クリック時ハンドラ
	 */
	public void onClick(View v) {
		int id = v.getId();

		if (isProcessing) {
			return;
		} else {
			super.onClick(v);
			AppMain.hideKeyboard(v.getWindowToken());

			if (id == R.id.Button_elexusclub_check) {
				// Setting this action is what makes prepareNextFormParams attach the item, so it
				// must come before gotoNextForm.
				item.setAction("e-lexus-vehicle-select");
				gotoNextForm(item);
			}
		}
	}

	/**
	 * キー押下（放し）ハンドラ
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		boolean handled;

		switch (keyCode) {

		case KeyEvent.KEYCODE_MENU:

			// Releasing the menu key is reported as not handled, while onKeyDown consumes the
			// press.
			handled = false;
			break;

		default:
			handled = super.onKeyUp(keyCode, event);
		}

		return (handled);
	}

	/**
	 * キー押下ハンドラ
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean handled;

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// This key will trigger either the activity to be closed OR
			// the default back handling.
			if (formParams.getString("formId").equals("login")) {
				// When formParams carries the form id "login", back closes the activities instead
				// of going through the default back handling.
				closeActivities();
				handled = true;
			} else {
				handled = super.onKeyDown(keyCode, event);
			}

			break;
		case KeyEvent.KEYCODE_MENU:
			handled = true;
			break;
		default:
			handled = super.onKeyDown(keyCode, event);
		}

		return (handled);
	}

	/**
	 * ＦｏｒｍＰａｒａｍｓの作成
	 */
	@Override
	protected Bundle prepareNextFormParams(FormItem item) {

		Bundle formParams = super.prepareNextFormParams(item);

		// getAction is compared with equals, so every item passed here must carry a non-null
		// action.
		if (item.getAction().equals("e-lexus-vehicle-select")) {
			formParams.putSerializable("formItem", item);
		}

		return (formParams);
	}
	
	/**
	 * Both update-dialog hooks are emptied here: this one does nothing and showUpdateDialog
	 * reports false.
	 */
	@Override
	protected void showComUpdateDialog() {
	}
	
	@Override
	protected boolean showUpdateDialog() {
		return false; 
	}

}
