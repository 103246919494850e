/*
 * Lets the user change the salesperson name and phone shown for a dealer branch and sends them
 * with service code "12008". setSalespersonInfo fills five fields from the "formItem" entry of
 * formParams. It locks the three branch fields and keeps the dealer code, branch code and invoker
 * flag in fields. A register tap reads the two editable fields and starts the request. On success
 * the invoker flag picks which success form follows, and prepareNextFormParams attaches that
 * FormItem, with its message, for the next screen.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyDealerRemoteMainteMailConnector;

import java.util.Map;

/**
 * 我的经销商 - 销售人员编辑
 *
 */
public class MyDealerSalespersonEditActivity extends BaseFormActivity {

	private Button buttonRegister = null;

	private Map<String, Object> salespersonMap;
	/**
	 * Read from the incoming item's invoker_flg and kept until the update reply arrives.
	 */
	private String invokerFlg = "";
	// 经销商代号
	String dealerCode = "";
	// 支店代号
	String branchCode = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When the activity is restored, neither the tab bar nor the fields are set up here.
		if(savedInstanceState != null) {
			return;
		}

		setTabMenuBar(AppMain.getContractForm());

		setSalespersonInfo();
	}

	private void setSalespersonInfo() {
		try {
			// Any exception while reading the item, such as a missing formItem, is caught and
			// shown as the generic error dialog.
			FormItem formItem = (FormItem) formParams.getSerializable("formItem");

			// 销售店
			String branch_name = (String)formItem.map.get("branch_name");
			EditText editText = (EditText) findViewById(R.id.EditTextPersonInfo1);
			// Branch name, phone and address are display-only, being disabled and not focusable,
			// unlike the staff fields below.
			editText.setEnabled(false);
			editText.setFocusable(false);
			if (editText != null) {
				editText.setText(branch_name);
			}

			// 销售店电话：
			String phone_number = (String)formItem.map.get("phone_number");
			editText = (EditText) findViewById(R.id.EditTextPersonInfo2);
			editText.setEnabled(false);
			editText.setFocusable(false);
			if (editText != null) {
				editText.setText(phone_number);
			}

			// 销售店地址：
			String address = (String)formItem.map.get("address");
			editText = (EditText) findViewById(R.id.EditTextPersonInfo3);
			editText.setEnabled(false);
			editText.setFocusable(false);
			if (editText != null) {
				editText.setText(address);
			}

			// 销售人员姓名
			String staff_name = (String)formItem.map.get("staff_name");
			editText = (EditText) findViewById(R.id.EditTextPersonInfo4);
			if (editText != null) {
				editText.setText(staff_name);
			}

			// 销售人员电话
			String staff_tel = (String)formItem.map.get("staff_tel");
			editText = (EditText) findViewById(R.id.EditTextPersonInfo5);
			if (editText != null) {
				editText.setText(staff_tel);
			}

			// A missing key here just leaves null without an error, and the codes are sent as they
			// are with the update.
			invokerFlg = (String)formItem.map.get("invoker_flg");

			// 经销商代号
			dealerCode = (String)formItem.map.get("dealer_code");
			// 支店代号
			branchCode = (String)formItem.map.get("branch_code");

		} catch(Exception e) {
			// 取得失败错误提示
			handleError(R.string.dlg_msg_error_default);
		}
	}

	@Override
	protected void resetControls() {
		super.resetControls();

		buttonRegister = (Button)findViewById(R.id.ButtonRegister);
		buttonRegister.setOnClickListener(this);

	}

	@Override
	public void onClick(View view) {
		if (isProcessing) {
			return;
		}
		super.onClick(view);

		if (view.getId() == R.id.ButtonRegister) {
			// Values are read from the views at tap time, so the user's edits are sent, not the
			// values loaded at start.
			EditText editText = (EditText) findViewById(R.id.EditTextPersonInfo4);
			String staffName = editText.getText().toString();
			editText = (EditText) findViewById(R.id.EditTextPersonInfo5);
			String staffTel = editText.getText().toString();
			updateSalespersonInfo(staffName, staffTel);
		}

	}

	@Override
	protected Bundle prepareNextFormParams(FormItem formItem) {
		Bundle formParams = super.prepareNextFormParams(formItem);

		// Only the two salesperson success forms get the FormItem, which carries the message their
		// screen displays.
		if (formItem.getAction().equals(
				"mydealer-salesperson-edit-success")
				|| formItem
						.getAction()
						.equals("der-search-salesperson-edit-success")) {
			formParams.putSerializable("formItem", formItem);
		}

		return formParams;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		buttonRegister = null;
	}

	/**
	 * 修改销售人员资料
	 */
	private void updateSalespersonInfo(String staffName, String staffTel) {

		Handler callback = new Handler(Looper.getMainLooper()) {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:
					
					MyDealerRemoteMainteMailConnector con = MyDealerRemoteMainteMailConnector.getInstance();
					
					// 解析返回结果
					String resultCode = con.receiveGetDealerInfoChange((String) msg.obj);

					// "015000" is success. The message is put into formItem.map before moving on.
					if (resultCode.equals("015000")) {
						
						FormItem formItem = null;
						// A null flag leads to the search flow, and "return_to_my_dealer" leads to
						// the my-dealer flow.
						if (invokerFlg	== null) {
							formItem = new FormItem("der-search-salesperson-edit-success");
						}
						else if (invokerFlg.equals("return_to_my_dealer")) {
							formItem = new FormItem("mydealer-salesperson-edit-success");
						} 
						formItem.map.put("message", getString(R.string.form_msg_mydealer_salesperson_success));
						gotoNextForm(formItem);
					}
					else if (resultCode.equals("215110")	||
							resultCode.equals("215122")	||
							resultCode.equals("215201")	||
							resultCode.equals("215202")	||
							resultCode.equals("215601")	||
							resultCode.equals("215999")) {

						// The six listed codes map to specific messages and any other code gets
						// the generic one; this class's handleError does not finish, so the screen
						// stays open.
						int errMeg = DialogFactory.getErrMeg(resultCode);
						handleError(errMeg);
					} 
					else {
						// 取得失败错误提示
						handleError(R.string.dlg_msg_error_default);
					}

					break;
				// Any outcome other than TASK_OK closes the screen.
				default:
					finish();
					break;
				}
			}
		};
		String reqServiceCd = "12008";

		AsyncTaskManager myAsyncTask = new AsyncTaskManager(this,
				reqServiceCd, callback);

		// The argument order is staff name, staff phone, dealer code, branch code.
		myAsyncTask.execute(staffName, staffTel, dealerCode, branchCode);

	}

	private void handleError(int messageResId) {
		// handleMessage is empty here, so unlike the error handling in the other screens, the
		// activity is not finished after the dialog.
		Handler handler = new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message msg) {
			}
		};
		DialogFactory.show(this, DialogFactory.DialogType.ERROR, messageResId,
				handler);
	}
}
