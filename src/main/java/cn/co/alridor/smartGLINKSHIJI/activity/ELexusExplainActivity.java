/*
 * Explanation screen offering sign-up or login. As soon as its controls are set up, it turns
 * automatic login off both in the stored settings and in the in-memory login status. The sign-up
 * button goes to the sign-up form. The login button first stores today's date under
 * "eLexusIdRegistered" and then goes to login. Back closes the activities, and the menu key press
 * is consumed.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 
 * ELエクサス説明画面
 *
 */
public class ELexusExplainActivity extends BaseFormActivity {

	//定数プリファレンス用
    private static final String PREFERENCES_AUTO_LOGIN = "settingsAutoLogin";
    /**
     * Value written under PREFERENCES_AUTO_LOGIN when auto-login is switched off.
     */
    private static final int AUTO_LOGIN_OFF= 2131296316;
    /**
     * 生成イベント
     */
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to be called before any content is set, so it comes ahead of
		// super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
	}
	
    /**
     * 画面情報設定
     */
    @Override
    protected void resetControls() {

    	Button buttonSubmit = (Button) findViewById(R.id.ButtonElexusclubSignup);
    	buttonSubmit.setOnClickListener(this);
    	
    	Button buttonSubmit2 = (Button) findViewById(R.id.ButtonElexusclubLogin);
    	buttonSubmit2.setOnClickListener(this);
    	
    	// 自動ログイン設定をOFFにする
    	SharedPreferences PrefSettings = getSharedPreferences("PrefSettings",
    			MODE_PRIVATE);
    	// Auto-login is switched off in two places: the stored preference here, and the in-memory
    	// login status below, which is then passed to AuthConnector. commit writes synchronously.
    	SharedPreferences.Editor PrefSettingsEditor = PrefSettings.edit();
    	PrefSettingsEditor.putInt(PREFERENCES_AUTO_LOGIN, AUTO_LOGIN_OFF);
    	PrefSettingsEditor.commit();

    	//自動ログイン処理を補正する
    	AppMain.getLoginStatus().setAutoLoginEnabled(false);
    	// Hands AuthConnector the status after the auto-login flag has been cleared.
    	AuthConnector.getInstance().updateLoginStatus(this, AppMain.getLoginStatus().getStatus());
    }
    
    /**
     * クリック時ハンドラ
     */
    public void onClick(View v) {

    	if (!isProcessing) {
    		super.onClick(v);

    		int id = v.getId();
    		
    		AppMain.hideKeyboard(v.getWindowToken());

    		FormItem item = null;

			if (id == R.id.ButtonElexusclubSignup) {
				item = new FormItem("e-lexus-sign-up");
				gotoNextForm(item);
			} else if (id == R.id.ButtonElexusclubLogin) {
				// Formats the date as year, month and day digits in the default time zone,
				// overwriting any earlier stored value.
				String today = new SimpleDateFormat("yyyyMMdd")
						.format(new Date());

				// 登録日をPreferenceに保存する
				SharedPreferences settings = getSharedPreferences(
						"PrefNewReg", MODE_PRIVATE);

				SharedPreferences.Editor editor = settings.edit();
				editor.putString("eLexusIdRegistered", today);
				editor.commit();

				item = new FormItem("login");
				gotoNextForm(item);
			}
    	}

    }
    
    /**
     * キー押下ハンドラ
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean handled;

        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            // This key closes the activities.
            closeActivities();
            // Back always closes the activities here, whatever the form id.
            handled = true;
            break;
        case KeyEvent.KEYCODE_MENU:
            handled = true;
            break;
        default:
            handled = super.onKeyDown(keyCode, event);
        }

        return (handled);
    }

    /**
     * キー押下（放し）ハンドラ
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        boolean handled;

        switch (keyCode) {

        case KeyEvent.KEYCODE_MENU:

            // Releasing the menu key is reported as not handled, while onKeyDown consumes the
            // press.
            handled = false;
            break;

        default:
            handled = super.onKeyUp(keyCode, event);
        }

        return (handled);
    }
    
    /**
     * スーパークラス用オーバライド
     */
    @Override
    protected boolean hasAuthorizedInfo() {
        return true;
    }
}
