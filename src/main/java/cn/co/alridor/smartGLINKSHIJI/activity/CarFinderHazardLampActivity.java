/*
 * Remote-control screen that asks the server to flash the car's hazard lamps. Tapping the register
 * button sends task "11006" through AsyncTaskManager, unless a request is already in progress. The
 * main-thread handler reads the result code and shows a dialog. On success, the dialog's OK opens
 * either an authorized-user top form or the car-finder top form, depending on the user's identity.
 * Listed error codes get their own message, and all others a default one.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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
import cn.co.alridor.smartGLINKSHIJI.net.MyCarSettingConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;

/**
 * 远程控制-停车闪灯页面
 *
 */
public class CarFinderHazardLampActivity extends BaseFormActivity {
	private Button buttonRegister = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void resetControls() {
		super.resetControls();
		buttonRegister = (Button) findViewById(R.id.ButtonRegister);
		buttonRegister.setOnClickListener(this);
		ImageView page_back = (ImageView) findViewById(R.id.page_back);
		page_back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Clicks are ignored while isProcessing is set, so a second tap cannot send a duplicate
		// request.
		if (!isProcessing) {
			super.onClick(v);
			int id = v.getId();
			if (id == R.id.ButtonRegister) {
				hazardLampOn();
			}
			if(id == R.id.page_back){
				finish();
			}
		}
	}
	@Override
	protected Bundle prepareNextFormParams(FormItem nextFormItem) {
		Bundle nextFormParams = super.prepareNextFormParams(nextFormItem);
		// Only for the pause-completion action is the form item itself passed on to the next form.
		if (nextFormItem.getAction().equals("setting-pause-inadvertently-completion")) {
			nextFormParams.putSerializable("formItem", nextFormItem);
		}
		return nextFormParams;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		buttonRegister = null;
	}
	private void hazardLampOn() {
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message messageRemote) {
				switch (messageRemote.what) {
					case AsyncTaskManager.TASK_OK:
						// receiveUpdateGSecurity turns the raw reply in obj into a result code;
						// "011000" means the request was accepted.
						String result = MyCarSettingConnector.getInstance().receiveUpdateGSecurity((String) messageRemote.obj);
						if (result.equals("011000")) {
							DialogHint.showCustomServiceOeder(CarFinderHazardLampActivity.this, getString(R.string.dlg_msg_info_reqest_hazard), ("OK"), 45,
									new DialogHint.OnClickOKListener() {
										@Override
										public void onClickOK() {
											GBookUser gBookUser = AppMain.getGBookUser();
											// With no logged-in user the identity is treated as
											// empty, which leads to "car-finder-top"; only
											// identity "3" leads to the authorized top form.
											String userIdentity = gBookUser != null ? gBookUser.getUserIdentity() : "";
											if ("3".equals(userIdentity)) {
												FormItem formItem = new FormItem("g_book_top_authorized_24");
												gotoNextForm(formItem);
											} else {
												FormItem formItem = new FormItem("car-finder-top");
												gotoNextForm(formItem);
											}

										}
									});
						} else if (result.equals("111004") || result.equals("111005") || result.equals("111006")
								|| result.equals("111007") || result.equals("111008") || result.equals("111009")
								|| result.equals("211110") || result.equals("211122") || result.equals("211501")
								|| result.equals("211010") || result.equals("211011") || result.equals("211999")) {
							// Each listed code is mapped to its own message resource. The dialog
							// has no OK listener, so the user stays on this screen.
							int errMeg = DialogFactory.getErrMeg(result);
							DialogHint.showCustomServiceOeder(CarFinderHazardLampActivity.this, getString(errMeg), ("OK"), 45,
									null);
						} else {
							DialogHint.showCustomServiceOeder(CarFinderHazardLampActivity.this, getString(R.string.dlg_msg_error_default), ("OK"), 45,
									null);
						}
						break;
					// Any outcome other than TASK_OK closes the screen.
					default:
						finish();
				}
			}
		};
		new AsyncTaskManager(CarFinderHazardLampActivity.this, "11006", handler)
				.execute();
	}

	/**
	 * 显示错误消息
	 *
	 * @param errMegId 警告信息id
	 */
	private void handleError(int errMegId) {
		// The handler does nothing, so dismissing this error dialog leaves the user on the page.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message messageError) {
			}
		};
		DialogFactory.show(CarFinderHazardLampActivity.this, DialogFactory.DialogType.ERROR, errMegId, handler);
	}

	/**
	 * Builds a non-cancelable information dialog with the given message; its OK button always goes
	 * to the car-finder top form.
	 */
	Dialog createDialog(int id) {
		Dialog dialog;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.dlg_title_information));
		builder.setMessage(getString(id));
		builder.setIcon(android.R.drawable.ic_dialog_info);
		builder.setCancelable(false);
		builder.setPositiveButton(getString(R.string.dlg_common_ok), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				FormItem carFinderTop = new FormItem("car-finder-top");
				gotoNextForm(carFinderTop);
			}
		});
		dialog = builder.create();

		return dialog;
	}
}
