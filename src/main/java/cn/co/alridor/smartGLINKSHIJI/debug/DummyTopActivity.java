/*
 * A test top screen built in code with no layout file: fourteen buttons in a vertical LinearLayout
 * inside a ScrollView. Before super.onCreate runs, onCreate puts the parameters for the
 * "dlrsearch-top" form into the launching Intent, so they are already there when
 * BaseFormActivity's own setup reads it. onClick maps each button id from 0 to 12 to a FormItem
 * name and hands it to ActivityFactory.gotoNextForm; id 13 starts the login splash screen by its
 * class name instead. hasAuthorizedInfo fills AppMain with fixed user and login-status objects and
 * always returns true, and onDestroy calls AppMain.terminate.
 */
package cn.co.alridor.smartGLINKSHIJI.debug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.BaseFormActivity;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.LoginStatus;
import cn.co.alridor.smartGLINKSHIJI.net.ZenryokuUser;

/**
 * スモートツール画面トップ表示画面
 */
public class DummyTopActivity extends BaseFormActivity {
	/**
	 * These views are kept as fields but are only used inside onCreate; they are all created anew
	 * on each onCreate.
	 */
	private LinearLayout llAll;
	private ScrollView scrollView;
	private LinearLayout buttonLayout;
	private Button menuNoticeButton;
	private Button dealerSearchButton;
	private Button gCustomizeButton;
	private Button settingButton;
	private Button carSettingButton;
	private Button informationButton;
	private Button ownersDeskButton;
	private Button spotSearchButton;
	private Button gMemoryButton;
	private Button toolBoxButton;
	private Button opsCenterButton;
	private Button carInfoButton;
	private Button myDealerButton;
	private Button normalLoginButton;
	/**
	 * One LayoutParams instance, full width and wrap-content height, is shared by every addView
	 * and setLayoutParams call below.
	 */
	private ViewGroup.LayoutParams params;

