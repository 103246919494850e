/*
 * Manages the auto-login setting stored under "settingsAutoLogin" in the private "PrefSettings"
 * preferences. resetControls sets the radio group from the current login status and writes the
 * matching value. onCheckedChanged writes each new choice. onPause reads the stored value back,
 * applies it to the login status, and sends it through AuthConnector. A signed-in user is needed
 * for the controls to be wired. The Bluetooth row is hidden, and the app version is shown.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.SettingConnector;

/**
 * 使用设置画面 Activity
 *
 */

public class SettingUseSetActivity extends BaseFormActivity 
						implements RadioGroup.OnCheckedChangeListener {
	
	/**
	 * 自动登录设置
	 */
	private static final String PREFERENCES_AUTO_LOGIN = "settingsAutoLogin";
	/**
	 * These two constants are the stored on and off markers. onPause compares the stored value
	 * only against AUTO_LOGIN_OFF.
	 */
	private static final int AUTO_LOGIN_ON = 2131296315;
	private static final int AUTO_LOGIN_OFF = 2131296316;
	
	/** 初始化函数
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 统一设置表头
		setTabMenuBar(AppMain.getContractForm());
	}
	
	
	/** 重置控件
	 */
	@Override
	protected void resetControls(){
		super.resetControls();
	    
	    
		// 未登录 就 返回 
	    if(AppMain.getGBookUser() == null){
	        // With no user signed in, the listener is never attached and nothing is written. The
	        // Bluetooth row and the version text keep their layout state.
	        return;
	    }    
	    
		SharedPreferences prefSettings = getSharedPreferences ("PrefSettings", MODE_PRIVATE);
		
		RadioGroup radioGroup = (RadioGroup)findViewById(R.id.RadioGroupAutoLogin);
		// The listener is attached before check(), so the programmatic check can also reach
		// onCheckedChanged, which writes the same value.
		radioGroup.setOnCheckedChangeListener(this);
		
		SharedPreferences.Editor editor = prefSettings.edit();
		if(AppMain.getLoginStatus().isAutoLoginEnabled()) {
			radioGroup.check(R.id.RadioButtonAutoLoginOn);
		
			editor.putInt(PREFERENCES_AUTO_LOGIN, AUTO_LOGIN_ON);
		} else {
			radioGroup.check(R.id.RadioButtonAutoLoginOff);
		
			editor.putInt(PREFERENCES_AUTO_LOGIN, AUTO_LOGIN_OFF);
		}
		// commit() writes to storage before returning, so onPause reads the value just stored.
		editor.commit();						
		
		TextView txtBluetooth = (TextView) findViewById(R.id.TextViewBt);
		txtBluetooth.setVisibility(View.GONE);
	
		LinearLayout layBluetooth = (LinearLayout) findViewById(R.id.LinerLayoutBt);
	    layBluetooth.setVisibility(View.GONE);

	    TextView txtVersion = (TextView) findViewById(R.id.TextViewVersion);
	    txtVersion.setText(AppMain.getVersion());
	}
	
	
	/**
     *  改变值的时候 执行
	 */   	
	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
		if(radioGroup.getId() == R.id.RadioGroupAutoLogin){
			SharedPreferences prefSettings = getSharedPreferences ("PrefSettings", MODE_PRIVATE);
			
			SharedPreferences.Editor editor = prefSettings.edit();
			// Any checked id other than the Off button is stored as On.
			if(checkId == R.id.RadioButtonAutoLoginOff){
				editor.putInt(PREFERENCES_AUTO_LOGIN, AUTO_LOGIN_OFF);
			} else{
				editor.putInt(PREFERENCES_AUTO_LOGIN, AUTO_LOGIN_ON);
			}
			editor.commit();
		} else if(radioGroup.getId() == R.id.RadioGroupBluetooth){
			SharedPreferences prefSettings = getSharedPreferences ("PrefSettings", MODE_PRIVATE);
			
			SharedPreferences.Editor editor = prefSettings.edit();
			
			// Bluetooth choices are stored as -1 for off and 1 otherwise, under a separate key.
			if(checkId == R.id.RadioButtonBluetoothOff){
				editor.putInt("settingsBluetooth", -1);
			} else{
				editor.putInt("settingsBluetooth", 1);
			}
			editor.commit();
		}
	}
	
	
	
	/** 画面暂停时更新自动登录设置
	 */
	@Override
	public void onPause() {
		super.onPause();
		
		// 如果通用设置画面 即将关闭
		if(AppMain.isTerminateEnabled()){
			return;
		}
		
		// 取得 自动登录的 情报
		SharedPreferences prefSettings = getSharedPreferences ("PrefSettings", MODE_PRIVATE);
		
		
		String autologinFlag = "0";
		// A missing key reads as 0, which does not equal AUTO_LOGIN_OFF. In that case the flag
		// becomes "1" and auto-login is enabled.
		if(prefSettings.getInt(PREFERENCES_AUTO_LOGIN, 0)
						== AUTO_LOGIN_OFF){
			autologinFlag ="0";
		} else{
			autologinFlag ="1";
		}
		
		//更新登录相关设置信息
		AppMain.getLoginStatus().setAutoLoginEnabled(autologinFlag.equals("1"));
		// Sends the updated login status, including the new auto-login choice.
		AuthConnector.getInstance().updateLoginStatus(this, AppMain.getLoginStatus().getStatus());
	}
	

	/**
	 * Sends autologinFlag as the argument of task "01003". The handler ignores any status other
	 * than OK and passes the reply text to receiveUpdate.
	 */
	private void updateSettings(String autologinFlag){
		// set the call back handler
		Handler mHandler = new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message msg) {
				
				if(msg.what != AsyncTaskManager.TASK_OK) {
					return;
				}
				
				SettingConnector.getInstance().receiveUpdate((String)msg.obj).equals("001000");
			}
		};

		new AsyncTaskManager(this,"01003",
				mHandler).execute(autologinFlag);
		
	}
}
