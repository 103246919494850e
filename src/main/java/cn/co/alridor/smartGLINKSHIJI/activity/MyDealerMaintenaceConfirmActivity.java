/*
 * Shows a maintenance reservation request for confirmation and sends it to the dealer. onCreate
 * takes a request map, a customer map and a changed flag from "formParams". setMaintenaceInfo
 * fills the views, using the signed-in user's profile for blank contact fields, while sendRequest
 * builds its parameters from maintenanceMap alone and runs AsyncTaskManager with movement code
 * "12007". On result code "012000" the handler opens the success screen with the changed flag and
 * sets AppMain's maintenance success flag. When that screen returns
 * RESULT_CHECK_OF_MAINTENACE_SEND on request code 4, this screen passes the result to its caller
 * and closes.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.MyDealerConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.util.HashMap;
import java.util.Map;

/**
 * 依頼内容確認画面
 */
public class MyDealerMaintenaceConfirmActivity extends BaseFormActivity {

	/**
	 * ディーラーご連絡先情報変更
	 */
	private boolean customerInfoChanged = false;
	
	/**
	 * 項目の情報
	 */
	private Map<String, Object> maintenanceMap;

	/**
	 * 顧客情報
	 */
	private Map<String, Object> customerInfoMap;

	/**
	 * ユーザー名（漢字）
	 */
	private String customer_name1 = "";
	
	/**
	 * ユーザー名（カナ）
	 */
	private String customer_name2 = "";
	
	/**
	 * 生年月日
	 */
	private String date_of_birth = "";
	
	/**
	 * 郵便番号
	 */
	private String postal_code = "";
	
	/**
	 * 住所
	 */
	private String address = "";
	
	/**
	 * 電話番号
	 */
	private String phone_number1 = "";
	
	/**
	 * Mobile/PHS
	 */
	private String phone_number2 = "";
	
	/**
	 * FAX
	 */
	private String fax_number = "";
	
	/**
	 * メルアドレス
	 */
	private String email_address = "";
	
	/**
	 * 予約車種
	 */
	private String reserved_car_name = "";
	
	/**
	 * 予約内容
	 */
	private String reservation_description = "";
	
	/**
	 * ご希望日１
	 */
	private String preferable_reservation_date1 = "";
	
	/**
	 * ご希望日２
	 */
	private String preferable_reservation_date2 = "";
	
	/**
	 * 希望連絡手段
	 */
	private String preferable_contact_method = "";
	
	/**
	 * 要望
	 */
	private String other_requests = "";
	
	/**
	 * 予約内容
	 */
	private TextView textViewKindOfCheck = null;

	/**
	 * 予約車種	
	 */
	private TextView textViewCheckCar = null;

	/**
	 * ご希望日１
	 */
	private TextView textViewDayOfChoice1 = null;

	/**
	 * ご希望日２
	 */
	private TextView textViewDayOfChoice2 = null;

	/**
	 * 希望連絡手段
	 */
	private TextView textViewConnectionMethod = null;

	/**
	 * 要望
	 */
	private TextView textViewRequest = null;

	/**
	 * ユーザー名
	 */
	private TextView textViewName = null;

	/**
	 * ユーザー名（カナ）
	 */
	private TextView textViewKana = null;

	/**
	 * 生年月日
	 */
	private TextView textViewBirthday = null;

	/**
	 * 電話番号
	 */
	private TextView textViewHomePhone = null;

	/**
	 * Mobile/PHS
	 */
	private TextView textViewMobilePhone = null;
	
	/**
	 * FAX
	 */
	private TextView textViewFax = null;

	/**
	 * E-mailアドレス
	 */
	private TextView textViewEmail = null;

	/**
	 * 現住所（郵便番号）
	 */
	private TextView textViewZip = null;

	/**
	 * 現住所（住所）
	 */
	private TextView textViewAddress = null;
	
	/**
	 * 依頼するBUTTON
	 */
	private Button buttonReservation = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restored activity skips reading the extras and filling the views, so both maps stay
		// null and the text views stay empty.
		if (savedInstanceState != null) {
			// アクティビティ復元時
			return;
		}
		
		Bundle bundle = getIntent().getExtras();
		