	/**
	 * The order matters: the Intent extras must be filled before super.onCreate, which runs the
	 * base class's own setup.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// ##### 次画面に受け渡す引数・情報はここで保存 #####
		Bundle formParams = ActivityFactory.getInstance().prepareNextFormParams(
				new FormItem("dlrsearch-top"));
		// This stores the bundle inside itself under the key "formParams". After putExtras, the
		// Intent holds both the bundle's top-level entries and a nested "formParams" entry.
		formParams.putBundle("formParams", formParams);
		// putExtras merges the entries into the Intent's existing extras and does not replace
		// them.
		getIntent().putExtras(formParams);
		// ##### 本画面の作成 #####
		super.onCreate(savedInstanceState);
		params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		llAll = new LinearLayout(this);
		scrollView = new ScrollView(this);
		buttonLayout = new LinearLayout(this);

		menuNoticeButton = new Button(this);
		dealerSearchButton = new Button(this);
		gCustomizeButton = new Button(this);
		settingButton = new Button(this);
		carSettingButton = new Button(this);
		informationButton = new Button(this);
		ownersDeskButton = new Button(this);
		spotSearchButton = new Button(this);
		gMemoryButton = new Button(this);
		toolBoxButton = new Button(this);
		opsCenterButton = new Button(this);
		carInfoButton = new Button(this);
		myDealerButton = new Button(this);
		normalLoginButton = new Button(this);

		menuNoticeButton.setText(" \nダミーではないメニュー\n※ダミー画面には戻ってこれなくなります\n ");
		dealerSearchButton.setText("販売店検索");
		gCustomizeButton.setText("Gカスタマイズ");
		settingButton.setText("設定");
		carSettingButton.setText("マイカー設定");
		informationButton.setText("インフォメーション");
		ownersDeskButton.setText("レクサスオーナーズデスク");
		spotSearchButton.setText("スポット検索");
		gMemoryButton.setText("Gメモリ");
		toolBoxButton.setText("ツールBOX");
		opsCenterButton.setText("オペレーターサービス");
		carInfoButton.setText("マイカー情報");
		myDealerButton.setText("マイディーラー");
		normalLoginButton.setText("正規ログイン");

		// These ids are plain numbers set in code, not resource ids, and onClick compares against
		// exactly these values. Changing one needs the matching branch in onClick changed too.
		menuNoticeButton.setId(0);
		menuNoticeButton.setOnClickListener(this);
		dealerSearchButton.setId(1);
		dealerSearchButton.setOnClickListener(this);
		gCustomizeButton.setId(2);
		gCustomizeButton.setOnClickListener(this);
		settingButton.setId(3);
		settingButton.setOnClickListener(this);
		carSettingButton.setId(4);
		carSettingButton.setOnClickListener(this);
		informationButton.setId(5);
		informationButton.setOnClickListener(this);
		ownersDeskButton.setId(6);
		ownersDeskButton.setOnClickListener(this);
		spotSearchButton.setId(7);
		spotSearchButton.setOnClickListener(this);
		gMemoryButton.setId(8);
		gMemoryButton.setOnClickListener(this);
		toolBoxButton.setId(9);
		toolBoxButton.setOnClickListener(this);
		opsCenterButton.setId(10);
		opsCenterButton.setOnClickListener(this);
		carInfoButton.setId(11);
		carInfoButton.setOnClickListener(this);
		myDealerButton.setId(12);
		myDealerButton.setOnClickListener(this);
		normalLoginButton.setId(13);
		normalLoginButton.setOnClickListener(this);

		// The order of addView sets the on-screen order, which is not the id order. The login
		// button (id 13) comes first, then ids 0 to 12.
		buttonLayout.addView(normalLoginButton, params);
		buttonLayout.addView(menuNoticeButton, params);
		buttonLayout.addView(dealerSearchButton, params);
		buttonLayout.addView(gCustomizeButton, params);
		buttonLayout.addView(settingButton, params);
		buttonLayout.addView(carSettingButton, params);
		buttonLayout.addView(informationButton, params);
		buttonLayout.addView(ownersDeskButton, params);
		buttonLayout.addView(spotSearchButton, params);
		buttonLayout.addView(gMemoryButton, params);
		buttonLayout.addView(toolBoxButton, params);
		buttonLayout.addView(opsCenterButton, params);
		buttonLayout.addView(carInfoButton, params);
		buttonLayout.addView(myDealerButton, params);

		llAll.setLayoutParams(params);
		scrollView.setLayoutParams(params);
		buttonLayout.setLayoutParams(params);
		// LinearLayout lays out horizontally by default; without this, all fourteen buttons would
		// sit in one row.
		buttonLayout.setOrientation(LinearLayout.VERTICAL);
		// A ScrollView takes a single child, so the buttons are wrapped in buttonLayout and that
		// one layout is added.
		scrollView.addView(buttonLayout);
		llAll.addView(scrollView);
		setContentView(llAll);
	}

	/**
	 * ボタン押下処理.
	 * 
	 * @param view
	 *            ビュー.
	 */
	@Override
	public void onClick(View view) {
		// The base class handles the click first. Only then does this method dispatch on the id;
		// an id from 0 to 12 turns into a FormItem name for ActivityFactory. For example, id 7
		// builds FormItem("spot") and goes to that form with this Activity as the origin.
		super.onClick(view);
		// 押下ボタンのIDを取得
		final int btnId = view.getId();

		// The button's label warns that the real menu reached here does not lead back to this test
		// screen.
		if (btnId == 0) {
			// 「ダミーではないメニュー」ボタンが押下された場合

			// 引数の作成
			Bundle params = ActivityFactory.getInstance()
					.prepareNextFormParams(new FormItem("menu"));
			// 画面遷移
			ActivityFactory.getInstance().gotoNextForm(this, params);
		} else if (btnId == 1) {
			// 「販売店検索」ボタンが押下された場合

			// 引数の作成
			Bundle params = ActivityFactory.getInstance()
					.prepareNextFormParams(new FormItem("dlrsearch-top"));
			// 画面遷移
			ActivityFactory.getInstance().gotoNextForm(this, params);
		} else if (btnId == 2) {
			// 「Gカスタマイズ」ボタンが押下された場合

			// 引数の作成
			Bundle params = ActivityFactory.getInstance()
					.prepareNextFormParams(new FormItem("gcustom-top"));
			// 画面遷移
			ActivityFactory.getInstance().gotoNextForm(this, params);
		} else if (btnId == 3) {
			// 「設定」ボタンが押下された場合

			// 引数の作成
			Bundle params = ActivityFactory.getInstance()
					.prepareNextFormParams(new FormItem("setting-top"));
			// 画面遷移
			ActivityFactory.getInstance().gotoNextForm(this, params);
		} else if (btnId == 4) {
			// 「マイカー設定」ボタンが押下された場合

			// 引数の作成
			Bundle params = ActivityFactory.getInstance()
					.prepareNextFormParams(new FormItem("mycar-setting"));
			// 画面遷移
			ActivityFactory.getInstance().gotoNextForm(this, params);
		} else if (btnId == 5) {
			// 「インフォメーション」ボタンが押下された場合

			// 引数の作成
			Bundle params = ActivityFactory.getInstance()
					.prepareNextFormParams(new FormItem("information"));
			// 画面遷移
			ActivityFactory.getInstance().gotoNextForm(this, params);
		} else if (btnId == 6) {
			// 「レクサスオーナーズデスク」ボタンが押下された場合

			// 引数の作成
			Bundle params = ActivityFactory.getInstance()
					.prepareNextFormParams(new FormItem("owners-desk"));
			// 画面遷移
			ActivityFactory.getInstance().gotoNextForm(this, params);
		} else if (btnId == 7) {
			// 「スポット検索」ボタンが押下された場合

			// 引数の作成
			Bundle params = ActivityFactory.getInstance()
					.prepareNextFormParams(new FormItem("spot"));
			// 画面遷移
			ActivityFactory.getInstance().gotoNextForm(this, params);
		} else if (btnId == 8) {
			// 「Gメモリ」ボタンが押下された場合

			// 引数の作成
			Bundle params = ActivityFactory.getInstance()
					.prepareNextFormParams(new FormItem("g-memory"));
			// 画面遷移
			ActivityFactory.getInstance().gotoNextForm(this, params);
		} else if (btnId == 9) {
			// 「ツールBOX」ボタンが押下された場合

			// 引数の作成
			Bundle params = ActivityFactory.getInstance()
					.prepareNextFormParams(new FormItem("toolbox-top"));
			// 画面遷移
			ActivityFactory.getInstance().gotoNextForm(this, params);
		} else if (btnId == 10) {
			// 「オペレータサービス」ボタンが押下された場合

			// 引数の作成
			Bundle params = ActivityFactory.getInstance()
					.prepareNextFormParams(
							new FormItem("ops-call-smartphone"));
			// 画面遷移
			ActivityFactory.getInstance().gotoNextForm(this, params);
		} else if (btnId == 11) {
			// 「マイカー情報」ボタンが押下された場合

			// 引数の作成
			Bundle params = ActivityFactory.getInstance()
					.prepareNextFormParams(new FormItem("mycar-info-Top"));
			// 画面遷移
			ActivityFactory.getInstance().gotoNextForm(this, params);
		} else if (btnId == 12) {
			// 「マイディーラー」ボタンが押下された場合

			// 引数の作成
			Bundle params = ActivityFactory.getInstance()
					.prepareNextFormParams(new FormItem("mydeal-Top"));
			// 画面遷移
			ActivityFactory.getInstance().gotoNextForm(this, params);
		} else if (btnId == 13) {

			// Intentの生成
			Intent intent = new Intent();
			// ログイン画面クラスのインテントを生成
			intent.setClassName(this,
					"cn.co.alridor.smartGLINKSHIJI.activity.LoginSplashActivity");
			// ログイン画面へ遷移する
			startActivity(intent);
		}
	}

