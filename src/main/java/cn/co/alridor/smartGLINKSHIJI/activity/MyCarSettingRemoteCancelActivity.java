/*
 * Lists the remote operations that can still be cancelled, lets the user tick them and sends one
 * cancel request for the ticked ones. onCreate builds the rows with prepareFormData from the
 * remote-status FormItem in the intent and stores them as formData before the base activity
 * starts. resetControls wires the buttons, the door-lock hint and the list, and updateData fills
 * the adapter and sizes the list. The execute button is enabled only while at least one row is
 * checked. The reply is turned into a result screen, an error dialog that closes this screen, or a
 * plain finish when the task fails.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;
import cn.co.alridor.smartGLINKSHIJI.form.MyCarFormAdapter;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarSettingConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

import java.util.ArrayList;
import java.util.Map;

/**
 * 「マイカー > 設定 > リモート操作キャンセル」画面。
 * 
 */
public class MyCarSettingRemoteCancelActivity extends BaseFormActivity implements
		CompoundButton.OnCheckedChangeListener {
	
	/** 操作結果ステータス:完了 */
	private static final String FLAG_OPERATION_RESULT_STATUS_COMPLETE = "1";
	
	
	/** リモート操作フラグ:ドアロック操作キャンセル */
	private static final String ID_DOORLOCK_CLOSE = "idDoorLockClose";
	/** リモート操作フラグ:パワーウインドウ操作キャンセル */
	private static final String ID_POWERWINDOW_CLOSE = "idPowerWindowClose";
	/** リモート操作フラグ:ハザードランプ操作キャンセル */
	private static final String ID_HAZARDLAMP_OFF = "idHazardLampOff";
	
	/** リモート操作フラグ:選択された */
	private static final String FLAG_CHECK_STATUS_ON = "1";
	/** リモート操作フラグ:未選択 */
	private static final String FLAG_CHECK_STATUS_OFF = "0";
	
	/** 実行ボタン。 */
	private Button buttonExecute = null;
	/** ？ボタン。 */
	private Button buttonQuestionRemote = null;
	
	/** ドアロック　判別 */
	private boolean isDoorLockOperationEnable = false;
	
	
	/**
	 * onCreate
	 *  
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		
		// The extras bundle is changed and written back with putExtras, so formData is already in
		// the intent when super.onCreate runs; with no extras, nothing is added.
		Intent intent = getIntent();
		Bundle bu = intent.getExtras();

		if (bu != null) {
			bu.putSerializable("formData", prepareFormData());
			intent.putExtras(bu);
		}
		super.onCreate(savedInstanceState);
	}
	

	/**
	 * リスト情報設定処理
	 * 	
	 * @return mylistad
	 */
	@Override
	protected ArrayList<FormItem> prepareFormData() {
		FormItem param = null;
		// リストArrayList
		ArrayList<FormItem> mylistad = new ArrayList<FormItem>();
		
		// リモートステータス応答電文情報
		Bundle formParams = null;
		FormItem tempt = null;
		int length = 0;
		
		// Rows come from the "remoteInfo" list inside the FormItem stored under
		// formParams/formItem. With no extras, no formParams or no item, the returned list is
		// empty. When the item is present, its map is expected to hold "remoteInfo" as a list of
		// string maps.
		if(getIntent().getExtras()!=null){
			formParams = getIntent().getExtras().getBundle("formParams");
			if(formParams!=null){
				tempt = (FormItem) formParams.getSerializable("formItem");
			}

		if (tempt != null) {
			length = ((ArrayList<Map<String, String>>) tempt.map.get("remoteInfo")).size();
			
			for (int i = 0; i < length; i++) {
				// keyTargetName picks the row type. Door-lock and hazard-lamp entries read their
				// own date and status keys; any other name is skipped.
				String opecode = ((ArrayList<Map<String, String>>) tempt.map.get("remoteInfo")).get(i).get("keyTargetName");
				
				// ドアロック
				if (opecode.equals("keyDoorLockInfo")) {
					// The door-lock row is built first, but it is added only if the DCM check
					// below leaves doorLockAdFlg true.
					param = setRemoteInfoList(ID_DOORLOCK_CLOSE,
							getString(R.string.form_msg_DL), ((ArrayList<Map<String, String>>) tempt.map.get("remoteInfo")).get(i).get("keyDoorLockOpeDate"),
									((ArrayList<Map<String, String>>) tempt.map.get("remoteInfo")).get(i).get("keyDoorLockResultStatus"));
					
					// This is set whenever a door-lock entry exists, even when the row is then
					// left out. resetControls repeats the same DCM check to decide the hint, so
					// the two checks must stay in step.
					isDoorLockOperationEnable = true;
					boolean doorLockAdFlg = true;
					// Login人情報取得
					GBookUser user = AppMain.getGBookUser();
					
					if (user != null) {
						// dcm情報
						String dcmType = user.getDcmType();

						// The row is hidden only for DCM type "1" or "2" when
						// ConversionTools.compareResult is true for the model year. No logged-in
						// user, or any other type, keeps the row; for example, type "3" keeps it
						// whatever the model year.
						if ("1".equals(dcmType) || "2".equals(dcmType)) {
							// dcm年
							String modelYear = user.getDcmModelYear();
							if (ConversionTools.compareResult(modelYear)) {
								doorLockAdFlg = false;
							}
						}	
					}
					if (doorLockAdFlg) {
							mylistad.add(param);	
					}
							
				}
				// ハザードルランプ
				else if (opecode.equals("keyHazardLampInfo")) {
					// Hazard-lamp rows are added with no DCM check.
					mylistad.add(setRemoteInfoList(ID_HAZARDLAMP_OFF,
							getString(R.string.form_msg_HZ), ((ArrayList<Map<String, String>>) tempt.map.get("remoteInfo")).get(i).get("keyHazardLampOpeDate"),
							((ArrayList<Map<String, String>>) tempt.map.get("remoteInfo")).get(i).get("keyHazardLampResultStatus")));
				}
			}
		}
	}
		return mylistad;
	}
	
	
	/**
	 * 引き継ぎ情報設定処理
	 * 
	 */
	@Override
	protected Bundle prepareNextFormParams(FormItem formItem) {
		// Keeps the base class's bundle and, only for the completion action, adds the whole
		// FormItem under "formItem" so the next screen can read its message and typevalue. Other
		// actions get the base bundle unchanged.
		Bundle ret = super.prepareNextFormParams(formItem);
		FormItem param = null;

		if (formItem.getAction().equals("mycar-remote-cancel-complete")) {
			param = formItem;
			ret.putSerializable("formItem", param);
		}

		return ret;
	}

	
	
	
	/**
	 * ListViewの前処理を行います。
	 *
	 *
	 */
	@Override
	protected void resetControls() {
		updateFormTitle();

		TextView hintword = (TextView)findViewById(R.id.TextViewDoorLockHint);
	
		
		
		// The hint is shown only when a door-lock entry was found and the DCM check does not hide
		// that row, which is exactly when the door-lock row is in the list.
		if (isDoorLockOperationEnable) {
			boolean doorLockAdFlg = true;
			// Login人情報取得
			GBookUser user = AppMain.getGBookUser();
			
			if (user != null) {
				// dcm情報
				String dcmType = user.getDcmType();

				if ("1".equals(dcmType) || "2".equals(dcmType)) {
					// dcm年
					String modelYear = user.getDcmModelYear();
					if (ConversionTools.compareResult(modelYear)) {
						doorLockAdFlg = false;
					}
				}	
			}	
			if (doorLockAdFlg) {				
				hintword.setVisibility(View.VISIBLE);	
			}else{
				hintword.setVisibility(View.GONE);
			}
		}
		else {
			hintword.setVisibility(View.GONE);
		}
		

		buttonQuestionRemote = (Button) findViewById(R.id.ButtonQuestionRemoteCancel);
		buttonQuestionRemote.setOnClickListener(this);
		buttonExecute = (Button) findViewById(R.id.ButtonRemoteCancelExecute);
		buttonExecute.setOnClickListener(this);
		mListView = (FormView) findViewById(R.id.formBody);
		if (mListView != null) {
			mListView.setOnItemClickListener(checkBoxItemClickListener);
			// The adapter starts empty and updateData fills it from formData later, so isChecked
			// is read here before any rows are loaded.
			MyCarFormAdapter adapter = new MyCarFormAdapter(this, new ArrayList<FormItem>() {});
			mListView.setAdapter(adapter);
			buttonExecute.setEnabled(adapter.isChecked());
		}
		mListView.setItemsCanFocus(false);
		// Multiple choice lets several operations be ticked at once. Items are not focusable, so
		// row clicks reach checkBoxItemClickListener instead of the row's child views.
		mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
	}


	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		// Checkbox changes made while loading are ignored, and the item keeps its old state.
		if (loading) {
			// 処理中の場合何もしない

		} else {
			// ソフトキーボードを隠す
			hideKeyboard();

			MyCarFormAdapter adapter = (MyCarFormAdapter) mListView.getAdapter();
			buttonExecute = (Button) findViewById(R.id.ButtonRemoteCancelExecute);
			// The checkbox tag must hold its row position as an Integer. The FormItem at that
			// position takes the new state, and the execute button stays enabled only while some
			// row is checked.
			FormItem item = (FormItem) adapter.getItem((Integer) buttonView.getTag());
			item.setChecked(isChecked);
			buttonExecute.setEnabled(adapter.isChecked());
		}
	}
	
	
	/**
	 * チェックボックス選択処理
	 * 	
	 */
	private AdapterView.OnItemClickListener checkBoxItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if (loading) {
				// 処理中の場合何もしない

			} else {

				hideKeyboard();

				MyCarFormAdapter adapter = (MyCarFormAdapter) parent.getAdapter();
				FormItem item = (FormItem) adapter.getItem(position);
				if (item != null) {

					buttonExecute = (Button) findViewById(R.id.ButtonRemoteCancelExecute);
					// Each row is expected to be a LinearLayout whose second child is the
					// CheckBox. The click toggles it and copies its new state into the FormItem.
					CheckBox checkBox = (CheckBox) ((LinearLayout) view).getChildAt(1);
					checkBox.toggle();
					item.setChecked(checkBox.isChecked());
					buttonExecute.setEnabled(adapter.isChecked());
				}
			}

		}
	};
	

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		int totalHeight = 0;
		super.onWindowFocusChanged(hasFocus);
		// Once the window has focus the rows are measured, so the list is resized to the sum of
		// the rows currently shown plus 4 pixels, replacing the estimate from updateData. For
		// example, two rows of 104 px give 212.
		if (hasFocus) {
			// 表示中の行の高さを合計してリストの高さにする
			for (int i = 0, len = mListView.getChildCount(); i < len; i++) {
				View listItem = mListView.getChildAt(i);
				totalHeight += listItem.getHeight();
			}
			android.view.ViewGroup.LayoutParams params = mListView.getLayoutParams();
			params.height = totalHeight + 4;
			mListView.requestLayout();
		}
	}
	
	
	/**
	 * 項目更新
	 * 
	 */
	@Override
	protected void updateData() {

		// Nothing happens before resetControls has set mListView or before formData exists.
		if (mListView == null || formData == null) {
			return;
		}
		MyCarFormAdapter adapterMy = (MyCarFormAdapter) mListView.getAdapter();
		adapterMy.updateItems(formData);
		mListView.setFooterDividersEnabled(false);
		DisplayMetrics dm = new DisplayMetrics();    
	    getWindowManager().getDefaultDisplay().getMetrics(dm);
	    
	    
	    mListView.setFooterDividersEnabled(false);
	    float dps = dm.scaledDensity;
	    // Each row is estimated at 52 scaled pixels. With scaledDensity 2.0 a row is 104 px, so
	    // three rows set the list height to 312 px.
	    int height = (int) (52*dps);
	    
	    // 高さ調節
	    int totalHeight = 0;
	    int i = 0;
	    for (; i < mListView.getCount(); i++) {
	        totalHeight += height;
	    }
	    ViewGroup.LayoutParams params = mListView.getLayoutParams();
	    params.height = totalHeight;
	    mListView.requestLayout();
		
	}
	
	
	/**
	 * ボタンクリック
	 * 
	 */
	@Override
	public void onClick(View v) {
		FormItem formItem = null;
		
		// Clicks are ignored while a request is in progress.
		if (isProcessing) {
			return;
		}

		super.onClick(v);

		int id = v.getId();

		// 「？」ボタン
		if (id == R.id.ButtonQuestionRemoteCancel) {
			formItem = new FormItem("mycar-remote-cancel-explain");
		}
		//実行ボタン
		if (id == R.id.ButtonRemoteCancelExecute) {
			// アダプター
			MyCarFormAdapter adapter = (MyCarFormAdapter) mListView.getAdapter();
			
			// 選択されない場合
			if(!adapter.isChecked()){
				// With no row ticked, an error dialog is shown and no request is sent.
				DialogFactory.show(MyCarSettingRemoteCancelActivity.this,
						DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_no_item_selected);
				return;
			}
			
			// リモート操作フラグ
			String setDoorLockCancelFlag = FLAG_CHECK_STATUS_OFF;
			String setHazardLampCancelFlag = FLAG_CHECK_STATUS_OFF;
			String setPowerWindowCancelFlag = FLAG_CHECK_STATUS_OFF;
			
			FormItem listItem = null;
			// 選択された
			for(int i = 0; i < adapter.getCount(); i++ ){
				// Each ticked row sets its operation's flag to "1"; unticked rows and unknown ids
				// leave "0". For example, ticking only the hazard row sends "0", "0", "1" in the
				// order door lock, power window, hazard lamp.
				listItem = (FormItem) adapter.getItem(i);
				if(listItem.isChecked()){
					
					if (listItem.getId().equals(ID_DOORLOCK_CLOSE)) {
						setDoorLockCancelFlag = FLAG_CHECK_STATUS_ON;
					}
					else if (listItem.getId().equals(ID_POWERWINDOW_CLOSE)) {
						setPowerWindowCancelFlag = FLAG_CHECK_STATUS_ON;
					}
					else if (listItem.getId().equals(ID_HAZARDLAMP_OFF)) {
						setHazardLampCancelFlag = FLAG_CHECK_STATUS_ON;
					}
				}
			}
			executeRemoteOperationCancel(setDoorLockCancelFlag, setPowerWindowCancelFlag,
					setHazardLampCancelFlag);
		}

		// Only the "?" button sets formItem. The execute path leaves it null, and the reply
		// handler chooses the next screen instead.
		if (formItem != null) {
			gotoNextForm(formItem);
		}
	}
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The button references and the door-lock flag are reset when the activity is destroyed.
		buttonExecute = null;
		buttonQuestionRemote = null;
		isDoorLockOperationEnable = false;
	}
	

	/**
	 * リモート操作キャンセル実行。
	 * 
	 * @param setDoorLockCancelFlag ドアロックフラグ
	 * @param setPowerWindowCancelFlag パワーウインドウフラグ
	 * @param setHazardLampCancelFlag ハザードランプフラグ
	 */
	private void executeRemoteOperationCancel(final String setDoorLockCancelFlag, 
			final String setPowerWindowCancelFlag, final String setHazardLampCancelFlag) {

		Handler handler = new Handler(Looper.getMainLooper()) {

			@Override
			public void handleMessage(Message msg) {
				// Runs on the main thread when the request ends. A failed task closes this screen
				// without showing a dialog.
				if (msg.what != AsyncTaskManager.TASK_OK) {
					finish();
					return;
				}

				StringBuilder xmlDocumentBuilder = new StringBuilder();
				String resultCode = MyCarSettingConnector.getInstance()
						.receiveExecuteMyCarRemoteOperationCancel(
								(String) msg.obj, xmlDocumentBuilder);

				FormItem param = null;
				// Result "011000" and codes "111004" to "111009" all go to the completion action
				// with a message. Only "011000" also sets typevalue, which the cancel completion
				// screen shows as its title. For "111008" and "111009", the operation name is
				// inserted into a format string.
				if (resultCode.equals("011000")) {
					// リモート操作キャンセルが完了しました。
					param = new FormItem(
							"mycar-remote-cancel-complete");
					param.map.put("message", 
							getString(R.string.form_msg_compl_of_cancel_op));
					param.map.put("typevalue", getString(R.string.form_title_remote_op_cancel));
				}
				else if (resultCode.equals("111004")) {
					param = new FormItem(
							"mycar-remote-cancel-complete");
					param.map.put("message", 
							getString(R.string.dlg_msg_error_result_code_1VV004));
				}
				else if (resultCode.equals("111005")) {
					param = new FormItem(
							"mycar-remote-cancel-complete");
					param.map.put("message", 
							getString(R.string.dlg_msg_error_result_code_1VV005));
				}
				else if (resultCode.equals("111006")) {
					param = new FormItem(
							"mycar-remote-cancel-complete");
					param.map.put("message", 
							getString(R.string.dlg_msg_error_result_code_1VV006));
				}
				else if (resultCode.equals("111007")) {
					param = new FormItem(
							"mycar-remote-cancel-complete");
					param.map.put("message", 
							getString(R.string.dlg_msg_error_result_code_1VV007));
				}
				else if (resultCode.equals("111008")) {
					param = new FormItem(
							"mycar-remote-cancel-complete");
					param.map.put("message", 
							String.format(getString(R.string.dlg_msg_error_result_code_1VV008), 
									getString(R.string.form_msg_remote_op_cancel)));
				}
				else if (resultCode.equals("111009")) {
					param = new FormItem(
							"mycar-remote-cancel-complete");
					param.map.put("message", 
							String.format(getString(R.string.dlg_msg_error_result_code_1VV009), 
									getString(R.string.form_msg_remote_op_cancel)));
				}
				else if (resultCode.equals("211000")
						|| resultCode.equals("211001")
						|| resultCode.equals("211002")
						|| resultCode.equals("211003")) {

					// These codes show an error dialog whose dismissal closes this screen. param
					// stays null, so no next screen opens.
					int errMsg = DialogFactory.getErrMeg(resultCode);
					handleError(errMsg);
				}
				else if (resultCode.equals("211010")) {
					
					int errMsg = DialogFactory.getErrMeg(resultCode);
					// The "211010" and "211011" messages take the operation name as a sub-message.
					handleErrorSubMsg(errMsg, getString(R.string.form_msg_remote_op_cancel));
				}
				else if (resultCode.equals("211011")) {
					
					int errMsg = DialogFactory.getErrMeg(resultCode);
					handleErrorSubMsg(errMsg, getString(R.string.form_msg_remote_op_cancel));
				}
				else if (resultCode.equals("211110")
						|| resultCode.equals("211122")
						|| resultCode.equals("211501")) {

					int errMsg = DialogFactory.getErrMeg(resultCode);

					handleError(errMsg);
				}
				else {

					// Any code not listed falls back to the default error message.
					handleError(R.string.dlg_msg_error_default);
				}

				if (param != null) {
					gotoNextForm(param);
				}
			}
		};
		// Task "11008" receives the three flags in the order door lock, power window, hazard lamp,
		// and the handler above receives its outcome.
		new AsyncTaskManager(this, "11008", handler)
			.execute(setDoorLockCancelFlag, setPowerWindowCancelFlag,
					setHazardLampCancelFlag);
	}
	
	
	

	
	/**
	 * ダイアログ表示、Top画面戻る
	 */
	private void handleError(int msg) {
		// The dialog's handler finishes the activity, so the screen is left once the user closes
		// the error.
		Handler handler = new Handler(Looper.getMainLooper()) {
			
			@Override
			public void handleMessage(Message msg) {
				finish();
			}
		};
		
		DialogFactory.show(MyCarSettingRemoteCancelActivity.this, DialogFactory.DialogType.ERROR, msg, handler);
	}
	
	
	/**
	 * ダイアログ表示　Sub MSG
	 */
	private void handleErrorSubMsg(int msg, String subMsg) {
		// Same as handleError, but with a sub-message passed to the dialog.
		Handler handler = new Handler(Looper.getMainLooper()) {
			
			@Override
			public void handleMessage(Message msg) {
				finish();
			}
		};
		
		DialogFactory.show(MyCarSettingRemoteCancelActivity.this, DialogFactory.DialogType.ERROR, msg, handler, subMsg);
	}


	/**
	 * リモート情報設定
	 * 
	 */
	private FormItem setRemoteInfoList(String id, String title, String opeDate, String resultStatus) {
		FormItem param;
		String viewDate = "";
		String viewStatus = "";

		// The row text is the formatted operation date followed directly by a status text. Status
		// "1" gives the completed text and any other value gives the cannot-check text, so
		// resultStatus must not be null.
		viewDate = Utility.formatDateGLink(opeDate);
		
		if (resultStatus.equals(FLAG_OPERATION_RESULT_STATUS_COMPLETE)) {
			 viewStatus = getString(R.string.form_msg_operation_complated);
		}
		else {
			 viewStatus = getString(R.string.form_msg_check_is_impossible);
		}
		
		param = new FormItem(6, 
				id, title, viewDate + viewStatus,
				"", true, true);
		return param;
		
	}

}
