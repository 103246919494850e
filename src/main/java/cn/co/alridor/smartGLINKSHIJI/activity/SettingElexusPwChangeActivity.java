/*
 * Checks three password fields, sends the first two values through AsyncTaskManager request
 * "01022", and handles the reply on the main thread. A tap on the enter button first runs
 * checkInputValue. That method stores loginPw1 and loginPw2 in fields, which changeELexusPw then
 * hands to the task, so validation must come first. On success the returned user is saved, the
 * auto-login flag is refreshed from preferences and the completion form opens. Other status codes
 * show an information dialog. A task failure shows an error dialog whose handler finishes the
 * activity.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.ELexusLoginConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

/**
 * e-Lexus パスワード変更画面
 */
public class SettingElexusPwChangeActivity extends BaseFormActivity {

	// 自動ログインOFFを示す設定値
	private static final int AUTO_LOGIN_OFF = 2131296316;
	/**
	 * Key in the "PrefSettings" preferences whose stored int handleResponse compares with
	 * AUTO_LOGIN_OFF.
	 */
	private static final String PREFERENCES_AUTO_LOGIN = "settingsAutoLogin";

	/**
	 * Written by checkInputValue and read later by changeELexusPw, so they hold the last validated
	 * text, not the live field contents.
	 */
	String loginPw1 = null;
	String loginPw2 = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTabMenuBar(AppMain.getContractForm());
	}

	@Override
	protected void resetControls() {
		super.resetControls();
		// ログインボタン有効化
		Button loginButton = (Button) findViewById(R.id.ButtonElexusclubEnter);
		// Registers the activity itself, so taps on this button reach onClick below.
		loginButton.setOnClickListener(this);
	}

	/**
	 * クリックイベント処理
	 */
	@Override
	public void onClick(View view) {
		// While isProcessing is set, taps are ignored; the handler in changeELexusPw clears it
		// when the task reports back.
		if (isProcessing) {
			// Do nothing.
		} else {
			super.onClick(view);
			int id = view.getId();

			switch (id) {
				case R.id.ButtonElexusclubEnter:
					// 入力チェック
					if (checkInputValue()) {
						// 非同期処理呼び出し
						changeELexusPw();
					}
					break;
			}
		}
	}

	/**
	 * 次画面遷移時の引数設定
	 */
	@Override
	protected Bundle prepareNextFormParams(FormItem formItem) {
		Bundle bundle = super.prepareNextFormParams(formItem);
		// 設定 > 変更完了画面の設定
		if (formItem.getAction().equals("setting-e-lexus-change-complete")) {
			// 表示内容
			bundle.putSerializable("formItem", formItem);
		}
		return bundle;
	}

	/**
	 * 入力チェック
	 * 
	 * @return 入力が正しい場合 true
	 */
	private boolean checkInputValue() {
		EditText editTextLoginPw1 = (EditText) findViewById(R.id.EditTextLoginPw1);
		EditText editTextLoginPw2 = (EditText) findViewById(R.id.EditTextLoginPw2);
		EditText editTextLoginPw3 = (EditText) findViewById(R.id.EditTextLoginPw3);

		loginPw1 = editTextLoginPw1.getText().toString();
		loginPw2 = editTextLoginPw2.getText().toString();
		String loginPw3 = editTextLoginPw3.getText().toString();

		// ログインパスワード入力チェック
		if ("".equals(Utility.trim(this, loginPw1))) {
			handleError(R.string.dlg_msg_elxusclub_pw_required2);
			return false;
		} else if (!loginPw1.matches("^[a-zA-Z0-9-_.!#&@]{6,256}$")) {
			handleError(R.string.dlg_msg_elxusclub_pw_incorrect);
			return false;
		}

		if ("".equals(Utility.trim(this, loginPw2))) {
			handleError(R.string.dlg_msg_elxusclub_pw_required2);
			return false;
		} else if (!loginPw2.matches("^[a-zA-Z0-9-_.!#&@]{6,256}$")) {
			handleError(R.string.dlg_msg_elxusclub_pw_incorrect);
			return false;
		}

		if ("".equals(Utility.trim(this, loginPw3))) {
			handleError(R.string.dlg_msg_elxusclub_pw_required2);
			return false;
		} else if (!loginPw3.matches("^[a-zA-Z0-9-_.!#&@]{6,256}$")) {
			handleError(R.string.dlg_msg_elxusclub_pw_incorrect);
			return false;
		}

		// Runs only after all three values pass the pattern, so this message always concerns two
		// well-formed but unequal entries.
		if (!loginPw2.equals(loginPw3)) {
			handleError(R.string.dlg_msg_elxusclub_pw_different);
			return false;
		}

		return true;
	}

	/**
	 * e-Lexusパスワード変更処理
	 */
	private void changeELexusPw() {
		// UIスレッドで処理されるHandler
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// レイアウト操作対象のレイアウト
				RelativeLayout layout = (RelativeLayout) findViewById(R.id.RelativeLayoutForm);

				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						// パスワード変更のレスポンス処理
						handleResponse((String) msg.obj);
						break;
					// A cancelled task shows no dialog, but it still reaches the unblock and the
					// flag reset below.
					case AsyncTaskManager.TASK_CANCELED:
						break;
					// Any other result code counts as failure; the dialog from handleError2
					// finishes the activity.
					default:
						// エラーハンドリング
						handleError2(R.string.dlg_msg_error_default);
						break;
				}
				// Runs for every outcome, so the form is unblocked and clicks are accepted again.
				if (layout != null) {
					removeBlockLayout(layout);
				}
				isProcessing = false;
			}
		};

		// 非同期でパスワード変更API実行
		// The current and new passwords, and the auth key that the 01022 request also reads (none here).
		new AsyncTaskManager(this, "01022", handler).execute(loginPw1, loginPw2, null);
	}

	/**
	 * e-Lexusパスワード変更のレスポンス処理
	 * 
	 * @param response レスポンス
	 */
	private void handleResponse(String response) {
		GBookUser user = new GBookUser();
		String statusCode = ELexusLoginConnector.getInstance().receiveChangeELexusPw(response, user);
		// 正常終了
		if (statusCode.equals("001000")) {
			// On "001000" the parsed user becomes the app-wide user and is stored on the device
			// before the login status is rewritten.
			AppMain.setGBookUser(user);
			// 会員情報を端末内に保存する
			AuthConnector.getInstance().saveGBookUser(this, user);

			// 自動ログイン機能設定状態取得
			SharedPreferences pref = getSharedPreferences("PrefSettings", MODE_PRIVATE);
			// A missing key reads as 0, which differs from AUTO_LOGIN_OFF, so auto-login ends up
			// enabled.
			int checkId = pref.getInt(PREFERENCES_AUTO_LOGIN, 0);
			String autologin = "1";
			// Only an exact match with AUTO_LOGIN_OFF turns the flag off. Every other stored id
			// leaves autologin at "1", so the flag is true.
			if (checkId == AUTO_LOGIN_OFF) {
				autologin = "0";
			}
			AppMain.getLoginStatus().setAutoLoginEnabled(autologin.equals("1"));
			AuthConnector.getInstance().updateLoginStatus(SettingElexusPwChangeActivity.this,
					AppMain.getLoginStatus().getStatus());

			// 変更完了画面に遷移
			FormItem nextForm = new FormItem("setting-e-lexus-change-complete");
			// These map entries reach the completion screen through prepareNextFormParams above.
			nextForm.map.put("message", getString(R.string.form_msg_elexusclub_completion_hint2));
			nextForm.map.put("beforeActivity", getString(R.string.form_title_setting_elexus_pw_change));
			gotoNextForm(nextForm);
		} else if(statusCode.equals("101002")) {
			handleError(R.string.dlg_msg_elxusclub_pw_incorrect2);
		} else {
			handleError(R.string.dlg_msg_error_default);
		}

	}

	
	/**
	 * エラーハンドリング（OK押下処理なし）
	 * 
	 * @param statusCode エラーメッセージ
	 */
	private void handleError(int statusCode) {
		DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, statusCode);
	}
	
	/**
	 * エラーハンドリング（finish処理）
	 * 
	 * @param statusCode エラーメッセージ
	 */
	private void handleError2(int statusCode) {
		// The dialog receives this handler, and any message it handles closes the activity.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				finish();
			}
		};
		DialogFactory.show(this, DialogFactory.DialogType.ERROR, statusCode, handler);
	}
}
