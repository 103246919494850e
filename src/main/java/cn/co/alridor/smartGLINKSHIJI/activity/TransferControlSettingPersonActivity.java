/*
 * Takes the etname, telphone and verification_code inputs and submits them through task 71001. The
 * code button sends the same B1002 XML request as TransferControlActivity and starts countDown on
 * 0B1000. onStop and onRestart cancel and restart that timer. Submitting first shows the MSG71001
 * dialog, and only its OK callback sends the request. A 071000 result ends the session and opens
 * the plain login form, while other codes map to dialogs as in TransferControlActivity.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AccountSettingConntor;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CountdownHelp;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;

import java.util.HashMap;

public class TransferControlSettingPersonActivity extends BaseFormActivity  {
	private ImageView page_back;
	private EditText etname,telphone,verification_code;
	private Button verification_code_get;
	private RelativeLayout transfer_control_button;
	private LinearLayout code_success_layout;
	private CountdownHelp countDown;
	private String infoId = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created here because sendCode and onRestart both use countDown without a null check.
		countDown = new CountdownHelp(TransferControlSettingPersonActivity.this, getResources().getString(R.string.text_count_down), getResources().getString(R.string.text_count_down));
	}
	
	@Override
	protected void resetControls(){
		super.resetControls();
		page_back = (ImageView) findViewById(R.id.page_back_transfer_control);
		etname = (EditText) findViewById(R.id.transfer_control_person_name);
		telphone = (EditText) findViewById(R.id.transfer_control_person_telphone);
		verification_code = (EditText) findViewById(R.id.transfer_control_person_verification_code);
		verification_code_get = (Button) findViewById(R.id.transfer_control_person_verification_code_get);
		transfer_control_button = (RelativeLayout) findViewById(R.id.transfer_control_person_button);
		code_success_layout = (LinearLayout) findViewById(R.id.transfer_control_person_code_success_layout);
		page_back.setOnClickListener(this);
		verification_code_get.setOnClickListener(this);
		transfer_control_button.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.page_back_transfer_control:
			finish();
			break;
		case R.id.transfer_control_person_verification_code_get:
			// Guarded by Utils.isFastClick, so sendCode runs only when that check returns true.
			if(Utils.isFastClick()){
				sendCode();
			}
			break;
		case R.id.transfer_control_person_button:
			// TransferControlPerson runs only from the OK callback of this MSG71001 dialog.
			DialogHint.showPromptDialogBold(TransferControlSettingPersonActivity.this, new DialogHint.OnClickOKListener() {
				@Override
				public void onClickOK() {
					TransferControlPerson();
				}
			}, null,"MSG71001");
			break;
		default:
			break;
		}
	}
	
	private void sendCode() {
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				switch (message.what) {
				case AsyncTaskManager.TASK_OK:
					HashMap<String, String> outParams = new HashMap<String, String>();
					String strReturnCode = AuthConnector.getInstance().receiveLoginAuthCode((String) message.obj, outParams);
					
					// 0B1000 shows the hint layout and hands the disabled button to countDown. Any
					// other non-empty code is shown directly and an empty one falls back to
					// E99999. Non-TASK_OK results are ignored, so the screen stays open.
					if ("0B1000".equals(strReturnCode)) {
						code_success_layout.setVisibility(View.VISIBLE);
						verification_code_get.setEnabled(false);
						countDown.setTextView(verification_code_get);
						countDown.startTimer();
					} else {
						if (!(strReturnCode.equals("")) && strReturnCode != null) {
							DialogHint.showPromptDialogBlueBtn(TransferControlSettingPersonActivity.this, null ,strReturnCode);
						} else {
							DialogHint.showPromptDialog(TransferControlSettingPersonActivity.this, null ,"E99999");
						}
					}
					break;
				default:
					break;
				}

			}
		};
		String mobilePhone = telphone.getText().toString().trim();
		StringBuffer inParams = new StringBuffer();
		inParams.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		inParams.append("<SPML><COMMON></COMMON>");
		inParams.append("<ISLOGIN>1</ISLOGIN>");
		// The phone goes through TextUtils.htmlEncode so characters such as < or & cannot break
		// the XML body.
		inParams.append("<MOBILE_PHONE>" + TextUtils.htmlEncode(mobilePhone) + "</MOBILE_PHONE>");
		inParams.append("</SPML>");
		AsyncTaskManager manager = new AsyncTaskManager(TransferControlSettingPersonActivity.this, "B1002", handler, inParams.toString(), true);
		manager.execute();
	}
	
	/**
	 * Sends the trimmed etname, telphone and verification_code, in that order, through task 71001
	 * and handles the result on the main thread.
	 */
	private void TransferControlPerson(){
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				switch (message.what) {
				case AsyncTaskManager.TASK_OK:
					MyAddress addressBean = new MyAddress();
					// A null reply body shows nothing and leaves the screen as it is.
					if ((String) message.obj != null) {
						String strCode = AccountSettingConntor.getInstance().receiveTransferControlPerson((String) message.obj, addressBean);
						// 071000 ends the session. The login flags are reset, ActivityFactory
						// clears login and DkHelp logs out. The plain login form then opens, with
						// no check of the fingerprint preference as in TransferControlActivity.
						if(strCode.equals("071000")){
							AppMain.getInstance().isLogin = false;
							ActivityFactory.getInstance().clearLogin(TransferControlSettingPersonActivity.this);
							DkHelp.DkLoginOut();
							AppMain.getInstance().isShowEmDialog = false;
							FormItem fi;
							Bundle params;
							fi = new FormItem("login");
							params = prepareNextFormParams(fi);
							ActivityFactory.getInstance().gotoFinishForm(TransferControlSettingPersonActivity.this,
									params);
						}
						else{
							// A non-empty code without 777 is shown and the screen stays open. A
							// code containing 777 is shown and closes the screen on OK, and an
							// empty code shows E99999 and closes it.
							if (!(strCode.equals("")) && strCode != null && !strCode.contains("777")) {
								DialogHint.showPromptDialogBlueBtn(TransferControlSettingPersonActivity.this, new DialogHint.OnClickOKListener() {
									@Override
									public void onClickOK() {
									}
								}, strCode);
								
							}else{
								if (!(strCode.equals("")) && strCode != "") {
									if(strCode.contains("777")){
										DialogHint.showPromptDialogBlueBtn(TransferControlSettingPersonActivity.this, new DialogHint.OnClickOKListener() {
											@Override
											public void onClickOK() {
												TransferControlSettingPersonActivity.this.finish();
											}
										}, strCode);
									}else{
										DialogHint.showPromptDialog(TransferControlSettingPersonActivity.this, new DialogHint.OnClickOKListener() {
											@Override
											public void onClickOK() {
												TransferControlSettingPersonActivity.this.finish();
											}
										}, "E99999");
									}
								}else{
									DialogHint.showPromptDialog(TransferControlSettingPersonActivity.this, new DialogHint.OnClickOKListener() {
										@Override
										public void onClickOK() {
											TransferControlSettingPersonActivity.this.finish();
										}
									}, "E99999");
								}
							}
						
						}
					}
					break;
				// Any result other than TASK_OK closes this screen.
				default:
					finish();
					break;
				}
			}
		};
		AsyncTaskManager manager = new AsyncTaskManager(TransferControlSettingPersonActivity.this, "71001", handler, true);
		manager.execute(etname.getText().toString().trim(),telphone.getText().toString().trim(),
				verification_code.getText().toString().trim());
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// The timer is cancelled whenever the screen stops and restarted through restartTimer when
		// it returns.
		if(null != countDown){
			countDown.cancelTimer();
		}
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		countDown.restartTimer();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the screen directly, Menu is swallowed, and every other key goes to the base
		// class.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			return true;
		case KeyEvent.KEYCODE_MENU:
			return true;
		}
		return super.onKeyDown(keyCode,event);
	}
	
	@Override
	protected boolean hasAuthorizedInfo() {
		return super.hasAuthorizedInfo();
	}

}
