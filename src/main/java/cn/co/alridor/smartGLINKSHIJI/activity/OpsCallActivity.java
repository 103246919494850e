/*
 * Runs the operator-call screen, with three buttons wired in resetControls: one to connect to the
 * operations center, one for OPS receives and one for settings. The connect path goes through
 * callWithCheck, which checks the state in order and then calls informLocation. informLocation
 * starts MyLocation, sends any fix it gets as task "04001", and then dials through gotoNextForm
 * with the "dial-need-result" action. The receive and settings paths go through
 * gotoNextFormLoginIfNeed, which either sends the user to the login form or moves on and starts a
 * background "serviceLoginRegular" login. That login's XML reply is mapped by
 * handleLoginResponseOpsHist or handleLoginResponseOpsTerm to saving, entry(), a warning or an
 * error dialog. The handlers share the fields telNo, locationLat, locationLon, myLocation and
 * loginStatus, and the AppMain auto-login flag.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocation;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.LoginStatus;
import cn.co.alridor.smartGLINKSHIJI.net.OpsConnector;
import cn.co.alridor.smartGLINKSHIJI.net.ZenryokuUser;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

/*
 * オペレータコールアクティビティ
 */
public class OpsCallActivity extends BaseFormActivity {

	/**
	 * Number dialed at the end of the connect path; it is filled only by resetControls, so it
	 * stays empty unless the intent carried formParams and a user was already set.
	 */
	private String telNo = "";
	/**
	 * Set to the formatted latitude only by a fix message (100 or 101) in informLocation's
	 * location handler; an empty string means no fix, which makes the flow dial without sending a
	 * location.
	 */
	private String locationLat = "";
	private String locationLon = "";
	/**
	 * Created anew by each informLocation call, replacing the previous one; it is null until the
	 * first connect attempt, which is why onPause checks it before stopping.
	 */
	private MyLocation myLocation = null;
	/**
	 * Assigned only in the not-yet-checked branch of gotoNextFormLoginIfNeed. While it is null,
	 * the login handlers return before the status fetch and handleErrorLogin and handleWarning do
	 * nothing after their dialog.
	 */
	private LoginStatus loginStatus = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Registers this activity as click listener. The settings and connect buttons are cast and
	 * used without a null check, so the layout must contain them.
	 */
	@Override
	protected void resetControls() {
		// 共通のリセット処理
		super.resetControls();
		// 「設定」ボタン
		((Button) findViewById(R.id.ButtonSetting)).setOnClickListener(this);
		// 「操作センターに接続」ボタン
		((Button) findViewById(R.id.ButtonOPSCall)).setOnClickListener(this);
		// 「OPS受信」ボタン
		Button buttonOPSReceives = (Button) findViewById(R.id.ButtonOPSReceives);
		// The OPS receives button may be absent from the layout, so its listener is attached only
		// when findViewById returns it.
		if( buttonOPSReceives != null )
			buttonOPSReceives.setOnClickListener(this);

		// 引数をチェック
		if (getIntent().getExtras() != null
				&& getIntent().getExtras().getBundle("formParams") != null) {
			// The operations-center number is read only when launched with a formParams bundle and
			// AppMain already holds a user; otherwise telNo keeps its previous value.
			GBookUser user = AppMain.getGBookUser();
			if (user != null) {
				telNo = user.getOpsCenterTelNo();
			}
		}
	}

	/**
	 * 次画面表示
	 */
	@Override
	protected void gotoNextForm(FormItem formItem) {

		// 結果を受け取る電話発信の場合
		if (formItem.getAction().equals("dial-need-result")) {
			// 電話発信処理
			call(formItem.getValue(), true);
		} else {
			// 次画面に遷移
			super.gotoNextForm(formItem);
		}
	}

