/*
 * Shows the online repair reservation details handed over by the previous screen and, when the
 * reservation button is tapped, sends them to the server and moves to the success screen. onCreate
 * takes two maps out of the "formParams" bundle. setMaintenaceInfo uses the first to fill the
 * read-only text views, and sendRequest uses the second for the request fields. The server reply
 * arrives on a main-thread Handler, and its result code chooses among the next form, an error
 * dialog that closes the screen, and a warning dialog. The tab bar is set from contractStatus,
 * which falls back to the app-wide contract form.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyDealerRemoteMainteMailConnector;

import java.util.HashMap;
import java.util.Map;

/**
 * 在线预约维修邮箱确认画面 
 */
public class MyDealerRemoteMainteMailConfirmActivity extends BaseFormActivity {
	
	/**
	 * Display values from the "check_of_maintenance_info" extra; they are set in onCreate and
	 * released in onDestroy.
	 */
	private Map<String, Object> maintenanceMap;
	/**
	 * Request values from the "reserve_info" extra; sendRequest reads its codes and ids from here,
	 * so it must be set before the reservation button is tapped.
	 */
	private Map<String, Object> detailMap;

	// 预约内容(维修/预约)
	private String reservation_description = "";
	// 预约车辆名 
	private String reserved_car_name = "";
	// 希望预约日
	private String preferable_reservation_date = "";

	private String dealerName = "";
	
	private String card_id = "";
	private String customer_name = "";
	private String date_of_birth = "";
	private String phone_number = "";
	private String postal_code = "";
	private String address = "";
	
	private TextView textViewKindOfCheck= null;
	private TextView textViewCheckCar = null;
	private TextView textViewDayOfChoice = null;
	private TextView ｔextViewDealerChoice = null;
	private TextView textViewCardId = null;
	private TextView textViewName = null;
	private TextView textViewBirthday = null;
	private TextView textViewHomePhone = null;
	private TextView textViewZip = null;
	private TextView textViewAddress = null;
	
	private Button buttonReservation = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is restored from saved state, both maps stay null and neither the
        // display nor the tab bar is set up here.
        if (savedInstanceState != null) {
            return;
        }
        
        // 画面显示主处理
        Bundle bundle = this.getIntent().getExtras();
        // Without extras nothing is displayed and no error is raised; only the tab bar is still
        // set.
        if (bundle != null) {
        	// 从上一画面取得线上预约维修预约信息
            Bundle params			= bundle.getBundle("formParams");
            // An empty maintenance map counts as a failed fetch, so an error dialog is shown whose
            // handler closes the screen.
            maintenanceMap			= (HashMap<String, Object>) params.getSerializable("check_of_maintenance_info");
            detailMap				= (Map<String, Object>)params.getSerializable("reserve_info");

			// 取得成功 
            if (!maintenanceMap.isEmpty()) {
				// 个人信息显示 
                setMaintenaceInfo();
            } else {
            	// 取得失败错误提示并返回上一个画面
                handleError(R.string.dlg_msg_error_default);
            }
        }
        
        // 按合同状态设置标签菜单栏
    	if (contractStatus == null || contractStatus.equals( "" ) ) {
    		// Only a null or empty status is replaced, so a value that is already set takes
    		// priority.
    		contractStatus = AppMain.getContractForm();
    	}