	/**
	 * This fills AppMain with fixed data and does not check any stored login. The user is set
	 * twice: the object from the no-argument constructor is replaced by the fully populated one a
	 * few lines below.
	 */
	@Override
	protected boolean hasAuthorizedInfo() {
		// ##### ここで仮設定を行う #####
		AppMain.setGBookUser(new GBookUser());
		AppMain.setZenryokuUser(new ZenryokuUser());
		// The login status is built from the fixed code 2.
		AppMain.setLoginStatus(new LoginStatus(2));
		// The positional arguments are fixed test values for the user record, mostly empty
		// strings.
		AppMain.setGBookUser(new GBookUser("0", "", "", "",
				"0120-111-111", "test.user@mail.example", "", "", "", "",
				"", "", "", "", "1234-5678-9012-3456", "", "", "", "テスト", "太郎",
				"テスト", "タロウ", "19831111", "111-1111",
				"東京都港区台場3-20-BBB-CCC-あかさたなはまやらわ荘201",
				"", "男性", "", "", "", "", "20111111", "", "", "", "", "", "test.user@mail.example", "", "",
				"", "", "", "", "", "", "", "", ""));

		// StubControl's number is set to "0" alongside the user data.
		StubControl.getInstance().setNumber("0");

		// This always returns true, so the base class sees the stub data as present every time.
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// On every resume this sets the same flag as the debug screen does.
		AppMain.setTerminateEnabled(false);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// AppMain.terminate runs after the base class has finished its own destroy handling.
		AppMain.terminate();
	}

}