	/**
	 * Runs on every focus change, including returning from the dialer or from a dialog, so each
	 * one-shot action below clears its trigger before it acts.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			String opeContractHistoryUpdate = AppMain.getStartUpMode();
			// The start-up mode is cleared to an empty string right after this check, so the
			// information dialog appears only on the first focus gain after AppMain set "operator"
			// or "opehistory".
			if ("operator".equals(opeContractHistoryUpdate)
					|| "opehistory".equals(opeContractHistoryUpdate)) {
				DialogFactory.show(this, DialogFactory.DialogType.INFORMATION,
						R.string.dlg_msg_update_zenryokuannai);
			}

			// 来源表示初期化
			AppMain.setStartUpMode("");
			// The flag is put back to false before callWithCheck runs. If the call leaves and
			// focus returns, the next focus gain sees false and does not start a second call.
			if (formParams.getBoolean("auto-call", false)) {
				// 自動接続
				formParams.putBoolean("auto-call", false);
				callWithCheck();
			}
		}
	}

	/**
	 * Location listening is stopped whenever the screen pauses, so a fix that arrives while the
	 * user is in the dialer is not handled by a stale listener.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (myLocation != null)
			myLocation.stop();
	}

	/**
	 * Clears the per-call state after the base teardown has run.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		telNo = null;
		locationLat = null;
		locationLon = null;
		myLocation = null;
	}
	
	/**
	 * G-Linkの登録が完了していない場合のGBOOKダウンロードサイトに遷移 false:G-Link登録完了 true:G-Link登録未完了
	 */
	private boolean gotoGBOOKDownloadPageIfNotHasGLinkContract() {
		// Returns true only after it has opened the download site. Every caller follows a true
		// result with finish(), so the screen does not stay open behind the site.
		if (!AppMain.hasGLinkContract()) {
			gotoSmartGBOOKDownloadSite();
			return true;
		}

		return false;
	}
	
	/**
	 * G-Linkの登録完了判断を行い次画面に遷移 true:G-Link登録完了 false:G-Link登録未完了 
	 */
	private boolean gotoNextFromIfHasGLinkContract(FormItem formItem) {
		// Uses this class's gotoNextForm override, so a FormItem with the "dial-need-result"
		// action would dial rather than navigate. Its true result is what lets
		// gotoNextFormLoginIfNeed go on to start autoLogin.
		if (AppMain.hasGLinkContract()) {
			gotoNextForm(formItem);
			return true;
		} else {
			gotoSmartGBOOKDownloadSite();
			return false;
		}
	}
	
	/*
	 * ログイン処理チェック
	 */
	private void gotoNextFormLoginIfNeed(FormItem item, Handler handler) {

		// ログイン情報取得
		GBookUser user = AuthConnector.getInstance().restoreGBookUser(this);
		// 認証チェック済みの場合
		if (AppMain.isAuthorizationChecked("ops-call-smartphone")) {
			// G-Link登録完了チェック
			gotoNextFromIfHasGLinkContract(item);
		} else {
			// ログイン状態をチェック
			loginStatus = AuthConnector.getInstance()
					.checkLoginStatus(this);
			// ログイン済みの場合
			if (loginStatus.isAuthorized() && loginStatus.isAutoLoginEnabled()
					&& user != null) {
				// G-Link登録完了チェック
				if (gotoNextFromIfHasGLinkContract(item)
						&& !AppMain.isNowUnderAutoLogin()) {
					// 自動ログイン
					autoLogin(user, handler);
				}
			} else {
				// 遷移先設定
				Bundle next = prepareNextFormParams(new FormItem(
						"login-operaotr"));
				// Reached when the stored login is not both authorized and auto-login enabled, or
				// no user could be restored. The requested action ("ops-receives" or "ops-setup")
				// rides along in the login form's bundle under lastAction.
				next.putString("lastAction", item.getAction());
				// 次画面表示
				ActivityFactory.getInstance().gotoNextForm(this, next);
			}
		}
	}

	/*
	 * 操作センターに接続ボタンを押下時のチェック処理
	 */
	private void callWithCheck() {

		// ログインチェック
		GBookUser user = AppMain.getGBookUser();
		// The checks run in a fixed order and the first failing one wins. For example, a logged-in
		// user with no SIM and no G-Link contract sees only the SIM error. Only a user who passes
		// the SIM, contract, status "0" and phone-number checks reaches informLocation.
		if (user == null) {
			// ログイン未完了の場合

			// 遷移先設定
			Bundle next = prepareNextFormParams(new FormItem("login-operaotr"));
			// Unlike the receive and settings paths, the connect path always goes to login when
			// AppMain holds no user, and passes "ops-call-smartphone" as the action.
			next.putString("lastAction", "ops-call-smartphone");
			// 次画面表示
			ActivityFactory.getInstance().gotoNextForm(this, next);
		} else {
			// ログイン完了の場合

			// SIMカードチェック
			if (AppMain.getTelephoneNumber().equals("")) {
				// SIMカード未挿入の場合

				// SIMカード挿入エラー
				DialogFactory.show(this, DialogFactory.DialogType.ERROR,
						R.string.dlg_msg_sim_not_found);
			}
			// G-Link登録完了チェック
			else if (!AppMain.hasGLinkContract()) {
				// G-Link登録未完了の場合

				// GBOOKダウンロードサイトへ遷移
				gotoSmartGBOOKDownloadSite();

			}
			// 稼動状況確認
			else if (!AppMain.getZenryokuUser().getStatus().equals("0")) {
				// 稼動中ではない場合

				// 稼動案内画面へ遷移
				gotoNextForm(new FormItem("zenryoku-guide"));
			}
			// 電話番号が無効か否かをチェック
			else if (user.isTelNoDisabled()) {
				// 電話番号が無効の場合

				// GBOOK登録画面（接続用）へ遷移
				gotoNextForm(new FormItem("g-book-entry-edit-with-call"));
			} else {
				// 電話番号登録済みの場合

				// 位置情報を送信
				informLocation();
			}
		}
	}

