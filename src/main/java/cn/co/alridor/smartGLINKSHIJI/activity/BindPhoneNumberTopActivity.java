/*
 * Shows the account's current phone number with the middle digits masked and opens the
 * verification screen that leads to changing it. At creation GetDataList sends a "64001" request,
 * and its main-thread handler fills both the masked label and phoneNumberText, the unmasked number
 * later passed on by the change button. An error code shows a dialog whose OK button closes the
 * screen, and any task result other than TASK_OK closes it straight away.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.DlrSearchNearConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DesensitizationInformation;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.MyPersonalInformationBean;

/**
 * 绑定手机号码
 */
public class BindPhoneNumberTopActivity extends BaseFormActivity
{
	private TextView phone_number;
	private String phoneNumberText;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null)
		{
			return;
		}

		ImageView btnPageBack = findViewById(R.id.page_back_bind_phone);
		phone_number = findViewById(R.id.phone_number_bind_text);
		Button changePhoneNumberBtn = findViewById(R.id.change_phone_number_btn);

		btnPageBack.setOnClickListener(this);
		phone_number.setOnClickListener(this);
		changePhoneNumberBtn.setOnClickListener(this);
		// The request runs once per fresh creation; a restored instance returns above and never
		// loads the number.
		GetDataList();
	}
	
	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		switch (v.getId())
		{
			case R.id.page_back_bind_phone:
				finish();
				break;
			case R.id.change_phone_number_btn:
				Bundle extras = new Bundle();
				Bundle nextFormParams = new Bundle();
				// The target gets the layout id inside the "formParams" bundle and the unmasked
				// number as "phoneNumber"; that value is null until a successful reply has
				// arrived.
				nextFormParams.putInt("resId", R.layout.bind_phone_number_verification_layout);
				extras.putBundle("formParams", nextFormParams);
				Intent bindPhoneNumberVerification = new Intent(this, BindingPhoneVerificationActivity.class);
				bindPhoneNumberVerification.putExtra("phoneNumber", phoneNumberText);
				bindPhoneNumberVerification.putExtras(extras);
				startActivity(bindPhoneNumberVerification);
				break;
		}
	}

	/**
	 * 获取列表
	 */
	private void GetDataList()
	{
        Handler handlers = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK: {
                        MyPersonalInformationBean result = new MyPersonalInformationBean();
                        if (msg.obj == null) {
                            return;
                        }
                        DlrSearchNearConnector reciver = DlrSearchNearConnector.getInstance();
                        String errorcode = reciver.receivetPersonalTop((String) msg.obj, result);
                        //判断成功或失败
                        if (errorcode.equals("064000")) {
                            String userPhone = result.getUSER_PHONE();
							String phoneNumber="";
							// Each run of exactly eleven digits keeps its first three and last
							// four digits, so "12345678901" becomes "123****8901". An 11-character
							// value that is not all digits shows unchanged, a shorter value shows
							// as it is, and null shows empty text.
							if (userPhone !=null && !userPhone.equals("") && userPhone.length()>=11){
								phoneNumber= userPhone.replaceAll("(\\d{3})(\\d{4})(\\d{4})", "$1****$3");
							}else {
								if (userPhone !=null){
									phoneNumber=userPhone;
								}
							}
							// The unmasked value is kept for the change button even though only
							// the masked one is displayed.
							phoneNumberText=result.getUSER_PHONE();
							phone_number.setText(phoneNumber);
						} else {
							// Codes containing "777" and all other non-empty codes get the same
							// dialog, which closes the screen when OK is tapped.
							if (errorcode.contains("777")) {
								DialogHint.showPromptDialogBlueBtn(BindPhoneNumberTopActivity.this, new DialogHint.OnClickOKListener() {
									@Override
									public void onClickOK() {
										finish();
									}
								}, errorcode);
							} else if(!errorcode.equals("")){
								DialogHint.showPromptDialogBlueBtn(BindPhoneNumberTopActivity.this, new DialogHint.OnClickOKListener() {
									@Override
									public void onClickOK() {
										finish();
									}
								}, errorcode);
							}else {
								if (!errorcode.equals("") && errorcode != "") {
									SharedPreferences sp = getSharedPreferences("tellnum", 0);
									String result1 = sp.getString("lastLoginId", "");
									String encodeBytes = new String(Base64.decode(result1, Base64.DEFAULT));
									String Id = "";
									if (!encodeBytes.equals("")) {
										Id = DesensitizationInformation.PhoneNumberDispose(encodeBytes);
									} else {
										Id = "无注册信息";
									}
									phone_number.setText(Id);
								} else {
									// An empty error code always ends here, because the test above
									// is false for it: a generic "E99999" prompt closes the screen
									// when OK is tapped.
									DialogHint.showPromptDialog(BindPhoneNumberTopActivity.this, new DialogHint.OnClickOKListener() {
										@Override
										public void onClickOK() {
											finish();
										}
									}, "E99999");
								}
							}
                        }
                        break;
                    }
                    // Any task result other than TASK_OK closes the screen without a message.
                    default:
                        finish();
                        break;
                }
            }
        };

        // The request is sent without arguments.
        AsyncTaskManager tskMng = new AsyncTaskManager(BindPhoneNumberTopActivity.this,
                "64001",
                handlers,
                true);
        tskMng.execute();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		switch (keyCode)
		{
			// 返回键
			case KeyEvent.KEYCODE_BACK:
				// Back closes the screen directly, unlike the binding screen, which first steps
				// back between panels.
				finish();
				return true;
			//menu
			case KeyEvent.KEYCODE_MENU:
				// The menu key is consumed and only writes a log line.
				Log.i("aaaaaaaaaaaaaa", "KEYCODE_MENUKEYCODE_MENUKEYCODE_MENU");
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