    	setTabMenuBar(contractStatus);
    }
    
    @Override
    protected void resetControls() {
    	super.resetControls();

		// 预约按钮设定监听
        buttonReservation = (Button)findViewById(R.id.ButtonReservation);
        // Both the reservation button and the back arrow send their taps to this activity's
        // onClick.
        buttonReservation.setOnClickListener(this);

		ImageView backBtn = (ImageView) findViewById(R.id.page_back);
		backBtn.setOnClickListener(this);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the display map is released here; detailMap is left as is.
        maintenanceMap = null;
    }
   
    @Override
    public void onClick(View v) {
        // The base handler runs first for every tap. Then the reservation button starts the
        // request and the back arrow just closes the screen.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ButtonReservation) {	// 预约按钮
            sendRequest();
        } else if (id == R.id.page_back) {
			finish();
		}
    }
    
    /**
     * 点击预约按钮进入预约完了画面 
     */
	private void sendRequest() {

		// Runs on the main looper so the reply handling can show dialogs and start the next form.
		Handler callback = new Handler(Looper.getMainLooper()) {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:

					MyDealerRemoteMainteMailConnector con = MyDealerRemoteMainteMailConnector.getInstance();

					// 解析返回结果
					String resultCode = con.receiveGetMailSend((String) msg.obj);

					// "015000" is the only success code and opens the success form. The four
					// listed codes get their own message from DialogFactory and close the screen.
					// Any other code shows the generic message through handleWarning, which does
					// not finish the activity.
					if (resultCode.equals("015000")) {

						FormItem formItem = new FormItem("mydealer-remore-mainte-mail-success");

						gotoNextForm(formItem);
					} else if (resultCode.equals("215110") ||
							resultCode.equals("215122") ||
							resultCode.equals("215501") ||
							resultCode.equals("215999")) {
						int resId = DialogFactory.getErrMeg(resultCode);
						handleError(resId);
					} else {
						handleWarning(R.string.dlg_msg_error_default);
					}

					break;
				// Cancelled or out-of-service tasks close the screen; any other message code is
				// ignored.
				case AsyncTaskManager.TASK_CANCELED:
				case AsyncTaskManager.TASK_OUT_OF_SERVICE:
					finish();
					break;
				}
			}
		};

		String dealerCode = (String) detailMap.get("dealer_code");
		String branchCode = (String) detailMap.get("branch_code");
		String malId = (String) detailMap.get("mal_id");
		String malDvs = (String) detailMap.get("mal_dvs");
		String preMalId = (String) detailMap.get("pre_mal_id");
		String iniMalId = (String) detailMap.get("ini_mal_id");
		String typeFlg = (String) detailMap.get("type_flg");
		// hope_day is optional. When the key is absent, null is passed in its slot, so the
		// positions of the later arguments stay fixed.
		String hopeDay = null;
		if (detailMap.containsKey("hope_day")) {
			hopeDay = (String) detailMap.get("hope_day");
		}
		String vin = (String) detailMap.get("vin");
		String crbMalId = (String) detailMap.get("crb_mal_id");

		// Service code "12002" is called with ten arguments in a fixed order, and AsyncTaskManager
		// reports the outcome to callback.
		AsyncTaskManager manager = new AsyncTaskManager(this, "12002",
				callback);
		manager.execute(dealerCode, branchCode, malId, malDvs, preMalId,
				iniMalId, typeFlg, hopeDay, vin, crbMalId);

	}

	/**
	 * 设置线上预约维修个人信息信息
	 */
	private void setMaintenaceInfo() {
		
		// Each value goes through toString(), so a missing key throws NullPointerException. The
		// catch then shows the error dialog and closes the screen, and the fields after the
		// missing one are not set.
		try {
			// 卡号
			card_id = maintenanceMap.get("card_id").toString();
			textViewCardId = (TextView) findViewById(R.id.TextViewCardId);
			// A view that is missing from the layout is skipped without error.
			if (textViewCardId != null) {
				textViewCardId.setText(card_id);
			}
			
			// 姓名栏
			customer_name = maintenanceMap.get("customer_name1").toString();
			textViewName = (TextView) findViewById(R.id.TextViewName);
			if (textViewName != null) {
				textViewName.setText(customer_name);
			}
			
			// 生日
			date_of_birth = maintenanceMap.get("date_of_birth").toString();
			textViewBirthday = (TextView) findViewById(R.id.TextViewBirthday);
			if (textViewBirthday != null) {
				textViewBirthday.setText(date_of_birth);
			}
			
			// 电话
			phone_number = maintenanceMap.get("phone_number1").toString();
			textViewHomePhone = (TextView) findViewById(R.id.TextViewHomePhone);
			if (textViewHomePhone != null) {
				textViewHomePhone.setText(phone_number);
			}
			
			// Zip
			postal_code = maintenanceMap.get("postal_code").toString();
			textViewZip = (TextView) findViewById(R.id.TextViewZip);
			if (textViewZip != null) {
				textViewZip.setText(postal_code);
			}
			
			// 地址
			address = maintenanceMap.get("address").toString();
			textViewAddress = (TextView) findViewById(R.id.TextViewAddress);
			if (textViewAddress != null) {
				textViewAddress.setText(address);
			}
			
			// 预约内容
			reservation_description = maintenanceMap.get("reservation_description").toString();
			textViewKindOfCheck = (TextView) findViewById(R.id.TextViewKindOfCheck);
			if (textViewKindOfCheck != null) {
				textViewKindOfCheck.setText(reservation_description);
			}
			
			// 预约车辆
			reserved_car_name = maintenanceMap.get("reserved_car_name").toString();
			textViewCheckCar = (TextView) findViewById(R.id.TextViewCheckCar);
			if (textViewCheckCar != null) {
				textViewCheckCar.setText(reserved_car_name);
			}
			
			// 经销商
			dealerName = maintenanceMap.get("dealer_name").toString();
			ｔextViewDealerChoice = (TextView) findViewById(R.id.TextViewDealerChoice);
			if (ｔextViewDealerChoice != null) {
				ｔextViewDealerChoice.setText(dealerName);
			}

			// 希望预约日
			if (maintenanceMap.containsKey("preferable_reservation_date1")) {
				preferable_reservation_date = maintenanceMap.get("preferable_reservation_date1").toString();
			} else {
				preferable_reservation_date = "";
			}
			textViewDayOfChoice = (TextView) findViewById(R.id.TextViewDayOfChoice1);
			if (textViewDayOfChoice != null) {
				textViewDayOfChoice.setText(preferable_reservation_date);
			}

		} catch(Exception e) {
            // 取得失败错误提示并返回上一个画面
            handleError(R.string.dlg_msg_error_default);
		}
	}
	
	/**
	 * 错误处理(返回上一个画面)
	 */
	private void handleError(int messageResId) {
		
		// Whatever message the dialog sends back, this handler finishes the activity and returns
		// to the previous screen.
		Handler handler = new Handler(Looper.getMainLooper()) {
			
			public void handleMessage(Message msg) {
				finish();
			}
		};
		DialogFactory.show(this, DialogFactory.DialogType.ERROR, messageResId, handler);
	}

	/**
	 * 警告
	 */
	private void handleWarning(int messageResId) {
		// Unlike handleError, no handler is passed, so nothing here finishes the activity.
		DialogFactory.show(this, DialogFactory.DialogType.ERROR, messageResId);
	}
}
