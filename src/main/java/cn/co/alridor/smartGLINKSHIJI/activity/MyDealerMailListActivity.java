/*
 * Runs a dealer mail list screen. On first creation it reads the direction and store code from the
 * "formParams" extras, then sets the direction to "2" and shows the no-mail dialog. The list is
 * fetched only when gotoNextForm gets the "read-more-gmail" action or a child screen returns
 * RESULT_MAIL_LIST_RELOAD. getDmailList picks a movement code from the user's device type and
 * model year and runs AsyncTaskManager; its main-thread handler parses the reply into formData and
 * calls updateData. formData and direction_code are shared state: prepareNextFormParams copies
 * them into the params of the detail and edit screens, and onActivityResult may replace formData,
 * refetch, or pass a send result up and close.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.MyDealerRemoteMainteMailConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

import java.util.ArrayList;

/**
 * D−Mailの選択画面
 *
 */
public class MyDealerMailListActivity extends BaseFormActivity {
	/**
	 * D−Mailの読み込むメール件数
	 */
	protected static final int per = 30;

	/**
	 * D−Mailの読み込むメール件数
	 */
	private int number = per;

	/**
	 * 受信箱または送信箱の指定
	 */
	private String direction_code = "";

	/**
	 * メール履歴選択機能で選択された店舗の店舗コード
	 */
	private String store_code = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restored activity skips reading extras and the startup dialog, so direction_code and
		// store_code keep their "" defaults.
		if(savedInstanceState != null) {
			// アクティビティ復元時
			return;
		}

		Bundle bundle = getIntent().getExtras();
		if(bundle != null){
			Bundle formParams = bundle.getBundle("formParams");
			direction_code = (String) formParams.getSerializable("dmail_direction_code");

			// メール履歴選択機能で選択された店舗の店舗コード
			store_code = (String) formParams.getSerializable("dmail_store_code");
		}