		if (bundle != null) {
			Bundle formParams = bundle.getBundle("formParams");
			// Unchecked casts of the passed maps. Every key that sendRequest reads must be present
			// in maintenanceMap, because each value is dereferenced with toString.
			maintenanceMap = (HashMap<String, Object>)formParams.getSerializable("check_of_maintenance_info");
			customerInfoMap = (Map<String, Object>)formParams.getSerializable("check_of_maintenance_customer_info");
			customerInfoChanged = formParams.getBoolean("check_of_maintenance_changed");
			// An empty request map shows the default error, whose handler closes the screen.
			if(!maintenanceMap.isEmpty()){
				setMaintenaceInfo();
			}else{
				// 処理失敗
				handleError(R.string.dlg_msg_error_default);
			}
		}
	}

	@Override
	protected void resetControls() {		
		super.resetControls();
		
		// Not null-checked, so the layout must contain ButtonReservation.
		buttonReservation = (Button) findViewById(R.id.ButtonReservation);
		buttonReservation.setOnClickListener(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		maintenanceMap = null;
		customerInfoMap = null;
	}
	

	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		switch (v.getId()) {

		case R.id.ButtonReservation:
			// 依頼を実行します
			sendRequest();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 4:
			// Only a completed send is passed up; any other result leaves this screen open for
			// another attempt.
			if (resultCode == ActivityFactory.RESULT_CHECK_OF_MAINTENACE_SEND) {
				setResult(ActivityFactory.RESULT_CHECK_OF_MAINTENACE_SEND);
				finish();
			}
			break;
		}
	}	

	/**
	 * 依頼を実行します
	 */
	private void sendRequest() {
		// Runs on the main looper so the navigation and dialogs in handleMessage happen on the UI
		// thread.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {

				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:
					String movementCode = (String) msg.obj;
					
					MyDealerConnector connector = MyDealerConnector.getInstance();
					String code = "";

					// Parses the task's reply for this movement code into a result code; only
					// "012000" counts as success.
					code = connector.receiveReservationOfCheck(movementCode);
					
					if(code.equals("012000")){
						// Params for the success screen are built directly by ActivityFactory from
						// the success action, and the changed flag is the only value added.
						Bundle formParams = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("mydeal-maintenace-request-success"));
						// 連絡先情報の変更有無を次画面へ渡す
						formParams.putSerializable("check_of_maintenance_changed", customerInfoChanged);
						ActivityFactory.getInstance().gotoNextForm(MyDealerMaintenaceConfirmActivity.this, formParams, true);
						// Set after navigation starts. MyDealerMailListActivity reads this flag in
						// onActivityResult to decide whether to close.
						AppMain.setmaintenaceSuccess(true);
					}
					else
					{
						// 失敗
						handleWarning(R.string.dlg_msg_error_default);		
					}
					break;
				case AsyncTaskManager.TASK_CANCELED:
				case AsyncTaskManager.TASK_OUT_OF_SERVICE:
					finish();
					break;
				}
			}
		};
		// Every request goes out under movement code "12007", and the handler reads it back from
		// msg.obj.
		AsyncTaskManager asyncTaskManager = new AsyncTaskManager(MyDealerMaintenaceConfirmActivity.this, "12007", handler);
		// The position of each value is the contract with the task: 29 values, starting with the
		// store code, then the customer fields, reservation fields and alt_ contact fields. Names
		// lose the R.string.zenkaku_space character and ASCII spaces, e.g. "Yamada Taro" becomes
		// "YamadaTaro". Free-text fields go through Utility.escape, while codes and numbers are
		// sent as-is. Nothing here uses the profile fallbacks shown on screen.
		String[] params = new String[] { 
				maintenanceMap.get("store_code").toString(),
				Utility.escape(maintenanceMap.get("customer_name1").toString().replace(getString(R.string.zenkaku_space), "").replace(" ", "")),
				Utility.escape(maintenanceMap.get("customer_name2").toString().replace(getString(R.string.zenkaku_space), "").replace(" ", "")),
				Utility.escape(maintenanceMap.get("date_of_birth").toString()), 
				maintenanceMap.get("postal_code").toString(),
				Utility.escape(maintenanceMap.get("address").toString()), 
				maintenanceMap.get("phone_number1").toString(),
				maintenanceMap.get("phone_number2").toString(), 
				maintenanceMap.get("fax_number").toString(),
				Utility.escape(maintenanceMap.get("email_address").toString()), 
				Utility.escape(maintenanceMap.get("reserved_car_name").toString()),
				Utility.escape(maintenanceMap.get("reserved_car_model_name").toString()), 
				Utility.escape(maintenanceMap.get("reservation_description").toString()),
				maintenanceMap.get("reservation_code").toString(),
				Utility.escape(maintenanceMap.get("preferable_reservation_date1").toString()),
				Utility.escape(maintenanceMap.get("preferable_reservation_date2").toString()),
				Utility.escape(maintenanceMap.get("preferable_contact_method").toString()), 
				maintenanceMap.get("preferable_contact_time1").toString(),
				maintenanceMap.get("preferable_contact_time2").toString(),
				Utility.escape(maintenanceMap.get("other_requests").toString()), 
				Utility.escape(maintenanceMap.get("alt_customer_name1").toString().replace(getString(R.string.zenkaku_space), "").replace(" ", "")),
				Utility.escape(maintenanceMap.get("alt_customer_name2").toString().replace(getString(R.string.zenkaku_space), "").replace(" ", "")),
				Utility.escape(maintenanceMap.get("alt_date_of_birth").toString()), 
				maintenanceMap.get("alt_postal_code").toString(),
				Utility.escape(maintenanceMap.get("alt_address").toString()), 
				maintenanceMap.get("alt_phone_number1").toString(),
				maintenanceMap.get("alt_phone_number2").toString(), 
				maintenanceMap.get("alt_fax_numberFax").toString(),
				Utility.escape(maintenanceMap.get("alt_email_address").toString())
				};
		asyncTaskManager.execute(params);					
	}
	
	/**
	 * 依頼内容と顧客情報を画面に表示します
	 */
	private void setMaintenaceInfo() {
		// Any exception while filling the screen, such as a missing map key whose toString fails,
		// shows the default error and closes the screen.
		try {
			GBookUser gBookUser = AppMain.getGBookUser();
			// With no signed-in user, nothing is filled and no error is shown.
			if(gBookUser!=null){
				customer_name1 = customerInfoMap.get("customer_name1").toString();
				if(customer_name1.trim().replace(getString(R.string.zenkaku_space), "").equals("")){
					customer_name1 = gBookUser.getLastNameKnj().trim()+"\u3000"+gBookUser.getFirstNameKnj().trim();
				}
				customer_name2 = customerInfoMap.get("customer_name2").toString();
				if(customer_name2.trim().replace(getString(R.string.zenkaku_space), "").equals("")){
					customer_name2 = gBookUser.getLastNameKana().trim()+"\u3000"+gBookUser.getFirstNameKana().trim();
				}
				// Date of birth has no profile fallback and is shown exactly as passed in.
				date_of_birth = customerInfoMap.get("date_of_birth").toString();
				postal_code = customerInfoMap.get("postal_code").toString();
				if(postal_code.trim().replace(getString(R.string.zenkaku_space), "").equals("")){
					postal_code = gBookUser.getPostNo().trim();
				}
				address = customerInfoMap.get("address").toString();
				if(address.trim().replace(getString(R.string.zenkaku_space), "").equals("")){
					address = gBookUser.getAddress().trim();
				}
				phone_number1 = customerInfoMap.get("phone_number1").toString();
				if(phone_number1.trim().replace(getString(R.string.zenkaku_space), "").equals("")){
					// Profile phone and fax fallbacks have hyphens removed, e.g. "03-1234-5678"
					// becomes "0312345678".
					phone_number1 = gBookUser.getTelNo().trim().replace("-", "");
				}
				phone_number2 = customerInfoMap.get("phone_number2").toString();
				if(phone_number2.trim().replace(getString(R.string.zenkaku_space), "").equals("")){
					phone_number2 = gBookUser.getCelphonNo().trim().replace("-", "");
				}
				fax_number = customerInfoMap.get("fax_number").toString();
				if(fax_number.trim().replace(getString(R.string.zenkaku_space), "").equals("")){
					fax_number = gBookUser.getFaxNo().trim().replace("-", "");
				}
				email_address = customerInfoMap.get("email_address").toString(); 
				if(email_address.trim().replace(getString(R.string.zenkaku_space), "").equals("")){
					email_address = gBookUser.getMailAddress().trim();
				}
				// Preferred dates and contact method come from the customer map, while car,
				// description and requests come from the request map.
				preferable_reservation_date1 = customerInfoMap.get("preferable_reservation_date1").toString();
				preferable_reservation_date2 = customerInfoMap.get("preferable_reservation_date2").toString();
				reserved_car_name = maintenanceMap.get("reserved_car_name").toString();
				reservation_description = maintenanceMap.get("reservation_description").toString();
				preferable_contact_method = customerInfoMap.get("preferable_contact_method").toString();
				other_requests = maintenanceMap.get("other_requests").toString();
				
				// The request section is always filled, whether or not the customer map has
				// entries.
				textViewKindOfCheck = (TextView) this.findViewById(R.id.TextViewKindOfCheck);
				if (textViewKindOfCheck != null) {
					textViewKindOfCheck.setText(reservation_description);
				}

				textViewCheckCar = (TextView) this.findViewById(R.id.TextViewCheckCar);
				if (textViewCheckCar != null) {
					textViewCheckCar.setText(reserved_car_name);
				}

				textViewDayOfChoice1 = (TextView) this.findViewById(R.id.TextViewDayOfChoice1);
				if (textViewDayOfChoice1 != null) {
					textViewDayOfChoice1.setText(preferable_reservation_date1);
				}

				textViewDayOfChoice2 = (TextView) this.findViewById(R.id.TextViewDayOfChoice2);
				if (textViewDayOfChoice2 != null) {
					textViewDayOfChoice2.setText(preferable_reservation_date2);
				}

				textViewConnectionMethod = (TextView) this.findViewById(R.id.TextViewConnectionMethod);
				if (textViewConnectionMethod != null) {
					textViewConnectionMethod.setText(preferable_contact_method);
				}

				textViewRequest = (TextView) this.findViewById(R.id.TextViewRequest);
				if (textViewRequest != null) {
					textViewRequest.setText(other_requests);
				}	
				
				// The customer contact views are filled only when the customer map has entries.
				if (!customerInfoMap.isEmpty()) {
					textViewName = (TextView) this.findViewById(R.id.TextViewName);
					if (textViewName != null) {
						textViewName.setText(customer_name1);
					}
					textViewKana = (TextView) this.findViewById(R.id.TextViewKana);
					if (textViewKana != null) {
						textViewKana.setText(customer_name2);
					}
					textViewBirthday = (TextView) this.findViewById(R.id.TextViewBirthday);
					if (textViewBirthday != null) {
						textViewBirthday.setText(date_of_birth);
					}
					textViewHomePhone = (TextView) this.findViewById(R.id.TextViewHomePhone);
					if (textViewHomePhone != null) {
						textViewHomePhone.setText(phone_number1);
					}
					textViewMobilePhone = (TextView) this.findViewById(R.id.TextViewMobilePhone);
					if (textViewMobilePhone != null) {
						textViewMobilePhone.setText(phone_number2);
					}
					textViewFax = (TextView) this.findViewById(R.id.TextViewFax);
					if (textViewFax != null) {
						textViewFax.setText(fax_number);
					}
					textViewEmail = (TextView) this.findViewById(R.id.TextViewEmail);
					if (textViewEmail != null) {
						textViewEmail.setText(email_address);
					}
					textViewZip = (TextView) this.findViewById(R.id.TextViewZip);
					if (textViewZip != null) {
						textViewZip.setText(postal_code);
					}
					textViewAddress = (TextView) this.findViewById(R.id.TextViewAddress);
					if (textViewAddress != null) {
						textViewAddress.setText(address);
					}
				}
			}
		} catch (Exception dce) {
			handleError(R.string.dlg_msg_error_default);
		}
	}
	
	/**
	 * エラーを表示
	 * 
	 * @param messageId
	 *            メッセージID
	 */
	private void handleError(int messageId) {
		// Passed to the error dialog so the screen closes when DialogFactory signals it.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				finish();
			}
		};

		DialogFactory.show(this, DialogFactory.DialogType.ERROR, messageId, handler);
	}
	
	/**
	 * Warningを表示
	 * 
	 * @param messageId
	 *            メッセージID
	 */
	private void handleWarning(int messageId) {
		// Uses the ERROR dialog type but passes no handler, so unlike handleError it does not
		// close the screen.
		DialogFactory.show(this, DialogFactory.DialogType.ERROR, messageId);
	}

}
