/*
 * Confirms the user's password before the fingerprint verification form. On a fresh create it
 * shows the last login number, read Base64-encoded from the tellnum preferences and masked by
 * DesensitizationInformation, or a no-registration text when none is saved. The confirm button
 * sends the trimmed password as request 81001, and on 081000 moves to fingerprint_verify. The
 * screen finishes on back, in onStop, on any non-OK task status, and after the user acknowledges a
 * 777 or empty-code dialog.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.DlrSearchNearConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DesensitizationInformation;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;

/**
 * 指纹验证前的密码确认
 * 
 */
public class FingerprintIdentificationActivity extends BaseFormActivity {
	private ImageView page_back;
	private TextView teltext;
	private EditText psd;
	private Button btn_sure;

	// 生命周期onCreate
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// A restored instance skips view binding and listeners.
			return;
		}
		page_back = (ImageView) findViewById(R.id.image_back);
		teltext = (TextView) findViewById(R.id.finger_telphone);
		psd = (EditText) findViewById(R.id.finger_check_psd);
		btn_sure = (Button) findViewById(R.id.finger_sure);
		SharedPreferences share = getSharedPreferences("tellnum", Activity.MODE_PRIVATE);
		// 取得保存的手机号
		String tel = share.getString("lastLoginId", "");
		// The stored value is Base64-encoded. A missing entry defaults to an empty string, which
		// decodes to an empty array and so selects the no-registration text.
		byte[] tellnum_bytes64Encode = Base64.decode(tel, Base64.DEFAULT);
		// new String uses the platform default charset for the decoded bytes.
		String tellnum=new String(tellnum_bytes64Encode);
		if (!tellnum.equals("")) {
			
			// Only the masked form from PhoneNumberDispose is displayed.
			String tellnum_show=DesensitizationInformation.PhoneNumberDispose(tellnum);
			teltext.setText(tellnum_show);
		} else {
			teltext.setText("无注册信息");
		}
		// 按钮监听
		page_back.setOnClickListener(this);
		btn_sure.setOnClickListener(this);
	}

	// 按钮点击事件
	@Override
	public void onClick(View view) {
		// super.onClick runs before this switch handles confirm and back.
		super.onClick(view);
		switch (view.getId()) {
		// 确定
		case R.id.finger_sure:
			FingerAuth();
			break;
		// 返回
		case R.id.image_back:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * 指纹验证
	 */
	private void FingerAuth() {
		final Handler handler = new Handler(Looper.getMainLooper()) {
			// 进度与通信
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:
					MyAddress address = new MyAddress();
					if ((String) msg.obj != null) {
						// receivetAddressDelete parses the reply with a MyAddress holder and
						// returns the result code that selects the branch.
						String result = DlrSearchNearConnector.getInstance().receivetAddressDelete((String) msg.obj,address);
						// 081000 replaces this screen with fingerprint_verify.
						if (result.equals("081000")) {
							final FormItem item = new FormItem("fingerprint_verify");
							gotoNextForm(item);
							finish();
						} else if (!result.equals("") && !result.contains("777")){
							// A non-empty error code other than 777 leaves the screen open so the
							// password can be retried.
							DialogHint.showPromptDialogBlueBtn(FingerprintIdentificationActivity.this, new DialogHint.OnClickOKListener() {
								@Override
								public void onClickOK() {
								}
							}, result);
						}else if(result.contains("777")){
							// A code containing 777 closes the screen once its dialog is
							// acknowledged.
							DialogHint.showPromptDialogBlueBtn(FingerprintIdentificationActivity.this, new DialogHint.OnClickOKListener() {
								@Override
								public void onClickOK() {
									finish();
								}
							}, result);
						}else {
							// An empty code shows E99999 and also closes the screen on OK.
							DialogHint.showPromptDialog(FingerprintIdentificationActivity.this,new DialogHint.OnClickOKListener() {
								@Override
								public void onClickOK() {
									finish();
								}
							}, "E99999");
						}
					}
					break;
				default:
					finish();
					break;
				}
			}
		};
		AsyncTaskManager task = new AsyncTaskManager(this, "81001", handler, true);
		// The password is trimmed before it is sent, so leading and trailing spaces are not part
		// of it.
		task.execute(psd.getText().toString().trim());
	}
	@Override
	protected void onStop() {
		super.onStop();
		// Finishing in onStop means that leaving this screen in any way, including another screen
		// covering it fully, ends it, so the password step starts over next time.
		finish();
	}
	/**
	 * 硬件按钮
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 返回按键
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back closes the screen and consumes the key.
			finish();
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			// The menu key is consumed and ignored.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