	/**
	 * Clicks are ignored entirely while isProcessing is set; otherwise the base click handling
	 * runs before the button-specific branch.
	 */
	@Override
	public void onClick(View view) {

		// クリック処理
		if (!isProcessing) {
			super.onClick(view);
			// 操作別の遷移処理
			int id = view.getId();
			// Both login-dependent buttons pass a main-looper handler that receives the background
			// login's result later, not the result of this click.
			if (id == R.id.ButtonOPSCall) {
				// 操作センターに接続の場合
				callWithCheck();

			} else if (id == R.id.ButtonOPSReceives) {
				// OPS受信の場合

				// ログイン状態をチェック
				gotoNextFormLoginIfNeed(new FormItem("ops-receives"),
						new Handler(Looper.getMainLooper()) {
							@Override
							public void handleMessage(Message message) {
								// Only a TASK_OK result is parsed as login XML; any other result
								// is dropped here without a dialog.
								if (message.what != AsyncTaskManager.TASK_OK)
									return;

								// ログイン処理
								handleLoginResponseOpsHist((String) message.obj);
							}
						});

			} else if (id == R.id.ButtonSetting) {
				// 設定の場合

				// ログイン状態をチェック
				gotoNextFormLoginIfNeed(new FormItem("ops-setup"),
						new Handler(Looper.getMainLooper()) {
							@Override
							public void handleMessage(Message message) {
								// Same filter as the receives handler; the reply then goes to the
								// settings-specific response handling.
								if (message.what != AsyncTaskManager.TASK_OK)
									return;

								// ログイン処理
								handleLoginResponseOpsTerm((String) message.obj);
							}
						});
			}
		}
	}