		// Assigned after the extras are read, so whatever direction came in, ButtonEdit in onClick
		// always takes the receive-mail edit branch.
		direction_code="2";
		// Shown at start before any list has been fetched; the list itself loads only through the
		// read-more action or a reload result.
		DialogHint.showCustomServiceOeder(this, this.getString(R.string.form_msg_noreceive_d_mail),"OK",45,null);
	}

	@Override
	protected void resetControls() {
		super.resetControls();

		Button buttonEdit = (Button) findViewById(R.id.ButtonEdit);
		if (buttonEdit != null) {
			// Kept hidden until a fetch returns at least one mail, at which point the handler
			// makes it visible.
			buttonEdit.setVisibility(View.GONE);
			buttonEdit.setOnClickListener(this);
		}
		// ヘッダ用「戻る」ボタン
		ImageView buttonBack = (ImageView) findViewById(R.id.page_back);
		if (buttonBack != null) {
			buttonBack.setOnClickListener(this);
		}
	}

	/**
	 * D−Mailのメール一覧を取得
	 *
	 */
	private void getDmailList(){
		// Bound to the main looper so that the dialogs, findViewById and updateData calls in
		// handleMessage run on the UI thread when the task reports back.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {

				switch(msg.what){
				case AsyncTaskManager.TASK_OK:
					String movementCode = (String)msg.obj;

					ArrayList<FormItem> formList = new ArrayList<FormItem>();

					MyDealerRemoteMainteMailConnector connector = MyDealerRemoteMainteMailConnector.getInstance();
					// Fills formList with the parsed mails and returns the server result code that
					// picks the branch below.
					String code = connector.receiveGetMailList(movementCode, formList);

					// Either of two codes counts as success; an empty result shows the same
					// no-mail dialog as onCreate and leaves the current list untouched.
					if (code.equals("015000") || "0G1000".equals(code)) {
						// 正常
						if (formList.isEmpty()) {
							DialogHint.showCustomServiceOeder(MyDealerMailListActivity.this, getString(R.string.form_msg_noreceive_d_mail),"OK",45,null);
						} else {
							Button buttonEdit = (Button) findViewById(R.id.ButtonEdit);
							if (buttonEdit != null) {
								buttonEdit.setVisibility(View.VISIBLE);
							}
							// Grows by per on each non-empty load, e.g. 30 becomes 60 after the
							// first load and 90 after the second.
							number += per;
							// 画面下面の更新リンクボタンを追加する
							formList.add(new FormItem(13, "idfooter", ""));
							// Replaces the whole list rather than appending, and this same list is
							// what the edit screens receive through prepareNextFormParams.
							formData = formList;
							updateData();
						}
					} else if (code.equals("215110")||code.equals("215122")||code.equals("215501")||code.equals("215999")){
						int messageId = DialogFactory.getErrMeg(code);
						handleError(messageId);
					}else{
						handleError(R.string.dlg_msg_error_default);
					}
					break;
				// A cancelled or out-of-service task closes the screen without any dialog.
				case AsyncTaskManager.TASK_CANCELED:
				case AsyncTaskManager.TASK_OUT_OF_SERVICE:
					finish();
					break;
				}
			}
		};
		GBookUser gBookUser = AppMain.getGBookUser();
		String movementCode;
		// "G1028" is used only when the DCM type is "1" or "2" and ConversionTools.compareResult
		// accepts the model year; every other user gets "12004". The handler reads its movement
		// code back from msg.obj.
		if (("1".equals(gBookUser.getDcmType())||"2".equals(gBookUser.getDcmType()))&&ConversionTools.compareResult(gBookUser.getDcmModelYear())){
			 movementCode = "G1028";
		 }
		 else{
			 movementCode = "12004";
		 }

		AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, movementCode, handler);
		// The request needs no arguments beyond the movement code.
		String[] params = {};
		asyncTaskManager.execute(params);
	}

	@Override
	public void onDestroy(){
		super.onDestroy();

		direction_code = null;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		switch(v.getId()) {
		case R.id.ButtonEdit:
			// Direction "2" opens the receive-mail edit form; any other value opens the send-mail
			// edit form.
			if(direction_code.equals("2")){
				FormItem formItem = new FormItem("mydeal-receive_mail-edit");
				gotoNextForm(formItem);
			}else{
				FormItem formItem = new FormItem("mydeal-send_mail-edit");
				gotoNextForm(formItem);
			}
			super.onClick(v);
			break;

		case R.id.page_back:
			finish();
			break;

		case R.id.ButtonReadMore:
			FormItem formItem = new FormItem("read-more-gmail");
			gotoNextForm(formItem);
			break;

		}
	}

	@Override
	protected Bundle prepareNextFormParams(FormItem formItem){

		// Every target gets the direction code; detail actions also get the tapped item and store
		// code, and edit actions get the whole current formData.
		Bundle formParams = super.prepareNextFormParams(formItem);

		formParams.putSerializable("dmail_direction_code", direction_code);

		if(formItem.getAction().equals("mydeal-receive_mail-detail")){
			formParams.putSerializable("formItem", formItem);
			formParams.putSerializable("dmail_store_code", store_code);
		}else if(formItem.getAction().equals("mydeal-send_mail-detail")){
			formParams.putSerializable("formItem", formItem);
			formParams.putSerializable("dmail_store_code", store_code);
		}else if(formItem.getAction().equals("mydeal-receive_mail-edit")){
			formParams.putSerializable("formItemList", formData);
		}else if(formItem.getAction().equals("mydeal-send_mail-edit")){
			formParams.putSerializable("formItemList", formData);
		}

		return formParams;
	}

	@Override
	protected void gotoNextForm(FormItem formItem) {
		// The four detail and edit actions are launched through ActivityFactory with params from
		// prepareNextFormParams. "read-more-gmail" refetches the list in place instead of opening
		// a screen, and any other action falls back to the base class.
		if(formItem.getAction().equals("mydeal-receive_mail-detail")){
			Bundle formParams = prepareNextFormParams(formItem);
			ActivityFactory.getInstance().gotoNextForm(this, formParams, true);
		}else if(formItem.getAction().equals("mydeal-send_mail-detail")){
			Bundle formParams = prepareNextFormParams(formItem);
			ActivityFactory.getInstance().gotoNextForm(this, formParams, true);
		}else if(formItem.getAction().equals("mydeal-receive_mail-edit")){
			Bundle formParams = prepareNextFormParams(formItem);
			ActivityFactory.getInstance().gotoNextForm(this, formParams, true);
		}else if(formItem.getAction().equals("mydeal-send_mail-edit")){
			Bundle formParams = prepareNextFormParams(formItem);
			ActivityFactory.getInstance().gotoNextForm(this, formParams, true);
		}
		else if(formItem.getAction().equals("read-more-gmail")){
			getDmailList();
		}
		else {
			super.gotoNextForm(formItem);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 4 is handled. The two send results are passed to this screen's caller
		// and close it, so a whole chain of screens can unwind after a send.
		if (requestCode == 4) {
			if (resultCode == ActivityFactory.RESULT_DMAIL_SEND) {
				setResult(ActivityFactory.RESULT_DMAIL_SEND);
				finish();
			} else if (resultCode == ActivityFactory.RESULT_CHECK_OF_MAINTENACE_SEND) {
				setResult(ActivityFactory.RESULT_CHECK_OF_MAINTENACE_SEND);
				finish();
			} else if (resultCode == ActivityFactory.RESULT_RELOAD_LIST) {
				// The child must return the refreshed list under "form_Dmail_List"; it becomes
				// formData and is redrawn without a new fetch.
				@SuppressWarnings("unchecked")
				ArrayList<FormItem> rest = (ArrayList<FormItem>) data.getExtras().getSerializable("form_Dmail_List");
				formData = rest;
				updateData();
			} else if (resultCode == ActivityFactory.RESULT_MAIL_LIST_RELOAD) {
				getDmailList();
			} else {
				// For any other result, the screen closes only when AppMain's maintenance success
				// flag is set; MyDealerMaintenaceConfirmActivity sets that flag after code
				// "012000".
				boolean result = AppMain.getmaintenaceSuccess();
				if (result){
					finish();
				}
			}
		}
	}

	/**
	 * メッセージを表示
	 *
	 * @param messageId
	 *  メッセージID
	 */
	private void handleWarning(int messageId) {
		DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, messageId);
	}

	/**
	 * エラーを表示
	 *
	 * @param messageId
	 *  メッセージID
	 */
	private void handleError(int messageId) {
		// Passed to the error dialog so that, once DialogFactory signals it, the screen closes
		// instead of staying open in a failed state.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				finish();
			}
		};
		DialogFactory.show(this, DialogFactory.DialogType.ERROR, messageId, handler);
	}
}
