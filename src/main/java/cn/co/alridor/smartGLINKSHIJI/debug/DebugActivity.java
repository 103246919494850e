/*
 * A debug screen that feeds test values into the StubControl singleton and then opens the login
 * screen. onCreate loads the layout and registers this Activity as click listener for three
 * buttons, and onClick tells them apart by view id. The debug button copies fifteen text fields
 * into StubControl setters and only then starts LoginSplashActivity, so every value is stored
 * before that screen runs. The other two buttons clear a stored user through AuthConnector or
 * build a MyBluetooth object from fixed strings.
 */
package cn.co.alridor.smartGLINKSHIJI.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginSplashActivity;
import cn.co.alridor.smartGLINKSHIJI.bluetooth.MyBluetooth;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

public class DebugActivity extends Activity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log4z.trace("##### onCreate: " + this);
		// The layout has to be set before the findViewById calls below, because they look up views
		// in it; called earlier they would return null and the casts and setOnClickListener calls
		// would fail.
		setContentView(R.layout.form_debug_layout);
		
		// 各イベントリスナの登録
		((Button) findViewById(R.id.ButtonClearGBookUser)).setOnClickListener(this);
		((Button) findViewById(R.id.ButtonDebug)).setOnClickListener(this);
		((Button) findViewById(R.id.ButtonBluetooth)).setOnClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// This runs on every resume, not just the first, so the flag is set to false again when
		// the user comes back from the login screen.
		AppMain.setTerminateEnabled(false);
	}

	@Override
	public void onClick(View v) {
		// All three registered buttons share this one listener, so the view id is the only way to
		// tell which button was pressed; an id not listed here does nothing.
		final int id = v.getId();
		if (id == R.id.ButtonDebug) {
			// テキストフィールドを取得
			EditText eTextView0 = (EditText) findViewById(R.id.EditTextZenryokuStatus);
			EditText eTextView1 = (EditText) findViewById(R.id.EditTextLoginStatus);
			EditText eTextView2 = (EditText) findViewById(R.id.EditTextSimFlag);
			EditText eTextView3 = (EditText) findViewById(R.id.EditTextCode);
			EditText eTextView4 = (EditText) findViewById(R.id.EditTextCodeEntry);
			EditText eTextView5 = (EditText) findViewById(R.id.EditTextNaviStatus);
			EditText eTextView6 = (EditText) findViewById(R.id.EditTextNaviPlan);
			EditText eTextView7 = (EditText) findViewById(R.id.EditTextUserId);
			EditText eTextView8 = (EditText) findViewById(R.id.EditTextTelNo);
			EditText editText0 = (EditText) findViewById(R.id.EditTextHelpNetStatus);
			EditText editText1 = (EditText) findViewById(R.id.EditTextOPSCenterTelNo);
			EditText editText2 = (EditText) findViewById(R.id.EditTextOPSNaviFlag);
			EditText editText3 = (EditText) findViewById(R.id.EditTextGSecurityFlag);
			EditText editText4 = (EditText) findViewById(R.id.EditTextEspoUse);
			EditText editText5 = (EditText) findViewById(R.id.EditTextPreFlag);

			// The login status is the field's text, or an empty string when getText() returns
			// null.
			if (eTextView1.getText() != null && !eTextView1.getText().equals("")) {
				// ログインステータスを設定
				StubControl.getInstance().setLoginStatus(eTextView1.getText().toString());
			} else {
				StubControl.getInstance().setLoginStatus("");
			}

			// The SIM flag has the same null guard, but with the branches the other way round.
			if (eTextView2.getText() == null) {
				// SIMフラグを設定
				StubControl.getInstance().setSimFlag("");
			} else {
				// The thirteen setters after this one call toString() on getText() with no null
				// check, so a blank field is stored as its text as it stands. LoginSplashActivity
				// is started only after every setter has run.
				StubControl.getInstance().setSimFlag(eTextView2.getText().toString());
			}
			// 全力ステータス
			StubControl.getInstance().setZenryokuStatus(eTextView0.getText().toString());
			// データコード
			StubControl.getInstance().setCode(eTextView3.getText().toString());
			// エントリーデータコード
			StubControl.getInstance().setCodeEntry(eTextView4.getText().toString());
			// ナビステータス
			StubControl.getInstance().setNaviStatus(eTextView5.getText().toString());
			// ナビプラン
			StubControl.getInstance().setNaviPlan(eTextView6.getText().toString());
			// G-Bookユーザーid
			StubControl.getInstance().setUserId(eTextView7.getText().toString());
			// 電話番号
			StubControl.getInstance().setTelNo(eTextView8.getText().toString());
			// ヘルプネットステータス
			StubControl.getInstance().setHelpNetStatus(editText0.getText().toString());
			// オペレータ電話番号
			StubControl.getInstance().setOpsCenterTelNo(editText1.getText().toString());
			// OPSナビフラグ
			StubControl.getInstance().setOpsNaviFlag(editText2.getText().toString());
			// G-Securityフラグ
			StubControl.getInstance().setgSecurityFlag(editText3.getText().toString());
			// Espo利用フラグ
			StubControl.getInstance().setEspoUse(editText4.getText().toString());
			// PREフラグ
			StubControl.getInstance().setPreFlag(editText5.getText().toString());

			// Intentの生成
			Intent intent0 = new Intent(this, LoginSplashActivity.class);

			// ログイン画面へ遷移する
			startActivity(intent0);
		} else if (id == R.id.ButtonClearGBookUser) {
			// This Activity is passed in as the context for the call.
			AuthConnector.getInstance().clearGBookUser(this);
		} else if (id == R.id.ButtonBluetooth) {
			// The new object is not kept in a variable, so any effect comes from its constructor
			// alone; the arguments are fixed strings plus this Activity.
			new MyBluetooth("35.681383", "139.766082", "spot name", "spot address",
					"052-000-0000", this);
		}
	}
}