	/**
	 * 位置情報インフォメーション送信 電話発信の場合
	 */
	private void informLocation() {
		// 位置情報の初期化
		locationLat = "";
		// Both coordinates are reset first, so a fix from an earlier call attempt cannot be sent
		// with this one.
		locationLon = "";

		// 位置情報インフォメーション受信ハンドラ
		final Handler receiveHander = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				// Handles the reply to task "04001". Only TASK_OK and TASK_OUT_OF_SERVICE are
				// acted on; any other result leaves the screen waiting without dialing.
				switch (message.what) {
				case AsyncTaskManager.TASK_OK:
					// The parsed status is compared, but dialing follows on every TASK_OK,
					// whatever the status.
					if (OpsConnector
							.getInstance()
							.receiveInformLocation((String) message.obj)
							.equals("016000")) {
						// 正常終了とする
					}
					// 成功でも失敗でも結果取得後に電話発信
					FormItem formItem = new FormItem("iddummy", telNo,
							"dial-need-result");
					// Dialing goes through gotoNextForm with the "dial-need-result" action, which
					// the override turns into call(telNo, true).
					gotoNextForm(formItem);
					break;
				case AsyncTaskManager.TASK_OUT_OF_SERVICE:
					// Out of service ends the screen without dialing.
					finish();
					break;
				}
			}
		};

		// 位置情報取得ハンドラ
		Handler locationHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				// 取得終了
				switch (message.what) {
				// Every listed code stops location updates first, so each attempt delivers at most
				// one processed result. A value not listed here skips the stop but still falls
				// through to the send-or-dial step below.
				case 0:
					myLocation.stop();
					break;
				case 100:
				case 101:
					myLocation.stop();
					// a fix (GPS or network): its position is what 04001 reports
					locationLat = MyLocation.getLatitudeStr(myLocation.getLastFix().getLatitude() * 1E6 + "", false, 2);
					locationLon = MyLocation.getLongitudeStr(myLocation.getLastFix().getLongitude() * 1E6 + "", false, 2);
					break;
				case 102:
					myLocation.stop();
					break;
				case 103:
					myLocation.stop();
					break;
				case 104:
					myLocation.stop();
					break;
				case 105:
					myLocation.stop();
					break;
				}

				// 103・105の場合は何もしない
				if ((message.what != 105)
						&& (message.what != 103)) {
					// Both coordinates must be non-empty to send. The send's reply goes to
					// receiveHander, so the call starts only after the server answers.
					if ((!locationLat.equals("")) && (!locationLon.equals(""))) {
						// 位置情報取得成功の場合 位置情報インフォメーション送信
						new AsyncTaskManager(OpsCallActivity.this, "04001",
								receiveHander).execute(locationLat, locationLon);
					} else {
						// 電話発信
						FormItem formItem = new FormItem("iddummy", telNo,
								"dial-need-result");
						gotoNextForm(formItem);
					}
				}
			}
		};

		// 位置情報取得
		myLocation = new MyLocation(OpsCallActivity.this, locationHandler);
	}

	/**
	 * 自動ログイン（バックグラウンドでログイン処理を行う）
	 */
	private void autoLogin(GBookUser user, Handler handler) {
		// The restored G-BOOK and Zenryoku users are put into AppMain before isNeedAutoLogin is
		// checked, so they are set even when no login is started.
		GBookUser backgroundUser = user;
		ZenryokuUser zenryoku = AuthConnector.getInstance().restoreZenryokuUser(
				this);
		AppMain.setGBookUser(backgroundUser);
		AppMain.setZenryokuUser(zenryoku);

		// 自動ログインの必要があるかチェック
		if (AuthConnector.getInstance().isNeedAutoLogin(this)) {
			// ログイン中フラグON
			Log4z.trace("### LoginSplashActivity.autoLogin: login at background");
			// This flag stays set until the settings login or entry() finishes its status fetch, or until
			// handleConnectionError() or handleErrorLogin() runs. While it is set,
			// gotoNextFormLoginIfNeed() starts no new automatic login.
			AppMain.setNowUnderAutoLogin(true);

			// 自動ログイン
			loginRegular(handler);
		}
	}

	/**
	 * 自動ログイン（定期ログイン）
	 */
	private void loginRegular(Handler handler) {
		// The reply is delivered to the handler created in onClick, which forwards TASK_OK XML to
		// handleLoginResponseOpsHist or handleLoginResponseOpsTerm.
		new AsyncTaskManager(OpsCallActivity.this, "serviceLoginRegular",
				handler, false, false).execute(null, null, "true",
				"4");
	}

	/*
	 * ログイン処理[OPSの設定画面へ遷移]
	 */
	private void handleLoginResponseOpsTerm(String xmlResponse) {

		// ログインレスポンス内容
		GBookUser userNew = new GBookUser();
		// receiveLogin fills userNew from the XML. It is stored in AppMain before the status is
		// examined, so even a failed reply replaces the app's current user.
		String status = AuthConnector.getInstance().receiveLogin(xmlResponse,
				userNew);
		AppMain.setGBookUser(userNew);

		// On success, the service log, last auto-login time and user are saved before loginStatus
		// is checked. With no loginStatus, the method returns before the status fetch.
		if (status.equals("001000")) {
			// モバイルサービス：ロギング
			new GbookServiceHelp().addServiceDataLogin(xmlResponse);
			// 正常終了の場合
			AuthConnector.getInstance().saveLastAutoLogin(this);

			// ログイン情報保存
			AuthConnector.getInstance().saveGBookUser(this, userNew);
			if (loginStatus != null) {
				// ログイン済みに状態変更
				loginStatus.setAuthorized(true);
				AppMain.setLoginStatus(loginStatus);
				// ログイン状態保存
				AuthConnector.getInstance().updateLoginStatus(this,
						loginStatus.getStatus());
				// 「Bluetooth」の設定が必要な場合
				SharedPreferences settings = getSharedPreferences(
						"PrefSettings", 0);
				// Bluetooth settings are written only when they disagree with the device type. For
				// example, a target device with a stored -1 gets 1 and 1; a non-target device with
				// a stored 1 gets -1 and -1; in every other case nothing is written.
				int intBluetooth = settings.getInt("settingsBluetoothTarget",
						-1);
				if (AppMain.isBluetoothTargetDevice()) {
					// Bluetooth対象端末
					if (intBluetooth != 1) {
						Log4z.trace("### LoginSplashActivity.handleLoginResponse: Enabled bluetooth");
						SharedPreferences.Editor editor = settings.edit();
						editor.putInt("settingsBluetooth", 1);
						editor.putInt("settingsBluetoothTarget", 1);
						editor.commit();
					}
				} else {
					// Bluetooth対象端末以外
					if (intBluetooth == 1) {
						Log4z.trace("### LoginSplashActivity.handleLoginResponse: Disabled bluetooth");
						SharedPreferences.Editor editor = settings.edit();
						editor.putInt("settingsBluetooth", -1);
						editor.putInt("settingsBluetoothTarget", -1);
						editor.commit();
					}
				}
			} else {
				return;
			}

			// 稼働状況確認
			getZenryokuUserInfo(this, false, new Handler(
					Looper.getMainLooper()) {
				// Runs on any result of the status fetch. It ends the auto-login flag, wipes
				// PrefTempLoginInfo, and finishes the screen after opening the download site if
				// the contract is missing.
				@Override
				public void handleMessage(Message message) {

					// 自動ログイン終了
					AppMain.setNowUnderAutoLogin(false);
					// 一時ログイン情報をクリア
					SharedPreferences cacheExistFalg = getSharedPreferences(
							"PrefTempLoginInfo", 0);
					SharedPreferences.Editor editor = cacheExistFalg.edit();
					editor.clear();
					editor.commit();

					if (gotoGBOOKDownloadPageIfNotHasGLinkContract())
						finish();
				} // End of handler
			});
		} else {
			// The status is compared with the text "30". That case ends the whole app through
			// handleConnectionError, while the account statuses send the user back to login
			// through handleErrorLogin.
			if (status.equals(Integer.toString(30))) {
				// 通信失敗エラーの場合
				handleConnectionError(R.string.dlg_msg_error_connection_failed);

			} else if (status.equals("101001")) {
				// アカウントロックアウトの場合
				handleErrorLogin(R.string.dlg_msg_error_account_locked_l);

			} else if (status.equals("101002")) {
				// ユーザー情報無効の場合
				handleErrorLogin(R.string.dlg_msg_error_wrong_id);

			} else if (status.equals("101005")) {

				// For 101005 the screen finishes when the contract is missing. Otherwise the
				// stored login state is saved and entry() runs; with no loginStatus, nothing more
				// happens.
				if (gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
					finish();
				} else {
					if (loginStatus != null) {
						// 一旦、ログインであることをアプリに保存
						AppMain.setLoginStatus(loginStatus);
						// ログイン状態保存
						AuthConnector.getInstance().updateLoginStatus(this,
								loginStatus.getStatus());

						entry("");
					}
				}
			} else if (status.equals("101008")) {
				// For 101008, 101009, 101010 and 101015 the screen finishes in both branches; the
				// contract check only decides whether the download site opens first.
				if (gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
					finish();
				}
				else {
					finish();
				}
      }
      else if (status.equals("101009")) {

          if (gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
              finish();
          } else {
              finish();
          }
      }
      else if (status.equals("101010")) {
          if (gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
              finish();
          }
          else {
              finish();
          }
      }
      else if (status.equals("101015")) {
          if (gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
              finish();
          }
          else {
              finish();
          }
      }
      else if (status.equals("101016")) {
          // 車両が出荷されていない
          handleErrorLogin(R.string.dlg_msg_before_delivery_cars);
      }
      else if (status.equals("201001")) {
          // ユーザー情報無効の場合
          handleErrorLogin(R.string.dlg_msg_error_wrong_id);
      }
      else {
          // 上記以外の異常ステータスの場合
          handleErrorLogin(R.string.dlg_msg_error_default);
      }
    }
  }
  
  @Override
  protected boolean showUpdateDialog() {
      // The base class's update dialog is turned off for this screen.
      return false;
  }
  
  @Override
  protected void showComUpdateDialog() {
  }

  @Override
  protected void doWithZenryokuStatus(String confStatus, String nationCode) {
  }

  @Override
  protected boolean hasAuthorizedInfo() {
      // Always reports that authorized information is present, whatever the stored login state.
      return true;
  }

  /**
   * Results from activities started here are ignored, including the result of the dial started
   * through call(..., true).
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
  }
  
  /*
   * ログイン処理[OPSのIF履歴画面へ遷移]
   */
  private void handleLoginResponseOpsHist(String xmlResponse) {

      // ログインレスポンス内容
      GBookUser userNew = new GBookUser();
      // Same parsing as the settings variant; the parsed user replaces AppMain's before the status
      // is examined.
      String status = AuthConnector.getInstance().receiveLogin(xmlResponse,
          userNew);
      AppMain.setGBookUser(userNew);

      // Matches the settings variant up to the status fetch. Its completion handler only clears
      // PrefTempLoginInfo and checks the contract, leaving the auto-login flag for other handlers
      // to clear.
      if (status.equals("001000")) {
      	// モバイルサービス：ロギング
    	  new GbookServiceHelp().addServiceDataLogin(xmlResponse);
          // 正常終了の場合
          AuthConnector.getInstance().saveLastAutoLogin(this);

          // ログイン情報保存
          AuthConnector.getInstance().saveGBookUser(this, userNew);
          if (loginStatus != null) {
              // ログイン済みに状態変更
              loginStatus.setAuthorized(true);
              AppMain.setLoginStatus(loginStatus);
              // ログイン状態保存
              AuthConnector.getInstance().updateLoginStatus(this,
                  loginStatus.getStatus());
              // 「Bluetooth」の設定が必要な場合
              SharedPreferences settings = getSharedPreferences("PrefSettings", 0);
              int intBluetooth = settings.getInt("settingsBluetoothTarget", -1);
              if( AppMain.isBluetoothTargetDevice() ) {
                  // Bluetooth対象端末
                  if (intBluetooth != 1) {
                      Log4z.trace("### LoginSplashActivity.handleLoginResponse: Enabled bluetooth");
                      SharedPreferences.Editor editor = settings.edit();
                      editor.putInt("settingsBluetooth", 1);
                      editor.putInt("settingsBluetoothTarget", 1);
                      editor.commit();
                  }
              }
              else {
                  // Bluetooth対象端末以外
                  if (intBluetooth == 1) {
                      Log4z.trace("### LoginSplashActivity.handleLoginResponse: Disabled bluetooth");
                      SharedPreferences.Editor editor = settings.edit();
                      editor.putInt("settingsBluetooth", -1);
                      editor.putInt("settingsBluetoothTarget", -1);
                      editor.commit();
                  }
              }
          } else {
              return;
          }


          
          // 稼働状況確認
          getZenryokuUserInfo(this, false, new Handler(
              Looper.getMainLooper()) {
              // Runs on any result of the status fetch, so the temporary login data is wiped even
              // when the fetch fails.
              @Override
              public void handleMessage(Message message) {

                  // 一時ログイン情報をクリア
                  SharedPreferences cacheExistFalg = getSharedPreferences("PrefTempLoginInfo",0);
                  SharedPreferences.Editor editor = cacheExistFalg.edit();
                  editor.clear();
                  editor.commit();
                    
                  if (gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                      finish();
                  }
              } // End of handler
          });
      } else {
          if (status.equals(Integer.toString(30))) {
              // 通信失敗エラーの場合
              handleConnectionError(R.string.dlg_msg_error_connection_failed);
        
          } else if (status.equals("101001")) {
              // アカウントロックアウトの場合
              handleErrorLogin(R.string.dlg_msg_error_account_locked_l);
        
          } else if (status.equals("101002")) {
              // ユーザー情報無効の場合
              handleErrorLogin(R.string.dlg_msg_error_wrong_id);
        
          } else if (status.equals("101005")) {
        
              // For 101005 the flow finishes when the contract is missing; otherwise, with a
              // loginStatus present, it saves the state and runs entry().
              if (gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                  finish();
              } else {
                  if (loginStatus != null) {
                      // 一旦、ログインであることをアプリに保存
                      AppMain.setLoginStatus(loginStatus);
                      // ログイン状態保存
                      AuthConnector.getInstance().updateLoginStatus(this,
                          loginStatus.getStatus());
        
                      // 次ページへ選移
                      entry("");
                  }
              }
          } else if (status.equals("101008")) {
              if (gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                  finish();
              }
              else {
                  // Example: with no device number, entry() runs. If the server reports the number
                  // unregistered, entry() also runs. If it is disabled, or differs from
                  // getGlinkTelNo, a warning leads to the entry-edit form. If the numbers match,
                  // entry() runs.
                  String oldTelNo = AppMain.getTelephoneNumber();
                  if (oldTelNo.equals("")) {
                      // 電話番号がない場合
                      // 次ページへ選移
                      entry("");
                  } else {
                      // 電話番号未登録の場合
                      if (userNew.isTelNoUnregistered()) {
                          // 次ページへ選移
                          entry("");
                      }
                      // 電話番号が無効の場合または電話番号が端末と異なる場合
                      else if (userNew.isTelNoDisabled()
                          || !(oldTelNo.equals(userNew.getGlinkTelNo()))) {
                          handleWarning(R.string.dlg_msg_error_not_updated);
                      }
                      // 上記以外の場合
                      else {
                          // 次ページへ選移
                          entry("");
                      }
                  }
              }
          } else if (status.equals("101009")) {

              if (gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                  finish();
              } else {
                  // For 101009, any non-empty device number leads to the warning, unlike 101008
                  // and 101010, which compare the numbers.
                  String strPhoneNumber = AppMain.getTelephoneNumber();
                  if (strPhoneNumber.equals("")) {
                      // 電話番号がない場合
                      // 次ページへ選移
                      entry("");
                  } else {
                      handleWarning(R.string.dlg_msg_error_not_updated);
                  }
              }

          } else if (status.equals("101010")) {
              if (gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                  finish();
              }
              else {
                  // Same number comparison as 101008.
                  String oldTelNo = AppMain.getTelephoneNumber();
                  if (oldTelNo.equals("")) {
                      // 電話番号がない場合
                      // 次ページへ選移
                      entry("");
                  } else {
                      // 電話番号未登録の場合
                      if (userNew.isTelNoUnregistered()) {
                          // 次ページへ選移
                          entry("");
                      }
                      // 電話番号が無効の場合または電話番号が端末と異なる場合
                      else if (userNew.isTelNoDisabled()
                          || !(oldTelNo.equals(userNew.getGlinkTelNo()))) {
                          handleWarning(R.string.dlg_msg_error_not_updated);
                      }
                      // 上記以外の場合
                      else {
                          // 次ページへ選移
                          entry("");
                      }
                  }
              }
        
          } else if (status.equals("101015")) {
              // For 101015 with a contract, entry runs without looking at phone numbers.
              if (gotoGBOOKDownloadPageIfNotHasGLinkContract()) {
                  finish();
              }
              else {
                  // 次ページへ選移
                  entry("");
              }
        
          } else if (status.equals("101016")) {
              // 車両が出荷されていない
              handleErrorLogin(R.string.dlg_msg_before_delivery_cars);
          } else if (status.equals("201001")) {
              // ユーザー情報無効の場合
              handleErrorLogin(R.string.dlg_msg_error_wrong_id);
          } else {
              // 上記以外の異常ステータスの場合
              handleErrorLogin(R.string.dlg_msg_error_default);
          }
      }
  }
  
  // エントリー処理
  private void entry(String imeiSec) {
      // エントリーレスポンス受信ハンドラ
      Handler receiveHandler = new Handler(Looper.getMainLooper()) {
          @Override
          public void handleMessage(Message message) {
              // The user is read from AppMain when the reply arrives, which is the one the login
              // handler stored before calling entry().
              GBookUser userNew = AppMain.getGBookUser();
              // Only TASK_OK is handled; any other result produces no dialog and leaves the
              // auto-login flag as it was.
              switch (message.what) {
              case AsyncTaskManager.TASK_OK:
                  String status = AuthConnector
                      .getInstance().receiveEntry(
                          (String) message.obj, userNew);

                  // On success the user is stored in AppMain and saved. The Bluetooth settings are
                  // then written on every success, unlike the login handlers, which write them
                  // only on a mismatch.
                  if (status.equals("001000")) {
                      // 正常終了の場合
                      
                      // ログイン情報保存
                      AppMain.setGBookUser(userNew);
                      AuthConnector.getInstance().saveGBookUser(
                          OpsCallActivity.this, userNew);

                      // 「Bluetooth」の設定が必要な場合
                      SharedPreferences setting = getSharedPreferences("PrefSettings", 0);
                      SharedPreferences.Editor editor = setting.edit();
                      if( AppMain.isBluetoothTargetDevice() ) {
                          editor.putInt("settingsBluetooth", 1);
                          editor.putInt("settingsBluetoothTarget", 1);
                      }
                      else {
                          editor.putInt("settingsBluetooth", -1);
                          editor.putInt("settingsBluetoothTarget", -1);
                      }
                      editor.commit();

                      // 自動ログイン終了
                      Handler autoLoginDoneHandler = new Handler(Looper.getMainLooper()) {
                          @Override
                          public void handleMessage(Message message) {
                              // Clears the flag on any status-fetch result, which allows
                              // gotoNextFormLoginIfNeed to start another automatic login.
                              AppMain.setNowUnderAutoLogin(false);
                          }
                      };

                      // 稼働状況取得　及び　自動ログイン終了
                      getZenryokuUserInfo(OpsCallActivity.this,
                          false,
                          autoLoginDoneHandler);

                  } else {
                      // The text "30" leads to the app-ending connection error; every other
                      // failure status returns the user to login.
                      if (status.equals(Integer.toString(30))) {
                          // 通信不良の場合
                          handleConnectionError(R.string.dlg_msg_error_connection_failed);
                      } else {
                          // 上記以外の場合
                          handleErrorLogin(R.string.dlg_msg_error_default);
                      }
                  }
                  break;
              }
          }
      };

      // エントリー
      new AsyncTaskManager(this, "01002", receiveHandler,
          false, false).execute(null, null,
          null);
  }
  
  // 接続エラー時にアプリ終了させる
  private void handleConnectionError(int tag) {
      // The dialog is shown on AppMain's current activity. Dismissing it clears the auto-login
      // flag, enables termination and finishes that activity, which is not necessarily this one.
      Handler wHandler = new Handler(Looper.getMainLooper()) {
          @Override
          public void handleMessage(Message message) {
              AppMain.setNowUnderAutoLogin(false);
              AppMain.setTerminateEnabled(true);
              AppMain.getActivity().finish();
              return;
          }
      };
      // 通信障害メッセージ表示
      DialogFactory.show(AppMain.getActivity(),
          DialogFactory.DialogType.ERROR, tag,
          wHandler);
  }
  
  // ログイン処理が失敗した場合にログイン画面に戻す
  private void handleErrorLogin(int tag) {
      // Dismissing the dialog always clears the auto-login flag. The logout steps run only when
      // loginStatus exists: they mark it unauthorized, save it, reset isLogin and go to the
      // "login" form.
      Handler wHandler = new Handler(Looper.getMainLooper()) {
          @Override
          public void handleMessage(Message message) {
              AppMain.setNowUnderAutoLogin(false);
              if (loginStatus == null)
                  return;
              loginStatus.setAuthorized(false);
              AppMain.setLoginStatus(loginStatus);
              AuthConnector.getInstance().updateLoginStatus(
                  OpsCallActivity.this, loginStatus.getStatus());
              AppMain.getInstance().isLogin = false;
              gotoNextForm(new FormItem("login"));
          }
      };
      // エラーメッセージ表示
      DialogFactory.show(AppMain.getActivity(),
          DialogFactory.DialogType.ERROR, tag, wHandler);
  }
  
  // ワーニングの場合（ダイアログ表示後、ログイン状態を保存してGBOOK登録画面へ遷移する）
  private void handleWarning(int tag) {
      // The authorization state is saved unchanged before the entry-edit form opens. This path
      // does not touch the auto-login flag, and with no loginStatus nothing happens after the
      // dialog.
      Handler wHandler = new Handler(Looper.getMainLooper()) {
          @Override
          public void handleMessage(Message message) {
              if (loginStatus == null)
                  return;
              AppMain.setLoginStatus(loginStatus);
              AuthConnector.getInstance().updateLoginStatus(
                  OpsCallActivity.this, loginStatus.getStatus());
              gotoNextForm(new FormItem(
                  "g-book-entry-edit-opshist"));
          }
      };
      // メッセージ表示
      DialogFactory.show(AppMain.getActivity(),
          DialogFactory.DialogType.INFORMATION, tag, wHandler);
  }
  
  @Override
  public void onBackPressed() {
      // The activities are closed before the default back handling runs.
      closeActivities();
      super.onBackPressed();
  }
  
  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
      if (keyCode == KeyEvent.KEYCODE_MENU) {
          // Returns false without calling super, so the inherited key-up handling never sees the
          // menu key.
          return false;
      }
      return super.onKeyUp(keyCode, event);
  }
}
